/*
 * Draws the Attack on Titan move panel, preferring an active titan transformation over a held
 * weapon. The form method decodes the player's morph string into a titan, and render uses it to
 * choose the title, the four moves and a bottom resource line: the time left as a titan, or the
 * ODM gas when a weapon is held. The move rows share the cooldown layout of the other panels and
 * read the same client cooldown slots. Render returns false when there is neither a titan nor a
 * weapon, so the caller can fall through to another panel.
 */
package com.obrivio.grandline.client;

import com.obrivio.grandline.aot.AotMove;
import com.obrivio.grandline.aot.AotWeaponItem;
import com.obrivio.grandline.aot.NineTitan;
import com.obrivio.grandline.aot.Odm;
import com.obrivio.grandline.data.Visual;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.ItemStack;

/** The Attack on Titan move panel when held; a titan transformation outranks the weapon panel. */
public final class AotHud {

    private AotHud() {}

    private static final String[] KEYS = { "Z", "R", "Y", "H" };
    /**
     * Cooldown indices for the keys Z, R, Y and H, in that order.
     */
    private static final int[] SLOTS = { 0, 1, 5, 6 };

    /** The transformed titan, or null. */
    static NineTitan form(Minecraft mc) {
        Visual v = Visual.of(mc.player);
        // The morph expires once its end tick is at or before the current game time.
        if (v.morphUntil() <= mc.player.level().getGameTime()) return null;
        String kind = v.morph();
        if (kind.equals("cart_titan")) return NineTitan.CART;
        if (!kind.startsWith("titan:")) return null;
        int at = kind.indexOf('@');
        // The text after the six-character "titan:" prefix, up to an optional '@', is matched
        // against each titan's entity id, so "titan:abc@x" looks up "abc".
        String id = at < 0 ? kind.substring(6) : kind.substring(6, at);
        for (NineTitan t : NineTitan.values()) if (t.entity.equals(id)) return t;
        return null;
    }

    static boolean render(GuiGraphicsExtractor gr, Minecraft mc) {
        NineTitan zen = form(mc);
        String title;
        String[] moves;
        int head;
        String gas;
        int gasNow = -1, gasMax = 1, gasTint = 0;
        if (zen != null) {
            title = "The " + zen.name + " (" + (int) zen.height + " m)";
            moves = zen.moves;
            head = 0xFFE8C860;
            Visual v = Visual.of(mc.player);
            // Forty ticks are taken off the end time before converting to whole seconds, e.g. 1240
            // ticks remaining gives 60 and shows "1m 0s".
            long left = Math.max(0, (v.morphUntil()
                    - 40L
                    - mc.player.level().getGameTime()) / 20);
            gas = "N: come out  |  " + (left >= 60
                    ? (left / 60) + "m " + left % 60 + "s" : left + "s") + " left";
            gasNow = (int) left;
            // The titan's total duration in seconds is the denominator of the time bar.
            gasMax = zen.seconds;
            gasTint = 0xFFE8A040;
        } else {
            AotWeaponItem item = null;
            // The main hand is checked first, so a weapon held there takes priority over one in
            // the offhand.
            if (mc.player.getMainHandItem().getItem() instanceof AotWeaponItem it) item = it;
            else if (mc.player.getOffhandItem().getItem() instanceof AotWeaponItem it) item = it;
            if (item == null) return false;
            title = item.weapon.name;
            moves = item.weapon.moves;
            // Math.max compares the packed colours as plain integers, so any weapon colour
            // numerically below the floor is raised to it.
            head = 0xFF000000 | Math.max(0x6A8A6A, item.weapon.color);
            ItemStack gear = Odm.gear(mc.player);
            if (gear.isEmpty()) {
                // The gas figure stays at -1 here, which suppresses the bar further down.
                gas = "No ODM gear: the wire techniques need it";
            } else {
                gasNow = Odm.gas(gear);
                gasMax = 300;
                gasTint = 0xFFD8E0E8;
                gas = String.format(Locale.ROOT, "Gas %d / %d", gasNow, 300);
            }
        }

        Font font = mc.font;
        int w = Math.max(140, Math.max(font.width(title) + 8, font.width(gas) + 8));
        for (int i = 0; i < 4; i++)
            w = Math.max(w, font.width(KEYS[i] + " " + AotMove.name(moves[i])) + 30);
        int x = 4, y = 4;
        // The fixed height covers six 11-pixel rows (title, four moves, resource line) plus the
        // 2-pixel bar beneath them.
        gr.fill(x - 2, y - 2, x + w + 2, y + 66 + 4, 0x88000000);
        gr.text(font, title, x, y, head, true);
        y += 11;
        for (int i = 0; i < 4; i++) {
            int cd = ClientState.cooldowns[SLOTS[i]];
            int tint = cd > 0 ? 0xFF888888 : 0xFFFFFFFF;
            gr.text(font, KEYS[i] + " " + AotMove.name(moves[i]), x, y, tint, true);
            if (cd > 0) {
                String sec = String.format(Locale.ROOT, "%.1f", cd / 20f);
                gr.text(font, sec, x + w - font.width(sec), y, 0xFFAAAAAA, true);
                float frac = 1f - (float) cd / Math.max(1, ClientState.maxCooldowns[SLOTS[i]]);
                gr.fill(x, y + 9, x + w, y + 10, 0xFF333333);
                gr.fill(x, y + 9, x + (int) (w * Math.max(0f, Math.min(1f, frac))), y + 10,
                        0xFF3A6A3A);
            }
            y += 11;
        }
        gr.text(font, gas, x, y, 0xFFC8D8B8, true);
        // The bar is filled by the ratio of current to maximum, clamped to 0..1, e.g. 150 of 300
        // gas fills half.
        if (gasNow >= 0) { // remaining gas or titan time as a bar
            gr.fill(x, y + 10, x + w, y + 12, 0xFF333333);
            gr.fill(x, y + 10, x + (int) (w * Math.max(0f, Math.min(1f, (float) gasNow / gasMax))),
                    y + 12, gasTint);
        }
        return true;
    }
}
