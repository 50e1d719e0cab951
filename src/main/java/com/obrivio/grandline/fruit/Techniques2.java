/*
 * Runs the body of one numbered move for a group of techniques, and hands any other technique to
 * Techniques3.run and returns its result. Every body calls show to spawn the move's effect, then
 * hurts, pushes, restrains or buffs through the helpers line (a look ray), around (a radius) and
 * hold (a restraint), or through Abilities directly. Damage is always a base number times the
 * power factor p, so p = 1.5 turns 20f into 30. Many bodies queue lambdas through
 * NewFruits3.later. Those lambdas capture the player, the level and values fixed at cast time, and
 * re-read live positions only where the lambda itself calls position() or line.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.fx.MoveFx;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Move bodies for a group of techniques; techniques not handled here are
 * passed on to {@link Techniques3}.
 */
final class Techniques2 {

    /**
     * Only static members exist, so no instance is ever needed.
     */
    private Techniques2() {}

    /**
     * Single funnel to MoveFx.spawn with the technique colour. Several moves pass a null position
     * here instead of a point.
     */
    private static void show(ServerPlayer player, String name, int color, Vec3 at) {
        MoveFx.spawn(player, name, color, at);
    }

    /** Look-at target; tells the player when there is none. */
    private static LivingEntity target(ServerPlayer player, double range) {
        // Returns null after the grey "No target." action-bar message, and each caller then
        // returns false from run before any effect is shown.
        LivingEntity target = Abilities.lookTarget(player, range);
        if (target == null) {
            Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
        }
        return target;
    }

    /** Hurts living beings along the player's look ray and returns them. */
    private static List<LivingEntity> line(ServerPlayer player, double maxRange, double width, float damage) {
        // The segment runs from the eyes along the look vector; with a unit look vector it is
        // exactly maxRange long.
        Vec3 from = player.getEyePosition();
        Vec3 to = from.add(player.getLookAngle().scale(maxRange));
        Vec3 dir = to.subtract(from);
        // The box wrapping the segment, grown by width, is only a coarse prefilter; the exact
        // distance test below decides hits.
        AABB box = new AABB(from, to).inflate(width);
        List<LivingEntity> hits = new ArrayList<>();
        for (LivingEntity entity : player.level().getEntitiesOfClass(LivingEntity.class, box,
                entity -> Abilities.validTarget(player, entity))) {
            // Distance is measured to the middle of the body, not the feet, so tall and short
            // entities are judged at their centre.
            Vec3 aimPoint = entity.position().add(0, entity.getBbHeight() / 2.0, 0);
            // t is the projection of the aim point onto the segment, clamped to 0..1 so points
            // before the eye or past the end snap to the endpoints. Example: from (0,0,0), dir
            // (10,0,0), aim (4,1,0) gives 40 / 100 = 0.4.
            double t = Math.max(0, Math.min(1, aimPoint.subtract(from).dot(dir) / dir.lengthSqr()));
            // In that example the closest point is (4,0,0), at distance 1. With width 1.4 and an
            // entity 0.6 wide the limit is 1.4 + 0.3 = 1.7, so it is hit; an aim point at (-2,0,0)
            // clamps to t = 0 and sits 2 away.
            if (from.add(dir.scale(t)).distanceTo(aimPoint) <= width + entity.getBbWidth() / 2.0) {
                // Clearing the damage-immunity timer lets this hit land even if the entity was
                // hurt a moment ago.
                entity.invulnerableTime = 0;
                Abilities.hurt(player, entity, damage);
                hits.add(entity);
            }
        }
        // The hit list lets callers add pushes or effects; callers that only want damage ignore
        // it.
        return hits;
    }

