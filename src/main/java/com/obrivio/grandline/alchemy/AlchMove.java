/*
 * Builds a fixed registry of alchemy moves keyed by a kind string and lets other code look them up
 * by that key. Each row in the static block goes through put, which replaces the raw damage with
 * the result of MoveTune.dmg for the "alchemy" category, the move's type and its cooldown before
 * storing the record. The map is written only during class initialization, because put is private
 * and is called only from the static initializer; get and name only read it afterwards. Effect
 * tags stay as one comma-separated string and are tested token by token with has.
 */
package com.obrivio.grandline.alchemy;

import com.obrivio.grandline.fx.MoveTune;

import java.util.HashMap;
import java.util.Map;

/** A transmutation move: its stats, its comma-separated effect tags ({@code eff}), colour and
 *  visual size. Registered by {@code kind}; base damage is passed through {@link MoveTune}. */
public record AlchMove(String kind, String name, String type, int cost, int cd,
        float dmg, double range, double radius, String eff, int color, float size) {

    /**
     * Keyed by kind, so a second put with the same kind would replace the earlier entry. Its place
     * above the static block matters: Java runs static initializers in textual order, so moving
     * this field below the block would leave it null when put runs.
     */
    private static final Map<String, AlchMove> ALL = new HashMap<>();

    /**
     * Takes the columns in the record's own order, except that dmg is the raw value. The stored
     * record gets the tuned value, so dmg() can differ from the literal in the table, while every
     * other column is stored unchanged.
     */
    private static void put(String kind, String name, String type, int cost, int cd, float dmg,
            double range, double radius, String eff, int color, float size) {
        // The tuning call gets the fixed category "alchemy" plus the type and cooldown. Two moves
        // with equal raw damage but a different type or cd may therefore end up with different
        // stored damage. For ED_SPIKES the call is MoveTune.dmg("alchemy", "wave", 50, 16f).
        ALL.put(kind, new AlchMove(kind, name, type, cost, cd,
                MoveTune.dmg("alchemy", type, cd, dmg), range, radius, eff, color, size));
    }

    static {
        // Column order is kind, display name, type, cost, cooldown, raw damage, range, radius,
        // effect tags, colour, size. Integer literals in the float and double columns widen, so
        // range 16 here becomes 16.0 and raw damage 16 becomes 16f. For this row has("knock") and
        // has("spikes") are both true, and has("knock,spikes") is false.
        put("ED_SPIKES", "Earth Spikes", "wave", 6, 50, 16, 16, 1.4, "knock,spikes", 0x7AD0FF, 1.3f);
        put("AUTOMAIL_BLADE", "Automail Blade", "dash", 4, 30, 14, 9, 1.4, "", 0xC8CCD8, 1.1f);
        put("ED_FIST", "Stone Fist", "strike", 8, 70, 20, 20, 2f, "knock,lift", 0x9A9488, 1.5f);
        // Buff rows pass 0 for damage, range and radius; the 0 damage still goes through
        // MoveTune.dmg, so the stored value is whatever that returns for 0. Tags such as
        // +resist:1:100 are a plus-prefixed name followed by two colon-separated integers, kept
        // verbatim in eff.
        put("STONE_WALL", "Stone Wall", "buff", 5, 90, 0, 0, 0, "wall,+resist:1:100", 0xA8A298, 1.3f);
        put("ED_ARMOR", "Transmuted Armour", "buff", 6, 200, 0, 0, 0, "+resist:2:200,+absorb:1:200", 0xB8BCC8, 1.3f);
        // Cost 0 with cooldown 600, unlike the later zero-cost group where both are 0; range is 0
        // and only a radius of 7 is given.
        put("ED_SOUL_GATE", "Soul Transmutation (Ed's Own Soul as a Stone)", "self", 0, 600, 34, 0, 7, "knock,soulcost", 0xE8303A, 2f);
        put("REBUILD", "Rebuild (Mend)", "buff", 4, 200, 0, 0, 0, "mend", 0x7AD0FF, 1.2f);
        put("AL_SPEAR", "Stone Spear", "wave", 6, 50, 17, 18, 1, "knock", 0x8AC8FF, 1.3f);
        // The order of tags inside eff has no effect on has, which checks every token; paralyze
        // and cage are both found here.
        put("AL_CAGE", "Stone Cage", "strike", 8, 120, 6, 18, 1.4, "paralyze,cage", 0x9A9488, 1.3f);
        put("AL_PILLAR", "Rising Pillar", "zone", 8, 80, 18, 20, 3, "lift,pillar", 0xA8A298, 1.4f);
        put("AL_ARMOR", "Armour Guard", "buff", 4, 100, 0, 0, 0, "+resist:2:120,+strength:0:120", 0xB8BCC8, 1.2f);
        put("AL_SEAL", "The Blood Seal", "buff", 0, 400, 0, 0, 0, "+resist:2:300,+fireres:0:300,+saturation:0:200", 0xC8302A, 1.3f);
        put("IZUMI_ARM", "Giant Stone Arm", "strike", 9, 70, 22, 20, 2.2, "knock", 0x9A9488, 1.7f);
        put("IZUMI_WAVE", "Earth Tide", "wave", 8, 60, 18, 18, 2.4, "knock,lift", 0x8A8478, 1.5f);
        put("IZUMI_THROW", "Izumi's Throw", "behind", 4, 40, 16, 12, 1, "knock", 0xE8E0D0, 1.1f);
        put("IZUMI_PILLARS", "Pillar Forest", "zone", 10, 100, 20, 20, 4, "knock,pillar", 0xA8A298, 1.6f);
        put("FLAME_SNAP", "Flame Alchemy", "wave", 5, 40, 18, 22, 1.4, "ignite,knock", 0xFF8A2A, 1.4f);
        put("FLAME_PILLAR", "Pillar of Flame", "zone", 8, 80, 22, 24, 3.5, "ignite,lift", 0xFF6A1A, 1.6f);
        // Cone rows give radius 0 while range is set, as with range 12 for Flame Storm.
        put("FLAME_STORM", "Flame Storm", "cone", 10, 100, 20, 12, 0, "ignite", 0xFF8A2A, 1.7f);
        // Heal rows still carry a damage value, here 8, and it is tuned through MoveTune.dmg like
        // every other row.
        put("CAUTERIZE", "Cauterize", "heal", 4, 200, 8, 0, 0, "+regen:1:60", 0xFFB84A, 1.0f);
        put("STRONG_ARM_SHOT", "Stone Bullets", "wave", 6, 50, 18, 20, 1.2, "knock", 0xA8A298, 1.4f);
        put("STRONG_ARM_PUNCH", "Strong Arm Punch", "strike", 6, 50, 22, 6, 1.5, "knock", 0xD8C060, 1.4f);
        put("STRONG_ARM_SPIRE", "Stone Spire", "zone", 9, 90, 22, 20, 3, "lift,pillar", 0xA8A298, 1.6f);
        put("ARMSTRONG_FLEX", "Armstrong Family Art", "buff", 4, 140, 0, 0, 0, "+strength:2:160,+speed:0:160", 0xFFE8A0, 1.4f);
        put("CRIMSON_TOUCH", "Crimson Touch", "strike", 6, 50, 22, 6, 2.2, "ignite,knock", 0xFFB04A, 1.5f);
        put("CRIMSON_PEBBLES", "Explosive Pebbles", "cone", 7, 60, 16, 14, 0, "ignite,knock", 0xFFC86A, 1.4f);
        put("CRIMSON_GROUND", "Ground Detonation", "zone", 10, 90, 26, 22, 4, "knock,lift,carve", 0xFF8A2A, 1.8f);
        put("CRIMSON_BURST", "Crimson Burst", "self", 9, 100, 18, 0, 5, "knock,ignite", 0xFFD07A, 1.7f);
        put("FREEZE_WAVE", "Freezing Wave", "wave", 6, 50, 16, 20, 1.6, "freeze,icespikes", 0x9AE0FF, 1.4f);
        put("ICE_SPIKES", "Ice Spikes", "zone", 8, 80, 20, 20, 3.5, "freeze,lift", 0xC8F0FF, 1.5f);
        put("ICE_WALL", "Ice Wall", "buff", 5, 90, 0, 0, 0, "icewall,+resist:1:100", 0xC8F0FF, 1.3f);
        put("BOIL", "Boiling Point", "strike", 7, 70, 18, 16, 1.5, "ignite,weak", 0xE8F4FF, 1.3f);
        put("IRON_CANNON", "Iron Cannon", "wave", 8, 70, 24, 24, 1.8, "knock,carve", 0x6A6A76, 1.6f);
        put("IRON_BARRAGE", "Gun Barrage", "cone", 7, 60, 16, 16, 0, "knock", 0xC8C8D0, 1.4f);
        put("IRON_RAMPART", "Iron Rampart", "buff", 5, 100, 0, 0, 0, "wall,+resist:1:100", 0x7A7A86, 1.3f);
        put("IRON_MORTAR", "Mortar", "zone", 10, 100, 24, 26, 4, "knock,carve", 0x5A5A66, 1.6f);
        put("DESTRUCTION", "Destruction", "strike", 6, 50, 24, 6, 1.2, "weak,knock", 0x8AA8FF, 1.4f);
        put("DESTRUCTION_WAVE", "Destruction: the Ground", "wave", 8, 70, 20, 16, 1.8, "knock,lift,carve", 0x7A98FF, 1.5f);
        put("RECONSTRUCTION", "Reconstruction", "zone", 10, 140, 10, 20, 4, "paralyze", 0xA8C8FF, 1.6f);
        // With eff empty, split yields one empty token, so has("") is true for this row and every
        // non-empty tag is false.
        put("SCAR_RUSH", "Ishvalan Rush", "dash", 3, 30, 10, 10, 1.2, "", 0xC8B898, 1.0f);
        put("KUNAI_ARRAY", "Remote Transmutation", "zone", 7, 70, 20, 24, 3.5, "knock,lift,pillar", 0x6AE8C8, 1.5f);
        put("DRAGON_PULSE", "Dragon's Pulse", "wave", 7, 60, 18, 22, 1.6, "knock", 0x8AF0D8, 1.5f);
        // This row and MARCOH_HEAL share cost, cooldown, damage, range, radius, eff and size; only
        // kind, name and colour differ, so the distinct keys are what keep both in the map.
        put("ALKA_HEAL", "Alkahestric Healing", "heal", 6, 100, 10, 0, 6, "+regen:1:100", 0x8AFFC8, 1.2f);
        put("MEI_KUNAI", "Kunai Throw", "cone", 3, 25, 9, 14, 0, "", 0xC8D0D8, 1.0f);
        put("FATHER_LIGHTNING", "Father's Red Lightning", "wave", 10, 80, 30, 30, 2.2, "knock,wither", 0xE8303A, 2f);
        put("FATHER_DEFLECT", "Father's Will", "self", 8, 120, 20, 0, 8, "knock,lift", 0xF0E8E0, 2f);
        // Cost 30 and cooldown 900 are the largest cost and cooldown in the table.
        put("FATHER_SUN", "The Sun in His Hand", "zone", 30, 900, 44, 30, 6, "ignite,knock,carve", 0xFFF0C8, 2.6f);
        put("FATHER_ABSORB", "Father Absorbs", "cone", 8, 120, 16, 10, 0, "pull,drain,weak", 0x8A1A2A, 1.8f);
        put("HOHENHEIM_SPIKES", "Hohenheim's Transmutation", "zone", 8, 80, 26, 22, 4, "knock,lift", 0xE8303A, 1.8f);
        put("HOHENHEIM_SOULS", "Hohenheim's Souls", "self", 10, 140, 20, 0, 6, "knock", 0xE85A5A, 1.8f);
        put("HOHENHEIM_SHIELD", "Wall of Souls", "buff", 6, 200, 0, 0, 0, "wall,+resist:2:160", 0xE85A5A, 1.4f);
        put("COUNTER_CIRCLE", "The Counter-Circle", "zone", 12, 300, 14, 24, 6, "paralyze,weak", 0xE8F0FF, 2.2f);
        put("MARCOH_CRYSTAL", "Crystal Alchemy", "wave", 6, 50, 16, 20, 1.4, "knock", 0xE8607A, 1.4f);
        put("MARCOH_HEAL", "Medical Alchemy", "heal", 6, 100, 10, 0, 6, "+regen:1:100", 0xFF8AA0, 1.2f);
        put("CRYSTAL_SPIKES", "Crystal Spikes", "zone", 8, 80, 20, 20, 3.5, "knock,lift", 0xE8607A, 1.5f);
        put("MARCOH_RESTORE", "Stone Treatment", "heal", 10, 400, 16, 0, 6, "+regen:2:120,+absorb:1:200", 0xFF8AA0, 1.6f);
        put("LING_SLASH", "Dao Slash", "wave", 3, 30, 14, 10, 1.6, "knock", 0xE8E0C0, 1.2f);
        put("LING_DASH", "Xingese Footwork", "dash", 3, 30, 12, 11, 1.2, "", 0xE8C040, 1.0f);
        put("QI_SENSE", "Sense Qi", "buff", 2, 140, 0, 0, 0, "+speed:1:160,+strength:0:160", 0x8AE8B8, 1.2f);
        put("LING_SPIN", "Whirling Dao", "self", 4, 50, 14, 0, 3.5, "knock", 0xE8D080, 1.3f);
        put("RIZA_SNIPE", "Sniper Shot", "wave", 3, 40, 22, 40, 0.6, "knock", 0xFFE8A0, 1.1f);
        put("RIZA_RAPID", "Rapid Fire", "cone", 4, 40, 14, 18, 0, "", 0xFFD080, 1.2f);
        put("HAWKS_EYE", "The Hawk's Eye", "strike", 4, 60, 18, 40, 0.8, "weak", 0xFFF0C0, 1.2f);
        put("RIZA_COVER", "Covering Fire", "buff", 2, 120, 0, 0, 0, "+resist:1:120,+speed:0:120", 0xC8B898, 1.1f);
        put("LAN_FAN_KUNAI", "Kunai Volley", "cone", 3, 30, 12, 16, 0, "", 0xC8D0D8, 1.1f);
        put("LAN_FAN_STRIKE", "Shadow Strike", "behind", 4, 50, 18, 14, 1, "weak", 0x5A5A66, 1.2f);
        // One of the two hypno rows; both have damage and range 0 and carry only a radius, 5 here
        // and 6 for Envy's Disguise.
        put("LAN_FAN_SMOKE", "Smoke Bomb", "hypno", 4, 120, 0, 0, 5, "blind,confuse", 0x8A8A96, 1.4f);
        put("AUTOMAIL_ARM_BLAST", "Automail Arm", "strike", 5, 60, 18, 6, 1.4, "knock", 0x9A9AA8, 1.2f);
        // Zero-cost, zero-cooldown moves
        put("WRENCH_THROW", "Winry's Wrench", "wave", 0, 0, 6, 14, 0.8, "knock", 0xC8CCD8, 1f);
        // From here to the end of the block every row has cost 0 and cooldown 0, so MoveTune.dmg
        // is called with cd 0 for all of them.
        put("PINAKO_PIPE", "Pinako's Pipe", "strike", 0, 0, 5, 5, 1, "blind", 0xE8E0D0, 1f);
        put("SIG_PUNCH", "Sig's Punch", "strike", 0, 0, 16, 5, 1.2, "knock", 0xE8C8A0, 1.3f);
        put("ROSE_PLEA", "Rose's Plea", "heal", 0, 0, 4, 0, 5, "+regen:0:80", 0xF8C8D8, 1f);
        put("DEN_BARK", "Den's Bark", "self", 0, 0, 3, 0, 4, "knock", 0xE8E8E8, 1f);
        put("GARFIEL_TOOLS", "Garfiel's Tools", "cone", 0, 0, 8, 8, 0, "", 0xC8C8D0, 1.1f);
        put("DOMINIC_HAMMER", "Dominic's Hammer", "strike", 0, 0, 14, 5, 1.5, "knock", 0x8A8A96, 1.2f);
        put("PANINYA_LEG", "Automail Leg Blade", "dash", 0, 0, 14, 10, 1.2, "", 0xC8CCD8, 1.1f);
        put("HAVOC_BURST", "Havoc's Burst", "cone", 0, 0, 12, 16, 0, "", 0xFFD080, 1.1f);
        put("BREDA_COVER", "Breda's Cover Fire", "wave", 0, 0, 10, 20, 0.8, "slow", 0xFFE0A0, 1f);
        put("FALMAN_RIFLE", "Falman's Rifle", "wave", 0, 0, 12, 24, 0.6, "", 0xFFF0C8, 1f);
        put("FUERY_JAM", "Fuery's Radio", "self", 0, 0, 2, 0, 6, "confuse", 0x8AE88A, 1.2f);
        put("HUGHES_KNIVES", "Hughes's Throwing Knives", "cone", 0, 0, 12, 16, 0, "", 0xD8D8E0, 1.1f);
        put("HUGHES_PHOTO", "Elicia's Photo", "self", 0, 0, 1, 0, 6, "confuse,slow", 0xFFE8F0, 1.2f);
        put("OLIVIER_SLASH", "Olivier's Sabre", "wave", 0, 0, 18, 10, 1.6, "knock", 0xD8E8F8, 1.3f);
        // Every numeric stat is 0 in this row; only eff and the colour and size columns carry
        // values.
        put("BRIGGS_WALL", "The Briggs Wall", "buff", 0, 0, 0, 0, 0, "+resist:2:200", 0xE8F4FF, 1.4f);
        put("MILES_SHOT", "Miles's Shot", "wave", 0, 0, 12, 22, 0.6, "", 0xFFE0A0, 1f);
        put("BUCCANEER_SAW", "Buccaneer's Automail Blade", "strike", 0, 0, 18, 5, 1.4, "knock", 0xA8A8B4, 1.3f);
        put("ROSS_PISTOL", "Ross's Pistol", "wave", 0, 0, 10, 20, 0.6, "", 0xFFD8A0, 1f);
        put("BROSH_TACKLE", "Brosh's Tackle", "dash", 0, 0, 8, 8, 1.2, "knock", 0xC8B898, 1f);
        put("GRUMMAN_ORDERS", "Grumman's Orders", "buff", 0, 0, 0, 0, 0, "+resist:1:200,+strength:1:200", 0xE8D8A0, 1.2f);
        put("ARCHER_PISTOL", "Archer's Pistol", "wave", 0, 0, 12, 22, 0.6, "", 0xFFE0A0, 1f);
        put("HAYATE_BITE", "Black Hayate", "strike", 0, 0, 6, 4, 1, "", 0x2A2A30, 1f);
        put("SOLDIER_RIFLE", "Rifle Volley", "wave", 0, 0, 8, 22, 0.6, "", 0xFFE0A0, 0.9f);
        // Radius 9 and size 3f are the largest radius and size in the table.
        put("PROMISED_DAY", "The Promised Day", "zone", 0, 0, 40, 30, 9, "wither,weak,paralyze", 0xE8303A, 3f);
        put("DWARF_WHISPER", "The Dwarf in the Flask", "self", 0, 0, 6, 0, 6, "confuse,weak", 0x1A1A1E, 1.4f);
        put("DOCTOR_SCALPEL", "The Gold-Toothed Doctor's Scalpel", "strike", 0, 0, 10, 5, 1, "poison,weak", 0xD8D8E0, 1.1f);
        put("LUST_SPEARS", "The Ultimate Spear", "wave", 0, 0, 22, 20, 1, "knock", 0x1A1A22, 1.5f);
        put("GLUTTONY_DEVOUR", "Gluttony's Hunger", "cone", 0, 0, 16, 7, 0, "pull,drain", 0xE8D0C8, 1.4f);
        put("FALSE_GATE", "The False Gate of Truth", "wave", 0, 0, 28, 24, 3, "pull,wither,carve", 0x1A0A14, 2.2f);
        put("ENVY_KICK", "Envy's Kick", "strike", 0, 0, 14, 5, 1.2, "knock", 0x3A6A3A, 1.2f);
        put("ENVY_DISGUISE", "Envy's Disguise", "hypno", 0, 0, 0, 0, 6, "confuse", 0x6AE86A, 1.4f);
        put("ENVY_CRUSH", "Envy's True Form", "zone", 0, 0, 30, 18, 5, "knock,carve", 0x6A8A3A, 2.2f);
        put("ENVY_SOULS", "The Souls Within Envy", "cone", 0, 0, 20, 10, 0, "weak,pull", 0xC8A8A0, 1.8f);
        put("ULTIMATE_SHIELD", "The Ultimate Shield", "buff", 0, 0, 0, 0, 0, "+resist:3:200", 0x2A2A34, 1.4f);
        put("GREED_CLAWS", "Greed's Carbon Claws", "strike", 0, 0, 20, 5, 1.3, "knock", 0x2A2A34, 1.3f);
        put("SLOTH_CHARGE", "Sloth's Charge", "dash", 0, 0, 26, 16, 2, "knock", 0xC8A8B8, 1.8f);
        put("SLOTH_SMASH", "Sloth's Smash", "zone", 0, 0, 26, 8, 4, "knock,lift", 0xB898A8, 1.8f);
        // The type blitz appears only on this row, while behind, used by Wrath's Cut below,
        // appears on three rows.
        put("WRATH_SWORDS", "Wrath's Five Swords", "blitz", 0, 0, 22, 10, 6, "knock", 0xE8E8F0, 1.4f);
        put("ULTIMATE_EYE", "The Ultimate Eye", "buff", 0, 0, 0, 0, 0, "+speed:2:200,+strength:1:200", 0xE83A3A, 1.4f);
        put("WRATH_CUT", "Wrath's Cut", "behind", 0, 0, 24, 14, 1.2, "weak", 0xE8E8F0, 1.3f);
        put("PRIDE_SHADOWS", "Pride's Shadows", "wave", 0, 0, 24, 24, 2, "knock,wither", 0x0A0A0E, 1.8f);
        put("PRIDE_DEVOUR", "Pride Devours", "zone", 0, 0, 22, 22, 4, "pull,drain", 0x0A0A0E, 1.8f);
        put("TRUTH_TOLL", "The Truth's Toll", "zone", 0, 0, 30, 24, 4, "pull,weak,wither", 0x0A0A0E, 2.2f);
        put("MANNEQUIN_BITE", "Mannequin's Bite", "strike", 0, 0, 8, 4, 1, "", 0xE8E0D8, 1f);
        put("CHIMERA_MAUL", "Chimera's Maul", "strike", 0, 0, 12, 4, 1.2, "", 0x8A6A4A, 1.1f);
        put("BARRY_CLEAVER", "Barry's Cleaver", "strike", 0, 0, 16, 5, 1.4, "weak", 0xC8C8D0, 1.2f);
        put("SLICER_BLADES", "Slicer's Blades", "wave", 0, 0, 16, 9, 1.8, "knock", 0xC8C8D0, 1.3f);
        put("TUCKER_STITCH", "Sewing-Life Alchemy", "strike", 0, 0, 10, 16, 1.4, "poison,weak", 0x8AA86A, 1.3f);
        put("CORNELLO_STONE", "Cornello's False Stone", "zone", 0, 0, 14, 18, 3, "knock", 0xC83A5A, 1.4f);
        put("YOKI_FLAIL", "Yoki's Flailing", "self", 0, 0, 3, 0, 2.5, "knock", 0xE8D8A0, 1f);
        put("MARTEL_COIL", "Martel's Coil", "strike", 0, 0, 12, 6, 1, "paralyze", 0x6A8A4A, 1.2f);
        put("DOLCETTO_SWORD", "Dolcetto's Sword", "wave", 0, 0, 14, 9, 1.4, "", 0xD8D8E0, 1.2f);
        put("ROA_HAMMER", "Roa's Hammer", "zone", 0, 0, 18, 6, 3, "knock", 0x7A6A5A, 1.4f);
        put("BIDO_CLIMB", "Bido's Pounce", "dash", 0, 0, 8, 10, 1, "", 0x8AA86A, 1f);
        put("HEINKEL_LION", "Heinkel's Lion Form", "dash", 0, 0, 18, 12, 1.6, "knock", 0xE8B04A, 1.4f);
        put("DARIUS_GORILLA", "Darius's Gorilla Form", "zone", 0, 0, 18, 6, 3, "knock,lift", 0x4A3A3A, 1.4f);
        put("ZAMPANO_QUILLS", "Zampano's Quills", "cone", 0, 0, 12, 14, 0, "", 0x8A6A4A, 1.3f);
        put("JERSO_ACID", "Jerso's Acid", "wave", 0, 0, 10, 14, 1.2, "poison", 0x8AE86A, 1.2f);
        put("XIAO_MEI_SWIPE", "Xiao Mei's Swipe", "strike", 0, 0, 4, 4, 1, "", 0xF4F4F0, 1f);
        put("FU_BLADES", "Fu's Blades", "wave", 0, 0, 14, 9, 1.4, "", 0xC8C8D0, 1.2f);
    }

    /** Move by kind, or null if unknown. */
    public static AlchMove get(String key) { return ALL.get(key); }
    /** Display name for a move id — falls back to the raw key for unknown ids. */
    public static String name(String key) { AlchMove m = ALL.get(key); return m == null ? key : m.name; }

    /** Whether {@code eff} lists the given effect tag. */
    public boolean has(String e) {
        // Splits on commas on each call and compares whole tokens exactly, with no trimming and no
        // prefix match. For example, has("+resist") is false for ED_ARMOR because its token is
        // "+resist:2:200". String.split drops trailing empty tokens, so a trailing comma in eff
        // adds no extra match.
        for (String s : eff.split(",")) if (s.equals(e)) return true;
        // Reached when no token matches, which includes a non-empty tag checked against an empty
        // eff.
        return false;
    }
}
