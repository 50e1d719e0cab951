package com.obrivio.grandline.world.gen;

import static com.obrivio.grandline.world.gen.AnimeLandmarks.LEAVES;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.annulus;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.bigLot;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.cone;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.cyl;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.lamp;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.limb;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.s;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.shell;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.sphere;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.windows;
import static com.obrivio.grandline.world.gen.Blueprints.AIR;

import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

final class Wave42Builds {

    private Wave42Builds() {}

    /**
     * Returns true when this wave or a later one builds the id; only ids matched here are counted
     * with WorldGenStats.hit.
     */
    static boolean build(String id, ShipBuilder b, RandomSource r) {
        switch (id) {
            case "central_city" -> central(b, r);
            case "resembool" -> resembool(b, r);
            case "dublith" -> dublith(b, r);
            case "briggs" -> briggs(b, r);
            case "lior" -> lior(b, r);
            case "laboratory_5" -> lab5(b, r);
            case "ishval" -> ishval(b, r);
            case "xerxes" -> xerxes(b, r);
            case "father_lair" -> fatherLair(b, r);
            case "rush_valley" -> rushValley(b, r);
            case "gate_of_truth" -> gateOfTruth(b, r);
            default -> {
                // Unmatched ids go on to the next wave, whose result is returned as is and not
                // counted here.
                return Wave44Builds.build(id, b, r);
            }
        }
        WorldGenStats.hit(id);
        return true;
    }

    // ---------- shared parts ----------

    /** Townhouse: corner posts, one floor slab per storey, windows and a stepped roof. */
    private static void townhouse(ShipBuilder b, int ox, int oz, int w, int d, int floors,
                                  BlockState wall, BlockState trim, BlockState awning) {
        // top = floors * 4, so three floors put storey slabs at y 4 and 8, windows at y 2, 6 and
        // 10, and the top slab at y 12. The stepped roof starts one block outside the walls and
        // shrinks by one per layer: w 10, d 8 gives six layers, the last at top + 6 spanning x
        // ox+4..ox+6 on the single row oz+4.
        int x1 = ox + w, z1 = oz + d, top = floors * 4;
        b.fill(ox, 0, oz, x1, 0, z1, s(Blocks.SPRUCE_PLANKS));
        shell(b, ox, 1, oz, x1, top, z1, wall);
        for (int f = 1; f < floors; f++) b.fill(ox + 1, f * 4, oz + 1, x1 - 1, f * 4, z1 - 1, s(Blocks.SPRUCE_PLANKS));
        for (int[] c : new int[][]{{ox, oz}, {x1, oz}, {ox, z1}, {x1, z1}}) b.fill(c[0], 1, c[1], c[0], top, c[1], trim);
        b.fill(ox, top, oz, x1, top, z1, trim);
        for (int f = 0; f < floors; f++) windows(b, ox, oz, x1, z1, 2 + f * 4, 2, 3, s(Blocks.GLASS));
        // stepped roof
        for (int i = 0; i <= Math.min(w, d) / 2 + 1; i++)
            b.fill(ox - 1 + i, top + 1 + i, oz - 1 + i, x1 + 1 - i, top + 1 + i, z1 + 1 - i, awning);
        // Carved after the shell and corner posts so nothing refills it; d 8 puts it at oz + 4, y
        // 1 to 2.
        b.fill(ox, 1, oz + d / 2, ox, 2, oz + d / 2, AIR); // door
        b.set(ox + 1, 1, z1 - 1, s(Blocks.LANTERN));
    }

    /** Flat transmutation-style circle: two rings plus star chords between the arm points. */
    private static void array(ShipBuilder b, int cx, int cz, int y, double R, int arms, BlockState mark) {
        annulus(b, cx, cz, y, R - 1, R, mark); // outer ring
        annulus(b, cx, cz, y, R * 0.6 - 0.8, R * 0.6, mark); // inner ring
        for (int i = 0; i < arms; i++) { // star chords
            // With six arms each point joins the point two steps on, which draws two triangles;
            // any other count joins neighbouring points. i + 2 may pass arms without any wrap,
            // because cos and sin repeat every 2π.
            double a0 = i * Math.PI * 2 / arms, a1 = (i + (arms == 6 ? 2 : 1)) * Math.PI * 2 / arms;
            // Two samples per block of radius, so R 10 gives 20 steps and 21 points per chord.
            int steps = (int)(R * 2);
            for (int s = 0; s <= steps; s++) {
                double t = (double) s / steps;
                // Blends the two unit-circle points linearly, then scales by R - 1 so each chord
                // ends on the outer ring.
                double x = Math.cos(a0) * (1 - t) + Math.cos(a1) * t, z = Math.sin(a0) * (1 - t) + Math.sin(a1) * t;
                b.set(cx + (int) Math.round(x * (R - 1)), y, cz + (int) Math.round(z * (R - 1)), mark);
            }
        }
    }

    // ---------- landmarks ----------

