/*
 * Gives a consumable item two ways to plant a delayed blast in a host. Eating it calls
 * PoorMansRose.swallow for the server player. Right-clicking a non-player living entity calls
 * PoorMansRose.feed for that target, unless the target already carries the tag checked here, in
 * which case it is refused with a grey overlay message.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.event.PoorMansRose;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * A rose you swallow, or feed to a non-player mob by right-clicking it; it goes off when its host dies.
 */
public class PoorMansRoseItem extends Item {

    public PoorMansRoseItem(Properties p) {
        super(p);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // This runs only on the server and only for players, then lets the base class consume the
        // stack as usual; other living entities that finish using the item get no swallow.
        if (!level.isClientSide() && entity instanceof ServerPlayer sp) PoorMansRose.swallow(sp);
        return super.finishUsingItem(stack, level, entity);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (target instanceof Player) return InteractionResult.PASS;
        // The client reports success without feeding, so the tag check, the feed call and the
        // stack shrink all happen on the server alone.
        if (player.level().isClientSide()) return InteractionResult.SUCCESS;
        if (target.entityTags().contains("grandline.poor_mans_rose")) {
            player.sendOverlayMessage(Component.literal("It already swallowed one.").withStyle(ChatFormatting.GRAY));
            return InteractionResult.FAIL;
        }
        PoorMansRose.feed(player, target);
        // Creative players keep the stack, and others lose one item per successful feed; a target
        // refused above costs nothing.
        if (!player.getAbilities().instabuild) stack.shrink(1);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay td, Consumer<Component> out,
                                TooltipFlag flag) {
        out.accept(Component.literal("Eat it. When you die, it detonates:").withStyle(ChatFormatting.RED));
        out.accept(Component.literal("a 150-block blast and lasting radiation.").withStyle(ChatFormatting.RED));
        out.accept(Component.literal("Or right-click a mob to feed it: it goes off when the mob dies.")
                .withStyle(ChatFormatting.GOLD));
        out.accept(Component.literal("Inspired by Hunter x Hunter").withStyle(ChatFormatting.DARK_GRAY));
    }
}
