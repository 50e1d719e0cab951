/*
 * Next link in the fruit chain: runs moves, passives and damage checks for five more fruits, after
 * forwarding any fruit that NewFruits25.handles claims. The call pattern matches NewFruits23:
 * move() maps the slot to a cooldown and returns it when run() knows the fruit, else -1. passive()
 * acts only on times that are multiples of 40. Several moves schedule delayed hits through
 * Abilities.later, and those callbacks recheck the target's liveness, and where used the player's
 * position, when they run rather than when cast.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public final class NewFruits24 {
    /**
     * The fruits handled directly here; later ones join through handles().
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(DevilFruit.SHEEP_SMILE, DevilFruit.ALPACA_SMILE, DevilFruit.BUNGEE_GUM, DevilFruit.HAKOWARE, DevilFruit.SKILL_HUNTER);

    private NewFruits24() {
    }

    /**
     * Covers the fruits here plus all that NewFruits25 claims, which in turn covers its own
     * successors.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits25.handles(fruit);
    }

    public static void register() {
    }

    /**
     * Same slot mapping as in NewFruits23: slots 1, 2 and 3 pick their cooldowns, any other slot
     * uses cd4, and a fruit that run() does not know yields -1.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int move) {
        if (NewFruits25.handles(fruit)) return NewFruits25.move(player, fruit, data, move);
        int base = move == 1 ? fruit.cooldown1 : move == 2 ? fruit.cooldown2 : move == 3 ? FruitMoves.info(fruit).cd3() : FruitMoves.info(fruit).cd4();
        return run(player, player.level(), Abilities.power(data), fruit, move) ? base : -1;
    }

    /**
     * Delegates straight to NewFruits20.cleanse, the same routine NewFruits23 uses.
     */
    static void cleanse(LivingEntity le) {
        NewFruits20.cleanse(le);
    }

    /**
     * Damage values are multiplied by p. look is taken once, before any teleport, so pushes and
     * leaps use the aim at cast time.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float p, DevilFruit fruit, int move) {
        Vec3 look = player.getLookAngle();
        switch (fruit) {
            case SHEEP_SMILE -> {
                switch (move) {
                    case 1 -> {
                        var target = Abilities.targetPoint(player, 6.0);
                        // line receives damage 10 * p. Each entity it returns is then pushed along
                        // the cast-time look direction scaled by 1.8.
                        MoveTargets.line(player, 6.0, 1.6, 10.0F * p).forEach(e -> Abilities.push(e, look.scale(1.8), 0.5));
                    }
                    case 2 -> {
                        var center = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 200, 0));
                    }
                    case 3 -> {
                        var target = Abilities.targetPoint(player, 16.0);
                        for (var e : MoveTargets.around(player, target, 4.0)) {
                            Abilities.hurt(player, e, 5.0F * p);
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 3));
                            e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0));
                        }
                    }
                    default -> {
                        var target = Abilities.targetPoint(player, 18.0);
                        // The sweep is called before the teleport, while the player still stands
                        // at the cast position. The blink to the safeBlinkPoint for range 14
                        // follows.
                        MoveTargets.sweep(player, 18.0, 2.2, 16.0F * p, 2.0);
                        var dash = Abilities.safeBlinkPoint(player, 14.0);
                        player.teleportTo(dash.x, dash.y, dash.z);
                    }
                }
            }
            case ALPACA_SMILE -> {
                switch (move) {
                    case 1 -> {
                        var target = Abilities.targetPoint(player, 16.0);
                        // Every entity the line returns gets nausea on top of the 6 * p damage
                        // passed into line.
                        MoveTargets.line(player, 16.0, 0.8, 6.0F * p).forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 100, 0)));
                    }
                    case 2 -> {
                        var target = Abilities.targetPoint(player, 5.0);
                        Abilities.cone(player, 5.0, 0.6).forEach(e -> {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 11.0F * p);
                            // Knockback follows the hit, along the aim scaled by 1.6.
                            Abilities.push(e, look.scale(1.6), 0.6);
                        });
                    }
                    case 3 -> {
                        var center = player.position();
                        // Leap at the horizontal look times 1.2 with a fixed 1.3 upward, whatever
                        // the pitch. hurtMarked makes the server send the velocity to the client.
                        player.setDeltaMovement(look.x * 1.2, 1.3, look.z * 1.2);
                        player.hurtMarked = true;
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 80, 0));
                    }
                    default -> {
                        var target = Abilities.targetPoint(player, 22.0);
                        MoveTargets.pulse(player, target, 7.0, 6.0F * p, 6, 8, 6, e -> e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 1)));
                    }
                }
            }
            case BUNGEE_GUM -> {
                switch (move) {
                    case 1 -> {
                        var target = Abilities.targetPoint(player, 20.0);
                        for (var e : MoveTargets.around(player, target, 2.0)) {
                            // Unit vector from the target toward the player. With the player at x
                            // 0 and the target at x 10 it is (-1, 0, 0), so the target gets
                            // velocity (-1.6, 0.4, 0). The y part is replaced by a fixed 0.4 lift,
                            // and a target on the player's exact spot normalizes to zero and gets
                            // only the lift.
                            var pull = player.position().subtract(e.position()).normalize();
                            e.setDeltaMovement(pull.x * 1.6, 0.4, pull.z * 1.6);
                            e.hurtMarked = true;
                            Abilities.hurt(player, e, 4.0F * p);
                        }
                    }
                    case 2 -> {
                        var center = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 200, 0));
                        // Invisibility is paired with MoveTargets.lose at radius 20.
                        MoveTargets.lose(player, 20.0);
                    }
                    case 3 -> {
                        var center = player.position();
                        // Longer, flatter leap than ALPACA_SMILE's: 2.0 horizontal against 1.2,
                        // and 0.8 up against 1.3.
                        player.setDeltaMovement(look.x * 2.0, 0.8, look.z * 2.0);
                        player.hurtMarked = true;
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 60, 0));
                    }
                    default -> {
                        var target = Abilities.targetPoint(player, 20.0);
                        for (var e : MoveTargets.around(player, target, 6.0)) {
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 4));
                            // The pull runs 20 later and measures from the player's position at
                            // that moment, so the target is drawn to wherever the player has moved
                            // since casting.
                            Abilities.later(level, 20, () -> {
                                if (e.isAlive()) {
                                    var pull = player.position().subtract(e.position()).normalize();
                                    e.setDeltaMovement(pull.x * 2.2, 0.6, pull.z * 2.2);
                                    e.hurtMarked = true;
                                    // Immunity is reset so the 18 * p hit lands even if the target
                                    // was hurt within the delay.
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 18.0F * p);
                                }
                            });
                        }
                    }
                }
            }
            case HAKOWARE -> {
                switch (move) {
                    case 1 -> {
                        var target = Abilities.targetPoint(player, 5.0);
                        Abilities.cone(player, 5.0, 0.6).forEach(e -> {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 6.0F * p);
                            e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 400, 0));
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 0));
                        });
                    }
                    case 2 -> {
                        var target = Abilities.targetPoint(player, 20.0);
                        for (var e : MoveTargets.around(player, target, 3.0)) {
                            e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 600, 0));
                            // Two delayed hits, 8 * p after 40 and 10 * p after 80, each skipped
                            // if the target has died by then. The 600-long glow covers both hits.
                            Abilities.later(level, 40, () -> {
                                if (e.isAlive()) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 8.0F * p);
                                }
                            });
                            Abilities.later(level, 80, () -> {
                                if (e.isAlive()) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 10.0F * p);
                                }
                            });
                        }
                    }
                    case 3 -> {
                        var center = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 1));
                    }
                    default -> {
                        var target = Abilities.targetPoint(player, 20.0);
                        for (var e : MoveTargets.around(player, target, 5.0)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 14.0F * p);
                            // All effects are cleared after the hit, so the heavy weakness and
                            // slowness applied next are the only ones left.
                            e.removeAllEffects();
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 600, 3));
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 2));
                        }
                    }
                }
            }
            case SKILL_HUNTER -> {
                switch (move) {
                    case 1 -> {
                        var target = Abilities.targetPoint(player, 6.0);
                        Abilities.cone(player, 6.0, 0.6).forEach(e -> {
                            Abilities.hurt(player, e, 6.0F * p);
                            e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 100, 0));
                            // Each cone target takes 6 * p now and a second 12 * p hit 60 later if
                            // it is still alive. Immunity is reset only for the delayed hit.
                            Abilities.later(level, 60, () -> {
                                if (e.isAlive()) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 12.0F * p);
                                }
                            });
                        });
                    }
                    case 2 -> {
                        var target = Abilities.targetPoint(player, 16.0);
                        for (var e : MoveTargets.around(player, target, 3.0)) {
                            // Wither and slowness of equal length and level go to everything
                            // within radius 3 of the aimed point.
                            e.addEffect(FruitMoves.fx(MobEffects.WITHER, 160, 1));
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 160, 1));
                        }
                    }
                    case 3 -> {
                        var center = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 1));
                    }
                    default -> {
                        var target = Abilities.targetPoint(player, 20.0);
                        for (var e : MoveTargets.around(player, target, 6.0)) {
                            // Non-boss mobs lose their target at cast time, ahead of the 22 * p
                            // hit that lands 40 later.
                            if (e instanceof Mob mob && !Abilities.isBoss(mob)) mob.setTarget(null);
                            e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 200, 0));
                            Abilities.later(level, 40, () -> {
                                if (e.isAlive()) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 22.0F * p);
                                }
                            });
                        }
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
     * Fruits owned by NewFruits25 are forwarded first, and the rest act only on times that are
     * multiples of 40. Each buff lasts 60, longer than that gap, while night vision lasts 260. All
     * are ambient, without particles and with the icon shown.
     */
    static void passive(ServerPlayer player, DevilFruit fruit, long time) {
        if (NewFruits25.handles(fruit)) {
            NewFruits25.passive(player, fruit, time);
            return;
        }
        if (time % 40L != 0L) return;
        var level = player.level();
        switch (fruit) {
            case SHEEP_SMILE -> {
                player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
            }
            case ALPACA_SMILE -> {
                player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 60, 0, true, false, true));
            }
            case BUNGEE_GUM -> {
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 0, true, false, true));
            }
            case HAKOWARE -> {
                player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
            }
            case SKILL_HUNTER -> {
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 260, 0, true, false, true));
            }
            default -> {
            }
        }
    }

    /**
     * Once delegation is done, all five fruits here allow every damage source.
     */
    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        if (NewFruits25.handles(fruit)) return NewFruits25.allowDamage(player, fruit, source);
        return switch (fruit) {
            default -> true;
        };
    }
}
