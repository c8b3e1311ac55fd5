/*
 * Condition that passes exactly when the spawning world's method_8419 returns true; it takes no
 * arguments and holds no state.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext

class RainingMarkCondition : IMarkCondition {

    override fun check(context: MarkConditionContext): Boolean {
        return context.spawningContext.world.method_8419()
    }
}
