/*
 * Creates every item of the mod, registers it in the game's item registry, and keeps references to
 * it in static fields and three lookup maps. All registration goes through reg(). It stamps the id
 * onto the properties, builds the item, links block items to their blocks, registers the item and
 * records it in ALL. block(), blade(), armor(), egg() and the other helpers only pick the factory
 * and the properties. register() is the single entry point and calls darkContinent() near its end.
 * Later steps read earlier results back from ALL by id, so the order of steps inside register()
 * matters.
 */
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
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.block.Block;
import com.obrivio.grandline.alchemy.AlchemyItem;
import com.obrivio.grandline.alchemy.AlchemyStyle;
import com.obrivio.grandline.alchemy.AlchemyToolItem;
import com.obrivio.grandline.aot.AotItem;
import com.obrivio.grandline.aot.AotWeapon;
import com.obrivio.grandline.aot.AotWeaponItem;
import com.obrivio.grandline.aot.NineTitan;
import com.obrivio.grandline.berserk.BerserkItem;
import com.obrivio.grandline.berserk.BerserkWeapon;
import com.obrivio.grandline.berserk.BerserkWeaponItem;
import com.obrivio.grandline.bleach.SoulItem;
import com.obrivio.grandline.bleach.Zanpakuto;
import com.obrivio.grandline.bleach.ZanpakutoItem;
import com.obrivio.grandline.csm.Contract;
import com.obrivio.grandline.csm.ContractItem;
import com.obrivio.grandline.csm.CsmGear;
import com.obrivio.grandline.csm.CsmGearItem;
import com.obrivio.grandline.csm.CsmItem;
import com.obrivio.grandline.entity.NpcMoveIds;
import com.obrivio.grandline.entity.NpcMoves;
import com.obrivio.grandline.entity.PirateShipEntity;
import com.obrivio.grandline.event.DeathEvents;
import com.obrivio.grandline.fruit.ArmorPower;
import com.obrivio.grandline.item.AnimeWeaponItem;
import com.obrivio.grandline.item.BazookaItem;
import com.obrivio.grandline.item.BlunderbussItem;
import com.obrivio.grandline.item.CaptainsOrdersItem;
import com.obrivio.grandline.item.ClimaTactItem;
import com.obrivio.grandline.item.ColaItem;
import com.obrivio.grandline.item.ConquerorsSparkItem;
import com.obrivio.grandline.item.DeathRelics;
import com.obrivio.grandline.item.DenDenMushiItem;
import com.obrivio.grandline.item.DevilFruitItem;
import com.obrivio.grandline.item.DialItem;
import com.obrivio.grandline.item.EternalPoseItem;
import com.obrivio.grandline.item.FlintlockItem;
import com.obrivio.grandline.item.KabutoItem;
import com.obrivio.grandline.item.LogPoseItem;
import com.obrivio.grandline.item.MeitoItem;
import com.obrivio.grandline.item.PirateKingTreasureItem;
import com.obrivio.grandline.item.PoorMansRoseItem;
import com.obrivio.grandline.item.PowerRemovalItem;
import com.obrivio.grandline.item.RejectDialItem;
import com.obrivio.grandline.item.SeastoneCuffsItem;
import com.obrivio.grandline.item.SeastoneNetItem;
import com.obrivio.grandline.item.SeastonePurgeItem;
import com.obrivio.grandline.item.SeastoneSwordItem;
import com.obrivio.grandline.item.SectionItem;
import com.obrivio.grandline.item.ShurikenItem;
import com.obrivio.grandline.item.SkillBookItem;
import com.obrivio.grandline.item.SlingshotItem;
import com.obrivio.grandline.item.SpinalFluidItem;
import com.obrivio.grandline.item.SwiftBoatItem;
import com.obrivio.grandline.item.ThroneSigilItem;
import com.obrivio.grandline.item.WantedPosterItem;
import com.obrivio.grandline.jjk.CursedTechnique;
import com.obrivio.grandline.jjk.CursedTool;
import com.obrivio.grandline.jjk.CursedToolItem;
import com.obrivio.grandline.jjk.JjkItem;
import com.obrivio.grandline.jjk.TechniqueScrollItem;
import com.obrivio.grandline.mha.MhaItem;
import com.obrivio.grandline.mha.Quirk;
import com.obrivio.grandline.mha.QuirkItem;
import com.obrivio.grandline.mha.SupportGear;
import com.obrivio.grandline.mha.SupportGearItem;
import java.util.Locale;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ToolMaterial;

/**
 * Holds registered item references: the lookup maps for fruit, skill book and
 * general items, plus the individual item fields.
 */
public class ModItems {

    /**
     * As an EnumMap it iterates in the fruit enum's declared order, whatever order entries were
     * added in. register() fills it in two passes. First each fruit not in RETIRED gets its own
     * DevilFruitItem. Then each RETIRED fruit gets whatever item ALL holds under its replacement
     * id, so every fruit value ends up with an entry.
     */
    public static final Map<DevilFruit, Item> FRUITS = new EnumMap<>(DevilFruit.class);
    /**
     * Holds every item reg() creates, keyed by the id string given to reg(), in registration
     * order. register() reads it back by id for the anime weapon fields, the retired fruits and
     * the spawn egg check. A misspelt or renamed id there gives null instead of an error.
     */
    public static final Map<String, Item> ALL = new LinkedHashMap<>();
    /**
     * One entry per Technique value, each a SkillBookItem stacking to one. It is filled in full
     * before the RETIRED mapping reads ALL.
     */
    public static final Map<Technique, Item> SKILL_BOOKS = new EnumMap<>(Technique.class);

    // --- Ores ---
    public static Item SEASTONE_ORE;
    /**
     * Like every item field here, this is a plain static reference that stays null until assigned.
     * register() assigns it, so reading it before that call yields null. The three maps
     * above are final only as references; their contents can still change.
     */
    public static Item DEEPSLATE_SEASTONE_ORE;

    public static Item SEASTONE_BLOCK;
    public static Item RAW_SEASTONE;

    public static Item SEASTONE_INGOT;
    public static Item SEASTONE_CUFFS;
    /**
     * Built by blade() as a SeastoneSwordItem of kind SEASTONE on the SEASTONE tool material, not
     * by the plain sword path the cutlass takes.
     */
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
    /**
     * A block item made by block(). SHIP_ANCHOR next to it is a plain item stacking to one, with
     * no block behind it.
     */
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
    /**
     * This field, the next five and the three *_SWORD fields further down never receive reg()'s
     * return value directly. register() looks each one up in ALL after the anime weapon loop, so
     * each holds whatever that loop registered under the matching derived id, or null if it
     * registered none.
     */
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
    /**
     * Listed with the weapons, but it is a block item from block(), registered in the first group
     * of register().
     */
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

