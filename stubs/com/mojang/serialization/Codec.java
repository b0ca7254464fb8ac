// Stand-in for Mojang DataFixerUpper. Only JsonOps is supported.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
public interface Codec<A> {
  Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);
  Codec<Integer> INT = of(JsonElement::getAsInt, JsonPrimitive::new);
  A read(JsonElement j);
  /**
   * DFU's Codec has no write; it encodes through encodeStart, which returns a DataResult.
   */
  JsonElement write(A v);
  static <A> Codec<A> of(Function<JsonElement, A> r, Function<A, JsonElement> w) {
    return new Codec<>() {
      public A read(JsonElement j) { return r.apply(Objects.requireNonNull(j.isJsonNull() ? null : j, "missing value")); }
      public JsonElement write(A v) { return w.apply(v); }
    };
  }
  /**
   * The ops argument is ignored and the input is cast to JsonElement; any RuntimeException while
   * reading becomes the error.
   */
  default <T> DataResult<A> parse(DynamicOps<T> ops, T in) {
    try { return DataResult.success(read((JsonElement) in)); } catch (RuntimeException e) { return DataResult.error(e::toString); }
  }
  default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return of(j -> to.apply(read(j)), v -> write(from.apply(v))); }
  static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> k, Codec<V> v) {
    return of(j -> {
      Map<K, V> m = new LinkedHashMap<>();
      j.getAsJsonObject().entrySet().forEach(e -> m.put(k.read(new JsonPrimitive(e.getKey())), v.read(e.getValue())));
      return m;
    }, m -> {
      JsonObject o = new JsonObject();
      m.forEach((a, b) -> o.add(k.write(a).getAsString(), v.write(b)));
      return o;
    });
  }
  default MapCodec<A> fieldOf(String n) { return MapCodec.of(o -> read(Objects.requireNonNull(o.get(n), "No key " + n)), (v, o) -> o.add(n, write(v))); }
  default MapCodec<Optional<A>> optionalFieldOf(String n) { return MapCodec.of(o -> o.has(n) ? Optional.of(read(o.get(n))) : Optional.empty(), (v, o) -> v.ifPresent(x -> o.add(n, write(x)))); }
}
