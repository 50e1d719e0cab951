/*
 * Builds each settlement building, road, ship, camp and prison that world generation asks for by
 * blueprint name. It places blocks and spawns entities through a ShipBuilder, using coordinates
 * relative to the structure's anchor. build offers the name to Outposts first, then to its own
 * switch, then to PeopleBlueprints, so a name handled earlier is never seen later. Most buildings
 * share the same helpers: lot levels and clears ground, box raises walls over a floor at y = -1,
 * roof or flatRoof caps them at the wall height, and door cuts the entrance in the +X wall at z =
 * 0. Later set calls overwrite earlier ones, so each blueprint lays its shell before furniture,
 * ladders and openings, and one RandomSource drives materials, loot and spawns.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.entity.PirateCaptainEntity;
import com.obrivio.grandline.npc.NpcPowers;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.Heightmap;

/** Construction helpers and building blueprints. */
final class Blueprints {
    private Blueprints() {}

    static final BlockState AIR = Blocks.AIR.defaultBlockState();

    /**
     * The int seed is not a random seed for every blueprint: road uses it as the road length and
     * galleon as the crew variant, while PeopleBlueprints receives it unchanged.
     */
    static void build(String blueprint, ShipBuilder b, RandomSource r, int seed) {
        // Outposts gets the name first; when it returns true the blueprint is already built and
        // nothing below runs.
        if (Outposts.build(blueprint, b, r)) return;
        switch (blueprint) {
            case "plaza_p" -> plaza(b, r, false);
            case "plaza_m" -> plaza(b, r, true);
            case "road_p" -> road(b, seed, false);
            case "road_m" -> road(b, seed, true);
            case "p_house" -> house(b, r, false);
            case "m_house" -> house(b, r, true);
            case "p_tavern" -> tavern(b, r);
            // Paired names share one method, and the leading "m" selects the marine look, so
            // "m_dojo" passes true and "p_dojo" passes false.
            case "p_dojo", "m_dojo" -> dojo(b, r, blueprint.startsWith("m"));
            case "p_shop", "m_shop" -> shop(b, r, blueprint.startsWith("m"));
            case "p_shipyard" -> shipyard(b, r);
            case "p_lighthouse" -> lighthouse(b, r);
            case "p_farm", "m_farm" -> farm(b, r);
            case "m_hq" -> hq(b, r);
            case "m_barracks" -> barracks(b, r);
            case "m_watchtower" -> watchtower(b, r);
            case "m_prison" -> prisonBlock(b, r);
            case "galleon" -> galleon(b, r, seed);
            case "bandit_camp" -> banditCamp(b, r);
            case "sea_prison" -> seaPrison(b, r);
            // Any name not matched above, unknown ones included, is handed to PeopleBlueprints.
            default -> PeopleBlueprints.build(blueprint, b, r, seed);
        }
    }

    // ---------- construction helpers ----------

    /** Clears a level lot around the footprint and lays a foundation. */
    static void lot(ShipBuilder b, int halfX, int halfZ, BlockState foundation, BlockState ground, int clear) {
        // Callers pass the building's half size plus one, so a one-block apron around the walls is
        // levelled too; a house with halfX 3 gets a lot from x = -4 to 4.
        for (int x = -halfX; x <= halfX; x++)
            for (int z = -halfZ; z <= halfZ; z++) {
                // The foundation call always receives 12, whatever clear height the caller asked
                // for.
                b.foundation(x, z, foundation, 12);
                b.set(x, -1, z, ground);
                // Clears y = 0 through clear inclusive, so a clear of 12 empties 13 layers above
                // the ground block.
                for (int y = 0; y <= clear; y++) b.set(x, y, z, AIR);
            }
    }

    /** Perimeter walls with corner posts and optional windows. Floor at y=-1. */
    static void box(ShipBuilder b, int halfX, int halfZ, int height, BlockState wall,
                    BlockState corner, BlockState floor, boolean windows) {
        // The floor covers the whole footprint, replacing the ground block that lot laid there.
        // Walls go only on the perimeter ring, and interior cells above the floor stay as lot
        // cleared them.
        for (int x = -halfX; x <= halfX; x++)
            for (int z = -halfZ; z <= halfZ; z++) {
                boolean edge = Math.abs(x) == halfX || Math.abs(z) == halfZ;
                boolean isCorner = Math.abs(x) == halfX && Math.abs(z) == halfZ;
                b.set(x, -1, z, floor);
                for (int y = 0; y < height; y++) {
                    if (!edge) continue;
                    // Panes fall on row y = 1 where x + z is even, so glass alternates with wall
                    // along each side. With halfX 3 and halfZ 3, the x = 3 wall gets panes at z =
                    // -1 and 1 and wall at z = -2, 0 and 2.
                    BlockState s = isCorner ? corner
                            : (windows && y == 1 && (x + z) % 2 == 0 && !isCorner ? Blocks.GLASS_PANE.defaultBlockState() : wall);
                    b.set(x, y, z, s);
                }
            }
    }

    /** Gable roof along the X axis, overhanging one block. */
    static void roof(ShipBuilder b, int halfX, int halfZ, int baseY, BlockState roof, BlockState gable) {
        // Height depends only on z, so the ridge runs along X. profile is 0 at the overhang z =
        // ±(halfZ + 1) and peaks at z = 0, and halving it flattens the slope. With halfZ 3 and
        // baseY 4, tiles sit at y 4, 4, 5, 5, 6 for |z| = 4, 3, 2, 1, 0.
        for (int x = -halfX - 1; x <= halfX + 1; x++)
            for (int z = -halfZ - 1; z <= halfZ + 1; z++) {
                int profile = halfZ + 1 - Math.abs(z);
                int y = baseY + profile / 2;
                b.set(x, y, z, roof);
                // Gable infill is placed only on the end planes x = ±halfX between the side walls.
                // It fills from baseY up to just under each tile, closing the triangle above each
                // end wall.
                if (Math.abs(x) == halfX && Math.abs(z) < halfZ)
                    for (int yy = baseY; yy < y; yy++) b.set(x, yy, z, gable);
            }
    }

    /**
     * Lays one layer at height y with no overhang. The perimeter is crenellated one block higher,
     * alternating edge block and air by the parity of x + z.
     */
    static void flatRoof(ShipBuilder b, int halfX, int halfZ, int y, BlockState roof, BlockState edge) {
        for (int x = -halfX; x <= halfX; x++)
            for (int z = -halfZ; z <= halfZ; z++) {
                b.set(x, y, z, roof);
                if (Math.abs(x) == halfX || Math.abs(z) == halfZ)
                    b.set(x, y + 1, z, (x + z) % 2 == 0 ? edge : AIR);
            }
    }

    /**
     * Every building that uses this has its entrance on the +X wall at z = 0. The two air blocks
     * cut through walls already placed there, so this must run after box or any other wall code.
     */
    static void door(ShipBuilder b, int halfX) {
        b.set(halfX, 0, 0, AIR);
        b.set(halfX, 1, 0, AIR);
        // The path block sits on the lot apron just outside the wall, at ground level y = -1.
        b.set(halfX + 1, -1, 0, Blocks.DIRT_PATH.defaultBlockState()); // step out
    }

