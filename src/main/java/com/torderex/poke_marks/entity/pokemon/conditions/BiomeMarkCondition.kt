/*
 * Matches the spawn's biome id, taken as the string form of biomeName, against a list of ids; an
 * entry containing * is matched as a wildcard pattern.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext
import com.torderex.poke_marks.conditions.MarkConditionUtils

@Suppress("DuplicatedCode")
class BiomeMarkCondition(private val biomeIds: List<String>) : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean {
        val currentBiomeId = context.spawningContext.biomeName.toString()

        // One matching entry is enough, so an empty list never matches and check returns false.
        return biomeIds.any { biomeId ->
            when {
                currentBiomeId == biomeId -> true
                biomeId.contains("*") -> MarkConditionUtils.matchesWildcard(currentBiomeId, biomeId)
                else -> false
            }
        }
    }
}
