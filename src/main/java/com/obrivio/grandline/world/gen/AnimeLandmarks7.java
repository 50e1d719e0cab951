/*
 * Builds fifteen themed landmarks into a ShipBuilder in local coordinates around an origin, with
 * shared helpers for floating islands, cloud rings, glass sea domes and simple halls. build maps a
 * landmark id to its builder, hands any other id to AnimeLandmarks8, and records a WorldGenStats
 * hit only for ids it handled itself. Each builder fills solid volumes and then writes AIR into
 * their interiors, so later calls are relied on to replace what earlier calls placed, and call
 * order decides what survives. The builders share no state: everything passes through the builder
 * and the random source in order.
 */
package com.obrivio.grandline.world.gen;

import static com.obrivio.grandline.world.gen.AnimeLandmarks.annulus;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.cone;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.cyl;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.limb;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.s;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.spawnN;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.sphere;
import static com.obrivio.grandline.world.gen.AnimeLandmarks.windows;
import static com.obrivio.grandline.world.gen.AnimeLandmarks5.rail;
import static com.obrivio.grandline.world.gen.AnimeLandmarks5.ri;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import java.util.Set;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds only static members, and the private constructor stops it from being instantiated.
 */
final class AnimeLandmarks7 {

    private AnimeLandmarks7() {}
    
    /**
     * Eleven sky ids, each with a case in build. Set.of rejects nulls and duplicates when the
     * class initialises.
     */
    static final Set<String> SKY = Set.of("weatheria", "birka",
            "ark_maxim", "hunter_airship", "doll_theater", "magic_path", "netero_temple", "underworld", "lucius_heaven",
            "spirit_isle", "salamander_isle");
    /**
     * Four sea ids, each with a case in build. All four of their builders start with bubble, so
     * they sit inside a glass dome.
     */
    static final Set<String> SEA = Set.of("fishman_island", "sea_forest",
            "lake_lord_grotto", "undine_lake");

    /**
     * Arrow cases never fall through, and a null id makes the String switch throw
     * NullPointerException. The result is true for the fifteen ids handled here; any other id
     * returns whatever AnimeLandmarks8.build returns.
     */
    static boolean build(String id, ShipBuilder b, RandomSource rng) {
        switch (id) {
            case "fishman_island" -> fishmanIsland(b, rng);
            case "sea_forest" -> seaForest(b, rng);
            case "weatheria" -> weatheria(b, rng);
            case "birka" -> birka(b, rng);
            case "ark_maxim" -> arkMaxim(b, rng);
            case "hunter_airship" -> hunterAirship(b, rng);
            case "lake_lord_grotto" -> lakeLordGrotto(b, rng);
            case "doll_theater" -> dollTheater(b, rng);
            case "magic_path" -> magicPath(b, rng);
            case "netero_temple" -> neteroTemple(b, rng);
            case "underworld" -> underworld(b, rng);
            case "lucius_heaven" -> luciusHeaven(b, rng);
            case "undine_lake" -> undineLake(b, rng);
            case "spirit_isle" -> spiritIsle(b, rng);
            case "salamander_isle" -> salamanderIsle(b, rng);
            default -> {
                return AnimeLandmarks8.build(id, b, rng);
            }
        }
        // Reached only after a local case has run, so ids passed on to AnimeLandmarks8 are never
        // counted here.
        WorldGenStats.hit(id);
        return true;
    }

    /**
     * Stacks one disc per layer from y 0 down to y -h, narrowing toward a tip, then hangs eight
     * tapered roots from mid-depth. h must be positive: with h 0 the division on the next lines
     * yields NaN. Every caller passes 10 or more.
     */
    static void island(ShipBuilder b, int r, int h, BlockState cap, BlockState rock, BlockState under,
                               RandomSource rng) {
        for (int y = 0; y >= -h; y--) {
            double t = 1.0 + (double) y / h;   // 1 at surface → 0 at tip
            // The radius shrinks with the square root of the remaining depth and a further 0.85 to
            // 1.0 factor, plus a sine wobble of up to 1.5 below the surface. For r 26 and h 14: y
            // 0 gives 26; y -7 gives t 0.5, so 26 × 0.707 × 0.925 ≈ 17.0, plus sin(-11.9) × 1.5 ≈
            // +0.9, about 17.9. At y -h only the wobble remains.
            double rr = r * Math.sqrt(Math.max(0, t)) * (0.85 + 0.15 * t) + (y < 0 ? Math.sin(y * 1.7) * 1.5 : 0);
            // Only the surface layer takes cap. Layers -1 and -2 take rock, and everything deeper
            // takes under.
            BlockState st = y == 0 ? cap : y > -3 ? rock : under;
            cyl(b, 0, 0, y, y, rr, st, false);
        }
        // hanging rocky roots underneath
        for (int i = 0; i < 8; i++) {
            // Eight evenly spaced angles, each pushed forward by a random 0 to 1 radian so that
            // roots on different islands don't line up.
            double th = i * (float) (Math.PI * 2) / 8 + rng.nextDouble();
            int rx = ri(Math.cos(th) * r * 0.6), rz = ri(Math.sin(th) * r * 0.6);
            // The integer division rounds toward zero, so h 15 gives top -7. With len 6 to 11,
            // roots can reach below the island's own tip.
            int top = -h / 2, len = 6 + rng.nextInt(6);
            double rw = 3 + rng.nextInt(3);
            for (int j = 0; j <= len; j++) {
                // The radius falls linearly from rw, which is 3 to 5, down to zero at j == len, so
                // each root ends in a point.
                cyl(b, rx, rz, top - j, top - j, rw * (1.0 - (double) j / len), under, false);
            }
        }
    }

    /**
     * Places 18 snow spheres in a ring two blocks outside radius r. Each sits at y0 - 1, y0 or y0
     * + 1 and has a radius of 2.5 to 4.5.
     */
    static void clouds(ShipBuilder b, int r, int y0, RandomSource rng) {
        // Inside this method, s names a local variable. Calls written as s(...) still resolve to
        // the statically imported method, because Java keeps method and variable names apart.
        BlockState s = s(Blocks.SNOW_BLOCK);
        for (int i = 0; i < 18; i++) {
            // The random jitter of up to 0.3 rad is just under one 20-degree spacing (0.349 rad),
            // so neighbours can nearly meet but their order round the ring is kept.
            double th = i * (float) (Math.PI * 2) / 18 + rng.nextDouble() * 0.3;
            int cx = ri(Math.cos(th) * (r + 2)), cz = ri(Math.sin(th) * (r + 2));
            sphere(b, cx, y0 + rng.nextInt(3) - 1, cz, 2.5 + rng.nextDouble() * 2.0, s, false);
        }
    }

