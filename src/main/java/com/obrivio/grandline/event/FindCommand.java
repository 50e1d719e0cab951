/*
 * Finds the nearest instance of a structure around a position and reports it to a command source
 * as a clickable line. `find` applies a per-player cooldown and hands off to `start`, which
 * resolves the id in the structure registry, builds the message callbacks and calls `search`.
 * `search` lists candidate chunks from the random-spread placements, sorts them nearest-first and
 * drops duplicates, then queues a Job on the pool. `run` tests candidates on a pool thread and
 * passes the first hit to `verify` on the server thread, which either resumes the scan on the pool
 * or calls `finish`. Jobs are shared through JOBS, keyed by owner, and a cancelled flag checked at
 * every hop silences a superseded or server-stopped search.
 */
package com.obrivio.grandline.event;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.world.AnimeWorlds;
import com.obrivio.grandline.world.gen.GLStructure;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureCheckResult;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

/**
 * Structure search for {@code find}: candidate chunks are checked off the server thread, and the one
 * {@code checkStructurePresence} confirmation runs back on the server thread. One search at a time
 * per owner; a newer search supersedes the running one.
 */
public final class FindCommand {
    /**
     * Holds only static members and cannot be instantiated.
     */
    private FindCommand() {}

    /** Structure ids a player can search for. */
    public static final List<String> NAMES = List.of(
            "holy_citadel", "pirate_haven", "marine_town", "grand_galleon", "bandit_camp", "sea_prison",
            "pirate_ship", "marine_warship", "crew_ship", "sea_restaurant", "sky_island",
            "marine_outpost", "marine_base", "lighthouse", "poneglyph_ruins",
            "tavern", "mysterious_tree", "coral_cove",
            "tontatta_village", "tribe_village", "lunarian_shrine", "shandian_village", "kuja_village",
            "mink_village", "giant_camp", "wano_castle", "desert_palace", "haunted_mansion", "colosseum",
            "winter_castle", "sunken_galleon", "sunken_city", "kraken_lair", "sky_kingdom", "arlong_park",
            "whole_cake_chateau", "punk_hazard_lab", "enies_lobby", "heavens_arena",
            "troupe_hideout", "magic_knight_base", "grimoire_tower", "chimera_nest", "ant_palace",
            "assassin_estate", "trick_tower",
            "marineford", "elbaph", "greed_island", "hunter_hq", "clover_capital", "spade_fortress",
            "yorknew_auction", "silva_manor", "meteor_city", "whale_island", "black_bull_base",
            "magic_dungeon", "black_whale", "dark_continent_gate",
            "golden_dawn_hq", "heart_palace", "dressrosa", "germa_kingdom", "onigashima",
            "egghead_lab", "hachinosu", "hunter_exam_grounds", "kurta_village", "ngl_underground",
            "floor_master_arena", "expedition_harbor", "elf_shrine", "witches_forest", "soul_cathedral",
            "magic_parliament", "qliphoth_tree",
            "water_seven", "zou", "world_tree", "zevil_island",
            "diamond_fortress", "hino_capital", "pirate_expo", "thriller_bark",
            "nostrade_mansion", "ancient_ruins", "crimson_lion_base", "midnight_hideout",
            "loguetown", "sabaody_grove", "syrup_village", "ringo_graveyard",
            "krieg_wreck", "kakin_palace", "shadow_beast_den",
            "numere_wetlands", "biska_forest", "zaban_city", "hage_village", "kiten_fort",
            "underwater_temple", "purple_orca_base", "royal_knights_arena",
            "ohara", "mock_town", "rainbase_casino", "drum_castle",
            "little_garden", "dolle_harbor", "masadora", "soufrabi",
            "kiriko_cabin", "ant_nest", "knight_exam_grounds",
            "saussy_village", "shadow_palace", "heart_training_grounds", "wizard_kings_tomb",
            "fishman_island", "sea_forest", "weatheria", "birka",
            "ark_maxim", "hunter_airship", "lake_lord_grotto", "doll_theater", "magic_path", "netero_temple",
            "underworld", "lucius_heaven", "undine_lake", "spirit_isle", "salamander_isle",
            "sun_pirates_ship", "whisky_peak", "antokiba",
            "dark_continent_wilds", "primal_ant_hive", "hellbell_temple", "pap_pastures",
            "zobae_quarantine", "brion_garden", "mimbo_wreck",
            "sacred_dragon_peak", "dream_world", "kuraigana_castle", "udon_mine", "rokario_village", "raque",
            "cross_guild", "karakura_town", "seireitei", "las_noches", "silbern", "rukongai", "reiokyu",
            "menos_forest", "fake_karakura", "inner_world", "central_city", "resembool", "dublith",
            "briggs", "lior", "laboratory_5", "ishval", "xerxes", "father_lair", "rush_valley", "gate_of_truth",
            "hawk_camp", "wyndham", "doldrey", "count_castle", "albion", "godo_mine", "flora_mansion",
            "falconia", "elfhelm", "kushan_camp", "vritannis", "shiganshina", "trost_district", "stohess_district",
            "training_camp", "survey_corps_hq", "forest_of_giant_trees", "utgard_castle", "reiss_chapel", "ragako_village", "liberio", "marley_base", "paradis_port", "the_paths",
            "tokyo_jujutsu_high", "kyoto_jujutsu_high", "shibuya_station", "sugisawa_high", "eishu_detention_center",
            "satozakura_high", "yasohachi_bridge", "zenin_estate", "star_religious_group", "culling_game_colony", "shinjuku_ruins", "hakari_fight_club", "mahito_hideout", "tombs_of_the_star", "sendai_colony", "sakurajima_colony",
            "sugisawa_hospital", "okinawa_beach",
            "ua_high", "usj", "ground_beta", "sports_festival_stadium",
            "dagobah_beach", "hosu_city", "kamino_ward",
            "forest_training_camp", "shie_hassaikai_hideout", "gunga_villa", "jaku_hospital",
            "tartarus", "league_bar", "i_island", "nabu_island", "endeavor_agency", "heights_alliance", "license_exam_venue", "public_safety_hq", "eternity_hotel", "zombie_factory", "katana_hideout", "reze_cafe", "department_store", "hell",
            "fourth_east_high", "tokyo_aquarium",
            "chainsaw_church", "devil_detention_center", "public_safety_branch", "devil_hunter_safehouse", "devil_lair", "church_chapter", "devil_hunter_club",
            "shells_town", "cocoyasi_village", "peijin", "blue_rose_hq", "foosha_village", "spider_den", "yorknew_ruins", "thousand_sunny", "moby_dick", "saber_of_xebec", "polar_tang", "red_force", "baltigo", "god_valley", "oro_jackson", "victoria_punk",
            "division_barracks", "espada_palace", "sternritter_hall", "urahara_shop", "xcution_hideout", "league_hideout", "ua_training_ground", "hero_agency", "hassaikai_safehouse",
            "jujutsu_dojo", "cursed_nest",
            "culling_barrier", "survey_corps_outpost", "marley_camp", "apostle_lair", "homunculus_hideout", "amestrian_garrison", "pirate_cove", "wano_estate"
    );

