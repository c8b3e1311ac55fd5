/*
 * Zero-argument factory that ignores its argument list and returns a fresh snowing condition on
 * each call.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.BaseMarkConditionFactory
import com.torderex.poke_marks.conditions.IMarkCondition

class SnowingMarkConditionFactory : BaseMarkConditionFactory("isSnowing", 0) {

    override fun createInternal(args: List<String>): IMarkCondition {
        return SnowingMarkCondition()
    }
}
