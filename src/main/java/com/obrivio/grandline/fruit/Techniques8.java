/*
 * Runs one phase of a player's combat technique: each technique handled here has set moves for
 * phases 0, 1 and 2, and any other phase number runs its default move. A move usually calls show
 * for its effect, then hits through the MoveTargets helpers with damage scaled by power, and
 * changes terrain only when Destruction.enabled allows it for the world. Delayed moves capture
 * their aim point at cast time and run later through Abilities.later with tick delays. Techniques
 * not listed here are passed to Techniques9.run.
 */
package com.obrivio.grandline.fruit;

import static com.obrivio.grandline.fruit.MoveTargets.allies;
import static com.obrivio.grandline.fruit.MoveTargets.area;
import static com.obrivio.grandline.fruit.MoveTargets.around;
import static com.obrivio.grandline.fruit.MoveTargets.hold;
import static com.obrivio.grandline.fruit.MoveTargets.line;
import static com.obrivio.grandline.fruit.MoveTargets.need;
import static com.obrivio.grandline.fruit.MoveTargets.pulse;
import static com.obrivio.grandline.fruit.MoveTargets.pulseSelf;
import static com.obrivio.grandline.fruit.MoveTargets.show;
import static com.obrivio.grandline.fruit.MoveTargets.sweep;

import java.util.ArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

final class Techniques8 {

    private Techniques8() {}

