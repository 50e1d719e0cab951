/*
 * Places four landmark builds into a ShipBuilder, picked by a string id. build is the entry point.
 * It routes a known id to its method, records a hit in WorldGenStats and returns true. Any other
 * id goes on to Wave37Builds, whose answer it returns unchanged. Each method writes blocks, chests
 * and spawns in a fixed order, and later writes replace earlier ones at the same position, so
 * shells are filled before doorways, windows and openings are cut into them. All randomness comes
 * from the passed RandomSource.
 */
package com.obrivio.grandline.world.gen;

import static com.obrivio.grandline.world.gen.AnimeLandmarks.s;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Builds for Baltigo, the God Valley scene, the Oro Jackson and the Victoria Punk. */
final class Wave35Builds {

    private Wave35Builds() {}

    /**
     * Returns true after building one of the four ids here; for any other id the result comes from
     * Wave37Builds and this method records no hit.
     */
    static boolean build(String id, ShipBuilder b, RandomSource r) {
        switch (id) {
            case "baltigo" -> baltigo(b, r);
            case "god_valley" -> godValley(b, r);
            case "oro_jackson" -> oroJackson(b, r);
            case "victoria_punk" -> victoriaPunk(b, r);
            default -> { return Wave37Builds.build(id, b, r); }
        }
        // Only the four matched ids reach this line, since the default branch returns first.
        WorldGenStats.hit(id);
        return true;
    }

