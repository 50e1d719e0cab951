/*
 * Builds a marine or pirate town, chosen by a constructor flag, on a 39-block-square pad centred
 * in the chunk of the feature origin. place samples heights first and returns false on any fluid
 * or a slope over 7 blocks, so a rejected site is left unchanged. Otherwise it levels and clears
 * the pad through one ShipBuilder anchored at the rounded mean height, then lays roads, lamps and
 * a centrepiece, fills shuffled grid lots and spawns themed people. The helpers lamp, stall, farm
 * and building all write through that same builder in coordinates relative to the pad centre, so
 * they depend on place creating it first.
 */
package com.obrivio.grandline.world;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModEntities;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A {@link ShipBuilder} town. Pirate towns get coarse-dirt pads, dirt-path streets, wooden houses
 * with terracotta roofs, market stalls and farms. Marine towns get stone-brick pads, smooth-stone
 * streets, white-and-blue concrete houses and an HQ.
 *
 * <p>Both share one settlement layout:
 * <ul>
 *   <li><b>A settlement plan.</b> Sixteen candidate lots on a 4x4 grid around the centre of the
 *       pad, filled in random order.</li>
 *   <li><b>Themed building kinds and people.</b> Marine towns hold marines, a captain, merchants and
 *       sometimes a vice admiral. Pirate towns hold crewmates (a few with a role), merchants and
 *       sometimes a revolutionary or a dugong.</li>
 * </ul>
 */
public class TownFeature extends Feature<NoneFeatureConfiguration> {

    /** {@code true} → marine town; {@code false} → pirate town. */
    private final boolean marine;

    /**
     * The kind picks which stamp and interior a lot gets; place also records the HQ and DOJO lots
     * so it can put the captain and the dojo master there.
     */
    private enum Kind { HOUSE, TALL_HOUSE, TAVERN, DOJO, HQ, FARM, STALLS }

    /** Half the pad's width. */
    private static final int R = 19;

    /**
     * The theme is fixed for the instance's lifetime, so each theme needs its own instance.
     */
    public TownFeature(Codec<NoneFeatureConfiguration> codec, boolean marine) {
        super(codec);
        this.marine = marine;
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource rand = ctx.random();
        BlockPos chunkStart = ctx.origin();
        // Clearing the low four bits snaps the origin to its chunk corner and adding 8 gives the
        // chunk middle: x=37 gives 32+8=40, and x=-5 gives -16+8=-8. Y stays 0 here because the
        // survey supplies the height.
        BlockPos center = new BlockPos((chunkStart.getX() & ~15) + 8, 0, (chunkStart.getZ() & ~15) + 8);

        // --- Survey the pad ------------------------------------------------------------------
        int minY = Integer.MAX_VALUE, maxY = Integer.MIN_VALUE, sum = 0, samples = 0;
        // Stepping by 9 from -18 to 18 gives five offsets per axis, so 25 samples spread over
        // nearly the whole 39-wide pad.
        for (int dx = -18; dx <= 18; dx += 9) {
            for (int dz = -18; dz <= 18; dz += 9) {
                int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    center.getX() + dx, center.getZ() + dz);
                // The block just under the surface top is checked for fluid, and the method
                // returns before anything is written.
                if (!level.getFluidState(new BlockPos(center.getX() + dx, y - 1, center.getZ() + dz)).isEmpty()) return false;
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                sum += y;
                samples++;
            }
        }
        // For example, samples ranging from 64 to 72 span 8 and are rejected, while a span of
        // exactly 7 passes.
        if (maxY - minY > 7) return false; // too steep for a town
        // The rounded mean sets the base: a sum of 1610 over 25 samples is 64.4, which gives 64.
        int baseY = Math.round((float) sum / samples);

        // Every later coordinate is relative to this origin, so y -1 is the surface layer and y 0
        // is the first layer above it.
        ShipBuilder b = new ShipBuilder(level, new BlockPos(center.getX(), baseY, center.getZ()), Direction.NORTH);
        BlockState pad = marine ? Blocks.STONE_BRICKS.defaultBlockState() : Blocks.COARSE_DIRT.defaultBlockState();
        BlockState road = marine ? Blocks.SMOOTH_STONE.defaultBlockState() : Blocks.DIRT_PATH.defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();

