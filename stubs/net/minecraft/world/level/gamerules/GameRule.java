// Stand-in for Minecraft's net.minecraft.world.level.gamerules.GameRule: a named game rule with its value type and default.
package net.minecraft.world.level.gamerules;

import java.util.function.Function;

public final class GameRule<T> {
    private final Class<T> type;
    private final T defaultValue;
    private final Function<String, T> parser;

    public GameRule(Class<T> type, T defaultValue, Function<String, T> parser) {
        this.type = type;
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    public Class<T> valueClass() { return type; }
    public T defaultValue() { return defaultValue; }

    /** Reads a value written as text (as /gamerule does). */
    public T parse(String text) { return parser.apply(text); }
}
