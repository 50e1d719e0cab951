// Stand-in for Minecraft's net.minecraft.nbt.NbtOps: DynamicOps over NBT tags, so codecs can save to and load from NBT.
package net.minecraft.nbt;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Lets codecs read and write NBT, and converts tags to and from other DynamicOps formats by trying
 * map, list, string, number and boolean in that order, falling back to EndTag. Unlike Minecraft,
 * which keeps separate byte, short, int, long, float and double tags, this stub stores every
 * number in one NumericTag that holds the given Number. It has no array tags, so getStream accepts
 * only a ListTag.
 */
public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    private NbtOps() {}

    @Override public Tag empty() { return EndTag.INSTANCE; }
    @Override public Tag createString(String value) { return new StringTag(value); }
    @Override public Tag createNumeric(Number value) { return new NumericTag(value); }
    @Override public Tag createBoolean(boolean value) { return new NumericTag((byte) (value ? 1 : 0)); }

    @Override
    public Tag createList(Stream<Tag> elements) {
        ListTag list = new ListTag();
        elements.forEach(list::add);
        return list;
    }

    @Override
    public Tag createMap(Map<String, Tag> entries) {
        CompoundTag tag = new CompoundTag();
        entries.forEach(tag::put);
        return tag;
    }

    @Override
    public DataResult<String> getStringValue(Tag input) {
        return input instanceof StringTag s ? DataResult.success(s.value()) : DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public DataResult<Number> getNumberValue(Tag input) {
        return input instanceof NumericTag n ? DataResult.success(n.value()) : DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public DataResult<Boolean> getBooleanValue(Tag input) {
        return input instanceof NumericTag n ? DataResult.success(n.value().byteValue() != 0)
                : DataResult.error(() -> "Not a boolean: " + input);
    }

    @Override
    public DataResult<Stream<Tag>> getStream(Tag input) {
        return input instanceof ListTag l ? DataResult.success(l.stream()) : DataResult.error(() -> "Not a list: " + input);
    }

    @Override
    public DataResult<Map<String, Tag>> getMap(Tag input) {
        if (!(input instanceof CompoundTag c)) return DataResult.error(() -> "Not a compound: " + input);
        Map<String, Tag> map = new LinkedHashMap<>();
        for (String key : c.keySet()) map.put(key, c.get(key));
        return DataResult.success(map);
    }

    /** The tag rebuilt in another format. */
    static <T> T convertTo(DynamicOps<T> ops, Tag tag) {
        return switch (tag) {
            case CompoundTag c -> {
                Map<String, T> map = new LinkedHashMap<>();
                for (String key : c.keySet()) map.put(key, convertTo(ops, c.get(key)));
                yield ops.createMap(map);
            }
            case ListTag l -> ops.createList(l.stream().map(t -> convertTo(ops, t)));
            case StringTag s -> ops.createString(s.value());
            case NumericTag n -> ops.createNumeric(n.value());
            default -> ops.empty();
        };
    }

    /** A value of another format rebuilt as a tag (booleans become bytes). */
    static <T> Tag convertFrom(DynamicOps<T> ops, T value) {
        if (ops == INSTANCE) return ((Tag) value).copy();
        DataResult<Map<String, T>> map = ops.getMap(value);
        if (map.isSuccess()) {
            CompoundTag tag = new CompoundTag();
            map.getOrThrow().forEach((k, v) -> tag.put(k, convertFrom(ops, v)));
            return tag;
        }
        DataResult<Stream<T>> list = ops.getStream(value);
        if (list.isSuccess()) {
            ListTag tag = new ListTag();
            list.getOrThrow().forEach(v -> tag.add(convertFrom(ops, v)));
            return tag;
        }
        DataResult<String> string = ops.getStringValue(value);
        if (string.isSuccess()) return new StringTag(string.getOrThrow());
        DataResult<Number> number = ops.getNumberValue(value);
        if (number.isSuccess()) return new NumericTag(number.getOrThrow());
        DataResult<Boolean> bool = ops.getBooleanValue(value);
        if (bool.isSuccess()) return new NumericTag((byte) (bool.getOrThrow() ? 1 : 0));
        return EndTag.INSTANCE;
    }
}
