/*
 * Passes only when the spawn's biomeName equals one of three identifiers, each produced by
 * method_29177 on a class_1972 field; any other biome fails.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext
import net.minecraft.class_1972

class DesertMarkCondition : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean {
        val biome = context.spawningContext.biomeName
        return biome == class_1972.field_9424.method_29177() || biome == class_1972.field_9415.method_29177() || biome == class_1972.field_9443.method_29177()
    }
}
