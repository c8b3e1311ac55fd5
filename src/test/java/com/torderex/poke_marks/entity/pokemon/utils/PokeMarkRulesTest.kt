/*
 * Tests PokeMarkManager, rollPokeMark, setPossiblePokeMark and clearMark on Pokémon built by
 * spawn. Conditions are registered in init, and each rolling test replaces the global
 * ServerConfig.data with a small mark map, since tests in one JVM share it.
 */
package com.torderex.poke_marks.entity.pokemon.utils

import com.torderex.poke_marks.conditions.BaseMarkConditionFactory
import com.torderex.poke_marks.conditions.IMarkCondition
import com.torderex.poke_marks.conditions.MarkConditionContext
import com.torderex.poke_marks.conditions.MarkConditionRegistry
import com.torderex.poke_marks.conditions.spawn
import com.torderex.poke_marks.core.config.ServerConfig
import com.torderex.poke_marks.core.config.data.PokeMarkData
import com.torderex.poke_marks.core.config.data.ServerConfigData
import com.torderex.poke_marks.entity.pokemon.conditions.MarkConditionsInitializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class PokeMarkRulesTest {
    init {
        MarkConditionsInitializer.init()
    }

    @Test
    fun `a Pokemon keeps at most one mark, and clearMark removes it and keeps the other aspects`() {
        val manager = PokeMarkManager(setOf("shiny"))
        manager.addMark("Rainy Mark")
        // The second add returns false and the first mark stays.
        assertFalse(manager.addMark("Dusk Mark"))
        assertEquals("Rainy Mark", manager.getMarkName())

        val pokemon = spawn().entity.pokemon
        // The flags hold shiny and the mark's aspect; clearMark must drop only the latter.
        pokemon.forcedAspects = manager.flags
        pokemon.clearMark()
        assertEquals(setOf("shiny"), pokemon.forcedAspects)
    }

    @Test
    fun `rollPokeMark gives no mark at chance 0 or when the condition fails`() {
        ServerConfig.data = ServerConfigData(
            marks = mapOf(
                "Never Mark" to PokeMarkData(chance = 0.0),
                "Rainy Mark" to PokeMarkData(chance = 100.0, condition = "isRaining")
            )
        )
        // The dry spawn fails both marks: Never has chance 0 and Rainy needs rain.
        assertNull(spawn().entity.pokemon.rollPokeMark(spawn()))
        val rain = spawn(raining = true)
        assertEquals("Rainy Mark", rain.entity.pokemon.rollPokeMark(rain))
    }

    @Test
    fun `a condition that another mod registers is usable by name in a mark's condition`() {
        class SpeciesCondition(private val species: String) : IMarkCondition {
            override fun check(context: MarkConditionContext) = context.entity.pokemon.species == species
        }
        // The factory declares the name isSpecies and one argument; createInternal reads args[0].
        class SpeciesConditionFactory : BaseMarkConditionFactory("isSpecies", 1) {
            override fun createInternal(args: List<String>): IMarkCondition = SpeciesCondition(args[0])
        }
        MarkConditionRegistry.register(SpeciesConditionFactory())
        ServerConfig.data = ServerConfigData(marks = mapOf("Eevee Mark" to PokeMarkData(chance = 100.0, condition = "isSpecies(Eevee)")))

        val eevee = spawn()
        eevee.entity.pokemon.setPossiblePokeMark(eevee)
        // The aspect is HAS_POKE_MARK_ followed by the mark name.
        assertEquals(setOf("HAS_POKE_MARK_Eevee Mark"), eevee.entity.pokemon.forcedAspects)
        val pikachu = spawn(species = "Pikachu")
        assertNull(pikachu.entity.pokemon.rollPokeMark(pikachu))
    }
}
