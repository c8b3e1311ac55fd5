// Stand-in for the game's text style; only the colour is kept.
package net.minecraft;

public class class_2583 {
    private final class_5251 color;

    class_2583(class_5251 color) {
        this.color = color;
    }

    /** This style with a colour. */
    public class_2583 method_27703(class_5251 color) {
        return new class_2583(color);
    }

    @Override
    public String toString() {
        return color == null ? "" : " " + color;
    }
}
