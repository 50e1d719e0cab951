package com.obrivio.grandline.world;

import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEntities;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BellAttachType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A small floating island high in the sky on a wool and snow cloud, with a gold-roofed shrine,
 * a loot chest, a cherry tree and Sky Priests, reached by a ladder column from below sea level.
 */
public class SkyIslandFeature extends Feature<NoneFeatureConfiguration> {

    public SkyIslandFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource random = ctx.random();
        int seaWorld = level.getSeaLevel();
        // Y 170..189, kept at least 30 blocks under the build ceiling.
        int altitude = Math.min(level.getMaxY() - 30, 170 + random.nextInt(20));
        BlockPos origin = new BlockPos(ctx.origin().getX(), altitude, ctx.origin().getZ());
        Direction axis = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        // Unclipped and unscaled, so spawns enter the world at once unless COLLECT is set on this
        // thread.
        ShipBuilder b = new ShipBuilder(level, origin, axis);

        // Rough clearance check over the footprint.
        for (int f = -10; f <= 10; f += 5) {
            for (int s = -10; s <= 10; s += 5) {
                // Samples a 5×5 grid, 25 points at layer 0 only. Any non-air sample aborts before
                // anything is placed.
                if (!level.getBlockState(b.pos(f, 0, s)).isAir()) return false;
            }
        }

        BlockState cloud = Blocks.WOOL.white().defaultBlockState();
        BlockState snow = Blocks.SNOW_BLOCK.defaultBlockState();

        // Cloud disc of wool and snow, radius ~11 with a ragged edge.
        for (int f = -11; f <= 11; f++) {
            for (int s = -11; s <= 11; s++) {
                // The jitter (0..1.2) roughens the rim. Cells with distance up to 9.8 are always
                // kept, and cells beyond 11 never are.
                double d = Math.sqrt(f * f + s * s) + random.nextDouble() * 1.2;
                if (d > 11) continue;
                b.set(f, -1, s, random.nextInt(4) == 0 ? snow : cloud);
                // The second layer uses the jittered distance, so its edge is ragged too.
                if (d < 9 && random.nextInt(3) == 0) b.set(f, -2, s, cloud);
            }
        }

        // Grass-capped earth core, radius 7, deepening toward the middle.
        for (int f = -7; f <= 7; f++) {
            for (int s = -7; s <= 7; s++) {
                double d = Math.sqrt(f * f + s * s);
                if (d > 7) continue;
                // Depth grows toward the centre: d=0 gives top -10, so the core is 10 deep; d=7
                // gives top -1.
                int top = -1 - (int) Math.round((7 - d) * 1.3);
                // Drawn after the cloud, so dirt replaces the cloud layers at -1 and -2 inside
                // radius 7.
                for (int h = top; h < 0; h++) {
                    b.set(f, h, s, h < -2 ? Blocks.STONE.defaultBlockState() : Blocks.DIRT.defaultBlockState());
                }
                b.set(f, 0, s, Blocks.GRASS_BLOCK.defaultBlockState());
                // Nothing grows within radius 3, which keeps the shrine floor clear.
                if (d > 3 && random.nextInt(5) == 0) {
                    b.set(f, 1, s, random.nextBoolean() ? Blocks.SHORT_GRASS.defaultBlockState() : Blocks.DANDELION.defaultBlockState());
                }
            }
        }

        // Shrine: four quartz posts with gold caps under a gold roof edged with quartz slabs.
        for (int[] post : new int[][]{{-2, -2}, {2, -2}, {-2, 2}, {2, 2}}) {
            for (int h = 1; h <= 4; h++) {
                // Layers 1 to 3 are quartz and layer 4 is gold, directly under the roof at 5.
                b.set(post[0], h, post[1], h == 4 ? Blocks.GOLD_BLOCK.defaultBlockState() : Blocks.SMOOTH_QUARTZ.defaultBlockState());
            }
        }
        for (int f = -3; f <= 3; f++) {
            for (int s = -3; s <= 3; s++) {
                b.set(f, 5, s, (Math.abs(f) == 3 || Math.abs(s) == 3) ? Blocks.SMOOTH_QUARTZ_SLAB.defaultBlockState() : Blocks.GOLD_BLOCK.defaultBlockState());
            }
        }
        // Hangs from the gold roof block directly above it at layer 5.
        b.set(0, 4, 0, Blocks.BELL.defaultBlockState().setValue(BellBlock.ATTACHMENT, BellAttachType.CEILING).setValue(BlockStateProperties.HORIZONTAL_FACING, axis));
        b.chest(0, 1, 0, axis, "chests/sky_island", random);

        // A cherry tree, sometimes bearing a mysterious fruit.
        int fc = 5, sc = 0;
        for (int h = 1; h <= 4; h++) b.set(fc, h, sc, Blocks.CHERRY_LOG.defaultBlockState());
        for (int df = -2; df <= 2; df++) {
            for (int dsd = -2; dsd <= 2; dsd++) {
                for (int h = 4; h <= 5; h++) {
                    // The Manhattan limit of 3 drops the four 5×5 corners. The skipped cell is the
                    // trunk top at layer 4.
                    if (Math.abs(df) + Math.abs(dsd) <= 3 && (df != 0 || dsd != 0 || h != 4)) {
                        b.set(fc + df, h, sc + dsd, Blocks.CHERRY_LEAVES.defaultBlockState().setValue(BlockStateProperties.PERSISTENT, true));
                    }
                }
            }
        }
        // Layer 3 sits just under the lowest leaves, beside the trunk.
        if (random.nextFloat() < 0.5F) b.set(fc + 1, 3, sc + 1, ModBlocks.MYSTERIOUS_FRUIT.defaultBlockState());

        // Access column: a jungle log from 6 blocks below sea level up to the island, with a
        // ladder above sea level and leaves every 7 blocks.
        int fl = 0, sl = 12;
        int ladderTop = 0;
        // A negative local offset. With sea level 63 and altitude 180, perch is -123, giving 124
        // logs.
        int perch = seaWorld - altitude - 6;
        for (int h = perch; h <= ladderTop; h++) {
            b.set(fl, h, sl, Blocks.JUNGLE_LOG.defaultBlockState());
            // Ladders are placed only where the world Y is above sea level.
            if (h > seaWorld - altitude) b.set(fl, h, sl + 1, Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, b.right));
            // Java's % yields 0 for negative multiples of 7 too, so leaves sit at 0, -7, -14 and
            // so on.
            if (h % 7 == 0) b.set(fl, h, sl - 1, Blocks.JUNGLE_LEAVES.defaultBlockState().setValue(BlockStateProperties.PERSISTENT, true));
        }
        // Plank walkway from the island edge out to the top of the column.
        for (int s = 9; s <= 12; s++) {
            // Drawn after the column, so planks replace the log and the leaf at layer 0.
            b.set(fl, 0, s, Blocks.JUNGLE_PLANKS.defaultBlockState());
        }
        b.set(fl, 1, sl + 1, Blocks.AIR.defaultBlockState());

        // Spawn results are not checked; a refused spawn simply leaves out that priest.
        b.spawn(ModEntities.SKY_PRIEST, 2, 1, 2);
        if (random.nextFloat() < 0.5F) b.spawn(ModEntities.SKY_PRIEST, -3, 1, -3);
        // Recorded only on the success path, after everything is placed.
        WorldGenStats.hit("sky_island");
        return true;
    }
}
