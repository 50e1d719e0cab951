/*
 * Defines a persistent melee mob that, on top of its normal melee goals, casts a timed skill at
 * its target from customServerAiStep. At spawn it is handed one of two dials, and the held dial
 * decides which second skill can be picked when lightning is not chosen. hurtServer sometimes
 * voids damage that has a causing entity. Fall damage and far-away despawning are both turned off.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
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
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * 空岛神官 —— 近战的持久化敌对生物。
 * 技能冷却结束时随机释放：落雷，或按手持的贝壳释放爆炎 / 冲击。
 * 被实体攻击时有概率化为云雾闪避伤害。
 */
public class SkyPriestEntity extends PathfinderMob {

    /**
     * Counts down only while a target exists. It can go below zero while the target is out of
     * range, so the skill fires on the first tick the target comes back within 20 blocks.
     */
    private int skill = 60; // 技能冷却

    public SkyPriestEntity(EntityType<? extends PathfinderMob> t, Level l) {
        super(t, l);
        this.xpReward = 40;
    }

    public static AttributeSupplier.Builder createPriestAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 120.0)
                .add(Attributes.ATTACK_DAMAGE, 9.0)
                .add(Attributes.ARMOR, 6.0)
                .add(Attributes.MOVEMENT_SPEED, 0.33)
                .add(Attributes.FOLLOW_RANGE, 24.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Uses speed multiplier 1.2, and true keeps the chase going even when the target cannot be
        // seen.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2D, true));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        // Retaliation has priority over the player search below. That search runs about once every
        // 10 ticks, needs line of sight and does not need a reachable path.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // 只锁定非创造模式、且高度差在 8 格以内的玩家
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10,
                true, false, (e, lvl) -> e instanceof Player p
                        && !p.isCreative() && Math.abs(p.getY() - this.getY()) < 8.0));
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance d,
                                        EntitySpawnReason r, @Nullable SpawnGroupData data) {
        data = super.finalizeSpawn(level, d, r, data);
        // 随机手持一种贝壳，决定第二种技能；死亡时半数概率掉落
        this.setItemSlot(EquipmentSlot.MAINHAND,
                new ItemStack(level.getRandom().nextBoolean() ? ModItems.FLAME_DIAL : ModItems.IMPACT_DIAL));
        this.setDropChance(EquipmentSlot.MAINHAND, 0.5f);
        // Together with removeWhenFarAway returning false, this keeps the priest from despawning
        // however far away players go.
        this.setPersistenceRequired();
        return data;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // 以云隐身——被实体攻击时有 25% 概率化为云雾，不受伤害
        if (source.getEntity() != null && this.getRandom().nextFloat() < 0.25f) {
            // Only damage with a causing entity can be dodged, and damage with none always reaches
            // super.hurtServer. Returning false reports that no damage was taken.
            level.sendParticles(ParticleTypes.CLOUD, this.getX(), this.getY() + 1.0, this.getZ(), 8, 0.3, 0.5, 0.3, 0.02);
            return false;
        }
        return super.hurtServer(level, source, amount);
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        LivingEntity t = this.getTarget();
        // The short-circuit order matters: skill is decremented only when a target exists, and the
        // range check (400 = 20 squared) runs after it, so the countdown continues while the
        // target is too far.
        if (t == null || --skill > 0 || this.distanceToSqr(t) > 400.0) return;
        // The next skill comes in 70 to 99 ticks. The timer is reset before the skill is chosen,
        // so a cast that ends up doing nothing still costs the full cooldown.
        skill = 70 + this.getRandom().nextInt(30);
        var rng = this.getRandom();
        // A coin flip picks lightning half the time; otherwise the held dial's skill runs.
        if (rng.nextBoolean()) {
            // 雷责——天外飞雷
            LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(level, EntitySpawnReason.TRIGGERED);
            if (bolt != null) {
                // The bolt is placed at the target's feet and is added only when create returned
                // one.
                bolt.snapTo(t.position());
                level.addFreshEntity(bolt);
            }
        } else if (this.getMainHandItem().is(ModItems.FLAME_DIAL)) {
            // 爆炎——直线火浪
            Vec3 dir = t.position().subtract(this.position()).normalize();
            // Flame particles appear 1 to 8 blocks along the line to the target, 1.4 blocks above
            // the priest's feet. The damage instead depends on the 9-block check (81 = 9 squared):
            // 6 damage plus 5 seconds of fire.
            for (int i = 1; i <= 8; i++) {
                Vec3 p = this.position().add(0, 1.4, 0).add(dir.scale(i));
                level.sendParticles(ParticleTypes.FLAME, p.x, p.y, p.z, 6, 0.2, 0.2, 0.2, 0.02);
            }
            if (this.distanceToSqr(t) < 81.0) { t.hurtOrSimulate(damageSources().mobAttack(this), 6.0F); t.igniteForSeconds(5); }
            level.playSound(null, this.blockPosition(), SoundEvents.BLAZE_SHOOT, SoundSource.HOSTILE, 1.2f, 0.8f);
        } else if (this.distanceToSqr(t) < 16.0) {
            // 冲击——近身击飞
            t.hurtOrSimulate(damageSources().mobAttack(this), 14.0F);
            // This branch covers any held item other than the flame dial and fires only within 4
            // blocks (16 = 4 squared); farther away the skill does nothing. The knockback points
            // from the priest to the target with horizontal scale 2.2 and a fixed 0.7 upward, and
            // hurtMarked has the new velocity sent to the client.
            Vec3 k = t.position().subtract(this.position()).normalize().scale(2.2);
            t.push(k.x, 0.7, k.z);
            t.hurtMarked = true;
            level.sendParticles(ParticleTypes.EXPLOSION, t.getX(), t.getY() + 1.0, t.getZ(), 2, 0.2, 0.2, 0.2, 0.0);
            level.playSound(null, this.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 1.2f, 0.9f);
        }
    }

    @Override
    public boolean causeFallDamage(double d, float f, DamageSource s) { return false; }
    @Override
    public boolean removeWhenFarAway(double d) { return false; }
}
