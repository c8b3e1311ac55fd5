/*
 * Mutable serializable settings for one mark, covering its title, chance, color string, particle
 * settings and condition string, with a default for each field.
 */
package com.torderex.poke_marks.core.config.data

import dev.isxander.yacl3.config.v2.api.SerialEntry

data class PokeMarkData(
    @SerialEntry @JvmField var title: String = "",
    @SerialEntry @JvmField var chance: Double = 50.0,
    @SerialEntry @JvmField var color: String = "#FFFFFF",
    @SerialEntry @JvmField var particles: PokeMarkParticlesData = PokeMarkParticlesData(),
    @SerialEntry @JvmField var condition: String = ""
)
