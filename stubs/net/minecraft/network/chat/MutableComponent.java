// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent: a component whose style and siblings can be changed in place; a translatable one reads from the lang files on the classpath.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private Style style = Style.EMPTY;
    private final List<Component> siblings = new ArrayList<>();
    /** The English names of every lang file on the classpath (assets/<ns>/lang/en_us.json), read once. */
    private static Map<String, String> language;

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
        // A translatable component reads as its lang file's text with the args filled in (%s, %1$s), or as its key where no file holds it.
        if (text != null) return text;
        String format = language().get(key);
        return format == null ? key : String.format(format, getArgs());
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (var assets : Collections.list(MutableComponent.class.getClassLoader().getResources("assets"))) {
                    try (var namespaces = Files.list(Path.of(assets.toURI()))) {
                        for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList())
                            JsonParser.parseString(Files.readString(lang)).getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return language;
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
