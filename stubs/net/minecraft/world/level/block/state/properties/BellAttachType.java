// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.BellAttachType: how a bell hangs.
package net.minecraft.world.level.block.state.properties;

public enum BellAttachType {
    FLOOR, CEILING, SINGLE_WALL, DOUBLE_WALL
}
