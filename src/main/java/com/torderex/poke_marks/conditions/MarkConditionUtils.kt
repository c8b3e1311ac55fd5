/*
 * String helpers for condition arguments: wildcard matching through a regex built from the
 * pattern, and comma splitting that ignores commas inside parentheses.
 */
package com.torderex.poke_marks.conditions

/**
 * Utilities for conditions
 */
object MarkConditionUtils {
    /**
     * Checks compliance with wildcard pattern
     */
    fun matchesWildcard(actual: String, pattern: String): Boolean {
        // Only '*' is rewritten, to '.*'; the rest of the pattern stays regex syntax and must
        // match the whole string, so 'minecraft:*' matches 'minecraft:plains'.
        val regex = pattern.replace("*", ".*").toRegex()
        return regex.matches(actual)
    }

    /**
     * Splits string by commas, respecting nested parentheses
     */
    fun splitPreservingParentheses(input: String): List<String> {
        val result = mutableListOf<String>()
        var depth = 0
        var currentArg = StringBuilder()

        for (char in input) {
            when (char) {
                '(' -> {
                    depth++
                    currentArg.append(char)
                }

                ')' -> {
                    depth--
                    currentArg.append(char)
                }

                ',' -> {
                    // Only top-level commas split, e.g. 'a(b,c), d' gives ['a(b,c)', 'd'].
                    if (depth == 0) {
                        result.add(currentArg.toString().trim())
                        currentArg = StringBuilder()
                    } else {
                        currentArg.append(char)
                    }
                }

                else -> currentArg.append(char)
            }
        }
        // Empty input yields an empty list, and a trailing comma adds no empty final element.
        if (currentArg.isNotEmpty()) {
            result.add(currentArg.toString().trim())
        }

        return result
    }
}
