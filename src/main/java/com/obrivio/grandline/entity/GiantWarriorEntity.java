/*
 * Defines a heavy melee mob that spawns holding a GIANT_AXE, chases and strikes its target, and on
 * a timer does a ground smash that damages and flings nearby living things. The smash counter is
 * decremented in customServerAiStep only while a target exists, so the timer pauses when the giant
 * has nothing to fight. Other giants are left out of both the smash and retaliation, and the mob
 * never despawns by distance.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModItems;

import java.util.List;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class GiantWarriorEntity extends PathfinderMob {
    /**
     * Ticks left before the next smash. It starts at 80 and resets to between 80 and 119 after
     * each smash. While the target stays out of range the counter keeps falling below zero, and
     * the smash fires on the first tick the target comes within 8 blocks.
     */
    private int smash = 80;

    public GiantWarriorEntity(EntityType<? extends PathfinderMob> type, Level world) {
        super(type, world);
        this.xpReward = 60;
    }

    public static AttributeSupplier.Builder createGiantAttributes() {
        return Mob.createMobAttributes()
            .add(Attributes.MAX_HEALTH, 420.0)
            .add(Attributes.ATTACK_DAMAGE, 22.0)
            .add(Attributes.ARMOR, 10.0)
            .add(Attributes.KNOCKBACK_RESISTANCE, 1.0)
            .add(Attributes.MOVEMENT_SPEED, 0.28)
            .add(Attributes.FOLLOW_RANGE, 32.0)
            .add(Attributes.STEP_HEIGHT, 1.5)
            .add(Attributes.ENTITY_INTERACTION_RANGE, 5.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, true));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.6));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 12.0f));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        // Passing GiantWarriorEntity.class makes the giant ignore hits from other giants, so a
        // stray swing does not start a fight among them. setAlertOthers also rallies nearby giants
        // against the attacker.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this, GiantWarriorEntity.class).setAlertOthers());
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData spawnData) {
        SpawnGroupData data = super.finalizeSpawn(world, difficulty, reason, spawnData);
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.GIANT_AXE));
        // The axe has a 30% chance to drop on death. Because it is set here, it only applies to
        // giants that go through finalizeSpawn.
        this.setDropChance(EquipmentSlot.MAINHAND, 0.3f);
        return data;
    }

    @Override
    protected void customServerAiStep(ServerLevel world) {
        super.customServerAiStep(world);
        LivingEntity target = this.getTarget();
        if (target == null) {
            return;
        }
        this.smash--;
        // 64.0 is a squared distance, so the smash needs the target within 8 blocks.
        if (this.smash <= 0 && this.distanceToSqr(target) <= 64.0) {
            this.smash = 80 + this.getRandom().nextInt(40);
            // Ground-smash: a blast of dirt at the feet, knocking back everything nearby except other giants.
            world.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK,
                Blocks.DIRT.defaultBlockState()), this.getX(), this.getY() + 0.2, this.getZ(), 150, 4.0, 0.3, 4.0, 0.2);
            world.playSound(null, this.blockPosition(), SoundEvents.RAVAGER_STEP, SoundSource.HOSTILE, 3.0f, 0.4f);
            // Victims come from the giant's hitbox grown by 7 blocks in every direction. This is a
            // box rather than a sphere, so its corners reach further than its sides.
            List<LivingEntity> victims = world.getEntitiesOfClass(LivingEntity.class,
                this.getBoundingBox().inflate(7.0),
                e -> e != this && e.isAlive() && !(e instanceof GiantWarriorEntity));
            for (LivingEntity e : victims) {
                e.hurtOrSimulate(this.damageSources().mobAttack(this), 12.0f);
                // The direction is normalized and scaled to a fixed 1.5, and y is replaced by a
                // fixed 0.9 lift below. Every victim is therefore flung with the same strength
                // whatever its distance.
                Vec3 dir = e.position().subtract(this.position()).normalize().scale(1.5);
                e.push(dir.x, 0.9, dir.z);
                // Marks the velocity change for syncing to clients; without it a player would not
                // see the knockback.
                e.hurtMarked = true;
            }
        }
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // The giant never despawns because a player is far away.
        return false;
    }
}
