package com.obrivio.grandline.world.gen;

import static com.obrivio.grandline.world.gen.AnimeLandmarks.s;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Landmark builders for the water_seven, zou, world_tree, zevil_island,
 * diamond_fortress and hino_capital styles; any other style is handed on to
 * {@link AnimeLandmarks4}.
 */
final class AnimeLandmarks3 {
    /**
     * Float nearest 2π. Products like i * TAU / 6.0F are computed in float before any double
     * offset is added.
     */
    private static final float TAU = 6.2831855F;

    private AnimeLandmarks3() {
    }

    /**
     * Returns false only through AnimeLandmarks4, for styles none of the cases here match. A
     * matched style is always counted in WorldGenStats and reports true.
     */
    static boolean build(String style, ShipBuilder b, RandomSource r) {
        switch (style) {
            case "water_seven" -> waterSeven(b, r);
            case "zou" -> zou(b, r);
            case "world_tree" -> worldTree(b, r);
            case "zevil_island" -> zevilIsland(b, r);
            case "diamond_fortress" -> diamondFortress(b, r);
            case "hino_capital" -> hinoCapital(b, r);
            default -> {
                return AnimeLandmarks4.build(style, b, r);
            }
        }
        // Reached only after one of the six builders above ran; the default branch returns first,
        // so delegated styles are not counted here.
        WorldGenStats.hit(style);
        return true;
    }

    /**
     * Rounds half up toward positive infinity, so rd(2.5) is 3 and rd(-2.5) is -2. The long from
     * Math.round is narrowed to int.
     */
    private static int rd(double v) {
        return (int) Math.round(v);
    }

    /**
     * A small one-storey house with a pitched roof.
     */
    private static void house(ShipBuilder b, int cx, int cz, int hx, int hz, int height,
                              BlockState wall, BlockState corner, BlockState roof, BlockState trim) {
        // Skips the whole house when its footprint plus a two-block margin misses the area b
        // covers. The trim and roof overhang reach one block past the walls.
        if (!b.touches(cx - hx - 2, cz - hz - 2, cx + hx + 2, cz + hz + 2)) {
            return;
        }
        b.fill(cx - hx, 0, cz - hz, cx + hx, height, cz + hz, wall);
        // The hollowing must follow the solid fill; corners, doorway and windows then cut into or
        // overwrite the shell.
        b.fill(cx - hx + 1, 1, cz - hz + 1, cx + hx - 1, height - 1, cz + hz - 1, Blueprints.AIR);
        for (int[] c : new int[][]{{-hx, -hz}, {-hx, hz}, {hx, -hz}, {hx, hz}}) {
            b.fill(cx + c[0], 0, cz + c[1], cx + c[0], height, cz + c[1], corner);
        }
        b.fill(cx + hx, 1, cz, cx + hx, 2, cz, Blueprints.AIR);
        // Window rows at y 2, 5, 8 and so on; a height of 6 gives rows at 2 and 5, a height of 4
        // only at 2.
        for (int y = 2; y < height; y += 3) {
            b.set(cx + hx, y, cz - hz + 1, s(Blocks.GLASS));
            b.set(cx - hx, y, cz, s(Blocks.GLASS));
            b.set(cx, y, cz + hz, s(Blocks.GLASS));
            b.set(cx, y, cz - hz, s(Blocks.GLASS));
        }
        b.fill(cx - hx - 1, height, cz - hz - 1, cx + hx + 1, height, cz + hz + 1, trim);
        // Each roof layer shrinks by one on every side. With hx = hz = 3 the trim is 9 by 9 at
        // height, and the layers are 7, 5, 3 and 1 wide, ending in one block at height + 4.
        for (int k = 1; k <= Math.min(hx, hz) + 1; k++) {
            b.fill(cx - hx - 1 + k, height + k, cz - hz - 1 + k,
                    cx + hx + 1 - k, height + k, cz + hz + 1 - k, roof);
        }
        b.set(cx, 1, cz, s(Blocks.LANTERN));
    }

    /**
     * A three-course roof: a wide base course, a narrower second course with
     * eave blocks at its outer corners, and a narrower cap.
     */
    private static void tieredRoof(ShipBuilder b, int cx, int cz, int y,
                                   int span, int depth, BlockState body, BlockState eave) {
        b.fill(cx - span - 2, y, cz - depth - 2, cx + span + 2, y, cz + depth + 2, body);
        b.fill(cx - span - 1, y + 1, cz - depth - 1, cx + span + 1, y + 1, cz + depth + 1, body);
        // The eaves sit one course above the base course corners, at span + 2 and depth + 2, one
        // block outside the second course.
        for (int[] c : new int[][]{{-span - 2, -depth - 2}, {-span - 2, depth + 2}, {span + 2, -depth - 2}, {span + 2, depth + 2}}) {
            b.set(cx + c[0], y + 1, cz + c[1], eave);
        }
        // The cap is exactly span by depth; with span 5 the three courses are 15, 13 and 11 blocks
        // across.
        b.fill(cx - span, y + 2, cz - depth, cx + span, y + 2, cz + depth, body);
    }

