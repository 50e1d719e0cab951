/*
 * A water-bound melee boss that swims with smooth swimming controls and a water-only navigator. It
 * fights back against whatever hurts it, then hunts players who are in water or riding something,
 * then pirates in water. Natural spawns are rare and deep, but spawners, eggs and commands can
 * place it anywhere. Its boss bar follows health on each server AI step and is shown only to
 * players who currently see the entity.
 */
package com.obrivio.grandline.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.fish.WaterAnimal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SeaKingEntity extends WaterAnimal implements Enemy {
    /**
     * One bar per entity; its title is replaced with the display name each time a player starts
     * seeing it, so a custom name shows up there.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(UUID.randomUUID(), Component.literal("Sea King"), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS);

    public SeaKingEntity(EntityType<? extends WaterAnimal> type, Level level) {
        super(type, level);
        this.moveControl = new SmoothSwimmingMoveControl(this, 85, 10, 0.03F, 0.1F, true);
        this.lookControl = new SmoothSwimmingLookControl(this, 10);
        this.xpReward = 60;
    }

    public static AttributeSupplier.Builder createSeaKingAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 140.0).add(Attributes.ATTACK_DAMAGE, 12.0).add(Attributes.MOVEMENT_SPEED, 1.4).add(Attributes.FOLLOW_RANGE, 40.0).add(Attributes.ARMOR, 10.0).add(Attributes.KNOCKBACK_RESISTANCE, 0.9);
    }

    public static boolean canSpawnSeaKing(EntityType<SeaKingEntity> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // Spawners, spawn eggs and commands skip every placement check.
        if (reason == EntitySpawnReason.SPAWNER || reason == EntitySpawnReason.SPAWN_ITEM_USE || reason == EntitySpawnReason.COMMAND) {
            return true;
        }
        // Natural spawns need water more than eight blocks below sea level and then pass a 1-in-6
        // roll; with sea level 63 the position's Y must be 54 or lower.
        return level.getFluidState(pos).is(FluidTags.WATER) && pos.getY() < level.getSeaLevel() - 8 && random.nextInt(6) == 0;
    }

    protected void registerGoals() {
        // Priority 1 beats wandering at 4 and looking around at 5, and the melee goal keeps
        // chasing a target even when it is out of sight.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.3, true));
        this.goalSelector.addGoal(4, new RandomSwimmingGoal(this, 1.0, 10));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Players are checked about every 10 ticks and must be visible and either in water or
        // riding something, so a player in a boat can be targeted; pirates are checked less often
        // and only when in water.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, (e, l) -> e != null && (e.isInWater() || e.isPassenger())));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, PirateEntity.class, 20, true, false, (e, l) -> e != null && e.isInWater()));
    }

    protected PathNavigation createNavigation(Level level) {
        return new WaterBoundPathNavigation(this, level);
    }

    public void travel(Vec3 movementInput) {
        // When it controls itself in water, it accelerates along the input, moves, and then loses
        // 10% of its velocity each tick, with no gravity here; otherwise normal movement applies.
        if (this.isEffectiveAi() && this.isInWater()) {
            this.moveRelative(this.getSpeed(), movementInput);
            this.move(MoverType.SELF, this.getDeltaMovement());
            this.setDeltaMovement(this.getDeltaMovement().scale(0.9));
        } else {
            super.travel(movementInput);
        }
    }

    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // Progress is health over max health, so 70 of 140 shows a half-full bar.
        this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());
    }

    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        this.bossEvent.setName(this.getDisplayName());
        this.bossEvent.addPlayer(player);
    }

    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        this.bossEvent.removePlayer(player);
    }

    /**
     * Keeps head pitch within a single degree, so the body, not the head, does the aiming.
     */
    public int getMaxHeadXRot() {
        return 1;
    }

    protected SoundEvent getAmbientSound() {
        return SoundEvents.ELDER_GUARDIAN_AMBIENT;
    }

    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.ELDER_GUARDIAN_HURT;
    }

    protected SoundEvent getDeathSound() {
        return SoundEvents.ELDER_GUARDIAN_DEATH;
    }

    /**
     * Water currents never move it.
     */
    public boolean isPushedByFluid() {
        return false;
    }
}
