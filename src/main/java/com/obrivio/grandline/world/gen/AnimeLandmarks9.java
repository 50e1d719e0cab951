/*
 * Builds four landmark layouts into a ShipBuilder, using shape helpers from AnimeLandmarks and
 * random choices from the given RandomSource. build matches the id against its four known ids,
 * runs that builder, records the id with WorldGenStats.hit and returns true. Any other id goes to
 * AnimeLandmarks10.build, and its result is returned unchanged without being recorded here. Each
 * builder lays a lot with bigLot first, then carves walls, floors and rooms, places loot chests,
 * and spawns its residents last.
 */
package com.obrivio.grandline.world.gen;

import static com.obrivio.grandline.world.gen.AnimeLandmarks.annulus;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.bigLot;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.cone;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.cyl;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.s;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.spawnN;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.windows;
import static com.obrivio.grandline.world.gen.AnimeLandmarks5.ri;
import static com.obrivio.grandline.world.gen.Blueprints.AIR;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Landmarks - dispatch 9.
 */
final class AnimeLandmarks9 {

    private AnimeLandmarks9() {
    }

    static boolean build(String id, ShipBuilder s, RandomSource r) {
        switch (id) {
            case "kuraigana_castle" -> kuraigana(s, r);
            case "udon_mine" -> udonMine(s, r);
            case "rokario_village" -> rokario(s, r);
            case "raque" -> raque(s, r);
            // Ids not handled here are never counted at the hit below, so the hit line runs only
            // for the four cases above.
            default -> {
                return AnimeLandmarks10.build(id, s, r);
            }
        }
        WorldGenStats.hit(id);
        return true;
    }

