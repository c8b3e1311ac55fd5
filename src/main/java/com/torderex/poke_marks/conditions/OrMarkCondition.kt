/*
 * Passes when any listed condition passes, stopping at the first; empty lists fail.
 */
package com.torderex.poke_marks.conditions

class OrMarkCondition(private val conditions: List<IMarkCondition>) : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean {
        return conditions.any { it.check(context) }
    }
}
