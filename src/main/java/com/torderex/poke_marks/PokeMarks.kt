/*
 * Mod entry point: loads the server config first, then initializes the server tick handler, the
 * mark condition setup and the spawn event handler, in that order.
 */
package com.torderex.poke_marks

import com.torderex.poke_marks.core.config.ServerConfig
import com.torderex.poke_marks.entity.pokemon.conditions.MarkConditionsInitializer
import com.torderex.poke_marks.events.pokemon.PokemonSpawnEventHandler
import com.torderex.poke_marks.events.pokemon.ServerTicksEventHandler
import net.fabricmc.api.ModInitializer

object PokeMarks: ModInitializer {
	override fun onInitialize() {
		ServerConfig.properLoad()
		ServerTicksEventHandler.init()
		MarkConditionsInitializer.init()
		PokemonSpawnEventHandler.init()
	}
}
