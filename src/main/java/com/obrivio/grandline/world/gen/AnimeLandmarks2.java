/*
 * Maps a landmark id to one of fifteen blueprint methods, each of which writes blocks, loot chests
 * and mob spawns into a ShipBuilder at coordinates relative to the lot centre. A blueprint starts
 * with AnimeLandmarks.bigLot, then lays solid shells and carves them with Blueprints.AIR, so the
 * order of calls decides the final shape. House and tower helpers are shared by several
 * blueprints. The one RandomSource passes through every call in a fixed order, so each draw shifts
 * all later random picks. Ids not matched here go on to AnimeLandmarks3, and only ids matched here
 * are counted through WorldGenStats.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Anime landmark blueprints, part 2. Ids not handled here fall through to {@link AnimeLandmarks3}.
 */
final class AnimeLandmarks2 {
    /**
     * Only static members; the private constructor keeps instances from being made.
     */
    private AnimeLandmarks2() {}

    /**
     * A matched id runs its blueprint, records a WorldGenStats hit and returns true. Any other id
     * returns whatever AnimeLandmarks3.build returns, with no hit recorded here. Switching on a
     * null String throws NullPointerException.
     */
    static boolean build(String id, ShipBuilder b, RandomSource rng) {
        switch (id) {
            case "dressrosa" -> dressrosa(b, rng);
            case "germa_kingdom" -> germaKingdom(b, rng);
            case "onigashima" -> onigashima(b, rng);
            case "egghead_lab" -> egghead(b, rng);
            case "hachinosu" -> hachinosu(b, rng);
            case "hunter_exam_grounds" -> examGrounds(b, rng);
            case "kurta_village" -> kurtaVillage(b, rng);
            case "ngl_underground" -> ngl(b, rng);
            case "floor_master_arena" -> floorMasterArena(b, rng);
            case "expedition_harbor" -> expeditionHarbor(b, rng);
            case "elf_shrine" -> elfShrine(b, rng);
            case "witches_forest" -> witchesForest(b, rng);
            case "soul_cathedral" -> soulCathedral(b, rng);
            case "magic_parliament" -> magicParliament(b, rng);
            case "qliphoth_tree" -> qliphoth(b, rng);
            default -> { return AnimeLandmarks3.build(id, b, rng); }
        }
        WorldGenStats.hit(id);
        return true;
    }

    /**
     * Rounds half up through Math.round, then narrows the long to int. For example, cos(π/4)·23 =
     * 16.26 gives 16, and -0.5 gives 0.
     */
    private static int ri(double v) { return (int) Math.round(v); }

    /** Small house: hollow box walls + a stepped roof + door + windows + a lantern. */
    private static void house(ShipBuilder b, int cx, int cz, int hw, int d, int height,
                              BlockState wall, BlockState roof, BlockState trim) {
        // The test box reaches one block past the walls because the roof overhangs by one, so a
        // house whose overhang alone touches the builder is still built. The caller's random draws
        // for height and colour are made before this call, so skipping here does not shift the
        // random sequence.
        if (!b.touches(cx - hw - 1, cz - d - 1, cx + hw + 1, cz + d + 1)) return;
        // Solid box first, then the interior is carved out, leaving one-block walls, a floor at y
        // 0 and a ceiling at y = height.
        b.fill(cx - hw, 0, cz - d, cx + hw, height, cz + d, wall);
        b.fill(cx - hw + 1, 1, cz - d + 1, cx + hw - 1, height - 1, cz + d - 1, Blueprints.AIR);
        // Two-high doorway in the east wall, centred on cz.
        b.fill(cx + hw, 1, cz, cx + hw, 2, cz, Blueprints.AIR);
        b.set(cx + hw, 2, cz - d + 1, trim);   // window
        b.set(cx - hw, 2, cz, trim);
        // Each roof layer sits one block higher and one block narrower on both z sides, while
        // keeping the full x overhang. With d = 3 the layers at height..height+4 are 9, 7, 5, 3
        // and 1 blocks deep, ending in a single ridge row along x at cz.
        for (int k = 0; k <= d + 1; k++) {
            b.fill(cx - hw - 1, height + k, cz - d - 1 + k, cx + hw + 1, height + k, cz + d + 1 - k, roof);
        }
        b.set(cx, 1, cz, AnimeLandmarks.s(Blocks.LANTERN));
    }

    /** Round tower with horizontal bands and an inner spiral stair. */
    private static void tower(ShipBuilder b, int cx, int cz, int h, double rOuter,
                              BlockState wall, BlockState band, int bandEvery) {
        // Body first, then bands, then the stair, so the spiral is laid last inside the finished
        // shell.
        AnimeLandmarks.cyl(b, cx, cz, 0, h, rOuter, wall, true);
        // Bands start at bandEvery and stop below h. With h 30 and bandEvery 6 they sit at y 6,
        // 12, 18 and 24, drawn at radius rOuter − 0.6 so they line up with the outer wall.
        for (int y = bandEvery; y < h; y += bandEvery) {
            AnimeLandmarks.cyl(b, cx, cz, y, y, rOuter - 0.6, band, false);
        }
        AnimeLandmarks.spiral(b, cx, cz, 1, h - 2, AnimeLandmarks.s(Blocks.STONE_BRICKS), band);
    }

    // ===== Dressrosa ==============================================================

