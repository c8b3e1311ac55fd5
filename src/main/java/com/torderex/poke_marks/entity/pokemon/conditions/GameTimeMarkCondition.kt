/*
 * Tests the value from the world's method_8510 against the configured matcher as it stands,
 * without reducing it, and returns the match result as the check result.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext
import com.torderex.poke_marks.conditions.matchers.IValueMatcher

class GameTimeMarkCondition(private val matcher: IValueMatcher<Number>) : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean {
        val gameTime = context.spawningContext.world.method_8510()
        return matcher.matches(gameTime)
    }
}