    /**
     * Builds the castle in this order: dead trees, a hollow brick keep with a deepslate floor,
     * moss corner towers, an upper floor with stairs, loot and residents, then a lit field east of
     * the keep.
     */
    static void kuraigana(ShipBuilder s, RandomSource r) {
        BlockState brick = s(Blocks.STONE_BRICKS);
        BlockState crack = s(Blocks.CRACKED_STONE_BRICKS);
        BlockState moss = s(Blocks.MOSSY_STONE_BRICKS);
        BlockState deep = s(Blocks.DEEPSLATE_BRICKS);
        bigLot(s, 48, s(Blocks.DIRT), s(Blocks.PODZOL), 50);
        for (int i = 0; i < 18; i++) {
            int x = r.nextInt(90) - 45, z = r.nextInt(90) - 45;
            // Trees are picked in -45..44 on both axes and skipped when both |x| and |z| are below
            // 22, which keeps them off the keep (-16..16). Up to 18 trees are placed, so some
            // attempts are lost.
            if (Math.abs(x) < 22 && Math.abs(z) < 22) continue;
            int h = 6 + r.nextInt(6);
            s.fill(x, 0, z, x, h, z, s(Blocks.STRIPPED_DARK_OAK_LOG));
            // Each tree gets two short branches: one running east at h-2 and one running north at
            // h-3.
            s.fill(x, h - 2, z, x + 2, h - 2, z, s(Blocks.STRIPPED_DARK_OAK_LOG));
            s.fill(x, h - 3, z, x, h - 3, z - 2, s(Blocks.STRIPPED_DARK_OAK_LOG));
        }
        // The order matters: fill solid, hollow out with air, then repave y=0. Swapping the first
        // two steps would leave the keep solid.
        s.fill(-16, 0, -16, 16, 14, 16, brick);
        s.fill(-15, 1, -15, 15, 13, 15, AIR);
        s.fill(-15, 0, -15, 15, 0, 15, deep);
        for (int i = 0; i < 40; i++) {
            int x = r.nextInt(33) - 16, z = r.nextInt(33) - 16;
            // Snaps the random point onto the nearer wall. For example, x=5, z=-12 has |x| < |z|,
            // so z becomes -16 and the block lands on the north wall. Its y is then drawn from
            // 8..14 and it becomes either a hole or a cracked brick.
            if (Math.abs(x) >= Math.abs(z)) x = x < 0 ? -16 : 16; else z = z < 0 ? -16 : 16;
            s.set(x, 8 + r.nextInt(7), z,
                r.nextBoolean() ? AIR : crack);
        }
        // Cuts a doorway 5 wide and 6 high through the east wall.
        s.fill(16, 1, -2, 16, 6, 2, AIR);
        windows(s, -16, -16, 16, 16, 6, 3, 5, s(Blocks.GLASS));
        for (int[] c : new int[][]{{-16, -16}, {-16, 16}, {16, -16}, {16, 16}}) {
            int h = 18 + r.nextInt(8);
            // Each tower is 18..25 tall. A radius 4 moss cylinder is hollowed by a radius 3 air
            // core from y=1 up to h-1, leaving a shell.
            cyl(s, c[0], c[1], 0, h, 4.0, moss, true);
            cyl(s, c[0], c[1], 1, h - 1, 3.0, AIR, false);
        }
        s.fill(-15, 7, -15, 15, 7, 15, s(Blocks.DARK_OAK_PLANKS));
        // The upper floor at y=7 gets a 9x9 central opening and a stair gap along z=-14 from x=-4
        // to 2.
        s.fill(-4, 7, -4, 4, 7, 4, AIR);
        s.fill(-4, 7, -14, 2, 7, -14, AIR);
        // The stairs rise one block per block east along z=-14, from (-4,1) to (3,8). Step i=6
        // sits at (2,7), inside the gap cut above.
        for (int i = 0; i < 8; i++) s.set(-4 + i, 1 + i, -14, s(Blocks.STONE_BRICK_STAIRS));
        s.fill(-12, 1, -2, -12, 3, 2, s(Blocks.DYED_TERRACOTTA.red()));
        s.set(-11, 1, 0, s(Blocks.DARK_OAK_STAIRS));
        s.set(-9, 1, 0, s(Blocks.BARREL));
        s.chest(-13, 1, 4, Direction.EAST, "chests/kuraigana_castle_vault", r);
        s.spawn(ModEntities.MIHAWK_HERMIT, -9, 1, 2);
        for (int x = -12; x <= 12; x += 6)
            s.set(x, 8, 12, s(Blocks.WOOL.pink()));
        s.chest(10, 8, 12, Direction.NORTH, "chests/kuraigana_castle", r);
        s.spawn(ModEntities.GHOST_PRINCESS, 6, 8, 10);
        for (int i = 0; i < 20; i++) {
            // The lamp field spans x 24..41 and z -20..19. Each spot gets an andesite base with an
            // end rod on top.
            int x = 24 + r.nextInt(18), z = r.nextInt(40) - 20;
            s.set(x, 0, z, s(Blocks.POLISHED_ANDESITE));
            s.set(x, 1, z, s(Blocks.END_ROD));
        }
        s.chest(30, 0, 0, Direction.WEST, "chests/kuraigana_castle", r);
        spawnN(s, r, ModEntities.HUMANDRILL, 8, 30, 0, 14, 0);
    }

