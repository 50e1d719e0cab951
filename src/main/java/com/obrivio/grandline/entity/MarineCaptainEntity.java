/*
 * A tougher marine variant. It reuses the marine's goals and spawn logic but swaps its weapon and
 * lowers the bounty needed to hunt a player. While it has a target, a countdown in
 * customServerAiStep fires a rally every 200 ticks. The rally gives nearby marines strength and
 * speed, points idle ones at the captain's target, and plays particles and a horn.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Marine Captain: a tankier officer with a choice of sword, who periodically
 * blasts a rally horn that buffs nearby allied marines.
 */
public class MarineCaptainEntity extends MarineEntity {
    /**
     * Ticks until the next rally. It only counts down while the captain has a target, so the first
     * rally comes 40 ticks after combat begins and later ones every 200 ticks.
     */
    private int rally = 40;

    public MarineCaptainEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 20;
    }

    public static AttributeSupplier.Builder createCaptainAttributes() {
        // Starts from the marine's attributes and replaces health, damage, armor and speed; the
        // marine's follow range is kept.
        return MarineEntity.createMarineAttributes()
                .add(Attributes.MAX_HEALTH, 80.0)
                .add(Attributes.ATTACK_DAMAGE, 8.0)
                .add(Attributes.ARMOR, 8.0)
                .add(Attributes.MOVEMENT_SPEED, 0.31);
    }

    @Override
    protected long wantedThreshold() {
        // Lower than the base marine's 30,000,000, so captains also go after players with bounties
        // from 20,000,000 up.
        return 20_000_000L;
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance diff) {
        // The base call also equips the marine cap and coat; only the main hand is then replaced,
        // 40% with the jitte and 60% with the durandal.
        super.populateDefaultEquipmentSlots(random, diff);
        this.setItemSlot(EquipmentSlot.MAINHAND,
                new ItemStack(random.nextFloat() < 0.4F ? ModItems.JITTE : ModItems.DURANDAL));
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        if (this.getTarget() == null) return;
        // Pre-decrement: the rally fires on the tick the counter drops to zero.
        if (--this.rally > 0) return;
        // 200 ticks is longer than the 160-tick buffs, so allies go 40 ticks without buffs between
        // rallies.
        this.rally = 200;

        // rally horn: buff nearby marines + announce
        for (MarineEntity m : level.getEntitiesOfClass(MarineEntity.class,
                this.getBoundingBox().inflate(14))) {
            // The search box also contains the captain itself, which is a marine, so it buffs
            // itself as well.
            m.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 160, 0));
            m.addEffect(new MobEffectInstance(MobEffects.SPEED, 160, 0));
            // Marines that already have a target keep it; only idle ones join the captain's fight.
            if (m.getTarget() == null) m.setTarget(this.getTarget());
        }
        level.sendParticles(net.minecraft.core.particles.ParticleTypes.HAPPY_VILLAGER,
                this.getX(), this.getY() + 2.2, this.getZ(), 10, 0.5, 0.2, 0.5, 0);
        // A null player means the horn is played to every nearby player, with no one excluded.
        level.playSound(null, this.blockPosition(),
                net.minecraft.sounds.SoundEvents.RAID_HORN.value(),
                net.minecraft.sounds.SoundSource.HOSTILE, 1.2F, 1.4F);
    }
}
