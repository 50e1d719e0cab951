// Stand-in for Minecraft's net.minecraft.world.entity.ai.targeting.TargetingConditions: which entities a mob may pick as a target.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public final class TargetingConditions {
    private TargetingConditions() {}

    /** An extra test on a candidate target. */
    @FunctionalInterface
    public interface Selector {
        boolean test(LivingEntity target, ServerLevel level);
    }
}
