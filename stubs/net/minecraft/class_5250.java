// Stand-in for the game's mutable text: a styled string followed by the texts appended to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 {
    private final String text;
    private final List<class_5250> siblings = new ArrayList<>();
    private class_2583 style = new class_2583(null);

    class_5250(String text) {
        this.text = text;
    }

    /** Restyles this text. */
    public class_5250 method_27694(UnaryOperator<class_2583> restyle) {
        style = restyle.apply(style);
        return this;
    }

    /** Appends a text. */
    public class_5250 method_10852(class_5250 sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        StringBuilder builder = new StringBuilder(text);
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }

    /** Each part quoted, with its colour as #RRGGBB where it has one. */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("\"" + text + "\"" + style);
        siblings.forEach(sibling -> builder.append(" + ").append(sibling));
        return builder.toString();
    }
}
