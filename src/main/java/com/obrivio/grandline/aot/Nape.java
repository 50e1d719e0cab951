package com.obrivio.grandline.aot;

import com.obrivio.grandline.entity.AotData;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.fx.MoveFx;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/** The nape mechanic: a Titan's weak point is the back of its neck. Hits there
 *  are multiplied; anywhere else the flesh regenerates and the damage is cut. */
public final class Nape {
    private Nape() {}

    public static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);

    public static boolean isTitan(Entity entity) {
        if (entity instanceof GrandFolkEntity folk) return AotData.TITANS.contains(folk.folk());
        // A player shifted into a Titan form counts too.
        return entity instanceof ServerPlayer p
                && TitanShifter.form(p) != null;
    }

    /**
     * Yaw is in degrees. Facing is (-sin, cos), so this is the opposite direction. Yaw 0 faces +Z,
     * giving a back of (0, 0, -1).
     */
    private static Vec3 back(LivingEntity t) {
        float yaw = t.getYRot() * ((float) Math.PI / 180);
        return new Vec3(Math.sin(yaw), 0, -Math.cos(yaw)); // the rear, with yaw
    }

    private static double h(LivingEntity t) { return t.getBbHeight() * TitanShifter.extra(t); }
    private static double wd(LivingEntity t) { return t.getBbWidth() * TitanShifter.extra(t); }

    /** The nape: behind the vertical center, most of the way up. */
    public static Vec3 neck(LivingEntity t) {
        // Example, height 15 and width 3 at scale 1: the nape is 12.9 up and 0.9 behind the
        // centre.
        return t.position().add(0, h(t) * 0.86, 0).add(back(t).scale(wd(t) * 0.3));
    }

    /** Where a cutter stands to reach it: just behind the nape, and a touch above it. */
    public static Vec3 behindNeck(LivingEntity t) {
        // For width 3: 1.4 + 0.45 = 1.85 further back than the nape, and 0.4 higher.
        return neck(t).add(back(t).scale(1.4 + wd(t) * 0.15)).add(0, 0.4, 0);
    }

    /** Hits run inside forced() always count as on the nape. */
    private static final ThreadLocal<Boolean> FORCED = ThreadLocal.withInitial(() -> false);

    /**
     * The finally resets the flag even if the hit throws. Nested calls are not counted: an inner
     * call clears the flag for the rest of the outer hit.
     */
    public static void forced(Runnable hit) {
        FORCED.set(true);
        try { hit.run(); } finally { FORCED.set(false); }
    }

    /** Within reach of the nape region: behind the neck, and near the top. */
    private static boolean onNape(LivingEntity t, Entity by) {
        if (FORCED.get()) return true;
        Vec3 neck = neck(t);
        Vec3 eye = by.getEyePosition();
        // Reach scales with the body's width.
        double reach = Math.max(3.2, wd(t) * 0.55) + 1.5;
        if (eye.distanceTo(neck) > reach) return false;
        // Horizontal offset from the body's foot centre, not from the neck.
        Vec3 toBy = eye.subtract(t.position()).multiply(1, 0, 1);
        if (toBy.lengthSqr() < 0.0001) return true; // directly above counts
        // A dot above 0.25 means within about 75 degrees of straight behind. The eye must also be
        // above 60% of the height.
        return toBy.normalize().dot(back(t)) > 0.25 && eye.y > t.getY() + h(t) * 0.6;
    }

    private static final float PURE_MULTIPLIER = 5.0f;
    private static final float TRAINEE_MULTIPLIER = 3.5f;

    /** On the nape, multiply the damage; anywhere else, heal the Titan and cut
     *  the damage to 30%. Explosions and Titan-on-Titan hits pass unchanged. */
    public static float adjust(LivingEntity target, DamageSource source, float damage) {
        // Zero or negative damage, and non-Titans, are untouched.
        if (damage <= 0 || !isTitan(target)) return damage;
        Entity attacker = source.getEntity();
        // Damage with no attacker entity, and self-inflicted damage, pass unchanged.
        if (attacker == null || attacker == target) return damage;

        // This is why a Thunder Spear blast hurts a Titan wherever it lands.
        if (source.is(DamageTypeTags.IS_EXPLOSION) || isTitan(attacker)) return damage;

        if (onNape(target, attacker)) {
            // Only Pure GrandFolk Titans get x5 and the floor. Shifted players and other Titans
            // get x3.5.
            boolean pure = target instanceof GrandFolkEntity g && AotData.PURE.contains(g.folk());
            float mult = pure ? PURE_MULTIPLIER : TRAINEE_MULTIPLIER;
            float hit = damage * mult;
            // Example, max health 120 and damage 6: 30 is raised to 40.8.
            if (pure) hit = Math.max(hit, target.getMaxHealth() * 0.34f); // at least a third of its health
            if (target.level() instanceof ServerLevel level) {
                Vec3 neck = neck(target);
                level.sendParticles(ParticleTypes.CLOUD, neck.x, neck.y, neck.z, 40, 0.6, 0.6, 0.6, 0.12);
                level.sendParticles(ParticleTypes.DAMAGE_INDICATOR, neck.x, neck.y, neck.z, 12, 0.4, 0.4, 0.4, 0.2);
                level.playSound(null, BlockPos.containing(neck), SoundEvents.PLAYER_ATTACK_CRIT,
                        SoundSource.PLAYERS, 1.6f, 0.7f);
                level.playSound(null, BlockPos.containing(neck), SoundEvents.SLIME_SQUISH,
                        SoundSource.HOSTILE, 1.4f, 0.5f);
                // Effect scale is never below 1. A 15-high Titan gives 2.5.
                MoveFx.spawn(target, "NAPE_CUT*" + Math.max(1f, (float) h(target) / 6f),
                        0xE8303A, neck, false);
            }
            if (attacker instanceof ServerPlayer player)
                player.sendSystemMessage(Component.literal("NAPE!").withStyle(ChatFormatting.RED, ChatFormatting.BOLD), true);
            return hit;
        }

        // Elsewhere the wound steams shut.
        target.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 1, false, false));
        // Particles appear only when the hit lands on one tick in four of the target's count.
        if (target.level() instanceof ServerLevel level && target.tickCount % 4 == 0) {
            level.sendParticles(ParticleTypes.CLOUD, target.getX(), target.getY() + target.getBbHeight() * 0.5,
                    target.getZ(), 6, target.getBbWidth() * 0.3, target.getBbHeight() * 0.2, target.getBbWidth() * 0.3, 0.02);
        }
        // The hint shows only on hits landing on one tick in 40 of the player's count, so most
        // hits stay silent.
        if (attacker instanceof ServerPlayer player && player.tickCount % 40 == 0)
            player.sendSystemMessage(Component.literal("It steams the wound closed. Aim for the nape: behind and above its neck.")
                    .withStyle(ChatFormatting.GRAY), true);
        // Example: 10 damage becomes 3.
        return damage * 0.30f;
    }
}
