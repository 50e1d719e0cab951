// Stand-in for Minecraft's net.minecraft.world.level.storage.ValueInput: where an object reads its saved fields back.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.Optional;

public interface ValueInput {
    int getIntOr(String key, int fallback);

    long getLongOr(String key, long fallback);

    float getFloatOr(String key, float fallback);

    double getDoubleOr(String key, double fallback);

    boolean getBooleanOr(String key, boolean fallback);

    String getStringOr(String key, String fallback);

    Optional<Integer> getInt(String key);

    /** The value under key read through its codec, if present and readable. */
    <T> Optional<T> read(String key, Codec<T> codec);

    /** A nested object under key, if there is one. */
    Optional<ValueInput> child(String key);

    /** The list under key (elements that fail to read are skipped), if there is one. */
    <T> Optional<TypedInputList<T>> list(String key, Codec<T> codec);

    interface TypedInputList<T> extends Iterable<T> {
        java.util.stream.Stream<T> stream();

        boolean isEmpty();
    }
}
