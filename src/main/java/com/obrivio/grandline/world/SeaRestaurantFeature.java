package com.obrivio.grandline.world;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModEntities;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.Fluids;

/**
 * The sea restaurant: a floating elliptical hull at sea level with a cabin, a kitchen, dining
 * stools and a crew of cooks.
 */
public class SeaRestaurantFeature extends Feature<NoneFeatureConfiguration> {

    public SeaRestaurantFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    /** Half-width of the hull at {@code dx}, following an ellipse; -1 outside the hull. */
    private static int halfWidth(int dx) {
        if (dx < -11 || dx > 11) {
            return -1;
        }
        // The 11.5 semi-axis keeps the tips non-zero: dx 0 gives 6, dx 9 gives 4, dx 11 gives 2.
        double t = dx / 11.5;
        return (int) Math.round(6.0 * Math.sqrt(1 - t * t));
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        int sea = level.getSeaLevel();
        // dy 0 is one below sea level, so the deck at dy 1 lies at sea level.
        BlockPos origin = new BlockPos(context.origin().getX(), sea - 1, context.origin().getZ());
        // Random heading; every relative coordinate below goes through the builder.
        Direction right = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        ShipBuilder builder = new ShipBuilder(level, origin, right);

        // Require water at and below the surface and air above the deck across the footprint.
        for (int dx = -13; dx <= 12; dx += 4) {
            for (int dz = -6; dz <= 6; dz += 6) {
                if (!level.getFluidState(builder.pos(dx, 0, dz)).is(Fluids.WATER)
                        || !level.getFluidState(builder.pos(dx, -3, dz)).is(Fluids.WATER)) {
                    return false;
                }
                if (!level.getBlockState(builder.pos(dx, 2, dz)).isAir()) {
                    return false;
                }
            }
        }

        BlockState orange = Blocks.DYED_TERRACOTTA.orange().defaultBlockState();
        BlockState yellow = Blocks.DYED_TERRACOTTA.yellow().defaultBlockState();
        BlockState red = Blocks.DYED_TERRACOTTA.red().defaultBlockState();
        BlockState hull = Blocks.DARK_OAK_PLANKS.defaultBlockState();
        BlockState deck = Blocks.SPRUCE_PLANKS.defaultBlockState();
        BlockState rail = Blocks.SPRUCE_FENCE.defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();
        BlockState log = Blocks.STRIPPED_BIRCH_LOG.defaultBlockState();
        BlockState planks = Blocks.BIRCH_PLANKS.defaultBlockState();

        // Hull: elliptical outline with an orange rim, cleared above the deck.
        for (int dx = -11; dx <= 11; dx++) {
            int hw = halfWidth(dx);
            for (int dz = -hw; dz <= hw; dz++) {
                boolean rim = Math.abs(dz) == hw;
                builder.set(dx, -1, dz, Blocks.DYED_TERRACOTTA.white().defaultBlockState());
                builder.set(dx, 0, dz, rim ? orange : hull);
                builder.set(dx, 1, dz, rim ? orange : deck);
                for (int dy = 2; dy <= 12; dy++) builder.set(dx, dy, dz, air);
                if (rim) builder.set(dx, 2, dz, rail); // railing along the rim
            }
        }
        // Bow: a widening platform past the tip, orange at the edges, yellow inside.
        for (int dx = -15; dx <= -12; dx++) {
            // hw runs 1 to 4 as dx goes from -12 to -15, and each row spans dz -hw-1 to hw+1. The
            // two outermost blocks on each side are orange, so at dx -12 only dz 0 is yellow.
            int hw = -11 - dx;
            for (int dz = -hw - 1; dz <= hw + 1; dz++) {
                builder.set(dx, 1, dz, Math.abs(dz) >= hw ? orange : yellow);
            }
        }

        // Black concrete posts on the rim near the stern.
        int sternHW = halfWidth(9);
        // sternHW is 4, so the posts replace the rim railing.
        builder.set(9, 2, sternHW, Blocks.CONCRETE.black().defaultBlockState());
        builder.set(9, 2, -sternHW, Blocks.CONCRETE.black().defaultBlockState());

        // Peaked yellow ridge above the cabin.
        for (int dx = -4; dx <= 4; dx++) {
            // Integer division gives heights 9, 9, 10, 10, 11 from the ends to the middle.
            builder.set(dx, 9 + (4 - Math.abs(dx)) / 2, 0, yellow);
        }

        // Cabin: birch walls with log corners and some glass panes, red roof, fence rail on top.
        for (int dx = -8; dx <= 6; dx++) {
            for (int dz = -4; dz <= 4; dz++) {
                boolean wall = Math.abs(dz) == 4 || dx == -8 || dx == 6;
                boolean pillar = Math.abs(dz) == 4 && (dx == -8 || dx == 6);
                for (int dy = 2; dy <= 6; dy++) {
                    // Glass only at dy 4 where dx + dz is a multiple of 3. Java's negative
                    // remainders are never 0 otherwise, so both sides follow the same pattern.
                    if (wall) {
                        if (pillar) builder.set(dx, dy, dz, log);
                        else if (dy == 4 && !pillar && (dx + dz) % 3 == 0) builder.set(dx, dy, dz, Blocks.GLASS_PANE.defaultBlockState());
                        else builder.set(dx, dy, dz, planks);
                    }
                }
                // The roof covers the whole rectangle at dy 7, and the fence rail sits on the
                // walls only.
                builder.set(dx, 7, dz, red);
                if (wall) {
                    builder.set(dx, 8, dz, Blocks.SPRUCE_FENCE.defaultBlockState());
                }
            }
        }
        // Inner partition between kitchen and dining room, with a doorway in the middle.
        for (int dz = -3; dz <= 3; dz++) {
            for (int dy = 2; dy <= 6; dy++) {
                // Only dz 0 opens, two blocks high at dy 2 and 3.
                builder.set(-3, dy, dz, Math.abs(dz) <= 0 && dy <= 3 ? air : planks);
            }
        }
        // Entrance opening in the end wall.
        builder.set(6, 2, 0, air);
        builder.set(6, 3, 0, air);
        builder.set(6, 2, 1, air);
        builder.set(6, 3, 1, air);

        // Tables (fence with a carpet top) with a stair seat on each side.
        for (int[] s : new int[][]{{3, -2}, {3, 2}, {0, -2}, {0, 2}}) {
            // The two stair seats at dx ± 1 face right and its opposite.
            builder.set(s[0], 2, s[1], rail);
            builder.set(s[0], 3, s[1], Blocks.CARPET.white().defaultBlockState());
            builder.set(s[0] + 1, 2, s[1], Blocks.BIRCH_STAIRS.defaultBlockState().setValue(StairBlock.FACING, right));
            builder.set(s[0] - 1, 2, s[1],
                    Blocks.BIRCH_STAIRS.defaultBlockState().setValue(StairBlock.FACING, right.getOpposite()));
        }

        // Hanging lanterns in the dining room.
        for (int bx : new int[]{-1, 2, 5}) {
            builder.set(bx, 6, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));
        }

