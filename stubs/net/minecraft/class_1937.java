// Stand-in for the game's world: its weather, its clock and its particles, which it prints.
package net.minecraft;

import java.util.Locale;

public class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    private final boolean raining;
    private final boolean thundering;
    private long dayTime;
    private long gameTime;

    public class_1937(boolean raining, boolean thundering, long dayTime, long gameTime) {
        this.raining = raining;
        this.thundering = thundering;
        this.dayTime = dayTime;
        this.gameTime = gameTime;
    }

    /** One server tick: the game time and the day time count on by one. */
    public void tickTime() {
        gameTime++;
        dayTime++;
    }

    /** Is day: the first half of each 24000-tick day. */
    public boolean method_8530() {
        // The game's test uses sky darkness, which rain and thunder raise; here only the clock
        // counts.
        return dayTime % 24000 < 12000;
    }

    /** Is night. */
    public boolean method_23886() {
        return !method_8530();
    }

    /** The day time, which counts on across days. */
    public long method_8532() {
        return dayTime;
    }

    /** The game time. */
    public long method_8510() {
        return gameTime;
    }

    public boolean method_8419() {
        return raining;
    }

    public boolean method_8546() {
        return thundering;
    }

    /** Adds a particle; here it is printed with its type id, position and velocity. */
    public void method_8406(class_2400 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        System.out.printf(Locale.ROOT, "tick %d: particle %s at %.2f %.2f %.2f velocity %.2f %.2f %.2f%n",
                gameTime, class_7923.field_41180.method_10221(type), x, y, z, velocityX, velocityY, velocityZ);
    }
}
