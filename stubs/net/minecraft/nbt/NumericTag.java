// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;
public record NumericTag(byte getId, double value) implements Tag {
  public Tag copy() { return this; }
}
