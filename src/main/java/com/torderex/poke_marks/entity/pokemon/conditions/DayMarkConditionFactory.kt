/*
 * Names itself isDay and returns a new DayMarkCondition on each call, ignoring args; the base
 * class is given 0.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.BaseMarkConditionFactory
import com.torderex.poke_marks.conditions.IMarkCondition

class DayMarkConditionFactory : BaseMarkConditionFactory("isDay", 0) {
    override fun createInternal(args: List<String>): IMarkCondition {
        return DayMarkCondition()
    }
}
