package com.torderex.poke_marks.conditions

/**
 * Condition that always returns true
 */
class AlwaysTrueCondition : IMarkCondition {
    /**
     * The parser returns this for a blank expression, so empty means always match.
     */
    override fun check(context: MarkConditionContext): Boolean = true
    override fun negate(): IMarkCondition = AlwaysFalseCondition()
}
