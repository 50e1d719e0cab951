/*
 * Emits a thin stream of particles around a living entity whose devil fruit is of the LOGIA type,
 * and only on the server. It does nothing if the entity is in water or invisible, and it does
 * nothing on odd game ticks. When it runs, it picks a main particle, an optional accent particle
 * and a speed value for the fruit, then sends one of each through ServerLevel.sendParticles. The
 * height of each particle is drawn at random within the entity's bounding box.
 */
package com.obrivio.grandline.fruit;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;

/**
 * A logia user's body leaking its element -- a thin particle shimmer
 * drifting off the entity every other tick.
 */
public final class LogiaAura {

    /**
     * The private constructor stops instantiation, since the class only holds a static tick
     * method.
     */
    private LogiaAura() {
    }

    public static void tick(LivingEntity e, DevilFruit fruit) {
        // Returns early unless the fruit is non-null and its type is LOGIA, so callers may pass
        // any fruit or none.
        if (fruit == null || fruit.type != DevilFruit.Type.LOGIA)
            return;
        // The pattern binding both skips client-side levels and provides the ServerLevel that
        // sendParticles needs later.
        if (!(e.level() instanceof ServerLevel level) || e.isInWater() || e.isInvisible())
            return;
        long t = level.getGameTime();
        // every other tick reads as a shimmer instead of a furnace
        if (t % 2 != 0)
            return;
        RandomSource r = e.getRandom();
        double x = e.getX();
        // The offset is a height fraction in [0.15, 0.90). For a bounding box 1.8 tall, the main
        // particle starts between 0.27 and 1.62 above the feet.
        double y = e.getY() + e.getBbHeight() * (0.15 + r.nextDouble() * 0.75);
        double z = e.getZ();
        // Used as the x and z spread for both particles. A width of 0.6 gives a spread of 0.36.
        double spread = e.getBbWidth() * 0.6;
        ParticleOptions main;
        // Stays null unless a case sets it. The null check on the second send depends on this.
        ParticleOptions accent = null;
        // Passed as the speed argument of sendParticles. Cases that don't assign it keep 0.02.
        double drift = 0.02;
        switch (fruit) {
            case MERA -> {
                main = ParticleTypes.FLAME;
                accent = ParticleTypes.SMALL_FLAME;
            }
            case HIE -> {
                main = ParticleTypes.SNOWFLAKE;
                accent = Abilities.dust(0xBFEFFF, 0.9f);
                drift = -0.02;
            }
            case GORO -> {
                main = ParticleTypes.ELECTRIC_SPARK;
                accent = Abilities.dust(0xFFF27A, 0.6f);
                drift = 0.1;
            }
            case SUNA -> {
                main = new BlockParticleOption(ParticleTypes.FALLING_DUST,
                        Blocks.SAND.defaultBlockState());
                accent = Abilities.dust(0xE0C080, 0.8f);
            }
            case YAMI -> {
                main = ParticleTypes.SQUID_INK;
                accent = Abilities.dust(0x150A1E, 1.2f);
                drift = -0.01;
            }
            case PIKA -> {
                main = ParticleTypes.END_ROD;
                accent = Abilities.dust(0xFFF6A0, 0.8f);
            }
            case MAGU -> {
                // Only even ticks reach this point, so a multiple of 8 picks LAVA on every fourth
                // emission. For example, t = 16 gives LAVA and t = 18 gives DRIPPING_LAVA.
                main = (t % 8 == 0) ? ParticleTypes.LAVA : ParticleTypes.DRIPPING_LAVA;
                accent = ParticleTypes.SMOKE;
            }
            case MOKU -> {
                main = ParticleTypes.CLOUD;
                accent = Abilities.dust(0xF0F0F0, 1.4f);
                drift = 0.03;
            }
            case YUKI -> {
                main = ParticleTypes.SNOWFLAKE;
                accent = ParticleTypes.WHITE_ASH;
                drift = -0.03;
            }

            case GASU -> {
                main = Abilities.dust(0xA070C0, 1.3f);
                accent = Abilities.dust(0x80B060, 1.1f);
            }
            case NUMA -> {
                main = new BlockParticleOption(ParticleTypes.FALLING_DUST,
                        Blocks.MUD.defaultBlockState());
                accent = Abilities.dust(0x3A2A1A, 1.1f);
                drift = -0.03;
            }
            case MORI -> {
                main = new BlockParticleOption(ParticleTypes.FALLING_DUST,
                        Blocks.OAK_LEAVES.defaultBlockState());
                accent = Abilities.dust(0x4AA03A, 0.9f);
            }
            case AME -> {
                main = ParticleTypes.DRIPPING_HONEY;
                accent = Abilities.dust(0xE0A040, 0.9f);
                drift = -0.02;
            }
            case KAZE -> {
                main = ParticleTypes.SMALL_GUST;
                accent = Abilities.dust(0xD8FFF0, 0.7f);
                drift = 0.05;
            }
            case MIZU -> {
                main = ParticleTypes.DRIPPING_WATER;
                accent = ParticleTypes.SPLASH;
                drift = -0.02;
            }
            case HAI -> {
                main = ParticleTypes.ASH;
                accent = ParticleTypes.WHITE_ASH;
                drift = 0.01;
            }
            case OURA -> {
                main = Abilities.dust(0x9A7AFF, 1.1f);
                accent = ParticleTypes.END_ROD;
                drift = 0.06;
            }
            case SHIO -> {
                main = Abilities.dust(0xF4F4F0, 0.8f);
                accent = ParticleTypes.WHITE_ASH;
                drift = -0.01;
            }
            case TSUCHI -> {
                main = new BlockParticleOption(ParticleTypes.BLOCK,
                        Blocks.DIRT.defaultBlockState());
                accent = Abilities.dust(0x7A5A3A, 0.9f);
                drift = -0.02;
            }
            case YOKU -> {
                main = Abilities.dust(0xD8B0E8, 1.2f);
                accent = ParticleTypes.WITCH;
                drift = 0.03;
            }
            case YUME -> {
                main = Abilities.dust(0xF8B8E8, 1f);
                accent = ParticleTypes.END_ROD;
                drift = 0.04;
            }
            case CHI -> {
                main = Abilities.dust(0xA0101A, 1f);
                accent = ParticleTypes.DRIPPING_DRIPSTONE_LAVA;
                drift = -0.02;
            }
            // Any other LOGIA fruit gets dust in its own color. Its accent stays null, so only the
            // main particle is sent.
            default -> main = Abilities.dust(fruit.color, 1f);
        }
        // Sends one main particle at the entity's x and z and the random height drawn above. The
        // vertical spread is 0.3.
        level.sendParticles(main, x, y, z, 1, spread, 0.3, spread, drift);
        // The accent draws its own height over the full bounding box, from 0 to the box height. It
        // can therefore appear below the main particle's 15% floor, and it uses a wider vertical
        // spread of 0.4.
        if (accent != null)
            level.sendParticles(accent, x, e.getY() + e.getBbHeight() * r.nextDouble(),
                    z, 1, spread, 0.4, spread, drift);
    }
}
