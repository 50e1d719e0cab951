// Stand-in for Minecraft's net.minecraft.world.level.pathfinder.PathType: kinds of ground a mob's path may cross (for path costs).
package net.minecraft.world.level.pathfinder;

public enum PathType {
    BLOCKED, OPEN, WALKABLE, WATER, WATER_BORDER, LAVA, DANGER_FIRE, DAMAGE_FIRE, DOOR_OPEN, FENCE, LEAVES
}
