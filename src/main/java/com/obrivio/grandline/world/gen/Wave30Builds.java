/*
 * Dispatches a set-piece id to a builder that places blocks, loot chests and entity spawns through
 * a ShipBuilder, using coordinates relative to the builder's origin. build checks the id against
 * eight cases. On a match it runs that builder, records the id with WorldGenStats.hit and returns
 * true. Any other id goes to Wave35Builds, whose result is returned unchanged. The builders rely
 * on call order: solid boxes are filled first, then AIR carves interiors and doorways out of them.
 * Shared geometry comes from the helpers hull, mast, jollyRoger, roofRidge and windmill, and all
 * randomness comes from the RandomSource that is passed in.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Wave 30 set-pieces. Ids not handled here are passed on to {@link Wave35Builds}.
 */
final class Wave30Builds {
    private Wave30Builds() {}

    /**
     * Returns true only for the eight ids handled here. For any other id it returns whatever
     * Wave35Builds.build returns. A null id makes the string switch throw NullPointerException
     * before any building happens.
     */
    static boolean build(String id, ShipBuilder builder, RandomSource random) {
        switch (id) {
            case "foosha_village" -> foosha(builder, random);
            case "spider_den" -> spiderDen(builder, random);
            case "yorknew_ruins" -> yorknewRuins(builder, random);
            case "thousand_sunny" -> thousandSunny(builder, random);
            case "moby_dick" -> mobyDick(builder, random);
            case "saber_of_xebec" -> saberOfXebec(builder, random);
            case "polar_tang" -> polarTang(builder, random);
            case "red_force" -> redForce(builder, random);
            default -> {
                return Wave35Builds.build(id, builder, random);
            }
        }
        // Only matched cases reach this point, because the default branch returns early. Forwarded
        // ids are therefore never counted here.
        WorldGenStats.hit(id);
        return true;
    }

    private static BlockState b(Block block) { return block.defaultBlockState(); }

    static void foosha(ShipBuilder s, RandomSource r) {
        BlockState plank = b(Blocks.OAK_PLANKS);
        BlockState log = b(Blocks.STRIPPED_OAK_LOG);
        BlockState wall = b(Blocks.DYED_TERRACOTTA.white());
        BlockState roof = b(Blocks.DYED_TERRACOTTA.red());
        BlockState brown = b(Blocks.DYED_TERRACOTTA.brown());
        BlockState stone = b(Blocks.COBBLESTONE);
        BlockState road = b(Blocks.DIRT_PATH);
        BlockState sail = b(Blocks.WOOL.white());
        // The rest of the layout is drawn on this lot. The roads are sunk to y -1, and the tavern,
        // houses and mills start at y 0.
        AnimeLandmarks.bigLot(s, 46, b(Blocks.DIRT), b(Blocks.GRASS_BLOCK), 32);
        s.fill(-42, -1, -2, 42, -1, 2, road);
        s.fill(-2, -1, -42, 2, -1, 20, road);
        // Tavern: a plank floor at y 0, a solid wall box for y 1..5, then an AIR interior one
        // block in from each side. The four corner columns are swapped to logs after that.
        s.fill(-16, 0, 6, -4, 0, 18, plank);
        s.fill(-16, 1, 6, -4, 5, 18, wall);
        s.fill(-15, 1, 7, -5, 5, 17, Blueprints.AIR);
        for (int x : new int[]{-16, -4}) for (int z : new int[]{6, 18}) s.fill(x, 1, z, x, 5, z, log);
        roofRidge(s, -17, 5, -3, 19, 6, roof);
        // Door gap three blocks high, cut into the z 6 wall after the roof so nothing refills it.
        s.fill(-10, 1, 6, -10, 3, 6, Blueprints.AIR);
        AnimeLandmarks.windows(s, -16, 6, -4, 18, 2, 2, 4, b(Blocks.GLASS));
        s.fill(-14, 1, 14, -6, 2, 14, b(Blocks.DARK_OAK_PLANKS));
        s.fill(-14, 3, 14, -6, 3, 14, b(Blocks.OAK_SLAB));
        s.fill(-14, 1, 16, -6, 1, 17, b(Blocks.BARREL));
        // Runs for x -14, -10 and -6. Each pass builds a plank-and-slab table with a stair one
        // block to its negative-x side.
        for (int x = -14; x <= -6; x += 4) {
            s.set(x, 1, 10, b(Blocks.OAK_PLANKS));
            s.set(x, 2, 10, b(Blocks.OAK_SLAB));
            s.set(x - 1, 1, 10, b(Blocks.OAK_STAIRS));
        }
        s.set(-10, 6, 5, b(Blocks.LANTERN));
        s.chest(-15, 1, 16, Direction.EAST, "chests/foosha_village", r);
        s.spawn(ModEntities.MAKINO, -10, 1, 15);
        s.spawn(ModEntities.LUCKY_ROUX, -12, 1, 10);
        AnimeLandmarks5.house(s, 10, 10, 4, 4, 5, plank, log, brown, plank);
        s.spawn(ModEntities.WOOP_SLAP, 10, 1, 10);
        int[][] homes = {{-26, 10}, {-26, -10}, {22, -12}, {24, 12}, {-12, -14}, {34, -4}};
        // Each home draws two nextBoolean values, one for the wall and one for the roof. The six
        // homes therefore consume twelve draws in array order.
        for (int[] h : homes) AnimeLandmarks5.house(s, h[0], h[1], 3, 3, 4,
                r.nextBoolean() ? wall : plank, log, r.nextBoolean() ? roof : brown, plank);
        for (int[] mill : new int[][]{{18, -32}, {-18, -34}, {0, -40}}) {
            // The parity of x+z picks the blade style. For these centres the sums are -14, -52 and
            // -40, all even, so all three mills get diagonal blades.
            windmill(s, mill[0], mill[1], stone, plank, sail, ((mill[0] + mill[1]) & 1) == 0);
        }
        // Water replaces the lot surface at y -1. The spruce strip at y 0 spans it as a walkway,
        // with a chest at its west end.
        s.fill(-46, -1, -3, -30, -1, 3, b(Blocks.WATER));
        s.fill(-44, 0, -1, -32, 0, 1, b(Blocks.SPRUCE_PLANKS));
        s.fill(-42, -1, 4, -36, -1, 6, b(Blocks.SPRUCE_PLANKS));
        s.set(-39, 0, 5, b(Blocks.SPRUCE_SLAB));
        s.chest(-33, 1, 0, Direction.WEST, "chests/foosha_village", r);
        // Hideout centred at (30, 30): a spruce-log shell with a hollow interior and a two-high
        // doorway at x cx-6.
        int cx = 30, cz = 30;
        s.fill(cx - 6, 0, cz - 5, cx + 6, 0, cz + 5, b(Blocks.SPRUCE_PLANKS));
        s.fill(cx - 6, 1, cz - 5, cx + 6, 4, cz + 5, b(Blocks.SPRUCE_LOG));
        s.fill(cx - 5, 1, cz - 4, cx + 5, 4, cz + 4, Blueprints.AIR);
        // The z bounds are passed high-to-low. roofRidge sorts them with min and max, so the order
        // does not matter.
        roofRidge(s, cx - 7, 4, cx + 7, cz + 6, cz - 6, b(Blocks.DYED_TERRACOTTA.green()));
        s.fill(cx - 6, 1, cz, cx - 6, 2, cz, Blueprints.AIR);
        s.set(cx, 1, cz, b(Blocks.CAMPFIRE));
        s.chest(cx + 4, 1, cz + 3, Direction.WEST, "chests/foosha_village_vault", r);
        s.spawn(ModEntities.CURLY_DADAN, cx + 2, 1, cz);
        for (int i = 0; i < 3; i++) s.spawn(ModEntities.BANDIT, cx - 8 + i * 2, 1, cz - 8);
        for (int i = 0; i < 10; i++) {
            // nextInt(8) and nextInt(30) put the trunks at x 36..43 and z 14..43. Trunks may
            // overlap each other or the hideout's east edge.
            int x = 36 + r.nextInt(8), z = 14 + r.nextInt(30);
            s.fill(x, 0, z, x, 4, z, b(Blocks.OAK_LOG));
            AnimeLandmarks.sphere(s, x, 5, z, 2.4, b(Blocks.OAK_LEAVES), false);
        }
    }

