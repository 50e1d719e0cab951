package com.obrivio.grandline.entity;

import com.obrivio.grandline.entity.GrandFolkEntity.Folk;
import com.obrivio.grandline.entity.GrandFolkEntity.Move;
import com.obrivio.grandline.entity.GrandFolkEntity.Profile;

import java.util.Arrays;
import java.util.Map;

/**
 * Appends extra moves to the NPC profiles in a map, keeping at most four moves per profile.
 */
final class NpcMoveFills {
    /**
     * The class holds only static helpers, and the private constructor keeps it from being
     * instantiated.
     */
    private NpcMoveFills() {}

    /**
     * Appends the moves in add after the existing moves of the profile stored under id, then
     * stores a rebuilt profile under the same key. The result never holds more than four moves.
     * Extra adds are dropped from the end, so the first ones listed win. With add empty, the
     * profile is rebuilt with the same moves.
     */
    private static void fill(Map<Folk, Profile> p, Folk id, Move... add) {
        Profile cur = p.get(id);
        // A missing key, or a key mapped to null, is skipped silently. No profile is ever created
        // here, so callers may pass ids the map does not contain.
        if (cur == null) return;
        // Sets the merged length to the existing count plus the added count, capped at 4. For
        // example, 1 existing and 2 added gives 3; 2 existing and 3 added gives 4, so the third
        // add is lost. A profile that already holds 5 moves gives min(4, 6) = 4, so copyOf cuts it
        // to its first four. Arrays.copyOf returns a new array, so the old profile's array is left
        // untouched.
        Move[] merged = Arrays.copyOf(cur.moves(), Math.min(4, cur.moves().length + add.length));
        // The slots past the old length start as null from copyOf, and this loop fills every one
        // of them. It can never read past add, because merged.length minus the old length is at
        // most add.length. For example, with 2 existing and 3 added, i runs 2..3 and reads add[0]
        // and add[1]. When the old length is already 4 or more, the loop does not run.
        for (int i = cur.moves().length; i < merged.length; i++) merged[i] = add[i - cur.moves().length];
        // Every other field is carried over unchanged, and only the move array is swapped. The
        // entry is replaced rather than mutated, so anyone still holding the old Profile keeps
        // seeing the old moves. put needs a mutable map; an unmodifiable map throws
        // UnsupportedOperationException here.
        p.put(id, new Profile(cur.title(), cur.hp(), cur.dmg(), cur.speed(), cur.armor(), cur.weapon(), cur.bar(), cur.guard(), cur.cry(), merged));
    }

    /**
     * Updates p in place and returns nothing. p must not be null, since the first fill
     * dereferences it. Running apply twice on the same map appends the moves again until each
     * profile reaches the cap of four.
     */
    static void apply(Map<Folk, Profile> p) {
        // The order of the parts matters. Each profile is capped at four moves, so a later part
        // that touches the same key only gets the slots an earlier part left free.
        part0(p);
        part1(p);
        part2(p);
        part3(p);
        part4(p);
    }

