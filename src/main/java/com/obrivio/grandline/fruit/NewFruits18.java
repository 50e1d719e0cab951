/*
 * Runs the passive effects, damage filters and four numbered moves for a set of devil fruits, and
 * hands every fruit that NewFruits19 claims over to that class first. Callers use handles to test
 * membership, passive on each tick, allowDamage for incoming damage, and move when a player fires
 * a slot; move picks the slot's cooldown and runs the effect through run. register hooks Fabric's
 * damage events so that KAESHI players log the damage they take and KOKAN players can turn blows
 * back or swap places. Per-player timers and damage records sit in static maps keyed by UUID, are
 * compared against game time, and are shared by the event hooks and the moves.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Static-only holder: the private constructor stops instances, and all state lives in the static
 * maps below, shared by every player on the server.
 */
public final class NewFruits18 {
    private NewFruits18() {}

    /**
     * True for this class's own fruits and for any fruit NewFruits19 handles, so each entry point
     * below can route a fruit without the caller knowing which class owns it.
     */
    static boolean handles(DevilFruit fruit) { return FRUITS.contains(fruit) || NewFruits19.handles(fruit); }

    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.MEMO, DevilFruit.GIRO, DevilFruit.JAKE, DevilFruit.OKAMI, DevilFruit.GATTAI, DevilFruit.PETO,
            DevilFruit.JOREI, DevilFruit.HAIKU, DevilFruit.KAESHI, DevilFruit.SHOKI, DevilFruit.KOKAN, DevilFruit.ZURE);

    /**
     * Target UUID to the game tick until which GIRO's third move marks it as read; GIRO's fourth
     * move deals bonus damage only while that tick is still ahead. Entries are checked against the
     * time, not removed.
     */
    private static final Map<UUID, Long> READ = new HashMap<>();
    // per player: {game time, damage taken * 100}
    private static final Map<UUID, List<long[]>> TAKEN = new HashMap<>();
    /**
     * KOKAN player UUID to the game tick at which the emergency swap may fire again; a missing
     * entry reads as 0, so the first swap is always ready.
     */
    private static final Map<UUID, Long> SWAP_READY = new HashMap<>();
    /**
     * KOKAN player UUID to the game tick until which Switch Shield turns blows back; a missing
     * entry reads as 0, which means no shield.
     */
    private static final Map<UUID, Long> SHIELD = new HashMap<>();
    /**
     * HAIKU player UUID to the position recorded at the previous 40-tick passive pass, used to
     * tell whether the player stood still.
     */
    private static final Map<UUID, Vec3> STILL = new HashMap<>();
    /**
     * True while a KOKAN user's blow is being turned back, so a turned blow lands as normal.
     */
    private static boolean reflecting;

    /**
     * NewFruits19 gets first pick. Each effect given here lasts 60 ticks and is renewed every 40,
     * so it overlaps the next renewal by 20 ticks and never flickers off.
     */
    static void passive(ServerPlayer player, DevilFruit fruit, long time) {
        if (NewFruits19.handles(fruit)) { NewFruits19.passive(player, fruit, time); return; }
        if (time % 40 != 0) {
            return;
        }
        // runs once every 40 ticks
        switch (fruit) {
            case GIRO -> {
                player.removeEffect(MobEffects.BLINDNESS); // never blind
                player.removeEffect(MobEffects.DARKNESS);
                // reading minds: invisible entities near you glow
                for (LivingEntity le : player.level().getEntitiesOfClass(LivingEntity.class,
                        player.getBoundingBox().inflate(24), e -> e.isInvisible() && e != player)) {
                    le.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60, 0, true, false));
                }
            }
            case JAKE -> { // resistance while wearing a chestplate
                // Any item at all in the chest slot counts; the code checks only that the slot is
                // not empty.
                if (!player.getItemBySlot(EquipmentSlot.CHEST).isEmpty()) {
                    player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
                }
            }
            case OKAMI -> {
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 0, true, false, true));
                // Night vision is given for 300 ticks, so it lasts well past nightfall checks and
                // does not blink out near the edge of the dark period.
                if (player.level().isDarkOutside()) {
                    player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 300, 0, true, false, true));
                }
            }
            case GATTAI -> {
                var h = player.getMainHandItem();
                // Only a main-hand item tagged as a sword or an axe grants strength; the offhand
                // is not checked.
                if (h.is(ItemTags.SWORDS) || h.is(ItemTags.AXES)) {
                    player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
                }
            }
            case PETO -> {
                // Buffs only tamed animals within 16 blocks whose owner reference holds this
                // player's UUID. The null check keeps an unowned reference from throwing, and the
                // equals call then compares the UUID with null, which is false.
                for (var tm : player.level().getEntitiesOfClass(TamableAnimal.class,
                        player.getBoundingBox().inflate(16), t -> t.isTame()
                                && player.getUUID().equals(t.getOwnerReference() == null ? null : t.getOwnerReference().getUUID()))) {
                    tm.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false));
                    tm.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 0, true, false));
                }
            }
            case JOREI -> {
                player.removeEffect(MobEffects.POISON);
                player.removeEffect(MobEffects.WITHER);
                player.removeEffect(MobEffects.WEAKNESS);
            }
            case HAIKU -> {
                // Stores the current position and gets back the one from 40 ticks ago. On the
                // first pass there is no old position, so no regeneration is given.
                Vec3 last = STILL.put(player.getUUID(), player.position());
                // A squared distance under 0.01 means the player moved less than 0.1 blocks
                // between two passes. Example: a drift of 0.05 blocks gives 0.0025 and counts as
                // still; 0.2 blocks gives 0.04 and does not.
                if (last != null && last.distanceToSqr(player.position()) < 0.01) {
                    player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 0, true, false, true));
                }
            }
            case SHOKI -> {
                player.removeEffect(MobEffects.POISON);
                player.removeEffect(MobEffects.WITHER);
            }
            default -> { }
        }
    }

    /**
     * Returning false cancels the damage. Fruits not listed let all damage through.
     */
    static boolean allowDamage(ServerPlayer p, DevilFruit f, DamageSource s) {
        if (NewFruits19.handles(f)) { return NewFruits19.allowDamage(p, f, s); }
        return switch (f) {
            case MEMO -> { // mobs sometimes forget they wanted to hurt you
                // The attacker is a non-boss mob and a 25% roll passes, so the mob drops its
                // target. The damage still lands, because this case always yields true.
                if (s.getEntity() instanceof Mob m && !Abilities.isBoss(m) && p.getRandom().nextFloat() < 0.25f) {
                    m.setTarget(null);
                }
                yield true;
            }
            // Blocks wither damage outright, and blocks magic damage only while the player has
            // poison, so other magic damage still hits when the player is not poisoned.
            case SHOKI -> !s.is(DamageTypes.WITHER) && !(s.is(DamageTypes.MAGIC) && p.hasEffect(MobEffects.POISON));
            case ZURE -> !s.is(DamageTypeTags.IS_FALL); // no fall damage
            default -> true;
        };
    }

    /**
     * Returns the cooldown in ticks when the move goes off, or -1 when run reports failure, such
     * as no target in reach, so a failed cast costs no cooldown.
     */
    static int move(ServerPlayer p, DevilFruit f, PirateData d, int slot) {
        if (NewFruits19.handles(f)) return NewFruits19.move(p, f, d, slot);
        // Slots 1 and 2 read cooldowns on the fruit. Slot 3 reads cd3 from FruitMoves.info, and
        // any other slot number falls to cd4, the fourth move.
        int cd = switch (slot) { case 1 -> f.cooldown1; case 2 -> f.cooldown2; case 3 -> FruitMoves.info(f).cd3(); default -> FruitMoves.info(f).cd4(); };
        return run(p, p.level(), Abilities.power(d), f, slot) ? cd : -1;
    }

    // ===== shared helpers =====
    private static float remembered(ServerPlayer p, int ticks) {
        // Sums the damage this player took within the last ticks game ticks, turning the stored
        // hundredths back into health points. Example: entries of 550 and 325 inside the window
        // give 5.5 + 3.25 = 8.75.
        float sum = 0;
        for (long[] hit : TAKEN.getOrDefault(p.getUUID(), List.of()))
            if (hit[0] >= p.level().getGameTime() - ticks) sum += hit[1] / 100f;
        return sum;
    }

    /**
     * Clears a non-boss mob's target and stops its path-finding so it stops walking in at once;
     * players and bosses are left alone.
     */
    private static void forget(LivingEntity target) {
        if (target instanceof Mob m && !Abilities.isBoss(m)) {
            m.setTarget(null);
            m.getNavigation().stop();
        }
    }

    /**
     * Points a non-boss mob at the nearest other living entity that is not a player, not the owner
     * and still alive.
     */
    private static void turn(ServerLevel level, LivingEntity target, ServerPlayer owner) {
        if (!(target instanceof Mob m) || Abilities.isBoss(m)) return;
        LivingEntity nearestTarget = null;
        // 256 is 16 squared, so only entities within 16 blocks, measured centre to centre, can
        // win, even though the inflated box reaches farther at its corners. If none is close
        // enough, the mob keeps its current target.
        double candidate = 256;
        for (var other : level.getEntitiesOfClass(LivingEntity.class, m.getBoundingBox().inflate(16),
                e -> e != m && e != owner && e.isAlive() && !(e instanceof Player))) {
            if (other.distanceToSqr(m) < candidate) {
                candidate = other.distanceToSqr(m);
                nearestTarget = other;
            }
        }
        if (nearestTarget != null) {
            m.setTarget(nearestTarget);
        }
    }

    /**
     * Returns false only when a needed target is missing or the fruit has no case here, which
     * makes move skip the cooldown. Slots 1 to 3 use break done to leave the whole outer switch.
     * Any other slot falls out of the inner switch into the code after it, which is the fourth
     * move.
     */
    private static boolean run(ServerPlayer owner, ServerLevel level, float s, DevilFruit f, int slot) {
        // The look vector is read once, before any teleport or delayed task, so pushes that use it
        // point where the player was facing when the move fired.
        Vec3 facing = owner.getLookAngle();
        done:
        switch (f) {
            case MEMO:
                switch (slot) {
                    case 1: {
                        // MoveTargets.need gives null when nothing is in reach; returning false
                        // here keeps the cooldown from starting.
                        LivingEntity target = MoveTargets.need(owner, 16);
                        if (target == null) {
                            return false;
                        }
                        Abilities.hurt(owner, target, 10 * s);
                        forget(target);
                        target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 3));
                        break done;
                    }
                    case 2:
                        for (LivingEntity e : MoveTargets.around(owner, owner.position(), 12)) {
                            e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 120, 0));
                            // Each entity in range is dazed and, if it is a non-boss mob, set on
                            // the nearest other non-player entity, so nearby mobs fight each
                            // other.
                            turn(level, e, owner);
                        }
                        MoveTargets.lose(owner, 12);
                        break done;
                    case 3:
                        MoveTargets.line(owner, 18, 1.4, 12 * s).forEach(x -> {
                            x.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 1));
                            x.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 1));
                        });
                        break done;
                }
                // Fourth move: each enemy caught in the blast forgets the player and is blinded
                // and weakened; terrain damage follows only when destruction is on for this level.
                for (LivingEntity e : MoveTargets.area(owner, owner.position(), 14, 18 * s, 1.0, 0.4)) {
                    forget(e);
                    e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 120, 0));
                    e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 2));
                }
                if (Destruction.enabled(level)) {
                    Destruction.ring(owner, 14, 4);
                }
                break;
            case GIRO:
                switch (slot) {
                    case 1:
                        MoveTargets.line(owner, 22, 1.0, 10 * s).forEach(x -> x.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 100, 1)));
                        break done;
                    case 2:
                        for (LivingEntity e : MoveTargets.around(owner, owner.position(), 64)) {
                            e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 400, 0));
                        }
                        owner.addEffect(FruitMoves.fx(MobEffects.NIGHT_VISION, 600, 0));
                        break done;
                    case 3: {
                        LivingEntity target = MoveTargets.need(owner, 24);
                        if (target == null) {
                            return false;
                        }
                        // Marks the target as read for 400 ticks, matching the slowness and
                        // glowing given next. While that mark lasts, GIRO's fourth move adds bonus
                        // hits.
                        READ.put(target.getUUID(), level.getGameTime() + 400);
                        Abilities.hurt(owner, target, 8 * s);
                        target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 400, 1));
                        target.addEffect(FruitMoves.fx(MobEffects.GLOWING, 400, 0));
                        Abilities.actionbar(owner, "You can see everything they're about to do.", ChatFormatting.LIGHT_PURPLE);
                        break done;
                    }
                }
                owner.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 2));
                owner.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                MoveTargets.pulseSelf(owner, 8.0, 7 * s, 0, 6, 8, e -> {
                    // Bonus damage lands only on entities whose read mark from the third move is
                    // still ahead of the current game time.
                    Long readUntil = READ.get(e.getUUID());
                    if (readUntil != null && readUntil > level.getGameTime()) {
                        Abilities.hurt(owner, e, 4 * s);
                    }
                });
                break;
            case JAKE:
                switch (slot) {
                    case 1:
                        MoveTargets.line(owner, 7, 1.6, 15 * s).forEach(x -> Abilities.push(x, facing.scale(2.2), 0.6));
                        break done;
                    case 2: {
                        LivingEntity target = MoveTargets.need(owner, 14);
                        if (target == null) {
                            return false;
                        }
                        // Bosses cannot be possessed: they take heavier damage and slowness, and
                        // the possession steps below are skipped.
                        if (Abilities.isBoss(target)) {
                            Abilities.hurt(owner, target, 14 * s);
                            target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 3));
                            break done;
                        }
                        // The target is held for 20 ticks, then turned on a nearby entity after 20
                        // ticks, so it switches sides once it is let go. The strength buff makes
                        // it hit harder for the owner.
                        MoveTargets.hold(target, 20, 4);
                        Abilities.later(level, 20, () -> turn(level, target, owner));
                        target.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                        Abilities.actionbar(owner, "Possessed. It fights for you now.", ChatFormatting.AQUA);
                        break done;
                    }
                    case 3:
                        for (int i = 0; i < 6; i++) {
                            // Six flurry lines, one every 3 ticks, at ticks 0, 3, ... 15. Each
                            // line is aimed from wherever the owner faces when it fires.
                            Abilities.later(level, i * 3, () -> MoveTargets.line(owner, 6, 1.6, 4 * s));
                        }
                        break done;
                }
                Vec3 point = Abilities.targetPoint(owner, 22);
                // Fourth move: the owner leaps to 10 blocks above a point up to 22 blocks ahead.
                // The slam at that point follows 14 ticks later.
                owner.teleportTo(point.x, point.y + 10, point.z);
                Abilities.later(level, 14, () -> {
                    // Clears the fall distance built up by the drop from 10 blocks up, so the
                    // landing costs the owner no fall damage.
                    owner.fallDistance = 0;
                    MoveTargets.area(owner, point, 7, 24 * s, 1.6, 0.9);
                    MoveTargets.crater(owner, point, 5);
                });
                break;
            case OKAMI:
                switch (slot) {
                    case 1:
                        for (LivingEntity e : Abilities.cone(owner, 5, 0.5)) {
                            // Clearing the hurt cooldown lets this hit land even if the entity was
                            // struck a moment ago.
                            e.invulnerableTime = 0;
                            Abilities.hurt(owner, e, 11 * s);
                            e.addEffect(FruitMoves.fx(MobEffects.WITHER, 80, 0));
                        }
                        break done;
                    case 2:
                        MoveTargets.sweep(owner, 12, 1.6, 10 * s, 0.6);
                        Vec3 blink = Abilities.safeBlinkPoint(owner, 12);
                        // Slash first, then blink, so the sweep runs from the starting spot and
                        // not the landing spot.
                        owner.teleportTo(blink.x, blink.y, blink.z);
                        break done;
                    case 3:
                        owner.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                        for (LivingEntity e : MoveTargets.around(owner, owner.position(), 14)) {
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 2));
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 100, 1));
                        }
                        break done;
                }
                List<LivingEntity> pack = MoveTargets.around(owner, owner.position(), 20);
                // Hunts at most five entities from the nearby list, one every 6 ticks, at ticks 0,
                // 6, 12, 18 and 24.
                for (int i = 0; i < Math.min(5, pack.size()); i++) {
                    final LivingEntity prey = pack.get(i);
                    Abilities.later(level, i * 6, () -> {
                        // The hit runs later, so prey that died before its turn is skipped rather
                        // than struck.
                        if (!prey.isAlive()) {
                            return;
                        }
                        MoveTargets.behind(owner, prey, 1.5);
                        prey.invulnerableTime = 0;
                        Abilities.hurt(owner, prey, 16 * s);
                        prey.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 1));
                        if (Destruction.enabled(level)) {
                            Destruction.cut(owner, 8, 1, 2);
                        }
                    });
                }
                // With no one nearby to hunt, the move still does something: a wide sweep in front
                // of the owner.
                if (pack.isEmpty()) {
                    MoveTargets.sweep(owner, 16, 2.0, 14 * s, 1.2);
                }
                break;
            case GATTAI:
                switch (slot) {
                    case 1:
                        MoveTargets.line(owner, 10, 1.6, 14 * s).forEach(x -> Abilities.push(x, facing.scale(1.8), 0.4));
                        break done;
                    case 2:
                        owner.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                        owner.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 3));
                        owner.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 300, 0));
                        break done;
                    case 3: {
                        Vec3 target = Abilities.targetPoint(owner, 34);
                        // The area hit lands 10 ticks after the cast, at the point chosen when the
                        // move fired, not at a point chosen later.
                        Abilities.later(level, 10, () -> {
                            MoveTargets.area(owner, target, 5, 20 * s, 1.4, 0.8);
                            if (Destruction.enabled(level)) {
                                Destruction.blast(level, target, 4);
                            }
                        });
                        break done;
                    }
                }
                owner.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 100, 3));
                // Resistance covers the owner for 100 ticks while the slam fires 30 ticks later;
                // owner.position() is read inside the delayed task, so the slam centres where the
                // owner is by then.
                Abilities.later(level, 30, () -> {
                    MoveTargets.area(owner, owner.position(), 13, 30 * s, 2.2, 1.0);
                    if (Destruction.enabled(level)) {
                        Destruction.crater(level, owner.position(), 7, owner.getBlockY() - 4);
                        Destruction.ring(owner, 16, 8);
                    }
                });
                break;
            case PETO:
                switch (slot) {
                    case 1: {
                        LivingEntity target = MoveTargets.need(owner, 20);
                        if (target == null) {
                            return false;
                        }
                        Abilities.hurt(owner, target, 9 * s);
                        MoveTargets.hold(target, 80, 3);
                        break done;
                    }
                    case 2:
                        for (LivingEntity e : MoveTargets.around(owner, owner.position(), 14)) {
                            // Only non-boss mobs are rallied: they glow, gain strength and are
                            // turned on other nearby entities.
                            if (e instanceof Mob && !Abilities.isBoss(e)) {
                                e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                                e.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                                turn(level, e, owner);
                            }
                        }
                        MoveTargets.lose(owner, 14);
                        break done;
                    case 3:
                        // The push vector runs from each hit entity toward the owner, so this line
                        // drags targets in rather than knocking them away.
                        MoveTargets.line(owner, 20, 1.2, 9 * s).forEach(x -> Abilities.push(x, owner.position().subtract(x.position()).normalize().scale(1.6), 0.4));
                        break done;
                }
                MoveTargets.sweep(owner, 36, 4, 18 * s, 2.0);
                if (Destruction.enabled(level)) {
                    Destruction.cut(owner, 36, 4, 2);
                }
                break;
            case JOREI:
                switch (slot) {
                    case 1: {
                        LivingEntity target = MoveTargets.need(owner, 18);
                        if (target == null) {
                            return false;
                        }
                        Abilities.hurt(owner, target, 10 * s);
                        // The effects are copied first because removing effects while looping over
                        // the live collection would change it mid-loop. Only beneficial effects
                        // are stripped.
                        for (MobEffectInstance ef : new ArrayList<>(target.getActiveEffects())) {
                            if (ef.getEffect().value().isBeneficial()) {
                                target.removeEffect(ef.getEffect());
                            }
                        }
                        break done;
                    }
                    case 2:
                        // For each ally within 12 blocks, only harmful effects are removed,
                        // followed by a flat heal of 8 health.
                        for (LivingEntity e : MoveTargets.allies(owner, 12)) {
                            for (MobEffectInstance ef : new ArrayList<>(e.getActiveEffects())) {
                                if (!ef.getEffect().value().isBeneficial()) {
                                    e.removeEffect(ef.getEffect());
                                }
                            }
                            e.heal(8);
                        }
                        break done;
                    case 3: {
                        LivingEntity target = MoveTargets.need(owner, 20);
                        if (target == null) {
                            return false;
                        }
                        // Binds the target for 100 ticks and hits it five times, once every 20
                        // ticks at ticks 0 to 80. Each hit clears the hurt cooldown so every tick
                        // of damage lands.
                        MoveTargets.hold(target, 100, 5);
                        for (int i = 0; i < 5; i++) {
                            Abilities.later(level, i * 20, () -> {
                                target.invulnerableTime = 0;
                                Abilities.hurt(owner, target, 5 * s);
                            });
                        }
                        break done;
                    }
                }
                // Fourth move: a wide cone of heavy damage that also strips every beneficial
                // effect from each entity hit.
                for (LivingEntity e : Abilities.cone(owner, 18, 0.55)) {
                    e.invulnerableTime = 0;
                    Abilities.hurt(owner, e, 26 * s);
                    for (MobEffectInstance ef : new ArrayList<>(e.getActiveEffects())) {
                        if (ef.getEffect().value().isBeneficial()) {
                            e.removeEffect(ef.getEffect());
                        }
                    }
                }
                if (Destruction.enabled(level)) {
                    Destruction.devastate(owner, Abilities.targetPoint(owner, 10), 4, 20, 8);
                }
                break;
            case HAIKU:
                switch (slot) {
                    case 1: {
                        Vec3 target = Abilities.targetPoint(owner, 26);
                        // The blast lands 10 ticks after the cast at the point first chosen, and
                        // sets each entity hit on fire for 6 seconds.
                        Abilities.later(level, 10, () -> MoveTargets.area(owner, target, 4, 14 * s, 0.8, 0.4).forEach(e -> e.igniteForSeconds(6)));
                        break done;
                    }
                    case 2:
                        MoveTargets.area(owner, owner.position(), 10, 6 * s, 2.6, 0.8);
                        break done;
                    case 3: {
                        Vec3 target = Abilities.targetPoint(owner, 30);
                        for (int i = 0; i < 3; i++) {
                            // Three strikes on one point, at ticks 8, 18 and 28.
                            Abilities.later(level, 8 + i * 10, () -> {
                                Abilities.lightning(level, owner, target);
                                MoveTargets.area(owner, target, 4, 10 * s, 0.4, 0.4);
                            });
                        }
                        break done;
                    }
                    default: {
                        Vec3 center = Abilities.targetPoint(owner, 34);
                        // 17 strikes spiralling outwards from the target point
                        for (int i = 0; i < 17; i++) {
                            final int step = i;
                            // Step i fires at tick 10 + 3i, so the last of the 17 strikes fires at
                            // tick 58.
                            Abilities.later(level, 10 + step * 3, () -> {
                                // Each strike turns 2.4 radians and moves 0.6 blocks farther out.
                                // Example: step 0 lands 2 blocks east of the centre; step 5 is at
                                // angle 12 radians and radius 5; step 16 is at radius 11.6.
                                double ang = step * 2.4;
                                double rad = 2 + step * 0.6;
                                Vec3 spot = center.add(Math.cos(ang) * rad, 0, Math.sin(ang) * rad);
                                MoveTargets.area(owner, spot, 3.5, 8 * s, 0.8, 0.6);
                                if (Destruction.enabled(level)) {
                                    Destruction.blast(level, spot, 2);
                                }
                            });
                        }
                        break done;
                    }
                }
            case KAESHI:
                switch (slot) {
                    case 1: {
                        LivingEntity target = MoveTargets.need(owner, 18);
                        if (target == null) {
                            return false;
                        }
                        // Pays back damage taken in the last 200 ticks at 1.5 times, capped at 40,
                        // with a floor of 8 * s. Example: with s = 1, 20 damage taken gives 30, 40
                        // taken gives 60, which is capped to 40, and 2 taken gives 3, which is
                        // raised to the floor of 8.
                        Abilities.hurt(owner, target, Math.max(8 * s, Math.min(40, remembered(owner, 200) * 1.5f)));
                        break done;
                    }
                    case 2:
                        for (LivingEntity e : Abilities.cone(owner, 16, 0.6)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(owner, e, 8 * s);
                        }
                        break done;
                    case 3: {
                        LivingEntity target = MoveTargets.need(owner, 20);
                        if (target == null) {
                            return false;
                        }
                        MoveTargets.behind(owner, target, 1.5);
                        Abilities.hurt(owner, target, 12 * s);
                        break done;
                    }
                }
                // Fourth move: 1.2 times the damage taken in the last 600 ticks, capped at 60,
                // with a floor of 14 * s that can pass the cap when s exceeds about 4.3. Example:
                // s = 1 and 30 taken gives 36.
                float back = Math.max(14 * s, Math.min(60, remembered(owner, 600) * 1.2f));
                MoveTargets.area(owner, owner.position(), 12, back, 1.8, 0.8);
                // The record is cleared once paid out, so the same damage cannot power a second
                // release.
                TAKEN.remove(owner.getUUID());
                if (Destruction.enabled(level)) {
                    Destruction.ring(owner, 12, 6);
                }
                break;
            case SHOKI:
                switch (slot) {
                    case 1:
                        MoveTargets.line(owner, 20, 1.2, 9 * s).forEach(x -> x.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 1)));
                        break done;
                    case 2:
                        MoveTargets.pulse(owner, Abilities.targetPoint(owner, 24), 6, 4 * s, 6, 10, 6, e -> {
                            e.addEffect(FruitMoves.fx(MobEffects.POISON, 60, 1));
                        });
                        // Both pulsing moves return straight away, which ends run with success
                        // just as break done would.
                        return true;
                    case 3:
                        MoveTargets.pulse(owner, Abilities.targetPoint(owner, 24), 5, 7 * s, 10, 8, 4, e -> {
                            e.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 0));
                        });
                        return true;
                    default:
                        MoveTargets.pulseSelf(owner, 16, 6 * s, 0, 10, 8, e -> {
                            e.addEffect(FruitMoves.fx(MobEffects.POISON, 100, 2));
                            e.addEffect(FruitMoves.fx(MobEffects.WITHER, 100, 1));
                        });
                        if (Destruction.enabled(level)) {
                            Destruction.decay(level, owner.position(), 16);
                        }
                        return true;
                }
            case KOKAN:
                switch (slot) {
                    case 1: {
                        LivingEntity target = MoveTargets.need(owner, 30);
                        if (target == null) {
                            return false;
                        }
                        Vec3 mine = owner.position();
                        Vec3 theirs = target.position();
                        // Both positions are saved before either teleport, so the second teleport
                        // sends the target to where the owner stood.
                        owner.teleportTo(theirs.x, theirs.y, theirs.z);
                        target.teleportTo(mine.x, mine.y, mine.z);
                        Abilities.hurt(owner, target, 10 * s);
                        break done;
                    }
                    case 2:
                        // Shield lasts 200 ticks, 10 seconds at the normal 20 ticks per second;
                        // the ALLOW_DAMAGE hook reads it.
                        SHIELD.put(owner.getUUID(), level.getGameTime() + 200);
                        Abilities.actionbar(owner, "Switch Shield: blows go back to their owners for 10 s.", ChatFormatting.LIGHT_PURPLE);
                        break done;
                    case 3:
                        // shuffle everyone nearby into each other's positions
                        List<LivingEntity> crowd = MoveTargets.around(owner, owner.position(), 12);
                        // Stream.toList gives an unmodifiable list, so it is copied into an
                        // ArrayList that shuffle can reorder.
                        List<Vec3> spots = new ArrayList<>(crowd.stream().<Vec3>map(Entity::position).toList());
                        // Seeding with game time means two casts on the same tick shuffle the same
                        // way. Some entities may land back on their own spot.
                        Collections.shuffle(spots, new Random(level.getGameTime()));
                        for (int i = 0; i < crowd.size(); i++) {
                            LivingEntity e = crowd.get(i);
                            Vec3 spot = spots.get(i);
                            e.teleportTo(spot.x, spot.y, spot.z);
                            e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 120, 0));
                            Abilities.hurt(owner, e, 6 * s);
                            forget(e);
                        }
                        break done;
                }
                Vec3 drop = Abilities.targetPoint(owner, 30);
                // Fourth move: every entity within 10 blocks of the aimed point is lifted 24
                // blocks and hit, and a crater opens under the point 20 ticks later if destruction
                // is on.
                for (LivingEntity e : MoveTargets.around(owner, drop, 10)) {
                    e.teleportTo(e.getX(), e.getY() + 24, e.getZ());
                    e.invulnerableTime = 0;
                    Abilities.hurt(owner, e, 14 * s);
                }
                if (Destruction.enabled(level)) {
                    // The crater is dug at the point's height minus 8.
                    Abilities.later(level, 20, () -> Destruction.crater(level, drop, 9, (int) drop.y - 8));
                }
                break;
            case ZURE:
                switch (slot) {
                    case 1:
                        MoveTargets.line(owner, 22, 1.0, 10 * s);
                        break done;
                    case 2:
                        Vec3 blink = Abilities.safeBlinkPoint(owner, 30);
                        owner.teleportTo(blink.x, blink.y, blink.z);
                        break done;
                    case 3: {
                        Vec3 target = Abilities.targetPoint(owner, 30);
                        Abilities.later(level, 10, () -> MoveTargets.area(owner, target, 5, 16 * s, 0.6, -0.8).forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 2))));
                        break done;
                    }
                }
                // Fourth move: a 40-block sweep. Terrain cutting and a fissure follow only when
                // destruction is enabled.
                MoveTargets.sweep(owner, 40, 2.5, 22 * s, 0.6);
                if (Destruction.enabled(level)) {
                    Destruction.cut(owner, 40, 3, 10);
                    Destruction.fissure(level, owner, 40, 3, 12, 2);
                }
                break;
            default:
                return false;
        }
        return true;
    }

    public static void register() {
        // Records damage only for KAESHI players, and only when damage actually landed, as
        // hundredths of a health point. The cast truncates, so 3.456 is stored as 345.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, damageSource, baseDamage, finalDamage, blocked) -> {
            List<long[]> list;
            if (entity instanceof ServerPlayer p && ModAttachments.get(p).getFruit() == DevilFruit.KAESHI
                    && finalDamage > 0) {
                list = TAKEN.computeIfAbsent(p.getUUID(), uuid -> new ArrayList<>());
                list.add(new long[]{p.level().getGameTime(), (long) (finalDamage * 100f)});
                // Drops hits older than 600 ticks, the longest window remembered is asked for, so
                // the list never grows past what the moves can use.
                list.removeIf(hit -> hit[0] < p.level().getGameTime() - 600);

                // Each landed hit refreshes a 100-tick strength buff.
                p.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 100, 0, true, false, true));
            }
        });
        // Acts only for KOKAN players hit by a living attacker other than themselves. Returning
        // false cancels the damage to the player.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof ServerPlayer p && ModAttachments.get(p).getFruit() == DevilFruit.KOKAN) {
                if (source.getEntity() instanceof LivingEntity attacker && attacker != p) {
                    long now = p.level().getGameTime();
                    boolean shielded = SHIELD.getOrDefault(p.getUUID(), 0L) > now;
                    // a blow that would drop below 25% health swaps places with the attacker, once per minute
                    boolean swap = p.getHealth() - amount < p.getMaxHealth() * 0.25f
                            && SWAP_READY.getOrDefault(p.getUUID(), 0L) <= now;
                    // The reflecting check stops recursion: the turned blow below goes back
                    // through this hook, and if the attacker is also a KOKAN user it must land
                    // instead of bouncing back again.
                    if ((!shielded && !swap) || reflecting) {
                        return true;
                    }
                    // An active shield takes priority: with both true there is no swap and the
                    // swap cooldown is not spent.
                    if (swap && !shielded) {
                        // Starts the 1200-tick wait, 60 seconds, before the next emergency swap.
                        SWAP_READY.put(p.getUUID(), now + 1200L);
                        Vec3 mine = p.position();
                        Vec3 theirs = attacker.position();
                        p.teleportTo(theirs.x, theirs.y, theirs.z);
                        attacker.teleportTo(mine.x, mine.y, mine.z);
                        Abilities.actionbar(p, "Swapped! The blow lands on them. (Ready again in 60 s.)", ChatFormatting.LIGHT_PURPLE);
                    }
                    // Clears the attacker's hurt cooldown so the returned blow is not dropped
                    // because the attacker was hit moments before.
                    attacker.invulnerableTime = 0;
                    reflecting = true;
                    try {
                        // A shield returns 60% of the blow; an unshielded swap returns all of it.
                        // The finally block clears the flag even if hurt throws, so later blows
                        // are not let through by a stuck flag.
                        Abilities.hurt(p, attacker, amount * (shielded ? 0.6f : 1f));
                    } finally {
                        reflecting = false;
                    }
                    return false;
                }
                return true;
            }
            return true;
        });
    }
}
