// Stand-in for the Pokémon mod's spawn cause.
package com.cobblemon.mod.common.api.spawning

open class SpawnCause
