package com.obrivio.grandline.npc;

import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.Rivals;
import com.obrivio.grandline.mixin.MobGoalsAccessor;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

/**
 * Combat between rival crews. When a mob with an {@code anime} loads, it gets
 * target goals once:
 *   - it attacks living entities whose anime differs from its own
 *     (not given to Grand Folk);
 *   - it attacks hostile vanilla mobs.
 */
public final class NpcWar {
    private NpcWar() {}

    /** Mobs already armed. */
    private static final java.util.Set<Mob> ARMED = java.util.Collections.newSetFromMap(
            new java.util.WeakHashMap<>());

    /**
     * Runs once per loaded entity. A mob with an empty anime belongs to no crew and gets neither
     * goal.
     */
    public static void register() {
        ServerEntityEvents.ENTITY_LOAD.register((e, level) -> {
            if (!(e instanceof PathfinderMob mob)) return;
            String anime = Rivals.anime(mob);
            // ENTITY_LOAD can fire again for the same mob object; add() then returns false, so
            // target goals are never stacked. The weak set lets unloaded mobs be collected.
            if (anime.isEmpty() || !ARMED.add(mob)) return;
            GoalSelector gs = ((MobGoalsAccessor) mob).grandline$targetSelector();

            // 1) Rival crewmen fight each other on sight when their animes differ.
            //    Never Grand Folk's own fighters.
            if (!(mob instanceof GrandFolkEntity)) {
                // Priority 2 sits ahead of the vanilla-hostile goal at 3, so rivals are preferred.
                // Targets with no anime, or the same anime, are skipped. 10 is the random search
                // interval; true requires line of sight.
                gs.addGoal(2, new NearestAttackableTargetGoal<>(mob, LivingEntity.class, 10, true, false,
                        (target, lvl) -> target.isAlive() && target != mob
                                && !Rivals.anime(target).isEmpty()
                                && !Rivals.anime(target).equals(Rivals.anime(mob))));
            }
            // 2) Turn on hostile vanilla mobs.
            gs.addGoal(3, new NearestAttackableTargetGoal<>(mob, Mob.class, 10, true, false,
                    (target, lvl) -> Rivals.vanillaHostile(target)));
        });
    }
}