    static void central(ShipBuilder b, RandomSource r) {
        // city plate with crossing avenues
        BlockState stone = s(Blocks.STONE_BRICKS), road = s(Blocks.SMOOTH_STONE), water = s(Blocks.WATER),
                brick = s(Blocks.POLISHED_ANDESITE), bronze = s(Blocks.STONE_BRICKS), roof = s(Blocks.SMOOTH_QUARTZ),
                copper = s(Blocks.WOOL.green()), gold = s(Blocks.GOLD_BLOCK), capRoof = s(Blocks.DEEPSLATE_TILES),
                stoneHouse = s(Blocks.BRICKS), stucco = s(Blocks.DYED_TERRACOTTA.white()), glass = s(Blocks.GLASS);
        bigLot(b, 44, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 40);
        b.fill(-44, -1, -4, 44, -1, 4, stone); // great road E-W
        b.fill(-4, -1, -44, 4, -1, 44, stone); // and N-S
        b.fill(-44, -1, -5, 44, -1, -5, road); b.fill(-44, -1, 5, 44, -1, 5, road); // sidewalks
        // headquarters block
        int ox = 8, cx = 23, cz = -20, w = 30;
        // The headquarters spans x 8..38, z -30..-10, so the gate and steps below sit at its south
        // wall, z -10.
        int x0 = ox, z0 = -30, x1 = ox + w, z1 = -30 + 20;
        b.fill(x0, 0, z0, x1, 0, z1, brick); // ground floor
        shell(b, x0, 1, z0, x1, 13, z1, bronze);
        for (int y = 5; y <= 9; y += 4) b.fill(x0 + 1, y, z0 + 1, x1 - 1, y, z1 - 1, s(Blocks.SPRUCE_PLANKS));
        for (int y = 2; y <= 10; y += 4) windows(b, x0, z0, x1, z1, y, 2, 3, glass);
        b.fill(x0, 13, z0, x1, 13, z1, brick);
        for (int x = x0; x <= x1; x += 3) b.set(x, 14, z1, bronze); // merlons
        // gate in the south wall, with steps down to the road
        b.fill(20, 1, z1, 26, 4, z1, AIR);
        // Each step is one block further south and one block wider on each side. k 0 covers x
        // 19..27 at z -9; k 3 covers x 16..30 at z -6, next to the sidewalk at z -5.
        for (int k = 0; k < 4; k++) b.fill(19 - k, 0, z1 + 1 + k, 27 + k, 0, z1 + 1 + k, road);
        // central tower with a quartz cross and a cone roof
        cyl(b, cx, cz, 14, 26, 3.5, bronze, false);
        b.fill(cx - 4, 20, cz, cx + 4, 22, cz, roof); // cross arms
        b.fill(cx, 20, cz - 4, cx, 22, cz + 4, roof);
        b.set(cx - 4, 21, cz, s(Blocks.CONCRETE.black())); // black marker on the west arm
        cone(b, cx, cz, 27, 4.0, 5, capRoof);
        for (int x = x0 + 2; x <= x1 - 2; x += 6) { // banners
            b.fill(x, 7, z1 + 1, x, 12, z1 + 1, copper);
        }
        // upper-floor office
        b.fill(30, 9, -28, 36, 9, -24, s(Blocks.DARK_OAK_PLANKS));
        // Set after the banners, so the gold block replaces the banner block at y 9 in each banner
        // column (banners run y 7..12).
        for (int x = x0 + 2; x <= x1 - 2; x += 6) b.set(x, 9, z1 + 1, gold); // banner tips
        // The office floor replaces part of the storey slab at y 9; the stair and vault chest
        // stand on it at y 10.
        b.set(33, 10, -27, s(Blocks.DARK_OAK_STAIRS));
        b.chest(36, 10, -28, Direction.WEST, "chests/central_city_vault", r);
        b.fill(10, 1, -28, 16, 1, -26, s(Blocks.DARK_OAK_PLANKS)); // desk
        b.chest(10, 1, -12, Direction.SOUTH, "chests/central_city", r);
        // bookshelf column — hall of records
        for (int k = 0; k < 6; k++) b.fill(30, 1 + k, -12, 30, 1 + k, -12, s(Blocks.BOOKSHELF));
        // back-wall bookshelves and the staircase
        b.fill(28, 1, -29, 33, 4, -29, s(Blocks.BOOKSHELF));
        // The first flight climbs y 1..4 westward from x 37 to reach the slab at y 5. The second,
        // from x 33 to 30, climbs y 5..8 to the slab at y 9.
        for (int k = 0; k < 4; k++) b.set(x1 - 1 - k, 1 + k, z0 + 1, s(Blocks.STONE_BRICK_STAIRS));
        for (int k = 0; k < 4; k++) b.set(x1 - 5 - k, 5 + k, z0 + 1, s(Blocks.STONE_BRICK_STAIRS));
        b.fill(x1 - 4, 5, z0 + 1, x1 - 2, 5, z0 + 1, AIR); b.fill(x1 - 8, 9, z0 + 1, x1 - 6, 9, z0 + 1, AIR); // openings above the flights
        // ---- residential quarters ----
        townhouse(b, -38, -38, 10, 8, 3, stoneHouse, bronze, capRoof);
        townhouse(b, -38 + 14, -38, 10, 8, 2, stucco, bronze, capRoof);
        townhouse(b, -38, -38 + 16, 10, 8, 2, stucco, bronze, capRoof);
        townhouse(b, -38, 12, 10, 10, 3, stoneHouse, bronze, capRoof);
        townhouse(b, -38 + 16, 12, 10, 10, 2, stucco, bronze, capRoof);
        townhouse(b, 10, 12, 10, 10, 3, stoneHouse, bronze, capRoof);    // south-east row
        townhouse(b, 10 + 16, 12, 10, 10, 2, stucco, bronze, capRoof);
        b.chest(-36, 1, -37, Direction.SOUTH, "chests/central_city", r);
        b.chest(12, 1, 21, Direction.NORTH, "chests/central_city", r);
        // fountain at the crossing
        cyl(b, 0, 0, 0, 0, 3.5, bronze, false); cyl(b, 0, 0, 0, 0, 2.5, water, false);
        // The water disc overwrites the inner part of the first disc and leaves a stone rim out to
        // radius 3.5. The column with a water block on top forms the spout.
        b.fill(0, 0, 0, 0, 3, 0, bronze); b.set(0, 4, 0, water);
        for (int x = -40; x <= 40; x += 10) { b.fill(x, 0, 6, x, 3, 6, s(Blocks.STONE_BRICK_WALL)); lamp(b, x, 4, 6); }
        // cellar under the west quarter: ladder shaft down to a cistern
        b.fill(-12, -1, -16, -12, -6, -16, AIR); // shaft
        // The ladder column stands at z -15, one block south of the carved shaft at z -16.
        for (int y = -6; y <= -1; y++) b.set(-12, y, -16 + 1, s(Blocks.LADDER).setValue(LadderBlock.FACING, Direction.NORTH));
        b.fill(-16, -9, -20, -8, -7, -12, AIR);
        shell(b, -17, -10, -21, -7, -6, -11, s(Blocks.MOSSY_STONE_BRICKS));
        b.fill(-17, -10, -21, -7, -10, -11, s(Blocks.MOSSY_STONE_BRICKS));
        // Lies on the cistern floor at y -10, along the room's middle row.
        b.fill(-16, -9, -16, -8, -9, -16, s(Blocks.WATER)); // cistern water
    }

