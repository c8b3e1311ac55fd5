/*
 * Names itself isFished and builds a new FishedMarkCondition on each call without reading args;
 * the base class is given 0.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.BaseMarkConditionFactory
import com.torderex.poke_marks.conditions.IMarkCondition

class FishedMarkConditionFactory : BaseMarkConditionFactory("isFished", 0) {
    override fun createInternal(args: List<String>): IMarkCondition {
        return FishedMarkCondition()
    }
}
