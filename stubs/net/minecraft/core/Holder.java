// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.core;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) { return () -> value; }

    class Reference<T> implements Holder<T> {
        private final Registry<T> registry;
        private final ResourceKey<T> key;
        private final T value;

        Reference(Registry<T> registry, ResourceKey<T> key, T value) {
            this.registry = registry;
            this.key = key;
            this.value = value;
        }

        public T value() { return value; }

        public ResourceKey<T> key() { return key; }

        public boolean is(ResourceKey<T> other) { return key.equals(other); }

        @Nullable
        public <A> A getData(DataMapType<T, A> type) { return registry.getData(type, key); }
    }
}
