// Stand-in for Minecraft's net.minecraft.client.gui.Font: a fixed-width text metric (6 px a character, 9 px a line) that measures and wraps text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    /** Width of every character, spacing included. */
    public static final int CHAR_WIDTH = 6;
    public final int lineHeight = 9;

    public int width(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length()) * CHAR_WIDTH;
    }

    public int width(FormattedText text) {
        return width(text.getString());
    }

    public int width(FormattedCharSequence text) {
        return width(text.getText());
    }

    /** Greedy word wrap to lines at most maxWidth wide; a word wider than that gets a line of its own, broken by characters. */
    public List<FormattedCharSequence> split(FormattedText text, int maxWidth) {
        Style style = text instanceof Component c ? c.getStyle() : Style.EMPTY;
        List<FormattedCharSequence> out = new ArrayList<>();
        for (String para : text.getString().split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : para.split(" ", -1)) {
                String next = line.isEmpty() ? word : line + " " + word;
                if (width(next) <= maxWidth) {
                    line = new StringBuilder(next);
                    continue;
                }
                if (!line.isEmpty()) out.add(FormattedCharSequence.forward(line.toString(), style));
                line = new StringBuilder();
                // A word too wide for a whole line is broken where it fills the line.
                while (width(word) > maxWidth && word.length() > 1) {
                    int n = Math.max(1, maxWidth / CHAR_WIDTH);
                    out.add(FormattedCharSequence.forward(word.substring(0, n), style));
                    word = word.substring(n);
                }
                line.append(word);
            }
            out.add(FormattedCharSequence.forward(line.toString(), style));
        }
        return out;
    }
}
