/*
 * Describes each of the 18 Berserk weapons as one enum constant. Each constant carries an item
 * key, a display name, a wielder text, an int colour, a tooltip line and four move ids.
 * BerserkWeaponItem reads line and moves to build its tooltip, and byKey turns an item key back
 * into its constant. Move ids are plain strings here; their shown names come from BerserkMove.name
 * when the tooltip is built.
 */
package com.obrivio.grandline.berserk;

/**
 * The Berserk weapons: item key, display name, wielder, colour, tooltip line and
 * the four moves bound to each.
 */
public enum BerserkWeapon {

    /**
     * Arguments in order are key, name, wielder, colour and tooltip line, then the move ids for Z,
     * R, Y and H. Dragon Slayer also gets an extra tooltip line in BerserkWeaponItem.
     */
    DRAGON_SLAYER("dragon_slayer", "Dragon Slayer", "Guts (the Black Swordsman)", 0x5A5A62,
            "It was too big to be called a sword. Massive, thick, heavy, and far too rough. Indeed, it was a heap of raw iron.",
            new String[]{"DS_CLEAVE", "DS_WHIRL", "DS_CRUSH", "DS_CHARGE"}),
    CANNON_ARM("cannon_arm", "Guts' Artificial Arm", "Guts (Godo's artificial left arm)", 0x3A3A42,
            "An iron hand with a cannon in it, and a repeating crossbow for the other hand.",
            new String[]{"GUTS_ARM_CANNON", "REPEATER_CROSSBOW",
                    "THROWING_KNIVES", "GUTS_BOMB"}),
    HAWK_SABER("hawk_saber", "Griffith's Sabre", "Griffith (leader of the Band of the Hawk)", 0xE8ECF4,
            "Graceful, quick, and always one move ahead.",
            new String[]{"GRIFFITH_THRUST", "FALCON_SLASH",
                    "HAWK_COMMAND", "GRIFFITH_FEINT"}),
    CASCA_SWORD("casca_sword", "Casca's Sword", "Casca (commander of the Band of the Hawk's raiders)", 0x5A3A2A,
            "A raider captain's sword, made for close and fast work.",
            new String[]{"CASCA_CUT", "CASCA_RIPOSTE",
                    "CASCA_RALLY", "CASCA_LUNGE"}),
    ZODD_SWORD("zodd_sword", "Zodd's Sword", "Nosferatu Zodd (the Immortal)", 0x8A6A4A,
            "Three hundred years of battle, and a blade the size of a man.",
            new String[]{"ZODD_CLEAVE", "ZODD_ROAR",
                    "ZODD_HORN", "ZODD_WINGS"}),
    JUDEAU_KNIVES("judeau_knives", "Judeau's Knives", "Judeau (the Band of the Hawk's jack-of-all-trades)", 0xC8C8D0,
            "Good at everything, the best at nothing; and nobody throws a knife like him.",
            new String[]{"JUDEAU_THROW", "JUDEAU_FLICK",
                    "JUDEAU_DODGE", "JUDEAU_BACKSTAB"}),
    PIPPIN_MATTOCK("pippin_mattock", "Pippin's Mattock", "Pippin (the Band of the Hawk's strongman)", 0x6A5A4A,
            "A miner's mattock in the hands of the biggest man in the Hawks.",
            new String[]{"PIPPIN_SMASH", "PIPPIN_GUARD",
                    "PIPPIN_SWEEP", "PIPPIN_CHARGE"}),
    SYLPHIDE("sylphide", "Sylphide (Sword of the Wind Spirit)", "Serpico (Farnese's guardian)", 0x8AE8C8,
            "Schierke's gift: a blade that a sylph of the wind has made its home.",
            new String[]{"SYLPH_GALE", "SYLPH_CUT",
                    "SYLPH_CLOAK", "SERPICO_STEP"}),
    SALAMANDER_DAGGER("salamander_dagger", "Salamander Dagger", "Isidro (the self-proclaimed greatest swordsman)", 0xFF6A2A,
            "Schierke's gift to Isidro: a dagger where a salamander of fire lives.",
            new String[]{"SALAMANDER_FIRE", "FIRE_SLASH",
                    "ISIDRO_ROLL", "SLING_STONES"}),
    SCHIERKE_STAFF("schierke_staff", "Schierke's Staff", "Schierke (Flora's apprentice witch)", 0x8A6AE8,
            "A witch borrows the strength of the spirits: wind, water, earth and fire.",
            new String[]{"SPIRIT_WIND", "UNDINE_WAVE",
                    "GNOME_EARTH", "ASTRAL_PROJECTION"}),
    /**
     * The first move id equals this constant's own name. Moves are looked up by their string id,
     * so the two do not collide.
     */
    FARNESE_WHIP("farnese_whip", "Farnese's Whip and Silver", "Farnese de Vandimion (commander of the Holy Iron Chain Knights, later a witch)", 0xE8E0F0,
            "A noblewoman's whip, then the silver threads of a witch's spirits.",
            new String[]{"FARNESE_WHIP", "SILVER_SPIRITS",
                    "MANDALA", "SILVER_DAGGER"}),
    SKULL_KNIGHT_SWORD("skull_knight_sword", "Sword of the Skull Knight", "the Skull Knight", 0x2A2A30,
            "A sword forged from an Apostle's swallowed Behelits: it can cut the boundary between worlds.",
            new String[]{"SPACE_SLASH", "SKULL_CHARGE",
                    "BEHELIT_SWORD", "SKULL_SHIELD"}),
    GRUNBELD_HAMMER("grunbeld_hammer", "Grunbeld's War Hammer", "Grunbeld (the Great Flame Dragon)", 0x8A3A2A,
            "A war hammer and a tower shield, and a dragon's fire behind them.",
            new String[]{"GRUNBELD_SMASH", "DRAGON_FLAME",
                    "GRUNBELD_SHIELD", "CRYSTAL_SCALES"}),
    LOCUS_LANCE("locus_lance", "Locus's Lance", "Locus (the Moonlight Knight)", 0xC8D8FF,
            "The Moonlight Knight's lance: the greatest lancer of the age.",
            new String[]{"MOONLIGHT_LANCE", "MOON_THRUST",
                    "LANCE_SWEEP", "LOCUS_LEAP"}),
    IRVINE_BOW("irvine_bow", "Irvine's Bow", "Irvine (the archer Apostle)", 0x6A5A3A,
            "He plays the harp, and he never misses.",
            new String[]{"IRVINE_ARROW", "ARROW_RAIN",
                    "BURSTING_ARROW", "IRVINE_HIDE"}),
    TARKASZ("tarkasz", "Silat's Tarkasz", "Silat (leader of the Bakiraka)", 0xC8C8D0,
            "Blades on chains, thrown from the dark: the weapon of the Bakiraka.",
            new String[]{"TARKASZ_THROW", "TARKASZ_SPIN",
                    "SILAT_DASH", "TAPASA_CALL"}),
    AZAN_HALBERD("azan_halberd", "Azan's Halberd", "Azan (the Bridge-Guarding Knight)", 0x8A8E98,
            "He held a bridge alone against a hundred men, and earned his name.",
            new String[]{"AZAN_SWEEP", "AZAN_THRUST",
                    "BRIDGE_GUARD", "AZAN_CHARGE"}),
    /**
     * The other weapon that gets an extra tooltip line in BerserkWeaponItem.
     */
    WINGS_OF_DARKNESS("wings_of_darkness", "Wings of Darkness", "Femto (the fifth hand of the God Hand)", 0x1A1A22,
            "Granted to whoever survives the Eclipse: the power of the God Hand.",
            new String[]{"FEMTO_GRAVITY", "WARP",
                    "DIMENSION_RIP", "DARK_WINGS"});

    /**
     * Matches the item id in BerserkItems.WEAPONS, and it is the only field byKey compares.
     */
    public final String key;
    public final String name;
    public final String who;
    public final int color;
    /**
     * Shown first, in dark red italics, in the weapon's tooltip.
     */
    public final String line;
    /**
     * Every constant passes exactly four ids. The tooltip reads indices 0 to 3 without a length
     * check, so a shorter array would throw there.
     */
    public final String[] moves;    // index 0..3 = Z,R,Y,H

    /**
     * Keeps the moves array as passed, without copying it.
     */
    BerserkWeapon(String key, String name, String who, int color, String line, String[] moves) {
        this.key = key;
        this.name = name;
        this.who = who;
        this.color = color;
        this.line = line;
        this.moves = moves;
    }

    /**
     * Scans values() linearly, and values() copies the constant array on each call; the first
     * equal key wins. Returns null for an unknown key and also for null, since equals(null) is
     * false.
     */
    public static BerserkWeapon byKey(String key) {
        for (BerserkWeapon w : values()) {
            if (w.key.equals(key)) return w;
        }
        return null;
    }
}
