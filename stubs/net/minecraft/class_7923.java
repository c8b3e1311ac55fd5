// Stand-in for the game's built-in registries; only the particle types are used.
package net.minecraft;

import java.lang.invoke.MethodHandles;

public final class class_7923 {
    public static final class_2378<class_2400> field_41180 = new class_2378<>();

    static {
        // Registers the particle types, as the game's bootstrap does, before any id is looked up.
        try {
            MethodHandles.lookup().ensureInitialized(class_2398.class);
        } catch (IllegalAccessException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
