/*
 * A Pacifista is a heavily armoured Marine that spawns empty-handed and shrugs off fire, drowning
 * and freezing damage. Each server AI tick counts a beam timer down while it has a live target.
 * When the timer has run out and the target is within 32 blocks and in sight, it fires. The beam
 * draws particles from eye to target, strikes non-Marine bystanders along the path, hits the
 * target itself and ends in a blast that breaks no blocks and spares Marines.
 */
package com.obrivio.grandline.entity;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A Pacifista: a heavily armored Marine that ignores fire, drowning and freezing damage and
 * periodically fires a beam at its target, ending in a small blast that spares Marines.
 */
public class PacifistaEntity extends MarineEntity {

    /**
     * Ticks left until the next beam: the first shot comes after 50 ticks with a target, later
     * ones after 60 to 89.
     */
    private int laser = 50;

    public PacifistaEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 70;
    }

    public static AttributeSupplier.Builder createPacifistaAttributes() {
        return MarineEntity.createMarineAttributes()
                .add(Attributes.MAX_HEALTH, 360.0)
                .add(Attributes.ATTACK_DAMAGE, 17.0)
                .add(Attributes.ARMOR, 20.0)
                .add(Attributes.ARMOR_TOUGHNESS, 8.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0)
                .add(Attributes.MOVEMENT_SPEED, 0.27)
                .add(Attributes.FOLLOW_RANGE, 48.0);
    }

    @Override
    protected long wantedThreshold() {
        return 200_000_000L;
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // spawns with every equipment slot empty
        for (EquipmentSlot slot : EquipmentSlot.values()) this.setItemSlot(slot, ItemStack.EMPTY);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // not susceptible to fire, water, or freezing.
        if (source.is(DamageTypeTags.IS_FIRE) || source.is(DamageTypeTags.IS_DROWNING)
                || source.is(DamageTypeTags.IS_FREEZING)) return false;
        return super.hurtServer(level, source, amount);
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        LivingEntity target = this.getTarget();
        // The decrement sits after the target checks, so the timer only runs while a live target
        // exists. Once it reaches zero it keeps dropping until range and sight allow a shot. 1024
        // is 32 blocks squared.
        if (target != null && target.isAlive() && --laser <= 0 && this.distanceToSqr(target) <= 1024
                && this.hasLineOfSight(target)) {
            laser = 60 + this.getRandom().nextInt(30);
            Vec3 eye = this.getEyePosition();
            Vec3 aim = target.position().add(0, target.getBbHeight() * 0.5, 0);
            Vec3 dir = aim.subtract(eye).normalize();
            double range = eye.distanceTo(aim);
            DustParticleOptions beam = new DustParticleOptions(0xFFE040, 1.0f);
            // Samples every 0.4 blocks, each with a 1-block box. The boxes overlap, so one
            // bystander can be found at several steps.
            for (double d = 0; d < range; d += 0.4) {
                Vec3 p = eye.add(dir.scale(d));
                level.sendParticles(beam, p.x, p.y, p.z, 1, 0, 0, 0, 0);
                // The target and Marines are left out here: the target takes its own hit below,
                // and Marines are never hit by the beam path.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class,
                        new AABB(p, p).inflate(0.5),
                        other -> other != this && other != target && other.isAlive() && !(other instanceof MarineEntity)))
                    e.hurtOrSimulate(damageSources().mobAttack(this), 6);
            }
            // The target always takes 14 here, on top of whatever the blast does to it.
            target.hurtOrSimulate(damageSources().mobAttack(this), 14);
            // a small blast at the target that breaks no blocks and spares Marines
            level.explode(this, damageSources().mobAttack(this),
                    new ExplosionDamageCalculator() {
                        // Keeps the explosion from damaging Marines, including this Pacifista,
                        // since it is a MarineEntity.
                        @Override
                        public boolean shouldDamageEntity(Explosion e, Entity victim) {
                            return !(victim instanceof MarineEntity);
                        }
                    }, aim.x, aim.y, aim.z, 2.0f, false, Level.ExplosionInteraction.NONE);
            level.sendParticles(ParticleTypes.END_ROD, aim.x, aim.y, aim.z, 20, 0.3, 0.3, 0.3, 0.1);
            level.playSound(null, this.blockPosition(), SoundEvents.BEACON_DEACTIVATE,
                    SoundSource.HOSTILE, 2.0f, 1.8f);
        }
    }

    @Override
    public boolean removeWhenFarAway(double dist) {
        // Unless persistence was required, for example by naming, it may despawn when no player is
        // nearby.
        return !this.isPersistenceRequired();
    }
}
