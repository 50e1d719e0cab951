/*
 * Holds static lookup tables for Chainsaw Man content, all filled by two static initializers when
 * the class is first loaded. The first initializer builds RELEASES through put, packing each
 * folk's type, subtype, alias, lore text, effect string, color and Move cards into a
 * BleachData.Release keyed by a lowercase folk name. The second fills CONTRACT (folk key to
 * contract id), XP (devil key to xp amount) and the DEVILS and ALL enum sets. String keys are
 * spelled as the lowercase form of the matching Folk constant, and the public maps and sets stay
 * mutable after loading.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.entity.GrandFolkEntity.Folk;
import com.obrivio.grandline.entity.GrandFolkEntity.Move;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Chainsaw Man content data: releases, contracts, devil XP and the roster. */
public final class CsmData {
    /**
     * Only static data lives here, so the constructor is private and nothing creates instances.
     */
    private CsmData() {}

    // Release entries for the CSM folk (type, lore, move cards).
    static final Map<String, BleachData.Release> RELEASES = new HashMap<>();

    /**
     * Contract ids are not unique per folk: denji, chainsaw_man and black_chainsaw_man all map to
     * "chainsaw", makima and nayuta both map to "control", and asa_mitaka and yoru both map to
     * "war".
     */
    public static final Map<String, String> CONTRACT = new HashMap<>(); // folk -> contract id
    /**
     * Only some devils get an entry, so XP.get returns null for members of DEVILS such as POCHITA,
     * POWER, YORU or NAIL_FIEND. The stored values run from 10 to 600.
     */
    public static final Map<String, Integer> XP = new HashMap<>();      // devil -> xp
    /**
     * Every folk added to DEVILS is also added to ALL, so DEVILS is a subset of the roster.
     * Iteration follows the declaration order of Folk, not the order of the add calls.
     */
    public static final Set<Folk> DEVILS = EnumSet.noneOf(Folk.class);
    /**
     * The full roster, including human and hybrid folk that are not in DEVILS. As an EnumSet, it
     * iterates in Folk declaration order.
     */
    public static final Set<Folk> ALL = EnumSet.noneOf(Folk.class);

