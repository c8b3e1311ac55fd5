/*
 * Factory registered with the base under its key and zero arguments; each call returns a new
 * stateless raining condition.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.BaseMarkConditionFactory
import com.torderex.poke_marks.conditions.IMarkCondition

class RainingMarkConditionFactory : BaseMarkConditionFactory("isRaining", 0) {

    override fun createInternal(args: List<String>): IMarkCondition {
        return RainingMarkCondition()
    }
}
