/*
 * Builds six fixed landmarks into a ShipBuilder, picked by id, and passes every other id on to
 * AnimeLandmarks5. Each builder starts with AnimeLandmarks.bigLot and then places blocks, chests
 * and spawns at coordinates around the lot centre (0, 0), mostly through b.fill, b.set, b.chest,
 * b.spawn and the AnimeLandmarks shape helpers. The builders lay a solid box first and then fill
 * air into it to hollow it out, so a later call replaces an earlier one. Changing the order of two
 * overlapping calls changes what is left standing. All randomness is drawn from r, so the order of
 * its draws fixes the layout for a given source state.
 */
package com.obrivio.grandline.world.gen;

import static com.obrivio.grandline.world.gen.AnimeLandmarks.s;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Landmark builders for pirate_expo, thriller_bark, nostrade_mansion, ancient_ruins,
 * crimson_lion_base and midnight_hideout; other ids fall through to {@link AnimeLandmarks5}.
 */
final class AnimeLandmarks4 {

    /**
     * Only static builders live here, so the constructor is private and nothing creates an
     * instance.
     */
    private AnimeLandmarks4() {
    }

    /**
     * Runs one of the six local builders for a matching id, records the id with WorldGenStats.hit
     * and returns true. Any other id goes unchanged to AnimeLandmarks5.build, and its result is
     * returned as is.
     */
    static boolean build(String id, ShipBuilder b, RandomSource r) {
        switch (id) {
            case "pirate_expo" -> pirateExpo(b, r);
            case "thriller_bark" -> thrillerBark(b, r);
            case "nostrade_mansion" -> nostradeMansion(b, r);
            case "ancient_ruins" -> ancientRuins(b, r);
            case "crimson_lion_base" -> crimsonLionBase(b, r);
            case "midnight_hideout" -> midnightHideout(b, r);
            default -> {
                // Returning here skips the WorldGenStats.hit call below, so ids handled by
                // AnimeLandmarks5 are not recorded by this method.
                return AnimeLandmarks5.build(id, b, r);
            }
        }
        WorldGenStats.hit(id);
        return true;
    }

    /* =====================================================================
     * Pirate Expo
     * ===================================================================== */

    private static int round(double v) {
        // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2; the long result is
        // cast to int for use as a block coordinate.
        return (int) Math.round(v);
    }

    /** Small house with a hollow interior, corner pillars, windows and a stepped roof. */
    private static void house(ShipBuilder b, int cx, int cz, int hx, int hz, int h,
                              BlockState wall, BlockState pillar, BlockState roof, BlockState floor) {
        // The footprint is widened by two blocks on each side so that the one-block eave of the
        // upper floor and roof is included. When b.touches reports no overlap for that area, the
        // whole house is skipped.
        if (!b.touches(cx - hx - 2, cz - hz - 2, cx + hx + 2, cz + hz + 2)) return;
        // A solid box followed by an air box one smaller on every side leaves one-block walls, a
        // floor at y 0 and a ceiling at y h. The interior needs hx, hz >= 1 and h >= 2.
        b.fill(cx - hx, 0, cz - hz, cx + hx, h, cz + hz, wall);
        b.fill(cx - hx + 1, 1, cz - hz + 1, cx + hx - 1, h - 1, cz + hz - 1, Blueprints.AIR);
        for (int[] corner : new int[][] {{-hx, -hz}, {-hx, hz}, {hx, -hz}, {hx, hz}}) {
            // Pillars replace the wall blocks at the four corners over the full height 0..h.
            b.fill(cx + corner[0], 0, cz + corner[1], cx + corner[0], h, cz + corner[1], pillar);
        }
        // A two-high doorway in the middle of the east face, cut after the walls so it stays open.
        b.fill(cx + hx, 1, cz, cx + hx, 2, cz, Blueprints.AIR);      // door on the EAST face
        // Window rows start at y 2 and repeat every third layer below h; h = 6 gives rows at y 2
        // and 5. The east window is shifted to cz - hz + 1 so it stays clear of the door at cz.
        for (int y = 2; y < h; y += 3) {                             // windows
            b.set(cx + hx, y, cz - hz + 1, s(Blocks.GLASS));
            b.set(cx - hx, y, cz, s(Blocks.GLASS));
            b.set(cx, y, cz + hz, s(Blocks.GLASS));
            b.set(cx, y, cz - hz, s(Blocks.GLASS));
        }
        // Sits at the ceiling height h and reaches one block past the walls on each side, which
        // forms the eave.
        b.fill(cx - hx - 1, h, cz - hz - 1, cx + hx + 1, h, cz + hz + 1, floor);   // upper floor
        // Each roof layer shrinks by one on every side. For the guest house (hx 7, hz 5, h 6) t
        // runs 1..6, and the last layer is a five-block ridge at y 12 spanning x -12..-8 along z
        // 32.
        for (int t = 1; t <= Math.min(hx, hz) + 1; t++) {            // pyramid roof
            b.fill(cx - hx - 1 + t, h + t, cz - hz - 1 + t, cx + hx + 1 - t, h + t, cz + hz + 1 - t, roof);
        }
        // Placed after the hollowing, so it lands in the empty centre of the ground floor.
        b.set(cx, 1, cz, s(Blocks.LANTERN));
    }

    /** A rectangular fence ring at height y. */
    private static void rail(ShipBuilder b, int x1, int z1, int x2, int z2, int y, BlockState fence) {
        // Both loops include their end points, so each corner is set twice; if x1 == x2 or z1 ==
        // z2 the ring collapses to a line.
        for (int x = x1; x <= x2; x++) { b.set(x, y, z1, fence); b.set(x, y, z2, fence); }
        for (int z = z1; z <= z2; z++) { b.set(x1, y, z, fence); b.set(x2, y, z, fence); }
    }

