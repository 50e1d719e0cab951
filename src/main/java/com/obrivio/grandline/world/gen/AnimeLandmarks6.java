package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import static com.obrivio.grandline.world.gen.AnimeLandmarks.LEAVES;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.annulus;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.cone;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.cyl;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.floorWithHole;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.lamp;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.limb;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.s;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.spawnN;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.sphere;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.spiral;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.windows;
import static com.obrivio.grandline.world.gen.AnimeLandmarks5.rail;
import static com.obrivio.grandline.world.gen.AnimeLandmarks5.ri;
import static com.obrivio.grandline.world.gen.Blueprints.AIR;

final class AnimeLandmarks6 {

    private AnimeLandmarks6() {}

    /**
     * Keys matched here build their landmark, record a WorldGenStats hit and return true. Any
     * other key goes to AnimeLandmarks7.build, and its result is returned without a hit being
     * recorded here.
     */
    static boolean build(String key, ShipBuilder b, RandomSource rng) {
        switch (key) {
            case "ohara" -> ohara(b, rng);
            case "mock_town" -> mockTown(b, rng);
            case "rainbase_casino" -> rainbaseCasino(b, rng);
            case "drum_castle" -> drumCastle(b, rng);
            case "little_garden" -> littleGarden(b, rng);
            case "dolle_harbor" -> dolleHarbor(b, rng);
            case "masadora" -> masadora(b, rng);
            case "soufrabi" -> soufrabi(b, rng);
            case "kiriko_cabin" -> kirikoCabin(b, rng);
            case "ant_nest" -> antNest(b, rng);
            case "knight_exam_grounds" -> knightExamGrounds(b, rng);
            case "saussy_village" -> saussyVillage(b, rng);
            case "shadow_palace" -> shadowPalace(b, rng);
            case "heart_training_grounds" -> heartTrainingGrounds(b, rng);
            case "wizard_kings_tomb" -> wizardKingsTomb(b, rng);
            default -> {
                return AnimeLandmarks7.build(key, b, rng);
            }
        }
        WorldGenStats.hit(key);
        return true;
    }

    // A walled hall: an air interior, a floor, a roof rim one block wider, an east doorway and windows.
    private static void hall(ShipBuilder b, int wx0, int wz0, int wx1, int wz1, int floorWall,
                             BlockState wall, BlockState floor, BlockState top) {
        // The whole hall is skipped unless b.touches accepts the footprint widened by two blocks
        // on each side. The margin covers the roof rim, which sits one block out.
        if (!b.touches(wx0-2, wz0-2, wx1+2, wz1+2)) return;
        // Order matters. The solid block is hollowed first, then the floor and roof rim are laid
        // over it, and the doorway and windows are cut last so nothing fills them again.
        b.fill(wx0, 0, wz0, wx1, floorWall, wz1, wall);
        b.fill(wx0+1, 1, wz0+1, wx1-1, floorWall-1, wz1-1, AIR);
        b.fill(wx0+1, 0, wz0+1, wx1-1, 0, wz1-1, floor);
        b.fill(wx0-1, floorWall, wz0-1, wx1+1, floorWall, wz1+1, top);
        int midZ = (wz0 + wz1) / 2;
        // The doorway is in the east wall, three wide and three high around midZ. For example, z
        // 8..26 gives midZ 17 and an opening over z 16..18.
        b.fill(wx1, 1, midZ-1, wx1, 3, midZ+1, AIR);
        windows(b, wx0, wz0, wx1, wz1, 2, 2, 4, s(Blocks.GLASS));
    }

    // OHARA -- a giant hollow oak holding a library: four shelf-ringed floors around a spiral stair,
    // a canopy on long boughs, houses around it, pits over magma and a marine landing.
    static void ohara(ShipBuilder b, RandomSource rng) {
        BlockState trunk = s(Blocks.OAK_LOG); BlockState leaf = LEAVES;
        BlockState book = s(Blocks.BOOKSHELF); BlockState plank = s(Blocks.OAK_PLANKS);
        BlockState stone = s(Blocks.STONE_BRICKS);
        AnimeLandmarks.bigLot(b, 50, s(Blocks.DIRT), s(Blocks.GRASS_BLOCK), 70);

        // The trunk tapers as it climbs; the hollow inside tapers to match it.
        for (int y = 0; y < 40; y++) cyl(b, 0, 0, y, y, 11.0 - y * 0.12, trunk, true);
        // Outside, the trunk radius falls from 11 at y=0 to about 6.3 at y=39. This hollow uses
        // the same 0.12 slope from 9.5, so the wall stays 1.5 blocks thick. The hollow stops at
        // y=33, leaving six solid layers that cap the trunk.
        for (int y = 0; y < 34; y++) cyl(b, 0, 0, y, y, 9.5 - y * 0.12, AIR, false);
        // Four book floors around the trunk.
        for (int floor = 0; floor < 4; floor++) {
            // Floors are every 8 blocks (y = 0, 8, 16, 24), all under the spiral's top at 32. The
            // lamp at x=4 stands just outside the 3.5-radius stairwell hole.
            int y = floor * 8;
            floorWithHole(b, -9, -9, 9, 9, y, plank, 0, 0, 3.5);
            for (int deg = 0; deg < 360; deg += 12) {
                double a = Math.toRadians(deg);
                // The shelf ring follows the trunk's taper from 9.0: 9.0 on the ground floor and
                // 6.12 at y=24, just inside the hollow's 6.62 there. The 12-degree step gives 30
                // shelf columns per floor, each four high.
                double r = 9.0 - y * 0.12;
                for (int h = 1; h <= 4; h++)
                    b.set(ri(Math.cos(a) * r), y + h, ri(Math.sin(a) * r), book);
            }
            lamp(b, 4, y + 1, 0);
        }
        spiral(b, 0, 0, 1, 32, trunk, s(Blocks.OAK_SLAB));
        // At the base the trunk wall runs from radius 9.5 to 11, so clearing x 10..11 opens a
        // doorway through it.
        b.fill(10, 1, -1, 11, 4, 1, AIR); // door pocket

        // Canopy: leaf clouds on eight upper boughs, plus eight roots reaching down.
        for (int i = 0; i < 8; i++) {
            // Mth.TWO_PI is 2*pi as a float, so dividing by 8 spaces the boughs 45 degrees apart.
            // Each leaf cloud is centred two blocks above its bough tip at y=46.
            double a = i * Mth.TWO_PI / 8.0F;
            limb(b, 0, 36, 0, ri(Math.cos(a) * 26), 46, ri(Math.sin(a) * 26), 2.8, 1.2, trunk);
            sphere(b, ri(Math.cos(a) * 26), 48, ri(Math.sin(a) * 26), 7, leaf, false);
            // lower roots
            limb(b, 0, 3, 0, ri(Math.cos(a) * 20), -1, ri(Math.sin(a) * 20), 2.5, 1.0, trunk);
        }
        sphere(b, 0, 52, 0, 11, leaf, false);

        b.chest(0, 1, 5, Direction.EAST, "chests/ohara_vault", rng);
        b.chest(-5, 9, 0, Direction.EAST, "chests/ohara", rng);
        b.chest(5, 17, 0, Direction.WEST, "chests/ohara", rng);
        spawnN(b, rng, ModEntities.OHARA_SCHOLAR, 4, 0, 0, 5, 1);
        // The 9 lines up with one above the second floor at y=8, as the 1 does for the ground
        // floor.
        spawnN(b, rng, ModEntities.OHARA_SCHOLAR, 2, 0, 0, 5, 9);

        // Side houses.
        for (int[] h : new int[][]{{28,-24},{36,-10},{30,22},{-30,28},{-36,-20}})
            AnimeLandmarks5.house(b, h[0], h[1], 4, 4, 6, plank, trunk, s(Blocks.DYED_TERRACOTTA.brown()), plank);

        // A small stone-brick plinth off to the side.
        cyl(b, 22, 0, 0, 1, 2, stone, true);
        b.chest(30, 1, 22, Direction.WEST, "chests/ohara", rng);

        // Pits dug over magma.
        for (int i = 0; i < 6; i++) {
            // Pit centres fall in x -40..-21 and z -40..39, each with a radius of 3 to 5, and the
            // magma pad lies two blocks under the bowl's centre. The pits are dug before the
            // marine deck, so the deck is laid back over any pit that reaches it.
            int px = -40 + rng.nextInt(20), pz = -40 + rng.nextInt(80);
            sphere(b, px, -1, pz, 3 + rng.nextInt(3), AIR, false);
            b.fill(px - 1, -3, pz - 1, px + 1, -3, pz + 1, s(Blocks.MAGMA_BLOCK));
        }
        // Marine landing: a dark oak deck.
        b.fill(-44, 0, -4, -36, 1, 4, s(Blocks.DARK_OAK_PLANKS)); b.fill(-43, 1, -3, -37, 1, 3, AIR);
        b.spawn(ModEntities.SPOTTED_VICE_ADMIRAL, -34, 0, 0);
        spawnN(b, rng, ModEntities.BUSTER_MARINE, 6, -32, 0, 10, 0);
    }