    /**
     * Digs a stepped pit of six terraces with ore, a plank spiral and a magma floor. Ten huts ring
     * the pit, and a hollow tower with a loft stands to the north.
     */
    static void udonMine(ShipBuilder s, RandomSource r) {
        BlockState stone = s(Blocks.STONE);
        BlockState deep = s(Blocks.POLISHED_DEEPSLATE);
        BlockState plank = s(Blocks.SPRUCE_PLANKS);
        BlockState tile = s(Blocks.DEEPSLATE_TILES);
        bigLot(s, 46, s(Blocks.STONE), s(Blocks.COARSE_DIRT), 40);
        for (int lvl = 0; lvl < 6; lvl++) {
            // The radius shrinks by 3 per level (22, 19, … 7), and each level is 4 high, starting
            // 4 lower each time. For lvl 5, rad is 7 and y0 is -21. A gravel ring from rad-3 to
            // rad lines each terrace floor.
            double rad = 22 - lvl * 3;
            int y0 = -1 - lvl * 4;
            cyl(s, 0, 0, y0, y0 + 3, rad, AIR, false);
            annulus(s, 0, 0, y0, rad - 3, rad, s(Blocks.GRAVEL));
        }
        // Ore on the rim of a random terrace
        for (int i = 0; i < 30; i++) {
            double a = r.nextDouble() * Mth.TWO_PI;
            int lvl = r.nextInt(6);
            // Ore goes half a block outside the terrace edge at y0+2. For lvl 2, rr is 16.5 at y
            // -7, above the floor at -9.
            double rr = 22 - lvl * 3 + 0.5;
            s.set(ri(Math.cos(a) * rr), -lvl * 4 + 1, ri(Math.sin(a) * rr),
                r.nextBoolean() ? s(Blocks.IRON_ORE) : s(Blocks.GOLD_ORE));
        }
        // The magma disc sits at y=-21, the floor of the deepest terrace, inside its gravel ring.
        cyl(s, 0, 0, -21, -21, 4.0, s(Blocks.MAGMA_BLOCK), false);
        s.chest(2, -20, 2, Direction.NORTH, "chests/udon_mine_vault", r);
        for (int i = 0; i < 24; i++) {
            // 24 steps of 0.26 rad add up to about one full turn at radius 20. Each step drops one
            // block and lays a 2x2 pad.
            double a = i * 0.26;
            s.fill(ri(Math.cos(a) * 20), -i, ri(Math.sin(a) * 20),
                ri(Math.cos(a) * 20) + 1, -i, ri(Math.sin(a) * 20) + 1, plank);
        }
        for (int i = 0; i < 10; i++) {
            double a = i * Mth.TWO_PI / 10;
            int px = ri(Math.cos(a) * 32), pz = ri(Math.sin(a) * 32);
            s.fill(px - 3, 0, pz - 3, px + 3, 5, pz + 3, deep);
            s.fill(px - 2, 1, pz - 2, px + 2, 4, pz + 2, AIR);
            // ex and ez point back toward the pit, so the openings face the centre. For i=0, the
            // hut is centred at (32,0) and ex=-3 opens its west wall. Here ez is 0, so the second
            // fill only clears the hut centre, where the hay then goes.
            int ex = (int) Math.signum(-Math.cos(a)) * 3; int ez = (int) Math.signum(-Math.sin(a)) * 3;
            s.fill(px + ex, 1, pz, px + ex, 2, pz, AIR);
            s.fill(px, 1, pz + ez, px, 2, pz + ez, AIR);
            s.set(px, 1, pz, s(Blocks.HAY_BLOCK));
        }
        s.chest(32, 1, 0, Direction.WEST, "chests/udon_mine", r);
        s.chest(-32, 1, 0, Direction.EAST, "chests/udon_mine", r);
        s.fill(-4, 0, -40, 4, 18, -32, deep);
        s.fill(-3, 1, -39, 3, 17, -33, AIR);
        // i%2 switches x between -3 and 3, and (i/2)%2 switches z between -39 and -33 every two
        // steps. The steps run (-3,1,-39), (3,2,-39), (-3,3,-33), (3,4,-33) and so on upward.
        for (int i = 0; i < 16; i++) s.set(-3 + (i % 2) * 6, 1 + i, -39 + ((i / 2) % 2) * 6, s(Blocks.STONE_BRICK_STAIRS));
        s.fill(-6, 18, -42, 6, 18, -30, tile);
        // The loft at y=12 leaves an opening along z=-33, closed at x=3 by a stair.
        s.fill(-3, 12, -39, 3, 12, -33, plank);
        s.fill(-3, 12, -33, 2, 12, -33, AIR);
        s.set(3, 12, -33, s(Blocks.STONE_BRICK_STAIRS));
        s.chest(0, 13, -36, Direction.SOUTH, "chests/udon_mine_vault", r);
        s.spawn(ModEntities.UDON_WARDEN, 0, 13, -35);
        spawnN(s, r, ModEntities.UDON_GUARD, 5, 0, 0, 30, 0);
        spawnN(s, r, ModEntities.UDON_PRISONER, 8, 0, 0, 14, -8);
    }

