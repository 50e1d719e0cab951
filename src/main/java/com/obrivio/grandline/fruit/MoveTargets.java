/*
 * Shared hit helpers that move code uses to find living entities around a point, along the aim ray
 * or ahead of the player, and then hurt, push or slow them. around is the base query: area, line,
 * sweep and both pulse helpers run it and pass each hit to Abilities.hurt. Before each hit they
 * zero invulnerableTime so that hits close together still deal damage. Which entities count as
 * targets is decided by Abilities.validTarget. Delayed work, such as pulses and lifting a hold's
 * jump lock, is scheduled with NewFruits3.later on the player's server level.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.fx.MoveFx;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

final class MoveTargets {

    private MoveTargets() {}

    /**
     * Returns the entity the player is aiming at within range, or null after showing "No target."
     * on the action bar, so callers only need to stop on null.
     */
    static LivingEntity need(ServerPlayer player, double range) {
        LivingEntity target = Abilities.lookTarget(player, range);
        if (target == null) {
            Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
        }
        return target;
    }

    /**
     * A zero-size box grown by radius makes a cube with half-side radius, not a sphere, so corners
     * reach further: with radius 6, entities about 10.4 blocks away diagonally can still be found.
     */
    static List<LivingEntity> around(ServerPlayer player, Vec3 center, double radius) {
        return player.level().getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(radius),
                candidate -> Abilities.validTarget(player, candidate));
    }

    static List<LivingEntity> area(ServerPlayer player, Vec3 center, double radius, float damage,
                                   double force, double lift) {
        List<LivingEntity> hits = around(player, center, radius);
        for (LivingEntity hit : hits) {
            // Zeroing the damage cooldown lets this hit land even if the entity was hurt a moment
            // ago by another move or pulse.
            hit.invulnerableTime = 0;
            Abilities.hurt(player, hit, damage);
            // Knockback points from the centre to the entity. An entity within 0.1 blocks of the
            // centre (lengthSqr below 0.01) gets a zero vector instead of normalising a near-zero
            // direction, and only the lift value applies.
            Vec3 away = hit.position().subtract(center);
            Abilities.push(hit, (away.lengthSqr() < 0.01 ? Vec3.ZERO : away.normalize()).scale(force), lift);
        }
        return hits;
    }

    /**
     * Runs one cube query at each whole block from 1 to length along the eye ray. Length 12 gives
     * 12 queries, 12.5 is cut to 12, and a length below 1 hits nothing.
     */
    static Set<LivingEntity> line(ServerPlayer player, double length, double radius, float damage) {
        Vec3 start = player.getEyePosition();
        Vec3 look = player.getLookAngle();
        Set<LivingEntity> hits = new HashSet<>();
        for (int distance = 1; distance <= length; distance++) {
            for (LivingEntity hit : around(player, start.add(look.scale(distance)), radius)) {
                // Neighbouring samples overlap when radius is more than 0.5, so the set makes sure
                // each entity is hurt only once per cast.
                if (hits.add(hit)) {
                    hit.invulnerableTime = 0;
                    Abilities.hurt(player, hit, damage);
                }
            }
        }
        return hits;
    }

    /**
     * Works like line but flat: y is dropped from the look vector before renormalising, and
     * samples sit 0.8 above the player's feet. Each new hit is pushed along that flat heading with
     * a fixed lift of 0.4.
     */
    static Set<LivingEntity> sweep(ServerPlayer player, double length, double radius, float damage, double force) {
        Vec3 forward = player.getLookAngle().multiply(1, 0, 1).normalize();
        Set<LivingEntity> hits = new HashSet<>();
        for (int distance = 1; distance <= length; distance++) {
            for (LivingEntity hit : around(player, player.position().add(forward.scale(distance)).add(0, 0.8, 0), radius)) {
                if (hits.add(hit)) {
                    hit.invulnerableTime = 0;
                    Abilities.hurt(player, hit, damage);
                    Abilities.push(hit, forward.scale(force), 0.4);
                }
            }
        }
        return hits;
    }

    /**
     * Shared modifier id, which lets hold spot a jump lock that is already in place.
     */
    private static final net.minecraft.resources.Identifier HOLD_JUMP = com.obrivio.grandline.GrandLine.id("hold_jump");

    static void hold(LivingEntity target, int duration, int slowness) {
        target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, duration, slowness));
        // No jump strength keeps the target from jumping until the hold ends.
        var jump = target.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.JUMP_STRENGTH);
        // A target that already carries the lock gets fresh slowness, but its jump lock and the
        // pending removal stay as they were, so jumping can return before the new slowness ends. A
        // target with no jump attribute, or not on a server level, only gets the slowness.
        if (jump == null || jump.hasModifier(HOLD_JUMP) || !(target.level() instanceof ServerLevel level)) return;
        // ADD_MULTIPLIED_TOTAL with -1 multiplies the final jump strength by 1 + (-1) = 0.
        jump.addTransientModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(HOLD_JUMP, -1,
                net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
        // The modifier is transient, so it is not saved, and it is removed after the same number
        // of ticks as the slowness.
        NewFruits3.later(level, duration, () -> jump.removeModifier(HOLD_JUMP));
    }

    /**
     * Any Player in the box counts, as well as the caster and crewmates whose owner UUID matches
     * the caster. validTarget is not checked here.
     */
    static List<LivingEntity> allies(ServerPlayer player, double radius) {
        return player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(radius), target ->
                target == player
                        || target instanceof Player
                        || (target instanceof CrewmateEntity crewmate && player.getUUID().equals(crewmate.getOwnerUuid())));
    }

    /**
     * Makes each mob in the box that is currently targeting this player drop that target.
     */
    static void lose(ServerPlayer player, double radius) {
        for (Mob mob : player.level().getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(radius),
                mob -> mob.getTarget() == player)) {
            mob.setTarget(null);
        }
    }

    /**
     * Schedules count hits at ticks start, start+gap, and so on. With start 6, gap 8 and count 6
     * they fire at 6, 14, 22, 30, 38 and 46. The centre is fixed when this is called, but targets
     * are looked up again at every pulse. extra may be null.
     */
    static void pulse(ServerPlayer player, Vec3 center, double radius, float damage, int start, int gap, int count,
                      Consumer<LivingEntity> extra) {
        ServerLevel world = player.level();
        for (int pulse = 0; pulse < count; pulse++) {
            NewFruits3.later(world, start + pulse * gap, () -> {
                for (LivingEntity hit : around(player, center, radius)) {
                    hit.invulnerableTime = 0;
                    Abilities.hurt(player, hit, damage);
                    if (extra != null) {
                        extra.accept(hit);
                    }
                }
            });
        }
    }

    /**
     * Like pulse, but the centre is the player's position at the moment each pulse runs, and a
     * pulse does nothing once the player is no longer alive.
     */
    static void pulseSelf(ServerPlayer player, double radius, float damage, int start, int gap, int count,
                          Consumer<LivingEntity> extra) {
        ServerLevel world = player.level();
        for (int pulse = 0; pulse < count; pulse++) {
            NewFruits3.later(world, start + pulse * gap, () -> {
                if (!player.isAlive()) return;
                for (LivingEntity hit : around(player, player.position(), radius)) {
                    hit.invulnerableTime = 0;
                    Abilities.hurt(player, hit, damage);
                    if (extra != null) {
                        extra.accept(hit);
                    }
                }
            });
        }
    }

    static void crater(ServerPlayer player, Vec3 foot, int radius) {
        if (Destruction.enabled(player.level())) {
            // The cast applies before the subtraction: with foot.y 64.7 and radius 3 the value
            // passed is 64 - 3 = 61.
            Destruction.crater(player.level(), foot, radius, (int) foot.y - radius);
        }
    }

    /**
     * Places the player gap blocks behind the target's flat facing, at the target's Y, then turns
     * the player's eyes to the target's eyes.
     */
    static void behind(ServerPlayer player, LivingEntity target, double gap) {
        Vec3 look = target.getLookAngle().multiply(1, 0, 1);
        // A target looking almost straight up or down has a near-zero flat facing. In that case
        // the player-to-target direction is used, so the player lands on the far side of the
        // target.
        if (look.lengthSqr() < 0.001) {
            look = target.position().subtract(player.position()).multiply(1, 0, 1);
        }
        Vec3 behind = look.normalize().scale(-gap);
        Vec3 spot = target.position().add(behind);
        player.teleportTo(spot.x, target.getY(), spot.z);
        player.lookAt(EntityAnchorArgument.Anchor.EYES, target.getEyePosition());
    }

    static void show(ServerPlayer player, String move, int color, Vec3 target) {
        MoveFx.spawn(player, move, color, target);
    }

    /**
     * Differs from show only in the false flag passed to MoveFx.spawn.
     */
    static void cosmetic(ServerPlayer player, String move, int color, Vec3 target) {
        MoveFx.spawn(player, move, color, target, false);
    }
}
