/*
 * Builds a floating island column by column around the builder's origin, then adds springs, trees,
 * huts, a temple and spawned figures through the same ShipBuilder. A seed taken from the origin
 * drives the coast wobble, surface ripples and tree scatter, so one origin always gives the same
 * island; the passed rng feeds only the temple chests. The shore, surface and lake helpers are
 * shared by the terrain pass and the later passes, so trees, huts and springs sit on the surface
 * the terrain pass laid. The temple comes last and overwrites the terrain it covers, clearing its
 * interior to air.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/** The Sky Kingdom — a floating landmass with a lake, trees, huts and a temple, fringed by clouds. */
final class SkyKingdom {
    /** farthest the land reaches from its centre */
    static final int R = 60;

    private SkyKingdom() {}

    private static BlockState defaultState(Block block) {
        return block.defaultBlockState();
    }

    /** shore ring, wobbling so the coast is not a circle */
    private static double edge(double angle, long t) {
        // Base radius 54 plus three sine terms of amplitude 4, 3 and 2, so the shore lies between
        // 45 and 63 blocks out; the seed only shifts the phases of the first two terms.
        return R - 6 + 4.0 * Math.sin(3 * angle + t % 7) + 3.0 * Math.cos(5 * angle + t % 11) + 2.0 * Math.sin(9 * angle);
    }

    /**
     * The dome term is 10 at the centre and falls to 0 about 22 blocks out; the two ripples add up
     * to ±3, so the centre surface lies roughly between 7 and 13.
     */
    private static int top(int dx, int dz, long t) {
        double dome = Math.max(0, R / 6.0 - Math.sqrt(dx * dx + dz * dz) * 0.45);
        return (int) Math.round(dome + 1.6 * Math.sin(dx * 0.11 + t % 5) + 1.4 * Math.cos(dz * 0.09 + t % 3));
    }

    /**
     * t is 1 at the centre and 0 at the shore, so the underside hangs to about -49 (±3) under the
     * centre and rises to -3 at the rim, tapering into a cone.
     */
    private static int bottom(double dist, double e, int dx, int dz) {
        double t = Math.max(0, 1.0 - dist / e);
        return (int) Math.round(-3 - 46.0 * Math.pow(t, 1.3) - 3.0 * Math.sin(dx * 0.3) * Math.cos(dz * 0.27) * t);
    }

    /**
     * An ellipse centred 26 out along dx and 18 back along dz, reaching about 9 blocks along dx
     * and 8 along dz.
     */
    private static boolean lake(int dx, int dz) {
        int ldx = dx - 26, ldz = dz + 18;
        return ldx * ldx + ldz * ldz * 1.4 < 90;
    }

