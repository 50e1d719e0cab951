/*
 * Defines the fixed set of hand weapons as enum constants. Each carries a lookup key, a display
 * name, a who text, a colour, a tooltip line and four move keys, and byKey turns a stored key
 * string back into its constant.
 */
package com.obrivio.grandline.aot;

/** The front line's hand weapons: each has a tooltip line, a colour and four moves. */
public enum AotWeapon {
    /**
     * Constructor order is key, name, who, colour, line, then the move array, so the colour comes
     * before the line here even though the fields declare the line first.
     */
    ODM_BLADES("odm_blades", "Ultrahard Steel Blades", "the Survey Corps (the ODM gear's ultrahard steel blades)",
            0xC8D0D8, "Dedicate your hearts! Anchor, reel, cut the nape.",
            new String[]{"ODM_GRAPPLE", "NAPE_SLASH", "GAS_BURST", "SPINNING_SLASH"}),
    THUNDER_SPEAR("thunder_spear", "Thunder Spears", "the Survey Corps (the anti-armour Thunder Spears from Marley)",
            0x5A6A4A, "Fire them into the armour and pull the trigger again: a delayed blast that breaks hardened skin.",
            new String[]{"TS_ANCHOR", "THUNDER_SPEAR", "TS_VOLLEY", "TS_POINT_BLANK"}),
    ANTI_PERSONNEL_ODM("anti_personnel_odm", "Anti-Personnel ODM Gear", "Kenny Ackerman's Interior Squad (and later the Jaegerists)",
            0x2A2A30, "Made for killing people, not Titans: two barrels where the blades should be.",
            new String[]{"AP_ANCHOR", "AP_BUCKSHOT", "AP_DOUBLE", "AP_HOOK"}),
    MARLEY_RIFLE("marley_rifle", "Marleyan Rifle", "the Marleyan army (a bolt-action rifle with a bayonet)",
            0x5A4A32, "Standard issue of the Marleyan army.",
            new String[]{"MARLEY_RIFLE_SHOT", "BAYONET_CHARGE", "MARLEY_RIFLE_VOLLEY", "STICK_GRENADE"}),
    FLARE_GUN("flare_gun", "Signal Flare Gun", "the Survey Corps (the long-range scouting formation's signal flares)",
            0x6A4A2A, "Green: change course. Red: Titan sighted. Black: an Abnormal. Purple: emergency.",
            new String[]{"GREEN_FLARE", "RED_FLARE", "BLACK_FLARE", "PURPLE_FLARE"});

    public final String key, name, who, line;
    public final int color;
    /**
     * Every constant supplies exactly four moves, and AotWeaponItem reads indexes 0 to 3 with no
     * length check, so a shorter array would throw while the tooltip is built.
     */
    public final String[] moves;

    AotWeapon(String key, String name, String who, int color, String line, String[] moves) {
        this.key = key; this.name = name; this.who = who; this.color = color; this.line = line; this.moves = moves;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose key equals the
     * argument, or null when none does; a null key also gives null.
     */
    public static AotWeapon byKey(String key) {
        for (AotWeapon w : values()) if (w.key.equals(key)) return w;
        return null;
    }
}
