/*
 * Item that carries a CsmGear and shows it in the hover tooltip: a red italic flavour line, then
 * the gear's moves each tagged with a slot letter, then a grey note that anyone can fight with it.
 */
package com.obrivio.grandline.csm;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/** Chainsaw Man gear: a flavour line and up to four moves shown in the tooltip. */
public class CsmGearItem extends Item {

    public final CsmGear gear;

    public CsmGearItem(Properties props, CsmGear gear) {
        super(props);
        this.gear = gear;
    }

    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> out, TooltipFlag flag) {
        out.accept(Component.literal(gear.line).withStyle(ChatFormatting.ITALIC, ChatFormatting.RED));
        String[] slot = {"Z", "R", "Y", "H"};
        // The cap of four matches the four slot letters, so a gear with six moves lists only its
        // first four, while one with two moves prints just Z and R.
        for (int i = 0; i < Math.min(4, gear.moves.length); i++) {
            out.accept(Component.literal(slot[i] + "  " + ContractMove.name(gear.moves[i]))
                    .withStyle(ChatFormatting.YELLOW));
        }
        out.accept(Component.literal("Anyone can fight with it, contract or not.")
                .withStyle(ChatFormatting.DARK_GRAY));
    }
}
