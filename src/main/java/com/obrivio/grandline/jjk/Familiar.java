/*
 * Runs timed summons that follow a player and strike on their own. Each summon call replaces any
 * same-kind summon the caster has, spawns a persistent effect entity and records it under the
 * caster's uuid. `tick(caster)` must be called regularly for each caster; it ends summons whose
 * time has run out, whose effect entity is gone, or whose caster has died. On each summon's
 * interval it hits the living entity nearest the caster. `has` and `dismiss` read and remove
 * entries in the same shared map, which lives only in memory.
 */
package com.obrivio.grandline.jjk;

import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFxEntity;
import com.obrivio.grandline.mha.Hero;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Follow-summons that fight on their own.
 */
public final class Familiar {

    /**
     * Only static members; never instantiated.
     */
    private Familiar() {}

    /** A live summon: its scene follows its caster, and it strikes what its caster is near. */
    private static final class Summon {
        /**
         * The effect look name, also used as the key for `has` and `dismiss`. A null `attack`
         * means the summon never strikes.
         */
        final String kind;
        final String attack;
        final MoveFxEntity fx;
        /**
         * Absolute game tick at which the summon ends.
         */
        final long until;
        final float dmg;
        /**
         * Ticks between strikes; 0 or less disables striking.
         */
        final int every;
        final double reach;
        final boolean untamed;
        final int color;
        /**
         * Counts targets this summon killed or knocked below half their health; an untamed summon
         * checks it when it ends.
         */
        int beaten;

        Summon(String k, String a, MoveFxEntity f, long u, float d, int ev, double rc, boolean ut, int col) {
            kind = k;
            attack = a;
            fx = f;
            until = u;
            dmg = d;
            every = ev;
            reach = rc;
            untamed = ut;
            color = col;
        }
    }

    /** Player uuid -> live summons (several, one per kind). */
    private static final Map<UUID, List<Summon>> ALL = new HashMap<>();

    /**
     * Returns {effect look, strike effect} for a move kind. Any kind not listed falls back to the
     * `JX_TOTALITY` look, so such a kind replaces a Divine Dog Totality summon and is replaced by
     * one.
     */
    private static String[] looks(String kind) {
        return switch (kind) {
            case "RIKA" -> new String[] { "JX_RIKA", "RIKA_GRASP" };
            case "MAHORAGA" -> new String[] { "JX_MAHORAGA", "SWORD_OF_EXTERMINATION" };
            case "DIVINE_DOG_TOTALITY" -> new String[] { "JX_TOTALITY", "DIVINE_DOGS" };
            case "AGITO" -> new String[] { "JX_AGITO", "PIERCING_OX" };
            default -> new String[] { "JX_TOTALITY", "CURSE_CLAW" };
        };
    }

    public static boolean has(LivingEntity who, String kind) {
        List<Summon> l = ALL.get(who.getUUID());
        if (l == null) return false;
        // An entry whose effect entity has already been removed does not count, even if `tick` has
        // not yet dropped it.
        for (Summon s : l) if (s.kind.equals(kind) && !s.fx.isRemoved()) return true;
        return false;
    }

    /** Divine Dogs / Rika / Mahoraga / Agito by look. */
    public static void summon(ServerPlayer caster, JjkMove mv) {
        // The summon is keyed by its look, `l[0]`, not by the move kind.
        String[] l = looks(mv.kind());
        dismiss(caster, l[0]);
        // The "secs" value defaults to 20 seconds, and 20 ticks per second sets the end tick. For
        // example, 20 seconds started at tick 1000 ends at tick 1400.
        int secs = mv.xi("secs", 20);
        MoveFxEntity fx = MoveFx.spawnPersistent(caster, l[0], mv.color(), null, false);
        // If the effect entity could not be spawned, nothing is recorded. The earlier dismiss has
        // still removed any old summon of this look.
        if (fx == null) return;
        // Reach is raised to at least 12 blocks. `untamed` is set only when the move's extra
        // "untamed" value is exactly the string "true".
        ALL.computeIfAbsent(caster.getUUID(), k -> new ArrayList<>())
                .add(new Summon(l[0], l[1], fx, caster.level().getGameTime() + secs * 20L,
                        mv.dmg(), mv.xi("every", 20), Math.max(12.0, mv.range()),
                        "true".equals(mv.x().get("untamed")), mv.color()));
        if (mv.kind().equals("MAHORAGA")) {
            caster.sendSystemMessage(Component.literal(
                    "Mahoraga has never been tamed. Defeat what it fights before it's done, "
                    + "or it turns on you when the ritual ends.")
                    .withStyle(ChatFormatting.DARK_RED));
        }
    }

