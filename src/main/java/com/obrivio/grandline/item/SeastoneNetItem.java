/*
 * Implements a consumable net. On the server, it walks the look ray one block at a time for up to
 * 16 blocks and stops at the first step whose probe box holds another living entity. It applies
 * the drain, slowness and weakness effects to that one target only. Particles trace the path and a
 * throw sound plays even on a miss. Hit or miss, one net is used up outside creative mode and a
 * short cooldown starts; the client side only returns success.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.registry.ModEffects;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Seastone net. Thrown along the line of sight, it tangles the first living target it reaches
 * and drains its Devil Fruit powers for 10 seconds.
 */
public class SeastoneNetItem extends Item {
    public SeastoneNetItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (level instanceof ServerLevel sl) {
            Vec3 eye = player.getEyePosition();
            Vec3 look = player.getLookAngle();
            LivingEntity target = null;
            // The loop stops after the step that found a target, so the net reaches no further.
            // For example, an entity 5 blocks out ends it at i = 5, and only five particle puffs
            // are shown.
            for (int i = 1; i <= 16 && target == null; i++) {
                Vec3 pointOnLook = eye.add(look.scale(i));
                // Each probe is a 2.4-block cube around the sample point, made by inflating a
                // zero-size box by 1.2.
                var hits = sl.getEntitiesOfClass(LivingEntity.class,
                        new AABB(pointOnLook, pointOnLook).inflate(1.2),
                        t -> t != player && t.isAlive());
                // When several entities share a probe, the first one the returned list yields is
                // taken.
                if (!hits.isEmpty()) target = hits.iterator().next();
                sl.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.COBWEB.defaultBlockState()),
                        pointOnLook.x, pointOnLook.y, pointOnLook.z, 2, 0.2, 0.2, 0.2, 0);
            }
            sl.playSound(null, player.blockPosition(), SoundEvents.FISHING_BOBBER_THROW, SoundSource.PLAYERS, 1.0F, 0.6F);
            if (target != null) {
                // 200 ticks is the 10 seconds given in the tooltip. Slowness at amplifier 5 (level
                // VI) and weakness at amplifier 1 (level II) last 120 ticks, or 6 seconds.
                target.addEffect(new MobEffectInstance(ModEffects.SEASTONE_DRAIN, 200, 0));
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 5));
                target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1));
                sl.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.COBWEB.defaultBlockState()),
                        target.getX(), target.getY() + 1, target.getZ(), 40, 0.4, 0.6, 0.4, 0);
                player.sendOverlayMessage(Component.literal("Netted!").withStyle(ChatFormatting.DARK_AQUA));
            }
            ItemStack held = player.getItemInHand(hand);
            if (!player.getAbilities().instabuild) held.shrink(1);
            // 40 ticks is a 2-second cooldown.
            player.getCooldowns().addCooldown(held, 40);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> tooltipAdder, TooltipFlag flag) {
        tooltipAdder.accept(Component.literal("Throw: tangles a target and drains its Devil Fruit powers (10s)").withStyle(ChatFormatting.GRAY));
    }
}
