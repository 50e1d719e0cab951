/*
 * Turns a player's technique slot into an in-world move. use maps the slot to a move index and
 * refuses the cast when the player's Haki level is below that move's threshold. Otherwise it
 * derives the scale factor and calls run, which selects by technique and move index and reports
 * whether the move landed. Each move is built from the helpers here (show, fxAt, line, target,
 * slam, freeze) plus calls into helper classes. Techniques without a case here go to
 * Techniques2.run with the same arguments. Several moves queue closures through NewFruits3.later;
 * these capture the player and factor and read the player's position or aim only when they fire.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.entity.CannonballEntity;
import com.obrivio.grandline.entity.LeadShotEntity;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModEffects;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The execution engine for techniques ({@link Technique}). {@link #use} first
 * enforces the per-move {@link Technique#LEVELS} Haki-Lv floor and synthesizes the
 * effective stat multiplier {@code f = 1 + hakiLevel * 0.08} (a stronger user hits harder),
 * then {@link #run} switches over the technique × move index. Each case composes the
 * cross-cutting primitives — {@link MoveFx} visuals, {@link Abilities} rays/AoE/explosions/statuses,
 * {@link Destruction} terrain effects, and {@link NewFruits3#later} staged volleys/barrages — so a
 * move is mostly a short script of those calls scaled by {@code f}.
 */
public final class Techniques {
    /**
     * Holds only static members; the private constructor prevents instances.
     */
    private Techniques() {}

    /** Execute. @return cooldown on success, -1 if it fizzled (Haki gate / no target). */
    public static int use(ServerPlayer player, int slot, PirateData data, Technique tech) {
        // Rokushiki.index turns the slot into the move index used for Technique.LEVELS, tech.moves
        // and tech.cooldowns, so the result must fall inside all three arrays.
        int move = Rokushiki.index(slot);
        // The gate runs before run, so a gated cast does nothing beyond the actionbar message. For
        // example, a LEVELS entry of 3 with hakiLevel 2 returns -1 straight away.
        if (data.hakiLevel() < Technique.LEVELS[move]) {
            Abilities.actionbar(player, tech.moves[move] + " needs Haki Lv " + Technique.LEVELS[move] + ".", ChatFormatting.GRAY);
            return -1;
        }
        // Example: hakiLevel 5 gives f = 1.4, so a 13 * f hit deals 18.2. hakiLevel 0 leaves f at
        // exactly 1.
        float f = 1f + 0.08f * data.hakiLevel();
        boolean landed = run(player, player.level(), f, tech, move);
        // A move that yields false returns -1 in place of the cooldown. In this file that happens
        // on a missing target, on a false result from FruitMoves.dash, or on a false result from
        // Techniques2.run.
        return landed ? tech.cooldowns[move] : -1;
    }

    /* ---- shared atoms ---- */

    private static void show(ServerPlayer p, MoveFx.Kind kind, float s, int c) {
        // Anchors the MoveFx kind at Abilities.targetPoint 24 blocks along the aim, the default
        // for moves fired along the look direction.
        MoveFx.spawn(p, kind, s, c, Abilities.targetPoint(p, 24));
    }

    /**
     * Does the same as the kind-based overload but takes a string spec, which is passed through to
     * MoveFx unchanged.
     */
    private static void show(ServerPlayer p, String spec, int c) {
        MoveFx.spawn(p, spec, c, Abilities.targetPoint(p, 24));
    }

    /**
     * Spawns a string-spec effect at an explicit point, used where the visual must sit on a
     * computed impact point or at the player's feet rather than at the default aim point.
     */
    private static void fxAt(ServerPlayer p, String spec, int c, Vec3 at) {
        MoveFx.spawn(p, spec, c, at);
    }

    /**
     * Kind-based counterpart of the explicit-point overload.
     */
    private static void fxAt(ServerPlayer p, MoveFx.Kind kind, float s, int c, Vec3 at) {
        MoveFx.spawn(p, kind, s, c, at);
    }

    /** Damage (and return) every hostile within {@code width} of the look ray out to {@code range}. */
    private static List<LivingEntity> line(ServerPlayer player, double range, double width, float dmg) {
        // The ray starts at the eye rather than the feet, so it matches what the player is looking
        // at.
        Vec3 start = player.getEyePosition();
        Vec3 end = start.add(player.getLookAngle().scale(range));
        Vec3 seg = end.subtract(start);
        List<LivingEntity> hit = new ArrayList<>();
        // Broad phase: the box from eye to ray end, grown by width on every side, limits the
        // entity query. The exact segment test below then rejects entities that are in the box's
        // corners.
        for (LivingEntity e : player.level().getEntitiesOfClass(LivingEntity.class,
                new AABB(start, end).inflate(width), en -> Abilities.validTarget(player, en))) {
            // Measures from the entity's mid-height point, so tall mobs are tested at their centre
            // rather than at their feet.
            Vec3 c = e.position().add(0, e.getBbHeight() / 2, 0);
            // t is the projection of that point onto the segment, clamped to 0..1, so points
            // behind the eye or past the end are measured to the nearer endpoint. For example,
            // range 30 and a mob 40 blocks ahead give t = 1. seg must be non-zero, which holds for
            // any positive range.
            double t = Math.max(0, Math.min(1, c.subtract(start).dot(seg) / seg.lengthSqr()));
            // A hit needs the closest point on the segment to lie within width plus half the
            // entity's width. With width 1.8 and a 0.6-wide mob, that is 2.1 blocks.
            if (start.add(seg.scale(t)).distanceTo(c) <= width + e.getBbWidth() / 2) {
                Abilities.hurt(player, e, dmg);
                hit.add(e);
            }
        }
        // Callers that need the victims, such as the ANTI_MAGIC moves, use this list to affect
        // only the entities this call damaged.
        return hit;
    }

    /** The looked-at entity for single-target strikes, or null (with an actionbar prompt). */
    private static LivingEntity target(ServerPlayer player, double range) {
        // Looks up an entity along the aim up to range. Callers yield false on null, so use
        // returns -1 instead of a cooldown.
        LivingEntity t = Abilities.lookTarget(player, range);
        if (t == null) Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
        return t;
    }

