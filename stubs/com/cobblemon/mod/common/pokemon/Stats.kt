// Stand-in for the Pokémon mod's stats that IVs are kept for.
package com.cobblemon.mod.common.pokemon

enum class Stats {
    HP, ATTACK, DEFENCE, SPECIAL_ATTACK, SPECIAL_DEFENCE, SPEED
}