    /*
     * Water Seven: a canal city with bridges, houses, a covered dock, a ship
     * under construction, a copper warehouse and a lamp-lit sea wall.
     */
    static void waterSeven(ShipBuilder b, RandomSource r) {
        BlockState puddle = s(Blocks.SMOOTH_STONE);
        BlockState stone = s(Blocks.BRICKS);
        BlockState warehouse = s(Blocks.CONCRETE.white());
        BlockState roofTile = s(Blocks.DYED_TERRACOTTA.orange());
        BlockState accent = s(Blocks.DYED_TERRACOTTA.brown());
        BlockState post = s(Blocks.STRIPPED_SPRUCE_LOG);
        BlockState water = s(Blocks.WATER);
        BlockState rail = s(Blocks.STONE_BRICK_WALL);
        BlockState[] houses = {
                warehouse,
                s(Blocks.CONCRETE.lightBlue()),
                s(Blocks.DYED_TERRACOTTA.white()),
                s(Blocks.CONCRETE.yellow()),
        };

        final int HALF = 48;
        AnimeLandmarks.bigLot(b, HALF, s(Blocks.STONE), puddle, 60);

        // two crossing canals through the city
        int ext = HALF - 2;
        // Each p lays one five-wide slice of both canals: along x at z -2..2 and along z at x
        // -2..2. Slices outside the area b covers are skipped.
        for (int p = -ext; p <= ext; p++) {
            for (int[] span : new int[][]{
                    {p, -2, p, 2},
                    {-2, p, 2, p}}) {
                if (b.touches(span[0], span[1], span[2], span[3])) {
                    b.fill(span[0], -4, span[1], span[2], -1, span[3], water);
                    b.fill(span[0], -5, span[1], span[2], -5, span[3], s(Blocks.SAND));
                }
            }
        }
        // a ring canal around the centre
        for (int y = -4; y <= -1; y++) {
            AnimeLandmarks.annulus(b, 0, 0, y, 30, 33, water);
        }
        AnimeLandmarks.annulus(b, 0, 0, -5, 30, 33, s(Blocks.SAND));

        // low walls along both sides of the canals
        for (int p = -ext; p <= ext; p += 2) {
            b.set(p, 0, -3, rail);
            b.set(p, 0, 3, rail);
            b.set(-3, 0, p, rail);
            b.set(3, 0, p, rail);
        }
        for (int c : new int[]{-18, 18, -40, 40}) {
            // a humped bridge over each canal
            for (int off = -3; off <= 3; off++) {
                // Height 0 at off ±3, 1 at ±2 and ±1, and 2 at the centre, giving a seven-long
                // hump over the five-wide canal.
                int h = off == 0 ? 2 : (Math.abs(off) <= 2 ? 1 : 0);
                b.fill(c - 2, h, off, c + 2, h, off, stone);
                b.fill(off, h, c - 2, off, h, c + 2, stone);
            }
            b.fill(c - 2, 1, -3, c - 2, 1, 3, Blueprints.AIR);
        }

        // houses in each quarter between the canals
        for (int sx = -1; sx <= 1; sx += 2) {
            for (int sz = -1; sz <= 1; sz += 2) {
                for (int k = 0; k < 4; k++) {
                    int cx = sx * (10 + (k % 2) * 12);
                    int cz = sz * (10 + (k / 2) * 12);
                    // Only the corner slot (±22, ±22) fails this test. Its 7 by 7 footprint would
                    // reach (25, 25), about 35 from the centre and beyond the ring canal, while
                    // the other slots reach at most (25, 13), about 28 out. Each quarter gets
                    // three houses, twelve in all.
                    if (Math.abs(cx) <= 20 || Math.abs(cz) <= 20) {
                        // Two random draws per house, height then wall colour. Reordering them
                        // changes every layout that follows for the same seed.
                        house(b, cx, cz, 3, 3, 6 + r.nextInt(4),
                                houses[r.nextInt(houses.length)], post, roofTile, accent);
                    }
                }
            }
        }

        // a fountain where the canals cross
        AnimeLandmarks.cyl(b, 0, 0, 0, 0, 4, stone, true);
        b.fill(0, 1, 0, 0, 3, 0, s(Blocks.QUARTZ_PILLAR));
        b.set(0, 4, 0, water);

        // the covered dock building on the west side
        int dx = -HALF + 2;
        b.fill(dx, 0, -12, dx + 12, 14, 12, stone);
        b.fill(dx + 1, 1, -11, dx + 11, 13, 11, Blueprints.AIR);
        b.fill(dx + 1, 7, -11, dx + 11, 7, 11, s(Blocks.SPRUCE_PLANKS));
        AnimeLandmarks.windows(b, dx, -12, dx + 12, 12, 2, 3, 3, s(Blocks.GLASS));
        AnimeLandmarks.windows(b, dx, -12, dx + 12, 12, 9, 3, 3, s(Blocks.GLASS));
        b.fill(dx + 12, 1, -2, dx + 12, 4, 2, Blueprints.AIR);   // doorway
        // pitched roof over the dock
        b.fill(dx - 1, 15, -13, dx + 13, 15, 13, accent);
        for (int k = 1; k <= 5; k++) {
            b.fill(dx - 1 + k, 15 + k, -13 + k, dx + 13 - k, 15 + k, 13 - k, roofTile);
        }
        // red carpet and a slab stair up to the upper floor
        int ix = dx + 3;
        b.fill(ix, 1, 8, ix + 6, 1, 10, s(Blocks.WOOL.red()));
        // Slabs climb one block per step from (ix, 1) to (ix + 5, 6); line 188 then opens the
        // floor above them at y 7.
        for (int k = 1; k <= 6; k++) {
            b.set(ix - 1 + k, k, 9, s(Blocks.SPRUCE_SLAB));
        }
        b.fill(ix, 7, 9, ix + 5, 7, 9, Blueprints.AIR);
        // a tower on the roof with a domed cap and a clock face
        b.fill(ix + 1, 15, -2, ix + 5, 30, 2, warehouse);
        b.fill(ix + 2, 16, -1, ix + 4, 29, 1, Blueprints.AIR);
        AnimeLandmarks.cyl(b, ix + 3, 0, 31, 31, 3.5, accent, false);
        AnimeLandmarks.cone(b, ix + 3, 0, 32, 3, 6, roofTile);
        b.fill(ix + 6, 24, -1, ix + 6, 26, 1, s(Blocks.GOLD_BLOCK));
        b.set(ix + 7, 25, 0, s(Blocks.CONCRETE.black()));
        AnimeLandmarks.spiral(b, ix + 3, 0, 8, 29, post, s(Blocks.SPRUCE_SLAB));
        b.chest(dx + 1, 8, -10, Direction.EAST, "chests/water_seven_office", r);
        b.chest(dx + 1, 8, 10, Direction.EAST, "chests/water_seven_office", r);
        b.chest(ix + 3, 29, 0, Direction.EAST, "chests/water_seven_office", r);
        b.spawn(ModEntities.ROPE_FOREMAN, ix + 3, 8, 0);

        // a flooded slip with a ship hull taking shape above it
        int quay = 22;
        b.fill(quay, -3, 14, HALF - 2, -1, 26, water);
        for (int x = quay + 2; x <= HALF - 4; x++) {
            // Half-width stays 4 up to x 38, then narrows toward the bow. x 40 and 41 give 3, x 42
            // and 43 give 2, and x 44 gives 1; the max keeps it at least 1.
            int half = x > HALF - 10 ? Math.max(1, 4 - (x - (HALF - 10)) / 2) : 4;
            b.fill(x, 0, 20 - half, x, 5, 20 + half, s(Blocks.SPRUCE_PLANKS));
            b.fill(x, 1, 20 - half + 1, x, 5, 20 + half - 1, Blueprints.AIR);
            b.fill(x, 5, 20 - half + 1, x, 5, 20 + half - 1, s(Blocks.OAK_PLANKS));
        }
        for (int x = quay + 4; x <= HALF - 6; x += 6) {
            b.fill(x, -1, 15, x, -1, 25, post);     // posts into the water
        }
        // the mast
        b.fill(32, 6, 20, 32, 18, 20, post);
        // an iron gantry with a hanging chain over the slip
        for (int z : new int[]{12, 28}) {
            b.fill(quay, 0, z, quay, 20, z, s(Blocks.IRON_BLOCK));
        }
        b.fill(quay, 20, 12, quay, 20, 28, s(Blocks.IRON_BLOCK));
        b.fill(quay, 20, 20, HALF - 2, 20, 20, s(Blocks.IRON_BLOCK));
        // The chain hangs from the beam at y 20 down to y 14 over the slip.
        b.fill(40, 14, 20, 40, 19, 20, s(Blocks.IRON_CHAIN));
        b.chest(quay + 1, 0, 13, Direction.SOUTH, "chests/water_seven_dock", r);
        b.chest(quay + 1, 0, 27, Direction.NORTH, "chests/water_seven_dock", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.GALLEY_SHIPWRIGHT, 5, HALF - 16, 20, 6, 1);

        // a copper-clad warehouse with a loading bay
        b.fill(14, 0, -30, 26, 6, -20, s(Blocks.CUT_COPPER.waxed().pick(WeatheringCopper.WeatherState.EXPOSED)));
        b.fill(15, 1, -29, 25, 5, -21, Blueprints.AIR);
        b.fill(26, 1, -26, 26, 3, -24, Blueprints.AIR);          // loading bay
        b.fill(14, 6, -30, 26, 6, -20, s(Blocks.DYED_TERRACOTTA.blue()));
        b.set(20, 7, -25, s(Blocks.WOOL.yellow()));
        b.chest(15, 1, -25, Direction.EAST, "chests/water_seven_franky", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.FRANKY_THUG, 4, 20, -25, 4, 1);

        // the sea wall along the east edge, lined with lamps
        b.fill(HALF - 2, 0, -(HALF - 2), HALF - 1, 8, HALF - 2, s(Blocks.STONE_BRICKS));
        // Twelve lamps stand on top of the y 0..8 sea wall, from z -44 to 44.
        for (int z = -44; z <= 44; z += 8) {
            AnimeLandmarks.lamp(b, HALF - 2, 9, z);
        }
        AnimeLandmarks.spawnN(b, r, ModEntities.GALLEY_SHIPWRIGHT, 2, -10, 10, 8, 1);
    }

