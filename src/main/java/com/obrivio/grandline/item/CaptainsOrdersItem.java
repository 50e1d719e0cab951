/*
 * Handles right-clicks with a crew-command item. On the server it calls
 * CrewCommands.aimAndRemember and plays a page-turn sound. It then either opens CrewCommands.menu
 * or, when sneaking, advances a per-player index through a fixed list of orders and sends that
 * order to "all". The index lives in a static map keyed by player UUID, so each player's cycle
 * carries over between uses.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.CrewWork;
import com.obrivio.grandline.event.CrewCommands;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * CAPTAIN'S ORDERS -- one tool for the whole crew. Right-click opens the
 * command menu. Sneak + right-click cycles a blanket order down your whole
 * crew: Follow -> Stay -> Wander -> Guard -> Chop -> Farm -> Mine -> Follow.
 */
public class CaptainsOrdersItem extends Item {

    /**
     * The order of this array is the sneak-cycle order, and its length is the modulus used when
     * advancing.
     */
    private static final CrewWork.Order[] QUICK = {
        CrewWork.Order.FOLLOW, CrewWork.Order.STAY, CrewWork.Order.WANDER,
        CrewWork.Order.GUARD, CrewWork.Order.CHOP, CrewWork.Order.FARM,
        CrewWork.Order.MINE};
    /**
     * Holds the last quick-order index each player picked; a player with no entry counts as -1, so
     * their first sneak-use lands on index 0.
     */
    private static final Map<java.util.UUID, Integer> CYCLE = new HashMap<>();

    public CaptainsOrdersItem(Properties props) { super(props); }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (player instanceof ServerPlayer sp) {
            CrewCommands.aimAndRemember(sp);
            // A null player argument plays the sound to nearby players, the user included.
            level.playSound(null, player.blockPosition(), SoundEvents.BOOK_PAGE_TURN,
                net.minecraft.sounds.SoundSource.PLAYERS, 1.0F, 1.0F);
            if (player.isShiftKeyDown()) {
                // With seven orders, no entry gives (-1+1)%7 = 0, which is FOLLOW; after MINE at
                // 6, (6+1)%7 = 0 wraps back to FOLLOW.
                int i = (CYCLE.getOrDefault(player.getUUID(), -1) + 1) % QUICK.length;
                CYCLE.put(player.getUUID(), i);
                // The returned count n appears in the overlay as the number in brackets.
                int n = CrewCommands.order(sp, "all", QUICK[i], null);
                player.sendOverlayMessage(Component.literal(
                    "Whole crew (" + n + "): " + QUICK[i].title)
                    .withStyle(net.minecraft.ChatFormatting.GOLD));
            } else {
                CrewCommands.menu(sp, null);
            }
            return InteractionResult.SUCCESS;
        }
        // Clients skip all the work but return the same SUCCESS result as the server.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> tip, TooltipFlag flag) {
        tip.accept(Component.literal("Right-click: orders for your whole crew")
            .withStyle(net.minecraft.ChatFormatting.GRAY));
        tip.accept(Component.literal("Sneak + right-click: cycle Follow/Stay/Wander/Guard/Chop/Farm/Mine")
            .withStyle(net.minecraft.ChatFormatting.GRAY));
        tip.accept(Component.literal("Work happens where you're looking")
            .withStyle(net.minecraft.ChatFormatting.DARK_GRAY));
    }
}
