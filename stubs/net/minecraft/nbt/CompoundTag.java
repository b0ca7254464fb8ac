// Stand-in for Minecraft.
package net.minecraft.nbt;
import com.mojang.serialization.*;
import java.util.*;
public class CompoundTag implements Tag {
  public static final Codec<CompoundTag> CODEC = Codec.of(j -> (CompoundTag) Tag.fromJson(j), Tag::toJson);
  final Map<String, Tag> tags = new LinkedHashMap<>();
  public byte getId() { return 10; }
  public CompoundTag copy() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.put(k, v.copy())); return c; }
  public boolean isEmpty() { return tags.isEmpty(); }
  public Tag put(String k, Tag t) { return tags.put(k, t); }
  public Tag get(String k) { return tags.get(k); }
  public boolean contains(String k) { return tags.containsKey(k); }
  /**
   * Type 99 matches no tag here, whereas Minecraft treats it as any numeric type.
   */
  public boolean contains(String k, int type) { return contains(k) && get(k).getId() == type; }
  /**
   * Every number is kept as a double, unlike Minecraft's typed numeric tags.
   */
  void num(String k, int id, double v) { put(k, new NumericTag((byte) id, v)); }
  public void putInt(String k, int v) { num(k, 3, v); }
  public void putDouble(String k, double v) { num(k, 6, v); }
  public void putBoolean(String k, boolean v) { num(k, 1, v ? 1 : 0); }
  public void putString(String k, String v) { put(k, StringTag.valueOf(v)); }
  double num(String k) { return get(k) instanceof NumericTag n ? n.value() : 0; }
  public int getInt(String k) { return (int) num(k); }
  public double getDouble(String k) { return num(k); }
  public boolean getBoolean(String k) { return getInt(k) != 0; }
  public String getString(String k) { return get(k) instanceof StringTag s ? s.value() : ""; }
  public CompoundTag getCompound(String k) { return get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
  public ListTag getList(String k, int type) { return get(k) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == type) ? l : new ListTag(); }
  public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
  public int hashCode() { return tags.hashCode(); }
  public String toString() { return tags.toString(); }
}
