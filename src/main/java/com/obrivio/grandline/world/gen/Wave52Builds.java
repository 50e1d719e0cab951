/*
 * Builds a set of named landmarks into a ShipBuilder with block-level fill and set calls in
 * coordinates relative to the landmark's origin. build maps an id to one landmark method, records
 * a hit with WorldGenStats and returns true, and hands any other id to Wave54Builds. Each landmark
 * lays a base with AnimeLandmarks.bigLot, then combines the shared helpers torii, hall, block,
 * ruin and cherryTree with direct fills, and ends by placing chests with loot-table paths. The
 * methods rely on later fills replacing earlier blocks, so air fills carve doors, shafts and
 * craters out of what was laid before, and the order of calls decides what survives.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
final class Wave52Builds {
    private Wave52Builds() {}

    /**
     * Dispatches on the exact id string. For any id without a case, the value of
     * Wave54Builds.build is passed back unchanged and no hit is recorded here, so the lookup
     * continues in that class.
     */
    static boolean build(String id, ShipBuilder b, RandomSource rng) {
        switch (id) {
            case "tokyo_jujutsu_high" -> tokyoHigh(b, rng);
            case "kyoto_jujutsu_high" -> kyotoHigh(b, rng);
            case "shibuya_station" -> shibuya(b, rng);
            case "sugisawa_high" -> sugisawa(b, rng);
            case "eishu_detention_center" -> eishu(b, rng);
            case "satozakura_high" -> satozakura(b, rng);
            case "yasohachi_bridge" -> yasohachi(b, rng);
            case "zenin_estate" -> zenin(b, rng);
            case "star_religious_group" -> starGroup(b, rng);
            case "culling_game_colony" -> colony(b, rng);
            case "shinjuku_ruins" -> shinjuku(b, rng);
            case "hakari_fight_club" -> fightClub(b, rng);
            case "mahito_hideout" -> hideout(b, rng);
            case "tombs_of_the_star" -> tombs(b, rng);
            case "sendai_colony" -> sendai(b, rng);
            case "sakurajima_colony" -> sakurajima(b, rng);
            case "sugisawa_hospital" -> hospital(b, rng);
            case "okinawa_beach" -> okinawa(b, rng);
            default -> { return Wave54Builds.build(id, b, rng); }
        }
        // Reached only from a matched case, because the default branch returns early.
        WorldGenStats.hit(id);
        return true;
    }

    /**
     * Shared palette for the helpers and landmarks below; most entries go through
     * AnimeLandmarks.s, while the tile slab and the cherry leaves are built from default states
     * directly.
     */
    static final BlockState DARK_WOOD = AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS);
    static final BlockState DARK_LOG = AnimeLandmarks.s(Blocks.DARK_OAK_LOG);
    static final BlockState TILE = AnimeLandmarks.s(Blocks.DEEPSLATE_TILES);
    static final BlockState TILE_SLAB = Blocks.DEEPSLATE_TILE_SLAB.defaultBlockState();
    static final BlockState PLASTER = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white());
    static final BlockState RED = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red());
    static final BlockState GRAVEL = AnimeLandmarks.s(Blocks.GRAVEL);
    static final BlockState STONE = AnimeLandmarks.s(Blocks.STONE_BRICKS);
    static final BlockState SMOOTH = AnimeLandmarks.s(Blocks.SMOOTH_STONE);
    static final BlockState CONCRETE = AnimeLandmarks.s(Blocks.CONCRETE.lightGray());
    static final BlockState CONCRETE2 = AnimeLandmarks.s(Blocks.CONCRETE.gray());
    static final BlockState ASPHALT = AnimeLandmarks.s(Blocks.CONCRETE.black());
    static final BlockState STRIPE = AnimeLandmarks.s(Blocks.CONCRETE.white());
    static final BlockState GLASS = AnimeLandmarks.s(Blocks.GLASS);
    static final BlockState TINT = AnimeLandmarks.s(Blocks.TINTED_GLASS);
    static final BlockState PAPER = AnimeLandmarks.s(Blocks.WOOL.white());
    static final BlockState BAMBOO = AnimeLandmarks.s(Blocks.BAMBOO_BLOCK);
    /**
     * The leaves are marked persistent so the game's leaf decay does not strip canopies that have
     * no log close by.
     */
    static final BlockState CHERRY = Blocks.CHERRY_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true);
    static final BlockState CHERRY_LOG = AnimeLandmarks.s(Blocks.CHERRY_LOG);
    static final BlockState RUBBLE = AnimeLandmarks.s(Blocks.COBBLESTONE);
    static final BlockState RUBBLE2 = AnimeLandmarks.s(Blocks.CRACKED_STONE_BRICKS);

    /**
     * Switches the block's default state to the upper slab half; the block must have the slab TYPE
     * property, since setValue rejects a property the state lacks.
     */
    private static BlockState slabTop(Block b) {
        return b.defaultBlockState().setValue(SlabBlock.TYPE, SlabType.TOP);
    }

    /**
     * Overload that stands the gate on ground level y 0.
     */
    private static void torii(ShipBuilder b, int x, int z, int h, int w) {
        torii(b, x, 0, z, h, w);
    }

    /**
     * Draws a gate across the z axis at a fixed x: two posts at z±w rising from y to y+h, a tie
     * beam at y+h-2 one block wider each side, a black cap at y+h+1 two blocks wider with raised
     * ends, and a centre strut filling the gap between beam and cap. For h 7 and w 3 at z 0: posts
     * at z -3 and 3, beam at y 5 over z -4..4, cap at y 8 over z -5..5, tips at y 9.
     */
    private static void torii(ShipBuilder b, int x, int y, int z, int h, int w) {
        BlockState post = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red());
        BlockState cap = AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.black());
        b.fill(x, y, z - w, x, y + h, z - w, post);
        b.fill(x, y, z + w, x, y + h, z + w, post);
        b.fill(x, y + h - 2, z - w - 1, x, y + h - 2, z + w + 1, post);
        b.fill(x, y + h + 1, z - w - 2, x, y + h + 1, z + w + 2, cap);
        b.set(x, y + h + 2, z - w - 2, cap);
        b.set(x, y + h + 2, z + w + 2, cap);
        b.set(x, y + h - 1, z, post);
        b.set(x, y + h, z, post);
    }

    /**
     * Overload for halls whose base sits at y 0.
     */
    private static void hall(ShipBuilder b, int x0, int z0, int x1, int z1, int eaves,
                             BlockState wall, BlockState trim, BlockState roof) {
        hall(b, x0, 0, z0, x1, z1, eaves, wall, trim, roof);
    }

    /**
     * x1 and z1 are extents, not far corners: the hall spans x0..x0+x1 and z0..z0+z1. Above a
     * foundation it lays a wooden floor at y+1, walls from y+2 to y+eaves and a stepped roof from
     * y+eaves+1.
     */
    private static void hall(ShipBuilder b, int x0, int y, int z0, int x1, int z1, int eaves,
                             BlockState wall, BlockState trim, BlockState roof) {
        int gx1 = x0 + x1;
        int gz1 = z0 + z1;
        // The test is widened by three blocks because the roof overhangs by two and its edge slabs
        // by three; when it fails nothing is placed.
        if (!b.touches(x0 - 3, z0 - 3, gx1 + 3, gz1 + 3)) return;
        // The foundation is two layers deep and one block wider than the walls.
        b.fill(x0 - 1, y - 1, z0 - 1, gx1 + 1, y + 0, gz1 + 1, SMOOTH);
        b.fill(x0, y + 1, z0, gx1, y + 1, gz1, DARK_WOOD);
        AnimeLandmarks.shell(b, x0, y + 2, z0, gx1, y + eaves, gz1, wall);
        // Trim posts go every third block on both walls of each axis, starting at the near corner;
        // the far corner only gets a post when the extent is a multiple of three.
        for (int x = x0; x <= gx1; x += 3) {
            b.fill(x, y + 2, z0, x, y + eaves, z0, trim);
            b.fill(x, y + 2, gz1, x, y + eaves, gz1, trim);
        }
        for (int z = z0; z <= gz1; z += 3) {
            b.fill(x0, y + 2, z, x0, y + eaves, z, trim);
            b.fill(gx1, y + 2, z, gx1, y + eaves, z, trim);
        }
        // Paper fills the panels between posts on the front (low-z) wall only, skipping every
        // column at a multiple of three from x0, where a post stands, and leaving the bottom and
        // top wall rows.
        for (int x = x0 + 1; x < gx1; x++) {
            if ((x - x0) % 3 != 0) b.fill(x, y + 3, z0, x, y + (eaves - 1), z0, PAPER);
        }
        // Cut after the paper so the doorway goes through it: three wide around x0+x1/2 and three
        // high from the first wall row, on the low-z wall.
        b.fill(x0 + x1 / 2 - 1, y + 2, z0, x0 + x1 / 2 + 1, y + 4, z0, Blueprints.AIR);
        // lvl is the roof height above y; k is how far each layer is pulled in from the two-block
        // overhang.
        int lvl = eaves + 1;
        int k = 0;
        // stepped hip roof: each layer shrinks by one block per side until it closes
        while (true) {
            // With x1 10 and z1 12 the first layer spans 15 by 17 blocks. Each step removes one
            // block per side, so the narrower span is one block wide at k 7 and the loop ends at k
            // 8, giving eight layers.
            int px0 = x0 - 2 + k;
            int px1 = gx1 + 2 - k;
            int pz0 = z0 - 2 + k;
            int pz1 = gz1 + 2 - k;
            // The loop stops as soon as either span would invert, so an oblong hall ends in a
            // ridge line rather than a point.
            if (px0 > px1 || pz0 > pz1) break;
            b.fill(px0, y + lvl, pz0, px1, y + lvl, pz1, roof);
            // Only the lowest layer gets slab trim, one block beyond its front and back edges.
            if (k == 0) {
                b.fill(px0 - 1, y + lvl, pz0 - 1, px1 + 1, y + lvl, pz0 - 1, TILE_SLAB);
                b.fill(px0 - 1, y + lvl, pz1 + 1, px1 + 1, y + lvl, pz1 + 1, TILE_SLAB);
            }
            // From the second layer up the inside is set to air, leaving each layer a one-block
            // ring, while the base layer is filled solid with roof so the attic is closed from
            // below.
            if (px0 + 1 <= px1 - 1 && pz0 + 1 <= pz1 - 1) {
                b.fill(px0 + 1, y + lvl, pz0 + 1, px1 - 1, y + lvl, pz1 - 1, k == 0 ? roof : Blueprints.AIR);
            }
            lvl++;
            k++;
        }
        // Dark-wood ceiling inside the walls at the eaves height, laid after the roof loop; the
        // lamp hangs one block below its centre.
        b.fill(x0 + 1, y + eaves, z0 + 1, gx1 - 1, y + eaves, gz1 - 1, DARK_WOOD);
        AnimeLandmarks.lamp(b, x0 + x1 / 2, y + (eaves - 1), z0 + z1 / 2);
    }

    /**
     * x1 and z1 are extents again. Each storey is four blocks: with floors 3 the shell runs y
     * 1..12, inner floors sit at y 4 and 8, window rows start at y 2, 6 and 10, and the flat roof
     * is at y 13.
     */
    private static void block(ShipBuilder b, int x0, int z0, int x1, int z1, int floors,
                              BlockState wall, BlockState glass) {
        int gx1 = x0 + x1;
        int gz1 = z0 + z1;
        int top = floors * 4;
        // Unlike hall, the test uses the bare footprint, since nothing here overhangs it.
        if (!b.touches(x0, z0, gx1, gz1)) return;
        b.fill(x0, -1, z0, gx1, 0, gz1, CONCRETE2);
        AnimeLandmarks.shell(b, x0, 1, z0, gx1, top, gz1, wall);
        // Inner floors stop one block short of the shell so the walls stay whole.
        for (int f = 1; f < floors; f++) b.fill(x0 + 1, f * 4, z0 + 1, gx1 - 1, f * 4, gz1 - 1, CONCRETE);
        for (int f = 0; f < floors; f++) {
            AnimeLandmarks.windows(b, x0, z0, gx1, gz1, 2 + f * 4, 2, 2, glass);
        }
        b.fill(x0, top + 1, z0, gx1, top + 1, gz1, CONCRETE2);
        // Entrance two wide and three high in the low-z wall, starting at x0+x1/2.
        b.fill(x0 + x1 / 2, 1, z0, x0 + x1 / 2 + 1, 3, z0, Blueprints.AIR);
    }

    /**
     * Builds a whole block first, then breaks it. The random draws below run whether or not block
     * placed anything, so the values taken from rng do not depend on the touches result.
     */
    private static void ruin(ShipBuilder b, RandomSource rng, int x0, int z0, int x1, int z1, int floors) {
        block(b, x0, z0, x1, z1, floors, CONCRETE, GLASS);
        int top = floors * 4;
        // caveTop falls in 4..top-1 for buildings of two or more floors. Math.max keeps the
        // nextInt bound positive, so a one-floor ruin gets caveTop 4; with floors 3 (top 12) it
        // lies in 4..11.
        int caveTop = 4 + rng.nextInt(Math.max(1, top - 4));
        // Everything from caveTop plus 0..3 up to the roof is cleared across the footprint, giving
        // each ruin a ragged height.
        b.fill(x0, caveTop + rng.nextInt(4), z0, x0 + x1, top + 1, z0 + z1, Blueprints.AIR);
        // Six holes of radius 1.5 to 3 at random points in the footprint, between y 1 and caveTop.
        for (int i = 0; i < 6; i++) {
            int bx = x0 + rng.nextInt(x1 + 1);
            int bz = z0 + rng.nextInt(z1 + 1);
            AnimeLandmarks.sphere(b, bx, 1 + rng.nextInt(Math.max(1, caveTop)), bz,
                    1.5 + rng.nextDouble() * 1.5, Blueprints.AIR, false);
        }
        // Eighteen rubble columns up to three blocks outside the footprint: nextInt(x1 + 7) gives
        // offsets 0..x1+6, so x runs x0-3..x0+x1+3, and each column tops out at y 0, 1 or 2.
        for (int i = 0; i < 18; i++) {
            int bx = x0 - 3 + rng.nextInt(x1 + 7);
            int bz = z0 - 3 + rng.nextInt(z1 + 7);
            b.fill(bx, 0, bz, bx, rng.nextInt(3), bz, rng.nextBoolean() ? RUBBLE : RUBBLE2);
        }
    }

    private static void cherryTree(ShipBuilder b, RandomSource rng, int x, int z) {
        // The trunk height 5..7 is drawn before the touches test, so every call takes the same
        // random value whether or not the tree is placed.
        int trunk = 5 + rng.nextInt(3);
        if (!b.touches(x - 4, z - 4, x + 4, z + 4)) return;
        b.fill(x, 0, z, x, trunk, z, CHERRY_LOG);
        // The canopy is centred one above the trunk top with radius 3.2, so it reaches about two
        // blocks down into the trunk.
        AnimeLandmarks.sphere(b, x, trunk + 1, z, 3.2, CHERRY, false);
        // The trunk is filled again after the canopy so leaves do not replace its upper logs.
        b.fill(x, 0, z, x, trunk, z, CHERRY_LOG);
    }

    /**
     * Raised terrace with two halls, a training yard and cherry trees, reached by steps from the
     * west.
     */
    static void tokyoHigh(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 46, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 30);
        // Ten two-wide steps from x -44 to -25 whose tops rise as i/2, reaching y 4 at the last
        // pair, one below the gravel at y 5.
        for (int i = 0; i < 10; i++) b.fill(-44 + i * 2, -1, -3, -43 + i * 2, i / 2, 3, STONE);
        // Terrace of dirt up to y 4 capped with gravel at y 5, which is why the halls below get
        // base y 5.
        b.fill(-24, -1, -16, 24, 4, 20, AnimeLandmarks.s(Blocks.DIRT));
        b.fill(-24, 5, -16, 24, 5, 20, GRAVEL);
        torii(b, -30, 0, 7, 3);
        torii(b, -22, 0, 12, 4);
        b.fill(-24, 6, -3, 8, 6, 3, SMOOTH);
        // Main hall with base y 5 over x 8..22 and z -12..12, eaves 8; its vault chest at (20, 7,
        // 0) stands on the wooden floor at y 6.
        hall(b, 8, 5, -12, 14, 24, 8, PLASTER, DARK_LOG, TILE);
        // Second hall over x -18..4 and z 10..18, eaves 6.
        hall(b, -18, 5, 10, 22, 8, 6, PLASTER, DARK_LOG, TILE);
        // Training yard, with posts two high topped by hay at x -18, -12, -6 and 0 along z -14.
        b.fill(-20, 5, -15, 2, 5, -6, AnimeLandmarks.s(Blocks.COARSE_DIRT));
        for (int x = -18; x <= 0; x += 6) {
            b.fill(x, 6, -14, x, 7, -14, AnimeLandmarks.s(Blocks.STRIPPED_OAK_LOG));
            b.set(x, 8, -14, AnimeLandmarks.s(Blocks.HAY_BLOCK));
        }
        b.fill(-12, 6, -6, -6, 6, -6, AnimeLandmarks.s(Blocks.DARK_OAK_SLAB));
        // Six trees stepping nine blocks east from x -22, alternating between z -15 and 19 near
        // the terrace's north and south edges.
        for (int i = 0; i < 6; i++) cherryTree(b, rng, -22 + i * 9, i % 2 == 0 ? -15 : 19);
        b.chest(20, 7, 0, Direction.WEST, "chests/tokyo_jujutsu_high_vault", rng);
        b.chest(-4, 7, 13, Direction.NORTH, "chests/tokyo_jujutsu_high", rng);
        b.chest(-12, 6, -10, Direction.EAST, "chests/tokyo_jujutsu_high", rng);
    }

    static void kyotoHigh(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 44, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 40);
        b.fill(-30, -1, -30, 30, -1, 30, GRAVEL);
        torii(b, -34, 0, 8, 3);
        // Two halls at z -28..-16 and 16..28, both over x -6..14, then a red-trimmed hall over x
        // 18..28 and z -10..10.
        hall(b, -6, -28, 20, 12, 7, RED, DARK_LOG, TILE);
        hall(b, -6, 16, 20, 12, 7, RED, DARK_LOG, TILE);
        hall(b, 18, -10, 10, 20, 9, PLASTER, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red()), TILE);
        // Five-tier pagoda: tier t has base y 5t and half-width 5 - t/2, so the half-widths run 5,
        // 5, 4, 4, 3 and the bases 0, 5, 10, 15, 20.
        int towerX = -20, towerZ = -18;
        for (int t = 0; t < 5; t++) {
            int half = 5 - t / 2;
            int eaveY = t * 5;
            b.fill(towerX - half, eaveY, towerZ - half, towerX + half, eaveY, towerZ + half, DARK_WOOD);
            // The walls are inset one block from the tier's floor and three tall; the roof above
            // overhangs the floor by two, with slabs three out on the z sides.
            AnimeLandmarks.shell(b, towerX - half + 1, eaveY + 1, towerZ - half + 1,
                towerX + half - 1, eaveY + 3, towerZ + half - 1, RED);
            b.fill(towerX - half - 2, eaveY + 4, towerZ - half - 2, towerX + half + 2, eaveY + 4, towerZ + half + 2, TILE);
            b.fill(towerX - half - 3, eaveY + 4, towerZ - half - 3, towerX + half + 3, eaveY + 4, towerZ - half - 3, TILE_SLAB);
            b.fill(towerX - half - 3, eaveY + 4, towerZ + half + 3, towerX + half + 3, eaveY + 4, towerZ + half + 3, TILE_SLAB);
        }
        // The spire starts at y 25, just above the top tier's roof at 24, with rings at y 26, 28
        // and 30.
        b.fill(towerX, 25, towerZ, towerX, 31, towerZ, AnimeLandmarks.s(Blocks.GOLD_BLOCK));
        for (int y = 26; y < 31; y += 2) AnimeLandmarks.annulus(b, towerX, towerZ, y, 0.0, 1.0, AnimeLandmarks.s(Blocks.GOLD_BLOCK));
        // Forty bamboo stalks in x 6..29 and z -36..-23, each topping out at y 6..11.
        for (int i = 0; i < 40; i++) {
            int bx = 6 + rng.nextInt(24), bz = -36 + rng.nextInt(14);
            b.fill(bx, 0, bz, bx, 6 + rng.nextInt(6), bz, BAMBOO);
        }
        b.chest(24, 1, 0, Direction.WEST, "chests/kyoto_jujutsu_high_vault", rng);
        b.chest(2, 2, -22, Direction.SOUTH, "chests/kyoto_jujutsu_high", rng);
        b.chest(towerX, 1, towerZ, Direction.EAST, "chests/kyoto_jujutsu_high", rng);
    }

    /**
     * Street crossing with three towers and a low building above ground, and a lit station hall at
     * y -27..-19 reached by a stair well.
     */
    static void shibuya(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.STONE), ASPHALT, 60);
        // Stripes every second block from -14 to 14: four bands on the sides of the junction and
        // two diagonals through the centre.
        for (int i = -14; i <= 14; i += 2) {
            b.fill(i, -1, -16, i, -1, -12, STRIPE); b.fill(i, -1, 12, i, -1, 16, STRIPE);
            b.fill(-16, -1, i, -12, -1, i, STRIPE); b.fill(12, -1, i, 16, -1, i, STRIPE);
            b.fill(i, -1, i, i, -1, i, STRIPE); b.fill(i, -1, -i, i, -1, -i, STRIPE);
        }
        // Towers of nine, seven and eight floors; the first spans x 20..36 and z 20..36.
        block(b, 20, 20, 16, 16, 9, CONCRETE, GLASS);
        block(b, -36, 20, 16, 14, 7, CONCRETE2, TINT);
        block(b, 20, -36, 14, 16, 8, CONCRETE, TINT);
        // Screen hung just outside the first tower's west wall at x 19: a sea-lantern frame over y
        // 14..26 and z 24..32, with the light-blue face inset one block at the sides and two at
        // top and bottom.
        b.fill(19, 14, 24, 19, 26, 32, AnimeLandmarks.s(Blocks.SEA_LANTERN));
        b.fill(19, 16, 25, 19, 24, 31, AnimeLandmarks.s(Blocks.CONCRETE.lightBlue()));
        block(b, -40, -40, 26, 22, 3, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.lightGray()), GLASS);
        // Opening for the stair well in the ground layer at y -1.
        b.fill(-30, -1, -30, -26, -1, -26, Blueprints.AIR);
        // Each row i goes one level deeper; its z cycles through six rows from -28, and along is
        // capped at 18 so the last rows keep the same x span.
        for (int i = 0; i < 20; i++) {
            int along = Math.min(i, 18);
            b.fill(-30 + along / 6, -1 - i, -28 + (i % 6), -26 - along / 6 + 4, -1 - i, -28 + (i % 6), AnimeLandmarks.s(Blocks.STONE_BRICK_STAIRS));
        }
        // Station hall: air from y -26 to -20 across x -44..44 and z -10..10, with the floor at
        // -27 and the ceiling at -19.
        b.fill(-44, -26, -10, 44, -20, 10, Blueprints.AIR);
        b.fill(-44, -27, -10, 44, -27, 10, SMOOTH);
        b.fill(-44, -19, -10, 44, -19, 10, CONCRETE2);
        // Pillars every eight blocks along both side walls, with a lamp on the centre line between
        // each pair.
        for (int x = -40; x <= 40; x += 8) {
            b.fill(x, -26, -9, x, -20, -9, CONCRETE);
            b.fill(x, -26, 9, x, -20, 9, CONCRETE);
            AnimeLandmarks.lamp(b, x, -20, 0);
        }
        b.fill(-44, -26, -2, 44, -26, -2, AnimeLandmarks.s(Blocks.RAIL));
        b.fill(-44, -26, 2, 44, -26, 2, AnimeLandmarks.s(Blocks.RAIL));
        // Platforms two high along both sides, laid after the pillars and rails.
        b.fill(-44, -26, -10, 44, -25, -6, SMOOTH);
        b.fill(-44, -26, 6, 44, -25, 10, SMOOTH);
        // A 3 by 3 by 3 bone-block centrepiece on the track bed, topped with a froglight at y -23.
        b.fill(-1, -26, -1, 1, -24, 1, AnimeLandmarks.s(Blocks.BONE_BLOCK));
        b.set(0, -23, 0, AnimeLandmarks.s(Blocks.OCHRE_FROGLIGHT));
        // These cuts come after the stairs: a vertical well under the entrance from y -20 to -2,
        // then a passage at the hall's height from z -28 to -11, where it meets the hall at z -10.
        b.fill(-30, -20, -28, -26, -2, -26, Blueprints.AIR);
        b.fill(-30, -26, -28, -26, -21, -11, Blueprints.AIR);
        b.chest(0, -25, -8, Direction.SOUTH, "chests/shibuya_station_vault", rng);
        b.chest(-34, 1, -36, Direction.EAST, "chests/shibuya_station", rng);
        b.chest(26, 1, 26, Direction.NORTH, "chests/shibuya_station", rng);
    }

    /**
     * Shared campus for the two school landmarks: a classroom block over x -20..20 and z -26..-14,
     * a dirt yard with a red running track and a roadside strip; callers add their own buildings
     * and chests.
     */
    private static void school(ShipBuilder b, RandomSource rng, int floors) {
        AnimeLandmarks.bigLot(b, 40, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 22);
        block(b, -20, -26, 40, 12, floors, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), GLASS);
        // Parapet one above the roof: block puts the roof at floors*4+1, so with three floors the
        // roof is at y 13 and the parapet at y 14.
        b.fill(-20, floors * 4 + 2, -26, 20, floors * 4 + 2, -26, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
        b.fill(-20, floors * 4 + 2, -14, 20, floors * 4 + 2, -14, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
        b.fill(-20, floors * 4 + 2, -26, -20, floors * 4 + 2, -14, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
        b.fill(20, floors * 4 + 2, -26, 20, floors * 4 + 2, -14, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
        b.fill(-30, -1, -6, 30, -1, 30, AnimeLandmarks.s(Blocks.COARSE_DIRT));
        // Track ring of radius 13..14 centred at (0, 12) in the yard.
        AnimeLandmarks.annulus(b, 0, 12, -1, 13.0, 14.0, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red()));
        b.fill(-38, -1, -38, 38, -1, -36, CONCRETE2);
        b.fill(-38, 0, -36, -38, 1, 36, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
    }

    static void sugisawa(ShipBuilder b, RandomSource rng) {
        school(b, rng, 3);
        // Annex over x 22..36 and z -2..20 with two floors.
        block(b, 22, -2, 14, 22, 2, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.lightGray()), GLASS);
        // The redstone block and the vault chest sit in the roof layer at y 13 of the three-floor
        // main block.
        b.set(0, 13, -20, AnimeLandmarks.s(Blocks.REDSTONE_BLOCK));
        b.chest(-16, 1, -24, Direction.SOUTH, "chests/sugisawa_high", rng);
        b.chest(0, 13, -22, Direction.SOUTH, "chests/sugisawa_high_vault", rng);
        b.chest(30, 1, 10, Direction.WEST, "chests/sugisawa_high", rng);
    }

    static void satozakura(ShipBuilder b, RandomSource rng) {
        school(b, rng, 3);
        // Auditorium over x -36..-12 and z 0..26; inside it a stage at x -34..-30, seat rows of
        // stairs every second x from -27 to -15, and a red curtain at x -35, one block in from the
        // west wall.
        block(b, -36, 0, 24, 26, 2, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.lightGray()), GLASS);
        b.fill(-34, 1, 2, -30, 2, 24, AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS));
        for (int x = -27; x <= -14; x += 2) b.fill(x, 1, 3, x, 1, 23, AnimeLandmarks.s(Blocks.DARK_OAK_STAIRS));
        b.fill(-35, 3, 4, -35, 6, 22, AnimeLandmarks.s(Blocks.WOOL.red()));
        b.chest(-32, 3, 13, Direction.EAST, "chests/satozakura_high_vault", rng);
        b.chest(-16, 1, -24, Direction.SOUTH, "chests/satozakura_high", rng);
        // This chest at y 5 rests on the main block's first inner floor at y 4.
        b.chest(14, 5, -20, Direction.SOUTH, "chests/satozakura_high", rng);
    }

    static void eishu(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 40, AnimeLandmarks.s(Blocks.STONE), CONCRETE2, 18);
        // Perimeter wall 77 by 77 up to y 6, capped with a wall row at y 7 on all four edges; the
        // west side has a gate seven wide and five high.
        AnimeLandmarks.shell(b, -38, 0, -38, 38, 6, 38, CONCRETE);
        b.fill(-38, 7, -38, 38, 7, -38, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
        b.fill(-38, 7, 38, 38, 7, 38, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
        b.fill(-38, 7, -38, -38, 7, 38, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
        b.fill(38, 7, -38, 38, 7, 38, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
        b.fill(-38, 0, -3, -38, 4, 3, Blueprints.AIR);
        // Cell block over x -10..20 and z -30..-16. The loop below adds seven cells every four
        // blocks from x -8 to 16, each four wide and reaching z -17.
        block(b, -10, -30, 30, 14, 3, CONCRETE, AnimeLandmarks.s(Blocks.GLASS));
        for (int x = -8; x <= 18; x += 4) AnimeLandmarks.shell(b, x, 1, -29, x + 3, 3, -17, CONCRETE);
        // Second block over x -10..20 and z 14..28, two floors.
        block(b, -10, 14, 30, 14, 2, CONCRETE, GLASS);
        // Thirty blocks in the yard ground over x -6..7 and z -6..7.
        for (int i = 0; i < 30; i++) {
            b.set(-6 + rng.nextInt(14), -1, -6 + rng.nextInt(14), rng.nextBoolean() ? AnimeLandmarks.s(Blocks.CRACKED_STONE_BRICKS) : AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red()));
        }
        b.chest(16, 1, -20, Direction.WEST, "chests/eishu_detention_center_vault", rng);
        b.chest(-6, 1, 16, Direction.SOUTH, "chests/eishu_detention_center", rng);
        b.chest(30, 1, 30, Direction.WEST, "chests/eishu_detention_center", rng);
    }

    static void yasohachi(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 36, AnimeLandmarks.s(Blocks.DIRT), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 20);
        // River channel: cleared over y -6..-1 and z -8..8, gravel bed at y -7, water from y -6 to
        // -3 over z -7..7, leaving the top two layers open.
        b.fill(-36, -6, -8, 36, -1, 8, Blueprints.AIR);
        b.fill(-36, -7, -8, 36, -7, 8, AnimeLandmarks.s(Blocks.GRAVEL));
        b.fill(-36, -6, -7, 36, -3, 7, AnimeLandmarks.s(Blocks.WATER));
        for (int z = -14; z <= 14; z++) {
            // Arched deck with y = round(3 - z²/70): z 0 gives 3, z ±7 gives round(2.3) = 2 and z
            // ±14 gives round(0.2) = 0. Each column is two thick, with parapets one above at x ±3.
            int y = (int) Math.round(3.0 - z * z / 70.0);
            b.fill(-3, y - 1, z, 3, y, z, STONE);
            b.set(-3, y + 1, z, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
            b.set(3, y + 1, z, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
        }
        // Two piers under the deck at z -3..-2 and 2..3; the vault chest sits between them at y
        // -2.
        b.fill(-2, -6, -3, 2, -1, -2, STONE);
        b.fill(-2, -6, 2, 2, -1, 3, STONE);
        // Forty blocks in the water under the bridge, over x -6..6, y -4..-2 and z -7..7.
        for (int i = 0; i < 40; i++) {
            b.set(-6 + rng.nextInt(13), -4 + rng.nextInt(3), -7 + rng.nextInt(15), rng.nextBoolean() ? AnimeLandmarks.s(Blocks.CRYING_OBSIDIAN) : AnimeLandmarks.s(Blocks.NETHER_WART_BLOCK));
        }
        // Trees at x -24, -8, 8 and 24, alternating between z -18 and 18.
        for (int i = 0; i < 4; i++) cherryTree(b, rng, -24 + i * 16, i % 2 == 0 ? -18 : 18);
        b.chest(-2, -2, 0, Direction.EAST, "chests/yasohachi_bridge_vault", rng);
        b.chest(-20, 0, 14, Direction.SOUTH, "chests/yasohachi_bridge", rng);
        b.chest(20, 0, -14, Direction.NORTH, "chests/yasohachi_bridge", rng);
    }

    static void zenin(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 46, AnimeLandmarks.s(Blocks.DIRT), GRAVEL, 26);
        // Compound wall 89 by 89 up to y 4, with tile coping at y 5 one block outside the wall
        // line; the west gate is seven wide and four high, and a torii stands four blocks beyond
        // it.
        AnimeLandmarks.shell(b, -44, 0, -44, 44, 4, 44, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()));
        b.fill(-45, 5, -45, 45, 5, -45, TILE);
        b.fill(-45, 5, 45, 45, 5, 45, TILE);
        b.fill(-45, 5, -45, -45, 5, 45, TILE);
        b.fill(45, 5, -45, 45, 5, 45, TILE);
        b.fill(-44, 0, -3, -44, 3, 3, Blueprints.AIR);
        torii(b, -48, 0, 7, 3);
        // Main hall over x -10..14 and z -10..10 with eaves 8; three smaller halls sit in the
        // north-west, south-west and south-east.
        hall(b, -10, -10, 24, 20, 8, PLASTER, DARK_LOG, TILE);
        hall(b, -36, -38, 18, 12, 6, PLASTER, DARK_LOG, TILE);
        hall(b, -36, 26, 18, 12, 6, PLASTER, DARK_LOG, TILE);
        hall(b, 22, 20, 16, 14, 6, PLASTER, DARK_LOG, TILE);
        // Storehouse in the north-east: a blackstone-brick shell over x 22..38, z -38..-24 and y
        // 1..9, tile roof at y 10 and a two-wide door in the south wall at x 30..31.
        b.fill(22, -1, -38, 38, 0, -24, SMOOTH);
        AnimeLandmarks.shell(b, 22, 1, -38, 38, 9, -24, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_BRICKS));
        b.fill(22, 10, -38, 38, 10, -24, TILE);
        b.fill(30, 1, -24, 31, 3, -24, Blueprints.AIR);
        for (int x = 24; x <= 36; x += 3) b.set(x, 1, -37, AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE));
        // Pond centred on (-22, 4): water first, then a second cyl call with gravel at y -4.
        AnimeLandmarks.cyl(b, -22, 4, -3, -1, 7.0, AnimeLandmarks.s(Blocks.WATER), false);
        AnimeLandmarks.cyl(b, -22, 4, -4, -4, 7.0, AnimeLandmarks.s(Blocks.GRAVEL), false);
        // Red footbridge three wide, x -23..-21, from z -3 to 11 across the pond.
        b.fill(-23, 0, -3, -21, 0, 11, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.red()));
        for (int i = 0; i < 8; i++) b.set(-30 + rng.nextInt(16), 0, -4 + rng.nextInt(16), AnimeLandmarks.s(Blocks.MOSSY_COBBLESTONE));
        b.chest(30, 1, -30, Direction.NORTH, "chests/zenin_estate_vault", rng);
        b.chest(0, 2, 0, Direction.WEST, "chests/zenin_estate", rng);
        b.chest(-28, 2, 30, Direction.SOUTH, "chests/zenin_estate", rng);
    }

    static void starGroup(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 34, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.QUARTZ_BLOCK), 24);
        // Quartz hall over x -26..26 and z -16..16 up to y 12, with its roof at 13 and a west door
        // five wide and seven high.
        AnimeLandmarks.shell(b, -26, 0, -16, 26, 12, 16, AnimeLandmarks.s(Blocks.QUARTZ_BRICKS));
        AnimeLandmarks.windows(b, -26, -16, 26, 16, 4, 5, 4, GLASS);
        b.fill(-26, 13, -16, 26, 13, 16, AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ));
        b.fill(-26, 0, -2, -26, 6, 2, Blueprints.AIR);
        // Pews: stair rows every three blocks from x -20 to 10 across z -12..12.
        for (int x = -20; x <= 10; x += 3) b.fill(x, 0, -12, x, 0, 12, AnimeLandmarks.s(Blocks.BIRCH_STAIRS));
        // Gold altar over x 16..24 and y 0..2, with a white column at x 20 from y 3 to 9 under the
        // beacon at y 10; the vault chest stands on the altar top at y 3.
        b.fill(16, 0, -6, 24, 2, 6, AnimeLandmarks.s(Blocks.GOLD_BLOCK));
        b.fill(20, 3, -1, 20, 9, 1, AnimeLandmarks.s(Blocks.WOOL.white()));
        b.set(20, 10, 0, AnimeLandmarks.s(Blocks.BEACON));
        // Blue hangings at x 25, one block inside the east wall, at z -12, -4, 4 and 12.
        for (int z = -12; z <= 12; z += 8) b.fill(25, 4, z, 25, 11, z, AnimeLandmarks.s(Blocks.WOOL.blue()));
        b.chest(22, 3, 4, Direction.WEST, "chests/star_religious_group_vault", rng);
        b.chest(-20, 1, 14, Direction.NORTH, "chests/star_religious_group", rng);
        b.chest(8, 1, -14, Direction.SOUTH, "chests/star_religious_group", rng);
    }

    static void colony(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 50, AnimeLandmarks.s(Blocks.STONE), ASPHALT, 50);
        // Two rows of four 14 by 16 ruins at x -44, -20, 4 and 28 and z -40 or 18; each ruin draws
        // 3..7 floors.
        for (int i = 0; i < 8; i++) {
            int x = -44 + (i % 4) * 24, z = i < 4 ? -40 : 18;
            ruin(b, rng, x, z, 14, 16, 3 + rng.nextInt(5));
        }
        // Five craters centred at y -2 in x -30..29 and z -12..11, radius 3 to 6.
        for (int i = 0; i < 5; i++) {
            AnimeLandmarks.sphere(b, -30 + rng.nextInt(60), -2, -12 + rng.nextInt(24), 3.0 + rng.nextDouble() * 3.0, Blueprints.AIR, false);
        }
        // Tinted-glass barrier at x 48 from z -50 to 50 and y 0 to 30, with an opening five wide
        // and four high at z -2..2.
        for (int z = -50; z <= 50; z++) b.fill(48, 0, z, 48, 30, z, AnimeLandmarks.s(Blocks.TINTED_GLASS));
        b.fill(48, 0, -2, 48, 3, 2, Blueprints.AIR);
        b.chest(-38, 1, -34, Direction.EAST, "chests/culling_game_colony_vault", rng);
        b.chest(10, 1, 22, Direction.NORTH, "chests/culling_game_colony", rng);
        b.chest(-16, 1, -2, Direction.EAST, "chests/culling_game_colony", rng);
    }

    static void shinjuku(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 54, AnimeLandmarks.s(Blocks.STONE), ASPHALT, 70);
        // Ten ruins at random origins in -48..31 on each axis, 10 to 15 blocks a side and 2 to 4
        // floors.
        for (int i = 0; i < 10; i++) ruin(b, rng, -48 + rng.nextInt(80), -48 + rng.nextInt(80),
            10 + rng.nextInt(6), 10 + rng.nextInt(6), 2 + rng.nextInt(3));
        // Seven straight trenches through the origin: the angle lies in [0, π) and t runs from
        // -len to len, so each line reaches both sides. For angle 0 and len 30 the trench covers x
        // -30..30 at z 0, cleared from 2 to 5 below ground up to y 20.
        for (int i = 0; i < 7; i++) {
            double ang = rng.nextDouble() * Math.PI;
            int len = 30 + rng.nextInt(40), width = 2 + rng.nextInt(4);
            for (int t = -len; t <= len; t++) {
                int x = (int) Math.round(Math.cos(ang) * t);
                int z = (int) Math.round(Math.sin(ang) * t);
                b.fill(x, -width, z, x, 20, z, Blueprints.AIR);
            }
        }
        // Central crater of radius 9 around y -4, reaching down to about y -13; magma is scattered
        // over y -12..-10 near its floor, where the vault chest sits.
        AnimeLandmarks.sphere(b, 0, -4, 0, 9.0, Blueprints.AIR, false);
        for (int i = 0; i < 24; i++) b.set(-8 + rng.nextInt(17), -12 + rng.nextInt(3), -8 + rng.nextInt(17), AnimeLandmarks.s(Blocks.MAGMA_BLOCK));
        b.chest(0, -12, 0, Direction.NORTH, "chests/shinjuku_ruins_vault", rng);
        b.chest(30, 1, 30, Direction.WEST, "chests/shinjuku_ruins", rng);
        b.chest(-30, 1, -30, Direction.EAST, "chests/shinjuku_ruins", rng);
    }

    static void fightClub(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 30, AnimeLandmarks.s(Blocks.STONE), CONCRETE2, 14);
        // Warehouse over x -20..20 and z -16..16, two floors; the arena basement is cut below it.
        block(b, -20, -16, 40, 32, 2, AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.gray()), GLASS);
        // Basement of air from y -14 to -2 over x -18..18 and z -14..14, leaving the block's
        // foundation at y -1 and 0 as its ceiling, with a floor at -15.
        b.fill(-18, -14, -14, 18, -2, 14, Blueprints.AIR);
        b.fill(-18, -15, -14, 18, -15, 14, CONCRETE2);
        // Ring platform with its top at y -14; the chain rope runs one above along its four edges.
        b.fill(-6, -15, -6, 6, -14, 6, AnimeLandmarks.s(Blocks.CONCRETE.red()));
        b.fill(-6, -13, -6, 6, -13, -6, AnimeLandmarks.s(Blocks.IRON_CHAIN));
        b.fill(-6, -13, 6, 6, -13, 6, AnimeLandmarks.s(Blocks.IRON_CHAIN));
        b.fill(-6, -13, -6, -6, -13, 6, AnimeLandmarks.s(Blocks.IRON_CHAIN));
        b.fill(6, -13, -6, 6, -13, 6, AnimeLandmarks.s(Blocks.IRON_CHAIN));
        // Four tiers of slab seating, each one level higher and one block further out: radius
        // 9..10 at y -14 up to 12..13 at y -11.
        for (int i = 0; i < 4; i++) {
            AnimeLandmarks.annulus(b, 0, 0, -14 + i, 9 + i, 10 + i, AnimeLandmarks.s(Blocks.SMOOTH_STONE_SLAB));
        }
        b.fill(14, -14, -12, 17, -11, -8, AnimeLandmarks.s(Blocks.CONCRETE.lime()));
        // Concrete backs the ladder up to y -2; above that the foundation at y -1 backs the top
        // rung.
        b.fill(-18, -14, 12, -18, -2, 12, CONCRETE2);
        for (int y = -14; y <= 0; y++) {
            b.set(-17, y, 12, AnimeLandmarks.s(Blocks.LADDER).setValue(LadderBlock.FACING, Direction.EAST));
        }
        // The loop also laid a ladder at y 0; this cut replaces it and the block above with air,
        // opening the exit through the ground floor so the climb ends at y -1.
        b.fill(-17, 0, 12, -17, 1, 12, Blueprints.AIR);
        // Five lamps along x at y -3, just under the basement ceiling.
        for (int x = -12; x <= 12; x += 6) AnimeLandmarks.lamp(b, x, -3, 0);
        b.chest(16, -14, -10, Direction.WEST, "chests/hakari_fight_club_vault", rng);
        b.chest(-14, -14, 10, Direction.EAST, "chests/hakari_fight_club", rng);
        b.chest(0, 1, 10, Direction.NORTH, "chests/hakari_fight_club", rng);
    }

    static void hideout(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 30, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 6);
        BlockState masonry = AnimeLandmarks.s(Blocks.BRICKS);
        BlockState trim = AnimeLandmarks.s(Blocks.MUD_BRICKS);
        // Entry shaft at the origin from y -1 down to -14, with a ladder column beside it at x 1.
        b.fill(0, -14, 0, 0, -1, 0, Blueprints.AIR);
        for (int y = -14; y <= -1; y++) b.set(1, y, 0, AnimeLandmarks.s(Blocks.LADDER).setValue(LadderBlock.FACING, Direction.WEST));
        b.set(0, -1, 1, AnimeLandmarks.s(Blocks.IRON_TRAPDOOR));
        // East-west tunnel over x -28..28: each z-y cross-section around y -16 keeps points within
        // 3.4 of the axis, carving up to 2.4 to air and walling the rest, with mud brick at every
        // x that is a multiple of five (x % 5 is also 0 for negative multiples).
        for (int x = -28; x <= 28; x++) {
            for (int z = -3; z <= 3; z++) {
                for (int y = -3; y <= 3; y++) {
                    double d = Math.sqrt(z * z + y * y);
                    if (d <= 3.4) b.set(x, -16 + y, z, d > 2.4 ? ((x % 5 == 0) ? trim : masonry) : Blueprints.AIR);
                }
            }
            // Water strip three wide at y -19, in the tunnel's floor band right under the carved
            // space, which reaches down to y -18.
            b.fill(x, -19, -1, x, -19, 1, AnimeLandmarks.s(Blocks.WATER));
        }
        for (int z = -28; z <= 28; z++) {
            for (int x = -3; x <= 3; x++) {
                for (int y = -3; y <= 3; y++) {
                    double d = Math.sqrt(x * x + y * y);
                    // Within |z| ≤ 3 only the inside is carved, so the crossing is open and this
                    // tunnel's wall band is not built across the east-west passage.
                    if (d <= 3.4 && (Math.abs(z) > 3 || d <= 2.4)) b.set(x, -16 + y, z, d > 2.4 ? masonry : Blueprints.AIR);
                }
            }
        }
        // The tunnel wall band at y -13 covers the foot of the shaft, so it is cleared there and
        // the ladder laid again.
        b.set(0, -13, 0, Blueprints.AIR);
        b.set(1, -13, 0, AnimeLandmarks.s(Blocks.LADDER).setValue(LadderBlock.FACING, Direction.WEST));
        // Lair: a radius-7 masonry sphere at (24, -15, 20) hollowed by a radius-6 air sphere,
        // leaving a one-block shell; the floor at y -21 is laid afterwards, and bones lie on it at
        // y -20.
        AnimeLandmarks.sphere(b, 24, -15, 20, 7.0, masonry, true);
        AnimeLandmarks.sphere(b, 24, -15, 20, 6.0, Blueprints.AIR, false);
        b.fill(18, -21, 14, 30, -21, 26, trim);
        for (int i = 0; i < 6; i++) b.set(20 + rng.nextInt(9), -20, 16 + rng.nextInt(9), AnimeLandmarks.s(Blocks.BONE_BLOCK));
        AnimeLandmarks.lamp(b, 24, -12, 20);
        b.chest(28, -20, 20, Direction.WEST, "chests/mahito_hideout_vault", rng);
        b.chest(-24, -18, 0, Direction.EAST, "chests/mahito_hideout", rng);
        b.chest(0, -18, -24, Direction.SOUTH, "chests/mahito_hideout", rng);
    }

    static void tombs(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 34, AnimeLandmarks.s(Blocks.STONE), AnimeLandmarks.s(Blocks.GRASS_BLOCK), 12);
        torii(b, -8, 0, 7, 3);
        // Surface shrine hall over x -4..6 and z -6..6, with the torii before it at x -8.
        hall(b, -4, -6, 10, 12, 6, PLASTER, DARK_LOG, TILE);
        // A stone cylinder of radius 4 over y -40..-1 with a spiral along it.
        AnimeLandmarks.cyl(b, 0, 0, -40, -1, 4.0, STONE, false);
        AnimeLandmarks.spiral(b, 0, 0, -40, 0, DARK_LOG, AnimeLandmarks.s(Blocks.DARK_OAK_SLAB));
        // Deepslate dome: radius 26 hollowed by radius 25 around y -58, giving a cavity from about
        // y -83 to -33.
        AnimeLandmarks.sphere(b, 0, -58, 0, 26.0, AnimeLandmarks.s(Blocks.DEEPSLATE), true);
        AnimeLandmarks.sphere(b, 0, -58, 0, 25.0, Blueprints.AIR, false);
        // This fill covers y -82..-76 over x and z -24..24, flattening the sphere's bottom so the
        // cavern floor is at y -76 and things stand at -75.
        b.fill(-24, -82, -24, 24, -76, 24, AnimeLandmarks.s(Blocks.DEEPSLATE_TILES));
        // Pale-oak trunk of radius 3.5 from the floor at -76 up to -40.
        AnimeLandmarks.cyl(b, 0, 0, -76, -40, 3.5, AnimeLandmarks.s(Blocks.PALE_OAK_LOG), false);
        // Eight limb pairs at 45° steps. Upper limbs start at y -50, -54 or -58 (by i % 3) and end
        // 20 out at y -38 or -44 (by i % 2); roots start at -74 and end 18 out at -78, turned a
        // further 0.4 rad. For i 0 the limb runs from (0, -50, 0) to (20, -38, 0).
        for (int i = 0; i < 8; i++) {
            double a = i * (float) Math.PI * 2 / 8;
            AnimeLandmarks.limb(b, 0, -50 - (i % 3) * 4, 0, (int) (Math.cos(a) * 20), -38 - (i % 2) * 6, (int) (Math.sin(a) * 20), 2.2, 0.8, AnimeLandmarks.s(Blocks.PALE_OAK_LOG));
            AnimeLandmarks.limb(b, 0, -74, 0, (int) (Math.cos(a + 0.4) * 18), -78, (int) (Math.sin(a + 0.4) * 18), 1.8, 0.8, AnimeLandmarks.s(Blocks.PALE_OAK_LOG));
        }
        // Ten torii four tall with posts one block either side, on a ring of radius 16 at 36°
        // steps; each gets a lantern post at tz+3, under the cap's raised tip on that side.
        for (int i = 0; i < 10; i++) {
            double a = i * (float) Math.PI * 2 / 10;
            int tx = (int) (Math.cos(a) * 16), tz = (int) (Math.sin(a) * 16);
            torii(b, tx, -75, tz, 4, 1);
            b.set(tx, -75, tz + 3, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
            b.set(tx, -74, tz + 3, AnimeLandmarks.s(Blocks.LANTERN));
        }
        b.chest(4, -75, 4, Direction.NORTH, "chests/tombs_of_the_star_vault", rng);
        b.chest(2, 1, -4, Direction.SOUTH, "chests/tombs_of_the_star", rng);
        b.chest(-12, -75, -12, Direction.EAST, "chests/tombs_of_the_star", rng);
    }

    static void sendai(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 52, AnimeLandmarks.s(Blocks.STONE), ASPHALT, 52);
        // 3 by 3 grid on a 32-block pitch at -46, -14 and 18; index 4, the middle cell, is skipped
        // to leave the centre open.
        for (int i = 0; i < 9; i++) {
            int x = -46 + (i % 3) * 32, z = -46 + (i / 3) * 32;
            if (i == 4) continue;
            ruin(b, rng, x, z, 14, 14, 3 + rng.nextInt(6));
        }
        // 260 snow layers at random points; a repeated point is simply set again.
        for (int i = 0; i < 260; i++) b.set(-50 + rng.nextInt(101), 0, -50 + rng.nextInt(101), Blocks.SNOW.defaultBlockState());
        b.fill(-6, -1, -6, 6, -1, 6, AnimeLandmarks.s(Blocks.PACKED_ICE));
        for (int i = 0; i < 4; i++) AnimeLandmarks.sphere(b, -20 + rng.nextInt(40), -2, -20 + rng.nextInt(40), 2.5 + rng.nextDouble() * 2.5, Blueprints.AIR, false);
        // Barrier at x 50 over z -52..52, with its opening at z -2..2.
        for (int z = -52; z <= 52; z++) b.fill(50, 0, z, 50, 30, z, AnimeLandmarks.s(Blocks.TINTED_GLASS));
        b.fill(50, 0, -2, 50, 3, 2, Blueprints.AIR);
        b.chest(0, 0, 0, Direction.NORTH, "chests/sendai_colony_vault", rng);
        b.chest(-36, 1, -36, Direction.EAST, "chests/sendai_colony", rng);
        b.chest(30, 1, 30, Direction.WEST, "chests/sendai_colony", rng);
    }

    static void sakurajima(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 52, AnimeLandmarks.s(Blocks.BASALT), AnimeLandmarks.s(Blocks.BLACKSTONE), 60);
        // Six 12 by 12 ruins at x -46, -26 and -6 and z -46 or -24, in the north-west.
        for (int i = 0; i < 6; i++) {
            ruin(b, rng, -46 + (i % 3) * 20, i < 3 ? -46 : -24, 12, 12, 2 + rng.nextInt(3));
        }
        // Volcano cone centred on (26, 26): layer y has outer radius 22 - 0.8y and is three thick,
        // so y 0 is a ring 19..22, y 20 is 3..6, and at y 25 (r 2) the inner radius clamps to 0,
        // closing the top as a disc. Every fourth layer is blackstone.
        for (int y = 0; y < 26; y++) {
            double r = 22.0 - y * 0.8;
            AnimeLandmarks.annulus(b, 26, 26, y, Math.max(0.0, r - 3.0), r, y % 4 == 0 ? AnimeLandmarks.s(Blocks.BLACKSTONE) : AnimeLandmarks.s(Blocks.BASALT));
        }
        // Magma ball at the summit, with a 5 by 5 lava pool at y 26.
        AnimeLandmarks.sphere(b, 26, 25, 26, 4.0, AnimeLandmarks.s(Blocks.MAGMA_BLOCK), false);
        b.fill(24, 26, 24, 28, 26, 28, AnimeLandmarks.s(Blocks.LAVA));
        // Ash lands only where x or z is at most 4, so draws in the quarter with both above 4,
        // where the cone stands, place nothing.
        for (int i = 0; i < 200; i++) {
            int x = -50 + rng.nextInt(101);
            int z = -50 + rng.nextInt(101);
            if (x <= 4 || z <= 4) b.set(x, 0, z, AnimeLandmarks.s(Blocks.CONCRETE_POWDER.gray()));
        }
        // This barrier is on the west edge at x -50, with its opening at z -2..2.
        for (int z = -52; z <= 52; z++) b.fill(-50, 0, z, -50, 30, z, AnimeLandmarks.s(Blocks.TINTED_GLASS));
        b.fill(-50, 0, -2, -50, 3, 2, Blueprints.AIR);
        b.chest(-40, 1, -40, Direction.EAST, "chests/sakurajima_colony_vault", rng);
        b.chest(-20, 1, 20, Direction.NORTH, "chests/sakurajima_colony", rng);
        b.chest(6, 1, -30, Direction.SOUTH, "chests/sakurajima_colony", rng);
    }

    static void hospital(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 40, AnimeLandmarks.s(Blocks.STONE), CONCRETE2, 30);
        // Main block over x -24..24 and z -20..2, five floors, roof at y 21.
        block(b, -24, -20, 48, 22, 5, AnimeLandmarks.s(Blocks.CONCRETE.white()), GLASS);
        // Red cross on the front one block outside the wall at z -21: upright over x -1..1 and y
        // 13..19, bar over x -3..3 and y 15..17.
        b.fill(-1, 13, -21, 1, 19, -21, AnimeLandmarks.s(Blocks.CONCRETE.red()));
        b.fill(-3, 15, -21, 3, 17, -21, AnimeLandmarks.s(Blocks.CONCRETE.red()));
        // Entrance canopy at y 4 reaching out to z -26, held by quartz pillars at its outer
        // corners.
        b.fill(-6, 4, -26, 6, 4, -21, AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ));
        b.fill(-6, 0, -26, -6, 3, -26, AnimeLandmarks.s(Blocks.QUARTZ_PILLAR));
        b.fill(6, 0, -26, 6, 3, -26, AnimeLandmarks.s(Blocks.QUARTZ_PILLAR));
        // Three-wide doorway x -1..1 in the front wall, covering and widening the block's own
        // two-wide entrance at x 0..1.
        b.fill(-1, 1, -20, 1, 3, -20, Blueprints.AIR);
        // Ten beds per floor, white wool pairs at z -18 and -17 for x -20 to 16 every four, one
        // above each floor level f*4.
        for (int f = 0; f < 5; f++) {
            for (int x = -20; x <= 18; x += 4) {
                b.set(x, f * 4 + 1, -18, AnimeLandmarks.s(Blocks.WOOL.white()));
                b.set(x, f * 4 + 1, -17, AnimeLandmarks.s(Blocks.WOOL.white()));
            }
        }
        // Parking stripes every four blocks in front, over z -38..-30.
        for (int x = -36; x <= 36; x += 4) b.fill(x, -1, -38, x, -1, -30, STRIPE);
        b.chest(-20, 1, -4, Direction.EAST, "chests/sugisawa_hospital_vault", rng);
        b.chest(18, 5, -4, Direction.WEST, "chests/sugisawa_hospital", rng);
        b.chest(-30, 0, -34, Direction.NORTH, "chests/sugisawa_hospital", rng);
    }

    static void okinawa(ShipBuilder b, RandomSource rng) {
        AnimeLandmarks.bigLot(b, 38, AnimeLandmarks.s(Blocks.SANDSTONE), AnimeLandmarks.s(Blocks.SAND), 20);
        // Beach hut over x -14..-2 and z -14..-4: floor at y 0, walls to y 4, hay thatch at y 5
        // one block wider all round and a smaller layer at y 6, door in the south wall at x -8.
        b.fill(-14, 0, -14, -2, 0, -4, AnimeLandmarks.s(Blocks.BIRCH_PLANKS));
        AnimeLandmarks.shell(b, -14, 1, -14, -2, 4, -4, AnimeLandmarks.s(Blocks.BIRCH_PLANKS));
        AnimeLandmarks.windows(b, -14, -14, -2, -4, 2, 2, 3, GLASS);
        b.fill(-15, 5, -15, -1, 5, -3, AnimeLandmarks.s(Blocks.HAY_BLOCK));
        b.fill(-13, 6, -13, -3, 6, -5, AnimeLandmarks.s(Blocks.HAY_BLOCK));
        b.fill(-8, 1, -4, -8, 2, -4, Blueprints.AIR);
        // Up to seven palms in x -30..29 and z -30..-11; a draw inside x -15..-1 and z -15..-3,
        // the hut and its thatch overhang, is skipped, so fewer may appear.
        for (int i = 0; i < 7; i++) {
            int x = -30 + rng.nextInt(60), z = -30 + rng.nextInt(20);
            if (x > -16 && x < 0 && z > -16 && z < -2) continue;
            int h = 6 + rng.nextInt(4);
            b.fill(x, 0, z, x, h, z, AnimeLandmarks.s(Blocks.JUNGLE_LOG));
            // Fronds form a seven-leaf cross on each axis that droops at the tips: offsets 0 and
            // ±1 sit at h+1, ±2 and ±3 at h.
            for (int y = -3; y <= 3; y++) {
                b.set(x + y, h + 1 - Math.abs(y) / 2, z, Blocks.JUNGLE_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true));
                b.set(x, h + 1 - Math.abs(y) / 2, z + y, Blocks.JUNGLE_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true));
            }
        }
        // Pier over x -2..2 from z 10 to 38 at y 0, with log piles every six blocks from z 12 down
        // to y -6.
        b.fill(-2, 0, 10, 2, 0, 38, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
        for (int z = 12; z <= 38; z += 6) {
            b.fill(-2, -6, z, -2, -1, z, AnimeLandmarks.s(Blocks.SPRUCE_LOG));
            b.fill(2, -6, z, 2, -1, z, AnimeLandmarks.s(Blocks.SPRUCE_LOG));
        }
        // Sea covering z 20..38 at y -1, laid last so it fills around the pier.
        b.fill(-38, -1, 20, 38, -1, 38, AnimeLandmarks.s(Blocks.WATER));
        b.chest(-12, 1, -12, Direction.SOUTH, "chests/okinawa_beach_vault", rng);
        b.chest(0, 1, 36, Direction.SOUTH, "chests/okinawa_beach", rng);
        b.chest(20, 0, -20, Direction.WEST, "chests/okinawa_beach", rng);
    }
}
