// Stand-in for the Pokémon mod's cause of a spawn from fishing.
package com.cobblemon.mod.common.api.spawning.fishing

import com.cobblemon.mod.common.api.spawning.SpawnCause

class FishingSpawnCause : SpawnCause()
