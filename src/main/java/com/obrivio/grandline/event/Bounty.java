/*
 * Adds to a player's bounty and reacts to the thresholds the new total crosses: a private WANTED
 * warning at 30,000,000, and a server-wide announcement whenever PirateData.title gives different
 * titles for the old and new totals. The updated data is then pushed to the client.
 */
package com.obrivio.grandline.event;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** Bounty and the world stage that comes with it. */
public final class Bounty {

    private Bounty() {
    }

    public static void add(ServerPlayer player, long amount) {
        // Amounts of zero or less return before anything changes, so no message or sync happens.
        if (amount <= 0) return;
        PirateData data = ModAttachments.get(player);
        long before = data.bounty;
        data.bounty += amount;

        // Fires only on the add that crosses the line, e.g. 29,500,000 plus 1,000,000.
        if (before < 30000000L && data.bounty >= 30000000L) {
            player.sendSystemMessage(Component.literal("WANTED! The Marines have put a price on your head.")
                    .withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
        }
        String oldTitle = PirateData.title(before);
        String newTitle = PirateData.title(data.bounty);
        if (!oldTitle.equals(newTitle)) {
            player.level().getServer().getPlayerList().broadcastSystemMessage(
                    Component.literal("NEWS COO: " + player.getName().getString()
                            + " is now known as " + (newTitle.startsWith("King") ? "the " : "a ") + newTitle
                            + "! Bounty: " + String.format(Locale.ROOT, "%,d", data.bounty))
                            .withStyle(ChatFormatting.GOLD), false);
        }
        ModNetworking.sync(player);
    }
}
