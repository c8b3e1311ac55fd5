// Stand-in for the game's particle type that takes no options; its id lives in class_7923.field_41180.
package net.minecraft;

public class class_2400 {
}
