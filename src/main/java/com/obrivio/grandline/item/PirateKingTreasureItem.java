/*
 * Lets a player use the treasure to take the pirate-king title. On the server it reads the
 * player's attached data, broadcasts the claim, sets the conqueror flag and adds the gap up to
 * 5,000,000,000 through Bounty.add. It then calls ModNetworking.sync, plays effects and consumes
 * one item. A player already at or above that bounty only gets a message and keeps the item. The
 * tooltip method adds two fixed lines.
 */
package com.obrivio.grandline.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * The treasure at the end of the Grand Line. Using it claims the title of King of the Pirates
 * and pays out the rest of the bounty in one stroke, taking you to 5,000,000,000.
 */
public class PirateKingTreasureItem extends Item {
	public PirateKingTreasureItem(Properties props) { super(props); }

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		// On the client, or for a player that is not a server player, this returns SUCCESS with no
		// effect, so all state changes happen only on the server.
		if (!(level instanceof ServerLevel sl) || !(player instanceof ServerPlayer sp)) return InteractionResult.SUCCESS;
		var data = com.obrivio.grandline.registry.ModAttachments.get(sp);
		// This check comes first, so a repeat use neither rebroadcasts nor spends the item.
		if (data.bounty >= 5000000000L) {
			sp.sendSystemMessage(Component.literal("You're already the King of the Pirates.")
					.withStyle(ChatFormatting.GOLD));
			return InteractionResult.SUCCESS;
		}
		sl.getServer().getPlayerList().broadcastSystemMessage(Component.literal(
				sp.getName().getString() + " has claimed the treasure at the end of the Grand Line!")
				.withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD), false);
		// Flag the title and top the bounty up to 5,000,000,000.
		data.conqueror = true;
		// The amount is the remaining gap: a bounty of 1,200,000,000 adds 3,800,000,000. This
		// branch only runs below the cap, so the amount is always positive.
		com.obrivio.grandline.event.Bounty.add(sp, 5000000000L - data.bounty);
		// This is called after both the flag and the bounty change, so the sync sees the updated
		// values.
		com.obrivio.grandline.net.ModNetworking.sync(sp);
		sl.sendParticles(net.minecraft.core.particles.ParticleTypes.TOTEM_OF_UNDYING,
				sp.getX(), sp.getY() + 1, sp.getZ(), 120, 0.8, 1.0, 0.8, 0.5);
		sl.playSound(null, sp.blockPosition(), SoundEvents.UI_TOAST_CHALLENGE_COMPLETE,
				SoundSource.PLAYERS, 1.5f, 1.0f);
		// Players with creative instant-build keep the treasure; anyone else loses one from the
		// hand they used.
		if (!sp.getAbilities().instabuild) sp.getItemInHand(hand).shrink(1);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void appendHoverText(ItemStack s, TooltipContext ctx, TooltipDisplay dis,
			Consumer<Component> tip, TooltipFlag flag) {
		tip.accept(Component.literal("Everything the world has to offer.")
				.withStyle(ChatFormatting.GOLD, ChatFormatting.ITALIC));
		tip.accept(Component.literal("Right-click to claim the title of King of the Pirates")
				.withStyle(ChatFormatting.GRAY));
	}
}