    /*
     * Zou: a giant elephant standing on four legs, with a grove, huts and a
     * palace on its back.
     */
    static void zou(ShipBuilder b, RandomSource r) {
        BlockState pearl = s(Blocks.DYED_TERRACOTTA.lightGray());
        BlockState hide = s(Blocks.DYED_TERRACOTTA.gray());
        BlockState moss = s(Blocks.MOSS_BLOCK);
        BlockState trunk = s(Blocks.SPRUCE_LOG);
        BlockState wood = s(Blocks.SPRUCE_PLANKS);
        BlockState leaf = s(Blocks.JUNGLE_LEAVES).setValue(LeavesBlock.PERSISTENT, true);
        BlockState rampart = s(Blocks.MOSSY_STONE_BRICKS);

        final int HALF = 50;
        AnimeLandmarks.bigLot(b, HALF, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 90);

        // the four legs, each with a darker foot ring
        int[][] feet = {{14, 12}, {14, -12}, {-16, 12}, {-16, -12}};
        int legH = 34;
        for (int[] f : feet) {
            AnimeLandmarks.cyl(b, f[0], f[1], 0, legH, 6, pearl, false);
            AnimeLandmarks.cyl(b, f[0], f[1], 0, 2, 7, hide, false);
            // toes
            for (int t = 0; t < 5; t++) {
                b.fill(f[0] + 6, 0, f[1] - 2 + t, f[0] + 7, 1, f[1] - 2 + t, s(Blocks.CALCITE));
            }
        }
        // one front leg is hollow, with a spiral stair up to the body
        AnimeLandmarks.cyl(b, 14, 12, 1, legH, 4.5, Blueprints.AIR, false);
        AnimeLandmarks.spiral(b, 14, 12, 1, legH + 2, trunk, wood);
        // The entrance cuts through the leg wall, foot ring and toes on the +x side of the hollow
        // leg.
        b.fill(18, 1, 11, 21, 3, 13, Blueprints.AIR);   // entrance

        // the body, an ellipsoid built layer by layer
        for (int y = legH; y <= legH + 18; y++) {
            // t runs 0 to 1 over the 19 body layers. Both radii peak at t = 0.35, and the Math.max
            // clamps the root at 0 near the top. At t = 0 the factor is about 0.84 (rx ≈ 16.8, rz
            // ≈ 23.6). At t = 1 the squared term slightly exceeds 1, so both radii are 0.
            double t = (y - legH) / 18.0;
            double rx = 20 * Math.sqrt(Math.max(0, 1 - (t - 0.35) * (t - 0.35) / 0.42));
            double rz = 28 * Math.sqrt(Math.max(0, 1 - (t - 0.35) * (t - 0.35) / 0.42));
            // rz sets the extent along x and rx the extent along z; span is the ellipse half-width
            // along z at column xo.
            for (int xo = -rd(rz); xo <= rd(rz); xo++) {
                if (!b.touches(xo - 1, -rd(rx) - 1, xo + 1, rd(rx) + 1)) {
                    continue;
                }
                // On the top layer both radii are 0, the quotient is 0/0 and the span is NaN. rd
                // turns it into 0, so one block is set at the centre.
                double span = rx * Math.sqrt(Math.max(0, 1 - (xo * xo) / (rz * rz)));
                b.fill(xo, y, -rd(span), xo, y, rd(span), y % 5 == 0 ? hide : pearl);
            }
        }
        // the head with ears, eyes and tusks
        AnimeLandmarks.sphere(b, 34, legH + 10, 0, 9, pearl, false);
        for (int side = -1; side <= 1; side += 2) {
            b.fill(30, legH + 2, side * 9, 38, legH + 18, side * 10, hide);
            b.fill(31, legH + 4, side * 11, 37, legH + 16, side * 18, hide);
            AnimeLandmarks.sphere(b, 40, legH + 12, side * 4, 1.4, s(Blocks.CONCRETE.black()), false);
            AnimeLandmarks.limb(b, 40, legH + 6, side * 3, 46, legH - 2, side * 5, 1.4, 1, s(Blocks.CALCITE));
        }
        // trunk
        AnimeLandmarks.limb(b, 42, legH + 6, 0, 46, legH - 12, 0, 3.2, 2.4, pearl);
        AnimeLandmarks.limb(b, 46, legH - 12, 0, 44, 0, 4, 2.4, 1.8, pearl);

        // the mossy back
        int cx = -2, cz = 0, deckY = legH + 19;
        AnimeLandmarks.cyl(b, cx, cz, deckY - 1, deckY - 1, 19, moss, false);
        // the grove: great trees rising out of the back
        for (int i = 0; i < 6; i++) {
            double a = i * TAU / 6.0F + 0.4;
            int tx = cx + rd(Math.cos(a) * 13), tz = rd(Math.sin(a) * 11);
            b.fill(tx, deckY, tz, tx, deckY + 10, tz, trunk);
            AnimeLandmarks.sphere(b, tx, deckY + 12, tz, 4, leaf, false);
        }
        // round huts with moss roofs
        for (int i = 0; i < 5; i++) {
            double a = i * TAU / 5.0F + 1;
            int px = cx + rd(Math.cos(a) * 7), pz = rd(Math.sin(a) * 6);
            AnimeLandmarks.cyl(b, px, pz, deckY, deckY + 3, 2.5, wood, true);
            AnimeLandmarks.cone(b, px, pz, deckY + 4, 3.5, 3, moss);
            b.set(px + 2, deckY + 1, pz, Blueprints.AIR);
            b.set(px + 2, deckY + 2, pz, Blueprints.AIR);   // doorway
        }
        // the palace
        b.fill(12, deckY, -6, 22, deckY + 8, 6, rampart);
        b.fill(13, deckY + 1, -5, 21, deckY + 7, 5, Blueprints.AIR);
        b.fill(12, deckY + 1, -1, 12, deckY + 4, 1, Blueprints.AIR);
        b.fill(11, deckY + 9, -7, 23, deckY + 9, 7, moss);
        b.fill(21, deckY + 1, -1, 21, deckY + 3, 1, s(Blocks.GOLD_BLOCK));
        b.chest(20, deckY + 1, -4, Direction.WEST, "chests/zou_palace", r);
        b.chest(20, deckY + 1, 4, Direction.WEST, "chests/zou_palace", r);
        b.spawn(ModEntities.MINK_DUKE, cx + 20, deckY + 1, 0);
        b.spawn(ModEntities.BEPO, cx + 16, deckY + 1, 4);

        // townsfolk on the back
        AnimeLandmarks.spawnN(b, r, ModEntities.MINK_MUSKETEER, 4, cx + 2, cz, 10, deckY);
        AnimeLandmarks.spawnN(b, r, ModEntities.MINK_HERBALIST, 3, cx - 4, cz, 8, deckY);
        AnimeLandmarks.spawnN(b, r, ModEntities.MINK, 3, cx, cz, 10, deckY);
        b.chest(cx, deckY, cz, Direction.EAST, "chests/zou_town", r);
        // scattered sugar cane, each beside its own water block
        for (int i = 0; i < 18; i++) {
            int mx = r.nextInt(80) - 40, mz = r.nextInt(80) - 40;
            b.set(mx + 1, -1, mz, s(Blocks.WATER));
            b.set(mx, 0, mz, s(Blocks.SUGAR_CANE));
        }
        // guards by the stair entrance
        AnimeLandmarks.spawnN(b, r, ModEntities.MINK_MUSKETEER, 2, HALF - 28, HALF - 38, 3, 0);
        b.spawn(ModEntities.NEKOMAMUSHI, HALF - 28, 0, HALF - 37);
    }

