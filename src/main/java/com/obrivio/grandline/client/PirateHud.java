/*
 * Draws the main top-left HUD from synced ClientState values, along with the flight bar and the
 * ROOM timer. render first lets AwakenHud draw, then offers the screen to the other panels in a
 * fixed order; the first that returns true ends render, so the fruit panel, flight bar and ROOM
 * timer are all skipped in that case. Otherwise it shows fruit abilities, or technique or
 * Rokushiki moves with their haki unlocks, then haki bars and chips, Marine rank and bounty. The
 * static W is set to the panel width before any row is drawn, because ability and the
 * right-aligned text read it.
 */
package com.obrivio.grandline.client;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.fruit.FightingStyle;
import com.obrivio.grandline.fruit.Mastery;
import com.obrivio.grandline.fruit.Rokushiki;
import com.obrivio.grandline.fruit.Technique;

import java.util.Locale;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Top-left: fruit, technique or Rokushiki moves with cooldowns, haki level and bars with activation
 *  chips, fighting style, Marine rank and bounty; plus the flight bar and ROOM timer. */
public class PirateHud {

    /**
     * Shared between render and ability; render reassigns it every frame, so its starting value
     * only matters if ability runs before render.
     */
    private static int W = 112; // dynamic panel width (raised in render for long ability names)

