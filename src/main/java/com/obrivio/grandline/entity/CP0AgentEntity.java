/*
 * Extends the CP9 agent with higher stats, a 300,000,000 wanted threshold, a fixed name and two
 * close-range moves. customServerAiStep first lets CP9AgentEntity run Geppou, Soru and Rankyaku.
 * Then, within squared distance 9 (3 blocks), it weakens a player with armament active every 40
 * ticks and fires the Rokuogan when its countdown runs out. The rokuogan field counts down only
 * while a live target exists.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModAttachments;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * CP0 agent: a stronger CP9 with the Rokuogan, a point-blank strike that
 * hurls the target backward with a sonic blast.
 */
public class CP0AgentEntity extends CP9AgentEntity {
    /**
     * Counts ticks until the next Rokuogan. It can go negative while the target is beyond 3
     * blocks, so the strike lands on the first tick the target comes in range.
     */
    private int rokuogan = 140;

    public CP0AgentEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 70;
    }

    /**
     * Starts from the agent attribute set; adding an attribute again replaces its earlier base
     * value.
     */
    public static AttributeSupplier.Builder createCP0Attributes() {
        return CP9AgentEntity.createAgentAttributes()
                .add(Attributes.MAX_HEALTH, 260.0)
                .add(Attributes.ATTACK_DAMAGE, 17.0)
                .add(Attributes.ARMOR, 12.0)
                .add(Attributes.ARMOR_TOUGHNESS, 3.0)
                .add(Attributes.MOVEMENT_SPEED, 0.38)
                .add(Attributes.FOLLOW_RANGE, 48.0);
    }

    /**
     * Overrides the CP9 threshold of 50,000,000.
     */
    @Override
    protected long wantedThreshold() { return 300_000_000L; }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData spawnData) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, spawnData);
        // The name is set after the parent spawn setup, whatever the spawn reason.
        this.setCustomName(Component.literal("CP0 Agent"));
        return data;
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        // The CP9 moves run first and Soru may teleport the agent, so the distances below are
        // measured after any such move.
        super.customServerAiStep(level);

        LivingEntity target = this.getTarget();
        if (target == null || !target.isAlive()) return;

        // Weakens a nearby player who has armament active.
        if (this.tickCount % 40 == 0 && this.distanceToSqr(target) < 9.0
                && target instanceof Player player
                && ModAttachments.get(player).armamentActive) {
            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0));
        }

        // Rokuogan deals 22 damage, pushes the target 2.4 horizontally along the agent-to-target
        // direction with 0.6 lift, and adds 100 ticks of nausea.
        if (--rokuogan <= 0 && this.distanceToSqr(target) < 9.0) {
            // nextInt(40) returns 0 to 39, so the next strike comes 140 to 179 ticks later.
            rokuogan = 140 + this.getRandom().nextInt(40);
            // If the two positions are almost identical, normalize gives the zero vector and the
            // push is purely vertical.
            Vec3 dir = target.position().subtract(this.position()).normalize();
            target.hurtOrSimulate(this.damageSources().mobAttack(this), 22.0f);
            target.push(dir.x * 2.4, 0.6, dir.z * 2.4);
            // Setting hurtMarked makes the server send the new velocity to the client, which
            // players need because their motion is client-driven.
            target.hurtMarked = true;
            target.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 100, 0));
            level.sendParticles(ParticleTypes.SONIC_BOOM,
                    target.getX(), target.getY() + 1.0, target.getZ(), 1, 0, 0, 0, 0);
            level.playSound(null, this.blockPosition(),
                    SoundEvents.WARDEN_SONIC_BOOM,
                    SoundSource.HOSTILE, 1.0f, 1.4f);
        }
    }
}
