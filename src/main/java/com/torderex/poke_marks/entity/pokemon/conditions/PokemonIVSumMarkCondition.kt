/*
 * Condition that passes when the total of the entity's Pokémon IV values satisfies the numeric
 * matcher it was built with.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext
import com.torderex.poke_marks.conditions.matchers.IValueMatcher

class PokemonIVSumMarkCondition(private val matcher: IValueMatcher<Number>) : IMarkCondition {

    override fun check(context: MarkConditionContext): Boolean {
        // Values 10, 20 and 31 sum to 61.
        val sum = context.entity.pokemon.ivs.sumOf { it.value.toInt() }
        return matcher.matches(sum)
    }
}
