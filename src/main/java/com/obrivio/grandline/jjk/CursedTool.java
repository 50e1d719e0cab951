package com.obrivio.grandline.jjk;

/**
 * Cursed tools: weapons a character carries, each with its own moves.
 */
public enum CursedTool {

    /** Toji Fushiguro - the special-grade that nullifies techniques. */
    INVERTED_SPEAR_OF_HEAVEN("inverted_spear_of_heaven", "Inverted Spear of Heaven",
        "Toji Fushiguro (the special-grade cursed tool that nullifies techniques)", 0xC8C8D0,
        "Whatever it touches, technique or barrier, is forcibly undone. It cuts through Infinity.",
        new String[]{"NULLIFY_THRUST","SPEAR_CHAIN_SWING","SPEAR_HURL","SPEAR_FLURRY"}),

    /** Toji Fushiguro and Maki Zen'in - a three-section staff. */
    PLAYFUL_CLOUD("playful_cloud", "Playful Cloud", "Toji Fushiguro and Maki Zen'in (a special-grade three-section staff)", 0xC8302A,
        "No technique at all inside it: its power is the power of whoever swings it.",
        new String[]{"CLOUD_SMASH","CLOUD_SPIN","CLOUD_LASH","CLOUD_BARRAGE"}),

    /** Toji Fushiguro - severs the soul. */
    SPLIT_SOUL_KATANA("split_soul_katana", "Split Soul Katana", "Toji Fushiguro (the cursed tool that cuts the soul)", 0xD8D8E8,
        "It cuts the soul, so hardness means nothing to it.",
        new String[]{"SOUL_SPLIT","SOUL_SPLIT_DRAW","SOUL_SPLIT_FLURRY"}),

    /** Toji Fushiguro - a chain with no end. */
    CHAIN_OF_A_THOUSAND_MILES("chain_of_a_thousand_miles", "Chain of a Thousand Miles", "Toji Fushiguro (a chain with no end)", 0x8A8A92,
        "A chain that has no end if you cannot see its end.",
        new String[]{"CHAIN_LASH","CHAIN_BIND","CHAIN_WHIRL"}),

    /** Miguel - the rope that unravels techniques. */
    BLACK_ROPE("black_rope", "Black Rope", "Miguel (the black rope that unravels techniques)", 0x1A1A1E,
        "Every strand is woven to undo jujutsu: it even held off Gojo's Infinity.",
        new String[]{"ROPE_LASH","ROPE_DANCE","ROPE_UNRAVEL"}),

    /** Maki Zen'in - stores a blow's force, then releases it. */
    DRAGON_BONE("dragon_bone", "Dragon-Bone", "Maki Zen'in (the cursed tool that stores the force of every blow)", 0xD8C8A8,
        "It drinks the shock of every hit it takes, then lets it all out at once through the blade.",
        new String[]{"DRAGON_BONE_SLASH","DRAGON_BONE_RELEASE","DRAGON_BONE_THRUST"}),

