// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private T value;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public T value() { return get(); }
    public ResourceLocation getId() { return key.location(); }

    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null) {
            Registry<?> registry = BuiltInRegistries.REGISTRY.get(key.registry());
            value = registry == null ? null : (T) registry.getOptional(key.location()).orElse(null);
            if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.location());
        }
        return value;
    }
}
