/*
 * Builds five anime landmark sites by placing blocks, chests and entity spawns through a
 * ShipBuilder, using coordinates relative to a local origin with ground at y=0 and road or floor
 * layers at y=-1. build picks the builder matching the id, records a hit with WorldGenStats and
 * reports success; any other id is passed on to Wave42Builds. Each builder lays its ground with
 * AnimeLandmarks.bigLot first and then stacks structures on top. Openings are carved by filling
 * air after the walls they cut, so those steps must stay in that order. Every random choice draws
 * from the one RandomSource passed in.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Anime landmark builds: Rukongai, Reiokyu, Menos Forest, Fake Karakura, Inner World; other ids go to Wave42Builds. */
final class Wave41Builds {

    private Wave41Builds() {
    }

    /**
     * Returns true for the five ids handled here; for any other id it returns Wave42Builds' answer
     * unchanged, and the WorldGenStats hit below is skipped for that id.
     */
    static boolean build(String id, ShipBuilder b, RandomSource rng) {
        switch (id) {
            case "rukongai" -> rukongai(b, rng);
            case "reiokyu" -> reiokyu(b, rng);
            case "menos_forest" -> menosForest(b, rng);
            case "fake_karakura" -> fakeKarakura(b, rng);
            case "inner_world" -> innerWorld(b, rng);
            default -> {
                return Wave42Builds.build(id, b, rng);
            }
        }
        WorldGenStats.hit(id);
        return true;
    }

    /** Tiny district shack: plank walls, log corners, stepped hay roof, coarse dirt floor. */
    private static void shack(ShipBuilder b, int x, int z, int w, int d, RandomSource rng) {
        // Covers x..x+w and z..z+d inclusive, so the footprint is (w+1) by (d+1); the rng draws
        // here advance the same sequence the caller uses for sizes.
        BlockState wall = AnimeLandmarks.s(rng.nextBoolean() ? Blocks.SPRUCE_PLANKS : Blocks.OAK_PLANKS);
        BlockState beam = AnimeLandmarks.s(Blocks.STRIPPED_SPRUCE_LOG);
        BlockState roof = AnimeLandmarks.s(Blocks.HAY_BLOCK);
        b.fill(x, 0, z, x + w, 0, z + d, AnimeLandmarks.s(Blocks.COARSE_DIRT));
        AnimeLandmarks.shell(b, x, 1, z, x + w, 3, z + d, wall);
        for (int[] c : new int[][]{{x, z}, {x + w, z}, {x, z + d}, {x + w, z + d}}) b.fill(c[0], 1, c[1], c[0], 3, c[1], beam);
        // Each roof layer rises one level and shrinks one block per side, starting with a
        // one-block overhang. With w=5 and d=4, min/2=2 gives three layers at y=4, 5 and 6, the
        // top one spanning x+1..x+4 and z+1..z+3.
        for (int i = 0; i <= Math.min(w, d) / 2; i++) {
            b.fill(x - 1 + i, 4 + i, z - 1 + i, x + w + 1 - i, 4 + i, z + d + 1 - i, roof);
        }
        // Doorway in the wall at x, midway along the depth (d=4 puts it at z+2), two blocks high.
        b.fill(x, 1, z + d / 2, x, 2, z + d / 2, Blueprints.AIR); // door
        b.set(x + w - 1, 1, z + 1, AnimeLandmarks.s(Blocks.BARREL));
    }

