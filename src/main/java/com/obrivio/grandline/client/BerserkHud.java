/*
 * Draws Berserk screen washes and the Berserk weapon move panel. The overlay method runs on its
 * own and layers a darkened Eclipse wash and a red Fury wash from the player's active effects,
 * each animated by a time in seconds that blends the tick count with the partial tick. The render
 * method uses the same title, cooldown and footer layout as the other weapon panels, and returns
 * false when no Berserk weapon is held. The Fury effect shows in both layers: as the red wash and
 * as the replacement text for the panel's footer line.
 */
package com.obrivio.grandline.client;

import com.obrivio.grandline.berserk.BerserkMove;
import com.obrivio.grandline.berserk.BerserkWeapon;
import com.obrivio.grandline.berserk.BerserkWeaponItem;
import com.obrivio.grandline.fruit.BerserkMoves;
import com.obrivio.grandline.registry.ModEffects;

import java.util.Locale;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.util.Mth;

/**
 * Berserk HUD. Two layers: full-screen washes for the Eclipse and
 * Berserk Fury effects, and a move panel when you hold a weapon;
 * a grey name is a move on cooldown.
 */
public final class BerserkHud {

    private BerserkHud() {}

    /** Screen washes for the Eclipse and Berserk Fury effects. */
    public static void overlay(GuiGraphicsExtractor gr, DeltaTracker t) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        int w = gr.guiWidth(), h = gr.guiHeight();
        // Adding the partial tick before dividing by 20 keeps the sine animations smooth between
        // ticks.
        float time = (mc.player.tickCount + t.getGameTimeDeltaPartialTick(false)) / 20f;

        if (mc.player.hasEffect(ModEffects.ECLIPSE)) {
            // dark wash with a red gradient over the upper screen
            float breathe = 0.9f + 0.1f * Mth.sin(time * 2.4f);
            gr.fill(0, 0, w, h, argb(0x050003, 0.52f * breathe));
            // The gradient runs from the top edge down to two-thirds of the height, fading from
            // stronger to weaker red.
            gr.fillGradient(0, 0, w, h * 2 / 3, 0xA0400008, 0x20300006);
            // stacked bands darken toward the edges
            int bands = 14;
            for (int i = 0; i < bands; i++) {
                float f = 1f - i / (float) bands;
                // Band i reaches (i+1)/14 of 22% of the screen inward, e.g. 6 pixels for the first
                // band on a 400-wide screen and 88 for the last. Because the bands overlap, the
                // outermost pixels sit under all 14 and come out darkest.
                int fx = (int) (w * 0.22f * (i + 1) / bands);
                int fy = (int) (h * 0.22f * (i + 1) / bands);
                int col = argb(0x000000, 0.07f + 0.06f * f);
                gr.fill(0, 0, w, fy, col);
                gr.fill(0, h - fy, w, h, col);
                gr.fill(0, fy, fx, h - fy, col);
                gr.fill(w - fx, fy, w, h - fy, col);
            }
        }

        if (mc.player.hasEffect(ModEffects.BERSERK_FURY)) {
            // pulsing red wash with a dark red vignette
            float pulse = 0.85f + 0.15f * Mth.sin(time * 6f);
            gr.fill(0, 0, w, h, argb(0x6A0000, 0.28f * pulse));
            int rings = 18;
            int edgeX = (int) (w * 0.30f);
            int edgeY = (int) (h * 0.30f);
            for (int i = 0; i < rings; i++) {
                float f = 1f - i / (float) rings;
                // The same stacking as the Eclipse bands, with 18 rings reaching 30% inward, and
                // their alpha also follows the pulse.
                int fx = edgeX * (i + 1) / rings;
                int fy = edgeY * (i + 1) / rings;
                int col = argb(0x1A0000, 0.12f + 0.10f * f * pulse);
                gr.fill(0, 0, w, fy, col);
                gr.fill(0, h - fy, w, h, col);
                gr.fill(0, fy, fx, h - fy, col);
                gr.fill(w - fx, fy, w, h - fy, col);
            }
        }
    }

    /**
     * Packs an RGB colour with an alpha given as 0..1, clamped to 0..255, e.g. 0.5 gives 127.
     */
    private static int argb(int rgb, float a) {
        return (Mth.clamp((int) (a * 255), 0, 255) << 24) | (rgb & 0xFFFFFF);
    }

    static boolean render(GuiGraphicsExtractor gr, Minecraft mc) {
        BerserkWeaponItem held = BerserkMoves.held(mc.player);
        if (held == null) return false;
        BerserkWeapon wep = held.weapon;
        Font font = mc.font;
        String[] keys = { "Z", "R", "Y", "H" };
        int[] slots = { 0, 1, 5, 6 };
        boolean frenzy = mc.player.hasEffect(ModEffects.BERSERK_FURY);
        // While Fury is active, the weapon's footer text is replaced by a warning drawn in bright
        // red.
        String who = frenzy ? "BERSERKER ARMOR: only blood heals you" : wep.who;
        int w = Math.max(140, Math.max(font.width(wep.name) + 8, font.width(who) + 8));
        for (int i = 0; i < 4; i++)
            w = Math.max(w, font.width(keys[i] + " " + BerserkMove.name(wep.moves[i])) + 30);
        int x = 4, y = 4;
        // The fixed height covers six 11-pixel rows: title, four moves and the footer.
        gr.fill(x - 2, y - 2, x + w + 2, y + 66 + 1, 0x88000000);
        // Math.max compares the packed colours as integers, raising any weapon colour numerically
        // below the floor.
        gr.text(font, wep.name, x, y, 0xFF000000 | Math.max(0x8A2020, wep.color), true);
        y += 11;
        for (int i = 0; i < 4; i++) {
            int cd = ClientState.cooldowns[slots[i]];
            int tint = cd > 0 ? 0xFF888888 : 0xFFFFFFFF;
            gr.text(font, keys[i] + " " + BerserkMove.name(wep.moves[i]), x, y, tint, true);
            if (cd > 0) {
                String sec = String.format(Locale.ROOT, "%.1f", cd / 20f);
                gr.text(font, sec, x + w - font.width(sec), y, 0xFFAAAAAA, true);
                // Elapsed over total cooldown, clamped to 0..1 and guarded against a zero total,
                // e.g. 20 ticks left of 80 fills three quarters.
                float frac = 1f - (float) cd / Math.max(1, ClientState.maxCooldowns[slots[i]]);
                gr.fill(x, y + 9, x + w, y + 10, 0xFF333333);
                gr.fill(x, y + 9, x + (int) (w * Math.max(0f, Math.min(1f, frac))), y + 10,
                        0xFFA8202A);
            }
            y += 11;
        }
        gr.text(font, who, x, y, frenzy ? 0xFFFF4A4A : 0xFFC8B8A8, true);
        return true;
    }
}
