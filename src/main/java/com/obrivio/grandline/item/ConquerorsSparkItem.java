/*
 * Using it sets the player's Conqueror flag in their attached data, on the server only. If the
 * flag is already set, the player gets a message and FAIL, and nothing is used up. Otherwise it
 * sets the flag, plays a growl with spark and sonic boom particles, sends two chat lines, syncs,
 * and uses up one item unless in creative. On the client it returns SUCCESS and changes nothing.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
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

/** Using one awakens the player's Conqueror's Haki at once; it is
 *  consumed outside creative mode. */
public class ConquerorsSparkItem extends Item {

    public ConquerorsSparkItem(Properties p) { super(p); }

    @Override
    public InteractionResult use(Level level,
            Player player,
            InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (player instanceof ServerPlayer sp) {
            PirateData d = ModAttachments.get(sp);
            // An already awakened player keeps the item, since this returns before the shrink.
            if (d.conqueror) {
                sp.sendOverlayMessage(Component.literal("The will of a king already burns in you.")
                        .withStyle(ChatFormatting.DARK_PURPLE));
                return InteractionResult.FAIL;
            }
            // Set before the effects and before sync, so sync sees the awakened state.
            d.conqueror = true;
            ServerLevel sl = sp.level();
            sl.playSound(null, sp.blockPosition(), SoundEvents.ENDER_DRAGON_GROWL, SoundSource.PLAYERS, 1f, 0.5f);
            sl.sendParticles(ParticleTypes.ELECTRIC_SPARK,
                    sp.getX(), sp.getY() + 1, sp.getZ(), 80, 1, 1, 1, 0.5);
            sl.sendParticles(ParticleTypes.SONIC_BOOM,
                    sp.getX(), sp.getY() + 1, sp.getZ(), 1, 0, 0, 0, 0);
            sp.sendSystemMessage(Component.literal("CONQUEROR'S HAKI AWAKENED!")
                    .withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD));
            // The second line depends on hakiLevel(): at 4 or more it names the key, below that it
            // names the level needed.
            sp.sendSystemMessage(Component.literal(d.hakiLevel() >= 4
                    ? "Press [B] to unleash it." : "Reach Haki Lv 4 to unleash it with [B].")
                    .withStyle(ChatFormatting.GRAY));
            ModNetworking.sync(sp);
            // Creative players keep the item.
            if (!sp.getAbilities().instabuild) stack.shrink(1);
            return InteractionResult.SUCCESS;
        }
        // The client side returns SUCCESS with no data change.
        return InteractionResult.SUCCESS;
    }

    /**
     * Always shows the enchanted glint, whatever the stack holds.
     */
    @Override
    public boolean isFoil(ItemStack stack) { return true; }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.literal("Use to awaken Conqueror's Haki").withStyle(ChatFormatting.DARK_PURPLE));
        tooltip.accept(Component.literal("Dropped by Vice Admirals, Sea Kings and Pirate Captains").withStyle(ChatFormatting.GRAY));
    }
}
