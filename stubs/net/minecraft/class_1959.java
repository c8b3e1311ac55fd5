// Stand-in for the game's biome: one precipitation for all of it.
package net.minecraft;

public class class_1959 {
    private final class_1963 precipitation;

    public class_1959(class_1963 precipitation) {
        this.precipitation = precipitation;
    }

    /** The precipitation at a position. */
    public class_1963 method_48162(class_2338 pos) {
        // The position is ignored; the game's biome checks the temperature there.
        return precipitation;
    }

    /** Precipitation: none, rain, or snow (field_9383, the name the mod uses). */
    public enum class_1963 {
        NONE, RAIN, field_9383
    }
}
