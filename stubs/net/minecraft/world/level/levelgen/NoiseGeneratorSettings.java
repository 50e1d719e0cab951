// Stand-in for Minecraft's net.minecraft.world.level.levelgen.NoiseGeneratorSettings: a dimension's terrain settings (sea level here).
package net.minecraft.world.level.levelgen;

public record NoiseGeneratorSettings(int seaLevel) {
}
