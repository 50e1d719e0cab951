/*
 * Turns the held stack into a wanted poster that records the user's bounty at the moment of use.
 * On the server, use reads the player's PirateData attachment and refuses with an overlay message
 * when the bounty is zero or less. Otherwise it writes a custom name and four lore lines onto the
 * stack in place. The tooltip shows instructions only while the stack has no lore, so a printed
 * poster shows its lore instead.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/** Wanted posters: right-click to print one with your current bounty and title. */
public class WantedPosterItem extends Item {
    public WantedPosterItem(Item.Properties props) { super(props); }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // The same stack is edited and no new item is made, so using a printed poster again
        // overwrites its name and lore with the current bounty.
        ItemStack stack = player.getItemInHand(hand);
        // Client-side calls skip all of this and just return SUCCESS.
        if (player instanceof ServerPlayer sp) {
            PirateData data = ModAttachments.get(sp);
            // A bounty of zero or below prints nothing and returns FAIL, leaving the stack
            // unchanged.
            if (data.bounty <= 0) {
                sp.sendOverlayMessage(Component.literal("The Marines don't know who you are yet.")
                        .withStyle(ChatFormatting.GRAY));
                return InteractionResult.FAIL;
            }
            stack.set(DataComponents.CUSTOM_NAME,
                    Component.literal("WANTED: " + sp.getName().getString())
                            .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
            // Locale.ROOT with %,d always groups digits with commas, whatever the server locale,
            // so 1500000 prints as "1,500,000 Berries". The title line is derived from the same
            // bounty value.
            stack.set(DataComponents.LORE, new ItemLore(List.of(
                    Component.literal("DEAD OR ALIVE").withStyle(ChatFormatting.DARK_RED),
                    Component.literal(String.format(Locale.ROOT, "%,d Berries", data.bounty))
                            .withStyle(ChatFormatting.YELLOW),
                    Component.literal(PirateData.title(data.bounty)).withStyle(ChatFormatting.GOLD),
                    Component.literal("Marine Headquarters").withStyle(ChatFormatting.DARK_GRAY))));
            // The null player argument means the sound is sent to everyone nearby, the user
            // included.
            level.playSound(null, sp.blockPosition(), SoundEvents.BOOK_PAGE_TURN,
                    SoundSource.PLAYERS, 1.0F, 1.0F);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
            Consumer<Component> out, TooltipFlag flag) {
        // The LORE component acts as the printed flag: a blank poster shows the instruction line,
        // and a printed one adds nothing here.
        if (!stack.has(DataComponents.LORE)) {
            out.accept(Component.literal("Right-click to print your current bounty")
                    .withStyle(ChatFormatting.GRAY));
        }
    }
}
