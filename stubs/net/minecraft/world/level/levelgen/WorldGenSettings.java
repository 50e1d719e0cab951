// Stand-in for Minecraft's net.minecraft.world.level.levelgen.WorldGenSettings: the world generation settings (here only the options).
package net.minecraft.world.level.levelgen;

public record WorldGenSettings(WorldOptions options) {
}
