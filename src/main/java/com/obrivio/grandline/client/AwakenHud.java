/*
 * Paints a pulsing glow around the screen edge with a centred title and a draining bar while an
 * awakening or Gear Fifth is active. Two static fields remember the last awakening index and the
 * tick on which it was first seen; that tick drives the countdown. Gear Fifth instead counts down
 * from the morph's own end tick, and takes over only when no awakening is active.
 */
package com.obrivio.grandline.client;

import com.obrivio.grandline.data.Awakening;
import com.obrivio.grandline.data.Visual;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Screen-edge glow and timer while awakened or in Gear Fifth. */
public final class AwakenHud {

    private AwakenHud() {}

    /**
     * Starting at -2 means the first frame always counts as a change and records a start tick.
     */
    private static int last = -2;
    private static long since;

    public static void render(GuiGraphicsExtractor gr, Minecraft mc) {
        Visual v = Visual.of(mc.player);
        long now = mc.player.level().getGameTime();
        int index = v.awakening();
        boolean gear5 = "gear5".equals(v.morph()) && v.morphUntil() > now;
        if (index != last) {
            last = index; // a new awakening restarts the fade clock
            since = now;
        }
        Awakening a = Awakening.byIndex(index);
        if (a == null && !gear5) return; // nothing active: no layer at all

        int color = a == null ? 0xF4F4F4
                : (a == Awakening.QUIRK_AWAKENING && v.auraColor() != 0 ? v.auraColor() : a.color);
        // Perceived brightness weighs red 0.3, green 0.59 and blue 0.11; anything under 50 of 255
        // would vanish against the dark glow.
        if (((color >> 16) & 0xFF) * 0.3 + ((color >> 8) & 0xFF) * 0.59 + (color & 0xFF) * 0.11 < 50)
            color = 0x8A1A2A; // near-black colours get a fixed fallback
        String title = a == null ? "Gear Fifth" : a.title;
        // Gear Fifth fills by remaining ticks over 400; an awakening drains from its start, e.g.
        // 30 seconds is 600 ticks, so after 150 ticks the bar is at 0.75.
        float frac = a == null
                ? Math.max(0, Math.min(1, (float) (v.morphUntil() - now) / 400f))
                : Math.max(0, Math.min(1, 1f - (float) (now - since) / (a.seconds * 20f)));

        int sw = mc.getWindow().getGuiScaledWidth(), sh = mc.getWindow().getGuiScaledHeight();
        float pulse = 0.5f + 0.5f * (float) Math.sin(now * 0.15);
        for (int k = 0; k < 8; k++) { // edge glow, one ring per pixel inward
            // Alpha fades from 90 at the outer ring by 11 per ring and is scaled between 0.6 and
            // 1.0 by the pulse.
            int alpha = (int) ((90 - k * 11) * (0.6f + 0.4f * pulse));
            if (alpha <= 0) break;
            int col = (alpha << 24) | (color & 0xFFFFFF);
            // Each ring is four one-pixel strips: top, bottom, left and right.
            gr.fill(0, k, sw, k + 1, col);
            gr.fill(0, sh - k - 1, sw, sh - k, col);
            gr.fill(k, 0, k + 1, sh, col);
            gr.fill(sw - k - 1, 0, sw - k, sh, col);
        }
        int tx = (sw - mc.font.width(title)) / 2;
        gr.text(mc.font, title, tx, 12, 0xFF000000 | color, true);
        int bw = 90;
        int bx = (sw - bw) / 2;
        gr.fill(bx, 23, bx + bw, 25, 0xAA222222);
        gr.fill(bx, 23, bx + (int) (bw * frac), 25, 0xFF000000 | color);
    }
}
