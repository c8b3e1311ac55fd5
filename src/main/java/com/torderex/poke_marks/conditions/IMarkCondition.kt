package com.torderex.poke_marks.conditions

/**
 * Interface for mark generation conditions with support for logical combinations
 */
interface IMarkCondition {
    /**
     * Checks whether the condition is met in the given context
     */
    fun check(context: MarkConditionContext): Boolean

    /**
     * Returns an inverted version of this condition
     */
    fun negate(): IMarkCondition = NotMarkCondition(this)
}
