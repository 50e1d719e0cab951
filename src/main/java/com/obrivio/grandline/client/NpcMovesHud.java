/*
 * Draws a top-left box for the NPC moveset that NpcMoves.active picks from the player, whether a
 * fruit is synced and the synced technique; it returns false when there is none. The box holds a
 * header, up to four move rows with their cooldown seconds and 1px progress lines, and a footer
 * line from the entry's anime().
 */
package com.obrivio.grandline.client;

import com.obrivio.grandline.entity.NpcMoveIds;
import com.obrivio.grandline.entity.NpcMoves;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Top-left moveset box for the active NPC moveset (NpcMoves), with per-move cooldowns.
 *  Returns true when it drew. */
final class NpcMovesHud {
    private NpcMovesHud() {
    }

    static boolean render(GuiGraphicsExtractor g, Minecraft mc) {
        // A null entry means no NPC moveset applies, so the caller moves on to the next panel.
        NpcMoveIds.Entry activeNpcMove = NpcMoves.active(
                mc.player, ClientState.fruit() != null, ClientState.technique);
        if (activeNpcMove == null)
            return false;
        Font f = mc.font;
        String[] icon = {"Z", "R", "Y", "H"};
        int[] cdSlot = {0, 1, 5, 6};
        String[] row = activeNpcMove.moves();
        String header = activeNpcMove.name() + "'s Moves";
        // The box is at least 140px; move rows reserve 30px for the right-aligned cooldown.
        int boxW = Math.max(140, f.width(header) + 8);
        for (int i = 0; i < row.length && i < 4; i++)
            boxW = Math.max(boxW, f.width(icon[i] + " " + row[i]) + 30);
        // Only the first four moves map to Z/R/Y/H; any further entries are neither measured nor
        // drawn.
        int shown = Math.min(4, row.length);
        int x = 4;
        int y = 4;
        // The (shown + 2) lines cover the header, the move rows and the footer line.
        g.fill(x - 2, y - 2, x + boxW + 2, y + (shown + 2) * 11 + 1, 0x88000000);
        g.text(f, header, x, y, 0xFFFFD27A, true);
        y += 11;
        for (int i = 0; i < shown; i++) {
            int cd = ClientState.cooldowns[cdSlot[i]];
            g.text(f, icon[i] + " " + row[i], x, y, cd > 0 ? 0xFF888888 : 0xFFFFFFFF, true);
            if (cd > 0) {
                String s = String.format(Locale.ROOT, "%.1f", cd / 20.0f);
                g.text(f, s, x + boxW - f.width(s), y, 0xFFAAAAAA, true);
                // The fill grows as the cooldown elapses, e.g. 30 left of 60 fills half; the floor
                // of 1 guards an unsynced max.
                float ratio = 1.0f - cd / (float) Math.max(1, ClientState.maxCooldowns[cdSlot[i]]);
                g.fill(x, y + 9, x + boxW, y + 10, 0xFF333333);
                g.fill(x, y + 9, x + (int) (boxW * Math.max(0, Math.min(1, ratio))), y + 10, 0xFFFFD27A);
            }
            y += 11;
        }
        // Footer drawn directly under the last move row.
        g.text(f, activeNpcMove.anime(), x, y, 0xFF9A9AA8, true);
        return true;
    }
}
