// Stand-in for Minecraft's net.minecraft.world.entity.SpawnPlacements: per entity type, where and when it may spawn naturally.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    private SpawnPlacements() {}

    /** Registers a type's placement once; a second registration for the same type throws. */
    public static <T extends Mob> void register(EntityType<T> type, SpawnPlacementType placement,
                                                Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        if (DATA.putIfAbsent(type, new Data(heightmap, placement, predicate)) != null)
            throw new IllegalStateException("Spawn placement for " + type + " is already registered!");
    }

    public static SpawnPlacementType getPlacementType(EntityType<?> type) {
        Data d = DATA.get(type);
        return d == null ? SpawnPlacementTypes.NO_RESTRICTIONS : d.placement;
    }

    public static Heightmap.Types getHeightmapType(EntityType<?> type) {
        Data d = DATA.get(type);
        return d == null ? Heightmap.Types.MOTION_BLOCKING_NO_LEAVES : d.heightmap;
    }

    public static boolean isSpawnPositionOk(EntityType<?> type, LevelReader level, BlockPos pos) {
        return getPlacementType(type).isSpawnPositionOk(level, pos, type);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level,
                                                             EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        Data d = DATA.get(type);
        return d == null || ((SpawnPredicate<T>) d.predicate).test(type, level, reason, pos, random);
    }

    /**
     * Whether a type may spawn at a place. The type parameter is raw so that the mod's lambdas,
     * registered for raw EntityType loop variables, can pass it on to Monster's spawn rules.
     */
    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        @SuppressWarnings("rawtypes")
        boolean test(EntityType type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }

    private record Data(Heightmap.Types heightmap, SpawnPlacementType placement, SpawnPredicate<?> predicate) {}
}