    static {
        // RELEASES is declared above this block, and static initializers run in textual order. If
        // its declaration moved below this block, RELEASES would still be null here and put would
        // throw. Denji passes no moves, so put receives a zero-length array, and his effect string
        // is empty.
        CsmData.put("denji", "hybrid", null, "chainsaw_man",
            "Denji yanks the starter cord on his chest. VRRRRRM: chainsaws tear out of his head and arms.", "",
            0xF08A2A);
        // Effect strings are comma-separated "+name:level" entries. This entry gives Power
        // strength 2 and regen 1.
        CsmData.put("power", "blood_devil", null, null,
            "Power's blood rises all around her. \"The Blood Devil...\" She swings a hammer the size of a house.", "+strength:2,+regen:1",
            0xC81A2A,
            new Move("BLOOD_DEVIL_HAMMER", 0xFF2A3A, 3.0f, 44.8f, 10, "knock"),
            new Move("BLOOD_RAIN", 0xE82A3A, 2.2f, 22.4f, 22, "wither"),
            new Move("BLOOD_HAMMER", 0xC81A2A, 1.8f, 20.8f, 5, "knock"));
        CsmData.put("aki_hayakawa", "future", null, null,
            "Aki's right eye glows. \"The future is the best!\" He sees every blow before it lands.", "+speed:1,+resist:1",
            0xE8A050,
            new Move("CURSE_DEVIL", 0x2A0A2A, 3.0f, 48.0f, 16, "wither"),
            new Move("BEST_FUTURE", 0xF4E070, 1.6f, 24.0f, 6, "knock"),
            new Move("KON", 0xE8A050, 2.2f, 27.2f, 10, "knock"),
            new Move("AKI_DRAW", 0xF4F4FF, 1.6f, 19.2f, 18, "none"));
        CsmData.put("makima", "control", null, null,
            "Makima's eyes ring like targets. \"I am the Control Devil.\" Every lesser thing around her obeys.", "+resist:3,+regen:2",
            0xC82A3A,
            new Move("MAKIMA_DOMINATE", 0xC82A3A, 3.4f, 48.0f, 24, "knock"),
            new Move("CONTROL_LEASH", 0xA81A2A, 3.0f, 48.0f, 20, "knock"),
            new Move("BANG", 0xC82A3A, 2.2f, 35.2f, 30, "knock"));
        // Himeno has moves but an empty effect string, so her release adds cards without any
        // effect entries.
        CsmData.put("himeno", "ghost_whole", null, null,
            "Himeno gives the Ghost Devil everything. \"Take all of me!\" It rises, huge and grinning.", "",
            0xC8D8E8,
            new Move("GHOST_WHOLE", 0xE8F0F8, 3.0f, 40.0f, 14, "slow"),
            new Move("GHOST_STRANGLE", 0xA8B8C8, 1.6f, 19.2f, 12, "slow"));
        CsmData.put("katana_man", "hybrid", null, null,
            "Samurai Sword pulls the lever on his hand. Blades burst from his head and arms.", "+speed:1,+strength:1",
            0xD8D8E0,
            new Move("THOUSAND_CUTS", 0xF4F4FF, 2.0f, 16.0f, 10, "drain"),
            new Move("KATANA_QUICK_DRAW", 0xF4F4FF, 1.8f, 28.8f, 20, "behind"),
            new Move("KATANA_CHARGE", 0xD8D8E0, 1.6f, 19.2f, 22, "knock"));
        CsmData.put("reze", "hybrid", null, null,
            "Reze pulls the pin on her choker. BOOM: her head becomes a bomb.", "+strength:2,+resist:1",
            0xFF8A2A,
            new Move("BOMB_DEVIL_BLAST", 0xFFF0C0, 3.4f, 48.0f, 14, "knock"),
            new Move("CHAIN_EXPLOSION", 0xFF6A1A, 2.4f, 27.2f, 24, "knock"),
            new Move("BOMB_TORPEDO", 0xFFC060, 1.8f, 22.4f, 24, "knock"));
        CsmData.put("quanxi", "hybrid", null, null,
            "Quanxi's head becomes a crossbow. She is gone before you see her move.", "+speed:3",
            0xC8A06A,
            new Move("CROSSBOW_RAIN", 0xC8A06A, 2.2f, 24.0f, 26, "knock"),
            new Move("QUANXI_BLITZ", 0xE8C890, 1.8f, 17.6f, 10, "drain"),
            new Move("CROSSBOW_HEADSHOT", 0xF4E0B0, 1.8f, 32.0f, 28, "knock"));
        CsmData.put("santa_claus", "darkness", null, null,
            "Santa Claus calls on the Darkness Devil. Night falls in the middle of the day, and she gets up with arms of darkness.", "+strength:2,+resist:2",
            0xD8C8B8,
            new Move("DARKNESS_ARMS", 0x14141A, 3.0f, 48.0f, 20, "blind"),
            new Move("DARKNESS_SEVER", 0x14141A, 2.6f, 40.0f, 12, "wither"),
            new Move("DOLL_ARMY", 0xD8C8B8, 1.6f, 8.0f, 14, "none"));
        // Like denji, asa_mitaka has no moves of her own and names another key, "yoru", as her
        // alias. Yoru has a full entry with three moves just below.
        CsmData.put("asa_mitaka", "war", null, "yoru",
            "Asa's face changes; the scars round her eyes ring like targets. \"I am the War Devil.\"", "",
            0x2A2A44);
        CsmData.put("yoru", "war", null, null,
            "Yoru calls her children. The Gun Devil and the Tank Devil become her arms.", "+strength:2,+resist:2",
            0x2A2A44,
            new Move("GUN_ARM", 0x6A6A6A, 2.4f, 32.0f, 30, "knock"),
            new Move("TANK_ARM", 0x5A6A3A, 2.8f, 40.0f, 26, "knock"),
            new Move("BLADE_BURIAL", 0xA82A2A, 2.6f, 32.0f, 22, "knock"));
        CsmData.put("yuko", "justice", null, null,
            "Yuko lets the Justice Devil take her. Her body tears into its shape.", "+strength:2",
            0xE8E8F0,
            new Move("JUSTICE_FRENZY", 0xE8E8F0, 1.8f, 17.6f, 9, "knock"),
            new Move("JUSTICE_CLAW", 0xC8C8E0, 1.6f, 20.8f, 5, "knock"));
    }

