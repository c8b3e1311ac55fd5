// Stand-in for the game's integrated server: one world and its entities, ticked at the game's pace.
package net.minecraft.server;

import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1937;

public class MinecraftServer {
    private static final long NANOS_PER_TICK = 50_000_000L;

    private final class_1937 world;
    private final List<? extends class_1297> entities;

    public MinecraftServer(class_1937 world, List<? extends class_1297> entities) {
        this.world = world;
        this.entities = entities;
    }

    /** Runs the server loop, 20 ticks a second. */
    public void run(int ticks) throws InterruptedException {
        long nextTick = System.nanoTime();
        // Stops after the given count; the game's server runs until stopped.
        for (int i = 0; i < ticks; i++) {
            ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
            world.tickTime();
            for (class_1297 entity : entities) {
                entity.field_6012++;
                entity.tick();
            }
            nextTick += NANOS_PER_TICK;
            long wait = nextTick - System.nanoTime();
            if (wait > 0) Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
        }
    }
}
