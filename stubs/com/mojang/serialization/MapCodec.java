// Replacement for DataFixerUpper's com.mojang.serialization.MapCodec: reads and writes a value as entries of a map (a record's fields).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public abstract class MapCodec<A> {
    /** Adds the value's entries to {@code prefix} and returns it. */
    public abstract <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix);

    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);

    /** This codec as one field of a record whose value {@code getter} takes from the record. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    /** A map with no entries that always reads {@code value}. */
    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>() {
            @Override public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix) { return DataResult.success(prefix); }
            @Override public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) { return DataResult.success(value); }
        };
    }

    /** The whole serialized value is the map. */
    public Codec<A> codec() {
        MapCodec<A> mapCodec = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
                return mapCodec.encode(input, ops, new LinkedHashMap<>()).map(ops::createMap);
            }

            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return ops.getMap(input).flatMap(map -> mapCodec.decode(ops, map));
            }

            @Override public String toString() { return mapCodec.toString(); }
        };
    }
}
