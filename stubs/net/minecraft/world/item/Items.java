// Stand-in for Minecraft's net.minecraft.world.item.Items: the vanilla items the mod names or vanilla blocks drop, as fields or by id, registered in the item registry.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Weapon;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    private Items() {}

    public static final Item AIR = register("air", Item::new, new Item.Properties());
    public static final Item APPLE = register("apple", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3F).build()));
    public static final Item ARROW = register("arrow", Item::new, new Item.Properties());
    public static final Item BAKED_POTATO = register("baked_potato", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.6F).build()));
    public static final Item BEEF = register("beef", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.3F).build()));
    public static final Item BELL = registerBlock("bell", Blocks.BELL, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item BIRCH_LOG = registerBlock("birch_log", Blocks.BIRCH_LOG, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item BONE = register("bone", Item::new, new Item.Properties());
    public static final Item BOOK = register("book", Item::new, new Item.Properties());
    public static final Item BOW = register("bow", BowItem::new, new Item.Properties().durability(384));
    public static final Item BREAD = register("bread", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.6F).build()));
    public static final Item CARROT = registerBlock("carrot", Blocks.CARROTS, new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.6F).build()));
    public static final Item CHERRY_LOG = registerBlock("cherry_log", Blocks.CHERRY_LOG, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item CHICKEN = register("chicken", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3F).build()));
    public static final Item COAL = register("coal", Item::new, new Item.Properties());
    public static final Item COBBLESTONE = registerBlock("cobblestone", Blocks.COBBLESTONE, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item COD = register("cod", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1F).build()));
    /**
     * Compasses stack to 64 in the game, but this stub limits a stack to one.
     */
    public static final Item COMPASS = register("compass", Item::new, new Item.Properties().stacksTo(1));
    public static final Item COOKED_BEEF = register("cooked_beef", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8F).build()));
    public static final Item COOKED_CHICKEN = register("cooked_chicken", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.6F).build()));
    public static final Item COOKED_COD = register("cooked_cod", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.6F).build()));
    public static final Item COOKED_MUTTON = register("cooked_mutton", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.8F).build()));
    public static final Item COOKED_PORKCHOP = register("cooked_porkchop", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8F).build()));
    public static final Item COOKED_RABBIT = register("cooked_rabbit", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.6F).build()));
    public static final Item COOKED_SALMON = register("cooked_salmon", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.8F).build()));
    public static final Item CROSSBOW = register("crossbow", CrossbowItem::new, new Item.Properties().durability(465));
    public static final Item DARK_OAK_LOG = registerBlock("dark_oak_log", Blocks.DARK_OAK_LOG, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item DIAMOND = register("diamond", Item::new, new Item.Properties());
    public static final Item DIAMOND_BLOCK = registerBlock("diamond_block", Blocks.DIAMOND_BLOCK, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item DIAMOND_SWORD = register("diamond_sword", Item::new, new Item.Properties().sword(ToolMaterial.DIAMOND, 3F, -2.4F));
    public static final Item DRIED_KELP = register("dried_kelp", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.3F).build()));
    public static final Item EMERALD = register("emerald", Item::new, new Item.Properties());
    public static final Item EMERALD_BLOCK = registerBlock("emerald_block", Blocks.EMERALD_BLOCK, new Item.Properties().useBlockDescriptionPrefix());
    /**
     * Ender pearl, fishing rod, shield, trident, compass, potion and shears are plain Item in this
     * stub, so they lack the use behaviour of the game's own item classes for them.
     */
    public static final Item ENDER_PEARL = register("ender_pearl", Item::new, new Item.Properties().stacksTo(16));
    public static final Item FISHING_ROD = register("fishing_rod", Item::new, new Item.Properties().durability(64));
    public static final Item GLASS = registerBlock("glass", Blocks.GLASS, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item GLASS_BOTTLE = register("glass_bottle", Item::new, new Item.Properties());
    public static final Item GOAT_HORN = register("goat_horn", Item::new, new Item.Properties().stacksTo(1));
    /**
     * The game's golden apple also gives regeneration and absorption when eaten, but here it
     * carries only nutrition, saturation, always-edible and rarity.
     */
    public static final Item GOLDEN_APPLE = register("golden_apple", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(1.2F).alwaysEdible().build()).rarity(Rarity.RARE));
    public static final Item GOLDEN_CARROT = register("golden_carrot", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(6).saturationModifier(1.2F).build()));
    public static final Item GOLDEN_SWORD = register("golden_sword", Item::new, new Item.Properties().sword(ToolMaterial.GOLD, 3F, -2.4F));
    public static final Item GOLD_BLOCK = registerBlock("gold_block", Blocks.GOLD_BLOCK, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item GOLD_INGOT = register("gold_ingot", Item::new, new Item.Properties());
    public static final Item GOLD_NUGGET = register("gold_nugget", Item::new, new Item.Properties());
    public static final Item INK_SAC = register("ink_sac", Item::new, new Item.Properties());
    public static final Item IRON_AXE = register("iron_axe", Item::new, new Item.Properties().axe(ToolMaterial.IRON, 6F, -3.1F));
    public static final Item IRON_CHAIN = registerBlock("iron_chain", Blocks.IRON_CHAIN, new Item.Properties().useBlockDescriptionPrefix());
    /**
     * In the game this is a hoe set up with hoe properties, but here it is set up with the pickaxe
     * properties instead.
     */
    public static final Item IRON_HOE = register("iron_hoe", Item::new, new Item.Properties().pickaxe(ToolMaterial.IRON, -2F, -1.0F));
    public static final Item IRON_INGOT = register("iron_ingot", Item::new, new Item.Properties());
    public static final Item IRON_PICKAXE = register("iron_pickaxe", Item::new, new Item.Properties().pickaxe(ToolMaterial.IRON, 1F, -2.8F));
    public static final Item IRON_SHOVEL = register("iron_shovel", Item::new, new Item.Properties().shovel(ToolMaterial.IRON, 1.5F, -3.0F));
    public static final Item IRON_SWORD = register("iron_sword", Item::new, new Item.Properties().sword(ToolMaterial.IRON, 3F, -2.4F));
    public static final Item KELP = registerBlock("kelp", Blocks.KELP, new Item.Properties());
    public static final Item LAPIS_LAZULI = register("lapis_lazuli", Item::new, new Item.Properties());
    public static final Item LEAD = register("lead", Item::new, new Item.Properties());
    public static final Item MELON_SLICE = register("melon_slice", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3F).build()));
    public static final Item MUTTON = register("mutton", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3F).build()));
    public static final Item NAUTILUS_SHELL = register("nautilus_shell", Item::new, new Item.Properties());
    public static final Item NETHERITE_AXE = register("netherite_axe", Item::new, new Item.Properties().axe(ToolMaterial.NETHERITE, 5F, -3.0F));
    public static final Item NETHERITE_INGOT = register("netherite_ingot", Item::new, new Item.Properties());
    public static final Item NETHERITE_SWORD = register("netherite_sword", Item::new, new Item.Properties().sword(ToolMaterial.NETHERITE, 3F, -2.4F));
    public static final Item NETHER_STAR = register("nether_star", Item::new, new Item.Properties().rarity(Rarity.RARE));
    public static final Item OAK_LOG = registerBlock("oak_log", Blocks.OAK_LOG, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item OAK_PLANKS = registerBlock("oak_planks", Blocks.OAK_PLANKS, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item PLAYER_HEAD = registerBlock("player_head", Blocks.PLAYER_HEAD, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item PORKCHOP = register("porkchop", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.3F).build()));
    public static final Item POTATO = registerBlock("potato", Blocks.POTATOES, new Item.Properties().food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.3F).build()));
    public static final Item POTION = register("potion", Item::new, new Item.Properties().stacksTo(1));
    public static final Item PUMPKIN = registerBlock("pumpkin", Blocks.PUMPKIN, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item PUMPKIN_PIE = register("pumpkin_pie", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.3F).build()));
    public static final Item RABBIT = register("rabbit", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.3F).build()));
    public static final Item RAW_COPPER = register("raw_copper", Item::new, new Item.Properties());
    public static final Item RAW_GOLD = register("raw_gold", Item::new, new Item.Properties());
    public static final Item RAW_IRON = register("raw_iron", Item::new, new Item.Properties());
    public static final Item REDSTONE = register("redstone", Item::new, new Item.Properties());
    public static final Item SADDLE = register("saddle", Item::new, new Item.Properties().stacksTo(1));
    public static final Item SALMON = register("salmon", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1F).build()));
    public static final Item SHEARS = register("shears", Item::new, new Item.Properties().durability(238));
    public static final Item SHIELD = register("shield", Item::new, new Item.Properties().durability(336));
    public static final Item SPRUCE_LOG = registerBlock("spruce_log", Blocks.SPRUCE_LOG, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item STICK = register("stick", Item::new, new Item.Properties());
    public static final Item STONE_AXE = register("stone_axe", Item::new, new Item.Properties().axe(ToolMaterial.STONE, 7F, -3.2F));
    public static final Item STONE_SWORD = register("stone_sword", Item::new, new Item.Properties().sword(ToolMaterial.STONE, 3F, -2.4F));
    public static final Item TORCH = registerBlock("torch", Blocks.TORCH, new Item.Properties().useBlockDescriptionPrefix());
    public static final Item TRIDENT = register("trident", Item::new, new Item.Properties().durability(250).component(DataComponents.WEAPON, new Weapon(1)).rarity(Rarity.RARE));
    public static final Item TROPICAL_FISH = register("tropical_fish", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.1F).build()));
    public static final Item WHEAT = register("wheat", Item::new, new Item.Properties());
    public static final Item WHEAT_SEEDS = registerBlock("wheat_seeds", Blocks.WHEAT, new Item.Properties());
    public static final Item WITHER_SKELETON_SKULL = registerBlock("wither_skeleton_skull", Blocks.WITHER_SKELETON_SKULL, new Item.Properties().rarity(Rarity.RARE).useBlockDescriptionPrefix());
    /**
     * Written books stack to 16 in the game, but this stub limits a stack to one.
     */
    public static final Item WRITTEN_BOOK = register("written_book", Item::new, new Item.Properties().stacksTo(1));

    private static Item registerBlock(String name, Block block, Item.Properties properties) {
        Item item = register(name, p -> new BlockItem(block, p), properties);
        ((BlockItem) item).registerBlocks(Item.BY_BLOCK, item);
        return item;
    }

    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
    }
}