    /**
     * Stacks layers starting at y+1, each one block narrower on both x sides and full depth in z,
     * so the roof slopes only along x. For the tavern call, a=-17, b=-3 and half=7: eight layers
     * from y 6 to y 13, the last one block wide at x -10.
     */
    private static void roofRidge(ShipBuilder s, int x1, int y, int x2, int z1, int z2, BlockState roof) {
        int a = Math.min(x1, x2), b = Math.max(x1, x2), c = Math.min(z1, z2), d = Math.max(z1, z2);
        int half = (b - a) / 2;
        for (int i = 0; i <= half; i++) s.fill(a + i, y + 1 + i, c, b - i, y + 1 + i, d, roof);
    }

    /**
     * The tower has eleven layers, y 0..10, with radius 3 below y 4 and radius 2 above. Layers y
     * 1..9 are hollowed, which leaves a solid floor at y 0 and a solid ceiling at y 10.
     */
    private static void windmill(ShipBuilder s, int cx, int cz, BlockState stone, BlockState frame, BlockState blade, boolean diagonal) {
        for (int y = 0; y <= 10; y++) {
            int r = y < 4 ? 3 : 2;
            s.fill(cx - r, y, cz - r, cx + r, y, cz + r, stone);
            if (y > 0 && y < 10) s.fill(cx - r + 1, y, cz - r + 1, cx + r - 1, y, cz + r - 1, Blueprints.AIR);
        }
        s.fill(cx - 3, 11, cz - 3, cx + 3, 11, cz + 3, b(Blocks.DYED_TERRACOTTA.red()));
        s.fill(cx - 2, 12, cz - 2, cx + 2, 12, cz + 2, b(Blocks.DYED_TERRACOTTA.red()));
        s.set(cx, 13, cz, b(Blocks.DYED_TERRACOTTA.red()));
        // Doorway in the z cz-3 wall, which lies at radius 3 for y 1 and y 2.
        s.fill(cx, 1, cz - 3, cx, 2, cz - 3, Blueprints.AIR);
        // The blades lie in the plane z cz-4, one block in front of the lower wall and two blocks
        // in front of the upper wall. The hub is at y 9.
        int hubY = 9, z = cz - 4;
        s.set(cx, hubY, z, frame);
        // Every arm reaches seven blocks from the hub, and cloth is added only from i 3 outward.
        // Diagonal arms run from y 2 to y 16.
        for (int i = 1; i <= 7; i++) {
            if (diagonal) {
                s.set(cx + i, hubY + i, z, frame); s.set(cx - i, hubY - i, z, frame);
                s.set(cx + i, hubY - i, z, frame); s.set(cx - i, hubY + i, z, frame);
                if (i > 2) { s.set(cx + i - 1, hubY + i, z, blade); s.set(cx - i + 1, hubY - i, z, blade);
                    s.set(cx + i, hubY - i + 1, z, blade); s.set(cx - i, hubY + i - 1, z, blade); }
            } else {
                s.set(cx + i, hubY, z, frame); s.set(cx - i, hubY, z, frame);
                // With hubY 9 and i at most 7, hubY-i is never below 2. The downward arm is
                // therefore always drawn.
                s.set(cx, hubY + i, z, frame); if (hubY - i > 0) s.set(cx, hubY - i, z, frame);
                if (i > 2) { s.set(cx + i, hubY + 1, z, blade); s.set(cx - i, hubY - 1, z, blade);
                    s.set(cx + 1, hubY + i, z, blade); if (hubY - i > 0) s.set(cx - 1, hubY - i, z, blade); }
            }
        }
    }

