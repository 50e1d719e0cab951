/*
 * Fires Lead Shot from a pistol or, with the rifle flag, a rifle. use finds the first Lead Shot
 * stack in the inventory and refuses with a fail sound when there is none, unless the player has
 * instabuild. On the server it then spawns a LeadShotEntity, plays sound and smoke, spends one
 * shot and one point of gun durability. The cooldown is set on both client and server.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.LeadShotEntity;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.phys.Vec3;

/** Flintlock/rifle: loads Lead Shot from inventory and fires it as a projectile. */
public class FlintlockItem extends Item {
    /**
     * The rifle flag sets 16 damage on the shot, speed 6 instead of 4, inaccuracy 0.05 instead of
     * 0.6, and a cooldown of 50 ticks instead of 25.
     */
    private final boolean rifle;

    public FlintlockItem(Properties props) { this(props, false); }
    public FlintlockItem(Properties props, boolean rifle) { super(props); this.rifle = rifle; }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack gun = player.getItemInHand(hand);
        ItemStack ammo = findAmmo(player);
        // The ammo check runs on both sides, so each returns FAIL; instabuild players fire with no
        // ammo at all.
        if (ammo.isEmpty() && !player.getAbilities().instabuild) {
            level.playSound(null, player.blockPosition(), SoundEvents.DISPENSER_FAIL, SoundSource.PLAYERS, 1f, 1.4f);
            return InteractionResult.FAIL;
        }
        if (!level.isClientSide()) {
            LeadShotEntity shot = new LeadShotEntity(level, player);
            if (rifle) shot.setDamage(16f);
            // Fired along the player's current pitch and yaw, with no extra roll offset.
            shot.shootFromRotation(player, player.getXRot(), player.getYRot(), 0, rifle ? 6.0f : 4.0f, rifle ? 0.05f : 0.6f);
            level.addFreshEntity(shot);
            level.playSound(null, player.blockPosition(), net.minecraft.sounds.SoundEvents.GENERIC_EXPLODE.value(),
                    SoundSource.PLAYERS, 0.5f, 1.8f);
            // muzzle smoke just in front of the player
            Vec3 look = player.getLookAngle();
            ((ServerLevel) level).sendParticles(ParticleTypes.SMOKE,
                    player.getX() + look.x, player.getEyeY() - 0.1 + look.y, player.getZ() + look.z,
                    8, 0.05, 0.05, 0.05, 0.02);
            // findAmmo returns the live inventory stack, so shrinking it takes the shot out of the
            // inventory.
            if (!player.getAbilities().instabuild) ammo.shrink(1);
            gun.hurtAndBreak(1, player, (hand == InteractionHand.MAIN_HAND)
                    ? net.minecraft.world.entity.EquipmentSlot.MAINHAND : net.minecraft.world.entity.EquipmentSlot.OFFHAND);
        }
        // The cooldown runs on both sides so the client blocks refiring at once.
        player.getCooldowns().addCooldown(player.getItemInHand(hand), rifle ? 50 : 25);
        return InteractionResult.SUCCESS;
    }

    /**
     * Scans slots in index order and returns the first Lead Shot stack, or EMPTY when no slot has
     * one.
     */
    private static ItemStack findAmmo(Player player) {
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack s = player.getInventory().getItem(i);
            if (s.is(com.obrivio.grandline.registry.ModItems.LEAD_SHOT)) return s;
        }
        return ItemStack.EMPTY;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay d, java.util.function.Consumer<Component> out, TooltipFlag f) {
        out.accept(Component.literal(rifle ? "Long-range rifle: fires Lead Shot dead straight for heavy damage."
                : "Fires Lead Shot. Hits hard, reloads slowly.").withStyle(ChatFormatting.GRAY));
    }

    /** small helper to map a hand to its slot */
    public static class LivingEntityHelper {
        /**
         * The same hand-to-slot mapping that use writes inline for the durability cost.
         */
        public static net.minecraft.world.entity.EquipmentSlot slot(InteractionHand hand) {
            return hand == InteractionHand.MAIN_HAND ? net.minecraft.world.entity.EquipmentSlot.MAINHAND : net.minecraft.world.entity.EquipmentSlot.OFFHAND;
        }
    }
}
