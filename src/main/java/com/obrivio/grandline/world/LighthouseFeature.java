/*
 * Places a round, banded lighthouse on fairly flat dry ground, or places nothing and returns
 * false. It checks the terrain first, then builds in order: shaft, door and ladder, lantern,
 * chest, then the navigator. Every block goes through a ShipBuilder anchored at the ground height
 * under the origin.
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
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A white-and-red banded lighthouse with a glass lantern on top, a chest at
 * the foot and a navigator by the chart table.
 */
public class LighthouseFeature extends Feature<NoneFeatureConfiguration> {

    public LighthouseFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource random = ctx.random();
        BlockPos origin = ctx.origin();

        int groundY = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, origin.getX(), origin.getZ());
        // Samples a 3×3 grid at offsets −3, 0 and +3. If any column's height is more than 2 from
        // the origin's, the whole feature is skipped. For example, origin 64 and one corner 67
        // returns false before any block is set.
        for (int dx = -3; dx <= 3; dx += 3) {
            for (int dz = -3; dz <= 3; dz += 3) {
                int h = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        origin.getX() + dx, origin.getZ() + dz);
                if (Math.abs(h - groundY) > 2) return false;
            }
        }
        BlockPos base = new BlockPos(origin.getX(), groundY, origin.getZ());
        // Refuses to build when the block under the base holds any fluid, so the tower never
        // stands in water.
        if (!level.getFluidState(base.below()).isEmpty()) return false;

        ShipBuilder b = new ShipBuilder(level, base, Direction.NORTH);

        // Foundation and round walls, seven wide, banded white and red.
        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                // The distance cut of 3.4 rounds the 7×7 square. (3,1) at about 3.16 is kept,
                // while (3,2) at about 3.61 is skipped.
                double r = Math.sqrt(dx * dx + dz * dz);
                if (r > 3.4) continue;
                b.foundation(dx, dz, Blocks.STONE_BRICKS.defaultBlockState(), 8);
                b.set(dx, -1, dz, Blocks.STONE_BRICKS.defaultBlockState());
                for (int y = 0; y <= 18; y++) {
                    // Only the outer ring past 2.2 is wall, and everything inside is cleared to
                    // air, so the shaft is hollow up to y 18.
                    boolean wall = r > 2.2;
                    // Colour bands are three blocks tall: y 0–2 white, 3–5 red, 6–8 white, and so
                    // on.
                    BlockState s = wall
                            ? ((y / 3) % 2 == 0 ? Blocks.CONCRETE.white() : Blocks.CONCRETE.red()).defaultBlockState()
                            : Blocks.AIR.defaultBlockState();
                    // Windows sit at y 3, 9 and 15, only where the wall meets the two axes.
                    if (wall && y % 6 == 3 && (dx == 0 || dz == 0)) {
                        s = Blocks.GLASS_PANE.defaultBlockState();
                    }
                    b.set(dx, y, dz, s);
                }
                b.set(dx, 19, dz, Blocks.STONE_BRICK_SLAB.defaultBlockState());
            }
        }

        // Door and a ladder up the inside.
        b.set(3, 0, 0, Blocks.AIR.defaultBlockState());
        // Clears two blocks in the east wall to form a doorway.
        b.set(3, 1, 0, Blocks.AIR.defaultBlockState());
        for (int y = 0; y <= 18; y++) {
            b.set(0, y, -1, Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, Direction.SOUTH));
        }
        // Opens the slab roof above the ladder so it leads up into the lantern room.
        b.set(0, 19, -1, Blocks.AIR.defaultBlockState());
        b.set(0, 19, -2, Blocks.STONE_BRICKS.defaultBlockState()); // landing

        // Lantern: a glass ring with glowstone and a sea lantern inside.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                // Squared distance up to 6 keeps the lantern within radius two. Above 2 is the
                // glass ring, and 2 or less is the open centre.
                if (dx * dx + dz * dz > 6) continue;
                boolean ring = dx * dx + dz * dz > 2;
                for (int y = 20; y <= 22; y++) {
                    b.set(dx, y, dz, ring ? Blocks.GLASS.defaultBlockState() : Blocks.AIR.defaultBlockState());
                }
                b.set(dx, 23, dz, Blocks.CONCRETE.red().defaultBlockState());
            }
        }
        b.set(0, 20, 0, Blocks.GLOWSTONE.defaultBlockState());
        b.set(0, 21, 0, Blocks.SEA_LANTERN.defaultBlockState());

        b.chest(1, 0, 1, Direction.WEST, "chests/crew_ship", random);

        // Navigator at the chart table, below the lantern.
        b.set(-1, 0, 1, Blocks.CARTOGRAPHY_TABLE.defaultBlockState());
        CrewmateEntity keeper = b.spawn(ModEntities.CREWMATE, 0, 0, 1);
        // Spawning can fail and return null, so the role is only given to a keeper that exists.
        if (keeper != null) keeper.becomeRole(CrewmateEntity.Role.NAVIGATOR, random);

        WorldGenStats.hit("lighthouse");
        return true;
    }
}
