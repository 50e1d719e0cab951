// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.AttachFace: which face a button-like block is attached to.
package net.minecraft.world.level.block.state.properties;

public enum AttachFace {
    FLOOR, WALL, CEILING
}
