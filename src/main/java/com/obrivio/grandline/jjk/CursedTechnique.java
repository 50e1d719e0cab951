/*
 * Holds a fixed table of cursed techniques as enum constants, each with display text, a color
 * value, up to two pages of move names with a companion extra array per page, an optional domain
 * key and a scroll item id. Lookups go through byKey and byItem, which scan values() in
 * declaration order. domainType hands a non-null domain key on to DomainType.byKey. Paging uses a
 * zero-based index: pages reports how many pages exist, and row and ext pick the array for a page,
 * falling back to page 0 when the second page is empty. Nothing here writes to any of this data
 * after class initialization.
 */
package com.obrivio.grandline.jjk;

/**
 * Every cursed technique, with its scroll item, optional domain and the
 * moves listed on the scroll.
 *
 * {@link #moves} is page 1 of the scroll.
 * {@link #moves2} is page 2, empty for techniques that only have one page.
 */
public enum CursedTechnique {

    /**
     * Arguments bind by constructor position, not by field order. Here the first array becomes
     * moves and the second becomes extra, then come the domain "unlimited_void" and the item
     * "limitless_scroll". The third array becomes moves2, which has four entries, so pages() is 2.
     * The final empty array becomes extra2.
     */
    LIMITLESS("limitless", "Limitless", "Satoru Gojo (the Limitless and the Six Eyes)", 0x6AB8FF,
            "Infinity between you and everything else. Blue draws the world in, Red throws it away, and Purple erases what lies between.",
            new String[]{"BLUE","RED","HOLLOW_PURPLE","INFINITY"},
            new String[]{"BLUE_MAX","RED_MAX","PURPLE_200","GOJO_TELEPORT"},
            "unlimited_void", "limitless_scroll",
            new String[]{"SIX_EYES","UNLIMITED_VOID_FLASH","GOJO_BLACK_FLASH","BLUE_LAPSE_CHAIN"}, new String[0]),

    /**
     * moves2 holds three entries, so pages() is 2 and row(1) returns a three-element second page.
     * extra carries one name followed by three nulls, so any code reading extra must skip null
     * slots.
     */
    SHRINE("shrine", "Shrine", "Ryomen Sukuna (the King of Curses)", 0xC81A2A,
            "Two slashes: Dismantle for everything, Cleave tuned to whatever it touches. After both, the flame.",
            new String[]{"DISMANTLE","CLEAVE","SPIDERWEB","DIVINE_FLAME"},
            new String[]{"WORLD_CUTTING_SLASH",null,null,null},
            "malevolent_shrine", "shrine_scroll",
            new String[]{"SUKUNA_BLACK_FLASH","AGITO","DISMANTLE_BARRAGE"}, new String[0]),

    TEN_SHADOWS("ten_shadows", "Ten Shadows Technique", "Megumi Fushiguro (the Zen'in clan's Ten Shadows)", 0x3A3A5A,
            "Ten shikigami summoned from shadow with a hand sign. One of them no one has ever tamed.",
            new String[]{"DIVINE_DOGS","NUE","GREAT_SERPENT","MAX_ELEPHANT"},
            new String[]{"TOAD","RABBIT_ESCAPE","DIVINE_DOG_TOTALITY","MAHORAGA"},
            "chimera_shadow_garden", "ten_shadows_scroll",
            new String[]{"ROUND_DEER","PIERCING_OX","TIGER_FUNERAL","SHADOW_SINK"}, new String[0]),

    /**
     * The second array here (SLEEP, RUN_AWAY) lands in extra, not moves2, because moves2 is the
     * empty array after the item. pages() is therefore 1 and row(1) falls back to moves. The null
     * domain makes domainType() return null without calling DomainType.
     */
    CURSED_SPEECH("cursed_speech", "Cursed Speech", "Toge Inumaki (the Inumaki clan's Cursed Speech)", 0xE8E0D8,
            "Words that are commands. The stronger the order, the more it tears your throat.",
            new String[]{"DONT_MOVE","BLAST_AWAY","CRUSH","GET_TWISTED"},
            new String[]{"SLEEP","RUN_AWAY",null,null},
            null, "cursed_speech_scroll", new String[0], new String[0]),

    /**
     * Every slot of extra is null here, yet the array still has four entries, as extra does for
     * every constant.
     */
    STRAW_DOLL("straw_doll", "Straw Doll Technique", "Nobara Kugisaki (the Straw Doll Technique)", 0xE8A04A,
            "A hammer, nails and a straw doll: whatever the nails touched, the doll can still reach.",
            new String[]{"HAMMER_NAILS","HAIRPIN","RESONANCE","STRAW_DOLL_EFFIGY"},
            new String[]{null,null,null,null},
            null, "straw_doll_scroll", new String[0], new String[0]),

