package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext
import com.torderex.poke_marks.conditions.matchers.IValueMatcher

class DayTimeMarkCondition(private val matcher: IValueMatcher<Number>) : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean {
        // The world's day time counts on across days, so the matcher gets the time within the
        // day, 0 to 23999.
        val tod = context.spawningContext.world.method_8532() % 24000
        return matcher.matches(tod)
    }
}
