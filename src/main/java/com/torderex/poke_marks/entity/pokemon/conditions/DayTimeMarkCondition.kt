package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext
import com.torderex.poke_marks.conditions.matchers.IValueMatcher

class DayTimeMarkCondition(private val matcher: IValueMatcher<Number>) : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean {
        // The world's time-of-day value is passed unchanged to the matcher, so configured values
        // must use the same scale.
        val tod = context.spawningContext.world.method_8532()
        return matcher.matches(tod)
    }
}
