// Stand-in for Minecraft's net.minecraft.network.chat.Component: a piece of chat text (literal or translatable) with a style and appended siblings.
package net.minecraft.network.chat;

import java.util.List;

public interface Component extends FormattedText {
    /** The text of this component alone (a literal's text, a translatable's text from the lang files, or its key where none holds it), without siblings. */
    String getContentText();

    Style getStyle();

    List<Component> getSiblings();

    /** Plain text of this component followed by its siblings. */
    @Override
    default String getString() {
        StringBuilder sb = new StringBuilder(getContentText());
        for (Component c : getSiblings()) sb.append(c.getString());
        return sb.toString();
    }

    /** A mutable deep-enough copy: same content, style and siblings. */
    default MutableComponent copy() {
        MutableComponent m = plainCopy().setStyle(getStyle());
        for (Component c : getSiblings()) m.append(c.copy());
        return m;
    }

    /** The same content, without style or siblings. */
    MutableComponent plainCopy();

    static MutableComponent literal(String text) {
        return MutableComponent.create(text, null, null);
    }

    static MutableComponent empty() {
        return MutableComponent.create("", null, null);
    }

    static MutableComponent translatable(String key, Object... args) {
        return MutableComponent.create(null, key, args);
    }
}
