// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    public static StringTag valueOf(String value) { return new StringTag(value); }

    public byte getId() { return 8; }

    public Tag copy() { return this; }

    public String getAsString() { return value; }
}