    static void resembool(ShipBuilder b, RandomSource r) {
        // open farmland crossed by a dirt path
        BlockState soil = s(Blocks.GRASS_BLOCK), path = s(Blocks.DIRT_PATH), plank = s(Blocks.OAK_PLANKS),
                timber = s(Blocks.STRIPPED_OAK_LOG), shingle = s(Blocks.SPRUCE_PLANKS), hay = s(Blocks.WOOL.yellow()),
                white = s(Blocks.DYED_TERRACOTTA.white()), glass = s(Blocks.GLASS), dark = s(Blocks.BLACKSTONE),
                coal = s(Blocks.COBBLESTONE);
        bigLot(b, 40, s(Blocks.DIRT), soil, 30);
        b.fill(-40, -1, -1, 40, -1, 1, path);
        // FARMHOUSE: white walls, attic floor, stepped roof
        int x0 = 6, z0 = 6, x1 = 20, z1 = 18;
        b.fill(x0, 0, z0, x1, 0, z1, plank); // floor
        shell(b, x0, 1, z0, x1, 8, z1, white);
        for (int[] c : new int[][]{{x0, z0}, {x1, z0}, {x0, z1}, {x1, z1}}) b.fill(c[0], 1, c[1], c[0], 8, c[1], timber);
        b.fill(x0 + 1, 4, z0 + 1, x1 - 1, 4, z1 - 1, plank); // attic floor
        windows(b, x0, z0, x1, z1, 2, 1, 3, glass);
        windows(b, x0, z0, x1, z1, 6, 1, 3, glass);
        // The layers shrink only in x, giving a gable that runs along z. The 17-block span at y 9
        // (overhang included) narrows to x 12..14 at y 16.
        for (int k = 0; k <= 7; k++) b.fill(x0 - 1 + k, 9 + k, z0 - 1, x1 + 1 - k, 9 + k, z1 + 1, shingle); // roof
        b.fill(x0, 1, 11, x0, 2, 12, AIR); // door (west wall)
        b.fill(x0 - 1, 5, 9, x0 - 1, 6, 14, hay); // porch awning
        // porch deck on the west side
        b.fill(x0 - 1, 1, 7, x0 - 4, 1, 16, plank);
        // workshop corner: smithing tables, anvil, crafting table
        b.fill(x1 - 4, 1, z0 + 1, x1 - 1, 1, z0 + 3, s(Blocks.SMITHING_TABLE));
        b.set(x1 - 2, 1, z0 + 4, s(Blocks.ANVIL));
        b.set(x1 - 1, 1, z1 - 3, s(Blocks.CRAFTING_TABLE));
        b.chest(x1 - 1, 1, z0 + 5, Direction.WEST, "chests/resembool_vault", r);
        for (int k = 0; k < 3; k++) b.set(x1 - 1 - k, 1 + k, z1 - 1, s(Blocks.OAK_STAIRS));
        b.fill(x1 - 3, 4, z1 - 1, x1 - 1, 4, z1 - 1, AIR); // opening in the attic floor above the stairs
        // attic chest
        b.chest(x0 + 2, 5, z0 + 2, Direction.SOUTH, "chests/resembool", r);
        // burnt ruin in the west meadow
        int bx0 = -26, bz0 = 8, bx1 = -14, bz1 = 18;
        b.fill(bx0, 0, bz0, bx1, 0, bz1, dark);
        // Each outline column survives with chance 2/3 and rises 1 to 3 blocks. The height is
        // drawn only for kept columns, so changing this order changes every later random result
        // for the same RandomSource.
        for (int x = bx0; x <= bx1; x++) for (int z = bz0; z <= bz1; z++)
            if ((x == bx0 || x == bx1 || z == bz0 || z == bz1) && r.nextInt(3) > 0) b.fill(x, 1, z, x, 1 + r.nextInt(3), z, dark);
        // chimney stack + a coal block
        b.fill(bx0 + 1, 1, bz0 + 1, bx0 + 2, 7, bz0 + 2, coal);
        b.set(bx0 + 5, 1, bz0 + 5, s(Blocks.COAL_BLOCK));
        b.chest(bx0 + 3, 1, bz1 - 2, Direction.NORTH, "chests/resembool", r);
        // hill with a gravestone, a lone tree and flowers
        for (int k = 0; k < 5; k++) b.fill(-30 + k, k, -30 + k, -16 - k, k, -16 - k, soil);
        b.fill(-23, 5, -23, -23, 6, -23, s(Blocks.STONE_BRICKS)); b.set(-23, 7, -23, s(Blocks.STONE_BRICK_SLAB));
        b.fill(-20, 5, -20, -20, 10, -20, s(Blocks.OAK_LOG));
        sphere(b, -20, 11, -20, 3.0, LEAVES, false);
        for (int k = 0; k < 4; k++) b.set(-25 + k, 5, -22, s(Blocks.POPPY)); // flowers
        // station platform and rail spur
        b.fill(28, 0, -10, 38, 0, -4, s(Blocks.SMOOTH_STONE));
        b.fill(28, 1, -10, 28, 4, -10, timber); b.fill(38, 1, -10, 38, 4, -10, timber);
        b.fill(27, 5, -11, 39, 5, -6, shingle);
        b.fill(24, -1, -14, 42, -1, -13, s(Blocks.GRAVEL));
        for (int x = 24; x <= 40; x += 2) b.fill(x, 0, -14, x, 0, -13, s(Blocks.RAIL));
        // flowers
        for (int k = 0; k < 8; k++) b.set(-30 + r.nextInt(60), 0, 20 + r.nextInt(18), s(Blocks.DANDELION));
    }

