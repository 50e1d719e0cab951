/*
 * Runs metered Devil Fruit flight. A static table gives each flying fruit a duration in seconds, a
 * flying speed and a trail particle. tick runs per server tick for each player. It keeps a
 * per-UUID meter in ticks and an exhausted flag in static in-memory maps, drains the meter by one
 * per flying tick and refills it on the ground. It then grants or revokes the vanilla mayfly
 * ability through setFlight. refill resets a player's state to full and forget drops it. A player
 * with no entry reads as full through getOrDefault.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEffects;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;

/**
 * Devil Fruit flight. Each flying fruit has a meter: flying drains it, standing on the ground
 * refills it. The meter scales with Haki level. When it runs out the player can't fly until the
 * meter recovers to 25%. Flight is also blocked in water and under Seastone drain.
 */
public final class Flight {
    private Flight() {}

    /**
     * seconds is flight time at Haki level 0, speed is the vanilla flying speed given while
     * allowed, and trail is the particle spawned behind the flyer.
     */
    private record Spec(int seconds, float speed, ParticleOptions trail) {}

    private static final Map<DevilFruit, Spec> SPECS = new EnumMap<>(DevilFruit.class);

    /** Vanilla flying speed, restored when flight is taken away. */
    private static final float DEFAULT_SPEED = 0.05F;

    private static final Map<UUID, Integer> METER = new HashMap<>();
    private static final Map<UUID, Boolean> EXHAUSTED = new HashMap<>();

    static {
        SPECS.put(DevilFruit.PHOENIX,   new Spec(45, 0.075F, ParticleTypes.SOUL_FIRE_FLAME));
        SPECS.put(DevilFruit.SEIRYU,    new Spec(45, 0.080F, ParticleTypes.FLAME));
        SPECS.put(DevilFruit.PEGASUS,   new Spec(40, 0.085F, ParticleTypes.END_ROD));
        SPECS.put(DevilFruit.SYLPH,     new Spec(50, 0.090F, Abilities.dust(0x8AF0B8, 1f)));
        SPECS.put(DevilFruit.AKUMA,     new Spec(40, 0.080F, Abilities.dust(0x8A1A2A, 1f)));
        SPECS.put(DevilFruit.KOKUCHO,   new Spec(40, 0.080F, Abilities.dust(0x1A1A2A, 1f)));
        SPECS.put(DevilFruit.CHO,       new Spec(40, 0.070F, ParticleTypes.GLOW));
        SPECS.put(DevilFruit.WYVERN,    new Spec(40, 0.085F, ParticleTypes.FLAME));
        SPECS.put(DevilFruit.RAICHO,    new Spec(40, 0.090F, ParticleTypes.ELECTRIC_SPARK));
        SPECS.put(DevilFruit.KAZE,      new Spec(40, 0.090F, ParticleTypes.CLOUD));
        SPECS.put(DevilFruit.FALCON,    new Spec(35, 0.085F, ParticleTypes.CLOUD));
        SPECS.put(DevilFruit.PTERANODON,new Spec(35, 0.080F, ParticleTypes.CLOUD));
        SPECS.put(DevilFruit.FUWA,      new Spec(40, 0.060F, ParticleTypes.END_ROD));
        SPECS.put(DevilFruit.MOKU,      new Spec(25, 0.055F, ParticleTypes.CLOUD));
        SPECS.put(DevilFruit.GASU,      new Spec(25, 0.050F, Abilities.dust(0x9ABF5A, 1f)));
        SPECS.put(DevilFruit.ITO,       new Spec(25, 0.055F, Abilities.dust(0xFFF0F5, 0.6f)));
        SPECS.put(DevilFruit.GURU,      new Spec(30, 0.070F, ParticleTypes.CLOUD));
        SPECS.put(DevilFruit.ZUSHI,     new Spec(20, 0.045F, new BlockParticleOption(
                ParticleTypes.BLOCK, Blocks.STONE.defaultBlockState())));
    }

    public static boolean canFly(DevilFruit fruit) {
        return fruit != null && SPECS.containsKey(fruit);
    }

    /**
     * Meter capacity in ticks, raised 5% per Haki level: 40 seconds at Haki 4 is 40*20*1.2 = 960
     * ticks. Non-flying fruits get 0.
     */
    public static int max(ServerPlayer player, DevilFruit fruit) {
        if (!canFly(fruit)) return 0;
        PirateData data = ModAttachments.get(player);
        return (int) (SPECS.get(fruit).seconds * 20 * (1 + data.hakiLevel() * 0.05));
    }

