/*
 * Builds four landmark sites into a ShipBuilder through direct coordinate writes, picking one by
 * its string id in build. Each landmark method writes in layers: a lot from AnimeLandmarks.bigLot,
 * then ground features and buildings, then carved-out air, then chests and spawns. Later writes
 * replace earlier ones at the same coordinates, so the order of steps shapes the result. houseAt
 * is shared by the Karakura houses and the Seireitei barracks, and Silbern's floor pattern uses
 * the private _star test. The RandomSource sets the Karakura rock columns and the Las Noches
 * debris here, and is passed on to chest and spawnN.
 */
package com.obrivio.grandline.world.gen;

import static com.obrivio.grandline.world.gen.AnimeLandmarks.s;
import static com.obrivio.grandline.world.gen.Blueprints.AIR;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/** Landmark builds for Karakura Town, the Seireitei, Las Noches and Silbern.
 Unknown ids fall through to {@link Wave41Builds}. */
final class Wave40Builds {
    private Wave40Builds() {}

    //<editor-fold desc="Dispatch">
    static boolean build(String landmark, ShipBuilder b, RandomSource r) {
        // Each known id runs its builder, records a hit through WorldGenStats and returns true.
        // Any other id returns whatever Wave41Builds.build returns, and this method records
        // nothing for it.
        switch (landmark) {
            case "karakura_town" -> karakura(b, r);
            case "seireitei" -> seireitei(b, r);
            case "las_noches" -> lasNoches(b, r);
            case "silbern" -> silbern(b, r);
            default -> { return Wave41Builds.build(landmark, b, r); }
        }
        WorldGenStats.hit(landmark);
        return true;
    }
    //</editor-fold>

    //<editor-fold desc="House helpers">
    /** Ground-level house: x0/z0 corner, w x d footprint. */
    static void house(ShipBuilder b, int x0, int z0, int w, int d, BlockState wall, BlockState frame,
            BlockState roof, BlockState glass) {
        // Shortcut for houseAt with floor level 0, so the floor is at y 0 and the walls start at y
        // 1.
        houseAt(b, x0, 0, z0, w, d, wall, frame, roof, glass);
    }

    /** Two-storey framed house with a stepped roof. y = floor level. */
    static void houseAt(ShipBuilder b, int x0, int y, int z0, int w, int d, BlockState wall, BlockState frame,
            BlockState roof, BlockState glass) {
        // The far corners are x0 + w and z0 + d, and the corner posts below stand exactly on those
        // coordinates.
        int x1 = x0 + w, z1 = z0 + d;
        b.fill(x0, y, z0, x1, y, z1, s(Blocks.SPRUCE_PLANKS));
        AnimeLandmarks.shell(b, x0, y + 1, z0, x1, y + 7, z1, wall);
        for (int[] c : new int[][]{{x0, z0}, {x1, z0}, {x0, z1}, {x1, z1}})
            b.fill(c[0], y + 1, c[1], c[0], y + 7, c[1], frame);
        // Frame beams run along both z faces at y + 4, the same height as the upper floor. That
        // floor is inset by one block so it does not overwrite the shell walls.
        b.fill(x0, y + 4, z0, x1, y + 4, z0, frame);
        b.fill(x0, y + 4, z1, x1, y + 4, z1, frame);
        b.fill(x0 + 1, y + 4, z0 + 1, x1 - 1, y + 4, z1 - 1, s(Blocks.SPRUCE_PLANKS)); // upper floor
        // Ground-floor windows at y + 2 and upper windows at y + 5 each sit two blocks above their
        // storey's floor, which is at y or y + 4.
        AnimeLandmarks.windows(b, x0, z0, x1, z1, y + 2, 1, 3, glass);
        AnimeLandmarks.windows(b, x0, z0, x1, z1, y + 5, 2, 3, glass);
        // Layer i of the stepped roof sits at y + 8 + i and starts one block outside the walls.
        // Each layer shrinks by one block per side. For w 12 and d 10 the loop runs i from 0 to 6,
        // and the top layer covers x0 + 5 to x0 + 7 on the single row z0 + 5.
        for (int i = 0; i <= Math.min(w, d) / 2 + 1; i++)
            b.fill(x0 - 1 + i, y + 8 + i, z0 - 1 + i, x1 + 1 - i, y + 8 + i, z1 + 1 - i, roof);
        // A two-high opening in the middle of the x0 wall. It is cut after the shell and the
        // windows, so neither refills it.
        b.fill(x0, y + 1, z0 + d / 2, x0, y + 2, z0 + d / 2, AIR);                   // door
        b.set(x0 + 1, y + 1, z1 - 1, s(Blocks.LANTERN));
    }
    //</editor-fold>