    /** Glass dome with an air-filled interior and a floor layer one block below. */
    static void bubble(ShipBuilder b, int rx, int h, BlockState floor) {
        // Skips the whole dome, without writing anything, when the builder reports that the square
        // footprint from -rx-1 to rx+1 is not touched.
        if (!b.touches(-rx - 1, -rx - 1, rx + 1, rx + 1)) {
            return;
        }
        // Cells whose normalised distance falls between band and 1 become glass, which gives a
        // shell about 1.4 blocks thick along the shorter semi-axis. For rx 44 and h 27, band is 1
        // - 1.4 / 27 ≈ 0.948. For rx 22 and h 14, it is 0.9.
        double band = 1.0 - 1.4 / Math.min(rx, h);   // outer glass membrane
        for (int x = -rx - 1; x <= rx + 1; x++) {
            for (int z = -rx - 1; z <= rx + 1; z++) {
                // The range starts at -1 to include the floor layer and runs to h + 1 as margin.
                // Cells there fail the f test anyway.
                for (int y = -1; y <= h + 1; y++) {
                    // Ellipsoid distance with horizontal semi-axis rx and vertical semi-axis h.
                    // Negative y is clamped to 0, so layer -1 uses the same circle as y 0 and
                    // becomes a full disc.
                    double f = Math.sqrt((double) (x * x + z * z) / (rx * rx)
                            + (double) Math.max(0, y) * Math.max(0, y) / (h * h));
                    if (f > 1.0) {
                        continue;                                // outside the dome
                    }
                    // On the floor layer the rim stays glass, sealing the dome's base, while
                    // everything inside the rim takes the floor state.
                    if (y == -1) {
                        b.set(x, y, z, f > band ? s(Blocks.GLASS) : floor);
                    } else if (f > band) {
                        b.set(x, y, z, s(Blocks.GLASS));
                    } else {
                        // The interior is written as AIR explicitly, so it overwrites whatever
                        // terrain the dome was placed into.
                        b.set(x, y, z, Blueprints.AIR);
                    }
                }
            }
        }
    }

    /** A walled hall with a floor, an overhanging roof, a door in the +x wall and windows. */
    static void hall(ShipBuilder b, int x0, int z0, int x1, int z1, int y, int h, BlockState wall,
                             BlockState floor, BlockState roof) {
        // Lays a solid block from y to y + h. The next lines hollow it out, so walls and ceiling
        // end up one block thick.
        b.fill(x0, y, z0, x1, y + h, z1, wall);
        b.fill(x0 + 1, y + 1, z0 + 1, x1 - 1, y + h - 1, z1 - 1, Blueprints.AIR);
        // The floor is written after the hollowing, so it replaces the bottom wall layer inside
        // the walls.
        b.fill(x0 + 1, y, z0 + 1, x1 - 1, y, z1 - 1, floor);
        // The roof layer sits at y + h, one block wider on every side, and overwrites the ceiling
        // left by the first fill.
        b.fill(x0 - 1, y + h, z0 - 1, x1 + 1, y + h, z1 + 1, roof);
        // Midpoint by integer division, rounding toward zero. For z0 -6 and z1 6 it is 0, which
        // centres the 3-wide, 3-tall doorway cut into the x1 wall.
        int zm = (z0 + z1) / 2;
        b.fill(x1, y + 1, zm - 1, x1, y + 3, zm + 1, Blueprints.AIR);
        windows(b, x0, z0, x1, z1, y + 2, 2, 4, s(Blocks.GLASS));
    }


// ---------------------------------------------------------- SEA --

    static void fishmanIsland(ShipBuilder b, RandomSource rng) {
        BlockState pr = s(Blocks.PRISMARINE_BRICKS), qz = s(Blocks.SMOOTH_QUARTZ), pk = s(Blocks.CONCRETE.pink()),
                gd = s(Blocks.GOLD_BLOCK), sd = s(Blocks.SAND), darkPr = s(Blocks.DARK_PRISMARINE);
        // Runs first so that everything built afterwards replaces the dome's air interior and sand
        // floor.
        bubble(b, 44, 27, sd);

        // stepped prismarine base
        for (int i = 0; i < 8; i++) {
            // Eight layers narrowing by 1.4 each, from radius 18 at y 0 to 8.2 at y 7. Only the
            // top layer uses bricks.
            cyl(b, 0, 0, i, i, 18.0 - i * 1.4, i == 7 ? pr : s(Blocks.PRISMARINE), false);
        }
        // The palace starts at 8, directly above the base's top layer at 7.
        int y = 8;
        // the palace: a quartz tower under a prismarine dome, ringed by spires
        cyl(b, 0, 0, y, y + 8, 9.0, qz, true);
        cyl(b, 0, 0, y + 1, y + 7, 8.0, Blueprints.AIR, false);
        sphere(b, 0, y + 9, 0, 8.0, s(Blocks.PRISMARINE_BRICKS), true);
        sphere(b, 0, y + 9, 0, 7.0, Blueprints.AIR, false);
        // Written after the hollowing, so the palace floor at y 8 is a full 17×17 square.
        b.fill(-8, y, -8, 8, y, 8, pr);
        for (int k = 0; k < 6; k++) {
            // Six spires 60 degrees apart on radius 11, so k 0 lands at (11, 0). Each shaft runs y
            // 8 to 20, with a gold cone starting at y 21.
            double th = k * (float) (Math.PI * 2) / 6;
            int x = ri(Math.cos(th) * 11), z = ri(Math.sin(th) * 11);
            cyl(b, x, z, y, y + 12, 1.6, qz, false);
            cone(b, x, z, y + 13, 2.5, 3, gd);
        }

        // throne room
        b.fill(9, y + 1, -1, 9, y + 4, 1, Blueprints.AIR);
        b.set(-6, y + 1, 0, gd);
        b.set(-6, y + 2, 0, s(Blocks.QUARTZ_STAIRS));
        b.chest(-7, y + 1, 2, Direction.EAST, "chests/fishman_island_vault", rng);
        b.spawn(ModEntities.NEPTUNE_KING, -3, y + 1, 0);
        b.spawn(ModEntities.RYUGU_PRINCE, 2, y + 1, 3);
        spawnN(b, rng, ModEntities.RYUGU_SOLDIER, 4, 0, 0, 5, y + 1);

        // ramp up to the palace door
        for (int i = 0; i < 8; i++) {
            // Each step climbs one block while moving one block inward: (19, 0) for i 0 up to (12,
            // 7) for i 7, five blocks wide.
            b.fill(19 - i, i, -2, 19 - i, i, 2, pr);
        }

        // outlying pink domed houses around the palace
        for (int[] sv : new int[][]{{30, -12}, {28, 14}, {-28, 16}, {-30, -14}, {12, 30}, {-12, -30}, {14, -30},
                {-14, 30}}) {
            cyl(b, sv[0], sv[1], 0, 5, 4.0, pk, true);
            cyl(b, sv[0], sv[1], 1, 4, 3.0, Blueprints.AIR, false);
            sphere(b, sv[0], 5, sv[1], 4.0, s(Blocks.PRISMARINE_BRICKS), true);
            b.fill(sv[0] + 4, 1, sv[1], sv[0] + 4, 2, sv[1], Blueprints.AIR);   // door
            b.set(sv[0], 1, sv[1], s(Blocks.SEA_LANTERN));
        }
        b.chest(30, 1, -12, Direction.WEST, "chests/fishman_island", rng);
        b.chest(-28, 1, 16, Direction.EAST, "chests/fishman_island", rng);
        spawnN(b, rng, ModEntities.NEW_FISHMAN, 4, 24, 0, 10, 0);
        spawnN(b, rng, ModEntities.RYUGU_SOLDIER, 3, -20, 0, 8, 0);

        // the slave trader's hall
        hall(b, -38, -6, -30, 6, 0, 5, darkPr, sd, darkPr);
        b.chest(-37, 1, 0, Direction.EAST, "chests/fishman_island", rng);
        b.spawn(ModEntities.SLAVE_TRADER_HAMMOND, -34, 1, 0);

        b.spawn(ModEntities.CURSED_CAPTAIN, 0, 0, -36);
        spawnN(b, rng, ModEntities.DECKEN_CREW, 4, 0, -34, 4, 0);
        spawnN(b, rng, ModEntities.NEW_FISHMAN, 3, 34, 20, 4, 0);
    }

