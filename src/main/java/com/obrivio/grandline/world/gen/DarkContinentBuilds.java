package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Dark Continent structures. The ant hive is a mounded warren with a queen's
 * cell below, Hellbell's temple is a stepped ziggurat around a flooded pit,
 * Pap's pastures are fenced pens beside a loaf-shaped den, the zobae
 * quarantine is a walled ward with a lab hall and a crypt, the brion garden is
 * a terraced courtyard with a sanctum on top, and the mimbo wreck is a
 * stranded hull with survivor tents and a sunken hold. Shared voxel helpers
 * live here; unknown paths are handed to Wave30Builds.
 */
public final class DarkContinentBuilds {

    private DarkContinentBuilds() {
    }

    static boolean build(String path, ShipBuilder b, RandomSource random) {
        switch (path) {
            case "primal_ant_hive" -> antHive(b, random);
            case "hellbell_temple" -> hellbellTemple(b, random);
            case "pap_pastures" -> papPastures(b, random);
            case "zobae_quarantine" -> zobaeQuarantine(b, random);
            case "brion_garden" -> brionGarden(b, random);
            case "mimbo_wreck" -> mimboWreck(b, random);
            default -> {
                return Wave30Builds.build(path, b, random);
            }
        }
        // Only the six paths matched above are counted here and return true. The default branch
        // returns Wave30Builds.build's result directly and is never counted here.
        WorldGenStats.hit(path);
        return true;
    }

    private static BlockState defaultState(Block block) {
        return block.defaultBlockState();
    }

    /** Flattened disk bed: foundation, packed crown, cleared headroom. */
    private static void lot(ShipBuilder b, int radius, BlockState crown, BlockState top, int headroom) {
        for (int x = -radius; x <= radius; x++) {
            // A strip whose whole z range fails b.touches is skipped before the per-cell loop.
            if (!b.touches(x, -radius, x, radius)) continue;
            for (int z = -radius; z <= radius; z++) {
                if (x * x + z * z > radius * radius) continue;
                // Foundation comes first, then the surface at y -1, then air from y 0 up, so the
                // surface is never cleared.
                b.foundation(x, z, crown, 16);
                b.set(x, -1, z, top);
                b.fill(x, 0, z, x, headroom, z, Blueprints.AIR);
            }
        }
    }

    /** Vertical cylinder; with hollow it leaves a ring shell, else a solid column. */
    private static void cyl(ShipBuilder b, int cx, int cz, int y0, int y1, double radius, BlockState shell, boolean hollow) {
        int reach = (int) Math.ceil(radius);
        if (!b.touches(cx - reach, cz - reach, cx + reach, cz + reach)) return;
        for (int x = -reach; x <= reach; x++) {
            for (int z = -reach; z <= reach; z++) {
                double distance = Math.sqrt(x * x + z * z);
                if (distance > radius + 0.5) continue;
                // Hollow cylinders keep only distances in (radius - 0.5, radius + 0.5], a
                // one-block ring. Radius 17 keeps 16.5 to 17.5.
                if (hollow && distance <= radius - 0.5) continue;
                b.fill(cx + x, y0, cz + z, cx + x, y1, cz + z, shell);
            }
        }
    }

    /** Rounded dome; squash below 1.0 gives an oblate rolling mound. */
    private static void dome(ShipBuilder b, int cx, int cy, int cz, double radius, double squash, BlockState shell, boolean hollow) {
        int reach = (int) Math.ceil(radius);
        if (!b.touches(cx - reach, cz - reach, cx + reach, cz + reach)) return;
        int orach = (int) Math.ceil(radius * squash);
        for (int x = -reach; x <= reach; x++) {
            for (int z = -reach; z <= reach; z++) {
                // Only the upper half is built; y never goes below cy.
                for (int y = 0; y <= orach; y++) {
                    // Dividing y by squash stretches the vertical axis, so the top sits near
                    // radius * squash. Radius 22 with squash 1.2 reaches y 26 above cy, taller
                    // than wide.
                    double distance = Math.sqrt(x * x + z * z + (y / squash) * (y / squash));
                    if (distance > radius + 0.3) continue;
                    // Hollow domes skip cells more than 1.6 inside the radius, leaving a shell
                    // about two blocks thick.
                    if (hollow && distance <= radius - 1.6) continue;
                    b.set(cx + x, cy + y, cz + z, shell);
                }
            }
        }
    }

    private static void sphere(ShipBuilder b, int cx, int cy, int cz, double radius, BlockState state) {
        int reach = (int) Math.ceil(radius);
        if (!b.touches(cx - reach, cz - reach, cx + reach, cz + reach)) return;
        for (int x = -reach; x <= reach; x++)
            for (int z = -reach; z <= reach; z++)
                for (int y = -reach; y <= reach; y++)
                    if (x * x + z * z + y * y <= radius * radius + 0.3)
                        b.set(cx + x, cy + y, cz + z, state);
    }

    /** Tapered tube between two points: spheres swept along the segment. */
    private static void limb(ShipBuilder b, int ax, int ay, int az, int bx, int by, int bz,
                             double ra, double rb, BlockState state) {
        int reach = (int) Math.ceil(Math.max(ra, rb)) + 1;
        if (!b.touches(Math.min(ax, bx) - reach, Math.min(az, bz) - reach,
                Math.max(ax, bx) + reach, Math.max(az, bz) + reach)) return;
        // There is one step per block of segment length, rounded up. From (12, 18, 0) to (9, 34,
        // 0) the length is about 16.3, giving 17 steps and 18 samples with both ends.
        int steps = (int) Math.ceil(Math.sqrt((bx - ax) * (bx - ax) + (by - ay) * (by - ay) + (bz - az) * (bz - az)));
        for (int i = 0; i <= steps; i++) {
            // Math.max keeps equal endpoints from dividing by zero. In that case steps is 0 and a
            // single sample is drawn at the start point.
            double t = (double) i / Math.max(1, steps);
            double r = ra + (rb - ra) * t;
            int x = (int) Math.round(ax + (bx - ax) * t);
            int y = (int) Math.round(ay + (by - ay) * t);
            int z = (int) Math.round(az + (bz - az) * t);
            // Radii under 0.8 place one block instead of a sphere.
            if (r < 0.8) {
                b.set(x, y, z, state);
            } else {
                sphere(b, x, y, z, r, state);
            }
        }
    }

