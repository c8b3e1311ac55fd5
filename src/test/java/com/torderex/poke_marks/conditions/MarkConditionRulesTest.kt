/*
 * Unit tests for the condition language: expressions are parsed by MarkConditionCache.getOrParse
 * and checked against contexts that spawn builds from in-memory world, Pokémon and
 * spawning-context objects. The init block registers the built-in conditions before any test
 * parses, since names are looked up in MarkConditionRegistry. spawn is internal so that
 * PokeMarkRulesTest can reuse it.
 */
package com.torderex.poke_marks.conditions

import com.cobblemon.mod.common.api.spawning.SpawnCause
import com.cobblemon.mod.common.api.spawning.context.SpawningContext
import com.cobblemon.mod.common.api.spawning.fishing.FishingSpawnCause
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.cobblemon.mod.common.pokemon.Pokemon
import com.cobblemon.mod.common.pokemon.Stats
import com.torderex.poke_marks.conditions.matchers.IValueMatcher
import com.torderex.poke_marks.conditions.matchers.MatcherFactory
import com.torderex.poke_marks.entity.pokemon.conditions.MarkConditionsInitializer
import net.minecraft.class_1937
import net.minecraft.class_1959
import net.minecraft.class_2338
import net.minecraft.class_2960
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/**
 * A spawn of a Pokémon with every IV at iv, in a world whose clock has run gameTicks ticks.
 */
internal fun spawn(
    raining: Boolean = false,
    thundering: Boolean = false,
    dayTime: Long = 1000,
    gameTicks: Int = 0,
    biome: String = "minecraft:plains",
    precipitation: class_1959.class_1963 = class_1959.class_1963.RAIN,
    position: class_2338 = class_2338(0, 64, 0),
    moonPhase: Int = 0,
    cause: SpawnCause = SpawnCause(),
    species: String = "Eevee",
    iv: Int = 15
): MarkConditionContext {
    // The weather flags and both clocks go into one class_1937 shared by the entity and the
    // spawning context.
    val world = class_1937(raining, thundering, dayTime, gameTicks.toLong())
    val pokemon = Pokemon(species)
    // Every stat gets the same value, so the IV sum is six times iv: the default 15 gives 90.
    Stats.values().forEach { pokemon.ivs[it] = iv }
    // The entity always stands at 0.5, 64, 0.5; isPosition reads the spawning context's position,
    // which the position argument sets.
    val entity = PokemonEntity(world, pokemon, 0.5, 64.0, 0.5)
    return MarkConditionContext(entity, SpawningContext(world, class_2960.method_60654(biome), class_1959(precipitation), position, moonPhase, cause))
}

class MarkConditionRulesTest {
    init {
        MarkConditionsInitializer.init()
    }

    private fun holds(expression: String, context: MarkConditionContext) = MarkConditionCache.getOrParse(expression).check(context)

    @Test
    fun `the parser binds || looser than &&, groups in parentheses and negates names, groups and whole expressions`() {
        val dryDay = spawn()
        val rainyDay = spawn(raining = true)
        // On a dry day (false && false) || true is true; were || tighter, false && (false || true)
        // would be false.
        assertTrue(holds("isRaining && isThundering || isDay", dryDay))
        assertFalse(holds("isRaining && (isThundering || isDay)", dryDay))
        assertTrue(holds("!isRaining && isDay", dryDay))
        assertFalse(holds("!isRaining && isDay", rainyDay))
        assertTrue(holds("isDay && !(isRaining || isThundering)", dryDay))
        assertFalse(holds("isDay && !(isRaining || isThundering)", rainyDay))
        assertTrue(holds("!isRaining", dryDay))
        assertFalse(holds("!isRaining", rainyDay))
        // A blank expression holds for any context.
        assertTrue(holds("  ", rainyDay))
    }

    @Test
    fun `the registry ignores case and names an unknown condition and a wrong number of arguments`() {
        assertTrue(holds("ISRAINING", spawn(raining = true)))
        assertEquals("Unknown condition: x", assertThrows(IllegalArgumentException::class.java) { MarkConditionRegistry.createCondition("x") }.message)
        // A bare name counts as zero arguments; this message has no "but got" part, unlike the one
        // for a wrong count in parentheses.
        assertEquals("isDayTime expects 1 argument", assertThrows(IllegalArgumentException::class.java) { MarkConditionRegistry.createCondition("isDayTime") }.message)
        assertEquals(
            "isPosition expects 3 arguments, but got 2",
            assertThrows(IllegalArgumentException::class.java) { MarkConditionRegistry.createCondition("isPosition(1, 2)") }.message
        )
    }