    RATIO("ratio", "Ratio Technique", "Kento Nanami (the Ratio Technique)", 0xE8D070,
            "Split anything into ten; hit the line at seven to three and it breaks. After hours, it breaks harder.",
            new String[]{"RATIO_7_3","COLLAPSE","OVERTIME","WRAPPED_BLADE"},
            new String[]{null,null,null,null},
            null, "ratio_scroll", new String[0], new String[0]),

    BOOGIE_WOOGIE("boogie_woogie", "Boogie Woogie", "Aoi Todo (Boogie Woogie)", 0x8A5A3A,
            "Clap, and swap places. With you, with them, with anything carrying cursed energy.",
            new String[]{"BOOGIE_WOOGIE","BOOGIE_SHUFFLE","TODO_BLACK_FLASH","VIBRASLAP"},
            new String[]{null,null,null,null},
            null, "boogie_woogie_scroll", new String[0], new String[0]),

    /**
     * A second page need not have four entries: moves2 has two here, so row(1) returns a
     * two-element array and callers must not assume a fixed length.
     */
    IDLE_TRANSFIGURATION("idle_transfiguration", "Idle Transfiguration", "Mahito (Idle Transfiguration)", 0x7AA8C8,
            "The soul comes before the body. Touch it, and the body follows wherever you reshape it.",
            new String[]{"SOUL_TOUCH","POLYMORPHIC_SOUL_ISOMER","BODY_REPEL","INSTANT_SPIRIT_BODY"},
            new String[]{"SOUL_MULTIPLICITY",null,null,null},
            "self_embodiment", "idle_transfiguration_scroll",
            new String[]{"TRANSFIGURED_HUMANS","MAHITO_BLACK_FLASH"}, new String[0]),

    DISASTER_FLAMES("disaster_flames", "Disaster Flames", "Jogo (Disaster Flames)", 0xFF6A1A,
            "A curse born of humanity's fear of the earth. Fire, lava, and a meteor when it wants to end things.",
            new String[]{"EMBER_INSECTS","ERUPTION","MAXIMUM_METEOR","FLAME_TORRENT"},
            new String[]{null,null,null,null},
            "coffin_iron_mountain", "disaster_flames_scroll",
            new String[0], new String[0]),

    DISASTER_PLANTS("disaster_plants", "Disaster Plants", "Hanami (Disaster Plants)", 0x6AB84A,
            "The earth's own anger, grown into roots, buds and a field of flowers that makes you stop wanting to fight.",
            new String[]{"CURSED_BUDS","ROOT_BARRAGE","FLOWER_FIELD","WOOD_SPEAR"},
            new String[]{null,null,null,null},
            "ceremonial_sea_of_light", "disaster_plants_scroll",
            new String[0], new String[0]),

    CURSED_SPIRIT_MANIPULATION("cursed_spirit_manipulation", "Cursed Spirit Manipulation", "Suguru Geto (and Kenjaku, wearing his body)", 0x5A3A6A,
            "Swallow a beaten curse and it is yours to command. Thousands of them, and one technique to pour them all into.",
            new String[]{"RAINBOW_DRAGON","CURSE_SWARM","UZUMAKI","KUCHISAKE_ONNA"},
            new String[]{"ANTI_GRAVITY",null,null,null},
            "womb_profusion", "cursed_spirit_manipulation_scroll",
            new String[]{"TAMAMO_NO_MAE","GETO_SMALLPOX","KENJAKU_GRAVITY"}, new String[0]),

    BLOOD_MANIPULATION("blood_manipulation", "Blood Manipulation", "Choso (the Kamo clan's Blood Manipulation)", 0xA8102A,
            "Your own blood, compressed, hardened, fired faster than sound. A Death Painting never runs dry.",
            new String[]{"PIERCING_BLOOD","SUPERNOVA","CONVERGENCE","FLOWING_RED_SCALE"},
            new String[]{"SLICING_EXORCISM","BLOOD_EDGE","RED_SCALE_STACK",null},
            null, "blood_manipulation_scroll",
            new String[]{"CRIMSON_BINDING","BLOOD_METEORITE"}, new String[0]),

    PROJECTION_SORCERY("projection_sorcery", "Projection Sorcery", "Naoya Zen'in (Projection Sorcery)", 0xE8E8A0,
            "One second is twenty-four frames. Trace the motion in advance and move through it; touch a foe and they must keep up or freeze.",
            new String[]{"FRAME_FREEZE","PROJECTION_RUSH","PROJECTION_DASH","SUPERSONIC_STRIKE"},
            new String[]{null,null,null,null},
            "time_cell_moon_palace", "projection_sorcery_scroll",
            new String[0], new String[0]),