        // --- Clear the pad, lay streets ----------------------------------------------------------
        for (int x = -R; x <= R; x++) {
            for (int z = -R; z <= R; z++) {
                b.foundation(x, z, pad, 10);
                // The streets form a three-wide cross along both axes plus a 9x9 square in the
                // middle: (1, 15) and (3, 3) are road, while (5, 5) is not.
                boolean onRoad = Math.abs(x) <= 1 || Math.abs(z) <= 1 || (Math.abs(x) <= 4 && Math.abs(z) <= 4);
                // Only pirate towns scatter coarse dirt among the grass, on about one in five
                // off-road cells.
                b.set(x, -1, z, onRoad ? road : (marine ? Blocks.GRASS_BLOCK.defaultBlockState()
                    : (rand.nextInt(5) == 0 ? Blocks.COARSE_DIRT.defaultBlockState() : Blocks.GRASS_BLOCK.defaultBlockState())));
                // Fifteen cleared layers leave room for the tallest stamp, since the HQ (height 9)
                // tops its flagpole at 9+5 = 14.
                for (int dy = 0; dy <= 14; dy++) b.set(x, dy, z, air);
            }
        }
        // Street lamps along the roads.
        for (int a : new int[] { -17, -10, 10, 17 }) {
            // An offset of 2 puts each lamp just outside the three-wide road, four along each arm
            // of the cross.
            lamp(b, a, 2);
            lamp(b, 2, a);
        }

        // --- The centre piece ---------------------------------------------------------------
        if (marine) {
            // Flagpole with a blue-and-white pennant.
            for (int dy = 0; dy <= 7; dy++) b.set(0, dy, 0, Blocks.SPRUCE_FENCE.defaultBlockState());
            // The pennant is three rows hung four blocks toward +z, with only the middle row blue.
            for (int y = 5; y <= 7; y++) for (int z = 1; z <= 4; z++) // pennant
                b.set(0, y, z, y == 6 ? Blocks.WOOL.blue().defaultBlockState() : Blocks.WOOL.white().defaultBlockState());
            // A low spruce wall beside the flagpole, with a chest behind it.
            for (int z = -2; z <= 2; z++) {
                b.set(3, 0, z, Blocks.SPRUCE_PLANKS.defaultBlockState());
                b.set(3, 1, z, Blocks.SPRUCE_PLANKS.defaultBlockState());
            }
            // The chest sits east of the two-high plank wall at x=3.
            b.chest(4, 0, 0, Direction.EAST, "chests/marine_town", rand);
        } else {
            // A lamp post in the square, three market stalls and a chest.
            for (int dy = 0; dy <= 3; dy++) b.set(0, dy, 0, Blocks.DARK_OAK_FENCE.defaultBlockState());
            b.set(0, 4, 0, Blocks.LANTERN.defaultBlockState());
            stall(b, 3, 3, Blocks.WOOL.red());
            stall(b, -3, 3, Blocks.WOOL.yellow());
            stall(b, 3, -3, Blocks.WOOL.lime());
            b.chest(-3, 0, -3, Direction.SOUTH, "chests/pirate_haven", rand);
        }

        // --- The lots ---------------------------------------------------------------------------------
        // Sixteen candidate plots on a 4x4 grid, in random order.
        List<int[]> plots = new ArrayList<>();
        // Lot centres at ±7 and ±14 keep each 5x5 building, which spans ±2, clear of the central
        // square: a lot at 7 covers 5..9, past the square's edge at 4, and a lot at 14 covers
        // 12..16, inside R.
        for (int a : new int[] { -14, -7, 7, 14 }) {
            for (int c : new int[] { -14, -7, 7, 14 }) plots.add(new int[] { a, c });
        }
        // A java.util.Random seeded from the world-gen random ties the lot order to the generation
        // seed.
        Collections.shuffle(plots, new Random(rand.nextLong()));

        // The fixed kinds come first and fillers follow; because the plots are shuffled, even the
        // fixed kinds land on random lots.
        List<Kind> kinds = new ArrayList<>();
        kinds.add(marine ? Kind.HQ : Kind.TAVERN);
        kinds.add(Kind.DOJO);
        if (!marine) { kinds.add(Kind.FARM); kinds.add(Kind.FARM); }
        else kinds.add(Kind.TALL_HOUSE);
        // A count of 12 to 15 out of 16 lots leaves one to four lots empty.
        int count = 12 + rand.nextInt(4);
        while (kinds.size() < count) kinds.add(rand.nextInt(3) == 0 ? Kind.TALL_HOUSE : Kind.HOUSE);

