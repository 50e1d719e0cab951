/*
 * Builds a fixed catalogue of armor materials as static constants. Each one is made by the private
 * make helper from a durability multiplier, four per-slot defense numbers, enchantability,
 * toughness and an item tag that names the repair items. make turns those plain numbers into the
 * game's ArmorMaterial: it doubles each slot value, copies the chestplate value into the body slot
 * and points at an equipment asset keyed by the material name. Every constant is created once, in
 * declaration order, when the class is initialized. byFaction maps string ids to a contiguous
 * block of these materials, and register gives callers a way to trigger that initialization at a
 * point they choose.
 */
package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Holds only static final fields and static methods, so all state lives in the class itself and is
 * shared by every caller. Materials whose tag is stored in a field read that field, so each tag
 * field must be declared above the material that uses it; the compiler rejects a forward reference
 * by simple name in a static initializer.
 */
public class ModArmorMaterials {

	/**
	 * The key only names an item tag under this mod's namespace. The items that can repair straw
	 * armor come from tag data, not from this class, so leaving the tag empty or missing means
	 * this class itself lists no repair items.
	 */
	public static final TagKey<Item> REPAIRS_STRAW = TagKey.create(Registries.ITEM, GrandLine.id("repairs_straw_armor"));
	/**
	 * Worked example of make with these arguments: helmet 2 becomes 4, chestplate 3 becomes 6,
	 * leggings 2 becomes 4, boots 1 becomes 2, and body copies the chestplate's 6. Enchantability
	 * 25 and toughness 0.0 pass through unchanged.
	 */
	public static final ArmorMaterial STRAW = make("straw", 12, 2, 3, 2, 1, 25, 0.0f, REPAIRS_STRAW);

	public static final TagKey<Item> REPAIRS_ADMIRAL = TagKey.create(Registries.ITEM, GrandLine.id("repairs_admiral_armor"));
	/**
	 * Traced through make, this gives 8, 18, 14 and 6 for helmet, chestplate, leggings and boots,
	 * with body also 18. Toughness 3.0 is passed as given.
	 */
	public static final ArmorMaterial ADMIRAL = make("admiral", 40, 4, 9, 7, 3, 20, 3.0f, REPAIRS_ADMIRAL);

	public static final TagKey<Item> REPAIRS_MARINE = TagKey.create(Registries.ITEM, GrandLine.id("repairs_marine_armor"));
	/**
	 * Uses the tag declared just above. Defense after doubling is 6, 14, 10, 4, with body 14.
	 */
	public static final ArmorMaterial MARINE = make("marine", 20, 3, 7, 5, 2, 15, 1.0f, REPAIRS_MARINE);

	/**
	 * These five tags are declared here but are read only by SEASTONE, SAMURAI, NINJA, SKY and
	 * CAPTAIN further down. Keeping them above those materials is what lets the static
	 * initializers refer to them.
	 */
	public static final TagKey<Item> REPAIRS_SEASTONE = TagKey.create(Registries.ITEM, GrandLine.id("repairs_seastone_armor"));
	public static final TagKey<Item> REPAIRS_SAMURAI = TagKey.create(Registries.ITEM, GrandLine.id("repairs_samurai_armor"));
	public static final TagKey<Item> REPAIRS_NINJA = TagKey.create(Registries.ITEM, GrandLine.id("repairs_ninja_armor"));
	public static final TagKey<Item> REPAIRS_SKY = TagKey.create(Registries.ITEM, GrandLine.id("repairs_sky_armor"));
	public static final TagKey<Item> REPAIRS_CAPTAIN = TagKey.create(Registries.ITEM, GrandLine.id("repairs_captain_armor"));

	public static final TagKey<Item> REPAIRS_REVOLUTIONARY = TagKey.create(Registries.ITEM, GrandLine.id("repairs_revolutionary_armor"));
	/**
	 * Chestplate 6 becomes 12 for both the chestplate and body slots. Enchantability is 15 and
	 * toughness is 1.0.
	 */
	public static final ArmorMaterial REVOLUTIONARY = make("revolutionary", 22, 2, 6, 4, 2, 15, 1.0f, REPAIRS_REVOLUTIONARY);

	public static final TagKey<Item> REPAIRS_LONGLEG = TagKey.create(Registries.ITEM, GrandLine.id("repairs_longleg_armor"));
	/**
	 * Boots 3 doubles to 6, the same boots value that FISHMAN and BUCCANEER get from their own
	 * arguments.
	 */
	public static final ArmorMaterial LONGLEG = make("longleg", 24, 2, 6, 5, 3, 12, 0.5f, REPAIRS_LONGLEG);