    /**
     * Each key appears once in this method, so within this part the outcome does not depend on the
     * order of the lines. Whether a move lands depends only on how many moves the profile held
     * before apply ran.
     */
    private static void part0(Map<Folk, Profile> p) {
        // A single added move lands whenever the profile holds three moves or fewer. With four
        // already present, nothing is added and the profile is rebuilt unchanged.
        fill(p, Folk.FISHMAN_OVERLORD, new Move("THRUST.SWORD/METAL", 6192620, 1.33f, 13.7f, 7, "none"));
        fill(p, Folk.CANDY_EMPRESS, new Move("SLASH.SWORD~ORIGINAL", 16776808, 1.53f, 15f, 7, "none"));
        // All three moves land only if the profile starts with at most one move. With two existing
        // moves, the last one listed here is dropped.
        fill(p, Folk.CARD_SOLDIER,
                new Move("THRUST.SWORD/METAL", 15499358, 0.6f, 5f, 7, "none"),
                new Move("SLASH.SWORD", 14974238, 0.6f, 5f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 15516766, 0.6f, 5f, 7, "none"));
        fill(p, Folk.MAD_SCIENTIST, new Move("FIST.FIST", 10013303, 1.37f, 11f, 7, "none"));
        // The moves keep the order written here after the existing ones, so on a profile with two
        // moves only the first two of these are kept.
        fill(p, Folk.LAB_GUARD,
                new Move("SPEARS.BULLET/METAL~VOLLEY", 14211288, 0.4f, 6f, 20, "none"),
                new Move("BLAST.BULLET/FIRE", 14211288, 0.4f, 6f, 7, "none"),
                new Move("ORB.BULLET/METAL", 14211288, 0.4f, 6f, 20, "none"));
        fill(p, Folk.JUSTICE_DIRECTOR, new Move("FIST.PALM/LIGHT~ORIGINAL", 13947104, 1.5f, 15.3f, 7, "none"));
        // With three existing moves, only the first move listed here lands and the second is
        // discarded.
        fill(p, Folk.SPIDER_BANDIT,
                new Move("NEN_REN", 8603302, 1f, 10.2f, 12, "knock"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 7090292, 0.8f, 8.5f, 20, "none"));
        fill(p, Folk.ARENA_FIGHTER,
                new Move("ORB/AURA~ORIGINAL", 15921494, 0.75f, 6.5f, 20, "none"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 12315923, 0.75f, 6.5f, 7, "none"));
        fill(p, Folk.MAGIC_KNIGHT, new Move("SPIKES.STAR/FIRE~CLOSE", 16759650, 0.83f, 8.4f, 12, "knock"));
        fill(p, Folk.SQUAD_CAPTAIN, new Move("SPIKES.STAR/FIRE~CLOSE", 16688194, 1.8f, 17.2f, 12, "knock"));
        fill(p, Folk.CHIMERA_ANT,
                new Move("ORB.ROCK/AURA~BOOMERANG", 6858310, 0.8f, 7.5f, 20, "none"),
                new Move("ORB/AURA~ORIGINAL", 3765296, 0.8f, 7.5f, 20, "none"));
        fill(p, Folk.ASSASSIN_BUTLER,
                new Move("NEN_REN", 14211288, 0.88f, 9.0f, 12, "knock"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 14211288, 0.7f, 7.5f, 7, "none"));
        fill(p, Folk.TOWER_PRISONER,
                new Move("FLURRY.FIST/AURA~VOLLEY", 13813374, 0.8f, 7f, 7, "none"),
                new Move("ORB/AURA~ORIGINAL", 11845705, 0.8f, 7f, 20, "none"),
                new Move("NEN_REN", 11981438, 1f, 8.4f, 12, "knock"));
        fill(p, Folk.TOWER_WARDEN, new Move("NEN_EN", 14211288, 1.27f, 13.3f, 16, "slow"));
        fill(p, Folk.MARINE_ELITE,
                new Move("SLASH.SWORD~ORIGINAL", 13947104, 0.47f, 7.5f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 14209248, 0.47f, 7.5f, 7, "none"));
        fill(p, Folk.ELBAPH_CHIEFTAIN, new Move("FIST.FIST/DARK~GIANT", 14144987, 1.4f, 22f, 7, "none"));
        fill(p, Folk.BOMBER, new Move("FLURRY.FIST/AURA~VOLLEY", 16763218, 1.27f, 14f, 7, "none"));
        fill(p, Folk.CARD_HUNTER,
                new Move("ORB.ROCK/AURA~BOOMERANG", 11718655, 0.8f, 7.5f, 20, "none"),
                new Move("NEN_REN", 8097279, 1f, 9.0f, 12, "knock"));
        fill(p, Folk.WIZARD_KING, new Move("BIGORB/BOLT~GIANT", 15593122, 1.27f, 16f, 20, "none"));
        // Four moves fill the whole cap, so all of them land only if the profile starts with no
        // moves. Each existing move pushes one entry off the end of this list.
        fill(p, Folk.DIAMOND_MAGE,
                new Move("FIST/LIGHT~ORIGINAL", 14144987, 0.6f, 6.4f, 7, "none"),
                new Move("BIGORB/LIGHT~GIANT", 12367809, 0.6f, 6.4f, 20, "none"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 0.75f, 7.7f, 12, "knock"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 0.75f, 7.7f, 12, "knock"));
        fill(p, Folk.DARK_TRIAD, new Move("BIGORB/HEART~GIANT", 8261152, 1.43f, 16f, 20, "none"));
        fill(p, Folk.HUNTER_EXAMINER,
                new Move("ORB.ROCK/AURA~BOOMERANG", 11722239, 0.75f, 8f, 20, "none"),
                new Move("NEN_EN", 7052287, 0.75f, 8f, 16, "slow"));
        fill(p, Folk.AUCTION_GUARD,
                new Move("NEN_KO", 16775346, 0.7f, 6.5f, 7, "none"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 15466369, 0.7f, 6.5f, 7, "none"));
        fill(p, Folk.SILVA_NOBLE,
                new Move("SPIKES.STAR/WATER~CLOSE", 13685984, 1.75f, 18f, 12, "knock"),
                new Move("FIST/WATER~ORIGINAL", 12435155, 1.4f, 15f, 7, "none"));
        // The listing order decides which moves survive the cap. Reordering these arguments
        // changes which move is dropped when the profile already holds any moves.
        fill(p, Folk.NOBLE_GUARD,
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 0.75f, 7.7f, 12, "knock"),
                new Move("FIST/LIGHT~ORIGINAL", 12367809, 0.6f, 6.4f, 7, "none"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 0.75f, 7.7f, 12, "knock"),
                new Move("BIND/LIGHT~CLOSE", 12695489, 0.6f, 6.4f, 16, "slow"));
        // On a profile with one existing move, the final move in this list is the one lost.
        fill(p, Folk.BLACK_BULL,
                new Move("FIST/LIGHT~ORIGINAL", 14144987, 0.6f, 7.2f, 7, "none"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 12367809, 0.75f, 8.6f, 12, "knock"),
                new Move("BIGORB/LIGHT~GIANT", 14341595, 0.6f, 7.2f, 20, "none"),
                new Move("BIND/LIGHT~CLOSE", 12695489, 0.6f, 7.2f, 16, "slow"));
        // With two existing moves, the trailing entry here is cut off.
        fill(p, Folk.METEOR_SCAVENGER,
                new Move("ORB/AURA~ORIGINAL", 14144987, 0.7f, 6f, 20, "none"),
                new Move("NEN_REN", 12367809, 0.88f, 7.2f, 12, "knock"),
                new Move("NEN_EN", 14341595, 0.7f, 6f, 16, "slow"));
        fill(p, Folk.ROOKIE_HUNTER,
                new Move("FLURRY.FIST/AURA~VOLLEY", 5225542, 0.75f, 7f, 7, "none"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 3246400, 0.75f, 7f, 7, "none"));
        fill(p, Folk.BLACK_BULL_CAPTAIN,
                new Move("FIST/MAGIC~ORIGINAL", 4793942, 1.35f, 19f, 7, "none"),
                new Move("SPIKES.STAR/MAGIC~CLOSE", 4529990, 1.69f, 22.8f, 12, "knock"));
        fill(p, Folk.DUNGEON_GUARDIAN,
                new Move("BIND/ICE~CLOSE", 11721727, 1.15f, 15f, 16, "slow"),
                new Move("RAIN.BEAD/ICE~SHOWER", 8102399, 1.44f, 18f, 12, "knock"));
        fill(p, Folk.FOREST_WITCH,
                new Move("BIND/LIGHT~CLOSE", 14144987, 0.6f, 6.4f, 16, "slow"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 12367809, 0.75f, 7.7f, 12, "knock"),
                new Move("BIGORB/LIGHT~GIANT", 14341595, 0.6f, 6.4f, 20, "none"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 0.75f, 7.7f, 12, "knock"));
        // The same move names appear in other fills in a different order. That order is what
        // decides which of them survive the cap on each profile.
        fill(p, Folk.ROYAL_HEALER,
                new Move("FIST/LIGHT~ORIGINAL", 14144987, 0.6f, 6f, 7, "none"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 0.75f, 7.2f, 12, "knock"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 0.75f, 7.2f, 12, "knock"),
                new Move("BIND/LIGHT~CLOSE", 12695489, 0.6f, 6f, 16, "slow"));
        fill(p, Folk.KAKIN_PRINCE, new Move("FLURRY.FIST/AURA~VOLLEY", 14400495, 1.1f, 14.7f, 7, "none"));
        fill(p, Folk.KAKIN_GUARD,
                new Move("NEN_KO", 11718143, 0.7f, 7f, 7, "none"),
                new Move("ORB/AURA~ORIGINAL", 7044351, 0.7f, 7f, 20, "none"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 12301055, 0.7f, 7f, 7, "none"));
        fill(p, Folk.SHINOBI,
                new Move("FLURRY.FIST/AURA~VOLLEY", 6380656, 0.85f, 8.5f, 7, "none"),
                new Move("NEN_REN", 4340809, 1.06f, 10.2f, 12, "knock"));
        fill(p, Folk.GOLDEN_DAWN,
                new Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 0.75f, 7.7f, 12, "knock"),
                new Move("FIST/LIGHT~ORIGINAL", 12367809, 0.6f, 6.4f, 7, "none"),
                new Move("BIGORB/LIGHT~GIANT", 14341595, 0.6f, 6.4f, 20, "none"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 12695489, 0.75f, 7.7f, 12, "knock"));
        // fill applies no scaling, so the numbers written here are exactly what the merged profile
        // carries.
        fill(p, Folk.GOLDEN_DAWN_CAPTAIN,
                new Move("FIST/LIGHT~ORIGINAL", 14144987, 1f, 19.2f, 7, "none"),
                new Move("BIND/LIGHT~CLOSE", 12367809, 1f, 19.2f, 16, "slow"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 1.25f, 23f, 12, "knock"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25f, 23f, 12, "knock"));
        fill(p, Folk.MIDNIGHT_SUN,
                new Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 0.75f, 9.6f, 12, "knock"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 12367809, 0.75f, 9.6f, 12, "knock"),
                new Move("FIST/LIGHT~ORIGINAL", 14341595, 0.6f, 8f, 7, "none"),
                new Move("BIND/LIGHT~CLOSE", 12695489, 0.6f, 8f, 16, "slow"));
        fill(p, Folk.HEART_QUEEN,
                new Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 1.25f, 19.2f, 12, "knock"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 12367809, 1.25f, 19.2f, 12, "knock"),
                new Move("BIGORB/LIGHT~GIANT", 14341595, 1f, 16f, 20, "none"),
                new Move("BIND/LIGHT~CLOSE", 12695489, 1f, 16f, 16, "slow"));
        fill(p, Folk.GERMA_PRINCE, new Move("ORB.ROCK/STONE", 15499358, 1.07f, 14.7f, 20, "none"));
        fill(p, Folk.DOFLA_EXEC, new Move("SLASH.SWORD", 13724010, 1.1f, 17f, 7, "none"));
        fill(p, Folk.DOFLA_GRUNT,
                new Move("SLASH.SWORD", 15522398, 0.7f, 6f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 13558814, 0.7f, 6f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 12250206, 0.7f, 6f, 7, "none"));
        fill(p, Folk.SWEET_COMMANDER, new Move("THRUST.FOOT/WIND", 15789248, 1.13f, 17.3f, 7, "none"));
        fill(p, Folk.CHESS_SOLDIER,
                new Move("SLASH.SWORD", 14144987, 0.6f, 6f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 12367809, 0.6f, 6f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 14341595, 0.6f, 6f, 7, "none"));
        fill(p, Folk.TITANIC_CAPTAIN, new Move("ORB.ROCK/STONE", 12042979, 1.07f, 14f, 20, "none"));
        fill(p, Folk.HEADLINER, new Move("THRUST.FOOT/WIND", 7119960, 1.13f, 14.3f, 7, "none"));
        fill(p, Folk.GOD_KNIGHT, new Move("FIST.PALM/LIGHT~ORIGINAL", 16383922, 0.83f, 17.3f, 7, "none"));
        fill(p, Folk.NEWKAMA,
                new Move("FIST.FIST", 16753346, 0.8f, 8f, 7, "none"),
                new Move("ORB.ROCK/STONE", 16735084, 0.8f, 8f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 16756642, 0.8f, 8f, 7, "none"));
        fill(p, Folk.SULONG_MINK, new Move("FIST.FIST", 12890879, 1.1f, 15.3f, 7, "none"));
        fill(p, Folk.FLOOR_MASTER, new Move("ORB/AURA~ORIGINAL", 15914085, 1.07f, 17f, 20, "none"));
        fill(p, Folk.WHIP_FIGHTER,
                new Move("ORB/AURA~ORIGINAL", 13137714, 0.85f, 8.5f, 20, "none"),
                new Move("NEN_KO", 9400099, 0.85f, 8.5f, 7, "none"));
        // Two moves land in full whenever the profile holds two moves or fewer.
        fill(p, Folk.TOP_SPINNER,
                new Move("NEN_EN", 15502829, 0.8f, 6.5f, 16, "slow"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 14897090, 0.8f, 6.5f, 20, "none"));
        fill(p, Folk.HEAD_BUTLER, new Move("NEN_EN", 10897000, 0.97f, 15.7f, 16, "slow"));
        fill(p, Folk.ANT_COMMANDER, new Move("ORB.ROCK/AURA~BOOMERANG", 12884558, 1.1f, 15f, 20, "none"));
        fill(p, Folk.ANT_SCOUT,
                new Move("NEN_REN", 16031403, 1f, 7.2f, 12, "knock"),
                new Move("NEN_EN", 15493982, 0.8f, 6f, 16, "slow"));
        fill(p, Folk.EXAM_CANDIDATE,
                new Move("ORB.ROCK/AURA~BOOMERANG", 15921494, 0.7f, 5f, 20, "none"),
                new Move("NEN_KO", 12315923, 0.7f, 5f, 7, "none"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 11137622, 0.7f, 5f, 7, "none"));
        fill(p, Folk.KURTA_AVENGER, new Move("ORB.ROCK/AURA~BOOMERANG", 14079197, 0.93f, 15f, 20, "none"));
        fill(p, Folk.TROUPE_BRAWLER, new Move("NEN_EN", 4898901, 1.07f, 17f, 16, "slow"));
        fill(p, Folk.V5_SOLDIER,
                new Move("ORB.ROCK/AURA~BOOMERANG", 11713279, 0.6f, 7f, 20, "none"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 12366591, 0.6f, 7f, 7, "none"),
                new Move("ORB/AURA~ORIGINAL", 13546239, 0.6f, 7f, 20, "none"));
        fill(p, Folk.SOUL_PALADIN,
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 0.75f, 9.6f, 12, "knock"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 0.75f, 9.6f, 12, "knock"),
                new Move("BIGORB/LIGHT~GIANT", 14341595, 0.6f, 8f, 20, "none"),
                new Move("FIST/LIGHT~ORIGINAL", 12695489, 0.6f, 8f, 7, "none"));
        fill(p, Folk.SOUL_KING, new Move("BIGORB/BOLT~GIANT", 15527618, 1f, 17f, 20, "none"));
        fill(p, Folk.ELF_WARRIOR,
                new Move("FIST/LIGHT~ORIGINAL", 14144987, 0.6f, 7.2f, 7, "none"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 0.75f, 8.6f, 12, "knock"),
                new Move("BIND/LIGHT~CLOSE", 14341595, 0.6f, 7.2f, 16, "slow"),
                new Move("BIGORB/LIGHT~GIANT", 12695489, 0.6f, 7.2f, 20, "none"));
        fill(p, Folk.ELF_KING, new Move("RAIN.BEAD/WATER~SHOWER", 11717887, 1.17f, 23.2f, 12, "knock"));
        fill(p, Folk.WITCH_QUEEN, new Move("SPIKES.STAR/HEART~CLOSE", 11088741, 1.17f, 16.8f, 12, "knock"));
        fill(p, Folk.CORPSE_MAGE,
                new Move("BIND/LIGHT~CLOSE", 14144987, 0.6f, 6.4f, 16, "slow"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 0.75f, 7.7f, 12, "knock"),
                new Move("FIST/LIGHT~ORIGINAL", 14341595, 0.6f, 6.4f, 7, "none"),
                new Move("BIGORB/LIGHT~GIANT", 12695489, 0.6f, 6.4f, 20, "none"));
        fill(p, Folk.LAW_JUDGE, new Move("SPIKES.STAR/FIRE~CLOSE", 8876341, 1.17f, 22.4f, 12, "knock"));
        fill(p, Folk.SPADE_SOLDIER,
                new Move("FIST/LIGHT~ORIGINAL", 14144987, 0.6f, 7.2f, 7, "none"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 12367809, 0.75f, 8.6f, 12, "knock"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 0.75f, 8.6f, 12, "knock"),
                new Move("BIND/LIGHT~CLOSE", 12695489, 0.6f, 7.2f, 16, "slow"));
        fill(p, Folk.SPIRIT_GUARDIAN,
                new Move("BIND/LIGHT~CLOSE", 14144987, 0.6f, 6.4f, 16, "slow"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 0.75f, 7.7f, 12, "knock"),
                new Move("BIGORB/LIGHT~GIANT", 14341595, 0.6f, 6.4f, 20, "none"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 12695489, 0.75f, 7.7f, 12, "knock"));
        fill(p, Folk.DEVIL_KING, new Move("BIGORB/MAGIC~GIANT", 9914022, 0.83f, 20f, 20, "none"));
        fill(p, Folk.GALLEY_SHIPWRIGHT,
                new Move("SLASH.SWORD~ORIGINAL", 10784856, 0.5f, 8f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 7763007, 0.5f, 8f, 7, "none"),
                new Move("SLASH.SWORD", 9675864, 0.5f, 8f, 7, "none"));
        fill(p, Folk.FRANKY_THUG,
                new Move("THRUST.FOOT/WIND", 7242732, 0.5f, 8f, 7, "none"),
                new Move("ORB.ROCK/STONE", 3944164, 0.5f, 8f, 20, "none"),
                new Move("FIST.FIST", 9858796, 0.5f, 8f, 7, "none"));
        fill(p, Folk.ROPE_FOREMAN, new Move("THRUST.FOOT/WIND", 13880199, 1f, 15.3f, 7, "none"));
        fill(p, Folk.MINK_MUSKETEER,
                new Move("BLAST.BULLET/FIRE", 15527299, 0.5f, 8f, 7, "none"),
                new Move("ORB.BULLET/METAL", 12444741, 0.5f, 8f, 20, "none"),
                new Move("SPEARS.BULLET/METAL~VOLLEY", 12250499, 0.5f, 8f, 20, "none"));
        fill(p, Folk.MINK_HERBALIST,
                new Move("ORB.ROCK/STONE", 9366925, 0.4f, 5f, 20, "none"),
                new Move("FIST.FIST", 5235569, 0.4f, 5f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 9301434, 0.4f, 5f, 7, "none"));
        fill(p, Folk.MINK_DUKE, new Move("SLASH.SWORD", 13947104, 1.17f, 17f, 7, "none"));
        fill(p, Folk.TREE_EXPLORER,
                new Move("ORB/AURA~ORIGINAL", 15263945, 0.6f, 8f, 20, "none"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 13950642, 0.6f, 8f, 7, "none"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 14280905, 0.6f, 8f, 20, "none"));
        fill(p, Folk.BRION_SENTINEL,
                new Move("FLURRY.FIST/AURA~VOLLEY", 10594489, 0.6f, 9f, 7, "none"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 7895706, 0.6f, 9f, 7, "none"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 10854841, 0.6f, 9f, 20, "none"));
        fill(p, Folk.BRION_WARDEN, new Move("FLURRY.FIST/AURA~VOLLEY", 10594489, 0.93f, 19.3f, 7, "none"));
        fill(p, Folk.TAG_HUNTER,
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 14079197, 0.5f, 7f, 7, "none"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 13420242, 0.5f, 7f, 20, "none"),
                new Move("NEN_EN", 14341341, 0.5f, 7f, 16, "slow"));
        fill(p, Folk.ISLAND_ASSASSIN,
                new Move("NEN_REN", 10968812, 0.88f, 10.8f, 12, "knock"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 11804388, 0.7f, 9f, 20, "none"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 15425260, 0.7f, 9f, 7, "none"));
        fill(p, Folk.EXAM_PROCTOR, new Move("THRUST.NEEDLE/DARK~ORIGINAL", 15721410, 1f, 14.3f, 7, "none"));
        fill(p, Folk.DIAMOND_SOLDIER,
                new Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 0.75f, 8.6f, 12, "knock"),
                new Move("BIGORB/LIGHT~GIANT", 12367809, 0.6f, 7.2f, 20, "none"),
                new Move("FIST/LIGHT~ORIGINAL", 14341595, 0.6f, 7.2f, 7, "none"),
                new Move("BIND/LIGHT~CLOSE", 12695489, 0.6f, 7.2f, 16, "slow"));
        fill(p, Folk.DIAMOND_ALCHEMIST,
                new Move("BIGORB/LIGHT~GIANT", 14144987, 0.6f, 6.4f, 20, "none"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 12367809, 0.75f, 7.7f, 12, "knock"),
                new Move("BIND/LIGHT~CLOSE", 14341595, 0.6f, 6.4f, 16, "slow"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 0.75f, 7.7f, 12, "knock"));
        fill(p, Folk.SHINING_GENERAL, new Move("SPIKES.STAR/ICE~CLOSE", 12182008, 1.29f, 20f, 12, "knock"));
        fill(p, Folk.HINO_NINJA,
                new Move("BIGORB/LIGHT~GIANT", 14144987, 0.6f, 7.2f, 20, "none"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 0.75f, 8.6f, 12, "knock"),
                new Move("BIND/LIGHT~CLOSE", 14341595, 0.6f, 7.2f, 16, "slow"),
                new Move("FIST/LIGHT~ORIGINAL", 12695489, 0.6f, 7.2f, 7, "none"));
        fill(p, Folk.HINO_SAMURAI,
                new Move("BIGORB/LIGHT~GIANT", 14144987, 0.6f, 8.8f, 20, "none"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 12367809, 0.75f, 10.6f, 12, "knock"),
                new Move("BIND/LIGHT~CLOSE", 14341595, 0.6f, 8.8f, 16, "slow"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 0.75f, 10.6f, 12, "knock"));
        fill(p, Folk.HINO_SHOGUN, new Move("RAIN.BEAD/WATER~SHOWER", 13947104, 1.33f, 22.4f, 12, "knock"));
        fill(p, Folk.EXPO_BOSS, new Move("FIST.PALM/LIGHT~ORIGINAL", 6249831, 0.9f, 18.7f, 7, "none"));
        fill(p, Folk.BEAST_TAMER,
                new Move("FIST.FIST", 14601825, 0.6f, 7f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 12373802, 0.6f, 7f, 7, "none"),
                new Move("ORB.ROCK/STONE", 11722337, 0.6f, 7f, 20, "none"));
        fill(p, Folk.MEMORY_BAKER,
                new Move("FIST.FIST", 15712974, 0.6f, 6f, 7, "none"),
                new Move("ORB.ROCK/STONE", 14782353, 0.6f, 6f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 15715522, 0.6f, 6f, 7, "none"));
        fill(p, Folk.SEER_PRINCESS,
                new Move("THRUST.FOOT/WIND", 13654386, 0.6f, 7f, 7, "none"),
                new Move("ORB.ROCK/STONE", 11613489, 0.6f, 7f, 20, "none"),
                new Move("FIST.FIST", 13662553, 0.6f, 7f, 7, "none"));
        fill(p, Folk.ARMOR_GLADIATOR,
                new Move("THRUST.FOOT/WIND", 4874688, 0.6f, 9f, 7, "none"),
                new Move("FIST.FIST", 3551889, 0.6f, 9f, 7, "none"),
                new Move("ORB.ROCK/STONE", 7031488, 0.6f, 9f, 20, "none"));
        fill(p, Folk.EXPO_PIRATE,
                new Move("SLASH.SWORD", 14144987, 0.6f, 6.4f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 12367809, 0.6f, 6.4f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 14341595, 0.6f, 6.4f, 7, "none"));
        fill(p, Folk.SHADOW_SWORDSMAN, new Move("SLASH.SWORD~ORIGINAL", 5654660, 0.9f, 19.7f, 7, "none"));
        fill(p, Folk.ZOMBIE_GENERAL,
                new Move("THRUST.SWORD/METAL", 8093804, 0.6f, 8f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 5396811, 0.6f, 8f, 7, "none"),
                new Move("SLASH.SWORD", 7503980, 0.6f, 8f, 7, "none"));
        fill(p, Folk.SURPRISE_ZOMBIE,
                new Move("THRUST.FOOT/WIND", 9677442, 0.6f, 6f, 7, "none"),
                new Move("FIST.FIST", 6588508, 0.6f, 6f, 7, "none"),
                new Move("ORB.ROCK/STONE", 8563332, 0.6f, 6f, 20, "none"));
        fill(p, Folk.WOLF_AGENT, new Move("SLASH.FOOT/WIND~ORIGINAL", 10784856, 0.93f, 17f, 20, "none"));
        fill(p, Folk.MAFIA_DON, new Move("NEN_KO", 15721410, 0.83f, 17f, 7, "none"));
        fill(p, Folk.HAIKU_GUARD,
                new Move("NEN_EN", 4874688, 0.6f, 8f, 16, "slow"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 3551889, 0.6f, 8f, 7, "none"),
                new Move("ORB/AURA~ORIGINAL", 7031488, 0.6f, 8f, 20, "none"));
        fill(p, Folk.DOG_HANDLER,
                new Move("NEN_KO", 10784856, 0.55f, 6f, 7, "none"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 7763007, 0.55f, 6f, 7, "none"));
        fill(p, Folk.WANDERING_HUNTER, new Move("FLURRY.FIST/AURA~VOLLEY", 5613126, 0.93f, 18f, 7, "none"));
        fill(p, Folk.EXORCIST,
                new Move("NEN_KO", 9459876, 0.6f, 8f, 7, "none"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 7618422, 0.6f, 8f, 20, "none"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 10770579, 0.6f, 8f, 7, "none"));
        fill(p, Folk.RUIN_GUARDIAN,
                new Move("NEN_EN", 10198421, 0.6f, 8f, 16, "slow"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 7699056, 0.6f, 8f, 20, "none"),
                new Move("NEN_KO", 9936277, 0.6f, 8f, 7, "none"));
        fill(p, Folk.ZODIAC_JUDGE, new Move("ORB.ROCK/AURA~BOOMERANG", 14675044, 0.83f, 17.3f, 20, "none"));
        fill(p, Folk.GATE_TRAINEE,
                new Move("NEN_EN", 7691062, 0.55f, 8f, 16, "slow"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 4537888, 0.55f, 8f, 20, "none"));
        fill(p, Folk.HUNTER_CHAIRMAN, new Move("ORB.ROCK/AURA~BOOMERANG", 16186022, 1.4f, 22f, 20, "none"));
        fill(p, Folk.CRIMSON_HEIR, new Move("RAIN.BEAD/FIRE~SHOWER", 15434559, 1.12f, 22f, 12, "knock"));
        fill(p, Folk.CRIMSON_KNIGHT,
                new Move("FIST/LIGHT~ORIGINAL", 14144987, 0.6f, 8f, 7, "none"),
                new Move("BIGORB/LIGHT~GIANT", 12367809, 0.6f, 8f, 20, "none"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 0.75f, 9.6f, 12, "knock"),
                new Move("BIND/LIGHT~CLOSE", 12695489, 0.6f, 8f, 16, "slow"));
        fill(p, Folk.LION_MAGE,
                new Move("BIGORB/LIGHT~GIANT", 14144987, 0.6f, 6.4f, 20, "none"),
                new Move("BIND/LIGHT~CLOSE", 12367809, 0.6f, 6.4f, 16, "slow"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 0.75f, 7.7f, 12, "knock"),
                new Move("FIST/LIGHT~ORIGINAL", 12695489, 0.6f, 6.4f, 7, "none"));
        fill(p, Folk.RIFT_LEADER, new Move("FIST/MAGIC~ORIGINAL", 7419271, 0.9f, 17.7f, 7, "none"));
        fill(p, Folk.CORPSE_CULTIST,
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 0.75f, 7.7f, 12, "knock"),
                new Move("BIND/LIGHT~CLOSE", 12367809, 0.6f, 6.4f, 16, "slow"),
                new Move("BIGORB/LIGHT~GIANT", 14341595, 0.6f, 6.4f, 20, "none"),
                new Move("FIST/LIGHT~ORIGINAL", 12695489, 0.6f, 6.4f, 7, "none"));
        // These go through the same cap as every other fill. Nothing here checks whether a name
        // already appears among the profile's existing moves, so a repeated name would take a
        // second slot.
        fill(p, Folk.MIASMA_MAGE,
                new Move("SHOCK/AURA", 6858310, 0.75f, 8.4f, 12, "knock"),
                new Move("BIGFIST/AURA~GIANT", 3765296, 0.6f, 7f, 7, "none"),
                new Move("BEAM/LIGHT", 4630097, 0.6f, 7f, 20, "none"));
        fill(p, Folk.SWAP_MAGE,
                new Move("BIGFIST/AURA~GIANT", 12357101, 0.6f, 7f, 7, "none"),
                new Move("BEAM/LIGHT", 12341219, 0.6f, 7f, 20, "none"),
                new Move("SHOCK/AURA", 15371757, 0.75f, 8.4f, 12, "knock"));
        fill(p, Folk.SEA_CHEF, new Move("ORB.ROCK/STONE", 14120259, 0.93f, 18.7f, 20, "none"));
        fill(p, Folk.BARATIE_COOK,
                new Move("SLASH.SWORD~ORIGINAL", 15437646, 0.5f, 7f, 7, "none"),
                new Move("SLASH.SWORD", 14390807, 0.5f, 7f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 15456846, 0.5f, 7f, 7, "none"));
        fill(p, Folk.IRON_ADMIRAL, new Move("SWING.SWORD/DARK~GIANT", 13748831, 0.93f, 16.7f, 7, "none"));
        fill(p, Folk.FLEET_GRUNT,
                new Move("SLASH.SWORD~ORIGINAL", 14144987, 0.6f, 6f, 7, "none"),
                new Move("SLASH.SWORD", 12367809, 0.6f, 6f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 14341595, 0.6f, 6f, 7, "none"));
        fill(p, Folk.DEMON_TONFA,
                new Move("ORB.ROCK/STONE", 8420742, 0.7f, 12f, 20, "none"),
                new Move("FIST.FIST", 6183778, 0.7f, 12f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 8682886, 0.7f, 12f, 7, "none"));
        fill(p, Folk.SMOKE_HUNTER, new Move("FIST.FIST/DARK~GIANT", 7042449, 0.93f, 17.3f, 7, "none"));
        fill(p, Folk.BLADE_COLLECTOR,
                new Move("SLASH.SWORD~ORIGINAL", 14013151, 0.6f, 12f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 12629707, 0.6f, 12f, 7, "none"));
        fill(p, Folk.LOGUE_MARINE,
                new Move("THRUST.SWORD/METAL", 14144987, 0.6f, 6.4f, 7, "none"),
                new Move("SLASH.SWORD", 12367809, 0.6f, 6.4f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 14341595, 0.6f, 6.4f, 7, "none"));
        fill(p, Folk.SHIP_COATER, new Move("BIGFIST/DARK", 5262176, 1.25f, 22.4f, 12, "knock"));
        fill(p, Folk.BAR_KEEPER,
                new Move("THRUST.FOOT/WIND", 4079166, 0.6f, 12f, 7, "none"),
                new Move("FIST.FIST", 3355443, 0.6f, 12f, 7, "none"),
                new Move("ORB.ROCK/STONE", 4079166, 0.6f, 12f, 20, "none"));
        fill(p, Folk.ROSY_RIDER,
                new Move("THRUST.SWORD/METAL", 14144987, 0.6f, 7.2f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 12367809, 0.6f, 7.2f, 7, "none"),
                new Move("SLASH.SWORD", 14341595, 0.6f, 7.2f, 7, "none"));
        fill(p, Folk.AXE_WARDEN, new Move("SLASH.SWORD~ORIGINAL", 14144987, 0.97f, 12.7f, 7, "none"));
        fill(p, Folk.HUNDRED_PLANS, new Move("THRUST.FOOT/WIND", 13947104, 0.87f, 16f, 7, "none"));
        fill(p, Folk.HYPNOTIST,
                new Move("ORB.ROCK/STONE", 14144987, 0.6f, 8f, 20, "none"),
                new Move("FIST.FIST", 12367809, 0.6f, 8f, 7, "none"));
        fill(p, Folk.CAT_PIRATE,
                new Move("THRUST.SWORD/METAL", 14144987, 0.6f, 6.4f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 12367809, 0.6f, 6.4f, 7, "none"),
                new Move("SLASH.SWORD", 14341595, 0.6f, 6.4f, 7, "none"));
        fill(p, Folk.KAPPA_RONIN,
                new Move("THRUST.SWORD/METAL", 4898970, 0.6f, 11f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 3314057, 0.6f, 11f, 7, "none"));
        fill(p, Folk.MOUNTAIN_BANDIT, new Move("GATLING.FIST/DARK~VOLLEY", 14144987, 0.93f, 20f, 7, "none"));
        fill(p, Folk.RONIN_SAMURAI,
                new Move("SLASH.SWORD", 13947104, 0.7f, 12f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 14209248, 0.7f, 12f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 14471392, 0.7f, 12f, 7, "none"));
        fill(p, Folk.OCTO_SWORDSMAN,
                new Move("SLASH.SWORD", 14144987, 0.6f, 9f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 12367809, 0.6f, 9f, 7, "none"));
        fill(p, Folk.FLOWER_YAKUZA,
                new Move("FIST.FIST", 5262176, 0.55f, 11f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 3288121, 0.55f, 11f, 7, "none"));
        fill(p, Folk.RABID_BEAST,
                new Move("ORB.ROCK/AURA~BOOMERANG", 11100979, 0.6f, 12f, 20, "none"),
                new Move("NEN_EN", 7493154, 0.6f, 12f, 16, "slow"));
        fill(p, Folk.OWL_KEEPER, new Move("FLURRY.FIST/AURA~VOLLEY", 10784856, 0.87f, 16f, 7, "none"));
        fill(p, Folk.LEECH_BEAST,
                new Move("NEN_REN", 9053730, 0.75f, 12f, 12, "knock"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 5317908, 0.6f, 10f, 20, "none"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 9066530, 0.6f, 10f, 7, "none"));
        fill(p, Folk.QUILL_BEAST,
                new Move("NEN_KO", 10460013, 0.55f, 5f, 7, "none"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 7436109, 0.55f, 5f, 7, "none"));
        fill(p, Folk.WORM_BURROWER,
                new Move("NEN_KO", 13873814, 0.6f, 12f, 7, "none"),
                new Move("NEN_REN", 12558948, 0.75f, 14.4f, 12, "knock"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 13881238, 0.6f, 12f, 20, "none"));
        fill(p, Folk.GANG_BOSS, new Move("NEN_REN", 12601936, 1.08f, 19.2f, 12, "knock"));
        fill(p, Folk.GANG_MEMBER,
                new Move("ORB/AURA~ORIGINAL", 12601936, 0.4f, 6f, 20, "none"),
                new Move("NEN_KO", 9520178, 0.4f, 6f, 7, "none"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 12614986, 0.4f, 6f, 20, "none"));
        fill(p, Folk.KAKIN_BODYGUARD,
                new Move("ORB/AURA~ORIGINAL", 11892946, 0.5f, 8f, 20, "none"),
                new Move("NEN_KO", 11879360, 0.5f, 8f, 7, "none"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 13793476, 0.5f, 8f, 20, "none"));
        fill(p, Folk.TREASURE_HUNTER,
                new Move("NEN_REN", 11323630, 0.62f, 10.8f, 12, "knock"),
                new Move("NEN_KO", 7374050, 0.5f, 9f, 7, "none"),
                new Move("NEN_EN", 11578606, 0.5f, 9f, 16, "slow"));
        fill(p, Folk.SWAMP_APE,
                new Move("ORB.ROCK/AURA~BOOMERANG", 6456392, 0.4f, 8f, 20, "none"),
                new Move("NEN_EN", 3561007, 0.4f, 8f, 16, "slow"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 4752459, 0.4f, 8f, 7, "none"));
        fill(p, Folk.SWAMP_EXAMINER, new Move("NEN_REN", 6456392, 1.08f, 17.6f, 12, "knock"));
        fill(p, Folk.SHAPESHIFTER_FOX,
                new Move("NEN_REN", 10784856, 0.62f, 12f, 12, "knock"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 7763007, 0.5f, 10f, 7, "none"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 9675864, 0.5f, 10f, 20, "none"));
        fill(p, Folk.GOURMET_EXAMINER, new Move("THRUST.NEEDLE/DARK~ORIGINAL", 14079197, 0.87f, 16f, 7, "none"));
        fill(p, Folk.BIG_EATER,
                new Move("NEN_EN", 15721410, 0.6f, 12f, 16, "slow"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 14802831, 0.6f, 12f, 20, "none"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 15069122, 0.6f, 12f, 7, "none"));
        fill(p, Folk.TONPA_CRUSHER,
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 8634442, 0.4f, 4f, 7, "none"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 4821298, 0.4f, 4f, 7, "none"),
                new Move("NEN_REN", 4964426, 0.5f, 4.8f, 12, "knock"));
        fill(p, Folk.ARCHER_CANDIDATE,
                new Move("ORB.ROCK/AURA~BOOMERANG", 11323630, 0.45f, 7.5f, 20, "none"),
                new Move("NEN_EN", 7374050, 0.45f, 7.5f, 16, "slow"));
        fill(p, Folk.ARENA_HIDER,
                new Move("ORB.ROCK/AURA~BOOMERANG", 15721410, 0.55f, 10f, 20, "none"),
                new Move("NEN_KO", 14802831, 0.55f, 10f, 7, "none"));
        fill(p, Folk.PURIFIER_ANT,
                new Move("FLURRY.FIST/AURA~VOLLEY", 14467312, 0.55f, 7f, 7, "none"),
                new Move("NEN_KO", 15188208, 0.55f, 7f, 7, "none"));
        fill(p, Folk.TEMPLE_PRIEST, new Move("BIGORB/ICE~GIANT", 8239596, 0.87f, 15.3f, 20, "none"));
        fill(p, Folk.TEMPLE_SINGER,
                new Move("BIND/MAGIC~CLOSE", 15776758, 0.5f, 4f, 16, "slow"),
                new Move("FIST/MAGIC~ORIGINAL", 16035050, 0.5f, 4f, 7, "none"));
        fill(p, Folk.TEMPLE_DANCER,
                new Move("BIND/FIRE~CLOSE", 15522398, 0.55f, 9f, 16, "slow"),
                new Move("SPIKES.STAR/FIRE~CLOSE", 13558814, 0.69f, 10.8f, 12, "knock"));
        fill(p, Folk.TEMPLE_GUARD,
                new Move("BIND/LIGHT~CLOSE", 14144987, 0.6f, 7.2f, 16, "slow"),
                new Move("FIST/LIGHT~ORIGINAL", 12367809, 0.6f, 7.2f, 7, "none"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 0.75f, 8.6f, 12, "knock"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 12695489, 0.75f, 8.6f, 12, "knock"));
        fill(p, Folk.ORCA_CAPTAIN, new Move("RAIN.BEAD/MAGIC~SHOWER", 11892946, 1.12f, 20.8f, 12, "knock"));
        fill(p, Folk.ORCA_KNIGHT,
                new Move("BIGORB/LIGHT~GIANT", 14144987, 0.6f, 8f, 20, "none"),
                new Move("BIND/LIGHT~CLOSE", 12367809, 0.6f, 8f, 16, "slow"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 0.75f, 9.6f, 12, "knock"),
                new Move("FIST/LIGHT~ORIGINAL", 12695489, 0.6f, 8f, 7, "none"));
        fill(p, Folk.CLEAR_KNIGHT,
                new Move("BIND/ICE~CLOSE", 12770286, 0.5f, 6f, 16, "slow"),
                new Move("SPIKES.STAR/ICE~CLOSE", 11518697, 0.62f, 7.2f, 12, "knock"));
        fill(p, Folk.ORCA_MAGE,
                new Move("RAIN.BEAD/WATER~SHOWER", 11717631, 0.62f, 9.6f, 12, "knock"),
                new Move("BIND/WATER~CLOSE", 11713023, 0.5f, 8f, 16, "slow"),
                new Move("BIGORB/WATER~GIANT", 12432127, 0.5f, 8f, 20, "none"));
        fill(p, Folk.KITEN_KNIGHT,
                new Move("BIGORB/LIGHT~GIANT", 14144987, 0.6f, 8f, 20, "none"),
                new Move("FIST/LIGHT~ORIGINAL", 12367809, 0.6f, 8f, 7, "none"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 0.75f, 9.6f, 12, "knock"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 0.75f, 9.6f, 12, "knock"));
        fill(p, Folk.RAID_COMMANDER, new Move("SPIKES.STAR/BOLT~CLOSE", 14545509, 1.12f, 21.6f, 12, "knock"));
        fill(p, Folk.RAID_MAGE,
                new Move("BIND/PLANT~CLOSE", 11333329, 0.5f, 9f, 16, "slow"),
                new Move("SPIKES.STAR/PLANT~CLOSE", 7398091, 0.62f, 10.8f, 12, "knock"));
        fill(p, Folk.CHAIN_BANDIT, new Move("FIST/MAGIC~ORIGINAL", 10592167, 0.87f, 14f, 7, "none"));
        fill(p, Folk.CHAIN_THUG,
                new Move("BIGORB/LIGHT~GIANT", 14144987, 0.6f, 6.4f, 20, "none"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 12367809, 0.75f, 7.7f, 12, "knock"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 0.75f, 7.7f, 12, "knock"),
                new Move("BIND/LIGHT~CLOSE", 12695489, 0.6f, 6.4f, 16, "slow"));
        // The fourth argument is 0 for every move here. fill copies each value through unchanged,
        // and nothing in this class checks or adjusts it.
        fill(p, Folk.HAGE_PRIEST,
                new Move("SPIKES.STAR/WATER~CLOSE", 11717631, 0.62f, 0f, 12, "knock"),
                new Move("RAIN.BEAD/WATER~SHOWER", 11713023, 0.62f, 0f, 12, "knock"),
                new Move("FIST/WATER~ORIGINAL", 12432127, 0.5f, 0f, 7, "none"));
        fill(p, Folk.STONE_NOBLE, new Move("SPIKES.STAR/MAGIC~CLOSE", 10067343, 1.04f, 20.8f, 12, "knock"));
        fill(p, Folk.MIST_NOBLE,
                new Move("RAIN.BEAD/ICE~SHOWER", 11720703, 0.62f, 7.2f, 12, "knock"),
                new Move("SPIKES.STAR/ICE~CLOSE", 11124479, 0.62f, 7.2f, 12, "knock"),
                new Move("FIST/ICE~ORIGINAL", 11711487, 0.5f, 6f, 7, "none"));
        fill(p, Folk.SKIN_MAGE,
                new Move("FIST/FIRE~ORIGINAL", 15720896, 0.5f, 8f, 7, "none"),
                new Move("RAIN.BEAD/FIRE~SHOWER", 14867335, 0.62f, 9.6f, 12, "knock"));
        fill(p, Folk.EYE_MAGE,
                new Move("FIST/FIRE~ORIGINAL", 15499358, 0.5f, 9f, 7, "none"),
                new Move("BIGORB/FIRE~GIANT", 14974238, 0.5f, 9f, 20, "none"));
        fill(p, Folk.NAIL_MAGE,
                new Move("FIST/FIRE~ORIGINAL", 15257801, 0.5f, 10f, 7, "none"),
                new Move("BIND/FIRE~CLOSE", 14600114, 0.5f, 10f, 16, "slow"));
        fill(p, Folk.SUN_MAGE,
                new Move("RAIN.BEAD/FIRE~SHOWER", 16775768, 0.69f, 7.2f, 12, "knock"),
                new Move("BIND/FIRE~CLOSE", 13434641, 0.55f, 6f, 16, "slow"));
        fill(p, Folk.GLASS_MAGE,
                new Move("FIST/ICE~ORIGINAL", 12574449, 0.45f, 5f, 7, "none"),
                new Move("BIGORB/ICE~GIANT", 10402794, 0.45f, 5f, 20, "none"));
        // The two moves here share the same third and fourth values. Changing one of them does not
        // affect the other, because each Move is a separate instance.
        fill(p, Folk.GREAT_STAMP,
                new Move("ORB/AURA~ORIGINAL", 15649708, 1.35f, 13.5f, 20, "none"),
                new Move("NEN_KO", 14860912, 1.35f, 13.5f, 7, "none"));
        fill(p, Folk.TRICK_GAMBLER, new Move("FLURRY.FIST/AURA~VOLLEY", 15527012, 0.77f, 14f, 7, "none"));
        fill(p, Folk.ISLAND_PIRATE, new Move("GATLING.FIST/DARK~VOLLEY", 7119960, 0.83f, 18.7f, 7, "none"));
        fill(p, Folk.COLOSSAL_PIRATE, new Move("FIST.FIST/DARK~GIANT", 10784856, 1.13f, 21.3f, 7, "none"));
        fill(p, Folk.WARP_SNIPER,
                new Move("ORB.BULLET/METAL", 13791999, 0.7f, 12f, 20, "none"),
                new Move("SPEARS.BULLET/METAL~VOLLEY", 15608831, 0.7f, 12f, 20, "none"),
                new Move("BLAST.BULLET/FIRE", 16741096, 0.7f, 12f, 7, "none"));
        fill(p, Folk.BLACK_DECKHAND,
                new Move("THRUST.SWORD/METAL", 14144987, 0.6f, 7.2f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 12367809, 0.6f, 7.2f, 7, "none"),
                new Move("SLASH.SWORD", 14341595, 0.6f, 7.2f, 7, "none"));
        fill(p, Folk.MOCK_BRAWLER,
                new Move("ORB.ROCK/STONE", 13944988, 0.5f, 8f, 20, "none"),
                new Move("FIST.FIST", 12303978, 0.5f, 8f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 12899484, 0.5f, 8f, 7, "none"));
        fill(p, Folk.HEAT_MINISTER, new Move("BIGFIST/DARK", 16756562, 1.17f, 22.4f, 12, "knock"));
        fill(p, Folk.SPOTTED_VICE_ADMIRAL,
                new Move("SLASH.SWORD/DARK~GIANT", 14211288, 1.08f, 21.6f, 12, "knock"));
        fill(p, Folk.BUSTER_MARINE,
                new Move("SLASH.SWORD~ORIGINAL", 14144987, 0.6f, 8f, 7, "none"),
                new Move("SLASH.SWORD", 12367809, 0.6f, 8f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 14341595, 0.6f, 8f, 7, "none"));
        fill(p, Folk.OHARA_SCHOLAR,
                new Move("ORB.ROCK/STONE", 15527299, 0.4f, 6f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 12444741, 0.4f, 6f, 7, "none"),
                new Move("FIST.FIST", 12250499, 0.4f, 6f, 7, "none"));
        fill(p, Folk.TONTATTA_TAILOR,
                new Move("THRUST.FOOT/WIND", 15520356, 0.4f, 6f, 7, "none"),
                new Move("FIST.FIST", 14345252, 0.4f, 6f, 7, "none"),
                new Move("ORB.ROCK/STONE", 12905572, 0.4f, 6f, 20, "none"));
        fill(p, Folk.THORN_KNIGHT, new Move("FIST.FIST/DARK~GIANT", 5613126, 0.93f, 16.7f, 7, "none"));
        fill(p, Folk.DREAM_KNIGHT, new Move("BIGFIST/DARK", 13741294, 1.08f, 18.4f, 12, "knock"));
        fill(p, Folk.MAD_MONK, new Move("SLASH.FOOT/WIND~ORIGINAL", 15527012, 0.93f, 20.7f, 20, "none"));
        fill(p, Folk.ELDER_ITSUMADE, new Move("FIST.PALM/LIGHT~ORIGINAL", 14907175, 0.83f, 18f, 7, "none"));
        fill(p, Folk.ELDER_FENGXI, new Move("FIST.FIST/DARK~GIANT", 8420742, 0.87f, 22.7f, 7, "none"));
        fill(p, Folk.ELDER_BAKOTSU, new Move("FIST.FIST/DARK~GIANT", 13550829, 0.9f, 22f, 7, "none"));
        fill(p, Folk.ELDER_SANDWORM, new Move("SLASH.FOOT/WIND~ORIGINAL", 13879949, 0.83f, 21.3f, 20, "none"));
        fill(p, Folk.BAROQUE_PAINTER,
                new Move("ORB.ROCK/STONE", 15499358, 0.45f, 4f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 14974238, 0.45f, 4f, 7, "none"));
        fill(p, Folk.CASINO_CROUPIER,
                new Move("ORB.ROCK/STONE", 13947104, 0.4f, 6f, 20, "none"),
                new Move("FIST.FIST", 14209248, 0.4f, 6f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 14471392, 0.4f, 6f, 7, "none"));
        fill(p, Folk.DRUM_KING, new Move("THRUST.FOOT/WIND", 9223541, 0.93f, 17.3f, 7, "none"));
        fill(p, Folk.DRUM_SOLDIER,
                new Move("SLASH.SWORD~ORIGINAL", 14144987, 0.6f, 7.2f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 12367809, 0.6f, 7.2f, 7, "none"),
                new Move("SLASH.SWORD", 14341595, 0.6f, 7.2f, 7, "none"));
        fill(p, Folk.STORM_CAPTAIN,
                new Move("ORB/AURA~ORIGINAL", 15724226, 0.5f, 10f, 20, "none"),
                new Move("NEN_EN", 13558159, 0.5f, 10f, 16, "slow"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 14348226, 0.5f, 10f, 7, "none"));
        fill(p, Folk.KIRIKO_BEAST,
                new Move("NEN_KO", 10917702, 0.5f, 10f, 7, "none"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 7304240, 0.5f, 10f, 7, "none"));
        fill(p, Folk.GI_PLAYER,
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 15527012, 0.4f, 3f, 7, "none"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 11985956, 0.4f, 3f, 7, "none"));
        fill(p, Folk.TREASURE_LEADER, new Move("NEN_EN", 15527012, 0.77f, 15.3f, 16, "slow"));
        // Several arguments repeat the same second value across the moves. fill treats each Move
        // on its own and never compares them.
        fill(p, Folk.SOUFRABI_PIRATE,
                new Move("NEN_EN", 14211288, 0.4f, 8f, 16, "slow"),
                new Move("ORB/AURA~ORIGINAL", 14211288, 0.4f, 8f, 20, "none"),
                new Move("NEN_REN", 14211288, 0.5f, 9.6f, 12, "knock"));
        fill(p, Folk.WEB_ANT,
                new Move("ORB/AURA~ORIGINAL", 14211288, 0.5f, 3f, 20, "none"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 14211288, 0.5f, 3f, 20, "none"));
        fill(p, Folk.JOYSTICK_ANT,
                new Move("FLURRY.FIST/AURA~VOLLEY", 15502686, 0.55f, 8.5f, 7, "none"),
                new Move("NEN_KO", 14978846, 0.55f, 8.5f, 7, "none"));
        fill(p, Folk.RABBIT_ANT,
                new Move("ORB/AURA~ORIGINAL", 15263945, 0.55f, 8.5f, 20, "none"),
                new Move("NEN_REN", 13950642, 0.69f, 10.2f, 12, "knock"));
        fill(p, Folk.ANT_QUEEN, new Move("ORB.ROCK/AURA~BOOMERANG", 7696182, 0.93f, 16.7f, 20, "none"));
        fill(p, Folk.DART_TWIN,
                new Move("NEN_REN", 15527012, 0.62f, 8.4f, 12, "knock"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 11985956, 0.5f, 7f, 7, "none"));
        fill(p, Folk.GORTEAU_SOLDIER,
                new Move("ORB.ROCK/AURA~BOOMERANG", 14144987, 0.6f, 7.2f, 20, "none"),
                new Move("NEN_KO", 12367809, 0.6f, 7.2f, 7, "none"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 14341595, 0.6f, 7.2f, 7, "none"),
                new Move("ORB/AURA~ORIGINAL", 12695489, 0.6f, 7.2f, 20, "none"));
        fill(p, Folk.TOWER_DISSECTOR, new Move("NEN_EN", 11095859, 0.93f, 16.7f, 16, "slow"));
        fill(p, Folk.ZOLDYCK_GAMER, new Move("ORB.ROCK/AURA~BOOMERANG", 5654822, 0.87f, 13.3f, 20, "none"));
        fill(p, Folk.VETERAN_MONK,
                new Move("NEN_KO", 13943452, 0.55f, 10f, 7, "none"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 12499050, 0.55f, 10f, 7, "none"));
        fill(p, Folk.SNAKE_CHARMER,
                new Move("NEN_EN", 5613126, 0.5f, 4f, 16, "slow"),
                new Move("NEN_REN", 3175478, 0.62f, 4.8f, 12, "knock"));
        fill(p, Folk.BLOWGUN_CANDIDATE,
                new Move("NEN_KO", 9674605, 0.6f, 6f, 7, "none"),
                new Move("NEN_EN", 6518605, 0.6f, 6f, 16, "slow"),
                new Move("ORB/AURA~ORIGINAL", 8101741, 0.6f, 6f, 20, "none"));
        fill(p, Folk.GUNGI_CHAMPION,
                new Move("FLURRY.FIST/AURA~VOLLEY", 13878413, 0.4f, 9f, 7, "none"),
                new Move("NEN_REN", 12369753, 0.5f, 10.8f, 12, "knock"));
        fill(p, Folk.GUARD_HOUND, new Move("ORB/AURA~ORIGINAL", 14211288, 1f, 15.3f, 20, "none"));
        fill(p, Folk.CALAMITY_GUARDIAN, new Move("NEN_KO", 11716863, 0.83f, 21.3f, 7, "none"));
        // As with the other zero-valued fills, these values are stored exactly as written.
        fill(p, Folk.CARD_TRADER,
                new Move("NEN_KO", 15527012, 0.4f, 0f, 7, "none"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 11985956, 0.4f, 0f, 7, "none"),
                new Move("ORB/AURA~ORIGINAL", 11201636, 0.4f, 0f, 20, "none"));
        fill(p, Folk.KEY_WIZARD_KING, new Move("SPIKES.STAR/BOLT~CLOSE", 15527012, 1.17f, 18.4f, 12, "knock"));
        fill(p, Folk.LEGION_WIZARD_KING,
                new Move("SPIKES.STAR/HEART~CLOSE", 15494787, 1.04f, 19.2f, 12, "knock"));
        fill(p, Folk.BARRIER_WIZARD_KING,
                new Move("RAIN.BEAD/ICE~SHOWER", 12574449, 1.08f, 15.2f, 12, "knock"));
        fill(p, Folk.ICE_WEDGE_WIZARD_KING, new Move("FIST/WATER~ORIGINAL", 12111865, 0.83f, 15.3f, 7, "none"));
        fill(p, Folk.REVIVED_KNIGHT,
                new Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 0.75f, 9.6f, 12, "knock"),
                new Move("BIND/LIGHT~CLOSE", 12367809, 0.6f, 8f, 16, "slow"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 0.75f, 9.6f, 12, "knock"),
                new Move("FIST/LIGHT~ORIGINAL", 12695489, 0.6f, 8f, 7, "none"));
        // The moves are appended after whatever the profile already holds, so with three existing
        // moves only the first move listed here is kept.
        fill(p, Folk.ROYAL_ADVISOR,
                new Move("BIND/MAGIC~CLOSE", 14926575, 0.45f, 0f, 16, "slow"),
                new Move("RAIN.BEAD/MAGIC~SHOWER", 14651361, 0.56f, 0f, 12, "knock"));
        // Like every fill, this only takes effect if the key is already present in the map;
        // otherwise the call does nothing.
        fill(p, Folk.ROYAL_HEALER_OWEN,
                new Move("FIST/ICE~ORIGINAL", 8239596, 0.45f, 0f, 7, "none"),
                new Move("BIND/ICE~CLOSE", 4157412, 0.45f, 0f, 16, "slow"));
        fill(p, Folk.COMPASS_NOBLE,
                new Move("FIST/FIRE~ORIGINAL", 15499358, 0.5f, 4.5f, 7, "none"),
                new Move("SPIKES.STAR/FIRE~CLOSE", 14974238, 0.62f, 5.4f, 12, "knock"));
        fill(p, Folk.MUCUS_GENERAL,
                new Move("RAIN.BEAD/PLANT~SHOWER", 8441945, 1.08f, 14.4f, 12, "knock"));
        fill(p, Folk.OCHRE_GENERAL, new Move("FIST/FIRE~ORIGINAL", 13138994, 0.83f, 16f, 7, "none"));
        fill(p, Folk.HAIR_DISCIPLE,
                new Move("SPIKES.STAR/DARK~CLOSE", 3355443, 0.62f, 6f, 12, "knock"),
                new Move("FIST/DARK~ORIGINAL", 3355443, 0.5f, 5f, 7, "none"));
        fill(p, Folk.TONGUE_DISCIPLE,
                new Move("BIND/FIRE~CLOSE", 15568270, 0.5f, 5f, 16, "slow"),
                new Move("BIGORB/FIRE~GIANT", 14905679, 0.5f, 5f, 20, "none"));
        fill(p, Folk.DISCIPLE_ACOLYTE,
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 0.75f, 8.6f, 12, "knock"),
                new Move("BIND/LIGHT~CLOSE", 12367809, 0.6f, 7.2f, 16, "slow"),
                new Move("FIST/LIGHT~ORIGINAL", 14341595, 0.6f, 7.2f, 7, "none"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 0.75f, 8.6f, 12, "knock"));
        fill(p, Folk.HEART_GUARDIAN, new Move("SPIKES.STAR/BOLT~CLOSE", 15070085, 1.12f, 20f, 12, "knock"));
        fill(p, Folk.HEART_MAGE,
                new Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 0.75f, 9.6f, 12, "knock"),
                new Move("FIST/LIGHT~ORIGINAL", 12367809, 0.6f, 8f, 7, "none"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 0.75f, 9.6f, 12, "knock"),
                new Move("BIGORB/LIGHT~GIANT", 12695489, 0.6f, 8f, 20, "none"));
        fill(p, Folk.FROST_CULT_LEADER,
                new Move("BIND/WATER~CLOSE", 11718655, 0.8f, 14f, 16, "slow"));
        fill(p, Folk.FROST_CULTIST,
                new Move("BIND/LIGHT~CLOSE", 14144987, 0.6f, 6.4f, 16, "slow"),
                new Move("FIST/LIGHT~ORIGINAL", 12367809, 0.6f, 6.4f, 7, "none"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 0.75f, 7.7f, 12, "knock"),
                new Move("RAIN.BEAD/LIGHT~SHOWER", 12695489, 0.75f, 7.7f, 12, "knock"));
        fill(p, Folk.EXAM_APPLICANT,
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 0.75f, 7.7f, 12, "knock"),
                new Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 0.75f, 7.7f, 12, "knock"),
                new Move("FIST/LIGHT~ORIGINAL", 14341595, 0.6f, 6.4f, 7, "none"),
                new Move("BIGORB/LIGHT~GIANT", 12695489, 0.6f, 6.4f, 20, "none"));
        fill(p, Folk.EXAM_CAPTAIN, new Move("BIGORB/FIRE~GIANT", 16691522, 0.8f, 16f, 20, "none"));
        fill(p, Folk.DIAMOND_SWORDSMAN,
                new Move("BIGORB/PLANT~GIANT", 11333352, 0.7f, 12f, 20, "none"),
                new Move("RAIN.BEAD/PLANT~SHOWER", 7394018, 0.88f, 14.4f, 12, "knock"),
                new Move("FIST/PLANT~ORIGINAL", 11326958, 0.7f, 12f, 7, "none"));
        fill(p, Folk.NEPTUNE_KING, new Move("SLASH.SWORD~ORIGINAL", 6192620, 0.93f, 20.7f, 7, "none"));
        fill(p, Folk.RYUGU_PRINCE, new Move("GATLING.FIST/DARK~VOLLEY", 6192620, 0.8f, 16f, 7, "none"));
        fill(p, Folk.RYUGU_SOLDIER,
                new Move("SLASH.SWORD~ORIGINAL", 6192620, 0.5f, 8f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 2236132, 0.5f, 8f, 7, "none"),
                new Move("SLASH.SWORD", 8609516, 0.5f, 8f, 7, "none"));
        fill(p, Folk.NEW_FISHMAN,
                new Move("THRUST.SWORD/METAL", 3368361, 0.55f, 9.5f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 2240882, 0.55f, 9.5f, 7, "none"));
        fill(p, Folk.WADATSUMI_GIANT,
                new Move("SLASH.FOOT/WIND~ORIGINAL", 8622519, 1.13f, 22.7f, 20, "none"));
        fill(p, Folk.CURSED_CAPTAIN, new Move("BIGFIST/DARK", 12672748, 1.08f, 20.8f, 12, "knock"));
        fill(p, Folk.DECKEN_CREW,
                new Move("SLASH.SWORD~ORIGINAL", 12672748, 0.4f, 7f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 14163684, 0.4f, 7f, 7, "none"),
                new Move("SLASH.SWORD", 15490770, 0.4f, 7f, 7, "none"));
        fill(p, Folk.ZEO_ASSASSIN,
                new Move("ORB.ROCK/STONE", 8901555, 0.6f, 12f, 20, "none"),
                new Move("FIST.FIST", 5488556, 0.6f, 12f, 7, "none"));
        fill(p, Folk.DARUMA_DIGGER,
                new Move("THRUST.FOOT/WIND", 10784856, 0.65f, 13.5f, 7, "none"),
                new Move("FIST.FIST", 7763007, 0.65f, 13.5f, 7, "none"));
        fill(p, Folk.IKAROS_SPEAR,
                new Move("THRUST.SWORD/METAL", 15715778, 0.65f, 10f, 7, "none"),
                new Move("SLASH.SWORD", 14792591, 0.65f, 10f, 7, "none"));
        fill(p, Folk.DOSUN_RAM,
                new Move("SLASH.SWORD", 8622519, 0.65f, 14.5f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 5856409, 0.65f, 14.5f, 7, "none"));
        fill(p, Folk.SLAVE_TRADER_HAMMOND,
                new Move("SLASH.SWORD", 8814493, 0.55f, 10.5f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 6970488, 0.55f, 10.5f, 7, "none"));
        fill(p, Folk.SEA_FOREST_MASTER, new Move("ORB.ROCK/STONE", 9289197, 0.67f, 13f, 20, "none"));
        fill(p, Folk.WEATHER_ELDER, new Move("THRUST.FOOT/WIND", 12307190, 0.93f, 16.7f, 7, "none"));
        fill(p, Folk.WEATHER_SCIENTIST,
                new Move("THRUST.FOOT/WIND", 12307190, 0.5f, 7f, 7, "none"),
                new Move("ORB.ROCK/STONE", 11316980, 0.5f, 7f, 20, "none"),
                new Move("FIST.FIST", 13155318, 0.5f, 7f, 7, "none"));
        fill(p, Folk.GOD_ENFORCER, new Move("GATLING.FIST/DARK~VOLLEY", 15263945, 0.93f, 18f, 7, "none"));
        fill(p, Folk.GOD_SOLDIER,
                new Move("THRUST.SWORD/METAL", 15263945, 0.4f, 7f, 7, "none"),
                new Move("SLASH.SWORD", 13950642, 0.4f, 7f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 14280905, 0.4f, 7f, 7, "none"));
        fill(p, Folk.GEDATSU_PRIEST, new Move("FIST.FIST", 15263945, 0.87f, 16.7f, 7, "none"));
        fill(p, Folk.BIRKAN_WARRIOR,
                new Move("SLASH.SWORD", 14874015, 0.45f, 8.5f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 11333470, 0.45f, 8.5f, 7, "none"));
        fill(p, Folk.SKY_KNIGHT_SQUIRE,
                new Move("SLASH.SWORD", 15263945, 0.5f, 5.5f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 13950642, 0.5f, 5.5f, 7, "none"));
        fill(p, Folk.DOG_ZODIAC, new Move("NEN_REN", 14739657, 1f, 10.4f, 12, "knock"));
        fill(p, Folk.RAT_ZODIAC, new Move("NEN_REN", 15056627, 1f, 17.6f, 12, "knock"));
        fill(p, Folk.TIGER_ZODIAC,
                new Move("NEN_EN", 15521646, 0.7f, 15f, 16, "slow"),
                new Move("ORB/AURA~ORIGINAL", 14083118, 0.7f, 15f, 20, "none"));
        fill(p, Folk.MONKEY_ZODIAC,
                new Move("ORB.ROCK/AURA~BOOMERANG", 13878663, 0.6f, 11.5f, 20, "none"),
                new Move("FLURRY.FIST/AURA~VOLLEY", 12173139, 0.6f, 11.5f, 7, "none"));
        fill(p, Folk.SNAKE_ZODIAC,
                new Move("NEN_REN", 8901529, 0.69f, 10.8f, 12, "knock"),
                new Move("NEN_KO", 5488519, 0.55f, 9f, 7, "none"));
        fill(p, Folk.DRAGON_ZODIAC, new Move("ORB.ROCK/AURA~BOOMERANG", 14926575, 0.93f, 16f, 20, "none"));
        fill(p, Folk.AIRSHIP_HUNTER,
                new Move("FLURRY.FIST/AURA~VOLLEY", 14739657, 0.5f, 9f, 7, "none"),
                new Move("ORB/AURA~ORIGINAL", 13229746, 0.5f, 9f, 20, "none"),
                new Move("NEN_EN", 13756617, 0.5f, 9f, 16, "slow"));
        fill(p, Folk.DOLL_MASTER, new Move("NEN_REN", 13683176, 1.08f, 18.4f, 12, "knock"));
        fill(p, Folk.PUPPET_GIRL, new Move("ORB.ROCK/AURA~BOOMERANG", 15715778, 0.8f, 12f, 20, "none"));
        fill(p, Folk.LIVING_DOLL,
                new Move("FLURRY.FIST/AURA~VOLLEY", 14733532, 0.5f, 9f, 7, "none"),
                new Move("ORB/AURA~ORIGINAL", 14733529, 0.5f, 9f, 20, "none"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 14733525, 0.5f, 9f, 20, "none"));
        fill(p, Folk.GRUDGE_MASTER, new Move("NEN_KO", 13317407, 0.93f, 20f, 7, "none"));
        fill(p, Folk.ON_DISCIPLE,
                new Move("ORB.ROCK/AURA~BOOMERANG", 13317407, 0.5f, 10f, 20, "none"),
                new Move("ORB/AURA~ORIGINAL", 9257237, 0.5f, 10f, 20, "none"),
                new Move("NEN_KO", 13338399, 0.5f, 10f, 7, "none"));
        fill(p, Folk.THIRD_PRINCE, new Move("FLURRY.FIST/AURA~VOLLEY", 11333329, 0.77f, 8.7f, 7, "none"));
        fill(p, Folk.FIFTH_PRINCE, new Move("NEN_REN", 16053350, 1f, 16.8f, 12, "knock"));
        fill(p, Folk.SEVENTH_PRINCESS, new Move("ORB/AURA~ORIGINAL", 16104647, 0.8f, 13.3f, 20, "none"));
        fill(p, Folk.NINTH_PRINCESS, new Move("NEN_EN", 15641800, 0.8f, 12f, 16, "slow"));
        fill(p, Folk.PRINCE_NEN_BEAST,
                new Move("FLURRY.FIST/AURA~VOLLEY", 11892946, 0.6f, 11f, 7, "none"),
                new Move("NEN_EN", 11879360, 0.6f, 11f, 16, "slow"),
                new Move("ORB/AURA~ORIGINAL", 13793476, 0.6f, 11f, 20, "none"));
        fill(p, Folk.WORM_PRINCESS,
                new Move("FLURRY.FIST/AURA~VOLLEY", 11892946, 0.65f, 6f, 7, "none"),
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 11879360, 0.65f, 6f, 7, "none"));
        fill(p, Folk.BIOHAZARD_FIXER, new Move("NEN_EN", 7000425, 0.8f, 14f, 16, "slow"));
        fill(p, Folk.GROWTH_HUNTER,
                new Move("THRUST.NEEDLE/DARK~ORIGINAL", 9949816, 0.55f, 5f, 7, "none"),
                new Move("ORB.ROCK/AURA~BOOMERANG", 5226563, 0.55f, 5f, 20, "none"));
        fill(p, Folk.ICE_DEVIL, new Move("FIST/WATER~ORIGINAL", 11718655, 0.87f, 18.7f, 7, "none"));
        fill(p, Folk.FIRE_DEVIL, new Move("FIST/FIRE~ORIGINAL", 15439167, 0.87f, 18.7f, 7, "none"));
        fill(p, Folk.UNDERWORLD_IMP,
                new Move("SPIKES.STAR/HEART~CLOSE", 8861002, 0.5f, 9.6f, 12, "knock"),
                new Move("BIGORB/HEART~GIANT", 5513506, 0.4f, 8f, 20, "none"),
                new Move("FIST/HEART~ORIGINAL", 8865589, 0.4f, 8f, 7, "none"));
        fill(p, Folk.LIGHT_PALADIN, new Move("BIND/BOLT~CLOSE", 15594911, 0.87f, 18f, 16, "slow"));
        fill(p, Folk.STEEL_PALADIN,
                new Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1f, 12.8f, 12, "knock"));
        fill(p, Folk.HEAVEN_PALADIN,
                new Move("SPIKES.STAR/BOLT~CLOSE", 15594911, 0.62f, 13.2f, 12, "knock"),
                new Move("BIGORB/BOLT~GIANT", 12578654, 0.5f, 11f, 20, "none"),
                new Move("RAIN.BEAD/BOLT~SHOWER", 12907935, 0.62f, 13.2f, 12, "knock"));
        fill(p, Folk.UNDINE_SPIRIT,
                new Move("FIST/ICE~ORIGINAL", 8501497, 0.8f, 16f, 7, "none"));
        fill(p, Folk.SYLPH_SPIRIT, new Move("RAIN.BEAD/PLANT~SHOWER", 11333329, 1f, 17.6f, 12, "knock"));
        fill(p, Folk.GNOME_SPIRIT, new Move("BIGORB/FIRE~GIANT", 10784856, 0.8f, 17.3f, 20, "none"));
        fill(p, Folk.SALAMANDER_SPIRIT,
                new Move("BIGORB/FIRE~GIANT", 15446079, 0.8f, 17.3f, 20, "none"));
        fill(p, Folk.SILVER_BROTHER,
                new Move("SPIKES.STAR/WATER~CLOSE", 7242732, 1f, 18.4f, 12, "knock"));
        fill(p, Folk.STONE_GOLEMANCER,
                new Move("FIST/MAGIC~ORIGINAL", 11248785, 0.6f, 6f, 7, "none"),
                new Move("SPIKES.STAR/MAGIC~CLOSE", 9144937, 0.75f, 7.2f, 12, "knock"));
        fill(p, Folk.SPADE_FLAME_MAGE,
                new Move("BIND/FIRE~CLOSE", 15446079, 0.8f, 15.3f, 16, "slow"));
        fill(p, Folk.ASH_CRONE,
                new Move("FIST/MAGIC~ORIGINAL", 10395294, 0.6f, 11f, 7, "none"),
                new Move("BIND/MAGIC~CLOSE", 8026746, 0.6f, 11f, 16, "slow"));
        fill(p, Folk.DIAMOND_EARTH_MAGE,
                new Move("BIGORB/FIRE~GIANT", 10784856, 0.8f, 16f, 20, "none"));
        fill(p, Folk.RYUZEN_WATER,
                new Move("SPIKES.STAR/WATER~CLOSE", 8233196, 0.75f, 13.8f, 12, "knock"),
                new Move("BIND/WATER~CLOSE", 4147940, 0.6f, 11.5f, 16, "slow"));
        fill(p, Folk.RYUZEN_SNOW,
                new Move("BIGORB/WATER~GIANT", 12898029, 0.6f, 10.5f, 20, "none"),
                new Move("FIST/WATER~ORIGINAL", 12895725, 0.6f, 10.5f, 7, "none"));
        fill(p, Folk.SEA_GOD_GUARD,
                new Move("FIST/WATER~ORIGINAL", 4414423, 0.8f, 18f, 7, "none"));
        fill(p, Folk.CLOVER_MONARCH, new Move("BIGORB/BOLT~GIANT", 15594911, 0.8f, 10.7f, 20, "none"));
        fill(p, Folk.CURSE_DEVIL,
                new Move("SPIKES.STAR/MAGIC~CLOSE", 12339904, 1f, 20f, 12, "knock"));
        fill(p, Folk.SUN_CAPTAIN, new Move("FIST.FIST/DARK~GIANT", 14120259, 0.87f, 12.7f, 7, "none"));
        fill(p, Folk.SUN_SURGEON,
                new Move("ORB.ROCK/STONE", 7049439, 0.6f, 10f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 3161810, 0.6f, 10f, 7, "none"),
                new Move("FIST.FIST", 8219615, 0.6f, 10f, 7, "none"));
        fill(p, Folk.SUN_PIRATE,
                new Move("SLASH.SWORD~ORIGINAL", 14120259, 0.5f, 8f, 7, "none"),
                new Move("THRUST.SWORD/METAL", 11432996, 0.5f, 8f, 7, "none"),
                new Move("SLASH.SWORD", 14138691, 0.5f, 8f, 7, "none"));
        fill(p, Folk.AMBUSH_REAR_ADMIRAL,
                new Move("FIST.PALM/LIGHT~ORIGINAL", 7042449, 0.8f, 16.7f, 7, "none"));
        // This is the last fill in this part. Later parts run against the profiles exactly as this
        // method leaves them, including any that have already reached four moves.
        fill(p, Folk.WHISKY_MAYOR,
                new Move("ORB.ROCK/STONE", 15527299, 0.8f, 17f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 12444741, 0.8f, 17f, 7, "none"));
    }
}
