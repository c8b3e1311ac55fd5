/*
 * A condition with no state whose check returns the boolean from method_23886 on the spawning
 * context's world unchanged.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext

class NightMarkCondition : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean {
        return context.spawningContext.world.method_23886()
    }
}
