package com.torderex.poke_marks.conditions

import java.util.concurrent.ConcurrentHashMap

/**
 * Condition expression cache
 */
object MarkConditionCache {
    private val expressionCache = ConcurrentHashMap<String, IMarkCondition>()
    private val parser = MarkConditionExpressionParser()

    /**
     * Gets a condition from cache or parses it
     */
    fun getOrParse(expression: String): IMarkCondition {
        // Each exact expression string is parsed once; a parse error is rethrown and nothing is
        // stored for that key.
        return expressionCache.computeIfAbsent(expression) { parser.parse(it) }
    }

    /**
     * Clears cache
     */
    fun clearCache() {
        expressionCache.clear()
    }
}
