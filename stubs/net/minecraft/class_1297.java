// Stand-in for the game's entity: the members that the mod's tick mixin reads.
package net.minecraft;

public class class_1297 {
    /** Ticks lived. */
    public int field_6012;
    /** Head yaw in degrees. */
    public float headYaw;
    private final class_1937 world;
    private final double x;
    private final double y;
    private final double z;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_37908() {
        return world;
    }

    /** Width. */
    public float method_17681() {
        // Fixed, like the height; the game's entities differ in size.
        return 1.0f;
    }

    /** Height. */
    public float method_17682() {
        return 1.0f;
    }

    /** Head yaw. */
    public float method_5791() {
        return headYaw;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void tick() {
    }
}
