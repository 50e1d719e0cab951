/*
 * One item class stands for several Chainsaw Man tools, and its Kind decides each behaviour. The
 * two food kinds take the normal eating path in use and apply their effects in finishUsingItem
 * once eating ends. The fragment and the cord act at once in use, and only on the server side.
 * Changes to the player's hunter record go through Hunter.refuel, or through Hunter.of followed by
 * save, and progress is reported as Quests events.
 */
package com.obrivio.grandline.csm;

import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fx.MoveFx;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/** Misc Chainsaw Man tools: one item, several kinds. */
public class CsmItem extends Item {

    /**
     * The Kind is fixed for each constructed instance and picks the branch taken in use,
     * finishUsingItem and the tooltip.
     */
    public enum Kind { JAM_TOAST, DEVIL_MEAT, GUN_FRAGMENT, STARTER_CORD }

    public final Kind kind;

    public CsmItem(Properties props, Kind kind) {
        super(props);
        this.kind = kind;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack,
                                     Level level,
                                     LivingEntity entity) {
        // Only a server player gets these effects; on the client this falls straight through to
        // the default finishing step.
        if (entity instanceof ServerPlayer player) {
            switch (kind) {
                case JAM_TOAST -> {
                    // refuel adds nothing for a player with no contracts, so the toast still sends
                    // its message and quest event but gives that player no blood.
                    Hunter.refuel(player, 10f);
                    player.sendSystemMessage(Component.literal("Bread with jam. It's the best thing you've ever eaten.")
                            .withStyle(ChatFormatting.GOLD), true);
                    Quests.event(player, "csm_jam");
                }
                case DEVIL_MEAT -> {
                    Hunter.refuel(player, 40f);
                    // Regeneration for 200 ticks at amplifier 1 (level II), then nausea for 100
                    // ticks at level I.
                    player.addEffect(new MobEffectInstance(
                            MobEffects.REGENERATION, 200, 1));
                    player.addEffect(new MobEffectInstance(
                            MobEffects.NAUSEA, 100, 0));
                    player.sendSystemMessage(Component.literal("It tastes awful. Your blood runs hot.")
                            .withStyle(ChatFormatting.DARK_RED), true);
                }
                default -> {}
            }
        }
        // The effects above run first, and the superclass then handles the normal end of eating
        // for the stack.
        return super.finishUsingItem(stack, level, entity);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (kind == Kind.JAM_TOAST || kind == Kind.DEVIL_MEAT) {
            // Eating only begins here; the blood and effects arrive later in finishUsingItem.
            return super.use(level, player, hand); // edible: start eating
        }
        // On the client nothing happens, but SUCCESS is still returned.
        if (player instanceof ServerPlayer sp) {
            if (kind == Kind.GUN_FRAGMENT) {
                MoveFx.spawn(sp, "PRICE_PAID*0.8", 0x4A4A4A, null, false);
                sp.sendSystemMessage(Component.literal(
                        "The flesh twitches in your hand, dragging itself toward the rest of the Gun Devil.")
                        .withStyle(ChatFormatting.DARK_GRAY), true);
                Quests.event(sp, "csm_gun_fragment");
                return InteractionResult.SUCCESS;
            }
            // Starter cord: select the Chainsaw Devil as your active contract.
            Hunter h = Hunter.of(sp);
            // Without the chainsaw contract the cord only sends a message and leaves the selection
            // unchanged.
            if (!h.has("chainsaw")) {
                sp.sendSystemMessage(Component.literal("Nothing happens. Pochita isn't your heart.")
                        .withStyle(ChatFormatting.GRAY), true);
                return InteractionResult.SUCCESS;
            }
            // has() above ensures the key is in the list, so indexOf never returns -1 here; the
            // selection is saved before Abilities.use runs, so a later Hunter.of read sees
            // chainsaw selected.
            h.sel = h.contracts.indexOf("chainsaw");
            h.save(sp);
            Abilities.use(sp, 0);
        }
        return InteractionResult.SUCCESS;
    }

    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> out, TooltipFlag flag) {
        // The switch expression covers every Kind, so adding a Kind without a case here stops the
        // build.
        String line = switch (kind) {
            case JAM_TOAST -> "Denji's dream when he had nothing: real bread, with jam on it. "
                    + "Refuels a little blood.";
            case DEVIL_MEAT -> "The meat of a devil. Disgusting, and full of blood: refuels a hybrid or a fiend.";
            case GUN_FRAGMENT -> "A piece of the Gun Devil. The pieces want to be together again.";
            case STARTER_CORD -> "Pochita's starter cord. With the Chainsaw Devil as your heart, "
                    + "use it to select him.";
        };
        out.accept(Component.literal(line).withStyle(ChatFormatting.GRAY));
    }
}
