/*
 * Pairs x and y Range values for a two-axis offset, each defaulting to the fixed value zero.
 */
package com.torderex.poke_marks.core.config.data

import com.torderex.poke_marks.core.config.utils.RangeConversion
import dev.isxander.yacl3.config.v2.api.SerialEntry

data class OffsetRange(
    @SerialEntry @JvmField val x: Range = Range(0.0),
    @SerialEntry @JvmField val y: Range = Range(0.0)
) {
    companion object : RangeConversion {
        /**
         * Accepts untyped per-axis values and converts each one with toRange from RangeConversion.
         */
        operator fun invoke(
            x: Any? = null,
            y: Any? = null
        ): OffsetRange = OffsetRange(
            x = x.toRange(),
            y = y.toRange()
        )
    }
}
