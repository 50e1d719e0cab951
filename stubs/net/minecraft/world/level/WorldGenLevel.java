// Stand-in for Minecraft's net.minecraft.world.level.WorldGenLevel: the level a feature or structure piece builds in.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
    long getSeed();
}
