// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.nbt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public interface Tag {
    byte getId();

    Tag copy();

    default String getAsString() { return toString(); }

    // Typed JSON form [id, payload], so a tag survives a trip through a JSON codec.
    static JsonElement toJson(Tag tag) {
        JsonArray out = new JsonArray();
        out.add(tag.getId());
        if (tag instanceof CompoundTag c) {
            JsonObject o = new JsonObject();
            c.getAllKeys().forEach(k -> o.add(k, toJson(c.get(k))));
            out.add(o);
        } else if (tag instanceof ListTag l) {
            JsonArray a = new JsonArray();
            l.forEach(t -> a.add(toJson(t)));
            out.add(a);
        } else if (tag instanceof StringTag s) {
            out.add(s.getAsString());
        } else {
            out.add(new JsonPrimitive(((NumericTag) tag).value));
        }
        return out;
    }

    static Tag fromJson(JsonElement json) {
        JsonArray a = json.getAsJsonArray();
        byte id = a.get(0).getAsByte();
        JsonElement p = a.get(1);
        switch (id) {
            case 10: {
                CompoundTag c = new CompoundTag();
                p.getAsJsonObject().entrySet().forEach(e -> c.put(e.getKey(), fromJson(e.getValue())));
                return c;
            }
            case 9: {
                ListTag l = new ListTag();
                p.getAsJsonArray().forEach(e -> l.add(fromJson(e)));
                return l;
            }
            case 8:
                return StringTag.valueOf(p.getAsString());
            default:
                return new NumericTag(id, p.getAsNumber());
        }
    }
}