    private static void spawnN(ShipBuilder b, RandomSource random, EntityType<? extends Mob> type,
                               int count, int cx, int cz, int spread, int y) {
        for (int i = 0; i < count; i++) {
            // Offsets are uniform in [-spread, spread]. Spread must be 0 or more, since a negative
            // one gives nextInt a bound below 1, which it rejects.
            b.spawn(type, cx + random.nextInt(spread * 2 + 1) - spread, y, cz + random.nextInt(spread * 2 + 1) - spread);
        }
    }

    private static void lamp(ShipBuilder b, int x, int y, int z) {
        b.set(x, y, z, defaultState(Blocks.LANTERN));
    }

    /** Pitched tent: long prism of cloth over a spruce plank floor. */
    private static void tent(ShipBuilder b, int x0, int z0, int length, int half, BlockState cloth) {
        b.fill(x0 + 1, 0, z0 - half + 1, x0 + length, half - 1, z0 + half - 1, Blueprints.AIR);
        for (int i = 0; i <= half; i++) {
            // Each layer i steps both cloth rows one block inward toward z0. Half 3 gives a base 7
            // wide and rows meeting at y 3.
            b.fill(x0, i, z0 - half + i, x0 + length, i, z0 - half + i, cloth);
            b.fill(x0, i, z0 + half - i, x0 + length, i, z0 + half - i, cloth);
        }
        for (int i = 0; i < half; i++) {
            b.fill(x0, i, z0 - half + i + 1, x0, i, z0 + half - i - 1, cloth);
        }
        b.fill(x0, -1, z0 - half, x0 + length, -1, z0 + half, defaultState(Blocks.SPRUCE_PLANKS));
    }

    /** Log wall between two points, with a crenellated top row. */
    private static void palisade(ShipBuilder b, int ax, int az, int bx, int bz, int y) {
        int length = Math.max(Math.abs(bx - ax), Math.abs(bz - az));
        for (int i = 0; i <= length; i++) {
            // Stepping follows the longer axis. Math.max(1, length) keeps identical endpoints from
            // dividing by zero, and integer division truncates toward zero.
            int x = ax + (bx - ax) * i / Math.max(1, length);
            int z = az + (bz - az) * i / Math.max(1, length);
            b.fill(x, 0, z, x, y - 1, z, defaultState(Blocks.SPRUCE_LOG));
            // The top row alternates log and air by step parity, restarting at a log on each call.
            b.set(x, y, z, i % 2 == 0 ? defaultState(Blocks.SPRUCE_LOG) : Blueprints.AIR);
        }
    }

    private static void gate(ShipBuilder b, int x, int y, int half, int span, BlockState stone, BlockState rune) {
        // The stone slab lies in the plane at x and spans z from -half - 1 to half + 1. The portal
        // fill then overwrites its interior, so this order must hold. The gate is always centred
        // on z = 0.
        b.fill(x, y, -half - 1, x, y + span + 1, half + 1, stone);
        b.fill(x, y + 1, -half, x, y + span, half, defaultState(ModBlocks.DARK_CONTINENT_PORTAL));
        b.fill(x, y + span + 2, -half, x, y + span + 2, half, rune);
        b.set(x, y + span + 3, 0, rune);
    }

