// Stand-in for the Pokémon mod's spawning context.
package com.cobblemon.mod.common.api.spawning.context

import com.cobblemon.mod.common.api.spawning.SpawnCause
import net.minecraft.class_1937
import net.minecraft.class_1959
import net.minecraft.class_2338
import net.minecraft.class_2960

/**
 * A concrete class taking every value in its constructor, whereas the Pokémon mod's spawning
 * context is abstract and built by its spawners.
 */
class SpawningContext(
    val world: class_1937,
    val biomeName: class_2960,
    val biome: class_1959,
    val position: class_2338,
    val moonPhase: Int,
    val cause: SpawnCause
)
