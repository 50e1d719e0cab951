package com.obrivio.grandline.registry;

import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.fruit.Technique;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.Item;

/**
 * Holds registered item references: the lookup maps for fruit, skill book and
 * general items, plus the individual item fields.
 */
public class ModItems {

    /**
     * Keyed by the DevilFruit enum, so iteration follows the enum's declaration order, not
     * insertion order. A null key throws NullPointerException. For a fruit with no entry, get
     * returns null, so callers must handle fruits that have no item.
     */
    public static final Map<DevilFruit, Item> FRUITS = new EnumMap<>(DevilFruit.class);
    /**
     * Insertion-ordered, so iteration replays the order in which entries were put. Putting an
     * existing key again replaces its item but keeps the key's original position.
     */
    public static final Map<String, Item> ALL = new LinkedHashMap<>();
    /**
     * Same rules as FRUITS: iteration follows Technique declaration order, null keys are rejected,
     * and get returns null for a technique without a book.
     */
    public static final Map<Technique, Item> SKILL_BOOKS = new EnumMap<>(Technique.class);

    // --- Ores ---
    public static Item SEASTONE_ORE;
    /**
     * Like every item field here, this is a plain static reference that stays null until assigned.
     * Nothing in this class assigns it, so reading it before that yields null. The three maps
     * above are final only as references; their contents can still change.
     */
    public static Item DEEPSLATE_SEASTONE_ORE;

    public static Item SEASTONE_BLOCK;
    public static Item RAW_SEASTONE;

    public static Item SEASTONE_INGOT;
    public static Item SEASTONE_CUFFS;
    public static Item SEASTONE_SWORD;

    // --- Weapons ---
    public static Item WADO_KATANA;
    public static Item KITETSU;
    public static Item BLACK_BLADE;
    public static Item FLINTLOCK;
    public static Item LEAD_SHOT;

    // --- Armor ---
    public static Item STRAW_HAT;
    public static Item MARINE_CAP;
    public static Item MARINE_COAT;

    // --- Sea King drops & food ---
    public static Item SEA_KING_MEAT;
    public static Item COOKED_SEA_KING_MEAT;
    public static Item MEAT_ON_THE_BONE;

    public static Item COLA;

    public static Item SEA_KING_SCALE;
    public static Item SEASTONE_PURGE;

    // --- Ships ---
    public static Item SWIFT_BOAT;
    public static Item WAVER;
    public static Item CARAVEL;
    public static Item GALLEON_SHIP;
    public static Item SLOOP;
    public static Item BRIGANTINE;
    public static Item MAN_OF_WAR;

    // --- Admiral ---
    public static Item ADMIRAL_COAT;
    public static Item WANTED_POSTER;
    public static Item ADMIRAL_SPAWN_EGG;

    // --- Quests ---
    public static Item PONEGLYPH;
    public static Item PONEGLYPH_RUBBING;
    public static Item FINAL_ISLAND_CHART;
    public static Item PIRATE_KING_TREASURE;

    public static Item DEN_DEN_MUSHI;
    public static Item CAPTAINS_ORDERS;
    public static Item ELDER_STAR_SEAL;
    public static Item THRONE_SIGIL;

    // --- Marvel weapons ---
    public static Item CORAL_TRIDENT;
    public static Item DWARF_LANCE;
    public static Item LONGARM_HALBERD;

    public static Item SEERS_STAFF;
    public static Item BUCCANEER_GAUNTLETS;

    public static Item LUNARIAN_BLADE;
    public static Item BURN_BAZOOKA;
    public static Item SNAKE_BOW;
    public static Item ELECTRO_CLAWS;
    public static Item LONGLEG_GREAVES;

    // --- Marvel gear ---
    public static Item MYSTERIOUS_SAPLING;
    public static Item SHIP_HELM;
    public static Item SHIP_ANCHOR;
    public static Item POOR_MANS_ROSE;

    // --- Ship parts ---
    public static Item SHIP_SEAT;
    public static Item SAIL;
    public static Item BLACK_SAIL;
    public static Item SKY_DIAL_ENGINE;

