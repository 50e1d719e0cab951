/*
 * Runs the active moves, periodic passives and damage checks for five devil fruits, and first
 * hands down any fruit that the NewFruits24 chain claims. A caller asks handles(), then calls
 * move(), passive() or allowDamage(). move(), passive() and allowDamage() each test
 * NewFruits24.handles before their own switch, so a fruit claimed further down never reaches the
 * cases here. move() picks the cooldown for the slot and returns it only when run() recognised the
 * fruit, otherwise -1. Every damage figure in the moves is multiplied by the power value taken
 * from the player's PirateData.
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

public final class NewFruits23 {
    /**
     * Membership set for the fruits handled directly here. Fruits owned by later files are added
     * through handles(), not through this set.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(DevilFruit.BATTO_VAMPIRE, DevilFruit.PREDATOR, DevilFruit.SECRET_WINDOW, DevilFruit.NEN_CARDS, DevilFruit.STAND_BY_ME);

    private NewFruits23() {
    }

    /**
     * True for the five fruits here or for anything the NewFruits24 chain claims, so one call
     * covers every fruit routed through this class.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits24.handles(fruit);
    }

    public static void register() {
    }

    /**
     * Slot 1 uses fruit.cooldown1, slot 2 uses cooldown2 and slot 3 uses cd3 from FruitMoves.info.
     * Any other number, including 0 or 5, falls to cd4 and to the default branch in run(). For
     * example, PREDATOR with move 3 runs the dash and returns info(PREDATOR).cd3(). A fruit that
     * matches no case in run() returns -1 instead of a cooldown.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int move) {
        if (NewFruits24.handles(fruit)) return NewFruits24.move(player, fruit, data, move);
        int base = move == 1 ? fruit.cooldown1 : move == 2 ? fruit.cooldown2 : move == 3 ? FruitMoves.info(fruit).cd3() : FruitMoves.info(fruit).cd4();
        return run(player, player.level(), Abilities.power(data), fruit, move) ? base : -1;
    }

    static void cleanse(LivingEntity le) {
        NewFruits20.cleanse(le);
    }

    /**
     * Dispatches on the fruit and then on the move slot, and p scales every damage value: 10.0F *
     * p with p = 1.5 deals 15. Returns false only for a fruit outside these five, which move()
     * turns into -1. look is read once at the start, so leaps use the facing at cast time.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float p, DevilFruit fruit, int move) {
        Vec3 look = player.getLookAngle();
        switch (fruit) {
            case BATTO_VAMPIRE -> {
                switch (move) {
                    case 1 -> {
                        Abilities.targetPoint(player, 5.0);
                        Abilities.cone(player, 5.0, 0.6).forEach(target -> {
                            // Resetting the hurt-immunity counter lets this hit land even on a
                            // target that was struck moments ago.
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 10.0F * p);
                        });
                        // Flat self-heal, given once per cast whether or not the cone hit
                        // anything.
                        player.heal(3.0F);
                    }
                    case 2 -> {
                        var target = Abilities.targetPoint(player, 12.0);
                        for (var e : MoveTargets.around(player, target, 3.0)) {
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 140, 4));
                            e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 140, 0));
                            // Non-boss mobs drop their current target, while bosses keep
                            // attacking.
                            if (e instanceof Mob mob && !Abilities.isBoss(mob)) mob.setTarget(null);
                        }
                    }
                    case 3 -> {
                        var center = player.position();
                        // Launch at 1.5 times the horizontal look with a fixed 1.2 upward,
                        // whatever the pitch. Setting hurtMarked makes the server send the new
                        // velocity to the client.
                        player.setDeltaMovement(look.x * 1.5, 1.2, look.z * 1.5);
                        player.hurtMarked = true;
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 200, 0));
                    }
                    default -> {
                        var center = player.position();
                        for (var e : MoveTargets.around(player, center, 12.0)) {
                            Abilities.hurt(player, e, 8.0F * p);
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                            // The heal sits inside the loop, so it grows with the number of
                            // targets: three entities in range restore 6 health.
                            player.heal(2.0F);
                        }
                    }
                }
            }
            case PREDATOR -> {
                switch (move) {
                    case 1 -> {
                        var target = Abilities.targetPoint(player, 24.0);
                        for (var e : MoveTargets.around(player, target, 3.0)) {
                            e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 600, 0));
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 0));
                        }
                    }
                    case 2 -> {
                        var center = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.NIGHT_VISION, 600, 0));
                        // Strength and night vision go to the caster, while everything within
                        // radius 20 of the cast position is made to glow.
                        for (var e : MoveTargets.around(player, center, 20.0)) e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                    }
                    case 3 -> {
                        var target = Abilities.targetPoint(player, 16.0);
                        // The player moves to the blink point before the hit. The area damage is
                        // then centred on that landing spot, not on the starting position.
                        var dash = Abilities.safeBlinkPoint(player, 14.0);
                        player.teleportTo(dash.x, dash.y, dash.z);
                        for (var e : MoveTargets.around(player, dash, 3.0)) Abilities.hurt(player, e, 12.0F * p);
                    }
                    default -> {
                        var target = Abilities.targetPoint(player, 24.0);
                        // Heaviest PREDATOR hit: 24 * p to everything within radius 5 of the aimed
                        // point, with hurt immunity reset first.
                        for (var e : MoveTargets.around(player, target, 5.0)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 24.0F * p);
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 2));
                        }
                    }
                }
            }
            case SECRET_WINDOW -> {
                switch (move) {
                    case 1 -> {
                        var center = player.position();
                        for (var e : MoveTargets.around(player, center, 32.0)) e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                    }
                    case 2 -> {
                        var target = Abilities.targetPoint(player, 20.0);
                        // line receives the damage amount 7 * p and width 1.2, and each entity it
                        // returns is then blinded briefly.
                        MoveTargets.line(player, 20.0, 1.2, 7.0F * p).forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0)));
                    }
                    case 3 -> {
                        var center = player.position();
                        // Invisibility and speed come before the MoveTargets.lose call with radius
                        // 24.
                        player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 200, 0));
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 1));
                        MoveTargets.lose(player, 24.0);
                    }
                    default -> {
                        var target = Abilities.targetPoint(player, 24.0);
                        // pulse gets radius 8, damage 4 * p, three integer settings and a callback
                        // that blinds each entity it is applied to.
                        MoveTargets.pulse(player, target, 8.0, 4.0F * p, 6, 8, 6, e -> e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 40, 0)));
                    }
                }
            }
            case NEN_CARDS -> {
                switch (move) {
                    case 1 -> {
                        var target = Abilities.targetPoint(player, 18.0);
                        // A narrower line than SECRET_WINDOW's (0.8 against 1.2) at range 18, with
                        // damage 7 * p passed in.
                        MoveTargets.line(player, 18.0, 0.8, 7.0F * p);
                    }
                    case 2 -> {
                        var target = Abilities.targetPoint(player, 16.0);
                        for (var e : MoveTargets.around(player, target, 4.0)) {
                            Abilities.hurt(player, e, 6.0F * p);
                            // Effects are cleared after the hit and before weakness is applied, so
                            // the target loses any buffs and keeps only this weakness.
                            e.removeAllEffects();
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 2));
                        }
                    }
                    case 3 -> {
                        var center = player.position();
                        // Shares the cleanse used by NewFruits20, then adds resistance after it.
                        cleanse(player);
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                    }
                    default -> {
                        var center = player.position();
                        for (var e : MoveTargets.around(player, center, 10.0)) {
                            Abilities.hurt(player, e, 10.0F * p);
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 1));
                        }
                    }
                }
            }
            case STAND_BY_ME -> {
                switch (move) {
                    case 1 -> {
                        var center = player.position();
                        var dash = Abilities.safeBlinkPoint(player, 12.0);
                        // Plain blink to the point safeBlinkPoint gives for range 12, with no
                        // damage or effects.
                        player.teleportTo(dash.x, dash.y, dash.z);
                    }
                    case 2 -> {
                        var target = Abilities.targetPoint(player, 16.0);
                        for (var e : MoveTargets.around(player, target, 3.0)) {
                            e.addEffect(FruitMoves.fx(MobEffects.WITHER, 200, 1));
                            // Same rule as BATTO_VAMPIRE: non-boss mobs in radius 3 lose their
                            // target, bosses do not.
                            if (e instanceof Mob mob && !Abilities.isBoss(mob)) mob.setTarget(null);
                        }
                    }
                    case 3 -> {
                        var target = Abilities.targetPoint(player, 5.0);
                        Abilities.cone(player, 5.0, 0.6).forEach(e -> {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 12.0F * p);
                        });
                    }
                    default -> {
                        var target = Abilities.targetPoint(player, 20.0);
                        for (var e : MoveTargets.around(player, target, 4.0)) {
                            e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 100, 0));
                            // The hit fires 100 later, just as the 100-long glow ends. The
                            // callback checks isAlive at that moment and resets hurt immunity so
                            // the 30 * p blow lands.
                            Abilities.later(level, 100, () -> {
                                if (e.isAlive()) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 30.0F * p);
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
     * Fruits owned further down the chain are forwarded first, and the rest act only when time is
     * a multiple of 40. The 60-long effects outlast that gap, so they stay on if time advances by
     * one per call. Each effect is built ambient, without particles and with its icon shown.
     */
    static void passive(ServerPlayer player, DevilFruit fruit, long time) {
        if (NewFruits24.handles(fruit)) {
            NewFruits24.passive(player, fruit, time);
            return;
        }
        if (time % 40L != 0L) return;
        var level = player.level();
        switch (fruit) {
            case BATTO_VAMPIRE -> {
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 260, 0, true, false, true));
                // Slow falling is added only while the player sneaks in mid-air.
                if (player.isShiftKeyDown() && !player.onGround()) player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0, true, false, true));
            }
            case PREDATOR -> {
                // Strength stays while the last mob the player hurt is still alive. The null check
                // comes first because getLastHurtMob returns null when there is no such mob.
                if (player.getLastHurtMob() != null && player.getLastHurtMob().isAlive()) player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
            }
            case SECRET_WINDOW -> {
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 260, 0, true, false, true));
            }
            case NEN_CARDS -> {
                // Weakness and slowness are stripped each pass, so such debuffs last at most until
                // the next multiple of 40.
                player.removeEffect(MobEffects.WEAKNESS);
                player.removeEffect(MobEffects.SLOWNESS);
            }
            case STAND_BY_ME -> {
                // Invisibility is granted only while sneaking, so it lapses within 60 of standing
                // up.
                if (player.isShiftKeyDown()) player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 60, 0, true, false, true));
            }
            default -> {
            }
        }
    }

    /**
     * After delegation, every one of this class's fruits lets damage through, since the switch has
     * only a default case.
     */
    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        if (NewFruits24.handles(fruit)) return NewFruits24.allowDamage(player, fruit, source);
        return switch (fruit) {
            default -> true;
        };
    }
}