    static void dublith(ShipBuilder b, RandomSource r) {
        // small town: main street, shop with an ice room, dark hall with a cellar
        BlockState rock = s(Blocks.COBBLESTONE), road = s(Blocks.SMOOTH_STONE), plaster = s(Blocks.DYED_TERRACOTTA.white()),
                beam = s(Blocks.STRIPPED_SPRUCE_LOG), slate = s(Blocks.DEEPSLATE_TILES), sail = s(Blocks.WOOL.red()),
                sailW = s(Blocks.WOOL.white()), vault = s(Blocks.DEEPSLATE_BRICKS), glass = s(Blocks.GLASS),
                turfG = s(Blocks.GRASS_BLOCK);
        bigLot(b, 40, s(Blocks.DIRT), turfG, 30);
        b.fill(-40, -1, -4, 40, -1, 4, rock); // main street
        b.fill(-40, -1, -5, 40, -1, -5, road); b.fill(-40, -1, 5, 40, -1, 5, road);
        // SHOP — red and white awning over the front
        townhouse(b, 4, 8, 14, 10, 2, plaster, beam, slate);
        b.fill(3, 5, 10, 3, 6, 16, sailW); for (int z = 11; z <= 15; z += 2) b.set(2, 5, z, sail);
        b.fill(4, 1, 11, 4, 3, 12, glass); b.fill(4, 1, 14, 4, 3, 15, glass); // shop window
        // counter
        b.fill(6, 1, 10, 6, 1, 16, s(Blocks.SMOOTH_QUARTZ));
        // The ice fills up against the east wall; the next line hollows a 2 by 2 by 3 pocket in it
        // for the chest.
        b.fill(14, 1, 10, 17, 3, 16, s(Blocks.PACKED_ICE)); // ice room
        b.fill(15, 1, 12, 16, 2, 14, AIR); b.chest(15, 1, 13, Direction.WEST, "chests/dublith", r);
        // Stands on the upper floor slab at y 4.
        b.chest(8, 5, 16, Direction.NORTH, "chests/dublith_vault", r);
        // dark brick hall
        int x0 = -30, z0 = -20, x1 = -10, z1 = -8;
        b.fill(x0, 0, z0, x1, 0, z1, s(Blocks.DARK_OAK_PLANKS));
        shell(b, x0, 1, z0, x1, 7, z1, vault);
        b.fill(x0, 8, z0, x1, 8, z1, slate);
        windows(b, x0, z0, x1, z1, 2, 2, 4, glass);
        b.fill(-20, 1, z1, -18, 3, z1, AIR);
        b.fill(-22, 5, z1 + 1, -16, 6, z1 + 1, s(Blocks.WOOL.black())); // black banner over the door
        b.fill(-21, 5, z1 + 2, -17, 5, z1 + 2, sail);
        // interior: counter, bench and barrels
        b.fill(x0 + 2, 1, z0 + 2, x0 + 2, 1, z1 - 2, s(Blocks.DARK_OAK_PLANKS));
        b.fill(x0 + 3, 2, z0 + 2, x0 + 3, 2, z1 - 2, s(Blocks.DARK_OAK_SLAB)); // workbench
        for (int k = 0; k < 4; k++) b.set(x0 + 1, 2, z0 + 2 + k * 2, s(Blocks.BARREL));
        // The cellar is carved first and then lined; its shell and floor reach one block wider on
        // each side.
        b.fill(x0 + 4, -6, z0 + 2, x1 - 2, -1, z1 - 2, AIR); // cellar below the hall
        shell(b, x0 + 3, -7, z0 + 1, x1 - 1, -1, z1 - 1, s(Blocks.STONE_BRICKS));
        b.fill(x0 + 3, -7, z0 + 1, x1 - 1, -7, z1 - 1, s(Blocks.STONE_BRICKS));
        // Runs from the cellar floor up to y 0. The next line turns the y 0 block back into air,
        // which leaves an opening in the hall floor above the ladder.
        b.fill(x1 - 3, -6, z1 - 3, x1 - 3, 0, z1 - 3, s(Blocks.LADDER).setValue(LadderBlock.FACING, Direction.NORTH));
        b.fill(x1 - 3, 0, z1 - 3, x1 - 3, 0, z1 - 3, AIR); // hole through the floor
        b.chest(x0 + 5, -6, z0 + 3, Direction.SOUTH, "chests/dublith_vault", r);
        // more townhouses
        townhouse(b, -36, 10, 10, 8, 2, plaster, beam, slate);
        townhouse(b, 22, -18, 10, 10, 2, plaster, beam, slate);
        townhouse(b, 22, 10, 8, 8, 2, s(Blocks.BRICKS), beam, slate);
        for (int x = -36; x <= 36; x += 12) lamp(b, x, 0, -6);
    }

    static void briggs(ShipBuilder b, RandomSource r) {
        BlockState snow = s(Blocks.SNOW_BLOCK), ice = s(Blocks.PACKED_ICE), stone = s(Blocks.STONE_BRICKS),
                vault = s(Blocks.DEEPSLATE_BRICKS), brick = s(Blocks.POLISHED_ANDESITE), sail = s(Blocks.WOOL.blue()),
                glass = s(Blocks.GLASS), iron = s(Blocks.IRON_BLOCK);
        bigLot(b, 44, s(Blocks.STONE), snow, 44);
        // the wall: hollow stone block with three inner floors and a crenellated top
        b.fill(-6, 0, -42, 6, 22, 42, stone);
        b.fill(-5, 1, -40, 5, 20, 40, AIR);
        for (int y = 6; y <= 18; y += 6) b.fill(-5, y, -40, 5, y, 40, brick); // inner floors
        for (int z = -42; z <= 42; z += 3) { b.set(-6, 23, z, stone); b.set(6, 23, z, stone); } // crenellations
        // Windows at y 9, 15 and 20 sit between the inner floors at 6, 12 and 18.
        for (int z = -38; z <= 38; z += 6) for (int y : new int[]{9, 15, 20}) { b.set(-6, y, z, glass); b.set(6, y, z, glass); } // peep windows thru the wall
        // The iron and anvil hang outside the west face, at x -7 and -8.
        for (int z = -36; z <= 36; z += 12) { b.set(-7, 19, z, iron); b.set(-8, 19, z, s(Blocks.ANVIL)); } // machicolation
        b.fill(6, 1, -4, 6, 7, 4, AIR); // sally gate east side
        b.fill(-6, 1, -3, -6, 6, 3, iron); // portcullis
        // round towers at both ends
        cyl(b, 0, -42, 0, 30, 6.0, vault, false);
        cyl(b, 0, 42, 0, 30, 6.0, vault, false);
        // tower caps
        cyl(b, 0, -42, 31, 31, 7.0, brick, false);
        cyl(b, 0, 42, 31, 31, 7.0, brick, false);
        b.fill(0, 31, -42, 0, 36, -42, s(Blocks.STRIPPED_SPRUCE_LOG)); // flagpole
        b.fill(0, 34, -41, 0, 36, -38, sail);
        // inner staircase
        for (int n = 1; n <= 18; n++) b.set(-4 + (n % 2), n, -38 + n, s(Blocks.STONE_BRICK_STAIRS));
        // The headroom rows at y n+1..n+2 cut through the inner floors at y 6, 12 and 18 (n 4-5,
        // 10-11, 16-17), so this one flight reaches every storey. The stairs alternate between x
        // -4 and -3 as n changes parity.
        for (int n = 1; n <= 18; n++) b.fill(-4, n + 1, -38 + n, 4, n + 2, -38 + n, AIR);
        // mess hall floor inside the wall (south)
        b.fill(-4, 1, 10, 4, 1, 30, s(Blocks.SPRUCE_PLANKS));
        for (int z = 12; z <= 28; z += 4) b.fill(-1, 2, z, 1, 2, z + 2, s(Blocks.DARK_OAK_SLAB)); // long tables
        // chests on the inner floors
        b.chest(-4, 7, -20, Direction.EAST, "chests/briggs", r);
        b.chest(4, 13, 20, Direction.WEST, "chests/briggs", r);
        // vault chest and table on the top floor
        b.chest(0, 19, 0, Direction.EAST, "chests/briggs_vault", r);
        b.fill(-3, 19, -3, 3, 19, 3, s(Blocks.DARK_OAK_PLANKS)); // table
        // ground outside the wall (east)
        b.fill(8, 0, -30, 40, 0, 30, ice);
        b.fill(8, 0, -30, 40, 0, 30, snow);
        townhouse(b, 18, -26, 14, 10, 2, brick, stone, s(Blocks.SNOW_BLOCK));
        townhouse(b, 18, 16, 14, 10, 2, brick, stone, s(Blocks.SNOW_BLOCK));
        // bunker hall outside the wall
        b.fill(20, 1, -6, 34, 6, 6, vault);
        b.fill(21, 1, -5, 33, 5, 5, AIR);
        b.fill(20, 1, -3, 20, 5, 3, AIR); // entrance
        b.chest(32, 1, 4, Direction.WEST, "chests/briggs_vault", r);
        // scattered snowy pines
        for (int t = 0; t < 10; t++) { int tx = -40 + r.nextInt(28), tz = -38 + r.nextInt(76);
            b.fill(tx, 0, tz, tx, 6, tz, s(Blocks.SPRUCE_LOG));
            cone(b, tx, tz, 3, 2.5, 5, s(Blocks.SPRUCE_LEAVES).setValue(LeavesBlock.PERSISTENT, true)); }
    }