    /**
     * The domain key here equals the technique key, as it also does for IDLE_DEATH_GAMBLE. domain
     * is resolved only through DomainType.byKey and key only through byKey, so each is matched
     * within its own lookup.
     */
    DEADLY_SENTENCING("deadly_sentencing", "Deadly Sentencing", "Hiromi Higuruma (Judgeman)", 0xE8C040,
            "A trial with you as the prosecutor. Guilty, and the defendant loses their technique; for the worst crimes, their life.",
            new String[]{"JUDGEMAN","JUDGE_GAVEL","CONFISCATION","EXECUTIONERS_SWORD"},
            new String[]{null,null,null,null},
            "deadly_sentencing", "deadly_sentencing_scroll",
            new String[0], new String[0]),

    IDLE_DEATH_GAMBLE("idle_death_gamble", "Idle Death Gamble", "Kinji Hakari (Idle Death Gamble)", 0x6AE8A0,
            "A pachinko machine for a domain. Hit the jackpot and for four minutes and eleven seconds you cannot die.",
            new String[]{"ROUGH_ENERGY","SHUTTER_DOORS","TRAIN_RUSH","PACHINKO_SPIN"},
            new String[]{null,null,null,null},
            "idle_death_gamble", "idle_death_gamble_scroll",
            new String[0], new String[0]),

    COPY("copy", "Copy", "Yuta Okkotsu (Copy, and Rika, the Queen of Curses)", 0xE8E8F0,
            "Rika holds a limitless store of cursed energy and the techniques Yuta has copied. Her love for him has no limit either.",
            new String[]{"CE_KATANA","PURE_LOVE","RIKA","COPY_SPEECH"},
            new String[]{null,null,null,null},
            "authentic_mutual_love", "copy_scroll",
            new String[]{"COPY_SKY","YUTA_HEAL"}, new String[0]),

    MYTHICAL_BEAST_AMBER("mythical_beast_amber", "Mythical Beast Amber", "Hajime Kashimo (Mythical Beast Amber)", 0x6AE8FF,
            "Your cursed energy has the properties of electricity. The technique itself can be used once in a lifetime: it remakes your body into lightning, and then breaks it.",
            new String[]{"LIGHTNING_DISCHARGE","NYOI_STAFF","ELECTROMAGNETIC_WAVE","MYTHICAL_BEAST_AMBER"},
            new String[]{null,null,null,null},
            null, "mythical_beast_amber_scroll", new String[0], new String[0]),

    ICE_FORMATION("ice_formation", "Ice Formation", "Uraume (Ice Formation)", 0xC8F0FF,
            "Frost that answers Sukuna's servant: a breath that freezes the street, ice that falls like a mountain.",
            new String[]{"FROST_CALM","ICEFALL","ICE_PILLARS","ICE_BLADE"},
            new String[]{null,null,null,null},
            null, "ice_formation_scroll", new String[0], new String[0]),

    CONSTRUCTION("construction", "Construction", "Yorozu and Mai Zen'in (Construction)", 0xC8C8D8,
            "Make matter out of cursed energy. Mai makes one bullet a day; Yorozu made a sphere so perfect that nothing can stop it.",
            new String[]{"CONSTRUCTED_BULLET","TRUE_SPHERE","INSECT_ARMOR","LIQUID_METAL"},
            new String[]{null,null,null,null},
            "threefold_affliction", "construction_scroll",
            new String[0], new String[0]),

    STAR_RAGE("star_rage", "Star Rage", "Yuki Tsukumo (Star Rage)", 0xFFD060,
            "Give yourself, or your shikigami, virtual mass: as heavy as you like, still as fast as you like.",
            new String[]{"BOM_BA_YE","GARUDA","MASS_DROP_KICK","STAR_BLACK_HOLE"},
            new String[]{null,null,null,null},
            null, "star_rage_scroll", new String[0], new String[0]),

    DEATH_SWARM("death_swarm", "Death Swarm", "Dagon (the curse of the sea)", 0x3A9AE8,
            "A cursed spirit born of fear of the sea, with an endless swarm of shikigami fish.",
            new String[]{"DEATH_SWARM","DAGON_TIDAL_WAVE","SHARK_SHIKIGAMI","WATER_SPRAY"},
            new String[]{null,null,null,null},
            "horizon_skandha", "death_swarm_scroll",
            new String[0], new String[0]),

