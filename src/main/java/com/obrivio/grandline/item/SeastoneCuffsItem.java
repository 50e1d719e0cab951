/*
 * Cuffs a target when a player uses this item on a living entity, and describes that in the item
 * tooltip. On the server, the target gets three effects that each last 60 seconds, a chain sound
 * plays, and the cuffs lose durability.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.registry.ModEffects;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class SeastoneCuffsItem extends Item {
    public SeastoneCuffsItem(Properties settings) {
        super(settings);
    }

    /**
     * Only the server applies effects, plays sound and damages the stack, so they happen once. The
     * client only reports success.
     */
    public InteractionResult interactLivingEntity(ItemStack stack, Player user, LivingEntity entity, InteractionHand hand) {
        if (!user.level().isClientSide()) {
            // A duration of 20 * 60 is 1200 ticks, which is 60 seconds at 20 ticks per second.
            // Amplifier 0 means level I.
            entity.addEffect(new MobEffectInstance(ModEffects.SEASTONE_DRAIN, 20 * 60, 0));
            // Amplifier 3 gives Slowness IV.
            entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 20 * 60, 3));
            entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 20 * 60, 1));
            user.level().playSound(null, entity.blockPosition(), SoundEvents.CHAIN_PLACE, SoundSource.PLAYERS, 1f, 0.8f);
            // Costs one durability point, charged to whichever hand holds the cuffs.
            stack.hurtAndBreak(1, user, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
        }
        return InteractionResult.SUCCESS;
    }

    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, java.util.function.Consumer<Component> tooltip, TooltipFlag type) {
        // The 60s in this text matches the 20 * 60 tick durations above.
        tooltip.accept(Component.literal("Use on a mob or player to cuff them for 60s").withStyle(ChatFormatting.GRAY));
        tooltip.accept(Component.literal("Cuffed Devil Fruit users lose their powers").withStyle(ChatFormatting.DARK_AQUA));
    }
}
