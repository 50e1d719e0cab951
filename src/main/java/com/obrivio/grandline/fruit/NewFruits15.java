/*
 * Runs the active abilities, periodic passives and damage filtering for a set of devil fruits.
 * Each of move, passive and allowDamage first hands any fruit that NewFruits16 claims to the
 * matching NewFruits16 method, and handles the rest itself. move picks the slot's cooldown and
 * runs the ability; it returns that cooldown, or -1 when the ability could not fire. MAKI keeps
 * state across calls: slot 1 opens an absorb window in SCROLL_OPEN, allowDamage banks blocked hits
 * into SCROLL while the window is open, and slot 2 spends the bank. Many abilities defer their
 * damage through NewFruits3.later by a fixed number of ticks.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Has only static members; the private constructor keeps it from being instantiated.
 */
final class NewFruits15 {
    private NewFruits15() {
    }

    /**
     * Fruits whose abilities run directly in this class; handles also accepts anything NewFruits16
     * accepts, so one check covers both classes.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.SUI, DevilFruit.MOGU, DevilFruit.HIRA, DevilFruit.ATO, DevilFruit.SHIKU,
            DevilFruit.WOSHU, DevilFruit.NOU, DevilFruit.BATA, DevilFruit.KURI, DevilFruit.BUKU,
            DevilFruit.MAKI, DevilFruit.TRICERA, DevilFruit.GABU);

    /**
     * True for the fruits listed here or any fruit NewFruits16 claims, matching the fruits that
     * move, passive and allowDamage can route.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits16.handles(fruit);
    }

    /**
     * Banked absorb value per player for MAKI, keyed by UUID. allowDamage adds a flat 6 for each
     * hit it blocks while the window is open, and slot 2 reads and removes the entry.
     */
    static final Map<UUID, Float> SCROLL = new HashMap<>();
    /**
     * Game tick until which a player's MAKI absorb window stays open. Slot 1 sets it to now + 160
     * and allowDamage compares against it; entries are never removed here, so an old entry simply
     * lies in the past.
     */
    static final Map<UUID, Long> SCROLL_OPEN = new HashMap<>();

