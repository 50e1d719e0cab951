// Stand-in for Minecraft's net.minecraft.nbt.Tag: one NBT value (compound, list, string, number).
package net.minecraft.nbt;

public interface Tag {
    /** A deep copy (immutable tags return themselves). */
    Tag copy();
}