    /**
     * Forward operating base: palisade ring, corner sentry towers, a staffed
     * command tent, bedroll cluster and the return arch.
     */
    public static void baseCamp(ServerLevel world, BlockPos anchor) {
        // This method owns its builder, so it flushes it once, after every placement. The builders
        // below only write to the b they are given and never flush it.
        ShipBuilder b = new ShipBuilder(world, anchor, Direction.NORTH);
        RandomSource random = world.getRandom();
        int span = 24;

        // Beaten earth disc with a stone path cross.
        for (int x = -span; x <= span; x++) {
            for (int z = -span; z <= span; z++) {
                if (x * x + z * z > span * span) continue;
                b.foundation(x, z, defaultState(Blocks.PACKED_MUD), 24);
                // Java % keeps the dividend's sign, so negative sums give -4 to -1. Only an exact
                // 0 picks gravel, about one cell in five.
                b.set(x, -1, z, (x * 7 + z * 3) % 5 == 0 ? defaultState(Blocks.GRAVEL) : defaultState(Blocks.COARSE_DIRT));
                b.fill(x, 0, z, x, 14, z, Blueprints.AIR);
            }
        }
        b.fill(-span, -1, -1, span, -1, 1, defaultState(Blocks.STONE_BRICKS));
        b.fill(-1, -1, -span, 1, -1, span, defaultState(Blocks.STONE_BRICKS));

        // Palisade ring, left open where the path cross meets it.
        for (int i = 0; i < 64; i++) {
            // These are 64 segments of 5.625 degrees on a circle of radius span - 1 = 23.
            double a0 = i * (float) (Math.PI * 2) / 64;
            double a1 = (i + 1) * (float) (Math.PI * 2) / 64;
            int x0 = (int) Math.round(Math.cos(a0) * (span - 1));
            int z0 = (int) Math.round(Math.sin(a0) * (span - 1));
            int x1 = (int) Math.round(Math.cos(a1) * (span - 1));
            int z1 = (int) Math.round(Math.sin(a1) * (span - 1));
            if (Math.abs(x0) <= 2 || Math.abs(z0) <= 2) continue; // openings on the path axes
            palisade(b, x0, z0, x1, z1, 4);
        }

        // Four corner sentry towers, lantern-lit crowns.
        for (int[] tower : new int[][]{{14, 14}, {14, -14}, {-14, 14}, {-14, -14}}) {
            for (int dx = 0; dx <= 1; dx++) {
                for (int dz = 0; dz <= 1; dz++) {
                    b.fill(tower[0] + dx * 2 - 1, 0, tower[1] + dz * 2 - 1,
                            tower[0] + dx * 2 - 1, 8, tower[1] + dz * 2 - 1, defaultState(Blocks.SPRUCE_LOG));
                }
            }
            b.fill(tower[0] - 2, 9, tower[1] - 2, tower[0] + 2, 9, tower[1] + 2, defaultState(Blocks.SPRUCE_PLANKS));
            b.fill(tower[0] - 2, 10, tower[1] - 2, tower[0] + 2, 10, tower[1] + 2, defaultState(Blocks.SPRUCE_SLAB));
            // This leaves a rim of slabs around a 3 by 3 opening.
            b.fill(tower[0] - 1, 10, tower[1] - 1, tower[0] + 1, 10, tower[1] + 1, Blueprints.AIR);
            // The scaffolding overwrites the platform's middle plank, giving a way up.
            b.fill(tower[0], 0, tower[1], tower[0], 9, tower[1], defaultState(Blocks.SCAFFOLDING));
            lamp(b, tower[0] + 2, 10, tower[1] + 2);
        }

        // Return arch beside the bonfire.
        b.fill(4, -1, -4, 8, -1, 4, defaultState(Blocks.POLISHED_BLACKSTONE_BRICKS));
        // Half 1, span 4 gives stone over z -2..2 and y 0..5, portal over z -1..1 and y 1..4,
        // runes at y 6 and a cap at y 7.
        gate(b, 6, 0, 1, 4, defaultState(Blocks.POLISHED_BLACKSTONE_BRICKS), defaultState(Blocks.CRYING_OBSIDIAN));
        b.set(5, 0, -3, defaultState(Blocks.SOUL_LANTERN));
        b.set(5, 0, 3, defaultState(Blocks.SOUL_LANTERN));

        // Command tent with maps and a lectern.
        tent(b, -14, 0, 8, 5, defaultState(Blocks.WOOL.white()));
        b.set(-12, 0, 0, defaultState(Blocks.CARTOGRAPHY_TABLE));
        b.set(-12, 0, -2, defaultState(Blocks.LECTERN));
        b.chest(-13, 0, 2, Direction.SOUTH, "chests/dc_base_camp", random);

        // Four bedroll tents with barrel pantries.
        for (int[] tent : new int[][]{{-4, 12}, {-4, -12}, {8, 12}, {8, -12}}) {
            tent(b, tent[0], tent[1], 5, 3, defaultState(Blocks.WOOL.lightGray()));
            b.set(tent[0] + 2, 0, tent[1] - 1, defaultState(Blocks.BARREL));
            b.set(tent[0] + 3, 0, tent[1] + 1, defaultState(Blocks.WOOL.brown()));
        }
        // (-3, 0, 12) lies inside the first bedroll tent, which spans x -4..1.
        b.chest(-3, 0, 12, Direction.SOUTH, "chests/dc_base_camp", random);

        // Quartermaster kit beside the brewing stand; bonfire at the heart.
        tent(b, 12, 0, 4, 3, defaultState(Blocks.WOOL.red()));
        b.set(13, 0, 0, defaultState(Blocks.BREWING_STAND));
        b.set(0, 0, 0, defaultState(Blocks.CAMPFIRE));
        for (int[] log : new int[][]{{2, 0}, {-2, 0}, {0, 2}, {0, -2}}) {
            b.set(log[0], 0, log[1], defaultState(Blocks.SPRUCE_SLAB));
        }

        spawnN(b, random, ModEntities.DC_EXPEDITION_HUNTER, 4, 0, 0, 8, 0);
        b.flush();
    }

