// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class DataComponentMap {
    final Map<DataComponentType<?>, Object> values = new HashMap<>();

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) values.get(type); }

    public boolean has(DataComponentType<?> type) { return values.containsKey(type); }

    public <T> void set(DataComponentType<T> type, @Nullable T value) {
        if (value == null) values.remove(type);
        else values.put(type, value);
    }

    public void applyPatch(DataComponentPatch patch) { patch.changes.forEach((t, v) -> set(cast(t), v)); }

    @SuppressWarnings("unchecked")
    private static DataComponentType<Object> cast(DataComponentType<?> type) { return (DataComponentType<Object>) type; }
}
