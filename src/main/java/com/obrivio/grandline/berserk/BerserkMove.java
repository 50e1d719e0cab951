/*
 * Holds a fixed table of named combat moves, keyed by an upper-case string id, which the static
 * block at the end fills once when the class loads. Each entry goes through put, which passes its
 * base damage through MoveTune.dmg before building the record. Callers fetch a move with get, turn
 * an id into display text with name, and test a move's effect tags with has. The table is written
 * only from inside this class, so after class initialization it is only read.
 */
package com.obrivio.grandline.berserk;

import com.obrivio.grandline.fx.MoveTune;

import java.util.HashMap;
import java.util.Map;

/**
 * Immutable description of one move; dmg holds the value returned by MoveTune.dmg rather than the
 * raw number from the table, and eff is a comma-separated tag list that has splits at every call.
 */
public record BerserkMove(String kind, String name, String type, int cd, float dmg, double range, double radius, String eff, int color, float size) {
/**
 * Map from id to move; because HashMap.put overwrites, a second put with an id already present
 * would silently replace the earlier entry, so each id in the static block must be unique.
 */
private static final Map<String, BerserkMove> ALL = new HashMap<>();
// base damage is passed through MoveTune before the move is stored
private static void put(String k, String n, String t, int cd, float d, double r, double rad, String eff, int c, float s) {
// The id k is used both as the map key and as the record's kind, so get(k).kind() equals k. Only
// the damage passes through MoveTune, which gets the fixed group "berserk", the type string and
// cd. For example, DS_CLEAVE calls it as dmg("berserk", "wave", 30, 22). All other arguments are
// stored exactly as given.
ALL.put(k, new BerserkMove(k, n, t, cd, MoveTune.dmg("berserk", t, cd, d), r, rad, eff, c, s));
}
/**
 * Returns null for an id that is not in the table, so callers must check before reading fields.
 */
public static BerserkMove get(String kind) { return ALL.get(kind); }
/**
 * Falls back to the id itself when no move matches. For example, name("DS_CLEAVE") gives "Dragon
 * Slayer: Cleave", while name("UNKNOWN") gives "UNKNOWN". A null id also finds no entry and so
 * returns null.
 */
public static String name(String kind) { BerserkMove m = ALL.get(kind); return m == null ? kind : m.name; }
/**
 * Whole-token, case-sensitive match after splitting on commas, with no trimming. For
 * "knock,carve", has("knock") is true and has("kno") is false. A spaced list such as "knock,
 * carve" would fail for "carve". Buff tokens such as "+strength:1:300" match only as a whole
 * token, so has("+strength") is false.
 */
public boolean has(String s) { for (String p : eff.split(",")) if (p.equals(s)) return true; return false; }

static {
// Argument order is id, display name, type, cd, base damage, range, radius, effect tags, colour as
// a hex int literal, then size. Whole-number literals are widened to the parameter types, so 22
// becomes 22.0f and 7 becomes 7.0.
put("DS_CLEAVE", "Dragon Slayer: Cleave", "wave", 30, 22, 7, 2.4, "knock,carve", 0x8A8A92, 1.6f);
// Every "self" entry in this table passes a range of 0 and puts its reach in the radius argument,
// here 5.0.
put("DS_WHIRL", "Dragon Slayer: Whirlwind", "self", 60, 20, 0, 5.0, "knock", 0x8A8A92, 1.7f);
put("DS_CRUSH", "Dragon Slayer: Crushing Blow", "strike", 50, 30, 6, 2.5, "knock,lift", 0x6A6A72, 1.6f);
put("DS_CHARGE", "Black Swordsman's Charge", "dash", 40, 18, 10, 1.8, "knock", 0x2A2A30, 1.4f);

// A single move can carry several tags; here has returns true for "knock", "ignite" and "carve".
put("GUTS_ARM_CANNON", "Arm Cannon", "wave", 120, 30, 20, 2.0, "knock,ignite,carve", 0xFFB04A, 1.6f);
// Every "cone" entry in this table passes a radius of 0 and gives its reach through range. An
// empty tag string makes has false for any non-empty tag.
put("REPEATER_CROSSBOW", "Repeating Crossbow", "cone", 40, 14, 18, 0, "", 0xC8B898, 1.3f);
put("THROWING_KNIVES", "Throwing Knives", "cone", 30, 10, 14, 0, "", 0xD8D8E0, 1.1f);
put("GUTS_BOMB", "Black Powder Bomb", "zone", 100, 22, 16, 3.5, "knock,ignite", 0xFF8A2A, 1.6f);

put("GRIFFITH_THRUST", "Hawk's Thrust", "dash", 30, 18, 10, 1.0, "", 0xF4F8FF, 1.2f);
put("FALCON_SLASH", "Falcon Slash", "wave", 30, 16, 9, 1.6, "knock", 0xE8ECF4, 1.3f);
// Every "buff" entry passes a damage of 0, and its tags take the form plus sign, name, then two
// colon-separated numbers. Only this entry, CASCA_RALLY and TAPASA_CALL give a buff a non-zero
// radius, all 8.0; the other buffs pass 0.
put("HAWK_COMMAND", "The Hawk's Command", "buff", 300, 0, 0, 8.0, "+strength:1:300,+speed:1:300,+resist:1:300", 0xFFF0C0, 1.4f);
// "behind" entries, like this one, supply both a range and a radius.
put("GRIFFITH_FEINT", "Griffith's Feint", "behind", 50, 20, 12, 1.0, "weak", 0xF4F8FF, 1.2f);

put("CASCA_CUT", "Casca's Cut", "wave", 25, 14, 8, 1.4, "", 0xD8D8E0, 1.2f);
put("CASCA_RIPOSTE", "Riposte", "behind", 50, 18, 10, 1.0, "weak", 0xE8E0D0, 1.2f);
put("CASCA_RALLY", "Rally the Raiders", "buff", 300, 0, 0, 8.0, "+speed:1:240,+resist:1:240", 0xE8B04A, 1.3f);
put("CASCA_LUNGE", "Casca's Lunge", "dash", 35, 14, 9, 1.0, "", 0xD8D8E0, 1.1f);

put("ZODD_CLEAVE", "Zodd's Cleave", "wave", 35, 22, 8, 2.4, "knock", 0xC8A880, 1.6f);
put("ZODD_ROAR", "Roar of the Immortal", "self", 120, 10, 0, 7.0, "weak,slow,knock", 0xE8C86A, 1.8f);
put("ZODD_HORN", "Horn Charge", "dash", 50, 24, 14, 2.0, "knock", 0x6A4A2A, 1.6f);
// The middle number of a buff token can be 0, as in "+slowfall:0:240". Such a token is still one
// comma-separated unit as far as has is concerned.
put("ZODD_WINGS", "Zodd's Wings", "buff", 300, 0, 0, 0, "+jump:3:240,+slowfall:0:240,+strength:1:240", 0x4A3A2A, 1.6f);

put("JUDEAU_THROW", "Judeau's Knife Fan", "cone", 25, 11, 16, 0, "", 0xD8D8E0, 1.1f);
put("JUDEAU_FLICK", "Quick Flick", "wave", 15, 8, 18, 0.5, "", 0xE8E8F0, 0.9f);
put("JUDEAU_DODGE", "Light on His Feet", "buff", 200, 0, 0, 0, "+speed:2:160,+jump:1:160", 0xE8D8A0, 1.1f);
put("JUDEAU_BACKSTAB", "Judeau's Backstab", "behind", 50, 16, 12, 1.0, "weak", 0xC8C8D0, 1.1f);

put("PIPPIN_SMASH", "Pippin's Smash", "zone", 50, 20, 6, 3.0, "knock,lift,carve", 0x8A7A6A, 1.5f);
put("PIPPIN_GUARD", "Living Wall", "buff", 200, 0, 0, 0, "+resist:2:200", 0x8A7A6A, 1.3f);
put("PIPPIN_SWEEP", "Mattock Sweep", "self", 60, 16, 0, 4.0, "knock", 0x8A7A6A, 1.5f);
put("PIPPIN_CHARGE", "Pippin's Charge", "dash", 50, 14, 9, 1.6, "knock", 0x8A7A6A, 1.3f);

put("SYLPH_GALE", "Sylph's Gale", "wave", 40, 16, 16, 2.0, "knock,lift", 0xC8FFE8, 1.5f);
put("SYLPH_CUT", "Wind-Edge Cut", "strike", 30, 18, 10, 1.4, "", 0xE8FFF4, 1.3f);
put("SYLPH_CLOAK", "Cloak of the Sylph", "buff", 300, 0, 0, 0, "+resist:2:240,+slowfall:0:240,+speed:1:240", 0x8AE8C8, 1.4f);
put("SERPICO_STEP", "Serpico's Wind Step", "dash", 30, 12, 12, 1.0, "", 0x8AE8C8, 1.1f);

put("SALAMANDER_FIRE", "Salamander's Fire", "wave", 40, 16, 14, 1.6, "ignite", 0xFF6A2A, 1.4f);
put("FIRE_SLASH", "Burning Slash", "strike", 30, 14, 6, 1.4, "ignite", 0xFFA84A, 1.2f);
put("ISIDRO_ROLL", "Isidro's Monkey Roll", "dash", 25, 8, 9, 1.0, "", 0xE8C86A, 1.0f);
put("SLING_STONES", "Sling Stones", "cone", 30, 8, 16, 0, "knock", 0x9A9488, 1.0f);

put("SPIRIT_WIND", "Wind Spirits (Sylphs)", "cone", 40, 12, 14, 0, "knock,lift", 0xC8FFE8, 1.4f);
put("UNDINE_WAVE", "Undine's Wave", "wave", 50, 16, 16, 2.4, "knock,slow", 0x4AA8FF, 1.6f);
put("GNOME_EARTH", "Gnomes of the Earth", "zone", 60, 18, 18, 3.5, "knock,lift,paralyze", 0x8A7A5A, 1.6f);
put("ASTRAL_PROJECTION", "Astral Projection", "buff", 300, 0, 0, 0, "+invis:0:200,+speed:1:200", 0xC8B8FF, 1.4f);

put("FARNESE_WHIP", "Farnese's Whip", "strike", 30, 12, 7, 1.0, "slow", 0xC8A880, 1.1f);
put("SILVER_SPIRITS", "Silver Spirits", "cone", 50, 14, 14, 0, "weak,confuse", 0xE8E8FF, 1.4f);
put("MANDALA", "Protective Mandala", "buff", 300, 0, 0, 0, "+resist:2:240,+regen:0:240", 0xE8E0FF, 1.4f);
put("SILVER_DAGGER", "Silver Dagger", "behind", 50, 14, 10, 1.0, "weak", 0xE8E8F0, 1.1f);

// Has the largest cd and base damage among the entries that have a non-zero cd, 200 and 36. Like
// every move, the stored dmg is whatever MoveTune returns for these inputs.
put("SPACE_SLASH", "Space-Rending Slash", "wave", 200, 36, 24, 2.6, "knock,wither,carve", 0xC8C8FF, 2.2f);
put("SKULL_CHARGE", "Skull Knight's Charge", "dash", 50, 22, 14, 2.0, "knock", 0x3A3A44, 1.6f);
put("BEHELIT_SWORD", "Sword of Beheritt", "strike", 120, 30, 10, 2.0, "wither,weak", 0xE8303A, 1.8f);
put("SKULL_SHIELD", "The Skull Knight's Shield", "buff", 300, 0, 0, 0, "+resist:3:200", 0x3A3A44, 1.4f);

put("GRUNBELD_SMASH", "Grunbeld's Hammer", "zone", 50, 26, 7, 3.5, "knock,lift,carve", 0x8A3A2A, 1.7f);
put("DRAGON_FLAME", "Flame Dragon's Breath", "cone", 120, 24, 12, 0, "ignite", 0xFF5A1A, 1.9f);
put("GRUNBELD_SHIELD", "Tower Shield", "buff", 200, 0, 0, 0, "+resist:3:200,+fireres:0:200", 0x6A6A72, 1.4f);
put("CRYSTAL_SCALES", "Crystal Scales", "wave", 80, 18, 14, 2.0, "knock", 0xE8C8A0, 1.6f);

put("MOONLIGHT_LANCE", "Moonlight Lance Charge", "dash", 40, 22, 16, 1.6, "knock", 0xE8F0FF, 1.5f);
put("MOON_THRUST", "Moon Thrust", "wave", 30, 18, 12, 0.8, "", 0xE8F0FF, 1.3f);
put("LANCE_SWEEP", "Lance Sweep", "self", 60, 16, 0, 4.5, "knock", 0xC8D8FF, 1.5f);
put("LOCUS_LEAP", "Moonlit Leap", "behind", 60, 20, 14, 1.2, "", 0xE8F0FF, 1.3f);

put("IRVINE_ARROW", "Irvine's Arrow", "wave", 25, 18, 36, 0.6, "", 0xE8E0C8, 1.1f);
put("ARROW_RAIN", "Rain of Arrows", "zone", 100, 18, 30, 5.0, "knock", 0xE8E0C8, 1.6f);
put("BURSTING_ARROW", "Bursting Arrow", "cone", 60, 14, 20, 0, "", 0xC8A880, 1.4f);
put("IRVINE_HIDE", "Hunter's Stillness", "buff", 300, 0, 0, 0, "+invis:0:160,+speed:1:160", 0x6A5A3A, 1.2f);

put("TARKASZ_THROW", "Tarkasz Throw", "cone", 30, 14, 14, 0, "", 0xD8D8E0, 1.2f);
put("TARKASZ_SPIN", "Tarkasz Whirl", "self", 60, 14, 0, 4.5, "knock", 0xD8D8E0, 1.5f);
put("SILAT_DASH", "Bakiraka Step", "dash", 30, 10, 11, 1.0, "", 0xE8C86A, 1.0f);
put("TAPASA_CALL", "Call the Tapasa", "buff", 300, 0, 0, 8.0, "+strength:1:240,+resist:1:240", 0xE8B04A, 1.3f);

put("AZAN_SWEEP", "Halberd Sweep", "self", 50, 16, 0, 4.5, "knock", 0xC8C8D0, 1.5f);
put("AZAN_THRUST", "Halberd Thrust", "wave", 30, 18, 9, 1.0, "knock", 0xC8C8D0, 1.3f);
put("BRIDGE_GUARD", "Bridge-Guarding Stance", "buff", 300, 0, 0, 0, "+resist:2:240,+strength:1:240", 0x8E8E98, 1.4f);
put("AZAN_CHARGE", "Holy Knight's Charge", "dash", 40, 14, 10, 1.4, "knock", 0xC8C8D0, 1.2f);

put("FEMTO_GRAVITY", "Femto's Gravity", "zone", 120, 30, 24, 6.0, "knock,slow,weight", 0x2A1A3A, 2.2f);
put("WARP", "Warp", "dash", 40, 14, 18, 1.4, "", 0x1A1A22, 1.3f);
put("DIMENSION_RIP", "Dimension Rip", "wave", 160, 34, 24, 2.4, "wither,knock,carve", 0xE8303A, 2.0f);
// A buff may list four tokens. has checks each one in order and stops at the first exact match.
put("DARK_WINGS", "Wings of Darkness", "buff", 300, 0, 0, 0, "+jump:3:300,+slowfall:0:300,+resist:2:300,+strength:2:300", 0x1A1A22, 1.8f);

// From here to the end of the table, every entry passes a cd of 0, so MoveTune.dmg receives 0 as
// its cd argument for all of them.
put("CORKUS_SWORD", "Corkus's Sword", "wave", 0, 10, 7, 1.2, "", 0xD8D8E0, 1.0f);
put("RICKERT_BLADE", "Rickert's Blade", "dash", 0, 8, 8, 1.0, "", 0xD8D8E0, 1.0f);
put("GASTON_SPEAR", "Gaston's Spear", "wave", 0, 10, 9, 0.8, "", 0xC8C8D0, 1.0f);
put("HAWK_SOLDIER", "Band of the Hawk Charge", "dash", 0, 8, 8, 1.0, "", 0xE8E0C8, 1.0f);
put("MIDLAND_PIKE", "Midland Pike", "wave", 0, 8, 8, 0.8, "", 0xC8C8D0, 1.0f);
put("JULIUS_LANCE", "Julius's Lance", "dash", 0, 14, 12, 1.2, "knock", 0xE8E8F0, 1.2f);
// A buff with cd 0, damage 0, range 0 and radius 0; only its tags and display fields differ from
// an empty entry.
put("LABAN_MACE", "Laban's Command", "buff", 0, 0, 0, 0, "+resist:1:200,+strength:1:200", 0xC8B898, 1.2f);
put("FOSS_POISON", "Foss's Poison", "strike", 0, 6, 8, 1.0, "poison,weak", 0x8AA86A, 1.0f);
put("KING_DECREE", "The King's Decree", "self", 0, 4, 0, 5.0, "weak,slow", 0xE8C040, 1.2f);
// "heal" entries pass a positive damage value together with a "+regen" tag, and that value is
// tuned by MoveTune like any other.
put("CHARLOTTE_PLEA", "Charlotte's Plea", "heal", 0, 6, 0, 5.0, "+regen:0:100", 0xF8D8E8, 1.0f);
put("BOSCOGN_AXE", "Boscogn's Great Axe", "zone", 0, 22, 5, 2.5, "knock", 0x8E8E98, 1.4f);
put("ADON_TRIDENT", "Adon's Secret Technique", "wave", 0, 12, 8, 1.0, "", 0xC8C8D0, 1.1f);
put("GENNON_ORDERS", "Gennon's Orders", "buff", 0, 0, 0, 0, "+resist:1:200", 0xD8B040, 1.1f);
put("TUDOR_SPEAR", "Tudor Spear", "wave", 0, 8, 8, 0.8, "", 0xC8C8D0, 1.0f);
put("BAZUSO_SWORD", "Bazuso the Hundred-Kill", "wave", 0, 16, 7, 1.6, "knock", 0xC8C8D0, 1.3f);
put("BLACK_DOG_AXE", "Black Dog Knight's Axe", "strike", 0, 12, 5, 1.2, "", 0x3A3A3A, 1.1f);
put("GAMBINO_SWORD", "Gambino's Sword", "wave", 0, 10, 7, 1.2, "", 0xC8C8D0, 1.0f);
put("PUCK_DUST", "Puck's Healing Dust", "heal", 0, 8, 0, 5.0, "+regen:1:100", 0xC8FFC8, 1.1f);
put("PUCK_FLASH", "Puck Flash", "self", 0, 2, 0, 5.0, "blind", 0xFFFFE0, 1.2f);
put("VARGAS_CHARM", "Vargas's Charm", "strike", 0, 6, 8, 1.0, "weak", 0xC8A86A, 1.0f);
put("THERESIA_CURSE", "Theresia's Curse", "self", 0, 2, 0, 4.0, "weak", 0xD8C8E8, 1.0f);
put("JILL_STONE", "Jill's Stone", "wave", 0, 3, 10, 0.5, "", 0x9A9488, 0.9f);
put("COUNT_SLIME", "The Count's Slime", "cone", 0, 16, 8, 0, "slow,poison,pull", 0x8A7A5A, 1.6f);
put("COUNT_CRUSH", "The Count's Crush", "zone", 0, 24, 8, 4.0, "knock", 0x6A5A3A, 1.8f);
put("SNAKE_BITE", "Snake Baron's Serpents", "cone", 0, 16, 9, 0, "poison", 0x4A6A3A, 1.5f);
put("ROSINE_DIVE", "Rosine's Dive", "dash", 0, 22, 16, 1.6, "knock", 0xE8E0A0, 1.6f);
put("ROSINE_SPIRAL", "Rosine's Shriek", "self", 0, 14, 0, 6.0, "blind,knock", 0xE8E0A0, 1.6f);
put("ELF_SWARM", "Misshapen Elves", "strike", 0, 6, 6, 1.0, "", 0xC8A880, 1.0f);
put("TROLL_CLUB", "Troll's Claws", "strike", 0, 10, 4, 1.2, "", 0x5A6A4A, 1.1f);
put("SPIRIT_GRASP", "Evil Spirit's Grasp", "strike", 0, 6, 5, 1.0, "weak,wither", 0x8A8AA8, 1.1f);
put("BEAST_OF_DARKNESS", "The Beast of Darkness", "dash", 0, 20, 12, 1.6, "wither,knock", 0x1A1A1E, 1.6f);
put("MOZGUS_FIST", "Mozgus's Fist of Faith", "strike", 0, 18, 5, 1.4, "knock", 0xE8E0C8, 1.3f);
put("MOZGUS_PRAYER", "Mozgus's Prayer", "buff", 0, 0, 0, 0, "+resist:2:200,+regen:0:200", 0xFFF4C0, 1.3f);
put("ANGEL_LIGHT", "Mozgus's Holy Light", "wave", 0, 30, 24, 2.4, "knock,ignite", 0xFFF8E0, 2.0f);
put("ANGEL_WINGS", "Wings of the Angel", "self", 0, 22, 0, 7.0, "knock,blind", 0xFFFFFF, 2.0f);
put("CROW_CATCHER", "The Crow's Man-Catcher", "strike", 0, 10, 8, 1.0, "paralyze", 0x2A2A30, 1.1f);
put("IMP_PLIERS", "The Imp's Pliers", "strike", 0, 8, 4, 1.0, "blind", 0x8A8A92, 1.0f);
put("ANGEL_FACE_WHEEL", "Angel Face's Breaking Wheel", "zone", 0, 18, 5, 2.5, "knock,slow", 0x6A5A4A, 1.4f);
put("BUBBLEHEAD_CHAIN", "Bubblehead's Jawed Chain", "wave", 0, 14, 10, 1.0, "pull", 0x8A8A92, 1.3f);
put("TWIN_SAWS", "The Twins' Saw-Blade", "wave", 0, 16, 7, 1.6, "", 0xC8C8D0, 1.3f);
put("IRON_CHAIN_SWORD", "Holy Iron Chain Knight's Sword", "wave", 0, 10, 7, 1.2, "", 0xD8D8E0, 1.0f);
put("LUCA_SHIELD", "Luca's Care", "heal", 0, 4, 0, 5.0, "+regen:0:100", 0xF4D8C8, 1.0f);
// "hypno" entries pass 0 damage and 0 range and rely on radius and tags such as "confuse".
put("NINA_PLEA", "Nina's Fear", "hypno", 0, 0, 0, 4.0, "confuse", 0xE8D8E8, 1.0f);
put("JEROME_STAFF", "Jerome's Staff", "strike", 0, 6, 4, 1.0, "", 0x6A5A4A, 1.0f);
put("EGG_SWALLOW", "The Egg of the Perfect World", "self", 0, 10, 0, 6.0, "pull,weak", 0xF4ECD8, 1.6f);
put("FLORA_MAGIC", "Flora's Spirits", "zone", 0, 14, 20, 4.0, "knock,paralyze", 0x8AE8B8, 1.5f);
put("IVALERA_POKE", "Ivalera's Pinch", "self", 0, 1, 0, 3.0, "confuse", 0xFFC8E0, 1.0f);
put("MAGNIFICO_COIN", "Magnifico's Purse", "hypno", 0, 0, 0, 4.0, "confuse", 0xE8C040, 1.0f);
put("RODERICK_BROADSIDE", "The Seahorse's Broadside", "wave", 0, 20, 22, 2.0, "knock,carve", 0xFFB04A, 1.6f);
put("MULE_SWORD", "Mule's Sword", "wave", 0, 12, 8, 1.2, "", 0xD8D8E0, 1.1f);
put("GODO_HAMMER", "Godo's Hammer", "strike", 0, 10, 4, 1.2, "knock", 0x8A8A96, 1.1f);
put("ERICA_PAN", "Erica's Ladle", "strike", 0, 2, 4, 1.0, "", 0xC8C8D0, 0.9f);
put("SONIA_VISION", "Sonia's Vision", "self", 0, 2, 0, 6.0, "confuse,slow", 0xC8B8FF, 1.2f);
put("HANAFUBUKI_PETALS", "The Flower Storm", "zone", 0, 20, 24, 6.0, "knock,confuse", 0xF8C8E0, 2.0f);
put("DANAN_LIGHT", "Danan's Blessing", "heal", 0, 10, 0, 7.0, "+regen:1:160", 0xFFE8F8, 1.6f);
put("ZODD_BEAST_RAKE", "Zodd's Beast Claws", "strike", 0, 26, 6, 2.0, "knock", 0x6A4A2A, 1.8f);
put("ZODD_FLIGHT", "Zodd's Swoop", "dash", 0, 28, 18, 2.2, "knock,lift", 0x4A3A2A, 2.0f);
put("WYALD_GRAB", "Wyald's Grab", "strike", 0, 24, 6, 2.0, "pull,knock", 0x8A6A5A, 1.8f);
put("WYALD_ROAR", "Wyald's Rampage", "self", 0, 20, 0, 7.0, "knock,lift", 0x8A6A5A, 1.8f);
put("GRUNBELD_DRAGON", "The Great Flame Dragon", "cone", 0, 30, 14, 0, "ignite,knock", 0xFF4A1A, 2.4f);
put("LOCUS_CENTAUR", "Locus's True Form", "dash", 0, 26, 18, 2.0, "knock", 0xC8D8FF, 1.8f);
put("IRVINE_BEAST_ARROW", "Irvine's Living Arrow", "zone", 0, 26, 30, 5.0, "knock", 0xC8A880, 1.9f);
// The only "blitz" entry in the table; it sets both a range of 10 and a radius of 7.0.
put("RAKSHAS_FORM", "Rakshas's Shapeless Body", "blitz", 0, 20, 10, 7.0, "weak", 0x1A1A22, 1.6f);
put("BORKOFF_FLAME", "Borkoff's Salamander Fire", "cone", 0, 24, 12, 0, "ignite", 0xFF6A1A, 1.8f);
put("FALCON_OF_LIGHT", "The Falcon of Light", "wave", 0, 30, 24, 2.4, "knock,blind", 0xFFFFFF, 2.0f);
put("VOID_WARP", "Void's Warping of Space", "zone", 0, 30, 30, 6.0, "pull,wither", 0x3A1A3A, 2.4f);
put("SLAN_TENDRILS", "Slan's Embrace", "cone", 0, 24, 12, 0, "pull,weak", 0x6A1A2A, 2.0f);
put("UBIK_ILLUSION", "Ubik's Illusion", "hypno", 0, 0, 0, 8.0, "confuse,blind", 0xC8A8E8, 1.8f);
put("CONRAD_PLAGUE", "Conrad's Plague", "zone", 0, 20, 24, 6.0, "poison,wither,weak", 0x6A7A3A, 2.0f);
// Shares the "weight" tag only with FEMTO_GRAVITY, so has("weight") is true for just these two
// moves.
put("FEMTO_CRUSH", "Femto's Crushing Gravity", "zone", 0, 34, 24, 6.0, "knock,slow,weight", 0x1A1A22, 2.4f);
put("GANISHKA_SHAPE", "Ganishka's Shape-Shifting", "zone", 0, 34, 28, 7.0, "knock,lift", 0xC8C8E8, 2.6f);
put("GANISHKA_LIGHTNING", "Ganishka's Lightning", "wave", 0, 30, 30, 2.4, "knock,paralyze", 0xC8C8FF, 2.2f);
put("DAIBA_FOG", "Daiba's Sorcery", "zone", 0, 14, 22, 5.0, "blind,confuse", 0x8A6AA8, 1.6f);
put("KUSHAN_SCIMITAR", "Kushan Scimitar", "wave", 0, 10, 7, 1.2, "", 0xD8D8E0, 1.0f);
put("PISHACA_CLAW", "Pishaca's Claws", "strike", 0, 10, 5, 1.2, "weak", 0x5A3A5A, 1.1f);
put("TAPASA_BLADE", "Tapasa Blade", "dash", 0, 12, 10, 1.0, "", 0xE8C86A, 1.0f);
// The only entry carrying the "drown" tag.
put("SEA_GOD_MAW", "The Sea God's Maw", "cone", 0, 30, 14, 0, "pull,drown", 0x3A6A6A, 2.6f);
put("MERROW_BITE", "Merrow's Bite", "strike", 0, 10, 4, 1.0, "", 0x4A8A8A, 1.1f);
put("APOSTLE_RAM", "Apostle's Horns", "dash", 0, 20, 12, 1.8, "knock", 0x8A5A4A, 1.6f);
put("APOSTLE_MAW", "Apostle's Maw", "cone", 0, 18, 7, 0, "pull,wither", 0xA83A4A, 1.6f);
put("APOSTLE_EYES", "Apostle's Hundred Eyes", "wave", 0, 18, 18, 1.6, "blind,weak", 0xE8C86A, 1.6f);
// Last entry; once the static block ends the map is complete, and get returns null for any id not
// listed above.
put("SKULL_KNIGHT_SLASH", "The Skull Knight's Blade", "wave", 0, 22, 9, 2.0, "knock", 0x2A2A30, 1.5f);
}}
