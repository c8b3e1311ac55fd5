/*
 * Holds the server-side settings that YACL's config API reads and writes: a flag named for
 * hot-reloading the config each tick, and a table of marks keyed by name. The companion builds the
 * default table by merging three private builders into one insertion-ordered map, with special
 * marks first, then time and weather marks, then personality marks. Each entry is a PokeMarkData
 * built positionally from a label, a number, a hex color, particle settings and, for some entries
 * only, a condition string. Nothing in this class reads the flag or evaluates a condition; it only
 * carries the values.
 */
package com.torderex.poke_marks.core.config.data

import dev.isxander.yacl3.config.v2.api.SerialEntry
import net.minecraft.class_2398

data class ServerConfigData(

    @SerialEntry
    @JvmField
    var configHotReloadEachTick: Boolean = false,

    @SerialEntry
    @JvmField
    var marks: Map<String, PokeMarkData> = getDefaultMarks()
) {
    /**
     * Each builder returns a fresh mutable map on every call, so a caller may change the result
     * without affecting later defaults. Keys have to stay unique across the three groups, because
     * getDefaultMarks merges them with putAll and a later group silently replaces an earlier entry
     * that has the same key. None of the keys shown repeat.
     */
    companion object {
        /**
         * Worked totals of the number after each label: the special marks give 2.5 + 0.1 + 0.5 =
         * 3.1, the time marks give eight entries at 2.0 plus two at 0.5 = 17.0, and the 28
         * personality marks give 1.05. That makes 21.15 across 41 keys, so any single 2.0 entry is
         * larger than the whole personality group's sum.
         */
        fun getDefaultMarks(): Map<String, PokeMarkData> = mutableMapOf<String, PokeMarkData>().apply {
            // Special marks go in first, and mutableMapOf keeps insertion order, so iteration over
            // the result starts with Alpha, Rare and Uncommon in the order they are listed.
            putAll(getSpecialMarks())
            // Time and weather marks come next. A key here that matched a special mark's key would
            // replace its value but keep the earlier slot in iteration order, because re-inserting
            // a key does not move it.
            putAll(getTimeMarks())
            // Personality marks are added last, so they win any key clash, and their 28 entries
            // make up most of the 41 default keys.
            putAll(getPersonalityMarks())
        }

        /**
         * Alpha Mark is the only entry of these three with a condition string. Rare and Uncommon
         * leave out the fifth argument, so PokeMarkData has to supply a default for it. Rare Mark
         * fills only the third VectorRange slot, with Range(-2.0, -1.0). Across the file, the
         * three entries whose boolean is true (Rare, Blizzard and Sandstorm) are also the three
         * whose third slot holds a negative Range. Alpha's field_27783 is reused by Vigor Mark, so
         * a particle field alone does not identify a mark.
         */
        private fun getSpecialMarks(): Map<String, PokeMarkData> = mutableMapOf(
            "Alpha Mark" to
                PokeMarkData(
                "Former Alpha", 2.5, "#FF1616",
                PokeMarkParticlesData(
                    class_2398.field_27783, 1, 2, false, null,
                    OffsetRange(Range(0.0, 1.5), Range(0.0, 1.0))
                ),
                "isPokemonIVSum(>=145)"
            ),

            "Rare Mark" to
                PokeMarkData(
                "Recluse", 0.1, "#6DB3AF",
                PokeMarkParticlesData(
                    class_2398.field_29645, 1, 1, true,
                    VectorRange(null, null, Range(-2.0, -1.0)),
                    OffsetRange(Range(0.0, 1.0), Range(0.0, 0.1))
                )
            ),

            "Uncommon Mark" to
                PokeMarkData(
                "Sociable", 0.5, "#BBA587",
                PokeMarkParticlesData(
                    class_2398.field_46763, 4, 1, false, null,
                    OffsetRange(Range(0.5, 1.2), Range(0.0, 1.2))
                )
            ),
        )

        /**
         * Conditions are plain strings, and nothing in this file checks their syntax. The three
         * isDayTime ranges, 0..1000, 6000..7000 and 12000..13000, do not overlap. Cloudy's text is
         * the || of the Rainy and Stormy terms, and Blizzard's is the && of the Snowy and Stormy
         * terms. Sleepy-Time passes 40 and 10 for its two integers, far above every other entry.
         * Sandstorm is the only entry that fills two VectorRange slots. Particle fields repeat:
         * field_46911 serves Dusk, Blizzard and Humble, field_46763 serves Uncommon, Sandstorm and
         * Slump, and field_11213 serves Sleepy-Time and Crafty.
         */
        private fun getTimeMarks(): Map<String, PokeMarkData> = mutableMapOf(
            "Lunchtime Mark" to
                PokeMarkData(
                "Peckish", 2.0, "#EBA449",
                PokeMarkParticlesData(
                    class_2398.field_22247, 1, 2, false, null,
                    OffsetRange(Range(0.0, 1.5), Range(0.0, 1.0))
                ),
                "isDayTime(6000..7000)"
            ),

            "Sleepy-Time Mark" to
                PokeMarkData(
                "Sleepy", 0.5, "#82B4BF",
                PokeMarkParticlesData(
                    class_2398.field_11213, 40, 10, false, null,
                    OffsetRange(Range(0.0, 1.0), Range(0.8, 1.2))
                ),
                "isNight"
            ),

            "Dusk Mark" to
                PokeMarkData(
                "Dozy", 2.0, "#CB6333",
                PokeMarkParticlesData(
                    class_2398.field_46911, 6, 1, false,
                    VectorRange(null, 2.0, null),
                    OffsetRange(Range(0.0, 2.0), Range(0.0, 1.5))
                ),
                "isDayTime(12000..13000)"
            ),

            "Dawn Mark" to
                PokeMarkData(
                "Early Riser", 2.0, "#E6C958",
                PokeMarkParticlesData(
                    class_2398.field_29644, 3, 1, false, null,
                    OffsetRange(Range(1.0, 2.0), Range(0.0, 1.0))
                ),
                "isDayTime(0..1000)"
            ),

            "Cloudy Mark" to
                PokeMarkData(
                "Cloud Watcher", 2.0, "#94AAA6",
                PokeMarkParticlesData(
                    class_2398.field_17430, 20, 1, false,
                    VectorRange(null, 0.01, null),
                    OffsetRange(Range(0.0, 1.5), Range(1.2, 1.5))
                ),
                "isRaining || isThundering"
            ),

            "Rainy Mark" to
                PokeMarkData(
                "Sodden", 2.0, "#096CD5",
                PokeMarkParticlesData(
                    class_2398.field_11241, 1, 1, false, null,
                    OffsetRange(Range(1.0, 1.5), Range(0.0, 1.2))
                ),
                "isRaining"
            ),

            "Stormy Mark" to
                PokeMarkData(
                "Thunderstruck", 2.0, "#833DFC",
                PokeMarkParticlesData(
                    class_2398.field_22246, 4, 1, false, null,
                    OffsetRange(Range(1.0, 1.2), Range(0.0, 0.8))
                ),
                "isThundering"
            ),

            "Snowy Mark" to
                PokeMarkData(
                "Snow Frolicker", 2.0, "#CEE3FF",
                PokeMarkParticlesData(
                    class_2398.field_28013, 5, 1, false, null,
                    OffsetRange(Range(1.0, 1.2), Range(1.2, 1.6))
                ),
                "isSnowing"
            ),

            "Blizzard Mark" to
                PokeMarkData(
                "Shivering", 2.0, "#94C3D8",
                PokeMarkParticlesData(
                    class_2398.field_46911, 1, 2, true,
                    VectorRange(null, null, Range(-0.15, -0.1)),
                    OffsetRange(Range(1.0, 1.5), Range(0.0, 0.05))
                ),
                "isSnowing && isThundering"
            ),

            "Sandstorm Mark" to
                PokeMarkData(
                "Sandswept", 0.5, "#D1B97C",
                PokeMarkParticlesData(
                    class_2398.field_46763, 1, 1, true,
                    VectorRange(null, -0.2, Range(-0.4, -0.1)),
                    OffsetRange(Range(0.0, 1.5), Range(0.0, 1.0))
                ),
                "isDesert"
            ),
        )

        /**
         * Personality marks share one weight, 0.0375, and none has a condition string, so changing
         * the weight of one shifts its odds against the others. With 28 entries at that weight the
         * group totals 1.05. Blank VectorRange slots and blank velocities are null, which makes
         * them zero; Crafty Mark is the only entry that passes a Range rather than a fixed
         * number for the middle slot, so any reader of that slot has to accept either form.
         */
        private fun getPersonalityMarks(): Map<String, PokeMarkData> = mutableMapOf(
            "Rowdy Mark" to
                PokeMarkData(
                "Rowdy", 0.0375, "#B061F0",
                PokeMarkParticlesData(
                    class_2398.field_23190, 1, 1, false, null,
                    OffsetRange(Range(0.8, 1.2), Range(0.8, 1.2))
                )
            ),

            "Absent-Minded Mark" to
                PokeMarkData(
                "Spacey", 0.0375, "#687EE9",
                PokeMarkParticlesData(
                    class_2398.field_11229, 3, 1, false, null,
                    OffsetRange(Range(0.6, 1.2), Range(0.6, 1.0))
                )
            ),

            "Jittery Mark" to
                PokeMarkData(
                "Anxious", 0.0375, "#CC5E04",
                PokeMarkParticlesData(
                    class_2398.field_11204, 6, 1, false, null,
                    OffsetRange(Range(1.0, 1.2), Range(0.4, 1.0))
                )
            ),

            "Excited Mark" to
                PokeMarkData(
                "Giddy", 0.0375, "#B84444",
                PokeMarkParticlesData(
                    class_2398.field_11209, 10, 1, false, null,
                    OffsetRange(Range(0.8, 1.2), Range(0.6, 1.0))
                )
            ),

            "Charismatic Mark" to
                PokeMarkData(
                "Radiant", 0.0375, "#DDB40E",
                PokeMarkParticlesData(
                    class_2398.field_17741, 2, 1, false, null,
                    OffsetRange(Range(1.0, 1.5), Range(0.4, 1.0))
                )
            ),

            "Calmness Mark" to
                PokeMarkData(
                "Serene", 0.0375, "#307CDA",
                PokeMarkParticlesData(
                    class_2398.field_50247, 2, 1, false, null,
                    OffsetRange(Range(0.8, 1.4), Range(0.2, 1.0))
                )
            ),

            "Intense Mark" to
                PokeMarkData(
                "Feisty", 0.0375, "#D0471A",
                PokeMarkParticlesData(
                    class_2398.field_18304, 3, 1, false, null,
                    OffsetRange(Range(1.0, 1.2), Range(0.6, 1.2))
                )
            ),

            "Zoned-Out Mark" to
                PokeMarkData(
                "Daydreamer", 0.0375, "#D03E68",
                PokeMarkParticlesData(
                    class_2398.field_11245, 5, 1, false, null,
                    OffsetRange(Range(0.8, 1.2), Range(0.6, 1.2))
                )
            ),

            "Joyful Mark" to
                PokeMarkData(
                "Joyful", 0.0375, "#F7CA15",
                PokeMarkParticlesData(
                    class_2398.field_11201, 12, 1, false, null,
                    OffsetRange(Range(0.8, 1.2), Range(0.8, 1.2))
                )
            ),

            "Angry Mark" to
                PokeMarkData(
                "Furious", 0.0375, "#E93333",
                PokeMarkParticlesData(
                    class_2398.field_11251, 2, 1, false, null,
                    OffsetRange(Range(0.8, 1.2), Range(0.5, 1.0))
                )
            ),

            "Smiley Mark" to
                PokeMarkData(
                "Beaming", 0.0375, "#F27272",
                PokeMarkParticlesData(
                    class_2398.field_22248, 2, 1, false, null,
                    OffsetRange(Range(1.0, 1.5), Range(0.5, 1.0))
                )
            ),

            "Teary Mark" to
                PokeMarkData(
                "Teary-Eyed", 0.0375, "#4E9AC9",
                PokeMarkParticlesData(
                    class_2398.field_11244, 1, 2, false,
                    VectorRange(null, -0.01, null),
                    OffsetRange(Range(0.4, 1.0), Range(0.4, 1.0))
                )
            ),

            "Upbeat Mark" to
                PokeMarkData(
                "Chipper", 0.0375, "#7BD152",
                PokeMarkParticlesData(
                    class_2398.field_11224, 6, 1, false, null,
                    OffsetRange(Range(0.0, 1.5), Range(0.5, 1.0))
                )
            ),

            "Peeved Mark" to
                PokeMarkData(
                "Grumpy", 0.0375, "#99958C",
                PokeMarkParticlesData(
                    class_2398.field_23114, 10, 1, false, null,
                    OffsetRange(Range(0.2, 1.4), Range(0.8, 1.2))
                )
            ),

            "Intellectual Mark" to
                PokeMarkData(
                "Scholar", 0.0375, "#BFC5D1",
                PokeMarkParticlesData(
                    class_2398.field_11215, 1, 1, false, null,
                    OffsetRange(Range(0.2, 1.4), Range(0.0, 1.2))
                )
            ),

            "Ferocious Mark" to
                PokeMarkData(
                "Rampaging", 0.0375, "#DD2626",
                PokeMarkParticlesData(
                    class_2398.field_50250, 8, 1, false, null,
                    OffsetRange(Range(0.8, 1.2), Range(0.7, 1.0))
                )
            ),

            "Crafty Mark" to
                PokeMarkData(
                "Opportunist", 0.0375, "#57535C",
                PokeMarkParticlesData(
                    class_2398.field_11213, 2, 1, false,
                    VectorRange(null, Range(0.0, 0.3), null),
                    OffsetRange(Range(1.0, 1.2), Range(0.2, 0.8))
                )
            ),

            "Scowling Mark" to
                PokeMarkData(
                "Stern", 0.0375, "#963742",
                PokeMarkParticlesData(
                    class_2398.field_11205, 4, 2, false, null,
                    OffsetRange(Range(0.8, 1.4), Range(0.2, 1.2))
                )
            ),

            "Kindly Mark" to
                PokeMarkData(
                "Kindhearted", 0.0375, "#61AADD",
                PokeMarkParticlesData(
                    class_2398.field_50249, 2, 1, false, null,
                    OffsetRange(Range(0.8, 1.4), Range(0.2, 1.0))
                )
            ),

            "Flustered Mark" to
                PokeMarkData(
                "Easily Flustered", 0.0375, "#6CCBD1",
                PokeMarkParticlesData(
                    class_2398.field_11202, 1, 1, false, null,
                    OffsetRange(Range(0.8, 1.2), Range(0.4, 0.8))
                )
            ),

            "Pumped-Up Mark" to
                PokeMarkData(
                "Driven", 0.0375, "#E78113",
                PokeMarkParticlesData(
                    class_2398.field_50252, 5, 1, false, null,
                    OffsetRange(Range(1.5, 2.0), Range(0.0, 1.5))
                )
            ),

            "Zero Energy Mark" to
                PokeMarkData(
                "Apathetic", 0.0375, "#234D91",
                PokeMarkParticlesData(
                    class_2398.field_38002, 5, 1, false, null,
                    OffsetRange(Range(1.0, 1.2), Range(0.0, 0.5))
                )
            ),

            "Prideful Mark" to
                PokeMarkData(
                "Arrogant", 0.0375, "#DD8D1C",
                PokeMarkParticlesData(
                    class_2398.field_47493, 1, 1, false, null,
                    OffsetRange(Range(1.0, 1.2), Range(0.0, 0.5))
                )
            ),

            "Unsure Mark" to
                PokeMarkData(
                "Reluctant", 0.0375, "#4A427C",
                PokeMarkParticlesData(
                    class_2398.field_38004, 4, 1, false, null,
                    OffsetRange(Range(1.0, 1.5), Range(0.0, 1.0))
                )
            ),

            "Humble Mark" to
                PokeMarkData(
                "Humble", 0.0375, "#BABABA",
                PokeMarkParticlesData(
                    class_2398.field_46911, 4, 1, false, null,
                    OffsetRange(Range(1.0, 1.5), Range(0.0, 1.0))
                )
            ),

            "Thorny Mark" to
                PokeMarkData(
                "Pompous", 0.0375, "#D681B7",
                PokeMarkParticlesData(
                    class_2398.field_43379, 6, 1, false, null,
                    OffsetRange(Range(1.0, 1.5), Range(0.4, 1.0))
                )
            ),

            "Vigor Mark" to
                PokeMarkData(
                "Lively", 0.0375, "#D32A2A",
                PokeMarkParticlesData(
                    class_2398.field_27783, 4, 1, false, null,
                    OffsetRange(Range(1.0, 1.2), Range(0.0, 1.0))
                )
            ),

            "Slump Mark" to
                PokeMarkData(
                "Worn-Out", 0.0375, "#C3C9DF",
                PokeMarkParticlesData(
                    class_2398.field_46763, 3, 1, false,
                    VectorRange(null, -0.18, null),
                    OffsetRange(Range(0.5, 1.5), Range(0.5, 0.8))
                )
            )
        )
    }
}