    @Test
    fun `the matchers compare, take ranges with inclusive, exclusive and open ends, and a wildcard`() {
        fun matches(expression: String, value: Number) = (MatcherFactory.createMatcher(expression) as IValueMatcher<Number>).matches(value)
        assertTrue(matches("==5", 5) && matches("=5", 5) && !matches("==5", 6))
        assertTrue(matches("!=5", 6) && !matches("!=5", 5))
        assertTrue(matches(">5", 6) && !matches(">5", 5))
        assertTrue(matches(">=5", 5) && !matches(">=5", 4))
        assertTrue(matches("<5", 4) && !matches("<5", 5))
        assertTrue(matches("<=5", 5) && !matches("<=5", 6))
        // A bare number means equality, so 5.5 misses 5.
        assertTrue(matches("5", 5) && !matches("5", 5.5))
        // .. includes both ends and ..< excludes the upper one.
        assertTrue(matches("1..5", 1) && matches("1..5", 5) && !matches("1..5", 5.5))
        assertTrue(matches("1..<5", 4.9) && !matches("1..<5", 5))
        // * on either side of .. leaves that end open.
        assertTrue(matches("*..3", -1e12) && matches("3..*", 1e12) && !matches("3..*", 2))
        // * alone matches any value, even a string.
        assertTrue((MatcherFactory.createMatcher("*") as IValueMatcher<Any>).matches("anything"))
    }

    @Test
    fun `the conditions read the spawn's biome, weather, position, cause, moon, IVs and clock`() {
        assertTrue(holds("isBiome(minecraft:plains)", spawn()))
        assertFalse(holds("isBiome(minecraft:plains)", spawn(biome = "minecraft:snowy_plains")))
        // Several ids match if any one does; a trailing * matches by prefix, so snowy_plains fits
        // snowy_*.
        assertTrue(holds("isBiome(minecraft:desert, minecraft:snowy_*)", spawn(biome = "minecraft:snowy_plains")))
        assertFalse(holds("isBiome(minecraft:snowy_*)", spawn()))

        assertTrue(listOf("minecraft:desert", "minecraft:badlands", "minecraft:eroded_badlands").all { holds("isDesert", spawn(biome = it)) })
        assertFalse(holds("isDesert", spawn()))

        val snow = class_1959.class_1963.field_9383
        assertTrue(holds("isSnowing", spawn(raining = true, precipitation = snow)))
        assertFalse(holds("isSnowing", spawn(raining = true)))
        // Snowing needs both the rain flag and snow precipitation.
        assertFalse(holds("isSnowing", spawn(precipitation = snow)))

        // Each argument matches one axis: x >= 0, y within 60..70, any z.
        assertTrue(holds("isPosition(>=0, 60..70, *)", spawn(position = class_2338(3, 64, -900))))
        assertFalse(holds("isPosition(>=0, 60..70, *)", spawn(position = class_2338(3, 80, -900))))

        assertTrue(holds("isFished", spawn(cause = FishingSpawnCause())))
        assertFalse(holds("isFished", spawn()))

        assertTrue(holds("isMoonPhase(4)", spawn(moonPhase = 4)))
        assertFalse(holds("isMoonPhase(4)", spawn(moonPhase = 3)))

        // 6 × 25 = 150 reaches 145, 6 × 24 = 144 does not.
        assertTrue(holds("isPokemonIVSum(>=145)", spawn(iv = 25)))
        assertFalse(holds("isPokemonIVSum(>=145)", spawn(iv = 24)))

        // > is strict: 101 passes, 100 fails.
        assertTrue(holds("isGameTime(>100)", spawn(gameTicks = 101)))
        assertFalse(holds("isGameTime(>100)", spawn(gameTicks = 100)))
    }

    @Test
    fun `isDayTime matches the time within the day, on every day`() {
        // 30500 is 6500 into its 24000-tick day, inside 6000..7000; 29000 is 5000 in, outside.
        assertTrue(holds("isDayTime(6000..7000)", spawn(dayTime = 30500)))
        assertFalse(holds("isDayTime(6000..7000)", spawn(dayTime = 29000)))
    }
}