    /**
     * Index 0 is south, and each step turns 45 degrees toward west, which matches the rounded
     * bearing that `direction` computes.
     */
    private static final String[] DIRS = {"south", "south-west", "west", "north-west", "north", "north-east", "east", "south-east"};
    /**
     * Game time of each player's last accepted search, keyed by UUID. It is written only when a
     * request passes the cooldown check in `find`.
     */
    private static final Map<UUID, Long> LAST = new HashMap<>();
    // Search radius in chunks (about 5,000 blocks).
    private static final int REACH = 320;

    /** One running search. At most one per owner; a newer search supersedes the running one. */
    private static final class Job {
        /**
         * Key under which this job sits in JOBS. `finish` removes the entry only if it still maps
         * to this exact job.
         */
        final Object owner;
        final ServerLevel level;
        final Holder<Structure> structure;
        /**
         * Parallel to placements: placements.get(i) is the placement that produced spots.get(i),
         * and `verify` needs it for the presence check and the locate position.
         */
        final List<ChunkPos> spots;
        final List<StructurePlacement> placements;
        final Consumer<BlockPos> found;
        final Runnable none;
        final IntConsumer slow;
        /**
         * Start time used by `run` to decide when the scan has taken long enough to report
         * progress.
         */
        final long startNs = System.nanoTime();
        /**
         * Set on the server thread (by a superseding search or by server stop) and read on pool
         * threads, so it must be volatile.
         */
        volatile boolean cancelled;
        /**
         * Index of the next spot to test. It persists across calls to `run`, so a scan resumed
         * after a rejected hit continues from the following spot instead of starting over.
         */
        int next;
        /** "Still searching" fires at most once, and only after ~4 scanning seconds have passed. */
        boolean told;

