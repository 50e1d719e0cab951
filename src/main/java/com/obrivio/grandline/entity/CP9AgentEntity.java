/*
 * Turns the marine mob into a faster, tougher, bare-handed fighter with three timed moves and an
 * evasion roll. hurtServer may shrink incoming damage before handing it to the parent.
 * customServerAiStep runs the parent AI, then checks Geppou, Soru and Rankyaku in that order, all
 * against one squared distance measured at the start of the step. The soru and rankyaku countdowns
 * advance only while a live target exists. CP0AgentEntity adds its own moves by calling this step
 * first.
 */
package com.obrivio.grandline.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * CP9 agent: leaps toward targets above it (Geppou), blinks behind its
 * target (Soru), kicks a cutting line at range (Rankyaku), and sometimes
 * shrugs off most of a hit.
 */
public class CP9AgentEntity extends MarineEntity {
    /**
     * This countdown and the next one drop below zero while the target is out of range, so each
     * move fires as soon as its range test passes.
     */
    private int soru = 60;
    private int rankyaku = 100;

    public CP9AgentEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 30;
    }

    /**
     * Knockback resistance 0.5 halves the knockback the agent takes.
     */
    public static AttributeSupplier.Builder createAgentAttributes() {
        return MarineEntity.createMarineAttributes()
                .add(Attributes.MAX_HEALTH, 90.0)
                .add(Attributes.ATTACK_DAMAGE, 9.0)
                .add(Attributes.ARMOR, 8.0)
                .add(Attributes.MOVEMENT_SPEED, 0.36)
                .add(Attributes.FOLLOW_RANGE, 40.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.5);
    }

    /**
     * CP0AgentEntity raises this threshold again, to 300,000,000.
     */
    @Override
    protected long wantedThreshold() { return 50_000_000L; }

    /**
     * Replaces the parent's default equipment without calling it, setting each slot to the empty
     * stack.
     */
    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // Agents fight bare-handed and unarmoured.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            this.setItemSlot(slot, ItemStack.EMPTY);
        }
    }

    /**
     * Only damage that has an attacking entity and lacks the bypass-invulnerability tag can be
     * reduced. For example, a 20-point hit that passes the roll reaches the parent as 5.
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Evasion: 30% chance to cut entity-sourced damage to a quarter.
        if (source.getEntity() != null && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)
                && this.getRandom().nextFloat() < 0.30f) {
            amount *= 0.25f;
            level.sendParticles(ParticleTypes.CRIT, this.getX(), this.getY() + 1.0, this.getZ(), 12, 0.3, 0.6, 0.3, 0.1);
            level.playSound(null, this.blockPosition(), SoundEvents.ANVIL_PLACE,
                    SoundSource.HOSTILE, 0.5f, 1.8f);
        }
        return super.hurtServer(level, source, amount);
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);

        LivingEntity target = this.getTarget();
        if (target == null || !target.isAlive()) return;

        // This squared distance is taken once per tick. A Soru teleport does not update it, so
        // Rankyaku on the same tick still tests the distance from before the teleport.
        double dist = this.distanceToSqr(target);

        // Geppou — air-step when the target is above.
        if (this.onGround() && target.getY() > this.getY() + 2.5 && dist < 12.0 * 12.0) {
            // The leap is 0.6 times the horizontal direction plus a fixed 1.0 upward. Geppou has
            // no cooldown and fires on every grounded tick the conditions hold.
            var dir = target.position().subtract(this.position()).normalize();
            this.setDeltaMovement(dir.x * 0.6, 1.0, dir.z * 0.6);
            this.hurtMarked = true;
            level.sendParticles(ParticleTypes.CLOUD, this.getX(), this.getY(), this.getZ(), 8, 0.3, 0.05, 0.3, 0.02);
        }

        // Soru — teleport flicker behind the target.
        if (--soru <= 0 && dist > 3.0 * 3.0 && dist < 20.0 * 20.0) {
            // The timer resets before the collision test, so a blocked spot still costs the full
            // 60 to 89 tick delay.
            soru = 60 + this.getRandom().nextInt(30);
            // The target's look direction is flattened to horizontal, and the agent lands 1.5
            // blocks behind the target's feet.
            var facing = target.getLookAngle().multiply(1.0, 0.0, 1.0).normalize();
            var behind = target.position().subtract(facing.scale(1.5));
            // Moving the agent's box by the teleport offset tests the destination before the agent
            // goes there.
            if (level.noCollision(this, this.getBoundingBox().move(behind.subtract(this.position())))) {
                level.sendParticles(ParticleTypes.CLOUD, this.getX(), this.getY() + 1.0, this.getZ(), 15, 0.3, 0.6, 0.3, 0.05);
                this.teleportTo(behind.x, behind.y, behind.z);
                level.playSound(null, this.blockPosition(), SoundEvents.PLAYER_ATTACK_SWEEP,
                        SoundSource.HOSTILE, 1.0f, 1.8f);
                target.hurtOrSimulate(this.damageSources().mobAttack(this), 10.0f);
                level.sendParticles(ParticleTypes.DAMAGE_INDICATOR, target.getX(), target.getY() + 1.0, target.getZ(), 5, 0.2, 0.3, 0.2, 0.1);
            }
        }

        // Rankyaku — a 16-block line of sweep damage toward the target.
        if (--rankyaku <= 0 && dist > 5.0 * 5.0 && dist < 16.0 * 16.0 && this.hasLineOfSight(target)) {
            // The cooldown resets to 100 to 139 ticks. The move needs a range of 5 to 16 blocks
            // and line of sight.
            rankyaku = 100 + this.getRandom().nextInt(40);
            // Starting one block above the agent's feet, the line steps one block at a time for 16
            // points.
            var origin = this.position().add(0, 1.0, 0);
            var dir = target.position().add(0, 1.0, 0).subtract(origin).normalize();
            for (int i = 1; i <= 16; i++) {
                Vec3 point = origin.add(dir.scale(i));
                level.sendParticles(ParticleTypes.SWEEP_ATTACK, point.x, point.y, point.z, 1, 0, 0, 0, 0);
                // Each box is inflated by 0.9 and so overlaps its neighbours. An entity near the
                // line can therefore be hurt once per box it touches, subject to the normal hurt
                // cooldown. Marines are excluded, and no block check stops the line.
                for (LivingEntity hit : level.getEntitiesOfClass(LivingEntity.class,
                        new AABB(point, point).inflate(0.9),
                        e -> e != this && !(e instanceof MarineEntity) && e.isAlive())) {
                    hit.hurtOrSimulate(this.damageSources().mobAttack(this), 8.0f);
                }
            }
            level.playSound(null, this.blockPosition(), SoundEvents.PLAYER_ATTACK_STRONG,
                    SoundSource.HOSTILE, 1.2f, 0.6f);
        }
    }

    /**
     * Despawns by distance unless persistence is required, unlike BountyHunterEntity, which never
     * does.
     */
    @Override
    public boolean removeWhenFarAway(double distance) {
        return !this.isPersistenceRequired();
    }
}
