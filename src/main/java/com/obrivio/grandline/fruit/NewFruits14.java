/*
 * Carries out the four numbered moves, the periodic passive and the damage filter for a fixed set
 * of devil fruits, and sends any fruit that NewFruits15 claims straight on to it. The move entry
 * point picks a cooldown for the move slot, runs the effect through a fruit-and-slot switch, and
 * returns that cooldown only if the effect fired. Moves are built from a few shared helpers: a
 * target picker, a box query of valid targets, an outward blast, a line sweep, an ally query and a
 * mob de-aggro. Delayed parts are scheduled through NewFruits3.later and capture their positions
 * when they are queued. Marker Door state lives in two static maps keyed by player UUID, which
 * persist across calls and are always written and removed as a pair.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.entity.CrewmateEntity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Moves, passives and damage rules for nine of the new devil fruits; every
 * other fruit is handed on to {@link NewFruits15}.
 */
final class NewFruits14 {

    /**
     * The nine fruits run by the switch in run; handles also reports true for anything NewFruits15
     * handles, so callers can ask one class about both groups.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.NEKO, DevilFruit.KAKURE, DevilFruit.HIBIKI, DevilFruit.YOKU,
            DevilFruit.YUME, DevilFruit.HENGE, DevilFruit.ZAN, DevilFruit.HAGANE,
            DevilFruit.AKUMA);

    /** Marker doors remembered per user (Kakure's Marker Door). */
    private static final Map<UUID, Vec3> MARKS = new HashMap<>();

    /** The dimension each marker door was left in. */
    private static final Map<UUID, ResourceKey<Level>> MARK_LEVELS = new HashMap<>();

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private NewFruits14() {}

    /**
     * True when either this class or NewFruits15 owns the fruit; callers are expected to check
     * this before calling move, passive or allowDamage.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits15.handles(fruit);
    }

    /**
     * Returns the cooldown to apply, or -1 when the move did nothing, so a missed target costs no
     * cooldown. NewFruits15 is checked first and its answer is returned unchanged.
     */
    static int move(ServerPlayer sp, DevilFruit fruit, PirateData data, int index) {
        if (NewFruits15.handles(fruit)) {
            return NewFruits15.move(sp, fruit, data, index);
        }
        // Slots 1 and 2 read the fruit's own fields and slot 3 reads FruitMoves.info; every other
        // index, including 0 or 5, falls to cd4. For example, index 3 for HIBIKI yields
        // FruitMoves.info(HIBIKI).cd3().
        int cd = switch (index) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        // The power multiplier from Abilities.power scales every damage figure in run through the
        // parameter s. A fruit outside this class's switch makes run return false, so move answers
        // -1.
        return run(sp, sp.level(), Abilities.power(data), fruit, index) ? cd : -1;
    }

    /**
     * Looks for an entity within range and warns the user on the action bar when there is none.
     * Every caller returns false on null, which makes move report -1 and skip the cooldown.
     */
    private static LivingEntity need(ServerPlayer sp, double range) {
        LivingEntity target = Abilities.lookTarget(sp, range);
        if (target == null) {
            Abilities.actionbar(sp, "No target.", ChatFormatting.GRAY);
        }
        return target;
    }

    /**
     * The box is a zero-size box at the point, inflated by radius, so it is a cube with sides of 2
     * * radius rather than a sphere. A radius of 4 covers 8 blocks per side, corners included.
     * Only entities that Abilities.validTarget accepts for this user are returned.
     */
    private static List<LivingEntity> around(ServerPlayer sp, Vec3 at, double radius) {
        return sp.level().getEntitiesOfClass(LivingEntity.class,
                new AABB(at, at).inflate(radius), living -> Abilities.validTarget(sp, living));
    }

    /** Damages everything around a point and pushes it outward and upward. */
    private static void area(ServerPlayer sp, Vec3 at, double radius, float damage,
                             double outward, double lift) {
        // invulnerableTime is cleared before each hit so the blast lands even on something struck
        // moments earlier, such as by a chained move.
        for (LivingEntity living : around(sp, at, radius)) {
            living.invulnerableTime = 0;
            Abilities.hurt(sp, living, damage);
            Vec3 away = living.position().subtract(at);
            // A target within 0.1 blocks of the centre (squared length below 0.01) gets no
            // horizontal direction and is only lifted, instead of being pushed along an unstable
            // normalized vector.
            Vec3 out = away.lengthSqr() < 0.01 ? Vec3.ZERO : away.normalize();
            Abilities.push(living, out.scale(outward), lift);
        }
    }

