/*
 * Defines five mob effects and registers them in the mob-effect registry, storing each returned
 * holder in a public static field. The holder fields stay null until register() runs, so nothing
 * can use these effects before it. Zobae disease and corruption act through periodic ticks that
 * their shouldApplyEffectTickThisTick overrides allow. Seastone drain and the two BerserkEffect
 * instances have only a category and a color. The disease's tick calls DarkContinent.infect on its
 * neighbours, which is how it spreads.
 */
package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.world.DarkContinent;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Mod status effects. The holders are set by register().
 */
public class ModEffects {

    /** Seastone drain (effect has no tick logic). */
    public static Holder<MobEffect> SEASTONE_DRAIN;

    /** Disease that hurts, tires players and spreads to nearby living entities. */
    public static Holder<MobEffect> ZOBAE_DISEASE;
    /** Berserk fury / Eclipse (effects have no tick logic). */
    public static Holder<MobEffect> BERSERK_FURY;
    /**
     * Built from the same BerserkEffect class as BERSERK_FURY; only the color passed in register()
     * differs.
     */
    public static Holder<MobEffect> ECLIPSE;
    /** Corruption whose symptoms grow with the amplifier. */
    public static Holder<MobEffect> CORRUPTION;

    public static class SeastoneDrainEffect extends MobEffect {
        public SeastoneDrainEffect() {
            // The second argument is the packed RGB color shown for the effect.
            super(MobEffectCategory.HARMFUL, 0x6E8A8C);
        }
    }

    public static class ZobaeDiseaseEffect extends MobEffect {
        public ZobaeDiseaseEffect() {
            super(MobEffectCategory.HARMFUL, 0x6AA83A); // sickly green
        }

        @Override
        public boolean shouldApplyEffectTickThisTick(int duration, int level) {
            // The tick fires only when the remaining duration is a multiple of 40, so once every
            // two seconds at 20 ticks per second; the amplifier does not change the rate.
            return duration % 40 == 0;
        }

        @Override
        public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
            // Damage grows with the amplifier: amplifier 0 deals 1.0 per pulse, and amplifier 2
            // deals 3.0.
            entity.hurtServer(level, level.damageSources().magic(), 1.0F + amplifier);
            if (entity instanceof Player p) p.causeFoodExhaustion(3.0F);
            // On each pulse there is a 20% chance that the disease reaches every other living
            // entity inside the host's bounding box grown by 3 blocks.
            if (entity.getRandom().nextFloat() < 0.2F) {
                for (LivingEntity near : level.getEntitiesOfClass(LivingEntity.class,
                        entity.getBoundingBox().inflate(3.0),
                        e -> e != entity && e.isAlive())) {
                    // Each neighbour is infected for 600 ticks, which is 30 seconds; the filter
                    // leaves out the host itself and dead entities.
                    DarkContinent.infect(near, 600);
                }
            }
            level.sendParticles(ParticleTypes.SPORE_BLOSSOM_AIR,
                    entity.getX(), entity.getY() + 1.0, entity.getZ(), 4, 0.3, 0.5, 0.3, 0.01);
            // Returning true keeps the effect active after the pulse.
            return true;
        }
    }

    /** Plain neutral effect used for berserk fury and eclipse. */
    public static class BerserkEffect extends MobEffect {
        public BerserkEffect(int color) { super(MobEffectCategory.NEUTRAL, color); }
    }

    public static class CorruptionEffect extends MobEffect {
        public CorruptionEffect() { super(MobEffectCategory.HARMFUL, 0x3A0A2A); }

        @Override
        public boolean shouldApplyEffectTickThisTick(int duration, int level) {
            // The tick fires when the remaining duration is a multiple of 60, so once every three
            // seconds.
            return duration % 60 == 0;
        }

        @Override
        public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
            // Amplifiers 0 to 2 do nothing. From 3 up, the chance is 0.15 + 0.05 × amplifier, so
            // amplifier 3 gives 0.30 and amplifier 5 gives 0.40.
            if (amplifier >= 3 && entity.getRandom().nextFloat() < 0.15F + amplifier * 0.05F) {
                // With a null player, the sound goes to everyone nearby, including the entity
                // itself if it is a player.
                level.playSound(null, entity.blockPosition(),
                        SoundEvents.SCULK_SHRIEKER_SHRIEK, SoundSource.HOSTILE, 0.25F, 0.5F);
                // From amplifier 5 up, a shriek also applies 60 ticks of Darkness. The flags make
                // it ambient, with no particles and no icon.
                if (amplifier >= 5)
                    entity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 0, true, false, false));
            }
            return true;
        }
    }

    /**
     * Must run once during init, before any of the holder fields is read.
     */
    public static void register() {
        CORRUPTION = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, GrandLine.id("corruption"),
                new CorruptionEffect());
        BERSERK_FURY = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, GrandLine.id("berserk_fury"),
                new BerserkEffect(0x8A1A1A)); // angry red
        ECLIPSE = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, GrandLine.id("eclipse"),
                new BerserkEffect(0x3A0008)); // eclipse black-red
        SEASTONE_DRAIN = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, GrandLine.id("seastone_drain"),
                new SeastoneDrainEffect());
        ZOBAE_DISEASE = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, GrandLine.id("zobae_disease"),
                new ZobaeDiseaseEffect());
    }
}
