package com.torderex.poke_marks.conditions

import com.cobblemon.mod.common.api.spawning.context.SpawningContext
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

/**
 * Context for checking conditions
 */
data class MarkConditionContext(
    val entity: PokemonEntity,
    val spawningContext: SpawningContext
)