    /**
     * Registered by blade() as a SeastoneSwordItem of kind GIANT_AXE: damage 7 and speed -3.2 on
     * the MEITO material, which leaves 0.8 swings per second.
     */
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
     * This field and the eleven after it are set inside darkContinent(), which runs late in
     * register(), after the named spawn eggs. The fuel callback at the end of darkContinent()
     * reads this field when the event fires, not when the callback is added.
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
     * Registers every item the mod has and fills FRUITS, SKILL_BOOKS and ALL. It runs once, after
     * ModBlocks and ModEntities, whose blocks and entity types the block items, vehicles and spawn
     * eggs are made for. The order of the calls is the order of ALL, and so of the creative tabs.
     */
    public static void register() {
        // --- Blocks ---
        SEASTONE_ORE = block("seastone_ore", ModBlocks.SEASTONE_ORE);
        DEEPSLATE_SEASTONE_ORE = block("deepslate_seastone_ore", ModBlocks.DEEPSLATE_SEASTONE_ORE);
        SEASTONE_BLOCK = block("seastone_block", ModBlocks.SEASTONE_BLOCK);
        PONEGLYPH = block("poneglyph", ModBlocks.PONEGLYPH);
        MYSTERIOUS_SAPLING = block("mysterious_sapling", ModBlocks.MYSTERIOUS_SAPLING);
        // The blocks from here to the portal get block items that are kept in no field. Other code
        // can reach them only through ALL or the registry by id.
        block("mysterious_bud", ModBlocks.MYSTERIOUS_BUD);
        block("mysterious_fruit", ModBlocks.MYSTERIOUS_FRUIT);
        block("barrier_wall", ModBlocks.BARRIER_WALL);
        block("domain_barrier", ModBlocks.DOMAIN_BARRIER);
        block("dark_continent_portal", ModBlocks.DARK_CONTINENT_PORTAL);
        SHIP_HELM = block("ship_helm", ModBlocks.SHIP_HELM);
        SHIP_CANNON = block("ship_cannon", ModBlocks.SHIP_CANNON);
        SHIP_SEAT = block("ship_seat", ModBlocks.SHIP_SEAT);
        SAIL = block("sail", ModBlocks.SAIL);
        BLACK_SAIL = block("black_sail", ModBlocks.BLACK_SAIL);
        SKY_DIAL_ENGINE = block("sky_dial_engine", ModBlocks.SKY_DIAL_ENGINE);

        // --- Materials, drops and food ---
        RAW_SEASTONE = reg("raw_seastone", Item::new, new Item.Properties());
        // Built with bare Item::new and default properties, these materials have no behaviour of
        // their own and stack to 64.
        SEASTONE_INGOT = reg("seastone_ingot", Item::new, new Item.Properties());
        SEA_KING_SCALE = reg("sea_king_scale", Item::new, new Item.Properties().rarity(Rarity.UNCOMMON));
        // Saturation is nutrition times the modifier times two: 4 × 0.3 × 2 gives 2.4 saturation
        // on top of 4 food points.
        SEA_KING_MEAT = reg("sea_king_meat", Item::new, new Item.Properties()
                .food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3F).build()));
        // Cooking raises it to 10 food points and 10 × 0.8 × 2 = 16 saturation, against 2.4 for
        // the raw meat.
        COOKED_SEA_KING_MEAT = reg("cooked_sea_king_meat", Item::new, new Item.Properties()
                .food(new FoodProperties.Builder().nutrition(10).saturationModifier(0.8F).build()));
        // Gives 8 food points and 8 × 0.8 × 2 = 12.8 saturation.
        MEAT_ON_THE_BONE = reg("meat_on_the_bone", Item::new, new Item.Properties()
                .food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8F).build()));
        // Both are drunk and leave a glass bottle.
        COLA = reg("cola", ColaItem::new, new Item.Properties().stacksTo(16).usingConvertsTo(Items.GLASS_BOTTLE)
                .component(DataComponents.CONSUMABLE, Consumables.defaultDrink().build()));
        SEASTONE_PURGE = reg("seastone_purge", SeastonePurgeItem::new, new Item.Properties().stacksTo(16).rarity(Rarity.RARE)
                .usingConvertsTo(Items.GLASS_BOTTLE).component(DataComponents.CONSUMABLE, Consumables.defaultDrink().build()));
        // alwaysEdible lets it be eaten on a full food bar. Its food value is small: 1 point and 1
        // × 0.1 × 2 = 0.2 saturation.
        POOR_MANS_ROSE = reg("poor_mans_rose", PoorMansRoseItem::new, new Item.Properties().rarity(Rarity.RARE)
                .food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.1F).alwaysEdible().build()));

        // --- Seastone gear, guns, dials and ammunition ---
        SEASTONE_CUFFS = reg("seastone_cuffs", SeastoneCuffsItem::new, new Item.Properties().durability(32));
        // durability() sets the uses and also caps the stack at one, so the cuffs (32 uses), guns
        // and dials never stack. The net has no durability and stacks to 16, as do the shuriken
        // and cannonballs below.
        SEASTONE_NET = reg("seastone_net", SeastoneNetItem::new, new Item.Properties().stacksTo(16));
        FLINTLOCK = reg("flintlock", FlintlockItem::new, new Item.Properties().durability(250));
        // The rifle is the flintlock's long-range form.
        SNIPER_RIFLE = reg("sniper_rifle", com.obrivio.grandline.item.SniperRifleItem::new, new Item.Properties().durability(250));
        // Uses before breaking: flintlock, sniper rifle and slingshot 250, blunderbuss 200,
        // bazooka 100, kabuto 400 and clima tact 300.
        BLUNDERBUSS = reg("blunderbuss", BlunderbussItem::new, new Item.Properties().durability(200));
        BAZOOKA = reg("bazooka", BazookaItem::new, new Item.Properties().durability(100));
        SLINGSHOT = reg("slingshot", SlingshotItem::new, new Item.Properties().durability(250));
        KABUTO = reg("kabuto", KabutoItem::new, new Item.Properties().durability(400).rarity(Rarity.RARE));
        CLIMA_TACT = reg("clima_tact", ClimaTactItem::new, new Item.Properties().durability(300).rarity(Rarity.RARE));
        // Both dials are DialItem. Only the Kind passed in the lambda sets them apart, and each
        // has 64 uses.
        IMPACT_DIAL = reg("impact_dial", p -> new DialItem(DialItem.Kind.IMPACT, p), new Item.Properties().durability(64));
        FLAME_DIAL = reg("flame_dial", p -> new DialItem(DialItem.Kind.FLAME, p), new Item.Properties().durability(64));
        // With eight uses this is the shortest-lived durable item in the group.
        REJECT_DIAL = reg("reject_dial", RejectDialItem::new, new Item.Properties().durability(8).rarity(Rarity.EPIC));
        SHURIKEN = reg("shuriken", ShurikenItem::new, new Item.Properties().stacksTo(16));
        LEAD_SHOT = reg("lead_shot", Item::new, new Item.Properties());
        POP_GREEN = reg("pop_green", Item::new, new Item.Properties());
        // Cannonballs stack to 16; lead shot and pop green keep the default 64.
        CANNONBALL = reg("cannonball", Item::new, new Item.Properties().stacksTo(16));

        // --- Blades: one per SeastoneSwordItem kind, then the supreme-grade meito ---
        CUTLASS = reg("cutlass", Item::new, new Item.Properties().sword(ToolMaterial.IRON, 3, -2.4f));
        // sword(material, damage, speed) adds damage plus the material's bonus, and speed, as
        // modifiers on the player's base values. For the cutlass above, iron's bonus of 2 gives 3
        // + 2 = 5 on a base of 1, so 6 per hit, and 4 - 2.4 = 1.6 swings per second. blade() feeds
        // the same sword() path but builds a SeastoneSwordItem whose Kind sets its behaviour.
        SEASTONE_SWORD = blade("seastone_sword", SeastoneSwordItem.Kind.SEASTONE, ModToolMaterials.SEASTONE, 3, -2.4f);
        // Speed -2.0 leaves 2.0 swings per second, the fastest in this list, at one damage point
        // below the standard blades.
        JITTE = blade("jitte", SeastoneSwordItem.Kind.JITTE, ModToolMaterials.SEASTONE, 2, -2.0f);
        WADO_KATANA = blade("wado_katana", SeastoneSwordItem.Kind.WADO, ModToolMaterials.MEITO, 3, -2.4f);
        KITETSU = blade("kitetsu", SeastoneSwordItem.Kind.KITETSU, ModToolMaterials.MEITO, 3, -2.4f);
        NIDAI_KITETSU = blade("nidai_kitetsu", SeastoneSwordItem.Kind.NIDAI_KITETSU, ModToolMaterials.MEITO, 3, -2.4f);
        SHUSUI = blade("shusui", SeastoneSwordItem.Kind.SHUSUI, ModToolMaterials.MEITO, 3, -2.4f);
        ENMA = blade("enma", SeastoneSwordItem.Kind.ENMA, ModToolMaterials.MEITO, 3, -2.4f);
        // -2.6 gives 1.4 swings per second; shigure on the next line, at -2.2, gets 1.8.
        KIKOKU = blade("kikoku", SeastoneSwordItem.Kind.KIKOKU, ModToolMaterials.MEITO, 3, -2.6f);
        SHIGURE = blade("shigure", SeastoneSwordItem.Kind.SHIGURE, ModToolMaterials.MEITO, 3, -2.2f);
        YUBASHIRI = blade("yubashiri", SeastoneSwordItem.Kind.YUBASHIRI, ModToolMaterials.MEITO, 2, -2.0f);
        DURANDAL = blade("durandal", SeastoneSwordItem.Kind.DURANDAL, ModToolMaterials.MEITO, 3, -2.4f);
        GRYPHON = blade("gryphon", SeastoneSwordItem.Kind.GRYPHON, ModToolMaterials.MEITO, 3, -2.4f);
        AME_NO_HABAKIRI = blade("ame_no_habakiri", SeastoneSwordItem.Kind.AME_NO_HABAKIRI, ModToolMaterials.MEITO, 4, -2.4f);
        KIRIBACHI = blade("kiribachi", SeastoneSwordItem.Kind.KIRIBACHI, ModToolMaterials.MEITO, 3, -2.6f);
        // The heavy weapons trade speed for damage. Damage 5 at -3.0 is one swing per second;
        // kanabo and the giant axe at -3.2 get 0.8.
        MURAKUMOGIRI = blade("murakumogiri", SeastoneSwordItem.Kind.MURAKUMOGIRI, ModToolMaterials.MEITO, 5, -3.0f);
        BISENTO = blade("bisento", SeastoneSwordItem.Kind.BISENTO, ModToolMaterials.MEITO, 5, -3.0f);
        KANABO = blade("kanabo", SeastoneSwordItem.Kind.KANABO, ModToolMaterials.MEITO, 6, -3.2f);
        GIANT_AXE = blade("giant_axe", SeastoneSwordItem.Kind.GIANT_AXE, ModToolMaterials.MEITO, 7, -3.2f);
        // The heaviest blade: 8 damage plus the MEITO bonus, and 4 - 3.4 = 0.6 swings per second.
        FIVE_TON_HAMMER = blade("five_ton_hammer", SeastoneSwordItem.Kind.FIVE_TON_HAMMER, ModToolMaterials.MEITO, 8, -3.4f);
        // The last two use the BLACK_BLADE tool material. Yoru pairs damage 5 with -2.8, which is
        // 1.2 swings per second.
        BLACK_BLADE = blade("black_blade", SeastoneSwordItem.Kind.BLACK_BLADE, ModToolMaterials.BLACK_BLADE, 3, -2.4f);
        YORU = blade("yoru", SeastoneSwordItem.Kind.YORU, ModToolMaterials.BLACK_BLADE, 5, -2.8f);
        // The meito with a Supreme Art; the slash color is the art's core color.
        record Meito(String id, MeitoItem.Trait trait, int color, boolean original) {}
        // The local record is visible only inside register(). It bundles the per-blade values the
        // loop hands to MeitoItem. The original flag is passed through as given, while the first
        // MeitoItem argument is the literal true for every blade here.
        for (Meito m : new Meito[] { new Meito("shodai_kitetsu", MeitoItem.Trait.BLEED, 0x8A1A1A, false),
                new Meito("akatsuki", MeitoItem.Trait.BURN, 0xFF8A3A, true),
                new Meito("raijingiri", MeitoItem.Trait.SHOCK, 0xF2E040, true),
                new Meito("kuroshio", MeitoItem.Trait.FREEZE, 0x3A6AA8, true),
                new Meito("hakugin_ryu", MeitoItem.Trait.PIERCE, 0xE0E0F0, true),
                new Meito("tsukuyomi", MeitoItem.Trait.DRAIN, 0x9A7AD8, true),
                new Meito("kaitenmaru", MeitoItem.Trait.GALE, 0x40C8A0, true),
                new Meito("yamiyo", MeitoItem.Trait.STAGGER, 0x5A2A7A, true) }) {
            // Each pass builds fresh properties with EPIC rarity and the standard 3 / -2.4 stats
            // on MEITO. The enhanced-for variable is a new binding each pass, so every lambda
            // keeps its own record. These ids share one namespace with the blade() ids, and a
            // repeated id would be refused by the registry.
            reg(m.id(), p -> new MeitoItem(true, m.trait(), m.color(), m.original(), p),
                    new Item.Properties().rarity(Rarity.EPIC).sword(ModToolMaterials.MEITO, 3, -2.4f));
        }

        // --- Tribe weapons ---
        CORAL_TRIDENT = race("coral_trident", RaceWeaponItem.Kind.CORAL_TRIDENT, weapon());
        // Tribe weapons take weapon()'s standard stats unless their properties say otherwise. For
        // the longarm halberd after this line, setting ATTRIBUTE_MODIFIERS replaces the component
        // weapon() already put on the properties, so damage and speed are given again beside the
        // reach. The +2 reach on the player's default entity interaction range of 3 gives 5
        // blocks.
        DWARF_LANCE = race("dwarf_lance", RaceWeaponItem.Kind.DWARF_LANCE, weapon());
        // weapon()'s stats, and 2 blocks more reach while in the main hand
        LONGARM_HALBERD = race("longarm_halberd", RaceWeaponItem.Kind.LONGARM_HALBERD, weapon().component(DataComponents.ATTRIBUTE_MODIFIERS,
                ItemAttributeModifiers.builder()
                        .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID,
                                3 + ModToolMaterials.MEITO.attackDamageBonus(), AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                        .add(Attributes.ATTACK_SPEED, new AttributeModifier(Item.BASE_ATTACK_SPEED_ID,
                                -2.4f, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                        .add(Attributes.ENTITY_INTERACTION_RANGE, new AttributeModifier(GrandLine.id("longarm_halberd_reach"),
                                2, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND).build()));
        SEERS_STAFF = race("seers_staff", RaceWeaponItem.Kind.SEERS_STAFF, weapon());
        BUCCANEER_GAUNTLETS = race("buccaneer_gauntlets", RaceWeaponItem.Kind.BUCCANEER_GAUNTLETS, weapon());
        LUNARIAN_BLADE = race("lunarian_blade", RaceWeaponItem.Kind.LUNARIAN_BLADE, weapon());
        // Uses durability(384) in place of weapon(): no sword attack modifiers, 384 uses and a
        // stack of one. The snake bow on the next line is built the same way.
        BURN_BAZOOKA = race("burn_bazooka", RaceWeaponItem.Kind.BURN_BAZOOKA, new Item.Properties().durability(384));
        SNAKE_BOW = race("snake_bow", RaceWeaponItem.Kind.SNAKE_BOW, new Item.Properties().durability(384));
        ELECTRO_CLAWS = race("electro_claws", RaceWeaponItem.Kind.ELECTRO_CLAWS, weapon());

        // --- Anime weapons; a few go by the id their wielders are given ---
        for (AnimeWeaponItem.Kind2 k : AnimeWeaponItem.Kind2.values()) {
            // Each Kind2 constant becomes one AnimeWeaponItem on weapon() stats; this switch only
            // picks the id. The three demon sword kinds get "_sword" added to their lower-case
            // name, so DEMON_SLAYER becomes demon_slayer_sword. The listed kinds get fixed ids,
            // and every other kind uses its lower-case name. Locale.ROOT keeps the lower-casing
            // the same in every system locale.
            String id = switch (k) {
                case DEMON_SLAYER, DEMON_DWELLER, DEMON_DESTROYER -> k.name().toLowerCase(Locale.ROOT) + "_sword";
                case GON_ROD -> "gon_fishing_rod";
                // kiribachi is the SeastoneSwordItem above
                case KIRIBACHI -> "arlong_kiribachi";
                case MORGAN_AXE -> "morgan_axe_hand";
                case OHM_WHIP -> "ohm_eisen_whip";
                case VIVI_SLASHERS -> "vivi_peacock_slashers";
                case BASTILLE_CUTTER -> "bastille_shark_cutter";
                case SHURA_JAVELIN -> "shura_heat_javelin";
                case BENZ_KNIFE -> "chrollo_benz_knife";
                case HEATH_LANCE -> "heath_ice_lance";
                default -> k.name().toLowerCase(Locale.ROOT);
            };
            // k is a fresh variable each pass, so each factory lambda builds its item with its own
            // Kind2.
            reg(id, p -> new AnimeWeaponItem(k, p), weapon());
        }
        // These are read back from ALL because the loop stores nothing in fields. If a Kind2
        // constant is renamed so that its derived id changes, get() returns null and the field
        // stays null with no error.
        NAPOLEON = ALL.get("napoleon");
        RAIU = ALL.get("raiu");
        KURAPIKA_CHAINS = ALL.get("kurapika_chains");
        KILLUA_YOYOS = ALL.get("killua_yoyos");
        GON_ROD = ALL.get("gon_fishing_rod");
        HISOKA_CARDS = ALL.get("hisoka_cards");
        DEMON_SLAYER_SWORD = ALL.get("demon_slayer_sword");
        DEMON_DWELLER_SWORD = ALL.get("demon_dweller_sword");
        DEMON_DESTROYER_SWORD = ALL.get("demon_destroyer_sword");

        // --- Navigation, crew and quest items ---
        LOG_POSE = reg("log_pose", LogPoseItem::new, new Item.Properties().stacksTo(1));
        // Most navigation and quest items stack to one. The wanted poster stacks to 16, and the
        // conqueror's spark, with no stacksTo, stacks to the default 64.
        ETERNAL_POSE = reg("eternal_pose", EternalPoseItem::new, new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
        FINAL_ISLAND_CHART = reg("final_island_chart", Item::new, new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
        SHIP_ANCHOR = reg("ship_anchor", Item::new, new Item.Properties().stacksTo(1));
        CAPTAINS_ORDERS = reg("captains_orders", CaptainsOrdersItem::new, new Item.Properties().stacksTo(1));
        DEN_DEN_MUSHI = reg("den_den_mushi", DenDenMushiItem::new, new Item.Properties().stacksTo(1));
        WANTED_POSTER = reg("wanted_poster", WantedPosterItem::new, new Item.Properties().stacksTo(16));
        PONEGLYPH_RUBBING = reg("poneglyph_rubbing", Item::new, new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
        ELDER_STAR_SEAL = reg("elder_star_seal", Item::new, new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
        THRONE_SIGIL = reg("throne_sigil", ThroneSigilItem::new, new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
        CONQUERORS_SPARK = reg("conquerors_spark", ConquerorsSparkItem::new, new Item.Properties().rarity(Rarity.EPIC));
        // fireResistant keeps the dropped item from burning in fire or lava.
        PIRATE_KING_TREASURE = reg("pirate_king_treasure", PirateKingTreasureItem::new,
                new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).fireResistant());
        // One relic per DeathRelics.Kind. Its id comes from DeathRelics.id(k) rather than being
        // derived here.
        for (DeathRelics.Kind k : DeathRelics.Kind.values()) {
            reg(DeathRelics.id(k), p -> new DeathRelics.RelicItem(p, k), new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
        }
        // the trigger item of each death event, with the event it starts
        for (String[] t : new String[][] { {"ace_vivre_card", "summit_war"}, {"golden_den_den_mushi", "buster_call"},
                {"chimera_queen_egg", "royal_palace"}, {"zogratis_gate_key", "underworld_gate"},
                {"hollow_mask_shard", "hueco_mundo"}, {"fathers_flask", "promised_day"} }) {
            // t[0] is the registered item id and t[1] is the event key given to TriggerItem. The
            // first pair registers ace_vivre_card, which carries summit_war.
            reg(t[0], p -> new DeathEvents.TriggerItem(p, t[1]), new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
        }

        // --- Powers: fruits, skill books, NPC move sets, and one power-removal item per story ---
        for (DevilFruit f : DevilFruit.values()) {
            // Retired fruits get no DevilFruitItem of their own. Every other fruit gets one under
            // f.itemName(): it stacks to one, is EPIC, and can be eaten on a full bar for 2 food
            // and 2 × 0.2 × 2 = 0.8 saturation.
            if (RETIRED.containsKey(f)) continue;
            // FRUITS keeps reg()'s return value, so the map and the registry hold the same item
            // instance.
            FRUITS.put(f, reg(f.itemName(), p -> new DevilFruitItem(f, p), new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)
                    .food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.2F).alwaysEdible().build())));
        }
        // This loop must run before the RETIRED mapping right after it, which reads ALL by the
        // replacement id. An id not yet registered at that point maps its fruit to null, and an
        // EnumMap accepts that without error.
        for (Technique t : Technique.values()) {
            SKILL_BOOKS.put(t, reg(t.itemName(), p -> new SkillBookItem(p, t), new Item.Properties().stacksTo(1).rarity(Rarity.RARE)));
        }
        // a retired fruit is handed out as the book that replaced it
        RETIRED.forEach((f, id) -> FRUITS.put(f, ALL.get(id)));
        // Only entries whose hasItem() is true get a MovesItem, registered under e.item(). Other
        // NpcMoveIds entries get nothing here.
        for (NpcMoveIds.Entry e : NpcMoveIds.ALL) {
            if (e.hasItem()) reg(e.item(), p -> new NpcMoves.MovesItem(p, e), new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
        }
        for (String[] a : new String[][] { {"one_piece", "One Piece"}, {"hunter", "Hunter x Hunter"}, {"clover", "Black Clover"},
                {"bleach", "Bleach"}, {"fma", "Fullmetal Alchemist: Brotherhood"}, {"berserk", "Berserk"},
                {"aot", "Attack on Titan"}, {"jjk", "Jujutsu Kaisen"}, {"mha", "My Hero Academia"}, {"csm", "Chainsaw Man"} }) {
            // The first string builds the id and the second is handed to PowerRemovalItem. For
            // example, the hunter pair registers power_removal_hunter.
            reg("power_removal_" + a[0], p -> new PowerRemovalItem(p, a[1]), new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
        }

        // --- Bleach: the nameless Asauchi, each Zanpakuto and its released form, soul items ---
        reg("asauchi", p -> new ZanpakutoItem(p, null, ZanpakutoItem.Form.ASAUCHI), weapon());
        // The asauchi above is built with a null Zanpakuto and the ASAUCHI form. Each Zanpakuto
        // value then gets a SHIKAI item under z.key.
        for (Zanpakuto z : Zanpakuto.values()) {
            // weapon() returns new properties on each call, so adding EPIC rarity here changes
            // only this item and not the other weapons.
            reg(z.key, p -> new ZanpakutoItem(p, z, ZanpakutoItem.Form.SHIKAI), weapon().rarity(Rarity.EPIC));
            // A Zanpakuto with no bankaiKey yields one item. One with a key yields a second item,
            // in the BANKAI form, under that id.
            if (z.bankaiKey != null) {
                reg(z.bankaiKey, p -> new ZanpakutoItem(p, z, ZanpakutoItem.Form.BANKAI), weapon().rarity(Rarity.EPIC));
            }
        }
        // Soul items are registered under the lower-case Kind name, are RARE and stack to the
        // default 64.
        for (SoulItem.Kind k : SoulItem.Kind.values()) {
            reg(k.name().toLowerCase(Locale.ROOT), p -> new SoulItem(p, k), new Item.Properties().rarity(Rarity.RARE));
        }

        // --- Fullmetal Alchemist ---
        for (AlchemyStyle s : AlchemyStyle.values()) {
            // Only a style whose kind is exactly the string "weapon", case included, gets weapon()
            // stats. Every other style stacks to one with EPIC rarity.
            reg(s.key, p -> new AlchemyItem(p, s),
                    s.kind.equals("weapon") ? weapon() : new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
        }
        for (AlchemyToolItem.Kind k : AlchemyToolItem.Kind.values()) {
            // Four kinds get fixed ids, so STONE becomes philosophers_stone; the rest use their
            // lower-case name. The stone alone gets 64 durability and EPIC rarity; the other tools
            // stack to one as RARE.
            String id = switch (k) {
                case TEXTBOOK -> "alchemy_textbook";
                case STONE -> "philosophers_stone";
                case AUTOMAIL -> "automail_arm";
                case WATCH -> "state_alchemist_watch";
                default -> k.name().toLowerCase(Locale.ROOT);
            };
            // The stone's durability is its souls.
            reg(id, p -> new AlchemyToolItem(p, k), k == AlchemyToolItem.Kind.STONE
                    ? new Item.Properties().durability(64).rarity(Rarity.EPIC) : new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
        }

        // --- Berserk ---
        for (BerserkWeapon w : BerserkWeapon.values()) reg(w.key, p -> new BerserkWeaponItem(p, w), weapon());
        // Berserk weapons are plain weapon()-stat items. The loose items below skip SECTION, whose
        // items are the berserk_section_ headings registered at the end of register().
        for (BerserkItem.Kind k : BerserkItem.Kind.values()) {
            if (k == BerserkItem.Kind.SECTION) continue;
            String id = switch (k) {
                case BEHELIT_COMMON -> "beherit_common";
                case TALISMAN -> "schierke_talisman";
                default -> k.name().toLowerCase(Locale.ROOT);
            };
            // Every remaining kind stacks to one with EPIC rarity. Two kinds get fixed ids and the
            // rest use their lower-case names.
            reg(id, p -> new BerserkItem(p, k), new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
        }

        // --- Attack on Titan: weapons, the ODM and lore items, a spinal fluid per Titan serum ---
        for (AotWeapon w : AotWeapon.values()) reg(w.key, p -> new AotWeaponItem(p, w), weapon());
        for (AotItem.Kind k : AotItem.Kind.values()) {
            // SPINAL_FLUID fans out into one item per NineTitan, each built with this kind under
            // the id t.serum. The continue matters: falling through would give this kind the
            // default id spinal_fluid. That id is registered later as a SpinalFluidItem, and the
            // two would clash.
            if (k == AotItem.Kind.SPINAL_FLUID) {
                for (NineTitan t : NineTitan.values()) {
                    reg(t.serum, p -> new AotItem(p, k), new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
                }
                continue;
            }
            String id = switch (k) {
                case ARMBAND -> "eldian_armband";
                // notebook is the MHA one
                case NOTEBOOK -> "aot_notebook";
                default -> k.name().toLowerCase(Locale.ROOT);
            };
            // The potato is food, with 3 points and 3 × 0.6 × 2 = 3.6 saturation. The gas
            // canister, ice burst stone and crystal stack to 64. Every other kind stacks to one.
            reg(id, p -> new AotItem(p, k), switch (k) {
                case POTATO -> new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.6F).build());
                case GAS_CANISTER, ICE_BURST_STONE, CRYSTAL -> new Item.Properties();
                default -> new Item.Properties().stacksTo(1);
            });
        }
        // A separate item from the per-Titan serums above, stacking to 16. It holds the id the
        // SPINAL_FLUID kind has to stay clear of.
        reg("spinal_fluid", SpinalFluidItem::new, new Item.Properties().stacksTo(16).rarity(Rarity.RARE));

        // --- Jujutsu Kaisen ---
        for (CursedTechnique t : CursedTechnique.values()) {
            // One TechniqueScrollItem per CursedTechnique, under the id in its item field,
            // stacking to one.
            reg(t.item, p -> new TechniqueScrollItem(p, t), new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
        }
        // Cursed tools are weapon()-stat items registered under each tool's key.
        for (CursedTool t : CursedTool.values()) reg(t.key, p -> new CursedToolItem(p, t), weapon());
        for (JjkItem.Kind k : JjkItem.Kind.values()) {
            String id = switch (k) {
                case FINGER -> "sukuna_finger";
                case RESIDUE -> "cursed_residue";
                case BADGE -> "jujutsu_high_badge";
                default -> k.name().toLowerCase(Locale.ROOT);
            };
            // Fingers and residue stack to 64 and every other kind stacks to one; all of them are
            // RARE.
            reg(id, p -> new JjkItem(p, k), new Item.Properties()
                    .stacksTo(k == JjkItem.Kind.FINGER || k == JjkItem.Kind.RESIDUE ? 64 : 1).rarity(Rarity.RARE));
        }

        // --- My Hero Academia ---
        for (Quirk q : Quirk.values()) reg(q.item, p -> new QuirkItem(p, q), new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
        // Quirk items are on the line above. Support gear here takes weapon() stats under each
        // gear's key.
        for (SupportGear g : SupportGear.values()) reg(g.key, p -> new SupportGearItem(p, g), weapon());
        for (MhaItem.Kind k : MhaItem.Kind.values()) {
            String id = switch (k) {
                case HAIR -> "all_might_hair";
                case LICENSE -> "hero_license";
                default -> k.name().toLowerCase(Locale.ROOT);
            };
            // The five foods give 6 points and 6 × 0.6 × 2 = 7.2 saturation. TRIGGER and CURE
            // stack to 16, and every other kind stacks to one. Everything but the foods is RARE.
            reg(id, p -> new MhaItem(p, k), switch (k) {
                case KATSUDON, CANDY_APPLE, MOCHI, COLD_SOBA, LUNCH_RUSH_MEAL -> new Item.Properties()
                        .food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.6F).build());
                case TRIGGER, CURE -> new Item.Properties().stacksTo(16).rarity(Rarity.RARE);
                default -> new Item.Properties().stacksTo(1).rarity(Rarity.RARE);
            });
        }

        // --- Chainsaw Man ---
        for (Contract c : Contract.values()) {
            // One ContractItem per Contract, under c.item, stacking to one.
            reg(c.item, p -> new ContractItem(p, c), new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
        }
        for (CsmGear g : CsmGear.values()) reg(g.key, p -> new CsmGearItem(p, g), weapon());
        for (CsmItem.Kind k : CsmItem.Kind.values()) {
            // Jam toast and devil meat are food: 5 points, 5 × 0.6 × 2 = 6 saturation, and edible
            // on a full bar. Every other kind stacks to one as RARE.
            reg(k.name().toLowerCase(Locale.ROOT), p -> new CsmItem(p, k),
                    k == CsmItem.Kind.JAM_TOAST || k == CsmItem.Kind.DEVIL_MEAT ? new Item.Properties()
                            .food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.6F).alwaysEdible().build())
                            : new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
        }

        // --- Armour ---
        STRAW_HAT = armor("straw_hat", ModArmorMaterials.STRAW, ArmorType.HELMET);
        // Single pieces come from armor(), so their material and slot set their protection and
        // durability.
        ADMIRAL_COAT = armor("admiral_coat", ModArmorMaterials.ADMIRAL, ArmorType.CHESTPLATE);
        // single pieces that work on their own, outside any set
        MARINE_CAP = armor("marine_cap", ModArmorMaterials.MARINE, ArmorType.HELMET);
        MARINE_COAT = armor("marine_coat", ModArmorMaterials.MARINE, ArmorType.CHESTPLATE);
        REVOLUTIONARY_CLOAK = armor("revolutionary_cloak", ModArmorMaterials.REVOLUTIONARY, ArmorType.CHESTPLATE);
        LONGLEG_GREAVES = armor("longleg_greaves", ModArmorMaterials.LONGLEG, ArmorType.BOOTS);
        // Two ids fill the helmet and chestplate slots, so captain[0] is the hat and captain[1]
        // the coat.
        Item[] captain = pieces(ModArmorMaterials.CAPTAIN, "captain_hat", "captain_coat");
        CAPTAIN_HAT = captain[0];
        CAPTAIN_COAT = captain[1];
        // Four ids run helmet, chestplate, leggings, boots, which is the order the index reads
        // below rely on.
        Item[] ninja = pieces(ModArmorMaterials.NINJA, "ninja_hood", "ninja_garb", "ninja_pants", "ninja_tabi");
        NINJA_HOOD = ninja[0];
        NINJA_GARB = ninja[1];
        NINJA_PANTS = ninja[2];
        NINJA_TABI = ninja[3];
        // suit() names the four pieces from the set name, here seastone_helmet to seastone_boots.
        // This keeps them apart from SEASTONE_ORE and the other seastone ids.
        Item[] seastone = suit("seastone", ModArmorMaterials.SEASTONE);
        SEASTONE_HELMET = seastone[0];
        SEASTONE_CHESTPLATE = seastone[1];
        SEASTONE_LEGGINGS = seastone[2];
        SEASTONE_BOOTS = seastone[3];
        Item[] samurai = suit("samurai", ModArmorMaterials.SAMURAI);
        SAMURAI_HELMET = samurai[0];
        SAMURAI_CHESTPLATE = samurai[1];
        SAMURAI_LEGGINGS = samurai[2];
        SAMURAI_BOOTS = samurai[3];
        Item[] sky = suit("sky", ModArmorMaterials.SKY);
        SKY_HELMET = sky[0];
        SKY_CHESTPLATE = sky[1];
        SKY_LEGGINGS = sky[2];
        SKY_BOOTS = sky[3];
        // These five sets are put into ArmorSets only after their fields are read from the arrays.
        // The sets further down go from suit() straight into ArmorSets.
        ArmorSets.put("captain", captain);
        ArmorSets.put("ninja", ninja);
        ArmorSets.put("seastone", seastone);
        ArmorSets.put("samurai", samurai);
        ArmorSets.put("sky", sky);
        // the race, crew and navy sets, each named after its material
        record Suit(String name, ArmorMaterial mat) {}
        // Several of these names share a prefix with single pieces registered above, such as
        // marine, longleg and revolutionary. The ids still differ (marine_helmet against
        // marine_cap), so nothing is registered twice.
        for (Suit s : new Suit[] { new Suit("mink", ModArmorMaterials.MINK), new Suit("fishman", ModArmorMaterials.FISHMAN),
                new Suit("merfolk", ModArmorMaterials.MERFOLK), new Suit("tontatta", ModArmorMaterials.TONTATTA),
                new Suit("giant", ModArmorMaterials.GIANT), new Suit("longleg", ModArmorMaterials.LONGLEG),
                new Suit("longarm", ModArmorMaterials.LONGARM), new Suit("three_eye", ModArmorMaterials.THREE_EYE),
                new Suit("buccaneer", ModArmorMaterials.BUCCANEER), new Suit("lunarian", ModArmorMaterials.LUNARIAN),
                new Suit("shandian", ModArmorMaterials.SHANDIAN), new Suit("kuja", ModArmorMaterials.KUJA),
                new Suit("cyborg", ModArmorMaterials.CYBORG), new Suit("fleet_admiral", ModArmorMaterials.FLEET_ADMIRAL),
                new Suit("zoldyck", ModArmorMaterials.ZOLDYCK), new Suit("black_bull", ModArmorMaterials.BLACK_BULL),
                new Suit("marine", ModArmorMaterials.MARINE), new Suit("revolutionary", ModArmorMaterials.REVOLUTIONARY) }) {
            ArmorSets.put(s.name(), suit(s.name(), s.mat()));
        }
        // the faction sets, whose material byFaction looks up by the same id
        for (String f : new String[] { "germa_raid", "holy_knight", "chimera_ant", "kurta", "paladin", "elf", "cp0",
                "troupe", "golden_dawn", "cp9", "zodiac", "crimson_lion", "baratie", "krieg", "celestial", "red_hair",
                "whitebeard", "akazaya", "mafia_suit", "kakin_royal", "gourmet_hunter", "examiner", "netero_gi",
                "silver_eagle", "blue_rose", "green_mantis", "coral_peacock", "aqua_deer", "purple_orca", "valkyrie",
                "heart_pirates", "beast_pirates", "big_mom_pirates", "baroque_works", "blackbeard_pirates", "impel_down",
                "heavens_arena", "ngl", "black_whale", "shingen_ryu", "greed_island", "royal_knights", "midnight_sun",
                "dark_triad", "witch_forest", "diamond_kingdom", "heart_kingdom", "sun_pirates", "roger_pirates",
                "benjamin_army", "kite_team", "ryuzen", "wizard_king", "arlong_pirates", "donquixote_pirates",
                "shadow_beasts", "east_gorteau", "spade_army", "seabed_temple", "elbaph_warrior", "revolutionary_army",
                "zoldyck_butler", "black_bulls" }) {
            // Each name goes to byFaction() as well as to suit(), so a faction string has to serve
            // as both the id prefix and the material lookup key.
            ArmorSets.put(f, suit(f, ModArmorMaterials.byFaction(f)));
        }
        // the sets with a power of their own (ArmorPowerText)
        for (Suit s : new Suit[] { new Suit("shihakusho", ModArmorMaterials.SHIHAKUSHO),
                new Suit("arrancar_uniform", ModArmorMaterials.ARRANCAR_UNIFORM),
                new Suit("military_uniform", ModArmorMaterials.MILITARY_UNIFORM),
                new Suit("ishvalan", ModArmorMaterials.ISHVALAN), new Suit("kushan", ModArmorMaterials.KUSHAN),
                new Suit("bakiraka", ModArmorMaterials.BAKIRAKA), new Suit("captain_haori", ModArmorMaterials.CAPTAIN_HAORI),
                new Suit("espada_uniform", ModArmorMaterials.ESPADA_UNIFORM), new Suit("sternritter", ModArmorMaterials.STERNRITTER),
                new Suit("briggs", ModArmorMaterials.BRIGGS), new Suit("automail", ModArmorMaterials.AUTOMAIL),
                new Suit("xingese", ModArmorMaterials.XINGESE), new Suit("neo_hawk", ModArmorMaterials.NEO_HAWK),
                new Suit("magician", ModArmorMaterials.MAGICIAN), new Suit("vasto_lorde", ModArmorMaterials.VASTO_LORDE),
                new Suit("egghead_lab", ModArmorMaterials.EGGHEAD_LAB), new Suit("kozuki_shogun", ModArmorMaterials.KOZUKI_SHOGUN),
                new Suit("pacifista", ModArmorMaterials.PACIFISTA), new Suit("dragon_scale", ModArmorMaterials.DRAGON_SCALE),
                new Suit("seraphim", ModArmorMaterials.SERAPHIM), new Suit("gorosei", ModArmorMaterials.GOROSEI),
                new Suit("unmanned_rock", ModArmorMaterials.UNMANNED_ROCK), new Suit("royal_guard", ModArmorMaterials.ROYAL_GUARD),
                new Suit("kings_carapace", ModArmorMaterials.KINGS_CARAPACE), new Suit("knight_captain", ModArmorMaterials.KNIGHT_CAPTAIN),
                new Suit("devil_union", ModArmorMaterials.DEVIL_UNION), new Suit("supreme_devil", ModArmorMaterials.SUPREME_DEVIL),
                new Suit("tensa_bankai", ModArmorMaterials.TENSA_BANKAI), new Suit("squad_zero", ModArmorMaterials.SQUAD_ZERO),
                new Suit("almighty", ModArmorMaterials.ALMIGHTY), new Suit("father", ModArmorMaterials.FATHER),
                new Suit("alphonse", ModArmorMaterials.ALPHONSE), new Suit("wrath", ModArmorMaterials.WRATH),
                new Suit("apostle_knight", ModArmorMaterials.APOSTLE_KNIGHT), new Suit("femto", ModArmorMaterials.FEMTO) }) {
            // These sets go to ArmorPower instead of ArmorSets. The suit() call and the id scheme
            // are the same.
            ArmorPower.put(s.name(), suit(s.name(), s.mat()));
        }
        // uniforms whose pieces their own set classes name (AotUniform, MhaSets, JjkSets, ContractForms, Berserker)
        pieces(ModArmorMaterials.SURVEY_CORPS, "survey_corps_hood", "survey_corps_cloak", "survey_corps_trousers", "survey_corps_boots");
        // The pieces() results here are discarded. Three ids fill chestplate, leggings and boots,
        // so these uniforms have no helmet.
        pieces(ModArmorMaterials.GARRISON, "garrison_jacket", "garrison_trousers", "garrison_boots");
        pieces(ModArmorMaterials.MILITARY_POLICE, "military_police_jacket", "military_police_trousers", "military_police_boots");
        pieces(ModArmorMaterials.TRAINING_CORPS, "training_corps_jacket", "training_corps_trousers", "training_corps_boots");
        pieces(ModArmorMaterials.MARLEYAN_ARMY, "marleyan_helmet", "marleyan_tunic", "marleyan_trousers", "marleyan_boots");
        // Two ids take the helmet and chestplate slots, so the hat is the helmet and the coat the
        // chestplate.
        pieces(ModArmorMaterials.INTERIOR_SQUAD, "interior_squad_hat", "interior_squad_coat");
        pieces(ModArmorMaterials.UA_UNIFORM, "ua_blazer", "ua_trousers", "ua_shoes");
        pieces(ModArmorMaterials.DEKU_COSTUME, "deku_mask", "deku_suit", "deku_leggings", "deku_iron_soles");
        pieces(ModArmorMaterials.BAKUGO_COSTUME, "bakugo_mask", "bakugo_suit", "bakugo_leggings", "bakugo_boots");
        pieces(ModArmorMaterials.ALL_MIGHT_COSTUME, "all_might_suit", "all_might_leggings", "all_might_boots");
        pieces(ModArmorMaterials.ENDEAVOR_COSTUME, "endeavor_suit", "endeavor_leggings", "endeavor_boots");
        // With four ids, the first one, father_hand, takes the helmet slot like in any other
        // four-piece set.
        pieces(ModArmorMaterials.SHIGARAKI_OUTFIT, "father_hand", "shigaraki_coat", "shigaraki_trousers", "shigaraki_shoes");
        pieces(ModArmorMaterials.ARMORED_ALL_MIGHT, "armored_mask", "armored_chest", "armored_legs", "armored_boots");
        pieces(ModArmorMaterials.TOKYO_JUJUTSU_UNIFORM, "tokyo_jujutsu_jacket", "tokyo_jujutsu_trousers", "tokyo_jujutsu_shoes");
        pieces(ModArmorMaterials.KYOTO_JUJUTSU_UNIFORM, "kyoto_jujutsu_jacket", "kyoto_jujutsu_trousers", "kyoto_jujutsu_shoes");
        pieces(ModArmorMaterials.GOJO_OUTFIT, "gojo_blindfold", "gojo_jacket", "gojo_trousers", "gojo_shoes");
        pieces(ModArmorMaterials.HEIAN_KIMONO, "heian_kimono", "heian_hakama", "heian_geta");
        pieces(ModArmorMaterials.GETO_KESA, "geto_kesa", "geto_hakama", "geto_sandals");
        pieces(ModArmorMaterials.NANAMI_SUIT, "nanami_goggles", "nanami_jacket", "nanami_trousers", "nanami_shoes");
        pieces(ModArmorMaterials.PUBLIC_SAFETY_SUIT, "devil_hunter_eyepatch", "public_safety_jacket",
                "public_safety_trousers", "public_safety_shoes");
        pieces(ModArmorMaterials.FOURTH_EAST_UNIFORM, "fourth_east_blazer", "fourth_east_skirt", "fourth_east_loafers");
        pieces(ModArmorMaterials.BERSERKER, "berserker_helmet", "berserker_chestplate", "berserker_leggings", "berserker_boots");
        // A second helmet on its own material, outside the berserker pieces() set and held in no
        // array.
        armor("berserker_helmet_closed", ModArmorMaterials.BERSERKER_CLOSED, ArmorType.HELMET);
        pieces(ModArmorMaterials.BAND_OF_THE_HAWK, "hawk_helmet", "hawk_chestplate", "hawk_leggings", "hawk_boots");
        // Two-piece sets again, helmet and chestplate only, as with the skull knight below.
        pieces(ModArmorMaterials.WHITE_HAWK, "griffith_helmet", "griffith_chestplate");
        pieces(ModArmorMaterials.HOLY_IRON_CHAIN, "holy_iron_chain_helmet", "holy_iron_chain_chestplate",
                "holy_iron_chain_leggings", "holy_iron_chain_boots");
        pieces(ModArmorMaterials.SKULL_KNIGHT, "skull_knight_helmet", "skull_knight_chestplate");

        // --- Ships and vehicles ---
        SWIFT_BOAT = reg("swift_boat", p -> new SwiftBoatItem(ModEntities.SWIFT_BOAT, "1.8x|Seats 2", p),
                new Item.Properties().stacksTo(1));
        // The text handed to SwiftBoatItem packs speed and seats as "<speed>x|Seats <n>", the same
        // form ship() builds from a kind.
        WAVER = reg("waver", p -> new SwiftBoatItem(ModEntities.WAVER, "2.6x|Seats 1", p), new Item.Properties().stacksTo(1));
        CARAVEL = reg("caravel", p -> new SwiftBoatItem(ModEntities.CARAVEL, "1.5x|Seats 6", p), new Item.Properties().stacksTo(1));
        GALLEON_SHIP = reg("galleon_ship", p -> new SwiftBoatItem(ModEntities.GALLEON_SHIP, "1.35x|Seats 10", p),
                new Item.Properties().stacksTo(1));
        // ship() reads speed and seats from the PirateShipEntity.Kind instead of a literal. A kind
        // with speed 1.2 and 8 seats would give "1.2x|Seats 8".
        SLOOP = ship("sloop", ModEntities.SLOOP, PirateShipEntity.Kind.SLOOP);
        BRIGANTINE = ship("brigantine", ModEntities.BRIGANTINE, PirateShipEntity.Kind.BRIGANTINE);
        MAN_OF_WAR = ship("man_of_war", ModEntities.MAN_OF_WAR, PirateShipEntity.Kind.MAN_OF_WAR);
        // each vehicle kind's item id is also its entity id
        for (VehicleEntity.Kind k : VehicleEntity.Kind.values()) {
            // The registry returns an EntityType<?>, and generic casts are not checked at runtime.
            // The type registered under k.item must therefore build VehicleEntity instances, and
            // it must already be registered when this loop runs.
            @SuppressWarnings("unchecked")
            EntityType<VehicleEntity> type = (EntityType<VehicleEntity>) BuiltInRegistries.ENTITY_TYPE.getValue(GrandLine.id(k.item));
            // A switch expression over an enum with no default must cover every constant, so a new
            // mode without a case here will not compile. A BOAT kind with 4 seats gets the text
            // "Sails on water · seats 4".
            String where = switch (k.mode) {
                case BOAT -> "Sails on water";
                case SUB -> "Sails on and under water";
                case GROUND -> "Rides over land";
                case AIR -> "Flies";
            };
            // The supplier only hands back the type looked up above; the lookup itself has already
            // run in this pass.
            vehicle(k.item, () -> type, where + " \u00b7 seats " + k.seats);
        }

        // --- Spawn eggs ---
        ADMIRAL_SPAWN_EGG = egg("admiral_spawn_egg", ModEntities.ADMIRAL);
        PIRATE_SPAWN_EGG = egg("pirate_spawn_egg", ModEntities.PIRATE);
        PIRATE_CAPTAIN_SPAWN_EGG = egg("pirate_captain_spawn_egg", ModEntities.PIRATE_CAPTAIN);
        MARINE_SPAWN_EGG = egg("marine_spawn_egg", ModEntities.MARINE);
        MARINE_CAPTAIN_SPAWN_EGG = egg("marine_captain_spawn_egg", ModEntities.MARINE_CAPTAIN);
        VICE_ADMIRAL_SPAWN_EGG = egg("vice_admiral_spawn_egg", ModEntities.VICE_ADMIRAL);
        SEA_KING_SPAWN_EGG = egg("sea_king_spawn_egg", ModEntities.SEA_KING);
        BANDIT_SPAWN_EGG = egg("bandit_spawn_egg", ModEntities.BANDIT);
        BANDIT_CHIEF_SPAWN_EGG = egg("bandit_chief_spawn_egg", ModEntities.BANDIT_CHIEF);
        DUGONG_SPAWN_EGG = egg("dugong_spawn_egg", ModEntities.DUGONG);
        LAPAHN_SPAWN_EGG = egg("lapahn_spawn_egg", ModEntities.LAPAHN);
        DOJO_MASTER_SPAWN_EGG = egg("dojo_master_spawn_egg", ModEntities.DOJO_MASTER);
        GIANT_WARRIOR_SPAWN_EGG = egg("giant_warrior_spawn_egg", ModEntities.GIANT_WARRIOR);
        SKY_PRIEST_SPAWN_EGG = egg("sky_priest_spawn_egg", ModEntities.SKY_PRIEST);
        PACIFISTA_SPAWN_EGG = egg("pacifista_spawn_egg", ModEntities.PACIFISTA);
        EMPEROR_SPAWN_EGG = egg("emperor_spawn_egg", ModEntities.EMPEROR);
        GIFTER_SPAWN_EGG = egg("gifter_spawn_egg", ModEntities.GIFTER);
        CP9_AGENT_SPAWN_EGG = egg("cp9_agent_spawn_egg", ModEntities.CP9_AGENT);
        WARLORD_SPAWN_EGG = egg("warlord_spawn_egg", ModEntities.WARLORD);
        WORLD_NOBLE_SPAWN_EGG = egg("world_noble_spawn_egg", ModEntities.WORLD_NOBLE);
        REVOLUTIONARY_SPAWN_EGG = egg("revolutionary_spawn_egg", ModEntities.REVOLUTIONARY);
        CREWMATE_SPAWN_EGG = egg("crewmate_spawn_egg", ModEntities.CREWMATE);
        FISHMAN_SPAWN_EGG = egg("fishman_spawn_egg", ModEntities.FISHMAN);
        MINK_SPAWN_EGG = egg("mink_spawn_egg", ModEntities.MINK);
        BOUNTY_HUNTER_SPAWN_EGG = egg("bounty_hunter_spawn_egg", ModEntities.BOUNTY_HUNTER);
        PORT_MERCHANT_SPAWN_EGG = egg("port_merchant_spawn_egg", ModEntities.PORT_MERCHANT);

        // This call runs after the named eggs and before the generic egg loop, so its wave eggs
        // are already in ALL when that loop checks. If it ran after the loop, the loop would
        // register those egg ids first and the egg() calls inside would be refused as duplicates.
        darkContinent();

        // Every other creature of the mod gets "<path>_spawn_egg": the types given default
        // attributes, vehicles excepted.
        for (EntityType<?> t : BuiltInRegistries.ENTITY_TYPE) {
            // Iterates every registered entity type, the platform's own included, and keeps only
            // this mod's.
            Identifier key = BuiltInRegistries.ENTITY_TYPE.getKey(t);
            // A type is skipped when it is outside the mod's namespace, has no default attributes,
            // is a vehicle, or already has an egg under <path>_spawn_egg. A mod type at path foo
            // that has attributes and no foo_spawn_egg yet gets one.
            if (!key.getNamespace().equals(GrandLine.MOD_ID) || !DefaultAttributes.hasSupplier(t)
                    || ModEntities.VEHICLES.contains(t) || ALL.containsKey(key.getPath() + "_spawn_egg")) continue;
            egg(key.getPath() + "_spawn_egg", t);
        }

        // --- Tab headings: section_<tab>_<section>; Berserk has its own outside powers ---
        for (String s : ModItemGroup.SECTIONS) {
            // Every section except powers gets a berserk_section_<section> heading, built as a
            // BerserkItem of kind SECTION.
            if (!s.equals("powers")) {
                reg("berserk_section_" + s, p -> new BerserkItem(p, BerserkItem.Kind.SECTION), new Item.Properties().stacksTo(1));
            }
        }
        for (String[] tab : ModItemGroup.TABS) {
            for (String s : ModItemGroup.SECTIONS) {
                // The berserk tab gets a section_ heading only for powers, since its other
                // sections have the berserk_section_ headings above. Every other tab gets one
                // heading per section. So tab berserk with section powers gives
                // section_berserk_powers.
                if (!tab[0].equals("berserk") || s.equals("powers")) reg("section_" + tab[0] + "_" + s, SectionItem::new, new Item.Properties().stacksTo(1));
            }
        }
    }

    /**
     * Every item of the class passes through here, so the key, the block link, the registry entry
     * and the ALL record are made the same way for all of them.
     */
    private static Item reg(String id, Function<Item.Properties, Item> factory, Item.Properties props) {
        // The ResourceKey pairs the item registry with the id under the mod's namespace. The same
        // key serves both the properties and the registry entry.
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, GrandLine.id(id));
        // The id is set on the properties before the factory runs, because the item reads its id
        // from those properties while it is being built.
        Item item = factory.apply(props.setId(key));
        // Adds the block-to-item link to Item.BY_BLOCK, so looking up the item for a placed block
        // finds this one.
        if (item instanceof BlockItem blockItem) {
            blockItem.registerBlocks(Item.BY_BLOCK, item);
        }
        // The registry refuses a key it already holds, so a repeated id fails here, before ALL.put
        // could overwrite the first item.
        Registry.register(BuiltInRegistries.ITEM, key, item);
        // Stored under the bare id string, not the namespaced key.
        ALL.put(id, item);
        return item;
    }

    /**
     * useBlockDescriptionPrefix makes the item's name come from the block's translation key, so
     * the block and its item show one name.
     */
    private static Item block(String id, Block block) {
        return reg(id, p -> new BlockItem(block, p), new Item.Properties().useBlockDescriptionPrefix());
    }

    // ---------------------------------------------------------------------------
    // Dark Continent: ore blocks and drops, the Metallion line, herbs, the Chimera
    // Carapace, armour sets and spawn eggs.
    // ---------------------------------------------------------------------------
    private static void darkContinent() {
        // blocks
        block("unmanned_rock_ore", ModBlocks.UNMANNED_ROCK_ORE);
        // The two ores, the storage block and the plant blocks all get block items, kept in no
        // field.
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
        // DCItems.Lore receives the strings after the properties argument: two here, three for the
        // shard above.
        METALLION_CRYSTAL = reg("metallion_crystal",
                p -> new DCItems.Lore(p, "Smelt it into a Metallion ingot",
                        "Grown by the Metallion bloom on the Dark Continent"),
                new Item.Properties().rarity(Rarity.UNCOMMON));
        // fireResistant keeps a dropped ingot from burning in fire or lava; every Metallion tool
        // below gets the same.
        METALLION_INGOT = reg("metallion_ingot",
                p -> new DCItems.Lore(p, "The strongest metal in the mod",
                        "For Metallion gear (better than netherite)"),
                new Item.Properties().rarity(Rarity.RARE).fireResistant());
        // Default properties give no rarity colour and a stack of 64, unlike the other three items
        // in this group.
        CHIMERA_CARAPACE = reg("chimera_carapace",
                p -> new DCItems.Lore(p, "Shell of a Dark Continent Chimera Ant",
                        "For the Dark Continent expedition gear"),
                new Item.Properties());

        // the herbs (always edible)
        CURE_HERB = reg("cure_herb", DCItems.CureHerb::new,
                new Item.Properties().rarity(Rarity.EPIC)
                        .food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.5F).alwaysEdible().build()));
        // 20 food points fill the whole bar. Saturation is 20 × 1.2 × 2 = 48, but the game caps
        // saturation at the food level, so in effect both end up at 20.
        NITRO_RICE = reg("nitro_rice", DCItems.NitroRice::new,
                new Item.Properties().rarity(Rarity.RARE)
                        .food(new FoodProperties.Builder().nutrition(20).saturationModifier(1.2F).alwaysEdible().build()));
        // consumeSeconds(2.0f) makes drinking take 40 ticks at 20 ticks per second. The empty
        // glass bottle is left behind, as with the cola.
        TRINITY_ELIXIR = reg("trinity_elixir", DCItems.TrinityElixir::new,
                new Item.Properties().stacksTo(16).rarity(Rarity.EPIC)
                        .usingConvertsTo(Items.GLASS_BOTTLE)
                        .component(DataComponents.CONSUMABLE, Consumables.defaultDrink().consumeSeconds(2.0f).build()));
        // the Mobius chart
        MOBIUS_CHART = reg("mobius_chart", DCItems.MobiusChart::new,
                new Item.Properties().stacksTo(16).rarity(Rarity.RARE));

        // Metallion tools, fireResistant set on every tool
        METALLION_SWORD = reg("metallion_sword", Item::new, new Item.Properties().fireResistant().sword(ModToolMaterials.METALLION, 3, -2.4f));
        // The pickaxe deals 1 damage plus the material bonus at 4 - 2.8 = 1.2 swings per second;
        // the shovel at -3 gets 1.0.
        METALLION_PICKAXE = reg("metallion_pickaxe", Item::new, new Item.Properties().fireResistant().pickaxe(ModToolMaterials.METALLION, 1, -2.8f));
        // Unlike the other three tools this is an AxeItem, built with the material, damage 5 and
        // speed -3 directly. It still gets fireResistant through the properties.
        METALLION_AXE = reg("metallion_axe", p -> new AxeItem(ModToolMaterials.METALLION, 5, -3f, p), new Item.Properties().fireResistant());
        METALLION_SHOVEL = reg("metallion_shovel", Item::new, new Item.Properties().fireResistant().shovel(ModToolMaterials.METALLION, 1.5f, -3f));

        // Metallion / Dark Continent expedition armour sets
        record ArmorSet(String name, ArmorMaterial mat) {}
        // Each set's four pieces are made inline with armor() in helmet-to-boots order. They are
        // passed to ArmorSets.put one by one, not as an array from suit().
        for (ArmorSet set : new ArmorSet[] { new ArmorSet("metallion", ModArmorMaterials.METALLION),
                new ArmorSet("dc_expedition", ModArmorMaterials.DC_EXPEDITION) }) {
            ArmorSets.put(set.name(), armor(set.name() + "_helmet", set.mat(), ArmorType.HELMET),
                    armor(set.name() + "_chestplate", set.mat(), ArmorType.CHESTPLATE),
                    armor(set.name() + "_leggings", set.mat(), ArmorType.LEGGINGS),
                    armor(set.name() + "_boots", set.mat(), ArmorType.BOOTS));
        }

        // spawn eggs for each wave of folk, named after the entity id
        for (EntityType<?> t : ModEntities.WAVE27_FOLK) {
            // Each id is the entity path plus _spawn_egg. A type must appear in only one list and
            // must not already have a named egg with that id, or the second registration is
            // refused.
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
            // The lists run wave 27, then 58, then down to 30, and ALL and the creative tabs keep
            // that order. After the last list the fuel value is registered: 20000 ticks is 100
            // smelts at a standard furnace's 200 ticks per item.
            egg(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath() + "_spawn_egg", t);
        }

        // Unmanned Rock shard as furnace fuel: burns for 20000 ticks
        FuelValueEvents.BUILD.register((b, ctx) -> b.add(UNMANNED_ROCK_SHARD, 20000));
    }

    /**
     * race() only binds the kind and leaves the properties to the caller. That is how the bazooka
     * and the bow skip sword stats.
     */
    private static Item race(String id, RaceWeaponItem.Kind kind, Item.Properties props) {
        return reg(id, p -> new RaceWeaponItem(kind, p), props);
    }

    /**
     * humanoidArmor derives the equip slot, durability and armour attributes from the material and
     * ArmorType; the item itself is a plain Item.
     */
    private static Item armor(String id, ArmorMaterial mat, ArmorType type) {
        return reg(id, Item::new, new Item.Properties().humanoidArmor(mat, type));
    }

    /**
     * The supplier defers the entity type until VehicleItem asks for it. scene is the text built
     * in the vehicle loop.
     */
    private static Item vehicle(String id, Supplier<EntityType<VehicleEntity>> type, String scene) {
        return reg(id, p -> new VehicleItem(type, scene, p), new Item.Properties().stacksTo(1));
    }

    /**
     * spawnEgg(type) binds the entity type through the properties, so SpawnEggItem::new needs no
     * other argument.
     */
    private static Item egg(String id, EntityType<?> type) {
        return reg(id, SpawnEggItem::new, new Item.Properties().spawnEgg(type));
    }

    /** A melee weapon: sword stats on the meito material. */
    private static Item.Properties weapon() {
        // Returns new Properties on each call, so callers such as the halberd and the Zanpakuto
        // can add to it without touching other items. The stats are 3 plus the MEITO bonus for
        // damage, at 1.6 swings per second.
        return new Item.Properties().sword(ModToolMaterials.MEITO, 3, -2.4f);
    }

    /**
     * dmg and speed go to sword() on the given material; the kind is the only thing
     * SeastoneSwordItem itself receives.
     */
    private static Item blade(String id, SeastoneSwordItem.Kind kind, ToolMaterial mat, float dmg, float speed) {
        return reg(id, p -> new SeastoneSwordItem(kind, p), new Item.Properties().sword(mat, dmg, speed));
    }

    /**
     * Registers a set's pieces in slot order: four pieces run head to feet, three chest to feet,
     * two are head and chest.
     */
    private static Item[] pieces(ArmorMaterial mat, String... ids) {
        // The slot table is chosen by the id count. Callers pass two to four ids. A single id
        // would become a helmet, and five or more would run past the two-entry table and throw.
        ArmorType[] slots = ids.length == 4
                ? new ArmorType[] { ArmorType.HELMET, ArmorType.CHESTPLATE, ArmorType.LEGGINGS, ArmorType.BOOTS }
                : ids.length == 3 ? new ArmorType[] { ArmorType.CHESTPLATE, ArmorType.LEGGINGS, ArmorType.BOOTS }
                : new ArmorType[] { ArmorType.HELMET, ArmorType.CHESTPLATE };
        Item[] items = new Item[ids.length];
        // Slot i pairs with id i, so ids must follow the table's order: head, chest, legs, feet,
        // with the missing slots dropped from the top for three and from the bottom for two.
        for (int i = 0; i < ids.length; i++) items[i] = armor(ids[i], mat, slots[i]);
        return items;
    }

    /** The four pieces "<set>_helmet" to "<set>_boots". */
    private static Item[] suit(String set, ArmorMaterial mat) {
        // Always passes four ids, so the helmet-to-boots table applies.
        return pieces(mat, set + "_helmet", set + "_chestplate", set + "_leggings", set + "_boots");
    }

    private static Item ship(String id, EntityType<PirateShipEntity> type, PirateShipEntity.Kind kind) {
        // Joins kind.speed and kind.seats into the same text form the literal ship lines use.
        return reg(id, p -> new SwiftBoatItem(type, kind.speed + "x|Seats " + kind.seats, p), new Item.Properties().stacksTo(1));
    }
}
