package com.obrivio.grandline.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * A boat item whose tooltip shows how much faster it is than a normal boat.
 * The speed string holds the speed first, then extra tooltip lines, separated by '|'.
 */
public class SwiftBoatItem extends BoatItem {

    private final String speed;

    public SwiftBoatItem(EntityType<? extends AbstractBoat> type, String speed, Properties props) {
        super(type, props);
        this.speed = speed;
    }

    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {
        // The pipe is escaped because split takes a regex. For example, "2x|Seats two" gives the
        // aqua line "2x faster than a normal boat on water" and then a gray line "Seats two".
        // lines[0] always exists, even when the string is empty.
        String[] lines = speed.split("\\|");
        tooltip.accept(Component.literal(lines[0] + " faster than a normal boat on water")
                .withStyle(ChatFormatting.AQUA));
        for (int i = 1; i < lines.length; i++) {
            tooltip.accept(Component.literal(lines[i]).withStyle(ChatFormatting.GRAY));
        }
    }
}
