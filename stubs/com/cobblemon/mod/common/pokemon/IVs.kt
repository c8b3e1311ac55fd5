// Stand-in for the Pokémon mod's IVs: a value for each stat, iterated as stat to value entries.
package com.cobblemon.mod.common.pokemon

class IVs : Iterable<Map.Entry<Stats, Int>> {
    private val values = mutableMapOf<Stats, Int>()

    operator fun set(stat: Stats, value: Int) {
        values[stat] = value
    }

    override fun iterator(): Iterator<Map.Entry<Stats, Int>> = values.entries.iterator()
}
