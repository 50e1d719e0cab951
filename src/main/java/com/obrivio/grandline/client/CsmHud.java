/*
 * Draws a translucent top-left panel for the chainsaw gear held in the main hand or, failing that,
 * the player's active contract, and returns false so another HUD can draw when neither applies.
 * Held gear takes precedence, and with gear every contract-only section is skipped. The method
 * first collects the text (header, up to four key-bound moves, sneak extras, status lines) and
 * measures the widest entry to size the backdrop. It then draws rows top-down by advancing y.
 * Cooldown progress is read from the shared ClientState arrays through a fixed key-to-slot map.
 */
package com.obrivio.grandline.client;

import com.obrivio.grandline.csm.Contract;
import com.obrivio.grandline.csm.ContractMove;
import com.obrivio.grandline.csm.CsmGear;
import com.obrivio.grandline.csm.CsmGearItem;
import com.obrivio.grandline.csm.Hunter;
import com.obrivio.grandline.entity.NpcMoves;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Contract / chainsaw HUD. */
final class CsmHud {
    private CsmHud() {
    }

    /**
     * Draws the contract HUD block. Returns true when it drew the block, false when nothing
     * applies (no gear and no active contract, or another HUD takes precedence).
     */
    static boolean render(GuiGraphicsExtractor g, Minecraft mc) {
        Hunter h = Hunter.of(mc.player);
        long gt = mc.player.level().getGameTime();
        // When the main hand holds a CsmGearItem, its gear supplies the header, tint and moves.
        // Extras, status lines and blood are then omitted.
        CsmGear gear = mc.player.getMainHandItem().getItem() instanceof CsmGearItem gi ? gi.gear : null;
        Contract c = h.active();
        if (gear == null && c == null) return false;
        // Without gear, the method yields to other HUDs when an NPC move is held, or when
        // ClientState reports a fruit and the main hand is not empty.
        if (gear == null && NpcMoves.held(mc.player) != null) return false;
        if (gear == null && ClientState.fruit() != null && !mc.player.getMainHandItem().isEmpty()) return false;

        Font f = mc.font;
        int tint = gear != null ? gear.color : c.color;
        String head = gear != null ? gear.name : c.name;
        // floorMod keeps a negative or oversized sel in range. For example, sel -1 with three
        // contracts shows "3/3".
        if (gear == null && h.contracts.size() > 1)
            head += "  (" + (Math.floorMod(h.sel, h.contracts.size()) + 1) + "/" + h.contracts.size()
                    + ", sneak+I)";
        String[] keys = {"Z", "R", "Y", "H"};
        // Maps each key slot to its index in ClientState.cooldowns and maxCooldowns, so Y reads
        // slot 5 and H reads slot 6.
        int[] cdIdx = {0, 1, 5, 6};
        String[] mv = gear != null ? gear.moves : c.moves;
        List<String> ext = new ArrayList<>();
        if (gear == null) {
            // Extras are capped at four to match the key names, and null slots produce no line.
            for (int j = 0; j < Math.min(4, c.extra.length); j++)
                if (c.extra[j] != null)
                    ext.add("Sneak+" + keys[j] + " " + ContractMove.name(c.extra[j]));
        }
        boolean hybrid = gear == null && c.kind.equals("hybrid");
        boolean transformed = h.transformed(gt);
        List<String> lines = new ArrayList<>();
        if (gear == null) {
            if (h.contracts.size() > 1) {
                StringBuilder bag = new StringBuilder("Also: ");
                for (String key : h.contracts) {
                    Contract o = Contract.byKey(key);
                    if (o != null && o != c)
                        bag.append(bag.length() > 6 ? ", " : "").append(shortName(o.name));
                }
                lines.add(bag.toString());
            }
            if (hybrid)
                lines.add(transformed
                        ? String.format(Locale.ROOT, "TRANSFORMED: %.0fs", (h.hybridUntil - gt) / 20D)
                        : "Human form (sneak+Z to transform)");
            lines.add("Price: " + Contract.priceText(c.price));
            if (h.future) lines.add("Future Sight: open");
            if (h.life > 0)
                lines.add(String.format(Locale.ROOT, "Lifespan taken: %.0f max health", h.life));
        }

        int w = f.width(head) + 8;
        for (int i = 0; i < mv.length && i < 4; i++)
            w = Math.max(w, f.width(keys[i] + " " + ContractMove.name(mv[i])) + 30);
        for (String s : ext)
            w = Math.max(w, f.width(s) + 8);
        for (String s : lines)
            w = Math.max(w, f.width(s) + 8);
        // The panel is never narrower than 140 pixels.
        w = Math.max(140, w);
        int x = 4, y = 4;
        // The height is the row count times 11 plus padding. The fixed 3 approximates the header,
        // blood and rank rows, and the move count is capped at four like the draw loop.
        g.fill(x - 2, y - 2, x + w + 2, y + (3 + Math.min(4, mv.length) + ext.size() + lines.size()) * 11 + 4,
                0x88000000);
        g.text(f, head, x, y, 0xFF000000 | tint, true);
        y += 11;
        for (int i = 0; i < mv.length && i < 4; i++) {
            int cd = ClientState.cooldowns[cdIdx[i]];
            com.obrivio.grandline.csm.ContractMove def = ContractMove.get(mv[i]);
            // Compares the move's 1-based "lv" (default 1) with the 0-based level, so a move with
            // lv 3 stays grey until level 2. Gear moves are never level-locked.
            boolean lockedLv = def != null && gear == null
                    && h.level() < def.xi("lv", 1) - 1;
            boolean dim = hybrid && !transformed;
            g.text(f, keys[i] + " " + ContractMove.name(mv[i]), x, y,
                    lockedLv || dim ? 0xFF555555 : cd > 0 ? 0xFF888888 : 0xFFFFFFFF, true);
            if (cd > 0) {
                // Shows cooldown seconds, so 30 ticks prints "1.5". The bar fills as 1 - cd/max,
                // which is half full with max 60, and max(1, …) avoids dividing by zero.
                String cs = String.format(Locale.ROOT, "%.1f", cd / 20F);
                g.text(f, cs, x + w - f.width(cs), y, 0xFFAAAAAA, true);
                bar(g, x, y + 9, w, 1 - (float) cd / Math.max(1, ClientState.maxCooldowns[cdIdx[i]]),
                        0xFF000000 | tint);
            }
            y += 11;
        }
        for (String s : ext) {
            g.text(f, s, x, y, 0xFFFFD27A, true);
            y += 11;
        }
        if (gear == null) {
            int bloodC = h.blood < 20 ? 0xFFE84A4A : 0xFFC81A2A;
            g.text(f, String.format(Locale.ROOT, "Blood %.0f%%", h.blood), x, y, bloodC, true);
            y += 10;
            bar(g, x, y, w, h.blood / 100F, bloodC);
            y += 4;
        }
        int lv = h.level();
        // next is -1 at the last rank, which hides the " / next" target and the progress bar.
        int next = lv + 1 < Hunter.RANK_XP.length ? Hunter.RANK_XP[lv + 1] : -1;
        g.text(f, Hunter.RANK[lv] + "  ·  " + h.xp + (next > 0 ? " / " + next : "") + " XP", x, y,
                0xFFE8C040, true);
        y += 10;
        if (next > 0)
            bar(g, x, y, w, (float) (h.xp - Hunter.RANK_XP[lv]) / (next - Hunter.RANK_XP[lv]), 0xFFE8C040);
        y += 4;
        for (String s : lines) {
            // Status lines are coloured by their prefix.
            g.text(f, s, x, y, s.startsWith("TRANSFORMED") ? 0xFFFF8A4A
                    : s.startsWith("Lifespan") ? 0xFFB88AD8 : 0xFFC8C8D8, true);
            y += 11;
        }
        return true;
    }

    /**
     * Strips a leading "The " and then cuts at the first of " Devil", " Fiend" or " (" tried in
     * that order. For example, "The Foo Devil" becomes "Foo", and a marker at position 0 leaves
     * the name whole.
     */
    private static String shortName(String full) {
        String n = full.replaceFirst("^The ", "");
        int cut = n.indexOf(" Devil");
        if (cut < 0) cut = n.indexOf(" Fiend");
        if (cut < 0) cut = n.indexOf(" (");
        return cut > 0 ? n.substring(0, cut) : n;
    }

    private static void bar(GuiGraphicsExtractor g, int x, int y, int w, float frac, int color) {
        // Clamps frac to 0..1, then draws a 2-pixel track followed by the fill, whose width is
        // truncated toward zero.
        frac = Math.max(0, Math.min(1, frac));
        g.fill(x, y, x + w, y + 2, 0xFF333333);
        g.fill(x, y, x + (int) (w * frac), y + 2, color);
    }
}
