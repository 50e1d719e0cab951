// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent: a component whose style and siblings can be changed in place.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private Style style = Style.EMPTY;
    private final List<Component> siblings = new ArrayList<>();

    private MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    static MutableComponent create(String text, String key, Object[] args) {
        return new MutableComponent(text, key, args);
    }

    /** The translation key of a translatable component, null for a literal. */
    public String getKey() { return key; }

    /** The arguments of a translatable component (empty for a literal). */
    public Object[] getArgs() { return args == null ? new Object[0] : args.clone(); }

    @Override
    public String getContentText() {
        // No language files are loaded: a translatable component reads as its key, as in the game.
        return text != null ? text : key;
    }

    @Override
    public Style getStyle() { return style; }

    @Override
    public List<Component> getSiblings() { return siblings; }

    @Override
    public MutableComponent plainCopy() { return new MutableComponent(text, key, args); }

    public MutableComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent append(String text) {
        return append(Component.literal(text));
    }

    public MutableComponent withStyle(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent withStyle(UnaryOperator<Style> change) {
        this.style = change.apply(style);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting... formats) {
        this.style = style.applyFormats(formats);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting format) {
        this.style = style.applyFormat(format);
        return this;
    }

    public MutableComponent withColor(int rgb) {
        this.style = style.withColor(rgb);
        return this;
    }

    @Override
    public String toString() { return getString(); }
}