    /*
     * The World Tree: a huge hollow tree with three branch decks and a crown
     * room, root caves at its foot and an explorers' camp around it.
     */
    static void worldTree(ShipBuilder b, RandomSource r) {
        BlockState bark = s(Blocks.DARK_OAK_LOG);
        BlockState deckWood = s(Blocks.DARK_OAK_PLANKS);
        BlockState moss = s(Blocks.MOSS_BLOCK);
        BlockState vine = s(Blocks.VINE);
        BlockState leaf = s(Blocks.DARK_OAK_LEAVES).setValue(LeavesBlock.PERSISTENT, true);
        BlockState stone = s(Blocks.MOSSY_COBBLESTONE);
        BlockState glow = s(Blocks.SHROOMLIGHT);

        final int HALF = 46;
        AnimeLandmarks.bigLot(b, HALF, s(Blocks.STONE), s(Blocks.PODZOL), 100);

        // the great trunk, slightly tapering, flaring out at the base
        int top = 80;
        for (int y = 0; y <= top; y++) {
            // Radius is 14.8 at y 0, 10.5 at y 5, 9.64 at y 6 and 5.2 at y 80. The flare adds 0.8
            // per block below y 6.
            double rad = 10 - y * 0.06 + (y < 6 ? (6 - y) * 0.8 : 0);
            AnimeLandmarks.cyl(b, 0, 0, y, y, rad, bark, true);
            // Moss rings at y 3, 10, 17 and every 7 after; adding y to the angle twists each
            // ring's six tufts.
            if (y % 7 == 3) {
                for (int k = 0; k < 6; k++) {
                    double a = k * TAU / 6.0F + y;
                    b.set(rd(Math.cos(a) * (rad + 1)), y, rd(Math.sin(a) * (rad + 1)), moss);
                }
            }
        }
        for (int y = 1; y < top; y++) {
            AnimeLandmarks.cyl(b, 0, 0, y, y, 8.5 - y * 0.06 + (y < 6 ? (6 - y) * 0.8 : 0), Blueprints.AIR, false);
        }
        AnimeLandmarks.spiral(b, 0, 0, 1, top - 2, bark, deckWood);
        b.fill(9, 1, -1, 12, 4, 1, Blueprints.AIR);

        // buttress roots spreading out to the ground
        for (int i = 0; i < 10; i++) {
            // Ten roots 36 degrees apart, each sloping from radius 8 at y 4 down to radius 30 at y
            // -2.
            double a = i * Mth.PI / 5.0F;
            AnimeLandmarks.limb(b, rd(Math.cos(a) * 8), 4, rd(Math.sin(a) * 8),
                    rd(Math.cos(a) * 30), -2, rd(Math.sin(a) * 30), 3.4, 1.2, bark);
        }
        // hollow root caves
        for (int i = 0; i < 3; i++) {
            double a = i * TAU / 3.0F + 0.6;
            int rx = rd(Math.cos(a) * 18), rz = rd(Math.sin(a) * 18);
            // Shell first, then the radius-4 hollow; swapping the two would fill the cave.
            AnimeLandmarks.sphere(b, rx, 1, rz, 5, bark, true);
            AnimeLandmarks.sphere(b, rx, 1, rz, 4, Blueprints.AIR, false);
            b.fill(rx - 4, 0, rz - 4, rx + 4, 0, rz + 4, stone);
            b.set(rx, 4, rz, glow);
            // entrance on the outer side
            b.fill(rx + rd(Math.cos(a) * 5), 1, rz + rd(Math.sin(a) * 5),
                    rx + rd(Math.cos(a) * 5), 2, rz + rd(Math.sin(a) * 5), Blueprints.AIR);
            b.chest(rx, 1, rz, Direction.NORTH, "chests/world_tree_roots", r);
        }

        // three branch decks ringing the trunk
        int[] decks = {24, 46, 66};
        for (int i = 0; i < 3; i++) {
            int y = decks[i];
            AnimeLandmarks.annulus(b, 0, 0, y, 7, 18 - i * 3, deckWood);
            AnimeLandmarks.annulus(b, 0, 0, y + 1, 17 - i * 3, 18 - i * 3, s(Blocks.DARK_OAK_SLAB));
            // doorways out of the trunk and branches with leafy clumps
            for (int k = 0; k < 4; k++) {
                double a = k * Mth.HALF_PI + i;
                for (double d = 8 - y * 0.06; d <= 9; d += 0.5) {
                    b.fill(rd(Math.cos(a) * d), y + 1, rd(Math.sin(a) * d),
                            rd(Math.cos(a) * d), y + 3, rd(Math.sin(a) * d), Blueprints.AIR);
                }
                AnimeLandmarks.limb(b, 0, y - 4, 0, rd(Math.cos(a + 0.4) * 26), y + 6,
                        rd(Math.sin(a + 0.4) * 26), 2.4, 1, bark);
                AnimeLandmarks.sphere(b, rd(Math.cos(a + 0.4) * 27), y + 9,
                        rd(Math.sin(a + 0.4) * 27), 6, leaf, false);
                // hanging vines under the clump
                b.fill(rd(Math.cos(a + 0.4) * 27), y + 1, rd(Math.sin(a + 0.4) * 27),
                        rd(Math.cos(a + 0.4) * 27), y + 3, rd(Math.sin(a + 0.4) * 27), vine);
            }
            // Chests at x -12, -10 and -8 fall inside each narrowing deck; the top deck uses the
            // crown table.
            b.chest(-12 + i * 2, y + 1, 0, Direction.EAST,
                    i == 2 ? "chests/world_tree_crown" : "chests/world_tree", r);
            b.set(0, y + 6, 13 - i * 2, glow);
            // sentinels on each deck, two on the lowest
            AnimeLandmarks.spawnN(b, r, ModEntities.BRION_SENTINEL, i == 0 ? 2 : 1, 0, 0, 12 - i * 2, y + 1);
        }

        // the crown: a leafy canopy around a stone-floored room at the top
        AnimeLandmarks.sphere(b, 0, top + 8, 0, 14, leaf, false);
        AnimeLandmarks.cyl(b, 0, 0, top, top, 9, stone, false);
        for (int k = 0; k < 8; k++) {
            double a = k * Mth.PI / 4.0F;
            b.fill(rd(Math.cos(a) * 7), top + 1, rd(Math.sin(a) * 7),
                    rd(Math.cos(a) * 7), top + 4, rd(Math.sin(a) * 7), stone);
        }
        AnimeLandmarks.cyl(b, 0, 0, top + 1, top + 6, 6, Blueprints.AIR, false);
        b.chest(0, top + 1, -3, Direction.SOUTH, "chests/world_tree_crown", r);
        b.spawn(ModEntities.BRION_WARDEN, 0, top + 1, 2);

        // an explorers' camp of wool tents around the tree
        for (int i = 0; i < 5; i++) {
            double a = i * TAU / 5.0F + 0.3;
            int mx = rd(Math.cos(a) * 36), mz = rd(Math.sin(a) * 36);
            for (int j = 0; j <= 2; j++) {
                // Each tent is three layers narrowing in x (5, 3, 1 wide) over the full 5 in z;
                // line 444 opens its +x end.
                b.fill(mx - 2 + j, j, mz - 2, mx + 2 - j, j, mz + 2, s(Blocks.WOOL.green()));
            }
            b.fill(mx + 2, 0, mz, mx + 2, 1, mz, Blueprints.AIR);
            b.set(mx, 0, mz + 4, s(Blocks.CAMPFIRE));
        }
        b.chest(36, 0, 0, Direction.WEST, "chests/world_tree_camp", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.TREE_EXPLORER, 5, HALF - 16, 0, 10, 0);
    }

