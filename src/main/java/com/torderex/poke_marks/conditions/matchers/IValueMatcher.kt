/*
 * Single-method test deciding whether a value of type T matches.
 */
package com.torderex.poke_marks.conditions.matchers

interface IValueMatcher<T> {
    fun matches(value: T): Boolean
}