	public static final TagKey<Item> REPAIRS_FISHMAN = TagKey.create(Registries.ITEM, GrandLine.id("repairs_fishman_armor"));
	/**
	 * Doubled defense is 6, 14, 12, 6, with body 14.
	 */
	public static final ArmorMaterial FISHMAN = make("fishman", 30, 3, 7, 6, 3, 12, 1.0f, REPAIRS_FISHMAN);

	public static final TagKey<Item> REPAIRS_MERFOLK = TagKey.create(Registries.ITEM, GrandLine.id("repairs_merfolk_armor"));
	public static final ArmorMaterial MERFOLK = make("merfolk", 26, 2, 6, 5, 2, 18, 0.5f, REPAIRS_MERFOLK);

	public static final TagKey<Item> REPAIRS_MINK = TagKey.create(Registries.ITEM, GrandLine.id("repairs_mink_armor"));
	public static final ArmorMaterial MINK = make("mink", 24, 2, 6, 5, 2, 15, 0.5f, REPAIRS_MINK);

	public static final TagKey<Item> REPAIRS_GIANT = TagKey.create(Registries.ITEM, GrandLine.id("repairs_giant_armor"));
	/**
	 * The boots argument of 4 gives 8 after make doubles it. The low enchantability of 10 is
	 * passed straight through as the material's enchantment value.
	 */
	public static final ArmorMaterial GIANT = make("giant", 40, 4, 9, 7, 4, 10, 3.0f, REPAIRS_GIANT);

	public static final TagKey<Item> REPAIRS_TONTATTA = TagKey.create(Registries.ITEM, GrandLine.id("repairs_tontatta_armor"));
	/**
	 * Toughness 0.0f reaches the material unchanged, as it does for STRAW and NINJA.
	 */
	public static final ArmorMaterial TONTATTA = make("tontatta", 18, 2, 5, 4, 2, 20, 0.0f, REPAIRS_TONTATTA);

	public static final TagKey<Item> REPAIRS_LONGARM = TagKey.create(Registries.ITEM, GrandLine.id("repairs_longarm_armor"));
	public static final ArmorMaterial LONGARM = make("longarm", 26, 3, 6, 5, 2, 14, 0.5f, REPAIRS_LONGARM);

	public static final TagKey<Item> REPAIRS_THREE_EYE = TagKey.create(Registries.ITEM, GrandLine.id("repairs_three_eye_armor"));
	public static final ArmorMaterial THREE_EYE = make("three_eye", 24, 2, 6, 5, 2, 22, 0.5f, REPAIRS_THREE_EYE);

	public static final TagKey<Item> REPAIRS_BUCCANEER = TagKey.create(Registries.ITEM, GrandLine.id("repairs_buccaneer_armor"));
	/**
	 * Durability multiplier 36 is passed as the first constructor argument with no scaling by
	 * make. Only the four defense numbers are doubled.
	 */
	public static final ArmorMaterial BUCCANEER = make("buccaneer", 36, 3, 8, 6, 3, 10, 2.5f, REPAIRS_BUCCANEER);

	public static final TagKey<Item> REPAIRS_LUNARIAN = TagKey.create(Registries.ITEM, GrandLine.id("repairs_lunarian_armor"));
	public static final ArmorMaterial LUNARIAN = make("lunarian", 34, 3, 8, 6, 3, 14, 2.0f, REPAIRS_LUNARIAN);

	public static final TagKey<Item> REPAIRS_SHANDIAN = TagKey.create(Registries.ITEM, GrandLine.id("repairs_shandian_armor"));
	public static final ArmorMaterial SHANDIAN = make("shandian", 26, 2, 6, 5, 2, 16, 1.0f, REPAIRS_SHANDIAN);

	public static final TagKey<Item> REPAIRS_KUJA = TagKey.create(Registries.ITEM, GrandLine.id("repairs_kuja_armor"));
	public static final ArmorMaterial KUJA = make("kuja", 30, 3, 7, 6, 3, 18, 1.5f, REPAIRS_KUJA);

	public static final TagKey<Item> REPAIRS_CYBORG = TagKey.create(Registries.ITEM, GrandLine.id("repairs_cyborg_armor"));
	/**
	 * Enchantability 8 is the lowest passed to make in this class.
	 */
	public static final ArmorMaterial CYBORG = make("cyborg", 38, 3, 8, 7, 3, 8, 2.0f, REPAIRS_CYBORG);

	public static final TagKey<Item> REPAIRS_FLEET_ADMIRAL = TagKey.create(Registries.ITEM, GrandLine.id("repairs_fleet_admiral_armor"));
	/**
	 * Same slot numbers and toughness as ADMIRAL except boots, where 4 doubles to 8 instead of 3
	 * to 6. The durability multiplier is 42 instead of 40.
	 */
	public static final ArmorMaterial FLEET_ADMIRAL = make("fleet_admiral", 42, 4, 9, 7, 4, 20, 3.0f, REPAIRS_FLEET_ADMIRAL);

