package com.obrivio.grandline.entity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.fish.WaterAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Sea-king "lord" bosses sharing one class, each specialised by the {@link Lord}
 * bound to its entity type:
 * <ul>
 *   <li>{@code COAST}: lunging charge that hits and knocks back at close range.</li>
 *   <li>{@code LAKE}: pulse that damages everything nearby and drags it down.</li>
 *   <li>{@code TEMPLE}: swallows the target, blinding and holding it.</li>
 * </ul>
 */
public class SeaLordEntity extends SeaKingEntity {

    public enum Lord { COAST, LAKE, TEMPLE }

    // Lord variant per registered entity type; unbound types act as COAST.
    private static final java.util.Map<net.minecraft.world.entity.EntityType<?>, Lord> KINDS =
            new java.util.HashMap<>();

    /** Binds an entity type to the lord variant it behaves as. */
    public static void bind(net.minecraft.world.entity.EntityType<?> type, Lord lord) {
        // Binding the same type again replaces its variant; the last call wins.
        KINDS.put(type, lord);
    }

    /**
     * The first special attack comes no sooner than 60 ticks after spawn. The counter only counts
     * down while a live target exists and no hold is running.
     */
    private int cd = 60;
    /**
     * Ticks left in the current swallow hold; 0 means nothing is held.
     */
    private int swallowed;
    /** The entity the current swallow hold was started on. */
    private LivingEntity held;

    public SeaLordEntity(EntityType<? extends WaterAnimal> type, Level level) {
        super(type, level);
        this.xpReward = 80;
    }

    Lord lord() {
        return KINDS.getOrDefault(getType(), Lord.COAST);
    }

    /**
     * The switch has no default, so a new Lord constant will not compile until it gets its own
     * attribute set here.
     */
    public static AttributeSupplier.Builder attributes(Lord lord) {
        return switch (lord) {
            case COAST -> Mob.createMobAttributes()
                    .add(Attributes.MAX_HEALTH, 220.0)
                    .add(Attributes.ATTACK_DAMAGE, 15.0)
                    .add(Attributes.MOVEMENT_SPEED, 1.5)
                    .add(Attributes.FOLLOW_RANGE, 40.0)
                    .add(Attributes.ARMOR, 10.0)
                    .add(Attributes.KNOCKBACK_RESISTANCE, 1.0);
            case LAKE -> Mob.createMobAttributes()
                    .add(Attributes.MAX_HEALTH, 110.0)
                    .add(Attributes.ATTACK_DAMAGE, 9.0)
                    .add(Attributes.MOVEMENT_SPEED, 1.7)
                    .add(Attributes.FOLLOW_RANGE, 28.0)
                    .add(Attributes.ARMOR, 6.0)
                    .add(Attributes.KNOCKBACK_RESISTANCE, 0.8);
            case TEMPLE -> Mob.createMobAttributes()
                    .add(Attributes.MAX_HEALTH, 170.0)
                    .add(Attributes.ATTACK_DAMAGE, 12.0)
                    .add(Attributes.MOVEMENT_SPEED, 1.4)
                    .add(Attributes.FOLLOW_RANGE, 36.0)
                    .add(Attributes.ARMOR, 12.0)
                    .add(Attributes.KNOCKBACK_RESISTANCE, 1.0);
        };
    }

