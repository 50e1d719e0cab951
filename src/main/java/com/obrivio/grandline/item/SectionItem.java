package com.obrivio.grandline.item;

import com.obrivio.grandline.registry.ModItemGroup;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * Heading of a creative tab section ("section_&lt;tab&gt;_&lt;section&gt;"), shown first in its
 * section by {@link ModItemGroup}. Reference only: using it does nothing.
 */
public class SectionItem extends Item {

    public SectionItem(Properties properties) { super(properties); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {
        // The tab is read off the id: "section_one_piece_weapons" is in the "one_piece" tab, whose
        // display name is "Grand Line: One Piece".
        String id = BuiltInRegistries.ITEM.getKey(this).getPath();
        for (String[] tab : ModItemGroup.TABS) {
            if (!id.startsWith("section_" + tab[0] + "_")) continue;
            tooltip.accept(Component.literal("A section of the " + tab[1].replace("Grand Line: ", "") + " tab.")
                    .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
            return;
        }
    }
}