        BlockPos dojoPos = null;
        BlockPos hqPos = null;
        // Both bounds are checked, but kinds never exceeds 15, so every kind gets a lot.
        for (int i = 0; i < kinds.size() && i < plots.size(); i++) {
            int cx = plots.get(i)[0], cz = plots.get(i)[1];
            Kind k = kinds.get(i);
            switch (k) {
                case HQ -> { building(b, cx, cz, 9, rand, Kind.HQ, true); hqPos = new BlockPos(cx, 0, cz); }
                case DOJO -> { building(b, cx, cz, 3, rand, Kind.DOJO, i == 0); dojoPos = new BlockPos(cx, 0, cz); }
                case FARM -> farm(b, cx, cz);
                // Tall houses are 6 high and the rest 3. The chest flag holds for list indices
                // below 5 (marine) or 7 (pirate), so marine indices 3 and 4 and pirate indices 4
                // to 6 are filler houses that get loot chests.
                default -> building(b, cx, cz, k == Kind.TALL_HOUSE ? 6 : 3, rand, k, i < (marine ? 2 : 4) + 3);
            }
        }

        // --- The people, themed to what kind of town this is ---------------------------------------
        if (dojoPos != null) b.spawn(ModEntities.DOJO_MASTER, dojoPos.getX(), 0, dojoPos.getZ());

        if (marine) {
            // Patrols in the square, the captain at the HQ, two merchants.
            int patrol = 8 + rand.nextInt(4);
            // Each of the 8 to 11 marines stands at a random offset from -6 to 6 on each axis,
            // inside the central square.
            for (int i = 0; i < patrol; i++) b.spawn(ModEntities.MARINE, rand.nextInt(13) - 6, 0, rand.nextInt(13) - 6);
            // If no HQ position was recorded, the captain stands at (2, 2) instead.
            b.spawn(ModEntities.MARINE_CAPTAIN, hqPos != null ? hqPos.getX() : 2, 0, hqPos != null ? hqPos.getZ() : 2);
            b.spawn(ModEntities.PORT_MERCHANT, -3, 0, 2);
            b.spawn(ModEntities.PORT_MERCHANT, 2, 0, -3);
            // A vice admiral appears in about a quarter of marine towns, and a crewmate in about
            // 30 percent.
            if (rand.nextFloat() < 0.25f) b.spawn(ModEntities.VICE_ADMIRAL, -2, 0, -2);
            if (rand.nextFloat() < 0.3f) b.spawn(ModEntities.CREWMATE, 4, 0, -4);
        } else {
            // Crew wandering the streets, a few of them with a role.
            int crew = 8 + rand.nextInt(4);
            // The roles are drawn with repetition, so two crewmates can share a role.
            CrewmateEntity.Role[] roles = {
                CrewmateEntity.Role.SHIPWRIGHT, CrewmateEntity.Role.MUSICIAN,
                CrewmateEntity.Role.ARCHAEOLOGIST, CrewmateEntity.Role.HELMSMAN };
            for (int i = 0; i < crew; i++) {
                // spawn can return null, which is why the role step below checks the entity first.
                CrewmateEntity m = b.spawn(ModEntities.CREWMATE, rand.nextInt(13) - 6, 0, rand.nextInt(13) - 6);
                // Only the first three get a role.
                if (m != null && i < 3) m.becomeRole(roles[rand.nextInt(roles.length)], rand);
            }
            b.spawn(ModEntities.PORT_MERCHANT, 3, 0, -2);
            b.spawn(ModEntities.PORT_MERCHANT, -2, 0, 3);
            b.spawn(ModEntities.PORT_MERCHANT, -4, 0, -4);
            // A revolutionary appears in about half of pirate towns, and a dugong in about 40
            // percent.
            if (rand.nextFloat() < 0.5f) b.spawn(ModEntities.REVOLUTIONARY, -5, 0, 5);
            if (rand.nextFloat() < 0.4f) b.spawn(ModEntities.DUGONG, 5, 0, 5);
        }