    static void seaForest(ShipBuilder b, RandomSource rng) {
        BlockState cl = s(Blocks.BRAIN_CORAL_BLOCK), tc = s(Blocks.TUBE_CORAL_BLOCK), fc = s(Blocks.FIRE_CORAL_BLOCK),
                dk = s(Blocks.DARK_OAK_PLANKS);
        // Built first, as in fishmanIsland, so the trees and the wreck replace the dome's air.
        bubble(b, 42, 27, s(Blocks.SAND));

        // coral trees + sunken ship hull
        for (int i = 0; i < 7; i++) {
            // Seven trees on radius 26, offset by 0.3 rad.
            double th = i * (float) (Math.PI * 2) / 7 + 0.3;
            int x = ri(Math.cos(th) * 26), z = ri(Math.sin(th) * 26);
            for (int y = 0; y < 22; y++) {
                // The trunk radius falls by 0.06 per layer, from 2.6 at y 0 to 1.34 at y 21.
                cyl(b, x, z, y, y, 2.6 - y * 0.06, cl, false);
            }
            for (int k = 0; k < 4; k++) {
                // The four branches are 90 degrees apart, and the whole set is turned by i radians
                // so each tree's crown points a different way.
                double th2 = k * (float) (Math.PI / 2) + i;
                // Each branch runs from the trunk at y 14 out eight blocks to y 22, and a canopy
                // sphere sits one block above its tip. Even branches get fire coral, odd ones horn
                // coral.
                limb(b, x, 14, z, x + ri(Math.cos(th2) * 8), 22, z + ri(Math.sin(th2) * 8), 1.4, 0.6, tc);
                sphere(b, x + ri(Math.cos(th2) * 8), 23, z + ri(Math.sin(th2) * 8), 3.0,
                        (k % 2 == 0 ? fc : s(Blocks.HORN_CORAL_BLOCK)), false);
            }
        }
        // wrecked galleon with a single mast
        for (int x = -16; x <= 16; x++) {
            // The half-width follows an ellipse with semi-axis 17 along x. At x 0 it is 7. At x
            // ±16 it is 7 × sqrt(1 - (16/17)²) ≈ 2.4.
            int hw = ri(7.0 * Math.sqrt(1 - Math.pow(x / 17.0, 2)));
            // A solid slice from keel to y 12, then hollowed one block in from each side. The deck
            // at y 6 is laid across the hollow afterwards.
            b.fill(x, 0, -hw, x, 12, hw, dk);
            b.fill(x, 1, -hw + 1, x, 11, hw - 1, Blueprints.AIR);
        }
        b.fill(-15, 6, -6, 15, 6, 6, dk);
        // Opens a 5-wide gap through the x 16 end of the hull, below the deck.
        b.fill(16, 1, -2, 16, 5, 2, Blueprints.AIR); // bow damage
        // The mast stands on the hull's top layer at y 12, at the centre.
        b.fill(0, 12, 0, 0, 22, 0, s(Blocks.DARK_OAK_LOG));
        b.chest(-12, 1, 0, Direction.EAST, "chests/sea_forest_vault", rng);
        b.chest(8, 7, 3, Direction.WEST, "chests/sea_forest", rng);
        b.spawn(ModEntities.WADATSUMI_GIANT, 30, 0, 0);
        b.spawn(ModEntities.ZEO_ASSASSIN, 4, 1, 3);
        b.spawn(ModEntities.DARUMA_DIGGER, -4, 1, -3);
        b.spawn(ModEntities.IKAROS_SPEAR, 6, 7, -2);
        b.spawn(ModEntities.DOSUN_RAM, -6, 7, 2);
        spawnN(b, rng, ModEntities.NEW_FISHMAN, 5, 0, 0, 12, 1);

        // training dojo with targets
        hall(b, -34, -8, -24, 8, 0, 6, s(Blocks.PRISMARINE_BRICKS), s(Blocks.BAMBOO_MOSAIC), s(Blocks.DARK_PRISMARINE));
        // Targets at z -6, -2, 2 and 6, on the hall floor line x -30.
        for (int z = -6; z <= 6; z += 4) {
            b.set(-30, 1, z, s(Blocks.TARGET));
        }
        b.chest(-33, 1, 0, Direction.EAST, "chests/sea_forest", rng);
        b.spawn(ModEntities.SEA_FOREST_MASTER, -28, 1, 0);
        spawnN(b, rng, ModEntities.RYUGU_SOLDIER, 2, -28, 0, 4, 1);
    }


// ---------------------------------------------------------- SKY --

    static void weatheria(ShipBuilder b, RandomSource rng) {
        BlockState w = s(Blocks.SNOW_BLOCK), qz = s(Blocks.SMOOTH_QUARTZ), lb = s(Blocks.CONCRETE.lightBlue());
        // Cap, rock and underside are all snow, so the whole island is snow.
        island(b, 26, 14, w, w, s(Blocks.SNOW_BLOCK), rng);
        clouds(b, 26, -1, rng);

        // quartz lab dome
        sphere(b, 0, 0, 0, 10.0, qz, true);
        sphere(b, 0, 0, 0, 9.0, Blueprints.AIR, false);
        b.fill(-9, 0, -9, 9, 0, 9, s(Blocks.POLISHED_DIORITE));
        b.fill(9, 1, -1, 10, 3, 1, Blueprints.AIR);
        // iron mast topped with a gold cross
        b.fill(0, 10, 0, 0, 16, 0, s(Blocks.IRON_BLOCK));
        b.fill(-2, 15, 0, 2, 15, 0, s(Blocks.GOLD_BLOCK));
        b.fill(0, 15, -2, 0, 15, 2, s(Blocks.GOLD_BLOCK));
        // x takes -6, -3, 0, 3 and 6: brewing stands along the -z wall, lecterns along the +z
        // wall.
        for (int x = -6; x <= 6; x += 3) {
            b.set(x, 1, -6, s(Blocks.BREWING_STAND));
            b.set(x, 1, 6, s(Blocks.LECTERN));
        }
        b.chest(-7, 1, 0, Direction.EAST, "chests/weatheria_vault", rng);
        b.spawn(ModEntities.WEATHER_ELDER, -3, 1, 0);
        spawnN(b, rng, ModEntities.WEATHER_SCIENTIST, 3, 0, 0, 5, 1);

        // wool poles topped with coloured balls
        for (int i = 0; i < 5; i++) {
            // Five poles 72 degrees apart on radius 18, offset by 0.4 rad. Each ball is centred at
            // y 14, above the pole's top at y 10. Even indices use light-blue concrete, odd ones
            // yellow wool.
            double th = i * (float) (Math.PI * 2) / 5 + 0.4;
            int x = ri(Math.cos(th) * 18), z = ri(Math.sin(th) * 18);
            b.fill(x, 1, z, x, 10, z, s(Blocks.WOOL.white()));
            sphere(b, x, 14, z, 3.5, i % 2 == 0 ? lb : s(Blocks.WOOL.yellow()), false);
        }

        // row of lamp posts
        for (int i = 0; i < 6; i++) {
            // z runs from -10 to 10 in steps of 4. The lights cycle sea lantern, glowstone, blue
            // ice, so i 0 and i 3 are sea lanterns.
            int z = -10 + i * 4;
            b.set(14, 1, z, s(Blocks.QUARTZ_PILLAR));
            b.set(14, 2, z, i % 3 == 0 ? s(Blocks.SEA_LANTERN) : i % 3 == 1 ? s(Blocks.GLOWSTONE) : s(Blocks.BLUE_ICE));
        }
        b.chest(15, 1, 12, Direction.WEST, "chests/weatheria", rng);
        spawnN(b, rng, ModEntities.WEATHER_SCIENTIST, 2, 14, 0, 6, 1);
        spawnN(b, rng, ModEntities.SKY_SHARK, 2, 0, 0, 18, 8);
    }

