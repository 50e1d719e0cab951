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

    // Registers the attack moves of each NPC kind: move id, colour, scale, damage, range and effect.
    private static void part1(Map<GrandFolkEntity.Folk, GrandFolkEntity.Profile> map) {
        // No move here is "knock", so all three share one scale and damage: 0.5F and 10.0F. The
        // sword ids are "none" moves at 7D.
        fill(map, GrandFolkEntity.Folk.FRONTIER_AGENT,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 10917702, 0.5F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 7304240, 0.5F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 8889926, 0.5F, 10.0F, 7D, "none")
        );

        // ORB.ROCK/STONE takes 20D while the fist and foot moves take 7D. Scale and damage stay
        // level at 0.6F and 12.0F because no move is "knock".
        fill(map, GrandFolkEntity.Folk.FRONTIER_BRUTE,
            new GrandFolkEntity.Move("FIST.FIST", 13748831, 0.6F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 10335540, 0.6F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 10539359, 0.6F, 12.0F, 20D, "none")
        );

        // Single entry. ORB.BULLET ids sit at 20D wherever they appear in this table.
        fill(map, GrandFolkEntity.Folk.RED_HAIR_SNIPER,
            new GrandFolkEntity.Move("ORB.BULLET/DARK~ORIGINAL", 9432174, 0.8F, 16.7F, 20D, "none")
        );

        // A "knock" entry usually takes 1.25 times the kind's plain scale and 1.2 times its plain
        // damage. Here NEN_EN's 0.8F and 15.0F become 1.0F and 18.0F for NEN_REN. Scale is written
        // to two decimals and damage to one.
        fill(map, GrandFolkEntity.Folk.BOMBER_SUB,
            new GrandFolkEntity.Move("NEN_EN", 15520606, 0.8F, 15.0F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_REN", 14148638, 1.0F, 18.0F, 12D, "knock")
        );

        // Both moves are "none" at 7D with the same 0.8F and 15.0F that BOMBER_SUB's NEN_EN uses.
        fill(map, GrandFolkEntity.Folk.BOMBER_BARA,
            new GrandFolkEntity.Move("NEN_KO", 15520606, 0.8F, 15.0F, 7D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14148638, 0.8F, 15.0F, 7D, "none")
        );

        // NEN_EN is "slow" and keeps the plain 0.5F and 8.0F. A slow entry is not raised the way a
        // knock entry is; only its range changes, to 16D.
        fill(map, GrandFolkEntity.Folk.ANTOKIBA_HOST,
            new GrandFolkEntity.Move("NEN_KO", 14739657, 0.5F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 13229746, 0.5F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 13756617, 0.5F, 8.0F, 16D, "slow")
        );

        // Colour goes with the slot, not the move id. NEN_KO has 14739657 in ANTOKIBA_HOST but
        // 13229746 here, because the same three values shift one move along.
        fill(map, GrandFolkEntity.Folk.ANTOKIBA_CHAMPION,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14739657, 0.6F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 13229746, 0.6F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 13756617, 0.6F, 12.0F, 7D, "none")
        );

        // NEN_REN scales the plain THRUST move: 0.8F × 1.25 = 1.0F and 17.0F × 1.2 = 20.4F.
        fill(map, GrandFolkEntity.Folk.OCHIMA_LEADER,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 15659710, 0.8F, 17.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 13626262, 1.0F, 20.4F, 12D, "knock")
        );

        // 0.5F × 1.25 = 0.625, written 0.62F, and 8.0F × 1.2 = 9.6F give NEN_REN's values. The two
        // 0.5F/8.0F moves are the plain base.
        fill(map, GrandFolkEntity.Folk.OCHIMA_EXPLORER,
            new GrandFolkEntity.Move("NEN_REN", 15659710, 0.62F, 9.6F, 12D, "knock"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 13626262, 0.5F, 8.0F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14021310, 0.5F, 8.0F, 7D, "none")
        );

        // NEN_REN's 0.62F and 12.0F come from the plain 0.5F and 10.0F.
        fill(map, GrandFolkEntity.Folk.MIMBO_SURVIVOR,
            new GrandFolkEntity.Move("NEN_REN", 11333335, 0.62F, 12.0F, 12D, "knock"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 7398101, 0.5F, 10.0F, 20D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 11331310, 0.5F, 10.0F, 20D, "none")
        );

        // NEN_REN sits in the middle slot yet still carries the raised 0.62F and 12.0F. The step
        // follows the effect, not the position in the list.
        fill(map, GrandFolkEntity.Folk.SAHERTA_COMMANDO,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 9432174, 0.5F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 3400750, 0.62F, 12.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 7269513, 0.5F, 10.0F, 7D, "none")
        );

        // RAIN.BEAD/FIRE~SHOWER is "knock" at 1.25F and 10.8F, which is BIGORB's 1.0F and 9.0F
        // stepped by 1.25 and 1.2.
        fill(map, GrandFolkEntity.Folk.RYUZEN_EARTH,
            new GrandFolkEntity.Move("RAIN.BEAD/FIRE~SHOWER", 10917702, 1.25F, 10.8F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/FIRE~GIANT", 7304240, 1.0F, 9.0F, 20D, "none")
        );

        // SPIKES.STAR is knock at 0.75F and 14.4F (0.6F × 1.25, 12.0F × 1.2). The slow BIND stays
        // at the plain 0.6F and 12.0F.
        fill(map, GrandFolkEntity.Folk.RYUZEN_WIND,
            new GrandFolkEntity.Move("BIND/PLANT~CLOSE", 13232352, 0.6F, 12.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FIST/PLANT~ORIGINAL", 11722462, 0.6F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/PLANT~CLOSE", 13230568, 0.75F, 14.4F, 12D, "knock")
        );

        // With no knock move, both entries share 0.9F and 8.0F. BIND ids are "slow" at 16D in
        // every entry.
        fill(map, GrandFolkEntity.Folk.RYUZEN_LIGHTNING,
            new GrandFolkEntity.Move("BIGORB/BOLT~GIANT", 14874015, 0.9F, 8.0F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/BOLT~CLOSE", 11333470, 0.9F, 8.0F, 16D, "slow")
        );

        // RAIN.BEAD/BOLT~SHOWER gets 0.62F and 12.0F from the plain 0.5F and 10.0F.
        fill(map, GrandFolkEntity.Folk.RYUZEN_SOUND,
            new GrandFolkEntity.Move("BIGORB/BOLT~GIANT", 15724480, 0.5F, 10.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST/BOLT~ORIGINAL", 13296263, 0.5F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("RAIN.BEAD/BOLT~SHOWER", 14217152, 0.62F, 12.0F, 12D, "knock")
        );

        // 0.9F × 1.25 = 1.125, written 1.12F, and 7.0F × 1.2 = 8.4F for the SPIKES knock.
        fill(map, GrandFolkEntity.Folk.DREAM_QUEEN,
            new GrandFolkEntity.Move("SPIKES.STAR/HEART~CLOSE", 16300489, 1.12F, 8.4F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/HEART~ORIGINAL", 16096413, 0.9F, 7.0F, 7D, "none")
        );

        // Two knock moves sit here and both take 0.62F and 10.8F, stepped from FIST's 0.5F and
        // 9.0F.
        fill(map, GrandFolkEntity.Folk.CORAL_PEACOCK,
            new GrandFolkEntity.Move("SPIKES.STAR/WATER~CLOSE", 8233196, 0.62F, 10.8F, 12D, "knock"),
            new GrandFolkEntity.Move("RAIN.BEAD/WATER~SHOWER", 4147940, 0.62F, 10.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/WATER~ORIGINAL", 9469420, 0.5F, 9.0F, 7D, "none")
        );

        // The SPIKES knock move's 0.62F and 9.6F come from 0.5F and 8.0F. BIND keeps the plain
        // values as a slow move.
        fill(map, GrandFolkEntity.Folk.DREAM_GUARD,
            new GrandFolkEntity.Move("BIGORB/FIRE~GIANT", 16169920, 0.5F, 8.0F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/FIRE~CLOSE", 16037804, 0.5F, 8.0F, 16D, "slow"),
            new GrandFolkEntity.Move("SPIKES.STAR/FIRE~CLOSE", 16175803, 0.62F, 9.6F, 12D, "knock")
        );

        // Both moves share 1.0F and 17.0F. The rock orb reaches 20D and the fist 7D.
        fill(map, GrandFolkEntity.Folk.AXE_HAND_CAPTAIN,
            new GrandFolkEntity.Move("FIST.FIST", 10723244, 1.0F, 17.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 8550795, 1.0F, 17.0F, 20D, "none")
        );

        // The colours 14144987, 12367809 and 14341595, with 12695489 when a fourth move exists,
        // recur in this slot order across many kinds whatever the move ids are. Editing them here
        // changes only this kind.
        fill(map, GrandFolkEntity.Folk.SPOILED_LIEUTENANT,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 0.7F, 11.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.7F, 11.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 0.7F, 11.0F, 7D, "none")
        );

        // Same colour run in the same slots with sword ids instead, all at 0.6F and 6.4F.
        fill(map, GrandFolkEntity.Folk.SHELLS_MARINE,
            new GrandFolkEntity.Move("SLASH.SWORD", 14144987, 0.6F, 6.4F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 12367809, 0.6F, 6.4F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14341595, 0.6F, 6.4F, 7D, "none")
        );

        // WAVE/WATER is knock at 1.25F and 24.0F, from the giant fist's 1.0F and 20.0F.
        fill(map, GrandFolkEntity.Folk.KARATE_FISHMAN,
            new GrandFolkEntity.Move("WAVE/WATER", 6127333, 1.25F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.FIST/WATER~GIANT", 2237145, 1.0F, 20.0F, 7D, "none")
        );

        // Three sword ids share 0.5F and 9.0F at 7D.
        fill(map, GrandFolkEntity.Folk.ARLONG_GRUNT,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 4614310, 0.5F, 9.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 3160436, 0.5F, 9.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 5326502, 0.5F, 9.0F, 7D, "none")
        );

        // The run 10784856, 7763007, 9675864 is a second shared colour set, reused by slot in
        // other kinds.
        fill(map, GrandFolkEntity.Folk.COCOYASI_VILLAGER,
            new GrandFolkEntity.Move("FIST.FIST", 10784856, 0.4F, 5.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 7763007, 0.4F, 5.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 9675864, 0.4F, 5.0F, 7D, "none")
        );

        // Single ORB.ROCK/STONE entry at 20D.
        fill(map, GrandFolkEntity.Folk.PLATE_MAID,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 13947105, 0.67F, 10.0F, 20D, "none")
        );

        // BIGFIST/DARK gets 1.25F and 19.2F from the plain 1.0F and 16.0F (16.0 × 1.2 = 19.2).
        // SLASH.FOOT/WIND~ORIGINAL is a "none" move but reaches 20D.
        fill(map, GrandFolkEntity.Folk.SHEEP_GIFTER,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 14144987, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 12367809, 1.25F, 19.2F, 12D, "knock"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 14341595, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 12695489, 1.0F, 16.0F, 7D, "none")
        );

        // Shared colour run and a level 0.6F and 10.4F across all three moves.
        fill(map, GrandFolkEntity.Folk.ALPACA_GIFTER,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 0.6F, 10.4F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 0.6F, 10.4F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 0.6F, 10.4F, 7D, "none")
        );

        // Single GATLING entry, "none" at 7D.
        fill(map, GrandFolkEntity.Folk.PUNCH_KING,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 15527012, 0.87F, 16.7F, 7D, "none")
        );

        // BIGFIST/AURA~GIANT is a "none" move at 7D. It is a separate id from BIGFIST/DARK, which
        // is knock at 12D wherever it appears.
        fill(map, GrandFolkEntity.Folk.KABUKI_AGENT,
            new GrandFolkEntity.Move("BIGFIST/AURA~GIANT", 13748831, 0.8F, 17.3F, 7D, "none")
        );

        // Uses the first two slots of the 10784856 colour run.
        fill(map, GrandFolkEntity.Folk.ENIES_GIANT,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 10784856, 0.55F, 15.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 7763007, 0.55F, 15.0F, 7D, "none")
        );

        // NEN_REN is 1.0F × 1.25 = 1.25F and 19.2F × 1.2 = 23.04, written 23.0F. The three plain
        // moves share 1.0F and 19.2F.
        fill(map, GrandFolkEntity.Folk.LOAN_SHARK_HUNTER,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14144987, 1.0F, 19.2F, 20D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 12367809, 1.0F, 19.2F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14341595, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12695489, 1.25F, 23.0F, 12D, "knock")
        );

        // NEN_REN's damage is stepped (4.0F × 1.2 = 4.8F) but its scale stays 0.4F rather than
        // 0.5F. Scale and damage are set independently.
        fill(map, GrandFolkEntity.Folk.PEIJIN_CITIZEN,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 10784856, 0.4F, 4.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 7763007, 0.4F, 4.8F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_EN", 9675864, 0.4F, 4.0F, 16D, "slow")
        );

        // Single slow BIND at 16D.
        fill(map, GrandFolkEntity.Folk.THORN_CAPTAIN,
            new GrandFolkEntity.Move("BIND/PLANT~CLOSE", 4630128, 0.8F, 15.3F, 16D, "slow")
        );

        // No knock move, so all three share 0.5F and 9.0F. BIND takes 16D and BIGORB 20D.
        fill(map, GrandFolkEntity.Folk.BLUE_ROSE_KNIGHT,
            new GrandFolkEntity.Move("BIND/WATER~CLOSE", 5399240, 0.5F, 9.0F, 16D, "slow"),
            new GrandFolkEntity.Move("BIGORB/WATER~GIANT", 4010656, 0.5F, 9.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST/WATER~ORIGINAL", 8016584, 0.5F, 9.0F, 7D, "none")
        );

        // Single knock move with no plain move beside it to derive from.
        fill(map, GrandFolkEntity.Folk.HATEFUL_ELF,
            new GrandFolkEntity.Move("SPIKES.STAR/FIRE~CLOSE", 15437646, 1.0F, 21.6F, 12D, "knock")
        );

        // The slow BIND and the plain BIGORB share 0.5F and 12.0F.
        fill(map, GrandFolkEntity.Folk.WING_MAGE,
            new GrandFolkEntity.Move("BIND/FIRE~CLOSE", 15394759, 0.5F, 12.0F, 16D, "slow"),
            new GrandFolkEntity.Move("BIGORB/FIRE~GIANT", 15067847, 0.5F, 12.0F, 20D, "none")
        );

        // Both moves at 1.1F and 22.0F and 7D.
        fill(map, GrandFolkEntity.Folk.MIHAWK_HERMIT,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 4635790, 1.1F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 3246460, 1.1F, 22.0F, 7D, "none")
        );

        // Shared colour run at 1.0F and 12.8F.
        fill(map, GrandFolkEntity.Folk.GHOST_PRINCESS,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 1.0F, 12.8F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HUMANDRILL,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14013151, 0.6F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 12629707, 0.6F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14406367, 0.6F, 10.0F, 7D, "none")
        );

        // BIGFIST/DARK is GATLING's 0.8F and 18.0F stepped to 1.0F and 21.6F.
        fill(map, GrandFolkEntity.Folk.UDON_WARDEN,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 10723244, 0.8F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 8550795, 1.0F, 21.6F, 12D, "knock")
        );

        // Second shared colour run in slot order.
        fill(map, GrandFolkEntity.Folk.UDON_GUARD,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 10784856, 0.5F, 9.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 7763007, 0.5F, 9.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 9675864, 0.5F, 9.0F, 7D, "none")
        );

        // Same colours as UDON_GUARD, but the ids are reordered, so each id gets a different
        // colour than there.
        fill(map, GrandFolkEntity.Folk.UDON_PRISONER,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 10784856, 0.4F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 7763007, 0.4F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 9675864, 0.4F, 8.0F, 7D, "none")
        );

        // Single sword entry.
        fill(map, GrandFolkEntity.Folk.GLADIATOR_PRINCESS,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 15637675, 0.8F, 10.0F, 7D, "none")
        );

        // SWING.SWORD/DARK~GIANT is "none" at 7D.
        fill(map, GrandFolkEntity.Folk.GIANT_CAPTAIN,
            new GrandFolkEntity.Move("SWING.SWORD/DARK~GIANT", 11110963, 1.07F, 17.3F, 7D, "none")
        );

        // BIGFIST's 21.1F is 17.6F × 1.2 = 21.12, rounded to one decimal, and its scale is 1.0F ×
        // 1.25 = 1.25F.
        fill(map, GrandFolkEntity.Folk.CP0_VAMPIRE,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 14144987, 1.0F, 17.6F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 12367809, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 14341595, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 12695489, 1.0F, 17.6F, 7D, "none")
        );

        // Single giant fist entry.
        fill(map, GrandFolkEntity.Folk.BLACKBEARD_DANCER,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 14211288, 0.8F, 9.3F, 7D, "none")
        );

        // NEN_REN at 1.25F and 21.1F is derived from the plain 1.0F and 17.6F. NEN_EN keeps the
        // plain values at 16D.
        fill(map, GrandFolkEntity.Folk.PREDATOR_SOLDIER,
            new GrandFolkEntity.Move("NEN_REN", 14144987, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_KO", 12367809, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14341595, 1.0F, 17.6F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 12695489, 1.0F, 17.6F, 16D, "slow")
        );

        // No knock move here, so every entry holds 0.6F and 8.8F.
        fill(map, GrandFolkEntity.Folk.SPY_SOLDIER,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14144987, 0.6F, 8.8F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 12367809, 0.6F, 8.8F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 14341595, 0.6F, 8.8F, 16D, "slow"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 12695489, 0.6F, 8.8F, 7D, "none")
        );

        // No knock move here. 9.6F is a plain damage for this kind, not a stepped one.
        fill(map, GrandFolkEntity.Folk.BINDER_SOLDIER,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14144987, 0.6F, 9.6F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 12367809, 0.6F, 9.6F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14341595, 0.6F, 9.6F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 12695489, 0.6F, 9.6F, 20D, "none")
        );

        // Same numbers as PREDATOR_SOLDIER: plain 1.0F and 17.6F, knock 1.25F and 21.1F.
        fill(map, GrandFolkEntity.Folk.POSSESSION_SOLDIER,
            new GrandFolkEntity.Move("NEN_EN", 14144987, 1.0F, 17.6F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_KO", 12367809, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14341595, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12695489, 1.25F, 21.1F, 12D, "knock")
        );

        // Two plain moves at 0.5F and 6.0F: the needle at 7D, the boomerang at 20D.
        fill(map, GrandFolkEntity.Folk.SHIELD_SOLDIER,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 9605021, 0.5F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 7498618, 0.5F, 6.0F, 20D, "none")
        );

        // The slow NEN_EN keeps the plain 0.6F and 11.0F.
        fill(map, GrandFolkEntity.Folk.AIRBLOW_SOLDIER,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 12965356, 0.6F, 11.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 10530016, 0.6F, 11.0F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_KO", 13092332, 0.6F, 11.0F, 7D, "none")
        );

        // 0.4F × 1.25 = 0.5F and 8.0F × 1.2 = 9.6F for NEN_REN.
        fill(map, GrandFolkEntity.Folk.ARMY_SOLDIER,
            new GrandFolkEntity.Move("NEN_KO", 5534281, 0.4F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 3032878, 0.5F, 9.6F, 12D, "knock"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 4813394, 0.4F, 8.0F, 7D, "none")
        );

        // NEN_REN is first here, with 0.62F and 9.6F derived from the 0.5F and 8.0F listed after
        // it.
        fill(map, GrandFolkEntity.Folk.KITE_RESEARCHER,
            new GrandFolkEntity.Move("NEN_REN", 14739657, 0.62F, 9.6F, 12D, "knock"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 13229746, 0.5F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 13756617, 0.5F, 8.0F, 20D, "none")
        );

        // RAIN.BEAD knock at 0.62F and 7.2F from BIND's 0.5F and 6.0F.
        fill(map, GrandFolkEntity.Folk.SISTER_LILY,
            new GrandFolkEntity.Move("BIND/WATER~CLOSE", 10270702, 0.5F, 6.0F, 16D, "slow"),
            new GrandFolkEntity.Move("RAIN.BEAD/WATER~SHOWER", 6253283, 0.62F, 7.2F, 12D, "knock")
        );

        // Single knock move with no plain base beside it.
        fill(map, GrandFolkEntity.Folk.PALADIN_LILY,
            new GrandFolkEntity.Move("SPIKES.STAR/BOLT~CLOSE", 15660475, 1.0F, 14.4F, 12D, "knock")
        );

        // Both knock moves step damage 5.0F → 6.0F but keep the 0.4F scale.
        fill(map, GrandFolkEntity.Folk.RAQUE_VILLAGER,
            new GrandFolkEntity.Move("FIST/WATER~ORIGINAL", 10270702, 0.4F, 5.0F, 7D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/WATER~CLOSE", 6253283, 0.4F, 6.0F, 12D, "knock"),
            new GrandFolkEntity.Move("RAIN.BEAD/WATER~SHOWER", 11115758, 0.4F, 6.0F, 12D, "knock")
        );

        // The slow NEN_EN shares 0.6F and 7.0F with the plain moves.
        fill(map, GrandFolkEntity.Folk.DC_ANT_WORKER,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 8876341, 0.6F, 7.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 5526305, 0.6F, 7.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 7702325, 0.6F, 7.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.DC_ANT_SOLDIER,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 7691062, 0.8F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 4537888, 0.8F, 10.0F, 7D, "none")
        );

        // Both at 0.95F and 13.0F. The slow move keeps the plain values.
        fill(map, GrandFolkEntity.Folk.DC_ANT_BRUTE,
            new GrandFolkEntity.Move("NEN_EN", 8550234, 0.95F, 13.0F, 16D, "slow"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 5723965, 0.95F, 13.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DC_ANT_SPITTER,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 9104478, 0.75F, 7.5F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 2941982, 0.75F, 7.5F, 16D, "slow")
        );

        // NEN_REN: 0.8F × 1.25 = 1.0F and 11.5F × 1.2 = 13.8F.
        fill(map, GrandFolkEntity.Folk.DC_ANT_FLYER,
            new GrandFolkEntity.Move("NEN_EN", 13226472, 0.8F, 11.5F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_REN", 11711454, 1.0F, 13.8F, 12D, "knock")
        );

        // Scale 0.8F with damage only 4.0F. Neither value is derived from the other.
        fill(map, GrandFolkEntity.Folk.DC_ANT_FORAGER,
            new GrandFolkEntity.Move("NEN_EN", 10912582, 0.8F, 4.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 7629872, 0.8F, 4.0F, 7D, "none")
        );

        // Single slow move at 16D.
        fill(map, GrandFolkEntity.Folk.HELLBELL,
            new GrandFolkEntity.Move("NEN_EN", 13654373, 1.13F, 16.7F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.HELLBELL_MADDENED,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 13661785, 0.7F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 11628337, 0.7F, 12.0F, 16D, "slow"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 13676377, 0.7F, 12.0F, 7D, "none")
        );

        // Single ORB entry at 20D.
        fill(map, GrandFolkEntity.Folk.PAP,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 15973856, 1.13F, 12.7F, 20D, "none")
        );

        // NEN_REN at 0.75F and 8.4F is 0.6F and 7.0F stepped by 1.25 and 1.2.
        fill(map, GrandFolkEntity.Folk.PAP_PET,
            new GrandFolkEntity.Move("NEN_KO", 15256017, 0.6F, 7.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 14594739, 0.75F, 8.4F, 12D, "knock"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 15257545, 0.6F, 7.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ZOBAE_IMMORTAL,
            new GrandFolkEntity.Move("NEN_KO", 6406218, 1.07F, 9.3F, 7D, "none")
        );

        // Two ORB ids at 20D and NEN_KO at 7D, all at 0.7F and 6.0F.
        fill(map, GrandFolkEntity.Folk.ZOBAE_INFECTED,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 9487749, 0.7F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 5615195, 0.7F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 8766873, 0.7F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DC_EXPEDITION_HUNTER,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 16770152, 0.75F, 10.5F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 15793953, 0.75F, 10.5F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.LUCKY_ROUX,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14117955, 0.8F, 13.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 11430948, 0.8F, 13.0F, 7D, "none")
        );

        // Shared colour run at 0.6F and 6.0F.
        fill(map, GrandFolkEntity.Folk.MAKINO,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        // Same colours and numbers as MAKINO with the ids in another order, so the colours land on
        // different ids.
        fill(map, GrandFolkEntity.Folk.WOOP_SLAP,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 0.6F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CURLY_DADAN,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 10912582, 0.7F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 7629872, 0.7F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 10200646, 0.7F, 12.0F, 7D, "none")
        );

        // Reuses FRONTIER_BRUTE's three colours at a higher 1.0F and 16.0F.
        fill(map, GrandFolkEntity.Folk.HANNYABAL,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 13748831, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10335540, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 10539359, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SADI_CHAN,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 15568293, 0.6F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14896977, 0.6F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 15573901, 0.6F, 12.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DOMINO,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14144987, 0.6F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 12367809, 0.6F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14341595, 0.6F, 8.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BEPO,
            new GrandFolkEntity.Move("FIST.FIST", 14013150, 0.8F, 11.5F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14209758, 0.8F, 11.5F, 7D, "none")
        );

        // Four moves, none of them knock, all at 1.0F and 16.0F.
        fill(map, GrandFolkEntity.Folk.FEITAN,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14144987, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 12367809, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14341595, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 12695489, 1.0F, 16.0F, 7D, "none")
        );

        // NEN_REN at 1.0F and 12.0F is FLURRY's 0.8F and 10.0F stepped.
        fill(map, GrandFolkEntity.Folk.MACHI,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 15839999, 0.8F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 16755193, 1.0F, 12.0F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.FRANKLIN,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14144987, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 12367809, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14341595, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 12695489, 1.0F, 14.4F, 7D, "none")
        );

        // NEN_REN: 1.0F × 1.25 = 1.25F, and 11.2F × 1.2 = 13.44 written 13.4F.
        fill(map, GrandFolkEntity.Folk.SHIZUKU,
            new GrandFolkEntity.Move("NEN_EN", 14144987, 1.0F, 11.2F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_REN", 12367809, 1.25F, 13.4F, 12D, "knock"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14341595, 1.0F, 11.2F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 12695489, 1.0F, 11.2F, 7D, "none")
        );

        // The slow NEN_EN keeps the plain 1.0F and 18.0F.
        fill(map, GrandFolkEntity.Folk.PHINKS,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 10917702, 1.0F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 7304240, 1.0F, 18.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.PAKUNODA,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 16775346, 0.8F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 15466369, 0.8F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BONOLENOV,
            new GrandFolkEntity.Move("NEN_EN", 13813374, 0.85F, 11.0F, 16D, "slow"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 11845705, 0.85F, 11.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KORTOPI,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 9872851, 0.7F, 8.0F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 6579647, 0.7F, 8.0F, 7D, "none")
        );

        // Single FLURRY entry at 7D.
        fill(map, GrandFolkEntity.Folk.KALLUTO,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 13947104, 0.87F, 12.7F, 7D, "none")
        );

        // NEN_REN's 1.25F and 19.2F derive from the 1.0F and 16.0F of the other three.
        fill(map, GrandFolkEntity.Folk.ILLUMI,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14144987, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12367809, 1.25F, 19.2F, 12D, "knock"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14341595, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 12695489, 1.0F, 16.0F, 7D, "none")
        );

        // Both moves are knock at 1.44F and 24.0F, with no plain move to step from.
        fill(map, GrandFolkEntity.Folk.LUFFY,
            new GrandFolkEntity.Move("BIGFIST/DARK", 15502688, 1.44F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("KINGS_WRATH", 14978592, 1.44F, 24.0F, 12D, "knock")
        );

        // Single giant fist at 7D.
        fill(map, GrandFolkEntity.Folk.ZORO,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 11200713, 1.03F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.NAMI,
            new GrandFolkEntity.Move("FIST.FIST", 15397984, 0.8F, 8.7F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.USOPP,
            new GrandFolkEntity.Move("FIST.FIST", 13748831, 0.83F, 10.7F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SANJI,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 16691522, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 16436992, 1.0F, 18.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CHOPPER,
            new GrandFolkEntity.Move("FIST.FIST", 13740649, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12232760, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 13029737, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ROBIN,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 1.0F, 12.8F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.FRANKY,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 8239596, 1.0F, 17.3F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BROOK,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12376053, 0.9F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 8362476, 0.9F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12369141, 0.9F, 16.0F, 7D, "none")
        );

        // Reuses KARATE_FISHMAN's two colours at 1.0F and 17.0F.
        fill(map, GrandFolkEntity.Folk.JINBE,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 6127333, 1.0F, 17.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 2237145, 1.0F, 17.0F, 7D, "none")
        );

        // Single knock entry with no plain base.
        fill(map, GrandFolkEntity.Folk.LUFFY_GEAR5,
            new GrandFolkEntity.Move("BIGFIST/DARK", 14211288, 1.67F, 29.6F, 12D, "knock")
        );

        // KINGS_WRATH: 1.15F × 1.25 = 1.4375, written 1.44F, and 18.0F × 1.2 = 21.6F.
        fill(map, GrandFolkEntity.Folk.ACE,
            new GrandFolkEntity.Move("KINGS_WRATH", 16691522, 1.44F, 21.6F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 16436992, 1.15F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MARCO,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 6270962, 0.95F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 1924333, 0.95F, 14.0F, 7D, "none")
        );

        // BIGFIST: 1.3F × 1.25 = 1.625, written 1.62F, and 24.0F × 1.2 = 28.8F.
        fill(map, GrandFolkEntity.Folk.JOZU,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 11720703, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 11124479, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 11711487, 1.62F, 28.8F, 12D, "knock")
        );

        // SLASH/WIND~GIANT reaches 20D. The giant fist stays at 7D.
        fill(map, GrandFolkEntity.Folk.VISTA,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 15494774, 1.05F, 17.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH/WIND~GIANT", 14962222, 1.05F, 17.0F, 20D, "none")
        );

        // BLAST.BULLET/FIRE is 7D while ORB.BULLET and SPEARS.BULLET are 20D. Range follows the
        // full id, not the shared BULLET part.
        fill(map, GrandFolkEntity.Folk.IZO,
            new GrandFolkEntity.Move("ORB.BULLET/METAL", 15122671, 0.9F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 14845918, 0.9F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("BLAST.BULLET/FIRE", 15712482, 0.9F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CURIEL,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 13748831, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10335540, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 10539359, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ATMOS,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 13877383, 1.2F, 20.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12566099, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12702599, 1.2F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.NAMULE,
            new GrandFolkEntity.Move("FIST.FIST", 6127333, 0.95F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 2237145, 0.95F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.FOSSA,
            new GrandFolkEntity.Move("SLASH.SWORD", 16691522, 1.1F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 16436992, 1.1F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 15859266, 1.1F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HARUTA,
            new GrandFolkEntity.Move("SLASH.SWORD", 11200713, 0.9F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 7461310, 0.9F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 11200743, 0.9F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BLACKBEARD,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 4793942, 1.25F, 22.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 4529990, 1.25F, 22.0F, 7D, "none")
        );

        // BIGFIST: 1.1F × 1.25 = 1.375, written 1.38F, and 20.0F × 1.2 = 24.0F.
        fill(map, GrandFolkEntity.Folk.SHIRYU,
            new GrandFolkEntity.Move("BIGFIST/DARK", 7896530, 1.38F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 5915584, 1.1F, 20.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BURGESS,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 14597468, 1.3F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 13355048, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 12705372, 1.3F, 24.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DOC_Q,
            new GrandFolkEntity.Move("FIST.FIST", 7119960, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 4224575, 0.9F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 5809257, 0.9F, 12.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CATARINA_DEVON,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 15914085, 1.0F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15265059, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 13496933, 1.0F, 18.0F, 7D, "none")
        );

        // BIGFIST at 1.25F and 21.6F comes from the plain 1.0F and 18.0F.
        fill(map, GrandFolkEntity.Folk.VASCO_SHOT,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 14134339, 1.0F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 11446052, 1.25F, 21.6F, 12D, "knock"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 12310339, 1.0F, 18.0F, 7D, "none")
        );

        // BIGFIST.FIST/BOLT~GIANT is "none" at 7D, not knock like BIGFIST/DARK.
        fill(map, GrandFolkEntity.Folk.LAW,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 8364019, 1.05F, 19.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST.FIST/BOLT~GIANT", 4015341, 1.05F, 19.0F, 7D, "none")
        );

        // The same colours and 0.6F/6.4F as PENGUIN below, with the ids reordered.
        fill(map, GrandFolkEntity.Folk.SHACHI,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14144987, 0.6F, 6.4F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 12367809, 0.6F, 6.4F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14341595, 0.6F, 6.4F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.PENGUIN,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14144987, 0.6F, 6.4F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 12367809, 0.6F, 6.4F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 14341595, 0.6F, 6.4F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.JEAN_BART,
            new GrandFolkEntity.Move("FIST.FIST", 10789042, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 8747410, 1.2F, 20.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 11378866, 1.2F, 20.0F, 7D, "none")
        );

        // BLAST.BOMB: 1.1F × 1.25 → 1.38F and 22.0F × 1.2 = 26.4F. SPEARS.BULLET reaches 20D.
        fill(map, GrandFolkEntity.Folk.BECKMAN,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 14117955, 1.1F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 11430948, 1.1F, 22.0F, 20D, "none"),
            new GrandFolkEntity.Move("BLAST.BOMB/FIRE~GIANT", 14136131, 1.38F, 26.4F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.LIMEJUICE,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 15397984, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 11530269, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10744928, 1.0F, 16.0F, 7D, "none")
        );

        // The run 14117955, 11430948, 14136131 is another colour set shared by slot across kinds.
        fill(map, GrandFolkEntity.Folk.BUILDING_SNAKE,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14117955, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 11430948, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14136131, 1.0F, 14.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BONK_PUNCH,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 13878663, 1.2F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12173139, 1.2F, 22.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12374919, 1.2F, 22.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HOWLING_GAB,
            new GrandFolkEntity.Move("FIST.FIST", 14117955, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 11430948, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14136131, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HONGO,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 11200713, 0.8F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 7461310, 0.8F, 10.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 11200743, 0.8F, 10.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BUGGY,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14117955, 0.9F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 11430948, 0.9F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14136131, 0.9F, 14.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.IVANKOV,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 16749268, 1.2F, 20.0F, 20D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 16731021, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 16749216, 1.2F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.INAZUMA,
            new GrandFolkEntity.Move("FIST.FIST", 15499358, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14974238, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15516766, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MR3,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 1.0F, 11.2F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 1.0F, 11.2F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 1.0F, 11.2F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MR1,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 1.0F, 18.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.GARP,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 13947104, 1.2F, 21.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 14209248, 1.2F, 21.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.COBY,
            new GrandFolkEntity.Move("FIST.FIST", 16776882, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14811009, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14352306, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.TSURU,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 1.0F, 12.8F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MOMONGA,
            new GrandFolkEntity.Move("SLASH.SWORD", 14144987, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 12367809, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14341595, 1.1F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ONIGUMO,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14144987, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 12367809, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DOBERMAN,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14144987, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 12367809, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14341595, 1.1F, 20.0F, 7D, "none")
        );

        // BIGFIST: 1.3F × 1.25 → 1.62F, 24.0F × 1.2 = 28.8F.
        fill(map, GrandFolkEntity.Folk.BASTILLE,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 7896530, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 5915584, 1.62F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 10451154, 1.3F, 24.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KILLUA,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 11454708, 1.0F, 17.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 7241452, 1.0F, 17.0F, 16D, "slow")
        );

        // NEN_REN at 1.62F and 28.8F steps the plain 1.3F and 24.0F. NEN_EN keeps the plain
        // values.
        fill(map, GrandFolkEntity.Folk.ZENO,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 10189010, 1.3F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 9520064, 1.62F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_EN", 13007058, 1.3F, 24.0F, 16D, "slow")
        );

        // NEN_REN: 1.0F × 1.25 = 1.25F and 13.0F × 1.2 = 15.6F.
        fill(map, GrandFolkEntity.Folk.KIKYO,
            new GrandFolkEntity.Move("NEN_REN", 11892946, 1.25F, 15.6F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_KO", 11879360, 1.0F, 13.0F, 7D, "none")
        );

        // NEN_REN's 31.2F is 26.0F × 1.2, and 1.62F is 1.3F × 1.25.
        fill(map, GrandFolkEntity.Folk.MAHA,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14737360, 1.3F, 26.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 14277577, 1.62F, 31.2F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_EN", 14344400, 1.3F, 26.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.GOTOH,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 15527012, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 11985956, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 11201636, 1.0F, 14.0F, 7D, "none")
        );

        // NEN_REN at 0.75F and 7.2F steps the plain 0.6F and 6.0F.
        fill(map, GrandFolkEntity.Folk.ALLUKA,
            new GrandFolkEntity.Move("NEN_KO", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 12367809, 0.6F, 6.0F, 16D, "slow"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14341595, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12695489, 0.75F, 7.2F, 12D, "knock")
        );

        // NEN_REN: 1.1F × 1.25 → 1.38F, 20.0F × 1.2 = 24.0F.
        fill(map, GrandFolkEntity.Folk.NEFERPITOU,
            new GrandFolkEntity.Move("NEN_REN", 14928870, 1.38F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_EN", 15125474, 1.1F, 20.0F, 16D, "slow"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 15125467, 1.1F, 20.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SHAIAPOUF,
            new GrandFolkEntity.Move("NEN_EN", 14144987, 1.0F, 17.6F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_KO", 12367809, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14341595, 1.0F, 17.6F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12695489, 1.25F, 21.1F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.MENTHUTHUYOUPI,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 9784647, 1.4F, 28.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 6635824, 1.4F, 28.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 9794375, 1.4F, 28.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.WELFIN,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 5292106, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 3313988, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 4898941, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.LEOL,
            new GrandFolkEntity.Move("NEN_EN", 14144987, 1.0F, 17.6F, 16D, "slow"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 12367809, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 14341595, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_KO", 12695489, 1.0F, 17.6F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ZAZAN,
            new GrandFolkEntity.Move("NEN_EN", 14144987, 1.0F, 16.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 12367809, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14341595, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12695489, 1.25F, 19.2F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.MELEORON,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14144987, 1.0F, 11.2F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12367809, 1.25F, 13.4F, 12D, "knock"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14341595, 1.0F, 11.2F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 12695489, 1.0F, 11.2F, 16D, "slow")
        );

        // NEN_REN: 14.0F × 1.2 = 16.8F, 1.0F × 1.25 = 1.25F.
        fill(map, GrandFolkEntity.Folk.IKALGO,
            new GrandFolkEntity.Move("NEN_REN", 10896981, 1.25F, 16.8F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_KO", 7616048, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 10904902, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MOREL,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14144987, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 12367809, 1.0F, 14.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KNOV,
            new GrandFolkEntity.Move("NEN_KO", 14144987, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 12367809, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14341595, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 12695489, 1.0F, 12.8F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.SHOOT,
            new GrandFolkEntity.Move("NEN_EN", 11040978, 1.0F, 14.0F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_REN", 10699712, 1.25F, 16.8F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_KO", 13793489, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.PALM,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 5323596, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 3877427, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 5323585, 1.0F, 18.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.LEORIO,
            new GrandFolkEntity.Move("NEN_REN", 15584899, 1.25F, 19.2F, 12D, "knock"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14998597, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 14282115, 1.0F, 16.0F, 16D, "slow")
        );

        // Same colours as MAHA. Knock 1.25F and 16.8F from the plain 1.0F and 14.0F.
        fill(map, GrandFolkEntity.Folk.GINTA,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14737360, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 14277577, 1.25F, 16.8F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_EN", 14344400, 1.0F, 14.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.SACCHO,
            new GrandFolkEntity.Move("NEN_KO", 13813374, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 11845705, 1.0F, 16.0F, 16D, "slow"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 11981438, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.PYON,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 15712463, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14845838, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 15714496, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CLUCK,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14117955, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 11430948, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 14136131, 1.0F, 16.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.WING,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14737360, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14277577, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14344400, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ZUSHI,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14737360, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14277577, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14344400, 0.9F, 12.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KASTRO,
            new GrandFolkEntity.Move("NEN_EN", 15122671, 1.0F, 18.0F, 16D, "slow"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14845918, 1.0F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 15712482, 1.0F, 18.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BISCUIT,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 15712463, 1.2F, 22.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 14845838, 1.2F, 22.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 15714496, 1.2F, 22.0F, 7D, "none")
        );

        // NEN_REN: 1.05F × 1.25 = 1.3125, written 1.31F, and 18.0F × 1.2 = 21.6F. NEN_EN keeps the
        // plain values.
        fill(map, GrandFolkEntity.Folk.KITE,
            new GrandFolkEntity.Move("NEN_REN", 14737360, 1.31F, 21.6F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_EN", 14277577, 1.05F, 18.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.SENRITSU,
            new GrandFolkEntity.Move("NEN_KO", 15722176, 0.9F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14606983, 0.9F, 10.0F, 20D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14872512, 0.9F, 10.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.NEON,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14144987, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 12367809, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14341595, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 12695489, 0.6F, 6.0F, 7D, "none")
        );

        // BIGFIST's damage is stepped (26.0F × 1.2 = 31.2F) but its scale is 1.8F, not 1.6F × 1.25
        // = 2.0F.
        fill(map, GrandFolkEntity.Folk.KID,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 13134130, 1.6F, 26.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 9397539, 1.6F, 26.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 13152562, 1.8F, 31.2F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.KILLER,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 15396243, 1.05F, 19.0F, 20D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 12313429, 1.05F, 19.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HAWKINS,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 15462321, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 12771958, 1.25F, 16.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 13561777, 1.0F, 14.0F, 7D, "none")
        );

        // SLASH.SWORD/DARK~GIANT is knock at 1.5F and 24.0F, from the plain 1.2F and 20.0F.
        // SLASH/WIND~GIANT reaches 20D.
        fill(map, GrandFolkEntity.Folk.DRAKE,
            new GrandFolkEntity.Move("SWING.SWORD/DARK~GIANT", 14120259, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD/DARK~GIANT", 11432996, 1.5F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("SLASH/WIND~GIANT", 14138691, 1.2F, 20.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.APOO,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 13209069, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 13586403, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 15568355, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BONNEY,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 15641788, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 14839921, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 15645612, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BEGE,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 10723244, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 8550795, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 11116460, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DRAGON,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 7648927, 1.3F, 23.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 5149837, 1.3F, 23.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SABO,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 15904848, 1.15F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 15386128, 1.15F, 22.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KOALA,
            new GrandFolkEntity.Move("FIST.FIST", 9283053, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 5198307, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 10718701, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HACK,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 8884179, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 6443967, 1.2F, 20.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10782675, 1.2F, 20.0F, 7D, "none")
        );

        // SLASH.SWORD/DARK~GIANT: 1.4F × 1.25 = 1.75F and 28.0F × 1.2 = 33.6F.
        fill(map, GrandFolkEntity.Folk.KATAKURI,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 15526341, 1.4F, 28.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST.FIST/BOLT~GIANT", 14739640, 1.4F, 28.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD/DARK~GIANT", 14478533, 1.75F, 33.6F, 12D, "knock")
        );

        // Two knock moves at 1.75F and 33.6F, derived from the palm's 1.4F and 28.0F.
        fill(map, GrandFolkEntity.Folk.YAMATO,
            new GrandFolkEntity.Move("KINGS_WRATH", 11719167, 1.75F, 33.6F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 10530815, 1.4F, 28.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 12104447, 1.75F, 33.6F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.ODEN,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 14737360, 1.3F, 27.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 14277577, 1.3F, 27.0F, 7D, "none")
        );

        // Both knock at 1.8F and 36.0F, with no plain base.
        fill(map, GrandFolkEntity.Folk.ROGER,
            new GrandFolkEntity.Move("SLASH.SWORD/DARK~GIANT", 14310972, 1.8F, 36.0F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 11428129, 1.8F, 36.0F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.VIVI,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 0.6F, 6.0F, 20D, "none")
        );

        // 0x333333 is an int literal like the decimal colours (3355443) and is shared by all three
        // moves. SLASH.SWORD/DARK reaches 20D, unlike SLASH.SWORD at 7D.
        fill(map, GrandFolkEntity.Folk.ASTA,
            new GrandFolkEntity.Move("DROP.SWORD/DARK~GIANT", 0x333333, 1.3F, 26.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD/DARK", 0x333333, 1.3F, 26.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/DARK", 0x333333, 1.3F, 26.0F, 7D, "none")
        );

        // Knock entries at 1.25F and 21.1F come from the plain 1.0F and 17.6F (17.6 × 1.2 =
        // 21.12).
        fill(map, GrandFolkEntity.Folk.NOELLE,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 17.6F, 20D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25F, 21.1F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.LUCK,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12367809, 1.0F, 17.6F, 16D, "slow"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12695489, 1.0F, 17.6F, 7D, "none")
        );

        // Knock damage 15.4F is 12.8F × 1.2 = 15.36, rounded.
        fill(map, GrandFolkEntity.Folk.VANESSA,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 15.4F, 12D, "knock"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 15.4F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12695489, 1.0F, 12.8F, 16D, "slow")
        );

        // Knock damage 11.5F is 9.6F × 1.2 = 11.52, rounded.
        fill(map, GrandFolkEntity.Folk.FINRAL,
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 1.25F, 11.5F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 9.6F, 7D, "none"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 1.25F, 11.5F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 1.0F, 9.6F, 20D, "none")
        );

        // Knock damage 17.3F is 14.4F × 1.2 = 17.28, rounded.
        fill(map, GrandFolkEntity.Folk.CHARMY,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 17.3F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12367809, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25F, 17.3F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.GORDON,
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 1.25F, 17.3F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12367809, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 1.25F, 17.3F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12695489, 1.0F, 14.4F, 7D, "none")
        );

        // Knock damage 13.4F is 11.2F × 1.2 = 13.44, rounded.
        fill(map, GrandFolkEntity.Folk.GREY,
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14144987, 1.0F, 11.2F, 20D, "none"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 11.2F, 7D, "none"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14341595, 1.0F, 11.2F, 16D, "slow"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25F, 13.4F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.HENRY,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 14.4F, 16D, "slow"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25F, 17.3F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.ZORA,
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 1.25F, 19.2F, 12D, "knock"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12367809, 1.0F, 16.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 1.0F, 16.0F, 20D, "none")
        );

        // Knock damage 25.0F is 20.8F × 1.2 = 24.96, rounded.
        fill(map, GrandFolkEntity.Folk.NACHT,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 25.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 20.8F, 7D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 1.25F, 25.0F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 1.0F, 20.8F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SECRE,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 12.8F, 16D, "slow"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 12367809, 1.25F, 15.4F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25F, 15.4F, 12D, "knock")
        );

        // SPIKES knock at 1.62F and 28.8F from the plain 1.3F and 24.0F.
        fill(map, GrandFolkEntity.Folk.YUNO,
            new GrandFolkEntity.Move("SPIKES.STAR/PLANT~CLOSE", 10284766, 1.62F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/PLANT~ORIGINAL", 6282723, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/PLANT~GIANT", 10278638, 1.3F, 24.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KLAUS,
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14144987, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 17.3F, 12D, "knock"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14341595, 1.0F, 14.4F, 16D, "slow"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 12695489, 1.25F, 17.3F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.LANGRIS,
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12367809, 1.0F, 17.6F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14341595, 1.0F, 17.6F, 16D, "slow"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12695489, 1.0F, 17.6F, 7D, "none")
        );

        // Knock damage 28.8F steps the plain 24.0F. BIND keeps the plain values at 16D.
        fill(map, GrandFolkEntity.Folk.MEREOLEONA,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 24.0F, 16D, "slow"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12367809, 1.0F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 1.25F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 12695489, 1.25F, 28.8F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.DANTE,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 24.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 12695489, 1.25F, 28.8F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.ZENON,
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14144987, 1.0F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12695489, 1.0F, 24.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.VANICA,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25F, 28.8F, 12D, "knock")
        );

        // BIGFIST's damage is stepped (32.0F × 1.2 = 38.4F) but its scale is 1.8F, not 1.5F × 1.25
        // = 1.875.
        fill(map, GrandFolkEntity.Folk.XEBEC,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 8795527, 1.5F, 32.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 5513544, 1.8F, 38.4F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.SHIKI,
            new GrandFolkEntity.Move("BIGFIST/DARK", 15527299, 1.62F, 31.2F, 12D, "knock"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 12444741, 1.3F, 26.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 12250499, 1.3F, 26.0F, 7D, "none")
        );

        // SLASH.SWORD/DARK~GIANT: 1.05F × 1.25 → 1.31F, 18.0F × 1.2 = 21.6F.
        fill(map, GrandFolkEntity.Folk.CAPTAIN_JOHN,
            new GrandFolkEntity.Move("SLASH.SWORD/DARK~GIANT", 10917702, 1.31F, 21.6F, 12D, "knock"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 7304240, 1.05F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.WANG_ZHI,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 13134130, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 9397539, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 13152562, 1.3F, 24.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SILVER_AXE,
            new GrandFolkEntity.Move("SWING.SWORD/DARK~GIANT", 14144987, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 12367809, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH/WIND~GIANT", 14341595, 1.3F, 24.0F, 20D, "none")
        );

        // BIGFIST: 1.25F × 1.25 = 1.5625, written 1.56F, and 24.0F × 1.2 = 28.8F.
        fill(map, GrandFolkEntity.Folk.GABAN,
            new GrandFolkEntity.Move("BIGFIST/DARK", 13813374, 1.56F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("SWING.SWORD/DARK~GIANT", 11845705, 1.25F, 24.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CROCUS,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14737360, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14277577, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14344400, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.TOKI,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HEAT,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15440974, 1.2F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14395159, 1.2F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 15460174, 1.2F, 18.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.WIRE,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 10902854, 1.1F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 7622960, 1.1F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 10914630, 1.1F, 18.0F, 7D, "none")
        );

        // The first and third moves share colour 12369084.
        fill(map, GrandFolkEntity.Folk.KAMAZO,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12369084, 1.0F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10000536, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12369084, 1.0F, 18.0F, 7D, "none")
        );

        // BIGFIST: 1.2F × 1.25 = 1.5F, 24.0F × 1.2 = 28.8F. DASH/WIND is "none" at 7D.
        fill(map, GrandFolkEntity.Folk.LUCCI,
            new GrandFolkEntity.Move("BIGFIST/DARK", 15061091, 1.5F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 13490981, 1.2F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("DASH/WIND", 12313955, 1.2F, 24.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KAKU,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 15591299, 1.1F, 20.0F, 20D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 13034565, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 12643715, 1.38F, 24.0F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.KALIFA,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 11720703, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 11124479, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("DASH/WIND", 11711487, 1.0F, 16.0F, 7D, "none")
        );

        // Two knock moves, DROP.FOOT/CLOUD~DIVE and BIGFIST, both at 1.38F and 24.0F from the
        // palm's 1.1F and 20.0F.
        fill(map, GrandFolkEntity.Folk.BLUENO,
            new GrandFolkEntity.Move("DROP.FOOT/CLOUD~DIVE", 9797959, 1.38F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 6644784, 1.38F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 8688967, 1.1F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.NEKOMAMUSHI,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 15068260, 1.15F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 11396132, 1.15F, 20.0F, 20D, "none")
        );

        // NEN_REN: 1.2F × 1.25 = 1.5F, 23.0F × 1.2 = 27.6F.
        fill(map, GrandFolkEntity.Folk.BEYOND_NETERO,
            new GrandFolkEntity.Move("NEN_REN", 11040978, 1.5F, 27.6F, 12D, "knock"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 10699712, 1.2F, 23.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.TSERRIEDNICH,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 12339904, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 9515645, 1.1F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BENJAMIN,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 10917702, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 7304240, 1.38F, 24.0F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.HALKENBURG,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 8227052, 1.05F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 5652452, 1.05F, 18.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.COLT,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 5196890, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 3288631, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 5655642, 1.0F, 16.0F, 16D, "slow")
        );

        // Knock damage 26.9F is 22.4F × 1.2 = 26.88, rounded.
        fill(map, GrandFolkEntity.Folk.LUMIERE,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 22.4F, 16D, "slow"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12367809, 1.0F, 22.4F, 20D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 1.25F, 26.9F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12695489, 1.0F, 22.4F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.VETTO,
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14144987, 1.0F, 22.4F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12367809, 1.0F, 22.4F, 16D, "slow"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 1.25F, 26.9F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12695489, 1.0F, 22.4F, 7D, "none")
        );

        // Knock damage 23.0F is 19.2F × 1.2 = 23.04, rounded.
        fill(map, GrandFolkEntity.Folk.RHYA,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 19.2F, 16D, "slow"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 23.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 1.0F, 19.2F, 20D, "none")
        );

        // RAIN.BEAD: 1.1F × 1.25 → 1.38F, 22.0F × 1.2 = 26.4F. The slow BIND keeps 1.1F and 22.0F.
        fill(map, GrandFolkEntity.Folk.ICHIKA,
            new GrandFolkEntity.Move("BIND/FIRE~CLOSE", 14737360, 1.1F, 22.0F, 16D, "slow"),
            new GrandFolkEntity.Move("RAIN.BEAD/FIRE~SHOWER", 14277577, 1.38F, 26.4F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/FIRE~GIANT", 14344400, 1.1F, 22.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.YOSUGA,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 23.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 19.2F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12695489, 1.0F, 19.2F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.JACK_THE_RIPPER,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 26.9F, 12D, "knock"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 26.9F, 12D, "knock"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14341595, 1.0F, 22.4F, 16D, "slow"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 1.0F, 22.4F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.RILL,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 16.0F, 16D, "slow"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 19.2F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 12695489, 1.25F, 19.2F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.ZAGRED,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 24.0F, 16D, "slow"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 1.0F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 1.0F, 24.0F, 20D, "none")
        );

        // All three moves share 0x333333. The two knock moves at 1.5F and 28.8F step the plain
        // 1.2F and 24.0F.
        fill(map, GrandFolkEntity.Folk.LIEBE,
            new GrandFolkEntity.Move("SPIKES.STAR/DARK~CLOSE", 0x333333, 1.5F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/DARK~ORIGINAL", 0x333333, 1.2F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("RAIN.BEAD/DARK~SHOWER", 0x333333, 1.5F, 28.8F, 12D, "knock")
        );

        // SPIKES knock at 0.75F and 7.2F from the plain 0.6F and 6.0F.
        fill(map, GrandFolkEntity.Folk.LICITA,
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 0.75F, 7.2F, 12D, "knock"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12367809, 0.6F, 6.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 0.6F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ALVIDA,
            new GrandFolkEntity.Move("FIST.FIST", 7302519, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 5131090, 1.2F, 20.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 7630199, 1.2F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CABAJI,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 13948125, 0.95F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12170950, 0.95F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MOHJI,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 15527299, 1.1F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12444741, 1.1F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KAYA,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SHAM,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 11892946, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 11879360, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 13793476, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BUCHI,
            new GrandFolkEntity.Move("FIST.FIST", 5858768, 1.3F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 4403633, 1.3F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 8870352, 1.3F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.PEARL,
            new GrandFolkEntity.Move("FIST.FIST", 14339555, 1.1F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14667235, 1.1F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CHEW,
            new GrandFolkEntity.Move("FIST.FIST", 8233196, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 4147940, 1.0F, 14.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.NOJIKO,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 0.6F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.GENZO,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 0.6F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.NEZUMI,
            new GrandFolkEntity.Move("SLASH.SWORD", 13948125, 0.9F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 12170950, 0.9F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14144733, 0.9F, 10.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.FULLBODY,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 10592167, 1.1F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 8354437, 1.1F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 10854311, 1.1F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MR5,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 1.0F, 14.4F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MISS_VALENTINE,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 1.0F, 11.2F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 1.0F, 11.2F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 1.0F, 11.2F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MR4,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 7955235, 1.2F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 5197334, 1.2F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MISS_MERRY_CHRISTMAS,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 1.0F, 12.8F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MISS_DOUBLEFINGER,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BON_CLAY,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 15712974, 1.15F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 14782353, 1.15F, 20.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CHESS,
            new GrandFolkEntity.Move("BLAST.BULLET/FIRE", 14144987, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 12367809, 0.9F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("ORB.BULLET/METAL", 14341595, 0.9F, 12.0F, 20D, "none")
        );

        // All three moves share 0x333333.
        fill(map, GrandFolkEntity.Folk.KUROMARIMO,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 0x333333, 1.0F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 0x333333, 1.0F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 0x333333, 1.0F, 12.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DALTON,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 8876341, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH/WIND~GIANT", 5526305, 1.2F, 20.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KUREHA,
            new GrandFolkEntity.Move("FIST.FIST", 15712974, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14782353, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15715522, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.COBRA,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.PELL,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 1.0F, 14.4F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CHAKA,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14144987, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 12367809, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 14341595, 1.0F, 14.4F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KOHZA,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 13948125, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 12170950, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14144733, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BELLAMY,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SARQUISS,
            new GrandFolkEntity.Move("SLASH.SWORD", 13948125, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 12170950, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14144733, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CRICKET,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 13748831, 1.1F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10335540, 1.1F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 10539359, 1.1F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MASIRA,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 10912582, 1.2F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 7629872, 1.2F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10200646, 1.2F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SHOUJOU,
            new GrandFolkEntity.Move("FIST.FIST", 11323630, 1.2F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 7374050, 1.2F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 11578606, 1.2F, 18.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SATORI,
            new GrandFolkEntity.Move("FIST.FIST", 14737360, 1.0F, 15.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14277577, 1.0F, 15.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SHURA,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 15440974, 1.1F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14395159, 1.1F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 15460174, 1.1F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.OHM,
            new GrandFolkEntity.Move("FIST.FIST", 13948125, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12170950, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144733, 1.2F, 20.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.GAN_FALL,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14339555, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 14667235, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14929378, 1.2F, 20.0F, 7D, "none")
        );

        // BIGFIST: 1.3F × 1.25 → 1.62F, 22.0F × 1.2 = 26.4F.
        fill(map, GrandFolkEntity.Folk.WYPER,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 15440974, 1.3F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 14395159, 1.3F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 15460174, 1.62F, 26.4F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.CONIS,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.FOXY,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 1.0F, 12.8F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.PORCHE,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15712974, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14782353, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 15715522, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HAMBURG,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 10784856, 1.2F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 7763007, 1.2F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 9675864, 1.2F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ICEBURG,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 0.6F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KOKORO,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 0.6F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.FUKUROU,
            new GrandFolkEntity.Move("FIST.FIST", 9459876, 1.05F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 7618422, 1.05F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KASHII,
            new GrandFolkEntity.Move("SWING.SWORD/DARK~GIANT", 13948125, 1.6F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 12170950, 1.6F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 14144733, 1.6F, 22.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.WANZE,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15593122, 1.0F, 15.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12903270, 1.0F, 15.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.T_BONE,
            new GrandFolkEntity.Move("SLASH.SWORD", 13948125, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 12170950, 1.1F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ABSALOM,
            new GrandFolkEntity.Move("ORB.BULLET/METAL", 10784856, 1.1F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 7763007, 1.1F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("BLAST.BULLET/FIRE", 9675864, 1.1F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HOGBACK,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 13948125, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12170950, 0.9F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14144733, 0.9F, 12.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.OARS,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 8622519, 1.7F, 28.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 5856409, 1.7F, 28.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.LOLA,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15712974, 1.1F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14782353, 1.1F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 15715522, 1.1F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CHARLOSS,
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 13748831, 0.9F, 10.0F, 20D, "none"),
            new GrandFolkEntity.Move("BLAST.BULLET/FIRE", 10335540, 0.9F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.BULLET/METAL", 10539359, 0.9F, 10.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CAMIE,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DUVAL,
            new GrandFolkEntity.Move("ORB.BULLET/METAL", 15712974, 1.1F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 14782353, 1.1F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("BLAST.BULLET/FIRE", 15715522, 1.1F, 16.0F, 7D, "none")
        );

        // BIGFIST at 1.25F and 23.0F steps the plain 1.0F and 19.2F.
        fill(map, GrandFolkEntity.Folk.SANDERSONIA,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 14144987, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 12367809, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 14341595, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 12695489, 1.25F, 23.0F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.MARIGOLD,
            new GrandFolkEntity.Move("BIGFIST/DARK", 14144987, 1.25F, 23.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 12367809, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 14341595, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 12695489, 1.0F, 19.2F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MARGUERITE,
            new GrandFolkEntity.Move("ORB.BULLET/METAL", 7918222, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("BLAST.BULLET/FIRE", 4440191, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 7918265, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.GLORIOSA,
            new GrandFolkEntity.Move("FIST.FIST", 11892946, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 11879360, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 13793476, 1.0F, 14.0F, 20D, "none")
        );

        // BIGFIST at 1.25F and 28.8F steps the plain 1.0F and 24.0F.
        fill(map, GrandFolkEntity.Folk.MAGELLAN,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 14144987, 1.0F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 12367809, 1.0F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 14341595, 1.25F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 12695489, 1.0F, 24.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SALDEATH,
            new GrandFolkEntity.Move("SLASH.SWORD", 5858768, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 4403633, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 8870352, 1.0F, 14.0F, 7D, "none")
        );

        // BIGFIST's damage is stepped (24.0F × 1.2 = 28.8F) but its scale is 1.8F, not 1.55F ×
        // 1.25 ≈ 1.94.
        fill(map, GrandFolkEntity.Folk.MINOTAURUS,
            new GrandFolkEntity.Move("BIGFIST/DARK", 10912582, 1.8F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 7629872, 1.55F, 24.0F, 20D, "none")
        );

        // Single SLASH/WIND~GIANT entry at 20D.
        fill(map, GrandFolkEntity.Folk.HODY,
            new GrandFolkEntity.Move("SLASH/WIND~GIANT", 4874688, 1.23F, 24.0F, 20D, "none")
        );

        // BIGFIST: 1.15F × 1.25 → 1.44F, 20.0F × 1.2 = 24.0F.
        fill(map, GrandFolkEntity.Folk.HYOUZOU,
            new GrandFolkEntity.Move("SWING.SWORD/DARK~GIANT", 14139602, 1.15F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 12359081, 1.44F, 24.0F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.SHIRAHOSHI,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.RYUBOSHI,
            new GrandFolkEntity.Move("SLASH.SWORD", 8233196, 1.05F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 4147940, 1.05F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MANBOSHI,
            new GrandFolkEntity.Move("FIST.FIST", 8233196, 1.0F, 15.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 4147940, 1.0F, 15.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SHYARLY,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 13948125, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12170950, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144733, 0.9F, 12.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CARIBOU,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 1.0F, 16.0F, 20D, "none")
        );
    }

    /**
     * Passes the same map m to every fill call and has no other state, so what ends up in m
     * depends only on fill and on the rows below. Within these rows, the fifth Move argument is
     * always 7, 12 or 20, and the sixth is always "none" or "knock". A 12 appears exactly when the
     * sixth argument is "knock".
     */
    private static void part2(Map<GrandFolkEntity.Folk, GrandFolkEntity.Profile> m) {
        // Template for a row with one "knock" move. The knock entry has its third argument scaled
        // by 1.25 and its fourth by 1.2, relative to the plain entries in the same call. Here 1.0
        // becomes 1.25 and 17.6 becomes 21.12, written as 21.1. Plain entries with a fifth
        // argument of 20 keep the same third and fourth values as those with 7.
        fill(m, Folk.MONET,
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14144987, 1.0f, 17.6f, 20, "none"),
                new Move("FIST.FIST/DARK~GIANT", 12367809, 1.0f, 17.6f, 7, "none"),
                new Move("BIGFIST/DARK", 14341595, 1.25f, 21.1f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 12695489, 1.0f, 17.6f, 7, "none"));
        // Both entries are plain, so they share one pair of third and fourth values (1.25, 26.0)
        // and have no scaled sibling.
        fill(m, Folk.VERGO,
                new Move("GATLING.FIST/DARK~VOLLEY", 0x333333, 1.25f, 26.0f, 7, "none"),
                new Move("FIST.FIST/DARK~GIANT", 0x333333, 1.25f, 26.0f, 7, "none"));
        // Three plain entries, all with the same third and fourth values (1.1, 18.0) and a fifth
        // argument of 7.
        fill(m, Folk.BROWNBEARD,
                new Move("THRUST.SWORD/METAL", 13948125, 1.1f, 18.0f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 12170950, 1.1f, 18.0f, 7, "none"),
                new Move("SLASH.SWORD", 14144733, 1.1f, 18.0f, 7, "none"));
        fill(m, Folk.TREBOL,
                new Move("ORB.ROCK/STONE", 14144987, 1.0f, 20.8f, 20, "none"),
                new Move("FIST.FIST", 12367809, 1.0f, 20.8f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 14341595, 1.0f, 20.8f, 7, "none"));
        // The fifth argument differs (20 and 7), but the third and fourth stay equal at 1.5 and
        // 25.0. In these rows, only "knock" changes those two values.
        fill(m, Folk.PICA,
                new Move("SLASH/WIND~GIANT", 12237749, 1.5f, 25.0f, 20, "none"),
                new Move("GATLING.FIST/DARK~VOLLEY", 9738640, 1.5f, 25.0f, 7, "none"));
        fill(m, Folk.SUGAR,
                new Move("ORB.ROCK/STONE", 14144987, 1.0f, 8.0f, 20, "none"),
                new Move("FIST.FIST", 12367809, 1.0f, 8.0f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 14341595, 1.0f, 8.0f, 7, "none"));
        fill(m, Folk.GLADIUS,
                new Move("GATLING.FIST/DARK~VOLLEY", 14144987, 1.0f, 17.6f, 7, "none"),
                new Move("BIGFIST/DARK", 12367809, 1.25f, 21.1f, 12, "knock"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14341595, 1.0f, 17.6f, 20, "none"),
                new Move("FIST.FIST/DARK~GIANT", 12695489, 1.0f, 17.6f, 7, "none"));
        fill(m, Folk.SENOR_PINK,
                new Move("GATLING.FIST/DARK~VOLLEY", 14144987, 1.0f, 17.6f, 7, "none"),
                new Move("FIST.FIST/DARK~GIANT", 12367809, 1.0f, 17.6f, 7, "none"),
                new Move("BIGFIST/DARK", 14341595, 1.25f, 21.1f, 12, "knock"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 12695489, 1.0f, 17.6f, 20, "none"));
        // Here the third value is capped. The plain entries have 1.6, and 1.6 × 1.25 = 2.0, but
        // the knock entry carries 1.8. No row in this table has a third argument above 1.8. The
        // fourth value still scales fully: 24.0 × 1.2 = 28.8.
        fill(m, Folk.MACHVISE,
                new Move("BIGFIST/DARK", 11892946, 1.8f, 28.8f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 11879360, 1.6f, 24.0f, 7, "none"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 13793476, 1.6f, 24.0f, 20, "none"));
        fill(m, Folk.DELLINGER,
                new Move("THRUST.FOOT/WIND", 15712974, 1.0f, 18.0f, 7, "none"),
                new Move("FIST.FIST", 14782353, 1.0f, 18.0f, 7, "none"));
        fill(m, Folk.LAO_G,
                new Move("FIST.FIST", 7918222, 1.05f, 20.0f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 4440191, 1.05f, 20.0f, 7, "none"));
        fill(m, Folk.BABY_5,
                new Move("THRUST.FOOT/WIND", 14144987, 1.0f, 14.4f, 7, "none"),
                new Move("ORB.ROCK/STONE", 12367809, 1.0f, 14.4f, 20, "none"),
                new Move("FIST.FIST", 14341595, 1.0f, 14.4f, 7, "none"));
        fill(m, Folk.BUFFALO,
                new Move("ORB.ROCK/STONE", 14144987, 1.0f, 16.0f, 20, "none"),
                new Move("FIST.FIST", 12367809, 1.0f, 16.0f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 14341595, 1.0f, 16.0f, 7, "none"));
        fill(m, Folk.JORA,
                new Move("THRUST.FOOT/WIND", 14144987, 1.0f, 14.4f, 7, "none"),
                new Move("FIST.FIST", 12367809, 1.0f, 14.4f, 7, "none"),
                new Move("ORB.ROCK/STONE", 14341595, 1.0f, 14.4f, 20, "none"));
        // Scaled third values are kept to two places. 1.25 × 1.25 = 1.5625 is written as 1.56, and
        // 27.0 × 1.2 = 32.4.
        fill(m, Folk.KYROS,
                new Move("SWING.SWORD/DARK~GIANT", 13948125, 1.25f, 27.0f, 7, "none"),
                new Move("SLASH.SWORD/DARK~GIANT", 12170950, 1.56f, 32.4f, 12, "knock"));
        fill(m, Folk.RIKU,
                new Move("THRUST.FOOT/WIND", 14144987, 0.6f, 6.0f, 7, "none"),
                new Move("ORB.ROCK/STONE", 12367809, 0.6f, 6.0f, 20, "none"),
                new Move("FIST.FIST", 14341595, 0.6f, 6.0f, 7, "none"));
        fill(m, Folk.CAVENDISH,
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14339555, 1.2f, 26.0f, 20, "none"),
                new Move("BIGFIST/DARK", 14667235, 1.5f, 31.2f, 12, "knock"));
        fill(m, Folk.BARTOLOMEO,
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14144987, 1.0f, 19.2f, 7, "none"),
                new Move("BIGFIST/DARK", 12367809, 1.25f, 23.0f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 14341595, 1.0f, 19.2f, 7, "none"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 12695489, 1.0f, 19.2f, 20, "none"));
        fill(m, Folk.SAI,
                new Move("BIGFIST/DARK", 11892946, 1.56f, 28.8f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 11879360, 1.25f, 24.0f, 7, "none"));
        // 1.4 × 1.25 = 1.75 stays under the 1.8 cap, so it is written exactly; 27.0 × 1.2 = 32.4.
        fill(m, Folk.CHINJAO,
                new Move("GATLING.FIST/DARK~VOLLEY", 13748831, 1.4f, 27.0f, 7, "none"),
                new Move("BIGFIST/DARK", 10335540, 1.75f, 32.4f, 12, "knock"));
        fill(m, Folk.IDEO,
                new Move("GATLING.FIST/DARK~VOLLEY", 15440974, 1.4f, 24.0f, 7, "none"),
                new Move("BIGFIST/DARK", 14395159, 1.75f, 28.8f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 15460174, 1.4f, 24.0f, 7, "none"));
        fill(m, Folk.ORLUMBUS,
                new Move("ORB.BULLET/DARK~ORIGINAL", 10912582, 1.3f, 24.0f, 20, "none"),
                new Move("BLAST.BULLET/FIRE", 7629872, 1.3f, 24.0f, 7, "none"),
                new Move("SPEARS.BULLET/METAL~VOLLEY", 10200646, 1.3f, 24.0f, 20, "none"));
        // The cap applies again: 1.6 would scale to 2.0 but is held at 1.8. The fourth value goes
        // from 30.0 to 36.0.
        fill(m, Folk.JACK,
                new Move("GATLING.FIST/DARK~VOLLEY", 8677960, 1.6f, 30.0f, 7, "none"),
                new Move("BIGFIST/DARK", 5656111, 1.8f, 36.0f, 12, "knock"));
        fill(m, Folk.PEDRO,
                new Move("SLASH/WIND~GIANT", 15068260, 1.2f, 24.0f, 20, "none"),
                new Move("BIGFIST/DARK", 11396132, 1.5f, 28.8f, 12, "knock"));
        fill(m, Folk.KANJURO,
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14144987, 1.0f, 17.6f, 7, "none"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 12367809, 1.0f, 17.6f, 20, "none"),
                new Move("GATLING.FIST/DARK~VOLLEY", 14341595, 1.0f, 17.6f, 7, "none"),
                new Move("BIGFIST/DARK", 12695489, 1.25f, 21.1f, 12, "knock"));
        fill(m, Folk.CRACKER,
                new Move("SLASH.FOOT/WIND~ORIGINAL", 15527299, 1.3f, 26.0f, 20, "none"),
                new Move("BIGFIST/DARK", 12444741, 1.62f, 31.2f, 12, "knock"));
        // The knock entry comes first here. Its values 1.75 and 36.0 are 1.25× and 1.2× the plain
        // entries' 1.4 and 30.0, wherever it sits in the list.
        fill(m, Folk.SMOOTHIE,
                new Move("BIGFIST/DARK", 13948125, 1.75f, 36.0f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 12170950, 1.4f, 30.0f, 7, "none"),
                new Move("SLASH/WIND~GIANT", 14144733, 1.4f, 30.0f, 20, "none"));
        fill(m, Folk.PEROSPERO,
                new Move("BIGFIST/DARK", 15712974, 1.5f, 26.4f, 12, "knock"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14782353, 1.2f, 22.0f, 20, "none"),
                new Move("GATLING.FIST/DARK~VOLLEY", 15715522, 1.2f, 22.0f, 7, "none"));
        fill(m, Folk.BRULEE,
                new Move("FIST.FIST", 14144987, 1.0f, 14.4f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 12367809, 1.0f, 14.4f, 7, "none"),
                new Move("ORB.ROCK/STONE", 14341595, 1.0f, 14.4f, 20, "none"));
        fill(m, Folk.DAIFUKU,
                new Move("GATLING.FIST/DARK~VOLLEY", 11892946, 1.5f, 26.0f, 7, "none"),
                new Move("BIGFIST/DARK", 11879360, 1.8f, 31.2f, 12, "knock"),
                new Move("FIST.FIST/DARK~GIANT", 13793476, 1.5f, 26.0f, 7, "none"));
        fill(m, Folk.OPERA,
                new Move("SLASH.FOOT/WIND~ORIGINAL", 15131595, 1.4f, 24.0f, 20, "none"),
                new Move("FIST.FIST/DARK~GIANT", 14870219, 1.4f, 24.0f, 7, "none"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14411467, 1.4f, 24.0f, 7, "none"));
        fill(m, Folk.MONT_DOR,
                new Move("GATLING.FIST/DARK~VOLLEY", 14144987, 1.0f, 17.6f, 7, "none"),
                new Move("BIGFIST/DARK", 12367809, 1.25f, 21.1f, 12, "knock"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14341595, 1.0f, 17.6f, 20, "none"),
                new Move("FIST.FIST/DARK~GIANT", 12695489, 1.0f, 17.6f, 7, "none"));
        fill(m, Folk.TAMAGO,
                new Move("THRUST.SWORD/METAL", 14144987, 1.0f, 14.4f, 7, "none"),
                new Move("SLASH.SWORD", 12367809, 1.0f, 14.4f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 14341595, 1.0f, 14.4f, 7, "none"));
        fill(m, Folk.PEKOMS,
                new Move("BLAST.BULLET/FIRE", 10592167, 1.05f, 17.0f, 7, "none"),
                new Move("SPEARS.BULLET/METAL~VOLLEY", 8354437, 1.05f, 17.0f, 20, "none"));
        fill(m, Folk.JUDGE,
                new Move("SLASH/WIND~GIANT", 14117955, 1.25f, 25.0f, 20, "none"),
                new Move("SLASH.SWORD/DARK~GIANT", 11430948, 1.56f, 30.0f, 12, "knock"));
        fill(m, Folk.REIJU,
                new Move("FIST.PALM/LIGHT~ORIGINAL", 15712974, 1.1f, 20.0f, 7, "none"),
                new Move("FIST.FIST/DARK~GIANT", 14782353, 1.1f, 20.0f, 7, "none"));
        fill(m, Folk.ICHIJI,
                new Move("FIST.FIST/DARK~GIANT", 15434062, 1.2f, 24.0f, 7, "none"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14386711, 1.2f, 24.0f, 20, "none"));
        fill(m, Folk.NIJI,
                new Move("BIGFIST/DARK", 6192620, 1.5f, 28.8f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 2236132, 1.2f, 24.0f, 7, "none"));
        fill(m, Folk.YONJI,
                new Move("BIGFIST/DARK", 7918222, 1.62f, 30.0f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 4440191, 1.3f, 25.0f, 7, "none"));
        fill(m, Folk.KING,
                new Move("FIST.FIST/DARK~GIANT", 15440974, 1.5f, 32.0f, 7, "none"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14395159, 1.5f, 32.0f, 7, "none"));
        // A single plain move. With no knock entry there is no scaled pair to keep in step.
        fill(m, Folk.QUEEN,
                new Move("FIST.FIST/DARK~GIANT", 13560916, 1.4f, 28.7f, 7, "none"));
        fill(m, Folk.WHOS_WHO,
                new Move("BIGFIST/DARK", 15068260, 1.5f, 31.2f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 11396132, 1.2f, 26.0f, 7, "none"),
                new Move("SLASH/WIND~GIANT", 10808420, 1.2f, 26.0f, 20, "none"));
        fill(m, Folk.BLACK_MARIA,
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14144987, 1.0f, 20.8f, 7, "none"),
                new Move("FIST.FIST/DARK~GIANT", 12367809, 1.0f, 20.8f, 7, "none"),
                new Move("BIGFIST/DARK", 14341595, 1.25f, 25.0f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 12695489, 1.0f, 20.8f, 7, "none"));
        fill(m, Folk.ULTI,
                new Move("BIGFIST/DARK", 15712974, 1.62f, 31.2f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14782353, 1.3f, 26.0f, 7, "none"),
                new Move("GATLING.FIST/DARK~VOLLEY", 15715522, 1.3f, 26.0f, 7, "none"));
        fill(m, Folk.PAGE_ONE,
                new Move("GATLING.FIST/DARK~VOLLEY", 7184249, 1.3f, 24.0f, 7, "none"),
                new Move("FIST.FIST/DARK~GIANT", 5076833, 1.3f, 24.0f, 7, "none"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 7184273, 1.3f, 24.0f, 7, "none"));
        // The scaled entry here uses a different move name from the other rows' knock entries. It
        // still pairs 12 with "knock", and its values 1.25 and 21.1 are the scaled forms of the
        // plain 1.0 and 17.6.
        fill(m, Folk.HOLDEM,
                new Move("SLASH.SWORD/DARK~GIANT", 14144987, 1.25f, 21.1f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 12367809, 1.0f, 17.6f, 7, "none"),
                new Move("SLASH/WIND~GIANT", 14341595, 1.0f, 17.6f, 20, "none"),
                new Move("FIST.FIST/DARK~GIANT", 12695489, 1.0f, 17.6f, 7, "none"));
        fill(m, Folk.SPEED,
                new Move("ORB.ROCK/STONE", 14144987, 1.0f, 16.0f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 12367809, 1.0f, 16.0f, 7, "none"),
                new Move("FIST.FIST", 14341595, 1.0f, 16.0f, 7, "none"));
        fill(m, Folk.KINEMON,
                new Move("SLASH.SWORD~ORIGINAL", 15440974, 1.25f, 26.0f, 7, "none"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14395159, 1.25f, 26.0f, 7, "none"));
        fill(m, Folk.KIKUNOJO,
                new Move("GATLING.FIST/DARK~VOLLEY", 12770286, 1.2f, 26.0f, 7, "none"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 11518697, 1.2f, 26.0f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 12764910, 1.2f, 26.0f, 7, "none"));
        // Two knock entries share the same scaled values (1.25, 25.0), both derived from the plain
        // 1.0 and 20.8.
        fill(m, Folk.MOMONOSUKE,
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14144987, 1.0f, 20.8f, 7, "none"),
                new Move("SLASH.SWORD/DARK~GIANT", 12367809, 1.25f, 25.0f, 12, "knock"),
                new Move("BIGFIST/DARK", 14341595, 1.25f, 25.0f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 12695489, 1.0f, 20.8f, 7, "none"));
        fill(m, Folk.HIYORI,
                new Move("THRUST.FOOT/WIND", 14144987, 0.6f, 6.0f, 7, "none"),
                new Move("ORB.ROCK/STONE", 12367809, 0.6f, 6.0f, 20, "none"),
                new Move("FIST.FIST", 14341595, 0.6f, 6.0f, 7, "none"));
        fill(m, Folk.SHINOBU,
                new Move("ORB.ROCK/STONE", 15712974, 1.1f, 17.0f, 20, "none"),
                new Move("FIST.FIST", 14782353, 1.1f, 17.0f, 7, "none"));
        fill(m, Folk.FUKUROKUJU,
                new Move("BIGFIST/DARK", 11892946, 1.44f, 27.6f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 11879360, 1.15f, 23.0f, 7, "none"));
        fill(m, Folk.VEGAPUNK,
                new Move("ORB.ROCK/STONE", 14144987, 0.6f, 6.0f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 12367809, 0.6f, 6.0f, 7, "none"),
                new Move("FIST.FIST", 14341595, 0.6f, 6.0f, 7, "none"));
        fill(m, Folk.SHAKA,
                new Move("ORB.ROCK/STONE", 14144987, 0.6f, 6.0f, 20, "none"),
                new Move("FIST.FIST", 12367809, 0.6f, 6.0f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 14341595, 0.6f, 6.0f, 7, "none"));
        fill(m, Folk.LILITH,
                new Move("ORB.ROCK/STONE", 13560916, 1.05f, 16.0f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 9035800, 1.05f, 16.0f, 7, "none"));
        fill(m, Folk.EDISON,
                new Move("FIST.FIST", 14144987, 0.6f, 6.0f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 12367809, 0.6f, 6.0f, 7, "none"),
                new Move("ORB.ROCK/STONE", 14341595, 0.6f, 6.0f, 20, "none"));
        fill(m, Folk.PYTHAGORAS,
                new Move("ORB.ROCK/STONE", 14144987, 0.6f, 6.0f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 12367809, 0.6f, 6.0f, 7, "none"),
                new Move("FIST.FIST", 14341595, 0.6f, 6.0f, 7, "none"));
        fill(m, Folk.ATLAS,
                new Move("GATLING.FIST/DARK~VOLLEY", 15440974, 1.3f, 24.0f, 7, "none"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14395159, 1.3f, 24.0f, 20, "none"));
        fill(m, Folk.YORK,
                new Move("FIST.FIST/DARK~GIANT", 13560916, 1.25f, 20.0f, 7, "none"),
                new Move("GATLING.FIST/DARK~VOLLEY", 9035800, 1.25f, 20.0f, 7, "none"));
        fill(m, Folk.FOXBEAR,
                new Move("CHOMP.JAW/BLOOD~PINCER", 11106099, 1.2f, 13.0f, 7, "none"),
                new Move("SHOCK/SOUND", 7496482, 1.5f, 15.6f, 12, "knock"));
        // 1.3 × 1.25 = 1.625 is written as 1.62, and 15.0 × 1.2 = 18.0.
        fill(m, Folk.SWAMP_MASTER,
                new Move("WHIP~ORIGINAL", 6001991, 1.3f, 15.0f, 7, "none"),
                new Move("SHOCK/SOUND", 3237168, 1.62f, 18.0f, 12, "knock"));
        // 1.5 × 1.25 = 1.875 is capped to 1.8, while 10.0 × 1.2 = 12.0 is not capped. The cap
        // applies only to the third argument.
        fill(m, Folk.NOGGIN_TORTOISE,
                new Move("CHOMP.JAW/BLOOD~PINCER", 14808252, 1.5f, 10.0f, 7, "none"),
                new Move("SHOCK/SOUND", 11594629, 1.8f, 12.0f, 12, "knock"));
        fill(m, Folk.FROG_IN_WAITING,
                new Move("WHIP~ORIGINAL", 6858310, 1.2f, 13.0f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 3765296, 1.2f, 13.0f, 7, "none"));
        fill(m, Folk.RUSE_RAVEN,
                new Move("DROP.PAW~DIVE", 11765715, 0.85f, 3.5f, 7, "none"),
                new Move("WHIP~ORIGINAL", 11293631, 0.85f, 3.5f, 7, "none"));
        // Small values follow the same rule. 0.9 × 1.25 = 1.125 is written as 1.12, and 2.0 × 1.2
        // = 2.4.
        fill(m, Folk.HYPNOSIS_BUTTERFLY,
                new Move("CHOMP.JAW/BLOOD~PINCER", 15248622, 0.9f, 2.0f, 7, "none"),
                new Move("SHOCK/SOUND", 14840018, 1.12f, 2.4f, 12, "knock"));
        fill(m, Folk.CLAYMORE_MUSHROOM,
                new Move("CHOMP.JAW/BLOOD~PINCER", 15440974, 1.4f, 22.0f, 7, "none"),
                new Move("SHOCK/SOUND", 14395159, 1.75f, 26.4f, 12, "knock"),
                new Move("WHIP~ORIGINAL", 15460174, 1.4f, 22.0f, 7, "none"));
        // Every entry in this row uses the same second argument; only the third to sixth arguments
        // tell the moves apart. The knock values 1.25 and 7.8 are 1.25× and 1.2× the plain entry's
        // 1.0 and 6.5.
        fill(m, Folk.SPIDER_EAGLE,
                new Move("SHOCK/SOUND", 14211288, 1.25f, 7.8f, 12, "knock"),
                new Move("WHIP~ORIGINAL", 14211288, 1.0f, 6.5f, 7, "none"));
        fill(m, Folk.SIX_LEGGED_BEAST,
                new Move("WHIP~ORIGINAL", 8276100, 1.3f, 15.0f, 7, "none"),
                new Move("SHOCK/SOUND", 5648208, 1.62f, 18.0f, 12, "knock"));
        fill(m, Folk.HEMOTROPIC_BUTTERFLY,
                new Move("SHOCK/SOUND", 15477012, 1.0f, 4.8f, 12, "knock"),
                new Move("WHIP~ORIGINAL", 11223821, 0.8f, 4.0f, 7, "none"),
                new Move("DROP.PAW~DIVE", 15503636, 0.8f, 4.0f, 7, "none"));
        fill(m, Folk.FISHER_BIRD,
                new Move("WHIP~ORIGINAL", 6192620, 0.6f, 2.0f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 2236132, 0.6f, 2.0f, 7, "none"),
                new Move("SHOCK/SOUND", 8609516, 0.75f, 2.4f, 12, "knock"));
        fill(m, Folk.EIGHT_LEGGED_DOG,
                new Move("SHOCK/SOUND", 13878413, 0.88f, 2.4f, 12, "knock"),
                new Move("DROP.PAW~DIVE", 12369753, 0.7f, 2.0f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 12637069, 0.7f, 2.0f, 7, "none"));
        // The fourth argument is 0.0 on every entry, including the knock one, because 0.0 × 1.2
        // stays 0.0. The third value still scales: 0.6 becomes 0.75.
        fill(m, Folk.SEA_FIREFLY,
                new Move("WHIP~ORIGINAL", 10673919, 0.6f, 0.0f, 7, "none"),
                new Move("SHOCK/SOUND", 6004479, 0.75f, 0.0f, 12, "knock"),
                new Move("DROP.PAW~DIVE", 10662655, 0.6f, 0.0f, 7, "none"));
        fill(m, Folk.CYCLOPS,
                new Move("DROP.PAW~DIVE", 8876341, 1.47f, 14.0f, 7, "none"));
        // All three entries are plain with a fourth argument of 0.0. A fifth argument of 7 on each
        // means the row has no knock entry to scale.
        fill(m, Folk.BUBBLE_HORSE,
                new Move("CHOMP.JAW/BLOOD~PINCER", 11718655, 1.2f, 0.0f, 7, "none"),
                new Move("WHIP~ORIGINAL", 8097279, 1.2f, 0.0f, 7, "none"),
                new Move("DROP.PAW~DIVE", 12235519, 1.2f, 0.0f, 7, "none"));
        fill(m, Folk.RADIO_RAT,
                new Move("CHOMP.JAW/BLOOD~PINCER", 12697290, 0.7f, 2.0f, 7, "none"),
                new Move("SHOCK/SOUND", 10524586, 0.88f, 2.4f, 12, "knock"),
                new Move("WHIP~ORIGINAL", 13090506, 0.7f, 2.0f, 7, "none"));
        fill(m, Folk.WHITE_STAG_BEETLE,
                new Move("CHOMP.JAW/BLOOD~PINCER", 14211288, 1.1f, 4.5f, 7, "none"),
                new Move("WHIP~ORIGINAL", 14211288, 1.1f, 4.5f, 7, "none"));
        fill(m, Folk.MELANIN_LIZARD,
                new Move("CHOMP.JAW/BLOOD~PINCER", 4014132, 1.5f, 13.0f, 7, "none"),
                new Move("WHIP~ORIGINAL", 3356717, 1.5f, 13.0f, 7, "none"));
        // 0.0 fourth values again; the knock entry's third value is 0.8 × 1.25 = 1.0.
        fill(m, Folk.GALGAIDA,
                new Move("DROP.PAW~DIVE", 8236268, 0.8f, 0.0f, 7, "none"),
                new Move("SHOCK/SOUND", 4152804, 1.0f, 0.0f, 12, "knock"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 8682988, 0.8f, 0.0f, 7, "none"));
        fill(m, Folk.MAIL_OWL,
                new Move("WHIP~ORIGINAL", 15527109, 0.8f, 1.0f, 7, "none"),
                new Move("SHOCK/SOUND", 14543032, 1.0f, 1.2f, 12, "knock"),
                new Move("DROP.PAW~DIVE", 14281925, 0.8f, 1.0f, 7, "none"));
        fill(m, Folk.HYPER_PUFFBALL,
                new Move("SHOCK/SOUND", 15973832, 1.0f, 3.0f, 12, "knock"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 15438221, 0.8f, 2.5f, 7, "none"));
        // 1.1 × 1.25 = 1.375 is written as 1.38, and 6.0 × 1.2 = 7.2.
        fill(m, Folk.WEREWOLF,
                new Move("SHOCK/SOUND", 14144987, 1.38f, 7.2f, 12, "knock"),
                new Move("WHIP~ORIGINAL", 12367809, 1.1f, 6.0f, 7, "none"));
        fill(m, Folk.ONE_EYED_MONSTER,
                new Move("SHOCK/SOUND", 15490659, 1.5f, 13.2f, 12, "knock"),
                new Move("DROP.PAW~DIVE", 14960414, 1.2f, 11.0f, 7, "none"));
        fill(m, Folk.SLIME_MONSTER,
                new Move("DROP.PAW~DIVE", 9884581, 1.2f, 9.0f, 7, "none"),
                new Move("WHIP~ORIGINAL", 6602639, 1.2f, 9.0f, 7, "none"));
        fill(m, Folk.WORM_MONSTER,
                new Move("WHIP~ORIGINAL", 13874838, 1.3f, 13.0f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 12560740, 1.3f, 13.0f, 7, "none"));
        // A single knock move with no plain sibling. Its 1.8 and 22.4 have no in-row base to check
        // against, so they cannot be traced back to a plain entry.
        fill(m, Folk.MOUNTAIN_DRAGON,
                new Move("SHOCK/SOUND", 7899858, 1.8f, 22.4f, 12, "knock"));
        fill(m, Folk.CAMP_TIGER,
                new Move("DROP.PAW~DIVE", 15263945, 1.2f, 13.5f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 13950642, 1.2f, 13.5f, 7, "none"));
        fill(m, Folk.ALBINO_CAT,
                new Move("SHOCK/SOUND", 15126986, 0.75f, 2.4f, 12, "knock"),
                new Move("DROP.PAW~DIVE", 15128778, 0.6f, 2.0f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 15130314, 0.6f, 2.0f, 7, "none"));
        // Three plain entries with identical second, third and fourth arguments; only the move
        // name and sixth argument set them apart.
        fill(m, Folk.PANDA_FROG,
                new Move("WHIP~ORIGINAL", 14211288, 0.6f, 1.0f, 7, "none"),
                new Move("DROP.PAW~DIVE", 14211288, 0.6f, 1.0f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 14211288, 0.6f, 1.0f, 7, "none"));
        fill(m, Folk.SMALL_BILLED_SWAN,
                new Move("CHOMP.JAW/BLOOD~PINCER", 14211288, 0.8f, 2.0f, 7, "none"),
                new Move("SHOCK/SOUND", 14211288, 1.0f, 2.4f, 12, "knock"),
                new Move("WHIP~ORIGINAL", 14211288, 0.8f, 2.0f, 7, "none"));
        fill(m, Folk.POCHITA,
                new Move("BIGFIST/AURA~GIANT", 15910224, 1.0f, 8.0f, 7, "none"),
                new Move("BEAM/LIGHT", 15393552, 1.0f, 8.0f, 20, "none"),
                new Move("SHOCK/AURA", 13759056, 1.25f, 9.6f, 12, "knock"));
        // A knock-only row at the 1.8 cap, with the largest fourth value (38.4) among knock
        // entries in this table.
        fill(m, Folk.GUN_FIEND,
                new Move("SHOCK/AURA", 7237230, 1.8f, 38.4f, 12, "knock"));
        fill(m, Folk.KOBENI_HIGASHIYAMA,
                new Move("BEAM/LIGHT", 14141120, 1.2f, 14.9f, 20, "none"));
        fill(m, Folk.PRINCI,
                new Move("BEAM/LIGHT", 14211288, 1.4f, 13.3f, 20, "none"));
        fill(m, Folk.NAYUTA,
                new Move("BEAM/LIGHT", 15527012, 1.8f, 18.7f, 20, "none"));
        fill(m, Folk.FUMIKO_MIFUNE,
                new Move("BEAM/LIGHT", 7433344, 1.2f, 14.4f, 20, "none"));
        fill(m, Folk.PUBLIC_SAFETY_HUNTER,
                new Move("BEAM/LIGHT", 14144987, 1.0f, 9.6f, 20, "none"),
                new Move("SHOCK/AURA", 12367809, 1.25f, 11.5f, 12, "knock"));
        fill(m, Folk.GUN_DEVIL,
                new Move("BEAM/LIGHT", 6184542, 1.8f, 32.0f, 20, "none"));
        fill(m, Folk.YAKUZA,
                new Move("BEAM/LIGHT", 5131854, 1.0f, 9.6f, 20, "none"),
                new Move("BIGFIST/AURA~GIANT", 0x333333, 1.0f, 9.6f, 7, "none"));
        // Both values are capped here: the plain and knock entries share 1.8. Only the fourth
        // value scales, from 23.2 to 27.84, written as 27.8.
        fill(m, Folk.TYPHOON_DEVIL,
                new Move("BEAM/LIGHT", 11058402, 1.8f, 23.2f, 20, "none"),
                new Move("SHOCK/AURA", 7568848, 1.8f, 27.8f, 12, "knock"));
        fill(m, Folk.LONG,
                new Move("BEAM/LIGHT", 16756562, 1.6f, 14.4f, 20, "none"),
                new Move("SHOCK/AURA", 16763147, 1.8f, 17.3f, 12, "knock"));
        fill(m, Folk.PINGTSI,
                new Move("SHOCK/AURA", 4079166, 1.8f, 17.3f, 12, "knock"),
                new Move("BEAM/LIGHT", 0x333333, 1.5f, 14.4f, 20, "none"));
        fill(m, Folk.COSMO,
                new Move("BEAM/LIGHT", 16176486, 1.8f, 15.2f, 20, "none"),
                new Move("SHOCK/AURA", 15725091, 1.8f, 18.2f, 12, "knock"));
        fill(m, Folk.SANTA_DOLL,
                new Move("BIGFIST/AURA~GIANT", 8866101, 1.2f, 11.2f, 7, "none"),
                new Move("SHOCK/AURA", 5519649, 1.5f, 13.4f, 12, "knock"),
                new Move("BEAM/LIGHT", 8876085, 1.2f, 11.2f, 20, "none"));
        fill(m, Folk.ZOMBIE_DEVIL,
                new Move("BEAM/LIGHT", 8560493, 1.53f, 13.9f, 20, "none"));
        fill(m, Folk.CSM_ZOMBIE,
                new Move("SHOCK/AURA", 8560493, 1.5f, 15.4f, 12, "knock"),
                new Move("BEAM/LIGHT", 5601101, 1.2f, 12.8f, 20, "none"),
                new Move("BIGFIST/AURA~GIANT", 7184239, 1.2f, 12.8f, 7, "none"));
        fill(m, Folk.BAT_DEVIL,
                new Move("BIGFIST/AURA~GIANT", 6312011, 1.8f, 14.9f, 7, "none"));
        fill(m, Folk.LEECH_DEVIL,
                new Move("BIGFIST/AURA~GIANT", 8860982, 1.5f, 14.4f, 7, "none"),
                new Move("BEAM/LIGHT", 5516321, 1.5f, 14.4f, 20, "none"));
        fill(m, Folk.ETERNITY_DEVIL,
                new Move("SHOCK/AURA", 10451309, 1.8f, 15.4f, 12, "knock"));
        fill(m, Folk.GHOST_DEVIL,
                new Move("BEAM/LIGHT", 13226472, 1.8f, 22.9f, 20, "none"));
        fill(m, Folk.DARKNESS_DEVIL,
                new Move("BEAM/LIGHT", 3091513, 1.8f, 41.1f, 20, "none"));
        fill(m, Folk.FALLING_DEVIL,
                new Move("SHOCK/AURA", 11174839, 1.8f, 23.7f, 12, "knock"));
        fill(m, Folk.AGING_DEVIL,
                new Move("SHOCK/AURA", 7119960, 1.8f, 26.9f, 12, "knock"));
        fill(m, Folk.JUSTICE_DEVIL,
                new Move("BEAM/LIGHT", 15261897, 1.8f, 21.3f, 20, "none"));
        fill(m, Folk.LOCUST_DEVIL,
                new Move("BIGFIST/AURA~GIANT", 9414214, 1.8f, 26.4f, 7, "none"),
                new Move("BEAM/LIGHT", 5534768, 1.8f, 26.4f, 20, "none"));
        fill(m, Folk.GUILLOTINE_DEVIL,
                new Move("SHOCK/AURA", 10395294, 1.8f, 33.6f, 12, "knock"),
                new Move("BIGFIST/AURA~GIANT", 8026746, 1.8f, 28.0f, 7, "none"));
        fill(m, Folk.ASA_MITAKA,
                new Move("BEAM/LIGHT", 4340061, 1.73f, 21.9f, 20, "none"));
        fill(m, Folk.FAMI,
                new Move("BEAM/LIGHT", 11974531, 1.67f, 11.2f, 20, "none"));
        fill(m, Folk.LIL_D,
                new Move("BEAM/LIGHT", 3025467, 1.8f, 40.0f, 20, "none"));
        fill(m, Folk.YUKO,
                new Move("BEAM/LIGHT", 13947104, 1.6f, 13.9f, 20, "none"));
        fill(m, Folk.HARUKA_ISEUMI,
                new Move("SHOCK/AURA", 16762722, 1.62f, 15.4f, 12, "knock"),
                new Move("BEAM/LIGHT", 16770331, 1.3f, 12.8f, 20, "none"));
        fill(m, Folk.SPEAR_HYBRID,
                new Move("BEAM/LIGHT", 12697290, 1.67f, 21.3f, 20, "none"));
        fill(m, Folk.WHIP_HYBRID,
                new Move("BIGFIST/AURA~GIANT", 8677960, 1.47f, 15.5f, 7, "none"));
        fill(m, Folk.FAKE_CHAINSAW_MAN,
                new Move("BEAM/LIGHT", 16762722, 1.3f, 12.8f, 20, "none"),
                new Move("BIGFIST/AURA~GIANT", 16770331, 1.3f, 12.8f, 7, "none"));
        fill(m, Folk.CHURCH_MEMBER,
                new Move("BIGFIST/AURA~GIANT", 14144987, 1.0f, 9.6f, 7, "none"),
                new Move("BEAM/LIGHT", 12367809, 1.0f, 9.6f, 20, "none"),
                new Move("SHOCK/AURA", 14341595, 1.25f, 11.5f, 12, "knock"));
        fill(m, Folk.NAIL_FIEND,
                new Move("BEAM/LIGHT", 10723244, 1.4f, 14.4f, 20, "none"),
                new Move("SHOCK/AURA", 8550795, 1.75f, 17.3f, 12, "knock"));
        // From here on, most rows use single entries whose move names appear nowhere else. Each
        // still follows the 12/"knock" and 7-or-20/"none" pairing.
        fill(m, Folk.TORU_HAGAKURE,
                new Move("RAIN.GEAR/SOUND", 14211288, 1.58f, 7.7f, 12, "knock"));
        fill(m, Folk.MINORU_MINETA,
                new Move("PILLAR.GEAR/WIND", 12609475, 1.58f, 6.4f, 12, "knock"));
        fill(m, Folk.KOJI_KODA,
                new Move("XSLASH.SAW/NONE", 9870719, 1.53f, 9.6f, 7, "none"));
        fill(m, Folk.RIKIDO_SATO,
                new Move("TORNADO.ROCK/WIND", 15719353, 1.8f, 17.3f, 12, "knock"));
        fill(m, Folk.MEZO_SHOJI,
                new Move("SWING.HAMMER/AURA", 14010277, 1.33f, 8.5f, 7, "none"));
        fill(m, Folk.HITOSHI_SHINSO,
                new Move("RAIN.GIANT/SOUND", 11765715, 1.75f, 5.1f, 12, "knock"));
        fill(m, Folk.NEITO_MONOMA,
                new Move("WAVE.GHOST/SOUND", 15396243, 1.67f, 11.5f, 12, "knock"));
        fill(m, Folk.TETSUTETSU,
                new Move("PILLAR.SUN/WIND", 12500419, 1.67f, 14.7f, 12, "knock"));
        fill(m, Folk.IBARA_SHIOZAKI,
                new Move("RISE.METEOR/WIND", 4630089, 1.8f, 9.0f, 12, "knock"));
        fill(m, Folk.ITSUKA_KENDO,
                new Move("WAVE.PUFF/SOUND", 15721410, 1.8f, 12.8f, 12, "knock"));
        fill(m, Folk.NEJIRE_HADO,
                new Move("SHOCK.FLAME/WIND", 9423347, 1.8f, 18.6f, 12, "knock"));
        fill(m, Folk.ERI,
                new Move("FIST.SWORD/AURA", 15921343, 1.8f, 14.9f, 7, "none"));
        fill(m, Folk.PRESENT_MIC,
                new Move("CRACKS.WOLF/SOUND", 14546534, 1.8f, 16.6f, 12, "knock"));
        fill(m, Folk.MIDNIGHT,
                new Move("DROP.ROCK/SOUND", 13862812, 1.8f, 7.0f, 12, "knock"));
        fill(m, Folk.CEMENTOSS,
                new Move("DROP.DRAGONHEAD/SOUND", 12237749, 1.8f, 14.7f, 12, "knock"));
        fill(m, Folk.ECTOPLASM,
                new Move("CHOMP.TALON/AURA", 14409427, 1.8f, 16.5f, 7, "none"));
        fill(m, Folk.THIRTEEN,
                new Move("GATLING.AXE/NONE", 3090755, 1.73f, 12.8f, 7, "none"));
        fill(m, Folk.SNIPE,
                new Move("GATLING.HAND/NONE", 16185274, 1.27f, 14.4f, 7, "none"));
        fill(m, Folk.VLAD_KING,
                new Move("WAVE.GEAR/SOUND", 13317407, 1.8f, 17.3f, 12, "knock"));
        fill(m, Folk.RECOVERY_GIRL,
                new Move("DROP.FLAME/SOUND", 15908805, 1.5f, 13.4f, 12, "knock"),
                new Move("STORM.SKULL/WIND", 15644078, 1.5f, 13.4f, 12, "knock"));
        fill(m, Folk.NEZU,
                new Move("WHIP.SCISSORS/AURA", 14409427, 1.7f, 9.6f, 7, "none"),
                new Move("RISE.PUFF/SOUND", 13949646, 1.8f, 11.5f, 12, "knock"));
        fill(m, Folk.POWER_LOADER,
                new Move("BURST.DRAGONHEAD/WIND", 13950561, 1.8f, 15.4f, 12, "knock"));
        fill(m, Folk.BEST_JEANIST,
                new Move("RAIN.DEMON/SOUND", 4870336, 1.8f, 11.5f, 12, "knock"));
        fill(m, Folk.EDGESHOT,
                new Move("STORM.DEMON/WIND", 4144453, 1.67f, 16.6f, 12, "knock"));
        fill(m, Folk.RYUKYU,
                new Move("FLURRY.HAND/AURA", 7783587, 1.8f, 13.9f, 7, "none"));
        fill(m, Folk.GANG_ORCA,
                new Move("BIGFIST.HAND/AURA", 11454708, 1.6f, 14.9f, 7, "none"));
        fill(m, Folk.FATGUM,
                new Move("FLURRY.TALON/AURA", 16247965, 1.73f, 14.4f, 7, "none"));
        fill(m, Folk.SIR_NIGHTEYE,
                new Move("BLAST.GHOST/WIND", 14144987, 1.8f, 15.4f, 12, "knock"));
        fill(m, Folk.MT_LADY,
                new Move("BIGFIST.FOOT/NONE", 15253489, 1.8f, 17.6f, 7, "none"));
        fill(m, Folk.KAMUI_WOODS,
                new Move("SLASH.HAMMER/NONE", 10917702, 1.53f, 9.6f, 7, "none"));
        fill(m, Folk.GRAN_TORINO,
                new Move("WAVE.KNIGHT/SOUND", 14546534, 1.75f, 15.4f, 12, "knock"));
        fill(m, Folk.STAR_AND_STRIPE,
                new Move("WHIP.TALON/NONE", 15502686, 1.8f, 18.7f, 7, "none"));
        fill(m, Folk.LADY_NAGANT,
                new Move("PILLAR.WHEEL/DARK", 11302070, 1.75f, 24.3f, 12, "knock"));
        fill(m, Folk.INASA_YOARASHI,
                new Move("SLASH.FOOT/NONE", 11323630, 1.8f, 13.3f, 7, "none"));
        fill(m, Folk.MANDALAY,
                new Move("SPIKES.LION/WIND", 15712463, 1.75f, 6.4f, 12, "knock"));
        fill(m, Folk.PIXIE_BOB,
                new Move("PILLAR.GIANT/WIND", 10917702, 1.8f, 14.1f, 12, "knock"));
        // The plain entry is 1.2 / 7.2. The knock entry is 1.5 / 8.64, written as 8.6.
        fill(m, Folk.RAGDOLL,
                new Move("QUAKE.FLAME/SOUND", 10872715, 1.5f, 8.6f, 12, "knock"),
                new Move("WHIP.KNIFE/NONE", 5691984, 1.2f, 7.2f, 7, "none"));
        fill(m, Folk.TIGER,
                new Move("WAVE.METEOR/WIND", 15592589, 1.5f, 14.7f, 12, "knock"));
        // Both entries are knock moves with the same values (1.25, 10.6). Since there is no plain
        // sibling, the base of 1.0 and about 8.8 is implied rather than shown.
        fill(m, Folk.PRO_HERO,
                new Move("RISE.BUDDHA/SOUND", 7242732, 1.25f, 10.6f, 12, "knock"),
                new Move("RAIN.WOLF/WIND", 3944164, 1.25f, 10.6f, 12, "knock"));
        fill(m, Folk.UA_STUDENT,
                new Move("STORM.KNIGHT/WIND", 11323630, 1.25f, 10.6f, 12, "knock"),
                new Move("WAVE.WOLF/SOUND", 7374050, 1.25f, 10.6f, 12, "knock"));
        fill(m, Folk.TWICE,
                new Move("BIGORB.BAT/STONE", 6249831, 1.2f, 9.6f, 20, "none"));
        fill(m, Folk.MR_COMPRESS,
                new Move("BEAM.STAR/STONE", 15722176, 1.27f, 8.5f, 20, "none"));
        fill(m, Folk.SPINNER,
                new Move("BURST.SUN/DARK", 5874776, 1.33f, 9.0f, 12, "knock"));
        fill(m, Folk.KUROGIRI,
                new Move("BEAM.SNOWFLAKE/STONE", 6366312, 1.67f, 9.6f, 20, "none"));
        fill(m, Folk.MUSCULAR,
                new Move("FLURRY.TALON/DARK", 15502446, 1.8f, 15.5f, 7, "none"));
        fill(m, Folk.MOONFISH,
                new Move("THRUST.SWORD/BLOOD", 14144987, 1.8f, 19.2f, 7, "none"),
                new Move("QUAKE.WOLF/DARK", 12367809, 1.8f, 23.0f, 12, "knock"));
        // Two plain entries sharing 1.7 and 8.8; the 20 on the second does not change those
        // values.
        fill(m, Folk.MUSTARD,
                new Move("SLASH.JAW/BLOOD", 10998663, 1.7f, 8.8f, 7, "none"),
                new Move("BIGORB.STAR/STONE", 6799187, 1.7f, 8.8f, 20, "none"));
        fill(m, Folk.MAGNE,
                new Move("CHAIN.STAR/STONE", 15494811, 1.6f, 12.3f, 20, "none"));
        fill(m, Folk.STAIN,
                new Move("ORB.COIN/STONE", 14898215, 1.33f, 12.8f, 20, "none"));
        fill(m, Folk.GENTLE_CRIMINAL,
                new Move("STORM.FLAME/DARK", 15000004, 1.8f, 10.9f, 12, "knock"));
        // The third value is capped at 1.8 even though the plain entry has 1.7, and 1.7 × 1.25
        // would be 2.125. The fourth value goes from 5.6 to 6.72, written as 6.7.
        fill(m, Folk.LA_BRAVA,
                new Move("BLAST.METEOR/DARK", 16158629, 1.8f, 6.7f, 12, "knock"),
                new Move("FLURRY.HAND/BLOOD", 15815245, 1.7f, 5.6f, 7, "none"));
        fill(m, Folk.CHRONOSTASIS,
                new Move("GATLING.JAW/BLOOD", 13947104, 1.3f, 8.8f, 7, "none"),
                new Move("BLAST.BUDDHA/DARK", 14209248, 1.62f, 10.6f, 12, "knock"));
        fill(m, Folk.RAPPA,
                new Move("BIGORB.ARROW/STONE", 15584653, 1.7f, 16.8f, 20, "none"),
                new Move("BIGFIST.SCISSORS/DARK", 14931535, 1.7f, 16.8f, 7, "none"));
        fill(m, Folk.MIMIC,
                new Move("SPIKES.STAR/DARK", 10067343, 1.8f, 24.3f, 12, "knock"));
        fill(m, Folk.HASSAIKAI_MEMBER,
                new Move("WAVE.DRAGONHEAD/DARK", 8669301, 1.25f, 9.6f, 12, "knock"),
                new Move("BIGFIST.AXE/BLOOD", 5648195, 1.0f, 8.0f, 7, "none"));
        fill(m, Folk.RE_DESTRO,
                new Move("ORB.SKULL/STONE", 5262176, 1.8f, 17.6f, 20, "none"));
        fill(m, Folk.GETEN,
                new Move("XSLASH.BLADE/DARK", 12113657, 1.8f, 17.6f, 7, "none"),
                new Move("SPEARS.SHARD/STONE", 9151477, 1.8f, 17.6f, 20, "none"));
        fill(m, Folk.CURIOUS,
                new Move("GATLING.SWORD/DARK", 15515998, 1.6f, 19.2f, 7, "none"),
                new Move("DROP.METEOR/DARK", 14997534, 1.8f, 23.0f, 12, "knock"));
        fill(m, Folk.TRUMPET,
                new Move("BIGORB.SHARD/STONE", 16184678, 1.4f, 5.6f, 20, "none"),
                new Move("RISE.DEMON/DARK", 12710435, 1.75f, 6.7f, 12, "knock"));
        fill(m, Folk.SKEPTIC,
                new Move("SLASH.SCISSORS/BLOOD", 10985913, 1.3f, 8.8f, 7, "none"),
                new Move("ORB.DROPLET/STONE", 9009306, 1.3f, 8.8f, 20, "none"));
        fill(m, Folk.LIBERATION_SOLDIER,
                new Move("WHIP.SAW/BLOOD", 8669301, 1.0f, 8.0f, 7, "none"),
                new Move("CRACKS.BRICK/DARK", 5648195, 1.25f, 9.6f, 12, "knock"));
        fill(m, Folk.VILLAIN_THUG,
                new Move("SPIKES.DEMON/DARK", 8669301, 1.25f, 9.6f, 12, "knock"),
                new Move("SWING.TUSK/BLOOD", 5648195, 1.0f, 8.0f, 7, "none"));
        fill(m, Folk.NOMU,
                new Move("FLURRY.FOOT/BLOOD", 4209489, 1.73f, 17.1f, 7, "none"));
        fill(m, Folk.FLYING_NOMU,
                new Move("GATLING.KNIFE/DARK", 5323596, 1.8f, 20.8f, 7, "none"),
                new Move("RAIN.BRICK/SOUND", 3877427, 1.8f, 25.0f, 12, "knock"));
        fill(m, Folk.KYUDAI_GARAKI,
                new Move("BREATH.STAR/STONE", 8669301, 1.0f, 8.0f, 20, "none"),
                new Move("CRACKS.GOLEM/DARK", 5648195, 1.25f, 9.6f, 12, "knock"),
                new Move("FLURRY.FIST/BLOOD", 8669273, 1.0f, 8.0f, 7, "none"));
        fill(m, Folk.SEN_KAIBARA,
                new Move("FIST.HAND/AURA", 10858965, 1.6f, 13.6f, 7, "none"),
                new Move("FLURRY.JAW/NONE", 7697854, 1.6f, 13.6f, 7, "none"));
        fill(m, Folk.YOSETSU_AWASE,
                new Move("CHOMP.TUSK/NONE", 15520356, 1.4f, 8.8f, 7, "none"),
                new Move("SWING.FIST/AURA", 14345252, 1.4f, 8.8f, 7, "none"));
        fill(m, Folk.YUI_KODAI,
                new Move("WAVE.ROCK/WIND", 11765715, 1.8f, 23.0f, 12, "knock"),
                new Move("GATLING.BEAK/AURA", 11293631, 1.8f, 19.2f, 7, "none"));
        fill(m, Folk.JUROTA_SHISHIDA,
                new Move("RAIN.CLOUD/SOUND", 7955235, 1.8f, 9.6f, 12, "knock"));
        fill(m, Folk.KOSEI_TSUBURABA,
                new Move("QUAKE.DRAGONHEAD/SOUND", 11716863, 1.8f, 9.6f, 12, "knock"),
                new Move("FLURRY.HORN/AURA", 11711999, 1.5f, 8.0f, 7, "none"));
        fill(m, Folk.SETSUNA_TOKAGE,
                new Move("FIST.HORN/AURA", 9425799, 1.5f, 9.6f, 7, "none"),
                new Move("DROP.WHEEL/WIND", 5488482, 1.8f, 11.5f, 12, "knock"));
        fill(m, Folk.JUZO_HONENUKI,
                new Move("CHOMP.SPEAR/AURA", 12036739, 1.8f, 11.2f, 7, "none"),
                new Move("RISE.MOON/SOUND", 10066265, 1.8f, 13.4f, 12, "knock"));
        fill(m, Folk.SHIHAI_KUROIRO,
                new Move("BLAST.WOLF/WIND", 3223350, 1.8f, 16.3f, 12, "knock"),
                new Move("RAIN.WOLF/SOUND", 3288886, 1.8f, 16.3f, 12, "knock"));
        // Capped third value (1.7 raised only to 1.8). The fourth value goes from 16.8 to 20.16,
        // written as 20.2.
        fill(m, Folk.TOGARU_KAMAKIRI,
                new Move("GATLING.SAW/AURA", 14144987, 1.7f, 16.8f, 7, "none"),
                new Move("STORM.SKULL/SOUND", 12367809, 1.8f, 20.2f, 12, "knock"));
        fill(m, Folk.NIRENGEKI_SHODA,
                new Move("WHIP.BLADE/AURA", 15526510, 1.8f, 18.4f, 7, "none"),
                new Move("BURST.SUN/WIND", 12313646, 1.8f, 22.1f, 12, "knock"));
        fill(m, Folk.MANGA_FUKIDASHI,
                new Move("WHIP.SCISSORS/NONE", 14409426, 1.8f, 15.5f, 7, "none"));
        fill(m, Folk.KINOKO_KOMORI,
                new Move("BIGFIST.BLADE/AURA", 13737065, 1.8f, 10.4f, 7, "none"),
                new Move("BLAST.KNIGHT/SOUND", 12228664, 1.8f, 12.5f, 12, "knock"));
        fill(m, Folk.HIRYU_RIN,
                new Move("FLURRY.SPEAR/AURA", 5809296, 1.3f, 7.2f, 7, "none"),
                new Move("BURST.ROCK/SOUND", 4159092, 1.62f, 8.6f, 12, "knock"));
        fill(m, Folk.PONY_TSUNOTORI,
                new Move("CHOMP.FIST/NONE", 15724480, 1.5f, 12.8f, 7, "none"),
                new Move("DROP.CLOUD/WIND", 13296263, 1.8f, 15.4f, 12, "knock"));
        fill(m, Folk.REIKO_YANAGI,
                new Move("CLAW.HORN/NONE", 11646920, 1.5f, 12.0f, 7, "none"),
                new Move("BLAST.CLOUD/SOUND", 8947883, 1.8f, 14.4f, 12, "knock"));
        fill(m, Folk.KOJIRO_BONDO,
                new Move("CHOMP.TALON/NONE", 14739657, 1.4f, 7.2f, 7, "none"),
                new Move("XSLASH.PALM/AURA", 13229746, 1.4f, 7.2f, 7, "none"));
        // Large values still follow the rule: 29.6 × 1.2 = 35.52, written as 35.5.
        fill(m, Folk.YOICHI_SHIGARAKI,
                new Move("FIST.BEAK/NONE", 5149163, 1.8f, 29.6f, 7, "none"),
                new Move("SHOCK.GEAR/WIND", 1522651, 1.8f, 35.5f, 12, "knock"));
        fill(m, Folk.KUDO,
                new Move("PILLAR.SHARD/WIND", 7255276, 1.8f, 30.7f, 12, "knock"));
        fill(m, Folk.THIRD_HOLDER,
                new Move("WAVE.FLAME/SOUND", 9485817, 1.8f, 26.9f, 12, "knock"),
                new Move("FLURRY.PALM/AURA", 5008374, 1.8f, 22.4f, 7, "none"));
        fill(m, Folk.HIKAGE_SHINOMORI,
                new Move("BIGFIST.PALM/NONE", 15857594, 1.47f, 14.4f, 7, "none"));
        fill(m, Folk.DAIGORO_BANJO,
                new Move("RISE.ROCK/SOUND", 3553580, 1.8f, 25.6f, 12, "knock"));
        fill(m, Folk.EN,
                new Move("BLAST.GEAR/SOUND", 10526629, 1.8f, 14.4f, 12, "knock"),
                new Move("BIGFIST.HAND/NONE", 8288899, 1.7f, 12.0f, 7, "none"));
        fill(m, Folk.NANA_SHIMURA,
                new Move("SPIKES.FLAME/SOUND", 13947104, 1.75f, 15.4f, 12, "knock"));
        fill(m, Folk.CRUST,
                new Move("TORNADO.DEMON/WIND", 8884179, 1.75f, 12.2f, 12, "knock"));
        fill(m, Folk.WASH,
                new Move("BIGFIST.SPEAR/AURA", 11454708, 1.8f, 8.8f, 7, "none"),
                new Move("SHOCK.SHARD/SOUND", 7241452, 1.8f, 10.6f, 12, "knock"));
        fill(m, Folk.BACKDRAFT,
                new Move("SLASH.TUSK/NONE", 6192620, 1.8f, 12.0f, 7, "none"),
                new Move("BLAST.WHEEL/WIND", 2236132, 1.8f, 14.4f, 12, "knock"));
        fill(m, Folk.MANUAL,
                new Move("CRACKS.SHARD/WIND", 6192620, 1.8f, 13.4f, 12, "knock"));
        fill(m, Folk.ROCK_LOCK,
                new Move("SPIKES.BRICK/WIND", 10327423, 1.75f, 9.6f, 12, "knock"));
        fill(m, Folk.TENSEI_IIDA,
                new Move("TORNADO.FLAME/SOUND", 9408499, 1.75f, 15.4f, 12, "knock"));
        fill(m, Folk.BURNIN,
                new Move("PILLAR.FLAME/WIND", 7269490, 1.8f, 17.3f, 12, "knock"),
                new Move("CHOMP.FOOT/NONE", 3073121, 1.5f, 14.4f, 7, "none"));
        fill(m, Folk.BUBBLE_GIRL,
                new Move("FIST.SPEAR/AURA", 15908824, 1.4f, 7.2f, 7, "none"),
                new Move("PILLAR.SUN/SOUND", 15642302, 1.75f, 8.6f, 12, "knock"));
        fill(m, Folk.CENTIPEDER,
                new Move("GATLING.BEAK/NONE", 11100979, 1.3f, 8.8f, 7, "none"),
                new Move("TORNADO.GHOST/WIND", 7493154, 1.62f, 10.6f, 12, "knock"));
        fill(m, Folk.SNATCH,
                new Move("SLASH.FIST/AURA", 14868136, 1.8f, 9.6f, 7, "none"),
                new Move("RAIN.WHEEL/SOUND", 12636275, 1.8f, 11.5f, 12, "knock"));
        fill(m, Folk.DEATH_ARMS,
                new Move("QUAKE.MOON/SOUND", 4079166, 1.75f, 17.3f, 12, "knock"),
                new Move("WHIP.SAW/NONE", 0x333333, 1.4f, 14.4f, 7, "none"));
        fill(m, Folk.YOROI_MUSHA,
                new Move("THRUST.BLADE/AURA", 13748831, 1.4f, 13.6f, 7, "none"),
                new Move("WAVE.LION/SOUND", 10335540, 1.75f, 16.3f, 12, "knock"));
        fill(m, Folk.LUNCH_RUSH,
                new Move("FIST.BLADE/AURA", 15921343, 1.3f, 12.8f, 7, "none"),
                new Move("DROP.SKULL/SOUND", 14806702, 1.62f, 15.4f, 12, "knock"));
        fill(m, Folk.UWABAMI,
                new Move("QUAKE.KNIGHT/SOUND", 6858310, 1.5f, 12.5f, 12, "knock"),
                new Move("FLURRY.BLADE/NONE", 3765296, 1.2f, 10.4f, 7, "none"));
        fill(m, Folk.FOURTH_KIND,
                new Move("SWING.PALM/NONE", 10723244, 1.4f, 11.2f, 7, "none"),
                new Move("WAVE.BUDDHA/SOUND", 8550795, 1.75f, 13.4f, 12, "knock"));
        fill(m, Folk.NAOMASA_TSUKAUCHI,
                new Move("CHOMP.JAW/AURA", 7242732, 1.0f, 8.8f, 7, "none"),
                new Move("SHOCK.GIANT/WIND", 3944164, 1.25f, 10.6f, 12, "knock"));
        fill(m, Folk.CAMIE_UTSUSHIMI,
                new Move("CHOMP.SCISSORS/NONE", 16250287, 1.4f, 6.4f, 7, "none"),
                new Move("RAIN.SKULL/WIND", 14020974, 1.75f, 7.7f, 12, "knock"));
        fill(m, Folk.SEIJI_SHISHIKURA,
                new Move("SLASH.HAMMER/AURA", 13808504, 1.5f, 12.0f, 7, "none"),
                new Move("RISE.CLOUD/WIND", 12628803, 1.8f, 14.4f, 12, "knock"));
        fill(m, Folk.YO_SHINDO,
                new Move("SLASH.TALON/NONE", 11971700, 1.8f, 15.2f, 7, "none"),
                new Move("RISE.SUN/SOUND", 9344078, 1.8f, 18.2f, 12, "knock"));
        fill(m, Folk.REI_TODOROKI,
                new Move("CHOMP.HAMMER/NONE", 12309750, 1.7f, 11.2f, 7, "none"),
                new Move("SLASH.FOOT/AURA", 11320052, 1.7f, 11.2f, 7, "none"));
        fill(m, Folk.FUYUMI_TODOROKI,
                new Move("BLAST.CLOUD/WIND", 12309750, 1.8f, 13.4f, 12, "knock"),
                new Move("GATLING.SPEAR/NONE", 11320052, 1.7f, 11.2f, 7, "none"));
        // Two knock entries around one plain entry. Both carry 1.25 and 3.8, from 1.0 and 3.2 (3.2
        // × 1.2 = 3.84).
        fill(m, Folk.INKO_MIDORIYA,
                new Move("DROP.CLOUD/SOUND", 8632208, 1.25f, 3.8f, 12, "knock"),
                new Move("GATLING.TALON/NONE", 5871992, 1.0f, 3.2f, 7, "none"),
                new Move("BURST.GIANT/WIND", 8632232, 1.25f, 3.8f, 12, "knock"));
        fill(m, Folk.KOTA_IZUMI,
                new Move("BLAST.PUFF/SOUND", 9414131, 1.75f, 13.4f, 12, "knock"),
                new Move("CLAW.AXE/AURA", 5263085, 1.4f, 11.2f, 7, "none"));
        fill(m, Folk.HEKIJI_TENGAI,
                new Move("SWING.TALON/BLOOD", 11332334, 1.7f, 8.8f, 7, "none"),
                new Move("DRAGON.BALL/STONE", 7389154, 1.7f, 8.8f, 20, "none"));
        fill(m, Folk.YU_HOJO,
                new Move("CHAIN.SNOWFLAKE/STONE", 12179960, 1.6f, 9.6f, 20, "none"),
                new Move("CRACKS.CLOUD/DARK", 10269941, 1.8f, 11.5f, 12, "knock"));
        fill(m, Folk.TOYA_SETSUNO,
                new Move("SPEARS.BEAD/STONE", 8814493, 1.2f, 8.8f, 20, "none"),
                new Move("SPIKES.LION/DARK", 6970488, 1.5f, 10.6f, 12, "knock"));
        fill(m, Folk.SORAMITSU_TABE,
                new Move("STORM.SKULL/DARK", 13737065, 1.75f, 15.4f, 12, "knock"),
                new Move("CHAIN.BULLET/STONE", 12228664, 1.4f, 12.8f, 20, "none"));
        fill(m, Folk.SHIN_NEMOTO,
                new Move("BURST.WHEEL/DARK", 6576770, 1.62f, 7.7f, 12, "knock"),
                new Move("SPEARS.SPEAR/STONE", 4865367, 1.3f, 6.4f, 20, "none"));
        fill(m, Folk.DEIDORO_SAKAKI,
                new Move("CHOMP.BEAK/BLOOD", 13880199, 1.4f, 7.2f, 7, "none"),
                new Move("BLAST.SUN/DARK", 11583315, 1.75f, 8.6f, 12, "knock"));
        fill(m, Folk.RIKIYA_KATSUKAME,
                new Move("GATLING.SPEAR/BLOOD", 11088741, 1.2f, 10.4f, 7, "none"),
                new Move("BIGORB.DROPLET/STONE", 7479857, 1.2f, 10.4f, 20, "none"));
        fill(m, Folk.OBORO_SHIRAKUMO,
                new Move("THRUST.FIST/AURA", 12898029, 1.6f, 3.7f, 7, "none"));
        fill(m, Folk.YOUNG_ALL_FOR_ONE,
                new Move("SWING.TALON/DARK", 14079197, 1.8f, 32.0f, 7, "none"));
        fill(m, Folk.SLUDGE_VILLAIN,
                new Move("WAVE.BRICK/DARK", 6260533, 1.8f, 12.5f, 12, "knock"),
                new Move("SLASH.FOOT/BLOOD", 3101729, 1.8f, 10.4f, 7, "none"));
        fill(m, Folk.DAVID_SHIELD,
                new Move("TORNADO.STAR/SOUND", 7242732, 1.25f, 11.5f, 12, "knock"),
                new Move("SPIKES.SUN/WIND", 3944164, 1.25f, 11.5f, 12, "knock"),
                new Move("SWING.HAND/NONE", 9858796, 1.0f, 9.6f, 7, "none"));
        fill(m, Folk.MELISSA_SHIELD,
                new Move("BIGFIST.FOOT/AURA", 11451892, 1.5f, 15.2f, 7, "none"),
                new Move("QUAKE.GOLEM/WIND", 7499500, 1.8f, 18.2f, 12, "knock"));
        fill(m, Folk.WOLFRAM,
                new Move("CHOMP.FOOT/BLOOD", 10723244, 1.8f, 25.6f, 7, "none"));
        fill(m, Folk.NINE,
                new Move("WAVE.METEOR/DARK", 11713279, 1.8f, 33.9f, 12, "knock"));
        fill(m, Folk.SLICE,
                new Move("XSLASH.HAMMER/BLOOD", 14864093, 1.3f, 11.2f, 7, "none"),
                new Move("QUAKE.SUN/DARK", 14468305, 1.62f, 13.4f, 12, "knock"));
        // The knock entry comes first. Its 25.0 is the rounded form of 20.8 × 1.2 = 24.96.
        fill(m, Folk.CHIMERA_NINE,
                new Move("CRACKS.WHEEL/DARK", 16763218, 1.8f, 25.0f, 12, "knock"),
                new Move("XSLASH.PALM/DARK", 16772619, 1.8f, 20.8f, 7, "none"));
        fill(m, Folk.MUMMY,
                new Move("SWING.SPEAR/BLOOD", 15263945, 1.3f, 8.8f, 7, "none"),
                new Move("BEAM.LASER/STONE", 13950642, 1.3f, 8.8f, 20, "none"));
        fill(m, Folk.FLECT_TURN,
                new Move("TORNADO.SHARD/DARK", 12898029, 1.8f, 12.8f, 12, "knock"));
        fill(m, Folk.RODY_SOUL,
                new Move("DROP.BRICK/WIND", 15660975, 1.25f, 9.6f, 12, "knock"),
                new Move("BLAST.BRICK/SOUND", 12710254, 1.25f, 9.6f, 12, "knock"));
        fill(m, Folk.DARK_MIGHT,
                new Move("RAIN.HEX/DARK", 4209489, 1.8f, 29.8f, 12, "knock"),
                new Move("SLASH.BEAK/DARK", 3287611, 1.8f, 24.8f, 7, "none"));
        fill(m, Folk.PANDA,
                new Move("CLAW.SAW/AURA~VOLLEY", 4079166, 1.47f, 15.5f, 7, "none"));
        fill(m, Folk.SHOKO_IEIRI,
                new Move("BEAM.CARD/DARK", 11465961, 1.4f, 16.0f, 20, "none"),
                new Move("SLASH.TALON/AURA", 7266796, 1.4f, 16.0f, 7, "none"),
                new Move("BLAST.SKULL/DARK", 11460084, 1.75f, 19.2f, 12, "knock"));
        fill(m, Folk.MASAMICHI_YAGA,
                new Move("PILLAR.HEX/DARK", 10784856, 1.62f, 14.4f, 12, "knock"),
                new Move("SWING.SCISSORS/AURA", 7763007, 1.3f, 12.0f, 7, "none"));
        fill(m, Folk.KIYOTAKA_IJICHI,
                new Move("DROP.CLOUD/DARK", 3223350, 1.5f, 3.8f, 12, "knock"),
                new Move("THRUST.TUSK/AURA~VOLLEY", 3288886, 1.2f, 3.2f, 7, "none"),
                new Move("SWING.TALON/AURA", 3419958, 1.2f, 3.2f, 7, "none"));
        fill(m, Folk.KIRARA_HOSHI,
                new Move("BEAM.BEAD/DARK", 16232392, 1.53f, 8.0f, 20, "none"));
        fill(m, Folk.ATSUYA_KUSAKABE,
                new Move("BEAM.SPEAR/DARK", 14013406, 1.47f, 17.6f, 20, "none"));
        fill(m, Folk.MEI_MEI,
                new Move("CHOMP.BEAK/AURA", 3091259, 1.73f, 21.3f, 7, "none"));
        fill(m, Folk.UI_UI,
                new Move("SLASH.AXE/AURA~VOLLEY", 14467312, 1.2f, 5.6f, 7, "none"),
                new Move("FIST.AXE/AURA", 15188208, 1.2f, 5.6f, 7, "none"));
        fill(m, Folk.YU_HAIBARA,
                new Move("SLASH.BEAK/AURA", 11320558, 1.1f, 10.4f, 7, "none"),
                new Move("BLAST.PUFF/DARK", 7369186, 1.38f, 12.5f, 12, "knock"));
        fill(m, Folk.NORITOSHI_KAMO,
                new Move("BIGFIST.SWORD/AURA~VOLLEY", 14893863, 1.47f, 14.4f, 7, "none"));
        fill(m, Folk.MAI_ZENIN,
                new Move("RISE.SHARD/DARK", 15724480, 1.42f, 17.9f, 12, "knock"));
        fill(m, Folk.MOMO_NISHIMIYA,
                new Move("SHOCK.FLAME/DARK", 13232344, 1.58f, 9.0f, 12, "knock"));
        fill(m, Folk.KASUMI_MIWA,
                new Move("PILLAR.GIANT/DARK", 12767982, 1.75f, 17.3f, 12, "knock"),
                new Move("CHAIN.LASER/DARK", 11515625, 1.4f, 14.4f, 20, "none"));
        fill(m, Folk.ARATA_NITTA,
                new Move("SLASH.HORN/AURA~VOLLEY", 11465961, 1.4f, 16.0f, 7, "none"),
                new Move("CHAIN.LEAF/DARK", 7266796, 1.4f, 16.0f, 20, "none"),
                new Move("GATLING.FIST/AURA", 11460084, 1.4f, 16.0f, 7, "none"));
        fill(m, Folk.UTAHIME_IORI,
                new Move("SLASH.SCISSORS/AURA~VOLLEY", 15722176, 1.3f, 6.4f, 7, "none"),
                new Move("BEAM.BAT/DARK", 14606983, 1.3f, 6.4f, 20, "none"));
        fill(m, Folk.YOSHINOBU_GAKUGANJI,
                new Move("CRACKS.GEAR/DARK", 15437646, 1.75f, 12.5f, 12, "knock"),
                new Move("CLAW.PALM/AURA~VOLLEY", 14390807, 1.4f, 10.4f, 7, "none"));
        // Every entry sits at the 1.8 cap, so only the fourth value marks the knock entry: 3.2
        // becomes 3.84, written as 3.8.
        fill(m, Folk.TENGEN,
                new Move("SHOCK.LION/DARK", 15329990, 1.8f, 3.8f, 12, "knock"),
                new Move("SWING.HORN/AURA", 14740166, 1.8f, 3.2f, 7, "none"),
                new Move("FIST.KNIFE/AURA~VOLLEY", 14215878, 1.8f, 3.2f, 7, "none"));
        fill(m, Folk.NAOBITO_ZENIN,
                new Move("CLAW.FIST/AURA", 15069377, 1.4f, 9.6f, 7, "none"));
        fill(m, Folk.OGI_ZENIN,
                new Move("BEAM.BULLET/DARK", 16756562, 1.2f, 11.2f, 20, "none"),
                new Move("FLURRY.BLADE/AURA~VOLLEY", 16763147, 1.2f, 11.2f, 7, "none"));
        fill(m, Folk.JINICHI_ZENIN,
                new Move("XSLASH.BLADE/AURA", 9616895, 1.1f, 10.4f, 7, "none"),
                new Move("FIST.SCISSORS/AURA~VOLLEY", 4941567, 1.1f, 10.4f, 7, "none"));
        fill(m, Folk.ZENIN_SORCERER,
                new Move("FLURRY.SWORD/AURA", 11320558, 1.2f, 11.2f, 7, "none"),
                new Move("STORM.GIANT/DARK", 7369186, 1.5f, 13.4f, 12, "knock"));
        fill(m, Folk.JUJUTSU_SORCERER,
                new Move("DROP.MOON/DARK", 11320558, 1.38f, 12.5f, 12, "knock"),
                new Move("FIST.JAW/AURA~VOLLEY", 7369186, 1.1f, 10.4f, 7, "none"));
        fill(m, Folk.MAHORAGA,
                new Move("BREATH.SKULL/POISON", 15131595, 1.8f, 16.0f, 20, "none"));
        fill(m, Folk.RIKA,
                new Move("BIGORB.COIN/DARK", 14666726, 1.8f, 32.5f, 20, "none"));
        fill(m, Folk.ESO,
                new Move("BURST.GOLEM/DARK", 8860982, 1.8f, 19.2f, 12, "knock"));
        fill(m, Folk.KECHIZU,
                new Move("RAIN.SHARD/DARK", 11100979, 1.62f, 13.4f, 12, "knock"),
                new Move("SPEARS.LEAF/POISON", 7493154, 1.3f, 11.2f, 20, "none"));
        fill(m, Folk.SMALLPOX_DEITY,
                new Move("CHOMP.TALON/DARK", 8550234, 1.4f, 12.8f, 7, "none"),
                new Move("BIGORB.FEATHER/POISON", 5723965, 1.4f, 12.8f, 20, "none"));
        fill(m, Folk.KUCHISAKE_ONNA,
                new Move("BIGORB.ARROW/POISON", 14144987, 1.5f, 15.2f, 20, "none"),
                new Move("FIST.PALM/BLOOD", 12367809, 1.5f, 15.2f, 7, "none"));
        fill(m, Folk.FINGER_BEARER,
                new Move("BIGORB.BOLT/POISON", 10321814, 1.5f, 13.6f, 20, "none"),
                new Move("DROP.GEAR/DARK", 7887979, 1.8f, 16.3f, 12, "knock"));
        fill(m, Folk.FLY_HEAD,
                new Move("THRUST.BLADE/DARK", 5001531, 1.0f, 4.8f, 7, "none"),
                new Move("BLAST.FLAME/DARK", 3357482, 1.25f, 5.8f, 12, "knock"),
                new Move("CLAW.SPEAR/BLOOD~PINCER", 4280635, 1.0f, 4.8f, 7, "none"));
        fill(m, Folk.CURSED_SPIRIT,
                new Move("DRAGON.SHARD/POISON", 9263507, 1.2f, 9.6f, 20, "none"),
                new Move("STORM.MOON/DARK", 6700641, 1.5f, 11.5f, 12, "knock"),
                new Move("THRUST.TUSK/BLOOD", 9656700, 1.2f, 9.6f, 7, "none"));
        fill(m, Folk.GRADE_ONE_CURSE,
                new Move("BREATH.ARROW/POISON", 9263507, 1.5f, 14.4f, 20, "none"),
                new Move("RAIN.METEOR/DARK", 6700641, 1.8f, 17.3f, 12, "knock"));
        fill(m, Folk.JUNPEI_YOSHINO,
                new Move("STORM.HEX/DARK", 13096681, 1.75f, 11.5f, 12, "knock"),
                new Move("ORB.LASER/DARK", 12699879, 1.4f, 9.6f, 20, "none"),
                new Move("THRUST.SPEAR/AURA~VOLLEY", 13223913, 1.4f, 9.6f, 7, "none"));
        fill(m, Folk.HARUTA_SHIGEMO,
                new Move("STORM.GHOST/DARK", 7681638, 1.25f, 9.6f, 12, "knock"),
                new Move("THRUST.AXE/AURA", 4530227, 1.0f, 8.0f, 7, "none"));
        fill(m, Folk.GRANNY_OGAMI,
                new Move("BIGFIST.BEAK/AURA~VOLLEY", 10321814, 1.2f, 5.6f, 7, "none"),
                new Move("WHIP.HORN/AURA", 7887979, 1.2f, 5.6f, 7, "none"));
        fill(m, Folk.MIGUEL,
                new Move("CRACKS.BUDDHA/DARK", 3223350, 1.8f, 13.4f, 12, "knock"));
        fill(m, Folk.LARUE,
                new Move("CHAIN.SNOWFLAKE/DARK", 16158629, 1.2f, 8.0f, 20, "none"),
                new Move("CRACKS.GIANT/DARK", 15815245, 1.5f, 9.6f, 12, "knock"));
        fill(m, Folk.CURSE_USER,
                new Move("SPEARS.SPEAR/DARK", 7681638, 1.0f, 8.0f, 20, "none"),
                new Move("FLURRY.FOOT/AURA", 4530227, 1.0f, 8.0f, 7, "none"));
        // Four entries, the most any row here has. The knock entry scales 0.6 to 0.75 and 6.0 to
        // 7.2.
        fill(m, Folk.RIKO_AMANAI,
                new Move("FIST.SAW/AURA", 14144987, 0.6f, 6.0f, 7, "none"),
                new Move("BEAM.LASER/DARK", 12367809, 0.6f, 6.0f, 20, "none"),
                new Move("XSLASH.KNIFE/AURA~VOLLEY", 14341595, 0.6f, 6.0f, 7, "none"),
                new Move("SPIKES.ROCK/DARK", 12695489, 0.75f, 7.2f, 12, "knock"));
        fill(m, Folk.MISATO_KUROI,
                new Move("BIGORB.BEAD/DARK", 11320558, 1.0f, 8.0f, 20, "none"),
                new Move("CLAW.BLADE/AURA", 7369186, 1.0f, 8.0f, 7, "none"),
                new Move("SWING.PALM/AURA~VOLLEY", 12299502, 1.0f, 8.0f, 7, "none"));
        // Same four-entry shape and values as the row above, with the knock entry in second place
        // rather than last.
        fill(m, Folk.STAR_RELIGIOUS_GROUP,
                new Move("CLAW.SCISSORS/AURA", 14144987, 0.6f, 6.0f, 7, "none"),
                new Move("CRACKS.ROCK/DARK", 12367809, 0.75f, 7.2f, 12, "knock"),
                new Move("SPEARS.NEEDLE/DARK", 14341595, 0.6f, 6.0f, 20, "none"),
                new Move("WHIP.SAW/AURA", 12695489, 0.6f, 6.0f, 7, "none"));
        fill(m, Folk.HANA_KURUSU,
                new Move("RAIN.SUN/DARK", 16449458, 1.8f, 19.8f, 12, "knock"));
        // A single plain move. Its fifth argument of 7 and sixth of "none" match every other plain
        // entry without a 20.
        fill(m, Folk.RYU_ISHIGORI,
                new Move("CHOMP.HAND/AURA", 16703624, 1.8f, 28.3f, 7, "none"));
    }

    // Registers each folk's move list: name, colour, speed factor, damage, range and effect.
    private static void part3(Map<GrandFolkEntity.Folk, GrandFolkEntity.Profile> m) {
        // In this table each move name always carries the same range and effect. For example,
        // SHOCK/SOUND and DASH/WIND are always 12.0 with "knock", and FIST.PALM~ORIGINAL is always
        // 7.0 with "none". A new row that reuses a name should copy that pair, or the same name
        // will behave differently for different folks.
        fill(m, GrandFolkEntity.Folk.TAKAKO_URO,
                new GrandFolkEntity.Move("XSLASH.BEAK/AURA", 11717887, 1.73F, 14.4F, 7.0, "none"));
        // Only four ranges appear here: 7.0, 12.0, 16.0 and 20.0. Only three effect strings
        // appear, and they pair up with the ranges: "knock" always comes with 12.0, "slow" with
        // 16.0, and "none" with either 7.0 or 20.0.
        fill(m, GrandFolkEntity.Folk.FUMIHIKO_TAKABA,
                new GrandFolkEntity.Move("BIGORB.BAT/DARK", 15791718, 1.3F, 10.4F, 20.0, "none"),
                new GrandFolkEntity.Move("GATLING.HAMMER/AURA", 12120611, 1.3F, 10.4F, 7.0, "none"));
        // Every colour here lies between 0 and 16777215, so each fits in 24 bits. Colours repeat
        // freely across folks: 15329990 is used here and again for LING_YAO, so a colour does not
        // identify a folk.
        fill(m, GrandFolkEntity.Folk.REGGIE_STAR,
                new GrandFolkEntity.Move("SPEARS.ARROW/DARK", 15329990, 1.2F, 12.8F, 20.0, "none"),
                new GrandFolkEntity.Move("THRUST.JAW/AURA~VOLLEY", 14740166, 1.2F, 12.8F, 7.0, "none"));
        // The effect is a plain String, so a misspelling still compiles. New rows should copy one
        // of the three spellings used here exactly: "none", "knock" or "slow".
        fill(m, GrandFolkEntity.Folk.HAZENOKI,
                new GrandFolkEntity.Move("CLAW.BEAK/AURA", 16763218, 1.2F, 10.4F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.PETAL/DARK", 16772619, 1.2F, 10.4F, 20.0, "none"));
        // A knock move's speed and damage match the folk's plain move scaled by 1.25 and 1.2. Here
        // the plain BIGFIST is 1.4 and 9.6, which gives 1.4 × 1.25 = 1.75 and 9.6 × 1.2 = 11.52,
        // written as 11.5. Changing a plain move without rescaling its knock partner breaks this
        // ratio.
        fill(m, GrandFolkEntity.Folk.KUROURUSHI,
                new GrandFolkEntity.Move("PILLAR.GHOST/DARK", 6834980, 1.75F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("BIGFIST.FOOT/DARK", 4932122, 1.4F, 9.6F, 7.0, "none"));
        // A folk with no knock or slow move gives all its moves one shared speed and damage (1.1
        // and 9.6 here). Only the name, colour and range differ. This holds for every such row in
        // the table.
        fill(m, GrandFolkEntity.Folk.CHARLES_BERNARD,
                new GrandFolkEntity.Move("FIST.BEAK/AURA", 4209489, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("CHOMP.FOOT/AURA", 3287611, 1.1F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.DHRUV_LAKDAWALLA,
                new GrandFolkEntity.Move("SWING.FOOT/AURA~VOLLEY", 13880199, 1.2F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.NEEDLE/DARK", 11583315, 1.2F, 9.6F, 20.0, "none"));
        // 1.3 × 1.25 = 1.625, written as 1.62. 12.8 × 1.2 = 15.36, written as 15.4. Speeds are
        // rounded to two decimals and damages to one.
        fill(m, GrandFolkEntity.Folk.HAGANE_DAIDO,
                new GrandFolkEntity.Move("STORM.STAR/DARK", 14013406, 1.62F, 15.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.HAMMER/AURA", 13946586, 1.3F, 12.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MIYO_ROKUJUSAN,
                new GrandFolkEntity.Move("DRAGON.NEEDLE/DARK", 15722176, 1.3F, 12.0F, 20.0, "none"),
                new GrandFolkEntity.Move("BIGFIST.JAW/AURA~VOLLEY", 14606983, 1.3F, 12.0F, 7.0, "none"));
        // Damage is scaled even when it is small: 5.6 × 1.2 = 6.72, written as 6.7. Speed is 1.3 ×
        // 1.25, written as 1.62, the same as HAGANE_DAIDO.
        fill(m, GrandFolkEntity.Folk.JIRO_AWASAKA,
                new GrandFolkEntity.Move("RAIN.WHEEL/DARK", 14926575, 1.62F, 6.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.AXE/AURA", 14651361, 1.3F, 5.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.REMI,
                new GrandFolkEntity.Move("BIGORB.SHARD/DARK", 7681638, 1.0F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("THRUST.BEAK/AURA", 4530227, 1.0F, 8.0F, 7.0, "none"));
        // The knock move comes first in this row but last in others, such as HITCH. The table
        // keeps no fixed slot for a knock move within a folk's list. It still matches the ratio:
        // 1.1 × 1.25 = 1.375, written as 1.38, and 8.0 × 1.2 = 9.6.
        fill(m, GrandFolkEntity.Folk.RIN_AMAI,
                new GrandFolkEntity.Move("SPIKES.GEAR/DARK", 16247477, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("CHAIN.MISSILE/DARK", 15528308, 1.1F, 8.0F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.NANAKO_HASABA,
                new GrandFolkEntity.Move("FLURRY.SCISSORS/AURA", 13947105, 1.1F, 8.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SLASH.SAW/AURA~VOLLEY", 14209249, 1.1F, 8.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MIMIKO_HASABA,
                new GrandFolkEntity.Move("THRUST.PALM/AURA~VOLLEY", 10321814, 1.2F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("PILLAR.KNIGHT/DARK", 7887979, 1.5F, 11.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.SHIU_KONG,
                new GrandFolkEntity.Move("FIST.TUSK/AURA", 11320558, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("RISE.GEAR/DARK", 7369186, 1.25F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.TAMAMO_NO_MAE,
                new GrandFolkEntity.Move("SLASH.FIST/DARK", 16185274, 1.8F, 18.4F, 7.0, "none"),
                new GrandFolkEntity.Move("BIGORB.SPEAR/POISON", 14086276, 1.8F, 18.4F, 20.0, "none"));
        // Four moves is the largest list any folk has here. The lowest speed in the table is 0.6.
        // The knock entry follows the ratio: 0.6 × 1.25 = 0.75 and 6.0 × 1.2 = 7.2.
        fill(m, GrandFolkEntity.Folk.TSUMIKI_FUSHIGURO,
                new GrandFolkEntity.Move("BURST.STAR/DARK~BURST", 14144987, 0.75F, 7.2F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.JAW/AURA", 12367809, 0.6F, 6.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WHIP.SWORD/AURA", 14341595, 0.6F, 6.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BEAD/DARK", 12695489, 0.6F, 6.0F, 20.0, "none"));
        // This row reuses TSUMIKI_FUSHIGURO's four colours in the same order, and ELDIAN_CIVILIAN
        // does the same again. Editing one of these rows does not change the others.
        fill(m, GrandFolkEntity.Folk.WASUKE_ITADORI,
                new GrandFolkEntity.Move("BIGFIST.HAMMER/AURA~VOLLEY", 14144987, 0.6F, 6.0F, 7.0, "none"),
                new GrandFolkEntity.Move("QUAKE.KNIGHT/DARK", 12367809, 0.75F, 7.2F, 12.0, "knock"),
                new GrandFolkEntity.Move("BIGORB.SNOWFLAKE/DARK", 14341595, 0.6F, 6.0F, 20.0, "none"),
                new GrandFolkEntity.Move("GATLING.SPEAR/AURA", 12695489, 0.6F, 6.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.AKARI_NITTA,
                new GrandFolkEntity.Move("ORB.STAR/DARK", 11320558, 1.0F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("SPIKES.BUDDHA/DARK", 7369186, 1.25F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("SLASH.JAW/AURA", 12299502, 1.0F, 8.0F, 7.0, "none"));
        // A folk may have a single move. With no plain partner in the row, nothing here shows the
        // base the values were scaled from.
        fill(m, GrandFolkEntity.Folk.EREN,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13357798, 1.27F, 12.8F, 20.0, "none"));
        // The move name and colour match EREN exactly; only speed and damage differ. The same move
        // string can therefore carry different strength for each folk.
        fill(m, GrandFolkEntity.Folk.MIKASA,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13357798, 1.4F, 17.1F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ARMIN,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 15724480, 1.3F, 12.0F, 20.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 13296263, 1.3F, 12.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.LEVI,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13292262, 1.5F, 20.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ERWIN,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 4752470, 1.5F, 12.0F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 3102273, 1.5F, 12.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.HANGE,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16770152, 1.37F, 20.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.JEAN,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 10784856, 1.3F, 12.0F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 7763007, 1.62F, 14.4F, 12.0, "knock"));
        // 1.2 × 1.25 = 1.5. 15.2 × 1.2 = 18.24, written as 18.2.
        fill(m, GrandFolkEntity.Folk.CONNIE,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13357798, 1.2F, 15.2F, 20.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13356006, 1.5F, 18.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.SASHA,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14934716, 1.03F, 12.3F, 7.0, "none"));
        // 1.1 × 1.25 = 1.375, written as 1.38. 7.2 × 1.2 = 8.64, written as 8.6.
        fill(m, GrandFolkEntity.Folk.HISTORIA,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16120247, 1.1F, 7.2F, 20.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13890947, 1.38F, 8.6F, 12.0, "knock"));
        // The knock move is listed first. It derives from the plain 1.2 and 13.6, giving 1.5 and
        // 16.32, written as 16.3.
        fill(m, GrandFolkEntity.Folk.YMIR,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13554914, 1.5F, 16.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 12895708, 1.2F, 13.6F, 20.0, "none"));
        // TRAINING_CADET repeats this row exactly, with the same names, colours and values. The
        // two rows are independent copies.
        fill(m, GrandFolkEntity.Folk.MARCO_BOTT,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13554914, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 12895708, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13881058, 1.0F, 6.4F, 20.0, "none"));
        // ELD repeats this row exactly. Both rows must change together if they are meant to stay
        // equal.
        fill(m, GrandFolkEntity.Folk.PETRA,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 13357798, 1.2F, 12.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13356006, 1.2F, 12.0F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.OLUO,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 13357798, 1.4F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13356006, 1.4F, 17.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ELD,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 13357798, 1.2F, 12.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13356006, 1.2F, 12.0F, 20.0, "none"));
        // 1.2 × 1.25 = 1.5. 12.0 × 1.2 = 14.4.
        fill(m, GrandFolkEntity.Folk.GUNTHER,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13357798, 1.5F, 14.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13356006, 1.2F, 12.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MIKE,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14078642, 1.58F, 15.4F, 12.0, "knock"));
        // 1.4 × 1.25 = 1.75. 20.8 × 1.2 = 24.96, written as 25.0. SURVEY_CORPS_SOLDIER uses the
        // same three value sets.
        fill(m, GrandFolkEntity.Folk.MOBLIT,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 13357798, 1.4F, 20.8F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13356006, 1.75F, 25.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13749222, 1.4F, 20.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.FLOCH,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 16776882, 1.1F, 13.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14811009, 1.1F, 13.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SURVEY_CORPS_SOLDIER,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13357798, 1.75F, 25.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 13356006, 1.4F, 20.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13749222, 1.4F, 20.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.PIXIS,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 11095859, 1.4F, 13.6F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 7489826, 1.4F, 13.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.HANNES,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13554914, 1.0F, 8.8F, 7.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 12895708, 1.0F, 8.8F, 7.0, "none"));
        // Speed never exceeds 1.8 anywhere in the table. Scaling 1.5 by 1.25 would give 1.875, but
        // it is written as 1.8. Damage still scales past the speed cap: 22.4 × 1.2 = 26.88,
        // written as 26.9.
        fill(m, GrandFolkEntity.Folk.RICO,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13357798, 1.5F, 22.4F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13356006, 1.8F, 26.9F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GARRISON_SOLDIER,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 16766050, 1.6F, 24.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16774939, 1.6F, 24.0F, 20.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14614370, 1.6F, 24.0F, 7.0, "none"));
        // MARLO repeats this row exactly.
        fill(m, GrandFolkEntity.Folk.NILE,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16776882, 1.0F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14811009, 1.0F, 8.0F, 7.0, "none"));
        // 1.0 × 1.25 = 1.25. 9.6 × 1.2 = 11.52, written as 11.5.
        fill(m, GrandFolkEntity.Folk.HITCH,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16776882, 1.0F, 9.6F, 20.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14811009, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14352306, 1.25F, 11.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MARLO,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16776882, 1.0F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14811009, 1.0F, 8.0F, 7.0, "none"));
        // Small damages round visibly: 3.2 × 1.2 = 3.84, written as 3.8. Speed is 1.1 × 1.25 =
        // 1.375, written as 1.38, and both knock moves in this row share those values.
        fill(m, GrandFolkEntity.Folk.ZACKLY,
                new GrandFolkEntity.Move("DASH/WIND", 6910537, 1.38F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 3884846, 1.1F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 5599817, 1.38F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MILITARY_POLICE,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 16776882, 1.25F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14811009, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 14352306, 1.0F, 9.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.KEITH,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 6910537, 1.05F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 3884846, 1.05F, 4.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.TRAINING_CADET,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13554914, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 12895708, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13881058, 1.0F, 6.4F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.KENNY,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 15592339, 1.27F, 18.7F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.TRAUTE,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 15592339, 1.2F, 14.4F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 12968789, 1.2F, 14.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.INTERIOR_SQUAD,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 15592339, 1.3F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 12968789, 1.62F, 21.1F, 12.0, "knock"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 12905875, 1.3F, 17.6F, 20.0, "none"));
        // The plain moves are 1.2 and 4.8. The two knock moves are 1.5 and 5.76, written as 5.8.
        fill(m, GrandFolkEntity.Folk.ROD_REISS,
                new GrandFolkEntity.Move("DASH/WIND", 15723456, 1.5F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 13951623, 1.5F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 14544832, 1.2F, 4.8F, 7.0, "none"));
        // The plain move is already at the 1.8 speed cap, so the knock move stays at 1.8 too. Only
        // damage rises: 5.6 × 1.2 = 6.72, written as 6.7.
        fill(m, GrandFolkEntity.Folk.FRIEDA_REISS,
                new GrandFolkEntity.Move("SHOCK/SOUND", 11711743, 1.8F, 6.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 12759807, 1.8F, 5.6F, 20.0, "none"));
        // All three speeds sit at the 1.8 cap. Damage still goes from 3.2 on the plain move to
        // 3.84, written as 3.8, on the knock moves.
        fill(m, GrandFolkEntity.Folk.URI_REISS,
                new GrandFolkEntity.Move("SHOCK/SOUND", 11711743, 1.8F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 12759807, 1.8F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 14004991, 1.8F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GRISHA,
                new GrandFolkEntity.Move("DASH/WIND", 15723456, 1.5F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 13951623, 1.2F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14544832, 1.5F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.CARLA,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 16120247, 1.2F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 13890947, 1.5F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 14088631, 1.2F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.DINA_FRITZ,
                new GrandFolkEntity.Move("SHOCK/SOUND", 16120247, 1.5F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 13890947, 1.2F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14088631, 1.2F, 8.0F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.KRUGER,
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 15592339, 1.55F, 24.8F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 12968789, 1.55F, 24.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.YMIR_FRITZ,
                new GrandFolkEntity.Move("DASH/WIND", 15724226, 1.8F, 33.3F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ELDIAN_CIVILIAN,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14144987, 0.6F, 6.0F, 20.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 12367809, 0.75F, 7.2F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 14341595, 0.6F, 6.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 12695489, 0.75F, 7.2F, 12.0, "knock"));
        // 1.25 × 1.25 = 1.5625, written as 1.56. 16.0 × 1.2 = 19.2.
        fill(m, GrandFolkEntity.Folk.REINER,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14934709, 1.25F, 16.0F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 12439425, 1.56F, 19.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BERTHOLDT,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13357798, 1.5F, 16.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13356006, 1.2F, 13.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ANNIE,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 15590851, 1.25F, 16.8F, 20.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14541208, 1.25F, 16.8F, 7.0, "none"));
        // Speed stays at the 1.8 cap for both moves. Damage is 6.4 × 1.2 = 7.68, written as 7.7.
        fill(m, GrandFolkEntity.Folk.ZEKE,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14409426, 1.8F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14212818, 1.8F, 7.7F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.PIECK,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 16776882, 1.05F, 13.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14811009, 1.05F, 13.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PORCO,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14144987, 1.0F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 12367809, 1.0F, 12.8F, 7.0, "none"));
        // 10.4 × 1.2 = 12.48, written as 12.5. Speed goes from 1.0 to 1.25.
        fill(m, GrandFolkEntity.Folk.FALCO,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 16776882, 1.0F, 10.4F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14811009, 1.25F, 12.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GABI,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16763218, 1.2F, 15.2F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 16772619, 1.2F, 15.2F, 7.0, "none"));
        // 17.6 × 1.2 = 21.12, written as 21.1. Speed goes from 1.0 to 1.25.
        fill(m, GrandFolkEntity.Folk.COLT_GRICE,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 16776882, 1.0F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 14811009, 1.0F, 17.6F, 20.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14352306, 1.25F, 21.1F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MAGATH,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 6586970, 1.1F, 10.1F, 7.0, "none"));
        // The plain moves are 1.6, which would scale to 2.0. The knock move is written at the 1.8
        // cap instead. Damage is 3.2 × 1.2 = 3.84, written as 3.8.
        fill(m, GrandFolkEntity.Folk.WILLY_TYBUR,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14605409, 1.6F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 11259690, 1.6F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 10870369, 1.8F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.LARA_TYBUR,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14605409, 1.8F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 11259690, 1.6F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 10870369, 1.6F, 3.2F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.MARLEYAN_SOLDIER,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 16775592, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14942049, 1.38F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 14417832, 1.1F, 9.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ELDIAN_UNIT,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16775592, 1.1F, 9.6F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14942049, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14417832, 1.1F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.YELENA,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14739657, 1.0F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13229746, 1.0F, 11.2F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ONYANKOPON,
                new GrandFolkEntity.Move("DASH/WIND", 14739657, 1.5F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 13229746, 1.2F, 9.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.KIYOMI,
                new GrandFolkEntity.Move("DASH/WIND", 13947104, 1.75F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14209248, 1.4F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14471392, 1.75F, 9.6F, 12.0, "knock"));
        // 11.2 × 1.2 = 13.44, written as 13.4. Speed goes from 1.0 to 1.25.
        fill(m, GrandFolkEntity.Folk.JAEGERIST,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16776882, 1.0F, 11.2F, 20.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14811009, 1.0F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14352306, 1.25F, 13.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GRISHA_ATTACK_TITAN,
                new GrandFolkEntity.Move("SHOCK/SOUND", 13875085, 1.8F, 30.1F, 12.0, "knock"));
        // 66.6 is the largest damage in the table. As a single knock move it has no plain partner
        // to derive from.
        fill(m, GrandFolkEntity.Folk.ARMIN_COLOSSAL_TITAN,
                new GrandFolkEntity.Move("TITAN_STEAM", 14409426, 1.8F, 66.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.YMIR_JAW_TITAN,
                new GrandFolkEntity.Move("CHOMP.HAND/BLOOD~PINCER", 14010283, 1.53F, 33.1F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.FALCO_JAW_TITAN,
                new GrandFolkEntity.Move("SHOCK/SOUND", 8550234, 1.8F, 41.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.YMIR_FRITZ_TITAN,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 12890879, 1.8F, 32.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SMILING_TITAN,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 15983293, 1.67F, 22.9F, 7.0, "none"));
        // The knock move is listed first. Its base is DROP.GIANT at 22.4, giving 26.88, written as
        // 26.9, while speed stays at the 1.8 cap.
        fill(m, GrandFolkEntity.Folk.ROD_REISS_TITAN,
                new GrandFolkEntity.Move("SHOCK/SOUND", 16762722, 1.8F, 26.9F, 12.0, "knock"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 16770331, 1.8F, 22.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PURE_TITAN_3M,
                new GrandFolkEntity.Move("CHOMP.HAND/BLOOD~PINCER", 15719360, 1.6F, 20.8F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14864775, 1.6F, 20.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PURE_TITAN_7M,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 15719360, 1.67F, 20.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PURE_TITAN_15M,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 15719360, 1.67F, 20.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ABNORMAL_TITAN,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14010283, 1.67F, 21.9F, 7.0, "none"));
        // Speed 1.6 would scale to 2.0 and is capped at 1.8. Damage is 20.8 × 1.2 = 24.96, written
        // as 25.0.
        fill(m, GrandFolkEntity.Folk.SAWNEY,
                new GrandFolkEntity.Move("SHOCK/SOUND", 15715249, 1.8F, 25.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14859894, 1.6F, 20.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.BEAN,
                new GrandFolkEntity.Move("CHOMP.HAND/BLOOD~PINCER", 15715249, 1.6F, 20.8F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14859894, 1.6F, 20.8F, 7.0, "none"));
        // TITAN_STEAM pairs with the plain DROP.GIANT here: speed 1.6 is capped at 1.8, and damage
        // is 20.8 × 1.2 = 24.96, written as 25.0.
        fill(m, GrandFolkEntity.Folk.ILSE_TITAN,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 15719360, 1.6F, 20.8F, 7.0, "none"),
                new GrandFolkEntity.Move("TITAN_STEAM", 14864775, 1.8F, 25.0F, 12.0, "knock"));
        // The knock move is listed first. Its base is the plain 1.7 and 19.2, giving speed capped
        // at 1.8 and damage 23.04, written as 23.0.
        fill(m, GrandFolkEntity.Folk.RAGAKO_TITAN,
                new GrandFolkEntity.Move("TITAN_STEAM", 15719360, 1.8F, 23.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("CHOMP.HAND/BLOOD~PINCER", 14864775, 1.7F, 19.2F, 7.0, "none"));
        // Both moves are knock moves with identical values, and no plain move appears in this row.
        // That leaves 50.9 with no in-row base to check it against.
        fill(m, GrandFolkEntity.Folk.WALL_TITAN,
                new GrandFolkEntity.Move("SHOCK/SOUND", 14078642, 1.8F, 50.9F, 12.0, "knock"),
                new GrandFolkEntity.Move("TITAN_STEAM", 11844996, 1.8F, 50.9F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GUTS,
                new GrandFolkEntity.Move("SHIELD_BASH", 10526629, 1.6F, 21.9F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.GRIFFITH,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 11713535, 1.3F, 10.1F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.CASCA,
                new GrandFolkEntity.Move("SHIELD_BASH", 14079197, 1.23F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.JUDEAU,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14079197, 1.03F, 9.3F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PIPPIN,
                new GrandFolkEntity.Move("SHIELD_BASH", 10327423, 1.5F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 7895132, 1.5F, 14.4F, 7.0, "none"));
        // 6.4 × 1.2 = 7.68, written as 7.7. Speed goes from 1.0 to 1.25. The knock move sits in
        // the middle of this row.
        fill(m, GrandFolkEntity.Folk.RICKERT,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14079197, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 13420242, 1.25F, 7.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14341341, 1.0F, 6.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.CORKUS,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14079197, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 13420242, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14341341, 1.25F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GASTON,
                new GrandFolkEntity.Move("SHIELD_BASH", 14144987, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 12367809, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14341595, 1.25F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.HAWK_SOLDIER,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 15263945, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 13950642, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14280905, 1.25F, 7.7F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.KING_OF_MIDLAND,
                new GrandFolkEntity.Move("DASH/WIND", 15527012, 1.5F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 11985956, 1.5F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 11201636, 1.2F, 3.2F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.CHARLOTTE,
                new GrandFolkEntity.Move("DASH/WIND", 15974091, 1.25F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 15974079, 1.0F, 4.8F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 15976894, 1.25F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.JULIUS,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 13947104, 1.5F, 13.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14209248, 1.2F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14471392, 1.2F, 11.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.FOSS,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 9549699, 1.0F, 4.8F, 20.0, "none"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 6068569, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 8632206, 1.25F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.LABAN,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14078642, 1.1F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 11844996, 1.38F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MIDLAND_SOLDIER,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14144987, 1.25F, 7.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHIELD_BASH", 12367809, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14341595, 1.0F, 6.4F, 7.0, "none"));
        // The knock move comes first. It derives from 1.4 and 17.6, giving 1.75 and 21.12, written
        // as 21.1.
        fill(m, GrandFolkEntity.Folk.BOSCOGN,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 10461355, 1.75F, 21.1F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHIELD_BASH", 8157577, 1.4F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 10788779, 1.4F, 17.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ADON,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14144987, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 12367809, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14341595, 1.38F, 11.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GENNON,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14605409, 1.1F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 11259690, 1.38F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 10870369, 1.38F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BAZUSO,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14144987, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 12367809, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14341595, 1.62F, 15.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.TUDOR_SOLDIER,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14144987, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 12367809, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14341595, 1.25F, 7.7F, 12.0, "knock"));
        // The string "APOSTLE_MAW" matches a Folk constant of the same name further down. It is
        // only text, so renaming that constant leaves this move name as it is.
        fill(m, GrandFolkEntity.Folk.WYALD, new GrandFolkEntity.Move("APOSTLE_MAW", 5131854, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 3355443, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 5131854, 1.38F, 11.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BLACK_DOG_KNIGHT,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 5131854, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 3355443, 1.38F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 5131854, 1.38F, 11.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GAMBINO,
                new GrandFolkEntity.Move("SHIELD_BASH", 14144987, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 12367809, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14341595, 1.0F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PUCK,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 11730884, 1.15F, 4.8F, 20.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 11141074, 1.44F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.VARGAS,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 13880199, 1.25F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 11583315, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 11981703, 1.0F, 4.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.THE_COUNT,
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 15527012, 1.5F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 11985956, 1.2F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 11201636, 1.5F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.THERESIA,
                new GrandFolkEntity.Move("SHOCK/SOUND", 14731752, 1.25F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14594782, 1.0F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 15256033, 1.0F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.JILL,
                new GrandFolkEntity.Move("SHOCK/SOUND", 11316126, 1.12F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("DASH/WIND", 8948599, 1.12F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 10988702, 0.9F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SNAKE_BARON,
                new GrandFolkEntity.Move("APOSTLE_MAW", 5131854, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 3355443, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 5131854, 1.38F, 11.5F, 12.0, "knock"));
        // This row uses the same three colours as ROSINE_ELF below, but assigns them to the moves
        // in a different order.
        fill(m, GrandFolkEntity.Folk.ROSINE,
                new GrandFolkEntity.Move("APOSTLE_MAW", 13944988, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 12303978, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 12899484, 1.25F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ROSINE_ELF,
                new GrandFolkEntity.Move("APOSTLE_MAW", 13944988, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 12303978, 1.25F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 12899484, 1.0F, 4.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.TROLL,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 6586970, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 4020029, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 5931619, 1.38F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.EVIL_SPIRIT,
                new GrandFolkEntity.Move("SHOCK/DARK", 10985913, 1.38F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 9009306, 1.38F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 11706809, 1.1F, 4.8F, 7.0, "none"));
        // 1.6 × 1.25 = 2.0, capped to 1.8. 16.0 × 1.2 = 19.2.
        fill(m, GrandFolkEntity.Folk.BEAST_OF_DARKNESS,
                new GrandFolkEntity.Move("APOSTLE_MAW", 3223350, 1.6F, 16.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 3288886, 1.8F, 19.2F, 12.0, "knock"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 3419958, 1.6F, 16.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MOZGUS,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 15263945, 1.3F, 8.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 13950642, 1.3F, 8.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MOZGUS_ANGEL,
                new GrandFolkEntity.Move("SHIELD_BASH", 16646066, 1.77F, 18.7F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.CROW,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 4144453, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 3288886, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHIELD_BASH", 4406597, 1.1F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.IMP,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 10526629, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 8288899, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 10723237, 1.25F, 7.7F, 12.0, "knock"));
        // 1.4 × 1.25 = 1.75. 14.4 × 1.2 = 17.28, written as 17.3.
        fill(m, GrandFolkEntity.Folk.ANGEL_FACE,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 8550234, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 5723965, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 7963226, 1.75F, 17.3F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BUBBLEHEAD,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 10526629, 1.3F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 8288899, 1.3F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 10723237, 1.62F, 13.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MOZGUS_TWINS,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14144987, 1.62F, 15.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 12367809, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 14341595, 1.3F, 12.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.FARNESE,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 13944988, 1.3F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SERPICO,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 11730929, 1.3F, 12.3F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.AZAN,
                new GrandFolkEntity.Move("SHIELD_BASH", 14144987, 1.4F, 10.1F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.HOLY_IRON_CHAIN_KNIGHT,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14079197, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 13420242, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14341341, 1.25F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.LUCA,
                new GrandFolkEntity.Move("SHOCK/SOUND", 15916735, 1.25F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 15656110, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 15594175, 1.25F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.NINA,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14864093, 1.0F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 14468305, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 14864084, 1.25F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ALBION_JEROME,
                new GrandFolkEntity.Move("SHOCK/SOUND", 8550234, 1.25F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 5723965, 1.0F, 4.8F, 20.0, "none"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 7963226, 1.0F, 4.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.EGG_APOSTLE,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 15658179, 1.6F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 15003072, 1.8F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 14413507, 1.8F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ISIDRO,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 16756562, 1.13F, 8.5F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SCHIERKE,
                new GrandFolkEntity.Move("STORM/BOLT~SHOWER", 11730929, 1.53F, 12.3F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.IVALERA,
                new GrandFolkEntity.Move("DASH/WIND", 16757441, 1.25F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 16756137, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 16763058, 1.0F, 3.2F, 20.0, "none"));
        // 1.55 × 1.25 = 1.9375, capped to 1.8. 9.6 × 1.2 = 11.52, written as 11.5. The knock move
        // comes first even though it is derived from the second.
        fill(m, GrandFolkEntity.Folk.FLORA,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 11333340, 1.8F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("STORM/BOLT~SHOWER", 7398111, 1.55F, 9.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.MAGNIFICO,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 15527012, 1.0F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 11985956, 1.25F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 11201636, 1.25F, 3.8F, 12.0, "knock"));
        // 1.35 × 1.25 = 1.6875, written as 1.69. 12.8 × 1.2 = 15.36, written as 15.4.
        fill(m, GrandFolkEntity.Folk.RODERICK,
                new GrandFolkEntity.Move("SHIELD_BASH", 16769906, 1.35F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 16121643, 1.69F, 15.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MULE, new GrandFolkEntity.Move("SHIELD_BASH", 14079197, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 13420242, 1.38F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14341341, 1.1F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.GODO,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 10592169, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 8419719, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 10919849, 1.1F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ERICA,
                new GrandFolkEntity.Move("DASH/WIND", 14144987, 1.12F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 12367809, 1.12F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14341595, 0.9F, 3.2F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.SKULL_KNIGHT,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 4144453, 1.77F, 21.3F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.GRIFFITH_REBORN,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14211288, 1.8F, 16.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ZODD,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 13944988, 1.7F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 12303978, 1.8F, 15.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GRUNBELD,
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 11100979, 1.8F, 14.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/DARK", 7493154, 1.8F, 14.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.LOCUS,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 11713279, 1.43F, 14.9F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.IRVINE,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 15263945, 1.37F, 13.3F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.RAKSHAS,
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 7489897, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/DARK", 4664891, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 7489877, 1.1F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.BORKOFF,
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 14144987, 1.62F, 17.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/DARK", 12367809, 1.62F, 17.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 14341595, 1.3F, 14.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SONIA,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14070527, 1.2F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14785023, 1.5F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 16429823, 1.2F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.WYALD_APOSTLE,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 10455661, 1.8F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 7827277, 1.8F, 21.1F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.COUNT_APOSTLE,
                new GrandFolkEntity.Move("SHOCK/DARK", 10460013, 1.8F, 19.2F, 12.0, "knock"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 7436109, 1.8F, 19.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.SNAKE_BARON_APOSTLE,
                new GrandFolkEntity.Move("APOSTLE_MAW", 5145672, 1.65F, 16.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 3102260, 1.8F, 19.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ROSINE_APOSTLE,
                new GrandFolkEntity.Move("APOSTLE_MAW", 15331264, 1.6F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 12640903, 1.8F, 17.3F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GRUNBELD_APOSTLE,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 16684866, 1.8F, 19.7F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.LOCUS_APOSTLE,
                new GrandFolkEntity.Move("SHOCK/DARK", 11712255, 1.8F, 19.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.IRVINE_APOSTLE,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 13944988, 1.63F, 15.5F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.RAKSHAS_APOSTLE,
                new GrandFolkEntity.Move("APOSTLE_MAW", 3091513, 1.35F, 12.0F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 3288121, 1.35F, 12.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.BORKOFF_APOSTLE,
                new GrandFolkEntity.Move("SHOCK/DARK", 16691522, 1.8F, 21.1F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 16436992, 1.7F, 17.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.GANISHKA,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 12890879, 1.8F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 13806079, 1.8F, 21.1F, 12.0, "knock"));
        // 25.6 × 1.2 = 30.72, written as 30.7. Both speeds are already at the 1.8 cap.
        fill(m, GrandFolkEntity.Folk.GANISHKA_APOSTLE,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 13683176, 1.8F, 30.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHIELD_BASH", 13087454, 1.8F, 25.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.APOSTLE_RAM,
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 10779992, 1.8F, 19.2F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 7759679, 1.6F, 16.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 10789464, 1.8F, 19.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.APOSTLE_MAW,
                new GrandFolkEntity.Move("SHOCK/DARK", 12604746, 1.8F, 17.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 9523506, 1.8F, 17.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 12619338, 1.6F, 14.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.APOSTLE_EYES,
                new GrandFolkEntity.Move("APOSTLE_MAW", 15592589, 1.6F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 12772175, 1.6F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 12643725, 1.8F, 17.3F, 12.0, "knock"));
        // 24.0 × 1.2 = 28.8. All speeds are at the 1.8 cap.
        fill(m, GrandFolkEntity.Folk.VOID,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 5645898, 1.8F, 24.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 4595507, 1.8F, 28.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 5645875, 1.8F, 24.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SLAN,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 9053730, 1.8F, 19.2F, 7.0, "none"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 5317908, 1.8F, 19.2F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 9066530, 1.8F, 23.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.UBIK,
                new GrandFolkEntity.Move("SHOCK/DARK", 14926575, 1.8F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 14651361, 1.8F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 15712997, 1.8F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.CONRAD,
                new GrandFolkEntity.Move("APOSTLE_MAW", 7312711, 1.8F, 16.0F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 4089136, 1.8F, 16.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 4822343, 1.8F, 19.2F, 12.0, "knock"));
        // 27.2 × 1.2 = 32.64, written as 32.6. Speed is at the 1.8 cap for both moves.
        fill(m, GrandFolkEntity.Folk.FEMTO,
                new GrandFolkEntity.Move("APOSTLE_MAW", 3091513, 1.8F, 27.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 3288121, 1.8F, 32.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.DAIBA,
                new GrandFolkEntity.Move("ORBIT.LEAF/PLANT~SPIRAL", 11174839, 1.8F, 13.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 10049945, 1.6F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 12026794, 1.6F, 11.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.KUSHAN_SOLDIER,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14079197, 1.25F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 13420242, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14341341, 1.0F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PISHACA,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 7489897, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHIELD_BASH", 4664891, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 7489877, 1.1F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SILAT,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14079197, 1.23F, 10.1F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.TAPASA,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 15592589, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 12772175, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 12643725, 1.25F, 11.5F, 12.0, "knock"));
        // This is the first "slow" move. It pairs with range 16.0 and keeps exactly the plain
        // move's speed and damage (1.8 and 12.0). Unlike "knock", "slow" gets no multiplier
        // anywhere in the table.
        fill(m, GrandFolkEntity.Folk.DANAN,
                new GrandFolkEntity.Move("BIND.HEX/LIGHT~STAND", 16757461, 1.8F, 12.0F, 16.0, "slow"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 16757442, 1.8F, 12.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.HANAFUBUKI,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 16169930, 1.8F, 12.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 16034990, 1.8F, 14.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MERROW,
                new GrandFolkEntity.Move("APOSTLE_MAW", 5804708, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 4152182, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 5795236, 1.1F, 8.0F, 7.0, "none"));
        // 20.0 × 1.2 = 24.0. Both speeds are at the 1.8 cap.
        fill(m, GrandFolkEntity.Folk.SEA_GOD,
                new GrandFolkEntity.Move("APOSTLE_MAW", 4748676, 1.8F, 20.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 3097430, 1.8F, 24.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.EDWARD,
                new GrandFolkEntity.Move("RISE.SPEAR/STONE~FIELD", 10668287, 1.3F, 13.3F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ALPHONSE,
                new GrandFolkEntity.Move("RISE.SPEAR/STONE~FIELD", 11716863, 1.33F, 10.9F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.WINRY,
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 13816543, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 12236491, 1.0F, 4.8F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14209759, 1.25F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.PINAKO,
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 15066059, 1.0F, 4.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14212539, 1.25F, 4.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 14411211, 1.0F, 4.0F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.HOHENHEIM,
                new GrandFolkEntity.Move("SWING.BLADE/METAL~ORIGINAL", 15495252, 1.8F, 16.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.IZUMI,
                new GrandFolkEntity.Move("RISE.SPEAR/STONE~FIELD", 11316126, 1.43F, 14.9F, 20.0, "none"));
        // "ORB.ROCK/STONE" is a different string from "ORB.ROCK/STONE~ORIGINAL", although both
        // carry range 20.0 and "none".
        fill(m, GrandFolkEntity.Folk.SIG_CURTIS,
                new GrandFolkEntity.Move("FIST.FIST", 15722176, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14606983, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE", 14872512, 1.3F, 12.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.TIM_MARCOH,
                new GrandFolkEntity.Move("SPIKES/STONE~FIELD", 15566979, 1.71F, 14.7F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ROSE_THOMAS,
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 16169920, 1.0F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 16037804, 1.25F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 16175803, 1.0F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PANINYA,
                new GrandFolkEntity.Move("FIST.FIST", 13816543, 1.1F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 12236491, 1.1F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE", 14209759, 1.1F, 11.2F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ROY_MUSTANG,
                new GrandFolkEntity.Move("WAVE.BRICK/STONE", 16763218, 1.8F, 19.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.RIZA_HAWKEYE,
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 16776882, 1.17F, 14.4F, 20.0, "none"));
        // 1.1 × 1.25 = 1.375, written as 1.38. 9.6 × 1.2 = 11.52, written as 11.5.
        fill(m, GrandFolkEntity.Folk.JEAN_HAVOC,
                new GrandFolkEntity.Move("STICK_GRENADE", 16774056, 1.38F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 15597409, 1.1F, 9.6F, 20.0, "none"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 14745512, 1.1F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.HEYMANS_BREDA,
                new GrandFolkEntity.Move("STICK_GRENADE", 16775346, 1.25F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 15466369, 1.0F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 14745522, 1.0F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.VATO_FALMAN,
                new GrandFolkEntity.Move("STICK_GRENADE", 16776370, 1.25F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 15597481, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 14483378, 1.0F, 9.6F, 20.0, "none"));
        // 1.2 × 1.25 = 1.5. 3.2 × 1.2 = 3.84, written as 3.8.
        fill(m, GrandFolkEntity.Folk.KAIN_FUERY,
                new GrandFolkEntity.Move("STICK_GRENADE", 11333308, 1.5F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 7398055, 1.2F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 11333340, 1.2F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MAES_HUGHES,
                new GrandFolkEntity.Move("BAYONET_CHARGE", 14079197, 1.15F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 13420242, 1.15F, 6.4F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ALEX_ARMSTRONG,
                new GrandFolkEntity.Move("SPIKES/STONE~FIELD", 12236974, 1.8F, 19.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.OLIVIER_ARMSTRONG,
                new GrandFolkEntity.Move("BAYONET_CHARGE", 12504051, 1.35F, 8.8F, 7.0, "none"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 12500979, 1.35F, 8.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.MILES,
                new GrandFolkEntity.Move("STICK_GRENADE", 16775346, 1.25F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 15466369, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 14745522, 1.0F, 9.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.BUCCANEER_BRIGGS,
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 12631494, 1.3F, 14.4F, 20.0, "none"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 10393509, 1.3F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("STICK_GRENADE", 12893638, 1.62F, 17.3F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MARIA_ROSS,
                new GrandFolkEntity.Move("STICK_GRENADE", 16773554, 1.25F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 16187265, 1.0F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 15204274, 1.0F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.DENNY_BROSH,
                new GrandFolkEntity.Move("BAYONET_CHARGE", 14078642, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("STICK_GRENADE", 11844996, 1.25F, 7.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 13162162, 1.0F, 6.4F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.GRUMMAN,
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 15724480, 1.2F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("STICK_GRENADE", 13296263, 1.5F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 14217152, 1.2F, 3.2F, 7.0, "none"));
        // 0.9 × 1.25 = 1.125, written as 1.12. 6.4 × 1.2 = 7.68, written as 7.7. BRIGGS_SOLDIER
        // repeats this row exactly and must be edited separately.
        fill(m, GrandFolkEntity.Folk.AMESTRIAN_SOLDIER,
                new GrandFolkEntity.Move("BAYONET_CHARGE", 16775346, 0.9F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("STICK_GRENADE", 15466369, 1.12F, 7.7F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BRIGGS_SOLDIER,
                new GrandFolkEntity.Move("BAYONET_CHARGE", 16775346, 0.9F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("STICK_GRENADE", 15466369, 1.12F, 7.7F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BASQUE_GRAND,
                new GrandFolkEntity.Move("WAVE.BRICK/STONE", 8420746, 1.8F, 20.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.FATHER,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 15495252, 1.8F, 17.6F, 7.0, "none"));
        // 1.5 × 1.25 = 1.875, capped to 1.8. 17.6 × 1.2 = 21.12, written as 21.1.
        fill(m, GrandFolkEntity.Folk.LUST,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 3091513, 1.5F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 3288121, 1.8F, 21.1F, 12.0, "knock"));
        // 1.4 × 1.25 = 1.75. 12.8 × 1.2 = 15.36, written as 15.4.
        fill(m, GrandFolkEntity.Folk.GLUTTONY,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 15259849, 1.4F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 14602930, 1.75F, 15.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ENVY,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 4752470, 1.3F, 7.2F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 3102273, 1.62F, 8.6F, 12.0, "knock"));
        // ENVY_TRUE is its own key with its own list. Nothing here derives its values from ENVY
        // above.
        fill(m, GrandFolkEntity.Folk.ENVY_TRUE,
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 6858310, 1.8F, 24.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 3765296, 1.8F, 20.0F, 7.0, "none"));
        // The knock move is listed first. It derives from 1.35 and 9.6, giving 1.6875, written as
        // 1.69, and 11.52, written as 11.5.
        fill(m, GrandFolkEntity.Folk.GREED,
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 4144202, 1.69F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 3288376, 1.35F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.GREEDLING,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 4144202, 1.3F, 10.1F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SLOTH,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 14139590, 1.8F, 20.8F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 12359062, 1.8F, 25.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.WRATH,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 13947104, 1.35F, 18.4F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 14209248, 1.69F, 22.1F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.PRIDE,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 3025467, 1.8F, 18.4F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 3287611, 1.8F, 22.1F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.KIMBLEE,
                new GrandFolkEntity.Move("RISE.SPEAR/STONE~FIELD", 16769906, 1.57F, 17.1F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.MANNEQUIN_SOLDIER,
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 14867918, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 14474436, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 14607054, 1.0F, 6.4F, 7.0, "none"));
        // The "/NONE" inside this move name is part of the name string and is separate from the
        // effect argument "none".
        fill(m, GrandFolkEntity.Folk.CHIMERA,
                new GrandFolkEntity.Move("CRACKS.METEOR/SOUND", 10784856, 1.38F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/AURA", 7763007, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SPEAR/NONE", 9675864, 1.1F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.TRUTH,
                new GrandFolkEntity.Move("SPIKES/STONE~FIELD", 3025467, 1.8F, 28.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/METAL~ORIGINAL", 3287611, 1.8F, 24.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.BRICK/STONE", 3549755, 1.8F, 28.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.LING_YAO,
                new GrandFolkEntity.Move("BURST.PUFF/SMOKE", 15329990, 1.46F, 12.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.LAN_FAN,
                new GrandFolkEntity.Move("BURST.PUFF/SMOKE", 13817311, 1.46F, 15.4F, 12.0, "knock"));
        // 1.15 × 1.25 = 1.4375, written as 1.44. 10.4 × 1.2 = 12.48, written as 12.5. KUNAI_THROW
        // is the plain base even though it is listed second.
        fill(m, GrandFolkEntity.Folk.FU,
                new GrandFolkEntity.Move("BURST.PUFF/SMOKE", 14144987, 1.44F, 12.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("KUNAI_THROW", 12367809, 1.15F, 10.4F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.MAY_CHANG,
                new GrandFolkEntity.Move("KUNAI_THROW", 9301484, 1.4F, 12.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.SCAR,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 11711487, 1.3F, 14.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MARTEL,
                new GrandFolkEntity.Move("SHOCK/SOUND", 7119960, 1.5F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 4224575, 1.2F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 5809257, 1.2F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.DOLCETTO,
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 14079197, 1.2F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 13420242, 1.2F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 14341341, 1.2F, 11.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ROA,
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 9537387, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 6842189, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 9015659, 1.75F, 17.3F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BIDO,
                new GrandFolkEntity.Move("SHOCK/SOUND", 9549699, 1.25F, 7.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 6068569, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 8632206, 1.0F, 6.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.HEINKEL,
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 15523438, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 13493294, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 12512366, 1.4F, 14.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.DARIUS,
                new GrandFolkEntity.Move("SHOCK/SOUND", 6312011, 1.75F, 17.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 3748396, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 6314827, 1.4F, 14.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ZAMPANO,
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 10784856, 1.3F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 7763007, 1.3F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 9675864, 1.62F, 11.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.JERSO,
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 9366925, 1.2F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 5235569, 1.5F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 9301434, 1.2F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.BARRY_THE_CHOPPER,
                new GrandFolkEntity.Move("FIST.FIST", 14144987, 1.2F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 1.2F, 12.8F, 20.0, "none"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14341595, 1.2F, 12.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SLICER_BROTHERS,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14144987, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("FIST.FIST", 12367809, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 1.3F, 12.8F, 20.0, "none"));
        // Two knock moves share 1.62 and 9.6. Both derive from the plain RISE.SPEAR at 1.3 and
        // 8.0.
        fill(m, GrandFolkEntity.Folk.SHOU_TUCKER,
                new GrandFolkEntity.Move("SPIKES/STONE~FIELD", 9549699, 1.62F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("RISE.SPEAR/STONE~FIELD", 6068569, 1.3F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("WAVE.BRICK/STONE", 8632206, 1.62F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.FATHER_CORNELLO,
                new GrandFolkEntity.Move("RISE.SPEAR/STONE~FIELD", 13654873, 1.4F, 11.2F, 20.0, "none"),
                new GrandFolkEntity.Move("SPIKES/STONE~FIELD", 11620913, 1.75F, 13.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("WAVE.BRICK/STONE", 13669465, 1.75F, 13.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ISAAC_MCDOUGAL,
                new GrandFolkEntity.Move("WAVE.BRICK/STONE", 11720191, 1.75F, 17.3F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.YOKI,
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 15724480, 1.0F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 13296263, 1.25F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 14217152, 1.0F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.FRANK_ARCHER,
                new GrandFolkEntity.Move("STICK_GRENADE", 16775346, 1.25F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 15466369, 1.0F, 9.6F, 20.0, "none"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 14745522, 1.0F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.BLACK_HAYATE,
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 4144453, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 3288886, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 4406597, 1.25F, 5.8F, 12.0, "knock"));
        // One colour may repeat across all of a folk's moves, as here.
        fill(m, GrandFolkEntity.Folk.DEN,
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 14211288, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 14211288, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 14211288, 1.0F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.XIAO_MEI,
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 14409426, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 14212818, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14081746, 1.25F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GARFIEL,
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 14144987, 1.1F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 12367809, 1.1F, 6.4F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14341595, 1.38F, 7.7F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.DOMINIC,
                new GrandFolkEntity.Move("SHOCK/SOUND", 10592169, 1.5F, 13.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 8419719, 1.2F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 10919849, 1.2F, 11.2F, 20.0, "none"));
        // 1.4 × 1.25 = 1.75. 4.8 × 1.2 = 5.76, written as 5.8.
        fill(m, GrandFolkEntity.Folk.DWARF_IN_THE_FLASK,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 3223350, 1.4F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 3288886, 1.75F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GOLD_TOOTHED_DOCTOR,
                new GrandFolkEntity.Move("SHOCK/SOUND", 14079197, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 13420242, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 14341341, 1.1F, 8.0F, 20.0, "none"));
        // ICHIGO, ICHIGO_BANKAI and ICHIGO_HOLLOW are separate keys, each filled with its own
        // list.
        fill(m, GrandFolkEntity.Folk.ICHIGO, new GrandFolkEntity.Move("FIST/BOLT", 11718655, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHAKKAHO", 8097279, 1.1F, 8.0F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ICHIGO_BANKAI,
                new GrandFolkEntity.Move("FIST/BOLT", 4791330, 1.6F, 19.5F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ICHIGO_HOLLOW,
                new GrandFolkEntity.Move("BALA", 4791330, 1.67F, 21.5F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.RUKIA,
                new GrandFolkEntity.Move("RIKUJOKORO", 11716863, 1.27F, 10.9F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.ORIHIME,
                new GrandFolkEntity.Move("ORB.ROCK/STONE", 16514994, 1.07F, 7.5F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.URYU,
                new GrandFolkEntity.Move("HEILIG_PFEIL", 11719679, 1.4F, 12.8F, 20.0, "none"),
                new GrandFolkEntity.Move("BLUT_ARTERIE", 7046911, 1.4F, 12.8F, 7.0, "none"));
        // The slow move HAINAWA keeps the plain FIST/BOLT values of 1.4 and 14.4, with range 16.0.
        fill(m, GrandFolkEntity.Folk.CHAD, new GrandFolkEntity.Move("FIST/BOLT", 14666726, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("HAINAWA", 15059942, 1.4F, 14.4F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.YORUICHI,
                new GrandFolkEntity.Move("RIKUJOKORO", 11720703, 1.47F, 13.1F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.TESSAI,
                new GrandFolkEntity.Move("FIST/BOLT", 16121778, 1.47F, 12.3F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.YAMAMOTO,
                new GrandFolkEntity.Move("BYAKURAI", 16691522, 1.4F, 8.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.SOI_FON, new GrandFolkEntity.Move("GEKI", 15264852, 1.13F, 7.5F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.GIN, new GrandFolkEntity.Move("TENRAN", 12898029, 1.33F, 11.2F, 12.0, "knock"));
        // The base is BYAKURAI at 1.3 and 8.4. That gives 1.625, written as 1.62, and 10.08,
        // written as 10.1.
        fill(m, GrandFolkEntity.Folk.UNOHANA,
                new GrandFolkEntity.Move("TENRAN", 9884623, 1.62F, 10.1F, 12.0, "knock"),
                new GrandFolkEntity.Move("BYAKURAI", 6598591, 1.3F, 8.4F, 20.0, "none"));
        // Both moves are knock moves with identical values. The row has no plain partner to derive
        // 1.38 and 12.0 from.
        fill(m, GrandFolkEntity.Folk.HINAMORI,
                new GrandFolkEntity.Move("RAIKOHO", 16762482, 1.38F, 12.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("TENRAN", 16767787, 1.38F, 12.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BYAKUYA, new GrandFolkEntity.Move("GEKI", 16169925, 1.0F, 8.0F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.RENJI,
                new GrandFolkEntity.Move("SOKATSUI", 14803151, 1.46F, 13.1F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.KOMAMURA,
                new GrandFolkEntity.Move("SHAKKAHO", 14144987, 1.4F, 12.8F, 20.0, "none"),
                new GrandFolkEntity.Move("GEKI", 12367809, 1.4F, 12.8F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.SHUNSUI,
                new GrandFolkEntity.Move("SOKATSUI", 13096681, 1.42F, 11.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.TOSEN, new GrandFolkEntity.Move("TENRAN", 11317742, 1.58F, 8.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.HISAGI, new GrandFolkEntity.Move("GEKI", 10723244, 1.3F, 10.4F, 16.0, "slow"),
                new GrandFolkEntity.Move("FIST/BOLT", 8550795, 1.3F, 10.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.TOSHIRO,
                new GrandFolkEntity.Move("SHAKKAHO", 11720191, 1.13F, 8.3F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.RANGIKU,
                new GrandFolkEntity.Move("SOKATSUI", 14803151, 1.62F, 13.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("RAIKOHO", 13094061, 1.62F, 13.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.KENPACHI,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 15397477, 1.8F, 19.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SLASH.SWORD/METAL", 11660579, 1.8F, 19.2F, 7.0, "none"));
        // 1.0 × 1.25 = 1.25. 4.0 × 1.2 = 4.8.
        fill(m, GrandFolkEntity.Folk.YACHIRU,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 13947104, 1.0F, 4.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/AURA", 14209248, 1.25F, 4.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SLASH.SWORD/METAL", 14471392, 1.0F, 4.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.IKKAKU,
                new GrandFolkEntity.Move("SHOCK/AURA", 13947104, 1.38F, 12.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14209248, 1.1F, 10.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.YUMICHIKA,
                new GrandFolkEntity.Move("SLASH.SWORD/METAL", 5875408, 1.2F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 3237297, 1.2F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/AURA", 5860816, 1.5F, 11.5F, 12.0, "knock"));
        // The slow move keeps the plain values, 1.0 and 6.0. Only the knock move scales, to 1.25
        // and 7.2.
        fill(m, GrandFolkEntity.Folk.MAYURI, new GrandFolkEntity.Move("GEKI", 14400495, 1.0F, 6.0F, 16.0, "slow"),
                new GrandFolkEntity.Move("TENRAN", 13992418, 1.25F, 7.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.NEMU, new GrandFolkEntity.Move("RAIKOHO", 13947104, 1.25F, 4.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("GEKI", 14209248, 1.0F, 4.0F, 16.0, "slow"),
                new GrandFolkEntity.Move("FIST/BOLT", 14471392, 1.0F, 4.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.UKITAKE,
                new GrandFolkEntity.Move("BYAKURAI", 15398067, 1.2F, 7.6F, 20.0, "none"),
                new GrandFolkEntity.Move("SHAKKAHO", 12446837, 1.2F, 7.6F, 20.0, "none"));
        // The slow HAINAWA at 1.0 and 8.0 is the base. The knock move is 1.25 and 9.6.
        fill(m, GrandFolkEntity.Folk.KIRA, new GrandFolkEntity.Move("RAIKOHO", 12697290, 1.25F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("HAINAWA", 10524586, 1.0F, 8.0F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.SOUL_REAPER,
                new GrandFolkEntity.Move("SHUNPO", 16749906, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("GEKI", 16753675, 1.0F, 9.6F, 16.0, "slow"),
                new GrandFolkEntity.Move("SHAKKAHO", 16771154, 1.0F, 9.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ISSHIN,
                new GrandFolkEntity.Move("SOKATSUI", 16759650, 1.5F, 10.1F, 12.0, "knock"),
                new GrandFolkEntity.Move("TENRAN", 16765467, 1.5F, 10.1F, 12.0, "knock"));
        // 1.1 × 1.25 = 1.375, written as 1.38. 7.6 × 1.2 = 9.12, written as 9.1. The slow
        // RIKUJOKORO is the base.
        fill(m, GrandFolkEntity.Folk.KAIEN, new GrandFolkEntity.Move("TENRAN", 6199020, 1.38F, 9.1F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIKUJOKORO", 1981668, 1.1F, 7.6F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.SHINJI, new GrandFolkEntity.Move("GEKI", 15712974, 1.47F, 8.3F, 16.0, "slow"));
        // Both moves are slow and share 1.1, 7.6 and range 16.0.
        fill(m, GrandFolkEntity.Folk.KENSEI, new GrandFolkEntity.Move("HAINAWA", 13232360, 1.1F, 7.6F, 16.0, "slow"),
                new GrandFolkEntity.Move("RIKUJOKORO", 11719902, 1.1F, 7.6F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.ROSE, new GrandFolkEntity.Move("HAINAWA", 15527012, 1.1F, 7.2F, 16.0, "slow"),
                new GrandFolkEntity.Move("FIST/BOLT", 11985956, 1.1F, 7.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SASAKIBE, new GrandFolkEntity.Move("GEKI", 13748966, 1.0F, 7.2F, 16.0, "slow"),
                new GrandFolkEntity.Move("TENRAN", 14207718, 1.25F, 8.6F, 12.0, "knock"));
        // 1.2 × 1.25 = 1.5. 11.2 × 1.2 = 13.44, written as 13.4.
        fill(m, GrandFolkEntity.Folk.OMAEDA,
                new GrandFolkEntity.Move("RAIKOHO", 10592167, 1.5F, 13.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHUNPO", 8354437, 1.2F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("BYAKURAI", 10854311, 1.2F, 11.2F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ISANE,
                new GrandFolkEntity.Move("RIKUJOKORO", 13226472, 1.0F, 6.8F, 16.0, "slow"),
                new GrandFolkEntity.Move("SHAKKAHO", 11711454, 1.0F, 6.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.NANAO, new GrandFolkEntity.Move("SHAKKAHO", 15396547, 1.2F, 11.2F, 20.0, "none"),
                new GrandFolkEntity.Move("TENRAN", 14609856, 1.5F, 13.4F, 12.0, "knock"));
        // Two slow moves share the same values. Slow moves take the plain speed and damage
        // unchanged.
        fill(m, GrandFolkEntity.Folk.HIYORI_SARUGAKI,
                new GrandFolkEntity.Move("GEKI", 14144987, 1.4F, 13.6F, 16.0, "slow"),
                new GrandFolkEntity.Move("RIKUJOKORO", 12367809, 1.4F, 13.6F, 16.0, "slow"));
    }

    /**
     * Adds this batch of folks to the given map, one fill call per folk, each with one to three
     * moves. Throughout this table a move name always comes with the same fifth value and trailing
     * string. "knock" always goes with 12.00 and "slow" with 16.00. "none" goes with 7.00 or 20.00
     * depending on the move. Keep that pairing when adding or editing a move.
     */
    private static void part4(Map<Folk, Profile> map) {
        fill(map, Folk.LISA,
            new Move("FIST/BOLT",10868161,1.30f,13.20f,7.00,"none"),
            new Move("SHAKKAHO",7716530,1.30f,13.20f,20.00,"none"));
        fill(map, Folk.LOVE,
            new Move("GEKI",15440974,1.50f,14.40f,16.00,"slow"),
            new Move("HAINAWA",14395159,1.50f,14.40f,16.00,"slow"));
        // Where a "knock" move sits beside a folk's other moves, its third value is about 1.25
        // times theirs and its fourth about 1.2 times. Here 1.40 × 1.25 = 1.75 and 14.40 × 1.2 =
        // 17.28, written as 17.30. "slow" and plain "none" moves keep the base values unchanged.
        fill(map, Folk.MASHIRO,
            new Move("BYAKURAI",14409426,1.40f,14.40f,20.00,"none"),
            new Move("SOKATSUI",14212818,1.75f,17.30f,12.00,"knock"));
        fill(map, Folk.HACHIGEN,
            new Move("SHAKKAHO",11711743,1.37f,6.90f,20.00,"none"));
        fill(map, Folk.JIDANBO,
            new Move("FIST.FIST/AURA",14144987,1.80f,14.40f,7.00,"none"),
            new Move("THRUST.FOOT/WIND",12367809,1.80f,14.40f,7.00,"none"),
            new Move("ORB.ROCK/STONE",14341595,1.80f,14.40f,20.00,"none"));
        // The third value never goes above 1.80 in this table. The knock move here would scale to
        // 1.60 × 1.25 = 2.00 but is held at 1.80, while its fourth value still scales to 17.30.
        fill(map, Folk.KUKAKU,
            new Move("SOKATSUI",16762722,1.80f,17.30f,12.00,"knock"),
            new Move("FIST/BOLT",16770331,1.60f,14.40f,7.00,"none"),
            new Move("SHAKKAHO",15466338,1.60f,14.40f,20.00,"none"));
        fill(map, Folk.GANJU,
            new Move("FIST.FIST/AURA",16773480,1.20f,9.60f,7.00,"none"),
            new Move("ORB.ROCK/STONE",14548769,1.20f,9.60f,20.00,"none"),
            new Move("THRUST.FOOT/WIND",12910440,1.20f,9.60f,7.00,"none"));
        fill(map, Folk.GINJO,
            new Move("BRINGER_LIGHT",9301471,1.30f,9.20f,7.00,"none"),
            new Move("FIST/AURA~GIANT",5232099,1.30f,9.20f,7.00,"none"));
        fill(map, Folk.TSUKISHIMA,
            new Move("FIST/AURA~GIANT",15263945,1.00f,8.40f,7.00,"none"),
            new Move("BURST/AURA~BURST",13950642,1.25f,10.10f,12.00,"knock"));
        fill(map, Folk.RIRUKA,
            new Move("BRINGER_LIGHT",16158653,1.10f,6.00f,7.00,"none"),
            new Move("BURST/AURA~BURST",15813998,1.38f,7.20f,12.00,"knock"));
        fill(map, Folk.RYUKEN,
            new Move("BLUT_ARTERIE",11716863,1.50f,12.80f,7.00,"none"),
            new Move("HIRENKYAKU",7041791,1.50f,12.80f,7.00,"none"));
        fill(map, Folk.IBA,
            new Move("SOKATSUI",14144987,1.50f,10.10f,12.00,"knock"),
            new Move("TENRAN",12367809,1.50f,10.10f,12.00,"knock"));
        fill(map, Folk.HANATARO,
            new Move("FIST/BOLT",11333323,1.10f,6.00f,7.00,"none"),
            new Move("BYAKURAI",7398082,1.10f,6.00f,20.00,"none"));
        fill(map, Folk.ICHIBE,
            new Move("SOKATSUI",3025467,1.58f,13.10f,12.00,"knock"));
        fill(map, Folk.NEL,
            new Move("BALA",15498706,1.40f,14.10f,20.00,"none"));
        // A folk whose only move is "knock" has no base entry to compare against, so its third and
        // fourth values stand on their own.
        fill(map, Folk.YHWACH,
            new Move("LICHT_REGEN",3090755,1.80f,11.50f,12.00,"knock"));
        fill(map, Folk.HASCHWALTH,
            new Move("BLUT_ARTERIE",15329990,1.50f,7.20f,7.00,"none"),
            new Move("LICHT_REGEN",13688745,1.80f,8.60f,12.00,"knock"));
        fill(map, Folk.AS_NODT,
            new Move("LICHT_REGEN",4401469,1.80f,12.50f,12.00,"knock"),
            new Move("BLUT_ARTERIE",4138803,1.50f,10.40f,7.00,"none"));
        fill(map, Folk.BAZZ_B,
            new Move("BLUT_ARTERIE",16688194,1.40f,13.60f,7.00,"none"),
            new Move("HIRENKYAKU",16432640,1.40f,13.60f,7.00,"none"));
        fill(map, Folk.BAMBIETTA,
            new Move("HIRENKYAKU",16757446,1.50f,14.40f,7.00,"none"),
            new Move("BLUT_ARTERIE",16753060,1.50f,14.40f,7.00,"none"));
        fill(map, Folk.CANDICE,
            new Move("HIRENKYAKU",9825405,1.50f,14.40f,7.00,"none"),
            new Move("BLUT_ARTERIE",4187203,1.50f,14.40f,7.00,"none"));
        fill(map, Folk.GISELLE,
            new Move("LICHT_REGEN",13312287,1.62f,12.50f,12.00,"knock"),
            new Move("HIRENKYAKU",9253909,1.30f,10.40f,7.00,"none"));
        fill(map, Folk.LILTOTTO,
            new Move("HIRENKYAKU",16235197,1.50f,14.40f,7.00,"none"),
            new Move("LICHT_REGEN",15767940,1.80f,17.30f,12.00,"knock"));
        fill(map, Folk.MENINAS,
            new Move("HIRENKYAKU",16158629,1.40f,13.60f,7.00,"none"),
            new Move("LICHT_REGEN",15815245,1.75f,16.30f,12.00,"knock"));
        fill(map, Folk.GREMMY,
            new Move("HIRENKYAKU",15521646,1.80f,19.20f,7.00,"none"),
            new Move("BLUT_ARTERIE",14083118,1.80f,19.20f,7.00,"none"));
        fill(map, Folk.LILLE_BARRO,
            new Move("HIRENKYAKU",11717887,1.30f,16.00f,7.00,"none"),
            new Move("LICHT_REGEN",11121407,1.62f,19.20f,12.00,"knock"));
        // The base third value is already 1.80, so the knock move keeps 1.80, but its fourth still
        // scales: 17.60 × 1.2 = 21.12, written as 21.10.
        fill(map, Folk.GERARD,
            new Move("BLUT_ARTERIE",15857594,1.80f,17.60f,7.00,"none"),
            new Move("LICHT_REGEN",13430916,1.80f,21.10f,12.00,"knock"));
        fill(map, Folk.ASKIN,
            new Move("BLUT_ARTERIE",11396732,1.40f,11.20f,7.00,"none"),
            new Move("LICHT_REGEN",6478656,1.75f,13.40f,12.00,"knock"));
        fill(map, Folk.PERNIDA,
            new Move("HIRENKYAKU",15393990,1.40f,11.20f,7.00,"none"),
            new Move("LICHT_REGEN",14409641,1.75f,13.40f,12.00,"knock"));
        // Three moves here. HEILIG_PFEIL takes the base third and fourth values, the same as
        // BLUT_ARTERIE, because it is a "none" move.
        fill(map, Folk.MASK_DE_MASCULINE,
            new Move("LICHT_REGEN",16776808,1.75f,19.20f,12.00,"knock"),
            new Move("BLUT_ARTERIE",13369121,1.40f,16.00f,7.00,"none"),
            new Move("HEILIG_PFEIL",12058472,1.40f,16.00f,20.00,"none"));
        fill(map, Folk.CANG_DU,
            new Move("BLUT_ARTERIE",10723244,1.30f,12.00f,7.00,"none"),
            new Move("HIRENKYAKU",8550795,1.30f,12.00f,7.00,"none"));
        fill(map, Folk.QUILGE,
            new Move("HIRENKYAKU",11711743,1.50f,8.80f,7.00,"none"),
            new Move("BLUT_ARTERIE",12759807,1.50f,8.80f,7.00,"none"));
        // The first two second-column values repeat those given to RYUKEN, EBERN and MASAKI. Each
        // is its own literal, so changing one folk's entry leaves the others untouched.
        fill(map, Folk.QUINCY_SOLDIER,
            new Move("BLUT_ARTERIE",11716863,1.40f,11.20f,7.00,"none"),
            new Move("HIRENKYAKU",7041791,1.40f,11.20f,7.00,"none"),
            new Move("LICHT_REGEN",12694271,1.75f,13.40f,12.00,"knock"));
        fill(map, Folk.AIZEN,
            new Move("FIST/BOLT",9301471,1.40f,9.30f,7.00,"none"));
        fill(map, Folk.STARRK,
            new Move("SHOCK/SOUND",9280237,1.50f,12.50f,12.00,"knock"));
        fill(map, Folk.BARRAGAN,
            new Move("BALA",9459876,1.40f,12.00f,20.00,"none"),
            new Move("SHOCK/SOUND",7618422,1.75f,14.40f,12.00,"knock"));
        fill(map, Folk.HARRIBEL,
            new Move("BALA",6199020,1.30f,13.60f,20.00,"none"),
            new Move("GRAN_REY_CERO",1981668,1.30f,13.60f,20.00,"none"));
        fill(map, Folk.ULQUIORRA,
            new Move("SHOCK/SOUND",2704175,1.50f,13.80f,12.00,"knock"));
        fill(map, Folk.ULQUIORRA_RELEASED,
            new Move("SONIDO",9633732,1.60f,18.40f,7.00,"none"));
        fill(map, Folk.NNOITRA,
            new Move("GRAN_REY_CERO",15724480,1.40f,13.60f,20.00,"none"),
            new Move("BALA",13296263,1.40f,13.60f,20.00,"none"));
        fill(map, Folk.GRIMMJOW,
            new Move("BIGFIST/METAL~GIANT",6185964,1.33f,12.00f,7.00,"none"));
        fill(map, Folk.GRIMMJOW_RELEASED,
            new Move("SONIDO",9616895,1.47f,14.10f,7.00,"none"));
        fill(map, Folk.ZOMMARI,
            new Move("SHOCK/SOUND",15498645,1.38f,6.20f,12.00,"knock"),
            new Move("BALA",14959423,1.10f,5.20f,20.00,"none"));
        fill(map, Folk.SZAYELAPORRO,
            new Move("BIGFIST/METAL~GIANT",15641822,1.20f,12.00f,7.00,"none"),
            new Move("SONIDO",14839979,1.20f,12.00f,7.00,"none"));
        fill(map, Folk.AARONIERO,
            new Move("SHOCK/SOUND",9914022,1.62f,14.40f,12.00,"knock"),
            new Move("BIGFIST/METAL~GIANT",7614575,1.30f,12.00f,7.00,"none"));
        fill(map, Folk.YAMMY,
            new Move("SONIDO",11106099,1.40f,13.90f,7.00,"none"));
        fill(map, Folk.ARRANCAR,
            new Move("SHOCK/SOUND",15426628,1.25f,10.60f,12.00,"knock"),
            new Move("SONIDO",13854485,1.00f,8.80f,7.00,"none"));
        fill(map, Folk.HOLLOW,
            new Move("BALA",14409427,1.10f,8.80f,20.00,"none"),
            new Move("SHOCK/SOUND",13949646,1.38f,10.60f,12.00,"knock"));
        fill(map, Folk.ADJUCHAS,
            new Move("SHOCK/SOUND",14409427,1.25f,9.60f,12.00,"knock"));
        // 28.00 is the largest fourth value in this table. All three moves share it, since none of
        // them is "knock".
        fill(map, Folk.MENOS_GRANDE,
            new Move("BIGFIST/METAL~GIANT",15426628,1.80f,28.00f,7.00,"none"),
            new Move("BALA",13854485,1.80f,28.00f,20.00,"none"),
            new Move("SONIDO",15447108,1.80f,28.00f,7.00,"none"));
        fill(map, Folk.GRAND_FISHER,
            new Move("SONIDO",15921343,1.10f,7.20f,7.00,"none"),
            new Move("BIGFIST/METAL~GIANT",14806702,1.10f,7.20f,7.00,"none"));
        fill(map, Folk.SHRIEKER,
            new Move("BALA",5613126,1.10f,8.00f,20.00,"none"),
            new Move("SONIDO",3175478,1.10f,8.00f,7.00,"none"));
        fill(map, Folk.LILYNETTE,
            new Move("SHOCK/SOUND",15426628,1.25f,10.60f,12.00,"knock"),
            new Move("BIGFIST/METAL~GIANT",13854485,1.00f,8.80f,7.00,"none"));
        fill(map, Folk.LUPPI,
            new Move("BIGFIST/METAL~GIANT",14075108,1.30f,12.00f,7.00,"none"),
            new Move("SONIDO",12817102,1.30f,12.00f,7.00,"none"));
        fill(map, Folk.WONDERWEISS,
            new Move("BIGFIST/METAL~GIANT",14864093,1.40f,13.60f,7.00,"none"),
            new Move("SHOCK/SOUND",14468305,1.75f,16.30f,12.00,"knock"));
        fill(map, Folk.DORDONI,
            new Move("SHOCK/SOUND",12770286,1.62f,14.40f,12.00,"knock"),
            new Move("BIGFIST/METAL~GIANT",11518697,1.30f,12.00f,7.00,"none"));
        fill(map, Folk.CIRUCCI,
            new Move("BALA",12601953,1.30f,11.20f,20.00,"none"),
            new Move("BIGFIST/METAL~GIANT",9516594,1.30f,11.20f,7.00,"none"));
        fill(map, Folk.GANTENBAINNE,
            new Move("BALA",14131779,1.30f,12.80f,20.00,"none"),
            new Move("SONIDO",11443748,1.30f,12.80f,7.00,"none"));
        fill(map, Folk.TESRA,
            new Move("SHOCK/SOUND",14409427,1.38f,10.60f,12.00,"knock"),
            new Move("BIGFIST/METAL~GIANT",13949646,1.10f,8.80f,7.00,"none"));
        fill(map, Folk.GGIO_VEGA,
            new Move("BIGFIST/METAL~GIANT",15457358,1.20f,11.20f,7.00,"none"),
            new Move("BALA",12573463,1.20f,11.20f,20.00,"none"));
        // APACCI, MILA_ROSE, SUNG_SUN and AYON all use the same pair of second-column values,
        // 5654822 then 4605215. The pair follows list position, not move name. MILA_ROSE and AYON
        // have identical entries.
        fill(map, Folk.APACCI,
            new Move("SHOCK/SOUND",5654822,1.80f,18.20f,12.00,"knock"),
            new Move("BALA",4605215,1.50f,15.20f,20.00,"none"));
        fill(map, Folk.MILA_ROSE,
            new Move("SONIDO",5654822,1.50f,15.20f,7.00,"none"),
            new Move("SHOCK/SOUND",4605215,1.80f,18.20f,12.00,"knock"));
        fill(map, Folk.SUNG_SUN,
            new Move("BALA",5654822,1.50f,15.20f,20.00,"none"),
            new Move("SONIDO",4605215,1.50f,15.20f,7.00,"none"));
        fill(map, Folk.LOLY,
            new Move("SHOCK/SOUND",14409427,1.38f,10.60f,12.00,"knock"),
            new Move("BALA",13949646,1.10f,8.80f,20.00,"none"));
        fill(map, Folk.MENOLY,
            new Move("BIGFIST/METAL~GIANT",15505533,1.00f,8.80f,7.00,"none"),
            new Move("SHOCK/SOUND",14978623,1.25f,10.60f,12.00,"knock"));
        // The knock move is listed first here. The ratios still hold against the other move: 1.30
        // × 1.25 = 1.625, written as 1.62, and 8.80 × 1.2 = 10.56, written as 10.60.
        fill(map, Folk.NANANA,
            new Move("LICHT_REGEN",15003586,1.62f,10.60f,12.00,"knock"),
            new Move("HIRENKYAKU",12247439,1.30f,8.80f,7.00,"none"));
        fill(map, Folk.DRISCOLL,
            new Move("LICHT_REGEN",10917702,1.80f,17.30f,12.00,"knock"),
            new Move("BLUT_ARTERIE",7304240,1.50f,14.40f,7.00,"none"));
        fill(map, Folk.BG9,
            new Move("HIRENKYAKU",10723244,1.40f,12.00f,7.00,"none"),
            new Move("BLUT_ARTERIE",8550795,1.40f,12.00f,7.00,"none"));
        fill(map, Folk.PEPE,
            new Move("LICHT_REGEN",16158629,1.75f,9.60f,12.00,"knock"),
            new Move("HIRENKYAKU",15815245,1.40f,8.00f,7.00,"none"));
        fill(map, Folk.JEROME,
            new Move("HIRENKYAKU",13880199,1.50f,12.00f,7.00,"none"),
            new Move("LICHT_REGEN",11583315,1.80f,14.40f,12.00,"knock"));
        fill(map, Folk.TENJIRO,
            new Move("RIKUJOKORO",11326446,1.20f,6.00f,16.00,"slow"),
            new Move("SHAKKAHO",7379170,1.20f,6.00f,20.00,"none"));
        fill(map, Folk.KIRIO,
            new Move("GEKI",15586189,1.30f,9.20f,16.00,"slow"),
            new Move("HAINAWA",14933839,1.30f,9.20f,16.00,"slow"));
        fill(map, Folk.SENJUMARU,
            new Move("RIKUJOKORO",15256032,1.40f,10.80f,16.00,"slow"),
            new Move("RAIKOHO",14594761,1.75f,13.00f,12.00,"knock"));
        // The "slow" move is the base here, and the knock move scales from it: 1.20 × 1.25 = 1.50
        // and 10.00 × 1.2 = 12.00.
        fill(map, Folk.OETSU,
            new Move("TENRAN",13947104,1.50f,12.00f,12.00,"knock"),
            new Move("GEKI",14209248,1.20f,10.00f,16.00,"slow"));
        fill(map, Folk.YUKIO,
            new Move("BURST/AURA~BURST",9301412,1.50f,9.10f,12.00,"knock"),
            new Move("FIST/AURA~GIANT",5235606,1.20f,7.60f,7.00,"none"));
        fill(map, Folk.JACKIE,
            new Move("BURST/AURA~BURST",8876341,1.38f,10.10f,12.00,"knock"),
            new Move("FIST/AURA~GIANT",5526305,1.10f,8.40f,7.00,"none"));
        fill(map, Folk.GIRIKO,
            new Move("BURST/AURA~BURST",15592589,1.50f,10.10f,12.00,"knock"),
            new Move("FIST/AURA~GIANT",12772175,1.20f,8.40f,7.00,"none"));
        fill(map, Folk.KON,
            new Move("FIST.FIST/AURA",15527012,1.00f,6.40f,7.00,"none"),
            new Move("THRUST.FOOT/WIND",11985956,1.00f,6.40f,7.00,"none"),
            new Move("ORB.ROCK/STONE",11201636,1.00f,6.40f,20.00,"none"));
        fill(map, Folk.DON_KANONJI,
            new Move("ORB.ROCK/STONE",11717631,1.00f,6.40f,20.00,"none"),
            new Move("FIST.FIST/AURA",7043583,1.00f,6.40f,7.00,"none"),
            new Move("THRUST.FOOT/WIND",12432127,1.00f,6.40f,7.00,"none"));
        fill(map, Folk.TATSUKI,
            new Move("ORB.ROCK/STONE",15066059,1.00f,8.00f,20.00,"none"),
            new Move("THRUST.FOOT/WIND",14212539,1.00f,8.00f,7.00,"none"),
            new Move("FIST.FIST/AURA",14411211,1.00f,8.00f,7.00,"none"));
        fill(map, Folk.JINTA,
            new Move("ORB.ROCK/STONE",13747305,1.00f,8.00f,20.00,"none"),
            new Move("THRUST.FOOT/WIND",11254328,1.00f,8.00f,7.00,"none"),
            new Move("FIST.FIST/AURA",11325801,1.00f,8.00f,7.00,"none"));
        fill(map, Folk.URURU,
            new Move("THRUST.FOOT/WIND",15592589,1.40f,11.20f,7.00,"none"),
            new Move("ORB.ROCK/STONE",12772175,1.40f,11.20f,20.00,"none"),
            new Move("FIST.FIST/AURA",12643725,1.40f,11.20f,7.00,"none"));
        fill(map, Folk.KARIN,
            new Move("THRUST.FOOT/WIND",14409426,1.00f,4.80f,7.00,"none"),
            new Move("ORB.ROCK/STONE",14212818,1.00f,4.80f,20.00,"none"),
            new Move("FIST.FIST/AURA",14081746,1.00f,4.80f,7.00,"none"));
        fill(map, Folk.ACIDWIRE,
            new Move("SHOCK/SOUND",9890910,1.38f,8.60f,12.00,"knock"),
            new Move("BALA",3990558,1.10f,7.20f,20.00,"none"));
        // CERO takes the 20.00 "none" slot that BALA holds for folks with the same value pair,
        // 14409427 then 13949646. Those folks include HOLLOW, LOLY and SHAWLONG.
        fill(map, Folk.FISHBONE_D,
            new Move("SHOCK/SOUND",14409427,1.38f,9.60f,12.00,"knock"),
            new Move("CERO",13949646,1.10f,8.00f,20.00,"none"));
        fill(map, Folk.METASTACIA,
            new Move("SHOCK/SOUND",5977717,1.62f,11.50f,12.00,"knock"),
            new Move("BALA",4071493,1.30f,9.60f,20.00,"none"));
        fill(map, Folk.ROBERT,
            new Move("BLUT_ARTERIE",5977717,1.50f,11.20f,7.00,"none"),
            new Move("HIRENKYAKU",4071493,1.50f,11.20f,7.00,"none"));
        fill(map, Folk.BERENICE,
            new Move("BLUT_ARTERIE",15592589,1.30f,9.60f,7.00,"none"),
            new Move("LICHT_REGEN",12772175,1.62f,11.50f,12.00,"knock"));
        fill(map, Folk.ROYD_LLOYD,
            new Move("HIRENKYAKU",13947104,1.40f,11.20f,7.00,"none"),
            new Move("LICHT_REGEN",14209248,1.75f,13.40f,12.00,"knock"));
        // ROYD_LLOYD and LOYD_LLOYD are separate keys with the same first move and second-column
        // values. Only their second move differs, and only it changes the third and fourth values.
        fill(map, Folk.LOYD_LLOYD,
            new Move("HIRENKYAKU",13947104,1.40f,11.20f,7.00,"none"),
            new Move("BLUT_ARTERIE",14209248,1.40f,11.20f,7.00,"none"));
        fill(map, Folk.EBERN,
            new Move("BLUT_ARTERIE",11716863,1.40f,7.20f,7.00,"none"),
            new Move("HIRENKYAKU",7041791,1.40f,7.20f,7.00,"none"));
        fill(map, Folk.JAMES,
            new Move("HIRENKYAKU",16776808,1.20f,6.40f,7.00,"none"),
            new Move("LICHT_REGEN",13369121,1.50f,7.70f,12.00,"knock"),
            new Move("HEILIG_PFEIL",12058472,1.20f,6.40f,20.00,"none"));
        fill(map, Folk.MASAKI,
            new Move("LICHT_REGEN",11716863,1.75f,8.60f,12.00,"knock"),
            new Move("HIRENKYAKU",7041791,1.40f,7.20f,7.00,"none"));
        fill(map, Folk.KIYONE,
            new Move("RIKUJOKORO",16514994,1.00f,6.40f,16.00,"slow"),
            new Move("GEKI",14024555,1.00f,6.40f,16.00,"slow"));
        fill(map, Folk.SENTARO,
            new Move("SHUNPO",6454527,1.20f,12.00f,7.00,"none"),
            new Move("FIST/BOLT",2890751,1.20f,12.00f,7.00,"none"));
        fill(map, Folk.RIKICHI,
            new Move("SHUNPO",14144987,1.40f,12.80f,7.00,"none"),
            new Move("HAINAWA",12367809,1.40f,12.80f,16.00,"slow"),
            new Move("GEKI",14341595,1.40f,12.80f,16.00,"slow"));
        fill(map, Folk.AKON,
            new Move("RAIKOHO",9097848,1.38f,10.60f,12.00,"knock"),
            new Move("FIST/BOLT",4440136,1.10f,8.80f,7.00,"none"));
        fill(map, Folk.YUSHIRO,
            new Move("BYAKURAI",11720703,1.20f,7.60f,20.00,"none"),
            new Move("SHAKKAHO",11124479,1.20f,7.60f,20.00,"none"));
        // 0.80 is the smallest third value in this table. It is shared with KEIGO and MIZUIRO.
        fill(map, Folk.YUZU,
            new Move("ORB.ROCK/STONE",15722176,0.80f,3.20f,20.00,"none"),
            new Move("FIST.FIST/AURA",14606983,0.80f,3.20f,7.00,"none"),
            new Move("THRUST.FOOT/WIND",14872512,0.80f,3.20f,7.00,"none"));
        // The same scaling applies below 1.00: 0.90 × 1.25 = 1.125, written as 1.12, and 6.40 ×
        // 1.2 = 7.68, written as 7.70.
        fill(map, Folk.DI_ROY,
            new Move("SONIDO",14409427,0.90f,6.40f,7.00,"none"),
            new Move("SHOCK/SOUND",13949646,1.12f,7.70f,12.00,"knock"));
        fill(map, Folk.SHAWLONG,
            new Move("SHOCK/SOUND",14409427,1.62f,14.40f,12.00,"knock"),
            new Move("BALA",13949646,1.30f,12.00f,20.00,"none"));
        fill(map, Folk.EDRAD,
            new Move("BALA",15441471,1.40f,12.80f,20.00,"none"),
            new Move("SHOCK/SOUND",13543188,1.75f,15.40f,12.00,"knock"));
        fill(map, Folk.NAKEEM,
            new Move("BALA",10784856,1.40f,12.80f,20.00,"none"),
            new Move("SONIDO",7763007,1.40f,12.80f,7.00,"none"));
        fill(map, Folk.YYLFORDT,
            new Move("SHOCK/SOUND",13880199,1.62f,14.40f,12.00,"knock"),
            new Move("BALA",11583315,1.30f,12.00f,20.00,"none"));
        fill(map, Folk.RUDBORNN,
            new Move("BALA",15263945,1.30f,11.20f,20.00,"none"),
            new Move("SONIDO",13950642,1.30f,11.20f,7.00,"none"));
        fill(map, Folk.PESCHE,
            new Move("CERO",14217919,1.40f,9.60f,20.00,"none"),
            new Move("SONIDO",12512942,1.40f,9.60f,7.00,"none"));
        fill(map, Folk.DONDOCHAKKA,
            new Move("SONIDO",15522398,1.30f,10.40f,7.00,"none"),
            new Move("BALA",13558814,1.30f,10.40f,20.00,"none"));
        fill(map, Folk.BAWABAWA,
            new Move("HAINAWA",13948067,1.60f,12.80f,16.00,"slow"),
            new Move("BYAKURAI",11386483,1.60f,12.80f,20.00,"none"),
            new Move("SHUNPO",12440739,1.60f,12.80f,7.00,"none"));
        fill(map, Folk.AYON,
            new Move("SONIDO",5654822,1.50f,15.20f,7.00,"none"),
            new Move("SHOCK/SOUND",4605215,1.80f,18.20f,12.00,"knock"));
        fill(map, Folk.ZANGETSU_OSSAN,
            new Move("FIST/BOLT",5196890,1.30f,10.00f,7.00,"none"),
            new Move("BYAKURAI",3288631,1.30f,10.00f,20.00,"none"));
        fill(map, Folk.WHITE_ICHIGO,
            new Move("SONIDO",14409426,1.30f,10.80f,7.00,"none"),
            new Move("SHOCK/SOUND",14212818,1.62f,13.00f,12.00,"knock"));
        // The slow move takes the base values and the knock move scales from them: 1.40 → 1.75 and
        // 16.00 → 19.20.
        fill(map, Folk.TENSA_SPIRIT,
            new Move("GEKI",4209489,1.40f,16.00f,16.00,"slow"),
            new Move("SOKATSUI",3287611,1.75f,19.20f,12.00,"knock"));
        // Two moves with no knock share 1.80 and 27.60, the second-largest fourth value in this
        // table.
        fill(map, Folk.ICHIGO_MUGETSU,
            new Move("BYAKURAI",3025467,1.80f,27.60f,20.00,"none"),
            new Move("RIKUJOKORO",3287611,1.80f,27.60f,16.00,"slow"));
        // A single "slow" move, so 1.53 and 16.30 are not derived from any other entry here.
        fill(map, Folk.AIZEN_HOGYOKU,
            new Move("RIKUJOKORO",10111680,1.53f,16.30f,16.00,"slow"));
        fill(map, Folk.KEIGO,
            new Move("FIST.FIST/AURA",15592589,0.80f,3.20f,7.00,"none"),
            new Move("ORB.ROCK/STONE",12772175,0.80f,3.20f,20.00,"none"),
            new Move("THRUST.FOOT/WIND",12643725,0.80f,3.20f,7.00,"none"));
        fill(map, Folk.MIZUIRO,
            new Move("THRUST.FOOT/WIND",11323630,0.80f,3.20f,7.00,"none"),
            new Move("ORB.ROCK/STONE",7374050,0.80f,3.20f,20.00,"none"),
            new Move("FIST.FIST/AURA",11578606,0.80f,3.20f,7.00,"none"));
        fill(map, Folk.KARIYA,
            new Move("FIST/AURA~GIANT",12316646,1.20f,9.20f,7.00,"none"),
            new Move("BURST/AURA~BURST",8510434,1.50f,11.00f,12.00,"knock"));
        fill(map, Folk.GO_KOGA,
            new Move("BURST/AURA~BURST",10917702,1.50f,10.10f,12.00,"knock"),
            new Move("BRINGER_LIGHT",7304240,1.20f,8.40f,7.00,"none"));
        fill(map, Folk.YOSHINO,
            new Move("BRINGER_LIGHT",16756562,1.30f,8.40f,7.00,"none"),
            new Move("BURST/AURA~BURST",16763147,1.62f,10.10f,12.00,"knock"));
        fill(map, Folk.UGAKI,
            new Move("BURST/AURA~BURST",6858310,1.50f,8.20f,12.00,"knock"),
            new Move("BRINGER_LIGHT",3765296,1.20f,6.80f,7.00,"none"));
        fill(map, Folk.MAKI_ICHINOSE,
            new Move("BRINGER_LIGHT",15712996,1.20f,6.80f,7.00,"none"),
            new Move("BURST/AURA~BURST",14782394,1.50f,8.20f,12.00,"knock"));
        fill(map, Folk.AMAGAI,
            new Move("FIST/BOLT",16763218,1.30f,10.00f,7.00,"none"),
            new Move("SHAKKAHO",16772619,1.30f,10.00f,20.00,"none"));
        fill(map, Folk.MURAMASA,
            new Move("GEKI",10367913,1.40f,8.40f,16.00,"slow"),
            new Move("HAINAWA",7479910,1.40f,8.40f,16.00,"slow"));
        // The base third value 1.60 would scale past the 1.80 limit, so the knock move stops at
        // 1.80. Its fourth value scales as usual: 14.40 → 17.30.
        fill(map, Folk.KOGA_KUCHIKI,
            new Move("RAIKOHO",12339904,1.80f,17.30f,12.00,"knock"),
            new Move("GEKI",9515645,1.60f,14.40f,16.00,"slow"));
        fill(map, Folk.KAGEROZA,
            new Move("SHAKKAHO",14013151,1.20f,7.60f,20.00,"none"),
            new Move("GEKI",12629707,1.20f,7.60f,16.00,"slow"));
        fill(map, Folk.NOZOMI,
            new Move("FIST/BOLT",15498632,1.20f,9.20f,7.00,"none"),
            new Move("RAIKOHO",14964287,1.50f,11.00f,12.00,"knock"));
        // Same limit: 1.50 × 1.25 = 1.875 is held at 1.80, while 16.00 × 1.2 = 19.20.
        fill(map, Folk.OKO_YUSHIMA,
            new Move("GEKI",14013151,1.50f,16.00f,16.00,"slow"),
            new Move("RAIKOHO",12629707,1.80f,19.20f,12.00,"knock"));

    }
}
