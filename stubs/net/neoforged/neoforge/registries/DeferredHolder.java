// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  final ResourceKey<R> key;
  T v;
  DeferredHolder(ResourceKey<R> k) { key = k; }
  public T value() { return get(); }
  public ResourceLocation getId() { return key.location(); }
  public T get() { return v != null ? v : (v = (T) BuiltInRegistries.REGISTRY.get(key.registry()).getOptional(getId()).orElseThrow(() -> new NullPointerException("Unbound value: " + getId()))); }
}
