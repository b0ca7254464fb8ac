// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface HolderLookup {
  interface RegistryLookup<T> {
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);
  }
  interface Provider {
    /**
     * Looks up built-in registries for every provider, even EMPTY.
     */
    default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> k) { return (RegistryLookup<T>) Objects.requireNonNull(BuiltInRegistries.REGISTRY.get(k.location()), "Missing registry " + k.location()); }
  }
}
