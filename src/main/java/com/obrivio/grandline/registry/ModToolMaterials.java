package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

/**
 * Tool materials for the mod's tools and blades.
 */
public class ModToolMaterials {

    /**
     * Seastone tools repair with items in this tag; its members come from data.
     */
    public static final TagKey<Item> SEASTONE_MATERIALS =
            TagKey.create(Registries.ITEM, GrandLine.id("seastone_tool_materials"));

    /**
     * Mines the same blocks a diamond tool can.
     */
    public static final ToolMaterial SEASTONE = new ToolMaterial(
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            1100,     // durability
            7.0f,     // mining speed
            3.0f,     // attack damage bonus
            12,       // enchantability
            SEASTONE_MATERIALS);

    /** Meito — sharper and tougher than diamond. */
    public static final ToolMaterial MEITO = new ToolMaterial(
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            1800,     // durability
            8.0f,     // mining speed
            4.0f,     // attack damage bonus (diamond +3)
            18,       // enchantability
            ItemTags.IRON_TOOL_MATERIALS);

    /**
     * Repair tag for metallion tools; its members come from data.
     */
    public static final TagKey<Item> METALLION_MATERIALS =
            TagKey.create(Registries.ITEM, GrandLine.id("metallion_tool_materials"));

    /**
     * Netherite tier: may mine anything a netherite tool can.
     */
    public static final ToolMaterial METALLION = new ToolMaterial(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            2800,     // durability (netherite-plus)
            10.0f,    // mining speed (netherite 9)
            5.0f,     // attack damage bonus (netherite 4)
            18,       // enchantability
            METALLION_MATERIALS);

    /** Black blade material. */
    public static final ToolMaterial BLACK_BLADE = new ToolMaterial(
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            2600,     // durability
            9.0f,     // mining speed
            5.0f,     // attack damage bonus (diamond 3)
            22,       // enchantability
            ItemTags.IRON_TOOL_MATERIALS);
}
