/*
 * Draws a top-left panel while the player holds a Zanpakuto, and returns whether anything was
 * drawn. The panel width is fixed before drawing: it is the widest of the title, the four key rows
 * and the extra lines, and never less than 130. The panel then shows the title, the four keys with
 * cooldown timers read from ClientState, the sneak and Kidō lines, a reiatsu readout with its bar,
 * and Soul XP with its bar and a note. The bar helper draws every progress bar.
 */
package com.obrivio.grandline.client;

import com.obrivio.grandline.bleach.BleachMove;
import com.obrivio.grandline.bleach.KidoList;
import com.obrivio.grandline.bleach.Soul;
import com.obrivio.grandline.bleach.ZanpakutoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Panel for the held Zanpakuto: its moves and cooldowns, plus the soul's reiatsu and XP bars. */
final class SoulHud {
    private SoulHud() {}

    /**
     * Returns false without drawing when Soul.held gives null, and true once the panel is drawn.
     */
    static boolean render(GuiGraphicsExtractor g, Minecraft mc) {
        ZanpakutoItem it = Soul.held(mc.player);
        if (it == null) return false;
        Font font = mc.font;
        Soul s = Soul.of(mc.player);
        int tint = it.zanpakuto == null ? 0xC8C8D0 : it.zanpakuto.color;
        String title = switch (it.form) {
            case ASAUCHI -> "Asauchi (nameless Zanpakuto)";
            case SHIKAI -> it.zanpakuto.soulReaper() ? "Shikai: " + it.zanpakuto.name : it.zanpakuto.name;
            case BANKAI -> it.zanpakuto.soulReaper() ? "Bankai: " + it.zanpakuto.bankai : it.zanpakuto.bankai;
        };
        String[] keyLabel = {"Z", "R", "Y", "H"};
        // cooldown slots for Z, R, Y, H
        int[] cdSlot = {0, 1, 5, 6};
        String[] names = it.keys();
        int width = font.width(title) + 8;
        // The extra 30 px per key row leaves room for the right-aligned seconds readout.
        for (int i = 0; i < 4; i++) width = Math.max(width, font.width(keyLabel[i] + " " + names[i]) + 30);
        int w = Math.max(130, width);
        List<String> extras = new ArrayList<>();
        for (int slot = 0; slot < 2; slot++) {
            String move = it.extra(slot);
            if (move != null) extras.add("Sneak+" + keyLabel[slot] + " " + BleachMove.name(move));
        }
        if (it.form == ZanpakutoItem.Form.ASAUCHI || it.zanpakuto.soulReaper()) {
            // floorMod keeps the selected Kidō index inside the list even when s.kido is negative
            // or past the end; for example, -1 picks the last entry.
            extras.add("Kidō (sneak+H) " + BleachMove.name(KidoList.ALL[Math.floorMod(s.kido, KidoList.ALL.length)].move()));
        }
        for (String e : extras) w = Math.max(w, font.width(e) + 8);
        int x = 4, y = 4;
        // The background is nine fixed rows of 11 px plus one row per extra line. For example, two
        // extras give (9 + 2) * 11 + 1 = 122 px of height.
        g.fill(x - 2, y - 2, x + w + 2, y + (9 + extras.size()) * 11 + 1, 0x88000000);
        g.text(font, title, x, y, 0xFF000000 | tint, true);
        y += 11;
        for (int i = 0; i < 4; i++) {
            // Cooldowns are in ticks; 20 ticks make a second, so 30 ticks show as "1.5".
            int left = ClientState.cooldowns[cdSlot[i]];
            // In Asauchi form the Z, R and Y rows are greyed out, and only H keeps its normal
            // colour.
            boolean unequipped = it.form == ZanpakutoItem.Form.ASAUCHI && i < 3;
            g.text(font, keyLabel[i] + " " + names[i], x, y, unequipped ? 0xFF555555 : left > 0 ? 0xFF888888 : 0xFFFFFFFF, true);
            if (left > 0) {
                String secs = String.format(Locale.ROOT, "%.1f", left / 20f);
                g.text(font, secs, x + w - font.width(secs), y, 0xFFAAAAAA, true);
                // The bar fills as the cooldown runs down. Math.max(1, …) avoids dividing by zero
                // when no maximum has been recorded.
                bar(g, x, y + 9, w, 1f - left / (float) Math.max(1, ClientState.maxCooldowns[cdSlot[i]]), 0xFF000000 | tint);
            }
            y += 11;
        }
        for (String e : extras) {
            // The colour is chosen by prefix: the Kidō line is cyan and the sneak-move lines are
            // gold.
            g.text(font, e, x, y, e.startsWith("Kidō") ? 0xFF8AE8FF : 0xFFFFD27A, true);
            y += 11;
        }
        g.text(font, String.format(Locale.ROOT, "Reiatsu %.0f / %d", s.reiatsu, s.max()), x, y,
                it.form == ZanpakutoItem.Form.BANKAI ? 0xFFFF8A5A : 0xFF8AD8FF, true);
        if (it.form == ZanpakutoItem.Form.BANKAI) {
            String drain = String.format(Locale.ROOT, "-%.1f/s", it.zanpakuto.drain);
            g.text(font, drain, x + w - font.width(drain), y, 0xFFFF6A4A, true);
        }
        y += 10;
        bar(g, x, y, w, s.reiatsu / s.max(), it.form == ZanpakutoItem.Form.BANKAI ? 0xFFFF6A3A : 0xFF6AC8FF);
        y += 5;
        // The XP target is 100 for an Asauchi and 1000 for any other form.
        int needXp = it.form == ZanpakutoItem.Form.ASAUCHI ? 100 : 1000;
        String note = it.form == ZanpakutoItem.Form.ASAUCHI ? "until it speaks its name"
                : s.bankai ? "Bankai mastered" : it.zanpakuto.hasBankai() ? "toward Bankai (Tenshintai)" : "no Bankai revealed";
        // The " / need" suffix is dropped once Bankai is mastered or when the Zanpakuto has no
        // Bankai.
        g.text(font, "Soul XP " + s.xp + (s.bankai || it.zanpakuto != null && !it.zanpakuto.hasBankai() ? "" : " / " + needXp),
                x, y, 0xFFE8E0A0, true);
        y += 10;
        // Once Bankai is mastered the bar shows full, whatever the XP value.
        bar(g, x, y, w, s.bankai ? 1f : s.xp / (float) needXp, 0xFFE8D060);
        y += 4;
        g.text(font, note, x, y, 0xFF999999, true);
        return true;
    }

    private static void bar(GuiGraphicsExtractor g, int x, int y, int w, float ratio, int color) {
        // The ratio is clamped to 0..1 so the fill never overruns the grey 2 px track. The fill
        // width is w * ratio, truncated.
        ratio = Math.max(0, Math.min(1, ratio));
        g.fill(x, y, x + w, y + 2, 0xFF333333);
        g.fill(x, y, x + (int) (w * ratio), y + 2, color);
    }
}
