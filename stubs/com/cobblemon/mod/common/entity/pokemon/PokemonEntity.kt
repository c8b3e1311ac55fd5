// Stand-in for the Pokémon mod's Pokémon entity.
package com.cobblemon.mod.common.entity.pokemon

import com.cobblemon.mod.common.pokemon.Pokemon
import net.minecraft.class_1297
import net.minecraft.class_1937

class PokemonEntity(world: class_1937, val pokemon: Pokemon, x: Double, y: Double, z: Double) : class_1297(world, x, y, z) {
    /**
     * Ticks nothing in this stub. The Pokémon mod's entity runs its behaviour each tick.
     */
    override fun tick() {
    }
}
