/*
 * Implements a blast item. When used on the server, it damages and knocks back every living entity
 * in a box stretched along the user's look direction and shows explosion effects a short way
 * ahead. Unless the user is in creative mode, it also costs them health. It then starts a cooldown
 * and wears the item. On the client, the use only reports success.
 */
package com.obrivio.grandline.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Reject dial. Releases a blast that damages and knocks back everything in front of the user,
 * at the cost of some of the user's own health.
 */
public class RejectDialItem extends Item {
    public RejectDialItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (level instanceof ServerLevel sl) {
            Vec3 look = player.getLookAngle();
            Vec3 grandBlastTarget = player.getEyePosition().add(look.scale(2.5));
            // The search box is the user's own hitbox extended 5 blocks along the look vector,
            // then grown 1.8 blocks on every side, so entities slightly beside or behind the user
            // are caught too. The user and dead entities are filtered out.
            for (LivingEntity third : sl.getEntitiesOfClass(LivingEntity.class,
                    player.getBoundingBox().expandTowards(look.scale(5)).inflate(1.8),
                    t -> t != player && t.isAlive())) {
                third.hurtOrSimulate(player.damageSources().playerAttack(player), 32.0F);
                // Knockback follows the look direction at three times its x and z components, plus
                // a fixed 0.8 upward. Setting hurtMarked afterwards makes the new velocity get
                // sent to clients.
                third.push(look.x * 3, 0.8, look.z * 3);
                third.hurtMarked = true;
            }
            // Both effects are centred 2.5 blocks ahead of the eyes, half of the 5-block reach
            // along the look vector.
            sl.sendParticles(ParticleTypes.EXPLOSION_EMITTER, grandBlastTarget.x, grandBlastTarget.y, grandBlastTarget.z, 1, 0, 0, 0, 0);
            sl.sendParticles(ParticleTypes.SONIC_BOOM, grandBlastTarget.x, grandBlastTarget.y, grandBlastTarget.z, 1, 0, 0, 0, 0);
            sl.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 2.0F, 0.6F);

            // 8 damage is the 4 hearts named in the tooltip; creative players skip it.
            if (!player.getAbilities().instabuild) {
                player.hurtOrSimulate(player.damageSources().magic(), 8.0F);
            }
            // 600 ticks is the 30-second recharge at the normal 20 ticks per second.
            player.getCooldowns().addCooldown(player.getItemInHand(hand), 600);
            player.getItemInHand(hand).hurtAndBreak(1, player, FlintlockItem.LivingEntityHelper.slot(hand));
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.SUCCESS;
    }

    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> tooltipAdder, TooltipFlag flag) {
        tooltipAdder.accept(Component.literal("Right-click: a devastating blast (32 damage) in front of you").withStyle(ChatFormatting.GOLD));
        tooltipAdder.accept(Component.literal("Also costs you 4 hearts. 30 second recharge.").withStyle(ChatFormatting.DARK_RED));
    }
}
