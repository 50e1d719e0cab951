// Stand-in for Minecraft's net.minecraft.nbt numeric tags (byte, int, long, float, double): an NBT number keeping its Java kind.
package net.minecraft.nbt;

public record NumericTag(Number value) implements Tag {
    @Override
    public Tag copy() { return this; }

    @Override
    public String toString() {
        return switch (value) {
            case Byte b -> b + "b";
            case Long l -> l + "L";
            case Float f -> f + "f";
            case Double d -> d + "d";
            default -> value.toString();
        };
    }
}
