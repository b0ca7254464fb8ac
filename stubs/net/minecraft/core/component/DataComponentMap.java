// Stand-in for Minecraft.
package net.minecraft.core.component;
import java.util.*;
public class DataComponentMap {
  final Map<DataComponentType<?>, Object> values = new HashMap<>();
  public <T> T get(DataComponentType<? extends T> t) { return (T) values.get(t); }
  public <T> void set(DataComponentType<T> t, T v) { values.put(t, v); }
  public void applyPatch(DataComponentPatch p) { values.putAll(p.changes()); }
}
