// Stand-in for Mojang DataFixerUpper 8: only the members grimsoul uses.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract A read(JsonObject object);

    public abstract void write(A value, JsonObject object);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            public S read(JsonObject object) { return to.apply(self.read(object)); }

            public void write(S value, JsonObject object) { self.write(from.apply(value), object); }
        };
    }

    public Codec<A> codec() {
        return Codec.of(json -> read(json.getAsJsonObject()), value -> {
            JsonObject object = new JsonObject();
            write(value, object);
            return object;
        });
    }
}
