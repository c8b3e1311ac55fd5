/*
 * Numeric interval that rejects min above max at construction, so Range(2.0, 1.0) throws
 * IllegalArgumentException; random picks a value from min upward across the span.
 */
package com.torderex.poke_marks.core.config.data

import dev.isxander.yacl3.config.v2.api.SerialEntry
import kotlin.random.Random
import net.minecraft.class_5819

data class Range (
    @SerialEntry @JvmField val min: Double,
    @SerialEntry @JvmField val max: Double
) {
    constructor(value: Double) : this(value, value)

    init {
        require(min <= max) {
            "Range invalid: min ($min) must be less than or equal to max ($max)"
        }
    }

    fun random(random: class_5819): Double = min + (max - min) * random.method_43058()
    /**
     * nextDouble lies in [0, 1), so Range(1.0, 3.0) drawing 0.5 gives 2.0.
     */
    fun random(): Double = min + (max - min) * Random.nextDouble()
}
