/*
 * Defines one flying hostile mob class whose behaviour depends on a Beast kind looked up from its
 * entity type: a shark that circles and rams, or an ant that bites, poisons and carries its
 * target. On each server tick, customServerAiStep reads the current target and steers the flying
 * move control toward a computed point. The shared cooldown cd switches the mob between hovering
 * and attacking, and carry holds an ant's grabbed target beneath it. The same kind lookup selects
 * the attribute set and the sounds, while the spawn rules apply to both kinds.
 */
package com.obrivio.grandline.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * 空棲獣 —— 飞行的敌对生物。两种：
 *   SKY_SHARK  天飞鲨：绕着目标盘旋，冷却结束后俯冲冲撞。
 *   WINGED_ANT 翼蚁：俯冲叮咬使目标中毒，并把目标拖着飞一段时间。
 */
public class SkyBeastEntity extends Monster {

    public enum Beast { SKY_SHARK, WINGED_ANT }

    /**
     * Maps each bound entity type to its kind. beast() falls back to SKY_SHARK for any type never
     * passed to bind, so an unbound ant type would behave as a shark.
     */
    private static final Map<EntityType<?>, Beast> KINDS = new HashMap<>();
    public static void bind(EntityType<?> t, Beast b) { KINDS.put(t, b); }
    Beast beast() { return KINDS.getOrDefault(this.getType(), Beast.SKY_SHARK); }

    /**
     * Ticks until the next attack, shared by both kinds. A shark circles while cd is above 20 and
     * charges below that, and an ant dives once cd reaches 0 or less. Starting at 40 means a fresh
     * shark circles for 20 ticks before its first charge.
     */
    private int cd = 40;
    private int carry; // 蚁抓住玩家后拖行的剩余ticks

    public SkyBeastEntity(EntityType<? extends Monster> t, Level l) {
        super(t, l);
        // Turns at most 20 degrees per tick, and the true flag makes it hover in place when it has
        // nowhere to go.
        this.moveControl = new FlyingMoveControl(this, 20, true);
        this.setNoGravity(true);
        this.xpReward = 20;
    }

    public static AttributeSupplier.Builder attributes(Beast b) {
        return switch (b) {
            case SKY_SHARK -> Mob.createMobAttributes()
                    .add(Attributes.MAX_HEALTH, 50.0).add(Attributes.ATTACK_DAMAGE, 9.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.35).add(Attributes.FLYING_SPEED, 0.7)
                    .add(Attributes.FOLLOW_RANGE, 40.0).add(Attributes.ARMOR, 4.0);
            case WINGED_ANT -> Mob.createMobAttributes()
                    .add(Attributes.MAX_HEALTH, 40.0).add(Attributes.ATTACK_DAMAGE, 7.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.35).add(Attributes.FLYING_SPEED, 0.8)
                    .add(Attributes.FOLLOW_RANGE, 36.0).add(Attributes.ARMOR, 8.0);
        };
    }

    public static boolean canSpawn(EntityType<? extends Monster> t, ServerLevelAccessor level,
                                   EntitySpawnReason r, BlockPos p, RandomSource rng) {
        // Spawns for any other reason, such as spawn eggs or commands, always succeed. Natural and
        // chunk-generation spawns succeed only one time in three, only in an air block, and only
        // when the standard monster light rules pass.
        if (!(r == EntitySpawnReason.NATURAL || r == EntitySpawnReason.CHUNK_GENERATION)) return true;
        return rng.nextInt(3) == 0 && level.getBlockState(p).isAir()
                && Monster.checkAnyLightMonsterSpawnRules(t, level, r, p, rng);
    }

