/*
 * Runs the active moves and passive effects for the NIDHOGGR and POUF_SPIRIT fruits, and first
 * forwards any call for a fruit in NewFruits26's set to that class. A caller checks handles, then
 * calls move with a slot. move picks the cooldown for that slot and runs the move, returning the
 * cooldown, or -1 when run has no case for the fruit. passive reapplies short effects every 40
 * ticks, and allowDamage lets all damage through for the two fruits here.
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public final class NewFruits25 {
    private NewFruits25() { }

    /**
     * Fruits whose moves run in this class; NewFruits26 keeps its own separate set.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.NIDHOGGR, DevilFruit.POUF_SPIRIT);

    /**
     * Also answers true for NewFruits26's fruits, so a caller that checks only this class reaches
     * both; each method below forwards those fruits the same way.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits26.handles(fruit);
    }

    /**
     * Slots 1 and 2 take cooldowns from fields on the fruit, and slot 3 takes cd3 from
     * FruitMoves.info. Any other slot, for example 0 or 7, reads cd4 and runs the default branch
     * of the fruit's move switch.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int slot) {
        if (NewFruits26.handles(fruit)) return NewFruits26.move(player, fruit, data, slot);

        int cd;
        switch (slot) {
            case 1 -> cd = fruit.cooldown1;
            case 2 -> cd = fruit.cooldown2;
            case 3 -> cd = FruitMoves.info(fruit).cd3();
            default -> cd = FruitMoves.info(fruit).cd4();
        }
        // The power value scales every damage amount in run; for example, power 1.5 makes the
        // Nidhoggr breath 13 * 1.5 = 19.5. A -1 result tells the caller that run found no case for
        // the fruit.
        return run(player, player.level(), Abilities.power(data), fruit, slot) ? cd : -1;
    }

    /**
     * Returns true as soon as a fruit's branch has run, even if no target was found; only a fruit
     * outside both cases reaches the false return.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float p, DevilFruit fruit, int m) {
        // The look vector is read once at cast time; the launches below use only its horizontal
        // parts and set a fixed upward speed.
        Vec3 look = player.getLookAngle();
        switch (fruit) {
            // ========================== NIDHOGGR ==========================
            case NIDHOGGR -> {
                switch (m) {
                    case 1 -> {
                        // draconic cone breath, wither
                        Abilities.targetPoint(player, 7);
                        Abilities.cone(player, 7, 0.55).forEach(t -> {
                            // Clearing the hurt-invulnerability window lets this hit land even if
                            // the target took damage a moment earlier.
                            t.invulnerableTime = 0;
                            Abilities.hurt(player, t, 13 * p);
                            t.addEffect(FruitMoves.fx(MobEffects.WITHER, 80, 1));
                        });
                    }
                    case 2 -> {
                        // launch skyward with slow fall
                        player.position();
                        player.setDeltaMovement(look.x * 1.4, 1.7, look.z * 1.4);
                        // Flags the velocity change to be sent to the player's client; without it
                        // the launch set just above would not show there.
                        player.hurtMarked = true;
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 200, 0));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));

                    }
                    case 3 -> {
                        // poison/wither burst around the aimed point
                        for (LivingEntity t : MoveTargets.around(player, Abilities.targetPoint(player, 20), 5)) {
                            Abilities.hurt(player, t, 8 * p);
                            t.addEffect(FruitMoves.fx(MobEffects.POISON, 160, 1));
                            t.addEffect(FruitMoves.fx(MobEffects.WITHER, 120, 1));
                            t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 1));
                        }
                    }
                    default -> {
                        // nidhoggr dragon cataclysm
                        Vec3 center = Abilities.targetPoint(player, 40);
                        Abilities.actionbar(player, "The Nidhoggr draws in a breath that could end a world...", ChatFormatting.DARK_GREEN);
                        Abilities.later(level, 30, () -> {
                            // Each entity returned by the area hit is set on fire for 10 seconds;
                            // the damage itself is the 44 * p passed in.
                            MoveTargets.area(player, center, 22, 44 * p, 2.6, 1.4)
                                    .forEach(t -> {
                                        t.igniteForSeconds(10);
                                    });
                            // Terrain changes run only when Destruction.enabled allows them for
                            // this level; the entity hit above happens either way.
                            if (Destruction.enabled(level)) {
                                Destruction.crater(level, center, 18, (int) center.y - 20);
                                Destruction.ringAt(level, center, (int) center.y, 26, 12);
                                Destruction.scorch(level, center, 32, 240);
                            }
                        });
                    }
                }
            }

            // ========================== POUF SPIRIT ==========================
            case POUF_SPIRIT -> {
                switch (m) {
                    case 1 -> {
                        // strikes 3 times in a line

                        Abilities.targetPoint(player, 16);
                        // The first strike lands now and two more follow at 8 and 16 ticks. No aim
                        // is captured here, only the player is passed, so each delayed line is
                        // built from the player when it fires.
                        MoveTargets.line(player, 16, 1.4, 5 * p);
                        Abilities.later(level, 8, () -> MoveTargets.line(player, 16, 1.4, 5 * p));
                        Abilities.later(level, 16, () -> MoveTargets.line(player, 16, 1.4, 5 * p));

                    }
                    case 2 -> {
                        for (LivingEntity t : MoveTargets.around(player, Abilities.targetPoint(player, 20), 5)) {
                            // drops aggro and weakens all it touches

                            if (t instanceof Mob mob && !Abilities.isBoss(mob)) mob.setTarget(null);
                            t.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 160, 0));
                            t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 1));
                            t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 1));
                        }
                    }
                    case 3 -> {
                        // launch skyward with speed and slow fall

                        player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 200, 0));
                        // A lighter launch than Nidhoggr's: 0.8 times the horizontal look and 1.0
                        // upward, against 1.4 and 1.7.
                        player.setDeltaMovement(look.x * 0.8, 1.0, look.z * 0.8);
                        player.hurtMarked = true;
                    }
                    default -> {
                        // repeated damage pulses that blind

                        Vec3 v = Abilities.targetPoint(player, 24);
                        // Pulses around the aim point, passing 6 * p damage and a callback that
                        // applies blindness to each entity hit; the other numbers go to
                        // MoveTargets.pulse unchanged.
                        MoveTargets.pulse(player, v, 8, 6 * p, 8, 5, 8, t -> t.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 40, 0)));
                    }
                }
            }

            // Fruits outside this class's set end up here; returning false makes move report -1.
            default -> {
                return false;
            }
        }
        return true;
    }

    // ============================================================
    // PASSIVES
    // ============================================================
    static void passive(ServerPlayer player, DevilFruit fruit, long tick) {
        // Delegation happens before the tick check because NewFruits26.passive applies its own
        // 40-tick gate.
        if (NewFruits26.handles(fruit)) {
            NewFruits26.passive(player, fruit, tick);
            return;
        }
        // Effects last 60 ticks and are reapplied every 40, so each refresh overlaps the last by
        // 20 ticks and the effect stays up without gaps while passive keeps being called.
        if (tick % 40 != 0) return;
        switch (fruit) {
            case NIDHOGGR -> {
                // armored shell
                player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 60, 0, true, false, true));
            }
            case POUF_SPIRIT -> {
                // spectral swiftness
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 0, true, false, true));
            }
            default -> { }
        }
    }

    /**
     * Fruits in this class always take damage normally; NewFruits26 decides for its own fruits.
     */
    static boolean allowDamage(ServerPlayer p, DevilFruit f, DamageSource s) {
        if (NewFruits26.handles(f)) return NewFruits26.allowDamage(p, f, s);
        return true;
    }
}