    /**
     * Pirate Expo: a stepped sandstone arena ringed by flag posts over a sealed vault,
     * a row of market stalls to the east, a fenced beast pen, a spiral tower with a red
     * canopy, and a ship in a splash basin at the west edge.
     */
    static void pirateExpo(ShipBuilder b, RandomSource r) {
        // R also places the ship basin at the lot's west edge (x -50).
        final int R = 50;                               // lot radius
        final BlockState sand = s(Blocks.SAND);
        final BlockState sandstone = s(Blocks.SMOOTH_SANDSTONE);
        final BlockState cutSand = s(Blocks.CUT_SANDSTONE);
        final BlockState redCanopy = s(Blocks.WOOL.red());
        final BlockState goldRail = s(Blocks.GOLD_BLOCK);
        final BlockState plank = s(Blocks.OAK_PLANKS);
        final BlockState darkPlank = s(Blocks.DARK_OAK_PLANKS);
        final BlockState log = s(Blocks.STRIPPED_OAK_LOG);
        final BlockState fence = s(Blocks.SANDSTONE_WALL);
        final BlockState[] flags = {
                s(Blocks.WOOL.red()), s(Blocks.WOOL.yellow()), s(Blocks.WOOL.lightBlue()),
                s(Blocks.WOOL.lime()), s(Blocks.WOOL.orange()), s(Blocks.WOOL.purple())};

        AnimeLandmarks.bigLot(b, R, s(Blocks.STONE), sand, 70);

        // The arena: stepped rings of sandstone with flag posts around the crown.
        int hood = 20;
        // Ring l sits at height l with inner radius 20 + 1.5 * l. l = 0 spans 20–22 and l = 7
        // spans 30.5–32.5, so each ring is one higher and further out than the last, giving tiered
        // seating. Even and odd rings alternate between smooth and cut sandstone.
        for (int l = 0; l < 8; l++) {
            AnimeLandmarks.annulus(b, 0, 0, l, hood + 1.5 * l, hood + 1.5 * l + 2.0,
                    l % 2 == 0 ? sandstone : cutSand);
        }
        // The crown layers y 8..12 use radius 33, the same radius the flag posts use.
        AnimeLandmarks.cyl(b, 0, 0, 8, 12, hood + 13, sandstone, true);          // stepped crown
        for (int k = 0; k < 24; k += 1) {                                        // flag posts
            // Float literals and the float cast make the angle float precision before it is
            // widened to double. The 24 posts sit 15 degrees apart.
            double ang = k * (float) Math.PI * 2.0F / 24.0F;
            // Example: for k = 6, cos leaves a tiny residue that rounds to 0 and sin gives 33, so
            // the post lands at (0, 33).
            int cx = round(Math.cos(ang) * (hood + 13));
            int cz = round(Math.sin(ang) * (hood + 13));
            // The log post spans y 13..18. Its top two blocks are then replaced by flags two
            // palette entries apart, so k = 0 gets red over light blue.
            b.fill(cx, 13, cz, cx, 18, cz, log);
            b.set(cx, 18, cz, flags[k % flags.length]);
            b.set(cx, 17, cz, flags[(k + 2) % flags.length]);
        }
        // The gate cut runs from x 22 to 34, through every east-side ring and the crown, at z
        // -3..3 and up to y 6. The lintel below it is one block wider on each side, at y 7.
        b.fill(hood + 2, 0, -3, hood + 14, 6, 3, Blueprints.AIR);                // entrance gate
        b.fill(hood + 2, 7, -4, hood + 14, 7, 4, cutSand);
        // The sand arena floor at y -1 fills radius 20, the inner edge of the lowest ring.
        AnimeLandmarks.cyl(b, 0, 0, -1, -1, hood, sand, false);

        // The vault: a sealed chamber under the arena floor.
        b.fill(-9, -9, -9, 9, -2, 9, s(Blocks.SMOOTH_STONE));
        // With the shell above, this leaves one-block walls and a vault roof at y -2, just under
        // the arena floor.
        b.fill(-8, -8, -8, 8, -3, 8, Blueprints.AIR);
        for (int[] col : new int[][] {{-6, -6}, {-6, 6}, {6, -6}, {6, 6}}) {
            b.fill(col[0], -8, col[1], col[0], -3, col[1], s(Blocks.CHISELED_SANDSTONE));
        }
        // Gold covers a 7 by 7 patch of the lowest interior layer (y -8), so the centre chest at y
        // -7 stands on it.
        b.fill(-3, -8, -3, 3, -8, 3, goldRail);
        b.chest(0, -7, 0, Direction.EAST, "chests/pirate_expo_vault", r);
        b.chest(-7, -8, 0, Direction.EAST, "chests/pirate_expo_vault", r);
        // Cuts a three-wide, three-high stepped tunnel. s = 0 clears x 10 at y -2..0; each step
        // moves one west and one down, through the vault wall at x 9, until s = 6 clears x 4 at y
        // -8..-6 inside the chamber. The loop variable s does not hide the static method s,
        // because Java keeps variable and method names apart.
        for (int s = 0; s < 7; s++) b.fill(10 - s, -2 - s, -1, 10 - s, -s, 1, Blueprints.AIR);
        b.set(0, -4, 0, s(Blocks.LANTERN));
        // The boss stands at the arena centre, directly above the vault.
        b.spawn(ModEntities.EXPO_BOSS, 0, 0, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.ARMOR_GLADIATOR, 3, 0, 0, 12, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.EXPO_PIRATE, 6, 0, 0, 30, 9);

        // Market stalls in two staggered rows east of the arena.
        for (int p = 0; p < 10; p++) {
            // This gives x = 28 + 3 * (p / 2), so stalls fall in columns at x 28, 31, 34, 37 and
            // 40, two stalls per column.
            int x = 34 + (p / 2) * 3 - 6;
            // Even p go north (negative z) and odd p go south. The distance alternates between 9
            // and 12 by column, since (p / 2) % 2 is evaluated before * 3. So p = 2 gives z -12, p
            // = 3 gives 12 and p = 4 gives -9.
            int z = ((p % 2 == 0) ? -1 : 1) * (9 + (p / 2) % 2 * 3);
            // The margin of 3 covers the canopy's reach of 2 plus one block.
            if (b.touches(x - 3, z - 3, x + 3, z + 3)) {
                b.fill(x - 1, 0, z - 1, x + 1, 0, z + 1, plank);                 // stall floor
                b.fill(x - 1, 1, z - 1, x - 1, 3, z - 1, log);
                b.fill(x + 1, 1, z + 1, x + 1, 3, z + 1, log);
                b.fill(x - 1, 1, z + 1, x - 1, 3, z + 1, log);
                b.fill(x + 1, 1, z - 1, x + 1, 3, z - 1, log);
                // The 5 by 5 canopy at y 4 is striped by z row with colour (p + a + 2) % 6. Adding
                // 2 keeps the index non-negative for a = -2, and the stripes shift by one colour
                // from stall to stall.
                for (int a = -2; a <= 2; a++) b.fill(x - 2, 4, z + a, x + 2, 4, z + a, flags[(p + a + 2) % flags.length]);
                b.set(x, 1, z, s(Blocks.BARREL));
            }
        }
        // Sits at z 0, in the lane between the north and south stall rows.
        b.chest(36, 0, 0, Direction.WEST, "chests/pirate_expo", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.MEMORY_BAKER, 2, 34, 8, 4, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.EXPO_PIRATE, 4, 38, 0, 8, 0);

        // The beast pen: a fenced dirt yard with a tamer and wolves.
        int dx = -10, dz = -38;
        // A 17 by 15 patch of coarse dirt at y -1 under the pen.
        b.fill(dx - 8, -1, dz - 7, dx + 8, -1, dz + 7, s(Blocks.COARSE_DIRT));
        rail(b, dx - 8, dz - 7, dx + 8, dz + 7, 0, fence);
        // Removes the single fence block in the middle of the west side as the pen's opening.
        b.fill(dx - 8, 0, dz, dx - 8, 0, dz, Blueprints.AIR);
        // Posts at dx - 6, dx - 2, dx + 2 and dx + 6 along the north fence line leave dx itself
        // free for the chest.
        for (int xx = -6; xx <= 6; xx += 4) {
            b.fill(dx + xx, 0, dz - 6, dx + xx, 2, dz - 6, log);
        }
        b.chest(dx, 0, dz - 6, Direction.SOUTH, "chests/pirate_expo", r);
        b.spawn(ModEntities.BEAST_TAMER, dx, 0, dz);
        // Wolves at dx - 4, dx and dx + 4, three blocks south of the pen centre.
        for (int o = 0; o < 3; o++) b.spawn(EntityTypes.WOLF, dx - 4 + o * 4, 0, dz + 3);

        // The spiral tower with a red canopy.
        int rxc = -12, rzc = 38;
        // The core has radius 4 from y 0 to 22. The platform at y 22 has radius 6, the fence ring
        // at y 23 runs between radius 5 and 6, and the spiral fills y 1..21 under the platform.
        AnimeLandmarks.cyl(b, rxc, rzc, 0, 22, 4, cutSand, true);                // tower core
        AnimeLandmarks.cyl(b, rxc, rzc, 22, 22, 6, sandstone, false);
        AnimeLandmarks.annulus(b, rxc, rzc, 23, 5, 6, fence);
        AnimeLandmarks.spiral(b, rxc, rzc, 1, 21, log, s(Blocks.SANDSTONE_SLAB));
        // The entrance is cut at x rxc + 4, the core's east edge.
        b.fill(rxc + 4, 1, rzc - 1, rxc + 4, 3, rzc + 1, Blueprints.AIR);        // tower entrance
        // Windows at y 4, 9, 14 and 19 on both the east and west faces of the core.
        for (int y = 4; y < 22; y += 5) {                                        // windows
            b.set(rxc + 4, y, rzc, s(Blocks.GLASS));
            b.set(rxc - 4, y, rzc, s(Blocks.GLASS));
        }
        // The canopy starts at y 24, just above the fence ring.
        AnimeLandmarks.cone(b, rxc, rzc, 24, 5, 6, redCanopy);                   // canopy
        b.chest(rxc - 3, 22, rzc, Direction.EAST, "chests/pirate_expo", r);
        b.spawn(ModEntities.SEER_PRINCESS, rxc, 23, rzc + 2);

        // A ship in a splash basin at the west edge, with a plank jetty.
        b.fill(-R, -3, -16, -R + 14, -1, 16, s(Blocks.WATER));                   // basin
        for (int xx = -R + 2; xx <= -R + 12; xx++)
            b.fill(xx, 0, -14, xx, 0, -12, plank);                               // jetty
        for (int zz = -12; zz <= 12; zz++) {                                     // hull, narrowing at the ends
            // Integer division gives a half-width of 5 for |zz| 0–2, 4 for 3–5, 3 for 6–8, 2 for
            // 9–11 and 1 for 12.
            int trough = Math.max(1, 5 - Math.abs(zz) / 3);
            // Each slice is solid from y 0 to 3, then cleared from y 1 to 3 inside the sides, then
            // decked again at y 3. That leaves a bottom at y 0, sides at y 1..2 and a deck at y 3.
            // At a half-width of 1 the hollow is one block wide.
            b.fill(-R + 7 - trough, 0, zz, -R + 7 + trough, 3, zz, darkPlank);
            b.fill(-R + 7 - trough + 1, 1, zz, -R + 7 + trough - 1, 3, zz, Blueprints.AIR);
            b.fill(-R + 7 - trough + 1, 3, zz, -R + 7 + trough - 1, 3, zz, plank);
        }
        // The mast runs y 4..16. The sail is a wall in the x -43 plane at y 9..14 and z -4..4, and
        // the black block below replaces the mast top.
        b.fill(-R + 7, 4, 0, -R + 7, 16, 0, log);                                // mast
        b.fill(-R + 7, 9, -4, -R + 7, 14, 4, s(Blocks.WOOL.white()));            // sail
        b.set(-R + 7, 16, 0, s(Blocks.WOOL.black()));
        // The chest is at y 4, on top of the deck at y 3.
        b.chest(-R + 7, 4, 8, Direction.NORTH, "chests/pirate_expo", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.EXPO_PIRATE, 3, -R + 7, 0, 5, 4);
    }

    /* =====================================================================
     * Thriller Bark
     * ===================================================================== */

