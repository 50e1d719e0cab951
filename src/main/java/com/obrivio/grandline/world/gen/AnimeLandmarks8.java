/*
 * Builds six fixed landmark layouts through a ShipBuilder, picked by a string id, and chains to
 * AnimeLandmarks9 when the id is not one of them. Each layout places blocks in a fixed order.
 * Later fills overwrite earlier ones, so interiors are hollowed, doorways cut and trim painted
 * after the solid shells. Each layout ends with loot chests and entity spawns, with coordinates
 * relative to the builder's origin. Only the chest loot and spawn positions use the RandomSource
 * directly; it is also passed on to the AnimeLandmarks helpers.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Landmarks: Sun Pirates, Whisky Peak, Antokiba, Dark Continent, Sacred Dragon Peak, Dream World. */
final class AnimeLandmarks8 {
    private AnimeLandmarks8() {}

    /**
     * Returns true after building any of the six ids handled here; for every other id,
     * AnimeLandmarks9's result is returned unchanged.
     */
    static boolean build(String id, ShipBuilder builder, RandomSource random) {
        switch (id) {
            case "sun_pirates_ship" -> sunPiratesShip(builder, random);
            case "whisky_peak" -> whiskyPeak(builder, random);
            case "antokiba" -> antokiba(builder, random);
            case "dark_continent_wilds" -> darkContinentWilds(builder, random);
            case "sacred_dragon_peak" -> sacredDragonPeak(builder, random);
            case "dream_world" -> dreamWorld(builder, random);
            default -> { return AnimeLandmarks9.build(id, builder, random); }
        }
        // Only ids matched in this switch reach this line, so WorldGenStats counts only landmarks
        // built by this class.
        WorldGenStats.hit(id);
        return true;
    }

