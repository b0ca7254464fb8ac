// Stand-in for Mojang DataFixerUpper.
package com.mojang.serialization.codecs;
import com.google.gson.*;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.function.*;
public record RecordCodecBuilder<O, F>(MapCodec<F> f, Function<O, F> g) {
  public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> b) { return b.apply(new Instance<>()).codec(); }
  F r(JsonObject o) { return f.read(o); }
  void w(O v, JsonObject o) { f.write(g.apply(v), o); }
  /**
   * Unlike DFU, group accepts only two or three fields here.
   */
  public static class Instance<O> {
    public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
    public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
  }
  public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
    public MapCodec<O> apply(Instance<O> i, BiFunction<A, B, O> f) { return MapCodec.of(o -> f.apply(a.r(o), b.r(o)), (v, o) -> { a.w(v, o); b.w(v, o); }); }
  }
  public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
    public MapCodec<O> apply(Instance<O> i, Function3<A, B, C, O> f) { return MapCodec.of(o -> f.apply(a.r(o), b.r(o), c.r(o)), (v, o) -> { a.w(v, o); b.w(v, o); c.w(v, o); }); }
  }
}
