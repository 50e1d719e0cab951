/*
 * Places the blocks for eighteen named locations through ShipBuilder fill, set and chest calls
 * around a local origin, and hands any other pool id on to Wave58Builds. The small helpers tower,
 * wreck, streets and tree are reused by the per-location builders. Every random value comes from
 * the one RandomSource passed in, so the order and number of draws decides what each later step
 * receives: adding, removing or reordering a roll shifts all later results for the same seed.
 * Later calls replace earlier blocks, so the order of fills decides what stands, and air cuts come
 * after the walls they open.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Bespoke {@link ShipBuilder} builders for a batch of anime locations. Each
 * build is purely additive (fill/set/chest). Ids not handled here fall
 * through to {@link Wave58Builds}.
 */
final class Wave54Builds {
    /**
     * Only static builders live here; the class is never instantiated.
     */
    private Wave54Builds() {}

    /**
     * Returns true after counting the id with WorldGenStats.hit when it matches one of the
     * eighteen cases. Any other id returns whatever Wave58Builds.build reports, and because the
     * default branch returns early, this method counts no hit for it.
     */
    static boolean build(String poolId, ShipBuilder sb, RandomSource r) {
        switch (poolId) {
            case "ua_high" -> ua(sb, r);
            case "usj" -> usj(sb, r);
            case "ground_beta" -> groundBeta(sb, r);
            case "sports_festival_stadium" -> stadium(sb, r);
            case "dagobah_beach" -> dagobah(sb, r);
            case "hosu_city" -> hosu(sb, r);
            case "kamino_ward" -> kamino(sb, r);
            case "forest_training_camp" -> camp(sb, r);
            case "shie_hassaikai_hideout" -> hassaikai(sb, r);
            case "gunga_villa" -> gunga(sb, r);
            case "jaku_hospital" -> jaku(sb, r);
            case "tartarus" -> tartarus(sb, r);
            case "league_bar" -> bar(sb, r);
            case "i_island" -> iIsland(sb, r);
            case "nabu_island" -> nabu(sb, r);
            case "endeavor_agency" -> endeavorAgency(sb, r);
            case "heights_alliance" -> heightsAlliance(sb, r);
            case "license_exam_venue" -> licenseExam(sb, r);
            default -> { return Wave58Builds.build(poolId, sb, r); }
        }
        WorldGenStats.hit(poolId);
        return true;
    }