    /**
     * Spreading mound over a cleared warren: packed-mud crown ringed by side
     * chambers, mud-brick spires on top, a spiral ramp and ledge inside, and a
     * spiral shaft down to the queen's cell.
     */
    static void antHive(ShipBuilder b, RandomSource random) {
        BlockState crown = defaultState(Blocks.PACKED_MUD);
        BlockState shell = defaultState(Blocks.MUD_BRICKS);
        BlockState floor = defaultState(Blocks.COARSE_DIRT);
        BlockState accent = defaultState(Blocks.ROOTED_DIRT);
        BlockState resin = defaultState(Blocks.DYED_TERRACOTTA.white());
        BlockState honey = defaultState(Blocks.HONEYCOMB_BLOCK);
        lot(b, 44, defaultState(Blocks.DIRT), floor, 40);

        // Mound body: one dome, one mantle, the chamber hollowed out of it.
        dome(b, 0, -1, 0, 22, 1.2, crown, false);
        dome(b, 0, -1, 0, 20, 1.2, Blueprints.AIR, false);

        // Side chambers ringed around the mound, each with a short tunnel.
        for (int i = 0; i < 6; i++) {
            // Six chambers sit 60 degrees apart, turned by 0.4 radians. The int cast truncates
            // toward zero.
            double angle = i * Math.PI / 3 + 0.4;
            int px = (int) (Math.cos(angle) * 32);
            int pz = (int) (Math.sin(angle) * 32);
            dome(b, px, -1, pz, 7, 1.4, i % 2 == 0 ? shell : accent, false);
            dome(b, px, -1, pz, 5, 1.4, Blueprints.AIR, false);
            // This tunnel runs along x toward the mound. signum(cos) is never 0 for these angles.
            b.fill(px - (int) Math.signum(Math.cos(angle)) * 7, 0, pz,
                    px, 2, pz, Blueprints.AIR);
            b.spawn(i % 2 == 0 ? ModEntities.DC_ANT_WORKER : ModEntities.DC_ANT_SPITTER,
                    px, 0, pz);
            b.chest(px, 0, pz + 2, Direction.NORTH, "chests/primal_ant_hive", random);
        }

        // Tapering spires rising from the mound.
        for (int i = 0; i < 5; i++) {
            double angle = i * (float) (Math.PI * 2) / 5;
            limb(b, (int) (Math.cos(angle) * 12), 18, (int) (Math.sin(angle) * 12),
                    (int) (Math.cos(angle) * 9), 34 + (i % 2) * 4, (int) (Math.sin(angle) * 9),
                    2.2, 0.6, shell);
        }
        b.fill(18, 0, -2, 24, 4, 2, Blueprints.AIR); // doorways through the mound wall
        b.fill(-24, 0, -2, -18, 4, 2, Blueprints.AIR);

        // Spiral ramp of mud brick climbing the inner wall.
        for (int i = 0; i < 18; i++) {
            double angle = i * (float) (Math.PI * 2) / 24;
            for (int r = 15; r <= 17; r++) {
                b.set((int) Math.round(Math.cos(angle) * r), 0 + i, (int) Math.round(Math.sin(angle) * r), shell);
            }
        }
        // Ring ledge at the ramp's top, studded with resin knobs.
        cyl(b, 0, 0, 12, 12, 17, shell, true);
        // The air covers distances up to 13.5, inside the ramp at radii 15 to 17, so the ramp is
        // untouched.
        cyl(b, 0, 0, 12, 12, 13, Blueprints.AIR, false);
        for (int i = 0; i < 14; i++) {
            double angle = i * (float) (Math.PI * 2) / 14;
            sphere(b, (int) (Math.cos(angle) * 15), 14, (int) (Math.sin(angle) * 15), 1.2, resin);
        }

        // Bone posts on the chamber floor.
        for (int x = -8; x <= 8; x += 4) {
            for (int z = -8; z <= 8; z += 8) b.fill(x, 0, z, x, 1, z, defaultState(Blocks.BONE_BLOCK));
        }
        spawnN(b, random, ModEntities.DC_ANT_WORKER, 4, 0, 0, 10, 0);
        spawnN(b, random, ModEntities.DC_ANT_SOLDIER, 3, 0, 0, 10, 0);
        // Flyers start at y 13, one above the ledge.
        spawnN(b, random, ModEntities.DC_ANT_FLYER, 2, 0, 0, 8, 13);
        b.chest(-6, 0, 6, Direction.EAST, "chests/primal_ant_hive", random);

        // Descending spiral shaft toward the queen's cell.
        for (int y = 0; y <= 16; y++) {
            // The shaft makes one turn of radius 4 per 16 levels. Each level lays a 3 by 3 step at
            // -1 - y and clears three blocks above it.
            double angle = y * (float) (Math.PI * 2) / 16;
            int sx = (int) Math.round(Math.cos(angle) * 4);
            int sz = (int) Math.round(Math.sin(angle) * 4);
            b.fill(sx - 1, -1 - y, sz - 1, sx + 1, -1 - y, sz + 1, shell);
            b.fill(sx - 1, -y, sz - 1, sx + 1, -y + 2, sz + 1, Blueprints.AIR);
        }
        // The queen's domes are laid after the shaft, so their blocks replace any shaft cells they
        // overlap.
        int chamberY = -26;
        dome(b, 0, chamberY - 1, 0, 14, 0.8, shell, false);
        dome(b, 0, chamberY - 1, 0, 12, 0.8, Blueprints.AIR, false);
        // The carving dome starts at its own base, chamberY - 1, so this honey layer must come
        // after it to floor the cell.
        b.fill(-12, chamberY - 1, -12, 12, chamberY - 1, 12, honey);
        // A one-block crown ring from 11.5 to 12.5 then replaces the honey's rim.
        cyl(b, 0, 0, chamberY - 1, chamberY - 1, 12, crown, true);
        b.fill(2, chamberY, -1, 5, chamberY + 9, 1, Blueprints.AIR); // brood slot upward
        b.fill(3, chamberY, -2, 6, -18, 2, Blueprints.AIR);           // trunk exit
        for (int i = 0; i < 8; i++) {
            double angle = i * Math.PI / 4 + Math.PI / 8;
            sphere(b, (int) (Math.cos(angle) * 10), chamberY + 1, (int) (Math.sin(angle) * 10), 1.5, resin);
        }
        b.chest(-10, chamberY, 0, Direction.EAST, "chests/primal_ant_hive_queen", random);
        b.chest(0, chamberY, -10, Direction.SOUTH, "chests/primal_ant_hive_queen", random);
        b.set(-10, chamberY, 2, defaultState(Blocks.OCHRE_FROGLIGHT));
        b.set(-10, chamberY, -2, defaultState(Blocks.OCHRE_FROGLIGHT));
        b.spawn(ModEntities.PRIMAL_ANT_QUEEN, -4, chamberY, 0);
        spawnN(b, random, ModEntities.DC_ANT_SOLDIER, 2, 0, 0, 6, chamberY);
        b.spawn(ModEntities.DC_ANT_BRUTE, 6, chamberY, 6);
        b.spawn(ModEntities.DC_ANT_BRUTE, 6, chamberY, -6);
    }