    static void birka(ShipBuilder b, RandomSource rng) {
        BlockState w = s(Blocks.SNOW_BLOCK), sa = s(Blocks.SMOOTH_SANDSTONE),
                sr = s(Blocks.CRACKED_STONE_BRICKS), bl = s(Blocks.BLACKSTONE);
        island(b, 30, 16, w, s(Blocks.SANDSTONE), s(Blocks.STONE), rng);
        clouds(b, 30, -1, rng);

        // fallen cathedral columns
        for (int i = 0; i < 8; i++) {
            // Integer division pairs the indices: i 0 and 1 give x -8, then -2, 4 and 10. Even i
            // stand at z -6, odd i at z 6. Heights run from 3 to 10.
            int x = -8 + i / 2 * 6, z = (i % 2 == 0) ? -6 : 6;
            b.fill(x, 1, z, x, 3 + rng.nextInt(8), z, s(Blocks.QUARTZ_PILLAR));
            if (rng.nextBoolean()) {
                // The toppled shaft lies along the ground at y 1 from x + 1 to x + 4, beside the
                // column's base.
                b.fill(x + 1, 1, z, x + 4, 1, z, s(Blocks.QUARTZ_PILLAR)); // toppled
            }
        }
        // A 9×2×7 altar of smooth sandstone. The chest at y 3 sits on top of it.
        b.fill(-4, 1, -3, 4, 2, 3, sa);
        sphere(b, -14, 2, 0, 4.0, sr, false);
        b.chest(0, 3, 0, Direction.EAST, "chests/birka_vault", rng);
        b.spawn(ModEntities.GEDATSU_PRIEST, 4, 3, 0);
        // sunken pits with blackstone floors, kept away from the centre
        for (int i = 0; i < 7; i++) {
            // rx and rz each fall in -22 to 21. A draw inside the central 15×15 square is skipped,
            // not redrawn, so fewer than seven pits can appear.
            int rx = rng.nextInt(44) - 22, rz = rng.nextInt(44) - 22;
            if (Math.abs(rx) < 8 && Math.abs(rz) < 8) {
                continue;
            }
            sphere(b, rx, 0, rz, 2.5 + rng.nextDouble() * 1.5, Blueprints.AIR, false);
            // The air sphere is centred at y 0, and the 3×3 blackstone patch at y -2 sits inside
            // the pit as its floor.
            b.fill(rx - 1, -2, rz - 1, rx + 1, -2, rz + 1, bl);
        }
        // a few inhabited clifftop quarters
        for (int[] sv : new int[][]{{18, -14}, {20, 12}, {-20, 16}}) {
            AnimeLandmarks5.house(b, sv[0], sv[1], 3, 3, 5, sa, s(Blocks.STRIPPED_BIRCH_LOG), s(Blocks.SMOOTH_SANDSTONE_SLAB), sa);
        }
        // The chest sits at the first house's position.
        b.chest(18, 1, -14, Direction.WEST, "chests/birka", rng);
        spawnN(b, rng, ModEntities.BIRKAN_WARRIOR, 5, 14, 0, 10, 1);
        spawnN(b, rng, ModEntities.SKY_KNIGHT_SQUIRE, 4, -14, -12, 6, 1);
        spawnN(b, rng, ModEntities.SKY_SHARK, 2, 0, 0, 20, 6);
    }

    static void arkMaxim(ShipBuilder b, RandomSource rng) {
        BlockState gd = s(Blocks.GOLD_BLOCK), sp = s(Blocks.STRIPPED_SPRUCE_LOG),
                pl = s(Blocks.SPRUCE_PLANKS), qz = s(Blocks.SMOOTH_QUARTZ);
        // the hull — an elongated half-ellipsoid with a planked deck and a gold rim below it
        for (int x = -34; x <= 34; x++) {
            // The beam half-width follows an ellipse with semi-axis 36. At x 0 it is 9. At x ±34
            // it is 9 × sqrt(1 - (34/36)²) ≈ 3.0.
            int rz = ri(9.0 * Math.sqrt(1 - Math.pow(x / 36.0, 2)));
            for (int y = -8; y <= 0; y++) {
                // The width narrows again with depth, on semi-axis 9. At x 0 and y -8 it is 9 ×
                // sqrt(1 - 64/81) ≈ 4.1. The hull is solid: deck planks at y 0, a gold band at y
                // -1, spruce below.
                int yrz = ri(rz * Math.sqrt(1 - Math.pow(y / 9.0, 2)));
                b.fill(x, y, -yrz, x, y, yrz, y == 0 ? pl : y == -1 ? gd : sp);
            }
        }
        // jet pods
        for (int x = -24; x <= 24; x += 12) {
            for (int side = -1; side <= 1; side += 2) {
                int z = side * 10;
                b.fill(x, -4, z, x, 4, z, s(Blocks.IRON_BLOCK));
                for (int k = 0; k < 4; k++) {
                    double th = k * (float) (Math.PI / 2);
                    b.fill(x - ri(Math.cos(th) * 4), ri(Math.sin(th) * 4), z + side,
                            x - ri(Math.cos(th) * 4), ri(Math.sin(th) * 4), z + side, qz);
                }
            }
        }
        // cabin hall on the deck
        hall(b, -14, -6, 2, 6, 0, 7, qz, pl, gd);
        for (int x = -12; x <= 0; x += 4) {
            b.set(x, 1, -5, s(Blocks.LANTERN));
            b.set(x, 1, 5, s(Blocks.LANTERN));
        }
        b.chest(-13, 1, 0, Direction.EAST, "chests/ark_maxim", rng);
        // throne
        b.fill(26, 1, -2, 30, 1, 2, gd);
        b.set(29, 2, 0, gd);
        b.set(29, 3, 0, s(Blocks.QUARTZ_STAIRS));
        // bridge (cabin)
        b.fill(27, 2, -3, 31, 8, -3, s(Blocks.GOLD_BLOCK));
        b.fill(27, 2, 3, 31, 8, 3, s(Blocks.GOLD_BLOCK));
        b.chest(30, 2, 2, Direction.WEST, "chests/ark_maxim_vault", rng);
        b.spawn(ModEntities.THUNDER_LORD, 27, 2, 0);
        b.spawn(ModEntities.GOD_ENFORCER, 18, 1, 0);
        b.spawn(ModEntities.SKY_PRIEST, -6, 1, 3);
        spawnN(b, rng, ModEntities.GOD_SOLDIER, 6, 0, 0, 14, 1);
        // spruce pole on the deck, ringed with note blocks at the top
        b.fill(-24, 1, 0, -24, 16, 0, sp);
        // Eight note blocks on radius 3 round the pole, one layer above its top at y 16.
        for (int k = 0; k < 8; k++) {
            double th = k * (float) (Math.PI * 2) / 8;
            b.set(-24 + ri(Math.cos(th) * 3), 17, ri(Math.sin(th) * 3), s(Blocks.NOTE_BLOCK));
        }
    }

