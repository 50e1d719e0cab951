/*
 * Builds a fixed lookup table of move definitions, keyed by a string kind, and provides lookups
 * over it. Each row in the static block goes through put, which parses a ';'-separated list of
 * key=value pairs into a map, builds a record and stores it under its kind. Callers fetch a
 * definition with get, or only its display name with name. They then test its comma-separated
 * effect list with has and read integer extras with xi. The table is filled once during class
 * initialization, and the JVM completes that before any static method here can be called from
 * outside.
 */
package com.obrivio.grandline.csm;

import java.util.HashMap;
import java.util.Map;

/**
 * The move catalogue. Every contractable action is declared here once as data.
 *
 * A move says what it costs, what it does (its effect kind and status riders) and how it is
 * presented (colour and particle scale).
 */
public record ContractMove(
        /** Catalogue key. */
        String kind,
        /** Display name. */
        String name,
        /** Effect kind: "strike","cone","wave","dash","zone","self","behind","pull","teleport",
         *  "buff","heal","weaponize","familiar","mark","command","transform","toggle",
         *  "devour","blitz". */
        String type,
        /** Blood cost per activation (0 = free). */
        int cost,
        /** Cooldown in ticks. */
        int cd,
        /** Primary damage; 0 when the move deals none. */
        float dmg,
        /** Reach of the move. */
        double range,
        /** Shape size of the move. */
        double radius,
        /** Applied effects, comma-separated. */
        String eff,
        /** Feedback colour (RGB). */
        int color,
        /** Feedback particle scale. */
        float size,
        /** Extra key=value data, parsed from a ';'-separated list (durations, levels, …). */
        Map<String, String> x) {

    /**
     * Shared registry that only put writes to, and only from the static block. Java runs static
     * field initializers and static blocks in textual order, so this declaration must stay above
     * the block: moved below it, ALL would still be null when the first put runs, and class
     * initialization would fail. Registering the same kind twice keeps only the later row, because
     * HashMap.put replaces the earlier value.
     */
    private static final Map<String, ContractMove> ALL = new HashMap<>();

    /**
     * Parses the extras, builds the record from the positional arguments and registers it under
     * kind. Tracing "lv=2": the split gives the single token "lv=2", indexOf finds '=' at 2, and
     * the map gets key "lv" with value "2". Rows without extras pass an empty string, which yields
     * one token with no '=' and so adds no entries.
     */
    private static void put(String kind, String name, String type, int cost, int cd, float dmg,
                            double range, double radius, String eff, int color, float size, String extra) {
        // A fresh map per row, so each record owns its own extras and rows never share entries.
        Map<String, String> x = new HashMap<>();
        // Splitting on ';' would turn "lv=3;secs=40" into two entries. Every row in this catalogue
        // passes at most one pair.
        for (String kv : extra.split(";")) {
            int eq = kv.indexOf('=');
            // eq > 0 skips tokens with no '=' and tokens that start with '=' (an empty key). The
            // value is everything after the first '=', so "a=b=c" stores key "a" with value "b=c".
            // A repeated key keeps its last value. Nothing is trimmed, so " lv=2" would store the
            // key " lv" and xi("lv", …) would not find it.
            if (eq > 0) x.put(kv.substring(0, eq), kv.substring(eq + 1));
        }
        // Stores the record under the kind it was built with, so a record's kind always equals its
        // key in ALL.
        ALL.put(kind, new ContractMove(kind, name, type, cost, cd, dmg, range, radius, eff, color, size, x));
    }

    /**
     * Returns null both for a null kind and for any kind not registered in the static block, so
     * callers must check the result before using it.
     */
    public static ContractMove get(String kind) {
        return kind == null ? null : ALL.get(kind);
    }

    /**
     * Never returns null. With no match it falls back to the kind text itself: name("KON") gives
     * "Kon!", name("NOPE") gives "NOPE", and name(null) gives the string "null" through
     * String.valueOf. That makes it usable directly in messages without a null check.
     */
    public static String name(String kind) {
        ContractMove m = get(kind);
        return m == null ? String.valueOf(kind) : m.name;
    }

    /**
     * Splits eff on ',' on every call and compares whole tokens exactly: case-sensitive, with no
     * trimming and no prefix matching. For "knock,ignite,carve", has("ignite") is true. For
     * "+regen:1:100", has("regen") is false; only the full token "+regen:1:100" matches. Rows with
     * several '+' riders list them comma-separated, so each rider is its own token.
     */
    public boolean has(String e) {
        for (String s : eff.split(",")) if (s.equals(e)) return true;
        return false;
    }

    /**
     * Returns def when the key is absent or its value does not parse as an int. Integer.parseInt
     * throws NumberFormatException for text such as "2.5" or "", and the catch turns that into
     * def. For PULL_STARTER, xi("secs", 60) gives 120 and xi("lv", 1) gives 1, because that row
     * has no lv entry.
     */
    public int xi(String key, int def) {
        try { return x.containsKey(key) ? Integer.parseInt(x.get(key)) : def; }
        catch (NumberFormatException ex) { return def; }
    }

    // ── Chainsaw Devil ───────────────────────────────────────────────────────────────────
    //                  kind                     name                    type        bl  cd   dmg  rng   rad  eff                            col       sz  extra
    static {
        // Arguments are positional in the header's order: kind, name, type, cost, cd, dmg, range,
        // radius, eff, colour, size, extra. The float literals in the range column widen to
        // double, so swapping range and radius compiles silently; keep each value in its column.
        put("CHAINSAW_ARM",        "Chainsaw Arm",         "strike",   8,  16,  24f, 5f, 1.6, "knock,drain",        0xF08A2A, 1.6f, "");
        // Pull rows pair the type "pull" with an effect token also named "pull". has("pull")
        // checks eff only, so it is true here whatever the type field says.
        put("CHAIN_GRAPPLE",       "Chain Grapple",        "pull",     6,  30,  10f, 20f,1.2, "pull",               0xB8B8C0, 1.2f, "");
        put("HEAD_SAW_RAM",        "Head Saw Ram",         "dash",     10, 40,  26f, 20f,1.8, "knock,drain",        0xF08A2A, 1.8f, "");
        // Carries "lv=2", so xi("lv", d) returns 2 for this row. Blitz rows here pass range 0 and
        // give their size through radius (8.0).
        put("CHAINSAW_RAMPAGE",    "Chainsaw Rampage",     "blitz",    18, 120, 22f, 0f, 8.0, "knock,drain",        0xFF6A1A, 2.0f, "lv=2");
        // Transform rows share one shape: cost 0, dmg 0, empty eff and "secs=120". xi("secs", d)
        // returns 120 for each of them.
        put("PULL_STARTER",        "Pull the Starter Cord","transform",0,  20,  0f,  0f, 0.0, "",                   0xF08A2A, 1.6f, "secs=120");
        // A heal row with cost 0 but cd 200. Its eff is a single '+'-prefixed token with
        // colon-separated fields rather than a plain effect name.
        put("DRINK_BLOOD",         "Drink Blood",          "heal",     0,  200, 8f,  0f, 0.0, "+regen:1:100",       0xC81A2A, 1.2f, "");
        put("CHAIN_SWING",         "Chain Swing",          "teleport", 4,  30,  0f,  24f,0.0, "",                   0xB8B8C0, 1.2f, "");
        // The Chainsaw section's zone finisher: cost 30, cd 300 and "lv=4", which xi("lv", d)
        // reads as 4.
        put("CHAINSAW_HURRICANE",  "Chainsaw Hurricane",   "zone",     30, 300, 40f, 0f, 7.0, "knock,carve,drain",  0xF08A2A, 2.6f, "lv=4");
        put("BOMB_PUNCH",          "Bomb Punch",           "strike",   8,  20,  26f, 5f, 2.0, "knock,ignite",       0xFF8A2A, 1.8f, "");
        // Dash rows use both columns: range 24 for the reach and radius 2.0 for the shape, unlike
        // blitz and zone finishers, which pass range 0.
        put("BOMB_TORPEDO",        "Torpedo",              "dash",     12, 50,  28f, 24f,2.0, "knock,ignite",       0xFFC060, 1.8f, "");
        put("BOMB_SCATTER",        "Scattering Blasts",    "wave",     12, 40,  22f, 26f,2.2, "knock,ignite,carve", 0xFFA040, 2.0f, "");
        put("BOMB_DETONATION",     "Detonation",           "zone",     24, 160, 38f, 0f, 7.0, "knock,ignite,carve", 0xFFE080, 2.6f, "lv=3");
        put("PULL_THE_PIN",        "Pull the Pin",         "transform",0,  20,  0f,  0f, 0.0, "",                   0xFF8A2A, 1.6f, "secs=120");
        // Two riders in one eff string. has() splits at the comma, so it sees "+slowfall:0:160"
        // and "+jump:3:160" as separate tokens.
        put("BOMB_FLIGHT",         "Blast Flight",         "buff",     6,  160, 0f,  0f, 0.0, "+slowfall:0:160,+jump:3:160", 0xFFC060, 1.2f, "");
        put("CHAIN_EXPLOSION",     "Chain Explosion",      "zone",     30, 240, 34f, 24f,6.0, "knock,ignite,carve", 0xFF6A1A, 2.4f, "lv=4");
        // The section's highest cost (50) and cooldown (900), with "lv=5", so xi("lv", d) gives 5.
        put("BOMB_DEVIL_BLAST",    "The Bomb Devil's Great Blast","zone",50,900, 60f, 0f, 12.0,"knock,ignite,carve",0xFFF0C0,3.4f, "lv=5");

        // ── Katana hybrid ────────────────────────────────────────────────────────────────────
        //                      kind                       name                    type      bl  cd   dmg  rng   rad  eff           col       sz  extra
        put("KATANA_HYBRID_SLASH",   "Katana Arm",        "cone",     6,  16,  22f, 6f, 0.0, "drain",      0xD8D8E0, 1.4f, "");
        // Uses the "behind" type with range 20 and radius 1.0. Only "drain" appears in eff, so
        // has("knock") is false here.
        put("KATANA_QUICK_DRAW",     "Quick Draw",        "behind",   14, 80,  36f, 20f,1.0, "drain",      0xF4F4FF, 1.8f, "");
        put("KATANA_CROSS_CUT",      "Cross Cut",         "strike",   10, 40,  28f, 5f, 1.4, "knock,drain",0xD8D8E0, 1.6f, "");
        put("KATANA_WHIRL",          "Blade Whirl",       "self",     14, 80,  22f, 0f, 5.0, "knock",      0xD8D8E0, 1.8f, "lv=2");
        put("KATANA_CHARGE",         "Katana Charge",     "dash",     10, 40,  24f, 22f,1.4, "knock",      0xD8D8E0, 1.6f, "");
        // Blitz with "lv=3" and only "drain" in eff. Like the other blitz rows, range is 0 and
        // radius 8.0 carries the size.
        put("THOUSAND_CUTS",         "A Thousand Cuts",   "blitz",    24, 200, 20f, 0f, 8.0, "drain",      0xF4F4FF, 2.0f, "lv=3");
        // The same transform shape as PULL_STARTER, including "secs=120".
        put("PULL_KATANA",           "Pull the Lever",    "transform",0,  20,  0f,  0f, 0.0, "",           0xD8D8E0, 1.4f, "secs=120");

        // ── Crossbow hybrid ──────────────────────────────────────────────────────────────────
        put("CROSSBOW_BOLT",         "Crossbow Bolt",     "wave",     6,  16,  22f, 32f,0.6, "",           0xC8A06A, 1.2f, "");
        // Cone rows pass radius 0.0, so range (16 here) is the only size value they carry.
        put("CROSSBOW_VOLLEY",       "Bolt Volley",       "cone",     10, 40,  18f, 16f,0.0, "knock",      0xC8A06A, 1.6f, "");
        put("QUANXI_BLITZ",          "Quanxi's Blitz",    "blitz",    16, 100, 22f, 0f, 8.0, "drain",      0xE8C890, 1.8f, "lv=2");
        // A strike with a long range (28) and "lv=3". Most strike rows use a range of 4 to 8.
        put("CROSSBOW_HEADSHOT",     "Headshot",          "strike",   16, 120, 40f, 28f,1.0, "knock",      0xF4E0B0, 1.8f, "lv=3");
        put("CROSSBOW_TRANSFORM",    "Become the Crossbow","transform",0, 20,  0f,  0f, 0.0, "",           0xC8A06A, 1.4f, "secs=120");
        // A zone that sets both range 26 and radius 6.0, unlike the finishers above that pass
        // range 0.
        put("CROSSBOW_RAIN",         "Rain of Bolts",     "zone",     26, 240, 30f, 26f,6.0, "knock",      0xC8A06A, 2.2f, "lv=4");

        // ── Sword hybrid ─────────────────────────────────────────────────────────────────────
        put("SWORD_HYBRID_CUT",      "Sword Arm",         "cone",     6,  16,  22f, 6f, 0.0, "drain",      0xC8C8D8, 1.4f, "");
        put("SWORD_HYBRID_THRUST",   "Piercing Thrust",   "strike",   10, 40,  28f, 6f, 1.0, "knock,drain",0xC8C8D8, 1.6f, "");
        put("SWORD_HYBRID_DASH",     "Sword Dash",        "dash",     10, 40,  24f, 22f,1.4, "knock",      0xC8C8D8, 1.6f, "");
        put("SWORD_HYBRID_STORM",    "Sword Storm",       "self",     16, 100, 24f, 0f, 5.0, "knock",      0xC8C8D8, 1.8f, "lv=3");
        put("SWORD_TRANSFORM",       "Become the Sword",  "transform",0,  20,  0f,  0f, 0.0, "",           0xC8C8D8, 1.4f, "secs=120");

        // ── Spear hybrid ─────────────────────────────────────────────────────────────────────
        put("SPEAR_HYBRID_THRUST",   "Spear Arm",         "strike",   6,  20,  24f, 8f, 1.0, "knock,drain",0xA8A8B8, 1.4f, "");
        put("SPEAR_HYBRID_LAUNCH",   "Spear Launch",      "wave",     10, 40,  26f, 30f,0.8, "knock",      0xA8A8B8, 1.6f, "");
        // The Spear section's only row with "lv=3". Its eff "knock,carve" yields two tokens for
        // has().
        put("SPEAR_HYBRID_IMPALE",   "Impaling Thicket",  "zone",     18, 120, 30f, 18f,4.0, "knock,carve",0xA8A8B8, 2.0f, "lv=3");
        put("SPEAR_TRANSFORM",       "Become the Spear",  "transform",0,  20,  0f,  0f, 0.0, "",           0xA8A8B8, 1.4f, "secs=120");

        // ── Whip hybrid ──────────────────────────────────────────────────────────────────────
        put("WHIP_HYBRID_LASH",      "Whip Lash",         "cone",     6,  16,  20f, 9f, 0.0, "drain",      0x6A4A3A, 1.4f, "");
        put("WHIP_HYBRID_GRAB",      "Whip Grab",         "pull",     8,  30,  12f, 20f,1.2, "pull",       0x6A4A3A, 1.4f, "");
        // A wave with "lv=2"; the other Whip rows have no extras.
        put("WHIP_HYBRID_CRACK",     "Sonic Crack",       "wave",     12, 50,  26f, 26f,1.0, "knock",      0x8A6A5A, 1.6f, "lv=2");
        put("WHIP_TRANSFORM",        "Become the Whip",   "transform",0,  20,  0f,  0f, 0.0, "",           0x6A4A3A, 1.4f, "secs=120");

        // ── Flamethrower hybrid ──────────────────────────────────────────────────────────────
        put("FLAMETHROWER_BLAST",    "Flamethrower",      "cone",     8,  30,  20f, 12f,0.0, "ignite",     0xFF6A1A, 1.6f, "");
        // eff "ignite,carve" has no space after the comma. A space would make the second token "
        // carve", and has("carve") would then be false.
        put("FLAMETHROWER_STREAM",   "Fire Stream",       "wave",     10, 40,  22f, 26f,1.4, "ignite,carve",0xFFA040, 1.6f, "");
        put("FLAMETHROWER_RING",     "Ring of Fire",      "self",     12, 80,  18f, 0f, 6.0, "ignite",     0xFF6A1A, 1.8f, "");
        put("FLAMETHROWER_FIRESTORM","Firestorm",         "zone",     24, 200, 34f, 22f,7.0, "ignite,carve",0xFFD060, 2.4f, "lv=3");
        put("FLAMETHROWER_TRANSFORM","Become the Flamethrower","transform",0, 20,  0f,  0f, 0.0, "",        0xFF6A1A, 1.4f, "secs=120");

        // ── Blood Devil ──────────────────────────────────────────────────────────────────────
        //                  kind                    name                 type       bl  cd   dmg  rng  rad  eff            col       sz
        put("BLOOD_HAMMER",       "Blood Hammer",       "strike",   8,  20,  26f, 5f,  2.0, "knock",      0xC81A2A, 1.8f, "");
        put("BLOOD_SPEAR",        "Blood Spear",        "wave",     8,  30,  22f, 28f, 0.8, "knock",      0xE82A3A, 1.4f, "");
        put("BLOOD_BARRAGE",      "Blood Barrage",      "cone",     10, 40,  16f, 14f, 0.0, "wither",     0xC81A2A, 1.6f, "");
        // A second heal row. Unlike DRINK_BLOOD it sets radius 5.0, while sharing the same
        // "+regen:1:100" rider.
        put("BLOOD_FIEND_DRINK",  "Drink Their Blood",  "heal",     0,  160, 10f, 0f,  5.0, "+regen:1:100",0x8A0A1A, 1.4f, "");
        put("BLOOD_SWORD",        "Blood Sword",        "cone",     8,  20,  22f, 7f,  0.0, "",           0xC81A2A, 1.4f, "");
        // A buff with a single rider, "+resist:2:160", and no extras, so xi("lv", d) returns d.
        put("BLOOD_SHIELD",       "Blood Shield",       "buff",     6,  200, 0f,  0f,  0.0, "+resist:2:160", 0xA81A2A, 1.2f, "");
        put("BLOOD_RAIN",         "Blood Rain",         "zone",     22, 180, 28f, 22f, 6.0, "wither",     0xE82A3A, 2.2f, "lv=3");
        // A zone with both range 10 and radius 7.0, cost 44, cd 900 and "lv=5".
        put("BLOOD_DEVIL_HAMMER", "The Blood Devil's Hammer", "zone",  44, 900, 56f, 10f, 7.0, "knock,carve", 0xFF2A3A, 3.0f, "lv=5");

        // ── Shark Devil ──────────────────────────────────────────────────────────────────────
        put("SHARK_BITE",        "Shark Bite",              "strike",   6,  20,  22f, 5f,  1.6, "drain",       0x4A7AA8, 1.6f, "");
        put("SHARK_SWIM",        "Swim Through the Ground", "dash",     6,  30,  16f, 28f, 1.6, "knock",       0x6A9AC8, 1.6f, "");
        put("SHARK_FRENZY",      "Feeding Frenzy",          "blitz",    14, 100, 20f, 0f,  7.0, "drain",       0x4A7AA8, 1.8f, "lv=2");
        // Three effect tokens: "knock", "lift" and "carve".
        put("SHARK_BREACH",      "Breach",                  "zone",     18, 120, 30f, 20f, 4.0, "knock,lift,carve", 0x8AB8E8, 2.2f, "lv=3");

        // ── Violence Devil ───────────────────────────────────────────────────────────────────
        put("VIOLENCE_PUNCH",    "Violent Punch",           "strike",   10, 30,  32f, 5f,  2.0, "knock",       0x8A6A9A, 1.8f, "");
        // A "self" row with a small dmg (6) and two plain effect tokens, "poison" and "weak".
        put("POISON_MASK",       "Poison Mask",             "self",     6,  120, 6f,  0f,  5.0, "poison,weak", 0x8AC86A, 1.6f, "");
        put("VIOLENCE_RUSH",     "Violence Rush",           "blitz",    16, 100, 24f, 0f,  7.0, "knock",       0x8A6A9A, 1.8f, "lv=2");
        // The one buff row that also carries extras ("lv=3"). BOMB_FLIGHT, BLOOD_SHIELD,
        // ANGEL_DEVIL_WINGS and MIND_READ pass "", so xi("lv", d) returns d for them.
        put("MASK_OFF",          "Mask Off",                "buff",     10, 600, 0f,  0f,  0.0, "+strength:2:400,+resist:1:400", 0xA88AB8, 1.6f, "lv=3");

        // ── Fox Devil ────────────────────────────────────────────────────────────────────────
        put("KON",               "Kon!",                    "devour",   0,  60,  34f, 10f, 2.0, "knock",       0xE8A050, 2.2f, "");
        put("FOX_LUNGE",         "Fox Lunge",               "wave",     0,  40,  24f, 22f, 1.6, "knock",       0xF0B868, 1.8f, "");
        put("FOX_DEVIL_WHOLE",   "The Whole Fox",           "zone",     0,  400, 48f, 18f, 6.0, "knock,carve", 0xFFC878, 3.0f, "lv=4");

        // ── Curse Devil ──────────────────────────────────────────────────────────────────────
        put("CURSE_NAIL",        "Curse Nail",              "mark",     0,  10,  8f,  5f,  1.0, "",            0x5A2A6A, 1.2f, "");
        // cost 0 but cd 600, with "wither,paralyze" and "lv=3".
        put("CURSE_DEVIL",       "The Curse Devil",         "zone",     0,  600, 60f, 16f, 4.0, "wither,paralyze", 0x2A0A2A, 3.0f, "lv=3");

        // ── Future Devil ─────────────────────────────────────────────────────────────────────
        put("FUTURE_SIGHT",      "Future Sight",            "toggle",   0,  20,  0f,  0f,  0.0, "",            0xE8C040, 1.2f, "");
        // Paired in the Future section with FUTURE_SIGHT, a "toggle" row whose dmg, range and
        // radius are all 0.
        put("BEST_FUTURE",       "The Best Future",         "strike",   0,  60,  30f, 6f,  1.0, "knock",       0xF4E070, 1.6f, "");
        // A teleport row with range 6 and radius 0; CHAIN_SWING uses the same shape with range 24.
        put("FUTURE_STEP",       "Step Aside",              "teleport", 0,  40,  0f,  6f,  0.0, "",            0xE8C040, 1.0f, "");

        // ── Ghost Devil ──────────────────────────────────────────────────────────────────────
        put("GHOST_HAND",        "Ghost Hand",              "pull",     0,  30,  12f, 18f, 1.4, "pull,paralyze", 0xC8D8E8, 1.4f, "");
        put("GHOST_STRANGLE",    "Strangle",                "strike",   0,  60,  24f, 12f, 1.0, "paralyze,weak", 0xA8B8C8, 1.6f, "");
        put("GHOST_TOSS",        "Ghost Toss",              "wave",     0,  40,  20f, 18f, 1.6, "knock,lift",  0xC8D8E8, 1.6f, "");
        // Lists "paralyze" before "knock". Token order does not matter to has().
        put("GHOST_WHOLE",       "All of Me",               "zone",     0,  900, 50f, 14f, 6.0, "paralyze,knock", 0xE8F0F8, 3.0f, "lv=4");

        // ── Snake Devil ──────────────────────────────────────────────────────────────────────
        put("SNAKE_SWALLOW",     "Swallow",                 "devour",   0,  80,  32f, 10f, 2.0, "knock",       0xE8E0D0, 2.2f, "");
        put("SNAKE_TAIL",        "Tail",                    "wave",     0,  40,  22f, 18f, 2.0, "knock",       0xD8D0C0, 1.8f, "");
        // A pull row whose eff has no "pull" token, so has("pull") is false here even though the
        // type is "pull".
        put("SNAKE_BIND",        "Coil",                    "pull",     0,  60,  14f, 16f, 2.0, "paralyze",    0xE8E0D0, 1.8f, "");

        // ── Angel Devil ──────────────────────────────────────────────────────────────────────
        put("ANGEL_TOUCH",       "Lifespan Drain",          "strike",   0,  40,  18f, 4f,  1.0, "drain,weak",  0xF4ECD0, 1.4f, "");
        put("ANGEL_HALO_SPEAR",  "Lifespan Spear",          "wave",     0,  40,  24f, 28f, 0.8, "knock",       0xF8F0D8, 1.6f, "");
        put("ANGEL_ARSENAL",     "Lifespan Arsenal",        "zone",     0,  300, 40f, 24f, 6.0, "knock",       0xFFF4D0, 2.6f, "lv=3");
        // Two comma-separated riders, like BOMB_FLIGHT, but with different numbers inside each
        // token.
        put("ANGEL_DEVIL_WINGS", "Angel's Wings",           "buff",     0,  300, 0f,  0f,  0.0, "+slowfall:0:300,+jump:2:300", 0xF4ECD0, 1.4f, "");

        // ── Spider Devil ─────────────────────────────────────────────────────────────────────
        put("SPIDER_WEB",        "Web",                     "wave",     0,  30,  6f,  22f, 1.6, "slow,paralyze", 0xE8E8E8, 1.4f, "");
        put("SPIDER_BITE",       "Venom Bite",              "strike",   0,  40,  20f, 5f,  1.2, "poison",      0x3A3A3A, 1.4f, "");
        put("SPIDER_DROP",       "Drop From the Ceiling",   "behind",   0,  60,  24f, 16f, 1.0, "poison",      0x3A3A3A, 1.4f, "");

        // ── Octopus Devil ────────────────────────────────────────────────────────────────────
        put("OCTOPUS_TENTACLE",  "Tentacle",                "pull",     4,  30,  14f, 20f, 1.4, "pull",        0x9A6AA8, 1.4f, "");
        // cost 4 with dmg 4 and two effect tokens, "blind" and "confuse".
        put("OCTOPUS_INK",       "Ink Cloud",               "self",     4,  120, 4f,  0f,  6.0, "blind,confuse", 0x1A1426, 1.8f, "");
        put("OCTOPUS_BARRAGE",   "Tentacle Barrage",        "blitz",    8,  100, 18f, 0f,  7.0, "knock",       0x9A6AA8, 1.8f, "lv=2");
        put("OCTOPUS_CRUSH",     "Crushing Grip",           "zone",     12, 200, 34f, 16f, 4.0, "paralyze,knock", 0xB88AC8, 2.2f, "lv=3");

        // ── Knife Devil ──────────────────────────────────────────────────────────────────────
        put("KNIFE_STORM",       "Knife Storm",             "wave",     0,  30,  20f, 24f, 1.4, "",            0xC8C8D0, 1.6f, "");
        put("KNIFE_DIVE",        "Knife Dive",              "strike",   0,  40,  26f, 5f,  1.2, "knock",       0xC8C8D0, 1.4f, "");

        // ── Needle Devil ─────────────────────────────────────────────────────────────────────
        put("NEEDLE_PIN",        "Needle Pin",              "strike",   0,  40,  14f, 18f, 1.0, "paralyze",    0xB8B8C8, 1.2f, "");
        put("NEEDLE_DEVIL_RAIN", "Needle Rain",             "zone",     0,  160, 24f, 22f, 5.0, "slow",        0xB8B8C8, 1.8f, "lv=2");

        // ── Claw Devil ───────────────────────────────────────────────────────────────────────
        put("CLAW_SLASH",        "Claw Slash",              "cone",     0,  20,  22f, 6f,  0.0, "",            0x8A8A9A, 1.4f, "");
        put("CLAW_REND",         "Rend",                    "strike",   0,  60,  30f, 5f,  1.2, "knock,wither",0x8A8A9A, 1.6f, "");

        // ── Doll Devil ───────────────────────────────────────────────────────────────────────
        put("DOLL_ARMY",         "Doll Army",               "familiar", 0,  300, 10f, 14f, 0.0, "",            0xD8C8B8, 1.6f, "secs=40");
        // Next to DOLL_ARMY, a "familiar" row that carries "secs=40", which xi("secs", d) returns
        // as 40.
        put("DOLL_TOUCH",        "Make a Doll",             "strike",   0,  60,  20f, 5f,  1.0, "confuse,slow",0xD8C8B8, 1.4f, "");
        // Command rows carry dmg 0, a range (14 here), radius 0 and the token "confuse".
        put("DOLL_PUPPETRY",     "Puppetry",                "command",  0,  300, 0f,  14f, 0.0, "confuse",     0xE8D8C8, 1.6f, "lv=3");
        // The largest dmg in the file's costed and cooldown rows (70), with "lv=4" and cd 900.
        put("HELL_HAND",         "Hell's Hand",             "strike",   0,  900, 70f, 24f, 3.0, "lift,knock",  0xE84A8A, 3.2f, "lv=4");

        // ── Zombie Devil ─────────────────────────────────────────────────────────────────────
        put("ZOMBIE_HORDE",      "Zombie Horde",            "familiar", 0,  400, 10f, 14f, 0.0, "",            0x7A8A5A, 1.6f, "secs=40");
        put("ZOMBIE_BITE",       "Infectious Bite",         "strike",   0,  30,  16f, 4f,  1.0, "poison,drain",0x7A8A5A, 1.2f, "");

        // ── Bang Devil ───────────────────────────────────────────────────────────────────────
        put("BANG",              "Bang",                    "strike",   0,  100, 44f, 40f, 1.4, "knock",       0xC82A3A, 2.2f, "lv=2");
        // Sits under the Bang header, but section headers are only source comments. Lookup depends
        // on the kind key alone, so grouping has no effect.
        put("CONTROL_COMMAND",   "Obey",                    "command",  0,  300, 0f,  18f, 0.0, "confuse",     0xE8C040, 1.8f, "lv=3");

        // ── Control Devil ────────────────────────────────────────────────────────────────────
        put("CONTROL_CHAINS",    "Chains of Control",       "pull",     0,  60,  16f, 22f, 2.0, "paralyze",    0xB8A8A8, 1.8f, "");
        // A zone with cd 900 and "lv=5", the same maximum level seen in the other finishers.
        put("CONTROL_LEASH",     "Borrowed Devils",         "zone",     0,  900, 60f, 20f, 7.0, "knock,carve", 0xA81A2A, 3.0f, "lv=5");

        // ── Weapon Devil ─────────────────────────────────────────────────────────────────────
        put("WEAPONIZE",         "Weaponize",               "weaponize",0,  40,  30f, 6f,  1.6, "knock",       0x8A1A1A, 1.8f, "");
        put("UNIFORM_SWORD",     "Uniform Sword",           "cone",     0,  20,  22f, 7f,  0.0, "",            0x2A2A44, 1.6f, "");
        put("AQUARIUM_SPEAR",    "Aquarium Spear",          "wave",     0,  40,  30f, 30f, 1.0, "knock",       0x4AA8E8, 1.8f, "");
        put("BLADE_BURIAL",      "Burial of Blades",        "zone",     0,  300, 40f, 22f, 6.0, "knock,carve", 0xA82A2A, 2.6f, "lv=4");
        // A wave with "lv=5"; it is the only wave row here with a level extra other than
        // WHIP_HYBRID_CRACK's 2.
        put("GUN_ARM",           "Gun Devil Arm",           "wave",     0,  200, 40f, 36f, 1.6, "knock,carve", 0x6A6A6A, 2.4f, "lv=5");
        put("TANK_ARM",          "Tank Devil Arm",          "zone",     0,  300, 50f, 26f, 6.0, "knock,carve", 0x5A6A3A, 2.8f, "lv=5");

        // ── Reader Devil ─────────────────────────────────────────────────────────────────────
        put("MIND_READ",         "Read Minds",              "buff",     0,  300, 0f,  0f,  0.0, "+speed:1:300,+resist:1:300", 0xE8E8F0, 1.4f, "");

        // ── Justice Devil ────────────────────────────────────────────────────────────────────
        put("JUSTICE_CLAW",      "Justice Claw",              "strike",   0,  30,  26f, 5f,  1.4, "knock",       0xC8C8E0, 1.6f, "");
        put("JUSTICE_FRENZY",    "Justice Frenzy",            "blitz",    0,  160, 22f, 0f,  7.0, "knock",       0xE8E8F0, 1.8f, "lv=3");

        // ── Starvation Devil ─────────────────────────────────────────────────────────────────
        put("STARVE",            "Starve",                  "strike",   0,  60,  16f, 16f, 1.4, "weak,slow,drain", 0xA89A6A, 1.6f, "");
        // A self row with the file's large radius of 10.0 and "lv=4".
        put("FAMINE",            "Famine",                  "self",     0,  300, 12f, 0f,  10.0, "weak,slow", 0x8A7A4A, 2.2f, "lv=4");

        // ── Darkness Devil ───────────────────────────────────────────────────────────────────
        put("DARKNESS_ARMS",     "Arms of Darkness",        "zone",     0,  600, 60f, 20f, 7.0, "blind,wither,knock", 0x14141A, 3.0f, "lv=5");
        // dmg 0 with radius 12.0 and only "blind" in eff.
        put("DARKNESS_VEIL",     "Total Darkness",          "self",     0,  400, 0f,  0f,  12.0, "blind",      0x14141A, 2.6f, "lv=5");

        // Rows from here to AQUARIUM_SWEEP have no section header. All of them cost 0 and pass no
        // extras.
        put("AKI_SLASH",         "Devil Hunter's Cut",      "cone",     0,  20,  22f, 6f,  0.0, "",            0xD8D8E0, 1.4f, "");
        put("AKI_THRUST",        "Thrust",                  "strike",   0,  30,  26f, 5f,  1.0, "knock",       0xE8E8F0, 1.4f, "");
        put("AKI_DRAW",          "Draw and Cut",            "dash",     0,  40,  24f, 18f, 1.4, "",            0xF4F4FF, 1.6f, "");
        put("KISHIBE_THROW",     "Thrown Knives",           "wave",     0,  20,  18f, 24f, 1.0, "",            0xC8C8D0, 1.2f, "");
        put("KISHIBE_STAB",      "Veteran's Stab",          "strike",   0,  30,  24f, 5f,  1.0, "knock",       0xD8D8E0, 1.4f, "");
        put("KISHIBE_FLURRY",    "Flurry",                  "blitz",    0,  100, 16f, 0f,  6.0, "",            0xE8E8F0, 1.6f, "");
        put("UNIFORM_SLASH",     "Uniform Slash",           "cone",     0,  20,  24f, 7f,  0.0, "",            0x2A2A44, 1.6f, "");
        put("UNIFORM_LUNGE",     "Uniform Lunge",           "dash",     0,  40,  26f, 20f, 1.4, "knock",       0x3A3A5A, 1.6f, "");
        // A strike with radius 1.6 and cd 60, longer than the other uniform rows.
        put("UNIFORM_CLEAVE",    "Uniform Cleave",          "strike",   0,  60,  30f, 5f,  1.6, "knock",       0x4A4A6A, 1.8f, "");
        put("AQUARIUM_THRUST",   "Aquarium Thrust",         "strike",   0,  30,  28f, 7f,  1.2, "knock",       0x4AA8E8, 1.6f, "");
        put("AQUARIUM_HURL",     "Aquarium Hurl",           "wave",     0,  60,  30f, 32f, 1.2, "knock,carve", 0x6AC8F8, 2.0f, "");
        // A self row: range 0 with radius 5.0.
        put("AQUARIUM_SWEEP",    "Aquarium Sweep",          "self",     0,  60,  22f, 0f,  5.0, "knock",       0x4AA8E8, 1.8f, "");

        // Moves below have neither cost nor cooldown.
        put("GUN_DEVIL_RAMPAGE", "The Gun Devil's Rampage", "zone",     0,  0,   60f, 30f, 10.0, "knock,carve", 0x4A4A4A, 3.6f, "");
        // Every row from GUN_DEVIL_RAMPAGE to the end passes an empty extra string, so xi returns
        // the caller's default for any key on them.
        put("GUN_DEVIL_BARRAGE", "Gun Barrage",             "wave",     0,  0,   30f, 34f, 1.6, "knock",       0x6A6A6A, 2.2f, "");
        put("GUN_FIEND_SHOT",    "Gun Fiend's Shot",        "wave",     0,  0,   30f, 30f, 1.2, "knock,carve", 0x5A5A5A, 2.0f, "");
        put("HERO_OF_HELL_RIP",  "Hero of Hell",            "blitz",    0,  0,   40f, 0f,  8.0, "knock,carve", 0x1A1A1A, 2.8f, "");
        // A devour row with dmg 60 and only "wither" in eff; has("knock") is false for it.
        put("HERO_OF_HELL_DEVOUR","Devour the Name",        "devour",   0,  0,   60f, 8f,  2.4, "wither",      0x0A0A0A, 3.0f, "");
        put("POCHITA_NOSE",      "Pochita's Nose Saw",      "strike",   0,  0,   10f, 4f,  1.0, "knock",       0xF08A2A, 1.0f, "");
        put("ZOMBIE_SWARM",      "Zombie Swarm",            "zone",     0,  0,   22f, 14f, 6.0, "poison",      0x7A8A5A, 2.2f, "");
        put("BAT_SCREECH",       "Bat Screech",             "cone",     0,  0,   18f, 16f, 0.0, "confuse,knock", 0x4A3A3A, 2.0f, "");
        put("BAT_SWOOP",         "Bat Swoop",               "dash",     0,  0,   24f, 24f, 2.0, "knock",       0x3A2A2A, 2.2f, "");
        put("LEECH_DRAIN",       "Leech's Drain",           "strike",   0,  0,   22f, 6f,  1.6, "drain,weak",  0x6A2A3A, 1.8f, "");
        put("ETERNITY_FLESH",    "The Eternity Devil's Flesh","zone",   0,  0,   30f, 14f, 6.0, "slow,knock",  0x8A5A5A, 2.6f, "");
        // dmg 0 with radius 10.0; only eff ("confuse,slow") carries its effects.
        put("ETERNITY_LOOP",     "Eternal Loop",            "self",     0,  0,   0f,  0f,  10.0, "confuse,slow", 0xA87A7A, 2.2f, "");
        put("TYPHOON_STORM",     "Typhoon",                 "zone",     0,  0,   34f, 24f, 9.0, "knock,lift,carve", 0x8AB8D8, 3.2f, "");
        put("TYPHOON_GALE",      "Gale",                    "wave",     0,  0,   24f, 30f, 2.4, "knock",       0xA8C8E8, 2.2f, "");
        put("DARKNESS_SEVER",    "Severing Darkness",       "strike",   0,  0,   50f, 12f, 2.4, "wither,blind", 0x14141A, 2.6f, "");
        // The range column here is 18f and radius 8.0. As with every row, the order must match the
        // header.
        put("DARKNESS_PROCESSION","The Procession",        "zone",     0,  0, 44f, 18f, 8.0, "blind,slow",  0x2A2A3A, 3.0f, "");
        put("FALLING_GRAVITY",   "Fall Upward",             "zone",     0,  0,   40f, 18f, 8.0, "lift,knock",  0x8A6AA8, 3.0f, "");
        put("FALLING_DESPAIR",   "Despair",                 "self",     0,  0,   20f, 0f,  10.0, "weak,slow,lift", 0x6A4A8A, 2.6f, "");
        put("AGING_TREE",        "Aging: the Forest of Years","zone",   0,  0,   40f, 18f, 8.0, "slow,wither", 0x6A8A4A, 3.0f, "");
        put("AGING_TOUCH",       "Aging Touch",             "strike",   0,  0,   30f, 6f,  1.6, "weak,slow",   0x8AA86A, 2.0f, "");
        put("LOCUST_SWARM",      "Locust Swarm",            "zone",     0,  0,   32f, 20f, 8.0, "poison,knock", 0x8A8A3A, 3.0f, "");
        put("LOCUST_SKEWER",     "Locust Skewer",           "strike",   0,  0,   34f, 8f,  1.6, "knock",       0x6A6A2A, 2.0f, "");
        put("DEATH_TOUCH",       "Death's Touch",           "strike",   0,  0,   60f, 6f,  2.0, "wither",      0x0A0A0E, 2.6f, "");
        put("DEATH_DECREE",      "Death Decree",            "zone",     0,  0,   50f, 20f, 9.0, "wither,weak", 0x1A1A22, 3.2f, "");
        put("GUILLOTINE_DROP",   "Guillotine",              "strike",   0,  0,   56f, 8f,  2.4, "knock",       0x8A8A8A, 2.6f, "");
        put("JUSTICE_DEVOUR",    "The Diner's Mouth",       "devour",   0,  0,   40f, 8f,  2.4, "knock",       0xE8D8C8, 2.6f, "");
        put("FIRE_CHAINSAW",     "Fire Devil Chainsaw",     "strike",   0,  0,   20f, 5f,  1.4, "ignite",      0xFF8A3A, 1.6f, "");
        put("NAIL_FIEND_PIERCE", "Nail Pierce",             "wave",     0,  0,   22f, 24f, 1.0, "knock",       0x8A8A9A, 1.6f, "");
        // Empty eff: has() finds no named effect here, such as "knock" or "ignite".
        put("PUBLIC_SAFETY_SHOT","Service Pistol",          "wave",     0,  0,   12f, 24f, 0.6, "",            0x4A4A4A, 1.0f, "");
        put("YAKUZA_PISTOL",     "Yakuza Pistol",           "wave",     0,  0,   12f, 22f, 0.6, "",            0x3A3A3A, 1.0f, "");
        put("KOBENI_DODGE",      "Kobeni's Dodge",          "behind",   0,  0,   24f, 12f, 1.0, "",            0xC8A8A8, 1.4f, "");
        put("KOBENI_KNIFE",      "Kobeni's Knife",          "strike",   0,  0,   20f, 4f,  1.0, "",            0xD8C8C8, 1.2f, "");
        put("COSMO_HALLOWEEN",   "Halloween",               "zone",     0,  0,   24f, 18f, 7.0, "confuse,blind", 0xF4A040, 2.6f, "");
        put("LONG_FIRE_BREATH",  "Fire Breath",             "cone",     0,  0,   22f, 12f, 0.0, "ignite",      0xFF6A2A, 2.0f, "");
        put("PINGTSI_PONYTAIL",  "Ponytail Beast",          "strike",   0,  0,   22f, 8f,  1.6, "knock",       0x2A2A2A, 1.8f, "");
        put("FUMIKO_SHOT",       "Fumiko's Pistol",         "wave",     0,  0,   18f, 26f, 0.8, "knock",       0x5A5A6A, 1.2f, "");
        put("HUNTER_SLASH",      "Devil Hunter's Slash",    "cone",     0,  0,   12f, 5f,  0.0, "",            0xC8C8D0, 1.0f, "");
        put("DEVIL_CLAW",        "Devil's Claws",           "strike",   0,  0,   14f, 5f,  1.2, "knock",       0x6A2A2A, 1.2f, "");
        put("MAKIMA_DOMINATE",   "Dominion",                "zone",     0,  0,   60f, 24f, 9.0, "knock,carve", 0xC82A3A, 3.4f, "");
        put("NAYUTA_COMMAND",    "Nayuta's Order",          "self",     0,  0,   10f, 0f,  10.0, "confuse,slow", 0xE8C040, 2.0f, "");
        // The last registration. New rows must go inside this static block so that they are in ALL
        // before any lookup runs.
        put("HELL_DOORS",        "The Doors of Hell",       "zone",     0,  0,   40f, 24f, 8.0, "lift,knock",  0xE84A8A, 3.2f, "");
    }
}