    /**
     * power multiplies each damage value, so at power 1.5 RYUMA_DRAW's 13 becomes 19.5. look is
     * read once at the start and used for later pushes. The method returns false only when a
     * single-target phase finds no target, or when Techniques9 returns false.
     */
    static boolean run(ServerPlayer player, ServerLevel world, float power, Technique technique, int phase) {
        Vec3 look = player.getLookAngle();
        int color = technique.color;
        switch (technique) {
            case RYUMA_SWORD -> {
                switch (phase) {
                    case 0 -> {
                        show(player, "RYUMA_DRAW", color, Abilities.targetPoint(player, 12));
                        // line returns the set of distinct entities it hurt, so the wither is
                        // applied once per entity even when several samples overlapped it.
                        line(player, 12, 1.6, 13f * power).forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.WITHER, 40, 0)));
                    }
                    case 1 -> {
                        show(player, "RYUMA_DASH", color, Abilities.targetPoint(player, 14));
                        // The sweep runs from the position before the dash and only then moves the
                        // player, so damage follows the dash path. Doing these in the other order
                        // would sweep ahead from the landing spot.
                        sweep(player, 14, 1.6, 12f * power, 0.4);
                        Vec3 p = Abilities.safeBlinkPoint(player, 14);
                        player.teleportTo(p.x, p.y, p.z);
                    }
                    case 2 -> {
                        show(player, "BLACK_NIGHT", color, Abilities.targetPoint(player, 20));
                        sweep(player, 22, 3.0, 18f * power, 1.0).forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.DARKNESS, 100, 0)));
                        // Damage always happens, while block cutting is skipped when destruction
                        // is turned off for this world.
                        if (Destruction.enabled(world)) {
                            Destruction.cut(player, 22, 2, 6);
                        }
                    }
                    default -> {
                        show(player, "DRAGON_FELL", color, Abilities.targetPoint(player, 30));
                        sweep(player, 64, 3.0, 28f * power, 1.4);
                        if (Destruction.enabled(world)) {
                            Destruction.cut(player, 64, 3, 22);
                            Destruction.fissure(world, player, 64, 3, 12, 4);
                        }
                    }
                }
            }
            case SHARK_ARTS -> {
                switch (phase) {
                    case 0 -> {
                        show(player, "SHARK_DARTS", color, Abilities.targetPoint(player, 16));
                        sweep(player, 16, 1.6, 12f * power, 1.2);
                        // The blink distance is 14 while the sweep reaches 16, so the last samples
                        // lie past the landing point.
                        Vec3 p = Abilities.safeBlinkPoint(player, 14);
                        player.teleportTo(p.x, p.y, p.z);
                    }
                    case 1 -> {
                        show(player, "SHARK_TOOTH", color, Abilities.targetPoint(player, 10));
                        for (LivingEntity target : Abilities.cone(player, 7, 0.5)) {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 16f * power);
                            target.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 1));
                        }
                    }
                    case 2 -> {
                        show(player, "KIRIBACHI_SAW", color, Abilities.targetPoint(player, 18));
                        sweep(player, 20, 2.2, 16f * power, 0.8);
                        if (Destruction.enabled(world)) {
                            Destruction.cut(player, 20, 2, 3);
                        }
                    }
                    default -> {
                        // The impact point is fixed at cast time, and the blast lands there 20
                        // ticks later even if the player moves away.
                        Vec3 target = Abilities.targetPoint(player, 30);
                        show(player, "SHARK_TSUNAMI", color, target);
                        Abilities.later(world, 20, () -> {
                            area(player, target, 12, 26f * power, 2.4, 1.0);
                            if (Destruction.enabled(world)) {
                                Destruction.devastate(player, target, 7, 30, 10);
                            }
                        });
                    }
                }
            }
            case GLADIATOR -> {
                switch (phase) {
                    case 0 -> {
                        show(player, "KYROS_CHARGE", color, Abilities.targetPoint(player, 14));
                        sweep(player, 14, 1.8, 12f * power, 1.6);
                        Vec3 p = Abilities.safeBlinkPoint(player, 12);
                        player.teleportTo(p.x, p.y, p.z);
                    }
                    case 1 -> {
                        show(player, "SHIELD_BASH", color, Abilities.targetPoint(player, 6));
                        for (LivingEntity target : Abilities.cone(player, 6, 0.4)) {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 9f * power);
                            // Pushes use the caster's facing rather than the direction away from
                            // the caster, so targets off to the side are also shoved forward.
                            Abilities.push(target, look.scale(2.8), 0.8);
                        }
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 60, 1));
                    }
                    case 2 -> {
                        show(player, "KYROS_STAB", color, Abilities.targetPoint(player, 10));
                        line(player, 10, 1.0, 24f * power);
                    }
                    default -> {
                        Vec3 target = Abilities.targetPoint(player, 16);
                        show(player, "CHAMPION_RUIN", color, target);
                        Abilities.later(world, 16, () -> {
                            area(player, target, 10, 30f * power, 2.2, 1.0);
                            if (Destruction.enabled(world)) {
                                Destruction.crater(world, target, 8, (int) target.y - 6);
                                Destruction.ringAt(world, target, (int) target.y, 14, 10);
                            }
                        });
                    }
                }
            }
            case COURTROOM_CARDS -> {
                switch (phase) {
                    case 0 -> {
                        LivingEntity target = need(player, 22);
                        // need has already shown "No target.", so returning false only reports
                        // that the phase did nothing.
                        if (target == null) return false;
                        show(player, "YELLOW_CARD", color, target.position());
                        Abilities.hurt(player, target, 10f * power);
                        target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 2));
                        target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                    }
                    case 1 -> {
                        LivingEntity target = need(player, 22);
                        if (target == null) return false;
                        show(player, "RED_CARD", color, target.position());
                        Abilities.hurt(player, target, 14f * power);
                        if (!Abilities.isBoss(target)) {
                            // Only non-bosses are thrown 24 blocks sideways, away from the caster,
                            // and 6 up. A target 3 blocks east of the caster at y 64 gets flee (1,
                            // 0, 0) and lands 24 blocks further east at y 70.
                            Vec3 flee = target.position().subtract(player.position()).multiply(1, 0, 1).normalize();
                            target.teleportTo(target.getX() + flee.x * 24, target.getY() + 6, target.getZ() + flee.z * 24);
                        }
                    }
                    case 2 -> {
                        show(player, "MIZAI_COURT", color, null);
                        // Only entities in range when the move is cast are held and made to glow
                        // for 160 ticks.
                        for (LivingEntity target : around(player, player.position(), 14)) {
                            hold(target, 160, 4);
                            target.addEffect(FruitMoves.fx(MobEffects.GLOWING, 160, 0));
                        }
                        // The pulses hit at ticks 20, 40, …, 120, all inside the 160-tick hold,
                        // and they centre on wherever the caster stands each time.
                        pulseSelf(player, 14, 4f * power, 20, 20, 6, null);
                    }
                    default -> {
                        Vec3 target = Abilities.targetPoint(player, 34);
                        show(player, "DEATH_SENTENCE", color, target);
                        Abilities.later(world, 30, () -> {
                            // The negative lift presses targets downward instead of throwing them
                            // up.
                            area(player, target, 10, 34f * power, 1.6, -0.6);
                            if (Destruction.enabled(world)) {
                                Destruction.crater(world, target, 9, (int) target.y - 10);
                            }
                        });
                    }
                }
            }
            case CANARY_STAFF -> {
                switch (phase) {
                    case 0 -> {
                        show(player, "STAFF_STRIKE", color, Abilities.targetPoint(player, 6));
                        line(player, 6, 1.4, 11f * power).forEach(target -> Abilities.push(target, look.scale(1.8), 0.5));
                    }
                    case 1 -> {
                        show(player, "GATE_GUARD", color, null);
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                        // The pulses run at ticks 10, 20, …, 300, matching the 300-tick
                        // resistance. Each hit is pushed away from the caster's current position.
                        pulseSelf(player, 6, 3f * power, 10, 10, 30, target ->
                                Abilities.push(target, target.position().subtract(player.position()).normalize().scale(1.6), 0.4));
                    }
                    case 2 -> {
                        show(player, "STAFF_SWEEP", color, null);
                        area(player, player.position(), 6, 13f * power, 2.0, 0.6);
                    }
                    default -> {
                        show(player, "GATE_BREAKER", color, Abilities.targetPoint(player, 30));
                        sweep(player, 40, 4, 24f * power, 2.6);
                        if (Destruction.enabled(world)) {
                            // The devastation is centred 6 blocks ahead, although the sweep
                            // reaches 40 blocks.
                            Destruction.devastate(player, Abilities.targetPoint(player, 6), 4, 40, 12);
                        }
                    }
                }
            }
            case DOG_PACK -> {
                switch (phase) {
                    case 0 -> {
                        show(player, "HOUND_BITE", color, Abilities.targetPoint(player, 8));
                        for (LivingEntity target : Abilities.cone(player, 8, 0.5)) {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 10f * power);
                            target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 1));
                        }
                    }
                    case 1 -> {
                        Vec3 target = Abilities.targetPoint(player, 26);
                        show(player, "PACK_HUNT", color, target);
                        // Six pulses on the fixed point at ticks 6, 14, …, 46, each slowing
                        // whatever it hits.
                        pulse(player, target, 5, 5f * power, 6, 8, 6, hit -> hit.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 30, 2)));
                    }
                    case 2 -> {
                        show(player, "TRACKER_HOWL", color, null);
                        // Glowing marks valid targets in a 48-block cube, while the speed below
                        // goes through allies, which also covers the caster and any nearby player.
                        for (LivingEntity target : around(player, player.position(), 48)) {
                            target.addEffect(FruitMoves.fx(MobEffects.GLOWING, 400, 0));
                        }
                        for (LivingEntity ally : allies(player, 12)) {
                            ally.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, 1));
                        }
                    }
                    default -> {
                        show(player, "HOUND_STAMPEDE", color, Abilities.targetPoint(player, 30));
                        sweep(player, 44, 5, 20f * power, 2.4);
                        if (Destruction.enabled(world)) {
                            Destruction.cut(player, 44, 5, 2);
                        }
                    }
                }
            }
            case SOUL_CHAIN_MAGIC -> {
                switch (phase) {
                    case 0 -> {
                        Vec3 target = Abilities.targetPoint(player, 24);
                        show(player, "FLAME_BALL_SHOT", color, target);
                        // The fireball lands 8 ticks later, and only the entities in the list area
                        // returns are set on fire.
                        Abilities.later(world, 8, () -> area(player, target, 3.5, 11f * power, 1.0, 0.5)
                                .forEach(hit -> hit.igniteForSeconds(5)));
                    }
                    case 1 -> {
                        LivingEntity target = need(player, 18);
                        if (target == null) return false;
                        show(player, "SOUL_CHAIN", color, target.position());
                        // The effects are copied first because removing them while looping over
                        // the entity's live collection could throw
                        // ConcurrentModificationException.
                        for (MobEffectInstance effect : new ArrayList<>(target.getActiveEffects())) {
                            if (effect.getEffect().value().isBeneficial()) {
                                target.removeEffect(effect.getEffect());
                            }
                        }
                        // The target's hold and the caster's strength and resistance all last 200
                        // ticks.
                        hold(target, 200, 2);
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                        Abilities.actionbar(player, "Soul Chain Deathmatch: no magic, just fists!", ChatFormatting.GOLD);
                    }
                    case 2 -> {
                        Vec3 target = Abilities.targetPoint(player, 28);
                        show(player, "EXPLOSIVE_FLAME_BALL", color, target);
                        // The blast waits 10 ticks and uses the point captured at cast time.
                        Abilities.later(world, 10, () -> {
                            area(player, target, 6, 18f * power, 1.6, 0.8).forEach(hit -> hit.igniteForSeconds(6));
                            if (Destruction.enabled(world)) {
                                Destruction.blast(world, target, 4);
                            }
                        });
                    }
                    default -> {
                        show(player, "FLAME_RODEO", color, Abilities.targetPoint(player, 30));
                        sweep(player, 40, 3.5, 20f * power, 1.6).forEach(hit -> hit.igniteForSeconds(8));
                        // The blink happens after the sweep, so player.position() in the scorch
                        // call below is already the landing spot.
                        Vec3 p = Abilities.safeBlinkPoint(player, 30);
                        player.teleportTo(p.x, p.y, p.z);
                        if (Destruction.enabled(world)) {
                            Destruction.cut(player, 40, 3, 3);
                            Destruction.scorch(world, player.position(), 18, 60);
                        }
                    }
                }
            }
            case CRIMSON_LION_MAGIC -> {
                switch (phase) {
                    case 0 -> {
                        show(player, "LEO_PALMA", color, Abilities.targetPoint(player, 12));
                        line(player, 12, 1.6, 12f * power).forEach(target -> target.igniteForSeconds(5));
                    }
                    case 1 -> {
                        show(player, "CRIMSON_ROAR", color, Abilities.targetPoint(player, 20));
                        sweep(player, 22, 3.0, 16f * power, 1.6).forEach(target -> target.igniteForSeconds(6));
                    }
                    case 2 -> {
                        show(player, "FLAME_RUSH", color, Abilities.targetPoint(player, 16));
                        sweep(player, 16, 2.0, 14f * power, 1.8).forEach(target -> target.igniteForSeconds(5));
                        Vec3 p = Abilities.safeBlinkPoint(player, 16);
                        player.teleportTo(p.x, p.y, p.z);
                    }
                    default -> {
                        Vec3 target = Abilities.targetPoint(player, 34);
                        show(player, "LION_SUPERNOVA", color, target);
                        // The blast lands 30 ticks after casting and sets everything it hit on
                        // fire for 10 seconds.
                        Abilities.later(world, 30, () -> {
                            area(player, target, 14, 32f * power, 2.4, 1.0).forEach(hit -> hit.igniteForSeconds(10));
                            if (Destruction.enabled(world)) {
                                Destruction.crater(world, target, 10, (int) target.y - 8);
                                Destruction.scorch(world, target, 20, 120);
                            }
                        });
                    }
                }
            }
            case HEART_WATER_MAGIC -> {
                switch (phase) {
                    case 0 -> {
                        show(player, "HEAL_SPRING", color, null);
                        // Healing reaches the caster too, since allies includes the player.
                        for (LivingEntity ally : allies(player, 12)) {
                            ally.heal(10);
                            ally.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                            ally.clearFire();
                        }
                    }
                    case 1 -> {
                        show(player, "WATER_DRAGON_LANCE", color, Abilities.targetPoint(player, 24));
                        line(player, 24, 1.4, 13f * power).forEach(target -> Abilities.push(target, look.scale(1.8), 0.4));
                    }
                    case 2 -> {
                        LivingEntity target = need(player, 24);
                        if (target == null) return false;
                        show(player, "HEART_WATER_PRISON", color, target.position());
                        hold(target, 120, 5);
                        // Six hits are scheduled at delays 0, 20, …, 100 ticks, all inside the
                        // 120-tick hold, and each one targets the entity captured at cast time.
                        for (int i = 0; i < 6; i++) {
                            Abilities.later(world, i * 20, () -> {
                                target.invulnerableTime = 0;
                                Abilities.hurt(player, target, 4f * power);
                            });
                        }
                    }
                    default -> {
                        show(player, "GREAT_FLOOD", color, null);
                        // Centred on the caster, with knockback away from them, and slowness added
                        // only to the entities that were hit.
                        area(player, player.position(), 18, 26f * power, 3.0, 0.8)
                                .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 2)));
                        // Destruction is checked at cast time, and the ring itself starts 10 ticks
                        // later.
                        if (Destruction.enabled(world)) {
                            Abilities.later(world, 10, () -> Destruction.ring(player, 22, 8));
                        }
                    }
                }
            }
            default -> {
                // The result from Techniques9 becomes this method's result, so a missing-target
                // failure there is reported back as well.
                return Techniques9.run(player, world, power, technique, phase);
            }
        }
        return true;
    }
}
