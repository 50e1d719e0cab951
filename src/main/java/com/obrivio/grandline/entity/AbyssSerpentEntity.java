/*
 * Defines a sea monster that runs its parent's server AI and adds a timed special attack. While it
 * has a live target, a countdown ticks down; at zero it fires a beam with damage and sound if the
 * target is within 22 blocks, and also slows and hits again if within 6. The countdown then
 * restarts at a random length.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.fx.MoveFx;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.fish.WaterAnimal;
import net.minecraft.world.level.Level;

/** Underwater miniboss that periodically fires a beam at its target. */
public class AbyssSerpentEntity extends SeaKingEntity {
    /**
     * Ticks left before the next strike; it only counts down on AI steps with a live target, so
     * the first attack comes after 80 such steps.
     */
    private int breath = 80;

    public AbyssSerpentEntity(EntityType<? extends WaterAnimal> type, Level world) {
        super(type, world);
        this.xpReward = 120;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 320.0)
                .add(Attributes.ATTACK_DAMAGE, 16.0)
                .add(Attributes.MOVEMENT_SPEED, 1.6)
                .add(Attributes.FOLLOW_RANGE, 48.0)
                .add(Attributes.ARMOR, 14.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0);
    }

    @Override
    protected void customServerAiStep(net.minecraft.server.level.ServerLevel w) {
        super.customServerAiStep(w);
        LivingEntity t = getTarget();
        if (t == null || !t.isAlive()) return;
        // Pre-decrement means the strike fires on the step that takes breath from 1 to 0.
        if (--breath > 0) return;
        double d = distanceTo(t);
        if (d < 22) {
            MoveFx.spawn(this, MoveFx.Kind.BEAM, 1.2f, 0x3A9AE8, t.position().add(0, 1, 0));
            t.hurtServer(w, damageSources().mobAttack(this), 10.0f);
            w.playSound(null, blockPosition(), SoundEvents.TRIDENT_RIPTIDE_3.value(), SoundSource.HOSTILE, 2.0f, 0.6f);
        }
        // Both range checks can pass, so a target at distance 4 takes 10 + 8 = 18 damage and
        // slowness (amplifier 4) for 80 ticks.
        if (d < 6) {
            t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 4));
            t.hurtServer(w, damageSources().mobAttack(this), 8.0f);
        }
        // nextInt(40) yields 0 to 39, giving a wait of 70 to 109 steps; the reset also happens
        // when the target was out of beam range.
        breath = 70 + random.nextInt(40);
    }
}
