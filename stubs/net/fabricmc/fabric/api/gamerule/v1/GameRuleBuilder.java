// Stand-in for Fabric API's net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder: makes a game rule and registers it under an id.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.gamerules.GameRule;

public final class GameRuleBuilder<T> {
    private final T defaultValue;

    private GameRuleBuilder(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static GameRuleBuilder<Boolean> forBoolean(boolean defaultValue) {
        return new GameRuleBuilder<>(defaultValue);
    }

    public static GameRuleBuilder<Integer> forInteger(int defaultValue) {
        return new GameRuleBuilder<>(defaultValue);
    }

    /** The rule, registered in the game-rule registry under id. */
    public GameRule<T> buildAndRegister(Identifier id) {
        return Registry.register(BuiltInRegistries.GAME_RULE, id, new GameRule<>(defaultValue));
    }
}
