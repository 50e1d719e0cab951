// Stand-in for Minecraft's net.minecraft.world.level.storage.ValueOutput: where an object writes its saved fields.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

public interface ValueOutput {
    void putInt(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void putDouble(String key, double value);

    void putBoolean(String key, boolean value);

    void putString(String key, String value);

    /** Writes the value through its codec. */
    <T> void store(String key, Codec<T> codec, T value);

    /** store, or nothing for null. */
    default <T> void storeNullable(String key, Codec<T> codec, T value) {
        if (value != null) store(key, codec, value);
    }

    void discard(String key);

    /** A nested object under key. */
    ValueOutput child(String key);

    /** A list under key whose elements are written through the codec. */
    <T> TypedOutputList<T> list(String key, Codec<T> codec);

    interface TypedOutputList<T> {
        void add(T value);

        boolean isEmpty();
    }
}
