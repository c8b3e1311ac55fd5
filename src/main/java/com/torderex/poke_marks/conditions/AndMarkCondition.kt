package com.torderex.poke_marks.conditions

/**
 * Logical AND condition - all child conditions must match
 */
class AndMarkCondition(private val conditions: List<IMarkCondition>) : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean {
        // An empty list yields true; evaluation stops at the first false child.
        return conditions.all { it.check(context) }
    }
}
