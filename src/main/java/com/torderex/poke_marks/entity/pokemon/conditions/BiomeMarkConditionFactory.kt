/*
 * Names itself isBiome and treats every argument as a biome id or pattern; with the
 * 0..Int.MAX_VALUE range, zero arguments yield a condition that never passes.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.BaseMarkConditionFactory
import com.torderex.poke_marks.conditions.IMarkCondition

class BiomeMarkConditionFactory : BaseMarkConditionFactory("isBiome", 0..Int.MAX_VALUE) {
    override fun createInternal(args: List<String>): IMarkCondition {
        return BiomeMarkCondition(args)
    }
}
