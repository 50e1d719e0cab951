/*
 * Throws shuriken projectiles on right-click: one normally, or up to three fanned out while
 * sneaking. Damage rises from 5 to 8 when ArmorSets reports the player wearing the ninja set.
 * Spawning, sound and item use happen only on the server. The 8-tick cooldown is set on both
 * sides, so the client also stops reusing the stack at once.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.ShurikenEntity;
import com.obrivio.grandline.fruit.ArmorSets;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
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

/** A handful of throwing stars; they hit harder in a full Ninja Garb. */
public class ShurikenItem extends Item {

    public ShurikenItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // A sneaking throw uses min(3, stack size), so a stack of 2 throws 2 and never more than
        // is held.
        int throwing = player.isShiftKeyDown() ? Math.min(3, stack.getCount()) : 1;

        if (!level.isClientSide()) {
            boolean ninja = "ninja".equals(ArmorSets.setOf(player));
            for (int i = 0; i < throwing; i++) {
                // Each shuriken's yaw offset is (i - (n-1)/2) * 8 degrees. With n = 3 that gives
                // -8, 0 and +8; n = 2 gives -4 and +4; n = 1 gives 0. Each is launched at speed
                // 2.6 with inaccuracy 0.5.
                ShurikenEntity shuriken = new ShurikenEntity(level, player);
                shuriken.setDamage(ninja ? 8f : 5f);
                // a spread for the volley, tight for the single throw
                shuriken.shootFromRotation(player, player.getXRot(),
                        player.getYRot() + (i - (throwing - 1) / 2f) * 8f,
                        0f, 2.6f, 0.5f);
                level.addFreshEntity(shuriken);
            }
            level.playSound(null, player.blockPosition(),
                    SoundEvents.TRIDENT_THROW.value(), SoundSource.PLAYERS, 0.6f, 1.8f);

            // Creative players (instabuild) throw without using up the stack; other players lose
            // exactly the number thrown.
            if (!player.getAbilities().instabuild) stack.shrink(throwing);
        }
        player.getCooldowns().addCooldown(stack, 8);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> out,
                                TooltipFlag flag) {
        out.accept(Component.literal("Right-click to throw; sneak to throw three")
                .withStyle(ChatFormatting.GRAY));
        out.accept(Component.literal("Hits harder in a full Ninja Garb")
                .withStyle(ChatFormatting.DARK_GRAY));
    }
}
