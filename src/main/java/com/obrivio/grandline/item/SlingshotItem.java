/*
 * Fires a Pop Green projectile when the slingshot is used. The first Pop Green found in the
 * inventory is the ammunition. On the server only, a PopGreenEntity is spawned and launched along
 * the player's aim. Ammo, durability and a cooldown are then charged. The kabuto flag, fixed at
 * construction, selects speed 3.6, inaccuracy 0.2 and a 6-tick cooldown instead of 2.4, 0.8 and
 * 12. Creative players (instabuild) may fire with no ammo and lose none.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.PopGreenEntity;
import com.obrivio.grandline.registry.ModItems;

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

/**
 * Slingshot that fires one Pop Green per shot. The kabuto variant shoots faster,
 * more accurately and with a shorter cooldown.
 */
public class SlingshotItem extends Item {

    /**
     * Set once per item instance; the one-argument constructor leaves it false.
     */
    private final boolean kabuto;

    public SlingshotItem(Properties props) { this(props, false); }

    public SlingshotItem(Properties props, boolean kabuto) {
        super(props);
        this.kabuto = kabuto;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);

        // pull the first Pop Green from inventory
        ItemStack green = ItemStack.EMPTY;
        // Scans every slot in index order and keeps the first stack matching POP_GREEN; green
        // stays ItemStack.EMPTY when none is found.
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack s = player.getInventory().getItem(i);
            if (s.is(ModItems.POP_GREEN)) { green = s; break; }
        }
        // With no ammo only creative mode goes on; green is then EMPTY, but the shrink below is
        // skipped for instabuild, so it is never touched.
        if (green.isEmpty() && !player.getAbilities().instabuild) {
            return InteractionResult.FAIL;
        }

        // Spawning, sound, ammo and durability happen on the server alone; the cooldown and
        // SUCCESS below run on both sides.
        if (!level.isClientSide()) {
            PopGreenEntity shot = new PopGreenEntity(level, player);
            // The 0f is the extra pitch offset, and the last two arguments are speed and
            // inaccuracy: a normal slingshot launches at 2.4 with spread 0.8.
            shot.shootFromRotation(player, player.getXRot(), player.getYRot(), 0f,
                    kabuto ? 3.6f : 2.4f, kabuto ? 0.2f : 0.8f);
            level.addFreshEntity(shot);
            level.playSound(null, player.blockPosition(), SoundEvents.SNOWBALL_THROW, SoundSource.PLAYERS, 1.0f, 0.6f);
            // green is the stack held in the inventory slot, so shrinking it removes one Pop Green
            // from that slot.
            if (!player.getAbilities().instabuild) green.shrink(1);
            // FlintlockItem.LivingEntityHelper supplies the equipment slot for the hand being
            // used.
            held.hurtAndBreak(1, player, FlintlockItem.LivingEntityHelper.slot(hand));
        }
        // The cooldown is in ticks, 6 for kabuto and 12 otherwise, and is reached only after a
        // shot or a creative shot with no ammo.
        player.getCooldowns().addCooldown(player.getItemInHand(hand), kabuto ? 6 : 12);
        return InteractionResult.SUCCESS;
    }

    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.literal("Fires Pop Greens. Each one bursts into something different:")
                .withStyle(ChatFormatting.GRAY));
        tooltip.accept(Component.literal("fire, grabbing vines, or a launch pad")
                .withStyle(ChatFormatting.GREEN));
    }
}
