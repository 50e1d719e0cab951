/*
 * Maps a landmark id to a build routine. The id "cross_guild" is built here and counted with
 * WorldGenStats.hit. Every other id goes to Wave40Builds.build, and its result is returned. The
 * Cross Guild routine writes ground, arena, hall, square and pen through one ShipBuilder, then
 * adds chests, lamps and mobs. The gate and door cuts rely on later AIR writes replacing blocks
 * placed earlier. One RandomSource is shared by the sand scatter, the chests and spawnN, so the
 * order of these calls decides which random values each receives.
 */
package com.obrivio.grandline.world.gen;

import static com.obrivio.grandline.world.gen.AnimeLandmarks.bigLot;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.cyl;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.s;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.shell;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.sphere;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.spawnN;
import static com.obrivio.grandline.world.gen.Blueprints.AIR;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Landmark builds; unknown ids are passed on to the next wave. */
final class Wave37Builds {
    private Wave37Builds() {}

    /**
     * Returns true only when the id was built here; otherwise the answer comes from the next wave.
     */
    static boolean build(String id, ShipBuilder b, RandomSource r) {
        switch (id) {
            case "cross_guild" -> { crossGuild(b, r); WorldGenStats.hit(id); return true; }

            default -> { return Wave40Builds.build(id, b, r); }
        }
    }

