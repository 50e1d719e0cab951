/*
 * Builds large remote landmarks by name into a ShipBuilder: build picks one builder per recognised
 * name, hands any other name to LandmarkBlueprints, and records each name handled here with
 * WorldGenStats. Each builder works in coordinates around the builder's origin, using y -1 as the
 * floor layer and y 0 upward for walls. It lays a lot or a flooded seabed first, then shells,
 * interiors, decoration, loot chests and mobs. Two shared helpers lay round towers and scatter
 * groups of mobs. Several steps place air or water over blocks laid by earlier steps, so the order
 * of steps inside each builder matters.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The remote <strong>flagship set pieces</strong>: large landmarks
 * crowded with mini-bosses.
 */
final class FarBlueprints {

    private FarBlueprints() {}

    /** Builds one remote flagship; any other name is handed to {@link LandmarkBlueprints}. */
    static boolean build(String name, ShipBuilder s, RandomSource rng, int salt) {
        // A recognised name builds and falls through to the stats call and true. Any other name
        // returns whatever LandmarkBlueprints.build returns, and nothing is recorded here for it.
        switch (name) {
            case "desert_palace":   desertPalace(s, rng); break;
            case "haunted_mansion": hauntedMansion(s, rng); break;
            case "colosseum":       colosseum(s, rng); break;
            case "winter_castle":   winterCastle(s, rng); break;
            case "sunken_galleon":  sunkenGalleon(s, rng); break;
            case "sunken_city":     sunkenCity(s, rng); break;
            case "kraken_lair":     krakenLair(s, rng); break;
            case "sky_kingdom":     SkyKingdom.build(s, rng); break;
            default: return LandmarkBlueprints.build(name, s, rng);
        }
        // Reached only by the eight named cases, so these stats count only flagships built by this
        // class.
        WorldGenStats.hit(name);
        return true;
    }

    // ---------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------

    private static BlockState b(Block block) {
        return block.defaultBlockState();
    }

    /** Spawns {@code count} entities of {@code type} scattered within {@code spread}. */
    private static void spawnN(ShipBuilder s, RandomSource rng, EntityType<? extends Mob> type, int count,
                               int cx, int cz, int spread, int y) {
        // Each offset is nextInt(2 * spread + 1) - spread, a uniform integer in [-spread, spread].
        // With spread 6 that is nextInt(13), so 0..12 shifted to -6..6. All mobs share one y, and
        // draws are independent, so two can land on the same column.
        for (int i = 0; i < count; i++) {
            s.spawn(type,
                    cx + rng.nextInt(spread * 2 + 1) - spread,
                    y,
                    cz + rng.nextInt(spread * 2 + 1) - spread);
        }
    }

    /** Round tower with barred slits on its axes and a stepped cone roof. */
    private static void tower(ShipBuilder s, int cx, int cz, int r, int h, BlockState wall, BlockState roof,
                              BlockState inside) {
        // Scans a square one wider than the radius but keeps only columns whose distance from the
        // centre is at most r + 0.5, giving a disc. With r = 3 the footprint is every column
        // within 3.5.
        for (int dx = -r - 1; dx <= r + 1; dx++) {
            for (int dz = -r - 1; dz <= r + 1; dz++) {
                double dist = Math.sqrt(dx * dx + dz * dz);
                if (dist > r + 0.5) continue;
                s.foundation(cx + dx, cz + dz, wall, 16);
                for (int y = 0; y < h; y++) {
                    // Columns farther than r - 0.7 (2.3 for r = 3) form the wall ring, and the
                    // rest get the inside block. Wall columns in line with the centre (dx or dz
                    // zero) become iron bars at y 2, 6, 10 and so on, giving four slits per level.
                    s.set(cx + dx, y, cz + dz,
                            dist > r - 0.7 ? (y % 4 == 2 && (dx == 0 || dz == 0) ? b(Blocks.IRON_BARS) : wall) : inside);
                }
                // Roof layer y keeps columns within r + 0.5 - 0.8y, so the cone narrows by 0.8 per
                // layer. For r = 3 the limits are 3.5, 2.7, 1.9, 1.1 and 0.3, so only the centre
                // column remains at layer 4 and layer 5 is empty.
                for (int y = 0; y <= r + 2; y++) {
                    if (dist <= r + 0.5 - y * 0.8) s.set(cx + dx, h + y, cz + dz, roof);
                }
            }
        }
    }

    // ---------------------------------------------------------------------
    // Flagships
    // ---------------------------------------------------------------------

