// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.registries.datamaps.*;
public class Registry<T> implements HolderLookup.RegistryLookup<T> {
  final ResourceKey<? extends Registry<T>> key;
  final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
  final Map<Object, Object> data = new HashMap<>();
  final ResourceLocation def;
  public Registry(ResourceKey<? extends Registry<T>> key, String def) {
    this.key = key;
    this.def = def == null ? null : ResourceLocation.withDefaultNamespace(def);
  }
  public static <V, T extends V> T register(Registry<V> r, String id, T v) { return register(r, ResourceLocation.withDefaultNamespace(id), v); }
  public static <V, T extends V> T register(Registry<V> r, ResourceLocation id, T v) {
    // Registration stays open here, whereas Minecraft freezes its registries after loading.
    if (r.byId.putIfAbsent(id, new Holder.Reference<>(r, ResourceKey.create(r.key, id), v)) != null) throw new IllegalStateException("Duplicate registration " + id);
    return v;
  }
  public ResourceKey<? extends Registry<T>> key() { return key; }
  public ResourceLocation getKey(T v) { var h = wrapAsHolder(v); return h == null ? def : h.key().location(); }
  public T get(ResourceLocation id) { return getOptional(id).or(() -> getOptional(def)).orElse(null); }
  public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(byId.get(id)).map(Holder.Reference::value); }
  public Stream<T> stream() { return holders().map(Holder.Reference::value); }
  public Stream<Holder.Reference<T>> holders() { return byId.values().stream(); }
  /**
   * Returns null for an unregistered value, where Minecraft wraps it in a direct holder.
   */
  public Holder.Reference<T> wrapAsHolder(T v) { return holders().filter(h -> h.value() == v).findFirst().orElse(null); }
  public Holder.Reference<T> getOrThrow(ResourceKey<T> k) { return Objects.requireNonNull(byId.get(k.location()), "Missing element " + k.location()); }
  public <A> A getData(DataMapType<T, A> t, ResourceKey<T> k) { return (A) data.get(List.of(t, k)); }
  public <A> void putData(DataMapType<T, A> t, ResourceKey<T> k, A v) { data.put(List.of(t, k), v); }
}