    /*
     * Zevil Island: a wooded island ringed by cliffs with an open cove and
     * jetty to the east, cliff caves, tree houses and an exam tower in the
     * middle.
     */
    static void zevilIsland(ShipBuilder b, RandomSource r) {
        BlockState rock = s(Blocks.STONE);
        BlockState cliff = s(Blocks.ANDESITE);
        BlockState earth = s(Blocks.COARSE_DIRT);
        BlockState log = s(Blocks.OAK_LOG);
        BlockState cabin = s(Blocks.OAK_PLANKS);
        BlockState leaf = s(Blocks.OAK_LEAVES).setValue(LeavesBlock.PERSISTENT, true);
        BlockState water = s(Blocks.WATER);
        BlockState sand = s(Blocks.SAND);

        final int HALF = 48;
        AnimeLandmarks.bigLot(b, HALF, rock, s(Blocks.GRASS_BLOCK), 50);

        // a sand ring along the shore and a jetty to the east
        for (int y = -1; y <= -1; y++) {
            AnimeLandmarks.annulus(b, 0, 0, y, 40, 47, sand);
        }
        for (int p = 38; p <= 47; p++) {
            b.fill(p, 0, -2, p, 0, 2, cabin);
        }
        for (int p = 40; p <= 47; p += 3) {
            b.fill(p, -3, -3, p, 0, -3, log);
        }

        // a ring of cliffs of varying height
        for (int i = 0; i < 64; i++) {
            double a = i * TAU / 64.0F;
            // Converts the angle to degrees in [-180, 180) and skips the seven columns within 20
            // degrees of +x (i = 0 to 3 and 61 to 63). This leaves the cove facing the jetty.
            if (Math.abs(Mth.wrapDegrees(a * 180 / Math.PI)) < 20) {
                continue;   // keep the cove open
            }
            AnimeLandmarks.cyl(b, rd(Math.cos(a) * 26), rd(Math.sin(a) * 26),
                    0, 8 + (int) (Math.abs(Math.sin(a * 3)) * 8), 3, i % 3 == 0 ? cliff : rock, false);
        }
        // a waterfall down the west cliff into a pool
        b.fill(-27, 10, -2, -27, 16, 2, water);
        AnimeLandmarks.cyl(b, -22, 0, -3, -1, 5, water, false);
        AnimeLandmarks.cyl(b, -22, 0, -4, -4, 5, sand, false);
        // caves hollowed into the cliffs
        for (int i = 0; i < 3; i++) {
            // Angles of 90, 180 and 270 degrees put caves at (0, 27), (-27, 0) and (0, -27), none
            // on the cove side.
            double a = Mth.HALF_PI + i * Mth.PI * 0.5;
            int hx = rd(Math.cos(a) * 27), hz = rd(Math.sin(a) * 27);
            AnimeLandmarks.sphere(b, hx, 2, hz, 3.5, Blueprints.AIR, false);
            b.fill(hx - 3, 0, hz - 3, hx + 3, 0, hz + 3, earth);
            b.set(hx, 4, hz, s(Blocks.TORCH));
            b.chest(hx, 1, hz, Direction.NORTH, "chests/zevil_cave", r);
            b.spawn(ModEntities.ISLAND_ASSASSIN, hx + 1, 1, hz);
        }

        // scattered trees, every third one with a tree house
        for (int i = 0; i < 12; i++) {
            int tx = r.nextInt(36) - 18, tz = r.nextInt(36) - 18;
            // Skips trees within about 5.5 blocks of the centre. Both coordinates are drawn before
            // this test, the height only after it.
            if (tx * tx + tz * tz < 30) {
                continue;   // keep clear of the exam tower
            }
            int h = 7 + r.nextInt(5);
            b.fill(tx, 0, tz, tx, h, tz, log);
            AnimeLandmarks.sphere(b, tx, h + 1, tz, 3, leaf, false);
            // Keyed to the loop index, so a skipped tree at i = 0, 3, 6 or 9 also drops its tree
            // house.
            if (i % 3 == 0) {
                b.fill(tx - 2, h - 3, tz - 2, tx + 2, h - 3, tz + 2, cabin); // tree house
                // The ladder runs from the ground to h - 4, just under the platform at h - 3.
                b.fill(tx + 1, 0, tz, tx + 1, h - 4, tz, s(Blocks.LADDER));
                b.chest(tx - 1, h - 2, tz - 1, Direction.SOUTH, "chests/zevil_hide", r);
            }
        }

        // the exam tower: a hollow log shaft with a ladder up to a railed deck
        int tx = 0, tz = 0, deck = 22;
        b.fill(tx - 2, 0, tz - 2, tx + 2, deck, tz + 2, log);
        b.fill(tx - 1, 0, tz - 1, tx + 1, deck - 1, tz + 1, Blueprints.AIR);
        b.fill(tx, 0, tz, tx, deck - 1, tz, s(Blocks.LADDER));
        b.fill(tx - 4, deck, tz - 4, tx + 4, deck, tz + 4, cabin);
        b.set(tx, deck, tz, s(Blocks.LADDER));
        b.fill(tx - 4, deck + 1, tz - 4, tx + 4, deck + 1, tz + 4, s(Blocks.OAK_SLAB));
        // Slabs fill 9 by 9 and the 7 by 7 air leaves a one-block rim; the order matters.
        b.fill(tx - 3, deck + 1, tz - 3, tx + 3, deck + 1, tz + 3, Blueprints.AIR);    // leave only the rim
        b.fill(tx - 4, deck + 4, tz - 4, tx + 4, deck + 4, tz + 4, s(Blocks.SPRUCE_SLAB));
        for (int[] c : new int[][]{{-4, -4}, {-4, 4}, {4, -4}, {4, 4}}) {
            b.fill(tx + c[0], deck + 1, tz + c[1], tx + c[0], deck + 3, tz + c[1], log);
        }
        b.chest(tx - 3, deck + 1, tz, Direction.EAST, "chests/zevil_proctor", r);
        b.spawn(ModEntities.EXAM_PROCTOR, tx + 2, deck + 1, tz);

        // hunters around the island and at the jetty
        AnimeLandmarks.spawnN(b, r, ModEntities.TAG_HUNTER, 5, 0, 0, 16, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.TAG_HUNTER, 2, HALF - 6, 0, 3, 1);
    }

