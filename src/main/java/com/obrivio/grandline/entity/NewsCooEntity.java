/*
 * A parrot-based mob that sells news for gold nuggets. When a player uses a nugget on it, the
 * server consumes one nugget unless the player is in creative mode. It then sends that player a
 * header, one random headline, and a list of up to five online players with a positive bounty,
 * highest first. Any other held item falls back to ordinary parrot interaction.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModAttachments;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * The news bird. Give it a gold nugget and it prints a random headline
 * followed by the most wanted players on the server.
 */
public class NewsCooEntity extends Parrot {

    /**
     * Picked uniformly at random, one per paid interaction.
     */
    private static final String[] HEADLINES = {
        "A pirate crew sank three Marine ships near the Grand Line!",
        "Strange fruit spotted growing on a twisted violet tree!",
        "The Shogun's castle doubles its guard after a break-in.",
        "Sea Kings sighted in calm waters. Sailors told to stay alert.",
        "Revolutionaries seen near a World Noble's estate.",
        "A giant crocodile with a banana crest terrorises a desert kingdom.",
        "Marine HQ raises the bounty on a rookie pirate. Again.",
        "Thunderstorm with no clouds reported: experts blame a Devil Fruit.",
    };

    public NewsCooEntity(EntityType<? extends Parrot> type, Level level) {
        super(type, level);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        // Checked on both sides, so only a nugget takes this path; anything else behaves like a
        // normal parrot.
        if (!held.is(Items.GOLD_NUGGET)) return super.mobInteract(player, hand);
        // Messages and the nugget cost are handled only on the server; the client just reports
        // success.
        if (player instanceof ServerPlayer sp && this.level() instanceof ServerLevel level) {
            if (!sp.isCreative()) held.shrink(1);
            sp.sendSystemMessage(Component.literal("=== THE WORLD ECONOMY NEWS ===")
                    .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
            String headline = HEADLINES[this.random.nextInt(HEADLINES.length)];
            sp.sendSystemMessage(Component.literal(headline).withStyle(ChatFormatting.WHITE));

            // top 5 wanted pirates on this server
            var wanted = level.getServer().getPlayerList().getPlayers().stream()
                    .filter(p -> ModAttachments.get(p).bounty > 0)
                    .sorted(java.util.Comparator.comparingLong(
                            (ServerPlayer p) -> ModAttachments.get(p).bounty).reversed())
                    .limit(5).toList();
            // Even with no one wanted, the header and headline have already been sent.
            if (wanted.isEmpty()) {
                sp.sendSystemMessage(Component.literal("No wanted pirates this week. Suspiciously quiet.")
                        .withStyle(ChatFormatting.GRAY));
            }
            for (ServerPlayer p : wanted) {
                sp.sendSystemMessage(Component.literal("WANTED: " + p.getName().getString() + " - "
                        + java.lang.String.format(java.util.Locale.ROOT, "%,d", ModAttachments.get(p).bounty)
                        + " berries")
                        .withStyle(ChatFormatting.YELLOW));
            }
            this.playSound(SoundEvents.BOOK_PAGE_TURN, 1f, 1f);
        }
        // Returned on both client and server for a nugget, so the interaction counts as handled
        // and isn't passed on to other interaction handling.
        return InteractionResult.SUCCESS;
    }
}
