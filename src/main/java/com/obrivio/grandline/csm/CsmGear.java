/*
 * Fixed list of four weapons. Each constant carries a lookup key, a display name, holder text, a
 * color value, a description and exactly three move ids. Unlike Contract, it has no kind, price,
 * extra or item fields and no lookup methods.
 */
package com.obrivio.grandline.csm;

/**
 * Devil-hunter weapons: key, name, who carried it, color, description and moves.
 */
public enum CsmGear {
    AKI_KATANA("aki_katana", "Aki's Katana", "Aki Hayakawa (the contract katana a Public Safety Devil Hunter carries)",
            0xD8D8E0, "A Public Safety katana: what Aki fought with when he wasn't calling the Fox.",
            new String[]{"AKI_SLASH", "AKI_THRUST", "AKI_DRAW"}),
    KISHIBE_KNIVES("kishibe_knives", "Kishibe's Knives", "Kishibe (the knives the strongest Devil Hunter fights with)",
            0xC8C8D0, "Plain knives, thrown and stabbed by a man who has fought devils for decades.",
            new String[]{"KISHIBE_THROW", "KISHIBE_STAB", "KISHIBE_FLURRY"}),
    UNIFORM_SWORD("uniform_sword", "Uniform Sword", "Yoru (the sword she made out of Asa's school uniform)",
            0x2A2A44, "Asa's school uniform, turned into a sword by the War Devil. It cuts as deep as she felt guilty about it.",
            new String[]{"UNIFORM_SLASH", "UNIFORM_LUNGE", "UNIFORM_CLEAVE"}),
    AQUARIUM_SPEAR("aquarium_spear", "Aquarium Spear",
            "Yoru (the spear she made out of a whole aquarium Asa had just bought)",
            0x4AA8E8, "An aquarium, bought for a million yen and turned into a spear: the weapon that killed the Eternity Devil.",
            new String[]{"AQUARIUM_THRUST", "AQUARIUM_HURL", "AQUARIUM_SWEEP"});

    public final String key, name, who, line;
    public final int color;
    public final String[] moves;

    /**
     * The color parameter comes fourth, before line, matching the argument order of every constant
     * above.
     */
    CsmGear(String key, String name, String who, int color, String line, String[] moves) {
        this.key = key; this.name = name; this.who = who; this.color = color; this.line = line;
        this.moves = moves;
    }
}
