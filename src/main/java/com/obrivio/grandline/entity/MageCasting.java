/*
 * Holds the static spell table for mage folk and the rules for giving each one a grimoire. A folk
 * is tested with isMage, assigned a Technique by pick (fixed, drawn from a short per-folk list, or
 * drawn from GRIMOIRES), and turned into an item by book. During a fight, held looks in the
 * entity's offhand and then its mainhand for a skill book whose technique is a key in SPELLS, and
 * spells returns that technique's Cast array. The only state is the SPELLS map: the static
 * initializer fills it once, and nothing here writes to it again.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.fruit.Technique;
import com.obrivio.grandline.item.SkillBookItem;
import com.obrivio.grandline.registry.ModItems;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/** Per-book spells for the mage-line folk. */
final class MageCasting {


    /**
     * One spell entry holding a display name, a spec string kept exactly as written, a self flag,
     * damage, reach, radius and an effect keyword. The record only stores these values; nothing in
     * this class parses spec or checks effect against the keywords used below (freeze, slow, none,
     * lift, strip, knock, ignite, heal, pull, drain, wither, blind, poison, armor, weak). Names
     * are not unique keys: Flame Ball and Leo Rugiens each appear under two techniques, so code
     * that must tell entries apart cannot rely on name alone.
     */
    record Cast(String name, String spec, boolean self, float dmg, double reach, double radius, String effect) {}

    /** Grimoires a mage without a fixed technique picks from. */
    static final List<Technique> GRIMOIRES = List.of(
            Technique.TIME_MAGIC, Technique.WIND_MAGIC, Technique.ANTI_MAGIC,
            Technique.SPATIAL_MAGIC, Technique.FLAME_MAGIC, Technique.WATER_MAGIC,
            Technique.LIGHT_MAGIC, Technique.DARK_MAGIC, Technique.LIGHTNING_MAGIC,
            Technique.WORLD_TREE_MAGIC, Technique.SHADOW_MAGIC, Technique.MIRROR_MAGIC,
            Technique.BRIAR_MAGIC, Technique.MINERAL_MAGIC, Technique.MERCURY_MAGIC,
            Technique.THREAD_MAGIC, Technique.TRAP_MAGIC, Technique.PLANT_MAGIC,
            Technique.POISON_MAGIC, Technique.RECOMBINATION_MAGIC, Technique.PAINT_MAGIC,
            Technique.COPY_MAGIC, Technique.BEAST_MAGIC, Technique.SEALING_MAGIC,
            Technique.STAR_MAGIC, Technique.GRAVITY_MAGIC, Technique.ICE_MAGIC,
            Technique.CORPSE_MAGIC, Technique.WORD_SOUL_MAGIC, Technique.SWORD_MAGIC,
            Technique.LAW_MAGIC, Technique.CURSE_MAGIC, Technique.BODY_MAGIC,
            Technique.SOUL_MAGIC, Technique.SONG_MAGIC);