    @Override
    protected PathNavigation createNavigation(Level l) {
        FlyingPathNavigation nav = new FlyingPathNavigation(this, l);
        nav.setCanOpenDoors(false);
        nav.setCanFloat(true);
        return nav;
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(5, new WaterAvoidingRandomFlyingGoal(this, 1.0));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void checkFallDamage(double h, boolean g, BlockState s, BlockPos p) {}

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        LivingEntity t = this.getTarget();
        // Losing or killing the target clears carry, so a later target is not dragged by leftover
        // ticks.
        if (t == null || !t.isAlive()) { carry = 0; return; }
        // While carrying, cd is neither decremented nor read, so the ant's cooldown stays frozen
        // until release.
        if (carry > 0) {
            // 被翼蚁抓住——拖着飞，几秒后松开
            carry--;
            // Each tick the target is pinned 1.6 blocks below the beast while the beast aims 1.5
            // blocks higher, so the pair climbs together. Resetting fallDistance every tick keeps
            // the climb from building up fall damage.
            t.teleportTo(this.getX(), this.getY() - 1.6D, this.getZ());
            t.fallDistance = 0;
            this.getMoveControl().setWantedPosition(this.getX(), this.getY() + 1.5D, this.getZ(), 1.0D);
            // On release the target gets a small downward push, and the ant waits 120 ticks before
            // its next dive.
            if (carry == 0) { t.setDeltaMovement(0, -0.2D, 0); cd = 120; }
            return;
        }
        double d = this.distanceTo(t);
        this.getLookControl().setLookAt(t);
        if (beast() == Beast.SKY_SHARK) {
            // 冷却中绕飞盘旋，冷却将尽时冲向目标撞击
            if (cd > 20) {
                // The orbit angle grows by 0.08 radians per tick, so one lap of radius 7, five
                // blocks above the target, takes about 2π/0.08 ≈ 79 ticks.
                double ang = this.tickCount * 0.08D;
                double ox = Math.cos(ang) * 7, oz = Math.sin(ang) * 7;
                this.getMoveControl().setWantedPosition(t.getX() + ox, t.getY() + 5, t.getZ() + oz, 1.0D);
            } else {
                // If the charge never connects, cd keeps falling further below 20 and the shark
                // keeps charging until it hits.
                this.getMoveControl().setWantedPosition(t.getX(), t.getEyeY(), t.getZ(), 1.6D);
                if (d < 2.8D) {
                    t.hurtServer(level, damageSources().mobAttack(this), 10.0F); // 体术冲撞
                    // Knocks the target along the shark's facing, adding 0.6 times its look
                    // vector.
                    t.setDeltaMovement(t.getDeltaMovement().add(this.getLookAngle().scale(0.6)));
                    level.playSound(null, this.blockPosition(), SoundEvents.EVOKER_FANGS_ATTACK,
                            SoundSource.HOSTILE, 1.5f, 0.6f);
                    level.sendParticles(ParticleTypes.CLOUD, this.getX(), this.getY() + 0.5, this.getZ(),
                            25, 0.8, 0.5, 0.8, 0.05);
                    // cd is set to 70–109, and the decrement below runs in the same tick, so
                    // roughly 49 to 88 ticks of circling follow before the next charge.
                    cd = 70 + this.random.nextInt(40);
                }
            }
            cd--;
        } else {
            // 翼蚁：冷却中悬在目标上方，冷却结束后俯冲抓玩家，抓住后拖行
            this.getMoveControl().setWantedPosition(t.getX(), t.getY() + (cd > 0 ? 3 : 1), t.getZ(), 1.3D);
            // Hovers 3 blocks above the target while cd is positive, then drops to 1 block above
            // once it runs out, which brings it into bite range.
            cd--;
            if (cd <= 0 && d < 2.6D) {
                t.hurtServer(level, damageSources().mobAttack(this), 7.0F);
                // Poison lasts 60 ticks (3 seconds) at level I.
                t.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0)); // 叮咬
                level.playSound(null, this.blockPosition(), SoundEvents.PHANTOM_BITE,
                        SoundSource.HOSTILE, 1.5f, 0.8f);
                // From the next tick on, the carry branch at the top of this method runs instead
                // of this one, for 50 ticks.
                carry = 50; // 拖走
            } else if (cd <= 0 && d < 4.0D) cd = 0;
        }
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // Each sound is chosen per kind on every call, using the same kind lookup as the AI.
        return beast() == Beast.SKY_SHARK ? SoundEvents.DOLPHIN_AMBIENT : SoundEvents.BEE_LOOP_AGGRESSIVE;
    }
    @Override
    protected SoundEvent getHurtSound(DamageSource s) {
        return beast() == Beast.SKY_SHARK ? SoundEvents.DOLPHIN_HURT : SoundEvents.SILVERFISH_HURT;
    }
    @Override
    protected SoundEvent getDeathSound() {
        return beast() == Beast.SKY_SHARK ? SoundEvents.DOLPHIN_DEATH : SoundEvents.SILVERFISH_DEATH;
    }

    @Override
    public Vec3 getLeashOffset() {
        return super.getLeashOffset();
    }
}
