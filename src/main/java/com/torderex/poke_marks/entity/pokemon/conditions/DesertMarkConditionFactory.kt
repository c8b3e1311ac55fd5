/*
 * Names itself isDesert and returns a new DesertMarkCondition on each call, ignoring any args; the
 * base class is given 0.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.BaseMarkConditionFactory
import com.torderex.poke_marks.conditions.IMarkCondition

class DesertMarkConditionFactory : BaseMarkConditionFactory("isDesert", 0) {
    override fun createInternal(args: List<String>): IMarkCondition {
        return DesertMarkCondition()
    }
}
