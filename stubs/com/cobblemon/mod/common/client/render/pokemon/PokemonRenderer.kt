// Stand-in for the Pokémon mod's Pokémon renderer: the label over a Pokémon.
package com.cobblemon.mod.common.client.render.pokemon

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import net.minecraft.class_2561
import net.minecraft.class_5250

class PokemonRenderer {
    /**
     * The Pokémon's name, which the label shows.
     */
    fun resolveBaseLabel(entity: PokemonEntity): class_5250 {
        return class_2561.method_43470(entity.pokemon.species)
    }
}