    public static void render(GuiGraphicsExtractor g, DeltaTracker tracker) {
        Minecraft mc = Minecraft.getInstance();
        // No HUD without a player, while the debug screen is open, or when the HUD is hidden.
        if (mc.player == null || mc.getDebugOverlay().showDebugScreen() || mc.gui.hud.isHidden()) return;
        // Drawn before the panel chain, so it shows alongside whichever panel follows.
        AwakenHud.render(g, mc);
        // The first panel that draws replaces the fruit panel below.
        if (AotHud.render(g, mc)) return;
        if (SoulHud.render(g, mc)) return;
        if (AlchemyHud.render(g, mc)) return;
        if (BerserkHud.render(g, mc)) return;
        if (JjkHud.render(g, mc)) return;
        // MhaHud yields when the player holds an NPC moveset, so NpcMovesHud further down can draw
        // it.
        if (MhaHud.render(g, mc)) return;
        if (CsmHud.render(g, mc)) return;
        if (NpcMovesHud.render(g, mc)) return;
        Font f = mc.font;
        DevilFruit fruit = ClientState.fruit();
        // Haki level derived from the synced haki XP.
        PirateData hk = new PirateData("", ClientState.hakiXp,
                ClientState.conqueror, true, 0L);
        int haki = hk.hakiLevel();
        int x = 4, y = 4;
        // A technique is looked up only without a fruit; an unknown key gives null and falls
        // through to Rokushiki.
        Technique tech = fruit == null ? Technique.byKey(ClientState.technique) : null;
        String title;
        String[] glyph = {"Z", "R", "Y", "H"};
        int[] slots = {0, 1, 5, 6}; // cooldown slots for Z/R/Y/H
        String[] abilities = new String[4];
        // All zeros for a fruit, so no fruit ability is ever shown as locked.
        int[] rank = new int[4];
        int titleColor;
        if (fruit != null) {
            title = fruit.displayName();
            abilities[0] = fruit.ability1;
            abilities[1] = fruit.ability2;
            abilities[2] = fruit.ability3();
            abilities[3] = fruit.ability4();
            titleColor = fruit.color;
        } else if (tech != null) {
            title = tech.title;
            abilities = tech.moves.clone();
            rank = Technique.LEVELS;
            titleColor = 0xFFC860;
        } else {
            title = "Rokushiki (no Devil Fruit)";
            abilities = Rokushiki.NAMES.clone();
            rank = Rokushiki.LEVELS;
            titleColor = 0xC8C8D0;
        }
        // Width fits the longest row; never shrinks below the 112px base.
        int w = Math.max(112, f.width(title) + (fruit != null ? 24 : 0));
        // Each row reserves 30px for cooldown seconds plus room for the "Lv n" tag while its haki
        // is too low.
        for (int i = 0; i < 4; i++)
            w = Math.max(w, f.width(glyph[i] + " " + abilities[i]) + 30
                    + (haki < rank[i] ? f.width(" Lv " + rank[i]) : 0));
        if (ClientState.bounty > 0) w = Math.max(w, f.width(
                PirateData.title(ClientState.bounty)));
        W = w;

        // Row count mirrors the lines added below: bars and chips from haki 1, the bar count from
        // haki 2, the conqueror chip and bounty lines; Marine adds one row at the fill.
        int rows = 7 + (haki >= 1 ? 1 : 0) + (haki >= 1 ? 1 : 0)
                + (haki >= 2 ? 1 : 0) + (ClientState.conqueror && haki >= 4 ? 1 : 0)
                + (ClientState.bounty > 0 ? 2 : 0);
        boolean marine = "marine".equals(ClientState.faction);
        g.fill(x - 2, y - 2, x + W + 2, y + (rows + (marine ? 1 : 0)) * 11 + 1, 0x88000000);

        g.text(f, title, x, y, 0xFF000000 | titleColor, true);
        if (fruit != null) {
            // Fruit mastery level, right-aligned on the title row.
            String mm = "M" + Mastery.level(ClientState.masteryXp);
            g.text(f, mm, x + W - f.width(mm), y, 0xFFE0B0FF, true);
        }
        y += 11;

        for (int i = 0; i < 4; i++) {
            if (fruit == null && haki < rank[i]) { // technique move not yet unlocked
                g.text(f, glyph[i] + " " + abilities[i], x, y, 0xFF555555, true);
                String req = "Lv " + rank[i];
                g.text(f, req, x + W - f.width(req), y, 0xFF666666, true);
                y += 11;
                continue;
            }
            // ability draws the row and its cooldown bar and returns the y for the next row.
            y = ability(g, f, x, y, glyph[i] + " " + abilities[i], slots[i], titleColor);
        }

        // Haki level + progress to the next level
        int lv = haki;
        // XP floors of the current and next haki level give the progress fraction below.
        int curXp = PirateData.xpForLevel(lv);
        int nextXp = PirateData.xpForLevel(lv + 1);
        g.text(f, "Haki Lv " + lv + (lv >= 10 ? " (max)" : ""), x, y, 0xFFD9A8FF, true);
        var style = FightingStyle.byKey(ClientState.style);
        if (style != null) { // your weapon school, right of the haki level
            g.text(f, style.title, x + W - f.width(style.title), y, 0xFFFFB060, true);
        }
        y += 10;
        // Level 10 shows a full bar; otherwise e.g. floor 500, next 1000 and 750 XP give 0.5.
        float frac = lv >= 10 ? 1f : (ClientState.hakiXp - curXp) / (float) Math.max(1, nextXp - curXp);
        bar(g, x, y, W, frac, 0xFFB06BFF);
        y += 4;

        if (lv >= 1) { // armament / observation / conqueror bars
            // hk is reused so barLevelOf and barXp work on the synced armament, observation and
            // conqueror XP.
            hk.armXp = ClientState.armXp;
            hk.obsXp = ClientState.obsXp;
            hk.conqXp = ClientState.conqXp;
            int[] col = {0xFF8A8A9A, 0xFFE07AFF, 0xFFE0303A};
            String[] nm = {"Arm", "Obs", "Conq"};
            for (int b = 0; b < 3; b++) {
                int bl = hk.barLevelOf(b);
                // Bars still at level 0 are skipped and take no line.
                if (bl <= 0) continue;
                g.text(f, nm[b] + " " + bl, x, y, col[b], true);
                int bcur = PirateData.barXpFor(bl);
                int bnext = PirateData.barXpFor(bl + 1);
                float bf = bl >= 10 ? 1f : (hk.barXp(b) - bcur) / (float) Math.max(1, bnext - bcur);
                // The bar starts 40px right so the label fits, and sits 3px down, level with the
                // text.
                bar(g, x + 40, y + 3, W - 40, bf, col[b]);
                y += 10;
            }
            // activation chips under the bars
            int cx = x;
            // Each chip returns the next x; Obs uses cooldown slot 2, Arm slot 3 from haki 2, Conq
            // slot 4 with conqueror and haki 4.
            cx = hakiChip(g, f, cx, y, "G Obs", 2, true);
            cx = hakiChip(g, f, cx, y, ClientState.armament ? "V Arm" : "V Arm", 3, lv >= 2);
            if (ClientState.conqueror && haki >= 4)
                cx = hakiChip(g, f, cx, y, "B Conq", 4, true);
            // "Coat" follows the chips only with conqueror, haki 7 or more, and armament on.
            if (ClientState.conqueror && haki >= 7 && ClientState.armament)
                g.text(f, "Coat", cx, y, 0xFFE0303A, true);
            y += 11;
        }

        if ("marine".equals(ClientState.faction)) {
            // Rank derived from synced merit.
            g.text(f, "Marine " + PirateData.marineRank(ClientState.merit),
                    x, y, 0xFF7AB8F0, true);
            y += 11;
        }
        if (ClientState.bounty > 0) {
            // "%,d" with Locale.ROOT groups with commas, e.g. 1500000 prints "1,500,000".
            g.text(f, "Bounty " + String.format(Locale.ROOT, "%,d", ClientState.bounty),
                    x, y, 0xFFFFD24A, true);
            y += 11;
            g.text(f, PirateData.title(ClientState.bounty), x, y, 0xFFFF8A3A, true);
        }

        // Flight bar above the hotbar while flying or recharging, with the remaining seconds.
        if (ClientState.flightMax > 0 && !mc.player.isCreative()
                && (mc.player.getAbilities().flying || ClientState.flight < ClientState.flightMax)) {
            int sw = mc.getWindow().getGuiScaledWidth();
            int sh = mc.getWindow().getGuiScaledHeight();
            int bw = 120;
            int bx = sw / 2 - bw / 2;
            // Sits 64px above the bottom of the scaled window, over the hotbar.
            int by = sh - 64;
            float fill = ClientState.flight / (float) ClientState.flightMax;
            // Above half the bar is cyan, above a fifth amber, else red, e.g. 30 of 100 ticks is
            // amber.
            int col = fill > 0.5f ? 0xFF7AD4F0 : fill > 0.2f ? 0xFFF0C040 : 0xFFE04040;
            String secs = "Flight " + String.format(Locale.ROOT, "%.0f", ClientState.flight / 20f) + "s";
            g.text(f, secs, sw / 2 - f.width(secs) / 2, by - 10, col, true);
            g.fill(bx - 1, by - 1, bx + bw + 1, by + 4, 0xAA000000);
            g.fill(bx, by, bx + (int) (bw * Math.max(0, Math.min(1, fill))), by + 3, col);
        }
        // ROOM countdown centred near the top whenever ticks remain.
        if (ClientState.roomTicks > 0) {
            String txt = "ROOM " + String.format(Locale.ROOT, "%.0f", ClientState.roomTicks / 20f) + "s";
            g.text(f, txt, mc.getWindow().getGuiScaledWidth() / 2 - f.width(txt) / 2, 20, 0xFF7AD4C8, true);
        }
    }