    /**
     * Coordinates are local but facing is a world Direction. The head goes at the world position
     * one block from the foot in that direction, so callers pass builder directions such as
     * right() or forward().
     */
    static void bed(ShipBuilder b, int x, int y, int z, Direction facing, Block bed) {
        BlockState foot = bed.defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, facing)
                .setValue(BlockStateProperties.BED_PART, BedPart.FOOT);
        BlockPos foot0 = b.pos(x, y, z);
        b.setAbs(foot0, foot);
        b.setAbs(foot0.relative(facing), foot.setValue(BlockStateProperties.BED_PART, BedPart.HEAD));
    }

    /**
     * Lantern in its hanging state. Blueprints usually place it at y = h - 1, directly under a
     * roof laid at y = h.
     */
    static BlockState hanging() {
        return Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true);
    }

    /**
     * Picks one of five plank blocks uniformly. Each call consumes one nextInt from the shared
     * RandomSource, which moves every later draw in the blueprint.
     */
    static Block plank(RandomSource r) {
        Block[] p = {Blocks.SPRUCE_PLANKS, Blocks.OAK_PLANKS, Blocks.DARK_OAK_PLANKS, Blocks.JUNGLE_PLANKS, Blocks.ACACIA_PLANKS};
        return p[r.nextInt(p.length)];
    }

    /** Spawns a crewmate at a local position and assigns a role. */
    static void crewmate(ShipBuilder b, RandomSource r, int x, int y, int z, CrewmateEntity.Role role) {
        // If spawn yields null, nothing else happens. A null role leaves the crewmate as spawned,
        // which is how plaza, house and tavern place unassigned crewmates.
        CrewmateEntity c = b.spawn(ModEntities.CREWMATE, x, y, z);
        if (c != null && role != null) c.becomeRole(role, r);
    }

    // ---------- blueprints ----------

    static void plaza(ShipBuilder b, RandomSource r, boolean marine) {
        // Both town kinds share the round cleared floor and then diverge: the marine plaza gets a
        // fountain, flag and guards, the pirate plaza a market with lamps and townsfolk.
        BlockState floor = marine ? Blocks.SMOOTH_STONE.defaultBlockState() : Blocks.COBBLESTONE.defaultBlockState();
        BlockState accent = marine ? Blocks.CONCRETE.blue().defaultBlockState() : Blocks.MOSSY_COBBLESTONE.defaultBlockState();
        for (int x = -7; x <= 7; x++)
            for (int z = -7; z <= 7; z++) {
                // Of the 15 by 15 square, only cells with x² + z² ≤ 52 are kept; on the x = 7 row
                // only |z| ≤ 1 survives, since 49 + 4 = 53 is cut.
                if (x * x + z * z > 52) continue; // round plaza
                b.foundation(x, z, floor, 10);
                // Accents go where x + z is a multiple of 3, giving diagonal stripes. Java's %
                // maps -3 and -6 to 0 as well, so the stripes continue across the origin.
                b.set(x, -1, z, (x + z) % 3 == 0 ? accent : floor);
                for (int y = 0; y <= 8; y++) b.set(x, y, z, AIR);
            }
        if (marine) {
            // fountain
            for (int x = -1; x <= 1; x++)
                for (int z = -1; z <= 1; z++)
                    b.set(x, 0, z, Math.abs(x) + Math.abs(z) == 0 ? Blocks.WATER.defaultBlockState() : Blocks.QUARTZ_BLOCK.defaultBlockState());
            // The pole at (3, 3) runs from the ground to y = 8. The cloth at x = 3, z 4 to 6, is
            // white with a blue middle row at y = 7.
            for (int y = 0; y <= 8; y++) b.set(3, y, 3, Blocks.SPRUCE_FENCE.defaultBlockState());
            for (int y = 6; y <= 8; y++)
                for (int z = 4; z <= 6; z++) b.set(3, y, z, y == 7 ? Blocks.WOOL.blue().defaultBlockState() : Blocks.WOOL.white().defaultBlockState());
            // notice board + crate storage
            for (int x = -2; x <= 2; x++) for (int y = 0; y <= 1; y++) b.set(-4, y, x, Blocks.SPRUCE_PLANKS.defaultBlockState());
            // The board loop above feeds its x variable into the z argument, giving a plank wall
            // five long on z at x = -4, two high. The chest in front of it faces absolute EAST,
            // not a builder direction.
            b.chest(-3, 0, 0, Direction.EAST, "chests/marine_town", r);
            // nextInt(7) - 3 spreads the three guards over -3..3 on both axes, inside the cleared
            // disc.
            for (int i = 0; i < 3; i++) b.spawn(ModEntities.MARINE, r.nextInt(7) - 3, 0, r.nextInt(7) - 3);
            if (r.nextFloat() < 0.4f) b.spawn(ModEntities.MARINE_CAPTAIN, 2, 0, -2);
        } else {
            // market + social point
            for (int x = -1; x <= 1; x++)
                for (int z = -1; z <= 1; z++) b.set(x, 0, z, Blocks.BARREL.defaultBlockState());
            b.set(0, 1, 0, Blocks.CAMPFIRE.defaultBlockState());
            // Lamp posts stand at the diagonal points (±4, ±4): three fence blocks with a standing
            // lantern on top at y = 3.
            for (int[] c : new int[][]{{4, 4}, {-4, 4}, {4, -4}, {-4, -4}}) {
                for (int y = 0; y <= 2; y++) b.set(c[0], y, c[1], Blocks.DARK_OAK_FENCE.defaultBlockState());
                b.set(c[0], 3, c[1], Blocks.LANTERN.defaultBlockState());
            }
            b.chest(2, 0, 2, Direction.SOUTH, "chests/pirate_haven", r);
            crewmate(b, r, 3, 0, 0, null);
            crewmate(b, r, -3, 0, 1, null);
            b.spawn(ModEntities.PORT_MERCHANT, 0, 0, -3);
            if (r.nextFloat() < 0.4f) b.spawn(ModEntities.REVOLUTIONARY, -2, 0, -4);
        }
        // The plaza is reported under its town kind, so marine and pirate towns are counted under
        // separate keys.
        WorldGenStats.hit(marine ? "marine_town" : "pirate_haven");
    }

    /**
     * Unlike the other blueprints, this one follows the terrain. Each column of a 3-wide strip,
     * from along 0 to seed inclusive, is converted to world coordinates and paved at its own
     * surface, so a seed of 30 gives 31 × 3 columns.
     */
    static void road(ShipBuilder b, int seed, boolean marine) {
        WorldGenLevel level = b.level();
        for (int along = 0; along <= seed; along++)
            for (int across = -1; across <= 1; across++) {
                BlockPos world0 = b.pos(along, 0, across);
                // The heightmap value is the first free y, so subtracting one gives the topmost
                // blocking block, which is the one replaced. Columns at or below the world's
                // minimum y are skipped.
                int surface = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, world0.getX(), world0.getZ()) - 1;
                if (surface <= level.getMinY()) continue;
                BlockPos ground = world0.atY(surface);
                BlockState st = level.getBlockState(ground);
                BlockState paving;
                // A top block holding fluid is replaced by planks at the same height, so the road
                // becomes a walkway at water level.
                if (!st.getFluidState().isEmpty()) { // bridge over water
                    paving = Blocks.SPRUCE_PLANKS.defaultBlockState();
                } else {
                    // Existing paving is left alone, so crossing roads and plazas keep their
                    // surface. Non-occluding blocks other than short grass are skipped as well.
                    if (st.is(Blocks.DIRT_PATH) || st.is(Blocks.COBBLESTONE) || st.is(Blocks.SMOOTH_STONE)) continue;
                    if (!st.canOcclude() && !st.is(Blocks.SHORT_GRASS)) continue;
                    // Patterns come from the indices, not the RNG. Marine roads get stone bricks
                    // where along + across is a multiple of 4. Pirate roads get coarse dirt where
                    // along*7 + across*3 is a multiple of 5: along 0, across 0 gives coarse dirt,
                    // and along 2, across -1 gives 11, a dirt path.
                    paving = marine ? ((along + across) % 4 == 0 ? Blocks.STONE_BRICKS : Blocks.SMOOTH_STONE).defaultBlockState()
                            : ((along * 7 + across * 3) % 5 == 0 ? Blocks.COARSE_DIRT : Blocks.DIRT_PATH).defaultBlockState();
                }
                b.setAbs(ground, paving);
                BlockPos above = ground.above();
                // Replaceable non-air blocks above the paving, such as plants, are removed.
                if (!level.getBlockState(above).isAir() && level.getBlockState(above).canBeReplaced()) b.setAbs(above, AIR);
                // Lamps go only on the across = 1 edge, at along 6, 18, 30 and so on. Each is
                // placed one block further toward the builder's right, one above the road cell,
                // and is skipped if that spot is not air.
                if (across == 1 && along % 12 == 6) {
                    BlockPos lampBase = ground.above().relative(b.right(), 1);
                    if (level.getBlockState(lampBase).isAir()) {
                        b.setAbs(lampBase, (marine ? Blocks.STONE_BRICK_WALL : Blocks.DARK_OAK_FENCE).defaultBlockState());
                        b.setAbs(lampBase.above(), (marine ? Blocks.STONE_BRICK_WALL : Blocks.DARK_OAK_FENCE).defaultBlockState());
                        b.setAbs(lampBase.above(2), Blocks.LANTERN.defaultBlockState());
                    }
                }
            }
    }

    /**
     * halfZ is 3 or 4, so the house is 7 by 7 or 7 by 9 including walls. Walls are four high, and
     * the roof starts on top of them at y = 4.
     */
    static void house(ShipBuilder b, RandomSource r, boolean marine) {
        int halfX = 3, halfZ = 3 + r.nextInt(2), h = 4;
        BlockState wall = marine ? Blocks.CONCRETE.white().defaultBlockState() : plank(r).defaultBlockState();
        BlockState corner = marine ? Blocks.STONE_BRICKS.defaultBlockState() : Blocks.STRIPPED_OAK_LOG.defaultBlockState();
        // Two coin flips pick the pirate roof: red 1/2, brown 1/4, orange 1/4.
        BlockState roofTile = marine ? Blocks.CONCRETE.blue().defaultBlockState()
                : (r.nextBoolean() ? Blocks.DYED_TERRACOTTA.red() : r.nextBoolean() ? Blocks.DYED_TERRACOTTA.brown() : Blocks.DYED_TERRACOTTA.orange()).defaultBlockState();
        // The 12-layer clearing covers the roof, whose ridge reaches y = 6 for both halfZ values.
        lot(b, halfX + 1, halfZ + 1, Blocks.COBBLESTONE.defaultBlockState(), Blocks.GRASS_BLOCK.defaultBlockState(), 12);
        box(b, halfX, halfZ, h, wall, corner, Blocks.SPRUCE_PLANKS.defaultBlockState(), true);
        // The gables reuse the wall state, so the end triangles match the walls.
        roof(b, halfX, halfZ, h, roofTile, wall);
        door(b, halfX);
        // Furniture sits at x = -halfX + 1, the first interior column against the back wall,
        // opposite the +X door.
        b.set(-halfX + 1, 0, -halfZ + 1, marine ? Blocks.CRAFTING_TABLE.defaultBlockState() : Blocks.BARREL.defaultBlockState());
        // The bed's foot is near the +Z wall, and its head goes one block toward the opposite of
        // the builder's right.
        bed(b, -halfX + 1, 0, halfZ - 1, b.right().getOpposite(), Blocks.BED.red());
        b.set(-halfX + 1, 0, 0, Blocks.FURNACE.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, b.forward()));
        b.set(0, h - 1, 0, hanging());
        // Half the houses get a chest, using the loot table of their town kind.
        if (r.nextFloat() < 0.5f)
            b.chest(-halfX + 2, 0, -halfZ + 1, b.forward(), marine ? "chests/marine_town" : "chests/pirate_haven", r);
        // A marine house always holds one guard, plus a second 40% of the time. A pirate house
        // holds one unassigned crewmate 75% of the time and is otherwise empty.
        if (marine) {
            b.spawn(ModEntities.MARINE, 1, 0, 0);
            if (r.nextFloat() < 0.4f) b.spawn(ModEntities.MARINE, 0, 0, 1);
        } else if (r.nextFloat() < 0.75f) {
            crewmate(b, r, 1, 0, 0, null);
        }
    }

    /**
     * A 13 by 11 hall. The door on +X opens onto the seats, while the -X end holds a log counter
     * at x = -3, barrels at x = -5, and the merchant between them at x = -4.
     */
    static void tavern(ShipBuilder b, RandomSource r) {
        int halfX = 6, halfZ = 5, h = 5;
        lot(b, halfX + 1, halfZ + 1, Blocks.COBBLESTONE.defaultBlockState(), Blocks.COARSE_DIRT.defaultBlockState(), 14);
        box(b, halfX, halfZ, h, Blocks.SPRUCE_PLANKS.defaultBlockState(), Blocks.STRIPPED_SPRUCE_LOG.defaultBlockState(),
                Blocks.DARK_OAK_PLANKS.defaultBlockState(), true);
        roof(b, halfX, halfZ, h, Blocks.DARK_OAK_PLANKS.defaultBlockState(), Blocks.SPRUCE_PLANKS.defaultBlockState());
        door(b, halfX);
        // bar counter along -X
        for (int z = -3; z <= 3; z++) {
            // The counter logs take their axis from the builder's right direction rather than a
            // fixed axis.
            b.set(-3, 0, z, Blocks.STRIPPED_DARK_OAK_LOG.defaultBlockState().setValue(BlockStateProperties.AXIS, b.right().getAxis()));
            b.set(-5, 0, z, Blocks.BARREL.defaultBlockState());
            // Barrels are stacked two high where z % 2 == 0, that is z = -2, 0 and 2. For z = -3,
            // % gives -1, so that barrel stays single.
            if (z % 2 == 0) b.set(-5, 1, z, Blocks.BARREL.defaultBlockState());
        }
        // Each seat is a fence post topped by a pressure plate.
        for (int[] seat : new int[][]{{1, -3}, {1, 3}, {3, 0}, {4, -3}}) {
            b.set(seat[0], 0, seat[1], Blocks.DARK_OAK_FENCE.defaultBlockState());
            b.set(seat[0], 1, seat[1], Blocks.DARK_OAK_PRESSURE_PLATE.defaultBlockState());
        }
        // Three lanterns hang along z = 0 at y = h - 1, under the roof that starts at y = h.
        for (int x : new int[]{-3, 0, 3}) b.set(x, h - 1, 0, hanging());
        b.chest(-5, 0, 4, b.forward(), "chests/tavern", r);
        // Three unassigned crewmates spawn at x 0..3 and z -2..2, on the customer side of the
        // counter.
        for (int i = 0; i < 3; i++) crewmate(b, r, r.nextInt(4), 0, r.nextInt(5) - 2, null);
        b.spawn(ModEntities.PORT_MERCHANT, -4, 0, 0);
    }

    /**
     * An 11 by 11 windowless hall whose gables use the wall block. The entrance is widened to two
     * blocks, z = 0 and z = 1, on the +X wall.
     */
    static void dojo(ShipBuilder b, RandomSource r, boolean marine) {
        int halfX = 5, halfZ = 5, h = 5;
        lot(b, halfX + 1, halfZ + 1, Blocks.COBBLESTONE.defaultBlockState(), Blocks.GRAVEL.defaultBlockState(), 14);
        BlockState wall = marine ? Blocks.CONCRETE.white().defaultBlockState() : Blocks.BIRCH_PLANKS.defaultBlockState();
        box(b, halfX, halfZ, h, wall, Blocks.STRIPPED_DARK_OAK_LOG.defaultBlockState(), Blocks.BAMBOO_MOSAIC.defaultBlockState(), false);
        roof(b, halfX, halfZ, h, Blocks.DEEPSLATE_TILES.defaultBlockState(), wall);
        door(b, halfX);
        b.set(halfX, 0, 1, AIR);
        b.set(halfX, 1, 1, AIR); // widen the doorway
        // dummies
        for (int side : new int[]{-3, 3}) {
            // Two training figures stand at x = -2, z = ±3: a fence, a hay bale, and a carved
            // pumpkin facing the builder's forward direction.
            b.set(-2, 0, side, Blocks.OAK_FENCE.defaultBlockState());
            b.set(-2, 1, side, Blocks.HAY_BLOCK.defaultBlockState());
            b.set(-2, 2, side, Blocks.CARVED_PUMPKIN.defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, b.forward()));
        }
        // A row of five trapdoors at y = 2 along the -X side, x = -4, z -2..2.
        for (int z = -2; z <= 2; z++) b.set(-4, 2, z, Blocks.SPRUCE_TRAPDOOR.defaultBlockState());
        b.set(0, h - 1, 0, hanging());
        b.chest(-4, 0, 4, b.forward(), "chests/dojo", r);
        b.spawn(ModEntities.DOJO_MASTER, 0, 0, 0);
    }

    /**
     * A 7 by 9 flat-roofed shop. Its only random choice is the plank for pirate walls, and unlike
     * the house it places no chest.
     */
    static void shop(ShipBuilder b, RandomSource r, boolean marine) {
        int halfX = 3, halfZ = 4, h = 4;
        lot(b, halfX + 1, halfZ + 1, Blocks.COBBLESTONE.defaultBlockState(), Blocks.GRASS_BLOCK.defaultBlockState(), 12);
        box(b, halfX, halfZ, h, marine ? Blocks.CONCRETE.white().defaultBlockState() : plank(r).defaultBlockState(),
                Blocks.STRIPPED_OAK_LOG.defaultBlockState(), Blocks.SPRUCE_PLANKS.defaultBlockState(), true);
        // awning on the door side
        for (int z = -halfZ; z <= halfZ; z++)
            b.set(halfX + 1, h - 1, z, (z % 2 == 0 ? Blocks.WOOL.white() : marine ? Blocks.WOOL.blue() : Blocks.WOOL.red()).defaultBlockState());
        // The awning just placed hangs outside the door wall at x = halfX + 1, y = h - 1, white on
        // even z and red or blue on odd z. The flat roof then caps the walls at y = h.
        flatRoof(b, halfX, halfZ, h, Blocks.SPRUCE_SLAB.defaultBlockState(), Blocks.SPRUCE_FENCE.defaultBlockState());
        door(b, halfX);
        // The barrel counter runs along x = 0, z -2..2, with an air gap at z = 0 in line with the
        // door; the merchant stands behind it at x = -1.
        for (int z = -2; z <= 2; z++) b.set(0, 0, z, z == 0 ? AIR : Blocks.BARREL.defaultBlockState());
        b.set(-2, 0, -3, Blocks.BARREL.defaultBlockState());
        b.set(-2, 0, 3, Blocks.BARREL.defaultBlockState());
        b.set(0, h - 1, 0, hanging());
        b.spawn(ModEntities.PORT_MERCHANT, -1, 0, 0);
    }

    /**
     * An 11 by 13 hangar with posts at the four corners and at x = 0 on both long sides, a solid
     * plank wall on -X, and a gable roof over everything. The other three sides stay open between
     * the posts.
     */
    static void shipyard(ShipBuilder b, RandomSource r) {
        int halfX = 5, halfZ = 6, h = 6;
        lot(b, halfX + 1, halfZ + 1, Blocks.COBBLESTONE.defaultBlockState(), Blocks.COARSE_DIRT.defaultBlockState(), 14);
        // open hangar: corner posts, roof, closed -X wall
        for (int[] post : new int[][]{{halfX, halfZ}, {halfX, -halfZ}, {-halfX, halfZ}, {-halfX, -halfZ}, {0, halfZ}, {0, -halfZ}})
            for (int y = 0; y < h; y++) b.set(post[0], y, post[1], Blocks.STRIPPED_OAK_LOG.defaultBlockState());
        for (int z = -halfZ; z <= halfZ; z++)
            for (int y = 0; y < h; y++) b.set(-halfX, y, z, Blocks.OAK_PLANKS.defaultBlockState());
        roof(b, halfX, halfZ, h, Blocks.DYED_TERRACOTTA.brown().defaultBlockState(), Blocks.OAK_PLANKS.defaultBlockState());
        // dry dock
        for (int x = -3; x <= 3; x++) for (int z = -2; z <= 2; z++) {
            // The dock is a slot walled with planks two high. For |x| < 3 the walls are at z = ±2
            // with air between; at x = ±3 they step in to z = ±1, leaving a one-block opening at z
            // = 0. Cells with |z| greater than depth are left untouched.
            int depth = 2 - (Math.abs(x) == 3 ? 1 : 0);
            if (Math.abs(z) <= depth) {
                b.set(x, 0, z, Math.abs(z) == depth ? Blocks.SPRUCE_PLANKS.defaultBlockState() : AIR);
                b.set(x, 1, z, Math.abs(z) == depth ? Blocks.SPRUCE_PLANKS.defaultBlockState() : AIR);
            }
        }
        // tools
        b.set(-4, 0, -5, Blocks.SMITHING_TABLE.defaultBlockState());
        b.set(-4, 0, 5, Blocks.ANVIL.defaultBlockState());
        b.chest(-4, 0, 3, b.forward(), "chests/shipyard", r);
        // The shipwright always spawns; a helmsman joins half the time.
        crewmate(b, r, 2, 0, 3, CrewmateEntity.Role.SHIPWRIGHT);
        if (r.nextBoolean()) crewmate(b, r, 2, 0, -3, CrewmateEntity.Role.HELMSMAN);
    }

    /**
     * An 18-high tower topped by a lantern deck. The lot clears 22 layers, which leaves room for
     * the deck at y = 18 and the lights at 19 and 20.
     */
    static void lighthouse(ShipBuilder b, RandomSource r) {
        lot(b, 4, 4, Blocks.COBBLESTONE.defaultBlockState(), Blocks.STONE_BRICKS.defaultBlockState(), 22);
        int height = 18;
        // 5x5 hollow tower with a ladder core
        for (int y = 0; y < height; y++)
            for (int x = -2; x <= 2; x++)
                for (int z = -2; z <= 2; z++) {
                    boolean edge = Math.abs(x) == 2 || Math.abs(z) == 2;
                    if (!edge || (Math.abs(x) == 2 && Math.abs(z) == 2)) continue; // no corner columns
                    // y / 3 % 2 switches colour every three layers: white for y 0-2, red for 3-5,
                    // white again for 6-8, and so on.
                    b.set(x, y, z, y / 3 % 2 == 0 ? Blocks.CONCRETE.white().defaultBlockState() : Blocks.CONCRETE.red().defaultBlockState());
                }
        // The ladder fills interior column (1, 1) from the ground to y = 17, facing opposite the
        // builder's right.
        for (int y = 0; y < height; y++)
            b.set(1, y, 1, Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, b.right().getOpposite()));
        b.set(2, 0, 0, AIR); b.set(2, 1, 0, AIR); // door
        // lantern deck
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++)
            b.set(x, height, z, Blocks.SMOOTH_STONE_SLAB.defaultBlockState());
        // Putting the ladder at deck height replaces one slab and leaves a hatch into the lantern
        // room. The glass ring above also skips (1, 1).
        b.set(1, height, 1, Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, b.right().getOpposite()));
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++)
            if (!(x == 1 && z == 1)) b.set(x, height + 1, z, Blocks.GLASS.defaultBlockState());
        // Glowstone replaces the centre glass written just before, and a sea lantern caps it at
        // height + 2. The lighthouse places a chest but spawns no entities.
        b.set(0, height + 1, 0, Blocks.GLOWSTONE.defaultBlockState());
        b.set(0, height + 2, 0, Blocks.SEA_LANTERN.defaultBlockState());
        b.chest(-1, 0, -1, b.forward(), "chests/pirate_haven", r);
    }

    /**
     * A 9 by 11 plot planted with one randomly chosen crop. A water row at z = 0 runs through the
     * bed along X, and the fence ring placed after the bed leaves (4, 0) open as the +X entrance.
     */
    static void farm(ShipBuilder b, RandomSource r) {
        lot(b, 4, 5, Blocks.DIRT.defaultBlockState(), Blocks.GRASS_BLOCK.defaultBlockState(), 4);
        Block crop = (new Block[]{Blocks.WHEAT, Blocks.CARROTS, Blocks.POTATOES})[r.nextInt(3)];
        for (int x = -3; x <= 3; x++)
            for (int z = -4; z <= 4; z++) {
                // The ground block on the z = 0 row becomes water; every other bed cell becomes
                // farmland at full moisture.
                if (z == 0) { b.set(x, -1, z, Blocks.WATER.defaultBlockState()); continue; }
                b.set(x, -1, z, Blocks.FARMLAND.defaultBlockState().setValue(BlockStateProperties.MOISTURE, 7));
                // Each crop gets its own age from nextInt(8), 0 through 7, so the field shows
                // mixed growth.
                b.set(x, 0, z, crop.defaultBlockState().setValue(CropBlock.AGE, r.nextInt(8)));
            }
        // fence ring
        for (int x = -4; x <= 4; x++) for (int z = -5; z <= 5; z++)
            if (Math.abs(x) == 4 || Math.abs(z) == 5)
                b.set(x, 0, z, (x == 4 && z == 0) ? AIR : Blocks.OAK_FENCE.defaultBlockState());
    }

    // ---------- marine blueprints ----------

    static void hq(ShipBuilder b, RandomSource r) {
        // A three-storey 13 by 11 block, 12 high, built cell by cell rather than with box so each
        // storey's bands, windows and floors can differ. The lot clears h + 8 = 20 layers, enough
        // for the parapet and the flagpole, which tops out at y = 18.
        int halfX = 6, halfZ = 5, h = 12;
        lot(b, halfX + 1, halfZ + 1, Blocks.STONE_BRICKS.defaultBlockState(), Blocks.SMOOTH_STONE.defaultBlockState(), h + 8);
        BlockState wall = Blocks.CONCRETE.white().defaultBlockState();
        BlockState trim = Blocks.CONCRETE.blue().defaultBlockState();
        for (int x = -halfX; x <= halfX; x++) for (int z = -halfZ; z <= halfZ; z++) {
            boolean edge = Math.abs(x) == halfX || Math.abs(z) == halfZ;
            boolean corner = Math.abs(x) == halfX && Math.abs(z) == halfZ;
            for (int y = 0; y <= h; y++) {
                if (!edge) continue;
                // Rows y = 3 and 7 get blue trim on the outside and the storey floors on the
                // inside. Windows fall on rows where y % 4 == 1 (y = 1, 5, 9) and x + z is even.
                boolean floorBand = y == 3 || y == 7; // additional floors
                b.set(x, y, z, corner ? Blocks.STONE_BRICKS.defaultBlockState()
                        : floorBand ? trim : ((y % 4 == 1) && (x + z) % 2 == 0 ? Blocks.GLASS_PANE.defaultBlockState() : wall));
            }
            b.set(x, -1, z, Blocks.SMOOTH_STONE.defaultBlockState());
            if (!edge) {
                // Floors at y = 3 and 7 split the interior into storeys whose floors are at y =
                // -1, 3 and 7.
                b.set(x, 3, z, Blocks.SMOOTH_STONE.defaultBlockState());
                b.set(x, 7, z, Blocks.SMOOTH_STONE.defaultBlockState());
            }
            // y = h is the roof: wall block on the rim and smooth stone inside, with a crenellated
            // parapet at h + 1.
            b.set(x, h, z, edge ? wall : Blocks.SMOOTH_STONE.defaultBlockState());
            if (edge) b.set(x, h + 1, z, (x + z) % 2 == 0 ? Blocks.STONE_BRICK_WALL.defaultBlockState() : AIR);
        }
        // The ladder column at (-5, y, 4), placed after this for y 0 to h, overwrites the slabs at
        // y = 3 and 7 and the roof at y = h. It must come after those layers, or the shaft would
        // be blocked.
        door(b, halfX);
        // ladder shaft through all floors
        for (int y = 0; y <= h; y++)
            b.set(-halfX + 1, y, halfZ - 1, Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, b.right().getOpposite()));
        // floor 1 ground
        b.chest(-halfX + 1, 0, -halfZ + 1, b.forward(), "chests/marine_outpost", r);
        // floor 3 commander office
        b.chest(-halfX + 2, 8, 0, b.forward(), "chests/marine_base", r);
        // The commander's chest and lectern stand on the top storey at y = 8, just above the floor
        // at y = 7; the ground-floor chest uses the outpost loot table.
        b.set(-halfX + 3, 8, 0, Blocks.LECTERN.defaultBlockState());
        // The lanterns at y = 2 and 6 hang from the floor slabs at 3 and 7.
        for (int y : new int[]{2, 6, 10}) b.set(0, y, 0, hanging());
        // flagpole
        for (int y = h + 1; y <= h + 6; y++) b.set(0, y, 0, Blocks.SPRUCE_FENCE.defaultBlockState());
        // The cloth spans z 1..3 beside the pole, from y = h + 4 to h + 6, with its middle row in
        // blue trim.
        for (int y = h + 4; y <= h + 6; y++) for (int z = 1; z <= 3; z++)
            b.set(0, y, z, y == h + 5 ? trim : Blocks.WOOL.white().defaultBlockState());
        // roster
        b.spawn(ModEntities.MARINE, 2, 0, 1);
        b.spawn(ModEntities.MARINE, 2, 0, -1);
        // The captain stands on the second storey at y = 4. The vice admiral appears half the time
        // on the top storey, and the CP9 agent 15% of the time.
        b.spawn(ModEntities.MARINE_CAPTAIN, 0, 4, 2);
        if (r.nextFloat() < 0.5f) b.spawn(ModEntities.VICE_ADMIRAL, -2, 8, 1);
        if (r.nextFloat() < 0.15f) b.spawn(ModEntities.CP9_AGENT, -2, 4, -2);
    }

    /**
     * A 13 by 9 dormitory under a crenellated flat roof, with bunks along both long walls.
     */
    static void barracks(ShipBuilder b, RandomSource r) {
        int halfX = 6, halfZ = 4, h = 5;
        lot(b, halfX + 1, halfZ + 1, Blocks.STONE_BRICKS.defaultBlockState(), Blocks.SMOOTH_STONE.defaultBlockState(), 12);
        box(b, halfX, halfZ, h, Blocks.CONCRETE.white().defaultBlockState(), Blocks.STONE_BRICKS.defaultBlockState(),
                Blocks.SPRUCE_PLANKS.defaultBlockState(), true);
        flatRoof(b, halfX, halfZ, h, Blocks.CONCRETE.blue().defaultBlockState(), Blocks.STONE_BRICK_WALL.defaultBlockState());
        door(b, halfX);
        // bunks
        for (int x = -halfX + 1; x <= halfX - 2; x += 2) {
            // Bunks are at x = -5, -3, -1, 1 and 3, one bed against each long wall. Heads point
            // toward the builder's right for z = -3 and toward the opposite for z = 3.
            bed(b, x, 0, -halfZ + 1, b.right(), Blocks.BED.white());
            bed(b, x, 0, halfZ - 1, b.right().getOpposite(), Blocks.BED.white());
        }
        b.set(0, h - 1, 0, hanging());
        b.chest(-halfX + 1, 0, 0, b.forward(), "chests/marine_outpost", r);
        // Three guards spawn at x -3..3 and z -1..1, in the aisle between the bunk rows.
        for (int i = 0; i < 3; i++) b.spawn(ModEntities.MARINE, r.nextInt(7) - 3, 0, r.nextInt(3) - 1);
    }

    /**
     * A 10-high 5 by 5 shaft with a central ladder, a blue band at y = 6, and a walled platform on
     * top; the lot clears 16 layers.
     */
    static void watchtower(ShipBuilder b, RandomSource r) {
        lot(b, 3, 3, Blocks.STONE_BRICKS.defaultBlockState(), Blocks.SMOOTH_STONE.defaultBlockState(), 16);
        int h = 10;
        // hollow 5x5 shaft with ladder
        for (int y = 0; y < h; y++)
            for (int x = -2; x <= 2; x++)
                for (int z = -2; z <= 2; z++) {
                    boolean edge = Math.abs(x) == 2 || Math.abs(z) == 2;
                    if (!edge) continue;
                    b.set(x, y, z, Math.abs(x) == 2 && Math.abs(z) == 2 ? Blocks.STONE_BRICKS.defaultBlockState()
                            : y == 6 ? Blocks.CONCRETE.blue().defaultBlockState() : Blocks.CONCRETE.white().defaultBlockState());
                }
        // The ladder runs up to y = h inclusive, through the platform layer.
        for (int y = 0; y <= h; y++) b.set(0, y, 0, Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, b.forward()));
        // Places stone brick at (-1, 0, 0) next to the ladder's base and cuts the door into the +X
        // wall at z = 0.
        b.set(-1, 0, 0, Blocks.STONE_BRICKS.defaultBlockState()); b.set(2, 0, 0, AIR); b.set(2, 1, 0, AIR);
        // platform
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) {
            // The platform leaves (0, 0) open as a hatch over the ladder, and parapet walls line
            // its rim at h + 1.
            if (!(x == 0 && z == 0)) b.set(x, h, z, Blocks.SMOOTH_STONE.defaultBlockState());
            if (Math.abs(x) == 2 || Math.abs(z) == 2)
                b.set(x, h + 1, z, Blocks.STONE_BRICK_WALL.defaultBlockState());
        }
        b.spawn(ModEntities.MARINE, 1, h + 1, 1);
    }

    /**
     * An 11 by 13 stone jail. A corridor on the +X side runs by the door, and a bank of cells on
     * -X sits behind an iron-bar front at x = -1.
     */
    static void prisonBlock(ShipBuilder b, RandomSource r) {
        int halfX = 5, halfZ = 6, h = 4;
        lot(b, halfX + 1, halfZ + 1, Blocks.STONE_BRICKS.defaultBlockState(), Blocks.SMOOTH_STONE.defaultBlockState(), 12);
        // stone exterior with an iron-bar parapet
        box(b, halfX, halfZ, h, Blocks.STONE_BRICKS.defaultBlockState(), Blocks.CHISELED_STONE_BRICKS.defaultBlockState(),
                Blocks.SMOOTH_STONE.defaultBlockState(), false);
        flatRoof(b, halfX, halfZ, h, Blocks.STONE_BRICK_SLAB.defaultBlockState(), Blocks.IRON_BARS.defaultBlockState());
        door(b, halfX);
        // cell bank along -X: iron-bar fronts, brick cell walls
        for (int z = -5; z <= 5; z++) {
            for (int y = 0; y < h; y++) {
                // floorMod keeps the wall rows at z = -3, 1 and 5 even for negative z; plain %
                // would give -3 for z = -3. Those rows turn to brick from x = -4 to -1, dividing
                // the bank into cells z -5..-4, -2..0 and 2..4.
                b.set(-1, y, z, Math.floorMod(z, 4) == 1 ? Blocks.STONE_BRICKS.defaultBlockState() : Blocks.IRON_BARS.defaultBlockState());
                if (Math.floorMod(z, 4) == 1) // cell walls
                    for (int x = -halfX + 1; x <= -1; x++) b.set(x, y, z, Blocks.STONE_BRICKS.defaultBlockState());
            }
        }
        // z + 1 maps -5, -1 and 3 to z = -4, 0 and 4, one spawn point inside each cell. Each cell
        // gets a captive 65% of the time.
        for (int z : new int[]{-5, -1, 3}) {
            if (r.nextFloat() < 0.65f) {
                CrewmateEntity captive = b.spawn(ModEntities.CREWMATE, -3, 0, z + 1);
                if (captive != null) captive.setCaptive(true);
            }
        }
        b.spawn(ModEntities.MARINE, 2, 0, 0);
        b.set(3, h - 1, 0, hanging());
    }

    // ---------- pirate blueprints ----------

    private static final String[] CREW_NAMES = {"Iron Tide", "Crimson Moon", "Black Gale", "Golden Gull",
            "Storm Fang", "Silver Kraken", "Burning Anchor", "Red Wave", "Thunder Reef", "Jade Serpent",
            "Bone Crown", "Sun Skull"};
    /**
     * Both name lists have twelve entries. Each officer and captain name is drawn independently,
     * so two officers on one ship can share a name; the crew name is drawn once per galleon.
     */
    private static final String[] CAPTAIN_NAMES = {"Barrow", "Hask", "Vane", "Rosco", "Marrow", "Dredd",
            "Talon", "Brine", "Corvo", "Ashe", "Kestrel", "Gorm"};

    /** Hull half-width at a position along the ship (>= 0 inside, -1 outside). */
    private static int galleonHalfWidth(int along) {
        // The hull runs from along = -20 at the stern to 22 at the bow and narrows toward the bow.
        // The half-width is 6 (13 wide) up to 12, then 5 up to 16, 3 up to 19, and 1 for the last
        // three rows.
        if (along < -20 || along > 22) return -1;
        if (along <= 12) return 6;
        if (along <= 16) return 5;
        if (along <= 19) return 3;
        return 1; // bowsprit tip
    }

    /** variant 1 fishman crew, 2 gifter crew, 3 the emperor's flagship with gifter crew, otherwise pirate crew. */
    static void galleon(ShipBuilder b, RandomSource r, int variant) {
        // One crew name per ship, used later in the captain's title.
        String crew = CREW_NAMES[r.nextInt(CREW_NAMES.length)];
        // Warped planks for variant 1, crimson for 2 and above, and dark oak for 0 and any
        // negative value. This one state serves as both the hull and the cabin walls.
        BlockState plank = variant == 1 ? Blocks.WARPED_PLANKS.defaultBlockState()
                : variant >= 2 ? Blocks.CRIMSON_PLANKS.defaultBlockState() : Blocks.DARK_OAK_PLANKS.defaultBlockState();
        BlockState hull = plank;
        BlockState rim = Blocks.STRIPPED_DARK_OAK_LOG.defaultBlockState().setValue(BlockStateProperties.AXIS, b.forward().getAxis());
        BlockState deck = Blocks.SPRUCE_PLANKS.defaultBlockState();
        BlockState rail = Blocks.DARK_OAK_FENCE.defaultBlockState();
        // sailColor is used only for the flag; the sails are red wool for variant 3 and the SAIL
        // block otherwise. The default branch draws one of four colours.
        Block sailColor = switch (variant) {
            case 1 -> Blocks.WOOL.cyan();
            case 2 -> Blocks.WOOL.purple();
            case 3 -> Blocks.WOOL.red();
            default -> (new Block[]{Blocks.WOOL.black(), Blocks.WOOL.red(), Blocks.WOOL.blue(), Blocks.WOOL.green()})[r.nextInt(4)];
        };
        BlockState sail = variant == 3 ? Blocks.WOOL.red().defaultBlockState()
                : ModBlocks.SAIL.defaultBlockState();

        // ---- hull and deck ----
        for (int along = -20; along <= 22; along++) {
            int half = galleonHalfWidth(along);
            if (half < 0) continue;
            for (int across = -half; across <= half; across++) {
                // side marks the outer shell: the edge of each row, the whole stern row at along =
                // -20, and the whole bow row where the next row is outside the hull, along = 22.
                boolean side = Math.abs(across) == half || along == -20 || galleonHalfWidth(along + 1) < 0;
                // The keel covers only inner cells, so the hull bottom is one block narrower on
                // each side than the deck.
                if (Math.abs(across) < half) b.set(along, -1, across, hull); // keel
                b.set(along, 0, across, side ? rim : hull);
                // Shell cells are hull with a yellow stripe at y = 4. Inner cells get the lower
                // deck at y = 3 and air elsewhere, so the hold spans y 4..6 under the main deck at
                // y = 7.
                for (int y = 1; y < 7; y++) {
                    b.set(along, y, across, side
                            ? ((y == 4) ? Blocks.DYED_TERRACOTTA.yellow().defaultBlockState() : hull)
                            : (y == 3 ? deck : AIR));
                }
                b.set(along, 7, across, side ? rim : deck); // gunwale
                // Everything from y = 8 to 29 is cleared for the masts and cabin before the rim
                // rails go in.
                for (int y = 8; y <= 29; y++) b.set(along, y, across, AIR);
                if (side) b.set(along, 8, across, rail);
            }
        }
        // gun ports along both sides
        for (int along = -14; along <= 10; along += 4)
            for (int side : new int[]{-6, 6}) {
                // There are seven ports per side, at along -14 to 10 in steps of 4, all within the
                // half-6 section. Each is cut at y = 4 in the stripe row of the shell at ±6, with
                // a basalt barrel one block inboard; side - signum(side) maps 6 to 5 and -6 to -5.
                b.set(along, 4, side, AIR);
                b.set(along, 4, side - Integer.signum(side),
                        Blocks.POLISHED_BASALT.defaultBlockState().setValue(BlockStateProperties.AXIS, b.right().getAxis()));
            }

        // ---- quarterdeck & captain's cabin ----
        for (int along = -19; along <= -12; along++)
            for (int across = -5; across <= 5; across++) {
                // The cabin shell spans along -19 to -12 and across ±5, four blocks high on the
                // main deck. It is roofed by the quarterdeck at y = 12, with rails at y = 13.
                boolean side = along == -19 || along == -12 || Math.abs(across) == 5;
                for (int y = 8; y <= 11; y++) b.set(along, y, across, side ? plank : AIR);
                b.set(along, 12, across, deck);
                if (side) b.set(along, 13, across, rail);
            }
        // The doorway opens toward +along onto the main deck, and the stern wall gets windows at
        // across ±3.
        b.set(-12, 8, 0, AIR); b.set(-12, 9, 0, AIR); // doorway
        for (int across : new int[]{-3, 3}) b.set(-19, 9, across, Blocks.GLASS_PANE.defaultBlockState()); // stern windows
        b.chest(-18, 8, 0, b.forward(), "chests/pirate_captain", r);
        b.chest(-18, 8, 3, b.forward(), "chests/galleon_hold", r);
        b.set(-18, 8, -3, Blocks.CARTOGRAPHY_TABLE.defaultBlockState());
        b.set(-15, 11, 0, hanging());
        for (int z = -2; z <= 2; z++) b.set(-15, 8, z, Blocks.CARPET.red().defaultBlockState()); // cabin floor
        b.set(-13, 13, 0, Blocks.SPRUCE_FENCE.defaultBlockState()); // pole stub

        // ---- below deck ----
        for (int y = 4; y < 7; y++)
            b.set(0, y, 3, Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, b.right().getOpposite()));
        // The ladder at (0, 4..6, 3) climbs from the lower deck, and clearing (0, 7, 3) opens a
        // hatch in the main deck above it.
        b.set(0, 7, 3, AIR);
        // Barrels go at along -10, -7 and so on up to 8: at along on the -4 side, one block
        // further forward on the +4 side.
        for (int along = -10; along <= 8; along += 3) {
            b.set(along, 4, -4, Blocks.BARREL.defaultBlockState());
            b.set(along + 1, 4, 4, Blocks.BARREL.defaultBlockState());
        }
        b.chest(4, 4, 1, b.forward(), "chests/galleon_hold", r);
        b.chest(-6, 4, 1, b.forward(), "chests/pirate_ship", r);
        b.set(2, 6, 0, hanging());
        b.set(-8, 6, 0, hanging());

        // ---- three masts with crow's nests ----
        for (int[] m : new int[][]{{-6, 20, 5}, {4, 24, 6}, {13, 18, 4}}) {
            // Each entry is {along, height above deck, sail half-width}. topY = 7 + height gives
            // 27, 31 and 25, so the mast at along 4 is the main mast.
            int mast = m[0], topY = 7 + m[1], half = m[2];
            for (int y = 3; y <= topY; y++) b.set(mast, y, 0, Blocks.SPRUCE_LOG.defaultBlockState());
            // Sails hang one block ahead of the mast, from y = 10 to topY - 4. Rows where sy - 7
            // is a multiple of 6 (13, 19, 25) are skipped, splitting each sail into panels; on the
            // main mast the sail spans y 10..27.
            for (int sy = 10; sy <= topY - 4; sy++)
                if ((sy - 7) % 6 != 0)
                    for (int z = -half; z <= half; z++) b.set(mast + 1, sy, z, sail);
            // yard
            for (int z = -half - 1; z <= half + 1; z++) b.set(mast + 1, 9, z, Blocks.SPRUCE_FENCE.defaultBlockState());
            // crow's nest
            for (int nx = -1; nx <= 1; nx++) for (int nz = -1; nz <= 1; nz++) {
                // The nest rings the mast, with slabs at topY - 2 and rails at topY - 1; on the
                // main mast these are y 29 and 30. The centre is skipped because the mast occupies
                // it.
                if (nx == 0 && nz == 0) continue;
                b.set(mast + nx, topY - 2, nz, Blocks.SPRUCE_SLAB.defaultBlockState());
                b.set(mast + nx, topY - 1, nz, rail);
            }
        }
        // flag on the main mast
        for (int sy = 32; sy <= 34; sy++)
            for (int horizontal = 1; horizontal <= 4; horizontal++)
                b.set(4, sy, horizontal, (sy == 33 && (horizontal == 2 || horizontal == 3))
                        ? Blocks.WOOL.white().defaultBlockState() : sailColor.defaultBlockState());
        // The main mast ends at y = 31, so these logs extend it to 34 to carry the flag. The flag
        // spans z 1..4, with a white mark at y = 33, z 2..3.
        b.set(4, 32, 0, Blocks.SPRUCE_LOG.defaultBlockState());
        b.set(4, 33, 0, Blocks.SPRUCE_LOG.defaultBlockState());
        b.set(4, 34, 0, Blocks.SPRUCE_LOG.defaultBlockState());

        // ---- cannons ----
        for (int along = -8; along <= 10; along += 6)
            for (int side : new int[]{-1, 1})
                b.set(along, 8, 5 * side, ModBlocks.SHIP_CANNON.defaultBlockState()
                        .setValue(HorizontalDirectionalBlock.FACING, side > 0 ? b.right() : b.right().getOpposite()));

        // ---- figurehead at the prow ----
        for (int along = 23; along <= 27; along++) b.set(along, 8 + (along - 23) / 2, 0, rail); // stem
        // The cannons just placed stand at along -8, -2, 4 and 10 on across ±5, the +across one
        // facing the builder's right. The stem rises from along 23 to 27 at y 8, 8, 9, 9, 10, and
        // the pumpkin replaces the rail on the bow row at along = 22.
        b.set(22, 8, 0, Blocks.CARVED_PUMPKIN.defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, b.forward()));

        // ---- crew ----
        int crewCount = 10 + r.nextInt(7);
        // nextInt(7) gives 10 to 16 crew. The variant picks the crew type: fishmen for 1, gifters
        // for 2 and 3, pirates for anything else.
        EntityType<? extends PathfinderMob> crewKind = switch (variant) {
            case 1 -> ModEntities.FISHMAN;
            case 2, 3 -> ModEntities.GIFTER;
            default -> ModEntities.PIRATE;
        };
        for (int i = 0; i < crewCount; i++) {
            // Crew land on along -10..11 and across -3..3. Every third one (i = 0, 3, 6, ...)
            // spawns in the hold at y = 4; the rest spawn on deck at y = 8.
            int along = -10 + r.nextInt(22);
            boolean below = i % 3 == 0;
            b.spawn(crewKind, along, below ? 4 : 8, r.nextInt(7) - 3);
        }
        for (int i = 0; i < 2; i++) {
            // Two officers spawn at (-2, 8, 2) and (6, 8, -2), each named from the captain list.
            PirateCaptainEntity c = b.spawn(ModEntities.PIRATE_CAPTAIN, -2 + i * 8, 8, i == 0 ? 2 : -2);
            if (c != null) c.setCustomName(Component.literal("Officer " + CAPTAIN_NAMES[r.nextInt(CAPTAIN_NAMES.length)]));
        }
        // The cabin occupant at (-15, 8, 0) is the emperor for variant 3 and a pirate captain
        // otherwise.
        PathfinderMob cap = variant == 3 ? b.spawn(ModEntities.EMPEROR, -15, 8, 0)
                : b.spawn(ModEntities.PIRATE_CAPTAIN, -15, 8, 0);
        if (cap != null) {
            // Variant 3 keeps the emperor's own name and appends the crew. Others get a title such
            // as "Captain Vane of the Red Wave Pirates", and only they go to
            // NpcPowers.markForPower with 0.7.
            cap.setCustomName(Component.literal(
                    (variant == 3 ? cap.getName().getString() : "Captain " + CAPTAIN_NAMES[r.nextInt(CAPTAIN_NAMES.length)])
                            + " of the " + crew + " Pirates"));
            if (variant != 3) NpcPowers.markForPower(cap, 0.7f);
        }
        // Half of all galleons carry a captive crewmate in the hold at (6, 4, 0).
        if (r.nextFloat() < 0.5f) {
            CrewmateEntity captive = b.spawn(ModEntities.CREWMATE, 6, 4, 0);
            if (captive != null) captive.setCaptive(true);
        }
        WorldGenStats.hit("grand_galleon");
    }

    /**
     * A round camp on a 25 by 25 cleared lot: a fire and seats at the centre, five tents on a
     * radius-8 ring, and a radius-12 palisade. All positions come from angles rounded to whole
     * blocks.
     */
    static void banditCamp(ShipBuilder b, RandomSource r) {
        lot(b, 12, 12, Blocks.DIRT.defaultBlockState(), Blocks.COARSE_DIRT.defaultBlockState(), 8);
        b.set(0, 0, 0, Blocks.CAMPFIRE.defaultBlockState());
        // log seats in a ring
        for (int i = 0; i < 8; i++) {
            double ang = Math.PI * 2 * i / 8;
            // Eight angles at radius 2 round to the eight cells around the fire; i = 1 gives
            // (1.41, 1.41), which rounds to (1, 1). Every log lies along X.
            b.set((int) Math.round(Math.cos(ang) * 2), 0, (int) Math.round(Math.sin(ang) * 2),
                    Blocks.SPRUCE_LOG.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.X));
        }
        // tents around the edge
        Block[] tints = {Blocks.WOOL.brown(), Blocks.WOOL.gray(), Blocks.WOOL.green(), Blocks.WOOL.red()};
        for (int t = 0; t < 5; t++) {
            // The angles are offset by 0.3 rad. Tent 0 lands at round(8 cos 0.3, 8 sin 0.3) = (8,
            // 2).
            double ang = Math.PI * 2 * t / 5 + 0.3;
            int cx = (int) Math.round(Math.cos(ang) * 8), cz = (int) Math.round(Math.sin(ang) * 8);
            BlockState wool = tints[r.nextInt(tints.length)].defaultBlockState();
            for (int x = -2; x <= 2; x++)
                for (int y = 0; y <= 2; y++)
                    for (int side : new int[]{-1, 1}) b.set(cx + x, y, cz + side * (3 - y), wool);
            // Each tent is an A-frame five long on X. For y = 0, 1 and 2 its walls sit at cz ± 3,
            // ± 2 and ± 1, and this ridge row at y = 3 closes the top.
            for (int x = -2; x <= 2; x++) b.set(cx + x, 3, cz, wool);
            // Each tent gets a bed, foot at (cx - 1, 0, cz) and head toward the builder's forward
            // direction.
            bed(b, cx - 1, 0, cz, b.forward(), Blocks.BED.brown());
        }
        // palisade with four gaps
        for (int i = 0; i < 64; i++) {
            double ang = Math.PI * 2 * i / 64;
            // Rounding can send several of the 64 samples to the same block. Skipping i divisible
            // by 16 drops the samples at 0, 90, 180 and 270 degrees, leaving one-block gaps such
            // as (12, 0), since i = 1 already rounds to (12, 1).
            int px = (int) Math.round(Math.cos(ang) * 12), pz = (int) Math.round(Math.sin(ang) * 12);
            if (i % 16 == 0) continue;
            for (int y = 0; y <= 2; y++) b.set(px, y, pz, Blocks.SPRUCE_FENCE.defaultBlockState());
        }
        b.chest(-3, 0, 3, b.forward(), "chests/bandit_camp", r);
        b.chest(3, 0, -3, b.forward(), "chests/bandit_camp", r);
        // The bound 4 + nextInt(3) is drawn again at every loop test. The first four bandits
        // always spawn, a fifth with chance 2/3, and a sixth with 2/3 × 1/3, so the count is 4, 5
        // or 6 with chances 1/3, 4/9 and 2/9.
        for (int i = 0; i < 4 + r.nextInt(3); i++) b.spawn(ModEntities.BANDIT, r.nextInt(9) - 4, 0, r.nextInt(9) - 4);
        // The chief stands at (0, 0, 4); a captive appears half the time at (-5, 0, -5).
        b.spawn(ModEntities.BANDIT_CHIEF, 0, 0, 4);
        if (r.nextFloat() < 0.5f) {
            CrewmateEntity captive = b.spawn(ModEntities.CREWMATE, -5, 0, -5);
            if (captive != null) captive.setCaptive(true);
        }
        WorldGenStats.hit("bandit_camp");
    }

    // ---------- sea prison ----------

    static void seaPrison(ShipBuilder b, RandomSource r) {
        // A rock island carrying a 13 by 13 tower with four cell floors. Rock is filled first,
        // then the tower shell and slabs, then cells, ladders and spawns, each layer overwriting
        // parts of the one before.
        BlockState stone = net.minecraft.world.level.block.Blocks.DEEPSLATE.defaultBlockState();
        BlockState brick = net.minecraft.world.level.block.Blocks.DEEPSLATE_BRICKS.defaultBlockState();
        BlockState seastone = ModBlocks.SEASTONE_BLOCK.defaultBlockState();
        // A rough cylinder of deepslate reaching down to y=-35.
        int radius = 14;
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++) {
                // Up to 1.5 of noise added to the distance roughens the shoreline. Columns whose
                // noisy distance is at most 14 are filled, those under 11 rise one block higher to
                // y = 1, and those beyond 12 use cobbled deepslate.
                double d = Math.sqrt(x * x + z * z) + r.nextDouble() * 1.5;
                if (d > radius) continue;
                for (int y = -35; y <= (d < 11 ? 1 : 0); y++) {
                    // Below y=-2 only fill gaps; solid terrain stays.
                    BlockState existing = b.get(x, y, z);
                    // Below y = -2, an existing solid, non-fluid, occluding block is kept, so only
                    // air, water and the like get filled. From y = -2 upward every cell is
                    // overwritten.
                    if (y < -2 && !existing.isAir() && existing.getFluidState().isEmpty() && existing.canOcclude()) continue;
                    b.set(x, y, z, d > 12 ? net.minecraft.world.level.block.Blocks.COBBLED_DEEPSLATE.defaultBlockState() : stone);
                }
            }
        int floors = 4, floorH = 6, half = 6;
        // height = 4 × 6 + 2 = 26, the top layer of the tower shell.
        int height = floors * floorH + 2;
        // Shaft walls with seastone bands and barred windows.
        for (int y = 2; y <= height; y++)
            for (int x = -half; x <= half; x++)
                for (int z = -half; z <= half; z++) {
                    boolean edge = Math.abs(x) == half || Math.abs(z) == half;
                    // Interior slabs lie where y - 2 is a multiple of 6: y 2, 8, 14, 20 and 26.
                    // The shell gets seastone at y 6, 12, 18 and 24, and iron-bar windows at y 5,
                    // 11, 17 and 23 where x + z is a multiple of 3.
                    boolean intermediate = (y - 2) % floorH == 0;
                    if (edge) {
                        BlockState window = ((y - 2) % floorH == 3 && (x + z) % 3 == 0)
                                ? net.minecraft.world.level.block.Blocks.IRON_BARS.defaultBlockState()
                                : (y % floorH == 0 ? seastone : brick);
                        b.set(x, y, z, window);
                    } else b.set(x, y, z, intermediate ? brick : AIR);
                }
        // Floors: central ladder, cells on both sides.
        for (int f = 0; f < floors; f++) {
            // fy is each floor's standing level, 3, 9, 15 and 21, one block above its slab.
            int fy = 3 + f * floorH;
            for (int y = fy; y < fy + 5; y++) {
                for (int z = -half + 1; z <= half - 1; z++) {
                    // The bar fronts at x = ±2 span z -5..5 except a three-wide opening where |z|
                    // ≤ 1. Cell walls at |z| = 2 run from x = ±3 to the shell, so the cells occupy
                    // |x| 3..5 and |z| 3..5.
                    b.set(-2, y, z, Math.abs(z) <= 1 ? AIR : net.minecraft.world.level.block.Blocks.IRON_BARS.defaultBlockState());
                    b.set(2, y, z, Math.abs(z) <= 1 ? AIR : net.minecraft.world.level.block.Blocks.IRON_BARS.defaultBlockState());
                    if (Math.abs(z) == 2) for (int x = -half + 1; x <= -3; x++) b.set(x, y, z, brick); // cell walls
                    if (Math.abs(z) == 2) for (int x = 3; x <= half - 1; x++) b.set(x, y, z, brick);
                }
                b.set(0, y, 0, net.minecraft.world.level.block.Blocks.LADDER.defaultBlockState()
                        .setValue(net.minecraft.world.level.block.LadderBlock.FACING, Direction.NORTH)); // shaft ladder
            }
            // This extra ladder at fy - 1 cuts through the slab under each floor so the climb
            // connects floors; the slab at y = 26 above the top floor stays closed. These ladders
            // face absolute NORTH, not a builder direction.
            b.set(0, fy - 1, 0, net.minecraft.world.level.block.Blocks.LADDER.defaultBlockState()
                    .setValue(net.minecraft.world.level.block.LadderBlock.FACING, Direction.NORTH));
            b.set(0, fy + 3, 1, hanging());
            // Prisoners behind bars + guard.
            for (int[] cell : new int[][]{{-4, -4}, {-4, 4}, {4, -4}, {4, 4}}) {
                // Each of the four cells holds a captive 40% of the time, otherwise a pirate with
                // chance 0.6 × 0.5 = 30%, leaving 30% empty.
                if (r.nextFloat() < 0.4f) {
                    CrewmateEntity c = b.spawn(ModEntities.CREWMATE, cell[0], fy, cell[1]);
                    if (c != null) c.setCaptive(true);
                } else if (r.nextFloat() < 0.5f) b.spawn(ModEntities.PIRATE, cell[0], fy, cell[1]);
            }
            b.spawn(ModEntities.MARINE, 1, fy, -1);
        }
        b.set(0, 2, 1, net.minecraft.world.level.block.Blocks.SMOOTH_STONE.defaultBlockState());
        // The gate at x = 6, y 3..4, opens the ground floor on +X, and a crenellation ring follows
        // at height + 1.
        b.set(half, 3, 0, AIR); b.set(half, 4, 0, AIR); // gate out
        for (int x = -half; x <= half; x++) for (int z = -half; z <= half; z++)
            if (Math.abs(x) == half || Math.abs(z) == half)
                b.set(x, height + 1, z, (x + z) % 2 == 0 ? net.minecraft.world.level.block.Blocks.DEEPSLATE_BRICK_WALL.defaultBlockState() : AIR);
        // The chests and the warden share level height - 3 = 23. The chests face absolute EAST and
        // WEST, toward each other.
        b.chest(-3, height - 3, 0, Direction.EAST, "chests/sea_prison", r);
        b.chest(3, height - 3, 0, Direction.WEST, "chests/sea_prison", r);
        // The warden.
        b.spawn(ModEntities.VICE_ADMIRAL, 1, height - 3, 1);
        // HANNYABAL appears 45% of the time; otherwise SADI_CHAN appears with chance 0.55 × 0.5 =
        // 27.5%.
        if (r.nextFloat() < 0.45f) b.spawn(ModEntities.HANNYABAL, -1, height - 3, 1);
        else if (r.nextFloat() < 0.5f) b.spawn(ModEntities.SADI_CHAN, -1, height - 3, 1);
        b.spawn(ModEntities.DOMINO, 0, 2, -3);
        // These fixed spawns sit on cell spots (±4, ±4) at the floor levels 3, 9, 15 and 21;
        // DOMINO alone is placed at (0, 2, -3).
        b.spawn(ModEntities.BUGGY, 4, 3, 4);
        b.spawn(ModEntities.MR3, -4, 3, 4);
        b.spawn(ModEntities.INAZUMA, 4, 9, -4);
        b.spawn(ModEntities.IVANKOV, -4, 15, -4);
        b.spawn(ModEntities.MR1, 4, 21, 4);
        // PACIFISTA at (0, 2, 9) and the two marines at x = ±9 stand outside the 13-wide tower,
        // over the island rock.
        if (r.nextFloat() < 0.4f) b.spawn(ModEntities.PACIFISTA, 0, 2, 9);
        if (r.nextFloat() < 0.3f) b.spawn(ModEntities.CP9_AGENT, -1, height - 3, -1);
        b.spawn(ModEntities.MARINE, 9, 2, 0); b.spawn(ModEntities.MARINE, -9, 2, 2);
        WorldGenStats.hit("sea_prison");
    }
}