    static void hunterAirship(ShipBuilder b, RandomSource rng) {
        BlockState wh = s(Blocks.WOOL.lightGray()), rd = s(Blocks.WOOL.red()), ir = s(Blocks.IRON_BLOCK),
                an = s(Blocks.POLISHED_ANDESITE);
        // balloon
        for (int x = -36; x <= 36; x++) {
            // The ring radius follows an ellipse with semi-axis 38. At x 0 it is 11. At x ±36 it
            // is 11 × sqrt(1 - (36/38)²) ≈ 3.5. Math.max keeps the square root's argument
            // non-negative.
            double r = 11 * Math.sqrt(Math.max(0, 1 - Math.pow(x / 38.0, 2)));
            // Every 8 degrees gives 45 points per ring, so only a shell is drawn, round the axis y
            // 22, z 0.
            for (int deg = 0; deg < 360; deg += 8) {
                double a = Math.toRadians(deg);
                // In Java, x % 12 is 0 for negative multiples as well, so red rings fall at x -36,
                // -24, -12, 0, 12, 24 and 36.
                b.set(x, 22 + ri(Math.sin(a) * r), ri(Math.cos(a) * r), (x % 12 == 0) ? rd : wh);
            }
        }
        // tail fins
        for (int side = -1; side <= 1; side += 2) {
            b.fill(-40, 22, side * 2, -36, 30, side * 2, wh);
        }
        b.fill(-40, 20, -6, -36, 20, 6, wh);
        // hull
        b.fill(-22, 0, -7, 22, 9, 7, ir);
        b.fill(-21, 1, -6, 21, 8, 6, Blueprints.AIR);
        b.fill(-21, 0, -6, 21, 0, 6, an);
        windows(b, -22, -7, 22, 7, 3, 3, 3, s(Blocks.GLASS));
        // Struts at x -18, -9, 0, 9 and 18 rise from the hull roof at y 9 to y 11. At x 0 the
        // balloon's underside is also at y 22 - 11 = 11.
        for (int x = -18; x <= 18; x += 9) {
            b.fill(x, 9, 0, x, 11, 0, ir);
        }
        // round meeting table ringed with seats
        cyl(b, -10, 0, 1, 1, 3.0, s(Blocks.DARK_OAK_PLANKS), false);
        // Twelve stairs 30 degrees apart on radius 5 round the radius 3 table disc at (-10, 0).
        for (int k = 0; k < 12; k++) {
            double th = k * (float) (Math.PI * 2) / 12;
            b.set(-10 + ri(Math.cos(th) * 5), 1, ri(Math.sin(th) * 5), s(Blocks.SPRUCE_STAIRS));
        }
        b.chest(-20, 1, 0, Direction.EAST, "chests/hunter_airship_vault", rng);
        b.spawn(ModEntities.DOG_ZODIAC, -10, 1, 4);
        b.spawn(ModEntities.RAT_ZODIAC, -10, 1, -4);
        b.spawn(ModEntities.DRAGON_ZODIAC, -6, 1, 0);
        b.spawn(ModEntities.TIGER_ZODIAC, -14, 1, 2);
        b.spawn(ModEntities.MONKEY_ZODIAC, -14, 1, -2);
        b.spawn(ModEntities.SNAKE_ZODIAC, -12, 1, 5);
        // armory
        for (int x = 4; x <= 16; x += 6) {
            b.fill(x, 1, -6, x, 5, -2, ir);
            b.fill(x, 1, 2, x, 5, 6, ir);
            b.chest(x + 2, 1, -5, Direction.SOUTH, "chests/hunter_airship", rng);
        }
        // the gangplank platform
        b.fill(22, 0, -4, 27, 0, 4, an);
        rail(b, 22, -4, 27, 4, 1, s(Blocks.ANDESITE_WALL));
        spawnN(b, rng, ModEntities.AIRSHIP_HUNTER, 4, 10, 0, 6, 1);
    }


// ---------------------------------------------------------- SEA --

    static void lakeLordGrotto(ShipBuilder b, RandomSource rng) {
        BlockState cob = s(Blocks.MOSSY_COBBLESTONE), moss = s(Blocks.MOSS_BLOCK), bone = s(Blocks.BONE_BLOCK);
        // The dome's mud floor lies at y -1. The water column below then replaces it inside radius
        // 8.
        bubble(b, 22, 14, s(Blocks.MUD));
        // mossy rim around the lake
        annulus(b, 0, 0, 0, 14, 21, cob);
        // Water fills y -6 to -1 over radius 8, on a mud bed at y -7. LAKE_LORD spawns at y -4,
        // inside the water.
        cyl(b, 0, 0, -6, -1, 8.0, s(Blocks.WATER), false);
        cyl(b, 0, 0, -7, -7, 8.0, s(Blocks.MUD), false);
        for (int x = -10; x <= 10; x++) {
            // The (int) cast rounds toward zero. At x 0 the height is 2 + 1 = 3. At x ±10, cos(2)
            // × 1.5 ≈ -0.62 becomes 0, giving y 2.
            b.set(x, 2 + (int) (Math.cos(x * 0.2) * 1.5), 12, bone); // dragon spine
        }
        // Ribs five blocks tall at even x from -8 to 8, on both sides of the spine at z 10 and z
        // 14.
        for (int x = -8; x <= 8; x += 2) {
            b.fill(x, 0, 10, x, 4, 10, bone);
            b.fill(x, 0, 14, x, 4, 14, bone);
        }
        b.set(-12, 1, -8, s(Blocks.CAMPFIRE));
        for (int i = 0; i < 4; i++) {
            b.set(-14 + i, 1, -11, s(Blocks.BARREL));
        }
        b.chest(-15, 1, -8, Direction.EAST, "chests/lake_lord_grotto", rng);
        b.chest(14, 1, -10, Direction.WEST, "chests/lake_lord_grotto_vault", rng);
        b.fill(-10, 0, 4, -8, 0, 8, moss);
        b.spawn(ModEntities.LAKE_LORD, 0, -4, 0);
        b.spawn(ModEntities.GROWTH_HUNTER, -10, 1, -6);
        spawnN(b, rng, ModEntities.AIRSHIP_HUNTER, 2, -12, -6, 3, 1);
    }


// ---------------------------------------------------------- SKY --

    static void dollTheater(ShipBuilder b, RandomSource rng) {
        BlockState bb = s(Blocks.POLISHED_BLACKSTONE_BRICKS), rd = s(Blocks.WOOL.red()),
                dk = s(Blocks.DARK_OAK_PLANKS), ob = s(Blocks.OBSIDIAN);
        island(b, 24, 12, s(Blocks.POLISHED_BLACKSTONE), bb, ob, rng);
        // vast black stage facade with a jagged proscenium
        b.fill(-18, 1, -14, 18, 18, 14, bb);
        b.fill(-17, 1, -13, 17, 17, 13, Blueprints.AIR);
        b.fill(-17, 0, -13, 17, 0, 13, dk);
        b.fill(18, 1, -2, 18, 6, 2, Blueprints.AIR);
        // Layer i steps in by i - 19 on every side. y 19 is the full 37×29, and y 25 is 25×17 (x
        // -12 to 12, z -8 to 8).
        for (int i = 19; i < 26; i++) {
            b.fill(-18 + (i - 19), i, -14 + (i - 19), 18 - (i - 19), i, 14 - (i - 19), bb); // stepped roof
        }
        // stage and red curtains
        b.fill(-17, 1, -10, -9, 3, 10, dk);
        // Curtains hang on the stage's front edge at x -9. The two side panels and the valance
        // across y 14 to 16 leave an opening from z -4 to 4 and y 4 to 13.
        b.fill(-9, 4, -10, -9, 16, -5, rd);
        b.fill(-9, 4, 5, -9, 16, 10, rd);
        b.fill(-9, 14, -10, -9, 16, 10, rd);
        // row of skull-headed dolls on the stage
        for (int z = -8; z <= 8; z += 2) {
            b.set(-13, 4, z, s(Blocks.QUARTZ_PILLAR));
            b.set(-13, 5, z, s(Blocks.SKELETON_SKULL));
        }
        // audience seating with a centre aisle
        for (int x = -4; x <= 14; x += 3) {
            for (int z = -10; z <= 10; z++) {
                if (Math.abs(z) > 1) {
                    b.set(x, 1, z, s(Blocks.DARK_OAK_STAIRS));
                }
            }
        }
        // side balconies lined with heads
        for (int x = -6; x <= 16; x += 4) {
            b.fill(x, 6, -13, x + 2, 6, -13, dk);
            b.fill(x, 6, 13, x + 2, 6, 13, dk);
            b.set(x + 1, 7, -13, s(Blocks.PLAYER_HEAD));
            b.set(x + 1, 7, 13, s(Blocks.PLAYER_HEAD));
        }
        b.chest(-16, 4, 0, Direction.EAST, "chests/doll_theater_vault", rng);
        b.chest(16, 1, -12, Direction.WEST, "chests/doll_theater", rng);
        b.spawn(ModEntities.DOLL_MASTER, -12, 4, 0);
        b.spawn(ModEntities.PUPPET_GIRL, -12, 4, 3);
        spawnN(b, rng, ModEntities.LIVING_DOLL, 6, 4, 0, 8, 1);
    }

