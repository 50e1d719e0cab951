package com.obrivio.grandline.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * The Gifter, a pirate with one of three trait variants (HORNS / WINGS / CLAWS):
 *
 *  - HORNS  : charges at the target and slams into it when close.
 *  - WINGS  : leaps up toward the target and glides down (Slow Falling).
 *  - CLAWS  : close-range raking rend; brief Wither on contact.
 *
 * Extends {@link PirateEntity} and adds a synced TRAIT, an attribute bump, and a custom
 * {@link #customServerAiStep} that fires the active trait move on a cooldown.
 */
public class GifterEntity extends PirateEntity {

    /**
     * Stored by ordinal in TRAIT and in save data, so reordering or inserting constants changes
     * the trait of existing Gifters.
     */
    public enum Trait { HORNS, WINGS, CLAWS }

    /**
     * Holds the Trait ordinal, synced so clients can read the trait.
     */
    private static final EntityDataAccessor<Integer> TRAIT =
        SynchedEntityData.defineId(GifterEntity.class, EntityDataSerializers.INT);

    /** Ticks until the trait fires again. Each trait has its own feel but the cadence is shared. */
    private int skill = 50;

    public GifterEntity(EntityType<? extends Monster> type, Level world) {
        super(type, world);
        this.xpReward = 15;
    }

    /** Gifter baseline stats on top of the pirate attributes. */
    public static AttributeSupplier.Builder createGifterAttributes() {
        return PirateEntity.createPirateAttributes()
            .add(Attributes.MAX_HEALTH, 50.0)
            .add(Attributes.ATTACK_DAMAGE, 8.0)
            .add(Attributes.ARMOR, 6.0)
            .add(Attributes.MOVEMENT_SPEED, 0.32);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // 0 is HORNS. Every Gifter has that trait until finalizeSpawn or loaded data sets another.
        builder.define(TRAIT, 0);
    }

    public Trait trait() {
        int i = entityData.get(TRAIT);
        // Clamps out-of-range values instead of throwing: a negative stored value reads as HORNS,
        // and one past the end reads as CLAWS.
        return Trait.values()[Math.max(0, Math.min(i, Trait.values().length - 1))];
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData spawnData) {
        SpawnGroupData data = super.finalizeSpawn(world, difficulty, reason, spawnData);
        int i = world.getRandom().nextInt(Trait.values().length);
        entityData.set(TRAIT, i);
        // Tag custom-named by trait so you can see at a glance what kind of Gifter you're meeting.
        String tag = switch (trait()) {
            case HORNS -> "Horns";
            case WINGS -> "Wings";
            case CLAWS -> "Claws";
        };
        // Replaces any name the entity already had.
        this.setCustomName(Component.literal("Gifter (" + tag + ")"));
        return data;
    }

    @Override
    protected void customServerAiStep(ServerLevel world) {
        super.customServerAiStep(world);
        LivingEntity target = this.getTarget();
        if (target == null) return;
        // Pre-decrement, so the first move fires on the 50th tick with a target. The counter keeps
        // its value while there is no target.
        if (--this.skill > 0) return;
        // Cadence: each fired move puts the next one ~3s out (jittered so a horde isn't synced).
        this.skill = 60 + this.getRandom().nextInt(30);

        // The cooldown is already reset, so a trait whose range check below fails waits the full
        // 60 to 89 ticks instead of trying again next tick.
        double distSqr = this.distanceToSqr(target);
        // The normalised vector includes the vertical offset, but the moves below use only x and
        // z, so a target far above or below gets a weaker horizontal dash.
        Vec3 fromSelfToTarget = target.position().subtract(this.position()).normalize();

        switch (trait()) {
            case HORNS -> {
                // Gore at ~10 blocks. Slight upward Y so it reads as a horn-toss, then a chase.
                if (distSqr > 100.0) return;
                this.setDeltaMovement(fromSelfToTarget.x * 1.4, 0.2, fromSelfToTarget.z * 1.4);
                this.hurtMarked = true;
                // 16 is 4 blocks squared. It is measured before the dash, so the hit depends on
                // where the Gifter stood at the start of this tick.
                if (distSqr < 16.0) {
                    target.hurtOrSimulate(this.damageSources().mobAttack(this), 10.0f);
                    target.push(fromSelfToTarget.x * 1.8, 0.6, fromSelfToTarget.z * 1.8);
                    target.hurtMarked = true;
                }
                // Plays whether or not the target was hit.
                world.playSound(null, this.blockPosition(), SoundEvents.GOAT_RAM_IMPACT,
                    SoundSource.HOSTILE, 1.5f, 0.8f);
            }
            case WINGS -> {
                // Updraft: launch the Gifter up and toward the target, then glide down.
                if (distSqr > 256.0) return;
                this.setDeltaMovement(fromSelfToTarget.x * 0.9, 1.1, fromSelfToTarget.z * 0.9);
                this.hurtMarked = true;
                // 40 ticks is 2 seconds of Slow Falling at level I.
                this.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 40, 0));
                world.sendParticles(ParticleTypes.CLOUD, this.getX(), this.getY(), this.getZ(),
                    10, 0.4, 0.1, 0.4, 0.02);
                world.playSound(null, this.blockPosition(), SoundEvents.PHANTOM_FLAP,
                    SoundSource.HOSTILE, 1.5f, 0.8f);
            }
            case CLAWS -> {
                // Rake at close range. Wither on contact sells the wildlife feel.
                if (distSqr > 9.0) return;
                target.hurtOrSimulate(this.damageSources().mobAttack(this), 7.0f);
                // 60 ticks of Wither I, applied again on each rake.
                target.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
                world.sendParticles(ParticleTypes.SWEEP_ATTACK,
                    target.getX(), target.getY() + 1.0, target.getZ(), 3, 0.3, 0.3, 0.3, 0.0);
                world.playSound(null, this.blockPosition(), SoundEvents.PLAYER_ATTACK_SWEEP,
                    SoundSource.HOSTILE, 1.2f, 1.3f);
            }
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Writes the raw value; its range is enforced only when trait() reads it.
        output.putInt("Trait", entityData.get(TRAIT));
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // A missing key loads as 0, which is HORNS. Any other stored int is kept as is and clamped
        // by trait().
        entityData.set(TRAIT, input.getIntOr("Trait", 0));
    }
}
