// Stand-in for Minecraft's net.minecraft.world.level.gamerules.GameRules: the current value of each game rule (its default until set).
package net.minecraft.world.level.gamerules;

import java.util.HashMap;
import java.util.Map;

public final class GameRules {
    private final Map<GameRule<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(GameRule<T> rule) {
        Object v = values.get(rule);
        return v != null ? (T) v : rule.defaultValue();
    }

    public <T> void set(GameRule<T> rule, T value) {
        values.put(rule, value);
    }
}
