/*
 * Right-click fires a spread of pellets, using Lead Shot from the inventory. use takes the first
 * Lead Shot stack it finds; if there is none and the player is not in creative, it plays a fail
 * sound and returns FAIL. On the server it spawns six shots, shows smoke and a blast sound, pushes
 * the player backward, spends one shot and one point of durability. Both sides then set a 30-tick
 * cooldown.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.LeadShotEntity;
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

/** Blunderbuss: fires six pellets in a spread per Lead Shot from the
 *  inventory, with recoil. */
public class BlunderbussItem extends Item {

    public BlunderbussItem(Properties propertiesIn) { super(propertiesIn); }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack gun = player.getItemInHand(hand);
        ItemStack ammo = ItemStack.EMPTY;
        // Scans the slots in order and keeps a reference to the first Lead Shot stack; that same
        // stack is shrunk after firing.
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            if (player.getInventory().getItem(i).is(ModItems.LEAD_SHOT)) { ammo = player.getInventory().getItem(i); break; }
        }
        // Creative players fire without ammo; ammo stays EMPTY and the later shrink is skipped for
        // them.
        if (ammo.isEmpty() && !player.getAbilities().instabuild) {
            level.playSound(null, player.blockPosition(), SoundEvents.DISPENSER_FAIL, SoundSource.PLAYERS, 1f, 1.2f);
            return InteractionResult.FAIL;
        }
        if (level instanceof ServerLevel server) {
            // Spread: six pellets, each with random inaccuracy.
            for (int i = 0; i < 6; i++) {
                LeadShotEntity shot = new LeadShotEntity(level, player).setDamage(5f);
                // Speed 3.2 with inaccuracy 9 gives each of the six pellets its own random
                // deviation, which makes the spread.
                shot.shootFromRotation(player, player.getXRot(), player.getYRot(), 0f, 3.2f, 9f);
                level.addFreshEntity(shot);
            }
            // Smoke appears 1.2 blocks in front of the eyes along the look direction.
            Vec3 muzzle = player.getEyePosition().add(player.getLookAngle().scale(1.2));
            server.sendParticles(ParticleTypes.LARGE_SMOKE,
                    muzzle.x, muzzle.y, muzzle.z, 8, 0.2, 0.2, 0.2, 0.02);
            server.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(),
                    SoundSource.PLAYERS, 1f, 0.9f);
            // Recoil pushes you backward.
            Vec3 push = player.getLookAngle().scale(-0.5);
            // The push is half the look vector reversed on x and z, plus a fixed 0.1 lift. Looking
            // along +x gives (-0.5, 0.1, 0); looking straight up gives only the lift.
            player.push(push.x, 0.1, push.z);
            // Marks the velocity change for sending, so the player's client shows the recoil.
            player.hurtMarked = true;
            if (!player.getAbilities().instabuild) ammo.shrink(1);
            // The hand is mapped to its equipment slot so the break is reported for the right
            // slot.
            gun.hurtAndBreak(1, player, FlintlockItem.LivingEntityHelper.slot(hand));
        }
        // Outside the server branch, so client and server both set the 30-tick cooldown.
        player.getCooldowns().addCooldown(gun, 30);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.literal("Fires 6 pellets per Lead Shot. Kicks back.")
                .withStyle(ChatFormatting.GRAY));
    }
}
