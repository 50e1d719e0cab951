/*
 * Decides, for one chunk and one structure kind, whether the site fits and, if it does, which
 * pieces to place there. plan switches on the kind string and hands the chunk's middle block to a
 * site tester (town, ship, seabed, sky, land and others). Each tester samples terrain columns and
 * returns Optional.empty on rejection, or a GenerationStub whose builder lambda adds GLPiece
 * instances. Height and fluid samples come from probe, which caches per column in one static map
 * shared by all callers and tied to the current RandomState, or from deepWater, which reads a
 * fresh base column on every call. Testers draw from the context random only after a site passes
 * its checks, except tribe_village, whose rotation is drawn before land runs.
 */
package com.obrivio.grandline.world.gen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;

final class Plans {
    /**
     * Holds only static members; no instance is ever created.
     */
    private Plans() {
    }

    // Column probes keyed by packed x/z, cached per RandomState; the cache is dropped whenever
    // the RandomState changes.
    private record Probes(Object owner, ConcurrentHashMap<Long, Integer> map) {
    }

    /**
     * The owner is compared by reference in probe, so any other RandomState instance starts a new
     * map, even one built for the same seed. Owner and map change together, so a state never reads
     * or fills another state's columns.
     */
    private static volatile Probes probes = new Probes(null, new ConcurrentHashMap<>());

    /** @return (topY + 1) << 1 | (top block is a fluid). */
    private static int probe(Structure.GenerationContext context, int x, int z) {
        RandomState state = context.randomState();
        // Cached values belong to the RandomState that produced them, so a state switch starts a
        // new map before the lookup below can return a stale column.
        Probes cache = probes;
        if (cache.owner() != state) {
            // Assigns the shared field and the local together, so this call keeps filling the map
            // it just created even if another thread swaps probes again before the put below.
            probes = cache = new Probes(state, new ConcurrentHashMap<>());
        }
        // Packs x into the high 32 bits and z into the low 32 bits. Masking z keeps its sign bits
        // out of the x half, so each x/z pair gets its own key. Example: x=1, z=-1 gives
        // 0x00000001FFFFFFFF.
        long signature = ((long) x << 32) ^ (z & 0xffffffffL);
        Integer cached = cache.map().get(signature);
        // A hit skips building the base column, which is the costly step; ground and water on the
        // same column share one entry.
        if (cached != null) {
            return cached;
        }
        // Asks the chunk generator for the base column at this x/z, using the same RandomState
        // that owns the cache.
        NoiseColumn column = context.chunkGenerator().getBaseColumn(
                x, z, context.heightAccessor(), context.randomState());
        int bottom = context.heightAccessor().getMinY();
        int top = context.heightAccessor().getMaxY();
        // Walks down from the upper limit past air. If every block down to the bottom is air, the
        // loop stops at the bottom and that block is treated as the top.
        while (top > bottom && column.getBlock(top).isAir()) {
            top--;
        }
        // Shifts the height left one bit to make room for the fluid flag in bit 0. Example: water
        // topping out at y=62 gives (63 << 1) | 1 = 127, so ground returns 63 and water returns
        // true. Negative heights survive the round trip because ground uses the arithmetic shift:
        // top=-10 with no fluid packs to -18 and unpacks to -9.
        int packed = ((top + 1) << 1) | (column.getBlock(top).getFluidState().isEmpty() ? 0 : 1);
        // Keep the cache bounded.
        if (cache.map().size() > 400_000) {
            // Clearing happens before the put, so the map peaks at 400,001 entries and every
            // cached column is dropped at once; later lookups rebuild them.
            cache.map().clear();
        }
        cache.map().put(signature, packed);
        return packed;
    }

    /** Y just above the topmost non-air block of the column. */
    static int ground(Structure.GenerationContext context, int x, int z) {
        // Shares the probe cache with water, so asking both for one column builds the base column
        // only once.
        return probe(context, x, z) >> 1;
    }

    /** True when the topmost non-air block of the column is a fluid. */
    static boolean water(Structure.GenerationContext context, int x, int z) {
        // Reads bit 0 of the packed value. Only the topmost non-air block counts, so a column with
        // water under a solid block reads as dry.
        return (probe(context, x, z) & 1) != 0;
    }

    /**
     * True when the column holds fluid at one block below sea level and at {@code depth} blocks
     * below sea level, with air one block above sea level.
     */
    static boolean deepWater(Structure.GenerationContext context, int x, int z, int depth) {
        // Not cached: each call builds a full base column, so the size of each caller's sample
        // grid sets the cost directly.
        int sea = context.chunkGenerator().getSeaLevel();
        NoiseColumn column = context.chunkGenerator().getBaseColumn(
                x, z, context.heightAccessor(), context.randomState());
        // Reads just three Y levels; blocks between sea - 1 and sea - depth are never checked.
        // Example: with sea level 63 and depth 5, fluid is required at 62 and 58 and air at 64.
        // Any non-air block at sea + 1, such as ice, fails the air test.
        return !column.getBlock(sea - 1).getFluidState().isEmpty()
                && !column.getBlock(sea - depth).getFluidState().isEmpty()
                && column.getBlock(sea + 1).isAir();
    }