	public static final TagKey<Item> REPAIRS_ZOLDYCK = TagKey.create(Registries.ITEM, GrandLine.id("repairs_zoldyck_armor"));
	/**
	 * ZOLDYCK has its own tag field and material, but byFaction has no "zoldyck" case. Looking up
	 * that string returns the default material instead.
	 */
	public static final ArmorMaterial ZOLDYCK = make("zoldyck", 30, 3, 7, 6, 3, 18, 1.5f, REPAIRS_ZOLDYCK);

	public static final TagKey<Item> REPAIRS_BLACK_BULL = TagKey.create(Registries.ITEM, GrandLine.id("repairs_black_bull_armor"));
	/**
	 * The id "black_bull" is not a case in byFaction; only "black_bulls" is, which maps to
	 * BLACK_BULLS.
	 */
	public static final ArmorMaterial BLACK_BULL = make("black_bull", 34, 3, 8, 6, 3, 16, 2.0f, REPAIRS_BLACK_BULL);

	/**
	 * Reads REPAIRS_SEASTONE, declared earlier in the class, so the key already exists when this
	 * initializer runs.
	 */
	public static final ArmorMaterial SEASTONE = make("seastone", 36, 3, 8, 6, 3, 10, 2.0f, REPAIRS_SEASTONE);
	public static final ArmorMaterial SAMURAI = make("samurai", 30, 3, 7, 6, 3, 12, 1.5f, REPAIRS_SAMURAI);
	public static final ArmorMaterial NINJA = make("ninja", 18, 2, 5, 4, 2, 18, 0.0f, REPAIRS_NINJA);
	public static final ArmorMaterial SKY = make("sky", 24, 2, 6, 5, 2, 20, 1.0f, REPAIRS_SKY);
	/**
	 * Defense after doubling is 6, 14, 10, 4, with body 14. The repair tag is REPAIRS_CAPTAIN,
	 * which is distinct from the inline tag that CAPTAIN_HAORI builds.
	 */
	public static final ArmorMaterial CAPTAIN = make("captain", 26, 3, 7, 5, 2, 15, 1.0f, REPAIRS_CAPTAIN);

