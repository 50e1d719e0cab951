package com.obrivio.grandline.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Minks, the furred warrior folk of Zou. Peaceful until hurt, then every Mink nearby turns on the
 * attacker. Like the Mink race they are quick and springy, and their Electro punches can shock.
 */
public class MinkEntity extends PathfinderMob {

    public MinkEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 8;
    }

    public static AttributeSupplier.Builder createMinkAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 30.0)
                .add(Attributes.ATTACK_DAMAGE, 6.0)
                .add(Attributes.MOVEMENT_SPEED, 0.36)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.ARMOR, 3.0)
                .add(Attributes.JUMP_STRENGTH, 0.6);
    }

    @Override
    protected void registerGoals() {
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, true));
        goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        // Hurting one Mink sets the others nearby on the attacker; blows between Minks are ignored.
        targetSelector.addGoal(1, new HurtByTargetGoal(this, MinkEntity.class).setAlertOthers());
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hit = super.doHurtTarget(level, target);
        // Electro: a landed punch shocks a living target one time in four.
        if (hit && target instanceof LivingEntity victim && getRandom().nextFloat() < 0.25F) {
            // Cleared so the shock lands straight after the punch that just set invulnerability
            // frames.
            victim.invulnerableTime = 0;
            victim.hurtServer(level, damageSources().magic(), 3.0F);
            victim.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 1));
            level.sendParticles(ParticleTypes.ELECTRIC_SPARK,
                    victim.getX(), victim.getY() + 1, victim.getZ(), 20, 0.3, 0.5, 0.3, 0.3);
        }
        return hit;
    }
}
