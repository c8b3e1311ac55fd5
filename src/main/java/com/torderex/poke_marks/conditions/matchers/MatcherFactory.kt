/*
 * Turns a text expression into a matcher, checking cases in order so the first fit wins.
 */
package com.torderex.poke_marks.conditions.matchers

object MatcherFactory {
    fun createMatcher(expression: String): IValueMatcher<*> {
        return when {
            expression == "*" -> WildcardMatcher()
            expression.contains("..") -> RangeMatcher(expression)
            expression.matches(Regex("[<>=!]+.+")) -> NumericMatcher(expression)
            // A bare number such as "7" becomes NumericMatcher "==7"; "1..5" never gets here
            // because the ".." check comes first.
            expression.toDoubleOrNull() != null -> NumericMatcher("==$expression")
            else -> StringEqualityMatcher(expression)
        }
    }

    // Matcher for string equality
    private class StringEqualityMatcher(private val expected: String) : IValueMatcher<String> {
        override fun matches(value: String): Boolean = value == expected
    }
}
