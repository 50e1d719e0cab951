/*
 * Generates a round bandit camp as a world-gen feature. place samples the terrain to find a flat,
 * dry spot and moves the origin down to the lowest sampled height. It then draws blocks and spawns
 * mobs through a ShipBuilder anchored there and facing north. The blocked helper keeps random
 * bandit spawns off the firepit, the logs and the tent walls, using the same tent table that place
 * builds from.
 */
package com.obrivio.grandline.world;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModEntities;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A small camp on flat dry ground: a fenced ring, three tents around a
 * firepit, a chest, 4-6 bandits and their chief, and sometimes a captive
 * crewmate.
 */
public class BanditCampFeature extends Feature<NoneFeatureConfiguration> {

    public BanditCampFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource r = ctx.random();
        BlockPos origin = ctx.origin();

        // only on fairly flat ground that isn't over fluid
        int lo = Integer.MAX_VALUE, hi = Integer.MIN_VALUE;
        // Samples a 3x3 grid at offsets -8, 0 and 8, nine columns in all; heights of 64 and 70
        // span 6, which is more than 5 and rejects the site.
        for (int dx = -8; dx <= 8; dx += 8)
            for (int dz = -8; dz <= 8; dz += 8) {
                int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        origin.getX() + dx, origin.getZ() + dz);
                lo = Math.min(lo, y); hi = Math.max(hi, y);
            }
        if (hi - lo > 5 || !level.getFluidState(new BlockPos(origin.getX(), lo - 1, origin.getZ())).isEmpty())
            return false;
        // Anchoring at the lowest sample lets the air cleared from y 0 to 6 cut away the higher
        // ground, which is at most 5 blocks above.
        origin = new BlockPos(origin.getX(), lo, origin.getZ());

        ShipBuilder b = new ShipBuilder(level, origin, Direction.NORTH);
        BlockState AIR = Blocks.AIR.defaultBlockState();

        // the footprint: dirt foundation, coarse dirt and path on top, cleared air above
        for (int x = -9; x <= 9; x++)
            for (int z = -9; z <= 9; z++) {
                // Keeps a disc of squared radius up to 90, about 9.5 blocks; the fence ring is the
                // band from 73 to 90, so (9,0) at 81 is on the ring but falls in the +x gateway.
                if (x * x + z * z > 90) continue;
                b.foundation(x, z, Blocks.DIRT.defaultBlockState(), 6);
                b.set(x, -1, z, r.nextInt(3) == 0 ? Blocks.COARSE_DIRT.defaultBlockState()
                        : Blocks.DIRT_PATH.defaultBlockState());
                // Air is cleared before the posts go in, so the fence in the same column is not
                // wiped.
                for (int y = 0; y <= 6; y++) b.set(x, y, z, AIR);
                // fence the outer ring, leaving a gap on the +x side
                if (x * x + z * z > 72 && !(Math.abs(z) <= 1 && x > 0)) {
                    int h = 2 + r.nextInt(2);
                    for (int y = 0; y < h; y++) b.set(x, y, z, Blocks.STRIPPED_SPRUCE_LOG.defaultBlockState());
                    b.set(x, h, z, Blocks.SPRUCE_FENCE.defaultBlockState());
                }
            }

        // firepit and logs
        b.set(0, 0, 0, Blocks.CAMPFIRE.defaultBlockState());
        b.set(2, 0, 0, Blocks.SPRUCE_LOG.defaultBlockState());
        b.set(-2, 0, 0, Blocks.SPRUCE_LOG.defaultBlockState());

        // three wool tents with carpeted floors
        int[][] tents = {{-5, -4}, {-5, 4}, {4, -5}};
        for (int[] t : tents) {
            for (int x = -1; x <= 1; x++)
                for (int y = 0; y <= 2; y++) {
                    // Each layer keeps only its outer rows: y=0 at z offsets of ±2, y=1 at ±1, and
                    // y=2 a single ridge at 0, giving an A-frame three blocks long in x with an
                    // open centre row.
                    int half = 2 - y;
                    for (int z = -half; z <= half; z++)
                        if (Math.abs(z) == half)
                            b.set(t[0] + x, y, t[1] + z, Blocks.WOOL.brown().defaultBlockState());
                }
            b.set(t[0], 0, t[1], Blocks.CARPET.brown().defaultBlockState());
        }

        b.chest(-6, 0, 0, Direction.EAST, "chests/bandit_camp", r);
        b.set(-6, 0, 1, Blocks.BARREL.defaultBlockState());
        b.set(-6, 0, -1, Blocks.HAY_BLOCK.defaultBlockState());
        b.set(6, 0, 4, Blocks.TARGET.defaultBlockState());

        // Places 4 to 6 bandits; the do-while draws again until blocked accepts the cell, and free
        // cells such as (1,1) exist.
        int grunts = 4 + r.nextInt(3);
        // Bandits can land from -4 to 4 on both axes, off the firepit, the logs and the tent walls.
        for (int i = 0; i < grunts; i++) {
            int sx, sz;
            do {
                sx = r.nextInt(9) - 4;
                sz = r.nextInt(9) - 4;
            } while (blocked(tents, sx, sz));
            b.spawn(ModEntities.BANDIT, sx, 0, sz);
        }
        b.spawn(ModEntities.BANDIT_CHIEF, -4, 0, 0);
        // sometimes a captive crewmate
        if (r.nextFloat() < 0.4f) {
            CrewmateEntity captive = b.spawn(ModEntities.CREWMATE, 4, 0, 5);
            // spawn may return null, so the captive flag is set only on an entity that exists.
            if (captive != null) captive.setCaptive(true);
        }
        WorldGenStats.hit("bandit_camp");
        return true;
    }

    private static boolean blocked(int[][] tents, int x, int z) {
        // z == 0 with x of 0 or ±2 covers the campfire and the two logs.
        if (z == 0 && (x == 0 || Math.abs(x) == 2)) return true;
        for (int[] t : tents)
            if (Math.abs(x - t[0]) <= 1 && Math.abs(z - t[1]) <= 2 && z != t[1]) return true;
        return false;
    }
}
