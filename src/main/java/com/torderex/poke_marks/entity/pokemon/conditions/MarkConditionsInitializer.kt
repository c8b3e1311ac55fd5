/*
 * Registers thirteen condition factories with MarkConditionRegistry. A new instance of each is
 * built on every init call, so running init twice hands the registry a second copy of each
 * factory.
 */
package com.torderex.poke_marks.entity.pokemon.conditions

import com.torderex.poke_marks.conditions.MarkConditionRegistry

object MarkConditionsInitializer {

    fun init() {
        MarkConditionRegistry.register(MoonPhaseMarkConditionFactory())
        MarkConditionRegistry.register(RainingMarkConditionFactory())
        MarkConditionRegistry.register(SnowingMarkConditionFactory())
        MarkConditionRegistry.register(ThunderingMarkConditionFactory())

        // Biome factories
        MarkConditionRegistry.register(BiomeMarkConditionFactory())
        MarkConditionRegistry.register(DesertMarkConditionFactory())

        // Position factories
        MarkConditionRegistry.register(PositionMarkConditionFactory())

        MarkConditionRegistry.register(FishedMarkConditionFactory())
        MarkConditionRegistry.register(GameTimeMarkConditionFactory())
        MarkConditionRegistry.register(DayTimeMarkConditionFactory())

        MarkConditionRegistry.register(NightMarkConditionFactory())
        MarkConditionRegistry.register(DayMarkConditionFactory())

        MarkConditionRegistry.register(PokemonIVSumMarkConditionFactory())
    }

}
