/*
 * Turns three arguments into x, y and z matchers, in that order, and wraps them in a position
 * condition; the base factory receives the key and a count of 3.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.BaseMarkConditionFactory
import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.matchers.IValueMatcher
import com.torderex.poke_marks.conditions.matchers.MatcherFactory

class PositionMarkConditionFactory : BaseMarkConditionFactory("isPosition", 3) {

    override fun createInternal(args: List<String>): IMarkCondition {
        // Argument order fixes which coordinate each matcher tests.
        val xMatcher = MatcherFactory.createMatcher(args[0])
        val yMatcher = MatcherFactory.createMatcher(args[1])
        val zMatcher = MatcherFactory.createMatcher(args[2])
        return PositionMarkCondition(
            xMatcher as IValueMatcher<Number>,
            yMatcher as IValueMatcher<Number>,
            zMatcher as IValueMatcher<Number>
        )
    }
}
