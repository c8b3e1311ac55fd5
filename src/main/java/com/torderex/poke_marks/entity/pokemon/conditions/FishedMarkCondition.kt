/*
 * Passes only when the spawn's cause is a FishingSpawnCause or a subclass of it, so every other
 * spawn cause fails.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.cobblemon.mod.common.api.spawning.fishing.FishingSpawnCause
import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext

class FishedMarkCondition : IMarkCondition {
    override fun check(context: MarkConditionContext): Boolean {
        return context.spawningContext.cause is FishingSpawnCause
    }
}