    /**
     * Lays a village along an east-west dirt path: nine houses, loot in every other house, a
     * calcite hall with a log cross to the north, and three green tents with a brewing stand to
     * the north-east.
     */
    static void rokario(ShipBuilder s, RandomSource r) {
        BlockState wall = s(Blocks.OAK_PLANKS);
        BlockState log = s(Blocks.OAK_LOG);
        BlockState roof = s(Blocks.DYED_TERRACOTTA.brown());
        BlockState found = s(Blocks.COBBLESTONE);
        bigLot(s, 40, s(Blocks.DIRT), s(Blocks.GRASS_BLOCK), 30);
        s.fill(-38, -1, -2, 38, -1, 2, s(Blocks.DIRT_PATH));
        int[][] homes = {{-26, -10}, {-14, -10}, {0, -12}, {14, -10}, {26, -10}, {-26, 10}, {-14, 10}, {14, 10}, {26, 10}};
        for (int i = 0; i < homes.length; i++) {
            AnimeLandmarks5.house(s, homes[i][0], homes[i][1], 4, 3, 6, wall, log, roof, found);
            // Houses 0, 3 and 6 get their z-3 wall cleared from y=2 to 5.
            if (i % 3 == 0) s.fill(homes[i][0] - 2, 2, homes[i][1] - 3, homes[i][0] + 2, 5, homes[i][1] - 3, AIR);
        }
        for (int i = 0; i < homes.length; i += 2)
            s.chest(homes[i][0], 1, homes[i][1] + 1, Direction.SOUTH, "chests/rokario_village", r);
        hall(s, -6, 18, 6, 32);
        // The log post and crossbar stand above the hall roof, which is at y=9.
        s.fill(0, 10, 25, 0, 16, 25, log);
        s.fill(-2, 14, 25, 2, 14, 25, log);
        s.chest(0, 1, 30, Direction.NORTH, "chests/rokario_village_vault", r);
        int[][] dry = {{30, 24}, {36, 18}, {24, 30}};
        for (int[] o : dry) {
            cone(s, o[0], o[1], 0, 3.0, 4, s(Blocks.WOOL.green()));
            // This clears a 2-high opening at the west edge of each cone.
            s.fill(o[0] - 3, 0, o[1], o[0] - 3, 1, o[1], AIR);
        }
        s.fill(28, 1, 18, 31, 1, 19, s(Blocks.SPRUCE_SLAB));
        s.set(29, 2, 18, s(Blocks.BREWING_STAND));
        spawnN(s, r, ModEntities.KITE_RESEARCHER, 4, 30, 22, 5, 0);
        spawnN(s, r, ModEntities.CHIMERA_ANT, 3, -20, 0, 8, 0);
        spawnN(s, r, ModEntities.ANT_SCOUT, 2, 0, 0, 10, 0);
    }

    /**
     * Builds a calcite hall 10 high with a plank floor and a tile roof overhanging by one. A door
     * 3 wide and 3 high sits centred on the z0 wall, and two banks of pews flank an aisle. For
     * hall(-6,18,6,32), the middle is x=0, the pews run x -4..-2 and 2..4, and the rows sit at z
     * 21, 23 … 29.
     */
    private static void hall(ShipBuilder s, int x0, int z0, int x1, int z1) {
        BlockState wall = s(Blocks.CALCITE);
        BlockState floor = s(Blocks.DEEPSLATE_TILES);
        s.fill(x0, 0, z0, x1, 9, z1, wall);
        s.fill(x0 + 1, 1, z0 + 1, x1 - 1, 8, z1 - 1, AIR);
        s.fill(x0 + 1, 0, z0 + 1, x1 - 1, 0, z1 - 1, s(Blocks.OAK_PLANKS));
        s.fill(x0 - 1, 9, z0 - 1, x1 + 1, 9, z1 + 1, floor);
        s.fill((x0 + x1) / 2 - 1, 1, z0, (x0 + x1) / 2 + 1, 3, z0, AIR);
        windows(s, x0, z0, x1, z1, 3, 3, 4, s(Blocks.STAINED_GLASS.yellow()));
        for (int z = z0 + 3; z < z1 - 2; z += 2) {
            s.fill(x0 + 2, 1, z, (x0 + x1) / 2 - 2, 1, z, s(Blocks.OAK_STAIRS));
            s.fill((x0 + x1) / 2 + 2, 1, z, x1 - 2, 1, z, s(Blocks.OAK_STAIRS));
        }
    }

