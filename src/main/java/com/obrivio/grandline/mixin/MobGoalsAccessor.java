/*
 * Mixin accessor interface: cast a Mob to it to read the mob's targetSelector GoalSelector field.
 */
package com.obrivio.grandline.mixin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes a mob's target selector. */
@Mixin(Mob.class)
public interface MobGoalsAccessor {
    @Accessor("targetSelector")
    GoalSelector grandline$targetSelector();
}
