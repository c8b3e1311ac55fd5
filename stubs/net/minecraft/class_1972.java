// Stand-in for the game's biome keys that the mod names.
package net.minecraft;

public final class class_1972 {
    /** Desert. */
    public static final class_5321<class_1959> field_9424 = new class_5321<>(class_2960.method_60655("minecraft", "desert"));
    /** Badlands. */
    public static final class_5321<class_1959> field_9415 = new class_5321<>(class_2960.method_60655("minecraft", "badlands"));
    /** Eroded badlands. */
    public static final class_5321<class_1959> field_9443 = new class_5321<>(class_2960.method_60655("minecraft", "eroded_badlands"));
}