    PUPPET_MANIPULATION("puppet_manipulation", "Puppet Manipulation", "Kokichi Muta (Ultimate Mechamaru)", 0x8A9AA8,
            "A body that cannot move, traded by a Heavenly Restriction for range and cursed energy beyond anyone his age.",
            new String[]{"ULTRA_CANNON","SWORD_FORMATION","ABSOLUTE_MODE","ROCKET_BARRAGE"},
            new String[]{null,null,null,null},
            null, "puppet_manipulation_scroll",
            new String[0], new String[0]),

    /**
     * moves has three entries while extra has four, so code walking both by index must bound each
     * array by its own length.
     */
    SKY_MANIPULATION("sky_manipulation", "Sky Manipulation", "Takako Uro (Sky Manipulation)", 0x8AC8FF,
            "Treat the sky as a surface: fold it, flip it, break it like thin ice.",
            new String[]{"THIN_ICE_BREAKER","SKY_FLIP","SKY_SURF"},
            new String[]{null,null,null,null},
            null, "sky_manipulation_scroll",
            new String[0], new String[0]),

    GRANITE_BLAST("granite_blast", "Granite Blast", "Ryu Ishigori (Granite Blast)", 0xE88A3A,
            "More cursed energy than he can hold, fired as one beam at whatever is in front of him.",
            new String[]{"GRANITE_BLAST","POINT_BLANK_BLAST","GRANITE_VOLLEY"},
            new String[]{null,null,null,null},
            null, "granite_blast_scroll",
            new String[0], new String[0]),

    BLACK_BIRD("black_bird", "Black Bird Manipulation", "Mei Mei (Black Bird Manipulation)", 0x2A2A3A,
            "Command crows and see through their eyes; bind a bird's life to a vow and it strikes like a meteor.",
            new String[]{"BIRD_STRIKE","CROW_SWARM","BATTLE_AXE"},
            new String[]{null,null,null,null},
            null, "black_bird_scroll",
            new String[0], new String[0]),

    JACOBS_LADDER("jacobs_ladder", "Jacob's Ladder", "Hana Kurusu (the Angel, Jacob's Ladder)", 0xFFF4C8,
            "A ladder of light that extinguishes every technique it touches.",
            new String[]{"JACOBS_LADDER","LIGHT_OF_EXTINCTION","ANGEL_FLIGHT"},
            new String[]{null,null,null,null},
            null, "jacobs_ladder_scroll",
            new String[0], new String[0]),

    LOVE_RENDEZVOUS("love_rendezvous", "Love Rendezvous", "Kirara Hoshi (Love Rendezvous)", 0xF48AC8,
            "Mark someone with a star. Stars of the wrong constellation can never come close; stars in order are pulled together.",
            new String[]{"LOVE_RENDEZVOUS","CONSTELLATION_REPEL","CONSTELLATION_PULL"},
            new String[]{null,null,null,null},
            null, "love_rendezvous_scroll",
            new String[0], new String[0]),

    AUSPICIOUS_BEASTS("auspicious_beasts", "Auspicious Beasts", "Takuma Ino (Auspicious Beasts)", 0xC8A8E8,
            "Wear the mask and call one of four beasts of good omen: Kaichi, Reiki, Kirin and Ryu.",
            new String[]{"KAICHI","REIKI","KIRIN","RYU"},
            new String[]{null,null,null,null},
            null, "auspicious_beasts_scroll",
            new String[0], new String[0]),

    COMEDIAN("comedian", "Comedian", "Fumihiko Takaba (Comedian)", 0xF4D040,
            "Whatever he finds funny becomes real. He can't die in the middle of a gag, and a punchline lands like a truck.",
            new String[]{"COMEDIAN","COMEDIAN_RETORT","COMEDIAN_GAG","COMEDIAN_SKIT"},
            new String[]{null,null,null,null},
            null, "comedian_scroll",
            new String[0], new String[0]),

    CONTRACT_REPOSSESSION("contract_repossession", "Contract Repossession", "Reggie Star (Contract Repossession)", 0xF4F0E0,
            "Hand over a receipt and whatever it paid for comes back, real, wherever he wants it.",
            new String[]{"RECEIPT_TOSS","CONTRACT_REPOSSESSION","REPOSSESS_CAR"},
            new String[]{null,null,null,null},
            null, "contract_repossession_scroll",
            new String[0], new String[0]),

    SPACE_MANIPULATION("space_manipulation", "Space Manipulation", "Ui Ui (Space Manipulation)", 0xE8E0F8,
            "Move yourself, or anyone who lets you, anywhere you can see, in an instant.",
            new String[]{"SPACE_MANIPULATION","UI_WARP","UI_EVACUATE"},
            new String[]{null,null,null,null},
            null, "space_manipulation_scroll",
            new String[0], new String[0]),

