/*
 * Draws eleven landmark builds into a ShipBuilder, chosen by a string id. build maps the id to one
 * routine; each routine lays its lot with AnimeLandmarks.bigLot, then places buildings, roads,
 * props and loot chests at fixed coordinates around the origin through b.fill, b.set and b.chest.
 * Helpers such as office, street, tree, car and blood draw the pieces that repeat, and most larger
 * sections first ask b.touches about their x/z footprint and are skipped when it returns false.
 * One RandomSource drives scatter, sizes and loot, and several loops draw from it before that
 * check, so those draws happen whether or not the piece is placed. The block states are static
 * fields shared by every routine.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Static-only holder with no state between calls other than the constant block states, so the
 * routines can run in any order.
 */
final class Wave58Builds {
    private Wave58Builds() {}

    /**
     * Returns true and records a WorldGenStats hit only after the matching routine has finished.
     * An unknown id returns false with nothing drawn and nothing recorded, so the caller can try
     * other build sets. Ids must match exactly, so any change in case or spelling falls through to
     * default.
     */
    static boolean build(String id, ShipBuilder b, RandomSource r) {
        switch (id) {
            case "public_safety_hq" -> publicSafety(b, r);
            case "eternity_hotel" -> hotel(b, r);
            case "zombie_factory" -> zombieFactory(b, r);
            case "katana_hideout" -> katanaHideout(b, r);
            case "reze_cafe" -> rezeCafe(b, r);
            case "department_store" -> departmentStore(b, r);
            case "hell" -> hell(b, r);
            case "fourth_east_high" -> fourthEast(b, r);
            case "tokyo_aquarium" -> aquarium(b, r);
            case "chainsaw_church" -> church(b, r);
            case "devil_detention_center" -> detention(b, r);
            default -> { return false; }
        }
        WorldGenStats.hit(id);
        return true;
    }