    /**
     * Thriller Bark: a huge wooden hull moored in water, its deck a graveyard with dead
     * trees, a deepslate mansion with twin spiral-stair turrets, an icy freezer floor,
     * and crumbling stone walls along both sides of the mansion.
     */
    static void thrillerBark(ShipBuilder b, RandomSource r) {
        final int R = 48;                               // lot radius
        // Everything on deck (graveyard, mansion, walls) is placed at grassTop + offset, so
        // changing this value moves all of it.
        final int grassTop = 8;                         // deck height of the hull
        final BlockState oak = s(Blocks.DARK_OAK_PLANKS);
        final BlockState log = s(Blocks.STRIPPED_DARK_OAK_LOG);
        final BlockState floor = s(Blocks.SPRUCE_PLANKS);
        final BlockState podzol = s(Blocks.PODZOL);
        final BlockState brick = s(Blocks.DEEPSLATE_BRICKS);
        final BlockState polished = s(Blocks.POLISHED_DEEPSLATE);
        final BlockState tile = s(Blocks.DEEPSLATE_TILES);
        final BlockState glass = s(Blocks.STAINED_GLASS.purple());
        final BlockState ice = s(Blocks.PACKED_ICE);
        final BlockState stone = s(Blocks.COBBLESTONE);
        final BlockState mossy = s(Blocks.MOSSY_COBBLESTONE);
        final BlockState fence = s(Blocks.COBBLESTONE_WALL);

        AnimeLandmarks.bigLot(b, R, s(Blocks.STONE), s(Blocks.WATER), 80);
        // Adds a water layer at y -4..-2 over the whole lot square, around the hull.
        b.fill(-R, -4, -R, R, -2, R, s(Blocks.WATER));

        // The hull: half-width tapers toward bow and stern, sides narrow toward the keel.
        for (int x = -44; x <= 44; x++) {
            // The half-width is 30 for -36 <= x <= 24. Toward the bow it tapers on an ellipse over
            // 20 blocks: x = 34 gives 30 * sqrt(0.75) ≈ 25.98, which rounds to 26, and x = 44
            // gives 0. Toward the stern it tapers over 8 blocks: x = -40 gives 26. Math.max(0, …)
            // keeps the square root's argument from going negative.
            int step = (int) Math.round(30 * Math.sqrt(Math.max(0, x > 24 ? 1 - Math.pow((x - 24) / 20.0, 2)
                    : (x < -36 ? 1 - Math.pow((-36 - x) / 8.0, 2) : 1))));
            // A minimum of 2 keeps sides on the bow and stern tip columns, where the formula
            // reaches 0.
            step = Math.max(2, step);
            // The slice is skipped when b.touches reports no overlap with the strip z -step..step
            // at this x.
            if (!b.touches(x, -step, x, step)) continue;
            b.fill(x, -6, -step + 4, x, -6, step - 4, oak);             // keel floor
            for (int y = -5; y <= grassTop; y++) {
                // (grassTop - y) / 3 - 2 stays at or below 0 down to y 0, so the sides are
                // vertical at ±step there. They step in by one at y -1..-3 and by two at y -4 and
                // -5, narrowing toward the keel.
                int inset = step - Math.max(0, (grassTop - y) / 3 - 2);
                // Multiples of 4 (-4, 0, 4, 8) get stripped logs, forming horizontal bands; Java's
                // % gives 0 for -4 as well.
                b.set(x, y, -inset, y % 4 == 0 ? log : oak);
                b.set(x, y, inset, y % 4 == 0 ? log : oak);
            }
            b.fill(x, grassTop, -step + 1, x, grassTop, step - 1, floor);    // deck
            // The hold is cleared within step - 3 from y 7 down to -5. This is inside the sides
            // even at the bottom, where they stand at step - 2.
            b.fill(x, grassTop - 1, -step + 3, x, -5, step - 3, Blueprints.AIR);   // hollow hold
            // Slabs sit on top of the side at y 9 on both edges.
            b.fill(x, grassTop + 1, -step, x, grassTop + 1, -step, s(Blocks.DARK_OAK_SLAB));   // gunwale
            b.fill(x, grassTop + 1, step, x, grassTop + 1, step, s(Blocks.DARK_OAK_SLAB));
        }
        b.fill(-30, -5, -20, 20, -5, 20, floor);                         // hold floor
        // Chests at x -24, -12, 0 and 12 along the north side of the hold floor.
        for (int wx = -24; wx <= 14; wx += 12) b.chest(wx, -4, -18, Direction.SOUTH, "chests/thriller_bark", r);
        // Stairway from the hold up to the deck.
        b.fill(30, -5, -2, 36, grassTop - 1, 2, Blueprints.AIR);
        // The stair cut above spans x 30..36 and y -5..7. Stairs climb from (30, -4) at s = 0 to
        // (36, 8) at s = 12. Because x advances only every second step, two stair blocks stack in
        // each x column.
        for (int s = 0; s < 13; s++) b.fill(30 + s / 2, -4 + s, -1, 30 + s / 2, -4 + s, 1, s(Blocks.SPRUCE_STAIRS));
        AnimeLandmarks.spawnN(b, r, ModEntities.SURPRISE_ZOMBIE, 4, -5, 0, 14, -4);

        // Graveyard on the deck: headstones and dead trees.
        b.fill(0, grassTop + 1, -24, 30, grassTop + 1, 24, podzol);
        for (int g = 0; g < 40; g++) {
            // hx falls in 2..27 and hz in -22..22.
            int hx = 2 + r.nextInt(26), hz = -22 + r.nextInt(45);
            if (Math.abs(hz) < 3) continue;                              // keep the centre lane open
            b.set(hx, grassTop + 2, hz, fence);
            // Only placed headstones draw this value, so a skipped position consumes fewer draws
            // than a placed one.
            if (r.nextInt(3) == 0) b.set(hx, grassTop + 3, hz, s(Blocks.COBBLESTONE_SLAB));
        }
        for (int t = 0; t < 6; t++) {
            // tz lies in ±(6..19), so trees stay at least six blocks off the centre line.
            int tx = 4 + r.nextInt(22), tz = (r.nextBoolean() ? -1 : 1) * (6 + r.nextInt(14));
            // The trunk runs y 10..16, and the two limbs branch off at y 15 and 14.
            b.fill(tx, grassTop + 2, tz, tx, grassTop + 8, tz, s(Blocks.STRIPPED_SPRUCE_LOG));
            AnimeLandmarks.limb(b, tx, grassTop + 7, tz, tx + 2, grassTop + 10, tz + 2, 0.5, 0.4,
                    s(Blocks.STRIPPED_SPRUCE_LOG));
            AnimeLandmarks.limb(b, tx, grassTop + 6, tz, tx - 2, grassTop + 9, tz - 1, 0.5, 0.4,
                    s(Blocks.STRIPPED_SPRUCE_LOG));
        }
        AnimeLandmarks.spawnN(b, r, ModEntities.ZOMBIE_SOLDIER, 5, 15, 0, 12, grassTop + 2);
        AnimeLandmarks.spawnN(b, r, ModEntities.SURPRISE_ZOMBIE, 3, 15, 0, 12, grassTop + 2);

        // ---- The mansion ----
        int mx1 = -34, mx2 = -4, hz = 16;
        // The box spans x -34..-4, y 9..30 and z -16..16; the air fill below leaves one-block
        // walls.
        b.fill(mx1, grassTop + 1, -hz, mx2, grassTop + 22, hz, brick);
        b.fill(mx1 + 1, grassTop + 2, -hz + 1, mx2 - 1, grassTop + 21, hz - 1, Blueprints.AIR);
        // The floor at y 19 splits the ground storey (y 10..18) from the upper storey (y 20..29).
        b.fill(mx1 + 1, grassTop + 11, -hz + 1, mx2 - 1, grassTop + 11, hz - 1, polished);   // upper floor
        AnimeLandmarks.windows(b, mx1, -hz, mx2, hz, grassTop + 3, 4, 4, glass);
        AnimeLandmarks.windows(b, mx1, -hz, mx2, hz, grassTop + 14, 4, 4, glass);
        // A door five wide and five high in the east wall, facing the graveyard.
        b.fill(mx2, grassTop + 2, -2, mx2, grassTop + 6, 2, Blueprints.AIR);    // east door
        // Each step moves one row inward in z and rises one block every two rows; x shrinks by one
        // every two rows too. s = 0 lays the eaves at z ±17, y 31, x -35..-3. At s = 17 both
        // slopes meet at z 0, y 39, spanning x -27..-11.
        for (int s = 0; s <= hz + 1; s++) {                          // gabled roof slopes
            b.fill(mx1 - 1 + s / 2, grassTop + 23 + s / 2, -hz - 1 + s, mx2 + 1 - s / 2, grassTop + 23 + s / 2, -hz - 1 + s, tile);
            b.fill(mx1 - 1 + s / 2, grassTop + 23 + s / 2, hz + 1 - s, mx2 + 1 - s / 2, grassTop + 23 + s / 2, hz + 1 - s, tile);
        }
        for (int side = -1; side <= 1; side += 2) {                  // corner turrets
            // The turrets stand at x -7, z ±16, on the north and south walls near the east end,
            // rising to y 44.
            AnimeLandmarks.cyl(b, mx2 - 3, side * hz, grassTop + 1, grassTop + 36, 4, brick, true);
            AnimeLandmarks.cone(b, mx2 - 3, side * hz, grassTop + 37, 5, 12, tile);
            // The lantern is set at y 58.
            b.set(mx2 - 3, grassTop + 50, side * hz, s(Blocks.SOUL_LANTERN));
            AnimeLandmarks.spiral(b, mx2 - 3, side * hz, grassTop + 2, grassTop + 34, polished,
                    s(Blocks.DEEPSLATE_BRICK_SLAB));
        }
        // This spiral climbs from y 10 to 18, just below the upper floor at y 19.
        AnimeLandmarks.spiral(b, mx1 + 5, 0, grassTop + 2, grassTop + 10, polished, s(Blocks.DEEPSLATE_BRICK_SLAB));   // stair to the upper floor
        // Ground-floor pillars.
        for (int px = mx1 + 4; px <= mx2 - 4; px += 4) {
            for (int side = -1; side <= 1; side += 2) {
                b.fill(px, grassTop + 2, side * (hz - 4), px, grassTop + 10, side * (hz - 4), polished);
            }
        }
        b.chest(mx1 + 2, grassTop + 2, -hz + 2, Direction.EAST, "chests/thriller_bark", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.ZOMBIE_GENERAL, 3, -18, 0, 8, grassTop + 2);
        b.spawn(ModEntities.PLATE_MAID, -16, grassTop + 2, 2);
        // The upper floor is a freezer: packed ice floor with ice spikes.
        b.fill(mx1 + 2, grassTop + 12, -hz + 2, mx2 - 2, grassTop + 12, hz - 2, ice);
        for (int i = 0; i < 10; i++) {
            // ix falls in -30..-9 and iz in -12..12.
            int ix = mx1 + 4 + r.nextInt(22), iz = -hz + 4 + r.nextInt(2 * hz - 7);
            // Each spike rises from y 21 and is 1 to 5 blocks tall.
            b.fill(ix, grassTop + 13, iz, ix, grassTop + 13 + r.nextInt(5), iz, ice);
        }
        // Replaces a 5 by 5 patch of the packed ice.
        b.fill(-26, grassTop + 12, -2, -22, grassTop + 12, 2, s(Blocks.BLUE_ICE));
        // The chests sit at y 20, in the ice layer itself, replacing the ice blocks at their
        // spots.
        b.chest(mx1 + 2, grassTop + 12, 0, Direction.EAST, "chests/thriller_bark_freezer", r);
        b.chest(mx1 + 2, grassTop + 12, 6, Direction.EAST, "chests/thriller_bark_freezer", r);
        // Stands on the blue ice patch.
        b.spawn(ModEntities.SHADOW_SWORDSMAN, -24, grassTop + 13, 0);

        // Crumbling stone walls along both sides of the mansion.
        for (int xx = mx1 - 3; xx <= mx2 + 3; xx++) {
            // About four in five columns are built (nextInt(5) > 0), with tops at y 10..12. The
            // height and block draws happen only for built columns, so the sequence of draws
            // decides the whole pattern.
            for (int side = -1; side <= 1; side += 2)
                if (r.nextInt(5) > 0) b.fill(xx, grassTop + 1, side * (hz + 4), xx, grassTop + 2 + r.nextInt(3),
                        side * (hz + 4), r.nextBoolean() ? stone : mossy);
        }
    }

