// Stand-in for Mojang DataFixerUpper.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public interface MapCodec<A> {
  /**
   * Reads straight from a JsonObject, not through DynamicOps as DFU's MapCodec does.
   */
  A read(JsonObject o);
  void write(A v, JsonObject o);
  static <A> MapCodec<A> of(Function<JsonObject, A> r, BiConsumer<A, JsonObject> w) {
    return new MapCodec<>() {
      public A read(JsonObject o) { return r.apply(o); }
      public void write(A v, JsonObject o) { w.accept(v, o); }
    };
  }
  default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> g) { return new RecordCodecBuilder<>(this, g); }
  default Codec<A> codec() {
    return Codec.of(j -> read(j.getAsJsonObject()), v -> {
      JsonObject o = new JsonObject();
      write(v, o);
      return o;
    });
  }
}
