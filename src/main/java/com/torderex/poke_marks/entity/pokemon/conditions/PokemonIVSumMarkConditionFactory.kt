/*
 * Builds an IV-sum condition from a parsed argument, handing the key and an argument count of 1 to
 * the base factory.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.BaseMarkConditionFactory
import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.matchers.IValueMatcher
import com.torderex.poke_marks.conditions.matchers.MatcherFactory

class PokemonIVSumMarkConditionFactory : BaseMarkConditionFactory("isPokemonIVSum", 1) {

    override fun createInternal(args: List<String>): IMarkCondition {
        // Only args[0] is read and turned into the matcher.
        val matcher = MatcherFactory.createMatcher(args[0])
        return PokemonIVSumMarkCondition(matcher as IValueMatcher<Number>)
    }
}
