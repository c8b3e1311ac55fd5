/*
 * A condition with no state whose check passes the boolean from method_8530 on the spawning
 * context's world straight through.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext

class DayMarkCondition : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean {
        return context.spawningContext.world.method_8530()
    }
}
