// Stand-in for Minecraft.
package net.minecraft.nbt;
public record StringTag(String value) implements Tag {
  public static StringTag valueOf(String v) { return new StringTag(v); }
  public byte getId() { return 8; }
  public Tag copy() { return this; }
  public String getAsString() { return value; }
}