    static void lior(ShipBuilder b, RandomSource r) {
        // desert town around a domed church
        BlockState sand = s(Blocks.SAND), stone = s(Blocks.SANDSTONE), cut = s(Blocks.CUT_SANDSTONE),
                smooth = s(Blocks.SMOOTH_SANDSTONE), gold = s(Blocks.GOLD_BLOCK), cloth = s(Blocks.WOOL.red()),
                glass = s(Blocks.GLASS), tile = s(Blocks.DYED_TERRACOTTA.orange());
        bigLot(b, 42, stone, sand, 36);
        b.fill(-42, -1, -3, 42, -1, 3, smooth); // main road
        // DOMED CHURCH
        int x0 = 6, z0 = -12, x1 = 34, z1 = 12;
        b.fill(x0, 0, z0, x1, 0, z1, smooth);
        shell(b, x0, 1, z0, x1, 14, z1, cut);
        b.fill(x0, 15, z0, x1, 15, z1, stone); // roof deck
        windows(b, x0, z0, x1, z1, 5, 5, 4, glass);
        // The dome's centre is on the roof deck; the next line opens x 14..30, z -8..8 of the deck
        // beneath it.
        sphere(b, 22, 15, 0, 9.0, smooth, true); // dome
        b.fill(14, 15, -8, 30, 15, 8, AIR); // open the roof deck under the dome
        b.fill(x0, 1, -2, x0, 6, 2, AIR); // front doors
        // pillars and pews inside
        for (int k = 10; k <= 28; k += 6) { b.fill(k, 1, -8, k, 14, -8, s(Blocks.CHISELED_SANDSTONE));
            b.fill(k, 1, 8, k, 14, 8, s(Blocks.CHISELED_SANDSTONE)); }
        for (int k = 10; k <= 26; k += 2) { b.fill(k, 1, -6, k, 1, -2, s(Blocks.OAK_STAIRS));
            b.fill(k, 1, 2, k, 1, 6, s(Blocks.OAK_STAIRS)); }
        // altar with a gold staff and sun disc
        b.fill(30, 1, -4, 33, 2, 4, cut);
        b.fill(32, 3, -1, 32, 8, 1, gold); // staff
        b.fill(32, 8, -2, 32, 8, 2, gold);
        sphere(b, 32, 11, 0, 2.0, gold, false); // sun disc
        b.fill(31, 3, -3, 31, 3, 3, cloth);
        b.chest(33, 3, -3, Direction.WEST, "chests/lior_vault", r);
        b.chest(30, 1, 6, Direction.WEST, "chests/lior", r);
        // fountain west of the church + houses on both sides of the road
        cyl(b, -10, 0, 0, 0, 4.0, cut, false);
        cyl(b, -10, 0, 0, 0, 3.0, s(Blocks.WATER), false);
        b.fill(-10, 0, 0, -10, 3, 0, cut);
        // k 0-2 form the north row at z -26..-14 and k 3-5 the south row at z 10..22, at x -38,
        // -24 and -10.
        for (int k = 0; k < 6; k++) { int bx = -38 + (k % 3) * 14, bz = k < 3 ? -26 : 10;
            b.fill(bx, 0, bz, bx + 10, 0, bz + 12, smooth);
            shell(b, bx, 1, bz, bx + 10, 6, bz + 12, k % 2 == 0 ? stone : tile);
            b.fill(bx, 7, bz, bx + 10, 7, bz + 12, smooth);
            windows(b, bx, bz, bx + 10, bz + 12, 2, 2, 4, glass);
            // The door is cut in the wall facing the road: z -14 for the north row, z 10 for the
            // south row.
            b.fill(bx + 5, 1, k < 3 ? bz + 12 : bz, bx + 5, 2, k < 3 ? bz + 12 : bz, AIR);
            if (k % 2 == 1) b.chest(bx + 2, 1, bz + 2, Direction.SOUTH, "chests/lior", r); }
        // market stalls: barrels under yellow awnings
        for (int k = 0; k < 4; k++) { b.fill(-28 + k * 8, 1, -6, -26 + k * 8, 1, -6, s(Blocks.BARREL));
            b.fill(-28 + k * 8, 4, -7, -26 + k * 8, 4, -5, s(Blocks.WOOL.yellow())); }
    }

