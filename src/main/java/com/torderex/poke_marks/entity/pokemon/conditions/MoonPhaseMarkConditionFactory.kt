/*
 * Names itself isMoonPhase and turns its only argument, args[0], into a matcher through
 * MatcherFactory, then wraps that matcher in a MoonPhaseMarkCondition.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.BaseMarkConditionFactory
import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.matchers.IValueMatcher
import com.torderex.poke_marks.conditions.matchers.MatcherFactory

class MoonPhaseMarkConditionFactory : BaseMarkConditionFactory("isMoonPhase", 1) {
    override fun createInternal(args: List<String>): IMarkCondition {
        val matcher = MatcherFactory.createMatcher(args[0]) as IValueMatcher<Number>
        return MoonPhaseMarkCondition(matcher)
    }
}
