// Stand-in for the game's particle types: each constant the mod names, registered under its id.
// Ids whose name the mod does not show get a distinct one of their own.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11201 = register("heart");
    public static final class_2400 field_11202 = register("splash");
    public static final class_2400 field_11204 = register("cloud");
    public static final class_2400 field_11205 = register("crit");
    public static final class_2400 field_11209 = register("damage_indicator");
    public static final class_2400 field_11213 = register("instant_effect");
    public static final class_2400 field_11215 = register("enchant");
    public static final class_2400 field_11224 = register("note");
    public static final class_2400 field_11229 = register("nautilus");
    public static final class_2400 field_11241 = register("bubble_pop");
    public static final class_2400 field_11244 = register("fishing");
    public static final class_2400 field_11245 = register("effect");
    public static final class_2400 field_11251 = register("smoke");
    public static final class_2400 field_17430 = register("campfire_cosy_smoke");
    public static final class_2400 field_17741 = register("composter");
    public static final class_2400 field_18304 = register("falling_lava");
    public static final class_2400 field_22246 = register("soul_fire_flame");
    public static final class_2400 field_22247 = register("ash");
    /**
     * No particle type in the game has a path such as particle_22248, so any printed id of this
     * form differs from what the game would show.
     */
    public static final class_2400 field_22248 = register("particle_22248");
    public static final class_2400 field_23114 = register("soul");
    public static final class_2400 field_23190 = register("particle_23190");
    public static final class_2400 field_27783 = register("particle_27783");
    public static final class_2400 field_28013 = register("snowflake");
    public static final class_2400 field_28479 = register("glow");
    public static final class_2400 field_29644 = register("particle_29644");
    public static final class_2400 field_29645 = register("particle_29645");
    public static final class_2400 field_38002 = register("particle_38002");
    public static final class_2400 field_38004 = register("particle_38004");
    public static final class_2400 field_43379 = register("particle_43379");
    public static final class_2400 field_46763 = register("particle_46763");
    public static final class_2400 field_46911 = register("particle_46911");
    public static final class_2400 field_47493 = register("particle_47493");
    public static final class_2400 field_50247 = register("particle_50247");
    public static final class_2400 field_50249 = register("particle_50249");
    public static final class_2400 field_50250 = register("particle_50250");
    public static final class_2400 field_50252 = register("particle_50252");

    /**
     * Each type here is a bare object with no flag, whereas the game's option-less particle types
     * carry a flag that lets them show past the particle limit.
     */
    private static class_2400 register(String name) {
        return class_7923.field_41180.register(class_2960.method_60655("minecraft", name), new class_2400());
    }
}