    static void desertPalace(ShipBuilder s, RandomSource rng) {
        BlockState sand = b(Blocks.SANDSTONE);
        BlockState sandC = b(Blocks.SMOOTH_SANDSTONE);
        BlockState cut = b(Blocks.CUT_SANDSTONE);
        BlockState cutThin = b(Blocks.CHISELED_SANDSTONE);
        BlockState crem = b(Blocks.CONCRETE.white());
        BlockState cblue = b(Blocks.CONCRETE.lightBlue());
        BlockState gold = b(Blocks.GOLD_BLOCK);
        BlockState water = b(Blocks.WATER);

        // Half-size of the square site; the curtain wall stands where |x| or |z| equals R.
        final int R = 22;
        Blueprints.lot(s, R, R, sand, sandC, 30);

        // Outer curtain wall with a gate on the east face + corner minarets
        for (int x = -R; x <= R; x++) {
            for (int z = -R; z <= R; z++) {
                if (Math.abs(x) == R || Math.abs(z) == R) {
                    // The gate is a 5-wide, 5-high opening at x = R, |z| <= 2, with wall resuming
                    // above it at y 5. Row y 6 alternates cut sandstone and air by (x + z) parity
                    // to form battlements.
                    boolean gate = x == R && Math.abs(z) <= 2;
                    for (int y = 0; y < 7; y++) {
                        s.set(x, y, z, gate && y < 5 ? Blueprints.AIR : (y == 6 ? ((x + z) % 2 == 0 ? cut : Blueprints.AIR) : sand));
                    }
                }
            }
        }
        // Each minaret is centred on a wall corner, so its radius-3 disc straddles both walls. Its
        // cone tip is at y 16, and the gold block replaces the cone's centre block just below the
        // tip, at y 15.
        for (int[] corner : new int[][]{{R, R}, {R, -R}, {-R, R}, {-R, -R}}) {
            tower(s, corner[0], corner[1], 3, 12, cut, cblue, Blueprints.AIR);
            s.set(corner[0], 15, corner[1], gold);
        }

        // Reflection pool before the palace entrance
        for (int x = 8; x <= 15; x++) {
            for (int z = -4; z <= 4; z++) {
                // Rim cells (x 8 or 15, or |z| 4) are chiselled sandstone. The 6-by-7 interior
                // holds water at y -1 over a prismarine bottom at y -2, laid only under non-rim
                // cells.
                s.set(x, -1, z, (Math.abs(z) == 4 || x == 8 || x == 15) ? cutThin : water);
                if (Math.abs(z) == 4 || x == 8 || x == 15) continue;
                s.set(x, -2, z, b(Blocks.PRISMARINE_BRICKS));
            }
        }
        // Palm trees in the pool courtyard
        for (int[] palm : new int[][]{{9, -7}, {14, -7}, {9, 7}, {14, 7}}) {
            // Trunk fills y 0..5. The leaves form a diamond of Manhattan radius 2 at y 6, with the
            // outer ring (distance exactly 2) dropped to y 5.
            for (int y = 0; y < 6; y++) s.set(palm[0], y, palm[1], b(Blocks.JUNGLE_LOG));
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    if (Math.abs(dx) + Math.abs(dz) <= 2) {
                        s.set(palm[0] + dx, 6 + (Math.abs(dx) + Math.abs(dz) == 2 ? -1 : 0), palm[1] + dz,
                                b(Blocks.JUNGLE_LEAVES));
                    }
                }
            }
        }

        // Main palace: a white-concrete box with glass windows
        final int pw = 16, ph = 9;
        // Box spans x -16..4 and z -9..9, with its door in the x = 4 wall facing the pool and the
        // gate.
        for (int x = -pw; x <= 4; x++) {
            for (int z = -ph; z <= ph; z++) {
                boolean wall = x == -pw || x == 4 || Math.abs(z) == ph;
                s.set(x, -1, z, (x + z) % 2 == 0 ? sandC : cut);
                for (int y = 0; y < 10; y++) {
                    boolean door = x == 4 && Math.abs(z) <= 1 && y < 4;
                    // Windows are panes on wall cells at y 3..5 where (x + z) is a multiple of 3.
                    // Walls get a chiselled band at y 9, and every non-wall cell from y 0 to 9 is
                    // set to air.
                    boolean win = wall && y >= 3 && y <= 5 && (x + z) % 3 == 0;
                    s.set(x, y, z, wall && !door ? (win ? b(Blocks.GLASS_PANE) : (y == 9 ? cutThin : crem)) : Blueprints.AIR);
                }
                s.set(x, 10, z, cut); // roof / flat terrace
            }
        }
        // Inner colonnade
        for (int x = -pw + 2; x <= 2; x += 4) {
            // Two rows of columns at z = ±6, at x -14, -10, -6, -2 and 2, each with a chiselled
            // base and capital.
            for (int z : new int[]{-6, 6}) {
                for (int y = 0; y < 10; y++) s.set(x, y, z, y == 0 || y == 9 ? cutThin : sand);
            }
        }
        // Blue dome with a gold tip over the throne room
        final int dx0 = -6, dr = 8;
        // The y term is scaled by 1.3 under the root, squashing the dome vertically. Only cells
        // with distance in (7.4, 8.5] are set, leaving a thin shell. On the axis, y 7 gives
        // sqrt(49 * 1.3) ≈ 7.98 (kept) and y 8 gives ≈ 9.1 (dropped), so the shell tops out at 18
        // and the gold tip at 11 + 8 = 19 caps it.
        for (int x = -dr; x <= dr; x++) {
            for (int z = -dr; z <= dr; z++) {
                for (int y = 0; y <= dr; y++) {
                    double dist = Math.sqrt(x * x + z * z + y * y * 1.3);
                    if (dist > dr + 0.5 || dist <= dr - 0.6) continue;
                    s.set(dx0 + x, 11 + y, z, cblue);
                }
            }
        }
        s.set(dx0, 11 + dr, 0, gold);
        // Throne dais
        for (int z = -2; z <= 2; z++) s.set(-pw + 2, 0, z, gold);
        // Behind the gold row at x -14, gold at x -15, y 1..2 forms the backrest. The carpet then
        // runs from x -13 to 3 along z = 0 toward the door.
        s.set(-pw + 1, 1, 0, gold);
        s.set(-pw + 1, 2, 0, gold);
        s.set(-pw + 2, 0, 0, b(Blocks.GOLD_BLOCK));
        for (int x = -pw + 3; x <= 3; x++) s.set(x, 0, 0, b(Blocks.CARPET.red()));

        // Two chests flank the throne, and a third sits inside the curtain wall's (+x, +z) corner
        // at (21, 0, 21).
        s.chest(-pw + 1, 0, -3, Direction.NORTH, "chests/desert_palace", rng);
        s.chest(-pw + 1, 0, 3, Direction.NORTH, "chests/desert_palace", rng);
        s.chest(R - 1, 0, R - 1, Direction.NORTH, "chests/desert_palace", rng);

        // Boss and companion stand in the throne room. One raider group scatters within 6 of the
        // origin, the other within 4 of (14, 0) around the pool.
        s.spawn(ModEntities.DESERT_KING, -pw + 4, 0, 0);
        s.spawn(ModEntities.VIVI, -pw + 6, 0, 3);
        spawnN(s, rng, ModEntities.SAND_RAIDER, 4, 0, 0, 6, 0);
        spawnN(s, rng, ModEntities.SAND_RAIDER, 3, 14, 0, 4, 0);
    }

    static void hauntedMansion(ShipBuilder s, RandomSource rng) {
        BlockState brick = b(Blocks.DEEPSLATE_BRICKS);
        BlockState cracked = b(Blocks.CRACKED_DEEPSLATE_BRICKS);
        BlockState plank = b(Blocks.DARK_OAK_PLANKS);
        BlockState log = b(Blocks.DARK_OAK_LOG);
        BlockState tile = b(Blocks.DEEPSLATE_TILES);
        BlockState glassP = b(Blocks.STAINED_GLASS_PANE.purple());
        BlockState web = b(Blocks.COBWEB);
        BlockState lantern = b(Blocks.SOUL_LANTERN);

        final int R = 22;
        Blueprints.lot(s, R, R, b(Blocks.DIRT), b(Blocks.PODZOL), 30);

        // Mossy perimeter wall with soul lanterns
        for (int x = -R; x <= R; x++) {
            for (int z = -R; z <= R; z++) {
                if (!(Math.abs(x) == R || Math.abs(z) == R)) continue;
                // Leaves a 3-wide gateway at x = R, |z| <= 1. The rest of the edge is a one-high
                // wall with a soul lantern on top wherever (x + z) is a multiple of 6.
                if (x == R && Math.abs(z) <= 1) continue; // main gateway
                s.set(x, 0, z, b(Blocks.MOSSY_COBBLESTONE_WALL));
                if ((x + z) % 6 == 0) s.set(x, 1, z, lantern);
            }
        }
        // Tombstones in the front yard
        for (int x = 8; x <= 19; x += 3) {
            // Rows run at x 8, 11, 14 and 17, and z every 4 from -18 to 18. Skipping |z| <= 2
            // drops z = ±2 and keeps a path to the door clear. Each stone gets a coarse-dirt patch
            // one block toward +x at y -1.
            for (int z = -18; z <= 18; z += 4) {
                if (Math.abs(z) <= 2) continue;
                s.set(x, 0, z, b(rng.nextBoolean() ? Blocks.MOSSY_STONE_BRICK_WALL : Blocks.STONE_BRICK_WALL));
                s.set(x + 1, -1, z, b(Blocks.COARSE_DIRT));
            }
        }
        // Dead trees
        for (int[] tree : new int[][]{{14, 12}, {16, -14}, {-18, 16}, {-17, -17}}) {
            // Trunk height is 6..8, with three stub branches near the top offset toward +x and -z.
            int h = 6 + rng.nextInt(3);
            for (int y = 0; y < h; y++) s.set(tree[0], y, tree[1], log);
            s.set(tree[0] + 1, h - 2, tree[1], log);
            s.set(tree[0], h - 1, tree[1] - 1, log);
            s.set(tree[0] + 2, h - 1, tree[1], log);
        }

        // Two-storey mansion body
        final int mx0 = -16, mx1 = 4, mz = 11;
        // Body spans x -16..4, z -11..11, y 0..11. The wall loop skips y 6 because the plank layer
        // set just before it is the upper floor, which the loop's air would otherwise erase.
        for (int x = mx0; x <= mx1; x++) {
            for (int z = -mz; z <= mz; z++) {
                boolean wall = x == mx0 || x == mx1 || Math.abs(z) == mz;
                s.set(x, -1, z, plank);
                s.set(x, 6, z, plank); // second-storey floor
                for (int y = 0; y < 12; y++) {
                    if (y == 6) continue;
                    boolean door = x == mx1 && Math.abs(z) <= 1 && y < 4;
                    // Windows are purple panes on rows 2, 3, 8 and 9 where |x + z| mod 4 is 1.
                    // Other wall cells are log posts at the four corners (x at either end and |z|
                    // = mz), otherwise brick with a one-in-six chance of cracked.
                    boolean win = wall && (y == 2 || y == 3 || y == 8 || y == 9) && (Math.abs(x + z) % 4 == 1);
                    BlockState block = Blueprints.AIR;
                    if (wall && !door) {
                        block = win ? glassP : ((Math.abs(x) == Math.abs(mx0) || Math.abs(z) == mz)
                                && (x == mx0 || x == mx1) && Math.abs(z) == mz ? log // corner posts
                                : rng.nextInt(6) == 0 ? cracked : brick);
                    }
                    s.set(x, y, z, block);
                }
            }
        }
        // Broken staircase down one flank
        for (int x = -6; x <= -3; x++) s.set(x, 6, 9, Blueprints.AIR);
        // Steps climb from (-8, 0) to (-3, 5) along z 9, so the top step sits just under the east
        // end of the hole cut in the upper floor at x -6..-3.
        for (int i = 0; i < 6; i++) s.set(-8 + i, i, 9, b(Blocks.DARK_OAK_PLANKS));

        // Pitched dark roof
        for (int layer = 0; layer <= mz; layer++) {
            // Layer L spans z from -12 + L to 12 - L but sets only cells with |z| >= 11 - L. That
            // is a two-row band on each side, rising one block per layer, overhanging the walls by
            // one at every edge. At L = 11 the band is z -1..1, closing the ridge at y 23.
            for (int x = mx0 - 1; x <= mx1 + 1; x++) {
                for (int z = -mz - 1 + layer; z <= mz + 1 - layer; z++) {
                    if (Math.abs(z) >= mz - layer) s.set(x, 12 + layer, z, tile);
                }
            }
        }
        // Bell tower over the entrance with an iron-bar spire
        for (int y = 12; y < 26; y++) s.set(mx1, y, 0, y > 22 ? b(Blocks.IRON_BARS) : brick);

        // Cobwebs on both floors
        for (int n = 0; n < 24; n++) {
            // x is drawn from -15..3 and z from -10..10, inside the walls. y 5 or 11 is the block
            // just under each ceiling. Repeated draws can hit the same cell, so at most 24 webs
            // appear.
            s.set(mx0 + 1 + rng.nextInt(mx1 - mx0 - 1), rng.nextBoolean() ? 5 : 11, -mz + 1 + rng.nextInt(2 * mz - 1), web);
        }
        // Lanterns hang at y 5 under the upper floor along z 0, at x -13, -8, -3 and 2.
        for (int x = mx0 + 3; x < mx1; x += 5) s.set(x, 5, 0, lantern);

        // Two chests sit in the ground floor's x = -15 corners, and one sits upstairs at y 7 on
        // the second-storey planks.
        s.chest(mx0 + 1, 0, -mz + 1, Direction.SOUTH, "chests/haunted_mansion", rng);
        s.chest(mx0 + 1, 7, mz - 1, Direction.SOUTH, "chests/haunted_mansion", rng);
        s.chest(mx0 + 1, 0, mz - 1, Direction.SOUTH, "chests/haunted_mansion", rng);

        // Boss waits at the back of the ground floor. Six soldiers roam the front yard within 7 of
        // (13, 0), and two stay inside within 4 of (-6, 0).
        s.spawn(ModEntities.SHADOW_LORD, mx0 + 6, 0, 0);
        spawnN(s, rng, ModEntities.ZOMBIE_SOLDIER, 6, 13, 0, 7, 0);
        spawnN(s, rng, ModEntities.ZOMBIE_SOLDIER, 2, -6, 0, 4, 0);
    }

    static void colosseum(ShipBuilder s, RandomSource rng) {
        BlockState brick = b(Blocks.STONE_BRICKS);
        BlockState smooth = b(Blocks.SMOOTH_STONE);
        BlockState sand = b(Blocks.SAND);
        BlockState slab = b(Blocks.STONE_BRICK_SLAB);
        BlockState chisel = b(Blocks.CHISELED_STONE_BRICKS);
        BlockState banner = b(Blocks.WOOL.red());
        BlockState lantern = b(Blocks.LANTERN);

        // Each column is classed by its distance from the centre: sand floor within 12, parapet up
        // to 13, seating up to 22.5, outer wall up to 24.5.
        final int R = 24, arena = 12;
        Blueprints.lot(s, R, R, b(Blocks.STONE), smooth, 22);

        for (int x = -R; x <= R; x++) {
            for (int z = -R; z <= R; z++) {
                double dist = Math.sqrt(x * x + z * z);
                if (dist > R + 0.5) continue;
                // Every ring is cut by this gate on the +x side (x > 0, |z| <= 2). That leaves a
                // tunnel 5 wide, 3 high through the parapet and 5 high through the seats and the
                // outer wall.
                boolean gate = x > 0 && Math.abs(z) <= 2; // entrance tunnel east
                if (dist <= arena) {
                    // Sunken sand arena floor
                    s.set(x, -1, z, sand);
                } else if (dist <= arena + 1) {
                    // Lowered parapet ring around the arena
                    for (int y = 0; y < 4; y++) {
                        s.set(x, y, z, gate && y < 3 ? Blueprints.AIR : (y == 3 ? chisel : brick));
                    }
                } else if (dist <= R - 1.5) {
                    // Tiered seating bowl
                    int rise = (int) ((dist - arena - 1) * 0.9);
                    // Seat height rises 0.9 blocks per block of distance beyond 13, truncated. At
                    // distance 17, 4 * 0.9 = 3.6 gives 3, so brick fills y 0..6 with a slab at y
                    // 7.
                    for (int y = 0; y <= rise + 3; y++) s.set(x, y, z, gate && y < 5 ? Blueprints.AIR : brick);
                    if (!gate) s.set(x, rise + 4, z, slab);
                } else {
                    // Outer walls with arched openings, lanterns and flags
                    for (int y = 0; y < 16; y++) {
                        boolean pillar = (y >= 3 && y <= 6) || (y >= 9 && y <= 12);
                        // Arches are cut in bands y 3..6 and 9..12 where the polar angle in
                        // degrees, mod 15, is below 5. That opens a third of each 15-degree
                        // sector. y 15 is a chiselled cap.
                        boolean arch = pillar && (Math.abs(Math.atan2(z, x) * 180 / Math.PI) % 15 < 5);
                        s.set(x, y, z, gate && y < 5 ? Blueprints.AIR : (arch ? Blueprints.AIR : (y == 15 ? chisel : brick)));
                    }
                    // Where 7x + 3z is a multiple of 11, the wall gets a lantern on top at y 16
                    // and red wool at y 13, just above the upper arch band.
                    if ((x * 7 + z * 3) % 11 == 0) {
                        s.set(x, 16, z, lantern);
                        s.set(x, 13, z, banner);
                    }
                }
            }
        }
        // Gold row behind the arena
        for (int z = -3; z <= 3; z++) s.set(-arena - 4, 8, z, b(Blocks.GOLD_BLOCK));

        // The gold row at x -16, y 8 and the chests near it sit on the side opposite the gate.
        s.chest(-arena - 3, 9, 0, Direction.SOUTH, "chests/colosseum", rng);
        s.chest(-arena - 2, 0, -3, Direction.SOUTH, "chests/colosseum", rng);
        s.chest(-arena - 2, 0, 3, Direction.SOUTH, "chests/colosseum", rng);

        // Champions in the centre, ringed by gladiators
        s.spawn(ModEntities.COLOSSEUM_CHAMPION, 0, 0, 0);
        s.spawn(ModEntities.GLADIATOR_PRINCESS, 2, 0, 0);
        s.spawn(ModEntities.PUNCH_KING, -2, 0, 0);
        // Six gladiators stand at 60-degree steps on radius 7, rounded to whole blocks. For
        // example, i = 1 gives cos 60° * 7 = 3.5, rounding to 4, and sin 60° * 7 ≈ 6.06, rounding
        // to 6, so the spawn is at (4, 0, 6).
        for (int i = 0; i < 6; i++) {
            double a = i * Math.PI / 3;
            s.spawn(ModEntities.GLADIATOR, (int) Math.round(Math.cos(a) * 7), 0, (int) Math.round(Math.sin(a) * 7));
        }
    }

    static void winterCastle(ShipBuilder s, RandomSource rng) {
        BlockState stone = b(Blocks.STONE_BRICKS);
        BlockState ice = b(Blocks.PACKED_ICE);
        BlockState bice = b(Blocks.BLUE_ICE);
        BlockState snow = b(Blocks.SNOW_BLOCK);
        BlockState glassIce = b(Blocks.STAINED_GLASS_PANE.lightBlue());
        BlockState lantern = b(Blocks.LANTERN);

        final int R = 20;
        Blueprints.lot(s, R, R, b(Blocks.STONE), snow, 34);

        for (int x = -R; x <= R; x++) {
            for (int z = -R; z <= R; z++) {
                if (!(Math.abs(x) == R || Math.abs(z) == R)) continue;
                // The wall is 8 high with a 5-wide, 5-high gate at x = R. Above y 1, a block is
                // packed ice where (x + z + y) is a multiple of 5, giving diagonal streaks. Row y
                // 7 alternates ice and air as battlements.
                boolean gate = x == R && Math.abs(z) <= 2;
                for (int y = 0; y < 8; y++) {
                    s.set(x, y, z, gate && y < 5 ? Blueprints.AIR : (y == 7 ? ((x + z) % 2 == 0 ? ice : Blueprints.AIR) : (y < 2 ? stone : ((x + z + y) % 5 == 0 ? ice : stone))));
                }
            }
        }
        // Four corner towers with snow cone roofs
        for (int[] corner : new int[][]{{R, R}, {R, -R}, {-R, R}, {-R, -R}}) {
            // Towers are 18 high, so their snow cones stand well above the 8-high wall.
            tower(s, corner[0], corner[1], 3, 18, stone, snow, Blueprints.AIR);
        }

        // Three-storey inner keep with spruce floors between storeys
        final int kx0 = -6, kz = 7;
        // kx0 is the keep's centre x and kz its half-size, so x runs -13..1; x + 6 in the tests
        // below is x - kx0.
        for (int x = kx0 - kz; x <= kx0 + kz; x++) {
            for (int z = -kz; z <= kz; z++) {
                boolean wall = Math.abs(x + 6) == kz || Math.abs(z) == kz;
                s.set(x, -1, z, b(Blocks.POLISHED_ANDESITE));
                for (int y = 0; y < 18; y++) {
                    boolean door = x == kx0 + kz && Math.abs(z) <= 1 && y < 4;
                    // Each storey is 6 blocks: windows at its rows 2..3 and a packed-ice band at
                    // its top row (y 5, 11, 17). The door is in the x = 1 face.
                    boolean win = wall && (y % 6 >= 2 && y % 6 <= 3) && (x + z) % 3 == 0;
                    s.set(x, y, z, wall && !door ? (win ? glassIce : (y % 6 == 5 ? ice : stone)) : Blueprints.AIR);
                }
                // Laid after this column's loop has set air at y 6 and 12, and only inside the
                // walls, so the wall shell stays intact at those heights.
                if (Math.abs(x + 6) < kz && Math.abs(z) < kz) {
                    s.set(x, 6, z, b(Blocks.SPRUCE_PLANKS));
                    s.set(x, 12, z, b(Blocks.SPRUCE_PLANKS));
                }
                // Roof checkers ice and snow by (x + z) parity. The central spire laid next (y
                // 18..29, blue ice from y 27) replaces the roof block at the centre.
                s.set(x, 18, z, (x + z) % 2 == 0 ? ice : snow); // keep roof
            }
        }
        // Central ice spire
        for (int y = 18; y < 30; y++) s.set(kx0, y, 0, y > 26 ? bice : ice);

        // Zig-zag stairwell between the keep's storeys
        for (int i = 0; i < 6; i++) {
            // The first flight climbs x -12..-7, y 0..5 along z -5, and the second repeats it a
            // storey up along z 5.
            s.set(kx0 - 6 + i, i, -kz + 2, b(Blocks.SPRUCE_PLANKS));
            s.set(kx0 - 6 + i, 6 + i, kz - 2, b(Blocks.SPRUCE_PLANKS));
        }
        // These air rows open a 3-long hole in each floor, directly above the middle steps of the
        // flight below.
        for (int x = kx0 - 5; x <= kx0 - 3; x++) s.set(x, 6, -kz + 2, Blueprints.AIR);
        for (int x = kx0 - 5; x <= kx0 - 3; x++) s.set(x, 12, kz - 2, Blueprints.AIR);

        // Throne at the top landing
        for (int z = -1; z <= 1; z++) s.set(kx0 - 6, 13, z, bice);
        // Throne stands at x -12 on the top storey (floor y 12), with seat blocks across z -1..1
        // at y 13 and a back block at y 14.
        s.set(kx0 - 6, 14, 0, bice);
        // Lanterns at x -10, -6 and -2 hang at y 11, just under the top floor.
        for (int x = kx0 - 4; x <= kx0 + 4; x += 4) {
            s.set(x, 11, 0, lantern);
        }

        s.chest(kx0 - 6, 13, -kz + 4, Direction.SOUTH, "chests/winter_castle", rng);
        s.chest(kx0 - 6, 13, kz - 4, Direction.SOUTH, "chests/winter_castle", rng);
        s.chest(kx0 - 6, 0, kz - 2, Direction.SOUTH, "chests/winter_castle", rng);

        // Boss stands on the top storey before the throne. Four guards scatter around (10, 0)
        // outside the keep, and two roam the second storey at y 7.
        s.spawn(ModEntities.FROST_TYRANT, kx0 - 3, 13, 0);
        spawnN(s, rng, ModEntities.WINTER_GUARD, 4, 10, 0, 6, 0);
        spawnN(s, rng, ModEntities.WINTER_GUARD, 2, -6, 0, 3, 7);
    }

    // ---------------------------------------------------------------------
    // Underwater sites
    // ---------------------------------------------------------------------

    /** Lays a round seabed floor and fills everything above it below sea level with water. */
    private static void seabed(ShipBuilder s, int r, BlockState floor, int depth) {
        BlockState water = b(Blocks.WATER);
        // Sea level is a world Y, so each cell is converted with s.pos before comparing. Cells at
        // or above sea level get no water.
        int sea = s.level().getSeaLevel();
        for (int x = -r; x <= r; x++) {
            for (int z = -r; z <= r; z++) {
                // Keeps only columns inside the circle x² + z² <= r².
                if ((double) x * x + (double) z * z > (double) r * r) continue;
                // Floor is fixed at y -1, and water fills y 0..depth. Each builder here calls this
                // first, so everything placed afterwards replaces the water.
                int ground = -1;
                s.set(x, ground, z, floor);
                for (int y = ground + 1; y <= depth; y++) {
                    if (s.pos(x, y, z).getY() < sea) s.set(x, y, z, water);
                }
            }
        }
    }

    static void sunkenGalleon(ShipBuilder s, RandomSource rng) {
        BlockState water = b(Blocks.WATER);
        BlockState plank = b(Blocks.DARK_OAK_PLANKS);
        BlockState frame = b(Blocks.DARK_OAK_LOG);
        BlockState mangrove = b(Blocks.MANGROVE_PLANKS);

        seabed(s, 18, b(Blocks.SAND), 14);

        // A wrecked galleon: the hull shell cross-section scaled along its length
        final int L = 15, W = 5;
        // L is the hull's half-length and W its half-beam amidships.
        for (int x = -L; x <= L; x++) {
            // Skipping x 5 and 6 leaves a two-block gap between bow and stern sections.
            if (x > 4 && x < 7) continue; // the break where the hull snapped
            // The last four columns at each end taper linearly: for |x| > 11, taper = 1 - (|x| -
            // 11) / 5. So |x| = 12 gives 0.8 and halfW 4, and |x| = 15 gives 0.2, which rounds to
            // halfW 1.
            double taper = Math.abs(x) > L - 4 ? 1.0 - (Math.abs(x) - (L - 4)) / 5.0 : 1.0;
            int halfW = Math.max(1, (int) Math.round(W * taper));
            for (int z = -halfW; z <= halfW; z++) {
                for (int y = 0; y <= halfW + 2; y++) {
                    // Each section is the part from y 0 up of an ellipse with half-width halfW and
                    // half-height halfW + 1, centred at y 1. Cells with d <= 1.05 belong to the
                    // hull, d > 0.62 is shell, and the rest is water. With halfW 5, (z 0, y 7)
                    // gives d = 1 (shell) and (z 0, y 1) gives d = 0 (water).
                    double fz = (double) z / halfW;
                    double fy = (y - 1) / (double) (halfW + 1);
                    double d = fz * fz + fy * fy;
                    if (d > 1.05) continue;
                    boolean shell = d > 0.62;
                    // Random holes in the hull shell
                    if (shell && rng.nextInt(7) == 0) continue;
                    // The stern (x >= 7) is shifted +2 in x, -1 in y and +1 in z, so it lies askew
                    // from the bow. Each shell cell also skips one time in seven, leaving holes.
                    boolean rot = x > 5;
                    s.set(x + (rot ? 2 : 0), y + (rot ? -1 : 0), z + (rot ? 1 : 0),
                            shell ? (rng.nextInt(4) == 0 ? mangrove : plank) : water);
                }
            }
        }
        // Snapped central mast
        for (int z = -L + 5; z <= L - 7; z++) s.set(-3, 0, z, frame);
        // Rotten sail spilling across the seabed
        for (int z = 2; z <= 7; z++) {
            // Sail cloth covers x -5..-1, z 6..11; a cell is skipped when nextInt(3) returns 0, so
            // about two in three are laid.
            for (int x = -5; x <= -1; x++) {
                if (rng.nextInt(3) <= 0) continue;
                s.set(x, 0, z + 4, b(Blocks.WOOL.white()));
            }
        }
        // Kelp forest around the wreck
        for (int i = 0; i < 30; i++) {
            // Positions fall in -16..16 on both axes. Any with |z| < 7 and |x| < 16 is dropped, so
            // kelp grows only beside the wreck or at x = ±16, and fewer than 30 stalks may result.
            int x = rng.nextInt(2 * L + 3) - L - 1;
            int z = rng.nextInt(2 * L + 3) - L - 1;
            if (Math.abs(z) < W + 2 && Math.abs(x) < L + 1) continue;
            // Stalks are 2..7 tall, with kelp as the tip and kelp plant below it.
            int h = 2 + rng.nextInt(6);
            for (int y = 0; y < h; y++) {
                s.set(x, y, z, b(y == h - 1 ? Blocks.KELP : Blocks.KELP_PLANT));
            }
        }
        s.set(0, 0, 0, b(Blocks.GOLD_BLOCK));
        s.chest(-L + 7, 1, 0, Direction.EAST, "chests/sunken_galleon", rng);
        s.chest(+2, 1, 1, Direction.EAST, "chests/sunken_galleon", rng);
        s.chest(L - 4, 0, 2, Direction.EAST, "chests/sunken_galleon", rng);
        for (int i = 0; i < 6; i++) {
            // Sea pickles land at x -12..12, z -4..4 on y 0, within the hull's footprint.
            int x = rng.nextInt(2 * L - 5) - L + 3;
            int z = rng.nextInt(9) - 4;
            s.set(x, 0, z, b(Blocks.SEA_PICKLE));
        }
        // Five ghost pirates spawn at y 1, scattered within 8 of the centre.
        spawnN(s, rng, ModEntities.GHOST_PIRATE, 5, 0, 0, 8, 1);
    }

    static void sunkenCity(ShipBuilder s, RandomSource rng) {
        BlockState water = b(Blocks.WATER);
        BlockState brick = b(Blocks.STONE_BRICKS);
        BlockState mossy = b(Blocks.MOSSY_STONE_BRICKS);
        BlockState crack = b(Blocks.CRACKED_STONE_BRICKS);
        BlockState prismarine = b(Blocks.PRISMARINE_BRICKS);
        BlockState dark = b(Blocks.DARK_PRISMARINE);
        BlockState lantern = b(Blocks.SEA_LANTERN);
        BlockState pillar = b(Blocks.QUARTZ_PILLAR);

        final int R = 24;
        seabed(s, R, brick, 16);

        // Rubble floor across the whole site
        for (int x = -R; x <= R; x++) {
            for (int z = -R; z <= R; z++) {
                if ((double) x * x + (double) z * z > (double) R * R) continue;
                // Rerolls each floor cell inside the disc: rolls 0..2 are mossy (30%), 3..4
                // cracked (20%), 5 sand (10%) and 6..9 plain brick (40%). This replaces the floor
                // seabed laid.
                int roll = rng.nextInt(10);
                s.set(x, -1, z, roll < 3 ? mossy : (roll < 5 ? crack : (roll < 6 ? b(Blocks.SAND) : brick)));
            }
        }
        // Broken colonnade ringing the town square
        for (int i = 0; i < 16; i++) {
            // Sixteen pillars stand every 22.5 degrees on radius 19. Each is 2..9 tall, and only
            // heights 8 and 9 get a chiselled capital, a one-in-four chance.
            double a = i * Math.PI / 8;
            int x = (int) Math.round(Math.cos(a) * 19);
            int z = (int) Math.round(Math.sin(a) * 19);
            int h = 2 + rng.nextInt(8);
            for (int y = 0; y < h; y++) s.set(x, y, z, pillar);
            if (h > 7) s.set(x, h, z, b(Blocks.CHISELED_QUARTZ_BLOCK));
        }
        // A ring of half-collapsed buildings
        for (int b = 0; b < 6; b++) {
            // Six ruins at 60-degree steps on radius 13 are turned by 0.4 radians; b = 0 lands at
            // (12, 5).
            double a = b * Math.PI / 3 + 0.4;
            int bx = (int) Math.round(Math.cos(a) * 13);
            int bz = (int) Math.round(Math.sin(a) * 13);
            int h = 3 + rng.nextInt(3);
            int fw = 2;
            for (int x = -fw; x <= fw; x++) {
                for (int z = -fw; z <= fw; z++) {
                    boolean wall = Math.abs(x) == fw || Math.abs(z) == fw;
                    for (int y = 0; y < h; y++) {
                        // Only the 5-by-5 wall ring is built. Each wall block is dropped one time
                        // in five, and a 2-high doorway is left on the +x face at z 0.
                        if (!wall) continue;
                        if (rng.nextInt(5) <= 0) continue;
                        if (x == fw && z == 0 && y < 2) continue; // doorway
                        s.set(bx + x, y, bz + z, rng.nextBoolean() ? mossy : crack);
                    }
                }
            }
        }
        // The palace at the city centre
        final int px = 0, pz = 0;
        for (int x = px - 6; x <= px + 6; x++) {
            for (int z = pz - 6; z <= pz + 6; z++) {
                // The 13-by-13 palace is centred on the origin. Non-wall cells and the doorway are
                // set to water up to y 8, clearing anything placed there by earlier steps.
                boolean wall = Math.abs(x - px) == 6 || Math.abs(z - pz) == 6;
                s.set(x, -1, z, dark);
                for (int y = 0; y < 9; y++) {
                    boolean door = x == px + 6 && Math.abs(z - pz) <= 1 && y < 4;
                    // Sea lanterns replace wall blocks at y 4 where (x + z) is a multiple of 4.
                    s.set(x, y, z, wall && !door ? ((y == 4 && (x + z) % 4 == 0) ? lantern : prismarine) : water);
                }
                // Each roof cell at y 9 is laid two times in three.
                if (rng.nextInt(3) > 0) s.set(x, 9, z, dark); // partly open roof
            }
        }
        // The drowned throne
        for (int y = 0; y < 3; y++) s.set(px - 4, y, pz, dark);
        // The throne is a three-high column at x -4 topped by this lantern. Two chests flank it,
        // and a third lies outside the palace at (13, 0, 0).
        s.set(px - 4, 3, pz, lantern);

        s.chest(px - 4, 0, pz - 2, Direction.EAST, "chests/sunken_city", rng);
        s.chest(px - 4, 0, pz + 2, Direction.EAST, "chests/sunken_city", rng);
        s.chest(px + 13, 0, pz, Direction.EAST, "chests/sunken_city", rng);

        // Fishmen roam around (10, 0), ghost pirates around (-10, 0), and jellyfish drift at y 8
        // with a wide spread of 14.
        spawnN(s, rng, ModEntities.FISHMAN, 3, 10, 0, 6, 1);
        spawnN(s, rng, ModEntities.GHOST_PIRATE, 2, -10, 0, 5, 1);
        spawnN(s, rng, (EntityType<? extends Mob>) (EntityType) ModEntities.GIANT_JELLYFISH, 3, 0, 0, 14, 8);
    }

    static void krakenLair(ShipBuilder s, RandomSource rng) {
        BlockState water = b(Blocks.WATER);
        BlockState dark = b(Blocks.BLACKSTONE);
        BlockState basalt = b(Blocks.BASALT);
        BlockState bone = b(Blocks.BONE_BLOCK);
        BlockState gold = b(Blocks.GOLD_BLOCK);

        seabed(s, 18, b(Blocks.GRAVEL), 22);

        // Petrified tentacles curling up from the seabed towards the centre
        final int arms = 8;
        // Eight arms at 45-degree steps, each with 16 segments. Segment i sits at radius 15 -
        // 0.55i (15 down to 6.75) with the angle advanced 0.06i radians, and its height equals i.
        // So each arm curls inward while rising from y 0 to y 15.
        for (int a = 0; a < arms; a++) {
            double angle = a * Math.PI / 4;
            for (int i = 0; i < 16; i++) {
                double r = 15 - i * 0.55;
                int x = (int) Math.round(Math.cos(angle + i * 0.06) * r);
                int z = (int) Math.round(Math.sin(angle + i * 0.06) * r);
                int h = i; // rising from the seabed
                // The first six segments are 3-by-3 blocks and the rest single blocks, so arms
                // thin toward the tip; every third segment is basalt.
                int thick = i < 6 ? 1 : 0;
                for (int dx = -thick; dx <= thick; dx++) {
                    for (int dz = -thick; dz <= thick; dz++) {
                        s.set(x + dx, h, z + dz, i % 3 == 0 ? basalt : dark);
                    }
                }
            }
        }
        // Bones scattered on the seabed
        for (int i = 0; i < 18; i++) {
            // Makes 18 tries in -14..14, dropping any within radius 5 of the centre (x² + z² < 25)
            // so the hoard stays clear. Each placed bone gets a second on top with even odds.
            int x = rng.nextInt(29) - 14, z = rng.nextInt(29) - 14;
            if (x * x + z * z < 25) continue;
            s.set(x, 0, z, bone);
            if (rng.nextBoolean()) s.set(x, 1, z, bone);
        }
        for (int i = 0; i < 6; i++) {
            s.set(rng.nextInt(21) - 10, 0, rng.nextInt(21) - 10, b(Blocks.DARK_OAK_PLANKS)); // shattered ships
        }
        // Hoard of gold piled at the centre
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                // The 5-by-5 square clipped to |x| + |z| <= 3 loses only its four corners, leaving
                // 21 cells alternating gold and raw gold by (x + z) parity.
                if (Math.abs(x) + Math.abs(z) <= 3) s.set(x, 0, z, (x + z) % 2 == 0 ? gold : b(Blocks.RAW_GOLD_BLOCK));
            }
        }
        // The emerald tops the hoard's centre, with a chest on each side at y 1.
        s.set(0, 1, 0, b(Blocks.EMERALD_BLOCK));
        s.chest(-1, 1, 0, Direction.EAST, "chests/kraken_lair", rng);
        s.chest(+1, 1, 0, Direction.EAST, "chests/kraken_lair", rng);

        // The kraken spawns 8 above the hoard, and two jellyfish scatter within 10 at y 10.
        s.spawn(ModEntities.KRAKEN, 0, 8, 0);
        spawnN(s, rng, (EntityType<? extends Mob>) (EntityType) ModEntities.GIANT_JELLYFISH, 2, 0, 0, 10, 10);
    }
}
