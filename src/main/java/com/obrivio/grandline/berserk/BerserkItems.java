/*
 * Holds the item ids of the Berserk tab as fixed lists, one for each section, and builds OWNED
 * from them once when the class loads. The lists are List.of values, so they cannot be changed,
 * reject null and keep the order written here. OWNED is the one mutable collection. The static
 * block fills this HashSet from weapons, armor, items and vehicles, plus one extra helmet id and
 * the section ids, and leaves spawn eggs out.
 */
package com.obrivio.grandline.berserk;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Item ids of the Berserk tab, grouped by section.
 */
public final class BerserkItems {

    /**
     * Only static data; no instances.
     */
    private BerserkItems() {}

    /**
     * The same 18 keys, in the same order, as the constants of BerserkWeapon, whose byKey returns
     * null for any id not listed there.
     */
    public static final List<String> WEAPONS = List.of(
            "dragon_slayer", "cannon_arm", "hawk_saber", "casca_sword", "zodd_sword",
            "judeau_knives", "pippin_mattock", "sylphide", "salamander_dagger",
            "schierke_staff", "farnese_whip", "skull_knight_sword", "grunbeld_hammer",
            "locus_lance", "irvine_bow", "tarkasz", "azan_halberd", "wings_of_darkness");

    /**
     * Sixteen ids: three full four-piece sets and two sets of only a helmet and a chestplate.
     */
    public static final List<String> ARMOR = List.of(
            "berserker_helmet", "berserker_chestplate", "berserker_leggings", "berserker_boots",
            "hawk_helmet", "hawk_chestplate", "hawk_leggings", "hawk_boots",
            "griffith_helmet", "griffith_chestplate",
            "holy_iron_chain_helmet", "holy_iron_chain_chestplate",
            "holy_iron_chain_leggings", "holy_iron_chain_boots",
            "skull_knight_helmet", "skull_knight_chestplate");

    public static final List<String> ITEMS = List.of(
            "behelit", "behelit_awakened", "elf_dust", "schierke_talisman", "beherit_common");

    /**
     * Listed for the tab only; none of these ids goes into OWNED.
     */
    public static final List<String> EGGS = List.of(
            "guts_spawn_egg", "guts_berserker_spawn_egg", "griffith_spawn_egg",
            "casca_spawn_egg", "judeau_spawn_egg", "pippin_spawn_egg",
            "rickert_spawn_egg", "corkus_spawn_egg", "gaston_spawn_egg",
            "hawk_soldier_spawn_egg",
            "king_of_midland_spawn_egg", "charlotte_spawn_egg", "julius_spawn_egg",
            "foss_spawn_egg", "laban_spawn_egg", "midland_soldier_spawn_egg",
            "boscogn_spawn_egg", "adon_spawn_egg", "gennon_spawn_egg",
            "bazuso_spawn_egg", "tudor_soldier_spawn_egg",
            "wyald_spawn_egg", "black_dog_knight_spawn_egg",
            "gambino_spawn_egg", "puck_spawn_egg", "vargas_spawn_egg",
            "the_count_spawn_egg", "theresia_spawn_egg", "jill_spawn_egg",
            "snake_baron_spawn_egg", "rosine_spawn_egg", "rosine_elf_spawn_egg",
            "troll_spawn_egg", "evil_spirit_spawn_egg", "beast_of_darkness_spawn_egg",
            "mozgus_spawn_egg", "mozgus_angel_spawn_egg", "crow_spawn_egg",
            "imp_spawn_egg", "angel_face_spawn_egg", "bubblehead_spawn_egg",
            "mozgus_twins_spawn_egg",
            "farnese_spawn_egg", "serpico_spawn_egg", "azan_spawn_egg",
            "holy_iron_chain_knight_spawn_egg",
            "luca_spawn_egg", "nina_spawn_egg", "albion_jerome_spawn_egg",
            "egg_apostle_spawn_egg", "isidro_spawn_egg",
            "schierke_spawn_egg", "ivalera_spawn_egg", "flora_spawn_egg",
            "magnifico_spawn_egg", "roderick_spawn_egg", "mule_spawn_egg",
            "godo_spawn_egg", "erica_spawn_egg", "skull_knight_spawn_egg",
            "griffith_reborn_spawn_egg", "zodd_spawn_egg",
            "grunbeld_spawn_egg", "locus_spawn_egg", "irvine_spawn_egg",
            "rakshas_spawn_egg", "borkoff_spawn_egg", "sonia_spawn_egg",
            "zodd_apostle_spawn_egg", "wyald_apostle_spawn_egg", "count_apostle_spawn_egg",
            "snake_baron_apostle_spawn_egg", "rosine_apostle_spawn_egg",
            "grunbeld_apostle_spawn_egg", "locus_apostle_spawn_egg",
            "irvine_apostle_spawn_egg", "rakshas_apostle_spawn_egg",
            "borkoff_apostle_spawn_egg",
            "ganishka_spawn_egg", "ganishka_apostle_spawn_egg",
            "apostle_ram_spawn_egg", "apostle_maw_spawn_egg",
            "apostle_eyes_spawn_egg", "void_spawn_egg",
            "slan_spawn_egg", "ubik_spawn_egg", "conrad_spawn_egg", "femto_spawn_egg",
            "daiba_spawn_egg", "kushan_soldier_spawn_egg",
            "pishaca_spawn_egg", "silat_spawn_egg", "tapasa_spawn_egg",
            "danan_spawn_egg", "hanafubuki_spawn_egg",
            "merrow_spawn_egg", "sea_god_spawn_egg");

    public static final List<String> VEHICLES = List.of(
            "war_horse", "kushan_war_elephant", "seahorse");

    /** Ids of the weapons, armor, items, vehicles and tab sections listed here (spawn eggs not included). */
    public static final Set<String> OWNED = new HashSet<>();

    static {
        // Order of the calls does not matter: a HashSet keeps no order and silently drops
        // duplicates, so an id listed in two sections counts once.
        OWNED.addAll(WEAPONS);
        OWNED.addAll(ARMOR);
        // Added on its own because ARMOR does not contain it.
        OWNED.add("berserker_helmet_closed");
        OWNED.addAll(ITEMS);
        OWNED.addAll(VEHICLES);
        // information sections of the tab
        for (String section : new String[]{"weapons", "armor", "items", "spawn_eggs", "vehicles"}) {
            // Gives five ids, from berserk_section_weapons to berserk_section_vehicles; the
            // spawn_eggs section id is owned even though the eggs themselves are not.
            OWNED.add("berserk_section_" + section);
        }
    }
}
