package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.world.AnimeWorlds;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.QuartPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;

/**
 * Cross-set spacing for the generated landmark structure sets.
 *
 * <p>Large landmarks (sets placed with {@link #CELL}/{@link #CELL_SEP} spacing) are kept apart by
 * electing one owner per placement cell ({@link #cellOwner}): the best-ranked biome-fit entry whose
 * plan actually builds. Every other set is rejected by {@link #crowded} when a large landmark, or
 * another set's start that could build, lies within a few chunks of the candidate chunk.
 *
 * <p>All decisions are deterministic functions of world, seed and chunk, so every worker thread
 * computes the same result; the caches are bounded by clearing them when they grow too large.
 */
final class Spacing {

    private Spacing() {}

    /** Default radius (chunks) within which another start crowds a non-landmark set. */
    static final int GAP = 10;

    /** Spacing of the large landmark structure sets. */
    static final int CELL = 28;

    /** Separation of the large landmark structure sets. */
    static final int CELL_SEP = 22;

    static final int CELL_OLD = 23;

    /** Sets that use a smaller crowding radius than {@link #GAP}. */
    private static final Set<String> SMALL = Set.of(
            "lighthouse", "crew_ship", "pirate_ship", "marine_outpost",
            "poneglyph_ruins", "marine_warship", "tavern", "mysterious_tree", "marine_base",
            "sea_restaurant", "bandit_camp", "coral_cove", "sunken_galleon");

    /** How many of the best-ranked fits of a chunk are tried when electing its owner (see {@link #fits}). */
    private static final int CELL_TRIES = 6;

    /** One of our structure sets: how it spaces, and where it may be placed. */
    private record Entry(String name, String kind, RandomSpreadStructurePlacement placement,
                         HolderSet<Biome> biomes, boolean landmark) {}

    /**
     * Cell-owner cache ({@link #cellOwner}), keyed by {@code world:seed:x:z}. An empty string caches
     * "no owner".
     */
    private static final ConcurrentHashMap<String, String> CELLS = new ConcurrentHashMap<>();

    /** Cached "would this chunk's structure of this kind actually build?" decisions ({@link #builds}). */
    private static final ConcurrentHashMap<String, Boolean> BUILDS = new ConcurrentHashMap<>();

    /** {@link #allSets} cache: valid while the registry access object is identical. */
    private static volatile List<Entry> cache;
    /**
     * Compared by identity, not equals: any new registry access object rebuilds the list, even if
     * its contents are the same.
     */
    private static volatile Object cacheKey;

    private static String world(Structure.GenerationContext ctx) {
        return AnimeWorlds.worldOf(ctx);
    }

    /** Structure sets allowed in each world, filtered from {@link #allSets}. */
    private static final ConcurrentHashMap<String, List<Entry>> BY_WORLD = new ConcurrentHashMap<>();

    /**
     * Entries allowed in the context's world. The cache key also appends
     * AnimeWorlds.animeInOverworld(), so each value of that setting gets its own filtered list.
     */
    private static List<Entry> sets(Structure.GenerationContext ctx) {
        // allSets must run before the lookup below, because a registry change clears BY_WORLD
        // there; reversing the order could reuse a list filtered from the old registry.
        List<Entry> all = allSets(ctx);
        String world = world(ctx);
        return BY_WORLD.computeIfAbsent(world + AnimeWorlds.animeInOverworld(), k -> {
            List<Entry> filtered = new ArrayList<>();
            for (Entry entry : all) {
                // Sets whose first structure is not a GLStructure have no kind and are kept in
                // every world.
                if (entry.kind == null || AnimeWorlds.allowsStructure(entry.kind, world)) {
                    filtered.add(entry);
                }
            }
            return filtered;
        });
    }

