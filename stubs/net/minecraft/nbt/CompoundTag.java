// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: an NBT map of named tags with typed getters and defaults.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class CompoundTag implements Tag {
    /** Any DynamicOps value that is a map, converted tag by tag. */
    public static final Codec<CompoundTag> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, CompoundTag input) {
            return DataResult.success(NbtOps.convertTo(ops, input));
        }

        @Override
        public <T> DataResult<CompoundTag> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).map(map -> {
                CompoundTag tag = new CompoundTag();
                map.forEach((k, v) -> tag.put(k, NbtOps.convertFrom(ops, v)));
                return tag;
            });
        }

        @Override public String toString() { return "CompoundTag"; }
    };

    private final Map<String, Tag> tags = new LinkedHashMap<>();

    /** Stores the tag under the key and returns the tag it replaced (or null). */
    public Tag put(String key, Tag tag) { return tags.put(key, tag); }
    public void putString(String key, String value) { tags.put(key, new StringTag(value)); }
    public void putInt(String key, int value) { tags.put(key, new NumericTag(value)); }
    public void putLong(String key, long value) { tags.put(key, new NumericTag(value)); }
    public void putFloat(String key, float value) { tags.put(key, new NumericTag(value)); }
    public void putDouble(String key, double value) { tags.put(key, new NumericTag(value)); }
    /** Kept as a byte 1 or 0, as NBT has no booleans. */
    public void putBoolean(String key, boolean value) { tags.put(key, new NumericTag((byte) (value ? 1 : 0))); }

    public Tag get(String key) { return tags.get(key); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public void remove(String key) { tags.remove(key); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public int size() { return tags.size(); }
    public Set<String> keySet() { return tags.keySet(); }

    private Number number(String key) {
        return tags.get(key) instanceof NumericTag n ? n.value() : null;
    }

    /** The string stored under the key, or {@code fallback} when it is missing or not a string. */
    public String getStringOr(String key, String fallback) {
        return tags.get(key) instanceof StringTag s ? s.value() : fallback;
    }

    public int getIntOr(String key, int fallback) { Number n = number(key); return n != null ? n.intValue() : fallback; }
    public long getLongOr(String key, long fallback) { Number n = number(key); return n != null ? n.longValue() : fallback; }
    public float getFloatOr(String key, float fallback) { Number n = number(key); return n != null ? n.floatValue() : fallback; }
    public double getDoubleOr(String key, double fallback) { Number n = number(key); return n != null ? n.doubleValue() : fallback; }
    public boolean getBooleanOr(String key, boolean fallback) { Number n = number(key); return n != null ? n.byteValue() != 0 : fallback; }

    /** The compound stored under the key (the stored tag itself, not a copy), if there is one. */
    public Optional<CompoundTag> getCompound(String key) {
        return tags.get(key) instanceof CompoundTag c ? Optional.of(c) : Optional.empty();
    }

    /** The stored compound, or a new empty one when missing or not a compound. */
    public CompoundTag getCompoundOrEmpty(String key) {
        return getCompound(key).orElseGet(CompoundTag::new);
    }

    /** The stored list, or a new empty one when missing or not a list. */
    public ListTag getListOrEmpty(String key) {
        return tags.get(key) instanceof ListTag l ? l : new ListTag();
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.copy()));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && tags.equals(c.tags);
    }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v));
        return b.append('}').toString();
    }
}
