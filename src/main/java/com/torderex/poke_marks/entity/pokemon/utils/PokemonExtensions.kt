/*
 * Rolls a configured mark from chances and conditions and stores or clears it in the Pokémon's
 * forced aspects.
 */
package com.torderex.poke_marks.entity.pokemon.utils

import com.cobblemon.mod.common.pokemon.Pokemon
import com.torderex.poke_marks.conditions.MarkConditionCache
import com.torderex.poke_marks.conditions.MarkConditionContext
import com.torderex.poke_marks.core.config.ServerConfig
import kotlin.random.Random

fun Pokemon.setPossiblePokeMark(context: MarkConditionContext) {
    val pokeMarkManager = PokeMarkManager(this.forcedAspects)
    if (pokeMarkManager.hasMark())
        return

    // No eligible mark leaves the aspects unchanged.
    val markName = rollPokeMark(context) ?: return

    if (pokeMarkManager.addMark(markName))
        this.forcedAspects = pokeMarkManager.flags
}

fun Pokemon.rollPokeMark(context: MarkConditionContext): String? {
    val marks = ServerConfig.data.marks
    val eligibleMarks = marks.filter { (_, data) ->
        if (data.condition.isBlank()) {
            shouldHavePokeMark(data.chance)
        } else {
            val condition = MarkConditionCache.getOrParse(data.condition)
            // The condition runs first; the chance roll happens only when it passes.
            condition.check(context) && shouldHavePokeMark(data.chance)
        }
    }

    // One key is picked uniformly from those that passed, or null if none did.
    return eligibleMarks.keys.randomOrNull()
}

fun Pokemon.clearMark() {
    val manager = PokeMarkManager(this.forcedAspects)
    if (manager.removeMark())
        this.forcedAspects = manager.flags
}

fun Pokemon.shouldHavePokeMark(markChance: Double): Boolean {
    // Chance is a percentage: 5.0 passes for draws in [0, 100) below 5.
    return Random.nextDouble(100.0) < markChance
}
