/*
 * Inverts a wrapped condition's result; negating it again returns the wrapped condition itself.
 */
package com.torderex.poke_marks.conditions

class NotMarkCondition(private val condition: IMarkCondition) : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean {
        return !condition.check(context)
    }

    override fun negate(): IMarkCondition {
        return condition
    }
}
