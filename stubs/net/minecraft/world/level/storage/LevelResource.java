// Stand-in for Minecraft's net.minecraft.world.level.storage.LevelResource: a file or folder inside a world's save folder.
package net.minecraft.world.level.storage;

public record LevelResource(String id) {
    public static final LevelResource ROOT = new LevelResource(".");
}