    /** A summon of the given kind and attack, with its stats given directly. */
    public static void summon(ServerPlayer caster, String kind, String attack, int color, int secs, float dmg, int every, double reach) {
        // Same flow as the move-based overload, but the summon is never untamed and reach is
        // likewise raised to at least 12.
        dismiss(caster, kind);
        MoveFxEntity fx = MoveFx.spawnPersistent(caster, kind, color, null, false);
        if (fx == null) return;
        ALL.computeIfAbsent(caster.getUUID(), k -> new ArrayList<>())
                .add(new Summon(kind, attack, fx, caster.level().getGameTime() + secs * 20L,
                dmg, every, Math.max(12, reach), false, color));
    }

    /** Follow-scene with no strikes of its own, lasting the given number of ticks. */
    public static void form(ServerPlayer caster, String kind, int color, int ticks) {
        dismiss(caster, kind);
        MoveFxEntity fx = MoveFx.spawnPersistent(caster, kind, color, null, false);
        if (fx == null) return;
        // A null attack with an interval of 0 makes `tick` skip striking, so this summon only
        // follows its caster until its end tick.
        ALL.computeIfAbsent(caster.getUUID(), k -> new ArrayList<>())
                .add(new Summon(kind, null, fx, caster.level().getGameTime() + ticks, 0, 0, 0, false, color));
    }

    /**
     * Removes every summon of the kind and discards their effect entities. An absent caster or
     * kind is a no-op.
     */
    public static void dismiss(LivingEntity who, String kind) {
        List<Summon> l = ALL.get(who.getUUID());
        if (l == null) return;
        Iterator<Summon> it = l.iterator();
        while (it.hasNext()) {
            Summon s = it.next();
            if (s.kind.equals(kind)) {
                s.fx.discard();
                it.remove();
            }
        }
    }

    public static void tick(ServerPlayer caster) {
        List<Summon> l = ALL.get(caster.getUUID());
        if (l == null || l.isEmpty()) return;
        long now = caster.level().getGameTime();
        Iterator<Summon> it = l.iterator();
        while (it.hasNext()) {
            Summon s = it.next();
            // Ending is checked before striking, so a summon never strikes on the tick it ends. A
            // caster's death ends all of that caster's summons on the next tick.
            if (now >= s.until || s.fx.isRemoved() || !caster.isAlive()) {
                s.fx.discard();
                it.remove();
                // An untamed summon that beat nothing turns on its caster when it ends
                if (s.untamed && s.beaten == 0 && caster.isAlive() && !caster.isCreative()) {
                    MoveFx.spawn(caster, "SWORD_OF_EXTERMINATION*2.2", 0xF4F0E8,
                            caster.position().add(0, 1, 0), false);
                    caster.hurtOrSimulate(caster.damageSources().magic(), caster.getMaxHealth() * 0.45f);
                    caster.sendSystemMessage(Component.literal(
                            "Mahoraga's wheel turns... and its sword comes down on you.")
                            .withStyle(ChatFormatting.DARK_RED));
                }
                continue;
            }
            // A strike fires only when the game time is an exact multiple of `every`. With `every`
            // 20, ticks 1000 and 1020 strike, and nothing in between does.
            if (s.attack == null || s.every <= 0 || Math.floorMod(now, (long) s.every) != 0L) continue;
            LivingEntity near = null;
            // Starting from reach squared keeps only entities strictly closer than reach. With
            // reach 12, anything at a squared distance of 144 or more is passed over.
            double best = s.reach * s.reach;
            for (LivingEntity e : Abilities.nearby(caster, s.reach)) {
                double d = e.distanceToSqr(caster);
                if (d < best) { best = d; near = e; }
            }
            if (near == null) continue;
            MoveFx.spawn(caster, s.attack + "*1.4", s.color,
                    near.position().add(0, near.getBbHeight() / 2f, 0), false);
            // Clearing the hurt cooldown lets this hit land even if the target was just hurt by
            // something else.
            near.invulnerableTime = 0;
            float hpBefore = near.getHealth();
            // Kinds starting with "MX_" scale damage by the `Hero` multiplier, and all others
            // scale it by the `Jujutsu` one.
            Abilities.fxHurt(caster, near, s.dmg * (s.kind.startsWith("MX_")
                    ? Hero.damage(caster) : Jujutsu.damage(caster)));
            // Health is compared against its value read just before the hit. A target taken from
            // 20 to below 10, or killed, counts as beaten.
            if (!near.isAlive() || near.getHealth() < hpBefore * 0.5f) s.beaten++;
            caster.level().playSound(null, near.blockPosition(),
                    s.kind.equals("JX_RIKA") ? SoundEvents.GHAST_SCREAM : SoundEvents.RAVAGER_ATTACK,
                    SoundSource.PLAYERS, 1.2f, 0.8f);
        }
    }
}
