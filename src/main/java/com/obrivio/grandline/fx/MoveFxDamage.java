package com.obrivio.grandline.fx;

import com.obrivio.grandline.fruit.Abilities;

import java.util.Set;
import java.util.regex.Pattern;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Server-side damage for {@link MoveFxEntity}. The hit shape (line, sphere or
 * cylinder) and timing are chosen from the move's damage type (dmg tag).
 *
 * Hits by a player caster route through {@link Abilities#fxHurt} and
 * {@link Abilities#fxCanHit}; other casters deal mob-attack damage to their target.
 *
 * Most hits land once per target per move (tracked set on the entity), except the
 * `steady` effects that keep hitting for the whole life (gatling/tornado/rain/...).
 */
final class MoveFxDamage {
    private MoveFxDamage() {}

    /** Ease-out (fast start, soft landing). */
    private static float ease(float x) {
        float t = Math.max(0, Math.min(1, x));
        return 1 - (1 - t) * (1 - t);
    }

    private interface OnHit { void apply(LivingEntity e); }

    private record Ctx(MoveFxEntity fx, ServerLevel world, LivingEntity user,
                       Set<Integer> hitIds, float scale, float rawSize) {

        /** Can this move damage e?  Never the caster; a mob caster only hits its current target. */
        boolean can(LivingEntity e) {
            // The caster, dead entities and spectators are never hit, whoever cast the move.
            if (e == user || !e.isAlive() || e.isSpectator()) return false;
            // Player casters leave all target rules beyond these to Abilities.fxCanHit.
            if (user instanceof Player p) return Abilities.fxCanHit(p, e);
            // With a non-player caster, any non-creative player in range can be hit, not only the
            // mob's current target.
            if (e instanceof Player pl) return !pl.isCreative();
            // A caster that is not a Mob hits no non-player entity.
            return user instanceof Mob m && e == m.getTarget();
        }

        /** Scales `base` damage by the effect's raw size and applies it. */
        void damage(LivingEntity e, float base) {
            // This uses rawSize, not the Epic-scaled size. For example, rawSize 0.5 gives 0.8 ×
            // base and rawSize 2 gives 1.4 × base.
            float d = base * (0.6f + 0.4f * rawSize);
            if (user instanceof ServerPlayer p) Abilities.fxHurt(p, e, d);
            else e.hurtServer(world, world.damageSources().mobAttack(user), d);
        }

        /** Strike everything in a sphere around c. */
        void sphere(Vec3 c, double r, float dmg, boolean once, OnHit onHit) {
            // The box is only a coarse prefilter. The real test below measures from the body's
            // mid-height and adds half the body width to r.
            for (LivingEntity e : world.getEntitiesOfClass(LivingEntity.class,
                    new AABB(c, c).inflate(r + 1.0), this::can)) {
                Vec3 pos = e.position().add(0, e.getBbHeight() / 2, 0);
                if (pos.distanceTo(c) > r + e.getBbWidth() / 2) continue;
                apply(e, dmg, once, onHit);
            }
        }

        /** Strike a vertical column standing on feet. */
        void cylinder(Vec3 feet, double r, double h, float dmg, boolean once, OnHit onHit) {
            for (LivingEntity e : world.getEntitiesOfClass(LivingEntity.class,
                    new AABB(feet.x - r, feet.y - 1, feet.z - r, feet.x + r, feet.y + h, feet.z + r), this::can)) {
                // Only horizontal distance is tested here. The vertical extent comes from the box
                // alone, from one block below feet to h above.
                double dx = e.getX() - feet.x, dz = e.getZ() - feet.z;
                if (dx * dx + dz * dz > (r + e.getBbWidth() / 2) * (r + e.getBbWidth() / 2)) continue;
                apply(e, dmg, once, onHit);
            }
        }

        /** Strike a capsule along a→b (beams / spears / the axis of a strike). */
        void line(Vec3 a, Vec3 b, double r, float dmg, boolean once, OnHit onHit) {
            Vec3 ab = b.subtract(a);
            // The floor on len2 keeps the projection finite when a equals b. The capsule then
            // reduces to a sphere at a.
            double len2 = Math.max(1.0e-6, ab.lengthSqr());
            for (LivingEntity e : world.getEntitiesOfClass(LivingEntity.class,
                    new AABB(a, b).inflate(r + 1.0), this::can)) {
                Vec3 pos = e.position().add(0, e.getBbHeight() / 2, 0);
                // Clamping t to 0..1 rounds the ends of the capsule instead of extending it along
                // the infinite line.
                double t = Math.max(0, Math.min(1, pos.subtract(a).dot(ab) / len2));
                // Tall targets get extra reach: 0.3 of their height is added on top of half their
                // width.
                if (a.add(ab.scale(t)).distanceTo(pos) > r + e.getBbWidth() / 2 + e.getBbHeight() * 0.3) continue;
                apply(e, dmg, once, onHit);
            }
        }

        private void apply(LivingEntity e, float dmg, boolean once, OnHit onHit) {
            if (once) {
                if (hitIds.contains(e.getId())) return;
                // The id is recorded before the recent-hurt check below. A target skipped for
                // damage there counts as hit for the rest of the move. All once-hits of one move
                // share this set.
                hitIds.add(e.getId());
                // A target the caster has just hurt takes no extra damage, only the onHit effect.
                if (e.hurtTime > 0 && e.getLastHurtByMob() == user) {
                    if (onHit != null) onHit.apply(e);
                    return;
                }
            }
            // A zero dmg skips damage but still runs onHit. The pull, lift and slow effects rely
            // on this.
            if (dmg > 0) damage(e, dmg);
            if (onHit != null) onHit.apply(e);
        }

        /** Pushes a target horizontally away from src and upward by vert. */
        void knock(LivingEntity e, Vec3 src, double horiz, double vert) {
            Vec3 d = e.position().subtract(src);
            Vec3 h = new Vec3(d.x, 0, d.z);
            // A target straight above or below src has no horizontal direction. It is pushed along
            // +z instead.
            if (h.lengthSqr() < 1.0e-4) h = new Vec3(0, 0, 0.01);
            h = h.normalize();
            e.push(h.x * horiz, vert, h.z * horiz);
            // The flag is set so that the velocity change from push takes effect on the entity's
            // client.
            e.hurtMarked = true;
        }
    }

    /** Effects that keep hitting for their whole life rather than only in the hit window. */
    private static final Set<String> STEADY = Set.of(
            "GATLING", "TORNADO", "VORTEX", "RAIN", "CAGE", "BREATH", "WALL", "PORTAL");

    /**
     * Milder aftershock of a non-steady effect, repeated every 10 ticks while it is alive.
     * Uses the same shapes as the main hit at full reach, with the size capped at 6.
     */
    private static void linger(Ctx ctx, MoveFx.Kind k, String dmg, Vec3 pos, Vec3 look, float size, int ticks) {
        // Aftershocks take the scaled size, capped at 6, and never mark targets as hit. Every
        // pulse can damage again.
        float s = Math.min(size, 6.0f);
        float dmg2 = Epic.cinematic(k) ? 3.5f : 2.5f;
        switch (dmg) {
            case "FIST", "BIGFIST" -> ctx.line(pos, pos.add(look.scale(1 + 10.0f * s)),
                    (dmg.equals("BIGFIST") ? 1.6 : 0.7) * s, dmg2, false, null);
            case "BEAM", "ZERO" -> ctx.line(pos, pos.add(look.scale(Math.min(26.0f * s, 60.0f))), 0.6 * s + 0.4, dmg2, false, null);
            case "SLASH", "XSLASH" -> ctx.sphere(pos.add(look.scale(1.5 + 16.0f * s)), 3.2 * s, dmg2, false, null);
            case "ORB", "BIGORB" -> ctx.sphere(pos.add(look.scale((dmg.equals("BIGORB") ? 14 : 20) * s)),
                    (dmg.equals("BIGORB") ? 1.6 : 0.75) * s + 0.6, dmg2, false, null);
            case "DRAGON" -> ctx.line(pos, pos.add(look.scale(20.0f * s)), 1.4 * s, dmg2, false, null);
            case "SPEARS", "CHAIN" -> ctx.line(pos, pos.add(look.scale((dmg.equals("CHAIN") ? 15 : 20) * s)), 1.0 * s, dmg2, false, null);
            case "CLAW" -> ctx.sphere(pos.add(look.scale(3.0)), 2.2 * s, dmg2, false, null);
            case "PILLAR" -> ctx.cylinder(pos, 1.6 * s + 0.5, 22.0, dmg2, false, null);
            case "SPIKES" -> ctx.cylinder(pos, 3.6 * s + 0.6, 4.0f * s, dmg2, false, null);
            case "DROP", "BIND" -> ctx.cylinder(pos, (dmg.equals("DROP") ? 3.8 : 2.2) * s, 6.0f * s, dmg2, false, null);
            case "BLAST" -> ctx.sphere(pos.add(0, 1, 0), 3.6 * s, dmg2, false, null);
            case "SHOCK" -> ctx.cylinder(pos, 7.0f * s, 3.0, dmg2, false, null);
            case "QUAKE" -> ctx.line(pos, pos.add(look.scale(1.5 + 14.0f * s)), 2.5 * s, dmg2, false, null);
            case "WHIP" -> ctx.line(pos, pos.add(look.scale(9.0f * s)), 1.4 * s, dmg2, false, null);
            case "WAVE" -> ctx.line(pos, pos.add(new Vec3(look.x, 0, look.z).normalize().scale(18.0f * s)),
                    3.5 * s, dmg2, false, null);
            case "ENTEI" -> ctx.line(pos, pos.add(look.scale(24.0f * s)), 2.4 * s, dmg2, false, null);
            default -> {
                // A self-placed move whose name matches SELF_ONLY gets no aftershock. Kinds that
                // are not self-placed always fall through to the placement shapes.
                if (k.place == MoveFx.Place.SELF && SELF_ONLY.matcher(k.name()).find()) return;
                switch (k.place) {
                    case HAND -> ctx.line(pos, pos.add(look.scale(Math.min(12.0f * s, 40.0f))),
                            Math.min(1.0 + 0.8 * s, 5), dmg2, false, null);
                    case FRONT -> ctx.line(pos,
                            pos.add(new Vec3(look.x, 0, look.z).normalize().scale(Math.min(10.0f * s, 36.0f))),
                            Math.min(3.0f * s, 9), dmg2, false, null);
                    case TARGET -> ctx.cylinder(pos, Math.min(3.0f * s, 12), Math.min(5.0f * s, 20), dmg2, false, null);
                    case SELF -> ctx.sphere(pos.add(0, 1, 0), Math.min(3.0f * s, 10), dmg2, false, null);
                }
            }
        }
    }

    /** Self-placed moves whose names match this (form changes, heals, stances...) get no fallback aftershock. */
    private static final Pattern SELF_ONLY = Pattern.compile(
            "FORM|MODE|GEAR|ARMOR|ARMOUR|HEAL|REGEN|SHIELD|GUARD|TRANSFORM|REVERT|EMERGE|SHIFT|STEP|DASH"
          + "|SORU|SHUNPO|SONIDO|BLINK|WARP|TELEPORT|BUFF|AURA|SKIN|COAT|CLOAK|VEIL|BOOST|POWER_UP"
          + "|AWAKEN|RELEASE|BANKAI|SHIKAI|RESURRECCION|MASK|STANCE|FOCUS|MEDITAT|SENSE|EN_CIRCLE|ZETSU"
          + "|TEN\\b|REN\\b|GYO|HIDE|INVIS|CAMO|SMOKE_SCREEN|FLIGHT|FLY|WING|JUMP|LEAP|GEPPO|SWAP|SPLIT"
          + "|CLONE|DOUBLE|SUMMON|MUSTER|CALL|CONTRACT|SEAL_DOME|DOME|BARRIER|WALL|CRADLE|NEST|HOME"
          + "|SANCTUARY|PRAY|BLESS|SING|SONG|DANCE|EAT|FEAST|DRINK|ROOM");

    static void tick(MoveFxEntity fx, ServerLevel world, LivingEntity user, Set<Integer> hitIds) {
        MoveFx.Kind k = fx.kind();
        float rawSize = fx.size();
        // Shape sizes use scale, which includes Epic.scale. Damage uses rawSize only (see
        // damage()).
        float scale = rawSize * Epic.scale(k);
        int tick = fx.tickCount;

        if (tick > fx.life()) return;

        // Progress runs from 0 to 1 over the hit window and then holds at 1. The max(1) guards
        // against a zero hitLife.
        float progress = Math.min(1, (float) tick / Math.max(1, fx.hitLife()));
        Ctx c = new Ctx(fx, world, user, hitIds, scale, rawSize);
        // Self-placed moves follow the caster's current position rather than the spot where the
        // effect was spawned.
        Vec3 pos = k.place == MoveFx.Place.SELF ? user.position() : fx.position();
        Vec3 look = Vec3.directionFromRotation(fx.getXRot(), fx.getYRot());
        String dmg = k.dmg();
        boolean steady = STEADY.contains(dmg);
        // The aftershock (see linger()) runs even after the live hit window has closed.
        if (!steady && tick >= 8 && tick % 10 == 5) linger(c, k, dmg, pos, look, scale, tick);
        // Steady effects keep running past hitLife, up to life.
        if (!steady && tick > fx.hitLife()) return;

        switch (dmg) {
            // FISTS: the capsule lunges forward over the first ticks and knocks back.
            //    FIST/BIGFIST are the same punch at different size.
            case "FIST", "BIGFIST" -> {
                if (tick > 6) return;
                boolean big = dmg.equals("BIGFIST");
                // The punch reaches full length once progress reaches 0.22. At scale 1 that is 11
                // blocks.
                float reach = 10.0f * scale * ease(progress / 0.22f) + 1.0f;
                c.line(pos, pos.add(look.scale(reach)), big ? 1.6 * scale : 0.7 * scale,
                        big ? 9.0f : 6.0f, true, e -> c.knock(e, pos, 1.0, 0.3));
            }
            // GATLING: a light hit every 4 ticks.
            case "GATLING" -> { if (tick % 4 != 0) return;
                c.line(pos, pos.add(look.scale(9.0f * scale)), 1.5 * scale, 3.0f, false, null); }
            // BEAM: the lance extends quickly and hits within the first 8 ticks.
            case "BEAM" -> { if (tick > 8) return;
                // The beam is at full length once progress reaches 0.15.
                c.line(pos, pos.add(look.scale(26.0f * scale * ease(progress / 0.15f))),
                        0.6 * scale + 0.4, 7.0f, true, null); }
            // X-SLASH / SLASH: the cut travels AND grows — a small nick up close, a
            // sweeping arc at range.
            case "SLASH", "XSLASH" -> {
                // progress × 0.9 stops the travel just short of full: ease(0.9) is 0.99. The
                // radius grows from 1.8 × scale to 3.24 × scale.
                c.sphere(pos.add(look.scale(1.5f + 16.0f * scale * ease(progress * 0.9f))),
                        2.0f * scale * (1 + progress * 0.8f) * 0.9,
                        dmg.equals("XSLASH") ? 9.0f : 8.0f, true, null); }
            // ORBS: the ball flies out to its range and knocks targets away from the effect.
            case "ORB", "BIGORB" -> { boolean big = dmg.equals("BIGORB");
                float r = (big ? 14 : 20) * scale * ease(progress);
                float rad = (big ? 1.6f : 0.75f) * scale;
                // The knock comes from the effect's own position, which differs from pos for
                // self-placed moves.
                c.sphere(pos.add(look.scale(r)), rad + 0.4, big ? 10.0f : 6.0f, true,
                        e -> c.knock(e, fx.position(), 0.8, 0.3)); }
            // DRAGON: a sphere that travels forward and throws targets.
            case "DRAGON" -> { float r = 20.0f * scale * ease(progress * 1.2f);
                c.sphere(pos.add(look.scale(r)), 1.4 * scale, 8.0f, true,
                        e -> c.knock(e, fx.position(), 1.0, 0.5)); }
            // SPEARS / CHAIN: lances extend forward; CHAIN also slows and pulls targets in.
            case "SPEARS" -> c.line(pos, pos.add(look.scale(20.0f * scale * ease(progress * 1.4f))),
                    1.0 * scale, 6.0f, true, null);
            case "CLAW" -> { if (tick > 5) return;
                c.sphere(pos.add(look.scale(3.0)), 2.2 * scale, 7.0f, true, null); }
            // The chain's radius stays at 0.6 whatever the scale.
            case "CHAIN" -> c.line(pos, pos.add(look.scale(15.0f * scale * ease(progress / 0.25f))),
                    0.6, 5.0f, true, e -> { e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 3));
                        Vec3 pull = fx.position().subtract(e.position()).normalize().scale(0.8);
                        e.push(pull.x, 0.2, pull.z); e.hurtMarked = true; });
            // TORNADO: lifts and spins everything under the funnel every tick.
            case "TORNADO" -> { Vec3 base = pos;
                // Damage is zero and hits are repeatable, so the lift applies every tick. The push
                // combines an inward 0.08 with a sideways 0.12, which produces the spin.
                c.cylinder(base, 3.2 * scale, 9.0f * scale, 0.0f, false, e -> {
                    Vec3 radial = base.subtract(e.position());
                    e.push(radial.x * 0.08 - radial.z * 0.12, 0.18,
                            radial.z * 0.08 + radial.x * 0.12);
                    // Resetting fallDistance means a target's fall distance counts only from when
                    // it leaves the funnel.
                    e.hurtMarked = true; e.fallDistance = 0;
                });
                // damage pulse over the full funnel column every 10 ticks
                if (tick % 10 == 0) c.cylinder(base, 3.2 * scale, 9.0f * scale, 2.5f, false, null);
            }
            // VORTEX: light outer suction, damaging core.
            case "VORTEX" -> { float r = 4.5f * scale * ease(progress / 0.25f) + 0.5f;
                Vec3 center = pos.add(0, 0.5, 0);
                // a wider suction field (r+1.5) around the core
                c.cylinder(pos, r + 1.5, 4.0, 0.0f, false, e -> {
                    Vec3 pull = center.subtract(e.position()).normalize().scale(0.22);
                    e.push(pull.x, 0.02, pull.z); e.hurtMarked = true;
                });
                if (tick % 10 == 0) c.cylinder(pos, r, 3.0, 2.0f, false,
                        e -> e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 20, 2))); }
            // PILLAR: one hit on tick 3 — a tall narrow column plus a wider ground ring.
            case "PILLAR" -> { if (tick != 3) return;
                // Both cylinders share the once-set, so a target hit by the column is skipped by
                // the ring.
                c.cylinder(pos, 1.6 * scale, 22.0, 10.0f, true, e -> c.knock(e, pos, 0.4, 0.6));
                c.cylinder(pos, 5.0f * scale, 3.0, 4.0f, true, e -> c.knock(e, pos, 1.0, 0.3)); }
            case "SPIKES" -> { if (tick == 4) c.cylinder(pos, 3.6 * scale + 0.6, 4.0f * scale, 9.0f, true,
                    e -> { e.push(0, 0.7, 0); e.hurtMarked = true; });
                // once is false because every target from tick 4 is already in the hit set and
                // would otherwise be skipped.
                if (tick == 9) c.cylinder(pos, 3.6 * scale + 0.6, 4.0f * scale, 0.0f, false,
                        e -> e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 2))); }
            // Rain first hits on tick 8 and then every 8 ticks.
            case "RAIN" -> { if (tick % 8 != 0 || tick <= 4) return;
                c.cylinder(pos, 4.2 * scale, 6.0, 3.0f, false, null); }
            case "CAGE" -> { double r = 4.5 * scale;
                for (LivingEntity e : world.getEntitiesOfClass(LivingEntity.class,
                        new AABB(pos, pos).inflate(r + 1, 8, r + 1), c::can)) {
                    double ed = Math.hypot(e.getX() - pos.x, e.getZ() - pos.z);
                    if (ed > r) continue;
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 10, 2));
                    // Only targets within 1.2 blocks of the rim are pulled inward. They are
                    // damaged every 10 ticks, which bypasses the once-set.
                    if (ed > r - 1.2) { Vec3 in = pos.subtract(e.position()).normalize().scale(0.4);
                        e.push(in.x, 0, in.z); e.hurtMarked = true;
                        if (tick % 10 == 0) c.damage(e, 4.0f); }
                } }
            case "WALL" -> { Vec3 right = new Vec3(-look.z, 0, look.x).normalize();
                Vec3 fwd = new Vec3(look.x, 0, look.z).normalize();
                for (LivingEntity e : world.getEntitiesOfClass(LivingEntity.class,
                        new AABB(pos, pos).inflate(4.5 * scale, 4, 4.5 * scale), c::can)) {
                    Vec3 d = e.position().subtract(pos);
                    // The wall is a slab 8 × scale wide and 2.4 blocks thick. It pushes but never
                    // damages.
                    if (Math.abs(d.dot(right)) > 4.0f * scale || Math.abs(d.dot(fwd)) > 1.2) continue;
                    // A target exactly on the wall's plane gets signum 0 and no horizontal push.
                    double side = Math.signum(d.dot(fwd)); // away from whichever side they're on
                    e.push(fwd.x * side * 0.6, 0.1, fwd.z * side * 0.6); e.hurtMarked = true; } }
            case "SHOCK" -> { float r = 7.0f * scale * ease(progress);
                for (LivingEntity e : world.getEntitiesOfClass(LivingEntity.class,
                        new AABB(pos, pos).inflate(r + 1, 3, r + 1), c::can)) {
                    double ed = Math.hypot(e.getX() - pos.x, e.getZ() - pos.z);
                    if (ed > r || Math.abs(e.getY() - pos.y) >= 3) continue;
                    // Once per target, the growing ring hits a target as the edge passes it.
                    c.apply(e, 6.0f, true, t -> c.knock(t, pos, 1.2, 0.4));
                } }
            // QUAKE: a fracture line that lengthens and widens (0.8→3.8 times the scale).
            case "QUAKE" -> { if (tick > 14) return;
                // The width reaches its full 3.8 × scale once progress reaches about 0.71 (1 /
                // 1.4).
                c.line(pos, pos.add(look.scale(1.5f + 14.0f * scale * ease(progress * 1.4f))),
                        (0.8 + 3.0 * ease(progress * 1.4f)) * scale, 9.0f, true,
                        e -> c.knock(e, fx.position(), 1.8, 0.5)); }
            // WHIP: the line SWINGS across the arc over the first 8 ticks.
            case "WHIP" -> { if (tick > 10) return;
                // The sweep runs from −1.2 to +1.2 radians around the horizontal facing and
                // finishes by tick 8.
                float ang = -1.2f + 2.4f * Math.min(1, tick / 8.0f);
                Vec3 fwd = new Vec3(look.x, 0, look.z).normalize();
                double cs = Math.cos(ang), sn = Math.sin(ang);
                Vec3 sweep = new Vec3(fwd.x * cs - fwd.z * sn, look.y, fwd.z * cs + fwd.x * sn).normalize();
                c.line(pos, pos.add(sweep.scale(9.0f * scale)), 1.0 * scale, 7.0f, true,
                        e -> c.knock(e, pos, 1.3, 0.35)); }
            // BREATH: a widening cone hit every 4 ticks until 90% of the effect's life.
            case "BREATH" -> { if (tick % 4 != 0 || tick > fx.life() * 0.9) return;
                float len = 12.0f * scale;
                for (LivingEntity e : world.getEntitiesOfClass(LivingEntity.class,
                        new AABB(pos, pos).inflate(len + 1), c::can)) {
                    Vec3 d = e.position().add(0, e.getBbHeight() / 2, 0).subtract(pos);
                    double along = d.dot(look);
                    if (along < 0 || along > len) continue;
                    // The cone's radius is 0.6 + 0.35 × distance: 0.6 at the mouth and 4.8 at 12
                    // blocks.
                    if (d.subtract(look.scale(along)).length() > 0.6 + along * 0.35) continue;
                    c.apply(e, 3.0f, false, null);
                } }
            // WAVE: a wide wall advancing along the ground that knocks targets back.
            case "WAVE" -> { float r = 18.0f * scale * ease(progress * 1.2f);
                Vec3 fwd = new Vec3(look.x, 0, look.z).normalize();
                Vec3 right = new Vec3(-fwd.z, 0, fwd.x);
                Vec3 wall = pos.add(fwd.scale(r));
                c.line(wall.add(right.scale(-3.5 * scale)), wall.add(right.scale(3.5 * scale)),
                        1.4, 8.0f, true, e -> c.knock(e, pos, 1.4, 0.5)); }
            // DROP: ONE impact at 45% of the hit window.
            case "DROP" -> { if (tick != (int) (fx.hitLife() * 0.45f)) return;
                c.cylinder(pos, 3.8 * scale, 6.0f * scale, 12.0f, true, e -> c.knock(e, pos, 1.2, 0.6)); }
            // BLAST: ONE pulse out on tick 2.
            case "BLAST" -> { if (tick != 2) return;
                c.sphere(pos.add(0, 1, 0), 3.6 * scale, 10.0f, true,
                        e -> c.knock(e, pos, 1.6, 0.7)); }
            // Targets in the bind are slowed every tick. They take the single damage hit only on
            // tick 8.
            case "BIND" -> { c.cylinder(pos, 2.2 * scale, 3.0f * scale, 0.0f, false,
                        e -> e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 10, 5)));
                if (tick == 8) c.cylinder(pos, 2.2 * scale, 3.0f * scale, 6.0f, true, null); }
            case "PORTAL" -> { if (tick == 10) c.cylinder(pos, 1.8 * scale, 3.0, 5.0f, true, null); }
            // ENTEI: nothing until 0.45 progress, then the strike descends and travels forward.
            case "ENTEI" -> { if (progress < 0.45f) return;
                // sp runs from 0 to 1 as progress goes from 0.45 to 1. The tip drops from 4 ×
                // scale above pos to pos while it travels 24 × scale forward.
                float sp = (progress - 0.45f) / 0.55f;
                Vec3 tip = pos.add(0, 4.0f * scale * (1 - sp), 0).add(look.scale(24.0f * scale * ease(sp)));
                c.sphere(tip, 2.4 * scale, 12.0f, true, e -> c.knock(e, tip, 1.4, 0.6)); }
            // ZERO: the finisher fires between ticks 28 and 40.
            case "ZERO" -> { if (tick < 28 || tick > 40) return;
                c.line(pos, pos.add(look.scale(30.0f * scale)), 1.6 * scale, 14.0f, true, null); }
        }
    }
}
