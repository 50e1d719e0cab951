/*
 * A pirate variant built on PirateEntity with its own attributes, equipment and behaviour. Every
 * AI step refills its air; on the server, every 20 ticks in water, it reapplies 40-tick Speed III,
 * Strength II and Dolphin's Grace. Because 40 ticks outlast the 20-tick refresh, the buffs stay up
 * while it swims and lapse within two seconds of leaving the water. A landed melee hit sometimes
 * adds a knockback with splash effects.
 */
package com.obrivio.grandline.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Fishman pirate: never runs out of air, gains speed, strength and Dolphin's Grace while
 *  in water, and sometimes knocks its target away with a splash. */
public class FishmanEntity extends PirateEntity {
    public FishmanEntity(EntityType<? extends net.minecraft.world.entity.monster.Monster> type, Level level) {
        super(type, level);
        xpReward = 14;
    }

    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createFishmanAttributes() {
        // Starts from the pirate attributes and overrides or adds these four values.
        return PirateEntity.createPirateAttributes()
                .add(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH, 44.0)
                .add(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE, 7.0)
                .add(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_KNOCKBACK, 1.2)
                .add(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR, 4.0);
    }

    @Override
    protected void populateDefaultEquipmentSlots(net.minecraft.util.RandomSource random, net.minecraft.world.DifficultyInstance difficulty) {
        // super is not called, so the only default equipment is a trident, given 30 percent of the
        // time.
        if (random.nextFloat() < 0.3F) setItemSlot(EquipmentSlot.MAINHAND,
                new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.TRIDENT));
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Runs on client and server each step, so air never drops.
        setAirSupply(getMaxAirSupply()); // underwater-breathing forever
        // Gating on the server and on every 20th tick keeps effect packets down while the 40-tick
        // duration still bridges each gap.
        if (!level().isClientSide() && isInWater() && tickCount % 20 == 0) {
            // buffs while in water
            addEffect(new net.minecraft.world.effect.MobEffectInstance(net.minecraft.world.effect.MobEffects.SPEED, 40, 2, true, false));
            addEffect(new net.minecraft.world.effect.MobEffectInstance(net.minecraft.world.effect.MobEffects.STRENGTH, 40, 1, true, false));
            addEffect(new net.minecraft.world.effect.MobEffectInstance(net.minecraft.world.effect.MobEffects.DOLPHINS_GRACE, 40, 0, true, false));
        }
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hit = super.doHurtTarget(level, target);
        // Only landed hits can trigger the splash, with a 30 percent chance each.
        if (hit && target instanceof LivingEntity victim && getRandom().nextFloat() < 0.3F) {
            // Adds 1.8 of horizontal velocity away from the fishman plus 0.5 upward; hurtMarked
            // sends the velocity to the victim's client.
            Vec3 out = victim.position().subtract(position()).normalize().scale(1.8);
            victim.push(out.x, 0.5, out.z); // knocked away
            victim.hurtMarked = true;
            ((ServerLevel) level()).sendParticles(net.minecraft.core.particles.ParticleTypes.SPLASH,
                    victim.getX(), victim.getY() + 1, victim.getZ(), 30, 0.4, 0.5, 0.4, 0.2);
            level().playSound(null, blockPosition(), net.minecraft.sounds.SoundEvents.PLAYER_SPLASH_HIGH_SPEED,
                    SoundSource.HOSTILE, 1F, 0.6F);
        }
        return hit;
    }
}