        // Kitchen: smoker, furnace, campfire, crafting table, barrel and two loot chests.
        builder.set(-7, 2, -3, Blocks.SMOKER.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, right));
        builder.set(-7, 2, -2, Blocks.FURNACE.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, right));
        builder.set(-7, 2, -1, Blocks.CAMPFIRE.defaultBlockState());
        builder.set(-7, 2, 1, Blocks.CRAFTING_TABLE.defaultBlockState());
        builder.set(-7, 2, 2, Blocks.BARREL.defaultBlockState());
        builder.chest(-7, 2, 3, right, "chests/sea_restaurant", random);
        builder.chest(-5, 2, 3, builder.right.getOpposite(), "chests/sea_restaurant", random);
        builder.set(-6, 6, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));

        // Fence post with a lantern outside the entrance.
        builder.set(9, 2, 0, rail);
        builder.set(9, 3, 0, Blocks.LANTERN.defaultBlockState());

        // Crew: two kitchen cooks, an optional crewmate, a merchant, an optional sea chef and the head cook.
        CrewmateEntity cookA = builder.spawn(ModEntities.CREWMATE, -5, 2, 0);
        if (cookA != null) cookA.becomeRole(CrewmateEntity.Role.COOK, random);
        CrewmateEntity cookB = builder.spawn(ModEntities.CREWMATE, -6, 2, -1);
        if (cookB != null) cookB.becomeRole(CrewmateEntity.Role.COOK, random);

        // Optional crew: 60% for the crewmate, 35% for the sea chef.
        if (random.nextFloat() < 0.6f) builder.spawn(ModEntities.CREWMATE, 2, 2, 0);

        builder.spawn(ModEntities.PORT_MERCHANT, 4, 2, 1);

        if (random.nextFloat() < 0.35f) builder.spawn(ModEntities.SEA_CHEF, -4, 2, 1);

        builder.spawn(ModEntities.BARATIE_COOK, 5, 2, -1);

        // Counted only after every block and spawn has been placed.
        WorldGenStats.hit("sea_restaurant");
        return true;
    }
}