    //<editor-fold desc="Landmarks">
    /** Karakura Town: crossroads, a mall, town houses, a walled park hall, a
     deep vault under the west house reached by a ladder shaft, and a river
     with a stone bridge. */
    static void karakura(ShipBuilder b, RandomSource r) {
        // Roads, sidewalks and the river are written at y -1 and y -2, and buildings stand on
        // floors at y 0. Everything carved lower belongs to the vault or the park pit.
        BlockState conc = s(Blocks.CONCRETE.gray());        // road
        BlockState paver = s(Blocks.SMOOTH_STONE);          // sidewalk
        BlockState lawn = s(Blocks.GRASS_BLOCK);
        AnimeLandmarks.bigLot(b, 40, s(Blocks.DIRT), lawn, 30);

        // ── Crossroads: two avenues + sidewalk lines ──
        b.fill(-40, -1, -3, 40, -1, 3, conc);
        b.fill(-3, -1, -40, 3, -1, 40, conc);
        b.fill(-40, -1, -4, 40, -1, -4, paver);
        b.fill(-40, -1, 4, 40, -1, 4, paver);
        // Yellow centre dashes are placed every 6 blocks from x -38, giving 13 dashes that end at
        // x 34.
        for (int x = -38; x <= 38; x += 6) b.set(x, -1, 0, s(Blocks.CONCRETE.yellow()));
        // Seven lights stand at x -36 to 36. Only the pole at z 5 gets the arm spanning z 4 to 6;
        // the pole at z -5 has no arm.
        for (int x = -36; x <= 36; x += 12) {                  // street lights
            b.fill(x, 0, 5, x, 8, 5, s(Blocks.STRIPPED_SPRUCE_LOG));
            b.fill(x, 8, 4, x, 8, 6, s(Blocks.STRIPPED_SPRUCE_LOG));
            b.fill(x, 0, -5, x, 8, -5, s(Blocks.STRIPPED_SPRUCE_LOG));
        }

        // ── MALL: 2-storey enclosed block ──
        int mx0 = 8, mx1 = 24, mz0 = 8, mz1 = 20;
        b.fill(mx0, 0, mz0, mx1, 0, mz1, paver);
        AnimeLandmarks.shell(b, mx0, 1, mz0, mx1, 9, mz1, s(Blocks.CONCRETE.white()));
        b.fill(mx0, 5, mz0, mx1, 5, mz1, s(Blocks.SPRUCE_PLANKS));          // floor 2
        b.fill(mx0, 10, mz0, mx1, 10, mz1, s(Blocks.CONCRETE.lightGray())); // roof
        AnimeLandmarks.windows(b, mx0, mz0, mx1, mz1, 2, 2, 3, s(Blocks.GLASS));
        AnimeLandmarks.windows(b, mx0, mz0, mx1, mz1, 6, 2, 3, s(Blocks.GLASS));
        // A two-wide, three-high doorway in the west wall at x 8, lined up with the canopy and red
        // sign one and two blocks further west.
        b.fill(mx0, 1, 13, mx0, 3, 14, AIR);                               // entrance
        // canopy over door + neon sign
        b.fill(mx0 - 1, 6, 11, mx0 - 1, 8, 16, s(Blocks.CONCRETE.white()));
        b.fill(mx0 - 2, 7, 13, mx0 - 2, 7, 14, s(Blocks.WOOL.red()));
        b.fill(mx0 - 2, 6, 13, mx0 - 2, 8, 13, s(Blocks.WOOL.red()));
        b.fill(mx0 - 2, 6, 14, mx0 - 2, 8, 14, s(Blocks.WOOL.red()));
        for (int z = 10; z <= 18; z += 2) b.set(mx1 - 2, 1, z, s(Blocks.WOOL.white()));
        // atrium counter
        b.fill(mx0 + 2, 1, mz0 + 1, mx0 + 4, 1, mz0 + 1, s(Blocks.SMOOTH_QUARTZ));
        // 2nd-floor balcony stairwell
        for (int i = 0; i < 4; i++) b.set(mx1 - 1 - i, 1 + i, mz1 - 1, s(Blocks.SPRUCE_STAIRS));
        b.fill(mx1 - 5, 5, mz1 - 1, mx1 - 1, 5, mz1 - 1, AIR);
        b.set(mx0 + 3, 6, mz0 + 2, s(Blocks.WOOL.orange()));               // a plant
        // This chest stands on floor 2, whose slab is at y 5.
        b.chest(mx0 + 2, 6, mz0 + 1, Direction.SOUTH, "chests/karakura_town", r);

        // ── Town house (west lot) ──
        house(b, -24, 8, 12, 10, s(Blocks.OAK_PLANKS),
            s(Blocks.DARK_OAK_PLANKS), s(Blocks.DARK_OAK_SLAB), s(Blocks.GLASS));
        // side-yard shed
        b.fill(-12 + 1, 6, 11, -12 + 1, 7, 15, s(Blocks.DARK_OAK_PLANKS));
        b.fill(-12 + 1, 1, 12, -12 + 1, 2, 14, AIR);
        b.fill(-22, 1, 10, -19, 1, 10, s(Blocks.SPRUCE_PLANKS));
        // z 9 is one block inside the house wall at z 8.
        b.chest(-21, 1, 9, Direction.SOUTH, "chests/karakura_town", r);

        // ── The REAL vault: deep shaft with a ladder ascent ──
        int vx = -18, vz = 15;
        b.fill(vx, 0, vz, vx, -22, vz, AIR);                   // shaft (air)
        // vault hall at -24: sky-blue ceiling, glowstone panels
        int vy = -24;
        // The hall air spans x -38 to -6, y -24 to -8 and z -2 to 28. The coarse dirt, the sky
        // ceiling and the stone shell sit one block outside it and are written afterwards, so the
        // air does not erase them.
        b.fill(-38, vy, -2, -6, vy + 16, 28, AIR);
        b.fill(-39, vy - 1, -3, -5, vy - 1, 29, s(Blocks.COARSE_DIRT));
        b.fill(-39, vy + 17, -3, -5, vy + 17, 29, s(Blocks.CONCRETE.lightBlue()));
        // Each patch starts at z 2 + (i * 7) % 22, which scatters the patches. For i 4 that is 28
        // % 22 = 6, so the patch covers x -22 to -20 and z 8 to 10.
        for (int i = 0; i < 9; i++)                             // cloud patches on the ceiling
            b.fill(-34 + i * 3, vy + 17, 2 + i * 7 % 22, -32 + i * 3, vy + 17, 4 + i * 7 % 22,
                s(Blocks.CONCRETE.white()));
        AnimeLandmarks.shell(b, -39, vy, -3, -5, vy + 16, 29, s(Blocks.STONE));
        // random rock columns on the vault floor
        for (int i = 0; i < 7; i++) {
            // The nextInt bounds give cx from -34 to -9, cz from 2 to 25 and ch from 4 to 12,
            // which keeps every column inside the hall. A stone cap goes one block above each
            // column top.
            int cx = -34 + r.nextInt(26), cz = 2 + r.nextInt(24), ch = 4 + r.nextInt(9);
            AnimeLandmarks.cyl(b, cx, cz, vy, vy + ch, 1.5, s(Blocks.ANDESITE), false);
            b.set(cx, vy + ch + 1, cz, s(Blocks.STONE));
        }
        // Six glowstone panels hang at x -36 to -6 along z 13, one block below the ceiling layer.
        for (int i = 0; i < 6; i++)
            b.set(-36 + i * 6, vy + 15, 13, s(Blocks.GLOWSTONE));
        // landing at the foot of the shaft
        b.fill(vx - 1, vy, vz - 1, vx + 1, vy, vz + 1, s(Blocks.STONE));
        // Clears the shaft column again, from just above the landing up to y -1, after the hall,
        // ceiling and shell writes.
        b.fill(vx, vy + 1, vz, vx, -1, vz, AIR);
        // The stone bricks at vx + 1 go in before the rungs. A ladder facing WEST is held by the
        // block to its east, so each rung from y -22 up to the house floor has a backing block.
        for (int y = -22; y <= 0; y++) b.set(vx + 1, y, vz, s(Blocks.STONE_BRICKS));
        for (int y = -22; y <= 0; y++)                          // ladder rungs
            b.set(vx, y, vz, s(Blocks.LADDER).setValue(LadderBlock.FACING, Direction.WEST));
        // vault loot chest + water spring
        b.chest(-14, vy, 22, Direction.WEST, "chests/karakura_town_vault", r);
        b.set(-12, vy, 22, s(Blocks.WATER));
        b.set(-12, vy, 23, s(Blocks.WATER));
        // vault occupants
        b.spawn(ModEntities.TESSAI, -20, vy, 16);
        b.spawn(ModEntities.HOLLOW, -30, vy, 10);

        // ── Park hall: walled block with a sunken pit + swings area ──
        int px0 = -32, pz0 = -32, px1 = -12, pz1 = -12;
        b.fill(px0, 0, pz0, px1, 0, pz1, s(Blocks.POLISHED_ANDESITE));
        AnimeLandmarks.shell(b, px0, 1, pz0, px1, 10, pz1, s(Blocks.CONCRETE.gray()));
        // Terracotta strips are placed on every second block along the north face at z -32, over
        // the gray shell.
        for (int x = px0; x <= px1; x += 2)
            b.fill(x, 1, pz0, x, 10, pz0, s(Blocks.DYED_TERRACOTTA.lightGray()));
        b.fill(px0, 11, pz0, px1, 11, pz1, s(Blocks.IRON_BLOCK));      // roof
        AnimeLandmarks.windows(b, px0, pz0, px1, pz1, 8, 1, 4, s(Blocks.GLASS));
        // A doorway in the east wall at x -12, five wide (z -24 to -20) and six high.
        b.fill(px1, 1, -24, px1, 6, -20, AIR);
        // sunken pit in the hall
        b.fill(px0 + 4, -6, pz0 + 4, px1 - 4, -1, pz1 - 4, AIR);
        AnimeLandmarks.shell(b, px0 + 3, -7, pz0 + 3, px1 - 3, -1, pz1 - 3, s(Blocks.SMOOTH_QUARTZ));
        b.fill(px0 + 3, -7, pz0 + 3, px1 - 3, -7, pz1 - 3, s(Blocks.SMOOTH_QUARTZ));
        // A ladder facing SOUTH is held by the block to its north. That is the quartz shell at pz0
        // + 3 (the hall floor for the top rung), so the shell must be placed first.
        b.fill(px1 - 4, -6, pz0 + 4, px1 - 4, 0, pz0 + 4,
            s(Blocks.LADDER).setValue(LadderBlock.FACING, Direction.SOUTH));
        b.set(-20, 1, -20, s(Blocks.JUKEBOX));
        b.fill(-28, 1, -28, -26, 1, -26, s(Blocks.WOOL.red())); // swings area pad
        b.chest(-29, 1, -16, Direction.EAST, "chests/karakura_town", r);

        // ── East housing + a third house near the river ──
        house(b, 10, -20, 10, 10, s(Blocks.DYED_TERRACOTTA.white()),
            s(Blocks.STRIPPED_SPRUCE_LOG), s(Blocks.DEEPSLATE_TILES), s(Blocks.GLASS));
        house(b, 26, -20, 8, 10, s(Blocks.DYED_TERRACOTTA.white()),
            s(Blocks.STRIPPED_SPRUCE_LOG), s(Blocks.DEEPSLATE_TILES), s(Blocks.GLASS));
        house(b, 26, 8, 10, 10, s(Blocks.DYED_TERRACOTTA.white()),
            s(Blocks.STRIPPED_SPRUCE_LOG), s(Blocks.DEEPSLATE_TILES), s(Blocks.GLASS));

        // ── River + stone bridge south ──
        b.fill(-38, -1, 28, 38, -1, 36, s(Blocks.WATER));
        b.fill(-38, -2, 28, 38, -2, 36, s(Blocks.SAND));
        b.fill(-3, 0, 26, 3, 0, 38, s(Blocks.STONE_BRICKS));
        b.fill(-3, 1, 26, -3, 1, 38, s(Blocks.STONE_BRICK_WALL));
        b.fill(3, 1, 26, 3, 1, 38, s(Blocks.STONE_BRICK_WALL));

        // ── Tree row + lamps ──
        for (int i = 0; i < 4; i++) {
            // Trees stand at x 14, 17, 20 and 23 on z -32. The trunk is filled from y 1 to 3 after
            // the leaf cone, so the trunk replaces any leaves that overlap it.
            b.set(14 + i * 3, 0, -32, s(Blocks.OAK_LOG));
            AnimeLandmarks.cone(b, 14 + i * 3, -32, 3, 2.5, 3, AnimeLandmarks.LEAVES);
            b.fill(14 + i * 3, 1, -32, 14 + i * 3, 3, -32, s(Blocks.OAK_LOG));
        }
        // Six lamps, one every 14 blocks from x -36 to 34, along z 6.
        for (int i = 0; i < 6; i++) AnimeLandmarks.lamp(b, -36 + i * 14, 0, 6);
        AnimeLandmarks.spawnN(b, r, ModEntities.HOLLOW, 2, 30, -30, 6, 0);
    }

