/*
 * Factory giving the base its key and an argument count of 0, then returning a new thundering
 * condition per call, ignoring args.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.BaseMarkConditionFactory
import com.torderex.poke_marks.conditions.IMarkCondition

class ThunderingMarkConditionFactory : BaseMarkConditionFactory("isThundering", 0) {

    override fun createInternal(args: List<String>): IMarkCondition {
        return ThunderingMarkCondition()
    }
}
