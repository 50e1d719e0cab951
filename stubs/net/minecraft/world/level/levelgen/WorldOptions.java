// Stand-in for Minecraft's net.minecraft.world.level.levelgen.WorldOptions: the world's seed and whether structures generate.
package net.minecraft.world.level.levelgen;

public record WorldOptions(long seed, boolean generateStructures) {
}
