// Stand-in for Minecraft.
package net.minecraft.core;
import net.minecraft.resources.*;
import net.neoforged.neoforge.registries.datamaps.*;
public interface Holder<T> {
  T value();
  record Reference<T>(Registry<T> registry, ResourceKey<T> key, T value) implements Holder<T> {
    public <A> A getData(DataMapType<T, A> t) { return registry.getData(t, key); }
  }
}
