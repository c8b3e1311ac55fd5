/*
 * Groups three per-axis Range values for x, y and z, each defaulting to the fixed value zero, and
 * is used for particle velocity.
 */
package com.torderex.poke_marks.core.config.data

import com.torderex.poke_marks.core.config.utils.RangeConversion
import dev.isxander.yacl3.config.v2.api.SerialEntry

data class VectorRange(
    @SerialEntry @JvmField val x: Range = Range(0.0),
    @SerialEntry @JvmField val y: Range = Range(0.0),
    @SerialEntry @JvmField val z: Range = Range(0.0)
) {
    companion object : RangeConversion {
        /**
         * Converts each untyped axis value with toRange from RangeConversion.
         */
        operator fun invoke(
            x: Any? = null,
            y: Any? = null,
            z: Any? = null
        ): VectorRange = VectorRange(
            x = x.toRange(),
            y = y.toRange(),
            z = z.toRange()
        )
    }
}
