/*
 * Builds four island landmarks into a ShipBuilder by placing boxes, single blocks, chests and mob
 * spawns at fixed local coordinates, with some layouts varied by the shared RandomSource. build is
 * the entry point: it turns a key into one of the four builders and hands any other key on to
 * DarkContinentBuilds. Most structures follow one pattern: fill a solid box, fill a box one block
 * smaller with air to leave walls, then cut doors and add floors. Air cuts and floors must come
 * after the shell they modify, so the order of fills matters.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;

/** Anime island landmarks 10 — Shell's Town, Cocoyasi, Peijin, Blue Rose HQ. */
final class AnimeLandmarks10 {

    private AnimeLandmarks10() {}

    /**
     * Only the four keys handled here are counted in WorldGenStats, and the count happens after
     * the structure is built; for any other key, the result of DarkContinentBuilds.build is
     * returned unchanged and nothing is counted here.
     */
    static boolean build(String key, ShipBuilder b, RandomSource r) {
        switch (key) {
            case "shells_town" -> shellsTown(b, r);
            case "cocoyasi_village" -> cocoyasi(b, r);
            case "peijin" -> peijin(b, r);
            case "blue_rose_hq" -> blueRoseHq(b, r);
            default -> {
                return DarkContinentBuilds.build(key, b, r);
            }
        }
        WorldGenStats.hit(key);
        return true;
    }

