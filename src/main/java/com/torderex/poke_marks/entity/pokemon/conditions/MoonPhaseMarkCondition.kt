/*
 * Hands the spawning context's moonPhase to the configured matcher, so the condition passes
 * exactly when that matcher accepts the current phase value.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext
import com.torderex.poke_marks.conditions.matchers.IValueMatcher

class MoonPhaseMarkCondition(private val matcher: IValueMatcher<Number>) : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean {
        val moonPhase = context.spawningContext.moonPhase
        return matcher.matches(moonPhase)
    }
}
