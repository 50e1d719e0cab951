package com.obrivio.grandline.entity;

import com.obrivio.grandline.fx.MoveFx;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The five-headed Sacred Dragon, boss of the Sacred Dragon's Peak. It waits on the summit without
 * wandering, bites whatever comes close and every few seconds breathes fire from all five heads
 * at its target.
 */
public class SacredDragonEntity extends Monster {

    private final ServerBossEvent bossBar = new ServerBossEvent(UUID.randomUUID(),
            Component.literal("Sacred Dragon").withStyle(ChatFormatting.GOLD),
            BossEvent.BossBarColor.YELLOW, BossEvent.BossBarOverlay.NOTCHED_10);

    /**
     * Countdown in AI steps to the first breath. It only runs down while there is a live target.
     */
    private int breath = 80;

    public SacredDragonEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.xpReward = 300;
    }

    public static AttributeSupplier.Builder attributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 600.0)
                .add(Attributes.ATTACK_DAMAGE, 18.0)
                .add(Attributes.MOVEMENT_SPEED, 0.22)
                .add(Attributes.FOLLOW_RANGE, 40.0)
                .add(Attributes.ARMOR, 14.0)
                .add(Attributes.ARMOR_TOUGHNESS, 6.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0);
    }

    @Override
    protected void registerGoals() {
        // No stroll goal: it only leaves its spot to chase a target.
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, true));
        goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 24.0F));
        goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean removeWhenFarAway(double distance) { return false; }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // The bar shows the health fraction; 300 of 600 health reads 0.5.
        bossBar.setProgress(getHealth() / getMaxHealth());
        LivingEntity t = getTarget();
        if (t == null || !t.isAlive()) return;
        // Decrement first, so the breath fires on the step the counter reaches 0. Out of range or
        // out of sight it keeps falling and fires as soon as the target is in reach.
        if (--breath > 0 || distanceTo(t) > 24 || !hasLineOfSight(t)) return;
        // Five heads, one blast: 14 damage and five seconds of fire.
        MoveFx.spawn(this, MoveFx.Kind.BREATH, 2.0f, 0xF0A020, t.position().add(0, 1, 0));
        t.hurtServer(level, damageSources().mobAttack(this), 14.0f);
        t.igniteForSeconds(5);
        // One flame puff per block along the line from the heads to the target.
        Vec3 from = getEyePosition();
        Vec3 to = t.position().add(0, 1, 0).subtract(from);
        for (int i = 1; i <= (int) to.length(); i++) {
            Vec3 p = from.add(to.normalize().scale(i));
            level.sendParticles(ParticleTypes.FLAME, p.x, p.y, p.z, 3, 0.3, 0.3, 0.3, 0.02);
        }
        level.playSound(null, blockPosition(), SoundEvents.ENDER_DRAGON_GROWL, SoundSource.HOSTILE, 3f, 0.8f);
        // Next breath comes in 80 to 119 steps.
        breath = 80 + random.nextInt(40);
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        // The bar is shown only to players currently tracking this entity.
        bossBar.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        bossBar.removePlayer(player);
    }
}
