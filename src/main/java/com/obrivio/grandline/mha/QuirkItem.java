/*
 * An item that grants its configured Quirk on right-click. Its static manifest is the one
 * assignment path, also used by the One For All hair. use passes the sneak state as the replace
 * flag, and one item is used up only when manifest succeeds and the player is not in creative.
 * manifest checks its refusals in a fixed order, resets Hero fields and saves once, then plays
 * effects, sends messages and fires quest events. The tooltip lists move names under their keys.
 */
package com.obrivio.grandline.mha;

import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.jjk.Jujutsu;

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

/** Right-click a Quirk into existence. One Quirk at a time — sneak-use to
 *  replace the one you have. */
public class QuirkItem extends Item {

    /**
     * The Quirk this item grants; the tooltip reads its moves and drawback too.
     */
    public final Quirk quirk;

    public QuirkItem(Properties props, Quirk quirk) {
        super(props);
        this.quirk = quirk;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (player instanceof ServerPlayer sp) {
            // Sneaking while using allows an existing Quirk to be replaced.
            if (manifest(sp, quirk, player.isShiftKeyDown()) && !sp.isCreative()) stack.shrink(1);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Assign a Quirk — the shared path for Quirk items and the One For All hair.
     * Refuses a body with a cursed technique (a Quirk doesn't take hold beside
     * cursed energy), a repeat, or a second Quirk without a sneak-replace.
     */
    public static boolean manifest(ServerPlayer sp, Quirk quirk, boolean replace) {
        // Checked first, so a cursed technique blocks even a sneak-replace.
        if (Jujutsu.of(sp).technique() != null) {
            sp.sendSystemMessage(Component.literal(
                    "Your body already runs on cursed energy. A Quirk won't take hold beside a Cursed Technique.")
                    .withStyle(ChatFormatting.GRAY));
            return false;
        }
        Hero hero = Hero.of(sp);
        Quirk cur = hero.quirk();
        // Repeating the same Quirk is refused even with replace, so it never wipes XP or strain.
        if (cur == quirk) {
            sp.sendSystemMessage(Component.literal("You already have " + quirk.name + ".")
                    .withStyle(ChatFormatting.GRAY));
            return false;
        }
        if (cur != null && !replace) {
            sp.sendSystemMessage(Component.literal("You already have a Quirk: " + cur.name
                    + ". Sneak and use this to replace it.").withStyle(ChatFormatting.GRAY));
            return false;
        }
        // Replacing a Quirk resets experience; page, One For All, strain,
        // cowl and copied Quirk always start fresh.
        boolean fresh = cur == null;
        hero.quirk = quirk.key;
        if (!fresh) hero.xp = 0;
        hero.page = 0;
        hero.ofa = 0;
        hero.strain = 0;
        hero.cowl = false;
        hero.copied = "";
        // All fields are set before this single save, so the effects and messages below report a
        // state that is already stored.
        hero.save(sp);
        MoveFx.spawn(sp, "QUIRK_AWAKEN*1.8", quirk.color, null, false);
        sp.level().playSound(null, sp.blockPosition(), SoundEvents.BEACON_ACTIVATE,
                SoundSource.PLAYERS, 1.6f, 1.2f);
        sp.sendSystemMessage(Component.literal("Your Quirk: " + quirk.name + " (" + quirk.type + ").")
                .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
        sp.sendSystemMessage(Component.literal(quirk.line).withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        sp.sendSystemMessage(Component.literal("Drawback: " + Quirk.drawbackText(quirk.drawback))
                .withStyle(ChatFormatting.RED));
        // The second-set hint is added only for Quirks with more than one page, and the O-key text
        // differs for One For All.
        sp.sendSystemMessage(Component.literal("Z, R, Y and H are its moves; sneak + Z, R, Y, H its special moves"
                + (quirk.pages() > 1 ? "; sneak + I switches to its second set" : "")
                + ". X: Plus Ultra. O: "
                + (quirk == Quirk.ONE_FOR_ALL ? "One For All's percentage (sneak: down)."
                   : "your hero record.")).withStyle(ChatFormatting.DARK_AQUA));
        // mha_quirk fires on every success, replacements included; One For All also fires mha_ofa,
        // and the hair then adds its own inherit event.
        Quests.event(sp, "mha_quirk");
        if (quirk == Quirk.ONE_FOR_ALL) Quests.event(sp, "mha_ofa");
        return true;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> lines, TooltipFlag flag) {
        lines.accept(Component.literal(quirk.type + " Quirk").withStyle(ChatFormatting.GREEN));
        lines.accept(Component.literal(quirk.line).withStyle(ChatFormatting.ITALIC, ChatFormatting.DARK_GREEN));
        // Only four key labels exist, so every loop is capped at four entries; a Quirk with more
        // moves shows the first four.
        String[] keys = { "Z", "R", "Y", "H" };
        for (int i = 0; i < Math.min(4, quirk.moves.length); i++) {
            lines.accept(Component.literal(keys[i] + "  " + QuirkMove.name(quirk.moves[i]))
                    .withStyle(ChatFormatting.YELLOW));
        }
        for (int i = 0; i < Math.min(4, quirk.extra.length); i++) {
            // Null slots in extra are skipped, so a Quirk can leave some sneak moves empty.
            if (quirk.extra[i] != null)
                lines.accept(Component.literal("Sneak+" + keys[i] + "  " + QuirkMove.name(quirk.extra[i]))
                        .withStyle(ChatFormatting.GOLD));
        }
        if (quirk.pages() > 1) {
            lines.accept(Component.literal("Second set (sneak + I to switch):").withStyle(ChatFormatting.AQUA));
            for (int i = 0; i < Math.min(4, quirk.moves2.length); i++) {
                lines.accept(Component.literal(keys[i] + "  " + QuirkMove.name(quirk.moves2[i]))
                        .withStyle(ChatFormatting.YELLOW));
            }
            // extra2 may be null and is checked in the loop condition. moves2 is read without a
            // check, so a Quirk with more than one page must supply it.
            for (int i = 0; quirk.extra2 != null && i < Math.min(4, quirk.extra2.length); i++) {
                if (quirk.extra2[i] != null)
                    lines.accept(Component.literal("Sneak+" + keys[i] + "  " + QuirkMove.name(quirk.extra2[i]))
                            .withStyle(ChatFormatting.GOLD));
            }
        }
        lines.accept(Component.literal("Drawback: " + Quirk.drawbackText(quirk.drawback))
                .withStyle(ChatFormatting.RED));
        lines.accept(Component.literal("Use: this becomes your Quirk. Sneak + use: replace the one you have.")
                .withStyle(ChatFormatting.DARK_GRAY));
    }
}
