/*
 * Condition requiring both a true method_8419 result from the world and that the biome's
 * method_48162 at the spawn position equals field_9383; the world check runs first and
 * short-circuits.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext
import net.minecraft.class_1959

class SnowingMarkCondition : IMarkCondition {

    override fun check(context: MarkConditionContext): Boolean {
        return context.spawningContext.world.method_8419() && context.spawningContext.biome.method_48162(context.spawningContext.position) == class_1959.class_1963.field_9383
    }
}