    /**
     * Maps each technique to its ordered spell array; a technique that never gets a put has no
     * entry, which spells() reports as null and held() treats as no grimoire. This declaration
     * must stay above the static block, because static initializers run in source order and put
     * would otherwise find SPELLS still null.
     */
    private static final Map<Technique, Cast[]> SPELLS = new EnumMap<>(Technique.class);
    /**
     * Stores the varargs array itself as the value and replaces any earlier entry for the same
     * key, so a second put for one technique discards the first list. spells() later hands out
     * this same array object, so writes to it change what every later caller sees. Each array in
     * the table has two to four entries and none is empty.
     */
    private static void put(Technique t, Cast... spells) { SPELLS.put(t, spells); }
    static {
        // The order of arguments in each put becomes the array order that spells() returns, with
        // index 0 first. The spec strings come in two forms: dotted and slashed tokens such as
        // BIND.CLOCK/MAGIC in the first groups, and plain upper-case names such as DARK_CLOAK from
        // DARK_MAGIC onward. Either form may end in a *number suffix, which stays part of the
        // string.
        put(Technique.TIME_MAGIC,
            new Cast("Time Stop", "BIND.CLOCK/MAGIC", false, 5, 20, 2.0, "freeze"),
            new Cast("Time Slow Field", "DOME/MAGIC*1.2", true, 4, 8, 7.0, "slow"));
        // WIND_MAGIC is what YUNO, COMPASS_NOBLE, DIAMOND_SWORDSMAN and SYLPH_SPIRIT always get
        // from pick; several random lists in pick include it as well.
        put(Technique.WIND_MAGIC,
            new Cast("Wind Blade Shower", "SPEARS.BLADE/WIND~SKY", false, 7, 22, 2.5, "none"),
            new Cast("Tornado Fang", "TORNADO/WIND*1.3", false, 6, 20, 3.5, "lift"));
        put(Technique.ANTI_MAGIC,
            new Cast("Demon-Slayer Slash", "ANTI_SLASH*1.1", false, 10, 10, 2.5, "strip"),
            new Cast("Black Meteorite", "DROP.SWORD/DARK*1.2~SHOWER", false, 9, 18, 3.0, "knock"));
        put(Technique.SPATIAL_MAGIC,
            new Cast("Spatial Slash", "SLASH/MAGIC*1.3", false, 8, 20, 2.5, "none"),
            new Cast("Space Cage", "BIND.CUBE/MAGIC*1.1~CLOSE", false, 4, 18, 2.0, "freeze"));
        // FLAME_MAGIC is the first three-spell group, so its index 2 is Calidos Brachium (dmg 9,
        // reach 18, radius 3.5). Flame Ball and Leo Rugiens reappear by name under other keys with
        // different numbers.
        put(Technique.FLAME_MAGIC,
            new Cast("Flame Ball", "ORB.FLAME/FIRE", false, 7, 22, 2.5, "ignite"),
            new Cast("Leo Rugiens", "ORB.LION/FIRE*1.6", false, 10, 20, 3.5, "ignite"),
            new Cast("Calidos Brachium", "RISE.HAND/FIRE*1.8", false, 9, 18, 3.5, "lift"));
        // Water Healing is the first support entry. Every self entry with dmg 0 in this table uses
        // exactly reach 30 and radius 0, with effect heal or armor, so a new support spell with
        // other numbers would differ from all the rest.
        put(Technique.WATER_MAGIC,
            new Cast("Water Bullets", "SPEARS.BUBBLE/WATER*0.9", false, 6, 22, 2.5, "slow"),
            new Cast("Sea Dragon's Roar", "DRAGON/WATER*1.4", false, 9, 22, 3.0, "knock"),
            new Cast("Water Healing", "AURA.DROPLET/WATER", true, 0, 30, 0, "heal"));
        put(Technique.LIGHT_MAGIC,
            new Cast("Light Swords", "SPEARS.SWORD/LIGHT", false, 7, 24, 2.5, "none"),
            new Cast("Swords of Judgment", "RAIN.SWORD/LIGHT*1.4", false, 9, 22, 4.0, "none"));
        // Dark Cloaked Blade's reach of 8 is the shortest among the aimed (self false) entries,
        // tied with Ripper Claws. Aimed reach otherwise runs up to 24.
        put(Technique.DARK_MAGIC,
            new Cast("Dark Cloaked Blade", "DARK_CLOAK", false, 9, 8, 3, "none"),
            new Cast("Black Moon", "BLACK_MOON", false, 9, 22, 4, "pull"),
            new Cast("Avidya Slash", "AVIDYA", false, 11, 22, 2.5, "strip"));
        put(Technique.LIGHTNING_MAGIC,
            new Cast("Thunder Fiend", "THUNDER_FIEND", false, 8, 10, 3, "knock"),
            new Cast("Thunder Orbs", "THUNDER_ORBS", false, 7, 22, 3, "none"));
        // Root Spears is one of the self entries that still deals damage. Those entries pair a
        // short reach of 6 to 10 with a radius of 6 to 9, while every aimed entry keeps its radius
        // between 2 and 5.
        put(Technique.WORLD_TREE_MAGIC,
            new Cast("Branch Bind", "BRANCH_BIND", false, 4, 20, 2.5, "freeze"),
            new Cast("Life Drain", "LIFE_DRAIN", false, 7, 18, 2.5, "drain"),
            new Cast("Root Spears", "ROOT_SPEARS", true, 8, 9, 7, "lift"));
        put(Technique.SHADOW_MAGIC,
            new Cast("Shadow Grip", "SHADOW_GRIP", false, 6, 20, 2.5, "freeze"),
            new Cast("Shadow Spears", "SHADOW_SPEARS", true, 8, 9, 7, "none"),
            new Cast("Shadow Beasts", "SHADOW_BEASTS", true, 9, 10, 8, "wither"));
        put(Technique.MIRROR_MAGIC,
            new Cast("Mirror Ray", "MIRROR_RAY", false, 8, 24, 2.5, "blind"),
            new Cast("Mirror Trap", "MIRROR_TRAP", false, 4, 20, 2.5, "freeze"));
        put(Technique.BRIAR_MAGIC,
            new Cast("Briar Whip", "BRIAR_WHIP", false, 7, 9, 3, "poison"),
            new Cast("Thorn Lance", "THORN_LANCE", false, 8, 16, 2.5, "poison"),
            new Cast("Briar Cage", "BRIAR_CAGE", false, 5, 20, 2.5, "freeze"));
        put(Technique.MINERAL_MAGIC,
            new Cast("Crystal Shot", "CRYSTAL_SHOT", false, 7, 22, 2.5, "none"),
            new Cast("Crystal Field", "CRYSTAL_FIELD", false, 8, 20, 4, "slow"),
            new Cast("Diamond Armor", "DIAMOND_ARMOR", true, 0, 30, 0, "armor"));
        // MERCURY_MAGIC is one of only two techniques with four spells, the other being
        // BEAST_MAGIC; every other array holds two or three.
        put(Technique.MERCURY_MAGIC,
            new Cast("Mercury Spears", "MERCURY_SPEARS", false, 8, 22, 2.5, "none"),
            new Cast("Mercury Rain", "MERCURY_RAIN", false, 7, 22, 4, "slow"),
            new Cast("Silver Eagle", "SILVER_EAGLE", false, 11, 20, 3, "knock"),
            new Cast("Silver Armor", "SILVER_ARMOR", true, 0, 30, 0, "armor"));
        put(Technique.THREAD_MAGIC,
            new Cast("Thread Lash", "THREAD_LASH", false, 6, 10, 2.5, "none"),
            new Cast("Thread Bind", "THREAD_BIND", false, 4, 20, 2.5, "freeze"),
            new Cast("Silk Cradle", "SILK_CRADLE", true, 0, 30, 0, "heal"));
        put(Technique.TRAP_MAGIC,
            new Cast("Trap Cannon", "TRAP_CANNON", false, 7, 20, 2.5, "none"),
            new Cast("Fire Trap", "FIRE_TRAP", false, 8, 18, 3, "ignite"),
            new Cast("Pitfall Trap", "PITFALL_TRAP", false, 5, 18, 3, "freeze"));
        put(Technique.PLANT_MAGIC,
            new Cast("Petal Barrage", "PETAL_BARRAGE", false, 7, 16, 2.5, "none"),
            new Cast("Vine Snare", "VINE_SNARE", false, 4, 20, 2.5, "freeze"),
            new Cast("Flower Cloak", "FLOWER_CLOAK", true, 0, 30, 0, "heal"));
        put(Technique.POISON_MAGIC,
            new Cast("Venom Needles", "VENOM_NEEDLES", false, 6, 16, 2.5, "poison"),
            new Cast("Poison Fog", "POISON_FOG", false, 4, 20, 4.5, "poison"),
            new Cast("Cursed Chains", "CURSED_CHAINS", false, 5, 20, 2.5, "freeze"));
        put(Technique.RECOMBINATION_MAGIC,
            new Cast("Block Shift", "BLOCK_SHIFT", false, 8, 20, 3, "lift"),
            new Cast("Castle Crush", "CASTLE_CRUSH", false, 11, 22, 3.5, "slow"));
        put(Technique.PAINT_MAGIC,
            new Cast("Paint Splash", "PAINT_SPLASH", false, 7, 18, 2.5, "blind"),
            new Cast("Painted Beast", "PAINT_BEAST", false, 9, 20, 2.5, "none"),
            new Cast("Masterpiece", "MASTERPIECE", false, 12, 22, 4, "knock"));
        put(Technique.COPY_MAGIC,
            new Cast("Copy Bolt", "COPY_BOLT", false, 8, 20, 2.5, "none"),
            new Cast("Steal Spell", "STEAL_SPELL", false, 5, 20, 2.5, "strip"),
            new Cast("Ultimate Copy", "ULT_COPY", false, 12, 22, 3.5, "knock"));
        // Gaia Beast's dmg 13 ties Sentence: Execution for the highest value in the table. Beast
        // Hide as index 3 makes this the only four-spell array that ends in a support entry.
        put(Technique.BEAST_MAGIC,
            new Cast("Beast Fang", "BEAST_FANG", false, 9, 10, 2.5, "slow"),
            new Cast("Tusk Charge", "TUSK_CHARGE", false, 9, 14, 2.5, "knock"),
            new Cast("Gaia Beast", "GAIA_BEAST", false, 13, 22, 4.5, "knock"),
            new Cast("Beast Hide", "BEAST_HIDE", true, 0, 30, 0, "armor"));
        put(Technique.SEALING_MAGIC,
            new Cast("Sealing Bolt", "SEAL_BOLT", false, 6, 20, 2.5, "strip"),
            new Cast("Seal Barrage", "SEAL_BARRAGE", false, 7, 18, 2.5, "freeze"),
            new Cast("Sealing Restoration", "SEAL_RESTORE", true, 0, 30, 0, "heal"));
        put(Technique.STAR_MAGIC,
            new Cast("Star Bullets", "STAR_BULLETS", false, 7, 22, 2.5, "none"),
            new Cast("Seven Star Swords", "SEVEN_SWORDS", false, 10, 22, 4, "none"),
            new Cast("Starry Barrier", "STAR_BARRIER", true, 0, 30, 0, "armor"));
        put(Technique.GRAVITY_MAGIC,
            new Cast("Gravity Bind", "GRAVITY_BIND", false, 5, 20, 2.5, "freeze"),
            new Cast("Gravity Crush", "GRAVITY_CRUSH", false, 10, 20, 4.5, "slow"),
            new Cast("Singularity", "SINGULARITY", false, 6, 20, 5, "pull"));
        // Absolute Zero's radius 5 ties Singularity for the largest radius among aimed entries.
        put(Technique.ICE_MAGIC,
            new Cast("Frost Lance", "FROST_LANCE", false, 8, 22, 2.5, "slow"),
            new Cast("Glacier Coffin", "GLACIER_COFFIN", false, 5, 20, 2.5, "freeze"),
            new Cast("Absolute Zero", "ABSOLUTE_ZERO", false, 11, 22, 5, "slow"));
        put(Technique.CORPSE_MAGIC,
            new Cast("Corpse Hands", "CORPSE_HANDS", false, 6, 20, 2.5, "freeze"),
            new Cast("Grave Burst", "GRAVE_BURST", false, 10, 22, 4.5, "wither"),
            new Cast("Raise the Dead", "RAISE_DEAD", true, 7, 9, 7, "wither"));
        put(Technique.WORD_SOUL_MAGIC,
            new Cast("Word: Burn", "WORD_BURN", false, 8, 22, 2.5, "ignite"),
            new Cast("Word: Shatter", "WORD_SHATTER", false, 10, 22, 4, "knock"),
            new Cast("Word: Kneel", "WORD_KNEEL", true, 4, 10, 9, "freeze"));
        put(Technique.SWORD_MAGIC,
            new Cast("Thousand Blades", "THOUSAND_BLADES", false, 8, 20, 3, "none"),
            new Cast("Sword Prison", "SWORD_PRISON", false, 6, 20, 2.5, "freeze"),
            new Cast("Sword of Despair", "SWORD_DESPAIR", false, 11, 22, 3, "wither"));
        // Besides the default draw over GRIMOIRES, LAW_JUDGE is the only folk in pick fixed to
        // LAW_MAGIC.
        put(Technique.LAW_MAGIC,
            new Cast("Gavel Strike", "GAVEL_STRIKE", false, 9, 18, 2.5, "knock"),
            new Cast("Verdict: Guilty", "VERDICT", false, 8, 20, 2.5, "freeze"),
            new Cast("Sentence: Execution", "EXECUTION", false, 13, 22, 3.5, "none"));
        put(Technique.CURSE_MAGIC,
            new Cast("Hex Bolt", "HEX_BOLT", false, 7, 22, 2.5, "wither"),
            new Cast("Withering Curse", "WITHER_CURSE", false, 5, 20, 2.5, "weak"),
            new Cast("Curse Ward", "CURSE_WARD", true, 0, 30, 0, "armor"));
        put(Technique.BODY_MAGIC,
            new Cast("Flesh Spear", "FLESH_SPEAR", false, 8, 18, 2.5, "none"),
            new Cast("Sinew Lash", "SINEW_LASH", false, 8, 10, 3, "pull"),
            new Cast("Regenerate", "REGENERATE", true, 0, 30, 0, "heal"));
        put(Technique.SOUL_MAGIC,
            new Cast("Soul Lance", "SOUL_LANCE", false, 9, 24, 2.5, "none"),
            new Cast("Soul Extraction", "SOUL_EXTRACT", false, 8, 16, 2.5, "drain"),
            new Cast("Spectral Paladin", "SPECTRAL_PALADIN", true, 0, 30, 0, "armor"));
        // SONG_MAGIC is the last of the 35 GRIMOIRES keys. Every one of those 35 has a put above,
        // so the default branch of pick always yields a technique with a spell list.
        put(Technique.SONG_MAGIC,
            new Cast("Fortissimo", "FORTISSIMO", false, 7, 16, 3, "knock"),
            new Cast("Grand Aria", "GRAND_ARIA", true, 8, 10, 9, "knock"),
            new Cast("Battle Song", "BATTLE_SONG", true, 0, 30, 0, "heal"));
        // The keys from here to the end of the block are not in GRIMOIRES, so pick's default
        // branch never draws them. In this class they are reached only through explicit cases in
        // pick, for this key HINO_SHOGUN and LUMIERE.
        put(Technique.LIGHT_SWORD_MAGIC,
            new Cast("Origin Flash Barrage", "LIGHT_SWORD_VOLLEY", false, 8, 22, 2.5, "none"),
            new Cast("Light Sword of Judgment", "JUDGMENT_SWORD*0.6", false, 12, 20, 4, "knock"));
        // The first spell shares the name Flame Ball with FLAME_MAGIC's index 0 but has its own
        // spec and numbers (dmg 8 and reach 20 here, against 7 and 22 there). pick gives this key
        // to BLACK_BULL, and to LION_MAGE when nextInt(4) returns 2.
        put(Technique.SOUL_CHAIN_MAGIC,
            new Cast("Flame Ball", "FLAME_BALL_SHOT", false, 8, 20, 2.5, "ignite"),
            new Cast("Explosive Flame Ball", "EXPLOSIVE_FLAME_BALL*0.6", false, 11, 18, 4, "ignite"));
        // CRIMSON_HEIR always gets this key; CRIMSON_KNIGHT gets it only when nextBoolean is
        // false, because the true branch gives FLAME_MAGIC.
        put(Technique.CRIMSON_LION_MAGIC,
            new Cast("Leo Palma", "LEO_PALMA", false, 9, 18, 2.5, "ignite"),
            new Cast("Crimson Roar", "CRIMSON_ROAR*0.7", false, 12, 16, 3.5, "ignite"),
            new Cast("Flame Rush", "FLAME_RUSH*0.7", false, 10, 10, 3, "knock"));
        // In pick this key comes only from LION_MAGE when nextInt(4) returns 3, the last slot of
        // its four-item list.
        put(Technique.HEART_WATER_MAGIC,
            new Cast("Water Dragon Lance", "WATER_DRAGON_LANCE", false, 9, 22, 2.5, "knock"),
            new Cast("Water Prison", "HEART_WATER_PRISON*0.6", false, 6, 16, 3, "slow"),
            new Cast("Healing Spring", "HEAL_SPRING*0.6", true, 0, 30, 0, "heal"));
        // Leo Rugiens here has dmg 12 against 10 under FLAME_MAGIC, with the same reach of 20 and
        // radius of 3.5. The two entries share a name but nothing links them.
        put(Technique.RAGING_FLAME_MAGIC,
            new Cast("Calidus Brachium", "CALIDUS_BRACHIUM*0.7", false, 11, 18, 3, "ignite"),
            new Cast("Leo Rugiens", "LEO_RUGIENS*0.7", false, 12, 20, 3.5, "ignite"),
            new Cast("Ignis Columna", "IGNIS_COLUMNA*0.6", false, 10, 18, 3, "lift"));
        // NACHT is the only folk that pick maps to DEVIL_UNION_MAGIC.
        put(Technique.DEVIL_UNION_MAGIC,
            new Cast("Shadow Bind", "SHADOW_BIND", false, 6, 18, 2.5, "slow"),
            new Cast("Union Beast", "UNION_BEAST*0.7", false, 11, 14, 3, "knock"),
            new Cast("Shadow Gate Drop", "SHADOW_GATE_DROP*0.7", false, 10, 20, 3, "wither"));
        // WITCH_QUEEN and VANICA both map to BLOOD_MAGIC in pick, so the two share this
        // three-spell array.
        put(Technique.BLOOD_MAGIC,
            new Cast("Blood Lance", "BLOOD_LANCE", false, 9, 22, 2.5, "wither"),
            new Cast("Blood Puppet", "BLOOD_PUPPET*0.7", false, 6, 18, 2.5, "pull"),
            new Cast("Blood Healing", "BLOOD_HEAL", true, 0, 30, 0, "heal"));
        // Steel Fortress sits at index 1, between the two attacks, while in most groups with a
        // support spell that spell is last. TRANSFORMATION_MAGIC below orders its entries the same
        // way.
        put(Technique.STEEL_MAGIC,
            new Cast("Piercing Steel Spears", "KLAUS_SPEARS", false, 8, 20, 2.5, "none"),
            new Cast("Steel Fortress", "KLAUS_WALL", true, 0, 30, 0, "armor"),
            new Cast("Steel Cannon", "KLAUS_CANNON*0.7", false, 11, 22, 3.5, "knock"));
        // ZENON is the only folk pick maps to BONE_MAGIC; Bone Spear's dmg 10 is the highest in
        // this group.
        put(Technique.BONE_MAGIC,
            new Cast("Bone Spear", "ZENON_SPEAR", false, 10, 18, 2.5, "slow"),
            new Cast("Ossuary Cage", "ZENON_CAGE*0.7", false, 7, 18, 3, "slow"),
            new Cast("Bone Wings", "ZENON_WINGS", true, 0, 30, 0, "armor"));
        // CHARMY is the only folk pick maps to COTTON_MAGIC; Cotton Bind's dmg 4 ties for the
        // lowest nonzero damage in the table.
        put(Technique.COTTON_MAGIC,
            new Cast("Cotton Bind", "CHARMY_BIND", false, 4, 18, 2.5, "slow"),
            new Cast("Sheep Battalion", "CHARMY_SHEEP*0.7", false, 7, 18, 3, "knock"),
            new Cast("Sheep Cook", "CHARMY_COOK", true, 0, 30, 0, "heal"));
        // GREY is the only folk pick maps to TRANSFORMATION_MAGIC; Monster Form at index 1 is its
        // support entry.
        put(Technique.TRANSFORMATION_MAGIC,
            new Cast("Change", "GREY_CHANGE*0.7", false, 5, 18, 3, "weak"),
            new Cast("Monster Form", "GREY_MONSTER", true, 0, 30, 0, "armor"),
            new Cast("Gigantification", "GREY_GIANT*0.6", false, 10, 16, 4, "knock"));
        // Mantis Spiral has the smallest reach in the table (6) while being a damaging self entry
        // with radius 6. Ripper Claws' reach of 8 ties for the shortest aimed reach.
        put(Technique.SLASH_MAGIC,
            new Cast("Ripper Claws", "JACK_CLAWS", false, 10, 8, 3, "none"),
            new Cast("Severing Grid", "JACK_GRID*0.7", false, 11, 20, 3.5, "slow"),
            new Cast("Mantis Spiral", "JACK_SPIRAL*0.7", true, 8, 6, 6, "knock"));
    }

