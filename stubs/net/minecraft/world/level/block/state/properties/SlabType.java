// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.SlabType: top, bottom or double slab.
package net.minecraft.world.level.block.state.properties;

public enum SlabType {
    TOP, BOTTOM, DOUBLE
}