	/**
	 * From here on, each repair tag is created inline and kept in no field. The material holds the
	 * only reference this class makes to it. The tag path follows the repairs_<name>_armor pattern
	 * only because each call site spells it that way; make never derives the tag from the name.
	 */
	public static final ArmorMaterial GERMA_RAID = make("germa_raid", 38, 3, 8, 6, 3, 14, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_germa_raid_armor")));

	public static final ArmorMaterial HOLY_KNIGHT = make("holy_knight", 42, 4, 9, 7, 4, 18, 3.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_holy_knight_armor")));

	public static final ArmorMaterial CHIMERA_ANT = make("chimera_ant", 36, 3, 8, 6, 3, 10, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_chimera_ant_armor")));

	/**
	 * Chestplate 7 with helmet 2 gives 4, 14, 10, 4 after doubling. Enchantability 22 passes
	 * through unchanged.
	 */
	public static final ArmorMaterial KURTA = make("kurta", 26, 2, 7, 5, 2, 22, 1.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_kurta_armor")));

	public static final ArmorMaterial PALADIN = make("paladin", 40, 4, 8, 7, 3, 16, 3.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_paladin_armor")));

	/**
	 * The fallback material of byFaction. Its stats are 6, 14, 10, 6 after doubling, with
	 * toughness 1.5, and they also apply to any unmatched id.
	 */
	public static final ArmorMaterial ELF = make("elf", 28, 3, 7, 5, 3, 24, 1.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_elf_armor")));

	public static final ArmorMaterial CP0 = make("cp0", 36, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_cp0_armor")));

	public static final ArmorMaterial TROUPE = make("troupe", 34, 3, 8, 6, 3, 14, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_troupe_armor")));

	public static final ArmorMaterial GOLDEN_DAWN = make("golden_dawn", 34, 3, 8, 6, 3, 22, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_golden_dawn_armor")));

	public static final ArmorMaterial CP9 = make("cp9", 32, 3, 7, 6, 3, 14, 1.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_cp9_armor")));

	public static final ArmorMaterial ZODIAC = make("zodiac", 34, 3, 8, 6, 3, 18, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_zodiac_armor")));

	public static final ArmorMaterial CRIMSON_LION = make("crimson_lion", 34, 3, 8, 6, 3, 18, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_crimson_lion_armor")));

	/**
	 * This entry and the many that follow share the exact arguments 34, 3, 8, 6, 3, 16, 2.0f. They
	 * differ only in name and repair tag, which give each its own equipment asset key and repair
	 * list. Doubled defense is 6, 16, 12, 6, with body 16.
	 */
	public static final ArmorMaterial BARATIE = make("baratie", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_baratie_armor")));

	public static final ArmorMaterial KRIEG = make("krieg", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_krieg_armor")));

	public static final ArmorMaterial CELESTIAL = make("celestial", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_celestial_armor")));

	public static final ArmorMaterial RED_HAIR = make("red_hair", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_red_hair_armor")));

	public static final ArmorMaterial WHITEBEARD = make("whitebeard", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_whitebeard_armor")));

	public static final ArmorMaterial AKAZAYA = make("akazaya", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_akazaya_armor")));

	public static final ArmorMaterial MAFIA_SUIT = make("mafia_suit", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_mafia_suit_armor")));

	public static final ArmorMaterial KAKIN_ROYAL = make("kakin_royal", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_kakin_royal_armor")));

	public static final ArmorMaterial GOURMET_HUNTER = make("gourmet_hunter", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_gourmet_hunter_armor")));

	public static final ArmorMaterial EXAMINER = make("examiner", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_examiner_armor")));

	public static final ArmorMaterial NETERO_GI = make("netero_gi", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_netero_gi_armor")));

	public static final ArmorMaterial SILVER_EAGLE = make("silver_eagle", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_silver_eagle_armor")));

	public static final ArmorMaterial BLUE_ROSE = make("blue_rose", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_blue_rose_armor")));

	public static final ArmorMaterial GREEN_MANTIS = make("green_mantis", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_green_mantis_armor")));

	public static final ArmorMaterial CORAL_PEACOCK = make("coral_peacock", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_coral_peacock_armor")));

	public static final ArmorMaterial AQUA_DEER = make("aqua_deer", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_aqua_deer_armor")));

	public static final ArmorMaterial PURPLE_ORCA = make("purple_orca", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_purple_orca_armor")));

	public static final ArmorMaterial VALKYRIE = make("valkyrie", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_valkyrie_armor")));

	public static final ArmorMaterial HEART_PIRATES = make("heart_pirates", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_heart_pirates_armor")));

	public static final ArmorMaterial BEAST_PIRATES = make("beast_pirates", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_beast_pirates_armor")));

	public static final ArmorMaterial BIG_MOM_PIRATES = make("big_mom_pirates", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_big_mom_pirates_armor")));

	public static final ArmorMaterial BAROQUE_WORKS = make("baroque_works", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_baroque_works_armor")));

	public static final ArmorMaterial BLACKBEARD_PIRATES = make("blackbeard_pirates", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_blackbeard_pirates_armor")));

	public static final ArmorMaterial IMPEL_DOWN = make("impel_down", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_impel_down_armor")));

	public static final ArmorMaterial HEAVENS_ARENA = make("heavens_arena", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_heavens_arena_armor")));

	public static final ArmorMaterial NGL = make("ngl", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_ngl_armor")));

	public static final ArmorMaterial BLACK_WHALE = make("black_whale", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_black_whale_armor")));

	public static final ArmorMaterial SHINGEN_RYU = make("shingen_ryu", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_shingen_ryu_armor")));

	public static final ArmorMaterial GREED_ISLAND = make("greed_island", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_greed_island_armor")));

	public static final ArmorMaterial ROYAL_KNIGHTS = make("royal_knights", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_royal_knights_armor")));

	public static final ArmorMaterial MIDNIGHT_SUN = make("midnight_sun", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_midnight_sun_armor")));

	public static final ArmorMaterial DARK_TRIAD = make("dark_triad", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_dark_triad_armor")));

	public static final ArmorMaterial WITCH_FOREST = make("witch_forest", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_witch_forest_armor")));

	public static final ArmorMaterial DIAMOND_KINGDOM = make("diamond_kingdom", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_diamond_kingdom_armor")));

	public static final ArmorMaterial HEART_KINGDOM = make("heart_kingdom", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_heart_kingdom_armor")));

	public static final ArmorMaterial SUN_PIRATES = make("sun_pirates", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_sun_pirates_armor")));

	public static final ArmorMaterial ROGER_PIRATES = make("roger_pirates", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_roger_pirates_armor")));

	public static final ArmorMaterial BENJAMIN_ARMY = make("benjamin_army", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_benjamin_army_armor")));

	public static final ArmorMaterial KITE_TEAM = make("kite_team", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_kite_team_armor")));

	public static final ArmorMaterial RYUZEN = make("ryuzen", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_ryuzen_armor")));

	public static final ArmorMaterial WIZARD_KING = make("wizard_king", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_wizard_king_armor")));

	public static final ArmorMaterial ARLONG_PIRATES = make("arlong_pirates", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_arlong_pirates_armor")));

	public static final ArmorMaterial DONQUIXOTE_PIRATES = make("donquixote_pirates", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_donquixote_pirates_armor")));

	public static final ArmorMaterial SHADOW_BEASTS = make("shadow_beasts", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_shadow_beasts_armor")));

	public static final ArmorMaterial EAST_GORTEAU = make("east_gorteau", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_east_gorteau_armor")));

	public static final ArmorMaterial SPADE_ARMY = make("spade_army", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_spade_army_armor")));

	public static final ArmorMaterial SEABED_TEMPLE = make("seabed_temple", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_seabed_temple_armor")));

	public static final ArmorMaterial ELBAPH_WARRIOR = make("elbaph_warrior", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_elbaph_warrior_armor")));

	public static final ArmorMaterial REVOLUTIONARY_ARMY = make("revolutionary_army", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_revolutionary_army_armor")));

	public static final ArmorMaterial ZOLDYCK_BUTLER = make("zoldyck_butler", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_zoldyck_butler_armor")));

	/**
	 * The last material reachable through byFaction. Everything declared after byFaction has no
	 * case there.
	 */
	public static final ArmorMaterial BLACK_BULLS = make("black_bulls", 34, 3, 8, 6, 3, 16, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_black_bulls_armor")));

	/**
	 * Looks up a faction's armor material by id. Unknown ids fall back to ELF.
	 */
	public static ArmorMaterial byFaction(String faction) {
		// Matches the argument exactly, so case and spelling must agree with the case labels. A
		// null argument makes the switch throw NullPointerException rather than reach the default
		// branch.
		return switch (faction) {
			// The cases cover the materials declared from GERMA_RAID through BLACK_BULLS, one
			// string per material, with each string equal to the name passed to make.
			case "germa_raid" -> GERMA_RAID;
			case "holy_knight" -> HOLY_KNIGHT;
			case "chimera_ant" -> CHIMERA_ANT;
			case "kurta" -> KURTA;
			case "paladin" -> PALADIN;
			case "cp0" -> CP0;
			case "troupe" -> TROUPE;
			case "golden_dawn" -> GOLDEN_DAWN;
			case "cp9" -> CP9;
			case "zodiac" -> ZODIAC;
			case "crimson_lion" -> CRIMSON_LION;
			case "baratie" -> BARATIE;
			case "krieg" -> KRIEG;
			case "celestial" -> CELESTIAL;
			case "red_hair" -> RED_HAIR;
			case "whitebeard" -> WHITEBEARD;
			case "akazaya" -> AKAZAYA;
			case "mafia_suit" -> MAFIA_SUIT;
			case "kakin_royal" -> KAKIN_ROYAL;
			case "gourmet_hunter" -> GOURMET_HUNTER;
			case "examiner" -> EXAMINER;
			case "netero_gi" -> NETERO_GI;
			case "silver_eagle" -> SILVER_EAGLE;
			case "blue_rose" -> BLUE_ROSE;
			case "green_mantis" -> GREEN_MANTIS;
			case "coral_peacock" -> CORAL_PEACOCK;
			case "aqua_deer" -> AQUA_DEER;
			case "purple_orca" -> PURPLE_ORCA;
			case "valkyrie" -> VALKYRIE;
			case "heart_pirates" -> HEART_PIRATES;
			case "beast_pirates" -> BEAST_PIRATES;
			case "big_mom_pirates" -> BIG_MOM_PIRATES;
			case "baroque_works" -> BAROQUE_WORKS;
			case "blackbeard_pirates" -> BLACKBEARD_PIRATES;
			case "impel_down" -> IMPEL_DOWN;
			case "heavens_arena" -> HEAVENS_ARENA;
			case "ngl" -> NGL;
			case "black_whale" -> BLACK_WHALE;
			case "shingen_ryu" -> SHINGEN_RYU;
			case "greed_island" -> GREED_ISLAND;
			case "royal_knights" -> ROYAL_KNIGHTS;
			case "midnight_sun" -> MIDNIGHT_SUN;
			case "dark_triad" -> DARK_TRIAD;
			case "witch_forest" -> WITCH_FOREST;
			case "diamond_kingdom" -> DIAMOND_KINGDOM;
			case "heart_kingdom" -> HEART_KINGDOM;
			case "sun_pirates" -> SUN_PIRATES;
			case "roger_pirates" -> ROGER_PIRATES;
			case "benjamin_army" -> BENJAMIN_ARMY;
			case "kite_team" -> KITE_TEAM;
			case "ryuzen" -> RYUZEN;
			case "wizard_king" -> WIZARD_KING;
			case "arlong_pirates" -> ARLONG_PIRATES;
			case "donquixote_pirates" -> DONQUIXOTE_PIRATES;
			case "shadow_beasts" -> SHADOW_BEASTS;
			case "east_gorteau" -> EAST_GORTEAU;
			case "spade_army" -> SPADE_ARMY;
			case "seabed_temple" -> SEABED_TEMPLE;
			case "elbaph_warrior" -> ELBAPH_WARRIOR;
			case "revolutionary_army" -> REVOLUTIONARY_ARMY;
			case "zoldyck_butler" -> ZOLDYCK_BUTLER;
			case "black_bulls" -> BLACK_BULLS;
			// Also catches "elf" itself, since no case names it, along with ids of materials
			// declared elsewhere in the class, such as "straw" or "gorosei".
			default -> ELF;
		};
	}

	/**
	 * Materials from here to the end are not returned by byFaction. Callers must reference these
	 * fields directly.
	 */
	public static final ArmorMaterial PUBLIC_SAFETY_SUIT = make("public_safety_suit", 30, 2, 6, 5, 2, 15, 1.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_public_safety_suit_armor")));

	/**
	 * Helmet and boots of 1 become 2 each after doubling, the smallest slot values in the class.
	 * Toughness is 0.0.
	 */
	public static final ArmorMaterial FOURTH_EAST_UNIFORM = make("fourth_east_uniform", 20, 1, 4, 3, 1, 15, 0.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_fourth_east_uniform_armor")));

	public static final ArmorMaterial UA_UNIFORM = make("ua_uniform", 30, 2, 6, 5, 2, 15, 1.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_ua_uniform_armor")));

	public static final ArmorMaterial DEKU_COSTUME = make("deku_costume", 36, 3, 7, 6, 3, 15, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_deku_costume_armor")));

	public static final ArmorMaterial BAKUGO_COSTUME = make("bakugo_costume", 36, 3, 7, 6, 3, 15, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_bakugo_costume_armor")));

	public static final ArmorMaterial ALL_MIGHT_COSTUME = make("all_might_costume", 40, 3, 8, 6, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_all_might_costume_armor")));

	public static final ArmorMaterial ENDEAVOR_COSTUME = make("endeavor_costume", 40, 3, 8, 6, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_endeavor_costume_armor")));

	public static final ArmorMaterial SHIGARAKI_OUTFIT = make("shigaraki_outfit", 36, 2, 7, 6, 2, 15, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_shigaraki_outfit_armor")));

	/**
	 * Doubled defense is 8, 18, 14, 8, with body 18. Durability multiplier 48 is passed through
	 * unchanged.
	 */
	public static final ArmorMaterial ARMORED_ALL_MIGHT = make("armored_all_might", 48, 4, 9, 7, 4, 15, 3.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_armored_all_might_armor")));

	public static final ArmorMaterial TOKYO_JUJUTSU_UNIFORM = make("tokyo_jujutsu_uniform", 30, 2, 6, 5, 2, 15, 1.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_tokyo_jujutsu_uniform_armor")));

	public static final ArmorMaterial KYOTO_JUJUTSU_UNIFORM = make("kyoto_jujutsu_uniform", 30, 2, 6, 5, 2, 15, 1.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_kyoto_jujutsu_uniform_armor")));

	public static final ArmorMaterial GOJO_OUTFIT = make("gojo_outfit", 40, 3, 8, 6, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_gojo_outfit_armor")));

	public static final ArmorMaterial HEIAN_KIMONO = make("heian_kimono", 40, 3, 8, 6, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_heian_kimono_armor")));

	public static final ArmorMaterial GETO_KESA = make("geto_kesa", 36, 2, 7, 6, 2, 15, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_geto_kesa_armor")));

	public static final ArmorMaterial NANAMI_SUIT = make("nanami_suit", 34, 2, 7, 5, 2, 15, 1.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_nanami_suit_armor")));

	public static final ArmorMaterial SURVEY_CORPS = make("survey_corps", 30, 2, 6, 5, 2, 15, 1.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_survey_corps_armor")));

	public static final ArmorMaterial GARRISON = make("garrison", 28, 2, 6, 5, 2, 15, 1.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_garrison_armor")));

	public static final ArmorMaterial MILITARY_POLICE = make("military_police", 28, 2, 6, 5, 2, 15, 1.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_military_police_armor")));

	public static final ArmorMaterial TRAINING_CORPS = make("training_corps", 24, 2, 5, 4, 2, 15, 0.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_training_corps_armor")));

	public static final ArmorMaterial MARLEYAN_ARMY = make("marleyan_army", 32, 3, 6, 5, 2, 15, 1.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_marleyan_army_armor")));

	public static final ArmorMaterial INTERIOR_SQUAD = make("interior_squad", 30, 2, 7, 5, 2, 15, 1.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_interior_squad_armor")));

	/**
	 * BERSERKER and BERSERKER_CLOSED differ only in the helmet argument and the name. Here the
	 * helmet is 4, giving 8.
	 */
	public static final ArmorMaterial BERSERKER = make("berserker", 60, 4, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_berserker_armor")));

	/**
	 * Helmet 5 doubles to 10, compared with 8 for BERSERKER. The other slots, multiplier,
	 * enchantability and toughness are identical.
	 */
	public static final ArmorMaterial BERSERKER_CLOSED = make("berserker_closed", 60, 5, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_berserker_closed_armor")));

	public static final ArmorMaterial BAND_OF_THE_HAWK = make("band_of_the_hawk", 34, 3, 8, 6, 3, 15, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_band_of_the_hawk_armor")));

	public static final ArmorMaterial WHITE_HAWK = make("white_hawk", 40, 4, 9, 7, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_white_hawk_armor")));

	public static final ArmorMaterial HOLY_IRON_CHAIN = make("holy_iron_chain", 34, 3, 8, 6, 3, 15, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_holy_iron_chain_armor")));

	/**
	 * Doubled defense is 10, 20, 16, 8, with body 20. Toughness is 3.5.
	 */
	public static final ArmorMaterial SKULL_KNIGHT = make("skull_knight", 56, 5, 10, 8, 4, 15, 3.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_skull_knight_armor")));

	/**
	 * Durability multiplier 45 with toughness 4.0. The slots double to 8, 18, 14, 8.
	 */
	public static final ArmorMaterial METALLION = make("metallion", 45, 4, 9, 7, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_metallion_armor")));

	/**
	 * Same defense and toughness as the shared 34-multiplier group, but with a multiplier of 33
	 * and enchantability 12.
	 */
	public static final ArmorMaterial DC_EXPEDITION = make("dc_expedition", 33, 3, 8, 6, 3, 12, 2.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_dc_expedition_armor")));

	public static final ArmorMaterial EGGHEAD_LAB = make("egghead_lab", 28, 3, 7, 6, 3, 15, 1.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_egghead_lab_armor")));

	public static final ArmorMaterial KOZUKI_SHOGUN = make("kozuki_shogun", 38, 3, 8, 7, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_kozuki_shogun_armor")));

	public static final ArmorMaterial PACIFISTA = make("pacifista", 38, 3, 8, 7, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_pacifista_armor")));

	public static final ArmorMaterial DRAGON_SCALE = make("dragon_scale", 55, 4, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_dragon_scale_armor")));

	public static final ArmorMaterial SERAPHIM = make("seraphim", 55, 4, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_seraphim_armor")));

	/**
	 * The largest arguments in the class: slots double to 12, 24, 20, 12, with body 24. That makes
	 * 68 points across the four worn pieces. The same numbers are used by KINGS_CARAPACE,
	 * SUPREME_DEVIL, ALMIGHTY, FATHER and FEMTO.
	 */
	public static final ArmorMaterial GOROSEI = make("gorosei", 75, 6, 12, 10, 6, 18, 6.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_gorosei_armor")));

	public static final ArmorMaterial MAGICIAN = make("magician", 38, 3, 8, 7, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_magician_armor")));

	public static final ArmorMaterial UNMANNED_ROCK = make("unmanned_rock", 55, 4, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_unmanned_rock_armor")));

	public static final ArmorMaterial ROYAL_GUARD = make("royal_guard", 55, 4, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_royal_guard_armor")));

	/**
	 * Same arguments as GOROSEI, so the material differs only through its name, which keys the
	 * equipment asset, and its repair tag.
	 */
	public static final ArmorMaterial KINGS_CARAPACE = make("kings_carapace", 75, 6, 12, 10, 6, 18, 6.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_kings_carapace_armor")));

	public static final ArmorMaterial KNIGHT_CAPTAIN = make("knight_captain", 38, 3, 8, 7, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_knight_captain_armor")));

	public static final ArmorMaterial DEVIL_UNION = make("devil_union", 55, 4, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_devil_union_armor")));

	public static final ArmorMaterial SUPREME_DEVIL = make("supreme_devil", 75, 6, 12, 10, 6, 18, 6.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_supreme_devil_armor")));

	/**
	 * Doubled defense is 6, 14, 12, 6, with body 14. Toughness is 1.5.
	 */
	public static final ArmorMaterial SHIHAKUSHO = make("shihakusho", 28, 3, 7, 6, 3, 15, 1.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_shihakusho_armor")));

	public static final ArmorMaterial ARRANCAR_UNIFORM = make("arrancar_uniform", 28, 3, 7, 6, 3, 15, 1.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_arrancar_uniform_armor")));

	public static final ArmorMaterial CAPTAIN_HAORI = make("captain_haori", 38, 3, 8, 7, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_captain_haori_armor")));

	public static final ArmorMaterial ESPADA_UNIFORM = make("espada_uniform", 38, 3, 8, 7, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_espada_uniform_armor")));

	public static final ArmorMaterial STERNRITTER = make("sternritter", 38, 3, 8, 7, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_sternritter_armor")));

	/**
	 * One of the materials sharing 55, 4, 10, 8, 4, 15, 4.0f. Slots double to 8, 20, 16, 8, with
	 * body 20.
	 */
	public static final ArmorMaterial TENSA_BANKAI = make("tensa_bankai", 55, 4, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_tensa_bankai_armor")));

	public static final ArmorMaterial VASTO_LORDE = make("vasto_lorde", 55, 4, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_vasto_lorde_armor")));

	public static final ArmorMaterial SQUAD_ZERO = make("squad_zero", 55, 4, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_squad_zero_armor")));

	public static final ArmorMaterial ALMIGHTY = make("almighty", 75, 6, 12, 10, 6, 18, 6.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_almighty_armor")));

	/**
	 * Same arguments as SHIHAKUSHO and ARRANCAR_UNIFORM. Only the name and the tag path differ.
	 */
	public static final ArmorMaterial MILITARY_UNIFORM = make("military_uniform", 28, 3, 7, 6, 3, 15, 1.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_military_uniform_armor")));

	public static final ArmorMaterial ISHVALAN = make("ishvalan", 28, 3, 7, 6, 3, 15, 1.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_ishvalan_armor")));

	public static final ArmorMaterial BRIGGS = make("briggs", 38, 3, 8, 7, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_briggs_armor")));

	public static final ArmorMaterial AUTOMAIL = make("automail", 38, 3, 8, 7, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_automail_armor")));

	public static final ArmorMaterial XINGESE = make("xingese", 38, 3, 8, 7, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_xingese_armor")));

	/**
	 * Another entry in the 55-multiplier group, with defense 8, 20, 16, 8 after doubling.
	 */
	public static final ArmorMaterial ALPHONSE = make("alphonse", 55, 4, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_alphonse_armor")));

	public static final ArmorMaterial WRATH = make("wrath", 55, 4, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_wrath_armor")));

	public static final ArmorMaterial FATHER = make("father", 75, 6, 12, 10, 6, 18, 6.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_father_armor")));

	public static final ArmorMaterial KUSHAN = make("kushan", 28, 3, 7, 6, 3, 15, 1.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_kushan_armor")));

	public static final ArmorMaterial BAKIRAKA = make("bakiraka", 28, 3, 7, 6, 3, 15, 1.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_bakiraka_armor")));

	public static final ArmorMaterial NEO_HAWK = make("neo_hawk", 38, 3, 8, 7, 3, 15, 2.5f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_neo_hawk_armor")));

	public static final ArmorMaterial APOSTLE_KNIGHT = make("apostle_knight", 55, 4, 10, 8, 4, 15, 4.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_apostle_knight_armor")));

	/**
	 * The last constant in the class, so it is the final field set during class initialization.
	 */
	public static final ArmorMaterial FEMTO = make("femto", 75, 6, 12, 10, 6, 18, 6.0f, TagKey.create(Registries.ITEM, GrandLine.id("repairs_femto_armor")));

	// Defense values are doubled; the body slot reuses the chestplate value.
	private static ArmorMaterial make(String name, int durabilityMultiplier,
			int helmet, int chestplate, int leggings, int boots,
			int enchantability, float toughness, TagKey<Item> repairItems) {
		// EnumMap keys by ArmorType ordinal, so the map holds at most one value per slot. Each put
		// below sets a distinct slot, giving five entries.
		Map<ArmorType, Integer> defense = new EnumMap<>(ArmorType.class);
		// Each slot argument is multiplied by 2 with no range check, so a zero stays zero. The
		// values in this class are small enough that the doubling cannot overflow an int.
		defense.put(ArmorType.HELMET, helmet * 2);
		defense.put(ArmorType.CHESTPLATE, chestplate * 2);
		defense.put(ArmorType.LEGGINGS, leggings * 2);
		defense.put(ArmorType.BOOTS, boots * 2);
		// The body slot takes the chestplate argument, so it always equals the CHESTPLATE entry.
		// There is no separate body parameter to set it differently.
		defense.put(ArmorType.BODY, chestplate * 2);
		// The material name becomes the path of an equipment asset key under this mod's namespace.
		// Renaming a material therefore changes which equipment asset the game looks up for it.
		ResourceKey<EquipmentAsset> asset = ResourceKey.create(EquipmentAssets.ROOT_ID, GrandLine.id(name));
		// Every material gets the leather equip sound and a knockback resistance of 0.0f, because
		// make hardcodes both. durabilityMultiplier, enchantability, toughness and the repair tag
		// are passed through exactly as given.
		return new ArmorMaterial(durabilityMultiplier, defense, enchantability,
				SoundEvents.ARMOR_EQUIP_LEATHER, toughness, 0.0f, repairItems, asset);
	}

	/**
	 * The body is empty. Calling this static method initializes the class if that has not happened
	 * yet, which runs every field initializer above in declaration order, so the constants exist
	 * before later code reads them.
	 */
	public static void register() {
	}
}
