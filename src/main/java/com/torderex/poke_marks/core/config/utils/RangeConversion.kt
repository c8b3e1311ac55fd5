/*
 * Gives every implementer a toRange extension that turns a Range, a Number or null into a Range,
 * and throws IllegalArgumentException for anything else.
 */
package com.torderex.poke_marks.core.config.utils

import com.torderex.poke_marks.core.config.data.Range

interface RangeConversion {
    fun Any?.toRange(): Range {
        return when (val value = this) {
            is Range -> value
            is Number -> Range(value.toDouble())
            null -> Range(0.0)
            else -> throw IllegalArgumentException("Expected a Number or a Range, got: $value")
        }
    }
}
