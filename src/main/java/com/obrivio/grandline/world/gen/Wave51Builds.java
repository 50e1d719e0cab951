/*
 * Draws Attack on Titan landmark sites into a ShipBuilder: build maps an id string to one builder
 * method, and any id it does not know goes on to Wave52Builds. Each builder lays a ground lot and
 * then fills, sets and carves blocks at fixed offsets around the origin, using helpers from
 * AnimeLandmarks and the shared materials and sub-builders here. The three walled districts share
 * one skeleton, district, which in turn uses wallArc, streets, townhouse and well. Later writes
 * overwrite earlier ones, so air carving must come after the solid fills it cuts. All randomness
 * comes from the one RandomSource, so for a given seed the output depends on the exact order of
 * draws.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * SHINGEKI NO KYOJIN builds.
 */
final class Wave51Builds {
    /**
     * The class has only static members, so the private constructor means it is never
     * instantiated.
     */
    private Wave51Builds() {}

    /**
     * Returns true once a known id has been built and counted. An unknown id is passed on
     * unchanged, and Wave52Builds' answer is returned without a hit being recorded here. For
     * example, "liberio" runs liberio(b, r), records hit("liberio") and returns true.
     */
    static boolean build(String id, ShipBuilder b, RandomSource r) {
        switch (id) {
            case "shiganshina": shiganshina(b, r); break;
            case "trost_district": trost(b, r); break;
            case "stohess_district": stohess(b, r); break;
            case "training_camp": trainingCamp(b, r); break;
            case "survey_corps_hq": surveyHq(b, r); break;
            case "forest_of_giant_trees": giantTrees(b, r); break;
            case "utgard_castle": utgard(b, r); break;
            case "reiss_chapel": reissChapel(b, r); break;
            case "ragako_village": ragako(b, r); break;
            case "liberio": liberio(b, r); break;
            case "marley_base": marleyBase(b, r); break;
            case "paradis_port": paradisPort(b, r); break;
            case "the_paths": paths(b, r); break;
            default: return Wave52Builds.build(id, b, r);
        }
        // Runs only after the builder returns normally, so a builder that throws leaves no hit
        // recorded for that id.
        WorldGenStats.hit(id);
        return true;
    }

