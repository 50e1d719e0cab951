/*
 * Releases a cone attack in front of the player on the server, with kind choosing between two
 * variants. IMPACT reaches 5 blocks, deals 16 damage with knockback, hurts the user for 3 and sets
 * an 80-tick cooldown. FLAME reaches 9 blocks, deals 6 damage, sets targets alight for 6 seconds
 * and sets a 40-tick cooldown. Each use costs one point of durability.
 */
package com.obrivio.grandline.item;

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

/** Dial: releases a crushing impact or a jet of flame into a cone in front of the player. */
public class DialItem extends Item {
    public enum Kind { IMPACT, FLAME }
    private final Kind kind;

    public DialItem(Kind kind, Properties props) { super(props); this.kind = kind; }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (level instanceof ServerLevel sl) {
            ItemStack stack = player.getItemInHand(hand);
            Vec3 look = player.getLookAngle();
            double range = kind == Kind.IMPACT ? 5 : 9;
            // particle trail along the reach
            for (int i = 1; i <= range; i++) {
                Vec3 p = player.getEyePosition().add(look.scale(i));
                sl.sendParticles(kind == Kind.IMPACT ? ParticleTypes.EXPLOSION : ParticleTypes.FLAME,
                        p.x, p.y - 0.3, p.z, kind == Kind.IMPACT ? 1 : 8, 0.2 + i * 0.08, 0.2 + i * 0.08, 0.2 + i * 0.08, 0.02);
            }
            // The box inflated by range is only a rough prefilter; the user, dead entities and
            // allies of the user are excluded here.
            for (LivingEntity e : sl.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(range),
                    o -> o != player && o.isAlive() && !o.isAlliedTo(player))) {
                // Aims from the user's eyes to the target's mid-height, so tall and short mobs are
                // measured at their centre.
                Vec3 to = e.position().add(0, e.getBbHeight() / 2, 0).subtract(player.getEyePosition());
                // The box corners reach farther than range, so the exact distance is checked again
                // here.
                if (to.length() > range) continue;
                // The dot product of two unit vectors is the cosine of the angle between them, so
                // 0.7 lets targets up to about 45.6 degrees off the look direction through.
                if (to.normalize().dot(look) < 0.7) continue;
                if (kind == Kind.IMPACT) {
                    e.hurtOrSimulate(player.damageSources().playerAttack(player), 16);
                    double dx = look.x, dz = look.z;
                    // The push uses only the horizontal look components times 2.5, plus 0.8
                    // upward, so looking straight down gives almost no sideways shove.
                    e.push(dx * 2.5, 0.8, dz * 2.5);
                    // Flags the entity so its changed velocity is sent to clients.
                    e.hurtMarked = true;
                } else {
                    e.hurtOrSimulate(player.damageSources().playerAttack(player), 6);
                    e.igniteForSeconds(6);
                }
            }
            if (kind == Kind.IMPACT) {
                // backlash: the player takes a little themselves
                player.hurtOrSimulate(player.damageSources().magic(), 3);
                sl.playSound(null, player.blockPosition(), net.minecraft.sounds.SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 1.5f, 0.8f);
                player.getCooldowns().addCooldown(stack, 80);
            } else {
                sl.playSound(null, player.blockPosition(), SoundEvents.BLAZE_SHOOT, SoundSource.PLAYERS, 1.2f, 0.8f);
                player.getCooldowns().addCooldown(stack, 40);
            }
            // The durability cost goes to whichever hand held the dial.
            stack.hurtAndBreak(1, player, hand == InteractionHand.MAIN_HAND ? net.minecraft.world.entity.EquipmentSlot.MAINHAND : net.minecraft.world.entity.EquipmentSlot.OFFHAND);
            return InteractionResult.SUCCESS;
        }
        // On the client nothing happens, but SUCCESS is still returned.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay d, java.util.function.Consumer<Component> out, TooltipFlag f) {
        out.accept(Component.literal(kind == Kind.IMPACT ? "Right-click: release a crushing impact (hurts you a little too)" : "Right-click: breathe a jet of fire").withStyle(ChatFormatting.GRAY));
    }
}
