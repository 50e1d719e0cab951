// Replacement for DataFixerUpper's com.mojang.serialization.Codec: turns a value into a serialized form (through DynamicOps) and back.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Codecs for strings, booleans and numbers, plus combinators for lists, map fields and type
 * mapping, all built on DynamicOps, so one codec serves any format. Failures come back as
 * DataResult errors rather than exceptions.
 */
public interface Codec<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    Codec<String> STRING = new Codec<>() {
        @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String input) { return DataResult.success(ops.createString(input)); }
        @Override public <T> DataResult<String> parse(DynamicOps<T> ops, T input) { return ops.getStringValue(input); }
        @Override public String toString() { return "String"; }
    };
    Codec<Boolean> BOOL = new Codec<>() {
        @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Boolean input) { return DataResult.success(ops.createBoolean(input)); }
        @Override public <T> DataResult<Boolean> parse(DynamicOps<T> ops, T input) { return ops.getBooleanValue(input); }
        @Override public String toString() { return "Bool"; }
    };
    Codec<Integer> INT = new Codec<>() {
        @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Integer input) { return DataResult.success(ops.createNumeric(input)); }
        @Override public <T> DataResult<Integer> parse(DynamicOps<T> ops, T input) { return ops.getNumberValue(input).map(Number::intValue); }
        @Override public String toString() { return "Int"; }
    };
    Codec<Long> LONG = new Codec<>() {
        @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Long input) { return DataResult.success(ops.createNumeric(input)); }
        @Override public <T> DataResult<Long> parse(DynamicOps<T> ops, T input) { return ops.getNumberValue(input).map(Number::longValue); }
        @Override public String toString() { return "Long"; }
    };
    Codec<Double> DOUBLE = new Codec<>() {
        @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Double input) { return DataResult.success(ops.createNumeric(input)); }
        @Override public <T> DataResult<Double> parse(DynamicOps<T> ops, T input) { return ops.getNumberValue(input).map(Number::doubleValue); }
        @Override public String toString() { return "Double"; }
    };

    /** A codec that writes nothing and always reads {@code value}. */
    static <A> Codec<A> unit(A value) {
        return new Codec<>() {
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return DataResult.success(ops.createMap(Map.of())); }
            @Override public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return DataResult.success(value); }
            @Override public String toString() { return "Unit[" + value + "]"; }
        };
    }

    /** A list of this codec's values; decoding gives an unmodifiable list and fails on the first bad element. */
    default Codec<List<A>> listOf() {
        Codec<A> element = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> input) {
                List<T> out = new ArrayList<>(input.size());
                for (A a : input) {
                    DataResult<T> r = element.encodeStart(ops, a);
                    // Encoding stops at the first element that fails and returns that element's
                    // error, so no partial list is built.
                    if (r.isError()) return r;
                    out.add(r.getOrThrow());
                }
                return DataResult.success(ops.createList(out.stream()));
            }

            @Override
            public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
                return ops.getStream(input).flatMap(stream -> {
                    List<A> out = new ArrayList<>();
                    // The stream is walked once through its iterator. The reported index is the
                    // count of elements already read, so a bad third element is reported as "List
                    // element 2".
                    for (T t : (Iterable<T>) stream::iterator) {
                        DataResult<A> r = element.parse(ops, t);
                        if (r.isError()) {
                            int index = out.size();
                            return DataResult.error(() -> "List element " + index + ": " + r.error().get().message());
                        }
                        out.add(r.getOrThrow());
                    }
                    return DataResult.success(List.copyOf(out));
                });
            }

            @Override public String toString() { return "List[" + element + "]"; }
        };
    }

    /** This value under key {@code name} of a map; reading fails when the key is missing. */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix) {
                return codec.encodeStart(ops, input).map(t -> { prefix.put(name, t); return prefix; });
            }

            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                T t = input.get(name);
                if (t == null) return DataResult.error(() -> "Missing field \"" + name + "\"");
                return codec.parse(ops, t);
            }

            @Override public String toString() { return "Field[" + name + ": " + codec + "]"; }
        };
    }

    /** Like fieldOf, but a missing key reads as {@code defaultValue} (a present but bad value is still an error). */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix) {
                return codec.encodeStart(ops, input).map(t -> { prefix.put(name, t); return prefix; });
            }

            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                T t = input.get(name);
                if (t == null || Objects.equals(t, ops.empty())) return DataResult.success(defaultValue);
                return codec.parse(ops, t);
            }

            @Override public String toString() { return "OptionalField[" + name + ": " + codec + "]"; }
        };
    }

    /** The same serialized form read as another type: {@code to} after decoding, {@code from} before encoding. */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> codec = this;
        return new Codec<>() {
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) { return codec.encodeStart(ops, from.apply(input)); }
            @Override public <T> DataResult<S> parse(DynamicOps<T> ops, T input) { return codec.parse(ops, input).map(to); }
            @Override public String toString() { return codec + "[xmapped]"; }
        };
    }
}
