/*
 * A fixed table of named combat moves keyed by an upper-case string, filled once in a static block
 * and looked up by key. Each entry records a move type, cooldown, damage, range, radius, a
 * comma-separated effect list, a colour and a visual size. The stored damage is not the listed
 * number but whatever MoveTune.dmg returns for the "aot" group, the move type, the cooldown and
 * that number. Callers fetch a move with get or name, can widen it for a stronger user with
 * scaled, and test its effect list with has.
 */
package com.obrivio.grandline.aot;

import com.obrivio.grandline.fx.MoveTune;

import java.util.HashMap;
import java.util.Map;

public record AotMove(String kind, String name, String type, int cd, float dmg,
                      double range, double radius, String eff, int color, float size) {

    /**
     * Declared above the static block so it is already initialised when put runs; a key registered
     * twice keeps only the later entry.
     */
    private static final Map<String, AotMove> ALL = new HashMap<>();
    /**
     * Builds each record with its kind equal to the map key, so a move's kind always matches the
     * key it was stored under.
     */
    private static void put(String key, String name, String type, int cd, float dmg,
                            double range, double radius, String eff, int color, float size) {
        // Damage goes through MoveTune.dmg at load time, so the dmg field holds the tuned value
        // rather than the argument passed to put.
        ALL.put(key, new AotMove(key, name, type, cd, MoveTune.dmg("aot", type, cd, dmg), range, radius, eff, color, size));
    }
    /**
     * Returns null for a key that was never registered.
     */
    public static AotMove get(String key) { return ALL.get(key); }

    /**
     * Display-name lookup that falls back to the raw key for an unknown kind, so callers always
     * get a non-null string when kind is non-null.
     */
    public static String name(String kind) {
        AotMove m = ALL.get(kind);
        // For example name("NAPE_SLASH") gives "Nape Strike", while name("FOO") gives "FOO".
        return m == null ? kind : m.name;
    }

    static {
        // ── Equipment ──
        put("ODM_GRAPPLE", "Anchor Shot", "grapple", 10, 0f, 48, 0, "", 0xB8BCC4, 1.0f);
        // Argument order after the key is display name, type, cooldown, base damage, range,
        // radius, effects, colour and size; an empty effect string means has finds no real token.
        put("NAPE_SLASH", "Nape Strike", "nape", 30, 26f, 24, 1f, "", 0xE8EEF4, 1.4f);
        put("GAS_BURST", "Gas Burst", "boost", 16, 0f, 10, 0, "", 0xF0F0F0, 1.2f);
        put("SPINNING_SLASH", "Spinning Slash", "blitz", 50, 18f, 0, 5f, "", 0xD8E0E8, 1.4f);
        put("TS_ANCHOR", "Grapple and Launch", "grapple", 10, 0f, 44, 0, "", 0x8A8E80, 1.0f);
        put("THUNDER_SPEAR", "Thunder Spear", "wave", 60, 44f, 32, 2.6, "knock,armorbreak,carve", 0xFFB040, 1.6f);
        put("TS_VOLLEY", "Thunder Spear Volley", "zone", 160, 60f, 30, 5, "knock,armorbreak,carve", 0xFF8A2A, 2.0f);
        put("TS_POINT_BLANK", "Point-Blank Detonation", "strike", 120, 70f, 6, 3, "knock,armorbreak,ignite", 0xFFD060, 1.8f);
        put("AP_ANCHOR", "Anti-Personnel Anchor", "grapple", 10, 0f, 44, 0, "", 0x5A5A62, 1.0f);
        put("AP_BUCKSHOT", "Buckshot", "cone", 30, 20f, 14, 0, "knock", 0xE8C870, 1.2f);
        put("AP_DOUBLE", "Double Barrel", "wave", 50, 28f, 22, 1, "knock", 0xFFE0A0, 1.3f);
        put("AP_HOOK", "Anchor Hook", "strike", 40, 14f, 22, 1, "pull", 0x8A8A92, 1.1f);
        put("MARLEY_RIFLE_SHOT", "Rifle Shot", "wave", 30, 22f, 40, 0.5, "", 0xFFE8A0, 1.0f);
        put("BAYONET_CHARGE", "Bayonet Charge", "dash", 40, 16f, 10, 1, "knock", 0xC8C8D0, 1.1f);
        put("MARLEY_RIFLE_VOLLEY", "Rifle Volley", "cone", 70, 18f, 26, 0, "", 0xFFD880, 1.3f);
        put("STICK_GRENADE", "Stick Grenade", "zone", 90, 30f, 20, 3.5, "knock,carve", 0xFF8A2A, 1.5f);
        // Tokens with a leading plus carry extra fields after colons, and has matches them by the
        // part before the first colon, so has("+speed") is true here.
        put("GREEN_FLARE", "Green Flare", "flare", 200, 0f, 0, 24, "+speed:1:400,+jump:0:400", 0x3AE85A, 1.4f);
        put("RED_FLARE", "Red Flare", "flare", 200, 0f, 0, 64, "reveal", 0xE83A2A, 1.4f);
        put("BLACK_FLARE", "Black Flare", "flare", 300, 0f, 0, 48, "reveal_abnormal,+resist:0:300", 0x1A1A1E, 1.4f);
        put("PURPLE_FLARE", "Purple Flare", "flare", 600, 0f, 0, 32, "+regen:1:200,+resist:1:200", 0xA83AE8, 1.4f);

        // ── Titan moves ──
        put("ATTACK_PUNCH", "Titan Punch", "strike", 24, 40f, 8, 2.5, "knock", 0xC89070, 1.8f);
        put("ATTACK_KICK", "Titan Roundhouse Kick", "wave", 40, 46f, 12, 4, "knock,carve", 0xB88060, 2.0f);
        put("ATTACK_ROAR", "The Attack Titan's Roar", "self", 200, 8f, 0, 18, "knock,weak,slow", 0xE8E0C8, 2.0f);
        put("HARDENED_FIST", "Hardened Fist", "strike", 60, 64f, 8, 3.5, "knock,carve", 0x9AD8F0, 2.0f);
        put("ARMORED_CHARGE", "Armored Charge", "dash", 60, 54f, 26, 3.5, "knock,carve", 0xE8D8A8, 2.2f);
        put("ARMORED_FIST", "Armored Fist", "strike", 30, 46f, 8, 3, "knock", 0xD8C898, 1.8f);
        put("ARMOR_HARDEN", "Full-Body Hardening", "buff", 400, 0f, 0, 0, "+resist:3:400,+strength:1:400", 0xF0E8C8, 2.0f);
        put("ARMORED_CHOKE", "Armored Chokehold", "strike", 50, 40f, 8, 2, "pull,slow", 0xD8C898, 1.8f);
        put("COLOSSAL_STEAM", "Steam Release", "self", 160, 18f, 0, 22, "ignite,knock", 0xF4F4F0, 3.0f);
        put("COLOSSAL_KICK", "Wall-Breaking Kick", "wave", 80, 70f, 40, 8, "knock,carve", 0xC86A5A, 3.0f);
        put("COLOSSAL_BLAST", "Transformation Blast", "zone", 600, 120f, 0, 34, "knock,ignite,carve", 0xFFF0C0, 4.0f);
        put("COLOSSAL_SWEEP", "Colossal Sweep", "cone", 60, 60f, 30, 0, "knock,carve", 0xC86A5A, 3.0f);
        put("FEMALE_KICK", "Female Titan's Kick", "wave", 36, 44f, 12, 3, "knock", 0xE8C8A0, 1.8f);
        put("CRYSTAL_HARDENING", "Crystal Hardening", "buff", 400, 0f, 0, 0, "+resist:3:300", 0x9AE8F8, 2.0f);
        // has("pure_titans") matches this token through its ":6" suffix.
        put("FEMALE_SCREAM", "Titan-Calling Scream", "summon", 1200, 0f, 0, 40, "pure_titans:6", 0xF4E8D8, 2.4f);
        put("HARDENED_KNUCKLE", "Hardened Knuckle", "strike", 40, 52f, 8, 2.5, "knock", 0x9AE8F8, 1.8f);
        put("BEAST_ROCK_BARRAGE", "Rock Barrage", "zone", 140, 28f, 40, 5, "knock", 0x8A8478, 2.0f);
        put("BEAST_FASTBALL", "Fastball", "wave", 50, 34f, 50, 1.5, "knock", 0x8A8478, 1.6f);
        put("BEAST_SCREAM", "Spinal Fluid Scream", "summon", 1200, 0f, 0, 48, "pure_titans:8", 0xD8C8A8, 2.6f);
        put("BEAST_SWIPE", "Beast Swipe", "cone", 40, 30f, 10, 0, "knock", 0x8A6A4A, 1.8f);
        put("JAW_BITE", "Jaw Titan's Bite", "strike", 30, 58f, 7, 1.6, "armorbreak", 0xE8E0D0, 1.6f);
        put("JAW_CLAWS", "Hardened Claws", "cone", 30, 34f, 7, 0, "", 0xD8D8E0, 1.5f);
        put("JAW_POUNCE", "Jaw Pounce", "dash", 30, 36f, 20, 2, "knock", 0x8A6A4A, 1.5f);
        put("JAW_FRENZY", "Frenzy", "buff", 400, 0f, 0, 0, "+speed:2:300,+strength:1:300", 0xE83A2A, 1.6f);
        put("CART_GUNS", "Mounted Machine Guns", "cone", 30, 24f, 24, 0, "", 0xFFE0A0, 1.6f);
        put("CART_CHARGE", "Cart Charge", "dash", 30, 30f, 24, 2, "knock", 0xA88A6A, 1.6f);
        put("CART_ENDURANCE", "Unflagging Endurance", "buff", 400, 0f, 0, 0, "+regen:2:400,+speed:1:400", 0xD8C8A8, 1.6f);
        put("CART_CANNON", "Anti-Titan Cannon", "wave", 80, 52f, 46, 3, "knock,armorbreak,carve", 0xFF9A3A, 1.8f);
        put("WAR_HAMMER", "War Hammer", "zone", 60, 62f, 14, 6, "knock,carve", 0xD8F0F8, 2.4f);
        put("HARDENED_SPIKES", "Hardened Spikes", "zone", 90, 50f, 24, 7, "lift,knock", 0xC8E8F4, 2.4f);
        put("CRYSTAL_PIKE", "Crystal Pike", "wave", 40, 46f, 22, 1.6, "", 0xE0F4FC, 1.8f);
        put("CRYSTAL_CROSSBOW", "Hardened Crossbow", "wave", 120, 70f, 60, 2.4, "knock,carve", 0xE0F4FC, 2.4f);
        // Zero range with a positive radius, like the flares and roars, means the move is centred
        // on its user; scaled keeps such a range at zero.
        put("COORDINATE", "The Coordinate", "hypno", 600, 0f, 0, 48, "paralyze,confuse", 0xF0F4FF, 3.0f);
        put("RUMBLING", "The Rumbling", "rumble", 2400, 160f, 120, 18, "knock,carve", 0xD8C8A8, 4.0f);
        put("FOUNDER_ROAR", "Founder's Roar", "self", 200, 20f, 0, 30, "knock,weak,slow", 0xF0F4FF, 3.0f);
        put("PATHS_HARDENING", "Paths' Hardening", "zone", 160, 70f, 40, 12, "lift,knock", 0xF4F4FF, 3.0f);

        // ── Character moves (cooldown 0) ──
        put("ACKERMAN_SLASH", "Ackerman Slash", "dash", 0, 22f, 14, 1.4, "", 0xE8EEF4, 1.4f);
        // Character moves all pass a cooldown of zero into put, so MoveTune.dmg sees cd 0 for
        // every entry in this section.
        put("LEVI_SPIN", "Levi's Spinning Slash", "blitz", 0, 26f, 0, 7, "", 0xF0F4F8, 1.6f);
        put("LEVI_NAPE", "Humanity's Strongest", "behind", 0, 30f, 20, 1, "", 0xFFFFFF, 1.5f);
        put("MIKASA_THRUST", "Mikasa's Thrust", "behind", 0, 24f, 18, 1, "", 0xE8303A, 1.4f);
        put("ERWIN_CHARGE", "Dedicate Your Hearts!", "buff", 0, 0f, 0, 16, "+strength:1:300,+speed:1:300,+resist:1:300", 0x3A6A3A, 1.6f);
        put("HANGE_EXPERIMENT", "Hange's Thunder Spear", "wave", 0, 30f, 28, 2.4, "knock,armorbreak", 0xFFB040, 1.5f);
        put("ARMIN_PLAN", "Armin's Gambit", "hypno", 0, 0f, 0, 12, "confuse", 0xE8D8A0, 1.2f);
        put("JEAN_COMMAND", "Jean's Command", "buff", 0, 0f, 0, 12, "+speed:1:240,+resist:0:240", 0x8A6A4A, 1.2f);
        put("SASHA_ARROWS", "Sasha's Arrows", "cone", 0, 14f, 22, 0, "", 0xD8C8A0, 1.1f);
        put("SASHA_RIFLE", "Sasha's Rifle", "wave", 0, 20f, 40, 0.5, "", 0xFFE8A0, 1.0f);
        put("CONNIE_DASH", "Connie's Dash", "dash", 0, 12f, 14, 1, "", 0xE8EEF4, 1.0f);
        put("MIKE_SNIFF", "Mike's Nose", "hypno", 0, 0f, 0, 20, "reveal", 0xC8B898, 1.0f);
        put("HANNES_STAND", "Hannes's Last Stand", "dash", 0, 14f, 12, 1, "", 0xD8E0E8, 1.0f);
        put("PIXIS_ORDER", "Pixis's Order", "buff", 0, 0f, 0, 16, "+resist:1:300,+strength:0:300", 0x8A2A2A, 1.2f);
        put("KEITH_DRILL", "Shadis's Drill", "hypno", 0, 0f, 0, 10, "confuse,slow", 0x5A5A3A, 1.1f);
        put("CADET_SWING", "Cadet's Swing", "wave", 0, 8f, 7, 1, "", 0xD8E0E8, 1.0f);
        put("MP_MUSKET", "Military Police Musket", "wave", 0, 12f, 30, 0.5, "", 0xFFE8A0, 1.0f);
        put("GARRISON_CANNON", "Wall Cannon", "zone", 0, 30f, 40, 4, "knock", 0xFF9A3A, 1.6f);
        put("KENNY_SHOT", "Kenny the Ripper's Shot", "cone", 0, 22f, 16, 0, "knock", 0xE8C870, 1.3f);
        put("KENNY_SLICE", "Kenny's Anchor Slice", "dash", 0, 20f, 18, 1, "pull", 0x8A8A92, 1.2f);
        put("ROD_SERUM", "Royal Blood", "self", 0, 6f, 0, 6, "weak", 0xE8D0A0, 1.2f);
        put("HISTORIA_RESOLVE", "Historia's Resolve", "heal", 0, 10f, 0, 6, "+regen:1:120", 0xF8E8A0, 1.2f);
        put("YMIR_FRITZ_SAND", "The Sand of the Paths", "zone", 0, 30f, 30, 8, "lift,slow", 0xE8D8A8, 2.0f);
        put("ZEKE_PITCH", "Zeke's Pitch", "wave", 0, 12f, 30, 0.6, "knock", 0xF4F4F0, 1.0f);
        put("ANNIE_KICK", "Annie's Hook Kick", "strike", 0, 16f, 4, 1, "knock", 0xE8D0B0, 1.1f);
        put("REINER_TACKLE", "Reiner's Tackle", "dash", 0, 14f, 10, 1, "knock", 0xD8C898, 1.1f);
        put("WARRIOR_KNIFE", "Warrior's Knife", "strike", 0, 10f, 4, 1, "", 0xC8C8D0, 1.0f);
        put("MARLEY_VOLLEY", "Marleyan Volley", "cone", 0, 12f, 26, 0, "", 0xFFD880, 1.1f);
        put("MAGATH_ORDER", "Magath's Order", "buff", 0, 0f, 0, 16, "+resist:1:300,+strength:1:300", 0x5A6A4A, 1.2f);
        put("WILLY_DECLARATION", "Declaration of War", "hypno", 0, 0f, 0, 24, "confuse,weak", 0xD8B040, 1.6f);
        put("GABI_GRENADE", "Gabi's Grenade", "zone", 0, 22f, 18, 3, "knock", 0xFF8A2A, 1.4f);
        put("GABI_RIFLE", "Gabi's Rifle", "wave", 0, 16f, 36, 0.5, "", 0xFFE8A0, 1.0f);
        put("YELENA_PISTOL", "Yelena's Pistol", "wave", 0, 14f, 24, 0.5, "", 0xE8E8C8, 1.0f);
        put("JAEGERIST_RIFLE", "Jaegerist Rifle", "wave", 0, 14f, 34, 0.5, "", 0xFFE8A0, 1.0f);
        put("KIYOMI_FLYING_BOAT", "Azumabito Flying Boat", "dash", 0, 10f, 20, 1.6, "knock", 0xE8E8F0, 1.4f);
        put("TITAN_GRAB", "Titan's Grab", "strike", 0, 22f, 6, 1.6, "pull,slow", 0xE8B8A0, 1.6f);
        put("TITAN_STOMP", "Titan Stomp", "zone", 0, 26f, 5, 3, "knock", 0xA88A6A, 1.8f);
        put("TITAN_BITE", "Titan's Bite", "strike", 0, 30f, 5, 1.2, "", 0xE8A090, 1.6f);
        put("ABNORMAL_LEAP", "Abnormal's Leap", "dash", 0, 30f, 24, 2.5, "knock", 0xC8A890, 1.8f);
        put("ROD_BURNING_CRAWL", "Burning Crawl", "self", 0, 30f, 0, 30, "ignite,knock", 0xFF8A3A, 3.0f);
        put("WALL_TITAN_MARCH", "Wall Titan's March", "wave", 0, 80f, 40, 10, "knock,carve", 0xC8B898, 3.0f);
        put("SMILING_GRAB", "The Smiling Titan's Grab", "strike", 0, 30f, 6, 1.6, "pull,slow", 0xF0C8A8, 1.6f);
        put("FALCO_FLIGHT", "Falco's Wings", "dash", 0, 36f, 30, 2.4, "knock", 0x6A5A4A, 1.8f);
        put("YMIR_TITAN_CLAW", "Ymir's Claws", "cone", 0, 30f, 6, 0, "", 0xC8A890, 1.5f);
    }

    /** Stronger = wider reach and a bigger visual. Damage, effects and cooldowns are untouched. */
    public AotMove scaled(float t) {
        // Any t up to 1.01 returns this same instance, so scaling never shrinks a move and weak
        // users share the table entries.
        if (t <= 1.01f) return this;
        // Range grows by 0.7 per unit of t, never below 1x and capped at 6x; at t = 4,
        // NAPE_SLASH's range 24 becomes 24 × 2.8 = 67.2. A range of zero or below comes out as
        // exactly zero.
        double rangeK = range <= 0 ? 0 : range * Math.max(1.0, Math.min(t * 0.70, 6.0));
        // Radius grows more slowly and caps at 2.5x; at t = 2 the factor is max(1, 0.7) = 1, so
        // the radius is unchanged, and at t = 4 it is 1.4.
        double radK   = radius * Math.max(1.0, Math.min(t * 0.35, 2.5));
        // Size caps at 4x, reached at about t = 8.9; at t = 4, NAPE_SLASH's size 1.4 becomes 1.4 ×
        // 1.8 = 2.52.
        float sizeK   = size  * Math.max(1.0f, Math.min(t * 0.45f, 4.0f));
        // A new record is returned, and kind, name, type, cooldown, damage, effects and colour are
        // copied unchanged.
        return new AotMove(kind, name, type, cd, dmg, rangeK, radK, eff, color, sizeK);
    }

    /** Has an effect token (e.g. "knock", "pull",
     *  "reveal", "armorbreak", "carve", "+speed"). Token may carry ":amp[:tix]". */
    public boolean has(String token) {
        // Splits the effect list on commas each time it is called, with no trimming, so a token
        // written with a space after the comma would not match.
        for (String s : eff.split(",")) {
            // A match needs either the whole token or the token followed by a colon, so
            // has("reveal") is false for "reveal_abnormal" but has("+resist") is true for
            // "+resist:3:400".
            if (s.equals(token) || s.startsWith(token + ":")) return true;
        }
        return false;
    }
}