    /** AoE slam: damage + knock everything within {@code r} of {@code c}, push away from the center. */
    private static void slam(ServerPlayer player, ServerLevel level, Vec3 c, double r, float dmg, double pushPower) {
        // The query box is a cube of half-size r, not a sphere, so entities near its corners (up
        // to r times √3 from c) are also hit.
        for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, new AABB(c, c).inflate(r),
                en -> Abilities.validTarget(player, en))) {
            Abilities.hurt(player, e, dmg);
            // The direction runs from c to the entity and is scaled to 1.4 before Abilities.push
            // receives it together with pushPower, so victims are flung outward from the centre.
            Abilities.push(e, e.position().subtract(c).normalize().scale(1.4), pushPower);
        }
    }

    /** Near-total stasis: stuns and freezes in place. */
    private static void freeze(ServerLevel full, LivingEntity e, int ticks) {
        // Amplifier 255 on slowness, weakness and mining fatigue, with velocity zeroed, holds the
        // entity for the given ticks. The same value drives all three effects.
        e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, ticks, 255));
        e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, ticks, 255));
        e.addEffect(FruitMoves.fx(MobEffects.MINING_FATIGUE, ticks, 255));
        // Zeroing the velocity stops momentum the effects alone would not cancel, for example a
        // mob already knocked back.
        e.setDeltaMovement(Vec3.ZERO);
        // hurtMarked makes the server send the new zero velocity to clients, so the halt is seen
        // at once.
        e.hurtMarked = true;
        // Clearing a mob's target drops its current attack focus. Non-mob entities, such as
        // players, skip this step.
        if (e instanceof Mob m) m.setTarget(null);
        full.sendParticles(ParticleTypes.END_ROD, e.getX(), e.getY() + 1, e.getZ(), 12, 0.4, 0.6, 0.4, 0.0);
    }

    /**
     * The outer switch picks the technique and the inner switch picks move index m. Each inner
     * default handles move 3 and any larger index. look and c are read once when the move is cast,
     * so delayed closures reuse them even if the player turns.
     */
    private static boolean run(ServerPlayer player, ServerLevel w, float f, Technique t, int m) {
        Vec3 look = player.getLookAngle();
        int c = t.color;
        return switch (t) {
        case HERO_FIST -> switch (m) {
            case 0 -> {
                // Single-target strike within 5 blocks. A miss yields false before any visual or
                // sound plays.
                LivingEntity e = target(player, 5); if (e == null) yield false;
                show(player, MoveFx.Kind.BIGFIST, 1.1f, c);
                Abilities.hurt(player, e, 13 * f); Abilities.push(e, look.scale(2.6), 0.5);
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_STRONG, 2f, 0.5f);
                yield true;
            }
            case 1 -> {
                // Queues five cannonballs with delays 0, 4, 8, 12 and 16 passed to
                // NewFruits3.later. k copies i because the lambda needs an effectively final
                // value.
                for (int i = 0; i < 5; i++) {
                    final int k = i;
                    NewFruits3.later(w, i * 4, () -> {
                        CannonballEntity ball = new CannonballEntity(w, player);
                        // Pitch is raised 4 degrees, and yaw is spread by (k - 2) * 5 to give -10,
                        // -5, 0, 5 and 10. Rotation is read as each ball fires, so the fan follows
                        // the player if they turn mid-volley.
                        ball.shootFromRotation(player, player.getXRot() - 4, player.getYRot() + (k - 2) * 5f, 0, 2.4f, 0.4f);
                        w.addFreshEntity(ball);
                        MoveFx.spawn(player, "ORB.BALL*0.9", 0x2A2A30, null);
                        Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 0.6f, 1.6f);
                    });
                }
                yield true;
            }
            case 2 -> {
                show(player, MoveFx.Kind.QUAKE, 2.2f, c);
                MoveFx.spawn(player, "CRACKS*2.6", c, null);
                // The cone hit and the slam below are separate queries, so an enemy close in front
                // takes both 18 * f and 8 * f.
                for (LivingEntity e : Abilities.cone(player, 20, 0.5)) {
                    Abilities.hurt(player, e, 18 * f); Abilities.push(e, look.scale(3.0), 0.8);
                }
                slam(player, w, player.position(), 7, 8 * f, 0.6);
                Abilities.explodeSparing(w, player, player.getEyePosition().add(look.scale(6)), 3.5f);
                // look is flattened to horizontal before normalizing, so the devastation centre
                // lies 8 blocks ahead at the player's level whatever the pitch. Looking straight
                // up or down gives a zero vector, and the centre falls on the player.
                Destruction.devastate(player, player.position().add(new Vec3(look.x, 0, look.z).normalize().scale(8)), 14, 64, 24);
                Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 2, 0.4f);
                yield true;
            }
            default -> {
                // Launches upward at 1.4 with a small forward carry. hurtMarked pushes the new
                // velocity to the client.
                player.setDeltaMovement(look.x * 0.4, 1.4, look.z * 0.4); player.hurtMarked = true;
                // After a delay of 16, the landing point comes from the player's aim at that
                // moment, not at cast. The player can therefore steer the slam while airborne.
                NewFruits3.later(w, 16, () -> {
                    Vec3 at = Abilities.targetPoint(player, 20);
                    // fallDistance is cleared because the jump built it up, and the teleport
                    // landing would otherwise count it.
                    player.teleportTo(at.x, at.y, at.z); player.fallDistance = 0;
                    fxAt(player, "BLAST*1.4", c, at);
                    MoveFx.spawn(player, MoveFx.Kind.SHOCK, 2.0f, c, null);
                    slam(player, w, at, 6, 16 * f, 0.9);
                    Abilities.explodeSparing(w, player, at, 2.5f);
                    // The crater is gated on Destruction.enabled, while the blast on the next line
                    // is called regardless of that check.
                    if (Destruction.enabled(w)) Destruction.crater(w, at, 4, Integer.MIN_VALUE);
                    Destruction.blast(w, at, 16);
                    Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 2, 0.6f);
                });
                yield true;
            }
        };
        case KINGS_EDGE -> switch (m) {
            case 0 -> {
                show(player, "SLASH/BOLT*2.4", c);
                // The list of victims returned by line is not needed here, so it is dropped.
                line(player, 30, 1.8, 15 * f);
                Destruction.cut(player, 64, 2, 14);
                Abilities.sound(player, SoundEvents.TRIDENT_THUNDER.value(), 1.5f, 1.2f);
                yield true;
            }
            case 1 -> {
                player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 0));
                player.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 0));
                Visual.aura(player, 0x2A0808, 300);
                MoveFx.spawn(player, "AURA/BOLT*1.3", c, null);
                Abilities.sound(player, SoundEvents.WARDEN_SONIC_CHARGE, 1.5f, 0.8f);
                yield true;
            }
            case 2 -> {
                show(player, MoveFx.Kind.XSLASH, 1.8f, c);
                FruitMoves.wave(player, 12, 0.55, ParticleTypes.SWEEP_ATTACK, 13 * f, 1.2, 0.2);
                Destruction.cross(player, 72);
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 2, 0.6f);
                yield true;
            }
            default -> {
                MoveFx.spawn(player, "SHATTER*1.5", c, null);
                show(player, MoveFx.Kind.QUAKE, 1.6f, c);
                for (LivingEntity e : Abilities.nearby(player, 12)) {
                    Abilities.hurt(player, e, 12 * f);
                    e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 120, 1));
                    // Bosses get slowness for 40 at amplifier 1; other targets get 100 at
                    // amplifier 6. The near-immobilising hold therefore applies only to
                    // non-bosses.
                    e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, Abilities.isBoss(e) ? 40 : 100,
                            Abilities.isBoss(e) ? 1 : 6));
                }
                Destruction.ring(player, 36, 18);
                Abilities.sound(player, SoundEvents.WARDEN_SONIC_BOOM, 2, 0.6f);
                yield true;
            }
        };
        case HAWKEYE -> switch (m) {
            case 0 -> {
                show(player, MoveFx.Kind.SLASH, 1.7f, c);
                line(player, 28, 1.2, 13 * f);
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 2, 0.5f);
                yield true;
            }
            case 1 -> {
                // Resistance amplifier 3 is level IV, which in vanilla cuts incoming damage by 80%
                // for the 60-tick duration.
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 60, 3));
                MoveFx.spawn(player, "SWING.SWORD", c, null);
                for (LivingEntity e : Abilities.nearby(player, 4))
                    Abilities.push(e, e.position().subtract(player.position()).normalize().scale(1.4), 0.3);
                Abilities.sound(player, SoundEvents.SHIELD_BLOCK.value(), 2, 0.8f);
                yield true;
            }
            case 2 -> {
                show(player, "SLASH/WIND*3.2", c);
                // The longest and widest ray in this technique: 40 blocks long, 2.2 wide, 21 * f
                // damage.
                line(player, 40, 2.2, 21 * f);
                Destruction.cut(player, 96, 3, 18);
                Abilities.sound(player, SoundEvents.TRIDENT_RIPTIDE_3.value(), 2, 0.5f);
                yield true;
            }
            default -> {
                show(player, MoveFx.Kind.XSLASH, 2.8f, c);
                FruitMoves.wave(player, 18, 0.5, ParticleTypes.SWEEP_ATTACK, 17 * f, 1.6, 0.4);
                Abilities.explodeSparing(w, player, player.getEyePosition().add(look.scale(12)), 2.5f);
                Destruction.cut(player, 64, 3, 16);
                Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 1.5f, 0.8f);
                yield true;
            }
        };
        case THREE_SWORD -> switch (m) {
            case 0 -> {
                show(player, "FLURRY*1.1", c);
                // The move's result is whatever FruitMoves.dash returns, so a false from the dash
                // reaches use and becomes -1.
                yield FruitMoves.dash(player, 8, 11 * f, ParticleTypes.SWEEP_ATTACK);
            }
            case 1 -> {
                fxAt(player, "TORNADO/WIND*0.9", c, player.position());
                for (LivingEntity e : Abilities.nearby(player, 5)) {
                    Abilities.hurt(player, e, 9 * f);
                    Abilities.push(e, Vec3.ZERO, 1.1);
                }
                Abilities.sound(player, SoundEvents.BREEZE_WIND_CHARGE_BURST.value(), 2, 0.8f);
                yield true;
            }
            case 2 -> {
                show(player, "SLASH/WIND*1.4", c);
                line(player, 18, 1.2, 12 * f);
                Destruction.cut(player, 48, 3, 6);
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 2, 0.7f);
                yield true;
            }
            default -> {
                // Strength III and Resistance II for 300, paired with an aura of the same length.
                player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 2));
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                Visual.aura(player, 0x3A1010, 300);
                MoveFx.spawn(player, "SUMMON.DEMON/DARK*1.2", 0x8A1A1A, null);
                show(player, MoveFx.Kind.XSLASH, 2.0f, c);
                for (LivingEntity e : Abilities.cone(player, 20, 0.4))
                    Abilities.hurt(player, e, 14 * f);
                // Destruction.fan receives five trailing floats here; other moves pass different
                // counts of them.
                Destruction.fan(player, 64, 2, 14, -30f, -15f, 0f, 15f, 30f);
                Abilities.sound(player, SoundEvents.WITHER_SPAWN, 0.8f, 1.4f);
                yield true;
            }
        };
        case DEVIL_LEG -> switch (m) {
            case 0 -> {
                LivingEntity e = target(player, 5); if (e == null) yield false;
                show(player, "THRUST.FOOT/FIRE*1.2", c);
                // Fire for 5 seconds on top of the hit. The push that follows uses the cast-time
                // look direction.
                Abilities.hurt(player, e, 12 * f); e.igniteForSeconds(5);
                Abilities.push(e, look.scale(1.8), 0.6);
                Abilities.sound(player, SoundEvents.FIRECHARGE_USE, 1.5f, 0.8f);
                yield true;
            }
            case 1 -> {
                Vec3 v = player.getDeltaMovement();
                // Keeps 120% of the current horizontal speed, adds 0.3 of the look vector, and
                // sets vertical speed to 0.95. For example, vx 0.5 with a look of (1, 0, 0) gives
                // 0.9.
                player.setDeltaMovement(v.x * 1.2 + look.x * 0.3, 0.95, v.z * 1.2 + look.z * 0.3);
                // Clearing fallDistance means a jump that starts mid-fall does not carry the
                // earlier fall into the next landing.
                player.hurtMarked = true; player.fallDistance = 0;
                MoveFx.spawn(player, MoveFx.Kind.SHOCK, 0.25f, 0xFFFFFF, null, false);
                Abilities.sound(player, SoundEvents.PHANTOM_FLAP, 1f, 1.6f);
                yield true;
            }
            case 2 -> {
                MoveFx.spawn(player, "ORBIT.FOOT/FIRE*1.1~SPIRAL", c, null);
                fxAt(player, "TORNADO/FIRE*0.5", c, player.position());
                for (LivingEntity e : Abilities.nearby(player, 5)) {
                    Abilities.hurt(player, e, 10 * f); e.igniteForSeconds(4);
                    Abilities.push(e, e.position().subtract(player.position()).normalize().scale(1.3), 0.4);
                }
                Abilities.sound(player, SoundEvents.BLAZE_SHOOT, 1.5f, 0.7f);
                yield true;
            }
            default -> {
                // Both visuals in this move use a fixed colour rather than t.color.
                show(player, "WHIP.FOOT/FIRE*1.8", 0x4AA8FF);
                Vec3 at = Abilities.targetPoint(player, 18);
                fxAt(player, "PILLAR/FIRE*1.3", 0x4AA8FF, at);
                slam(player, w, at, 4, 18 * f, 0.6);
                Destruction.blast(w, at, 14);
                // The wider cone ignites enemies in front of the player, separate from the slam at
                // the impact point, so those near the caster burn without being hit by the slam.
                for (LivingEntity e : Abilities.cone(player, 8, 0.6)) e.igniteForSeconds(8);
                Abilities.sound(player, SoundEvents.FIRECHARGE_USE, 2, 0.5f);
                yield true;
            }
        };
        case EMPERORS_WILL -> switch (m) {
            case 0 -> {
                show(player, "SLASH/BOLT*1.6", c);
                line(player, 22, 1.4, 13 * f);
                Abilities.sound(player, SoundEvents.TRIDENT_THUNDER.value(), 1f, 1.5f);
                yield true;
            }
            case 1 -> {
                MoveFx.spawn(player, "BURST/BOLT*1.7", c, null);
                for (LivingEntity e : Abilities.nearby(player, 12)) {
                    Abilities.hurt(player, e, 4 * f);
                    e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                    // Weakness applies to every victim, while slowness amplifier is 1 for bosses
                    // and 4 for the rest.
                    e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, Abilities.isBoss(e) ? 1 : 4));
                }
                Abilities.sound(player, SoundEvents.WARDEN_ROAR, 1.5f, 1.2f);
                yield true;
            }
            case 2 -> {
                show(player, MoveFx.Kind.XSLASH, 2.1f, c);
                line(player, 26, 1.8, 16 * f);
                Destruction.cut(player, 48, 2, 12);
                Abilities.sound(player, SoundEvents.TRIDENT_THUNDER.value(), 1.5f, 1f);
                yield true;
            }
            default -> {
                MoveFx.spawn(player, "DOME/BOLT*1.3", c, null);
                for (LivingEntity e : Abilities.nearby(player, 9)) {
                    Abilities.hurt(player, e, 13 * f);
                    e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 140, 3));
                }
                // The Strength buff goes on after the damage loop, so it does not affect this
                // move's own hits.
                player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 1));
                Destruction.ring(player, 28, 14);
                Abilities.sound(player, SoundEvents.WARDEN_SONIC_BOOM, 2, 0.8f);
                yield true;
            }
        };
        case DARK_KING -> switch (m) {
            case 0 -> {
                show(player, MoveFx.Kind.SLASH, 1.3f, c);
                line(player, 18, 1.2, 11 * f);
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 2, 1.1f);
                yield true;
            }
            case 1 -> {
                MoveFx.spawn(player, "WALL/AURA*1.2", c, null);
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 1));
                Abilities.sound(player, SoundEvents.BEACON_ACTIVATE, 1.5f, 1.4f);
                yield true;
            }
            case 2 -> {
                LivingEntity e = target(player, 5); if (e == null) yield false;
                show(player, "QUAKE_BUBBLE*0.8", c);
                // invulnerableTime is reset between the two hits. Otherwise the damage cooldown
                // left by the first hit could swallow the 10 * f magic hit.
                Abilities.hurt(player, e, 6 * f); e.invulnerableTime = 0;
                e.hurtServer(w, player.damageSources().magic(), 10 * f);
                Abilities.sound(player, SoundEvents.ANVIL_LAND, 1.5f, 0.5f);
                yield true;
            }
            default -> {
                for (int i = 0; i < 3; i++) {
                    final int k = i;
                    // Three waves at delays 0, 5 and 10. The middle wave (k == 1) uses XSLASH, the
                    // fan offsets are -20, 0 and 20, and the sound pitch rises 0.9, 1.1, 1.3.
                    NewFruits3.later(w, i * 5, () -> {
                        MoveFx.spawn(player, k == 1 ? MoveFx.Kind.XSLASH : MoveFx.Kind.SLASH, 1.5f, c, null);
                        for (LivingEntity e : Abilities.cone(player, 14, 0.55)) {
                            // Resetting invulnerableTime before each wave keeps waves five apart
                            // from being blocked by the previous wave's hit.
                            e.invulnerableTime = 0; Abilities.hurt(player, e, 8 * f);
                        }
                        Destruction.fan(player, 56, 2, 12, (k - 1) * 20f);
                        Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 1.5f, 0.9f + k * 0.2f);
                    });
                }
                yield true;
            }
        };
        case HONEST_FIST -> switch (m) {
            case 0 -> {
                LivingEntity e = target(player, 5); if (e == null) yield false;
                show(player, MoveFx.Kind.BIGFIST, 1.5f, c);
                Abilities.hurt(player, e, 14 * f); Abilities.push(e, look.scale(2.8), 0.5);
                for (LivingEntity v : Abilities.cone(player, 10, 0.7))
                    if (v != e) Abilities.hurt(player, v, 6 * f);
                Destruction.devastate(player, player.position().add(new Vec3(look.x, 0, look.z).normalize().scale(6)), 8, 40, 14);
                Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 1.2f, 1.2f);
                yield true;
            }
            case 1 -> {
                show(player, "DASH", c);
                yield FruitMoves.dash(player, 10, 6 * f, ParticleTypes.CLOUD);
            }
            case 2 -> {
                // Resistance II and Speed II for the caster, while nearby entities glow for the
                // same 160 so they can be tracked.
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 1));
                player.addEffect(FruitMoves.fx(MobEffects.SPEED, 160, 1));
                for (LivingEntity e : Abilities.nearby(player, 20))
                    e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 160, 0));
                MoveFx.spawn(player, "AURA/LIGHT", c, null);
                Abilities.sound(player, SoundEvents.BEACON_AMBIENT, 2, 1.8f);
                yield true;
            }
            default -> {
                show(player, "FLURRY.FIST*1.3~VOLLEY", c);
                for (int i = 0; i < 6; i++) {
                    // Six hits at delays 0, 3, 6, 9, 12 and 15. The cone is re-queried each time,
                    // so targets that move into or out of it between hits are counted accordingly.
                    NewFruits3.later(w, i * 3, () -> {
                        for (LivingEntity e : Abilities.cone(player, 8, 0.55)) {
                            e.invulnerableTime = 0; Abilities.hurt(player, e, 3.5f * f);
                        }
                    });
                }
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 2, 1.2f);
                yield true;
            }
        };
        case FISHMAN_MASTER -> switch (m) {
            case 0 -> {
                LivingEntity e = target(player, 5); if (e == null) yield false;
                show(player, "BIGFIST/WATER*1.3", c);
                // As with DARK_KING, the cooldown reset lets the 3 * f magic follow-up land right
                // after the main hit.
                Abilities.hurt(player, e, 12 * f); e.invulnerableTime = 0;
                e.hurtServer(w, player.damageSources().magic(), 3 * f);
                Abilities.push(e, look.scale(2), 0.4);
                Abilities.sound(player, SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 2, 0.7f);
                yield true;
            }
            case 1 -> {
                show(player, "SPEARS.DROPLET/WATER*0.8", c);
                for (LivingEntity e : Abilities.cone(player, 16, 0.85)) Abilities.hurt(player, e, 8 * f);
                Abilities.sound(player, SoundEvents.TRIDENT_THROW.value(), 1.5f, 1.4f);
                yield true;
            }
            case 2 -> {
                show(player, "THRUST.HORN/WATER*1.3~CORKSCREW", c);
                yield FruitMoves.dash(player, 10, 11 * f, ParticleTypes.SPLASH);
            }
            default -> {
                MoveFx.spawn(player, "WAVE/WATER*2", c, null);
                show(player, MoveFx.Kind.QUAKE, 1.6f, c);
                slam(player, w, player.position(), 8, 15 * f, 1.0);
                // The crater uses the player's own block Y, and like HERO_FIST it is gated on
                // Destruction.enabled.
                if (Destruction.enabled(w)) Destruction.crater(w, player.position(), 7, player.getBlockY());
                Destruction.ring(player, 30, 10);
                Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 1.5f, 0.6f);
                yield true;
            }
        };
        case GIANT_WARRIOR -> switch (m) {
            case 0 -> {
                show(player, "SWING.SWORD*2.6", c);
                // A long sweep: 32 blocks long, 2.2 wide, followed by a terrain cut along the same
                // aim.
                line(player, 32, 2.2, 14 * f);
                Destruction.cut(player, 64, 3, 20);
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 2, 0.4f);
                yield true;
            }
            case 1 -> {
                MoveFx.spawn(player, "BURST/SOUND*2", c, null);
                for (LivingEntity e : Abilities.nearby(player, 14)) {
                    Abilities.hurt(player, e, 6 * f);
                    Abilities.push(e, e.position().subtract(player.position()).normalize().scale(1.8), 0.6);
                }
                player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 0));
                Abilities.sound(player, SoundEvents.RAVAGER_ROAR, 2, 0.5f);
                yield true;
            }
            case 2 -> {
                show(player, MoveFx.Kind.XSLASH, 2.6f, c);
                FruitMoves.wave(player, 20, 0.5, ParticleTypes.SWEEP_ATTACK, 16 * f, 1.6, 0.4);
                Destruction.fan(player, 80, 3, 20, -25f, 25f);
                Abilities.sound(player, SoundEvents.TRIDENT_RIPTIDE_3.value(), 2, 0.5f);
                yield true;
            }
            default -> {
                show(player, MoveFx.Kind.SLASH, 3.6f, c);
                MoveFx.spawn(player, "CRACKS*2.6", c, null);
                line(player, 48, 3.0, 24 * f);
                // Three trailing offsets, -18, 0 and 18, so the fan is symmetric about the aim.
                Destruction.fan(player, 120, 4, 28, -18f, 0f, 18f);
                Destruction.devastate(player, player.position().add(new Vec3(look.x, 0, look.z).normalize().scale(8)), 10, 60, 24);
                Abilities.sound(player, SoundEvents.WARDEN_SONIC_BOOM, 2, 0.4f);
                yield true;
            }
        };
        case BUSTER_CALL -> switch (m) {
            case 0 -> {
                // Three balls at delays 0, 4 and 8, with yaw offsets (k - 1) * 4 giving -4, 0 and
                // 4, and pitch raised 3 degrees.
                for (int i = 0; i < 3; i++) {
                    final int k = i;
                    NewFruits3.later(w, i * 4, () -> {
                        CannonballEntity ball = new CannonballEntity(w, player);
                        ball.shootFromRotation(player, player.getXRot() - 3, player.getYRot() + (k - 1) * 4f, 0, 2.6f, 0.3f);
                        w.addFreshEntity(ball);
                        Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 0.6f, 1.6f);
                    });
                }
                MoveFx.spawn(player, "ORB.BOMB*0.9", c, null);
                yield true;
            }
            case 1 -> {
                // All eight balls fire at once, unlike the queued volleys elsewhere.
                for (int i = 0; i < 8; i++) {
                    CannonballEntity ball = new CannonballEntity(w, player);
                    // i % 2 * 3 groups as (i % 2) * 3, so pitch alternates between 4 and 7 degrees
                    // raised. Yaw runs (i - 3.5) * 6, giving -21, -15, -9, -3, 3, 9, 15 and 21,
                    // centred on the aim.
                    ball.shootFromRotation(player, player.getXRot() - 4 - i % 2 * 3,
                            player.getYRot() + (i - 3.5f) * 6f, 0, 2.4f, 1.2f);
                    w.addFreshEntity(ball);
                }
                MoveFx.spawn(player, "SPEARS.BALL*1.4", c, null);
                Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 2, 0.7f);
                yield true;
            }
            case 2 -> {
                // The barrage centres on the aim point 50 blocks out and is handed to
                // Destruction.meteors with no entity damage in this case.
                Vec3 at = Abilities.targetPoint(player, 50);
                fxAt(player, "RAIN.BOMB*1.8~SHOWER", c, at);
                Destruction.meteors(player, at, 12, 18, 5);
                Abilities.actionbar(player, "SIEGE BARRAGE", ChatFormatting.GRAY);
                yield true;
            }
            default -> {
                Vec3 at = Abilities.targetPoint(player, 60);
                fxAt(player, "RAIN.METEOR*2.6", c, at);
                Abilities.actionbar(player, "BUSTER CALL", ChatFormatting.DARK_RED);
                Abilities.sound(player, SoundEvents.RAID_HORN.value(), 4, 0.8f);
                // Uses the player's RandomSource for the strike positions.
                RandomSource random = player.getRandom();
                for (int i = 0; i < 20; i++) {
                    // Each offset is uniform in [-35, 35), so strikes land within a 70 by 70
                    // square around the aim point. The offsets are drawn at cast time, outside the
                    // lambda.
                    double x = at.x + (random.nextDouble() - 0.5) * 70;
                    double z = at.z + (random.nextDouble() - 0.5) * 70;
                    // Twenty strikes at delays 20, 30, …, 210. Each lambda captures its own x and
                    // z.
                    NewFruits3.later(w, 20 + i * 10, () -> {
                        // Surface height is sampled when the strike fires, so craters left by
                        // earlier strikes lower later impact points. Math.floor maps -0.5 to -1,
                        // where a plain cast would give 0.
                        int y = w.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z));
                        Vec3 hit = new Vec3(x, y, z);
                        w.sendParticles(ParticleTypes.EXPLOSION_EMITTER, x, y, z, 1, 0, 0, 0, 0);
                        slam(player, w, hit, 8, 14 * f, 0.8);
                        Destruction.blast(w, hit, 8);
                        // With no excluded player, the sound is heard by everyone nearby, the
                        // caster included.
                        w.playSound(null, BlockPos.containing(hit), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 4f, 0.6f);
                    });
                }
                // decay runs at delay 60, while strikes continue until 210.
                NewFruits3.later(w, 60, () -> Destruction.decay(w, at, 36));
                yield true;
            }
        };
        case TWIN_BLADE -> switch (m) {
            case 0 -> {
                show(player, "SLASH/WATER*1.8", c);
                line(player, 26, 1.6, 13 * f);
                Destruction.cut(player, 48, 2, 16);
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 2, 0.8f);
                yield true;
            }
            case 1 -> {
                show(player, "DASH/PETAL", c);
                // Like the other dash moves, success is FruitMoves.dash's own result.
                yield FruitMoves.dash(player, 12, 9 * f, ParticleTypes.CHERRY_LEAVES);
            }
            case 2 -> {
                show(player, MoveFx.Kind.XSLASH, 2.4f, c);
                FruitMoves.wave(player, 18, 0.55, ParticleTypes.SWEEP_ATTACK, 17 * f, 1.4, 0.3);
                Destruction.cross(player, 64);
                Abilities.sound(player, SoundEvents.TRIDENT_THUNDER.value(), 1.5f, 1f);
                yield true;
            }
            default -> {
                show(player, MoveFx.Kind.XSLASH, 3.6f, c);
                MoveFx.spawn(player, "CRACKS*2.4", c, null);
                line(player, 50, 3.0, 26 * f);
                Destruction.fan(player, 110, 4, 26, -30f, 30f);
                Destruction.devastate(player, player.position().add(new Vec3(look.x, 0, look.z).normalize().scale(8)), 9, 50, 20);
                Abilities.sound(player, SoundEvents.WARDEN_SONIC_BOOM, 2, 0.6f);
                yield true;
            }
        };
        case ROKUOGAN -> switch (m) {
            case 0 -> {
                show(player, "FLURRY.NEEDLE*1.2", c);
                // Five hits at delays 0, 3, 6, 9 and 12, each clearing invulnerableTime so the
                // rapid hits all register.
                for (int i = 0; i < 5; i++) {
                    NewFruits3.later(w, i * 3, () -> {
                        for (LivingEntity e : Abilities.cone(player, 7, 0.6)) {
                            e.invulnerableTime = 0; Abilities.hurt(player, e, 3.5f * f);
                        }
                    });
                }
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_STRONG, 2, 1.4f);
                yield true;
            }
            case 1 -> {
                show(player, "SLASH/WIND*1.5", c);
                FruitMoves.wave(player, 22, 0.6, ParticleTypes.SWEEP_ATTACK, 11 * f, 1.2, 0.2);
                Destruction.fan(player, 40, 2, 6, -20f, 0f, 20f);
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 2, 1.2f);
                yield true;
            }
            case 2 -> {
                player.setDeltaMovement(look.x * 0.4, 1.3, look.z * 0.4); player.hurtMarked = true;
                // Same leap-then-land pattern as the HERO_FIST finisher: the aim is read after the
                // delay of 16, and fallDistance is cleared on arrival.
                NewFruits3.later(w, 16, () -> {
                    Vec3 at = Abilities.targetPoint(player, 18);
                    player.teleportTo(at.x, at.y, at.z); player.fallDistance = 0;
                    MoveFx.spawn(player, "CRACKS*2", c, null);
                    slam(player, w, at, 7, 16 * f, 0.9);
                    Destruction.blast(w, at, 10);
                    Abilities.sound(player, SoundEvents.ANVIL_LAND, 2, 0.5f);
                });
                yield true;
            }
            default -> {
                show(player, "BIGFIST/AURA*2.2", c);
                MoveFx.spawn(player, MoveFx.Kind.SHOCK, 2.8f, c, null);
                for (LivingEntity e : Abilities.cone(player, 18, 0.5)) {
                    // The cooldown reset lets this 22 * f hit land even on targets struck moments
                    // earlier.
                    e.invulnerableTime = 0;
                    Abilities.hurt(player, e, 22 * f); Abilities.push(e, look.scale(3.0), 0.8);
                }
                // A point 8 blocks ahead on the horizontal plane, shared by the blast and the ring
                // below.
                Vec3 at = player.position().add(new Vec3(look.x, 0, look.z).normalize().scale(8));
                Destruction.blast(w, at, 20);
                // The ring is placed at the player's block Y rather than the impact point's
                // height.
                Destruction.ringAt(w, at, player.getBlockY(), 30, 12);
                Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 3, 0.4f);
                yield true;
            }
        };
        case DRAGON_CLAW -> switch (m) {
            case 0 -> {
                LivingEntity e = target(player, 10); if (e == null) yield false;
                show(player, "CHOMP.TALON*1.2", c);
                // Pulls the target to 1.5 blocks in front of the player. The target keeps its own
                // Y, so a target on a ledge is not dropped to the player's level.
                Vec3 to = player.position().add(look.scale(1.5));
                e.teleportTo(to.x, e.getY(), to.z);
                Abilities.hurt(player, e, 12 * f);
                e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 80, 3));
                Abilities.sound(player, SoundEvents.ANVIL_LAND, 1.5f, 0.6f);
                yield true;
            }
            case 1 -> {
                show(player, "BREATH/SOUND*1.3", c);
                for (LivingEntity e : Abilities.cone(player, 16, 0.75)) {
                    Abilities.hurt(player, e, 9 * f); Abilities.push(e, look.scale(2.2), 0.5);
                }
                Abilities.sound(player, SoundEvents.ENDER_DRAGON_GROWL, 1f, 1.2f);
                yield true;
            }
            case 2 -> {
                Vec3 at = Abilities.targetPoint(player, 20);
                fxAt(player, "DROP.TALON*1.8", c, at);
                slam(player, w, at, 5, 14 * f, 0.8);
                Destruction.blast(w, at, 6);
                Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 1.5f, 0.7f);
                yield true;
            }
            default -> {
                show(player, "CRACKS*2", c);
                for (LivingEntity e : Abilities.cone(player, 40, 0.75)) {
                    // Pushes straight up instead of along the look, launching the victims.
                    Abilities.hurt(player, e, 18 * f); Abilities.push(e, new Vec3(0, 1, 0), 1.0);
                }
                Destruction.fissure(w, player, 70, 5, 6, 8);
                Abilities.sound(player, SoundEvents.WARDEN_SONIC_BOOM, 2, 0.5f);
                yield true;
            }
        };
        case OKAMA_KENPO -> switch (m) {
            case 0 -> {
                LivingEntity e = target(player, 5); if (e == null) yield false;
                show(player, "THRUST.FOOT", c);
                Abilities.hurt(player, e, 9 * f); Abilities.push(e, look.scale(2.6), 0.6);
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.5f, 1.4f);
                yield true;
            }
            case 1 -> {
                for (int i = 0; i < 3; i++) {
                    NewFruits3.later(w, i * 5, () -> {
                        // The effect is anchored at the player's position as each wave fires, so
                        // it follows the player between waves.
                        MoveFx.spawn(player, "ORBIT.FOOT*0.8~SPIRAL", c, player.position(), false);
                        for (LivingEntity e : Abilities.nearby(player, 5)) {
                            // Three pulses at delays 0, 5 and 10, each clearing invulnerableTime
                            // and pushing victims out by 0.8.
                            e.invulnerableTime = 0; Abilities.hurt(player, e, 5 * f);
                            Abilities.push(e, e.position().subtract(player.position()).normalize().scale(0.8), 0.3);
                        }
                    });
                }
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 1.5f, 1.6f);
                yield true;
            }
            case 2 -> {
                show(player, "BURST.HEART*1.4", c);
                for (LivingEntity e : Abilities.cone(player, 22, 0.7)) {
                    Abilities.hurt(player, e, 10 * f);
                    // Bosses are pushed at 1.5 and others at 4.5, both with power 1.4.
                    Abilities.push(e, look.scale(Abilities.isBoss(e) ? 1.5 : 4.5), 1.4);
                }
                Abilities.sound(player, SoundEvents.AMETHYST_BLOCK_CHIME, 2, 2f);
                yield true;
            }
            default -> {
                MoveFx.spawn(player, "AURA.HEART*1.2", c, null, false);
                // buffs the user and any players nearby
                for (LivingEntity e : player.level().getEntitiesOfClass(LivingEntity.class,
                        player.getBoundingBox().inflate(12), en -> en == player || en instanceof Player)) {
                    e.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 400, 1));
                    e.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 1));
                    e.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 0));
                }
                // The debuffs use a separate Abilities.nearby query, so which entities count as
                // enemies is decided there, not by the player filter above.
                for (LivingEntity e : Abilities.nearby(player, 12)) {
                    e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 200, 0));
                    e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 1));
                    e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 1));
                }
                Abilities.actionbar(player, "NEWKAMA FEVER", ChatFormatting.LIGHT_PURPLE);
                Abilities.sound(player, SoundEvents.NOTE_BLOCK_BELL.value(), 2, 1.2f);
                yield true;
            }
        };
        case SNIPER_KING -> switch (m) {
            case 0 -> {
                // setDamage returns the shot, so the creation and the damage scaling by f fit in
                // one expression.
                LeadShotEntity shot = new LeadShotEntity(w, player).setDamage(10 * f);
                // Speed 3.2 with inaccuracy 0.2 along the cast-time look vector.
                shot.shoot(look.x, look.y, look.z, 3.2f, 0.2f);
                w.addFreshEntity(shot);
                MoveFx.spawn(player, "THRUST.BULLET*0.6", c, null, false);
                Abilities.sound(player, SoundEvents.CROSSBOW_SHOOT, 1.5f, 1.4f);
                yield true;
            }
            case 1 -> {
                // Vertical speed 2.0 with slow falling for 160, so the player drifts down from the
                // leap.
                player.setDeltaMovement(look.x * 0.8, 2.0, look.z * 0.8); player.hurtMarked = true;
                player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 160, 0));
                MoveFx.spawn(player, "DASH.NET", 0x6AD84A, null, false);
                w.sendParticles(ParticleTypes.HAPPY_VILLAGER, player.getX(), player.getY(), player.getZ(), 20, 0.6, 0.2, 0.6, 0.0);
                Abilities.sound(player, SoundEvents.SLIME_JUMP, 2, 0.6f);
                yield true;
            }
            case 2 -> {
                // Finds the nearby entity best aligned with the aim, not the closest one.
                LivingEntity e = null; double best = 0.6;
                for (LivingEntity v : Abilities.nearby(player, 40)) {
                    // The dot product of the unit direction with the unit look is the cosine of
                    // the angle between them. Starting best at 0.6 admits only entities within
                    // about 53 degrees of the aim. Among several, the smallest angle wins
                    // regardless of distance.
                    double d = v.position().subtract(player.position()).normalize().dot(look);
                    if (d > best) { best = d; e = v; }
                }
                fxAt(player, "DRAGON/FIRE", 0xFF6A1A,
                        e != null ? e.position().add(0, 1, 0) : Abilities.targetPoint(player, 30));
                if (e != null) {
                    Abilities.hurt(player, e, 16 * f); e.igniteForSeconds(8);
                }
                Abilities.sound(player, SoundEvents.BLAZE_SHOOT, 2, 0.8f);
                yield true;
            }
            default -> {
                LivingEntity e = Abilities.lookTarget(player, 96);
                // A 96-block lock-on. No target prints its own message and yields false, so use
                // returns -1.
                if (e == null) { Abilities.actionbar(player, "Nothing in your sights.", ChatFormatting.GRAY); yield false; }
                Abilities.beam(w, player, e.getEyePosition(), ParticleTypes.CRIT, 2);
                // Same two-stage hit as DARK_KING: the invulnerableTime reset lets the 18 * f
                // magic follow-up land.
                Abilities.hurt(player, e, 12 * f); e.invulnerableTime = 0;
                e.hurtServer(w, player.damageSources().magic(), 18 * f);
                Abilities.actionbar(player, "Bullseye!", ChatFormatting.GOLD);
                Abilities.sound(player, SoundEvents.ARROW_HIT_PLAYER, 2, 0.8f);
                yield true;
            }
        };
        case ELECTRO -> switch (m) {
            case 0 -> {
                LivingEntity e = target(player, 5); if (e == null) yield false;
                show(player, "CLAW/BOLT", c);
                Abilities.hurt(player, e, 9 * f);
                int jumps = 0;
                // Chains from the struck entity to others within 6 blocks of it, excluding the
                // primary target.
                for (LivingEntity v : w.getEntitiesOfClass(LivingEntity.class, e.getBoundingBox().inflate(6),
                        en -> en != e && Abilities.validTarget(player, en))) {
                    // The post-increment check allows at most three jumps: jumps 0, 1 and 2 pass,
                    // and at 3 the loop breaks. Which three are chosen follows the query order.
                    if (jumps++ >= 3) break;
                    Abilities.beamBetween(w, e.position().add(0, 1, 0), v.position().add(0, 1, 0), ParticleTypes.ELECTRIC_SPARK, 4);
                    Abilities.hurt(player, v, 5 * f);
                }
                Abilities.sound(player, SoundEvents.BEACON_POWER_SELECT, 1.5f, 1.8f);
                yield true;
            }
            case 1 -> {
                show(player, "DASH/BOLT", c);
                yield FruitMoves.dash(player, 12, 6 * f, ParticleTypes.ELECTRIC_SPARK);
            }
            case 2 -> {
                Vec3 at = Abilities.targetPoint(player, 30);
                // create may return null, so the bolt is spawned only when present. setCause
                // attributes it to the player.
                LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(w, EntitySpawnReason.TRIGGERED);
                if (bolt != null) { bolt.snapTo(at.x, at.y, at.z); bolt.setCause(player); w.addFreshEntity(bolt); }
                // The slam gives the strike scaled damage of its own, separate from whatever the
                // bolt deals.
                slam(player, w, at, 6, 13 * f, 0.5);
                MoveFx.spawn(player, "EL_THOR/BOLT*0.8", 0xFFF0A0, at, false);
                Abilities.sound(player, SoundEvents.TRIDENT_THUNDER.value(), 1.5f, 1.2f);
                yield true;
            }
            default -> {
                // night is read once at cast, and the pulses below capture it, so their damage
                // stays at the cast-time setting even if day breaks mid-effect.
                boolean night = w.isDarkOutside();
                // Amplifier 2 at night and 1 by day for Strength and Speed, while Resistance goes
                // from 0 to 1.
                int amp = night ? 2 : 1;
                player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, amp));
                player.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, amp));
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, night ? 1 : 0));
                Visual.aura(player, 0xF0F8FF, 400);
                MoveFx.spawn(player, "AURA.MOON/LIGHT*1.6", 0xF0F8FF, null);
                for (int i = 0; i < 10; i++) {
                    // Ten pulses at delays 20, 40, …, 200, each hitting entities within 7 blocks
                    // of the player's position at that time for 5 * f at night or 3 * f by day.
                    NewFruits3.later(w, 20 + i * 20, () -> {
                        for (LivingEntity e : Abilities.nearby(player, 7)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, (night ? 5 : 3) * f);
                            Abilities.beamBetween(w, player.position().add(0, 1, 0), e.position().add(0, 1, 0), ParticleTypes.ELECTRIC_SPARK, 3);
                        }
                    });
                }
                Abilities.actionbar(player, night ? "MOONLIT RAGE (full power)" : "MOONLIT RAGE", ChatFormatting.AQUA);
                Abilities.sound(player, SoundEvents.RAVAGER_ROAR, 1.5f, 1.2f);
                yield true;
            }
        };
        case TIME_MAGIC -> switch (m) {
            case 0 -> {
                LivingEntity e = target(player, 24); if (e == null) yield false;
                // Bosses are frozen for 40 and others for 100.
                freeze(w, e, Abilities.isBoss(e) ? 40 : 100);
                show(player, "BIND.CLOCK/MAGIC", c);
                Abilities.sound(player, SoundEvents.BELL_BLOCK, 2, 0.5f);
                yield true;
            }
            case 1 -> {
                // Restores 14 health and clears four debuffs plus fire in one action.
                player.heal(14);
                player.removeEffect(MobEffects.POISON);
                player.removeEffect(MobEffects.WITHER);
                player.removeEffect(MobEffects.SLOWNESS);
                player.removeEffect(MobEffects.WEAKNESS);
                player.clearFire();
                MoveFx.spawn(player, "AURA.CLOCK/MAGIC*1.2", c, null, false);
                Abilities.sound(player, SoundEvents.BELL_RESONATE, 2, 1.4f);
                yield true;
            }
            case 2 -> {
                MoveFx.spawn(player, "DOME/MAGIC*1.2", c, null, false);
                for (LivingEntity e : Abilities.nearby(player, 12)) {
                    // Enemies get Slowness V and Mining Fatigue IV while the caster gets Speed III
                    // and Haste III, all for the same 200.
                    e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 4));
                    e.addEffect(FruitMoves.fx(MobEffects.MINING_FATIGUE, 200, 3));
                }
                player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 2));
                player.addEffect(FruitMoves.fx(MobEffects.HASTE, 200, 2));
                yield true;
            }
            default -> {
                MoveFx.spawn(player, "DOME.CLOCK/MAGIC*2.4", c, null, false);
                for (LivingEntity e : Abilities.nearby(player, 22))
                    freeze(w, e, Abilities.isBoss(e) ? 60 : 120);
                Abilities.actionbar(player, "TIME STOP", ChatFormatting.GOLD);
                Abilities.sound(player, SoundEvents.BELL_BLOCK, 3, 0.3f);
                yield true;
            }
        };
        case WIND_MAGIC -> switch (m) {
            case 0 -> {
                show(player, "SPEARS.BLADE/WIND~SKY", c);
                for (LivingEntity e : Abilities.cone(player, 18, 0.8)) Abilities.hurt(player, e, 9 * f);
                Abilities.sound(player, SoundEvents.BREEZE_SHOOT, 2, 1.2f);
                yield true;
            }
            case 1 -> {
                // Vertical speed is at least 0.6, so even a downward look launches the player up;
                // a steep upward look gives up to 1.6.
                player.setDeltaMovement(look.x * 2.2, Math.max(0.6, look.y * 1.6), look.z * 2.2); player.hurtMarked = true;
                player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 100, 0));
                MoveFx.spawn(player, "DASH/WIND", c, player.position(), false);
                Abilities.sound(player, SoundEvents.BREEZE_WIND_CHARGE_BURST.value(), 2, 1f);
                yield true;
            }
            case 2 -> {
                Vec3 at = Abilities.targetPoint(player, 28);
                fxAt(player, "TORNADO/WIND*1.3", c, at);
                // The box is 5 blocks wide each way and 8 up and down, so a tall column around the
                // point is caught.
                for (LivingEntity e : w.getEntitiesOfClass(LivingEntity.class, new AABB(at, at).inflate(5, 8, 5),
                        en -> Abilities.validTarget(player, en))) {
                    Abilities.hurt(player, e, 12 * f);
                    // Overwrites the victim's velocity with a straight upward 1.4, so existing
                    // sideways motion is discarded.
                    e.setDeltaMovement(0, 1.4, 0); e.hurtMarked = true;
                }
                yield true;
            }
            default -> {
                // Destruction.tornado is invoked before the visual and buffs, and this move plays
                // no sound.
                Destruction.tornado(player, 60, 4, 18);
                MoveFx.spawn(player, "SUMMON.GENIE/WIND*1.4", c, null, false);
                player.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, 2));
                Visual.aura(player, c, 400);
                Abilities.actionbar(player, "STORM SPIRIT", ChatFormatting.GREEN);
                yield true;
            }
        };
        case ANTI_MAGIC -> switch (m) {
            case 0 -> {
                show(player, "SWING.SWORD/DARK*1.4", 0x15121A);
                // Only entities the ray damaged are stripped of all effects before SEASTONE_DRAIN
                // is applied. Stripping first keeps the drain from being removed.
                for (LivingEntity e : line(player, 8, 1.4, 14 * f)) {
                    e.removeAllEffects();
                    e.addEffect(FruitMoves.fx(ModEffects.SEASTONE_DRAIN, 100, 0));
                }
                Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 2, 0.5f);
                yield true;
            }
            case 1 -> {
                // Clearing first means the buffs added next survive; reversing the order would
                // strip them too.
                player.removeAllEffects();
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 2));
                player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 160, 1));
                Visual.aura(player, 0x15121A, 160);
                MoveFx.spawn(player, "AURA/DARK*1.4", 0x15121A, null, false);
                yield true;
            }
            case 2 -> {
                show(player, "DROP.SWORD/DARK*1.2~SHOWER", 0x15121A);
                // The dash's result decides success; 16 * f is the strongest dash damage in this
                // file.
                yield FruitMoves.dash(player, 14, 16 * f, ParticleTypes.SQUID_INK);
            }
            default -> {
                show(player, "SLASH/DARK*3.2", 0x15121A);
                // The drain is added without clearing existing effects, unlike move 0.
                for (LivingEntity e : line(player, 40, 2.4, 22 * f))
                    e.addEffect(FruitMoves.fx(ModEffects.SEASTONE_DRAIN, 200, 0));
                Destruction.cut(player, 64, 3, 16);
                Abilities.sound(player, SoundEvents.WARDEN_SONIC_BOOM, 2, 0.5f);
                yield true;
            }
        };
        case SPATIAL_MAGIC -> switch (m) {
            case 0 -> {
                show(player, "SLASH/MAGIC*1.3", c);
                line(player, 22, 1.4, 12 * f);
                Abilities.sound(player, SoundEvents.ENDERMAN_TELEPORT, 1.5f, 1.6f);
                yield true;
            }
            case 1 -> {
                Vec3 at = Abilities.targetPoint(player, 40);
                // Converts the aim point to a block position before stepping it upward.
                BlockPos pos = BlockPos.containing(at);
                // step up out of solid blocks, at most 4
                for (int i = 0; i < 4 && !w.getBlockState(pos).getCollisionShape(w, pos).isEmpty(); i++) pos = pos.above();
                // Portal particles go at the departure point before the teleport, so they mark
                // where the player left.
                w.sendParticles(ParticleTypes.PORTAL, player.getX(), player.getY() + 1, player.getZ(), 40, 0.4, 0.8, 0.4, 0.4);
                MoveFx.spawn(player, "PORTAL/MAGIC", c, at, false);
                // Centres the player on the block with +0.5 on x and z. y is the block's bottom
                // face.
                player.teleportTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
                player.fallDistance = 0;
                Abilities.sound(player, SoundEvents.ENDERMAN_TELEPORT, 2, 0.8f);
                yield true;
            }
            case 2 -> {
                LivingEntity e = target(player, 24); if (e == null) yield false;
                BlockPos base = e.blockPosition();
                // The loops cover 3 by 4 by 3 = 36 positions; 2 are interior (dx = dz = 0 at dy 0
                // and 1), leaving 34 shell positions.
                for (int dx = -1; dx <= 1; dx++) {
                    for (int dy = -1; dy <= 2; dy++) {
                        for (int dz = -1; dz <= 1; dz++) {
                            // only the shell of the 3x4x3 cage
                            boolean shell = Math.abs(dx) == 1 || Math.abs(dz) == 1 || dy == -1 || dy == 2;
                            BlockPos p = base.offset(dx, dy, dz);
                            // Only air positions are filled, so existing blocks in the shell are
                            // left as they are and can leave gaps in the cage.
                            if (shell && w.getBlockState(p).isAir())
                                NewFruits3.tempBlock(w, p, Blocks.TINTED_GLASS.defaultBlockState(), 160);
                        }
                    }
                }
                Abilities.hurt(player, e, 6 * f);
                MoveFx.spawn(player, "BIND.CUBE/MAGIC*1.1", c, e.position(), false);
                Abilities.sound(player, SoundEvents.GLASS_PLACE, 2, 0.6f);
                yield true;
            }
            default -> {
                show(player, "XSLASH/MAGIC*2.8", c);
                Vec3 eye = player.getEyePosition();
                // The query box runs from the eye to 60 blocks out, grown by 2, rather than a ray.
                // A diagonal look therefore covers far more volume than a straight one.
                for (LivingEntity e : w.getEntitiesOfClass(LivingEntity.class,
                        new AABB(eye, eye.add(look.scale(60))).inflate(2), en -> Abilities.validTarget(player, en))) {
                    e.invulnerableTime = 0;
                    // Deals magic damage directly through hurtServer instead of Abilities.hurt,
                    // after clearing invulnerableTime.
                    e.hurtServer(w, player.damageSources().magic(), 22 * f);
                }
                Destruction.cut(player, 60, 1, 14);
                Abilities.sound(player, SoundEvents.ENDERMAN_SCREAM, 1.5f, 0.6f);
                yield true;
            }
        };
        case FLAME_MAGIC -> switch (m) {
            case 0 -> {
                Vec3 at = Abilities.targetPoint(player, 30);
                fxAt(player, "ORB.FLAME/FIRE", c, at);
                // Hits entities in a cube of half-size 3 around the aim point, not along the
                // flight path.
                for (LivingEntity e : w.getEntitiesOfClass(LivingEntity.class, new AABB(at, at).inflate(3),
                        en -> Abilities.validTarget(player, en))) {
                    Abilities.hurt(player, e, 9 * f); e.igniteForSeconds(5);
                }
                Abilities.sound(player, SoundEvents.FIRECHARGE_USE, 1.5f, 1f);
                yield true;
            }
            case 1 -> {
                show(player, "ORB.LION/FIRE*1.6", c);
                for (LivingEntity e : Abilities.cone(player, 20, 0.7)) {
                    Abilities.hurt(player, e, 12 * f); e.igniteForSeconds(8);
                }
                Abilities.sound(player, SoundEvents.RAVAGER_ROAR, 1.5f, 1.2f);
                yield true;
            }
            case 2 -> {
                Vec3 at = Abilities.targetPoint(player, 24);
                fxAt(player, "RISE.HAND/FIRE*1.8~GIANT", c, at);
                slam(player, w, at, 5, 14 * f, 0.7);
                // A small blast of 4, with scorching out to radius 6.
                Destruction.blast(w, at, 4);
                Destruction.scorch(w, at, 6, 12);
                yield true;
            }
            default -> {
                show(player, "BREATH/FIRE*2.4", c);
                for (LivingEntity e : Abilities.cone(player, 30, 0.5)) {
                    Abilities.hurt(player, e, 18 * f); e.igniteForSeconds(12);
                }
                // Scorch is centred 20 blocks ahead, independently of the 30-block cone.
                Destruction.scorch(w, Abilities.targetPoint(player, 20), 14, 60);
                Abilities.sound(player, SoundEvents.BLAZE_SHOOT, 2, 0.5f);
                yield true;
            }
        };
        case WATER_MAGIC -> switch (m) {
            case 0 -> {
                show(player, "SPEARS.BUBBLE/WATER*0.9", c);
                for (LivingEntity e : Abilities.cone(player, 18, 0.85)) Abilities.hurt(player, e, 8 * f);
                Abilities.sound(player, SoundEvents.PLAYER_SPLASH, 1.5f, 1.4f);
                yield true;
            }
            case 1 -> {
                // The player filter skips validTarget, so every player inside the grown bounding
                // box is healed, the caster included.
                for (LivingEntity e : player.level().getEntitiesOfClass(LivingEntity.class,
                        player.getBoundingBox().inflate(10), en -> en == player || en instanceof Player)) {
                    e.heal(14);
                    e.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                }
                MoveFx.spawn(player, "AURA.DROPLET/WATER", c, null, false);
                yield true;
            }
            case 2 -> {
                show(player, "DRAGON/WATER*1.4", c);
                for (LivingEntity e : Abilities.cone(player, 22, 0.7)) {
                    Abilities.hurt(player, e, 13 * f); Abilities.push(e, look.scale(2.6), 0.6);
                }
                Abilities.sound(player, SoundEvents.ELDER_GUARDIAN_AMBIENT, 2, 1f);
                yield true;
            }
            default -> {
                MoveFx.spawn(player, "DOME/WATER*1.6", c, null, false);
                // Same player-only filter as move 1. Water breathing lasts 1200, four times the
                // other effects.
                for (LivingEntity e : player.level().getEntitiesOfClass(LivingEntity.class,
                        player.getBoundingBox().inflate(10), en -> en == player || en instanceof Player)) {
                    e.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                    e.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 300, 1));
                    e.addEffect(FruitMoves.fx(MobEffects.WATER_BREATHING, 1200, 0));
                }
                Abilities.actionbar(player, "SEA DRAGON'S CRADLE", ChatFormatting.AQUA);
                yield true;
            }
        };
        case LIGHT_MAGIC -> switch (m) {
            case 0 -> {
                show(player, "SPEARS.SWORD/LIGHT", c);
                for (LivingEntity e : Abilities.cone(player, 22, 0.85)) Abilities.hurt(player, e, 10 * f);
                Abilities.sound(player, SoundEvents.AMETHYST_BLOCK_CHIME, 2, 1.6f);
                yield true;
            }
            case 1 -> {
                show(player, "DASH/LIGHT", c);
                yield FruitMoves.dash(player, 18, 8 * f, ParticleTypes.END_ROD);
            }
            case 2 -> {
                Vec3 at = Abilities.targetPoint(player, 30);
                fxAt(player, "RAIN.SWORD/LIGHT*1.4", c, at);
                // The box is 6 blocks each way horizontally and 10 vertically around the aim
                // point.
                for (LivingEntity e : w.getEntitiesOfClass(LivingEntity.class, new AABB(at, at).inflate(6, 10, 6),
                        en -> Abilities.validTarget(player, en)))
                    Abilities.hurt(player, e, 14 * f);
                yield true;
            }
            default -> {
                // at is fixed at cast, so every wave and the final beam hit the same spot even if
                // the player turns.
                Vec3 at = Abilities.targetPoint(player, 40);
                fxAt(player, "RAIN.SWORD/LIGHT*2.4~SHOWER", c, at);
                for (int i = 0; i < 5; i++) {
                    // Five waves at delays 0, 6, 12, 18 and 24, each re-querying a larger box (9,
                    // 12, 9) and clearing invulnerableTime.
                    NewFruits3.later(w, i * 6, () -> {
                        for (LivingEntity e : w.getEntitiesOfClass(LivingEntity.class, new AABB(at, at).inflate(9, 12, 9),
                                en -> Abilities.validTarget(player, en))) {
                            e.invulnerableTime = 0; Abilities.hurt(player, e, 6 * f);
                        }
                    });
                }
                // The beam and blast come at delay 32, after the last wave at 24.
                NewFruits3.later(w, 32, () -> {
                    MoveFx.spawn(player, "BEAM/LIGHT*2.6", c, at);
                    Destruction.blast(w, at, 8);
                });
                Abilities.sound(player, SoundEvents.BEACON_ACTIVATE, 2, 1.6f);
                yield true;
            }
        };

        // Techniques without a case in this switch are handed on with the same player, level,
        // factor and move index. The result is whatever Techniques2.run returns.
        default -> Techniques2.run(player, w, f, t, m);
        };
    }
}
