package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.CannonballEntity;
import com.obrivio.grandline.registry.ModItems;

import java.util.function.Consumer;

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

/** Bazooka: loads a Cannonball from the inventory and fires it; the ball explodes on impact.
 *  Kicks hard and reloads slowly. */
public class BazookaItem extends Item {

    public BazookaItem(Properties props) { super(props); }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack gun = player.getItemInHand(hand);
        // In creative, firing works with no ammo, and then ammo stays EMPTY.
        ItemStack ammo = findCannonball(player);
        // Fails with a click sound only when there is no ammo and the player is not in creative.
        if (ammo.isEmpty() && !player.getAbilities().instabuild) {
            level.playSound(null, player.blockPosition(), SoundEvents.DISPENSER_FAIL, SoundSource.PLAYERS, 1f, 0.8f);
            return InteractionResult.FAIL;
        }
        if (level instanceof ServerLevel server) {
            // The ball is owned by the player, so it breaks blocks where destruction is enabled.
            // Speed 2.2 with 0.3 inaccuracy: a heavy, slightly arcing shot.
            CannonballEntity ball = new CannonballEntity(level, player);
            ball.shootFromRotation(player, player.getXRot(), player.getYRot(), 0f, 2.2f, 0.3f);
            level.addFreshEntity(ball);
            Vec3 muzzle = player.getEyePosition().add(player.getLookAngle().scale(1.2));
            server.sendParticles(ParticleTypes.EXPLOSION, muzzle.x, muzzle.y, muzzle.z, 1, 0, 0, 0, 0);
            server.sendParticles(ParticleTypes.LARGE_SMOKE,
                    muzzle.x, muzzle.y, muzzle.z, 12, 0.25, 0.25, 0.25, 0.03);
            server.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(),
                    SoundSource.PLAYERS, 1.2f, 0.7f);
            // Recoil: pushed back along the look direction, with a small lift.
            Vec3 push = player.getLookAngle().scale(-0.8);
            player.push(push.x, 0.15, push.z);
            player.hurtMarked = true;
            if (!player.getAbilities().instabuild) ammo.shrink(1);
            gun.hurtAndBreak(1, player, FlintlockItem.LivingEntityHelper.slot(hand));
        }
        // Set on both sides so the client shows the 60-tick (3 s) reload too.
        player.getCooldowns().addCooldown(gun, 60);
        return InteractionResult.SUCCESS;
    }

    /**
     * Returns the first Cannonball stack in slot order, the one a shot spends (the Ship Cannon
     * fires from it too), or EMPTY.
     */
    public static ItemStack findCannonball(Player player) {
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack s = player.getInventory().getItem(i);
            if (s.is(ModItems.CANNONBALL)) return s;
        }
        return ItemStack.EMPTY;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.literal("Fires Cannonballs that explode on impact. Kicks back hard.")
                .withStyle(ChatFormatting.GRAY));
    }
}
