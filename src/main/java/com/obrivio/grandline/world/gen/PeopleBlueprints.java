/*
 * Lays out ten themed settlements through a ShipBuilder. Each layout is a static method that
 * writes blocks, chests and mob spawns in builder-local coordinates around the origin, with floors
 * at y -1 and mobs placed at y 0 or 1. The dispatcher maps a type string to one of these methods,
 * records the name in WorldGenStats and returns true; any other string goes to FarBlueprints,
 * whose result is returned. Two shared helpers draw round huts and scatter tribe members. Many
 * steps write the same cells more than once, for example the cathedral over the plaza or the
 * towers over the wall corners, so the order of steps decides which block is written last.
 */
package com.obrivio.grandline.world.gen;

import static com.obrivio.grandline.world.gen.Blueprints.AIR;

import com.obrivio.grandline.entity.ElderStarEntity;
import com.obrivio.grandline.entity.TribeEntity;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * People blueprints (Holy Citadel, Coral Cove, Tontatta, tribe villages,
 * Lunarian, Shandian, Kuja, Mink, Giants, Wano castle) plus the {@link #build} dispatcher that falls
 * back to {@link FarBlueprints} for other names.
 */
final class PeopleBlueprints {

    private PeopleBlueprints() {
    }

    /** Builds the named blueprint, delegating unknown names to {@link FarBlueprints}. */
    static boolean build(String type, ShipBuilder sb, RandomSource rng, int rot) {
        // Each known name draws its layout and then reaches the stats call below. The rot value is
        // passed on only to tribe_village, which uses it to pick a tribe theme and does not turn
        // the layout.
        switch (type) {
            case "holy_citadel" -> citadel(sb, rng);
            case "coral_cove" -> coralCove(sb, rng);
            case "tontatta_village" -> tontatta(sb, rng);
            case "tribe_village" -> tribeVillage(sb, rng, rot);
            case "lunarian_shrine" -> lunarianShrine(sb, rng);
            case "shandian_village" -> shandian(sb, rng);
            case "kuja_village" -> kuja(sb, rng);
            case "mink_village" -> mink(sb, rng);
            case "giant_camp" -> giants(sb, rng);
            case "wano_castle" -> wanoCastle(sb, rng);
            default -> {
                // Unknown names return at once with FarBlueprints' own result, so
                // WorldGenStats.hit is not called here for them.
                return FarBlueprints.build(type, sb, rng, rot);
            }
        }
        // Reached only after one of the ten local layouts has run. The name is counted, and true
        // reports that it was handled.
        WorldGenStats.hit(type);
        return true;
    }

    /**
     * Shorthand for a block's default state, used for nearly every placement here.
     */
    private static BlockState b(Block block) {
        return block.defaultBlockState();
    }

    /** Hollow round hut with a cone roof. */
    private static void roundHut(ShipBuilder sb, int cx, int cz, int radius, int wallHeight,
                                 BlockState wall, BlockState roof, BlockState floor) {
        // Scans the square around (cx, cz) and keeps the columns whose distance from the centre is
        // at most radius + 0.5, which gives a filled disc. With radius 3, the offset (3, 1) at
        // about 3.16 is kept and (3, 2) at about 3.61 is dropped.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                double dist = Math.sqrt(x * x + z * z);
                if (dist > radius + 0.5) {
                    continue;
                }
                // Every column of the disc gets a dirt foundation (8 is passed to
                // ShipBuilder.foundation) and the given floor at y -1 before the walls are
                // written.
                sb.foundation(cx + x, cz + z, b(Blocks.DIRT), 8);
                sb.set(cx + x, -1, cz + z, floor);
                for (int y = 0; y < wallHeight; y++) {
                    // Only the outer band, at distances above radius - 0.5, becomes wall. Every
                    // cell inside is set to air, so the hut is hollow even where something stood
                    // before.
                    boolean shell = dist > radius - 0.5;
                    // A two-high doorway is cut in the +x edge on the centre row.
                    boolean door = x == radius && z == 0 && y < 2;
                    sb.set(cx + x, y, cz + z, shell && !door ? wall : AIR);
                }
                // The roof adds radius + 1 layers above the walls. Each layer shrinks the disc by
                // one (inset), keeps only its outer band as roof and clears the cells inside. For
                // radius 3 and wall height 5 the layers sit at y 5 to 8, and at y 8 the inset of 3
                // leaves only the centre column, which becomes the tip.
                for (int y = wallHeight; y < wallHeight + radius + 1; y++) {
                    int inset = y - wallHeight;
                    if (dist <= radius + 0.5 - inset) {
                        sb.set(cx + x, y, cz + z, dist > radius - 0.5 - inset ? roof : AIR);
                    }
                }
            }
        }
    }

    /**
     * Spawns count entities at y 0, each at its own random offset from -spread to +spread on both
     * axes; spread 8 draws nextInt(17) - 8. Two spawns can land on the same spot, and no check is
     * made that a spot is free.
     */
    private static void spawnTribe(ShipBuilder sb, RandomSource rng,
                                   EntityType<TribeEntity> type,
                                   int count, int spread) {
        for (int i = 0; i < count; i++) {
            sb.spawn(type, rng.nextInt(spread * 2 + 1) - spread, 0, rng.nextInt(spread * 2 + 1) - spread);
        }
    }

    static void citadel(ShipBuilder sb, RandomSource rng) {
        BlockState marble = b(Blocks.SMOOTH_QUARTZ);
        BlockState wall = b(Blocks.QUARTZ_BRICKS);
        BlockState trim = b(Blocks.GOLD_BLOCK);
        BlockState floor = b(Blocks.STONE_BRICKS);
        BlockState pillar = Blocks.QUARTZ_PILLAR.defaultBlockState();
        BlockState carpet = b(Blocks.CARPET.red());
        BlockState pane = b(Blocks.STAINED_GLASS_PANE.white());
        // Plaza
        int yard = 28;
        Blueprints.lot(sb, yard, yard, floor, b(Blocks.POLISHED_ANDESITE), 18);
        for (int x = -yard + 1; x < yard; x++) {
            for (int z = -yard + 1; z < yard; z++) {
                // Marks diagonal lines of chiseled stone where x + z is a multiple of 7. Java's
                // remainder is negative for negative sums but still 0 on multiples, so the lines
                // carry on across the negative quadrants; for example (-3, -4) gives -7 % 7 = 0.
                if ((x + z) % 7 == 0) {
                    sb.set(x, -1, z, b(Blocks.CHISELED_STONE_BRICKS));
                }
            }
        }
        // Smooth-stone road, five blocks wide, running from x 12 out to the gate at x = yard.
        for (int x = 12; x < yard; x++) {
            for (int z = -2; z <= 2; z++) {
                sb.set(x, -1, z, b(Blocks.SMOOTH_STONE));
            }
        }
        // Crenellated stone wall at the yard edge (gate on +x axis)
        for (int x = -yard; x <= yard; x++) {
            for (int z = -yard; z <= yard; z++) {
                // Only the square perimeter, where |x| or |z| equals yard, passes this test.
                if (Math.abs(x) != yard && Math.abs(z) != yard) {
                    continue;
                }
                // The gate is five cells wide at x = yard. Its cells skip y 0 to 4, which leaves a
                // five-high opening under wall blocks at y 5 to 7.
                boolean gate = x == yard && Math.abs(z) <= 2;
                for (int y = 0; y <= 7; y++) {
                    if (!gate || y > 4) {
                        sb.set(x, y, z, floor);
                    }
                }
                // Merlons on every other block along the top. (x + z) % 2 is 0 for even sums and 1
                // or -1 for odd ones, so the pattern alternates on all four sides.
                if ((x + z) % 2 == 0) {
                    sb.set(x, 8, z, floor);
                }
            }
        }
        // Gold lintel across the gate at y 5, written over the stone already there.
        for (int z = -2; z <= 2; z++) {
            sb.set(yard, 5, z, trim);
        }
        // Corner towers
        for (int cx : new int[]{-yard, yard}) {
            // Towers stand on all four corners and are drawn after the wall, over its corner
            // stretches.
            for (int cz : new int[]{-yard, yard}) {
                for (int x = -3; x <= 3; x++) {
                    for (int z = -3; z <= 3; z++) {
                        // Each tower is the disc x² + z² ≤ 10. Cells with x² + z² ≥ 5 form a solid
                        // shell: (2, 1) at 5 is wall, while (1, 1) at 2 is inside. The inside is
                        // cleared from y 0 to 13 and capped at y 14.
                        if (x * x + z * z > 10) {
                            continue;
                        }
                        boolean wall2 = x * x + z * z >= 5;
                        for (int y = 0; y <= 14; y++) {
                            sb.set(cx + x, y, cz + z, wall2 ? wall : (y == 14 ? wall : AIR));
                        }
                        // Crenels on the shell at y 15 where x + z is even, with a soul lantern on
                        // the centre of the cap.
                        if (wall2 && (x + z) % 2 == 0) {
                            sb.set(cx + x, 15, cz + z, wall);
                        }
                        if (x == 0 && z == 0) {
                            sb.set(cx, 15, cz, b(Blocks.SOUL_LANTERN));
                        }
                    }
                }
            }
        }
        // Fountain with a marble rim
        for (int x = 15; x <= 19; x++) {
            // 5-by-5 basin centred on (17, -8). Cells two away from the centre on either axis form
            // the quartz rim, which leaves a 3-by-3 pool of water.
            for (int z = -10; z <= -6; z++) {
                sb.set(x, 0, z, Math.abs(x - 17) == 2 || Math.abs(z + 8) == 2 ? marble : b(Blocks.WATER));
            }
        }
        // Four quartz pillars, each topped with a campfire, on both sides of the road between x 14
        // and 20.
        for (int[] pos : new int[][]{{20, 6}, {20, -6}, {14, 6}, {14, -6}}) {
            sb.set(pos[0], 0, pos[1], pillar);
            sb.set(pos[0], 1, pos[1], b(Blocks.CAMPFIRE));
        }
        // Cathedral: marble walls with gold bands and glass panes
        int rad = 12;
        // The cathedral is the square x, z in -12..12 with walls 16 high, written over the middle
        // of the plaza.
        int walls = 16;
        for (int x = -rad; x <= rad; x++) {
            for (int z = -rad; z <= rad; z++) {
                boolean wallC = Math.abs(x) == rad || Math.abs(z) == rad;
                boolean corner = Math.abs(x) == rad && Math.abs(z) == rad;
                sb.set(x, -1, z, b(Blocks.POLISHED_DIORITE));
                for (int y = 0; y < walls; y++) {
                    BlockState s;
                    // The wall material is picked in priority order. The +x doorway (three wide, y
                    // 0 to 3) is air. Next, glass goes on y 6 to 9 where (x + z) % 4 == 0, except
                    // on corners. Then the corner columns are gold, then gold bands where y % 5 ==
                    // 4 (y 4, 9 and 14). Everything else is smooth quartz.
                    if (wallC) {
                        boolean door = x == rad && Math.abs(z) <= 1 && y <= 3;
                        boolean pane2 = !corner && y >= 6 && y <= 9 && (x + z) % 4 == 0;
                        s = door ? AIR : (pane2 ? pane : (corner ? trim : (y % 5 == 4 ? trim : marble)));
                    } else {
                        // Inner cells are cleared for the full wall height, so the nave is open.
                        s = AIR;
                    }
                    sb.set(x, y, z, s);
                }
                // The whole square gets a quartz-brick roof at y = walls, and perimeter cells with
                // even x + z carry gold one block higher.
                sb.set(x, walls, z, wall);
                if (wallC && (x + z) % 2 == 0) {
                    sb.set(x, walls + 1, z, trim);
                }
            }
        }
        // Spire
        for (int up = walls + 1; up <= walls + 12; up++) {
            // r shrinks by one every four layers. Layers 17 to 19 give r 3 (7-by-7), 20 to 23 give
            // r 2, and 24 to 27 give r 1. Layer 28 (walls + 12) gives r 0, a single gold block.
            // Every layer is solid.
            int r = Math.max(0, 3 - (up - walls) / 4);
            for (int x = -r; x <= r; x++) {
                for (int z = -r; z <= r; z++) {
                    sb.set(x, up, z, up == walls + 12 ? trim : marble);
                }
            }
        }
        // Nave furnishings: red carpet aisle, throne at the far end
        for (int x = -9; x < rad; x++) {
            // Carpet from x -9 to 11, the last cell inside the +x wall.
            sb.set(x, 0, 0, carpet);
        }
        // Throne at the far -x end: a gold base with quartz stairs on it facing sb.forward(), and
        // gold blocks as armrests on both sides.
        sb.set(-11, 0, 0, b(Blocks.GOLD_BLOCK));
        sb.set(-11, 1, 0, b(Blocks.QUARTZ_STAIRS).setValue(BlockStateProperties.HORIZONTAL_FACING, sb.forward()));
        sb.set(-11, 1, -1, trim);
        sb.set(-11, 1, 1, trim);
        // Chandeliers down the nave
        for (int y = 0; y + 3 < walls; y += 5) {
            // Hangings at y 3, 8 and 13, because y + 3 must stay below the roof at 16. They go on
            // z ±5 at x -9, -3, 3 and 9, 24 in all.
            for (int z : new int[]{-5, 5}) {
                for (int x = -9; x <= 9; x += 6) {
                    sb.set(x, y + 3, z, Blueprints.hanging());
                }
            }
        }
        // CP0 cells: divider walls + doorways; Elder Stars dormant inside
        int[][] cells = {{-9, -1}, {-2, -1}, {5, -1}, {-9, 1}, {-2, 1}};
        // Each cell entry is {left x, side}. Side -1 builds in the -z half and 1 in the +z half,
        // with z mirrored by the sign. forms[i] is read for every one of the five cells, so Form
        // needs at least five constants, and the i-th cell gets the i-th constant in declaration
        // order.
        ElderStarEntity.Form[] forms = ElderStarEntity.Form.values();
        for (int i = 0; i < cells.length; i++) {
            int cx = cells[i][0];
            int sign = cells[i][1];
            // Cell front along z = 6·side from x cx to cx + 5, seven high, with a two-wide,
            // three-high doorway at cx + 2 and cx + 3. Side walls at x cx and cx + 5 run out to z
            // 11, just inside the cathedral wall at 12.
            for (int x = cx; x <= cx + 5; x++) {
                for (int y = 0; y < 7; y++) {
                    boolean door = (x == cx + 2 || x == cx + 3) && y < 3;
                    sb.set(x, y, sign * 6, door ? AIR : wall);
                    if (x == cx || x == cx + 5) {
                        for (int z = 6; z < rad; z++) {
                            sb.set(x, y, sign * z, wall);
                        }
                    }
                }
            }
            // Blackstone floor under the inside of the cell, x cx + 1 to cx + 4 and z 7 to 11.
            for (int x = cx + 1; x <= cx + 4; x++) {
                for (int z = 7; z < rad; z++) {
                    sb.set(x, -1, sign * z, b(Blocks.POLISHED_BLACKSTONE));
                }
            }
            sb.set(cx + 2, 6, sign * 9, Blueprints.hanging());
            ElderStarEntity star = sb.spawn(ModEntities.ELDER_STAR, cx + 3, 0, sign * 9);
            // spawn can return null. Form and dormancy are applied only when an entity came back.
            if (star != null) {
                star.setForm(forms[i]);
                star.setDormant(true);
            }
        }
        // Penitentiary annex
        for (int x = 5; x <= 10; x++) {
            // Annex in the +z half at x 5 to 10, built like a cell: a front wall at z 6 with a
            // doorway at x 7 and 8, and side walls out to z 11. It has no floor, hanging or star.
            // Its two chests are placed facing opposite to sb.forward().
            for (int y = 0; y < 7; y++) {
                boolean door = (x == 7 || x == 8) && y < 3;
                sb.set(x, y, 6, door ? AIR : wall);
                if (x == 5 || x == 10) {
                    for (int z = 6; z < rad; z++) {
                        sb.set(x, y, z, wall);
                    }
                }
            }
        }
        sb.chest(8, 0, 10, sb.forward().getOpposite(), "chests/holy_citadel", rng);
        sb.chest(7, 0, 10, sb.forward().getOpposite(), "chests/holy_citadel", rng);
        // Garrison
        for (int i = 0; i < 6; i++) {
            // Six marines at random spots with x 14 to 23 and z -15 to 14, around the road and the
            // gate.
            sb.spawn(ModEntities.MARINE, 14 + rng.nextInt(10), 0, rng.nextInt(30) - 15);
        }
        sb.spawn(ModEntities.CP0_AGENT, 16, 0, 4);
        sb.spawn(ModEntities.CP0_AGENT, 16, 0, -4);
        sb.spawn(ModEntities.SERAPH, 22, 0, 0);
        sb.spawn(ModEntities.WORLD_NOBLE, 4, 0, 0);
        sb.spawn(ModEntities.WORLD_NOBLE, -4, 0, 2);
        sb.spawn(ModEntities.ELDER_BAKOTSU, 8, 1, -8);
        sb.spawn(ModEntities.ELDER_SANDWORM, -8, 1, -8);
        // Thorn Knight and Dream Knight
        sb.spawn(ModEntities.THORN_KNIGHT, 14, 1, 0);
        sb.spawn(ModEntities.DREAM_KNIGHT, -14, 1, 0);
    }

    static void coralCove(ShipBuilder sb, RandomSource rng) {
        Block[] coral = {Blocks.TUBE_CORAL_BLOCK, Blocks.BRAIN_CORAL_BLOCK, Blocks.BUBBLE_CORAL_BLOCK,
                Blocks.FIRE_CORAL_BLOCK, Blocks.HORN_CORAL_BLOCK};
        BlockState water = b(Blocks.WATER);
        int r = 14;
        // Seabed disc of radius 14 at y -1. Cells beyond distance 12 take a random block from the
        // five corals and the rest prismarine bricks, all over a prismarine layer at y -2.
        for (int x = -r; x <= r; x++) {
            for (int z = -r; z <= r; z++) {
                double dist = Math.sqrt(x * x + z * z);
                if (dist > r) {
                    continue;
                }
                sb.set(x, -1, z, dist > r - 2 ? b(coral[rng.nextInt(coral.length)]) : b(Blocks.PRISMARINE_BRICKS));
                sb.set(x, -2, z, b(Blocks.PRISMARINE));
            }
        }
        // Water-filled prismarine dome
        int cr = 8;
        // Upper half of a sphere of radius 8, y 0 to 8; only cells within 8.5 of the origin are
        // written.
        for (int x = -cr; x <= cr; x++) {
            for (int z = -cr; z <= cr; z++) {
                for (int y = 0; y <= cr; y++) {
                    double dist = Math.sqrt(x * x + z * z + y * y);
                    if (dist > cr + 0.5) {
                        continue;
                    }
                    // Shell cells lie between 7.5 and 8.5 from the origin. The mouth test reads as
                    // (|z| ≤ 1 and y ≤ 3) or (|x| ≤ 1 and y ≤ 3), because && binds tighter than
                    // ||. That opens four entrances, three wide and four high, where the axes
                    // cross the shell. Every inner cell and every mouth cell is set to water, so
                    // the dome is flooded.
                    boolean shell = dist > cr - 0.5;
                    boolean mouth = Math.abs(z) <= 1 && y <= 3 || Math.abs(x) <= 1 && y <= 3;
                    sb.set(x, y, z, shell && !mouth
                            ? ((x + y + z) % 5 == 0 ? b(Blocks.SEA_LANTERN) : b(Blocks.DARK_PRISMARINE))
                            : water);
                }
            }
        }
        // Up to 40 coral pillars. Each try picks x and z in -12..12 and is dropped if x² + z² <
        // 100, so pillars stand only outside radius 10, clear of the dome. A try at (6, 7) gives
        // 85 and is skipped; (8, 7) gives 113 and is kept. A pillar is 1 to 3 random coral blocks
        // with a sea pickle on top.
        for (int i = 0; i < 40; i++) {
            int x = rng.nextInt(25) - 12;
            int z = rng.nextInt(25) - 12;
            if (x * x + z * z < 100) {
                continue;
            }
            int h = 1 + rng.nextInt(3);
            for (int y = 0; y < h; y++) {
                sb.set(x, y, z, b(coral[rng.nextInt(coral.length)]));
            }
            sb.set(x, h, z, b(Blocks.SEA_PICKLE));
        }
        // A prismarine-brick pedestal at the dome's centre replaces the water there, and the first
        // chest sits on it at y 1.
        sb.set(0, 0, 0, b(Blocks.PRISMARINE_BRICKS));
        sb.chest(0, 1, 0, sb.forward(), "chests/coral_cove", rng);
        sb.chest(2, 0, 3, sb.forward(), "chests/coral_cove", rng);
        spawnTribe(sb, rng, ModEntities.MERFOLK, 5, 6);
        for (int i = 0; i < 2; i++) {
            // Two fishmen along z 10 with x from -4 to 4, outside the dome's 8.5 radius.
            sb.spawn(ModEntities.FISHMAN, rng.nextInt(9) - 4, 0, 10);
        }
    }

    static void tontatta(ShipBuilder sb, RandomSource rng) {
        Blueprints.lot(sb, 10, 10, b(Blocks.DIRT), b(Blocks.GRASS_BLOCK), 4);
        Block[] flowers = {Blocks.POPPY, Blocks.DANDELION, Blocks.ALLIUM, Blocks.AZURE_BLUET,
                Blocks.OXEYE_DAISY, Blocks.CORNFLOWER, Blocks.LILY_OF_THE_VALLEY};
        // Each cell of the 21-by-21 area has a 25% chance of a random flower at y 0. The houses
        // and pole written later cover some of them.
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                if (rng.nextFloat() < 0.25f) {
                    sb.set(x, 0, z, b(flowers[rng.nextInt(flowers.length)]));
                }
            }
        }
        // Seven mushroom houses around a maypole
        for (int i = 0; i < 7; i++) {
            // Houses sit on a radius-6 circle at angles 2πi/7. i = 0 gives (6, 0), and i = 1 gives
            // about (3.74, 4.69), rounded to (4, 5). Each house is a 2-by-2 column with a trapdoor
            // at its (hx, hz) corner and birch wood elsewhere, under a mushroom cap that is red
            // for even i and brown for odd i.
            double angle = 2 * Math.PI * i / 7.0;
            int hx = (int) Math.round(Math.cos(angle) * 6);
            int hz = (int) Math.round(Math.sin(angle) * 6);
            for (int x = 0; x <= 1; x++) {
                for (int z = 0; z <= 1; z++) {
                    sb.set(hx + x, 0, hz + z, x == 0 && z == 0 ? b(Blocks.OAK_TRAPDOOR) : b(Blocks.STRIPPED_BIRCH_WOOD));
                    sb.set(hx + x, 1, hz + z, i % 2 == 0 ? b(Blocks.RED_MUSHROOM_BLOCK) : b(Blocks.BROWN_MUSHROOM_BLOCK));
                }
            }
        }
        for (int y = 0; y < 5; y++) {
            sb.set(0, y, 0, b(Blocks.STRIPPED_OAK_LOG));
        }
        sb.set(0, 5, 0, b(Blocks.WOOL.yellow()));
        // The four yellow arms go on the horizontal neighbours of the pole top, found from the
        // absolute position sb.pos gives and written with setAbs. All four directions are used, so
        // the cross comes out the same whichever way the builder faces.
        for (Direction d : Direction.Plane.HORIZONTAL) {
            sb.setAbs(sb.pos(0, 5, 0).relative(d), b(Blocks.WOOL.yellow()));
        }
        sb.chest(2, 0, -2, sb.forward(), "chests/tontatta_village", rng);
        spawnTribe(sb, rng, ModEntities.DWARF, 7, 8);
        // Tontatta tailors
        AnimeLandmarks.spawnN(sb, rng, ModEntities.TONTATTA_TAILOR, 3, 0, 0, 6, 1);
    }

    static void tribeVillage(ShipBuilder sb, RandomSource rng, int rot) {
        Blueprints.lot(sb, 14, 14, b(Blocks.DIRT), b(Blocks.COARSE_DIRT), 8);
        BlockState[] palette;
        EntityType<?> folk;
        // rot picks one of four tribe themes: 1, 2 and 3 each have their own wall and roof pair
        // and tribe type. Any other value gets terracotta with orange wool and LONGARM.
        switch (rot) {
            case 1 -> {
                palette = new BlockState[]{b(Blocks.ACACIA_PLANKS), b(Blocks.HAY_BLOCK)};
                folk = ModEntities.LONGLEG;
            }
            case 2 -> {
                palette = new BlockState[]{b(Blocks.DARK_OAK_PLANKS), b(Blocks.WOOL.purple())};
                folk = ModEntities.THREE_EYE;
            }
            case 3 -> {
                palette = new BlockState[]{b(Blocks.COBBLESTONE), b(Blocks.SPRUCE_PLANKS)};
                folk = ModEntities.BUCCANEER;
            }
            default -> {
                palette = new BlockState[]{b(Blocks.TERRACOTTA), b(Blocks.WOOL.orange())};
                folk = ModEntities.LONGARM;
            }
        }
        // Themes 1 and 3 get five-high walls instead of three, and theme 3 gets radius-4 huts
        // instead of radius 3.
        int wallH = rot == 1 || rot == 3 ? 5 : 3;
        int rad2 = rot == 3 ? 4 : 3;
        // Five huts on a radius-9 circle turned by 0.4 radians. For i = 0 the angle is 0.4, so
        // cos·9 ≈ 8.29 and sin·9 ≈ 3.50, which round to (8, 4).
        for (int i = 0; i < 5; i++) {
            double angle = 2 * Math.PI * i / 5.0 + 0.4;
            roundHut(sb, (int) Math.round(Math.cos(angle) * 9), (int) Math.round(Math.sin(angle) * 9),
                    rad2, wallH, palette[0], palette[1], b(Blocks.PACKED_MUD));
        }
        // Six-block totem at the centre, with carved pumpkins at y 0, 2 and 4 between stripped
        // jungle logs.
        for (int y = 0; y < 6; y++) {
            sb.set(0, y, 0, y % 2 == 0 ? b(Blocks.CARVED_PUMPKIN) : b(Blocks.STRIPPED_JUNGLE_LOG));
        }
        sb.set(2, 0, 0, b(Blocks.CAMPFIRE));
        sb.chest(-2, 0, 1, sb.forward(), "chests/tribe_village", rng);
        // The unchecked cast lets the wildcard folk type through as EntityType<TribeEntity>. It
        // relies on all four registered types holding TribeEntity. Five to seven members are
        // spawned within 8 blocks.
        spawnTribe(sb, rng, (EntityType<TribeEntity>) folk, 5 + rng.nextInt(3), 8);
    }

    static void lunarianShrine(ShipBuilder sb, RandomSource rng) {
        Blueprints.lot(sb, 8, 8, b(Blocks.BLACKSTONE), b(Blocks.POLISHED_BLACKSTONE_BRICKS), 10);
        // Eight pillars at x -6, -2, 2 and 6 on the rows z -6 and 6 (the z step of 12 gives only
        // those two rows). Each is seven blackstone high with a soul campfire at y 7.
        for (int x = -6; x <= 6; x += 4) {
            for (int z = -6; z <= 6; z += 12) {
                for (int y = 0; y < 7; y++) {
                    sb.set(x, y, z, b(Blocks.POLISHED_BLACKSTONE));
                }
                sb.set(x, 7, z, b(Blocks.SOUL_CAMPFIRE));
            }
        }
        // A 13-by-13 layer at y 8, gilded blackstone on the edge ring and air inside, which leaves
        // the middle open above the pillars.
        for (int x = -6; x <= 6; x++) {
            for (int z = -6; z <= 6; z++) {
                sb.set(x, 8, z, Math.abs(x) == 6 || Math.abs(z) == 6 ? b(Blocks.GILDED_BLACKSTONE) : AIR);
            }
        }
        // Altar
        for (int x = -1; x <= 1; x++) {
            // 3-by-3 altar centred on (-3, 0), with magma under the fire block at its centre so
            // the fire has a block beneath it.
            for (int z = -1; z <= 1; z++) {
                sb.set(x - 3, 0, z, b(Blocks.CHISELED_POLISHED_BLACKSTONE));
            }
        }
        sb.set(-3, 1, 0, b(Blocks.MAGMA_BLOCK));
        sb.set(-3, 2, 0, b(Blocks.FIRE));
        sb.chest(-3, 1, 2, sb.forward(), "chests/lunarian_shrine", rng);
        // Two or three Lunarians within 4 blocks of the centre.
        spawnTribe(sb, rng, ModEntities.LUNARIAN, 2 + rng.nextInt(2), 4);
    }

    static void shandian(ShipBuilder sb, RandomSource rng) {
        Blueprints.lot(sb, 14, 14, b(Blocks.DIRT), b(Blocks.COARSE_DIRT), 10);
        for (int i = 0; i < 6; i++) {
            // Six domed huts on a radius-9 circle, one every 60 degrees.
            double angle = 2 * Math.PI * i / 6.0;
            int hx = (int) Math.round(Math.cos(angle) * 9);
            int hz = (int) Math.round(Math.sin(angle) * 9);
            for (int y = 0; y <= 5; y++) {
                // The dome radius drops by one every two layers: y 0 and 1 use r 3, y 2 and 3 use
                // r 2, y 4 and 5 use r 1. Cells within r + 0.4 are drawn, and those beyond r - 0.6
                // are wall. So at r 1 the centre stays hollow, the four side cells at distance 1
                // are wall, and the diagonals at 1.41 are left out.
                int r = 3 - y / 2;
                for (int x = -r; x <= r; x++) {
                    for (int z = -r; z <= r; z++) {
                        double dist = Math.sqrt(x * x + z * z);
                        if (dist > r + 0.4) {
                            continue;
                        }
                        boolean shell = dist > r - 0.6;
                        // Two-high doorway on the +x edge. The y 2 ring is red wool for a band,
                        // and a stripped spruce log caps each dome at y 6.
                        boolean door = x == r && z == 0 && y < 2;
                        sb.set(hx + x, y, hz + z, shell && !door
                                ? (y == 2 ? b(Blocks.WOOL.red()) : b(Blocks.WOOL.white())) : AIR);
                    }
                }
            }
            sb.set(hx, 6, hz, b(Blocks.STRIPPED_SPRUCE_LOG));
        }
        // Communal totem pole with shade
        for (int y = 0; y < 8; y++) {
            // Eight-high pole, with red terracotta where y % 3 == 2 (y 2 and 5).
            sb.set(0, y, 0, y % 3 == 2 ? b(Blocks.DYED_TERRACOTTA.red()) : b(Blocks.STRIPPED_SPRUCE_LOG));
        }
        // Shade at y 8 over the 5-by-5 square minus its four corners, where |x| + |z| is 4.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                if (Math.abs(x) + Math.abs(z) <= 3) {
                    sb.set(x, 8, z, b(Blocks.WOOL.white()));
                }
            }
        }
        sb.set(3, 0, 0, b(Blocks.CAMPFIRE));
        sb.chest(-2, 0, 2, sb.forward(), "chests/shandian_village", rng);
        // Six Shandians within 9 blocks.
        spawnTribe(sb, rng, ModEntities.SHANDIAN, 6, 9);
    }

    static void kuja(ShipBuilder sb, RandomSource rng) {
        Blueprints.lot(sb, 18, 18, b(Blocks.DIRT), b(Blocks.GRASS_BLOCK), 12);
        // Ring of trunks (gap on +x)
        for (int i = 0; i < 112; i++) {
            // 112 samples on a radius-17 circle, whose length is about 107 blocks, so the step is
            // under one block and the ring has no holes. Neighbouring samples often round to the
            // same column, which is then written twice. Samples with x > 0 and rounded |z| ≤ 1 are
            // skipped.
            double angle = 2 * Math.PI * i / 112.0;
            int tx = (int) Math.round(Math.cos(angle) * 17);
            int tz = (int) Math.round(Math.sin(angle) * 17);
            if (Math.abs(tz) <= 1 && tx > 0) {
                continue;
            }
            for (int y = 0; y <= 4; y++) {
                sb.set(tx, y, tz, b(Blocks.JUNGLE_LOG));
            }
        }
        // Sandstone plaza at the centre
        for (int x = -5; x <= 5; x++) {
            // Sandstone disc of radius 5.5 at y -1, with a cut-sandstone rim at y 0 on cells
            // beyond 4.5. The rim runs all the way round.
            for (int z = -5; z <= 5; z++) {
                double dist = Math.sqrt(x * x + z * z);
                if (dist > 5.5) {
                    continue;
                }
                sb.set(x, -1, z, b(Blocks.SMOOTH_SANDSTONE));
                if (dist > 4.5) {
                    sb.set(x, 0, z, b(Blocks.CUT_SANDSTONE));
                }
            }
        }
        // Huts
        for (int[] g : new int[][]{{-11, -8}, {-11, 8}, {9, -10}, {9, 10}, {0, -13}, {0, 13}}) {
            // Six 7-by-5 huts given as {centre x, centre z}. Walls are stripped jungle, three
            // high, with a two-high doorway in the +x wall. The roof at y 3 is pink where x + z is
            // even and magenta where it is odd, including negative odd sums, whose remainder is
            // -1.
            for (int x = -3; x <= 3; x++) {
                for (int z = -2; z <= 2; z++) {
                    boolean wallC = Math.abs(x) == 3 || Math.abs(z) == 2;
                    for (int y = 0; y < 3; y++) {
                        boolean door = x == 3 && z == 0 && y < 2;
                        sb.set(g[0] + x, y, g[1] + z, wallC && !door ? b(Blocks.STRIPPED_JUNGLE_LOG) : AIR);
                    }
                    sb.set(g[0] + x, 3, g[1] + z, (x + z) % 2 == 0 ? b(Blocks.WOOL.pink()) : b(Blocks.WOOL.magenta()));
                }
            }
            // A pink bed in each hut, one block to -x and one to +z of its centre, placed facing
            // sb.forward().
            Blueprints.bed(sb, g[0] - 1, 0, g[1] + 1, sb.forward(), Blocks.BED.pink());
        }
        // Gate posts
        for (int side : new int[]{-3, 3}) {
            // Two green terracotta posts, four high, at x 15 and z ±3. Each has a green block at
            // (14, 3) and a lime block at (14, 4), stepping toward the centre.
            for (int y = 0; y < 4; y++) {
                sb.set(15, y, side, b(Blocks.DYED_TERRACOTTA.green()));
            }
            sb.set(14, 3, side, b(Blocks.DYED_TERRACOTTA.green()));
            sb.set(14, 4, side, b(Blocks.DYED_TERRACOTTA.lime()));
        }
        // Each chest lands inside one of the two western huts, one block from its centre on both
        // axes.
        sb.chest(-12, 0, -9, sb.forward(), "chests/kuja_village", rng);
        sb.chest(-12, 0, 9, sb.forward(), "chests/kuja_village", rng);
        spawnTribe(sb, rng, ModEntities.KUJA, 6, 12);
        sb.spawn(ModEntities.KUJA_CHIEF, 0, 0, 0);
    }

    static void wanoCastle(ShipBuilder sb, RandomSource rng) {
        // Palette: tiled castle, dark timbers, red accents
        BlockState wall = b(Blocks.STONE_BRICKS);
        BlockState mossWall = b(Blocks.MOSSY_STONE_BRICKS);
        BlockState tan = b(Blocks.CALCITE);
        BlockState timber = b(Blocks.DARK_OAK_LOG);
        BlockState floor = b(Blocks.DARK_OAK_PLANKS);
        BlockState slate = b(Blocks.DEEPSLATE_TILES);
        BlockState slateSlab = b(Blocks.DEEPSLATE_TILE_SLAB);
        BlockState accent = b(Blocks.CONCRETE.red());
        BlockState trim = b(Blocks.BLACKSTONE);
        BlockState roof = b(Blocks.GOLD_BLOCK);
        BlockState thatch = b(Blocks.GRAVEL);
        BlockState paper = b(Blocks.STAINED_GLASS_PANE.orange());
        BlockState mat = b(Blocks.CARPET.red());
        BlockState moat = b(Blocks.WATER);

        // ── Grounds and moat ring (road crossing on +x) ──
        int land = 26;
        Blueprints.lot(sb, land, land, b(Blocks.DIRT), b(Blocks.GRASS_BLOCK), 34);
        // Moat: cells whose Chebyshev distance max(|x|, |z|) is 22 to 24 form a three-wide square
        // ring. Where x > 0 and |z| ≤ 2 the ring is bridged with planks at y -1. Everywhere else
        // it is water at y -1 and -2 over clay at y -3.
        for (int x = -land; x <= land; x++) {
            for (int z = -land; z <= land; z++) {
                int ring = Math.max(Math.abs(x), Math.abs(z));
                if (ring >= 22 && ring <= 24) {
                    boolean bridgeRoad = x > 0 && Math.abs(z) <= 2;
                    if (bridgeRoad) {
                        sb.set(x, -1, z, floor);
                    } else {
                        sb.set(x, -1, z, moat);
                        sb.set(x, -2, z, moat);
                        sb.set(x, -3, z, b(Blocks.CLAY));
                    }
                }
            }
        }

        // ── Gate on the +x approach ──
        int gx = 25;
        // Gate frame at x 25, just past the moat: red posts at z ±3 from y 0 to 6, a red beam over
        // z -4..4 at y 5, and a blackstone beam at y 7.
        for (int y = 0; y <= 6; y++) {
            int[] gG = {-3, 3};
            for (int gz : gG) {
                sb.set(gx, y, gz, accent);
            }
        }
        for (int z = -4; z <= 4; z++) {
            sb.set(gx, 5, z, accent);
            sb.set(gx, 7, z, trim);
        }

        // ── Outer wall with a passage on +x ──
        for (int x = -20; x <= 20; x++) {
            // Square curtain wall where |x| or |z| is 20, five high with a slab cap at y 5. Stone
            // is mixed with mossy bricks where (x·7 + z·3 + y) % 5 is 0.
            for (int z = -20; z <= 20; z++) {
                if (Math.abs(x) != 20 && Math.abs(z) != 20) {
                    continue;
                }
                boolean strait = x == 20 && Math.abs(z) <= 2; // passage down the bridge axis
                for (int y = 0; y <= 4; y++) {
                    // The five-wide passage at x 20 keeps only its y 4 blocks, which leaves a
                    // four-high opening. The timber crossbeam written next then takes the place of
                    // those y 4 blocks.
                    if (!strait || y > 3) {
                        sb.set(x, y, z, (x * 7 + z * 3 + y) % 5 == 0 ? mossWall : wall);
                    }
                }
                sb.set(x, 5, z, slateSlab);
            }
        }
        for (int z = -2; z <= 2; z++) {
            sb.set(20, 4, z, timber); // crossbeam over the passage
        }
        // The approach floor from bridge to gate
        for (int x = 8; x < 20; x++) {
            for (int z = -2; z <= 2; z++) {
                sb.set(x, -1, z, thatch);
            }
        }

        // ── Gravel path ring around the keep ──
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                if (Math.abs(z) == 8 || Math.abs(x) == 8) {
                    sb.set(z, -1, x, thatch);
                }
            }
        }
        // Cherry trees
        for (int[] c : new int[][]{{14, -13}, {14, 13}, {-14, -13}, {-14, 13}}) {
            // Cherry trees: a trunk from y 0 to 3 under a leaf blob made of the cells with |x| +
            // |z| + |y - 4| ≤ 3 for y 3 to 5. The trunk cell at y 3 is left out so the log stays.
            // Leaves are set persistent so they do not decay.
            for (int y = 0; y < 4; y++) {
                sb.set(c[0], y, c[1], b(Blocks.CHERRY_LOG));
            }
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    for (int y = 3; y <= 5; y++) {
                        if (Math.abs(x) + Math.abs(z) + Math.abs(y - 4) <= 3
                                && !(x == 0 && z == 0 && y < 4)) {
                            sb.set(c[0] + x, y, c[1] + z,
                                    b(Blocks.CHERRY_LEAVES).setValue(BlockStateProperties.PERSISTENT, true));
                        }
                    }
                }
            }
        }

        // ── Stone lanterns lining the approach ──
        for (int[] lantern : new int[][]{{11, -4}, {11, 4}, {16, -4}, {16, 4}}) {
            // Each lantern is a stone-brick wall post with a lantern on it and a slab over that,
            // in two pairs along the approach at x 11 and 16, z ±4.
            sb.set(lantern[0], 0, lantern[1], b(Blocks.STONE_BRICK_WALL));
            sb.set(lantern[0], 1, lantern[1], b(Blocks.LANTERN));
            sb.set(lantern[0], 2, lantern[1], b(Blocks.STONE_BRICK_SLAB));
        }

        // ── Twin wing halls, doors facing the keep ──
        for (int wing : new int[]{-1, 1}) {
            // Two halls mirrored across the x axis at z ±15, each 13 by 7, with calcite walls,
            // timber corners, a plank floor and a slate roof at y 3. The doorway is three wide and
            // two high in the wall at z offset -wing·3, the side toward the keep: absolute z 12
            // for wing 1 and z -12 for wing -1.
            int wz = wing * 15;
            for (int x = -6; x <= 6; x++) {
                for (int z = -3; z <= 3; z++) {
                    boolean wallW = Math.abs(x) == 6 || Math.abs(z) == 3;
                    sb.set(x, -1, wz + z, floor);
                    boolean door = wallW && z == -wing * 3 && Math.abs(x) <= 1;
                    for (int y = 0; y < 3; y++) {
                        sb.set(x, y, wz + z,
                                wallW && !(door && y < 2) ? (Math.abs(x) == 6 && Math.abs(z) == 3 ? timber : tan)
                                      : AIR);
                    }
                    sb.set(x, 3, wz + z, slate);
                }
            }
            // Hall interior: chest and bedding
            sb.chest(4 * wing, 0, wz + wing * 2, sb.forward(), "chests/wano_castle", rng);
            // The chest offsets flip with wing, but the bed's x is -4 in both halls.
            Blueprints.bed(sb, -4, 0, wz + wing, sb.forward(), Blocks.BED.red());
        }

        // ── The keep ──
        // Base block with a gate on +x
        int kr = 8;
        // Keep base over x and z -8..8, with foundations in wall stone (12 passed to foundation)
        // and a plank floor at y -1. Walls five high run along the edge ring, with a three-wide,
        // three-high gate at x 8 and air inside. A full plank deck covers the base at y 5.
        for (int x = -kr; x <= kr; x++) {
            for (int z = -kr; z <= kr; z++) {
                sb.foundation(x, z, wall, 12);
                sb.set(x, -1, z, floor);
                boolean ring = Math.abs(x) == kr || Math.abs(z) == kr;
                boolean gate = x == kr && Math.abs(z) <= 1;
                for (int y = 0; y < 5; y++) {
                    sb.set(x, y, z, (!ring || (gate && y < 3)) ? AIR
                            : wall);
                }
                sb.set(x, 5, z, floor); // first floor deck
            }
        }

        // Five shrinking tiers, each ringed with slate eaves
        int[] tiers = {7, 6, 5, 4, 3};
        // Tiers stack from deckY 6. Each tier has walls starting at deckY and a floor at deckY +
        // wh inside its ring, then deckY rises by wh + 1. Traced: radius 7 has walls at y 6 to 9
        // and its floor at 10; radius 6 at 11 to 14, floor 15; radius 5 at 16 to 19, floor 20;
        // radius 4 at 21 to 24, floor 25. Radius 3, three high, has walls at 26 to 28 and its
        // floor at 29, which leaves deckY at 30.
        int deckY = 6;
        for (int t = 0; t < tiers.length; t++) {
            int pr = tiers[t];
            int wh = t == tiers.length - 1 ? 3 : 4; // the top tier is shorter
            for (int x = -pr; x <= pr; x++) {
                for (int z = -pr; z <= pr; z++) {
                    boolean wallB = Math.abs(x) == pr || Math.abs(z) == pr;
                    boolean corner = Math.abs(x) == pr && Math.abs(z) == pr;
                    for (int y = 0; y < wh; y++) {
                        BlockState s = AIR;
                        if (wallB) {
                            // Corner columns are timber. On the second course (y offset 1), cells
                            // with (x + z) % 3 == 0 become orange panes and the rest calcite.
                            s = corner ? timber
                                    : (y == 1 && (x + z) % 3 == 0 ? paper : tan);
                        }
                        sb.set(x, deckY + y, z, s);
                    }
                    if (!wallB) { // tier floor
                        sb.set(x, deckY + wh, z, floor);
                    }
                }
            }
            // Eaves: slate ring around the tier's floor, slab edge
            int er = pr + 2;
            // Eaves cover Chebyshev distances pr + 1 and pr + 2 at the tier's floor height, with
            // slabs on the outermost ring. For radius 7 they reach 9 at y 10.
            for (int x = -er; x <= er; x++) {
                for (int z = -er; z <= er; z++) {
                    int shell = Math.max(Math.abs(x), Math.abs(z));
                    if (shell > pr) {
                        sb.set(x, deckY + wh, z,
                                shell == er ? slateSlab : slate);
                    }
                }
            }
            // Gold finials at the eave corners
            for (int cx : new int[]{-er, er}) {
                // Gold finials stand one block above the eaves on the four corners (±er, ±er).
                sb.set(cx, deckY + wh + 1, -er, roof);
                sb.set(cx, deckY + wh + 1, er, roof);
            }
            deckY += wh + 1;
        }

        // Crown: slate cap with a gold finial
        for (int x = -2; x <= 2; x++) {
            // The crown starts at deckY 30: a 5-by-5 slate layer, a 3-by-3 layer at 31, gold at 32
            // and an end rod at 33.
            for (int z = -2; z <= 2; z++) {
                sb.set(x, deckY, z, slate);
            }
        }
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                sb.set(x, deckY + 1, z, slate);
            }
        }
        sb.set(0, deckY + 2, 0, roof);
        sb.set(0, deckY + 3, 0, b(Blocks.END_ROD));

        // Ladder up the keep's inner well
        for (int y = 0; y < deckY; y++) {
            // Air column at x -1, z 0 from y 0 to 29. It cuts through the base deck at 5 and the
            // tier floors at 10, 15, 20, 25 and 29.
            sb.set(-1, y, 0, AIR); // the well
        }
        for (int y = 0; y < deckY - 1; y++) {
            // Ladder in the x -2 column from y 0 to 28, next to the well, placed facing
            // sb.forward() through setAbs at the position sb.pos gives.
            sb.setAbs(sb.pos(-2, y, 0),
                    b(Blocks.LADDER).setValue(BlockStateProperties.HORIZONTAL_FACING, sb.forward()));
        }

        // Carpet aisle and throne dais on the keep's ground floor
        for (int x = -6; x <= 7; x++) {
            // Carpet three wide from x -6 to 7 on the ground floor. The throne then puts gold on
            // the carpet's first cell and another gold block above it, with chiseled stone bricks
            // behind at x -7.
            for (int z = -1; z <= 1; z++) {
                sb.set(x, 0, z, mat);
            }
        }
        sb.set(-6, 0, 0, roof);
        sb.set(-6, 1, 0, b(Blocks.GOLD_BLOCK));
        sb.set(-7, 0, 0, b(Blocks.CHISELED_STONE_BRICKS));
        sb.set(-7, 1, 0, b(Blocks.CHISELED_STONE_BRICKS));

        // Treasury chests on the keep's ground floor
        sb.chest(-6, 0, -5, sb.forward(), "chests/wano_castle_treasury", rng);
        sb.chest(-6, 0, 5, sb.forward(), "chests/wano_castle_treasury", rng);
        // Four lanterns at y 2 near the keep's inner corners, at x ±5 and z ±6.
        for (int[] lamp : new int[][]{{-5, -6}, {-5, 6}, {5, -6}, {5, 6}}) {
            sb.set(lamp[0], 2, lamp[1], b(Blocks.LANTERN));
        }

        // ── Inhabitants ──
        // Shogun and Oden inside the keep
        sb.spawn(ModEntities.SHOGUN, -4, 0, 0);
        // Shogun and Oden stand on the carpet axis at x -4 and 4.
        sb.spawn(ModEntities.ODEN, 4, 0, 0);
        // Samurai and ninja posted about the castle grounds
        for (int i = 0; i < 6; i++) {
            // Six samurai at random on the approach, x 10 to 17 and z -12 to 12. Two more are
            // posted at x 6, z ±3, just inside the keep gate.
            sb.spawn(ModEntities.SAMURAI, 10 + rng.nextInt(8), 0, rng.nextInt(25) - 12);
        }
        for (int i = 0; i < 2; i++) {
            sb.spawn(ModEntities.SAMURAI, 6, 0, i == 0 ? -3 : 3);
        }
        for (int i = 0; i < 3; i++) {
            // Ninjas get a random x from -15 to 15. The first goes to z -12 and the other two to z
            // 12.
            sb.spawn(ModEntities.NINJA, rng.nextInt(31) - 15, 0, i == 0 ? -12 : 12);
        }
    }

    static void mink(ShipBuilder sb, RandomSource rng) {
        Blueprints.lot(sb, 12, 12, b(Blocks.DIRT), b(Blocks.MOSS_BLOCK), 12);
        // Five treehouses on a radius-7 circle. Each stands on four jungle log posts at (±2, ±2)
        // up to y 3 and has a 5-by-5 plank platform at y 4. A two-high bamboo wall ring at y 5 and
        // 6 has a gap at (2, 0) on the +x side, and a moss roof sits at y 7.
        for (int i = 0; i < 5; i++) {
            double angle = 2 * Math.PI * i / 5.0;
            int hx = (int) Math.round(Math.cos(angle) * 7);
            int hz = (int) Math.round(Math.sin(angle) * 7);
            for (int x : new int[]{-2, 2}) {
                for (int z : new int[]{-2, 2}) {
                    for (int y = 0; y < 4; y++) {
                        sb.set(hx + x, y, hz + z, b(Blocks.JUNGLE_LOG));
                    }
                }
            }
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    sb.set(hx + x, 4, hz + z, b(Blocks.JUNGLE_PLANKS));
                    boolean wallC = Math.abs(x) == 2 || Math.abs(z) == 2;
                    for (int y = 5; y < 7; y++) {
                        sb.set(hx + x, y, hz + z, wallC && !(x == 2 && z == 0) ? b(Blocks.BAMBOO_BLOCK) : AIR);
                    }
                    sb.set(hx + x, 7, hz + z, b(Blocks.MOSS_BLOCK));
                }
            }
            // Ladder outside the gap at hx + 3, from y 0 up to the platform level at y 4, facing
            // sb.forward().
            for (int y = 0; y < 5; y++) {
                sb.setAbs(sb.pos(hx + 3, y, hz),
                        b(Blocks.LADDER).setValue(BlockStateProperties.HORIZONTAL_FACING, sb.forward()));
            }
        }
        sb.set(0, 0, 0, b(Blocks.CAMPFIRE));
        sb.chest(1, 0, 2, sb.forward(), "chests/mink_village", rng);
        // Six minks in a 13-by-13 square around the centre. With a 1-in-3 chance, a SULONG_MINK
        // also spawns at the centre.
        for (int i = 0; i < 6; i++) {
            sb.spawn(ModEntities.MINK, rng.nextInt(13) - 6, 0, rng.nextInt(13) - 6);
        }
        if (rng.nextInt(3) == 0) {
            sb.spawn(ModEntities.SULONG_MINK, 0, 0, 0);
        }
    }

    static void giants(ShipBuilder sb, RandomSource rng) {
        Blueprints.lot(sb, 18, 18, b(Blocks.DIRT), b(Blocks.SNOW_BLOCK), 16);
        // Three oversized round huts
        for (int i = 0; i < 3; i++) {
            // Three radius-6 huts with nine-high walls on a radius-10 circle, at (10, 0), (-5, 9)
            // and (-5, -9) after rounding. With radius 6 the cone roof adds seven layers, y 9 to
            // 15.
            double angle = 2 * Math.PI * i / 3.0;
            roundHut(sb, (int) Math.round(Math.cos(angle) * 10), (int) Math.round(Math.sin(angle) * 10),
                    6, 9, b(Blocks.SPRUCE_LOG), b(Blocks.SPRUCE_PLANKS), b(Blocks.SPRUCE_PLANKS));
        }
        // Central fire and a log pole
        for (int x = -1; x <= 1; x++) {
            // A 3-by-3 block of campfires at the centre, and a six-high log pole at (4, 4).
            for (int z = -1; z <= 1; z++) {
                sb.set(x, 0, z, b(Blocks.CAMPFIRE));
            }
        }
        for (int y = 0; y < 6; y++) {
            sb.set(4, y, 4, b(Blocks.STRIPPED_SPRUCE_LOG));
        }
        sb.chest(-3, 0, 3, sb.forward(), "chests/giant_camp", rng);
        // Three giant warriors within 5 blocks of the centre on each axis.
        for (int i = 0; i < 3; i++) {
            sb.spawn(ModEntities.GIANT_WARRIOR, rng.nextInt(11) - 5, 0, rng.nextInt(11) - 5);
        }
    }
}