    static void magicPath(ShipBuilder b, RandomSource rng) {
        BlockState fl = s(Blocks.DYED_TERRACOTTA.purple()), ring = s(Blocks.CRYING_OBSIDIAN),
                purpur = s(Blocks.PURPUR_BLOCK), gd = s(Blocks.GOLD_BLOCK);
        island(b, 14, 10, purpur, s(Blocks.PURPUR_PILLAR), s(Blocks.OBSIDIAN), rng);
        // hollow tunnel beads spiralling up
        int px = 0, py = 2, pz = 0;
        for (int i = 0; i < 90; i++) {
            // The radius stays 26, so the beads follow a circle while y climbs one block every six
            // beads, from 2 up to 2 + 89 / 6 = 16. The angle steps 0.09 rad, about 2.34 blocks,
            // ending at 8.01 rad, about one and a quarter turns.
            double th = i * 0.09, r = 26.0;
            int x = ri(Math.cos(th) * r), z = ri(Math.sin(th) * r), y = 2 + i / 6;
            // The hollow bead and a 3×3 purpur floor two blocks below its centre.
            sphere(b, x, y, z, 3.5, fl, true);
            sphere(b, x, y, z, 2.5, Blueprints.AIR, false);
            b.fill(x - 1, y - 2, z - 1, x + 1, y - 2, z + 1, purpur);
            px = x;
            py = y;
            pz = z;
        }
        // ring at the start of the path, hollow bead at its end
        annulus(b, 26, 0, 2, 3.0, 5.0, ring);
        for (int i = 0; i < 8; i++) {
            double th = i * (float) (Math.PI * 2) / 8;
            b.set(26 + ri(Math.cos(th) * 4), 2, ri(Math.sin(th) * 4), s(Blocks.BONE_BLOCK));
        }
        // A radius 5 chamber, hollowed at radius 4, round the final bead at y 16.
        sphere(b, px, py, pz, 5.0, ring, true);
        sphere(b, px, py, pz, 4.0, Blueprints.AIR, false);
        // platform back on the start island
        hall(b, -10, -10, 10, 10, 1, 7, fl, purpur, ring);
        b.fill(-9, 2, -1, -9, 2, 1, gd);
        b.chest(-8, 2, 6, Direction.EAST, "chests/magic_path_vault", rng);
        b.chest(6, 2, -8, Direction.SOUTH, "chests/magic_path", rng);
        // the royal heirs
        b.spawn(ModEntities.WORM_PRINCESS, -6, 2, 0);
        b.spawn(ModEntities.THIRD_PRINCE, 0, 2, -5);
        b.spawn(ModEntities.FIFTH_PRINCE, 0, 2, 5);
        b.spawn(ModEntities.SEVENTH_PRINCESS, 4, 2, -3);
        b.spawn(ModEntities.NINTH_PRINCESS, 4, 2, 3);
        b.spawn(ModEntities.BIOHAZARD_FIXER, 26, 3, 2);
        spawnN(b, rng, ModEntities.PRINCE_NEN_BEAST, 4, 0, 0, 6, 2);
    }

    static void neteroTemple(ShipBuilder b, RandomSource rng) {
        BlockState stone = s(Blocks.STONE), sp = s(Blocks.SPRUCE_PLANKS), rd = s(Blocks.DYED_TERRACOTTA.red()),
                slate = s(Blocks.DEEPSLATE_TILES);
        // h 30 makes this island about twice as deep as its radius. The cloud ring lies at y -4,
        // below the rim.
        island(b, 16, 30, s(Blocks.GRASS_BLOCK), s(Blocks.DIRT), stone, rng);
        clouds(b, 18, -4, rng);
        // pagoda
        b.fill(-6, 0, -6, 6, 0, 6, s(Blocks.STONE_BRICKS));
        hall(b, -5, -5, 5, 5, 1, 6, sp, s(Blocks.BAMBOO_PLANKS), slate);
        // Clears layers y 7 to 9, wider at each level: ±7, ±8, ±9. This removes the hall's roof
        // and anything above it before the slate tiers are laid.
        for (int i = 1; i <= 3; i++) {
            b.fill(-6 - i, 6 + i, -6 - i, 6 + i, 6 + i, 6 + i, Blueprints.AIR);
        }
        // Tiers narrow by one per level: ±6 at y 7 to ±3 at y 10, a stepped roof over the hall.
        for (int i = 0; i < 4; i++) {
            b.fill(-6 + i, 7 + i, -6 + i, 6 - i, 7 + i, 6 - i, slate);
        }
        // altar with a candle
        b.set(-3, 2, 0, s(Blocks.WOOL.white()));
        b.set(-4, 2, 0, s(Blocks.CANDLE));
        // red gate
        b.fill(12, 1, -3, 12, 7, -3, rd);
        b.fill(12, 1, 3, 12, 7, 3, rd);
        b.fill(12, 7, -5, 12, 7, 5, rd);
        b.fill(12, 6, -3, 12, 6, 3, rd);
        b.set(8, 1, 6, s(Blocks.BELL));
        // underground chamber reached by a stairway
        b.fill(-6, -14, -6, 6, -4, 6, s(Blocks.POLISHED_BLACKSTONE_BRICKS));
        b.fill(-5, -13, -5, 5, -5, 5, Blueprints.AIR);
        // Stairs descend one block per block of x, from (-4, -4, 0) to (4, -12, 0).
        for (int i = 0; i < 9; i++) {
            b.set(-4 + i, -4 - i, 0, s(Blocks.STONE_STAIRS));
        }
        // Runs after the stairs, so it cuts a slot through the chamber ceiling along the stair
        // line and leaves (-4, -4, 0) as air.
        b.fill(-4, -4, 0, 4, -4, 0, Blueprints.AIR);
        // The disc replaces the lowest air layer, y -13, and the boss spawns one block above it.
        cyl(b, 0, 0, -13, -13, 3.0, s(Blocks.CRYING_OBSIDIAN), false);
        b.chest(-4, -13, -4, Direction.EAST, "chests/netero_temple_vault", rng);
        b.chest(4, 2, 4, Direction.WEST, "chests/netero_temple", rng);
        b.spawn(ModEntities.GRUDGE_MASTER, 0, -12, 0);
        spawnN(b, rng, ModEntities.ON_DISCIPLE, 3, 0, 0, 3, -12);
        spawnN(b, rng, ModEntities.ON_DISCIPLE, 3, 8, 0, 5, 1);
    }