    /** Baltigo: a four-storey quartz base on a pale lot, with a yard and a pier. */
    static void baltigo(ShipBuilder b, RandomSource r) {
        BlockState snow = s(Blocks.SNOW_BLOCK), ice = s(Blocks.CALCITE);
        BlockState wood = s(Blocks.SMOOTH_QUARTZ), quartz = s(Blocks.QUARTZ_BRICKS), pil = s(Blocks.QUARTZ_PILLAR);
        BlockState iron = s(Blocks.POLISHED_ANDESITE), stone = s(Blocks.STONE_BRICKS);
        BlockState dark = s(Blocks.SPRUCE_PLANKS), log = s(Blocks.STRIPPED_SPRUCE_LOG);
        BlockState cloth = s(Blocks.WOOL.black()), sail = s(Blocks.WOOL.white());
        BlockState glass = s(Blocks.GLASS);
        // ring of mounds around the lot
        AnimeLandmarks.bigLot(b, 46, ice, ice, 40);
        // Eighteen mounds at angles k * 0.35 plus up to 0.2 jitter, spanning about 0 to 6.15
        // radians, almost a full turn; x and z each draw their own radius of 32 to 41, so the ring
        // is uneven.
        for (int k = 0; k < 18; k++) {
            double a = k * 0.35 + r.nextFloat() * 0.2;
            int x = (int) (Math.cos(a) * (32 + r.nextInt(10)));
            int z = (int) (Math.sin(a) * (32 + r.nextInt(10)));
            int h = 2 + r.nextInt(3);
            for (int y = 0; y < h; y++) {
                // Layers shrink by two per step up: for h = 3 the radii are 7, 5 and 3, giving a
                // stepped dome; each block is calcite with chance 0.7, otherwise snow.
                int rr = (h - y) * 2 + 1;
                for (int dx = -rr; dx <= rr; dx++) for (int dz = -rr; dz <= rr; dz++)
                    if (dx * dx + dz * dz <= rr * rr)
                        b.set(x + dx, y, z + dz, r.nextFloat() < 0.7f ? ice : snow);
            }
        }
        // the main building: four quartz storeys
        int len = 15, beam = 11;
        // Ground slab at y 0 over x -15..15 and z -11..11; storey n then has walls from 6n+1 to
        // 6n+5 and its ceiling at 6n+6, so the top roof lands at y 24.
        b.fill(-len, 0, -beam, len, 0, beam, iron);
        for (int deck = 0; deck < 4; deck++) {
            int y0 = deck * 6;
            AnimeLandmarks.shell(b, -len, y0 + 1, -beam, len, y0 + 5, beam, wood);
            // Only the last storey's ceiling is quartz bricks; the stone brick rail that follows
            // then replaces its two long edge rows.
            b.fill(-len, y0 + 6, -beam, len, y0 + 6, beam, deck == 3 ? quartz : iron);
            // windows along both long walls
            for (int x = -len + 4; x <= len - 4; x += 4) {
                b.fill(x, y0 + 2, -beam, x, y0 + 3, -beam, glass);
                b.fill(x, y0 + 2, beam, x, y0 + 3, beam, glass);
            }
            // rail
            b.fill(-len, y0 + 6, -beam, len, y0 + 6, -beam, stone);
            b.fill(-len, y0 + 6, beam, len, y0 + 6, beam, stone);
        }
        // Corner pillars rise from y 0 to 26, above the roof at 24 and the battlements at 25.
        for (int[] c : new int[][]{{-len, -beam}, {len, -beam}, {-len, beam}, {len, beam}})
            b.fill(c[0], 0, c[1], c[0], 26, c[1], pil);
        // battlement blocks along the roof edge
        for (int x = -len; x <= len; x += 2) { b.set(x, 25, -beam, quartz); b.set(x, 25, beam, quartz); }
        for (int z = -beam; z <= beam; z += 2) { b.set(-len, 25, z, quartz); b.set(len, 25, z, quartz); }
        // Doorway five wide and four tall in the x = 15 wall, with a stone brick lintel; it has to
        // come after the shells or they would close it again.
        b.fill(len, 1, -2, len, 4, 2, Blueprints.AIR);
        b.fill(len, 5, -2, len, 5, 2, stone);
        // staircase and floor opening on every storey
        for (int deck = 0; deck < 4; deck++) {
            int y0 = deck * 6;
            // Six stair blocks climb one up and one along x per step, from x -13 at y0+1 to x -8
            // at y0+6, at z -9; the floor above is then cleared over x -13..-7 and z -9..-8 so the
            // flight leads through it, on the top storey through the roof.
            for (int s2 = 0; s2 < 6; s2++)
                b.set(-len + 2 + s2, y0 + 1 + s2, -beam + 2, s(Blocks.QUARTZ_STAIRS));
            b.fill(-len + 2, y0 + 6, -beam + 2, -len + 8, y0 + 6, -beam + 3, Blueprints.AIR);
        }
        // spruce platform flanked by stair seats
        b.fill(-6, 1, -2, 6, 1, 2, dark);
        for (int x = -6; x <= 6; x += 3) {
            b.set(x, 1, -3, s(Blocks.SPRUCE_STAIRS));
            b.set(x, 1, 3, s(Blocks.SPRUCE_STAIRS));
        }
        // wool mural on the inner back wall
        b.fill(-10, 2, beam - 1, 10, 5, beam - 1, s(Blocks.WOOL.lightBlue()));
        for (int k = 0; k < 9; k++) b.set(-8 + k * 2, 2 + r.nextInt(3), beam - 1, s(Blocks.WOOL.lime()));
        b.fill(-1, 2, beam - 1, 1, 5, beam - 1, s(Blocks.WOOL.red()));
        b.chest(-12, 1, -6, Direction.EAST, "chests/baltigo", r);
        // white wool and log rows on the second storey
        for (int x = -12; x <= 12; x += 4) {
            b.fill(x, 7, -beam + 2, x + 1, 7, -beam + 4, sail);
            b.fill(x, 7, beam - 4, x + 1, 7, beam - 2, sail);
            b.fill(x, 9, -beam + 2, x + 1, 9, -beam + 4, log);
        }
        b.chest(12, 7, 0, Direction.WEST, "chests/baltigo", r);
        // third storey: grey floor with straw dummies
        b.fill(-12, 12, -8, 12, 12, 8, s(Blocks.WOOL.lightGray()));
        for (int z = -6; z <= 6; z += 6) {
            b.fill(10, 13, z, 10, 14, z, s(Blocks.HAY_BLOCK));
            b.set(10, 15, z, s(Blocks.CARVED_PUMPKIN));
        }
        // top storey: green carpet, table and vault chests
        b.fill(-12, 18, -8, -6, 18, 8, s(Blocks.WOOL.green()));
        b.fill(-10, 19, -1, -8, 19, 1, dark);
        b.chest(-12, 19, -2, Direction.EAST, "chests/baltigo_vault", r);
        b.chest(-12, 19, 2, Direction.EAST, "chests/baltigo_vault", r);
        b.set(-8, 20, 0, s(Blocks.LANTERN));
        // rooftop tower with a flagpole and black flag
        AnimeLandmarks.cyl(b, 6, 0, 25, 36, 3.5, quartz, true);
        // Clears a 3x3 shaft through the tower and puts one quartz slab per level: x is 7 on even
        // y and 5 on odd y, z is 1 when y % 4 < 2 and -1 otherwise, so y 25 gives (5, 1), y 26
        // gives (7, -1), y 27 gives (5, -1) and y 28 gives (7, 1).
        b.fill(5, 25, -1, 7, 36, 1, Blueprints.AIR);
        for (int y = 25; y <= 36; y++) b.set(6 + (y % 2 == 0 ? 1 : -1), y, (y % 4 < 2 ? 1 : -1), s(Blocks.QUARTZ_SLAB));
        // A platform at y 37 caps the tower; the log pole at x 6, z 0 reaches y 50 and carries a
        // black flag from z 1 to 12 between y 42 and 49.
        b.fill(2, 37, -4, 10, 37, 4, quartz);
        b.fill(6, 38, 0, 6, 50, 0, log);
        b.fill(6, 42, 1, 6, 49, 12, cloth);
        // Eight white points on a circle of radius 2.5 around y 45, z 6 on the flag; i = 0 gives z
        // 9 since round(2.5) is 3, and i = 2 gives y 48; the two bars that follow cross through
        // the same centre.
        for (int i = 0; i < 8; i++) {
            double ang = i * Math.PI / 4;
            b.set(6, 45 + (int) Math.round(Math.sin(ang) * 2.5), 6 + (int) Math.round(Math.cos(ang) * 2.5), sail);
        }
        b.fill(6, 43, 6, 6, 48, 6, sail);
        b.fill(6, 45, 3, 6, 45, 9, sail);
        // outdoor yard with dummies and barrels
        b.fill(20, -1, -14, 38, -1, 14, s(Blocks.COARSE_DIRT));
        for (int z = -12; z <= 12; z += 6) {
            b.fill(36, 0, z, 36, 2, z, s(Blocks.HAY_BLOCK));
            b.set(36, 3, z, s(Blocks.CARVED_PUMPKIN));
        }
        for (int i = 0; i < 4; i++) b.fill(22 + i * 4, 0, 13, 23 + i * 4, 1, 14, s(Blocks.BARREL));
        // pier
        b.fill(-6, -1, 30, 6, -1, 44, dark);
        // Three log posts at the pier's far end, x -6, 0 and 6, reaching down to y -6.
        for (int x = -6; x <= 6; x += 6) b.fill(x, -6, 44, x, 0, 44, log);
        b.set(0, 0, 44, s(Blocks.LANTERN));
        // crew
        b.spawn(ModEntities.DRAGON, -9, 19, 3);
        b.spawn(ModEntities.SABO, 0, 1, -4);
        b.spawn(ModEntities.KOALA, 2, 1, 4);
        b.spawn(ModEntities.HACK, 28, 0, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.REVOLUTIONARY, 4, 28, 0, 8, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.REVOLUTIONARY, 3, 0, 0, 8, 7);
        AnimeLandmarks.spawnN(b, r, ModEntities.REVOLUTIONARY, 2, 0, 38, 4, 0);
    }