    // MOCK TOWN -- a rough town of leaning houses along a packed-mud road, a hall with barrels and
    // tables, a sandstone fight ring and a ship with a black sail.
    static void mockTown(ShipBuilder b, RandomSource rng) {
        BlockState plank = s(Blocks.SPRUCE_PLANKS), wood = s(Blocks.STRIPPED_SPRUCE_LOG);
        BlockState wall = s(Blocks.MUD_BRICKS), dirt = s(Blocks.SANDSTONE);
        AnimeLandmarks.bigLot(b, 48, s(Blocks.STONE), s(Blocks.COARSE_DIRT), 50);
        b.fill(-48, -1, -5, 48, -1, 5, s(Blocks.PACKED_MUD)); // the road

        // Leaning houses on both sides of the road.
        int[][] plots = {{20,-18},{32,-18},{-12,-18},{-26,-18},{20,18},{-26,18},{-38,18},{40,30}};
        for (int i = 0; i < plots.length; i++) {
            int px = plots[i][0], pz = plots[i][1];
            // Heights cycle through 6, 9 and 12 with i % 3. The walls shift one block east every
            // four layers, so the tallest house leans 3 blocks at the top.
            int h = 6 + (i % 3) * 3;
            for (int y = 0; y <= h; y++) {     // leaning walls
                int lean = y / 4;
                // Even plot indices get planks and odd ones mud bricks, so neighbouring houses
                // alternate.
                b.fill(px - 4 + lean, y, pz - 4, px + 4 + lean, y, pz - 4, i % 2 == 0 ? plank : wall);
                b.fill(px - 4 + lean, y, pz + 4, px + 4 + lean, y, pz + 4, i % 2 == 0 ? plank : wall);
                b.fill(px - 4 + lean, y, pz - 4, px - 4 + lean, y, pz + 4, i % 2 == 0 ? plank : wall);
                b.fill(px + 4 + lean, y, pz - 4, px + 4 + lean, y, pz + 4, i % 2 == 0 ? plank : wall);
            }
            // h/4 equals the lean of the top wall layer (1, 2 or 3), so the roof stays centred on
            // it and overhangs by one block all round.
            b.fill(px - 5 + h/4, h + 1, pz - 5, px + 5 + h/4, h + 1, pz + 5, wood);
            // Plots with positive z get the opening at pz - 4, and the others at pz + 4. Either
            // way it is the wall facing the road at z = 0. The lean is zero at y 1..2, so no
            // offset is added.
            b.fill(px + 4, 1, pz - (pz > 0 ? 4 : -4), px + 4, 2, pz - (pz > 0 ? 4 : -4), AIR); // door
            b.set(px, 2, pz - 4, s(Blocks.GLASS)); b.set(px, 2, pz + 4, s(Blocks.GLASS));
        }

        // The hall.
        hall(b, -6, 8, 10, 26, 7, plank, s(Blocks.SPRUCE_PLANKS), wood);
        b.fill(-4, 1, 10, 6, 1, 10, wood);
        // The loop value is used as x: barrels stand at x = -3, -1, 1, 3, 5 along z = 13.
        for (int z = -3; z <= 5; z += 2) b.set(z, 1, 13, s(Blocks.BARREL));
        for (int x = -2; x <= 6; x += 4)
            AnimeLandmarks5.desk(b, x, 1, 20, s(Blocks.STRIPPED_SPRUCE_LOG), s(Blocks.SPRUCE_SLAB));
        b.chest(-5, 1, 25, Direction.EAST, "chests/mock_town_vault", rng);
        b.chest(-4, 1, 9, Direction.EAST, "chests/mock_town", rng);
        b.spawn(ModEntities.ISLAND_PIRATE, 2, 1, 16);
        spawnN(b, rng, ModEntities.BLACK_DECKHAND, 4, 2, 18, 5, 1);
        b.spawn(ModEntities.WARP_SNIPER, 6, 1, 22);

        // A sandstone fight ring.
        int ax = -30, az = -2;
        // The floor disc has radius 10 and the wall ring covers radii 9..10 on the layer above, so
        // the wall stands on the disc's edge.
        cyl(b, ax, az, -1, -1, 10, dirt, false);
        annulus(b, ax, az, 0, 9, 10, s(Blocks.SANDSTONE_WALL));
        b.spawn(ModEntities.MOCK_BRAWLER, ax, 0, az);
        spawnN(b, rng, ModEntities.MOCK_BRAWLER, 2, ax, az, 5, 0);

        // A ship with a black sail.
        b.fill(36, -1, -40, 48, 0, -24, s(Blocks.DARK_OAK_PLANKS));
        b.fill(42, 1, -32, 42, 18, -32, s(Blocks.DARK_OAK_LOG));
        b.fill(38, 12, -32, 46, 16, -32, s(Blocks.WOOL.black()));
        b.chest(38, 1, -38, Direction.EAST, "chests/mock_town", rng);
        b.spawn(ModEntities.COLOSSAL_PIRATE, 42, 1, -28);
        spawnN(b, rng, ModEntities.BLACK_DECKHAND, 2, 30, 0, 12, 0);
    }

    // RAINBASE CASINO -- a long green building that narrows toward its east mouth, a casino floor of
    // tables and slot machines, a flooded basement with a dry card room, and a sandstone gallery hall.
    static void rainbaseCasino(ShipBuilder b, RandomSource rng) {
        BlockState green = s(Blocks.CONCRETE.green()), stone = s(Blocks.SMOOTH_SANDSTONE);
        BlockState gold = s(Blocks.GOLD_BLOCK);
        AnimeLandmarks.bigLot(b, 50, s(Blocks.SANDSTONE), s(Blocks.SAND), 50);

        // The green shell, hollowed out, narrowing toward the mouth.
        for (int x = -30; x <= 26; x++) {
            // The half-width is a full 14 up to x=14, then one block narrower per step: 13 at x=15
            // and 4 at x=24. It is clamped to 4 through x=26. Beyond x=14 the roof also drops from
            // 16 to 10.
            int half = x > 14 ? Math.max(4, 14 - (x - 14)) : 14; // the mouth narrows
            int top = x > 14 ? 10 : 16;
            b.fill(x, 0, -half, x, top, half, green);
            // Hollowing only x -28..24 leaves both end walls two blocks thick. The one-block inset
            // keeps the side walls and roof.
            if (x > -29 && x < 25) b.fill(x, 1, -half + 1, x, top - 1, half - 1, AIR);
            b.fill(x, 0, -half + 1, x, 0, half - 1, s(Blocks.CONCRETE.red())); // carpet path
            // Java's % gives 0 for negative multiples of 3 too, so gold sits every third x from
            // -30 to 24 along the ridge.
            if (x % 3 == 0) b.set(x, top + 1, 0, gold);
        }
        // quartz trim around the mouth
        for (int i = 0; i < 6; i++) b.set(26, 5 + i % 2, -5 + i * 2, s(Blocks.QUARTZ_BLOCK));
        // The quartz above alternates between y=5 and y=6 at z = -5, -3, ..., 5. This cut reaches
        // only y=4, so the trim survives.
        b.fill(26, 1, -2, 26, 4, 2, AIR);
        // gold trim inside the mouth
        b.fill(22, 7, -7, 22, 8, -6, s(Blocks.GOLD_BLOCK)); b.fill(22, 7, 6, 22, 8, 7, s(Blocks.GOLD_BLOCK));

        // The casino floor: gambling tables.
        for (int x = -20; x <= 10; x += 6) for (int z = -8; z <= 8; z += 8)
            AnimeLandmarks5.desk(b, x, 1, z, s(Blocks.DYED_TERRACOTTA.green()), s(Blocks.SMOOTH_STONE_SLAB));
        // slot machines along the wall
        for (int x = -26; x <= 12; x += 2) b.set(x, 1, -13, s(Blocks.JUKEBOX));
        b.chest(-27, 1, 0, Direction.EAST, "chests/rainbase_casino_vault", rng);
        b.chest(-10, 1, 12, Direction.NORTH, "chests/rainbase_casino", rng);
        b.spawn(ModEntities.CASINO_CROUPIER, -14, 1, 0);
        spawnN(b, rng, ModEntities.CASINO_CROUPIER, 2, 0, 0, 8, 1);

        // A flooded basement with a dry card room in the middle.
        b.fill(-26, -6, -10, -6, -1, 10, s(Blocks.PRISMARINE_BRICKS)); b.fill(-25, -5, -9, -7, -2, 9, s(Blocks.WATER));
        // The card room comes after the water and replaces it with a brick block hollowed inside.
        // Its floor at y=-5 stays brick, and the chest at y=-4 rests on it.
        b.fill(-18, -5, -3, -14, -2, 3, s(Blocks.PRISMARINE_BRICKS)); b.fill(-17, -4, -2, -15, -2, 2, AIR);
        b.fill(-26, 8, -2, 8, 8, 2, s(Blocks.GOLD_BLOCK)); // gold strip across the hall
        b.chest(-16, -4, 0, Direction.EAST, "chests/rainbase_casino", rng);

        // A sandstone gallery hall.
        hall(b, -46, -18, -34, -4, 7, stone, s(Blocks.SANDSTONE), s(Blocks.CUT_SANDSTONE));
        b.spawn(ModEntities.BAROQUE_PAINTER, -40, 1, -11);
        b.chest(-44, 1, -11, Direction.EAST, "chests/rainbase_casino", rng);
        spawnN(b, rng, ModEntities.SAND_RAIDER, 4, 34, 0, 10, 0);
    }