    /**
     * Stepped ziggurat over a flooded pit holding the boss: ponds around the
     * basin, broken pillars on the terraces, two spiralling root runs, and a
     * penitent camp of tents.
     */
    static void hellbellTemple(ShipBuilder b, RandomSource random) {
        BlockState mossy = defaultState(Blocks.MOSSY_STONE_BRICKS);
        BlockState slate = defaultState(Blocks.DEEPSLATE_BRICKS);
        BlockState carved = defaultState(Blocks.DEEPSLATE_TILES);
        BlockState soil = defaultState(Blocks.MUD);
        BlockState rot = defaultState(Blocks.DYED_TERRACOTTA.purple());
        BlockState bake = defaultState(Blocks.CONCRETE.red());
        BlockState cursed = defaultState(Blocks.WATER);
        lot(b, 42, defaultState(Blocks.MUD), soil, 40);

        // Ring of ponds around the basin.
        for (int i = 0; i < 9; i++) {
            double angle = i * (float) (Math.PI * 2) / 9;
            // Pond radii cycle 5, 6, 7. The water replaces the lot surface at y -1.
            cyl(b, (int) (Math.cos(angle) * 30), (int) (Math.sin(angle) * 30), -2, -1, 5 + (i % 3), cursed, false);
        }

        // Ziggurat: stacked diminishing slabs, alternating deepslate and mossy brick.
        for (int tier = 0; tier < 4; tier++) {
            // Tier t is a one-block slab at y t with half-width 18 - 2t: 18, 16, 14, 12.
            b.fill(-18 + tier * 2, tier, -18 + tier * 2, 18 - tier * 2, tier, 18 - tier * 2,
                    tier % 2 == 0 ? slate : mossy);
        }

        // Stair up one face.
        for (int tier = 0; tier < 4; tier++) {
            b.fill(19 - tier, tier, -2, 19 - tier, tier, 2, carved);
        }

        // Broken pillars of uneven height along two edges of the top.
        for (int x = -14; x <= 14; x += 7) {
            for (int z : new int[]{-14, 14}) {
                b.fill(x, 3, z, x, 4 + (6 + Math.abs((x * 31 + z) % 7)), z, slate);
            }
        }

        // Central pit: deepslate shaft with a tiled floor under a pool.
        cyl(b, 0, 0, -8, 3, 10, slate, false);
        // Order shapes the pit: solid slate first, then air one smaller, leaving a thin wall ring.
        // Water and the tiled floor go in last. The air also cuts the ziggurat tiers within radius
        // 9.5, since it reaches y 3.
        cyl(b, 0, 0, -7, 3, 9, Blueprints.AIR, false);
        cyl(b, 0, 0, -7, -6, 9, cursed, false);                // pool at the bottom
        cyl(b, 0, 0, -8, -8, 9, carved, false);                // floor under the pool
        for (int y = -7; y <= 3; y++) b.set(9, y, 0, Blueprints.AIR); // slot in the pit wall

        // Stair down into the pit.
        for (int i = 0; i < 10; i++) {
            // Step i sits at x 8 - i, y 3 - i, with three blocks cleared above. The last, at x -1,
            // y -6, replaces pool water because the stair follows the pool.
            b.fill(8 - i, 3 - i, -1, 8 - i, 3 - i, 1, carved);
            b.fill(8 - i, 4 - i, -1, 8 - i, 6 - i, 1, Blueprints.AIR);
        }

        // y -6 is the upper of the two pool layers.
        b.spawn(ModEntities.HELLBELL, 0 - 3, -6, 0);

        // Loot at the bottom of the pit.
        b.chest(-8, -6, 4, Direction.EAST, "chests/hellbell_temple_pit", random);
        b.chest(-8, -6, -4, Direction.EAST, "chests/hellbell_temple_pit", random);

        // Living roots: two purple vein runs banded with red concrete, spiralling upward.
        for (int run = 0; run < 2; run++) {
            // These start values are overwritten at i = 0 before any limb is drawn, because
            // segments begin at i = 1.
            int lastX = 0;
            int lastZ = run == 0 ? -24 : 24;
            int lastY = 0;
            for (int i = 0; i <= 32; i++) {
                double angle = i * 0.35;
                // The run follows a circle of radius 6 at 0.35 radians per step, drifting +1 in x
                // and +1 in y every two steps. i = 0 gives (-2, 0, -24) or (-2, 0, 24).
                int px = (int) Math.round(Math.cos(angle) * 6) - 8 + i / 2;
                int pz = (run == 0 ? -24 : 24) + (int) Math.round(Math.sin(angle) * 6);
                int py = i / 2;
                if (i > 0) limb(b, lastX, lastY, lastZ, px, py, pz, 1.6, 1.6, i % 3 == 0 ? bake : rot);
                lastX = px;
                lastZ = pz;
                lastY = py;
            }
            // Knot at the run's end with two redstone blocks.
            sphere(b, lastX, lastY + 1, lastZ, 2.6, rot);
            b.set(lastX + 2, lastY + 2, lastZ - 1, defaultState(Blocks.REDSTONE_BLOCK));
            b.set(lastX + 2, lastY + 2, lastZ + 1, defaultState(Blocks.REDSTONE_BLOCK));
        }

        // Penitent camp: wool tents with barrels.
        for (int i = 0; i < 4; i++) {
            int tx = -32 + i * 6;
            int tz = 24 - i * 4;
            tent(b, tx, tz, 4, 2, defaultState(Blocks.WOOL.brown()));
            b.set(tx + 1, 0, tz, defaultState(Blocks.BARREL));
        }
        b.chest(-30, 0, 18, Direction.NORTH, "chests/hellbell_temple", random);
        // This chest stands on the top tier (half-width 12), outside the pit wall, which reaches
        // radius 10.5.
        b.chest(6, 4, -10, Direction.SOUTH, "chests/hellbell_temple", random);

        spawnN(b, random, ModEntities.HELLBELL_MADDENED, 4, -24, 20, 6, 0);
        spawnN(b, random, ModEntities.HELLBELL_MADDENED, 2, 0, 0, 12, 4);
        b.spawn(ModEntities.OCHIMA_EXPLORER, -28, 0, 14);
        spawnN(b, random, ModEntities.DC_ANT_SPITTER, 2, 26, -20, 5, 0);
    }

