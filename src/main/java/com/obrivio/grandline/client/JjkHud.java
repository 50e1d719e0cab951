/*
 * Draws a top-left panel for a held cursed tool or, failing that, the player's cursed technique,
 * and returns false under the same conditions as the contract HUD. A tool takes precedence and
 * drops every technique-only part. Without a tool, the move row and sneak extras come from the
 * technique's current page (jj.page). Status lines are built by comparing Jujutsu timer fields
 * against the current game time. Widths are measured first to size the backdrop, then rows are
 * drawn top-down. Cooldowns come from shared ClientState arrays through the same key-to-slot map
 * as the contract HUD.
 */
package com.obrivio.grandline.client;

import com.obrivio.grandline.entity.NpcMoves;
import com.obrivio.grandline.jjk.CursedTechnique;
import com.obrivio.grandline.jjk.CursedTool;
import com.obrivio.grandline.jjk.CursedToolItem;
import com.obrivio.grandline.jjk.DomainType;
import com.obrivio.grandline.jjk.JjkMove;
import com.obrivio.grandline.jjk.Jujutsu;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Cursed technique HUD. */
final class JjkHud {
    private JjkHud() {
    }

    /** See CsmHud.render for the contract. */
    static boolean render(GuiGraphicsExtractor g, Minecraft mc) {
        Jujutsu jj = Jujutsu.of(mc.player);
        CursedTool ctool = mc.player.getMainHandItem().getItem()
                instanceof com.obrivio.grandline.jjk.CursedToolItem ti ? ti.tool : null;
        CursedTechnique tech = jj.technique();
        if (ctool == null && tech == null) return false;
        if (ctool == null && NpcMoves.held(mc.player) != null) return false;
        // Without a tool, the method yields to an NPC move or to a fruit HUD whenever the main
        // hand holds something.
        if (ctool == null && ClientState.fruit() != null && !mc.player.getMainHandItem().isEmpty())
            return false;

        Font f = mc.font;
        long gt = mc.player.level().getGameTime();
        int tint = ctool != null ? ctool.color : tech.color;
        String head = ctool != null ? "Cursed Tool: " + ctool.name : tech.name;
        String[] keys = {"Z", "R", "Y", "H"};
        int[] cdIdx = {0, 1, 5, 6};
        String[] mv = ctool != null ? ctool.moves : tech.row(jj.page);
        String[] ext = ctool != null ? new String[0] : tech.ext(jj.page);
        // Any page other than 0 is labelled set 2/2.
        if (ctool == null && tech.pages() > 1)
            head += jj.page == 0 ? "  (set 1/2, sneak+I)" : "  (set 2/2, sneak+I)";
        List<String> extra = new ArrayList<>();
        if (ctool == null)
            for (int j = 0; j < Math.min(4, ext.length); j++)
                if (ext[j] != null)
                    extra.add("Sneak+" + keys[j] + " " + JjkMove.name(ext[j]));

        List<String> lines = new ArrayList<>();
        DomainType dom = tech == null ? null : tech.domainType();
        if (dom != null)
            lines.add("X Domain: " + dom.name + (jj.grade() < 4 ? " (Grade 1)" : ""));
        if (!jj.heavenly())
            lines.add("O " + (jj.rct > 0 ? "RCT " + (jj.healing ? "ON" : "off") : "RCT (not yet grasped)")
                    + (jj.amp ? "  ·  Amplification" : "") + (jj.simple ? "  ·  Simple Domain" : ""));
        if (jj.burntOut(gt))
            lines.add(String.format(Locale.ROOT, "Burnt out: %.0fs", (jj.burnout - gt) / 20D));
        if (jj.lifeUntil > gt)
            lines.add(String.format(Locale.ROOT, "Life on the Line: %.0fs", (jj.lifeUntil - gt) / 20D));
        if (jj.jackpotUntil > gt)
            lines.add(String.format(Locale.ROOT, "JACKPOT: %.0fs", (jj.jackpotUntil - gt) / 20D));
        if (jj.amberUntil > gt)
            lines.add(String.format(Locale.ROOT, "Mythical Beast Amber: %.0fs", (jj.amberUntil - gt) / 20D));
        if (jj.zone > gt)
            lines.add("In the zone (Black Flash)");
        // A ready Black Flash hides its countdown, because the countdown is shown only when
        // flashUntil has passed.
        if (jj.flashUntil > gt)
            lines.add("BLACK FLASH READY");
        else if (jj.flashCd > gt)
            lines.add(String.format(Locale.ROOT, "Black Flash in %.0fs", (jj.flashCd - gt) / 20D));
        if (jj.sixEyes)
            lines.add("Six Eyes open");
        if (jj.basket)
            lines.add("Hollow Wicker Basket");
        if (jj.blossom)
            lines.add("Falling Blossom Emotion");
        // The count shows only while both disc is positive and the disclosure timer is running.
        if (jj.disc > 0 && jj.discUntil > gt)
            lines.add("Disclosed: " + jj.disc + " empowered hits");
        if (!jj.vows.isEmpty())
            lines.add("Vows (I): " + jj.vows.size());

        int w = f.width(head) + 8;
        for (int i = 0; i < mv.length; i++)
            w = Math.max(w, f.width(keys[i] + " " + JjkMove.name(mv[i])) + 30);
        for (String s : extra)
            w = Math.max(w, f.width(s) + 8);
        for (String s : lines)
            w = Math.max(w, f.width(s) + 8);
        w = Math.max(140, w);
        int x = 4, y = 4;
        // Heavenly players get one fewer row slot because no cursed-energy bar is drawn for them.
        g.fill(x - 2, y - 2, x + w + 2,
                y + (3 + mv.length + extra.size() + lines.size() + (jj.heavenly() ? 0 : 1)) * 11 + 4,
                0x88000000);
        g.text(f, head, x, y, 0xFF000000 | tint, true);
        y += 11;
        // Burnout, Simple Domain or Amplification greys out every technique move and extra, but
        // never tool moves.
        boolean burnt = ctool == null && (jj.burntOut(gt) || jj.simple || jj.amp);
        for (int i = 0; i < mv.length; i++) {
            int cd = ClientState.cooldowns[cdIdx[i]];
            com.obrivio.grandline.jjk.JjkMove jm = JjkMove.get(mv[i]);
            boolean lock = jm != null && ctool == null
                    && (jm.needsRct() && jj.rct <= 0 || jj.grade() < jm.xi("grade", 0));
            g.text(f, keys[i] + " " + JjkMove.name(mv[i]), x, y,
                    burnt || lock ? 0xFF555555 : cd > 0 ? 0xFF888888 : 0xFFFFFFFF, true);
            if (cd > 0) {
                // Cooldown seconds and the bar work as in the contract HUD. For example, cd 40 of
                // max 80 shows "2.0" and a half bar.
                String cs = String.format(Locale.ROOT, "%.1f", cd / 20F);
                g.text(f, cs, x + w - f.width(cs), y, 0xFFAAAAAA, true);
                bar(g, x, y + 9, w, 1 - (float) cd / Math.max(1, ClientState.maxCooldowns[cdIdx[i]]),
                        0xFF000000 | tint);
            }
            y += 11;
        }
        for (String s : extra) {
            g.text(f, s, x, y, burnt ? 0xFF555555 : 0xFFFFD27A, true);
            y += 11;
        }
        if (!jj.heavenly()) {
            g.text(f, String.format(Locale.ROOT, "Cursed energy %.0f / %d", jj.ce, jj.max()), x, y,
                    0xFFB88AFF, true);
            y += 10;
            // Floating-point ratio of energy to max, with max(1, …) guarding a zero maximum. The
            // bar helper clamps overflow to full.
            bar(g, x, y, w, jj.ce / Math.max(1, jj.max()), 0xFF8A5AE8);
            y += 4;
        } else {
            g.text(f, "Heavenly Restriction: no cursed energy", x, y, 0xFF8AE88A, true);
            y += 10;
        }
        // next is -1 at the top grade, which hides the XP target and the bar.
        int next = jj.grade() + 1 < Jujutsu.GRADE_XP.length ? Jujutsu.GRADE_XP[jj.grade() + 1] : -1;
        g.text(f, jj.gradeName() + "  ·  " + jj.xp + (next > 0 ? " / " + next : "") + " XP", x, y,
                0xFF8AD8FF, true);
        y += 10;
        if (next > 0)
            bar(g, x, y, w, (float) (jj.xp - Jujutsu.GRADE_XP[jj.grade()])
                    / (next - Jujutsu.GRADE_XP[jj.grade()]), 0xFF6AC8FF);
        y += 4;
        for (String s : lines) {
            // Burnt and JACKPOT lines get their own colours, and all other lines share the
            // default.
            g.text(f, s, x, y, s.startsWith("Burnt") ? 0xFFAA6A6A
                    : s.startsWith("JACKPOT") ? 0xFF6AE8A0 : 0xFFC8C8D8, true);
            y += 11;
        }
        return true;
    }

    private static void bar(GuiGraphicsExtractor g, int x, int y, int w, float frac, int color) {
        // Clamps frac to 0..1 before drawing the 2-pixel track and its truncated fill.
        frac = Math.max(0, Math.min(1, frac));
        g.fill(x, y, x + w, y + 2, 0xFF333333);
        g.fill(x, y, x + (int) (w * frac), y + 2, color);
    }
}