    /**
     * Private constructor, so no instance is made outside this class; all members are static.
     */
    private MageCasting() {}

    /** Whether this folk fights as a mage. */
    static boolean isMage(GrandFolkEntity.Folk folk) {
        // Pure membership test: each listed constant returns true, and any other folk falls to the
        // default and returns false. A folk that should cast spells must be listed here; pick
        // works for any folk whether it is listed or not.
        return switch (folk) {
            case MAGIC_KNIGHT, SQUAD_CAPTAIN, DEVIL_WARLOCK, WIZARD_KING, DIAMOND_MAGE,
                 DARK_TRIAD, SILVA_NOBLE, NOBLE_GUARD, BLACK_BULL, BLACK_BULL_CAPTAIN,
                 DUNGEON_GUARDIAN, FOREST_WITCH, ROYAL_HEALER, GOLDEN_DAWN, GOLDEN_DAWN_CAPTAIN,
                 MIDNIGHT_SUN, HEART_QUEEN, SOUL_PALADIN, SOUL_KING, ELF_WARRIOR, ELF_KING,
                 WITCH_QUEEN, CORPSE_MAGE, LAW_JUDGE, SPADE_SOLDIER, SPIRIT_GUARDIAN, DEVIL_KING,
                 DIAMOND_SOLDIER, DIAMOND_ALCHEMIST, SHINING_GENERAL, HINO_NINJA,
                 HINO_SAMURAI, HINO_SHOGUN, CRIMSON_HEIR, CRIMSON_KNIGHT, LION_MAGE,
                 RIFT_LEADER, CORPSE_CULTIST, MIASMA_MAGE, SWAP_MAGE,
                 TEMPLE_PRIEST, TEMPLE_SINGER, TEMPLE_DANCER, TEMPLE_GUARD,
                 ORCA_CAPTAIN, ORCA_KNIGHT, CLEAR_KNIGHT, ORCA_MAGE, KITEN_KNIGHT,
                 RAID_COMMANDER, RAID_MAGE, CHAIN_BANDIT, CHAIN_THUG, HAGE_PRIEST,
                 STONE_NOBLE, MIST_NOBLE, SKIN_MAGE, EYE_MAGE, NAIL_MAGE, SUN_MAGE, GLASS_MAGE,
                 KEY_WIZARD_KING, LEGION_WIZARD_KING, BARRIER_WIZARD_KING, ICE_WEDGE_WIZARD_KING,
                 REVIVED_KNIGHT, ROYAL_ADVISOR, ROYAL_HEALER_OWEN, COMPASS_NOBLE, MUCUS_GENERAL,
                 OCHRE_GENERAL, HAIR_DISCIPLE, TONGUE_DISCIPLE, DISCIPLE_ACOLYTE, HEART_GUARDIAN,
                 HEART_MAGE, FROST_CULT_LEADER, FROST_CULTIST, EXAM_APPLICANT, EXAM_CAPTAIN,
                 DIAMOND_SWORDSMAN, ICE_DEVIL, FIRE_DEVIL, UNDERWORLD_IMP, LIGHT_PALADIN, STEEL_PALADIN, HEAVEN_PALADIN,
                 UNDINE_SPIRIT, SYLPH_SPIRIT, GNOME_SPIRIT, SALAMANDER_SPIRIT, SILVER_BROTHER, STONE_GOLEMANCER, SPADE_FLAME_MAGE,
                 ASH_CRONE, DIAMOND_EARTH_MAGE, RYUZEN_WATER, RYUZEN_SNOW, SEA_GOD_GUARD,
                 CLOVER_MONARCH, CURSE_DEVIL, RYUZEN_EARTH, RYUZEN_WIND, RYUZEN_LIGHTNING,
                 RYUZEN_SOUND, CORAL_PEACOCK, DREAM_GUARD, MIHAWK_HERMIT,
                 GLADIATOR_PRINCESS, GIANT_CAPTAIN, BLACKBEARD_DANCER, SHIELD_SOLDIER,
                 AIRBLOW_SOLDIER, SISTER_LILY, PALADIN_LILY, RAQUE_VILLAGER,
                 KARATE_FISHMAN, PLATE_MAID, PUNCH_KING, KABUKI_AGENT,
                 THORN_CAPTAIN, BLUE_ROSE_KNIGHT, HATEFUL_ELF,
                 WING_MAGE, ASTA, NOELLE, LUCK, VANESSA,
                 FINRAL, CHARMY, GORDON, GREY,
                 HENRY, ZORA, NACHT, SECRE,
                 YUNO, KLAUS, LANGRIS, MEREOLEONA,
                 DANTE, ZENON, VANICA, LUMIERE,
                 VETTO, RHYA, ICHIKA, YOSUGA,
                 JACK_THE_RIPPER, RILL, ZAGRED, LIEBE -> true;
            // pick never calls isMage itself, so for a folk that is not a mage it still falls
            // through to its random default.
            default -> false;
        };
    }