    /**
     * Fenced pens with feeding sheds, hay and pets, Pap's loaf-shaped den, and
     * a small stone croft.
     */
    static void papPastures(ShipBuilder b, RandomSource random) {
        BlockState terrace = defaultState(Blocks.COBBLESTONE_WALL);
        BlockState masonry = defaultState(Blocks.STONE_BRICKS);
        BlockState loaf = defaultState(Blocks.DYED_TERRACOTTA.pink());
        BlockState feed = defaultState(Blocks.HAY_BLOCK);
        BlockState sill = defaultState(Blocks.WOOL.pink());
        BlockState shed = defaultState(Blocks.BIRCH_PLANKS);
        BlockState pasture = defaultState(Blocks.GRASS_BLOCK);
        lot(b, 44, defaultState(Blocks.DIRT), pasture, 40);

        // Pens: a wall ring each with a single gate gap.
        int[][] pens = {{-30, -26}, {-30, 6}, {-8, -30}, {-8, 18}, {14, -28}, {14, 14}};
        for (int i = 0; i < pens.length; i++) {
            int px = pens[i][0];
            int pz = pens[i][1];
            int hx = pens[i][0] + 14;
            int hz = pens[i][1] + 12;
            b.fill(px, 0, pz, hx, 0, pz, terrace);
            b.fill(px, 0, hz, hx, 0, hz, terrace);
            b.fill(px, 0, pz, px, 0, hz, terrace);
            b.fill(hx, 0, pz, hx, 0, hz, terrace);
            b.fill(hx, 0, pz + 5, hx, 0, pz + 7, Blueprints.AIR); // gate
            b.fill(px + 2, 0, pz + 2, px + 6, 3, pz + 6, shed);   // feeding shed
            b.fill(px + 3, 0, pz + 3, px + 5, 2, pz + 5, Blueprints.AIR);
            b.fill(px + 6, 0, pz + 4, px + 6, 1, pz + 4, Blueprints.AIR); // shed door
            b.fill(px + 2, 4, pz + 2, px + 6, 4, pz + 6, sill);
            b.set(px + 3, 0, pz + 3, defaultState(Blocks.WOOL.white())); // bedding
            b.fill(px + 9, 0, pz + 9, px + 12, 0, pz + 9, feed);       // hay rows
            // The x centre works out to px + 8 and the z centre to pz + 6.
            spawnN(b, random, ModEntities.PAP_PET, 2, pz + 1 - pz + px + 7, pz + 6, 3, 0);
        }
        // These chests land on the bedding cell (px + 3, pz + 3) of pens (-30, -26) and (14, 14),
        // replacing it since they come after the loop.
        b.chest(-27, 0, -23, Direction.EAST, "chests/pap_pastures", random);
        b.chest(17, 0, 17, Direction.EAST, "chests/pap_pastures", random);

        // Loaf dome: pink terracotta crust, an inner wool nest, an opening in the side.
        dome(b, 32, -1, 0, 12, 0.9, loaf, false);
        dome(b, 32, -1, 0, 10, 0.9, Blueprints.AIR, false);      // the rising-chamber
        dome(b, 32, -1, 0, 6, 0.5, sill, false);                 // inner crumb
        // Raised one block, this carving leaves the crumb's y -1 layer as the nest floor.
        dome(b, 32, 0, 0, 5, 0.5, Blueprints.AIR, false);
        // x 20 to 24 cuts the crust's west side, which reaches x 20 at ground level.
        b.fill(20, 0, -2, 24, 4, 2, Blueprints.AIR);             // opening to the flats
        b.fill(32, 10, -1, 32, 10, 1, defaultState(Blocks.PEARLESCENT_FROGLIGHT)); // ceiling light
        b.chest(38, 0, 3, Direction.WEST, "chests/pap_pastures_den", random);
        b.chest(38, 0, -3, Direction.WEST, "chests/pap_pastures_den", random);
        b.spawn(ModEntities.PAP, 32, 0, 0);

        // Keeper's croft.
        b.fill(-42, 0, -4, -38, 6, 4, masonry);
        b.fill(-41, 0, -3, -39, 5, 3, Blueprints.AIR);
        // This doorway spans x -42..-38, opening both end walls.
        b.fill(-42, 0, -1, -38, 3, 1, Blueprints.AIR); // doorway
        spawnN(b, random, ModEntities.DC_ANT_FORAGER, 2, -20, 0, 8, 0);
        spawnN(b, random, ModEntities.MIMBO_SURVIVOR, 1, 0, 0, 10, 0);
    }

    /**
     * Walled quarantine ward: a tuff-brick lab hall, bunk-tents, a yard of
     * cobble stubs, and a sealed crypt below the lab where the immortal waits.
     */
    static void zobaeQuarantine(ShipBuilder b, RandomSource random) {
        BlockState wall = defaultState(Blocks.STONE_BRICKS);
        BlockState weathered = defaultState(Blocks.CRACKED_STONE_BRICKS);
        BlockState guard = defaultState(Blocks.STONE_BRICK_WALL);
        BlockState glassblock = defaultState(Blocks.TUFF_BRICKS);
        BlockState ash = defaultState(Blocks.GRAVEL);
        BlockState tile = defaultState(Blocks.MOSSY_COBBLESTONE);
        BlockState lime = defaultState(Blocks.DYED_TERRACOTTA.lime());
        lot(b, 40, defaultState(Blocks.STONE), ash, 30);

        // Outer wall ring with a battlement row and one barred gate.
        for (int i = -30; i <= 30; i++) {
            // Negative multiples of 5 or 4 also give remainder 0, so they get cracked brick too.
            b.fill(i, 0, -30, i, 3, -30, i % 5 == 0 ? weathered : wall);
            b.fill(i, 0, 30, i, 3, 30, i % 4 == 0 ? weathered : wall);
            b.fill(-30, 0, i, -30, 3, i, wall);
            b.fill(30, 0, i, 30, 3, i, wall);
            if (i % 2 == 0) {
                b.set(i, 4, -30, guard);
                b.set(i, 4, 30, guard);
                b.set(-30, 4, i, guard);
                b.set(30, 4, i, guard);
            }
        }
        // Five blocks are cleared, bars go in at z -1..1 up to y 2, then z 0 reopens for y 0 and
        // 1.
        b.fill(30, 0, -2, 30, 3, 2, Blueprints.AIR);
        b.fill(30, 0, -1, 30, 2, 1, guard);
        b.fill(30, 0, 0, 30, 1, 0, Blueprints.AIR);

        // Lab hall.
        b.fill(-20, 0, -12, 8, 6, 2, glassblock);
        b.fill(-19, 0, -11, 7, 5, 1, Blueprints.AIR);
        for (int x = -18; x <= 6; x += 3) {
            b.set(x, 0, -10, defaultState(Blocks.WOOL.white()));     // cots
            b.set(x, 0, 0, defaultState(Blocks.WOOL.white()));
        }
        b.fill(8, 0, -6, 8, 3, -4, Blueprints.AIR);                // yard door
        for (int x = -18; x <= 6; x += 6) {
            b.fill(x, 6, -11, x, 6, 1, defaultState(Blocks.GLOWSTONE));
        }
        b.chest(-19, 0, -5, Direction.EAST, "chests/zobae_quarantine", random);
        spawnN(b, random, ModEntities.ZOBAE_INFECTED, 4, -6, -5, 8, 0);

        // Row of bunk-tents.
        for (int i = 0; i < 5; i++) {
            tent(b, -24 + i * 9, 14, 5, 3, defaultState(Blocks.WOOL.lime()));
        }
        spawnN(b, random, ModEntities.ZOBAE_INFECTED, 3, 0, 18, 14, 0);
        b.chest(-22, 0, 14, Direction.SOUTH, "chests/zobae_quarantine", random);

        // Grid of mossy cobble stubs in the yard.
        for (int x = 12; x <= 26; x += 3) {
            for (int z = 8; z <= 26; z += 3) {
                b.set(x, 0, z, tile);
                b.set(x, 1, z, (x + z) % 2 == 0 ? guard : tile);
            }
        }

        // Sealed crypt below the lab hall.
        int seal = -14;
        b.fill(-18, seal - 1, -14, 2, seal + 6, 6, wall);
        // With the shell at x -18..2, y -15..-8, z -14..6, the walls are one block thick. The lime
        // floor replaces the shell's bottom inside.
        b.fill(-17, seal, -13, 1, seal + 5, 5, Blueprints.AIR);
        b.fill(-17, seal - 1, -13, 1, seal - 1, 5, lime);
        for (int x = -15; x <= 0; x += 5) {
            b.fill(x, seal, -13, x, seal + 5, -13, defaultState(Blocks.CHISELED_STONE_BRICKS));
            b.fill(x, seal, 5, x, seal + 5, 5, defaultState(Blocks.CHISELED_STONE_BRICKS));
        }
        // Stair down to the crypt.
        for (int i = 0; i < 14; i++) {
            // The stair starts in the lab hall floor and cuts through the crypt roof at y -8 near
            // x -4. Its last step sits at x -9, y -14, on the crypt floor.
            b.fill(4 - i, -1 - i, -9, 4 - i, -1 - i, -7, wall);
            b.fill(4 - i, -i, -9, 4 - i, 2 - i, -7, Blueprints.AIR);
        }
        b.fill(-12, seal, -2, -10, seal + 1, 2, defaultState(Blocks.POLISHED_DEEPSLATE)); // bed
        b.chest(-16, seal, 3, Direction.EAST, "chests/zobae_quarantine_crypt", random);
        b.chest(-16, seal, -11, Direction.EAST, "chests/zobae_quarantine_crypt", random);
        lamp(b, -6, seal, 4);
        lamp(b, -6, seal, -12);

        b.spawn(ModEntities.ZOBAE_IMMORTAL, -8, seal, 0);
        spawnN(b, random, ModEntities.DC_ANT_SPITTER, 2, 20, -20, 6, 0);
    }