    // DRUM CASTLE -- a tapering snow-capped mountain with a keep on top: corner towers with blue
    // cones, a flag, a throne, an apothecary, a village below and a chain line up from a log post.
    static void drumCastle(ShipBuilder b, RandomSource rng) {
        BlockState snow = s(Blocks.SNOW_BLOCK), stone = s(Blocks.STONE_BRICKS);
        BlockState dark = s(Blocks.DEEPSLATE_BRICKS), roof = s(Blocks.CONCRETE.blue());
        AnimeLandmarks.bigLot(b, 50, s(Blocks.STONE), snow, 80);

        // The mountain, tapering as it rises.
        for (int y = 0; y < 26; y++)
            cyl(b, 0, 0, y, y, 24 - y * 0.25, y > 22 ? snow : s(Blocks.STONE), false); // upper tiers of snow
        // a spiral of window openings
        for (int y = 0; y < 26; y += 2) {
            // The mountain's radius is 24 at the base and shrinks a quarter block per layer, to
            // 17.75 at y=25. Here the angle advances 1 radian per two layers, and the radius
            // matches that layer's surface. Each 3x3x3 cut therefore opens a window in the slope,
            // winding around it.
            double a = y * 0.5; int wx = ri(Math.cos(a) * (24 - y * 0.25)), wz = ri(Math.sin(a) * (24 - y * 0.25));
            b.fill(wx - 1, y + 1, wz - 1, wx + 1, y + 3, wz + 1, AIR);
        }
        // The keep on top.
        int top = 26;
        // The keep's corners lie about 15.6 blocks from the centre, inside the 17.75 radius of the
        // mountain's top layer, so the whole footprint rests on it.
        b.fill(-12, top, -10, 12, top + 14, 10, stone); b.fill(-11, top+1, -9, 11, top + 13, 9, AIR);
        // The plank layer at top+7 splits the keep into storeys at top+1..top+6 and top+8..top+13.
        // Each window row starts one block above a floor.
        b.fill(-11, top+7, -9, 11, top+7, 9, s(Blocks.SPRUCE_PLANKS));
        windows(b, -12, -10, 12, 10, top + 2, 3, 4, s(Blocks.GLASS));
        windows(b, -12, -10, 12, 10, top + 9, 3, 4, s(Blocks.GLASS));
        b.fill(12, top+1, -2, 12, top+4, 2, AIR);
        // corner towers with blue cones
        for (int[] c : new int[][]{{-12,-10},{-12,10},{12,-10},{12,10}}) {
            cyl(b, c[0], c[1], top, top + 20, 3.5, dark, true);
            cone(b, c[0], c[1], top + 21, 4.5, 8, roof);
        }
        // roof deck with a flag
        b.fill(-13, top+14, -11, 13, top+14, 11, dark);
        b.fill(0, top+15, 0, 0, top+26, 0, s(Blocks.DARK_OAK_LOG));      // flag pole
        b.fill(0, top+21, 1, 0, top+25, 6, s(Blocks.WOOL.black()));      // flag
        // z=3 and top+23 put the white block in the middle of the five-by-six flag.
        b.set(0, top+23, 3, s(Blocks.WOOL.white()));
        // cherry leaves along the wall
        for (int i = 0; i < 6; i++) b.set(-6 + i*2, top+1, 8, s(Blocks.CHERRY_LEAVES));

        // Throne.
        b.set(-9,top+1,0,s(Blocks.GOLD_BLOCK)); b.set(-9,top+2,0,s(Blocks.QUARTZ_STAIRS));
        b.chest(-10, top+1, 2, Direction.EAST, "chests/drum_castle_vault", rng);
        b.spawn(ModEntities.DRUM_KING, -7, top+1, 0);

        // Apothecary on the upper floor.
        for (int x = -6; x <= 6; x+=3) b.set(x, top + 8, -8, s(Blocks.BREWING_STAND));
        b.chest(0, top + 8, 8, Direction.NORTH, "chests/drum_castle", rng);
        spawnN(b, rng, ModEntities.DRUM_SOLDIER, 5, 0, 0, 7, top + 1);

        // The town around it.
        for (int[] h : new int[][]{{36,-28},{38,22},{-36,30},{-38,-24}})
            AnimeLandmarks5.house(b, h[0], h[1], 4, 4, 6, s(Blocks.SPRUCE_PLANKS), s(Blocks.SPRUCE_LOG), snow, s(Blocks.SPRUCE_PLANKS));
        b.chest(36, 1, -28, Direction.WEST, "chests/drum_castle", rng);

        // A log post with a chain line running up toward the mountain.
        b.fill(32, 0, 0, 32, 12, 0, s(Blocks.SPRUCE_LOG));
        // Integer division makes i*14/18 run from 0 to 13. The 18 links therefore climb from (32,
        // 12) to (15, 25), ending within the radius of the mountain's top layer.
        for (int i = 0; i < 18; i++) b.set(32 - i, 12 + i*14/18, 0, s(Blocks.IRON_CHAIN));
        spawnN(b, rng, ModEntities.DRUM_SOLDIER, 3, 30, 0, 12, 0);
    }