    /** Cross Guild: a desert arena with a tent, a three-storey hall and a square. */
    static void crossGuild(ShipBuilder b, RandomSource r) {
        BlockState sand = s(Blocks.SAND);
        BlockState ground = s(Blocks.GRASS_BLOCK);
        BlockState sandstone = s(Blocks.SMOOTH_SANDSTONE);
        BlockState red = s(Blocks.WOOL.red());
        BlockState white = s(Blocks.WOOL.white());
        BlockState quartz = s(Blocks.SMOOTH_QUARTZ);
        BlockState qa = s(Blocks.QUARTZ_BRICKS);
        BlockState nether = s(Blocks.RED_NETHER_BRICKS);
        BlockState plank = s(Blocks.DARK_OAK_PLANKS);
        BlockState trunk = s(Blocks.STRIPPED_DARK_OAK_LOG);
        BlockState gold = s(Blocks.GOLD_BLOCK);
        BlockState glass = s(Blocks.GLASS);
        BlockState wblack = s(Blocks.WOOL.black());

        // desert grounds
        bigLot(b, 44, sand, ground, 40);
        // Cells beyond Chebyshev distance 38 always become sand, for example (40, 5). Inner cells
        // such as (10, 10) become sand only when nextFloat is below 0.12. Because of
        // short-circuiting, random values are drawn only for inner cells.
        for (int x = -44; x <= 44; x++)
            for (int z = -44; z <= 44; z++)
                if (Math.max(Math.abs(x), Math.abs(z)) > 38 || r.nextFloat() < 0.12f)
                    b.set(x, -1, z, sand);
        // Two five-wide sandstone strips cross at the origin, forming an east-west road and a
        // north-south road.
        b.fill(-36, -1, -2, 36, -1, 2, sandstone);   // entrance road
        b.fill(-2, -1, -36, 2, -1, 36, sandstone);

        // === THE PIT: big round arena ===
        int R = 13;
        cyl(b, 0, 0, 0, 0, R, s(Blocks.WOOL.yellow()), false);   // pit floor
        cyl(b, 0, 0, 0, 0, 5, red, false);                       // red centre dais
        // wall ringing the pit in alternating red and white bands
        for (int y = 1; y <= 7; y++)
            for (int i = 0; i < 64; i++) {
                // Sixty-four points around radius 13 are rounded to blocks, so neighbouring points
                // may land on the same block. The expression i / 4 % 2 switches colour every four
                // points: i 0–3 are red and i 4–7 are white.
                double a = i * Math.PI * 2 / 64;
                b.set((int) Math.round(Math.cos(a) * R), y, (int) Math.round(Math.sin(a) * R),
                        (i / 4 % 2 == 0) ? red : white);
            }
        // striped tent roof narrowing upward
        for (int tier = 0; tier <= 10; tier++) {
            // The radius shrinks linearly from 14 at tier 0 (y 8) to about 1.27 at tier 10 (y 18);
            // tier 5 gives 14 * 6 / 11, about 7.6. The colour changes every six of the 72 points.
            double rad = (R + 1) * (1.0 - tier / 11.0);
            for (int i = 0; i < 72; i++) {
                double a = i * Math.PI * 2 / 72;
                b.set((int) Math.round(Math.cos(a) * rad), 8 + tier,
                        (int) Math.round(Math.sin(a) * rad), (i / 6 % 2 == 0) ? red : white);
            }
        }
        // centre pole with a flag
        b.fill(0, 8, 0, 0, 22, 0, trunk);
        b.fill(1, 19, 0, 4, 21, 0, wblack);
        b.set(2, 20, 0, white);
        b.set(3, 20, 0, red);   // flag emblem

        // gate and benches inside the ring
        b.fill(13, 1, -2, 13, 5, 2, AIR);  // gate into the pit
        for (int i = 0; i < 6; i++) {
            // Benches sit 60 degrees apart, offset by 0.5 rad, and run from radius 10 to 11. For i
            // 0 this gives (9, 5) to (10, 5).
            double a = i * Math.PI / 3 + 0.5;
            b.fill((int) Math.round(Math.cos(a) * 10), 1, (int) Math.round(Math.sin(a) * 10),
                    (int) Math.round(Math.cos(a) * 11), 1, (int) Math.round(Math.sin(a) * 11), plank);
        }
        b.set(0, 1, 0, s(Blocks.HAY_BLOCK));   // fight centre
        b.chest(-4, 1, 4, Direction.SOUTH, "chests/cross_guild", r);

        // === HALL west of the pit ===
        int tx0 = -34, tx1 = -18, tz0 = -10, tz1 = 10;
        b.fill(tx0, 0, tz0, tx1, 0, tz1, s(Blocks.POLISHED_ANDESITE));
        // Each storey is six blocks tall: y0 is 1, 7 and 13, with ceilings at 6, 12 and 18. Only
        // the top ceiling uses quartz bricks. Windows sit at z -7, -3, 1 and 5.
        for (int floor = 0; floor < 3; floor++) {
            int y0 = 1 + floor * 6;
            shell(b, tx0, y0, tz0, tx1, y0 + 4, tz1, quartz);
            b.fill(tx0, y0 + 5, tz0, tx1, y0 + 5, tz1, floor == 2 ? qa : plank);
            for (int z = tz0 + 3; z <= tz1 - 3; z += 4) {
                b.fill(tx0, y0 + 1, z, tx0, y0 + 2, z, glass);
                b.fill(tx1, y0 + 1, z, tx1, y0 + 2, z, glass);
            }
            b.fill(tx0, y0 + 5, tz0, tx1, y0 + 5, tz0, nether);
            b.fill(tx0, y0 + 5, tz1, tx1, y0 + 5, tz1, nether);
        }
        // Corner pillars reach y 19, one above the top ceiling, where the crenellation also sits.
        for (int[] co : new int[][]{{tx0, tz0}, {tx1, tz0}, {tx0, tz1}, {tx1, tz1}})
            b.fill(co[0], 0, co[1], co[0], 19, co[1], nether);
        for (int x = tx0; x <= tx1; x += 2) {
            b.set(x, 19, tz0, qa);
            b.set(x, 19, tz1, qa);
        }
        // door facing the pit
        b.fill(tx1, 1, -2, tx1, 4, 2, AIR);
        // sign
        sphere(b, tx1 + 2, 10, 0, 4.0, white, false);
        sphere(b, tx1 + 6, 10, 0, 1.3, red, false);
        // sign trim and a blue awning
        b.fill(tx1 + 5, 12, -2, tx1 + 5, 12, -2, wblack);
        b.fill(tx1 + 5, 12, 2, tx1 + 5, 12, 2, wblack);
        b.fill(tx1 + 5, 8, -2, tx1 + 5, 8, 2, red);
        b.fill(tx1 - 1, 13, -3, tx1 + 2, 14, 3, s(Blocks.WOOL.blue()));

        // === stairs between the hall floors ===
        for (int floor = 0; floor < 3; floor++) {
            int base = floor * 6;
            for (int st = 0; st < 6; st++)
                b.set(tx0 + 2 + st, base + 1 + st, tz1 - 2, s(Blocks.QUARTZ_STAIRS));
            b.fill(tx0 + 2, base + 6, tz1 - 3, tx0 + 8, base + 6, tz1 - 2, AIR);
        }
        // Java's % keeps the sign, so for z -8, y 2 the sum -6 % 4 is -2 and the block is white.
        for (int z = tz0 + 2; z <= tz1 - 4; z += 2)
            for (int y = 2; y <= 4; y++)
                b.set(tx0 + 1, y, z, (z + y) % 4 == 0 ? s(Blocks.WOOL.lightGray()) : s(Blocks.WOOL.white()));

        // === SUPPLY DEPOT ===
        b.fill(-28, 1, -3, -24, 1, 3, plank);
        b.chest(-26, 1, -6, Direction.EAST, "chests/cross_guild", r);

        // === upper floors: sandstone hall and vault ===
        b.fill(-32, 7, -6, -20, 7, 6, s(Blocks.SANDSTONE));
        b.fill(-27, 7, -1, -25, 7, 1, gold);   // gold carpet
        b.fill(-32, 13, -6, -20, 13, 6, red);  // crimson vault floor
        b.fill(-31, 13, -1, -30, 15, 1, gold); // the golden throne
        // Both vault chests sit at x -33, just inside the west wall at tx0 -34.
        b.chest(-33, 13, -3, Direction.EAST, "chests/cross_guild_vault", r);
        b.chest(-33, 13, 3, Direction.EAST, "chests/cross_guild_vault", r);
        b.set(-26, 14, 0, s(Blocks.LANTERN));

        // === SQUARE east ===
        b.fill(18, 0, -8, 30, 0, 8, s(Blocks.DEEPSLATE_TILES));
        for (int[] co : new int[][]{{18, -8}, {30, -8}, {18, 8}, {30, 8}})
            b.fill(co[0], 1, co[1], co[0], 6, co[1], s(Blocks.POLISHED_BLACKSTONE));
        b.fill(17, 7, -9, 31, 7, 9, s(Blocks.DEEPSLATE_TILE_SLAB));
        // post with chains
        b.fill(28, 1, -3, 28, 3, 3, trunk);
        b.fill(27, 2, -3, 27, 2, 3, s(Blocks.IRON_CHAIN));
        b.chest(24, 1, 6, Direction.NORTH, "chests/cross_guild", r);

        // === walled pen south of the pit ===
        cyl(b, 0, 26, 0, 0, 7, s(Blocks.COARSE_DIRT), false);
        cyl(b, 0, 26, 1, 1, 7, s(Blocks.STONE_BRICK_WALL), true);   // ring wall
        b.fill(-1, 1, 19, 1, 1, 19, AIR);            // gate

        // hay-and-pumpkin figures
        for (int i = -1; i <= 1; i++) {
            b.fill(i * 4, 1, 30, i * 4, 2, 30, s(Blocks.HAY_BLOCK));
            b.set(i * 4, 3, 30, s(Blocks.CARVED_PUMPKIN));
        }
        // The dock reaches the northern lot edge at z -44, in line with the north-south road.
        b.fill(-2, -1, -44, 2, -1, -38, plank);      // dock
        b.fill(-2, 0, -44, -2, 0, -38, trunk);
        b.fill(2, 0, -44, 2, 0, -38, trunk);

        // Lamps are set 14 apart along the east-west road and alternate between z 4 and z -4.
        AnimeLandmarks.lamp(b, -36, 0, 4);
        AnimeLandmarks.lamp(b, -22, 0, -4);
        AnimeLandmarks.lamp(b, -8, 0, 4);
        AnimeLandmarks.lamp(b, 6, 0, -4);
        AnimeLandmarks.lamp(b, 20, 0, 4);
        AnimeLandmarks.lamp(b, 34, 0, -4);

        // The y values match the floors above: 14 stands on the vault floor at 13, and 8 on the
        // sandstone floor at 7.
        b.spawn(ModEntities.BUGGY, -26, 14, 2);
        b.spawn(ModEntities.DESERT_KING, -26, 8, 3);
        b.spawn(ModEntities.MIHAWK_HERMIT, 24, 1, 0);
        b.spawn(ModEntities.MR1, -22, 1, 4);
        b.spawn(ModEntities.MR3, -22, 1, -4);
        b.spawn(ModEntities.ALVIDA, 6, 1, 4);
        b.spawn(ModEntities.CABAJI, 4, 1, -4);
        b.spawn(ModEntities.MOHJI, 2, 1, 2);
        spawnN(b, r, ModEntities.PIRATE, 5, 10, 0, 18, 0);
    }
}
