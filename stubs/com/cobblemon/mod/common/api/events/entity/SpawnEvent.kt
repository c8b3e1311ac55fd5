// Stand-in for the Pokémon mod's spawn event: the entity and where and how it spawned.
package com.cobblemon.mod.common.api.events.entity

import com.cobblemon.mod.common.api.spawning.context.SpawningContext
import net.minecraft.class_1297

class SpawnEvent<T : class_1297>(val entity: T, val ctx: SpawningContext)
