/*
 * Recalls the player's crew on the server when the item is right-clicked. It collects two groups:
 * CREWMATE entities whose owner UUID matches the player, and GrandFolkEntity instances whose
 * crewOwner matches the player. Named crew go through NamedCrew.recall and crewmates through
 * recallTo. A bell sound plays in every case, and the cooldown is 40 ticks when nobody answers and
 * 400 ticks after a successful call.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.NamedCrew;
import com.obrivio.grandline.registry.ModEntities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/** Puru puru puru - call your crew! Recalls your crewmates to you. */
public class DenDenMushiItem extends Item {

    public DenDenMushiItem(Properties props) { super(props); }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (level instanceof ServerLevel sl) {
            // our crew: owned crewmates + recruited named crew, all recalled here
            List<? extends CrewmateEntity> summons = sl.getEntities(ModEntities.CREWMATE, crew -> player.getUUID().equals(crew.getOwnerUuid()) && crew.isAlive());
            List<GrandFolkEntity> named = new ArrayList<>();
            // getAllEntities walks every entity the level holds, so only crew in loaded areas can
            // answer.
            for (Entity e : sl.getAllEntities())
                if (e instanceof GrandFolkEntity g && g.isAlive() && player.getUUID().equals(g.crewOwner())) named.add(g);
            named.forEach(g -> NamedCrew.recall(g, player));
            sl.playSound(null, player.blockPosition(), net.minecraft.sounds.SoundEvents.NOTE_BLOCK_BELL.value(), net.minecraft.sounds.SoundSource.PLAYERS, 1f, 1.6f);
            // The short 40-tick cooldown (2 seconds) applies only when both groups are empty, so a
            // failed call can be retried quickly.
            if (summons.isEmpty() && named.isEmpty()) {
                player.sendOverlayMessage(Component.literal("Puru puru puru... nobody picks up. (No crewmates nearby in loaded areas.)").withStyle(ChatFormatting.GRAY));
                player.getCooldowns().addCooldown(player.getItemInHand(hand), 40);
                return InteractionResult.SUCCESS;
            }
            for (CrewmateEntity c : summons) c.recallTo(player);
            // The count adds both groups, so 2 crewmates and 1 named member show "3 crewmates";
            // only a total of exactly 1 drops the "s".
            player.sendOverlayMessage(Component.literal("Puru puru puru... gacha! " + (summons.size() + named.size()) + " crewmate" + (summons.size() + named.size() == 1 ? "" : "s") + " on the way!").withStyle(ChatFormatting.GOLD));
            player.getCooldowns().addCooldown(player.getItemInHand(hand), 400);
            return InteractionResult.SUCCESS;
        }
        // On the client nothing is recalled, but SUCCESS is still returned.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay d, java.util.function.Consumer<Component> out, TooltipFlag f) {
        out.accept(Component.literal("Right-click: call your crew back to you").withStyle(ChatFormatting.GRAY));
    }
}