    static void underworld(ShipBuilder b, RandomSource rng) {
        BlockState bb = s(Blocks.BLACKSTONE), ro = s(Blocks.CRYING_OBSIDIAN), ob = s(Blocks.OBSIDIAN),
                wt = s(Blocks.RED_NETHER_BRICKS);
        island(b, 36, 20, s(Blocks.POLISHED_BLACKSTONE), bb, s(Blocks.NETHERRACK), rng);
        // magma rivers
        for (int x = -30; x <= 30; x++) {
            // A 3-wide band at y 0 that weaves six blocks either side of z 0. The period in x is
            // 2π / 0.15 ≈ 42 blocks.
            int z = ri(Math.sin(x * 0.15) * 6);
            b.fill(x, 0, z - 1, x, 0, z + 1, s(Blocks.MAGMA_BLOCK));
        }
        // magma columns under the rim
        for (int i = 0; i < 4; i++) {
            // Columns at x -30, -10, 10 and 30, from y -12 to -1 at z 34, near the island's
            // radius-36 edge.
            b.fill(-30 + i * 20, -12, 34, -30 + i * 20, -1, 34, s(Blocks.MAGMA_BLOCK));
        }
        // stepped castle tiers up to the throne
        for (int i = 0; i < 4; i++) {
            // Each tier moves 4 blocks west, rises 4 higher and is 2 narrower on each side in z. i
            // 0 tops out at y 1 at x -14; i 3 tops out at y 13 at x -26, spanning z -6 to 6. The
            // vault chest and DEVIL_KING at y 14 stand on the top tier.
            int y = 1 + i * 4, x = -14 - i * 4;
            b.fill(x - 2, 1, -12 + i * 2, x + 2, y, 12 - i * 2, wt);
            b.set(x, y + 1, 0, ro);
            b.set(x, y + 2, 0, s(Blocks.POLISHED_BLACKSTONE_STAIRS));
        }
        b.chest(-28, 14, 2, Direction.EAST, "chests/underworld_vault", rng);
        b.spawn(ModEntities.DEVIL_KING, -27, 14, 0);
        b.spawn(ModEntities.CURSE_DEVIL, -25, 14, 0);
        b.spawn(ModEntities.ICE_DEVIL, -22, 10, -4);
        b.spawn(ModEntities.FIRE_DEVIL, -22, 10, 4);
        // twin obsidian horns, wide at the roots and tapering as they climb
        for (int side = -1; side <= 1; side += 2) {
            limb(b, 24, 0, side * 6, 24, 22, side * 2, 2.5, 0.8, ob);
        }
        // An ellipse in the x 24 plane, one block every 10 degrees (36 blocks), centred at y 12
        // with semi-axes 7 in y and 5 in z. It spans the space between the horns.
        for (int deg = 0; deg < 360; deg += 10) {
            double a = Math.toRadians(deg);
            b.set(24, 12 + ri(Math.sin(a) * 7), ri(Math.cos(a) * 5), ro);
        }
        b.chest(20, 1, 8, Direction.WEST, "chests/underworld", rng);
        spawnN(b, rng, ModEntities.UNDERWORLD_IMP, 8, 0, 0, 22, 1);
        b.spawn(ModEntities.ZAGRED, 0, 1, 1);
    }

    static void luciusHeaven(ShipBuilder b, RandomSource rng) {
        BlockState qz = s(Blocks.SMOOTH_QUARTZ), gd = s(Blocks.GOLD_BLOCK), w = s(Blocks.SNOW_BLOCK);
        island(b, 34, 14, s(Blocks.QUARTZ_BRICKS), w, w, rng);
        clouds(b, 34, -1, rng);
        // cathedral
        b.fill(-24, 1, -9, 4, 16, 9, qz);
        b.fill(-23, 1, -8, 3, 15, 8, Blueprints.AIR);
        b.fill(4, 1, -2, 4, 6, 2, Blueprints.AIR);
        windows(b, -24, -9, 4, 9, 4, 6, 4, s(Blocks.STAINED_GLASS.yellow()));
        // golden dome on the cathedral roof
        sphere(b, -10, 16, 0, 9.0, gd, true);
        sphere(b, -10, 16, 0, 8.0, Blueprints.AIR, false);
        // quartz spire with a golden tip at the cathedral's rear
        cyl(b, -24, 0, 16, 34, 2.0, qz, false);
        cone(b, -24, 0, 35, 3.0, 10, gd);
        b.set(-21, 1, 0, gd);
        b.set(-21, 2, 0, s(Blocks.QUARTZ_STAIRS));
        b.chest(-22, 1, 3, Direction.EAST, "chests/lucius_heaven_vault", rng);
        b.spawn(ModEntities.SOUL_KING, -19, 1, 0);
        b.spawn(ModEntities.PALADIN_LILY, -17, 1, 0);
        b.spawn(ModEntities.LIGHT_PALADIN, -14, 1, -4);
        b.spawn(ModEntities.STEEL_PALADIN, -14, 1, 4);
        // pearl quarters
        b.fill(6, 0, -3, 34, 0, 3, gd);   // the road
        for (int[] sv : new int[][]{{16, -12}, {26, -12}, {16, 12}, {26, 12}}) {
            AnimeLandmarks5.house(b, sv[0], sv[1], 4, 3, 7, qz, gd, s(Blocks.QUARTZ_SLAB), qz);
        }
        b.chest(16, 1, 12, Direction.WEST, "chests/lucius_heaven", rng);
        spawnN(b, rng, ModEntities.HEAVEN_PALADIN, 6, 18, 0, 12, 1);
    }


// ---------------------------------------------------------- SEA --

    static void undineLake(ShipBuilder b, RandomSource rng) {
        BlockState pr = s(Blocks.PRISMARINE_BRICKS), qz = s(Blocks.SMOOTH_QUARTZ), wr = s(Blocks.WARPED_WART_BLOCK);
        bubble(b, 30, 16, s(Blocks.SAND));
        // quartz floor ringed with pillars
        cyl(b, 0, 0, 0, 0, 12.0, qz, false);
        for (int i = 0; i < 12; i++) {
            double th = i * (float) (Math.PI * 2) / 12;
            b.fill(ri(Math.cos(th) * 11), 1, ri(Math.sin(th) * 11),
                    ri(Math.cos(th) * 11), 9, ri(Math.sin(th) * 11), s(Blocks.QUARTZ_PILLAR));
        }
        // prismarine ring on top of the pillars, pool below the floor
        annulus(b, 0, 0, 10, 9.0, 12.0, pr);
        cyl(b, 0, 0, -6, 0, 6.0, s(Blocks.WATER), false);
        cyl(b, 0, 0, -7, -7, 6.0, pr, false);
        cyl(b, 0, 0, -6, 0, 2.0, pr, false);
        // pedestal rising out of the pool
        cyl(b, 0, 0, 1, 2, 2.0, pr, false);
        b.set(0, 3, 0, s(Blocks.CONDUIT));   // conduit on the pedestal
        b.chest(3, 1, 8, Direction.NORTH, "chests/undine_lake_vault", rng);
        b.spawn(ModEntities.UNDINE_SPIRIT, 1, 3, 1);
        b.spawn(ModEntities.SEA_GOD_GUARD, 8, 1, 0);
        // small pools with a lantern and a moss post
        for (int i = 0; i < 6; i++) {
            // Six pools on radius 20, offset by 0.5 rad. Each radius-3 water disc replaces the
            // sand floor at y -1, with a sea lantern above its centre and a moss post on top.
            double th = i * (float) (Math.PI * 2) / 6 + 0.5;
            int x = ri(Math.cos(th) * 20), z = ri(Math.sin(th) * 20);
            cyl(b, x, z, -1, -1, 3.0, s(Blocks.WATER), false);
            b.set(x, 0, z, s(Blocks.SEA_LANTERN));
            b.fill(x, 1, z, x, 3, z, s(Blocks.MOSS_BLOCK));
        }
        // side hall
        hall(b, 16, -6, 24, 6, 0, 5, pr, qz, wr);
        b.chest(17, 1, 0, Direction.EAST, "chests/undine_lake", rng);
        b.spawn(ModEntities.SILVER_BROTHER, 20, 1, 2);
        b.spawn(ModEntities.RYUZEN_WATER, -18, 0, 6);
        b.spawn(ModEntities.TEMPLE_FISH, 4, -4, 0);
        spawnN(b, rng, ModEntities.TEMPLE_GUARD, 2, 8, 0, 4, 1);
    }


// ---------------------------------------------------------- SKY --

