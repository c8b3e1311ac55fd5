/*
 * Subscribes to Cobblemon's Pokémon entity spawn event and, for each spawned entity, calls
 * setPossiblePokeMark on its Pokémon with a context built from the entity and its spawn context.
 */
package com.torderex.poke_marks.events.pokemon

import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.api.events.entity.SpawnEvent
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.torderex.poke_marks.conditions.MarkConditionContext
import com.torderex.poke_marks.entity.pokemon.utils.setPossiblePokeMark

object PokemonSpawnEventHandler {
	fun init() {
		// init should run once during setup, since each call adds another subscription.
		CobblemonEvents.POKEMON_ENTITY_SPAWN.subscribe { onSpawn(it) }
	}

	private fun onSpawn(spawnEvent: SpawnEvent<PokemonEntity>) {
		spawnEvent.entity.pokemon.setPossiblePokeMark(MarkConditionContext(spawnEvent.entity, spawnEvent.ctx))
	}
}
