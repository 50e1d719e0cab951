/*
 * Places eleven landmark layouts into a ShipBuilder by string id, each written as a fixed sequence
 * of fill, set and chest calls in coordinates centred on the origin. Paving and ground inlays use
 * y -1, and structures stand from y 0. build dispatches an id to its layout and passes other ids
 * on to Wave51Builds. The private helpers (tent, tower, curtain, banner, fire, swordGrave) are
 * shared by the layouts. Each layout places solid masses first and then writes AIR openings,
 * floors and details over them, so the order of calls within a layout is part of its design. The
 * RandomSource reaches every chest call, and it also drives random placements in count_castle,
 * godo_mine, flora_mansion and elfhelm.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/** Wave 44 structure builders. */
final class Wave44Builds {

    /**
     * Not instantiable; every member is static.
     */
    private Wave44Builds() {}

    /**
     * Returns true after building a known id and recording it with WorldGenStats.hit. Any other id
     * returns whatever Wave51Builds.build returns and is not recorded here. Example: "albion" runs
     * albion and then hit("albion"), while an unlisted id goes straight to Wave51Builds.
     */
    static boolean build(String id, ShipBuilder b, RandomSource rand) {
        switch (id) {
            case "hawk_camp" -> hawkCamp(b, rand);
            case "wyndham" -> wyndham(b, rand);
            case "doldrey" -> doldrey(b, rand);
            case "count_castle" -> countCastle(b, rand);
            case "albion" -> albion(b, rand);
            case "godo_mine" -> godoMine(b, rand);
            case "flora_mansion" -> floraMansion(b, rand);
            case "falconia" -> falconia(b, rand);
            case "elfhelm" -> elfhelm(b, rand);
            case "kushan_camp" -> kushanCamp(b, rand);
            case "vritannis" -> vritannis(b, rand);
            // This arm returns directly, so the hit call below is reached only by the eleven named
            // cases.
            default -> { return Wave51Builds.build(id, b, rand); }
        }
        WorldGenStats.hit(id); return true;
    }

    // ---- helpers --------------------------------------------------------------
    private static void tent(ShipBuilder b, int x, int z, int half, int depth, BlockState wall, BlockState roofWool) {
        // wall0 is the ridge height, one above the top slope row. Half 14 gives slope rows 0..7
        // and a ridge at y 8; half 6 gives rows 0..3 and a ridge at y 4.
        int wall0 = half / 2 + 1;
        // Each pass lays one row on both sides along the whole depth, z to z+depth inclusive,
        // stepping one block inward and one up until the two sides reach the centre column.
        for (int i = 0; i <= half / 2; i++) {
            b.fill(x + i, i, z, x + i, i, z + depth, wall);
            b.fill(x + half - i, i, z, x + half - i, i, z + depth, wall);
        }
        // The ridge row of roofWool runs the full depth on the centre column, above the tops of
        // both slopes.
        b.fill(x + half / 2, wall0, z, x + half / 2, wall0, z + depth, roofWool);
        b.fill(x + half / 2, 0, z, x + half / 2, 1, z, Blueprints.AIR);
    }

    /** Round tower (height top, radius r) with crenellation and an optional conical cap. */
    private static void tower(ShipBuilder b, int cx, int cz, int top, double r, BlockState body, BlockState cap, BlockState trim) {
        AnimeLandmarks.cyl(b, cx, cz, 0, top, r, body, true);
        AnimeLandmarks.cyl(b, cx, cz, 0, 0, r - 1, trim, false);
        // Trim rings every 5 blocks below top: top 16 gives rings at y 5, 10 and 15, plus the base
        // ring at y 0 from the line above.
        for (int y = 5; y < top; y += 5) AnimeLandmarks.cyl(b, cx, cz, y, y, r - 1, trim, false);
        // A ring one block wider than the body at top+1 forms the parapet floor, and merlons stand
        // on its rim at top+2.
        AnimeLandmarks.cyl(b, cx, cz, top + 1, top + 1, r + 1, body, true);
        // a steps 0, 2, ..., 14 in sixteenths of a turn, so eight merlons sit every 45 degrees at
        // radius r+1. With r 4 the 45-degree one lands at (cx+4, cz+4), because 5 × cos 45° ≈ 3.54
        // rounds to 4.
        for (int a = 0; a < 16; a += 2) {
            double ang = a * Math.PI / 8;
            b.set(cx + (int) Math.round(Math.cos(ang) * (r + 1)), top + 2, cz + (int) Math.round(Math.sin(ang) * (r + 1)), body);
        }
        // A null cap skips the cone. Otherwise the cone sits at merlon level top+2 with radius
        // r+0.5 and a third argument of (int)(2r+2), which is 10 for r 4 and 8 for r 3.
        if (cap != null) AnimeLandmarks.cone(b, cx, cz, top + 2, r + 0.5, (int) (r * 2 + 2), cap);
        // The opening is on the -x side at x = cx - (int) r, so a fractional radius is truncated
        // toward cx. It is cut after the body so it passes through the wall.
        b.fill(cx - (int) r, 1, cz, cx - (int) r, 2, cz, Blueprints.AIR);  // door
        // Glass on the +x side at y 3, 8, 13, ..., three above each trim ring.
        for (int y = 3; y < top; y += 5) b.set(cx + (int) r, y, cz, AnimeLandmarks.s(Blocks.GLASS));
    }

    /** Low defensive curtain wall with battlements between two corners. */
    private static void curtain(ShipBuilder b, int x1, int z1, int x2, int z2, int h, BlockState wall) {
        // The whole run is one solid box from y 0 to h between the two corners, so the corners are
        // expected to share either x or z. Merlons at h+1 are then added along it.
        b.fill(x1, 0, z1, x2, h, z2, wall);
        // ns is true when both ends share z, so the run and its merlons go along x. Otherwise the
        // merlons step along z at x1, starting from the smaller z.
        boolean ns = z1 == z2;
        int len = ns ? Math.abs(x2 - x1) : Math.abs(z2 - z1);
        // Merlons go at every second offset, including both ends when the length is even. A
        // 64-long run gets 33 merlons, at offsets 0, 2, ..., 64.
        for (int i = 0; i <= len; i += 2)
            b.set(ns ? Math.min(x1, x2) + i : x1, h + 1, ns ? z1 : Math.min(z1, z2) + i, wall);
    }

    private static void banner(ShipBuilder b, int x, int y, int z, int h, BlockState pole, BlockState cloth) {
        // The pole is h blocks tall and ends at y, so y is its top: banner(-4, 8, -33, 5) gives a
        // pole from y 4 to 8.
        b.fill(x, y - h + 1, z, x, y, z, pole);
        // A null cloth leaves a bare pole; otherwise one cloth block sits at y - h/2, which is y 6
        // in that example.
        if (cloth != null) b.set(x, y - h / 2, z, cloth);
    }

