/*
 * Runs the active moves, periodic passives and damage exemptions for the fruits in FRUITS, and
 * hands every fruit that NewFruits12 reports as its own straight to NewFruits12 before doing
 * anything else. The move entry picks the cooldown first and runs the move second, and it returns
 * that cooldown only when the move went off. Most moves fire at once, but many queue lambdas
 * through NewFruits3.later that read the player's position when they run and not when the move was
 * cast. The private helpers find targets, gather and hit groups of nearby entities, launch the
 * player and hold foes.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.phys.Vec3;

/**
 * Moves, passives and damage rules for one group of devil fruits. Fruits handled
 * by {@link NewFruits12} are passed on to it.
 */
final class NewFruits11 {
    private NewFruits11() {}

    /**
     * Fruits resolved in this class; handles also accepts any fruit NewFruits12 claims, so the
     * full set of supported fruits is this set plus NewFruits12's.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
        DevilFruit.UTA,
        DevilFruit.ANACONDA,
        DevilFruit.SABER, DevilFruit.BISON,
        DevilFruit.GYUKI, DevilFruit.MIZU, DevilFruit.HAI,
        DevilFruit.RAKI, DevilFruit.ARI, DevilFruit.CHO, DevilFruit.OURA);

    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits12.handles(fruit);
    }

    /** Runs the move and returns its cooldown, or -1 if it did not go off. */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int move) {
        // NewFruits12 is checked before this class's own switch, so if a fruit were claimed by
        // both classes, NewFruits12 would run it.
        if (NewFruits12.handles(fruit)) return NewFruits12.move(player, fruit, data, move);
        ServerLevel level = player.level();
        // Moves 1 and 2 read their cooldowns from fields on the fruit, and move 3 reads its
        // cooldown from FruitMoves info. Any other move number, including 4, uses cd4, which
        // matches the default branch that run uses for the fourth move.
        int cooldown = switch (move) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        // pow scales every damage figure in run. Effect lengths, radii and knockback do not use
        // it.
        float pow = Abilities.power(data);
        // A false result from run means no target, or a fruit with no case here. That case returns
        // -1 so no cooldown is spent.
        return run(player, level, pow, fruit, move) ? cooldown : -1;
    }

    /**
     * Returns the looked-at living entity within range, or null after telling the player "No
     * target." on the action bar. Callers return false on null, so the move costs no cooldown.
     */
    private static net.minecraft.world.entity.LivingEntity need(ServerPlayer player, double range) {
        var e = Abilities.lookTarget(player, range);
        if (e == null) Abilities.actionbar(player, "No target.", net.minecraft.ChatFormatting.GRAY);
        return e;
    }

    /**
     * The search box is a cube reaching r blocks from center along each axis, not a sphere, so
     * corner entities up to r·√3 away are included. validTarget decides which entities count as
     * foes.
     */
    private static java.util.List<net.minecraft.world.entity.LivingEntity> around(
        ServerPlayer player, Vec3 center, double r) {
        return player.level().getEntitiesOfClass(net.minecraft.world.entity.LivingEntity.class,
            new net.minecraft.world.phys.AABB(center, center).inflate(r),
            e -> Abilities.validTarget(player, e));
    }

    /**
     * Each entity in the box has its hit cooldown reset to zero. Without that reset, repeated
     * pulses of the same move would be swallowed by damage immunity. The entity is then hurt and
     * shoved straight away from center with strength kb plus lift.
     */
    private static void area(ServerPlayer player, Vec3 center, double r, float dmg, double kb, double lift) {
        for (var e : around(player, center, r)) {
            e.invulnerableTime = 0;
            Abilities.hurt(player, e, dmg);
            Vec3 away = e.position().subtract(center);
            // An entity within 0.1 blocks of center (squared length under 0.01) gets no horizontal
            // push, only the lift, so a near-zero vector is never normalized.
            Abilities.push(e, (away.lengthSqr() < 0.01 ? Vec3.ZERO : away.normalize()).scale(kb), lift);
        }
    }

    /**
     * Counts as an ally the caster, every Player of any team in range, and CrewmateEntity
     * instances whose owner UUID equals the caster's. The caster is always in the result, so
     * callers that must skip the caster have to check for it.
     */
    private static java.util.List<net.minecraft.world.entity.LivingEntity> allies(ServerPlayer player, double r) {
        return player.level().getEntitiesOfClass(net.minecraft.world.entity.LivingEntity.class,
            player.getBoundingBox().inflate(r),
            e -> e == player || e instanceof net.minecraft.world.entity.player.Player
                || (e instanceof com.obrivio.grandline.entity.CrewmateEntity c && player.getUUID().equals(c.getOwnerUuid())));
    }

    /**
     * The look direction is flattened and normalized, so looking steeply up or down still gives a
     * full-strength horizontal lunge. The velocity is replaced rather than added to.
     */
    private static void lunge(ServerPlayer player, double forward, double lift) {
        Vec3 look = player.getLookAngle();
        Vec3 horiz = new Vec3(look.x, 0, look.z).normalize();
        player.setDeltaMovement(horiz.x * forward, lift, horiz.z * forward);
        // Setting hurtMarked makes the server send the new velocity to the client. Without it the
        // player's own client would not see the launch.
        player.hurtMarked = true;
        // Clearing fallDistance stops the lunge from ending in fall damage that was built up
        // before it.
        player.fallDistance = 0;
    }

    private static void hold(net.minecraft.world.entity.LivingEntity e, int ticks, int slow) {
        MoveTargets.hold(e, ticks, slow);
    }

    /**
     * Returns true when the move happened and false only when a required target was missing or the
     * fruit has no case. Delayed lambdas are queued before returning, so a true result does not
     * mean every later hit will land.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float pow, DevilFruit fruit, int move) {
        Vec3 look = player.getLookAngle();
        switch (fruit) {
            // ----- Uta: song damage, crowd control, ally regeneration -----
            case UTA -> {
                switch (move) {
                    case 1 -> { // single-target song: damage + hold
                        // Range 24: damage of 6·pow, then a hold of 80 ticks with slow value 4,
                        // passed to MoveTargets.hold.
                        var t = need(player, 24);
                        if (t == null) return false;
                        Abilities.hurt(player, t, 6f * pow);
                        hold(t, 80, 4);
                        Abilities.sound(player, net.minecraft.sounds.SoundEvents.NOTE_BLOCK_BELL.value(), 2f, 1.2f);}
                    case 2 -> { // area song: blind, hold, weaken; regenerate allies
                        // Enemies in the 14-block box are hurt, blinded, held and weakened. Their
                        // hit cooldown is not reset here, unlike area.
                        for (var e : around(player, player.position(), 14)) {
                            Abilities.hurt(player, e, 4f * pow);
                            e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.BLINDNESS, 120, 0));
                            hold(e, 120, 6);
                            e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.WEAKNESS, 160, 1));
                        }
                        // Regeneration also reaches the caster and every player in the box,
                        // because allies includes them.
                        for (var crew : allies(player, 14))
                            crew.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.REGENERATION, 160, 1));
                        Abilities.actionbar(player, "Welcome to Uta World", ChatFormatting.LIGHT_PURPLE);}
                    case 3 -> { // four delayed cone blasts
                        for (int w = 0; w < 4; w++) {
                            // Delays are 8, 14, 20 and 26. dir is fixed at the moment of casting,
                            // so the push keeps its first direction even if the player turns
                            // before a wave resolves.
                            final int d = 8 + w * 6;
                            final Vec3 dir = look;
                            NewFruits3.later(level, d, () -> {
                                for (var e : Abilities.cone(player, 12, 0.5)) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 6f * pow);
                                    Abilities.push(e, dir.scale(0.4), 0.2);
                                }
                            });
                        }}
                    default -> { // five growing rings at the target point, the last one blasts
                        Vec3 at = Abilities.targetPoint(player, 30);
                        Abilities.actionbar(player, "TOT MUSICA", ChatFormatting.DARK_RED);
                        for (int w = 0; w < 5; w++) {
                            // Rings fire at delays 30, 42, 54, 66 and 78. Their radius grows from
                            // 10 to 14 and their damage from 10·pow to 22·pow in steps of 3. Only
                            // the fifth ring (ring 4) also calls Destruction.blast.
                            final int d = 30 + w * 12;
                            final int ring = w;
                            NewFruits3.later(level, d, () -> {
                                // at is captured once at casting, so all five rings land on the
                                // same point even if the caster moves.
                                area(player, at, 10 + ring, (10 + ring * 3) * pow, 1.2, 0.5);
                                if (ring == 4) Destruction.blast(level, at, 7);
                            });
                        }
                        // Resistance amplifier 2 for 120 ticks, applied at cast time, which is
                        // before the first ring at delay 30.
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.RESISTANCE, 120, 2));}
                }
            }
            // ----- Anaconda: lunge, constrict, sweep, shed skin -----
            case ANACONDA -> {
                switch (move) {
                    case 1 -> { // lunge, then a poison bite around the landing spot
                        lunge(player, 2.2, 0.2);
                        // The bite resolves 6 ticks later around wherever the lunge carried the
                        // player, not around the start point.
                        NewFruits3.later(level, 6, () -> {
                            for (var e : around(player, player.position(), 3)) {
                                e.invulnerableTime = 0;
                                Abilities.hurt(player, e, 11f * pow);
                                e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.POISON, 80, 0));
                            }});}
                    case 2 -> { // constrict: hold and damage the target over time
                        var t = need(player, 8);
                        if (t == null) return false;
                        // The hold of 70 ticks outlasts the six squeezes at delays 0, 12, 24, 36,
                        // 48 and 60. Each squeeze checks isAlive first, so a target that dies
                        // mid-hold takes no further hits or particles.
                        hold(t, 70, 6);
                        for (int i = 0; i < 6; i++) {
                            final int d = i * 12;
                            NewFruits3.later(level, d, () -> {
                                if (!t.isAlive()) return;
                                t.invulnerableTime = 0;
                                Abilities.hurt(player, t, 5f * pow);
                                level.sendParticles(net.minecraft.core.particles.ParticleTypes.CRIT,
                                    t.getX(), t.getY() + 1, t.getZ(), 8, 0.4, 0.5, 0.4, 0.1);
                            });
                        }}
                    case 3 -> { // tail sweep
                        area(player, player.position(), 5.5, 12f * pow, 1.6, 0.4);
                        Abilities.sound(player, net.minecraft.sounds.SoundEvents.PLAYER_ATTACK_SWEEP, 1.5f, 0.6f);}
                    default -> { // shed skin: heal, cleanse, buff
                        // Heals half of max health, so a player with 20 max health regains 10,
                        // then removes four debuffs and grants speed and resistance.
                        player.heal(player.getMaxHealth() * 0.5f);
                        player.removeEffect(net.minecraft.world.effect.MobEffects.POISON);
                        player.removeEffect(net.minecraft.world.effect.MobEffects.WITHER);
                        player.removeEffect(net.minecraft.world.effect.MobEffects.SLOWNESS);
                        player.removeEffect(net.minecraft.world.effect.MobEffects.WEAKNESS);
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.SPEED, 200, 2));
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.RESISTANCE, 100, 1));
                        Abilities.actionbar(player, "Shed Skin", ChatFormatting.GREEN);}
                }
            }
            // ----- Saber: bite, leap slam, slashes, roar -----
            case SABER -> {
                switch (move) {
                    case 1 -> { // close bite with wither
                        var t = need(player, 5);
                        if (t == null) return false;
                        Abilities.hurt(player, t, 13f * pow);
                        t.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.WITHER, 60, 0));}
                    case 2 -> { // leap toward the target, slam on landing
                        var t = Abilities.lookTarget(player, 20);
                        // With no target in 20 blocks, the leap aims at the target point up to 16
                        // blocks away.
                        Vec3 to = t != null ? t.position() : Abilities.targetPoint(player, 16);
                        Vec3 v = to.subtract(player.position());
                        // The horizontal velocity is a quarter of the offset. Vertical velocity is
                        // 0.6 plus a tenth of any height gain, and drops are ignored by max(0).
                        // Example: a target 16 blocks ahead and 4 up gives a horizontal 4.0 and a
                        // vertical 0.6 + 0.4 = 1.0.
                        player.setDeltaMovement(v.x * 0.25, 0.6 + Math.max(0, v.y * 0.1), v.z * 0.25);
                        player.hurtMarked = true;
                        // The slam happens 12 ticks later at the player's position at that moment,
                        // which is meant to be the landing spot.
                        NewFruits3.later(level, 12, () -> area(player, player.position(), 3.5, 14f * pow, 0.6, 0.3));}
                    case 3 -> { // three quick slashes
                        for (int i = 0; i < 3; i++) {
                            // The slashes land at delays 0, 4 and 8. Each resets hit cooldown so
                            // all three can damage the same entity.
                            NewFruits3.later(level, i * 4, () -> {
                                for (var e : Abilities.cone(player, 6, 0.5)) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 7f * pow);
                                }});
                        }}
                    default -> { // roar: weaken and push back enemies, buff self
                        for (var e : around(player, player.position(), 16)) {
                            e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.WEAKNESS, 200, 1));
                            e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.SLOWNESS, 100, 1));
                            // Knockback is one block-unit away from the caster plus 0.2 lift.
                            // Enemies are weakened and slowed, but this branch deals no damage.
                            Abilities.push(e, e.position().subtract(player.position()).normalize().scale(1.0), 0.2);
                        }
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.STRENGTH, 300, 2));
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.SPEED, 300, 2));
                        Abilities.sound(player, net.minecraft.sounds.SoundEvents.RAVAGER_ROAR, 2f, 1.1f);}
                }
            }
            // ----- Bison: headbutt, charge, cleave, stampede -----
            case BISON -> {
                switch (move) {
                    case 1 -> { // headbutt launch
                        var t = need(player, 5);
                        if (t == null) return false;
                        Abilities.hurt(player, t, 11f * pow);
                        // The push follows the look captured at cast time with a large 1.3 lift,
                        // so the headbutt mostly launches the target upward.
                        Abilities.push(t, look.scale(0.4), 1.3);}
                    case 2 -> { // charge, hitting whatever is close along the way
                        lunge(player, 2.6, 0.1);
                        // Four hit pulses at delays 3, 6, 9 and 12. Each is centered on the
                        // player's position during the lunge, so the 2.5-block box travels with
                        // the charge and can hit the same entity on every pulse.
                        for (int i = 1; i <= 4; i++) {
                            NewFruits3.later(level, i * 3, () -> {
                                for (var e : around(player, player.position(), 2.5)) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 9f * pow);
                                    Abilities.push(e, look.scale(2.2), 0.6);
                                }});}}
                    case 3 -> { // frontal cleave with magic damage
                        for (var e : Abilities.cone(player, 7, 0.75)) {
                            e.invulnerableTime = 0;
                            // Deals magic damage directly through hurtServer instead of
                            // Abilities.hurt, so any handling inside Abilities.hurt is bypassed
                            // for this cleave.
                            e.hurtServer(level, player.damageSources().magic(), 12f * pow);
                            Abilities.push(e, look.scale(1.6), 0.3);
                        }}
                    default -> { // stampede: waves rolling forward
                        Vec3 flat = new Vec3(look.x, 0, look.z).normalize();
                        for (int i = 0; i < 8; i++) {
                            // Eight waves at delays 0 to 28 in steps of 4. Their centers run 3,
                            // 5.5, 8 … 20.5 blocks along the flat cast direction from the player's
                            // position at each wave, so the stampede moves with the player.
                            final int n = i;
                            NewFruits3.later(level, i * 4, () ->
                                area(player, player.position().add(flat.scale(3 + n * 2.5)), 4.5, 10f * pow, 1.4, 0.5));
                        }
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.RESISTANCE, 80, 2));}
                }
            }
            // ----- Gyuki: withering beam, buffs, poison hold, slam -----
            case GYUKI -> {
                switch (move) {
                    case 1 -> { // withering beam line
                        Vec3 end = Abilities.targetPoint(player, 40);
                        // Every entity the cone returns within 40 blocks takes 14·pow and wither
                        // II. The beam particles are drawn afterward toward the target point,
                        // purely for show.
                        for (var e : Abilities.cone(player, 40, 0.97)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 14f * pow);
                            e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.WITHER, 80, 1));
                        }
                        Abilities.beam(level, player, end, Abilities.dust(0x8A1A3A, 1.6f), 3);}
                    case 2 -> { // self buffs plus a small shockwave
                        // Speed and jump boost at amplifier 3 and resistance at amplifier 1, all
                        // for 300 ticks, followed by a 4-block shockwave around the caster.
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.SPEED, 300, 3));
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.JUMP_BOOST, 300, 3));
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.RESISTANCE, 300, 1));
                        area(player, player.position(), 4, 8f * pow, 1.0, 0.4);}
                    case 3 -> { // hold and poison everyone at the target point
                        // The target point is found once, and every foe within 7 blocks of it is
                        // hurt, held for 140 ticks and poisoned for the same length.
                        for (var e : around(player, Abilities.targetPoint(player, 24), 7)) {
                            Abilities.hurt(player, e, 6f * pow);
                            hold(e, 140, 5);
                            e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.POISON, 140, 1));
                        }}
                    default -> { // launch up, then a crushing slam
                        // The sequence runs over three steps: an upward launch now, a forced dive
                        // of -3.0 at delay 24, and the slam at delay 34. Each velocity change sets
                        // hurtMarked so the client follows it.
                        player.setDeltaMovement(0, 1.6, 0);
                        player.hurtMarked = true;
                        NewFruits3.later(level, 24, () -> {
                            player.setDeltaMovement(0, -3.0, 0);
                            player.hurtMarked = true;
                        });
                        NewFruits3.later(level, 34, () -> {
                            // Fall distance is cleared before the slam. GYUKI is also exempt from
                            // fall damage in allowDamage.
                            player.fallDistance = 0;
                            // The biggest hit for this fruit: 26·pow in a 12-block box with strong
                            // knockback, then a Destruction.blast of size 8 at the player's feet.
                            area(player, player.position(), 12, 26f * pow, 2.0, 0.9);
                            Destruction.blast(level, player.position(), 8);
                        });}
                }
            }
            // ----- Mizu: water cutter, drowning, wave, vortex -----
            case MIZU -> {
                switch (move) {
                    case 1 -> { // water cutter cone
                        for (var e : Abilities.cone(player, 22, 0.94)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 11f * pow);
                            Abilities.push(e, look.scale(1.5), 0.2);
                            // Targets hit by the cutter are also put out.
                            e.clearFire();
                        }}
                    case 2 -> { // drown: hold, drain air, drowning damage
                        var t = need(player, 24);
                        if (t == null) return false;
                        hold(t, 120, 7);
                        for (int i = 0; i < 6; i++) {
                            // Six drowning hits at delays 0, 20, … 100, covered by the 120-tick
                            // hold. Each hit is skipped if the target has died.
                            final int d = i * 20;
                            NewFruits3.later(level, d, () -> {
                                if (!t.isAlive()) return;
                                t.invulnerableTime = 0;
                                t.hurtServer(level, player.damageSources().drown(), 4f * pow);
                                // Each hit removes 60 air, and the floor keeps air supply at -20
                                // or higher, so repeated casts cannot push it below that.
                                t.setAirSupply(Math.max(-20, t.getAirSupply() - 60));
                            });
                        }}
                    case 3 -> { // wave rolling forward, then a final push
                        Vec3 flat = new Vec3(look.x, 0, look.z).normalize();
                        for (int i = 0; i < 6; i++) {
                            final int n = i;
                            // Six waves at delays 0 to 15 in steps of 3. Their centers move 3, 6 …
                            // 18 blocks along the cast direction from the player's current
                            // position, and their knockback is small.
                            NewFruits3.later(level, i * 3, () ->
                                area(player, player.position().add(flat.scale(3 + n * 3)), 5, 10f * pow, 0.3, 0.3));
                        }
                        // The final shove at delay 18 comes right after the last wave and pushes
                        // everything in the 22-block cone along the cast direction.
                        NewFruits3.later(level, 18, () -> {
                            for (var e : Abilities.cone(player, 22, 0.5)) Abilities.push(e, flat.scale(2.4), 0.6);
                        });}
                    default -> { // vortex: swirl enemies around the target point
                        Vec3 at = Abilities.targetPoint(player, 28);
                        // Ten pulses at delays 0 to 54 in steps of 6, all around the fixed point
                        // found at cast time.
                        for (int i = 0; i < 10; i++) {
                            NewFruits3.later(level, i * 6, () -> {
                                for (var e : around(player, at, 12)) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 4f * pow);
                                    Vec3 toC = at.subtract(e.position());
                                    // (-z, x) is the horizontal vector at a right angle to the
                                    // pull. Adding it spins enemies the same way around the center
                                    // while the 0.35 component draws them inward and the -0.1
                                    // drags them down.
                                    Vec3 tangent = new Vec3(-toC.z, 0, toC.x).normalize();
                                    // The velocity is replaced, not added, so an enemy's own
                                    // movement is overridden on each pulse.
                                    e.setDeltaMovement(toC.normalize().scale(0.35).add(tangent.scale(0.45)).add(0, -0.1, 0));
                                    e.hurtMarked = true;
                                    e.clearFire();
                                }});}}
                }
            }
            // ----- Hai: burning cone, blinding cloud, blinding rain, eruption -----
            case HAI -> {
                switch (move) {
                    case 1 -> { // burning cone
                        for (var e : Abilities.cone(player, 7, 0.7)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 11f * pow);
                            // Sets the target on fire for 4 seconds on top of the damage and
                            // knockback.
                            e.igniteForSeconds(4f);
                            Abilities.push(e, look.scale(1.2), 0.3);
                        }}
                    case 2 -> { // blinding cloud, self invisibility
                        for (var e : around(player, player.position(), 10)) {
                            e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.BLINDNESS, 140, 0));
                            e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.SLOWNESS, 140, 1));
                            Abilities.hurt(player, e, 3f * pow);
                        }
                        // Self invisibility lasts 140 ticks, the same as the blindness and
                        // slowness placed on enemies.
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.INVISIBILITY, 140, 0));}
                    case 3 -> { // repeated blinding hits at the target point
                        Vec3 at = Abilities.targetPoint(player, 24);
                        // Eight pulses at delays 0 to 35 in steps of 5. Each reapplies a 40-tick
                        // blindness, so enemies that stay in the 7-block box remain blind until
                        // shortly after the last pulse.
                        for (int i = 0; i < 8; i++) {
                            NewFruits3.later(level, i * 5, () -> {
                                for (var e : around(player, at, 7)) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 4f * pow);
                                    e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.BLINDNESS, 40, 0));
                                }});}}
                    default -> { // delayed eruption that burns and scorches the ground
                        Vec3 at = Abilities.targetPoint(player, 32);
                        Abilities.actionbar(player, "POMPEII", ChatFormatting.DARK_GRAY);
                        // After 20 ticks, area hits the 12-block box. A second, wider 14-block
                        // search then ignites and slows enemies, reaching foes beyond the damage
                        // box.
                        NewFruits3.later(level, 20, () -> {
                            area(player, at, 12, 24f * pow, 1.6, 1.0);
                            for (var e : around(player, at, 14)) {
                                e.igniteForSeconds(8f);
                                e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.SLOWNESS, 200, 3));
                            }
                            // Scorches the ground around the eruption point. The 10 and 60
                            // arguments are passed to Destruction.scorch as given.
                            Destruction.scorch(level, at, 10, 60);});}
                }
            }
            // ----- Raki: luck-based moves -----
            case RAKI -> {
                // The random source belongs to the player entity, and all rolls in the RAKI
                // branches below draw from it.
                var rnd = player.getRandom();
                switch (move) {
                    case 1 -> { // 1 in 4 chance for triple damage
                        var t = need(player, 6);
                        if (t == null) return false;
                        // nextInt(4) returns 0 to 3, so exactly one outcome in four triples the
                        // damage from 10·pow to 30·pow.
                        boolean crit = rnd.nextInt(4) == 0;
                        Abilities.hurt(player, t, (crit ? 30 : 10) * pow);
                        if (crit) Abilities.actionbar(player, "LUCKY!", ChatFormatting.GOLD);}
                    case 2 -> { // random self effect, random debuff on nearby enemies
                        // Six equally likely outcomes. Five are buffs or a full heal, and the last
                        // (any roll of 5) weakens the caster instead.
                        switch (rnd.nextInt(6)) {
                            case 0 -> player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.STRENGTH, 400, 2));
                            case 1 -> player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.RESISTANCE, 400, 2));
                            case 2 -> player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.SPEED, 400, 3));
                            case 3 -> player.heal(player.getMaxHealth());
                            case 4 -> player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.REGENERATION, 400, 2));
                            default -> player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.WEAKNESS, 200, 0));
                        }
                        // Each enemy gets its own coin flip between slowness and weakness, so the
                        // enemies in one cast can end up with different debuffs.
                        for (var e : around(player, player.position(), 10))
                            e.addEffect(FruitMoves.fx(rnd.nextBoolean()
                                ? net.minecraft.world.effect.MobEffects.SLOWNESS
                                : net.minecraft.world.effect.MobEffects.WEAKNESS, 200, 1));
                        Abilities.sound(player, net.minecraft.sounds.SoundEvents.EXPERIENCE_ORB_PICKUP, 1.5f, 0.6f);}
                    case 3 -> { // curse the target
                        var t = need(player, 24);
                        if (t == null) return false;
                        t.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.UNLUCK, 600, 2));
                        t.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.WEAKNESS, 300, 2));
                        t.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.SLOWNESS, 300, 1));
                        t.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.GLOWING, 300, 0));
                        Abilities.hurt(player, t, 6f * pow);}
                    default -> { // three-reel slot; more matching reels mean a bigger burst
                        // Each reel takes one of 3 values, giving 27 equally likely results. All
                        // three match in 3 of them (tier 3), all differ in 6 (tier 1), and exactly
                        // two match in the other 18 (tier 2).
                        int r1 = rnd.nextInt(3), r2 = rnd.nextInt(3), r3 = rnd.nextInt(3);
                        int jackpot = (r1 == r2 && r2 == r3) ? 3 : (r1 != r2 && r2 != r3 && r1 != r3) ? 1 : 2;
                        // The damage per tier is 10, 22 or 50 times pow. The radius is 12, 14 or
                        // 16, and the knockback is 1.4, 1.8 or 2.2.
                        float blast = (jackpot == 3 ? 50 : jackpot == 2 ? 22 : 10) * pow;
                        final int tier = jackpot;
                        // The payout resolves 40 ticks later around the player's position at that
                        // moment. A jackpot also fully heals the caster and blasts 6 blocks ahead
                        // along the look captured at cast time.
                        NewFruits3.later(level, 40, () -> {
                            area(player, player.position(), 10 + tier * 2, blast, 1.0 + tier * 0.4, 0.5);
                            if (tier == 3) {
                                player.heal(player.getMaxHealth());
                                Destruction.blast(level, player.position().add(look.scale(6)), 6);
                            }
                            Abilities.actionbar(player,
                                tier == 3 ? "JACKPOT!!!" : tier == 2 ? "Two of a kind" : "No match...",
                                tier == 3 ? ChatFormatting.GOLD : ChatFormatting.YELLOW);});}
                }
            }
            // ----- Ari: damage grows as HP drops -----
            case ARI -> {
                // rage is 1 plus the fraction of health missing. For example, 5 of 20 health gives
                // 1 + 0.75 = 1.75. It is computed once per cast and multiplies every damage figure
                // in this branch.
                float rage = 1f + (1f - player.getHealth() / player.getMaxHealth()); // up to 2x
                switch (move) {
                    case 1 -> { // cone strike
                        for (var e : Abilities.cone(player, 6.5, 0.55)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 11f * pow * rage);}}
                    case 2 -> { // roar shockwave
                        area(player, player.position(), 8, 14f * pow * rage, 1.8, 0.7);
                        Abilities.sound(player, net.minecraft.sounds.SoundEvents.RAVAGER_ROAR, 2f, 0.7f);}
                    case 3 -> { // long narrow strike with a blast at the end
                        Vec3 at = Abilities.targetPoint(player, 36);
                        // The 36-block cone hits whatever it returns. The blast at the target
                        // point happens whether or not anything was hit.
                        for (var e : Abilities.cone(player, 36, 0.96)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 18f * pow * rage);}
                        Destruction.blast(level, at, 3);}
                    default -> { // chimera form: buffs plus morph
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.STRENGTH, 600, 3));
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.RESISTANCE, 600, 2));
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.SPEED, 600, 1));
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.REGENERATION, 600, 1));
                        // The chimera morph lasts 600 ticks, the same as the four buffs applied
                        // with it.
                        com.obrivio.grandline.data.Visual.morph(player, "chimera", 600);
                        Abilities.actionbar(player, "CHIMERA FORM", ChatFormatting.DARK_PURPLE);}
                }
            }
            // ----- Cho: poison cone, leap, ally support, draining field -----
            case CHO -> {
                switch (move) {
                    case 1 -> { // toxic cone
                        for (var e : Abilities.cone(player, 14, 0.6)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 7f * pow);
                            e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.NAUSEA, 120, 0));
                            e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.POISON, 60, 0));}}
                    case 2 -> { // gliding leap that pushes nearby enemies away
                        // Velocity is replaced with 80% of the look's horizontal part and a 1.3
                        // upward boost. Slow falling for 200 ticks covers the descent.
                        player.setDeltaMovement(look.x * 0.8, 1.3, look.z * 0.8);
                        player.hurtMarked = true;
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.SLOW_FALLING, 200, 0));
                        for (var e : around(player, player.position(), 5))
                            Abilities.push(e, e.position().subtract(player.position()).normalize().scale(1.4), 0.3);}
                    case 3 -> { // heal and shield allies, weaken enemies
                        // Allies here include the caster and every player in range, and each gains
                        // 8 health plus absorption.
                        for (var a : allies(player, 16)) {
                            a.heal(8f);
                            a.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.ABSORPTION, 400, 1));
                        }
                        for (var e : around(player, player.position(), 16))
                            e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.WEAKNESS, 200, 1));}
                    default -> { // draining field at the target point
                        Vec3 at = Abilities.targetPoint(player, 28);
                        for (int i = 0; i < 12; i++) {
                            // Twelve pulses at delays 10 to 65 in steps of 5. The caster heals 0.5
                            // for each enemy hit in each pulse, so four enemies in range restore 2
                            // health per pulse.
                            NewFruits3.later(level, 10 + i * 5, () -> {
                                for (var e : around(player, at, 9)) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 4f * pow);
                                    player.heal(0.5f);
                                }});}}
                }
            }
            // ----- Oura: delayed strikes, pull, nova -----
            case OURA -> {
                switch (move) {
                    case 1 -> { // delayed strike at the target
                        var t = Abilities.lookTarget(player, 32);
                        // The strike point is fixed at cast time, so a target that moves away
                        // within the 4-tick delay can escape the 2.5-block blast.
                        Vec3 end = t != null ? t.position() : Abilities.targetPoint(player, 32);
                        NewFruits3.later(level, 4, () -> area(player, end, 2.5, 12f * pow, 1.2, 0.3));}
                    case 2 -> { // delayed heavy strike that knocks up
                        Vec3 at = Abilities.targetPoint(player, 30);
                        NewFruits3.later(level, 10, () -> {
                            for (var e : around(player, at, 4)) {
                                e.invulnerableTime = 0;
                                Abilities.hurt(player, e, 20f * pow);
                                // A zero direction with 1.6 lift launches enemies straight up
                                // without any horizontal knockback.
                                Abilities.push(e, Vec3.ZERO, 1.6);
                            }});}
                    case 3 -> { // pull enemies in
                        for (var e : around(player, player.position(), 14)) {
                            Abilities.hurt(player, e, 6f * pow);
                            // Velocity is set toward the caster at strength 1.3 with 0.3 lift,
                            // replacing the enemy's motion. Slowness follows so enemies stay close
                            // after the pull.
                            e.setDeltaMovement(player.position().subtract(e.position()).normalize().scale(1.3).add(0, 0.3, 0));
                            e.hurtMarked = true;
                            e.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.SLOWNESS, 60, 2));}}
                    default -> { // delayed nova around the player
                        NewFruits3.later(level, 16, () -> {
                            // The nova resolves 16 ticks later around the player's position at
                            // that time. Resistance amplifier 4 for 40 ticks is applied at once,
                            // so it is still active when the nova and its blast go off.
                            area(player, player.position(), 14, 28f * pow, 2.4, 1.0);
                            Destruction.blast(level, player.position(), 9);});
                        player.addEffect(FruitMoves.fx(net.minecraft.world.effect.MobEffects.RESISTANCE, 40, 4));
                        Abilities.actionbar(player, "AURA NOVA", ChatFormatting.LIGHT_PURPLE);}
                }
            }
            // Fruits in neither this switch nor NewFruits12 report failure, which makes move
            // return -1.
            default -> { return false; }
        }
        return true;
    }

    // ------------------------------------------------------------------
    // Passive + damage immunity
    // ------------------------------------------------------------------

    static void passive(ServerPlayer player, DevilFruit fruit, long tick) {
        // NewFruits12 gets every tick it is called with. The 40-tick gate below applies only to
        // this class's fruits.
        if (NewFruits12.handles(fruit)) { NewFruits12.passive(player, fruit, tick); return; }
        // Runs only on ticks divisible by 40. The 60-tick effects below last longer than that gap,
        // so they are refreshed before they run out.
        if (tick % 40 != 0) return;
        switch (fruit) {
            case UTA -> { // nearby allies regenerate
                // The caster is skipped here, but other players and owned crewmates within 10
                // blocks get faint regeneration.
                for (var a : allies(player, 10))
                    if (a != player) a.addEffect(new MobEffectInstance(
                        net.minecraft.world.effect.MobEffects.REGENERATION, 60, 0, true, false, true));
            }
            case ANACONDA -> player.removeEffect(net.minecraft.world.effect.MobEffects.POISON); // poison is cleared
            case SABER -> player.addEffect(new MobEffectInstance(
                net.minecraft.world.effect.MobEffects.JUMP_BOOST, 60, 1, true, false, true));
            case BISON -> player.addEffect(new MobEffectInstance(
                net.minecraft.world.effect.MobEffects.RESISTANCE, 60, 0, true, false, true));
            case MIZU -> { // heals in water or rain
                var pos = player.blockPosition();
                // Heals 1 health every 40 ticks while rain falls on the player's block position or
                // the player is in water.
                if (player.level().isRainingAt(pos) || player.isInWater()) player.heal(1f);
            }
            // Strength II is granted only while health is below half of max. Once health reaches
            // half or more, the last grant simply runs out.
            case ARI -> { if (player.getHealth() < player.getMaxHealth() * 0.5f)
                player.addEffect(new MobEffectInstance(net.minecraft.world.effect.MobEffects.STRENGTH, 60, 1, true, false, true)); }
            default -> {}
        }
    }

    /**
     * Returns false for damage the fruit ignores, and true lets the damage through. Fall and fire
     * are read from damage type tags, so any source in those tags counts.
     */
    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        if (NewFruits12.handles(fruit)) return NewFruits12.allowDamage(player, fruit, source);
        boolean fall = source.is(net.minecraft.tags.DamageTypeTags.IS_FALL);
        boolean fire = source.is(net.minecraft.tags.DamageTypeTags.IS_FIRE);
        return switch (fruit) {
            case MIZU, HAI -> !fire;                                          // fire-proof
            // Falls shorter than 12 blocks deal no damage, and from 12 blocks on, fall damage
            // applies normally.
            case SABER -> !fall || player.fallDistance < 12;                  // ignores only long falls
            case CHO -> !fall;                                                // fall-proof
            case GYUKI -> !fall;                                              // fall-proof
            // nextFloat returns a value in [0, 1), so any type of damage is blocked when the roll
            // is below 0.15, about 15% of the time.
            case RAKI -> player.getRandom().nextFloat() >= 0.15f;             // lucky: dodge 15%
            // Other fruits in this class, including UTA, ANACONDA, BISON, ARI and OURA, take all
            // damage.
            default -> true;
        };
    }
}