    // ---- Sun Pirates' Ship ----
    static void sunPiratesShip(ShipBuilder builder, RandomSource random) {
        BlockState planks = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS), log = AnimeLandmarks.s(Blocks.STRIPPED_DARK_OAK_LOG);
        BlockState spruce = AnimeLandmarks.s(Blocks.SPRUCE_PLANKS), sail = AnimeLandmarks.s(Blocks.WOOL.white()), red = AnimeLandmarks.s(Blocks.WOOL.red());
        // hull
        for (int x = -26; x <= 26; x++) {
            // The half-beam follows an ellipse over x in [-28, 28] before it goes to ri: 8 *
            // sqrt(1 - (x/28)^2) is 8.0 at x = 0 and about 2.97 at x = ±26, so the hull tapers
            // toward bow and stern.
            int wr = AnimeLandmarks5.ri(8 * Math.sqrt(Math.max(0, 1 - Math.pow(x / 28.0, 2))));
            for (int y = -6; y <= 2; y++) {
                // Each layer narrows the beam by sqrt(1 - ((y-2)/9)^2), which is 1 at the rail (y
                // = 2) and about 0.46 at the keel (y = -6). At x = 0 the keel spans about ±3.7
                // before rounding.
                int zr = AnimeLandmarks5.ri(wr * Math.sqrt(Math.max(0, 1 - Math.pow((y - 2) / 9.0, 2))));
                builder.fill(x, y, -zr, x, y, zr, y == 2 ? log : planks);
                // This carve must follow the solid fill above. The keel layer (y=-6) stays solid,
                // and other layers, the rail layer (y=2) included, keep one-block walls. When zr
                // is 1 or less, the layer stays solid.
                if (y > -6 && zr > 1) builder.fill(x, y, -zr + 1, x, y, zr - 1, Blueprints.AIR);
            }
            // Main deck at y = 1, inset one block from the beam. It is skipped when wr is 1 or
            // less, because the range would be empty or inverted.
            if (wr > 1) builder.fill(x, 1, -wr + 1, x, 1, wr - 1, spruce); // deck
            // The lower deck at y = -3 is inset two blocks. At wr = 2 it shrinks to the single
            // centre block.
            if (wr > 1) builder.fill(x, -3, -wr + 2, x, -3, wr + -2, spruce);
        }
        // bridge superstructure aft
        builder.fill(-24, 2, -5, -16, 7, 5, planks); builder.fill(-23, 2, -4, -17, 6, 4, Blueprints.AIR);
        // Cuts a 3-wide, 3-tall doorway through the bridge's forward wall at x = -16 after the
        // shell is hollowed.
        builder.fill(-16, 2, -1, -16, 4, 1, Blueprints.AIR);
        // The roof sits at y = 8, one layer above the shell's top at y = 7.
        builder.fill(-24, 8, -5, -16, 8, 5, log);
        // two masts + sails
        for (int mx : new int[]{-6, 10}) {
            builder.fill(mx, 2, 0, mx, 24, 0, AnimeLandmarks.s(Blocks.SPRUCE_LOG));
            // The sail sheet goes one block forward of the mast, at x = mx + 1, across z -7..7 and
            // y 9..21. It is filled before the emblem so the red blocks overwrite it.
            builder.fill(mx + 1, 9, -7, mx + 1, 21, 7, sail);
            for (int y = -4; y <= 4; y++) for (int z = -4; z <= 4; z++) {
                double d = Math.sqrt(y * y + z * z);
                // The red emblem is centred at y = 15 on the sail: a solid disc of radius 2.5,
                // plus ray blocks at distance 3.2 to 4.2 that lie only on the axes or the
                // diagonals.
                if (d <= 2.5 || (d > 3.2 && d <= 4.2 && (y == 0 || z == 0 || Math.abs(y) == Math.abs(z))))
                    builder.set(mx + 1, 15 + y, z, red);
            }
        }
        builder.chest(-22, 2, 0, Direction.EAST, "chests/sun_pirates_ship_vault", random);
        builder.chest(4, -2, -3, Direction.WEST, "chests/sun_pirates_ship", random);
        builder.chest(-8, -2, 3, Direction.EAST, "chests/sun_pirates_ship", random);
        builder.spawn(ModEntities.SUN_CAPTAIN, -19, 2, 0);
        builder.spawn(ModEntities.SUN_SURGEON, -2, -2, 0);
        AnimeLandmarks.spawnN(builder, random, ModEntities.SUN_PIRATE, 6, 4, 0, 10, 2);
        builder.spawn(ModEntities.AMBUSH_REAR_ADMIRAL, 22, 2, 0);
        AnimeLandmarks.spawnN(builder, random, ModEntities.MARINE, 3, 20, 0, 3, 2);
    }

    // ---- Whisky Peak ----
    static void whiskyPeak(ShipBuilder builder, RandomSource random) {
        BlockState sand = AnimeLandmarks.s(Blocks.SMOOTH_SANDSTONE), wood = AnimeLandmarks.s(Blocks.OAK_PLANKS);
        BlockState vat = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.orange()), green = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.green());
        AnimeLandmarks.bigLot(builder, 48, AnimeLandmarks.s(Blocks.SANDSTONE), AnimeLandmarks.s(Blocks.SAND), 40);
        // cactus forest
        for (int i = 0; i < 5; i++) {
            // Five cacti at x = -38, -20, -2, 16, 34 along z = -36. Their heights alternate 26 and
            // 34.
            int cx = -38 + i * 18, cz = -36, h = 26 + (i % 2) * 8;
            AnimeLandmarks.cyl(builder, cx, cz, 0, h, 5, green, false);
            AnimeLandmarks.sphere(builder, cx, h, cz, 5.0, green, false);
            // Each arm leaves the trunk at half height, runs from 5 to 9 blocks out on both sides,
            // then rises 8. For h = 26 the arms sit at y = 13 and top out at y = 21.
            for (int side : new int[]{-1, 1}) { builder.fill(cx + side * 5, h / 2, cz, cx + side * 9, h / 2, cz, green);
                builder.fill(cx + side * 9, h / 2, cz, cx + side * 9, h / 2 + 8, cz, green); }
            // stone cross marker
            builder.fill(cx, 1, cz + 6, cx, 4, cz + 6, AnimeLandmarks.s(Blocks.STONE_BRICKS));
            // The crossbar at y = 3 crosses the post spanning y 1..4, one block in front of each
            // cactus at z = cz + 6.
            builder.fill(cx - 1, 3, cz + 6, cx + 1, 3, cz + 6, AnimeLandmarks.s(Blocks.STONE_BRICKS));
        }
        // main street
        builder.fill(-46, -1, -3, 46, -1, 3, AnimeLandmarks.s(Blocks.PACKED_MUD));
        // saloons / houses along street
        int[][] spots = {{-32, -12}, {-16, -12}, {0, -12}, {16, -12}, {32, -12}, {-32, 12}, {-16, 12}, {16, 12}, {32, 12}};
        // Nine lots flank the street. There is none at (0, 12), which lies inside the mayor's hall
        // footprint (x -8..8, z 6..22). Even indices get sandstone and height 7; odd ones get oak
        // and height 10.
        for (int i = 0; i < spots.length; i++)
            AnimeLandmarks5.house(builder, spots[i][0], spots[i][1], 5, 4, 7 + (i % 2) * 3, i % 2 == 0 ? sand : wood,
                    AnimeLandmarks.s(Blocks.STRIPPED_OAK_LOG), vat, sand);
        // Stepping by 2 puts chests at indices 0, 2, 4, 6, 8, so five of the nine houses get one.
        for (int i = 0; i < spots.length; i += 2) builder.chest(spots[i][0], 1, spots[i][1] + 2, Direction.SOUTH, "chests/whisky_peak", random);
        // mayor's hall
        int mx1 = -8, mz1 = 6, mx2 = 8, mz2 = 22;
        // The hall is 17 by 17 and 9 tall. Its centred doorway at x -1..1 opens onto z = 6, facing
        // the street.
        hall(builder, mx1, mz1, mx2, mz2, 0, 9);
        // Five barrels at x = -6, -3, 0, 3, 6 on the row z = 14. The mayor spawns two blocks
        // further in, at z = 16.
        for (int x = -6; x <= 6; x += 3) builder.set(x, 1, mz2 - 8, AnimeLandmarks.s(Blocks.BARREL)); // whisky barrels by the mayor
        builder.fill(-mx2 + 2, 1, mz2 - 4, mx2 - 2, 1, mz2 - 4, AnimeLandmarks.s(Blocks.OAK_SLAB));
        builder.chest(-6, 1, mz2 - 2, Direction.EAST, "chests/whisky_peak_vault", random);
        builder.spawn(ModEntities.WHISKY_MAYOR, 0, 1, mz2 - 6);
        AnimeLandmarks.spawnN(builder, random, ModEntities.FRONTIER_AGENT, 6, 0, 0, 30, 0);
        AnimeLandmarks.spawnN(builder, random, ModEntities.FRONTIER_BRUTE, 3, 0, 0, 30, 0);
    }

    /**
     * Builds a box of walls with a flat roof from (x1, y, z1) to (x2, y + h, z2). The solid fill
     * comes first. The hollow from y + 1 to y + h - 1 then opens the interior, and the planks
     * replace the sandstone floor at y inside the walls. The red roof overhangs the walls by one
     * block at y + h. A 3-wide, 3-tall doorway is cut at the centre of the z1 wall. Windows and a
     * yellow stripe at y + h - 2 come last, so they sit over the finished wall.
     */
    private static void hall(ShipBuilder builder, int x1, int z1, int x2, int z2, int y, int h) {
        BlockState sand = AnimeLandmarks.s(Blocks.SMOOTH_SANDSTONE), red = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red());
        builder.fill(x1, y, z1, x2, y + h, z2, sand);
        builder.fill(x1 + 1, y + 1, z1 + 1, x2 - 1, y + h - 1, z2 - 1, Blueprints.AIR);
        builder.fill(x1 + 1, y, z1 + 1, x2 - 1, y, z2 - 1, AnimeLandmarks.s(Blocks.OAK_PLANKS));
        builder.fill(x1 - 1, y + h, z1 - 1, x2 + 1, y + h, z2 + 1, red);
        int mx = (x1 + x2) / 2; builder.fill(mx - 1, y + 1, z1, mx + 1, y + 3, z1, Blueprints.AIR);
        AnimeLandmarks.windows(builder, x1, z1, x2, z2, y + 3, 2, 4, AnimeLandmarks.s(Blocks.GLASS));
        builder.fill(x1 + 2, y + h - 2, z1, x2 - 2, y + h - 2, z1, AnimeLandmarks.s(Blocks.WOOL.yellow()));
    }

    // ---- Antokiba ----
    static void antokiba(ShipBuilder builder, RandomSource random) {
        BlockState stone = AnimeLandmarks.s(Blocks.STONE_BRICKS), quartz = AnimeLandmarks.s(Blocks.QUARTZ_BRICKS);
        BlockState birch = AnimeLandmarks.s(Blocks.BIRCH_PLANKS), blue = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.blue());
        AnimeLandmarks.bigLot(builder, 46, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 40);
        // main boulevard
        builder.fill(-44, -1, -3, 44, -1, 3, AnimeLandmarks.s(Blocks.SMOOTH_STONE));
        builder.fill(-3, -1, -44, 3, -1, 44, AnimeLandmarks.s(Blocks.SMOOTH_STONE));
        // fountain @ (22,22)
        for (int k = 0; k < 6; k++) AnimeLandmarks.annulus(builder, 22, 22, k, 8 + k, 9 + k, quartz);
        AnimeLandmarks.cyl(builder, 22, 22, -1, -1, 8.0, AnimeLandmarks.s(Blocks.SAND), false); // pool (sand = golden water)
        // opening through the fountain ring
        builder.fill(22 + 8, 0, 21, 22 + 14, 3, 23, Blueprints.AIR);
        // The gold block marks the fountain centre. The cut just before it, at x 30..36 and y 0..3
        // across z 21..23, opens the east side of all six stepped rings so the centre can be
        // reached.
        builder.set(22, 0, 22, AnimeLandmarks.s(Blocks.GOLD_BLOCK)); // the shard
        builder.chest(22, 0, 24, Direction.NORTH, "chests/antokiba_vault", random);
        builder.spawn(ModEntities.ANTOKIBA_CHAMPION, 20, 0, 22);
        builder.spawn(ModEntities.ANTOKIBA_HOST, 24, 0, 20);
        // arena tower
        builder.fill(-22, 0, -22, -18, 24, -18, stone);
        // The hollow is 3 by 3 inside the 5 by 5 tower, from y 1 to 23, which leaves the base at y
        // = 0 and the roof at y = 24 solid.
        builder.fill(-21, 1, -21, -19, 23, -19, Blueprints.AIR);
        // The stair blocks cycle the four corners of the hollow, one level per step. k = 0..3
        // gives (-21,-21), (-19,-21), (-21,-19), (-19,-19), then the cycle repeats from y = 5, up
        // to y = 22.
        for (int k = 0; k < 22; k++) // spiral-ish stairs simplified
            builder.set(-21 + (k % 2) * 2, 1 + k, -21 + ((k / 2) % 2) * 2, AnimeLandmarks.s(Blocks.STONE_BRICK_STAIRS));
        // The banner hangs one block outside the tower's east wall, at x = -17. The yellow fill
        // after it overwrites its middle, y 18..20 and z -22..-18.
        builder.fill(-18 + 1, 16, -24, -18 + 1, 22, -16, AnimeLandmarks.s(Blocks.WOOL.black())); // banner
        builder.fill(-18 + 1, 18, -22, -18 + 1, 20, -18, AnimeLandmarks.s(Blocks.WOOL.yellow()));
        // stall row
        for (int i = 0; i < 6; i++) {
            // Six stalls at x = -40, -33, ..., -5, each 5 by 4. Each has a birch floor at y = 0, a
            // red canopy at y = 3, and posts at its two front corners on z = sz.
            int sx = -40 + i * 7, sz = 10;
            builder.fill(sx, 0, sz, sx + 4, 0, sz + 3, birch);
            builder.fill(sx, 3, sz, sx + 4, 3, sz + 3, AnimeLandmarks.s(Blocks.WOOL.red()));
            builder.fill(sx, 1, sz, sx, 2, sz, AnimeLandmarks.s(Blocks.STRIPPED_BIRCH_LOG));
            builder.fill(sx + 4, 1, sz, sx + 4, 2, sz, AnimeLandmarks.s(Blocks.STRIPPED_BIRCH_LOG));
        }
        // tavern
        AnimeLandmarks5.house(builder, 22, -24, 7, 6, 10, birch, AnimeLandmarks.s(Blocks.STRIPPED_BIRCH_LOG), blue, quartz);
        builder.chest(22, 1, -22, Direction.SOUTH, "chests/antokiba", random);
        // This chest lands under the first stall's canopy (x -40..-36, z 10..13).
        builder.chest(-38, 1, 12, Direction.SOUTH, "chests/antokiba", random);
        // arena duels
        builder.spawn(ModEntities.BOMBER_SUB, 20, 1, -24);
        builder.spawn(ModEntities.BOMBER_BARA, 24, 1, -24);
        builder.spawn(ModEntities.BOMBER, -10, 0, 0);
        AnimeLandmarks.spawnN(builder, random, ModEntities.GI_PLAYER, 4, 0, 0, 24, 0);
        AnimeLandmarks.spawnN(builder, random, ModEntities.ANTOKIBA_HOST, 2, -30, 12, 6, 0);
    }

    // ---- Dark Continent Wilds ----
    static void darkContinentWilds(ShipBuilder builder, RandomSource random) {
        BlockState mud = AnimeLandmarks.s(Blocks.MUD), moss = AnimeLandmarks.s(Blocks.MOSS_BLOCK);
        AnimeLandmarks.bigLot(builder, 50, AnimeLandmarks.s(Blocks.DEEPSLATE), moss, 40);
        // rice paddies
        for (int px = 14; px <= 40; px += 3) {
            // Rows start at x = 14, 17, ..., 38, which makes ten rows. Each is one water column
            // followed by two mud columns, so the last mud reaches x = 40.
            builder.fill(px, -1, 14, px, -1, 40, AnimeLandmarks.s(Blocks.WATER));
            builder.fill(px + 1, -1, 14, px + 2, -1, 40, mud);
            // Hay sits on the first mud column of each row at every second z, from 14 to 40.
            for (int pz = 14; pz <= 40; pz += 2) builder.set(px + 1, 0, pz, AnimeLandmarks.s(Blocks.HAY_BLOCK));
        }
        // gem trees
        for (int i = 0; i < 7; i++) {
            // Seven trees on a grid. i % 4 gives x = -36, -28, -20, -12, and i / 4 puts the first
            // four at z = 18 and the last three at z = 30. Even i gets gold crowns.
            int gx = -36 + (i % 4) * 8, gz = 18 + (i / 4) * 12;
            builder.fill(gx, 0, gz, gx, 9, gz, AnimeLandmarks.s(Blocks.IRON_BLOCK));
            AnimeLandmarks.sphere(builder, gx, 11, gz, 3.5, i % 2 == 0 ? AnimeLandmarks.s(Blocks.GOLD_BLOCK) : AnimeLandmarks.s(Blocks.RAW_IRON_BLOCK), false);
        }
        // amethyst spires
        for (int i = 0; i < 9; i++) {
            // Nine spires step 3 blocks in x from -30 to -6, with z cycling -30, -29, -28.
            int mxp = -30 + i * 3, mzp = -30 + (i % 3);
            // The height argument cycles 6, 9, 12, 15 with i % 4. A cluster is set three blocks
            // south of each spire.
            AnimeLandmarks.cone(builder, mxp, mzp, 0, 2.5, 6 + (i % 4) * 3, AnimeLandmarks.s(Blocks.AMETHYST_BLOCK));
            builder.set(mxp, 1, mzp + 3, AnimeLandmarks.s(Blocks.AMETHYST_CLUSTER));
        }
        builder.chest(-20, 0, -26, Direction.SOUTH, "chests/dark_continent_wilds_vault", random);
        // underground ruin
        int ux = 28, uz = -26;
        // The sunken ruin at (28, -26) has water at y -3..-1 over a prismarine floor at y = -4,
        // both radius 6. The shaft and the sea lantern then rise out of it.
        AnimeLandmarks.cyl(builder, ux, uz, -3, -1, 6, AnimeLandmarks.s(Blocks.WATER), false);
        AnimeLandmarks.cyl(builder, ux, uz, -4, -4, 6, AnimeLandmarks.s(Blocks.PRISMARINE), false);
        AnimeLandmarks.cyl(builder, ux, uz, 0, 3, 1.5, AnimeLandmarks.s(Blocks.PRISMARINE_BRICKS), false); // shaft
        builder.set(ux, 4, uz, AnimeLandmarks.s(Blocks.SEA_LANTERN));
        // mossy stone ring with flowers around the centre
        for (int k = 0; k < 24; k++) { double ang = k * Mth.TWO_PI / 24.0f; builder.set(AnimeLandmarks5.ri(Math.cos(ang) * 7), 0, AnimeLandmarks5.ri(Math.sin(ang) * 7), AnimeLandmarks.s(Blocks.MOSSY_COBBLESTONE));
            // The ring around the origin has 24 mossy blocks at radius 7, one every 15 degrees.
            // Every second angle also gets a plant at radius 4, alternating torchflower (k % 4 ==
            // 0) and pitcher plant, six of each.
            if (k % 2 == 0) builder.set(AnimeLandmarks5.ri(Math.cos(ang) * 4), 0, AnimeLandmarks5.ri(Math.sin(ang) * 4), k % 4 == 0 ? AnimeLandmarks.s(Blocks.TORCHFLOWER) : AnimeLandmarks.s(Blocks.PITCHER_PLANT)); }
        // The chest sits at the centre of the ring, with the guardian spawning beside it.
        builder.chest(0, 0, 0, Direction.NORTH, "chests/dark_continent_wilds", random);
        builder.spawn(ModEntities.CALAMITY_GUARDIAN, 2, 0, 3);
        // ruined outposts
        for (int[] o : new int[][]{{-40, -6}, {-40, 4}, {-32, -2}}) {
            // Each outpost is a brown cone of radius 3 and height 4.
            AnimeLandmarks.cone(builder, o[0], o[1], 0, 3.0, 4, AnimeLandmarks.s(Blocks.WOOL.brown()));
            // Clears a doorway two blocks high on the cone's east edge. The chest at the centre
            // faces east toward it.
            builder.fill(o[0] + 3, 0, o[1], o[0] + 3, 1, o[1], Blueprints.AIR);
            builder.chest(o[0], 0, o[1], Direction.EAST, "chests/dark_continent_wilds", random);
        }
        builder.spawn(ModEntities.OCHIMA_LEADER, -36, 0, 0);
        AnimeLandmarks.spawnN(builder, random, ModEntities.OCHIMA_EXPLORER, 3, -34, 0, 6, 0);
        builder.spawn(ModEntities.MIMBO_SURVIVOR, 22, 0, -20);
        AnimeLandmarks.spawnN(builder, random, ModEntities.SAHERTA_COMMANDO, 3, 10, 4, 6, 0);
    }

    // ---- Sacred Dragon Peak ----
    static void sacredDragonPeak(ShipBuilder builder, RandomSource random) {
        BlockState stone = AnimeLandmarks.s(Blocks.STONE), cobble = AnimeLandmarks.s(Blocks.STONE_BRICKS);
        BlockState red = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red()), blue = AnimeLandmarks.s(Blocks.DEEPSLATE_TILES);
        AnimeLandmarks.bigLot(builder, 44, stone, AnimeLandmarks.s(Blocks.GRASS_BLOCK), 60);
        // the mountain: conical peak
        int peak = 26;
        // Layers y 0..25 shrink in radius by 1.05 per level, from 30.0 at the base to 3.75 at y =
        // 25. Layers below y = 22 are stone and the top four are snow.
        for (int y = 0; y < peak; y++)
            AnimeLandmarks.cyl(builder, 0, 0, y, y, 30.0 - y * 1.05, y < 22 ? stone : AnimeLandmarks.s(Blocks.SNOW_BLOCK), false);
        // The summit disc at y = 26 has radius 9, wider than the last layer, so it forms a
        // plateau. The stair that follows climbs from (40, 0), moving one block west per step up
        // to x = 15 at y = 25. Its five-wide headroom is cleared afterwards, so the steps
        // themselves stay.
        AnimeLandmarks.cyl(builder, 0, 0, peak, peak, 9.0, cobble, false);
        // straight stair to the summit from the east side
        for (int k = 0; k < peak; k++) builder.fill(40 - k, k, -2, 40 - k, k, 2, AnimeLandmarks.s(Blocks.STONE_BRICK_STAIRS));
        // clear headroom above the stair
        for (int k = 0; k < peak; k++) builder.fill(40 - k, k + 1, -2, 40 - k, k + 4, 2, Blueprints.AIR);
        // gates at the foot of the stair and at the summit
        for (int[] g : new int[][]{{40, 0}, {9, peak}}) {
            // The two gates stand at the stair's foot (40, 0) and on the summit at x = 9. Each has
            // posts at z = ±3.
            builder.fill(g[0], g[1] + 1, -3, g[0], g[1] + 7, -3, red);
            builder.fill(g[0], g[1] + 1, 3, g[0], g[1] + 7, 3, red);
            // The top beam overhangs the posts by two blocks on each side (z -5..5). The tie beam
            // below it spans only between the posts.
            builder.fill(g[0], g[1] + 7, -5, g[0], g[1] + 7, 5, red); // torii gate
            builder.fill(g[0], g[1] + 6, -3, g[0], g[1] + 6, 3, red);
        }
        // ring of pillars and slabs on the summit
        for (int k = 0; k < 10; k++) { double ang = k * Mth.TWO_PI / 10.0f;
            int px = AnimeLandmarks5.ri(Math.cos(ang) * 7), pz = AnimeLandmarks5.ri(Math.sin(ang) * 7);
            // Ten points every 36 degrees at radius 7. Those with k % 3 == 0 (k = 0, 3, 6, 9) get
            // a three-long slab lying along x. The other six get pillars four blocks tall.
            if (k % 3 == 0) builder.fill(px, peak + 1, pz, px + 2, peak + 1, pz, cobble);
            else builder.fill(px, peak + 1, pz, px, peak + 4, pz, AnimeLandmarks.s(Blocks.CHISELED_STONE_BRICKS)); }
        // The vault chest is six blocks west of the dragon's spawn at the summit centre.
        builder.chest(-6, peak + 1, 0, Direction.EAST, "chests/sacred_dragon_peak_vault", random);
        builder.spawn(ModEntities.SACRED_DRAGON, 0, peak + 1, 0);
        // camps
        for (int[] c : new int[][]{{34, -20}, {34, 20}}) {
            // Each camp is a 7 by 7 spruce box with a 5 by 5 hollow at y 1..3.
            builder.fill(c[0] - 3, 0, c[1] - 3, c[0] + 3, 4, c[1] + 3, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
            builder.fill(c[0] - 2, 1, c[1] - 2, c[0] + 2, 3, c[1] + 2, Blueprints.AIR);
            // The roof at y = 5 overhangs the box by one block all round.
            builder.fill(c[0] - 4, 5, c[1] - 4, c[0] + 4, 5, c[1] + 4, blue);
            // Cuts the doorway through the west wall. The chest stands against the east wall and
            // faces west toward it.
            builder.fill(c[0] - 3, 1, c[1], c[0] - 3, 2, c[1], Blueprints.AIR);
            builder.chest(c[0] + 2, 1, c[1], Direction.WEST, "chests/sacred_dragon_peak", random);
        }
        builder.spawn(ModEntities.RYUZEN_EARTH, 36, 0, 0);
        // The wind and lightning fighters spawn inside the two camps.
        builder.spawn(ModEntities.RYUZEN_WIND, 34, 1, -20);
        builder.spawn(ModEntities.RYUZEN_LIGHTNING, 34, 1, 20);
        builder.spawn(ModEntities.RYUZEN_SOUND, 38, 0, 6);
        AnimeLandmarks.spawnN(builder, random, ModEntities.HINO_SAMURAI, 2, 36, 0, 6, 0);
    }

    // ---- Dream World ----
    static void dreamWorld(ShipBuilder builder, RandomSource random) {
        BlockState pink = AnimeLandmarks.s(Blocks.WOOL.pink()), snow = AnimeLandmarks.s(Blocks.SNOW_BLOCK);
        BlockState purple = AnimeLandmarks.s(Blocks.WOOL.purple()), green = AnimeLandmarks.s(Blocks.WOOL.lime());
        BlockState gold = AnimeLandmarks.s(Blocks.GOLD_BLOCK);
        AnimeLandmarks7.island(builder, 26, 12, pink, AnimeLandmarks.s(Blocks.WOOL.magenta()), snow, random);
        AnimeLandmarks7.clouds(builder, 26, -1, random);
        // Cake Castle
        builder.fill(-6, 1, -4, 6, 2, 4, AnimeLandmarks.s(Blocks.WOOL.white()));   // tiers
        // The purple frosting covers only the west face (x = -6) at y = 3, above the white tiers.
        builder.fill(-6, 3, -4, -6, 3, 4, purple);        // frosting
        // Gold posts at the four cake corners, y 1..9.
        for (int[] c : new int[][]{{-6, -4}, {-6, 4}, {6, -4}, {6, 4}}) builder.fill(c[0], 1, c[1], c[0], 9, c[1], gold);
        // The pink top at y = 9 is filled after the posts, so it overwrites their top blocks.
        builder.fill(-6, 9, -4, 6, 9, 4, pink);
        builder.chest(-5, 1, 6, Direction.SOUTH, "chests/dream_world_vault", random);
        // The queen spawns at y = 3, just above the cake's top at y = 2.
        builder.spawn(ModEntities.DREAM_QUEEN, 0, 3, 0);
        // lollipop ring
        for (int k = 0; k < 6; k++) {
            // Six lollipops 60 degrees apart, offset by 0.3 rad. k = 0 lands at about (16.2, 5.0)
            // before rounding.
            double ang = k * Mth.TWO_PI / 6.0f + 0.3;
            int cx = AnimeLandmarks5.ri(Math.cos(ang) * 17), cz = AnimeLandmarks5.ri(Math.sin(ang) * 17);
            builder.fill(cx, 1, cz, cx, 8, cz, AnimeLandmarks.s(Blocks.QUARTZ_PILLAR));
            // The candy colours cycle pink, lime, purple with k % 3.
            AnimeLandmarks.sphere(builder, cx, 10, cz, 2.5, k % 3 == 0 ? pink : k % 3 == 1 ? green : purple, false);
        }
        // yellow submarine
        int sx = 14, sz = 0;
        // The submarine stacks three shrinking cylinders at (14, 0): radius 5 over y 1..4, 4 over
        // y 5..7, 2.5 over y 8..9. The candle sits on top at y = 10.
        AnimeLandmarks.cyl(builder, sx, sz, 1, 4, 5, AnimeLandmarks.s(Blocks.WOOL.yellow()), false);
        AnimeLandmarks.cyl(builder, sx, sz, 5, 7, 4, pink, false);
        AnimeLandmarks.cyl(builder, sx, sz, 8, 9, 2.5, AnimeLandmarks.s(Blocks.WOOL.white()), false);
        builder.set(sx, 10, sz, AnimeLandmarks.s(Blocks.CANDLE));   // periscope
        // rising cotton-candy steps
        for (int k = 0; k < 4; k++) {
            // Four steps at x = -14, -8, -2, 4 on z = -16. They rise two blocks each, from y = 6
            // to y = 12.
            int tx = -14 + k * 6, tz = -16, ty = 6 + k * 2;
            AnimeLandmarks.cyl(builder, tx, tz, ty, ty + 2, 2.0, AnimeLandmarks.s(Blocks.WOOL.white()), true);
            // Repeats the bottom layer of the step with the flag false, after the three-layer call
            // with the flag true.
            AnimeLandmarks.cyl(builder, tx, tz, ty, ty, 2.0, AnimeLandmarks.s(Blocks.WOOL.white()), false);
        }
        builder.chest(16, 1, 6, Direction.WEST, "chests/dream_world", random);
        builder.chest(-16, 1, 8, Direction.EAST, "chests/dream_world", random);
        AnimeLandmarks.spawnN(builder, random, ModEntities.CORAL_PEACOCK, 4, 0, 0, 14, 1);
        AnimeLandmarks.spawnN(builder, random, ModEntities.DREAM_GUARD, 3, 0, 0, 16, 1);
    }
}
