// Stand-in for Minecraft's net.minecraft.world.level.storage.TagValueInput: a ValueInput that reads from a CompoundTag.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;

/**
 * Minecraft's TagValueInput is made by a factory with a problem reporter and registry lookup. This
 * stub has a public constructor, reads through plain NbtOps and drops failed reads silently.
 */
public final class TagValueInput implements ValueInput {
    private final CompoundTag tag;

    public TagValueInput(CompoundTag tag) {
        this.tag = tag;
    }

    @Override public int getIntOr(String key, int fallback) { return tag.getIntOr(key, fallback); }
    @Override public long getLongOr(String key, long fallback) { return tag.getLongOr(key, fallback); }
    @Override public float getFloatOr(String key, float fallback) { return tag.getFloatOr(key, fallback); }
    @Override public double getDoubleOr(String key, double fallback) { return tag.getDoubleOr(key, fallback); }
    @Override public boolean getBooleanOr(String key, boolean fallback) { return tag.getBooleanOr(key, fallback); }
    @Override public String getStringOr(String key, String fallback) { return tag.getStringOr(key, fallback); }

    @Override
    public Optional<Integer> getInt(String key) {
        return tag.contains(key) ? Optional.of(tag.getIntOr(key, 0)) : Optional.empty();
    }

    @Override
    public <T> Optional<T> read(String key, Codec<T> codec) {
        Tag t = tag.get(key);
        return t == null ? Optional.empty() : codec.parse(NbtOps.INSTANCE, t).result();
    }

    @Override
    public <T> Optional<TypedInputList<T>> list(String key, Codec<T> codec) {
        if (!(tag.get(key) instanceof ListTag l)) return Optional.empty();
        List<T> values = new ArrayList<>();
        for (Tag t : l) codec.parse(NbtOps.INSTANCE, t).result().ifPresent(values::add);
        return Optional.of(new TypedInputList<>() {
            @Override public java.util.Iterator<T> iterator() { return values.iterator(); }
            @Override public java.util.stream.Stream<T> stream() { return values.stream(); }
            @Override public boolean isEmpty() { return values.isEmpty(); }
        });
    }

    @Override
    public Optional<ValueInput> child(String key) {
        return tag.getCompound(key).map(TagValueInput::new);
    }
}
