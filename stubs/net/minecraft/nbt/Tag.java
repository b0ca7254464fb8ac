// Stand-in for Minecraft.
package net.minecraft.nbt;
import com.google.gson.*;
public interface Tag {
  int TAG_COMPOUND = 10;
  byte getId();
  Tag copy();
  /**
   * Falls back to toString(), where Minecraft gives the tag's SNBT text.
   */
  default String getAsString() { return toString(); }
  // JSON form: [id, payload].
  static JsonElement toJson(Tag t) {
    JsonArray a = new JsonArray();
    a.add(t.getId());
    if (t instanceof CompoundTag c) {
      JsonObject o = new JsonObject();
      c.tags.forEach((k, v) -> o.add(k, toJson(v)));
      a.add(o);
    } else if (t instanceof ListTag l) {
      JsonArray b = new JsonArray();
      l.forEach(x -> b.add(toJson(x)));
      a.add(b);
    } else if (t instanceof NumericTag n) a.add(n.value());
    else a.add(t.getAsString());
    return a;
  }
  static Tag fromJson(JsonElement j) {
    JsonArray a = j.getAsJsonArray();
    byte id = a.get(0).getAsByte();
    JsonElement p = a.get(1);
    if (id == 10) {
      CompoundTag c = new CompoundTag();
      p.getAsJsonObject().entrySet().forEach(e -> c.put(e.getKey(), fromJson(e.getValue())));
      return c;
    }
    if (id != 9) return id == 8 ? StringTag.valueOf(p.getAsString()) : new NumericTag(id, p.getAsDouble());
    ListTag l = new ListTag();
    p.getAsJsonArray().forEach(e -> l.add(fromJson(e)));
    return l;
  }
}