    // LITTLE GARDEN -- giant jungle trees ringing a clearing with a huge bone skeleton, two tall
    // posts, a basalt volcano and a calcite altar on pillars.
    static void littleGarden(ShipBuilder b, RandomSource rng) {
        BlockState wood = s(Blocks.JUNGLE_LOG), leaf = s(Blocks.JUNGLE_LEAVES);
        BlockState bone = s(Blocks.BONE_BLOCK), fairy = s(Blocks.CALCITE);
        AnimeLandmarks.bigLot(b, 52, s(Blocks.DIRT), s(Blocks.GRASS_BLOCK), 60);

        // Giant trees around the edge.
        for (int i = 0; i < 7; i++) {
            double a = i * Mth.TWO_PI / 7.0F + 0.4;
            AnimeLandmarks5.bigTree(b, ri(Math.cos(a)*38), ri(Math.sin(a)*38), 24, 3, wood, leaf, wood);
        }

        // A coarse dirt clearing with a giant bone skeleton.
        cyl(b, 0, 0, -1, -1, 18, s(Blocks.COARSE_DIRT), false);
        // spine, ribs and skull
        for (int x = -8; x <= 8; x++) b.set(x, 3 + (int)(2*Math.cos(x*0.3)), 6, bone);
        for (int x = -6; x <= 6; x += 2) { b.fill(x, 0, 4, x, 4, 4, bone); b.fill(x, 0, 8, x, 4, 8, bone); }
        sphere(b, 10, 4, 6, 2.5, bone, true);

        // Two tall posts: a log with an iron head, and an iron post with a gold band.
        b.fill(-10, 0, -8, -10, 14, -8, s(Blocks.DARK_OAK_LOG));
        // The iron head overlaps the log from y=10 to 14 and rises one block past its top.
        b.fill(-10, 10, -10, -10, 15, -7, s(Blocks.IRON_BLOCK));
        b.fill(10, 0, -8, 10, 16, -8, s(Blocks.IRON_BLOCK));
        b.fill(10, 4, -9, 10, 4, -7, s(Blocks.GOLD_BLOCK));
        b.chest(0, 0, -12, Direction.SOUTH, "chests/little_garden_vault", rng);

        // The two giants.
        b.spawn(ModEntities.GIANT_WARRIOR, -6, 0, -4);
        b.spawn(ModEntities.GIANT_WARRIOR, 6, 0, -4);

        // A basalt volcano with a lava core.
        for (int r = 0; r < 20; r++) cyl(b, -34, 0, r, r, 14 - r*0.6, s(Blocks.BASALT), false);
        // The basalt cone's radius falls from 14 by 0.6 per layer, to 2.6 at y=19. This lava,
        // placed after it, replaces the core from y=15 and sits one layer above the peak at y=20.
        cyl(b, -34, 0, 15, 20, 3, s(Blocks.LAVA), false);

        // A calcite altar on a ring of pillars.
        int ax = 26, az = 22;
        // Pillars stand at radius 6: on the lower disc (radius 8) and just outside the upper disc
        // (radius 5). They top out at y=12, right under the capstone at y=13. The chest at y=7
        // rests on the upper disc.
        cyl(b, ax, az, 0, 3, 8, fairy, false); cyl(b, ax, az, 4, 6, 5, fairy, false);
        for (int k = 0; k < 8; k++) {
            double a = k * Mth.TWO_PI / 8.0F;
            b.fill(ax + ri(Math.cos(a)*6), 4, az + ri(Math.sin(a)*6), ax + ri(Math.cos(a)*6), 12, az + ri(Math.sin(a)*6), fairy);
        }
        cyl(b, ax, az, 13, 13, 7, fairy, false); b.chest(ax, 7, az, Direction.EAST, "chests/little_garden", rng);
        b.spawn(ModEntities.BAROQUE_PAINTER, ax + 2, 7, az);
        spawnN(b, rng, ModEntities.SAND_RAIDER, 3, ax, az, 6, 4);
        b.chest(20, 0, -26, Direction.WEST, "chests/little_garden", rng);
    }

    // DOLLE HARBOR -- a small port: piers over water, a moored boat with a sail, an office hall,
    // awning stalls and houses.
    static void dolleHarbor(ShipBuilder b, RandomSource rng) {
        BlockState plank = s(Blocks.OAK_PLANKS), wood = s(Blocks.OAK_LOG);
        BlockState wall = s(Blocks.STONE_BRICKS), roof = s(Blocks.DYED_TERRACOTTA.cyan());
        AnimeLandmarks.bigLot(b, 48, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 40);
        // The water basin is filled after the road, so the road ends at x=23 rather than running
        // into the sea.
        b.fill(-48, -1, -4, 48, -1, 4, wall); b.fill(24, -5, -40, 48, -1, 40, s(Blocks.WATER));
        // This makes five three-wide piers at z = -32, -16, 0, 16 and 32. Each stands on log posts
        // every 4 blocks, from the basin floor at y=-5 to y=-1.
        for (int z = -32; z <= 32; z += 16) { b.fill(24, 0, z-1, 46, 0, z+1, plank); for (int x = 26; x <= 46; x += 4) b.fill(x, -5, z, x, -1, z, wood); }
        // The half-width hz follows an ellipse. At cx=37 it is ri(4.0) = 4, so the hull covers z
        // 2..10, between the piers at z=0 and z=16. The sqrt argument goes negative once |cx-37|
        // exceeds 8, so cx must stay within 29..45. The inner air is inset one block and starts at
        // y=-1, leaving the bottom at y=-2.
        for (int cx = 30; cx <= 44; cx++) { int hz = ri(4*Math.sqrt(1-Math.pow((cx-37)/8.0,2))); b.fill(cx, -2, 6 - hz, cx, 1, 6 + hz, plank); b.fill(cx, -1, 7 - hz, cx, 1, 5 + hz, AIR); }
        // the boat's mast and sail
        b.fill(37, 0, 6, 37, 12, 6, wood); b.fill(37, 5, 3, 37, 11, 9, s(Blocks.WOOL.white()));
        b.chest(34, -1, 6, Direction.EAST, "chests/dolle_harbor", rng);
        b.spawn(ModEntities.STORM_CAPTAIN, 40, 0, 6);
        // office hall
        hall(b, -10, -24, 10, -8, 7, plank, plank, roof);
        for (int x = -6; x <= 6; x += 4)
            AnimeLandmarks5.desk(b, x, 1, -16, s(Blocks.STRIPPED_OAK_LOG), s(Blocks.OAK_SLAB));
        b.chest(-8, 1, -16, Direction.EAST, "chests/dolle_harbor_vault", rng);
        // awning stalls with barrels
        for (int x = -20; x <= 10; x += 5) {
            b.fill(x, 0, 10, x+3, 0, 13, plank); b.set(x+1, 1, 11, s(Blocks.BARREL));
            b.fill(x, 4, 10, x+3, 4, 13, s(Blocks.WOOL.lightBlue())); b.fill(x, 1, 10, x, 3, 10, wood);
        }
        for (int[] h : new int[][]{{-30,-22},{-30,22},{-42,0},{14,28}})
            AnimeLandmarks5.house(b, h[0], h[1], 4, 4, 6, plank, wood, roof, plank);
        b.spawn(ModEntities.EXAM_CANDIDATE, 0, 0, 0); spawnN(b, rng, ModEntities.EXAM_CANDIDATE, 4, -10, 0, 12, 0);
        spawnN(b, rng, (EntityType<? extends Mob>) (EntityType) ModEntities.PORT_MERCHANT, 3, -5, 12, 8, 0);
    }

    // MASADORA -- a card town: crossing roads, a lectern hall with a banner, a fountain, a row of
    // card stalls, a brick hall with desks, and houses.
    static void masadora(ShipBuilder b, RandomSource rng) {
        BlockState stone = s(Blocks.SMOOTH_QUARTZ), door = s(Blocks.DYED_TERRACOTTA.orange());
        BlockState yel = s(Blocks.BIRCH_PLANKS), wood = s(Blocks.STRIPPED_BIRCH_LOG);
        AnimeLandmarks.bigLot(b, 48, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 50);
        b.fill(-48, -1, -5, 48, -1, 5, s(Blocks.SMOOTH_STONE)); // crossing roads
        b.fill(-5, -1, -48, 5, -1, 48, s(Blocks.SMOOTH_STONE));

        // Lectern hall with a red-and-white banner on the roof.
        hall(b, -12, -26, 8, -10, 12, stone, s(Blocks.POLISHED_DIORITE), stone);
        // The red panel is inset one block on every side, leaving a white border around it.
        b.fill(-4, 13, -20, -4, 22, -15, s(Blocks.WOOL.white())); b.fill(-4, 14, -19, -4, 21, -16, s(Blocks.WOOL.red()));
        // counter with lecterns
        b.fill(-10, 1, -12, 6, 1, -12, wood);
        for (int x = -10; x <= 6; x += 2) b.set(x, 2, -12, s(Blocks.LECTERN));
        b.chest(-11, 1, -18, Direction.EAST, "chests/masadora_vault", rng);
        b.spawn(ModEntities.CARD_TRADER, -2, 1, -14);

        // Fountain with a quartz column.
        cyl(b, 0, 0, 0, 0, 6, s(Blocks.CHISELED_STONE_BRICKS), false);
        cyl(b, 0, 0, 0, 0, 4, s(Blocks.WATER), false);
        // The column replaces the centre of the water disc. The water disc replaces radius 4 of
        // the stone disc, leaving a two-block stone rim.
        b.fill(0, 0, 0, 0, 4, 0, s(Blocks.CHISELED_QUARTZ_BLOCK));

        // Card stalls with orange roofs.
        for (int x = -40; x <= -12; x += 7) {
            b.fill(x, 0, 10, x + 4, 0, 14, yel); b.fill(x, 1, 10, x, 3, 10, wood); b.fill(x+4,1,10,x+4,3,10,wood);
            b.fill(x, 4, 10, x + 4, 4, 14, door);
            b.chest(x + 2, 1, 12, Direction.SOUTH, "chests/masadora", rng);
        }
        spawnN(b, rng, ModEntities.GI_PLAYER, 5, -20, 12, 14, 0);

        // Brick hall with a row of desks.
        hall(b, 14, 12, 34, 30, 9, s(Blocks.BRICKS), yel, door);
        for (int x = 18; x <= 30; x += 4)
            AnimeLandmarks5.desk(b, x, 1, 21, s(Blocks.STRIPPED_BIRCH_LOG), s(Blocks.BIRCH_SLAB));
        b.chest(15, 1, 21, Direction.EAST, "chests/masadora", rng);
        b.spawn(ModEntities.TREASURE_LEADER, 24, 1, 21); spawnN(b, rng, ModEntities.GI_PLAYER, 2, 24, 21, 4, 1);

        for (int[] h : new int[][]{{30,-30},{38,-14},{-36,-30},{-24,34}})
            AnimeLandmarks5.house(b, h[0], h[1], 4, 4, 6, stone, wood, door, yel);
    }

