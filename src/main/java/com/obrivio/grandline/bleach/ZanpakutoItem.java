/*
 * Represents a sword item fixed at construction to one zanpakuto and one of three forms, and both
 * fields drive everything else it does. Sneaking and right-clicking with the main hand starts
 * meditation on the server. keys() turns the form's move list into labels for the Z, R, Y and H
 * slots, and extra() picks moves stored past those slots. appendHoverText combines both into the
 * tooltip, and Bankai-form stacks glow.
 */
package com.obrivio.grandline.bleach;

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

/** A Zanpakutō sword item in one of its three forms (Asauchi, Shikai, Bankai).
 * Sneak + right-click in the main hand meditates (Jinzen). The tooltip lists what the
 * Z, R, Y and H slots cast in the current form. */
public class ZanpakutoItem extends Item {
    /**
     * ASAUCHI is the only form whose slot labels and extra moves come without reading the
     * zanpakuto.
     */
    public enum Form { ASAUCHI, SHIKAI, BANKAI }

    public final Zanpakuto zanpakuto;
    public final Form form;

    public ZanpakutoItem(Properties props, Zanpakuto zanpakuto, Form form) {
        super(props);
        this.zanpakuto = zanpakuto;
        this.form = form;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Off-hand use and plain right-clicks return PASS, so the item's normal use is left alone.
        if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;
        if (!player.isShiftKeyDown()) return InteractionResult.PASS;
        // Sneak+right-click: meditate on the server.
        if (player instanceof ServerPlayer sp) {
            Soul.jinzen(sp);
        }
        // SUCCESS is returned on the client too, even though only the server calls jinzen.
        return InteractionResult.SUCCESS;
    }

    /** Glow at Bankai grade. */
    @Override
    public boolean isFoil(ItemStack stack) {
        return form == Form.BANKAI;
    }

    /** Which moves this item has each slot casting: Z, R, Y, H. */
    public String[] keys() {
        // An Asauchi has fixed labels, so no move list is needed.
        if (form == Form.ASAUCHI) return new String[] { "(nameless)", "(nameless)", "(nameless)", "Shunpo" };
        String dash = BleachMove.name(zanpakuto.dash);
        // m[0] is read with no length check, so each move list needs at least one entry.
        String[] m = form == Form.SHIKAI ? zanpakuto.shikaiMoves : zanpakuto.bankaiMoves;
        String Z = BleachMove.name(m[0]);
        if (form == Form.SHIKAI) {
            // In Shikai, R falls back from the second Shikai move to Shakkaho for Soul Reapers,
            // then to the dash. For example, one Shikai move and no Soul Reaper gives the dash
            // name.
            String R = m.length > 1 ? BleachMove.name(m[1])
                    : zanpakuto.soulReaper() ? BleachMove.name("SHAKKAHO") : dash;
            // The Bankai name gets the release word and ": " in front unless it already starts
            // with that word. If releaseWord() returns W and bankai is N, Y reads "W: N".
            String Y = zanpakuto.hasBankai()
                    ? (zanpakuto.bankai.startsWith(zanpakuto.releaseWord())
                            ? zanpakuto.bankai
                            : zanpakuto.releaseWord() + ": " + zanpakuto.bankai)
                    : (zanpakuto.soulReaper() ? "(no Bankai revealed)" : "(no release)");
            // In Shikai, H is always the dash.
            return new String[] { Z, R, Y, dash };
        }
        // In Bankai, the second and third moves fill R and H and fall back to the dash. Y becomes
        // the sealing label, so the third move is shown under H.
        String R = m.length > 1 ? BleachMove.name(m[1]) : dash;
        String Y = m.length > 2 ? BleachMove.name(m[2]) : dash;
        return new String[] { Z, R, "Seal the " + zanpakuto.releaseWord(), Y };
    }

    /** Extra move shown for Sneak+Z (0) / Sneak+R (1) on a released sword, taken from the
     *  moves past the regular slots. Returns null when none / not applicable. */
    public String extra(int z01) {
        // Returns null for an Asauchi, which has no move list.
        if (form == Form.ASAUCHI || zanpakuto == null) return null;
        // Only 0 (Sneak+Z) and 1 (Sneak+R) are mapped.
        if (z01 > 1) return null;
        String[] list = form == Form.SHIKAI ? zanpakuto.shikaiMoves : zanpakuto.bankaiMoves;
        // Extras start right after the moves used by the regular slots: index 2 in Shikai, 3 in
        // Bankai. With four Bankai moves, z01=0 gives index 3, and z01=1 gives index 4, which is
        // out of range, so null.
        int idx = (form == Form.SHIKAI ? 2 : 3) + z01;
        return idx < list.length ? list[idx] : null;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> tip, TooltipFlag flag) {
        // The Asauchi tooltip returns early and shows no slot lines.
        if (form == Form.ASAUCHI) {
            tip.accept(Component.literal(
                    "A nameless Zanpakuto. Fight Hollows, gather Reishi and meditate (sneak + right-click)")
                    .withStyle(ChatFormatting.GRAY));
            tip.accept(Component.literal("until it tells you its name (100 soul XP).")
                    .withStyle(ChatFormatting.GRAY));
            tip.accept(Component.literal("Sneak+Y  pick a Kidō,  Sneak+H  cast it")
                    .withStyle(ChatFormatting.AQUA));
            return;
        }
        if (form == Form.SHIKAI) {
            tip.accept(Component.literal("\"" + zanpakuto.command + "\"")
                    .withStyle(ChatFormatting.ITALIC, ChatFormatting.AQUA));
        } else {
            tip.accept(Component.literal(zanpakuto.releaseWord() + " of " + zanpakuto.name
                    + ". Drains " + zanpakuto.drain + " reiatsu a second while released.")
                    .withStyle(ChatFormatting.GOLD));
        }
        // The labels array matches the Z, R, Y, H order that keys() returns.
        String[] k = keys();
        String[] labels = { "Z", "R", "Y", "H" };
        for (int i = 0; i < 4; i++)
            tip.accept(Component.literal(labels[i] + "  " + k[i])
                    .withStyle(ChatFormatting.YELLOW));
        // Extra moves on Sneak+Z / Sneak+R, if any.
        for (int i = 0; i < 2; i++) {
            // extra() returns a raw move id, which BleachMove.name turns into a label. Indices 0
            // and 1 give the Z and R labels.
            String e = extra(i);
            if (e != null) tip.accept(Component.literal("Sneak+" + labels[i] + "  "
                    + BleachMove.name(e)).withStyle(ChatFormatting.GOLD));
        }
        // Kidō hint for Soul Reapers.
        if (zanpakuto.soulReaper()) {
            tip.accept(Component.literal("Sneak+Y  pick a Kidō,  Sneak+H  cast it")
                    .withStyle(ChatFormatting.AQUA));
        }
        tip.accept(Component.literal("Sneak + right-click: Jinzen (meditate)")
                .withStyle(ChatFormatting.DARK_GRAY));
    }
}