        // The counter is bumped only here, so the early false returns from the survey never count.
        WorldGenStats.hit(marine ? "marine_town" : "pirate_haven");
        return true;
    }

    // --- Building stamps -------------------------------------------------------------------------------

    private static void lamp(ShipBuilder b, int x, int z) {
        // The lamp is three fence blocks with a lantern on top at y 3.
        for (int dy = 0; dy <= 2; dy++) b.set(x, dy, z, Blocks.DARK_OAK_FENCE.defaultBlockState());
        b.set(x, 3, z, Blocks.LANTERN.defaultBlockState());
    }

    private static void stall(ShipBuilder b, int cx, int cz, net.minecraft.world.level.block.Block cloth) {
        // The four corner posts stand two high and hold a 3x3 cloth canopy at y 2, with a barrel
        // underneath at the centre.
        for (int[] p : new int[][] { { -1, -1 }, { 1, -1 }, { -1, 1 }, { 1, 1 } })
            for (int dy = 0; dy <= 1; dy++) b.set(cx + p[0], dy, cz + p[1], Blocks.OAK_FENCE.defaultBlockState());
        for (int dx = -1; dx <= 1; dx++)
            for (int dz = -1; dz <= 1; dz++) b.set(cx + dx, 2, cz + dz, cloth.defaultBlockState());
        b.set(cx, 0, cz, Blocks.BARREL.defaultBlockState());
    }

    /**
     * The farm is sunk into the surface layer: a log rim, a water block at the centre and farmland
     * on the eight cells between.
     */
    private static void farm(ShipBuilder b, int cx, int cz) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                boolean rim = Math.abs(dx) == 2 || Math.abs(dz) == 2;
                if (rim) b.set(cx + dx, -1, cz + dz, Blocks.OAK_LOG.defaultBlockState());
                else if (dx == 0 && dz == 0) b.set(cx, -1, cz, Blocks.WATER.defaultBlockState());
                else {
                    b.set(cx + dx, -1, cz + dz, Blocks.FARMLAND.defaultBlockState());
                    // The parity of dx+dz alternates the crops: (1, 1) gets wheat and (1, 0) gets
                    // carrots. Java's remainder makes (-1, 0) give -1, so it also gets carrots.
                    b.set(cx + dx, 0, cz + dz, ((dx + dz) % 2 == 0) ? Blocks.WHEAT.defaultBlockState() : Blocks.CARROTS.defaultBlockState());
                }
            }
        }
    }

    /**
     * Stamps a 5x5 shell from y 0 up to height, with a floor at y -1, a flat roof at height and a
     * raised 3x3 roof at height+1. The kind and theme choose materials and interior, and hasChest
     * is used only by the default interior.
     */
    private void building(ShipBuilder b, int cx, int cz, int height, RandomSource rand, Kind kind, boolean hasChest) {
        // Materials by theme; pirate houses pick a random wood and roof colour.
        BlockState walls, corner, roof, floor;
        if (marine) {
            walls = Blocks.CONCRETE.white().defaultBlockState();
            corner = Blocks.STONE_BRICKS.defaultBlockState();
            roof = Blocks.CONCRETE.blue().defaultBlockState();
            floor = Blocks.BIRCH_PLANKS.defaultBlockState();
        } else {
            net.minecraft.world.level.block.Block[] woods = {
                Blocks.SPRUCE_PLANKS, Blocks.OAK_PLANKS, Blocks.DARK_OAK_PLANKS, Blocks.JUNGLE_PLANKS, Blocks.ACACIA_PLANKS };
            walls = woods[rand.nextInt(woods.length)].defaultBlockState();
            corner = Blocks.STRIPPED_OAK_LOG.defaultBlockState();
            roof = (rand.nextBoolean() ? Blocks.DYED_TERRACOTTA.red()
                     : rand.nextBoolean() ? Blocks.DYED_TERRACOTTA.brown() : Blocks.DYED_TERRACOTTA.cyan()).defaultBlockState();
            floor = Blocks.SPRUCE_PLANKS.defaultBlockState();
        }
        // The dojo and tavern override the themed materials set just above.
        if (kind == Kind.DOJO) { walls = Blocks.STRIPPED_SPRUCE_LOG.defaultBlockState(); roof = Blocks.DARK_OAK_PLANKS.defaultBlockState(); floor = Blocks.BAMBOO_MOSAIC.defaultBlockState(); }
        if (kind == Kind.TAVERN) { walls = Blocks.DARK_OAK_PLANKS.defaultBlockState(); roof = Blocks.DYED_TERRACOTTA.red().defaultBlockState(); }

        int s = 2;
        for (int dx = -s; dx <= s; dx++) {
            for (int dz = -s; dz <= s; dz++) {
                // Shell cells are the footprint's outer ring, and corner2 marks its four corners.
                boolean shell = Math.abs(dx) == s || Math.abs(dz) == s;
                boolean corner2 = Math.abs(dx) == s && Math.abs(dz) == s;
                b.set(cx + dx, -1, cz + dz, floor);
                for (int dy = 0; dy < height; dy++) {
                    if (shell) {
                        // Glass goes in the middle column of each wall at dy 1, 4 and 7, so a
                        // height-3 house gets one row of windows and a height-6 house gets two.
                        BlockState s2 = corner2 ? corner
                            : (dy % 3 == 1 && (dx == 0 || dz == 0)) ? Blocks.GLASS_PANE.defaultBlockState() : walls;
                        b.set(cx + dx, dy, cz + dz, s2);
                    } else if (dy > 0 && dy % 3 == 0) {
                        b.set(cx + dx, dy, cz + dz, floor); // upper floors
                    }
                }
                b.set(cx + dx, height, cz + dz, roof);
            }
        }
        // The raised middle of the roof.
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) b.set(cx + dx, height + 1, cz + dz, roof);
        // The HQ gets battlements and a flagpole with a flag.
        if (kind == Kind.HQ) {
            // The parity test alternates battlements around the rim at height+1, which the raised
            // 3x3 roof leaves free.
            for (int dx = -s; dx <= s; dx++)
                for (int dz = -s; dz <= s; dz++)
                    if ((Math.abs(dx) == s || Math.abs(dz) == s) && (dx + dz) % 2 == 0)
                        b.set(cx + dx, height + 1, cz + dz, Blocks.STONE_BRICK_WALL.defaultBlockState());
            // The flag runs three blocks toward +z near the pole top, white at height+5 above blue
            // at height+4.
            for (int dy = height + 2; dy <= height + 5; dy++) b.set(cx, dy, cz, Blocks.SPRUCE_FENCE.defaultBlockState());
            for (int z = 1; z <= 3; z++) {
                b.set(cx, height + 5, cz + z, Blocks.WOOL.white().defaultBlockState());
                b.set(cx, height + 4, cz + z, Blocks.WOOL.blue().defaultBlockState());
            }
        }
        // Upper floors get a ladder up one inner corner.
        if (height > 3) {
            for (int dy = 0; dy < height; dy++)
                b.set(cx + (s - 1), dy, cz + (s - 1), Blocks.LADDER.defaultBlockState()
                    .setValue(LadderBlock.FACING, Direction.WEST));
        }

        // Front door, on the wall facing the pad's centre: a two-block gap.
        int dz = Math.abs(cx) <= Math.abs(cz) ? 0 : -Integer.signum(cz) * s;
        int dx = Math.abs(cx) <= Math.abs(cz) ? -Integer.signum(cx) * s : 0;
        // Only a lot at the exact centre gives both offsets as zero, and then the door falls back
        // to the +x wall.
        if (dx == 0 && dz == 0) dx = s;
        b.set(cx + dx, 0, cz + dz, Blocks.AIR.defaultBlockState());
        b.set(cx + dx, 1, cz + dz, Blocks.AIR.defaultBlockState());

        // Interior vitals.
        b.set(cx, 2, cz, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));
        // Each case writes its fixtures after the shell, which places them on top of whatever the
        // shell loops put at those cells.
        switch (kind) {
            case TAVERN -> {
                b.set(cx - 1, 0, cz - 1, Blocks.BARREL.defaultBlockState());
                b.set(cx - 1, 0, cz + 1, Blocks.BARREL.defaultBlockState());
                b.set(cx + 1, 0, cz - 1, Blocks.SPRUCE_FENCE.defaultBlockState());
                // The tavern always gets its own chest, whatever hasChest says.
                b.chest(cx - 1, 0, cz, Direction.EAST, "chests/tavern", rand);
            }
            case DOJO -> {
                b.set(cx - 1, 0, cz - 1, Blocks.HAY_BLOCK.defaultBlockState()); // training dummies-ish
                b.set(cx + 1, 0, cz - 1, Blocks.HAY_BLOCK.defaultBlockState());
            }
            // The HQ always gets the marine-base chest, whatever hasChest says.
            case HQ -> b.chest(cx - 1, 0, cz - 1, Direction.EAST, "chests/marine_base", rand);
            default -> {
                // Ordinary houses get a crafting table in marine towns or a barrel in pirate
                // towns, plus a themed chest only when the caller passed hasChest.
                b.set(cx - 1, 0, cz - 1, marine ? Blocks.CRAFTING_TABLE.defaultBlockState() : Blocks.BARREL.defaultBlockState());
                if (hasChest) b.chest(cx - 1, 0, cz + 1, Direction.EAST,
                    marine ? "chests/marine_town" : "chests/pirate_haven", rand);
            }
        }
    }
}
