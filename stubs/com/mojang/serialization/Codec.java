// Stand-in for Mojang DataFixerUpper 8: only the members grimsoul uses. Only JsonOps is supported.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);
    Codec<Integer> INT = of(JsonElement::getAsInt, JsonPrimitive::new);
    Codec<Long> LONG = of(JsonElement::getAsLong, JsonPrimitive::new);
    Codec<Double> DOUBLE = of(JsonElement::getAsDouble, JsonPrimitive::new);
    Codec<Boolean> BOOL = of(JsonElement::getAsBoolean, JsonPrimitive::new);

    A read(JsonElement json);

    JsonElement write(A value);

    static <A> Codec<A> of(Function<JsonElement, A> reader, Function<A, JsonElement> writer) {
        return new Codec<>() {
            public A read(JsonElement json) {
                if (json == null || json.isJsonNull()) throw new IllegalArgumentException("missing value");
                return reader.apply(json);
            }

            public JsonElement write(A value) { return writer.apply(value); }
        };
    }

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        try {
            return DataResult.success(read((JsonElement) input));
        } catch (RuntimeException e) {
            return DataResult.error(() -> "Failed to parse: " + e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) {
        return DataResult.success((T) write(value));
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(json -> to.apply(read(json)), value -> write(from.apply(value)));
    }

    default Codec<List<A>> listOf() {
        return of(json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(read(e)));
            return list;
        }, list -> {
            JsonArray array = new JsonArray();
            list.forEach(e -> array.add(write(e)));
            return array;
        });
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return of(json -> {
            Map<K, V> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(keys.read(new JsonPrimitive(e.getKey())), values.read(e.getValue())));
            return map;
        }, map -> {
            JsonObject object = new JsonObject();
            map.forEach((k, v) -> object.add(keys.write(k).getAsString(), values.write(v)));
            return object;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            public A read(JsonObject object) {
                if (!object.has(name)) throw new IllegalArgumentException("No key " + name);
                return Codec.this.read(object.get(name));
            }

            public void write(A value, JsonObject object) { object.add(name, Codec.this.write(value)); }
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>() {
            public Optional<A> read(JsonObject object) {
                return object.has(name) ? Optional.of(Codec.this.read(object.get(name))) : Optional.empty();
            }

            public void write(Optional<A> value, JsonObject object) { value.ifPresent(v -> object.add(name, Codec.this.write(v))); }
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        return optionalFieldOf(name).xmap(o -> o.orElse(fallback), Optional::of);
    }
}