    /* =====================================================================
     * Nostrade Mansion
     * ===================================================================== */

    /**
     * Nostrade Mansion: a walled compound with a gated east entrance and fountain, a
     * three-storey calcite mansion with a vault office on top and a vault cellar below,
     * a kennel, and a guest house.
     */
    static void nostradeMansion(ShipBuilder b, RandomSource r) {
        final int R = 44;                               // compound half-size
        final BlockState stone = s(Blocks.STONE_BRICKS);
        final BlockState marble = s(Blocks.CALCITE);
        final BlockState quoin = s(Blocks.QUARTZ_BLOCK);
        final BlockState pillar = s(Blocks.QUARTZ_PILLAR);
        final BlockState carpet = s(Blocks.DYED_TERRACOTTA.red());
        final BlockState tiles = s(Blocks.DYED_TERRACOTTA.brown());
        final BlockState grass = s(Blocks.GRASS_BLOCK);
        final BlockState stair = s(Blocks.SMOOTH_STONE);
        final BlockState living = s(Blocks.OAK_LEAVES).setValue(LeavesBlock.PERSISTENT, true);
        final BlockState dark = s(Blocks.DARK_OAK_PLANKS);
        final BlockState fence = s(Blocks.STONE_BRICK_WALL);

        // Compound walls, the east gate, the drive with its fountain, and hedge rows.
        AnimeLandmarks.bigLot(b, R, s(Blocks.STONE), grass, 50);
        // One loop index places a block on all four walls, so the walls stand at ±42 from y 0 to 5
        // and corners are set more than once.
        for (int z = -R + 2; z <= R - 2; z++)
            for (int[] w : new int[][] {{z, -R + 2}, {z, R - 2}, {-R + 2, z}, {R - 2, z}})
                b.fill(w[0], 0, w[1], w[0], 5, w[1], stone);
        // A gate opening seven wide and five high in the east wall.
        b.fill(R - 2, 0, -3, R - 2, 4, 3, Blueprints.AIR);              // front gate
        // Tower blocks flank the opening. The brown terracotta layer at y 9 spans z -6..6,
        // bridging both towers over the gate.
        b.fill(R - 6, 0, -6, R - 2, 8, -4, stone);                     // gate towers
        b.fill(R - 6, 0, 4, R - 2, 8, 6, stone);
        b.fill(R - 6, 9, -6, R - 2, 9, 6, tiles);
        AnimeLandmarks.spawnN(b, r, ModEntities.AUCTION_GUARD, 3, R - 8, 0, 4, 0);
        // The drive runs at y -1 from x 14 to the gate.
        b.fill(14, -1, -2, R - 2, -1, 2, stair);                        // drive
        // The base disc of radius 6 is at y -1. The quartz of radius 4 goes at y 0, then water of
        // radius 3 replaces its inside, which leaves a quartz rim around the pool.
        AnimeLandmarks.cyl(b, 18, 0, -1, -1, 6, stair, false);          // fountain
        AnimeLandmarks.cyl(b, 18, 0, 0, 0, 4, quoin, true);
        AnimeLandmarks.cyl(b, 18, 0, 0, 0, 3, s(Blocks.WATER), false);
        // A quartz pillar at y 1..3 stands in the pool centre.
        b.fill(18, 1, 0, 18, 3, 0, pillar);
        for (int z = -30; z <= 30; z += 2) {
            // Persistent leaves do not decay away from logs. The hedges stand at x 26 and -34, on
            // every second z from -30 to 30.
            b.set(R - 18, 0, z, living);
            b.set(-R + 10, 0, z, living);
        }

        // ---- The mansion ----
        int fy = 1;                                                    // ground floor base
        int mx1 = -26, mx2 = 10, mz1 = -20, mz2 = 20, roofY = 18;
        // The shell spans x -26..10, y 0..18 and z -20..20. The air fill leaves the y 0 floor and
        // the y 18 roof.
        b.fill(mx1, fy - 1, mz1, mx2, roofY, mz2, marble);
        b.fill(mx1 + 1, fy, mz1 + 1, mx2 - 1, roofY - 1, mz2 - 1, Blueprints.AIR);
        // Floors at y 6 and 12. Each has its hole centred on (-20, 0), the same point as the
        // spiral at y 1..17, so the stair passes through both.
        int[] floors = {fy + 5, fy + 11};                              // second and third storeys
        for (int fl : floors) AnimeLandmarks.floorWithHole(b, mx1 + 1, mz1 + 1, mx2 - 1, mz2 - 1,
                fl, dark, -20, 0, 2.6);
        // Window rows at y 2, 8 and 14, one block above the ground floor and each upper floor.
        AnimeLandmarks.windows(b, mx1, mz1, mx2, mz2, fy + 1, 3, 4, s(Blocks.GLASS));
        AnimeLandmarks.windows(b, mx1, mz1, mx2, mz2, fy + 7, 3, 4, s(Blocks.GLASS));
        AnimeLandmarks.windows(b, mx1, mz1, mx2, mz2, fy + 13, 3, 4, s(Blocks.GLASS));
        AnimeLandmarks.spiral(b, -20, 0, fy, roofY - 1, pillar, s(Blocks.QUARTZ_SLAB));
        b.fill(mx2, fy, -2, mx2, fy + 3, 2, Blueprints.AIR);            // front door
        // Pillars stand at x 14 for z -8, -4, 0, 4 and 8. The quartz roof at y 8 spans x 11..15
        // and z -10..10.
        for (int z = -8; z <= 8; z += 4) b.fill(mx2 + 4, 0, z, mx2 + 4, 7, z, pillar);  // east portico
        b.fill(mx2 + 1, fy + 7, -10, mx2 + 5, fy + 7, 10, quoin);        // portico roof
        // The eave layer at y 19 overhangs by one block.
        b.fill(mx1 - 1, roofY + 1, mz1 - 1, mx2 + 1, roofY + 1, mz2 + 1, tiles);
        // Each layer steps in by one on every side. At s = 10 it spans x -17..1 and z -11..11 at y
        // 29; the 39-block x span would need 19 steps to close, so the top stays flat.
        for (int s = 1; s <= 10; s++)                                  // hipped roof
            b.fill(mx1 - 1 + s, roofY + 1 + s, mz1 - 1 + s, mx2 + 1 - s, roofY + 1 + s, mz2 + 1 - s, carpet);

        // Ground and second floors.
        b.fill(-14, fy, -6, 2, fy, -6, s(Blocks.DARK_OAK_SLAB));
        b.chest(mx1 + 2, fy, mz2 - 2, Direction.EAST, "chests/nostrade_mansion", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.AUCTION_GUARD, 3, -8, 0, 8, fy);
        b.chest(mx1 + 2, fy + 6, mz1 + 2, Direction.EAST, "chests/nostrade_mansion", r);
        b.spawn(ModEntities.HAIKU_GUARD, -6, fy + 6, 8);
        b.spawn(ModEntities.HAIKU_GUARD, -6, fy + 6, -8);

        // Top floor: the boss's office.
        b.fill(-12, fy + 11, -4, -4, fy + 11, 4, s(Blocks.WOOL.red()));
        // Bookshelves at x -14, y 13..15, z -2..2.
        b.fill(-14, fy + 12, -2, -14, fy + 14, 2, s(Blocks.BOOKSHELF));
        b.chest(-13, fy + 12, -4, Direction.EAST, "chests/nostrade_vault", r);
        b.spawn(ModEntities.MAFIA_DON, -8, fy + 12, 0);

        // Cellar vault with a stair cut down into it.
        b.fill(-20, -8, -10, 0, -2, 10, stone);
        b.fill(-19, -7, -9, -1, -3, 9, Blueprints.AIR);
        // Iron blocks at x -1, y -7..-5, z -1..1, against the east wall.
        b.fill(-1, -7, -1, -1, -5, 1, s(Blocks.IRON_BLOCK));
        // s = 0 clears x -20 at y -2..0, cutting through the cellar roof and the mansion floor at
        // y 0. s = 5 clears x -15 at y -7..-5, on the cellar floor. The passage is two wide (z
        // 6..7) and three high.
        for (int s = 0; s < 6; s++) b.fill(-20 + s, -2 - s, 6, -20 + s, -s, 7, Blueprints.AIR);
        b.chest(-18, -7, 0, Direction.EAST, "chests/nostrade_vault", r);
        b.chest(-10, -7, -8, Direction.SOUTH, "chests/nostrade_vault", r);

        // ---- The kennel ----
        int hx = -10, hz = -32;
        // The kennel spans x -18..-2, y 0..4 and z -36..-28, with an interior at y 1..3.
        b.fill(hx - 8, 0, hz - 4, hx + 8, 4, hz + 4, dark);
        b.fill(hx - 7, 1, hz - 3, hx + 7, 3, hz + 3, Blueprints.AIR);
        b.fill(hx + 8, 1, hz - 1, hx + 8, 2, hz + 1, Blueprints.AIR);    // door (east)
        // Dividers at x -16, -12, -8 and -4 run three deep from the north wall (z -35..-33),
        // leaving z -32..-29 as an aisle.
        for (int xx = hx - 6; xx <= hx + 6; xx += 4) b.fill(xx, 1, hz - 3, xx, 2, hz - 1, fence);   // pen dividers
        b.fill(hx - 9, 5, hz - 5, hx + 9, 5, hz + 5, tiles);
        b.chest(hx - 6, 1, hz + 3, Direction.NORTH, "chests/nostrade_mansion", r);
        b.spawn(ModEntities.DOG_HANDLER, hx, 1, hz);
        // Wolves at x -15, -12, -9 and -6 in the aisle at z -31.
        for (int d = 0; d < 4; d++) b.spawn(EntityTypes.WOLF, hx - 5 + d * 3, 1, hz + 1);

        // ---- The guest house ----
        house(b, -10, 32, 7, 5, 6, stone, dark, carpet, tiles);
        // The three spawns stand on the ground floor at y 1, z 30.
        b.spawn(ModEntities.DOG_HANDLER, -10, 1, 30);
        b.spawn(ModEntities.SENRITSU, -9, 1, 30);
        b.spawn(ModEntities.NEON, -11, 1, 30);
    }