    // SOUFRABI -- a stepped stone hill in the west with a flooded cave and an upper hall, a walled
    // yard, a moored ship and a house.
    static void soufrabi(ShipBuilder b, RandomSource rng) {
        BlockState sand = s(Blocks.STONE), wall = s(Blocks.DARK_OAK_PLANKS);
        BlockState brick = s(Blocks.DARK_OAK_LOG);
        AnimeLandmarks.bigLot(b, 48, sand, s(Blocks.SAND), 50);
        // stepped stone hill rising in the west
        for (int y = 0; y < 22; y++) b.fill(-48, y, -48, -26 - y/4, y, 48, sand);
        // A cave cut into the hill, with a pool.
        b.fill(-46, 0, -10, -28, 10, 10, AIR); b.fill(-46, -4, -8, -30, -1, 8, s(Blocks.WATER));
        b.chest(-44, 0, -9, Direction.EAST, "chests/soufrabi_vault", rng);

        // An upper hall inside the hill.
        b.fill(-46, 12, -20, -34, 20, 20, AIR); b.fill(-46, 11, -20, -34, 11, 20, wall);
        for (int z = -16; z <= 16; z += 8) b.set(-38, 12, z, s(Blocks.LANTERN));
        b.chest(-44, 12, 0, Direction.EAST, "chests/soufrabi", rng);
        // Eleven steps drop one block for each block east, from (-34, 11) to (-24, 1) along z=18.
        for (int i = 0; i < 11; i++) b.set(-34 + i, 11 - i, 18, s(Blocks.STONE_STAIRS)); // stair down
        spawnN(b, rng, ModEntities.SOUFRABI_PIRATE, 4, -40, 0, 12, 12);

        // A walled yard with a white center line.
        b.fill(-4, -1, -12, 24, -1, 12, s(Blocks.SMOOTH_STONE));
        b.fill(10, -1, -12, 10, -1, 12, s(Blocks.CONCRETE.white())); // white line
        rail(b, -5, -13, 25, 13, 0, s(Blocks.STONE_BRICK_WALL));
        // Both cuts run after the rail. The first opens the north and south rails where the white
        // line meets them; the second makes a three-wide west gate.
        b.fill(10, 0, -13, 10, 0, 13, AIR); b.fill(-5, 0, -1, -5, 0, 1, AIR);
        spawnN(b, rng, ModEntities.SOUFRABI_PIRATE, 5, 18, 0, 5, 0);
        b.spawn(ModEntities.GI_PLAYER, 2, 0, 0); b.spawn(ModEntities.CARD_TRADER, 2, 0, -4);

        // A moored ship with a black sail.
        for (int x = 26; x <= 44; x++) { int hz = ri(5*Math.sqrt(1-Math.pow((x-35)/10.0,2))); b.fill(x, -2, -30 - hz, x, 2, -30 + hz, wall); b.fill(x, -1, -29 - hz, x, 2, -31 + hz, AIR); }
        b.fill(35, 0, -30, 35, 16, -30, brick); b.fill(35, 8, -34, 35, 14, -26, s(Blocks.WOOL.black()));
        b.chest(30, -1, -30, Direction.EAST, "chests/soufrabi", rng);
        // a house
        AnimeLandmarks5.house(b, 30, 24, 5, 5, 7, wall, brick, s(Blocks.DYED_TERRACOTTA.gray()), wall);
    }

    // KIRIKO CABIN -- a log cabin in a spruce forest strewn with cobwebs, beasts around it, exam
    // candidates nearby, and a mossy lantern shrine.
    static void kirikoCabin(ShipBuilder b, RandomSource rng) {
        BlockState log = s(Blocks.SPRUCE_LOG), plank = s(Blocks.SPRUCE_PLANKS), leaf = s(Blocks.SPRUCE_LEAVES);
        BlockState dark = s(Blocks.MOSS_BLOCK);
        AnimeLandmarks.bigLot(b, 48, s(Blocks.DIRT), s(Blocks.PODZOL), 50);
        // Forest: tall spruces ringing a glade.
        for (int i = 0; i < 24; i++) {
            // Positions fall in -45..44. Anything inside the 27x27 square around the origin is
            // skipped, which keeps trunks clear of the cabin (x -9..9, z -8..8). Fewer than 24
            // trees may therefore grow.
            int tx = rng.nextInt(90)-45, tz = rng.nextInt(90)-45; if (Math.abs(tx)<14&&Math.abs(tz)<14) continue;
            int th = 12 + rng.nextInt(10); b.fill(tx, 0, tz, tx, th, tz, log);
            cone(b, tx, tz, th - 6, 4, 9, leaf);
        }
        // These cobwebs are set before the cabin, which overwrites any that fall inside its
        // footprint.
        for (int i = 0; i < 16; i++) b.set(rng.nextInt(80)-40, 0, rng.nextInt(80)-40, s(Blocks.COBWEB));
        // The cabin, with a stepped plank roof.
        b.fill(-8, 0, -7, 8, 6, 7, log); b.fill(-7, 1, -6, 7, 5, 6, AIR); b.fill(-7, 0, -6, 7, 0, 6, plank);
        // Each layer steps in one block on both z sides: z -8..8 at y=7, narrowing to the single
        // ridge row z=0 at y=15.
        for (int i = 0; i <= 8; i++) b.fill(-9, 7 + i, -8 + i, 9, 7 + i, 8 - i, s(Blocks.SPRUCE_PLANKS));
        b.fill(8, 1, -1, 8, 3, 1, AIR); b.fill(-8, 2, -4, -8, 3, -3, s(Blocks.GLASS));
        b.fill(0, 2, 7, 1, 3, 7, s(Blocks.GLASS));
        // The inner wall at x=-1 splits the cabin into two rooms, with the doorway through it at z
        // 0..1.
        b.set(-6, 1, 0, s(Blocks.CAMPFIRE)); b.fill(-1, 1, -6, -1, 5, 6, plank); b.fill(-1, 1, 0, -1, 3, 1, AIR); // inner wall with a doorway
        b.fill(-6, 1, 4, -4, 1, 5, s(Blocks.WOOL.red())); // rug
        b.chest(-6, 1, -4, Direction.EAST, "chests/kiriko_cabin_vault", rng);
        b.chest(5, 1, -5, Direction.NORTH, "chests/kiriko_cabin", rng);
        b.spawn(ModEntities.KIRIKO_BEAST, 4, 1, 3); b.spawn(ModEntities.KIRIKO_BEAST, -4, 1, 2);
        spawnN(b, rng, ModEntities.KIRIKO_BEAST, 3, 0, 0, 30, 0);
        spawnN(b, rng, ModEntities.EXAM_CANDIDATE, 4, 20, 0, 10, 0);
        b.spawn(ModEntities.BLOWGUN_CANDIDATE, 24, 0, 6);
        // A mossy lantern shrine.
        b.fill(-30, 0, 24, -26, 0, 28, dark); b.fill(-28, 1, 26, -28, 3, 26, s(Blocks.MOSSY_STONE_BRICKS)); b.set(-28,4,26,s(Blocks.LANTERN));
        b.chest(-27, 1, 27, Direction.WEST, "chests/kiriko_cabin", rng);
    }