    /** Strikes everything once along the user's line of sight and returns what was hit. */
    private static Set<LivingEntity> line(ServerPlayer sp, double length, double width,
                                          float damage) {
        Vec3 eye = sp.getEyePosition();
        Vec3 heading = sp.getLookAngle();
        Set<LivingEntity> hit = new HashSet<>();
        // Samples one box per whole block along the look, starting 1 block from the eye; the loop
        // runs while step <= length, so 18.0 gives 18 boxes and 7.0 gives 7. Each box reaches
        // width blocks from its centre point in every axis.
        for (int step = 1; step <= length; step++) {
            Vec3 center = eye.add(heading.scale(step));
            for (LivingEntity living : around(sp, center, width)) {
                // The set makes each entity take damage only once, even when it sits inside
                // several overlapping boxes. The returned set lets callers add follow-up effects
                // to exactly the entities struck.
                if (hit.add(living)) {
                    living.invulnerableTime = 0;
                    Abilities.hurt(sp, living, damage);
                }
            }
        }
        return hit;
    }

    /**
     * Slowness and the jump lock share one duration.
     */
    private static void hold(LivingEntity living, int duration, int slowness) {
        // All immobilizing moves go through this one wrapper, so durations and slowness levels are
        // passed here rather than as separate effects.
        MoveTargets.hold(living, duration, slowness);
    }

    /**
     * Counts the user, any Player in range, and only those CrewmateEntity instances whose owner
     * UUID matches the user. Other living entities are left out, and entities need not pass
     * validTarget.
     */
    private static List<LivingEntity> allies(ServerPlayer sp, double range) {
        return sp.level().getEntitiesOfClass(LivingEntity.class,
                sp.getBoundingBox().inflate(range),
                living -> living == sp || living instanceof Player
                        || (living instanceof CrewmateEntity crew
                            && sp.getUUID().equals(crew.getOwnerUuid())));
    }

    /** Clears any mob in range currently targeting the user. */
    private static void lose(ServerPlayer sp, double range) {
        // Only mobs whose current target is the user are affected, and bosses are included. The
        // KAKURE passive, by contrast, spares bosses and nearby mobs.
        for (Mob mob : sp.level().getEntitiesOfClass(Mob.class,
                sp.getBoundingBox().inflate(range), mob -> mob.getTarget() == sp)) {
            mob.setTarget(null);
        }
    }

