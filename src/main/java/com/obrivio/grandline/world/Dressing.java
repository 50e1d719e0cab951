/*
 * Decorates built structures inside a bounding box by scanning each column from bottom to top and
 * testing every empty cell that stands on a built floor. A cell under a ceiling may get a hanging
 * lantern on a fixed grid, and a cell beside a built wall may get a prop drawn from a theme pool.
 * Every random choice comes from hash of the cell and the seed, so the same seed over the same
 * blocks gives the same layout. roof, wallSide, blocked and near are the per-cell filters that
 * dress consults, and INSIDE or OUTSIDE supplies the props depending on whether roof found a
 * ceiling.
 */
package com.obrivio.grandline.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/** Theme-aware set dressing. Reads existing geometry (roof cavities, walls, floors) and places
 *  themed props against walls and hanging lanterns under roofs: vibe-based, not tile-perfect. */
public final class Dressing {
    private Dressing() {}

    // ── per-theme furnishings ──
    private static BlockState s(Block b) { return b.defaultBlockState(); }
    /**
     * Prop pools for roofed cells, keyed by theme. dress picks an entry uniformly by index, so a
     * block listed twice (barrel in "op" and "aot") is twice as likely to appear. Candles are
     * forced unlit, and the "" key is the fallback pool.
     */
    private static final Map<String, BlockState[]> INSIDE = buildMap(
        // OP · One Piece — nautical/pirate household props
        "op", new BlockState[] {s(Blocks.BARREL), s(Blocks.BARREL), s(Blocks.DECORATED_POT),
            s(Blocks.CAULDRON), s(Blocks.CRAFTING_TABLE), s(Blocks.LANTERN), s(Blocks.BOOKSHELF),
            s(Blocks.SMOKER), s(Blocks.ANVIL), s(Blocks.POTTED_FERN)},
        // MHA · My Hero Academia — hero prep: studies, training gear, weapon support
        "mha", new BlockState[] {s(Blocks.BOOKSHELF), s(Blocks.LECTERN), s(Blocks.POTTED_BAMBOO),
            s(Blocks.SMITHING_TABLE), s(Blocks.BLAST_FURNACE), s(Blocks.POTTED_AZALEA),
            s(Blocks.CHISELED_BOOKSHELF), s(Blocks.BARREL), s(Blocks.LOOM), s(Blocks.CARTOGRAPHY_TABLE)},
        // JJK · Jujutsu Kaisen — occult study
        "jjk", new BlockState[] {s(Blocks.LECTERN), s(Blocks.CANDLE).setValue(BlockStateProperties.LIT, false),
            s(Blocks.DECORATED_POT), s(Blocks.BOOKSHELF), s(Blocks.POTTED_BAMBOO),
            s(Blocks.CHISELED_BOOKSHELF), s(Blocks.POTTED_CHERRY_SAPLING), s(Blocks.BARREL)},
        // BLEACH — Japanese master's home
        "bleach", new BlockState[] {s(Blocks.DECORATED_POT), s(Blocks.POTTED_CHERRY_SAPLING), s(Blocks.BOOKSHELF),
            s(Blocks.LECTERN), s(Blocks.BARREL), s(Blocks.POTTED_BAMBOO),
            s(Blocks.CANDLE).setValue(BlockStateProperties.LIT, false), s(Blocks.LOOM)},
        // AOT · Attack on Titan — military kit
        "aot", new BlockState[] {s(Blocks.BARREL), s(Blocks.HAY_BLOCK), s(Blocks.GRINDSTONE),
            s(Blocks.SMITHING_TABLE), s(Blocks.CRAFTING_TABLE), s(Blocks.CAULDRON),
            s(Blocks.FLETCHING_TABLE), s(Blocks.BARREL), s(Blocks.BOOKSHELF)},
        // BERSERK — medieval/blacksmith fort
        "berserk", new BlockState[] {s(Blocks.ANVIL), s(Blocks.GRINDSTONE), s(Blocks.BARREL),
            s(Blocks.HAY_BLOCK), s(Blocks.SKELETON_SKULL), s(Blocks.CAULDRON),
            s(Blocks.SMITHING_TABLE), s(Blocks.CANDLE).setValue(BlockStateProperties.LIT, false)},
        // FMA · Fullmetal Alchemist — alchemy lab
        "fma", new BlockState[] {s(Blocks.BREWING_STAND), s(Blocks.LECTERN), s(Blocks.BOOKSHELF),
            s(Blocks.CAULDRON), s(Blocks.CHISELED_BOOKSHELF), s(Blocks.CANDLE).setValue(BlockStateProperties.LIT, false),
            s(Blocks.CRAFTING_TABLE), s(Blocks.BARREL)},
        // HXH · Hunter x Hunter — hunter's den
        "hxh", new BlockState[] {s(Blocks.BOOKSHELF), s(Blocks.BARREL), s(Blocks.LECTERN),
            s(Blocks.POTTED_FERN), s(Blocks.CRAFTING_TABLE), s(Blocks.DECORATED_POT),
            s(Blocks.SMOKER), s(Blocks.CARTOGRAPHY_TABLE)},
        // BC · Black Clover — grimoire disciplines
        "bc", new BlockState[] {s(Blocks.LECTERN), s(Blocks.BOOKSHELF), s(Blocks.BREWING_STAND),
            s(Blocks.CHISELED_BOOKSHELF), s(Blocks.AMETHYST_CLUSTER), s(Blocks.CANDLE).setValue(BlockStateProperties.LIT, false),
            s(Blocks.CAULDRON), s(Blocks.POTTED_ALLIUM)},
        // CSM · Chainsaw Man
        "csm", new BlockState[] {s(Blocks.CHISELED_BOOKSHELF), s(Blocks.BOOKSHELF), s(Blocks.LECTERN),
            s(Blocks.POTTED_FERN), s(Blocks.SMOKER), s(Blocks.BARREL), s(Blocks.CRAFTING_TABLE),
            s(Blocks.POTTED_AZALEA), s(Blocks.CAULDRON)},
        // fallback for a missing or unknown theme
        "", new BlockState[] {s(Blocks.BARREL), s(Blocks.BOOKSHELF), s(Blocks.DECORATED_POT),
            s(Blocks.CRAFTING_TABLE), s(Blocks.POTTED_FERN), s(Blocks.CAULDRON)}
    );
    /**
     * Pools for cells with no roof within 12 blocks. These are drawn far less often than INSIDE
     * (6% of eligible cells against 17%), and "aot" lists hay twice to weight it.
     */
    private static final Map<String, BlockState[]> OUTSIDE = buildMap(
        "op", new BlockState[] {s(Blocks.BARREL), s(Blocks.BARREL), s(Blocks.HAY_BLOCK),
            s(Blocks.DECORATED_POT), s(Blocks.COMPOSTER)},
        "mha", new BlockState[] {s(Blocks.POTTED_AZALEA), s(Blocks.COMPOSTER), s(Blocks.BARREL),
            s(Blocks.POTTED_BAMBOO)},
        "jjk", new BlockState[] {s(Blocks.DECORATED_POT), s(Blocks.POTTED_BAMBOO), s(Blocks.POTTED_CHERRY_SAPLING)},
        "bleach", new BlockState[] {s(Blocks.DECORATED_POT), s(Blocks.POTTED_CHERRY_SAPLING), s(Blocks.BARREL)},
        "aot", new BlockState[] {s(Blocks.HAY_BLOCK), s(Blocks.BARREL), s(Blocks.HAY_BLOCK), s(Blocks.COMPOSTER)},
        "berserk", new BlockState[] {s(Blocks.HAY_BLOCK), s(Blocks.BARREL), s(Blocks.SKELETON_SKULL)},
        "fma", new BlockState[] {s(Blocks.BARREL), s(Blocks.DECORATED_POT), s(Blocks.COMPOSTER)},
        "hxh", new BlockState[] {s(Blocks.BARREL), s(Blocks.DECORATED_POT), s(Blocks.HAY_BLOCK)},
        "bc", new BlockState[] {s(Blocks.DECORATED_POT), s(Blocks.BARREL), s(Blocks.POTTED_ALLIUM)},
        "csm", new BlockState[] {s(Blocks.BARREL), s(Blocks.COMPOSTER), s(Blocks.POTTED_FERN), s(Blocks.DECORATED_POT)},
        // fallback for a missing or unknown theme
        "", new BlockState[] {s(Blocks.BARREL), s(Blocks.DECORATED_POT), s(Blocks.HAY_BLOCK)}
    );
    /**
     * Reads the arguments as alternating key and value. An odd count throws
     * ArrayIndexOutOfBoundsException on kv[i + 1], a wrongly typed argument throws
     * ClassCastException, and a repeated key keeps the later array.
     */
    private static Map<String, BlockState[]> buildMap(Object... kv) {
        Map<String, BlockState[]> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (BlockState[]) kv[i + 1]);
        return m;
    }

    /**
     * Mixes the three coordinates and the seed into one 64-bit value: each coordinate is
     * multiplied by a large constant and XORed in, then two xor-shift rounds spread the bits so
     * neighbouring cells get unrelated results. dress takes separate decisions from the low bits,
     * from bits 12 up and from bits 24 up of this one value.
     */
    private static long hash(int x, int y, int z, long seed) {
        long v = seed ^ x * -7046029254386353131L ^ y * -4417276706812531889L ^ z * 1609587929392839161L;
        v = (v ^ (v >>> 31)) * 9202493588570546565L;
        return v ^ (v >>> 27);
    }

    /** Dresses the whole box in one pass: hanging lanterns under roofs and themed props against
     *  walls, at most about 90 placements. {@code skipAround}: wall props keep clear of these
     *  positions (within one block horizontally and two vertically). */
    public static void dress(WorldGenLevel level, BoundingBox box, String theme, long seed,
                             java.util.List<net.minecraft.core.BlockPos> skipAround) {
        // A null or unknown theme falls back to the "" pool in both maps.
        BlockState[] inside = INSIDE.getOrDefault(theme == null ? "" : theme, INSIDE.get(""));
        BlockState[] outside = OUTSIDE.getOrDefault(theme == null ? "" : theme, OUTSIDE.get(""));
        // Only "jjk" and "berserk" get soul lanterns; every other theme gets plain lanterns.
        BlockState anime = (theme != null && (theme.equals("jjk") || theme.equals("berserk")))
                ? s(Blocks.SOUL_LANTERN) : s(Blocks.LANTERN);
        net.minecraft.core.BlockPos.MutableBlockPos p = new net.minecraft.core.BlockPos.MutableBlockPos();
        int placed = 0;
        // Starting one above the level bottom keeps p.below() inside the level.
        int yMin = Math.max(box.minY(), level.getMinY() + 1);
        // Stopping 14 below the top keeps roof's upward scan, which reaches y + 12, inside the
        // level.
        int yMax = Math.min(box.maxY(), level.getMaxY() - 14);
        for (int x = box.minX(); x <= box.maxX(); ++x) for (int z = box.minZ(); z <= box.maxZ(); ++z)
            for (int y = yMin; y <= yMax; ++y) {
                // The budget is checked before each cell. A lantern and a prop placed in the same
                // cell both count, while stacked duplicates never do, so the total can end
                // slightly above 90.
                if (placed > 90) return; // budget: keep each tile cheap
                p.set(x, y, z);
                BlockState here = level.getBlockState(p);
                if (!here.isAir()) continue;
                BlockPos below = p.below();
                BlockState floor = level.getBlockState(below);
                // need a real floor to stand things on, and headroom above
                if (!floor.isFaceSturdy(level, below, net.minecraft.core.Direction.UP)) continue;
                // Rejects terrain, stairs, slabs, leaves and fluid-bearing floors, so props only
                // stand on full floors that were built.
                if (natural(floor) || floor.is(net.minecraft.tags.BlockTags.STAIRS)
                        || floor.is(net.minecraft.tags.BlockTags.SLABS)
                        || floor.is(net.minecraft.tags.BlockTags.LEAVES)
                        || !floor.getFluidState().isEmpty()) continue;
                // The cell above must also be air. roof relies on this by starting its scan at two
                // blocks up.
                if (!level.getBlockState(p.above()).isAir()) continue;
                long hv = hash(x, y, z, seed);
                // rh is the height of the first solid block overhead, or 0 when there is none
                // within 12 blocks. Any roof in that range makes the cell count as indoors.
                int rh = roof(level, x, y, z);
                boolean indoors = rh > 0;

                // ceiling rigging inside cavities: hanging lanterns on a 7-block grid
                if (indoors && rh >= 3 && rh <= 7
                        && Math.floorMod(x, 7) == 3 && Math.floorMod(z, 7) == 3) {
                    // The lantern hangs directly under the roof block. For example, y = 64 and rh
                    // = 5 put the roof at 69 and the lantern at 68. floorMod keeps the 7-block
                    // grid aligned across negative coordinates, so x = -4 also counts as 3. The
                    // range 3 to 7 keeps lanterns out of low gaps and very tall halls.
                    BlockPos c = new BlockPos(x, y + rh - 1, z);
                    if (level.getBlockState(c).isAir()) {
                        // Flag 2 sends the change to clients without neighbour updates; every
                        // setBlock in this method uses that flag.
                        level.setBlock(c, anime.setValue(BlockStateProperties.HANGING, true), 2);
                        ++placed;
                    }
                }

                // walls with headroom: a sturdy block with free space against it
                net.minecraft.core.Direction wall = wallSide(level, x, y, z);
                // A cell gets a prop only beside a built wall, clear of the skipAround anchors,
                // and away from doorways and drops.
                if (wall == null || near(skipAround, x, y, z) || blocked(level, x, y, z)) continue;
                // Steps away from the wall. The prop cell needs two free cells in a line in front
                // of it, so it never fills a one-wide gap.
                BlockPos spot = new BlockPos(x, y, z).relative(wall.getOpposite());
                BlockPos above = spot.relative(wall.getOpposite());
                if (!level.getBlockState(spot).isAir() || !level.getBlockState(above).isAir()) continue;
                // For example, with hv % 100 = 12, an indoor cell gets a prop and an outdoor cell
                // does not.
                int pct = Math.floorMod(hv, 100);
                if (indoors ? pct >= 17 : pct >= 6) continue; // more of everything inside
                BlockState[] pool = indoors ? inside : outside;
                // The pool index comes from bits 12 and up of hv. The prop is turned to face away
                // from the wall, into the open space.
                BlockState deco = face(pool[(int) Math.floorMod(hv >>> 12, (long) pool.length)],
                        wall.getOpposite());
                level.setBlock(p, deco, 2);
                ++placed;
                // barrels and bales are sometimes stacked one block higher
                if ((deco.is(Blocks.BARREL) || deco.is(Blocks.HAY_BLOCK))
                        && Math.floorMod(hv >>> 24, 3) == 0 && level.getBlockState(p.above()).isAir()
                        && (!indoors || rh > 3)) {
                    // This happens for about one in three barrels or bales. Indoors it needs a
                    // roof at least four blocks up, so a gap stays under the ceiling. The upper
                    // block does not count toward the budget.
                    level.setBlock(p.above(), deco, 2);
                }
            }
    }

    /** Turns a prop to the given direction if it has a horizontal facing. */
    private static BlockState face(BlockState st, net.minecraft.core.Direction d) {
        // Blocks without a horizontal facing property are returned unchanged.
        return st.hasProperty(BlockStateProperties.HORIZONTAL_FACING)
                ? st.setValue(BlockStateProperties.HORIZONTAL_FACING, d) : st;
    }

    /**
     * Natural terrain blocks. dress uses this to reject floors and wallSide uses it to reject
     * walls, so props only go against and on top of built blocks.
     */
    private static boolean natural(BlockState b) {
        return b.is(net.minecraft.tags.BlockTags.DIRT) || b.is(Blocks.GRASS_BLOCK)
                || b.is(Blocks.SAND) || b.is(Blocks.RED_SAND) || b.is(Blocks.GRAVEL)
                || b.is(Blocks.STONE) || b.is(Blocks.DEEPSLATE) || b.is(Blocks.SNOW_BLOCK)
                || b.is(Blocks.SANDSTONE) || b.is(Blocks.TERRACOTTA) || b.is(Blocks.ICE)
                || b.is(Blocks.PACKED_ICE) || b.is(net.minecraft.tags.BlockTags.BASE_STONE_OVERWORLD);
    }

    /** Roof distance: first non-air, non-leaf block straight up (from 2 to 12), or 0 (outdoors). */
    private static int roof(WorldGenLevel level, int x, int y, int z) {
        net.minecraft.core.BlockPos.MutableBlockPos q = new net.minecraft.core.BlockPos.MutableBlockPos();
        // The scan starts at 2 because dress has already required the cell at one block up to be
        // air. Leaves are skipped, so a cell under a tree canopy counts as outdoors.
        for (int dy = 2; dy <= 12; ++dy) {
            BlockState b = level.getBlockState(q.set(x, y + dy, z));
            if (!b.isAir() && !b.is(net.minecraft.tags.BlockTags.LEAVES)) return dy;
        }
        return 0;
    }

    private static net.minecraft.core.Direction wallSide(WorldGenLevel level, int x, int y, int z) {
        // Returns the first matching direction in Direction.Plane.HORIZONTAL order, so in a corner
        // that order decides which wall the prop backs onto. The block above the wall must be
        // non-air, so a one-block step or low fence does not count as a wall.
        for (net.minecraft.core.Direction d : net.minecraft.core.Direction.Plane.HORIZONTAL) {
            BlockPos w = new BlockPos(x, y, z).relative(d);
            BlockState b = level.getBlockState(w);
            if (b.isFaceSturdy(level, w, d.getOpposite()) && !natural(b)
                    && !level.getBlockState(w.above()).isAir()) return d; // wall continues upward
        }
        return null;
    }

    /** Doorways / stairwells / pit openings: a deco must never block a threshold. */
    private static boolean blocked(WorldGenLevel level, int x, int y, int z) {
        // Returns true when any horizontal neighbour is a door, ladder, chest, stair, trapdoor or
        // slab, or when the cell below a neighbour is air, which marks a drop right beside the
        // cell.
        for (net.minecraft.core.Direction d : net.minecraft.core.Direction.Plane.HORIZONTAL) {
            net.minecraft.core.BlockPos a = new net.minecraft.core.BlockPos(x, y, z).relative(d);
            BlockState ba = level.getBlockState(a);
            if (ba.is(net.minecraft.tags.BlockTags.DOORS) || ba.is(Blocks.LADDER)
                    || ba.is(Blocks.CHEST) || ba.is(net.minecraft.tags.BlockTags.STAIRS)
                    || ba.is(net.minecraft.tags.BlockTags.TRAPDOORS)
                    || ba.is(net.minecraft.tags.BlockTags.SLABS)) return true;
            // pit opening right next to us = a hole to guard
            if (level.getBlockState(new net.minecraft.core.BlockPos(x, y - 1, z).relative(d)).isAir())
                return true;
        }
        return false;
    }

    /**
     * Uses a box test: within one block on x and z and two blocks on y of any anchor. An empty
     * list never matches.
     */
    private static boolean near(java.util.List<BlockPos> anchors, int x, int y, int z) {
        for (BlockPos a : anchors)
            if (Math.abs(a.getX() - x) <= 1 && Math.abs(a.getZ() - z) <= 1
                    && Math.abs(a.getY() - y) <= 2) return true;
        return false;
    }
}
