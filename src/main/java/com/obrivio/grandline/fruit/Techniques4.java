/*
 * Runs the four techniques of five moves (GODSPEED, MELODY_FLUTE, PLANT_MAGIC, POISON_MAGIC and
 * RECOMBINATION_MAGIC) and passes every other Technique to Techniques5.run. run switches first on
 * the move and then on the slot: slots 0, 1 and 2 each pick one technique, and any other slot
 * value falls to the default branch. Each technique draws its effect through show and finds
 * entities with target, near, line or allies. It then applies Abilities.hurt scaled by df, potion
 * effects, teleports or pushes. Delayed parts are queued with NewFruits3.later, so they run after
 * run returns and read positions as they are at that later tick.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.fx.MoveFx;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

final class Techniques4 {

    private Techniques4() {}

    /**
     * Thin wrapper over MoveFx.spawn; self-centred techniques pass a null target.
     */
    private static void show(ServerPlayer player, String kind, int color, Vec3 target) {
        MoveFx.spawn(player, kind, color, target);
    }

    /**
     * Looks up the entity under the player's aim within reach; on a miss it also tells the player,
     * so callers only need to yield false.
     */
    private static LivingEntity target(ServerPlayer player, double reach) {
        LivingEntity target = Abilities.lookTarget(player, reach);
        if (target == null) Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
        return target;
    }

    /**
     * The box is a zero-size AABB at center grown by radius on every axis, so it is a cube of side
     * 2*radius rather than a sphere: radius 3.5 gives a 7-block cube, and its corners reach
     * further than the radius. Abilities.validTarget decides which entities count.
     */
    private static List<LivingEntity> near(ServerPlayer player, Vec3 center, double radius) {
        return player.level().getEntitiesOfClass(LivingEntity.class,
                new AABB(center, center).inflate(radius), entity -> Abilities.validTarget(player, entity));
    }

    /**
     * Sweeps a beam from the eyes along the look direction, sampling a cube of half-size width at
     * each whole-block step. Neighbouring cubes overlap (width 1.0 gives 2-block cubes one block
     * apart), so the set is what keeps each entity to one hit per sweep. The set is returned so
     * callers can add effects to everything hit.
     */
    private static Set<LivingEntity> line(ServerPlayer player, double range, double width,
                                          float damageFactor) {
        Set<LivingEntity> hit = new HashSet<>();
        Vec3 eye = player.getEyePosition();
        Vec3 look = player.getLookAngle();
        // Only whole steps are sampled; range 14 gives samples at 1, 2, ... 14 blocks from the
        // eyes.
        for (int step = 1; step <= range; step++) {
            for (LivingEntity entity : near(player, eye.add(look.scale(step)), width)) {
                if (hit.add(entity)) {
                    // Clearing the hurt cooldown lets this hit land even if the entity was damaged
                    // a moment ago, for example by an earlier pulse of the same technique.
                    entity.invulnerableTime = 0;
                    Abilities.hurt(player, entity, damageFactor);
                }
            }
        }
        return hit;
    }

    // Heavy slowness plus no jump strength pins the victim in place.
    private static void hold(LivingEntity victim, int ticks) {
        MoveTargets.hold(victim, ticks, 6);
    }

    /**
     * Unlike near, this skips validTarget and counts the caster, every player and crewmates whose
     * owner UUID matches the caster. Because && binds tighter than ||, the owner check applies
     * only to the crewmate branch.
     */
    private static List<LivingEntity> allies(ServerPlayer player, double radius) {
        return player.level().getEntitiesOfClass(LivingEntity.class,
                player.getBoundingBox().inflate(radius),
                entity -> entity == player || entity instanceof Player
                        || entity instanceof CrewmateEntity crewmate
                        && player.getUUID().equals(crewmate.getOwnerUuid()));
    }

    /**
     * df scales all damage and move.color is the default tint. Returns false only when a technique
     * needs a looked-at target and finds none; otherwise it returns true, or whatever
     * Techniques5.run returns.
     */
    static boolean run(ServerPlayer player, ServerLevel level, float df, Technique move, int slot) {
        // Read once at cast time; delayed tasks that need a direction call getLookAngle again when
        // they run.
        Vec3 look = player.getLookAngle();
        int color = move.color;
        return switch (move) {
            case GODSPEED -> {
                switch (slot) {
                    case 0 -> {
                        show(player, "LIGHTNING_SPEED", color, Abilities.targetPoint(player, 14));
                        // The line is swept before the blink because it starts from the current
                        // eye position; teleporting first would fire the beam from the landing
                        // spot.
                        line(player, 14, 1.0, 10 * df)
                                .forEach(entity -> entity.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 3)));
                        Vec3 blink = Abilities.safeBlinkPoint(player, 12);
                        player.teleportTo(blink.x, blink.y, blink.z);
                    }
                    case 1 -> {
                        LivingEntity victim = target(player, 16);
                        if (victim == null) yield false;
                        show(player, "WHIRLWIND", color, victim.position());
                        // Six hits land at ticks 0, 3, ... 15, each for 3*df and 18*df in total.
                        // The cooldown reset is needed because 3 ticks is shorter than the normal
                        // hurt cooldown.
                        for (int i = 0; i < 6; i++)
                            NewFruits3.later(level, i * 3, () -> {
                                victim.invulnerableTime = 0;
                                Abilities.hurt(player, victim, 3 * df);
                            });
                        // The victim's facing is flattened to the horizontal and scaled to 1.5
                        // blocks, then subtracted, which places the player behind the victim at
                        // the victim's own height. If the victim looks straight up or down, the
                        // flattened vector normalizes to zero and the player lands on the victim's
                        // position.
                        Vec3 behind = victim.position()
                                .subtract(victim.getLookAngle().multiply(1, 0, 1).normalize().scale(1.5));
                        player.teleportTo(behind.x, victim.getY(), behind.z);
                    }
                    case 2 -> {
                        Vec3 point = Abilities.targetPoint(player, 26);
                        show(player, "NARUKAMI", color, point);
                        // Hits every valid entity in a 7-block cube around the aimed point, up to
                        // 26 blocks away.
                        for (LivingEntity entity : near(player, point, 3.5)) {
                            entity.invulnerableTime = 0;
                            Abilities.hurt(player, entity, 18 * df);
                            entity.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 4));
                        }
                    }
                    default -> {
                        show(player, "GODSPEED_AURA", color, null);
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 4));
                        player.addEffect(FruitMoves.fx(MobEffects.HASTE, 600, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 600, 2));
                        // The observation window matches the 600-tick buffs, which is 30 seconds
                        // at 20 ticks per second.
                        Abilities.cooldowns(player).observationUntil = level.getGameTime() + 600L;
                        Abilities.actionbar(player, "GODSPEED", ChatFormatting.AQUA);
                    }
                }
                yield true;
            }
            case MELODY_FLUTE -> {
                switch (slot) {
                    case 0 -> {
                        show(player, "FLUTE_BLAST", color, Abilities.targetPoint(player, 12));
                        for (LivingEntity entity : Abilities.cone(player, 12, 0.6)) {
                            entity.invulnerableTime = 0;
                            Abilities.hurt(player, entity, 7 * df);
                            entity.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 100, 0));
                        }
                    }
                    case 1 -> {
                        // Uses a fixed colour rather than move.color. The 48-block scan has no
                        // validTarget filter, so allies glow too; only the caster is left out.
                        show(player, "HEARTBEAT", 0xE83A5A, null);
                        for (LivingEntity entity : player.level().getEntitiesOfClass(LivingEntity.class,
                                player.getBoundingBox().inflate(48), other -> other != player))
                            entity.addEffect(FruitMoves.fx(MobEffects.GLOWING, 400, 0));
                    }
                    case 2 -> {
                        LivingEntity victim = target(player, 20);
                        if (victim == null) yield false;
                        show(player, "LULLABY", color, victim.position());
                        // Puts to sleep everything valid within a 4-block cube of the victim, not
                        // just the victim. Clearing a mob's target makes it drop its current
                        // aggro.
                        for (LivingEntity entity : near(player, victim.position(), 4)) {
                            hold(entity, 160);
                            entity.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 160, 0));
                            if (entity instanceof Mob mob) mob.setTarget(null);
                        }
                    }
                    default -> {
                        show(player, "MOON_SONATA", color, null);
                        for (LivingEntity entity : allies(player, 12)) {
                            entity.heal(12);
                            entity.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 300, 1));
                            entity.removeAllEffects();
                            // Applied after the purge so the allies still end up with
                            // regeneration.
                            entity.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 300, 1));
                        }
                        // The weakness goes to valid targets within 12 blocks.
                        for (LivingEntity entity : near(player, player.position(), 12))
                            entity.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                    }
                }
                yield true;
            }
            case PLANT_MAGIC -> {
                switch (slot) {
                    case 0 -> {
                        show(player, "PETAL_BARRAGE", color, Abilities.targetPoint(player, 16));
                        // Five separate sweeps at ticks 0, 3, ... 12 each read the eye and look
                        // direction again, so the player can steer the barrage. Each sweep has its
                        // own hit set, so one entity can be hit up to five times.
                        for (int i = 0; i < 5; i++)
                            NewFruits3.later(level, i * 3,
                                    () -> line(player, 16, 1.2, 3 * df));
                    }
                    case 1 -> {
                        LivingEntity victim = target(player, 20);
                        if (victim == null) yield false;
                        show(player, "VINE_SNARE", 0x3A7A2A, victim.position());
                        Abilities.hurt(player, victim, 5 * df);
                        hold(victim, 140);
                    }
                    case 2 -> {
                        LivingEntity best = null;
                        // Keeps the highest max health in a 48-block cube; the strict > lets the
                        // first one found win a tie.
                        for (LivingEntity entity : near(player, player.position(), 48))
                            if (best == null || entity.getMaxHealth() > best.getMaxHealth()) best = entity;
                        Vec3 point = best == null ? Abilities.targetPoint(player, 16) : best.position();
                        // The flower is drawn 2 blocks in front of the player, not at the entity
                        // it points to.
                        show(player, "GUIDE_FLOWER", 0xF8E06A, player.position().add(look.scale(2)));
                        if (best != null) {
                            best.addEffect(FruitMoves.fx(MobEffects.GLOWING, 600, 0));
                            Abilities.actionbar(player,
                                    "The flower points to " + best.getName().getString() + ", "
                                            + (int) player.position().distanceTo(point) + " blocks away.",
                                    ChatFormatting.LIGHT_PURPLE);
                        } else {
                            Abilities.actionbar(player, "The flower droops: nothing strong nearby.",
                                    ChatFormatting.GRAY);
                        }
                    }
                    default -> {
                        show(player, "FLOWER_CLOAK", color, null);
                        // Allies within 6 blocks, the caster included, get healing, regeneration
                        // and absorption.
                        for (LivingEntity entity : allies(player, 6)) {
                            entity.heal(20);
                            entity.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 400, 2));
                            entity.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 2));
                        }
                    }
                }
                yield true;
            }
            case POISON_MAGIC -> {
                switch (slot) {
                    case 0 -> {
                        show(player, "VENOM_NEEDLES", color, Abilities.targetPoint(player, 16));
                        line(player, 16, 1.0, 6 * df)
                                .forEach(entity -> entity.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 1)));
                    }
                    case 1 -> {
                        Vec3 point = Abilities.targetPoint(player, 20);
                        show(player, "POISON_FOG", color, point);
                        // Eight pulses every 10 ticks (at ticks 0 to 70) re-scan a fixed 5-block
                        // area. Each 60-tick effect is renewed before it runs out, so poison and
                        // nausea last until about tick 130 for anyone who stays inside.
                        for (int i = 0; i < 8; i++)
                            NewFruits3.later(level, i * 10, () -> {
                                for (LivingEntity entity : near(player, point, 5)) {
                                    entity.addEffect(FruitMoves.fx(MobEffects.POISON, 60, 1));
                                    entity.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 60, 0));
                                }
                            });
                    }
                    case 2 -> {
                        LivingEntity victim = target(player, 20);
                        if (victim == null) yield false;
                        show(player, "CURSED_CHAINS", color, victim.position());
                        Abilities.hurt(player, victim, 6 * df);
                        hold(victim, 120);
                        victim.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 1));
                    }
                    default -> {
                        // This technique has the longest reach of the move's targeted techniques
                        // (24 blocks), and its effects last 600 ticks.
                        LivingEntity victim = target(player, 24);
                        if (victim == null) yield false;
                        show(player, "CURSE_MARK", color, victim.position());
                        victim.addEffect(FruitMoves.fx(MobEffects.WITHER, 600, 1));
                        victim.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 600, 1));
                        victim.addEffect(FruitMoves.fx(MobEffects.GLOWING, 600, 0));
                        Abilities.actionbar(player, "Cursed.", ChatFormatting.DARK_PURPLE);
                    }
                }
                yield true;
            }
            case RECOMBINATION_MAGIC -> {
                switch (slot) {
                    case 0 -> {
                        LivingEntity victim = target(player, 20);
                        if (victim == null) yield false;
                        show(player, "BLOCK_SHIFT", color, victim.position());
                        // Hits everything valid within a 3-block cube of the victim, the victim
                        // included.
                        for (LivingEntity entity : near(player, victim.position(), 3)) {
                            entity.invulnerableTime = 0;
                            Abilities.hurt(player, entity, 8 * df);
                            Abilities.push(entity, Vec3.ZERO, 1.3);
                        }
                    }
                    case 1 -> {
                        show(player, "DOOR_WARP", color, null);
                        // The aimed point, up to 40 blocks away, is turned into a block position
                        // before the climb below.
                        BlockPos spot = BlockPos.containing(Abilities.targetPoint(player, 40));
                        // Climb out of solid blocks, at most four steps up.
                        for (int i = 0; i < 4 && !level.getBlockState(spot).getCollisionShape(level, spot).isEmpty(); i++)
                            spot = spot.above();
                        // Copied into a final local because the lambda cannot capture spot, which
                        // the loop reassigns.
                        final BlockPos landing = spot;
                        NewFruits3.later(level, 8, () -> {
                            // Adding 0.5 to x and z centres the player in the block. Resetting
                            // fallDistance keeps fall distance built up before the warp from
                            // counting on landing.
                            player.teleportTo(landing.getX() + 0.5, landing.getY(), landing.getZ() + 0.5);
                            player.fallDistance = 0;
                        });
                    }
                    case 2 -> {
                        LivingEntity victim = target(player, 22);
                        if (victim == null) yield false;
                        show(player, "CASTLE_CRUSH", color, victim.position());
                        // victim.position() is read when the task runs, 12 ticks later, so the
                        // crush follows a victim that has moved.
                        NewFruits3.later(level, 12, () -> {
                            for (LivingEntity entity : near(player, victim.position(), 3.5)) {
                                entity.invulnerableTime = 0;
                                Abilities.hurt(player, entity, 16 * df);
                                entity.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 3));
                            }
                        });
                    }
                    default -> {
                        show(player, "GIGANT_BULL", color, null);
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 2));
                        // Fifteen stomps at ticks 20, 60, ... 580 all fall inside the 600-tick
                        // resistance. Each uses the player's current horizontal facing to pick a
                        // point 4 blocks ahead, then pushes the entities there directly away from
                        // the player.
                        for (int i = 0; i < 15; i++)
                            NewFruits3.later(level, 20 + i * 40, () -> {
                                Vec3 ahead = player.position().add(
                                        new Vec3(player.getLookAngle().x, 0, player.getLookAngle().z)
                                                .normalize().scale(4));
                                for (LivingEntity entity : near(player, ahead, 4)) {
                                    entity.invulnerableTime = 0;
                                    Abilities.hurt(player, entity, 8 * df);
                                    Abilities.push(entity,
                                            entity.position().subtract(player.position()).normalize().scale(1.6),
                                            0.6);
                                }
                            });
                        Abilities.actionbar(player, "GIGANT BULL!", ChatFormatting.GOLD);
                    }
                }
                yield true;
            }
            // Any move not handled here is passed on unchanged, along with the caller's slot and
            // df.
            default -> Techniques5.run(player, level, df, move, slot);
        };
    }
}
