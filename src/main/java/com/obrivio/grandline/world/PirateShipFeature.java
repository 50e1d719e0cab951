package com.obrivio.grandline.world;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEntities;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.Fluids;

/**
 * Procedural pirate ship / marine warship. Built through {@link ShipBuilder}: a tapered
 * hull, a stern castle, a main mast with a crow's nest and sail, a foremast with its own
 * sail, deck furniture and a hold below. The marine variant uses different woods, blue trim
 * and flag, marine loot tables and a marine crew.
 */
public class PirateShipFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * When true, every palette, loot table and crew choice below switches to the marine variant.
     */
    private final boolean marine;

    public PirateShipFeature(Codec<NoneFeatureConfiguration> codec) {
        // Defaults to the pirate variant.
        this(codec, false);
    }

    public PirateShipFeature(Codec<NoneFeatureConfiguration> codec, boolean marine) {
        super(codec);
        this.marine = marine;
    }

    /** Half-width of the hull at station x; hull occupies x in [-9, 11]. */
    private static int halfWidth(int x) {
        // Stations -10 and 12 return -1, which callers treat as no hull. Stations -9 to 6 give a
        // hull 7 blocks across (z -3 to 3), stations 7 and 8 give 5 blocks, and stations 9 to 11
        // give 3.
        if (x <= -10 || x >= 12) return -1;
        if (x <= 6) return 3;
        if (x <= 8) return 2;
        return 1;
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        int seaLevel = level.getSeaLevel();
        // Local y 0 is two below sea level. That puts the deck floor at y 3 one block above the
        // water and the keel at y -1 three blocks below it.
        BlockPos anchor = new BlockPos(context.origin().getX(), seaLevel - 2,
                context.origin().getZ());
        Direction forward = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        ShipBuilder b = new ShipBuilder(level, anchor, forward);

        // Require deep open water along the whole hull footprint.
        for (int x = -10; x <= 12; x += 4) {
            for (int z = -4; z <= 4; z += 4) {
                // Samples stations x -10, -6, ..., 10 at z -4, 0 and 4. Each needs water at y 1
                // and y -4 and air at deck height. All checks run before any block is written, so
                // returning false leaves the world untouched.
                if (!level.getFluidState(b.pos(x, 1, z)).is(Fluids.WATER)
                        || !level.getFluidState(b.pos(x, -4, z)).is(Fluids.WATER)) {
                    return false;
                }
                // Bail out on coastline that would poke into the hull.
                if (!level.getBlockState(b.pos(x, 3, z)).isAir()) return false;
            }
        }

        // Palette ----------------------------------------------------------------
        BlockState hull = marine ? Blocks.SPRUCE_PLANKS.defaultBlockState()
                : Blocks.DARK_OAK_PLANKS.defaultBlockState();
        // Rail logs lie along the heading axis.
        BlockState hullRail = (marine ? Blocks.STRIPPED_SPRUCE_LOG
                : Blocks.STRIPPED_DARK_OAK_LOG).defaultBlockState()
                .setValue(BlockStateProperties.AXIS, forward.getAxis());
        BlockState deck = marine ? Blocks.BIRCH_PLANKS.defaultBlockState()
                : Blocks.SPRUCE_PLANKS.defaultBlockState();
        BlockState trim = marine ? Blocks.DYED_TERRACOTTA.blue().defaultBlockState()
                : Blocks.DYED_TERRACOTTA.red().defaultBlockState();

        // Same wood as the hull, used for the stern castle walls.
        BlockState planks = hull;
        BlockState fence = Blocks.DARK_OAK_FENCE.defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();
        // Cloth for both sails; the mast poles use mastLog.
        BlockState mastMaterial = ModBlocks.SAIL.defaultBlockState();
        BlockState mastLog = Blocks.SPRUCE_LOG.defaultBlockState();

        // --- Hull planks (tapered per station), keel, deck, rails ------------------
        for (int x = -10; x <= 12; x++) {
            int hw = halfWidth(x);
            if (hw < 0) continue;
            for (int z = -hw; z <= hw; z++) {
                // Rail cells are the side edges, the whole stern row x -9, and the bow tip x 11,
                // whose next station has no hull.
                boolean rail = Math.abs(z) == hw || x == -9
                        || halfWidth(x + 1) < 0; // bow tip rounds off into a rail
                // Keel row below the planks.
                if (Math.abs(z) < hw) {
                    // Interior columns only, so where the half-width is 1 the keel is just the
                    // centre line z 0.
                    b.set(x, -1, z, hull);
                }
                b.set(x, 0, z, rail ? hullRail : hull);
                // Hull sides are solid; the interior is cleared to air.
                for (int y = 1; y < 3; y++) {
                    // Rail columns stay solid through y 1 and 2 and form the hold walls.
                    b.set(x, y, z, rail ? hull : air);
                }
                // Deck floor, edged with rails.
                b.set(x, 3, z, rail ? hullRail : deck);
                // Clear the space above the deck.
                for (int y = 4; y <= 15; y++) {
                    // Clears y 4 to 15 before the fence is set below, so the fence is not wiped.
                    b.set(x, y, z, air);
                }
                // Fence railing along the hull edge.
                if (rail) b.set(x, 4, z, fence);
            }
        }
        // Deck level is the rails' top face (y = 4).

        // --- Trim and bow -------------------------------------------------------------
        // Coloured trim stripe along both sides of the hull.
        for (int x = -9; x <= 11; x++) {
            int hw = halfWidth(x);
            if (hw < 0) continue;
            // The stripe replaces the outer hull planks at y 2.
            b.set(x, 2, hw, trim);
            b.set(x, 2, -hw, trim);
        }
        // Bow railing out over the prow.
        for (int x = 12; x <= 15; x++) {
            // Integer division raises the rail one block every two stations, so x 12 to 15 give y
            // 4, 4, 5, 5.
            b.set(x, 4 + (x - 12) / 2, 0, fence);
        }

        // --- Stern castle (left side, -x) ------------------------------------------
        for (int x = -9; x <= -5; x++) {
            for (int z = -3; z <= 3; z++) {
                // The outer ring of the 5x7 footprint is wall; the castle overwrites the deck
                // fences along the stern.
                boolean wall = x == -9 || x == -5 || Math.abs(z) == 3;
                for (int y = 4; y <= 6; y++) {
                    b.set(x, y, z, wall ? planks : air);
                }
                // Slab roof, with a fence railing above the walls.
                b.set(x, 7, z, Blocks.DARK_OAK_SLAB.defaultBlockState());
                if (wall) b.set(x, 8, z, fence);
            }
        }
        // Must come after the wall loop, which would otherwise refill the doorway.
        b.set(-5, 4, 0, air); b.set(-5, 5, 0, air); // interior door

        // Stern castle decoration: lanterns, glass panes, loot chests.
        b.set(-7, 5, 3, Blocks.GLASS_PANE.defaultBlockState());
        b.set(-7, 5, -3, Blocks.GLASS_PANE.defaultBlockState());
        b.set(-9, 5, 1, Blocks.GLASS_PANE.defaultBlockState());
        b.set(-9, 5, -1, Blocks.GLASS_PANE.defaultBlockState());
        b.chest(-8, 4, 0, forward, marine ? "chests/marine_warship" : "chests/pirate_captain",
                random);
        b.set(-8, 4, 2, Blocks.BARREL.defaultBlockState());
        b.set(-8, 4, -2, Blocks.CRAFTING_TABLE.defaultBlockState());
        // y 6 is directly under the slab roof at y 7, which the lantern hangs from.
        b.set(-7, 6, 0, Blocks.LANTERN.defaultBlockState()
                .setValue(LanternBlock.HANGING, true));
        b.set(-6, 4, 2, Blocks.CARPET.red().defaultBlockState());
        b.set(-6, 4, -2, Blocks.CARPET.red().defaultBlockState());
        b.set(-7, 4, 0, Blocks.CARPET.red().defaultBlockState());

        // --- Hatch and ladder down to the hold -------------------------------------
        b.set(3, 3, 0, Blocks.SPRUCE_TRAPDOOR.defaultBlockState()
                .setValue(BlockStateProperties.HALF, Half.TOP)
                .setValue(BlockStateProperties.OPEN, false));
        b.set(3, 1, 1, Blocks.LADDER.defaultBlockState()
                .setValue(LadderBlock.FACING, forward.getCounterClockWise()));
        b.set(3, 2, 1, Blocks.LADDER.defaultBlockState()
                .setValue(LadderBlock.FACING, forward.getCounterClockWise()));

        // --- Hold (y 0..2): chests, barrels, hay ------------------------------------
        b.chest(5, 1, 0, forward.getOpposite(),
                marine ? "chests/marine_outpost" : "chests/pirate_ship", random);
        b.chest(-2, 1, -2, b.right, marine ? "chests/marine_outpost" : "chests/pirate_ship",
                random);
        b.set(-2, 1, 2, Blocks.BARREL.defaultBlockState());
        b.set(0, 1, 2, Blocks.BARREL.defaultBlockState());
        b.set(0, 1, -2, Blocks.HAY_BLOCK.defaultBlockState());
        b.set(1, 1, -2, Blocks.BARREL.defaultBlockState());

        // --- Mast (x=1, center) ------------------------------------------------------
        for (int y = 0; y <= 16; y++) b.set(1, y, 0, mastLog);
        // Crow's nest platform at y = 14.
        for (int dx = 0; dx <= 2; dx++) {
            // A 3x3 platform around the mast at x 1; the mast cell is skipped so the log stays in
            // place.
            for (int dz = -1; dz <= 1; dz++) {
                if (dx == 1 && dz == 0) continue; // mast passes through
                b.set(dx, 14, dz, Blocks.SPRUCE_SLAB.defaultBlockState());
                b.set(dx, 15, dz, fence);
            }
        }
        // Main sail: rectangular block cloth from y=6 up to y=12 beside the mast. Marine
        // sails get a blue stripe.
        for (int y = 6; y <= 12; y++) {
            for (int dz = -3; dz <= 3; dz++) {
                // Row y 9 carries the blue stripe, on marine ships only.
                boolean emblem = y == 9;
                // The centre three columns (|dz| <= 1) at y 8 to 11 move out one block to dx 3.
                int dx = 2 + (Math.abs(dz) <= 1 && y > 7 && y < 12 ? 1 : 0); // middle of the sail bulges out
                b.set(dx, y, dz, marine && emblem
                        ? Blocks.WOOL.blue().defaultBlockState() : mastMaterial);
            }
        }
        b.set(2, 13, 0, Blocks.SPRUCE_FENCE.defaultBlockState()); // halyard block
        // Foremast with its own sail.
        for (int dy = 4; dy <= 12; dy++) b.set(8, dy, 0, mastLog);
        for (int dz = -2; dz <= 2; dz++) {
            for (int y = 6; y <= 10; y++) {
                b.set(9, y, dz, mastMaterial);
            }
        }
        // Flag beside the top of the main mast.
        for (int y = 15; y <= 16; y++) {
            // Runs after the crow's nest, so the flag replaces the nest fence at (1, 15, 1).
            for (int i = 1; i <= 3; i++) {
                b.set(1, y, i, marine ? (y == 15 ? Blocks.WOOL.blue() : Blocks.WOOL.white())
                        .defaultBlockState() : ModBlocks.BLACK_SAIL.defaultBlockState());
            }
        }
        // Basalt posts along both sides of the deck.
        for (int end : new int[]{-2, 4}) {
            for (int side : new int[]{-1, 1}) {
                Direction sideDir = side > 0 ? b.right : b.right.getOpposite();
                // Posts at z ±3 replace the rail fences at y 4. Both posts lie across the ship,
                // along the axis of b.right.
                b.set(end, 4, 2 * side, Blocks.POLISHED_BASALT.defaultBlockState()
                        .setValue(BlockStateProperties.AXIS, sideDir.getAxis()));
                b.set(end, 4, 3 * side, Blocks.POLISHED_BASALT.defaultBlockState()
                        .setValue(BlockStateProperties.AXIS, sideDir.getAxis()));
            }
        }

        // Deck furniture.
        b.set(5, 4, -1, Blocks.BARREL.defaultBlockState());
        b.set(-3, 4, 0, Blocks.LANTERN.defaultBlockState());
        b.set(6, 4, 1, Blocks.LANTERN.defaultBlockState());

        // --- Crew -------------------------------------------------------------------
        // Spawned on deck (y=4).
        if (marine) {
            // Gives 4 to 6 marines, scattered over x -3 to 5 and z -1 to 1 on deck. The order of
            // random draws here fixes which crew a given seed produces.
            int crew = 4 + random.nextInt(3);
            for (int i = 0; i < crew; i++) {
                int x = -3 + random.nextInt(9);
                int z = -1 + random.nextInt(3);
                // Step off the main mast and the deck barrel.
                if ((x == 1 && z == 0) || (x == 5 && z == -1)) z++;
                b.spawn(ModEntities.MARINE, x, 4, z);
            }
            // One draw picks the officer: 5% admiral, 35% vice admiral, 60% none.
            float officer = random.nextFloat();
            if (officer < 0.05f) {
                b.spawn(ModEntities.ADMIRAL, -7, 4, 1);
            } else if (officer < 0.4f) {
                b.spawn(ModEntities.VICE_ADMIRAL, -7, 4, 1);
            }
            if (random.nextFloat() < 0.15f) b.spawn(ModEntities.CP9_AGENT, 6, 4, 0);
        } else {
            // Gives 3 to 5 pirates over the same deck area.
            int crew = 3 + random.nextInt(3);
            for (int i = 0; i < crew; i++) {
                int x = -3 + random.nextInt(9);
                int z = -1 + random.nextInt(3);
                // Step off the main mast and the deck barrel.
                if ((x == 1 && z == 0) || (x == 5 && z == -1)) z++;
                b.spawn(ModEntities.PIRATE, x, 4, z);
            }
            if (random.nextFloat() < 0.4f) b.spawn(ModEntities.FISHMAN, 5, 4, 0);
            // Captains: rare Emperor flagship, otherwise a Captain at the helm, sometimes
            // with a Gifter standing watch over the deck.
            if (random.nextFloat() < 0.05f) {
                // 5% chance: an Emperor in the stern castle, with Gifters at x -2, 0 and 2.
                b.spawn(ModEntities.EMPEROR, -7, 4, 1);
                for (int i = 0; i < 3; i++) b.spawn(ModEntities.GIFTER, -2 + i * 2, 4, 1);
            } else {
                b.spawn(ModEntities.PIRATE_CAPTAIN, -7, 4, 1);
                if (random.nextFloat() < 0.3f) b.spawn(ModEntities.GIFTER, 2, 4, -1);
            }
        }

        // Captive crewmate held in the hold.
        if (random.nextFloat() < (marine ? 0.4f : 0.25f)) {
            // Spawns in the hold at y 1; the captive flag is set only when spawn returned an
            // entity.
            CrewmateEntity captive = b.spawn(ModEntities.CREWMATE, 0, 1, 0);
            if (captive != null) captive.setCaptive(true);
        }

        // Counted only after a successful placement, since every early return skips it.
        WorldGenStats.hit(marine ? "marine_warship" : "pirate_ship");
        return true;
    }
}
