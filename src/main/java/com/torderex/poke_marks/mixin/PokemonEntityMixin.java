/*
 * On each Pokémon entity tick, reads the mark stored among the Pokémon's forced aspects, fetches
 * that mark's settings from ServerConfig and emits its particles around the entity. particleTick
 * stops quietly at each missing step: no mark, no name, no config entry. spawnParticles then
 * throttles by spawn rate and scatters spawnCount particles on a ring around the body, with random
 * height and velocity.
 */
package com.torderex.poke_marks.mixin;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.torderex.poke_marks.core.config.ServerConfig;
import com.torderex.poke_marks.core.config.data.PokeMarkData;
import com.torderex.poke_marks.core.config.data.PokeMarkParticlesData;
import com.torderex.poke_marks.entity.pokemon.utils.PokeMarkManager;

import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PokemonEntity.class)
public class PokemonEntityMixin {
    /**
     * Injected at HEAD, so the mark check runs before the original tick body.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void particleTick(CallbackInfo ci) {
        PokemonEntity self = (PokemonEntity) (Object) this;
        class_1937 level = self.method_37908();

        // The manager is rebuilt from the forced aspects on every tick, so a changed mark shows on
        // the next tick.
        PokeMarkManager markManager = new PokeMarkManager(self.getPokemon().getForcedAspects());
        if (!markManager.hasMark()) return;

        String markName = markManager.getMarkName();
        if (markName == null) return;

        PokeMarkData markData = ServerConfig.getMarkByName(markName);
        if (markData == null) return;

        spawnParticles(markData.particles, self, level);
    }

    @Unique
    private void spawnParticles(PokeMarkParticlesData particlesData, PokemonEntity self, class_1937 level) {
        // Particles are emitted only when this counter is a multiple of spawnRate; with spawnRate
        // 5, counts 0, 5 and 10 emit. spawnRate must be nonzero, because modulo by zero throws
        // ArithmeticException.
        if (self.field_6012 % particlesData.spawnRate != 0) return;

        float width = self.method_17681();
        float height = self.method_17682();

        for(int i = 0; i < particlesData.spawnCount; ++i) {
            double angle = level.field_9229.method_43058() * Math.PI * 2.0;
            double horizontalFactor = particlesData.offset.x.random(level.field_9229);
            // The point lies on a circle of radius width times horizontalFactor over two. Width
            // 1.0 and factor 0.5 give radius 0.25.
            double offsetX = Math.cos(angle) * (width * horizontalFactor / 2.0);
            double offsetZ = Math.sin(angle) * (width * horizontalFactor / 2.0);
            double verticalFactor = particlesData.offset.y.random(level.field_9229);
            // Height is a fraction of the body, so factor 0.5 on height 2.0 gives 1.0.
            double offsetY = height * verticalFactor;

            double velocityX = particlesData.velocity.x.random(level.field_9229);
            double velocityY = particlesData.velocity.y.random(level.field_9229);
            double velocityZ = particlesData.velocity.z.random(level.field_9229);

            // Rotates the horizontal velocity by the entity's yaw, and Y is kept. At 90 degrees,
            // (1, 0) becomes (0, 1).
            if(particlesData.velocityAffectedByRotation) {
                double yawRadians = Math.toRadians(self.method_5791());
                double rotatedVelocityX = Math.cos(yawRadians) * velocityX - Math.sin(yawRadians) * velocityZ;
                double rotatedVelocityZ = Math.sin(yawRadians) * velocityX + Math.cos(yawRadians) * velocityZ;
                velocityX = rotatedVelocityX;
                velocityZ = rotatedVelocityZ;
            }

            level.method_8406(
                    particlesData.particleType,
                    self.method_23317() + offsetX,
                    self.method_23318() + offsetY,
                    self.method_23321() + offsetZ,
                    velocityX,
                    velocityY,
                    velocityZ
            );
        }
    }
}
