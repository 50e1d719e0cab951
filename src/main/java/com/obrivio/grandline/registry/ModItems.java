package com.obrivio.grandline.registry;

import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.fruit.Technique;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.VehicleEntity;
import com.obrivio.grandline.fruit.ArmorSets;
import com.obrivio.grandline.item.DCItems;
import com.obrivio.grandline.item.RaceWeaponItem;
import com.obrivio.grandline.item.VehicleItem;
import java.util.function.Function;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.registry.FuelValueEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.block.Block;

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

    /** Devil fruits that were retired, mapped to the item id that replaces them. */
    public static final Map<DevilFruit, String> RETIRED = Map.of(DevilFruit.HAGANE, "steel_magic_book",
            DevilFruit.HENGE, "transformation_magic_book", DevilFruit.HONE, "bone_magic_book", DevilFruit.KOKUCHO,
            "sealing_magic_book", DevilFruit.WATA, "cotton_magic_book", DevilFruit.ZAN, "slash_magic_book");
    /**
     * Assigned inside darkContinent, so this is null when read before that call.
     */
    public static Item UNMANNED_ROCK_SHARD;
    public static Item METALLION_CRYSTAL;
    public static Item METALLION_INGOT;
    public static Item CURE_HERB;
    public static Item NITRO_RICE;
    public static Item TRINITY_ELIXIR;
    public static Item MOBIUS_CHART;
    public static Item CHIMERA_CARAPACE;
    public static Item METALLION_SWORD;
    public static Item METALLION_PICKAXE;
    public static Item METALLION_AXE;
    public static Item METALLION_SHOVEL;

    /**
     * Registers one item under the mod namespace and records it in ALL. Map order follows call
     * order.
     */
    private static Item reg(String id, Function<Item.Properties, Item> factory, Item.Properties props) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, GrandLine.id(id));
        // The id goes into the properties before the factory runs, so the item is built already
        // carrying its key.
        Item item = factory.apply(props.setId(key));
        // Block items are put into Item.BY_BLOCK so the block can be mapped back to its item.
        if (item instanceof BlockItem blockItem) {
            blockItem.registerBlocks(Item.BY_BLOCK, item);
        }
        Registry.register(BuiltInRegistries.ITEM, key, item);
        // A repeated id would replace the earlier entry in ALL.
        ALL.put(id, item);
        return item;
    }

    private static Item block(String id, Block block) {
        // Uses the block's description prefix, so the item shares the block's translation key
        // instead of getting one of its own.
        return reg(id, p -> new BlockItem(block, p), new Item.Properties().useBlockDescriptionPrefix());
    }

    // ---------------------------------------------------------------------------
    // Dark Continent: ore blocks and drops, the Metallion line, herbs, the Chimera
    // Carapace, armour sets and spawn eggs.
    // ---------------------------------------------------------------------------
    private static void darkContinent() {
        // blocks
        block("unmanned_rock_ore", ModBlocks.UNMANNED_ROCK_ORE);
        block("deepslate_unmanned_rock_ore", ModBlocks.DEEPSLATE_UNMANNED_ROCK_ORE);
        block("unmanned_rock_block", ModBlocks.UNMANNED_ROCK_BLOCK);
        block("metallion_block", ModBlocks.METALLION_BLOCK);
        block("cure_herb_plant", ModBlocks.CURE_HERB_PLANT);
        block("nitro_rice_plant", ModBlocks.NITRO_RICE_PLANT);
        block("metallion_bloom", ModBlocks.METALLION_BLOOM);

        // ores + the Chimera carapace
        UNMANNED_ROCK_SHARD = reg("unmanned_rock_shard",
                p -> new DCItems.Lore(p, "Burns for days in a furnace",
                        "A sliver of the Dark Continent's Unmanned Rock",
                        "A block of it on a ship counts as three Sky Dial Engines"),
                new Item.Properties().rarity(Rarity.RARE));
        METALLION_CRYSTAL = reg("metallion_crystal",
                p -> new DCItems.Lore(p, "Smelt it into a Metallion ingot",
                        "Grown by the Metallion bloom on the Dark Continent"),
                new Item.Properties().rarity(Rarity.UNCOMMON));
        // With fireResistant, a dropped ingot survives fire and lava.
        METALLION_INGOT = reg("metallion_ingot",
                p -> new DCItems.Lore(p, "The strongest metal in the mod",
                        "For Metallion gear (better than netherite)"),
                new Item.Properties().rarity(Rarity.RARE).fireResistant());
        CHIMERA_CARAPACE = reg("chimera_carapace",
                p -> new DCItems.Lore(p, "Shell of a Dark Continent Chimera Ant",
                        "For the Dark Continent expedition gear"),
                new Item.Properties());

        // the herbs (always edible)
        CURE_HERB = reg("cure_herb", DCItems.CureHerb::new,
                new Item.Properties().rarity(Rarity.EPIC)
                        .food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.5F).alwaysEdible().build()));
        // Nutrition 20 refills the whole hunger bar. Saturation is nutrition × modifier × 2 = 20 ×
        // 1.2 × 2 = 48, which the game caps at the food level. For CURE_HERB that is 2 × 0.5 × 2 =
        // 2. With alwaysEdible, both can be eaten at full hunger.
        NITRO_RICE = reg("nitro_rice", DCItems.NitroRice::new,
                new Item.Properties().rarity(Rarity.RARE)
                        .food(new FoodProperties.Builder().nutrition(20).saturationModifier(1.2F).alwaysEdible().build()));
        // Drinking takes 2 s (40 ticks) and leaves a glass bottle. It stacks to 16.
        TRINITY_ELIXIR = reg("trinity_elixir", DCItems.TrinityElixir::new,
                new Item.Properties().stacksTo(16).rarity(Rarity.EPIC)
                        .usingConvertsTo(Items.GLASS_BOTTLE)
                        .component(DataComponents.CONSUMABLE, Consumables.defaultDrink().consumeSeconds(2.0f).build()));
        // the Mobius chart
        MOBIUS_CHART = reg("mobius_chart", DCItems.MobiusChart::new,
                new Item.Properties().stacksTo(16).rarity(Rarity.RARE));

        // Metallion tools, fireResistant set on every tool
        METALLION_SWORD = reg("metallion_sword", Item::new, new Item.Properties().fireResistant().sword(ModToolMaterials.METALLION, 3, -2.4f));
        METALLION_PICKAXE = reg("metallion_pickaxe", Item::new, new Item.Properties().fireResistant().pickaxe(ModToolMaterials.METALLION, 1, -2.8f));
        // Built as an AxeItem rather than through Properties, so it keeps the axe's own
        // right-click behaviour.
        METALLION_AXE = reg("metallion_axe", p -> new AxeItem(ModToolMaterials.METALLION, 5, -3f, p), new Item.Properties().fireResistant());
        METALLION_SHOVEL = reg("metallion_shovel", Item::new, new Item.Properties().fireResistant().shovel(ModToolMaterials.METALLION, 1.5f, -3f));

        // Metallion / Dark Continent expedition armour sets
        record ArmorSet(String name, ArmorMaterial mat) {}
        // Each set registers four pieces named "<set>_<slot>", such as metallion_helmet. They are
        // passed to ArmorSets.put in the order helmet, chestplate, leggings, boots.
        for (ArmorSet set : new ArmorSet[] { new ArmorSet("metallion", ModArmorMaterials.METALLION),
                new ArmorSet("dc_expedition", ModArmorMaterials.DC_EXPEDITION) }) {
            ArmorSets.put(set.name(), armor(set.name() + "_helmet", set.mat(), ArmorType.HELMET),
                    armor(set.name() + "_chestplate", set.mat(), ArmorType.CHESTPLATE),
                    armor(set.name() + "_leggings", set.mat(), ArmorType.LEGGINGS),
                    armor(set.name() + "_boots", set.mat(), ArmorType.BOOTS));
        }

        // spawn eggs for each wave of folk, named after the entity id
        for (EntityType<?> t : ModEntities.WAVE27_FOLK) {
            // The egg id comes from the entity's registry path, so grandline:pirate gives
            // pirate_spawn_egg. The entity types must already be registered for getKey to return
            // their own id. An entity that appears in two wave lists would register the same egg
            // id twice. The order of these loops sets the egg order in ALL.
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE58_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE54_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE52_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE51_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE44_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE42_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE40_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE38_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE37_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE36_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE35_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE34_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE33_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE32_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE31_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }
        for (EntityType<?> t : ModEntities.WAVE30_FOLK) {
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }

        // Unmanned Rock shard as furnace fuel: burns for 20000 ticks
        FuelValueEvents.BUILD.register((b, ctx) -> b.add(UNMANNED_ROCK_SHARD, 20000));
    }

    private static Item race(String id, RaceWeaponItem.Kind kind, Item.Properties props) {
        return reg(id, p -> new RaceWeaponItem(kind, p), props);
    }

    private static Item armor(String id, ArmorMaterial mat, ArmorType type) {
        return reg(id, Item::new, new Item.Properties().humanoidArmor(mat, type));
    }

    private static Item vehicle(String id, Supplier<EntityType<VehicleEntity>> type, String scene) {
        // Vehicles do not stack.
        return reg(id, p -> new VehicleItem(type, scene, p), new Item.Properties().stacksTo(1));
    }

    private static Item egg(String id, EntityType<?> type) {
        return reg(id, SpawnEggItem::new, new Item.Properties().spawnEgg(type));
    }
}
