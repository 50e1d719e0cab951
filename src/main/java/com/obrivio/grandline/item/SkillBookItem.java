/*
 * Stores the book's Technique key as the player's single technique in PirateData on the server,
 * replacing any earlier one. It then lists the four moves in chat and calls ModNetworking.sync so
 * the client receives the new data. A book whose technique the player already knows is refused and
 * kept. The tooltip lists the same four moves, with Haki levels taken from Technique.LEVELS.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fruit.Technique;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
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
 * A skill book: read it to learn a fighting technique. Meant for fighters
 * without a Devil Fruit; fruit users still learn it, and it takes over their
 * keys if they lose the fruit.
 */
public class SkillBookItem extends Item {
    /**
     * Set at construction. key() is what gets stored and title names the technique in chat. moves
     * needs at least four entries, since both use and the tooltip read indexes 0 to 3.
     */
    public final Technique technique;

    public SkillBookItem(Properties props, Technique technique) {
        super(props);
        this.technique = technique;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // The client returns at once; all checks and changes happen on the server.
        if (!(player instanceof ServerPlayer sp)) return InteractionResult.SUCCESS;
        PirateData data = ModAttachments.get(sp);
        // equals is called on the book's key, so a player with no stored technique simply fails
        // the match and goes on to learn it.
        if (technique.key().equals(data.technique)) {
            sp.sendSystemMessage(Component.literal(
                    "You already know " + technique.title + ".").withStyle(ChatFormatting.GRAY));
            return InteractionResult.SUCCESS;
        }
        // Overwrites whatever technique was stored, since only one is kept at a time.
        data.technique = technique.key();
        // Creative players keep the book.
        if (!sp.isCreative()) player.getItemInHand(hand).shrink(1);
        level.playSound(null, player.blockPosition(),
                SoundEvents.ENCHANTMENT_TABLE_USE, SoundSource.PLAYERS, 1.0f, 0.8f);
        sp.sendSystemMessage(Component.literal("You learned " + technique.title + "!")
                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        // The key labels and Haki levels 2 and 4 are written out here, while the tooltip takes its
        // levels from Technique.LEVELS.
        sp.sendSystemMessage(Component.literal("Z " + technique.moves[0]
                + ", R " + technique.moves[1]
                + ", Y " + technique.moves[2] + " (Haki Lv 2)"
                + ", H " + technique.moves[3] + " (Haki Lv 4)")
                .withStyle(ChatFormatting.YELLOW));
        // Adds a note only for fruit users; learning still succeeds for them.
        if (data.getFruit() != null)
            sp.sendSystemMessage(Component.literal("Devil Fruit users fight with their fruit: "
                    + "this technique takes over your keys if you ever lose it.")
                    .withStyle(ChatFormatting.GRAY));
        // Sent after the change so the client sees the new technique.
        ModNetworking.sync(sp);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> out,
                                TooltipFlag flag) {
        out.accept(Component.literal(technique.blurb)
                .withStyle(ChatFormatting.ITALIC, ChatFormatting.GRAY));
        // Fixed labels for moves 0 to 3; a LEVELS entry of 0 or less prints no Haki requirement.
        String[] keys = {"Z", "R", "Y", "H"};
        for (int i = 0; i < 4; i++) {
            out.accept(Component.literal(keys[i] + "  " + technique.moves[i]
                    + (Technique.LEVELS[i] > 0 ? "  (Haki Lv " + Technique.LEVELS[i] + ")" : ""))
                    .withStyle(ChatFormatting.GOLD));
        }
        out.accept(Component.literal("Right-click to learn. For fighters without a Devil Fruit.")
                .withStyle(ChatFormatting.DARK_GRAY));
    }
}