    static void rukongai(ShipBuilder b, RandomSource rng) {
        BlockState road = AnimeLandmarks.s(Blocks.DIRT_PATH);
        BlockState dirt = AnimeLandmarks.s(Blocks.DIRT);
        BlockState grass = AnimeLandmarks.s(Blocks.GRASS_BLOCK);
        int half = 40;
        AnimeLandmarks.bigLot(b, half, dirt, grass, 24);
        // Main street + cross street
        b.fill(-half, -1, -2, half, -1, 2, road);
        b.fill(-2, -1, -half, 2, -1, half, road);
        for (int[] s : new int[][]{{8, 6}, {16, 6}, {24, 8}, {8, -14}, {18, -16}, {28, -12}, {-16, 6}, {-26, 8}, {-34, 6},
                {-14, -14}, {-26, -16}, {6, 20}, {16, 26}, {-12, 24}}) {
            // Widths come out 5 to 7 and depths 4 to 5; the chest positions below land inside the
            // shacks at (8,6) and (-16,6).
            shack(b, s[0], s[1], 5 + rng.nextInt(3), 4 + rng.nextInt(2), rng);
        }
        b.chest(9, 1, 7, Direction.SOUTH, "chests/rukongai", rng);
        b.chest(-15, 1, 7, Direction.SOUTH, "chests/rukongai", rng);
        // Central fountain
        AnimeLandmarks.cyl(b, 0, 0, 0, 1, 1.6, AnimeLandmarks.s(Blocks.COBBLESTONE), true);
        b.set(0, 0, 0, AnimeLandmarks.s(Blocks.WATER));
        // A few scrawny trees
        for (int i = 0; i < 3; i++) {
            // Trees stand at x=-8, 8, 24 and z=12, 16, 20, with trunks up to y=3 and leaves
            // centred two above.
            b.fill(-8 + i * 16, 0, 12 + i * 4, -8 + i * 16, 3, 12 + i * 4, AnimeLandmarks.s(Blocks.OAK_LOG));
            AnimeLandmarks.sphere(b, -8 + i * 16, 5, 12 + i * 4, 2.4, AnimeLandmarks.LEAVES, false);
            b.set(-7 + i * 16, 4, 12 + i * 4, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.orange()));
        }
        // Round walled hall to the west under a tapering tiled roof
        int dx = -26;
        int dz = -2;
        AnimeLandmarks.cyl(b, dx, dz, 0, 0, 7.0, AnimeLandmarks.s(Blocks.SMOOTH_STONE), false);
        AnimeLandmarks.cyl(b, dx, dz, 1, 5, 7.0, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), true);
        // The roof radius drops 1.3 per level, from 7.5 at y=6 to 1.0 at y=11, so it tapers to a
        // point.
        for (int i = 0; i <= 5; i++) {
            AnimeLandmarks.cyl(b, dx, dz, 6 + i, 6 + i, 7.5 - i * 1.3,
                    AnimeLandmarks.s(Blocks.DEEPSLATE_TILES), false);
        }
        // Cuts through the hall wall at radius 7 on its +x side, three wide and three tall.
        b.fill(dx + 7, 1, dz - 1, dx + 7, 3, dz + 1, Blueprints.AIR); // entry gate
        // r takes only -1 and 1, placing pillars at dz-9 and dz+9, each a 3x3 shaft to y=10, a 5x5
        // cap at y=11..13 and a spire to y=16.
        for (int r = -1; r <= 1; r += 2) { // minaret-ish pillars beside it
            b.fill(dx - 1, 0, dz + r * 9 - 1, dx + 1, 10, dz + r * 9 + 1,
                    AnimeLandmarks.s(Blocks.STONE));
            b.fill(dx - 2, 11, dz + r * 9 - 2, dx + 2, 13, dz + r * 9 + 2,
                    AnimeLandmarks.s(Blocks.STONE));
            b.fill(dx, 14, dz + r * 9, dx, 16, dz + r * 9, AnimeLandmarks.s(Blocks.STONE));
        }
        b.fill(dx, 12, dz - 7, dx, 15, dz + 7, AnimeLandmarks.s(Blocks.WOOL.white()));
        // z%4 is 0 for -4, 0 and 4, which go at y=13, while -6, -2, 2 and 6 go at y=14, giving a
        // staggered row.
        for (int z = -6; z <= 6; z += 2) { // red cloth banners on the white wall
            b.set(dx, 13 + (z % 4 == 0 ? 0 : 1), dz + z, AnimeLandmarks.s(Blocks.WOOL.red()));
        }
        // Rising gold-and-blackstone ramp with TNT at its foot
        for (int i = 0; i < 12; i++) {
            // The centre steps one block in x every two levels (x from dx-10 to dx-5) while y
            // rises 1 to 12; i=0, 3, 6 and 9 are gold.
            AnimeLandmarks.cyl(b, dx - 10 + i / 2, dz + 14, 1 + i, 1 + i, 2.2,
                    i % 3 == 0 ? AnimeLandmarks.s(Blocks.GOLD_BLOCK) : AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE),
                    true);
        }
        b.fill(dx - 11, 0, dz + 12, dx - 7, 0, dz + 16, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE));
        // Set after the ramp, so it replaces the centre of the lowest disk at the same spot.
        b.set(dx - 10, 1, dz + 14, AnimeLandmarks.s(Blocks.TNT));
        // Vault chest inside the hall
        b.chest(dx - 4, 1, dz, Direction.EAST, "chests/rukongai_vault", rng);
        b.set(dx - 2, 1, dz + 3, AnimeLandmarks.s(Blocks.HAY_BLOCK));
        AnimeLandmarks.spawnN(b, rng, ModEntities.SOUL_REAPER, 2, 0, 0, 20, 0);
        AnimeLandmarks.spawnN(b, rng, ModEntities.HOLLOW, 1, 30, 30, 4, 0);
    }

    static void reiokyu(ShipBuilder b, RandomSource rng) {
        BlockState wall = AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ);
        BlockState trim = AnimeLandmarks.s(Blocks.QUARTZ_BRICKS);
        BlockState col = AnimeLandmarks.s(Blocks.QUARTZ_PILLAR);
        BlockState roof = AnimeLandmarks.s(Blocks.RED_NETHER_BRICKS);
        BlockState tile = AnimeLandmarks.s(Blocks.DEEPSLATE_TILES);
        BlockState gold = AnimeLandmarks.s(Blocks.GOLD_BLOCK);
        BlockState glass = AnimeLandmarks.s(Blocks.GLASS);
        BlockState plaster = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white());
        int half = 36;
        AnimeLandmarks.bigLot(b, half, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 70);
        // Central sky tower — spiral stair around the outside
        AnimeLandmarks.cyl(b, 0, 0, 0, 34, 7.0, wall, false);
        for (int i = 0; i < 8; i++) { // stairhead columns
            double a = i * Math.PI / 4.0;
            // Eight columns at 45° steps on radius 7; for i=1, cos and sin times 7 give 4.95,
            // which rounds to (5, 5).
            b.fill((int) Math.round(Math.cos(a) * 7), 0, (int) Math.round(Math.sin(a) * 7),
                    (int) Math.round(Math.cos(a) * 7), 34, (int) Math.round(Math.sin(a) * 7), col);
        }
        // Stairway winding around the tower
        spiralUp(b, 9, 0, 34, AnimeLandmarks.s(Blocks.QUARTZ_STAIRS));
        b.fill(10, -1, -4, 18, -1, 4, trim); // bridge jutting into the city
        AnimeLandmarks.cyl(b, 14, 0, 0, 0, 3.0, gold, true); // bridge lamp
        // Main hall deck at the top
        AnimeLandmarks.cyl(b, 0, 0, 35, 35, 26.0, trim, false);
        AnimeLandmarks.annulus(b, 0, 0, 36, 25.0, 26.0, AnimeLandmarks.s(Blocks.QUARTZ_SLAB));
        // Three stacked mansion tiers, each smaller than the one below
        for (int tier = 0; tier < 3; tier++) {
            // Tiers have half-widths 8, 6 and 4 and floors at y=36, 42 and 48; each gold eave at
            // y+5 runs two blocks beyond its walls, just below the next floor.
            int s = 8 - tier * 2;
            int y = 36 + tier * 6;
            b.fill(-s, y, -s, s, y, s, wall);
            AnimeLandmarks.shell(b, -s, y + 1, -s, s, y + 4, s, plaster);
            for (int[] c : new int[][]{{-s, -s}, {s, -s}, {-s, s}, {s, s}}) {
                b.fill(c[0], y + 1, c[1], c[0], y + 4, c[1], roof);
            }
            AnimeLandmarks.windows(b, -s, -s, s, s, y + 2, 2, 3, glass);
            b.fill(-s - 2, y + 5, -s - 2, s + 2, y + 5, s + 2, gold); // gold eaves rim
        }
        // Opens the east wall (x=8) of the lowest tier at floor level y=37.
        b.fill(8, 37, -1, 8, 39, 1, Blueprints.AIR); // door of the lowest mansion
        b.fill(-1, 37, -1, 1, 37, 1, gold);
        b.chest(-5, 37, 0, Direction.EAST, "chests/reiokyu_vault", rng);
        String[] houses = {"ichibe", "tenjiro", "kirio", "senjumaru", "oetsu"};
        for (int i = 0; i < houses.length; i++) {
            // Five houses 72° apart on radius 18, offset by 0.3 rad; for i=0 this gives (17, 5).
            double a = i * Math.PI * 2 / houses.length + 0.3;
            int hx = (int) Math.round(Math.cos(a) * 18);
            int hz = (int) Math.round(Math.sin(a) * 18);
            Wave40Builds.houseAt(b, hx - 3, 35, hz - 3, 6, 6, plaster, AnimeLandmarks.s(Blocks.STRIPPED_CHERRY_LOG), tile, glass);
            b.chest(hx - 2, 36, hz - 2, Direction.SOUTH, "chests/reiokyu", rng);
            // Tenjiro's house gets a pool, Oetsu's a forge
            if (houses[i].equals("tenjiro")) {
                // The pool lies on the +x side of the house: a brick base at y=34, water at y=35
                // over the same 5x5 area, and a brick edge along z=hz-3.
                b.fill(hx + 5, 34, hz - 2, hx + 9, 34, hz + 2, AnimeLandmarks.s(Blocks.STONE_BRICKS));
                b.fill(hx + 5, 35, hz - 2, hx + 9, 35, hz + 2, AnimeLandmarks.s(Blocks.WATER));
                b.fill(hx + 4, 35, hz - 3, hx + 10, 35, hz - 3, AnimeLandmarks.s(Blocks.STONE_BRICKS));
            }
            if (houses[i].equals("oetsu")) {
                b.set(hx + 5, 36, hz, AnimeLandmarks.s(Blocks.BLAST_FURNACE));
                b.set(hx + 6, 36, hz, AnimeLandmarks.s(Blocks.ANVIL));
                b.set(hx + 5, 36, hz + 1, AnimeLandmarks.s(Blocks.LAVA_CAULDRON));
            }
        }
        for (int i = 0; i < 10; i++) { // city-square lanterns
            // Ten lamps 36° apart on radius 24, just inside the deck rim at 25.
            double a = i * Math.PI / 5.0;
            AnimeLandmarks.lamp(b, (int) Math.round(Math.cos(a) * 24), 36, (int) Math.round(Math.sin(a) * 24));
        }
    }

    /** Helical run of blocks around the origin, one per level, with headroom cleared above each. */
    private static void spiralUp(ShipBuilder b, int radius, int yFrom, int yTo, BlockState step) {
        for (int y = yFrom; y <= yTo; y++) {
            // At radius 9, y=0 lands at (9, 0) and y=6 at (0, 9); the 0..34 run used for the tower
            // covers about 1.4 turns.
            double a = y * Math.PI * 2 / 24.0; // one full turn every 24 levels
            int x = (int) Math.round(Math.cos(a) * radius);
            int z = (int) Math.round(Math.sin(a) * radius);
            b.set(x, y, z, step);
            // Clears one block of headroom per step; the next step usually sits at a different
            // x,z, so this air is kept.
            b.set(x, y + 1, z, Blueprints.AIR);
        }
    }

    static void menosForest(ShipBuilder b, RandomSource rng) {
        BlockState sand = AnimeLandmarks.s(Blocks.SAND);
        BlockState bone = AnimeLandmarks.s(Blocks.QUARTZ_BLOCK);
        BlockState bonePillar = AnimeLandmarks.s(Blocks.QUARTZ_PILLAR);
        BlockState sandstone = AnimeLandmarks.s(Blocks.SANDSTONE);
        int y0 = -26;
        int half = 34;
        AnimeLandmarks.bigLot(b, half, AnimeLandmarks.s(Blocks.SANDSTONE), sand, 20);
        // Opening in the surface and the hollow chamber beneath it
        AnimeLandmarks.cyl(b, 0, 0, -1, -1, 8.0, Blueprints.AIR, false);
        // Carves a chamber of radius 30 from y=-2 down to y0, under the smaller radius-8 surface
        // opening.
        for (int y = -2; y >= y0; y--) {
            AnimeLandmarks.cyl(b, 0, 0, y, y, half - 4.0, Blueprints.AIR, false);
        }
        // The sand floor lies one level below y0, so the spires and chests placed at y0 stand on
        // it.
        b.fill(-half + 3, y0 - 1, -half + 3, half - 3, y0 - 1, half - 3, sand);
        AnimeLandmarks.cyl(b, 0, 0, y0, -2, half - 3.0, sandstone, true); // chamber wall
        // Skeletal forest: bone spires and reaching ribs
        for (int i = 0; i < 26; i++) {
            // nextInt(53) gives 0..52, so positions span -26..26.
            int x = -26 + rng.nextInt(53);
            int z = -26 + rng.nextInt(53);
            // Skipped draws are not retried, so fewer than 26 spires can appear.
            if (Math.abs(x) < 6 && Math.abs(z) < 6) continue; // keep the hub open
            int h = 8 + rng.nextInt(14);
            b.fill(x, y0, z, x, y0 + h, z, bonePillar);
            for (int seg = 0; seg < 3; seg++) {
                // seg*h/6 is worked out left to right in integer maths; for h=12, ribs start at
                // y0+6, y0+8 and y0+10.
                int yy = y0 + h / 2 + seg * h / 6;
                int ox = rng.nextInt(3) - 1;
                int oz = rng.nextInt(3) - 1;
                // Forces a nonzero lean so each rib steps outward diagonally as it rises.
                if (ox == 0 && oz == 0) ox = 1;
                for (int s = 1; s <= 3; s++) b.set(x + ox * s, yy + s, z + oz * s, bone);
            }
            b.set(x, y0 + h + 1, z, bone);
        }
        // Sand ramp climbing out of the chamber to the east
        for (int i = 0; i < 26; i++) {
            // Each step is one level higher, up to y=-1 at i=25, and the western edge moves from
            // x=20 to x=28 every three steps.
            b.fill(20 + i / 3, y0 + i, -2, half - 4, y0 + i, 2, sand);
        }
        b.chest(-3, y0, 3, Direction.NORTH, "chests/menos_forest", rng);
        b.chest(3, y0, -3, Direction.SOUTH, "chests/menos_forest", rng);
        AnimeLandmarks.spawnN(b, rng, ModEntities.HOLLOW, 4, 0, 0, 18, y0);
        b.spawn(ModEntities.MENOS_GRANDE, -14, y0, -14);
        AnimeLandmarks.spawnN(b, rng, ModEntities.ADJUCHAS, 3, 0, 0, 16, y0);
        b.spawn(ModEntities.METASTACIA, 12, y0, 10);
    }

    static void fakeKarakura(ShipBuilder b, RandomSource rng) {
        BlockState road = AnimeLandmarks.s(Blocks.CONCRETE.gray());
        BlockState floor = AnimeLandmarks.s(Blocks.SMOOTH_STONE);
        BlockState grass = AnimeLandmarks.s(Blocks.GRASS_BLOCK);
        BlockState glass = AnimeLandmarks.s(Blocks.GLASS);
        BlockState white = AnimeLandmarks.s(Blocks.CONCRETE.white());
        BlockState beige = AnimeLandmarks.s(Blocks.CONCRETE.lightGray());
        int half = 44;
        AnimeLandmarks.bigLot(b, half, AnimeLandmarks.s(Blocks.STONE), grass, 40);
        // Street grid
        for (int i = -40; i <= 40; i += 16) {
            b.fill(-half, -1, i - 2, half, -1, i + 2, road);
            b.fill(i - 2, -1, -half, i + 2, -1, half, road);
        }
        // The town: apartment blocks between the streets, centre left free
        for (int bx = -32; bx <= 32; bx += 16) {
            for (int bz = -32; bz <= 32; bz += 16) {
                // Leaves the centre lot empty for the pit; 24 buildings remain.
                if (Math.abs(bx) + Math.abs(bz) == 0) continue;
                int blockH = 6 + rng.nextInt(14);
                int fw = 4 + rng.nextInt(2);
                BlockState facade = rng.nextBoolean() ? white : beige;
                b.fill(bx - fw, 0, bz - fw, bx + fw, 0, bz + fw, floor);
                AnimeLandmarks.shell(b, bx - fw, 1, bz - fw, bx + fw, blockH, bz + fw, facade);
                b.fill(bx - fw, blockH + 1, bz - fw, bx + fw, blockH + 1, bz + fw,
                        AnimeLandmarks.s(Blocks.CONCRETE.gray()));
                // Window rows every three levels from y=2; blockH=6 gives rows at 2 and 5.
                for (int yy = 2; yy < blockH; yy += 3) {
                    AnimeLandmarks.windows(b, bx - fw, bz - fw, bx + fw, bz + fw, yy, 1, 2, glass);
                }
                // Two-high doorway in the west wall, at the building's centre line.
                b.fill(bx - fw, 1, bz, bx - fw, 2, bz, Blueprints.AIR);
            }
        }
        // Quartz pillars at the four corners
        for (int[] c : new int[][]{{38, 38}, {-38, 38}, {38, -38}, {-38, -38}}) {
            AnimeLandmarks.cyl(b, c[0], c[1], 0, 28, 2.5, AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ), false);
            AnimeLandmarks.cyl(b, c[0], c[1], 29, 29, 3.5, AnimeLandmarks.s(Blocks.CHISELED_QUARTZ_BLOCK), false);
            b.set(c[0], 30, c[1], AnimeLandmarks.s(Blocks.SEA_LANTERN));
        }
        // The crack in the world: a deepslate-rimmed pit at the town centre
        AnimeLandmarks.cyl(b, 0, 0, -1, -1, 7.0, AnimeLandmarks.s(Blocks.COBBLED_DEEPSLATE), false);
        AnimeLandmarks.cyl(b, 0, 0, -2, -2, 4.0, AnimeLandmarks.s(Blocks.COBBLED_DEEPSLATE), false);
        // Placed after the rim disks, so it opens a 7x7 hole at y=-1 that shows the radius-4 disk
        // below while leaving the outer ring.
        b.fill(-3, -1, -3, 3, -1, 3, Blueprints.AIR);
        b.chest(5, 0, 5, Direction.NORTH, "chests/fake_karakura", rng);
        b.chest(-5, 0, -5, Direction.SOUTH, "chests/fake_karakura", rng);
        AnimeLandmarks.spawnN(b, rng, ModEntities.ARRANCAR, 3, 0, 0, 20, 0);
        AnimeLandmarks.spawnN(b, rng, ModEntities.SOUL_REAPER, 3, 0, 0, 20, 0);
    }

    static void innerWorld(ShipBuilder b, RandomSource rng) {
        BlockState sky = AnimeLandmarks.s(Blocks.STAINED_GLASS.lightBlue());
        BlockState rubble = AnimeLandmarks.s(Blocks.CONCRETE.lightGray());
        BlockState beam = AnimeLandmarks.s(Blocks.CONCRETE.gray());
        BlockState grass = AnimeLandmarks.s(Blocks.GRASS_BLOCK);
        int half = 40;
        AnimeLandmarks.bigLot(b, half, AnimeLandmarks.s(Blocks.STONE), grass, 30);
        // Glass building husks with concrete frames, of varying height
        int[][] husks = {{-34, -30, 70, 9}, {-34, -16, 60, 7}, {-30, -4, 64, 10}, {-34, 12, 70, 8}, {-30, 26, 56, 9}};
        for (int[] s : husks) {
            int x0 = s[0];
            int z0 = s[1];
            int w = s[2];
            int d = s[3];
            int h = 5 + rng.nextInt(3);
            b.fill(x0, 0, z0, x0 + w, h, z0 + d, sky); // solid glass block, hollowed below
            // Posts span the full depth, but the air fill below hollows their inner parts, leaving
            // them only in the outer walls.
            for (int x = x0; x <= x0 + w; x += 4) b.fill(x, 0, z0, x, h, z0 + d, rubble);
            for (int z = z0; z <= z0 + d; z += 3) b.fill(x0, h, z, x0 + w, h, z, rubble);
            b.fill(x0, h + 1, z0, x0 + w, h + 1, z0 + d, rubble);
            // Hollows up to y=h-1, so the row of rubble beams at y=h and the roof at h+1 stay.
            b.fill(x0 + 1, 1, z0 + 1, x0 + w - 1, h - 1, z0 + d - 1, Blueprints.AIR);
        }
        // Tall pole with a small platform on top
        b.fill(0, 9, 0, 0, 22, 0, beam);
        b.fill(-1, 22, -1, 1, 22, 1, rubble);
        b.chest(2, 10, 2, Direction.NORTH, "chests/inner_world", rng);
        // Spawns one level above the platform at y=22.
        b.spawn(ModEntities.ZANGETSU_OSSAN, 0, 23, 0);
        b.spawn(ModEntities.WHITE_ICHIGO, 12, 10, 18);
        b.spawn(ModEntities.TENSA_SPIRIT, -12, 10, -10);
    }
}
