// Stand-in for Minecraft's net.minecraft.nbt.EndTag: the NBT "nothing" value (NbtOps' empty).
package net.minecraft.nbt;

public enum EndTag implements Tag {
    INSTANCE;

    @Override
    public Tag copy() { return this; }

    @Override
    public String toString() { return "END"; }
}
