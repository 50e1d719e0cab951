/*
 * Draws the top-left quirk or support-gear panel when the player holds support gear or has an
 * active quirk, and returns whether it drew so the caller stops trying later panels. render reads
 * the Hero state at the current game time plus the synced ClientState cooldowns. It builds the
 * header, move rows, sneak-combo lines and info lines first, so the box can be sized to the widest
 * text. It then draws the rows, the strain bar, the mastery bar and the info lines from top to
 * bottom. bar is the shared helper for every 2px progress strip.
 */
package com.obrivio.grandline.client;

import com.obrivio.grandline.entity.NpcMoves;
import com.obrivio.grandline.mha.Hero;
import com.obrivio.grandline.mha.Quirk;
import com.obrivio.grandline.mha.QuirkMove;
import com.obrivio.grandline.mha.SupportGear;
import com.obrivio.grandline.mha.SupportGearItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Quirk / support-gear panel: move rows with cooldowns, erased/overused tint, strain, mastery and
 *  hero rank or villain infamy lines. Returns true when it drew so PirateHud skips the devil-fruit panel. */
final class MhaHud {
    private MhaHud() {
    }

    static boolean render(GuiGraphicsExtractor g, Minecraft mc) {
        Hero h = Hero.of(mc.player);
        long now = mc.player.level().getGameTime();
        SupportGear gear = mc.player.getMainHandItem().getItem() instanceof SupportGearItem si ? si.gear : null;
        Quirk q = h.active(now);
        // Nothing to show: no gear in the main hand and no quirk active at this tick.
        if (gear == null && q == null) return false;
        // Without gear, a held NPC moveset wins: returning false lets PirateHud go on to
        // NpcMovesHud.
        if (gear == null && NpcMoves.held(mc.player) != null) return false;
        // A player with a devil fruit who holds any item gets the fruit panel instead of the quirk
        // panel.
        if (gear == null && ClientState.fruit() != null && !mc.player.getMainHandItem().isEmpty()) return false;
        Font f = mc.font;
        // q is non-null whenever gear is null, because that case already returned above.
        int accent = gear != null ? gear.color : q.color;
        String header = gear != null ? "Support gear: " + gear.name
                : q.name + (h.copied.isEmpty() || h.copiedUntil <= now ? "" : " (copied)");
        // Button-letter headers (no slot numbers).
        String[] icon = {"Z", "R", "Y", "H"};
        // Maps the Z/R/Y/H rows to cooldown array indices, the same slots PirateHud and
        // NpcMovesHud use.
        int[] cdSlot = {0, 1, 5, 6};
        String[] row;
        String[] ext;
        if (gear != null) {
            row = gear.moves;
            ext = new String[0];
        } else {
            // Quirk rows and sneak combos both come from the current page, so switching sets swaps
            // both together.
            row = q.row(h.page);
            ext = q.ext(h.page);
        }
        if (gear == null && q.pages() > 1)
            header += h.page == 0 ? "  (set 1/2, sneak+I)" : "  (set 2/2, sneak+I)";
        List<String> extLines = new ArrayList<>();
        // At most four combos are listed; null entries are skipped but keep their index, so each
        // one still gets the button letter of its own slot.
        for (int i = 0; ext != null && i < Math.min(4, ext.length); i++)
            if (ext[i] != null) extLines.add("Sneak+" + icon[i] + " " + QuirkMove.name(ext[i]));
        List<String> info = new ArrayList<>();
        if (gear == null) {
            if (q == Quirk.ONE_FOR_ALL)
                info.add("O One For All: " + h.percent() + "%  (safe: " + h.safe(mc.player) + "%)"
                        + (h.cowl ? "  \u00b7  Full Cowl" : ""));
            else if (h.cowl)
                info.add("Held: " + (q == Quirk.STEEL ? "Steel" : "Hardening"));
            // Plus Ultra shows one of three states; times are ticks divided by 20 and rounded,
            // e.g. 70 ticks gives 3.5 and prints "4s".
            if (h.plusUntil > now)
                info.add(String.format(Locale.ROOT, "PLUS ULTRA: %.0fs", (h.plusUntil - now) / 20.0));
            else if (h.plusCd > now)
                info.add(String.format(Locale.ROOT, "X Plus Ultra in %.0fs", (h.plusCd - now) / 20.0));
            else info.add("X Plus Ultra ready");
            if (h.erasedUntil > now)
                info.add(String.format(Locale.ROOT, "ERASED: %.0fs", (h.erasedUntil - now) / 20.0));
            if (h.overUntil > now)
                info.add(String.format(Locale.ROOT, "Overused: %.0fs", (h.overUntil - now) / 20.0));
            if (h.triggerUntil > now)
                info.add(String.format(Locale.ROOT, "Trigger: %.0fs", (h.triggerUntil - now) / 20.0));
            if (!h.copied.isEmpty() && h.copiedUntil > now)
                info.add(String.format(Locale.ROOT, "Copy: %.0fs", (h.copiedUntil - now) / 20.0));
            if (h.sugarUntil > now)
                info.add(String.format(Locale.ROOT, "Sugar Rush: %.0fs", (h.sugarUntil - now) / 20.0));
            // Positive frost reads as cold and negative as heat with the sign flipped, e.g. frost
            // -12 prints "Heat 12%"; magnitudes of 5 or less are hidden.
            if (q.drawback.equals("temperature") && Math.abs(h.frost) > 5)
                info.add(h.frost > 0 ? String.format(Locale.ROOT, "Frost %.0f%%", h.frost)
                        : String.format(Locale.ROOT, "Heat %.0f%%", -h.frost));
            if (q.drawback.equals("blood"))
                info.add("Blood: " + h.blood + " (Transform needs 3)");
        }
        // Villain line once notoriety passes fame and reaches 300, hero rank otherwise.
        info.add(h.fame >= h.notoriety || h.notoriety < 300
                ? "Hero: " + Hero.RANK[h.rank()] + " (" + h.fame + ")"
                : "Villain: " + Hero.NOTE[h.infamy()] + " (" + h.notoriety + ")");
        // Header and info lines get 8px of padding; move rows get 30px so the right-aligned
        // cooldown seconds fit.
        int boxW = f.width(header) + 8;
        for (int i = 0; i < row.length; i++)
            boxW = Math.max(boxW, f.width(icon[i] + " " + QuirkMove.name(row[i])) + 30);
        for (String s : extLines) boxW = Math.max(boxW, f.width(s) + 8);
        for (String s : info) boxW = Math.max(boxW, f.width(s) + 8);
        boxW = Math.max(140, boxW);
        int x = 4, y = 4;
        // The extra 3 lines stand for the header plus the strain and mastery blocks when sizing
        // the background.
        int lines = 3 + row.length + extLines.size() + info.size();
        g.fill(x - 2, y - 2, x + boxW + 2, y + lines * 11 + 4, 0x88000000);
        g.text(f, header, x, y, 0xFF000000 | accent, true);
        y += 11;
        // Erasure or overuse greys every quirk row and combo; support gear is never locked.
        boolean locked = gear == null && (h.erasedUntil > now || h.overUntil > now);
        for (int i = 0; i < row.length && i < 4; i++) {
            int cd = ClientState.cooldowns[cdSlot[i]];
            QuirkMove move = QuirkMove.get(row[i]);
            // A move needs h.level() of at least its "lv" minus 1, e.g. "lv" 3 greys the row until
            // level 2; the default of 1 never locks it.
            boolean tooLow = move != null && gear == null && h.level() < move.xi("lv", 1) - 1;
            g.text(f, icon[i] + " " + QuirkMove.name(row[i]), x, y,
                    locked || tooLow ? 0xFF555555 : cd > 0 ? 0xFF888888 : 0xFFFFFFFF, true);
            if (cd > 0) {
                String s = String.format(Locale.ROOT, "%.1f", cd / 20.0f);
                g.text(f, s, x + boxW - f.width(s), y, 0xFFAAAAAA, true);
                // The bar fills as the cooldown runs out, e.g. 40 left of 100 gives 0.6; the floor
                // of 1 avoids dividing by zero before a max is synced.
                float ratio = 1.0f - cd / (float) Math.max(1, ClientState.maxCooldowns[cdSlot[i]]);
                bar(g, x, y + 9, boxW, ratio, 0xFF000000 | accent);
            }
            y += 11;
        }
        // Sneak-combo moves of the current set.
        for (String s : extLines) {
            g.text(f, s, x, y, locked ? 0xFF555555 : 0xFFFFD27A, true);
            y += 11;
        }
        // Above 75 the strain is red, above 45 amber, otherwise green; bar clamps the fraction to
        // full at 100.
        int strainCol = h.strain > 75 ? 0xFFE84A4A : h.strain > 45 ? 0xFFE8B84A : 0xFF6AE88A;
        g.text(f, String.format(Locale.ROOT, "Strain %.0f%%", h.strain), x, y, strainCol, true);
        y += 10;
        bar(g, x, y, boxW, h.strain / 100f, strainCol);
        y += 4;
        int lv = h.level();
        // XP needed for the next mastery level, or -1 at the last level, which hides both the "/
        // next" text and the bar.
        int next = lv + 1 < Hero.MASTERY_XP.length ? Hero.MASTERY_XP[lv + 1] : -1;
        g.text(f, "Mastery " + Hero.MASTERY[lv] + "  \u00b7  " + h.xp
                        + (next > 0 ? " / " + next : "") + " XP", x, y, 0xFF8AD8FF, true);
        y += 10;
        // Progress counts from the current level's floor, e.g. floor 100, next 300 and xp 200 give
        // a half-full bar.
        if (next > 0) bar(g, x, y, boxW, (h.xp - Hero.MASTERY_XP[lv]) / (float) (next - Hero.MASTERY_XP[lv]), 0xFF6AC8FF);
        y += 4;
        for (String s : info) {
            // Info colours are picked by text prefix, so renaming these strings also changes their
            // colour.
            int col = s.startsWith("ERASED") || s.startsWith("Overused") ? 0xFFAA6A6A
                    : s.startsWith("PLUS") ? 0xFFFFD040 : 0xFFC8C8D8;
            g.text(f, s, x, y, col, true);
            y += 11;
        }
        return true;
    }

    /**
     * Clamps ratio to 0..1, then draws a dark 2px track with the coloured fill over it from the
     * left.
     */
    private static void bar(GuiGraphicsExtractor g, int x, int y, int w, float ratio, int col) {
        ratio = Math.max(0, Math.min(1, ratio));
        g.fill(x, y, x + w, y + 2, 0xFF333333);
        g.fill(x, y, x + (int) (w * ratio), y + 2, col);
    }
}
