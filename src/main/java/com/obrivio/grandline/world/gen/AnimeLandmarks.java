/*
 * Builds one large landmark per id into a ShipBuilder, using coordinates centred on the landmark's
 * origin, with the ground layer at y = -1 and open air from y = 0 up. build picks one builder
 * method by the id string and records the id with WorldGenStats when it handled it; any other id
 * is handed on to AnimeLandmarks2.build. Every builder starts its placement with bigLot, then
 * layers fills, single sets, chests and spawns, so each later placement overwrites earlier blocks
 * and the order of steps shapes the result. Most shape helpers ask b.touches before their loops so
 * work that misses the current chunk is skipped. The RandomSource is passed to chests and spawns,
 * or used to seed a separate java.util.Random.
 */
package com.obrivio.grandline.world.gen;

import static com.obrivio.grandline.world.gen.Blueprints.AIR;

import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import java.util.Random;

import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Builders for the anime landmarks; ids not handled here are passed on to
 * {@link AnimeLandmarks2}. Also holds the shape helpers both classes share.
 */
final class AnimeLandmarks {
    private AnimeLandmarks() {}

    /**
     * Returns true after building one of the landmarks listed here. For any other id it returns
     * whatever AnimeLandmarks2.build reports, and the default branch returns before the stats
     * call, so WorldGenStats.hit is not called for those ids.
     */
    static boolean build(String id, ShipBuilder b, RandomSource rng) {
        switch (id) {
            case "marineford" -> marineford(b, rng);
            case "elbaph" -> elbaph(b, rng);
            case "greed_island" -> greedIsland(b, rng);
            case "hunter_hq" -> hunterHq(b, rng);
            case "clover_capital" -> cloverCapital(b, rng);
            case "spade_fortress" -> spadeFortress(b, rng);
            case "yorknew_auction" -> yorknew(b, rng);
            case "silva_manor" -> silvaManor(b, rng);
            case "meteor_city" -> meteorCity(b, rng);
            case "whale_island" -> whaleIsland(b, rng);
            case "black_bull_base" -> blackBullBase(b, rng);
            case "magic_dungeon" -> magicDungeon(b, rng);
            case "black_whale" -> blackWhale(b, rng);
            case "dark_continent_gate" -> darkContinentGate(b, rng);
            case "golden_dawn_hq" -> goldenDawnHq(b, rng);
            case "heart_palace" -> heartPalace(b, rng);
            default -> { return AnimeLandmarks2.build(id, b, rng); }
        }
        // Reached only through the sixteen named cases, one hit per call.
        WorldGenStats.hit(id);
        return true;
    }

    // ---------- shared helpers (also used by AnimeLandmarks2) ----------

    static BlockState s(Block block) {
        // Plain default block state; every builder below wraps its palette in this call.
        return block.defaultBlockState();
    }

    /** Default leaves, persistent so they don't decay away from logs. */
    static final BlockState LEAVES = Blocks.OAK_LEAVES.defaultBlockState()
            .setValue(LeavesBlock.PERSISTENT, true);

    /** Cleared lot: foundation columns under the footprint (only for columns in the chunk),
     *  ground layer at y=-1 across the footprint, air above up to {@code skyY}. */
    static void bigLot(ShipBuilder b, int r, BlockState foundation, BlockState ground, int skyY) {
        // The touches test is made once per x column over the full z span -r..r, so a column that
        // misses the chunk skips all of its foundation calls. The two fills below have no such
        // test of their own.
        for (int x = -r; x <= r; x++) {
            if (!b.touches(x, -r, x, r)) continue;
            for (int z = -r; z <= r; z++) {
                // Called for every (x, z) of the square footprint in a touching column; for r = 50
                // that is up to 101 cells in each of 101 columns.
                b.foundation(x, z, foundation, 16);
            }
        }
        // The ground layer is set before the air fill, and the air fill starts at y = 0, so the
        // layer at y = -1 survives while everything from 0 up to skyY is emptied. Each caller
        // picks its own skyY, e.g. 60 for Marineford.
        b.fill(-r, -1, -r, r, -1, r, ground);
        b.fill(-r, 0, -r, r, skyY, r, AIR);
    }

    /** Hollow box (four walls + corners). */
    static void shell(ShipBuilder b, int x1, int y1, int z1, int x2, int y2, int z2, BlockState w) {
        // Only the four vertical faces are filled, so the floor and ceiling stay open and each
        // corner column is written twice. Example: shell(-34, 0, -40, 30, 9, -30) gives walls
        // along z = -40 and z = -30 and along x = -34 and x = 30, all from y 0 to 9.
        b.fill(x1, y1, z1, x2, y2, z1, w);
        b.fill(x1, y1, z2, x2, y2, z2, w);
        b.fill(x1, y1, z1, x1, y2, z2, w);
        b.fill(x2, y1, z1, x2, y2, z2, w);
    }

    /** Window bands: panes of {@code glass} every {@code spacing} blocks on all four
     *  sides, {@code h} tall, sills at {@code y1}. */
    static void windows(ShipBuilder b, int x1, int z1, int x2, int z2, int y1, int h, int spacing, BlockState glass) {
        // Columns start two in from a corner and stop before x2 - 1, so the corners stay solid.
        // Example: x1 = -34, x2 = 30, spacing 4 gives columns at x = -32, -28, ..., 28, sixteen
        // per long face, each h blocks tall starting at y1.
        for (int x = x1 + 2; x < x2 - 1; x += spacing) {
            b.fill(x, y1, z1, x, y1 + h - 1, z1, glass);
            b.fill(x, y1, z2, x, y1 + h - 1, z2, glass);
        }
        // Same stepping along z, starting at z1 + 2, for the faces at x1 and x2.
        for (int z = z1 + 2; z < z2 - 1; z += spacing) {
            b.fill(x1, y1, z, x1, y1 + h - 1, z, glass);
            b.fill(x2, y1, z, x2, y1 + h - 1, z, glass);
        }
    }

    /** Vertical cylinder (or only its rim with {@code hollow}); skipped if it misses the chunk. */
    static void cyl(ShipBuilder b, int cx, int cz, int y1, int y2, double r, BlockState s, boolean hollow) {
        // ir rounds the radius up so the scan square covers the whole disc, and the chunk test
        // uses that square. A cell is kept when its centre distance f is at most r + 0.5; with
        // hollow it is dropped when f ≤ r - 0.5, leaving a rim one block thick. Example r = 6: (6,
        // 0) and (4, 4) at f ≈ 5.66 are rim cells, while (5, 0) is not. r = 0 still keeps the
        // centre cell, because f = 0 ≤ 0.5.
        int ir = (int) Math.ceil(r);
        if (!b.touches(cx - ir, cz - ir, cx + ir, cz + ir)) return;
        for (int dx = -ir; dx <= ir; dx++) {
            for (int dz = -ir; dz <= ir; dz++) {
                double f = Math.sqrt(dx * dx + dz * dz);
                if (f > r + 0.5) continue;
                if (hollow && f <= r - 0.5) continue;
                b.fill(cx + dx, y1, cz + dz, cx + dx, y2, cz + dz, s);
            }
        }
    }

    /** Flat ring (annulus) at one height. */
    static void annulus(ShipBuilder b, int cx, int cz, int y, double rIn, double rOut, BlockState s) {
        // Only one y layer is written, so a set per cell is used instead of fill.
        int ir = (int) Math.ceil(rOut);
        if (!b.touches(cx - ir, cz - ir, cx + ir, cz + ir)) return;
        for (int dx = -ir; dx <= ir; dx++) {
            for (int dz = -ir; dz <= ir; dz++) {
                double f = Math.sqrt(dx * dx + dz * dz);
                // The outer bound has the same +0.5 slack as cyl, but the inner bound is strict
                // and has none, so rIn = 0 leaves the centre cell unset. Example rIn 3, rOut 5.5:
                // cells with f in (3, 6] are set, such as (4, 0) and (3, 3) at 4.24, but not (3,
                // 0).
                if (f <= rOut + 0.5 && f > rIn) b.set(cx + dx, y, cz + dz, s);
            }
        }
    }

    /** Sphere (foliage blobs, domes). With {@code hollow} only a thin skin is placed. */
    static void sphere(ShipBuilder b, int cx, int cy, int cz, double r, BlockState s, boolean hollow) {
        int ir = (int) Math.ceil(r);
        if (!b.touches(cx - ir, cz - ir, cx + ir, cz + ir)) return;
        for (int dx = -ir; dx <= ir; dx++) {
            for (int dy = -ir; dy <= ir; dy++) {
                for (int dz = -ir; dz <= ir; dz++) {
                    double f = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    // A slack of +0.3 outside and -0.8 for hollow gives a skin about 1.1 blocks
                    // deep. Example r = 6: solid keeps f ≤ 6.3, while hollow keeps only 5.2 < f ≤
                    // 6.3, so (5, 0, 0) is dropped and (6, 0, 0) is kept.
                    if (f > r + 0.3) continue;
                    if (hollow && f <= r - 0.8) continue;
                    b.set(cx + dx, cy + dz, cz + dy, s);
                }
            }
        }
    }

    /** Vertical cone: disc radius {@code r} at {@code y1} shrinking linearly to a point
     *  at {@code y1 + h} - roofs and tent tops. */
    static void cone(ShipBuilder b, int cx, int cz, int y1, double r, int h, BlockState s) {
        for (int i = 0; i <= h; i++) {
            // Layer i is a one-block cyl whose radius falls linearly from r at i = 0 to 0 at i =
            // h, giving h + 1 layers. Example r = 6, h = 9: layer 3 has radius 4. The top layer
            // has radius 0, which cyl still draws as a single centre column.
            double rr = r * (1.0 - i / (double) h);
            cyl(b, cx, cz, y1 + i, y1 + i, rr, s, false);
        }
    }

    /** Helical stair: solid {@code core} column with steps of {@code step} making
     *  one turn every 12 blocks, inside a 2.6-radius air cavity (and clearance above). */
    static void spiral(ShipBuilder b, int cx, int cz, int y1, int y2, BlockState core, BlockState step) {
        // A fixed 7 by 7 square around the axis is enough for the 2.6 cavity, whose cells reach
        // ±3.
        if (!b.touches(cx - 3, cz - 3, cx + 3, cz + 3)) return;
        // The cavity is cut first and the core and steps come after, so the steps are not erased.
        // The cavity runs three blocks above y2 and cuts any floor it crosses. Callers lay their
        // landings as annuli with inner radius 2.6 so they end exactly at the shaft.
        cyl(b, cx, cz, y1, y2 + 3, 2.6, AIR, false);
        b.fill(cx, y1, cz, cx, y2, cz, core);
        for (int y = y1; y <= y2; y++) {
            // The angle grows 30 degrees per block of height (2π/12), so the stair makes one full
            // turn every 12 blocks. Example: at y = y1 + 3 the angle is 90 degrees and the two
            // steps land at (cx, cz + 1) and (cx, cz + 2).
            double a = (y - y1) * Mth.TWO_PI / 12f;
            for (int i = 1; i <= 2; i++) {
                // Steps at radius 1 and 2 form a two-wide tread beside the core; Math.round keeps
                // them on the block grid.
                b.set(cx + (int) Math.round(Math.cos(a) * i), y,
                        cz + (int) Math.round(Math.sin(a) * i), step);
            }
            a += 0.2617993950843811; // 15 degrees further round
            // At y1 this extra step lands at (cx + 2, cz + 1), since 2·cos 15° ≈ 1.93 and 2·sin
            // 15° ≈ 0.52, widening the tread outward.
            b.set(cx + (int) Math.round(Math.cos(a) * 2), y, cz + (int) Math.round(Math.sin(a) * 2), step);
        }
    }

    /** Floor slab at {@code y} with a circular hole (stairwell / lift shaft). */
    static void floorWithHole(ShipBuilder b, int x1, int z1, int x2, int z2, int y,
                              BlockState floor, int hx, int hz, double hr) {
        // The slab is laid first and the hole cut second; the other order would leave the hole
        // filled. With hr = 3.2, every cell within 3.7 of (hx, hz) is cleared, which is wider than
        // the 2.6 spiral cavity. The cyl call skips itself when it misses the chunk, but the slab
        // fill has no such test.
        b.fill(x1, y, z1, x2, y, z2, floor);
        cyl(b, hx, hz, y, y, hr, AIR, false);
    }