    /** God Valley: a cratered field with a ruined quartz hulk, broken pillars and bare posts. */
    static void godValley(ShipBuilder b, RandomSource r) {
        BlockState grass = s(Blocks.GRASS_BLOCK), mud = s(Blocks.COARSE_DIRT);
        BlockState stone = s(Blocks.GRAVEL), wall = s(Blocks.STONE_BRICKS), cracked = s(Blocks.CRACKED_STONE_BRICKS);
        BlockState holyWood = s(Blocks.SMOOTH_QUARTZ), holyTrim = s(Blocks.QUARTZ_PILLAR);
        BlockState gold = s(Blocks.GOLD_BLOCK), log = s(Blocks.STRIPPED_DARK_OAK_LOG);
        BlockState coal = s(Blocks.COAL_BLOCK);
        AnimeLandmarks.bigLot(b, 46, grass, grass, 30);
        // About 35% of the 93 x 93 cells get their y -1 block swapped for coarse dirt or gravel,
        // half each.
        for (int x = -46; x <= 46; x++) for (int z = -46; z <= 46; z++)
            if (r.nextFloat() < 0.35f) b.set(x, -1, z, r.nextBoolean() ? mud : stone);
        // central crater with a coal-black core
        for (int ccx = -12; ccx <= 12; ccx++) for (int ccz = -12; ccz <= 12; ccz++) {
            double cd = Math.sqrt(ccx * ccx + ccz * ccz);
            if (cd > 12) continue;
            int deep = (int) Math.round((12 - cd) / 3);
            if (deep > 0) b.fill(ccx, -deep, ccz, ccx, -1, ccz, Blueprints.AIR);
            b.set(ccx, -deep - 1, ccz, cd < 4 ? coal : stone);
        }
        // ruined quartz hulk west of the crater
        int hx = -30;
        b.fill(hx - 8, 0, -10, hx + 8, 0, 10, holyWood);
        for (int i = 0; i < 6; i++) {
            // Six pillars at x -37, -34, ... -22; the z -9 side rises to a top of 4 to 15, the z 9
            // side to its own top, at least 3.
            int px = hx - 7 + i * 3, pt = 4 + r.nextInt(12);
            b.fill(px, 1, -9, px, pt, -9, holyTrim);
            b.fill(px, 1, 9, px, Math.max(3, pt - 4 + r.nextInt(6)), 9, holyTrim);
        }
        AnimeLandmarks.shell(b, hx - 8, 1, -10, hx + 8, 5, 10, cracked);
        // Doorway in the x = -22 wall, cut after the shell.
        b.fill(hx + 8, 1, -2, hx + 8, 4, 2, Blueprints.AIR);
        // Thirty rubble blocks at y 6 to 9 along the two long edges; nextInt(2) * 20 puts each at
        // z -10 or 10.
        for (int rn = 0; rn < 30; rn++)
            b.set(hx - 8 + r.nextInt(17), 6 + r.nextInt(4), -10 + r.nextInt(2) * 20, cracked);
        b.fill(hx - 6, 1, -1, hx - 4, 3, 1, gold);
        b.chest(hx - 3, 1, 0, Direction.EAST, "chests/god_valley_vault", r);
        // broken stone brick pillars outside the crater
        for (int i = 0; i < 8; i++) {
            // Candidates fall in x 6..35 and z -34..33, but one is built only if it lies at least
            // 14 out in z or at x 16 or more, keeping the crater's side clear, so fewer than eight
            // may stand.
            int px = 6 + r.nextInt(30), pz = -34 + r.nextInt(68);
            if (Math.abs(pz) >= 14 || px >= 16)
                b.fill(px, 0, pz, px + 1, 2 + r.nextInt(4), pz + 1, r.nextBoolean() ? wall : cracked);
        }
        // bare log posts to the south
        for (int i = 0; i < 18; i++) {
            // Eighteen single-log posts in x -40..39 and z 22..41, topped at y 3 to 8.
            int px = -40 + r.nextInt(80), pz = 22 + r.nextInt(20);
            b.fill(px, 0, pz, px, 3 + r.nextInt(6), pz, log);
        }
        b.chest(14, 0, -6, Direction.WEST, "chests/god_valley", r);
        b.chest(-14, 0, 8, Direction.EAST, "chests/god_valley", r);
        // Xebec spawns in the hollow of the crater's centre.
        b.spawn(ModEntities.XEBEC, 0, -3, 0);
        b.spawn(ModEntities.SHIKI, hx, 1, 4);
        b.spawn(ModEntities.CAPTAIN_JOHN, hx - 4, 1, -4);
        b.spawn(ModEntities.WANG_ZHI, 18, 0, 8);
        b.spawn(ModEntities.SILVER_AXE, 16, 0, -12);
    }

