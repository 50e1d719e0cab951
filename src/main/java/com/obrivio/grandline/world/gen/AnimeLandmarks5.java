/*
 * Builds fifteen named landmarks into a ShipBuilder, in coordinates local to the landmark, by
 * placing blocks, loot chests and entity spawns through b.fill, b.set, b.chest and b.spawn and the
 * shape helpers in AnimeLandmarks. build maps an id to its method, records the id in WorldGenStats
 * and returns true. Any other id goes to AnimeLandmarks6.build, and its answer is returned
 * unchanged. The helpers house, rail, desk, curtain, tower and bigTree are shared by several
 * landmarks. Call order matters: most rooms are a solid box followed by an air box one block
 * smaller, so each later write is relied on to replace the earlier one.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;

final class AnimeLandmarks5 {

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private AnimeLandmarks5() {
    }

    /**
     * Dispatches on an exact string match, and a null id makes the switch throw
     * NullPointerException. For example "kiten_fort" runs kitenFort, records "kiten_fort" in
     * WorldGenStats and returns true. All builders draw from the same RandomSource, so their
     * random layouts depend on its state when build is called.
     */
    static boolean build(String id, ShipBuilder b, RandomSource r) {
        switch (id) {
            case "loguetown" -> loguetown(b, r);
            case "sabaody_grove" -> sabaodyGrove(b, r);
            case "syrup_village" -> syrupVillage(b, r);
            case "ringo_graveyard" -> ringoGraveyard(b, r);
            case "krieg_wreck" -> kriegWreck(b, r);
            case "kakin_palace" -> kakinPalace(b, r);
            case "shadow_beast_den" -> shadowBeastDen(b, r);
            case "numere_wetlands" -> numereWetlands(b, r);
            case "biska_forest" -> biskaForest(b, r);
            case "zaban_city" -> zabanCity(b, r);
            case "hage_village" -> hageVillage(b, r);
            case "kiten_fort" -> kitenFort(b, r);
            case "underwater_temple" -> underwaterTemple(b, r);
            case "purple_orca_base" -> purpleOrcaBase(b, r);
            case "royal_knights_arena" -> royalKnightsArena(b, r);
            // Returns at once, so unmatched ids never reach the stats call or the true below.
            default -> { return AnimeLandmarks6.build(id, b, r); }
        }
        WorldGenStats.hit(id);
        return true;
    }

    /**
     * Rounds half-way values toward positive infinity, as Math.round does: 3.5 gives 4, -1.68
     * gives -2 and -2.5 gives -2. Used throughout to turn trigonometric and radius offsets into
     * block coordinates.
     */
    static int ri(double v) {
        return (int) Math.round(v);
    }

    /**
     * A box house centred on (cx, cz), with half-width hw, half-depth hd and walls up to y h. It
     * has corner posts, a door and windows, an eave and a stepped roof. With hw = hd = 4 and h = 6
     * the walls span 9 by 9, and the roof peaks in a single block at y 11.
     */
    static void house(ShipBuilder b, int cx, int cz, int hw, int hd, int h,
            net.minecraft.world.level.block.state.BlockState wall, net.minecraft.world.level.block.state.BlockState corner,
            net.minecraft.world.level.block.state.BlockState roof, net.minecraft.world.level.block.state.BlockState floor) {
        // Skips the whole house unless the builder's area touches its footprint widened by two
        // blocks, which covers the one-block eave.
        if (!b.touches(cx - hw - 2, cz - hd - 2, cx + hw + 2, cz + hd + 2)) return;
        b.fill(cx - hw, 0, cz - hd, cx + hw, h, cz + hd, wall);
        // Hollows the box one block in from every face, leaving the y 0 floor and the y h top
        // solid.
        b.fill(cx - hw + 1, 1, cz - hd + 1, cx + hw - 1, h - 1, cz + hd - 1, Blueprints.AIR);
        for (int[] c : new int[][]{{-hw, -hd}, {-hw, hd}, {hw, -hd}, {hw, hd}}) {
            b.fill(cx + c[0], 0, cz + c[1], cx + c[0], h, cz + c[1], corner);
        }
        // Two-high doorway in the east (+x) wall at the centre column. The east window below sits
        // at cz-hd+1, which stays clear of this door when hd is at least 2.
        b.fill(cx + hw, 1, cz, cx + hw, 2, cz, Blueprints.AIR);
        // Windows every third layer from y 2: a height of 6 gets rows at 2 and 5, and a height of
        // 10 gets rows at 2, 5 and 8.
        for (int y = 2; y < h; y += 3) {
            b.set(cx + hw, y, cz - hd + 1, AnimeLandmarks.s(Blocks.GLASS));
            b.set(cx - hw, y, cz, AnimeLandmarks.s(Blocks.GLASS));
            b.set(cx, y, cz + hd, AnimeLandmarks.s(Blocks.GLASS));
            b.set(cx, y, cz - hd, AnimeLandmarks.s(Blocks.GLASS));
        }
        // Eave layer at the wall top, one block wider than the walls on every side.
        b.fill(cx - hw - 1, h, cz - hd - 1, cx + hw + 1, h, cz + hd + 1, floor);
        // Layer k shrinks by one on every side, and min(hw, hd)+1 layers bring the shorter axis
        // down to one block. With hw 4 and hd 5 the top layer is a 1 by 3 ridge along z.
        for (int k = 1; k <= Math.min(hw, hd) + 1; k++) {
            b.fill(cx - hw - 1 + k, h + k, cz - hd - 1 + k, cx + hw + 1 - k, h + k, cz + hd + 1 - k, roof);
        }
        // Several landmarks later place a chest at this same centre position.
        b.set(cx, 1, cz, AnimeLandmarks.s(Blocks.LANTERN));
    }

    /**
     * Draws the outline of x1..x2 by z1..z2 at height y. The loops expect x1 <= x2 and z1 <= z2,
     * and they run zero times otherwise. When x1 equals x2, as for the royal box, the result is a
     * single line along z.
     */
    static void rail(ShipBuilder b, int x1, int z1, int x2, int z2, int y, net.minecraft.world.level.block.state.BlockState state) {
        for (int x = x1; x <= x2; x++) {
            b.set(x, y, z1, state);
            b.set(x, y, z2, state);
        }
        for (int z = z1; z <= z2; z++) {
            b.set(x1, y, z, state);
            b.set(x2, y, z, state);
        }
    }

    /**
     * A leg block with a top block directly above it; callers pass a log and a slab.
     */
    static void desk(ShipBuilder b, int x, int y, int z,
            net.minecraft.world.level.block.state.BlockState leg, net.minecraft.world.level.block.state.BlockState top) {
        b.set(x, y, z, leg);
        b.set(x, y + 1, z, top);
    }

    /**
     * A square wall of half-size s centred on the origin, drawn by AnimeLandmarks.shell from y 0
     * to h. A band block goes on every second position of each edge at y h+1. Since 2s is always
     * even, k reaches both -s and s, so every corner gets one; for s = 48 that makes 49 per side.
     */
    static void curtain(ShipBuilder b, int s, int h,
            net.minecraft.world.level.block.state.BlockState wall, net.minecraft.world.level.block.state.BlockState band) {
        AnimeLandmarks.shell(b, -s, 0, -s, s, h, s, wall);
        for (int k = -s; k <= s; k += 2) {
            b.set(k, h + 1, -s, band);
            b.set(k, h + 1, s, band);
            b.set(-s, h + 1, k, band);
            b.set(s, h + 1, k, band);
        }
        // The four fills lay a one-wide walkway at height h just inside the wall, one fill per
        // side.
        b.fill(-s + 1, h, -s + 1, s - 1, h, -s + 1, wall);
        b.fill(-s + 1, h, s - 1, s - 1, h, s - 1, wall);
        b.fill(-s + 1, h, -s + 1, -s + 1, h, s - 1, wall);
        b.fill(s - 1, h, -s + 1, s - 1, h, s - 1, wall);
    }

    /**
     * A round tower: a cylinder from y 0 to height, then an air core of radius-1 from y 0 to
     * height-1, a spiral stair, a cone roof and a two-high door on the +x side. With radius 3.5
     * and height 18 the core radius is 2.5. The cone call gets y 19, radius 4.5 and (int)(3.5 * 2)
     * = 7, and the door column is cx + ri(3.5) = cx + 4.
     */
    static void tower(ShipBuilder b, int cx, int cz, double radius, int height,
            net.minecraft.world.level.block.state.BlockState wall, net.minecraft.world.level.block.state.BlockState roof,
            net.minecraft.world.level.block.state.BlockState stair) {
        AnimeLandmarks.cyl(b, cx, cz, 0, height, radius, wall, true);
        AnimeLandmarks.cyl(b, cx, cz, 0, height - 1, radius - 1, Blueprints.AIR, false);
        AnimeLandmarks.spiral(b, cx, cz, 1, height - 2, wall, stair);
        AnimeLandmarks.cone(b, cx, cz, height + 1, radius + 1, (int) (radius * 2), roof);
        b.fill(cx + ri(radius), 1, cz, cx + ri(radius), 2, cz, Blueprints.AIR);
    }

    /**
     * Does nothing unless the area touches a square of half-width height/2 + 4, with integer
     * division, which is 19 for height 30. The trunk is a stack of discs whose radius falls
     * linearly from canopy at y 0 toward 0.6 * canopy. With canopy 5 and height 30, y 0 gives 5.0
     * and y 29 about 3.07.
     */
    static void bigTree(ShipBuilder b, int x, int z, int height, double canopy,
            net.minecraft.world.level.block.state.BlockState trunk, net.minecraft.world.level.block.state.BlockState leaves,
            net.minecraft.world.level.block.state.BlockState roots) {
        if (!b.touches(x - height / 2 - 4, z - height / 2 - 4, x + height / 2 + 4, z + height / 2 + 4)) return;
        for (int y = 0; y < height; y++) {
            AnimeLandmarks.cyl(b, x, z, y, y, canopy * (1.0 - 0.4 * y / height), trunk, false);
        }
        // Six arms at 60 degree steps, offset by 0.3 radians. Each arm has a root from (x, 3, z)
        // down to y -1 at distance canopy * 2.6, a branch from height-4 up to height+2 at distance
        // height * 0.35, and a leaf ball at the branch end. For height 30 and canopy 5, roots
        // reach 13 blocks out, branches 10.5, and the leaf balls have radius 6.8.
        for (int a = 0; a < 6; a++) {
            // The full turn is cast to float before the multiply, so the angle carries float
            // precision; the 0.3 offset is then added as a double.
            double ang = a * (float) (Math.PI * 2) / 6 + 0.3;
            AnimeLandmarks.limb(b, x, 3, z, x + ri(Math.cos(ang) * canopy * 2.6), -1, z + ri(Math.sin(ang) * canopy * 2.6), canopy * 0.4, 0.8, roots);
            AnimeLandmarks.limb(b, x, height - 4, z, x + ri(Math.cos(ang) * height * 0.35), height + 2, z + ri(Math.sin(ang) * height * 0.35), canopy * 0.30, 0.6, trunk);
            AnimeLandmarks.sphere(b, x + ri(Math.cos(ang) * height * 0.35), height + 4, z + ri(Math.sin(ang) * height * 0.35), height * 0.16 + 2.0, leaves, false);
        }
        // Crown ball at y height+5 with radius height * 0.2 + 3, which is 9.0 for height 30.
        AnimeLandmarks.sphere(b, x, height + 5, z, height * 0.20 + 3.0, leaves, false);
    }

    /**
     * A plaza with a raised platform and a hanging frame at the centre, a headquarters with a
     * corner tower to the north-west, and ten townhouses. The two fills below lay 13-wide paths
     * crossing the origin along both axes at y -1.
     */
    static void loguetown(ShipBuilder b, RandomSource r) {
        var cob = AnimeLandmarks.s(Blocks.STONE_BRICKS);
        var slab = AnimeLandmarks.s(Blocks.POLISHED_ANDESITE);
        var plank = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS);
        var beam = AnimeLandmarks.s(Blocks.STRIPPED_DARK_OAK_LOG);
        var quartz = AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ);
        var navy = AnimeLandmarks.s(Blocks.CONCRETE.blue());
        var stone = AnimeLandmarks.s(Blocks.BRICKS);
        var roof = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red());

        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 50);
        b.fill(-50, -1, -6, 50, -1, 6, slab);
        b.fill(-6, -1, -50, 6, -1, 50, slab);

        // the execution ground — a raised cobbled disc
        AnimeLandmarks.cyl(b, 0, 0, -1, -1, 16, cob, false);
        // A 9 by 9 plank box whose inside is then cleared, so its top at y 5 is the stage the
        // frame stands on.
        b.fill(-4, 0, -4, 4, 5, 4, plank);
        b.fill(-3, 1, -3, 3, 4, 3, Blueprints.AIR);
        // Stair up the +x side: column x = 5 + step rises to y 4 - step, so the first column at x
        // 5 reaches y 4, one below the stage top.
        for (int step = 0; step < 6; step++) {
            b.fill(5 + step, 0, -1, 5 + step, 4 - step, 1, plank);
        }
        // Two beam posts at z -3 and 3 from y 6 to 13, joined at y 13, with a chain one block
        // below the middle of the crossbeam.
        b.fill(-1, 6, -3, -1, 13, -3, beam);
        b.fill(-1, 6, 3, -1, 13, 3, beam);
        b.fill(-1, 13, -3, -1, 13, 3, beam);
        b.set(-1, 12, 0, AnimeLandmarks.s(Blocks.IRON_CHAIN));
        // The vault chest sits in the centre of the platform box.
        b.chest(0, 1, 0, Direction.EAST, "chests/loguetown_vault", r);
        b.spawn(ModEntities.SMOKE_HUNTER, 3, 6, 0);
        b.spawn(ModEntities.BLADE_COLLECTOR, 10, 0, 4);
        AnimeLandmarks.spawnN(b, r, ModEntities.LOGUE_MARINE, 6, 0, 0, 14, 0);

        // the marine HQ — a tall navy-capped building
        int hx = -30, hz = -28;
        // A 21 by 17 shell, nine high. The navy layer then replaces its top as a coloured roof,
        // and the quartz layer at y 5 splits it into two storeys.
        b.fill(hx - 10, 0, hz - 8, hx + 10, 9, hz + 8, quartz);
        b.fill(hx - 9, 1, hz - 7, hx + 9, 8, hz + 7, Blueprints.AIR);
        b.fill(hx - 10, 9, hz - 8, hx + 10, 9, hz + 8, navy);
        b.fill(hx - 9, 5, hz - 7, hx + 9, 5, hz + 7, quartz);
        // The two window calls differ only in their sixth argument, 2 and 6, one for each storey.
        AnimeLandmarks.windows(b, hx - 10, hz - 8, hx + 10, hz + 8, 2, 2, 4, AnimeLandmarks.s(Blocks.GLASS));
        AnimeLandmarks.windows(b, hx - 10, hz - 8, hx + 10, hz + 8, 6, 2, 4, AnimeLandmarks.s(Blocks.GLASS));
        // Three-wide, three-high door in the east wall.
        b.fill(hx + 10, 1, hz - 1, hx + 10, 3, hz + 1, Blueprints.AIR);
        // Four columns along z = hz+6 rising from y 1 to y 4, just under the upper floor at y 5.
        for (int s = 0; s < 4; s++) {
            b.fill(hx - 8 + s, 1, hz + 6, hx - 8 + s, 1 + s, hz + 6, quartz);
        }
        // Centred on the building's north-west corner and drawn after it, so the tower's air core
        // replaces the corner walls inside its radius.
        tower(b, hx - 10, hz - 8, 3.5, 18, quartz, navy, AnimeLandmarks.s(Blocks.QUARTZ_SLAB));
        b.chest(hx - 6, 1, hz, Direction.EAST, "chests/loguetown", r);
        b.chest(hx, 6, hz - 6, Direction.SOUTH, "chests/loguetown", r);
        AnimeLandmarks.spawnN(b, r, ModEntities.LOGUE_MARINE, 4, hx, hz, 6, 1);

        // the townhouses
        int[][] houses = {
            {22, -22}, {34, -22}, {22, 22}, {34, 22}, {-22, 22},
            {-34, 22}, {-22, 38}, {22, 38}, {38, -38}, {-42, 40}
        };
        // Heights cycle 6, 8, 10 by k % 3, and walls are brick for even k and dark oak for odd k.
        // The fifth entry (k = 4, at -22, 22) is therefore brick and 8 high.
        for (int k = 0; k < houses.length; k++) {
            house(b, houses[k][0], houses[k][1], 4, 4, 6 + (k % 3) * 2,
                    k % 2 == 0 ? stone : plank, beam, roof, plank);
        }
        // This chest and the one at (34, 1, 22) sit at a townhouse centre, where house put its
        // lantern. The anvils stand at x 23 inside the same first house.
        b.chest(22, 1, -22, Direction.EAST, "chests/loguetown", r);
        for (int s = 0; s < 4; s++) {
            b.set(23, 1, -24 + s, AnimeLandmarks.s(Blocks.ANVIL));
        }
        b.chest(34, 1, 22, Direction.WEST, "chests/loguetown", r);

        AnimeLandmarks.spawnN(b, r, ModEntities.LOGUE_MARINE, 2, 28, 0, 8, 0);
    }

    /**
     * Five giant mangroves, a bar beside the central one, a hull sunk in a stone basin to the
     * west, a camp to the east, and floating glass bubbles.
     */
    static void sabaodyGrove(ShipBuilder b, RandomSource r) {
        var trunk = AnimeLandmarks.s(Blocks.MANGROVE_LOG);
        var roots = AnimeLandmarks.s(Blocks.MANGROVE_ROOTS);
        var leaves = AnimeLandmarks.s(Blocks.MANGROVE_LEAVES);
        var mud = AnimeLandmarks.s(Blocks.MUD);
        var plank = AnimeLandmarks.s(Blocks.OAK_PLANKS);
        var glass = AnimeLandmarks.s(Blocks.STAINED_GLASS.lightBlue());
        var floor = AnimeLandmarks.s(Blocks.CONCRETE.pink());
        var cob = AnimeLandmarks.s(Blocks.MUD_BRICKS);

        AnimeLandmarks.bigLot(b, 52, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.MOSS_BLOCK), 60);

        // the mangrove colony — great root-walls and glowing bubble-trees
        int[][] trees = {{0, 0}, {-30, -26}, {-28, 28}, {28, -30}, {30, 26}};
        for (int[] tr : trees) {
            bigTree(b, tr[0], tr[1], 30, 5.0, trunk, leaves, roots);
        }
        // coatings on every trunk — the barkeep's business
        for (int[] tr : trees) {
            // A white strip on the +x face of every trunk, 5 out from its centre where the base
            // radius ends; it is three high and three wide.
            b.fill(tr[0] + 5, 6, tr[1] - 1, tr[0] + 5, 8, tr[1] + 1, AnimeLandmarks.s(Blocks.CONCRETE.white()));
        }
        // the luminous bubbles dangling from the canopies
        for (int q = 0; q < 14; q++) {
            int bx = r.nextInt(80) - 40;
            int bz = r.nextInt(80) - 40;
            int by = 6 + r.nextInt(18);
            if (Math.abs(bx) < 8 && Math.abs(bz) < 8) continue;
            AnimeLandmarks.sphere(b, bx, by, bz, 1.5 + r.nextFloat() * 1.5, glass, true);
        }

        // the bar — under a tree
        b.fill(7, 0, -5, 15, 5, 5, cob);
        b.fill(8, 1, -4, 14, 4, 4, Blueprints.AIR);
        // Three-wide, three-high door in the east wall at x 15.
        b.fill(15, 1, -1, 15, 3, 1, Blueprints.AIR);
        // Roof at y 6, resting on the wall tops at y 5 and one block wider.
        b.fill(6, 6, -6, 16, 6, 6, floor);
        // Four tables along x 10 at z -3, -1, 1 and 3.
        for (int z = -3; z <= 3; z += 2) {
            desk(b, 10, 1, z, AnimeLandmarks.s(Blocks.STRIPPED_OAK_LOG), AnimeLandmarks.s(Blocks.OAK_SLAB));
        }
        // A plank counter along x 8 with the vault chest on top of it at y 2.
        b.fill(8, 1, -4, 8, 1, 4, plank);
        b.chest(8, 2, 0, Direction.EAST, "chests/sabaody_grove_vault", r);
        b.spawn(ModEntities.BAR_KEEPER, 9, 1, 2);
        b.spawn(ModEntities.SHIP_COATER, 11, 1, -2);

        // the eel river — a lazy barge waiting for passengers
        int ex = -30, ez = 0;
        // A stone basin 21 by 11, three deep. The next fill clears its top two layers, leaving a
        // floor at y -3 and a one-block rim.
        b.fill(ex - 10, -3, ez - 5, ex + 10, -1, ez + 5, AnimeLandmarks.s(Blocks.STONE_BRICKS));
        b.fill(ex - 9, -2, ez - 4, ex + 9, -1, ez + 4, Blueprints.AIR);
        // One hull slice per x with half-width ri(3.5 * sqrt(1 - (s/9)^2)): s = 0 gives ri(3.5) =
        // 4, and s = ±8 gives ri(1.60) = 2. Each slice is planks from y -2 to 2, with its inside
        // cleared from y -1, one block in on each side, so y -2 stays as the deck.
        for (int s = -8; s <= 8; s++) {
            int half = ri(3.5 * Math.sqrt(1.0 - (s / 9.0) * (s / 9.0)));
            b.fill(ex + s, -2, ez - half, ex + s, 2, ez + half, plank);
            b.fill(ex + s, -1, ez - half + 1, ex + s, 2, ez + half - 1, Blueprints.AIR);
            // Glass only on the western half (s < 0), x -38..-31, so it never meets the mast
            // column at x -30.
            if (s < 0) {
                b.set(ex + s, 3, ez, glass);
            }
        }
        b.fill(ex, 3, ez, ex, 10, ez, AnimeLandmarks.s(Blocks.STRIPPED_OAK_LOG));
        b.chest(ex + 3, -1, ez, Direction.WEST, "chests/sabaody_grove", r);

        // the bubble-coater bandit camp
        int bx2 = 32, bzz = 0;
        // A 5 by 7 plank deck with oak posts at its corners, y 1 to 3, under a red wool roof at y
        // 4 that is one block wider.
        b.fill(bx2 - 2, 0, bzz - 3, bx2 + 2, 0, bzz + 3, plank);
        b.fill(bx2 - 2, 1, bzz - 3, bx2 - 2, 3, bzz - 3, AnimeLandmarks.s(Blocks.OAK_LOG));
        b.fill(bx2 - 2, 1, bzz + 3, bx2 - 2, 3, bzz + 3, AnimeLandmarks.s(Blocks.OAK_LOG));
        b.fill(bx2 + 2, 1, bzz - 3, bx2 + 2, 3, bzz - 3, AnimeLandmarks.s(Blocks.OAK_LOG));
        b.fill(bx2 + 2, 1, bzz + 3, bx2 + 2, 3, bzz + 3, AnimeLandmarks.s(Blocks.OAK_LOG));
        b.fill(bx2 - 3, 4, bzz - 4, bx2 + 3, 4, bzz + 4, AnimeLandmarks.s(Blocks.WOOL.red()));
        b.set(bx2, 1, bzz, AnimeLandmarks.s(Blocks.CAMPFIRE));
        b.set(bx2, 1, bzz + 1, AnimeLandmarks.s(Blocks.SMOKER));
        b.chest(bx2, 1, bzz - 2, Direction.EAST, "chests/sabaody_grove", r);
        b.spawn(ModEntities.OCTO_SWORDSMAN, bx2 + 1, 1, bzz);

        b.spawn(ModEntities.AXE_WARDEN, -20, 0, 34);
        AnimeLandmarks.spawnN(b, r, ModEntities.LOGUE_MARINE, 3, -20, 34, 5, 0);

        AnimeLandmarks.spawnN(b, r, ModEntities.ROSY_RIDER, 4, 0, 0, 30, 0);
        b.spawn(ModEntities.MAD_MONK, 18, 0, 18);
        b.spawn(ModEntities.HAWKINS, -16, 0, 18);
        b.spawn(ModEntities.DRAKE, -18, 0, -16);
        b.spawn(ModEntities.APOO, 16, 0, -18);
        // Spawned at the same block as the barkeep above.
        b.spawn(ModEntities.BONNEY, 9, 1, 2);
        b.spawn(ModEntities.BEGE, -12, 0, -20);
    }

    /**
     * A dirt hill with a mansion on top, a gravel path down it, a moored hull to the south-east,
     * and cottages partly walled in.
     */
    static void syrupVillage(ShipBuilder b, RandomSource r) {
        var grass = AnimeLandmarks.s(Blocks.GRASS_BLOCK);
        var dirt = AnimeLandmarks.s(Blocks.DIRT);
        var plank = AnimeLandmarks.s(Blocks.SPRUCE_PLANKS);
        var beam = AnimeLandmarks.s(Blocks.SPRUCE_LOG);
        var mansion = AnimeLandmarks.s(Blocks.QUARTZ_BRICKS);
        var roof = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.blue());
        var hut = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.orange());
        var cliff = AnimeLandmarks.s(Blocks.GRAVEL);
        var fence = AnimeLandmarks.s(Blocks.STONE_BRICK_WALL);

        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.STONE), grass, 40);
        b.spawn(ModEntities.RED_HAIR_SNIPER, 6, 0, 6);

        // the hill the town is built on
        for (int y = 0; y < 10; y++) {
            AnimeLandmarks.cyl(b, -28, 0, y, y, 22.0 - y * 1.6, y == 9 ? grass : dirt, false);
        }
        AnimeLandmarks.cyl(b, -28, 0, 9, 9, 7.6, grass, false);

        // the mayor's mansion — tall, quartz
        int mx = -28, mz = 0, top = 10;
        // Starts at top = 10, just above the hill's last layer. The mansion is 15 by 19 with walls
        // up to y 20 and a second floor at y 15.
        b.fill(mx - 7, top, mz - 9, mx + 7, top + 10, mz + 9, mansion);
        b.fill(mx - 6, top + 1, mz - 8, mx + 6, top + 9, mz + 8, Blueprints.AIR);
        b.fill(mx - 6, top + 5, mz - 8, mx + 6, top + 5, mz + 8, plank);
        AnimeLandmarks.windows(b, mx - 7, mz - 9, mx + 7, mz + 9, top + 1, 3, 3, AnimeLandmarks.s(Blocks.GLASS));
        AnimeLandmarks.windows(b, mx - 7, mz - 9, mx + 7, mz + 9, top + 6, 3, 3, AnimeLandmarks.s(Blocks.GLASS));
        // Eight layers from y 21 to 28. Layer k spans mx-8+k..mx+8-k by mz-10+k..mz+10-k, so the
        // first matches the walls and the last is a ridge along z from mz-2 to mz+2.
        for (int k = 1; k <= 8; k++) {
            b.fill(mx - 8 + k, top + 10 + k, mz - 10 + k, mx + 8 - k, top + 10 + k, mz + 10 - k, roof);
        }
        b.fill(mx + 7, top + 1, mz - 1, mx + 7, top + 3, mz + 1, Blueprints.AIR);
        // Four columns at z mz+6 climbing to top+4, just below the second floor.
        for (int s = 0; s < 4; s++) {
            b.fill(mx - 6 + s, top + 1, mz + 6, mx - 6 + s, top + 1 + s, mz + 6, plank);
        }
        b.chest(mx - 5, top + 6, mz, Direction.EAST, "chests/syrup_village_vault", r);
        b.chest(mx - 5, top + 1, mz - 6, Direction.EAST, "chests/syrup_village", r);
        b.spawn(ModEntities.HUNDRED_PLANS, mx, top + 1, mz);

        // the cliff path down
        for (int s = 0; s < 12; s++) {
            b.fill(-14 + s * 2, 0, -2, -13 + s * 2, Math.max(0, 9 - s), 2, cliff);
        }

        // the town square
        b.spawn(ModEntities.HYPNOTIST, 0, 0, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.CAT_PIRATE, 6, 12, 0, 8, 0);

        // the harbour
        for (int s = 0; s < 14; s++) {
            int half = ri(4.0 * Math.sqrt(Math.max(0, 1 - ((s - 7) / 8.0) * ((s - 7) / 8.0))));
            b.fill(32 + s, 0, 30 - half, 32 + s, 3, 30 + half, AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS));
            b.fill(32 + s, 1, 31 - half, 32 + s, 3, 29 + half, Blueprints.AIR);
        }
        // A mast at x 39 with a black sail from y 9 to 13 and one white block in the sail's
        // middle.
        b.fill(39, 4, 30, 39, 14, 30, AnimeLandmarks.s(Blocks.DARK_OAK_LOG));
        b.fill(39, 9, 27, 39, 13, 33, AnimeLandmarks.s(Blocks.WOOL.black()));
        b.set(39, 11, 30, AnimeLandmarks.s(Blocks.WOOL.white()));
        b.chest(40, 1, 30, Direction.WEST, "chests/syrup_village", r);

        // the cotton farmers' cottages
        int[][] farms = {{10, -20}, {20, -20}, {30, -20}, {10, 20}, {20, 20}, {30, -40}, {12, -38}};
        // Seven cottages, each 7 by 7 with five-high walls.
        for (int k = 0; k < farms.length; k++) {
            house(b, farms[k][0], farms[k][1], 3, 3, 5, plank, beam, hut, plank);
        }
        // a low wall around the cottages, with a gap on the east side
        rail(b, 4, -26, 36, -14, 0, fence);
        b.fill(36, 0, -21, 36, 0, -19, Blueprints.AIR);
        // Chest at the centre of the cottage at (20, 20).
        b.chest(20, 1, 20, Direction.EAST, "chests/syrup_village", r);
    }

    /**
     * A snowfield with a sword graveyard east of the origin, a hollowed mountain with a cave camp
     * to the west, and a fenced ice strip with a hut to the south.
     */
    static void ringoGraveyard(ShipBuilder b, RandomSource r) {
        var snow = AnimeLandmarks.s(Blocks.SNOW_BLOCK);
        var cob = AnimeLandmarks.s(Blocks.STONE_BRICKS);
        var plank = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS);
        var beam = AnimeLandmarks.s(Blocks.DARK_OAK_LOG);
        var tile = AnimeLandmarks.s(Blocks.PACKED_ICE);
        var blade = AnimeLandmarks.s(Blocks.IRON_BLOCK);
        var rope = AnimeLandmarks.s(Blocks.CONCRETE.red());
        var fence = AnimeLandmarks.s(Blocks.COBBLESTONE_WALL);

        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.STONE), snow, 60);

        // the graveyard — rows of swords and stones
        for (int gx = -4; gx <= 4; gx++) {
            for (int gz = -4; gz <= 4; gz++) {
                int tx = 20 + gx * 5, tz = gz * 5;
                if (!b.touches(tx - 1, tz - 1, tx + 1, tz + 1)) continue;
                b.set(tx, 0, tz, snow);
                b.fill(tx, 1, tz, tx, 3, tz, blade);
                b.set(tx, 2, tz - 1, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
                b.set(tx, 2, tz + 1, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
            }
        }
        // a greater stone for someone
        b.fill(20, 0, -2, 20, 7, 2, cob);
        b.fill(20, 7, -1, 20, 12, 1, blade);
        b.chest(19, 0, 0, Direction.WEST, "chests/ringo_graveyard", r);
        b.spawn(ModEntities.RONIN_SAMURAI, 22, 0, 6);
        b.spawn(ModEntities.FLOWER_YAKUZA, 24, 0, -6);

        // the mountain cave
        AnimeLandmarks.cone(b, -24, 0, 0, 22.0, 30, cob);
        AnimeLandmarks.cone(b, -24, 0, 18, 9.0, 14, snow);
        b.fill(-46, 1, -4, -14, 9, 4, Blueprints.AIR);
        AnimeLandmarks.sphere(b, -26, 6, 0, 9.0, Blueprints.AIR, false);
        // the cave floor, its posts and a fire
        b.fill(-35, 0, -8, -17, 0, 8, plank);
        b.fill(-26, 1, -6, -26, 7, -6, beam);
        b.fill(-26, 1, 6, -26, 7, 6, beam);
        b.fill(-30, 1, -1, -30, 3, 1, rope);
        b.set(-29, 1, 0, AnimeLandmarks.s(Blocks.CAMPFIRE));
        b.chest(-32, 1, 0, Direction.EAST, "chests/ringo_graveyard_vault", r);
        b.chest(-26, 1, -4, Direction.SOUTH, "chests/ringo_graveyard", r);
        b.spawn(ModEntities.MOUNTAIN_BANDIT, -28, 1, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.RONIN_SAMURAI, 3, -22, 0, 4, 1);

        // a frozen strip along the south side
        b.fill(-50, -1, 28, 50, -1, 34, tile);
        // the hut
        b.fill(0, 0, 24, 6, 4, 28, plank);
        b.fill(1, 1, 25, 5, 3, 27, Blueprints.AIR);
        b.fill(6, 1, 26, 6, 2, 26, Blueprints.AIR);
        b.chest(1, 1, 26, Direction.EAST, "chests/ringo_graveyard", r);
        b.spawn(ModEntities.KAPPA_RONIN, 3, 1, 26);

        // Wall ring around the strip and the hut, x -50..50 by z 22..36.
        rail(b, -50, 22, 50, 36, 0, fence);
    }

    /**
     * A ship broken into two halves on either side of the origin, a gold plate at x 32, and eight
     * tents in a ring.
     */
    static void kriegWreck(ShipBuilder b, RandomSource r) {
        var sand = AnimeLandmarks.s(Blocks.SAND);
        var wooden = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS);
        var mast = AnimeLandmarks.s(Blocks.GOLD_BLOCK);
        var rope = AnimeLandmarks.s(Blocks.DARK_OAK_LOG);
        var can = AnimeLandmarks.s(Blocks.SPRUCE_PLANKS);
        var sail = AnimeLandmarks.s(Blocks.WOOL.lightGray());
        var rigging = AnimeLandmarks.s(Blocks.WOOL.brown());

        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.SANDSTONE), sand, 50);

        // the wrecked flagship — broken in two halves, listing
        for (int s = 0; s < 2; s++) {
            int sx = s == 0 ? -18 : 18;
            int dir = s == 0 ? 1 : -1;
            for (int along = -14; along <= 14; along++) {
                // Half-width is 8 * sqrt(1 - (1-u)^2 * f), where u runs 0 to 1 from the far end to
                // the break, and f is 1.0 for the first half and 0.4 for the second. The first
                // half hits the 0.05 floor at its west end, ri(8 * sqrt(0.05)) = 2, and is 8 at
                // the break. The second is 8 at the break and still ri(8 * sqrt(0.6)) = 6 at its
                // east end.
                int half = ri(8.0 * Math.sqrt(Math.max(0.05,
                        1.0 - Math.pow(1.0 - (s == 0 ? along + 14 : 14 - along) / 28.0, 2.0)
                                * (s == 0 ? 1.0 : 0.4))));
                // lift is ri(|along| * 0.12 * dir). The first half's ends rise by up to ri(1.68) =
                // 2, the second half's sink by ri(-1.68) = -2, and the middle slice stays at 0.
                int lift = ri(Math.abs(along) * 0.12 * dir);
                // A 13-high section whose inside is cleared one block in from the sides up to the
                // top, leaving the bottom at y lift, with a deck at lift+6.
                b.fill(sx + along, lift, -half, sx + along, lift + 12, half, wooden);
                b.fill(sx + along, lift + 1, -half + 1, sx + along, lift + 12, half - 1, Blueprints.AIR);
                b.fill(sx + along, lift + 6, -half + 1, sx + along, lift + 6, half - 1, can);
                // Cannons on the -z side at every fifth slice: along = -14, -9, -4, 1, 6 and 11.
                if ((along + 14) % 5 == 0) {
                    b.set(sx + along, lift + 8, -half, AnimeLandmarks.s(ModBlocks.SHIP_CANNON));
                }
            }
            // In the middle slice lift is 0 and the deck is at y 6, so the mast runs from y 7 to
            // 26, with a sail from y 18 to 24.
            b.fill(sx, 7, 0, sx, 26, 0, rope);
            b.fill(sx, 18, -6, sx, 24, 6, sail);
        }
        b.fill(32, 13, -3, 32, 18, 3, mast);
        // This chest takes the mast's lowest block at (-18, 7, 0).
        b.chest(-18, 7, 0, Direction.EAST, "chests/krieg_wreck_vault", r);
        b.chest(18, 1, 0, Direction.WEST, "chests/krieg_wreck", r);
        b.chest(-22, 1, 3, Direction.EAST, "chests/krieg_wreck", r);
        b.spawn(ModEntities.IRON_ADMIRAL, -18, 7, -2);
        b.spawn(ModEntities.DEMON_TONFA, -14, 7, 2);

        // the crew's tents in a ring around the wreck
        for (int arm = 0; arm < 8; arm++) {
            double ang = arm * (float) (Math.PI * 2) / 8;
            int mx = ri(Math.cos(ang) * 38), mz = ri(Math.sin(ang) * 38);
            if (!b.touches(mx - 3, mz - 3, mx + 3, mz + 3)) continue;
            for (int y = 0; y < 3; y++) {
                b.fill(mx - 2 + y, y, mz - 2, mx + 2 - y, y, mz + 2, rigging);
            }
            b.fill(mx - 1, 0, mz - 1, mx + 1, 1, mz + 1, Blueprints.AIR);
            b.set(mx + 3, 0, mz, AnimeLandmarks.s(Blocks.CAMPFIRE));
        }
        AnimeLandmarks.spawnN(b, r, ModEntities.FLEET_GRUNT, 8, 0, 0, 40, 0);

        b.spawn(ModEntities.BARATIE_COOK, 30, 0, 20);
    }

    /**
     * A walled compound with a three-tier palace at the centre, round towers in the corners, and
     * cherry trees to the east.
     */
    static void kakinPalace(ShipBuilder b, RandomSource r) {
        var quartz = AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ);
        var red = AnimeLandmarks.s(Blocks.CONCRETE.red());
        var gold = AnimeLandmarks.s(Blocks.GOLD_BLOCK);
        var roof = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.yellow());
        var pillar = AnimeLandmarks.s(Blocks.POLISHED_DIORITE);
        var hall = AnimeLandmarks.s(Blocks.QUARTZ_BRICKS);
        var sakura = AnimeLandmarks.s(Blocks.CHERRY_LEAVES);

        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 70);
        // Walls of half-size 48 and height 7; the gate is then cut in the east side, five high and
        // seven wide.
        curtain(b, 48, 7, hall, red);
        b.fill(48, 1, -3, 48, 5, 3, Blueprints.AIR);

        // a paved path from the gate to the palace
        b.fill(0, -1, -4, 48, -1, 4, pillar);

        // the palace — three golden tiers
        for (int t = 0; t < 3; t++) {
            int hx = 18 - t * 5, hz = 22 - t * 6;
            int y = t * 9;
            b.fill(-hx, y, -hz, hx, y + 8, hz, red);
            b.fill(-hx + 1, y + 1, -hz + 1, hx - 1, y + 7, hz - 1, Blueprints.AIR);
            b.fill(-hx - 2, y + 8, -hz - 2, hx + 2, y + 8, hz + 2, roof);
            b.fill(-hx - 2, y + 9, -hz - 2, -hx - 2, y + 9, hz + 2, gold);
            b.fill(hx + 2, y + 9, -hz - 2, hx + 2, y + 9, hz + 2, gold);
            AnimeLandmarks.windows(b, -hx, -hz, hx, hz, y + 2, 3, 4, AnimeLandmarks.s(Blocks.STAINED_GLASS.yellow()));
            for (int[] c : new int[][]{{-hx, -hz}, {-hx, hz}, {hx, -hz}, {hx, hz}}) {
                b.fill(c[0], y, c[1], c[0], y + 8, c[1], gold);
            }
        }
        // Main door in the first tier's east wall.
        b.fill(18, 1, -2, 18, 5, 2, Blueprints.AIR);
        // The spiral climbs through the tiers from y 1 to 26. The next fill lays a quartz platform
        // across y 25 and 26 inside the top tier.
        AnimeLandmarks.spiral(b, 0, 0, 1, 26, gold, AnimeLandmarks.s(Blocks.QUARTZ_SLAB));
        b.fill(-6, 25, -6, 6, 26, 6, quartz);
        b.fill(-3, 27, -3, 3, 27, 3, gold);
        b.chest(0, 28, 0, Direction.EAST, "chests/kakin_palace_vault", r);
        b.chest(-12, 1, -14, Direction.EAST, "chests/kakin_palace", r);
        // Stands on the second tier's bottom layer at y 9.
        b.chest(-6, 10, 10, Direction.SOUTH, "chests/kakin_palace", r);

        // Stands on the top tier's bottom layer at y 18.
        b.spawn(ModEntities.GANG_BOSS, 0, 18, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.GANG_MEMBER, 4, 0, 0, 10, 10);
        AnimeLandmarks.spawnN(b, r, ModEntities.KAKIN_BODYGUARD, 5, 0, 0, 14, 1);

        // the four corner towers
        for (int[] c : new int[][]{{-44, -44}, {-44, 44}, {44, -44}, {44, 44}}) {
            tower(b, c[0], c[1], 3.5, 16, hall, roof, AnimeLandmarks.s(Blocks.QUARTZ_SLAB));
        }
        // the sakura grove behind
        for (int k = 0; k < 6; k++) {
            int sx = 28 + (k % 3) * 6, sz = (k < 3 ? -1 : 1) * 30;
            b.fill(sx, 0, sz, sx, 4, sz, AnimeLandmarks.s(Blocks.CHERRY_LOG));
            AnimeLandmarks.sphere(b, sx, 6, sz, 3.0, sakura, false);
        }
        AnimeLandmarks.spawnN(b, r, ModEntities.TREASURE_HUNTER, 2, 30, 0, 10, 0);
        b.spawn(ModEntities.HALKENBURG, 30, 0, 1);
    }

    /**
     * A weapons shed at ground level and a round chamber about 25 blocks below it, with five
     * cages.
     */
    static void shadowBeastDen(ShipBuilder b, RandomSource r) {
        var deep = AnimeLandmarks.s(Blocks.DEEPSLATE_BRICKS);
        var tile = AnimeLandmarks.s(Blocks.DEEPSLATE_TILES);
        var wood = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS);
        var weap = AnimeLandmarks.s(Blocks.CONCRETE.gray());
        var shade = AnimeLandmarks.s(Blocks.CONCRETE.black());

        AnimeLandmarks.bigLot(b, 40, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRAVEL), 30);

        // the weapons shed
        b.fill(-16, 0, -12, 16, 10, 12, weap);
        b.fill(-15, 1, -11, 15, 9, 11, Blueprints.AIR);
        b.fill(-16, 10, -12, 16, 10, 12, shade);
        b.fill(16, 1, -3, 16, 6, 3, Blueprints.AIR);
        AnimeLandmarks.windows(b, -16, -12, 16, 12, 6, 2, 5, AnimeLandmarks.s(Blocks.STAINED_GLASS.gray()));
        // Six 3 by 3 by 3 barrel stacks along z -9..-7, four apart in x starting at -12.
        for (int k = 0; k < 6; k++) {
            b.fill(-12 + k * 4, 1, -9, -10 + k * 4, 3, -7, AnimeLandmarks.s(Blocks.BARREL));
        }
        b.chest(-14, 1, 0, Direction.EAST, "chests/shadow_beast_den", r);

        // the cellar stair — a long dig down
        for (int s = 0; s < 14; s++) {
            b.fill(10 - s, -1 - s, -2, 10 - s, -s + 2, 2, Blueprints.AIR);
        }
        // the deep den at -25
        b.fill(-24, -26, -24, 24, -12, 24, deep);
        AnimeLandmarks.cyl(b, 0, 0, -25, -14, 20.0, Blueprints.AIR, false);
        AnimeLandmarks.cyl(b, 0, 0, -26, -26, 20.0, tile, false);
        // A radius-9 deepslate cylinder from y -25 to -20 at the centre, with sand of radius 8.5
        // laid at y -25 inside it. The air fill below then cuts a gap on its east side at x 9.
        AnimeLandmarks.cyl(b, 0, 0, -25, -20, 9.0, deep, true);
        AnimeLandmarks.cyl(b, 0, 0, -25, -25, 8.5, AnimeLandmarks.s(Blocks.SAND), false);
        b.fill(9, -25, -1, 9, -22, 1, Blueprints.AIR);

        // the beast cages
        String[] beasts = {"rabid", "leech", "quill", "worm", "owl"};
        // Cages sit on a radius-16 circle, with the angle step taken from the array's length: five
        // entries give 72 degrees and centres (16, 0), (5, 15), (-13, 9), (-13, -9) and (5, -15).
        // Each is a 5 by 5 by 5 box with a 3 by 3 by 3 hollow and a two-high opening on the wall
        // facing the origin, e.g. at x 14 for the first cage.
        for (int k = 0; k < beasts.length; k++) {
            double ang = k * (float) (Math.PI * 2) / beasts.length;
            int cx = ri(Math.cos(ang) * 16), cz = ri(Math.sin(ang) * 16);
            b.fill(cx - 2, -25, cz - 2, cx + 2, -21, cz + 2, deep);
            b.fill(cx - 1, -24, cz - 1, cx + 1, -22, cz + 1, Blueprints.AIR);
            b.fill(cx - ri(Math.cos(ang) * 2), -24, cz - ri(Math.sin(ang) * 2),
                    cx - ri(Math.cos(ang) * 2), -23, cz - ri(Math.sin(ang) * 2), Blueprints.AIR);
            b.set(cx, -24, cz, AnimeLandmarks.s(Blocks.SOUL_LANTERN));
        }
        b.chest(0, -25, 0, Direction.EAST, "chests/shadow_beast_den_vault", r);
        b.chest(-16, -25, 6, Direction.EAST, "chests/shadow_beast_den", r);

        // The next four spawns use the first four cage centres, in cage order.
        b.spawn(ModEntities.OWL_KEEPER, 0, -25, 3);
        b.spawn(ModEntities.RABID_BEAST, 16, -25, 0);
        b.spawn(ModEntities.LEECH_BEAST, 5, -25, 15);
        b.spawn(ModEntities.QUILL_BEAST, -13, -25, 9);
        b.spawn(ModEntities.WORM_BURROWER, -13, -25, -9);
        AnimeLandmarks.spawnN(b, r, ModEntities.DOG_HANDLER, 2, 0, 0, 10, 1);
    }

    /**
     * A swamp of random mud and water patches with six big trees, a mossy arch on the east edge, a
     * winding causeway, and a platform on the west.
     */
    static void numereWetlands(ShipBuilder b, RandomSource r) {
        var mud = AnimeLandmarks.s(Blocks.MUD);
        var water = AnimeLandmarks.s(Blocks.WATER);
        var trunk = AnimeLandmarks.s(Blocks.DARK_OAK_LOG);
        var leaves = AnimeLandmarks.s(Blocks.DARK_OAK_LEAVES);
        var moss = AnimeLandmarks.s(Blocks.MOSS_BLOCK);
        var roots = AnimeLandmarks.s(Blocks.MANGROVE_ROOTS);
        var sage = AnimeLandmarks.s(Blocks.MOSSY_STONE_BRICKS);

        AnimeLandmarks.bigLot(b, 52, AnimeLandmarks.s(Blocks.DIRT), moss, 50);

        // the swamp — mud flats and shallow meres
        for (int k = 0; k < 40; k++) {
            int mx = r.nextInt(100) - 50, mz = r.nextInt(100) - 50;
            AnimeLandmarks.cyl(b, mx, mz, -1, -1, 2.0F + r.nextFloat() * 4.0F, k % 3 == 0 ? water : mud, false);
        }
        // the great forest-trees dripping moss
        for (int[] tr : new int[][]{{-30, -30}, {-32, 24}, {20, -34}, {26, 30}, {-6, 38}, {38, -6}}) {
            bigTree(b, tr[0], tr[1], 22, 3.0, trunk, leaves, roots);
        }
        // the mossy arch
        for (int z = -6; z <= 6; z++) {
            int h = ri(Math.sqrt(36 - z * z)) + 2;
            b.set(44, h, z, sage);
            b.set(44, h + 1, z, sage);
        }
        b.fill(44, -1, -6, 44, 2, -6, sage);
        b.fill(44, -1, 6, 44, 2, 6, sage);
        // the winding causeway across the swamp
        for (int x = -44; x <= 44; x++) {
            int mid = ri(Math.sin(x * 0.12) * 6);
            b.fill(x, -1, mid - 1, x, -1, mid + 1, sage);
        }
        // the examiner's platform
        b.fill(-46, 0, -3, -40, 0, 3, sage);
        b.chest(-44, 1, 0, Direction.EAST, "chests/numere_wetlands_vault", r);

        b.spawn(ModEntities.SWAMP_EXAMINER, -42, 1, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.SWAMP_APE, 4, 0, 0, 30, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.SHAPESHIFTER_FOX, 2, 10, 10, 20, 0);
        b.spawn(ModEntities.TONPA_CRUSHER, 30, 0, 0);
        b.chest(-30, 1, -26, Direction.EAST, "chests/numere_wetlands", r);
        b.chest(26, 1, 26, Direction.WEST, "chests/numere_wetlands", r);
    }

    /**
     * A field of cooking stations, a tent at the centre, a random forest to the west, and twin
     * stone spires to the east.
     */
    static void biskaForest(ShipBuilder b, RandomSource r) {
        var grass = AnimeLandmarks.s(Blocks.GRASS_BLOCK);
        var wood = AnimeLandmarks.s(Blocks.OAK_LOG);
        var leaves = AnimeLandmarks.s(Blocks.OAK_LEAVES);
        var plank = AnimeLandmarks.s(Blocks.BIRCH_PLANKS);
        var cob = AnimeLandmarks.s(Blocks.STONE);
        var tent = AnimeLandmarks.s(Blocks.WOOL.white());
        var floor = AnimeLandmarks.s(Blocks.BRICKS);

        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.STONE), grass, 60);

        // the rows of cooking stations
        for (int lane = 0; lane < 4; lane++) {
            for (int z = -3; z <= 3; z++) {
                int fx = 10 + lane * 5, fz = z * 4;
                b.fill(fx, 0, fz, fx + 1, 0, fz + 1, floor);
                b.set(fx, 1, fz, AnimeLandmarks.s(Blocks.CAMPFIRE));
                b.set(fx + 1, 1, fz + 1, AnimeLandmarks.s(Blocks.SMOKER));
            }
        }
        // the examination banquet tent
        b.fill(-2, 0, -8, 4, 0, 8, plank);
        for (int[] c : new int[][]{{-2, -8}, {-2, 8}, {4, -8}, {4, 8}}) {
            b.fill(c[0], 1, c[1], c[0], 5, c[1], AnimeLandmarks.s(Blocks.BIRCH_LOG));
        }
        b.fill(-3, 6, -9, 5, 6, 9, tent);
        desk(b, 1, 1, -2, AnimeLandmarks.s(Blocks.BIRCH_LOG), AnimeLandmarks.s(Blocks.OAK_SLAB));
        desk(b, 1, 1, 2, AnimeLandmarks.s(Blocks.BIRCH_LOG), AnimeLandmarks.s(Blocks.OAK_SLAB));
        b.chest(-1, 1, 0, Direction.EAST, "chests/biska_forest_vault", r);
        b.spawn(ModEntities.GOURMET_EXAMINER, 1, 1, 0);
        b.spawn(ModEntities.BIG_EATER, 2, 1, 5);
        AnimeLandmarks.spawnN(b, r, ModEntities.ARCHER_CANDIDATE, 2, 18, 0, 8, 0);

        // the forest to the west
        for (int k = 0; k < 18; k++) {
            int tx = -45 + r.nextInt(35), tz = r.nextInt(90) - 45;
            int h = 7 + r.nextInt(5);
            b.fill(tx, 0, tz, tx, h, tz, wood);
            AnimeLandmarks.sphere(b, tx, h + 1, tz, 3.0, leaves, false);
        }
        AnimeLandmarks.spawnN(b, r, ModEntities.GREAT_STAMP, 4, -28, 0, 14, 0);
        b.chest(-30, 0, 20, Direction.EAST, "chests/biska_forest", r);

        // the twin stone spires
        for (int side = -1; side <= 1; side += 2) {
            int tx = 20, tz = side * 34;
            for (int y = 0; y < 24; y++) {
                AnimeLandmarks.cyl(b, tx, tz, y, y, 12.0 - y * 0.4, cob, false);
            }
        }
        b.fill(20, 23, -22, 20, 23, 22, Blueprints.AIR);
        b.fill(14, 6, -3, 26, 6, 3, Blueprints.AIR);
        // Five wall blocks in a row along x 18..22 at y 23 and z -22.
        for (int s = 0; s < 5; s++) {
            b.fill(18 + s * 1, 23, -22, 18 + s * 1, 23, -22, AnimeLandmarks.s(Blocks.COBBLESTONE_WALL));
        }
        // On the southern spire, one above its last layer at y 23.
        b.chest(20, 24, 34, Direction.WEST, "chests/biska_forest", r);
    }

    /**
     * Blocks of buildings along an east-west road, a diner with a shaft under a lamp pad, and a
     * large hall below ground.
     */
    static void zabanCity(ShipBuilder b, RandomSource r) {
        var stone = AnimeLandmarks.s(Blocks.CONCRETE.white());
        var alt = AnimeLandmarks.s(Blocks.CONCRETE.gray());
        var road = AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE);
        var show = AnimeLandmarks.s(Blocks.BRICKS);
        var glass = AnimeLandmarks.s(Blocks.STAINED_GLASS.lightBlue());
        var floor = AnimeLandmarks.s(Blocks.POLISHED_ANDESITE);
        var lamp = AnimeLandmarks.s(Blocks.REDSTONE_LAMP);

        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.STONE), floor, 70);
        b.fill(-50, -1, -5, 50, -1, 5, road);

        // the city blocks
        int[][] blocks = {{-30, -22, 10, 8, 24}, {-6, -24, 8, 8, 34}, {22, -22, 10, 8, 18},
                          {-30, 24, 10, 8, 30}, {22, 24, 10, 8, 40}};
        for (int[] bl : blocks) {
            int bx = bl[0], bz = bl[1], hw = bl[2], hd = bl[3], h = bl[4];
            if (!b.touches(bx - hw, bz - hd, bx + hw, bz + hd)) continue;
            // White when the height is divisible by 3 (24, 18, 30), gray otherwise (34, 40). Gray
            // is also used for the floors and the roof.
            b.fill(bx - hw, 0, bz - hd, bx + hw, h, bz + hd, h % 3 == 0 ? stone : alt);
            b.fill(bx - hw + 1, 1, bz - hd + 1, bx + hw - 1, h - 1, bz + hd - 1, Blueprints.AIR);
            AnimeLandmarks.windows(b, bx - hw, bz - hd, bx + hw, bz + hd, 2, h - 3, 3, glass);
            // Floors at y 5, 10, ... below h; for h = 24 that is 5, 10, 15 and 20, with the roof
            // slab at 24.
            for (int y = 5; y < h; y += 5) {
                b.fill(bx - hw + 1, y, bz - hd + 1, bx + hw - 1, y, bz + hd - 1, alt);
            }
            b.fill(bx - hw + 1, h, bz - hd + 1, bx + hw - 1, h, bz + hd - 1, alt);
        }

        // the diner with the hidden way down
        int ux = 0, uz = 18;
        // A diner 13 by 13 and six high at (0, 18). Two-high openings are then cut at x -6 and x 0
        // in its north wall at z 12.
        b.fill(ux - 6, 0, uz - 6, ux + 6, 6, uz + 6, show);
        b.fill(ux - 5, 1, uz - 5, ux + 5, 5, uz + 5, Blueprints.AIR);
        b.fill(ux - 6, 1, uz - 6, ux - 6 + 0, 2, uz - 6, Blueprints.AIR);
        b.fill(ux, 1, uz - 6, ux, 2, uz - 6, Blueprints.AIR);
        b.set(ux - 4, 1, uz, AnimeLandmarks.s(Blocks.SMOKER));
        b.set(ux - 4, 1, uz + 1, AnimeLandmarks.s(Blocks.CAMPFIRE));
        desk(b, ux + 2, 1, uz + 2, AnimeLandmarks.s(Blocks.STRIPPED_OAK_LOG), AnimeLandmarks.s(Blocks.OAK_SLAB));
        // A 3 by 3 lamp pad in the floor at x 2..4, z 14..16. The loop below clears the same
        // column from y -1 down to y -20.
        b.fill(ux + 2, 0, uz - 4, ux + 4, 0, uz - 2, lamp);
        // and its shaft down to the hall below
        for (int y = -1; y >= -20; y--) {
            b.fill(ux + 2, y, uz - 4, ux + 4, y, uz - 2, Blueprints.AIR);
        }
        b.fill(ux + 1, -21, uz - 5, ux + 5, -21, uz - 1, lamp);

        // the underground hall
        b.fill(-40, -26, -10, 40, -14, 30, AnimeLandmarks.s(Blocks.DEEPSLATE_BRICKS));
        b.fill(-39, -25, -9, 39, -15, 29, Blueprints.AIR);
        b.fill(ux + 2, -22, uz - 4, ux + 4, -15, uz - 2, Blueprints.AIR);
        // Thirteen lanterns at x -36, -30, ..., 36 along z 10, one below the ceiling.
        for (int x = -36; x <= 36; x += 6) {
            b.set(x, -16, 10, AnimeLandmarks.s(Blocks.LANTERN));
        }
        b.chest(-38, -25, 10, Direction.EAST, "chests/zaban_city_vault", r);
        b.chest(36, -25, 0, Direction.WEST, "chests/zaban_city", r);
        b.chest(ux - 4, 1, uz - 3, Direction.EAST, "chests/zaban_city", r);

        b.spawn(ModEntities.TONPA_CRUSHER, 0, -25, 10);
        // The last argument, -25, matches the hall floor height used by the direct spawns here.
        AnimeLandmarks.spawnN(b, r, ModEntities.EXAM_CANDIDATE, 6, 0, 10, 20, -25);
        AnimeLandmarks.spawnN(b, r, ModEntities.ARCHER_CANDIDATE, 2, -20, 10, 8, -25);
        b.spawn(ModEntities.SHAPESHIFTER_FOX, 4, -25, 0);
        b.spawn(ModEntities.SWAMP_EXAMINER, 20, -25, 10);
    }

    /**
     * A church with a bell tower, six huts, a fenced wheat field, and a cobblestone den to the
     * west.
     */
    static void hageVillage(ShipBuilder b, RandomSource r) {
        var grass = AnimeLandmarks.s(Blocks.GRASS_BLOCK);
        var plank = AnimeLandmarks.s(Blocks.SPRUCE_PLANKS);
        var beam = AnimeLandmarks.s(Blocks.SPRUCE_LOG);
        var temple = AnimeLandmarks.s(Blocks.COBBLESTONE);
        var roof = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.brown());
        var crop = AnimeLandmarks.s(Blocks.WHEAT);
        var farm = AnimeLandmarks.s(Blocks.DIRT);
        var fence = AnimeLandmarks.s(Blocks.COBBLESTONE_WALL);
        var cream = AnimeLandmarks.s(Blocks.CALCITE);

        AnimeLandmarks.bigLot(b, 48, AnimeLandmarks.s(Blocks.STONE), grass, 40);

        // the church with its bell tower
        b.fill(-14, 0, -6, 6, 9, 6, cream);
        b.fill(-13, 1, -5, 5, 8, 5, Blueprints.AIR);
        // Each of the seven layers runs the full x -15..7 while z shrinks by one on each side,
        // giving a gable with its ridge at z 0 on y 16.
        for (int s = 1; s <= 7; s++) {
            b.fill(-15, 9 + s, -7 + s, 7, 9 + s, 7 - s, roof);
        }
        b.fill(6, 1, -1, 6, 4, 1, Blueprints.AIR);
        AnimeLandmarks.windows(b, -14, -6, 6, 6, 3, 4, 4, AnimeLandmarks.s(Blocks.STAINED_GLASS.yellow()));
        // The tower box lies between x -14 and -18 and reaches y 22, with the bell at y 19 and a
        // cone roof from y 23.
        b.fill(-14, 0, -3, -18, 22, 3, cream);
        b.fill(-17, 1, -2, -15, 21, 2, Blueprints.AIR);
        b.set(-16, 19, 0, AnimeLandmarks.s(Blocks.BELL));
        AnimeLandmarks.cone(b, -16, 0, 23, 4.0, 7, roof);
        // z takes -3, -1, 1 and 3 only to place the pews at x -4 + 2z, that is -10, -6, -2 and 2,
        // all on z -3.
        for (int z = -3; z <= 3; z += 2) {
            desk(b, -4 + z * 2, 1, -3, AnimeLandmarks.s(Blocks.SPRUCE_LOG), AnimeLandmarks.s(Blocks.SPRUCE_SLAB));
        }
        b.set(-12, 1, 0, AnimeLandmarks.s(Blocks.LECTERN));
        b.chest(-12, 1, 3, Direction.EAST, "chests/hage_village", r);
        b.spawn(ModEntities.HAGE_PRIEST, -10, 1, 0);
        b.spawn(ModEntities.SISTER_LILY, -8, 1, 0);

        // the huts
        int[][] huts = {{20, -18}, {30, -18}, {20, 18}, {30, 18}, {-28, 22}, {-28, -22}};
        for (int k = 0; k < huts.length; k++) {
            house(b, huts[k][0], huts[k][1], 3, 3, 5, plank, beam, roof, plank);
        }
        // the wheat fields
        for (int x = 10; x <= 40; x++) {
            for (int z = -8; z <= 8; z++) {
                if (z == 0) continue;
                b.set(x, -1, z, farm);
                if ((x + z) % 3 != 0) {
                    b.set(x, 0, z, crop);
                }
            }
        }
        // A wall ring one block outside the field.
        rail(b, 9, -9, 41, 9, 0, fence);
        b.chest(30, 1, 18, Direction.WEST, "chests/hage_village", r);

        // the bandit den
        int sx = -36, sz = 0;
        // Six cobblestone layers around (-36, 0), from radius 10 at y 0 to 5 at y 5. A five-high
        // passage is then cut east from x -32 to -24.
        for (int y = 0; y < 6; y++) {
            AnimeLandmarks.cyl(b, sx, sz, y, y, 10 - y, temple, true);
        }
        b.fill(sx + 4, 0, sz - 2, sx + 12, 4, sz + 2, Blueprints.AIR);
        b.set(sx, 0, sz, AnimeLandmarks.s(Blocks.CAMPFIRE));
        b.chest(sx - 4, 0, sz, Direction.EAST, "chests/hage_village_vault", r);
        b.spawn(ModEntities.CHAIN_BANDIT, sx, 0, sz + 2);
        AnimeLandmarks.spawnN(b, r, ModEntities.CHAIN_THUG, 5, sx, sz, 6, 0);
        b.spawn(ModEntities.LICITA, sx + 0, 0, sz + 1);
    }

    /**
     * A walled fort with round corner towers, a two-storey hall at the centre, and a field of pits
     * outside its east wall.
     */
    static void kitenFort(ShipBuilder b, RandomSource r) {
        var fort = AnimeLandmarks.s(Blocks.STONE_BRICKS);
        var chipped = AnimeLandmarks.s(Blocks.CRACKED_STONE_BRICKS);
        var wall = AnimeLandmarks.s(Blocks.STONE_BRICK_WALL);
        var banner = AnimeLandmarks.s(Blocks.CONCRETE.green());
        var dirt = AnimeLandmarks.s(Blocks.COARSE_DIRT);
        var roof = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.green());
        var wood = AnimeLandmarks.s(Blocks.OAK_PLANKS);

        AnimeLandmarks.bigLot(b, 52, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 50);

        // pits at the fort's approach, some with diamond pillars
        for (int k = 0; k < 10; k++) {
            int bx = 30 + r.nextInt(20), bz = r.nextInt(80) - 40;
            AnimeLandmarks.cyl(b, bx, bz, -1, -1, 3.0F + r.nextFloat() * 3.0F, dirt, false);
            AnimeLandmarks.cyl(b, bx, bz, -2, -2, 2.0, Blueprints.AIR, false);
            if (k % 3 == 0) {
                b.fill(bx, 0, bz, bx, 3, bz, AnimeLandmarks.s(Blocks.DIAMOND_BLOCK));
            }
        }

        // the curtain wall and its corner towers
        curtain(b, 26, 10, fort, wall);
        for (int[] c : new int[][]{{-26, -26}, {-26, 26}, {26, -26}, {26, 26}}) {
            AnimeLandmarks.cyl(b, c[0], c[1], 0, 14, 5.0, fort, true);
            AnimeLandmarks.cyl(b, c[0], c[1], 14, 14, 5.0, fort, false);
        }
        // A gate seven wide and seven high in the east wall; the twelve random cracked blocks go
        // above it in the same wall, at y 8..10 and z -6..6.
        b.fill(26, 1, -3, 26, 7, 3, Blueprints.AIR);
        for (int k = 0; k < 12; k++) {
            b.set(26, 8 + r.nextInt(3), -6 + r.nextInt(13), chipped);
        }
        // the hall
        b.fill(-10, 0, -10, 10, 18, 10, fort);
        b.fill(-9, 1, -9, 9, 17, 9, Blueprints.AIR);
        b.fill(-9, 9, -9, 9, 9, 9, wood);
        b.fill(10, 1, -1, 10, 3, 1, Blueprints.AIR);
        AnimeLandmarks.windows(b, -10, -10, 10, 10, 3, 3, 4, AnimeLandmarks.s(Blocks.GLASS));
        AnimeLandmarks.windows(b, -10, -10, 10, 10, 12, 3, 4, AnimeLandmarks.s(Blocks.GLASS));
        AnimeLandmarks.spiral(b, -6, -6, 1, 18, fort, AnimeLandmarks.s(Blocks.SPRUCE_SLAB));
        // Six layers from y 19 to 24; the first matches the walls and the last is a flat 11 by 11
        // top.
        for (int t = 1; t <= 6; t++) {
            b.fill(-11 + t, 18 + t, -11 + t, 11 - t, 18 + t, 11 - t, roof);
        }
        // banner poles on the hall's corners
        for (int[] c : new int[][]{{-10, -10}, {-10, 10}, {10, -10}, {10, 10}}) {
            b.fill(c[0], 19, c[1], c[0], 26, c[1], AnimeLandmarks.s(Blocks.OAK_LOG));
            b.fill(c[0], 22, c[1] + 1, c[0], 25, c[1] + 1, banner);
        }
        // This chest and the two knights spawned below are on the upper floor, which is at y 9.
        b.chest(0, 10, 0, Direction.EAST, "chests/kiten_fort_vault", r);
        b.chest(-8, 1, 6, Direction.EAST, "chests/kiten_fort", r);
        b.chest(-22, 1, 22, Direction.EAST, "chests/kiten_fort", r);

        AnimeLandmarks.spawnN(b, r, ModEntities.KITEN_KNIGHT, 5, 0, 0, 20, 0);
        b.spawn(ModEntities.KITEN_KNIGHT, -5, 10, 5);
        b.spawn(ModEntities.KITEN_KNIGHT, 5, 10, -5);
        b.spawn(ModEntities.RAID_COMMANDER, 42, 0, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.RAID_MAGE, 4, 40, 0, 10, 0);
    }

    /**
     * A glass dome of radius 35 over a stepped stage with a canopy, a ring to the west, two
     * lantern pools, and a water moat outside the dome.
     */
    static void underwaterTemple(ShipBuilder b, RandomSource r) {
        var coral = AnimeLandmarks.s(Blocks.PRISMARINE_BRICKS);
        var dark = AnimeLandmarks.s(Blocks.DARK_PRISMARINE);
        var sandb = AnimeLandmarks.s(Blocks.SAND);
        var wtr = AnimeLandmarks.s(Blocks.WATER);
        var lamp = AnimeLandmarks.s(Blocks.SEA_LANTERN);
        var glass = AnimeLandmarks.s(Blocks.STAINED_GLASS.lightBlue());
        var stone = AnimeLandmarks.s(Blocks.QUARTZ_BLOCK);
        var gold = AnimeLandmarks.s(Blocks.QUARTZ_PILLAR);

        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.SANDSTONE), sandb, 50);
        // the moat around the dome
        AnimeLandmarks.annulus(b, 0, 0, -1, 36, 50, wtr);
        AnimeLandmarks.annulus(b, 0, 0, -2, 36, 50, sandb);

        // the glass dome
        for (int y = 0; y <= 34; y++) {
            double rr = Math.sqrt(Math.max(0, 35 * 35 - y * y));
            AnimeLandmarks.annulus(b, 0, 0, y, rr - 1, rr, glass);
        }
        // Entrance cut through the shell on the east side.
        b.fill(34, 0, -3, 36, 6, 3, Blueprints.AIR);

        // the stepped stage
        for (int k = 0; k < 5; k++) {
            b.fill(-14 + k * 2, k, -14 + k * 2, 14 - k * 2, k, 14 - k * 2,
                    k % 2 == 0 ? coral : dark);
        }
        // Step s covers x 15-2s..16-2s and is s+1 high, so the last step at x 7..8 reaches y 4
        // beside the top layer.
        for (int s = 0; s < 5; s++) {
            b.fill(15 - s * 2, 0, -1, 16 - s * 2, s, 1, coral);
        }
        // the stage columns and the canopy
        for (int[] c : new int[][]{{-5, -5}, {-5, 5}, {5, -5}, {5, 5}, {-5, 0}, {5, 0}}) {
            b.fill(c[0], 5, c[1], c[0], 13, c[1], gold);
        }
        b.fill(-7, 14, -7, 7, 14, 7, stone);
        b.fill(-5, 15, -5, 5, 15, 5, coral);
        b.fill(-3, 16, -3, 3, 16, 3, lamp);
        // the lantern floor at the centre of the stage
        b.fill(-2, 5, -2, 2, 5, 2, lamp);
        // Placed after the lantern floor, in its centre block.
        b.chest(0, 5, 0, Direction.EAST, "chests/underwater_temple_vault", r);
        b.spawn(ModEntities.TEMPLE_PRIEST, -2, 5, 0);

        // the singers' arena
        AnimeLandmarks.cyl(b, -22, 0, -1, -1, 9.0, dark, false);
        AnimeLandmarks.cyl(b, -22, 0, 0, 1, 9.0, coral, true);
        b.fill(-13, 0, -1, -13, 1, 1, Blueprints.AIR);
        b.chest(-28, 0, 0, Direction.EAST, "chests/underwater_temple", r);
        b.spawn(ModEntities.TEMPLE_DANCER, -22, 0, 2);
        // the two lantern pools
        for (int side = -1; side <= 1; side += 2) {
            int cxz = 6, cz = side * 22;
            AnimeLandmarks.cyl(b, cxz, cz, -1, -1, 5.0, wtr, false);
            AnimeLandmarks.cyl(b, cxz, cz, -1, -1, 6.0, coral, true);
            b.set(cxz, 0, cz, lamp);
        }
        b.spawn(ModEntities.TEMPLE_SINGER, 6, 0, 16);
        b.chest(6, 0, -16, Direction.SOUTH, "chests/underwater_temple", r);

        AnimeLandmarks.spawnN(b, r, ModEntities.TEMPLE_GUARD, 5, 0, 0, 22, 0);
    }

    /**
     * A walled base with four corner towers, a dome hall at the centre, and four barracks.
     */
    static void purpleOrcaBase(ShipBuilder b, RandomSource r) {
        var dark = AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_BRICKS);
        var purple = AnimeLandmarks.s(Blocks.CONCRETE.purple());
        var alt = AnimeLandmarks.s(Blocks.BLACKSTONE);
        var white = AnimeLandmarks.s(Blocks.CONCRETE.white());
        var wall = AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_WALL);
        var glass = AnimeLandmarks.s(Blocks.STAINED_GLASS.purple());
        var cap = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.purple());

        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 60);
        // the dark curtain wall and its gate
        curtain(b, 34, 9, dark, wall);
        b.fill(34, 1, -3, 34, 6, 3, Blueprints.AIR);

        // the four Orca towers
        for (int[] c : new int[][]{{-34, -34}, {-34, 34}, {34, -34}, {34, 34}}) {
            tower(b, c[0], c[1], 4.0, 18, dark, cap, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_SLAB));
        }
        // the orca-dome hall
        int dx = 0, dz = 0;
        // Along x the radius is rr = 9 sqrt(1 - (x/17)^2), which is 9 at x 0 and about 3.0 at x
        // ±16. Each slice is an ellipse stretched 1.3 times in y, so the centre slice rises to
        // ri(11.7) = 12. Blocks below 0.45 rr with x > -8 are white; the rest are blackstone.
        for (int x = -16; x <= 16; x++) {
            double t = x / 17.0;
            double rr = 9.0 * Math.sqrt(Math.max(0, 1 - t * t));
            for (int y = 0; y <= ri(rr * 1.3); y++) {
                // At height y the half-width in z is sqrt(rr^2 - (y/1.3)^2), clamped at 0.
                double yy2 = rr * rr - (y / 1.3) * (y / 1.3);
                double zz2 = Math.sqrt(Math.max(0, yy2));
                for (int z = -ri(zz2); z <= ri(zz2); z++) {
                    b.set(dx + x, y, dz + z, y < rr * 0.45 && x > -8 ? white : alt);
                }
            }
        }
        AnimeLandmarks.cyl(b, dx, dz, 1, 10, 0, Blueprints.AIR, false);
        // The inside is carved slice by slice with the smaller profile 9 sqrt(1 - (x/15)^2) - 1.5,
        // and slices where that drops below 1 are skipped. x 0 clears y 1..8 and z -6..6, leaving
        // about four layers on top.
        for (int x = -14; x <= 14; x++) {
            double t = x / 15.0;
            double rr = 9.0 * Math.sqrt(Math.max(0, 1 - t * t)) - 1.5;
            if (rr < 1) continue;
            b.fill(dx + x, 1, dz - ri(rr * 0.8), dx + x, ri(rr), dz + ri(rr * 0.8), Blueprints.AIR);
        }
        // the purple fin above
        for (int k = 0; k < 9; k++) {
            b.fill(dx - 2 - k / 2, 12 + k, dz, dx + 2 - k, 12 + k, dz, purple);
        }
        // White patches on both flanks at x 10..12, y 6..7.
        b.fill(dx + 10, 6, dz + 5, dx + 12, 7, dz + 6, white);
        b.fill(dx + 10, 6, dz - 6, dx + 12, 7, dz - 5, white);
        // Door through the narrow east end at x 16..17.
        b.fill(dx + 16, 1, dz - 2, dx + 17, 4, dz + 2, Blueprints.AIR);
        AnimeLandmarks.windows(b, -12, -8, 12, 8, 4, 2, 5, glass);
        b.chest(-8, 1, 0, Direction.EAST, "chests/purple_orca_base_vault", r);
        b.chest(4, 1, 3, Direction.WEST, "chests/purple_orca_base", r);

        b.spawn(ModEntities.ORCA_CAPTAIN, 0, 1, 0);
        b.spawn(ModEntities.CLEAR_KNIGHT, 6, 1, -2);
        b.spawn(ModEntities.GLASS_MAGE, -4, 1, 2);

        // the barracks
        for (int k = 0; k < 4; k++) {
            int bx = -24 + (k / 2) * 12, bz = (k % 2 == 0 ? -22 : 22);
            house(b, bx, bz, 4, 5, 6, dark, alt, cap, dark);
        }
        // Chest at the first barracks' centre.
        b.chest(-24, 1, -22, Direction.EAST, "chests/purple_orca_base", r);

        AnimeLandmarks.spawnN(b, r, ModEntities.ORCA_KNIGHT, 5, 0, 0, 26, 0);
        b.spawn(ModEntities.ORCA_MAGE, 24, 0, 20);
    }

    /**
     * A tiered ring of stands around a sand floor, pillars on the top deck, and a box on the west
     * side with a vault and a stair below it.
     */
    static void royalKnightsArena(ShipBuilder b, RandomSource r) {
        var floor = AnimeLandmarks.s(Blocks.SMOOTH_STONE);
        var inset = AnimeLandmarks.s(Blocks.CHISELED_STONE_BRICKS);
        var wall = AnimeLandmarks.s(Blocks.STONE_BRICKS);
        var gold = AnimeLandmarks.s(Blocks.GOLD_BLOCK);
        var dust = AnimeLandmarks.s(Blocks.SAND);
        var red = AnimeLandmarks.s(Blocks.WOOL.red());
        var tile = AnimeLandmarks.s(Blocks.CONCRETE.white());
        var dais = AnimeLandmarks.s(Blocks.STONE_BRICK_WALL);

        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.POLISHED_ANDESITE), 60);

        // the tiered arena stands
        int R = 22;
        for (int y = 0; y < 10; y++) {
            // Layer y is a two-wide ring starting at R + 1.5y: 22..24 at y 0 and 35.5..37.5 at y
            // 9. Layers 0, 3, 6 and 9 use chiselled bricks.
            AnimeLandmarks.annulus(b, 0, 0, y, R + y * 1.5, R + y * 1.5 + 2, y % 3 == 0 ? inset : wall);
        }
        // The top deck is a cylinder of radius R+16 = 38 from y 10 to 14.
        AnimeLandmarks.cyl(b, 0, 0, 10, 14, R + 16, floor, true);
        // the sparring sand
        AnimeLandmarks.cyl(b, 0, 0, -1, -1, R, dust, false);
        // Entrance through the stands on the east side, six high and seven wide, under a chiselled
        // lintel at y 6.
        b.fill(R, 0, -3, R + 17, 5, 3, Blueprints.AIR);
        b.fill(R, 6, -4, R + 17, 6, 4, inset);
        // the pillars with banners
        for (int k = 0; k < 16; k++) {
            double ang = k * (float) (Math.PI * 2) / 16;
            int px = ri(Math.cos(ang) * (R + 16)), pz = ri(Math.sin(ang) * (R + 16));
            b.fill(px, 15, pz, px, 21, pz, AnimeLandmarks.s(Blocks.QUARTZ_PILLAR));
            b.fill(px, 18, pz, px, 20, pz, k % 2 == 0 ? red : tile);
        }
        // Nine random andesite columns inside the ring, centred in -15..14, from y 0 up to y 2..5,
        // with radius 1.5 to 3.
        for (int k = 0; k < 9; k++) {
            AnimeLandmarks.cyl(b, r.nextInt(30) - 15, r.nextInt(30) - 15, 0, 2 + r.nextInt(4),
                    1.5 + r.nextFloat() * 1.5, AnimeLandmarks.s(Blocks.ANDESITE), false);
        }
        // the royal box, and the vault beneath it
        b.fill(-R - 14, 10, -6, -R - 8, 16, 6, floor);
        b.fill(-R - 13, 11, -5, -R - 9, 15, 5, Blueprints.AIR);
        b.fill(-R - 8, 11, -5, -R - 8, 13, 5, Blueprints.AIR);
        b.fill(-R - 13, 11, -1, -R - 13, 12, 1, gold);
        rail(b, -R - 8, -6, -R - 8, 6, 11, dais);
        b.chest(-R - 12, 11, 3, Direction.EAST, "chests/royal_knights_arena", r);
        // A vault at x -36..-26, y -10..-3, with a gold bar at x -31 on its floor.
        b.fill(-R - 14, -10, -8, -R - 4, -3, 8, inset);
        b.fill(-R - 13, -9, -7, -R - 5, -4, 7, Blueprints.AIR);
        b.fill(-R - 9, -9, -2, -R - 9, -9, 2, gold);
        b.chest(-R - 12, -9, 0, Direction.EAST, "chests/royal_knights_arena_vault", r);
        // the stair down to the vault
        for (int k = 0; k < 8; k++) {
            b.fill(-R - 4 + k, -9 + k, -1, -R - 4 + k, -7 + k, 1, Blueprints.AIR);
        }

        b.spawn(ModEntities.SQUAD_CAPTAIN, 0, 0, 0);
        // Spawns inside the box, on its floor at y 11.
        b.spawn(ModEntities.GOLDEN_DAWN, -R - 11, 11, -3);
        AnimeLandmarks.spawnN(b, r, ModEntities.GOLDEN_DAWN, 2, 0, 0, 8, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.MAGIC_KNIGHT, 3, 0, 0, 30, 0);
    }
}
