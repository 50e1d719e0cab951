/*
 * Lists the nine Titan forms as enum constants. Each holds a lookup key, a display name, an entity
 * key, a height, three integer stats, a crawls flag, four move keys, a serum key and a lore line.
 * Two linear lookups map a stored key or a serum key back to its constant and return null when
 * nothing matches.
 */
package com.obrivio.grandline.aot;

public enum NineTitan {
    ATTACK("attack", "Attack Titan", "eren_attack_titan", 15f, 120, 10, 240, false,
            new String[]{"ATTACK_PUNCH", "ATTACK_KICK", "ATTACK_ROAR", "HARDENED_FIST"},
            "attack_titan_serum", "It has always fought for freedom; it can see its holders' memories, even of the future."),
    ARMORED("armored", "Armored Titan", "armored_titan", 15f, 180, 9, 240, false,
            new String[]{"ARMORED_CHARGE", "ARMORED_FIST", "ARMOR_HARDEN", "ARMORED_CHOKE"},
            "armored_titan_serum", "Plates of hardened skin cover the whole body: the shield of Marley."),
    COLOSSAL("colossal", "Colossal Titan", "colossal_titan", 50f, 300, 16, 90, false,
            new String[]{"COLOSSAL_STEAM", "COLOSSAL_KICK", "COLOSSAL_BLAST", "COLOSSAL_SWEEP"},
            "colossal_titan_serum", "Fifty metres tall here (sixty in the story), with the power of a god's wrath; it burns its body away as steam."),
    FEMALE("female", "Female Titan", "female_titan", 14f, 110, 10, 240, false,
            new String[]{"FEMALE_KICK", "CRYSTAL_HARDENING", "FEMALE_SCREAM", "HARDENED_KNUCKLE"},
            "female_titan_serum", "Fast, versatile, able to harden any part of itself, and to call Pure Titans with a scream."),
    BEAST("beast", "Beast Titan", "beast_titan", 17f, 150, 10, 300, false,
            new String[]{"BEAST_ROCK_BARRAGE", "BEAST_FASTBALL", "BEAST_SCREAM", "BEAST_SWIPE"},
            "beast_titan_serum", "Its holder shapes it: Zeke's is an ape with a pitcher's arm."),
    JAW("jaw", "Jaw Titan", "jaw_titan", 5f, 70, 9, 300, false,
            new String[]{"JAW_BITE", "JAW_CLAWS", "JAW_POUNCE", "JAW_FRENZY"},
            "jaw_titan_serum", "The smallest and fastest of the Nine; its jaws and claws break hardened skin."),
    /**
     * CART is the only constant with crawls set to true, and it also has the largest seconds
     * value, 1200.
     */
    CART("cart", "Cart Titan", "cart_titan", 4f, 80, 6, 1200, true,
            new String[]{"CART_GUNS", "CART_CHARGE", "CART_ENDURANCE", "CART_CANNON"},
            "cart_titan_serum", "It can stay a Titan for months; Marley bolts guns onto its back."),
    WAR_HAMMER("war_hammer", "War Hammer Titan", "war_hammer_titan", 15f, 150, 10, 240, false,
            new String[]{"WAR_HAMMER", "HARDENED_SPIKES", "CRYSTAL_PIKE", "CRYSTAL_CROSSBOW"},
            "war_hammer_titan_serum", "It forges weapons out of hardened Titan flesh; its holder hides in a crystal far from its nape."),
    FOUNDING("founding", "Founding Titan", "founding_titan", 50f, 400, 20, 120, false,
            new String[]{"COORDINATE", "RUMBLING", "FOUNDER_ROAR", "PATHS_HARDENING"},
            "founding_titan_serum", "It commands every Titan and every Eldian, and can wake the Titans in the Walls.");

    /**
     * The key, entity and serum strings are each distinct across all nine constants, so byKey and
     * bySerum can match at most one constant.
     */
    public final String key, name, entity, serum, line;
    public final float height;
    public final int health, attack, seconds;
    public final boolean crawls;
    public final String[] moves;

    /**
     * The parameters run in a different order from the field declarations: after crawls come the
     * move array, then the serum key, then the line. A new constant must therefore give its serum
     * before its line, or the two strings swap with no error.
     */
    NineTitan(String key, String name, String entity, float height, int health, int attack, int seconds,
              boolean crawls, String[] moves, String serum, String line) {
        this.key = key; this.name = name; this.entity = entity; this.height = height; this.health = health;
        this.attack = attack; this.seconds = seconds; this.crawls = crawls; this.moves = moves;
        this.serum = serum; this.line = line;
    }

    /**
     * Compares each constant's key with equals in declaration order. A null or unknown key gives
     * null, so callers must handle a missing form.
     */
    public static NineTitan byKey(String key) {
        for (NineTitan t : values()) if (t.key.equals(key)) return t;
        return null;
    }

    /**
     * Runs the same scan as byKey but over serum, so "jaw_titan_serum" maps to JAW and an unknown
     * serum gives null.
     */
    public static NineTitan bySerum(String serum) {
        for (NineTitan t : values()) if (t.serum.equals(serum)) return t;
        return null;
    }
}
