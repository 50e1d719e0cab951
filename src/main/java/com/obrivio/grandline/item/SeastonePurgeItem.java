/*
 * Strips a player's Devil Fruit power when they finish drinking this item, and lists the cost in
 * its tooltip. On the server, it reads the player's attached pirate data. With no fruit, the
 * player only gets brief nausea. With a fruit, it clears the fruit, applies damage and debuffs,
 * plays effects, sends messages and syncs the changed data to the client.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * The cure for Devil Fruit users: the Seastone Purge potion. Drinking it rips your fruit power
 * out of you — you can swim again and eat another fruit. It costs dearly on the way.
 */
public class SeastonePurgeItem extends Item {
    public SeastonePurgeItem(Properties settings) { super(settings); }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level world, LivingEntity user) {
        // Clients and non-player users skip this branch and go straight to the base handling.
        if (user instanceof ServerPlayer player) {
            PirateData data = ModAttachments.get(player);
            // The fruit is read before it is cleared, so its display name is still available for
            // the message below.
            DevilFruit fruit = data.getFruit();
            if (fruit == null) {
                player.sendOverlayMessage(Component.literal("It tastes like the sea floor. Nothing happens.")
                        .withStyle(ChatFormatting.GRAY));
                player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 20 * 5, 0));
            } else {
                // Clearing the fruit first means the sync at the end carries the player's new
                // state.
                data.fruit = "";
                // pay the price now
                player.hurtOrSimulate(player.damageSources().magic(), 6.0f);
                // Durations are in ticks: 240 ticks is 12 seconds, 1200 is 60 and 600 is 30.
                // Amplifier 1 means level II.
                player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 20 * 12, 0));
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 20 * 60, 1));
                player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 20 * 30, 1));
                player.addEffect(new MobEffectInstance(MobEffects.HUNGER, 20 * 30, 1));
                // Spawns 40 soul particles around chest height (feet plus one block), spread 0.4,
                // 0.8 and 0.4 blocks with speed 0.05.
                player.level().sendParticles(ParticleTypes.SOUL, player.getX(), player.getY() + 1, player.getZ(),
                        40, 0.4, 0.8, 0.4, 0.05);
                // A null player argument lets every nearby listener, the drinker included, hear
                // the sound.
                world.playSound(null, player.blockPosition(), SoundEvents.WITHER_DEATH, SoundSource.PLAYERS, 0.4f, 1.8f);
                player.sendSystemMessage(Component.literal("The power of the " + fruit.displayName() + " is torn out of you.")
                        .withStyle(ChatFormatting.DARK_AQUA, ChatFormatting.BOLD));
                player.sendSystemMessage(Component.literal("You can swim again, and you're free to eat a new fruit.")
                        .withStyle(ChatFormatting.GRAY));
                // Runs after the fruit is cleared so the client receives the updated data.
                ModNetworking.sync(player);
            }
        }
        // The base behaviour runs for every user, whether or not a fruit was removed.
        return super.finishUsingItem(stack, world, user);
    }

    public void appendHoverText(ItemStack stack, Item.TooltipContext context,
                                TooltipDisplay display, java.util.function.Consumer<Component> tooltip, TooltipFlag type) {
        // The tooltip text is fixed and does not depend on whether the reader has a fruit.
        tooltip.accept(Component.literal("Drink to remove your Devil Fruit power").withStyle(ChatFormatting.DARK_AQUA));
        tooltip.accept(Component.literal("Hurts, and leaves you weak for a while. Haki is kept.").withStyle(ChatFormatting.GRAY));
    }
}
