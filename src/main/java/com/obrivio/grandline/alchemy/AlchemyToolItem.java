/*
 * Gives each tool item one behaviour chosen by its Kind. On right-click, a server-side player is
 * handed to the matching Alchemist action, and a successful use of anything but the textbook
 * spends one item outside creative mode. The tooltip text and the glint are also picked by Kind.
 * The stone and watch do nothing when used, and the stone's tooltip also reports its remaining
 * durability as souls.
 */
package com.obrivio.grandline.alchemy;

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
 * The alchemy tools: the textbook, the transmutation items, the Philosopher's
 * Stone, automail and the State Alchemist's watch.
 */
public class AlchemyToolItem extends Item {

    /**
     * The switch in appendHoverText has no default, so every value here needs its own tooltip text
     * or the class will not compile.
     */
    public enum Kind { TEXTBOOK, HUMAN_TRANSMUTATION, STONE, AUTOMAIL, WATCH, FINAL_TRANSMUTATION }

    public final Kind kind;

    public AlchemyToolItem(Properties properties, Kind kind) {
        super(properties);
        this.kind = kind;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // The stone and watch are carried, not used.
        if (kind == Kind.STONE || kind == Kind.WATCH) return InteractionResult.PASS;
        // On the client the use is only reported as SUCCESS; just the server copy runs the
        // Alchemist call and shrinks the stack, so one use is counted once.
        if (!(player instanceof ServerPlayer sp)) return InteractionResult.SUCCESS;
        ItemStack stack = sp.getItemInHand(hand);
        // STONE and WATCH already returned above, so default covers only a Kind without its own
        // case, which yields false and spends nothing.
        boolean ok = switch (kind) {
            case TEXTBOOK -> Alchemist.learn(sp);
            case HUMAN_TRANSMUTATION -> Alchemist.humanTransmutation(sp);
            case AUTOMAIL -> Alchemist.fitAutomail(sp);
            case FINAL_TRANSMUTATION -> Alchemist.finalTransmutation(sp);
            default -> false;
        };
        // Consumables (everything but the textbook) are spent on use.
        if (ok && kind != Kind.TEXTBOOK && !sp.isCreative()) stack.shrink(1);
        // CONSUME is returned whether or not the action succeeded, so the click counts as handled
        // either way.
        return InteractionResult.CONSUME;
    }

    /** The Stone glints. */
    @Override
    public boolean isFoil(ItemStack stack) {
        return kind == Kind.STONE;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        String text = switch (kind) {
            case TEXTBOOK -> "Right-click to study alchemy: comprehension, deconstruction, reconstruction.";
            case HUMAN_TRANSMUTATION -> "The forbidden transmutation. Right-click to see the Truth: you will be able to clap-transmute, and the Truth will take a limb.";
            case STONE -> "Carry it: it pays for your alchemy instead of you (one soul a transmutation), and makes it stronger.";
            case AUTOMAIL -> "Right-click to fit it in place of the limb the Truth took. Restores your health and adds a little armour.";
            case WATCH -> "Carry it: a State Alchemist's watch amplifies alchemy, halving what it costs you.";
            case FINAL_TRANSMUTATION -> "Edward's last transmutation: give the Truth your own Gate. You lose all alchemy, and get back everything the toll took.";
        };
        tooltip.accept(Component.literal(text).withStyle(ChatFormatting.GRAY));
        if (kind == Kind.STONE) {
            // Souls left is the durability not yet used; for example, max damage 64 with damage 10
            // shows 54.
            int left = stack.getMaxDamage() - stack.getDamageValue();
            tooltip.accept(Component.literal("Souls left: " + left).withStyle(ChatFormatting.DARK_RED));
        }
    }

}
