// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.ChestType: single chest or a half of a double one.
package net.minecraft.world.level.block.state.properties;

public enum ChestType {
    SINGLE, LEFT, RIGHT
}