    static void spiderDen(ShipBuilder s, RandomSource r) {
        BlockState gray = b(Blocks.CONCRETE.gray());
        BlockState light = b(Blocks.CONCRETE.lightGray());
        BlockState black = b(Blocks.CONCRETE.black());
        BlockState rope = b(Blocks.IRON_BLOCK);
        BlockState[] trash = {b(Blocks.GRAVEL), b(Blocks.COARSE_DIRT), b(Blocks.COBBLESTONE), b(Blocks.BARREL),
                b(Blocks.RAW_COPPER_BLOCK), b(Blocks.SPRUCE_PLANKS), b(Blocks.ANDESITE)};
        AnimeLandmarks.bigLot(s, 44, b(Blocks.COARSE_DIRT), b(Blocks.COARSE_DIRT), 30);
        // Fourteen mounds at angles i*0.45 plus up to 0.3 of jitter, covering about 0 to 6.15
        // radians. x and z each draw their own radius in 28..37, so the ring is uneven.
        for (int i = 0; i < 14; i++) {
            double ang = i * 0.45 + r.nextFloat() * 0.3;
            int x = (int) (Math.cos(ang) * (28 + r.nextInt(10))), z = (int) (Math.sin(ang) * (28 + r.nextInt(10)));
            int h = 4 + r.nextInt(6);
            for (int y = 0; y < h; y++) {
                // Each layer is a disc whose radius shrinks by one per level. For h=4 the radii
                // are 5, 4, 3 and 2. Each cell is kept with 85% chance and given a random trash
                // block.
                int rad = h - y + 1;
                for (int dx = -rad; dx <= rad; dx++) for (int dz = -rad; dz <= rad; dz++)
                    if (dx * dx + dz * dz <= rad * rad && r.nextFloat() < 0.85f)
                        s.set(x + dx, y, z + dz, trash[r.nextInt(trash.length)]);
            }
        }
        int[][] cages = {{-18, 10}, {16, 14}, {-14, -16}, {20, -10}};
        for (int[] cage : cages) {
            // Cage: a 7x7 box four high, hollowed to 5x5 for y 1..3, topped with copper at y 4. A
            // two-high opening is cut on its negative-z side.
            s.fill(cage[0] - 3, 0, cage[1] - 3, cage[0] + 3, 3, cage[1] + 3, r.nextBoolean() ? rope : b(Blocks.SPRUCE_PLANKS));
            s.fill(cage[0] - 2, 1, cage[1] - 2, cage[0] + 2, 3, cage[1] + 2, Blueprints.AIR);
            s.fill(cage[0] - 3, 4, cage[1] - 3, cage[0] + 3, 4, cage[1] + 3, b(Blocks.RAW_COPPER_BLOCK));
            s.fill(cage[0], 1, cage[1] - 3, cage[0], 2, cage[1] - 3, Blueprints.AIR);
        }
        for (int i = 0; i < 3; i++) s.spawn(ModEntities.METEOR_SCAVENGER, -18 + i * 2, 1, 6);
        for (int y = 0; y <= 9; y++) {
            // Hemisphere of radius 10. At height y the ring radius is sqrt(100-y*y): 10 at y 0, 8
            // at y 6, about 4.36 at y 9. Cells within 0.9 of that distance are placed.
            double radius = Math.sqrt(Math.max(0, 100 - y * y));
            for (int x = -10; x <= 10; x++) for (int z = -10; z <= 10; z++) {
                double d = Math.sqrt(x * x + z * z);
                // The second test leaves x above 3 open over y 4, a cut-away. The third test opens
                // an entrance where z is below -6, y is below 3 and |x| is below 2. One cell in
                // four, by (x+z+y)&3, is light gray.
                if (Math.abs(d - radius) < 0.9 && (x <= 3 || y <= 4) && (z >= -6 || y >= 3 || Math.abs(x) >= 2))
                    s.set(x, y, z, ((x + z + y) & 3) == 0 ? light : gray);
            }
        }
        s.fill(-9, 0, -9, 9, 0, 9, gray);
        s.fill(-1, 0, -2, 1, 0, 2, black);
        for (int i = 0; i < 12; i++) {
            double ang = i * Math.PI / 6 + 0.26;
            for (int rr = 2; rr <= 8; rr++) {
                int x = (int) Math.round(Math.cos(ang) * rr);
                // The twelve spokes sit 30 degrees apart, offset by 0.26 rad. Beyond radius 5, z
                // is pushed one block outward by the sign of sine. At angle 0.26 and rr 6:
                // round(0.257*6+1) = 3.
                int z = (int) Math.round(Math.sin(ang) * rr + (rr > 5 ? Math.signum(Math.sin(ang)) : 0));
                s.set(x, 0, z, black);
            }
        }
        s.chest(-6, 1, 6, Direction.EAST, "chests/spider_den", r);
        s.chest(6, 1, -6, Direction.WEST, "chests/spider_den_vault", r);
        s.spawn(ModEntities.FEITAN, -3, 1, 3);
        s.spawn(ModEntities.PHINKS, 3, 1, 3);
        s.spawn(ModEntities.FRANKLIN, 0, 1, -5);
        s.spawn(ModEntities.SHIZUKU, -4, 1, -3);
        s.spawn(ModEntities.BONOLENOV, 4, 1, -2);
    }