    /** Site test plus geometry for one registered structure, or empty when the chunk is rejected. */
    static Optional<Structure.GenerationStub> plan(String kind, Structure.GenerationContext context) {
        // Every offset below is relative to the chunk's middle block, not its corner.
        ChunkPos pos = context.chunkPos();
        int x = pos.getMiddleBlockX();
        int z = pos.getMiddleBlockZ();
        // Shared by every branch. The order and number of draws decide the seeds and facings, so
        // adding or moving a draw changes the generated layouts for the same world seed.
        WorldgenRandom random = context.random();
        // An unknown kind falls through to the default branch and, unless it is a feature or an
        // outpost, yields no structure.
        return switch (kind) {
            // pirate_haven and marine_town share town and differ only in the marine flag, which
            // picks the plaza, road and building piece names.
            case "pirate_haven" -> town(context, x, z, random, false);
            case "marine_town" -> town(context, x, z, random, true);
            // galleon, bandit_camp, sea_prison and coral_cove each use their own tester with
            // built-in sizes rather than arguments given here.
            case "grand_galleon" -> galleon(context, x, z, random);
            case "bandit_camp" -> camp(context, x, z, random);
            case "sea_prison" -> prison(context, x, z, random);
            // Land sites: sample radius, allowed height spread, rotation, then the piece dimensions.
            case "holy_citadel" -> land(context, x, z, random, kind, 30, 14, 0, 30, 6, 26);
            case "tontatta_village" -> land(context, x, z, random, kind, 10, 5, 0, 12, 6, 8);
            // The rotation is drawn before land runs, so this kind takes one more draw than the
            // other land sites, even when every try is rejected.
            case "tribe_village" -> land(context, x, z, random, kind, 14, 12, random.nextInt(4), 16, 10, 10);
            case "lunarian_shrine" -> land(context, x, z, random, kind, 8, 14, 0, 10, 12, 12);
            case "shandian_village" -> land(context, x, z, random, kind, 14, 8, 0, 16, 8, 12);
            case "kuja_village" -> land(context, x, z, random, kind, 18, 9, 0, 20, 8, 10);
            case "mink_village" -> land(context, x, z, random, kind, 12, 8, 0, 14, 8, 12);
            case "giant_camp" -> land(context, x, z, random, kind, 18, 9, 0, 20, 8, 18);
            case "wano_castle" -> land(context, x, z, random, kind, 26, 12, 0, 28, 14, 44);
            // coral takes no kind and does no scaling; its piece dimensions are fixed inside it.
            case "coral_cove" -> coral(context, x, z, random);
            case "desert_palace" -> land(context, x, z, random, kind, 22, 10, 0, 24, 10, 30);
            case "haunted_mansion" -> land(context, x, z, random, kind, 22, 10, 0, 24, 10, 30);
            case "colosseum" -> land(context, x, z, random, kind, 24, 10, 0, 26, 10, 22);
            case "winter_castle" -> land(context, x, z, random, kind, 20, 12, 0, 24, 12, 34);
            // Seabed sites: minimum water depth, then the piece dimensions.
            case "sunken_galleon" -> seabed(context, x, z, random, kind, 8, 18, 4, 16);
            // Example: sunken_city needs water at least 10 blocks below sea level at each sample,
            // with base width 25, depth 4 and height 18 before scaling.
            case "sunken_city" -> seabed(context, x, z, random, kind, 10, 25, 4, 18);
            case "kraken_lair" -> seabed(context, x, z, random, kind, 20, 19, 4, 26);
            case "arlong_park" -> land(context, x, z, random, kind, 18, 10, 0, 20, 10, 26);
            case "whole_cake_chateau" -> land(context, x, z, random, kind, 20, 10, 0, 22, 10, 30);
            case "punk_hazard_lab" -> land(context, x, z, random, kind, 20, 10, 0, 22, 10, 22);
            case "enies_lobby" -> land(context, x, z, random, kind, 18, 10, 0, 20, 10, 52);
            case "heavens_arena" -> land(context, x, z, random, kind, 14, 8, 0, 16, 10, 64);
            case "troupe_hideout" -> land(context, x, z, random, kind, 20, 10, 0, 22, 10, 28);
            case "magic_knight_base" -> land(context, x, z, random, kind, 16, 10, 0, 18, 10, 26);
            case "grimoire_tower" -> land(context, x, z, random, kind, 11, 14, 0, 13, 12, 54);
            case "chimera_nest" -> land(context, x, z, random, kind, 16, 10, 0, 18, 10, 30);
            case "ant_palace" -> land(context, x, z, random, kind, 22, 10, 0, 24, 10, 40);
            case "assassin_estate" -> land(context, x, z, random, kind, 20, 16, 0, 22, 14, 32);
            case "trick_tower" -> land(context, x, z, random, kind, 13, 10, 0, 15, 10, 50);
            case "marineford" -> land(context, x, z, random, kind, 50, 18, 0, 52, 18, 64);
            case "elbaph" -> land(context, x, z, random, kind, 48, 18, 0, 50, 16, 88);
            case "greed_island" -> land(context, x, z, random, kind, 48, 18, 0, 50, 18, 54);
            case "hunter_hq" -> land(context, x, z, random, kind, 32, 14, 0, 34, 16, 104);
            case "clover_capital" -> land(context, x, z, random, kind, 50, 18, 0, 52, 16, 104);
            case "spade_fortress" -> land(context, x, z, random, kind, 50, 18, 0, 52, 18, 74);
            case "yorknew_auction" -> land(context, x, z, random, kind, 46, 16, 0, 48, 16, 74);
            case "silva_manor" -> land(context, x, z, random, kind, 46, 16, 0, 48, 14, 54);
            case "meteor_city" -> land(context, x, z, random, kind, 46, 18, 0, 48, 14, 54);
            case "whale_island" -> land(context, x, z, random, kind, 44, 16, 0, 46, 14, 44);
            case "black_bull_base" -> land(context, x, z, random, kind, 40, 16, 0, 42, 14, 74);
            case "magic_dungeon" -> land(context, x, z, random, kind, 44, 16, 0, 46, 30, 34);
            case "black_whale" -> land(context, x, z, random, kind, 48, 18, 0, 50, 12, 64);
            case "dark_continent_gate" -> land(context, x, z, random, kind, 46, 18, 0, 48, 20, 54);
            case "golden_dawn_hq" -> land(context, x, z, random, kind, 46, 16, 0, 48, 14, 64);
            case "heart_palace" -> land(context, x, z, random, kind, 46, 16, 0, 48, 20, 44);
            case "dressrosa" -> land(context, x, z, random, kind, 48, 18, 0, 50, 18, 44);
            case "germa_kingdom" -> land(context, x, z, random, kind, 46, 16, 0, 48, 12, 56);
            case "onigashima" -> land(context, x, z, random, kind, 48, 18, 0, 50, 12, 54);
            case "egghead_lab" -> land(context, x, z, random, kind, 46, 16, 0, 48, 12, 50);
            case "hachinosu" -> land(context, x, z, random, kind, 46, 16, 0, 48, 12, 66);
            case "hunter_exam_grounds" -> land(context, x, z, random, kind, 48, 18, 0, 50, 20, 18);
            case "kurta_village" -> land(context, x, z, random, kind, 44, 16, 0, 46, 16, 26);
            case "ngl_underground" -> land(context, x, z, random, kind, 46, 16, 0, 48, 30, 16);
            case "floor_master_arena" -> land(context, x, z, random, kind, 34, 12, 0, 36, 10, 78);
            case "expedition_harbor" -> land(context, x, z, random, kind, 48, 18, 0, 50, 12, 28);
            case "elf_shrine" -> land(context, x, z, random, kind, 46, 16, 0, 48, 12, 80);
            case "witches_forest" -> land(context, x, z, random, kind, 46, 16, 0, 48, 12, 54);
            case "soul_cathedral" -> land(context, x, z, random, kind, 46, 16, 0, 48, 16, 64);
            case "magic_parliament" -> land(context, x, z, random, kind, 44, 16, 0, 46, 14, 40);
            case "qliphoth_tree" -> land(context, x, z, random, kind, 46, 16, 0, 48, 12, 84);
            case "water_seven" -> land(context, x, z, random, kind, 48, 16, 0, 50, 10, 40);
            case "zou" -> land(context, x, z, random, kind, 50, 18, 0, 52, 8, 76);
            case "world_tree" -> land(context, x, z, random, kind, 46, 16, 0, 48, 8, 100);
            case "zevil_island" -> land(context, x, z, random, kind, 48, 16, 0, 50, 8, 34);
            case "diamond_fortress" -> land(context, x, z, random, kind, 46, 16, 0, 48, 18, 52);
            case "hino_capital" -> land(context, x, z, random, kind, 48, 16, 0, 50, 8, 64);
            case "pirate_expo" -> land(context, x, z, random, kind, 50, 16, 0, 52, 12, 70);
            case "thriller_bark" -> land(context, x, z, random, kind, 48, 18, 0, 50, 10, 80);
            case "nostrade_mansion" -> land(context, x, z, random, kind, 44, 14, 0, 46, 10, 50);
            case "ancient_ruins" -> land(context, x, z, random, kind, 46, 16, 0, 48, 10, 60);
            case "crimson_lion_base" -> land(context, x, z, random, kind, 46, 16, 0, 56, 8, 60);
            case "midnight_hideout" -> land(context, x, z, random, kind, 40, 14, 0, 42, 44, 40);
            case "loguetown" -> land(context, x, z, random, kind, 48, 16, 0, 50, 10, 40);
            case "sabaody_grove" -> land(context, x, z, random, kind, 50, 16, 0, 52, 10, 70);
            case "syrup_village" -> land(context, x, z, random, kind, 48, 18, 0, 50, 10, 40);
            case "ringo_graveyard" -> land(context, x, z, random, kind, 48, 18, 0, 50, 12, 60);
            case "krieg_wreck" -> land(context, x, z, random, kind, 48, 14, 0, 50, 10, 50);
            case "kakin_palace" -> land(context, x, z, random, kind, 48, 16, 0, 50, 10, 70);
            case "shadow_beast_den" -> land(context, x, z, random, kind, 40, 14, 0, 42, 30, 30);
            case "numere_wetlands" -> land(context, x, z, random, kind, 50, 18, 0, 52, 10, 50);
            case "biska_forest" -> land(context, x, z, random, kind, 48, 18, 0, 50, 10, 60);
            case "zaban_city" -> land(context, x, z, random, kind, 48, 14, 0, 50, 30, 70);
            case "hage_village" -> land(context, x, z, random, kind, 46, 16, 0, 48, 10, 40);
            case "kiten_fort" -> land(context, x, z, random, kind, 50, 16, 0, 52, 10, 50);
            case "underwater_temple" -> land(context, x, z, random, kind, 48, 14, 0, 50, 10, 50);
            case "purple_orca_base" -> land(context, x, z, random, kind, 48, 16, 0, 50, 10, 60);
            case "royal_knights_arena" -> land(context, x, z, random, kind, 48, 14, 0, 50, 14, 60);
            case "ohara" -> land(context, x, z, random, kind, 50, 16, 0, 52, 10, 70);
            case "mock_town" -> land(context, x, z, random, kind, 48, 16, 0, 50, 10, 40);
            case "rainbase_casino" -> land(context, x, z, random, kind, 50, 14, 0, 52, 12, 40);
            case "drum_castle" -> land(context, x, z, random, kind, 50, 18, 0, 52, 10, 90);
            case "little_garden" -> land(context, x, z, random, kind, 52, 18, 0, 54, 10, 60);
            case "dolle_harbor" -> land(context, x, z, random, kind, 48, 14, 0, 50, 10, 40);
            case "masadora" -> land(context, x, z, random, kind, 48, 14, 0, 50, 10, 40);
            case "soufrabi" -> land(context, x, z, random, kind, 48, 16, 0, 50, 10, 40);
            case "kiriko_cabin" -> land(context, x, z, random, kind, 48, 18, 0, 50, 10, 40);
            case "ant_nest" -> land(context, x, z, random, kind, 52, 18, 0, 54, 10, 60);
            case "knight_exam_grounds" -> land(context, x, z, random, kind, 50, 14, 0, 52, 10, 40);
            case "saussy_village" -> land(context, x, z, random, kind, 48, 16, 0, 50, 10, 40);
            case "shadow_palace" -> land(context, x, z, random, kind, 50, 16, 0, 52, 10, 80);
            case "heart_training_grounds" -> land(context, x, z, random, kind, 50, 14, 0, 52, 10, 40);
            case "wizard_kings_tomb" -> land(context, x, z, random, kind, 50, 16, 0, 52, 14, 40);
            case "kuraigana_castle" -> land(context, x, z, random, kind, 48, 16, 0, 50, 10, 40);
            case "udon_mine" -> land(context, x, z, random, kind, 46, 14, 0, 48, 30, 30);
            case "rokario_village" -> land(context, x, z, random, kind, 40, 14, 0, 42, 10, 30);
            case "raque" -> land(context, x, z, random, kind, 44, 10, 0, 46, 10, 30);
            case "shells_town" -> land(context, x, z, random, kind, 46, 14, 0, 48, 10, 40);
            case "cocoyasi_village" -> land(context, x, z, random, kind, 44, 12, 0, 46, 10, 30);
            case "foosha_village" -> land(context, x, z, random, kind, 46, 14, 0, 48, 10, 40);
            case "spider_den" -> land(context, x, z, random, kind, 44, 16, 0, 46, 10, 40);
            // Ships on the sea surface.
            case "thousand_sunny" -> surface(context, x, z, random, kind, 30, 8, 30);
            // Ship arguments are base width, depth and height before scaling; the width also sets
            // how far the water check reaches along x.
            case "moby_dick" -> surface(context, x, z, random, kind, 40, 10, 34);
            case "saber_of_xebec" -> surface(context, x, z, random, kind, 36, 10, 30);
            case "polar_tang" -> surface(context, x, z, random, kind, 30, 8, 26);
            case "red_force" -> surface(context, x, z, random, kind, 36, 10, 30);
            case "baltigo" -> land(context, x, z, random, kind, 46, 16, 0, 48, 10, 52);
            case "god_valley" -> land(context, x, z, random, kind, 46, 16, 0, 48, 14, 40);
            case "oro_jackson" -> surface(context, x, z, random, kind, 38, 10, 32);
            case "victoria_punk" -> surface(context, x, z, random, kind, 34, 10, 28);
            case "cross_guild" -> land(context, x, z, random, kind, 44, 14, 0, 46, 10, 44);
            case "karakura_town" -> land(context, x, z, random, kind, 40, 14, 0, 42, 28, 34);
            case "seireitei" -> land(context, x, z, random, kind, 46, 16, 0, 48, 14, 40);
            case "las_noches" -> land(context, x, z, random, kind, 44, 16, 0, 46, 10, 48);
            case "silbern" -> land(context, x, z, random, kind, 44, 16, 0, 46, 10, 52);
            case "rukongai" -> land(context, x, z, random, kind, 40, 14, 0, 42, 10, 30);
            case "reiokyu" -> land(context, x, z, random, kind, 36, 14, 0, 38, 10, 76);
            case "menos_forest" -> land(context, x, z, random, kind, 34, 14, 0, 36, 30, 24);
            case "fake_karakura" -> land(context, x, z, random, kind, 44, 16, 0, 46, 10, 34);
            case "inner_world" -> land(context, x, z, random, kind, 40, 14, 0, 42, 10, 34);
            case "central_city" -> land(context, x, z, random, kind, 44, 14, 0, 46, 14, 34);
            case "resembool" -> land(context, x, z, random, kind, 40, 14, 0, 42, 10, 30);
            case "dublith" -> land(context, x, z, random, kind, 40, 14, 0, 42, 12, 30);
            case "briggs" -> land(context, x, z, random, kind, 44, 20, 0, 46, 10, 48);
            case "lior" -> land(context, x, z, random, kind, 42, 14, 0, 44, 10, 36);
            case "laboratory_5" -> land(context, x, z, random, kind, 40, 14, 0, 42, 10, 30);
            case "ishval" -> land(context, x, z, random, kind, 42, 16, 0, 44, 10, 30);
            case "xerxes" -> land(context, x, z, random, kind, 42, 16, 0, 44, 10, 30);
            case "father_lair" -> land(context, x, z, random, kind, 30, 14, 0, 32, 40, 16);
            case "rush_valley" -> land(context, x, z, random, kind, 42, 16, 0, 44, 10, 30);
            case "gate_of_truth" -> land(context, x, z, random, kind, 36, 14, 0, 38, 10, 34);
            case "hawk_camp" -> land(context, x, z, random, kind, 36, 12, 0, 38, 10, 30);
            case "wyndham" -> land(context, x, z, random, kind, 44, 14, 0, 46, 18, 50);
            case "doldrey" -> land(context, x, z, random, kind, 44, 16, 0, 46, 10, 52);
            case "count_castle" -> land(context, x, z, random, kind, 40, 14, 0, 42, 12, 46);
            case "albion" -> land(context, x, z, random, kind, 44, 16, 0, 46, 14, 70);
            case "godo_mine" -> land(context, x, z, random, kind, 34, 18, 0, 36, 10, 34);
            case "flora_mansion" -> land(context, x, z, random, kind, 32, 14, 0, 34, 10, 50);
            case "falconia" -> land(context, x, z, random, kind, 48, 14, 0, 50, 10, 84);
            case "elfhelm" -> land(context, x, z, random, kind, 44, 14, 0, 46, 10, 40);
            case "kushan_camp" -> land(context, x, z, random, kind, 40, 14, 0, 42, 10, 30);
            case "vritannis" -> land(context, x, z, random, kind, 44, 14, 0, 46, 10, 40);
            case "tokyo_jujutsu_high" -> land(context, x, z, random, kind, 46, 14, 0, 48, 10, 34);
            case "kyoto_jujutsu_high" -> land(context, x, z, random, kind, 44, 14, 0, 46, 10, 40);
            case "shibuya_station" -> land(context, x, z, random, kind, 50, 12, 0, 52, 32, 64);
            case "sugisawa_high" -> land(context, x, z, random, kind, 40, 12, 0, 42, 8, 24);
            case "eishu_detention_center" -> land(context, x, z, random, kind, 40, 12, 0, 42, 8, 20);
            case "satozakura_high" -> land(context, x, z, random, kind, 40, 12, 0, 42, 8, 24);
            case "yasohachi_bridge" -> land(context, x, z, random, kind, 36, 12, 0, 38, 12, 22);
            case "zenin_estate" -> land(context, x, z, random, kind, 48, 14, 0, 50, 10, 30);
            case "star_religious_group" -> land(context, x, z, random, kind, 34, 12, 0, 36, 8, 26);
            case "culling_game_colony" -> land(context, x, z, random, kind, 50, 14, 0, 52, 10, 54);
            case "shinjuku_ruins" -> land(context, x, z, random, kind, 54, 14, 0, 56, 16, 70);
            case "hakari_fight_club" -> land(context, x, z, random, kind, 30, 12, 0, 32, 20, 16);
            case "mahito_hideout" -> land(context, x, z, random, kind, 30, 12, 0, 32, 26, 8);
            case "tombs_of_the_star" -> land(context, x, z, random, kind, 34, 12, 0, 36, 90, 14);
            case "sendai_colony" -> land(context, x, z, random, kind, 52, 14, 0, 54, 10, 54);
            case "sakurajima_colony" -> land(context, x, z, random, kind, 52, 14, 0, 54, 10, 64);
            case "sugisawa_hospital" -> land(context, x, z, random, kind, 40, 12, 0, 42, 8, 32);
            case "okinawa_beach" -> land(context, x, z, random, kind, 38, 12, 0, 40, 8, 22);
            case "ua_high" -> land(context, x, z, random, kind, 52, 14, 0, 54, 10, 48);
            case "usj" -> land(context, x, z, random, kind, 48, 14, 0, 50, 10, 34);
            case "ground_beta" -> land(context, x, z, random, kind, 50, 12, 0, 52, 8, 30);
            case "sports_festival_stadium" -> land(context, x, z, random, kind, 50, 14, 0, 52, 8, 32);
            case "dagobah_beach" -> land(context, x, z, random, kind, 40, 12, 0, 42, 8, 16);
            case "hosu_city" -> land(context, x, z, random, kind, 44, 12, 0, 46, 8, 26);
            case "kamino_ward" -> land(context, x, z, random, kind, 52, 14, 0, 54, 14, 30);
            case "forest_training_camp" -> land(context, x, z, random, kind, 46, 14, 0, 48, 8, 24);
            case "shie_hassaikai_hideout" -> land(context, x, z, random, kind, 36, 12, 0, 38, 20, 20);
            case "gunga_villa" -> land(context, x, z, random, kind, 46, 16, 0, 48, 8, 30);
            case "jaku_hospital" -> land(context, x, z, random, kind, 40, 12, 0, 42, 24, 30);
            // tartarus and i_island use ocean: deep water over the whole sampled square and an
            // origin at sea level.
            case "tartarus" -> ocean(context, x, z, random, kind, 48, 36, 46);
            case "i_island" -> ocean(context, x, z, random, kind, 56, 20, 70);
            case "nabu_island" -> land(context, x, z, random, kind, 44, 14, 0, 46, 10, 30);
            case "endeavor_agency" -> land(context, x, z, random, kind, 40, 12, 0, 42, 8, 60);
            case "heights_alliance" -> land(context, x, z, random, kind, 40, 12, 0, 42, 8, 36);
            case "license_exam_venue" -> land(context, x, z, random, kind, 50, 14, 0, 52, 8, 36);
            case "public_safety_hq" -> land(context, x, z, random, kind, 54, 14, 0, 56, 16, 60);
            case "eternity_hotel" -> land(context, x, z, random, kind, 46, 12, 0, 48, 8, 40);
            case "zombie_factory" -> land(context, x, z, random, kind, 50, 12, 0, 52, 6, 30);
            case "katana_hideout" -> land(context, x, z, random, kind, 50, 12, 0, 52, 8, 30);
            case "reze_cafe" -> land(context, x, z, random, kind, 50, 12, 0, 52, 8, 24);
            case "department_store" -> land(context, x, z, random, kind, 52, 14, 0, 54, 8, 36);
            case "hell" -> land(context, x, z, random, kind, 62, 16, 0, 64, 8, 42);
            case "fourth_east_high" -> land(context, x, z, random, kind, 56, 14, 0, 58, 8, 26);
            case "tokyo_aquarium" -> land(context, x, z, random, kind, 50, 12, 0, 52, 8, 18);
            case "chainsaw_church" -> land(context, x, z, random, kind, 52, 14, 0, 54, 8, 30);
            case "devil_detention_center" -> land(context, x, z, random, kind, 54, 14, 0, 56, 8, 24);
            case "league_bar" -> land(context, x, z, random, kind, 24, 10, 0, 26, 6, 14);
            case "shiganshina" -> land(context, x, z, random, kind, 58, 14, 0, 60, 10, 34);
            case "trost_district" -> land(context, x, z, random, kind, 58, 14, 0, 60, 10, 34);
            case "stohess_district" -> land(context, x, z, random, kind, 58, 14, 0, 60, 10, 34);
            case "training_camp" -> land(context, x, z, random, kind, 44, 12, 0, 46, 8, 24);
            case "survey_corps_hq" -> land(context, x, z, random, kind, 44, 14, 0, 46, 8, 36);
            case "forest_of_giant_trees" -> land(context, x, z, random, kind, 56, 16, 0, 58, 6, 52);
            case "utgard_castle" -> land(context, x, z, random, kind, 36, 14, 0, 38, 6, 34);
            case "reiss_chapel" -> land(context, x, z, random, kind, 30, 12, 0, 32, 50, 20);
            case "ragako_village" -> land(context, x, z, random, kind, 36, 12, 0, 38, 6, 16);
            case "liberio" -> land(context, x, z, random, kind, 52, 12, 0, 54, 6, 20);
            case "marley_base" -> land(context, x, z, random, kind, 52, 12, 0, 54, 8, 36);
            case "paradis_port" -> land(context, x, z, random, kind, 48, 12, 0, 50, 10, 20);
            case "the_paths" -> land(context, x, z, random, kind, 50, 16, 0, 52, 6, 60);
            case "yorknew_ruins" -> land(context, x, z, random, kind, 40, 12, 0, 42, 10, 40);
            case "peijin" -> land(context, x, z, random, kind, 46, 14, 0, 48, 10, 40);
            case "blue_rose_hq" -> land(context, x, z, random, kind, 42, 14, 0, 44, 10, 40);
            case "sun_pirates_ship" -> surface(context, x, z, random, kind, 30, 8, 26);
            case "whisky_peak" -> land(context, x, z, random, kind, 48, 16, 0, 50, 10, 40);
            case "antokiba" -> land(context, x, z, random, kind, 46, 14, 0, 48, 10, 30);
            case "dark_continent_wilds" -> land(context, x, z, random, kind, 50, 18, 0, 52, 10, 30);
            case "sacred_dragon_peak" -> land(context, x, z, random, kind, 44, 20, 0, 46, 10, 50);
            // The boolean selects summit placement in sky: true puts the site near the build limit
            // instead of at the y=190 floor.
            case "dream_world" -> sky(context, x, z, random, kind, 30, 30, 14, true);
            // For these six kinds the sample radius of 16 is much smaller than the width, and the
            // allowed spread is 40, so only a small central patch must be dry and it may be steep.
            case "primal_ant_hive" -> land(context, x, z, random, kind, 16, 40, 0, 46, 34, 44);
            case "hellbell_temple" -> land(context, x, z, random, kind, 16, 40, 0, 44, 12, 30);
            case "pap_pastures" -> land(context, x, z, random, kind, 16, 40, 0, 46, 8, 16);
            case "zobae_quarantine" -> land(context, x, z, random, kind, 16, 40, 0, 42, 18, 12);
            case "brion_garden" -> land(context, x, z, random, kind, 16, 40, 0, 44, 6, 34);
            case "mimbo_wreck" -> land(context, x, z, random, kind, 16, 40, 0, 42, 8, 18);
            // With a 28-block minimum, every sampled column must hold fluid 28 blocks below sea
            // level.
            case "fishman_island" -> seabed(context, x, z, random, kind, 28, 46, 3, 30);
            case "sea_forest" -> seabed(context, x, z, random, kind, 28, 44, 3, 30);
            case "lake_lord_grotto" -> seabed(context, x, z, random, kind, 16, 24, 9, 17);
            case "undine_lake" -> seabed(context, x, z, random, kind, 18, 32, 4, 19);
            case "weatheria" -> sky(context, x, z, random, kind, 30, 30, 22, false);
            case "birka" -> sky(context, x, z, random, kind, 34, 34, 16, false);
            case "ark_maxim" -> sky(context, x, z, random, kind, 42, 12, 20, false);
            // The small depth of 4 makes the 12-block clearance test in sky easier to pass over
            // high ground than for deeper sites.
            case "hunter_airship" -> sky(context, x, z, random, kind, 44, 4, 36, false);
            case "netero_temple" -> sky(context, x, z, random, kind, 22, 50, 16, false);
            case "lucius_heaven" -> sky(context, x, z, random, kind, 38, 32, 48, false);
            case "spirit_isle" -> sky(context, x, z, random, kind, 32, 34, 20, false);
            case "salamander_isle" -> sky(context, x, z, random, kind, 30, 34, 24, false);
            case "doll_theater" -> sky(context, x, z, random, kind, 28, 30, 28, true);
            case "magic_path" -> sky(context, x, z, random, kind, 34, 26, 26, true);
            case "underworld" -> sky(context, x, z, random, kind, 40, 44, 26, true);
            // Floats at least 70 blocks above the highest sampled ground and never below y=200;
            // rejected when 40 blocks above that would pass the build limit.
            case "sky_kingdom" -> {
                // Starts at 0, so ground below y=0 never lowers the float height.
                int surface = 0;
                // Five by five samples, 24 apart, reaching 48 blocks each way from the middle.
                for (int dx = -48; dx <= 48; dx += 24) {
                    for (int dz = -48; dz <= 48; dz += 24) {
                        surface = Math.max(surface, ground(context, x + dx, z + dz));
                    }
                }
                // Example: a highest sample of 150 gives max(200, 220) = 220; a highest sample of
                // 100 gives 200.
                int y = Math.max(200, surface + 70);
                // Uses 40, the same value as the last piece dimension, as the headroom required
                // above the origin.
                if (y + 40 > context.heightAccessor().getMaxY()) {
                    yield Optional.empty();
                }
                BlockPos origin = new BlockPos(x, y, z);
                // Drawn only after the height check passes, so a rejected chunk consumes no draw.
                long seed = random.nextLong();
                yield Optional.of(new Structure.GenerationStub(origin,
                        builder -> builder.addPiece(new GLPiece(kind, origin, Direction.NORTH,
                                seed, 0, 72, 56, 40))));
            }
            // Feature kinds keep their prefix when passed on. Outposts reuse land with spread 10,
            // rotation 0, a width three more than the outpost radius, and fixed height 22 and
            // length 72.
            default -> kind.startsWith("feature:")
                    ? feature(context, kind, x, z, random)
                    : Outposts.has(kind)
                    ? land(context, x, z, random, kind, Outposts.radius(kind), 10,
                    0, Outposts.radius(kind) + 3, 22, 72)
                    : Optional.empty();
        };
    }