    // --- Weapons ---
    public static Item NAPOLEON;
    public static Item RAIU;
    public static Item KURAPIKA_CHAINS;
    public static Item KILLUA_YOYOS;
    public static Item GON_ROD;
    public static Item HISOKA_CARDS;

    // --- Demon Slayer ---
    public static Item DEMON_SLAYER_SWORD;
    public static Item DEMON_DWELLER_SWORD;
    public static Item DEMON_DESTROYER_SWORD;

    // --- One Piece weapons ---
    public static Item CUTLASS;
    public static Item MURAKUMOGIRI;
    public static Item GRYPHON;
    public static Item AME_NO_HABAKIRI;
    public static Item NIDAI_KITETSU;
    public static Item BLUNDERBUSS;
    public static Item SHURIKEN;
    public static Item REJECT_DIAL;

    // --- Navigation ---
    public static Item ETERNAL_POSE, LOG_POSE;

    // --- Armor ---
    public static Item SEASTONE_HELMET, SEASTONE_CHESTPLATE, SEASTONE_LEGGINGS, SEASTONE_BOOTS;
    public static Item SAMURAI_HELMET, SAMURAI_CHESTPLATE, SAMURAI_LEGGINGS, SAMURAI_BOOTS;
    public static Item NINJA_HOOD, NINJA_GARB, NINJA_PANTS, NINJA_TABI;
    public static Item SKY_HELMET, SKY_CHESTPLATE, SKY_LEGGINGS, SKY_BOOTS;
    public static Item CAPTAIN_HAT, CAPTAIN_COAT, REVOLUTIONARY_CLOAK;

    // --- Swords ---
    public static Item KIKOKU, SHIGURE, YUBASHIRI, DURANDAL, KIRIBACHI;

    // --- Weapons ---
    public static Item FIVE_TON_HAMMER;
    public static Item KABUTO;
    public static Item SNIPER_RIFLE;
    public static Item SEASTONE_NET;
    public static Item ENMA;
    public static Item SHUSUI;
    public static Item BISENTO;

    public static Item CLIMA_TACT;
    public static Item SLINGSHOT;
    public static Item POP_GREEN;
    public static Item CANNONBALL;
    public static Item SHIP_CANNON;
    public static Item CONQUERORS_SPARK;

    // --- Spawn eggs ---
    public static Item BANDIT_SPAWN_EGG;
    public static Item BANDIT_CHIEF_SPAWN_EGG;
    public static Item MARINE_CAPTAIN_SPAWN_EGG;
    public static Item DUGONG_SPAWN_EGG;
    public static Item LAPAHN_SPAWN_EGG;
    public static Item DOJO_MASTER_SPAWN_EGG;

    // --- Weapons ---
    public static Item YORU;
    public static Item JITTE;
    public static Item KANABO;

    public static Item GIANT_AXE;
    public static Item BAZOOKA;
    public static Item IMPACT_DIAL;
    public static Item FLAME_DIAL;

    // --- Spawn eggs ---
    public static Item GIANT_WARRIOR_SPAWN_EGG;
    public static Item SKY_PRIEST_SPAWN_EGG;
    public static Item PACIFISTA_SPAWN_EGG;
    public static Item EMPEROR_SPAWN_EGG;
    public static Item GIFTER_SPAWN_EGG;
    public static Item CP9_AGENT_SPAWN_EGG;
    public static Item WARLORD_SPAWN_EGG;
    public static Item WORLD_NOBLE_SPAWN_EGG;
    public static Item REVOLUTIONARY_SPAWN_EGG;

    public static Item CREWMATE_SPAWN_EGG;
    public static Item FISHMAN_SPAWN_EGG;
    public static Item MINK_SPAWN_EGG;
    public static Item VICE_ADMIRAL_SPAWN_EGG;
    public static Item BOUNTY_HUNTER_SPAWN_EGG;
    public static Item PORT_MERCHANT_SPAWN_EGG;
    public static Item PIRATE_SPAWN_EGG;
    public static Item PIRATE_CAPTAIN_SPAWN_EGG;
    public static Item MARINE_SPAWN_EGG;
    public static Item SEA_KING_SPAWN_EGG;

}