    /* =====================================================================
     * Ancient Ruins
     * ===================================================================== */

    /**
     * Ancient Ruins: a stepped sandstone pyramid with a shrine at its peak and a tomb
     * beneath it, three sunken dig pits, a camp of tents to the east, and a ring of
     * jungle trees.
     */
    static void ancientRuins(ShipBuilder b, RandomSource r) {
        // S is used only for the vines, putting them at distance 23 (S + 1), just outside the
        // outer tier at 22.
        final int S = 22;
        final BlockState sand = s(Blocks.SANDSTONE);
        final BlockState chisel = s(Blocks.CHISELED_SANDSTONE);
        final BlockState cut = s(Blocks.CUT_SANDSTONE);
        final BlockState mossy = s(Blocks.MOSSY_STONE_BRICKS);
        final BlockState cracked = s(Blocks.CRACKED_STONE_BRICKS);
        final BlockState brick = s(Blocks.STONE_BRICKS);
        final BlockState dirt = s(Blocks.COARSE_DIRT);
        final BlockState log = s(Blocks.STRIPPED_SPRUCE_LOG);
        final BlockState plank = s(Blocks.SPRUCE_PLANKS);
        final BlockState rope = s(Blocks.VINE);

        // The pyramid: hollow tiers whose walls mix weathered blocks in a fixed pattern.
        AnimeLandmarks.bigLot(b, 46, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 60);
        int tiers = 7, span = 22;
        for (int t = 0; t < tiers; t++) {
            // half shrinks by 3 per tier: 22, 19, 16, 13, 10, 7, 4. Tier t takes y 3t - 4 to 3t -
            // 2, so the top tier is at y 14..16.
            int half = span - t * 3;
            for (int y = t * 3 - 4; y < t * 3 - 1; y++)
                for (int x = -half; x <= half; x++)
                    for (int z = -half; z <= half; z++) {
                        // Only positions with |x| or |z| >= half - 1 are placed, which gives walls
                        // two blocks thick.
                        if (Math.abs(x) < half - 1 && Math.abs(z) < half - 1) continue;
                        // & 7 keeps the low three bits, giving 0..7 even for negative sums.
                        // Example: x 22, z 0, y -4 gives 154 - 12 = 142, and 142 & 7 = 6. Since -4
                        // % 3 is -1, that block is plain sandstone.
                        int mix = (x * 7 + z * 13 + y * 3) & 7;
                        // Values 0, 1 and 2 (three in eight) give mossy, cracked or chiseled
                        // blocks. The rest are cut sandstone on layers that are multiples of 3 and
                        // plain sandstone otherwise.
                        b.set(x, y, z, mix == 0 ? mossy : mix == 1 ? cracked :
                                mix == 2 ? chisel : (y % 3 == 0 ? cut : sand));
                    }
            // Caps each tier's interior at y 3t - 1. Tier 0 would cap at y -1 and is skipped; the
            // top cap is at y 17, spanning -3..3.
            if (t * 3 - 1 >= 0) b.fill(-half + 1, t * 3 - 1, -half + 1, half - 1, t * 3 - 1, half - 1, cut);
        }
        // Fills the tier-0 interior solid from y -4 to -2.
        b.fill(-span + 1, -4, -span + 1, span - 1, -2, span - 1, sand);              // base
        // s runs 0..20, placing stairs at x 22 - s, y s - 3: from (22, -3) up to (2, 17), one
        // block up per block west, five wide in z.
        for (int s = 0; s < tiers * 3; s++)                          // east stairway
            b.fill(span - s, s - 3, -2, span - s, s - 3, 2, s(Blocks.SANDSTONE_STAIRS));

        // The shrine atop the pyramid.
        int top = tiers * 3 - 4;
        // The shrine spans x and z -3..3 and y 17..22, with an interior at y 18..21. It has an
        // east doorway at y 18..20 and a roof slab at y 23 reaching ±4.
        b.fill(-3, top, -3, 3, top + 5, 3, chisel);
        b.fill(-2, top + 1, -2, 2, top + 4, 2, Blueprints.AIR);
        b.fill(3, top + 1, -1, 3, top + 3, 1, Blueprints.AIR);
        b.fill(-4, top + 6, -4, 4, top + 6, 4, cut);
        b.set(0, top + 1, 0, s(Blocks.LODESTONE));
        b.chest(-1, top + 1, -1, Direction.EAST, "chests/ancient_ruins_shrine", r);
        b.spawn(ModEntities.WANDERING_HUNTER, 1, top + 1, 0);

        // ---- The tomb inside the pyramid ----
        b.fill(-14, -3, -2, 18, 1, 2, Blueprints.AIR);                  // corridor
        b.fill(-14, -4, -2, 18, -4, 2, cut);
        // The chamber spans x -14..-4, z -12..12 and y -3..3, overlapping the west end of the
        // corridor.
        b.fill(-14, -3, -12, -4, 3, 12, Blueprints.AIR);                // burial chamber
        b.fill(-14, -4, -12, -4, -4, 12, s(Blocks.SMOOTH_SANDSTONE));
        // Columns at x -12, -9 and -6, at z ±10, from y -3 to 3.
        for (int bx = -12; bx <= -6; bx += 3)                           // chamber columns
            for (int sd = -1; sd <= 1; sd += 2)
                b.fill(bx, -3, sd * 10, bx, 3, sd * 10, chisel);
        // The altar is 3 by 2 by 3, with the gold block set on top of it at y -1.
        b.fill(-10, -3, -1, -8, -2, 1, s(Blocks.CHISELED_STONE_BRICKS));   // altar
        b.set(-9, -1, 0, s(Blocks.GOLD_BLOCK));
        b.chest(-13, -3, -10, Direction.EAST, "chests/ancient_ruins_tomb", r);
        b.chest(-13, -3, 10, Direction.EAST, "chests/ancient_ruins_tomb", r);
        b.set(-5, 2, 0, s(Blocks.SOUL_LANTERN));
        AnimeLandmarks.spawnN(b, r, ModEntities.RUIN_GUARDIAN, 3, -9, 0, 6, -3);
        AnimeLandmarks.spawnN(b, r, ModEntities.RUIN_GUARDIAN, 2, 8, 0, 4, -3);

        // ---- Vines on the outer walls and three dig pits ----
        for (int v = 0; v < 60; v++) {
            // Side 0 puts a vine at x 23 and side 1 at x -23, with z = pos. Side 2 puts it at z 23
            // and side 3 at z -23, with x = pos. pos falls in -22..21, and the height draw gives y
            // -3..6.
            int side = r.nextInt(4), pos = r.nextInt(2 * S) - S;
            int x = side == 0 ? S + 1 : side == 1 ? -S - 1 : pos;
            int z = side == 2 ? S + 1 : side == 3 ? -S - 1 : pos;
            b.set(x, r.nextInt(10) - 3, z, rope);
        }
        for (int d = 0; d < 3; d++) {                                   // dig pits
            // d = 0 gives 0.5 rad, so cos * 33 ≈ 28.96 and sin * 33 ≈ 15.82, which put the pit at
            // (29, 16); the other two pits are 120 degrees further round.
            double a = d * (float) Math.PI * 2.0F / 3.0F + 0.5;
            int cx = round(Math.cos(a) * 33), cz = round(Math.sin(a) * 33);
            // The pit clears 9 by 9 from y -6 to -1, with a coarse dirt floor at y -7.
            b.fill(cx - 4, -6, cz - 4, cx + 4, -1, cz + 4, Blueprints.AIR);
            b.fill(cx - 4, -7, cz - 4, cx + 4, -7, cz + 4, dirt);
            // Corner posts run from y -6 to 2, rising above the pit rim.
            for (int[] w : new int[][] {{-4, -4}, {-4, 4}, {4, -4}, {4, 4}})
                b.fill(cx + w[0], -6, cz + w[1], cx + w[0], 2, cz + w[1], log);
            b.fill(cx - 4, 2, cz - 4, cx + 4, 2, cz - 4, s(Blocks.SPRUCE_SLAB));   // slab beams over the pit
            b.fill(cx - 4, 2, cz + 4, cx + 4, 2, cz + 4, s(Blocks.SPRUCE_SLAB));
            b.fill(cx + 3, -6, cz, cx + 3, 1, cz, s(Blocks.LADDER));
            // A chiseled block 3 by 3 and two high sits in the middle of each pit floor.
            b.fill(cx - 1, -6, cz - 1, cx + 1, -5, cz + 1, chisel);
            b.chest(cx - 2, -6, cz + 2, Direction.NORTH, "chests/ancient_ruins", r);
        }

        // ---- The camp: tents, a cooking fire, crates ----
        for (int c = 0; c < 4; c++) {
            // Tents are centred at (30, -30), (38, -24), (30, 10) and (38, 16).
            int tx = 30 + (c % 2) * 8, tz = -20 + (c / 2) * 40 - 10 + (c % 2) * 6;
            // The tent is three wool layers 7 long in z: x ±2 at y 0, ±1 at y 1 and the ridge
            // alone at y 2.
            for (int y = 0; y <= 2; y++)                               // tent
                b.fill(tx - 2 + y, y, tz - 3, tx + 2 - y, y, tz + 3,
                        s(Blocks.WOOL.brown()));
            // Opens the east end at y 0..1.
            b.fill(tx + 2, 0, tz, tx + 2, 1, tz, Blueprints.AIR);
        }
        // The campfire sits between the north and south pairs of tents.
        b.set(34, 0, 0, s(Blocks.CAMPFIRE));
        b.fill(36, 0, 3, 37, 1, 4, plank);                              // crate pile
        b.chest(36, 0, -3, Direction.WEST, "chests/ancient_ruins", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.EXORCIST, 2, 32, 0, 6, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.TREE_EXPLORER, 2, 30, 0, 8, 0);

        // ---- A ring of jungle trees ----
        for (int p = 0; p < 10; p++) {
            // Trees are 36 degrees apart at radius 42, offset by 0.2 rad. p = 0 gives cos ≈ 0.980
            // and sin ≈ 0.199, so the tree stands at (41, 8).
            double a = p * (float) Math.PI * 2.0F / 10.0F + 0.2;
            int px = round(Math.cos(a) * 42), pz = round(Math.sin(a) * 42);
            // The trunk runs y 0..9, and the leaf ball of radius 3.5 is centred at y 10 on its
            // top. Persistent leaves do not decay.
            b.fill(px, 0, pz, px, 9, pz, s(Blocks.JUNGLE_LOG));
            AnimeLandmarks.sphere(b, px, 10, pz, 3.5, s(Blocks.JUNGLE_LEAVES).setValue(LeavesBlock.PERSISTENT, true), false);
        }
    }