    /**
     * Shared palette. WHITE and STRIPE are the same white concrete state, as are RED and BLOOD, so
     * each pair differs only in the role a routine gives it.
     */
    static final BlockState GLASS = AnimeLandmarks.s(Blocks.GLASS);
    static final BlockState DGLASS = AnimeLandmarks.s(Blocks.STAINED_GLASS.gray());
    static final BlockState BGLASS = AnimeLandmarks.s(Blocks.STAINED_GLASS.lightBlue());
    static final BlockState WHITE = AnimeLandmarks.s(Blocks.CONCRETE.white());
    static final BlockState GREY = AnimeLandmarks.s(Blocks.CONCRETE.lightGray());
    static final BlockState DARK = AnimeLandmarks.s(Blocks.CONCRETE.gray());
    static final BlockState ASPHALT = AnimeLandmarks.s(Blocks.CONCRETE.black());
    static final BlockState STRIPE = AnimeLandmarks.s(Blocks.CONCRETE.white());
    static final BlockState SMOOTH = AnimeLandmarks.s(Blocks.SMOOTH_STONE);
    static final BlockState IRON = AnimeLandmarks.s(Blocks.IRON_BLOCK);
    static final BlockState TILE = AnimeLandmarks.s(Blocks.DEEPSLATE_TILES);
    static final BlockState PLANK = AnimeLandmarks.s(Blocks.OAK_PLANKS);
    static final BlockState DPLANK = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS);
    static final BlockState LOG = AnimeLandmarks.s(Blocks.DARK_OAK_LOG);
    static final BlockState BRICK = AnimeLandmarks.s(Blocks.BRICKS);
    static final BlockState RED = AnimeLandmarks.s(Blocks.CONCRETE.red());
    static final BlockState BLOOD = AnimeLandmarks.s(Blocks.CONCRETE.red());
    static final BlockState ORANGE = AnimeLandmarks.s(Blocks.CONCRETE.orange());
    static final BlockState WATER = AnimeLandmarks.s(Blocks.WATER);
    static final BlockState LIGHT = AnimeLandmarks.s(Blocks.SEA_LANTERN);
    static final BlockState RUBBLE = AnimeLandmarks.s(Blocks.COBBLESTONE);
    static final BlockState CRACKED = AnimeLandmarks.s(Blocks.CRACKED_STONE_BRICKS);
    static final BlockState RUST = AnimeLandmarks.s(Blocks.CUT_COPPER.waxed()
            .pick(WeatheringCopper.WeatherState.OXIDIZED));
    static final BlockState FLESH = AnimeLandmarks.s(Blocks.NETHER_WART_BLOCK);
    static final BlockState FLESH2 = AnimeLandmarks.s(Blocks.RED_MUSHROOM_BLOCK);
    static final BlockState BONE = AnimeLandmarks.s(Blocks.BONE_BLOCK);
    static final BlockState BOOKS = AnimeLandmarks.s(Blocks.BOOKSHELF);
    /**
     * Sets PERSISTENT to true, which in Minecraft keeps placed leaves from decaying when no log is
     * near.
     */
    static final BlockState LEAVES = Blocks.OAK_LEAVES.defaultBlockState()
            .setValue(LeavesBlock.PERSISTENT, true);
    static final BlockState GRASS = AnimeLandmarks.s(Blocks.GRASS_BLOCK);
    static final BlockState STONE = AnimeLandmarks.s(Blocks.STONE);
    static final BlockState NAVY = AnimeLandmarks.s(Blocks.CONCRETE.blue());
    static final BlockState CREAM = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white());
    /**
     * Wool colours cycled by department-store bay index, bay % RACK.length, so bay 0 gets red and
     * bay 5 gets black.
     */
    static final BlockState[] RACK = {
            AnimeLandmarks.s(Blocks.WOOL.red()), AnimeLandmarks.s(Blocks.WOOL.blue()),
            AnimeLandmarks.s(Blocks.WOOL.white()), AnimeLandmarks.s(Blocks.WOOL.pink()),
            AnimeLandmarks.s(Blocks.WOOL.black()), AnimeLandmarks.s(Blocks.WOOL.yellow())
    };

    static void office(ShipBuilder b, int x, int z, int w, int d, int floors,
                       BlockState wall, BlockState glass) {
        // Each storey is four blocks tall. With floors 14, top is 56, the floor slabs sit at y 4,
        // 8, … 52 and the roof slab is at 57.
        int x2 = x + w, z2 = z + d, top = floors * 4;
        // Skips the whole building, lamps and door included, when the footprint grown by one block
        // on every side does not touch.
        if (!b.touches(x - 1, z - 1, x2 + 1, z2 + 1)) return;
        b.fill(x, -1, z, x2, 0, z2, DARK);
        AnimeLandmarks.shell(b, x, 1, z, x2, top, z2, wall);
        // Slabs start at floor 1 because the ground level is the foundation filled at y -1..0.
        // Each slab's hole of radius 2.2 is centred on (x+3, z+3), the column the spiral below
        // climbs, so the stair passes through every floor.
        for (int floor = 1; floor < floors; floor++)
            AnimeLandmarks.floorWithHole(b, x + 1, z + 1, x2 - 1, z2 - 1,
                    floor * 4, GREY, x + 3, z + 3, 2.2);
        // Window bands sit two blocks above each floor level: y 2, 6, 10 and so on.
        for (int floor = 0; floor < floors; floor++)
            AnimeLandmarks.windows(b, x, z, x2, z2, 2 + floor * 4, 2, 2, glass);
        b.fill(x, top + 1, z, x2, top + 1, z2, DARK);
        AnimeLandmarks.spiral(b, x + 3, z + 3, 1, top, SMOOTH,
                AnimeLandmarks.s(Blocks.SMOOTH_STONE_SLAB));
        // Cuts a doorway two wide and three high into the wall at the minimum z, at the middle of
        // the width. It runs after the shell so that the shell does not refill it.
        b.fill(x + w / 2, 1, z, x + w / 2 + 1, 3, z, Blueprints.AIR);
        for (int floor = 0; floor < floors; floor++)
            AnimeLandmarks.lamp(b, x + w / 2, floor * 4 + 1, z + d / 2);
    }

    static void desks(ShipBuilder b, int x1, int z1, int x2, int z2, int y) {
        for (int x = x1; x <= x2; x += 3)
            for (int z = z1; z <= z2; z += 3) {
                // Bounds are inclusive with a step of 3, so desks(-44, -6, -26, 8) places 7
                // columns by 5 rows, 35 desks. The stair at z+1 can reach one block past z2.
                b.set(x, y, z, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
                b.set(x, y, z + 1, AnimeLandmarks.s(Blocks.OAK_STAIRS));
            }
    }

    static void street(ShipBuilder b, int x1, int z1, int x2, int z2, boolean east) {
        b.fill(x1, -1, z1, x2, -1, z2, ASPHALT);
        // With east true the road runs along x. Two-block dashes start every 4 blocks on the
        // middle z, and two-wide pavements sit just outside z1 and z2. For street(-54, -54, 54,
        // -46, true) the centre is z -50 and the pavements cover z -56..-55 and -45..-44. Every
        // call in this class passes true.
        if (east) {
            int z = (z1 + z2) / 2;
            for (int x = x1; x <= x2; x += 4)
                b.fill(x, -1, z, x + 1, -1, z, STRIPE);
            b.fill(x1, -1, z1 - 2, x2, -1, z1 - 1, SMOOTH);
            b.fill(x1, -1, z2 + 1, x2, -1, z2 + 2, SMOOTH);
        } else {
            int x = (x1 + x2) / 2;
            for (int z = z1; z <= z2; z += 4)
                b.fill(x, -1, z, x, -1, z + 1, STRIPE);
            b.fill(x1 - 2, -1, z1, x1 - 1, -1, z2, SMOOTH);
            b.fill(x2 + 1, -1, z1, x2 + 2, -1, z2, SMOOTH);
        }
    }

    static void tree(ShipBuilder b, RandomSource r, int x, int z) {
        // The height of 4..6 is drawn before the touches check, so each call uses one draw even
        // when the tree is skipped. Later draws therefore do not depend on where the tree falls.
        int h = 4 + r.nextInt(3);
        if (!b.touches(x - 3, z - 3, x + 3, z + 3)) return;
        b.set(x, -1, z, GRASS);
        b.fill(x, 0, z, x, h, z, AnimeLandmarks.s(Blocks.OAK_LOG));
        AnimeLandmarks.sphere(b, x, h + 1, z, 2.4, LEAVES, false);
        // Places the trunk again, because the leaf sphere centred one block above the trunk top,
        // with radius 2.4, reaches down into the upper logs and would otherwise leave leaves
        // there.
        b.fill(x, 0, z, x, h, z, AnimeLandmarks.s(Blocks.OAK_LOG));
    }

    static void car(ShipBuilder b, int x, int z, BlockState paint) {
        if (!b.touches(x - 2, z - 3, x + 2, z + 3)) return;
        // The body is 3 wide and 5 long on y 0, with a 3 by 3 glass cabin on y 1 and a roof on y
        // 2. The four coal blocks at y -1 sit under the body corners at x±1, z±2.
        b.fill(x - 1, 0, z - 2, x + 1, 0, z + 2, paint);
        b.fill(x - 1, 1, z - 1, x + 1, 1, z + 1, DGLASS);
        b.fill(x - 1, 2, z - 1, x + 1, 2, z + 1, paint);
        for (int side : new int[] {-1, 1})
            for (int wz : new int[] {-2, 2})
                b.set(x + side, -1, z + wz, AnimeLandmarks.s(Blocks.COAL_BLOCK));
    }

    static void vending(ShipBuilder b, int x, int z, BlockState paint) {
        // Two blocks of paint under a sea lantern at y 2. It has no touches check, so it is drawn
        // on every call.
        b.fill(x, 0, z, x, 1, z, paint);
        b.set(x, 2, z, LIGHT);
    }

    static void blood(ShipBuilder b, RandomSource r, int x1, int z1, int x2, int z2, int y, int n) {
        for (int i = 0; i < n; i++) {
            // Math.max(1, …) keeps nextInt from getting 0, which throws. Positions run from x1 to
            // x2-1, so blood(b, r, 22, -30, 50, 0, -1, 14) picks x 22..49 and z -30..-1, and the
            // optional neighbour at x+1 or z+1 can reach x2 or z2.
            int x = x1 + r.nextInt(Math.max(1, x2 - x1));
            int z = z1 + r.nextInt(Math.max(1, z2 - z1));
            b.set(x, y, z, BLOOD);
            // Each splat always uses four random values (x, z and two booleans), whatever the
            // booleans return.
            if (r.nextBoolean()) b.set(x + 1, y, z, BLOOD);
            if (r.nextBoolean()) b.set(x, y, z + 1, BLOOD);
        }
    }

    static void publicSafety(ShipBuilder b, RandomSource r) {
        AnimeLandmarks.bigLot(b, 54, STONE, SMOOTH, 70);
        street(b, -54, -54, 54, -46, true);
        street(b, -54, 46, 54, 54, true);
        // Main tower is 32 by 24 from (-16, -30) with 14 floors, so it spans x -16..16 and z
        // -30..-6, with top 56 and the roof slab at 57.
        office(b, -16, -30, 32, 24, 14, GREY, DGLASS);
        // Thickens the roof to y 57..58 and overhangs it by one block past the tower on every
        // side.
        b.fill(-17, 57, -31, 17, 58, -5, DARK);
        // y 53 is the first block above the highest floor slab at 52, so this furnishes the top
        // storey. It repeats the tower's footprint check because office's own check covers only
        // the shell.
        if (b.touches(-16, -30, 16, -6)) {
            b.fill(-14, 53, -28, 14, 53, -8, AnimeLandmarks.s(Blocks.POLISHED_DEEPSLATE));
            b.fill(-4, 53, -10, 4, 53, -10, AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS));
            b.set(0, 53, -11, AnimeLandmarks.s(Blocks.DARK_OAK_STAIRS));
            b.fill(-14, 53, -8, -10, 55, -8, BOOKS);
            b.fill(10, 53, -8, 14, 55, -8, BOOKS);
            b.set(-13, 53, -26, AnimeLandmarks.s(Blocks.POTTED_FERN));
            b.chest(13, 53, -27, Direction.WEST, "chests/public_safety_hq_vault", r);
        }
        // Side office of 26 by 22 with three floors. The two desk grids fill the ground storey (y
        // 1) and floor 1 (y 5).
        office(b, -48, -10, 26, 22, 3, AnimeLandmarks.s(Blocks.CONCRETE.lightGray()), DGLASS);
        desks(b, -44, -6, -26, 8, 1);
        desks(b, -44, -6, -26, 8, 5);
        b.chest(-27, 1, 10, Direction.WEST, "chests/public_safety_hq", r);
        // Yard east of the tower: packed mud, six hay posts at x 24, 28, … 44, a grey wall along z
        // 1, then 14 red splats scattered on the mud at y -1.
        b.fill(22, -1, -30, 50, -1, 0, AnimeLandmarks.s(Blocks.PACKED_MUD));
        for (int i = 0; i < 6; i++)
            b.fill(24 + i * 4, 0, -28, 24 + i * 4, 2, -28, AnimeLandmarks.s(Blocks.HAY_BLOCK));
        b.fill(22, 0, 1, 50, 2, 1, GREY);
        blood(b, r, 22, -30, 50, 0, -1, 14);
        // Parking lot. Stripes are every 5 blocks from x 24 and the cars sit at x 26..46 between
        // them; i == 3 puts the cream car at x 41.
        b.fill(22, -1, 6, 50, -1, 40, ASPHALT);
        for (int i = 0; i < 6; i++)
            b.fill(24 + i * 5, -1, 8, 24 + i * 5, -1, 14, STRIPE);
        for (int i = 0; i < 5; i++)
            car(b, 26 + i * 5, 11, i == 3 ? CREAM : AnimeLandmarks.s(Blocks.CONCRETE.black()));
        // Forecourt between the north street and the tower front, with a row of trees at x -10,
        // -3, 4, 11.
        b.fill(-12, -1, -46, 12, -1, -31, SMOOTH);
        for (int i = 0; i < 4; i++)
            tree(b, r, -10 + i * 7, -40);
        for (int i = 0; i < 3; i++)
            vending(b, -20 - i * 2, -32, i == 1 ? RED : WHITE);
        // Basement under the tower, on the same footprint check as the top storey. The dark mass
        // at y -12..-2 is carved into a corridor along z -19..-17 and three-wide cell pairs
        // centred at x -12, -7, -2, 3, 8 (the step of 5 passes 12 after 8), north at z -27..-20
        // and south at z -16..-9, each with a chain on its floor.
        if (b.touches(-16, -30, 16, -6)) {
            b.fill(-14, -12, -28, 14, -2, -8, DARK);
            b.fill(-13, -11, -19, 13, -8, -17, Blueprints.AIR);
            for (int x = -12; x <= 12; x += 5) {
                b.fill(x - 1, -11, -27, x + 1, -8, -20, Blueprints.AIR);
                b.fill(x - 1, -11, -16, x + 1, -8, -9, Blueprints.AIR);
                b.set(x, -11, -24, AnimeLandmarks.s(Blocks.IRON_CHAIN));
            }
            // Alcove at the north end of the corridor, with a sea lantern set into its back wall.
            b.fill(-2, -11, -28, 2, -6, -27, Blueprints.AIR);
            b.set(0, -7, -27, LIGHT);
            // Spiral from the basement floor at y -11 up to ground level at (11, -13), so the
            // basement connects to the surface.
            AnimeLandmarks.spiral(b, 11, -13, -11, 0, DARK,
                    AnimeLandmarks.s(Blocks.SMOOTH_STONE_SLAB));
            b.chest(-13, -11, -18, Direction.EAST, "chests/public_safety_hq", r);
        }
        for (int i = 0; i < 6; i++)
            tree(b, r, -50 + i * 8, 30);
        b.chest(-40, 1, 12, Direction.NORTH, "chests/public_safety_hq", r);
    }

    static void hotel(ShipBuilder b, RandomSource r) {
        AnimeLandmarks.bigLot(b, 46, STONE, SMOOTH, 56);
        street(b, -46, -46, 46, -38, true);
        // 44 by 30 from (-22, -24) with 8 floors gives top 32, so the top storey spans y 29..32
        // above the slab at 28.
        office(b, -22, -24, 44, 30, 8, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.lightGray()), DGLASS);
        if (b.touches(-22, -24, 22, 6)) {
            // Ground-floor furnishing: a dark oak counter at z -16, red wool runs along z -6, and
            // a sea-lantern strip on the outside of the wall at z -25.
            b.fill(-6, 1, -16, 6, 1, -16, DPLANK);
            for (int x = -12; x <= 12; x += 6)
                b.fill(x, 1, -6, x + 2, 1, -6, AnimeLandmarks.s(Blocks.WOOL.red()));
            b.fill(-3, 5, -25, 3, 6, -25, LIGHT);
            // Empties the top storey two blocks in from the walls, which also removes what office
            // placed there, including the spiral's top and that storey's lamp. The terracotta
            // block is then set in its middle.
            b.fill(-20, 29, -22, 20, 31, 4, Blueprints.AIR);
            b.fill(-14, 29, -16, 14, 32, -2, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()));
            // Two-high dark oak posts every 4 blocks from x -18 to 18, just inside the walls at z
            // -23 and z 5.
            for (int x = -18; x <= 18; x += 4) {
                b.set(x, 29, -23, AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS));
                b.set(x, 30, -23, AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS));
                b.set(x, 29, 5, AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS));
                b.set(x, 30, 5, AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS));
            }
            for (int x = -18; x <= 18; x += 7)
                b.set(x, 28, -9, AnimeLandmarks.s(Blocks.WOOL.red()));
            // Flesh growth: centres are x -16..-9, y 22..31 and z -20..-13, with radius 2.5..4.5,
            // so the spheres can cut through the slabs at y 24 and 28. Each sphere uses five draws
            // in argument order.
            for (int i = 0; i < 9; i++)
                AnimeLandmarks.sphere(b, -16 + r.nextInt(8), 22 + r.nextInt(10),
                        -20 + r.nextInt(8), 2.5 + r.nextDouble() * 2.0,
                        r.nextBoolean() ? FLESH : FLESH2, false);
            for (int i = 0; i < 6; i++)
                b.set(-16 + r.nextInt(8), 22 + r.nextInt(10), -20 + r.nextInt(8),
                        AnimeLandmarks.s(Blocks.SHROOMLIGHT));
            // Splats land on the top storey's floor slab at y 28.
            blood(b, r, -20, -22, 20, 4, 28, 20);
            // Chest heights follow the storeys: y 29 is the top, y 1 is ground, and y 13 is above
            // the slab at 12.
            b.chest(18, 29, 2, Direction.WEST, "chests/eternity_hotel_vault", r);
            b.chest(-18, 1, 4, Direction.EAST, "chests/eternity_hotel", r);
            b.chest(18, 13, -20, Direction.WEST, "chests/eternity_hotel", r);
        }
        // Cars sit on the street centre line z -42 at x -36, -24, -12, 0; even i gets yellow.
        for (int i = 0; i < 4; i++)
            car(b, -36 + i * 12, -42, i % 2 == 0 ? AnimeLandmarks.s(Blocks.CONCRETE.yellow()) : AnimeLandmarks.s(Blocks.CONCRETE.black()));
        for (int i = 0; i < 6; i++)
            tree(b, r, -40 + i * 16, -34);
        for (int i = 0; i < 3; i++)
            vending(b, 26 + i * 2, -26, WHITE);
        // Asphalt lot east of the hotel with three dark cars at x 30, 36, 42 on z 25.
        b.fill(26, -1, 10, 44, -1, 40, ASPHALT);
        for (int i = 0; i < 3; i++)
            car(b, 30 + i * 6, 25, DARK);
    }

    static void zombieFactory(ShipBuilder b, RandomSource r) {
        AnimeLandmarks.bigLot(b, 50, STONE, AnimeLandmarks.s(Blocks.COARSE_DIRT), 36);
        // Hall footprint is 60 by 36, x -34..26 and z -22..14, with walls up to y 10.
        int x1 = -34, z1 = -22, x2 = 26, z2 = 14;
        if (b.touches(x1, z1, x2, z2)) {
            b.fill(x1, -1, z1, x2, 0, z2, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
            AnimeLandmarks.shell(b, x1, 1, z1, x2, 10, z2,
                    AnimeLandmarks.s(Blocks.CONCRETE.lightGray()));
            AnimeLandmarks.windows(b, x1, z1, x2, z2, 6, 2, 3, DGLASS);
            // Sawtooth roof. Within each 6-block bay, i / 2 gives 0, 0, 1, 1, 2, 2, so the roof
            // climbs from y 11 to 13, and the sixth column becomes a glass strip at y 11..13
            // across the full depth. The test x + i <= x2 stops at the wall: bays start at -34,
            // -28, … 26, and the bay at 26 gets only its first column.
            for (int x = x1; x <= x2; x += 6)
                for (int i = 0; i < 6 && x + i <= x2; i++) {
                    b.fill(x + i, 11 + i / 2, z1, x + i, 11 + i / 2, z2, RUST);
                    if (i == 5) b.fill(x + i, 11, z1, x + i, 13, z2, DGLASS);
                }
            // Opening centred on (x1 + x2) / 2 = -4, spanning x -7..-1 and y 1..7 in the wall at
            // z1.
            b.fill((x1 + x2) / 2 - 3, 1, z1, (x1 + x2) / 2 + 3, 7, z1, Blueprints.AIR);
            // Eight machine rows at x -29, -22, … 20, each with a rust block at z -16..-13 topped
            // at y 3..5, a slab bench at z -5..-4 and an iron block at z 4..6.
            for (int i = 0; i < 8; i++) {
                int x = x1 + 5 + i * 7;
                b.fill(x, 1, z1 + 6, x + 3, 3 + r.nextInt(3), z1 + 9, RUST);
                b.fill(x, 1, z1 + 26, x + 3, 2, z1 + 28, IRON);
                b.fill(x, 1, z1 + 17, x + 4, 1, z1 + 18, AnimeLandmarks.s(Blocks.DARK_OAK_SLAB));
            }
            blood(b, r, x1 + 1, z1 + 1, x2 - 1, z2 - 1, 0, 40);
            // Air spheres of radius 1.5 centred one block inside z1, at y 2..6 and x -30..21,
            // reach the wall plane and knock holes through it.
            for (int i = 0; i < 6; i++)
                AnimeLandmarks.sphere(b, x1 + 4 + r.nextInt(52), 2 + r.nextInt(5),
                        z1 + 1, 1.5, Blueprints.AIR, false);
            b.chest(x1 + 2, 1, z1 + 2, Direction.EAST, "chests/zombie_factory_vault", r);
            b.chest(x2 - 2, 1, z2 - 2, Direction.WEST, "chests/zombie_factory", r);
        }
        // Two brick chimneys at (20, 20) and (28, 20) rising from y 0 to 26, outside the hall.
        for (int i = 0; i < 2; i++)
            AnimeLandmarks.cyl(b, 20 + i * 8, 20, 0, 26, 2.2, BRICK, true);
        // Shed at x -44..-34, z 24..34: rust walls to y 3, a weathered copper slab roof at y 4,
        // and a doorway at x -39 on the z 24 side.
        if (b.touches(-46, 22, -32, 36)) {
            b.fill(-44, -1, 24, -34, -1, 34, AnimeLandmarks.s(Blocks.PACKED_MUD));
            AnimeLandmarks.shell(b, -44, 0, 24, -34, 3, 34, RUST);
            b.fill(-44, 4, 24, -34, 4, 34, AnimeLandmarks.s(Blocks.CUT_COPPER_SLAB.waxed()
                    .pick(WeatheringCopper.WeatherState.WEATHERED)));
            b.fill(-39, 0, 24, -39, 1, 24, Blueprints.AIR);
            b.fill(-43, 0, 31, -41, 0, 33, AnimeLandmarks.s(Blocks.WOOL.white()));
            b.set(-36, 0, 32, AnimeLandmarks.s(Blocks.HAY_BLOCK));
            b.set(-36, 0, 25, AnimeLandmarks.s(Blocks.CAULDRON));
            b.chest(-43, 0, 26, Direction.EAST, "chests/zombie_factory", r);
        }
        b.fill(-50, -1, 40, 50, -1, 46, AnimeLandmarks.s(Blocks.DIRT_PATH));
        for (int i = 0; i < 10; i++) {
            // x and z are drawn before the range test, so every pass uses those two draws. Only x
            // strictly between -34 and 26 gets a pile, 1..3 blocks tall (top y from nextInt(3)),
            // of rust or cobblestone.
            int x = -48 + r.nextInt(96), z = 18 + r.nextInt(20);
            if (x > -34 && x < 26)
                b.fill(x, 0, z, x + 1, r.nextInt(3), z + 1, r.nextBoolean() ? RUST : RUBBLE);
        }
        for (int i = 0; i < 8; i++)
            tree(b, r, -48 + i * 13, -40);
    }

    static void katanaHideout(ShipBuilder b, RandomSource r) {
        AnimeLandmarks.bigLot(b, 50, STONE, SMOOTH, 30);
        street(b, -50, -50, 50, -42, true);
        // Office of 30 by 22 with 4 floors, top 16. The check below covers its western half, x
        // -30..0.
        office(b, -30, -36, 30, 22, 4, AnimeLandmarks.s(Blocks.CONCRETE.gray()), DGLASS);
        if (b.touches(-30, -36, 0, -14)) {
            // y 13 is the top storey, above the slab at 12.
            b.fill(-24, 13, -20, -16, 13, -20, DPLANK);
            b.fill(-24, 13, -28, -16, 13, -24, AnimeLandmarks.s(Blocks.WOOL.black()));
            b.fill(-28, 13, -16, -28, 15, -16, LOG);
            b.chest(-27, 13, -17, Direction.EAST, "chests/katana_hideout_vault", r);
            b.chest(-4, 1, -18, Direction.WEST, "chests/katana_hideout", r);
        }
        // Second office of 22 by 18 with two floors, so its roof slab is at y 9. The magenta strip
        // at y 9 runs one block outside its wall at z -36, from x 12 to 26.
        office(b, 8, -36, 22, 18, 2, AnimeLandmarks.s(Blocks.CONCRETE.black()),
                AnimeLandmarks.s(Blocks.STAINED_GLASS.purple()));
        b.fill(12, 9, -37, 26, 9, -37, AnimeLandmarks.s(Blocks.STAINED_GLASS.magenta()));
        // Rail bed of gravel at y -1..1 over z 6..16, with rails on y 2 at z 9 and z 13. Sleepers
        // go at every x divisible by 3, negatives included (for example -48), since Java's % gives
        // 0 for them.
        b.fill(-50, -1, 6, 50, 1, 16, AnimeLandmarks.s(Blocks.GRAVEL));
        for (int x = -50; x <= 50; x++) {
            b.set(x, 2, 9, AnimeLandmarks.s(Blocks.RAIL));
            b.set(x, 2, 13, AnimeLandmarks.s(Blocks.RAIL));
            if (x % 3 == 0) b.fill(x, 1, 8, x, 1, 14, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
        }
        // Carriages start at x -36, -12 and 12, each 21 blocks long with three-block gaps. Each is
        // hollowed at y 3..7, z 8..14, banded green at floor level, fitted with seats and ceiling
        // chains every 4 blocks, and given a three-wide door on the z 7 side. Only the middle
        // carriage holds a chest.
        for (int car = 0; car < 3; car++) {
            int x1 = -36 + car * 24;
            if (b.touches(x1, 7, x1 + 20, 15)) {
                b.fill(x1, 3, 7, x1 + 20, 8, 15, AnimeLandmarks.s(Blocks.CONCRETE.lightGray()));
                b.fill(x1 + 1, 3, 8, x1 + 19, 7, 14, Blueprints.AIR);
                AnimeLandmarks.windows(b, x1, 7, x1 + 20, 15, 5, 2, 2, DGLASS);
                b.fill(x1, 3, 7, x1 + 20, 3, 7, AnimeLandmarks.s(Blocks.CONCRETE.green()));
                b.fill(x1, 3, 15, x1 + 20, 3, 15, AnimeLandmarks.s(Blocks.CONCRETE.green()));
                for (int x = x1 + 2; x <= x1 + 18; x += 4) {
                    b.set(x, 3, 8, AnimeLandmarks.s(Blocks.WOOL.green()));
                    b.set(x, 3, 14, AnimeLandmarks.s(Blocks.WOOL.green()));
                    b.set(x, 7, 11, AnimeLandmarks.s(Blocks.IRON_CHAIN));
                }
                b.fill(x1 + 9, 3, 7, x1 + 11, 5, 7, Blueprints.AIR);
                blood(b, r, x1 + 1, 8, x1 + 19, 14, 2, 8);
                if (car == 1) b.chest(x1 + 18, 3, 11, Direction.WEST, "chests/katana_hideout", r);
            }
        }
        // Four black cars on the street centre line z -46 at x -40, -32, -24, -16.
        for (int i = 0; i < 4; i++)
            car(b, -40 + i * 8, -46, AnimeLandmarks.s(Blocks.CONCRETE.black()));
        vending(b, 4, -40, RED);
        for (int i = 0; i < 6; i++)
            tree(b, r, -46 + i * 18, 30);
    }

    static void rezeCafe(ShipBuilder b, RandomSource r) {
        AnimeLandmarks.bigLot(b, 50, STONE, SMOOTH, 40);
        // Street along x covering z -8..0, with its centre at z -4 and pavements at z -10..-9 and
        // 1..2.
        street(b, -50, -8, 50, 0, true);
        // Café at x -30..-6, z -36..-14; its front wall at z -14 faces the street. Glass fills y
        // 2..4, then the doorway at x -20..-18 is cut after it so the glass does not close it.
        if (b.touches(-30, -36, -6, -14)) {
            b.fill(-30, -1, -36, -6, 0, -14, DPLANK);
            AnimeLandmarks.shell(b, -30, 1, -36, -6, 6, -14, CREAM);
            b.fill(-29, 2, -14, -7, 4, -14, GLASS);
            b.fill(-20, 1, -14, -18, 3, -14, Blueprints.AIR);
            // The roof at y 7 overhangs one block at each z end; the lime awning covers x -12..-6
            // over the front.
            b.fill(-30, 7, -37, -6, 7, -13, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.brown()));
            b.fill(-12, 7, -13, -6, 7, -12, AnimeLandmarks.s(Blocks.WOOL.lime()));
            // A counter along z -30 with stools at z -28 every 3 from x -27 to -15, and three
            // tables at x -26, -20, -14 on z -20, each with a stair at x+1.
            b.fill(-28, 1, -30, -14, 1, -30, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
            for (int x = -27; x <= -15; x += 3)
                b.set(x, 1, -28, AnimeLandmarks.s(Blocks.OAK_STAIRS));
            b.set(-28, 2, -30, AnimeLandmarks.s(Blocks.BREWING_STAND));
            b.set(-26, 2, -30, AnimeLandmarks.s(Blocks.CAKE));
            for (int x = -26; x <= -10; x += 6) {
                b.set(x, 1, -20, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
                b.set(x + 1, 1, -20, AnimeLandmarks.s(Blocks.SPRUCE_STAIRS));
            }
            b.chest(-29, 1, -35, Direction.EAST, "chests/reze_cafe_vault", r);
            b.chest(-8, 1, -34, Direction.WEST, "chests/reze_cafe", r);
        }
        // Booth of 3 by 3 at x -4..-2, z -12..-10, glass from y 0 to 3 with a hollow at (-3, -11)
        // for y 0..2 and a green roof at y 4.
        if (b.touches(-4, -12, 0, -10)) {
            b.fill(-4, 0, -12, -2, 3, -10, GLASS);
            b.fill(-3, 0, -11, -3, 2, -11, Blueprints.AIR);
            b.set(-3, 1, -12, AnimeLandmarks.s(Blocks.CONCRETE.green()));
            b.fill(-4, 4, -12, -2, 4, -10, AnimeLandmarks.s(Blocks.CONCRETE.green()));
        }
        // Four offices at x 2, 14, 26, 38, 10 wide with two-block gaps, over z -38..-24; i % 2
        // gives 2 floors for even i and 3 for odd.
        for (int i = 0; i < 4; i++)
            office(b, 2 + i * 12, -38, 10, 14, 2 + i % 2,
                    i % 2 == 0 ? GREY : AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), DGLASS);
        office(b, -44, 14, 40, 14, 3, WHITE, GLASS);
        // Pool: quartz deck at x 6..46, z 12..42; a concrete basin at x 10..42, z 16..38, y
        // -4..-1; water inside one block from the basin edge. The white lane dots at z 19, 23, …
        // 35, every second x, replace surface water at y -1.
        if (b.touches(4, 10, 48, 44)) {
            b.fill(6, -1, 12, 46, -1, 42, AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ));
            b.fill(10, -4, 16, 42, -1, 38, AnimeLandmarks.s(Blocks.CONCRETE.lightBlue()));
            b.fill(11, -3, 17, 41, -1, 37, WATER);
            for (int z = 19; z <= 35; z += 4)
                for (int x = 11; x <= 41; x += 2)
                    b.set(x, -1, z, AnimeLandmarks.s(Blocks.CONCRETE.white()));
            b.fill(10, -1, 15, 42, -1, 15, AnimeLandmarks.s(Blocks.CONCRETE.blue()));
            // Blocks at z 13 every 4 from x 12 to 40, beside the blue line at z 15, then low walls
            // at y 0..2 along both deck ends.
            for (int x = 12; x <= 40; x += 4)
                b.set(x, 0, 13, AnimeLandmarks.s(Blocks.CONCRETE.white()));
            b.fill(6, 0, 12, 46, 2, 12, AnimeLandmarks.s(Blocks.CONCRETE.white()));
            b.fill(6, 0, 42, 46, 2, 42, AnimeLandmarks.s(Blocks.CONCRETE.white()));
            b.chest(44, 0, 40, Direction.WEST, "chests/reze_cafe", r);
        }
        for (int i = 0; i < 6; i++)
            tree(b, r, -46 + i * 18, 6);
        // Puddles at x -40..39, z -6..-2, on the street surface.
        for (int i = 0; i < 6; i++)
            b.set(-40 + r.nextInt(80), -1, -6 + r.nextInt(5), WATER);
    }

    static void departmentStore(ShipBuilder b, RandomSource r) {
        AnimeLandmarks.bigLot(b, 52, STONE, SMOOTH, 50);
        street(b, -52, -52, 52, -44, true);
        // 76 by 64 from (-38, -36) gives x -38..38 and z -36..28. Storeys are 6 tall, so top is 30
        // and the roof slab is at 31. z1 + d/2 = -4 is the atrium centre used for the floor holes,
        // lamps and tree.
        int x1 = -38, z1 = -36, w = 76, d = 64, floors = 5;
        if (b.touches(x1, z1, x1 + w, z1 + d)) {
            b.fill(x1, -1, z1, x1 + w, 0, z1 + d, AnimeLandmarks.s(Blocks.POLISHED_DIORITE));
            AnimeLandmarks.shell(b, x1, 1, z1, x1 + w, floors * 6, z1 + d,
                    AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()));
            // Holes of radius 14 around (0, -4) in the slabs at y 6, 12, 18, 24 make the atrium
            // for the tree.
            for (int floor = 1; floor < floors; floor++)
                AnimeLandmarks.floorWithHole(b, x1 + 1, z1 + 1, x1 + w - 1, z1 + d - 1,
                        floor * 6, AnimeLandmarks.s(Blocks.POLISHED_DIORITE), 0, z1 + d / 2, 14);
            for (int floor = 0; floor < floors; floor++)
                AnimeLandmarks.windows(b, x1, z1, x1 + w, z1 + d, 2 + floor * 6, 3, 3, GLASS);
            b.fill(x1, floors * 6 + 1, z1, x1 + w, floors * 6 + 1, z1 + d, DARK);
            // Glass entrance at x -6..6, y 1..5 on z -36, with the doorway x -3..3, y 1..4 cut
            // after it.
            b.fill(-6, 1, z1, 6, 5, z1, GLASS);
            b.fill(-3, 1, z1, 3, 4, z1, Blueprints.AIR);
            // One 6-step flight per floor, from y floor*6+1 up to the next slab level, which is
            // opened above the upper steps. Even floors climb east from x -16; odd floors climb
            // west from 16.
            for (int floor = 0; floor < floors - 1; floor++) {
                int dir = floor % 2 == 0 ? 1 : -1;
                int x = dir > 0 ? -16 : 16;
                for (int i = 0; i < 6; i++)
                    b.set(x + dir * i, floor * 6 + 1 + i, z1 + d / 2 - 15,
                            AnimeLandmarks.s(Blocks.SMOOTH_STONE));
                // The flights lie on z -19, and their nearest step is over 18 blocks from (0, -4),
                // outside the radius-14 hole, so the slab above needs its own opening. For floor 0
                // that is x -14..-12 at y 6.
                b.fill(x + dir * 2, floor * 6 + 6, z1 + d / 2 - 15, x + dir * 4, floor * 6 + 6, z1 + d / 2 - 15, Blueprints.AIR);
            }
            // Per storey: six bays at x -34, -22, … 26, each with 7-long counters at z -32 and z
            // 24, a birch block at z -28 and a two-high rack of wool at z -27..-25. Then a lamp on
            // each side of the atrium and six splats at y-1, which is the slab or foundation under
            // that storey.
            for (int floor = 0; floor < floors; floor++) {
                int y = floor * 6 + 1;
                for (int bay = 0; bay < 6; bay++) {
                    int x = x1 + 4 + bay * 12;
                    b.fill(x, y, z1 + 4, x + 6, y, z1 + 4, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
                    b.fill(x, y, z1 + d - 4, x + 6, y, z1 + d - 4, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
                    b.set(x + 2, y, z1 + 8, AnimeLandmarks.s(Blocks.BIRCH_PLANKS));
                    b.fill(x + 1, y, z1 + 9, x + 1, y + 1, z1 + 11, RACK[bay % RACK.length]);
                }
                AnimeLandmarks.lamp(b, -20, y, z1 + d / 2);
                AnimeLandmarks.lamp(b, 20, y, z1 + d / 2);
                blood(b, r, x1 + 2, z1 + 2, x1 + w - 2, z1 + d - 2, y - 1, 6);
            }
            // Tree of 26 leaf discs at y 1..26. The radius is max(1, 9 - 0.32i): 9 at y 1, 5.8 at
            // y 11, and 1.0 at i 25 (y 26).
            for (int i = 0; i < 26; i++) {
                double rr = Math.max(1.0, 9.0 - i * 0.32);
                AnimeLandmarks.cyl(b, 0, z1 + d / 2, i + 1, i + 1, rr,
                        AnimeLandmarks.s(Blocks.SPRUCE_LEAVES).setValue(LeavesBlock.PERSISTENT, true), false);
            }
            // The trunk is placed after the discs so it replaces their centre leaves. The gold
            // block caps it at y 27.
            b.fill(0, 1, z1 + d / 2, 0, 26, z1 + d / 2, AnimeLandmarks.s(Blocks.SPRUCE_LOG));
            // Glowstone ornaments inside the box x -6..6, y 2..23, z -10..2; some land off the
            // tree in the atrium air.
            for (int i = 0; i < 18; i++)
                b.set(-6 + r.nextInt(13), 2 + r.nextInt(22), z1 + d / 2 - 6 + r.nextInt(13),
                        AnimeLandmarks.s(Blocks.GLOWSTONE));
            b.set(0, 27, z1 + d / 2, AnimeLandmarks.s(Blocks.GOLD_BLOCK));
            // Chest heights follow the storeys: y 25 is the top storey above slab 24, y 1 is
            // ground, and y 13 is floor 2.
            b.chest(x1 + 3, 25, z1 + 3, Direction.EAST, "chests/department_store_vault", r);
            b.chest(x1 + w - 3, 1, z1 + d - 3, Direction.WEST, "chests/department_store", r);
            b.chest(x1 + 3, 13, z1 + d - 3, Direction.EAST, "chests/department_store", r);
            // roof is 32, one above the roof slab. It carries a parapet on the four edges, an iron
            // cylinder at (-28, -26) up to y 37, and a lime pad that replaces the slab over x
            // 20..30, z 4..14, with a red block in its centre.
            int roof = floors * 6 + 2;
            b.fill(x1, roof, z1, x1 + w, roof, z1, GREY);
            b.fill(x1, roof, z1 + d, x1 + w, roof, z1 + d, GREY);
            b.fill(x1, roof, z1, x1, roof, z1 + d, GREY);
            b.fill(x1 + w, roof, z1, x1 + w, roof, z1 + d, GREY);
            AnimeLandmarks.cyl(b, x1 + 10, z1 + 10, roof, roof + 5, 3, IRON, true);
            b.fill(20, roof - 1, z1 + 40, 30, roof - 1, z1 + 50,
                    AnimeLandmarks.s(Blocks.CONCRETE.lime()));
            b.fill(24, roof, z1 + 44, 26, roof + 2, z1 + 46, AnimeLandmarks.s(Blocks.CONCRETE.red()));
        }
        // Cars at x -44, -28, … 36 on the street centre z -48; i % 3 == 0 makes x -44 and 4 red.
        for (int i = 0; i < 6; i++)
            car(b, -44 + i * 16, -48, i % 3 == 0 ? RED : AnimeLandmarks.s(Blocks.CONCRETE.white()));
        for (int i = 0; i < 4; i++)
            tree(b, r, -48 + i * 32, 44);
    }

    static void hell(ShipBuilder b, RandomSource r) {
        AnimeLandmarks.bigLot(b, 62, AnimeLandmarks.s(Blocks.NETHERRACK),
                AnimeLandmarks.s(Blocks.CRIMSON_NYLIUM), 40);
        // 24 spheres centred at y -2, with x and z in -58..57 and radius 2..5, mottle the ground
        // with netherrack or nylium. There is no touches check, so every sphere's draws happen.
        for (int i = 0; i < 24; i++)
            AnimeLandmarks.sphere(b, -58 + r.nextInt(116), -2, -58 + r.nextInt(116),
                    2.0 + r.nextDouble() * 3.0,
                    r.nextBoolean() ? AnimeLandmarks.s(Blocks.NETHERRACK) : AnimeLandmarks.s(Blocks.CRIMSON_NYLIUM), false);
        for (int i = 0; i < 8; i++) {
            // The pool position is drawn before the check, and each pool is 5 by 5 at y -1.
            int x = -50 + r.nextInt(100), z = -50 + r.nextInt(100);
            if (b.touches(x - 3, z - 3, x + 3, z + 3))
                b.fill(x - 2, -1, z - 2, x + 2, -1, z + 2, BLOOD);
        }
        // Gate: pillars at x -14..-12 and 12..14 up to y 34, a lintel at y 35..37, gilded panels
        // at z -5..-4 over x -11..-3 and 3..11 leaving x -2..2 open, and a shroomlight sheet at z
        // 0 spanning between the pillars.
        if (b.touches(-16, -6, 16, 6)) {
            b.fill(-14, 0, -2, -12, 34, 2, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_BRICKS));
            b.fill(12, 0, -2, 14, 34, 2, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_BRICKS));
            b.fill(-14, 35, -2, 14, 37, 2, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_BRICKS));
            b.fill(-11, 0, -5, -3, 33, -4, AnimeLandmarks.s(Blocks.GILDED_BLACKSTONE));
            b.fill(3, 0, -5, 11, 33, -4, AnimeLandmarks.s(Blocks.GILDED_BLACKSTONE));
            b.fill(-11, 0, 0, 11, 33, 0, AnimeLandmarks.s(Blocks.SHROOMLIGHT));
            b.chest(0, 0, 4, Direction.SOUTH, "chests/hell_vault", r);
        }
        for (int i = 0; i < 40; i++) {
            // Bone spikes in x -56..-21, z -50..49, height 3..7. Three draws happen before the
            // check and one more inside, for the side block's direction.
            int x = -56 + r.nextInt(36), z = -50 + r.nextInt(100), h = 3 + r.nextInt(5);
            if (b.touches(x - 1, z - 1, x + 1, z + 1)) {
                b.fill(x, 0, z, x, h, z, BONE);
                b.set(x + (r.nextBoolean() ? 1 : -1), h, z, BONE);
                b.set(x, h + 1, z, AnimeLandmarks.s(Blocks.CALCITE));
            }
        }
        // Fourteen figures on a circle of radius 16 around (36, 0): i 0 lands at (52, 0) and i 7
        // at (20, 0). Each is white at y 0..2 with black glass at y 3.
        for (int i = 0; i < 14; i++) {
            double ang = i * Math.PI * 2 / 14;
            int tx = 36 + (int) Math.round(Math.cos(ang) * 16);
            int tz = (int) Math.round(Math.sin(ang) * 16);
            if (b.touches(tx - 1, tz - 1, tx + 1, tz + 1)) {
                b.fill(tx, 0, tz, tx, 1, tz, AnimeLandmarks.s(Blocks.CONCRETE.white()));
                b.set(tx, 2, tz, AnimeLandmarks.s(Blocks.CONCRETE.white()));
                b.set(tx, 3, tz, AnimeLandmarks.s(Blocks.STAINED_GLASS.black()));
            }
        }
        // Ten columns on radius 54 around the origin, i 0 at (54, 0) and i 5 at (-54, 0), with
        // tops at y 10..23, alternating bone and quartz. cyl is called with no touches check here.
        for (int i = 0; i < 10; i++) {
            double ang = i * Math.PI * 2 / 10;
            AnimeLandmarks.cyl(b, (int) Math.round(Math.cos(ang) * 54),
                    (int) Math.round(Math.sin(ang) * 54), 0, 10 + r.nextInt(14), 1.6,
                    i % 2 == 0 ? BONE : AnimeLandmarks.s(Blocks.QUARTZ_PILLAR), false);
        }
        // Four chests at x -40, -14, 12, 38 on z 40, placed with no touches check.
        for (int i = 0; i < 4; i++)
            b.chest(-40 + i * 26, 0, 40, Direction.NORTH, "chests/hell", r);
    }

    static void fourthEast(ShipBuilder b, RandomSource r) {
        AnimeLandmarks.bigLot(b, 56, STONE, GRASS, 50);
        // Office of 70 by 18 from (-48, -40), so x -48..22 and z -40..-22, with 4 floors and top
        // 16.
        office(b, -48, -40, 70, 18, 4, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), GLASS);
        if (b.touches(-48, -40, 22, -22)) {
            // Each storey at y 1, 5, 9, 13 gets 21 desk columns by 3 rows, and three-high green
            // boards at x -40, -26, -12, 2, 16 just inside the wall at z -22.
            for (int floor = 0; floor < 4; floor++) {
                desks(b, -44, -36, 18, -28, floor * 4 + 1);
                for (int x = -40; x <= 18; x += 14)
                    b.fill(x, floor * 4 + 1, -23, x, floor * 4 + 3, -23,
                            AnimeLandmarks.s(Blocks.CONCRETE.green()));
            }
            // A quartz face on the outside of the wall at z -41, y 13..15, with a black centre.
            b.fill(-14, 13, -41, -12, 15, -41, AnimeLandmarks.s(Blocks.QUARTZ_BLOCK));
            b.set(-13, 14, -41, AnimeLandmarks.s(Blocks.CONCRETE.black()));
            b.fill(-46, 1, -32, -40, 1, -30, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
            b.fill(-47, 2, -38, -47, 3, -36, AnimeLandmarks.s(Blocks.CONCRETE.red()));
            b.chest(-46, 1, -38, Direction.EAST, "chests/fourth_east_high_vault", r);
            b.chest(18, 5, -38, Direction.WEST, "chests/fourth_east_high", r);
            b.chest(-30, 13, -24, Direction.SOUTH, "chests/fourth_east_high", r);
            // The cylinder at y 18..22 stands on the roof slab at y 17.
            AnimeLandmarks.cyl(b, 10, -30, 18, 22, 3, IRON, true);
        }
        // Gym at x 28..54, z -40..-10, 12 high, with windows at y 8, a doorway at x 39..43 and a
        // white court with orange hoops at each end.
        if (b.touches(28, -40, 54, -10)) {
            b.fill(28, -1, -40, 54, 0, -10, AnimeLandmarks.s(Blocks.BIRCH_PLANKS));
            AnimeLandmarks.shell(b, 28, 1, -40, 54, 12, -10,
                    AnimeLandmarks.s(Blocks.CONCRETE.lightGray()));
            AnimeLandmarks.windows(b, 28, -40, 54, -10, 8, 2, 3, GLASS);
            // Ridge along z -25 at y = 13 + (int)(3·sin((x-28)/26·π)): x 28 gives 13, x 41 gives
            // 16, and x 54 gives 13 because the cast truncates the tiny sine of π to 0.
            for (int x = 28; x <= 54; x++)
                b.set(x, 13 + (int) (Math.sin((x - 28) / 26.0 * Math.PI) * 3), -25, RUST);
            b.fill(28, 13, -40, 54, 13, -10, RUST);
            b.fill(39, 1, -40, 43, 4, -40, Blueprints.AIR);
            b.fill(31, 1, -26, 51, 1, -24, AnimeLandmarks.s(Blocks.WOOL.white()));
            b.fill(30, 8, -25, 30, 9, -25, AnimeLandmarks.s(Blocks.CONCRETE.orange()));
            b.fill(52, 8, -25, 52, 9, -25, AnimeLandmarks.s(Blocks.CONCRETE.orange()));
        }
        // Red terracotta ring around (0, 26) at y -1, with a row of white marks at x -6, -4, … 4
        // on z 26.
        AnimeLandmarks.annulus(b, 0, 26, -1, 18, 23, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red()));
        for (int i = 0; i < 6; i++)
            b.set(-6 + i * 2, -1, 26, AnimeLandmarks.s(Blocks.CONCRETE.white()));
        // Boundary wall along z -56..-55 across the lot, y 0..2. The gate x -4..4 is cleared
        // afterwards, and a quartz block sits above its west edge.
        b.fill(-56, 0, -56, 56, 2, -55, GREY);
        b.fill(-4, 0, -56, 4, 2, -55, Blueprints.AIR);
        b.fill(-4, 3, -56, -4, 3, -55, AnimeLandmarks.s(Blocks.QUARTZ_PILLAR));
        // Cherry trees at x -50, -36, … 48 along z -48, each skipped unless its 7 by 7 area
        // touches.
        for (int i = 0; i < 8; i++) {
            int x = -50 + i * 14;
            if (b.touches(x - 3, -51, x + 3, -45)) {
                b.fill(x, 0, -48, x, 4, -48, AnimeLandmarks.s(Blocks.CHERRY_LOG));
                AnimeLandmarks.sphere(b, x, 5, -48, 2.4,
                        AnimeLandmarks.s(Blocks.CHERRY_LEAVES).setValue(LeavesBlock.PERSISTENT, true), false);
            }
        }
        b.fill(-56, -1, -52, 56, -1, -50, SMOOTH);
        for (int i = 0; i < 3; i++)
            vending(b, 24 + i * 2, -20, i == 0 ? RED : NAVY);
    }

    static void aquarium(ShipBuilder b, RandomSource r) {
        AnimeLandmarks.bigLot(b, 50, STONE, SMOOTH, 30);
        // 80 by 60 from (-40, -34) gives x -40..40 and z -34..26, with walls up to y 12 and the
        // roof at 13.
        int x1 = -40, z1 = -34, w = 80, d = 60;
        if (b.touches(x1, z1, x1 + w, z1 + d)) {
            b.fill(x1, -1, z1, x1 + w, 0, z1 + d, AnimeLandmarks.s(Blocks.POLISHED_DEEPSLATE));
            AnimeLandmarks.shell(b, x1, 1, z1, x1 + w, 12, z1 + d,
                    AnimeLandmarks.s(Blocks.CONCRETE.cyan()));
            b.fill(x1, 13, z1, x1 + w, 13, z1 + d, DARK);
            b.fill(-6, 1, z1, 6, 6, z1, GLASS);
            b.fill(-2, 1, z1, 2, 4, z1, Blueprints.AIR);
            // The same cross-section is stacked at each x from -30 to 30. Each fill overwrites the
            // middle of the previous one: glass z -6..6, y 1..8, then water z -5..5, y 1..7, then
            // an air walkway z -2..2, y 1..4 on quartz. That leaves water three blocks thick on
            // each side and three deep overhead.
            for (int x = -30; x <= 30; x++) {
                b.fill(x, 1, -6, x, 8, 6, BGLASS);
                b.fill(x, 1, -5, x, 7, 5, WATER);
                b.fill(x, 1, -2, x, 4, 2, Blueprints.AIR);
                b.fill(x, 0, -2, x, 0, 2, AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ));
            }
            // Kelp every 5 blocks from x -28, alternating z -5 and 4, both inside the water, with
            // tops at y 3..5.
            for (int i = 0; i < 12; i++)
                b.fill(-28 + i * 5, 1, i % 2 == 0 ? -5 : 4, -28 + i * 5, 3 + r.nextInt(3),
                        i % 2 == 0 ? -5 : 4, AnimeLandmarks.s(Blocks.KELP_PLANT));
            // Back tank: glass at x -36..36, y 1..11, z 10..22, filled with water one block in.
            b.fill(x1 + 4, 1, z1 + d - 16, x1 + w - 4, 11, z1 + d - 4, BGLASS);
            b.fill(x1 + 5, 1, z1 + d - 15, x1 + w - 5, 10, z1 + d - 5, WATER);
            // Coral lumps at y 1 with x -32..31, z 16..19 and radius 1.5..3.5, using four draws
            // each.
            for (int i = 0; i < 10; i++)
                AnimeLandmarks.sphere(b, x1 + 8 + r.nextInt(w - 16), 1,
                        z1 + d - 10 + r.nextInt(4), 1.5 + r.nextDouble() * 2.0,
                        AnimeLandmarks.s(Blocks.TUBE_CORAL_BLOCK), false);
            // Column tanks at x -32, -19, -6, 7, 20, 33 on z -24: glass 3 by 3 up to y 8, a water
            // column up to y 7, and a sea lantern under each at y 0.
            for (int i = 0; i < 6; i++) {
                int x = x1 + 8 + i * 13, z = z1 + 10;
                b.fill(x - 1, 1, z - 1, x + 1, 8, z + 1, BGLASS);
                b.fill(x, 1, z, x, 7, z, WATER);
                b.set(x, 0, z, LIGHT);
            }
            b.fill(x1 + 4, 1, z1 + 4, x1 + 14, 1, z1 + 4, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
            b.chest(x1 + 2, 1, z1 + 2, Direction.EAST, "chests/tokyo_aquarium_vault", r);
            b.chest(x1 + w - 2, 1, z1 + 2, Direction.WEST, "chests/tokyo_aquarium", r);
            // z 8 lies in the gap between the tunnel (z ≤ 6) and the back tank (z ≥ 10).
            b.chest(0, 1, z1 + d - 18, Direction.NORTH, "chests/tokyo_aquarium", r);
            // Splats on the floor at y 0 across the front hall, z -32..-15.
            blood(b, r, x1 + 2, z1 + 2, x1 + w - 2, z1 + 20, 0, 10);
        }
        // Outdoor pool at x -20..20, z 30..46: a basin at y -6..-1 filled with water one block in,
        // and a low white wall at z 30.
        if (b.touches(-20, 28, 20, 48)) {
            b.fill(-20, -6, 30, 20, -1, 46, AnimeLandmarks.s(Blocks.CONCRETE.lightGray()));
            b.fill(-19, -5, 31, 19, -1, 45, WATER);
            b.fill(-20, 0, 30, 20, 1, 30, AnimeLandmarks.s(Blocks.CONCRETE.white()));
        }
        street(b, -50, -50, 50, -42, true);
        for (int i = 0; i < 6; i++)
            tree(b, r, -45 + i * 18, -38);
        for (int i = 0; i < 3; i++)
            vending(b, 42, -30 + i * 2, NAVY);
    }

    static void church(ShipBuilder b, RandomSource r) {
        AnimeLandmarks.bigLot(b, 52, STONE, SMOOTH, 46);
        // 60 by 64 from (-30, -40) gives x -30..30 and z -40..24, with walls up to y 18.
        int x1 = -30, z1 = -40, w = 60, d = 64;
        if (b.touches(x1, z1, x1 + w, z1 + d)) {
            b.fill(x1, -1, z1, x1 + w, 0, z1 + d, AnimeLandmarks.s(Blocks.POLISHED_DIORITE));
            AnimeLandmarks.shell(b, x1, 1, z1, x1 + w, 18, z1 + d, WHITE);
            AnimeLandmarks.windows(b, x1, z1, x1 + w, z1 + d, 6, 8, 4,
                    AnimeLandmarks.s(Blocks.STAINED_GLASS.orange()));
            // Stepped roof. Each layer from y 19 to 26 moves in 3 blocks per side on x only, so y
            // 19 spans the full width and y 26 spans x -9..9.
            for (int y = 19; y <= 26; y++)
                b.fill(x1 + (y - 19) * 3, y, z1, x1 + w - (y - 19) * 3, y, z1 + d,
                        AnimeLandmarks.s(Blocks.CONCRETE.lightGray()));
            b.fill(-4, 1, z1, 4, 8, z1, Blueprints.AIR);
            // Eleven pew rows at z -32, -29, … -2: left at x -26..-3, right at 3..26, leaving an
            // aisle at x -2..2 under the door.
            for (int z = z1 + 8; z <= z1 + 40; z += 3) {
                b.fill(x1 + 4, 1, z, -3, 1, z, AnimeLandmarks.s(Blocks.DARK_OAK_STAIRS));
                b.fill(3, 1, z, x1 + w - 4, 1, z, AnimeLandmarks.s(Blocks.DARK_OAK_STAIRS));
            }
            // The dais covers x -24..24, y 1..2, z 6..20, so everything on it starts at y 3.
            b.fill(x1 + 6, 1, z1 + 46, x1 + w - 6, 2, z1 + d - 4,
                    AnimeLandmarks.s(Blocks.POLISHED_DIORITE));
            // zz is 14. The figure is built by layered fills, each overwriting part of the one
            // before: a black core, a white inner part to y 7, an orange top at y 10..13, an iron
            // bar reaching forward to z 8, iron rods at x ±4 on y 8, and white blocks on both
            // sides.
            int cx = 0, zz = z1 + d - 10;
            b.fill(cx - 2, 3, zz, cx + 2, 9, zz + 2, AnimeLandmarks.s(Blocks.CONCRETE.black()));
            b.fill(cx - 1, 3, zz, cx + 1, 7, zz + 2, AnimeLandmarks.s(Blocks.CONCRETE.white()));
            b.fill(cx - 2, 10, zz, cx + 2, 13, zz + 2, ORANGE);
            b.fill(cx, 13, zz - 6, cx, 14, zz, IRON);
            b.fill(cx - 4, 8, zz - 5, cx - 4, 8, zz, IRON);
            b.fill(cx + 4, 8, zz - 5, cx + 4, 8, zz, IRON);
            b.fill(cx - 4, 5, zz, cx - 3, 9, zz + 1, AnimeLandmarks.s(Blocks.CONCRETE.white()));
            b.fill(cx + 3, 5, zz, cx + 4, 9, zz + 1, AnimeLandmarks.s(Blocks.CONCRETE.white()));
            // Red wool hangings inside both side walls at x -29 and 29, y 8..14, every 8 blocks
            // from z -34 to 14: seven per side.
            for (int z = z1 + 6; z <= z1 + d - 6; z += 8) {
                b.fill(x1 + 1, 8, z, x1 + 1, 14, z, AnimeLandmarks.s(Blocks.WOOL.red()));
                b.fill(x1 + w - 1, 8, z, x1 + w - 1, 14, z, AnimeLandmarks.s(Blocks.WOOL.red()));
            }
            // Lamps at x -22 and 22 on z -30, -20, -10, 0.
            for (int z = z1 + 10; z <= z1 + 40; z += 10) {
                AnimeLandmarks.lamp(b, x1 + 8, 1, z);
                AnimeLandmarks.lamp(b, x1 + w - 8, 1, z);
            }
            b.chest(cx + 6, 3, zz + 2, Direction.WEST, "chests/chainsaw_church_vault", r);
            b.chest(x1 + 2, 1, z1 + 2, Direction.EAST, "chests/chainsaw_church", r);
        }
        // Side office at x 34..50, z -40..10 with 3 floors. Each storey at y 1, 5, 9 gets eight
        // white wool blocks of 3 by 2, at z -36 to 6 every 6.
        office(b, 34, -40, 16, 50, 3, CREAM, GLASS);
        if (b.touches(34, -40, 50, 10)) {
            for (int floor = 0; floor < 3; floor++)
                for (int z = -36; z <= 6; z += 6)
                    b.fill(36, floor * 4 + 1, z, 38, floor * 4 + 1, z + 1, AnimeLandmarks.s(Blocks.WOOL.white()));
        }
        // y 5 is floor 1, above the slab at 4. This chest is outside the touches check, unlike the
        // wool.
        b.chest(48, 5, 8, Direction.WEST, "chests/chainsaw_church", r);
        // Fountain at (0, 38). The water disc of radius 5 is placed after the stone disc of radius
        // 6, so a one-block stone rim remains. A quartz post stands in the middle.
        AnimeLandmarks.cyl(b, 0, 38, -1, 0, 6, SMOOTH, false);
        AnimeLandmarks.cyl(b, 0, 38, 0, 0, 5, WATER, false);
        b.fill(0, 0, 38, 0, 3, 38, AnimeLandmarks.s(Blocks.QUARTZ_PILLAR));
        for (int i = 0; i < 8; i++)
            tree(b, r, -48 + i * 13, 48);
    }

    static void detention(ShipBuilder b, RandomSource r) {
        AnimeLandmarks.bigLot(b, 54, STONE, AnimeLandmarks.s(Blocks.GRAVEL), 40);
        if (b.touches(-54, -54, 54, 54)) {
            // Two nested shells at ±50 and ±49 make a wall two blocks thick, from y 0 to 10.
            AnimeLandmarks.shell(b, -50, 0, -50, 50, 10, 50, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
            AnimeLandmarks.shell(b, -49, 0, -49, 49, 10, 49, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
            // The gate x -4..4, y 0..6 is cut through both walls, with a black band above at y
            // 7..8.
            b.fill(-4, 0, -50, 4, 6, -49, Blueprints.AIR);
            b.fill(-5, 7, -50, 5, 8, -49, AnimeLandmarks.s(Blocks.CONCRETE.black()));
            // A tower on each wall corner: radius 3 up to y 18, a 7 by 7 platform at y 19, a sea
            // lantern on top at y 20, and a spiral from y 1 to 18 inside.
            for (int[] p : new int[][] {{-50, -50}, {50, -50}, {-50, 50}, {50, 50}}) {
                AnimeLandmarks.cyl(b, p[0], p[1], 0, 18, 3, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE), true);
                b.fill(p[0] - 3, 19, p[1] - 3, p[0] + 3, 19, p[1] + 3, DARK);
                b.set(p[0], 20, p[1], LIGHT);
                AnimeLandmarks.spiral(b, p[0], p[1], 1, 18, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE),
                        AnimeLandmarks.s(Blocks.ANDESITE_SLAB));
            }
        }
        office(b, 8, -46, 10, 8, 1, GREY, GLASS);
        for (int block = 0; block < 2; block++) {
            // Block 0 covers z -36..-18 and block 1 covers z -6..12, both over x -42..28.
            int x1 = -42, z1 = -36 + block * 30, w = 70, d = 18;
            if (!b.touches(x1, z1, x1 + w, z1 + d)) continue;
            b.fill(x1, -1, z1, x1 + w, 0, z1 + d, DARK);
            AnimeLandmarks.shell(b, x1, 1, z1, x1 + w, 7, z1 + d,
                    AnimeLandmarks.s(Blocks.CONCRETE.gray()));
            b.fill(x1, 8, z1, x1 + w, 8, z1 + d, DARK);
            // Corridor along the middle, z1+8..z1+10 and y 1..5, for the full length.
            b.fill(x1 + 1, 1, z1 + 8, x1 + w - 1, 5, z1 + 10, Blueprints.AIR);
            // Partitions at x -41, -35, … 25 split cells on both sides of the corridor. Each front
            // is iron at x+1..x+4 on y 1..4 with the block at x+2, y 2 opened, which leaves column
            // x+5 of the front unfilled. Chains hang near the back walls.
            for (int x = x1 + 1; x < x1 + w; x += 6) {
                b.fill(x, 1, z1 + 1, x, 5, z1 + 7, AnimeLandmarks.s(Blocks.CONCRETE.gray()));
                b.fill(x, 1, z1 + 11, x, 5, z1 + d - 1, AnimeLandmarks.s(Blocks.CONCRETE.gray()));
                b.fill(x + 1, 1, z1 + 7, x + 4, 4, z1 + 7, AnimeLandmarks.s(Blocks.IRON_BLOCK));
                b.fill(x + 1, 1, z1 + 11, x + 4, 4, z1 + 11, AnimeLandmarks.s(Blocks.IRON_BLOCK));
                b.set(x + 2, 2, z1 + 7, Blueprints.AIR);
                b.set(x + 2, 2, z1 + 11, Blueprints.AIR);
                b.fill(x + 3, 3, z1 + 2, x + 3, 5, z1 + 2, AnimeLandmarks.s(Blocks.IRON_CHAIN));
                b.fill(x + 3, 3, z1 + d - 2, x + 3, 5, z1 + d - 2, AnimeLandmarks.s(Blocks.IRON_CHAIN));
            }
            AnimeLandmarks.windows(b, x1, z1, x1 + w, z1 + d, 5, 1, 6,
                    AnimeLandmarks.s(Blocks.STAINED_GLASS.gray()));
            // Opens the corridor end in the wall at x1, y 1..4.
            b.fill(x1, 1, z1 + 8, x1, 4, z1 + 10, Blueprints.AIR);
            // Lamps along the corridor centre z1+9 at x -38, -30, … 26.
            for (int x = x1 + 4; x < x1 + w; x += 8)
                AnimeLandmarks.lamp(b, x, 1, z1 + 9);
            blood(b, r, x1 + 1, z1 + 1, x1 + w - 1, z1 + d - 1, 0, 14);
            // block 0 gets the vault loot table; block 1 gets the plain one.
            b.chest(x1 + w - 3, 1, z1 + 9, Direction.WEST, block == 0
                    ? "chests/devil_detention_center_vault" : "chests/devil_detention_center", r);
        }
        // Office at x 32..44, z 34..44 with one floor, a desk at (38, 1, 39) and a chest in its
        // corner.
        office(b, 32, 34, 12, 10, 1, AnimeLandmarks.s(Blocks.CONCRETE.gray()), DGLASS);
        b.set(38, 1, 39, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
        b.set(38, 1, 40, AnimeLandmarks.s(Blocks.OAK_STAIRS));
        b.chest(42, 1, 42, Direction.WEST, "chests/devil_detention_center", r);
        // Yard of packed mud at x -40..20, z 30..46, with four-high posts at x -36, -22, -8, 6 on
        // z 40.
        b.fill(-40, -1, 30, 20, -1, 46, AnimeLandmarks.s(Blocks.PACKED_MUD));
        for (int i = 0; i < 4; i++)
            b.fill(-36 + i * 14, 0, 40, -36 + i * 14, 3, 40,
                    AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
    }
}