    /**
     * Returns the slot's cooldown only when run reports success, otherwise -1, so a move that
     * finds no target does not take its cooldown.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int slot) {
        if (NewFruits16.handles(fruit)) return NewFruits16.move(player, fruit, data, slot);
        // Slots 1 and 2 read fields on the fruit and slot 3 reads FruitMoves.info. Every other
        // slot value, such as 0 or 5, falls to default and takes cd4.
        int cooldown = switch (slot) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        ServerLevel level = player.level();
        // The power value scales every damage figure in run; for example, with a power of 1.5, SUI
        // slot 1 hits for 12 * 1.5 = 18.
        return run(player, level, Abilities.power(data), fruit, slot) ? cooldown : -1;
    }

    /**
     * Returns false only when a targeted move finds nothing in range or the fruit is not in this
     * switch. Every other branch reaches the final return true, including area moves that hit
     * nothing.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float p, DevilFruit fruit, int slot) {
        // The look vector is read once, before any teleport or push, and is used by the BATA, BUKU
        // and TRICERA dashes and shoves.
        Vec3 look = player.getLookAngle();
        switch (fruit) {
            case SUI -> { switch (slot) {
                case 1 -> {
                    // need returns null when no target is within 22, and returning false then
                    // skips the cooldown.
                    LivingEntity target = MoveTargets.need(player, 22);
                    if (target == null) return false;
                    player.teleportTo(target.getX(), target.getY(), target.getZ());
                    // Damage, knockback and the upward bounce run 4 ticks after the teleport
                    // rather than on the same tick.
                    NewFruits3.later(level, 4, () -> {
                        Abilities.hurt(player, target, 12 * p);
                        Abilities.push(target, Vec3.ZERO, 1.1);
                        player.setDeltaMovement(0, 0.8, 0);
                        // Setting hurtMarked makes the server send the new velocity to the client,
                        // so the 0.8 upward launch is actually applied there.
                        player.hurtMarked = true;
                    });
                }
                case 2 -> {
                    MoveTargets.sweep(player, 16, 1.8, 9 * p, 1.2);
                    // The sweep runs before the teleport, so it starts from where the player
                    // stood; the player then moves to a safe point up to 14 blocks away.
                    Vec3 point = Abilities.safeBlinkPoint(player, 14);
                    player.teleportTo(point.x, point.y, point.z);
                }
                case 3 -> {
                    // Besides the hold, the callback adds a 0.3 downward nudge to each entity the
                    // pulse affects.
                    MoveTargets.pulseSelf(player, 7, 2 * p, 0, 20, 8, plyr -> {
                        MoveTargets.hold(plyr, 30, 3);
                        plyr.setDeltaMovement(plyr.getDeltaMovement().add(0, -0.3, 0));
                    });
                    Abilities.actionbar(player, "Ground Ocean: the earth is my sea.", ChatFormatting.AQUA);
                }
                default -> {
                    Vec3 target = Abilities.targetPoint(player, 24);
                    // The player appears 12 blocks above the aimed point, and the strike there
                    // lands 16 ticks later.
                    player.teleportTo(target.x, target.y + 12, target.z);
                    NewFruits3.later(level, 16, () -> {
                        // Fall distance is cleared inside the delayed task, so the fall built up
                        // during the 16-tick drop is discarded.
                        player.fallDistance = 0;
                        MoveTargets.area(player, target, 6, 20 * p, 1.6, 1.0);
                        MoveTargets.crater(player, target, 3);
                    });
                }
            } }
            case MOGU -> { switch (slot) {
                case 1 -> {
                    LivingEntity target = MoveTargets.need(player, 20);
                    // With no target within 20 the move fails and returns false, so no cooldown is
                    // spent.
                    if (target == null) return false;
                    Abilities.hurt(player, target, 11 * p);
                    Abilities.push(target, Vec3.ZERO, 0.8);
                }
                case 2 -> {
                    // Each entity the sweep hits also gets Slowness for 60 ticks.
                    MoveTargets.sweep(player, 14, 1.6, 8 * p, 0.9).forEach(le -> le.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 1)));
                    Vec3 point = Abilities.safeBlinkPoint(player, 14);
                    player.teleportTo(point.x, point.y, point.z);
                }
                case 3 -> {
                    Vec3 target = Abilities.targetPoint(player, 24);
                    // Each entity within 4 of the aimed point is hurt and held for 80 ticks.
                    for (LivingEntity e : MoveTargets.around(player, target, 4)) {
                        Abilities.hurt(player, e, 8 * p);
                        MoveTargets.hold(e, 80, 4);
                    }
                    // Block removal happens only when Destruction.enabled allows it for this
                    // level.
                    if (Destruction.enabled(level)) {
                        BlockPos center = BlockPos.containing(target);
                        // Offsets -2..2 on x and z and -4..-1 on y give a 5 by 4 by 5 box of 100
                        // blocks under the aimed point. Block entities, unbreakable blocks
                        // (destroy speed below 0) and bedrock are skipped, and destroyBlock with
                        // false drops no items.
                        for (BlockPos bp : BlockPos.betweenClosed(center.offset(-2, -4, -2), center.offset(2, -1, 2))) {
                            BlockState s = level.getBlockState(bp);
                            if (!s.hasBlockEntity() && s.getDestroySpeed(level, bp) >= 0 && !s.is(Blocks.BEDROCK))
                                level.destroyBlock(bp, false);
                        }
                    }
                }
                default -> {
                    Vec3 target = Abilities.targetPoint(player, 24);
                    // The area hit and crater land 18 ticks after the cast, at the point aimed at
                    // when cast.
                    NewFruits3.later(level, 18, () -> {
                        MoveTargets.area(player, target, 7, 20 * p, 1.2, 1.6);
                        MoveTargets.crater(player, target, 4);
                    });
                }
            } }
            case HIRA -> { switch (slot) {
                case 1 -> {
                    for (LivingEntity le : Abilities.cone(player, 7, 0.3)) {
                        // Clearing invulnerableTime before hurting lets each entity in the cone
                        // take the hit even while it is still in its post-damage immunity window.
                        le.invulnerableTime = 0;
                        Abilities.hurt(player, le, 11 * p);
                    }
                }
                // Entities along a 22-block line take damage and get Slowness for 40 ticks.
                case 2 -> MoveTargets.line(player, 22, 1.0, 13 * p).forEach(le -> le.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 1)));
                case 3 -> {
                    // Hits everything within 9 of the player itself, not around an aimed point.
                    for (LivingEntity le : MoveTargets.around(player, player.position(), 9)) {
                        le.invulnerableTime = 0;
                        Abilities.hurt(player, le, 8 * p);
                        Abilities.push(le, Vec3.ZERO, 1.2);
                    }
                }
                default -> {
                    Vec3 target = Abilities.targetPoint(player, 24);
                    NewFruits3.later(level, 18, () -> {
                        MoveTargets.area(player, target, 6, 22 * p, 1.4, 0.4);
                        MoveTargets.crater(player, target, 3);
                    });
                }
            } }
            case ATO -> { switch (slot) {
                // The line hit gives Slowness and Weakness for 100 ticks each.
                case 1 -> MoveTargets.line(player, 18, 1.2, 8 * p).forEach(le -> {
                    le.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 2));
                    le.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 100, 1));
                });
                case 2 -> {
                    LivingEntity target = MoveTargets.need(player, 22);
                    if (target == null) return false;
                    Abilities.hurt(player, target, 6 * p);
                    // The target is held for 120 ticks and weakened for 160 ticks, so the Weakness
                    // outlasts the hold.
                    MoveTargets.hold(target, 120, 6);
                    target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 3));
                    Abilities.actionbar(player, "Art Prison: what a lovely piece!", ChatFormatting.GOLD);
                }
                case 3 -> MoveTargets.pulseSelf(player, 8, 2 * p, 0, 20, 10, le -> {
                    le.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 60, 0));
                    le.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 30, 1));
                    // On each pulse, a non-boss mob has a 30% chance to drop its current target.
                    if (le instanceof Mob m && !Abilities.isBoss(m) && player.getRandom().nextFloat() < 0.3f)
                        m.setTarget(null);
                });
                default -> {
                    Vec3 target = Abilities.targetPoint(player, 24);
                    // After 16 ticks, entities in the area take damage and get Slowness for 120
                    // ticks.
                    NewFruits3.later(level, 16, () -> MoveTargets.area(player, target, 6, 20 * p, 0.8, 0.6)
                            .forEach(le -> le.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 3))));
                }
            } }
            case SHIKU -> { switch (slot) {
                case 1 -> {
                    // Each entity in the cone is hit once and then stacked with Poison, Hunger and
                    // Weakness.
                    for (LivingEntity le : Abilities.cone(player, 6, 0.4)) {
                        le.invulnerableTime = 0;
                        Abilities.hurt(player, le, 7 * p);
                        le.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 1));
                        le.addEffect(FruitMoves.fx(MobEffects.HUNGER, 200, 2));
                        le.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 1));
                    }
                }
                case 2 -> {
                    Vec3 target = Abilities.targetPoint(player, 22);
                    // Area damage and the explosion sound run 12 ticks after the cast; the sound
                    // plays with a null player, so it is not tied to any one player.
                    NewFruits3.later(level, 12, () -> {
                        MoveTargets.area(player, target, 4.5, 15 * p, 1.2, 0.5)
                                .forEach(le -> le.addEffect(FruitMoves.fx(MobEffects.POISON, 100, 1)));
                        level.playSound(null, BlockPos.containing(target), SoundEvents.GENERIC_EXPLODE.value(),
                                SoundSource.PLAYERS, 1.2f, 1.2f);
                    });
                }
                // Unlike pulseSelf, this pulse is centred on a point up to 22 away; each pulse
                // applies Poison and Slowness for 40 ticks.
                case 3 -> MoveTargets.pulse(player, Abilities.targetPoint(player, 22), 5, 2 * p, 6, 20, 8,
                        le -> {
                            le.addEffect(FruitMoves.fx(MobEffects.POISON, 40, 1));
                            le.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 1));
                        });
                default -> {
                    // Counts every entity hit within 16 of the player.
                    int infected = 0;
                    for (LivingEntity le : MoveTargets.around(player, player.position(), 16)) {
                        le.invulnerableTime = 0;
                        Abilities.hurt(player, le, 12 * p);
                        le.addEffect(FruitMoves.fx(MobEffects.POISON, 200, 2));
                        le.addEffect(FruitMoves.fx(MobEffects.WITHER, 100, 1));
                        le.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 2));
                        infected++;
                    }
                    // Heals 3 per entity hit: 4 entities heal 12 and show "Pandemic: 4 infected.";
                    // with none, the heal is 0 and the count shows 0.
                    player.heal(3f * infected);
                    Abilities.actionbar(player, "Pandemic: " + infected + " infected.", ChatFormatting.DARK_GREEN);
                }
            } }
            case WOSHU -> { switch (slot) {
                case 1 -> {
                    LivingEntity target = MoveTargets.need(player, 18);
                    if (target == null) return false;
                    Abilities.hurt(player, target, 8 * p);
                    // The beneficial effects are collected into a list first, so removeEffect does
                    // not change the active-effect collection while the stream is still reading
                    // it.
                    target.getActiveEffects().stream()
                            .filter(e -> e.getEffect().value().isBeneficial())
                            .map(MobEffectInstance::getEffect).toList()
                            .forEach(target::removeEffect);
                    target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 1));
                }
                case 2 -> {
                    LivingEntity target = MoveTargets.need(player, 18);
                    if (target == null) return false;
                    Abilities.hurt(player, target, 14 * p);
                    // The target is held for 50 ticks, and its Nausea lasts 120.
                    MoveTargets.hold(target, 50, 4);
                    target.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 120, 0));
                }
                case 3 -> {
                    for (LivingEntity le : MoveTargets.around(player, Abilities.targetPoint(player, 22), 6)) {
                        Abilities.hurt(player, le, 6 * p);
                        // Levitation lasts 30 ticks, and the hold is scheduled 30 ticks later, so
                        // it starts as the lift ends.
                        le.addEffect(FruitMoves.fx(MobEffects.LEVITATION, 30, 1));
                        NewFruits3.later(level, 30, () -> MoveTargets.hold(le, 100, 6));
                    }
                }
                default -> {
                    // Each entity the wide sweep hits loses all beneficial effects before Weakness
                    // is added, so the Weakness itself is not stripped.
                    for (LivingEntity le : MoveTargets.sweep(player, 20, 4, 14 * p, 1.8)) {
                        le.getActiveEffects().stream()
                                .filter(e -> e.getEffect().value().isBeneficial())
                                .map(MobEffectInstance::getEffect).toList()
                                .forEach(le::removeEffect);
                        le.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 2));
                    }
                }
            } }
            case NOU -> { switch (slot) {
                // A plain line hit with no added effect.
                case 1 -> MoveTargets.line(player, 26, 0.8, 11 * p);
                case 2 -> {
                    // Marks every entity within 48 with Glowing for 600 ticks.
                    for (LivingEntity le : MoveTargets.around(player, player.position(), 48)) {
                        le.addEffect(FruitMoves.fx(MobEffects.GLOWING, 600, 0));
                    }
                    player.addEffect(FruitMoves.fx(MobEffects.NIGHT_VISION, 1200, 0));
                    player.addEffect(FruitMoves.fx(MobEffects.HASTE, 600, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 0));
                    Abilities.actionbar(player, "Punk Records: I know everything about everyone here.", ChatFormatting.LIGHT_PURPLE);
                }
                case 3 -> {
                    // Schedules 12 strikes at ticks 10, 25, …, 175 (10 + 11 * 15); each strike
                    // rescans at that moment instead of keeping one target.
                    for (int i = 0; i < 12; i++) {
                        NewFruits3.later(level, 10 + i * 15, () -> {
                            LivingEntity best = null;
                            // bestD starts at 400, a squared distance of 20 blocks, and the loop
                            // keeps the nearest entity below it.
                            double bestD = 400;
                            for (LivingEntity le : MoveTargets.around(player, player.position(), 18)) {
                                double d = le.distanceToSqr(player);
                                if (d < bestD) { bestD = d; best = le; }
                            }
                            if (best != null) {
                                // Immunity is cleared so each of the 12 strikes deals damage
                                // rather than being absorbed by the previous one's immunity
                                // window.
                                best.invulnerableTime = 0;
                                Abilities.hurt(player, best, 5 * p);
                                // The beam runs from 2.4 above the player's feet to 1.0 above the
                                // target's feet.
                                Abilities.beamBetween(level, player.position().add(0, 2.4, 0),
                                        best.position().add(0, 1.0, 0), Abilities.dust(0xFFE84A, 0.8f), 3);
                            }
                        });
                    }
                }
                default -> {
                    Vec3 target = Abilities.targetPoint(player, 30);
                    NewFruits3.later(level, 20, () -> {
                        // Twenty ticks after the cast, entities in a 7 area take damage and burn
                        // for 6 seconds.
                        MoveTargets.area(player, target, 7, 26 * p, 1.4, 0.8).forEach(le -> le.igniteForSeconds(6));
                        // The blast of radius 8 happens only where Destruction allows it.
                        if (Destruction.enabled(level)) Destruction.blast(level, target, 8);
                    });
                }
            } }
            case BATA -> { switch (slot) {
                case 1 -> {
                    MoveTargets.sweep(player, 14, 1.6, 8 * p, 1.6);
                    // The dash uses only the horizontal part of look, at 1.8 times, with a small
                    // fixed 0.1 lift.
                    player.setDeltaMovement(look.x * 1.8, 0.1, look.z * 1.8);
                    player.hurtMarked = true;
                }
                case 2 -> {
                    LivingEntity target = MoveTargets.need(player, 20);
                    if (target == null) return false;
                    Abilities.hurt(player, target, 6 * p);
                    // The target is held for 120 ticks after a light hit.
                    MoveTargets.hold(target, 120, 5);
                }
                // Pulse at a point up to 22 away, each pulse adding Slowness for 40 ticks.
                case 3 -> MoveTargets.pulse(player, Abilities.targetPoint(player, 22), 5, 3 * p, 8, 8, 6,
                        le -> le.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 2)));
                default -> {
                    Vec3 target = Abilities.targetPoint(player, 24);
                    // Sixteen ticks after the cast, the area hit adds Slowness level 3 for 100
                    // ticks.
                    NewFruits3.later(level, 16, () -> MoveTargets.area(player, target, 6, 21 * p, 1.8, 0.5)
                            .forEach(le -> le.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 3))));
                }
            } }
            case KURI -> { switch (slot) {
                case 1 -> MoveTargets.line(player, 20, 1.2, 9 * p).forEach(le -> le.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 1)));
                case 2 -> {
                    for (LivingEntity le : Abilities.cone(player, 9, 0.5)) {
                        le.invulnerableTime = 0;
                        Abilities.hurt(player, le, 9 * p);
                        // Each entity in the cone is also set burning for 5 seconds.
                        le.igniteForSeconds(5);
                    }
                }
                case 3 -> {
                    // Self-buff only; it never fails, so the cooldown always applies.
                    player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 600, 3));
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                    Abilities.actionbar(player, "Cream Cocoon", ChatFormatting.YELLOW);
                }
                default -> {
                    Vec3 target = Abilities.targetPoint(player, 24);
                    // The delayed area hit holds each entity it reaches for 60 ticks.
                    NewFruits3.later(level, 18, () -> MoveTargets.area(player, target, 7, 22 * p, 1.0, 0.3)
                            .forEach(le -> MoveTargets.hold(le, 60, 3)));
                }
            } }
            case BUKU -> { switch (slot) {
                case 1 -> MoveTargets.line(player, 18, 1.4, 8 * p);
                case 2 -> {
                    LivingEntity target = MoveTargets.need(player, 20);
                    if (target == null) return false;
                    Abilities.hurt(player, target, 8 * p);
                    // A boss is held and blinded for 40 ticks, any other target for 140.
                    int dur = Abilities.isBoss(target) ? 40 : 140;
                    MoveTargets.hold(target, dur, 10);
                    target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, dur, 0));
                    // Only non-boss mobs lose their current target.
                    if (target instanceof Mob m && !Abilities.isBoss(m)) m.setTarget(null);
                    Abilities.actionbar(player, "Book World: they're a story now.", ChatFormatting.GOLD);
                }
                case 3 -> {
                    // The centre is 3 blocks ahead on the horizontal plane: the y of look is
                    // zeroed, the result is normalized, then scaled by 3. Looking straight up or
                    // down leaves a zero vector, so the centre is the player's own position.
                    for (LivingEntity le : MoveTargets.around(player, player.position().add(look.multiply(1, 0, 1).normalize().scale(3)), 4))
                        Abilities.push(le, look.scale(2.2), 0.4);
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                }
                default -> {
                    // A null callback means the pulses only deal damage.
                    MoveTargets.pulseSelf(player, 9, 5 * p, 15, 20, 8, null);
                    Abilities.actionbar(player, "Storybook Army", ChatFormatting.GOLD);
                }
            } }
            case MAKI -> { switch (slot) {
                case 1 -> {
                    // Opens a 160-tick absorb window that matches the Resistance duration below.
                    SCROLL_OPEN.put(player.getUUID(), level.getGameTime() + 160);
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 2));
                    Abilities.actionbar(player, "Scroll Absorb: hit me with everything you've got.", ChatFormatting.AQUA);
                }
                case 2 -> {
                    // Reads the bank and clears it, so a second release without new absorbs uses
                    // 0.
                    float banked = SCROLL.getOrDefault(player.getUUID(), 0f);
                    SCROLL.remove(player.getUUID());
                    // Damage is (8 + min(40, banked)) * power. Five absorbed hits bank 30, giving
                    // 38 * power; ten hits bank 60, which is capped to 40, giving 48 * power.
                    MoveTargets.line(player, 26, 1.6, (8 + Math.min(40, banked)) * p);
                    // The message shows the uncapped bank, so it can report more than the 40 that
                    // was used.
                    Abilities.actionbar(player, "Scroll Release! (" + Math.round(banked) + " stored)", ChatFormatting.AQUA);
                }
                case 3 -> {
                    Vec3 target = Abilities.targetPoint(player, 22);
                    // Ten ticks after the cast, entities in a 4 area at the aimed point take
                    // damage.
                    NewFruits3.later(level, 10, () -> MoveTargets.area(player, target, 4, 14 * p, 1.4, 0.5));
                }
                // Each entity the sweep hits is held for 40 ticks.
                default -> MoveTargets.sweep(player, 20, 3.5, 16 * p, 2.0).forEach(le -> MoveTargets.hold(le, 40, 3));
            } }
            case TRICERA -> { switch (slot) {
                case 1 -> {
                    MoveTargets.sweep(player, 12, 1.6, 11 * p, 1.8);
                    // A horizontal dash at 1.6 times look, mirroring the BATA charge.
                    player.setDeltaMovement(look.x * 1.6, 0.1, look.z * 1.6);
                    player.hurtMarked = true;
                }
                case 2 -> {
                    // Levitation lifts for 30 ticks, and Slow Falling lasts 160 ticks, covering
                    // the descent.
                    player.addEffect(FruitMoves.fx(MobEffects.LEVITATION, 30, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 160, 0));
                    // Pushes each entity along the line from the player to it by 0.8; an entity at
                    // exactly the player's position gets a zero direction.
                    MoveTargets.pulseSelf(player, 4, 4 * p, 2, 6, 5, le -> Abilities.push(le,
                            le.position().subtract(player.position()).normalize().scale(0.8), 0.2));
                }
                case 3 -> {
                    for (LivingEntity le : Abilities.cone(player, 5, 0.5)) {
                        // Immunity is cleared so every entity in the short cone takes the hit,
                        // which also pushes along look.
                        le.invulnerableTime = 0;
                        Abilities.hurt(player, le, 13 * p);
                        Abilities.push(le, look.scale(0.4), 1.2);
                    }
                }
                // The longest sweep in this class, with no added effect.
                default -> MoveTargets.sweep(player, 26, 4, 18 * p, 2.4);
            } }
            case GABU -> { switch (slot) {
                case 1 -> {
                    for (LivingEntity le : Abilities.cone(player, 10, 0.55)) {
                        le.invulnerableTime = 0;
                        Abilities.hurt(player, le, 8 * p);
                        // Each entity in the cone burns for 6 seconds.
                        le.igniteForSeconds(6);
                    }
                }
                case 2 -> {
                    Vec3 target = Abilities.targetPoint(player, 22);
                    // After 12 ticks, entities in a 4 area at the aimed point are set burning for
                    // 5 seconds.
                    NewFruits3.later(level, 12, () -> MoveTargets.area(player, target, 4, 13 * p, 1.0, 0.4)
                            .forEach(le -> le.igniteForSeconds(5)));
                }
                case 3 -> MoveTargets.pulse(player, Abilities.targetPoint(player, 20), 5, 1.5f * p, 6, 20, 8,
                        le -> {
                            le.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 80, 0));
                            le.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 1));
                            // On each pulse, a non-boss mob has a 25% chance to drop its current
                            // target.
                            if (le instanceof Mob m && !Abilities.isBoss(m) && player.getRandom().nextFloat() < 0.25f)
                                m.setTarget(null);
                        });
                default -> {
                    Vec3 target = Abilities.targetPoint(player, 24);
                    NewFruits3.later(level, 14, () -> {
                        // Fourteen ticks after the cast, entities in the area take damage and burn
                        // for 10 seconds.
                        MoveTargets.area(player, target, 5, 22 * p, 0.6, 1.8).forEach(le -> le.igniteForSeconds(10));
                        // Scorching happens only where Destruction allows it.
                        if (Destruction.enabled(level)) Destruction.scorch(level, target, 6, 18);
                    });
                }
            } }
            default -> { return false; }
        }
        return true;
    }

    /**
     * The logic here runs only on ticks divisible by 40. Most buffs last 60 ticks, longer than
     * that gap, so they stay up between refreshes. The constructor flags make the effect ambient,
     * hide its particles and keep its icon.
     */
    static void passive(ServerPlayer player, DevilFruit fruit, long tick) {
        if (NewFruits16.handles(fruit)) { NewFruits16.passive(player, fruit, tick); return; }
        if (tick % 40 != 0) return;
        switch (fruit) {
            // Speed is given only while the player is sneaking.
            case SUI -> { if (player.isShiftKeyDown()) player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 1, true, false, true)); }
            case MOGU -> player.addEffect(new MobEffectInstance(MobEffects.HASTE, 60, 1, true, false, true));
            case SHIKU -> {
                player.removeEffect(MobEffects.POISON);
                player.removeEffect(MobEffects.HUNGER);
            }
            // The inner check narrows this to ticks divisible by 80, so WOSHU cleanses on every
            // second pass.
            case WOSHU -> { if (tick % 80 == 0) {
                player.removeEffect(MobEffects.WEAKNESS);
                player.removeEffect(MobEffects.SLOWNESS);
                player.removeEffect(MobEffects.POISON);
                player.removeEffect(MobEffects.HUNGER);
            } }
            // Night Vision lasts 400 ticks.
            case NOU -> player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 400, 0, true, false, true));
            case BATA -> player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 0, true, false, true));
            // Regeneration is given only when the food level is at least 18.
            case KURI -> { if (player.getFoodData().getFoodLevel() >= 18) player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 0, true, false, true)); }
            case BUKU -> player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
            case TRICERA -> player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
            case GABU -> {
                player.removeEffect(MobEffects.NAUSEA);
                player.removeEffect(MobEffects.POISON);
            }
            default -> {}
        }
    }

    /**
     * Returns whether the hit should go through; any fruit not listed returns true.
     */
    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        if (NewFruits16.handles(fruit)) return NewFruits16.allowDamage(player, fruit, source);
        return switch (fruit) {
            // SUI ignores suffocation damage from being inside blocks.
            case SUI -> !source.is(DamageTypes.IN_WALL);
            // Projectile hits are stopped when the random roll is below 0.33, about one in three;
            // other damage always passes.
            case HIRA -> !source.is(DamageTypeTags.IS_PROJECTILE) || player.getRandom().nextFloat() >= 0.33f;
            case ATO -> {
                // A living attacker using a non-projectile source is slowed for 60 ticks, and the
                // damage is still allowed.
                if (source.getEntity() instanceof LivingEntity le && !source.is(DamageTypeTags.IS_PROJECTILE))
                    le.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 1));
                yield true;
            }
            case MAKI -> {
                // Fall damage is always blocked for MAKI, whether or not the window is open.
                if (source.is(DamageTypeTags.IS_FALL)) yield false;
                Long until = SCROLL_OPEN.get(player.getUUID());
                // The comparison is strict, so the window is already closed on the exact tick
                // stored.
                if (until != null && until > player.level().getGameTime()) {
                    // Every blocked hit adds a flat 6, whatever its amount; merge inserts 6 when
                    // the player has no entry yet.
                    SCROLL.merge(player.getUUID(), 6f, Float::sum);
                    yield false;
                }
                yield true;
            }
            default -> true;
        };
    }

}