    // ANT NEST -- a huge packed-mud mound in a ring of jungle trees, hollowed into the queen's
    // chamber with three tunnels lined with egg pods, a cobwebbed log cabin with a lab below it,
    // and a dirt trail running east.
    static void antNest(ShipBuilder b, RandomSource rng) {
        BlockState dirt = s(Blocks.PACKED_MUD), brick = s(Blocks.MUD_BRICKS);
        BlockState wax = s(Blocks.HONEYCOMB_BLOCK), ser = s(Blocks.DYED_TERRACOTTA.yellow());
        BlockState wood = s(Blocks.JUNGLE_LOG), leaf = s(Blocks.JUNGLE_LEAVES);
        AnimeLandmarks.bigLot(b, 52, s(Blocks.DIRT), s(Blocks.GRASS_BLOCK), 60);
        // Jungle trees
        for (int i = 0; i < 9; i++) {
            double a = i * Mth.TWO_PI / 9.0F + 0.2; AnimeLandmarks5.bigTree(b, ri(Math.cos(a)*40), ri(Math.sin(a)*40), 16, 2, wood, leaf, wood);
        }
        // The mound, with banded mud-brick tiers.
        for (int y = 0; y < 34; y++) cyl(b, 0, 0, y, y, 22*(1-y/38.0)+Math.sin(y*0.7)*1.2, y%6==3?brick:dirt, false);
        // The hollow chamber inside.
        for (int y = 1; y < 28; y++) cyl(b, 0, 0, y, y, Math.max(2.0, 14*(1-y/32.0)), AIR, false);
        // spires rising from the top
        for (int i = 0; i < 7; i++) { double a = i * Mth.TWO_PI / 7.0F; limb(b, ri(Math.cos(a)*8), 20, ri(Math.sin(a)*8), ri(Math.cos(a)*12), 40, ri(Math.sin(a)*12), 2.2, 1.2, dirt); }
        // Three tunnels out, each lined with four egg pods.
        for (int i = 0; i < 3; i++) {
            // The three tunnels are 120 degrees apart and rotated by 0.5 rad. Each 3x3 bore runs
            // from radius 4 to 24, past the mound's base radius of about 22.
            double a = i * Mth.TWO_PI / 3.0F + 0.5;
            for (int r = 4; r <= 24; r++) { int cx = ri(Math.cos(a)*r), cz = ri(Math.sin(a)*r); b.fill(cx-1, 1, cz-1, cx+1, 3, cz+1, AIR); }
            // The pods sit at radius 11, fanned at -0.525, -0.175, 0.175 and 0.525 rad around the
            // tunnel heading. The shell must go first, then the 1.4 hollow, then the honeycomb;
            // any other order erases part of the pod. They come after the tunnels, so they rebuild
            // into the bore.
            for (int h = 0; h < 4; h++) { double aa = a+(h-1.5)*0.35; int cx = ri(Math.cos(aa)*11), cz = ri(Math.sin(aa)*11); sphere(b, cx, 3, cz, 2.4, ser, true); sphere(b, cx, 3, cz, 1.4, AIR, false); b.set(cx, 2, cz, wax); }
        }
        // The queen's honeycomb dais.
        cyl(b, 0, 0, 1, 2, 6, wax, false); cyl(b, 0, 0, 3, 3, 4, s(Blocks.HAY_BLOCK), false);
        // Cobwebs land at x and z in -10..9 and y in 4..19.
        for (int i = 0; i < 10; i++) b.set(rng.nextInt(20)-10, 4 + rng.nextInt(16), rng.nextInt(20)-10, s(Blocks.COBWEB)); // cobwebs
        b.chest(-5, 1, -5, Direction.EAST, "chests/ant_nest_vault", rng);
        b.spawn(ModEntities.ANT_QUEEN, 0, 4, 0);
        b.spawn(ModEntities.WEB_ANT, 9, 1, 3);
        b.spawn(ModEntities.JOYSTICK_ANT, -8, 1, 5);
        b.spawn(ModEntities.RABBIT_ANT, 3, 1, -9);
        b.spawn(ModEntities.DART_TWIN, -6, 1, -6);
        b.spawn(ModEntities.DART_TWIN, -4, 1, -8);
        b.spawn(ModEntities.WELFIN, -3, 1, -8);
        b.spawn(ModEntities.LEOL, -5, 1, -8);
        b.spawn(ModEntities.ZAZAN, -4, 1, -7);
        b.spawn(ModEntities.MELEORON, -4, 1, -9);
        b.spawn(ModEntities.IKALGO, -3, 1, -7);
        spawnN(b, rng, ModEntities.CHIMERA_ANT, 6, 0, 0, 10, 1);
        b.chest(8, 1, -6, Direction.WEST, "chests/ant_nest", rng);

        // A cobwebbed log cabin in the jungle.
        int tx = 38, tz = -26; b.fill(tx-5, 0, tz-4, tx+5, 7, tz+4, wood); b.fill(tx-4,1,tz-3,tx+4,6,tz+3,AIR);
        b.fill(tx+5, 1, tz-1, tx+5, 3, tz+1, AIR); b.fill(tx-6, 7, tz-5, tx+6, 7, tz+5, s(Blocks.JUNGLE_PLANKS));
        // The nextInt bounds keep these cobwebs within the cabin's air interior: x tx-4..tx+4, y
        // 1..5, z tz-3..tz+3.
        for (int i = 0; i < 6; i++) b.set(tx-4+rng.nextInt(9), 1 + rng.nextInt(5), tz-3+rng.nextInt(7), s(Blocks.COBWEB));
        // the lab below it
        b.fill(tx-4, -6, tz-3, tx+4, -1, tz+3, s(Blocks.STONE_BRICKS)); b.fill(tx-3,-5,tz-2,tx+3,-2,tz+2,AIR);
        for (int i = 0; i < 5; i++) b.set(tx-2+i, -5, tz+2, s(Blocks.BREWING_STAND));
        for (int i = 0; i < 5; i++) b.set(tx-4, -1-i, tz-3+i, s(Blocks.STONE_BRICK_STAIRS));
        b.chest(tx, -5, tz-2, Direction.SOUTH, "chests/ant_nest", rng);
        spawnN(b, rng, ModEntities.CHIMERA_ANT, 3, tx, tz, 6, 1);
        b.spawn(ModEntities.COLT, tx + 0, 1, tz + 1);

        // A dirt trail running east.
        for (int r = 24; r < 50; r++) { b.fill(r, -1, -1 - r/12, r, -1, 1 - r/12, s(Blocks.COARSE_DIRT)); }
    }

    // KNIGHT EXAM GROUNDS -- a moss field with hay bales and targets, a stepped grandstand tower in
    // the west, a stone gate in the east and four white tents.
    static void knightExamGrounds(ShipBuilder b, RandomSource rng) {
        BlockState stone = s(Blocks.STONE_BRICKS), white = s(Blocks.SMOOTH_QUARTZ), green = s(Blocks.GRASS_BLOCK);
        AnimeLandmarks.bigLot(b, 50, s(Blocks.STONE), green, 50);
        // A moss oval on the lawn.
        for (int x = -30; x <= 30; x++) for (int z = -20; z <= 20; z++)
            if ((x*x)/900.0 + (z*z)/400.0 <= 1) b.set(x, -1, z, s(Blocks.MOSS_BLOCK));
        // hay bales and targets
        for (int x = -24; x <= 24; x += 6) b.set(x, 0, -14, s(Blocks.HAY_BLOCK));
        for (int x = -20; x <= 20; x += 8) b.fill(x, 0, 14, x, 3, 14, s(Blocks.TARGET));
        // Steps up to the west tower.
        for (int i = 0; i < 8; i++) {
            // Step i stands at x = -34 - i and height i. The steps rise westward to x=-41 at y=7,
            // against the tower face at x=-42.
            b.fill(-34 - i, 0 + i, -30, -34 - i, 0 + i, 30, stone);
        }
        b.fill(-46, 0, -30, -42, 14, 30, stone);                // the tower
        // The upper floor replaces the tower's stone at y=9 and reaches east to x=-38, over the
        // steps. The gold roof above lies one block over the tower top at y=14.
        b.fill(-46, 9, -12, -38, 9, 12, white);                 // upper floor
        b.fill(-45, 10, -12, -42, 14, 12, AIR);
        // seats, and black-and-yellow banners on the back wall
        for (int z = -10; z <= 10; z += 2) { b.set(-40, 10, z, s(Blocks.QUARTZ_STAIRS)); b.fill(-46, 10, z, -46, 14, z, (z%4==0)?s(Blocks.WOOL.black()):s(Blocks.WOOL.yellow())); }
        b.fill(-46, 15, -12, -38, 15, 12, s(Blocks.GOLD_BLOCK)); // gold roof
        b.chest(-44, 10, 0, Direction.EAST, "chests/knight_exam_grounds_vault", rng);
        b.spawn(ModEntities.EXAM_CAPTAIN, -40, 10, 0);
        spawnN(b, rng, ModEntities.GATE_TRAINEE, 3, -38, 0, 12, 4);
        // A stone gate in the east.
        b.fill(38, 0, -8, 40, 16, -6, stone); b.fill(38, 0, 6, 40, 16, 8, stone);
        // The two piers leave a gateway over z -5..5. The lintel from y=14 closes it above, so the
        // opening is 14 blocks high.
        b.fill(38, 14, -8, 40, 18, 8, stone); b.fill(38, 17, -3, 40, 17, 3, s(Blocks.CHISELED_STONE_BRICKS));
        // four white tents
        for (int[] d : new int[][]{{22,-34},{30,-30},{24,30},{34,34}}) {
            b.fill(d[0]-2, 0, d[1]-2, d[0]+2, 0, d[1]+2, s(Blocks.WOOL.white())); // floor
            cone(b, d[0], d[1], 1, 3, 4, s(Blocks.WOOL.white()));
            // The door is cut where the cone's radius of 3 meets its east side.
            b.fill(d[0]+3, 1, d[1], d[0]+3, 2, d[1], AIR);
            b.chest(d[0], 1, d[1], Direction.EAST, "chests/knight_exam_grounds", rng);
        }
        spawnN(b, rng, ModEntities.EXAM_APPLICANT, 8, 0, 0, 20, 0);
        b.spawn(ModEntities.DIAMOND_SWORDSMAN, 20, 0, 0);
        b.spawn(ModEntities.DIAMOND_SWORDSMAN, 24, 0, 20);
    }