    /** Marine base: marine fort wing + the coast town. */
    static void shellsTown(ShipBuilder b, RandomSource r) {
        var white = AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ);
        var wood = AnimeLandmarks.s(Blocks.SPRUCE_PLANKS);
        var slab = AnimeLandmarks.s(Blocks.QUARTZ_SLAB);
        var roofR = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red());
        var roofB = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.blue());
        // the command building + town
        AnimeLandmarks.bigLot(b, 46, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 40);
        b.fill(-8, -1, -40, 8, -1, -2, AnimeLandmarks.s(Blocks.STONE_BRICKS)); // dock road
        // command building: white quartz with blue trim
        AnimeLandmarks5.curtain(b, 20, 6, white, slab);
        // Clears a gap five blocks wide and four high at x=20 through whatever the curtain call
        // placed, so it must stay after that call.
        b.fill(20, 1, -2, 20, 4, 2, Blueprints.AIR);
        b.fill(-12, 0, -10, 4, 22, 10, white);
        b.fill(-11, 1, -9, 3, 21, 9, Blueprints.AIR);
        // This box covers the whole footprint after the hollowing, so it also forms a solid
        // two-layer floor inside at y 12–13, not just an outer band.
        b.fill(-12, 12, -10, 4, 13, 10, AnimeLandmarks.s(Blocks.CONCRETE.blue()));
        b.fill(4, 1, -1, 4, 3, 1, Blueprints.AIR);
        AnimeLandmarks.windows(b, -12, -10, 4, 10, 4, 2, 4, AnimeLandmarks.s(Blocks.GLASS));
        AnimeLandmarks.windows(b, -12, -10, 4, 10, 16, 2, 4, AnimeLandmarks.s(Blocks.GLASS));
        // Places floors at y=7, 14 and 21.
        for (int y = 7; y <= 21; y += 7) b.fill(-11, y, -9, 3, y, 9, wood);
        // Cycles through the four corner positions, rising one block per step: y=0 gives
        // (-10,1,-8), y=1 gives (2,2,-8), y=2 gives (-10,3,8), y=3 gives (2,4,8), and then it
        // repeats. Because it runs after the floors, a stair replaces any floor block it lands on.
        for (int y = 0; y < 20; y++)
            b.set(-10 + (y % 2) * 12, 1 + y, -8 + ((y / 2) % 2) * 16, AnimeLandmarks.s(Blocks.STONE_BRICK_STAIRS));
        // Sits at y=23, one above the shell's solid top layer at y=22.
        b.fill(-12, 23, -10, 4, 23, 10, AnimeLandmarks.s(Blocks.STONE_BRICKS)); // helipad
        // flagpole + weapons rack
        b.fill(-6, 24, -2, -2, 32, 2, AnimeLandmarks.s(Blocks.SMOOTH_STONE));
        b.fill(-5, 33, -1, -3, 36, 1, AnimeLandmarks.s(Blocks.SMOOTH_STONE));
        b.fill(-1, 28, -1, 3, 29, 1, AnimeLandmarks.s(Blocks.SMOOTH_STONE));
        b.fill(4, 26, -1, 4, 31, 1, AnimeLandmarks.s(Blocks.IRON_BLOCK));
        // weapons vault behind the desk zone
        b.chest(-10, 24, 0, Direction.EAST, "chests/shells_town_vault", r); b.spawn(ModEntities.AXE_HAND_CAPTAIN, 0, 24, 0);
        // garrison + general quarters
        b.spawn(ModEntities.SPOILED_LIEUTENANT, -6, 8, 2);
        AnimeLandmarks.spawnN(b, r, ModEntities.SHELLS_MARINE, 6, 12, 0, 6, 0);
        // training dummies + weapon rack
        b.fill(14, 0, 12, 14, 3, 12, AnimeLandmarks.s(Blocks.STRIPPED_OAK_LOG));
        b.fill(13, 2, 12, 15, 2, 12, AnimeLandmarks.s(Blocks.STRIPPED_OAK_LOG));
        b.chest(16, 0, 12, Direction.WEST, "chests/shells_town", r);
        // the sleepy coast town
        int[][] houses = {{30, -30}, {30, -16}, {30, 16}, {30, 30}, {-30, -30}, {-30, -16}, {-30, 16}, {-30, 30}, {0, 34}, {0, -34}};
        // Even indices get the red roof and odd indices the blue one.
        for (int i = 0; i < houses.length; i++) {
            AnimeLandmarks5.house(b, houses[i][0], houses[i][1], 4, 3, 6,
                    AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), wood, i % 2 == 0 ? roofR : roofB, wood);
        }
        // Steps by three, so only houses 0, 3, 6 and 9 get a chest, placed one block south of the
        // house origin.
        for (int i = 0; i < houses.length; i += 3)
            b.chest(houses[i][0], 1, houses[i][1] + 1, Direction.SOUTH, "chests/shells_town", r);
        // market stall on the coast path
        b.fill(26, 0, -4, 34, 0, 4, AnimeLandmarks.s(Blocks.OAK_PLANKS));
        for (int z = -3; z <= 3; z += 3) AnimeLandmarks5.desk(b, 30, 1, z, AnimeLandmarks.s(Blocks.OAK_LOG), AnimeLandmarks.s(Blocks.OAK_SLAB));
    }

    /** East Blue village with the Arlong Park fortress to the west. */
    static void cocoyasi(ShipBuilder b, RandomSource r) {
        var plank = AnimeLandmarks.s(Blocks.OAK_PLANKS);
        var log = AnimeLandmarks.s(Blocks.OAK_LOG);
        var terracotta = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.orange());
        AnimeLandmarks.s(Blocks.COBBLESTONE);
        AnimeLandmarks.bigLot(b, 44, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 30);
        b.fill(-40, -1, -2, 40, -1, 2, AnimeLandmarks.s(Blocks.DIRT_PATH)); // main path
        // tangerine grove
        for (int x = 12; x <= 36; x += 6)
            for (int z = 10; z <= 34; z += 6) {
                // The grid is x and z in 12, 18, 24, 30, 36, which makes 25 trees. Each tree draws
                // 12 random values for its fruit, so changing the grid shifts every later use of
                // r, including the spawns.
                b.fill(x, 0, z, x, 2, z, log);
                AnimeLandmarks.sphere(b, x, 4, z, 2.2, AnimeLandmarks.s(Blocks.OAK_LEAVES), false);
                for (int i = 0; i < 4; i++)
                    b.set(x + r.nextInt(5) - 2, 3 + r.nextInt(3), z + r.nextInt(5) - 2, AnimeLandmarks.s(Blocks.CONCRETE.orange()));
            }
        // Nojiko's house + village houses
        AnimeLandmarks5.house(b, 6, 24, 4, 3, 6, plank, log, terracotta, plank);
        b.chest(6, 1, 25, Direction.SOUTH, "chests/cocoyasi_village_vault", r);
        int[][] houses = {{-30, -12}, {-18, -12}, {-6, -12}, {-30, 12}, {-18, 12}, {-6, 14}};
        for (int i = 0; i < houses.length; i++) {
            AnimeLandmarks5.house(b, houses[i][0], houses[i][1], 4, 3, 6,
                    AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), log, terracotta, plank);
        }
        // Chests go to houses 0, 2 and 4 only.
        for (int i = 0; i < houses.length; i += 2)
            b.chest(houses[i][0], 1, houses[i][1] + 1, Direction.SOUTH, "chests/cocoyasi_village", r);
        // the pole with a yellow cross and red centre on top
        b.fill(-12, 0, 0, -12, 5, 0, log);
        // Traced: i=0 gives x -11, z 0; i=1 gives x -12, z 1; i=2 gives x -13, z 0; i=3 gives x
        // -12, z -1. These are the four arms of a cross at y=6, and the next line fills its
        // centre.
        for (int i = 0; i < 4; i++) b.set(-12 + (i % 2 == 0 ? (i == 0 ? 1 : -1) : 0), 6, (i % 2 == 1 ? (i == 1 ? 1 : -1) : 0), AnimeLandmarks.s(Blocks.WOOL.yellow()));
        b.set(-12, 6, 0, AnimeLandmarks.s(Blocks.WOOL.red()));
        AnimeLandmarks.spawnN(b, r, ModEntities.COCOYASI_VILLAGER, 6, -18, 0, 14, 0);
        // Arlong Park — a prismarine sea fortress far to the west, with grunts
        var prismarine = AnimeLandmarks.s(Blocks.PRISMARINE_BRICKS);
        b.fill(-42, 0, -36, -26, 6, -24, prismarine);
        b.fill(-41, 1, -35, -27, 5, -25, Blueprints.AIR);
        // The roof extends one block past the walls on every side.
        b.fill(-43, 7, -37, -25, 7, -23, AnimeLandmarks.s(Blocks.DARK_PRISMARINE)); // roof
        // Cuts the door in the east wall at x=-26.
        b.fill(-26, 1, -31, -26, 3, -29, Blueprints.AIR); // dock door
        b.set(-34, 8, -30, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.blue())); // fish emblem
        b.chest(-40, 1, -30, Direction.EAST, "chests/cocoyasi_village", r);
        b.spawn(ModEntities.KARATE_FISHMAN, -32, 1, -30);
        AnimeLandmarks.spawnN(b, r, ModEntities.ARLONG_GRUNT, 4, -34, -18, 6, 0);
    }

    /** Peijin — concrete towers around a central City Hall. */
    static void peijin(ShipBuilder b, RandomSource r) {
        var towerA = AnimeLandmarks.s(Blocks.CONCRETE.gray());
        var towerB = AnimeLandmarks.s(Blocks.CONCRETE.lightGray());
        var road = AnimeLandmarks.s(Blocks.POLISHED_ANDESITE);
        var red = AnimeLandmarks.s(Blocks.CONCRETE.red());
        AnimeLandmarks.bigLot(b, 46, AnimeLandmarks.s(Blocks.STONE), road, 40);
        // towers ringing the plaza
        for (int dx = -38; dx <= 38; dx += 19)
            for (int dz = -38; dz <= 38; dz += 19) {
                // dx and dz each take the values -38, -19, 0, 19 and 38; only (0,0) is skipped,
                // which leaves 24 towers and keeps the centre free for City Hall.
                if (Math.abs(dx) < 15 && Math.abs(dz) < 15) continue;
                // Height is 10, 14 or 18.
                int h = 10 + r.nextInt(3) * 4;
                // A sum such as -57 gives -1 under Java's %, which is not 0, so odd sums get
                // towerB whatever their sign and even sums get towerA.
                b.fill(dx - 6, 0, dz - 6, dx + 6, h, dz + 6, (dx + dz) % 2 == 0 ? towerA : towerB);
                b.fill(dx - 5, 1, dz - 5, dx + 5, h - 1, dz + 5, Blueprints.AIR);
                AnimeLandmarks.windows(b, dx - 6, dz - 6, dx + 6, dz + 6, 2, 2, 3, AnimeLandmarks.s(Blocks.GLASS));
                // For h=10, floors land at y=4 and y=8.
                for (int fy = 4; fy < h; fy += 4) b.fill(dx - 5, fy, dz - 5, dx + 5, fy, dz + 5, towerB);
                // A door one block wide and two high, cut in the east wall at the tower's centre
                // z.
                b.fill(dx + 6, 1, dz, dx + 6, 2, dz, Blueprints.AIR);
            }
        // City Hall in the centre
        b.fill(-12, 0, -12, 12, 14, 12, towerB);
        b.fill(-11, 1, -11, 11, 13, 11, Blueprints.AIR);
        b.fill(12, 1, -2, 12, 5, 2, Blueprints.AIR);
        // Banners at x = -9, -3, 3 and 9, each two blocks wide, on the north wall; the next line
        // repeats them on the south wall.
        for (int x = -9; x <= 9; x += 6) b.fill(x, 6, -12, x + 1, 13, -12, red); // banners
        for (int x = -9; x <= 9; x += 6) b.fill(x, 6, 12, x + 1, 13, 12, red);
        // dais under the vault chest
        b.fill(-10, 1, -3, -6, 2, 3, towerA);
        // Placed at y=3, on top of the dais, which reaches y=2.
        b.chest(-10, 3, 0, Direction.EAST, "chests/peijin_vault", r);
        b.chest(30, 1, 0, Direction.WEST, "chests/peijin", r);
        b.chest(-30, 1, 0, Direction.EAST, "chests/peijin", r);
        // hunters in City Hall, citizens, soldiers and ants around the plaza
        b.spawn(ModEntities.LOAN_SHARK_HUNTER, 6, 1, 0);
        b.spawn(ModEntities.MOREL, 7, 1, 0);
        b.spawn(ModEntities.KNOV, 5, 1, 0);
        b.spawn(ModEntities.SHOOT, 6, 1, 1);
        b.spawn(ModEntities.PALM, 6, 1, -1);
        AnimeLandmarks.spawnN(b, r, ModEntities.PEIJIN_CITIZEN, 8, 0, 0, 30, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.GORTEAU_SOLDIER, 4, 0, 0, 9, 1);
        AnimeLandmarks.spawnN(b, r, ModEntities.CHIMERA_ANT, 3, -4, 0, 6, 1);
    }

    /** The Blue Rose Headquarters — a pale hall with blue stained glass and corner towers. */
    static void blueRoseHq(ShipBuilder b, RandomSource r) {
        var pale = AnimeLandmarks.s(Blocks.CALCITE);
        var blueConc = AnimeLandmarks.s(Blocks.CONCRETE.blue());
        var tile = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.blue());
        var leaves = AnimeLandmarks.s(Blocks.DARK_OAK_LEAVES);
        AnimeLandmarks.bigLot(b, 42, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 40);
        // the hall: pale walls, a blue band, stained-glass windows
        b.fill(-14, 0, -14, 14, 16, 14, pale);
        b.fill(-13, 1, -13, 13, 15, 13, Blueprints.AIR);
        // This layer spans the whole footprint. The next fill replaces its inside with birch
        // planks, leaving blue only in the wall ring.
        b.fill(-14, 8, -14, 14, 8, 14, blueConc); // mezzanine
        b.fill(14, 1, -2, 14, 5, 2, Blueprints.AIR);
        AnimeLandmarks.windows(b, -14, -14, 14, 14, 3, 3, 4, AnimeLandmarks.s(Blocks.STAINED_GLASS.blue()));
        b.fill(-13, 8, -13, 13, 8, 13, AnimeLandmarks.s(Blocks.BIRCH_PLANKS));
        b.fill(-3, 8, -3, 3, 8, 3, Blueprints.AIR); // hole to the ground floor
        // grand stair + corner towers
        for (int y = 0; y < 8; y++) b.set(-3 + y, 1 + y, 0, AnimeLandmarks.s(Blocks.QUARTZ_STAIRS)); // grand stair
        for (int[] c : new int[][] {{-14, -14}, {-14, 14}, {14, -14}, {14, 14}})
            AnimeLandmarks5.tower(b, c[0], c[1], 3, 24, pale, tile, AnimeLandmarks.s(Blocks.QUARTZ_STAIRS));
        // the King's private chamber upstairs
        b.fill(-12, 9, -2, -12, 12, 2, blueConc);
        b.set(-11, 9, 0, AnimeLandmarks.s(Blocks.QUARTZ_STAIRS));
        b.chest(-12, 9, 4, Direction.EAST, "chests/blue_rose_hq_vault", r);
        b.spawn(ModEntities.THORN_CAPTAIN, -9, 9, 0);
        // leaves climbing the outer walls
        for (int i = 0; i < 60; i++) {
            // Side 0 and side 1 put the leaf one block outside the west or east wall at a random
            // z; side 2 and side 3 put it outside the north or south wall at a random x. The
            // offset and height are drawn for every leaf, and a spot can repeat, so there can be
            // fewer than 60 distinct leaves.
            int side = r.nextInt(4);
            int offset = r.nextInt(29) - 14;
            b.set(side == 0 ? -15 : (side == 1 ? 15 : offset), 1 + r.nextInt(14),
                    side == 2 ? -15 : (side == 3 ? 15 : offset), leaves);
        }
        // the gardens: flower rows east of the hall
        for (int x = 18; x <= 38; x++)
            for (int z = -16; z <= 16; z++) {
                // For x=18: z=-15 gives a sum of 3, so a cornflower; z=-16 gives a sum of 2, then
                // 126-16=110, which divides by 5, so a blue orchid. Sums divisible by 3 win over
                // the orchid test.
                if ((x + z) % 3 == 0) b.set(x, 0, z, AnimeLandmarks.s(Blocks.CORNFLOWER));
                else if ((x * 7 + z) % 5 == 0) b.set(x, 0, z, AnimeLandmarks.s(Blocks.BLUE_ORCHID));
            }
        // Laid at y=-1, below the flower layer, so the flowers at z from -1 to 1 stand on the
        // gravel.
        b.fill(18, -1, -1, 40, -1, 1, AnimeLandmarks.s(Blocks.GRAVEL)); // garden path
        b.chest(36, 0, 6, Direction.WEST, "chests/blue_rose_hq", r);
        b.chest(0, 1, 10, Direction.NORTH, "chests/blue_rose_hq", r);
        // knights keep the hall
        AnimeLandmarks.spawnN(b, r, ModEntities.BLUE_ROSE_KNIGHT, 5, 4, 0, 8, 1);
        AnimeLandmarks.spawnN(b, r, ModEntities.BLUE_ROSE_KNIGHT, 3, 26, 0, 10, 0);
    }
}
