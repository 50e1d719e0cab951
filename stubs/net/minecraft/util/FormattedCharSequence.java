// Stand-in for Minecraft's net.minecraft.util.FormattedCharSequence: one line of styled text split for drawing; keeps its text.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public final class FormattedCharSequence {
    public static final FormattedCharSequence EMPTY = new FormattedCharSequence("", Style.EMPTY);

    private final String text;
    private final Style style;

    private FormattedCharSequence(String text, Style style) {
        this.text = text;
        this.style = style;
    }

    public static FormattedCharSequence forward(String text, Style style) {
        return new FormattedCharSequence(text, style);
    }

    /** The plain text of this line. */
    public String getText() { return text; }

    public Style getStyle() { return style; }

    @Override
    public String toString() { return text; }
}