    /** Oro Jackson: hull, figurehead, stern cabin and two masts. */
    static void oroJackson(ShipBuilder b, RandomSource r) {
        BlockState wood = s(Blocks.DARK_OAK_PLANKS), dark = s(Blocks.SPRUCE_PLANKS);
        BlockState pill = s(Blocks.STRIPPED_DARK_OAK_LOG), trim = s(Blocks.OAK_PLANKS);
        BlockState gold = s(Blocks.GOLD_BLOCK), red = s(Blocks.WOOL.red()), sail = s(Blocks.WOOL.white()), cloth = s(Blocks.WOOL.black());
        Wave30Builds.hull(b, 28, 9, wood, dark, pill, trim);
        // Bow stem: each step rises one block and moves half a block along x by integer division,
        // from x 29..30 at y 2..3 for i = 0 to x 32..33 at y 9..10 for i = 7.
        for (int i = 0; i <= 7; i++)
            b.fill(29 + i / 2, 2 + i, -1, 30 + i / 2, 3 + i, 1, wood);
        b.fill(32, 9, -2, 35, 12, 2, wood);
        b.fill(32, 13, -1, 34, 14, 1, gold);
        b.set(35, 11, -1, gold);
        b.set(35, 11, 1, gold);
        // Stern cabin: a solid box is hollowed one block in, then a doorway opens in its x = -16
        // wall, a log roof sits at y 9 and red wool lines the floor at y 1; the hollowing has to
        // follow the fill.
        b.fill(-26, 2, -6, -16, 9, 6, wood);
        b.fill(-25, 2, -5, -17, 8, 5, Blueprints.AIR);
        b.fill(-16, 2, -1, -16, 4, 1, Blueprints.AIR);
        b.fill(-26, 9, -6, -16, 9, 6, pill);
        b.fill(-25, 1, -5, -17, 1, 5, AnimeLandmarks.s(Blocks.WOOL.red()));
        // The height the first mast returns places its flag and the red band three blocks above
        // it.
        int top = Wave30Builds.mast(b, 12, 30, 8, AnimeLandmarks.s(Blocks.DARK_OAK_LOG), sail);
        Wave30Builds.mast(b, -4, 26, 7, AnimeLandmarks.s(Blocks.DARK_OAK_LOG), sail);
        Wave30Builds.jollyRoger(b, 13, top, cloth, sail, "roger");
        b.fill(14, top + 3, -4, 14, top + 3, 4, red);
        b.chest(-22, 2, 0, Direction.EAST, "chests/oro_jackson_vault", r);
        b.chest(-18, 2, 4, Direction.NORTH, "chests/oro_jackson", r);
        // This chest sits at y -2, below the y 2 level used by the deck spawns.
        b.chest(6, -2, 2, Direction.WEST, "chests/oro_jackson", r);
        b.spawn(ModEntities.ROGER, -20, 2, 0);
        b.spawn(ModEntities.GABAN, 4, 2, -3);
        b.spawn(ModEntities.CROCUS, -10, 2, 3);
        b.spawn(ModEntities.TOKI, -20, 2, 3);
    }