    static void dressrosa(ShipBuilder b, RandomSource rng) {
        BlockState sand    = AnimeLandmarks.s(Blocks.SMOOTH_SANDSTONE);
        BlockState cut     = AnimeLandmarks.s(Blocks.CUT_SANDSTONE);
        BlockState quartz  = AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ);
        BlockState pink    = AnimeLandmarks.s(Blocks.CONCRETE.pink());
        BlockState wall    = AnimeLandmarks.s(Blocks.SANDSTONE);
        BlockState blue    = AnimeLandmarks.s(Blocks.STAINED_GLASS_PANE.lightBlue());
        BlockState[] walls = {AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.yellow()), AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.orange()),
                              AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.pink()),
                AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.lightBlue())};
        BlockState roofT   = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red());
        // The lot is laid before anything else so every later fill writes over it.
        AnimeLandmarks.bigLot(b, 48, AnimeLandmarks.s(Blocks.SANDSTONE), sand, 70);

        // town: colourful houses in rows north and south of the main street
        for (int x = -40; x <= 30; x += 10) {
            for (int z : new int[]{-38, -26, 26, 38}) {
                if (rng.nextInt(5) == 0) continue;
                // hw 3 and d 3 make 7×7 footprints. The z −26 row spans −29..−23, so it clears the
                // street that ends at z −20.
                house(b, x, z, 3, 3, 4 + rng.nextInt(3), walls[rng.nextInt(walls.length)], roofT, blue);
            }
        }
        // paved main street with lamp posts
        b.fill(-44, -1, -20, 44, -1, 20, cut);
        // Nine posts per side at x −40..40 step 10, on both edges of the street (z ±19). Each is a
        // four-high fence with a lamp placed at y 4.
        for (int x = -40; x <= 40; x += 10) {
            b.fill(x, 0, -19, x, 3, -19, AnimeLandmarks.s(Blocks.OAK_FENCE));
            AnimeLandmarks.lamp(b, x, 4, -19);
            b.fill(x, 0, 19, x, 3, 19, AnimeLandmarks.s(Blocks.OAK_FENCE));
            AnimeLandmarks.lamp(b, x, 4, 19);
        }
        // colosseum (Gladiator arena, east)
        int ccx = 22, ccz = 0;  // concentric so hollows align
        // The sand disc at y −1 has radius 15, just inside the first seating ring, which starts at
        // 15.5.
        AnimeLandmarks.cyl(b, ccx, ccz, -1, -1, 15, AnimeLandmarks.s(Blocks.SAND), false);
        // Seven seating tiers: tier k sits at y k between radius 15.5+k and 17+k, so the stands
        // climb outward. The top tier, y 6, reaches 21.5..23, the radius of the outer wall drawn
        // next.
        for (int k = 0; k < 7; k++) {
            AnimeLandmarks.annulus(b, ccx, ccz, k, 15.5 + k, 17 + k, wall);
        }
        // Outer wall of radius 23, ten blocks tall, laid after the tiers so it sits over their
        // outer edge.
        AnimeLandmarks.cyl(b, ccx, ccz, 0, 10, 23, AnimeLandmarks.s(Blocks.SANDSTONE), true);
        // Sixteen arches, one every 22.5°. The angle is built in float and then widened, so
        // quarter turns land a hair off exact; k = 4 still rounds to (ccx, ccz+23).
        for (int k = 0; k < 16; k++) {
            double ang = k * (float) Math.PI * 2 / 16;
            b.fill(ccx + ri(Math.cos(ang) * 23), 3, ccz + ri(Math.sin(ang) * 23),
                   ccx + ri(Math.cos(ang) * 23), 6, ccz + ri(Math.sin(ang) * 23), Blueprints.AIR);
        }
        // Cuts a five-wide, five-high passage from x 37 to 46 on the east, through the lowest
        // tiers and the outer wall.
        b.fill(ccx + 15, 0, -2, ccx + 24, 4, 2, Blueprints.AIR);  // entrance gate
        AnimeLandmarks.spawnN(b, rng, ModEntities.GLADIATOR, 3, ccx, ccz, 8, 0);
        b.chest(ccx - 14, 0, 0, net.minecraft.core.Direction.EAST, "chests/dressrosa", rng);
        // stepped terrace with a stair ramp up to the castle (west)
        for (int k = 0; k < 8; k++) b.fill(-46 + k, k, -16 + k, -18 - k, k, 16 - k, wall);
        // One four-deep stair slab per level, each shifted one block west. k = 0 is x −17..−14 at
        // y 0 and k = 7 is x −24..−21 at y 7, so the ramp climbs westward from the street to the
        // terrace top.
        for (int k = 0; k < 8; k++) b.fill(-18 - k + 1, k, -3, -14 - k, k, 3, AnimeLandmarks.s(Blocks.SANDSTONE_STAIRS));

        // ---- Dressrosa CASTLE (pink kingdom) ----
        int fy = 8;
        // Shell from y 8 to 20, carved out to leave a floor and a roof; the slab at fy+6 (y 14)
        // splits the inside into two storeys.
        b.fill(-44, fy, -14, -24, fy + 12, 14, quartz);
        b.fill(-43, fy + 1, -13, -25, fy + 11, 13, Blueprints.AIR);
        b.fill(-43, fy + 6, -13, -25, fy + 6, 13, AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ_SLAB));
        AnimeLandmarks.windows(b, -44, -14, -24, 14, fy + 2, 3, 4, blue);
        AnimeLandmarks.windows(b, -44, -14, -24, 14, fy + 8, 2, 4, blue);
        b.fill(-24, fy + 1, -2, -24, fy + 4, 2, Blueprints.AIR); // carpet gate
        b.fill(-43, fy + 1, -1, -26, fy + 1, 1, AnimeLandmarks.s(Blocks.CARPET.pink()));
        // Corner towers rise to y 30 (fy+22), and each cone starts at y 31, one above the tower
        // body.
        for (int[] t : new int[][]{{-44, -14}, {-44, 14}, {-24, -14}, {-24, 14}}) {
            tower(b, t[0], t[1], fy + 22, 3.5, quartz, AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ), 6);
            AnimeLandmarks.cone(b, t[0], t[1], fy + 23, 4.5, 8, pink);     // pink spire
        }
        // central keep with a pink spire
        b.fill(-38, fy + 12, -6, -30, fy + 22, 6, quartz);
        b.fill(-37, fy + 13, -5, -31, fy + 21, 5, Blueprints.AIR);
        AnimeLandmarks.cone(b, -34, 0, fy + 23, 6, 9, pink);
        b.fill(-37, fy + 12, -5, -31, fy + 12, 5, AnimeLandmarks.s(Blocks.CARPET.pink()));
        // Six stair blocks, one per level from y 15 to 20, each one block further west (x −28 down
        // to −33), climbing from the upper storey floor to roof height.
        for (int y = fy + 7; y <= fy + 12; y++) b.set(-28 - (y - fy - 7), y, 10, AnimeLandmarks.s(Blocks.QUARTZ_STAIRS));
        // throne room in the keep
        b.fill(-37, fy + 13, -1, -36, fy + 15, 1, AnimeLandmarks.s(Blocks.GOLD_BLOCK)); // throne
        b.chest(-37, fy + 13, -3, net.minecraft.core.Direction.EAST, "chests/dressrosa_palace", rng);
        b.chest(-37, fy + 13, 3, net.minecraft.core.Direction.EAST, "chests/dressrosa_palace", rng);
        b.spawn(ModEntities.DOFLA_EXEC, -34, fy + 13, 0);
        AnimeLandmarks.spawnN(b, rng, ModEntities.DOFLA_GRUNT, 3, -34, 0, 8, fy + 1);

        // ---- underground factory beneath the castle ----
        b.fill(-46, -14, -16, -20, -3, 16, AnimeLandmarks.s(Blocks.DEEPSLATE_BRICKS));
        b.fill(-45, -13, -15, -21, -4, 15, Blueprints.AIR);
        // Grid of x −42, −36, −30, −24 by z −12, −4, 4, 12 gives 16 machines: a 2×2×3 iron block
        // with a blast furnace on top at y −10.
        for (int x = -42; x <= -24; x += 6)
            for (int z = -12; z <= 12; z += 8) {
                b.fill(x, -13, z, x + 1, -11, z + 1, AnimeLandmarks.s(Blocks.IRON_BLOCK));
                b.set(x, -10, z, AnimeLandmarks.s(Blocks.BLAST_FURNACE));
            }
        // Eight lamps along the inner face of the west wall, z −14..14 step 4.
        for (int z = -14; z <= 14; z += 4) b.set(-45, -10, z, AnimeLandmarks.s(Blocks.REDSTONE_LAMP));
        // A three-high air column per step, each one block lower and one block further west. k = 0
        // opens at x −22, y −3..−1; k = 10 ends at x −32, y −13..−11, level with the factory's
        // lowest open layer.
        for (int k = 0; k < 11; k++) b.fill(-22 - k, -3 - k, 10, -22 - k, -1 - k, 12, Blueprints.AIR);
        b.chest(-44, -13, -10, net.minecraft.core.Direction.EAST, "chests/dressrosa_factory", rng);
        b.chest(-44, -13, 10, net.minecraft.core.Direction.EAST, "chests/dressrosa_factory", rng);
        AnimeLandmarks.spawnN(b, rng, ModEntities.DOFLA_GRUNT, 4, -32, 0, 10, -13);

        // ---- town patrol + ring of white pillars around the lot ----
        AnimeLandmarks.spawnN(b, rng, ModEntities.DOFLA_GRUNT, 4, 0, 0, 30, 0);
        // 24 white columns every 15° at radius 46 near the lot edge, each thirteen blocks tall. k
        // = 0 stands at (46, 0).
        for (int k = 0; k < 24; k++) {
            double ang = k * (float) Math.PI * 2 / 24;
            b.fill(ri(Math.cos(ang) * 46), 0, ri(Math.sin(ang) * 46), ri(Math.cos(ang) * 46), 12,
                    ri(Math.sin(ang) * 46), AnimeLandmarks.s(Blocks.WOOL.white()));
        }
    }

    // ===== Germa Kingdom ========================================================

    static void germaKingdom(ShipBuilder b, RandomSource rng) {
        BlockState iron   = AnimeLandmarks.s(Blocks.IRON_BLOCK);
        BlockState dS     = AnimeLandmarks.s(Blocks.POLISHED_DEEPSLATE);
        BlockState red    = AnimeLandmarks.s(Blocks.CONCRETE.red());
        BlockState oranT  = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.orange());
        BlockState glass  = AnimeLandmarks.s(Blocks.GLASS);
        BlockState smooth = AnimeLandmarks.s(Blocks.SMOOTH_STONE);
        BlockState lamp   = AnimeLandmarks.s(Blocks.SEA_LANTERN);
        AnimeLandmarks.bigLot(b, 46, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 70);

        // ---- the dome (stacked rings) ----
        int ccx = -6;
        // 23 stacked rings, 1.6 blocks thick, follow a quarter ellipse: radius 26·√(1−(k/23)²). k
        // 0 gives 26, k 11 about 22.8, and k 22 about 7.6.
        for (int k = 0; k <= 22; k++) {
            double r = 26 * Math.sqrt(1 - Math.pow(k / 23.0, 2));
            AnimeLandmarks.annulus(b, ccx, 0, k, Math.max(0, r - 1.6), r, oranT);
        }
        // The radius-9 disc at y 22 covers the top ring (outer radius about 7.6), closing the dome
        // and giving the fortress a base.
        AnimeLandmarks.cyl(b, ccx, 0, 22, 22, 9, dS, false); // inner floor/throne
        // spiral of brown terracotta winding down around the dome
        for (int i = 0; i < 120; i++) {
            double ang = i * 0.16, r = 4 + i * 0.18;
            int y = 22 - (int) (i * 0.18);
            if (r < 26) b.set(ccx + ri(Math.cos(ang) * r), Math.max(1, y),
                    ri(Math.sin(ang) * r), AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.brown()));
        }
        // crane arm
        AnimeLandmarks.limb(b, 20, 2, 0, 34, 6, 0, 5, 4, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.lightGray()));
        for (int s : new int[]{-1, 1}) {
            AnimeLandmarks.limb(b, 34, 8, s * 2, 38, 18, s * 4, 0.9, 0.6, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.lightGray()));
            AnimeLandmarks.sphere(b, 38, 19, s * 4, 1.5, AnimeLandmarks.s(Blocks.CONCRETE.black()), false); // "wheels"
        }

        // ---- The Fortress (Germa HQ, center) — big iron castle ----
        int fy = 23;
        b.fill(-16, fy, -10, 4, fy + 12, 10, iron);
        b.fill(-15, fy + 1, -9, 3, fy + 11, 9, Blueprints.AIR);
        // Mid floor at fy+6 (y 29); the throne and vault chests stand on it at fy+7.
        b.fill(-15, fy + 6, -9, 3, fy + 6, 9, dS);
        AnimeLandmarks.windows(b, -16, -10, 4, 10, fy + 2, 2, 3, AnimeLandmarks.s(Blocks.STAINED_GLASS_PANE.red()));
        AnimeLandmarks.windows(b, -16, -10, 4, 10, fy + 8, 2, 3, AnimeLandmarks.s(Blocks.STAINED_GLASS_PANE.red()));
        for (int[] t : new int[][]{{-16, -10}, {-16, 10}, {4, -10}, {4, 10}}) {
            // Towers rise to y 41, and each cone starts at y 42.
            tower(b, t[0], t[1], fy + 18, 2.5, iron, dS, 6);
            AnimeLandmarks.cone(b, t[0], t[1], fy + 19, 3.5, 6, red);
        }
        // throne room inside the fortress
        b.fill(-15, fy + 1, -1, 3, fy + 1, 1, AnimeLandmarks.s(Blocks.CARPET.red()));
        b.fill(-15, fy + 7, -2, -14, fy + 9, 2, AnimeLandmarks.s(Blocks.GOLD_BLOCK)); // throne
        b.chest(-15, fy + 7, -4, net.minecraft.core.Direction.EAST, "chests/germa_vault", rng);
        b.chest(-15, fy + 7, 4, net.minecraft.core.Direction.EAST, "chests/germa_vault", rng);
        b.spawn(ModEntities.GERMA_PRINCE, -10, fy + 7, 0);
        // gate and ramp down from the fortress to the ground
        b.fill(4, fy + 1, -1, 4, fy + 3, 1, Blueprints.AIR);
        // 24 three-wide steps, each one block east and one lower: k = 0 at (5, 23), k = 23 at (28,
        // 0). The ramp runs from the gate at x 4 down to the ground.
        for (int k = 0; k < 24; k++) b.fill(5 + k, fy - k, -1, 5 + k, fy - k, 1, dS);

        // ---- research lab with water tanks (east) ----
        b.fill(14, 0, -24, 40, 8, -12, smooth);
        b.fill(15, 1, -23, 39, 7, -13, Blueprints.AIR);
        // Six tanks per row at x 17..37 step 4, in rows at z −21 and −15. Each is a glass column y
        // 1..4 whose y 2 block is then replaced by water, with a lantern above at y 5.
        for (int x = 17; x <= 37; x += 4) {
            b.fill(x, 1, -21, x, 4, -21, glass);     // glass tanks with water inside
            b.set(x, 2, -21, AnimeLandmarks.s(Blocks.WATER));
            b.set(x, 5, -21, lamp);
            b.fill(x, 1, -15, x, 4, -15, glass);
            b.set(x, 2, -15, AnimeLandmarks.s(Blocks.WATER));
            b.set(x, 5, -15, lamp);
        }
        // West-facing? No — this opens a three-wide, three-high door in the lab's east wall at x
        // 40.
        b.fill(40, 1, -19, 40, 3, -17, Blueprints.AIR);
        b.chest(16, 1, -18, net.minecraft.core.Direction.EAST, "chests/germa_lab", rng);
        b.chest(38, 1, -18, net.minecraft.core.Direction.WEST, "chests/germa_lab", rng);
        AnimeLandmarks.spawnN(b, rng, ModEntities.GERMA_SOLDIER, 3, 27, -18, 8, 1);

        // ---- army barracks (south) ----
        b.fill(14, 0, 12, 40, 7, 24, dS);
        b.fill(15, 1, 13, 39, 6, 23, Blueprints.AIR);
        for (int x = 17; x <= 37; x += 4) b.set(x, 1, 22, AnimeLandmarks.s(Blocks.WOOL.red()));
        b.fill(40, 1, 17, 40, 3, 19, Blueprints.AIR);
        AnimeLandmarks.spawnN(b, rng, ModEntities.GERMA_SOLDIER, 4, 27, 18, 8, 1);
        // guards inside the fortress
        AnimeLandmarks.spawnN(b, rng, ModEntities.GERMA_SOLDIER, 2, -6, 0, 6, fy + 1);
    }

    // ===== Onigashima — Wano summit ============================================

    static void onigashima(ShipBuilder b, RandomSource rng) {
        BlockState stone = AnimeLandmarks.s(Blocks.STONE);
        BlockState deep  = AnimeLandmarks.s(Blocks.DEEPSLATE);
        BlockState cal   = AnimeLandmarks.s(Blocks.CALCITE);
        BlockState redT  = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red());
        BlockState wood  = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS);
        BlockState wool  = AnimeLandmarks.s(Blocks.WOOL.white());
        BlockState lamp  = AnimeLandmarks.s(Blocks.LANTERN);
        AnimeLandmarks.bigLot(b, 48, stone, AnimeLandmarks.s(Blocks.GRASS_BLOCK), 80);

        // the mountain: big stone dome (west half)
        int mx = -8;
        // Mountain layers: below y 6 the radius is held at 30; from y 6 up it is
        // 30·√(1−((y−6)/36)²). y 24 gives about 26.0 and y 40 about 9.9. Every ninth layer (y 0,
        // 9, 18, 27, 36) is deepslate.
        for (int y = 0; y <= 40; y++) {
            double r = 30 * Math.sqrt(Math.max(0, 1 - Math.pow((y - 6) / 36.0, 2)));
            if (y < 6) r = 30;
            AnimeLandmarks.cyl(b, mx, 0, y, y, r, (y % 9 == 0) ? deep : stone, true);
        }
        // The radius-14 plateau at y 40 is wider than the top layer (about 9.9), so it overhangs
        // and forms the summit deck.
        AnimeLandmarks.cyl(b, mx, 0, 40, 40, 14, stone, false); // summit plateau
        // carved hollows in the east face
        for (int s : new int[]{-1, 1})
            AnimeLandmarks.sphere(b, mx + 24, 26, s * 10, 6, Blueprints.AIR, false);
        // At y 17 the mountain radius is about 28.6, so this radius-3.5 sphere at 27 blocks out
        // carves a niche just inside the east face.
        AnimeLandmarks.sphere(b, mx + 27, 17, 0, 3.5, Blueprints.AIR, false);
        // row of calcite slabs on the east side with an opening carved through
        for (int z = -12; z <= 12; z += 3) b.fill(mx + 28, 4, z, mx + 30, 10, z + 1, cal);
        // Cuts an eleven-wide, ten-high opening from x 20 to 23 through the slabs and the
        // mountain's foot (radius 30 reaches x 22), so the courtyard can be entered from the east.
        b.fill(mx + 28, 0, -5, mx + 31, 9, 5, Blueprints.AIR);

        // ---- blackstone courtyard under the mountain ----
        AnimeLandmarks.cyl(b, mx, 0, -1, -1, 27, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE), false);
        // The gate walls from x −30 to −24 reach y 3; the chests below are set on top of them at y
        // 4.
        b.fill(mx - 22, 0, -8, mx - 16, 3, 8, wood); // gate walls
        // lanterns hanging over the courtyard
        for (int x = mx - 20; x <= mx + 20; x += 5)
            for (int z = -20; z <= 20; z += 5)
                if ((x - mx) * (x - mx) + z * z < 400) b.set(x, 18, z, lamp);
        // feast tables
        for (int x = mx - 10; x <= mx + 18; x += 7) {
            AnimeLandmarks.table(b, x, 0, -10);
            AnimeLandmarks.table(b, x, 0, 10);
        }
        b.chest(mx - 21, 4, -6, net.minecraft.core.Direction.EAST, "chests/onigashima", rng);
        b.chest(mx - 21, 4, 6, net.minecraft.core.Direction.EAST, "chests/onigashima", rng);
        AnimeLandmarks.spawnN(b, rng, ModEntities.GIFTER, 5, mx + 4, 0, 14, 0);
        b.spawn(ModEntities.SHEEP_GIFTER, mx + 6, 0, 2);
        AnimeLandmarks.spawnN(b, rng, ModEntities.ALPACA_GIFTER, 2, mx + 4, 0, 10, 0);

        // ---- wooden ring terraces + spiral stair up the mountain core ----
        for (int ty : new int[]{12, 24}) {
            // Ring decks at y 12 and 24 from radius 16 out to 26 and 24 respectively (28 −
            // ty/6.0).
            AnimeLandmarks.annulus(b, mx, 0, ty, 16, 28 - ty / 6.0, wood);
        }
        AnimeLandmarks.spiral(b, mx, 0, 1, 39, AnimeLandmarks.s(Blocks.DARK_OAK_LOG), wood);
        // Deck from x −12 to −4 and z −10 to 10 at y 41, one above the plateau.
        b.fill(mx - 4, 41, -10, mx + 4, 41, 10, wood);
        // The spiral's cavity opens the summit plateau at y 40 out to radius 3.1. This cuts a
        // radius-3 hole through the deck above it, so from the stair's top at y 39 the plateau
        // left around the cavity is a step up onto the deck.
        AnimeLandmarks.cyl(b, mx, 0, 41, 43, 3, Blueprints.AIR, false); // opening at the summit
        // Posts at x −2, z ±4, from y 41 to 47; the crossbeam laid next spans z −6..6 at y 47..48.
        for (int s : new int[]{-1, 1}) b.fill(mx + 6, 41, s * 4, mx + 6, 47, s * 4, redT);
        b.fill(mx + 6, 47, -6, mx + 6, 48, 6, redT); // gate crossbeam
        // small shrine on the summit
        b.fill(mx - 6, 41, -3, mx - 2, 46, 3, wood);
        b.fill(mx - 5, 42, -2, mx - 3, 45, 2, Blueprints.AIR);
        AnimeLandmarks.cone(b, mx - 4, 0, 47, 4, 3, redT); // roof top point landmark
        b.chest(mx - 5, 42, 0, net.minecraft.core.Direction.EAST, "chests/onigashima_treasury", rng);
        // summit guards
        b.spawn(ModEntities.HEADLINER, mx, 42, -5);
        b.spawn(ModEntities.HEADLINER, mx, 42, 5);
        b.spawn(ModEntities.YAMATO, mx + 4, 42, 0);

        // ---- lantern-lined avenue east of the mountain ----
        for (int x = mx + 32; x <= 46; x += 3) {
            for (int s : new int[]{-1, 1}) {
                b.fill(x, 0, s * 8, x, 4, s * 8, AnimeLandmarks.s(Blocks.DARK_OAK_FENCE));
                b.set(x, 5, s * 8, wool);
                b.set(x, 6, s * 8, AnimeLandmarks.s(Blocks.SHROOMLIGHT));
            }
        }
        AnimeLandmarks.spawnN(b, rng, ModEntities.GIFTER, 3, 38, 0, 6, 0);
    }

    // ===== Egghead Island =====================================================

    static void egghead(ShipBuilder b, RandomSource rng) {
        BlockState w   = AnimeLandmarks.s(Blocks.CONCRETE.white());
        BlockState gla = AnimeLandmarks.s(Blocks.STAINED_GLASS.white());
        BlockState cy  = AnimeLandmarks.s(Blocks.CONCRETE.cyan());
        BlockState pnk = AnimeLandmarks.s(Blocks.CONCRETE.pink());
        BlockState lmp = AnimeLandmarks.s(Blocks.SEA_LANTERN);
        BlockState iron = AnimeLandmarks.s(Blocks.IRON_BLOCK);
        BlockState qtz  = AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ);
        AnimeLandmarks.bigLot(b, 46, AnimeLandmarks.s(Blocks.STONE), qtz, 80);

        // ---- the main lab: rounded tower of stacked rings with glass bands ----
        int cx = -10, floors = 34;
        // Below k 10 the radius grows linearly (18 at k 0, 19.8 at k 9). From k 10 it follows
        // 20·√(1−((k−10)/26)²): 20 at k 10, about 7.7 at k 34. The material check tests k % 6
        // first, so y 0, 6, 12, 18, 24 and 30 are cyan; other even layers above 16 are glass, and
        // the rest are white.
        for (int k = 0; k <= floors; k++) {
            double r = 20 * Math.sqrt(Math.max(0, 1 - Math.pow((k - 10) / 26.0, 2)));
            if (k < 10) r = 20 - (10 - k) * 0.2;
            AnimeLandmarks.cyl(b, cx, 0, k, k, r, (k % 6 == 0) ? cy : (k > 16 && k % 2 == 0) ? gla : w, true);
        }
        // The radius-6 disc sits inside the top ring (about 7.7) and caps it at y 34.
        AnimeLandmarks.cyl(b, cx, 0, 34, 34, 6, w, false); // rooftop dome base
        // The lower tower reaches about x 8..10 on the east, so this four-deep cut opens a doorway
        // through its wall.
        b.fill(8, 0, -3, 11, 5, 3, Blueprints.AIR); // entrance
        // floor plates for the 3 labs above ground
        for (int fl : new int[]{8, 16, 24}) {
            AnimeLandmarks.cyl(b, cx, 0, fl, fl, 20 * Math.sqrt(Math.max(0, 1 - Math.pow((fl - 10) / 26.0, 2))) - 1.5, qtz, false);
            AnimeLandmarks.cyl(b, cx, 0, fl, fl, 3, Blueprints.AIR, false); // stair well
        }
        // spiral service stairs
        AnimeLandmarks.spiral(b, cx, 0, 1, floors - 3, AnimeLandmarks.s(Blocks.QUARTZ_PILLAR), qtz);
        // iron posts topped with lamps along both sides
        for (int x = -24; x <= 4; x += 7) {
            for (int z : new int[]{-14, 14}) {
                b.fill(x, 1, z, x + 1, 3, z, iron);
                b.set(x, 4, z, lmp);
            }
        }
        b.chest(-22, 1, 0, net.minecraft.core.Direction.EAST, "chests/egghead_lab", rng);
        // These two chests sit one block above the y 8 and y 16 plates, on the lab floors.
        b.chest(-10, 9, -12, net.minecraft.core.Direction.SOUTH, "chests/egghead_lab", rng);
        b.chest(-10, 17, 10, net.minecraft.core.Direction.NORTH, "chests/egghead_lab", rng);

        // ---- observation spire with a hollow pink sphere on top ----
        int tx = 28, tz = -28;
        // Shaft of radius 2.5 from y 0 to 30. The pink sphere centred at y 36 with radius 7
        // reaches down to y 29, so it meets the top of the shaft.
        AnimeLandmarks.cyl(b, tx, tz, 0, 30, 2.5, w, false);
        AnimeLandmarks.sphere(b, tx, 36, tz, 7, pnk, false);
        // The smaller air sphere hollows the pink one into a shell about 1.5 thick; the chests are
        // placed inside it at y 31.
        AnimeLandmarks.sphere(b, tx, 36, tz, 5.5, Blueprints.AIR, false);
        for (int k = 0; k < 4; k++) AnimeLandmarks.annulus(b, tx, tz, 36, 7.5 + k * 0.01, 8.5, cy);
        // This stair is centred four blocks south of the shaft (tz+4), and the bridge at y 30
        // joins its top to the sphere's bottom.
        AnimeLandmarks.spiral(b, tx, tz + 4, 1, 30, AnimeLandmarks.s(Blocks.QUARTZ_PILLAR), qtz);
        b.fill(tx, 30, tz + 4, tx, 30, tz + 6, qtz); // bridge
        b.chest(tx, 31, tz, net.minecraft.core.Direction.NORTH, "chests/egghead_core", rng);
        b.chest(tx + 1, 31, tz, net.minecraft.core.Direction.NORTH, "chests/egghead_core", rng);

        // ---- up to 4 glass annexes around the lab (skipped near the spire) ----
        for (int a = 0; a < 4; a++) {
            // Four annexes at a quarter turn apart, offset 0.4 rad, at radius 32 from the lab. a =
            // 0 lands at (19, 12). The Manhattan distance test drops any annex within 12 of the
            // spire; (19, 12) is 9+40 = 49 away and is kept.
            double ang = a * Math.PI / 2 + 0.4;
            int ax = cx + ri(Math.cos(ang) * 32), az = ri(Math.sin(ang) * 32);
            if (Math.abs(ax - tx) + Math.abs(az - tz) < 12) continue;
            // Glass shell, hollow inside, then a white floor at y 0, a three-wide east door and a
            // lantern under the roof.
            b.fill(ax - 4, 0, az - 4, ax + 4, 6, az + 4, gla);
            b.fill(ax - 3, 1, az - 3, ax + 3, 5, az + 3, Blueprints.AIR);
            b.fill(ax - 4, 0, az - 4, ax + 4, 0, az + 4, w);
            b.fill(ax + 4, 1, az - 1, ax + 4, 3, az + 1, Blueprints.AIR);
            b.set(ax, 5, az, lmp);
            AnimeLandmarks.annulus(b, ax, az, 10, 5, 6, cy); // ring floating above the annex
        }
        // sunken pit with guards
        AnimeLandmarks.sphere(b, 30, -1, 18, 6, Blueprints.AIR, false);
        b.spawn(ModEntities.GOD_KNIGHT, tx, 0, 16);
        b.spawn(ModEntities.CP0_VAMPIRE, tx + 2, 0, 16);
        AnimeLandmarks.spawnN(b, rng, ModEntities.SERAPH, 2, -10, 0, 8, 1);
        AnimeLandmarks.spawnN(b, rng, ModEntities.PACIFISTA, 2, 20, 0, 10, 0);
    }

    // ===== Hachinosu — Blackbeard base ==========================================

    static void hachinosu(ShipBuilder b, RandomSource rng) {
        BlockState tuff = AnimeLandmarks.s(Blocks.TUFF);
        BlockState y_t  = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.yellow()); // marked hatch rock
        BlockState bric = AnimeLandmarks.s(Blocks.TUFF_BRICKS);
        BlockState wood = AnimeLandmarks.s(Blocks.SPRUCE_PLANKS);
        BlockState logs = AnimeLandmarks.s(Blocks.SPRUCE_LOG);
        BlockState blk  = AnimeLandmarks.s(Blocks.WOOL.black());
        AnimeLandmarks.bigLot(b, 46, tuff, AnimeLandmarks.s(Blocks.COARSE_DIRT), 80);

        // tall hachinosu mountain (cone) with cliffs
        int mx = -8;
        for (int y = 0; y <= 48; y++) {
            // The radius shrinks 0.22 per layer and is dented by up to 3 through |sin(0.28y)|,
            // never below 3. y 0 gives 20, y 10 about 16.8, and y 48 about 7.1. Layers with y % 6
            // == 0 use tuff bricks.
            double r = 20 - Math.abs(Math.sin(y * 0.28)) * 3 - y * 0.22;
            AnimeLandmarks.cyl(b, mx, 0, y, y, Math.max(3, r), (y % 6 < 1) ? bric : y_t, true);
        }
        // The cap starts at y 49, one above the last layer.
        AnimeLandmarks.cone(b, mx, 0, 49, 7, 6, bric); // summit cap
        // 4 cliff levels (terraces) to climb
        for (int lv : new int[]{8, 18, 28, 38}) {
            // Each terrace is one block inside that level's undented radius: 17.24 at y 8, 10.64
            // at y 38.
            double r = 20 - lv * 0.22 - 1.0;
            AnimeLandmarks.cyl(b, mx, 0, lv, lv, r, wood, false); // wooden terrace floor
            for (int a = 0; a < 8; a++) { // cave mouths
                // Adding lv (in radians) to the angle rotates each level's eight openings
                // differently. Each opening is a 3×3×3 air cube centred one block outside the
                // terrace edge, at lv+1..lv+3.
                double ang = a * Math.PI / 4 + lv;
                int ex = mx + ri(Math.cos(ang) * (r + 1)), ez = ri(Math.sin(ang) * (r + 1));
                b.fill(ex - 1, lv + 1, ez - 1, ex + 1, lv + 3, ez + 1, Blueprints.AIR);
            }
        }
        AnimeLandmarks.spiral(b, mx, 0, 1, 46, logs, wood);

        // entrance into the mountain on the east side
        b.fill(11, 0, -2, 13, 4, 2, Blueprints.AIR);
        // The chest heights 9, 19 and 39 are one above the terraces at 8, 18 and 38, so each chest
        // stands on a terrace.
        b.chest(-2, 9, 0, net.minecraft.core.Direction.WEST, "chests/hachinosu", rng);
        b.chest(-14, 19, 0, net.minecraft.core.Direction.EAST, "chests/hachinosu", rng);
        b.chest(-8, 39, 4, net.minecraft.core.Direction.NORTH, "chests/hachinosu_vault", rng);
        b.chest(-8, 39, -4, net.minecraft.core.Direction.SOUTH, "chests/hachinosu_vault", rng);
        b.spawn(ModEntities.TITANIC_CAPTAIN, -8, 39, 0);
        b.spawn(ModEntities.BLACKBEARD_DANCER, -6, 39, 0);
        AnimeLandmarks.spawnN(b, rng, ModEntities.PIRATE, 3, -8, 0, 5, 19);

        // ---- ring of houses around the mountain ----
        for (int k = 0; k < 9; k++) {
            double ang = k * (float) Math.PI * 2 / 9 + 0.2;
            house(b, mx + ri(Math.cos(ang) * 33), ri(Math.sin(ang) * 33), 3, 3, 4, wood, AnimeLandmarks.s(Blocks.SPRUCE_SLAB), AnimeLandmarks.s(Blocks.GLASS_PANE));
        }

        // ---- sunken pit east of the mountain ----
        int px = 26, pz = 22;
        // Pit carved from y −4 to −1, floored with sand at −5; the brick cylinder from −4 to 0 is
        // laid after the air, so it lines the pit's rim.
        AnimeLandmarks.cyl(b, px, pz, -4, -1, 7, Blueprints.AIR, false);   // pit
        AnimeLandmarks.cyl(b, px, pz, -5, -5, 7, AnimeLandmarks.s(Blocks.SAND), false); // sand bottom
        AnimeLandmarks.cyl(b, px, pz, -4, 0, 7.5, bric, true);
        // Three 3×4×3 iron-bar blocks at x 30, 25 and 20, each with a one-block, three-high cell
        // carved in its centre column.
        for (int a = 0; a < 3; a++) {           // iron-bar cages to the north
            int gx = 30 - a * 5;
            b.fill(gx, 0, -30, gx + 2, 3, -28, AnimeLandmarks.s(Blocks.IRON_BARS));
            b.fill(gx + 1, 0, -29, gx + 1, 2, -29, Blueprints.AIR);
        }

        // wooden pier with posts + a black flag on the summit
        for (int x = 30; x <= 46; x++) b.fill(x, 0, -2, x, 0, 2, wood);
        for (int x = 32; x <= 46; x += 4) b.fill(x, -3, -3, x, 1, -3, logs);
        // Pole from y 55 to 62 above the cap, centred on the mountain axis. A 5×5 black flag hangs
        // from it in the x = −8 plane over z 1..5, with one white block in its middle at (y 60, z
        // 3).
        b.fill(-8, 55, 0, -8, 62, 0, logs);
        b.fill(-8, 58, 1, -8, 62, 5, blk);
        b.set(-8, 60, 3, AnimeLandmarks.s(Blocks.WOOL.white()));

        // general camp + a captain to fight
        AnimeLandmarks.spawnN(b, rng, ModEntities.PIRATE, 5, 20, 0, 20, 0);
        AnimeLandmarks.spawnN(b, rng, ModEntities.PIRATE_CAPTAIN, 1, px, pz, 3, -4);
    }

    // ===== HUNTER X HUNTER =====================================================

    // ===== Hunter Exam grounds =====
    static void examGrounds(ShipBuilder b, RandomSource rng) {
        BlockState bric = AnimeLandmarks.s(Blocks.BRICKS);
        BlockState wood = AnimeLandmarks.s(Blocks.OAK_PLANKS);
        BlockState stb  = AnimeLandmarks.s(Blocks.STONE_BRICKS);
        BlockState mud  = AnimeLandmarks.s(Blocks.MUD);
        AnimeLandmarks.bigLot(b, 48, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 50);

        // east: the exam hall
        b.fill(30, 0, -8, 44, 8, 8, bric);
        b.fill(31, 1, -7, 43, 7, 7, Blueprints.AIR);
        b.fill(31, 0, -7, 43, 0, 7, wood);
        for (int x = 33; x <= 41; x += 4) AnimeLandmarks.table(b, x, 1, -4);
        b.fill(44, 1, -1, 44, 3, 1, Blueprints.AIR);                   // door
        AnimeLandmarks.windows(b, 30, -8, 44, 8, 2, 2, 3, AnimeLandmarks.s(Blocks.GLASS_PANE));
        b.fill(31, 8, -9, 43, 8, 9, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red()));

        // trapdoor shaft down to the tunnel
        b.set(31, 1, 0, AnimeLandmarks.s(Blocks.OAK_TRAPDOOR));
        b.fill(31, -12, 0, 31, -1, 0, Blueprints.AIR);
        // long underground tunnel running west
        b.fill(-40, -16, -3, 33, -10, 3, stb);
        b.fill(-39, -15, -2, 32, -11, 2, Blueprints.AIR);
        // Reopens x 31 from the tunnel ceiling at y −10 up through the hall floor at y 0, joining
        // the shaft to the trapdoor.
        b.fill(31, -10, 0, 31, 0, 0, Blueprints.AIR);
        // Lanterns every six blocks at y −11, the top open layer of the tunnel.
        for (int x = -36; x <= 30; x += 6) b.set(x, -11, 0, AnimeLandmarks.s(Blocks.LANTERN));
        b.fill(31, -15, 0, 31, -12, 0, AnimeLandmarks.s(Blocks.LADDER));
        // sloping passage back up at the west end
        for (int k = 0; k < 15; k++) b.fill(-40 + k, -15 + k, -2, -40 + k, -13 + k, 2, Blueprints.AIR);
        for (int k = 0; k < 15; k++) b.fill(-40 + k, -16 + k, -2, -40 + k, -16 + k, 2, stb);
        b.chest(0, -15, 2, net.minecraft.core.Direction.NORTH, "chests/exam_grounds", rng);

        // ---- swamp: mud with scattered water ----
        for (int x = -46; x <= -10; x++)
            if (b.touches(x, -46, x, -10))
                for (int z = -46; z <= -10; z++)
                    b.set(x, -1, z, ((x * 7 + z * 13) % 5 == 0) ? AnimeLandmarks.s(Blocks.WATER) : mud);
        // mangrove trees in the swamp
        for (int k = 0; k < 6; k++) {
            // nextInt(26) puts each tree between −40 and −15 on both axes, inside the swamp.
            // Leaves are set persistent so they do not decay away from logs.
            int px = -40 + rng.nextInt(26), pz = -40 + rng.nextInt(26);
            b.fill(px, 0, pz, px, 5, pz, AnimeLandmarks.s(Blocks.MANGROVE_LOG));
            AnimeLandmarks.sphere(b, px, 7, pz, 3, AnimeLandmarks.s(Blocks.MANGROVE_LEAVES).setValue(net.minecraft.world.level.block.LeavesBlock.PERSISTENT, true), false);
        }
        b.chest(-28, 0, -28, net.minecraft.core.Direction.NORTH, "chests/exam_grounds", rng);

        // ---- fenced pig pen ----
        for (int x = -40; x <= -10; x++) { b.set(x, 0, 12, AnimeLandmarks.s(Blocks.OAK_FENCE)); b.set(x, 0, 42, AnimeLandmarks.s(Blocks.OAK_FENCE)); }
        for (int z = 12; z <= 42; z++) { b.set(-40, 0, z, AnimeLandmarks.s(Blocks.OAK_FENCE)); b.set(-10, 0, z, AnimeLandmarks.s(Blocks.OAK_FENCE)); }
        // Four pigs at x −30, −25, −20 and −15 on the pen's middle row, z 26.
        for (int k = 0; k < 4; k++) b.spawn(net.minecraft.world.entity.EntityTypes.PIG, -30 + k * 5, 0, 26);
        b.fill(-14, 0, 30, -12, 0, 32, AnimeLandmarks.s(Blocks.CAMPFIRE)); // cooking fires

        // ---- reward hut at the centre ----
        b.fill(0, 0, -6, 10, 5, 6, wood);
        b.fill(1, 1, -5, 9, 4, 5, Blueprints.AIR);
        b.fill(10, 1, -1, 10, 3, 1, Blueprints.AIR);
        b.chest(1, 1, 0, net.minecraft.core.Direction.EAST, "chests/exam_reward", rng);
        b.spawn(ModEntities.HUNTER_EXAMINER, 5, 1, 0);

        // ---- examiners and candidates across the grounds ----
        b.spawn(ModEntities.HUNTER_EXAMINER, -30, -15, 0);          // tunnel checkpoint
        AnimeLandmarks.spawnN(b, rng, ModEntities.EXAM_CANDIDATE, 4, 16, 20, 10, 0);
        AnimeLandmarks.spawnN(b, rng, ModEntities.EXAM_CANDIDATE, 3, 0, 0, 25, -15); // tunnel
        AnimeLandmarks.spawnN(b, rng, ModEntities.ROOKIE_HUNTER, 1, 16, -20, 6, 0);
        for (int k = 0; k < 5; k++) b.set(14 + k * 3, 0, 26, AnimeLandmarks.s(Blocks.CAMPFIRE));

        // ---- candidates around the reward hut ----
        b.spawn(ModEntities.VETERAN_MONK, 6, 1, 0);
        b.spawn(ModEntities.SNAKE_CHARMER, -6, 1, 0);
        b.spawn(ModEntities.BLOWGUN_CANDIDATE, 0, 1, 6);
    }

    // ===== Kurta Village ================================
    static void kurtaVillage(ShipBuilder b, RandomSource rng) {
        BlockState obs  = AnimeLandmarks.s(Blocks.BLACKSTONE);
        BlockState ash  = AnimeLandmarks.s(Blocks.CONCRETE_POWDER.gray());
        BlockState shr  = AnimeLandmarks.s(Blocks.STRIPPED_DARK_OAK_LOG); // scorched timber
        BlockState kabu = AnimeLandmarks.s(Blocks.CONCRETE.red());
        BlockState moss = AnimeLandmarks.s(Blocks.MOSSY_COBBLESTONE);
        BlockState stone = AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_BRICKS);
        AnimeLandmarks.bigLot(b, 44, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 40);

        // ring of ruined huts
        for (int i = 0; i < 12; i++) {
            // Each hut draws one float for jitter up to 0.3 rad before the touches test. A skipped
            // hut draws nothing more, so which huts touch the builder changes the random values
            // later blueprints steps receive, including the bandit spawns.
            double ang = i * (float) Math.PI * 2 / 12 + rng.nextFloat() * 0.3;
            int px = ri(Math.cos(ang) * 28), pz = ri(Math.sin(ang) * 28);
            if (!b.touches(px - 5, pz - 5, px + 5, pz + 5)) continue;
            // Over a 7×7 grid, the 24 edge cells become columns from y 0 to nextInt(4), so one to
            // four blocks tall, of blackstone or mossy cobblestone. The 5×5 inside is ash at y −1.
            for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) {
                if (Math.abs(x) == 3 || Math.abs(z) == 3) {
                    int h = rng.nextInt(4);
                    b.fill(px + x, 0, pz + z, px + x, h, pz + z, rng.nextBoolean() ? obs : moss);
                } else b.set(px + x, -1, pz + z, ash); // leveled ash foundations
            }
            // charred beam + sometimes a campfire
            b.fill(px - 3, 3, pz, px + 3, 3, pz, shr);
            if (rng.nextBoolean()) b.set(px, 0, pz, AnimeLandmarks.s(Blocks.CAMPFIRE));
        }
        // rubble + broken walls inside
        for (int x = -16; x <= -6; x += 2)
            for (int z = -10; z <= 10; z += 3) {
                b.set(x, 0, z, AnimeLandmarks.s(Blocks.COBBLESTONE_WALL));
                b.set(x + 1, -1, z, AnimeLandmarks.s(Blocks.PODZOL));
            }

        // SHRINE on the east side
        b.fill(4, 0, -9, 18, 10, 9, stone);
        b.fill(5, 1, -8, 17, 9, 8, Blueprints.AIR);
        b.fill(18, 1, -2, 18, 5, 2, Blueprints.AIR);
        // The loop x is used as z on the west wall. x² + 3(y−5)² ≤ 9 keeps all seven cells at y 5
        // and |z| ≤ 2 at y 4 and 6, so 17 red cells form an oval wider than tall.
        for (int x = -3; x <= 3; x++) for (int y = 4; y <= 6; y++)
            if (x * x + (y - 5) * (y - 5) * 3 <= 9) b.set(4, y, x, kabu); // red emblem on the west wall
        b.set(4, 5, 0, AnimeLandmarks.s(Blocks.CONCRETE.black()));          // emblem centre
        // stepped roof
        for (int k = 0; k <= 10; k++) b.fill(3 - k, 10 + k, -9 + k, 19 + k, 10 + k, 9 - k,
                k == 10 ? stone : AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS));
        b.chest(6, 1, -6, net.minecraft.core.Direction.EAST, "chests/kurta_shrine", rng);
        b.chest(6, 1, 6, net.minecraft.core.Direction.EAST, "chests/kurta_shrine", rng);
        // crypt beneath the shrine
        b.fill(2, -12, -8, 20, -2, 8, stone);
        b.fill(3, -11, -7, 19, -3, 7, Blueprints.AIR);
        for (int x = 5; x <= 17; x += 4) b.set(x, -11, -7, AnimeLandmarks.s(Blocks.SOUL_LANTERN));
        for (int x = 5; x <= 17; x += 4) b.set(x, -11, 7, AnimeLandmarks.s(Blocks.SOUL_LANTERN));
        // stair down from the shrine floor
        for (int k = 0; k < 10; k++) b.fill(16 - k, -2 - k, 6, 16 - k, -k, 7, Blueprints.AIR);
        // red rug in the crypt
        b.fill(9, -11, -1, 11, -11, 1, kabu);
        b.chest(3, -11, 0, net.minecraft.core.Direction.EAST, "chests/kurta_shrine", rng);
        b.spawn(ModEntities.KURTA_AVENGER, 10, -11, 0);

        AnimeLandmarks.spawnN(b, rng, ModEntities.SPIDER_BANDIT, 4, 0, 0, 24, 0);
    }

    // ===== NGL — village above, ant nest below =====================================
    static void ngl(ShipBuilder b, RandomSource rng) {
        BlockState wos = AnimeLandmarks.s(Blocks.HAY_BLOCK);
        BlockState hut = AnimeLandmarks.s(Blocks.BAMBOO_PLANKS);
        BlockState deep = AnimeLandmarks.s(Blocks.DEEPSLATE);
        BlockState muD  = AnimeLandmarks.s(Blocks.MUD_BRICKS);
        BlockState iron = AnimeLandmarks.s(Blocks.IRON_BARS);
        BlockState lamp = AnimeLandmarks.s(Blocks.SHROOMLIGHT);
        AnimeLandmarks.bigLot(b, 46, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 40);

        // surface: ring of straw-roofed huts
        for (int i = 0; i < 10; i++) {
            // Ten huts at radius 26. The door and the wheat patch are pushed along the same angle,
            // so both face away from the lot centre.
            double ang = i * (float) Math.PI * 2 / 10;
            int hx = ri(Math.cos(ang) * 26), hz = ri(Math.sin(ang) * 26);
            AnimeLandmarks.cyl(b, hx, hz, 0, 4, 3.5, hut, true);
            AnimeLandmarks.cone(b, hx, hz, 5, 4.5, 4, wos);
            b.fill(hx + ri(Math.cos(ang) * 3.5), 1, hz + ri(Math.sin(ang) * 3.5), hx + ri(Math.cos(ang) * 3.5), 2, hz + ri(Math.sin(ang) * 3.5), Blueprints.AIR);
            // patch of farms outside each hut
            for (int f = 0; f < 4; f++) b.set(hx + ri(Math.cos(ang) * 6) + f - 2, 0, hz + ri(Math.sin(ang) * 6), AnimeLandmarks.s(Blocks.WHEAT));
        }

        // east gate in a bamboo fence
        for (int z = -6; z <= 6; z++) b.set(44, 0, z, AnimeLandmarks.s(Blocks.BAMBOO_FENCE));
        b.fill(44, 0, -1, 44, 3, 1, Blueprints.AIR);
        b.fill(44, 4, -3, 44, 5, 3, hut);
        // central hut over the ladder down to the nest
        b.chest(0, 0, 4, net.minecraft.core.Direction.NORTH, "chests/ngl_village", rng);
        AnimeLandmarks.cyl(b, 0, 0, 0, 4, 3.5, hut, true);
        AnimeLandmarks.cone(b, 0, 0, 5, 4.5, 4, wos);
        b.fill(3, 1, 0, 3, 2, 0, Blueprints.AIR);

        // ---- the Chimera Ant nest: big dome underground, deepslate shell ----
        int dx = 0, dz = 0, R = 34;
        // One column at x 0, z 0 from y −1 down to −24, placed under the central hut. The ladder
        // fill uses the same column, so the ladder leads from the hut into the top of the dome.
        b.fill(0, -24, 0, 0, -1, 0, Blueprints.AIR);
        b.fill(0, -24, 0, 0, -1, 0, AnimeLandmarks.s(Blocks.LADDER));
        // Radius is 34 − 0.8·|y+16|: widest at y −16 (34) and 26 at both y −26 and y −6, giving a
        // barrel-shaped cavern.
        for (int y = -26; y <= -6; y++) {
            double r = R - Math.abs(y + 16) * 0.8;
            AnimeLandmarks.cyl(b, dx, dz, y, y, r, Blueprints.AIR, false);
        }
        // deepslate floor and walls
        AnimeLandmarks.cyl(b, dx, dz, -27, -27, R, deep, false);
        // The walls reuse the cavity's radius for each layer and wrap it with a 1.5-thick
        // deepslate ring.
        for (int y = -26; y <= -6; y++) {
            double r = R - Math.abs(y + 16) * 0.8;
            AnimeLandmarks.annulus(b, dx, dz, y, r, r + 1.5, deep);
        }
        // chambers along the dome wall
        for (int s = 0; s < 5; s++) {
            // Five chambers at radius 20, offset 0.3 rad. Each is a 9×8×9 mud-brick box from y −26
            // to −19, hollow inside, with its doorway always cut on the +x face whatever the
            // angle.
            double ang = s * (float) Math.PI * 2 / 5 + 0.3;
            int sx = dx + ri(Math.cos(ang) * 20), sz = dz + ri(Math.sin(ang) * 20);
            b.fill(sx - 4, -26, sz - 4, sx + 4, -19, sz + 4, muD);
            b.fill(sx - 3, -25, sz - 3, sx + 3, -20, sz + 3, Blueprints.AIR);
            b.fill(sx + 4, -25, sz - 1, sx + 4, -23, sz + 1, Blueprints.AIR); // arch doorway
            // brewing stand, shroomlight and a chest
            b.set(sx, -25, sz, AnimeLandmarks.s(Blocks.BREWING_STAND));
            b.set(sx, -20, sz, lamp);
            b.chest(sx - 3, -25, sz, net.minecraft.core.Direction.EAST, "chests/ngl_underground", rng);
        }
        // row of iron cells
        for (int x = -6; x <= 6; x += 4) {
            b.fill(x, -26, 24, x + 2, -23, 26, iron);
            b.fill(x + 1, -26, 25, x + 1, -24, 25, Blueprints.AIR);
        }

        // ---- mud nests on the dome floor ----
        for (int s = 0; s < 3; s++) {
            // Three mounds at radius 12, offset 1.1 rad, each a radius-4 sphere centred at y −24.
            // A two-long, three-high gap is cut on its +x side.
            double ang = s * (float) Math.PI * 2 / 3 + 1.1;
            int qx = dx + ri(Math.cos(ang) * 12), qz = dz + ri(Math.sin(ang) * 12);
            AnimeLandmarks.sphere(b, qx, -24, qz, 4, AnimeLandmarks.s(Blocks.PACKED_MUD), true);
            b.fill(qx + 3, -26, qz, qx + 4, -24, qz, Blueprints.AIR);
        }
        // ring of lights inside the dome
        for (int i = 0; i < 12; i++)
            b.set(dx + ri(Math.cos(i) * 28), -10, dz + ri(Math.sin(i) * 28), lamp);

        b.spawn(ModEntities.ANT_COMMANDER, dx, -26, -8);
        b.spawn(ModEntities.KITE, dx + 1, -26, -8);
        AnimeLandmarks.spawnN(b, rng, ModEntities.ANT_SCOUT, 5, dx, dz, 20, -26);
        AnimeLandmarks.spawnN(b, rng, ModEntities.CHIMERA_ANT, 4, dx, dz, 20, -26);
        AnimeLandmarks.spawnN(b, rng, ModEntities.ANT_SCOUT, 2, dx, dz, 20, 0); // surface raid
    }

    // ===== HxH — Floor Master arena tower ==================
    static void floorMasterArena(ShipBuilder b, RandomSource rng) {
        BlockState m   = AnimeLandmarks.s(Blocks.SMOOTH_STONE);
        BlockState cy  = AnimeLandmarks.s(Blocks.CONCRETE.lightBlue());
        BlockState pn  = AnimeLandmarks.s(Blocks.STAINED_GLASS_PANE.lightBlue());
        BlockState slt = AnimeLandmarks.s(Blocks.POLISHED_ANDESITE);
        BlockState brk = AnimeLandmarks.s(Blocks.STONE_BRICK_STAIRS);
        BlockState rug = AnimeLandmarks.s(Blocks.GOLD_BLOCK);
        AnimeLandmarks.bigLot(b, 34, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.SMOOTH_STONE), 100);

        // ---- the skyscraper: octagonal tube + spiral stairwell + arena floors ----
        int cx = 0, cz = 0, h = 72, rad = 18;
        // Each of the 73 layers draws eight straight edges between corners at π/8 + s·π/4 on
        // radius 18. Steps are counted by the larger of the x and z gaps, with integer division.
        // For s = 0 the corners are (17,7) and (7,17), ten steps through (16,8), (15,9) and so on.
        // max(1, dist) stops a zero divide when two corners round to the same point.
        for (int y = 0; y <= h; y++) {
            for (int s = 0; s < 8; s++) {
                double a1 = s * (float) Math.PI * 2 / 8 + Math.PI / 8, a2 = (s + 1) * (float) Math.PI * 2 / 8 + Math.PI / 8;
                int x1 = cx + ri(Math.cos(a1) * rad), z1 = cz + ri(Math.sin(a1) * rad);
                int x2 = cx + ri(Math.cos(a2) * rad), z2 = cz + ri(Math.sin(a2) * rad);
                int dist = Math.max(Math.abs(x2 - x1), Math.abs(z2 - z1));
                for (int t = 0; t <= dist; t++) {
                    int wx = x1 + (x2 - x1) * t / Math.max(1, dist), wz = z1 + (z2 - z1) * t / Math.max(1, dist);
                    // y % 24 == 0 puts cyan bands at y 0, 24, 48 and 72, which match the arena
                    // floors.
                    b.set(wx, y, wz, (y % 24 == 0) ? cy : m);   // floor trim bands
                }
            }
            // Every fourth layer from y 2 gets a pane at each edge midpoint. The apothem
            // 18·cos(π/8) ≈ 16.6 rounds to 17, which lands on the wall itself: for s = 0, x 17
            // lies on the edge between (17,−7) and (17,7).
            if (y % 4 == 2) {
                for (int s = 0; s < 8; s++) {
                    double ang = s * (float) Math.PI * 2 / 8;
                    b.set(cx + ri(Math.cos(ang) * rad * Math.cos(Math.PI / 8)), y, cz + ri(Math.sin(ang) * rad * Math.cos(Math.PI / 8)), pn); // ring of windows
                }
            }
        }
        // front door
        b.fill(cx + rad - 1, 1, cz - 2, cx + rad + 1, 4, cz + 2, Blueprints.AIR);
        AnimeLandmarks.cyl(b, cx, cz, h + 1, h + 1, rad - 1, cy, false); // roof
        // spiral stairwell
        AnimeLandmarks.spiral(b, cx, cz - 14, 1, h, AnimeLandmarks.s(Blocks.QUARTZ_PILLAR), slt);

        // arena floors at 0, 24 and 48
        int[] floors = {0, 24, 48};
        String[] tiers = {"chests/floor_master_arena", "chests/floor_master_arena", "chests/floor_master_prize"};
        for (int f = 0; f < 3; f++) {
            int fy = floors[f];
            // The ground floor reuses the bottom layer, so only the floors at 24 and 48 lay a new
            // disc, one smaller than the wall radius.
            if (f > 0) { AnimeLandmarks.cyl(b, cx, cz, fy, fy, rad - 1, m, false);
                AnimeLandmarks.cyl(b, cx, cz - 14, fy, fy, 2.6, Blueprints.AIR, false); } // spiral hole
            // raised platform + stepped seating rings
            b.fill(cx - 7, fy, cz - 7, cx + 7, fy + 1, cz + 7, slt);
            // Three seating steps at fy+1..fy+3, each 1.5 blocks further out: radii 11..12.5,
            // 12.5..14 and 14..15.5.
            for (int k = 0; k < 3; k++) AnimeLandmarks.annulus(b, cx, cz, fy + 1 + k, 11 + k * 1.5, 12.5 + k * 1.5, brk);
            // tiers[f] picks the loot table per floor, so only the top floor at 48 gets the prize
            // table. A lantern hangs three above each chest.
            b.chest(cx - 15, fy + 1, cz, net.minecraft.core.Direction.EAST, tiers[f], rng);
            b.set(cx - 15, fy + 4, cz, AnimeLandmarks.s(Blocks.LANTERN));
        }
        // fighters on floors 0 and 24, the Floor Master on 48
        b.spawn(ModEntities.WHIP_FIGHTER, cx, 2, cz);
        b.spawn(ModEntities.ARENA_FIGHTER, cx + 3, 2, cz + 3);
        b.spawn(ModEntities.TOP_SPINNER, cx, 26, cz);
        b.spawn(ModEntities.ARENA_FIGHTER, cx - 3, 26, cz - 3);
        b.spawn(ModEntities.FLOOR_MASTER, cx, 51, cz);
        AnimeLandmarks.spawnN(b, rng, ModEntities.ARENA_HIDER, 2, cx, cz, 10, 0);
        b.fill(cx - 1, 50, cz - 1, cx + 1, 50, cz + 1, rug); // boss dais
        // lantern posts east of the tower
        for (int z = -12; z <= 12; z += 6) {
            b.fill(cx + rad + 8, 0, cz + z, cx + rad + 8, 3, cz + z, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
            b.set(cx + rad + 8, 4, cz + z, AnimeLandmarks.s(Blocks.LANTERN));
        }
        AnimeLandmarks.spawnN(b, rng, ModEntities.ARENA_FIGHTER, 2, cx + rad + 8, cz, 8, 0);
    }

    // ===== HxH — Expedition Harbor ============================

    static void expeditionHarbor(ShipBuilder b, RandomSource rng) {
        BlockState cn = AnimeLandmarks.s(Blocks.CONCRETE.gray());
        BlockState fe = AnimeLandmarks.s(Blocks.IRON_BLOCK);
        BlockState bl = AnimeLandmarks.s(Blocks.CONCRETE.black());
        BlockState wh = AnimeLandmarks.s(Blocks.SPRUCE_PLANKS);
        BlockState hw = AnimeLandmarks.s(Blocks.CONCRETE.white());
        BlockState bd = AnimeLandmarks.s(Blocks.BARREL);
        BlockState lg = AnimeLandmarks.s(Blocks.WATER);
        AnimeLandmarks.bigLot(b, 48, AnimeLandmarks.s(Blocks.STONE), cn, 60);

        // ---- harbor basin ----
        for (int x = -10; x <= 46; x++) {
            if (b.touches(x, -46, x, -8)) {
                b.fill(x, -6, -46, x, -1, -8, lg);
                b.fill(x, -7, -46, x, -7, -8, AnimeLandmarks.s(Blocks.SAND));
            }
        }

        // ---- the ship's hull, tapering toward the bow ----
        for (int x = -6; x <= 40; x++) {
            // Half-width 9 up to x 30; beyond that 9 − 0.7·(x−30), truncated and at least 1. x 31
            // gives 8, x 35 gives 5 and x 40 gives 2. Each slice is a black shell around z −27,
            // hollow inside, with a plank deck at y 5.
            double width = x > 30 ? Math.max(1, 9 - (x - 30) * 0.7) : 9;
            int hw0 = (int) width;
            b.fill(x, -5, -27 - hw0, x, 5, -27 + hw0, bl);
            b.fill(x, -4, -27 - hw0 + 1, x, 4, -27 + hw0 - 1, Blueprints.AIR);
            b.fill(x, 5, -27 - hw0 + 1, x, 5, -27 + hw0 - 1, wh);
        }
        // deckhouse
        b.fill(-4, 6, -34, 14, 14, -20, hw);
        b.fill(-3, 7, -33, 13, 13, -21, Blueprints.AIR);
        AnimeLandmarks.windows(b, -4, -34, 14, -20, 10, 2, 3, AnimeLandmarks.s(Blocks.GLASS_PANE));
        b.fill(14, 6, -28, 14, 8, -26, Blueprints.AIR);
        // masts on deck
        for (int x = 18; x <= 34; x += 8) { b.fill(x, 6, -27, x, 22, -27, fe); }
        // interior: hold floor + chests
        b.fill(0, -4, -32, 30, -4, -22, wh);
        b.chest(2, -3, -30, net.minecraft.core.Direction.EAST, "chests/expedition_hold", rng);
        b.chest(2, -3, -24, net.minecraft.core.Direction.EAST, "chests/expedition_hold", rng);
        b.spawn(ModEntities.TROUPE_BRAWLER, 14, -3, -27);
        // Hatch in the deck at x 27..29; the next loop runs a one-wide stair from it down into the
        // hold.
        b.fill(27, 5, -28, 29, 5, -26, Blueprints.AIR);
        // y = x − 25, so x 30 sits at deck height y 5 and each step west drops one, ending at x
        // 23, y −2.
        for (int x = 30; x > 22; x--) b.set(x, x - 30 + 5, -27, AnimeLandmarks.s(Blocks.SPRUCE_STAIRS)); // stairs down from the deck

        // ---- pier: crane towers + cargo warehouses ----
        for (int x = -6; x <= 40; x += 12) {
            b.fill(x, 0, -6, x, 12, -6, fe);
            b.fill(x, 12, -14, x, 12, -6, fe);
            b.fill(x, 8, -14, x, 11, -14, AnimeLandmarks.s(Blocks.IRON_CHAIN));
        }
        // Three warehouses at x −30, −12 and 6, each a 15×9×15 shell with an east door. Six
        // barrels are placed two apart along x, each at a random z from 10 to 19.
        for (int i = 0; i < 3; i++) {
            int bx = -30 + i * 18;
            b.fill(bx, 0, 8, bx + 14, 8, 22, cn);            // warehouse shell
            b.fill(bx + 1, 1, 9, bx + 13, 7, 21, Blueprints.AIR);
            b.fill(bx + 14, 1, 13, bx + 14, 4, 17, Blueprints.AIR); // entrance
            for (int c = 0; c < 6; c++) b.set(bx + 2 + c * 2, 1, 10 + rng.nextInt(10), bd);
            b.chest(bx + 2, 1, 20, net.minecraft.core.Direction.NORTH, "chests/expedition_harbor", rng);
        }
        // ---- specimen warehouse with glass cases ----
        b.fill(26, 0, 10, 44, 8, 26, hw);
        b.fill(27, 1, 11, 43, 7, 25, Blueprints.AIR);
        b.fill(26, 1, 17, 26, 3, 19, Blueprints.AIR);
        // Three cases per row at x 30, 35 and 40, in rows at z 14 and 22. Each is a three-high
        // glass column whose middle block is then swapped for the specimen block.
        for (int x = 30; x <= 40; x += 5) {
            b.fill(x, 1, 14, x, 3, 14, AnimeLandmarks.s(Blocks.GLASS));
            b.set(x, 2, 14, AnimeLandmarks.s(Blocks.CRYING_OBSIDIAN));
            b.fill(x, 1, 22, x, 3, 22, AnimeLandmarks.s(Blocks.GLASS));
            b.set(x, 2, 22, AnimeLandmarks.s(Blocks.SCULK));
        }
        b.chest(42, 1, 18, net.minecraft.core.Direction.WEST, "chests/expedition_harbor", rng);

        // harbor patrols + ship crew
        AnimeLandmarks.spawnN(b, rng, ModEntities.V5_SOLDIER, 6, 0, 10, 24, 0);
        // The deck is at y 5, so these crew spawns are placed on or just above it near the
        // deckhouse, at z −27 and −26.
        AnimeLandmarks.spawnN(b, rng, ModEntities.V5_SOLDIER, 2, 6, -27, 4, 6);
        AnimeLandmarks.spawnN(b, rng, ModEntities.KAKIN_GUARD, 2, 4, -27, 3, 7);
        b.spawn(ModEntities.BEYOND_NETERO, 4, 7, -26);
    }

    // ===== Elf Shrine ==================================

    static void elfShrine(ShipBuilder b, RandomSource rng) {
        BlockState ln = AnimeLandmarks.s(Blocks.BIRCH_LOG);
        BlockState pl = AnimeLandmarks.s(Blocks.BIRCH_PLANKS);
        BlockState cr = AnimeLandmarks.s(Blocks.AMETHYST_BLOCK);
        BlockState lf = AnimeLandmarks.s(Blocks.MOSS_BLOCK);
        BlockState fl = AnimeLandmarks.s(Blocks.AZALEA_LEAVES).setValue(net.minecraft.world.level.block.LeavesBlock.PERSISTENT, true);
        BlockState sn = AnimeLandmarks.s(Blocks.CALCITE);
        AnimeLandmarks.bigLot(b, 46, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 90);

        // ---- the great tree: enormous hollow trunk with a spiral stair ----
        int tx = 0, tz = 0;
        // roots spreading from the base, laid before the trunk so they fill neither its hollow
        // nor its entrance
        for (int a = 0; a < 8; a++) {
            // Eight roots run from (0, 2, 0) down to y −1 at radius 18, tapering from 3 to 1.
            double ang = a * Math.PI / 4;
            AnimeLandmarks.limb(b, tx, 2, tz, ri(Math.cos(ang) * 18), -1, ri(Math.sin(ang) * 18), 3, 1, ln);
        }
        // Trunk radius 6 from y 0 to 60, then carved to radius 4 from y 1 to 58, leaving a
        // two-thick wall with a solid base and cap.
        AnimeLandmarks.cyl(b, tx, tz, 0, 60, 6, ln, false); // ring trunk
        AnimeLandmarks.cyl(b, tx, tz, 1, 58, 4, Blueprints.AIR, false);
        // The cut runs from x 5 to 12, through the trunk wall and the root laid along +x.
        b.fill(5, 1, -1, 12, 3, 1, Blueprints.AIR); // entrance at the base, through the east root
        AnimeLandmarks.spiral(b, tx, tz, 1, 56, ln, pl);
        int[] plaza = {18, 34, 50};
        for (int i = 0; i < 3; i++) {
            int fy = plaza[i];
            // Platform rings start at the trunk's radius 6 and reach 15, 13 and 11 as they rise.
            // The twelve fence posts per ring stand one block inside the outer edge, at radius 14,
            // 12 and 10.
            AnimeLandmarks.annulus(b, tx, tz, fy, 6, 15 - i * 2, pl); // wood platform ring
            for (int p = 0; p < 12; p++) {   // railings
                double ang = p * Math.PI / 6;
                b.fill(tx + ri(Math.cos(ang) * (14 - i * 2)), fy + 1, tz + ri(Math.sin(ang) * (14 - i * 2)),
                        tx + ri(Math.cos(ang) * (14 - i * 2)), fy + 2, tz + ri(Math.sin(ang) * (14 - i * 2)), AnimeLandmarks.s(Blocks.BIRCH_FENCE));
            }
            // A plank pad across the east side of the trunk wall at each platform height. The two
            // carves above it open a two-high gap through the wall so the inner stair leads out
            // onto the ring.
            b.fill(4, fy, -1, 6, fy, 1, pl);
            b.fill(5, fy + 1, 0, 5, fy + 2, 0, Blueprints.AIR); // doorway notch
            b.fill(4, fy + 1, 0, 4, fy + 2, 0, Blueprints.AIR);
            // Chests at x −10, −8 and −6 on the west side of each ring; the top ring (i = 2) gets
            // the treasury table.
            b.chest(-10 + i * 2, fy + 1, 0, net.minecraft.core.Direction.EAST, i == 2 ? "chests/elf_treasury" : "chests/elf_shrine", rng);
            AnimeLandmarks.spawnN(b, rng, ModEntities.ELF_WARRIOR, 2, tx, tz, 9, fy + 1);
        }
        // crown canopy of branches and azalea leaves
        for (int a = 0; a < 6; a++) {
            // Six branches rise from the trunk top at y 56 out to radius 16 and y 64. A radius-7
            // leaf sphere sits at radius 17, y 66, beside each tip, and the radius-9 central
            // sphere fills the middle.
            double ang = a * Math.PI / 3 + 0.3;
            AnimeLandmarks.limb(b, tx, 56, tz, ri(Math.cos(ang) * 16), 64, ri(Math.sin(ang) * 16), 2, 0.8, ln);
            AnimeLandmarks.sphere(b, ri(Math.cos(ang) * 17), 66, ri(Math.sin(ang) * 17), 7, fl, false);
        }
        AnimeLandmarks.sphere(b, tx, 66, tz, 9, fl, false);
        // the elf king on the top platform
        b.spawn(ModEntities.ELF_KING, tx, 51, tz - 10);

        // ---- ritual glade east of the tree: calcite basin + amethyst pillars ----
        int gx = 24, gz = 0;
        // Calcite disc of radius 12 at y −1, with a moss ring at radius 9..10 over its edge.
        AnimeLandmarks.cyl(b, gx, gz, -1, -1, 12, sn, false);       // basin floor
        AnimeLandmarks.annulus(b, gx, gz, -1, 9, 10, lf);
        // Eight amethyst pillars at radius 10. c % 2 * 2 makes even-numbered ones six tall and odd
        // ones eight tall.
        for (int c = 0; c < 8; c++) {
            double ang = c * Math.PI / 4;
            b.fill(gx + ri(Math.cos(ang) * 10), 0, gz + ri(Math.sin(ang) * 10), gx + ri(Math.cos(ang) * 10), 6 + c % 2 * 2, gz + ri(Math.sin(ang) * 10), cr);
        }
        AnimeLandmarks.cyl(b, gx, gz, 0, 0, 2, AnimeLandmarks.s(Blocks.CRYING_OBSIDIAN), false); // altar disc
        AnimeLandmarks.spawnN(b, rng, ModEntities.ELF_WARRIOR, 2, gx, gz, 6, 0);

        // ---- small tree huts around the lot ----
        for (int i = 0; i < 5; i++) {
            // Five huts at radius 32, offset 2.4 rad. Each is a log cylinder under a radius-4 leaf
            // sphere, with a two-high door on the side facing away from the centre.
            double ang = i * (float) Math.PI * 2 / 5 + 2.4;
            int mx = ri(Math.cos(ang) * 32), mz = ri(Math.sin(ang) * 32);
            AnimeLandmarks.cyl(b, mx, mz, 0, 4, 3, ln, true);
            AnimeLandmarks.sphere(b, mx, 6, mz, 4, fl, false);
            b.fill(mx + ri(Math.cos(ang) * 3), 1, mz + ri(Math.sin(ang) * 3), mx + ri(Math.cos(ang) * 3), 2, mz + ri(Math.sin(ang) * 3), Blueprints.AIR); // door
        }
    }

    // ===== Witches' Forest ========================================

    static void witchesForest(ShipBuilder b, RandomSource rng) {
        BlockState dk = AnimeLandmarks.s(Blocks.DARK_OAK_LOG);
        BlockState hy = AnimeLandmarks.s(Blocks.MANGROVE_ROOTS);
        BlockState gd = AnimeLandmarks.s(Blocks.CRIMSON_PLANKS);
        BlockState cr = AnimeLandmarks.s(Blocks.CONCRETE.red());
        BlockState bl = AnimeLandmarks.s(Blocks.RED_MUSHROOM_BLOCK);
        BlockState stm = AnimeLandmarks.s(Blocks.MUSHROOM_STEM);
        BlockState lf = AnimeLandmarks.s(Blocks.DARK_OAK_LEAVES).setValue(net.minecraft.world.level.block.LeavesBlock.PERSISTENT, true);
        AnimeLandmarks.bigLot(b, 46, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.PODZOL), 70);

        // ring of tall leaning trees
        for (int i = 0; i < 14; i++) {
            // Per tree, in order: a float for angle jitter, nextInt(8) for height 10..17, then the
            // lean of the top in x and then z, each −3..3. The leaf sphere is centred over the
            // base, not the leaning top.
            double ang = i * (float) Math.PI * 2 / 14 + rng.nextFloat() * 0.3;
            int tx = ri(Math.cos(ang) * 36), tz = ri(Math.sin(ang) * 36);
            int th = 10 + rng.nextInt(8);
            AnimeLandmarks.limb(b, tx, 0, tz, tx + rng.nextInt(7) - 3, th, tz + rng.nextInt(7) - 3, 1.4, 0.8, dk);
            AnimeLandmarks.sphere(b, tx, th + 2, tz, 4, lf, false);
        }

        // ---- the witches' manor inside a giant tree trunk (central) ----
        int hx = 0, hz = 0, ht = 34;
        // Trunk radius 14, 35 layers tall; the next loop adds floors of radius 13.4 at y 8, 17 and
        // 26 (y 35 fails the < 34 test).
        AnimeLandmarks.cyl(b, hx, hz, 0, ht, 14, dk, true);   // trunk
        for (int fl_ = 8; fl_ < ht; fl_ += 9) { // crimson floors
            AnimeLandmarks.cyl(b, hx, hz, fl_, fl_, 13.4, gd, false);
        }
        // roots below and branches above
        for (int a = 0; a < 10; a++) {
            double ang = a * Math.PI / 5;
            AnimeLandmarks.limb(b, ri(Math.cos(ang) * 14), 6, ri(Math.sin(ang) * 14), ri(Math.cos(ang) * 24), -1, ri(Math.sin(ang) * 24), 2.2, 0.8, hy);
            AnimeLandmarks.limb(b, ri(Math.cos(ang) * 13), 33, ri(Math.sin(ang) * 13), ri(Math.cos(ang) * 20), 46, ri(Math.sin(ang) * 20), 1.6, 0.6, dk);
        }
        b.fill(13, 1, -2, 15, 5, 2, Blueprints.AIR); // entrance
        // The stair is centred seven blocks north of the axis, inside the trunk.
        AnimeLandmarks.spiral(b, hx, hz - 7, 1, 33, dk, gd);
        for (int a = 0; a < 6; a++) {
            // Six purple glass strips, three high (y 12..14), in the trunk wall at radius 14, 60°
            // apart.
            double ang = a * Math.PI / 3;  // stained glass windows
            b.fill(hx + ri(Math.cos(ang) * 14), 12, hz + ri(Math.sin(ang) * 14), hx + ri(Math.cos(ang) * 14), 14, hz + ri(Math.sin(ang) * 14), AnimeLandmarks.s(Blocks.STAINED_GLASS.purple()));
        }
        // cauldron room at ground level
        AnimeLandmarks.cyl(b, hx, hz, -1, -1, 5, cr, false);
        AnimeLandmarks.cyl(b, hx, hz, 0, 0, 5.5, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_BRICKS), true);
        for (int c = 0; c < 4; c++) {
            double ang = c * Math.PI / 2 + 0.7;
            b.set(hx + ri(Math.cos(ang) * 9), 0, hz + ri(Math.sin(ang) * 9), AnimeLandmarks.s(Blocks.CAULDRON));
        }
        b.chest(hx - 11, 0, 0, net.minecraft.core.Direction.EAST, "chests/witches_forest", rng);
        AnimeLandmarks.spawnN(b, rng, ModEntities.FOREST_WITCH, 3, hx, hz, 8, 0);
        // bookshelf ring on the first floor
        for (int c = 0; c < 12; c++) {
            double ang = c * Math.PI / 6;
            b.fill(hx + ri(Math.cos(ang) * 12), 9, hz + ri(Math.sin(ang) * 12), hx + ri(Math.cos(ang) * 12), 12, hz + ri(Math.sin(ang) * 12), AnimeLandmarks.s(Blocks.BOOKSHELF));
        }
        b.chest(hx + 8, 9, 0, net.minecraft.core.Direction.WEST, "chests/witches_forest", rng);
        AnimeLandmarks.spawnN(b, rng, ModEntities.FOREST_WITCH, 2, hx, hz, 6, 9);
        // queen's chamber on the top floor
        b.fill(-3, 27, -3, 3, 27, 3, AnimeLandmarks.s(Blocks.CARPET.purple()));
        b.fill(-12, 28, -2, -11, 30, 2, AnimeLandmarks.s(Blocks.CRYING_OBSIDIAN));
        b.chest(-11, 28, -5, net.minecraft.core.Direction.EAST, "chests/witch_queen_vault", rng);
        b.chest(-11, 28, 5, net.minecraft.core.Direction.EAST, "chests/witch_queen_vault", rng);
        b.spawn(ModEntities.WITCH_QUEEN, hx - 6, 27, 0);

        // ---- giant mushroom huts ----
        for (int i = 0; i < 5; i++) {
            // Five huts at radius 26, offset 0.9 rad. Cap layers at y 6, 7 and 8 shrink by 1.4:
            // radius 5, 3.6 and 2.2. The door faces outward and a witch spawns inside at y 1.
            double ang = i * (float) Math.PI * 2 / 5 + 0.9;
            int mx = ri(Math.cos(ang) * 26), mz = ri(Math.sin(ang) * 26);
            AnimeLandmarks.cyl(b, mx, mz, 0, 5, 2.5, stm, true);
            for (int y = 6; y <= 8; y++) AnimeLandmarks.cyl(b, mx, mz, y, y, 5 - (y - 6) * 1.4, bl, false);
            b.fill(mx + ri(Math.cos(ang) * 2.5), 1, mz + ri(Math.sin(ang) * 2.5), mx + ri(Math.cos(ang) * 2.5), 2, mz + ri(Math.sin(ang) * 2.5), Blueprints.AIR);
            b.spawn(ModEntities.FOREST_WITCH, mx, 1, mz);
        }
    }

    // ===== Soul Cathedral ==================================

    static void soulCathedral(ShipBuilder b, RandomSource rng) {
        BlockState qb   = AnimeLandmarks.s(Blocks.QUARTZ_BRICKS);
        BlockState qpl  = AnimeLandmarks.s(Blocks.QUARTZ_PILLAR);
        BlockState gold = AnimeLandmarks.s(Blocks.GOLD_BLOCK);
        BlockState pol  = AnimeLandmarks.s(Blocks.POLISHED_DIORITE);
        BlockState glow = AnimeLandmarks.s(Blocks.STAINED_GLASS_PANE.yellow());
        BlockState clear = AnimeLandmarks.s(Blocks.STAINED_GLASS_PANE.lightBlue());
        BlockState dsl  = AnimeLandmarks.s(Blocks.DEEPSLATE_TILES);
        AnimeLandmarks.bigLot(b, 46, AnimeLandmarks.s(Blocks.STONE), pol, 90);

        // ---- main hall ----
        int x1 = -30, x2 = 26, z1 = -12, z2 = 12, ch = 22;
        // Hall from x −30 to 26 and z −12 to 12, 23 tall, carved to one-block walls.
        b.fill(x1, 0, z1, x2, ch, z2, qb);                         // massive hall
        b.fill(x1 + 1, 1, z1 + 1, x2 - 1, ch - 1, z2 - 1, Blueprints.AIR); // hollow
        // pitched roof
        for (int k = 0; k <= z2 + 2; k++) b.fill(x1 - 1, ch + k, z1 - 1 + k, x2 + 1, ch + k, z2 + 1 - k, dsl);
        // quartz pillars + yellow glass
        for (int x = x1 + 4; x <= x2 - 4; x += 6) {
            b.fill(x, 1, z1 + 4, x, ch - 1, z1 + 4, qpl);
            b.fill(x, 1, z2 - 4, x, ch - 1, z2 - 4, qpl);
            b.fill(x, 4, z1, x, 14, z1, glow);
            b.fill(x, 4, z2, x, 14, z2, glow);
        }
        b.fill(x1 + 1, 0, -2, x2 - 1, 0, 2, AnimeLandmarks.s(Blocks.CARPET.yellow()));
        // east doorway + rose window above it
        b.fill(x2, 1, -3, x2, 8, 3, Blueprints.AIR);
        // The loop x is used as z on the east wall. d is the distance from (z 0, y 15) and cells
        // within 5 are kept. Under 1.5 is gold; otherwise the parity of round(3d) alternates clear
        // and yellow in thin rings. (z 1, y 16) gives d 1.41, gold; (2, 15) gives 6, clear; (3,
        // 15) gives 9, yellow.
        for (int x = -6; x <= 6; x++) for (int y = 10; y <= 20; y++) {
            double d = Math.sqrt((double) x * x + (y - 15) * (y - 15));
            if (d <= 5) b.set(x2, y, x, d < 1.5 ? gold : (ri(d * 3) % 2 == 0 ? clear : glow));
        }
        // Soul King on the dais
        b.fill(x1 + 1, 0, -6, x1 + 6, 1, 6, gold); // dais
        b.fill(x1 + 1, 2, -1, x1 + 2, 4, 1, AnimeLandmarks.s(Blocks.QUARTZ_BLOCK)); // throne
        b.chest(x1 + 1, 2, -4, net.minecraft.core.Direction.EAST, "chests/soul_cathedral", rng);
        b.chest(x1 + 1, 2, 4, net.minecraft.core.Direction.EAST, "chests/soul_cathedral", rng);
        b.spawn(ModEntities.SOUL_KING, x1 + 5, 2, 0);
        AnimeLandmarks.spawnN(b, rng, ModEntities.SOUL_PALADIN, 4, 0, 0, 10, 1);

        // twin bell towers flanking the east end
        for (int t = -1; t <= 1; t += 2) {
            tower(b, x2 - 3, t * (z2 + 4), 44, 5, qb, pol, 8);
            AnimeLandmarks.cone(b, x2 - 3, t * (z2 + 4), 45, 6, 14, dsl);
            b.set(x2 - 3, 40, t * (z2 + 4), AnimeLandmarks.s(Blocks.BELL));
            b.set(x2 - 3, 59, t * (z2 + 4), gold);
        }
        // crypt under the hall
        b.fill(x1, -12, z1, x2, -2, z2, AnimeLandmarks.s(Blocks.DEEPSLATE_BRICKS));
        b.fill(x1 + 1, -11, z1 + 1, x2 - 1, -3, z2 - 1, Blueprints.AIR);
        // Ten pairs of 3×2×3 andesite tombs at x −26, −21, …, 19, on each side at z −8..−6 and
        // 6..8, with a soul lantern at y −4 on the centre line.
        for (int x = x1 + 4; x <= x2 - 4; x += 5) {
            b.fill(x, -11, -8, x + 2, -10, -6, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
            b.fill(x, -11, 6, x + 2, -10, 8, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
            b.set(x + 1, -4, 0, AnimeLandmarks.s(Blocks.SOUL_LANTERN));
        }
        // Ten five-wide, three-high air columns, each one lower and one block west. k = 0 opens y
        // −2..0 at x 23, through the hall floor; k = 9 reaches y −11..−9 at x 14, the crypt's open
        // floor level.
        for (int k = 0; k < 10; k++) b.fill(x2 - 3 - k, -2 - k, -2, x2 - 3 - k, -k, 2, Blueprints.AIR);
        b.chest(x1 + 2, -11, 0, net.minecraft.core.Direction.EAST, "chests/soul_crypt", rng);
        AnimeLandmarks.spawnN(b, rng, ModEntities.SOUL_PALADIN, 2, -2, 0, 12, -11);
    }

    // ===== Magic Parliament ===========================================

    static void magicParliament(ShipBuilder b, RandomSource rng) {
        BlockState sm  = AnimeLandmarks.s(Blocks.SMOOTH_SANDSTONE);
        BlockState qpl = AnimeLandmarks.s(Blocks.QUARTZ_PILLAR);
        BlockState darkOak  = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS);
        BlockState gr  = AnimeLandmarks.s(Blocks.POLISHED_GRANITE);
        BlockState deep = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.green());
        BlockState red = AnimeLandmarks.s(Blocks.CARPET.red());
        BlockState iron = AnimeLandmarks.s(Blocks.IRON_BARS);
        AnimeLandmarks.bigLot(b, 44, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.SMOOTH_STONE), 60);

        // ---- approach steps on the east side ----
        for (int k = 0; k < 4; k++) b.fill(18 + k, k, -24, 18 + k, k, 24, sm);
        // fy 4 is one above the granite floor laid at y 3; every palace height is measured from
        // it.
        int fy = 4;
        // ---- granite floor + colonnade ----
        b.fill(-30, fy - 1, -24, 18, fy - 1, 24, gr);
        // Twelve columns at x 16, z −22..22 step 4, from y 4 to 18, under the portico roof at y
        // 19..20.
        for (int z = -22; z <= 22; z += 4) b.fill(16, fy, z, 16, fy + 14, z, qpl); // columns
        // portico roof over the colonnade
        b.fill(14, fy + 15, -24, 18, fy + 16, 24, sm);
        // Seven pediment layers over the portico, each one higher and three blocks narrower on
        // both z sides: z −20..20 at y 21 down to −2..2 at y 27.
        for (int k = 0; k <= 6; k++) b.fill(14, fy + 17 + k, -20 + k * 3, 18, fy + 17 + k, 20 - k * 3, sm);
        // palace shell bulk
        b.fill(-30, fy, -22, 12, fy + 20, 22, sm);
        b.fill(-29, fy + 1, -21, 11, fy + 19, 21, Blueprints.AIR);
        AnimeLandmarks.windows(b, -30, -22, 12, 22, fy + 6, 6, 5, AnimeLandmarks.s(Blocks.STAINED_GLASS_PANE.white()));
        b.fill(12, fy + 1, -3, 12, fy + 8, 3, Blueprints.AIR); // main doors
        // green dome over the hall
        AnimeLandmarks.cyl(b, -9, 0, fy + 21, fy + 21, 12, sm, false);
        // Eight layers from y 25 with radius √(144 − 2.2k²): 12 at k 0, about 10.4 at k 4 and 6.0
        // at k 7. The first layer is drawn over the sandstone disc laid just before at the same y.
        for (int k = 0; k < 8; k++) AnimeLandmarks.cyl(b, -9, 0, fy + 21 + k, fy + 21 + k, Math.sqrt(Math.max(0, 144 - k * k * 2.2)), deep, true);
        b.fill(-28, fy, -1, 10, fy, 1, red);                      // red carpet to judges' bench
        // judge's bench (far west, raised)
        b.fill(-28, fy, -12, -22, fy + 4, 12, darkOak);
        b.fill(-27, fy + 5, -10, -23, fy + 5, 10, darkOak);
        b.fill(-26, fy + 5, -2, -24, fy + 7, 2, AnimeLandmarks.s(Blocks.GOLD_BLOCK));
        b.spawn(ModEntities.LAW_JUDGE, -25, fy + 5, 0);
        // spectator benches flanking the carpet
        for (int x = -16; x <= 6; x += 4) {
            b.fill(x, fy, -18, x + 2, fy + 1, -6, AnimeLandmarks.s(Blocks.DARK_OAK_STAIRS));
            b.fill(x, fy, 6, x + 2, fy + 1, 18, AnimeLandmarks.s(Blocks.DARK_OAK_STAIRS));
        }
        b.chest(-28, fy + 5, -11, net.minecraft.core.Direction.EAST, "chests/parliament_archive", rng);
        b.chest(-28, fy + 5, 11, net.minecraft.core.Direction.EAST, "chests/parliament_archive", rng);
        AnimeLandmarks.spawnN(b, rng, ModEntities.MAGIC_KNIGHT, 4, -4, 0, 10, fy);

        // ---- library gallery: bookshelves on a raised floor ----
        for (int x = -29; x <= -14; x += 3) b.fill(x, fy + 10, -21, x, fy + 14, -17, AnimeLandmarks.s(Blocks.BOOKSHELF));
        b.fill(-29, fy + 9, -21, -14, fy + 9, -10, darkOak); // gallery floor
        b.chest(-20, fy + 10, -12, net.minecraft.core.Direction.NORTH, "chests/magic_parliament", rng);

        // ---- dungeon prison level: iron cages under the hall ----
        b.fill(-30, -10, -22, 12, -1, 22, AnimeLandmarks.s(Blocks.STONE_BRICKS));
        b.fill(-29, -9, -21, 11, -2, 21, Blueprints.AIR);
        // Six cages on each side, at x −26, −20, −14, −8, −2 and 4, against the north and south
        // walls. Each 5×4×6 iron-bar block has a 3×3×4 cell carved inside.
        for (int x = -26; x <= 8; x += 6) {
            b.fill(x, -9, -21, x + 4, -6, -16, iron);
            b.fill(x + 1, -9, -20, x + 3, -7, -17, Blueprints.AIR);
            b.fill(x, -9, 16, x + 4, -6, 21, iron);
            b.fill(x + 1, -9, 17, x + 3, -7, 20, Blueprints.AIR);
        }
        // Thirteen five-wide air columns, each six high, stepping one lower and one block west. k
        // = 0 opens y −1..4 at x 8, cutting through the granite floor and the dungeon ceiling.
        for (int k = 0; k < 13; k++) b.fill(8 - k, -1 - k, -2, 8 - k, fy - k, 2, Blueprints.AIR); // stair down to the dungeon
        b.chest(-28, -9, 0, net.minecraft.core.Direction.EAST, "chests/magic_parliament", rng);

        // dungeon guards
        b.spawn(ModEntities.CORPSE_MAGE, -23, -9, -18);
        b.spawn(ModEntities.CORPSE_MAGE, -11, -9, 18);
        AnimeLandmarks.spawnN(b, rng, ModEntities.MAGIC_KNIGHT, 2, -10, 0, 8, -9);
    }

    // ===== Qliphoth Tree ==============================

    static void qliphoth(ShipBuilder b, RandomSource rng) {
        BlockState obs = AnimeLandmarks.s(Blocks.BLACKSTONE);
        BlockState nv  = AnimeLandmarks.s(Blocks.CRIMSON_HYPHAE);  // red veins
        BlockState stn = AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_BRICKS);
        BlockState fl  = AnimeLandmarks.s(Blocks.SOUL_SOIL);
        BlockState blk = AnimeLandmarks.s(Blocks.WOOL.black());
        BlockState lamp = AnimeLandmarks.s(Blocks.SHROOMLIGHT);
        AnimeLandmarks.bigLot(b, 46, AnimeLandmarks.s(Blocks.STONE), fl, 100);

        // ---- main trunk: a twisting "tree" of blackstone ----
        int tx = 0, tz = 0, th = 64;
        for (int y = 0; y <= th; y++) {
            // The radius shrinks 0.06 per layer (8 at y 0, about 4.2 at y 64), and the centre
            // circles within 1.5 blocks as the angle grows 0.08 per layer. y 0 centres at (2, 0),
            // y 20 at (0, 1).
            double ring = 8 - y * 0.06, ang = y * 0.08;
            int cx = tx + ri(Math.cos(ang) * 1.5), cz = tz + ri(Math.sin(ang) * 1.5);
            AnimeLandmarks.cyl(b, cx, cz, y, y, ring, obs, true);
            // red hyphae veins spiraling with the trunk
            for (int v = 0; v < 4; v++) {
                double va = v * Math.PI / 2 + ang * 2;
                b.set(cx + ri(Math.cos(va) * ring), y, cz + ri(Math.sin(va) * ring), nv);
            }
        }
        b.fill(7, 1, -1, 8, 4, 1, Blueprints.AIR); // trunk entrance
        // The stair stays on the fixed axis (tx, tz) while the trunk's centre drifts by up to two
        // blocks.
        AnimeLandmarks.spiral(b, tx, tz, 1, th - 2, stn, stn);

        // ---- branch floors at 16/32/48 ----
        for (int fl_ : new int[]{16, 32, 48}) {
            // Floor discs of radius 5.5, each with a radius-2.6 hole on the axis so the spiral
            // stair passes through.
            AnimeLandmarks.cyl(b, tx, tz, fl_, fl_, 5.5, stn, false); // floor disc
            AnimeLandmarks.cyl(b, tx, tz, fl_, fl_, 2.6, Blueprints.AIR, false); // stair hole
        }
        // roots spreading from the base
        for (int a = 0; a < 10; a++) {
            // Ten roots from (0, 3, 0) down to y −2 at radius 26, tapering from 3 to 0.8.
            double ang = a * Math.PI / 5;
            AnimeLandmarks.limb(b, tx, 3, tz, ri(Math.cos(ang) * 26), -2, ri(Math.sin(ang) * 26), 3, 0.8, obs);
        }

        // ---- upper branches reaching outward ----
        for (int k = 0; k < 7; k++) {
            double ang = k * (float) Math.PI * 2 / 7;
            // Seven branches start at y 52, 55 or 58 (k % 3) and end at y 70 or 74 (k % 2), 20
            // blocks out.
            int rx = tx + ri(Math.cos(ang) * 20), ry = 52 + (k % 3) * 3, rz = tz + ri(Math.sin(ang) * 20);
            AnimeLandmarks.limb(b, tx, ry, tz, rx, 70 + k % 2 * 4, rz, 2.2, 0.5, obs);
        }

        // ---- crown platform at the very top ----
        int ky = 66;
        // The crown floor at y 65 has radius 9; the chests at x ±6 and the Devil King stand on it
        // at y 66.
        AnimeLandmarks.cyl(b, tx, tz, ky - 1, ky - 1, 9, stn, false); // crown floor
        // The 28 blocks form an upright circle in the x = tx plane: y = 72 + 6·sin, z = 6·cos. The
        // shroomlight set next marks its centre at (0, 72, 0).
        for (int k = 0; k < 28; k++) { // upright crying-obsidian ring
            double ang = k * (float) Math.PI * 2 / 28;
            b.set(tx, ky + 6 + ri(Math.sin(ang) * 6), tz + ri(Math.cos(ang) * 6), AnimeLandmarks.s(Blocks.CRYING_OBSIDIAN));
        }
        b.set(tx, ky + 6, tz, lamp);
        b.chest(tx - 6, ky, tz, net.minecraft.core.Direction.EAST, "chests/qliphoth_crown", rng);
        b.chest(tx + 6, ky, tz, net.minecraft.core.Direction.WEST, "chests/qliphoth_crown", rng);
        b.spawn(ModEntities.DEVIL_KING, tx, ky, 4);

        // ---- a chest and a guard on each branch floor ----
        for (int fl_ : new int[]{16, 32, 48}) {
            b.chest(tx - 4, fl_ + 1, 0, net.minecraft.core.Direction.EAST, "chests/qliphoth_tree", rng);
            b.spawn(ModEntities.SPADE_SOLDIER, tx + 3, fl_ + 1, tz);
        }

        // ---- ground camps around the trunk ----
        for (int k = 0; k < 8; k++) {
            // Eight camps at radius 34, offset 0.3 rad.
            double ang = k * (float) Math.PI * 2 / 8 + 0.3;
            int sx = tx + ri(Math.cos(ang) * 34), sz = tz + ri(Math.sin(ang) * 34);
            // stepped black wool tent + soul campfire
            for (int y = 0; y <= 3; y++) b.fill(sx - 3 + y, y, sz - 2, sx + 3 - y, y, sz + 2, blk);
            b.fill(sx + 3, 0, sz, sx + 3, 1, sz, Blueprints.AIR);
            b.set(sx, 0, sz + 4, AnimeLandmarks.s(Blocks.SOUL_CAMPFIRE));
        }
        // The angle is k in radians, so the six shroomlight columns fall at uneven spacing on
        // radius 22, each six high. k = 1 stands at (12, 0, 19).
        for (int k = 0; k < 6; k++) b.fill(ri(Math.cos(k) * 22), 0, ri(Math.sin(k) * 22), ri(Math.cos(k) * 22), 5, ri(Math.sin(k) * 22), lamp);

        AnimeLandmarks.spawnN(b, rng, ModEntities.SPADE_SOLDIER, 5, tx, tz, 30, 0);
        AnimeLandmarks.spawnN(b, rng, ModEntities.CORPSE_MAGE, 2, tx, tz, 24, 0);
    }
}
