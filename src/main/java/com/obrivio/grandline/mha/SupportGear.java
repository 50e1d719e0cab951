/*
 * Defines a fixed set of support gear. Each entry carries a lookup key, a display name, a
 * description of who it comes from, a colour written as a hex int, a tooltip flavour line and the
 * ids of the moves it grants. SupportGearItem reads line and moves to build its tooltip, resolving
 * each move id through QuirkMove.name. All fields are final and are set once by the constructor.
 */
package com.obrivio.grandline.mha;

/**
 * Support gear: usable tools, each with its source, a tooltip flavour line, a colour and the
 * {@link QuirkMove} ids it grants.
 */
public enum SupportGear {
    // move ids refer to QuirkMove entries
    CAPTURE_WEAPON("capture_weapon", "Capture Weapon", "Shota Aizawa (Eraser Head's binding scarf of carbon fibre and alloy wire)",
            0xC8C8D0, "A scarf of carbon fibre woven with alloy wire: it binds anyone it wraps round.",
            new String[]{"SCARF_LASH", "SCARF_BIND", "SCARF_SWING"}),
    /**
     * The order of moves matters: the tooltip pairs the first four ids, in order, with the keys Z,
     * R, Y and H.
     */
    GRENADIER_BRACERS("grenadier_bracers", "Grenadier Bracers", "Katsuki Bakugo (his costume's grenade gauntlets)",
            0xD8B040, "Gauntlets that store the wearer's sweat; pull the pin and it all goes off at once.",
            new String[]{"BRACER_BLAST", "MAX_CAPACITY", "BRACER_PUNCH"}),
    AIR_FORCE_GLOVES("air_force_gloves", "Air Force Gloves", "Izuku Midoriya (the support gloves that aim his Air Force)",
            0x6AE88A, "Gloves built to aim and steady a flick of air: no broken fingers needed.",
            new String[]{"GLOVE_AIR_FORCE", "GLOVE_DOUBLE_SHOT", "GLOVE_PALM"}),
    SHARPSHOOTING_GEAR("sharpshooting_gear", "Sharpshooting Gear", "Denki Kaminari (the pointer launcher that aims his electricity)",
            0xF4E040, "It fires pointer discs; electricity jumps straight to them.",
            new String[]{"POINTER_DISC", "POINTER_CHAIN", "POINTER_SPREAD"}),
    STAIN_KATANA("stain_katana", "Stain's Katana", "Stain, the Hero Killer (his notched katana)", 0xC8C8D0,
            "A notched katana with a bloodstained edge, carried by the Hero Killer.",
            new String[]{"STAIN_KATANA_SLASH", "STAIN_KATANA_LICK", "STAIN_KATANA_THROW"}),
    SPINNER_SWORD("spinner_sword", "Spinner's Blade", "Spinner (his sword of bound-together blades)", 0x8A8A72,
            "A cleaver of a dozen knives and blades bound together with belts.",
            new String[]{"SPINNER_CLEAVE", "SPINNER_SPIN", "SPINNER_LUNGE"}),
    /**
     * This entry has only two moves, so its tooltip shows only a Z line and an R line.
     */
    FULL_GAUNTLET("full_gauntlet", "Full Gauntlet", "Melissa Shield (the gauntlet she built for Izuku Midoriya on I-Island, Two Heroes)",
            0x4A8AE8, "Melissa's gauntlet: it takes a full 100% Smash without the arm breaking, and breaks itself instead.",
            new String[]{"GAUNTLET_SMASH", "GAUNTLET_BURST"}),
    SNIPE_REVOLVER("snipe_revolver", "Snipe's Revolver", "Snipe (U.A.'s marksmanship teacher, his revolver)", 0x8A5A2A,
            "A long-barrelled revolver; with Homing behind it, the bullets turn corners.",
            new String[]{"SNIPE_HOMING_ROUND", "SNIPE_FAN_HAMMER", "SNIPE_RICOCHET"});

    /**
     * The lower-case id, spelled the same as the constant's name.
     */
    public final String key;
    public final String name;
    public final String who;
    /**
     * The colour is a hex int such as 0xC8C8D0; two entries here share that value.
     */
    public final int color;
    /** flavour line shown at the top of the item tooltip */
    public final String line;
    /** the move ids this gear grants */
    public final String[] moves;

    /**
     * The arguments follow the order of each constant's list above: key, name, who, color, line,
     * moves.
     */
    SupportGear(String key, String name, String who, int color, String line, String[] moves) {
        this.key = key;
        this.name = name;
        this.who = who;
        this.color = color;
        this.line = line;
        // The array is kept as passed, not copied, so its elements can be changed through moves.
        this.moves = moves;
    }
}
