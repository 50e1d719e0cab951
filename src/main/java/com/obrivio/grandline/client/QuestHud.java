/*
 * Draws the quest tracker at the top right from the static text: its first line is a bold gold
 * title and each later line is an objective whose first character is a marker. The marker is
 * replaced by a two-space indent, and '+' marks an objective done, drawn struck through in green.
 * Nothing is drawn while text is empty, there is no player, the debug screen is open, the HUD is
 * hidden or any screen is open.
 */
package com.obrivio.grandline.client;

import net.minecraft.ChatFormatting;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

/** Quest tracker at the top right: the first line is the title, later lines are objectives
 *  ('+' prefix = done, drawn struck through). */
public final class QuestHud {
    private QuestHud() {
    }

    /**
     * Newline-separated tracker text; an empty string hides the tracker.
     */
    public static String text = "";

    public static void render(GuiGraphicsExtractor g, DeltaTracker tracker) {
        Minecraft mc = Minecraft.getInstance();
        if (text.isEmpty() || mc.player == null || mc.getDebugOverlay().showDebugScreen()
                || mc.gui.hud.isHidden() || mc.gui.screen() != null) return;
        String[] lines = text.split("\n");
        Font f = mc.font;
        int sw = mc.getWindow().getGuiScaledWidth();
        int w = 0;
        for (int i = 0; i < lines.length; i++)
            w = Math.max(w, f.width(i == 0 ? lines[i] : "  " + lines[i].substring(1)) + (i == 0 ? 6 : 0));
        // Width is capped at 190px; longer lines are trimmed below.
        w = Math.min(w, 190);
        int x = sw - w - 6;
        int y = 56;
        g.fill(x - 4, y - 3, sw - 2, y + lines.length * 10 + 1, 0x70100A06);
        // A 2px gold stripe on the panel's left edge.
        g.fill(x - 4, y - 3, x - 2, y + lines.length * 10 + 1, 0xFFC89A20);
        String title = lines[0];
        // Each pass drops 4 characters and adds "...", a net of one character, e.g. "abcdefgh"
        // becomes "abcd..." then "abc...", until it fits or 4 characters remain.
        while (f.width(Component.literal(title).withStyle(ChatFormatting.BOLD)) > 190 && title.length() > 4)
            title = title.substring(0, title.length() - 4) + "...";
        g.text(f, Component.literal(title).withStyle(ChatFormatting.BOLD), x, y, 0xFFF2D27A, true);
        for (int i = 1; i < lines.length; i++) {
            boolean done = lines[i].startsWith("+");
            // Drops the status marker; the remainder is trimmed the same way as the title.
            String s = lines[i].substring(1);
            while (f.width("  " + s) > 190 && s.length() > 4) s = s.substring(0, s.length() - 4) + "...";
            g.text(f, done
                            ? Component.literal("  " + s).withStyle(ChatFormatting.STRIKETHROUGH)
                            : Component.literal("  " + s),
                    x, y + i * 10, done ? 0xFF7FD47F : 0xFFE8E0D0, true);
        }
    }
}
