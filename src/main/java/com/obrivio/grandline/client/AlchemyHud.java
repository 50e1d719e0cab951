/*
 * Draws the alchemy move palette in the top-left corner whenever the player holds an alchemy item,
 * and reports through its return value whether anything was drawn. It reads the held item's style,
 * the player's alchemist state and the client-side cooldown arrays, and works out a single gate
 * flag and a status line before laying anything out. The width is the widest of the title, status,
 * move and sneak-extra texts, and then rows are drawn 11 pixels apart in a fixed order: title,
 * four moves, extras, status and badge.
 */
package com.obrivio.grandline.client;

import com.obrivio.grandline.alchemy.AlchMove;
import com.obrivio.grandline.alchemy.Alchemist;
import com.obrivio.grandline.alchemy.AlchemyItem;
import com.obrivio.grandline.alchemy.AlchemyStyle;
import com.obrivio.grandline.fruit.AlchemyMoves;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.ItemStack;

/** Alchemy Move Palette. */
final class AlchemyHud {

    private AlchemyHud() {}

    /**
     * Returns false when no alchemy item is held so the caller can try another panel; otherwise
     * draws and returns true.
     */
    static boolean render(GuiGraphicsExtractor gr, Minecraft mc) {
        AlchemyItem item = Alchemist.held(mc.player);
        if (item == null) return false;
        AlchemyStyle s = item.style;
        Font font = mc.font;
        Alchemist a = Alchemist.of(mc.player);
        String[] keys = { "Z", "R", "Y", "H" };
        // Slot i is the cooldown index for key i, so "Y" reads cooldown 5 and "H" reads cooldown
        // 6.
        int[] slots = { 0, 1, 5, 6 };

        // does anything gate your moves? if so, the panel greys
        boolean gated = !mc.player.isCreative() && ((s.alchemy() && !a.learned)
                || (s.clap() && !a.truth)
                || (s.stone() && Alchemist.stone(mc.player).isEmpty()));

        // The status checks run in a fixed order and only the first failing requirement is shown:
        // textbook, then stone, then clap; the gate flag above considers all three at once and is
        // lifted in creative.
        String status;
        int statusTint;
        if (!s.alchemy()) {
            status = "Weapon: no alchemy needed";
            statusTint = 0xFFC8C8C8;
        } else if (s.alchemy() && !a.learned) {
            status = "Read an Alchemy Textbook to use this";
            statusTint = 0xFFFF8A6A;
        } else if (s.stone() && Alchemist.stone(mc.player).isEmpty()) {
            status = "Needs a Philosopher's Stone";
            statusTint = 0xFFFF8A6A;
        } else if (s.clap() && !a.truth) {
            status = "Clap alchemy: you haven't seen the Truth";
            statusTint = 0xFFFF8A6A;
        } else {
            ItemStack stk = Alchemist.stone(mc.player);
            // remaining souls are max damage minus damage taken
            status = !stk.isEmpty()
                    ? String.format(Locale.ROOT, "Philosopher's Stone: %d souls",
                            stk.getMaxDamage() - stk.getDamageValue())
                    : (Alchemist.watch(mc.player)
                            ? "Equivalent Exchange: hunger (halved by your watch)"
                            : "Equivalent Exchange: costs hunger");
            // A held stone is tinted red and hunger-based exchange is tinted blue.
            statusTint = !stk.isEmpty() ? 0xFFFF5A5A : 0xFF8AD8FF;
        }

        // Width starts at 140 and grows to fit any text; move rows add 30 so the right-aligned
        // seconds fit beside the name.
        int w = Math.max(140, Math.max(font.width(s.name) + 8, font.width(status) + 8));
        for (int i = 0; i < 4; i++)
            w = Math.max(w, font.width(keys[i] + " " + AlchMove.name(s.moves[i])) + 30);
        List<String> extras = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            String t = AlchemyMoves.extra(s, i);
            if (t != null) extras.add("Sneak+" + keys[i] + " " + AlchMove.name(t));
        }
        for (String ex : extras) w = Math.max(w, font.width(ex) + 8);
        int x = 4, y = 4;
        // Seven fixed rows are title, four moves, status and badge; the badge row is reserved even
        // when the badge is empty.
        int rows = 7 + extras.size();
        gr.fill(x - 2, y - 2, x + w + 2, y + rows * 11 + 1, 0x88000000);
        gr.text(font, s.name, x, y, 0xFF000000 | s.color, true);
        y += 11;
        for (int i = 0; i < 4; i++) {
            int cd = ClientState.cooldowns[slots[i]];
            int tint = gated ? 0xFF555555 : cd > 0 ? 0xFF888888 : 0xFFFFFFFF;
            gr.text(font, keys[i] + " " + AlchMove.name(s.moves[i]), x, y, tint, true);
            if (cd > 0) {
                // Cooldowns are in ticks, so 30 shows as "1.5".
                String sec = String.format(Locale.ROOT, "%.1f", cd / 20f);
                gr.text(font, sec, x + w - font.width(sec), y, 0xFFAAAAAA, true);
                // Bar fill is elapsed over total, e.g. cd 30 of 60 gives 0.5; the max of 1 avoids
                // dividing by zero when no total is known.
                float frac = 1f - (float) cd / Math.max(1, ClientState.maxCooldowns[slots[i]]);
                gr.fill(x, y + 9, x + w, y + 10, 0xFF333333);
                gr.fill(x, y + 9, x + (int) (w * Math.max(0f, Math.min(1f, frac))), y + 10,
                        0xFF000000 | s.color);
            }
            y += 11;
        }
        for (String ex : extras) {
            gr.text(font, ex, x, y, gated ? 0xFF555555 : 0xFFFFD27A, true);
            y += 11;
        }
        gr.text(font, status, x, y, statusTint, true);
        y += 11;
        // profession badge
        String badge = a.truth
                ? (a.automail ? "Seen the Truth \u00b7 automail fitted"
                              : "Seen the Truth \u00b7 the toll is unpaid (fit automail)")
                : a.learned ? "Alchemist" : "";
        if (!badge.isEmpty()) gr.text(font, badge, x, y, 0xFFE8E0A0, true);
        return true;
    }
}
