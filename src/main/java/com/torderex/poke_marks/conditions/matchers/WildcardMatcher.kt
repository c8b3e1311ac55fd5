package com.torderex.poke_marks.conditions.matchers

// Wildcard matcher that always returns true
class WildcardMatcher : IValueMatcher<Any> {
    /**
     * Accepts any value, so "*" places no constraint on the field.
     */
    override fun matches(value: Any): Boolean = true
}