    static void yorknewRuins(ShipBuilder s, RandomSource r) {
        BlockState concrete = b(Blocks.CONCRETE.gray());
        BlockState cracked = b(Blocks.CRACKED_STONE_BRICKS);
        BlockState gravel = b(Blocks.GRAVEL);
        BlockState slab = b(Blocks.SMOOTH_STONE_SLAB);
        AnimeLandmarks.bigLot(s, 40, b(Blocks.STONE), b(Blocks.GRAVEL), 30);
        // Four storeys, each five blocks tall, on a 37x25 footprint: x -18..18, z -12..12.
        int hw = 18, hd = 12, sh = 5, layers = 4;
        for (int l = 0; l < layers; l++) {
            int y0 = l * sh;
            s.fill(-hw, y0, -hd, hw, y0, hd, concrete);
            // Above the ground storey, the stairwell hole at x -16..-13, z 9..11 is reopened in
            // each new floor slab.
            if (l > 0) s.fill(-hw + 2, y0, hd - 3, -hw + sh, y0, hd - 1, Blueprints.AIR);
            for (int y = y0 + 1; y < y0 + sh; y++) {
                for (int x = -hw; x <= hw; x++) for (int z = -hd; z <= hd; z++) {
                    boolean shell = Math.abs(x) == hw || Math.abs(z) == hd;
                    // Java's % gives 0 for negative multiples too, so pillars stand at x and z of
                    // 0, ±6, ±12 and ±18.
                    boolean pillar = x % 6 == 0 && z % 6 == 0;
                    if (!(shell || pillar)) continue;
                    if (shell && (x + z * 3 + y) % 5 == 0) continue;
                    // Decay chance rises by storey: 8%, 15%, 22% and 29% for l 0..3.
                    if (r.nextFloat() < 0.08f + l * 0.07f) continue;
                    s.set(x, y, z, r.nextFloat() < 0.3f ? cracked : concrete);
                }
            }
            // nextInt(33) and nextInt(21) scatter gravel over x -16..16 and z -10..10 at the
            // storey's first walking level.
            for (int k = 0; k < 6; k++) s.set(-hw + 2 + r.nextInt(hw * 2 - 3), y0 + 1, -hd + 2 + r.nextInt(hd * 2 - 3), gravel);
            // Five stairs climb from x -16 to -12, one block up per step, reaching the next slab
            // height y0+5 along z 10.
            for (int i = 0; i < sh; i++) s.set(-hw + 2 + i, y0 + i + 1, hd - 2, b(Blocks.STONE_STAIRS));
            s.fill(-hw + 2, y0 + sh, hd - 3, -hw + 2 + sh, y0 + sh, hd - 1, Blueprints.AIR);
        }
        // top is 20. The roof slab repeats the stairwell hole, and the dais, vault chest and top
        // spawns sit at y 21 and above.
        int top = layers * sh;
        s.fill(-hw, top, -hd, hw, top, hd, concrete);
        s.fill(-hw + 2, top, hd - 3, -hw + sh, top, hd - 1, Blueprints.AIR);
        s.fill(-3, top + 1, 6, 3, top + 1, 9, slab);
        s.set(0, top + 2, 8, b(Blocks.STONE_BRICK_STAIRS));
        s.chest(-2, top + 1, 9, Direction.SOUTH, "chests/yorknew_ruins_vault", r);
        s.chest(hw - 3, 1, -hd + 3, Direction.WEST, "chests/yorknew_ruins", r);
        s.spawn(ModEntities.TROUPE_LEADER, 0, top + 2, 6);
        s.spawn(ModEntities.MACHI, -4, top + 1, 2);
        s.spawn(ModEntities.PAKUNODA, 4, top + 1, 2);
        s.spawn(ModEntities.KALLUTO, -6, top + 1, -2);
        s.spawn(ModEntities.ILLUMI, 6, top + 1, -2);
        // Mid-level spawns go one above a floor slab: y 6 is on storey 2 and y 11 is on storey 3.
        s.spawn(ModEntities.KORTOPI, 0, sh + 1, 0);
        s.spawn(ModEntities.TROUPE_SWORDSMAN, -8, 1, 0);
        s.spawn(ModEntities.TROUPE_BRAWLER, 8, 1, 0);
        s.spawn(ModEntities.TROUPE_PUPPETEER, 0, sh * 2 + 1, -4);
    }

