/*
 * Implements the moves, passives, damage immunities and two damage hooks for the devil fruits in
 * FRUITS, and hands every fruit that NewFruits20 claims straight over to that class. move picks
 * the cooldown for a slot and calls run, which carries out one switch arm per fruit and move; a
 * run that cannot act yields -1 instead of a cooldown. passive is driven with the current game
 * time and only does work on ticks divisible by 40. register installs the death and damage
 * listeners, and each call adds another set. The one piece of shared state is HATCH, which holds a
 * per-player tick at which the TAMAGO revival becomes usable again.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public final class NewFruits19 {
    /**
     * Fruits whose moves and passives live in this class. Every entry has its own arm in run, but
     * several, such as HIRU, TAMAGO and GARASU, fall to the empty default in passive.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.SARA, DevilFruit.JACKAL, DevilFruit.COBRA, DevilFruit.UMA,
            DevilFruit.ZOUZOU, DevilFruit.DACHS, DevilFruit.TAMAGO, DevilFruit.ALBATROSS,
            DevilFruit.KAKUSHI, DevilFruit.KYOKEN, DevilFruit.FUKURO, DevilFruit.HIRU,
            DevilFruit.YAMAARASHI, DevilFruit.MIMIZU, DevilFruit.JOKYO, DevilFruit.KANSEN,
            DevilFruit.TOUMEI, DevilFruit.KAIZO, DevilFruit.GARASU, DevilFruit.SAJIN,
            DevilFruit.UZU, DevilFruit.RENSA, DevilFruit.GERU, DevilFruit.BOREI,
            DevilFruit.KABI, DevilFruit.SAI, DevilFruit.ODORI,
            DevilFruit.TAIYO, DevilFruit.GETSU);
    /**
     * Identifier for the UZU knockback-resistance modifier. passive looks it up on the attribute
     * before adding, so the modifier is never stacked twice.
     */
    private static final Identifier SPIN = GrandLine.id("uzu_spin");
    /**
     * Identifier for the RENSA interaction-range modifier. It is checked the same way as SPIN so
     * that repeated passive ticks add it only once.
     */
    private static final Identifier CHAIN_REACH = GrandLine.id("rensa_reach");
    /**
     * Maps a player's UUID to the game tick before which the TAMAGO revival cannot fire again.
     * Entries are overwritten on each revival and never removed, and the map is not stored in
     * PirateData.
     */
    private static final Map<UUID, Long> HATCH = new HashMap<>();

    private NewFruits19() {
    }

    /**
     * Routing check that covers both this class's set and NewFruits20's, so one caller can send
     * every fruit through move, passive and allowDamage here.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits20.handles(fruit);
    }

    public static void register() {
        // Returning false from ALLOW_DEATH cancels the death. Every entity that is not a
        // ServerPlayer holding TAMAGO returns true, so its death goes ahead unchanged.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> {
            if (!(entity instanceof ServerPlayer player)
                    || ModAttachments.get(player).getFruit() != DevilFruit.TAMAGO) {
                return true;
            }
            // Times are compared in game ticks of the player's current level. A missing entry
            // defaults to 0, so the first lethal hit always triggers the revival.
            long time = player.level().getGameTime();
            // If the stored tick is still in the future, the player dies normally. Example: a
            // revival at tick 10000 stores 16000, so a lethal hit at tick 12000 is allowed
            // through.
            if (HATCH.getOrDefault(player.getUUID(), 0L) > time) {
                return true;
            }
            HATCH.put(player.getUUID(), time + 6000L); // 5 minutes between hatchings
            // The cancelled death leaves the player at the health that killed them, so health is
            // set to a third of the maximum. Example: a 20 max gives about 6.67.
            player.setHealth(player.getMaxHealth() / 3f);
            // A short, strong Resistance effect on top of the reset health cushions the player
            // against follow-up hits right after the revival.
            player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 60, 3));
            MoveTargets.show(player, "SHELL_GUARD", 0xF0E8C0, null);
            Abilities.actionbar(player, "Your shell cracked instead of you. (Next hatching in 5 minutes.)", ChatFormatting.GOLD);
            return false;
        });
        // taken is the damage actually dealt after reductions, so the scaled effects below use the
        // real result. The two blocks run independently, which lets a single hit trigger both the
        // attacker's fruit and the victim's fruit.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, base, taken, blocked) -> {
            // Requiring the direct entity to be the player limits these effects to the player's
            // own direct hits. Damage whose source reports a different direct entity does not
            // count.
            if (source.getEntity() instanceof ServerPlayer player && source.getDirectEntity() == player && taken > 0) {
                DevilFruit fruit = ModAttachments.get(player).getFruit();
                if (fruit == DevilFruit.HIRU) {
                    // HIRU lifesteal: 15 percent of the damage dealt. Example: a hit that deals 20
                    // heals the attacker by 3.
                    player.heal(taken * 0.15f);
                }
                // KAKUSHI has a 20 percent chance to repeat the same damage 4 ticks later. The
                // liveness check skips the echo if the victim has died in the meantime.
                if (fruit == DevilFruit.KAKUSHI && player.getRandom().nextFloat() < 0.2f) {
                    Abilities.later(player.level(), 4, () -> {
                        if (!entity.isAlive()) {
                            return;
                        }
                        // Clearing the victim's invulnerability ticks lets the echo land, even
                        // though it arrives inside the usual immunity window after the first hit.
                        entity.invulnerableTime = 0;
                        Abilities.hurt(player, entity, taken);
                    });
                }
            }
            // Victim-side effects. They need a living attacker other than the victim that struck
            // directly, so self-inflicted damage and hits whose direct entity is something else
            // are skipped.
            if (entity instanceof ServerPlayer player && source.getEntity() instanceof LivingEntity attacker
                    && attacker != player && source.getDirectEntity() == attacker) {
                DevilFruit fruit = ModAttachments.get(player).getFruit();
                if (fruit == DevilFruit.YAMAARASHI) {
                    // YAMAARASHI returns a flat 3 damage, whatever the size of the incoming hit.
                    // Invulnerability is cleared first so the counter is not lost to the
                    // attacker's own immunity ticks.
                    attacker.invulnerableTime = 0;
                    Abilities.hurt(player, attacker, 3);
                }
                if (fruit == DevilFruit.KABI) {
                    attacker.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 80, 0));
                }
                // COBRA poisons the attacker on 30 percent of hits. KABI's Weakness above applies
                // on every qualifying hit.
                if (fruit == DevilFruit.COBRA && player.getRandom().nextFloat() < 0.3f) {
                    attacker.addEffect(FruitMoves.fx(MobEffects.POISON, 80, 1));
                }
            }
        });
    }

    /**
     * Returns the cooldown for the slot, or -1 when the move did nothing. A run that returns
     * false, for example because no target was found, therefore costs no cooldown.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int move) {
        if (NewFruits20.handles(fruit)) {
            return NewFruits20.move(player, fruit, data, move);
        }
        // Slots 1 and 2 read fields on the fruit, and slot 3 reads cd3 from the move info. Any
        // other value, including 4, takes cd4, just as run sends any move that is not 1, 2 or 3 to
        // its final branch.
        int cooldown = switch (move) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        return run(player, player.level(), Abilities.power(data), fruit, move) ? cooldown : -1;
    }

    /**
     * Removes only effects flagged beneficial. The effect list is copied first because
     * removeEffect changes the live collection, and iterating that collection directly while
     * removing would fail.
     */
    private static void strip(LivingEntity entity) {
        for (MobEffectInstance instance : new ArrayList<>(entity.getActiveEffects())) {
            if (instance.getEffect().value().isBeneficial()) {
                entity.removeEffect(instance.getEffect());
            }
        }
    }

    /**
     * The mirror image of strip: removes every effect not flagged beneficial, so neutral effects
     * go as well as harmful ones. It copies the list for the same reason strip does.
     */
    private static void cleanse(LivingEntity entity) {
        for (MobEffectInstance instance : new ArrayList<>(entity.getActiveEffects())) {
            if (!instance.getEffect().value().isBeneficial()) {
                entity.removeEffect(instance.getEffect());
            }
        }
    }

    /**
     * Redirects a non-boss Mob onto the nearest other living non-player within 16 blocks. Anything
     * that is not a Mob, and any boss, is left untouched.
     */
    private static void turn(ServerLevel level, LivingEntity entity, ServerPlayer player) {
        if (!(entity instanceof Mob mob) || Abilities.isBoss(mob)) {
            return;
        }
        LivingEntity best = null;
        // Distances are compared squared, starting from 16 squared (256). Only candidates strictly
        // closer than 16 blocks can win, even though the inflated box's corners reach further.
        // Example: candidates at 5 and 10 blocks give 25 and 100, so the one at 5 is chosen.
        double bestDistance = 16 * 16;
        for (LivingEntity other : level.getEntitiesOfClass(LivingEntity.class,
                mob.getBoundingBox().inflate(16), other -> other != mob && other != player
                        && other.isAlive() && !(other instanceof Player))) {
            if (other.distanceToSqr(mob) < bestDistance) {
                bestDistance = other.distanceToSqr(mob);
                best = other;
            }
        }
        // With no candidate, the mob keeps whatever target it already had.
        if (best != null) {
            mob.setTarget(best);
        }
    }

    /**
     * Carries out one fruit's move and reports whether it acted. Moves that need a target return
     * false when MoveTargets.need finds none, and a fruit with no arm falls to the default and
     * also returns false. Every other path returns true.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float power, DevilFruit fruit, int move) {
        // The look direction is read once at cast time, so knockbacks and delayed lambdas that use
        // view keep the original aim even if the player turns afterwards.
        Vec3 view = player.getLookAngle();
        switch (fruit) {
            case SARA -> {
                if (move == 1) {
                    Abilities.cone(player, 6, 0.5).forEach(target -> {
                        // Resetting invulnerableTime before each cone hit lets the damage land on
                        // targets that were struck moments earlier. The same pattern is used
                        // wherever several hits arrive in quick succession.
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 9 * power);
                        target.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 1));
                    });
                } else if (move == 2) {
                    player.heal(8);
                    player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                } else if (move == 3) {
                    MoveTargets.area(player, player.position(), 8, 14 * power, 1.6, 0.6)
                            .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.POISON, 160, 2)));
                } else {
                    MoveTargets.pulseSelf(player, 16, 5 * power, 0, 10, 10,
                            target -> {
                                target.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 2));
                                target.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 120, 0));
                            });
                    // Block-breaking side effects are gated on Destruction.enabled for the level.
                    // Entity damage from the same move happens either way.
                    if (Destruction.enabled(level)) {
                        Destruction.decay(level, player.position(), 18);
                    }
                }
            }
            case JACKAL -> {
                if (move == 1) {
                    Abilities.cone(player, 5, 0.5).forEach(target -> {
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 11 * power);
                        target.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 0));
                    });
                } else if (move == 2) {
                    LivingEntity target = MoveTargets.need(player, 20);
                    if (target == null) {
                        return false;
                    }
                    // The player is first moved behind the target and the hit follows, so the
                    // damage is dealt from the new position.
                    MoveTargets.behind(player, target, 1.2);
                    Abilities.hurt(player, target, 14 * power);
                } else if (move == 3) {
                    for (LivingEntity ally : MoveTargets.allies(player, 14)) {
                        ally.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                    }
                    for (LivingEntity enemy : MoveTargets.around(player, player.position(), 14)) {
                        enemy.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                    }
                } else {
                    // The impact point is fixed at cast time, and the strike lands 14 ticks later
                    // at that spot even if the player has moved away.
                    Vec3 point = Abilities.targetPoint(player, 24);
                    Abilities.later(level, 14, () -> {
                        MoveTargets.area(player, point, 8, 24 * power, 1.8, 1.0);
                        MoveTargets.crater(player, point, 5);
                    });
                }
            }
            case COBRA -> {
                if (move == 1) {
                    Abilities.cone(player, 5, 0.5).forEach(target -> {
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 10 * power);
                        target.addEffect(FruitMoves.fx(MobEffects.POISON, 160, 2));
                    });
                } else if (move == 2) {
                    MoveTargets.line(player, 16, 1.2, 8 * power).forEach(target -> {
                        target.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 1));
                        target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0));
                    });
                } else if (move == 3) {
                    LivingEntity target = MoveTargets.need(player, 16);
                    if (target == null) {
                        return false;
                    }
                    // Six hits at ticks 0, 20, 40, 60, 80 and 100 fall inside the 120-tick hold.
                    // Each deals 4 times power, for 24 times power in total if all six connect.
                    MoveTargets.hold(target, 120, 5);
                    // Each iteration schedules its own hit with a delay of index times 20. The
                    // captured target is reused, and the caster does not need to stay near it.
                    for (int index = 0; index < 6; index++) {
                        Abilities.later(level, index * 20, () -> {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 4 * power);
                        });
                    }
                } else {
                    Vec3 point = Abilities.targetPoint(player, 28);
                    MoveTargets.pulse(player, point, 7, 7 * power, 8, 6, 8,
                            target -> target.addEffect(FruitMoves.fx(MobEffects.POISON, 100, 2)));
                    if (Destruction.enabled(level)) {
                        Abilities.later(level, 30, () -> Destruction.blast(level, point, 5));
                    }
                }
            }
            case UMA -> {
                if (move == 1) {
                    MoveTargets.line(player, 16, 2, 7 * power)
                            .forEach(target -> Abilities.push(target, view.scale(2.4), 0.8));
                } else if (move == 2) {
                    // The sweep is resolved from where the player stands before the blink, so its
                    // line runs from the starting position toward the destination side.
                    MoveTargets.sweep(player, 16, 1.8, 13 * power, 1.6);
                    Vec3 to = Abilities.safeBlinkPoint(player, 16);
                    player.teleportTo(to.x, to.y, to.z);
                } else if (move == 3) {
                    for (LivingEntity ally : MoveTargets.allies(player, 12)) {
                        ally.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 400, 0));
                        ally.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 400, 3));
                    }
                } else {
                    Vec3 point = Abilities.targetPoint(player, 30);
                    // The player is lifted 16 blocks above the chosen point. The landing strike
                    // still centres on the ground point captured here, not on wherever the player
                    // ends up.
                    player.teleportTo(point.x, point.y + 16, point.z);
                    Abilities.later(level, 16, () -> {
                        // When the delayed strike fires, the accumulated fall distance is cleared
                        // at that moment, so the fall up to then does not count toward fall
                        // damage.
                        player.fallDistance = 0;
                        MoveTargets.area(player, point, 8, 26 * power, 2.0, 1.0);
                        MoveTargets.crater(player, point, 4);
                    });
                }
            }
            case ZOUZOU -> {
                if (move == 1) {
                    MoveTargets.line(player, 9, 1.6, 11 * power).forEach(target -> Abilities.push(target, view.scale(1.6), 0.5));
                } else if (move == 2) {
                    MoveTargets.area(player, player.position(), 7, 14 * power, 1.2, 0.8);
                    MoveTargets.crater(player, player.position(), 3);
                } else if (move == 3) {
                    MoveTargets.sweep(player, 14, 1.8, 15 * power, 2.2);
                    Vec3 to = Abilities.safeBlinkPoint(player, 12);
                    player.teleportTo(to.x, to.y, to.z);
                } else {
                    Vec3 point = Abilities.targetPoint(player, 22);
                    Abilities.later(level, 18, () -> {
                        MoveTargets.area(player, point, 10, 28 * power, 2.2, 1.0);
                        if (Destruction.enabled(level)) {
                            // The crater floor is set 5 blocks below the impact height, with
                            // integer truncation of point.y. Example: an impact at y 64.7 gives
                            // floor 59.
                            Destruction.crater(level, point, 7, (int) point.y - 5);
                            Destruction.ringAt(level, point, (int) point.y, 11, 6);
                        }
                    });
                }
            }
            case DACHS -> {
                if (move == 1) {
                    MoveTargets.line(player, 28, 0.8, 10 * power);
                } else if (move == 2) {
                    Vec3 point = Abilities.targetPoint(player, 30);
                    Abilities.later(level, 10, () -> {
                        MoveTargets.area(player, point, 5, 16 * power, 1.4, 0.8);
                        if (Destruction.enabled(level)) {
                            Destruction.blast(level, point, 3);
                        }
                    });
                } else if (move == 3) {
                    // Every entity returned around the player within 40 blocks is marked with
                    // Glowing, which makes them visible through walls.
                    for (LivingEntity other : MoveTargets.around(player, player.position(), 40)) {
                        other.addEffect(FruitMoves.fx(MobEffects.GLOWING, 400, 0));
                    }
                    Abilities.actionbar(player, "Lassoo sniffs out everything within 40 blocks.", ChatFormatting.GOLD);
                } else {
                    Vec3 point = Abilities.targetPoint(player, 40);
                    Abilities.later(level, 30, () -> {
                        MoveTargets.area(player, point, 12, 30 * power, 2.4, 1.0);
                        if (Destruction.enabled(level)) {
                            Destruction.blast(level, point, 9);
                            Destruction.scorch(level, point, 14, 40);
                        }
                    });
                }
            }
            case TAMAGO -> {
                if (move == 1) {
                    // A short-range egg throw: the small area lands 10 ticks after casting, at the
                    // point captured now.
                    Vec3 point = Abilities.targetPoint(player, 22);
                    Abilities.later(level, 10, () -> MoveTargets.area(player, point, 3.5, 10 * power, 1.0, 0.6));
                } else if (move == 2) {
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 200, 2));
                } else if (move == 3) {
                    MoveTargets.line(player, 8, 1.6, 13 * power).forEach(target -> Abilities.push(target, view.scale(2.2), 0.6));
                } else {
                    Vec3 point = Abilities.targetPoint(player, 30);
                    // Twelve blasts on a widening spiral, fired 3 ticks apart from tick 10 to tick
                    // 43. Step s sits at angle 2.3 times s radians and radius 2 + 0.6 times s.
                    // Step 0 lands 2 blocks along +x, and step 11 lands 8.6 blocks out.
                    for (int index = 0; index < 12; index++) {
                        // The loop index is copied into a final local so each scheduled lambda
                        // captures its own step value.
                        final int step = index;
                        Abilities.later(level, 10 + index * 3, () -> {
                            Vec3 at = point.add(Math.cos(step * 2.3) * (2 + step * 0.6), 0,
                                    Math.sin(step * 2.3) * (2 + step * 0.6));
                            MoveTargets.area(player, at, 3, 8 * power, 0.8, 0.5);
                            if (Destruction.enabled(level)) {
                                Destruction.blast(level, at, 2);
                            }
                        });
                    }
                }
            }
            case ALBATROSS -> {
                if (move == 1) {
                    MoveTargets.line(player, 6, 1.4, 11 * power);
                } else if (move == 2) {
                    for (LivingEntity other : MoveTargets.around(player, player.position(), 24)) {
                        other.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                        other.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                    }
                } else if (move == 3) {
                    MoveTargets.pulse(player, Abilities.targetPoint(player, 26), 6, 5 * power, 6, 6, 8,
                            target -> target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 40, 0)));
                } else {
                    Vec3 point = Abilities.targetPoint(player, 30);
                    // Same shape as the UMA ultimate, but with an 18-block lift. The delayed
                    // strike hits the captured ground point and clears fall distance when it
                    // fires.
                    player.teleportTo(point.x, point.y + 18, point.z);
                    Abilities.later(level, 16, () -> {
                        player.fallDistance = 0;
                        MoveTargets.area(player, point, 8, 24 * power, 2.0, 1.0);
                        MoveTargets.crater(player, point, 4);
                    });
                }
            }
            case KAKUSHI -> {
                if (move == 1) {
                    LivingEntity target = MoveTargets.need(player, 14);
                    if (target == null) {
                        return false;
                    }
                    // The push vector points from the target toward the player, so the target is
                    // pulled in rather than knocked away before the hit.
                    Abilities.push(target, player.position().subtract(target.position()).normalize().scale(1.8), 0.3);
                    Abilities.hurt(player, target, 9 * power);
                } else if (move == 2) {
                    MoveTargets.line(player, 9, 1.4, 12 * power);
                } else if (move == 3) {
                    LivingEntity target = MoveTargets.need(player, 14);
                    if (target == null) {
                        return false;
                    }
                    MoveTargets.hold(target, 100, 5);
                    Abilities.hurt(player, target, 6 * power);
                } else {
                    MoveTargets.pulseSelf(player, 7, 6 * power, 0, 4, 10, null);
                }
            }
            case KYOKEN -> {
                if (move == 1) {
                    Abilities.cone(player, 5, 0.5).forEach(target -> {
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 11 * power);
                        target.addEffect(FruitMoves.fx(MobEffects.POISON, 80, 1));
                    });
                } else if (move == 2) {
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 1));
                } else if (move == 3) {
                    for (LivingEntity other : MoveTargets.around(player, player.position(), 12)) {
                        other.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 2));
                        other.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 120, 0));
                    }
                } else {
                    // Up to six returned enemies get a staggered behind-and-strike at 0, 5, 10,
                    // 15, 20 and 25 ticks. Any that died before their turn is skipped.
                    List<LivingEntity> enemies = MoveTargets.around(player, player.position(), 18);
                    for (int index = 0; index < Math.min(6, enemies.size()); index++) {
                        LivingEntity target = enemies.get(index);
                        Abilities.later(level, index * 5, () -> {
                            if (!target.isAlive()) {
                                return;
                            }
                            MoveTargets.behind(player, target, 1.2);
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 14 * power);
                        });
                    }
                    // With no enemies in range the move still does something, a forward sweep, so
                    // this branch always reports success.
                    if (enemies.isEmpty()) {
                        MoveTargets.sweep(player, 14, 2, 12 * power, 1.2);
                    }
                }
            }
            case FUKURO -> {
                if (move == 1) {
                    LivingEntity target = MoveTargets.need(player, 16);
                    if (target == null) {
                        return false;
                    }
                    // The hold and the Blindness both last 100 ticks, so the target is pinned and
                    // blinded for the same window.
                    MoveTargets.hold(target, 100, 6);
                    target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 100, 0));
                    Abilities.hurt(player, target, 6 * power);
                } else if (move == 2) {
                    Vec3 to = Abilities.safeBlinkPoint(player, 24);
                    player.teleportTo(to.x, to.y, to.z);
                    // lose is called right after the blink, covering the same 24-block radius the
                    // blink used.
                    MoveTargets.lose(player, 24);
                } else if (move == 3) {
                    LivingEntity target = MoveTargets.need(player, 16);
                    if (target == null) {
                        return false;
                    }
                    Abilities.hurt(player, target, 10 * power);
                    // The target is moved 12 blocks along the horizontal part of the look vector
                    // and 8 blocks up. Looking straight up or down makes view.x and view.z near
                    // zero, so the target is then mostly just lifted 8 blocks.
                    target.teleportTo(target.getX() + view.x * 12, target.getY() + 8, target.getZ() + view.z * 12);
                } else {
                    for (LivingEntity other : MoveTargets.around(player, player.position(), 12)) {
                        MoveTargets.hold(other, 140, 6);
                        other.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 140, 0));
                    }
                    MoveTargets.pulseSelf(player, 12, 4 * power, 20, 20, 6, null);
                }
            }
            case HIRU -> {
                if (move == 1) {
                    // Healing scales with how many targets the line returns. Example: four targets
                    // heal 6 health.
                    MoveTargets.line(player, 16, 1.2, 9 * power).forEach(target -> player.heal(1.5f));
                } else if (move == 2) {
                    MoveTargets.pulse(player, Abilities.targetPoint(player, 22), 5, 4 * power, 6, 10, 6, target -> {
                        target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 60, 1));
                        // Inside the callback each affected target heals the caster by 0.5. How
                        // often this runs depends on how often pulse invokes the callback.
                        player.heal(0.5f);
                    });
                } else if (move == 3) {
                    LivingEntity target = MoveTargets.need(player, 16);
                    if (target == null) {
                        return false;
                    }
                    Abilities.hurt(player, target, 14 * power);
                    player.heal(8);
                } else {
                    MoveTargets.pulseSelf(player, 14, 5 * power, 0, 10, 8,
                            target -> {
                                target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 80, 1));
                                player.heal(1);
                            });
                }
            }
            case YAMAARASHI -> {
                if (move == 1) {
                    MoveTargets.line(player, 18, 1.0, 9 * power);
                } else if (move == 2) {
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 1));
                } else if (move == 3) {
                    MoveTargets.area(player, player.position(), 6, 10 * power, 2.6, 0.8);
                } else {
                    // Four pulses at 0, 6, 12 and 18 ticks. player.position() is read inside each
                    // lambda, so every pulse centres on where the player is at that moment.
                    for (int index = 0; index < 4; index++) {
                        Abilities.later(level, index * 6, () -> MoveTargets.area(player, player.position(), 12, 8 * power, 1.0, 0.3));
                    }
                    if (Destruction.enabled(level)) {
                        Destruction.ring(player, 12, 3);
                    }
                }
            }
            case MIMIZU -> {
                if (move == 1) {
                    LivingEntity target = MoveTargets.need(player, 22);
                    if (target == null) {
                        return false;
                    }
                    // The player is teleported onto the target's exact coordinates before the hit.
                    // The target is then launched straight up.
                    player.teleportTo(target.getX(), target.getY(), target.getZ());
                    Abilities.hurt(player, target, 12 * power);
                    target.setDeltaMovement(0, 1.3, 0);
                    // Setting hurtMarked makes the server send the new velocity to the client, so
                    // the launch is actually seen and applied.
                    target.hurtMarked = true;
                } else if (move == 2) {
                    MoveTargets.sweep(player, 16, 1.6, 9 * power, 0.4);
                    Vec3 to = Abilities.safeBlinkPoint(player, 16);
                    player.teleportTo(to.x, to.y, to.z);
                } else if (move == 3) {
                    Vec3 point = Abilities.targetPoint(player, 22);
                    // Targets are collected around the aimed point, not the player. Each one is
                    // held and hurt individually.
                    for (LivingEntity other : MoveTargets.around(player, point, 5)) {
                        MoveTargets.hold(other, 120, 5);
                        Abilities.hurt(player, other, 6 * power);
                    }
                    if (Destruction.enabled(level)) {
                        // A narrow pit 3 blocks across and 4 blocks deep opens under the aimed
                        // point.
                        Destruction.crater(level, point, 3, (int) point.y - 4);
                    }
                } else {
                    Vec3 point = Abilities.targetPoint(player, 26);
                    Abilities.later(level, 16, () -> {
                        MoveTargets.area(player, point, 9, 26 * power, 1.2, 2.0);
                        if (Destruction.enabled(level)) {
                            Destruction.crater(level, point, 8, (int) point.y - 10);
                        }
                    });
                }
            }
            case JOKYO -> {
                if (move == 1) {
                    LivingEntity target = MoveTargets.need(player, 16);
                    if (target == null) {
                        return false;
                    }
                    // strip runs before the damage, so the target loses beneficial effects such as
                    // Resistance before the hit is applied.
                    strip(target);
                    Abilities.hurt(player, target, 8 * power);
                } else if (move == 2) {
                    // Allies in range are cleansed of all non-beneficial effects and each healed
                    // by 6.
                    for (LivingEntity ally : MoveTargets.allies(player, 12)) {
                        cleanse(ally);
                        ally.heal(6);
                    }
                } else if (move == 3) {
                    LivingEntity target = MoveTargets.need(player, 16);
                    if (target == null) {
                        return false;
                    }
                    target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 2));
                    target.addEffect(FruitMoves.fx(MobEffects.MINING_FATIGUE, 300, 2));
                    Abilities.hurt(player, target, 6 * power);
                } else {
                    // The area call both deals the damage and returns the hit targets. Only those
                    // returned targets are stripped and weakened.
                    for (LivingEntity target : MoveTargets.area(player, player.position(), 16, 14 * power, 1.2, 0.4)) {
                        strip(target);
                        target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 2));
                    }
                }
            }
            case KANSEN -> {
                if (move == 1) {
                    LivingEntity target = MoveTargets.need(player, 16);
                    if (target == null) {
                        return false;
                    }
                    // Only non-boss mobs can be turned, so anything else takes direct damage instead.
                    if (!(target instanceof Mob) || Abilities.isBoss(target)) {
                        Abilities.hurt(player, target, 12 * power);
                    } else {
                        // Only reached for a non-boss Mob. The turned mob is also given Glowing
                        // and Strength, making it easy to see and stronger against its new target.
                        turn(level, target, player);
                        target.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                        target.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                    }
                } else if (move == 2) {
                    for (LivingEntity ally : MoveTargets.allies(player, 16)) {
                        ally.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                        ally.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 0));
                    }
                } else if (move == 3) {
                    player.heal(6);
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 0));
                } else {
                    // Non-boss mobs are turned and buffed, while everything else returned, players
                    // and bosses included, takes 16 times power damage instead.
                    for (LivingEntity target : MoveTargets.around(player, player.position(), 18)) {
                        if (target instanceof Mob mob && !Abilities.isBoss(mob)) {
                            turn(level, mob, player);
                            mob.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                            mob.addEffect(FruitMoves.fx(MobEffects.GLOWING, 400, 0));
                        } else {
                            Abilities.hurt(player, target, 16 * power);
                        }
                    }
                    // After the conversion wave, lose is called with the same 18-block radius.
                    MoveTargets.lose(player, 18);
                }
            }
            case TOUMEI -> {
                if (move == 1) {
                    LivingEntity target = MoveTargets.need(player, 18);
                    if (target == null) {
                        return false;
                    }
                    // Teleports behind the target before striking, the same blink-and-hit pattern
                    // used by JACKAL's second move.
                    MoveTargets.behind(player, target, 1.2);
                    Abilities.hurt(player, target, 13 * power);
                } else if (move == 2) {
                    player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 200, 0));
                    MoveTargets.lose(player, 24);
                } else if (move == 3) {
                    LivingEntity target = MoveTargets.need(player, 18);
                    if (target == null) {
                        return false;
                    }
                    // The target is held, turned invisible and blinded for the same 160 ticks.
                    MoveTargets.hold(target, 160, 6);
                    target.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 160, 0));
                    target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 160, 0));
                } else {
                    // Allies get 300 ticks of Invisibility. The pulse and lose that follow are
                    // centred on the caster.
                    for (LivingEntity ally : MoveTargets.allies(player, 14)) {
                        ally.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 300, 0));
                    }
                    MoveTargets.pulseSelf(player, 12, 5 * power, 10, 10, 8,
                            target -> target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 40, 0)));
                    MoveTargets.lose(player, 24);
                }
            }
            case KAIZO -> {
                if (move == 1) {
                    MoveTargets.line(player, 9, 1.8, 13 * power).forEach(target -> Abilities.push(target, view.scale(1.6), 0.4));
                } else if (move == 2) {
                    LivingEntity target = MoveTargets.need(player, 14);
                    if (target == null) {
                        return false;
                    }
                    target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 2));
                    target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 300, 2));
                    target.addEffect(FruitMoves.fx(MobEffects.WITHER, 120, 1));
                    Abilities.hurt(player, target, 8 * power);
                } else if (move == 3) {
                    MoveTargets.pulse(player, Abilities.targetPoint(player, 24), 5, 8 * power, 10, 10, 5,
                            target -> target.addEffect(FruitMoves.fx(MobEffects.POISON, 60, 1)));
                } else {
                    // The damaging area also decides who receives the Wither and Weakness. Targets
                    // the area does not return get neither.
                    for (LivingEntity target : MoveTargets.area(player, player.position(), 16, 18 * power, 1.2, 0.5)) {
                        target.addEffect(FruitMoves.fx(MobEffects.WITHER, 160, 1));
                        target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 2));
                    }
                    if (Destruction.enabled(level)) {
                        Destruction.decay(level, player.position(), 18);
                    }
                }
            }
            case GARASU -> {
                if (move == 1) {
                    MoveTargets.line(player, 20, 1.0, 10 * power).forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.WITHER, 40, 0)));
                } else if (move == 2) {
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                    // Resistance is applied to the player first. The cone then only knocks targets
                    // back along the cast-time look direction and deals no damage.
                    Abilities.cone(player, 5, 0.3).forEach(target -> Abilities.push(target, view.scale(2.0), 0.4));
                } else if (move == 3) {
                    LivingEntity target = MoveTargets.need(player, 20);
                    if (target == null) {
                        return false;
                    }
                    MoveTargets.hold(target, 140, 6);
                    Abilities.hurt(player, target, 8 * power);
                } else {
                    // Three pulses at 0, 10 and 20 ticks. Each is re-centred on the player's
                    // current position when it fires.
                    for (int index = 0; index < 3; index++) {
                        Abilities.later(level, index * 10, () -> MoveTargets.area(player, player.position(), 14, 10 * power, 0.6, 1.2));
                    }
                    if (Destruction.enabled(level)) {
                        Destruction.ring(player, 16, 8);
                    }
                }
            }
            case SAJIN -> {
                if (move == 1) {
                    MoveTargets.line(player, 20, 1.2, 10 * power);
                } else if (move == 2) {
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 200, 2));
                } else if (move == 3) {
                    Vec3 point = Abilities.targetPoint(player, 24);
                    // Creatures near the aimed point are held and given a downward velocity of
                    // 0.8. A damaging pulse follows at the same point.
                    for (LivingEntity other : MoveTargets.around(player, point, 6)) {
                        MoveTargets.hold(other, 140, 4);
                        other.setDeltaMovement(0, -0.8, 0);
                    }
                    MoveTargets.pulse(player, point, 6, 3 * power, 10, 20, 6, null);
                } else {
                    MoveTargets.sweep(player, 36, 5, 20 * power, 2.0)
                            .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 100, 0)));
                    if (Destruction.enabled(level)) {
                        // The devastation is anchored 8 blocks ahead along the look, and the shown
                        // arguments give it a reach of 36, matching the sweep length above.
                        Destruction.devastate(player, Abilities.targetPoint(player, 8), 4, 36, 10);
                    }
                }
            }
            case UZU -> {
                if (move == 1) {
                    // Targets hit by the line keep their existing motion and gain 0.6 of upward
                    // velocity on top.
                    MoveTargets.line(player, 20, 1.4, 10 * power)
                            .forEach(target -> target.setDeltaMovement(target.getDeltaMovement().add(0, 0.6, 0)));
                } else if (move == 2) {
                    Vec3 point = Abilities.targetPoint(player, 24);
                    for (LivingEntity other : MoveTargets.around(player, point, 10)) {
                        // The push vector points from each creature toward the aimed point,
                        // drawing everything nearby into the vortex before the pulse.
                        Abilities.push(other, point.subtract(other.position()).normalize().scale(1.4), 0.3);
                    }
                    MoveTargets.pulse(player, point, 4, 5 * power, 10, 6, 4, null);
                } else if (move == 3) {
                    LivingEntity target = MoveTargets.need(player, 20);
                    if (target == null) {
                        return false;
                    }
                    MoveTargets.hold(target, 120, 5);
                    // The same six-hit, 20-tick cadence as COBRA's third move, spread across the
                    // 120-tick hold.
                    for (int index = 0; index < 6; index++) {
                        Abilities.later(level, index * 20, () -> {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 4 * power);
                        });
                    }
                } else {
                    MoveTargets.sweep(player, 44, 5, 20 * power, 1.2)
                            .forEach(target -> target.setDeltaMovement(target.getDeltaMovement().add(0, 1.6, 0)));
                    if (Destruction.enabled(level)) {
                        Destruction.tornado(player, 44, 5, 16);
                    }
                }
            }
            case RENSA -> {
                if (move == 1) {
                    MoveTargets.line(player, 14, 1.0, 10 * power);
                } else if (move == 2) {
                    LivingEntity target = MoveTargets.need(player, 18);
                    if (target == null) {
                        return false;
                    }
                    MoveTargets.hold(target, 100, 6);
                    Abilities.hurt(player, target, 6 * power);
                } else if (move == 3) {
                    LivingEntity target = MoveTargets.need(player, 18);
                    if (target == null) {
                        return false;
                    }
                    // Beneficial effects are moved from the target to the player. Each is added as
                    // a new instance copied from the original, and only then removed from the
                    // target, so the player keeps its duration and amplifier.
                    for (MobEffectInstance instance : new ArrayList<>(target.getActiveEffects())) {
                        if (instance.getEffect().value().isBeneficial()) {
                            player.addEffect(new MobEffectInstance(instance));
                            target.removeEffect(instance.getEffect());
                        }
                    }
                    Abilities.hurt(player, target, 8 * power);
                } else {
                    for (LivingEntity other : MoveTargets.around(player, player.position(), 14)) {
                        MoveTargets.hold(other, 140, 6);
                        Abilities.hurt(player, other, 10 * power);
                    }
                }
            }
            case GERU -> {
                if (move == 1) {
                    MoveTargets.line(player, 16, 1.2, 8 * power)
                            .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 2)));
                } else if (move == 2) {
                    for (LivingEntity other : MoveTargets.around(player, Abilities.targetPoint(player, 22), 5)) {
                        MoveTargets.hold(other, 140, 5);
                    }
                } else if (move == 3) {
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                } else {
                    for (LivingEntity other : MoveTargets.area(player, player.position(), 16, 16 * power, 2.0, 0.3)) {
                        other.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 3));
                    }
                    if (Destruction.enabled(level)) {
                        Destruction.ring(player, 14, 3);
                    }
                }
            }
            case BOREI -> {
                if (move == 1) {
                    LivingEntity target = MoveTargets.need(player, 20);
                    if (target == null) {
                        return false;
                    }
                    Abilities.hurt(player, target, 10 * power);
                    target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 80, 3));
                    target.addEffect(FruitMoves.fx(MobEffects.DARKNESS, 80, 0));
                } else if (move == 2) {
                    LivingEntity target = MoveTargets.need(player, 20);
                    if (target == null) {
                        return false;
                    }
                    // Bosses take damage instead. Any other target is passed to turn, which itself
                    // leaves non-Mob targets such as players untouched, and the target still gets
                    // Strength.
                    if (Abilities.isBoss(target)) {
                        Abilities.hurt(player, target, 14 * power);
                    } else {
                        turn(level, target, player);
                        target.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                    }
                } else if (move == 3) {
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                    MoveTargets.sweep(player, 8, 4, 6 * power, 2.0);
                } else {
                    MoveTargets.pulseSelf(player, 16, 7 * power, 10, 12, 6,
                            target -> target.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 1)));
                    if (Destruction.enabled(level)) {
                        Destruction.decay(level, player.position(), 14);
                    }
                }
            }
            case KABI -> {
                if (move == 1) {
                    MoveTargets.line(player, 18, 1.2, 8 * power)
                            .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.POISON, 100, 1)));
                } else if (move == 2) {
                    MoveTargets.pulse(player, Abilities.targetPoint(player, 24), 6, 4 * power, 10, 10, 6,
                            target -> target.addEffect(FruitMoves.fx(MobEffects.POISON, 60, 1)));
                } else if (move == 3) {
                    LivingEntity target = MoveTargets.need(player, 18);
                    if (target == null) {
                        return false;
                    }
                    MoveTargets.hold(target, 120, 5);
                    target.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 1));
                } else {
                    MoveTargets.pulseSelf(player, 18, 5 * power, 0, 12, 8,
                            target -> {
                                target.addEffect(FruitMoves.fx(MobEffects.POISON, 100, 2));
                                target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 100, 1));
                            });
                    if (Destruction.enabled(level)) {
                        Destruction.decay(level, player.position(), 18);
                    }
                }
            }
            case SAI -> {
                // One roll from 1 to 6 is drawn per cast, before the branch is chosen, and every
                // move below uses that same value.
                int roll = 1 + player.getRandom().nextInt(6);
                if (move == 1) {
                    // Damage is (4 + 2 times roll) times power. Example: a roll of 1 gives 6 times
                    // power, and a 6 gives 16 times power.
                    MoveTargets.line(player, 18, 1.2, (4 + roll * 2) * power);
                    Abilities.actionbar(player, "You rolled a " + roll + ".", ChatFormatting.YELLOW);
                } else if (move == 2) {
                    Holder<MobEffect> effect = switch (roll) {
                        case 1 -> MobEffects.SPEED;
                        case 2 -> MobEffects.JUMP_BOOST;
                        case 3 -> MobEffects.REGENERATION;
                        case 4 -> MobEffects.RESISTANCE;
                        case 5 -> MobEffects.STRENGTH;
                        default -> MobEffects.ABSORPTION;
                    };
                    // The roll picks the buff. Rolls of 5 and 6, Strength and Absorption, get
                    // amplifier 2, and lower rolls get amplifier 1.
                    player.addEffect(FruitMoves.fx(effect, 400, roll >= 5 ? 2 : 1));
                    Abilities.actionbar(player, "You rolled a " + roll + ".", ChatFormatting.YELLOW);
                } else if (move == 3) {
                    LivingEntity target = MoveTargets.need(player, 20);
                    if (target == null) {
                        return false;
                    }
                    int other = 1 + player.getRandom().nextInt(6);
                    // Two dice are summed and scaled by 2.2. Sums from 2 to 12 give 4.4 to 26.4
                    // times power.
                    Abilities.hurt(player, target, (roll + other) * 2.2f * power);
                    Abilities.actionbar(player, "You rolled " + roll + " and " + other
                            + (roll == 6 && other == 6 ? ". Double six!" : "."), ChatFormatting.YELLOW);
                } else {
                    Vec3 point = Abilities.targetPoint(player, 30);
                    // 3.5 is the average of one die, so an average roll gives roomy a factor of 1.
                    // Example: a roll of 1 gives about 0.29, and a 6 gives about 1.71.
                    float roomy = roll / 3.5f;
                    Abilities.later(level, 20, () -> {
                        // The radius also grows with the roll, from 7.5 blocks on a 1 to 15 blocks
                        // on a 6. The blast size runs from 3 to 8.
                        MoveTargets.area(player, point, 6 + roll * 1.5, 12 * power * roomy, 1.8, 0.8);
                        if (Destruction.enabled(level)) {
                            Destruction.blast(level, point, 2 + roll);
                        }
                    });
                    // The roll message appears right away, even though the strike itself lands 20
                    // ticks later.
                    Abilities.actionbar(player, "Fate rolled a " + roll + ".", ChatFormatting.YELLOW);
                }
            }
            case ODORI -> {
                if (move == 1) {
                    MoveTargets.line(player, 6, 1.6, 11 * power).forEach(target -> Abilities.push(target, view.scale(1.8), 0.6));
                } else if (move == 2) {
                    MoveTargets.area(player, player.position(), 4, 8 * power, 1.6, 0.4);
                    Vec3 to = Abilities.safeBlinkPoint(player, 8);
                    player.teleportTo(to.x, to.y, to.z);
                } else if (move == 3) {
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.HASTE, 300, 1));
                } else {
                    MoveTargets.pulseSelf(player, 9, 6 * power, 0, 4, 12,
                            target -> Abilities.push(target, target.position().subtract(player.position()).normalize().scale(0.6), 0.3));
                }
            }
            case TAIYO -> {
                if (move == 1) {
                    MoveTargets.line(player, 26, 1.2, 12 * power).forEach(target -> target.igniteForSeconds(5f));
                } else if (move == 2) {
                    for (LivingEntity other : MoveTargets.around(player, player.position(), 14)) {
                        other.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 120, 0));
                        Abilities.hurt(player, other, 6 * power);
                    }
                } else if (move == 3) {
                    player.addEffect(FruitMoves.fx(MobEffects.FIRE_RESISTANCE, 300, 0));
                    // The caster gets 300 ticks of Fire Resistance, and each target caught by the
                    // pulse is set alight for 4 seconds.
                    MoveTargets.pulseSelf(player, 6, 4 * power, 0, 10, 15, target -> target.igniteForSeconds(4f));
                } else {
                    Vec3 point = Abilities.targetPoint(player, 40);
                    // The warning is shown immediately, and both the damage and the terrain
                    // changes wait 50 ticks at the point fixed at cast time.
                    Abilities.actionbar(player, "The sun descends...", ChatFormatting.GOLD);
                    Abilities.later(level, 50, () -> {
                        MoveTargets.area(player, point, 26, 40 * power, 3.0, 1.4)
                                .forEach(target -> target.igniteForSeconds(12f));
                        if (Destruction.enabled(level)) {
                            // The largest crater in this class: radius 20 with its floor 16 blocks
                            // below the impact height, followed by a ring and scorching over a
                            // radius of 40.
                            Destruction.crater(level, point, 20, (int) point.y - 16);
                            Destruction.ringAt(level, point, (int) point.y, 30, 16);
                            Destruction.scorch(level, point, 40, 300);
                        }
                    });
                }
            }
            case GETSU -> {
                if (move == 1) {
                    MoveTargets.sweep(player, 20, 2.0, 12 * power, 0.8);
                } else if (move == 2) {
                    player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 200, 0));
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                    MoveTargets.lose(player, 20);
                } else if (move == 3) {
                    Vec3 point = Abilities.targetPoint(player, 26);
                    for (LivingEntity other : MoveTargets.around(player, point, 10)) {
                        // The same pull-toward-point pattern as UZU's second move, with 0.0 as the
                        // last push argument, then Slowness 3 on each pulled target.
                        Abilities.push(other, point.subtract(other.position()).normalize().scale(1.2), 0.0);
                        other.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 3));
                    }
                    MoveTargets.pulse(player, point, 5, 5 * power, 10, 10, 4, null);
                } else {
                    Vec3 point = Abilities.targetPoint(player, 40);
                    Abilities.actionbar(player, "The moon is falling...", ChatFormatting.AQUA);
                    // Lands 50 ticks after the warning. Unlike TAIYO it ignites no one, and it
                    // cuts a deeper crater floor, 20 blocks below the impact height.
                    Abilities.later(level, 50, () -> {
                        MoveTargets.area(player, point, 24, 40 * power, 3.0, 1.6);
                        if (Destruction.enabled(level)) {
                            Destruction.crater(level, point, 22, (int) point.y - 20);
                            Destruction.ringAt(level, point, (int) point.y, 32, 18);
                        }
                    });
                }
            }
            // Any fruit without an arm above reports failure, so move returns -1 and no cooldown
            // applies.
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Periodic fruit effects. Fruits claimed by NewFruits20 are forwarded with the raw time,
     * before the 40-tick gate below is checked.
     */
    static void passive(ServerPlayer player, DevilFruit fruit, long time) {
        if (NewFruits20.handles(fruit)) {
            NewFruits20.passive(player, fruit, time);
            return;
        }
        // Work happens only on ticks divisible by 40. Most effects last 60 ticks, so each refresh
        // arrives 20 ticks before the previous one runs out and the effect never drops.
        if (time % 40 != 0) {
            return;
        }
        ServerLevel level = player.level();
        switch (fruit) {
            case SARA -> {
                // Poison is removed only on the 40-tick passes, so it can still tick for up to 40
                // ticks before it is cleared.
                player.removeEffect(MobEffects.POISON);
                if (player.isInWater()) {
                    // The six-argument constructor marks these as ambient with no particles while
                    // still showing an icon. Most passive buffs use this pattern.
                    player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 1, true, false, true));
                }
            }
            case JACKAL, SAJIN -> {
                // Checks the block directly under the player's feet against the sand tag. SAJIN
                // gets Speed amplifier 1 on sand, while JACKAL gets amplifier 0 plus Fire
                // Resistance.
                if (level.getBlockState(player.blockPosition().below()).is(BlockTags.SAND)) {
                    player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, fruit == DevilFruit.SAJIN ? 1 : 0, true, false, true));
                    if (fruit == DevilFruit.JACKAL) {
                        player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 60, 0, true, false, true));
                    }
                }
            }
            case COBRA -> player.removeEffect(MobEffects.POISON);
            case UMA, ALBATROSS -> {
                player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0, true, false, true));
                if (fruit == DevilFruit.UMA) {
                    player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 60, 1, true, false, true));
                }
            }
            case ZOUZOU -> {
                if (player.getMainHandItem().is(ItemTags.SWORDS)) {
                    player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
                }
            }
            case DACHS -> {
                if (player.isShiftKeyDown()) {
                    // While the player sneaks, every Enemy mob within 24 blocks is marked with
                    // Glowing. These instances use the five-argument constructor.
                    for (Mob mob : level.getEntitiesOfClass(Mob.class,
                            player.getBoundingBox().inflate(24), mob -> mob instanceof Enemy)) {
                        mob.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60, 0, true, false));
                    }
                }
            }
            case KYOKEN -> {
                // The bonus scales with missing health. With 20 max health, 8 health gives
                // Strength amplifier 0, and 4 health, below the quarter mark of 5, gives amplifier
                // 1.
                if (player.getHealth() < player.getMaxHealth() / 2f) {
                    player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60,
                            player.getHealth() < player.getMaxHealth() / 4f ? 1 : 0, true, false, true));
                }
            }
            case FUKURO -> {
                if (player.isShiftKeyDown()) {
                    player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
                }
            }
            case JOKYO -> {
                // Every non-beneficial effect longer than 40 ticks is replaced by one lasting half
                // its duration minus 20 ticks, with a minimum of 1. Example: 200 becomes 80, then
                // drops to 40 by the next pass and is left alone.
                for (MobEffectInstance instance : new ArrayList<>(player.getActiveEffects())) {
                    if (!instance.getEffect().value().isBeneficial() && instance.getDuration() > 40) {
                        // The old effect is removed first so the shorter replacement is not merged
                        // into, and overridden by, the longer instance that is already active.
                        player.removeEffect(instance.getEffect());
                        player.addEffect(new MobEffectInstance(instance.getEffect(),
                                Math.max(1, instance.getDuration() / 2 - 20), instance.getAmplifier()));
                    }
                }
            }
            case KANSEN -> {
                for (LivingEntity ally : MoveTargets.allies(player, 16)) {
                    // The caster is skipped in case the allies list includes them, so KANSEN buffs
                    // only the others within 16 blocks.
                    if (ally != player) {
                        ally.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
                    }
                }
            }
            case TOUMEI -> {
                if (player.isShiftKeyDown()) {
                    // The last argument hides the icon for this Invisibility, unlike the other
                    // passive buffs.
                    player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 60, 0, true, false, false));
                }
            }
            case KAIZO -> player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 0, true, false, true));
            case UZU -> {
                AttributeInstance instance = player.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
                // A transient modifier is not saved with the player. The lookup by SPIN lets it be
                // added again on the next pass after it is lost, without ever stacking.
                if (instance != null && instance.getModifier(SPIN) == null) {
                    instance.addTransientModifier(new AttributeModifier(SPIN, 0.8, AttributeModifier.Operation.ADD_VALUE));
                }
            }
            case RENSA -> {
                AttributeInstance instance = player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE);
                // Adds 1 to interaction range, guarded by the same lookup-by-id pattern as UZU.
                if (instance != null && instance.getModifier(CHAIN_REACH) == null) {
                    instance.addTransientModifier(new AttributeModifier(CHAIN_REACH, 1.0, AttributeModifier.Operation.ADD_VALUE));
                }
            }
            case BOREI -> {
                // Night Vision is given 300 ticks here, well beyond the 40-tick refresh, leaving a
                // long margin before it could expire.
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 300, 0, true, false, true));
                for (Mob mob : level.getEntitiesOfClass(Mob.class,
                        player.getBoundingBox().inflate(24), mob -> mob.getTarget() == player && mob.isInvertedHealAndHarm())) {
                    mob.setTarget(null);
                }
            }
            case SAI -> player.addEffect(new MobEffectInstance(MobEffects.LUCK, 60, 1, true, false, true));
            case ODORI -> player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 0, true, false, true));
            case TAIYO -> {
                // Burning is cleared every 40 ticks, and allowDamage below also blocks fire damage
                // for TAIYO.
                player.clearFire();
                // Slowly heals in daylight under open sky.
                if (level.isBrightOutside() && level.canSeeSky(BlockPos.containing(player.getEyePosition()))
                        && player.getHealth() < player.getMaxHealth()) {
                    player.heal(1f);
                }
            }
            case GETSU -> {
                // At night: night vision and a little strength.
                if (level.isDarkOutside()) {
                    player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
                    player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 300, 0, true, false, true));
                }
            }
            default -> {
            }
        }
    }

    /**
     * Returning false blocks this damage entirely. NewFruits20 fruits are decided there, and
     * fruits without a case here always allow damage.
     */
    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        if (NewFruits20.handles(fruit)) {
            return NewFruits20.allowDamage(player, fruit, source);
        }
        return switch (fruit) {
            // Poison deals magic damage, so magic is blocked only while Poison is active. Any
            // other magic damage taken at the same time is blocked too.
            case SARA, COBRA -> !source.is(DamageTypes.MAGIC)
                    || !player.hasEffect(MobEffects.POISON);
            case UMA, ALBATROSS, GERU -> !source.is(DamageTypeTags.IS_FALL);
            case MIMIZU -> !source.is(DamageTypes.IN_WALL);
            // Projectiles are blocked on a roll below 0.33, so about a third of projectile hits
            // are ignored and the rest go through.
            case GARASU -> !source.is(DamageTypeTags.IS_PROJECTILE)
                    || player.getRandom().nextFloat() >= 0.33f;
            // Everything tagged as fire is blocked, which covers burning as well as lava and fire
            // blocks.
            case TAIYO -> !source.is(DamageTypeTags.IS_FIRE);
            default -> true;
        };
    }
}