    /** Hurts and pushes valid targets near a centre point and returns them. */
    private static List<LivingEntity> around(ServerPlayer player, ServerLevel level, Vec3 center, double range, float damage, double push) {
        // Two filters apply. The box is a cube with half-size range, and the predicate also keeps
        // only feet positions within range + 1 of the centre. With range 3, an offset of (3,0,3)
        // is 4.24 away and is skipped, while (3,0,2) is 3.6 away and is kept.
        List<LivingEntity> hits = new ArrayList<>();
        for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class,
                new AABB(center, center).inflate(range),
                entity -> Abilities.validTarget(player, entity) && entity.position().distanceTo(center) <= range + 1)) {
            // The timer is reset even when no damage follows, so every entity gathered here loses
            // its current immunity.
            entity.invulnerableTime = 0;
            // A damage of 0 skips hurting, which Black Moon and the first pass of Briar Cage use
            // to collect or restrain targets only.
            if (damage > 0) Abilities.hurt(player, entity, damage);
            // The push points away from the centre, scaled to 1.2, with push as the strength; 0
            // skips it.
            if (push != 0) Abilities.push(entity, entity.position().subtract(center).normalize().scale(1.2), push);
            hits.add(entity);
        }
        return hits;
    }

    /** Holding/restraining effect reused by several families. */
    private static void hold(LivingEntity entity, int ticks) {
        // Heavy slowness and weakness together make up the restraint, for the given number of
        // ticks.
        entity.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, ticks, 6));
        entity.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, ticks, 2));
        // Velocity is zeroed at once, and hurtMarked flags the entity so the new motion is sent to
        // clients.
        entity.setDeltaMovement(Vec3.ZERO);
        entity.hurtMarked = true;
    }

    /**
     * Runs one move of a technique. Returns false when a move needing a target
     * found none.
     */
    static boolean run(ServerPlayer player, ServerLevel level, float p, Technique technique, int idx) {
        // look is taken once at cast time, so deferred pushes use the original facing even if the
        // player turns. Calls to line inside lambdas re-read the live eye position and look.
        final Vec3 look = player.getLookAngle();
        // idx picks the move: 0, 1 and 2 are explicit, and every other value, negative ones
        // included, runs the default branch.
        int col = technique.color;
        switch (technique) {

            // === SHINGEN RYU ===
            case SHINGEN_RYU -> { switch (idx) {
                case 0 -> {
                    show(player, "NEN_KO", col, Abilities.targetPoint(player, 8));
                    // The beam fires on a delay of 6 and sweeps along wherever the player faces
                    // then; each hit is pushed along the cast-time facing.
                    NewFruits3.later(level, 6, () -> {
                        for (LivingEntity e : line(player, 7, 1.4, 20f * p)) Abilities.push(e, look.scale(2.2), 0.5);
                    });
                    Abilities.sound(player, SoundEvents.WARDEN_SONIC_BOOM, 1f, 1.6f);
                }
                case 1 -> {
                    show(player, "NEN_REN", col, null);
                    // player.position() is read inside the lambda, so the burst centres on where
                    // the player stands when it runs, not where the cast began.
                    NewFruits3.later(level, 8, () -> around(player, level, player.position(), 7, 9f * p, 0.6));
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 1));
                    Abilities.sound(player, SoundEvents.BEACON_POWER_SELECT, 2f, 0.7f);
                }
                case 2 -> {
                    show(player, "NEN_EN", col, null);
                    // Glowing marks everything Abilities.nearby returns within 24 for 300 ticks,
                    // alongside the speed buff.
                    for (LivingEntity e : Abilities.nearby(player, 24))
                        e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                    player.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 0));
                    Abilities.actionbar(player, "En: you feel everything around you.", ChatFormatting.AQUA);
                }
                default -> {
                    // Purely defensive: no targets are touched, only resistance and absorption on
                    // the caster.
                    show(player, "NEN_KEN", col, null);
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 2));
                    Abilities.sound(player, SoundEvents.ARMOR_EQUIP_NETHERITE.value(), 2f, 0.8f);
                }
            }}

            // === ZOLDYCK ARTS ===
            case ZOLDYCK_ARTS -> { switch (idx) {
                case 0 -> {
                    show(player, "ASSASSIN_CLAW", col, Abilities.targetPoint(player, 4));
                    // Every entity in the short cone takes damage and a brief wither.
                    for (LivingEntity e : Abilities.cone(player, 4.5, 0.5)) {
                        Abilities.hurt(player, e, 12f * p);
                        e.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 0));
                    }
                }
                case 1 -> {
                    // Returning before show means a failed lookup spawns no effect and reports
                    // false to the caller.
                    LivingEntity t = target(player, 5); if (t == null) return false;
                    show(player, "LIGHTNING_PALM", col, t.position().add(0, 1, 0));
                    Abilities.hurt(player, t, 14f * p);
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 80, 5));
                    Abilities.sound(player, SoundEvents.TRIDENT_THUNDER.value(), 1f, 1.6f);
                }
                case 2 -> {
                    LivingEntity t = target(player, 20); if (t == null) return false;
                    show(player, "RHYTHM_ECHO", col, t.position());
                    player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 40, 0));
                    // The echo detonates 22 later around t's position at that time. If t has died
                    // by then, the lambda returns and nothing happens.
                    NewFruits3.later(level, 22, () -> {
                        if (!t.isAlive()) return;
                        for (LivingEntity e : around(player, level, t.position(), 3, 16f * p, 0.2))
                            e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 100, 0));
                    });
                }
                default -> {
                    LivingEntity t = target(player, 24); if (t == null) return false;
                    // The look vector is flattened to the horizontal plane and normalised, so the
                    // landing point is 1.4 blocks past the target in the player's horizontal
                    // facing, whatever the pitch.
                    Vec3 behind = t.position().add(look.multiply(1, 0, 1).normalize().scale(1.4));
                    show(player, "SHADOW_KILL", col, t.position());
                    // After landing past the target the player would face away from it, so the yaw
                    // is turned half a circle and sent with the teleport.
                    player.setYRot(player.getYRot() + 180f);
                    // The target's Y is used, not the computed point's Y, so the player lands at
                    // the target's feet height.
                    player.teleportTo(level, behind.x, t.getY(), behind.z, Set.of(), player.getYRot(), player.getXRot(), true);
                    // Bosses take less: with p = 1.5 a boss takes 33 and anything else 51.
                    Abilities.hurt(player, t, (Abilities.isBoss(t) ? 22f : 34f) * p);
                    Abilities.sound(player, SoundEvents.PLAYER_ATTACK_CRIT, 2f, 0.6f);
                }
            }}

            // === CRAZY SLOTS ===
            case CRAZY_SLOTS -> { switch (idx) {
                case 0 -> {
                    show(player, "RIFLE_SHOT", col, Abilities.targetPoint(player, 40));
                    // An immediate long narrow ray with no delay and no follow-up, so its hit list
                    // is discarded.
                    line(player, 40, 0.6, 14f * p);
                    Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 0.6f, 2f);
                }
                case 1 -> {
                    show(player, "SCYTHE_REAPER", col, null);
                    around(player, level, player.position(), 5, 13f * p, 0.3)
                            .forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.WITHER, 80, 1)));
                    Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 0.5f);
                }
                case 2 -> {
                    show(player, "SLOT_REEL", col, null);
                    // The outcome is rolled now (0 to 3) but applied 20 later. The messages number
                    // the slots 1, 4, 7 and 9 rather than 0 to 3, and roll 3 falls to the default
                    // jackpot.
                    int slot = player.getRandom().nextInt(4);
                    NewFruits3.later(level, 20, () -> {
                        switch (slot) {
                            case 0 -> { player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                                Abilities.actionbar(player, "Slot #1: the war hammer! Strength III.", ChatFormatting.GOLD); }
                            case 1 -> { player.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, 2));
                                player.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 400, 1));
                                Abilities.actionbar(player, "Slot #4: the twin blades! Speed III.", ChatFormatting.GOLD); }
                            // Heals 20 at once, then adds regeneration on top.
                            case 2 -> { player.heal(20);
                                player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 2));
                                Abilities.actionbar(player, "Slot #7: the healing staff!", ChatFormatting.GOLD); }
                            // Everything within 14 takes 16 times p and is set on fire for 5
                            // seconds.
                            default -> { for (LivingEntity e : Abilities.nearby(player, 14)) {
                                Abilities.hurt(player, e, 16f * p); e.igniteForSeconds(5); }
                                Abilities.actionbar(player, "Slot #9: JACKPOT! The fire cannon!", ChatFormatting.RED); }
                        }
                    });
                }
                default -> {
                    // spot is fixed at cast time, so the box lands there even if the player moves
                    // or turns during the delay.
                    Vec3 spot = Abilities.targetPoint(player, 24);
                    show(player, "CLOWN_BOX", col, spot);
                    NewFruits3.later(level, 22, () -> {
                        around(player, level, spot, 5, 22f * p, 0.8);
                        Destruction.blast(level, spot, 5);
                        // A null player in playSound means the explosion sound is sent to every
                        // nearby listener, the caster included.
                        level.playSound(null, BlockPos.containing(spot), SoundEvents.GENERIC_EXPLODE.value(),
                                SoundSource.PLAYERS, 2f, 1.2f);
                    });
                    // The bell plays at once as the tell before the delayed blast.
                    Abilities.sound(player, SoundEvents.NOTE_BLOCK_BELL.value(), 2f, 0.5f);
                }
            }}

            // === DEEP PURPLE ===
            case DEEP_PURPLE -> { switch (idx) {
                case 0 -> {
                    show(player, "PIPE_STRIKE", col, Abilities.targetPoint(player, 5));
                    for (LivingEntity e : Abilities.cone(player, 5, 0.4)) {
                        Abilities.hurt(player, e, 13f * p);
                        Abilities.push(e, look.scale(1.6), 0.4);
                    }
                }
                case 1 -> {
                    show(player, "SMOKE_SCREEN", col, null);
                    for (LivingEntity e : Abilities.nearby(player, 10)) {
                        e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 160, 0));
                        // Clearing a mob's target makes it drop its current aggro on top of the
                        // blindness.
                        if (e instanceof Mob m) m.setTarget(null);
                    }
                    player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 160, 0));
                }
                case 2 -> {
                    LivingEntity t = target(player, 24); if (t == null) return false;
                    show(player, "SMOKE_JAIL", col, t.position());
                    // A small radius with light damage and no push, so restrained entities stay in
                    // place; each is then held and poisoned for 120 ticks.
                    for (LivingEntity e : around(player, level, t.position(), 3, 6f * p, 0)) {
                        hold(e, 120);
                        e.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 1));
                    }
                }
                default -> {
                    show(player, "SMOKE_SOLDIERS", col, null);
                    // Eight pulses at delays 10, 18, … 66, each centred on the player's position
                    // when that pulse runs.
                    for (int i = 0; i < 8; i++) {
                        NewFruits3.later(level, 10 + i * 8, () ->
                                around(player, level, player.position(), 7, 5f * p, 0.2));
                    }
                    Abilities.actionbar(player, "DEEP PURPLE", ChatFormatting.LIGHT_PURPLE);
                }
            }}

            // === DEVIL VOLLEYBALL ===
            case DEVIL_VOLLEYBALL -> { switch (idx) {
                case 0 -> {
                    show(player, "VOLLEY_SERVE", col, Abilities.targetPoint(player, 24));
                    NewFruits3.later(level, 6, () -> {
                        // The serve fires on a delay of 6 with a fresh ray; hits are knocked along
                        // the cast-time facing.
                        for (LivingEntity e : line(player, 24, 1.2, 12f * p)) Abilities.push(e, look.scale(1.8), 0.5);
                    });
                }
                case 1 -> {
                    LivingEntity t = target(player, 16); if (t == null) return false;
                    show(player, "VOLLEY_RALLY", col, t.position().add(0, 1, 0));
                    // Six hits at delays 8, 14, … 38, each 4 times p. The timer reset lets
                    // back-to-back hits all register, and the chain stops once t is dead.
                    for (int i = 0; i < 6; i++)
                        NewFruits3.later(level, 8 + i * 6, () -> {
                            if (!t.isAlive()) return;
                            t.invulnerableTime = 0;
                            Abilities.hurt(player, t, 4f * p);
                        });
                }
                case 2 -> {
                    // The impact point is fixed at cast time; damage, knockback and a small blast
                    // follow 14 later.
                    Vec3 spot = Abilities.targetPoint(player, 30);
                    show(player, "VOLLEY_SPIKE", col, spot);
                    NewFruits3.later(level, 14, () -> {
                        around(player, level, spot, 4.5, 20f * p, 0.9);
                        Destruction.blast(level, spot, 3);
                    });
                }
                default -> {
                    show(player, "DEVIL_TEAM", col, null);
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                    // Six strikes at delays 12, 22, … 62. Each strike re-queries the area and
                    // picks one entity at random, so the same entity can be hit several times.
                    for (int i = 0; i < 6; i++)
                        NewFruits3.later(level, 12 + i * 10, () -> {
                            List<LivingEntity> hosts = Abilities.nearby(player, 16);
                            if (hosts.isEmpty()) return;
                            LivingEntity t = hosts.get(player.getRandom().nextInt(hosts.size()));
                            t.invulnerableTime = 0;
                            Abilities.hurt(player, t, 7f * p);
                            // Crit particles at the chosen entity's chest height show which one
                            // was struck.
                            level.sendParticles(ParticleTypes.CRIT, t.getX(), t.getY() + 1, t.getZ(), 10, 0.3, 0.3, 0.3, 0.2);
                        });
                }
            }}

            // === DARK MAGIC ===
            case DARK_MAGIC -> { switch (idx) {
                case 0 -> {
                    show(player, "DARK_CLOAK", col, Abilities.targetPoint(player, 4));
                    for (LivingEntity e : Abilities.cone(player, 5, 0.3)) {
                        Abilities.hurt(player, e, 14f * p);
                        // Beyond the damage, every active effect on each cone target is stripped.
                        e.removeAllEffects();
                    }
                }
                case 1 -> {
                    Vec3 spot = Abilities.targetPoint(player, 16);
                    show(player, "BLACK_MOON", col, spot);
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 3));
                    // Six pulses at delays 0, 8, … 40 around the fixed spot; the first runs with
                    // delay 0.
                    for (int i = 0; i < 6; i++)
                        NewFruits3.later(level, i * 8, () -> {
                            // around is called with no damage and no push, so it only gathers
                            // entities within 8. Each is then tugged toward the spot, the reverse
                            // of around's outward push, at a small strength of 0.05.
                            for (LivingEntity e : around(player, level, spot, 8, 0f, 0))
                                Abilities.push(e, spot.subtract(e.position()).normalize().scale(0.5), 0.05);
                        });
                }
                case 2 -> {
                    show(player, "AVIDYA", col, Abilities.targetPoint(player, 20));
                    // A wide ray hurts first, then Destruction.cut runs along the same 22-block
                    // reach.
                    line(player, 22, 3, 18f * p);
                    Destruction.cut(player, 22, 3, 2);
                }
                default -> {
                    show(player, "EQUINOX", col, Abilities.targetPoint(player, 30));
                    NewFruits3.later(level, 10, () -> {
                        // The ray and the cut both run after the delay of 10, using the player's
                        // facing at that moment, not at cast time.
                        line(player, 34, 2.4, 30f * p);
                        Destruction.cut(player, 40, 2, 14);
                    });
                    Abilities.actionbar(player, "DIMENSION SLASH: EQUINOX", ChatFormatting.DARK_PURPLE);
                }
            }}

            // === LIGHTNING MAGIC ===
            case LIGHTNING_MAGIC -> { switch (idx) {
                case 0 -> {
                    show(player, "THUNDER_FIEND", col, Abilities.targetPoint(player, 9));
                    // Each ray hit also gets a short heavy slowness.
                    for (LivingEntity e : line(player, 9, 1.2, 12f * p)) e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 3));
                }
                case 1 -> {
                    show(player, "LIGHTNING_DASH", col, null);
                    // The destination is found before the ray is cast, and the ray runs before the
                    // teleport, so the damage follows the path from the starting point.
                    // Teleporting first would start the ray at the destination.
                    Vec3 dest = Abilities.safeBlinkPoint(player, 12);
                    line(player, 12, 1.2, 8f * p);
                    player.teleportTo(dest.x, dest.y, dest.z);
                    // Clearing fall distance stops a teleport out of a fall from dealing fall
                    // damage.
                    player.fallDistance = 0;
                }
                case 2 -> {
                    show(player, "THUNDER_ORBS", col, Abilities.targetPoint(player, 20));
                    NewFruits3.later(level, 10, () -> {
                        List<LivingEntity> hosts = Abilities.nearby(player, 20);
                        // At most the first six entities in the order Abilities.nearby returns
                        // them are struck, each 9 times p with its timer cleared.
                        for (int i = 0; i < Math.min(6, hosts.size()); i++)
                            { LivingEntity t = hosts.get(i); t.invulnerableTime = 0; Abilities.hurt(player, t, 9f * p); }
                    });
                }
                default -> {
                    show(player, "THUNDER_GAUNTLET", col, null);
                    player.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 3));
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.HASTE, 600, 2));
                    // The aura is given the same 600 ticks as the buffs.
                    Visual.aura(player, col, 600);
                }
            }}

            // === WORLD TREE MAGIC ===
            case WORLD_TREE_MAGIC -> { switch (idx) {
                case 0 -> {
                    show(player, "ROOT_SPEARS", col, null);
                    // Every hit along the 18-block ray is passed to Abilities.push with a zero
                    // vector and strength 0.9.
                    for (LivingEntity e : line(player, 18, 2, 11f * p)) Abilities.push(e, Vec3.ZERO, 0.9);
                }
                case 1 -> {
                    LivingEntity t = target(player, 24); if (t == null) return false;
                    show(player, "BRANCH_BIND", col, t.position());
                    // Everything within 2.5 of the target takes light damage and is restrained for
                    // 140 ticks.
                    for (LivingEntity e : around(player, level, t.position(), 2.5, 6f * p, 0)) hold(e, 140);
                }
                case 2 -> {
                    LivingEntity t = target(player, 20); if (t == null) return false;
                    show(player, "LIFE_DRAIN", col, t.position());
                    // Five drains at delays 0, 8, … 32 while t lives: up to 20 times p damage
                    // dealt and 15 health returned to the caster.
                    for (int i = 0; i < 5; i++)
                        NewFruits3.later(level, i * 8, () -> {
                            if (!t.isAlive()) return;
                            t.invulnerableTime = 0;
                            Abilities.hurt(player, t, 4f * p);
                            player.heal(3f);
                        });
                }
                default -> {
                    Vec3 spot = Abilities.targetPoint(player, 30);
                    show(player, "WORLD_TREE", col, spot);
                    // After 20, everything within 10 of the fixed spot is hurt, knocked outward
                    // and then held, and the blast follows.
                    NewFruits3.later(level, 20, () -> {
                        for (LivingEntity e : around(player, level, spot, 10, 22f * p, 1.2)) hold(e, 100);
                        Destruction.blast(level, spot, 6);
                    });
                    // Allies (non-targets) around the caster regenerate
                    for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(14),
                            e -> !Abilities.validTarget(player, e)))
                        e.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 300, 1));
                    // The banner shows at once, before the delayed strike lands.
                    Abilities.actionbar(player, "MOTHER EARTH'S WORLD TREE", ChatFormatting.GREEN);
                }
            }}

            // === SHADOW MAGIC ===
            case SHADOW_MAGIC -> { switch (idx) {
                case 0 -> {
                    show(player, "SHADOW_SPEARS", col, null);
                    // A long, wide cone; each target is hurt, then passed to push with a zero
                    // vector.
                    for (LivingEntity e : Abilities.cone(player, 16, 0.75)) {
                        Abilities.hurt(player, e, 11f * p);
                        Abilities.push(e, Vec3.ZERO, 0.7);
                    }
                }
                case 1 -> {
                    // The gate point is fixed at cast time, and the player is moved there 10 later
                    // even if they walked away meanwhile.
                    Vec3 dest = Abilities.safeBlinkPoint(player, 36);
                    show(player, "SHADOW_GATE", col, dest);
                    NewFruits3.later(level, 10, () -> { player.teleportTo(dest.x, dest.y, dest.z); player.fallDistance = 0; });
                }
                case 2 -> {
                    LivingEntity t = target(player, 24); if (t == null) return false;
                    show(player, "SHADOW_GRIP", col, t.position());
                    for (LivingEntity e : around(player, level, t.position(), 3, 8f * p, 0)) hold(e, 160);
                }
                default -> {
                    show(player, "SHADOW_BEASTS", col, null);
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 1));
                    // Eight strikes at delays 15, 27, … 99, each against one random entity within
                    // 12 of the player's position at that time.
                    for (int i = 0; i < 8; i++)
                        NewFruits3.later(level, 15 + i * 12, () -> {
                            List<LivingEntity> hosts = Abilities.nearby(player, 12);
                            if (hosts.isEmpty()) return;
                            LivingEntity t = hosts.get(player.getRandom().nextInt(hosts.size()));
                            t.invulnerableTime = 0;
                            Abilities.hurt(player, t, 8f * p);
                            t.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 0));
                        });
                    Abilities.actionbar(player, "DEVIL UNION", ChatFormatting.DARK_PURPLE);
                }
            }}

            // === MIRROR MAGIC ===
            case MIRROR_MAGIC -> { switch (idx) {
                case 0 -> {
                    show(player, "MIRROR_RAY", col, Abilities.targetPoint(player, 24));
                    // The ray is cast 8 later from whatever the player is facing then.
                    NewFruits3.later(level, 8, () -> line(player, 24, 1, 14f * p));
                }
                case 1 -> {
                    show(player, "MIRROR_GALLERY", col, null);
                    player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 200, 0));
                    for (LivingEntity e : Abilities.nearby(player, 16))
                        if (e instanceof Mob m) m.setTarget(null);
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                }
                case 2 -> {
                    LivingEntity t = target(player, 24); if (t == null) return false;
                    show(player, "MIRROR_TRAP", col, t.position());
                    // Targets within 2.5 take light damage, then are held and made nauseous for
                    // 180 ticks.
                    for (LivingEntity e : around(player, level, t.position(), 2.5, 6f * p, 0)) {
                        hold(e, 180);
                        e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 180, 0));
                    }
                }
                default -> {
                    Vec3 spot = Abilities.targetPoint(player, 24);
                    show(player, "MIRROR_SHATTER", col, spot);
                    // After 12, entities within 5 of the fixed spot are hurt, pushed outward and
                    // briefly blinded.
                    NewFruits3.later(level, 12, () ->
                            around(player, level, spot, 5, 18f * p, 0.6).forEach(e ->
                                    e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0))));
                    Abilities.sound(player, SoundEvents.GLASS_BREAK, 2f, 0.6f);
                }
            }}

            // === BRIAR MAGIC ===
            case BRIAR_MAGIC -> { switch (idx) {
                case 0 -> {
                    show(player, "BRIAR_WHIP", col, Abilities.targetPoint(player, 9));
                    // A narrow cone reaching 9 blocks; each target is hurt and poisoned.
                    for (LivingEntity e : Abilities.cone(player, 9, 0.2)) {
                        Abilities.hurt(player, e, 10f * p);
                        e.addEffect(FruitMoves.fx(MobEffects.POISON, 80, 0));
                    }
                }
                case 1 -> {
                    show(player, "THORN_LANCE", col, Abilities.targetPoint(player, 14));
                    // An immediate ray with no follow-up.
                    line(player, 14, 1, 14f * p);
                }
                case 2 -> {
                    LivingEntity t = target(player, 24); if (t == null) return false;
                    show(player, "BRIAR_CAGE", col, t.position());
                    // The first pass deals no damage and only restrains, for 200 ticks.
                    for (LivingEntity e : around(player, level, t.position(), 3.5, 0, 0)) hold(e, 200);
                    // Five pulses at delays 20, 40, … 100 deal 3 times p each. They centre on t's
                    // position when each pulse runs, so the cage follows the target.
                    for (int i = 0; i < 5; i++)
                        NewFruits3.later(level, 20 + i * 20, () -> around(player, level, t.position(), 3.5, 3f * p, 0));
                }
                default -> {
                    show(player, "ROSE_GARDEN", col, null);
                    // Six pulses at delays 10, 20, … 60 around the player's current position, each
                    // re-applying a 40-tick slowness.
                    for (int i = 0; i < 6; i++)
                        NewFruits3.later(level, 10 + i * 10, () -> around(player, level, player.position(), 8, 4f * p, 0)
                                .forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 3))));
                    player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 160, 1));
                }
            }}

            // === MINERAL MAGIC ===
            case MINERAL_MAGIC -> { switch (idx) {
                case 0 -> {
                    show(player, "CRYSTAL_SHOT", col, Abilities.targetPoint(player, 20));
                    // A short delay of 4, then a ray along the current facing.
                    NewFruits3.later(level, 4, () -> line(player, 20, 1, 12f * p));
                }
                case 1 -> {
                    show(player, "DIAMOND_ARMOR", col, null);
                    // Strong resistance and absorption traded against a mild slowness, all for 600
                    // ticks.
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 600, 3));
                    player.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 600, 0));
                }
                case 2 -> {
                    Vec3 spot = Abilities.targetPoint(player, 24);
                    show(player, "CRYSTAL_FIELD", col, spot);
                    // After 6, everything within 4.5 of the fixed spot is hurt and pushed hard.
                    NewFruits3.later(level, 6, () -> around(player, level, spot, 4.5, 15f * p, 1.0));
                }
                default -> {
                    Vec3 spot = Abilities.targetPoint(player, 24);
                    show(player, "PRISM_BURST", col, spot);
                    // The widest burst in this group: after 10, radius 9 damage, outward push and
                    // blindness, then a blast.
                    NewFruits3.later(level, 10, () -> {
                        around(player, level, spot, 9, 18f * p, 0.7).forEach(e ->
                                e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0)));
                        Destruction.blast(level, spot, 4);
                    });
                }
            }}

            // Anything without a dedicated body in this file is handled by Techniques3.
            default -> { return Techniques3.run(player, level, p, technique, idx); }
        }
        // Reached by every handled move that did not bail out for lack of a target, deferred moves
        // included, since queuing counts as success.
        return true;
    }
}
