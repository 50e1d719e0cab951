/*
 * Lists the domain expansions as constants, each carrying fixed data: a lookup key, display name,
 * technique key, two colours, radius, an open flag, sure-hit and floor keys, a duration in
 * seconds, a spoken line and an owner. `byKey` finds a constant from its key, and `fxKind` turns
 * the key into an effect-kind string. The keys are all distinct, so a key names at most one
 * constant.
 */
package com.obrivio.grandline.jjk;

import java.util.Locale;

/** Every domain expansion. */
public enum DomainType {
    /**
     * Each constant gives its arguments in constructor order, with both colours written as
     * 0xRRGGBB literals.
     */
    UNLIMITED_VOID("unlimited_void", "Unlimited Void", "limitless", 0x8AC8FF, 0x05051A, 24, false,
            "void", "BLACK_CONCRETE", 15,
            "Domain Expansion: Unlimited Void.", "Satoru Gojo"),
    MALEVOLENT_SHRINE("malevolent_shrine", "Malevolent Shrine", "shrine", 0xC81A2A, 0x2A0A0A, 100, true,
            "shrine", "NONE", 15,
            "Domain Expansion: Malevolent Shrine.", "Ryomen Sukuna"),
    CHIMERA_SHADOW_GARDEN("chimera_shadow_garden", "Chimera Shadow Garden", "ten_shadows", 0x3A3A5A, 0x0A0A12, 22, false,
            "shadow", "BLACK_CONCRETE", 20,
            "Domain Expansion: Chimera Shadow Garden.", "Megumi Fushiguro"),
    SELF_EMBODIMENT("self_embodiment", "Self-Embodiment of Perfection", "idle_transfiguration", 0x7AA8C8, 0x1A1A2A, 14, false,
            "soul", "BONE_BLOCK", 15,
            "Domain Expansion: Self-Embodiment of Perfection.", "Mahito"),
    COFFIN_IRON_MOUNTAIN("coffin_iron_mountain", "Coffin of the Iron Mountain", "disaster_flames", 0xFF5A1A, 0x2A0A04, 22, false,
            "lava", "MAGMA_BLOCK", 15,
            "Domain Expansion: Coffin of the Iron Mountain.", "Jogo"),
    CEREMONIAL_SEA_OF_LIGHT("ceremonial_sea_of_light", "Ceremonial Sea of Light", "disaster_plants", 0xF4C8E0, 0x2A4A2A, 22, false,
            "bloom", "MOSS_BLOCK", 20,
            "Domain Expansion: Ceremonial Sea of Light.", "Hanami"),
    WOMB_PROFUSION("womb_profusion", "Womb Profusion", "cursed_spirit_manipulation", 0x5A3A6A, 0x14081A, 60, true,
            "womb", "CRIMSON_NYLIUM", 15,
            "Domain Expansion: Womb Profusion.", "Kenjaku"),
    TIME_CELL_MOON_PALACE("time_cell_moon_palace", "Time Cell Moon Palace", "projection_sorcery", 0xE8E8A0, 0x14141E, 16, false,
            "frames", "POLISHED_BLACKSTONE", 15,
            "Domain Expansion: Time Cell Moon Palace.", "Naoya Zen'in"),
    DEADLY_SENTENCING("deadly_sentencing", "Deadly Sentencing", "deadly_sentencing", 0xE8C040, 0x1A140A, 14, false,
            "trial", "DARK_OAK_PLANKS", 20,
            "Domain Expansion: Deadly Sentencing.", "Hiromi Higuruma"),
    IDLE_DEATH_GAMBLE("idle_death_gamble", "Idle Death Gamble", "idle_death_gamble", 0x6AE8A0, 0x0A1A14, 18, false,
            "gamble", "GOLD_BLOCK", 20,
            "Domain Expansion: Idle Death Gamble.", "Kinji Hakari"),
    AUTHENTIC_MUTUAL_LOVE("authentic_mutual_love", "Authentic Mutual Love", "copy", 0xE8E8F0, 0x14141A, 24, false,
            "swords", "WHITE_CONCRETE", 20,
            "Domain Expansion: Authentic Mutual Love.", "Yuta Okkotsu"),
    THREEFOLD_AFFLICTION("threefold_affliction", "Threefold Affliction", "construction", 0xC8C8D8, 0x1A1A20, 16, false,
            "construct", "SMOOTH_STONE", 15,
            "Domain Expansion: Threefold Affliction.", "Yorozu"),
    HORIZON_SKANDHA("horizon_skandha", "Horizon of the Captivating Skandha", "death_swarm", 0x3A9AE8, 0x8AD8FF, 24, false,
            "swarm", "SAND", 20,
            "Domain Expansion: Horizon of the Captivating Skandha.", "Dagon"),
    /**
     * This is the only constant with a null technique key; code reading `tech` must allow for
     * that.
     */
    GRAVEYARD_DOMAIN("graveyard_domain", "Graveyard Domain", null, 0x8A8A7A, 0x14140E, 12, false,
            "coffin", "PODZOL", 15, "...", "the Smallpox Deity"),
    /**
     * This entry shares the technique key "shrine" with `MALEVOLENT_SHRINE`, so a search by
     * technique can match either.
     */
    YUJI_DOMAIN("yuji_domain", "Yuji Itadori's Domain", "shrine", 0xE8C8A0, 0x2A2A3A, 22, false,
            "yuji", "POLISHED_ANDESITE", 15,
            "Domain Expansion.", "Yuji Itadori");

    /**
     * Lowercase id matched by `byKey`, upper-cased by `fxKind` and put into the save ids in
     * `DomainSave`.
     */
    public final String key;
    public final String name;
    /**
     * Technique key. Several domains may share one, and it may be null.
     */
    public final String tech;
    /**
     * Packed RGB colour, for example 0x8AC8FF for `UNLIMITED_VOID`.
     */
    public final int color;
    public final int sky;
    /**
     * Whole-block radius, ranging from 12 for `GRAVEYARD_DOMAIN` to 100 for `MALEVOLENT_SHRINE`.
     */
    public final int radius;
    /**
     * True for exactly two constants, `MALEVOLENT_SHRINE` and `WOMB_PROFUSION`.
     */
    public final boolean open;
    public final String sure;
    /**
     * Block name given as a string. `MALEVOLENT_SHRINE` gives "NONE" here instead of a block name.
     */
    public final String floor;
    /**
     * Duration in seconds; every constant uses 15 or 20.
     */
    public final int seconds;
    public final String line;
    public final String who;

    DomainType(String key, String name, String tech, int color, int sky, int radius, boolean open,
               String sure, String floor, int seconds, String line, String who) {
        this.key = key;
        this.name = name;
        this.tech = tech;
        this.color = color;
        this.sky = sky;
        this.radius = radius;
        this.open = open;
        this.sure = sure;
        this.floor = floor;
        this.seconds = seconds;
        this.line = line;
        this.who = who;
    }

    /**
     * Returns null both for a null key and for a key no constant has; matching is exact and
     * case-sensitive. It scans all constants in declaration order.
     */
    public static DomainType byKey(String key) {
        if (key == null) return null;
        for (DomainType t : values()) if (t.key.equals(key)) return t;
        return null;
    }

    /** The effect kind for this domain. */
    public String fxKind() { return "DOM_" + key.toUpperCase(Locale.ROOT); }
}
