/*
 * A Marine boss that picks a fist or blade variant at spawn, saves that choice, and runs a boss
 * bar and two cooldown attacks on each server AI tick. The variant flag drives the name, the
 * main-hand item and whether the cannonball throw runs. The two cooldowns count down only while
 * there is a target, so an idle boss keeps its timers. The boss bar is shown only to players
 * currently tracking the entity, through the start and stop seen-by-player hooks.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.registry.ModItems;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

/** Vice Admiral Fist or Blade: tanky boss with a ground shockwave; the Fist variant also throws cannonballs. */
public class ViceAdmiralEntity extends MarineEntity {
    /**
     * The bar's name is overwritten by setTitle and then by the custom name every 20 ticks, so the
     * literal given here is shown only briefly.
     */
    private final ServerBossEvent bossBar = new ServerBossEvent(UUID.randomUUID(),
            Component.literal("Marine Vice Admiral"), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.NOTCHED_12);
    /**
     * Fist means an empty hand plus cannonball throws. Otherwise the boss is the blade variant and
     * holds a seastone sword.
     */
    private boolean fist;
    /**
     * Ticks until the next shockwave. It is decremented only while a target exists and reset to
     * 120 after each blast.
     */
    private int shockwave = 80;
    /**
     * Ticks until the next cannonball. It is decremented only for the fist variant with a target
     * and reset to 50 to 79.
     */
    private int throwCd = 60;

    public ViceAdmiralEntity(EntityType<? extends PathfinderMob> type, net.minecraft.world.level.Level level) { super(type, level); this.xpReward = 80; }

    /**
     * Each add here replaces the marine value for the same attribute, so these numbers win over
     * the base ones.
     */
    public static AttributeSupplier.Builder createViceAdmiralAttributes() {
        return MarineEntity.createMarineAttributes()
                .add(Attributes.MAX_HEALTH, 330.0).add(Attributes.ATTACK_DAMAGE, 15.0).add(Attributes.ARMOR, 12.0)
                .add(Attributes.ARMOR_TOUGHNESS, 4.0).add(Attributes.KNOCKBACK_RESISTANCE, 0.8).add(Attributes.MOVEMENT_SPEED, 0.32);
    }

    @Override protected long wantedThreshold() { return 10_000_000L; }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData d) {
        // The flag is set before the superclass call, so equipment chosen during that call can
        // already see the variant. Each variant has a 50% chance.
        this.fist = world.getRandom().nextFloat() < 0.5f;
        SpawnGroupData data = super.finalizeSpawn(world, difficulty, reason, d);
        setTitle();
        return data;
    }

    private void setTitle() {
        String t = fist ? "Fist Vice Admiral" : "Blade Vice Admiral";
        setCustomName(Component.literal(t));
        bossBar.setName(Component.literal(t));
    }

    @Override protected void addAdditionalSaveData(ValueOutput out) { super.addAdditionalSaveData(out); out.putBoolean("Fist", fist); }
    /**
     * A save without the key loads as the blade variant. setTitle is needed because the name is
     * not derived from the flag on its own.
     */
    @Override protected void readAdditionalSaveData(ValueInput in) { super.readAdditionalSaveData(in); fist = in.getBooleanOr("Fist", false); setTitle(); }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource rnd, DifficultyInstance d) {
        setItemSlot(EquipmentSlot.MAINHAND, fist ? net.minecraft.world.item.ItemStack.EMPTY
                : new net.minecraft.world.item.ItemStack(ModItems.SEASTONE_SWORD));
        setItemSlot(EquipmentSlot.HEAD, new net.minecraft.world.item.ItemStack(ModItems.MARINE_CAP));
        setItemSlot(EquipmentSlot.CHEST, new net.minecraft.world.item.ItemStack(ModItems.MARINE_COAT));
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        bossBar.setProgress(getHealth() / getMaxHealth());
        // This fires at ticks 1, 21, 41 and so on, keeping the bar text in step with a renamed
        // boss.
        if (this.tickCount % 20 == 1 && hasCustomName()) {
            bossBar.setName(getCustomName());
        }
        LivingEntity t = getTarget();
        // Cannonball throw (Fist VA) at mid range.
        if (fist && t != null) {
            // The cooldown is decremented before the range checks. Once it reaches zero it stays
            // at or below zero until the target is between 6 and 24 blocks away (squared 36 and
            // 576) and in sight.
            if (--throwCd <= 0 && distanceToSqr(t) > 36 && distanceToSqr(t) < 576 && hasLineOfSight(t)) {
                throwCd = 50 + getRandom().nextInt(30);
                CannonballEntity ball = new CannonballEntity(level(), this);
                double dx = t.getX()-getX(), dz = t.getZ()-getZ();
                // The vertical aim is the target's mid-height plus a lift of 0.08 per horizontal
                // block. At 10 blocks away this adds 0.8, which arcs the shot. The speed is 1.8
                // and the spread is 2.
                ball.shoot(dx, t.getY(0.5) - ball.getY() + Math.sqrt(dx*dx+dz*dz)*0.08, dz, 1.8f, 2);
                level().addFreshEntity(ball);
                level().playSound(null, blockPosition(), SoundEvents.PLAYER_ATTACK_KNOCKBACK,
                        SoundSource.HOSTILE, 1.5f, 0.6f);
            }
        }
        // Shockwave AoE.
        if (t != null && --shockwave <= 0 && distanceToSqr(t) < 49) {
            // The range test uses squared distance, so 49 means within 7 blocks.
            shockwave = 120;
            ServerLevel sw = (ServerLevel) level();
            sw.playSound(null, blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 1.2f, 0.6f);
            // 40 puffs at 9-degree steps form a ring of radius 4 around the boss.
            for (int i = 0; i < 40; i++) {
                double a = i * Math.PI * 2 / 40;
                sw.sendParticles(ParticleTypes.EXPLOSION, getX()+Math.cos(a)*4, getY()+0.3, getZ()+Math.sin(a)*4, 1, 0,0,0,0);
            }
            // The 6-block inflation reaches past the visible ring. Other Marines are excluded, so
            // allied troops are never hit.
            for (LivingEntity e : sw.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(6),
                    x -> x != this && !(x instanceof MarineEntity))) {
                e.hurtOrSimulate(damageSources().mobAttack(this), 8f);
                e.addEffect(new MobEffectInstance(ModEffects.SEASTONE_DRAIN, 100, 0));
                // The push is 2 horizontally, directly away from the boss, with a fixed upward
                // 0.7.
                Vec3 kb = e.position().subtract(position()).normalize().scale(2.0);
                e.push(kb.x, 0.7, kb.z);
                // Marking the entity makes the new velocity sync to clients so the knockback is
                // visible.
                e.hurtMarked = true;
            }
        }
    }

    @Override public void startSeenByPlayer(ServerPlayer p) { super.startSeenByPlayer(p); bossBar.addPlayer(p); }
    @Override public void stopSeenByPlayer(ServerPlayer p) { super.stopSeenByPlayer(p); bossBar.removePlayer(p); }
}
