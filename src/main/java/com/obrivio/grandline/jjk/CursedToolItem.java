/*
 * Shows a cursed tool's item tooltip, built from the `CursedTool` it wraps. The tooltip gives the
 * tool's line, one row per move against its gesture key, and fixed closing notes.
 */
package com.obrivio.grandline.jjk;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/** A cursed tool: the gesture buttons act it out. Tools cost no cursed energy. */
public class CursedToolItem extends Item {

    public final CursedTool tool;

    public CursedToolItem(Properties props, CursedTool tool) {
        super(props);
        this.tool = tool;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> tip, TooltipFlag flag) {
        tip.accept(Component.literal(tool.line).withStyle(ChatFormatting.ITALIC, ChatFormatting.DARK_PURPLE));
        // Move i is listed against the i-th label here, so the first move shows as Z, the second
        // as R, and so on.
        String[] keys = {"Z", "R", "Y", "H"};
        for (int i = 0; i < tool.moves.length; i++) {
            tip.accept(Component.literal(keys[i] + "  " + JjkMove.name(tool.moves[i]))
                    .withStyle(ChatFormatting.YELLOW));
        }
        // Only these two tools get the extra Infinity and domain line; every tool then gets the
        // closing no-energy line.
        if (tool == CursedTool.INVERTED_SPEAR_OF_HEAVEN || tool == CursedTool.BLACK_ROPE) {
            tip.accept(Component.literal(
                    "Cuts through Infinity, and a domain's caster struck by it loses their domain.")
                    .withStyle(ChatFormatting.DARK_GRAY));
        }
        tip.accept(Component.literal("A cursed tool: needs no cursed energy.")
                .withStyle(ChatFormatting.DARK_GRAY));
    }
}
