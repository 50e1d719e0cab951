package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder;
import net.minecraft.world.level.gamerules.GameRule;

/**
 * Mod gamerules (toggleable via /gamerule).
 */
public class ModGameRules {

    /** Whether devil-fruit powers may break blocks. */
    public static final GameRule<Boolean> FRUIT_GRIEFING = GameRuleBuilder
            .forBoolean(true)
            .buildAndRegister(GrandLine.id("fruit_griefing"));

    /** Whether NPCs may cause explosions. */
    public static final GameRule<Boolean> NPC_EXPLOSIONS = GameRuleBuilder
            .forBoolean(true)
            .buildAndRegister(GrandLine.id("npc_explosions"));

    /** Whether land carved away by moves refills over time. */
    public static final GameRule<Boolean> LAND_REGROWS = GameRuleBuilder
            .forBoolean(true)
            .buildAndRegister(GrandLine.id("land_regrows"));

    /** Seconds until carved land fills back in (180 = 3 min). */
    public static final GameRule<Integer> REGROW_SECONDS = GameRuleBuilder
            .forInteger(180)
            .buildAndRegister(GrandLine.id("regrow_seconds"));

    /** Periodic world events. */
    public static final GameRule<Boolean> WORLD_EVENTS = GameRuleBuilder
            .forBoolean(true)
            .buildAndRegister(GrandLine.id("world_events"));

    /** Roaming bosses that spawn periodically. */
    public static final GameRule<Boolean> ROAMING_BOSSES = GameRuleBuilder
            .forBoolean(true)
            .buildAndRegister(GrandLine.id("roaming_bosses"));

    /** Minutes between roaming-boss spawn waves. */
    public static final GameRule<Integer> ROAMING_BOSS_MINUTES = GameRuleBuilder
            .forInteger(20)
            .buildAndRegister(GrandLine.id("roaming_boss_minutes"));

    /** Minutes between world events. */
    public static final GameRule<Integer> WORLD_EVENT_MINUTES = GameRuleBuilder
            .forInteger(30)
            .buildAndRegister(GrandLine.id("world_event_minutes"));

    /**
     * Call during mod initialization. The call forces this class to load, and only then do the
     * rule fields above register. Anything that reads a rule before this class loads finds it
     * missing from the game rule list.
     */
    public static void register() {
        // No-op: rules are registered when this class is loaded.
    }
}
