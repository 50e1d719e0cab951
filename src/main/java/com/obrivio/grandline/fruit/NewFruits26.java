/*
 * Runs the active moves and passive effects for PITOU_NEN and YOUPI_RAGE; NewFruits25 reaches
 * these methods by forwarding any fruit for which handles here is true. move maps a slot to its
 * cooldown, runs the fruit's branch and returns the cooldown, or -1 for a fruit with no branch.
 * Several moves schedule their hits with Abilities.later and capture the aim point or look vector
 * at cast time. passive reapplies short effects every 40 ticks, and allowDamage lets every damage
 * source through.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public final class NewFruits26 {
    private NewFruits26() { }

    /**
     * Only these two fruits count as handled; NewFruits25.handles relies on this check.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.PITOU_NEN, DevilFruit.YOUPI_RAGE);

    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit);
    }

    /**
     * Uses the same slot-to-cooldown mapping as NewFruits25.move: slots 1 and 2 read the fruit's
     * fields and slot 3 reads cd3. Anything else, including 0 or 5, reads cd4 and runs the default
     * move branch.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int m) {
        int cd;
        switch (m) {
            case 1 -> cd = fruit.cooldown1;
            case 2 -> cd = fruit.cooldown2;
            case 3 -> cd = FruitMoves.info(fruit).cd3();
            default -> cd = FruitMoves.info(fruit).cd4();
        }
        return run(player, player.level(), Abilities.power(data), fruit, m) ? cd : -1;
    }

    private static boolean run(ServerPlayer player, ServerLevel level, float p, DevilFruit fruit, int m) {
        Vec3 look = player.getLookAngle();
        switch (fruit) {
            // ========================== PITOU NEN ==========================
            case PITOU_NEN -> {
                switch (m) {
                    case 1 -> {
                        // lunge forward, then a cone strike with wither
                        Abilities.targetPoint(player, 8);
                        // The lunge velocity is set now, but the cone strike waits 4 ticks, and
                        // the cone is taken from the player only when the strike fires.
                        player.setDeltaMovement(look.x * 1.6, 0.35, look.z * 1.6);
                        player.hurtMarked = true;
                        Abilities.later(level, 4, () -> {
                            Abilities.cone(player, 8, 0.50).forEach(t -> {
                                t.invulnerableTime = 0;
                                Abilities.hurt(player, t, 12 * p);
                                t.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 0));
                            });
                        });
                    }
                    case 2 -> {
                        // heal self and nearby players
                        Vec3 c = player.position();
                        // The self heal is 8 * p and allies get 6 * p; for example, at p = 2 that
                        // is 16 and 12 health.
                        player.heal(8 * p);
                        player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 2));
                        player.removeEffect(MobEffects.POISON);
                        player.removeEffect(MobEffects.WITHER);
                        // Allies are gathered around the position captured before healing. The
                        // ally != player check keeps the caster from getting the 6 * p heal on top
                        // of its own if the search returns it.
                        for (LivingEntity t : MoveTargets.around(player, c, 6)) {
                            if (t instanceof Player ally && ally != player) ally.heal(6 * p);
                        }
                    }
                    case 3 -> {
                        // mark targets and turn mobs against other non-player targets
                        Vec3 aim = Abilities.targetPoint(player, 20);
                        // The whole list is kept so that each mob can be pointed at another member
                        // of it.
                        java.util.List<LivingEntity> chain = MoveTargets.around(player, aim, 7);
                        for (LivingEntity t : chain) {
                            t.addEffect(FruitMoves.fx(MobEffects.GLOWING, 160, 0));
                            // Each non-boss mob targets the first other non-player in the list,
                            // scanning from the start. For example, with [zombie, player,
                            // skeleton] the zombie targets the skeleton and the skeleton targets
                            // the zombie. A mob with no such partner gets a null target, which
                            // clears its aggro.
                            if (t instanceof Mob stuck && !Abilities.isBoss(stuck)) {
                                LivingEntity next = null;
                                for (LivingEntity o : chain) {
                                    if (o != t && !(o instanceof Player)) {
                                        next = o;
                                        break;
                                    }
                                }
                                stuck.setTarget(next);
                            }

                            // Damage applies to every entity in the list, players and bosses
                            // included, after any retargeting.
                            Abilities.hurt(player, t, 4 * p);
                        }
                    }
                    default -> {
                        // empowered leap onto the target, then an area slam
                        Vec3 at = Abilities.targetPoint(player, 28);
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 2));
                        // The player is placed 6 blocks above the aim point; the slam 10 ticks
                        // later hits around the aim point itself, which was captured before the
                        // teleport.
                        player.teleportTo(at.x, at.y + 6, at.z);
                        Abilities.later(level, 10, () -> {
                            MoveTargets.area(player, at, 9, 24 * p, 1.8, 1.0);
                            // When Destruction is off, the slam still passes 24 * p damage but
                            // leaves the terrain untouched.
                            if (Destruction.enabled(level))
                                Destruction.crater(level, at, 6, (int) at.y - 4);
                        });
                    }
                }
            }

            // ========================== YOUPI RAGE ==========================
            case YOUPI_RAGE -> {
                switch (m) {
                    case 1 -> {
                        // three rapid cone hits with knockback
                        Abilities.targetPoint(player, 7);
                        // Schedules three cone hits at delays of 0, 5 and 10 ticks. All three push
                        // along the look vector read at cast time, while the cone itself is
                        // rebuilt from the player when each hit fires.
                        for (int i = 0; i < 3; i++)
                            Abilities.later(level, i * 5, () -> Abilities.cone(player, 7, 0.45)
                                    .forEach(t -> {
                                        // Clearing invulnerability keeps the hits 5 ticks apart
                                        // from falling inside the target's hurt-invulnerability
                                        // window.
                                        t.invulnerableTime = 0;
                                        Abilities.hurt(player, t, 7 * p);
                                        Abilities.push(t, look.scale(0.6), 0.2);
                                    }));
                    }
                    case 2 -> {
                        // launch into the air with slow fall
                        player.position();
                        player.setDeltaMovement(look.x * 1.2, 1.5, look.z * 1.2);
                        player.hurtMarked = true;
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 240, 0));
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 240, 1));

                    }
                    case 3 -> {
                        // damage, slow and knock targets upward
                        for (LivingEntity t : MoveTargets.around(player, Abilities.targetPoint(player, 18), 5)) {
                            Abilities.hurt(player, t, 10 * p);
                            t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 2));
                            // Adds 0.8 upward to whatever velocity the target already has;
                            // hurtMarked sends the change to clients.
                            t.setDeltaMovement(t.getDeltaMovement().add(0, 0.8, 0));
                            t.hurtMarked = true;
                        }
                    }
                    default -> {
                        // massive delayed eruption
                        Vec3 v = Abilities.targetPoint(player, 36);
                        Abilities.actionbar(player, "Your rage swells until it can't be held in...", ChatFormatting.DARK_RED);
                        // Fires 30 ticks after the warning, at the aim point captured now. The
                        // area hit passes 42 * p damage, and terrain effects follow only if
                        // destruction is enabled.
                        Abilities.later(level, 30, () -> {
                            MoveTargets.area(player, v, 22, 42 * p, 2.4, 1.4);
                            if (Destruction.enabled(level)) {
                                Destruction.crater(level, v, 17, (int) v.y - 18);
                                Destruction.ringAt(level, v, (int) v.y, 24, 10);
                                Destruction.scorch(level, v, 30, 200);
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

    // ============================================================
    // PASSIVES
    // ============================================================
    static void passive(ServerPlayer player, DevilFruit fruit, long tick) {
        // Runs on every 40th tick and applies 60-tick effects, which leaves a 20-tick overlap
        // between refreshes.
        if (tick % 40 != 0) return;
        switch (fruit) {
            case PITOU_NEN -> {
                // swiftness and jump boost
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 0, true, false, true));
                // Amplifier 1 gives Jump Boost II; the other passive effects here are level I.
                player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 60, 1, true, false, true));
            }
            case YOUPI_RAGE -> {
                // rage aura
                player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
            }
            default -> { }
        }
    }

    /**
     * Every damage source is allowed for both fruits; NewFruits25.allowDamage returns this result
     * for them.
     */
    static boolean allowDamage(ServerPlayer p, DevilFruit f, DamageSource s) {
        return true;
    }
}