    /* =====================================================================
     * Crimson Lion Base
     * ===================================================================== */

    /**
     * Crimson Lion Base: a walled red-brick compound with burning corner towers, a
     * lion-head gate to the east, a training yard with fire pits, two barracks, and a
     * three-storey keep crowned with a flaming lion head.
     */
    static void crimsonLionBase(ShipBuilder b, RandomSource r) {
        // The walls stand at ±34, inside the lot radius of 44.
        final int R = 34;                               // compound wall half-size
        final BlockState hangar = s(Blocks.RED_NETHER_BRICKS);
        final BlockState keep = s(Blocks.NETHER_BRICKS);
        final BlockState sand = s(Blocks.RED_SANDSTONE);
        final BlockState cut = s(Blocks.CUT_RED_SANDSTONE);
        final BlockState gold = s(Blocks.GOLD_BLOCK);
        final BlockState red = s(Blocks.WOOL.red());
        final BlockState lava = s(Blocks.MAGMA_BLOCK);
        final BlockState fence = s(Blocks.RED_NETHER_BRICK_WALL);
        final BlockState dark = s(Blocks.POLISHED_BLACKSTONE);
        final BlockState orange = s(Blocks.DYED_TERRACOTTA.orange());
        final BlockState rust = s(Blocks.DYED_TERRACOTTA.red());

        // Compound walls with crenellations and four burning corner towers.
        AnimeLandmarks.bigLot(b, 44, s(Blocks.STONE), s(Blocks.RED_SAND), 60);
        // One index places a block on all four walls from y 0 to 11. x % 6 == 0 picks nether brick
        // columns at x -30, -24, …, 30, since Java's % also gives 0 for negative multiples.
        for (int x = -R; x <= R; x++)
            for (int[] w : new int[][] {{x, -R}, {x, R}, {-R, x}, {R, x}}) {
                b.fill(w[0], 0, w[1], w[0], 11, w[1], x % 6 == 0 ? keep : hangar);
                // Crenellations at y 12 on even positions.
                if (x % 2 == 0) b.set(w[0], 12, w[1], hangar);
            }
        // Each corner gets a tower of radius 5 up to y 20, a platform of radius 6 at y 20 and a
        // fence ring at y 21. Fire set on netherrack keeps burning.
        for (int[] c : new int[][] {{-R, -R}, {-R, R}, {R, -R}, {R, R}}) {
            AnimeLandmarks.cyl(b, c[0], c[1], 0, 20, 5, hangar, true);
            AnimeLandmarks.cyl(b, c[0], c[1], 20, 20, 6, cut, false);
            AnimeLandmarks.annulus(b, c[0], c[1], 21, 5, 6, fence);
            b.set(c[0], 21, c[1], s(Blocks.NETHERRACK));
            b.set(c[0], 22, c[1], s(Blocks.FIRE));
        }
        // The east gate: a lion head with the passage through its mouth.
        b.fill(R, 0, -4, R, 8, 4, Blueprints.AIR);
        // The mane sphere is centred at (36, 10, 0) with radius 9, reaching back over the wall
        // line; the face at (38, 9, 0) has radius 6.5.
        AnimeLandmarks.sphere(b, R + 2, 10, 0, 9, rust, false);              // mane
        AnimeLandmarks.sphere(b, R + 4, 9, 0, 6.5, orange, false);           // face
        // Cut after both spheres, so the passage x 32..46, y 0..6, z -3..3 runs through them.
        // Moving it earlier would leave the spheres filling the gate.
        b.fill(R - 2, 0, -3, R + 12, 6, 3, Blueprints.AIR);                  // gate passage
        // The teeth line the top edge of the passage at x 43, y 7.
        b.fill(R + 9, 7, -3, R + 9, 7, 3, s(Blocks.CALCITE));                  // teeth
        for (int sd = -1; sd <= 1; sd += 2) {
            // The eyes are at x 44, y 11, z ±3; the ears are centred at (35, 17, ±6).
            b.set(R + 10, 11, sd * 3, s(Blocks.GOLD_BLOCK));     // eyes
            AnimeLandmarks.sphere(b, R + 1, 17, sd * 6, 2.0, rust, false); // ears
        }
        b.fill(R + 10, 9, -1, R + 11, 10, 1, s(Blocks.DYED_TERRACOTTA.black()));    // nose

        // The training yard with fire pits.
        b.fill(-R + 1, -1, -R + 1, R - 1, -1, R - 1, cut);
        for (int f = 0; f < 6; f++) {
            // Fire pits at x -20, -12, -4, 4, 12 and 20; z is -18 for even f and 18 for odd f.
            int fx = -20 + f * 8, fz = ((f % 2 == 0) ? -1 : 1) * 18;
            // A magma disc of radius 2 sits in the floor at y -1, with a campfire above its
            // centre.
            AnimeLandmarks.cyl(b, fx, fz, -1, -1, 2, lava, false);
            b.set(fx, 0, fz, s(Blocks.CAMPFIRE));
        }

        // Two barracks, mirrored north and south of the yard.
        for (int side = -1; side <= 1; side += 2) {
            // bz is -26 or 26. Each barracks spans x -24..8 and z bz ± 4 from y 0 to 6, with an
            // interior at y 1..5.
            int bz = side * 26;
            b.fill(-24, 0, bz - 4, 8, 6, bz + 4, hangar);
            b.fill(-23, 1, bz - 3, 7, 5, bz + 3, Blueprints.AIR);
            b.fill(8, 1, bz - 1, 8, 3, bz + 1, Blueprints.AIR);                   // door
            AnimeLandmarks.windows(b, -24, bz - 4, 8, bz + 4, 2, 2, 4, s(Blocks.STAINED_GLASS.orange()));
            b.fill(-25, 7, bz - 5, 9, 7, bz + 5, keep);                  // roof
            // Seven beds at x -22, -18, …, 2 against the outer long wall: z -29 in the north hall
            // and 29 in the south.
            for (int bx = -22; bx <= 4; bx += 4) b.set(bx, 1, bz + side * 3, red);             // beds
            // The chest sits at the west end of the hall centre line, clear of the bed row.
            b.chest(-22, 1, bz, Direction.EAST, "chests/crimson_lion_base", r);
            AnimeLandmarks.spawnN(b, r, ModEntities.CRIMSON_KNIGHT, 3, -8, bz, 6, 1);
        }
        AnimeLandmarks.spawnN(b, r, ModEntities.LION_MAGE, 4, 0, 0, 16, 0);

        // ---- The keep ----
        int kx = -26, kz = -12;                                        // west corner of the keep
        // The keep spans x -26..-2, y 0..26 and z -12..12, with an interior at y 1..25.
        b.fill(kx, 0, kz, kx + 24, 26, kz + 24, hangar);
        b.fill(kx + 1, 1, kz + 1, kx + 23, 25, kz + 23, Blueprints.AIR);
        // Floors at y 9 and 18. Their holes are centred on (-22, 8), the same point as the spiral
        // below, which climbs from y 1 to 25 through both.
        for (int fl : new int[] {9, 18})
            AnimeLandmarks.floorWithHole(b, kx + 1, kz + 1, kx + 23, kz + 23, fl, dark,
                    -22, 8, 2.6);
        // Window rows at y 3, 12 and 21, coloured red, orange and yellow from bottom to top.
        AnimeLandmarks.windows(b, kx, kz, kx + 24, kz + 24, 3, 3, 4, s(Blocks.STAINED_GLASS.red()));
        AnimeLandmarks.windows(b, kx, kz, kx + 24, kz + 24, 12, 3, 4, s(Blocks.STAINED_GLASS.orange()));
        AnimeLandmarks.windows(b, kx, kz, kx + 24, kz + 24, 21, 3, 4, s(Blocks.STAINED_GLASS.yellow()));
        // The doors are cut into the east wall (x -2) at z -2..2 and y 1..5.
        b.fill(kx + 24, 1, -2, kx + 24, 5, 2, Blueprints.AIR);                          // east doors
        AnimeLandmarks.spiral(b, kx + 4, 8, 1, 25, keep, s(Blocks.RED_NETHER_BRICK_SLAB)); // stair through all floors
        // The roof at y 27 overhangs by one block on every side.
        b.fill(kx - 1, 27, kz - 1, kx + 25, 27, kz + 25, cut);                           // roof
        // Lion head on the roof, with a ring of fire for a mane.
        b.fill(kx + 10, 28, -2, kx + 16, 32, 2, orange);
        // The rust sphere is centred at (-9, 34, 0) with radius 3.4; a smaller orange sphere sits
        // one block further east.
        AnimeLandmarks.sphere(b, kx + 17, 34, 0, 3.4, rust, false);
        AnimeLandmarks.sphere(b, kx + 18, 34, 0, 2.2, orange, false);
        for (int p = 0; p < 8; p++) {
            // Eight points 45 degrees apart at radius 4, in the x = -9 plane around y 34, z 0. p =
            // 0 gives y 34, z 4; p = 2 gives sin ≈ 1, so y 38, z 0. Fire goes one block above each
            // netherrack.
            double a = p * (float) Math.PI / 4.0F;
            b.set(kx + 17, 34 + round(Math.sin(a) * 4), round(Math.cos(a) * 4), s(Blocks.NETHERRACK));
            b.set(kx + 17, 35 + round(Math.sin(a) * 4), round(Math.cos(a) * 4), s(Blocks.FIRE));
        }
        // A ground-floor chest at (-24, 1, -10), with a column of smithing tables at x -24, y
        // 1..3, z -2..2.
        b.chest(kx + 2, 1, kz + 2, Direction.EAST, "chests/crimson_lion_base", r);
        b.fill(kx + 2, 1, -2, kx + 2, 3, 2, s(Blocks.SMITHING_TABLE));
        // Bookshelves on the second floor at x -24, y 10..12, z -10..10, next to the chest at
        // (-23, 10, 0).
        b.fill(kx + 2, 10, kz + 2, kx + 2, 12, kz + 22, s(Blocks.BOOKSHELF));
        b.chest(kx + 3, 10, 0, Direction.EAST, "chests/crimson_lion_base", r);

        // ---- Top floor: the captains' hall ----
        b.fill(-20, 19, -3, -8, 19, 3, red);                        // rug
        // A gold block x -24..-23, y 19..21, z -2..2 against the west wall, with the two captain
        // chests at z ±5 on either side.
        b.fill(kx + 2, 19, -2, kx + 3, 21, 2, gold);
        b.chest(kx + 2, 19, -5, Direction.EAST, "chests/crimson_lion_captain", r);
        b.chest(kx + 2, 19, 5, Direction.EAST, "chests/crimson_lion_captain", r);
        b.spawn(ModEntities.CRIMSON_HEIR, -16, 19, 0);
        b.spawn(ModEntities.MEREOLEONA, -16, 19, 4);
        AnimeLandmarks.spawnN(b, r, ModEntities.CRIMSON_KNIGHT, 2, -14, 0, 6, 19);
    }