    /** The grimoire a mage was picked for. */
    static Technique pick(GrandFolkEntity.Folk folk, RandomSource rng) {
        // Each case returns a fixed technique, a coin flip between two, or an index into a short
        // list whose nextInt bound equals the list length, so every entry in a list is equally
        // likely. Random cases make one rng call and fixed cases make none. A folk with no case
        // here, such as MAGIC_KNIGHT, which isMage accepts, uses the default draw over GRIMOIRES.
        return switch (folk) {
            // Eight items with bound 8, so indexes 0 to 7 map one-to-one. For example, nextInt(8)
            // returning 3 skips FLAME_MAGIC, WIND_MAGIC and LIGHT_MAGIC and gives LIGHTNING_MAGIC.
            case SQUAD_CAPTAIN -> List.of(Technique.FLAME_MAGIC, Technique.WIND_MAGIC,
                    Technique.LIGHT_MAGIC, Technique.LIGHTNING_MAGIC, Technique.WORLD_TREE_MAGIC,
                    Technique.DARK_MAGIC, Technique.BRIAR_MAGIC, Technique.MIRROR_MAGIC).get(rng.nextInt(8));
            // nextBoolean true gives DARK_MAGIC and false gives SHADOW_MAGIC; the same
            // first-on-true rule holds for every two-way case in this switch.
            case DEVIL_WARLOCK -> rng.nextBoolean() ? Technique.DARK_MAGIC : Technique.SHADOW_MAGIC;
            case WIZARD_KING -> Technique.TIME_MAGIC;
            case DIAMOND_MAGE -> Technique.MINERAL_MAGIC;
            case DARK_TRIAD -> Technique.SHADOW_MAGIC;
            case SILVA_NOBLE -> Technique.MERCURY_MAGIC;
            case NOBLE_GUARD -> rng.nextBoolean() ? Technique.THREAD_MAGIC : Technique.TRAP_MAGIC;
            // BLACK_BULL gets SOUL_CHAIN_MAGIC, a key outside GRIMOIRES that has its own SPELLS
            // entry, so its book passes the check in held().
            case BLACK_BULL -> Technique.SOUL_CHAIN_MAGIC;
            case BLACK_BULL_CAPTAIN -> Technique.DARK_MAGIC;
            case DUNGEON_GUARDIAN -> Technique.RECOMBINATION_MAGIC;
            case FOREST_WITCH -> rng.nextBoolean() ? Technique.POISON_MAGIC : Technique.PLANT_MAGIC;
            case ROYAL_HEALER -> Technique.PLANT_MAGIC;
            case GOLDEN_DAWN -> List.of(Technique.WIND_MAGIC, Technique.LIGHT_MAGIC, Technique.SPATIAL_MAGIC, Technique.PAINT_MAGIC, Technique.FLAME_MAGIC, Technique.MINERAL_MAGIC).get(rng.nextInt(6));
            case GOLDEN_DAWN_CAPTAIN -> Technique.WORLD_TREE_MAGIC;
            case MIDNIGHT_SUN -> rng.nextBoolean() ? Technique.BEAST_MAGIC : Technique.COPY_MAGIC;
            case HEART_QUEEN -> Technique.WATER_MAGIC;
            case SOUL_PALADIN -> List.of(Technique.SOUL_MAGIC, Technique.LIGHT_MAGIC, Technique.SWORD_MAGIC, Technique.FLAME_MAGIC).get(rng.nextInt(4));
            case SOUL_KING -> Technique.SOUL_MAGIC;
            case ELF_WARRIOR -> List.of(Technique.SWORD_MAGIC, Technique.PLANT_MAGIC, Technique.BRIAR_MAGIC, Technique.WIND_MAGIC, Technique.COPY_MAGIC, Technique.MIRROR_MAGIC).get(rng.nextInt(6));
            case ELF_KING -> Technique.SWORD_MAGIC;
            case WITCH_QUEEN -> Technique.BLOOD_MAGIC;
            case CORPSE_MAGE -> Technique.CORPSE_MAGIC;
            case LAW_JUDGE -> Technique.LAW_MAGIC;
            case SPADE_SOLDIER -> List.of(Technique.GRAVITY_MAGIC, Technique.ICE_MAGIC, Technique.BODY_MAGIC, Technique.WORD_SOUL_MAGIC, Technique.CURSE_MAGIC).get(rng.nextInt(5));
            case SPIRIT_GUARDIAN -> List.of(Technique.SONG_MAGIC, Technique.ICE_MAGIC, Technique.STAR_MAGIC, Technique.SEALING_MAGIC, Technique.WATER_MAGIC).get(rng.nextInt(5));
            case DEVIL_KING -> Technique.GRAVITY_MAGIC;
            case DIAMOND_SOLDIER -> rng.nextBoolean() ? Technique.MINERAL_MAGIC : Technique.ICE_MAGIC;
            case DIAMOND_ALCHEMIST -> List.of(Technique.MERCURY_MAGIC, Technique.POISON_MAGIC, Technique.MINERAL_MAGIC, Technique.RECOMBINATION_MAGIC).get(rng.nextInt(4));
            case SHINING_GENERAL -> Technique.MINERAL_MAGIC;
            case HINO_NINJA -> List.of(Technique.SHADOW_MAGIC, Technique.TRAP_MAGIC, Technique.THREAD_MAGIC).get(rng.nextInt(3));
            case HINO_SAMURAI -> rng.nextBoolean() ? Technique.SWORD_MAGIC : Technique.FLAME_MAGIC;
            case HINO_SHOGUN -> Technique.LIGHT_SWORD_MAGIC;
            case CRIMSON_HEIR -> Technique.CRIMSON_LION_MAGIC;
            case CRIMSON_KNIGHT -> rng.nextBoolean() ? Technique.FLAME_MAGIC : Technique.CRIMSON_LION_MAGIC;
            case LION_MAGE -> List.of(Technique.FLAME_MAGIC, Technique.WIND_MAGIC, Technique.SOUL_CHAIN_MAGIC, Technique.HEART_WATER_MAGIC).get(rng.nextInt(4));
            case RIFT_LEADER -> Technique.SPATIAL_MAGIC;
            case CORPSE_CULTIST -> Technique.CORPSE_MAGIC;
            case MIASMA_MAGE -> Technique.POISON_MAGIC;
            case SWAP_MAGE -> Technique.TRAP_MAGIC;
            // SOUND_MAGIC, AIR_MAGIC, IRON_MAGIC, SNOW_MAGIC and other results further down have
            // no put in SPELLS. spells() returns null for them, and held() passes over a book
            // carrying one, so in this case only nextInt(2) returning 0, which gives WATER_MAGIC,
            // leads to a spell list.
            case TEMPLE_PRIEST -> List.of(Technique.WATER_MAGIC, Technique.SOUND_MAGIC).get(rng.nextInt(2));
            case TEMPLE_SINGER -> Technique.SOUND_MAGIC;
            case TEMPLE_DANCER -> Technique.SOUND_MAGIC;
            case TEMPLE_GUARD -> List.of(Technique.WATER_MAGIC, Technique.SOUND_MAGIC, Technique.AIR_MAGIC).get(rng.nextInt(3));
            case ORCA_CAPTAIN -> Technique.AIR_MAGIC;
            case ORCA_KNIGHT -> List.of(Technique.AIR_MAGIC, Technique.IRON_MAGIC, Technique.SNOW_MAGIC).get(rng.nextInt(3));
            case CLEAR_KNIGHT -> Technique.AIR_MAGIC;
            case ORCA_MAGE -> Technique.SNOW_MAGIC;
            case KITEN_KNIGHT -> List.of(Technique.IRON_MAGIC, Technique.AIR_MAGIC, Technique.SNOW_MAGIC).get(rng.nextInt(3));
            case RAID_COMMANDER -> Technique.LIGHTNING_MAGIC;
            case RAID_MAGE -> List.of(Technique.DAIZAEMON_EARTH, Technique.IRON_MAGIC, Technique.SNOW_MAGIC).get(rng.nextInt(3));
            case CHAIN_BANDIT -> Technique.IRON_MAGIC;
            case CHAIN_THUG -> List.of(Technique.IRON_MAGIC, Technique.AIR_MAGIC).get(rng.nextInt(2));
            case HAGE_PRIEST -> List.of(Technique.SNOW_MAGIC, Technique.AIR_MAGIC).get(rng.nextInt(2));
            case STONE_NOBLE -> Technique.STONE_MAGIC;
            case MIST_NOBLE -> Technique.CURSE_MAGIC;
            case SKIN_MAGE -> Technique.CURSE_MAGIC;
            case EYE_MAGE -> Technique.CURSE_MAGIC;
            case NAIL_MAGE -> Technique.CURSE_MAGIC;
            case SUN_MAGE -> Technique.SOUND_MAGIC;
            case GLASS_MAGE -> Technique.IRON_MAGIC;
            case KEY_WIZARD_KING -> Technique.SPATIAL_MAGIC;
            case LEGION_WIZARD_KING -> Technique.SPATIAL_MAGIC;
            case BARRIER_WIZARD_KING -> Technique.SPATIAL_MAGIC;
            case ICE_WEDGE_WIZARD_KING -> Technique.ICE_MAGIC;
            case REVIVED_KNIGHT -> List.of(Technique.SWORD_MAGIC, Technique.ICE_MAGIC, Technique.LIGHT_MAGIC).get(rng.nextInt(3));
            case ROYAL_ADVISOR -> Technique.TIME_MAGIC;
            case ROYAL_HEALER_OWEN -> Technique.WATER_HEALING;
            case COMPASS_NOBLE -> Technique.WIND_MAGIC;
            case MUCUS_GENERAL -> Technique.MINERAL_MAGIC;
            case OCHRE_GENERAL -> Technique.MINERAL_MAGIC;
            case HAIR_DISCIPLE -> Technique.CURSE_MAGIC;
            case TONGUE_DISCIPLE -> Technique.CURSE_MAGIC;
            case DISCIPLE_ACOLYTE -> List.of(Technique.CURSE_MAGIC, Technique.GRAVITY_MAGIC, Technique.BODY_MAGIC).get(rng.nextInt(3));
            case HEART_GUARDIAN -> Technique.GADJAH_LIGHTNING;
            case HEART_MAGE -> List.of(Technique.WATER_MAGIC, Technique.SONG_MAGIC, Technique.GADJAH_LIGHTNING).get(rng.nextInt(3));
            case FROST_CULT_LEADER -> Technique.ICE_MAGIC;
            case FROST_CULTIST -> Technique.ICE_MAGIC;
            case EXAM_APPLICANT -> List.of(Technique.WIND_MAGIC, Technique.FLAME_MAGIC, Technique.WATER_MAGIC, Technique.PLANT_MAGIC, Technique.AIR_MAGIC).get(rng.nextInt(5));
            case EXAM_CAPTAIN -> List.of(Technique.FLAME_MAGIC, Technique.WIND_MAGIC, Technique.LIGHTNING_MAGIC).get(rng.nextInt(3));
            case DIAMOND_SWORDSMAN -> Technique.WIND_MAGIC;
            case ICE_DEVIL -> Technique.ICE_MAGIC;
            case FIRE_DEVIL -> Technique.FLAME_MAGIC;
            case UNDERWORLD_IMP -> Technique.CURSE_MAGIC;
            case LIGHT_PALADIN -> Technique.MORGEN_LIGHT;
            case STEEL_PALADIN -> Technique.ACIER_WATER;
            case HEAVEN_PALADIN -> Technique.SOUL_MAGIC;
            case UNDINE_SPIRIT -> Technique.WATER_MAGIC;
            case SYLPH_SPIRIT -> Technique.WIND_MAGIC;
            case GNOME_SPIRIT -> Technique.DAIZAEMON_EARTH;
            case SALAMANDER_SPIRIT -> Technique.FLAME_MAGIC;
            case SILVER_BROTHER -> Technique.SOLID_WATER;
            case STONE_GOLEMANCER -> Technique.SIREN_STONE;
            case SPADE_FLAME_MAGE -> Technique.ALLEN_FIRE;
            case ASH_CRONE -> Technique.TRAP_MAGIC;
            case DIAMOND_EARTH_MAGE -> Technique.FEREMENA_EARTH;
            case RYUZEN_WATER -> Technique.FUMITO_WATER;
            case RYUZEN_SNOW -> Technique.GINNOJO_SNOW;
            case SEA_GOD_GUARD -> Technique.GIO_HAMMER;
            case CLOVER_MONARCH -> Technique.ROYAL_LIGHT;
            case CURSE_DEVIL -> Technique.CURSE_MAGIC;
            case RYUZEN_EARTH -> Technique.DAIZAEMON_EARTH;
            case RYUZEN_WIND -> Technique.JOZO_WIND;
            case RYUZEN_LIGHTNING -> Technique.KOMORI_LIGHTNING;
            case RYUZEN_SOUND -> Technique.SOUND_MAGIC;
            case CORAL_PEACOCK -> List.of(Technique.SOUND_MAGIC, Technique.WIND_MAGIC).get(rng.nextInt(2));
            case DREAM_GUARD -> Technique.SOUND_MAGIC;
            case MIHAWK_HERMIT -> Technique.HAWKEYE;
            case GLADIATOR_PRINCESS -> Technique.REBECCA_STYLE;
            case GIANT_CAPTAIN -> Technique.HAJRUDIN_FIST;
            case BLACKBEARD_DANCER -> Technique.LAFITTE_HYPNO;
            case SHIELD_SOLDIER -> Technique.TACKLE_SHIELD;
            case AIRBLOW_SOLDIER -> Technique.AIR_BLOW;
            case SISTER_LILY -> Technique.SISTER_LILY;
            case PALADIN_LILY -> Technique.SISTER_LILY;
            case RAQUE_VILLAGER -> Technique.WATER_MAGIC;
            case KARATE_FISHMAN -> Technique.FISHMAN_MASTER;
            case PLATE_MAID -> Technique.CINDRY_PLATES;
            case PUNCH_KING -> Technique.KING_PUNCH;
            case KABUKI_AGENT -> Technique.LIFE_RETURN;
            case THORN_CAPTAIN -> Technique.BRIAR_MAGIC;
            case BLUE_ROSE_KNIGHT -> Technique.PLANT_MAGIC;
            case HATEFUL_ELF -> Technique.FANA_FLAME;
            case WING_MAGE -> Technique.WING_MAGIC;
            // From ASTA to the end, each named folk maps to one fixed technique and makes no rng
            // call.
            case ASTA -> Technique.ANTI_MAGIC;
            case NOELLE -> Technique.WATER_MAGIC;
            case LUCK -> Technique.LIGHTNING_MAGIC;
            case VANESSA -> Technique.THREAD_MAGIC;
            case FINRAL -> Technique.SPATIAL_MAGIC;
            case CHARMY -> Technique.COTTON_MAGIC;
            case GORDON -> Technique.POISON_MAGIC;
            case GREY -> Technique.TRANSFORMATION_MAGIC;
            case HENRY -> Technique.RECOMBINATION_MAGIC;
            case ZORA -> Technique.TRAP_MAGIC;
            case NACHT -> Technique.DEVIL_UNION_MAGIC;
            case SECRE -> Technique.SEALING_MAGIC;
            case YUNO -> Technique.WIND_MAGIC;
            case KLAUS -> Technique.STEEL_MAGIC;
            case LANGRIS -> Technique.SPATIAL_MAGIC;
            case MEREOLEONA -> Technique.RAGING_FLAME_MAGIC;
            case DANTE -> Technique.BODY_MAGIC;
            case ZENON -> Technique.BONE_MAGIC;
            case VANICA -> Technique.BLOOD_MAGIC;
            case LUMIERE -> Technique.LIGHT_SWORD_MAGIC;
            case VETTO -> Technique.BEAST_MAGIC;
            case RHYA -> Technique.COPY_MAGIC;
            case ICHIKA -> Technique.SWORD_MAGIC;
            case YOSUGA -> Technique.IRON_MAGIC;
            case JACK_THE_RIPPER -> Technique.SLASH_MAGIC;
            case RILL -> Technique.PAINT_MAGIC;
            case ZAGRED -> Technique.WORD_SOUL_MAGIC;
            case LIEBE -> Technique.ANTI_MAGIC;
            // GRIMOIRES holds 35 techniques, so nextInt(35) returns 0 to 34. For example, 4 skips
            // TIME, WIND, ANTI and SPATIAL and gives FLAME_MAGIC.
            default -> GRIMOIRES.get(rng.nextInt(GRIMOIRES.size()));
        };
    }