    static void lab5(ShipBuilder b, RandomSource r) {
        // walled research compound on a grass lot
        BlockState stone = s(Blocks.POLISHED_ANDESITE), crack = s(Blocks.CRACKED_STONE_BRICKS),
                brick = s(Blocks.STONE_BRICKS), wall = s(Blocks.MOSSY_STONE_BRICKS), red = s(Blocks.CONCRETE.red()),
                conc = s(Blocks.CONCRETE.gray()), turf = s(Blocks.GRASS_BLOCK), glass = s(Blocks.GLASS);
        bigLot(b, 40, s(Blocks.STONE), turf, 28);
        shell(b, -38, 0, -38, 38, 4, 38, brick); // the wall
        b.fill(38, 0, -3, 38, 3, 3, AIR); // front gate
        for (int x = -38; x <= 38; x += 4) b.set(x, 5, -38, crack); // crenellations
        // MAIN LABORATORY
        int x0 = -24, z0 = -20, x1 = 20, z1 = 20;
        b.fill(x0, 0, z0, x1, 0, z1, conc);
        shell(b, x0, 1, z0, x1, 12, z1, stone);
        // x ranges over x0..x1-1. Every third of the 40 hits (14 in all) is a hole and the rest
        // are cracked brick, placed on the north or south face only.
        for (int k = 0; k < 40; k++) b.set(x0 + r.nextInt(x1 - x0), 1 + r.nextInt(12), r.nextBoolean() ? z0 : z1, k % 3 == 0 ? AIR : crack);
        b.fill(x0 + 1, 6, z0 + 1, x1 - 1, 6, z1 - 1, stone);
        b.fill(x0, 13, z0, x1, 13, z1, stone);
        // Cuts through the upper floor at y 6 and the roof at y 13, leaving an open shaft.
        b.fill(x0 + 4, 6, z0 + 4, x0 + 12, 13, z0 + 12, AIR); // atrium
        windows(b, x0, z0, x1, z1, 8, 2, 5, glass);
        b.fill(x1, 1, -2, x1, 4, 2, AIR);
        // ground-floor hall for the circle
        b.fill(-14, 1, -12, 10, 5, 12, AIR);
        // THE TRANSMUTATION CIRCLE: hexagram red on grey
        array(b, -2, 0, 0, 10.0, 6, red);
        // Sits at the centre of the circle drawn above, on the hall floor.
        b.chest(-2, 1, 0, Direction.EAST, "chests/laboratory_5_vault", r);
        // cells along the west side
        for (int k = 0; k < 6; k++) { int bz = z0 + 2 + k * 6;
            shell(b, x0 + 1, 1, bz, x0 + 6, 5, bz + 5, wall);
            b.fill(x0 + 6, 1, bz + 2, x0 + 6, 2, bz + 3, AIR);
            if (k % 2 == 0) b.chest(x0 + 2, 1, bz + 1, Direction.EAST, "chests/laboratory_5", r); }
        // shelves on the upper floor along the north wall
        for (int x = 0; x < 16; x += 3) b.fill(x, 7, z0 + 2, x, 9, z0 + 2, s(Blocks.BOOKSHELF));
        b.fill(4, 7, 8, 14, 7, 10, s(Blocks.SMOOTH_STONE_SLAB)); // assembly bench
        b.chest(14, 7, 14, Direction.WEST, "chests/laboratory_5", r);
        // stairs to the upper floor
        for (int k = 0; k < 6; k++) b.set(x1 - 1 - k, 1 + k, z1 - 1, s(Blocks.STONE_BRICK_STAIRS));
        b.fill(x1 - 5, 6, z1 - 1, x1 - 1, 6, z1 - 1, AIR); // opening in the upper floor above the stairs
    }

    static void ishval(ShipBuilder b, RandomSource r) {
        // ruined desert village
        BlockState sand = s(Blocks.SAND), sandstone = s(Blocks.RED_SANDSTONE), tera = s(Blocks.TERRACOTTA),
                orange = s(Blocks.DYED_TERRACOTTA.orange()), rowStone = s(Blocks.CUT_RED_SANDSTONE), dark = s(Blocks.BLACKSTONE);
        bigLot(b, 42, s(Blocks.SANDSTONE), sand, 30);
        for (int k = 0; k < 14; k++) {  // ruined house walls at random spots
            int bx = -38 + r.nextInt(70), bz = -38 + r.nextInt(70);
            // Only the corner is tested, so the outline can still reach w and d blocks past it.
            if (Math.abs(bx) < 12 && Math.abs(bz) < 12) continue; // keep the centre clear
            // w and d each fall within 6..10.
            int w = 6 + r.nextInt(5), d = 6 + r.nextInt(5);
            // broken walls of random height along the outline
            for (int x = bx; x <= bx + w; x++) for (int z = bz; z <= bz + d; z++) {
                // Each outline column rises from y 0 to a random top of 0..4; one column in four
                // is plain terracotta.
                if (x == bx || x == bx + w || z == bz || z == bz + d)
                    b.fill(x, 0, z, x, r.nextInt(5), z, r.nextInt(4) == 0 ? tera : orange);
            }
            // Only k divisible by 3 gets a cache, so there are at most five, and a skipped
            // iteration loses its cache.
            if (k % 3 == 0) b.chest(bx + 2, 0, bz + 2, Direction.SOUTH, "chests/ishval", r); // rebel caches
        }
        // ruined domed temple
        b.fill(-10, 0, -10, 10, 0, 10, rowStone);
        shell(b, -10, 1, -10, 10, 8, 10, sandstone);
        for (int k = 0; k < 30; k++) b.set(-10 + r.nextInt(21), 4 + r.nextInt(5), r.nextBoolean() ? -10 : 10, AIR);
        // half-collapsed dome
        sphere(b, 0, 8, 0, 9.0, sandstone, true);
        // Removes the north half of the dome (z -12..0) above y 8.
        b.fill(-12, 8, -12, 12, 18, 0, AIR); // open mouth facing north
        b.fill(-9, 1, -9, 9, 7, 9, AIR); // hollow interior
        b.fill(10, 1, -2, 10, 5, 2, AIR);
        b.fill(-8, 1, -2, -6, 2, 2, rowStone); // altar
        b.chest(-7, 3, 0, Direction.EAST, "chests/ishval_vault", r);
        // blast craters with blackstone rims
        for (int k = 0; k < 6; k++) { int x = -36 + r.nextInt(72), z = -36 + r.nextInt(72);
            if (Math.abs(x) < 14 && Math.abs(z) < 14) continue;
            // The rim ring lies at the crater's centre height, y -2.
            sphere(b, x, -2, z, 4.0, AIR, false); annulus(b, x, z, -2, 3.0, 4.0, dark); }
    }