    private static List<Entry> allSets(Structure.GenerationContext ctx) {
        RegistryAccess ra = ctx.registryAccess();
        List<Entry> c = cache;
        if (c != null && cacheKey == ra) {
            return c;
        }
        // Lists in BY_WORLD were filtered from the previous entries and must not outlive them.
        BY_WORLD.clear();
        List<Entry> out = new ArrayList<>();
        ctx.registryAccess().lookupOrThrow(Registries.STRUCTURE_SET).listElements().forEach(ref -> {
            if (!ref.key().identifier().getNamespace().equals("grandline")) return;
            StructureSet set = ref.value();
            // Only random-spread sets are kept, since crowded needs spacing() and
            // getPotentialStructureChunk from the placement.
            if (!(set.placement() instanceof RandomSpreadStructurePlacement rsp)) return;
            if (set.structures().isEmpty()) return;
            // Kind and biomes come from the set's first structure only.
            Structure structure = set.structures().get(0).structure().value();
            String kind = structure instanceof GLStructure gl ? gl.kind : null;
            // A set is a large landmark only with exactly CELL spacing, CELL_SEP separation and a
            // GLStructure. Any other spacing makes it a radius-crowded set.
            out.add(new Entry(ref.key().identifier().getPath(), kind, rsp, structure.biomes(),
                    rsp.spacing() == CELL && rsp.separation() == CELL_SEP && structure instanceof GLStructure));
        });
        cache = out;
        cacheKey = ra;
        return out;
    }

    /**
     * {@code true} iff the entry could start at {@code pos}: the biome near sea level is one of its
     * biomes and its structure would actually build there.
     */
    private static boolean couldStart(Entry entry, ChunkPos pos, Structure.GenerationContext gen) {
        // Biome is sampled 4 blocks above sea level, in quart units of 4 blocks. For example, sea
        // level 63 gives block 67, which is quart 16.
        int biomeY = QuartPos.fromBlock(gen.chunkGenerator().getSeaLevel() + 4);
        Holder<Biome> biome = gen.biomeSource().getNoiseBiome(QuartPos.fromBlock(pos.getMiddleBlockX()), biomeY,
                QuartPos.fromBlock(pos.getMiddleBlockZ()), gen.randomState().sampler());
        if (!entry.biomes.contains(biome)) return false;
        return builds(entry, pos, gen);
    }

    /** Cached "would this entry's structure actually build at this chunk?" decision. */
    private static boolean builds(Entry entry, ChunkPos pos, Structure.GenerationContext gen) {
        // Without a kind there is no plan to try, so such sets always count as building.
        if (entry.kind == null) return true;
        String key = world(gen) + ":" + gen.seed() + ":" + entry.kind + ":" + pos.x() + ":" + pos.z();
        Boolean hit = BUILDS.get(key);
        if (hit != null) return hit;
        // The plan must see the probed chunk, not the chunk the caller is generating.
        Structure.GenerationContext fresh = new Structure.GenerationContext(
                gen.registryAccess(), gen.chunkGenerator(), gen.biomeSource(), gen.randomState(),
                gen.structureTemplateManager(), gen.seed(), pos, gen.heightAccessor(), gen.validBiome());
        boolean any;
        try {
            any = Plans.plan(entry.kind, fresh).isPresent();
        } catch (RuntimeException e) {
            // A failing plan counts as buildable so nothing silently disappears.
            any = true;
        }
        // Clearing before the put keeps the map near 20000 keys. Dropped entries are only
        // recomputed.
        if (BUILDS.size() > 20000) BUILDS.clear();
        BUILDS.put(key, any);
        return any;
    }

    /**
     * Deterministic priority of the entry named {@code name} at {@code pos}. A pure function of
     * (name, chunk, world seed), so every thread computes the same value independently.
     */
    private static long rank(String name, ChunkPos pos, long seed) {
        // Multiplying spreads name.hashCode() over 64 bits, and the chunk terms keep neighbouring
        // chunks apart.
        long h = seed ^ (name.hashCode() * -7046029254386353131L)
                ^ (pos.x() * 341873128712L) ^ (pos.z() * 132897987541L);
        // The xor-shift and multiply mixing makes every bit of the rank, including the low bit
        // used for sky kinds, vary from chunk to chunk.
        h = (h ^ (h >>> 33)) * 0xFF51AFD7ED558CCDL;
        return h ^ (h >>> 33);
    }

