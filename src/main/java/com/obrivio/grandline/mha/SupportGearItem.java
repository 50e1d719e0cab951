/*
 * Attaches one SupportGear to an item and writes that gear's hover text. The flavour line comes
 * first, in green italics. Then up to four move names follow in yellow, each prefixed by a key
 * letter, with the names looked up through QuirkMove.name. A dark grey closing line comes last.
 */
package com.obrivio.grandline.mha;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * A piece of support gear; its tooltip shows the flavour line and the {@link QuirkMove}s it grants.
 */
public class SupportGearItem extends Item {
    /**
     * The gear is fixed at construction; every tooltip for this item reads from it.
     */
    public final SupportGear gear;

    public SupportGearItem(Properties s, SupportGear gear) {
        super(s);
        this.gear = gear;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display, Consumer<Component> lines,
            TooltipFlag flag) {
        lines.accept(Component.literal(gear.line).withStyle(ChatFormatting.ITALIC, ChatFormatting.GREEN));
        String[] keys = {"Z", "R", "Y", "H"};
        // Math.min keeps i inside keys. Gear with two moves, such as FULL_GAUNTLET, gets only Z
        // and R, and a fifth move would get no line.
        for (int i = 0; i < Math.min(4, gear.moves.length); i++) {
            lines.accept(Component.literal(keys[i] + "  " + QuirkMove.name(gear.moves[i]))
                    .withStyle(ChatFormatting.YELLOW));
        }
        lines.accept(Component.literal("Support gear: anyone can use it, Quirk or not.")
                .withStyle(ChatFormatting.DARK_GRAY));
    }
}
