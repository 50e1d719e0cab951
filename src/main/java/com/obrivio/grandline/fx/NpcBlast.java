package com.obrivio.grandline.fx;

import com.obrivio.grandline.entity.Bosses;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fruit.Destruction;
import com.obrivio.grandline.fruit.Devastation;
import com.obrivio.grandline.registry.ModGameRules;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * When a boss NPC casts a heavy move, spawn a visible explosion and crater the ground at the move's
 * location after a short delay. Guarded by the NPC explosions game rule, a per-boss cooldown and a
 * nearby-player check; {@link Devastation#npc} may take over the cast instead.
 */
public final class NpcBlast {

    private NpcBlast() {}

    /** entity → last blast tick (WeakHashMap: entries die with the entity, no unbounded growth). */
    private static final Map<LivingEntity, Long> LAST = new WeakHashMap<>();

    /** Bosses only. */
    static boolean boss(LivingEntity caster) {
        // GrandFolk entities use their folk's boss flag; all others ask Bosses.
        return caster instanceof GrandFolkEntity g
                ? g.folk().boss : Bosses.isBoss(caster);
    }

    /**
     * @param power radius/strength factor
     * @param loc   the blast centre (nothing happens when null)
     */
    public static void maybe(ServerLevel sl, LivingEntity caster,
                             float power, Vec3 loc, String tag) {
        // The null location is checked before anything else reads it.
        if (loc == null || !boss(caster)) return;
        if (!sl.getGameRules().get(ModGameRules.NPC_EXPLOSIONS)) return;

        // Devastation gets the first say; if it handles the cast, no blast here.
        if (Devastation.npc(sl, caster, tag, loc)) return;

        // Blast only at the heavy end (strong casts or high-health bosses).
        boolean heavy = power >= 1.2f || caster.getMaxHealth() >= 1500f;
        // Power of 1.2 or more always passes. Power from 0.8 up to 1.2 passes only with 1500+ max
        // health. Below 0.8 never passes.
        if (!heavy || power < 0.8f) return;

        // Only go off when a player is plausibly watching.
        Player p = sl.getNearestPlayer(loc.x, loc.y, loc.z, 40, false);
        // Only the nearest player within 40 blocks is checked; if that player is a spectator,
        // nothing happens.
        if (p == null || p.isSpectator()) return;

        // Cooldown: one blast per boss per 3s.
        long now = sl.getGameTime();
        Long last = LAST.get(caster);
        // 60 ticks is 3s. The time is recorded before the delayed blast fires, so a pending blast
        // already counts toward the cooldown.
        if (last != null && now - last < 60) return;
        LAST.put(caster, now);

        // Radius clamped to 2..6, computed before the delayed blast.
        final int r = (int) Math.max(2, Math.min(6, Math.round(1.0 + power * 1.6 + caster.getMaxHealth() / 1200.0)));
        // Example radius: power 1.2 and max health 1500 give 1 + 1.92 + 1.25 = 4.17, which rounds
        // to 4.
        Abilities.later(sl, 8, () -> {
            sl.sendParticles(ParticleTypes.EXPLOSION_EMITTER,
                    loc.x, loc.y + 0.5, loc.z, 1, 0, 0, 0, 0);
            sl.sendParticles(ParticleTypes.EXPLOSION,
                    loc.x, loc.y + 0.5, loc.z, r * 3, r * 0.5, r * 0.3, r * 0.5, 0);
            sl.playSound(null, loc.x, loc.y, loc.z,
                    SoundEvents.GENERIC_EXPLODE.value(),
                    SoundSource.HOSTILE, 2.5f, 0.7f + sl.getRandom().nextFloat() * 0.3f);
            // The crater floor uses integer halving: with r 4 at y 64 the floor is 64 - 2 - 1 =
            // 61.
            Destruction.crater(sl, loc, r, (int) loc.y - r / 2 - 1);
        });
    }
}
