/*
 * Builds a small tavern as a world-generation feature. It samples terrain height, rejects sloped
 * or wet sites, then writes footing, floor, walls, roof, windows, furniture and lights through a
 * ShipBuilder made from the foundation and a random horizontal facing. It finishes by spawning two
 * or three crewmates and sometimes a merchant, then records a "tavern" stat; false means nothing
 * was placed.
 */
package com.obrivio.grandline.world;

import com.obrivio.grandline.registry.ModEntities;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class TavernFeature extends Feature<NoneFeatureConfiguration> {
    public TavernFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource random = ctx.random();
        BlockPos origin = ctx.origin();

        int minSurface = Integer.MAX_VALUE;
        int maxSurface = Integer.MIN_VALUE;
        // Samples nine columns, at dx in {-5, 0, 5} and dz in {-4, 0, 4}, using a heightmap that
        // ignores leaves so tree canopies do not count as ground.
        for (int dx = -5; dx <= 5; dx += 5) {
            for (int dz = -4; dz <= 4; dz += 4) {
                int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, origin.getX() + dx, origin.getZ() + dz);
                minSurface = Math.min(minSurface, y);
                maxSurface = Math.max(maxSurface, y);
            }
        }
        // Allows at most three blocks of relief: sampled heights 64 and 67 pass, while 64 and 68
        // reject the site.
        if (maxSurface - minSurface > 3) return false;

        // Using the lowest sample puts the floor level with the lowest ground; higher terrain
        // inside the footprint is cleared by the air pass below.
        BlockPos foundation = new BlockPos(origin.getX(), minSurface, origin.getZ());
        // Only the origin column is checked for fluid, at floor level and the block beneath it.
        if (!level.getFluidState(foundation.below()).isEmpty() || !level.getFluidState(foundation).isEmpty()) return false;

        Direction facing = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        ShipBuilder b = new ShipBuilder(level, foundation, facing);

        BlockState air = Blocks.AIR.defaultBlockState();
        BlockState spruce = Blocks.SPRUCE_PLANKS.defaultBlockState();
        BlockState spruceLog = Blocks.STRIPPED_SPRUCE_LOG.defaultBlockState();
        BlockState floor = Blocks.DARK_OAK_PLANKS.defaultBlockState();

        for (int x = -6; x <= 6; x++) {
            for (int z = -5; z <= 5; z++) {
                // Cobblestone footing down to the first solid block (at most five deep), then clear the space above
                for (int y = -1; y >= -5; y--) {
                    // The top footing layer is always cobblestone; deeper layers fill only while
                    // the existing block does not occlude.
                    if (y == -1 || !level.getBlockState(b.pos(x, y, z)).canOcclude()) b.set(x, y, z, Blocks.COBBLESTONE.defaultBlockState());
                    else break;
                }
                // Clears y 0 to 8 over a 13 by 11 area, one block wider than the walls on every
                // side, so the roof overhang has room.
                for (int y = 0; y <= 8; y++) b.set(x, y, z, air);
            }
        }

        for (int x = -5; x <= 5; x++) {
            for (int z = -4; z <= 4; z++) {
                // Walls run along |x| == 5 or |z| == 4 from y 1 to 4, with log corners.
                boolean outside = Math.abs(x) == 5 || Math.abs(z) == 4;
                boolean corner = Math.abs(x) == 5 && Math.abs(z) == 4;
                b.set(x, 0, z, floor);
                for (int y = 1; y <= 4; y++) if (outside) b.set(x, y, z, corner ? spruceLog : spruce);
            }
        }

        // Pitched roof rising towards z = 0, with the gable ends filled in
        for (int x = -6; x <= 6; x++) {
            for (int z = -5; z <= 5; z++) {
                // Integer division makes two-step flats: z = 0 or ±1 gives y 7, ±2 or ±3 gives 6,
                // ±4 or ±5 gives 5.
                int y = 5 + (5 - Math.abs(z)) / 2;
                b.set(x, y, z, Blocks.DARK_OAK_PLANKS.defaultBlockState());
                if (Math.abs(x) == 5 && Math.abs(z) < 4) {
                    // Fills the gable wall between the wall top and the roof slope at the two x
                    // ends.
                    for (int yy = 5; yy < y; yy++) b.set(x, yy, z, spruce);
                }
            }
        }

        // Opens a two-high doorway in the x = 5 wall; this must follow the wall loop or the wall
        // would refill it.
        b.set(5, 1, 0, air);
        b.set(5, 2, 0, air);
        for (int z : new int[]{-2, 2}) {
            b.set(5, 2, z, Blocks.GLASS_PANE.defaultBlockState());
            b.set(-5, 2, z, Blocks.GLASS_PANE.defaultBlockState());
        }
        for (int x : new int[]{-2, 2}) {
            b.set(x, 2, 4, Blocks.GLASS_PANE.defaultBlockState());
            b.set(x, 2, -4, Blocks.GLASS_PANE.defaultBlockState());
        }

        for (int z = -2; z <= 2; z++) {
            b.set(-2, 1, z, Blocks.STRIPPED_DARK_OAK_LOG.defaultBlockState().setValue(BlockStateProperties.AXIS, b.right.getAxis()));
            b.set(-4, 1, z, Blocks.BARREL.defaultBlockState());
            // z % 2 is 0 for z = -2, 0 and 2, so those three barrels get a second barrel stacked
            // on top.
            if (z % 2 == 0) b.set(-4, 2, z, Blocks.BARREL.defaultBlockState());
        }
        b.chest(-4, 1, 3, facing, "chests/tavern", random);

        for (int[] stool : new int[][]{{1, -2}, {1, 2}, {3, -2}}) {
            b.set(stool[0], 1, stool[1], Blocks.DARK_OAK_FENCE.defaultBlockState());
            b.set(stool[0], 2, stool[1], Blocks.DARK_OAK_PRESSURE_PLATE.defaultBlockState());
            // The stair sits one step in +x from each stool.
            b.set(stool[0] + 1, 1, stool[1], Blocks.SPRUCE_STAIRS.defaultBlockState().setValue(StairBlock.FACING, facing));
        }

        // The lanterns hang at y 6 from the y 7 ridge above z = 0.
        b.set(0, 6, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));
        b.set(3, 6, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));
        b.set(-3, 6, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));
        b.set(6, 3, 1, Blocks.SPRUCE_WALL_SIGN.defaultBlockState().setValue(WallSignBlock.FACING, facing));

        int crew = 2 + random.nextInt(2);
        // Two or three crewmates, each at x 0 to 3 and z -1 to 1 inside the room.
        for (int i = 0; i < crew; i++) b.spawn(ModEntities.CREWMATE, random.nextInt(4), 1, -1 + random.nextInt(3));
        // Adds a merchant in about 35% of placements.
        if (random.nextFloat() < 0.35F) b.spawn(ModEntities.PORT_MERCHANT, -3, 1, 0);

        WorldGenStats.hit("tavern");
        return true;
    }
}