    static void build(ShipBuilder b, RandomSource rng) {
        // Seed for the phase offsets and for the tree scatter, fixed by the origin alone.
        long t = b.origin().asLong() * 31 + 7;
        BoundingBox box = b.clipBox();
        BlockPos o = b.origin();
        // The scan covers 12 blocks beyond R on each side, which is past the widest shore (63)
        // plus the 9-block cloud band; a clip box can only narrow that range.
        int x0 = box == null ? o.getX() - R - 12 : Math.max(o.getX() - R - 12, box.minX());
        int x1 = box == null ? o.getX() + R + 12 : Math.min(o.getX() + R + 12, box.maxX());
        int z0 = box == null ? o.getZ() - R - 12 : Math.max(o.getZ() - R - 12, box.minZ());
        int z1 = box == null ? o.getZ() + R + 12 : Math.min(o.getZ() + R + 12, box.maxZ());
        RandomSource noise = RandomSource.create(t);

        var GRASS = defaultState(Blocks.GRASS_BLOCK);
        var DIRT = defaultState(Blocks.DIRT);
        var STONE = defaultState(Blocks.STONE);
        var WOOL = defaultState(Blocks.WOOL.white());
        var WATER = defaultState(Blocks.WATER);
        var SAND = defaultState(Blocks.SAND);

        for (int wx = x0; wx <= x1; wx++) for (int wz = z0; wz <= z1; wz++) {
            int dx = o.getZ() - wz, dz = wx - o.getX();
            double dist = Math.sqrt(dx * dx + dz * dz);
            double e = edge(Math.atan2(dz, dx), t);
            if (dist > e) {
                // drifting cloud fringe below the rim
                if (dist < e + 9 && (((wx * 73856093L) ^ (wz * 19349663L)) & 7) < 3) {
                    // The hash keeps 3 of its 8 low values, so roughly three columns in eight
                    // inside the band get a wool puff, and one in four of those is two blocks
                    // deep.
                    b.set(dx, -1, dz, WOOL);
                    if (((wx + wz) & 3) == 0) b.set(dx, -2, dz, WOOL);
                }
                continue;
            }
            int top = top(dx, dz, t);
            int bot = bottom(dist, e, dx, dz);
            boolean lakeHere = lake(dx, dz);
            for (int y = bot; y <= top; y++) {
                BlockState s;
                if (y == top) s = lakeHere ? SAND : GRASS;
                else if (y >= top - 3) s = DIRT;
                else {
                    // Ten hash bits give 0..1023: 6 values gold, 2 diamond, 12 iron, 20 coal, 20
                    // andesite and the remaining 964 plain stone.
                    int h = (int) (((wx * 3129871L) ^ (wz * 116129781L) ^ (y * 42317861L)) >>> 8 & 1023);
                    s = h < 6 ? defaultState(Blocks.GOLD_ORE)
                        : h < 8 ? defaultState(Blocks.DIAMOND_ORE)
                        : h < 20 ? defaultState(Blocks.IRON_ORE)
                        : h < 40 ? defaultState(Blocks.COAL_ORE)
                        : h < 60 ? defaultState(Blocks.ANDESITE)
                        : STONE;
                }
                b.set(dx, y, dz, s);
            }
            // This runs after the column fill, so the sand top and the two dirt layers under it
            // become water, leaving a three-deep pool on a sand bed.
            if (lakeHere) {
                for (int y = top - 2; y <= top; y++) b.set(dx, y, dz, WATER);
                b.set(dx, top - 3, dz, SAND);
            }
            // Three air blocks clear anything above the land surface; lake columns are skipped so
            // their water is kept.
            for (int y = top + 1; y <= top + 3; y++) if (!lakeHere) b.set(dx, y, dz, Blocks.AIR.defaultBlockState());
        }

        // three water springs near the rim
        for (double a : new double[]{0.9, 2.6, 4.4}) {
            // Each spring sits one block inside the shore at its angle, as water with a mossy
            // cobblestone block on top.
            int wx = (int) Math.round(Math.cos(a) * (edge(a, t) - 1)), wz = (int) Math.round(Math.sin(a) * (edge(a, t) - 1));
            int top = top(wx, wz, t);
            b.set(wx, top, wz, WATER); b.set(wx, top + 1, wz, defaultState(Blocks.MOSSY_COBBLESTONE));
        }

        // trees: oak and birch
        for (int i = 0; i < 70; i++) {
            double a = noise.nextDouble() * Math.PI * 2;
            // Distances run from 16 to 52; every draw happens even when a tree is skipped, so the
            // random sequence stays the same for every attempt.
            double d = 16 + noise.nextDouble() * (R - 24);
            int tx = (int) Math.round(Math.cos(a) * d), tz = (int) Math.round(Math.sin(a) * d);
            int h = 5 + noise.nextInt(4);
            boolean birch = noise.nextInt(3) == 0;
            // Trees are skipped inside the lake or within 4 blocks of the shore at their angle.
            if (!lake(tx, tz) && !(d > edge(a, t) - 4)) tree(b, tx, top(tx, tz, t) + 1, tz, h, birch);
        }

        // huts in a ring around the centre
        for (int i = 0; i < 6; i++) {
            double a = i * Math.PI / 3 + 0.3;
            // Six huts 60 degrees apart on a 34-block ring, each skipped if its centre falls in
            // the lake.
            int hx = (int) Math.round(Math.cos(a) * 34.0), hz = (int) Math.round(Math.sin(a) * 34.0);
            if (!lake(hx, hz)) {
                hut(b, hx, top(hx, hz, t) + 1, hz);
                // Three blocks out along x is the hut's doorway, so the figure stands in the
                // opening.
                b.spawn(ModEntities.SHANDIAN, hx + 3, top(hx, hz, t) + 1, hz);
            }
        }

        // temple at the centre, built of quartz and gold
        int by = top(0, 0, t) + 1;
        temple(b, rng, by);
    }

    private static void tree(ShipBuilder b, int x, int y, int z, int h, boolean birch) {
        var LOG = defaultState(birch ? Blocks.BIRCH_LOG : Blocks.OAK_LOG);
        var LEAVES = defaultState(birch ? Blocks.BIRCH_LEAVES : Blocks.OAK_LEAVES);
        // Leaves fill a blob of squared radius 6 from two below the crown to one above; the trunk
        // is laid afterwards so it replaces the leaves in its path.
        for (int lx = -2; lx <= 2; lx++) for (int lz = -2; lz <= 2; lz++) for (int ly = -2; ly <= 1; ly++) {
            if (lx * lx + lz * lz + ly * ly <= 6) b.set(x + lx, y + h + ly, z + lz, LEAVES);
        }
        for (int ly = 0; ly < h; ly++) b.set(x, y + ly, z, LOG);
    }