    /**
     * Builds a lakeside town: sand and water with a pier, striped parasols, eight quartz houses,
     * and five market stalls along the main street.
     */
    static void raque(ShipBuilder s, RandomSource r) {
        BlockState sand = s(Blocks.SAND);
        BlockState plank = s(Blocks.BIRCH_PLANKS);
        BlockState wall = s(Blocks.SMOOTH_QUARTZ);
        BlockState trim = s(Blocks.DYED_TERRACOTTA.lightBlue());
        bigLot(s, 44, s(Blocks.SANDSTONE), sand, 30);
        // Along x 18..44, the ground layer is sand up to x=26 and water beyond it.
        for (int x = 18; x <= 44; x++) for (int z = -44; z <= 44; z++) s.set(x, -1, z, x > 26 ? s(Blocks.WATER) : sand);
        s.fill(26, 0, -2, 44, 0, 2, plank);
        for (int x = 28; x <= 44; x += 4) {
            // Pier posts stand every 4 blocks from x=28, on both sides, reaching down to y -3.
            s.fill(x, -3, -2, x, -1, -2, s(Blocks.STRIPPED_BIRCH_LOG));
            s.fill(x, -3, 2, x, -1, 2, s(Blocks.STRIPPED_BIRCH_LOG));
        }
        s.chest(43, 1, 0, Direction.WEST, "chests/raque_vault", r);
        for (int i = 0; i < 6; i++) {
            int x = 20, z = -30 + i * 12;
            s.fill(x, 0, z, x, 3, z, s(Blocks.STRIPPED_BIRCH_LOG));
            // The parasol colours alternate red and white.
            cyl(s, x, z, 4, 4, 2.5, i % 2 == 0 ? s(Blocks.WOOL.red()) : s(Blocks.WOOL.white()), false);
        }
        int[][] homes = {{-30, -20}, {-18, -20}, {-6, -20}, {6, -20}, {-30, 20}, {-18, 20}, {-6, 20}, {6, 20}};
        for (int i = 0; i < homes.length; i++)
            AnimeLandmarks5.house(s, homes[i][0], homes[i][1], 4, 3, 6, wall, plank, trim, wall);
        for (int i = 0; i < homes.length; i += 2)
            s.chest(homes[i][0], 1, homes[i][1] + 1, Direction.SOUTH, "chests/raque", r);
        for (int i = 0; i < 5; i++) {
            // The stalls start at x = -30, -22, -14, -6 and 2. Each is 5 wide with an awning at
            // y=3 and two posts on opposite corners.
            int x = -30 + i * 8;
            s.fill(x, 0, -2, x + 4, 0, 2, plank);
            s.fill(x, 3, -2, x + 4, 3, 2, i % 2 == 0 ? s(Blocks.WOOL.yellow()) : s(Blocks.WOOL.blue()));
            s.fill(x, 1, -2, x, 2, -2, s(Blocks.STRIPPED_BIRCH_LOG));
            s.fill(x + 4, 1, 2, x + 4, 2, 2, s(Blocks.STRIPPED_BIRCH_LOG));
        }
        spawnN(s, r, ModEntities.RAQUE_VILLAGER, 6, -10, 0, 20, 0);
        spawnN(s, r, ModEntities.BLACK_BULL, 3, 18, 0, 10, 0);
    }

}