    /* =====================================================================
     * Midnight Hideout
     * ===================================================================== */

    /**
     * Midnight Hideout: a ruined chapel with a gold ritual circle, a stair down to a
     * deepslate cavern holding an altar, an obsidian ring, a row of cells in the south
     * wall, and a soul-fire pit.
     */
    static void midnightHideout(ShipBuilder b, RandomSource r) {
        final int R = 40;                               // lot radius
        final BlockState stone = s(Blocks.STONE_BRICKS);
        final BlockState cracked = s(Blocks.CRACKED_STONE_BRICKS);
        final BlockState moss = s(Blocks.MOSSY_STONE_BRICKS);
        final BlockState deep = s(Blocks.DEEPSLATE);
        final BlockState black = s(Blocks.BLACKSTONE);
        final BlockState dark = s(Blocks.POLISHED_BLACKSTONE_BRICKS);
        final BlockState gold = s(Blocks.GOLD_BLOCK);
        final BlockState crying = s(Blocks.CRYING_OBSIDIAN);
        final BlockState obsidian = s(Blocks.OBSIDIAN);
        final BlockState light = s(Blocks.SHROOMLIGHT);
        final BlockState slab = s(Blocks.POLISHED_BLACKSTONE_BRICK_SLAB);

        // The ruined chapel: side walls that end at different heights, gabled end walls.
        AnimeLandmarks.bigLot(b, R, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 40);
        // The side walls run along z ±9 from x -14 to 14.
        int mx1 = -14, mx2 = 14, mz = 9;
        for (int x = mx1; x <= mx2; x++)
            for (int side = -1; side <= 1; side += 2) {
                // The top is 6 + floor(|sin(0.7x)| * 8), which gives 6..13. x = 0 gives 6; x = 2
                // gives sin 1.4 ≈ 0.985, so 13.
                int top = 6 + (int) (Math.abs(Math.sin(x * 0.7)) * 8);
                // On the bottom row x * y is 0, so it is mossy unless (x + y) % 5 == 0 makes it
                // cracked. Java's % keeps the sign, so x = -5 at y 0 also counts as a multiple of
                // 5.
                for (int y = 0; y < top; y++)
                    b.set(x, y, side * mz,
                            (x + y) % 5 == 0 ? cracked : (x * y % 7 == 0 ? moss : stone));
            }
        // The west gable at x -14 rises to 16 - |s|: 16 at z 0 and 7 at z ±9. The east wall skips
        // |s| <= 2, leaving z -2..2 open; elsewhere it rises to 10 - |s| / 2, so 9 at |s| 3 and 6
        // at |s| 9.
        for (int s = -mz; s <= mz; s++) {
            b.fill(mx1, 0, s, mx1, 16 - Math.abs(s), s, stone);
            if (Math.abs(s) > 2) b.fill(mx2, 0, s, mx2, 10 - Math.abs(s) / 2, s, stone);
        }
        // Clears radius 3 around (-14, 0) at y 9, which cuts the west gable's row at that height.
        AnimeLandmarks.cyl(b, mx1, 0, 9, 9, 3, Blueprints.AIR, false);         // hole in the west gable
        int cy = -24;
        // The deepslate ball is centred at y -18 with radius 18, spanning y -36..0. It goes in
        // before the chapel floor and the cavern carve that hollows it.
        AnimeLandmarks.sphere(b, 0, cy + 6, 0, 18.0, deep, false);
        b.fill(mx1 + 1, -1, -mz + 1, mx2 - 1, -1, mz - 1, cracked);
        // Gold ritual circle in the floor.
        AnimeLandmarks.annulus(b, 0, 0, -1, 4, 5, gold);
        for (int d = 0; d < 12; d++) {
            double a = d * (float) Math.PI * 2.0F / 12.0F;
            b.set(round(Math.cos(a) * 6.5), -1, round(Math.sin(a) * 6.5), gold);
        }
        // The blackstone disc of radius 2 fills the ring's centre.
        AnimeLandmarks.cyl(b, 0, 0, -1, -1, 2, black, false);
        // A dark block two high at x -10, z -2..2, at the chapel's west end.
        b.fill(-10, 0, -2, -10, 1, 2, dark);
        // Slab stair from the chapel floor down to the cavern.
        for (int s = 0; s < 18; s++)
            b.fill(-8 + s, -1 - s, -1, -8 + s, 1 - s, 1, Blueprints.AIR);
        // The loop above cleared a three-high passage at x -8 + s, y -1 - s to 1 - s. This loop
        // puts a slab under each column, from (-8, -2) at s = 0 to (9, -19) at s = 17, dropping
        // one block per block east.
        for (int s = 0; s < 18; s++)
            b.fill(-8 + s, -2 - s, -1, -8 + s, -2 - s, 1, slab);
        AnimeLandmarks.spawnN(b, r, ModEntities.CORPSE_CULTIST, 3, 0, 0, 8, 0);

        // ---- The cavern under the chapel ----
        // The weights 1.2 on z and 1.8 on height trim the carve to |x| <= 15 and |z| <= 14 at y =
        // cy and about 11 blocks upward. Only y >= cy is carved, so the floor is flat.
        for (int x = -16; x <= 16; x++) for (int z = -16; z <= 16; z++)
            for (int y = cy; y <= cy + 14; y++)
                if (Math.sqrt(x * x + z * z * 1.2 + (y - cy) * (y - cy) * 1.8) < 15.5)
                    b.set(x, y, z, Blueprints.AIR);
        // The dark floor at y cy - 1 = -25 spans x -14..14 and z -12..12, under the carve's flat
        // base.
        b.fill(-14, cy - 1, -12, 14, cy - 1, 12, dark);
        // The landing at x 9..12, y -24..-22 lies at the east end of the slab stair's x range.
        b.fill(9, cy, -1, 12, cy + 2, 1, Blueprints.AIR);                      // stair landing
        // The dark disc of radius 4 spans y -24..-23. The gold disc of radius 3 is at y -22, and
        // the shroomlight sits on its centre at y -21.
        AnimeLandmarks.cyl(b, -8, 0, cy, cy + 1, 4, dark, false);             // altar
        AnimeLandmarks.cyl(b, -8, 0, cy + 2, cy + 2, 3, gold, false);
        b.set(-8, cy + 3, 0, light);
        // An upright ring in the x = 4 plane, centred on y -18, z 0, with radius 5. Its 20 points
        // are 18 degrees apart, with crying obsidian on even s.
        for (int s = 0; s < 20; s++) {                                 // upright obsidian ring
            double a = s * (float) Math.PI * 2.0F / 20.0F;
            b.set(4, cy + 6 + round(Math.sin(a) * 5), round(Math.cos(a) * 5),
                    s % 2 == 0 ? crying : obsidian);
        }
        // The angle here is s radians, not a fraction of a circle. s = 0 gives (y -18, z 2); s = 1
        // gives sin 1 * 2 ≈ 1.68 and cos 1 * 2 ≈ 1.08, so (y -16, z 1).
        for (int s = 0; s < 8; s++)                                    // glass inside the ring
            b.set(4, cy + 6 + round(Math.sin(s) * 2), round(Math.cos(s) * 2),
                    s(Blocks.STAINED_GLASS.purple()));
        // Ten lights on an ellipse with x radius 14 and z radius 12 at y -20; s = 0 gives (14, 0).
        for (int s = 0; s < 10; s++) {                                 // lights around the cavern wall
            double a = s * (float) Math.PI * 2.0F / 10.0F;
            b.set(round(Math.cos(a) * 14), cy + 4, round(Math.sin(a) * 12), light);
        }
        b.chest(-12, cy, 0, Direction.EAST, "chests/midnight_hideout_altar", r);
        b.chest(-8, cy + 2, 3, Direction.NORTH, "chests/midnight_hideout_altar", r);
        b.spawn(ModEntities.RIFT_LEADER, -4, cy, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.MIASMA_MAGE, 2, 2, 0, 8, cy);
        AnimeLandmarks.spawnN(b, r, ModEntities.SWAP_MAGE, 2, 2, 0, 8, cy);
        AnimeLandmarks.spawnN(b, r, ModEntities.CORPSE_CULTIST, 2, 6, 0, 6, cy);

        // Four cells in the south wall.
        for (int i = 0; i < 4; i++) {
            // Cells are centred at x -12, -5, 2 and 9. Each box spans x cx ± 2, y cy..cy + 3 and z
            // 13..17, with an interior of cx ± 1, y cy..cy + 2, z 14..16.
            int cx = -12 + i * 7, cz = 14;
            b.fill(cx - 2, cy, cz - 1, cx + 2, cy + 3, cz + 3, dark);
            b.fill(cx - 1, cy, cz, cx + 1, cy + 2, cz + 2, Blueprints.AIR);
            // The doorway is one wide and two high in the north face (z 13), with a wall block set
            // above it.
            b.fill(cx, cy, cz - 1, cx, cy + 1, cz - 1, Blueprints.AIR);     // door
            b.set(cx, cy + 2, cz - 1, s(Blocks.POLISHED_BLACKSTONE_WALL));
            // Only cells 0 and 2 (x -12 and 2) get a chest, against the back wall at z 16.
            if (i % 2 == 0) b.chest(cx, cy, cz + 2, Direction.NORTH, "chests/midnight_hideout", r);
        }
        // MIDNIGHT_SUN stands in cells 0 and 2. The next three spawns fall inside cell 1, whose
        // interior spans x -6..-4.
        b.spawn(ModEntities.MIDNIGHT_SUN, -12, cy, 15);
        b.spawn(ModEntities.MIDNIGHT_SUN, 2, cy, 15);
        b.spawn(ModEntities.HATEFUL_ELF, -5, cy, 15);
        b.spawn(ModEntities.VETTO, -6, cy, 16);
        b.spawn(ModEntities.RHYA, -4, cy, 16);

        // Soul-fire pit.
        AnimeLandmarks.cyl(b, 6, -10, cy - 1, cy - 1, 3.5, s(Blocks.SOUL_SAND), false);
        AnimeLandmarks.cyl(b, 6, -10, cy, cy, 3, s(Blocks.SOUL_FIRE), false);

        // The last chest stands just east of the soul-fire pit.
        b.chest(10, cy, -8, Direction.WEST, "chests/midnight_hideout", r);
    }
}