    /** Victoria Punk: Kid's concrete-and-iron pirate ship. */
    static void victoriaPunk(ShipBuilder b, RandomSource r) {
        BlockState steel = s(Blocks.CONCRETE.gray()), rust = s(Blocks.CONCRETE.red());
        BlockState metal = s(Blocks.IRON_BLOCK), dark = s(Blocks.SPRUCE_PLANKS);
        BlockState pill = s(Blocks.RAW_COPPER_BLOCK), cloth = s(Blocks.WOOL.black()), red = s(Blocks.WOOL.red());
        Wave30Builds.hull(b, 26, 8, steel, rust, metal, dark);
        // Raw copper studs every 4 x from -22 to 22 on both sides at y 3, twelve per side.
        for (int x = -22; x <= 22; x += 4) { b.set(x, 3, -7, pill); b.set(x, 3, 7, pill); }
        // Solid iron bow block with a red face at x 31 and two bone blocks above it.
        b.fill(27, 2, -2, 31, 7, 2, metal);
        b.fill(31, 4, -1, 31, 5, 1, red);
        b.set(29, 8, -3, s(Blocks.BONE_BLOCK));
        b.set(29, 8, 3, s(Blocks.BONE_BLOCK));
        // Cabin: filled, hollowed one block in, given a doorway in the x = -15 wall and an iron
        // roof at y 9, in that order.
        b.fill(-24, 2, -5, -15, 8, 5, steel);
        b.fill(-23, 2, -4, -16, 7, 4, Blueprints.AIR);
        b.fill(-15, 2, -1, -15, 4, 1, Blueprints.AIR);
        b.fill(-24, 9, -5, -15, 9, 5, metal);
        // The first mast's returned height places Kid's flag.
        int top = Wave30Builds.mast(b, 10, 26, 7, AnimeLandmarks.s(Blocks.DARK_OAK_LOG), cloth);
        Wave30Builds.mast(b, -4, 22, 6, AnimeLandmarks.s(Blocks.DARK_OAK_LOG), cloth);
        Wave30Builds.jollyRoger(b, 11, top, red, cloth, "kid");
        b.chest(-22, 2, 0, Direction.EAST, "chests/victoria_punk_vault", r);
        b.chest(-18, 2, 3, Direction.NORTH, "chests/victoria_punk", r);
        b.chest(6, -2, -2, Direction.WEST, "chests/victoria_punk", r);
        b.spawn(ModEntities.KID, -10, 2, 0);
        b.spawn(ModEntities.KILLER, -6, 2, -3);
        b.spawn(ModEntities.HEAT, 4, 2, 3);
        b.spawn(ModEntities.WIRE, 10, 2, -2);
        b.spawn(ModEntities.KAMAZO, 16, 2, 2);
    }
}