    /** Seireitei: walled quarter with 4 gates + 12 barracks + the stepped
     Captains' hall with a tower + a hill with a gate frame and a crypt +
     cherry alley + training yard + Jidanbo at the west gate. */
    static void seireitei(ShipBuilder b, RandomSource r) {
        // Of these states, concrete holds dark oak planks, used for the hall tier floors and the
        // hill gate frame.
        BlockState marble = s(Blocks.CONCRETE.white());
        BlockState tile = s(Blocks.DEEPSLATE_TILES);
        BlockState sand = s(Blocks.SMOOTH_SANDSTONE);
        BlockState stone = s(Blocks.STONE_BRICKS);
        BlockState wall = s(Blocks.DYED_TERRACOTTA.white());
        BlockState log = s(Blocks.STRIPPED_DARK_OAK_LOG);
        BlockState roof = s(Blocks.DEEPSLATE_TILES);
        BlockState glass = s(Blocks.GLASS);
        BlockState red = s(Blocks.RED_NETHER_BRICKS);
        BlockState wood = s(Blocks.WOOL.red());
        BlockState concrete = s(Blocks.DARK_OAK_PLANKS);

        // R 46 is passed to bigLot. The wall ring sits at radius R - 2 = 44, and the gates are cut
        // at distance 44 along each axis.
        int R = 46;
        AnimeLandmarks.bigLot(b, R, s(Blocks.STONE), s(Blocks.GRASS_BLOCK), 40);
        // ── Great encircling wall with 4 gates ──
        AnimeLandmarks.annulus(b, 0, 0, -1, 0, R - 1, sand);
        AnimeLandmarks.cyl(b, 0, 0, 0, 9, R - 2, marble, true);
        AnimeLandmarks.cyl(b, 0, 0, 10, 10, R - 2, tile, true);
        AnimeLandmarks.cyl(b, 0, 0, 10, 10, R - 1, tile, true);
        int[][] gates = {{R - 2, 0}, {-(R - 2), 0}, {0, R - 2}, {0, -(R - 2)}};
        for (int[] g : gates) {
            // Only the gate with negative x, on the west side, gets half-width 4 and height 9: an
            // opening 9 wide and 10 high through the whole marble wall. The other three gates are
            // 5 wide and 6 high. Every opening is 3 blocks deep and topped by a two-high red
            // lintel that is one block larger on each side.
            boolean ns = g[0] < 0;
            int gw = ns ? 4 : 2, gh = ns ? 9 : 5;
            // Gates on the x axis carve across z, and gates on the z axis carve across x.
            if (g[0] != 0) {
                b.fill(g[0] - 1, 0, -gw, g[0] + 1, gh, gw, AIR);
                b.fill(g[0] - 2, gh + 1, -gw - 1, g[0] + 2, gh + 2, gw + 1, red);
            } else {
                b.fill(-gw, 0, g[1] - 1, gw, gh, g[1] + 1, AIR);
                b.fill(-gw - 1, gh + 1, g[1] - 2, gw + 1, gh + 2, g[1] + 2, red);
            }
        }
        // Jidanbo stands at x -48, just outside the west gate.
        b.spawn(ModEntities.JIDANBO, -(R + 2), 0, 3);

        // ── Avenues between the gates ──
        b.fill(-R + 2, -1, -2, R - 2, -1, 2, sand);
        b.fill(-2, -1, -R + 2, 2, -1, R - 2, sand);

        // ── 12 barracks with rank banners ──
        int[][] bunks = {{8, 10}, {8, 24}, {22, 10}, {22, 24},
            {8, -34}, {22, -34}, {-34, 10}, {-34, 24},
            {-20, -34}, {-34, -20}, {30, -20}, {-20, 30}};
        for (int i = 0; i < bunks.length; i++) {
            // Each entry is the corner of a 10 by 8 house. Its banner pole stands one block west
            // of the house, from y 2 to 6.
            int bx = bunks[i][0], bz = bunks[i][1];
            house(b, bx, bz, 10, 8, wall, log, roof, glass);
            b.fill(bx - 1, 2, bz + 1, bx - 1, 6, bz + 1, s(Blocks.WOOL.black()));  // banner pole
            // The number of white banners is i % 4 + 1, hanging down from y 5. Bunk 6 gets three
            // banners, at y 5, 4 and 3.
            for (int j = 0; j <= (i % 4); j++)
                b.set(bx - 2, 5 - j, bz + 1, s(Blocks.WOOL.white()));      // rank banners
        }

        // ── Barracks loot ──
        b.chest(9, 1, 11, Direction.SOUTH, "chests/seireitei", r);
        b.chest(-33, 1, 11, Direction.SOUTH, "chests/seireitei", r);

        // ── Captains' hall with tower ──
        for (int pass = 0; pass < 4; pass++) {
            // The tiers shrink by 2 in half-width and rise by 7: hw 8, 6, 4 and 2 at y0 0, 7, 14
            // and 21. Each tier's roof at y0 + 6 overhangs by 2 blocks and lies directly under the
            // next tier's floor.
            int hw = 8 - pass * 2, y0 = pass * 7;
            b.fill(-hw, y0, -hw, hw, y0, hw, concrete);
            AnimeLandmarks.shell(b, -hw, y0 + 1, -hw, hw, y0 + 5, hw, wall);
            for (int[] c : new int[][]{{-hw, -hw}, {hw, -hw}, {-hw, hw}, {hw, hw}})
                b.fill(c[0], y0 + 1, c[1], c[0], y0 + 5, c[1], log);
            AnimeLandmarks.windows(b, -hw, -hw, hw, hw, y0 + 2, 2, 3, glass);
            b.fill(-hw - 2, y0 + 6, -hw - 2, hw + 2, y0 + 6, hw + 2, roof);
        }
        // The tower post runs from y 28 to 32, starting just above the top tier's roof at y 27.
        b.fill(0, 28, 0, 0, 32, 0, log); // tower
        // ── Interior stairs inside Captains' hall ──
        b.fill(-8, 1, -1, -8, 3, 1, AIR);
        // lvl takes the values 1, 8 and 15, one above the first three tier floors. Each flight of
        // six stairs rises from x -6 to -1 along z 6.
        for (int lvl = 1; lvl <= 21; lvl += 7) {
            for (int i = 0; i < 6; i++)
                b.set(-6 + i, lvl + i, 6, s(Blocks.DARK_OAK_STAIRS));
        }
        // Both vault chests are at y 22, one block above the top tier's floor at y 21.
        b.chest(-6, 22, 0, Direction.EAST, "chests/seireitei_vault", r);
        b.chest(6, 22, 0, Direction.WEST, "chests/seireitei_vault", r);

        // ── East plaza with a banner frame ──
        b.fill(26, -1, -6, 34, -1, 6, stone);
        b.fill(28, 0, -5, 28, 12, -5, red);
        b.fill(28, 0, 5, 28, 12, 5, red);
        b.fill(28, 12, -7, 28, 13, 7, red);
        b.fill(28, 10, -6, 28, 10, 6, red);
        b.fill(28, 1, -4, 28, 9, 4, s(Blocks.WOOL.white()));       // banner cloth
        b.fill(29, 1, -4, 29, 9, 4, s(Blocks.WOOL.lightGray()));

        // ── Stepped hill with a gate frame on top + crypt below ──
        int kx = -26, kz = -6;
        // Eight stacked discs shrink from radius 11 at y 0 to radius 4 at y 7, capped by a grass
        // disc of radius 4 at y 8.
        for (int y = 0; y < 8; y++) AnimeLandmarks.cyl(b, kx, kz, y, y, 11 - y, s(Blocks.STONE), false);
        AnimeLandmarks.cyl(b, kx, kz, 8, 8, 4, s(Blocks.GRASS_BLOCK), false);
        // The gate frame stands at x kx - 3 = -29, with posts at kz ± 2 up to y 26, a top beam up
        // to y 27 and a tie at y 19.
        b.fill(kx - 3, 9, kz - 2, kx - 3, 26, kz - 2, concrete);
        b.fill(kx - 3, 9, kz + 2, kx - 3, 26, kz + 2, concrete);
        b.fill(kx - 3, 26, kz - 3, kx - 3, 27, kz + 3, concrete);
        b.fill(kx - 3, 19, kz - 2, kx - 3, 19, kz + 2, concrete);
        b.fill(kx - 8, 20, kz, kx - 4, 20, kz, s(Blocks.GOLD_BLOCK));
        b.set(kx - 9, 20, kz, s(Blocks.REDSTONE_BLOCK));
        // stair up the hill
        for (int i = 0; i < 8; i++) b.set(kx + 8 - i, i, kz, s(Blocks.STONE_STAIRS));
        // basement crypt
        b.fill(kx - 6, -10, kz - 6, kx + 6, -2, kz + 6, AIR);
        b.fill(kx - 7, -11, kz - 7, kx + 7, -11, kz + 7, s(Blocks.COARSE_DIRT));
        b.fill(kx - 7, -1, kz - 7, kx + 7, -1, kz + 7, s(Blocks.CONCRETE.lightBlue()));
        b.chest(kx, -10, kz + 5, Direction.NORTH, "chests/seireitei", r);

        // ── Cherry-blossom alley (north) ──
        for (int i = 0; i < 6; i++) {
            // tx runs from -10 to 20 in steps of 6, and tz alternates between 34 and 30, which
            // zigzags the alley.
            int tx = -10 + i * 6, tz = 34 - (i % 2) * 4;
            b.fill(tx, 0, tz, tx, 3, tz, s(Blocks.CHERRY_LOG));
            AnimeLandmarks.sphere(b, tx, 5, tz, 2.6,
                AnimeLandmarks.s(Blocks.CHERRY_LEAVES)
                    .setValue(LeavesBlock.PERSISTENT, true), false);
        }
        // lanterns
        for (int i = 0; i < 8; i++) AnimeLandmarks.lamp(b, -36 + i * 10, 0, 4);

        // ── Training yard with straw dummies ──
        b.fill(30, -1, 14, 40, -1, 24, s(Blocks.COARSE_DIRT));
        for (int i = 0; i < 3; i++) {
            b.fill(32 + i * 3, 0, 22, 32 + i * 3, 1, 22, s(Blocks.HAY_BLOCK));
            b.set(32 + i * 3, 2, 22, s(Blocks.CARVED_PUMPKIN));
        }
        AnimeLandmarks.spawnN(b, r, ModEntities.SOUL_REAPER, 6, 0, 0, 30, 0);
    }

