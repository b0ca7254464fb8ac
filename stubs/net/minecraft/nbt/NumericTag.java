// Stand-in for Minecraft.
package net.minecraft.nbt;
public record NumericTag(byte getId, double value) implements Tag {
  public Tag copy() { return this; }
}
