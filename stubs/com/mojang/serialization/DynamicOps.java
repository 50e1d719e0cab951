// Replacement for DataFixerUpper's com.mojang.serialization.DynamicOps: how codecs build and read one serialized format (JSON, NBT).
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T empty();
    T createString(String value);
    /** A number of the value's own kind (Integer, Long, Double, ...), where the format keeps kinds. */
    T createNumeric(Number value);
    T createBoolean(boolean value);
    T createList(Stream<T> elements);
    /** A map of string keys, in the given order. */
    T createMap(Map<String, T> entries);

    DataResult<String> getStringValue(T input);
    DataResult<Number> getNumberValue(T input);
    DataResult<Boolean> getBooleanValue(T input);
    DataResult<Stream<T>> getStream(T input);
    DataResult<Map<String, T>> getMap(T input);
}