    /**
     * Terraced courtyard with herb planters on each step, a processional stair,
     * a walled sanctum on top holding the boss, terracotta pylons and a ring of
     * tall trees with persistent leaf crowns.
     */
    static void brionGarden(ShipBuilder b, RandomSource random) {
        BlockState court = defaultState(Blocks.MOSSY_STONE_BRICKS);
        BlockState tile = defaultState(Blocks.CHISELED_STONE_BRICKS);
        BlockState moss = defaultState(Blocks.MOSS_BLOCK);
        BlockState pilaster = defaultState(Blocks.DYED_TERRACOTTA.cyan());
        BlockState wood = defaultState(Blocks.OAK_LOG);
        BlockState vital = defaultState(ModBlocks.CURE_HERB_PLANT);
        BlockState canopy = Blocks.JUNGLE_LEAVES.defaultBlockState()
                .setValue(LeavesBlock.PERSISTENT, true); // never decays
        lot(b, 42, defaultState(Blocks.DIRT), moss, 46);

        // Stepped terraces with moss-and-herb planters along each edge.
        for (int i = 0; i < 6; i++) {
            int reach = 26 - i * 4;
            int rise = i * 3;
            b.fill(-reach, rise, -reach, reach, rise + 2, reach, i % 2 == 0 ? court : tile);
            // The cleared layer is the next tier's base y; the next fill covers its centre.
            b.fill(-reach + 1, rise + 3, -reach + 1, reach - 1, rise + 3, reach - 1, Blueprints.AIR);
            if (i < 5) { // no planters on the top tier
                // Planters sit at reach - 2, outside the next tier's reach - 4, so later slabs
                // never cover them.
                for (int x = -reach + 1; x <= reach - 1; x += 3) {
                    b.set(x, rise + 2, -reach + 2, moss);
                    b.set(x, rise + 3, -reach + 2, vital);
                    b.set(x, rise + 2, reach - 2, moss);
                    b.set(x, rise + 3, reach - 2, vital);
                }
                for (int z = -reach + 1; z <= reach - 1; z += 3) {
                    b.set(-reach + 2, rise + 2, z, moss);
                    b.set(-reach + 2, rise + 3, z, vital);
                    b.set(reach - 2, rise + 2, z, moss);
                    b.set(reach - 2, rise + 3, z, vital);
                }
            }
        }
        // The stair climbs from (27, 0) to (10, 17), one below the sanctum's base at y 18.
        for (int i = 0; i < 18; i++) b.fill(27 - i, i, -2, 27 - i, i, 2, tile); // processional
        int crown = 18;
        b.fill(-5, crown, -5, 5, crown + 6, 5, tile);
        b.fill(-4, crown + 1, -4, 4, crown + 5, 4, Blueprints.AIR);
        b.fill(5, crown + 1, -1, 5, crown + 3, 1, Blueprints.AIR); // opening toward the stair

        b.chest(-4, crown + 1, 0, Direction.EAST, "chests/brion_garden_sanctum", random);
        b.chest(-4, crown + 1, 3, Direction.EAST, "chests/brion_garden_sanctum", random);
        b.spawn(ModEntities.CALAMITY_GUARDIAN, 0, crown + 1, 0);

        // Six terracotta pylons with a shroomlight and a leafy tip.
        for (int i = 0; i < 6; i++) {
            double angle = i * (float) (Math.PI * 2) / 6;
            int px = (int) (Math.cos(angle) * 34);
            int pz = (int) (Math.sin(angle) * 34);
            b.fill(px - 1, 0, pz - 1, px + 1, 5, pz + 1, pilaster);
            sphere(b, px, 7, pz, 2, pilaster);
            b.set(px + 2, 7, pz, defaultState(Blocks.SHROOMLIGHT));
            // Over 4 steps the radius falls 1.2, 1.05, 0.9, 0.75, 0.6, so the top two samples are
            // single leaf blocks.
            limb(b, px, 9, pz, px, 13, pz, 1.2, 0.6, canopy);
        }

        // Five tall oaks with round leaf crowns.
        for (int i = 0; i < 5; i++) {
            double angle = i * (float) (Math.PI * 2) / 5 + 0.3;
            int tx = (int) (Math.cos(angle) * 38);
            int tz = (int) (Math.sin(angle) * 38);
            limb(b, tx, 0, tz, tx, 22, tz, 1.6, 1.0, wood);
            sphere(b, tx, 24, tz, 6, canopy);
        }

        spawnN(b, random, ModEntities.BRION_SENTINEL, 4, 0, 0, 30, 0);
        b.spawn(ModEntities.SAHERTA_COMMANDO, -32, 0, -12);
        b.spawn(ModEntities.SAHERTA_COMMANDO, -30, 0, -16);
        spawnN(b, random, ModEntities.DC_ANT_FLYER, 2, 0, 0, 20, 10);

        b.chest(-33, 0, -14, Direction.NORTH, "chests/brion_garden", random);
    }