    // SAUSSY VILLAGE -- snow-roofed houses, a hall with a bell tower, and a blue-ice circle ringed
    // by packed-ice pillars around the vault, held by frost cultists.
    static void saussyVillage(ShipBuilder b, RandomSource rng) {
        BlockState ice = s(Blocks.PACKED_ICE), snow = s(Blocks.SNOW_BLOCK);
        BlockState plank = s(Blocks.SPRUCE_PLANKS), wood = s(Blocks.SPRUCE_LOG);
        BlockState glass = s(Blocks.BLUE_ICE);
        AnimeLandmarks.bigLot(b, 48, s(Blocks.STONE), snow, 40);
        // Snow-roofed houses with packed ice scattered around them.
        for (int[] ig : new int[][]{{22,-20},{32,6},{20,26},{-24,24},{-30,-18},{0,-32}}) {
            AnimeLandmarks5.house(b, ig[0], ig[1], 4, 4, 6, plank, wood, snow, plank);
            // The ice goes in after the house, so any block landing in its shell replaces it.
            for (int i = 0; i < 4; i++) b.set(ig[0]-5+rng.nextInt(10), rng.nextInt(6), ig[1]-5+rng.nextInt(10), ice);
            b.chest(ig[0]-2, 1, ig[1], Direction.EAST, "chests/saussy_village", rng);
        }
        // Hall with a bell tower.
        hall(b, -18, -8, 4, 8, 10, s(Blocks.STONE_BRICKS), plank, s(Blocks.DEEPSLATE_TILES));
        // The bell tower stands on the hall's west end, from just above the roof at y=10 up to
        // y=20, with the bell on top.
        b.fill(-18, 11, -2, -14, 20, 2, s(Blocks.STONE_BRICKS));
        b.set(-16, 21, 0, s(Blocks.BELL));
        for (int x = -14; x <= 0; x += 3) { b.set(x, 1, -4, s(Blocks.SPRUCE_STAIRS)); b.set(x,1,4,s(Blocks.SPRUCE_STAIRS)); }
        b.chest(-16, 1, 0, Direction.EAST, "chests/saussy_village", rng);
        // A blue-ice circle ringed by packed-ice pillars of random height.
        cyl(b, 14, 0, -1, -1, 8, glass, false);
        // The pillars stand on radius 7 around (14, 0), each topping out between y=3 and y=8.
        for (int i = 0; i < 10; i++) { double a = i * Mth.TWO_PI / 10.0F; int bx = 14+ri(Math.cos(a)*7), bz = ri(Math.sin(a)*7); b.fill(bx, 0, bz, bx, 3+rng.nextInt(6), bz, ice); }
        b.fill(14, 0, 0, 14, 2, 0, glass); b.chest(14, 3, 0, Direction.EAST, "chests/saussy_village_vault", rng);
        b.spawn(ModEntities.FROST_CULT_LEADER, 12, 0, 0);
        spawnN(b, rng, ModEntities.FROST_CULTIST, 6, 14, 0, 10, 0);
        spawnN(b, rng, ModEntities.EXAM_APPLICANT, 2, -6, 0, 8, 0);
        // Scattered blue-ice posts.
        for (int i = 0; i < 6; i++) { int ix = -10+rng.nextInt(40), iz = -20+rng.nextInt(40); b.fill(ix, 0, iz, ix, 1, iz, glass); }
    }

    // SHADOW PALACE -- a three-tier blackstone palace inside a ring of tinted glass, reached by a
    // lantern-lit path, with crooked pillars, a twisting spire on top and mages on each floor.
    static void shadowPalace(ShipBuilder b, RandomSource rng) {
        BlockState dark = s(Blocks.BLACKSTONE), pink = s(Blocks.POLISHED_BLACKSTONE_BRICKS);
        BlockState corns = s(Blocks.CRYING_OBSIDIAN), ps = s(Blocks.CONCRETE.purple());
        AnimeLandmarks.bigLot(b, 50, dark, s(Blocks.POLISHED_BLACKSTONE), 80);
        // A ring of tinted glass in the ground.
        annulus(b, 0, 0, -1, 30, 48, s(Blocks.TINTED_GLASS));
        // The path is laid after the glass ring, so it cuts through the ring to the east.
        b.fill(28, -1, -3, 48, -1, 3, pink);
        // posts and soul lanterns along the path
        for (int x = 30; x <= 46; x+=4) { b.set(x, 0, -3, s(Blocks.POLISHED_BLACKSTONE_WALL)); b.set(x,0,3,s(Blocks.POLISHED_BLACKSTONE_WALL)); b.set(x,1,-3,s(Blocks.SOUL_LANTERN)); }
        // Three stacked tiers.
        b.fill(-22, 0, -22, 22, 12, 22, pink); b.fill(-21, 1, -21, 21, 11, 21, AIR);
        b.fill(-16, 13, -16, 16, 24, 16, pink); b.fill(-15, 13, -15, 15, 23, 15, AIR);
        // floors with a stairwell hole
        b.fill(-15, 12, -15, 15, 12, 15, dark);
        floorWithHole(b, -21, -21, 21, 21, 12, dark, 0, 0, 4);
        b.fill(-10, 25, -10, 10, 34, 10, pink); b.fill(-9, 25, -9, 9, 33, 9, AIR);
        floorWithHole(b, -15, -15, 15, 15, 24, dark, 0, 0, 4);
        spiral(b, 0, 0, 1, 33, corns, s(Blocks.POLISHED_BLACKSTONE_SLAB));
        // front door
        b.fill(22, 1, -2, 22, 5, 2, AIR);
        // purple windows
        windows(b, -22, -22, 22, 22, 3, 4, 6, ps); windows(b, -16, -16, 16, 16, 16, 4, 6, ps);
        // The radius shrinks from 5 at y=35 to about 0.7 at y=59. The centre swings up to three
        // blocks along x, following sin(0.3*i). Every fifth layer (35, 40, ..., 55) is crying
        // obsidian. The spire starts right above the top tier's roof at y=34.
        for (int i = 35; i < 60; i++) cyl(b, ri(Math.sin(i*0.3)*3), 0, i, i, 5-(i-35)*0.18, i%5==0?corns:dark, false); // twisting spire
        // crooked pillars
        for (int[] c : new int[][]{{-22,-22},{-22,22},{22,-22},{22,22}}) limb(b, c[0], 12, c[1], c[0]+Integer.signum(c[0])*6, 30, c[1]+Integer.signum(c[1])*6, 2.5, 0.6, corns);
        b.chest(-18, 1, 0, Direction.EAST, "chests/shadow_palace", rng);
        b.spawn(ModEntities.STONE_NOBLE, 10, 1, 10);
        b.spawn(ModEntities.MIST_NOBLE, 10, 1, -10);
        spawnN(b, rng, ModEntities.DISCIPLE_ACOLYTE, 6, 0, 0, 16, 1);
        // second floor
        b.chest(-12, 13, 0, Direction.EAST, "chests/shadow_palace", rng);
        b.spawn(ModEntities.SKIN_MAGE, 8, 13, 0); b.spawn(ModEntities.EYE_MAGE, -8, 13, 8); b.spawn(ModEntities.NAIL_MAGE, -8, 13, -8);
        b.spawn(ModEntities.HAIR_DISCIPLE, 6, 13, 10); b.spawn(ModEntities.TONGUE_DISCIPLE, 6, 13, -10);
        // top floor: a throne and the vault
        b.set(-7, 25, 0, s(Blocks.CRYING_OBSIDIAN)); b.set(-7, 26, 0, s(Blocks.POLISHED_BLACKSTONE_STAIRS));
        b.chest(-8, 25, 3, Direction.EAST, "chests/shadow_palace_vault", rng);
        spawnN(b, rng, ModEntities.DISCIPLE_ACOLYTE, 2, 0, 0, 5, 25);
    }