    /** Branch/rib: 3D line of solid spheres from (x1,y1,z1) to (x2,y2,z2)
     *  interpolating the radius - branches, roots, braces. */
    static void limb(ShipBuilder b, int x1, int y1, int z1, int x2, int y2, int z2,
                     double r1, double r2, BlockState s) {
        // pad adds the largest radius plus one so the spheres at both ends fall inside the chunk
        // test's box.
        int pad = (int) Math.ceil(Math.max(r1, r2)) + 1;
        if (!b.touches(Math.min(x1, x2) - pad, Math.min(z1, z2) - pad,
                Math.max(x1, x2) + pad, Math.max(z1, z2) + pad)) return;
        // One sample per block of straight-line length, rounded up. Example: a root from (0, 2, 0)
        // to (17, -1, 3) has length √307 ≈ 17.5, so steps = 18 and there are 19 samples.
        int steps = (int) Math.ceil(Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1) + (z2 - z1) * (z2 - z1)));
        for (int i = 0; i <= steps; i++) {
            // Math.max(1, steps) avoids dividing by zero when both ends coincide; the single
            // sample then sits at the start with radius r1.
            double t = i / (double) Math.max(1, steps);
            double r = r1 + (r2 - r1) * t;
            int x = (int) Math.round(x1 + (x2 - x1) * t);
            int y = (int) Math.round(y1 + (y2 - y1) * t);
            int z = (int) Math.round(z1 + (z2 - z1) * t);
            // Below radius 0.8 a single block is set instead of a sphere. Example r1 = 1.2, r2 =
            // 0.4: r drops below 0.8 once t passes 0.5, so the upper half of the limb is a
            // one-block line.
            if (r < 0.8) b.set(x, y, z, s);
            else sphere(b, x, y, z, r, s, false);
        }
    }

    /** {@code n} mobs scattered within {@code radius} of (cx, cz) at {@code groundY}. */
    static void spawnN(ShipBuilder b, RandomSource rng, EntityType<? extends Mob> type,
                       int n, int cx, int cz, int radius, int groundY) {
        // Each mob gets its own x and z offset in -radius..radius, from nextInt(2·radius + 1) -
        // radius. Example radius 12: nextInt(25) gives 0..24, so the offset is -12..12. radius 0
        // puts every mob at (cx, cz). A negative radius is not allowed, since nextInt needs a
        // positive bound. Each mob takes two rng draws, x first.
        for (int i = 0; i < n; i++) {
            b.spawn(type, cx + rng.nextInt(radius * 2 + 1) - radius,
                    groundY, cz + rng.nextInt(radius * 2 + 1) - radius);
        }
    }

    static void lamp(ShipBuilder b, int x, int y, int z) {
        b.set(x, y, z, s(Blocks.LANTERN));
    }

    /** Prop table: dark-oak fence with a slab on top. */
    static void table(ShipBuilder b, int x, int y, int z) {
        b.set(x, y, z, s(Blocks.DARK_OAK_FENCE));
        b.set(x, y + 1, z, s(Blocks.DARK_OAK_SLAB));
    }

    // ==================== MARINEFORD ====================
    static void marineford(ShipBuilder b, RandomSource rng) {
        BlockState white = s(Blocks.CONCRETE.white());
        BlockState roof = s(Blocks.CONCRETE.blue());
        BlockState brick = s(Blocks.STONE_BRICKS);
        BlockState smooth = s(Blocks.SMOOTH_STONE);
        BlockState glass = s(Blocks.STAINED_GLASS_PANE.lightBlue());
        BlockState quartz = s(Blocks.QUARTZ_BLOCK);
        BlockState stone = s(Blocks.POLISHED_ANDESITE);
        // s is the lot's half-size, so the outer walls stand at ±50 and the towers at ±47. The
        // local int named s does not hide the helper s(...), because Java looks up method names
        // separately from variables.
        int s = 50;
        bigLot(b, s, s(Blocks.STONE), smooth, 60);
        // Courtyard border walls
        for (int[] d : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
            // For each direction d, the fill spans from the edge d·s to d·(s - 2) along the axis d
            // points on, and -s..s along the other axis, making a wall three thick and 16 high.
            // Example d = {1, 0}: x 50..48, z -50..50, y 0..15.
            b.fill(d[0] != 0 ? d[0] * s : -s, 0, d[1] != 0 ? d[1] * s : -s,
                    d[0] != 0 ? d[0] * (s - 2) : s, 15, d[1] != 0 ? d[1] * (s - 2) : s, brick);
            // Every second block along the top at y 16, on the outermost row only.
            for (int i = -s; i <= s; i += 2) {
                if (d[0] != 0) b.set(d[0] * s, 16, i, brick);
                else b.set(i, 16, d[1] * s, brick);
            }
        }
        // East gate with a roof
        b.fill(s - 2, 0, -5, s, 10, 5, AIR);
        b.fill(s - 2, 11, -6, s, 11, 6, roof);
        // Four corner towers
        for (int[] t : new int[][]{{s - 3, s - 3}, {s - 3, -s + 3}, {-s + 3, s - 3}, {-s + 3, -s + 3}}) {
            // Each tower is a solid radius-6 cylinder up to y 22 with a smooth-stone cap at 23. At
            // (±47, ±47) the towers overlap the corners of the walls.
            cyl(b, t[0], t[1], 0, 22, 6, brick, false);
            cyl(b, t[0], t[1], 23, 23, 6, smooth, false);
            // i takes 0, 2, 4 and 6, giving four rim posts at 0, 90, 180 and 270 degrees, six
            // blocks out.
            for (int i = 0; i < 8; i += 2) {
                double a = i * Mth.TWO_PI / 8;
                b.set(t[0] + (int) Math.round(Math.cos(a) * 6), 24, t[1] + (int) Math.round(Math.sin(a) * 6), brick);
            }
            // Three cannons on each tower top
            b.set(t[0], 24, t[1], s(ModBlocks.SHIP_CANNON));
            b.set(t[0] + 2, 24, t[1], s(ModBlocks.SHIP_CANNON));
            b.set(t[0], 24, t[1] + 2, s(ModBlocks.SHIP_CANNON));
        }
        // Wall battery toward the sea
        for (int i = -s + 8; i <= s - 8; i += 8) {
            // Cannon z values are -42, -34, ..., 38. The |i| > 7 test drops -2 and 6, which lie
            // inside the gate span z -5..5, leaving nine cannons on the east wall top at y 16.
            if (Math.abs(i) > 7) b.set(s - 1, 16, i, s(ModBlocks.SHIP_CANNON));
        }
        // Plaza paving with cross paths and a timber hut
        b.fill(-4, -1, -s + 3, s - 3, -1, s - 3, quartz);
        b.fill(-4, -1, -2, s - 3, -1, 2, s(Blocks.CONCRETE.lightBlue()));
        b.fill(18, -1, -s + 3, 22, -1, s - 3, s(Blocks.CONCRETE.lightBlue()));
        // The hut is a planks box x 14..26, z -5..5, y 0..6; the air fill hollows it one block in,
        // keeping the walls and the roof at y 6.
        b.fill(14, 0, -5, 26, 6, 5, s(Blocks.SPRUCE_PLANKS));
        b.fill(15, 0, -4, 25, 5, 4, AIR);
        for (int k = 0; k < 7; k++) { // sloped ramp off the hut's east side
            // Column k stands at x = 26 + k and is 6 - k high, so the ramp drops from roof height
            // at x 26 to a single block at x 32.
            b.fill(26 + k, 0, -1, 26 + k, 6 - k, 1, s(Blocks.SPRUCE_PLANKS));
        }
        b.fill(19, 7, -3, 19, 13, -3, s(Blocks.DARK_OAK_LOG)); // timber frame on the roof
        b.fill(19, 7, 3, 19, 13, 3, s(Blocks.DARK_OAK_LOG));
        b.fill(19, 13, -3, 19, 13, 3, s(Blocks.DARK_OAK_LOG));
        lamp(b, 14, 7, -5); lamp(b, 14, 7, 5);
        // Barracks wings north and south of the plaza
        for (int side : new int[]{-1, 1}) {
            // z1 is the wing's wall facing the plaza and z2 its far wall, for both signs; side -1
            // gives z1 = -30 and z2 = -40, and min/max sort them for the fills.
            int z1 = side * 30, z2 = side * 40;
            b.fill(-34, 0, Math.min(z1, z2), 30, 0, Math.max(z1, z2), stone);
            shell(b, -34, 0, Math.min(z1, z2), 30, 9, Math.max(z1, z2), white);
            b.fill(-34, 10, Math.min(z1, z2), 30, 10, Math.max(z1, z2), roof);
            // Window bands at y 3..5, spacing 4, on all four faces of each wing.
            windows(b, -34, Math.min(z1, z2), 30, Math.max(z1, z2), 3, 3, 4, glass);
            // Door toward the plaza and an upper floor
            b.fill(-2, 1, z1, 2, 5, z1, AIR);
            // The upper floor at y 6 is inset one block from the two long walls but runs the full
            // x length.
            b.fill(-34, 6, Math.min(z1, z2) + 1, 30, 6, Math.max(z1, z2) - 1, s(Blocks.SPRUCE_PLANKS));
            // Stair hole and stair up to the upper floor
            b.fill(-26, 6, z1 + side * 2, -24, 6, z1 + side * 4, AIR);
            // Six single steps go from (-28, 1) to (-23, 6), so the last one is level with the
            // upper floor.
            for (int i = 0; i < 6; i++) b.set(-28 + i, 1 + i, z1 + side * 3, s(Blocks.SPRUCE_PLANKS));
            // Bunk rows on both floors
            for (int x = -30; x <= 26; x += 4) {
                // Bunk blocks stand one block inside the back wall every 4 blocks from x -30 to
                // 26, on both floors; lanterns hang at y 9 along z = ±35.
                b.set(x, 1, z2 - side, s(Blocks.WOOL.white()));
                b.set(x, 7, z2 - side, s(Blocks.WOOL.blue()));
                lamp(b, x, 9, side * 35);
            }
            b.chest(26, 1, z2 - side, side > 0 ? net.minecraft.core.Direction.WEST
                    : net.minecraft.core.Direction.EAST, "chests/marineford", rng);
            spawnN(b, rng, ModEntities.MARINE, 3, -10, side * 35, 12, 1);
        }
        // Main building: entrance wing, inner wing, tapering central tower
        int tc = -18; // tower center x
        // Each row is {x1, x2, half-width in z, y1, y2}. Tiers step in by four blocks in x and in
        // z, and each starts where the one below ends: 0-18, 18-36, 36-48.
        int[][] wings = {{-34, -2, 16, 0, 18}, {-30, -6, 12, 18, 36}, {-26, -10, 8, 36, 48}};
        for (int[] w : wings) {
            b.fill(w[0], w[3], -w[2], w[1], w[4], w[2], white);
            // The interior is cleared from y1 + 1 to y2 - 1, so each wing keeps its own bottom
            // slab and top slab; the next fill recolours the top slab as roof.
            b.fill(w[0] + 1, w[3] + 1, -w[2] + 1, w[1] - 1, w[4] - 1, w[2] - 1, AIR);
            b.fill(w[0], w[4], -w[2], w[1], w[4], w[2], roof);
            // Bands start two above each wing's base and repeat every 6 while y < y2 - 1. Example
            // wing 1 (18..36): bands at 20, 26 and 32.
            for (int y = w[3] + 2; y < w[4] - 1; y += 6) windows(b, w[0], -w[2], w[1], w[2], y, 3, 3, glass);
        }
        // Front wall with an emblem above the entrance
        b.fill(-1, 10, -6, -1, 16, 6, roof);
        for (int[] p : new int[][]{{13, -4}, {14, -3}, {14, -2}, {13, -1}, {12, 0}, {13, 1}, {14, 2}, {14, 3}, {13, 4}, {12, -5}, {12, 5}})
            b.set(-1, p[0], p[1], s(Blocks.CONCRETE.white()));
        // Doorway through the entrance wing's east face at x = -2, seven high and seven wide, with
        // a quartz step strip in front over x -1..3.
        b.fill(-2, 0, -3, -2, 6, 3, AIR);
        b.fill(-1, 0, -4, 3, 0, 4, quartz);
        // Interior floors every 6 blocks with a stairwell hole around the spiral
        for (int y = 6; y < 48; y += 6) {
            // The wing index switches at 18 and 36, so each floor matches the tier it lies in.
            // Example y = 24 selects wing 1 and lays x -29..-7, z -11..11, with the 3.2 hole
            // around (tc, 0).
            int[] w = wings[y < 18 ? 0 : y < 36 ? 1 : 2];
            floorWithHole(b, w[0] + 1, -w[2] + 1, w[1] - 1, w[2] - 1, y, stone, tc, 0, 3.2);
        }
        // Starting at y -12 lets the shaft reach the prison level; it climbs to the roof at 48,
        // and its cavity clears up to y 51.
        spiral(b, tc, 0, -12, 48, s(Blocks.QUARTZ_PILLAR), s(Blocks.SMOOTH_QUARTZ));
        // Roof deck with railing and a flag
        b.fill(-25, 48, -7, -11, 48, 7, smooth);
        // The roof deck fill over x -25..-11, z -7..7 covers the shaft, so the cyl opens it again.
        cyl(b, tc, 0, 48, 48, 3.2, AIR, false);
        for (int x = -25; x <= -11; x += 2) {
            b.set(x, 49, -7, s(Blocks.QUARTZ_PILLAR));
            b.set(x, 49, 7, s(Blocks.QUARTZ_PILLAR));
        }
        // Pole at x -27 from y 49 to 58; the blue panel hangs at y 54..58 over z -1..3, with a
        // white stripe at y 56.
        b.fill(-27, 49, -2, -27, 58, -2, s(Blocks.QUARTZ_PILLAR));
        b.fill(-27, 54, -1, -27, 58, 3, roof);
        b.fill(-27, 56, 0, -27, 56, 2, white);
        // Quartz pillars along x = -30 at z -12, -6, 0, 6 and 12, y 1..5, inside the entrance
        // wing.
        for (int z = -12; z <= 12; z += 6) b.fill(-30, 1, z, -30, 5, z, s(Blocks.QUARTZ_PILLAR));
        b.fill(-8, 1, -8, -8, 1, 8, s(Blocks.POLISHED_DIORITE));
        // Ground floor lamps and guards; forge floor above
        for (int z : new int[]{-12, 12}) {
            lamp(b, -5, 1, z); lamp(b, -31, 1, z);
        }
        spawnN(b, rng, ModEntities.MARINE_ELITE, 3, -10, 0, 6, 1);
        // The forge floor stands on the slab at y 6: smithing tables along z = -14 and anvils
        // along z = 14, every 3 blocks from x -32 to -8.
        for (int x = -32; x <= -6; x += 3) {
            b.set(x, 7, -14, s(Blocks.SMITHING_TABLE));
            b.set(x, 7, 14, s(Blocks.ANVIL));
        }
        b.chest(-32, 7, -12, net.minecraft.core.Direction.EAST, "chests/marineford", rng);
        b.chest(-32, 7, 12, net.minecraft.core.Direction.EAST, "chests/marineford", rng);
        spawnN(b, rng, ModEntities.MARINE_ELITE, 2, -20, 8, 4, 7);
        // Office floor: checkered planks around the stairwell, lectern
        for (int x = -28; x <= -8; x++) for (int z = -6; z <= 6; z++) {
            // Cells within 4 of the stairwell centre (tc, 0) on both axes are skipped. (x + z) % 2
            // is 0 for any even sum, and -1 or 1 for odd ones, so the == 0 test alternates the two
            // planks correctly at negative coordinates.
            if (Math.abs(x - tc) > 4 || Math.abs(z) > 4)
                b.set(x, 13, z, (x + z) % 2 == 0 ? s(Blocks.DARK_OAK_PLANKS) : s(Blocks.SPRUCE_PLANKS));
        }
        b.set(-30, 13, 0, s(Blocks.LECTERN));
        b.chest(-31, 13, 2, net.minecraft.core.Direction.EAST, "chests/marineford", rng);
        lamp(b, -8, 13, -10); lamp(b, -28, 13, 10);
        // Upper bunkroom: partitions with bunks on both sides
        for (int x = -28; x <= -8; x += 5) {
            b.fill(x, 19, -11, x, 23, -6, white);
            b.fill(x, 19, 6, x, 23, 11, white);
            b.set(x + 2, 19, -10, s(Blocks.WOOL.blue()));
            b.set(x + 2, 19, 10, s(Blocks.WOOL.blue()));
        }
        spawnN(b, rng, ModEntities.MARINE_ELITE, 2, -18, 0, 8, 19);
        // Library floor: shelves on both sides, tables above
        for (int x = -28; x <= -8; x += 3) {
            // Shelves stand on the slab at 24, y 25..28, every 3 blocks from x -28 to -10.
            b.fill(x, 25, -11, x, 28, -7, s(Blocks.BOOKSHELF));
            b.fill(x, 25, 7, x, 28, 11, s(Blocks.BOOKSHELF));
        }
        for (int x = -26; x <= -10; x += 4) {
            // Tables at y 31 stand on the slab at 30, every 4 blocks from x -26 to -10, on both
            // sides of the stairwell.
            table(b, x, 31, -6);
        }
        for (int x = -26; x <= -10; x += 4) {
            table(b, x, 31, 6);
        }
        b.spawn(ModEntities.VICE_ADMIRAL, -12, 31, 0);
        // Command floor: red carpet, admirals, chests
        b.fill(-25, 37, -7, -11, 37, 7, s(Blocks.CARPET.red()));
        // The carpet at 37 lies on the slab at 36 and covers the shaft, so the cyl cuts it open
        // again.
        cyl(b, tc, 0, 37, 37, 3.2, AIR, false);
        b.spawn(ModEntities.VICE_ADMIRAL, -24, 37, 4);
        // The admiral stands on the slab at 42, and the fleet admiral below spawns at 49 on the
        // roof deck.
        b.spawn(ModEntities.ADMIRAL, -12, 43, -4);
        b.fill(-25, 43, -6, -23, 43, 6, s(Blocks.DARK_OAK_PLANKS));
        b.chest(-25, 44, -2, net.minecraft.core.Direction.EAST, "chests/marineford_admiral", rng);
        b.chest(-25, 44, 2, net.minecraft.core.Direction.EAST, "chests/marineford_admiral", rng);
        lamp(b, -24, 44, 0);
        b.spawn(ModEntities.FLEET_ADMIRAL, -14, 49, 0);
        // Guards at the east gate
        b.spawn(ModEntities.PACIFISTA, 40, 0, -8);
        b.spawn(ModEntities.PACIFISTA, 40, 0, 8);
        spawnN(b, rng, ModEntities.MARINE_ELITE, 4, 30, 0, 12, 0);
        // Named officers on the plaza, one more on the command floor
        b.spawn(ModEntities.GARP, 26, 0, 0);
        b.spawn(ModEntities.COBY, 28, 0, 3);
        b.spawn(ModEntities.MOMONGA, 34, 0, -10);
        b.spawn(ModEntities.ONIGUMO, 34, 0, 10);
        b.spawn(ModEntities.DOBERMAN, 30, 0, -14);
        b.spawn(ModEntities.BASTILLE, 30, 0, 14);
        b.spawn(ModEntities.TSURU, -20, 37, -4);
        // Prison basement: cell corridor, cells with bars
        b.fill(-32, -11, -14, -4, -2, 14, s(Blocks.DEEPSLATE_BRICKS));
        b.fill(-31, -10, -13, -5, -3, 13, AIR);
        b.fill(-31, -11, -13, -5, -11, 13, s(Blocks.POLISHED_DEEPSLATE));
        // The box and air fills above overwrote the lower part of the first stair, so the stair is
        // laid again after them.
        spiral(b, tc, 0, -12, 48, s(Blocks.QUARTZ_PILLAR), s(Blocks.SMOOTH_QUARTZ)); // stair through the basement
        for (int x = -30; x <= -6; x += 4) {
            // cell pairs facing the corridor; bars on the corridor side
            for (int side : new int[]{-1, 1}) {
                // Cell walls every 4 blocks from x -30 to -6 run from the corridor edge z = ±6 out
                // to ±13; the bars fill the three blocks between neighbouring walls along z = ±6,
                // closing each cell toward the corridor z -5..5.
                b.fill(x, -10, side * 6, x, -6, side * 13, s(Blocks.DEEPSLATE_BRICKS));
                b.fill(x + 1, -10, side * 6, x + 3, -6, side * 6, s(Blocks.IRON_BARS));
                // Lanterns hang at y -5, just above the bars, two blocks into the corridor at z =
                // ±4.
                lamp(b, x + 2, -5, side * 4);
            }
        }
        b.chest(-29, -10, 12, net.minecraft.core.Direction.SOUTH, "chests/marineford_prison", rng);
        b.chest(-9, -10, -12, net.minecraft.core.Direction.NORTH, "chests/marineford_prison", rng);
        b.spawn(ModEntities.MARINE_ELITE, -18, -10, 4);
        spawnN(b, rng, ModEntities.PIRATE, 3, -18, 9, 8, -10);
        // Street lighting along the outer walls
        for (int i = -s + 6; i <= s - 6; i += 10) {
            lamp(b, s - 3, 0, i);
            lamp(b, i, 0, s - 3);
            lamp(b, i, 0, -s + 3);
        }
    }

    // ==================== ELBAPH ====================
    static void elbaph(ShipBuilder b, RandomSource rng) {
        BlockState log = s(Blocks.OAK_LOG);
        BlockState bark = s(Blocks.OAK_WOOD);
        BlockState planks = s(Blocks.SPRUCE_PLANKS);
        BlockState dark = s(Blocks.DARK_OAK_PLANKS);
        BlockState beam = s(Blocks.SPRUCE_FENCE);
        BlockState stone = s(Blocks.COBBLESTONE);
        BlockState tent = s(Blocks.HAY_BLOCK);
        // Lot radius 48 with air cleared up to y 80.
        bigLot(b, 48, s(Blocks.DIRT), s(Blocks.GRASS_BLOCK), 80);
        // --- The world tree: roots, hollow trunk, spiral staircase with landings ---
        for (int i = 0; i < 8; i++) {
            double a = i * Mth.TWO_PI / 8 + 0.2;
            // Eight roots at 45-degree spacing, offset by 0.2 rad, each running from the trunk
            // base at y 2 down to y -1 about 18 blocks out. (int) truncates toward zero, so the
            // end for i = 0 is (17, -1, 3).
            limb(b, 0, 2, 0, (int) (Math.cos(a) * 18), -1, (int) (Math.sin(a) * 18), 3.2, 1.2, bark);
        }
        cyl(b, 0, 0, 0, 58, 7.5, bark, false);
        // A solid radius-7.5 cylinder and then an air core of radius 5.5 over the same height
        // leave a wall of cells between 6 and 8 from the axis.
        cyl(b, 0, 0, 0, 58, 5.5, AIR, false);
        // The stair's 2.6 cavity lies well inside the 5.5 core, so it does not cut the trunk wall.
        spiral(b, 0, 0, 0, 56, log, planks);
        // Landings at 14, 28, 42 and 56 run from radius 3, strict, out to 5.5, so they meet the
        // trunk wall and stop short of the stair.
        for (int y = 14; y <= 56; y += 14) annulus(b, 0, 0, y, 3, 5.5, planks);
        // Door on the east side at ground level
        b.fill(6, 0, -2, 8, 5, 2, AIR);
        // Branches radiating with leaf crowns at 3 heights + the apex crown
        for (int[] ring : new int[][]{{22, 18}, {38, 15}, {50, 12}}) {
            int y = ring[0], radius = ring[1];
            for (int i = 0; i < 6; i++) {
                // Adding y·0.3 rad rotates each ring, so the branches of the three rings do not
                // line up.
                double a = i * Mth.TWO_PI / 6 + y * 0.3;
                int ex = (int) (Math.cos(a) * radius), ez = (int) (Math.sin(a) * radius);
                // Each branch starts on the trunk surface at radius 7, rises 8 blocks while
                // reaching out to the ring's radius, and tapers from 2.4 to 1.0; its leaf ball
                // sits two above the tip.
                limb(b, (int) (Math.cos(a) * 7), y, (int) (Math.sin(a) * 7), ex, y + 8, ez, 2.4, 1.0, bark);
                sphere(b, ex, y + 10, ez, 6, LEAVES, false);
            }
        }
        // The apex crown has radius 15 around y 66, spanning y 51 to 81, and overlaps the trunk
        // top.
        sphere(b, 0, 66, 0, 15, LEAVES, false);
        // Open the top of the trunk, re-lay the landings and put the treasure platform on top
        cyl(b, 0, 0, 49, 62, 5.5, AIR, false);
        for (int y = 14; y <= 56; y += 14) annulus(b, 0, 0, y, 3, 5.5, planks);
        // Platform at y 57 inside the trunk top, with the treasure chest standing on it.
        b.fill(-2, 57, -2, 2, 57, 2, planks);
        b.chest(0, 58, 2, net.minecraft.core.Direction.NORTH, "chests/elbaph_treasure", rng);
        // --- Two ring platforms around the trunk, railed ---
        for (int y : new int[]{20, 36}) {
            // Ring decks from the trunk surface (beyond 7.5) out to radius 15, at y 20 and 36.
            annulus(b, 0, 0, y, 7.5, 15, planks);
            // 48 rail posts at 7.5-degree steps on radius 15, one above the deck.
            for (int i = 0; i < 48; i++) {
                double a = i * Mth.TWO_PI / 48;
                b.set((int) Math.round(Math.cos(a) * 15), y + 1, (int) Math.round(Math.sin(a) * 15), beam);
            }
            // Two openings per platform (east and west)
            b.fill(5, y + 1, -1, 8, y + 3, 1, AIR);
            b.fill(-8, y + 1, -1, -5, y + 3, 1, AIR);
            // Cabins with hay cone roofs; the east and west cabins are left out on the upper platform
            for (int[] h : new int[][]{{10, 0}, {-10, 0}, {0, 10}, {0, -10}}) {
                if (Math.abs(h[0]) == 10 && Math.abs(h[1]) == 0 && y == 36) continue;
                // Each cabin is a 5 by 5 box centred 10 blocks out on an axis, 4 high, hollowed to
                // 3 by 3, with a hay cone of radius 3.2 from y + 5.
                b.fill(h[0] - 2, y + 1, h[1] - 2, h[0] + 2, y + 4, h[1] + 2, dark);
                b.fill(h[0] - 1, y + 1, h[1] - 1, h[0] + 1, y + 3, h[1] + 1, AIR);
                cone(b, h[0], h[1], y + 5, 3.2, 3, tent);
                // Two door gaps per cabin: one on the z face chosen by the sign of h[1] and one on
                // the x face chosen by h[0]. For {10, 0} both are on the +z and +x faces, because
                // 0 counts as non-negative.
                b.set(h[0], y + 1, h[1] + (h[1] >= 0 ? 2 : -2), AIR); // door
                b.set(h[0], y + 2, h[1] + (h[1] >= 0 ? 2 : -2), AIR);
                b.set(h[0] + (h[0] >= 0 ? 2 : -2), y + 1, h[1], AIR);
                b.set(h[0] + (h[0] >= 0 ? 2 : -2), y + 2, h[1], AIR);
            }
            // This chest sits inside the cabin {0, 10} on each deck.
            b.chest(0, y + 1, 10, net.minecraft.core.Direction.SOUTH, "chests/elbaph", rng);
        }
        // Platform residents
        b.spawn(ModEntities.GIANT_WARRIOR, 11, 21, 4);
        b.spawn(ModEntities.GIANT_CAPTAIN, 13, 21, 4);
        b.spawn(ModEntities.LOKI, -6, 37, -9);
        b.spawn(ModEntities.GIANT_WARRIOR, -4, 37, -11);
        // --- Giant's hall at ground level ---
        int hx1 = -46, hx2 = -20, hz1 = -11, hz2 = 11, hy = 15;
        b.fill(hx1, -1, hz1, hx2, -1, hz2, dark);
        shell(b, hx1, 0, hz1, hx2, hy - 1, hz2, s(Blocks.STRIPPED_SPRUCE_LOG));
        // Log posts every 4 blocks on both long walls, at x -46, -42, ..., -22.
        for (int x = hx1; x <= hx2; x += 4) {
            b.fill(x, 0, hz1, x, hy - 1, hz1, log);
            b.fill(x, 0, hz2, x, hy - 1, hz2, log);
        }
        // Thirteen roof layers from y 15 to 27, each one block narrower per side in z and one
        // wider than the hall in x. At k = 12 the z span shrinks to z 0 alone, the ridge, which is
        // laid in dark planks.
        for (int k = 0; k <= 12; k++) {
            b.fill(hx1 - 1, hy + k, hz1 - 1 + k, hx2 + 1, hy + k, hz2 + 1 - k,
                    k == 12 ? dark : s(Blocks.SPRUCE_PLANKS));
        }
        // East door through the wall at x -20, 12 high over z -3..3.
        b.fill(hx2, 0, -3, hx2, 11, 3, AIR);
        // Magma hearth with campfires, benches on both sides
        b.fill(hx1 + 4, 0, -1, hx2 - 4, 0, 1, s(Blocks.MAGMA_BLOCK));
        b.fill(hx1 + 4, 1, -1, hx2 - 4, 1, 1, s(Blocks.CAMPFIRE));
        // Bench blocks every 2 blocks, three high, at z -7..-5 and 5..7.
        for (int x = hx1 + 4; x <= hx2 - 4; x += 2) {
            b.fill(x, 0, -7, x, 2, -5, dark);
            b.fill(x, 0, 5, x, 2, 7, dark);
        }
        // The stone block x -45..-43, y 0..6, z -4..4 gets an air niche cut into its east part;
        // the chests stand on its top at y 7.
        b.fill(hx1 + 1, 0, -4, hx1 + 3, 6, 4, stone); // raised stone platform with chests on top
        b.fill(hx1 + 2, 3, -2, hx1 + 3, 6, 2, AIR);
        b.chest(hx1 + 1, 7, -3, net.minecraft.core.Direction.EAST, "chests/elbaph", rng);
        b.chest(hx1 + 1, 7, 3, net.minecraft.core.Direction.EAST, "chests/elbaph", rng);
        for (int x = hx1 + 3; x <= hx2 - 3; x += 6) {
            lamp(b, x, 0, -10); lamp(b, x, 0, 10);
        }
        // The chieftain with two warriors
        b.spawn(ModEntities.ELBAPH_CHIEFTAIN, hx1 + 6, 0, 0);
        // Warriors spread ±6 around the hall's middle x = -33.
        spawnN(b, rng, ModEntities.GIANT_WARRIOR, 2, (hx1 + hx2) / 2, 0, 6, 0);
        // --- Walled yard with four iron-topped posts ---
        int zx = 26, zz = -24, zr = 11;
        // A hollow cyl with r = 11 makes a four-high wall ring of cells between 10.5 and 11.5 from
        // the centre; the next fill cuts a gap through its east side at x 36..37.
        cyl(b, zx, zz, 0, 3, zr, stone, true);
        b.fill(zx + 10, 0, zz - 2, zx + 11, 3, zz + 2, AIR);
        // Coarse dirt floor of radius 10 at y -1 inside the ring.
        cyl(b, zx, zz, -1, -1, zr - 1, s(Blocks.COARSE_DIRT), false);
        for (int i = 0; i < 4; i++) {
            double a = i * Mth.TWO_PI / 4;
            // (int) truncates the tiny cosine and sine values at 90 and 270 degrees to 0, so the
            // posts land exactly at (±7, 0) and (0, ±7) from the centre.
            int mx = zx + (int) (Math.cos(a) * 7), mz = zz + (int) (Math.sin(a) * 7);
            b.fill(mx, 0, mz, mx, 7, mz, log);
            // Iron caps over three blocks along z from y 6 to 9, replacing the top two blocks of
            // each post.
            b.fill(mx, 6, mz - 1, mx, 9, mz + 1, s(Blocks.IRON_BLOCK));
        }
        b.spawn(ModEntities.GIANT_WARRIOR, zx, 0, zz);
        // --- Secondary giant houses around the main tree ---
        for (int[] h : new int[][]{{28, 22}, {-8, 36}, {-8, -36}, {36, 0}}) {
            int cx = h[0], cz = h[1];
            b.fill(cx - 6, 0, cz - 5, cx + 6, 9, cz + 5, s(Blocks.STRIPPED_OAK_LOG));
            b.fill(cx - 5, 0, cz - 4, cx + 5, 8, cz + 4, AIR);
            for (int k = 0; k <= 6; k++)
                b.fill(cx - 7, 10 + k, cz - 6 + k, cx + 7, 10 + k, cz + 6 - k, tent);
            b.fill(cx + 6, 0, cz - 2, cx + 6, 7, cz + 2, AIR); // door
            b.fill(cx - 4, 0, cz - 3, cx - 2, 1, cz + 3, s(Blocks.WOOL.brown()));
            lamp(b, cx, 0, cz);
        }
        // This chest and warrior fall inside the house at (36, 0).
        b.chest(36, 0, -3, net.minecraft.core.Direction.WEST, "chests/elbaph", rng);
        b.spawn(ModEntities.GIANT_WARRIOR, 36, 0, 0);
    }

    // ==================== GREED ISLAND ====================
    static void greedIsland(ShipBuilder b, RandomSource rng) {
        BlockState sand = s(Blocks.SMOOTH_SANDSTONE);
        BlockState cut = s(Blocks.CUT_SANDSTONE);
        BlockState tera = s(Blocks.DYED_TERRACOTTA.orange());
        BlockState brick = s(Blocks.BRICKS);
        BlockState quartz = s(Blocks.QUARTZ_BLOCK);
        BlockState red = s(Blocks.CONCRETE.red());
        int s = 48;
        bigLot(b, s, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 50);
        // --- Walled sandstone compound around the tower ---
        b.fill(-14, -1, -s + 2, s - 2, -1, s - 2, sand);
        // The compound spans x -14..46, z -46..46: sandstone floor, then an 8-high wall.
        shell(b, -14, 0, -s + 2, s - 2, 7, s - 2, cut); // outer wall
        b.fill(s - 2, 0, -4, s - 2, 6, 4, AIR); // east gate
        b.fill(-14, 0, -4, -14, 6, 4, AIR); // west gate
        // Quartz gate frame with a red diamond
        b.fill(s - 1, 0, -6, s - 1, 14, -5, quartz);
        b.fill(s - 1, 0, 5, s - 1, 14, 6, quartz);
        b.fill(s - 1, 10, -4, s - 1, 14, 4, quartz);
        // Each pass is centred on (y 12, z 0) with half-size k; the largest, k = 2, covers y
        // 10..14 and z -2..2 on the lintel.
        for (int k = 0; k <= 2; k++) {
            b.fill(s - 1, 12 - k, -k, s - 1, 12 + k, k, red);
        }
        b.fill(-14, -1, -2, s - 2, -1, 2, s(Blocks.POLISHED_GRANITE));
        // Houses on both sides of the avenue
        int houseIdx = 0;
        // hx runs -8, 5, 18, 31; the tower test drops 18, leaving three house columns.
        for (int hx = -14 + 6; hx <= s - 2 - 10; hx += 13) {
            for (int side : new int[]{-1, 1}) {
                // z1 is the wall on the avenue side at ±6, z2 the back wall at ±16.
                int z1 = side * 6, z2 = side * 16, hz1 = Math.min(z1, z2), hz2 = Math.max(z1, z2);
                // Tested inside the side loop but it depends only on hx, so both sides of a column
                // are skipped together.
                if (Math.abs(hx - 14) < 8) continue; // leave room for the tower
                b.fill(hx, -1, hz1, hx + 9, -1, hz2, s(Blocks.SPRUCE_PLANKS));
                // houseIdx counts only houses actually built, so brick and terracotta alternate
                // over the six built houses.
                shell(b, hx, 0, hz1, hx + 9, 6, hz2, houseIdx++ % 2 == 0 ? brick : tera);
                windows(b, hx, hz1, hx + 9, hz2, 2, 2, 3, s(Blocks.GLASS_PANE));
                // Four roof layers from y 7 to 10, each one block smaller on every side, form a
                // stepped hip; the first overhangs the walls by one.
                for (int k = 0; k <= 3; k++) {
                    b.fill(hx - 1 + k, 7 + k, hz1 - 1 + k, hx + 10 - k, 7 + k, hz2 + 1 - k,
                            s(Blocks.DYED_TERRACOTTA.red()));
                }
                b.fill(hx + 4, 0, z1, hx + 5, 3, z1, AIR); // door to the avenue
                // bookshelf row along the back wall
                b.fill(hx + 1, 0, z2 - side, hx + 8, 0, z2 - side, s(Blocks.BOOKSHELF));
                b.chest(hx + 2, 0, (z1 + z2) / 2, net.minecraft.core.Direction.SOUTH, "chests/greed_island", rng);
                lamp(b, hx + 7, 0, (z1 + z2) / 2);
            }
        }
        // Central tower: landings every 9 blocks round a spiral stair
        int mx = 14, mz = 0;
        cyl(b, mx, mz, 0, 36, 6.5, cut, false);
        // The tower has radius 6.5 from y 0 to 36 and is cleared to radius 5.5 from 1 to 35,
        // keeping a solid base and cap.
        cyl(b, mx, mz, 1, 35, 5.5, AIR, false);
        // Landings at 0, 9, 18, 27 and 36 run from 2.6 to 5.5, matching the spiral's cavity
        // radius; the one at 36 lies on the cap.
        for (int y = 0; y <= 36; y += 9) annulus(b, mx, mz, y, 2.6, 5.5, s(Blocks.POLISHED_GRANITE));
        spiral(b, mx, mz, 0, 36, s(Blocks.CHISELED_SANDSTONE), sand);
        // Window and bookshelf rings
        for (int y = 3; y < 36; y += 9) {
            for (int i = 0; i < 8; i++) {
                double a = i * Mth.TWO_PI / 8;
                b.set(mx + (int) Math.round(Math.cos(a) * 6.5), y, mz + (int) Math.round(Math.sin(a) * 6.5), s(Blocks.GLASS_PANE));
                b.set(mx + (int) Math.round(Math.cos(a) * 5), y - 2, mz + (int) Math.round(Math.sin(a) * 5), s(Blocks.BOOKSHELF));
            }
        }
        b.fill(mx + 6, 0, -1, mx + 7, 3, 1, AIR);
        // Cone roof at y 37..45
        cone(b, mx, mz, 37, 8, 8, s(Blocks.DYED_TERRACOTTA.red()));
        // Chests on the landings, hunters around, the game master on the roof
        b.chest(mx + 4, 10, 0, net.minecraft.core.Direction.WEST, "chests/greed_island_rare", rng);
        b.chest(mx - 4, 19, 0, net.minecraft.core.Direction.EAST, "chests/greed_island_rare", rng);
        b.chest(mx, 28, 4, net.minecraft.core.Direction.NORTH, "chests/greed_island_rare", rng);
        // Six hunters around (24, 0) within 16 blocks.
        spawnN(b, rng, ModEntities.CARD_HUNTER, 6, 24, 0, 16, 0);
        b.spawn(ModEntities.CARD_HUNTER, mx + 3, 28, 0);
        b.spawn(ModEntities.GAME_MASTER, mx - 2, 37, 0);
        for (int x = -14 + 4; x <= s - 2 - 4; x += 8) {
            lamp(b, x, 0, -4); lamp(b, x, 0, 4);
        }
        // --- West part: ruined wall stubs ---
        BlockState ruin = s(Blocks.CRACKED_STONE_BRICKS);
        BlockState mossy = s(Blocks.MOSSY_STONE_BRICKS);
        for (int x = -s + 2; x < -14 - 2; x++) {
            // The west strip x -46..-17 is checked against the chunk one x column at a time.
            if (!b.touches(x, -s, x, s)) continue;
            for (int z = -s + 2; z <= s - 2; z++) {
                // Mixes x and z with two multipliers and xor; floorMod keeps h in 0..22 even when
                // the int products overflow or go negative.
                int h = Math.floorMod(x * 73856093 ^ z * 19349663, 23);
                // Stubs stand only on grid lines where |z| is a multiple of 9 or |x + 30| a
                // multiple of 11, and only where h > 4; the top lies at 1 + h % 6, mossy when h is
                // a multiple of 3. Example h = 9: top at y 4, mossy.
                if ((Math.abs(z) % 9 == 0 || Math.abs(x + 30) % 11 == 0) && h > 4) {
                    b.fill(x, 0, z, x, 1 + h % 6, z, h % 3 == 0 ? mossy : ruin);
                }
            }
        }
        // Fire pits: hollow craters with gravel floors and scattered fire
        for (int[] pt : new int[][]{{-26, -24, 5}, {-38, 14, 6}, {-22, 30, 4}, {-42, -36, 5}}) {
            // Rows are {x, z, radius}. Each pit is an air ball centred at ground level, so its
            // lower half is dug into the ground down to y = -radius.
            sphere(b, pt[0], 0, pt[1], pt[2], AIR, false);
            // Gravel disc one above the bottom; rIn 0 leaves the centre cell unset. Example radius
            // 5: gravel at y -4 for cells within 4 of the centre.
            annulus(b, pt[0], pt[1], -pt[2] + 1, 0, pt[2] - 1.5, s(Blocks.GRAVEL));
            for (int i = 0; i < 6; i++)
                b.set(pt[0] + rng.nextInt(pt[2] * 2) - pt[2], -pt[2] + 2, pt[1] + rng.nextInt(pt[2] * 2) - pt[2], s(Blocks.FIRE));
        }
        // --- The Bomber's underground bunker ---
        b.fill(-40, -12, -10, -18, -1, 10, s(Blocks.STONE_BRICKS));
        b.fill(-39, -11, -9, -19, -3, 9, AIR);
        b.fill(-39, -12, -9, -19, -12, 9, s(Blocks.POLISHED_ANDESITE));
        // Staircase down into the bunker
        for (int k = 0; k <= 11; k++) {
            b.fill(-8 - k, -1 - k, -1, -8 - k, -1 - k, 1, s(Blocks.STONE_BRICKS));
            b.fill(-8 - k, -k, -1, -8 - k, 2 - k, 1, AIR);
        }
        for (int x = -38; x <= -20; x += 6) {
            // TNT columns along the north wall z -9 at x -38, -32, -26 and -20.
            b.fill(x, -11, -9, x, -3, -9, s(Blocks.TNT));
            lamp(b, x, -11, 8);
        }
        b.chest(-38, -11, 0, net.minecraft.core.Direction.EAST, "chests/greed_island_bomber", rng);
        b.chest(-38, -11, 4, net.minecraft.core.Direction.EAST, "chests/greed_island_bomber", rng);
        b.spawn(ModEntities.BOMBER, -30, -11, 0);
        b.spawn(ModEntities.CARD_HUNTER, -26, 0, -16);
        b.spawn(ModEntities.CARD_HUNTER, -36, 0, 20);
        b.spawn(ModEntities.BISCUIT, -35, 0, 20);
    }

    // ==================== HUNTER HEADQUARTERS ====================
    static void hunterHq(ShipBuilder b, RandomSource rng) {
        BlockState quartz = s(Blocks.SMOOTH_QUARTZ);
        BlockState glass = s(Blocks.STAINED_GLASS.lightGray());
        BlockState dio = s(Blocks.POLISHED_DIORITE);
        BlockState bs = s(Blocks.POLISHED_BLACKSTONE);
        BlockState carpet = s(Blocks.CARPET.green());
        // fs floors, fy blocks apart: top = 12 · 7 = 84, the roof height.
        int s = 32, fs = 12, fy = 7, top = fs * fy;
        // Air is cleared to 100, sixteen above the roof.
        bigLot(b, s, s(Blocks.STONE), s(Blocks.SMOOTH_STONE), top + 16);
        b.fill(-s, -1, -3, s, -1, 3, s(Blocks.POLISHED_ANDESITE)); // andesite avenue
        // Fountain pond in the east yard
        cyl(b, 22, 0, -1, -1, 6, s(Blocks.POLISHED_ANDESITE), false);
        cyl(b, 22, 0, 0, 0, 5, s(Blocks.SMOOTH_QUARTZ), true);
        cyl(b, 22, 0, 0, 0, 4, s(Blocks.WATER), false);
        b.fill(22, 0, 0, 22, 3, 0, s(Blocks.SMOOTH_QUARTZ));
        b.set(22, 4, 0, s(Blocks.WATER)); // fountain column
        // Banner poles on the east yard
        for (int z : new int[]{-12, 12}) {
            b.fill(16, 0, z, 16, 12, z, s(Blocks.IRON_BARS));
            // The panel hangs on the pole's side toward z = 0: z -11..-9 for the pole at -12, z
            // 9..11 for the one at 12.
            b.fill(16, 9, z + (z > 0 ? -3 : 1), 16, 12, z + (z > 0 ? -1 : 3), s(Blocks.WOOL.green()));
        }
        // Tower: a 27-block glass square with column ribs every 6 blocks
        int t = 13;
        b.fill(-t, 0, -t, t, top, t, glass);
        b.fill(-t + 1, 0, -t + 1, t - 1, top, t - 1, AIR);
        // Ribs at offsets -13, -7, -1, 5 and 11 on every face.
        for (int x = -t; x <= t; x += 6) {
            b.fill(x, 0, -t, x, top, -t, quartz);
            b.fill(x, 0, t, x, top, t, quartz);
            b.fill(-t, 0, x, -t, top, x, quartz);
            b.fill(t, 0, x, t, top, x, quartz);
        }
        for (int[] c : new int[][]{{t, t}, {t, -t}, {-t, t}, {-t, -t}})
            b.fill(c[0], 0, c[1], c[0], top + 4, c[1], quartz); // corner posts
        // Diorite ground floor inside the walls at y -1.
        b.fill(-t + 1, -1, -t + 1, t - 1, -1, t - 1, dio);
        // A floor every 7 blocks, the last one at the roof, with a central stairwell hole
        for (int y = fy; y <= top; y += fy) floorWithHole(b, -t, -t, t, t, y, quartz, 0, 0, 3.2);
        // The cavity clears up to y 87, through the roof slab at 84 as well.
        spiral(b, 0, 0, 0, top, s(Blocks.QUARTZ_PILLAR), s(Blocks.SMOOTH_STONE));
        // Entrance to the east - gap in the ground-floor wall
        b.fill(t, 0, -3, t, 4, 3, AIR);
        b.fill(t + 1, 6, -5, t + 4, 6, 5, quartz); // entrance canopy
        for (int i = 0; i < fs; i++) {
            // Example i = 3: the slab is at 21, so y = 22.
            int y = i == 0 ? 0 : i * fy + 1; // standing height on this floor
            // lanterns at the north-east and south-west corners of every floor
            for (int[] corner : new int[][]{{t - 1, t - 1}, {-t + 1, -t + 1}}) {
                lamp(b, corner[0], y, corner[1]);
            }
            switch (i) {
                case 0 -> { // entrance hall: reception desk
                    // Desk along x 6 over z -6..6, with green carpet just west of it.
                    b.fill(6, y, -6, 6, y, 6, bs);
                    b.fill(5, y, -6, 5, y, 6, s(Blocks.CARPET.green()));
                    for (int z = -10; z <= 10; z += 5) b.set(-10, y, z, s(Blocks.POTTED_FERN));
                    spawnN(b, rng, ModEntities.CARD_HUNTER, 2, 0, 0, 8, y);
                    b.spawn(ModEntities.HUNTER_EXAMINER, 8, y, 4);
                }
                case 1 -> { // table rows
                    for (int x = -9; x <= 9; x += 4) {
                        for (int z = -9; z <= 9; z += 6) {
                            // Tables on a 4 by 6 grid, skipping those within 4 of the stairwell on
                            // both axes.
                            if (Math.abs(x) > 4 || Math.abs(z) > 4) table(b, x, y, z);
                        }
                    }
                }
                case 2 -> { // stone-wall maze, stairwell kept clear
                    for (int x = -t + 2; x <= t - 2; x += 3) {
                        for (int z = -t + 2; z <= t - 2; z += 3) {
                            if (Math.abs(x) <= 4 && Math.abs(z) <= 4) continue;
                            // Grid cells with floorMod(31x + 17z, 5) in 0..2 get a wall; the
                            // parity of x + z picks a 3-long wall along x (even) or along z (odd),
                            // 6 high. Example (-11, -11): -528 gives floorMod 2, so a wall is
                            // kept, and the even sum -22 makes it run x -11..-9.
                            if (Math.floorMod(x * 31 + z * 17, 5) < 3)
                                b.fill(x, y, z, x + (Math.floorMod(x + z, 2) == 0 ? 2 : 0), y + 5,
                                        z + (Math.floorMod(x + z, 2) == 0 ? 0 : 2), s(Blocks.STONE_BRICKS));
                        }
                    }
                    b.chest(-t + 1, y, t - 2, net.minecraft.core.Direction.SOUTH, "chests/hunter_hq", rng);
                    b.spawn(ModEntities.HUNTER_EXAMINER, -8, y, -8);
                }
                case 3 -> { // arena floor with targets
                    b.fill(-t + 1, y - 1, -t + 1, t - 1, y - 1, t - 1, s(Blocks.SPRUCE_PLANKS));
                    // This floor relays the slab at y - 1 in spruce, which covers the stairwell
                    // hole, so the cyl cuts it open again; floors 8 and 9 repeat the pattern.
                    cyl(b, 0, 0, y - 1, y - 1, 3.2, AIR, false);
                    for (int z = -9; z <= 9; z += 6) b.set(-11, y + 1, z, s(Blocks.TARGET));
                    spawnN(b, rng, ModEntities.ARENA_FIGHTER, 3, 0, 0, 8, y);
                }
                case 4 -> { // library: shelf rows and a lectern
                    for (int x = -10; x <= 10; x += 3) {
                        // Rows skip |x| ≤ 4, keeping the centre free for the stair.
                        if (Math.abs(x) > 4) {
                            b.fill(x, y, -11, x, y + 4, -5, s(Blocks.BOOKSHELF));
                            b.fill(x, y, 5, x, y + 4, 11, s(Blocks.BOOKSHELF));
                        }
                    }
                    b.set(10, y, 0, s(Blocks.LECTERN));
                }
                case 5 -> { // storeroom: chest rows on both walls
                    // Chest pairs at x -10, -5, 0, 5 and 10, one block inside each long wall.
                    for (int x = -10; x <= 10; x += 5) {
                        b.chest(x, y, -11, net.minecraft.core.Direction.SOUTH, "chests/hunter_hq", rng);
                        b.chest(x, y, 11, net.minecraft.core.Direction.NORTH, "chests/hunter_hq", rng);
                    }
                    b.spawn(ModEntities.CARD_HUNTER, 6, y, 0);
                }
                case 6 -> { // iron pillars with redstone lamps
                    for (int x = -10; x <= 10; x += 4) {
                        for (int z : new int[]{-9, 9}) {
                            // Iron pillars 3 wide in z and 4 high, each with a redstone lamp set
                            // into its middle.
                            b.fill(x, y, z - 1, x, y + 3, z + 1, s(Blocks.IRON_BLOCK));
                            b.set(x, y + 2, z, s(Blocks.REDSTONE_LAMP));
                        }
                    }
                }
                case 7 -> { // quartz partitions with white wool
                    for (int x = -10; x <= 10; x += 5) {
                        // Partitions every 5 in x from the walls in to z ±5, leaving a corridor z
                        // -4..4 across the floor.
                        b.fill(x, y, -t + 1, x, y + 5, -5, quartz);
                        b.fill(x, y, 5, x, y + 5, t - 1, quartz);
                        b.set(x + 2, y, -11, s(Blocks.WOOL.white()));
                        b.set(x + 2, y, 11, s(Blocks.WOOL.white()));
                    }
                    b.spawn(ModEntities.ASSASSIN_BUTLER, -8, y, -8);
                    b.spawn(ModEntities.ASSASSIN_BUTLER, 8, y, 8);
                }
                case 8 -> { // bamboo floor with slab-and-glass stands
                    b.fill(-t + 1, y - 1, -t + 1, t - 1, y - 1, t - 1, s(Blocks.BAMBOO_PLANKS));
                    cyl(b, 0, 0, y - 1, y - 1, 3.2, AIR, false);
                    for (int z = -8; z <= 8; z += 8) {
                        b.set(-8, y, z, s(Blocks.DARK_OAK_SLAB));
                        b.set(-8, y + 1, z, s(Blocks.GLASS));
                    }
                    spawnN(b, rng, ModEntities.ARENA_FIGHTER, 2, 0, 0, 7, y);
                }
                case 9 -> { // round stone floor ringed by a wall
                    // A round floor of radius 11 over the square slab, the hole reopened, and a
                    // one-block wall ring at radius 11 on top.
                    cyl(b, 0, 0, y - 1, y - 1, 11, s(Blocks.SMOOTH_STONE), false);
                    cyl(b, 0, 0, y - 1, y - 1, 3.2, AIR, false);
                    cyl(b, 0, 0, y, y, 11, s(Blocks.STONE_BRICK_WALL), true);
                }
                case 10 -> { // red carpet hall
                    b.fill(-10, y - 1, -2, 10, y - 1, 2, s(Blocks.CARPET.red()));
                    b.chest(-11, y, -3, net.minecraft.core.Direction.EAST, "chests/hunter_hq", rng);
                    b.spawn(ModEntities.CARD_HUNTER, -6, y, 6);
                }
                // Only i = 11, the last floor, reaches this branch; its y is 78.
                default -> { // zodiac council ring
                    // A hollow blackstone ring of radius 7.5, and twelve stairs on radius 9 at
                    // 30-degree steps.
                    cyl(b, 0, 0, y, y, 7.5, bs, true);
                    for (int k = 0; k < 12; k++) {
                        double a = k * Mth.TWO_PI / 12;
                        b.set((int) Math.round(Math.cos(a) * 9), y, (int) Math.round(Math.sin(a) * 9),
                                s(Blocks.SPRUCE_STAIRS));
                    }
                    b.chest(-11, y, 0, net.minecraft.core.Direction.EAST, "chests/hunter_hq_zodiac", rng);
                    b.chest(11, y, 4, net.minecraft.core.Direction.WEST, "chests/hunter_hq_zodiac", rng);
                    b.spawn(ModEntities.ZODIAC, 0, y, 10);
                    b.spawn(ModEntities.ZODIAC_JUDGE, 0, y, -10);
                }
            }
        }
        // Roof deck with a yellow ring and the chairman's party
        b.fill(-t, top, -t, t, top, t, quartz);
        // The roof slab is relaid over the full square, walls included, so the shaft is reopened.
        cyl(b, 0, 0, top, top, 3.2, AIR, false);
        // Yellow ring of radius 4 centred at (6, 0), east of the shaft.
        cyl(b, 6, 0, top + 1, top + 1, 4, s(Blocks.CONCRETE.yellow()), true);
        for (int x = -t; x <= t; x += 4) {
            b.set(x, top + 1, -t, s(Blocks.SEA_LANTERN));
            b.set(x, top + 1, t, s(Blocks.SEA_LANTERN));
        }
        // The chairman and a group of named NPCs stand together around (-4, 0) on the roof.
        b.spawn(ModEntities.HUNTER_CHAIRMAN, -4, top + 1, 0);
        b.spawn(ModEntities.LEORIO, -3, top + 1, 0);
        b.spawn(ModEntities.GINTA, -5, top + 1, 0);
        b.spawn(ModEntities.SACCHO, -4, top + 1, 1);
        b.spawn(ModEntities.PYON, -4, top + 1, -1);
        b.spawn(ModEntities.CLUCK, -3, top + 1, 1);
    }

    // ==================== CLOVER KINGDOM ====================
    static void cloverCapital(ShipBuilder b, RandomSource rng) {
        BlockState wall = s(Blocks.CALCITE);
        BlockState quartz = s(Blocks.SMOOTH_QUARTZ);
        BlockState roof = s(Blocks.DYED_TERRACOTTA.blue());
        BlockState gold = s(Blocks.GOLD_BLOCK);
        BlockState dio = s(Blocks.POLISHED_DIORITE);
        BlockState glass = s(Blocks.STAINED_GLASS_PANE.lightBlue());
        BlockState turf = s(Blocks.CONCRETE.green());
        int s = 50;
        bigLot(b, s, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 96);
        // City walls: a square with towers at the corners and one gate
        int w = s - 4;
        shell(b, -w, 0, -w, w, 12, w, wall);
        shell(b, -w + 1, 0, -w + 1, w - 1, 12, w - 1, wall);
        for (int i = -w; i <= w; i += 2) { // crenellations
            b.set(w, 13, i, quartz); b.set(-w, 13, i, quartz);
            b.set(i, 13, w, quartz); b.set(i, 13, -w, quartz);
        }
        // The gate cuts through both wall layers, x 45..46, z -4..4, up to y 9.
        b.fill(w - 1, 0, -4, w, 9, 4, AIR); // east gate
        for (int[] t : new int[][]{{w, w}, {w, -w}, {-w, w}, {-w, -w}}) {
            // Corner towers of radius 5 to y 24, hollowed to radius 4 above y 0, capped by a cone
            // of radius 6 and height 9.
            cyl(b, t[0], t[1], 0, 24, 5, wall, false);
            cyl(b, t[0], t[1], 1, 24, 4, AIR, false);
            cone(b, t[0], t[1], 25, 6, 9, roof);
            // The chest sits two blocks from the tower axis toward x = 0; for (46, 46) it lands at
            // (44, 1, 46).
            b.chest(t[0] - Integer.signum(t[0]) * 2, 1, t[1], net.minecraft.core.Direction.NORTH, "chests/clover_capital", rng);
        }
        // Diorite avenue to the palace
        b.fill(-4, -1, -2, w, -1, 2, dio);
        // Green mounds linked by a strip, gold disc beside them
        for (int[] h : new int[][]{{24, -5}, {24, 5}, {32, 0}})
            cyl(b, h[0], h[1], -1, -1, 4.5, turf, false);
        b.fill(14, -1, 0, 24, -1, 0, turf);
        cyl(b, 26, 0, 0, 0, 1, s(Blocks.GOLD_BLOCK), false);
        // --- The palace: two-storey hall with four corner towers ---
        int px = -26, pe = -2, pz = 13;
        b.fill(px, -1, -pz, pe, -1, pz, s(Blocks.POLISHED_DIORITE));
        b.fill(px, 0, -pz, pe, 26, pz, wall);
        // The solid box to y 26 is hollowed one block in up to 25, leaving a roof layer at 26.
        b.fill(px + 1, 0, -pz + 1, pe - 1, 25, pz - 1, AIR);
        // Window bands start at 3, 10, 17 and 24.
        for (int y = 3; y < 26; y += 7) windows(b, px, -pz, pe, pz, y, 4, 4, glass);
        // Middle floor with a stairwell opening and a grand stair
        b.fill(px, 13, -pz, pe, 13, pz, quartz);
        b.fill(px + 6, 13, -1, px + 17, 13, 1, AIR);
        // The opening x -20..-9 at y 13 lies over the twelve steps rising from (-20, 1) to (-9,
        // 12), so the top step is one below the floor and the climb has headroom.
        for (int k = 0; k < 12; k++) b.fill(px + 6 + k, 1 + k, -1, px + 6 + k, 1 + k, 1, quartz); // grand stair
        b.fill(px, 26, -pz, pe, 26, pz, roof);
        b.fill(pe, 0, -3, pe, 7, 3, AIR); // east doorway
        for (int[] t : new int[][]{{px, -pz}, {px, pz}, {pe, -pz}, {pe, pz}}) {
            // The palace's corner towers are solid radius-4 cylinders to y 36; the cone from 37
            // ends at 47, and the gold block at 48 sits on its apex.
            cyl(b, t[0], t[1], 0, 36, 4, wall, false);
            cone(b, t[0], t[1], 37, 5, 10, roof);
            b.set(t[0], 48, t[1], gold);
        }
        // Carpet rows with lanterns, the king by the gold dais at the west end
        for (int x = px + 3; x <= pe - 3; x += 5) {
            // Carpet strips run across z every 5 blocks from x -23 to -8.
            b.fill(x, 1, -pz + 1, x, 1, pz - 1, s(Blocks.CARPET.red()));
            lamp(b, x, 1, -pz + 1); lamp(b, x, 1, pz - 1);
        }
        b.fill(px + 1, 1, -3, px + 2, 3, 3, gold);
        b.spawn(ModEntities.CLOVER_MONARCH, px + 3, 1, 0);
        b.spawn(ModEntities.SQUAD_CAPTAIN, px + 5, 1, 0);
        b.spawn(ModEntities.ROYAL_HEALER, px + 8, 1, 4);
        spawnN(b, rng, ModEntities.MAGIC_KNIGHT, 3, (px + pe) / 2, 0, 8, 1);
        b.spawn(ModEntities.WING_MAGE, (px + pe) / 2 + 2, 1, 2);
        // Upper floor library
        for (int x = px + 2; x <= pe - 2; x += 3) {
            // Upper library on the slab at 13: shelves every 3 in x, from the walls in to z ±4.
            b.fill(x, 14, -pz + 1, x, 18, -4, s(Blocks.BOOKSHELF));
            b.fill(x, 14, 4, x, 18, pz - 1, s(Blocks.BOOKSHELF));
        }
        b.set(pe - 2, 14, 0, s(Blocks.ENCHANTING_TABLE));
        b.chest(px + 2, 14, -2, net.minecraft.core.Direction.EAST, "chests/clover_library", rng);
        b.chest(px + 2, 14, 2, net.minecraft.core.Direction.EAST, "chests/clover_library", rng);
        b.chest(pe - 2, 14, -3, net.minecraft.core.Direction.WEST, "chests/clover_library", rng);
        b.spawn(ModEntities.MAGIC_KNIGHT, -14, 14, 0);
        // --- Wizard tower: tall hollow tower with landings and a spiral stair ---
        int tx = -38, tz2 = 0, h = 80;
        cyl(b, tx, tz2, 0, h, 6.5, wall, false);
        // The wall cells lie 6 to 7 out; the tower stays solid at y 0 and at y 80.
        cyl(b, tx, tz2, 1, h - 1, 5.5, AIR, false);
        // Landings every 10 from 10 to 70, inner radius 2.6 to meet the spiral shaft.
        for (int y = 10; y < h; y += 10) {
            annulus(b, tx, tz2, y, 2.6, 5.5, quartz);
        }
        spiral(b, tx, tz2, 0, h, s(Blocks.QUARTZ_PILLAR), quartz);
        // Six window slits, 3 high, at 60-degree steps on the wall radius, every 10 blocks from y
        // 4.
        for (int y = 4; y < h; y += 10) {
            for (int i = 0; i < 6; i++) {
                double a = i * Mth.TWO_PI / 6;
                b.fill(tx + (int) Math.round(Math.cos(a) * 6.5), y, tz2 + (int) Math.round(Math.sin(a) * 6.5),
                        tx + (int) Math.round(Math.cos(a) * 6.5), y + 2, tz2 + (int) Math.round(Math.sin(a) * 6.5), glass);
            }
        }
        b.fill(tx + 6, 0, -1, tx + 7, 3, 1, AIR);
        // Top: ring deck with a pillar rail, centre column and a cone roof
        annulus(b, tx, tz2, h, 2.6, 9, quartz);
        for (int i = 0; i < 40; i++) { // rail
            double a = i * Mth.TWO_PI / 40;
            b.set(tx + (int) Math.round(Math.cos(a) * 9), h + 1, tz2 + (int) Math.round(Math.sin(a) * 9), s(Blocks.QUARTZ_PILLAR));
        }
        // The cone starts at 86 with radius 7 and rises 14. The column under it from 81 to 85 is a
        // cyl of radius 1, which covers a 3 by 3 square.
        cone(b, tx, tz2, h + 6, 7, 14, roof);
        for (int y = h + 1; y <= h + 5; y++) cyl(b, tx, tz2, y, y, 1, s(Blocks.QUARTZ_PILLAR), false);
        for (int i = 0; i < 32; i++) { // gold ring around the tower
            double a = i * Mth.TWO_PI / 32;
            // Thirty-two gold blocks at radius 11 around the tower at y 60.
            b.set(tx + (int) Math.round(Math.cos(a) * 11), 60, tz2 + (int) Math.round(Math.sin(a) * 11), gold);
        }
        b.chest(tx + 3, h + 1, tz2 + 3, net.minecraft.core.Direction.NORTH, "chests/clover_spire", rng);
        b.chest(tx - 3, h + 1, tz2 - 3, net.minecraft.core.Direction.SOUTH, "chests/clover_spire", rng);
        b.spawn(ModEntities.WIZARD_KING, tx + 5, h + 1, tz2);
        // This knight stands on the landing at 40.
        b.spawn(ModEntities.MAGIC_KNIGHT, tx + 3, 41, tz2);
        // --- Squadron houses with coloured roofs and trim ---
        BlockState[][] houses = {
            {s(Blocks.CONCRETE.black()), s(Blocks.CONCRETE.red())},
            {s(Blocks.CONCRETE.yellow()), s(Blocks.GOLD_BLOCK)},
            {s(Blocks.CONCRETE.red()), s(Blocks.CONCRETE.orange())}
        };
        // idx walks the houses array in step with the position list, so the first house gets black
        // walls with red trim and three black-bull mobs, and the others two magic knights each.
        int idx = 0;
        for (int[] hp : new int[][]{{8, -30}, {8, 30}, {30, -30}}) {
            BlockState wallC = houses[idx][0], trimC = houses[idx][1];
            int cx = hp[0], cz = hp[1];
            b.fill(cx - 8, -1, cz - 7, cx + 8, -1, cz + 7, s(Blocks.SPRUCE_PLANKS));
            shell(b, cx - 8, 0, cz - 7, cx + 8, 10, cz + 7, wall);
            b.fill(cx - 8, 10, cz - 7, cx + 8, 10, cz + 7, wallC);
            // Eight roof layers from y 11 to 18, one block in per layer in z from a one-block
            // overhang, ending three wide at the top.
            for (int k = 0; k <= 7; k++) b.fill(cx - 9, 11 + k, cz - 8 + k, cx + 9, 11 + k, cz + 8 - k, wallC);
            windows(b, cx - 8, cz - 7, cx + 8, cz + 7, 3, 3, 4, glass);
            // The door faces z = 0: for cz = 30 it is cut in the wall at z 23, for cz = -30 at z
            // -23.
            b.fill(cx - 2, 0, cz + (cz > 0 ? -7 : 7), cx + 2, 5, cz + (cz > 0 ? -7 : 7), AIR);
            // The trim strip sits one block beyond the door wall, over the opening, at y 6..8.
            b.fill(cx - 2, 6, cz + (cz > 0 ? -8 : 8), cx + 2, 8, cz + (cz > 0 ? -8 : 8), trimC);
            for (int x = cx - 6; x <= cx + 6; x += 3) table(b, x, 0, cz);
            b.chest(cx - 7, 0, cz, net.minecraft.core.Direction.EAST, "chests/clover_capital", rng);
            lamp(b, cx + 6, 0, cz + 5); lamp(b, cx - 6, 0, cz - 5);
            spawnN(b, rng, idx == 0 ? ModEntities.BLACK_BULL : ModEntities.MAGIC_KNIGHT, idx == 0 ? 3 : 2, cx, cz, 5, 0);
            idx++;
        }
        b.spawn(ModEntities.SQUAD_CAPTAIN, 30, 0, -28);
        // Street lamps along the avenue
        for (int i = -w + 4; i <= w - 4; i += 8) { lamp(b, i, 0, -4); lamp(b, i, 0, 4); }
        b.spawn(ModEntities.ROYAL_ADVISOR, 3, 1, 3);
        b.spawn(ModEntities.ROYAL_HEALER_OWEN, -3, 1, 3);
    }

    // ==================== SPADE FORTRESS ====================
    static void spadeFortress(ShipBuilder b, RandomSource rng) {
        BlockState brick = s(Blocks.POLISHED_BLACKSTONE_BRICKS);
        BlockState stone = s(Blocks.BLACKSTONE);
        BlockState basalt = s(Blocks.POLISHED_BASALT);
        BlockState dark = s(Blocks.STAINED_GLASS_PANE.black());
        BlockState beacon = s(Blocks.CRYING_OBSIDIAN);
        BlockState core = s(Blocks.OBSIDIAN);
        BlockState grail = s(Blocks.STAINED_GLASS.purple());
        BlockState bone = s(Blocks.BONE_BLOCK);
        BlockState wart = s(Blocks.NETHER_WART_BLOCK);
        int s = 50;
        bigLot(b, s, s(Blocks.BLACKSTONE), s(Blocks.BASALT), 70);
        // Forty soul soil blocks at random x and z in -50..49, two rng draws each.
        for (int i = 0; i < 40; i++) // soul soil patches
            b.set(rng.nextInt(s * 2) - s, -1, rng.nextInt(s * 2) - s, s(Blocks.SOUL_SOIL));
        // --- Double outer wall with basalt crenellation posts ---
        int w = s - 3;
        // The outer brick shell at ±47 rises to y 17 and the inner blackstone shell at ±46 to y
        // 15, so the outer face stands two higher.
        shell(b, -w, 0, -w, w, 17, w, brick);
        shell(b, -w + 1, 0, -w + 1, w - 1, 15, w - 1, stone);
        // Basalt posts every 3 blocks on the outer wall top, y 18..21.
        for (int i = -w; i <= w; i += 3) {
            b.fill(w, 18, i, w, 21, i, basalt); b.fill(-w, 18, i, -w, 21, i, basalt);
            b.fill(i, 18, w, i, 21, w, basalt); b.fill(i, 18, -w, i, 21, -w, basalt);
        }
        b.fill(w - 1, 0, -5, w, 12, 5, AIR); // east gate with iron bars above
        // The gate opening is x 46..47, z -5..5, up to y 12; the bars refill the outer face from 9
        // to 12, so the passage stays open below y 9.
        b.fill(w, 9, -5, w, 12, 5, s(Blocks.IRON_BARS));
        // Upright ring of obsidian framing a purple glass disc
        int R = 12, ccx = 22;
        // The test box covers x 21..23 and z ±13, the ring's full width.
        if (b.touches(ccx - 1, -R - 1, ccx + 1, R + 1)) {
            for (int z = -R - 1; z <= R + 1; z++) {
                for (int y = 0; y <= 2 * R + 2; y++) {
                    // d is the distance from the ring's centre, at y = R + 1 and z = 0, in the y-z
                    // plane.
                    double d = Math.sqrt(z * z + (y - R - 1) * (y - R - 1));
                    // Cells with R - 1 < d ≤ R + 1 form a two-thick rim, obsidian where z + y is a
                    // multiple of 3; cells with d ≤ R - 1 get purple glass. Example (z, y) = (0,
                    // 0): d = 13, a rim cell, and 0 % 3 == 0 makes it obsidian.
                    if (d <= R + 1 && d > R - 1) b.set(ccx, y, z, (z + y) % 3 == 0 ? core : beacon);
                    else if (d <= R - 1) b.set(ccx, y, z, grail);
                }
            }
        }
        // Obsidian floor x 16..28, z -10..10 around the ring's base.
        b.fill(ccx - 6, -1, -10, ccx + 6, -1, 10, core); // obsidian floor around the ring
        for (int z : new int[]{-8, 8}) { // basalt posts with soul lanterns
            b.fill(ccx + 4, 0, z, ccx + 4, 5, z, basalt);
            b.set(ccx + 4, 6, z, s(Blocks.SOUL_LANTERN));
        }
        b.spawn(ModEntities.DANTE, ccx + 3, 0, 0);
        b.spawn(ModEntities.ZENON, ccx + 3, 0, -4);
        b.spawn(ModEntities.VANICA, ccx + 3, 0, 4);
        // --- Main keep west of the ring ---
        int ox = -36, ox2 = -6, oz = 16;
        b.fill(ox, 0, -oz, ox2, 30, oz, brick);
        // The keep spans x -36..-6, z -16..16, up to y 30, hollowed one block in up to 29.
        b.fill(ox + 1, 0, -oz + 1, ox2 - 1, 29, oz - 1, AIR);
        // Window bands start at 3, 11, 19 and 27, each 5 high.
        for (int y = 3; y < 28; y += 8) windows(b, ox, -oz, ox2, oz, y, 5, 4, dark);
        b.fill(ox, 15, -oz, ox2, 15, oz, stone);
        b.fill(ox + 7, 15, -1, ox + 20, 15, 1, AIR); // stairwell opening to the upper floor
        // The opening x -29..-16 at y 15 lies over fourteen steps rising from (-29, 1) to (-16,
        // 14).
        for (int k = 0; k < 14; k++) b.fill(ox + 7 + k, 1 + k, -1, ox + 7 + k, 1 + k, 1, stone);
        // Ten roof layers from y 31 to 40, starting one block beyond the walls and stepping in by
        // one on every side; even layers are brick, odd ones blackstone.
        for (int k = 0; k <= 9; k++) { // stepped roof
            b.fill(ox - 1 + k, 31 + k, -oz - 1 + k, ox2 + 1 - k, 31 + k, oz + 1 - k, k % 2 == 0 ? brick : stone);
        }
        b.fill(ox2, 0, -3, ox2, 8, 3, AIR); // front door
        b.fill(ox + 1, 0, -2, ox + 3, 6, 2, beacon); // crying obsidian throne alcove
        // The air cut leaves a seat cavity x -34..-33, y 1..5, z -1..1 inside the crying obsidian
        // block.
        b.fill(ox + 2, 1, -1, ox + 3, 5, 1, AIR);
        // Columns every 5 blocks from x -32 to -12, two blocks in from each long wall.
        for (int x = ox + 4; x <= ox2 - 3; x += 5) { // basalt columns along both walls
            b.fill(x, 0, -oz + 2, x, 14, -oz + 2, basalt);
            b.fill(x, 0, oz - 2, x, 14, oz - 2, basalt);
            b.set(x, 1, -oz + 3, s(Blocks.SOUL_LANTERN));
            b.set(x, 1, oz - 3, s(Blocks.SOUL_LANTERN));
        }
        b.fill(ox + 1, 0, -1, ox2 - 1, 0, 1, s(Blocks.CARPET.purple())); // carpet runner
        b.chest(ox + 1, 16, -oz + 2, net.minecraft.core.Direction.EAST, "chests/spade_fortress", rng);
        b.chest(ox + 1, 16, oz - 2, net.minecraft.core.Direction.EAST, "chests/spade_fortress", rng);
        b.spawn(ModEntities.DEVIL_WARLOCK, ox + 6, 1, 0);
        spawnN(b, rng, ModEntities.DIAMOND_MAGE, 2, (ox + ox2) / 2, 0, 8, 1);
        // The first group of mages spawns on the ground floor at y 1 and this one on the upper
        // floor at y 16.
        spawnN(b, rng, ModEntities.DIAMOND_MAGE, 2, (ox + ox2) / 2, 0, 8, 16);
        // Dungeon under the keep: stair down, barred cells
        b.fill(ox + 2, -12, -oz + 2, ox2 - 2, -1, oz - 2, brick);
        b.fill(ox + 3, -11, -oz + 3, ox2 - 3, -3, oz - 3, AIR);
        // At k = 0 the clearance covers y -1..1 at x -10, opening the keep floor; ten steps then
        // descend westward to (x -19, y -11) over z 12..13.
        for (int k = 0; k <= 9; k++) {
            b.fill(ox2 - 4 - k, -2 - k, oz - 4, ox2 - 4 - k, -2 - k, oz - 3, stone);
            b.fill(ox2 - 4 - k, -1 - k, oz - 4, ox2 - 4 - k, 1 - k, oz - 3, AIR);
        }
        // Cell walls at x -32, -27, -22, -17 and -12 run z -13..-4; four bar blocks along z -4
        // close each gap to the next wall.
        for (int x = ox + 4; x <= ox2 - 6; x += 5) { // cell walls and bars
            b.fill(x, -11, -oz + 3, x, -6, -4, brick);
            b.fill(x + 1, -11, -4, x + 4, -6, -4, s(Blocks.IRON_BARS));
            b.set(x + 2, -5, 0, s(Blocks.SOUL_LANTERN));
        }
        b.chest(ox + 5, -11, -oz + 4, net.minecraft.core.Direction.SOUTH, "chests/spade_fortress", rng);
        b.chest(ox + 15, -11, -oz + 4, net.minecraft.core.Direction.SOUTH, "chests/spade_fortress", rng);
        spawnN(b, rng, ModEntities.ZOMBIE_SOLDIER, 3, (ox + ox2) / 2, -9, 6, -11);
        // --- Three tall towers with spiral stairs and coloured roof teeth ---
        int[][] towers = {{-30, -34}, {-30, 34}, {10, -34}};
        BlockState[] cols = {wart, bone, grail};
        for (int ti = 0; ti < 3; ti++) {
            int tx = towers[ti][0], tz = towers[ti][1];
            cyl(b, tx, tz, 0, 50, 6.5, brick, false);
            // Brick wall cells 6 to 7 out, solid at the base and at the cap on y 50.
            cyl(b, tx, tz, 1, 49, 5.5, AIR, false);
            // Landings at 12, 24, 36 and 48.
            for (int y = 12; y < 50; y += 12) annulus(b, tx, tz, y, 2.6, 5.5, stone);
            spiral(b, tx, tz, 0, 50, basalt, stone);
            b.fill(tx + 6, 0, tz - 1, tx + 7, 3, tz + 1, AIR); // east door
            // The roof deck runs from the shaft edge out to radius 8, overhanging the wall.
            annulus(b, tx, tz, 50, 2.6, 8, brick); // roof deck
            for (int i = 0; i < 12; i++) {
                double a = i * Mth.TWO_PI / 12;
                // Twelve teeth on radius 8, each rising from y 51 to 53, 54 or 55 as i % 3 cycles
                // through 0, 1, 2.
                b.fill(tx + (int) Math.round(Math.cos(a) * 8), 51, tz + (int) Math.round(Math.sin(a) * 8),
                        tx + (int) Math.round(Math.cos(a) * 8), 53 + (i % 3), tz + (int) Math.round(Math.sin(a) * 8), cols[ti]);
            }
            b.chest(tx + 3, 51, tz, net.minecraft.core.Direction.WEST, "chests/spade_fortress", rng);
            b.spawn(ModEntities.DEVIL_WARLOCK, tx - 3, 51, tz);
            // Dark glass windows up the tower
            for (int y = 6; y < 50; y += 12) {
                b.set(tx + 6, y, tz, dark); b.set(tx - 6, y, tz, dark);
            }
        }
        // Walkways between the towers
        b.fill(-31, 48, -29, -29, 48, 29, stone);
        b.fill(-30, 49, -29, -30, 50, 29, AIR);
        // The second walkway along z -35..-33, x -25..5 joins (-30, -34) and (10, -34), with
        // headroom along z -34.
        b.fill(-25, 48, -35, 5, 48, -33, stone);
        b.fill(-25, 49, -34, 5, 50, -34, AIR);
        spawnN(b, rng, ModEntities.DIAMOND_MAGE, 3, 30, 0, 14, 0);
    }

    // ==================== YORKNEW CITY ====================
    static void yorknew(ShipBuilder b, RandomSource rng) {
        BlockState stone = s(Blocks.POLISHED_BLACKSTONE);
        BlockState tile = s(Blocks.SMOOTH_STONE);
        BlockState glass = s(Blocks.STAINED_GLASS.gray());
        BlockState steel = s(Blocks.POLISHED_ANDESITE);
        BlockState white = s(Blocks.QUARTZ_BLOCK);
        BlockState carpet = s(Blocks.CARPET.red());
        BlockState gold = s(Blocks.GOLD_BLOCK);
        int s = 46;
        bigLot(b, s, s(Blocks.STONE), tile, 70);
        // Two crossing avenues with yellow centre stripes
        b.fill(-s, -1, -3, s, -1, 3, stone);
        b.fill(-3, -1, -s, 3, -1, s, stone);
        // Yellow stripe blocks every 4 along both avenue centre lines.
        for (int i = -s; i <= s; i += 4) {
            b.set(i, -1, 0, s(Blocks.CONCRETE.yellow()));
            b.set(0, -1, i, s(Blocks.CONCRETE.yellow()));
        }
        // Four glass towers of different heights, with floors, a spiral stair and a door
        // toward the crossing
        for (int[] t : new int[][]{{26, 26, 44}, {26, -26, 34}, {-26, 26, 38}, {-26, -26, 50}}) {
            // Each row is {x, z, roof height}; r = 8 gives towers 17 wide.
            int cx = t[0], cz = t[1], top = t[2], r = 8;
            b.fill(cx - r, 0, cz - r, cx + r, top, cz + r, glass);
            // The glass box is hollowed up to top - 1, leaving a layer at top that the steel roof
            // fill later recolours.
            b.fill(cx - r + 1, 0, cz - r + 1, cx + r - 1, top - 1, cz + r - 1, AIR);
            // Steel ribs at offsets -8, -4, 0, 4 and 8 on every face.
            for (int k = -r; k <= r; k += 4) {
                b.fill(cx + k, 0, cz - r, cx + k, top, cz - r, steel);
                b.fill(cx + k, 0, cz + r, cx + k, top, cz + r, steel);
                b.fill(cx - r, 0, cz + k, cx - r, top, cz + k, steel);
                b.fill(cx + r, 0, cz + k, cx + r, top, cz + k, steel);
            }
            // Floors every 6 blocks while y ≤ top; example top 34 gives floors at 6 to 30.
            for (int y = 6; y <= top; y += 6)
                floorWithHole(b, cx - r + 1, cz - r + 1, cx + r - 1, cz + r - 1, y, steel, cx, cz, 3.2);
            // The roof fill comes after this, so the shaft is closed again at y = top.
            spiral(b, cx, cz, 0, top, s(Blocks.QUARTZ_PILLAR), tile);
            // Door toward the crossing and a flat roof
            b.fill(cx - Integer.signum(cx) * r, 0, cz - 1, cx - Integer.signum(cx) * r, 3, cz + 1, AIR);
            b.fill(cx - r, top, cz - r, cx + r, top, cz + r, steel);
            // Lamps and chests one above the floors at 6, 18, 30 and 42, for those below top.
            for (int y = 7; y < top; y += 12) {
                lamp(b, cx + r - 2, y, cz + r - 2);
                b.chest(cx - r + 2, y, cz - r + 2, net.minecraft.core.Direction.SOUTH, "chests/yorknew", rng);
            }
            b.spawn(ModEntities.AUCTION_GUARD, cx + 3, 7, cz);
        }
        // Central auction hall: rotunda with a striped dome
        int dx = 0, dz = 0, dr = 18;
        // Hollow wall cells 17.5 to 18.5 out, up to y 14.
        cyl(b, dx, dz, 0, 14, dr, white, true);
        cyl(b, dx, dz, -1, -1, dr, s(Blocks.POLISHED_DIORITE), false);
        for (int k = 0; k <= dr; k++) { // dome
            // rr = √(324 - 3k²); the factor 3 flattens the dome, and the loop breaks at k = 11,
            // where 324 - 363 is negative and rr = 0. Example k = 6: √216 ≈ 14.7.
            double rr = Math.sqrt(Math.max(0, dr * dr - k * k * 3.0));
            if (rr < 1) break;
            // Each layer is a ring 1.2 deep at its outer edge, one per y from 15 to 25; layers k =
            // 0, 3, 6 and 9 are gold.
            annulus(b, dx, dz, 15 + k, Math.max(0, rr - 1.2), rr, k % 3 == 0 ? gold : white);
        }
        // The doorway x 17..18 through the rim is 7 high over z -3..3; the next loop cuts a
        // stepped opening over z -4..4, from y 7 at x 17 down to y 3 at x 21.
        b.fill(dr - 1, 0, -3, dr, 6, 3, AIR); // east entrance
        for (int k = 0; k <= 4; k++) // widen the entrance upward
            b.fill(dr - 1 + k, 7 - k, -4, dr - 1 + k, 7 - k, 4, AIR);
        // Stage on the west side
        b.fill(-dr + 3, 0, -8, -dr + 7, 2, 8, s(Blocks.DARK_OAK_PLANKS));
        b.fill(-dr + 3, 3, -8, -dr + 7, 3, 8, AIR);
        b.fill(-dr + 6, 3, -3, -dr + 6, 3, 3, carpet);
        b.set(-dr + 6, 3, 0, s(Blocks.LECTERN));
        for (int k = 0; k < 6; k++) { // tiered seating facing the stage
            // Rows at x -6, -3, 0, 3, 6 and 9, each one seat shorter at both ends than the last.
            int bx = -6 + k * 3;
            for (int bz = -12 + k; bz <= 12 - k; bz++) {
                // |bz| ≤ 1 leaves a three-wide aisle at z -1..1, where the carpet runs.
                if (Math.abs(bz) <= 1) continue;
                // k / 2 is integer division, so the rows rise in pairs: heights 0, 0, 1, 1, 2, 2,
                // with the stair block one west of the row on top.
                b.fill(bx, 0, bz, bx, k / 2, bz, s(Blocks.DARK_OAK_PLANKS));
                b.set(bx - 1, k / 2 + 1, bz, s(Blocks.SPRUCE_STAIRS));
            }
        }
        b.fill(-6, 0, -1, 12, 0, 1, carpet);
        for (int i = 0; i < 8; i++) { // lantern ring
            double a = i * Mth.TWO_PI / 8;
            // Eight lanterns on radius 16, two inside the rotunda wall.
            lamp(b, (int) Math.round(Math.cos(a) * (dr - 2)), 0, (int) Math.round(Math.sin(a) * (dr - 2)));
        }
        b.spawn(ModEntities.TROUPE_SWORDSMAN, -dr + 5, 3, 0);
        spawnN(b, rng, ModEntities.AUCTION_GUARD, 6, 0, 0, 12, 1);
        // --- Vault basement under the hall with a stair down ---
        b.fill(-dr + 1, -12, -10, -2, -1, 10, s(Blocks.POLISHED_DEEPSLATE));
        b.fill(-dr + 2, -11, -9, -3, -3, 9, AIR);
        // At k = 0 the clearance covers y -1..1 at x -2, z 6..7, opening the hall floor; ten steps
        // descend westward to (x -11, y -11).
        for (int k = 0; k <= 9; k++) {
            b.fill(-2 - k, -2 - k, 6, -2 - k, -2 - k, 7, s(Blocks.POLISHED_DEEPSLATE));
            b.fill(-2 - k, -1 - k, 6, -2 - k, 1 - k, 7, AIR);
        }
        // Iron wall along x -16 behind five chests at x -15, z -8, -4, 0, 4 and 8.
        b.fill(-dr + 2, -11, -9, -dr + 2, -6, 9, s(Blocks.IRON_BLOCK));
        for (int z = -8; z <= 8; z += 4)
            b.chest(-dr + 3, -11, z, net.minecraft.core.Direction.EAST, "chests/yorknew_vault", rng);
        b.fill(-8, -11, -9, -8, -7, 9, s(Blocks.IRON_BARS)); // bars between the vault and the stair
        // Opens y -11..-9 of the bars at z 6..7, the two-wide lane the stair runs down.
        b.fill(-8, -11, 6, -8, -9, 7, AIR);
        lamp(b, -10, -11, 0);
        b.spawn(ModEntities.AUCTION_GUARD, -12, -11, 4);
        // Street lamp posts every 8 blocks
        for (int i = -s + 4; i <= s - 4; i += 8) {
            b.fill(i, 0, 4, i, 3, 4, s(Blocks.IRON_BARS));
            b.set(i, 4, 4, s(Blocks.LANTERN));
            b.fill(4, 0, i, 4, 3, i, s(Blocks.IRON_BARS));
            b.set(4, 4, i, s(Blocks.LANTERN));
        }
    }

    // ==================== SILVA MANOR ====================
    static void silvaManor(ShipBuilder b, RandomSource rng) {
        BlockState quartz = s(Blocks.SMOOTH_QUARTZ);
        BlockState ch = s(Blocks.CHISELED_QUARTZ_BLOCK);
        BlockState canopy = s(Blocks.DYED_TERRACOTTA.lightGray());
        BlockState leaves = LEAVES;
        BlockState silva = s(Blocks.POLISHED_DIORITE);
        BlockState glass = s(Blocks.STAINED_GLASS_PANE.lightBlue());
        BlockState opal = s(Blocks.IRON_BLOCK);
        int s = 46;
        bigLot(b, s, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 50);
        // --- Low courtyard wall with an east gate flanked by pillars ---
        shell(b, -s + 2, 0, -s + 2, s - 2, 4, s - 2, quartz);
        b.fill(s - 2, 0, -3, s - 2, 3, 3, AIR);
        for (int[] p : new int[][]{{s - 2, -4}, {s - 2, 4}}) {
            // Pillars at z ±4 beside the gate, up to y 7, with iron on top at 8.
            b.fill(p[0], 0, p[1], p[0], 7, p[1], ch);
            b.set(p[0], 8, p[1], opal);
        }
        b.fill(6, -1, -2, s - 3, -1, 2, silva); // flagstone path in
        for (int x = 10; x <= 38; x += 4) // hedges flanking the path
            for (int side : new int[]{-1, 1}) {
                // Hedges stand in columns every 4 from x 10 to 38, on each side from z ±6 to ±30.
                int z1 = side * 6, z2 = side * 30;
                // The column is checked against the chunk before its cells are visited.
                if (!b.touches(x, Math.min(z1, z2), x, Math.max(z1, z2))) continue;
                for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++)
                    if (Math.floorMod(z * 7 + x * 3, 11) > 2) b.fill(x, 0, z, x, 2, z, leaves);
            }
        b.chest(36, 0, -28, net.minecraft.core.Direction.NORTH, "chests/silva_manor", rng);
        b.chest(36, 0, 28, net.minecraft.core.Direction.SOUTH, "chests/silva_manor", rng);
        // Fountain on the path
        cyl(b, 24, 0, 0, 0, 5, ch, true);
        cyl(b, 24, 0, -1, -1, 4, opal, false);
        cyl(b, 24, 0, 0, 0, 4, s(Blocks.WATER), false);
        b.fill(24, 0, 0, 24, 4, 0, ch);
        b.set(24, 5, 0, opal);
        // --- The manor: three-storey hall with a stepped roof ---
        int mx1 = -38, mx2 = 2, mz = 22;
        b.fill(mx1, -1, -mz, mx2, -1, mz, silva);
        b.fill(mx1, 0, -mz, mx2, 20, mz, quartz);
        b.fill(mx1 + 1, 0, -mz + 1, mx2 - 1, 19, mz - 1, AIR);
        // Window bands at 2, 9 and 16, 4 high, spacing 3.
        for (int y = 2; y < 20; y += 7) windows(b, mx1, -mz, mx2, mz, y, 4, 3, glass);
        for (int y : new int[]{7, 14}) { // floors 1 and 2
            b.fill(mx1 + 1, y, -mz + 1, mx2 - 1, y, mz - 1, s(Blocks.DARK_OAK_PLANKS));
            b.fill(mx1 + 1, y, -mz + 1, mx2 - 1, y, mz - 1, s(Blocks.DARK_OAK_PLANKS));
        }
        // Thirteen roof layers from y 21 to 33, one block in per layer on every side; the top
        // layer, z -11..11, is iron.
        for (int k = 0; k <= 12; k++)
            b.fill(mx1 - 1, 21 + k, -mz - 1 + k, mx2 + 1, 21 + k, mz + 1 - k, k == 12 ? opal : canopy);
        b.fill(mx2, 0, -3, mx2, 6, 3, AIR); // entrance back onto the path
        // --- Staircases up to floors 1 and 2 along both long walls ---
        for (int side : new int[]{-1, 1}) {
            // ground floor to floor 1 at the east end
            for (int k = 0; k < 7; k++) {
                // First flight on each side: seven steps from (x -2, y 1) up to (x -8, y 7) along
                // z ±19..±20.
                b.fill(mx2 - 4 - k, 1 + k, side * (mz - 3), mx2 - 4 - k, 1 + k, side * (mz - 2), ch);
            }
            // The opening in floor 1 spans x -9..-2 over that flight.
            b.fill(mx2 - 11, 7, side * (mz - 3), mx2 - 4, 7, side * (mz - 2), AIR); // stair hole
            // floor 1 to floor 2 at the west end
            for (int k = 0; k < 7; k++) {
                // Second flight from (x -34, y 8) up to (x -28, y 14), under the floor-2 opening x
                // -34..-27 on the next fill.
                b.fill(mx1 + 4 + k, 8 + k, side * (mz - 3), mx1 + 4 + k, 8 + k, side * (mz - 2), ch);
            }
            b.fill(mx1 + 4, 14, side * (mz - 3), mx1 + 11, 14, side * (mz - 2), AIR);
        }
        // Iron columns, lanterns and a carpet runner
        for (int x = mx1 + 4; x <= mx2 - 4; x += 6) {
            b.fill(x, 0, -8, x, 6, -8, opal);
            b.fill(x, 0, 8, x, 6, 8, opal);
            lamp(b, x, 0, -12); lamp(b, x, 0, 12);
        }
        b.fill(mx1 + 2, 0, -1, mx2 - 1, 0, 1, s(Blocks.CARPET.blue()));
        // Iron throne alcove at the west end
        b.fill(mx1 + 1, 0, -3, mx1 + 2, 4, 3, opal);
        b.fill(mx1 + 2, 1, -1, mx1 + 2, 3, 1, AIR);
        b.spawn(ModEntities.SILVA_NOBLE, mx1 + 5, 0, 0);
        spawnN(b, rng, ModEntities.NOBLE_GUARD, 4, (mx1 + mx2) / 2, 0, 12, 0);
        // Floor 1: library with an enchanting table. Floor 2: partitioned rooms and a treasury.
        for (int x = mx1 + 3; x <= mx2 - 3; x += 3) {
            // Shelves at y 8..11 every 3 in x, from the walls in to z ±12.
            b.fill(x, 8, -mz + 2, x, 11, -12, s(Blocks.BOOKSHELF));
            b.fill(x, 8, 12, x, 11, mz - 2, s(Blocks.BOOKSHELF));
        }
        b.set(-18, 8, 0, s(Blocks.ENCHANTING_TABLE));
        b.chest(-20, 8, -3, net.minecraft.core.Direction.EAST, "chests/silva_manor_library", rng);
        b.chest(-20, 8, 3, net.minecraft.core.Direction.EAST, "chests/silva_manor_library", rng);
        spawnN(b, rng, ModEntities.NOBLE_GUARD, 2, -18, 0, 8, 8);
        // Partitions every 8 from x -34 to -10, from the walls in to z ±6, y 15..19.
        for (int x = mx1 + 4; x <= mx2 - 6; x += 8) {
            b.fill(x, 15, -mz + 1, x, 19, -6, quartz);
            b.fill(x, 15, 6, x, 19, mz - 1, quartz);
            b.set(x + 2, 15, -mz + 3, s(Blocks.WOOL.lightBlue()));
            b.set(x + 2, 15, mz - 3, s(Blocks.WOOL.lightBlue()));
        }
        // The treasury is an iron box x -36..-30, y 15..19, z -4..4, hollowed inside and opened at
        // x -30, z -1..1, y 15..16.
        b.fill(mx1 + 2, 15, -4, mx1 + 8, 19, 4, opal);
        b.fill(mx1 + 3, 15, -3, mx1 + 7, 18, 3, AIR);
        b.fill(mx1 + 8, 15, -1, mx1 + 8, 16, 1, AIR);
        b.chest(mx1 + 3, 15, -2, net.minecraft.core.Direction.EAST, "chests/silva_manor_treasury", rng);
        b.chest(mx1 + 3, 15, 2, net.minecraft.core.Direction.EAST, "chests/silva_manor_treasury", rng);
        b.spawn(ModEntities.NOBLE_GUARD, mx1 + 10, 15, 0);
        // West yard: coarse dirt with hay-and-pumpkin dummies
        b.fill(-s + 3, -1, -20, mx1 - 2, -1, 20, s(Blocks.COARSE_DIRT));
        for (int z = -16; z <= 16; z += 8) {
            b.fill(-s + 5, 0, z, -s + 5, 2, z, s(Blocks.HAY_BLOCK));
            b.set(-s + 5, 3, z, s(Blocks.CARVED_PUMPKIN));
        }
        b.spawn(ModEntities.NOBLE_GUARD, mx1 - 4, 0, 0);
    }

    // ==================== METEOR CITY ====================
    static void meteorCity(ShipBuilder b, RandomSource rng) {
        BlockState[] junk = {s(Blocks.GRAVEL), s(Blocks.COARSE_DIRT), s(Blocks.COBBLESTONE), s(Blocks.IRON_BLOCK),
                s(Blocks.MOSSY_COBBLESTONE), s(Blocks.CRACKED_STONE_BRICKS), s(Blocks.OAK_PLANKS),
                s(Blocks.DYED_TERRACOTTA.brown())};
        bigLot(b, 46, s(Blocks.STONE), s(Blocks.COARSE_DIRT), 50);
        // A separate Random seeded by one rng draw decides the layout; chests and spawns still
        // draw from rng itself.
        Random r = new Random(rng.nextLong());
        // Junk heaps around the open centre, some with a chest on top
        for (int i = 0; i < 18; i++) {
            int hx = r.nextInt(80) - 40, hz = r.nextInt(80) - 40;
            // Centres fall in -40..39 on each axis. When both |hx| and |hz| are under 14 the heap
            // is dropped to keep the middle open, and that iteration draws nothing more from r.
            if (Math.abs(hx) < 14 && Math.abs(hz) < 14) continue;
            // Heap radius 4..9.
            int hr = 4 + r.nextInt(6);
            BlockState pick = junk[r.nextInt(junk.length)];
            // The chunk test comes after hr and pick are drawn, so r advances the same way whether
            // or not this heap is built here.
            if (!b.touches(hx - hr, hz - hr, hx + hr, hz + hr)) continue;
            for (int dx = -hr; dx <= hr; dx++) {
                for (int dz = -hr; dz <= hr; dz++) {
                    double f = Math.sqrt(dx * dx + dz * dz);
                    if (f > hr) continue;
                    // Height falls off linearly from the centre, h = (hr - f) · 1.2. Example hr =
                    // 5: the centre column is 6 high (y 0..6), and a cell at f = 3 is 2 high.
                    int h = (int) ((hr - f) * 1.2);
                    for (int y = 0; y <= h; y++) {
                        // The block comes from floorMod(7dx + 3dz + y, 8) into junk, a fixed
                        // stripe pattern.
                        b.set(hx + dx, y, hz + dz, junk[Math.floorMod(dx * 7 + dz * 3 + y, junk.length)]);
                    }
                }
            }
            // Heaps with i = 0, 3, 6, 9, 12 and 15 get a chest at (int)(hr · 1.2) + 1, one above
            // the centre column; hr = 5 puts it at y 7.
            if (i % 3 == 0) {
                b.chest(hx, (int) (hr * 1.2) + 1, hz, Direction.NORTH, "chests/meteor_city", rng);
            }
        }
        // Ruined towers with broken tops
        for (int[] t : new int[][]{{-30, -26, 22}, {28, -30, 30}, {30, 26, 18}, {-26, 30, 26}}) {
            // Hollow radius 5: wall cells 4.5 to 5.5 out, up to the row's height.
            cyl(b, t[0], t[1], 0, t[2], 5, s(Blocks.CRACKED_STONE_BRICKS), true);
            // Landings every 6 blocks, from the 2.6 shaft out to 4.5.
            for (int y = 6; y < t[2]; y += 6) annulus(b, t[0], t[1], y, 2.6, 4.5, s(Blocks.STONE_BRICKS));
            spiral(b, t[0], t[1], 0, t[2], s(Blocks.COBBLESTONE_WALL), s(Blocks.COBBLESTONE));
            for (int i = 0; i < 6; i++) {
                // Six random air boxes break the top: corners within ±4 of the axis, from up to 4
                // below the top up to the top itself.
                b.fill(t[0] + r.nextInt(9) - 4, t[2] - r.nextInt(5), t[1] + r.nextInt(9) - 4,
                        t[0] + r.nextInt(9) - 4, t[2], t[1] + r.nextInt(9) - 4, AIR);
            }
            b.fill(t[0] + 5, 0, t[1] - 1, t[0] + 5, 3, t[1] + 1, AIR);
        }
        // Scrap shacks
        for (int i = 0; i < 10; i++) {
            // Shack centres fall in -35..34, dropped near the middle like the heaps.
            int sx = r.nextInt(70) - 35, sz = r.nextInt(70) - 35;
            if (Math.abs(sx) < 14 && Math.abs(sz) < 14) continue;
            // A 7 by 7 junk box 5 high, hollowed to 5 by 5, with a terracotta roof at y 5 and a
            // door on the east face.
            b.fill(sx - 3, 0, sz - 3, sx + 3, 4, sz + 3, junk[r.nextInt(junk.length)]);
            b.fill(sx - 2, 0, sz - 2, sx + 2, 3, sz + 2, AIR);
            b.fill(sx - 3, 5, sz - 3, sx + 3, 5, sz + 3, s(Blocks.DYED_TERRACOTTA.brown()));
            b.fill(sx + 3, 0, sz, sx + 3, 2, sz, AIR); // door
            lamp(b, sx, 0, sz);
        }
        // Central hall with holed walls, benches and a chest on a platform
        b.fill(-12, -1, -9, 12, -1, 9, s(Blocks.CRACKED_STONE_BRICKS));
        shell(b, -12, 0, -9, 12, 14, 9, s(Blocks.STONE_BRICKS));
        // Iron-bar window bands at y 5..9, spacing 4.
        windows(b, -12, -9, 12, 9, 5, 5, 4, s(Blocks.IRON_BARS));
        for (int i = 0; i < 16; i++) {
            // Sixteen random air boxes in the upper walls, with x anywhere in -12..12 and y from
            // 9..14 up to 14. The two z ends are drawn separately, so when they differ the box
            // spans z -9..9 and cuts both long walls.
            b.fill(-12 + r.nextInt(25), 9 + r.nextInt(6), r.nextBoolean() ? -9 : 9,
                    -12 + r.nextInt(25), 14, r.nextBoolean() ? -9 : 9, AIR);
        }
        b.fill(12, 0, -2, 12, 6, 2, AIR);
        for (int x = -8; x <= 8; x += 4) {
            b.fill(x, 0, -5, x, 0, -2, s(Blocks.SPRUCE_STAIRS));
            b.fill(x, 0, 2, x, 0, 5, s(Blocks.SPRUCE_STAIRS));
        }
        // A platform x -11..-10, y 0..1, z -2..2 with the chest and two lanterns on top at y 2.
        b.fill(-11, 0, -2, -10, 1, 2, s(Blocks.POLISHED_ANDESITE));
        b.chest(-11, 2, 0, Direction.EAST, "chests/meteor_city_troupe", rng);
        lamp(b, -11, 2, -2);
        lamp(b, -11, 2, 2);
        b.spawn(ModEntities.TROUPE_PUPPETEER, -8, 0, 0);
        b.spawn(ModEntities.SPIDER_BANDIT, -4, 0, -4);
        // Eight scavengers anywhere within ±36 of the centre.
        spawnN(b, rng, ModEntities.METEOR_SCAVENGER, 8, 0, 0, 36, 0);
    }

    // ==================== WHALE ISLAND ====================
    static void whaleIsland(ShipBuilder b, RandomSource rng) {
        BlockState planks = s(Blocks.SPRUCE_PLANKS);
        BlockState log = s(Blocks.SPRUCE_LOG);
        BlockState roof = s(Blocks.DYED_TERRACOTTA.red());
        int s = 44;
        bigLot(b, s, s(Blocks.DIRT), s(Blocks.GRASS_BLOCK), 40);
        Random r = new Random(rng.nextLong());
        // Pond with a sand bottom and a small pier
        int px = -20, pz = 18;
        // The dirt basin of radius 12 from y -5 to -1 is laid first, so the water layers sit in
        // dirt.
        cyl(b, px, pz, -5, -1, 12, s(Blocks.DIRT), false);
        for (int y = -4; y <= -1; y++) {
            // The water radius 11 + y shrinks with depth: 10 at y -1, then 9, 8 and 7 at y -4,
            // making a stepped bowl.
            cyl(b, px, pz, y, y, 11 + y, s(Blocks.WATER), false);
        }
        // Sand bottom of radius 7 at y -5.
        cyl(b, px, pz, -5, -5, 7, s(Blocks.SAND), false);
        // Pier from x -10 to -4 at y -1 over z 17..19, starting at the pond's east edge, with a
        // log post below it at x -10.
        b.fill(px + 10, -1, pz - 1, px + 16, -1, pz + 1, planks);
        b.fill(px + 10, -2, pz - 1, px + 10, -4, pz - 1, log);
        b.chest(px + 15, 0, pz, Direction.WEST, "chests/whale_island", rng);
        // Scattered trees, kept off the house and the pond
        for (int i = 0; i < 26; i++) {
            int tx = r.nextInt(84) - 42, tz = r.nextInt(84) - 42;
            // A tree is kept if it is outside the house area (|tx - 14| ≥ 14 or |tz| ≥ 12) and at
            // least 14 from the pond centre; rejected tries draw nothing more from r.
            if ((Math.abs(tx - 14) >= 14 || Math.abs(tz) >= 12) && !(Math.hypot(tx - px, tz - pz) < 14.0)) {
                // Trunks 7..12 high, leaf balls of radius 3 or 4 centred on the trunk top.
                int th = 7 + r.nextInt(6);
                b.fill(tx, 0, tz, tx, th, tz, s(Blocks.OAK_LOG));
                sphere(b, tx, th, tz, 3 + r.nextInt(2), LEAVES, false);
            }
        }
        // Big tree with a lookout platform and a ladder
        b.fill(-28, 0, -24, -27, 22, -23, s(Blocks.OAK_LOG));
        sphere(b, -28, 24, -24, 6, LEAVES, false);
        b.fill(-31, 18, -27, -24, 18, -20, planks);
        b.fill(-29, 19, -25, -26, 21, -22, AIR);
        // The ladder runs from y 1 to 18 at x -26, z -24, replacing the platform plank it passes
        // through.
        b.fill(-26, 1, -24, -26, 18, -24, s(Blocks.LADDER));
        b.chest(-30, 19, -26, Direction.EAST, "chests/whale_island", rng);
        // Two-storey house with log corners and a red roof
        int hx = 14, hz = 0;
        // The house spans x 7..21, z -6..6, with log posts at the four corners.
        b.fill(hx - 7, -1, hz - 6, hx + 7, -1, hz + 6, planks);
        shell(b, hx - 7, 0, hz - 6, hx + 7, 9, hz + 6, s(Blocks.DYED_TERRACOTTA.white()));
        b.fill(hx - 7, 0, hz - 6, hx - 7, 9, hz - 6, log);
        b.fill(hx + 7, 0, hz + 6, hx + 7, 9, hz + 6, log);
        b.fill(hx - 7, 0, hz + 6, hx - 7, 9, hz + 6, log);
        b.fill(hx + 7, 0, hz - 6, hx + 7, 9, hz - 6, log);
        // Windows on the ground floor at y 2..3 and upstairs at 6..7.
        windows(b, hx - 7, hz - 6, hx + 7, hz + 6, 2, 2, 3, s(Blocks.GLASS_PANE));
        windows(b, hx - 7, hz - 6, hx + 7, hz + 6, 6, 2, 3, s(Blocks.GLASS_PANE));
        // The upper floor at y 5 sits one block inside the walls.
        b.fill(hx - 6, 5, hz - 5, hx + 6, 5, hz + 5, planks);
        b.fill(hx - 5, 5, hz - 5, hx - 3, 5, hz - 4, AIR); // stair hole
        // Five steps from (14, 0) up to (10, 4) along z -4, their top under the hole x 9..11.
        for (int k = 0; k < 5; k++) {
            b.set(hx - k, k, hz - 4, planks);
        }
        // Roof layers from y 10 to 17, narrowing in z to a ridge at z 0 when k = 7.
        for (int k = 0; k <= 7; k++) {
            b.fill(hx - 8, 10 + k, hz - 7 + k, hx + 8, 10 + k, hz + 7 - k, roof);
        }
        b.fill(hx + 7, 0, hz - 1, hx + 7, 2, hz + 1, AIR); // door
        for (int z = -4; z <= 4; z += 4) {
            table(b, hx + 2, 0, z);
        }
        b.fill(hx - 6, 0, hz + 3, hx - 6, 0, hz + 5, s(Blocks.SMOKER));
        // The chest stands upstairs, on the floor at y 5.
        b.chest(hx - 6, 6, hz + 4, Direction.EAST, "chests/whale_island", rng);
        lamp(b, hx, 0, hz);
        lamp(b, hx, 6, hz);
        b.spawn(ModEntities.ROOKIE_HUNTER, hx + 3, 0, hz + 3);
        // Mossy den
        sphere(b, 26, 0, -26, 8, s(Blocks.MOSSY_COBBLESTONE), false);
        // The mossy ball of radius 8 sits at ground level, and the air ball of radius 6 one higher
        // leaves a shell; the next box opens its east side.
        sphere(b, 26, 1, -26, 6, AIR, false);
        b.fill(32, 0, -27, 34, 3, -25, AIR);
        b.chest(22, 0, -26, Direction.EAST, "chests/whale_island_den", rng);
        b.spawn(ModEntities.ROOKIE_HUNTER, 30, 0, -20);
        // Dock on the east edge
        b.fill(s - 6, -1, -8, s - 1, -1, 8, planks);
        for (int z = -8; z <= 8; z += 4) {
            b.fill(s - 1, -6, z, s - 1, -1, z, log);
        }
        b.spawn(ModEntities.ROOKIE_HUNTER, s - 4, 0, 0);
    }

    // ==================== BLACK BULL BASE ====================
    static void blackBullBase(ShipBuilder b, RandomSource rng) {
        BlockState wood = s(Blocks.DARK_OAK_PLANKS);
        BlockState stone = s(Blocks.STONE_BRICKS);
        BlockState dark = s(Blocks.POLISHED_BLACKSTONE);
        BlockState red = s(Blocks.CONCRETE.red());
        bigLot(b, 40, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 70);
        // Stacked, shifted storeys: {x1, z1, x2, z2, y1, y2}
        for (int[] f : new int[][]{{-16, -12, 14, 12, 0, 9}, {-12, -10, 10, 8, 9, 17}, {-8, -6, 12, 10, 17, 25},
                {-10, -8, 4, 6, 25, 33}}) {
            // Rows are {x1, z1, x2, z2, y1, y2}; each storey's y1 equals the y2 of the one below,
            // so they share that slab. Only the ground storey has an even y1, so it alone is stone
            // brick and the three above are dark oak.
            b.fill(f[0], f[4], f[1], f[2], f[5], f[3], f[4] % 2 == 0 ? stone : wood);
            b.fill(f[0] + 1, f[4] + 1, f[1] + 1, f[2] - 1, f[5] - 1, f[3] - 1, AIR);
            // Window bands start three above each storey's base, 3 high.
            windows(b, f[0], f[1], f[2], f[3], f[4] + 3, 3, 4, s(Blocks.STAINED_GLASS_PANE.orange()));
            lamp(b, (f[0] + f[2]) / 2, f[4] + 1, f[1] + 2);
            lamp(b, (f[0] + f[2]) / 2, f[4] + 1, f[3] - 2);
        }
        // Stairs between the storeys along z = -5
        for (int[] st : new int[][]{{-14, 0}, {-10, 9}, {-6, 17}, {-8, 25}}) {
            for (int k = 0; k < 9; k++) {
                // Each flight is nine steps at z -5 rising one per block eastward; flight {-14, 0}
                // runs from (-14, 1) to (-6, 9).
                b.set(st[0] + k, st[1] + 1 + k, -5, wood);
                b.fill(st[0] + k, st[1] + 2 + k, -5, st[0] + k, st[1] + 4 + k, -5, AIR);
                // At k = 7 the slab cells above the last two steps are cleared; step k = 8 is set
                // after that, so only x = st[0] + 7 stays open as the hole through the next floor.
                if (k == 7) {
                    b.fill(st[0] + k, st[1] + 9, -5, st[0] + k + 1, st[1] + 9, -5, AIR);
                }
            }
        }
        b.fill(14, 1, -2, 14, 5, 2, AIR); // front door
        // Rooftop room with bone horns and a red band
        b.fill(-6, 34, -3, 2, 38, 4, dark);
        b.fill(-6, 35, -2, 2, 37, 3, AIR);
        for (int side : new int[]{-1, 1}) {
            int z0 = side > 0 ? 5 : -4;
            for (int k = 0; k < 6; k++) {
                // z0 is 5 on one side and -4 on the other, just beyond the room's sides. side · k
                // / 2 is integer division, so for side 1 the offsets are 0, 0, 1, 1, 2, 2, and
                // each horn climbs y 38..43 leaning outward.
                b.set(-2, 38 + k, z0 + side * k / 2, s(Blocks.BONE_BLOCK));
            }
        }
        b.fill(3, 36, -1, 3, 36, 2, red);
        // Ground floor: tables, kitchen, squad members
        for (int x = -12; x <= 10; x += 6) {
            table(b, x, 1, 0);
        }
        b.fill(-15, 1, 8, -15, 1, 11, s(Blocks.SMOKER));
        b.chest(-15, 1, -8, Direction.EAST, "chests/black_bull_base", rng);
        // Named squad members on the ground floor at y 1, with more on the upper storeys below.
        b.spawn(ModEntities.BLACK_BULL_CAPTAIN, -10, 1, 4);
        b.spawn(ModEntities.BLACK_BULL, 0, 1, 1);
        b.spawn(ModEntities.ASTA, 4, 1, -2);
        b.spawn(ModEntities.NOELLE, -4, 1, -2);
        b.spawn(ModEntities.CHARMY, -12, 1, 0);
        b.spawn(ModEntities.GORDON, 6, 1, 4);
        b.spawn(ModEntities.HENRY, 8, 1, -4);
        b.spawn(ModEntities.SECRE, -6, 1, 5);
        // Second storey: beds
        for (int x = -10; x <= 8; x += 6) {
            b.set(x, 10, 6, s(Blocks.WOOL.red()));
            b.set(x, 10, -8, s(Blocks.WOOL.black()));
        }
        b.spawn(ModEntities.VANESSA, 0, 10, 0);
        b.spawn(ModEntities.GREY, -6, 10, 2);
        // Third storey: purple floor
        b.fill(-6, 17, -4, 10, 17, 8, s(Blocks.WOOL.purple()));
        b.chest(10, 18, 8, Direction.WEST, "chests/black_bull_base", rng);
        b.spawn(ModEntities.FINRAL, 4, 18, 2);
        b.spawn(ModEntities.NACHT, -2, 18, 6);
        // Attic chests
        b.chest(-8, 26, 4, Direction.EAST, "chests/black_bull_base_attic", rng);
        b.chest(2, 26, 4, Direction.WEST, "chests/black_bull_base_attic", rng);
        // Training yard with hay-and-pumpkin dummies
        b.fill(18, -1, -16, 36, -1, 16, s(Blocks.COARSE_DIRT));
        for (int z = -12; z <= 12; z += 6) {
            b.fill(32, 0, z, 32, 2, z, s(Blocks.HAY_BLOCK));
            b.set(32, 3, z, s(Blocks.CARVED_PUMPKIN));
        }
        b.spawn(ModEntities.LUCK, 26, 0, 0);
        b.spawn(ModEntities.ZORA, 24, 0, 8);
        b.spawn(ModEntities.LIEBE, 24, 0, 9);
    }

    // ==================== MAGIC DUNGEON ====================
    static void magicDungeon(ShipBuilder b, RandomSource rng) {
        BlockState brick = s(Blocks.STONE_BRICKS);
        BlockState mossy = s(Blocks.MOSSY_STONE_BRICKS);
        BlockState chiseled = s(Blocks.CHISELED_STONE_BRICKS);
        BlockState gold = s(Blocks.GOLD_BLOCK);
        BlockState sand = s(Blocks.CUT_SANDSTONE);
        BlockState lapis = s(Blocks.LAPIS_BLOCK);
        bigLot(b, 44, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 30);
        // Stepped pyramid with a small shrine on top
        for (int k = 0; k < 6; k++) {
            int hw = 16 - k * 2;
            // Six tiers 3 high, half-width 16 down to 6 in steps of 2; tier k spans y 3k..3k + 2,
            // so the top tier ends at 17. Even tiers are sandstone and odd ones mossy.
            b.fill(-hw, k * 3, -hw, hw, k * 3 + 2, hw, k % 2 == 0 ? sand : mossy);
        }
        // The shrine x -3..3, y 18..22 is hollowed to -2..2 up to 21, with lapis on top at 23.
        b.fill(-3, 18, -3, 3, 22, 3, chiseled);
        b.fill(-2, 18, -2, 2, 21, 2, AIR);
        b.set(0, 23, 0, lapis);
        // Ramp up the east face
        for (int k = 0; k < 17; k++) {
            // Seventeen three-wide rows climb one block per step westward, from x 17 at y 0 to x 1
            // at y 16.
            b.fill(16 - k + 1, k, -2, 16 - k + 1, k, 2, sand);
        }
        // Entrance passage through the pyramid and a stair down
        b.fill(14, 0, -2, 16, 3, 2, AIR);
        // Together these two cuts make a passage x -13..16, z -2..2, 4 high, from the east face
        // into the pyramid's core.
        b.fill(-13, 0, -2, 15, 3, 2, AIR);
        // Solid block for the underground grid, laid before the stair is carved into it
        int dy = -20;
        // dy is the floor level of the rooms; the brick block spans y -21 to -14, one below dy up
        // to six above.
        b.fill(-40, dy - 1, -40, 40, dy + 6, 40, brick);
        // Nineteen steps from (x -12, y -1) down to (x 6, y -19), each with four blocks cleared
        // above. k = 0 clears y 0..3 at x -12, inside the passage, so the stair starts from it.
        for (int k = 0; k <= 18; k++) {
            b.fill(-12 + k, -1 - k, -2, -12 + k, -1 - k, 2, brick);
            b.fill(-12 + k, -k, -2, -12 + k, 3 - k, 2, AIR);
        }
        // Underground grid of rooms joined by corridors, each with a random feature
        // This is a separate Random seeded once from rng, so the room features are fixed by that
        // single draw.
        Random r = new Random(rng.nextLong());
        // Rooms lie on a 12-block grid from -36 to 36, seven by seven; each is 9 by 9 and 5 high.
        for (int rx = -36; rx <= 36; rx += 12) {
            for (int rz = -36; rz <= 36; rz += 12) {
                b.fill(rx - 4, dy, rz - 4, rx + 4, dy + 4, rz + 4, AIR);
                // The east corridor runs x rx + 4..rx + 8 and meets the next room's west side at
                // (rx + 12) - 4; the last column and the last row have no outward corridor.
                if (rx < 36) {
                    b.fill(rx + 4, dy, rz - 1, rx + 8, dy + 3, rz + 1, AIR);
                }
                if (rz < 36) {
                    b.fill(rx - 1, dy, rz + 4, rx + 1, dy + 3, rz + 8, AIR);
                }
                // One r draw per room, in fixed grid order, picks its feature; values 0..3 are
                // listed and 4 falls to default.
                switch (r.nextInt(5)) {
                    // A 5 by 5 magma patch set into the room's floor.
                    case 0 -> b.fill(rx - 2, dy - 1, rz - 2, rx + 2, dy - 1, rz + 2, s(Blocks.MAGMA_BLOCK));
                    case 1 -> b.chest(rx, dy, rz, Direction.NORTH, "chests/magic_dungeon", rng);
                    case 2 -> {
                        for (int[] p : new int[][]{{-2, -2}, {2, 2}, {-2, 2}, {2, -2}}) {
                            b.fill(rx + p[0], dy, rz + p[1], rx + p[0], dy + 4, rz + p[1], chiseled);
                        }
                    }
                    case 3 -> b.spawn(ModEntities.DIAMOND_MAGE, rx, dy, rz);
                    default -> b.spawn(ModEntities.FOREST_WITCH, rx, dy, rz);
                }
                lamp(b, rx + 3, dy, rz + 3);
            }
        }
        // Widens the spot at x 6..8, z -2..2 where the stair's foot meets the corridor between
        // rooms (0, 0) and (12, 0).
        b.fill(6, dy, -2, 8, dy + 3, 2, AIR);
        // Treasure vault with gold pillars and the guardian
        int vx = -30;
        // The vault x -39..-21, y -20..-10, z -10..10 is cut after the grid, so grid blocks inside
        // that box are cleared; it overlaps the middle-row rooms at x -36 and -24.
        b.fill(vx - 9, dy, -10, vx + 9, dy + 10, 10, AIR);
        b.fill(vx - 9, dy - 1, -10, vx + 9, dy - 1, 10, lapis);
        // Gold pillars at x -37, -30 and -23 on z ±8, full vault height.
        for (int x = vx - 7; x <= vx + 7; x += 7) {
            b.fill(x, dy, -8, x, dy + 10, -8, gold);
            b.fill(x, dy, 8, x, dy + 10, 8, gold);
        }
        // Gold dais x -38..-37 over z -2..2; the chests at x -38 stand at z -6, -3, 0, 3 and 6.
        b.fill(vx - 8, dy, -2, vx - 7, dy + 2, 2, gold);
        for (int z = -6; z <= 6; z += 3) {
            b.chest(vx - 8, dy, z, Direction.EAST, "chests/magic_dungeon_treasure", rng);
        }
        lamp(b, vx, dy, -6);
        lamp(b, vx, dy, 6);
        b.spawn(ModEntities.DUNGEON_GUARDIAN, vx, dy, 0);
    }

    /** Half-width of the ship's hull at lengthwise {@code x} and height {@code level} above
     *  the keel: rounds off toward the bow past x=20 and narrows toward the keel. */
    private static int hullW(int x, int level) {
        // Example: at x = 32 and level 12, (32 - 20) / 24 = 0.5, √0.75 ≈ 0.866, and the level
        // factor is 1, giving round(10.39) = 10. At level 0 amidships the factor is 0.55, so
        // round(6.6) = 7. At x = 44 the bow term is 0, and so is the width.
        return (int) Math.round(12.0 * (x > 20 ? Math.sqrt(Math.max(0.0, 1.0 - Math.pow((x - 20) / 24.0, 2.0))) : 1.0)
                * (0.55 + 0.45 * Math.min(1.0, level / 12.0)));
    }

    // ==================== BLACK WHALE ====================
    static void blackWhale(ShipBuilder b, RandomSource rng) {
        BlockState hull = s(Blocks.BLACKSTONE);
        BlockState trim = s(Blocks.POLISHED_BLACKSTONE_BRICKS);
        BlockState deck = s(Blocks.DARK_OAK_PLANKS);
        BlockState white = s(Blocks.QUARTZ_BLOCK);
        BlockState gold = s(Blocks.GOLD_BLOCK);
        BlockState red = s(Blocks.CONCRETE.red());
        BlockState pane = s(Blocks.GLASS_PANE);
        BlockState spruce = s(Blocks.SPRUCE_PLANKS);
        bigLot(b, 48, s(Blocks.STONE), s(Blocks.STONE_BRICKS), 70);
        // Dry dock walls with scaffold posts
        for (int side = -1; side <= 1; side += 2) {
            // Dock walls along z ±18, x -46..46, seven high.
            b.fill(-46, 0, side * 18, 46, 6, side * 18, s(Blocks.STONE_BRICKS));
            for (int x = -40; x <= 40; x += 8) {
                // Posts every 8 from y 7 to 18, with planks at y 12 reaching in to z ±14.
                b.fill(x, 7, side * 18, x, 18, side * 18, s(Blocks.SPRUCE_LOG));
                b.fill(x, 12, side * 14, x, 12, side * 17, spruce);
            }
        }
        // Keel blocks
        for (int x = -40; x <= 40; x += 10) {
            // Keel blocks y 0..1 every 10 in x; the hull starts at base = 2, right on top of them.
            b.fill(x, 0, -3, x, 1, 3, s(Blocks.STONE_BRICKS));
        }
        // Hull shell, slice by slice along x
        int base = 2;
        for (int x = -42; x <= 44; x++) {
            // One chunk test per x slice over z -13..13, the widest half-width 12 plus one.
            if (!b.touches(x, -13, x, 13)) continue;
            for (int lv = 0; lv <= 14; lv++) {
                int w = hullW(x, lv);
                // Levels with no width in this slice are skipped, for example every level at x =
                // 44.
                if (w < 1) continue;
                int prev = x > -42 ? hullW(x - 1, lv) : 0;
                int next = hullW(x + 1, lv);
                // Level 9 is red, levels 0, 5 and 10 are trim (14 is not a multiple of 5), and all
                // others blackstone.
                BlockState st = lv == 9 ? red : lv % 5 == 0 ? trim : hull;
                if (x != -42 && next >= 1) {
                    b.fill(x, base + lv, -w + 1, x, base + lv, w - 1, AIR);
                    // Open slices clear the inside, then build each side wall from w in to inner,
                    // which follows the narrower neighbour, so the wall thickens where the hull
                    // narrows quickly toward the bow. Example x = 42, level 14: w = 5, prev = 6,
                    // next = 3, inner = 3, so the walls cover |z| 3..5 and only |z| ≤ 2 stays
                    // open.
                    int inner = Math.min(w, Math.max(1, Math.min(prev, next)));
                    b.fill(x, base + lv, -w, x, base + lv, -inner, st);
                    b.fill(x, base + lv, inner, x, base + lv, w, st);
                } else {
                    // Example x = 43, level 14: next is hullW(44) = 0, so this width-3 slice is
                    // filled solid.
                    b.fill(x, base + lv, -w, x, base + lv, w, st); // closed stern and bow tip
                }
            }
            // Inner decks
            for (int lv : new int[]{0, 5, 10}) {
                int w = hullW(x, lv);
                if (w > 1) {
                    b.fill(x, base + lv, -w + 1, x, base + lv, w - 1, lv == 0 ? trim : deck);
                }
            }
            // Top deck with a fence rail
            int top = hullW(x, 14);
            if (top > 0) {
                b.fill(x, base + 15, -top, x, base + 15, top, deck);
                b.set(x, base + 16, -top, s(Blocks.DARK_OAK_FENCE));
                b.set(x, base + 16, top, s(Blocks.DARK_OAK_FENCE));
            }
            // Portholes
            if (Math.abs(x) % 6 == 0) {
                int w7 = hullW(x, 7);
                b.set(x, base + 7, -w7, pane);
                b.set(x, base + 7, w7, pane);
                b.set(x, base + 12, -hullW(x, 12), pane);
                b.set(x, base + 12, hullW(x, 12), pane);
            }
        }
        // Standing heights one above each deck: y 3, 8 and 13, and 18 on the top deck.
        int d1 = base + 1, d2 = base + 6, d3 = base + 11, d4 = base + 16;
        spiral(b, 24, 0, d1, d4 - 1, s(Blocks.DARK_OAK_LOG), deck);
        spiral(b, -34, 0, d1, d4 - 1, s(Blocks.DARK_OAK_LOG), deck);
        // Lower deck: cargo barrels and a storeroom
        for (int x = -30; x <= 16; x += 4) {
            for (int z = -6; z <= 6; z += 12) {
                b.fill(x, d1, z, x + 1, d1 + 2, z + (z < 0 ? 1 : -1), s(Blocks.BARREL));
            }
        }
        b.fill(-12, d1, -4, -4, d1 + 3, 4, s(Blocks.SPRUCE_PLANKS));
        b.fill(-11, d1, -3, -5, d1 + 2, 3, AIR);
        b.fill(-4, d1, 0, -4, d1 + 1, 0, AIR);
        b.chest(-10, d1, 0, Direction.EAST, "chests/black_whale", rng);
        spawnN(b, rng, ModEntities.AUCTION_GUARD, 3, -8, 0, 2, d1);
        // Middle deck: cabins on both sides of a corridor
        for (int x = -38; x <= 36; x += 6) {
            int half = hullW(x, 7) - 1;
            if (half >= 4) {
                b.fill(x, d2, -half, x, d2 + 3, -3, spruce);
                b.fill(x, d2, 3, x, d2 + 3, half, spruce);
                b.set(x + 3, d2, -2, s(Blocks.WOOL.white()));
                b.set(x + 3, d2, 2, s(Blocks.WOOL.white()));
                lamp(b, x + 2, d2 + 3, 0);
            }
        }
        for (int x = -38; x <= 36; x += 6) {
            b.fill(x, d2, -2, x, d2 + 1, -2, AIR);
            b.fill(x, d2, 2, x, d2 + 1, 2, AIR);
        }
        spawnN(b, rng, ModEntities.KAKIN_GUARD, 4, 0, 0, 30, d2);
        b.chest(-20, d2, -7, Direction.SOUTH, "chests/black_whale", rng);
        b.chest(10, d2, 7, Direction.NORTH, "chests/black_whale", rng);
        // Upper deck: banquet tables on a red carpet
        for (int x = -30; x <= 14; x += 4) {
            table(b, x, d3, 0);
        }
        b.fill(-32, d3 - 1, -1, 16, d3 - 1, 1, s(Blocks.CARPET.red()));
        for (int x = -30; x <= 14; x += 11) {
            b.set(x, d3 + 3, 0, s(Blocks.LANTERN));
        }
        spawnN(b, rng, ModEntities.SHINOBI, 2, -8, 0, 10, d3);
        spawnN(b, rng, ModEntities.KAKIN_GUARD, 2, -8, 0, 10, d3);
        // Funnels
        for (int fx : new int[]{4, 14}) {
            cyl(b, fx, 0, d4, d4 + 16, 2.6, s(Blocks.BLACKSTONE), true);
            cyl(b, fx, 0, d4 + 12, d4 + 13, 2.6, red, true);
            cyl(b, fx, 0, d4 + 17, d4 + 17, 2.6, gold, true);
        }
        // Bridge house
        b.fill(24, d4, -5, 32, d4 + 5, 5, white);
        b.fill(25, d4, -4, 31, d4 + 4, 4, AIR);
        windows(b, 24, -5, 32, 5, d4 + 2, 2, 2, pane);
        b.fill(31, d4, -1, 31, d4, 1, s(Blocks.LECTERN));
        b.fill(24, d4, 0, 24, d4 + 1, 0, AIR);
        // Royal quarters: four stacked storeys aft with a gold cone roof
        int ax1 = -40, ax2 = -14, az = 9;
        for (int lv = 0; lv < 4; lv++) {
            int y = d4 + lv * 6;
            b.fill(ax1, y, -az, ax2, y + 5, az, white);
            b.fill(ax1 + 1, y + 1, -az + 1, ax2 - 1, y + 5, az - 1, AIR);
            b.fill(ax1, y, -az, ax2, y, az, lv == 0 ? deck : s(Blocks.SMOOTH_QUARTZ));
            b.fill(ax1, y + 5, -az, ax2, y + 5, -az, gold);
            b.fill(ax1, y + 5, az, ax2, y + 5, az, gold);
            windows(b, ax1, -az, ax2, az, y + 2, 2, 3, pane);
            lamp(b, (ax1 + ax2) / 2, y + 1, -az + 2);
            lamp(b, (ax1 + ax2) / 2, y + 1, az - 2);
        }
        b.fill(ax2, d4 + 1, -1, ax2, d4 + 3, 1, AIR);
        spiral(b, -36, 5, d4 + 1, d4 + 18, s(Blocks.QUARTZ_PILLAR), s(Blocks.SMOOTH_QUARTZ));
        b.fill(ax1, d4 + 24, -az, ax2, d4 + 24, az, white);
        cone(b, -27, 0, d4 + 25, 6, 12, gold);
        for (int x = ax1 + 3; x <= ax2 - 3; x += 6) {
            b.chest(x, d4 + 1, -az + 1, Direction.SOUTH, "chests/black_whale", rng);
        }
        spawnN(b, rng, ModEntities.KAKIN_GUARD, 3, -27, 0, 6, d4 + 7);
        // Throne room on the top storey
        int ty = d4 + 19;
        b.fill(ax1 + 2, ty - 1, -2, ax2 - 2, ty - 1, 2, s(Blocks.CARPET.purple()));
        b.fill(ax1 + 1, ty, -1, ax1 + 2, ty + 2, 1, gold);
        b.set(ax1 + 2, ty, 0, s(Blocks.PURPUR_STAIRS));
        b.chest(ax1 + 1, ty, -4, Direction.EAST, "chests/black_whale_royal", rng);
        b.chest(ax1 + 1, ty, 4, Direction.EAST, "chests/black_whale_royal", rng);
        b.spawn(ModEntities.TSERRIEDNICH, ax1 + 6, ty, 0);
        b.spawn(ModEntities.BENJAMIN, ax1 + 6, ty, 3);
        b.spawn(ModEntities.PREDATOR_SOLDIER, ax1 + 6 + 2, ty, 0);
        b.spawn(ModEntities.SPY_SOLDIER, ax1 + 6 + 3, ty, 0);
        b.spawn(ModEntities.BINDER_SOLDIER, ax1 + 6 + 4, ty, 0);
        b.spawn(ModEntities.POSSESSION_SOLDIER, ax1 + 6 + 5, ty, 0);
        b.spawn(ModEntities.SHIELD_SOLDIER, ax1 + 6 + 6, ty, 0);
        b.spawn(ModEntities.AIRBLOW_SOLDIER, ax1 + 6 + 7, ty, 0);
        b.spawn(ModEntities.ARMY_SOLDIER, ax1 + 6 + 8, ty, 0);
        b.spawn(ModEntities.ARMY_SOLDIER, ax1 + 6 + 9, ty, 0);
        // Figurehead with two white eyes
        sphere(b, 44, base + 10, 0, 2.5, hull, false);
        b.set(46, base + 11, -1, white);
        b.set(46, base + 11, 1, white);
    }

    // ==================== DARK CONTINENT GATE ====================
    static void darkContinentGate(ShipBuilder b, RandomSource rng) {
        BlockState brick = s(Blocks.DEEPSLATE_BRICKS);
        BlockState pol = s(Blocks.POLISHED_DEEPSLATE);
        BlockState moss = s(Blocks.MOSSY_COBBLESTONE);
        BlockState tiles = s(Blocks.DEEPSLATE_TILES);
        BlockState crying = s(Blocks.CRYING_OBSIDIAN);
        BlockState purple = s(Blocks.CONCRETE.purple());
        BlockState smooth = s(Blocks.SMOOTH_STONE);
        int s = 46;
        bigLot(b, s, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 60);
        // Blighted ground west of the wall
        for (int x = -s; x < -2; x++) {
            if (!b.touches(x, -s, x, s)) continue;
            for (int z = -s; z <= s; z++) {
                int h = (x * 31 + z * 17) & 7;
                b.set(x, -1, z, h == 0 ? crying : h < 3 ? purple : s(Blocks.MYCELIUM));
            }
        }
        // The wall: hollow, with inner floors and crenellations
        b.fill(-2, 0, -44, 2, 28, 44, brick);
        b.fill(-1, 1, -43, 1, 27, 43, AIR);
        for (int y = 7; y <= 21; y += 7) {
            b.fill(-1, y, -43, 1, y, 43, tiles);
        }
        for (int z = -44; z <= 44; z += 2) {
            b.set(-2, 29, z, brick);
        }
        for (int z = -43; z <= 43; z += 2) {
            b.set(2, 29, z, brick);
        }
        // Arched gateway through the wall
        for (int y = 0; y <= 18; y++) {
            double d = 6.0 * Math.sqrt(Math.max(0.0, 1.0 - Math.pow(Math.max(0, y - 10) / 9.0, 2.0)));
            b.fill(-2, y, (int) -d, 2, y, (int) d, AIR);
        }
        for (int z = -7; z <= 7; z += 14) {
            b.fill(-3, 0, z, 3, 20, z, pol);
        }
        b.fill(-3, 19, -7, 3, 21, 7, pol);
        // Portal filling the arch
        for (int y = 0; y <= 18; y++) {
            double d = 6.0 * Math.sqrt(Math.max(0.0, 1.0 - Math.pow(Math.max(0, y - 10) / 9.0, 2.0)));
            b.fill(0, y, (int) -d, 0, y, (int) d, s(ModBlocks.DARK_CONTINENT_PORTAL));
        }
        b.fill(-3, 22, -2, 3, 24, 2, s(Blocks.CHISELED_DEEPSLATE));
        // Towers at both ends of the wall
        for (int side = -1; side <= 1; side += 2) {
            int tz = side * 40;
            cyl(b, 0, tz, 0, 38, 6, brick, true);
            for (int y = 8; y <= 32; y += 8) {
                annulus(b, 0, tz, y, 2.6, 5.5, tiles);
            }
            spiral(b, 0, tz, 1, 34, pol, tiles);
            cone(b, 0, tz, 39, 7, 8, pol);
            b.fill(-1, 1, tz - side * 6, 1, 3, tz - side * 6, AIR);
            b.chest(3, 9, tz, Direction.WEST, "chests/dark_continent_gate", rng);
            b.spawn(ModEntities.SHINOBI, 0, 17, tz + 3);
        }
        // Two guardian statues holding amethyst-tipped staffs
        for (int side = -1; side <= 1; side += 2) {
            int sz = side * 16;
            b.fill(-14, 0, sz - 4, -6, 4, sz + 4, smooth);
            limb(b, -10, 5, sz, -10, 16, sz, 4.0, 3.5, smooth);
            sphere(b, -10, 20, sz, 3.2, smooth, false);
            b.set(-7, 20, sz - 1, s(Blocks.SHROOMLIGHT));
            b.set(-7, 20, sz + 1, s(Blocks.SHROOMLIGHT));
            limb(b, -10, 14, sz - side * 4, -4, 6, sz - side * 6, 1.6, 1.4, smooth);
            b.fill(-4, 0, sz - side * 6, -4, 22, sz - side * 6, pol);
            b.set(-4, 23, sz - side * 6, s(Blocks.AMETHYST_CLUSTER));
        }
        // Crater with amethyst spikes around its rim
        int cx = -30;
        for (int k = 0; k < 4; k++) {
            annulus(b, cx, 0, -1 - k, 0, 12 - k * 2, k == 3 ? crying : s(Blocks.BLACKSTONE));
        }
        for (int k = 0; k < 4; k++) {
            cyl(b, cx, 0, -k, 3, 11.5 - k * 2, AIR, false);
        }
        for (int k = 0; k < 8; k++) {
            double a = k * Math.PI / 4.0;
            int ex = cx + (int) Math.round(Math.cos(a) * 13);
            int ez = (int) Math.round(Math.sin(a) * 13);
            limb(b, ex, 0, ez, ex + (int) (Math.cos(a) * 2), 9 + k % 3 * 3, ez + (int) (Math.sin(a) * 2),
                    1.2, 0.4, s(Blocks.AMETHYST_BLOCK));
        }
        b.chest(cx - 4, -3, 0, Direction.EAST, "chests/dark_continent_treasure", rng);
        b.chest(cx + 4, -3, 0, Direction.WEST, "chests/dark_continent_treasure", rng);
        b.spawn(ModEntities.CALAMITY_BEAST, cx, -3, 0);
        // Tunnel under the wall with stairs down at both ends
        b.fill(-6, -12, -38, 6, -5, 38, brick);
        b.fill(-5, -11, -36, 5, -6, 36, AIR);
        for (int side = -1; side <= 1; side += 2) {
            int ez = side * 36;
            for (int k = 0; k < 11; k++) {
                b.fill(-1, -k, ez - side * k / 3, 1, -k, ez - side * k / 3, tiles);
                b.fill(-1, -k + 1, ez - side * k / 3, 1, -k + 3, ez - side * k / 3, AIR);
            }
        }
        for (int z = -30; z <= 30; z += 10) {
            b.chest(-4, -11, z, Direction.EAST, "chests/dark_continent_gate", rng);
            lamp(b, 4, -11, z);
        }
        // Expedition camp east of the wall: stepped wool tents round a campfire
        for (int k = 0; k < 5; k++) {
            int tx = 14 + k % 2 * 10;
            int tz = -24 + k * 12;
            for (int l = 0; l < 3; l++) {
                b.fill(tx - 2 + l, l, tz - 2 + l, tx + 2 - l, l, tz + 2 - l, s(Blocks.WOOL.lightGray()));
            }
            b.fill(tx - 1, 0, tz - 1, tx + 1, 1, tz + 1, AIR);
            b.fill(tx + 2, 0, tz, tx + 2, 0, tz, AIR);
        }
        b.set(20, 0, 0, s(Blocks.CAMPFIRE));
        b.chest(16, 0, 6, Direction.WEST, "chests/dark_continent_gate", rng);
        b.spawn(ModEntities.HUNTER_EXAMINER, 22, 0, 2);
        spawnN(b, rng, ModEntities.SHINOBI, 2, 18, 0, 6, 0);
        spawnN(b, rng, ModEntities.ROOKIE_HUNTER, 2, 26, 0, 8, 0);
        b.spawn(ModEntities.CALAMITY_GUARDIAN, 0, 1, 10);
    }

    // ==================== GOLDEN DAWN HQ ====================
    static void goldenDawnHq(ShipBuilder b, RandomSource rng) {
        BlockState brick = s(Blocks.QUARTZ_BRICKS);
        BlockState quartz = s(Blocks.SMOOTH_QUARTZ);
        BlockState gold = s(Blocks.GOLD_BLOCK);
        BlockState trim = s(Blocks.CUT_SANDSTONE);
        BlockState log = s(Blocks.OAK_LOG);
        BlockState glass = s(Blocks.STAINED_GLASS_PANE.yellow());
        BlockState carpet = s(Blocks.CARPET.yellow());
        bigLot(b, 46, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 80);
        // Outer wall with crenellations and a gold-topped east gate
        shell(b, -38, 0, -38, 38, 8, 38, brick);
        for (int i = -38; i <= 38; i += 2) {
            b.set(i, 9, -38, brick);
            b.set(i, 9, 38, brick);
            b.set(-38, 9, i, brick);
            b.set(38, 9, i, brick);
        }
        b.fill(38, 0, -3, 38, 6, 3, AIR);
        b.fill(38, 7, -4, 38, 8, 4, gold);
        // Four-storey hall with a round opening in each upper floor
        int r = 16;
        for (int lv = 0; lv < 4; lv++) {
            int y = lv * 7;
            b.fill(-r, y, -r, r, y + 6, r, quartz);
            b.fill(-r + 1, y + 1, -r + 1, r - 1, y + 6, r - 1, AIR);
            b.fill(-r, y + 6, -r, r, y + 6, -r, trim);
            b.fill(-r, y + 6, r, r, y + 6, r, trim);
            b.fill(-r, y + 6, -r, -r, y + 6, r, trim);
            b.fill(r, y + 6, -r, r, y + 6, r, trim);
            windows(b, -r, -r, r, r, y + 2, 3, 4, glass);
            if (lv > 0) {
                cyl(b, 0, 0, y, y, 5.5, AIR, false);
            }
        }
        b.fill(-r, 28, -r, r, 28, r, brick);
        cyl(b, 0, 0, 28, 28, 5.5, AIR, false);
        b.fill(r, 1, -2, r, 4, 2, AIR); // east door
        // Corner towers with gold cone roofs
        for (int[] c : new int[][]{{-r, -r}, {-r, r}, {r, -r}, {r, r}}) {
            cyl(b, c[0], c[1], 0, 36, 4, brick, true);
            for (int y = 7; y <= 28; y += 7) {
                cyl(b, c[0], c[1], y, y, 3, quartz, false);
            }
            spiral(b, c[0], c[1], 1, 33, s(Blocks.QUARTZ_PILLAR), quartz);
            cone(b, c[0], c[1], 37, 5, 10, gold);
        }
        // Great tree growing up through the hall
        cyl(b, 0, 0, 0, 44, 3.5, log, false);
        for (int k = 0; k < 6; k++) {
            double a = k * Math.PI / 3.0;
            limb(b, 0, 38 + k % 2 * 3, 0, (int) (Math.cos(a) * 12), 46 + k % 3 * 2,
                    (int) (Math.sin(a) * 12), 1.8, 0.8, log);
            sphere(b, (int) (Math.cos(a) * 13), 49 + k % 3 * 2, (int) (Math.sin(a) * 13), 6, LEAVES, false);
        }
        sphere(b, 0, 50, 0, 8, LEAVES, false);
        for (int k = 0; k < 4; k++) { // roots
            double a = k * Math.PI / 2.0 + 0.4;
            limb(b, 0, 1, 0, (int) (Math.cos(a) * 11), 0, (int) (Math.sin(a) * 11), 1.6, 0.6, log);
        }
        // Plank stair winding round the trunk
        for (int y = 1; y < 28; y++) {
            double a = y * Math.PI / 6.0;
            for (int rr = 4; rr <= 5; rr++) {
                b.set((int) Math.round(Math.cos(a) * rr), y, (int) Math.round(Math.sin(a) * rr),
                        s(Blocks.OAK_PLANKS));
            }
        }
        // Ground floor: carpet from the door and tables
        b.fill(1, 0, -1, r - 1, 0, 1, carpet);
        for (int x = -12; x <= 12; x += 8) {
            for (int z : new int[]{-10, 10}) {
                table(b, x, 1, z);
            }
        }
        spawnN(b, rng, ModEntities.GOLDEN_DAWN, 3, 8, 0, 6, 1);
        // First floor: library
        for (int x = -14; x <= 14; x += 4) {
            b.fill(x, 8, -14, x, 11, -9, s(Blocks.BOOKSHELF));
            b.fill(x, 8, 9, x, 11, 14, s(Blocks.BOOKSHELF));
        }
        b.chest(-14, 8, 0, Direction.EAST, "chests/golden_dawn_hq_library", rng);
        b.spawn(ModEntities.GOLDEN_DAWN, 10, 8, 0);
        // Second floor: beds
        for (int x = -12; x <= 12; x += 6) {
            b.set(x, 15, -13, s(Blocks.WOOL.yellow()));
            b.set(x, 15, 13, s(Blocks.WOOL.yellow()));
        }
        b.chest(12, 15, -10, Direction.SOUTH, "chests/golden_dawn_hq", rng);
        b.chest(-12, 15, 10, Direction.NORTH, "chests/golden_dawn_hq", rng);
        spawnN(b, rng, ModEntities.GOLDEN_DAWN, 2, 0, 0, 10, 15);
        // Top floor: the captain's hall
        b.fill(-14, 21, -14, 14, 21, 14, s(Blocks.CARPET.white()));
        b.fill(-14, 22, -2, -13, 24, 2, gold);
        b.chest(-14, 22, -5, Direction.EAST, "chests/golden_dawn_hq_captain", rng);
        b.chest(-14, 22, 5, Direction.EAST, "chests/golden_dawn_hq_captain", rng);
        b.spawn(ModEntities.GOLDEN_DAWN_CAPTAIN, -8, 22, 0);
        b.spawn(ModEntities.YUNO, -4, 22, 3);
        b.spawn(ModEntities.KLAUS, -4, 22, -3);
        b.spawn(ModEntities.LANGRIS, 0, 22, 0);
        // Training dummies and banners in the courtyard
        for (int z = -30; z <= 30; z += 10) {
            b.fill(28, 0, z, 28, 2, z, s(Blocks.HAY_BLOCK));
            b.set(28, 3, z, s(Blocks.CARVED_PUMPKIN));
        }
        for (int x = -30; x <= 30; x += 15) {
            b.fill(x, 0, -34, x, 6, -34, s(Blocks.STRIPPED_OAK_LOG));
            b.fill(x, 4, -33, x, 6, -33, s(Blocks.WOOL.yellow()));
            b.fill(x, 0, 34, x, 6, 34, s(Blocks.STRIPPED_OAK_LOG));
            b.fill(x, 4, 33, x, 6, 33, s(Blocks.WOOL.yellow()));
        }
        // Small well
        cyl(b, 26, 22, 0, 1, 3, brick, false);
        cyl(b, 26, 22, 1, 1, 2, s(Blocks.WATER), false);
        b.spawn(ModEntities.GOLDEN_DAWN, 30, 0, 0);
        b.spawn(ModEntities.COMPASS_NOBLE, 3, 1, -3);
    }

    /** Heart-curve test ((u²+v²-1)³ - u²v³ ≤ 0) for the point (x, z) at scale {@code size}. */
    private static boolean heart(int x, int z, double size) {
        double u = z / size;
        double v = x / size + 0.3;
        double q = u * u + v * v - 1.0;
        return q * q * q - u * u * v * v * v <= 0.0;
    }

    // ==================== HEART PALACE ====================
    static void heartPalace(ShipBuilder b, RandomSource rng) {
        BlockState cherry = s(Blocks.CHERRY_PLANKS);
        BlockState quartz = s(Blocks.QUARTZ_BLOCK);
        BlockState pillar = s(Blocks.QUARTZ_PILLAR);
        BlockState pink = s(Blocks.CONCRETE.pink());
        BlockState glass = s(Blocks.STAINED_GLASS_PANE.pink());
        BlockState rim = s(Blocks.PRISMARINE_BRICKS);
        BlockState water = s(Blocks.WATER);
        BlockState blossom = Blocks.CHERRY_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true);
        bigLot(b, 46, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 60);
        // Heart-shaped island in a round moat
        for (int x = -40; x <= 40; x++) {
            if (!b.touches(x, -40, x, 40)) continue;
            for (int z = -40; z <= 40; z++) {
                double d = Math.sqrt(x * x + z * z);
                if (d > 40.0) continue;
                if (heart(x, z, 24.0)) {
                    b.fill(x, -3, z, x, -1, z, s(Blocks.STONE_BRICKS));
                } else if (d > 38.0) {
                    b.set(x, -1, z, rim);
                } else {
                    b.fill(x, -4, z, x, -4, z, s(Blocks.SAND));
                    b.fill(x, -3, z, x, -1, z, water);
                }
            }
        }
        // Bridge from the island's east tip to the edge
        for (int x = -38; x <= 38; x++) {
            if (heart(x, 0, 24.0) && !heart(x + 1, 0, 24.0)) {
                b.fill(x + 1, -1, -2, 40, -1, 2, quartz);
            }
        }
        // Cherry trees around the palace
        for (int k = 0; k < 10; k++) {
            double a = k * Math.PI / 5.0;
            int tx = (int) (Math.cos(a) * 17) - 2;
            int tz = (int) (Math.sin(a) * 17);
            if (heart(tx, tz, 24.0)) {
                b.fill(tx, 0, tz, tx, 4, tz, s(Blocks.CHERRY_LOG));
                sphere(b, tx, 6, tz, 2.8, blossom, false);
            }
        }
        // Three round tiers: {y1, y2, radius}
        for (int[] t : new int[][]{{0, 9, 13}, {9, 17, 10}, {17, 25, 7}}) {
            cyl(b, 0, 0, t[0], t[1], t[2], quartz, true);
            cyl(b, 0, 0, t[0], t[0], t[2] - 0.5, t[0] == 0 ? s(Blocks.SMOOTH_QUARTZ) : cherry, false);
            for (int k = 0; k < 12; k++) {
                double a = k * Math.PI / 6.0;
                int wx = (int) Math.round(Math.cos(a) * t[2]);
                int wz = (int) Math.round(Math.sin(a) * t[2]);
                b.fill(wx, t[0] + 2, wz, wx, t[1] - 2, wz, glass);
            }
            annulus(b, 0, 0, t[1], t[2] - 0.5, t[2] + 1.5, pink);
        }
        cyl(b, 0, 0, 9, 9, 3, AIR, false);
        cyl(b, 0, 0, 17, 17, 3, AIR, false);
        cyl(b, 0, 0, 24, 24, 6.5, cherry, false);
        spiral(b, 0, 0, 1, 24, pillar, cherry);
        // Glass dome with a pink cap
        for (int k = 0; k < 8; k++) {
            cyl(b, 0, 0, 25 + k, 25 + k, Math.sqrt(Math.max(0, 49 - k * k)), k == 7 ? pink : s(Blocks.GLASS),
                    k < 5);
        }
        b.fill(12, 1, -2, 13, 4, 2, AIR); // east door
        // North and south wings
        for (int side = -1; side <= 1; side += 2) {
            int z1 = side * 12, z2 = side * 24;
            b.fill(-8, 0, Math.min(z1, z2), 6, 8, Math.max(z1, z2), quartz);
            b.fill(-7, 1, Math.min(z1, z2) + 1, 5, 7, Math.max(z1, z2) - 1, AIR);
            b.fill(-8, 8, Math.min(z1, z2), 6, 8, Math.max(z1, z2), cherry);
            windows(b, -8, Math.min(z1, z2), 6, Math.max(z1, z2), 3, 3, 3, glass);
            b.fill(-1, 1, z1, 1, 4, z1, AIR);
            for (int x = -6; x <= 4; x += 5) {
                b.set(x, 1, side * 22, s(Blocks.WOOL.pink()));
            }
            b.chest(-6, 1, side * 18, side > 0 ? Direction.NORTH : Direction.SOUTH, "chests/heart_palace", rng);
            b.spawn(ModEntities.ROYAL_HEALER, 0, 1, side * 18);
        }
        // Throne room under the dome
        b.fill(-4, 25, -1, -3, 27, 1, s(Blocks.GOLD_BLOCK));
        b.chest(-5, 25, -3, Direction.EAST, "chests/heart_palace_treasury", rng);
        b.chest(-5, 25, 3, Direction.EAST, "chests/heart_palace_treasury", rng);
        b.spawn(ModEntities.HEART_QUEEN, 0, 25, 0);
        spawnN(b, rng, ModEntities.ROYAL_HEALER, 2, 0, 0, 5, 9);
        // Crypt below with a stair down from the north side
        b.fill(-14, -12, -14, 14, -5, 14, s(Blocks.MOSSY_STONE_BRICKS));
        b.fill(-13, -11, -13, 13, -6, 13, AIR);
        for (int[] p : new int[][]{{-8, -8}, {-8, 8}, {8, -8}, {8, 8}}) {
            b.fill(p[0], -11, p[1], p[0], -6, p[1], s(Blocks.CHISELED_STONE_BRICKS));
        }
        cyl(b, 0, 0, -12, -12, 4, s(Blocks.CRYING_OBSIDIAN), false);
        for (int k = 0; k < 7; k++) {
            b.fill(-6 + k, -k - 1, -16, -6 + k, -k - 1, -14, s(Blocks.STONE_BRICKS));
            b.fill(-6 + k, -k, -16, -6 + k, -k + 2, -14, AIR);
        }
        b.fill(0, -7, -14, 1, -5, -13, AIR);
        b.chest(-12, -11, 0, Direction.EAST, "chests/heart_palace_crypt", rng);
        b.chest(12, -11, 0, Direction.WEST, "chests/heart_palace_crypt", rng);
        spawnN(b, rng, ModEntities.MIDNIGHT_SUN, 3, 0, 0, 7, -11);
        spawnN(b, rng, ModEntities.SPIRIT_GUARDIAN, 2, 0, 0, 10, 1);
        lamp(b, 0, -11, 6);
        lamp(b, 0, -11, -6);
    }
}
