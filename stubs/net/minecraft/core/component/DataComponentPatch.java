// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;

public final class DataComponentPatch {
    final Map<DataComponentType<?>, Object> changes;

    private DataComponentPatch(Map<DataComponentType<?>, Object> changes) { this.changes = changes; }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<DataComponentType<?>, Object> changes = new HashMap<>();

        public <T> Builder set(DataComponentType<T> type, T value) {
            changes.put(type, value);
            return this;
        }

        public <T> Builder remove(DataComponentType<T> type) {
            changes.put(type, null);
            return this;
        }

        public DataComponentPatch build() { return new DataComponentPatch(changes); }
    }
}