    /** The skill book item for a technique. */
    static ItemStack book(Technique t) {
        // Builds a new stack of count one on every call, so two mages given the same technique do
        // not share a stack object.
        return new ItemStack(ModItems.SKILL_BOOKS.get(t));
    }

    /** The grimoire in the offhand (or mainhand), if it has a spell list. */
    static @Nullable Technique held(LivingEntity ent) {
        // The offhand is checked before the mainhand, so when both hands hold a usable grimoire
        // the offhand one is returned. The order of this two-slot array is the whole priority
        // rule.
        for (EquipmentSlot slot : new EquipmentSlot[]{
                EquipmentSlot.OFFHAND,
                EquipmentSlot.MAINHAND}) {
            // For an empty slot getItemBySlot returns an empty stack rather than null, and its
            // item is not a SkillBookItem, so empty hands are skipped without a null check.
            ItemStack s = ent.getItemBySlot(slot);
            // A book counts only if its technique has a SPELLS entry; otherwise the loop moves on
            // rather than returning. For example, an offhand book whose technique is SOUND_MAGIC
            // with a FLAME_MAGIC book in the mainhand yields FLAME_MAGIC.
            if (s.getItem() instanceof SkillBookItem sb
                    && SPELLS.containsKey(sb.technique)) return sb.technique;
        }
        // Reached when neither hand holds a skill book with a spell list, which includes both
        // hands being empty.
        return null;
    }

    /** The spells of a grimoire, or null if it has none. */
    static @Nullable Cast[] spells(Technique t) { return SPELLS.get(t); }
}