    /**
     * The kind of the large landmark that owns {@code pos}, or {@code null} if none of the chunk's
     * best-ranked fits would build there.
     */
    static String cellOwner(ChunkPos pos, Structure.GenerationContext gen) {
        String world = world(gen);
        String key = world + ":" + gen.seed() + ":" + pos.x() + ":" + pos.z();
        String cached = CELLS.get(key);
        // ConcurrentHashMap cannot hold null values, so "" stands for "no owner".
        if (cached != null) return cached.isEmpty() ? null : cached;

        String winner = "";
        List<Entry> fits = fits(pos, gen);
        // Probe the top CELL_TRIES fits and take the first that builds.
        for (int i = 0; i < Math.min(CELL_TRIES, fits.size()); i++) {
            Entry e = fits.get(i);
            // Fits past CELL_TRIES are never tried, even if they would build. A chunk whose first
            // CELL_TRIES fits all fail has no owner.
            if (builds(e, pos, gen)) {
                winner = e.kind;
                break;
            }
        }

        // Keep the cache bounded; the result is deterministic, so clearing only costs recomputation.
        if (CELLS.size() > 50_000) CELLS.clear();
        CELLS.put(key, winner);
        return winner.isEmpty() ? null : winner;
    }

    /**
     * Large landmark entries whose biomes contain the surface biome at {@code pos}, best rank first.
     * Sky kinds are kept only on half of the chunks. Cached per chunk ({@link #FITS}).
     */
    private static List<Entry> fits(ChunkPos pos, Structure.GenerationContext gen) {
        String world = world(gen);
        String key = world + ":" + gen.seed() + ":" + pos.x() + ":" + pos.z();
        List<Entry> hit = FITS.get(key);
        if (hit != null) return hit;
        int blockX = pos.getMiddleBlockX();
        int blockZ = pos.getMiddleBlockZ();
        // The biome is read at the surface height here, while couldStart uses sea level + 4, so
        // landmark fit follows the surface biome.
        int worldSurfaceY = gen.chunkGenerator().getFirstOccupiedHeight(
                blockX, blockZ, Heightmap.Types.WORLD_SURFACE_WG, gen.heightAccessor(), gen.randomState());
        Holder<Biome> biome = gen.biomeSource().getNoiseBiome(
                QuartPos.fromBlock(blockX), QuartPos.fromBlock(worldSurfaceY), QuartPos.fromBlock(blockZ),
                gen.randomState().sampler());
        List<Entry> out = new ArrayList<>();
        for (Entry e : sets(gen)) {
            if (e.landmark && e.biomes.contains(biome)
                    && (!SKY.contains(e.kind) || (rank(e.name + "#sky", pos, gen.seed()) & 1L) != 0L)) {
                out.add(e);
            }
        }
        // Highest rank first. Ties keep the sets() order, since List.sort is stable.
        out.sort(Comparator.comparingLong((Entry e) -> rank(e.name, pos, gen.seed())).reversed());
        if (FITS.size() > 50_000) FITS.clear();
        // The cached list is shared by every caller and must not be modified.
        FITS.put(key, out);
        return out;
    }

    private static final ConcurrentHashMap<String, List<Entry>> FITS = new ConcurrentHashMap<>();

    /** Sky kinds: only allowed on half of the chunks (see {@link #fits}). */
    private static final Set<String> SKY = Set.of(
            "dream_world", "weatheria", "birka", "ark_maxim", "hunter_airship",
            "netero_temple", "lucius_heaven", "spirit_isle", "salamander_isle", "doll_theater",
            "magic_path", "underworld", "sky_kingdom");

    /**
     * {@code true} iff {@code kind} is among the top {@link #CELL_TRIES} {@link #fits} at
     * {@code gen}'s chunk.
     */
    static boolean mayOwn(String kind, Structure.GenerationContext gen) {
        // Uses the same top-CELL_TRIES window as cellOwner but does not check builds, so a kind
        // may pass here and still lose the election.
        List<Entry> fits = fits(gen.chunkPos(), gen);
        for (int i = 0; i < Math.min(CELL_TRIES, fits.size()); i++) {
            if (kind.equals(fits.get(i).kind)) return true;
        }
        return false;
    }

