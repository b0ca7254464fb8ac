// Stand-in for Minecraft.
package net.minecraft.core.component;
import java.util.*;
public record DataComponentPatch(Map<DataComponentType<?>, Object> changes) {
  public static Builder builder() { return new Builder(); }
  /**
   * Has no remove, unlike Minecraft's patch builder.
   */
  public static class Builder {
    final Map<DataComponentType<?>, Object> m = new HashMap<>();
    public <T> Builder set(DataComponentType<T> t, T v) { m.put(t, v); return this; }
    public DataComponentPatch build() { return new DataComponentPatch(m); }
  }
}