    private static void hut(ShipBuilder b, int x, int y, int z) {
        var LOG = defaultState(Blocks.STRIPPED_SPRUCE_LOG);
        var THATCH = defaultState(Blocks.HAY_BLOCK);
        var FLOOR = defaultState(Blocks.SPRUCE_PLANKS);
        int r = 3;
        for (int dx = -r; dx <= r; dx++) for (int dz = -r; dz <= r; dz++) {
            double dist = Math.sqrt(dx * dx + dz * dz);
            if (dist > r + 0.5) continue;
            b.set(x + dx, y - 1, z + dz, FLOOR);
            // Blocks past 2.5 from the centre form the wall, except the two lowest at (r, 0) that
            // make the doorway; the inside is cleared to air.
            for (int ly = 0; ly < r; ly++) b.set(x + dx, y + ly, z + dz,
                dist > r - 0.5 && !(dx == r && dz == 0 && ly < 2) ? LOG : Blocks.AIR.defaultBlockState());
            // The thatch radius shrinks by one per layer, 3.5, 2.5, 1.5 and 0.5, ending in a
            // single top block.
            for (int ly = r; ly < r + r + 1; ly++) if (dist <= r + 0.5 - (ly - r)) b.set(x + dx, y + ly, z + dz, THATCH);
        }
    }

    private static void temple(ShipBuilder b, RandomSource rng, int y) {
        var GOLD = defaultState(Blocks.GOLD_BLOCK);
        var QUARTZ = defaultState(Blocks.QUARTZ_BLOCK);
        var PILLAR = defaultState(Blocks.QUARTZ_PILLAR);
        var WHITE = defaultState(Blocks.SMOOTH_QUARTZ);
        final int half = 11, height = 9;
        // patterned floor over a quartz plinth
        for (int x = -half; x <= half; x++) for (int z = -half; z <= half; z++) {
            // Gold where |x|+|z| is a multiple of 4 gives a diamond lattice on the floor.
            b.set(x, y - 1, z, (Math.abs(x) + Math.abs(z)) % 4 == 0 ? GOLD : WHITE);
            for (int ly = -6; ly < -1; ly++) b.set(x, y + ly, z, QUARTZ);
        }
        // walls with a colonnade of pillars
        for (int ly = 0; ly < height; ly++) for (int x = -half; x <= half; x++) for (int z = -half; z <= half; z++) {
            boolean wall = Math.abs(x) == half || Math.abs(z) == half;
            // Remainders of negative sums are also 0 on multiples of 3, so pillars repeat every
            // third block all round; the rest of the outer ring is air, leaving an open colonnade.
            boolean column = wall && (x + z) % 3 == 0;
            boolean inner = Math.abs(x) == half - 4 || Math.abs(z) == half - 4;
            // The inner square wall at 7 has gold bands at heights 3 and 7 and a 3-wide, 4-high
            // opening on its +x side; all other cells become air.
            if (column) b.set(x, y + ly, z, PILLAR);
            else if (inner && Math.abs(x) <= half - 4 && Math.abs(z) <= half - 4 && !(x == half - 4 && Math.abs(z) <= 1 && ly < 4))
                b.set(x, y + ly, z, ly % 4 == 3 ? GOLD : QUARTZ);
            else b.set(x, y + ly, z, Blocks.AIR.defaultBlockState());
        }
        // pyramid roof
        for (int r = 0; r <= half - 3; r++) for (int x = -half + r; x <= half - r; x++) for (int z = -half + r; z <= half - r; z++) {
            // Each layer draws only its square rim, except the last at r = 8, which fills a solid
            // 7x7 cap; layers alternate gold and quartz.
            boolean rim = Math.abs(x) == half - r || Math.abs(z) == half - r || r == half - 3;
            if (rim) b.set(x, y + height + r, z, r % 2 == 0 ? GOLD : QUARTZ);
        }
        // One block above the roof cap at y + 17.
        b.set(0, y + height + half - 2, 0, defaultState(Blocks.END_ROD));
        // gold throne and note-block drums
        for (int z = -2; z <= 2; z++) b.set(-half + 5, y, z, GOLD);
        b.set(-half + 5, y + 1, 0, GOLD);
        for (int[] p : new int[][]{{-half + 6, -4}, {-half + 6, 4}, {-half + 8, -5}, {-half + 8, 5}})
            b.set(p[0], y, p[1], defaultState(Blocks.NOTE_BLOCK));
        // loot chests
        b.chest(-half + 5, y, -3, Direction.SOUTH, "chests/sky_kingdom", rng);
        b.chest(-half + 5, y, 3, Direction.SOUTH, "chests/sky_kingdom", rng);
        b.chest(half - 2, y, half - 2, Direction.SOUTH, "chests/sky_kingdom", rng);
        // the guardians
        b.spawn(ModEntities.THUNDER_LORD, -half + 8, y, 0);
        // The four priests take the corners at x and z of ±9, between the colonnade and the inner
        // wall.
        for (int i = 0; i < 4; i++) b.spawn(ModEntities.SKY_PRIEST, half - 2 - (i % 2) * 18, y, i < 2 ? -half + 2 : half - 2);
    }
}