    /** {@code true} iff {@code kind} belongs to a large landmark entry in this world. */
    static boolean isLandmark(String kind, Structure.GenerationContext gen) {
        for (Entry e : sets(gen)) {
            if (e.landmark && kind.equals(e.kind)) return true;
        }
        return false;
    }

    /**
     * {@code true} iff the set named {@code name} may <em>not</em> build its structure at
     * {@code gen}'s chunk, because another structure conflicts there.
     */
    static boolean crowded(String name, Structure.GenerationContext gen) {
        List<Entry> all = sets(gen);
        // Resolve our own entry to know its spacing.
        Entry self = null;
        for (Entry e : all) if (e.name.equals(name)) self = e;
        // Names outside our sets are never crowded.
        if (self == null) return false;
        ChunkPos pos = gen.chunkPos();
        long seed = gen.seed();
        if (self.landmark) {
            // Large landmarks are kept apart by the cell-owner election alone.
            return !name.equals(cellOwner(pos, gen));
        }

        // Radius in chunks per axis: 7 for SMALL sets, GAP otherwise.
        int radius = SMALL.contains(name) ? 7 : GAP;
        // Large landmark starts count from 4 chunks further away than other starts.
        int reach = radius + 4;
        Entry anyLandmark = null;
        // The first landmark entry's placement supplies the start chunks that are checked.
        for (Entry e : all) if (e.landmark) { anyLandmark = e; break; }
        if (anyLandmark != null) {
            // Any owned large-landmark cell start within reach crowds this chunk.
            int lminCx = Math.floorDiv(pos.x() - reach, CELL);
            int lmaxCx = Math.floorDiv(pos.x() + reach, CELL);
            int lminCz = Math.floorDiv(pos.z() - reach, CELL);
            int lmaxCz = Math.floorDiv(pos.z() + reach, CELL);

            for (int lcx = lminCx; lcx <= lmaxCx; lcx++) {
                for (int lcz = lminCz; lcz <= lmaxCz; lcz++) {
                    ChunkPos nearStart = anyLandmark.placement.getPotentialStructureChunk(
                            seed, lcx * CELL, lcz * CELL);
                    // Distance is measured per axis (a square), not as a circle.
                    if (Math.abs(nearStart.x() - pos.x()) <= reach
                            && Math.abs(nearStart.z() - pos.z()) <= reach
                            && cellOwner(nearStart, gen) != null) {
                        return true;
                    }
                }
            }
        }

        // Check against other non-landmark sets with the same or a larger spacing.
        for (Entry other : all) {
            if (other == self || other.landmark) continue;
            int os = other.placement.spacing();
            // Sets with smaller spacing are skipped here. That pair is still tested from the other
            // side, where this set has the same or larger spacing.
            if (os < self.placement.spacing()) continue;
            int os2 = os;

            // Cells of the other set's grid that cover pos ± radius.
            int minCx = Math.floorDiv(pos.x() - radius, os2);
            int maxCx = Math.floorDiv(pos.x() + radius, os2);
            int minCz = Math.floorDiv(pos.z() - radius, os2);
            int maxCz = Math.floorDiv(pos.z() + radius, os2);

            for (int ocx = minCx; ocx <= maxCx; ocx++) {
                for (int ocz = minCz; ocz <= maxCz; ocz++) {
                    ChunkPos otherStart = other.placement.getPotentialStructureChunk(seed, ocx * os2, ocz * os2);
                    if (Math.abs(otherStart.x() - pos.x()) > radius || Math.abs(otherStart.z() - pos.z()) > radius) continue;
                    // With equal spacing only a start ranked no higher than ours crowds us.
                    if (os2 == self.placement.spacing()
                            && rank(other.name, otherStart, seed) > rank(self.name, pos, seed)) {
                        continue;
                    }
                    // At equal spacing this is reached only for starts ranked no higher than ours.
                    // Of two clashing equal-spacing starts, the higher-ranked one is therefore
                    // dropped, and both are dropped on a tie. The other start crowds only if its
                    // biome fits and its plan would build.
                    if (couldStart(other, otherStart, gen)) return true;
                }
            }
        }
        return false;
    }
}