    /** Las Noches, expanded. */
    static void lasNoches(ShipBuilder b, RandomSource r) {
        BlockState sand = s(Blocks.SAND);
        BlockState bone = s(Blocks.CONCRETE.white());
        BlockState quartz = s(Blocks.SMOOTH_QUARTZ);
        BlockState brick = s(Blocks.QUARTZ_BRICKS);
        BlockState pill = s(Blocks.QUARTZ_PILLAR);
        BlockState blue = s(Blocks.CONCRETE.lightBlue());
        BlockState dark = s(Blocks.CONCRETE.black());
        BlockState glass = s(Blocks.GLASS);

        int R = 44;
        AnimeLandmarks.bigLot(b, R, s(Blocks.SANDSTONE), sand, 44);
        // hollow dome with a painted sky inside
        AnimeLandmarks.sphere(b, 0, 0, 0, 30, bone, true);
        // A sand floor at y -1 under the dome and a little beyond it.
        b.fill(-32, -1, -32, 32, -1, 32, sand);
        // For each column within 28.5 of the axis, a blue block goes at y = floor(sqrt(852.64 -
        // d²)). Since 29.2² = 852.64, these blocks lie on a sphere of radius 29.2, just inside the
        // radius-30 bone shell. At d 0 the block lands at y 29; at d 20, sqrt(452.64) ≈ 21.3 puts
        // it at y 21.
        for (int x = -29; x <= 29; x++)
            for (int z = -29; z <= 29; z++) {
                double d = Math.sqrt(x * x + z * z);
                if (d < 28.5) b.set(x, (int) Math.floor(Math.sqrt(Math.max(0, 852.64 - d * d))), z, blue);
            }
        // An entrance cut through the east side of the dome, after the dome has been written,
        // covering x 28 to 31 and z -3 to 3.
        b.fill(28, 0, -3, 31, 6, 3, AIR);
        // sun at the top of the dome
        AnimeLandmarks.sphere(b, 0, 26, 0, 1.5, s(Blocks.GLOWSTONE), false);

        // ── Central palace hall ──
        b.fill(-14, 0, -14, 14, 0, 14, quartz);
        AnimeLandmarks.shell(b, -14, 1, -14, 14, 12, 14, brick);
        // z steps by 24 from -12, so it takes only the values -12 and 12. That gives five pillars
        // along the north wall and five along the south wall.
        for (int x = -12; x <= 12; x += 6)
            for (int z = -12; z <= 12; z += 24) b.fill(x, 1, z, x, 12, z, pill);
        b.fill(-14, 13, -14, 14, 13, 14, quartz);
        AnimeLandmarks.windows(b, -14, -14, 14, 14, 4, 4, 6, glass);
        // A doorway in the east wall at x 14.
        b.fill(14, 1, -2, 14, 6, 2, AIR);
        // meeting table + benches
        b.fill(-8, 1, -4, 4, 1, 4, dark);
        b.fill(-7, 2, -3, 3, 2, 3, quartz);
        // Five benches on each side, at x -7 to 1 along z -5 and 5.
        for (int i = 0; i < 5; i++) { b.set(-7 + i * 2, 1, -5, s(Blocks.QUARTZ_STAIRS)); b.set(-7 + i * 2, 1, 5, s(Blocks.QUARTZ_STAIRS)); }
        // throne
        b.fill(-13, 1, -2, -11, 1, 2, quartz);
        b.fill(-13, 2, -1, -12, 6, 1, bone);
        b.set(-11, 2, 0, s(Blocks.QUARTZ_STAIRS));
        // vault chests beside the throne
        b.chest(-12, 2, -3, Direction.EAST, "chests/las_noches_vault", r);
        b.chest(-12, 2, 3, Direction.EAST, "chests/las_noches_vault", r);

        // ── Ring of five towers ──
        for (int i = 0; i < 5; i++) {
            // The towers sit 72° apart, offset by 0.3 radians, at radius 21. The first one lands
            // at (round(20.06), round(6.21)) = (20, 6). Each chest is placed three blocks east of
            // its tower's centre.
            double a = i * Math.PI * 2 / 5 + 0.3;
            int cx = (int) Math.round(Math.cos(a) * 21), cz = (int) Math.round(Math.sin(a) * 21);
            AnimeLandmarks.cyl(b, cx, cz, 0, 22, 2.5, bone, false);
            AnimeLandmarks.cyl(b, cx, cz, 23, 23, 3.5, quartz, false); // capital
            b.chest(cx + 3, 0, cz, Direction.EAST, "chests/las_noches", r);
        }

        // ── Pillar debris outside the dome ──
        for (int i = 0; i < 10; i++) {
            // nextInt(80) gives -40 to 39 on each axis. Samples closer than 33 to the centre,
            // which covers the radius-30 dome, are skipped without a retry, so ten pillars or
            // fewer appear.
            int dx = -R + 4 + r.nextInt(2 * R - 8), dz = -R + 4 + r.nextInt(2 * R - 8);
            if (Math.sqrt(dx * dx + dz * dz) < 33) continue;
            // Each shaft top is at y 4 to 6. The quartz crossbar runs along x at y 4 and along z
            // at y 5.
            b.fill(dx, 0, dz, dx, 4 + r.nextInt(3), dz, pill);
            b.fill(dx - 1, 4, dz, dx + 1, 4, dz, quartz);
            b.fill(dx, 5, dz - 1, dx, 5, dz + 1, quartz);
        }
        AnimeLandmarks.spawnN(b, r, ModEntities.ARRANCAR, 4, 0, 0, 10, 1);
        AnimeLandmarks.spawnN(b, r, ModEntities.HOLLOW, 3, 36, 0, 6, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.ADJUCHAS, 1, -36, 0, 6, 0);
    }