    @Override
    protected void customServerAiStep(net.minecraft.server.level.ServerLevel level) {
        super.customServerAiStep(level);
        LivingEntity t = getTarget();
        // A hold ends early if the swallowed entity dies or is no longer the target.
        if (swallowed > 0 && (t != held || !t.isAlive())) swallowed = 0;

        // While swallowed, the target is held inside the lord, bitten every
        // 10 ticks and spat out when the hold runs out.
        if (swallowed > 0 && t != null && t.isAlive()) {
            // Decrementing before the checks makes a 60-tick hold bite at 50, 40, ..., 10 and 0.
            // That is 6 bites of 3 for 18 damage, and the last bite lands on the tick the target
            // is spat out.
            swallowed--;
            // Re-placing the target every tick keeps it pinned 0.3 above the lord whatever it
            // does.
            t.teleportTo(getX(), getY() + 0.3, getZ());
            t.setDeltaMovement(net.minecraft.world.phys.Vec3.ZERO);
            if (swallowed % 10 == 0) t.hurtServer(level, damageSources().mobAttack(this), 3f);
            if (swallowed == 0) t.setDeltaMovement(getLookAngle().scale(1.6).add(0, 0.6, 0));
            // Returning here stops the cooldown from counting down during the hold.
            return;
        }
        // While the target is out of range, cd stays at or below 0. The attack then fires on the
        // first tick the target comes within range.
        if (t == null || !t.isAlive() || --cd > 0) return;
        double dist = distanceTo(t);

        switch (lord()) {
            case COAST -> {
                // Charge: lunges at the target, hitting and knocking it back if close.
                if (dist < 16) {
                    Vec3 dir = t.position().subtract(position()).normalize();
                    setDeltaMovement(dir.scale(2.2).add(0, 0.5, 0));
                    level.playSound(null, blockPosition(), SoundEvents.RAVAGER_ROAR,
                            SoundSource.HOSTILE, 2f, 0.5f);
                    level.sendParticles(net.minecraft.core.particles.ParticleTypes.SPLASH,
                            getX(), getY() + 1, getZ(), 60, 1.5, 0.8, 1.5, 0.3);
                    // Distance is measured before the lunge, so the hit lands only if the target
                    // was already within 6.
                    if (dist < 6) {
                        t.hurtServer(level, damageSources().mobAttack(this), 16f);
                        t.setDeltaMovement(dir.scale(1.2).add(0, 0.8, 0));
                    }
                    // The cooldown resets only when the charge actually fires, to 60–99 ticks.
                    cd = 60 + random.nextInt(40);
                }
            }
            case LAKE -> {
                // Pulse: damages everything around the lord and pushes it outward and down.
                if (dist < 7) {
                    level.playSound(null, blockPosition(), SoundEvents.GENERIC_SPLASH,
                            SoundSource.HOSTILE, 2f, 0.6f);
                    level.sendParticles(net.minecraft.core.particles.ParticleTypes.BUBBLE_COLUMN_UP,
                            getX(), getY(), getZ(), 80, 3, 1, 3, 0.2);
                    // Everything inside the inflated box is hit, not only the target, and the
                    // target is hit only if it is inside the box.
                    for (LivingEntity near : level.getEntitiesOfClass(LivingEntity.class,
                            getBoundingBox().inflate(5),
                            e -> e != this && e.isAlive())) {
                        near.hurtServer(level, damageSources().mobAttack(this), 9f);
                        // An entity at the lord's exact position gets a zero direction, so it is
                        // pushed only downward.
                        near.setDeltaMovement(near.position().subtract(position())
                                .normalize().scale(0.8).add(0, -0.7, 0));
                    }
                    cd = 50 + random.nextInt(30);
                }
            }
            case TEMPLE -> {
                // Swallow: blinds the target and starts the hold (see `swallowed`).
                if (dist < 5) {
                    level.playSound(null, blockPosition(), SoundEvents.GENERIC_EAT.value(),
                            SoundSource.HOSTILE, 2f, 0.4f);
                    level.sendParticles(net.minecraft.core.particles.ParticleTypes.BUBBLE,
                            t.getX(), t.getY() + 1, t.getZ(), 50, 0.8, 0.8, 0.8, 0.1);
                    t.addEffect(new net.minecraft.world.effect.MobEffectInstance(
                            net.minecraft.world.effect.MobEffects.BLINDNESS, 80, 0));
                    // Blindness lasts 80 ticks and outlasts the 60-tick hold by 20.
                    swallowed = 60;
                    held = t;
                    // A cooldown of 140–199 ticks always outlasts the hold, so a new swallow
                    // cannot start while one is running.
                    cd = 140 + random.nextInt(60);
                }
            }
        }
    }
}