    private static void fire(ShipBuilder b, int x, int z) {
        // A campfire at y 0 with slabs on its four side neighbours; the diagonals stay empty.
        b.set(x, 0, z, AnimeLandmarks.s(Blocks.CAMPFIRE));
        for (int[] d : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}})
            b.set(x + d[0], 0, z + d[1], AnimeLandmarks.s(Blocks.COBBLESTONE_SLAB));
    }

    /** A buried blade: post + optional crossbar + hilt. */
    private static void swordGrave(ShipBuilder b, int x, int y, int z, boolean crossbar) {
        // Two wall blocks from y to y+1 form the blade. The crossbar is a button on each side of
        // the upper block, and the hilt is a button on top at y+2.
        b.fill(x, y, z, x, y + 1, z, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_WALL));
        if (crossbar) {
            b.set(x - 1, y + 1, z, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_BUTTON));
            b.set(x + 1, y + 1, z, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_BUTTON));
        }
        b.set(x, y + 2, z, AnimeLandmarks.s(Blocks.STONE_BUTTON));
    }

    // ===== HAWK CAMP ==========================================================
    static void hawkCamp(ShipBuilder b, RandomSource r) {
        // The layout uses no random numbers itself; r is passed only to the chest calls.
        BlockState wW = AnimeLandmarks.s(Blocks.WOOL.white()), bW = AnimeLandmarks.s(Blocks.WOOL.blue()),
                log = AnimeLandmarks.s(Blocks.SPRUCE_LOG), hay = AnimeLandmarks.s(Blocks.HAY_BLOCK),
                path = AnimeLandmarks.s(Blocks.DIRT_PATH), planks = AnimeLandmarks.s(Blocks.SPRUCE_PLANKS);
        AnimeLandmarks.bigLot(b, 36, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 22);
        // Two three-wide path strips at y -1 cross at the origin, each spanning -36 to 36.
        b.fill(-36, -1, -1, 36, -1, 1, path); b.fill(-1, -1, -36, 1, -1, 36, path);
        // Half 14 and depth 12 from (-7, -7): the slopes span x -7..7, the ridge is at x 0, y 8,
        // and the tent runs z -7..5.
        tent(b, -7, -7, 14, 12, wW, bW);                       // commander's tent
        // The plank floor spans x -6..6 and z -6..4, inside the row-0 walls at x -7 and 7.
        b.fill(-6, 0, -6, 6, 0, 4, planks);
        // A log pole at (0, 0..13, 4) carries a four-by-four white flag at x 1..4, y 9..12, with
        // blue blocks at (2, 11), (3, 11) and (2, 10).
        b.fill(0, 0, 4, 0, 13, 4, log);
        b.fill(1, 9, 4, 4, 12, 4, wW); b.set(2, 11, 4, bW); b.set(3, 11, 4, bW);
        b.set(2, 10, 4, bW);
        b.set(-4, 1, 2, AnimeLandmarks.s(Blocks.LECTERN));
        b.set(4, 1, 2, AnimeLandmarks.s(Blocks.BARREL));
        b.chest(-5, 1, -5, Direction.EAST, "chests/hawk_camp_vault", r);
        // grid of soldier tents
        for (int i = 0; i < 6; i++) {
            // i % 3 picks the column x -32, -22 or -12, and i < 3 picks the row: i 0..2 sit at z
            // -30 and i 3..5 at z 12.
            int x = -32 + (i % 3) * 10, z = i < 3 ? -30 : 12;
            // Soldier tents use half 6 and depth 8, so each spans seven columns and nine rows,
            // with its ridge at x+3, y 4.
            tent(b, x, z, 6, 8, wW, log);
            b.set(x + 1, 0, z + 6, AnimeLandmarks.s(Blocks.BARREL));
            // Chests go to even i, so tents 0, 2 and 4 each get one at (x+5, 0, z+6) facing west.
            if (i % 2 == 0) b.chest(x + 5, 0, z + 6, Direction.WEST, "chests/hawk_camp", r);
        }
        // Four more tents at x 12 and 22, in rows z -30 and 14, with no barrels or chests.
        for (int i = 0; i < 4; i++) tent(b, 12 + (i % 2) * 10, i < 2 ? -30 : 14, 6, 8, wW, log);
        for (int[] d : new int[][]{{-14, 0}, {14, 0}, {0, -20}, {0, 22}}) {
            fire(b, d[0], d[1]);
            // Each fire gets a five-slab bench three blocks to its +z side.
            b.fill(d[0] - 2, 0, d[1] + 3, d[0] + 2, 0, d[1] + 3, AnimeLandmarks.s(Blocks.SPRUCE_SLAB));
        }
        // training dummies / target board
        for (int i = 0; i < 4; i++) { b.set(20 + i * 3, 0, -6, hay); b.set(20 + i * 3, 1, -6, AnimeLandmarks.s(Blocks.TARGET)); }
        // armory: rows of stripped logs
        b.fill(-30, 0, -6, -18, 0, -6, AnimeLandmarks.s(Blocks.STRIPPED_SPRUCE_LOG));
        b.fill(-30, 0, 6, -18, 0, 6, AnimeLandmarks.s(Blocks.STRIPPED_SPRUCE_LOG));
        // Four hay blocks at x -28, -25, -22 and -19 between the log rows at z -6 and 6.
        for (int i = 0; i < 4; i++) b.set(-28 + i * 3, 0, 0, hay);
        b.set(-20, 0, 0, AnimeLandmarks.s(Blocks.CAULDRON));
        // watchtower (lookout)
        b.fill(28, 0, 28, 28, 7, 28, log); b.fill(31, 0, 28, 31, 7, 28, log);
        b.fill(28, 0, 31, 28, 7, 31, log); b.fill(31, 0, 31, 31, 7, 31, log);
        // The platform at y 8 spans x and z 27..32, one block beyond the posts at 28 and 31 on
        // each side.
        b.fill(27, 8, 27, 32, 8, 32, planks);
        // The ladder runs at x 29, z 27 from y 0 to 7, ending just below the platform row.
        for (int y = 0; y < 8; y++) b.set(29, y, 27, AnimeLandmarks.s(Blocks.LADDER));
        // A second pole at (30, 9..13, 30) stands above the platform and carries a white flag
        // along z 31..33 at y 11..13.
        b.fill(30, 9, 30, 30, 13, 30, log); b.fill(30, 11, 31, 30, 13, 33, wW);
    }

    // ===== WYNDHAM CASTLE =====================================================
    static void wyndham(ShipBuilder b, RandomSource r) {
        // Builds in this order: a square curtain with corner towers, the gate, a great hall with a
        // stepped roof, a central keep tower, the hall entrance and fittings, a dungeon under the
        // courtyard and a row of garden trees. r is used only by the chest calls.
        BlockState sb = AnimeLandmarks.s(Blocks.STONE_BRICKS), dsb = AnimeLandmarks.s(Blocks.DEEPSLATE_BRICKS),
                tile = AnimeLandmarks.s(Blocks.DEEPSLATE_TILES), blue = AnimeLandmarks.s(Blocks.WOOL.blue()),
                gold = AnimeLandmarks.s(Blocks.GOLD_BLOCK), red = AnimeLandmarks.s(Blocks.WOOL.red()),
                quartz = AnimeLandmarks.s(Blocks.POLISHED_ANDESITE), glass = AnimeLandmarks.s(Blocks.GLASS);
        AnimeLandmarks.bigLot(b, 44, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 46);
        // outer curtain walls + 4 corner towers
        curtain(b, -32, -32, 32, -32, 9, sb); curtain(b, -32, 32, 32, 32, 9, sb);
        curtain(b, -32, -32, -32, 32, 9, sb); curtain(b, 32, -32, 32, 32, 9, sb);
        // The corner towers are centred on the curtain corners at (±32, ±32), with top 16 and
        // radius 4, so they bulge four blocks beyond each wall face.
        for (int[] c : new int[][]{{-32, -32}, {32, -32}, {-32, 32}, {32, 32}}) tower(b, c[0], c[1], 16, 4, sb, tile, quartz);
        // Cut after the curtains and towers, x -2..2 and y 0..6 in the z -32 wall. The curtain is
        // 9 high, so wall remains at y 7..9 above the opening.
        b.fill(-2, 0, -32, 2, 6, -32, Blueprints.AIR);      // main gate
        b.fill(-3, 7, -33, 3, 7, -33, sb);                  // gatehouse top
        // Banner poles at x ±4 in front of the gate rise from y 4 to 8, with gold cloth at y 6.
        banner(b, -4, 8, -33, 5, blue, gold); banner(b, 4, 8, -33, 5, blue, gold);
        // great hall (throne room)
        b.fill(-14, 0, -6, 14, 0, 18, quartz);
        // The hall shell spans x -14..14, y 1..18 and z -6..18 on the andesite floor laid just
        // before it. The upper floor at y 9 fills the interior one block in from each wall.
        AnimeLandmarks.shell(b, -14, 1, -6, 14, 18, 18, sb);
        b.fill(-13, 9, -5, 13, 9, 17, quartz);
        // Two window rows, at y 3 and y 12, one per storey.
        AnimeLandmarks.windows(b, -14, -6, 14, 18, 3, 3, 4, glass);
        AnimeLandmarks.windows(b, -14, -6, 14, 18, 12, 3, 4, glass);
        // Stepped roof: step t sits at y 19+t and narrows by one on each side, from x -15..15 at t
        // 0 to x -3..3 at y 31. It overhangs by one at z -7 and 19.
        for (int t = 0; t <= 12; t++) b.fill(-15 + t, 19 + t, -7, 15 - t, 19 + t, 19, tile);
        // central keep
        tower(b, 0, 6, 34, 4, sb, tile, quartz);
        // The hall entrance is cut in the z -6 wall at x -2..2, y 1..5. The keep tower's own door,
        // at x -4, z 6, opens inside the hall.
        b.fill(-2, 1, -6, 2, 5, -6, Blueprints.AIR);
        b.fill(-1, 0, -5, 1, 0, 14, red);                   // throne-room carpet
        // A gold dais at x -3..3, z 14..17, y 1, with a quartz stair seat on it at (0, 2, 16).
        b.fill(-3, 1, 14, 3, 1, 17, gold); b.set(0, 2, 16, AnimeLandmarks.s(Blocks.QUARTZ_STAIRS));
        // Banners hang on both side walls at z -2, 3, 8 and 13, with poles from y 4 to 8 just
        // inside the walls at x ±13.
        for (int i = 0; i < 4; i++) {
            banner(b, -13, 8, -2 + i * 5, 5, blue, gold); banner(b, 13, 8, -2 + i * 5, 5, blue, gold);
        }
        // Two pillar rows at x ±8, y 1..8, at z -3, 1, 5, 9 and 13, reaching the underside of the
        // y 9 floor.
        for (int i = 0; i < 5; i++) {
            b.fill(-8, 1, -3 + i * 4, -8, 8, -3 + i * 4, AnimeLandmarks.s(Blocks.QUARTZ_PILLAR));
            b.fill(8, 1, -3 + i * 4, 8, 8, -3 + i * 4, AnimeLandmarks.s(Blocks.QUARTZ_PILLAR));
        }
        b.chest(12, 1, 16, Direction.WEST, "chests/wyndham_vault", r);
        // This chest is on the upper floor, one above the y 9 slab.
        b.chest(-12, 10, 16, Direction.EAST, "chests/wyndham", r);
        // dungeon beneath the courtyard
        b.fill(-20, -14, -20, -12, -1, -12, dsb);
        // Hollowing one block in from the deepslate box leaves walls one block thick. The room
        // spans x and z -19..-13 and y -13..-2.
        b.fill(-19, -13, -19, -13, -2, -13, Blueprints.AIR);
        // The spiral at (-16, -16) runs from the room floor at y -13 up to y -2, just under the
        // box's deepslate top at y -1.
        AnimeLandmarks.spiral(b, -16, -16, -13, -2, dsb, AnimeLandmarks.s(Blocks.DEEPSLATE_BRICK_SLAB));
        b.fill(-19, -13, -19, -17, -11, -17, Blueprints.AIR);              // cell block
        b.set(-18, -13, -18, AnimeLandmarks.s(Blocks.IRON_CHAIN));
        b.set(-18, -12, -18, AnimeLandmarks.s(Blocks.IRON_CHAIN));
        b.chest(-14, -13, -19, Direction.SOUTH, "chests/wyndham", r);
        // garden
        for (int i = 0; i < 6; i++) {
            // Six trees along z -24 at x -26, -22, ..., -6, each with a trunk at y 0..3 and a
            // radius-2 leaf ball centred at y 5, one above the trunk top.
            b.fill(-26 + i * 4, 0, -24, -26 + i * 4, 3, -24, AnimeLandmarks.s(Blocks.OAK_LOG));
            AnimeLandmarks.sphere(b, -26 + i * 4, 5, -24, 2, AnimeLandmarks.LEAVES, false);
        }
    }

    // ===== DOLDREY ============================================================
    static void doldrey(ShipBuilder b, RandomSource r) {
        // Builds a round outer wall with eight towers and a gate. A four-tier keep is then filled
        // solid, hollowed and re-shelled so each tier gets walls and a floor, followed by a
        // central tower, chests and a row of hovels. r is used only by the chest calls.
        BlockState sb = AnimeLandmarks.s(Blocks.STONE_BRICKS), cbr = AnimeLandmarks.s(Blocks.CRACKED_STONE_BRICKS),
                plk = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS), pur = AnimeLandmarks.s(Blocks.WOOL.purple()),
                cob = AnimeLandmarks.s(Blocks.COBBLESTONE), ds = AnimeLandmarks.s(Blocks.POLISHED_DEEPSLATE);
        AnimeLandmarks.bigLot(b, 44, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.COARSE_DIRT), 50);
        // outer ring wall with eight round towers
        AnimeLandmarks.cyl(b, 0, 0, 0, 12, 34, sb, true);
        // A second ring at radius 33 over the same heights sits just inside the radius-34 one.
        AnimeLandmarks.cyl(b, 0, 0, 0, 12, 33, sb, true);
        for (int i = 0; i < 8; i++) {
            double a = i * Math.PI / 4;
            // Towers sit on the radius-34 circle every 45 degrees. The diagonal ones land at (±24,
            // ±24), since 34 × cos 45° ≈ 24.04.
            int tx = (int) Math.round(Math.cos(a) * 34), tz = (int) Math.round(Math.sin(a) * 34);
            tower(b, tx, tz, 18, 4, sb, null, cob);
            // Tower top 18 puts the parapet ring at y 19, so the 4-high pole stands at the tower
            // centre from y 19 to 22, with no cloth.
            banner(b, tx, 22, tz, 4, pur, null);
        }
        // The gate is cut through both rings at x -3..3, y 0..8, z -35..-32. A cracked lintel is
        // set at y 9..10, below the wall top at y 12.
        b.fill(-3, 0, -35, 3, 8, -32, Blueprints.AIR);
        b.fill(-3, 9, -35, 3, 10, -32, cbr);
        // keep: stepped pyramid
        for (int t = 0; t < 4; t++) {
            // Tier t has half-width 14 - 2t and spans y 6t..6t+5. Tier 0 is ±14 at y 0..5 and tier
            // 3 is ±8 at y 18..23; the tiers alternate plain and cracked bricks.
            int s = 14 - t * 2;
            b.fill(-s, t * 6, -s, s, t * 6 + 5, s, t % 2 == 0 ? sb : cbr);
        }
        // Clearing ±12 from y 0 to 22 empties tiers 1 and 2 completely. It leaves only tier 0's
        // outer two-block rim and tier 3's top layer at y 23, which is why the tiers are shelled
        // again below.
        b.fill(-12, 0, -12, 12, 22, 12, Blueprints.AIR);
        // re-shell keep
        for (int t = 0; t < 4; t++) {
            int s = 14 - t * 2;
            // Re-shelling restores each tier's walls and leaves the interiors emptied above still
            // open.
            AnimeLandmarks.shell(b, -s, t * 6, -s, s, t * 6 + 5, s, t % 2 == 0 ? sb : cbr);
        }
        // Floors for tiers 1..3 at y 6, 12 and 18 have half-widths 11, 9 and 7, exactly filling
        // the inside of each tier's walls.
        for (int t = 1; t < 4; t++) b.fill(-(13 - t * 2), t * 6, -(13 - t * 2), 13 - t * 2, t * 6, 13 - t * 2, cob);
        // The keep door is cut in tier 0's z -14 wall, at x -2..2, y 0..4.
        b.fill(-2, 0, -14, 2, 4, -14, Blueprints.AIR);
        // Twenty stair blocks climb one per step from y 1 to 20 at x -11, while z cycles -11, -10,
        // -9, -8.
        for (int i = 0; i < 20; i++) b.set(-11, 1 + i, -11 + (i % 4), AnimeLandmarks.s(Blocks.STONE_BRICK_STAIRS)); // spiral
        // top floor
        b.fill(-8, 24, -8, 8, 24, 8, plk);
        // tall central tower
        tower(b, 0, 0, 40, 3, ds, null, cob);
        // Tower top 40 puts the parapet ring at y 41 and merlons at y 42. The 5-high pole ending
        // at y 46 therefore runs y 42..46 at the centre.
        banner(b, 0, 46, 0, 5, pur, null);
        // The vault chest is at y 19, one above tier 3's floor at y 18 and inside its half-width
        // of 7.
        b.chest(0, 19, 6, Direction.NORTH, "chests/doldrey_vault", r);
        b.chest(10, 1, 10, Direction.WEST, "chests/doldrey", r);
        b.chest(-20, 0, 20, Direction.EAST, "chests/doldrey", r);
        // courtyard hovels
        for (int i = 0; i < 4; i++) {
            // Four hovels start at x -17, -8, 1 and 10. Each is nine wide (x..x+8) and runs z
            // 20..26, with walls at y 1..4, a plank roof at y 5 and a two-high door at x+4 on the
            // z 20 side.
            int x = -17 + i * 9;
            b.fill(x, 0, 20, x + 8, 0, 26, cob); AnimeLandmarks.shell(b, x, 1, 20, x + 8, 4, 26, sb);
            b.fill(x, 5, 20, x + 8, 5, 26, plk); b.fill(x + 4, 1, 20, x + 4, 2, 20, Blueprints.AIR);
        }
    }

    // ===== COUNT CASTLE =======================================================
    static void countCastle(ShipBuilder b, RandomSource r) {
        // Builds a stepped mound, a marsh with random water channels and a keep at base height 5
        // with four corner turrets and an approach stair. A slime-floored basement sits beneath
        // the keep, with a row of dead trees beside it. r drives the channel positions as well as
        // the chests.
        BlockState bl = AnimeLandmarks.s(Blocks.BLACKSTONE), bd = AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_BRICKS),
                tile = AnimeLandmarks.s(Blocks.DEEPSLATE_TILES), mud = AnimeLandmarks.s(Blocks.MUD),
                slime = AnimeLandmarks.s(Blocks.SLIME_BLOCK), kelp = AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE),
                red = AnimeLandmarks.s(Blocks.WOOL.red());
        AnimeLandmarks.bigLot(b, 40, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.MUD), 40);
        // stepped coarse-dirt mound
        for (int step = 0; step < 6; step++)
            AnimeLandmarks.cyl(b, 0, 0, step - 1, step - 1, 26 - step * 3, AnimeLandmarks.s(Blocks.COARSE_DIRT), false);
        // The marsh strip x -28..-18 is written after the mound at y -1, so it replaces the
        // mound's west edge there.
        b.fill(-28, -1, -28, -18, -1, 28, mud);                       // west marsh
        // Twelve channels, each three rows deep in z (from -26+4t to -24+4t). Both x ends are
        // drawn independently from -26..-19, so a channel's width varies from build to build.
        for (int t = 0; t < 12; t++) b.fill(-26 + r.nextInt(8), -1, -26 + t * 4, -26 + r.nextInt(8), -1, -24 + t * 4,
                AnimeLandmarks.s(Blocks.WATER));                       // water channels in the marsh
        // main keep
        int base = 5;
        // Six mound rings at y -1..4 shrink by 3, from radius 26 to 11, so the keep floor at base
        // y 5 rests on the top ring.
        b.fill(-12, base, -12, 12, base, 12, kelp);
        AnimeLandmarks.shell(b, -12, base + 1, -12, 12, base + 12, 12, bd);
        AnimeLandmarks.windows(b, -12, -12, 12, 12, base + 3, 2, 5, AnimeLandmarks.s(Blocks.GLASS));
        // The stepped roof over the keep rises at y 18+t over the full depth z -13..13, topping
        // out at x -1..1 at y 30.
        for (int t = 0; t <= 12; t++) b.fill(-13 + t, base + 13 + t, -13, 13 - t, base + 13 + t, 13, tile);
        // corner turrets
        for (int[] c : new int[][]{{-12, -12}, {12, -12}, {-12, 12}}) tower(b, c[0], c[1], base + 18, 3, bl, tile, kelp);
        tower(b, 12, 12, base + 24, 3, bl, tile, kelp);        // the taller corner tower
        // This chest is at y 26 on the tall turret's centre column, above the y 23 tops of the
        // other three turrets.
        b.chest(12, base + 21, 12, Direction.WEST, "chests/count_castle", r);
        // throne hall
        b.fill(-1, base + 1, -12, 1, base + 4, -12, Blueprints.AIR);
        // Five stair rows climb from the ground to the keep door. Row t sits at y t and runs from
        // z -13-2(5-t) to one block further, so t 0 covers z -23..-22 and t 4 covers z -15..-14.
        // The door in the z -12 wall spans y 6..9.
        for (int t = 0; t < base; t++) b.fill(-1, t, -13 - (base - t) * 2, 1, t, -13 - (base - t) * 2 + 1,
                AnimeLandmarks.s(Blocks.BLACKSTONE_STAIRS));
        // Banners hang inside the west wall at x -11, with poles at y 9..14 and z -8, -3, 2 and 7.
        for (int i = 0; i < 4; i++) banner(b, -11, base + 9, -8 + i * 5, 6, red, null);
        // A blackstone dais at x -2..2, z 8..10 on the first storey, with a stair seat at (0, 7,
        // 10).
        b.fill(-2, base + 1, 8, 2, base + 1, 10, kelp);
        b.set(0, base + 2, 10, AnimeLandmarks.s(Blocks.BLACKSTONE_STAIRS));
        for (int i = 0; i < 3; i++) {
            // Three log posts at x 8, z -8, -4 and 0, each with a chain one block to its +z side
            // at the post's top height.
            b.fill(8, base + 1, -8 + i * 4, 8, base + 4, -8 + i * 4, AnimeLandmarks.s(Blocks.DARK_OAK_LOG));
            b.set(8, base + 4, -7 + i * 4, AnimeLandmarks.s(Blocks.IRON_CHAIN));
        }
        b.chest(-10, base + 1, 10, Direction.EAST, "chests/count_castle_vault", r);
        // basement
        b.fill(-8, -6, -8, 8, base - 1, 8, bd);
        // The basement box spans y -6..4 and ±8 in x and z. Hollowing ±7 from y -5 up to 4 leaves
        // one-block walls and reaches the keep floor at y 5.
        b.fill(-7, -5, -7, 7, base - 1, 7, Blueprints.AIR);
        b.fill(-7, -6, -7, 7, -6, 7, slime);                  // slime-tank floor
        // The mud square ±3 is written over the ±7 slime floor, leaving a four-block slime border.
        b.fill(-3, -6, -3, 3, -6, 3, mud);                    // "mud" tanks
        // The spiral at (5, 5) runs from the basement floor level, y -5, up to base at y 5.
        AnimeLandmarks.spiral(b, 5, 5, -5, base, bd, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_SLAB));
        b.set(0, -1, 0, AnimeLandmarks.s(Blocks.SOUL_LANTERN));
        b.chest(-6, -5, 6, Direction.EAST, "chests/count_castle", r);
        // dead-tree avenue
        for (int i = 0; i < 5; i++) {
            // Five trees at x 26 and z -24, -14, -4, 6 and 16, each with a trunk at y 0..6 and one
            // branch along +x at y 5.
            b.fill(26, 0, -24 + i * 10, 26, 6, -24 + i * 10, AnimeLandmarks.s(Blocks.DARK_OAK_LOG));
            b.fill(27, 5, -24 + i * 10, 29, 5, -24 + i * 10, AnimeLandmarks.s(Blocks.DARK_OAK_LOG));
        }
    }

    // ===== ALBION =============================================================
    static void albion(ShipBuilder b, RandomSource r) {
        // Builds a stepped mound with a hall on top, a bell tower within the hall, a crypt inside
        // the mound, a ring of twelve houses and a row of posts. r is used only by the chest
        // calls.
        BlockState sb = AnimeLandmarks.s(Blocks.STONE_BRICKS), mb = AnimeLandmarks.s(Blocks.MOSSY_STONE_BRICKS),
                quartz = AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ), tile = AnimeLandmarks.s(Blocks.DEEPSLATE_TILES),
                plk = AnimeLandmarks.s(Blocks.OAK_PLANKS), brown = AnimeLandmarks.s(Blocks.WOOL.brown()),
                ds = AnimeLandmarks.s(Blocks.DEEPSLATE_BRICKS);
        AnimeLandmarks.bigLot(b, 44, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 66);
        // stepped temple mound
        for (int t = 0; t < 10; t++) AnimeLandmarks.cyl(b, 0, 10, t - 1, t - 1, 20 - t * 1.4,
                t < 6 ? AnimeLandmarks.s(Blocks.STONE) : mb, false);
        // ty 9 is one above the top mound ring at y 8. The rings shrink from radius 20 at y -1 to
        // 7.4 at y 8 (20 - 1.4t), are centred at z 10, and use mossy bricks from t 6 upward.
        int ty = 9;
        b.fill(-8, ty, 0, 8, ty, 22, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
        // The hall walls span y 10..23 over x ±8 and z 0..22.
        AnimeLandmarks.shell(b, -8, ty + 1, 0, 8, ty + 14, 22, sb);
        AnimeLandmarks.windows(b, -8, 0, 8, 22, ty + 4, 6, 3, AnimeLandmarks.s(Blocks.STAINED_GLASS.white()));
        // Roof steps at y 24+t narrow from x ±9 to x 0 at y 33, and overhang by one at z -1 and
        // 23.
        for (int t = 0; t <= 9; t++) b.fill(-9 + t, ty + 15 + t, -1, 9 - t, ty + 15 + t, 23, tile);
        // The entrance is cut at x -2..2, y 10..16 in the z 0 wall.
        b.fill(-2, ty + 1, 0, 2, ty + 7, 0, Blueprints.AIR);
        // bell tower
        tower(b, 0, 14, ty + 48, 6, sb, tile, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
        // The bell tower at (0, 14) with radius 6 stands within the hall's x ±8 and rises to top
        // 57. This quartz cross sits at z 7, one block beyond the tower's -z face, with an upright
        // at x 0, y 39..49 and a crossbar at x -3..3, y 46.
        b.fill(0, ty + 30, 7, 0, ty + 40, 7, quartz); b.fill(-3, ty + 37, 7, 3, ty + 37, 7, quartz);
        // sacristy
        b.fill(-1, ty + 1, 18, 1, ty + 1, 20, quartz);
        b.set(0, ty + 2, 20, AnimeLandmarks.s(Blocks.LECTERN));
        b.chest(6, ty + 1, 20, Direction.WEST, "chests/albion", r);
        // crypt
        b.fill(-6, ty - 8, 2, 6, ty - 1, 12, ds);
        // The crypt hollow is x ±5, y 2..7, z 3..11, one block in from the deepslate box buried in
        // the mound.
        b.fill(-5, ty - 7, 3, 5, ty - 2, 11, Blueprints.AIR);
        // The spiral at (4, 9) links the crypt floor at y 2 with the hall floor at ty 9.
        AnimeLandmarks.spiral(b, 4, 9, ty - 7, ty, ds, AnimeLandmarks.s(Blocks.DEEPSLATE_BRICK_SLAB));
        // Three rows at z 4, 7 and 10, each with a grindstone at x -4 and a three-high chain at x
        // -2.
        for (int i = 0; i < 3; i++) {
            b.set(-4, ty - 7, 4 + i * 3, AnimeLandmarks.s(Blocks.GRINDSTONE));
            b.fill(-2, ty - 7, 4 + i * 3, -2, ty - 5, 4 + i * 3, AnimeLandmarks.s(Blocks.IRON_CHAIN));
        }
        b.chest(-4, ty - 7, 11, Direction.EAST, "chests/albion_vault", r);
        // ring of small houses
        for (int i = 0; i < 12; i++) {
            // Houses stand every 30 degrees on a radius-32 circle shifted 4 toward +z: i 0 is at
            // (32, 4), i 3 at (0, 36) and i 9 at (0, -28).
            double a = i * Math.PI / 6; int hx = (int) Math.round(Math.cos(a) * 32), hz = (int) Math.round(Math.sin(a) * 32) + 4;
            b.fill(hx - 2, 0, hz - 2, hx + 2, 0, hz + 2, plk);
            AnimeLandmarks.shell(b, hx - 2, 1, hz - 2, hx + 2, 2, hz + 2, AnimeLandmarks.s(Blocks.OAK_PLANKS));
            // The wool roof at y 3 is 7×7, one block wider on each side than the 5×5 walls.
            b.fill(hx - 3, 3, hz - 3, hx + 3, 3, hz + 3, brown);
            // A door on the -x wall at z hz, y 1..2.
            b.fill(hx - 2, 1, hz, hx - 2, 2, hz, Blueprints.AIR);
            // Chests go to i 0, 3, 6 and 9, four of the twelve houses.
            if (i % 3 == 0) b.chest(hx + 1, 1, hz + 1, Direction.WEST, "chests/albion", r);
        }
        for (int i = 0; i < 5; i++) {
            // Five posts at x -16, -8, 0, 8 and 16 along z -22, each y 0..4 with hay around its
            // foot.
            int fx = -16 + i * 8;
            b.fill(fx, 0, -22, fx, 4, -22, AnimeLandmarks.s(Blocks.STRIPPED_OAK_LOG));
            b.fill(fx - 1, 0, -23, fx + 1, 0, -21, AnimeLandmarks.s(Blocks.HAY_BLOCK));
        }
    }

    // ===== GODO MINE ==========================================================
    static void godoMine(ShipBuilder b, RandomSource r) {
        // Builds a terraced stone hill with a timbered adit cut into it, a workshop, an open
        // smithy, a grass mound of sword graves and a flower row. r places the ore blocks and the
        // graves as well as filling chests.
        BlockState sl = AnimeLandmarks.s(Blocks.SPRUCE_LOG), sp = AnimeLandmarks.s(Blocks.SPRUCE_PLANKS),
                cob = AnimeLandmarks.s(Blocks.COBBLESTONE), dp = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS);
        AnimeLandmarks.bigLot(b, 34, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 26);
        // the mountain: a stepped hill with the mine entrance facade
        b.fill(-34, -1, 14, 34, 16, 34, AnimeLandmarks.s(Blocks.STONE));
        // Layer t sits at y 16+t and starts at z 16+2t, so each terrace rises one and steps back
        // two, ending at y 23 from z 30.
        for (int t = 0; t < 8; t++) b.fill(-34, 16 + t, 16 + t * 2, 34, 16 + t, 34, AnimeLandmarks.s(Blocks.STONE));
        // Cut after the hill: five wide (x -2..2), five high (y 0..4) and running from the hill
        // face at z 14 to z 30.
        b.fill(-2, 0, 14, 2, 4, 30, Blueprints.AIR);          // the adit
        // Frames at z 15, 19, 23 and 27: posts at x ±2 up to y 3, a plank header across at y 4,
        // and a lantern at (0, 3).
        for (int z = 15; z < 30; z += 4) {
            b.fill(-2, 0, z, -2, 3, z, sl); b.fill(2, 0, z, 2, 3, z, sl);
            b.fill(-2, 4, z, 2, 4, z, sp); b.set(0, 3, z, AnimeLandmarks.s(Blocks.LANTERN));
        }
        // A three-wide rail bed at y 0 from z 16 to 29.
        b.fill(-1, 0, 16, 1, 0, 29, AnimeLandmarks.s(Blocks.RAIL));
        for (int i = 0; i < 6; i++) {
            // Six ore blocks at z 18, 20, ..., 28, each at a random x of -1..1 and a random y of
            // 1..2, alternating iron on even i and coal on odd i.
            b.set(-1 + r.nextInt(3), 1 + r.nextInt(2), 18 + i * 2, (i % 2 == 0) ? AnimeLandmarks.s(Blocks.IRON_ORE) : AnimeLandmarks.s(Blocks.COAL_ORE));
        }
        b.chest(1, 0, 29, Direction.NORTH, "chests/godo_mine", r);
        // forge + grindstone workshop
        b.fill(-20, 0, -6, -6, 0, 6, sp); AnimeLandmarks.shell(b, -20, 1, -6, -6, 5, 6, sp);
        // Log posts at the four workshop corners, y 1..5.
        for (int[] c : new int[][]{{-20, -6}, {-6, -6}, {-20, 6}, {-6, 6}}) b.fill(c[0], 1, c[1], c[0], 5, c[1], sl);
        AnimeLandmarks.windows(b, -20, -6, -6, 6, 2, 2, 4, AnimeLandmarks.s(Blocks.GLASS));
        // Roof layer t at y 6+t spans x -21..-5 and shrinks in z from -7+t to 7-t, giving a ridge
        // along x at z 0, y 13.
        for (int t = 0; t <= 7; t++) b.fill(-21, 6 + t, -7 + t, -5, 6 + t, 7 - t, dp);
        // A door in the east wall at x -6, z -1..0, y 1..2.
        b.fill(-6, 1, -1, -6, 2, 0, Blueprints.AIR);
        b.fill(-18, 1, 3, -16, 1, 4, AnimeLandmarks.s(Blocks.WOOL.red()));
        b.chest(-19, 1, -5, Direction.EAST, "chests/godo_mine", r);
        // smithy hall
        b.fill(-2, 0, -12, 12, 0, -2, cob);
        // The smithy gets only corner posts at x -2 and 12, z -12 and -2, plus a roof at y 6, so
        // its sides stay open.
        b.fill(-2, 1, -12, -2, 5, -12, sl); b.fill(12, 1, -12, 12, 5, -12, sl);
        b.fill(-2, 1, -2, -2, 5, -2, sl); b.fill(12, 1, -2, 12, 5, -2, sl);
        b.fill(-3, 6, -13, 13, 6, -1, dp);
        b.set(4, 1, -7, AnimeLandmarks.s(Blocks.ANVIL)); b.set(7, 1, -7, AnimeLandmarks.s(Blocks.ANVIL));
        b.fill(9, 1, -11, 11, 1, -11, AnimeLandmarks.s(Blocks.BLAST_FURNACE));
        // Lava at y -1 with a slab layer at y 0 over the same 3×3, so the pit is covered.
        b.fill(0, -1, -10, 2, -1, -8, AnimeLandmarks.s(Blocks.LAVA)); b.fill(0, 0, -10, 2, 0, -8, AnimeLandmarks.s(Blocks.STONE_BRICK_SLAB));
        // A brick stack at x 0..2, y 1..9, z -11, just beyond the pit's -z edge.
        b.fill(0, 1, -11, 2, 9, -11, AnimeLandmarks.s(Blocks.BRICKS));
        b.set(10, 1, -4, AnimeLandmarks.s(Blocks.GRINDSTONE));
        b.set(1, 1, -4, AnimeLandmarks.s(Blocks.SMITHING_TABLE));
        b.chest(11, 1, -3, Direction.WEST, "chests/godo_mine_vault", r);
        // sword graveyard on a small mound
        for (int t = 0; t < 4; t++) AnimeLandmarks.cyl(b, 20, -20, t - 1, t - 1, 10 - t * 2.4, AnimeLandmarks.s(Blocks.GRASS_BLOCK), false);
        for (int i = 0; i < 30; i++) {
            // The angle is uniform over a full turn and the distance is uniform in [0, 9) from
            // (20, -20), so graves crowd toward the centre.
            double a = r.nextDouble() * Math.PI * 2; double rad = r.nextDouble() * 9;
            int sx = 20 + (int) Math.round(Math.cos(a) * rad), sz = -20 + (int) Math.round(Math.sin(a) * rad);
            // graves nearer the centre sit higher on the mound
            int gy = rad < 2.5 ? 3 : rad < 5 ? 2 : rad < 7.5 ? 1 : 0;
            // gy follows the mound rings, which have radii 10, 7.6, 5.2 and 2.8 at y -1..2. A
            // grave at rad 4 gets gy 2 and stands on the y 1 ring, whose radius 5.2 covers it.
            // Even i gets a crossbar, 15 of the 30 graves.
            swordGrave(b, sx, gy, sz, i % 2 == 0);
        }
        // Eight flowers along z -14 from x -14 to -7, poppies on even i and dandelions on odd i.
        for (int i = 0; i < 8; i++) b.set(-14 + i, 0, -14, (i % 2 == 0) ? AnimeLandmarks.s(Blocks.POPPY) : AnimeLandmarks.s(Blocks.DANDELION));
    }

    // ===== FLORA'S MANSION ====================================================
    static void floraMansion(ShipBuilder b, RandomSource r) {
        // Builds a hollow tree. The solid trunk, roots, branches and leaf balls are placed first;
        // the trunk is then hollowed, floored at three levels and dressed as rooms. Amethyst
        // rings, flower pots and random mushrooms surround it, and r places the mushrooms as well
        // as filling chests.
        BlockState dk = AnimeLandmarks.s(Blocks.DARK_OAK_WOOD), dp = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS),
                moss = AnimeLandmarks.s(Blocks.MOSS_BLOCK), shelf = AnimeLandmarks.s(Blocks.BOOKSHELF);
        // Leaves with PERSISTENT set do not decay, even when no log is near them.
        BlockState stalk = Blocks.DARK_OAK_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true);
        AnimeLandmarks.bigLot(b, 32, AnimeLandmarks.s(Blocks.DIRT), moss, 46);
        // the trunk, hollowed out for rooms below
        AnimeLandmarks.cyl(b, 0, 0, 0, 30, 6, dk, false);
        // roots spreading near the ground
        for (int t = 0; t < 8; t++) {
            double a = t * Math.PI / 4;
            // Eight roots every 45 degrees run from (0, 2, 0) out to radius 14 at y -1, for
            // example (14, -1, 0) and (10, -1, 10).
            AnimeLandmarks.limb(b, 0, 2, 0, (int) Math.round(Math.cos(a) * 14), -1, (int) Math.round(Math.sin(a) * 14), 2.5, 1, dk);
        }
        // upper branches with leaf clusters
        for (int t = 0; t < 8; t++) {
            double a = t * Math.PI / 4;
            // Branches are turned 0.4 rad from the roots and rise from y 24 to 32. With t 0 the
            // end is (13, 32, 5), since 14 cos 0.4 ≈ 12.9 and 14 sin 0.4 ≈ 5.5.
            AnimeLandmarks.limb(b, 0, 24, 0, (int) Math.round(Math.cos(a + 0.4) * 14), 32, (int) Math.round(Math.sin(a + 0.4) * 14), 2, 1, dk);
            // Each branch end carries a radius-6 leaf ball centred two above it, at y 34.
            AnimeLandmarks.sphere(b, (int) Math.round(Math.cos(a + 0.4) * 14), 34, (int) Math.round(Math.sin(a + 0.4) * 14), 6, stalk, false);
        }
        AnimeLandmarks.sphere(b, 0, 36, 0, 9, stalk, false);          // canopy
        // Carving radius 5 from y 1 to 24 after the trunk and limbs hollows the radius-6 trunk,
        // leaving its edge as wall.
        AnimeLandmarks.cyl(b, 0, 0, 1, 24, 5, Blueprints.AIR, false);
        // Floors at heights 0, 8 and 16 split the hollow into three rooms.
        for (int z : new int[]{0, 8, 16}) AnimeLandmarks.cyl(b, 0, 0, z, z, 5, dp, false);   // room floors
        // The spiral links the ground floor with the y 16 floor.
        AnimeLandmarks.spiral(b, 0, 0, 1, 16, dk, AnimeLandmarks.s(Blocks.DARK_OAK_SLAB));
        // A door through the trunk wall on the -x side, at x -6..-5, z 0..1, y 1..3.
        b.fill(-6, 1, 0, -5, 3, 1, Blueprints.AIR);
        // rooms dressed by theme
        AnimeLandmarks.cyl(b, 0, 0, 17, 22, 5, shelf, true);          // library
        // Bookshelf walls line the middle room at y 9..13, and, from the line above, the top room
        // at y 17..22. A dark oak column at (-5, 9..13, 0) is then set into the middle room's
        // wall.
        AnimeLandmarks.cyl(b, 0, 0, 9, 13, 5, shelf, true);
        b.fill(-5, 9, 0, -5, 13, 0, dk);
        // Furnishings by floor: the brewing stand and cauldron at y 1, the lectern at y 9, and the
        // enchanting table and vault chest at y 17, each one above its floor.
        b.set(3, 1, 3, AnimeLandmarks.s(Blocks.BREWING_STAND));       // alchemy room
        b.set(-3, 1, 3, AnimeLandmarks.s(Blocks.CAULDRON));
        b.set(3, 9, -3, AnimeLandmarks.s(Blocks.LECTERN));            // study
        b.set(-3, 17, -3, AnimeLandmarks.s(Blocks.ENCHANTING_TABLE)); // sorcerer's den
        b.chest(3, 17, 3, Direction.WEST, "chests/flora_mansion_vault", r);
        b.chest(-3, 9, 3, Direction.EAST, "chests/flora_mansion", r);
        // amethyst rings with lanterns
        AnimeLandmarks.annulus(b, 18, 18, -1, 5, 6, AnimeLandmarks.s(Blocks.AMETHYST_BLOCK));
        AnimeLandmarks.annulus(b, 18, 18, -1, 2, 3, AnimeLandmarks.s(Blocks.AMETHYST_BLOCK));
        // Two amethyst rings at y -1 around (18, 18), with radii 5..6 and 2..3. Six soul lanterns
        // sit between them at radius 4, every 60 degrees; i 0 is at (22, 0, 18).
        for (int i = 0; i < 6; i++) {
            double a = i * Math.PI / 3;
            b.set(18 + (int) Math.round(Math.cos(a) * 4), 0, 18 + (int) Math.round(Math.sin(a) * 4),
                    AnimeLandmarks.s(Blocks.SOUL_LANTERN));
        }
        // Ten flower pots on every second block along z 16, from x -20 to -2.
        for (int i = 0; i < 10; i++) b.set(-20 + i * 2, 0, 16, AnimeLandmarks.s(Blocks.FLOWER_POT));
        // Fourteen mushrooms at random x -26..25 and z -26..-7, red or brown by a coin flip.
        for (int i = 0; i < 14; i++) {
            b.set(-26 + r.nextInt(52), 0, -26 + r.nextInt(20),
                    r.nextBoolean() ? AnimeLandmarks.s(Blocks.RED_MUSHROOM) : AnimeLandmarks.s(Blocks.BROWN_MUSHROOM));
        }
        b.chest(20, 0, 18, Direction.WEST, "chests/flora_mansion", r);
    }

    // ===== FALCONIA ===========================================================
    static void falconia(ShipBuilder b, RandomSource r) {
        // Builds a ring wall with twelve gold-capped towers and a gate, a colonnaded avenue, and a
        // ring of domed houses that leaves the avenue clear. A central two-storey hall stands at
        // the middle with a tall spire. r is used only by the chest calls.
        BlockState qz = AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ), qzb = AnimeLandmarks.s(Blocks.QUARTZ_BRICKS),
                qzp = AnimeLandmarks.s(Blocks.QUARTZ_PILLAR), gold = AnimeLandmarks.s(Blocks.GOLD_BLOCK),
                cal = AnimeLandmarks.s(Blocks.CALCITE), glass = AnimeLandmarks.s(Blocks.STAINED_GLASS.white()),
                blue = AnimeLandmarks.s(Blocks.WOOL.lightBlue());
        AnimeLandmarks.bigLot(b, 48, AnimeLandmarks.s(Blocks.STONE), cal, 76);
        // outer ring wall
        AnimeLandmarks.cyl(b, 0, 0, 0, 12, 44, qzb, true);
        // A ring one block wider at y 13 caps the radius-44 wall.
        AnimeLandmarks.cyl(b, 0, 0, 13, 13, 45, qzb, true);
        // twelve gold-capped towers along the wall
        for (int i = 0; i < 12; i++) {
            double a = i * Math.PI / 6;
            // Towers stand every 30 degrees on the wall circle: i 0 at (44, 0) and i 9 at (0,
            // -44), where the gate is cut afterwards.
            int px = (int) Math.round(Math.cos(a) * 44), pz = (int) Math.round(Math.sin(a) * 44);
            tower(b, px, pz, 20, 3, qz, AnimeLandmarks.s(Blocks.GOLD_BLOCK), qzb);
        }
        // main gate and colonnaded avenue
        b.fill(-3, 0, -45, 3, 9, -42, Blueprints.AIR);
        // Six pillar pairs at x ±6 and z -38, -33, ..., -13, each y 0..4 with a slab on top at y
        // 5, lining the avenue from the gate to the hall.
        for (int i = 0; i < 6; i++) for (int side = -1; side <= 1; side += 2) {
            b.fill(side * 6, 0, -38 + i * 5, side * 6, 4, -38 + i * 5, qzp);
            b.set(side * 6, 5, -38 + i * 5, AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ_SLAB));
        }
        // domed houses in a ring, leaving the avenue clear
        for (int i = 0; i < 10; i++) {
            // Ten houses stand every 36 degrees on a radius-30 circle, offset by 0.3 rad.
            double a = i * Math.PI / 5 + 0.3;
            int hx = (int) Math.round(Math.cos(a) * 30), hz = (int) Math.round(Math.sin(a) * 30);
            // Skips any house in the avenue's strip on the -z side. Only i 7 falls there, at about
            // 4.70 rad giving (0, -30), so nine houses are built.
            if (Math.abs(hx) <= 10 && hz < 0) continue;
            b.fill(hx - 4, 0, hz - 4, hx + 4, 0, hz + 4, qz);
            AnimeLandmarks.shell(b, hx - 4, 1, hz - 4, hx + 4, 7, hz + 4, qzb);
            AnimeLandmarks.windows(b, hx - 4, hz - 4, hx + 4, hz + 4, 2, 2, 3, glass);
            // A gold ball of radius 4 centred at y 8, one above the 7-high walls, roofs each
            // house.
            AnimeLandmarks.sphere(b, hx, 8, hz, 4, gold, true);
            // A door on the -x wall at z hz, y 1..3.
            b.fill(hx - 4, 1, hz, hx - 4, 3, hz, Blueprints.AIR);
            // Chests go to even i. Because i 7 is odd, the skip removes none, and five chests are
            // placed.
            if (i % 2 == 0) b.chest(hx + 2, 1, hz + 2, Direction.WEST, "chests/falconia", r);
        }
        // central hall
        b.fill(-14, 0, -14, 14, 0, 14, qz);
        // The hall walls span ±14 in x and z up to y 16, with an inner floor at y 8 and a solid
        // roof layer at y 17.
        AnimeLandmarks.shell(b, -14, 1, -14, 14, 16, 14, qzb);
        AnimeLandmarks.windows(b, -14, -14, 14, 14, 4, 6, 4, glass);
        b.fill(-13, 8, -13, 13, 8, 13, qz);
        b.fill(-14, 17, -14, 14, 17, 14, qzb);
        // central spire topped with a gold cross
        tower(b, 0, 0, 62, 6, qz, null, qzb);
        // Tower top 62 puts its merlons at y 64, so this cone starts just above them at y 65.
        AnimeLandmarks.cone(b, 0, 0, 65, 4, 14, qz);
        // A gold cross: the arm at x -4..4, y 75..76, crossing the upright at x 0, y 72..80.
        b.fill(-4, 75, 0, 4, 76, 0, gold);
        b.fill(0, 72, 0, 0, 80, 0, gold);
        // The hall entrance is cut at x -2..2, y 1..7 in the z -14 wall, facing the avenue. The
        // spire's own door at x -6 opens inside the hall.
        b.fill(-2, 1, -14, 2, 7, -14, Blueprints.AIR);
        // Poles at y 10..15 along the west wall at z -9, -3, 3 and 9.
        for (int i = 0; i < 4; i++) banner(b, -13, 15, -9 + i * 6, 6, blue, null);
        b.fill(-2, 1, 10, 2, 1, 13, gold);
        b.set(0, 2, 12, AnimeLandmarks.s(Blocks.QUARTZ_STAIRS));
        // The vault chest is on the upper floor at y 9, above the y 8 slab.
        b.chest(10, 9, 10, Direction.WEST, "chests/falconia_vault", r);
        b.chest(-10, 1, 10, Direction.EAST, "chests/falconia", r);
    }

    // ===== ELFHELM =============================================================
    static void elfhelm(ShipBuilder b, RandomSource r) {
        // Builds a lake ring, a central crystal tree in a quartz plaza, six raised pavilions
        // around it and scattered flowers. r places the flowers as well as filling chests.
        BlockState cwood = AnimeLandmarks.s(Blocks.CHERRY_WOOD), cplk = AnimeLandmarks.s(Blocks.CHERRY_PLANKS),
                crys = AnimeLandmarks.s(Blocks.AMETHYST_BLOCK), quartz = AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ);
        BlockState clv = Blocks.CHERRY_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true);
        AnimeLandmarks.bigLot(b, 44, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 56);
        // the lake ring
        AnimeLandmarks.annulus(b, 0, 0, -1, 38, 44, AnimeLandmarks.s(Blocks.WATER));
        // Water in two layers, y -1 and -2, between radii 38 and 44.
        AnimeLandmarks.annulus(b, 0, 0, -2, 38, 44, AnimeLandmarks.s(Blocks.WATER));
        // central crystal tree
        AnimeLandmarks.cyl(b, 0, 0, 0, 20, 2.5, crys, false);
        // Six crystal limbs run from (0, 14, 0) out to radius 10 at y 24, each with a radius-4
        // leaf ball at y 26. A radius-6 ball follows at the centre.
        for (int i = 0; i < 6; i++) {
            double a = i * Math.PI / 3;
            AnimeLandmarks.limb(b, 0, 14, 0, (int) Math.round(Math.cos(a) * 10), 24, (int) Math.round(Math.sin(a) * 10), 1.5, 0.8, crys);
            AnimeLandmarks.sphere(b, (int) Math.round(Math.cos(a) * 10), 26, (int) Math.round(Math.sin(a) * 10), 4, clv, false);
        }
        AnimeLandmarks.sphere(b, 0, 26, 0, 6, clv, false);
        // stone plaza ring + lanterns
        AnimeLandmarks.annulus(b, 0, 0, -1, 4, 8, quartz);
        // Eight sea lanterns at radius 6 on the plaza ring, which spans radii 4 to 8, every 45
        // degrees. The diagonals land at (±4, ±4), since 6 cos 45° ≈ 4.24.
        for (int i = 0; i < 8; i++) {
            double a = i * Math.PI / 4;
            b.set((int) Math.round(Math.cos(a) * 6), 0, (int) Math.round(Math.sin(a) * 6), AnimeLandmarks.s(Blocks.SEA_LANTERN));
        }
        // The vault chest at (3, 0, 0) sits just outside the radius-2.5 crystal trunk.
        b.chest(3, 0, 0, Direction.EAST, "chests/elfhelm_vault", r);
        // six tree pavilions around the centre
        for (int i = 0; i < 6; i++) {
            // Pavilions every 60 degrees on a radius-24 circle, offset by 0.5 rad. i 0 lands at
            // (21, 12), since 24 cos 0.5 ≈ 21.06 and 24 sin 0.5 ≈ 11.5.
            double a = i * Math.PI / 3 + 0.5;
            int px = (int) Math.round(Math.cos(a) * 24), pz = (int) Math.round(Math.sin(a) * 24);
            // pole + cherry pavilion
            AnimeLandmarks.cyl(b, px, pz, 0, 16, 1.6, cwood, false);
            // The radius-7 leaf ball at y 19 is written before the platform and room, which are
            // then placed into its lower part.
            AnimeLandmarks.sphere(b, px, 19, pz, 7, clv, false);
            // The platform at y 10 is 7×7; the room walls at y 11..13 stand on the 5×5 inside it,
            // with a door in the -x wall.
            b.fill(px - 3, 10, pz - 3, px + 3, 10, pz + 3, cplk);
            AnimeLandmarks.shell(b, px - 2, 11, pz - 2, px + 2, 13, pz + 2, cplk);
            b.fill(px - 2, 11, pz, px - 2, 12, pz, Blueprints.AIR);
            // A ladder at (px+2, pz) from y 0 to 9, ending just under the platform.
            for (int y = 0; y < 10; y++) b.set(px + 2, y, pz, AnimeLandmarks.s(Blocks.LADDER));
            // Chests go in pavilions 0, 2 and 4.
            if (i % 2 == 0) b.chest(px + 1, 11, pz + 1, Direction.WEST, "chests/elfhelm", r);
        }
        // up to 160 wildflowers scattered in a ring between radius 9 and 36
        for (int i = 0; i < 160; i++) {
            // x and z are uniform in -36..36, since nextInt(73) returns 0..72.
            int fx = -36 + r.nextInt(73), fz = -36 + r.nextInt(73);
            // For example, (30, 20) gives 900 + 400 = 1300 > 1296 and is dropped; (5, 5) gives 50
            // < 81 and is dropped too.
            if (fx * fx + fz * fz > 1296 || fx * fx + fz * fz < 81) continue;
            // Five equal choices; 4 falls to the default, pink petals.
            b.set(fx, 0, fz, switch (r.nextInt(5)) {
                case 0 -> AnimeLandmarks.s(Blocks.PINK_TULIP);
                case 1 -> AnimeLandmarks.s(Blocks.ALLIUM);
                case 2 -> AnimeLandmarks.s(Blocks.OXEYE_DAISY);
                case 3 -> AnimeLandmarks.s(Blocks.CORNFLOWER);
                default -> AnimeLandmarks.s(Blocks.PINK_PETALS);
            });
        }
    }

    // ===== KUSHAN CAMP ========================================================
    static void kushanCamp(ShipBuilder b, RandomSource r) {
        // Builds a central round pavilion on a sandstone pad with a gold dais, ten tents in two
        // rows, a paddock, a sand pit and a standard. r is used only by the chest calls.
        BlockState pur = AnimeLandmarks.s(Blocks.WOOL.purple()), yell = AnimeLandmarks.s(Blocks.WOOL.yellow()),
                red = AnimeLandmarks.s(Blocks.WOOL.red()), acl = AnimeLandmarks.s(Blocks.ACACIA_LOG),
                acp = AnimeLandmarks.s(Blocks.ACACIA_PLANKS), ss = AnimeLandmarks.s(Blocks.SMOOTH_SANDSTONE),
                gold = AnimeLandmarks.s(Blocks.GOLD_BLOCK);
        AnimeLandmarks.bigLot(b, 40, AnimeLandmarks.s(Blocks.SANDSTONE), AnimeLandmarks.s(Blocks.SAND), 30);
        // central pavilion on a sandstone square
        b.fill(-10, -1, -10, 10, -1, 10, ss);
        // The pavilion wall has radius 9 from y 0 to 6, with a cone from y 7. The gold posts below
        // stand on the same radius-9 circle.
        AnimeLandmarks.cyl(b, 0, 0, 0, 6, 9, pur, true);
        AnimeLandmarks.cone(b, 0, 0, 7, 10, 9, pur);
        for (int i = 0; i < 8; i++) {   // gold posts circling
            double a = i * Math.PI / 4;
            // Posts stand every 45 degrees at radius 9, y 0..7. The diagonals land at (±6, ±6),
            // since 9 cos 45° ≈ 6.36.
            b.fill((int) Math.round(Math.cos(a) * 9), 0, (int) Math.round(Math.sin(a) * 9),
                    (int) Math.round(Math.cos(a) * 9), 7, (int) Math.round(Math.sin(a) * 9), gold);
        }
        b.fill(0, 17, 0, 0, 21, 0, gold);
        // The entrance is cut at x -1..1, y 0..3 at z -9, through the -z side of the wall.
        b.fill(-1, 0, -9, 1, 3, -9, Blueprints.AIR);
        // gold dais with seat
        b.fill(-2, 0, 5, 2, 0, 7, gold);
        b.set(0, 1, 6, AnimeLandmarks.s(Blocks.QUARTZ_STAIRS));
        b.chest(5, 0, 4, Direction.WEST, "chests/kushan_camp_vault", r);
        // rows of tents
        for (int i = 0; i < 10; i++) {
            // i % 5 places the tents at x -34, -20, -6, 8 and 22, in row z -32 for i < 5 and z 22
            // after.
            int x = -34 + (i % 5) * 14, z = i < 5 ? -32 : 22;
            // Half 6 and depth 7, with walls alternating yellow and red by i and a ridge of acacia
            // logs.
            tent(b, x, z, 6, 7, i % 2 == 0 ? yell : red, acl);
            // Chests go to i 0, 3, 6 and 9, at (x+4, 0, z+5).
            if (i % 3 == 0) b.chest(x + 4, 0, z + 5, Direction.WEST, "chests/kushan_camp", r);
        }
        // paddock fences
        for (int i = 0; i < 3; i++) { b.fill(18 + i * 7, 0, -12, 18 + i * 7, 1, 12, acl); }
        // Hay at x 20 or 27 alternately, at z -10 to 10 in steps of 4, inside the rails at x 18,
        // 25 and 32.
        for (int i = 0; i < 6; i++) b.set(20 + (i % 2) * 7, 0, -10 + i * 4, AnimeLandmarks.s(Blocks.HAY_BLOCK));
        // A red sand ring of radii 5..6 and a blackstone ring of 2..3 around (-22, 0) at y -1,
        // with a soul campfire at the centre and six bone blocks at radius 4, every 60 degrees.
        AnimeLandmarks.annulus(b, -22, 0, -1, 5, 6, AnimeLandmarks.s(Blocks.RED_SAND));  // sand pit
        AnimeLandmarks.annulus(b, -22, 0, -1, 2, 3, AnimeLandmarks.s(Blocks.BLACKSTONE));
        b.set(-22, 0, 0, AnimeLandmarks.s(Blocks.SOUL_CAMPFIRE));
        for (int i = 0; i < 6; i++) {
            double a = i * Math.PI / 3;
            b.set(-22 + (int) Math.round(Math.cos(a) * 4), 0, (int) Math.round(Math.sin(a) * 4),
                    AnimeLandmarks.s(Blocks.BONE_BLOCK));
        }
        // A standard at x -30, z -2: an acacia pole at y 0..6 with a purple cloth at z -1..2, y
        // 4..6.
        b.fill(-30, 0, -2, -30, 6, -2, acp);
        b.fill(-30, 4, -1, -30, 6, 2, pur);
    }

    // ===== VRITANNIS ==========================================================
    static void vritannis(ShipBuilder b, RandomSource r) {
        // Builds a town on a quay: a water basin to +z with a boardwalk and a pier, houses and a
        // market on the land side, and a lighthouse on the west. r is used only by the chest
        // calls.
        BlockState sb = AnimeLandmarks.s(Blocks.STONE_BRICKS), plk = AnimeLandmarks.s(Blocks.OAK_PLANKS),
                brk = AnimeLandmarks.s(Blocks.BRICKS), wall = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()),
                dp = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS), wW = AnimeLandmarks.s(Blocks.WOOL.white()),
                blue = AnimeLandmarks.s(Blocks.WOOL.blue());
        AnimeLandmarks.bigLot(b, 44, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.COBBLESTONE), 40);
        // sea/canal
        b.fill(-44, -6, 8, 44, -1, 44, AnimeLandmarks.s(Blocks.WATER));
        // Water fills y -6..-1 over x ±44 and z 8..44, on a sand bed at y -7.
        b.fill(-44, -7, 8, 44, -7, 44, AnimeLandmarks.s(Blocks.SAND));
        // quay and boardwalk on piles
        b.fill(-44, -1, 6, 44, -1, 7, sb);
        // The quay edge at y -1, z 6..7 borders the water. The boardwalk at x -2..2 runs out from
        // z 8 to 38 at the water's top level.
        b.fill(-2, -1, 8, 2, -1, 38, plk);
        // Piles run along both boardwalk edges every 4 blocks from z 10 to 38, at y -6..-2, from
        // the sand bed to just under the deck.
        for (int z = 10; z <= 38; z += 4) { b.fill(-2, -6, z, -2, -2, z, AnimeLandmarks.s(Blocks.OAK_LOG));
            b.fill(2, -6, z, 2, -2, z, AnimeLandmarks.s(Blocks.OAK_LOG)); }
        // pier with gazebo
        int px = 6, pz = 14;
        for (int t = 0; t <= 24; t++) {
            // w grows 1, 2, 3, 4 over the first four rows and then stays 4, so row t 0 spans x
            // 6..8 and rows from t 3 span x 6..14.
            int w = t < 4 ? t + 1 : 4;
            b.fill(px, -3, pz + t, px + w * 2, -1, pz + t, dp);
            // The plank deck is written into the top row of the dark oak frame, one block in from
            // each side, leaving a dark oak rim.
            b.fill(px + 1, -1, pz + t, px + w * 2 - 1, -1, pz + t, plk);
        }
        // A dark oak block at x 7..13, y 0..3, z 32..38 at the far end.
        b.fill(px + 1, 0, pz + 18, px + 7, 3, pz + 24, dp);
        // Three masts at x 10 and z 21, 28 and 35. The middle one (i 1) runs y 0..18 and the
        // others y 0..14, each with a white sail at x 7..13, y 6..11.
        for (int i = 0; i < 3; i++) {
            int gx = px + 4, gz = pz + 7 + i * 7;
            b.fill(gx, 0, gz, gx, 14 + (i == 1 ? 4 : 0), gz, AnimeLandmarks.s(Blocks.SPRUCE_LOG));
            b.fill(gx - 3, 6, gz, gx + 3, 11, gz, wW);
        }
        // One blue block marks the middle sail at y 9.
        b.set(px + 4, 9, pz + 14, blue);
        b.chest(px + 4, 0, pz + 23, Direction.NORTH, "chests/vritannis_vault", r);
        // canal houses lining the streets
        for (int i = 0; i < 6; i++) {
            // Houses start at x -40 + 14i. The skip drops i 3 and 4 (x 2 and 16), leaving x -40,
            // -26, -12 and 30.
            int hx = -40 + i * 14;
            if (hx > -6 && hx < 20) continue;
            b.fill(hx, 0, -10, hx + 9, 0, 4, plk);
            // Terracotta walls for even i and stone bricks for odd i, so the houses at x -40 and
            // -12 are terracotta.
            AnimeLandmarks.shell(b, hx, 1, -10, hx + 9, 6, 4, (i % 2 == 0) ? wall : sb);
            AnimeLandmarks.windows(b, hx, -10, hx + 9, 4, 3, 2, 3, AnimeLandmarks.s(Blocks.GLASS));
            // Roof steps at y 7+t narrow from x hx-1..hx+10 to hx+4..hx+5 at y 12, overhanging by
            // one at z -11 and 5.
            for (int t = 0; t <= 5; t++) b.fill(hx - 1 + t, 7 + t, -11, hx + 10 - t, 7 + t, 5, brk);
            // A door at x hx+4..hx+5, y 1..3 in the z 4 wall, facing the quay.
            b.fill(hx + 4, 1, 4, hx + 5, 3, 4, Blueprints.AIR);
            for (int loft = 0; loft < 3; loft++) b.set(hx + 2 + loft * 2, 1, -8, AnimeLandmarks.s(Blocks.BARREL));
            // Chests go to odd i, but only i 1 (x -26) and i 5 (x 30) are built, so there are two
            // chests.
            if (i % 2 == 1) b.chest(hx + 8, 1, -9, Direction.WEST, "chests/vritannis", r);
        }
        // lighthouse on the west quay
        b.fill(-30, -1, 8, -26, -1, 30, sb);
        // The lighthouse stands at (-28, 30), at the end of the stone causeway x -30..-26 laid
        // across the water from z 8 to 30. It has top 22 and no cap.
        tower(b, -28, 30, 22, 3, wall, null, sb);
        // The light blocks sit at the centre of the parapet ring at y 23 and directly above it at
        // y 24.
        b.set(-28, 23, 30, AnimeLandmarks.s(Blocks.GLOWSTONE));
        b.set(-28, 24, 30, AnimeLandmarks.s(Blocks.SEA_LANTERN));
        // market row
        for (int i = 0; i < 4; i++) {
            // Stalls run from x -10+7i to -6+7i along z -26..-22, giving x -10..-6, -3..1, 4..8
            // and 11..15, with canopies at y 3 alternating blue and white.
            b.fill(-10 + i * 7, 0, -26, -6 + i * 7, 0, -22, plk);
            b.fill(-10 + i * 7, 3, -26, -6 + i * 7, 3, -22, (i % 2 == 0) ? blue : wW);
            b.set(-8 + i * 7, 1, -24, AnimeLandmarks.s(Blocks.BARREL));
        }
        // This chest stands in the last stall, beside its barrel at x 13.
        b.chest(14, 1, -24, Direction.WEST, "chests/vritannis", r);
    }
}
