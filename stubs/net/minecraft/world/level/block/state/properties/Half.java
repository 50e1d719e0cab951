// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.Half: top or bottom half (stairs, trapdoors).
package net.minecraft.world.level.block.state.properties;

public enum Half {
    TOP, BOTTOM
}