    /*
     * Diamond fortress: a square curtain wall with four crystal-spired
     * towers around a keep holding barracks, an alchemy lab and a throne
     * room, with a jewel mine below.
     */
    static void diamondFortress(ShipBuilder b, RandomSource r) {
        BlockState stone = s(Blocks.POLISHED_BLACKSTONE_BRICKS);
        BlockState trim = s(Blocks.POLISHED_BLACKSTONE);
        BlockState gem = s(Blocks.AMETHYST_BLOCK);
        BlockState pale = s(Blocks.CALCITE);
        BlockState ice = s(Blocks.PACKED_ICE);
        BlockState glass = s(Blocks.TINTED_GLASS);
        BlockState lit = s(Blocks.STAINED_GLASS.lightBlue());
        BlockState bud = s(Blocks.AMETHYST_CLUSTER);

        final int HALF = 46;
        AnimeLandmarks.bigLot(b, HALF, s(Blocks.STONE), s(Blocks.POLISHED_DEEPSLATE), 80);

        // the square curtain wall with crenellations
        int wall = 34;
        for (int y = 0; y <= 10; y++) {
            for (int p = -wall; p <= wall; p++) {
                b.set(p, y, -wall, stone);
                b.set(p, y, wall, stone);
                b.set(-wall, y, p, stone);
                b.set(wall, y, p, stone);
            }
        }
        // Merlons sit on even coordinates from -34, one above the y 0..10 wall.
        for (int p = -wall; p <= wall; p += 2) {
            b.set(p, 11, -wall, stone);
            b.set(p, 11, wall, stone);
            b.set(-wall, 11, p, stone);
            b.set(wall, 11, p, stone);
        }
        // the gate to the east
        b.fill(wall, 1, -3, wall, 7, 3, Blueprints.AIR);
        // The gatehouse block overwrites the merlons on that stretch.
        b.fill(wall - 1, 8, -4, wall + 1, 12, 4, trim);

        // four crystal-spired corner towers
        for (int[] c : new int[][]{{-wall, -wall}, {-wall, wall}, {wall, -wall}, {wall, wall}}) {
            AnimeLandmarks.cyl(b, c[0], c[1], 0, 20, 5, stone, true);
            for (int y = 6; y < 20; y += 6) {
                AnimeLandmarks.cyl(b, c[0], c[1], y, y, 4.4, trim, false);
            }
            AnimeLandmarks.cone(b, c[0], c[1], 21, 5, 12, gem);
            b.fill(c[0], 33, c[1], c[0], 36, c[1], lit);
            b.set(c[0], 37, c[1], bud);
        }

        // crystal outcrops in the courtyard, away from the keep
        for (int i = 0; i < 10; i++) {
            int x = r.nextInt(50) - 25, z = r.nextInt(50) - 25;
            // Skips points where both coordinates are within 15, covering the keep out to its roof
            // overhang. The height draws happen only for kept points.
            if (Math.abs(x) < 16 && Math.abs(z) < 16) {
                continue;
            }
            b.fill(x, 0, z, x, 2 + r.nextInt(4), z, gem);
            b.set(x, 3 + r.nextInt(3), z, bud);
        }

        // the central keep with two inner floors
        int w = 14;
        b.fill(-w, 0, -w, w, 24, w, stone);
        b.fill(-w + 1, 1, -w + 1, w - 1, 23, w - 1, Blueprints.AIR);
        int[] halls = {8, 16};
        for (int h : halls) {
            // The holes at (w - 4, w - 4) with radius 2.6 line up with the spiral stair centre on
            // line 611. Moving either alone blocks the stair at y 8 and 16.
            AnimeLandmarks.floorWithHole(b, -w + 1, -w + 1, w - 1, w - 1, h, trim, w - 4, w - 4, 2.6);
        }
        // One window band per storey: y 3, then 11 and 19 above the two inner floors.
        AnimeLandmarks.windows(b, -w, -w, w, w, 3, 3, 4, glass);
        AnimeLandmarks.windows(b, -w, -w, w, w, 11, 3, 4, lit);
        AnimeLandmarks.windows(b, -w, -w, w, w, 19, 3, 4, lit);
        b.fill(w, 1, -2, w, 5, 2, Blueprints.AIR);
        AnimeLandmarks.spiral(b, w - 4, w - 4, 1, 23, trim, s(Blocks.POLISHED_BLACKSTONE_SLAB));
        // roof and a crystal spire over the keep
        b.fill(-w - 1, 25, -w - 1, w + 1, 25, w + 1, trim);
        AnimeLandmarks.cone(b, 0, 0, 26, w - 4, 16, gem);
        b.fill(0, 42, 0, 0, 46, 0, lit);

        // the barracks on the ground floor
        for (int x = -w + 3; x <= w - 5; x += 3) {
            b.set(x, 1, -w + 2, s(Blocks.WOOL.lightBlue()));
        }
        b.chest(-w + 2, 1, 0, Direction.EAST, "chests/diamond_barracks", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.DIAMOND_SOLDIER, 4, 0, 0, 8, 1);
        // the alchemy lab on the first floor
        for (int x = -w + 4; x <= w - 8; x += 4) {
            b.set(x, 9, -w + 3, s(Blocks.BREWING_STAND));
            b.set(x, 9, w - 3, s(Blocks.CAULDRON));
        }
        b.fill(-w + 2, 9, -2, -w + 2, 11, 2, s(Blocks.BOOKSHELF));
        b.chest(-w + 3, 9, 0, Direction.EAST, "chests/diamond_lab", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.DIAMOND_ALCHEMIST, 3, 0, 0, 7, 9);
        // the throne room on the top floor
        b.fill(-w + 2, 17, -1, w - 6, 17, 1, s(Blocks.CONCRETE.lightBlue()));
        b.fill(-w + 1, 17, -3, -w + 3, 20, 3, gem);
        // Order matters: the carpet, then the gem block over its west end, then the seat hollow,
        // then the diamond seat. The carpet ends up running from x -10 to 8.
        b.fill(-w + 2, 17, -1, -w + 3, 19, 1, Blueprints.AIR);
        b.set(-w + 2, 17, 0, s(Blocks.DIAMOND_BLOCK));
        b.chest(-w + 2, 17, -5, Direction.EAST, "chests/diamond_treasury", r);
        b.chest(-w + 2, 17, 5, Direction.EAST, "chests/diamond_treasury", r);
        b.spawn(ModEntities.SHINING_GENERAL, -w + 6, 17, 0);

        // the mine below: two crossing galleries studded with gems and ore
        b.fill(-w + 2, -14, -w + 2, w - 2, -4, w - 2, s(Blocks.DEEPSLATE));
        b.fill(-w + 3, -13, -2, w - 3, -10, 2, Blueprints.AIR);
        b.fill(-2, -13, -w + 3, 2, -10, w - 3, Blueprints.AIR);
        for (int i = 0; i < 16; i++) {
            int x = r.nextInt(22) - 11, z = r.nextInt(22) - 11;
            // Points fall at y -9 to -11 with x and z in -11..10; one draw in three picks diamond
            // ore.
            b.set(x, -9 - r.nextInt(3), z, r.nextInt(3) == 0 ? s(Blocks.DEEPSLATE_DIAMOND_ORE) : gem);
        }
        // a sloping tunnel from the keep floor down to the mine
        for (int i = 0; i < w - 2; i++) {
            // Each step moves one block west and one down, three high and three wide. i = 0 opens
            // x 12 at y -1..1 through the keep floor; i = 11 reaches x 1 at y -12..-10, inside the
            // galleries.
            b.fill(w - 2 - i, -1 - i, -1, w - 2 - i, 1 - i, 1, Blueprints.AIR);
        }
        b.chest(-w + 4, -13, 0, Direction.EAST, "chests/diamond_mine", r);
        b.chest(0, -13, -w + 4, Direction.SOUTH, "chests/diamond_mine", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.DIAMOND_SOLDIER, 2, 0, 0, 6, -13);
        AnimeLandmarks.spawnN(b, r, ModEntities.DIAMOND_SOLDIER, 2, HALF - 20, 0, 4, 0);

        // ice and calcite markers in the keep, and the generals
        for (int i = 0; i < 4; i++) {
            b.set(-6 + i * 4, 4, 0, ice);
        }
        b.set(0, 4, -6, pale);
        b.spawn(ModEntities.MUCUS_GENERAL, 6, 1, 6);
        b.spawn(ModEntities.OCHRE_GENERAL, -6, 1, 6);
    }