    /**
     * With no stored entry the player reads as full, so fresh or forgotten players start at max.
     */
    public static int meter(ServerPlayer player) {
        DevilFruit fruit = ModAttachments.get(player).getFruit();
        return METER.getOrDefault(player.getUUID(), max(player, fruit));
    }

    /** Fills the meter to max and clears any exhausted state. */
    public static void refill(ServerPlayer player) {
        DevilFruit fruit = ModAttachments.get(player).getFruit();
        METER.put(player.getUUID(), max(player, fruit));
        EXHAUSTED.remove(player.getUUID());
    }

    public static void forget(UUID uuid) {
        METER.remove(uuid);
        EXHAUSTED.remove(uuid);
    }

    private static void setFlight(ServerPlayer player, boolean mayFly, float speed) {
        net.minecraft.world.entity.player.Abilities a = player.getAbilities();
        // The small tolerance avoids float noise. onUpdateAbilities, which syncs abilities to the
        // client, is only called when permission or speed actually changed, not on every tick.
        boolean dirty = a.mayfly != mayFly || Math.abs(a.getFlyingSpeed() - speed) > 0.0001;
        a.mayfly = mayFly;
        // Revoking permission also ends active flight, so the player drops instead of hovering.
        if (!mayFly) a.flying = false;
        a.setFlyingSpeed(speed);
        if (dirty) player.onUpdateAbilities();
    }

    /** Drain/refill and flight permission tick. */
    public static void tick(ServerPlayer player, DevilFruit fruit, Abilities.Cooldowns cd) {
        // Creative and spectator flight stay under vanilla control; their meters are left frozen.
        if (player.isCreative() || player.isSpectator()) return;
        UUID id = player.getUUID();

        if (!canFly(fruit)) {
            // Not a flying fruit (or no fruit): strip any flight this class granted.
            if (METER.containsKey(id) || (player.getAbilities().mayfly && !cd.flightGranted)) {
                forget(id);
                setFlight(player, false, DEFAULT_SPEED);
            }
            return;
        }

        Spec spec = SPECS.get(fruit);
        int max = max(player, fruit);
        // Clamps the stored meter in case max shrank since the last tick, for example after Haki
        // level dropped.
        int meter = METER.getOrDefault(id, max);
        meter = Math.min(meter, max);

        boolean flying = player.getAbilities().flying;
        if (flying) Morphs.whileFlying(player, fruit);
        // Water and Seastone drain block flight without touching the exhausted state.
        boolean ok = !player.hasEffect(ModEffects.SEASTONE_DRAIN) && !player.isInWater();
        boolean exhausted = EXHAUSTED.getOrDefault(id, false);

        if (flying) {
            // One point per flying tick, so the meter equals the remaining flight ticks.
            // fallDistance is reset each tick so landing after a long flight deals no fall damage.
            meter--;
            player.causeFoodExhaustion(0.004f);
            player.fallDistance = 0;

            ServerLevel level = player.level();
            if (level.getGameTime() % 3 == 0) {
                level.sendParticles(spec.trail, player.getX(), player.getY() + 0.3, player.getZ(),
                        2, 0.3, 0.1, 0.3, 0.01);
            }
            // Exact equality fires the warning on a single tick; with max 800 that happens at 160
            // ticks, 8 seconds, left.
            if (meter == max / 5) {
                actionbar(player, "Your flight is running out!", ChatFormatting.GOLD);
            }
        } else if (player.onGround()) {
            // Each grounded tick refills max/160 (at least 1), so an empty meter fills in about
            // 160 ticks at any capacity; 800 refills 5 per tick.
            meter = Math.min(max, meter + Math.max(1, max / 160));
        }

        if (meter <= 0) {
            meter = 0;
            exhausted = true;
            if (flying) {
                player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 100, 0));
                actionbar(player, "Out of flight! Land to recover.", ChatFormatting.RED);
            }
        }
        // Checked after the refill, so with max 800 an exhausted player regains flight once the
        // meter reaches 200, about 40 grounded ticks from empty.
        if (exhausted && meter >= max / 4) exhausted = false;
        METER.put(id, meter);
        EXHAUSTED.put(id, exhausted);

        boolean allow = ok && !exhausted;
        // Slow Falling here only covers an exhausted player still airborne; when water or Seastone
        // is the block, no effect is added.
        if (!allow && flying && ok) {
            player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0));
        }
        setFlight(player, allow, spec.speed);
    }

    private static void actionbar(ServerPlayer player, String text, ChatFormatting color) {
        player.sendOverlayMessage(Component.literal(text).withStyle(color));
    }
}
