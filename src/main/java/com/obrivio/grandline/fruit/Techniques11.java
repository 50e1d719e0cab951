/*
 * Runs one cast of a technique, chosen by its enum value and a slot number, by sending it to the
 * effect code for that technique and slot. The static run method reads the player's look vector
 * and the move's colour once, calls MoveTargets.show for the visual, and then applies damage,
 * knockback, status effects, summons or movement through the MoveTargets, Abilities and
 * Destruction helpers, with damage scaled by power. Some slots schedule follow-up hits with
 * Abilities.later, so that damage lands ticks after run has already returned true. Techniques
 * without a case here are passed on unchanged to Techniques12.run.
 */
package com.obrivio.grandline.fruit;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.phys.Vec3;

/**
 * Has only static members, and the private constructor below keeps it from being instantiated; the
 * class and run are package-private, so only code in this package can cast through it.
 */
final class Techniques11 {
    private Techniques11() {
    }

    /**
     * Passes all five arguments unchanged to NewFruits21.ally; in this class it is called only by
     * SOLID_WOLVES, with a time of 600 and an amount of 1.
     */
    private static void ally(ServerPlayer player, ServerLevel level, String name, int time, int amount) {
        NewFruits21.ally(player, level, name, time, amount);
    }

    /**
     * Runs one cast and returns whether it fired. It returns false only when a single-target cast
     * finds no target through MoveTargets.need, and nothing is shown to apply in that case. Moves not
     * handled here go to Techniques12.run, and its result is returned as is.
     */
    static boolean run(ServerPlayer player, ServerLevel level, float power, Technique move, int slot) {
        // Read once at cast and reused by every knockback that scales it. Because getLookAngle
        // gives a unit vector, look.scale(1.6) is a push of length 1.6 whatever the pitch.
        Vec3 look = player.getLookAngle();
        // The move's colour, passed unchanged to every MoveTargets.show call below.
        int c = move.color;

        // Each technique has an inner switch on slot with explicit cases 0, 1 and 2. Any other
        // slot value, including a negative one or 3 and above, falls into that technique's default
        // branch, which holds its largest move.
        switch (move) {
            case POSEIDON_CALL -> {
                switch (slot) {
                    case 0 -> {
                        // The point is picked once with a range argument of 22 and used both to
                        // place the visual and to centre the area hit.
                        Vec3 at = Abilities.targetPoint(player, 22.0);
                        MoveTargets.show(player, "POSE_BITE", c, at);
                        // Damage is 11 times power, for example 16.5 at power 1.5; the last two
                        // numbers are passed through as given.
                        MoveTargets.area(player, at, 4.0, 11.0f * power, 0.6, 1.2);
                    }
                    case 1 -> {
                        MoveTargets.show(player, "POSE_SONG", c, null);
                        // Each ally within 12 gets 4 health back. The caster is healed separately
                        // afterwards, so the caster is still healed when the allies list is empty.
                        for (LivingEntity mate : MoveTargets.allies(player, 12.0)) {
                            mate.heal(4.0f);
                            mate.addEffect(FruitMoves.fx(MobEffects.WATER_BREATHING, 1200, 0));
                            mate.addEffect(FruitMoves.fx(MobEffects.DOLPHINS_GRACE, 400, 0));
                        }
                        player.heal(4.0f);
                    }
                    case 2 -> {
                        MoveTargets.show(player, "POSE_TEARS", c, null);
                        // The caster gets resistance first, and then every entity that around
                        // returns within 8 of the caster is pushed outward.
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                        for (LivingEntity victim : MoveTargets.around(player, player.position(), 8.0)) {
                            // The direction runs from caster to victim and is normalised, so every
                            // push has length 2.0 no matter how far away the victim is. A victim
                            // at exactly the caster's position gives a zero vector, and
                            // Vec3.normalize leaves that as zero.
                            Vec3 away = victim.position().subtract(player.position()).normalize();
                            Abilities.push(victim, away.scale(2.0), 0.6);
                        }
                    }
                    default -> {
                        // The centre is fixed at cast and captured by the scheduled lambdas, so
                        // targets that move away after the cast can escape the later blasts.
                        Vec3 at = Abilities.targetPoint(player, 40.0);
                        MoveTargets.show(player, "POSE_ANCIENT", c, at);
                        Abilities.actionbar(player, "The Sea Kings answer...", ChatFormatting.LIGHT_PURPLE);
                        // Six blasts land at ticks 10, 16, 22, 28, 34 and 40. Each angle is idx
                        // times 1.05 radians, and six steps cover 6.3 radians, just over one full
                        // turn, so the spots form a ring 14 from the centre. For idx 1 the offset
                        // is about (6.97, 0, 12.14).
                        for (int i = 0; i < 6; i++) {
                            // The lambda needs an effectively final copy, because i keeps changing
                            // after the call is scheduled.
                            final int idx = i;
                            Abilities.later(level, 10 + i * 6, () -> {
                                Vec3 spot = at.add(Math.cos(idx * 1.05) * 14.0, 0.0, Math.sin(idx * 1.05) * 14.0);
                                MoveTargets.area(player, spot, 7.0, 16.0f * power, 1.6, 1.6);
                            });
                        }
                        // The final blast at tick 60 comes 20 ticks after the last ring blast,
                        // with radius 26 and 44 times power damage.
                        Abilities.later(level, 60, () -> {
                            MoveTargets.area(player, at, 26.0, 44.0f * power, 2.6, 1.8);
                            // Only the terrain changes are gated on Destruction.enabled; the area
                            // damage above runs in either case.
                            if (Destruction.enabled(level)) {
                                // The cast happens before the subtraction: for at.y 64.7 the third
                                // argument is (int) 64.7 minus 26, which is 38.
                                Destruction.crater(level, at, 22, (int) at.y - 26);
                                Destruction.ringAt(level, at, (int) at.y, 30, 18);
                            }
                        });
                    }
                }
            }

            case KOALA_KARATE -> {
                switch (slot) {
                    case 0 -> {
                        // Damage along the line is 10 times power, and each entity that line
                        // returns is pushed along the cast-time look vector scaled by 1.2.
                        MoveTargets.show(player, "KOALA_SPEAR", c, Abilities.targetPoint(player, 14.0));
                        for (LivingEntity victim : MoveTargets.line(player, 14.0, 1.4, 10.0f * power))
                            Abilities.push(victim, look.scale(1.2), 0.3);
                    }
                    case 1 -> {
                        // show runs before need, so the visual plays even when need finds no
                        // target within 6 and the method returns false.
                        MoveTargets.show(player, "KOALA_HEART", c, Abilities.targetPoint(player, 6.0));
                        LivingEntity one = MoveTargets.need(player, 6.0);
                        if (one == null) return false;
                        Abilities.hurt(player, one, 14.0f * power);
                        one.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 120, 0));
                    }
                    case 2 -> {
                        MoveTargets.show(player, "KOALA_SPIRIT", c, null);
                        // The caster gets both strength and speed. Allies within 10 get only the
                        // strength call, with 0 as its last argument where the caster's has 1.
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 0));
                        for (LivingEntity mate : MoveTargets.allies(player, 10.0))
                            mate.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 0));
                    }
                    default -> {
                        MoveTargets.show(player, "KOALA_BRICK", c, null);
                        // The centre is the caster's position at cast, so this slot hits around
                        // the caster rather than at an aimed point.
                        Vec3 center = player.position();
                        MoveTargets.area(player, center, 12.0, 20.0f * power, 2.2, 0.8);
                    }
                }
            }

            case SKY_KNIGHT -> {
                switch (slot) {
                    case 0 -> {
                        MoveTargets.show(player, "GANF_LANCE", c, Abilities.targetPoint(player, 12.0));
                        // Every entity returned by the lance line is also set burning for 4
                        // seconds on top of the line's damage.
                        for (LivingEntity victim : MoveTargets.line(player, 12.0, 1.2, 11.0f * power))
                            victim.igniteForSeconds(4.0f);
                    }
                    case 1 -> {
                        MoveTargets.show(player, "GANF_CHARGE", c, Abilities.targetPoint(player, 16.0));
                        // The sweep is made from where the caster stands before the teleport
                        // below, so the charge hits along its path first and only then moves the
                        // caster.
                        MoveTargets.sweep(player, 16.0, 2.0, 13.0f * power, 1.8);
                        // The teleport target is asked for with 14, shorter than the 16 used by
                        // the sweep and the visual.
                        Vec3 ahead = Abilities.safeBlinkPoint(player, 14.0);
                        player.teleportTo(ahead.x, ahead.y, ahead.z);
                    }
                    case 2 -> {
                        MoveTargets.show(player, "GANF_SHIELD", c, null);
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 400, 0));
                    }
                    default -> {
                        Vec3 at = Abilities.targetPoint(player, 24.0);
                        MoveTargets.show(player, "GANF_JUDGE", c, at);
                        // The judgement lands 12 ticks after cast at the point chosen at cast, and
                        // every entity that area returns then burns for 5 seconds.
                        Abilities.later(level, 12, () -> {
                            for (LivingEntity victim : MoveTargets.area(player, at, 9.0, 22.0f * power, 1.4, 1.0))
                                victim.igniteForSeconds(5.0f);
                        });
                    }
                }
            }

            case DESTRUCTION_CANNON -> {
                switch (slot) {
                    case 0 -> {
                        MoveTargets.show(player, "IDEO_CANNON", c, Abilities.targetPoint(player, 24.0));
                        // Each hit is pushed along the cast-time look vector scaled by 1.6.
                        for (LivingEntity victim : MoveTargets.line(player, 24.0, 1.4, 12.0f * power))
                            Abilities.push(victim, look.scale(1.6), 0.4);
                    }
                    case 1 -> {
                        MoveTargets.show(player, "IDEO_JABS", c, Abilities.targetPoint(player, 10.0));
                        for (int i = 0; i < 5; i++) {
                            // Five hits are scheduled at ticks 0, 3, 6, 9 and 12. Each one calls
                            // MoveTargets.line again when it runs, rather than reusing a hit list from
                            // cast time.
                            Abilities.later(level, i * 3, () -> MoveTargets.line(player, 10.0, 1.2, 4.0f * power));
                        }
                    }
                    case 2 -> {
                        MoveTargets.show(player, "IDEO_GUARD", c, null);
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 160, 1));
                    }
                    default -> {
                        MoveTargets.show(player, "IDEO_BIGBANG", c, Abilities.targetPoint(player, 30.0));
                        // The line is 30 long with 22 times power damage, and each entity hit is
                        // pushed with a length of 2.4.
                        for (LivingEntity victim : MoveTargets.line(player, 30.0, 3.0, 22.0f * power))
                            Abilities.push(victim, look.scale(2.4), 0.8);
                        // Destruction.cut runs only when destruction is enabled, and always after
                        // the damage and pushes.
                        if (Destruction.enabled(level)) Destruction.cut(player, 24, 2, 4);
                    }
                }
            }

            case FIGHTING_FISH -> {
                switch (slot) {
                    case 0 -> {
                        MoveTargets.show(player, "DELL_HEEL", c, Abilities.targetPoint(player, 5.0));
                        // Each hit's invulnerableTime is cleared first, so Abilities.hurt is not
                        // swallowed by Minecraft's hurt cooldown from a recent hit.
                        for (LivingEntity hit : Abilities.cone(player, 5.0, 0.6)) {
                            hit.invulnerableTime = 0;
                            Abilities.hurt(player, hit, 11.0f * power);
                            hit.addEffect(FruitMoves.fx(MobEffects.WITHER, 40, 0));
                        }
                    }
                    case 1 -> {
                        MoveTargets.show(player, "DELL_LEAP", c, null);
                        // Vertical speed is fixed at 0.9 whatever the pitch, while horizontal
                        // speed is look's x and z times 1.8, so looking straight up gives almost
                        // no forward motion.
                        player.setDeltaMovement(look.x * 1.8, 0.9, look.z * 1.8);
                        // Setting hurtMarked makes the server send the new velocity to the
                        // player's client; without it, the leap set on the server would not move
                        // the player.
                        player.hurtMarked = true;
                    }
                    case 2 -> {
                        MoveTargets.show(player, "DELL_HORN", c, Abilities.targetPoint(player, 14.0));
                        LivingEntity one = MoveTargets.need(player, 14.0);
                        if (one == null) return false;
                        // MoveTargets.behind runs before the damage, so the hit is applied after that
                        // repositioning.
                        MoveTargets.behind(player, one, 1.0);
                        // Damage is 12 times power and is followed by slowness on the same target.
                        Abilities.hurt(player, one, 12.0f * power);
                        one.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 1));
                    }
                    default -> {
                        MoveTargets.show(player, "DELL_FRENZY", c, Abilities.targetPoint(player, 16.0));
                        LivingEntity one = MoveTargets.need(player, 16.0);
                        if (one == null) return false;
                        // Six hits land at ticks 0, 4, 8, 12, 16 and 20 on the target chosen at
                        // cast, each 5 times power, so 30 times power in total if all six land.
                        for (int i = 0; i < 6; i++) {
                            Abilities.later(level, i * 4, () -> {
                                // Once the target has died, the hits still scheduled do nothing.
                                if (!one.isAlive()) return;
                                // The hits are 4 ticks apart, closer than the usual hurt cooldown,
                                // so the cooldown is cleared before each one to let it register.
                                one.invulnerableTime = 0;
                                Abilities.hurt(player, one, 5.0f * power);
                            });
                        }
                    }
                }
            }

            case LAO_G_STYLE -> {
                switch (slot) {
                    case 0 -> {
                        MoveTargets.show(player, "LAOG_UPPER", c, Abilities.targetPoint(player, 5.0));
                        for (LivingEntity hit : Abilities.cone(player, 5.0, 0.6)) {
                            hit.invulnerableTime = 0;
                            Abilities.hurt(player, hit, 10.0f * power);
                            // The velocity is replaced rather than added to, so any horizontal
                            // motion is dropped and the target goes straight up at 1.2; hurtMarked
                            // then sends this to clients.
                            hit.setDeltaMovement(0.0, 1.2, 0.0);
                            hit.hurtMarked = true;
                        }
                    }
                    case 1 -> {
                        MoveTargets.show(player, "LAOG_KICK", c, Abilities.targetPoint(player, 8.0));
                        for (LivingEntity victim : MoveTargets.line(player, 8.0, 1.4, 11.0f * power))
                            Abilities.push(victim, look.scale(2.0), 0.4);
                    }
                    case 2 -> {
                        MoveTargets.show(player, "LAOG_BREATH", c, null);
                        // Only the caster is healed; no allies are looked up in this slot.
                        player.heal(6.0f);
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 1));
                    }
                    default -> {
                        // The position is taken at cast, so the area hit and the crater of size 4
                        // share the same centre.
                        Vec3 at = player.position();
                        MoveTargets.show(player, "LAOG_QUAKE", c, null);
                        MoveTargets.area(player, at, 12.0, 18.0f * power, 1.4, 1.2);
                        MoveTargets.crater(player, at, 4);
                    }
                }
            }

            case SOLID_WATER -> {
                switch (slot) {
                    case 0 -> {
                        MoveTargets.show(player, "SOLID_FISH", c, Abilities.targetPoint(player, 18.0));
                        // The line's result is not used here, so this slot only deals damage.
                        MoveTargets.line(player, 18.0, 1.2, 9.0f * power);
                    }
                    case 1 -> {
                        MoveTargets.show(player, "SOLID_WOLVES", c, null);
                        // Two separate calls, each with amount 1, so two allies are requested in
                        // turn.
                        for (int i = 0; i < 2; i++) ally(player, level, "Water Wolf", 600, 1);
                    }
                    case 2 -> {
                        MoveTargets.show(player, "SOLID_PRIDE", c, null);
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 0));
                    }
                    default -> {
                        Vec3 at = Abilities.targetPoint(player, 22.0);
                        MoveTargets.show(player, "SOLID_FLOOD", c, at);
                        // Each entity the pulse passes to the callback is pushed outward from the
                        // flood centre with length 0.6; the numbers 6, 10 and 6 are passed through
                        // as given.
                        MoveTargets.pulse(player, at, 9.0, 5.0f * power, 6, 10, 6, cs -> {
                            Vec3 away = cs.position().subtract(at).normalize();
                            Abilities.push(cs, away.scale(0.6), 0.3);
                        });
                    }
                }
            }

            case GIO_HAMMER -> {
                switch (slot) {
                    case 0 -> {
                        MoveTargets.show(player, "GIO_WAVE", c, Abilities.targetPoint(player, 14.0));
                        for (LivingEntity victim : MoveTargets.line(player, 14.0, 2.0, 10.0f * power))
                            Abilities.push(victim, look.scale(1.4), 0.4);
                    }
                    case 1 -> {
                        MoveTargets.show(player, "GIO_GUARD", c, null);
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.WATER_BREATHING, 1200, 0));
                    }
                    case 2 -> {
                        Vec3 at = Abilities.targetPoint(player, 20.0);
                        MoveTargets.show(player, "GIO_WHIRL", c, at);
                        for (LivingEntity victim : MoveTargets.around(player, at, 8.0)) {
                            // The vector runs from the victim to the centre and is normalised, so
                            // every pull has length 1.2 however far away the victim is.
                            Vec3 pull = at.subtract(victim.position()).normalize();
                            Abilities.push(victim, pull.scale(1.2), 0.2);
                        }
                        // The pull happens at cast, before the pulse starts. No callback is given
                        // here, unlike the flood.
                        MoveTargets.pulse(player, at, 4.0, 4.0f * power, 6, 8, 4, null);
                    }
                    default -> {
                        Vec3 at = Abilities.targetPoint(player, 40.0);
                        MoveTargets.show(player, "GIO_HAMMER", c, at);
                        Abilities.actionbar(player, "The sea rises into a hammer...", ChatFormatting.BLUE);
                        // The hammer lands 36 ticks after cast. Its crater depth uses at.y minus
                        // 24 and its ring uses 30 and 16, against 26 and 18 for the sea king
                        // ultimate.
                        Abilities.later(level, 36, () -> {
                            MoveTargets.area(player, at, 26.0, 42.0f * power, 2.2, 0.4);
                            if (Destruction.enabled(level)) {
                                Destruction.crater(level, at, 22, (int) at.y - 24);
                                Destruction.ringAt(level, at, (int) at.y, 30, 16);
                            }
                        });
                    }
                }
            }

            case ALLEN_FIRE -> {
                switch (slot) {
                    case 0 -> {
                        MoveTargets.show(player, "ALLEN_LANCE", c, Abilities.targetPoint(player, 18.0));
                        for (LivingEntity victim : MoveTargets.line(player, 18.0, 1.2, 9.0f * power))
                            victim.igniteForSeconds(5.0f);
                    }
                    case 1 -> {
                        MoveTargets.show(player, "ALLEN_CLOAK", c, null);
                        player.addEffect(FruitMoves.fx(MobEffects.FIRE_RESISTANCE, 400, 0));
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 0));
                        // Everything within 4 is set burning for 4 seconds, once at cast; the
                        // cloak does not burn anything again after that.
                        for (LivingEntity victim : MoveTargets.around(player, player.position(), 4.0)) victim.igniteForSeconds(4.0f);
                    }
                    case 2 -> {
                        Vec3 at = Abilities.targetPoint(player, 16.0);
                        MoveTargets.show(player, "ALLEN_WALL", c, at);
                        // Each entity the pulse passes to the callback burns for 3 seconds.
                        MoveTargets.pulse(player, at, 5.0, 3.0f * power, 4, 8, 6, cs -> cs.igniteForSeconds(3.0f));
                    }
                    default -> {
                        MoveTargets.show(player, "ALLEN_SPIRAL", c, null);
                        Vec3 center = player.position();
                        // The collection that area returns is walked with forEach, so every entity
                        // hit burns for 8 seconds.
                        MoveTargets.area(player, center, 12.0, 18.0f * power, 1.2, 0.8)
                                .forEach(v -> v.igniteForSeconds(8.0f));
                    }
                }
            }

            case ROYAL_LIGHT -> {
                switch (slot) {
                    case 0 -> {
                        MoveTargets.show(player, "ROYAL_RAY", c, Abilities.targetPoint(player, 22.0));
                        MoveTargets.line(player, 22.0, 1.0, 9.0f * power);
                    }
                    case 1 -> {
                        MoveTargets.show(player, "ROYAL_KNEEL", c, null);
                        for (LivingEntity victim : MoveTargets.around(player, player.position(), 10.0)) {
                            victim.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 160, 2));
                            // Only mobs that are not bosses lose their current target. Players and
                            // bosses are slowed but keep whatever they were doing.
                            if (victim instanceof Mob mob && !Abilities.isBoss(mob)) {
                                mob.setTarget(null);
                            }
                        }
                    }
                    case 2 -> {
                        MoveTargets.show(player, "ROYAL_GUARD", c, null);
                        // Absorption and resistance go to the caster only.
                        player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 3));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 0));
                    }
                    default -> {
                        Vec3 at = Abilities.targetPoint(player, 24.0);
                        MoveTargets.show(player, "ROYAL_CROWN", c, at);
                        // The crown lands 10 ticks after cast, and every entity that area returns
                        // is given glowing.
                        Abilities.later(level, 10, () -> {
                            for (LivingEntity victim : MoveTargets.area(player, at, 10.0, 22.0f * power, 1.0, 0.4))
                                victim.addEffect(FruitMoves.fx(MobEffects.GLOWING, 200, 0));
                        });
                    }
                }
            }

            case SIREN_STONE -> {
                switch (slot) {
                    case 0 -> {
                        MoveTargets.show(player, "SIREN_SHOT", c, Abilities.targetPoint(player, 18.0));
                        MoveTargets.line(player, 18.0, 1.2, 10.0f * power);
                    }
                    case 1 -> {
                        MoveTargets.show(player, "SIREN_GOLEM", c, null);
                        // create can return null. In that case nothing is spawned, but the cast
                        // still counts as fired.
                        IronGolem golem = EntityTypes.IRON_GOLEM.create(level, EntitySpawnReason.MOB_SUMMONED);
                        if (golem != null) {
                            // The golem is placed 2 ahead along the look vector, including its
                            // vertical part, and faces the caster's yaw with zero pitch.
                            Vec3 there = player.position().add(look.scale(2.0));
                            golem.snapTo(there.x, there.y, there.z, player.getYRot(), 0.0f);
                            golem.setPlayerCreated(true);
                            golem.setCustomName(Component.literal("Stone Golem"));
                            level.addFreshEntity(golem);
                            // discard is scheduled 600 ticks later, which is 30 seconds at 20
                            // ticks per second, whether or not the golem is still alive then.
                            Abilities.later(level, 600, golem::discard);
                        }
                    }
                    case 2 -> {
                        MoveTargets.show(player, "SIREN_SKIN", c, null);
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 0));
                    }
                    default -> {
                        Vec3 at = Abilities.targetPoint(player, 22.0);
                        MoveTargets.show(player, "SIREN_AVALANCHE", c, at);
                        // Five blasts land at ticks 0, 4, 8, 12 and 16, at angles of idx times 1.3
                        // radians on a circle of 3 around the point. The last angle is 5.2
                        // radians, so the circle is not closed. For idx 2 the offset is about
                        // (-2.57, 0, 1.55).
                        for (int i = 0; i < 5; i++) {
                            final int idx = i;
                            Abilities.later(level, i * 4, () -> {
                                Vec3 spot = at.add(Math.cos(idx * 1.3) * 3.0, 0.0, Math.sin(idx * 1.3) * 3.0);
                                MoveTargets.area(player, spot, 5.0, 9.0f * power, 0.8, 0.4);
                            });
                        }
                    }
                }
            }

            case FUMITO_WATER -> {
                switch (slot) {
                    case 0 -> {
                        MoveTargets.show(player, "FUMI_BITE", c, Abilities.targetPoint(player, 16.0));
                        MoveTargets.line(player, 16.0, 1.4, 10.0f * power);
                    }
                    case 1 -> {
                        Vec3 at = Abilities.targetPoint(player, 20.0);
                        MoveTargets.show(player, "FUMI_RAIN", c, at);
                        // No callback is given, so this slot applies nothing beyond what the pulse
                        // itself does.
                        MoveTargets.pulse(player, at, 6.0, 3.0f * power, 4, 6, 6, null);
                    }
                    case 2 -> {
                        MoveTargets.show(player, "FUMI_SPRING", c, null);
                        // The caster heals 8, and each ally within 10 heals 4.
                        player.heal(8.0f);
                        for (LivingEntity mate : MoveTargets.allies(player, 10.0)) mate.heal(4.0f);
                    }
                    default -> {
                        MoveTargets.show(player, "FUMI_CURRENT", c, Abilities.targetPoint(player, 24.0));
                        MoveTargets.sweep(player, 24.0, 3.0, 18.0f * power, 2.0);
                    }
                }
            }

            case GINNOJO_SNOW -> {
                switch (slot) {
                    case 0 -> {
                        MoveTargets.show(player, "GINN_BLADE", c, Abilities.targetPoint(player, 12.0));
                        // Each entity the sweep returns has its frozen ticks set to Minecraft's
                        // freeze threshold plus 100, so it starts fully frozen and takes a while
                        // to thaw. The field adds 120 and the avalanche adds 200.
                        for (LivingEntity cs : MoveTargets.sweep(player, 12.0, 2.0, 10.0f * power, 0.6))
                            cs.setTicksFrozen(cs.getTicksRequiredToFreeze() + 100);
                    }
                    case 1 -> {
                        MoveTargets.show(player, "GINN_FIELD", c, null);
                        for (LivingEntity victim : MoveTargets.around(player, player.position(), 10.0)) {
                            victim.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 160, 2));
                            // Victims are slowed and frozen in the same pass.
                            victim.setTicksFrozen(victim.getTicksRequiredToFreeze() + 120);
                        }
                    }
                    case 2 -> {
                        MoveTargets.show(player, "GINN_ARMOR", c, null);
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.FIRE_RESISTANCE, 200, 0));
                    }
                    default -> {
                        MoveTargets.show(player, "GINN_AVALANCHE", c, Abilities.targetPoint(player, 24.0));
                        for (LivingEntity cs : MoveTargets.sweep(player, 24.0, 4.0, 18.0f * power, 2.2))
                            cs.setTicksFrozen(cs.getTicksRequiredToFreeze() + 200);
                    }
                }
            }

            case FEREMENA_EARTH -> {
                switch (slot) {
                    case 0 -> {
                        Vec3 at = Abilities.targetPoint(player, 18.0);
                        MoveTargets.show(player, "FERE_SPIKE", c, at);
                        // A small area with radius 3 at the aimed point, dealing 11 times power.
                        MoveTargets.area(player, at, 3.0, 11.0f * power, 0.2, 1.2);
                    }
                    case 1 -> {
                        MoveTargets.show(player, "FERE_WALL", c, null);
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 2));
                        for (LivingEntity victim : MoveTargets.around(player, player.position(), 5.0)) {
                            // The same outward push as the sea king tears, but with length 1.4
                            // within 5.
                            Vec3 away = victim.position().subtract(player.position()).normalize();
                            Abilities.push(victim, away.scale(1.4), 0.4);
                        }
                    }
                    case 2 -> {
                        MoveTargets.show(player, "FERE_BOULDER", c, Abilities.targetPoint(player, 20.0));
                        for (LivingEntity victim : MoveTargets.line(player, 20.0, 1.8, 11.0f * power))
                            Abilities.push(victim, look.scale(1.8), 0.4);
                    }
                    default -> {
                        Vec3 at = Abilities.targetPoint(player, 22.0);
                        MoveTargets.show(player, "FERE_FIELD", c, at);
                        // Each entity the pulse passes to the callback is slowed.
                        MoveTargets.pulse(player, at, 9.0, 6.0f * power, 4, 8, 5,
                                cs -> cs.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 2)));
                    }
                }
            }

            case RAGUS_LIGHTNING -> {
                switch (slot) {
                    case 0 -> {
                        MoveTargets.show(player, "RAGUS_SPEAR", c, Abilities.targetPoint(player, 22.0));
                        // Every entity the spear line returns is also slowed.
                        for (LivingEntity victim : MoveTargets.line(player, 22.0, 1.0, 10.0f * power))
                            victim.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 1));
                    }
                    case 1 -> {
                        MoveTargets.show(player, "RAGUS_STEP", c, null);
                        Vec3 ahead = Abilities.safeBlinkPoint(player, 18.0);
                        // The caster moves to a point up to 18 ahead and then gets speed.
                        player.teleportTo(ahead.x, ahead.y, ahead.z);
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 100, 2));
                    }
                    case 2 -> {
                        MoveTargets.show(player, "RAGUS_ARMOR", c, null);
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                        // Each entity within 4 is hurt for 6 times power, once at cast.
                        for (LivingEntity victim : MoveTargets.around(player, player.position(), 4.0))
                            Abilities.hurt(player, victim, 6.0f * power);
                    }
                    default -> {
                        Vec3 at = Abilities.targetPoint(player, 26.0);
                        MoveTargets.show(player, "RAGUS_STORM", c, at);
                        // Six strikes land at ticks 0, 5, 10, 15, 20 and 25, at idx radians on a
                        // circle of 5. Angles 0 to 5 leave a gap of about 1.28 radians, and idx 3
                        // gives an offset of about (-4.95, 0, 0.71). Each strike calls lightning
                        // first and then an area hit on the same spot.
                        for (int i = 0; i < 6; i++) {
                            final int idx = i;
                            Abilities.later(level, i * 5, () -> {
                                Vec3 spot = at.add(Math.cos(idx) * 5.0, 0.0, Math.sin(idx) * 5.0);
                                Abilities.lightning(level, player, spot);
                                MoveTargets.area(player, spot, 4.0, 9.0f * power, 0.6, 0.4);
                            });
                        }
                    }
                }
            }
            default -> {
                // The return sits inside this branch, so the result from Techniques12 is returned
                // in place of the true below.
                return Techniques12.run(player, level, power, move, slot);
            }
        }
        // Reached by every handled technique and slot that did not return false early. Hits still
        // scheduled to run later do not affect this value.
        return true;
    }
}
