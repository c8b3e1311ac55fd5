// Stand-in for the Pokémon mod's events: the one that this mod subscribes to.
package com.cobblemon.mod.common.api.events

import com.cobblemon.mod.common.api.events.entity.SpawnEvent
import com.cobblemon.mod.common.api.reactive.EventObservable
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity

object CobblemonEvents {
    @JvmField
    val POKEMON_ENTITY_SPAWN = EventObservable<SpawnEvent<PokemonEntity>>()
}