    static void xerxes(ShipBuilder b, RandomSource r) {
        // desert ruins: circle floor, ring of columns, carved wall, collapsed palace
        BlockState sand = s(Blocks.SAND), stone = s(Blocks.SANDSTONE), pillar = s(Blocks.QUARTZ_PILLAR),
                tile = s(Blocks.CUT_SANDSTONE), band = s(Blocks.DYED_TERRACOTTA.brown()),
                red = s(Blocks.DYED_TERRACOTTA.red()), chisel = s(Blocks.CHISELED_SANDSTONE);
        bigLot(b, 42, stone, sand, 30);
        // paved circle with two transmutation arrays
        b.fill(-24, -1, -24, 24, -1, 24, tile);
        array(b, 0, 0, -1, 22.0, 6, band);
        // The larger array above uses six arms (two triangles); this one uses five, with
        // neighbouring points joined.
        array(b, 0, 0, -1, 9.0, 5, red);
        // ring of columns
        double R = 28.0;
        for (int k = 0; k < 16; k++) { double a = k * Math.PI * 2 / 16; int x = (int) Math.round(Math.cos(a) * R), z = (int) Math.round(Math.sin(a) * R);
            // One column in three stands at full height 10 with a capital. The rest are 2..6 tall,
            // with a four-block toppled piece lying east of them.
            int h = r.nextInt(3) == 0 ? 10 : 2 + r.nextInt(5); b.fill(x, 0, z, x, h, z, pillar); // not all the columns kept standing
            if (h == 10) b.fill(x - 1, 11, z - 1, x + 1, 11, z + 1, chisel); // capitals
            else b.fill(x + 1, 0, z, x + 4, 0, z, pillar); } // toppled column lying on the ground
        // carved mural wall to the east
        b.fill(30, 0, -12, 32, 12, 12, tile);
        // Marks the carved face where z² + (y − 6)² is a multiple of 7, for example at (0, 6) and
        // (7, 6). The red block placed next overwrites the middle.
        for (int z = -10; z <= 10; z++) for (int y = 2; y <= 10; y++)
            if ((z * z + (y - 6) * (y - 6)) % 7 == 0) b.set(29, y, z, chisel);
        b.fill(29, 5, -1, 29, 7, 1, red);
        // collapsed palace to the west
        b.fill(-36, 0, -16, -22, 8, 16, stone);
        b.fill(-35, 1, -15, -23, 7, 15, AIR);
        // Hits can land anywhere in the palace box, including its hollow interior.
        for (int k = 0; k < 20; k++) b.set(-36 + r.nextInt(15), 4 + r.nextInt(5), -16 + r.nextInt(33), AIR); // broken face
        b.chest(-30, 1, 0, Direction.EAST, "chests/xerxes_vault", r); // inside the palace
        b.chest(0, 0, 18, Direction.NORTH, "chests/xerxes", r);
        b.chest(14, 0, -30, Direction.SOUTH, "chests/xerxes", r);
    }

    static void fatherLair(ShipBuilder b, RandomSource r) {
        // small surface house over a stair shaft down to a domed underground hall
        BlockState shaftW = s(Blocks.STONE_BRICKS), wall = s(Blocks.POLISHED_BLACKSTONE_BRICKS),
                vein = s(Blocks.RAW_COPPER_BLOCK), glass = s(Blocks.GLASS), st = s(Blocks.GRASS_BLOCK),
                dome = s(Blocks.DEEPSLATE_TILES), band = s(Blocks.POLISHED_BASALT), chain = s(Blocks.CONCRETE.red());
        bigLot(b, 30, s(Blocks.STONE), st, 16);
        // surface house
        b.fill(-6, 0, -6, 6, 0, 6, shaftW);
        shell(b, -6, 1, -6, 6, 6, 6, s(Blocks.MOSSY_STONE_BRICKS));
        b.fill(-6, 7, -6, 6, 7, 6, dome);
        b.fill(6, 1, -1, 6, 3, 1, AIR);
        // stair shaft zigzagging down to the hall floor
        int depth = 30;
        for (int y = 0; y > -depth; y--) {
            // z cycles through -4, -3 … 3 and returns to -4 every eight levels: y 0 gives -4, y -7
            // gives 3 and y -8 gives -4 again.
            int z = -4 + Math.floorMod(-y, 8);
            b.fill(-4, y, z, 4, y + 3, z, AIR); // headroom
            b.set(0, y, z, s(Blocks.STONE_BRICK_STAIRS));
        }
        // Clears the whole box x -3..3, z -5..5 from y -29 up to y 0. This erases the stairs the
        // previous loop set at x 0 and opens the house floor, so only the stairs placed after the
        // hall remain inside it. It has to run after the headroom loop and before those stairs.
        b.fill(-3, -depth + 1, -5, 3, 0, 5, AIR);
        // domed hall with a transmutation circle on the floor
        cyl(b, 0, 0, -depth - 1, -depth + 14, 20.0, wall, false);
        cyl(b, 0, 0, -depth, -depth + 13, 19.0, AIR, false);
        b.fill(-3, -depth + 14, -5, 3, -depth + 14, 5, AIR); // shaft opening in the hall roof
        // Eight-step flights run along z and shift one block east per flight, from x 0 on the hall
        // floor to x 3 beside the house floor at y 0.
        for (int y = -depth; y <= 0; y++)
            b.set((y + depth) / 8, y, (y + depth) / 8 % 2 == 1 ? -4 + (y + depth) % 8 : 3 - (y + depth) % 8, s(Blocks.STONE_BRICK_STAIRS));
        array(b, 0, 0, -depth - 1, 18.0, 5, chain);
        // basalt pillars with copper roots reaching toward the centre
        for (int k = 0; k < 12; k++) { double a = k * Math.PI * 2 / 12; int x = (int) Math.round(Math.cos(a) * 17), z = (int) Math.round(Math.sin(a) * 17);
            b.fill(x, -depth, z, x, -depth + 13, z, band);
            limb(b, x, -depth + 10, z, x / 3, -depth + 13, z / 3, 0.5, 0.5, vein); }
        // throne dais
        b.fill(-16, -depth, -3, -12, -depth + 1, 3, wall);
        b.fill(-15, -depth + 2, -1, -15, -depth + 7, 1, wall);
        // throne back
        for (int z = -2; z <= 2; z++) b.fill(-16, -depth + 2, z, -16, -depth + 11, z, band);
        b.set(-14, -depth + 2, 0, s(Blocks.POLISHED_BLACKSTONE_STAIRS)); // step
        // glass tubes with water around the hall
        for (int k = 0; k < 6; k++) { double a = Math.PI / 4 + k * Math.PI * 0.25; int x = (int) Math.round(Math.cos(a) * 14), z = (int) Math.round(Math.sin(a) * 14);
            cyl(b, x, z, -depth, -depth + 4, 1.5, glass, true); b.set(x, -depth, z, s(Blocks.WATER)); }
        // ceiling lights
        for (int k = 0; k < 8; k++) b.set((int) Math.round(Math.cos(k) * 10), -depth + 13, (int) Math.round(Math.sin(k) * 10), s(Blocks.SHROOMLIGHT));
        b.chest(-13, -depth, -4, Direction.EAST, "chests/father_lair_vault", r);
        b.chest(8, -depth, 8, Direction.WEST, "chests/father_lair", r);
        b.chest(0, 1, -5, Direction.SOUTH, "chests/father_lair", r); // surface house
    }

