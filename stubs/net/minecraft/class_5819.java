// Stand-in for the game's random source.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random = new Random();

    /** A double in [0, 1). */
    public double method_43058() {
        return random.nextDouble();
    }
}
