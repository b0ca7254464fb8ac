// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
  ResourceKey<R> k;
  T v;
  DeferredHolder(ResourceKey<R> k) { this.k = k; }
  public ResourceLocation getId() { return k.location(); }
  /**
   * Unbound ids throw NoSuchElementException; NeoForge throws NullPointerException.
   */
  public T get() { return v != null ? v : (v = (T) BuiltInRegistries.REGISTRY.get(k.registry()).getOptional(getId()).orElseThrow()); }
}
