/*
 * Mutable serializable particle settings for a mark, covering particle type, spawn rate and count,
 * whether velocity follows rotation, and velocity and offset ranges, each with a default.
 */
package com.torderex.poke_marks.core.config.data

import dev.isxander.yacl3.config.v2.api.SerialEntry
import net.minecraft.class_2398
import net.minecraft.class_2400

data class PokeMarkParticlesData(
    @SerialEntry @JvmField var particleType: class_2400 = class_2398.field_28479,
    @SerialEntry @JvmField var spawnRate: Int = 1,
    @SerialEntry @JvmField var spawnCount: Int = 1,
    @SerialEntry @JvmField var velocityAffectedByRotation: Boolean = false,
    @SerialEntry @JvmField var velocity: VectorRange = VectorRange(0.0, 0.0, 0.0),
    @SerialEntry @JvmField var offset: OffsetRange = OffsetRange(
        x = Range(0.0, 0.0),
        y = Range(0.0, 0.0)
    )
) {
    companion object {
        /**
         * A null velocity is a VectorRange of zeros.
         */
        operator fun invoke(
            particleType: class_2400,
            spawnRate: Int,
            spawnCount: Int,
            velocityAffectedByRotation: Boolean,
            velocity: VectorRange?,
            offset: OffsetRange
        ): PokeMarkParticlesData = PokeMarkParticlesData(
            particleType, spawnRate, spawnCount, velocityAffectedByRotation, velocity ?: VectorRange(0.0, 0.0, 0.0), offset
        )
    }
}