        /**
         * Stores the given lists and callbacks as they are; `search` builds fresh lists for each
         * job.
         */
        Job(Object owner, ServerLevel level, Holder<Structure> structure, List<ChunkPos> spots,
                    List<StructurePlacement> placements, Consumer<BlockPos> found, Runnable none, IntConsumer slow) {
            this.owner = owner;
            this.level = level;
            this.structure = structure;
            this.spots = spots;
            this.placements = placements;
            this.found = found;
            this.none = none;
            this.slow = slow;
        }
    }

    /** One running scan per owner: a newer search supersedes the running one. */
    private static final Map<Object, Job> JOBS = new ConcurrentHashMap<>();
    /**
     * Guards `init` so the server-stop listener is registered only once.
     */
    private static boolean hooked;

    /** Two low-priority daemon threads for the scans. */
    private static final ExecutorService POOL = Executors.newFixedThreadPool(2, r -> {
        // Daemon threads do not keep the JVM alive at shutdown. One step below normal priority
        // lets the server thread win when they compete.
        Thread t = new Thread(r, "Grand Line Finder");
        t.setDaemon(true);
        t.setPriority(Thread.NORM_PRIORITY - 1);
        return t;
    });

    /**
     * Idempotent, and also called by `search`, so searching works without an explicit call here.
     */
    public static void init() {
        if (hooked) return;
        hooked = true;
        // Cancel every running scan when the server stops.
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            // Flags are set before the map is cleared so that tasks still queued on the pool or
            // the server see the cancellation and exit.
            JOBS.values().forEach(j -> j.cancelled = true);
            JOBS.clear();
        });
    }

    /** Player entry point, with a short per-player cooldown. */
    public static int find(ServerPlayer player, String id) {
        // An unknown id is answered with the full list of valid names.
        if (!NAMES.contains(id)) {
            player.sendSystemMessage(Component.literal("Unknown place. Try: " + String.join(", ", NAMES)).withStyle(ChatFormatting.RED));
            return 0;
        }
        // The cooldown is 60 game ticks. With the last search at tick 1000, a request at tick 1050
        // is refused (50 < 60) unless the player has gamemaster permission.
        long now = player.level().getGameTime();
        Long last = LAST.get(player.getUUID());
        if (last != null && now - last < 60 && !player.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER)) {
            player.sendSystemMessage(Component.literal("Give it a few seconds before searching again.").withStyle(ChatFormatting.GRAY));
            return 0;
        }
        // The time is recorded before `start` runs, so a search that fails to start still counts
        // toward the cooldown.
        LAST.put(player.getUUID(), now);
        // Converts the boolean outcome into the 1/0 command result.
        return start(player.createCommandSourceStack(), id) ? 1 : 0;
    }

    /** The structure ids that have placements in this world (grandline's own first). */
    public static List<String> available(ServerLevel level) {
        // Walks every registered structure and keeps those for which this dimension's generator
        // has at least one placement.
        ChunkGeneratorStructureState state = level.getChunkSource().getGeneratorState();
        List<String> out = new ArrayList<>();
        level.registryAccess().lookupOrThrow(Registries.STRUCTURE).listElements().forEach(ref -> {
            if (!state.getPlacementsForStructure(ref).isEmpty()) out.add(ref.key().identifier().toString());
        });
        // The first key sorts on "not grandline", and false orders before true, so grandline: ids
        // come first and each group is alphabetical. For example, "grandline:zou" precedes
        // "minecraft:fortress".
        out.sort(Comparator.comparing((String s) -> !s.startsWith("grandline:")).thenComparing(s -> s));
        return out;
    }

    /**
     * Scans candidate chunks off the server thread, then reports on the server thread via {@code found}
     * or {@code none}. {@code slow} reports an integer percent ("still searching") at most once, and only
     * on a scan that's taking a while. {@code owner} keys the one-per-owner rule. Returns false when
     * the structure can't be searched for here.
     */
    public static boolean search(ServerLevel level, Holder<Structure> structure, BlockPos from,
                                 Object owner, Consumer<BlockPos> found, Runnable none, IntConsumer slow) {
        // Makes sure the stop hook exists before any job is queued.
        init();
        // With structure generation off, nothing can exist, so the caller gets false.
        if (!level.getServer().getWorldGenSettings().options().generateStructures()) return false;
        ChunkGeneratorStructureState state = level.getChunkSource().getGeneratorState();
        List<StructurePlacement> placements = state.getPlacementsForStructure(structure);
        // An empty list means this dimension's generator never places the structure.
        if (placements.isEmpty()) return false;
        // Grand Line structures only exist in the anime worlds that allow them.
        if (structure.value() instanceof GLStructure gl
                && !AnimeWorlds.allowsStructure(gl.kind(), AnimeWorlds.worldOf(level))) return false;

        // The world seed and origin chunk fix every candidate chunk that a random-spread placement
        // can produce.
        long seed = state.getLevelSeed();
        ChunkPos origin = ChunkPos.containing(from);
        List<ChunkPos> raw = new ArrayList<>();
        List<StructurePlacement> owners = new ArrayList<>();
        // Marks any placement that is not random-spread. Those cannot be enumerated on the grid
        // below and are handled by the probe further down.
        boolean sparse = false;
        for (StructurePlacement placement : placements) {
            if (placement instanceof RandomSpreadStructurePlacement spread) {
                // grid is the number of spacing-sized steps needed to cover REACH on each side,
                // plus one for a partial cell. For spacing 32: 320/32+1 = 11, so dx and dz run
                // from -11 to 11 (23×23 cells). For spacing 400 the grid is 1, a 3×3 block.
                int spacing = spread.spacing();
                int grid = REACH / spacing + 1;
                for (int dx = -grid; dx <= grid; dx++) {
                    for (int dz = -grid; dz <= grid; dz++) {
                        // Each step of spacing chunks lands in the next placement region, and the
                        // placement returns the single chunk in that region where the structure
                        // may start.
                        ChunkPos spot = spread.getPotentialStructureChunk(seed, origin.x() + dx * spacing, origin.z() + dz * spacing);
                        // Long arithmetic avoids overflow when squaring. The filter keeps only
                        // spots within a REACH-chunk circle and drops the square's corners. For
                        // example, an offset of (200, 250) gives 102,500, which exceeds 102,400
                        // and is dropped.
                        long ddx = spot.x() - origin.x();
                        long ddz = spot.z() - origin.z();
                        if (ddx * ddx + ddz * ddz <= (long) REACH * REACH) { raw.add(spot); owners.add(spread); }
                    }
                }
            } else {
                sparse = true;
            }
        }
        if (sparse) {
            // Vanilla nearest-structure lookup with a 100-chunk radius. Its answer is used only
            // when no random-spread candidates exist, and then `found` runs inside this call. If
            // it returns null and raw is empty, the job gets no spots and reports `none`.
            Pair<BlockPos, Holder<Structure>> probed = level.getChunkSource().getGenerator().findNearestMapStructure(
                    level, HolderSet.direct(structure), from, 100, false);
            if (probed != null && raw.isEmpty()) {
                found.accept(probed.getFirst());
                return true;
            }
        }

        // Indices are sorted rather than positions so that owners stays aligned with raw.
        Integer[] order = new Integer[raw.size()];
        for (int i = 0; i < order.length; i++) order[i] = i;
        Arrays.sort(order, Comparator.comparingLong(i -> {
            long ddx = raw.get(i).x() - origin.x();
            long ddz = raw.get(i).z() - origin.z();
            return ddx * ddx + ddz * ddz;
        }));
        List<ChunkPos> spots = new ArrayList<>();
        List<StructurePlacement> spotPlacements = new ArrayList<>();
        // Removes duplicates by packed chunk position. Because the order is nearest-first, the
        // entry kept for a chunk shared by two placements is the first one in sorted order.
        Set<Long> seen = new HashSet<>();
        for (int i : order) {
            if (seen.add(raw.get(i).pack())) { spots.add(raw.get(i)); spotPlacements.add(owners.get(i)); }
        }

        // The put returns any job the same owner had running. Flagging that job makes it stop at
        // its next check, and only then is the new scan queued.
        Job job = new Job(owner, level, structure, spots, spotPlacements, found, none, slow);
        Job old = JOBS.put(owner, job);
        if (old != null) old.cancelled = true;
        POOL.execute(() -> run(job));
        return true;
    }

    /** Starts a search for a Grand Line structure by id and reports to the command source. */
    public static boolean start(CommandSourceStack source, String id) {
        // Checked here as well as in `search` so the player gets a specific explanation rather
        // than a generic failure.
        ServerLevel level = source.getLevel();
        if (!level.getServer().getWorldGenSettings().options().generateStructures()) {
            source.sendSystemMessage(Component.literal("This world was made with \"Generate Structures\" turned OFF, so no structures exist. Make a new world with it ON.").withStyle(ChatFormatting.RED));
            return false;
        }
        // Ids are looked up in the mod's own namespace via GrandLine.id.
        Optional<Holder.Reference<Structure>> structure = level.registryAccess()
                .lookupOrThrow(Registries.STRUCTURE).get(ResourceKey.create(Registries.STRUCTURE, GrandLine.id(id)));
        if (structure.isEmpty()) {
            source.sendSystemMessage(Component.literal("That structure isn't loaded in this world. Is the mod installed on the server too?").withStyle(ChatFormatting.RED));
            return false;
        }
        // Block position of the source, used both as the search origin and for the distance in the
        // result line.
        BlockPos from = BlockPos.containing(source.getPosition());
        Entity sender = source.getEntity();
        // The owner key combines the sender with the id, so a repeat search for the same place
        // supersedes the previous one, while searches for different places run side by side.
        String key = (sender != null ? sender.getUUID().toString() : source.getTextName()) + ":find:" + id;
        // The elapsed time shown in the result line is measured from here.
        long startNs = System.nanoTime();
        // The callbacks run on the server thread when they come through `finish`. On the
        // sparse-probe path, `found` runs during this call.
        boolean ok = search(level, structure.get(), from, key,
                dest -> source.sendSystemMessage(result(id, from, dest, (System.nanoTime() - startNs) / 1e9)),
                () -> source.sendSystemMessage(Component.literal("No " + pretty(id)
                        + " within about 5,000 blocks. They only appear in certain biomes; try exploring further and search again.").withStyle(ChatFormatting.GRAY)),
                pct -> source.sendSystemMessage(Component.literal("Still searching (" + pct + "% checked)...").withStyle(ChatFormatting.DARK_GRAY)));
        // A structure that belongs to another anime world gets a pointer there; Dark Continent
        // places get their own hint below.
        if (!ok && !DC_PLACES.contains(id) && !AnimeWorlds.allowsStructure(id, AnimeWorlds.worldOf(level))) {
            // The structure belongs to another anime world, so the player gets a pointer to where
            // it can be found.
            source.sendSystemMessage(AnimeWorlds.elsewhere(pretty(id), id));
            return false;
        }
        // The remaining failures are either a Dark Continent place, pointing the player there, or
        // a structure this dimension never places.
        if (!ok) source.sendSystemMessage(Component.literal(
                        DC_PLACES.contains(id)
                                ? "The " + pretty(id) + " is on the Dark Continent. Search from there."
                                : "No " + pretty(id) + " can spawn in this dimension.").withStyle(ChatFormatting.GRAY));
        else source.sendSystemMessage(Component.literal("Searching for the nearest " + pretty(id) + "...").withStyle(ChatFormatting.GRAY));
        return ok;
    }

    /**
     * Runs on a pool thread. It tests spots nearest-first until one looks valid, the job is
     * cancelled, or the list runs out.
     */
    private static void run(Job job) {
        MinecraftServer server = job.level.getServer();
        ChunkGenerator generator = job.level.getChunkSource().getGenerator();
        ChunkGeneratorStructureState state = job.level.getChunkSource().getGeneratorState();
        while (!job.cancelled && job.next < job.spots.size()) {
            // The index advances before the test, so a scan resumed after `verify` rejects this
            // spot starts at the next one.
            int idx = job.next++;
            ChunkPos spot = job.spots.get(idx);
            boolean valid;
            try {
                // The structure's own generation check is run with the spot's terrain and a biome
                // filter drawn from the structure's allowed biomes. A present result means the
                // structure could start in that chunk.
                valid = job.structure.value().findValidGenerationPoint(new Structure.GenerationContext(
                        job.level.registryAccess(), generator, generator.getBiomeSource(), state.randomState(),
                        job.level.getStructureManager(), state.getLevelSeed(), spot, job.level, job.structure.value().biomes()::contains)).isPresent();
            } catch (RuntimeException e) {
                // A failing check is logged and treated as a miss, so one bad chunk does not end
                // the scan.
                GrandLine.LOGGER.warn("Grand Line find: check failed at {}", spot, e);
                valid = false;
            }
            // A search still scanning after ~4 seconds earns one progress line.
            if (!job.told && job.slow != null && System.nanoTime() - job.startNs > 4_000_000_000L) {
                job.told = true;
                int pct = 100 * job.next / Math.max(1, job.spots.size());
                server.execute(() -> { if (!job.cancelled) job.slow.accept(pct); });
            }
            // A candidate is passed to the server thread for confirmation and this pool task ends.
            // `verify` resubmits the scan if the candidate turns out empty.
            if (valid) {
                StructurePlacement placement = job.placements.get(idx);
                server.execute(() -> verify(job, spot, placement));
                return;
            }
        }
        // All spots were rejected, so `finish` with null triggers `none` on the server thread.
        if (!job.cancelled) server.execute(() -> finish(job, null));
    }

    /**
     * Runs on the server thread. It skips the check if the job was superseded while waiting in the
     * queue.
     */
    private static void verify(Job job, ChunkPos spot, StructurePlacement placement) {
        if (job.cancelled) return;
        StructureCheckResult check;
        try {
            check = job.level.structureManager().checkStructurePresence(spot, job.structure.value(), placement, false);
        } catch (RuntimeException e) {
            // A failed presence check is treated as "chunk load needed", which reports the spot
            // rather than discarding it.
            check = StructureCheckResult.CHUNK_LOAD_NEEDED;
        }
        // Only a definite "not here" resumes the scan; any other answer reports the spot.
        if (check == StructureCheckResult.START_NOT_PRESENT) POOL.execute(() -> run(job));
        else finish(job, placement.getLocatePos(spot));
    }

    /**
     * Completes on the server thread. A cancelled job reports nothing.
     */
    private static void finish(Job job, BlockPos dest) {
        if (job.cancelled) return;
        // The two-argument remove leaves the map untouched if a newer job for the same owner has
        // already taken the slot.
        JOBS.remove(job.owner, job);
        if (dest != null) job.found.accept(dest);
        else job.none.run();
    }

    /** The clickable "distance, direction, coordinates" line. Click fills in a /tp to the spot. */
    public static Component result(String id, BlockPos from, BlockPos dest, double seconds) {
        // In Minecraft, +X is east and +Z is south. The distance is horizontal only and truncated.
        // For example, offsets of 300 east and 400 south give 500 blocks. The click suggests a
        // teleport that keeps the player's current height.
        double east = dest.getX() - from.getX();
        double south = dest.getZ() - from.getZ();
        int blocks = (int) Math.sqrt(east * east + south * south);
        return Component.literal("Nearest " + pretty(id) + ": " + blocks + " blocks " + direction(east, south) + " at ").withStyle(ChatFormatting.GOLD)
                .append(Component.literal("[X " + dest.getX() + ", Z " + dest.getZ() + "]")
                        .withStyle(style -> style.withColor(ChatFormatting.AQUA).withUnderlined(true)
                                .withClickEvent(new ClickEvent.SuggestCommand("/tp @s " + dest.getX() + " ~ " + dest.getZ()))))
                .append(Component.literal(String.format(" (%.1fs)", seconds)).withStyle(ChatFormatting.DARK_GRAY));
    }

    /** Compass direction to the destination, in Minecraft's facing convention (view yaw = -dx, dz atan2). */
    public static String direction(double east, double south) {
        // atan2(-east, south) gives 0 for due south, 90 for west, ±180 for north and -90 for east.
        // Dividing by 45, rounding and applying floorMod 8 indexes DIRS. For example, east=100 and
        // south=0 gives -90, then -2, then index 6, which is "east".
        double bearing = Math.toDegrees(Math.atan2(-east, south));
        return DIRS[Math.floorMod((int) Math.round(bearing / 45.0), 8)];
    }

    /**
     * Only swaps underscores for spaces; letter case is unchanged.
     */
    public static String pretty(String id) {
        return id.replace('_', ' ');
    }

    /** Dark Continent places: a failed search points the player to the Dark Continent. */
    private static final Set<String> DC_PLACES =
            Set.of("primal_ant_hive", "hellbell_temple", "pap_pastures", "zobae_quarantine", "brion_garden", "mimbo_wreck");

}
