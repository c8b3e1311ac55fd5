// Stand-in for the Pokémon mod's Pokémon: its species, forced aspects and IVs.
package com.cobblemon.mod.common.pokemon

class Pokemon(val species: String) {
    var forcedAspects: Set<String> = emptySet()
    val ivs = IVs()
}