    /** Ryomen Sukuna - calls lightning down on a target. */
    KAMUTOKE("kamutoke", "Kamutoke", "Ryomen Sukuna (the cursed tool that calls down lightning)", 0xFFE860,
        "A bow-shaped cursed tool: raise it and the sky answers with lightning.",
        new String[]{"KAMUTOKE_BOLT","KAMUTOKE_STORM","KAMUTOKE_ARC"}),
    /** Yuji Itadori - a short knife. */
    SLAUGHTER_DEMON("slaughter_demon", "Slaughter Demon", "Yuji Itadori (the knife Gojo gave him)", 0xA8A8B4,
        "A simple cursed tool, a knife carried by Yuji Itadori.",
        new String[]{"DEMON_STAB","DEMON_SLASH","DEMON_THROW"}),
    /** Maki Zen'in - her fighting naginata. */
    ZENIN_NAGINATA("zenin_naginata", "Maki's Naginata", "Maki Zen'in (her cursed-tool naginata)", 0xC8C0B0,
        "Maki's long-hafted blade, for keeping cursed spirits at a distance.",
        new String[]{"NAGINATA_SWEEP","NAGINATA_THRUST","NAGINATA_VAULT"}),
    /** Yuta Okkotsu - the katana sheathed on his back. */
    OKKOTSU_KATANA("okkotsu_katana", "Yuta's Katana", "Yuta Okkotsu (the katana he channels Rika's energy through)", 0xE8E8F0,
        "The katana Yuta carries in its sheath on his back.",
        new String[]{"KATANA_CE_SLASH","KATANA_DRAW","KATANA_RUSH"}),
    /** Mai Zen'in - her revolver. */
    ZENIN_REVOLVER("zenin_revolver", "Mai's Revolver", "Mai Zen'in (her revolver)", 0x3A3A42,
        "Six shots, and a seventh she makes herself with Construction.",
        new String[]{"REVOLVER_SHOT","REVOLVER_FANNING","SEVENTH_ROUND"}),
    /** Momo Nishimiya - the broomstick she flies on. */
    NISHIMIYA_BROOM("nishimiya_broom", "Momo's Broom", "Momo Nishimiya (the broom she flies on)", 0x8A6A3A,
        "Ride it into the sky and slash the air into blades of wind.",
        new String[]{"BROOM_WIND_BLADE","BROOM_FLIGHT","BROOM_GUST"}),
    /** Atsuya Kusakabe - the New Shadow Style katana. */
    KUSAKABE_KATANA("kusakabe_katana", "Kusakabe's Katana", "Atsuya Kusakabe (the New Shadow Style)", 0xC8C8D0,
        "The New Shadow Style: a Simple Domain around you, and whatever enters it is cut.",
        new String[]{"NEW_SHADOW_BATTO","NEW_SHADOW_SIMPLE_DOMAIN","NEW_SHADOW_EVENING_MOON"}),
    /** Kento Nanami - the blunt blade wrapped in cloth. */
    NANAMI_BLADE("nanami_blade", "Nanami's Blade", "Kento Nanami (the blunt cursed-tool blade wrapped in cloth)", 0xD8C890,
        "A dull blade bound in a polka-dot cloth: Nanami uses it to measure a target before he breaks it at seven to three.",
        new String[]{"NANAMI_BLADE_STRIKE","NANAMI_BLADE_MEASURE","NANAMI_BLADE_SWEEP"}),
    /** Hajime Kashimo - his lightning-conducting staff. */
    NYOI_STAFF("nyoi_staff", "Nyoi Staff", "Hajime Kashimo (the staff that conducts his electricity)", 0x6AC8E8,
        "Kashimo's staff: it extends to reach a foe and carries his lightning straight into them.",
        new String[]{"NYOI_EXTEND","NYOI_CONDUCT","NYOI_SPIN"}),
    /** Mei Mei - her battle axe. */
    MEI_MEI_AXE("mei_mei_axe", "Mei Mei's Battle Axe", "Mei Mei (the great axe she fights with)", 0xA8A8B0,
        "A broad-headed axe Mei Mei swings, crows circling it.",
        new String[]{"AXE_CLEAVE","AXE_WHIRL","AXE_THROW"});

    /**
     * byKey matches this exactly and case-sensitively. Keys are distinct across the tools, so a
     * lookup finds at most one tool.
     */
    public final String key;
    /**
     * Enum.name() still returns the constant identifier, such as "KAMUTOKE". This field holds the
     * display text "Kamutoke".
     */
    public final String name;
    public final String who;
    public final int color;
    public final String line;
    /**
     * Each tool has a single list of three or four moves. Unlike CursedTechnique, there is no
     * second page, extra array, domain or scroll item.
     */
    public final String[] moves;

    /**
     * The moves array is kept as passed, not copied. Because the field is public, an element
     * written through it changes the tool for every caller.
     */
    CursedTool(String key, String name, String who, int color, String line, String[] moves) {
        this.key = key; this.name = name; this.who = who; this.color = color; this.line = line; this.moves = moves;
    }

    /**
     * There is no null check, yet a null k is harmless. equals(null) is false for every constant,
     * so the method returns null, just as for an empty or unknown key. Matching is case-sensitive:
     * "Kamutoke" finds nothing, while "kamutoke" finds KAMUTOKE.
     */
    public static CursedTool byKey(String k) {
        for (CursedTool t : values()) if (t.key.equals(k)) return t;
        return null;
    }
}