    // ---- shared palette ----
    static final BlockState GLASS = AnimeLandmarks.s(Blocks.GLASS);
    /**
     * Block states shared by the builders, built once when the class loads.
     */
    static final BlockState BLUE_GLASS = AnimeLandmarks.s(Blocks.STAINED_GLASS.lightBlue());
    static final BlockState WHITE = AnimeLandmarks.s(Blocks.CONCRETE.white());
    static final BlockState GREY = AnimeLandmarks.s(Blocks.CONCRETE.lightGray());
    static final BlockState DARK = AnimeLandmarks.s(Blocks.CONCRETE.gray());
    static final BlockState ASPHALT = AnimeLandmarks.s(Blocks.CONCRETE.black());
    static final BlockState STRIPE = AnimeLandmarks.s(Blocks.CONCRETE.yellow());
    static final BlockState SMOOTH = AnimeLandmarks.s(Blocks.SMOOTH_STONE);
    static final BlockState RUBBLE = AnimeLandmarks.s(Blocks.COBBLESTONE);
    static final BlockState RUBBLE2 = AnimeLandmarks.s(Blocks.CRACKED_STONE_BRICKS);
    static final BlockState IRON = AnimeLandmarks.s(Blocks.IRON_BLOCK);
    static final BlockState QUARTZ = AnimeLandmarks.s(Blocks.QUARTZ_BLOCK);
    static final BlockState PLANK = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS);
    static final BlockState LOG = AnimeLandmarks.s(Blocks.DARK_OAK_LOG);
    static final BlockState TILE = AnimeLandmarks.s(Blocks.DEEPSLATE_TILES);
    static final BlockState GREEN = AnimeLandmarks.s(Blocks.CONCRETE.green());
    static final BlockState RED = AnimeLandmarks.s(Blocks.CONCRETE.red());
    static final BlockState WATER = AnimeLandmarks.s(Blocks.WATER);
    static final BlockState LIGHT = AnimeLandmarks.s(Blocks.SEA_LANTERN);

    // ------------------------------------------------------------------ //
    // Shared city-scale masses: an office tower, ruined wreckage, a road
    // grid, a tree. Pure fill/set/chest.
    // ------------------------------------------------------------------ //
    private static void tower(ShipBuilder sb, int x0, int z0, int w, int d, int floors,
                              BlockState wall, BlockState glass) {
        // The far corner is x0+w, z0+d and each storey is four blocks. For example, a 12x12
        // ten-floor call spans (x0,z0) to (x0+12,z0+12), with walls up to y 40 and the roof at y
        // 41.
        int x1 = x0 + w, z1 = z0 + d, top = floors * 4;
        // Skips the whole tower when touches reports no overlap with the footprint. The tower
        // draws no random values, so a skip cannot shift later rolls.
        if (!sb.touches(x0, z0, x1, z1)) return;
        sb.fill(x0, -1, z0, x1, 0, z1, DARK);
        AnimeLandmarks.shell(sb, x0, 1, z0, x1, top, z1, wall);
        // Floor slabs at y 4, 8, … (floors-1)*4, inset one block so they sit inside the shell; a
        // one-floor tower gets none.
        for (int f = 1; f < floors; f++) sb.fill(x0 + 1, f * 4, z0 + 1, x1 - 1, f * 4, z1 - 1, GREY);
        for (int f = 0; f < floors; f++) {
            // Window rows sit two blocks above each storey base: y 2, 6, 10 and so on.
            int y = 2 + f * 4;
            AnimeLandmarks.windows(sb, x0, z0, x1, z1, y, 2, 2, glass);
        }
        sb.fill(x0, top + 1, z0, x1, top + 1, z1, DARK);
        // A doorway two blocks wide, y 1 to 3, centred on the z0 face. It comes after the shell
        // and windows so it cuts through them; for w 12 it spans x0+6 to x0+7.
        sb.fill(x0 + w / 2, 1, z0, x0 + w / 2 + 1, 3, z0, Blueprints.AIR);
        // One lamp per storey at the footprint centre, at y 1, 5, 9 and so on.
        for (int f = 0; f < floors; f++) AnimeLandmarks.lamp(sb, x0 + w / 2, 1 + f * 4, z0 + d / 2);
    }

    /**
     * Builds a full grey tower, cuts its top off at a random height, hollows pockets below the cut
     * and scatters rubble around it. The rolls are drawn even when tower skipped itself, so each
     * call makes exactly 86 random calls: 2 for the cut, 4 for each of 5 pockets and 4 for each of
     * 16 rubble columns.
     */
    private static void wreck(ShipBuilder sb, RandomSource r, int x0, int z0, int w, int d, int floors) {
        tower(sb, x0, z0, w, d, floors, GREY, GLASS);
        int top = floors * 4;
        // With 3 floors, top is 12, so nextInt(8) gives breach 4 to 11. Math.max keeps the bound
        // positive for a one-floor tower, where top-4 is 0 and nextInt would reject it.
        int breach = 4 + r.nextInt(Math.max(1, top - 4));
        // Clears everything from breach plus 0 to 2 up through the roof layer across the whole
        // footprint.
        sb.fill(x0, breach + r.nextInt(3), z0, x0 + w, top + 1, z0 + d, Blueprints.AIR);
        for (int k = 0; k < 5; k++) {
            // Pocket centres lie inside the footprint and below the breach, with radii from 1.5 to
            // 3.0.
            AnimeLandmarks.sphere(sb, x0 + r.nextInt(w + 1), 1 + r.nextInt(Math.max(1, breach)),
                z0 + r.nextInt(d + 1), 1.5 + r.nextDouble() * 1.5, Blueprints.AIR, false);
        }
        for (int k = 0; k < 16; k++) {
            // Rubble spreads three blocks past each side: px runs from x0-3 to x0+w+3.
            int px = x0 - 3 + r.nextInt(w + 7), pz = z0 - 3 + r.nextInt(d + 7);
            sb.fill(px, 0, pz, px, r.nextInt(3), pz, r.nextBoolean() ? RUBBLE : RUBBLE2);
        }
    }

    /**
     * Lays roads five blocks wide at y -1 every pitch blocks from -reach to reach, along both
     * axes, with yellow marks every four blocks on each centre line. For reach 48 and pitch 24, g
     * takes -48, -24, 0, 24 and 48, which gives five roads each way.
     */
    private static void streets(ShipBuilder sb, int reach, int pitch) {
        for (int g = -reach; g <= reach; g += pitch) {
            sb.fill(g - 2, -1, -reach, g + 2, -1, reach, ASPHALT);
            sb.fill(-reach, -1, g - 2, reach, -1, g + 2, ASPHALT);
            for (int a = -reach; a <= reach; a += 4) {
                sb.set(g, -1, a, STRIPE);
                sb.set(a, -1, g, STRIPE);
            }
        }
    }

    private static void tree(ShipBuilder sb, RandomSource r, int x, int z) {
        // This 9x9 check covers the 2.8 canopy around the trunk. When it fails, nothing is placed,
        // but the trunk height is drawn first so every later roll in the same build stays the
        // same.
        int trunk = 5 + r.nextInt(4);
        if (!sb.touches(x - 4, z - 4, x + 4, z + 4)) return;
        sb.fill(x, 0, z, x, trunk, z, AnimeLandmarks.s(Blocks.OAK_LOG));
        // PERSISTENT keeps the leaves from decaying when they stand away from logs.
        AnimeLandmarks.sphere(sb, x, trunk + 1, z, 2.8,
            Blocks.OAK_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true), false);
        // The leaf sphere centred at trunk+1 with radius 2.8 reaches down to y trunk-1, so the
        // logs are filled again to replace the leaves it put in the trunk column.
        sb.fill(x, 0, z, x, trunk, z, AnimeLandmarks.s(Blocks.OAK_LOG));
    }

    // ------------------------------------------------------------------ //
    // Bespoke builds, one per location
    // ------------------------------------------------------------------ //

    // 1. UA High School: glass-fronted blocks, skybridges, gate and grounds.
    static void ua(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 52, AnimeLandmarks.s(Blocks.STONE),
            AnimeLandmarks.s(Blocks.GRASS_BLOCK), 60);
        // Four glass-fronted main blocks.
        for (int[] o : new int[][]{{-26, -18}, {-26, 6}, {14, -18}, {14, 6}}) {
            // The blocks span x -26 to -14 and 14 to 26, and z -18 to -6 and 6 to 18. Ten floors
            // give walls to y 40.
            tower(sb, o[0], o[1], 12, 12, 10, BLUE_GLASS, GLASS);
        }
        // Glazed skybridges between the blocks.
        for (int f = 0; f <= 20; f += 8) {
            // f takes 0, 8 and 16. That gives decks at y 12, 20 and 28, glass sides at z ±2 three
            // blocks high, and caps at y 16, 24 and 32. Each bridge spans x -14 to 14, the inner
            // faces of the west and east blocks.
            sb.fill(-14, 12 + f, -2, 14, 12 + f, 2, GREY);
            sb.fill(-14, 13 + f, -2, 14, 15 + f, -2, GLASS);
            sb.fill(-14, 13 + f, 2, 14, 15 + f, 2, GLASS);
            sb.fill(-14, 16 + f, -2, 14, 16 + f, 2, GREY);
        }
        // Grand entrance + connecting plaza.
        sb.fill(-50, 0, -40, 50, 6, -39, GREY);
        // A gateway seven blocks wide and y 0 to 4, cut after the wall so it opens it; the blue
        // band above is untouched.
        sb.fill(-3, 0, -40, 3, 4, -39, Blueprints.AIR);
        sb.fill(-50, 7, -40, 50, 7, -39, AnimeLandmarks.s(Blocks.CONCRETE.blue()));
        // A path from just inside the gate, z -38, to z -19.
        sb.fill(-1, 0, -38, 1, 0, -19, SMOOTH);
        // Training building, pillars and planted grounds.
        tower(sb, 26, -46, 22, 20, 3, GREY, GLASS);
        // Five 2x2 posts at x 30, 34, … 46. Odd t moves a post six blocks in z, and each top lands
        // at a random y from 4 to 8.
        for (int t = 0; t < 5; t++) sb.fill(30 + t * 4, 1, -40 + (t % 2) * 6,
            31 + t * 4, 4 + r.nextInt(5), -39 + (t % 2) * 6, SMOOTH);
        // The loop makes a single pass at y -1 and lays a red ring with radii 10 to 14 around
        // (-30, 34).
        for (int y = -1; y <= -1; y++) AnimeLandmarks.annulus(sb, -30, 34, y, 10, 14,
            AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red()));
        // Trees along z 46 at x -48, -35, … 43; each call draws its trunk roll even when it places
        // nothing.
        for (int t = 0; t < 8; t++) tree(sb, r, -48 + t * 13, 46);
        sb.chest(-20, 1, -12, Direction.EAST, "chests/ua_high_vault", r);
        // At y 5 this chest stands on the first floor slab (y 4) of the south-east block.
        sb.chest(20, 5, 12, Direction.WEST, "chests/ua_high", r);
        sb.chest(36, 1, -30, Direction.SOUTH, "chests/ua_high", r);
    }

    // 2. USJ: domed hub, sunken plaza, flooded zone, rubble and fire pits.
    static void usj(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 48, AnimeLandmarks.s(Blocks.STONE),
            SMOOTH, 50);
        // Giant domed hub building.
        for (int t = 0; t <= 30; t++) {
            // A quarter-ellipse profile: t 0 gives radius 46, and t 30 gives 46·sqrt(1-(30/31)²),
            // about 11.6. Each layer is a ring 1.2 thick, iron on every sixth layer.
            double rr = 46 * Math.sqrt(Math.max(0, 1 - (t / 31.0) * (t / 31.0)));
            AnimeLandmarks.annulus(sb, 0, 0, t, Math.max(0, rr - 1.2), rr,
                t % 6 == 0 ? IRON : GLASS);
        }
        // The entrance cut through the dome's base ring, whose radius is 46.
        sb.fill(-3, 0, -46, 3, 4, -44, Blueprints.AIR);
        // Five steps, each two blocks deep, drop from y -1 at z -42 to y -5 at z -34, leading into
        // the plaza, which starts at z -32.
        for (int t = 0; t < 5; t++) sb.fill(-6, -1 - t, -42 + t * 2, 6, -1 - t, -41 + t * 2, SMOOTH);
        // Sunken central plaza with a fountain.
        sb.fill(-10, -6, -32, 10, -6, 10, GREY);
        // The plaza floor is at y -6 and this clears the volume above it up to ground level.
        sb.fill(-10, -5, -32, 10, 0, 10, Blueprints.AIR);
        AnimeLandmarks.cyl(sb, 0, -10, -5, -5, 4, QUARTZ, false);
        // Water with radius 3 goes in after the radius-4 quartz disc, leaving a one-block rim.
        AnimeLandmarks.cyl(sb, 0, -10, -5, -5, 3, WATER, false);
        sb.fill(0, -5, -10, 0, -3, -10, QUARTZ);
        // Flooded zone with a wooden deck and mast.
        sb.fill(14, -4, -30, 40, -1, -4, WATER);
        sb.fill(22, -2, -20, 32, -1, -14, PLANK);
        sb.fill(22, 0, -20, 22, 1, -14, PLANK);
        sb.fill(32, 0, -20, 32, 1, -14, PLANK);
        sb.fill(27, 0, -18, 27, 6, -18, LOG);
        // Rubble mounds, then four burning pits.
        for (int t = 0; t < 9; t++) {
            // Nine rubble mounds in x -30 to -15 and z -30 to -11, alternating stone and granite,
            // each drawing four values.
            AnimeLandmarks.sphere(sb, -30 + r.nextInt(16), 1 + r.nextInt(4), -30 + r.nextInt(20),
                2.0 + r.nextDouble() * 2.5, t % 2 == 0 ? AnimeLandmarks.s(Blocks.STONE)
                : AnimeLandmarks.s(Blocks.GRANITE), false);
        }
        for (int t = 0; t < 4; t++) {
            // The pits fall at (14,10), (26,10), (14,22) and (26,22): a magma floor 9x9 with a
            // blackstone shell inset one block.
            int bx = 14 + (t % 2) * 12, bz = 10 + (t / 2) * 12;
            sb.fill(bx, -1, bz, bx + 8, -1, bz + 8, AnimeLandmarks.s(Blocks.MAGMA_BLOCK));
            AnimeLandmarks.shell(sb, bx + 1, 0, bz + 1, bx + 7, 3, bz + 7,
                AnimeLandmarks.s(Blocks.BLACKSTONE));
            sb.set(bx + 4, 0, bz + 4, AnimeLandmarks.s(Blocks.CAMPFIRE));
        }
        tower(sb, -36, 12, 10, 10, 4, GREY, GLASS);
        // The vault chest stands on the plaza floor, south of the fountain.
        sb.chest(0, -5, 4, Direction.NORTH, "chests/usj_vault", r);
        sb.chest(27, -1, -16, Direction.SOUTH, "chests/usj", r);
        sb.chest(-30, 1, 20, Direction.EAST, "chests/usj", r);
    }

    // 3. Ground Beta: mock city grid around a giant robot.
    static void groundBeta(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 50, AnimeLandmarks.s(Blocks.STONE),
            GREY, 50);
        // Roads centred on -48, -24, 0, 24 and 48 in both directions.
        streets(sb, 48, 24);
        for (int t = 0; t < 16; t++) {
            // Cells start at -44, -20, 4 and 28, so each 14-wide tower fills the space between two
            // roads, for example -44 to -30 between the roads at -48 and -24.
            int x = -44 + (t % 4) * 24, z = -44 + (t / 4) * 24;
            // The skip comes before any roll is drawn, so the open cells at (-20,-20) and (4,4)
            // consume no random values.
            if (t == 5 || t == 10) continue; // two blocks left open
            // Each tower gets 2 to 7 floors and white walls when t is a multiple of 3.
            tower(sb, x, z, 14, 14, 2 + r.nextInt(6), t % 3 == 0 ? WHITE : GREY, GLASS);
        }
        // A giant iron robot at the center.
        BlockState hull = IRON;
        // A debris base, a body from y 3 to 14, a head from 15 to 20, and a red band one block in
        // front of the head face at z -4.
        sb.fill(-4, 0, -4, 4, 2, 4, AnimeLandmarks.s(Blocks.ANCIENT_DEBRIS));
        sb.fill(-5, 3, -5, 5, 14, 5, hull);
        sb.fill(-3, 15, -3, 3, 20, 3, hull);
        sb.fill(-2, 17, -4, 2, 18, -4, AnimeLandmarks.s(Blocks.REDSTONE_BLOCK));
        // Arms run from the shoulders at (±6, 12, 0) to hands at (-14, 6, -4) and (14, 8, 6).
        AnimeLandmarks.limb(sb, -6, 12, 0, -14, 6, -4, 1.6, 1.2, hull);
        AnimeLandmarks.limb(sb, 6, 12, 0, 14, 8, 6, 1.6, 1.2, hull);
        sb.set(0, 22, 0, AnimeLandmarks.s(Blocks.REDSTONE_BLOCK));
        sb.fill(-1, 21, -1, 1, 21, 1, hull);
        // The vault chest stands on the debris base, one block in front of the body face.
        sb.chest(0, 3, -6, Direction.NORTH, "chests/ground_beta_vault", r);
        sb.chest(-40, 1, -40, Direction.EAST, "chests/ground_beta", r);
        sb.chest(30, 1, 30, Direction.WEST, "chests/ground_beta", r);
    }

    // 4. Sports Festival Stadium: tiered bowl arena with four tunnels.
    static void stadium(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 50, AnimeLandmarks.s(Blocks.STONE),
            AnimeLandmarks.s(Blocks.GRASS_BLOCK), 40);
        // Layer t is a ring from radius 30+t to 32+t at height t, so the stands climb outward one
        // block per level; every third layer (t 2, 5, …) is blue.
        for (int t = 0; t < 18; t++) AnimeLandmarks.annulus(sb, 0, 0, t, 30 + t, 32 + t,
            t % 3 == 2 ? AnimeLandmarks.s(Blocks.CONCRETE.blue()) : WHITE);
        // The rim at y 18 covers radii 46 to 50, capping the top tier.
        AnimeLandmarks.annulus(sb, 0, 0, 18, 46, 50, AnimeLandmarks.s(Blocks.CONCRETE.blue()));
        // Four ring gates (N/S/E/W tunnels under the stands).
        sb.fill(-3, 0, -52, 3, 5, -29, Blueprints.AIR);
        sb.fill(-3, 0, 29, 3, 5, 52, Blueprints.AIR);
        sb.fill(-52, 0, -3, -29, 5, 3, Blueprints.AIR);
        sb.fill(29, 0, -3, 52, 5, 3, Blueprints.AIR);
        // The field: raised stage with a painted border.
        sb.fill(-12, 0, -12, 12, 1, 12, SMOOTH);
        sb.fill(-12, 2, -12, 12, 2, -12, STRIPE);
        sb.fill(-12, 2, 12, 12, 2, 12, STRIPE);
        sb.fill(-12, 2, -12, -12, 2, 12, STRIPE);
        sb.fill(12, 2, -12, 12, 2, 12, STRIPE);
        sb.fill(-11, 2, -11, 11, 2, 11, Blueprints.AIR);
        // Jumbotron.
        sb.fill(-8, 20, 46, 8, 28, 46, AnimeLandmarks.s(Blocks.STAINED_GLASS.black()));
        sb.chest(0, 2, 0, Direction.NORTH, "chests/sports_festival_stadium_vault", r);
        sb.chest(-36, 0, 0, Direction.EAST, "chests/sports_festival_stadium", r);
        sb.chest(36, 0, 0, Direction.WEST, "chests/sports_festival_stadium", r);
    }

    // 5. Dagobah Beach: sandy beach strewn with junk.
    static void dagobah(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 40, AnimeLandmarks.s(Blocks.SANDSTONE),
            AnimeLandmarks.s(Blocks.SAND), 20);
        // Water two deep covers everything from z 18 south, which forms the shoreline.
        sb.fill(-40, -2, 18, 40, -1, 40, WATER);
        // Junk is picked by nextInt(junk.length), so changing the array's size changes every roll
        // drawn after it.
        BlockState[] junk = {IRON, AnimeLandmarks.s(Blocks.ANVIL), WHITE, ASPHALT,
            AnimeLandmarks.s(Blocks.OAK_LOG), RUBBLE, AnimeLandmarks.s(Blocks.BARREL),
            AnimeLandmarks.s(Blocks.CAULDRON)};
        // Scattered junk piles.
        for (int s = 0; s < 14; s++) {
            // Pile centres lie in x -36 to -7 and z -24 to 11. Each pile sets ten blocks within ±2
            // and y 0 to 3, which is 42 random calls per pile and 588 for all fourteen.
            int bx = -36 + r.nextInt(30), bz = -24 + r.nextInt(36);
            for (int b = 0; b < 10; b++) {
                sb.set(bx + r.nextInt(5) - 2, r.nextInt(4), bz + r.nextInt(5) - 2,
                    junk[r.nextInt(junk.length)]);
            }
        }
        // A couple of larger pieces of junk.
        sb.fill(-20, 0, 0, -19, 2, 0, WHITE);
        sb.fill(-14, 0, 6, -14, 3, 6, ASPHALT);
        // Stepping stones and a small slab.
        for (int t = -20; t <= 16; t += 3) sb.set(14 + (t % 2 == 0 ? 0 : 1), -1, t, AnimeLandmarks.s(Blocks.SANDSTONE));
        sb.fill(18, 0, 14, 22, 0, 16, SMOOTH);
        sb.chest(-30, 0, -20, Direction.EAST, "chests/dagobah_beach_vault", r);
        sb.chest(-10, 0, 10, Direction.NORTH, "chests/dagobah_beach", r);
        sb.chest(20, 1, 15, Direction.SOUTH, "chests/dagobah_beach", r);
    }

    // 6. Hosu City: brick and concrete blocks with a back alley.
    static void hosu(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 44, AnimeLandmarks.s(Blocks.STONE),
            ASPHALT, 50);
        for (int t = 0; t < 12; t++) {
            // x takes -42, -20, 2 and 24, and z takes -42, -12 and 18. The 16-wide footprints
            // leave gaps six blocks wide, and the 20-deep ones leave gaps ten blocks deep; even t
            // gets brick.
            tower(sb, -42 + (t % 4) * 22, -42 + (t / 4) * 30, 16, 20, 2 + r.nextInt(4),
                t % 2 == 0 ? AnimeLandmarks.s(Blocks.BRICKS) : GREY, GLASS);
        }
        // A narrow alley between two brick walls.
        sb.fill(-4, 0, -14, 4, 12, -14, AnimeLandmarks.s(Blocks.BRICKS));
        sb.fill(-4, 0, 14, 4, 12, 14, AnimeLandmarks.s(Blocks.BRICKS));
        sb.fill(-1, -1, -13, 1, -1, 13, AnimeLandmarks.s(Blocks.MOSSY_COBBLESTONE));
        sb.set(-1, 0, -6, AnimeLandmarks.s(Blocks.COMPOSTER));
        sb.set(1, 0, 2, AnimeLandmarks.s(Blocks.BARREL));
        // Scattered street fires.
        for (int t = 0; t < 6; t++) sb.set(-30 + r.nextInt(60), 0, 27 + r.nextInt(4),
            AnimeLandmarks.s(Blocks.CAMPFIRE));
        sb.chest(0, 0, 10, Direction.SOUTH, "chests/hosu_city_vault", r);
        sb.chest(-36, 1, -36, Direction.EAST, "chests/hosu_city", r);
        sb.chest(30, 1, 0, Direction.WEST, "chests/hosu_city", r);
    }

    // 7. Kamino Ward: wrecked blocks around a central crater.
    static void kamino(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 52, AnimeLandmarks.s(Blocks.STONE),
            ASPHALT, 60);
        for (int t = 0; t < 9; t++) {
            // Wrecks at -48, -12 and 24 on each axis; the centre cell stays empty for the crater.
            int x = -48 + (t % 3) * 36, z = -48 + (t / 3) * 36;
            if (t == 4) continue; // open yard
            wreck(sb, r, x, z, 14, 14, 3 + r.nextInt(5));
        }
        // A wide crater carved out of the center.
        for (int t = -10; t <= 4; t++) {
            // The radius peaks at t -3 (22) and shrinks 1.2 per layer, so t -10 and t 4 both give
            // 13.6, a bowl.
            double rr = 22 - Math.abs(t + 3) * 1.2;
            if (rr > 0) AnimeLandmarks.cyl(sb, 0, 0, t, t, rr, Blueprints.AIR, false);
        }
        // A blackstone disc with radius 12 forms the crater floor at y -10; the vault chest sits
        // on it at y -9.
        AnimeLandmarks.annulus(sb, 0, 0, -10, 0, 12, AnimeLandmarks.s(Blocks.BLACKSTONE));
        // Rubble ring around the crater.
        for (int t = 0; t < 40; t++) {
            // Rubble lands 18 to 28 blocks from the centre at a random angle; the int casts
            // truncate toward zero.
            double a = r.nextDouble() * Math.PI * 2, d2 = 18 + r.nextDouble() * 10;
            sb.fill((int) (Math.cos(a) * d2), 0, (int) (Math.sin(a) * d2),
                (int) (Math.cos(a) * d2), r.nextInt(3), (int) (Math.sin(a) * d2),
                r.nextBoolean() ? RUBBLE : RUBBLE2);
        }
        tower(sb, 30, -50, 18, 14, 2, DARK, GLASS);
        // The loop variable gives x 33, 37, 41 and 45 at z -44, inside the tower spanning x 30 to
        // 48. Each glass column three high gets water in its lowest block.
        for (int z = 33; z <= 45; z += 4) {
            sb.fill(z, 1, -44, z, 3, -44, GLASS);
            sb.set(z, 1, -44, AnimeLandmarks.s(Blocks.WATER));
        }
        sb.chest(0, -9, 0, Direction.NORTH, "chests/kamino_ward_vault", r);
        sb.chest(38, 1, -40, Direction.WEST, "chests/kamino_ward", r);
        sb.chest(-40, 1, 40, Direction.EAST, "chests/kamino_ward", r);
    }

    // 8. Forest Training Camp: clearing, lodge, forest and a cliff.
    static void camp(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 46, AnimeLandmarks.s(Blocks.DIRT),
            AnimeLandmarks.s(Blocks.GRASS_BLOCK), 30);
        // Log lodge with a stepped slab roof.
        sb.fill(-16, 0, -12, 16, 0, 4, PLANK);
        AnimeLandmarks.shell(sb, -16, 1, -12, 16, 6, 4, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
        // The lodge is 33 by 17 with its walls from y 1 to 6; the ceiling at y 6 is inset one
        // block.
        AnimeLandmarks.windows(sb, -16, -12, 16, 4, 3, 2, 3, GLASS);
        sb.fill(-15, 6, -11, 15, 6, 3, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
        // Five slab layers, y 7 to 11, each one block narrower on every side, starting one block
        // past the walls.
        for (int t = 0; t < 5; t++) sb.fill(-17 + t, 7 + t, -13 + t, 17 - t, 7 + t, 5 - t,
            AnimeLandmarks.s(Blocks.SPRUCE_SLAB));
        // The door is cut into the north face at z -12 after the shell and windows.
        sb.fill(-1, 1, -12, 1, 3, -12, Blueprints.AIR);
        // Red wool markers inside, campfire and cauldron outside.
        for (int g = -12; g <= 12; g += 6) sb.set(g, 1, -2, AnimeLandmarks.s(Blocks.WOOL.red()));
        sb.set(0, 0, 14, AnimeLandmarks.s(Blocks.CAMPFIRE));
        sb.set(2, 0, 14, AnimeLandmarks.s(Blocks.CAULDRON));
        // A bench by the fire, then the surrounding forest.
        sb.fill(-4, 0, 16, 4, 0, 16, AnimeLandmarks.s(Blocks.SPRUCE_SLAB));
        // The x and z rolls are drawn before tree draws its trunk, so each tree takes three
        // values. Trees fall in x -44 to 44 and z 18 to 45.
        for (int t = 0; t < 30; t++) tree(sb, r, -44 + r.nextInt(89), 18 + r.nextInt(28));
        // A second cluster in x -44 to -25 and z -44 to -15.
        for (int t = 0; t < 12; t++) tree(sb, r, -44 + r.nextInt(20), -44 + r.nextInt(30));
        // The cliff.
        for (int t = 0; t < 14; t++) sb.fill(30, t, -44, 44, t, -30 + t / 2, AnimeLandmarks.s(Blocks.STONE));
        sb.fill(36, 14, -40, 40, 14, -36, AnimeLandmarks.s(Blocks.MOSS_BLOCK));
        // The vault chest sits on the moss cap at y 15, the top of the cliff.
        sb.chest(38, 15, -38, Direction.NORTH, "chests/forest_training_camp_vault", r);
        sb.chest(-10, 1, 0, Direction.SOUTH, "chests/forest_training_camp", r);
        sb.chest(10, 1, -10, Direction.NORTH, "chests/forest_training_camp", r);
    }

    // 9. Shie Hassaikai Hideout: walled house above an underground maze.
    static void hassaikai(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 36, AnimeLandmarks.s(Blocks.STONE),
            AnimeLandmarks.s(Blocks.GRAVEL), 20);
        // Compound wall with a tiled coping and a gate.
        AnimeLandmarks.shell(sb, -34, 0, -34, 34, 3, 34, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()));
        sb.fill(-34, 4, -34, 34, 4, 34, Blueprints.AIR);
        sb.fill(-34, 4, -34, 34, 4, -34, TILE); sb.fill(-34, 4, 34, 34, 4, 34, TILE);
        sb.fill(-34, 4, -34, -34, 4, 34, TILE); sb.fill(34, 4, -34, 34, 4, 34, TILE);
        // The gate is cut through the north wall, y 0 to 3, so the coping stays above it as a
        // lintel.
        sb.fill(-2, 0, -34, 2, 3, -34, Blueprints.AIR);
        // Main house with a tiled roof.
        sb.fill(-16, 0, -10, 16, 0, 14, PLANK);
        AnimeLandmarks.shell(sb, -16, 1, -10, 16, 5, 14, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()));
        // Log posts every four blocks along the front face, z -10.
        for (int g = -16; g <= 16; g += 4) sb.fill(g, 1, -10, g, 5, -10, LOG);
        // Six tile layers, y 6 to 11, each one block narrower per side.
        for (int t = 0; t < 6; t++) sb.fill(-18 + t, 6 + t, -12 + t, 18 - t, 6 + t, 16 - t, TILE);
        sb.fill(-1, 1, -10, 1, 3, -10, Blueprints.AIR);
        // A solid brick mass from y -16 to -8; the maze and stair are carved out of it.
        sb.fill(-30, -16, -30, 30, -8, 30, AnimeLandmarks.s(Blocks.STONE_BRICKS));
        // Stairway down to the underground maze.
        for (int t = 0; t < 15; t++) sb.fill(10, -t, -2 + t, 12, -t + 3, -2 + t, Blueprints.AIR);
        // Corridors three wide and y -14 to -11 at z -28, -20, … 28, eight in all, each spanning x
        // -28 to 28.
        for (int z = -28; z <= 28; z += 8) {
            sb.fill(-28, -14, z, 28, -11, z + 2, Blueprints.AIR);
            if (z < 28) {
                // For every corridor but the last, a three-wide passage from z to z+8 reaches the
                // next corridor at a random x from z to z+5. For z -28 this gives x -28 to -21.
                int px = z + r.nextInt(6);
                sb.fill(px, -14, z, px + 2, -11, z + 8, Blueprints.AIR);
            }
        }
        // Keeps the foot of the stair open where it meets the corridor at z 12 to 14.
        sb.fill(10, -14, 12, 12, -11, 14, Blueprints.AIR);
        // Lights in the corridor ceiling along the diagonal where x equals z.
        for (int z = -28; z <= 28; z += 8) sb.set(z, -11, z, LIGHT);
        // The room is filled after the maze, so it replaces the corridor cells in its footprint;
        // its interior is hollowed next, and an opening is cut in its south wall at x -22.
        sb.fill(-26, -14, -26, -18, -10, -18, WHITE);
        sb.fill(-25, -13, -25, -19, -11, -19, Blueprints.AIR);
        sb.fill(-22, -13, -18, -22, -12, -18, Blueprints.AIR);
        sb.set(-24, -13, -24, AnimeLandmarks.s(Blocks.WOOL.white()));
        sb.chest(-20, -13, -24, Direction.WEST, "chests/shie_hassaikai_hideout_vault", r);
        sb.chest(0, 1, 10, Direction.NORTH, "chests/shie_hassaikai_hideout", r);
        sb.chest(20, -14, 20, Direction.WEST, "chests/shie_hassaikai_hideout", r);
    }

    // 10. Gunga Villa: hilltop villa above a cratered training ground.
    static void gunga(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 46, AnimeLandmarks.s(Blocks.STONE),
            AnimeLandmarks.s(Blocks.GRASS_BLOCK), 50);
        // Stepped earth hill.
        for (int t = 0; t < 8; t++) sb.fill(-30 + t * 2, t, -30 + t * 2, 30 - t * 2, t, 30 - t * 2,
            AnimeLandmarks.s(Blocks.DIRT));
        sb.fill(-16, 8, -16, 16, 8, 16, AnimeLandmarks.s(Blocks.GRASS_BLOCK));
        // The villa: a single hall with a stepped roof.
        BlockState plaster = AnimeLandmarks.s(Blocks.SMOOTH_SANDSTONE);
        BlockState roof = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.brown());
        sb.fill(-14, 9, -8, 14, 9, 8, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
        // The hall walls run y 10 to 18 over the andesite floor at y 9, with windows from y 12 and
        // an upper floor at y 15.
        AnimeLandmarks.shell(sb, -14, 10, -8, 14, 18, 8, plaster);
        AnimeLandmarks.windows(sb, -14, -8, 14, 8, 12, 3, 3, GLASS);
        sb.fill(-14, 15, -7, 14, 15, 7, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
        // Roof layers y 19 to 24, each one block narrower on every side.
        for (int t = 0; t < 6; t++) sb.fill(-15 + t, 19 + t, -9 + t, 15 - t, 19 + t, 9 - t, roof);
        sb.fill(-1, 10, -8, 1, 13, -8, Blueprints.AIR);
        // Blasted craters and gravel to the east.
        for (int t = 0; t < 18; t++) {
            // Craters in x 16 to 43, y 2 to 6 and z -40 to 39 carve into the hill's east slope,
            // which reaches x 30 at its base.
            AnimeLandmarks.sphere(sb, 16 + r.nextInt(28), 2 + r.nextInt(5), -40 + r.nextInt(80),
                2 + r.nextDouble() * 2, Blueprints.AIR, false);
        }
        for (int t = 0; t < 30; t++) sb.set(16 + r.nextInt(28), 0, -40 + r.nextInt(80),
            AnimeLandmarks.s(Blocks.GRAVEL));
        sb.chest(0, 10, 4, Direction.SOUTH, "chests/gunga_villa_vault", r);
        sb.chest(-10, 10, -4, Direction.EAST, "chests/gunga_villa", r);
        sb.chest(-30, 0, 30, Direction.NORTH, "chests/gunga_villa", r);
    }

    // 11. Jaku Hospital: hospital block over a hidden basement lab.
    static void jaku(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 40, AnimeLandmarks.s(Blocks.STONE),
            DARK, 40);
        // The hospital spans (-24,-18) to (24,4) with six floors, so its walls reach y 24.
        tower(sb, -24, -18, 48, 22, 6, WHITE, GLASS);
        // A red cross one block in front of the z -18 face: an upright bar from y 15 to 21 and a
        // cross bar from y 17 to 19.
        sb.fill(-1, 15, -19, 1, 21, -19, RED);
        sb.fill(-3, 17, -19, 3, 19, -19, RED);
        // Basement lab with rows of tanks.
        sb.fill(-30, -20, -14, 30, -10, 14, AnimeLandmarks.s(Blocks.DEEPSLATE_TILES));
        sb.fill(-29, -19, -13, 29, -11, 13, Blueprints.AIR);
        // x takes -26, -20, … 22, nine values, on rows z ±9, giving eighteen tanks. Each has an
        // iron base, lime glass, a water core and an iron cap.
        for (int x = -26; x <= 26; x += 6) for (int z : new int[]{-9, 9}) {
            sb.fill(x - 1, -19, z - 1, x + 1, -19, z + 1, IRON);
            sb.fill(x - 1, -18, z - 1, x + 1, -14, z + 1, AnimeLandmarks.s(Blocks.STAINED_GLASS.lime()));
            // The water goes in after the glass so it replaces the tank's centre column.
            sb.fill(x, -18, z, x, -15, z, WATER);
            sb.fill(x - 1, -13, z - 1, x + 1, -13, z + 1, IRON);
        }
        // Seven ceiling lights at x -26, -18, … 22.
        for (int x = -26; x <= 26; x += 8) sb.set(x, -11, 0, LIGHT);
        // Shaft with a ladder up to the surface.
        sb.fill(18, -19, -2, 20, 1, 0, Blueprints.AIR);
        // The loop variable holds the height, so the ladder climbs from y -19 to 0 at x 19, z -3,
        // against the shaft's north side.
        for (int z = -19; z <= 0; z++) sb.set(19, z, -3, AnimeLandmarks.s(Blocks.LADDER));
        sb.chest(-28, -19, 0, Direction.EAST, "chests/jaku_hospital_vault", r);
        sb.chest(10, 1, -10, Direction.SOUTH, "chests/jaku_hospital", r);
        sb.chest(28, -19, 10, Direction.WEST, "chests/jaku_hospital", r);
    }

    // 12. Tartarus: moated prison tower above an underground cell block.
    static void tartarus(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 46, AnimeLandmarks.s(Blocks.STONE),
            DARK, 60);
        // Moat ring and outer wall with a bridge to the gate.
        AnimeLandmarks.annulus(sb, 0, 0, -1, 32, 46, WATER);
        AnimeLandmarks.annulus(sb, 0, 0, -2, 32, 46, WATER);
        // The outer wall is a ring of radii 28 to 31 from y 0 to 14.
        for (int t = 0; t <= 14; t++) AnimeLandmarks.annulus(sb, 0, 0, t, 28, 31, GREY);
        // The bridge replaces the upper water layer over x -2 to 2 from z -46 to -30; the water
        // below it stays.
        sb.fill(-2, -1, -46, 2, -1, -30, DARK);
        sb.fill(-2, 0, -31, 2, 4, -28, Blueprints.AIR);
        // Central tower with tinted glass bands.
        AnimeLandmarks.cyl(sb, 0, 0, 0, 40, 10, GREY, true);
        AnimeLandmarks.cyl(sb, 0, 0, 41, 41, 11, DARK, false);
        // Tinted bands at y 4, 12, 20, 28 and 36 cover radii 9 to 10.5, replacing the wall there.
        for (int t = 4; t <= 36; t += 8) AnimeLandmarks.annulus(sb, 0, 0, t, 9, 10.5,
            AnimeLandmarks.s(Blocks.TINTED_GLASS));
        sb.fill(-1, 0, -10, 1, 3, -10, Blueprints.AIR);
        // Underground cell block reached by a ladder shaft.
        sb.fill(-24, -30, -24, 24, -18, 24, AnimeLandmarks.s(Blocks.POLISHED_DEEPSLATE));
        // Two crossing corridors, y -28 to -25, cut from the solid block.
        sb.fill(-20, -28, -2, 20, -25, 2, Blueprints.AIR);
        sb.fill(-2, -28, -20, 2, -25, 20, Blueprints.AIR);
        // t takes -18, -12, -6, 6, 12 and 18, giving twelve cells, one on each side of the
        // corridor, each with a ceiling light at y -24.
        for (int t = -18; t <= 18; t += 6) if (t != 0) {
            sb.fill(t - 1, -28, 3, t + 1, -25, 6, Blueprints.AIR);
            sb.fill(t - 1, -28, -6, t + 1, -25, -3, Blueprints.AIR);
            sb.set(t, -24, 0, LIGHT);
        }
        sb.fill(-1, -27, -1, 1, 0, 1, Blueprints.AIR);
        // The ladder climbs from y -27 to 0 at z 2, on the +z face of the 3x3 shaft.
        for (int z = -27; z <= 0; z++) sb.set(0, z, 2, AnimeLandmarks.s(Blocks.LADDER));
        sb.chest(-18, -28, 5, Direction.NORTH, "chests/tartarus_vault", r);
        sb.chest(4, 1, 4, Direction.WEST, "chests/tartarus", r);
        sb.chest(18, -28, -5, Direction.SOUTH, "chests/tartarus", r);
    }

    // 13. League Bar: small brick bar with counter and shelves.
    static void bar(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 24, AnimeLandmarks.s(Blocks.STONE),
            ASPHALT, 20);
        // Brick bar building.
        tower(sb, -12, -10, 24, 18, 2, AnimeLandmarks.s(Blocks.BRICKS),
            AnimeLandmarks.s(Blocks.TINTED_GLASS));
        // Planks replace the tower's dark base at y 0 inside the walls.
        sb.fill(-11, 0, -9, 11, 0, 7, PLANK);
        // A counter at z 2, stools every two blocks at z 0, a shelf wall at z 6, and pots in front
        // of it at z 5.
        sb.fill(-8, 1, 2, 8, 1, 2, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE));
        for (int x = -8; x <= 8; x += 2) sb.set(x, 1, 0, AnimeLandmarks.s(Blocks.DARK_OAK_SLAB));
        sb.fill(-8, 1, 6, 8, 3, 6, AnimeLandmarks.s(Blocks.CHISELED_BOOKSHELF));
        for (int x = -8; x <= 8; x += 3) sb.set(x, 2, 5, AnimeLandmarks.s(Blocks.DECORATED_POT));
        sb.set(-10, 1, -7, AnimeLandmarks.s(Blocks.JUKEBOX));
        AnimeLandmarks.lamp(sb, 0, 3, -2);
        // Steps outside the east face, x 13, rising from y 0 to 3 as z runs from -6 to -3.
        for (int s = 0; s < 4; s++) sb.set(13, s, -6 + s, AnimeLandmarks.s(Blocks.STONE_BRICK_STAIRS));
        sb.set(-14, 0, -12, AnimeLandmarks.s(Blocks.COMPOSTER));
        sb.chest(6, 1, 4, Direction.NORTH, "chests/league_bar_vault", r);
        // At y 5 this chest stands on the upper floor slab.
        sb.chest(-8, 5, 4, Direction.SOUTH, "chests/league_bar", r);
        sb.chest(-16, 0, -14, Direction.EAST, "chests/league_bar", r);
    }

    // 14. I-Island: artificial island on pillars with a central tower.
    static void iIsland(ShipBuilder sb, RandomSource r) {
        // Nine iron pillars with radius 4, from y -20 to -1: the centre, the four diagonals at ±34
        // and the four axes at ±48.
        for (int[] o : new int[][]{{0, 0}, {-34, -34}, {34, -34}, {-34, 34},
            {34, 34}, {0, -48}, {0, 48}, {-48, 0}, {48, 0}}) {
            AnimeLandmarks.cyl(sb, o[0], o[1], -20, -1, 4, IRON, false);
        }
        AnimeLandmarks.cyl(sb, 0, 0, -3, -1, 56, GREY, false);
        // White with radius 54 replaces the top of the grey deck, radius 56, leaving a grey edge
        // two blocks wide at y -1.
        AnimeLandmarks.cyl(sb, 0, 0, -1, -1, 54, WHITE, false);
        AnimeLandmarks.annulus(sb, 0, 0, 0, 55, 56.5, IRON);
        // Clears a radius of 54 from y 0 to 60 before anything above the deck is placed, so later
        // pieces start from air.
        AnimeLandmarks.cyl(sb, 0, 0, 0, 60, 54, Blueprints.AIR, false);
        sb.fill(-54, -1, -2, 54, -1, 2, AnimeLandmarks.s(Blocks.CONCRETE.lightBlue()));
        sb.fill(-2, -1, -54, 2, -1, 54, AnimeLandmarks.s(Blocks.CONCRETE.lightBlue()));
        // Lights every ten blocks from -50 to 50 along both avenues, eleven on each; the centre is
        // set twice.
        for (int t = -50; t <= 50; t += 10) {
            sb.set(t, -1, 0, LIGHT);
            sb.set(0, -1, t, LIGHT);
        }
        // The hub: cylindrical glass tower with a spiral stair.
        int TH = 64;
        AnimeLandmarks.cyl(sb, 0, 0, 0, TH, 10, BLUE_GLASS, true);
        // Floor discs every four blocks from y 0 to 64, seventeen in all; the ground disc is
        // quartz.
        for (int t = 0; t <= TH; t += 4) AnimeLandmarks.cyl(sb, 0, 0, t, t, 9.5,
            t == 0 ? QUARTZ : GREY, false);
        // Stairwell holes with radius 2.2 through every floor above the ground; they come after
        // the floors so they open them.
        for (int t = 4; t <= TH; t += 4) AnimeLandmarks.cyl(sb, 0, 0, t, t, 2.2,
            Blueprints.AIR, false);
        AnimeLandmarks.cyl(sb, 0, 0, 1, TH - 1, 1.2, IRON, false);
        AnimeLandmarks.spiral(sb, 0, 0, 1, TH - 1, IRON, AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ_SLAB));
        // The roof at y 65 is a full disc, because its inner radius is 0.
        AnimeLandmarks.annulus(sb, 0, 0, TH + 1, 0, 10.5, IRON);
        sb.fill(0, TH + 2, 0, 0, TH + 10, 0, IRON);
        sb.set(0, TH + 11, 0, AnimeLandmarks.s(Blocks.REDSTONE_LAMP));
        // A doorway five wide through the tower's north face.
        sb.fill(-2, 1, -10, 2, 3, -10, Blueprints.AIR);
        // Ring wall around the tower base.
        AnimeLandmarks.annulus(sb, 0, 0, 0, 14, 15, GREY);
        for (int t = 1; t <= 4; t++) AnimeLandmarks.annulus(sb, 0, 0, t, 14, 15,
            t == 4 ? IRON : GREY);
        sb.fill(-2, 0, -15, 2, 3, -14, Blueprints.AIR);
        // Five rows of crafters at x -6, -3, … 6, y 61 to 63, standing on the top floor slab at y
        // 60.
        for (int x = -6; x <= 6; x += 3) sb.fill(x, TH - 3, -5, x, TH - 1, 5,
            AnimeLandmarks.s(Blocks.CRAFTER));
        // Three domes with beacons.
        for (int[] o : new int[][]{{-30, -26}, {30, -26}, {-30, 28}}) {
            for (int t = 0; t <= 12; t++) {
                // The same quarter-ellipse as the hub dome: radius 12 at t 0, about 4.6 at t 12,
                // iron every fourth layer.
                double rr = 12 * Math.sqrt(Math.max(0, 1 - (t / 13.0) * (t / 13.0)));
                AnimeLandmarks.annulus(sb, o[0], o[1], t, Math.max(0, rr - 1.2), rr,
                    t % 4 == 0 ? IRON : GLASS);
            }
            // The door is cut through the dome's base ring on its -z side, twelve blocks from the
            // centre.
            sb.fill(o[0] - 1, 0, o[1] - 12, o[0] + 1, 2, o[1] - 11, Blueprints.AIR);
            sb.fill(o[0] - 4, 0, o[1] - 4, o[0] + 4, 0, o[1] + 4, QUARTZ);
            sb.set(o[0], 1, o[1], AnimeLandmarks.s(Blocks.BEACON));
        }
        // Park with a pond, then a workshop.
        sb.fill(18, -1, 14, 46, -1, 42, AnimeLandmarks.s(Blocks.GRASS_BLOCK));
        AnimeLandmarks.cyl(sb, 32, 28, -1, -1, 5, WATER, false);
        // Trees in x 20 to 43 and z 16 to 39, around the pond at (32, 28).
        for (int t = 0; t < 7; t++) tree(sb, r, 20 + r.nextInt(24), 16 + r.nextInt(24));
        // The workshop spans (-48,-6) to (-34,6) with two floors; smithing tables, an anvil and a
        // crafter follow inside it.
        tower(sb, -48, -6, 14, 12, 2, WHITE, GLASS);
        sb.fill(-46, 1, -2, -38, 1, -2, AnimeLandmarks.s(Blocks.SMITHING_TABLE));
        sb.set(-44, 1, 2, AnimeLandmarks.s(Blocks.ANVIL));
        sb.set(-40, 1, 2, AnimeLandmarks.s(Blocks.CRAFTER));
        // Pier on stilts.
        sb.fill(-6, -1, 56, 6, -1, 70, PLANK);
        for (int z = 58; z <= 70; z += 4) { sb.fill(-7, -6, z, -7, -1, z, LOG); sb.fill(7, -6, z, 7, -1, z, LOG); }
        // At y 61 the vault chest stands on the top floor slab of the tower (y 60).
        sb.chest(0, TH - 3, 7, Direction.NORTH, "chests/i_island_vault", r);
        sb.chest(-42, 1, 2, Direction.SOUTH, "chests/i_island", r);
        sb.chest(30, 1, -20, Direction.WEST, "chests/i_island", r);
        sb.chest(0, 0, 66, Direction.NORTH, "chests/i_island", r);
    }

    // 15. Nabu Island: seaside village, hilltop ruin and a sinkhole.
    static void nabu(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 44, AnimeLandmarks.s(Blocks.STONE),
            AnimeLandmarks.s(Blocks.GRASS_BLOCK), 40);
        // Beach + dock on the south shore.
        sb.fill(-44, -1, 28, 44, -1, 44, AnimeLandmarks.s(Blocks.SAND));
        sb.fill(-44, -3, 38, 44, -1, 44, WATER);
        sb.fill(-4, -1, 30, 4, -1, 44, PLANK);
        // Three moorings at x -30, -8 and 14, each a plank platform with a log mast and a white
        // wool sail on its north side.
        for (int t = 0; t < 3; t++) {
            int x = -30 + t * 22;
            sb.fill(x - 2, -1, 40, x + 2, -1, 43, PLANK);
            sb.fill(x, 0, 41, x, 3, 41, LOG);
            sb.fill(x, 2, 40, x, 3, 40, AnimeLandmarks.s(Blocks.WOOL.white()));
        }
        // Village: rows of houses stepping up the slope.
        BlockState walls = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white());
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 5; col++) {
                if (row == 1 && col == 2) continue; // one plot left empty
                // Rows step up the slope: x takes -36, -21, -6, 9 and 24, z takes 14, 0 and -14,
                // and y is 0, 2 and 4.
                int x = -36 + col * 15, z = 14 - row * 14, y = row * 2;
                // A dirt terrace, one block wider than the house on each side, fills from the
                // ground up to just under the floor.
                if (row > 0) sb.fill(x - 1, 0, z - 1, x + 9, y - 1, z + 9, AnimeLandmarks.s(Blocks.DIRT));
                sb.fill(x, y - 1, z, x + 8, y - 1, z + 8, PLANK);
                AnimeLandmarks.shell(sb, x, y, z, x + 8, y + 3, z + 8, walls);
                // The door is on the low-z face and a window on the high-z face, both cut after
                // the shell.
                sb.fill(x + 3, y, z, x + 4, y + 1, z, Blueprints.AIR);
                sb.fill(x + 1, y + 1, z + 8, x + 2, y + 2, z + 8, GLASS);
                // Four roof layers, each one block narrower per side, starting one block outside
                // the walls.
                for (int t = 0; t < 4; t++) sb.fill(x - 1 + t, y + 4 + t, z - 1 + t,
                    x + 9 - t, y + 4 + t, z + 9 - t, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.blue()));
            }
        }
        // Small white building with a red sign.
        int lx = -8, lz = 0;
        // The building fills the empty plot at row 1, column 2, and its floor at y 1 matches that
        // row's floor height (y-1 with y 2).
        sb.fill(lx, 1, lz, lx + 12, 1, lz + 10, GREY);
        AnimeLandmarks.shell(sb, lx, 2, lz, lx + 12, 6, lz + 10, WHITE);
        sb.fill(lx, 7, lz, lx + 12, 7, lz + 10, DARK);
        sb.fill(lx + 5, 2, lz, lx + 7, 4, lz, Blueprints.AIR);
        // A red sign one block in front of the north face, at y 6.
        sb.fill(lx + 3, 6, lz - 1, lx + 9, 6, lz - 1, AnimeLandmarks.s(Blocks.CONCRETE.red()));
        // Hill topped by a ruined stone building, then a sinkhole.
        for (int t = 0; t < 12; t++) sb.fill(26, t, -44, 44, t, -26 + t / 2, AnimeLandmarks.s(Blocks.STONE));
        AnimeLandmarks.shell(sb, 30, 12, -40, 40, 17, -30, AnimeLandmarks.s(Blocks.CRACKED_STONE_BRICKS));
        // The mossy floor replaces the shell's bottom layer at y 12.
        sb.fill(30, 12, -40, 40, 12, -30, AnimeLandmarks.s(Blocks.MOSSY_STONE_BRICKS));
        // Six holes with radius 1.5, centred inside the ruin's walls, break the walls open.
        for (int t = 0; t < 6; t++) AnimeLandmarks.sphere(sb, 30 + r.nextInt(11), 14 + r.nextInt(4),
            -40 + r.nextInt(11), 1.5, Blueprints.AIR, false);
        // Four spheres share the centre (-24, -2, -26), with radii 9, 8, 7 and 6.
        for (int t = 0; t < 4; t++) AnimeLandmarks.sphere(sb, -24, -2, -26, 9 - t, Blueprints.AIR, false);
        for (int t = 0; t < 30; t++) sb.set(-34 + r.nextInt(20), -1 - r.nextInt(3), -36 + r.nextInt(20),
            AnimeLandmarks.s(Blocks.COARSE_DIRT));
        sb.chest(-2, 2, 6, Direction.NORTH, "chests/nabu_island", r);
        sb.chest(36, 13, -38, Direction.SOUTH, "chests/nabu_island_vault", r);
        // At y -6 this chest lies inside the sinkhole, whose radius of 9 around y -2 reaches down
        // to y -11.
        sb.chest(-26, -6, -26, Direction.EAST, "chests/nabu_island", r);
    }

    // 16. Endeavor Agency: skyscraper, family house and garden.
    static void endeavorAgency(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 40, AnimeLandmarks.s(Blocks.STONE),
            ASPHALT, 70);
        // Roads centred on -40, 0 and 40 in both directions.
        streets(sb, 40, 40);
        // The skyscraper: 22x22 footprint, 15 floors (60 blocks tall).
        int H = 60;
        // The skyscraper spans (-14,-30) to (8,-8), so its centre is (-3,-19), where the spiral
        // stands.
        tower(sb, -14, -30, 22, 22, 15, AnimeLandmarks.s(Blocks.CONCRETE.gray()),
            AnimeLandmarks.s(Blocks.TINTED_GLASS));
        // Flame-coloured corner stripes.
        for (int y = 1; y <= H; y++) {
            // y % 6 below 3 gives orange. For example, y 1 and 2 are orange, y 3 to 5 red and y 6
            // to 8 orange, so the bands are three high, with a two-high orange band at the bottom.
            BlockState f = y % 6 < 3 ? AnimeLandmarks.s(Blocks.CONCRETE.orange())
                : AnimeLandmarks.s(Blocks.CONCRETE.red());
            sb.set(-14, y, -30, f); sb.set(8, y, -30, f);
            sb.set(-14, y, -8, f);  sb.set(8, y, -8, f);
        }
        // Flame emblem in the top floor, laid before the spiral so that the spiral's stairwell
        // opens it.
        sb.fill(-8, H - 4, -22, 2, H - 4, -16, AnimeLandmarks.s(Blocks.CONCRETE.orange()));
        sb.fill(-6, H - 4, -24, 0, H - 4, -14, AnimeLandmarks.s(Blocks.CONCRETE.red()));
        // Spiral stair through the core, then an open top floor.
        AnimeLandmarks.spiral(sb, -3, -19, 1, H - 1, IRON, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE_SLAB));
        // The emblem's magma heart replaces a block of the spiral's core, so it goes in after it.
        sb.set(-3, H - 4, -19, AnimeLandmarks.s(Blocks.MAGMA_BLOCK));
        // Clears y 57 to 59 inside the walls, so the top storey is open above the emblem slab at y
        // 56.
        sb.fill(-13, H - 3, -29, 7, H - 1, -9, Blueprints.AIR);
        // Orange band over the entrance.
        sb.fill(-8, 5, -31, 2, 7, -31, AnimeLandmarks.s(Blocks.CONCRETE.orange()));
        // House with a tiled roof across the avenue.
        sb.fill(-36, -1, 8, 36, -1, 38, AnimeLandmarks.s(Blocks.GRASS_BLOCK));
        sb.fill(-30, 0, 12, 10, 0, 30, PLANK);
        AnimeLandmarks.shell(sb, -30, 1, 12, 10, 4, 30, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()));
        // The loop variable holds x: log posts every five blocks along the front face, z 12.
        for (int z = -30; z <= 10; z += 5) sb.fill(z, 1, 12, z, 4, 12, LOG);
        // Six tile layers, y 5 to 10, starting two blocks past the walls.
        for (int t = 0; t < 6; t++) sb.fill(-32 + t, 5 + t, 10 + t, 12 - t, 5 + t, 32 - t, TILE);
        sb.fill(-11, 1, 12, -9, 3, 12, Blueprints.AIR);
        // A partition at z 21 with doorways at x -20 to -18 and 0 to 2, cut after it.
        sb.fill(-29, 1, 21, 9, 3, 21, AnimeLandmarks.s(Blocks.BIRCH_PLANKS));
        sb.fill(-20, 1, 21, -18, 3, 21, Blueprints.AIR);
        sb.fill(0, 1, 21, 2, 3, 21, Blueprints.AIR);
        // Garden pond, bench, trees and a small outbuilding.
        AnimeLandmarks.cyl(sb, 24, 22, -1, -1, 6, WATER, false);
        // Gravel one layer below lines the pond's bed.
        AnimeLandmarks.cyl(sb, 24, 22, -2, -2, 6, AnimeLandmarks.s(Blocks.GRAVEL), false);
        sb.fill(22, 0, 16, 26, 0, 16, AnimeLandmarks.s(Blocks.SPRUCE_SLAB));
        // Trees in x 16 to 33 and z 30 to 35.
        for (int t = 0; t < 4; t++) tree(sb, r, 16 + r.nextInt(18), 30 + r.nextInt(6));
        // A one-floor outbuilding spanning (16,-2) to (30,8), with birch planks where the glass
        // goes.
        tower(sb, 16, -2, 14, 10, 1, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()),
            AnimeLandmarks.s(Blocks.BIRCH_PLANKS));
        // The vault chest stands on the emblem slab inside the opened top storey.
        sb.chest(-3, H - 3, -10, Direction.SOUTH, "chests/endeavor_agency_vault", r);
        sb.chest(-25, 1, 26, Direction.NORTH, "chests/endeavor_agency", r);
        sb.chest(-10, 1, -12, Direction.SOUTH, "chests/endeavor_agency", r);
    }

    // 17. Heights Alliance: brick dormitory with common room and a training yard.
    static void heightsAlliance(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 40, AnimeLandmarks.s(Blocks.STONE),
            AnimeLandmarks.s(Blocks.GRASS_BLOCK), 36);
        // Path to the front door.
        sb.fill(-2, -1, -40, 2, -1, -14, SMOOTH);
        // Central block flanked by two wings.
        tower(sb, -10, -12, 20, 16, 5, AnimeLandmarks.s(Blocks.BRICKS), GLASS);
        tower(sb, -28, -10, 18, 12, 5, AnimeLandmarks.s(Blocks.BRICKS), GLASS);
        tower(sb, 10, -10, 18, 12, 5, AnimeLandmarks.s(Blocks.BRICKS), GLASS);
        // The openings are cut after all three towers, so the wing shells cannot close them again.
        sb.fill(-10, 1, -8, -10, 3, 0, Blueprints.AIR); // openings into the wings
        sb.fill(10, 1, -8, 10, 3, 0, Blueprints.AIR);
        // Replaces the centre's dark roof layer at y 21 and adds one layer above it.
        sb.fill(-10, 21, -12, 10, 22, 4, AnimeLandmarks.s(Blocks.CONCRETE.black())); // roof cap
        // Kitchen counter.
        sb.fill(-8, 1, 1, 8, 1, 1, AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ));
        sb.set(-6, 2, 1, AnimeLandmarks.s(Blocks.SMOKER));
        sb.set(-4, 2, 1, AnimeLandmarks.s(Blocks.FURNACE));
        sb.set(-2, 2, 1, AnimeLandmarks.s(Blocks.CAULDRON));
        // Common-room sofas and a screen.
        for (int x = -7; x <= 7; x++) sb.set(x, 1, -6, AnimeLandmarks.s(Blocks.WOOL.green()));
        for (int x = -7; x <= 7; x++) sb.set(x, 2, -7, AnimeLandmarks.s(Blocks.WOOL.green()));
        sb.fill(-3, 1, -10, 3, 3, -10, AnimeLandmarks.s(Blocks.STAINED_GLASS.black()));
        // Beds in the wing rooms, four per floor.
        for (int t = 1; t < 5; t++) {
            for (int k = 0; k < 4; k++) {
                sb.set(-26 + k * 4, t * 4 + 1, -8, AnimeLandmarks.s(Blocks.WOOL.white()));
                sb.set(13 + k * 4, t * 4 + 1, -8, AnimeLandmarks.s(Blocks.WOOL.white()));
            }
        }
        AnimeLandmarks.spiral(sb, 0, -2, 1, 19, IRON, AnimeLandmarks.s(Blocks.SMOOTH_STONE_SLAB));
        // Holes with radius 2.6 through the slabs at y 4, 8, 12 and 16, so the spiral can pass
        // between floors.
        for (int t = 4; t <= 16; t += 4) AnimeLandmarks.cyl(sb, 0, -2, t, t, 2.6, Blueprints.AIR, false);
        // Training yard with hay dummies.
        sb.fill(-30, -1, 12, 30, -1, 36, AnimeLandmarks.s(Blocks.DIRT_PATH));
        for (int t = 0; t < 6; t++) {
            // Six dummies at x -24, -14, … 26 on z 26.
            int x = -24 + t * 10;
            sb.fill(x, 0, 26, x, 1, 26, AnimeLandmarks.s(Blocks.HAY_BLOCK));
            sb.set(x, 2, 26, AnimeLandmarks.s(Blocks.CARVED_PUMPKIN));
        }
        sb.fill(-6, 0, -18, 6, 0, -18, AnimeLandmarks.s(Blocks.OAK_SLAB));
        // Trees in x -36 to 35 and z 30 to 37.
        for (int t = 0; t < 8; t++) tree(sb, r, -36 + r.nextInt(72), 30 + r.nextInt(8));
        sb.chest(6, 1, -4, Direction.WEST, "chests/heights_alliance_vault", r);
        // At y 5 and 9 the two chests stand on the wing floor slabs at y 4 and 8.
        sb.chest(-20, 5, -6, Direction.SOUTH, "chests/heights_alliance", r);
        sb.chest(20, 9, -6, Direction.SOUTH, "chests/heights_alliance", r);
    }

    // 18. License Exam Venue: walled arena with mixed terrain zones.
    static void licenseExam(ShipBuilder sb, RandomSource r) {
        AnimeLandmarks.bigLot(sb, 50, AnimeLandmarks.s(Blocks.STONE),
            GREY, 40);
        // Arena wall with slanted roof struts and four gates.
        for (int t = 0; t <= 16; t++) AnimeLandmarks.annulus(sb, 0, 0, t, 46, 48,
            t % 4 == 0 ? DARK : WHITE);
        for (int d = 0; d < 8; d++) {
            // Eight struts 45 degrees apart, each from radius 47 at y 16 to radius 56 at y 30. For
            // d 1, cos(π/4) gives 47·0.707 ≈ 33 and 56·0.707 ≈ 40.
            double a = d * Math.PI / 4;
            AnimeLandmarks.limb(sb, (int) Math.round(Math.cos(a) * 47), 16,
                (int) Math.round(Math.sin(a) * 47), (int) Math.round(Math.cos(a) * 56),
                30, (int) Math.round(Math.sin(a) * 56), 2.2, 1.2,
                AnimeLandmarks.s(Blocks.CONCRETE.lightBlue()));
        }
        // The same box, seven along x and five along z, is cut at each gate. The north and south
        // gates are therefore seven wide, and the east and west gates five wide.
        for (int[] g : new int[][]{{0, -47}, {0, 47}, {-47, 0}, {47, 0}}) sb.fill(g[0] - 3, 0, g[1] - 2, g[0] + 3, 5, g[1] + 2, Blueprints.AIR);
        // Rocky meadow and a row of ruined blocks.
        sb.fill(-40, -1, -40, 40, -1, -10, AnimeLandmarks.s(Blocks.GRASS_BLOCK));
        for (int t = 0; t < 10; t++) AnimeLandmarks.sphere(sb, -36 + r.nextInt(72), 1,
            -36 + r.nextInt(24), 1.5 + r.nextDouble() * 2, AnimeLandmarks.s(Blocks.STONE), false);
        // Six wrecks at x -40, -27, … 25 on z 0, each 10x10 with 2 to 4 floors. The floor roll is
        // drawn before the wreck's own 86 calls.
        for (int t = 0; t < 6; t++) wreck(sb, r, -40 + t * 13, 0, 10, 10, 2 + r.nextInt(3));
        // River and scattered target dummies.
        sb.fill(-40, -2, 20, 40, -1, 28, WATER);
        for (int t = 0; t < 10; t++) {
            // Dummies fall at random x from -38 to 37 and z from 4 to 17.
            int px = -38 + r.nextInt(76), pz = 4 + r.nextInt(14);
            sb.set(px, 0, pz, AnimeLandmarks.s(Blocks.HAY_BLOCK));
            sb.set(px, 1, pz, AnimeLandmarks.s(Blocks.CARVED_PUMPKIN));
        }
        // Stepped stand on the south side.
        for (int t = 0; t < 4; t++) sb.fill(-20, t, 40 - t, 20, t, 40 - t,
            AnimeLandmarks.s(Blocks.SMOOTH_STONE_SLAB));
        sb.chest(0, 4, 38, Direction.SOUTH, "chests/license_exam_venue_vault", r);
        sb.chest(-30, 0, -30, Direction.EAST, "chests/license_exam_venue", r);
        sb.chest(30, 0, 14, Direction.WEST, "chests/license_exam_venue", r);
    }
}