    static void rushValley(ShipBuilder b, RandomSource r) {
        // canyon town of workshops along a main street
        BlockState dirt = s(Blocks.RED_SAND), rock = s(Blocks.RED_SANDSTONE), clay = s(Blocks.DYED_TERRACOTTA.orange()),
                frame = s(Blocks.DYED_TERRACOTTA.white()), copper = s(Blocks.RAW_COPPER_BLOCK), iron = s(Blocks.IRON_BLOCK),
                glass = s(Blocks.GLASS), mudb = s(Blocks.PACKED_MUD), tiled = s(Blocks.DEEPSLATE_TILES);
        bigLot(b, 42, rock, dirt, 30);
        // main street between two wavy cliff walls
        b.fill(-42, -1, -4, 42, -1, 4, mudb);
        // sin times 3 is truncated toward zero, so h stays within 10..14. For x 5, sin 1.5 ≈ 0.997
        // gives 2.99, truncated to 2, so h is 14.
        for (int x = -42; x <= 42; x++) { int h = 12 + (int)(Math.sin(x * 0.3) * 3);
            // The clay band runs on the north cliff only, half way up, one block proud of the face
            // at z -37.
            b.fill(x, 0, -42, x, h, -38, rock); b.fill(x, 0, 38, x, h, 42, rock); b.fill(x, h / 2, -38, x, h / 2, -37, clay); }
        for (int k = 0; k < 8; k++) { // workshop rowhouses on both sides of the street
            // Four lots per row at x -36, -18, 0 and 18; the north row spans z -30..-20 and the
            // south row z 10..20.
            int x = -36 + (k % 4) * 18, z = k < 4 ? -30 : 10;
            townhouse(b, x, z, 12, 10, 2, k % 2 == 0 ? frame : clay, rock, tiled);
            // metal sign facing the street
            int zw = k < 4 ? z + 10 : z, dir = k < 4 ? 1 : -1;
            // zw is the wall facing the street (z -20 or 10), and dir steps one block outward from
            // it, to z -19 or 9.
            b.fill(x + 3, 6, zw + dir, x + 9, 6, zw + dir, k % 2 == 0 ? copper : iron);
            b.fill(x + 9, 5, zw + dir, x + 9, 7, zw + dir, k % 2 == 0 ? copper : iron);
            // inside: smithing trio
            b.set(x + 2, 1, z + 2, s(Blocks.SMITHING_TABLE)); b.set(x + 3, 1, z + 2, s(Blocks.ANVIL));
            b.set(x + 4, 1, z + 2, s(Blocks.GRINDSTONE));
            if (k % 2 == 1) b.chest(x + 10, 1, z + 2, Direction.WEST, "chests/rush_valley", r);
        }
        b.chest(0, 0, 0, Direction.EAST, "chests/rush_valley_vault", r);
        // copper plate under the vault chest
        b.fill(-1, -1, -1, 1, -1, 1, copper);
    }

    static void gateOfTruth(ShipBuilder b, RandomSource r) {
        // white plaza with the gate in the middle
        BlockState white = s(Blocks.CONCRETE.white()), glass2 = s(Blocks.STAINED_GLASS.white()),
                stoneP = s(Blocks.STONE), frame = s(Blocks.CHISELED_STONE_BRICKS), keyhole = s(Blocks.DEEPSLATE_BRICKS),
                seal = s(Blocks.CONCRETE.black());
        bigLot(b, 36, s(Blocks.STONE), white, 34);
        cyl(b, 0, 0, -1, -1, 34.0, white, false);
        // THE GATE: two pillars, a lintel and a dark slab between them
        b.fill(0, 0, -11, 2, 26, -9, stoneP);
        b.fill(0, 0, 9, 2, 26, 11, stoneP);
        b.fill(-1, 26, -12, 3, 29, 12, stoneP); // lintel
        // the gate door with a chiselled pattern on its face
        b.fill(1, 0, -8, 1, 25, 8, keyhole);
        // Rows run y 2..23 every 3 blocks, and (y / 3) % 2 shifts alternate rows by one. So y 2
        // uses odd z -7..7 and y 5 uses even z -6..8.
        for (int y = 2; y <= 24; y += 3) for (int z = -7; z <= 7; z += 2) b.set(0, y, z + (y / 3 % 2), frame);
        // column of black seals up the middle
        for (int k = 0; k < 10; k++) b.set(0, 4 + k * 2, 0, seal);
        // quartz pattern on the face
        for (int[] p : new int[][]{{24,0},{20,-5},{20,5},{15,-5},{15,5},{12,0},{8,-5},{8,5},{5,0},{2,0}}) {
            // Placed after the seals, so the pair at y 12 replaces the seal at (12, 0).
            b.set(0, p[0], p[1], s(Blocks.SMOOTH_QUARTZ)); b.set(0, p[0], p[1] + 1, s(Blocks.SMOOTH_QUARTZ)); }
        // scattered glass tiles
        for (int k = 0; k < 20; k++) { int x = -30 + r.nextInt(60), z = -30 + r.nextInt(60);
            // Skips the gate footprint, where |x| < 6 and |z| < 14.
            if (Math.abs(x) < 6 && Math.abs(z) < 14) continue; b.set(x, 0, z, glass2); }
        b.chest(8, 0, 0, Direction.WEST, "chests/gate_of_truth_vault", r);
    }
}
