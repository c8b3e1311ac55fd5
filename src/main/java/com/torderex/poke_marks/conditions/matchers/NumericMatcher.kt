/*
 * Parses an operator and number from an expression once, then compares each given value, as a
 * double, against that threshold.
 */
package com.torderex.poke_marks.conditions.matchers

// Matcher for numeric comparisons
class NumericMatcher(private val expression: String) : IValueMatcher<Number> {

    private val operation: (Double, Double) -> Boolean
    private val threshold: Double

    init {
        // The operator group takes the longest run of <, >, = and ! characters, so ">=3.5" gives
        // op ">=" and threshold 3.5, and matches(4) is true.
        val operatorRegex = Regex("([<>=!]+)(.+)")
        val matchResult = operatorRegex.find(expression)
            ?: throw IllegalArgumentException("Invalid numeric expression: $expression")

        val (op, valueStr) = matchResult.destructured
        threshold = valueStr.toDouble()

        operation = when (op) {
            "==", "=" -> { a, b -> a == b }
            "!=" -> { a, b -> a != b }
            ">" -> { a, b -> a > b }
            ">=" -> { a, b -> a >= b }
            "<" -> { a, b -> a < b }
            "<=" -> { a, b -> a <= b }
            "" -> { a, b -> a == b }
            else -> throw IllegalArgumentException("Unsupported operator: $op")
        }
    }

    override fun matches(value: Number): Boolean {
        return operation(value.toDouble(), threshold)
    }
}
