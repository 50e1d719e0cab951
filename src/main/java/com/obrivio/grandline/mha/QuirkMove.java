/*
 * Builds a fixed in-memory table of quirk move definitions when the class loads, and answers
 * lookups against it. The static block calls put once per row. put parses the row's
 * semicolon-separated extra string into a map and stores a new record under the row's id, and that
 * id also becomes the record's kind component. After loading, the table is only read: get and name
 * look rows up by id, while has, xi and flag query one record's effect list and extra params.
 * Because put is private and is called only from the static block, the table's contents cannot
 * change once the class is initialized.
 */
package com.obrivio.grandline.mha;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of every quirk move, keyed by its id.
 *
 * Each move carries its kind, display name, cost, cooldown, base damage, reach, area
 * radius, effect tokens, FX color and model scale. {@code eff} is a comma-separated list
 * of effect tokens; {@code x} holds extra {@code key=value} params (e.g. ofa, side, lv,
 * secs, every, giant).
 */
public record QuirkMove(String kind, String name, String type, int cost, int cd, float dmg,
        double range, double radius, String eff, int color, float size, Map<String, String> x) {
    /**
     * Backing table keyed by move id. It is declared above the static block so that it is already
     * assigned when the first put runs. Static initializers execute in source order, so moving
     * this field below the block would make put dereference null. Lookups are exact and
     * case-sensitive on the id strings written below, so "detroit_smash" finds nothing.
     */
    private static final Map<String, QuirkMove> ALL = new HashMap<>();

    static {
        // Each row passes arguments in put's order: id, display name, type, cost, cd, dmg, range,
        // radius, effect list, color, size and extra string. Here DETROIT_SMASH becomes both the
        // map key and the kind component. The int literals 26 and 2 are widened to float dmg and
        // double radius. "ofa=true" parses to a one-entry map, so flag("ofa") returns true.
        put("DETROIT_SMASH", "Detroit Smash", "strike", 14, 40, 26, 5, 2, "knock", 0x8AF0A0, 1.8f, "ofa=true");
        // Only the id is used as the key. name("DELAWARE_AIR_FORCE") returns "Delaware Smash: Air
        // Force", while get("Delaware Smash: Air Force") returns null because display names are
        // never indexed.
        put("DELAWARE_AIR_FORCE", "Delaware Smash: Air Force", "wave", 10, 30, 18, 30, 1, "knock", 0xC8F8D0, 1.2f, "ofa=true");
        // A fractional radius such as 1.8 passes straight through as a double. put takes doubles
        // for range and radius, so rows can mix int and decimal literals in those positions
        // freely.
        put("ST_LOUIS_SMASH", "Shoot Style: St. Louis Smash", "strike", 14, 40, 24, 6, 1.8, "knock", 0x6AE88A, 1.6f, "ofa=true");
        // Effect lists join several tokens with commas and no spaces. has splits on commas and
        // compares whole strings, so has("knock") and has("carve") are both true here. A space
        // after the comma would make the second token " carve", and has("carve") would then fail.
        put("MANCHESTER_SMASH", "Shoot Style: Manchester Smash", "zone", 22, 80, 30, 14, 4, "knock,carve", 0x4ADA7A, 2f, "ofa=true");
        // A self-type row here has range 0 and radius 6. put stores whatever it is given and
        // checks nothing between the type string and the numbers, so any such combination is
        // accepted as written.
        put("OKLAHOMA_SMASH", "Oklahoma Smash", "self", 18, 80, 22, 0, 6, "knock", 0x8AF0A0, 1.8f, "ofa=true");
        // With an empty extra string, split yields one empty element, and its indexOf('=') is -1.
        // Nothing is stored, x is an empty map, and flag and xi fall back to false and the
        // default. The empty effect string likewise splits into a single empty token, so has
        // returns false for every named effect on this row.
        put("FULL_COWL", "One For All: Full Cowl", "toggle", 0, 20, 0, 0, 0, "", 0x6AE88A, 1.0f, "");
        // Two params separated by ';' give a two-entry map {ofa=true, lv=3}. xi("lv", 1) parses
        // "3" and returns 3, and flag("ofa") returns true. Because the params live in a HashMap,
        // their written order has no effect on lookups.
        put("TEXAS_SMASH", "Texas Smash", "wave", 30, 120, 40, 40, 3, "knock,carve", 0xA8F8B8, 2.6f, "ofa=true;lv=3");
        // Large values such as cost 100 and cd 1200 are ordinary ints. Neither put nor the record
        // applies any range check, so every number is stored exactly as written.
        put("UNITED_STATES_OF_SMASH", "United States of Smash", "zone", 100, 1200, 90, 10, 9, "knock,carve", 0xF4E060, 3.6f, "ofa=true;lv=5");
        put("BLACKWHIP", "Blackwhip", "pull", 12, 40, 14, 24, 3, "paralyze", 0x1A1A14, 1.4f, "");
        // Effect tokens may start with '+' and carry colon-separated fields. has compares the
        // whole token, so for this row has("+slowfall:0:300") is true but has("slowfall") is
        // false; callers must pass the full token text.
        put("FLOAT", "Float", "buff", 10, 300, 0, 0, 0, "+slowfall:0:300,+jump:3:300", 0xE8E8F0, 1.2f, "");
        put("FA_JIN", "Fa Jin", "strike", 20, 80, 30, 7, 2, "knock", 0x6AC8F8, 1.8f, "ofa=true");
        put("SMOKESCREEN", "Smokescreen", "self", 10, 160, 0, 0, 8, "blind,confuse", 0x8A8A92, 1.6f, "");
        put("DANGER_SENSE", "Danger Sense", "buff", 6, 400, 0, 0, 0, "+speed:1:300,+resist:1:300", 0xF4E8A0, 1.0f, "");
        // A dash row carries both a range (30) and a radius (1.6). These are two separate
        // components, and nothing derives one from the other.
        put("GEARSHIFT", "Gearshift", "dash", 16, 50, 22, 30, 1.6, "knock", 0x4AC8E8, 1.6f, "");
        // This row has lv=4 but no ofa entry. flag("ofa") is therefore false, because x.get
        // returns null and "true".equals(null) is false, and xi("lv", 1) returns 4.
        put("TRANSMISSION", "Gearshift: Transmission", "zone", 40, 300, 48, 18, 5, "knock,slow", 0x2AA8E8, 2.4f, "lv=4");
        put("ONE_FOR_ALL_100", "One For All: 100%", "strike", 70, 900, 80, 6, 3, "knock,carve", 0xF4FFF4, 3.0f, "ofa=true;lv=5");
        put("EXPLOSION", "Explosion", "strike", 8, 20, 18, 5, 1.6, "knock,ignite", 0xFFA040, 1.4f, "");
        // Radius values below 1, such as 0.8, are accepted as is. No minimum is enforced anywhere
        // in put or the record.
        put("AP_SHOT", "AP Shot", "wave", 12, 40, 22, 30, 0.8, "knock", 0xFFE080, 1.2f, "");
        put("HOWITZER_IMPACT", "Howitzer Impact", "zone", 30, 160, 40, 18, 5, "knock,ignite,carve", 0xFF6A1A, 2.6f, "");
        put("STUN_GRENADE", "Stun Grenade", "self", 10, 120, 6, 0, 7, "blind,confuse", 0xFFF8E0, 1.6f, "");
        put("EXPLOSION_FLIGHT", "Explosion Propulsion", "dash", 6, 20, 10, 24, 1.4, "ignite", 0xFFA040, 1.2f, "");
        put("AP_SHOT_AUTO_CANNON", "AP Shot: Auto-Cannon", "wave", 22, 80, 30, 30, 1, "knock", 0xFFD060, 1.4f, "lv=2");
        put("CLUSTER", "Cluster", "zone", 26, 120, 34, 20, 4, "knock,ignite", 0xFF8A2A, 2f, "lv=3");
        // Three comma-joined effects: has("knock"), has("ignite") and has("carve") are each true,
        // with one split per call. xi("lv", 0) returns 5.
        put("BAKUGO_SUPER_NOVA", "Super Nova", "zone", 60, 900, 70, 12, 8, "knock,ignite,carve", 0xFFF0A0, 3.2f, "lv=5");
        put("ICE_GLACIER", "Ice Glacier", "wave", 10, 40, 20, 26, 2, "freeze,slow", 0xC8F0FF, 1.8f, "side=ice");
        // A cone row written with radius 0 stores 0.0 as a double. Nothing here substitutes
        // another value for zero.
        put("FLAME_BLAST", "Flame Blast", "cone", 10, 40, 20, 12, 0, "ignite", 0xFF6A2A, 1.6f, "side=fire");
        // The size argument 3 is an int literal. Java widens it to 3.0f for put's float parameter,
        // so rows may write size without the f suffix.
        put("HEAVEN_PIERCING_ICE_WALL", "Heaven-Piercing Ice Wall", "zone", 30, 200, 34, 24, 6, "freeze,lift,carve", 0xE8F8FF, 3, "side=ice");
        // "side=both" stores a non-numeric value. flag("side") is false because the value is not
        // "true". xi("side", 0) hits NumberFormatException and returns 0. Such params can only be
        // read as text through the x map itself.
        put("FLASHFREEZE_HEATWAVE", "Flashfreeze Heatwave", "zone", 40, 300, 50, 16, 7, "knock,ignite", 0xFFD0A0, 2.8f, "side=both;lv=3");
        put("ICE_PATH", "Ice Slide", "dash", 6, 20, 8, 24, 1.4, "freeze", 0xD8F4FF, 1.2f, "side=ice");
        put("FLASHFIRE_FIST_PHOSPHOR", "Flashfire Fist: Phosphor", "strike", 24, 120, 34, 7, 2, "ignite,knock", 0xFFF4C8, 2f, "side=fire;lv=4");
        put("FLAME_WALL", "Wall of Flame", "zone", 18, 80, 22, 14, 5, "ignite", 0xFF8A3A, 2f, "side=fire");
        put("GREAT_GLACIER", "Great Glacier", "zone", 50, 600, 60, 26, 10, "freeze,slow,carve", 0xB8E8FF, 3.4f, "side=ice;lv=5");
        // ZERO_GRAVITY here and ZERO_GRAVITY_SELF further down are different keys, so both records
        // coexist. Lookups never match by prefix.
        put("ZERO_GRAVITY", "Zero Gravity", "strike", 8, 30, 8, 5, 1.2, "lift", 0xF4A8C8, 1.2f, "");
        put("METEOR_SHOWER", "Meteor Shower", "zone", 30, 200, 30, 22, 7, "knock,carve", 0xF4C8D8, 2.4f, "");
        put("GUNHEAD_MARTIAL_ARTS", "Gunhead Martial Arts", "strike", 6, 20, 14, 4, 1, "knock", 0xE8A0B8, 1.2f, "");
        put("RELEASE", "Release", "self", 12, 80, 12, 0, 8, "lift,knock", 0xF8C8E0, 1.6f, "");
        // The effect string joins two '+' tokens. has needs each exact token, for example
        // "+jump:2:200", to return true.
        put("ZERO_GRAVITY_SELF", "Zero Gravity: Self", "buff", 8, 200, 0, 0, 0, "+slowfall:0:200,+jump:2:200", 0xF8D8E8, 1.0f, "");
        put("COMET_HOME_RUN", "Comet Home Run", "wave", 34, 300, 44, 30, 3, "knock", 0xF4A8C8, 2.6f, "lv=4");
        put("ENGINE_KICK", "Engine Kick", "strike", 6, 20, 16, 5, 1.4, "knock", 0x6A8AF0, 1.4f, "");
        put("RECIPRO_BURST", "Recipro Burst", "dash", 20, 120, 28, 36, 1.8, "knock", 0x8AA8FF, 1.8f, "");
        // A blitz row with range 0 and radius 10 stores those values as 0.0 and 10.0. Its extra
        // string yields lv=3 for xi.
        put("RECIPRO_EXTEND", "Recipro Extend", "blitz", 30, 200, 26, 0, 10, "knock", 0xA8C0FF, 2f, "lv=3");
        put("ENGINE_DASH", "Engine Sprint", "buff", 6, 200, 0, 0, 0, "+speed:3:200", 0x4A6AE8, 1.0f, "");
        put("RECIPRO_TURBO", "Recipro Turbo", "dash", 40, 400, 44, 40, 2.4, "knock", 0xC8D8FF, 2.4f, "lv=4");
        put("HARDENING", "Hardening", "toggle", 0, 20, 0, 0, 0, "", 0xC83A2A, 1.0f, "");
        put("RED_GAUNTLET", "Red Gauntlet", "strike", 8, 20, 18, 5, 1.4, "knock", 0xE84A3A, 1.4f, "");
        put("RED_COUNTER", "Red Counter", "strike", 14, 60, 26, 5, 1.8, "knock", 0xFF5A4A, 1.6f, "");
        // "secs=30;lv=3" gives xi("secs", 0) = 30 and xi("lv", 0) = 3. Both are parsed again on
        // every call, not cached.
        put("RED_RIOT_UNBREAKABLE", "Red Riot Unbreakable", "transform", 40, 1200, 0, 0, 0, "+resist:3:600,+strength:1:600", 0xA81A1A, 2f, "secs=30;lv=3");
        put("FROG_TONGUE", "Frog Tongue", "pull", 6, 20, 10, 18, 1, "pull", 0xE87A8A, 1.2f, "");
        put("FROG_KICK", "Frog Kick", "strike", 8, 30, 16, 5, 1.4, "knock", 0x5A9A5A, 1.4f, "");
        put("FROG_LEAP", "Frog Leap", "buff", 6, 200, 0, 0, 0, "+jump:3:200", 0x6AAA6A, 1.0f, "");
        put("TOXIC_MUCUS", "Stinging Mucus", "cone", 10, 60, 12, 8, 0, "poison,blind", 0x9AC86A, 1.4f, "");
        put("CAMOUFLAGE", "Camouflage", "buff", 10, 400, 0, 0, 0, "+invis:0:300", 0x3A6A3A, 1.0f, "");
        put("CREATION_STAFF", "Creation: Staff", "strike", 6, 20, 14, 5, 1.2, "knock", 0xD8C8A8, 1.2f, "");
        put("CREATION_CANNON", "Creation: Cannon", "wave", 18, 80, 30, 34, 2, "knock", 0x6A6A72, 1.8f, "");
        put("CREATION_SHIELD", "Creation: Shield", "buff", 8, 200, 0, 0, 0, "+resist:2:200", 0xA8A8B0, 1.2f, "");
        put("CREATION_NET", "Creation: Capture Net", "strike", 12, 80, 4, 18, 2.4, "slow,paralyze", 0xE8E0C8, 1.4f, "");
        put("CREATION_BOMBS", "Creation: Matryoshka Bombs", "zone", 22, 120, 30, 20, 5, "knock,blind", 0xE8D0A0, 2f, "lv=3");
        put("CREATION_INSULATION", "Creation: Insulating Sheet", "buff", 8, 400, 0, 0, 0, "+resist:1:300,+fireres:0:300", 0xE8E8E0, 1.0f, "");
        put("ELECTRIFICATION", "Electrification", "self", 10, 40, 14, 0, 4, "paralyze", 0xF4E040, 1.4f, "");
        put("INDISCRIMINATE_SHOCK", "Indiscriminate Shock: 1.3 Million Volts", "zone", 26, 160, 30, 0, 9, "paralyze", 0xFFF080, 2.4f, "");
        put("POINTER_SHOT", "Sharpshooting: Pointer Shot", "wave", 14, 40, 22, 30, 0.8, "paralyze", 0xF4E8A0, 1.4f, "");
        put("ELECTRIC_PUNCH", "Shock Punch", "strike", 8, 20, 16, 5, 1.2, "paralyze", 0xF8E860, 1.2f, "");
        put("INDISCRIMINATE_SHOCK_2M", "Indiscriminate Shock: 2 Million Volts", "zone", 44, 600, 52, 0, 13, "paralyze,knock", 0xFFFFA0, 3f, "lv=4");
        put("DARK_SHADOW", "Dark Shadow", "strike", 6, 20, 18, 10, 1.6, "knock", 0x2A1A3A, 1.6f, "");
        put("BLACK_ANKH", "Black Ankh", "transform", 30, 900, 0, 0, 0, "+strength:2:600,+resist:1:600", 0x1A0A2A, 2f, "secs=30;lv=2");
        put("JET_BLACK_FALLEN_ANGEL", "Ankh: Jet Black Fallen Angel", "dash", 16, 60, 22, 30, 2, "knock", 0x3A1A4A, 1.8f, "lv=3");
        put("ABYSSAL_BLACK_HOLE", "Abyssal Black Hole", "zone", 34, 300, 40, 16, 6, "knock,blind", 0x1A0A1A, 2.6f, "lv=4");
        put("DARK_SHADOW_RAMPAGE", "Dark Shadow Rampage", "self", 30, 400, 34, 0, 10, "knock,blind", 0x14081A, 2.6f, "");
        put("EARPHONE_JACK", "Earphone Jack", "strike", 4, 20, 12, 10, 1, "confuse", 0x8A6AA8, 1.2f, "");
        put("HEARTBEAT_FUZZ", "Heartbeat Fuzz", "zone", 18, 80, 24, 14, 5, "knock,carve", 0x6A4A8A, 2f, "");
        put("HEARTBEAT_SURROUND", "Heartbeat Surround", "cone", 14, 60, 20, 14, 0, "confuse,knock", 0x9A7AB8, 1.8f, "");
        put("HEARTBEAT_WALL", "Heartbeat Wall", "self", 16, 160, 14, 0, 6, "knock", 0xA88AC8, 1.6f, "");
        put("TAPE_SHOT", "Tape Shot", "strike", 4, 20, 8, 20, 1.2, "slow,paralyze", 0xE8D8A8, 1.2f, "");
        put("TAPE_SWING", "Tape Swing", "dash", 4, 20, 8, 26, 1.2, "", 0xF0E0B0, 1.2f, "");
        put("TAPE_COCOON", "Tape Cocoon", "zone", 14, 120, 10, 18, 4, "paralyze", 0xE8D8A8, 1.8f, "");
        put("TAPE_SPIN", "Tape Whirl", "self", 10, 60, 12, 0, 6, "knock,slow", 0xD8C898, 1.6f, "");
        put("TAIL_WHIP", "Tail Whip", "cone", 6, 20, 16, 6, 0, "knock", 0xF4E8C8, 1.4f, "");
        put("TAIL_STRIKE", "Tail Strike", "strike", 8, 30, 20, 5, 1.4, "knock", 0xE8D8B8, 1.4f, "");
        put("TAIL_VAULT", "Tail Vault", "dash", 6, 30, 12, 18, 1.2, "knock", 0xF8F0D8, 1.2f, "");
        put("TAIL_HURRICANE", "Tail Hurricane", "self", 14, 80, 18, 0, 5, "knock", 0xF4E8C8, 1.6f, "");
        put("NAVEL_LASER", "Navel Laser", "wave", 10, 30, 20, 30, 0.8, "", 0xF8E8FF, 1.4f, "");
        put("CANT_STOP_TWINKLING", "Can't Stop Twinkling", "self", 24, 160, 24, 0, 8, "blind,knock", 0xF4E0FF, 2f, "");
        put("SUPER_NOVA_LASER", "Navel Laser: Super Nova", "wave", 34, 300, 44, 36, 2, "knock,carve", 0xFFF0FF, 2.4f, "lv=3");
        put("TWINKLE_STEP", "Twinkle Step", "dash", 8, 40, 6, 20, 1, "blind", 0xF8E8FF, 1.2f, "");
        put("ACID_SHOT", "Acid Shot", "wave", 6, 20, 14, 22, 1.2, "poison,wither", 0xC8F04A, 1.2f, "");
        put("ACID_VEIL", "Acid Veil", "self", 14, 120, 12, 0, 5, "poison,knock", 0xD8F87A, 1.6f, "");
        put("ACID_SLIDE", "Acid Slide", "dash", 6, 20, 8, 22, 1.2, "poison", 0xB8E83A, 1.2f, "");
        put("ACID_MAN", "Acidman: Lava Pool", "zone", 20, 120, 22, 14, 5, "poison,wither,slow", 0xA8D82A, 2f, "lv=2");
        put("WARP_REFRACTION", "Warp Refraction", "self", 10, 80, 4, 0, 8, "blind,confuse", 0xFFFFFF, 1.8f, "");
        put("INVISIBLE", "Unseen", "buff", 6, 400, 0, 0, 0, "+invis:0:400", 0xF4F4FF, 1.0f, "");
        // A behind-type row with an empty effect list. has returns false for every named token,
        // while dmg 16, range 16 and radius 1 are still stored.
        put("INVISIBLE_STRIKE", "Unseen Strike", "behind", 8, 40, 16, 16, 1, "", 0xE8E8F8, 1f, "");
        put("GRAPE_RUSH", "Grape Rush", "wave", 6, 20, 6, 20, 1.6, "slow,paralyze", 0x9A4AB8, 1.2f, "");
        put("POP_OFF_BARRAGE", "Pop Off Barrage", "zone", 12, 80, 8, 16, 5, "paralyze", 0x8A3AA8, 1.6f, "");
        put("POP_OFF_BOUNCE", "Pop Off Bounce", "dash", 4, 20, 6, 20, 1, "", 0xA85AC8, 1f, "");
        put("ANIVOICE_BIRDS", "Anivoice: Bird Swarm", "cone", 10, 60, 12, 14, 0, "blind", 0x8A8A6A, 1.6f, "");
        put("ANIVOICE_INSECTS", "Anivoice: Insect Swarm", "zone", 14, 100, 14, 16, 5, "poison,blind", 0x5A4A2A, 1.6f, "");
        // A familiar row with "secs=25;every=20". xi("secs", 0) returns 25 and xi("every", 0)
        // returns 20. Any key not present falls back to the caller's default.
        put("ANIVOICE_WOLVES", "Anivoice: Animal Allies", "familiar", 20, 900, 10, 16, 0, "", 0x8A7A5A, 1.4f, "secs=25;every=20");
        put("SUGAR_RUSH", "Sugar Rush", "buff", 10, 600, 0, 0, 0, "+strength:2:600,+resist:1:600", 0xF4C8A8, 1.4f, "");
        put("SUGAR_SMASH", "Sugar Rush Smash", "strike", 12, 40, 24, 5, 1.6, "knock", 0xE8B898, 1.6f, "");
        put("SUGAR_SLAM", "Sugar Rush Slam", "zone", 18, 100, 26, 6, 4, "knock,carve", 0xD8A888, 1.8f, "");
        put("OCTOBLOW", "Octoblow", "blitz", 12, 60, 14, 0, 6, "knock", 0xC8A88A, 1.6f, "");
        put("DUPLI_ARMS_GRAB", "Dupli-Arms Grab", "strike", 8, 30, 14, 6, 1.4, "slow,paralyze", 0xB8987A, 1.4f, "");
        put("DUPLI_ARMS_EARS", "Dupli-Arms: Many Ears", "buff", 6, 400, 0, 0, 0, "+speed:0:300,+night:0:300", 0xD8B89A, 1f, "");
        put("BRAINWASH", "Brainwashing", "command", 14, 200, 0, 18, 0, "paralyze,confuse", 0x8A6AC8, 1.4f, "");
        // lv=2 parses to 2. A key present with a numeric value always wins over the default passed
        // to xi.
        put("PERSONA_CHORDS", "Persona Chords", "command", 18, 300, 4, 22, 0, "paralyze,sleep", 0xA88AE8, 1.6f, "lv=2");
        put("CAPTURE_TAPE", "Capture Weapon Lash", "pull", 6, 30, 8, 16, 1, "pull", 0xC8C8D0, 1.2f, "");
        // The copy type has empty effect and extra strings, so this record answers has, flag and
        // xi only with false and defaults.
        put("COPY_TOUCH", "Copy", "copy", 10, 200, 10, 5, 1, "", 0xE8D070, 1.4f, "");
        put("COPIED_BLAST", "Copied Quirk: Blast", "wave", 14, 40, 22, 24, 1.2, "knock", 0xF4E0A0, 1.4f, "");
        put("COPIED_STEEL", "Copied Quirk: Steel", "buff", 10, 300, 0, 0, 0, "+resist:2:300", 0xA8A8B0, 1.2f, "");
        put("STEEL_BODY", "Steel", "toggle", 0, 20, 0, 0, 0, "", 0x8A8E96, 1f, "");
        put("STEEL_PUNCH", "Steel Punch", "strike", 8, 20, 18, 5, 1.4, "knock", 0xA8A8B0, 1.4f, "");
        put("STEEL_HEADBUTT", "Steel Headbutt", "strike", 12, 60, 24, 4, 1.4, "knock,confuse", 0x9A9AA2, 1.6f, "");
        put("VINE_PRISON", "Vine Prison", "zone", 14, 100, 10, 18, 5, "paralyze,slow", 0x4A8A3A, 1.8f, "");
        put("VINE_LASH", "Vine Lash", "wave", 6, 20, 14, 18, 1.2, "slow", 0x5A9A4A, 1.2f, "");
        put("VINE_WALL", "Vine Wall", "buff", 10, 300, 0, 0, 0, "+resist:2:200", 0x3A7A2A, 1.4f, "");
        put("BIG_FIST", "Big Fist", "strike", 8, 20, 20, 6, 1.8, "knock", 0xE8C8A8, 1.8f, "");
        put("BIG_FIST_SLAP", "Big Fist Slap", "cone", 10, 40, 16, 8, 0, "knock", 0xF0D0B0, 1.6f, "");
        put("BIG_FIST_GUARD", "Big Fist Guard", "buff", 8, 200, 0, 0, 0, "+resist:2:200", 0xE8C8A8, 1.4f, "");
        put("PHANTOM_MENACE", "Phantom Menace", "blitz", 18, 80, 18, 0, 8, "knock", 0xF4D040, 1.8f, "");
        put("PERMEATION_DIVE", "Permeation Dive", "behind", 8, 30, 18, 20, 1, "knock", 0xF8E070, 1.2f, "");
        put("PERMEATION", "Permeation", "buff", 10, 200, 0, 0, 0, "+resist:4:60", 0xF8F0C0, 1.2f, "");
        put("PERMEATION_PUNCH", "Phantom Punch", "strike", 10, 30, 22, 5, 1.4, "knock", 0xF4D040, 1.4f, "");
        put("CHIMERA_KRAKEN", "Chimera Kraken", "cone", 14, 60, 22, 12, 0, "knock,slow", 0xC86A8A, 1.8f, "");
        put("MANIFEST_TALONS", "Manifest: Talons", "strike", 8, 30, 18, 5, 1.4, "", 0xE8C86A, 1.4f, "");
        put("MANIFEST_CLAMS", "Manifest: Clam Shells", "buff", 10, 300, 0, 0, 0, "+resist:2:200", 0xD8D0C8, 1.2f, "");
        put("CHIMERA_MIXTURE", "Chimera Mixture", "self", 24, 200, 28, 0, 7, "knock,slow", 0x8A6AA8, 2.2f, "lv=3");
        put("WAVE_MOTION", "Wave Motion", "wave", 10, 30, 18, 30, 1.6, "knock", 0x6AD8F0, 1.6f, "");
        put("GRING_WAVE", "Gring Wave", "wave", 26, 160, 36, 36, 3, "knock,carve", 0x8AE8FF, 2.4f, "lv=3");
        put("WAVE_FLIGHT", "Wave Motion Flight", "buff", 8, 300, 0, 0, 0, "+slowfall:0:300,+speed:1:300", 0xA8F0FF, 1.2f, "");
        // The "nullify" token is matched like any other by has. The erase type string is stored
        // unchanged in the type component.
        put("ERASURE", "Erasure", "erase", 10, 200, 0, 24, 0, "nullify", 0xE8202A, 1.4f, "");
        put("CAPTURE_WEAPON", "Capture Weapon", "pull", 6, 20, 10, 18, 1, "pull,slow", 0xC8C8D0, 1.2f, "");
        // This display name is identical to the one stored under SCARF_BIND. name() maps ids to
        // names, but several ids can share a name, so a name cannot be turned back into one id.
        put("CAPTURE_BIND", "Capture Weapon: Bind", "strike", 10, 80, 8, 16, 1.4, "paralyze", 0xD8D8E0, 1.4f, "");
        put("ERASER_KICK", "Eraser Head's Kick", "strike", 6, 20, 16, 5, 1.2, "knock", 0x2A2A30, 1.2f, "");
        put("VOICE_BLAST", "Voice", "cone", 12, 40, 18, 16, 0, "knock,confuse", 0xF4E840, 2f, "");
        put("VOICE_SCREAM", "Loud Voice", "self", 20, 120, 20, 0, 10, "knock,confuse", 0xF8F080, 2.4f, "");
        put("VOICE_SHOT", "Voice Shot", "wave", 8, 30, 14, 26, 1.4, "confuse", 0xF4E840, 1.4f, "");
        put("SOMNAMBULIST", "Somnambulist", "command", 14, 160, 0, 10, 0, "sleep", 0xC86A9A, 1.8f, "");
        put("MIDNIGHT_WHIP", "Midnight's Whip", "cone", 6, 20, 14, 7, 0, "knock", 0x2A1A2A, 1.2f, "");
        put("SLEEP_MIST", "Somnambulist Mist", "zone", 18, 200, 4, 18, 6, "sleep,slow", 0xE8A8C8, 2f, "");
        put("CEMENT_WALL", "Cement Wall", "buff", 10, 200, 0, 0, 0, "+resist:3:160", 0xA8A8A0, 1.6f, "");
        put("CEMENT_WAVE", "Cement Wave", "wave", 14, 60, 20, 22, 2, "knock,slow", 0x9A9A92, 1.8f, "");
        put("CEMENT_PILLARS", "Cement Pillars", "zone", 18, 100, 22, 16, 5, "lift,knock", 0xB8B8B0, 2f, "");
        // "every=16" and "secs=25" parse the same way as other integer params. This row and the
        // others using "secs=25;every=16" each get their own map instance from put.
        put("ECTOPLASM_CLONES", "Clones", "familiar", 24, 900, 14, 16, 0, "", 0xE8E8E0, 1.6f, "secs=25;every=16");
        put("CLONE_KICK", "Peg-Leg Kick", "strike", 8, 30, 18, 5, 1.4, "knock", 0x2A2A30, 1.4f, "");
        put("GIANT_CLONE", "Giant Clone", "zone", 30, 300, 30, 14, 5, "knock,paralyze", 0xD8D8D0, 2.4f, "lv=3");
        put("THIRTEEN_BLACK_HOLE", "Black Hole", "pull", 20, 120, 20, 18, 5, "lift", 0x1A1A2A, 2f, "");
        put("BLACK_HOLE_SHIELD", "Black Hole Guard", "buff", 10, 200, 0, 0, 0, "+resist:2:160", 0x2A2A3A, 1.4f, "");
        put("BLACK_HOLE_BREAK", "Black Hole: Dust", "strike", 16, 80, 24, 10, 1.6, "wither", 0x14141E, 1.8f, "");
        put("HOMING_SHOT", "Homing Shot", "wave", 8, 20, 18, 40, 0.8, "", 0xF4E0A0, 1.2f, "");
        put("HOMING_VOLLEY", "Homing Volley", "zone", 20, 100, 22, 30, 4, "knock", 0xE8D080, 1.6f, "");
        put("QUICK_DRAW", "Quick Draw", "strike", 6, 20, 14, 30, 1, "", 0xC8A86A, 1f, "");
        put("BLOOD_CONTROL", "Blood Control", "wave", 10, 30, 18, 22, 1.4, "slow", 0xA81A2A, 1.4f, "");
        put("BLOOD_NET", "Blood Net", "zone", 16, 120, 14, 16, 4, "paralyze", 0x8A0A1A, 1.8f, "");
        put("BLOOD_FIST", "Vlad King's Blood Fist", "strike", 10, 40, 22, 5, 1.6, "knock", 0xC81A2A, 1.6f, "");
        put("HELLFLAME", "Hellflame", "cone", 12, 30, 22, 14, 0, "ignite", 0xFF5A1A, 1.8f, "");
        put("HELL_SPIDER", "Flashfire Fist: Hell Spider", "wave", 20, 80, 30, 26, 2, "ignite,carve", 0xFF8A2A, 2f, "");
        put("JET_BURN", "Flashfire Fist: Jet Burn", "strike", 18, 60, 34, 8, 2, "ignite,knock", 0xFFA040, 2f, "");
        put("PROMINENCE_BURN", "Prominence Burn", "self", 50, 900, 60, 0, 10, "ignite,knock,carve", 0xFFF0A0, 3.4f, "lv=4");
        put("VANISHING_FIST", "Vanishing Fist", "strike", 40, 600, 54, 7, 3, "ignite,knock", 0xFFF8D0, 2.8f, "lv=5");
        put("FLAME_JET", "Flame Jet", "dash", 8, 20, 10, 26, 1.4, "ignite", 0xFF8A2A, 1.4f, "");
        put("FEATHER_BLADES", "Fierce Wings: Feather Blades", "wave", 8, 20, 16, 30, 1.2, "", 0xE82A2A, 1.4f, "");
        put("FEATHER_STORM", "Fierce Wings: Feather Storm", "zone", 18, 100, 20, 22, 6, "knock", 0xC81A1A, 1.8f, "");
        put("HAWKS_FLIGHT", "Speed of Hawks", "dash", 6, 20, 14, 30, 1.6, "knock", 0xE84A3A, 1.6f, "");
        put("FEATHER_SWORD", "Feather Sword", "strike", 10, 30, 22, 6, 1.4, "", 0xF4F4F0, 1.4f, "");
        put("FEATHER_RESCUE", "Fierce Wings: Rescue", "buff", 10, 400, 0, 0, 0, "+slowfall:0:300,+speed:1:300", 0xF46A5A, 1.2f, "");
        put("LUNA_ARC", "Luna Arc", "strike", 10, 30, 24, 6, 1.6, "knock", 0xF4F4F0, 1.6f, "");
        put("LUNA_TIJERAS", "Luna Tijeras", "strike", 14, 60, 28, 6, 1.6, "knock", 0xE8E8E0, 1.6f, "");
        put("LUNA_FALL", "Luna Fall", "zone", 20, 100, 32, 10, 4, "knock,carve", 0xF8F8F0, 2f, "");
        put("LUNA_RING", "Luna Ring", "self", 16, 80, 22, 0, 5, "knock", 0xF4F0E8, 1.8f, "");
        put("RABBIT_HOP", "Rabbit Hop", "buff", 4, 200, 0, 0, 0, "+jump:3:200,+speed:2:200", 0xF4F4F0, 1f, "");
        put("FIBER_BIND", "Fiber Master: Bind", "zone", 14, 120, 6, 20, 6, "paralyze", 0x3A5AA8, 1.8f, "");
        put("FIBER_LASH", "Fiber Master: Lash", "wave", 8, 20, 16, 22, 1.2, "slow", 0x4A6AB8, 1.2f, "");
        put("FIBER_STITCH", "Fiber Master: Stitch", "strike", 10, 60, 14, 18, 1.4, "paralyze,weak", 0x2A4A98, 1.4f, "");
        put("NEW_ORDER", "New Order", "zone", 30, 300, 36, 22, 7, "knock,lift", 0xE84A3A, 2.6f, "lv=2");
        put("NEW_ORDER_FLIGHT", "New Order: Flight", "buff", 10, 400, 0, 0, 0, "+slowfall:0:400,+speed:2:400", 0x3A6AE8, 1.4f, "");
        put("NEW_ORDER_STRIKE", "New Order: Strike", "strike", 16, 60, 30, 8, 1.8, "knock", 0xF4F0F0, 1.8f, "");
        put("DRAGON_FORM", "Dragon", "transform", 30, 1200, 0, 0, 0, "+resist:2:600,+strength:2:600,+slowfall:0:600", 0x4AA86A, 2.6f, "secs=30");
        put("DRAGON_CLAW", "Dragon Claw", "cone", 10, 30, 22, 8, 0, "knock", 0x5AB87A, 1.8f, "");
        put("DRAGON_DIVE", "Dragon Dive", "dash", 14, 60, 26, 26, 2.4, "knock", 0x3A986A, 2.2f, "");
        put("NIGHTEYE_FORESIGHT", "Foresight", "buff", 10, 600, 0, 0, 0, "+speed:1:600,+resist:1:600", 0xE8E8F0, 1.4f, "");
        put("SEAL_STAMP", "Hyper-Density Seal Stamp", "wave", 10, 30, 22, 26, 1, "knock", 0xC8C8D0, 1.4f, "");
        put("STAMP_BARRAGE", "Seal Stamp Barrage", "zone", 18, 100, 22, 22, 4, "knock", 0xB8B8C0, 1.6f, "");
        // "giant=true" makes flag("giant") true, and "secs=30" gives xi("secs", 0) = 30. Calling
        // xi("giant", 0) would return 0, because "true" is not an integer.
        put("GIGANTIFICATION", "Gigantification", "transform", 30, 1200, 0, 0, 0, "+strength:2:600,+resist:2:600", 0xC8A8E8, 3f, "secs=30;giant=true");
        put("CANYON_CANNON", "Canyon Cannon", "zone", 24, 120, 36, 18, 5, "knock,carve", 0xD8B8F0, 2.6f, "");
        put("GIANT_STOMP", "Giant Stomp", "zone", 14, 60, 26, 10, 6, "knock", 0xB898D8, 2.2f, "");
        put("LACQUERED_CHAIN_PRISON", "Preemptive Binding: Lacquered Chain Prison", "zone", 16, 120, 10, 22, 4, "paralyze", 0x8A6A3A, 2f, "");
        put("BRANCH_SPEAR", "Branch Spear", "wave", 10, 30, 18, 24, 1.2, "", 0x9A7A4A, 1.4f, "");
        put("BRANCH_SWING", "Branch Swing", "dash", 4, 20, 8, 26, 1.2, "", 0x7A5A2A, 1.2f, "");
        put("JET_BOUNCE", "Jet", "blitz", 14, 60, 16, 0, 7, "knock", 0xF4E840, 1.6f, "");
        put("JET_KICK", "Jet Kick", "strike", 8, 20, 22, 6, 1.6, "knock", 0xF8F080, 1.4f, "");
        put("JET_DASH", "Jet Dash", "dash", 4, 20, 10, 30, 1.2, "", 0xF4E840, 1.2f, "");
        put("FAT_ABSORB", "Fat Absorption", "buff", 10, 300, 0, 0, 0, "+resist:3:200", 0xF4C878, 1.6f, "");
        put("FAT_RELEASE", "Stored Force Release", "strike", 20, 160, 38, 5, 2.2, "knock", 0xFFE0A0, 2.2f, "");
        put("FAT_BELLY", "Belly Bounce", "self", 8, 60, 12, 0, 4, "knock", 0xF4C878, 1.4f, "");
        put("HYPERSONIC_WAVES", "Hypersonic Waves", "cone", 12, 60, 14, 16, 0, "paralyze,confuse", 0x8AC8F0, 1.8f, "");
        put("ORCA_STRIKE", "Orca Strike", "strike", 10, 30, 24, 5, 1.6, "knock", 0x2A2A3A, 1.6f, "");
        put("ORCA_DIVE", "Orca Dive", "dash", 8, 30, 18, 24, 1.6, "knock", 0x3A3A4A, 1.4f, "");
        put("PAPER_STRIKE", "Foldabody: Needle", "behind", 10, 30, 22, 24, 1, "", 0x2A2A30, 1.2f, "");
        put("THOUSAND_NEEDLES", "Foldabody: Thousand Needles", "blitz", 18, 100, 16, 0, 8, "", 0x3A3A42, 1.6f, "");
        put("SOUND_SPEED", "Speed of Sound", "dash", 6, 20, 14, 36, 1, "", 0x4A4A52, 1.2f, "");
        put("NAGANT_RIFLE_SHOT", "Rifle Shot", "wave", 10, 30, 26, 50, 0.8, "", 0x8A5AA8, 1.2f, "");
        put("CURVE_SHOT", "Curved Shot", "strike", 14, 60, 28, 50, 1, "", 0x6A3A8A, 1.4f, "");
        put("SPLIT_SHOT", "Split Shot", "zone", 20, 120, 22, 40, 4, "knock", 0x9A6AB8, 1.6f, "");
        // A heal row with both a nonzero dmg (20) and a '+' effect token. The record keeps these
        // independently of each other.
        put("RECOVERY_KISS", "Heal", "heal", 10, 300, 20, 0, 6, "+regen:2:200", 0xF4C8D8, 1.4f, "");
        put("RECOVERY_CANDY", "Gummy Candy", "heal", 6, 200, 8, 0, 4, "+regen:1:200", 0xF8D8E8, 1f, "");
        put("HIGH_SPEC", "High Spec", "buff", 10, 600, 0, 0, 0, "+speed:1:600,+resist:2:600", 0xE8E8E0, 1.4f, "");
        put("NEZU_TRAP", "Nezu's Trap", "zone", 16, 200, 20, 20, 5, "slow,knock,carve", 0xD8D8D0, 2f, "");
        put("DECAY", "Decay", "strike", 12, 40, 30, 4, 1.4, "wither", 0xA8A898, 1.6f, "");
        put("DECAY_WAVE", "Decay: Ground Wave", "wave", 30, 200, 36, 30, 6, "wither,carve", 0x8A8A7A, 2.6f, "lv=2");
        put("DECAY_CATASTROPHE", "Decay: Catastrophe", "zone", 60, 900, 60, 30, 14, "wither,carve", 0x6A6A5A, 3.4f, "lv=5");
        put("SHIGARAKI_DASH", "Shigaraki's Lunge", "behind", 8, 30, 18, 18, 1, "wither", 0x9A9A8A, 1.2f, "");
        put("AIR_CANNON", "Air Cannon", "wave", 14, 40, 30, 36, 2, "knock", 0xD8D8E0, 1.8f, "");
        put("QUIRK_STACK_STRIKE", "Stacked Quirks: Kinetic Strike", "strike", 30, 200, 60, 8, 3, "knock,carve", 0x2A0A0A, 2.8f, "lv=3");
        put("BLACK_TENDRILS", "Black Tendrils", "pull", 20, 120, 24, 24, 5, "wither,paralyze", 0x1A0A0A, 2f, "");
        // Two effect tokens: has("nullify") and has("drain") are both true. xi("lv", 0) returns 4.
        put("ALL_FOR_ONE_STEAL", "All For One: Steal", "erase", 40, 1200, 20, 8, 0, "nullify,drain", 0x3A0A1A, 2f, "lv=4");
        put("FOREARM_SPRINGS", "Springs, Muscles and Rivets", "strike", 24, 120, 44, 7, 2.4, "knock", 0x4A1A1A, 2.2f, "lv=3");
        // A warp row with dmg 0, radius 0 and an empty effect list. Only range 20 and the fixed
        // fields carry nonzero data.
        put("CHAIN_WARP", "Forced Warp", "warp", 20, 300, 0, 20, 0, "", 0x1A0A1A, 1.6f, "");
        put("CREMATION", "Cremation", "cone", 12, 30, 24, 14, 0, "ignite", 0x3A6AF8, 1.8f, "");
        put("BLUE_FLAME_WALL", "Blue Flame Wall", "zone", 20, 100, 26, 16, 6, "ignite", 0x4A8AFF, 2.2f, "");
        put("BLUE_FLAME_BURST", "Blue Flame Burst", "wave", 18, 60, 30, 26, 2, "ignite,carve", 0x6AA8FF, 2f, "");
        put("DABI_PROMINENCE", "Cremation: Prominence Burn", "self", 60, 900, 70, 0, 12, "ignite,knock,carve", 0xA8D8FF, 3.4f, "lv=5");
        put("TOGA_KNIFE", "Knife Lunge", "strike", 6, 20, 16, 5, 1, "drain", 0xC8C8D0, 1.2f, "");
        put("BLOOD_DRAW", "Blood Draw", "strike", 8, 40, 10, 5, 1, "drain,weak", 0xC81A2A, 1.2f, "");
        put("TRANSFORM", "Transform", "transform", 20, 900, 0, 0, 0, "+strength:1:600,+speed:1:600,+invis:0:200", 0xF4C8D8, 1.8f, "secs=30");
        put("TOGA_BLOOD_RUSH", "Blood Rush", "blitz", 16, 80, 14, 0, 6, "drain", 0xE82A4A, 1.6f, "lv=3");
        put("DOUBLE", "Double", "familiar", 20, 600, 14, 16, 0, "", 0x4A4A52, 1.6f, "secs=25;every=16");
        put("TWICE_TAPE", "Measuring Tape Lash", "wave", 6, 20, 12, 18, 1, "slow", 0xE8D8A8, 1f, "");
        // Three params parse to three entries: secs 40, every 10 and lv 4. put splits on ';'
        // before looking for '=', so the order of the pairs is irrelevant.
        put("SAD_MANS_PARADE", "Sad Man's Parade", "familiar", 60, 2400, 20, 20, 0, "", 0x3A3A42, 2.6f, "secs=40;every=10;lv=4");
        put("COMPRESS", "Compress", "strike", 14, 120, 10, 5, 1, "paralyze", 0xE8C8A0, 1.4f, "");
        put("MARBLE_THROW", "Marble Throw", "wave", 8, 30, 18, 24, 1, "knock", 0xF4E0C0, 1.2f, "");
        // The teleport type with dmg 0 and range 20. Its empty effect and extra strings leave has
        // false and x empty.
        put("COMPRESS_ESCAPE", "Compress: Escape", "teleport", 6, 60, 0, 20, 0, "", 0xE8C8A0, 1.2f, "");
        put("WARP_GATE", "Warp Gate", "teleport", 6, 30, 0, 40, 0, "", 0x3A1A4A, 1.6f, "");
        put("WARP_SWALLOW", "Warp Gate: Swallow", "warp", 14, 200, 6, 20, 0, "blind", 0x2A0A3A, 1.8f, "");
        put("WARP_SPLIT", "Warp Gate: Cut", "strike", 16, 80, 26, 10, 1.6, "", 0x4A2A5A, 1.6f, "");
        put("MUSCLE_AUGMENT", "Muscle Augmentation", "transform", 20, 900, 0, 0, 0, "+strength:2:600,+resist:2:600", 0xC83A3A, 2f, "secs=30");
        put("MUSCLE_PUNCH", "Muscle Punch", "strike", 10, 30, 26, 6, 1.8, "knock", 0xE84A4A, 1.8f, "");
        put("MUSCLE_SLAM", "Muscle Slam", "zone", 16, 80, 28, 8, 4, "knock,carve", 0xA82A2A, 2f, "");
        put("KNOCKOUT_GAS", "Knockout Gas", "zone", 16, 160, 8, 18, 8, "poison,sleep,blind", 0xA8C86A, 2.4f, "");
        put("GAS_PISTOL", "Gas Mask Pistol", "wave", 6, 20, 14, 26, 0.8, "", 0x6A6A72, 1f, "");
        put("MAGNETISM_PULL", "Magnetism: Pull", "pull", 12, 60, 10, 22, 4, "pull", 0xE84AA8, 1.6f, "");
        put("MAGNETISM_PUSH", "Magnetism: Push", "self", 12, 60, 14, 0, 8, "knock", 0xA84AE8, 1.6f, "");
        put("MAGNE_SWING", "Magnet Bar Swing", "strike", 8, 30, 22, 6, 1.6, "knock", 0x6A6A72, 1.6f, "");
        put("BLOODCURDLE", "Bloodcurdle", "strike", 14, 160, 10, 5, 1, "paralyze", 0xC81A1A, 1.4f, "");
        put("STAIN_SLASH", "Hero Killer's Slash", "cone", 8, 20, 20, 6, 0, "drain", 0xC8C8D0, 1.4f, "");
        put("STAIN_LEAP", "Hero Killer's Leap", "behind", 8, 40, 18, 20, 1, "", 0x8A1A1A, 1.2f, "");
        put("ELASTIC_AIR", "Elasticity: Air Trampoline", "self", 10, 60, 10, 0, 6, "knock,lift", 0xD8C8A8, 1.6f, "");
        put("ELASTIC_BOUNCE", "Elasticity: Bounce", "dash", 6, 20, 14, 24, 1.4, "knock", 0xE8D8B8, 1.2f, "");
        put("ELASTIC_WEB", "Elasticity: Net", "zone", 14, 100, 10, 16, 4, "paralyze", 0xF4E8C8, 1.6f, "");
        put("LOVE_BOOST", "Love", "heal", 20, 1200, 10, 0, 10, "+strength:3:600,+speed:1:600", 0xF46AA8, 2f, "");
        put("LA_BRAVA_HACK", "Hacking", "command", 10, 200, 0, 20, 0, "confuse,blind", 0xF48AC8, 1.4f, "");
        put("OVERHAUL", "Overhaul", "strike", 14, 60, 32, 5, 1.6, "wither", 0x8A2A2A, 1.8f, "");
        put("OVERHAUL_SPIKES", "Overhaul: Spikes", "zone", 20, 100, 30, 20, 5, "lift,knock,carve", 0x6A5A4A, 2.2f, "");
        put("OVERHAUL_REPAIR", "Overhaul: Repair", "heal", 14, 300, 16, 0, 2, "+regen:2:100", 0xE8E0D8, 1.4f, "");
        put("OVERHAUL_FUSION", "Overhaul: Fusion", "transform", 40, 1200, 0, 0, 0, "+strength:2:600,+resist:2:600", 0x5A3A2A, 2.6f, "secs=30;lv=4");
        put("CHRONOSTASIS", "Chronostasis", "strike", 12, 80, 10, 10, 1, "slow,paralyze", 0xE8E8F0, 1.4f, "");
        put("CLOCK_HANDS", "Clock-Hand Lash", "wave", 6, 20, 12, 14, 1, "slow", 0xD8D8E0, 1.2f, "");
        put("STRONGARM_RUSH", "Strongarm Rush", "blitz", 14, 60, 16, 0, 5, "knock", 0xE8A06A, 1.8f, "");
        put("STRONGARM_PUNCH", "Strongarm", "strike", 10, 20, 26, 5, 1.6, "knock", 0xF0B07A, 1.6f, "");
        put("STRESS_STOCKPILE", "Stockpile", "transform", 30, 1200, 0, 0, 0, "+strength:3:600,+resist:2:600", 0x2A2A3A, 2.6f, "secs=30;giant=true");
        put("STOCKPILE_PUNCH", "Stockpile Strike", "strike", 14, 40, 32, 6, 2, "knock,carve", 0x3A3A4A, 2f, "");
        put("STOCKPILE_WAVE", "Stockpile: Shockwave", "zone", 20, 120, 30, 10, 6, "knock", 0x4A4A5A, 2.2f, "");
        put("GLACIATION", "Glaciation", "wave", 12, 40, 20, 24, 2, "freeze,slow", 0xA8E0F8, 1.8f, "");
        put("ICE_SPEARS", "Glaciation: Ice Spears", "zone", 18, 100, 24, 16, 5, "freeze,lift", 0xC8F0FF, 2f, "");
        put("BLADE_TOOTH", "Blade-Tooth", "wave", 10, 30, 22, 22, 1.6, "", 0xC8C8D0, 1.6f, "");
        put("TOOTH_FOREST", "Blade-Tooth: Forest", "zone", 18, 100, 26, 14, 5, "lift", 0xD8D8E0, 2f, "");
        put("LANDMINE", "Landmine", "zone", 14, 60, 26, 18, 4, "knock", 0xE88A3A, 1.8f, "");
        put("LANDMINE_TOUCH", "Landmine Touch", "strike", 8, 30, 22, 5, 1.4, "knock", 0xF4A050, 1.4f, "");
        put("INCITE", "Incite", "heal", 16, 600, 0, 0, 14, "+strength:1:400,+speed:1:400", 0xF4C840, 1.8f, "");
        put("PUPPET_ARMY", "Anthropomorph", "familiar", 24, 900, 12, 16, 0, "", 0x8A8AA8, 1.6f, "secs=25;every=16");
        put("INASA_WHIRLWIND", "Whirlwind", "wave", 10, 30, 18, 30, 2, "knock,lift", 0x8AC8E8, 1.8f, "");
        put("INASA_TORNADO", "Whirlwind: Tornado", "zone", 24, 160, 28, 22, 6, "lift,knock", 0xA8D8F0, 2.4f, "");
        put("WIND_FLIGHT", "Whirlwind: Flight", "buff", 8, 300, 0, 0, 0, "+slowfall:0:300,+speed:1:300", 0xC8E8F8, 1.2f, "");
        // A rewind row whose only effect token is "+regen:2:100". has matches it only with that
        // exact full string.
        put("REWIND", "Rewind", "rewind", 14, 200, 0, 0, 5, "+regen:2:100", 0xF4E8C8, 1.6f, "");
        put("REWIND_UNDO", "Rewind: Undo", "strike", 18, 160, 22, 6, 1.4, "nullify,weak", 0xE8D8C8, 1.6f, "");
        put("REWIND_SURGE", "Rewind: Runaway Horn", "zone", 40, 600, 30, 0, 9, "nullify,weak,slow", 0xF8F0D8, 2.6f, "lv=3");
        put("HOUND_DOG_HOWL", "Hound Dog's Howl", "cone", 8, 60, 14, 14, 0, "confuse,knock", 0x8A6A4A, 1.8f, "");
        put("HOUND_TRACK", "Scent Tracking", "buff", 6, 400, 0, 0, 0, "+night:0:600,+speed:1:400", 0xA88A6A, 1.2f, "");
        put("HOUND_RAMPAGE", "Feral Rampage", "blitz", 24, 200, 18, 0, 8, "knock", 0x6A4A2A, 2f, "lv=2");
        put("HOUND_DOG_BITE", "Hound Dog's Bite", "strike", 8, 30, 16, 4, 1, "slow", 0x8A6A4A, 1.2f, "");
        put("IRON_CLAWS", "Iron Claws", "zone", 10, 60, 18, 10, 4, "lift,carve", 0xD8C040, 1.8f, "");
        put("CLAW_TUNNEL", "Iron Claws: Tunnel Dive", "dash", 8, 40, 14, 22, 1.4, "carve", 0xC8B030, 1.4f, "");
        put("CLAW_PITFALL", "Iron Claws: Pitfall", "zone", 18, 160, 16, 16, 4, "slow,carve", 0xB8A020, 2f, "");
        put("ZOOM", "Zoom", "buff", 4, 300, 0, 0, 0, "+night:0:600", 0xE8C040, 1f, "");
        put("BABY_JETPACK", "Baby: Jetpack", "dash", 8, 40, 10, 30, 1.4, "knock", 0xE84A8A, 1.4f, "");
        put("BABY_WIRE_ARROW", "Baby: Wire Arrow", "pull", 6, 30, 8, 26, 1, "pull", 0x8A8A92, 1.2f, "");
        put("BABY_HOVER_SOLES", "Baby: Hover Soles", "buff", 6, 300, 0, 0, 0, "+slowfall:0:300,+speed:1:300", 0x6AC8E8, 1.2f, "");
        put("BABY_BAZOOKA", "Baby: Capture Net Bazooka", "wave", 12, 80, 12, 30, 1.6, "paralyze", 0xE8E8F0, 1.6f, "lv=2");
        put("TELEPATH", "Telepath", "buff", 4, 300, 0, 0, 0, "+speed:1:300,+resist:1:300", 0xE8A0C8, 1.4f, "");
        put("TELEPATH_ORDERS", "Telepath: Battle Orders", "heal", 10, 400, 0, 0, 16, "+strength:0:400,+speed:1:400", 0xF4C8E0, 1.8f, "");
        put("EARTH_FLOW", "Earth Flow", "zone", 8, 60, 18, 18, 5, "lift,knock", 0x8A6A3A, 2.2f, "");
        // A familiar row with range 0 but with secs and every params present. xi reads them
        // regardless of the numeric components.
        put("EARTH_BEASTS", "Earth Flow: Earth Beasts", "familiar", 20, 600, 14, 0, 0, "", 0x7A5A2A, 2f, "secs=30;every=24");
        put("SEARCH", "Search", "buff", 4, 300, 0, 0, 0, "+speed:1:300", 0xA8E06A, 1.2f, "");
        put("RAGDOLL_POUNCE", "Ragdoll's Pounce", "dash", 6, 30, 14, 20, 1.2, "knock", 0x6AA83A, 1.2f, "");
        put("PLIABODY", "Pliabody", "strike", 8, 30, 18, 5, 1.4, "knock", 0xE8C86A, 1.4f, "");
        put("PLIABODY_SLIP", "Pliabody: Slip Round", "behind", 6, 40, 16, 16, 1, "knock", 0xC85A2A, 1.2f, "");
        put("SPINNER_GECKO", "Gecko Wall-Run", "dash", 4, 20, 14, 20, 1.2, "", 0x5A8A4A, 1.2f, "");
        put("GECKO_CLING", "Gecko: Wall Cling", "buff", 4, 300, 0, 0, 0, "+jump:2:300,+slowfall:0:300", 0x6A9A5A, 1f, "");
        put("SPINNER_AWAKENED", "Spinner, Remade by All For One", "transform", 40, 1200, 0, 0, 0, "+strength:2:600,+resist:1:600", 0x3A6A3A, 2.4f, "secs=30;lv=4");
        put("MIMICRY", "Mimicry", "zone", 10, 60, 22, 18, 7, "knock,lift", 0x8A8A7A, 2.4f, "");
        put("MIMIC_CORRIDOR", "Mimicry: Shifting Corridors", "zone", 14, 120, 14, 18, 5, "slow,confuse", 0x7A7A6A, 2f, "");
        put("MIMIC_BUILDING_FIST", "Mimicry: Giant Building", "strike", 30, 300, 40, 10, 3, "knock,carve", 0x9A9A8A, 3f, "lv=3");
        put("GIGANTO_STOMP", "Endurance: Earth-Shaking Stomp", "zone", 20, 200, 40, 10, 8, "knock,carve", 0x6A4A3A, 3f, "");
        put("GIGANTO_DIG", "Endurance: Burrowing Charge", "dash", 16, 120, 34, 24, 3, "knock,carve", 0x5A3A2A, 3f, "");
        put("GIGANTO_SWAT", "Endurance: Mountain Swat", "cone", 18, 160, 36, 14, 0, "knock", 0x7A5A4A, 3f, "");
        put("GIGANTO_RAMPAGE", "Endurance: Unstoppable Rampage", "blitz", 40, 600, 30, 0, 12, "knock,carve", 0x5A3A2A, 3.2f, "lv=4");
        put("NOMU_SMASH", "Nomu Smash", "strike", 10, 40, 30, 6, 2, "knock", 0x2A2A3A, 2f, "");
        put("SHOCK_ABSORPTION", "Shock Absorption", "buff", 10, 600, 0, 0, 0, "+resist:3:300", 0x3A3A4A, 1.6f, "");
        put("SUPER_REGENERATION", "Super Regeneration", "heal", 14, 400, 30, 0, 0, "+regen:3:200", 0x5A3A4A, 1.6f, "");
        put("NOMU_WING_DIVE", "Nomu Wing Dive", "dash", 10, 60, 22, 24, 2, "knock", 0x3A2A3A, 1.8f, "");
        put("HIGH_END_BARRAGE", "High-End Barrage", "blitz", 30, 300, 22, 0, 8, "knock", 0x1A1A2A, 2f, "lv=3");
        put("GYRATE_DRILL", "Gyrate: Drill Fist", "strike", 8, 30, 18, 5, 1.4, "knock,carve", 0x8AA8C8, 1.4f, "");
        put("GYRATE_TOP", "Gyrate: Full-Body Spin", "self", 14, 80, 16, 0, 5, "knock", 0x6A88A8, 1.8f, "");
        put("WELD", "Weld", "strike", 8, 40, 12, 4, 1, "paralyze", 0xE8A040, 1.2f, "");
        put("WELD_TRAP", "Weld: Welded Ground", "zone", 14, 120, 10, 10, 4, "paralyze,slow", 0xC88020, 1.6f, "");
        put("SIZE_THROW", "Size: Enlarge", "wave", 8, 40, 20, 28, 1.6, "knock", 0x8A6AC8, 1.6f, "");
        put("SIZE_CRUSH", "Size: Falling Giant", "zone", 18, 160, 28, 22, 4, "knock,carve", 0x6A4AA8, 2.4f, "");
        put("BEAST_FORM", "Beast", "transform", 16, 600, 0, 0, 0, "+strength:1:600,+speed:1:600", 0x6A4A2A, 2.2f, "secs=30");
        put("BEAST_MAUL", "Beast: Maul", "blitz", 14, 80, 16, 0, 6, "knock", 0x5A3A1A, 1.8f, "");
        put("BEAST_ROAR", "Beast: Roar", "cone", 10, 80, 10, 12, 0, "confuse,knock", 0x7A5A3A, 1.6f, "");
        put("SOLID_AIR_WALL", "Solid Air: Wall", "zone", 10, 80, 6, 18, 5, "slow,knock", 0xD8E8F0, 1.8f, "");
        put("SOLID_AIR_BULLET", "Solid Air: Air Bullet", "wave", 6, 20, 14, 26, 0.8, "knock", 0xE8F4FF, 1.2f, "");
        put("LIZARD_SPLIT", "Lizard Tail Splitter", "blitz", 14, 80, 14, 0, 8, "knock", 0x8AC86A, 1.8f, "");
        put("LIZARD_REGROW", "Lizard Tail Splitter: Pull Together", "heal", 8, 200, 10, 0, 0, "+regen:1:120", 0x6AA84A, 1.2f, "");
        put("SOFTEN_GROUND", "Softening: Mire", "zone", 12, 100, 10, 16, 6, "slow,carve", 0xA88A6A, 2f, "");
        put("SOFTEN_SINK", "Softening: Sink and Set", "strike", 10, 60, 18, 6, 1.4, "paralyze", 0x8A6A4A, 1.6f, "");
        put("BLACK_DIVE", "Black: Dive Through", "behind", 8, 40, 16, 20, 1, "blind", 0x1A1A1E, 1.4f, "");
        put("BLACK_AMBUSH", "Black: Shadow Ambush", "strike", 10, 60, 18, 6, 1.4, "paralyze", 0x2A2A2E, 1.6f, "");
        put("BLADE_SPROUT", "Blades: Mantis Cut", "cone", 8, 30, 20, 7, 0, "knock", 0xC8C8D0, 1.6f, "");
        put("BLADE_STORM", "Blades: Bladed Whirl", "self", 14, 100, 22, 0, 5, "knock", 0xD8D8E0, 1.8f, "");
        put("TWIN_IMPACT", "Twin Impact", "strike", 8, 30, 16, 5, 1.4, "knock", 0xE8C04A, 1.4f, "");
        put("TWIN_IMPACT_FIRE", "Twin Impact: Fire", "zone", 18, 160, 30, 16, 4, "knock", 0xF8D86A, 2.2f, "lv=2");
        put("COMIC_BOOM", "Comic: BOOM", "zone", 12, 80, 24, 20, 4, "knock", 0xF4F4F0, 2f, "");
        put("COMIC_ZUDODODO", "Comic: ZUDODODO", "wave", 10, 60, 20, 26, 1.8, "knock", 0xE8E8E0, 1.8f, "");
        put("COMIC_GOGOGO", "Comic: GOGOGO", "zone", 16, 160, 14, 14, 6, "slow,knock", 0xD8D8D0, 2f, "");
        put("MUSHROOM_SPORES", "Mushroom: Spore Cloud", "zone", 10, 80, 10, 16, 5, "poison,blind", 0xC86A4A, 1.8f, "");
        put("MUSHROOM_FOREST", "Mushroom: Forest of Mushrooms", "zone", 22, 240, 16, 18, 8, "poison,slow", 0xE88A6A, 2.4f, "lv=2");
        put("SCALE_SHOT", "Scales: Scale Shot", "wave", 6, 30, 14, 26, 0.8, "", 0x4A8A6A, 1.4f, "");
        put("SCALE_ARMOR", "Scales: Scale Guard", "buff", 8, 400, 0, 0, 0, "+resist:1:400", 0x3A7A5A, 1.2f, "");
        put("HORN_CANNON", "Horn Cannon", "wave", 8, 40, 22, 30, 1.2, "knock", 0xE8D8A0, 1.6f, "");
        put("HORN_RIDE", "Horn Cannon: Horn Ride", "dash", 6, 30, 10, 28, 1.2, "", 0xD8C890, 1.4f, "");
        put("POLTERGEIST", "Poltergeist", "pull", 8, 40, 10, 24, 2, "lift", 0x9AA8B8, 1.4f, "");
        put("POLTERGEIST_HURL", "Poltergeist: Debris Hurl", "wave", 10, 60, 20, 26, 1.4, "knock", 0x7A8898, 1.6f, "");
        put("CEMEDINE_GLUE", "Cemedine: Glue Shot", "strike", 8, 40, 10, 6, 1, "paralyze", 0xE8E8C8, 1.2f, "");
        put("CEMEDINE_SPRAY", "Cemedine: Glue Spray", "cone", 10, 60, 8, 10, 0, "slow,paralyze", 0xD8D8B8, 1.6f, "");
        put("CRUST_SHIELD_WALL", "Crust Shield", "buff", 8, 300, 0, 0, 0, "+resist:2:300", 0x3A6AA8, 1.6f, "");
        put("CRUST_SHIELD_THROW", "Crust Shield: Edge Throw", "wave", 8, 30, 22, 26, 1, "knock", 0x6A8AC8, 1.6f, "");
        put("WASH_BUBBLES", "Wash: Soap Flood", "cone", 8, 40, 10, 12, 0, "blind,slow,knock", 0x8AC8F0, 1.8f, "");
        put("WASH_SCRUB", "Wash: Scrub Down", "zone", 12, 120, 12, 12, 5, "slow,weak", 0xC8E8F8, 1.8f, "");
        put("WATER_CANNON", "Water Cannon", "wave", 8, 30, 16, 26, 1.4, "knock", 0x3A8AE8, 1.6f, "");
        put("WATER_PUNCH", "Water Punch", "strike", 6, 20, 12, 5, 1, "knock", 0x6AA8F0, 1.2f, "");
        put("WATER_DELUGE", "Water: Extinguishing Deluge", "zone", 16, 200, 14, 14, 6, "knock", 0x2A6AC8, 2.2f, "");
        put("ROCK_LOCK", "Lock", "strike", 10, 80, 10, 5, 1, "paralyze", 0x8A7A6A, 1.4f, "");
        put("ROCK_LOCK_GROUND", "Lock: Locked Ground", "zone", 16, 200, 8, 12, 4, "paralyze,slow", 0x6A5A4A, 1.8f, "");
        put("BURNIN_FLAME", "Burnin' Blaze", "cone", 8, 40, 18, 10, 0, "ignite", 0x6AE84A, 1.6f, "");
        put("BURNIN_KICK", "Burnin' Kick", "strike", 8, 30, 18, 5, 1.4, "ignite,knock", 0x8AF06A, 1.4f, "");
        put("BUBBLE_SCENT", "Bubble: Scented Bubbles", "zone", 8, 80, 6, 14, 5, "confuse,sleep", 0xF4C8E8, 1.8f, "");
        put("CENTIPEDE_COIL", "Centipede: Coil", "pull", 8, 60, 10, 18, 2, "pull,paralyze", 0x8A3A2A, 1.6f, "");
        put("SAND_SNATCH", "Sand: Snatch", "pull", 8, 40, 12, 22, 2, "pull,blind", 0xD8C08A, 1.4f, "");
        put("SAND_STORM", "Sand: Sandstorm", "zone", 14, 160, 12, 16, 6, "blind,slow", 0xC8A86A, 2.2f, "");
        put("SNAKE_HAIR_BITE", "Snake Hair: Triple Bite", "strike", 6, 30, 14, 5, 1, "poison", 0x6A8A3A, 1.4f, "");
        put("SLUDGE_ENGULF", "Sludge: Engulf", "pull", 10, 60, 12, 16, 2, "pull,paralyze", 0x5A6A2A, 1.8f, "");
        put("SLUDGE_FLOOD", "Sludge: Sludge Flood", "cone", 10, 60, 14, 12, 0, "slow,blind", 0x4A5A1A, 2f, "");
        put("GLAMOUR", "Glamour", "self", 8, 120, 4, 0, 8, "confuse,blind", 0xF4D88A, 1.8f, "");
        put("MEATBALL", "Meatball", "strike", 10, 60, 14, 5, 1.2, "paralyze", 0xC8885A, 1.4f, "");
        put("MEATBALL_VOLLEY", "Meatball: Meat Volley", "wave", 10, 60, 16, 26, 1, "knock,slow", 0xA8683A, 1.6f, "");
        put("VIBRATE_QUAKE", "Vibrate: Ground Quake", "zone", 16, 160, 22, 18, 7, "knock,carve", 0xA88A5A, 2.4f, "");
        put("VIBRATE_PALM", "Vibrate: Shaking Palm", "strike", 8, 30, 16, 5, 1.2, "confuse,knock", 0xC8A87A, 1.4f, "");
        put("ICE_FROST", "Ice: Frost Breath", "cone", 8, 40, 14, 10, 0, "freeze,slow", 0xC8E8F8, 1.6f, "");
        put("ICE_SPIKE_FLOOR", "Ice: Frozen Floor", "zone", 14, 140, 14, 14, 5, "freeze,slow", 0xE8F4FF, 1.8f, "");
        put("ATTRACT_OBJECTS", "Attract Small Objects", "pull", 2, 20, 4, 14, 1, "pull", 0x6AA86A, 1f, "");
        put("BARRIER", "Barrier", "buff", 8, 300, 0, 0, 0, "+resist:3:200", 0x8AE8D8, 1.6f, "");
        put("BARRIER_PRESS", "Barrier: Crushing Wall", "wave", 12, 80, 18, 18, 2, "knock", 0x6AC8B8, 1.8f, "");
        put("CRYSTAL_SPEAR", "Crystallize: Crystal Spears", "wave", 10, 40, 20, 22, 1.4, "knock", 0xB8E8F8, 1.6f, "");
        put("CRYSTAL_ARMOR", "Crystallize: Crystal Armour", "buff", 8, 400, 0, 0, 0, "+resist:2:400", 0xD8F0F8, 1.6f, "");
        put("LARCENY", "Larceny", "strike", 8, 60, 12, 16, 1, "weak", 0x6A6A8A, 1.4f, "");
        put("TABE_DEVOUR", "Food: Devour", "cone", 10, 60, 22, 6, 0, "knock,carve", 0xC86A4A, 1.8f, "");
        put("CONFESSION", "Confession", "command", 10, 160, 6, 16, 6, "confuse,weak", 0x4A4A6A, 1.6f, "");
        put("DRUNKEN_HAZE", "Drunken Haze", "zone", 10, 120, 8, 12, 6, "confuse,slow", 0xC8A86A, 1.8f, "");
        put("ENERGY_SUCK", "Energy Suck", "strike", 10, 60, 16, 5, 1.2, "drain,weak", 0x8A2A6A, 1.4f, "");
        put("CLOUD_RIDE", "Cloud: Cloud Ride", "buff", 6, 300, 0, 0, 0, "+slowfall:0:300,+jump:2:300", 0xF4F8FF, 1.4f, "");
        put("CLOUD_SHROUD", "Cloud: Cloud Cover", "zone", 10, 160, 6, 14, 8, "blind,slow", 0xE8F0F8, 2f, "");
        put("CLOUD_CATCH", "Cloud: Cloud Catch", "pull", 6, 40, 4, 20, 2, "lift,pull", 0xD8E8F4, 1.4f, "");
        put("METAL_SPIKES", "Metal Manipulation: Steel Thorns", "zone", 14, 100, 28, 22, 5, "knock,carve", 0x8A8A9A, 2.4f, "");
        put("METAL_PRISON", "Metal Manipulation: Steel Cage", "strike", 16, 160, 18, 20, 2, "paralyze", 0x6A6A7A, 2f, "");
        put("METAL_TOWER", "Metal Manipulation: Tower of Steel", "zone", 40, 600, 50, 26, 8, "knock,lift,carve", 0x9A9AAA, 3.2f, "lv=4");
        put("WEATHER_LIGHTNING", "Weather: Thunderbolt", "strike", 12, 60, 30, 26, 2, "paralyze", 0xE8F0FF, 2f, "");
        put("WEATHER_TORNADO", "Weather: Tornado", "zone", 18, 160, 26, 22, 6, "lift,knock", 0x8AA8C8, 2.6f, "");
        put("WEATHER_DRAGON", "Weather: Storm Dragon", "wave", 40, 600, 50, 40, 4, "knock,paralyze,carve", 0x4A6AA8, 3.2f, "lv=4");
        put("REFLECT_ARMOR", "Reflect", "buff", 10, 400, 0, 0, 0, "+resist:3:200", 0xC8D8E8, 1.6f, "");
        put("REFLECT_RETURN", "Reflect: Return to Sender", "self", 12, 80, 26, 0, 6, "knock", 0xE8F0F8, 2f, "");
        put("DARK_MIGHT_SMASH", "Dark Might: Smash", "strike", 14, 60, 32, 6, 2.2, "knock,carve", 0x2A2A3A, 2.2f, "");
        put("DARK_MIGHT_SWALLOW", "Alchemy: Fortress Swallow", "zone", 30, 300, 30, 24, 7, "pull,knock,carve", 0x3A3A4A, 2.8f, "lv=3");
        put("PINO_PECK", "Pino's Peck", "wave", 4, 20, 8, 20, 0.8, "confuse", 0xF4E88A, 1f, "");
        // Cost 0 is stored as 0. Rows from here on use cost 0 throughout, which the registry
        // treats like any other value.
        put("SCARF_LASH", "Capture Weapon: Lash", "pull", 0, 20, 8, 18, 1, "pull,slow", 0xC8C8D0, 1.2f, "");
        put("SCARF_BIND", "Capture Weapon: Bind", "strike", 0, 60, 6, 16, 1.4, "paralyze", 0xD8D8E0, 1.4f, "");
        put("SCARF_SWING", "Capture Weapon: Swing", "dash", 0, 20, 10, 24, 1.2, "knock", 0xB8B8C0, 1.2f, "");
        put("BRACER_BLAST", "Bracer Blast", "wave", 0, 40, 24, 26, 1.2, "knock,ignite", 0xFFA040, 1.6f, "");
        // Cost 0 with cd 300. The components are independent ints, so a zero in one says nothing
        // about another.
        put("MAX_CAPACITY", "Max Capacity Explosion", "wave", 0, 300, 44, 36, 3, "knock,ignite,carve", 0xFFE080, 2.6f, "");
        put("BRACER_PUNCH", "Bracer Punch", "strike", 0, 20, 18, 5, 1.4, "knock", 0xD8B040, 1.4f, "");
        put("GLOVE_AIR_FORCE", "Air Force", "wave", 0, 20, 16, 28, 1, "knock", 0xC8F8D0, 1.2f, "");
        put("GLOVE_DOUBLE_SHOT", "Air Force: Double Shot", "wave", 0, 40, 22, 30, 1.4, "knock", 0xA8F0B8, 1.4f, "");
        put("GLOVE_PALM", "Air Force: Palm", "cone", 0, 40, 16, 12, 0, "knock", 0xD8F8E0, 1.4f, "");
        put("POINTER_DISC", "Pointer Disc", "wave", 0, 20, 12, 30, 0.8, "paralyze", 0xF4E8A0, 1.2f, "");
        put("POINTER_CHAIN", "Pointer Chain Shock", "zone", 0, 80, 22, 24, 4, "paralyze", 0xFFF080, 1.8f, "");
        put("POINTER_SPREAD", "Pointer Spread", "cone", 0, 40, 10, 16, 0, "paralyze", 0xF4E040, 1.4f, "");
        put("STAIN_KATANA_SLASH", "Hero Killer's Cut", "cone", 0, 20, 22, 6, 0, "drain", 0xC8C8D0, 1.4f, "");
        put("STAIN_KATANA_LICK", "Bloodcurdle: Blade", "strike", 0, 160, 14, 5, 1, "paralyze", 0xC81A1A, 1.4f, "");
        put("STAIN_KATANA_THROW", "Knife Throw", "wave", 0, 30, 16, 22, 0.6, "", 0xD8D8E0, 1f, "");
        put("SPINNER_CLEAVE", "Bound-Blade Cleave", "cone", 0, 30, 24, 7, 0, "knock", 0x8A8A72, 1.6f, "");
        put("SPINNER_SPIN", "Bound-Blade Whirl", "self", 0, 60, 20, 0, 5, "knock", 0x9A9A82, 1.6f, "");
        put("SPINNER_LUNGE", "Wall-Crawl Lunge", "behind", 0, 40, 20, 18, 1, "", 0x7A7A62, 1.2f, "");
        put("GAUNTLET_SMASH", "Full Gauntlet: 100% Smash", "strike", 0, 400, 50, 6, 3, "knock,carve", 0x4A8AE8, 2.8f, "");
        put("GAUNTLET_BURST", "Full Gauntlet: Air Burst", "wave", 0, 80, 26, 32, 2, "knock", 0x8AB8F0, 2f, "");
        put("SNIPE_HOMING_ROUND", "Revolver: Homing Round", "wave", 0, 20, 14, 36, 0.6, "", 0xD8C890, 1f, "");
        put("SNIPE_FAN_HAMMER", "Revolver: Fan the Hammer", "cone", 0, 60, 10, 18, 0, "knock", 0xE8D8A0, 1.4f, "");
        put("SNIPE_RICOCHET", "Revolver: Ricochet", "strike", 0, 40, 18, 30, 1, "", 0xC8B880, 1.2f, "");
        // cost and cd are both 0 here. The int zero literals are stored unchanged.
        put("HERO_PUNCH", "Hero's Strike", "strike", 0, 0, 12, 5, 1, "knock", 0x4A8AE8, 1f, "");
        put("VILLAIN_STRIKE", "Villain's Strike", "strike", 0, 0, 10, 5, 1, "knock", 0x6A3A6A, 1f, "");
        put("QUIRK_SHOT", "Quirk Shot", "wave", 0, 0, 10, 20, 1, "", 0x8AC8E8, 1f, "");
        put("ALL_MIGHT_TEXAS", "Texas Smash (All Might)", "wave", 0, 0, 40, 40, 3, "knock,carve", 0xF4E060, 2.8f, "");
        put("ALL_MIGHT_DETROIT", "Detroit Smash (All Might)", "strike", 0, 0, 44, 6, 2.6, "knock,carve", 0xF4E060, 2.8f, "");
        put("ALL_MIGHT_CAROLINA", "Carolina Smash", "strike", 0, 0, 36, 6, 2.2, "knock", 0xF8E880, 2.2f, "");
        put("ALL_MIGHT_NEW_HAMPSHIRE", "New Hampshire Smash", "dash", 0, 0, 32, 30, 2.4, "knock", 0xF4E060, 2.4f, "");
        put("EARTH_BEAST_MAUL", "Earth Beast's Maul", "strike", 0, 0, 14, 5, 1.4, "knock", 0x7A5A2A, 1.6f, "");
        put("DEATH_ARMS_PUNCH", "Death Arms' Punch", "strike", 0, 0, 24, 5, 1.6, "knock", 0x2A2A2A, 1.8f, "");
        put("YOROI_MUSHA_CUT", "Yoroi Musha's Armoured Cut", "cone", 0, 0, 22, 7, 0, "knock", 0xC8A040, 1.8f, "");
        // A heal row with two '+' tokens. has must be given each full token, for example
        // "+strength:0:300", to match.
        put("LUNCH_RUSH_FEAST", "Lunch Rush's Meal", "heal", 0, 0, 20, 0, 8, "+regen:1:200,+strength:0:300", 0xF4E8C8, 1.6f, "");
        put("FOURTH_KIND_RUSH", "Fourth Kind's Four-Arm Rush", "blitz", 0, 0, 16, 0, 6, "knock", 0x8A8A9A, 1.8f, "");
        put("ARMORED_RED", "Armoured All Might: Red", "buff", 0, 0, 0, 0, 0, "+resist:3:200", 0xC82A2A, 2f, "");
        put("ARMORED_BLACKWHIP", "Armoured All Might: Black Whip", "pull", 0, 0, 18, 26, 2, "pull,paralyze", 0x2A2A30, 1.8f, "");
        put("ARMORED_CHARGEBOLT", "Armoured All Might: Chargebolt", "strike", 0, 0, 30, 24, 2, "paralyze", 0xF4E040, 2.2f, "");
        put("ARMORED_CELLOPHANE", "Armoured All Might: Cellophane", "pull", 0, 0, 12, 24, 2, "pull", 0xE8E8D8, 1.6f, "");
        put("ARMORED_SHOOT_STYLE", "Armoured All Might: Shoot Style Smash", "dash", 0, 0, 44, 30, 2.6, "knock,carve", 0xF4E060, 2.8f, "");
        put("SLICE_HAIR", "Slice's Hair Blades", "wave", 0, 0, 18, 22, 1.2, "", 0xE8D8E8, 1.6f, "");
        put("CHIMERA_BREATH", "Chimera's Fire Breath", "cone", 0, 0, 22, 12, 0, "ignite", 0xFF8A2A, 2f, "");
        // Last row of the table. If a row is added with an id that already appears above,
        // HashMap.put replaces the earlier record, and the row written last wins.
        put("MUMMY_WRAP", "Mummy's Bandages", "pull", 0, 0, 12, 20, 2, "pull,paralyze", 0xE8E0C8, 1.6f, "");
    }

    /**
     * Parses one row and stores it. Every argument except xs is passed unchanged into the record
     * constructor. k is used twice, once as the registry key and once as the kind component, and t
     * becomes the type component. The method relies on ALL already being assigned, which the
     * declaration order above provides.
     */
    private static void put(String k, String n, String t, int c, int cd, float dmg,
            double rng, double rad, String eff, int color, float size, String xs) {
        // xs holds ';'-separated key=value pairs; entries without a key are skipped.
        Map<String, String> m = new HashMap<>();
        // String.split drops trailing empty strings, so "lv=3;" yields just "lv=3". A leading ';'
        // yields an empty first element, which the eq check then skips.
        for (String p : xs.split(";")) {
            // Only the first '=' separates key from value. "a=b=c" stores key "a" with value
            // "b=c".
            int eq = p.indexOf('=');
            // eq > 0 rejects pieces with no '=' (eq is -1) and pieces starting with '=' (eq is 0),
            // which would give an empty key. Nothing is trimmed: " lv=3" stores key " lv", so
            // xi("lv", ...) would miss it. A repeated key keeps its last value, so "lv=2;lv=4"
            // stores lv=4.
            if (eq > 0) m.put(p.substring(0, eq), p.substring(eq + 1));
        }
        // Each row gets a fresh HashMap for x, so the same extra string used on different rows
        // yields separate map instances.
        ALL.put(k, new QuirkMove(k, n, t, c, cd, dmg, rng, rad, eff, color, size, m));
    }

    /**
     * Returns the record for an exact id, or null when the id is null or unknown, so callers must
     * check the result. The explicit null test returns before the map is consulted.
     */
    public static QuirkMove get(String key) { return key == null ? null : ALL.get(key); }
    /**
     * Never returns null. A known id gives its display name through the record's name field. An
     * unknown id such as "FOO" comes back unchanged as "FOO", and a null key becomes the text
     * "null" through String.valueOf. The result alone does not show whether the id exists.
     */
    public static String name(String key) { QuirkMove m = get(key); return m == null ? String.valueOf(key) : m.name; }

    /** True when the move applies {@code effect} (its comma-joined effect token list). */
    public boolean has(String effect) {
        // Splits eff on every call and compares tokens exactly and case-sensitively. For
        // "knock,ignite,carve", has("ignite") is true and has("Ignite") is false. A null argument
        // returns false because equals(null) is false. The work grows with the number of tokens.
        for (String e : eff.split(",")) if (e.equals(effect)) return true;
        return false;
    }

    /**
     * Reads an integer extra param. With "lv=5", xi("lv", 0) returns 5. A missing key returns def,
     * and so does any value Integer.parseInt rejects, such as "both", "true" or "3 " with a
     * trailing space.
     */
    public int xi(String key, int def) {
        // containsKey is tested first so that a missing key goes straight to def. Present but
        // non-numeric values are caught by the NumberFormatException handler below.
        try { return x.containsKey(key) ? Integer.parseInt(x.get(key)) : def; }
        catch (NumberFormatException e) { return def; }
    }

    /**
     * An exact, case-sensitive match on "true": "ofa=true" gives true, while "TRUE", "yes" or a
     * missing key give false. Putting the literal first means the null that x.get returns for a
     * missing key produces false without any extra check.
     */
    public boolean flag(String key) { return "true".equals(x.get(key)); }
}
