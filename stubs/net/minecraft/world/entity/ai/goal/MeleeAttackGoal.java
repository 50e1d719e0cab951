// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.MeleeAttackGoal: chases the target and hits it when in reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity t = mob.getTarget();
        // Minecraft also checks this at most every 20 ticks and fails when no path to an
        // out-of-reach target is found; this stub does neither.
        return t != null && t.isAlive();
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity t = mob.getTarget();
        if (t == null || !t.isAlive()) return false;
        return followingTargetEvenIfNotSeen || !mob.getNavigation().isDone();
    }

    @Override
    public void start() {
        LivingEntity t = mob.getTarget();
        if (t != null) mob.getNavigation().moveTo(t, speedModifier);
        mob.setAggressive(true);
        ticksUntilNextAttack = 0;
    }

    @Override
    public void stop() {
        mob.setAggressive(false);
        mob.getNavigation().stop();
    }

    @Override
    public boolean requiresUpdateEveryTick() { return true; }

    @Override
    public void tick() {
        LivingEntity t = mob.getTarget();
        if (t == null) return;
        mob.getLookControl().setLookAt(t, 30.0F, 30.0F);
        // The stub repaths every tick, while Minecraft spaces out path recalculation with a delay.
        mob.getNavigation().moveTo(t, speedModifier);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (ticksUntilNextAttack <= 0 && isWithinMeleeAttackRange(t) && mob.level() instanceof ServerLevel sl) {
            ticksUntilNextAttack = 20;
            mob.swing(InteractionHand.MAIN_HAND);
            mob.doHurtTarget(sl, t);
        }
    }

    protected boolean isWithinMeleeAttackRange(LivingEntity target) {
        double reach = mob.getBbWidth() * 2.0F + target.getBbWidth();
        return mob.distanceToSqr(target) <= reach * reach;
    }

    protected int getTicksUntilNextAttack() { return ticksUntilNextAttack; }
}
