/*
 * Builds a closed double range from "a..b" or "a..<b" text and tests values against it as doubles.
 */
package com.torderex.poke_marks.conditions.matchers

import kotlin.math.nextDown

class RangeMatcher(private val expression: String) : IValueMatcher<Number> {

    private val range: ClosedRange<Double>

    init {
        when {
            // Exclusive range (1..<5)
            expression.contains("..<") -> {
                val parts = expression.split("..<")
                // A "*" bound becomes the most extreme finite double, leaving that side open.
                val start = if (parts[0] == "*") -Double.MAX_VALUE else parts[0].toDouble()
                // For "1..<5" the range ends just below 5.0: 5 fails, 4.99 passes.
                val end = if (parts[1] == "*") Double.MAX_VALUE else parts[1].toDouble()

                // Convert to inclusive range ending at the largest double below end
                range = start..end.nextDown()
            }
            // Inclusive range (1..5)
            expression.contains("..") -> {
                val parts = expression.split("..")
                val start = if (parts[0] == "*") -Double.MAX_VALUE else parts[0].toDouble()
                val end = if (parts[1] == "*") Double.MAX_VALUE else parts[1].toDouble()

                range = start..end
            }
            else -> throw IllegalArgumentException("Unsupported range format: $expression")
        }
    }

    override fun matches(value: Number): Boolean {
        return range.contains(value.toDouble())
    }
}