    // key, cooldown slot, glyph color; returns the next line y
    private static int ability(GuiGraphicsExtractor g, Font f, int x, int y, String key, int slot, int color) {
        // Reads W for right alignment and bar width, so it must run after render sets W.
        int cd = ClientState.cooldowns[slot];
        g.text(f, key, x, y, cd > 0 ? 0xFF888888 : 0xFFFFFFFF, true);
        if (cd > 0) {
            String s = String.format(Locale.ROOT, "%.1f", cd / 20f);
            g.text(f, s, x + W - f.width(s), y, 0xFFAAAAAA, true);
            int maxCd = Math.max(1, ClientState.maxCooldowns[slot]);
            // The bar fills as the cooldown elapses; the floor of 1 guards an unsynced max.
            float progress = 1f - cd / (float) maxCd;
            bar(g, x, y + 9, W, progress, 0xFF000000 | color);
        }
        return y + 11;
    }

    /** Haki activation chip: highlighted while armament is on, grey on cooldown, white when ready,
     *  dim when locked. Returns the x for the next chip. */
    private static int hakiChip(GuiGraphicsExtractor g, Font f, int x, int y, String s, int cdSlot, boolean unlocked) {
        // Active armament on slot 3 turns red ahead of the cooldown check, so it stays red while
        // its cooldown runs.
        int col = !unlocked ? 0xFF555555
                : (cdSlot == 3 && ClientState.armament) ? 0xFFFF5555
                : ClientState.cooldowns[cdSlot] > 0 ? 0xFF888888 : 0xFFFFFFFF;
        g.text(f, s, x, y, col, true);
        // Chips are separated by a 6px gap.
        return x + f.width(s) + 6;
    }

    private static void bar(GuiGraphicsExtractor g, int x, int y, int w, float frac, int color) {
        // Clamped so XP past the next threshold or below the floor cannot overrun the track.
        frac = Math.max(0, Math.min(1, frac));
        g.fill(x, y, x + w, y + 2, 0xFF333333);
        g.fill(x, y, x + (int) (w * frac), y + 2, color);
    }
}
