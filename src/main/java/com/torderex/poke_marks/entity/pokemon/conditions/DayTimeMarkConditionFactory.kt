/*
 * Names itself isDayTime and wraps the matcher that MatcherFactory builds from args[0] in a
 * DayTimeMarkCondition, so it reads exactly one argument.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.BaseMarkConditionFactory
import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.matchers.IValueMatcher
import com.torderex.poke_marks.conditions.matchers.MatcherFactory

class DayTimeMarkConditionFactory : BaseMarkConditionFactory("isDayTime", 1) {
    override fun createInternal(args: List<String>): IMarkCondition {
        val matcher = MatcherFactory.createMatcher(args[0]) as IValueMatcher<Number>
        return DayTimeMarkCondition(matcher)
    }
}
