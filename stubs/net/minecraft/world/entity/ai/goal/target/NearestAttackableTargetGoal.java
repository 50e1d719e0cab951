// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal: targets the nearest entity of a class that passes a selector.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

import org.jetbrains.annotations.Nullable;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    @Nullable private final TargetingConditions.Selector selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee,
                                       @Nullable TargetingConditions.Selector selector) {
        this(mob, targetType, 10, mustSee, false, selector);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee,
                                       boolean mustReach, @Nullable TargetingConditions.Selector selector) {
        // mustReach is ignored here; in Minecraft it makes the goal skip targets the mob cannot
        // path to.
        super(mob, mustSee);
        this.targetType = targetType;
        this.randomInterval = randomInterval;
        this.selector = selector;
    }

    /** Looks (on average every randomInterval ticks) for the nearest valid target in follow range. */
    @Override
    public boolean canUse() {
        if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0) return false;
        findTarget();
        return targetMob != null;
    }

    protected void findTarget() {
        targetMob = null;
        if (!(mob.level() instanceof ServerLevel level)) return;
        double range = getFollowDistance();
        double best = Double.MAX_VALUE;
        for (T e : level.getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4.0, range),
                e -> e != mob && e.isAlive())) {
            if (!mob.canAttack(e)) continue;
            if (selector != null && !selector.test(e, level)) continue;
            if (mustSee && !mob.hasLineOfSight(e)) continue;
            double d = mob.distanceToSqr(e);
            if (d <= range * range && d < best) {
                best = d;
                targetMob = e;
            }
        }
    }

    public void setTarget(@Nullable LivingEntity target) { this.targetMob = target; }
}