    static void thousandSunny(ShipBuilder s, RandomSource r) {
        BlockState wood = b(Blocks.OAK_PLANKS), birch = b(Blocks.BIRCH_PLANKS), log = b(Blocks.STRIPPED_OAK_LOG);
        BlockState spruce = b(Blocks.SPRUCE_PLANKS);
        BlockState grass = b(Blocks.GRASS_BLOCK);
        BlockState white = b(Blocks.WOOL.white()), black = b(Blocks.WOOL.black());
        BlockState orange = b(Blocks.WOOL.orange()), yellow = b(Blocks.WOOL.yellow());
        BlockState red = b(Blocks.WOOL.red());
        BlockState straw = b(Blocks.HAY_BLOCK);
        BlockState glass = b(Blocks.GLASS);
        BlockState water = b(Blocks.WATER);
        // Hull
        for (int x = -18; x <= 18; x++) {
            // The half-width follows an ellipse over x/20: 7 at x 0, and round(7*sqrt(0.19)) = 3
            // at x ±18.
            int w = (int) Math.round(7.0 * Math.sqrt(Math.max(0, 1.0 - Math.pow(x / 20.0, 2))));
            for (int y = -5; y <= 2; y++) {
                // Depth narrows below the rim at y 2. With w 7 at y -5: round(7*sqrt(1-0.766)) =
                // 3. The rim gets logs, y -1 gets the birch stripe, and the bottom row at y -5
                // stays solid.
                int depth = (int) Math.round(w * Math.sqrt(Math.max(0, 1.0 - Math.pow((y - 2) / 8.0, 2))));
                s.fill(x, y, -depth, x, y, depth, y == 2 ? log : y == -1 ? birch : wood);
                if (y > -5 && y < 2 && depth > 1) s.fill(x, y, -depth + 1, x, y, depth - 1, Blueprints.AIR);
            }
            // The deck at y 1 is filled after the hollowing, so it survives. The grass strip
            // covers x -7..9.
            if (w > 1) s.fill(x, 1, -w + 1, x, 1, w - 1, x > -8 && x < 10 ? grass : spruce);
            if (w > 1) s.fill(x, -3, -w + 2, x, -3, w - 2, spruce);
        }
        // Figurehead
        for (int y = -5; y <= 5; y++) for (int z = -5; z <= 5; z++) {
            double d = Math.sqrt(y * y + z * z);
            if (d <= 3.2) s.set(21, 5 + y, z, yellow);
            else if (d <= 5.2) s.set(20, 5 + y, z, orange);
        }
        s.fill(19, 1, -1, 20, 5, 1, orange);
        s.set(22, 6, -1, black); s.set(22, 6, 1, black); s.fill(22, 3, -1, 22, 3, 1, black);
        // Trees with orange flecks in the leaves
        for (int[] t : new int[][]{{6, -4}, {6, 4}, {2, -4}}) {
            s.fill(t[0], 2, t[1], t[0], 3, t[1], b(Blocks.OAK_LOG));
            // y is at least 4 and x+z at least -2, so the sum is never negative. Every third sum
            // value gives orange.
            for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) for (int y = 4; y <= 5; y++)
                s.set(t[0] + x, y, t[1] + z, (x + z + y) % 3 == 0 ? orange : b(Blocks.OAK_LEAVES));
        }
        // Post with a hanging chain and slab
        s.fill(-4, 2, 3, -4, 6, 3, b(Blocks.OAK_LOG));
        s.fill(-4, 6, 3, -4, 6, 5, log);
        s.fill(-4, 2, 5, -4, 5, 5, b(Blocks.IRON_CHAIN));
        s.set(-4, 2, 4, b(Blocks.OAK_SLAB));
        // Aft cabin
        s.fill(-18, 2, -5, -9, 8, 5, birch);
        s.fill(-17, 2, -4, -10, 4, 4, Blueprints.AIR);
        s.fill(-17, 6, -4, -10, 7, 4, Blueprints.AIR);
        s.fill(-17, 5, -4, -10, 5, 4, spruce);
        s.fill(-9, 2, -1, -9, 3, 1, Blueprints.AIR);
        // Aquariums
        s.fill(-15, 2, -4, -12, 4, -4, glass); s.fill(-15, 2, -3, -12, 3, -3, water);
        s.fill(-15, 2, 4, -12, 4, 4, glass); s.fill(-15, 2, 3, -12, 3, 3, water);
        s.fill(-18, 9, -5, -9, 9, 5, log); s.fill(-9, 6, -2, -9, 7, 2, glass);
        // Masts
        s.fill(1, 2, 0, 1, 26, 0, b(Blocks.SPRUCE_LOG));
        // The crow's nest platform is at y 23 and walled at y 24..26 with a hollow core. Zoro
        // spawns inside it.
        s.fill(-1, 23, -2, 3, 23, 2, spruce); s.fill(-1, 24, -2, 3, 26, 2, birch);
        s.fill(0, 24, -1, 2, 26, 1, Blueprints.AIR);
        s.fill(-1, 27, -2, 3, 27, 2, log);
        s.fill(2, 8, -7, 2, 21, 7, white);
        for (int y = -5; y <= 5; y++) for (int z = -5; z <= 5; z++) {
            double d = Math.sqrt(y * y + z * z);
            // The skull disc is limited to y<2, so it spans y 11..15. The crossbones take cells
            // where |y|=|z| and the distance is between 3.6 and 6.0: (3,3) at 4.24 and (4,4) at
            // 5.66 are drawn, (2,2) and (5,5) are not.
            if (d <= 3.4 && y < 2) s.set(2, 14 + y, z, black);
            if (Math.abs(Math.abs(y) - Math.abs(z)) <= 0 && d > 3.6 && d < 6.0) s.set(2, 14 + y, z, black);
        }
        s.set(2, 13, -1, white); s.set(2, 13, 1, white);
        // The brim is z -5..5 at y 17 and the crown y 18..19. The red band then overwrites the
        // middle of the brim.
        s.fill(2, 17, -5, 2, 17, 5, straw); s.fill(2, 18, -3, 2, 19, 3, straw); s.fill(2, 17, -3, 2, 17, 3, red);
        s.fill(14, 2, 0, 14, 12, 0, b(Blocks.SPRUCE_LOG)); s.fill(15, 5, -4, 15, 10, 4, white);
        s.chest(-16, 2, 0, Direction.EAST, "chests/thousand_sunny_vault", r);
        s.chest(-11, 6, -3, Direction.EAST, "chests/thousand_sunny", r);
        s.chest(8, -2, 2, Direction.WEST, "chests/thousand_sunny", r);
        s.spawn(ModEntities.LUFFY, 18, 3, 0); s.spawn(ModEntities.ZORO, 1, 24, 1);
        s.spawn(ModEntities.NAMI, 5, 2, -2); s.spawn(ModEntities.USOPP, 8, 2, 4);
        s.spawn(ModEntities.SANJI, -13, 2, 0); s.spawn(ModEntities.CHOPPER, -6, 2, -3);
        s.spawn(ModEntities.ROBIN, -13, 6, 0); s.spawn(ModEntities.FRANKY, -2, -2, 0);
        s.spawn(ModEntities.BROOK, -3, 2, 2); s.spawn(ModEntities.JINBE, -10, 6, 0);
    }

    /**
     * Uses the same ellipse profile as thousandSunny, scaled by length and beam. Dividing by
     * length+2 keeps the ends from shrinking to nothing. For length 30 and beam 9 the end width is
     * round(9*sqrt(1-0.879)) = 3.
     */
    static void hull(ShipBuilder s, int length, int beam, BlockState hull, BlockState stripe, BlockState log, BlockState deck) {
        for (int x = -length; x <= length; x++) {
            int w = (int) Math.round(beam * Math.sqrt(Math.max(0, 1.0 - Math.pow(x / (length + 2.0), 2))));
            for (int y = -6; y <= 2; y++) {
                int d = (int) Math.round(w * Math.sqrt(Math.max(0, 1.0 - Math.pow((y - 2) / 9.0, 2))));
                s.fill(x, y, -d, x, y, d, y == 2 ? log : y == -1 ? stripe : hull);
                // Rows y -5..1 are hollowed. The bottom at y -6 and the rim at y 2 stay solid, and
                // the decks at y 1 and y -3 are laid afterwards.
                if (y > -6 && y < 2 && d > 1) s.fill(x, y, -d + 1, x, y, d - 1, Blueprints.AIR);
            }
            if (w > 1) {
                s.fill(x, 1, -w + 1, x, 1, w - 1, deck);
                s.fill(x, -3, -w + 2, x, -3, w - 2, deck);
            }
        }
    }

    static int mast(ShipBuilder s, int x, int top, int halfYard, BlockState log, BlockState sail) {
        s.fill(x, 2, 0, x, top, 0, log);
        // The sail hangs from the yard at top-3 down by twice halfYard, but never below y 6. For
        // top 30 and halfYard 7: yardY 27, sailTop 13.
        int yardY = top - 3, sailTop = Math.max(6, top - 3 - halfYard * 2);
        s.fill(x + 1, sailTop, -halfYard, x + 1, yardY, halfYard, sail);
        // Returns the sail's middle height, 20 in that example. Callers put the flag at x+1, the
        // sail's plane.
        return (yardY + sailTop) / 2;
    }

    static void jollyRoger(ShipBuilder s, int x, int y0, BlockState field, BlockState detail, String mark) {
        for (int y = -5; y <= 5; y++) for (int z = -5; z <= 5; z++) {
            double d = Math.sqrt(y * y + z * z);
            // The skull keeps y above -2, so it spans y0-1..y0+3. The crossbones are the diagonal
            // cells between 3.4 and 6.2 from the centre, which is (3,3) and (4,4) in each
            // quadrant.
            if (d <= 3.0 && y > -2) s.set(x, y0 + y, z, field);
            if (Math.abs(Math.abs(y) - Math.abs(z)) == 0 && d > 3.4 && d < 6.2) s.set(x, y0 + y, z, field);
        }
        s.set(x, y0, -1, detail); s.set(x, y0, 1, detail);
        switch (mark) {
            // A row in the field colour at y0-1, dropped to y0-2 where |z| is 3 or 4.
            case "whitebeard" -> { for (int z = -4; z <= 4; z++) s.set(x, y0 - 1 - (Math.abs(z) >= 3 ? 1 : 0), z, field); }
            case "shanks" -> {
                // Three red blocks on a diagonal from (y0+2, -2) down to (y0, 0).
                for (int i = 0; i < 3; i++) s.set(x, y0 + 2 - i, -2 + i, b(Blocks.WOOL.red()));
            }
            case "heart" -> {
                for (int z = -2; z <= 2; z++) s.set(x, y0 - 1, z, detail);
                s.set(x, y0 - 1, -3, field); s.set(x, y0 - 1, 3, field);
            }
            // Any other mark adds nothing beyond the base skull and crossbones.
            default -> {}
        }
    }

    static void mobyDick(ShipBuilder s, RandomSource r) {
        BlockState white = b(Blocks.CONCRETE.white()), blue = b(Blocks.CONCRETE.lightBlue());
        BlockState log = b(Blocks.STRIPPED_BIRCH_LOG);
        hull(s, 30, 9, white, blue, log, b(Blocks.SPRUCE_PLANKS));
        // Ellipsoid bow centred at x 30, y 2 with radii 6.5, 6 and 6. Only its forward half, x
        // 30..36, is drawn over the hull's bow.
        for (int y = -4; y <= 7; y++) for (int z = -6; z <= 6; z++) for (int x = 30; x <= 36; x++) {
            double d = Math.pow((x - 30) / 6.5, 2) + Math.pow(z / 6.0, 2) + Math.pow((y - 2) / 6.0, 2);
            if (d <= 1.0) s.set(x, y, z, white);
        }
        s.set(35, 4, -3, b(Blocks.WOOL.black())); s.set(35, 4, 3, b(Blocks.WOOL.black()));
        s.fill(36, 0, -2, 36, 0, 2, b(Blocks.WOOL.black()));
        s.fill(-28, 2, -6, -18, 9, 6, white);
        s.fill(-27, 2, -5, -19, 8, 5, Blueprints.AIR);
        s.fill(-18, 2, -1, -18, 4, 1, Blueprints.AIR);
        s.fill(-28, 10, -6, -18, 10, 6, log);
        s.fill(-14, 2, -1, -12, 4, 1, b(Blocks.DARK_OAK_PLANKS));
        s.fill(-14, 5, -1, -14, 7, 1, b(Blocks.DARK_OAK_PLANKS));
        BlockState darkLog = b(Blocks.STRIPPED_SPRUCE_LOG), sail = b(Blocks.WOOL.white());
        // Only the foremast's return value is used; the flag goes at x 15 on its sail.
        int topY = mast(s, 14, 30, 7, darkLog, sail);
        mast(s, -2, 32, 8, darkLog, sail);
        mast(s, -16, 24, 6, darkLog, sail);
        jollyRoger(s, 15, topY, b(Blocks.WOOL.black()), b(Blocks.WOOL.white()), "whitebeard");
        s.chest(-26, 2, 0, Direction.EAST, "chests/moby_dick_vault", r);
        s.chest(-22, 2, -4, Direction.SOUTH, "chests/moby_dick", r);
        s.chest(10, -2, 3, Direction.WEST, "chests/moby_dick", r);
        s.spawn(ModEntities.WHITEBEARD, -13, 2, 0);
        s.spawn(ModEntities.MARCO, -8, 2, -3); s.spawn(ModEntities.ACE, 20, 2, 2);
        s.spawn(ModEntities.JOZU, 6, 2, -4); s.spawn(ModEntities.VISTA, 0, 2, 4);
        s.spawn(ModEntities.IZO, -4, 2, -5); s.spawn(ModEntities.CURIEL, 12, 2, 5);
        s.spawn(ModEntities.ATMOS, 16, 2, -4); s.spawn(ModEntities.NAMULE, -10, -2, 0);
        s.spawn(ModEntities.FOSSA, 4, -2, 2); s.spawn(ModEntities.HARUTA, -22, 2, 3);
    }

    static void saberOfXebec(ShipBuilder s, RandomSource r) {
        BlockState wood = b(Blocks.DARK_OAK_PLANKS), black = b(Blocks.CONCRETE.black());
        BlockState log = b(Blocks.STRIPPED_DARK_OAK_LOG);
        hull(s, 28, 9, wood, black, log, b(Blocks.SPRUCE_PLANKS));
        for (int lead = -1; lead <= 1; lead++) {
            // Three bone ellipsoids at z -5, 0 and 5, centred at x 29.5, y 3, with radii 2, 2.2
            // and 3.2. Each gets two black eyes at x 31.
            for (int y = 0; y <= 6; y++) for (int z = -2; z <= 2; z++) for (int x = 28; x <= 31; x++) {
                double d = Math.pow((x - 29.5) / 2.0, 2) + Math.pow(z / 2.2, 2) + Math.pow((y - 3) / 3.2, 2);
                if (d <= 1.0) s.set(x, y, lead * 5 + z, b(Blocks.BONE_BLOCK));
            }
            s.set(31, 4, lead * 5 - 1, b(Blocks.WOOL.black())); s.set(31, 4, lead * 5 + 1, b(Blocks.WOOL.black()));
        }
        s.fill(-26, 2, -6, -16, 8, 6, wood);
        s.fill(-25, 2, -5, -17, 7, 5, Blueprints.AIR);
        s.fill(-16, 2, -1, -16, 4, 1, Blueprints.AIR);
        s.fill(-26, 9, -6, -16, 9, 6, log);
        BlockState oakLog = b(Blocks.DARK_OAK_LOG), sail = b(Blocks.WOOL.black()), crossSail = b(Blocks.WOOL.white());
        for (int x : new int[]{14, -2}) {
            int topY = mast(s, x, 28, 7, oakLog, sail);
            // At x+2, one block ahead of the sail, there are three 3x3 marks at z -4, 0 and 4,
            // with the middle one raised two blocks. The two side cells of each middle row use the
            // sail colour and the rest use crossSail.
            for (int ySail = -1; ySail <= 1; ySail++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++)
                s.set(x + 2, topY + y + (ySail == 0 ? 2 : 0), ySail * 4 + z,
                        y == 0 && z != 0 ? sail : crossSail);
        }
        s.chest(-24, 2, 0, Direction.EAST, "chests/saber_of_xebec_vault", r);
        s.chest(-20, 2, -4, Direction.SOUTH, "chests/saber_of_xebec", r);
        s.chest(8, -2, 3, Direction.WEST, "chests/saber_of_xebec", r);
        s.spawn(ModEntities.BLACKBEARD, -14, 2, 0);
        s.spawn(ModEntities.SHIRYU, 20, 2, 0);
        s.spawn(ModEntities.BURGESS, 4, 2, -4);
        s.spawn(ModEntities.DOC_Q, -6, 2, 4);
        s.spawn(ModEntities.CATARINA_DEVON, 10, 2, 4);
        s.spawn(ModEntities.VASCO_SHOT, -20, 2, -3);
        s.spawn(ModEntities.BLACKBEARD_DANCER, 0, 2, 2);
        s.spawn(ModEntities.WARP_SNIPER, 15, 22, 0);
    }

    static void polarTang(ShipBuilder s, RandomSource r) {
        BlockState yellow = b(Blocks.CONCRETE.yellow()), orange = b(Blocks.CONCRETE.orange());
        BlockState black = b(Blocks.CONCRETE.black()), stone = b(Blocks.SMOOTH_STONE);
        BlockState glass = b(Blocks.GLASS);
        int rx = 22, ry = 6, rz = 6;
        // Ellipsoid of radii 22, 6 and 6, shifted down by 2. Cells with d>0.72 form the shell and
        // inner cells become AIR. At mid-height only z ±6 passes, since 25/36 is about 0.69, so
        // the sides are one block thick.
        for (int x = -rx; x <= rx; x++) for (int y = -ry; y <= ry; y++) for (int z = -rz; z <= rz; z++) {
            double d = Math.pow(x / (double) rx, 2) + Math.pow(y / (double) ry, 2) + Math.pow(z / (double) rz, 2);
            if (d > 1) continue;
            // Orange bands fall where |x| is 0, 9 or 18, and only on the lower half of the hull.
            s.set(x, y - 2, z, d > 0.72 ? ((Math.abs(x) % 9 == 0 && y < 0) ? orange : yellow) : Blueprints.AIR);
        }
        // Lower floor.
        s.fill(-14, -4, -3, 14, -4, 3, stone);
        // Upper deck.
        s.fill(-18, 3, -2, 18, 3, 2, stone);
        // Conning tower with an opening down into the hull.
        s.fill(-3, 4, -2, 3, 8, 2, yellow);
        s.fill(-2, 4, -1, 2, 7, 1, Blueprints.AIR);
        // This gap in the y 3 deck links the tower to the hull interior.
        s.fill(-1, 3, 0, 1, 3, 0, Blueprints.AIR);
        // Tower roof and front window.
        s.fill(-3, 9, -2, 3, 9, 2, orange);
        s.fill(3, 6, -1, 3, 6, 1, glass);
        // Portholes and round side markings.
        for (int[] p : new int[][]{{8, -5}, {-8, -5}, {8, 5}, {-8, 5}}) s.set(p[0], -1, p[1], glass);
        for (int side : new int[]{-1, 1}) {
            // Discs of radius sqrt 5 at x -10, y -1, on the hull surface at z ±6.
            for (int y = -2; y <= 2; y++) for (int z = -2; z <= 2; z++) if (y * y + z * z <= 5)
                s.set(-10 + z, -1 + y, side * 6, black);
        }
        s.fill(23, -3, -1, 25, -1, 1, yellow);
        s.fill(-25, -1, -3, -23, 1, 3, orange);
        s.chest(-12, -3, 0, Direction.EAST, "chests/polar_tang_vault", r);
        s.chest(10, -3, 2, Direction.WEST, "chests/polar_tang", r);
        s.spawn(ModEntities.LAW, 0, 4, 0); s.spawn(ModEntities.BEPO, 8, 4, 1);
        s.spawn(ModEntities.SHACHI, -8, 4, -1); s.spawn(ModEntities.PENGUIN, -12, 4, 1);
        s.spawn(ModEntities.JEAN_BART, 4, -3, 0);
    }

    static void redForce(ShipBuilder s, RandomSource r) {
        BlockState red = b(Blocks.CONCRETE.red()), terr = b(Blocks.TERRACOTTA);
        BlockState log = b(Blocks.STRIPPED_DARK_OAK_LOG);
        hull(s, 26, 8, red, terr, log, b(Blocks.SPRUCE_PLANKS));
        // The neck rises one block per step and moves forward one block every two steps, thanks to
        // integer division. It ends at x 31..32, y 10..11, where the head box begins.
        for (int i = 0; i <= 8; i++) s.fill(27 + i / 2, 2 + i, -1, 28 + i / 2, 3 + i, 1, red);
        s.fill(31, 10, -2, 34, 13, 2, red);
        s.set(34, 12, -1, b(Blocks.WOOL.yellow())); s.set(34, 12, 1, b(Blocks.WOOL.yellow()));
        s.set(31, 14, -2, b(Blocks.BONE_BLOCK)); s.set(31, 14, 2, b(Blocks.BONE_BLOCK));
        s.fill(-24, 2, -5, -15, 8, 5, red);
        s.fill(-23, 2, -4, -16, 7, 4, Blueprints.AIR);
        s.fill(-15, 2, -1, -15, 4, 1, Blueprints.AIR);
        s.fill(-24, 9, -5, -15, 9, 5, log);
        BlockState oak = b(Blocks.DARK_OAK_LOG), sail = b(Blocks.WOOL.white()), blk = b(Blocks.WOOL.black());
        // Returns 18 (yard 25, sail top 11), so the flag sits at x 11, y 18.
        int topY = mast(s, 10, 28, 7, oak, sail);
        mast(s, -4, 24, 6, oak, sail);
        jollyRoger(s, 11, topY, blk, b(Blocks.WOOL.white()), "shanks");
        s.chest(-22, 2, 0, Direction.EAST, "chests/red_force_vault", r);
        s.chest(-18, 2, 3, Direction.NORTH, "chests/red_force", r);
        s.chest(6, -2, -2, Direction.WEST, "chests/red_force", r);
        s.spawn(ModEntities.SHANKS, -10, 2, 0);
        s.spawn(ModEntities.BECKMAN, -6, 2, -3); s.spawn(ModEntities.LUCKY_ROUX, 2, 2, 3);
        s.spawn(ModEntities.RED_HAIR_SNIPER, 10, 24, 0); s.spawn(ModEntities.LIMEJUICE, 6, 2, -3);
        s.spawn(ModEntities.BUILDING_SNAKE, 18, 2, 0); s.spawn(ModEntities.BONK_PUNCH, -2, 2, 4);
        s.spawn(ModEntities.HOWLING_GAB, 12, 2, 3); s.spawn(ModEntities.HONGO, -18, 2, -2);
    }
}