    // HEART TRAINING GROUNDS -- a heart-shaped pool with the guardian's dais in the middle,
    // amethyst pillars around it, a stepped target range, cherry trees and a training hall.
    static void heartTrainingGrounds(ShipBuilder b, RandomSource rng) {
        BlockState wall = s(Blocks.CONCRETE.pink()), sand = s(Blocks.SMOOTH_QUARTZ);
        AnimeLandmarks.bigLot(b, 50, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 50);
        // A heart-shaped pool, from the implicit heart curve.
        for (int x = -24; x <= 24; x++) for (int z = -24; z <= 24; z++) {
            // This is the implicit heart curve (f^2+g^2-1)^3 - f^2*g^3 <= 0, scaled 18 blocks per
            // unit, with g taken along -x and shifted by 0.2. The point faces +x. Along z=0 the
            // water runs from x=-14 to x=21, and the dais at the origin lies inside it.
            double f = z/18.0, g = -x/18.0 + 0.2;
            if (Math.pow(f*f+g*g-1, 3) - f*f*g*g*g <= 0) b.fill(x, -3, z, x, -1, z, s(Blocks.WATER)); // a heart of water
        }
        cyl(b, 0, 0, -1, 0, 6, sand, false); cyl(b, 0, 0, 1, 1, 6, wall, false);
        b.chest(0, 2, 0, Direction.EAST, "chests/heart_training_grounds_vault", rng);
        b.spawn(ModEntities.HEART_GUARDIAN, 2, 2, 0);
        // amethyst pillars on pink bases
        for (int i = 0; i < 8; i++) { double a = i * Mth.TWO_PI / 8.0F; int cx = ri(Math.cos(a)*30), cz = ri(Math.sin(a)*30); b.fill(cx,0,cz,cx,8,cz,s(Blocks.AMETHYST_BLOCK)); b.set(cx,9,cz,s(Blocks.AMETHYST_CLUSTER)); b.fill(cx-1,-1,cz-1,cx+1,-1,cz+1,s(Blocks.DYED_TERRACOTTA.pink())); }
        // A stepped target range.
        for (int a = 0; a < 4; a++) b.fill(-46 + a*2, a, -16, -34, a, 16, a%2==0?sand:wall); // tiered floors
        // Tier a spans x from -46 + 2a to -34 at height a, so each higher step starts two blocks
        // further east. The top step (y=3) covers x -40..-34, and the targets stand on it at
        // x=-36.
        for (int z = -12; z <= 12; z+=6) b.fill(-36, 4, z, -36, 6, z, s(Blocks.TARGET));
        b.chest(-44, 4, 0, Direction.EAST, "chests/heart_training_grounds", rng);
        spawnN(b, rng, ModEntities.HEART_MAGE, 4, -38, 0, 10, 4);
        // cherry trees
        for (int[] t : new int[][]{{36,-30},{38,28},{-30,36},{-28,-38}}) AnimeLandmarks5.bigTree(b, t[0], t[1], 14, 1.6, s(Blocks.CHERRY_LOG), s(Blocks.CHERRY_LEAVES), s(Blocks.CHERRY_LOG));
        // training hall
        hall(b, 26, -14, 42, 14, 8, sand, s(Blocks.CHERRY_PLANKS), wall);
        for (int z=-8; z<=8; z+=4) AnimeLandmarks5.desk(b, 34, 1, z, s(Blocks.STRIPPED_CHERRY_LOG), s(Blocks.CHERRY_SLAB));
        b.chest(28, 1, 0, Direction.EAST, "chests/heart_training_grounds", rng);
        spawnN(b, rng, ModEntities.HEART_MAGE, 2, 34, 0, 6, 1);
        b.spawn(ModEntities.SPIRIT_GUARDIAN, -20, 0, 28);
    }

    // WIZARD KING'S TOMB -- a stepped pyramid with four wizard-king alcoves, a soul-sand ring around
    // the vault, a crypt below, and broken walls with revived knights to the east.
    static void wizardKingsTomb(ShipBuilder b, RandomSource rng) {
        BlockState dark = s(Blocks.DEEPSLATE_BRICKS), brick = s(Blocks.DEEPSLATE_TILES);
        BlockState gold = s(Blocks.GOLD_BLOCK), bone = s(Blocks.BONE_BLOCK), soul = s(Blocks.SOUL_SAND);
        AnimeLandmarks.bigLot(b, 50, s(Blocks.STONE), s(Blocks.COARSE_DIRT), 50);
        // A stepped pyramid.
        for (int y = 0; y < 10; y++) b.fill(-26 + y*2, y*2, -26 + y*2, 26 - y*2, y*2+1, 26 - y*2, dark);
        b.fill(-20, 1, -20, 20, 10, 20, AIR);                  // the inner sanctum
        b.fill(-20, 0, -20, 20, 0, 20, brick);
        b.fill(20, 1, -2, 26, 5, 2, AIR);                      // east door
        // Pillars along the north and south walls.
        for (int dx = -18; dx <= 18; dx += 6) {
            b.fill(dx, 1, -18, dx, 10, -18, s(Blocks.POLISHED_DEEPSLATE)); b.fill(dx, 1, 18, dx, 10, 18, s(Blocks.POLISHED_DEEPSLATE));
        }
        // Four alcoves with gold relics and lanterns.
        for (int[] alc : new int[][]{{-14,-14},{-14,14},{12,-14},{12,14}}) {
            b.fill(alc[0]-1,1,alc[1]-3,alc[0]+1,2,alc[1]+3,s(Blocks.POLISHED_DEEPSLATE));
            b.fill(alc[0], 3, alc[1]-2, alc[0], 3, alc[1]+2, gold);
            b.set(alc[0], 1, alc[1]+4, s(Blocks.SOUL_LANTERN));
        }
        b.spawn(ModEntities.KEY_WIZARD_KING, -11, 1, -14);
        b.spawn(ModEntities.LEGION_WIZARD_KING, -11, 1, 14);
        b.spawn(ModEntities.BARRIER_WIZARD_KING, 9, 1, -14);
        b.spawn(ModEntities.ICE_WEDGE_WIZARD_KING, 9, 1, 14);
        // Soul-sand ring around the vault.
        annulus(b, 0, 0, 0, 5, 6, soul);
        // The chest rests on the crying-obsidian disc inside the soul-sand ring (radii 5..6).
        cyl(b, 0, 0, 0, 0, 2, s(Blocks.CRYING_OBSIDIAN), false); b.chest(0, 1, 0, Direction.EAST, "chests/wizard_kings_tomb_vault", rng);
        b.fill(-12, -10, -12, 12, -1, 12, dark); b.fill(-11, -9, -11, 11, -2, 11, AIR); // crypt under the sanctum
        for (int i = 0; i < 8; i++) b.set(-6+i, -1-i, 8, s(Blocks.DEEPSLATE_BRICK_STAIRS));
        // This clear runs after the stairs, so it also removes the top step at (-6, -1, 8). The
        // first step left is at (-5, -2, 8).
        b.fill(-6,-1,8,2,0,8,AIR); // opening over the stairs
        for (int i = 0; i < 12; i++) b.set(-10+rng.nextInt(20), -9, -10+rng.nextInt(20), bone);
        b.chest(-10, -9, 0, Direction.EAST, "chests/wizard_kings_tomb", rng);
        b.chest(10, -9, 0, Direction.WEST, "chests/wizard_kings_tomb", rng);
        // y=-9 is the lowest air layer of the crypt, so the knights and bones are placed on its
        // floor at y=-10.
        spawnN(b, rng, ModEntities.REVIVED_KNIGHT, 5, 0, 0, 8, -9);
        // Broken walls east of the pyramid.
        for (int i = 0; i < 20; i++) { int cx=30+rng.nextInt(18), cz=-40+rng.nextInt(80); b.fill(cx, 0, cz, cx, 1, cz, s(Blocks.COBBLED_DEEPSLATE_WALL)); }
        spawnN(b, rng, ModEntities.REVIVED_KNIGHT, 3, 36, 0, 14, 0);
        spawnN(b, rng, ModEntities.ZOMBIE_SOLDIER, 3, 36, 0, 14, 0);
        b.spawn(ModEntities.LUMIERE, 36, 0, 1);
    }
}
