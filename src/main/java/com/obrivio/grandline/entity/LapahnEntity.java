/*
 * Defines a hostile polar-bear variant that hunts players and leaps at them from mid range. Its
 * goals come from the polar bear plus an extra player-targeting goal. Each server AI tick that has
 * a target runs the pounce countdown in customServerAiStep; the pounce field carries the countdown
 * between ticks. It despawns when far away, and no item counts as its food.
 */
package com.obrivio.grandline.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.polarbear.PolarBear;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Lapahn: a hostile polar-bear-like beast that hunts players and pounces at
 * its target from mid range.
 */
public class LapahnEntity extends PolarBear {
    /**
     * Ticks until the next pounce. It starts at 40, counts down only while there is a target, and
     * is reset to 60 only when a pounce actually fires.
     */
    private int pounce = 40;

    public LapahnEntity(EntityType<? extends PolarBear> type, Level level) {
        super(type, level);
        this.xpReward = 10;
    }

    public static AttributeSupplier.Builder createLapahnAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 40.0)
                .add(Attributes.ATTACK_DAMAGE, 7.0)
                .add(Attributes.MOVEMENT_SPEED, 0.32)
                .add(Attributes.FOLLOW_RANGE, 24.0)
                .add(Attributes.JUMP_STRENGTH, 0.6);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Added on top of the polar bear's own goals: it targets players within sight (rechecked
        // every 10 ticks on average) but never those in creative or spectator mode.
        this.targetSelector.addGoal(2, new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<>(
                this, Player.class, 10, true, false,
                (entity, level) -> entity instanceof Player p && !p.isCreative() && !p.isSpectator()));
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);

        LivingEntity target = this.getTarget();
        if (target == null) return;

        this.pounce--;
        // Once the counter reaches zero it stays at or below zero while out of range or airborne,
        // so a pounce is retried on every tick until the conditions hold.
        if (this.pounce <= 0 && this.onGround()) {
            double dist = this.distanceToSqr(target);
            // Squared distances, so a pounce needs a target between 4 and 12 blocks away; for
            // example a target 3 blocks off gives 9 and is skipped.
            if (dist < 16 || dist > 144) return;
            this.pounce = 60;

            // The direction is normalised in 3D, so a target above or below gets a smaller
            // horizontal push than 1.3; the vertical lift is always a fixed 0.6.
            Vec3 dir = target.position().subtract(this.position()).normalize();
            this.setDeltaMovement(dir.x * 1.3, 0.6, dir.z * 1.3);
            // Flags the changed velocity so the server sends it to clients; without it the leap
            // could look wrong on the client.
            this.hurtMarked = true;

            level.sendParticles(net.minecraft.core.particles.ParticleTypes.SNOWFLAKE,
                    this.getX(), this.getY(), this.getZ(), 15, 0.4, 0.1, 0.4, 0.02);
        }
    }

    @Override
    public boolean removeWhenFarAway(double distance) {
        return true;
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return false;
    }
}