    /**
     * Returns true whenever a fruit case finishes, even if the effect touched nothing. It returns
     * false only when need finds no target, or when the fruit is not in this switch. look is read
     * once at the start and used by HENGE's push.
     */
    private static boolean run(ServerPlayer sp, ServerLevel level, float s,
                               DevilFruit fruit, int index) {
        Vec3 look = sp.getLookAngle();

        switch (fruit) {
            case NEKO -> {
                switch (index) {
                    // A slash in front of the user.
                    case 1 -> {
                        // Abilities.cone takes a reach and an angle factor. Each hit entity has
                        // its invulnerability cleared so every entity in the cone takes the full
                        // 12 * s.
                        for (LivingEntity living : Abilities.cone(sp, 5.0, 0.4)) {
                            living.invulnerableTime = 0;
                            Abilities.hurt(sp, living, 12.0F * s);
                        }
                    }
                    // Leaps toward the target (or aimed point) and lands in a blast.
                    case 2 -> {
                        // A target in 26 blocks wins; otherwise the leap aims at
                        // Abilities.targetPoint within 22 blocks.
                        LivingEntity mark = Abilities.lookTarget(sp, 26.0);
                        Vec3 spot = mark != null ? mark.position()
                                : Abilities.targetPoint(sp, 22.0);
                        Vec3 leap = spot.subtract(sp.position());
                        // Horizontal speed is 0.24 of the offset, so a spot 20 blocks east gives
                        // an x speed of 4.8 and the vertical speed is a fixed 1.1. hurtMarked
                        // flags the new velocity so it reaches the client.
                        sp.setDeltaMovement(leap.x * 0.24, 1.1, leap.z * 0.24);
                        sp.hurtMarked = true;
                        // After a delay of 16 the fall distance is cleared so the landing deals no
                        // fall damage. The blast is centred on wherever the user is at that
                        // moment, not on the aimed spot.
                        NewFruits3.later(level, 16, () -> {
                            sp.fallDistance = 0.0;
                            area(sp, sp.position(), 4.0, 16.0F * s, 1.0, 0.5);
                        });
                    }
                    // Doctor Blythe: heals nearby allies and cures poison and wither.
                    case 3 -> {
                        // Each entity from allies gets the same 30 health, which is not scaled by
                        // power, and regeneration at amplifier 2.
                        for (LivingEntity living : allies(sp, 10.0)) {
                            living.heal(30.0F);
                            living.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 300, 2));
                            living.removeEffect(MobEffects.POISON);
                            living.removeEffect(MobEffects.WITHER);
                        }
                        Abilities.actionbar(sp, "Doctor Blythe", ChatFormatting.LIGHT_PURPLE);
                    }
                    // Terpsichora: royal cat form with strength, speed and jump boosts.
                    default -> {
                        sp.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 3));
                        sp.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 3));
                        sp.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 600, 2));
                        // The morph runs for 600, the same duration as the three effects, so the
                        // form and the buffs end together.
                        Visual.morph(sp, "royalcat", 600);
                        Abilities.actionbar(sp, "TERPSICHORA", ChatFormatting.LIGHT_PURPLE);
                    }
                }
            }
            case KAKURE -> {
                switch (index) {
                    // A blow that knocks the looked-at target away.
                    case 1 -> {
                        LivingEntity target = need(sp, 30.0);
                        if (target == null) {
                            return false;
                        }
                        Abilities.hurt(sp, target, 9.0F * s);
                        // The push direction is the normalized offset from user to target, scaled
                        // by 1.2, with a lift of 0.3.
                        Abilities.push(target, target.position().subtract(sp.position())
                                .normalize().scale(1.2), 0.3);
                    }
                    // Hide and Seek: vanish and shake off pursuing mobs.
                    case 2 -> {
                        sp.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 200, 0));
                        sp.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 3));
                        sp.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                        // Uses the same 200 duration for all three effects, and clears the target
                        // of every mob aimed at the user within 40 blocks, bosses included.
                        lose(sp, 40.0);
                        Abilities.actionbar(sp, "Hide and Seek: nobody can find you.",
                                ChatFormatting.BLUE);
                    }
                    // Marker Door: the first use marks, the second returns.
                    case 3 -> {
                        // Both entries are removed up front, so any second use consumes the mark.
                        // That holds even when the return fails, and the next use then leaves a
                        // fresh door.
                        Vec3 mark = MARKS.remove(sp.getUUID());
                        ResourceKey<Level> markLevel = MARK_LEVELS.remove(sp.getUUID());
                        if (mark == null) {
                            MARKS.put(sp.getUUID(), sp.position());
                            MARK_LEVELS.put(sp.getUUID(), level.dimension());
                            Abilities.actionbar(sp, "Marker Door left here. Use it again to come back.",
                                    ChatFormatting.BLUE);
                        } else if (!level.dimension().equals(markLevel)
                                || mark.distanceTo(sp.position()) > 400.0) {
                            Abilities.actionbar(sp, "The door is too far away; it closed.", ChatFormatting.GRAY);
                        } else {
                            // fallDistance is cleared after the teleport so a drop onto a lower
                            // mark does no fall damage.
                            sp.teleportTo(mark.x, mark.y, mark.z);
                            sp.fallDistance = 0.0;
                            Abilities.sound(sp, SoundEvents.WOODEN_DOOR_OPEN, 1.5F, 0.8F);
                        }
                    }
                    // Binds and blinds everything around the aimed point.
                    default -> {
                        Vec3 spot = Abilities.targetPoint(sp, 24.0);
                        for (LivingEntity living : around(sp, spot, 4.0)) {
                            living.invulnerableTime = 0;
                            Abilities.hurt(sp, living, 10.0F * s);
                            // The hold and the blindness share a duration of 160, and mobs lose
                            // their target, so the whole group is stuck and unaware together.
                            hold(living, 160, 8);
                            living.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 160, 0));
                            if (living instanceof Mob foe) {
                                foe.setTarget(null);
                            }
                        }
                    }
                }
            }
            case HIBIKI -> {
                switch (index) {
                    // A cone of sound that hurts and nauseates.
                    case 1 -> {
                        for (LivingEntity living : Abilities.cone(sp, 12.0, 0.6)) {
                            living.invulnerableTime = 0;
                            Abilities.hurt(sp, living, 8.0F * s);
                            // Nausea is added after each hit, so only entities that stay in the
                            // cone after the damage step are affected.
                            living.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 120, 0));
                        }
                        Abilities.sound(sp, SoundEvents.NOTE_BLOCK_FLUTE.value(), 2.0F, 0.6F);
                    }
                    // Holds the target, then blasts where it stood.
                    case 2 -> {
                        LivingEntity target = need(sp, 24.0);
                        if (target == null) {
                            return false;
                        }
                        // The spot is captured now, so the delayed blast lands where the target
                        // stood even if it later moves.
                        Vec3 spot = target.position();
                        NewFruits3.later(level, 24, () -> area(sp, spot, 4.0, 16.0F * s, 1.0, 0.6));
                        // The hold lasts 30, longer than the delay of 24 before the blast, so the
                        // target is still pinned when the blast lands.
                        hold(target, 30, 4);
                    }
                    // Battle Cantabile: speed, strength and regeneration.
                    case 3 -> {
                        sp.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 2));
                        sp.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 1));
                        sp.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 600, 0));
                        Abilities.actionbar(sp, "Battle Cantabile", ChatFormatting.GOLD);
                    }
                    // A wave around the user that knocks back and disorients.
                    default -> {
                        // The blast runs first and the area is queried a second time for the
                        // nausea, so the blast's pushes and damage apply before the effect is
                        // added.
                        area(sp, sp.position(), 9.0, 18.0F * s, 1.8, 0.6);
                        for (LivingEntity living : around(sp, sp.position(), 9.0)) {
                            living.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 160, 0));
                        }
                        Abilities.sound(sp, SoundEvents.NOTE_BLOCK_BELL.value(), 3.0F, 0.5F);
                    }
                }
            }
            case YOKU -> {
                switch (index) {
                    // Poisons and nauseates everything around the aimed point.
                    case 1 -> {
                        Vec3 spot = Abilities.targetPoint(sp, 22.0);
                        for (LivingEntity living : around(sp, spot, 4.0)) {
                            living.invulnerableTime = 0;
                            Abilities.hurt(sp, living, 6.0F * s);
                            living.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 1));
                            living.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 120, 0));
                        }
                    }
                    // Starves and weakens the target, hurting it once a second.
                    case 2 -> {
                        LivingEntity target = need(sp, 22.0);
                        if (target == null) {
                            return false;
                        }
                        target.addEffect(FruitMoves.fx(MobEffects.HUNGER, 400, 4));
                        target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 400, 2));
                        // Eight pulses are queued at delays 0, 20, ..., 140, each dealing 2.5 * s.
                        // The total is 20 * s if the target lives through all of them.
                        for (int pulse = 0; pulse < 8; pulse++) {
                            NewFruits3.later(level, pulse * 20, () -> {
                                // The captured target is checked each pulse, so pulses stop doing
                                // anything once it dies.
                                if (!target.isAlive()) {
                                    return;
                                }
                                target.invulnerableTime = 0;
                                Abilities.hurt(sp, target, 2.5F * s);
                            });
                        }
                    }
                    // Becomes tanky, floaty and unseen.
                    case 3 -> {
                        // Levitation lasts 60 and slow falling 200, so the user rises briefly and
                        // then drifts down under slow falling.
                        sp.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 120, 4));
                        sp.addEffect(FruitMoves.fx(MobEffects.LEVITATION, 60, 0));
                        sp.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 200, 0));
                        sp.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 120, 0));
                        lose(sp, 24.0);
                    }
                    // Repeated withering pulses over an area.
                    default -> {
                        Vec3 spot = Abilities.targetPoint(sp, 30.0);
                        // Ten waves are queued at delays 0, 10, ..., 90, and each re-queries the
                        // 8-block area around the fixed spot. Entities that walk in later are
                        // still caught, and one that stays takes up to 30 * s.
                        for (int wave = 0; wave < 10; wave++) {
                            NewFruits3.later(level, wave * 10, () -> {
                                for (LivingEntity living : around(sp, spot, 8.0)) {
                                    living.invulnerableTime = 0;
                                    Abilities.hurt(sp, living, 3.0F * s);
                                    living.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 1));
                                    living.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 1));
                                }
                            });
                        }
                    }
                }
            }
            case YUME -> {
                switch (index) {
                    // A line strike that slows what it hits.
                    case 1 -> {
                        // line returns each struck entity once, so each one gets exactly one
                        // slowness effect.
                        Set<LivingEntity> hit = line(sp, 18.0, 1.2, 8.0F * s);
                        hit.forEach(living -> living.addEffect(
                                FruitMoves.fx(MobEffects.SLOWNESS, 60, 1)));
                    }
                    // Holds and blinds the target and makes it forget the user.
                    case 2 -> {
                        LivingEntity target = need(sp, 22.0);
                        if (target == null) {
                            return false;
                        }
                        hold(target, 140, 8);
                        target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 140, 0));
                        // Only Mob instances have a target to clear; players are held and blinded
                        // without it.
                        if (target instanceof Mob foe) {
                            foe.setTarget(null);
                        }
                    }
                    // Buffs the user and keeps slowing and weakening foes nearby.
                    case 3 -> {
                        sp.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                        sp.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                        // Twenty waves are queued at delays 0, 20, ..., 380. Each centres on the
                        // user's position at the moment it runs, so the slowing field follows the
                        // user.
                        for (int wave = 0; wave < 20; wave++) {
                            NewFruits3.later(level, wave * 20, () -> {
                                for (LivingEntity living : around(sp, sp.position(), 12.0)) {
                                    living.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 2));
                                    living.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 40, 1));
                                }
                            });
                        }
                        Abilities.actionbar(sp, "Welcome to my dream world.", ChatFormatting.LIGHT_PURPLE);
                    }
                    // A delayed blast at the aimed point that darkens survivors.
                    default -> {
                        Vec3 spot = Abilities.targetPoint(sp, 26.0);
                        // After a delay of 16 the blast hits everything within 5 of the captured
                        // spot. Entities still in that area afterward get darkness.
                        NewFruits3.later(level, 16, () -> {
                            area(sp, spot, 5.0, 20.0F * s, 1.4, 0.8);
                            for (LivingEntity living : around(sp, spot, 5.0)) {
                                living.addEffect(FruitMoves.fx(MobEffects.DARKNESS, 100, 0));
                            }
                        });
                    }
                }
            }
            case HENGE -> {
                switch (index) {
                    // A short line strike that shoves foes along the look direction.
                    case 1 -> {
                        // Every entity struck by the 7-block line is shoved along the look vector
                        // captured at the start of run, scaled by 2.2 with a lift of 0.5.
                        for (LivingEntity living : line(sp, 7.0, 1.6, 12.0F * s)) {
                            Abilities.push(living, look.scale(2.2), 0.5);
                        }
                    }
                    // Disguise: turn invisible and slip past foes.
                    case 2 -> {
                        sp.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 600, 0));
                        lose(sp, 40.0);
                        Abilities.actionbar(sp, "Disguised: nobody knows who you are.",
                                ChatFormatting.GRAY);
                    }
                    // Weakens and slows the target; non-boss mobs drop their target.
                    case 3 -> {
                        LivingEntity target = need(sp, 20.0);
                        if (target == null) {
                            return false;
                        }
                        Abilities.hurt(sp, target, 5.0F * s);
                        target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 4));
                        target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 2));
                        // Bosses, as judged by Abilities.isBoss, keep their target but still take
                        // the damage and effects.
                        if (target instanceof Mob foe && !Abilities.isBoss(foe)) {
                            foe.setTarget(null);
                        }
                    }
                    // Monster form: strength, resistance and extra health.
                    default -> {
                        sp.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 3));
                        sp.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 1));
                        sp.addEffect(FruitMoves.fx(MobEffects.HEALTH_BOOST, 600, 2));
                        // The aura duration of 600 matches the three effects.
                        Visual.aura(sp, 0x5A4A8A, 600);
                        Abilities.actionbar(sp, "MONSTER FORM", ChatFormatting.DARK_PURPLE);
                    }
                }
            }
            case ZAN -> {
                switch (index) {
                    // A slash in front of the user.
                    case 1 -> {
                        for (LivingEntity living : Abilities.cone(sp, 5.5, 0.35)) {
                            living.invulnerableTime = 0;
                            Abilities.hurt(sp, living, 11.0F * s);
                        }
                    }
                    // A rapid series of cuts where the target stood.
                    case 2 -> {
                        LivingEntity target = need(sp, 20.0);
                        if (target == null) {
                            return false;
                        }
                        Vec3 spot = target.position();
                        // Six strikes are queued at delays 0, 4, ..., 20 around the captured spot,
                        // each dealing 3 * s to anything within 3. Something that stays put takes
                        // 18 * s in total.
                        for (int strike = 0; strike < 6; strike++) {
                            NewFruits3.later(level, strike * 4, () -> {
                                for (LivingEntity living : around(sp, spot, 3.0)) {
                                    living.invulnerableTime = 0;
                                    Abilities.hurt(sp, living, 3.0F * s);
                                }
                            });
                        }
                    }
                    // Strength, haste and speed.
                    case 3 -> {
                        sp.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 2));
                        sp.addEffect(FruitMoves.fx(MobEffects.HASTE, 600, 2));
                        sp.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 1));
                        Abilities.actionbar(sp, "Let me shred you!", ChatFormatting.GREEN);
                    }
                    // A long cutting line that also cuts through terrain.
                    default -> {
                        // The 22-block line damages entities before Destruction.cut acts on the
                        // terrain along the same reach.
                        line(sp, 22.0, 1.6, 20.0F * s);
                        Destruction.cut(sp, 22, 2, 3);
                    }
                }
            }
            case HAGANE -> {
                switch (index) {
                    // A line strike ahead of the user.
                    case 1 -> {
                        line(sp, 18.0, 1.0, 9.0F * s);
                    }
                    // Iron Fortress: resistance and absorption at the cost of speed.
                    case 2 -> {
                        sp.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 3));
                        // Slowness amplifier 0 is the lowest level, so speed drops only slightly
                        // while resistance and absorption run at amplifier 3.
                        sp.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 300, 0));
                        sp.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 3));
                        Abilities.actionbar(sp, "Iron Fortress", ChatFormatting.GRAY);
                    }
                    // Pins a group in place around the aimed point.
                    case 3 -> {
                        Vec3 spot = Abilities.targetPoint(sp, 22.0);
                        // Each entity in the 3-block area takes 5 * s and is held for 140 at
                        // slowness 8.
                        for (LivingEntity living : around(sp, spot, 3.0)) {
                            Abilities.hurt(sp, living, 5.0F * s);
                            hold(living, 140, 8);
                        }
                    }
                    // A delayed impact that blasts the area and leaves a crater.
                    default -> {
                        Vec3 spot = Abilities.targetPoint(sp, 28.0);
                        // After a delay of 20 the blast hits the captured spot, then the crater is
                        // cut there. The cast binds before the subtraction, so a spot at y 64.7
                        // gives 64 - 3 = 61 as the last argument.
                        NewFruits3.later(level, 20, () -> {
                            area(sp, spot, 5.0, 22.0F * s, 1.4, 0.6);
                            Destruction.crater(level, spot, 3, (int) spot.y - 3);
                        });
                    }
                }
            }
            case AKUMA -> {
                switch (index) {
                    case 1 -> {
                        // A withering slash in front of the user.
                        for (LivingEntity living : Abilities.cone(sp, 5.5, 0.4)) {
                            living.invulnerableTime = 0;
                            Abilities.hurt(sp, living, 12.0F * s);
                            living.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 0));
                        }
                    }
                    case 2 -> {
                        // Repeated pulses that pull foes toward the aimed point.
                        Vec3 spot = Abilities.targetPoint(sp, 24.0);
                        // Six pulses are queued at delays 0, 10, ..., 50 around the captured spot.
                        // Each re-queries the 7-block area, so entities drawn in by earlier pulses
                        // are pulled again.
                        for (int i = 0; i < 6; i++) {
                            NewFruits3.later(level, i * 10, () -> {
                                for (LivingEntity living : around(sp, spot, 7.0)) {
                                    // The vector points from the entity to the spot, so the push
                                    // pulls inward. Within about 0.32 blocks (squared length below
                                    // 0.1) the pull is zeroed, and only the tiny lift of 0.05
                                    // applies before the damage.
                                    Vec3 away = spot.subtract(living.position());
                                    Abilities.push(living, away.lengthSqr() < 0.1 ? Vec3.ZERO : away.normalize().scale(0.6), 0.05);
                                    living.invulnerableTime = 0;
                                    Abilities.hurt(sp, living, 2.5F * s);
                                }
                            });
                        }
                    }
                    case 3 -> {
                        // Devil Union - empowered devil form
                        sp.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 3));
                        sp.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 2));
                        sp.addEffect(FruitMoves.fx(MobEffects.FIRE_RESISTANCE, 600, 0));
                        Visual.morph(sp, "devil", 600);
                        Abilities.actionbar(sp, "DEVIL UNION", ChatFormatting.DARK_RED);
                    }
                    default -> {
                        // A delayed eruption that launches, ignites and withers foes
                        Vec3 spot = Abilities.targetPoint(sp, 26.0);
                        NewFruits3.later(level, 10, () -> {
                            // Outward force 0.4 against a lift of 1.4 throws targets mostly
                            // upward. Entities still within 4 after the blast are set alight for 8
                            // seconds and withered.
                            area(sp, spot, 4.0, 18.0F * s, 0.4, 1.4);
                            for (LivingEntity living : around(sp, spot, 4.0)) {
                                living.igniteForSeconds(8.0F);
                                living.addEffect(FruitMoves.fx(MobEffects.WITHER, 120, 1));
                            }
                        });
                    }
                }
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * NewFruits15 receives every tick value it is handed, but the fruits here act only when tick
     * is a multiple of 40.
     */
    static void passive(ServerPlayer sp, DevilFruit fruit, long tick) {
        if (NewFruits15.handles(fruit)) {
            NewFruits15.passive(sp, fruit, tick);
            return;
        }
        // The 40-tick gate is shorter than the 60-tick buff durations below, so each refresh
        // overlaps the previous one and the effects never lapse.
        if (tick % 40L != 0L) {
            return;
        }
        switch (fruit) {
            // Passive effects use the ambient flag with particles hidden and the icon shown.
            // Amplifier 1 is Jump Boost II.
            case NEKO -> sp.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 60, 1, true, false, true));
            // mobs further than 12 blocks away lose track of the user
            case KAKURE -> {
                // Scans a box reaching 32 blocks from the user for mobs targeting the user that
                // are more than 12 blocks away and not bosses, and clears their target. Mobs
                // within 12 keep chasing.
                for (Mob mob : sp.level().getEntitiesOfClass(Mob.class,
                        sp.getBoundingBox().inflate(32.0),
                        m -> m.getTarget() == sp && m.distanceTo(sp) > 12.0F && !Abilities.isBoss(m))) {
                    mob.setTarget(null);
                }
            }
            case HIBIKI -> {
                // Night vision lasts 400, far past the 40-tick refresh, and any blindness is
                // stripped on each pass.
                sp.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 400, 0, true, false, true));
                sp.removeEffect(MobEffects.BLINDNESS);
            }
            case YOKU -> sp.removeEffect(MobEffects.POISON);
            // mends while it is dark outside
            case YUME -> {
                // Heals 1 health on each pass through the 40-tick gate while the level reports
                // dark, and does nothing in daylight.
                if (sp.level().isDarkOutside()) {
                    sp.heal(1.0F);
                }
            }
            case HENGE -> sp.removeEffect(MobEffects.GLOWING);
            // bare-handed strikes get strength
            case ZAN -> {
                if (sp.getMainHandItem().isEmpty()) {
                    sp.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
                }
            }
            case HAGANE -> sp.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
            case AKUMA -> sp.removeEffect(MobEffects.WITHER);
            default -> {}
        }
    }

    /** Returns false when the fruit negates the incoming damage. */
    static boolean allowDamage(ServerPlayer sp, DevilFruit fruit, DamageSource source) {
        // NewFruits15's answer is returned as is for its fruits, before any of the rules below are
        // checked.
        if (NewFruits15.handles(fruit)) {
            return NewFruits15.allowDamage(sp, fruit, source);
        }
        return switch (fruit) {
            case NEKO -> !source.is(DamageTypeTags.IS_FALL);
            case YOKU -> !source.is(DamageTypes.IN_WALL) && !source.is(DamageTypes.DROWN)
                    && !source.is(DamageTypeTags.IS_PROJECTILE);
            // nextFloat lies in [0, 1), so a value below 0.15 blocks the hit. That gives each
            // damage event, of any type, an independent 15 percent chance to be negated.
            case YUME -> sp.getRandom().nextFloat() >= 0.15F;
            case AKUMA -> !source.is(DamageTypes.WITHER);
            // The remaining fruits here, and any fruit that reaches this switch without a case,
            // let all damage through.
            default -> true;
        };
    }
}
