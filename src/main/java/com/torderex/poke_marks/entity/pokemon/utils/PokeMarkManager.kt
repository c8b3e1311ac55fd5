/*
 * Reads and edits the mark flag in a set of aspect flags; edits build a new set, so callers copy
 * flags back.
 */
package com.torderex.poke_marks.entity.pokemon.utils

class PokeMarkManager(flags: Set<String>) {

    companion object {
        const val PREFIX = "HAS_POKE_MARK"
    }

    var flags: Set<String> = flags
        private set

    fun hasMark(): Boolean {
        return flags.any { it.startsWith(PREFIX) }
    }

    fun getMarkName(): String? {
        // HAS_POKE_MARK_shiny yields shiny.
        return flags.find { it.startsWith(PREFIX) }?.substringAfter("${PREFIX}_")
    }

    fun addMark(markName: String): Boolean {
        if (hasMark())
            return false

        // += on a read-only Set assigns a new set, leaving the constructor's set untouched.
        flags += "${PREFIX}_$markName"

        return true
    }

    fun removeMark(): Boolean {
        val newFlags = flags.filterNot { it.startsWith(PREFIX) }.toSet()
        val removed = newFlags.size < flags.size
        flags = newFlags
        return removed
    }

    override fun toString(): String {
        return flags.joinToString(", ")
    }
}