    /** Silbern, expanded. */
    static void silbern(ShipBuilder b, RandomSource r) {
        BlockState snow = s(Blocks.SNOW_BLOCK);
        BlockState marble = s(Blocks.SMOOTH_QUARTZ);
        BlockState brick = s(Blocks.QUARTZ_BRICKS);
        BlockState pill = s(Blocks.QUARTZ_PILLAR);
        BlockState ice = s(Blocks.PACKED_ICE);
        BlockState blue = s(Blocks.CONCRETE.blue());
        BlockState cyan = s(Blocks.CONCRETE.lightBlue());
        BlockState glass = s(Blocks.GLASS);
        BlockState dark = s(Blocks.CONCRETE.black());

        AnimeLandmarks.bigLot(b, 44, s(Blocks.STONE), snow, 50);
        // star plateau huge
        AnimeLandmarks.cyl(b, 0, 0, -1, -1, 22, marble, false);
        for (int x = -22; x <= 22; x++)
            for (int z = -22; z <= 22; z++)
                if (_star(x, z, 20)) b.set(x, -1, z, blue);
        AnimeLandmarks.cyl(b, 0, 0, -1, -1, 22, cyan, true);

        // ── Castle keep (2 storeys) ──
        int s0 = 9, s1 = 9;
        // The keep floor is at y 0, the walls rise to y 18, floor 2 is at y 8 and the roof at y
        // 19. The corner pillars reach y 20, one block above the roof.
        b.fill(-s0, 0, -s1, s0, 0, s1, brick);
        AnimeLandmarks.shell(b, -s0, 1, -s1, s0, 18, s1, marble);
        for (int[] c : new int[][]{{-s0, -s1}, {s0, -s1}, {-s0, s1}, {s0, s1}})
            b.fill(c[0], 1, c[1], c[0], 20, c[1], pill);
        b.fill(-s0, 8, -s1, s0, 8, s1, brick);    // floor 2
        b.fill(-s0, 19, -s1, s0, 19, s1, brick);  // roof
        AnimeLandmarks.windows(b, -s0, -s1, s0, s1, 3, 3, 4, glass);
        AnimeLandmarks.windows(b, -s0, -s1, s0, s1, 11, 5, 4, glass);
        // With s0 and s1 both 9, x = s1 is the east wall, where a doorway 5 wide and 5 high is
        // cut.
        b.fill(s1, 1, -2, s1, 5, 2, AIR);
        // central spire
        AnimeLandmarks.cone(b, 0, 0, 20, 8, 22, marble);
        b.fill(0, 42, 0, 0, 48, 0, pill);
        // Each i sets (0, 46, i), which builds a bar along z from -2 to 2. It also sets (0, 45 +
        // |i| / 2, 0); by integer division that is y 45 for |i| up to 1 and y 46 for |i| = 2, so
        // the pillar turns blue at y 45 and 46.
        for (int i = -2; i <= 2; i++) { b.set(0, 46, i, blue); b.set(0, 45 + Math.abs(i) / 2, 0, blue); }
        // throne room mezzanine
        b.fill(-7, 9, -2, -6, 9, 2, blue);
        b.fill(-8, 10, -1, -8, 15, 1, marble);
        b.set(-7, 10, 0, s(Blocks.QUARTZ_STAIRS));
        b.chest(-7, 9, -4, Direction.EAST, "chests/silbern_vault", r);
        b.chest(-7, 9, 4, Direction.EAST, "chests/silbern_vault", r);
        // The stairs run from (7, 1, 7) up to (1, 7, 7). The next fill opens floor 2 above them at
        // y 8 over x 1 to 7.
        for (int i = 0; i < 7; i++) b.set(7 - i, 1 + i, 7, s(Blocks.QUARTZ_STAIRS));
        b.fill(1, 8, 7, 7, 8, 7, AIR);

        // ── Banner row along the north wall ──
        for (int i = 0; i < 6; i++) {
            // Six posts from x -6 to 4 in steps of 2, two blocks inside the north wall at z -9.
            b.set(-6 + i * 2, 1, -7, blue);
            b.set(-6 + i * 2, 2, -7, s(Blocks.WOOL.white()));   // pennons
        }

        // ── Outer ice towers ──
        for (int i = 0; i < 4; i++) {
            // The angles 45°, 135°, 225° and 315° at radius 30 round to (±21, ±21). Each tower has
            // a marble shaft of radius 3 up to y 20, a brick capital of radius 4 at y 21 and an
            // ice cone starting at y 22.
            double a = i * Math.PI / 2 + Math.PI / 4;
            int tx = (int) Math.round(Math.cos(a) * 30), tz = (int) Math.round(Math.sin(a) * 30);
            AnimeLandmarks.cyl(b, tx, tz, 0, 20, 3, marble, false);
            AnimeLandmarks.cyl(b, tx, tz, 21, 21, 4, brick, false);
            AnimeLandmarks.cone(b, tx, tz, 22, 3.5, 12, ice);
            // A pocket one block wide and three high at the tower's centre, cut after the shaft,
            // holds the chest at y 1.
            b.fill(tx, 1, tz, tx, 3, tz, AIR);
            b.chest(tx, 1, tz, Direction.NORTH, "chests/silbern", r);
        }
        // south row of halls
        for (int i = 0; i < 4; i++) {
            // gx takes -36, -18, 0 and 18, giving four halls 12 by 8 with blue roofs that overhang
            // by one block. Each doorway is at gx + 6 in the north wall at z 28, facing the keep.
            int gx = -36 + i * 18;
            b.fill(gx, 0, 28, gx + 12, 0, 36, brick);
            AnimeLandmarks.shell(b, gx, 1, 28, gx + 12, 5, 36, marble);
            b.fill(gx - 1, 6, 27, gx + 13, 6, 37, blue);
            AnimeLandmarks.windows(b, gx, 28, gx + 12, 36, 2, 2, 3, glass);
            b.fill(gx + 6, 1, 28, gx + 6, 3, 28, AIR);
            b.set(gx + 2, 1, 34, s(Blocks.WOOL.lightBlue()));
        }

        // ── Ice spires around the keep ──
        for (int i = 0; i < 12; i++) {
            // Twelve spires at 30° steps on radius 40. Their cone size cycles through 9, 12 and 15
            // with i % 3.
            double a = i * Math.PI / 6;
            AnimeLandmarks.cone(b, (int) Math.round(Math.cos(a) * 40), (int) Math.round(Math.sin(a) * 40),
                0, 1.6, 9 + (i % 3) * 3, ice);
        }
        // Six lamps from x -20 to 20 along z -24.
        for (int i = 0; i < 6; i++) AnimeLandmarks.lamp(b, -20 + i * 8, 0, -24);
        // Written after the keep floor, this replaces the brick block at the keep's centre.
        b.set(0, 0, 0, dark);
        AnimeLandmarks.spawnN(b, r, ModEntities.QUINCY_SOLDIER, 6, 0, 0, 24, 0);
    }
    //</editor-fold>

    //<editor-fold desc="Five-pointed star test">
    private static boolean _star(int x, int z, double R) {
        // a is the angle of (x, z) measured from the +x axis, in (-π, π], and seg is one fifth of
        // a turn, 72°.
        double a = Math.atan2(z, x), d = Math.sqrt(x * x + z * z);
        double seg = Math.PI * 2 / 5;
        // Java's % keeps the sign of its left operand, so the double modulo folds negative angles
        // into [0, seg). Subtracting seg / 2 gives m, the offset from the middle of the sector, in
        // [-36°, 36°).
        double m = (a % seg + seg) % seg - seg / 2;
        // lim falls linearly from R at a sector middle (m 0) to 0.42 R at a sector edge. With R
        // 20, the points reach 20 blocks at 36°, 108°, 180°, 252° and 324°, and the notches reach
        // 8.4. For example, at (10, 0): a is 0, m is -36°, lim is 8.4 and d is 10, so the point is
        // outside the star.
        double lim = R * 0.42 + (R - R * 0.42) * (1 - Math.abs(m) / (seg / 2));
        // d > 0 excludes the origin, so the centre keeps the marble beneath it.
        return d <= lim && d > 0;
    }

}