    /**
     * Fixed order north, east, south, west. Town plots store an index into it, so this order
     * decides which arm each slot refers to.
     */
    private static final Direction[] ARMS = {
            Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    /**
     * A planned settlement: a plaza with four roads, and building plots beside the roads and in the
     * four quarters between them.
     */
    private static Optional<Structure.GenerationStub> town(
            Structure.GenerationContext context, int x, int z, RandomSource random, boolean marine) {
        // Sample a 7x7 grid over the town area: too much water or too large a height spread rejects it.
        int min = Integer.MAX_VALUE;
        // Tracks the lowest and highest ground over 49 samples at offsets -36 to 36 in steps of
        // 12; wet columns still count toward the spread.
        int max = Integer.MIN_VALUE;
        int wet = 0;
        for (int dx = -36; dx <= 36; dx += 12) {
            for (int dz = -36; dz <= 36; dz += 12) {
                int ground = ground(context, x + dx, z + dz);
                min = Math.min(min, ground);
                max = Math.max(max, ground);
                if (water(context, x + dx, z + dz)) {
                    wet++;
                }
            }
        }
        // Rejects a wet centre, more than 10 of the 49 samples wet, or a spread over 20. Example:
        // ground from 64 to 82 passes (18), ground from 64 to 86 fails (22).
        if (water(context, x, z) || wet > 10 || max - min > 20) {
            return Optional.empty();
        }
        // The centre column's ground is the plaza height and the reference for road boxes and plot
        // height limits.
        int centre = ground(context, x, z);
        BlockPos origin = new BlockPos(x, centre, z);
        // The only draw taken from the context random. Everything inside the builder comes from a
        // RandomSource rebuilt from this seed, so the layout repeats whenever the stub is built.
        long seed = random.nextLong();
        return Optional.of(new Structure.GenerationStub(origin, builder -> {
            RandomSource rng = RandomSource.create(seed);
            builder.addPiece(new GLPiece(marine ? "plaza_m" : "plaza_p", origin, Direction.NORTH,
                    rng.nextLong(), 0, 8, 12, 14));
            // Roads run from 7 to 52 blocks out along each arm.
            int length = 52;
            for (Direction dir : ARMS) {
                BlockPos start = origin.relative(dir, 7);
                BlockPos end = origin.relative(dir, length);
                // The box is five blocks wide, two on each side of the road line, and runs from 40
                // below to 40 above the plaza height. Example for NORTH: clockwise is east and
                // counter-clockwise is west, so x runs from -2 to +2 and z from -52 to -7 relative
                // to the origin.
                BoundingBox box = BoundingBox.fromCorners(
                        start.relative(dir.getClockWise(), 2).atY(centre - 40),
                        end.relative(dir.getCounterClockWise(), 2).atY(centre + 40));
                // Each road piece gets length 45 (52 minus 7) and its own seed; the four draws
                // happen in ARMS order.
                builder.addPiece(new GLPiece(marine ? "road_m" : "road_p", start, dir, rng.nextLong(),
                        length - 7, box));
            }
            // Fixed building types fill the first usable plots; the rest become houses or farms.
            List<String> types = new ArrayList<>(marine
                    ? List.of("hq", "barracks", "dojo", "prison", "shop",
                    "watchtower", "watchtower", "barracks", "farm")
                    : List.of("tavern", "dojo", "shipyard", "lighthouse",
                    "shop", "shop", "tavern", "farm", "farm"));
            // 24 road plots: on each arm, at 24, 35 and 46 blocks out, on both sides. A side of -1
            // means counter-clockwise of the arm, 1 means clockwise.
            List<int[]> slots = new ArrayList<>();
            for (int arm = 0; arm < 4; arm++) {
                for (int distance : new int[]{24, 35, 46}) {
                    for (int side : new int[]{-1, 1}) {
                        slots.add(new int[]{arm, distance, side});
                    }
                }
            }
            // One diagonal plot in each quarter between the arms.
            for (int arm = 0; arm < 4; arm++) {
                // A side of 0 marks a diagonal plot; its distance entry is 28, but the position
                // code uses 28 directly.
                slots.add(new int[]{arm, 28, 0});
            }
            // Shuffles with a java.util.Random seeded from rng, so the plot order, and which plots
            // receive the fixed types, repeat for a given seed.
            Collections.shuffle(slots, new Random(rng.nextLong()));
            // quarter indexes types: it advances once per accepted plot until all nine fixed types
            // are used.
            int quarter = 0;
            int built = 0;
            for (int[] slot : slots) {
                Direction arm = ARMS[slot[0]];
                Direction side = slot[2] < 0 ? arm.getCounterClockWise() : arm.getClockWise();
                // Road plots sit 11 blocks to the side of the road at their distance. Diagonal
                // plots sit 28 along the arm and 28 clockwise of it. Example: north arm, side 1,
                // distance 35 puts the plot 11 east and 35 north of the plaza.
                BlockPos at = slot[2] == 0
                        ? origin.relative(arm, 28).relative(side, 28)
                        : origin.relative(arm, slot[1]).relative(side, 11);
                // Road plots face along their side, away from the road; diagonal plots face
                // clockwise of their arm. The piece gets the opposite direction, which points back
                // toward the arm's road. Example: north arm, east side: facing east, piece
                // direction west.
                Direction facing = slot[2] == 0 ? arm.getClockWise() : side;
                // Skipped plots draw nothing from rng, so each skip shifts the seeds and types of
                // every plot after it.
                if (water(context, at.getX(), at.getZ())) {
                    continue;
                }
                // Each plot stands on its own column's ground, not at the plaza height.
                int groundY = ground(context, at.getX(), at.getZ());
                // Skip plots far above or below the plaza.
                if (Math.abs(groundY - centre) > 12) {
                    continue;
                }
                // The first nine accepted plots get the fixed types in list order. After that,
                // each plot has a one-in-six draw for farm, otherwise house. If fewer than nine
                // plots are accepted, the later fixed types are not built.
                String type = quarter < types.size() ? types.get(quarter++)
                        : rng.nextInt(6) == 0 ? "farm" : "house";
                // Larger buildings take a bigger footprint.
                int depth = switch (type) {
                    case "hq", "tavern", "barracks", "dojo", "shipyard", "prison" -> 9;
                    default -> 7;
                };
                // Piece names join the marine prefix and the type, for example m_hq or p_tavern.
                builder.addPiece(new GLPiece((marine ? "m_" : "p_") + type, at.atY(groundY),
                        facing.getOpposite(), rng.nextLong(), 0, depth, 14, 24));
                built++;
            }
        }));
    }

    /** A galleon three blocks below sea level, where open deep water covers its whole length. */
    private static Optional<Structure.GenerationStub> galleon(
            Structure.GenerationContext context, int x, int z, RandomSource random) {
        // Five points along the length (-22 to 22, step 11) by three across (-7 to 7, step 7).
        for (int dx = -22; dx <= 22; dx += 11) {
            for (int dz = -7; dz <= 7; dz += 7) {
                // Checked along both axes, since the facing is picked afterwards.
                if (!deepWater(context, x + dx, z + dz, 5) || !deepWater(context, x + dz, z + dx, 5)) {
                    return Optional.empty();
                }
            }
        }
        int sea = context.chunkGenerator().getSeaLevel();
        // Three blocks below sea level; deepWater only required fluid down to five below.
        BlockPos origin = new BlockPos(x, sea - 3, z);
        // Drawn before the roll and the seed, so this order fixes which draw feeds each value.
        Direction facing = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        float roll = random.nextFloat();
        // Variant roll: 3 at 6%, 2 at 24%, 1 at 25%, 0 otherwise.
        int season = roll < 0.06F ? 3 : roll < 0.30F ? 2 : roll < 0.55F ? 1 : 0;
        long seed = random.nextLong();
        // season fills the fifth argument, where land sites pass their rotation.
        return Optional.of(new Structure.GenerationStub(origin, builder ->
                builder.addPiece(new GLPiece("galleon", origin, facing, seed, season, 26, 8, 30))));
    }

    /**
     * Deep-water grid, at least four blocks deep, over a square whose half-width comes from
     * StructureScale.up; the last three piece dimensions go through the same call.
     */
    private static Optional<Structure.GenerationStub> prison(
            Structure.GenerationContext context, int x, int z, RandomSource random) {
        int span = StructureScale.up("sea_prison", 14);
        // Step 7 from -span to span. Example: span 14 gives -14, -7, 0, 7, 14 on each axis, so 25
        // column reads.
        for (int dx = -span; dx <= span; dx += 7) {
            for (int dz = -span; dz <= span; dz += 7) {
                if (!deepWater(context, x + dx, z + dz, 4)) {
                    return Optional.empty();
                }
            }
        }
        int sea = context.chunkGenerator().getSeaLevel();
        // The origin sits one block above sea level.
        BlockPos origin = new BlockPos(x, sea + 1, z);
        long seed = random.nextLong();
        return Optional.of(new Structure.GenerationStub(origin, builder ->
                builder.addPiece(new GLPiece("sea_prison", origin, Direction.NORTH, seed,
                        0, StructureScale.up("sea_prison", 16),
                        StructureScale.up("sea_prison", 40), StructureScale.up("sea_prison", 34)))));
    }

    /**
     * Offsets tried in order: the centre, then 16 blocks east, west, south and north.
     */
    private static final int[][] TRIES = {{0, 0}, {16, 0}, {-16, 0}, {0, 16}, {0, -16}};

    /**
     * A dry patch around the grid origin: any water in the sampled radius rejects it, and the
     * sampled ground heights may differ by at most {@code range}.
     */
    private static Optional<Structure.GenerationStub> land(
            Structure.GenerationContext context, int x, int z, RandomSource random,
            String kind, int radius, int range, int rot,
            int width, int height, int length) {
        // The sample radius grows with the structure scale, but by at most 1.35x.
        double oversize = Math.min(StructureScale.of(kind), 1.35);
        // Example: radius 30 with a scale of 1.2 becomes 36; with a scale of 2.0 the cap gives
        // ceil(40.5) = 41. A scale below 1 shrinks the radius.
        radius = (int) Math.ceil(radius * oversize);
        // The spread allowance and the piece dimensions go through StructureScale.up without the
        // 1.35 cap.
        range = StructureScale.up(kind, range);
        width = StructureScale.up(kind, width);
        height = StructureScale.up(kind, height);
        length = StructureScale.up(kind, length);
        // Try the centre first, then one chunk to each side.
        for (int[] step : TRIES) {
            // landAt draws from random only when it accepts, so rejected tries leave the draws
            // unchanged for the try that passes.
            Optional<Structure.GenerationStub> at = landAt(context, x + step[0], z + step[1],
                    random, kind, radius, range, rot, width, height, length);
            if (at.isPresent()) {
                return at;
            }
        }
        // Reached only when all five offsets fail.
        return Optional.empty();
    }

    /**
     * Tests one candidate centre. On success the origin sits at that centre's ground, so a shifted
     * try moves the whole structure 16 blocks.
     */
    private static Optional<Structure.GenerationStub> landAt(
            Structure.GenerationContext context, int x, int z, RandomSource random,
            String kind, int radius, int range, int rot,
            int width, int height, int length) {
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        // Sample a grid of roughly five points per side, at least four blocks apart.
        int step = Math.max(4, radius / 2);
        // Example: radius 30 gives step 15 and samples -30, -15, 0, 15, 30; radius 41 gives step
        // 20 and samples -41 to 39, so the far edge can fall short of the radius.
        for (int dx = -radius; dx <= radius; dx += step) {
            for (int dz = -radius; dz <= radius; dz += step) {
                // Any wet sample rejects at once, before more columns are probed.
                if (water(context, x + dx, z + dz)) {
                    return Optional.empty();
                }
                int ground = ground(context, x + dx, z + dz);
                min = Math.min(min, ground);
                max = Math.max(max, ground);
                // Checked after each sample, so a steep site fails as soon as the running spread
                // exceeds range.
                if (max - min > range) {
                    return Optional.empty();
                }
            }
        }
        // The origin height comes from the try's own centre, which is probed here even when the
        // grid stepped past it.
        BlockPos origin = new BlockPos(x, ground(context, x, z), z);
        long seed = random.nextLong();
        // Facing is random, but the dry test covers a square, so every facing passes or fails the
        // same check.
        Direction facing = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        return Optional.of(new Structure.GenerationStub(origin, builder ->
                builder.addPiece(new GLPiece(kind, origin, facing, seed, rot,
                        width, height, length))));
    }

    /** Coral cove: deep water across the sampled area, origin one block above the ocean floor. */
    private static Optional<Structure.GenerationStub> coral(
            Structure.GenerationContext context, int x, int z, RandomSource random) {
        // Nine deep-water checks 12 blocks apart, each needing fluid five below sea level.
        for (int dx = -12; dx <= 12; dx += 12) {
            for (int dz = -12; dz <= 12; dz += 12) {
                if (!deepWater(context, x + dx, z + dz, 5)) {
                    return Optional.empty();
                }
            }
        }
        // Only the centre floor is read; the origin goes one block above it, whatever the floor
        // height at the other samples.
        int floor = context.chunkGenerator().getFirstOccupiedHeight(
                x, z, Heightmap.Types.OCEAN_FLOOR_WG,
                context.heightAccessor(), context.randomState());
        BlockPos origin = new BlockPos(x, floor + 1, z);
        long seed = random.nextLong();
        return Optional.of(new Structure.GenerationStub(origin, builder ->
                builder.addPiece(new GLPiece("coral_cove", origin, Direction.NORTH,
                        seed, 0, 15, 3, 10))));
    }

    /**
     * Floating site: placed above the highest sampled ground and below the build limit, and
     * rejected when its underside would come within 12 blocks of that ground.
     */
    private static Optional<Structure.GenerationStub> sky(
            Structure.GenerationContext context, int x, int z, RandomSource random,
            String kind, int baseWidth, int baseDepth, int baseHeight, boolean summit) {
        // Dimensions are scaled before sampling, so the sampled square grows with the structure.
        int width = StructureScale.up(kind, baseWidth);
        int depth = StructureScale.up(kind, baseDepth);
        int height = StructureScale.up(kind, baseHeight);
        // Starts at 0, so ground below y=0 is treated as 0.
        int ceiling = 0;
        // Samples from -width to width in steps of at least 8. Example: width 30 gives step 15 and
        // five points per side.
        for (int dx = -width; dx <= width; dx += Math.max(8, width / 2)) {
            for (int dz = -width; dz <= width; dz += Math.max(8, width / 2)) {
                ceiling = Math.max(ceiling, ground(context, x + dx, z + dz));
            }
        }
        // Highest origin that leaves height + 2 blocks below getMaxY.
        int top = context.heightAccessor().getMaxY() - 2 - height;
        // Summit sites sit close to the build limit; the others at least at y=190.
        int y = Math.min(summit
                ? Math.max(top - 12, ceiling + depth + 40)
                : Math.max(190, ceiling + depth + 30), top);
        // Example with a getMaxY of 319, width 30, depth 30 and height 22: top is 295. Ground
        // peaking at 100 gives y = min(max(190, 160), 295) = 190 for a normal site, or max(283,
        // 170) = 283 for a summit. Ground peaking at 260 gives min(320, 295) = 295, and 295 - 30 =
        // 265 is below 272, so the site is rejected.
        if (y - depth < ceiling + 12) {
            return Optional.empty();
        }
        BlockPos origin = new BlockPos(x, y, z);
        long seed = random.nextLong();
        // Drawn after the seed, matching the draw order of the other testers.
        Direction facing = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        return Optional.of(new Structure.GenerationStub(origin, builder ->
                builder.addPiece(new GLPiece(kind, origin, facing, seed, 0,
                        width, depth, height))));
    }

    /** A ship on the sea surface: deep water along its length, origin one block below sea level. */
    private static Optional<Structure.GenerationStub> surface(
            Structure.GenerationContext context, int x, int z, RandomSource random,
            String kind, int baseWidth, int baseDepth, int baseHeight) {
        // Scaled first, so a larger ship checks a longer run of water.
        int width = StructureScale.up(kind, baseWidth);
        int depth = StructureScale.up(kind, baseDepth);
        int height = StructureScale.up(kind, baseHeight);
        // Samples every 8 blocks along x, stopping 4 short of each end, with three rows 12 apart
        // in z. Example: width 30 gives dx from -26 to 22 and 21 checks.
        for (int dx = -width + 4; dx <= width - 4; dx += 8) {
            for (int dz = -12; dz <= 12; dz += 12) {
                // Each sample needs fluid seven blocks below sea level.
                if (!deepWater(context, x + dx, z + dz, 7)) {
                    return Optional.empty();
                }
            }
        }
        // The waterline is one below sea level, the topmost of the fluid levels deepWater
        // required.
        int waterline = context.chunkGenerator().getSeaLevel() - 1;
        BlockPos origin = new BlockPos(x, waterline, z);
        long seed = random.nextLong();
        Direction facing = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        return Optional.of(new Structure.GenerationStub(origin, builder ->
                builder.addPiece(new GLPiece(kind, origin, facing, seed, 0,
                        width, depth, height))));
    }

    /** A site at sea level where deep water covers the whole sampled area. */
    private static Optional<Structure.GenerationStub> ocean(
            Structure.GenerationContext context, int x, int z, RandomSource random,
            String kind, int baseWidth, int baseDepth, int baseHeight) {
        int width = StructureScale.up(kind, baseWidth);
        int depth = StructureScale.up(kind, baseDepth);
        int height = StructureScale.up(kind, baseHeight);
        // Example: width 48 gives step 24 and five points per side, so 25 checks.
        int step = Math.max(8, width / 2);
        for (int dx = -width; dx <= width; dx += step) {
            for (int dz = -width; dz <= width; dz += step) {
                // Only four blocks of water are required here.
                if (!deepWater(context, x + dx, z + dz, 4)) {
                    return Optional.empty();
                }
            }
        }
        // Sits at sea level, one block higher than the surface ships.
        BlockPos origin = new BlockPos(x, context.chunkGenerator().getSeaLevel(), z);
        long seed = random.nextLong();
        Direction facing = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        return Optional.of(new Structure.GenerationStub(origin, builder ->
                builder.addPiece(new GLPiece(kind, origin, facing, seed, 0,
                        width, depth, height))));
    }

    /**
     * Seabed site: water at least minDepth deep across the sampled area; the origin sits one block
     * above the ocean floor.
     */
    private static Optional<Structure.GenerationStub> seabed(
            Structure.GenerationContext context, int x, int z, RandomSource random,
            String kind, int minDepth, int baseWidth, int baseDepth, int baseHeight) {
        int width = StructureScale.up(kind, baseWidth);
        int depth = StructureScale.up(kind, baseDepth);
        int height = StructureScale.up(kind, baseHeight);
        // Step is at least 6. Example: width 25 gives step 12 and samples -25, -13, -1, 11, 23.
        int step = Math.max(6, width / 2);
        for (int dx = -width; dx <= width; dx += step) {
            for (int dz = -width; dz <= width; dz += step) {
                // minDepth goes straight to deepWater: every sample needs fluid that many blocks
                // below sea level.
                if (!deepWater(context, x + dx, z + dz, minDepth)) {
                    return Optional.empty();
                }
            }
        }
        // Only the centre floor is read; an uneven seabed elsewhere does not change the origin.
        int floor = context.chunkGenerator().getFirstOccupiedHeight(
                x, z, Heightmap.Types.OCEAN_FLOOR_WG,
                context.heightAccessor(), context.randomState());
        BlockPos origin = new BlockPos(x, floor + 1, z);
        long seed = random.nextLong();
        Direction facing = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        return Optional.of(new Structure.GenerationStub(origin, builder ->
                builder.addPiece(new GLPiece(kind, origin, facing, seed, 0,
                        width, depth, height))));
    }

    /** Features placed on open water; everything else stands on dry ground. */
    private static final Set<String> SEA = Set.of("pirate_ship", "marine_warship",
            "crew_ship", "sea_restaurant", "sky_island");

    /**
     * A single small feature: at sea level over deep water for the sea features, otherwise on the
     * ground (lighthouses may also stand in water).
     */
    private static Optional<Structure.GenerationStub> feature(
            Structure.GenerationContext context, String kind, int x, int z, RandomSource random) {
        // The stripped name is used only for the set lookup and the lighthouse test; the piece
        // keeps the full kind with its prefix.
        String name = kind.substring("feature:".length());
        BlockPos origin;
        if (SEA.contains(name)) {
            // Nine columns 8 apart, each with fluid three below sea level.
            for (int dx = -8; dx <= 8; dx += 8) {
                for (int dz = -8; dz <= 8; dz += 8) {
                    if (!deepWater(context, x + dx, z + dz, 3)) {
                        return Optional.empty();
                    }
                }
            }
            // Sea features sit at sea level, not on the floor.
            origin = new BlockPos(x, context.chunkGenerator().getSeaLevel(), z);
        } else if (name.equals("lighthouse") || !water(context, x, z)) {
            // For a lighthouse over water this is just above the topmost fluid block, since ground
            // treats fluid as the top block.
            origin = new BlockPos(x, ground(context, x, z), z);
        } else {
            // Other ground features reject a wet centre; only the centre column is checked.
            return Optional.empty();
        }
        long seed = random.nextLong();
        // All features share north facing and the same fixed piece dimensions; only the seed and
        // kind differ.
        return Optional.of(new Structure.GenerationStub(origin, builder ->
                builder.addPiece(new GLPiece(kind, origin, Direction.NORTH, seed, 0, 7, 4, 12))));
    }

    /**
     * Five by five samples 6 apart within 12 blocks. Any water rejects at once, while the height
     * spread is judged only after the full scan.
     */
    private static Optional<Structure.GenerationStub> camp(
            Structure.GenerationContext context, int x, int z, RandomSource random) {
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int dx = -12; dx <= 12; dx += 6) {
            for (int dz = -12; dz <= 12; dz += 6) {
                if (water(context, x + dx, z + dz)) {
                    return Optional.empty();
                }
                int ground = ground(context, x + dx, z + dz);
                min = Math.min(min, ground);
                max = Math.max(max, ground);
            }
        }
        // Example: ground from 64 to 74 passes, ground from 64 to 75 fails.
        if (max - min > 10) {
            return Optional.empty();
        }
        BlockPos origin = new BlockPos(x, ground(context, x, z), z);
        long seed = random.nextLong();
        // Fixed north facing and fixed dimensions; only the seed varies between camps.
        return Optional.of(new Structure.GenerationStub(origin, builder ->
                builder.addPiece(new GLPiece("bandit_camp", origin, Direction.NORTH, seed, 0, 14, 10, 12))));
    }

}
