/*
 * An item bound to one Contract. On the server, using it passes that contract to
 * ContractMoves.seal, removes one item when seal reports success outside creative mode, and then
 * syncs the player. The tooltip is built entirely from the contract's fields: a kind heading, its
 * line, the moves mapped to keys, the sneak variants and the price text.
 */
package com.obrivio.grandline.csm;

import com.obrivio.grandline.fruit.ContractMoves;
import com.obrivio.grandline.net.ModNetworking;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * A devil's heart or contract. Using it seals the contract; the item is used up unless in creative.
 */
public class ContractItem extends Item {
    public final Contract contract;

    public ContractItem(Properties properties, Contract contract) {
        super(properties);
        this.contract = contract;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // On the client this returns SUCCESS without doing anything, leaving the deal itself to
        // the server.
        if (!(player instanceof ServerPlayer sp)) return InteractionResult.SUCCESS;
        // A failed seal leaves the stack untouched, and creative players keep the item even on
        // success.
        if (ContractMoves.seal(sp, contract) && !sp.isCreative()) stack.shrink(1);
        // The sync runs whether or not the seal succeeded.
        ModNetworking.sync(sp);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> lines, TooltipFlag flag) {
        // Only hybrid and fiend get their own headings; any other kind string reads as a devil
        // contract.
        boolean hybrid = contract.kind.equals("hybrid");
        lines.accept(Component.literal(hybrid ? "A devil's heart: become its hybrid"
                : contract.kind.equals("fiend") ? "A fiend's power" : "A devil contract")
                .withStyle(ChatFormatting.RED));
        lines.accept(Component.literal(contract.line).withStyle(ChatFormatting.ITALIC, ChatFormatting.DARK_RED));
        // Slot i in both moves and extra is shown with keys[i]. The min(4, ...) bound keeps the
        // index inside keys, and for HELL, with one move, only a single Z line appears.
        String[] keys = {"Z", "R", "Y", "H"};
        for (int i = 0; i < Math.min(4, contract.moves.length); i++)
            lines.accept(Component.literal(keys[i] + "  " + ContractMove.name(contract.moves[i]))
                    .withStyle(ChatFormatting.YELLOW));
        // Null extras are skipped, so KATANA shows three sneak lines and SHARK shows none.
        for (int i = 0; i < Math.min(4, contract.extra.length); i++)
            if (contract.extra[i] != null)
                lines.accept(Component.literal("Sneak+" + keys[i] + "  " + ContractMove.name(contract.extra[i]))
                        .withStyle(ChatFormatting.GOLD));
        lines.accept(Component.literal("Price: " + Contract.priceText(contract.price))
                .withStyle(ChatFormatting.DARK_PURPLE));
        lines.accept(Component.literal("Use: make the deal. Hold up to three; sneak + I switches between them.")
                .withStyle(ChatFormatting.DARK_GRAY));
    }
}
