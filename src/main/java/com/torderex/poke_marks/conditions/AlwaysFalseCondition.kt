package com.torderex.poke_marks.conditions

/**
 * Condition that always returns false
 */
class AlwaysFalseCondition : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean = false
    /**
     * Negation flips to the opposite constant instead of wrapping in a NotMarkCondition.
     */
    override fun negate(): IMarkCondition = AlwaysTrueCondition()
}