    /*
     * Hino capital: a castle of three stepped terraces and a five-storey
     * tower, an avenue of gates, lanterns and cherry trees to the east, and a
     * ring of town houses.
     */
    static void hinoCapital(ShipBuilder b, RandomSource r) {
        BlockState tuffIce = s(Blocks.POLISHED_TUFF);
        BlockState brick = s(Blocks.TUFF_BRICKS);
        BlockState warehouse = s(Blocks.CONCRETE.white());
        BlockState beam = s(Blocks.STRIPPED_DARK_OAK_LOG);
        BlockState roof = s(Blocks.DEEPSLATE_TILES);
        BlockState ridge = s(Blocks.DEEPSLATE_TILE_SLAB);
        BlockState gate = s(Blocks.CONCRETE.red());
        BlockState shogi = s(Blocks.DARK_OAK_PLANKS);
        BlockState blossom = s(Blocks.CHERRY_LEAVES).setValue(LeavesBlock.PERSISTENT, true);
        BlockState damp = s(Blocks.GRAVEL);
        BlockState rail = s(Blocks.TUFF_BRICK_WALL);

        final int HALF = 48;
        AnimeLandmarks.bigLot(b, HALF, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 80);

        // a gravel avenue leading east from the castle
        b.fill(14, -1, -2, HALF - 1, -1, 2, damp);
        // red gates over the avenue
        for (int x = 18; x <= 44; x += 9) {
            for (int side = -1; side <= 1; side += 2) {
                b.fill(x, 0, side * 3, x, 6, side * 3, gate);   // posts
            }
            b.fill(x, 6, -5, x, 6, 5, gate);    // lintel
            b.fill(x, 7, -5, x, 7, 5, roof);
        }
        // lantern posts and cherry trees along the avenue
        for (int x = 22; x <= 46; x += 6) {
            for (int side = -1; side <= 1; side += 2) {
                b.fill(x, 0, side * 7, x, 1, side * 7, brick);
                b.set(x, 2, side * 7, s(Blocks.LANTERN));
                b.fill(x + 3, 0, side * 10, x + 3, 4, side * 10, s(Blocks.CHERRY_LOG));
                AnimeLandmarks.sphere(b, x + 3, 6, side * 10, 2.6, blossom, false);
            }
        }

        // three stepped stone terraces
        int[] keeps = {20, 17, 14};
        int deckY = 0;
        // Each terrace is 4 high and stacked on the last, so terraces start at y 0, 4 and 8 and
        // deckY ends at 12, the tower base. The next terrace's fill overwrites the previous rail
        // inside its own footprint.
        for (int k = 0; k < keeps.length; k++) {
            int w = keeps[k];
            b.fill(-w, deckY, -w, w, deckY + 3, w, tuffIce);
            b.fill(-w, deckY + 3, -w, w, deckY + 3, w, brick);
            for (int i = -w; i <= w; i += 2) {
                b.set(i, deckY + 4, -w, rail);
                b.set(i, deckY + 4, w, rail);
                b.set(-w, deckY + 4, i, rail);
                b.set(w, deckY + 4, i, rail);
            }
            // steps up the east face
            for (int e = 0; e < 4; e++) {
                // Since e is at most 3, the bottom is always deckY. Step tops fall 3, 2, 1, 0
                // above deckY as x moves out from the face.
                b.fill(w + 1 + e, deckY + e - 3 < deckY ? deckY : deckY + e - 3, -2,
                        w + 1 + e, deckY + 3 - e, 2, tuffIce);
            }
            b.fill(w, deckY + 4, -2, w, deckY + 4, 2, Blueprints.AIR);
            deckY += 4;
        }

        // the five-storey tower on the top terrace
        int[] floors = {11, 9, 7, 5, 3};
        int top = deckY;
        for (int f = 0; f < floors.length; f++) {
            int half = floors[f];
            // Storeys are 5, 5, 5, 5 and 4 high.
            int h = f == floors.length - 1 ? 4 : 5;
            // walls, corner beams and ceiling of each storey
            b.fill(-half, top, -half, half, top + h, half, warehouse);
            b.fill(-half + 1, top + 1, -half + 1, half - 1, top + h, half - 1, Blueprints.AIR);
            for (int[] c : new int[][]{{-half, -half}, {-half, half}, {half, -half}, {half, half}}) {
                b.fill(c[0], top, c[1], c[0], top + h, c[1], beam);
            }
            b.fill(-half, top + h, -half, half, top + h, half, beam);
            for (int along = -half + 2; along <= half - 2; along += 3) {
                b.set(half, top + 2, along, s(Blocks.GLASS));
                b.set(-half, top + 2, along, s(Blocks.GLASS));
                b.set(along, top + 2, half, s(Blocks.GLASS));
                b.set(along, top + 2, -half, s(Blocks.GLASS));
            }
            // plank floor
            b.fill(-half + 1, top, -half + 1, half - 1, top, half - 1, shogi);
            tieredRoof(b, 0, 0, top + h + 1, half, half, roof, ridge);
            if (f < floors.length - 1) {
                // opening up to the next storey
                b.fill(-1, top + h + 1, -1, 1, top + h + 3, 1, Blueprints.AIR);
            }
            // Each roof occupies top + h + 1 to top + h + 3, and the next storey starts on the cap
            // course at top + h + 3. Its walls overwrite the middle of the cap, so a two-wide ring
            // shows. Storeys begin at y 12, 20, 28, 36 and 44, and top ends at 51.
            top += h + 3;
        }
        b.fill(-1, top, 0, 1, top + 2, 0, s(Blocks.GOLD_BLOCK));   // finial

        // ladder shaft up through the tower
        b.fill(0, deckY + 1, 0, 0, top - 4, 0, s(Blocks.LADDER));
        // This air pass replaces the ladder just placed and opens (0, deckY, 0) and every floor,
        // ceiling and roof block in the column up to top - 4 (y 47). It must follow the storeys.
        // Line 762 then restores the ladder from deckY + 1.
        b.fill(0, deckY, 0, 0, top - 4, 0, Blueprints.AIR);
        b.fill(0, deckY + 1, 0, 0, top - 4, 0, s(Blocks.LADDER));
        // floors[0] is 11, the first storey's east wall.
        b.fill(floors[0], deckY + 1, -1, floors[0], deckY + 3, 1, Blueprints.AIR);  // tower doorway

        // the treasury near the top of the tower
        int tw = 2;
        // top - 7 is 44, the fifth storey's floor level with the current floors and heights.
        b.fill(-tw, top - 7, -tw, tw, top - 7, tw, s(Blocks.WOOL.red()));
        b.set(0, top - 7, 0, s(Blocks.LADDER));
        b.chest(-tw, top - 6, -tw, Direction.EAST, "chests/hino_treasury", r);
        b.chest(-tw, top - 6, tw, Direction.EAST, "chests/hino_treasury", r);
        b.spawn(ModEntities.HINO_SHOGUN, 1, top - 6, 0);

        // chests and guards in the lower storeys
        b.chest(-10, deckY + 1, 0, Direction.EAST, "chests/hino_castle", r);
        b.chest(8, deckY + 9, -6, Direction.WEST, "chests/hino_castle", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.HINO_SAMURAI, 4, 0, 0, 7, deckY + 1);
        // deckY + 9 is y 21, one above the second storey's floor at 20.
        AnimeLandmarks.spawnN(b, r, ModEntities.HINO_NINJA, 2, 0, 0, 10, deckY + 9);

        // town houses ringing the castle, leaving the eastern avenue clear
        for (int i = 0; i < 10; i++) {
            double a = i * TAU / 10.0F + 0.3;
            int cx = rd(Math.cos(a) * 34), cz = rd(Math.sin(a) * 34);
            // Keeps the avenue clear. i = 0 lands at (32, 10) and i = 9 at (32, -11), both
            // skipped, so eight houses are built.
            if (cx > 12 && Math.abs(cz) < 12) {
                continue;
            }
            house(b, cx, cz, 3, 3, 4, warehouse, beam, roof, ridge);
        }
        b.chest(-34, 0, 0, Direction.EAST, "chests/hino_town", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.HINO_SAMURAI, 2, HALF - 18, 0, 6, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.HINO_NINJA, 3, -(HALF - 18), 0, 10, 0);

        b.spawn(ModEntities.ICHIKA, -(HALF - 17), 0, 1);
        b.spawn(ModEntities.YOSUGA, -(HALF - 19), 0, 1);
    }
}
