/*
 * Condition that checks the spawning position's three coordinate accessors, each against its own
 * numeric matcher, and passes only when all three match.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext
import com.torderex.poke_marks.conditions.matchers.IValueMatcher

class PositionMarkCondition(
    private val xMatcher: IValueMatcher<Number>,
    private val yMatcher: IValueMatcher<Number>,
    private val zMatcher: IValueMatcher<Number>
) : IMarkCondition {

    override fun check(context: MarkConditionContext): Boolean {
        val pos = context.spawningContext.position
        // Evaluation stops at the first matcher that fails.
        return xMatcher.matches(pos.method_10263()) && yMatcher.matches(pos.method_10264()) && zMatcher.matches(pos.method_10260())
    }
}