    // ───────────────────── shared materials & helpers ─────────────────────
    static final BlockState WALL = AnimeLandmarks.s(Blocks.STONE_BRICKS);
    /**
     * WALL2 and WALL3 are the cracked and mossy variants that wallStone and the rubble code mix
     * into plain WALL.
     */
    static final BlockState WALL2 = AnimeLandmarks.s(Blocks.CRACKED_STONE_BRICKS);
    static final BlockState WALL3 = AnimeLandmarks.s(Blocks.MOSSY_STONE_BRICKS);
    /**
     * Caps the top layer of every wallArc column.
     */
    static final BlockState WALL_TOP = AnimeLandmarks.s(Blocks.SMOOTH_STONE);
    static final BlockState PLASTER = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white());
    static final BlockState TIMBER = AnimeLandmarks.s(Blocks.DARK_OAK_LOG);
    static final BlockState ROOF = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.brown());
    static final BlockState ROOF2 = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red());
    static final BlockState COBBLE = AnimeLandmarks.s(Blocks.COBBLESTONE);
    static final BlockState PATH = AnimeLandmarks.s(Blocks.DIRT_PATH);
    static final BlockState PLANK = AnimeLandmarks.s(Blocks.SPRUCE_PLANKS);
    static final BlockState LOG = AnimeLandmarks.s(Blocks.SPRUCE_LOG);
    static final BlockState GLASS = AnimeLandmarks.s(Blocks.GLASS);

    /**
     * nextInt(12) yields 0 to 11: 0 gives cracked, 1 gives mossy, and the other ten values give
     * plain brick. Each call uses exactly one random draw.
     */
    private static BlockState wallStone(RandomSource r) {
        int v = r.nextInt(12); return v == 0 ? WALL2 : v == 1 ? WALL3 : WALL;
    }

    /** Scalloped city wall arc from angle a0 to a1 (radians). */
    private static void wallArc(ShipBuilder b, RandomSource r, int cx, int cz, double rad, double a0, double a1,
                                int t, int thick) {
        // Scans a square of side 2*reach+1 around the centre and keeps only offsets in a ring. For
        // rad 52 and thick 4, reach is 56 and the kept band is 51.5 ≤ d ≤ 56.5.
        int reach = (int) Math.ceil(rad + thick);
        for (int dx = -reach; dx <= reach; dx++) {
            for (int dz = -reach; dz <= reach; dz++) {
                double d = Math.sqrt(dx * dx + dz * dz);
                if (d < rad - 0.5 || d > rad + thick + 0.5) continue;
                // atan2 returns −π to π, measured from +x toward +z. a0 must therefore not exceed
                // a1, and an arc cannot wrap across ±π.
                double ang = Math.atan2(dz, dx);
                if (ang < a0 || ang > a1) continue;
                int x = cx + dx, z = cz + dz;
                // A column is skipped before any block or random draw when touches reports false
                // for it, so the number of wallStone draws depends on which columns pass.
                if (!b.touches(x, z, x, z)) continue;
                b.foundation(x, z, WALL, 12);
                // Fills y 0 to t with a random wall stone in each block and swaps in WALL_TOP at
                // exactly y == t.
                for (int y = 0; y <= t; y++) b.set(x, y, z, y == t ? WALL_TOP : wallStone(r));
                // Only the outer 0.6-block rim gets the parapet. Java's % keeps the sign, so only
                // sums that are exact multiples of 3 become gaps: for example, dx 3, dz 0 gives 21
                // and air, while dx −1, dz 0 gives −7 % 3 = −1 and a wall block.
                if (d > rad + thick - 0.6) { // jagged parapet
                    b.set(x, t + 1, z, ((dx * 7 + dz * 3) % 3 == 0) ? Blueprints.AIR : WALL);
                }
                // This runs after the parapet, so it wins on any column that meets both tests. The
                // & 3 test also matches negative sums, since −4 & 3 is 0, so every fourth diagonal
                // on the inner rim gets an iron block at t+1.
                if (d < rad + 0.5 && ((dx + dz) & 3) == 0) b.set(x, t + 1, z, AnimeLandmarks.s(Blocks.IRON_BLOCK));
            }
        }
    }

    /** Short stone cannon muzzle at top of a wall. */
    private static void cannon(ShipBuilder b, int x, int y, int z, int facingX, int facingZ) {
        // facingX and facingZ give the step toward the muzzle. With facing (1,0) at x 44, the
        // slabs go at 44 and 45, and the barrel runs 44, 45, 46 one block higher.
        b.set(x, y, z, AnimeLandmarks.s(Blocks.SPRUCE_SLAB));
        b.set(x + facingX, y, z + facingZ, AnimeLandmarks.s(Blocks.SPRUCE_SLAB));
        b.set(x, y + 1, z, AnimeLandmarks.s(Blocks.BLACKSTONE));
        b.set(x + facingX, y + 1, z + facingZ, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE));
        b.set(x + 2 * facingX, y + 1, z + 2 * facingZ, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_WALL));
    }

    /** Townhouse: stone base, timber frame on white plaster, pitched roof, chimney. */
    private static void townhouse(ShipBuilder b, RandomSource r, int x, int z, int w, int d, int floors,
                                  BlockState roof) {
        // x2 and z2 are inclusive, so the footprint is (w+1) by (d+1). top is three blocks per
        // floor, so two floors give a wall height of 6.
        int x2 = x + w, z2 = z + d;
        int top = floors * 3;
        // When the footprint is rejected, the house is dropped before its chimney draw. The floors
        // and roof draws in streets have already been made by then.
        if (!b.touches(x, z, x2, z2)) return;
        b.fill(x, -1, z, x2, -1, z2, COBBLE);
        b.fill(x, 0, z, x2, 0, z2, PLANK);
        // Walls: shell with alternating timber bands
        AnimeLandmarks.shell(b, x, 1, z, x2, top, z2, PLASTER);
        // These four loops replace every second column of the plaster shell on each face with
        // timber, starting at the corners.
        for (int xx = x; xx <= x2; xx += 2) b.fill(xx, 1, z, xx, top, z, TIMBER);
        for (int xx = x; xx <= x2; xx += 2) b.fill(xx, 1, z2, xx, top, z2, TIMBER);
        for (int zz = z; zz <= z2; zz += 2) b.fill(x, 1, zz, x, top, zz, TIMBER);
        for (int zz = z; zz <= z2; zz += 2) b.fill(x2, 1, zz, x2, top, zz, TIMBER);
        // Floors
        for (int f = 1; f < floors; f++) b.fill(x + 1, f * 3, z + 1, x2 - 1, f * 3, z2 - 1, PLANK);
        // Windows
        for (int f = 0; f < floors; f++)
            AnimeLandmarks.windows(b, x, z, x2, z2, 2 + f * 3, 1, 3, GLASS);
        // The two-high door is cut after the shell and timber have been placed, on the x face at
        // the middle of the depth.
        b.fill(x, 1, z + d / 2, x, 2, z + d / 2, Blueprints.AIR); // door
        // Pitched roof along w
        for (int s = 0; s <= d / 2 + 1; s++) {
            // Each step s rises one block and moves one block inward from both long edges. It
            // starts one block outside the walls and overhangs the x ends by one. With d 4, s runs
            // 0 to 3, and the two slopes meet over the middle rows.
            b.fill(x - 1, top + 1 + s, z - 1 + s, x2 + 1, top + 1 + s, z - 1 + s, roof);
            b.fill(x - 1, top + 1 + s, z2 + 1 - s, x2 + 1, top + 1 + s, z2 + 1 - s, roof);
        }
        // Closes the triangle under the roof at both x ends; at s blocks inward from an edge, the
        // column is s+1 blocks tall.
        for (int s = 0; s <= d / 2; s++) { // gable walls
            b.fill(x, top + 1, z + s, x, top + 1 + s, z + s, PLASTER);
            b.fill(x, top + 1, z2 - s, x, top + 1 + s, z2 - s, PLASTER);
            b.fill(x2, top + 1, z + s, x2, top + 1 + s, z + s, PLASTER);
            b.fill(x2, top + 1, z2 - s, x2, top + 1 + s, z2 - s, PLASTER);
        }
        // One draw in three adds a brick chimney near the x2, z corner, rising d/2+3 blocks above
        // top.
        if (r.nextInt(3) == 0)
            b.fill(x2 - 1, top + 1, z + 1, x2 - 1, top + d / 2 + 3, z + 1, AnimeLandmarks.s(Blocks.BRICKS));
    }

    /** Streets radiating from the centre, with rings of townhouses. */
    private static void streets(ShipBuilder b, RandomSource r, double rad, double a0, double a1) {
        // Six equal steps give seven spokes from a0 to a1. The 1e-6 slack keeps rounding error
        // from dropping the last spoke at a1.
        for (double ang = a0; ang <= a1 + 1e-6; ang += (a1 - a0) / 6) {
            // Each spoke is a 3×3 cobble strip at y −1, from distance 6 (the edge of the central
            // plaza) out to rad−2.
            for (int d = 6; d < rad - 2; d++) {
                int x = (int) Math.round(Math.cos(ang) * d);
                int z = (int) Math.round(Math.sin(ang) * d);
                b.fill(x - 1, -1, z - 1, x + 1, -1, z + 1, COBBLE);
            }
        }
        // Paves the central plaza at y −1 out to radius 6.
        AnimeLandmarks.annulus(b, 0, 0, -1, 0, 6, AnimeLandmarks.s(Blocks.STONE_BRICKS));
        for (int ring = 0; ring < 3; ring++) { // residential rings
            // The rings sit at radii 12, 23 and 34. The loop stops at the first ring that would
            // come within 8 blocks of the wall, so with rad 52 (limit 44) all three are built.
            double rr = 12 + ring * 11;
            if (rr > rad - 8) break;
            // Spaces houses about 9 blocks apart along the arc. With a span of 2.8416 rad, the
            // counts are 12×2.8416/9 → 3, 23×… → 7, and 34×… → 10.
            int count = (int) (rr * (a1 - a0) / 9);
            for (int k = 0; k < count; k++) {
                // The +0.5 puts each house in the middle of its angular slot rather than on the
                // slot edge.
                double ang = a0 + (k + 0.5) * (a1 - a0) / count;
                int x = (int) Math.round(Math.cos(ang) * rr), z = (int) Math.round(Math.sin(ang) * rr);
                // The −3 and −2 offsets centre the 6×4 footprint on the ring point. Arguments are
                // evaluated left to right, so the floors draw comes before the roof choice, and
                // both come before townhouse's own chimney draw.
                townhouse(b, r, x - 3, z - 2, 6, 4, 1 + r.nextInt(2), r.nextBoolean() ? ROOF : ROOF2);
            }
        }
    }

    private static void well(ShipBuilder b, int x, int z) {
        AnimeLandmarks.annulus(b, x, z, 0, 1, 2, COBBLE);
        // Water fills the centre at y −1 and 0, inside the cobble ring at radius 1 to 2. Two posts
        // carry a slab beam, and a chain hangs from it at y 3.
        b.set(x, -1, z, AnimeLandmarks.s(Blocks.WATER)); b.set(x, 0, z, AnimeLandmarks.s(Blocks.WATER));
        b.fill(x - 2, 1, z, x - 2, 3, z, LOG); b.fill(x + 2, 1, z, x + 2, 3, z, LOG);
        b.fill(x - 2, 4, z, x + 2, 4, z, AnimeLandmarks.s(Blocks.SPRUCE_SLAB));
        b.set(x, 3, z, AnimeLandmarks.s(Blocks.IRON_CHAIN));
    }

    /** Common city skeleton: big lot, curved wall with gate, streets, cannons. */
    private static void district(ShipBuilder b, RandomSource r, int gateSide) {
        // The lot and most other placements are fixed, but the gate style comes from the caller's
        // gateSide: 0 breached, 1 boulder-blocked, any other value closed.
        AnimeLandmarks.bigLot(b, 58, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 32);
        double rad = 52;
        // wall arc around the east half, gate on the east side
        wallArc(b, r, 0, 0, rad, -1.6207963705062867, 1.6207963705062867, 25, 4);
        // The straight west wall spans x −4 to 0 and reaches z ±57, just past the arc's outer edge
        // at 56.5. A single row at y 26 caps its outer face.
        b.fill(-4, 0, -57, 0, 25, 57, WALL); b.fill(-4, 26, -57, -4, 26, 57, WALL); // straight west wall
        // The streets use limits 0.2 rad narrower on each side than the wall, which keeps spokes
        // and houses off the wall ends.
        streets(b, r, rad, -1.4207963705062867, 1.4207963705062867);
        well(b, 4, 0);
        // gate opening with a chiseled lintel
        int gx = (int) rad;
        // Clears x 51 to 57, which covers the whole wall band from 51.5 to 56.5, so the opening
        // passes through the wall.
        b.fill(gx - 1, 0, -4, gx + 5, 12, 4, Blueprints.AIR);
        b.fill(gx - 1, 13, -4, gx + 5, 14, 4, AnimeLandmarks.s(Blocks.CHISELED_STONE_BRICKS));
        b.fill(gx + 4, 15, -1, gx + 4, 17, 1, AnimeLandmarks.s(Blocks.CHISELED_STONE_BRICKS));
        // gate variant
        switch (gateSide) {
            // The breach also removes the lintel and the chiselled block above it, up to y 18 and
            // z ±5.
            case 0: // breached gate with rubble
                b.fill(gx - 1, 13, -5, gx + 5, 18, 5, Blueprints.AIR); // breached
                // Scatters 40 short rubble columns, 0 to 2 extra blocks high, over x gx−14 to gx+1
                // and z −10 to 10. Per column the draws are x, then z, then height, then material.
                for (int k = 0; k < 40; k++) {
                    int dx = gx - 14 + r.nextInt(16), dz = -10 + r.nextInt(21);
                    b.fill(dx, 0, dz, dx, r.nextInt(3), dz, r.nextBoolean() ? WALL2 : COBBLE);
                }
                AnimeLandmarks.sphere(b, gx - 18, 2, 6, 3.5, WALL2, false);
                break;
            // The andesite sphere is placed second, so it replaces the centre of the stone boulder
            // that fills the gateway.
            case 1: // boulder plugging the gate
                AnimeLandmarks.sphere(b, gx + 1, 6, 0, 7.5, AnimeLandmarks.s(Blocks.STONE), false);
                AnimeLandmarks.sphere(b, gx + 1, 6, 0, 5.25, AnimeLandmarks.s(Blocks.ANDESITE), false);
                break;
            // Used for every gateSide other than 0 and 1; stohess passes 2.
            default: // closed wooden gate
                b.fill(gx + 1, 0, -4, gx + 1, 12, 4, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
        }
        // cannon emplacements on the curtain wall
        for (int k = -3; k <= 3; k++) {
            // k runs from −3 to 3 in 0.42 rad steps, out to ±1.26, and k 0 is skipped because that
            // angle faces the gate. The radius of 53.5 puts the guns over the wall band at y 26,
            // the parapet layer, which they overwrite.
            double ang = k * 0.42;
            int cx = (int) Math.round(Math.cos(ang) * (rad + 1.5)), cz = (int) Math.round(Math.sin(ang) * (rad + 1.5));
            // Rounding ten times the direction cosines before signum gives −1, 0 or 1. For every k
            // other than 0 here, both parts reach at least 0.5 once rounded (for example, k 1
            // gives 9 and 4), so each facing is diagonal, (1, ±1).
            int fx = (int) Math.signum(Math.round(Math.cos(ang) * 10)), fz = (int) Math.signum(Math.round(Math.sin(ang) * 10));
            if (k != 0) cannon(b, cx, 26, cz, fx, fz);
        }
        // 3DMG ladder on the inner wall
        for (int y = 0; y <= 25; y++) {
            // The log column and the south-facing ladder stand at x 46, inside the wall's inner
            // radius, and reach the wall top at y 25.
            b.set(gx - 6, y, 8, LOG);
            b.set(gx - 6, y, 9, AnimeLandmarks.s(Blocks.LADDER).setValue(net.minecraft.world.level.block.LadderBlock.FACING, net.minecraft.core.Direction.SOUTH));
        }
    }

    /**
     * Builds the breached-gate district, then adds a two-storey house with a sealed stone room
     * beneath it.
     */
    static void shiganshina(ShipBuilder b, RandomSource r) {
        district(b, r, 0);
        // Townhouse with a hidden basement (hatch + ladder)
        int bx = -24, bz = 14;
        townhouse(b, r, bx, bz, 8, 6, 2, ROOF);
        // Clears the house's interior down to y −6 and lays a floor at y −7, then shells the room
        // in stone.
        b.fill(bx + 1, -6, bz + 1, bx + 7, -1, bz + 5, Blueprints.AIR);
        b.fill(bx, -7, bz, bx + 8, -7, bz + 6, AnimeLandmarks.s(Blocks.STONE_BRICKS));
        AnimeLandmarks.shell(b, bx, -6, bz, bx + 8, -1, bz + 6, AnimeLandmarks.s(Blocks.STONE_BRICKS));
        // The hatch is cut after the townhouse floors and the basement shell, so neither can close
        // it. The ladder beside it runs from the basement floor up to y 0.
        b.fill(bx + 1, -1, bz + 1, bx + 2, 0, bz + 1, Blueprints.AIR);
        for (int y = -6; y <= 0; y++) b.set(bx + 1, y, bz + 2, AnimeLandmarks.s(Blocks.LADDER).setValue(net.minecraft.world.level.block.LadderBlock.FACING, net.minecraft.core.Direction.SOUTH));
        b.set(bx + 6, -6, bz + 4, AnimeLandmarks.s(Blocks.LECTERN));
        b.set(bx + 4, -6, bz + 5, AnimeLandmarks.s(Blocks.BOOKSHELF));
        b.set(bx + 5, -6, bz + 5, AnimeLandmarks.s(Blocks.BOOKSHELF));
        b.set(bx + 3, -6, bz + 4, AnimeLandmarks.s(Blocks.LANTERN));
        // The vault chest is placed on the basement floor. The other two chests go inside the
        // house and out on the streets.
        b.chest(bx + 6, -6, bz + 1, net.minecraft.core.Direction.NORTH, "chests/shiganshina_vault", r);
        b.chest(bx + 3, 1, bz + 3, net.minecraft.core.Direction.EAST, "chests/shiganshina", r);
        b.chest(14, 0, -20, net.minecraft.core.Direction.WEST, "chests/shiganshina", r);
        // Rubble among the houses
        AnimeLandmarks.sphere(b, bx + 12, 2, bz + 2, 3.5, WALL2, false);
    }

    static void trost(ShipBuilder b, RandomSource r) {
        // Builds the district with the boulder-plugged gate, then adds a stone hall west of the
        // plaza.
        district(b, r, 1);
        // Stone hall
        b.fill(-14, -1, -9, -6, -1, 9, AnimeLandmarks.s(Blocks.STONE_BRICKS));
        AnimeLandmarks.shell(b, -14, 0, -9, -6, 7, 9, AnimeLandmarks.s(Blocks.STONE_BRICKS));
        b.fill(-14, 8, -9, -6, 8, 9, AnimeLandmarks.s(Blocks.DEEPSLATE_TILES));
        AnimeLandmarks.windows(b, -14, -9, -6, 9, 2, 2, 3, GLASS);
        // The door faces the plaza on the hall's east wall. The red banner with a white pattern
        // hangs one block east of that wall.
        b.fill(-6, 0, -1, -6, 2, 1, Blueprints.AIR); // door
        b.fill(-5, 4, -3, -5, 7, 3, AnimeLandmarks.s(Blocks.WOOL.red())); // banner
        b.set(-5, 6, -1, AnimeLandmarks.s(Blocks.WOOL.white())); b.set(-5, 6, 1, AnimeLandmarks.s(Blocks.WOOL.white()));
        b.set(-5, 5, 0, AnimeLandmarks.s(Blocks.WOOL.white()));
        b.chest(-12, 0, -7, net.minecraft.core.Direction.EAST, "chests/trost_district_vault", r);
        b.chest(-12, 0, 7, net.minecraft.core.Direction.EAST, "chests/trost_district", r);
        b.chest(20, 0, 24, net.minecraft.core.Direction.WEST, "chests/trost_district", r);
    }

    static void stohess(ShipBuilder b, RandomSource r) {
        // Builds the district with the closed gate, then cuts a face into the straight west wall.
        district(b, r, 2);
        // Titan face exposed in the west wall
        b.fill(-4, 6, -10, 0, 24, 10, Blueprints.AIR); // we build fresh below
        BlockState pink = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.pink());
        BlockState brown = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.brown());
        BlockState white = AnimeLandmarks.s(Blocks.WOOL.white());
        b.fill(-4, 7, -8, -4, 23, 8, pink);
        // The eyes stand one block east of the face plane, and the pupils one block further east,
        // so the features point into the city.
        b.fill(-3, 18, -6, -3, 20, -3, white);
        b.fill(-3, 18, 3, -3, 20, 6, white);
        b.set(-2, 19, -5, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.black()));
        b.set(-2, 19, 4, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.black()));
        // Mouth with teeth
        b.fill(-3, 10, -5, -3, 11, 5, brown);
        // The loop variable yy is a z offset, not a height. Java's % keeps the sign, so even
        // values, including −4 and −2, give bone: five teeth at z −4, −2, 0, 2 and 4 between six
        // brown blocks.
        for (int yy = -5; yy <= 5; yy++) b.set(-3, 12, yy, yy % 2 == 0 ? AnimeLandmarks.s(Blocks.BONE_BLOCK) : brown);
        b.fill(-3, 14, -1, -3, 16, 1, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red()));
        // Quartz-brick building nearby
        b.fill(-16, -1, -12, -8, -1, 12, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
        // The building spans x −16 to −8 and z 12 to 22, with a slab roof at y 10. Its door is on
        // the east face at z 16 to 18, and a green banner hangs outside it.
        AnimeLandmarks.shell(b, -16, 0, 12, -8, 9, 22, AnimeLandmarks.s(Blocks.QUARTZ_BRICKS));
        b.fill(-16, 10, 12, -8, 10, 22, AnimeLandmarks.s(Blocks.DEEPSLATE_TILES));
        AnimeLandmarks.windows(b, -16, 12, -8, 22, 2, 2, 3, GLASS);
        b.fill(-8, 0, 16, -8, 2, 18, Blueprints.AIR);
        b.fill(-7, 5, 15, -7, 9, 19, AnimeLandmarks.s(Blocks.WOOL.green())); // banner
        b.fill(-7, 7, 17, -7, 8, 17, AnimeLandmarks.s(Blocks.WOOL.white()));
        b.set(-7, 9, 18, AnimeLandmarks.s(Blocks.WOOL.white()));
        b.chest(-14, 0, 14, net.minecraft.core.Direction.EAST, "chests/stohess_district_vault", r);
        b.chest(-12, 0, -10, net.minecraft.core.Direction.EAST, "chests/stohess_district", r);
    }

    // ───────────────────── Training Corps compound ─────────────────────
    private static void barracks(ShipBuilder b, int x, int z, int w, int d) {
        // Unlike townhouse, there is no touches check and no random draw, so the whole block is
        // always written.
        b.fill(x, -1, z, x + w, -1, z + d, COBBLE);
        b.fill(x, 0, z, x + w, 0, z + d, PLANK);
        AnimeLandmarks.shell(b, x, 1, z, x + w, 4, z + d, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
        // Log posts stand every 4 blocks along both long faces, from each corner.
        for (int xx = x; xx <= x + w; xx += 4) {
            b.fill(xx, 1, z, xx, 4, z, LOG);
            b.fill(xx, 1, z + d, xx, 4, z + d, LOG);
        }
        AnimeLandmarks.windows(b, x, z, x + w, z + d, 2, 1, 4, GLASS);
        // The dark oak roof follows the same stepped pattern as townhouse: it starts one block
        // outside the walls and climbs one block per step inward from both sides.
        for (int s = 0; s <= d / 2 + 1; s++) {
            b.fill(x - 1, 5 + s, z - 1 + s, x + w + 1, 5 + s, z - 1 + s, AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS));
            b.fill(x - 1, 5 + s, z + d + 1 - s, x + w + 1, 5 + s, z + d + 1 - s, AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS));
        }
        b.fill(x, 1, z + d / 2, x, 2, z + d / 2, Blueprints.AIR);
        // Brown wool blocks every 3 blocks line both long inner walls at floor level, stopping
        // short of the far end.
        for (int xx = x + 2; xx < x + w - 1; xx += 3) { // bunk beds
            b.set(xx, 1, z + 1, AnimeLandmarks.s(Blocks.WOOL.brown()));
            b.set(xx, 1, z + d - 1, AnimeLandmarks.s(Blocks.WOOL.brown()));
        }
    }

    /** Wooden training dummy with target. */
    private static void dummy(ShipBuilder b, int x, int z, int top) {
        // The post runs from y 0 to top. The torso fill then overwrites it from top−3 to top−1,
        // and the head sits above the post.
        b.fill(x, 0, z, x, top, z, AnimeLandmarks.s(Blocks.STRIPPED_OAK_LOG));
        b.fill(x - 1, top - 3, z, x + 1, top - 1, z, AnimeLandmarks.s(Blocks.OAK_PLANKS)); // torso + arms
        b.fill(x, top + 1, z, x, top + 2, z, AnimeLandmarks.s(Blocks.OAK_PLANKS));         // head
        b.set(x, top, z + 1, AnimeLandmarks.s(Blocks.HAY_BLOCK));
        b.set(x, top, z + 2, AnimeLandmarks.s(Blocks.TARGET));
    }

    static void trainingCamp(ShipBuilder b, RandomSource r) {
        // A 3-wide dirt path crosses the lot along both axes through the origin.
        AnimeLandmarks.bigLot(b, 44, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 26);
        b.fill(-44, -1, -1, 44, -1, 1, PATH); b.fill(-1, -1, -44, 1, -1, 44, PATH);
        // Cadet barracks
        barracks(b, -36, -30, 20, 8);
        barracks(b, -36, -18, 20, 8);
        barracks(b, -36, 12, 20, 8);
        barracks(b, -12, 14, 24, 10);
        // The chests are placed at y 1, the first block above the barracks floor planks.
        b.chest(-10, 1, 16, net.minecraft.core.Direction.EAST, "chests/training_camp", r);
        b.chest(-34, 1, -28, net.minecraft.core.Direction.EAST, "chests/training_camp", r);
        b.chest(-34, 1, 14, net.minecraft.core.Direction.EAST, "chests/training_camp_vault", r);
        // Dummy field
        for (int i = 0; i < 9; i++) dummy(b, 10 + (i % 3) * 10, -34 + (i / 3) * 10, 6 + r.nextInt(5));
        // Groomed woodland
        for (int i = 0; i < 14; i++) {
            // Draws x (6 to 39) and z (−40 to −11), then the trunk top (14 to 19) inside the fill
            // arguments. The leaf sphere always sits at y 16, so taller trunks pass up through it.
            int x = 6 + r.nextInt(34), z = -40 + r.nextInt(30);
            b.fill(x, 0, z, x, 14 + r.nextInt(6), z, AnimeLandmarks.s(Blocks.SPRUCE_LOG));
            // PERSISTENT leaves are exempt from vanilla leaf decay, so the canopy survives with no
            // log next to it.
            AnimeLandmarks.sphere(b, x, 16, z, 3, AnimeLandmarks.s(Blocks.SPRUCE_LEAVES).setValue(net.minecraft.world.level.block.LeavesBlock.PERSISTENT, true), false);
        }
        // Climbing walls (cargo-net style)
        for (int i = 0; i < 4; i++) {
            // Four climbing frames at x 14, 20, 26 and 32. Each has two 6-high posts and a top
            // beam, with two chains and a wool rung between them.
            int x = 14 + i * 6, z = 16;
            b.fill(x, 0, z, x, 5, z, LOG); b.fill(x, 0, z + 4, x, 5, z + 4, LOG);
            b.fill(x, 6, z, x, 6, z + 4, LOG);
            b.fill(x, 3, z + 1, x, 5, z + 1, AnimeLandmarks.s(Blocks.IRON_CHAIN));
            b.fill(x, 3, z + 3, x, 5, z + 3, AnimeLandmarks.s(Blocks.IRON_CHAIN));
            b.fill(x, 2, z + 1, x, 2, z + 3, AnimeLandmarks.s(Blocks.WOOL.brown()));
        }
        // Lookout platform with ladder
        b.fill(14, -1, 26, 40, -1, 40, AnimeLandmarks.s(Blocks.COARSE_DIRT));
        // The ladder faces north on the post's north side at z 39 and reaches y 9, just under the
        // platform at y 10.
        b.fill(40, 0, 40, 40, 9, 40, LOG);
        b.fill(38, 10, 38, 42, 10, 42, PLANK);
        for (int y = 0; y < 10; y++) b.set(40, y, 39, AnimeLandmarks.s(Blocks.LADDER).setValue(net.minecraft.world.level.block.LadderBlock.FACING, net.minecraft.core.Direction.NORTH));
    }

    static void surveyHq(ShipBuilder b, RandomSource r) {
        // The keep is 25 by 25. Its floors are at y 5, 10 and 15, and its window rows at y 2 and
        // 8.
        AnimeLandmarks.bigLot(b, 44, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 40);
        BlockState stone = AnimeLandmarks.s(Blocks.STONE_BRICKS);
        BlockState dslate = AnimeLandmarks.s(Blocks.DEEPSLATE_TILES);
        BlockState plank = AnimeLandmarks.s(Blocks.SPRUCE_PLANKS);
        // Main keep
        b.fill(-12, -1, -12, 12, -1, 12, stone);
        AnimeLandmarks.shell(b, -12, 0, -12, 12, 18, 12, stone);
        for (int y = 5; y <= 15; y += 5) b.fill(-11, y, -11, 11, y, 11, plank);
        AnimeLandmarks.windows(b, -12, -12, 12, 12, 2, 2, 4, GLASS);
        AnimeLandmarks.windows(b, -12, -12, 12, 12, 8, 2, 4, GLASS);
        // The door, 4 high, is on the east wall, facing the emblem and the stables.
        b.fill(12, 0, -2, 12, 3, 2, Blueprints.AIR);
        // Central spiral staircase
        AnimeLandmarks.spiral(b, 0, 0, 0, 16, LOG, PLANK);
        // Battlements and roof
        for (int i = -12; i <= 12; i += 2) { b.set(i, 19, -12, stone); b.set(i, 19, 12, stone); b.set(-12, 19, i, stone); b.set(12, 19, i, stone); }
        // The deep slate roof covers the interior at y 18, and the battlements above alternate
        // every second block along all four edges.
        b.fill(-11, 18, -11, 11, 18, 11, dslate);
        // Corner watchtowers
        for (int[] c : new int[][]{{-12, -12}, {12, -12}, {-12, 12}, {12, 12}}) {
            // A cylinder tower with a cone cap stands on each of the four keep corners.
            AnimeLandmarks.cyl(b, c[0], c[1], 0, 24, 3.5, stone, true);
            AnimeLandmarks.cone(b, c[0], c[1], 25, 4.5, 7, dslate);
        }
        // Wings of Freedom emblem on the east wall
        BlockState blue = AnimeLandmarks.s(Blocks.WOOL.blue()), white = AnimeLandmarks.s(Blocks.WOOL.white());
        // The green field hangs one block outside the east wall, at y 9 to 15 and z ±4.
        for (int y = 9; y <= 15; y++) b.fill(13, y, -4, 13, y, 4, AnimeLandmarks.s(Blocks.WOOL.green()));
        // Each row i of the mask maps to height 14−i. Column j maps to z −4+j in white and to the
        // mirrored z 4−j in blue.
        int[][] hex = {{0,0,0,1,1},{0,0,1,1,1},{0,1,1,1,0},{1,1,1,0,0},{1,1,0,0,0}};
        // Where column j is 4, both colours land on z 0 and blue, set second, wins. Row 0,
        // {0,0,0,1,1}, therefore gives white at z −1, blue at z 1, and blue at z 0.
        for (int i = 0; i < 5; i++) for (int j = 0; j < 5; j++) if (hex[i][j] == 1) {
            b.set(13, 14 - i, -4 + j, white);
            b.set(13, 14 - i, 4 - j, blue);
        }
        b.chest(-10, 1, -10, net.minecraft.core.Direction.EAST, "chests/survey_corps_hq_vault", r);
        b.chest(-10, 6, 10, net.minecraft.core.Direction.EAST, "chests/survey_corps_hq", r);
        // Stable barracks with hay
        barracks(b, 18, -34, 20, 8);
        // Five hay blocks are set 4 apart at z −32, one row inside the bunk line along the
        // barracks' north wall.
        for (int i = 0; i < 5; i++) b.set(20 + i * 4, 1, -32, AnimeLandmarks.s(Blocks.HAY_BLOCK));
        b.chest(36, 1, -32, net.minecraft.core.Direction.WEST, "chests/survey_corps_hq", r);
        // Two sunken titan pits with corner posts and a chain across
        for (int[] gs : new int[][]{{24, 18}, {24, 32}}) {
            // Each pit is 11 by 11 with three layers cleared below ground and a dirt floor at y
            // −4. Posts run from the pit floor up to y 6, and a chain is strung across at y 2.
            b.fill(gs[0] - 5, -3, gs[1] - 5, gs[0] + 5, -1, gs[1] + 5, Blueprints.AIR);
            b.fill(gs[0] - 5, -4, gs[1] - 5, gs[0] + 5, -4, gs[1] + 5, AnimeLandmarks.s(Blocks.DIRT));
            for (int[] c : new int[][]{{-5, -5}, {5, -5}, {-5, 5}, {5, 5}}) b.fill(gs[0] + c[0], -3, gs[1] + c[1], gs[0] + c[0], 6, gs[1] + c[1], LOG);
            b.fill(gs[0] - 4, 2, gs[1], gs[0] + 4, 2, gs[1], AnimeLandmarks.s(Blocks.IRON_CHAIN));
        }
        // One titan in each pit
        AnimeLandmarks.spawnN(b, r, ModEntities.SAWNEY, 1, 24, 18, 1, -3);
        AnimeLandmarks.spawnN(b, r, ModEntities.BEAN, 1, 24, 32, 1, -3);
    }

    private static void giantTree(ShipBuilder b, RandomSource r, int x, int z, int h, double trunkR) {
        BlockState wood = AnimeLandmarks.s(Blocks.SPRUCE_WOOD), log = AnimeLandmarks.s(Blocks.SPRUCE_LOG);
        BlockState foliage = AnimeLandmarks.s(Blocks.SPRUCE_LEAVES).setValue(net.minecraft.world.level.block.LeavesBlock.PERSISTENT, true);
        // The solid trunk reaches two blocks below ground so that it has no gap at the base.
        AnimeLandmarks.cyl(b, x, z, -2, h, trunkR, wood, false);
        for (int i = 0; i < 6; i++) { // buttress roots
            // The six roots are spaced π/3 apart, each jittered by up to 0.4 rad. They end 2.6
            // trunk radii out, at y −1.
            double a = i * Math.PI / 3 + r.nextDouble() * 0.4;
            AnimeLandmarks.limb(b, x, 2, z, x + (int) (Math.cos(a) * trunkR * 2.6), -1, z + (int) (Math.sin(a) * trunkR * 2.6), trunkR * 0.5, 0.8, wood);
        }
        for (int i = 0; i < 7; i++) { // high branches + leaf clouds
            // The seven branches start at a third of the height and climb in integer steps. For h
            // 36: (24/7) = 3, so by runs 12, 15 … 30.
            int by = h / 3 + i * (h * 2 / 3) / 7;
            double a = r.nextDouble() * Math.PI * 2;
            // The branch length is three trunk radii plus 0 to 5, truncated to an int. Each branch
            // rises 3 blocks to its tip, and its leaf cloud sits one block above that.
            int len = (int) (trunkR * 3 + r.nextInt(6));
            int ex = x + (int) (Math.cos(a) * len), ez = z + (int) (Math.sin(a) * len);
            AnimeLandmarks.limb(b, x, by, z, ex, by + 3, ez, 1.3, 0.6, log);
            AnimeLandmarks.sphere(b, ex, by + 4, ez, 3.5, foliage, false);
        }
        // The crown sphere's radius grows with the trunk's, trunkR+4, centred two blocks above the
        // top.
        AnimeLandmarks.sphere(b, x, h + 2, z, trunkR + 4, foliage, false);
        // Platform ring around the trunk at mid-height
        AnimeLandmarks.annulus(b, x, z, h / 2, trunkR, trunkR + 2.5, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
    }

    static void giantTrees(ShipBuilder b, RandomSource r) {
        // The path crosses the whole lot along x, 5 wide at z −2 to 2.
        AnimeLandmarks.bigLot(b, 56, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.PODZOL), 8);
        b.fill(-56, -1, -2, 56, -1, 2, PATH);
        for (int[] t : new int[][]{{-34, -30}, {-10, -38}, {18, -32}, {40, -14}, {-40, 4}, {34, 16}, {-28, 30}, {4, 38}, {26, 40}, {-46, 40}, {46, -42}}) {
            // The arguments draw the height (36 to 41) before the radius (3.5 to 5.0). Both draws
            // come before any that giantTree makes for that tree.
            giantTree(b, r, t[0], t[1], 36 + r.nextInt(6), 3.5 + r.nextDouble() * 1.5);
        }
        // Ring of dispenser posts in the clearing
        for (int i = 0; i < 10; i++) {
            // Ten posts stand at 36° steps on radius 14. The int cast truncates toward zero, so
            // the negative side is pulled in by up to one block.
            double a = i * Math.PI / 5; int x = (int) (Math.cos(a) * 14), z = (int) (Math.sin(a) * 14);
            b.fill(x, 0, z, x, 1, z, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
            b.set(x, 2, z, AnimeLandmarks.s(Blocks.DISPENSER));
        }
        b.chest(-12, 0, 0, net.minecraft.core.Direction.EAST, "chests/forest_of_giant_trees", r);
        b.chest(-34, 19, -26, net.minecraft.core.Direction.EAST, "chests/forest_of_giant_trees_vault", r);
    }

    static void utgard(ShipBuilder b, RandomSource r) {
        AnimeLandmarks.bigLot(b, 36, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 36);
        // Massive central keep with a spiral stair
        AnimeLandmarks.cyl(b, 0, 0, -1, 30, 8, AnimeLandmarks.s(Blocks.STONE_BRICKS), true);
        // Plank floors at y 6, 12, 18 and 24 fill the keep out to radius 7.
        for (int f = 6; f <= 24; f += 6) AnimeLandmarks.annulus(b, 0, 0, f, 0, 7, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
        AnimeLandmarks.spiral(b, 0, 0, 0, 30, AnimeLandmarks.s(Blocks.STONE_BRICKS), AnimeLandmarks.s(Blocks.STONE_BRICK_SLAB));
        // Collapsed upper section
        for (int x = -9; x <= 9; x++) for (int z = 0; z <= 9; z++) if (x + z > 3)
            b.fill(x, 22 + (x + z) / 3, z, x, 31, z, Blueprints.AIR);
        // Rubble around the keep
        for (int i = 0; i < 50; i++) {
            // Draws in a 41×41 square but skips anything within 10 blocks of the centre (x²+z² <
            // 100). Skipped tries still use two draws, so fewer than 50 columns are placed.
            int x = -20 + r.nextInt(41), z = -20 + r.nextInt(41);
            if (x * x + z * z < 100) continue;
            b.fill(x, 0, z, x, r.nextInt(2), z, r.nextBoolean() ? WALL2 : COBBLE);
        }
        // The door is cut in the east side of the keep at x 8.
        b.fill(8, 0, -1, 8, 2, 1, Blueprints.AIR);
        // The low, 2-thick outer arc runs from −2.6 to 0.8 rad, sweeping from west-northwest
        // through north and east to southeast.
        wallArc(b, r, 0, 0, 22, -2.6, 0.8, 4, 2); // ruined outer wall arc
        // Campfire on the roof
        b.set(0, 31, 0, AnimeLandmarks.s(Blocks.CAMPFIRE));
        b.chest(-5, 25, -3, net.minecraft.core.Direction.EAST, "chests/utgard_castle_vault", r);
        b.chest(3, 7, 3, net.minecraft.core.Direction.WEST, "chests/utgard_castle", r);
        // Titans around the keep
        AnimeLandmarks.spawnN(b, r, ModEntities.PURE_TITAN_7M, 3, 0, 0, 26, 0);
        AnimeLandmarks.spawnN(b, r, ModEntities.PURE_TITAN_3M, 3, 0, 0, 26, 0);
    }

    static void reissChapel(ShipBuilder b, RandomSource r) {
        // The chapel is 17 by 11, with walls to y 6, and the door is on the east end.
        AnimeLandmarks.bigLot(b, 30, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 20);
        BlockState stone = AnimeLandmarks.s(Blocks.STONE_BRICKS), dslate = AnimeLandmarks.s(Blocks.DEEPSLATE_TILES);
        // Chapel
        b.fill(-8, -1, -5, 8, -1, 5, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
        AnimeLandmarks.shell(b, -8, 0, -5, 8, 6, 5, stone);
        AnimeLandmarks.windows(b, -8, -5, 8, 5, 2, 3, 4, GLASS);
        // Each step s raises the roof one block and moves it one row inward from both long sides.
        // At s 6 the rows reach z 0 from both sides and meet at the ridge.
        for (int s = 0; s <= 6; s++) { b.fill(-9, 7 + s, -6 + s, 9, 7 + s, -6 + s, dslate); b.fill(-9, 7 + s, 6 - s, 9, 7 + s, 6 - s, dslate); }
        b.fill(8, 0, -1, 8, 2, 1, Blueprints.AIR);
        // Bell tower
        b.fill(-9, 7, 0, -9, 16, 0, stone);
        b.set(-9, 14, 1, AnimeLandmarks.s(Blocks.BELL));
        // Altar
        b.fill(-6, 0, -2, -5, 1, 2, AnimeLandmarks.s(Blocks.QUARTZ_BLOCK));
        // ───── Hidden stair down to the crystal cavern ─────
        for (int i = 0; i < 10; i++) { // descending staircase
            // Each tread drops one block, alternating between x −3 and x −2. The lowest tread is
            // at y −10.
            b.fill(-3 + (i % 2), -1 - i, -1, -3 + (i % 2), -1 - i, 1, AnimeLandmarks.s(Blocks.STONE_BRICK_STAIRS));
            // Clears three blocks of headroom above each tread.
            b.fill(-3 + (i % 2), -i, -1, -3 + (i % 2), 2 - i, 1, Blueprints.AIR);
        }
        // The cavern centre is at y −28.
        int by = -12 - 16;
        // Hollow calcite cavern
        AnimeLandmarks.sphere(b, 0, by, 0, 20, AnimeLandmarks.s(Blocks.CALCITE), true);
        AnimeLandmarks.sphere(b, 0, by, 0, 19, Blueprints.AIR, false);
        // A calcite floor is laid at y −29, one block under the centre height, so pillars and the
        // dais stand on it.
        b.fill(-18, by - 1, -18, 18, by - 1, 18, AnimeLandmarks.s(Blocks.CALCITE));
        // Ladder shaft from the stair to the cavern
        for (int y = -11; y > by; y--) b.fill(-3, y, -1, -2, y, 1, AnimeLandmarks.s(Blocks.STONE_BRICKS));
        for (int y = -11; y > by; y--) b.set(-2, y, 0, AnimeLandmarks.s(Blocks.LADDER).setValue(net.minecraft.world.level.block.LadderBlock.FACING, net.minecraft.core.Direction.EAST));
        // Opens a column at x −1 through the dome, so the ladder shaft has a way into the cavern.
        b.fill(-1, -11, 0, -1, by, 0, Blueprints.AIR);
        // Azure crystal forest
        for (int i = 0; i < 40; i++) {
            // Angles are uniform, and distances run from 6 to 17 blocks from the centre.
            double a = r.nextDouble() * Math.PI * 2, rr = 6 + r.nextDouble() * 11;
            int x = (int) (Math.cos(a) * rr), z = (int) (Math.sin(a) * rr), len = 3 + r.nextInt(14);
            // Each pillar is 3 to 16 tall and topped with a sea lantern. Lower blocks draw
            // nextInt(4): 0 gives amethyst, otherwise blue ice. The top block is chosen without a
            // draw, since the y == len−1 test short-circuits.
            for (int y = 0; y < len; y++) b.set(x, by + y, z, y == len - 1 ? AnimeLandmarks.s(Blocks.SEA_LANTERN) : (r.nextInt(4) == 0 ? AnimeLandmarks.s(Blocks.AMETHYST_BLOCK) : AnimeLandmarks.s(Blocks.BLUE_ICE)));
        }
        for (int i = 0; i < 30; i++) { // stalactites
            // Stalactites hang from by+18, near the dome top. They are placed within radius 14,
            // are 2 to 7 blocks long, and end in a lantern.
            double a = r.nextDouble() * Math.PI * 2, rr = r.nextDouble() * 14;
            int x = (int) (Math.cos(a) * rr), z = (int) (Math.sin(a) * rr), len = 2 + r.nextInt(6);
            for (int y = 0; y < len; y++) b.set(x, by + 18 - y, z, y == len - 1 ? AnimeLandmarks.s(Blocks.SEA_LANTERN) : AnimeLandmarks.s(Blocks.BLUE_ICE));
        }
        // The 9×9 quartz dais is two blocks high. The chain column and the vault chest stand on
        // its top at by+2.
        b.fill(-4, by, -4, 4, by + 1, 4, AnimeLandmarks.s(Blocks.QUARTZ_BLOCK));
        b.fill(-1, by + 2, 2, 1, by + 5, 2, AnimeLandmarks.s(Blocks.IRON_CHAIN));
        b.chest(3, by + 2, -3, net.minecraft.core.Direction.WEST, "chests/reiss_chapel_vault", r);
        b.chest(-6, 0, 3, net.minecraft.core.Direction.EAST, "chests/reiss_chapel", r);
    }

    static void ragako(ShipBuilder b, RandomSource r) {
        // The lot uses grass over dirt, with a 3-wide path along x.
        AnimeLandmarks.bigLot(b, 36, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 14);
        BlockState hay = AnimeLandmarks.s(Blocks.HAY_BLOCK), mud = AnimeLandmarks.s(Blocks.PACKED_MUD);
        b.fill(-36, -1, -1, 36, -1, 1, PATH);
        for (int i = 0; i < 9; i++) { // village houses
            // Lays out a 3×3 grid with x at −30, −8 and 14 and z at −16, 4 and 24. Index 4 is the
            // middle house.
            int x = -30 + (i % 3) * 22, z = (i / 3 - 1) * 20 + 4;
            b.fill(x, 0, z, x + 7, 0, z + 5, PLANK);
            AnimeLandmarks.shell(b, x, 1, z, x + 7, 3, z + 5, mud);
            // The hay roof rises 4 steps from y 4 and overhangs the 8×6 mud shell by one block.
            for (int s = 0; s <= 3; s++) { b.fill(x - 1, 4 + s, z - 1 + s, x + 8, 4 + s, z - 1 + s, hay); b.fill(x - 1, 4 + s, z + 6 - s, x + 8, 4 + s, z + 6 - s, hay); }
            b.fill(x, 1, z + 2, x, 2, z + 2, Blueprints.AIR);
            // The middle house loses its roof up to y 8 and is filled with dirt to y 2.
            if (i == 4) { b.fill(x, 4, z, x + 7, 8, z + 5, Blueprints.AIR); b.fill(x + 1, 1, z + 1, x + 6, 2, z + 4, AnimeLandmarks.s(Blocks.DIRT)); } // roofless ruin
            // Only i 0, 3 and 6, the west column, get a chest.
            if (i % 3 == 0) b.chest(x + 1, 1, z + 1, net.minecraft.core.Direction.EAST, "chests/ragako_village", r);
        }
        for (int i = 0; i < 4; i++) { // fields
            // Four 13×9 wheat fields at z 26 to 34 with farmland underneath. They are written
            // after the houses.
            int x = -34 + i * 18, z = 26;
            b.fill(x, -1, z, x + 12, -1, z + 8, AnimeLandmarks.s(Blocks.FARMLAND));
            b.fill(x, 0, z, x + 12, 0, z + 8, AnimeLandmarks.s(Blocks.WHEAT));
        }
        // The well stands just north of the path, at z −4.
        well(b, 0, -4);
        b.chest(2, 0, -8, net.minecraft.core.Direction.WEST, "chests/ragako_village_vault", r);
    }

    private static void tenement(ShipBuilder b, int x, int z, int w, int d, int floors, BlockState wall) {
        // No blocks are written when the footprint is rejected. No random draws are made inside
        // this method either way.
        if (!b.touches(x, z, x + w, z + d)) return;
        // The walls reach floors×3, and the floor planks and window rows repeat every 3 blocks.
        int top = floors * 3;
        b.fill(x, -1, z, x + w, -1, z + d, AnimeLandmarks.s(Blocks.STONE_BRICKS));
        AnimeLandmarks.shell(b, x, 0, z, x + w, top, z + d, wall);
        for (int f = 1; f < floors; f++) b.fill(x + 1, f * 3, z + 1, x + w - 1, f * 3, z + d - 1, PLANK);
        for (int f = 0; f < floors; f++) AnimeLandmarks.windows(b, x, z, x + w, z + d, 1 + f * 3, 1, 2, GLASS);
        b.fill(x, top + 1, z, x + w, top + 1, z + d, AnimeLandmarks.s(Blocks.SMOOTH_STONE_SLAB));
        // The door is two high and centred on the north (low z) face.
        b.fill(x + w / 2, 0, z, x + w / 2, 1, z, Blueprints.AIR);
    }

    static void liberio(ShipBuilder b, RandomSource r) {
        // The lot uses a stone-brick ground.
        AnimeLandmarks.bigLot(b, 52, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.STONE_BRICKS), 30);
        // Perimeter wall with a single gate facing east
        AnimeLandmarks.shell(b, -50, 0, -50, 50, 6, 50, AnimeLandmarks.s(Blocks.BRICKS));
        // The gate on the east face is 5 wide and 5 high, flanked outside by two smooth-stone
        // posts.
        b.fill(50, 0, -2, 50, 4, 2, Blueprints.AIR);
        b.fill(51, 0, -4, 54, 3, -3, AnimeLandmarks.s(Blocks.SMOOTH_STONE));
        b.fill(51, 0, 3, 54, 3, 4, AnimeLandmarks.s(Blocks.SMOOTH_STONE));
        // Crowded tenements filling a 4x4 grid of blocks
        BlockState[] mats = {AnimeLandmarks.s(Blocks.BRICKS), AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.orange()), AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red()), AnimeLandmarks.s(Blocks.TERRACOTTA)};
        for (int i = 0; i < 16; i++) {
            // Grid corners are at −44, −22, 0 and 22 on each axis, with blocks 22 apart.
            int x = -44 + (i % 4) * 22, z = -44 + (i / 4) * 22;
            // Of the corner values, |x+5| < 16 holds only for 0, so the one skipped block is x 0,
            // z 0 (i 10). That leaves 15 tenements, and no draws are made for the skipped block.
            if (Math.abs(x + 5) < 16 && Math.abs(z + 5) < 16) continue; // keep the centre clear (square)
            // The floors draw (3 or 4) comes before the material draw.
            tenement(b, x, z, 14, 10, 3 + r.nextInt(2), mats[r.nextInt(mats.length)]);
            // Chests go to i 0, 3, 6, 9, 12 and 15. They are set even when tenement skipped its
            // footprint.
            if (i % 3 == 0) b.chest(x + 2, 1, z + 2, net.minecraft.core.Direction.EAST, "chests/liberio", r);
        }
        // Stage with red curtains
        b.fill(-12, 0, -10, 6, 2, 10, AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS));
        b.fill(-14, 3, -11, -14, 14, 11, AnimeLandmarks.s(Blocks.WOOL.red()));
        b.fill(-13, 15, -12, 7, 15, 12, AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS)); // stage roof
        // The loop variable x holds z values here: the side curtains stand at z −12 and z 12.
        for (int x = -12; x <= 12; x += 24) b.fill(-13, 3, x, 7, 14, x, AnimeLandmarks.s(Blocks.WOOL.red()));
        b.fill(-13, 13, -10, -13, 14, 10, AnimeLandmarks.s(Blocks.GOLD_BLOCK)); // gold trim
        // Cuts a 5×9 pit, three blocks deep, through the stage platform.
        b.fill(-4, 0, -4, 0, 2, 4, Blueprints.AIR);
        b.chest(-11, 3, 8, net.minecraft.core.Direction.EAST, "chests/liberio_vault", r);
        // Six rows of slab benches are set 3 apart east of the stage, at x 10 to 25.
        for (int i = 0; i < 6; i++) b.fill(10 + i * 3, 0, -9, 10 + i * 3, 0, 9, AnimeLandmarks.s(Blocks.SPRUCE_SLAB));
    }

    static void marleyBase(ShipBuilder b, RandomSource r) {
        // The lot uses a smooth-stone ground.
        AnimeLandmarks.bigLot(b, 52, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.SMOOTH_STONE), 44);
        BlockState conc = AnimeLandmarks.s(Blocks.CONCRETE.gray()), conc2 = AnimeLandmarks.s(Blocks.CONCRETE.lightGray());
        // Concrete perimeter wall with an east gate
        AnimeLandmarks.shell(b, -50, 0, -50, 50, 7, 50, conc);
        // The light-gray coping runs only along the north wall (z −50) at y 8.
        b.fill(-50, 8, -50, 50, 8, -50, conc2);
        // The east gate is 9 wide and 7 high.
        b.fill(50, 0, -4, 50, 6, 4, Blueprints.AIR);
        // Regular barrack blocks
        for (int i = 0; i < 4; i++) {
            // Four two-storey blocks are set 14 apart in each of the north and south rows.
            int x = -44 + i * 14;
            tenement(b, x, -44, 11, 9, 2, conc2);
            tenement(b, x, 34, 11, 9, 2, conc2);
        }
        // Cannon battery
        for (int i = -36; i <= 36; i += 12) cannon(b, 44, 0, i, 1, 0);
        // Airship mooring mast and hull
        b.fill(0, 0, 0, 0, 26, 0, AnimeLandmarks.s(Blocks.IRON_BLOCK));
        // Rungs are placed only at every third height from 0 to 24, on the mast's east side.
        for (int y = 0; y <= 26; y += 3) b.set(1, y, 0, AnimeLandmarks.s(Blocks.LADDER).setValue(net.minecraft.world.level.block.LadderBlock.FACING, net.minecraft.core.Direction.EAST));
        // Sweeps the balloon along x from 2 to 40, centred on the line y 26, z 0.
        for (int x = 2; x <= 40; x++) {
            // The radius follows a sine bulge: it is 1 at both ends and peaks at 7 at x 21. At x
            // 14, 6·sin(12π/38) + 1 ≈ 6.0.
            double rr = 6 * Math.sin((x - 2) / 38.0 * Math.PI) + 1;
            // The int cast truncates toward zero, so the scan starts at −7 for rr 7 and at −6 for
            // rr 6.02.
            for (int y = (int) -rr; y <= rr; y++) for (int z = (int) -rr; z <= rr; z++) {
                double d = Math.sqrt(y * y + z * z);
                // Keeps only a shell about 1.2 blocks thick, rr−1.2 < d ≤ rr. At x 21 that is 5.8
                // < d ≤ 7.
                if (d <= rr && d > rr - 1.2) b.set(x, 26 + y, z, AnimeLandmarks.s(Blocks.WOOL.lightGray()));
            }
        }
        // The gondola top is at y 19. At x 14 the hull's lowest shell block is y 26−6 = 20, just
        // above it.
        b.fill(14, 17, -2, 26, 19, 2, AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS)); // gondola
        // Hollows the gondola's inside, leaving one-block walls at x 14 and 26 and at z ±2.
        b.fill(15, 18, -1, 25, 18, 1, Blueprints.AIR);
        b.chest(16, 18, 0, net.minecraft.core.Direction.EAST, "chests/marley_base_vault", r);
        b.chest(-40, 1, -40, net.minecraft.core.Direction.EAST, "chests/marley_base", r);
        b.chest(-40, 1, 40, net.minecraft.core.Direction.EAST, "chests/marley_base", r);
        // Flagpole
        b.fill(-20, 0, 0, -20, 14, 0, AnimeLandmarks.s(Blocks.IRON_BLOCK));
        // The red field hangs on the pole's +z side, with a white stripe at y 11.
        b.fill(-20, 9, 1, -20, 13, 5, AnimeLandmarks.s(Blocks.WOOL.red()));
        b.fill(-20, 11, 2, -20, 11, 4, AnimeLandmarks.s(Blocks.WOOL.white()));
    }

    static void paradisPort(ShipBuilder b, RandomSource r) {
        // The lot uses a stone-brick ground.
        AnimeLandmarks.bigLot(b, 48, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.STONE_BRICKS), 30);
        // Brick warehouses
        for (int i = 0; i < 3; i++) {
            // Three warehouses are set 18 apart, at x −40, −22 and −4, each 15 by 17.
            int x = -40 + i * 18;
            b.fill(x, 0, -40, x + 14, 0, -24, PLANK);
            AnimeLandmarks.shell(b, x, 1, -40, x + 14, 8, -24, AnimeLandmarks.s(Blocks.BRICKS));
            b.fill(x, 9, -40, x + 14, 9, -24, AnimeLandmarks.s(Blocks.DEEPSLATE_TILES));
            AnimeLandmarks.windows(b, x, -40, x + 14, -24, 3, 2, 3, GLASS);
            // The 4-high door is on the south face at z −24, centred in x.
            b.fill(x + 7, 1, -24, x + 7, 4, -24, Blueprints.AIR);
            b.chest(x + 2, 1, -38, net.minecraft.core.Direction.EAST, "chests/paradis_port", r);
        }
        // Piers on wooden posts
        for (int z = -30; z <= 30; z += 20) {
            // Four piers at z −30, −10, 10 and 30, each 5 wide at y 0, run from x 14 to 48.
            b.fill(14, 0, z - 2, 48, 0, z + 2, PLANK);
            // Posts go under both pier edges every 4 blocks, from y −6 to −1.
            for (int x = 14; x <= 48; x += 4) { b.fill(x, -6, z - 2, x, -1, z - 2, LOG); b.fill(x, -6, z + 2, x, -1, z + 2, LOG); }
        }
        // Ship hull with a plank deck, tapered at bow and stern
        for (int x = 18; x <= 46; x++) {
            // Widens the hull over the first and last blocks: half is x−17 for x < 22 (1 to 4),
            // 47−x for x > 42 (4 to 1), and 5 elsewhere.
            int half = x < 22 ? x - 17 : x > 42 ? 47 - x : 5;
            // The hull grows toward +z only, from 4 to 4+2·half. At x 18 that is z 4 to 6, and at
            // x 30 it is z 4 to 14.
            b.fill(x, -2, 4, x, 2, 4 + half * 2, AnimeLandmarks.s(Blocks.CONCRETE.black()));
            b.fill(x, 3, 4, x, 3, 4 + half * 2, PLANK);
        }
        // Superstructure and funnels
        b.fill(28, 4, 6, 38, 8, 12, AnimeLandmarks.s(Blocks.CONCRETE.white()));
        // Two 2×2 funnels rise from y 9 to 14.
        b.fill(30, 9, 8, 31, 14, 9, AnimeLandmarks.s(Blocks.CONCRETE.red()));
        b.fill(35, 9, 8, 36, 14, 9, AnimeLandmarks.s(Blocks.CONCRETE.red()));
        b.chest(32, 4, 9, net.minecraft.core.Direction.EAST, "chests/paradis_port_vault", r);
        // Flagpole
        b.fill(0, 0, 30, 0, 12, 30, LOG);
        // The white field hangs on the pole's +z side, with a two-block red mark at z 33.
        b.fill(0, 8, 31, 0, 11, 35, AnimeLandmarks.s(Blocks.WOOL.white()));
        b.set(0, 10, 33, AnimeLandmarks.s(Blocks.WOOL.red())); b.set(0, 9, 33, AnimeLandmarks.s(Blocks.WOOL.red()));
    }

    static void paths(ShipBuilder b, RandomSource r) {
        // The lot uses sand over sandstone.
        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.SANDSTONE), AnimeLandmarks.s(Blocks.SAND), 60);
        // alien, glow and end are the shroomlight, sea-lantern and end-rod states used below.
        BlockState alien = AnimeLandmarks.s(Blocks.SHROOMLIGHT), glow = AnimeLandmarks.s(Blocks.SEA_LANTERN), end = AnimeLandmarks.s(Blocks.END_ROD);
        // Glowing central trunk
        AnimeLandmarks.cyl(b, 0, 0, -1, 30, 2.5, glow, false);
        // Shroomlight branches with scattered glow blocks
        for (int i = 0; i < 9; i++) {
            // Nine branches are set 40° apart, each reaching out to radius 26.
            double a = i * Math.PI * 2 / 9; int x = (int) (Math.cos(a) * 26), z = (int) (Math.sin(a) * 26);
            // Each branch leaves the trunk at y 26 and rises to a tip height drawn from 40 to 51.
            AnimeLandmarks.limb(b, 0, 26, 0, x, 40 + r.nextInt(12), z, 1.4, 0.6, alien);
            // Four sea lanterns are scattered within ±2 of each tip, at y 44 to 55. The draws go
            // x, then y, then z for each block.
            for (int k = 0; k < 4; k++) b.set(x + r.nextInt(5) - 2, 44 + r.nextInt(12), z + r.nextInt(5) - 2, glow);
        }
        // Radial paths across the sand with end-rod markers
        for (int i = 0; i < 12; i++) {
            // Twelve rays are set 30° apart, all rotated by 0.2 rad.
            double a = i * Math.PI / 6 + 0.2;
            // Each ray runs from distance 4 to 45 at y −1. Every fifth step (5, 10 … 45) is a sea
            // lantern, and the rest are smooth sandstone.
            for (int d = 4; d < 46; d++) b.set((int) (Math.cos(a) * d), -1, (int) (Math.sin(a) * d), d % 5 == 0 ? glow : AnimeLandmarks.s(Blocks.SMOOTH_SANDSTONE));
            // The 4-high end-rod marker stands at distance 40, above one of the ray's lantern
            // steps.
            b.fill((int) (Math.cos(a) * 40), 0, (int) (Math.sin(a) * 40), (int) (Math.cos(a) * 40), 3, (int) (Math.sin(a) * 40), end);
        }
        for (int i = 0; i < 14; i++) { // broken ruins
            // Ruins are placed at uniform angles, 12 to 42 blocks out.
            double a = r.nextDouble() * Math.PI * 2, rr = 12 + r.nextDouble() * 30;
            int x = (int) (Math.cos(a) * rr), z = (int) (Math.sin(a) * rr);
            // The pillar top (3 to 6) and the chiselled block's height (4 to 7) are drawn
            // separately. The chiselled block can therefore replace a pillar block or float with a
            // gap above the pillar.
            b.fill(x, 0, z, x, 3 + r.nextInt(4), z, AnimeLandmarks.s(Blocks.SANDSTONE));
            b.set(x, 4 + r.nextInt(4), z, AnimeLandmarks.s(Blocks.CHISELED_SANDSTONE));
        }
        // The vault chest is near the trunk, and the other chest is out on the sand.
        b.chest(4, 0, 4, net.minecraft.core.Direction.WEST, "chests/the_paths_vault", r);
        b.chest(-20, 0, 18, net.minecraft.core.Direction.EAST, "chests/the_paths", r);
    }
}