    /**
     * The Move varargs lets entries without moves pass nothing. Because RELEASES is a HashMap, a
     * repeated key would silently replace the earlier release.
     */
    private static void put(String key, String type, String subtype, String alias, String text,
                            String effects, int color, Move... moves) {
        // The moves array goes into the Release as received from the call.
        RELEASES.put(key, new BleachData.Release(type, subtype, alias, text, effects, color, moves));
    }

    static {
        // This second static block runs after the release block, so by this point RELEASES is
        // complete. CsmData.CONTRACT and the bare CONTRACT on the following lines refer to the
        // same map.
        CsmData.CONTRACT.put("denji", "chainsaw");
        CONTRACT.put("chainsaw_man", "chainsaw");
        CONTRACT.put("black_chainsaw_man", "chainsaw");
        CONTRACT.put("power", "blood");
        CONTRACT.put("aki_hayakawa", "fox");
        CONTRACT.put("makima", "control");
        CONTRACT.put("himeno", "ghost");
        // Kishibe has a contract but no release entry. CONTRACT covers more folk than RELEASES
        // does, so the two maps need not share keys.
        CONTRACT.put("kishibe", "knife");
        CONTRACT.put("angel_devil", "angel");
        CONTRACT.put("beam", "shark");
        CONTRACT.put("galgali", "violence");
        CONTRACT.put("princi", "spider");
        CONTRACT.put("nayuta", "control");
        CONTRACT.put("hirofumi_yoshida", "octopus");
        CONTRACT.put("katana_man", "katana");
        CONTRACT.put("akane_sawatari", "snake");
        CONTRACT.put("reze", "bomb");
        CONTRACT.put("quanxi", "crossbow");
        CONTRACT.put("santa_claus", "doll");
        CONTRACT.put("asa_mitaka", "war");
        CONTRACT.put("yoru", "war");
        CONTRACT.put("fami", "famine");
        CONTRACT.put("yuko", "justice");
        CONTRACT.put("barem_bridge", "flamethrower");
        CONTRACT.put("miri_sugo", "sword");
        CONTRACT.put("spear_hybrid", "spear");
        CONTRACT.put("whip_hybrid", "whip");

        // Adding a Folk that is already present to an EnumSet changes nothing, so repeats here
        // would be harmless.
        DEVILS.add(Folk.BLACK_CHAINSAW_MAN);
        DEVILS.add(Folk.POCHITA);
        DEVILS.add(Folk.POWER);
        DEVILS.add(Folk.GUN_FIEND);
        DEVILS.add(Folk.MAKIMA);
        DEVILS.add(Folk.ANGEL_DEVIL);
        DEVILS.add(Folk.BEAM);
        DEVILS.add(Folk.GALGALI);
        DEVILS.add(Folk.PRINCI);
        DEVILS.add(Folk.NAYUTA);
        DEVILS.add(Folk.GUN_DEVIL);
        DEVILS.add(Folk.TYPHOON_DEVIL);
        DEVILS.add(Folk.LONG);
        DEVILS.add(Folk.PINGTSI);
        DEVILS.add(Folk.COSMO);
        DEVILS.add(Folk.SANTA_DOLL);
        DEVILS.add(Folk.ZOMBIE_DEVIL);
        DEVILS.add(Folk.CSM_ZOMBIE);
        DEVILS.add(Folk.BAT_DEVIL);
        DEVILS.add(Folk.LEECH_DEVIL);
        DEVILS.add(Folk.ETERNITY_DEVIL);
        DEVILS.add(Folk.GHOST_DEVIL);
        DEVILS.add(Folk.DARKNESS_DEVIL);
        DEVILS.add(Folk.FALLING_DEVIL);
        DEVILS.add(Folk.AGING_DEVIL);
        DEVILS.add(Folk.JUSTICE_DEVIL);
        DEVILS.add(Folk.LOCUST_DEVIL);
        DEVILS.add(Folk.GUILLOTINE_DEVIL);
        DEVILS.add(Folk.YORU);
        DEVILS.add(Folk.FAMI);
        DEVILS.add(Folk.LIL_D);
        DEVILS.add(Folk.NAIL_FIEND);

        // XP per devil
        XP.put("black_chainsaw_man", 600);
        // XP values run from 600 for the strongest devils down to 10 for csm_zombie and
        // santa_doll, which are the smallest entries.
        XP.put("gun_devil", 600);
        XP.put("darkness_devil", 500);
        XP.put("falling_devil", 400);
        XP.put("aging_devil", 400);
        XP.put("lil_d", 600);
        // Makima is the only entry here that also has a release in RELEASES, so a key can appear
        // in both tables.
        XP.put("makima", 600);
        XP.put("eternity_devil", 200);
        XP.put("zombie_devil", 120);
        XP.put("bat_devil", 120);
        XP.put("leech_devil", 80);
        XP.put("typhoon_devil", 200);
        XP.put("justice_devil", 160);
        XP.put("locust_devil", 200);
        XP.put("guillotine_devil", 160);
        XP.put("ghost_devil", 120);
        XP.put("csm_zombie", 10);
        XP.put("santa_doll", 10);

        // Chainsaw Man roster
        ALL.add(Folk.DENJI);
        // The roster holds both DENJI and CHAINSAW_MAN as separate constants, matching the
        // separate "denji" and "chainsaw_man" contract keys.
        ALL.add(Folk.CHAINSAW_MAN);
        ALL.add(Folk.BLACK_CHAINSAW_MAN);
        ALL.add(Folk.POCHITA);
        ALL.add(Folk.POWER);
        ALL.add(Folk.AKI_HAYAKAWA);
        ALL.add(Folk.GUN_FIEND);
        ALL.add(Folk.MAKIMA);
        ALL.add(Folk.HIMENO);
        ALL.add(Folk.KOBENI_HIGASHIYAMA);
        ALL.add(Folk.KISHIBE);
        ALL.add(Folk.ANGEL_DEVIL);
        ALL.add(Folk.BEAM);
        ALL.add(Folk.GALGALI);
        ALL.add(Folk.PRINCI);
        ALL.add(Folk.NAYUTA);
        ALL.add(Folk.HIROFUMI_YOSHIDA);
        ALL.add(Folk.FUMIKO_MIFUNE);
        // Generic folk such as PUBLIC_SAFETY_HUNTER, YAKUZA and CHURCH_MEMBER are roster members
        // without contract or XP entries.
        ALL.add(Folk.PUBLIC_SAFETY_HUNTER);
        ALL.add(Folk.GUN_DEVIL);
        ALL.add(Folk.KATANA_MAN);
        ALL.add(Folk.AKANE_SAWATARI);
        ALL.add(Folk.YAKUZA);
        ALL.add(Folk.REZE);
        ALL.add(Folk.TYPHOON_DEVIL);
        ALL.add(Folk.QUANXI);
        ALL.add(Folk.LONG);
        ALL.add(Folk.PINGTSI);
        ALL.add(Folk.COSMO);
        ALL.add(Folk.SANTA_CLAUS);
        ALL.add(Folk.SANTA_DOLL);
        ALL.add(Folk.ZOMBIE_DEVIL);
        ALL.add(Folk.CSM_ZOMBIE);
        ALL.add(Folk.BAT_DEVIL);
        ALL.add(Folk.LEECH_DEVIL);
        ALL.add(Folk.ETERNITY_DEVIL);
        ALL.add(Folk.GHOST_DEVIL);
        ALL.add(Folk.DARKNESS_DEVIL);
        ALL.add(Folk.FALLING_DEVIL);
        ALL.add(Folk.AGING_DEVIL);
        ALL.add(Folk.JUSTICE_DEVIL);
        ALL.add(Folk.LOCUST_DEVIL);
        ALL.add(Folk.GUILLOTINE_DEVIL);
        ALL.add(Folk.ASA_MITAKA);
        ALL.add(Folk.YORU);
        ALL.add(Folk.FAMI);
        ALL.add(Folk.LIL_D);
        ALL.add(Folk.YUKO);
        ALL.add(Folk.HARUKA_ISEUMI);
        ALL.add(Folk.BAREM_BRIDGE);
        ALL.add(Folk.MIRI_SUGO);
        ALL.add(Folk.SPEAR_HYBRID);
        ALL.add(Folk.WHIP_HYBRID);
        ALL.add(Folk.FAKE_CHAINSAW_MAN);
        ALL.add(Folk.CHURCH_MEMBER);
        // NAIL_FIEND is the last roster entry and is also in DEVILS, but it has no XP value.
        ALL.add(Folk.NAIL_FIEND);
    }
}
