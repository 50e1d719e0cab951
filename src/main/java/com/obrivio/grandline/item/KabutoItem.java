/*
 * Sling item whose use finds the first Pop Green stack in the player's inventory. On the server it
 * spawns up to three fanned PopGreenEntity projectiles, plays a sound, spends that ammo and
 * damages the sling. The cooldown is set on both client and server.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.PopGreenEntity;
import com.obrivio.grandline.registry.ModItems;

import net.minecraft.network.chat.Component;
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

/** Sling that fires three Pop Greens at once. */
public class KabutoItem extends Item {
    public KabutoItem(Properties props) { super(props); }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack sling = player.getItemInHand(hand);
        ItemStack ammo = ItemStack.EMPTY;
        // Stops at the first matching slot, so the shot count is capped by that one stack: a stack
        // of 2 gives 2 shots even if another slot holds more.
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            if (player.getInventory().getItem(i).is(ModItems.POP_GREEN)) {
                ammo = player.getInventory().getItem(i);
                break;
            }
        }
        // Players with instabuild (creative) may fire with no ammo at all.
        if (ammo.isEmpty() && !player.getAbilities().instabuild) return InteractionResult.FAIL;
        if (!level.isClientSide()) {
            int shots = player.getAbilities().instabuild ? 3 : Math.min(3, ammo.getCount());
            for (int i = 0; i < shots; i++) {
                PopGreenEntity seed = new PopGreenEntity(level, player);
                // (i - 1) * 6 spreads yaw by -6, 0 and +6 degrees; with only two shots, the
                // offsets are -6 and 0.
                seed.shootFromRotation(player, player.getXRot(), player.getYRot() + (i - 1) * 6f, 0f, 3.2f, 0.4f);
                level.addFreshEntity(seed);
            }
            level.playSound(null, player.blockPosition(), SoundEvents.CROSSBOW_SHOOT, SoundSource.PLAYERS, 1f, 0.8f);
            // Consumes exactly as many seeds as were spawned.
            if (!player.getAbilities().instabuild) ammo.shrink(shots);
            sling.hurtAndBreak(1, player, FlintlockItem.LivingEntityHelper.slot(hand));
        }
        // Ten-tick cooldown.
        player.getCooldowns().addCooldown(sling, 10);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display, java.util.function.Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.literal("Fires three Pop Greens at once, faster and farther")
            .withStyle(net.minecraft.ChatFormatting.GREEN));
    }
}