    /**
     * Stranded hull with a mast and a fallen yard, a survivor camp of tents,
     * a sunken hold with crystal shards, and nitro rice rows.
     */
    static void mimboWreck(ShipBuilder b, RandomSource random) {
        BlockState plank = defaultState(Blocks.DARK_OAK_PLANKS);
        BlockState rib = defaultState(Blocks.SPRUCE_PLANKS);
        BlockState glass = defaultState(Blocks.STAINED_GLASS.purple());
        BlockState shadow = defaultState(Blocks.AMETHYST_BLOCK);
        BlockState sprout = defaultState(ModBlocks.NITRO_RICE_PLANT);
        BlockState shore = defaultState(Blocks.GRASS_BLOCK);
        lot(b, 40, defaultState(Blocks.DIRT), shore, 30);

        // Hull walls: the beam follows an ellipse along x, widest at x = -5.
        for (int x = -24; x <= 14; x++) {
            double along = (x + 5) / 22.0;      // 0 at the widest point
            // x = 6 gives along 0.5 and half about 5.2, so beam 5. Both ends, x -24 and 14, give
            // beam 3.
            double half = 6 * Math.sqrt(Math.max(0, 1 - Math.pow(along, 2.0)));
            int beam = (int) Math.round(half);
            if (beam < 1) continue;
            if (Math.abs(x + 5) < 2) continue;  // breach amidships
            for (int y = 0; y <= 7; y++) {      // sides lean over as they rise
                // Both sides shift toward +z by y / 2, up to 3 at y 7. The -z side moves inward
                // and the +z side outward.
                int ly = -beam + y / 2;
                int hyg = beam + y / 2;
                b.set(x, y, ly, y % 3 == 0 ? rib : plank);
                b.set(x, y, hyg, y % 3 == 0 ? rib : plank);
            }
            // Bottom keel slab stitching the two sides together.
            b.fill(x, 0, -beam + 1, x, 0, beam - 1, rib);
        }
        // Mast and a fallen yard.
        b.fill(-8, 0, -2, -8, 14, -2, defaultState(Blocks.SPRUCE_LOG));
        // Radius 0.6 keeps every sample a single block. The segment is 15 long, so 16 blocks.
        limb(b, -6, 0, 4, 4, 5, 14, 0.6, 0.6, defaultState(Blocks.SPRUCE_LOG)); // yard sagging

        b.chest(-16, 1, 0, Direction.EAST, "chests/mimbo_wreck", random);
        b.chest(6, 1, 1, Direction.WEST, "chests/mimbo_wreck_hold", random);

        // Survivor camp beside the wreck.
        for (int i = 0; i < 3; i++) {
            tent(b, 20, -18 + i * 12, 5, 3, defaultState(Blocks.WOOL.yellow()));
        }
        // The campfire stands just past the open end of the middle tent, which spans x 20..25.
        b.set(26, 0, -6, defaultState(Blocks.CAMPFIRE));
        spawnN(b, random, ModEntities.MIMBO_SURVIVOR, 3, 24, -6, 6, 0);

        // Sunken hold: a cleared pit with an amethyst floor.
        int baseY = -4;
        cyl(b, -26, 22, baseY, -1, 10, Blueprints.AIR, false);
        cyl(b, -26, 22, baseY - 1, baseY - 1, 10, shadow, false);
        for (int i = 0; i < 8; i++) {
            double angle = i * Math.PI / 4;
            // Each shard leans inward from radius 9 at the floor to radius 7 at y 4, 6 or 8.
            limb(b, -26 + (int) (Math.cos(angle) * 9), baseY, 22 + (int) (Math.sin(angle) * 9),
                    -26 + (int) (Math.cos(angle) * 7), 4 + (i % 3) * 2, 22 + (int) (Math.sin(angle) * 7),
                    1.0, 0.4, glass);
        }
        b.chest(-26, baseY, 22, Direction.NORTH, "chests/mimbo_wreck_hold", random);

        b.spawn(ModEntities.CALAMITY_BEAST, -24, baseY, 20);

        // Sparse nitro rice rows.
        for (int x = -36; x <= 36; x += 3) {
            for (int z = -36; z <= -26; z += 2) {
                // + binds tighter than &, so this is (x * 7 + z) & 3, which stays 0..3 for
                // negative sums too. About one sampled cell in four gets rice; the rest are set to
                // air. x = 0, z = -36 gives 0, a sprout.
                b.set(x, 0, z, (x * 7 + z & 3) == 0 ? sprout : Blueprints.AIR);
            }
        }
        spawnN(b, random, ModEntities.DC_ANT_FORAGER, 2, 0, -30, 8, 0);
        spawnN(b, random, ModEntities.DC_ANT_WORKER, 3, 0, -30, 10, 0);
    }
}