    /**
     * This is the last constant. Keys must stay distinct across all constants, because byKey
     * returns the first match in declaration order and would hide any later duplicate.
     */
    ROT_TECHNIQUE("rot_technique", "Rot Technique", "Eso and Kechizu (the Death Paintings' Rot Technique)", 0x8A3A2A,
            "Blood that rots whatever it touches, and the brothers' bond doubles it.",
            new String[]{"ROT_TECHNIQUE","WING_KING","ROT_BLOOD_SHOT","ROT_BROTHERS"},
            new String[]{null,null,null,null},
            null, "rot_technique_scroll",
            new String[0], new String[0]);

    /**
     * Lookup id that byKey matches exactly and case-sensitively; each constant's value here is
     * distinct.
     */
    public final String key;
    public final String name;
    public final String who;
    /**
     * Color packed as a hex int literal; every constant's value fits in the low 24 bits.
     */
    public final int color;
    /**
     * Descriptive sentence per technique; nothing in this enum reads it.
     */
    public final String line;
    /** Page 1 of the scroll. */
    public final String[] moves;
    /**
     * Companion array to moves, four entries long in every constant, with null in unused slots.
     * ext returns it for page 0 and whenever moves2 is empty.
     */
    public final String[] extra;
    /** Page 2 of the scroll. Often empty. */
    public final String[] moves2;
    /**
     * Companion to moves2, returned by ext(1) only when moves2 is non-empty. It is an empty array
     * in every constant, so ext(1) yields zero entries even where row(1) yields several.
     */
    public final String[] extra2;
    /** Domain key, resolved through DomainType, or null. */
    public final String domain;
    /**
     * Scroll item id matched by byItem. Every constant supplies a non-null value, which byItem
     * relies on, since it calls equals on this field.
     */
    public final String item;

    /**
     * Stores each argument by reference with no copy and no check. The arrays written in the
     * constant list are therefore the same arrays that the public fields, row and ext hand out, so
     * writing into one changes it for every caller. Parameter order puts domain and item between
     * the page-0 arrays and the page-1 arrays.
     */
    CursedTechnique(String key, String name, String who, int color, String line,
                    String[] moves, String[] extra, String domain, String item,
                    String[] moves2, String[] extra2) {
        this.key = key; this.name = name; this.who = who; this.color = color; this.line = line;
        this.moves = moves; this.extra = extra; this.domain = domain; this.item = item;
        this.moves2 = moves2; this.extra2 = extra2;
    }

    /**
     * Counts a second page only when moves2 has at least one entry; extra2 is not consulted. For
     * example, SHRINE gives 2 and RATIO gives 1.
     */
    public int pages() { return moves2.length > 0 ? 2 : 1; }
    /**
     * The page index is zero-based. Only p == 1 with a non-empty moves2 selects page 2; every
     * other p, including 0, 2 or a negative value, returns moves instead of failing. For example,
     * TEN_SHADOWS row(1) gives its four moves2 names, while STRAW_DOLL row(1) gives moves.
     */
    public String[] row(int p) { return (p == 1 && moves2.length > 0) ? moves2 : moves; }
    /**
     * Chooses by the same test as row, checking moves2 rather than extra2, so ext and row always
     * pick the same page for the same p.
     */
    public String[] ext(int p) { return (p == 1 && moves2.length > 0) ? extra2 : extra; }

    /**
     * Returns null for null or empty input before scanning. Otherwise it walks values() in
     * declaration order and returns the first constant whose key equals k exactly; an unknown key
     * also yields null. values() builds a fresh array on each call, so every lookup is a linear
     * scan over all 32 constants.
     */
    public static CursedTechnique byKey(String k) {
        if (k == null || k.isEmpty()) return null;
        for (CursedTechnique t : values()) if (t.key.equals(k)) return t;
        return null;
    }

    /**
     * Has no null or empty guard; itemId is simply passed to String.equals on each constant's
     * item. equals returns false for null, so a null or unmatched id scans every constant and
     * returns null.
     */
    public static CursedTechnique byItem(String itemId) {
        for (CursedTechnique t : values()) if (t.item.equals(itemId)) return t;
        return null;
    }

    /**
     * Resolves on every call, with no caching. A null domain short-circuits to null without
     * touching DomainType; any non-null key is handed to DomainType.byKey, and that result is
     * returned unchanged.
     */
    public DomainType domainType() { return domain == null ? null : DomainType.byKey(domain); }
}