    static void spiritIsle(ShipBuilder b, RandomSource rng) {
        BlockState w = s(Blocks.GRASS_BLOCK), mb = s(Blocks.MOSSY_STONE_BRICKS), lc = s(Blocks.DYED_TERRACOTTA.lime()),
                bi = s(Blocks.BIRCH_LOG);
        island(b, 28, 16, w, s(Blocks.DIRT), s(Blocks.STONE), rng);
        clouds(b, 28, -1, rng);
        // sylphid grove
        for (int i = 0; i < 5; i++) {
            // Trunks at x 6, 10, 14, 18 and 22, at z -16 to -8, each from y 1 to 9.
            int x = 6 + i * 4, z = -16 + i * 2;
            b.fill(x, 1, z, x, 9, z, bi);
            for (int k = 0; k < 4; k++) {
                // The crown is flat in the tree's y-z plane, and turning it by i radians points
                // each tree's spokes a different way. Each spoke paints radii 1 to 3: white wool
                // inside, lime terracotta at the tip.
                double t = k * (float) (Math.PI / 2) + i;
                for (int r = 1; r <= 3; r++) {
                    b.set(x, 9 + ri(Math.sin(t) * r), z + ri(Math.cos(t) * r), r == 3 ? lc : s(Blocks.WOOL.white()));
                }
            }
        }
        // quartz arches
        for (int i = 0; i < 3; i++) {
            // Half-circles in the y-z plane at x 12, 18 and 24, each with 19 blocks. They start at
            // z 13, rise to y 7 at z 8 and come down at z 3. SYLPH_SPIRIT stands under the middle
            // arch.
            int x = 12 + i * 6;
            for (int deg = 0; deg <= 180; deg += 10) {
                double a = Math.toRadians(deg);
                b.set(x, 1 + ri(Math.sin(a) * 6), 8 + ri(Math.cos(a) * 5), s(Blocks.QUARTZ_BRICKS));
            }
        }
        b.spawn(ModEntities.SYLPH_SPIRIT, 18, 4, 8);
        // ring of mossy standing stones
        for (int i = 0; i < 9; i++) {
            double th = i * (float) (Math.PI * 2) / 9;
            // Nine stones 40 degrees apart on radius 9 round (-12, 0). Each rises from y 1 to a
            // random top between 4 and 7.
            int x = -12 + ri(Math.cos(th) * 9), z = ri(Math.sin(th) * 9);
            b.fill(x, 1, z, x, 4 + rng.nextInt(4), z, mb);
        }
        // underground hall reached by a stairway
        b.fill(-15, -8, -3, -9, -2, 3, Blueprints.AIR);
        for (int i = 0; i < 7; i++) {
            b.set(-10 + i, -1 - i, 0, s(Blocks.STONE_BRICK_STAIRS));
        }
        b.fill(-10, 0, 0, -4, 0, 0, Blueprints.AIR);
        b.chest(-14, -8, 0, Direction.EAST, "chests/spirit_isle_vault", rng);
        b.chest(16, 1, -12, Direction.WEST, "chests/spirit_isle", rng);
        b.spawn(ModEntities.GNOME_SPIRIT, -12, 1, 0);
        b.spawn(ModEntities.DIAMOND_EARTH_MAGE, -20, 1, 8);
        b.spawn(ModEntities.RYUZEN_SNOW, 0, 1, -18);
        spawnN(b, rng, ModEntities.STONE_GOLEMANCER, 2, -6, 12, 4, 1);
    }

    static void salamanderIsle(ShipBuilder b, RandomSource rng) {
        BlockState ba = s(Blocks.BASALT), bl = s(Blocks.BLACKSTONE), mag = s(Blocks.MAGMA_BLOCK);
        island(b, 26, 16, s(Blocks.SMOOTH_BASALT), bl, s(Blocks.NETHERRACK), rng);
        // volcano: basalt cone around a lava crater
        for (int i = 0; i < 22; i++) {
            // Radii shrink by 0.55 per layer, from 15 at y 0 to 3.45 at y 21. Layers 0, 4, 8, 12,
            // 16 and 20 are magma, the rest basalt.
            cyl(b, 0, 0, i, i, 15.0 - i * 0.55, i % 4 == 0 ? mag : ba, false);
        }
        // The crater's radius 4 is wider than the cone's top layers, so it opens through the
        // summit. Lava floors it at y 13.
        cyl(b, 0, 0, 14, 21, 4.0, Blueprints.AIR, false);
        cyl(b, 0, 0, 13, 13, 4.0, s(Blocks.LAVA), false);
        // magma pillars inside the cone
        for (int i = 0; i < 4; i++) {
            // Four magma shafts on radius 6, from y 1 to 12. They stay just outside the radius-5
            // chamber carved below.
            double th = i * (float) (Math.PI / 2) + 0.4;
            int x = ri(Math.cos(th) * 6), z = ri(Math.sin(th) * 6);
            b.fill(x, 1, z, x, 12, z, mag);
        }
        // tunnel into a chamber at the volcano's base
        b.fill(0, 1, -1, 16, 4, 1, Blueprints.AIR);
        cyl(b, 0, 0, 1, 6, 5.0, Blueprints.AIR, false);
        b.chest(-3, 1, 0, Direction.EAST, "chests/salamander_isle_vault", rng);
        b.spawn(ModEntities.SALAMANDER_SPIRIT, 0, 1, 0);
        // outposts on the flanks
        for (int[] sv : new int[][]{{-18, -14}, {-20, 12}, {16, -18}}) {
            // Each outpost is a black wool cone of radius 3, with a doorway through its +x edge
            // and a chest at its centre.
            cone(b, sv[0], sv[1], 0, 3.0, 5, s(Blocks.WOOL.black()));
            b.fill(sv[0] + 3, 1, sv[1], sv[0] + 3, 2, sv[1], Blueprints.AIR);
            b.chest(sv[0], 1, sv[1], Direction.EAST, "chests/salamander_isle", rng);
        }
        b.spawn(ModEntities.SPADE_FLAME_MAGE, -16, 1, 0);
        b.spawn(ModEntities.ASH_CRONE, -18, 1, 6);
        spawnN(b, rng, ModEntities.SPADE_SOLDIER, 3, -18, 0, 6, 1);
    }

}
