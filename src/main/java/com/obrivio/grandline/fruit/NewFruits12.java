/*
 * Carries out the four numbered moves, the periodic passives and the incoming-damage checks for a
 * set of Devil Fruits, and hands any fruit that NewFruits13 claims over to NewFruits13 first. move
 * maps a slot to its cooldown, then run performs the move and reports whether it fired. The
 * private helpers gather targets, deal area or line damage, apply holds and launch the player.
 * GUARD is the one piece of shared state: several moves write a guard expiry time into it per
 * player, and allowDamage reads that time later to block or reflect hits.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Visual;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Moves, passives and damage guards for this group of Devil Fruits; the rest is handed on to NewFruits13. */
final class NewFruits12 {
    /**
     * Only static members are used, so no instance is ever created.
     */
    private NewFruits12() {}

    /**
     * The fruits this class serves itself; everything else reaches run's default branch and fails.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(DevilFruit.PACHY, DevilFruit.SHIO, DevilFruit.KEMONO,
            DevilFruit.UKI, DevilFruit.KIOKU, DevilFruit.CHI, DevilFruit.HONE, DevilFruit.KOKUCHO);

    /**
     * True for this class's own fruits or for any fruit NewFruits13 serves, so a caller can route
     * through here for both groups.
     */
    static boolean handles(DevilFruit f) { return FRUITS.contains(f) || NewFruits13.handles(f); }

    /**
     * Returns the cooldown for the used slot when the move fired, or -1 when it did not, for
     * example when there was no target or the fruit is unknown.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int slot) {
        // NewFruits13 is checked before FRUITS, so a fruit claimed by both goes to NewFruits13.
        if (NewFruits13.handles(fruit)) return NewFruits13.move(player, fruit, data, slot);
        int cd;
        // Slots 1 and 2 read fields on the fruit and slot 3 reads FruitMoves.info. Every other
        // value, including 0 or 5, falls to cd4.
        switch (slot) {
            case 1 -> cd = fruit.cooldown1;
            case 2 -> cd = fruit.cooldown2;
            case 3 -> cd = FruitMoves.info(fruit).cd3();
            default -> cd = FruitMoves.info(fruit).cd4();
        }
        // The cooldown is chosen before the move runs, but it is only returned on success.
        return run(player, player.level(), Abilities.power(data), fruit, slot) ? cd : -1;
    }

    // ---- helpers ------------------------------------------------------------

    private static LivingEntity need(ServerPlayer p, double range) {
        // Shows "No target." on the action bar and returns null when the look search finds
        // nothing; every caller returns false at once, so move yields -1.
        LivingEntity t = Abilities.lookTarget(p, range);
        if (t == null) Abilities.actionbar(p, "No target.", ChatFormatting.GRAY);
        return t;
    }

    /**
     * The box is a cube of half-side r around c, not a sphere. For r = 2.5 it spans 5 blocks per
     * axis, so corner entities up to about 4.3 blocks away are included.
     */
    private static List<LivingEntity> around(ServerPlayer p, Vec3 c, double r) {
        return p.level().getEntitiesOfClass(LivingEntity.class, new AABB(c, c).inflate(r),
                e -> Abilities.validTarget(p, e));
    }

    /**
     * Hits every valid target in the cube around c once, with dmg, then pushes it away from c with
     * strength kb and lift up.
     */
    private static void area(ServerPlayer p, Vec3 c, double r, float dmg, double kb, double up) {
        for (LivingEntity e : around(p, c, r)) {
            // Clearing the hurt cooldown lets this hit land even if the entity was damaged a
            // moment ago, for instance by an earlier pulse of the same move.
            e.invulnerableTime = 0;
            Abilities.hurt(p, e, dmg);
            Vec3 d = e.position().subtract(c);
            // An entity within 0.1 blocks of the centre (0.1² = 0.01) gets no horizontal push,
            // only the lift, so no direction is taken from a near-zero offset.
            Abilities.push(e, (d.lengthSqr() < 0.01 ? Vec3.ZERO : d.normalize()).scale(kb), up);
        }
    }

    /**
     * Samples cubes at whole-block steps 1..floor(len) along the look direction from the eyes.
     * With len 16 and width 1.0 that is 16 cubes, each 2 blocks wide.
     */
    private static void line(ServerPlayer p, double len, double width, float dmg, double kb) {
        Vec3 eye = p.getEyePosition(), look = p.getLookAngle();
        // Neighbouring sample cubes overlap, so the set makes sure each entity is damaged and
        // pushed at most once per cast.
        Set<LivingEntity> hit = new HashSet<>();
        for (int i = 1; i <= len; i++)
            for (LivingEntity e : around(p, eye.add(look.scale(i)), width))
                if (hit.add(e)) {
                    e.invulnerableTime = 0;
                    Abilities.hurt(p, e, dmg);
                    // Passing kb = 0 skips the push entirely rather than only applying lift.
                    if (kb > 0) Abilities.push(e, look.scale(kb), 0.25);
                }
    }

    private static void hold(LivingEntity e, int ticks, int strength) {
        // Only forwards to MoveTargets.hold; ticks is the duration and strength is passed through
        // unchanged.
        MoveTargets.hold(e, ticks, strength); // can't jump
    }

    private static void lunge(ServerPlayer p, double speed, double up) {
        Vec3 look = p.getLookAngle();
        // The vertical look component is dropped before normalising, so the dash speed is the same
        // whether the player looks level or at a slope.
        Vec3 d = new Vec3(look.x, 0, look.z).normalize();
        p.setDeltaMovement(d.x * speed, up, d.z * speed);
        // Flags the entity so the new velocity is sent to the client; without it the dash would
        // not show for the player.
        p.hurtMarked = true;
        // Clears accumulated fall distance so a dash started mid-fall does not end in fall damage.
        p.fallDistance = 0;
    }

    // ---- the moves ----------------------------------------------------------

    private static boolean run(ServerPlayer p, ServerLevel lvl, float m, DevilFruit f, int slot) {
        // Runs the move for one fruit and slot, and returns false only when need finds no target
        // or the fruit is not handled here. The look vector is read once at cast time, so delayed
        // lambdas use the original aim direction, while p.position() inside them is read when each
        // one runs.
        Vec3 look = p.getLookAngle();
        switch (f) {
            // A fleshy zoan with a thick skull: stompy, knocking power, light footwork.
            case PACHY -> {
                switch (slot) {
                    case 1 -> { // Head Butt — wide and forward+down: stagger + knockback + nausea
                        lunge(p, 1.4, 0.15);
                        // Each entity in the cone takes 13·m, is pushed along the cast look
                        // direction and gets nausea for 80 ticks.
                        for (LivingEntity e : Abilities.cone(p, 7, 0.6)) {
                            e.invulnerableTime = 0; Abilities.hurt(p, e, 13 * m);
                            Abilities.push(e, look.scale(2.0), 0.5);
                            e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 80, 0));
                        }
                    }
                    case 2 -> { // Trample — a charge in your facing direction (each hit on its own)
                        lunge(p, 2.4, 0.1);
                        // Five pulses with offsets 3, 6, 9, 12 and 15. Each one re-centres on the
                        // player's current position, so the hits follow the charge, and one entity
                        // can be struck up to five times at 8·m each.
                        for (int i = 1; i <= 5; i++)
                            NewFruits3.later(lvl, i * 3, () ->
                                area(p, p.position(), 2.5, 8 * m, 2.0, 0.5));
                    }
                    case 3 -> { // Mammoth Stomp — leap, slam (no fall damage)
                        // Launches upward at 1.7 with a little forward drift.
                        p.setDeltaMovement(look.x * 0.4, 1.7, look.z * 0.4);
                        p.hurtMarked = true;
                        // At offset 22 the player is driven down at -3.0 and given a short slow
                        // fall.
                        NewFruits3.later(lvl, 22, () -> {
                            p.setDeltaMovement(0, -3.0, 0);
                            p.hurtMarked = true;
                            p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 10, 0));
                        });
                        NewFruits3.later(lvl, 32, () -> {
                            // Fall distance is cleared before the slam's area hit and the block
                            // blast at offset 32.
                            p.fallDistance = 0;
                            area(p, p.position(), 7, 22 * m, 1.6, 0.8);
                            Destruction.blast(lvl, p.position(), 5);
                        });
                    }
                    default -> { // Thunderquake — ground slam around you
                        area(p, p.position(), 10, 16 * m, 1.2, 1.0);
                        // Slowness III goes to the same cube the area hit just used. An entity
                        // that died from the damage is simply no longer returned.
                        for (LivingEntity e : around(p, p.position(), 10))
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 2));
                        Abilities.sound(p, SoundEvents.GENERIC_EXPLODE.value(), 2.0f, 0.6f);
                    }
                }
            }

            // With Drop Shio, you can control the saltwater.
            case SHIO -> {
                switch (slot) {
                    case 1 -> // Shoot Salt — a high-pressure sea-salt blade
                        line(p, 16, 1.0, 12 * m, 0.8);
                    case 2 -> { // Shio Toss-Up — salt binds and weakens the target
                        // need returns null without a target, and the move then fails with no
                        // cooldown.
                        LivingEntity e = need(p, 24); if (e == null) return false;
                        Abilities.hurt(p, e, 6 * m);
                        hold(e, 120, 6);
                        e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 1));
                    }
                    case 3 -> { // Saltwater Fissure — a ground crack opens where you aim
                        // The impact point is fixed at cast time. The burst at offset 8 lands
                        // there even if the player has moved.
                        Vec3 c = Abilities.targetPoint(p, 26);
                        NewFruits3.later(lvl, 8, () -> {
                            for (LivingEntity e : around(p, c, 3.5)) {
                                e.invulnerableTime = 0; Abilities.hurt(p, e, 14 * m);
                                // A zero horizontal vector makes this a pure upward launch of 1.5.
                                Abilities.push(e, Vec3.ZERO, 1.5);
                                e.addEffect(FruitMoves.fx(MobEffects.HUNGER, 200, 2));
                            }
                        });
                    }
                    default -> { // Dead Sea — the whole area dehydrates
                        // Ten pulses at offsets 0 to 90, each dealing 3·m, so an entity that stays
                        // in range the whole time takes 30·m in total. The short 30-tick effects
                        // are refreshed by each pulse.
                        for (int i = 0; i < 10; i++)
                            NewFruits3.later(lvl, i * 10, () -> {
                                for (LivingEntity e : around(p, p.position(), 9)) {
                                    e.invulnerableTime = 0; Abilities.hurt(p, e, 3 * m);
                                    e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 30, 2));
                                    e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 30, 1));
                                }
                            });
                        Abilities.actionbar(p, "DEAD SEA", ChatFormatting.WHITE);
                    }
                }
            }

            // Your instincts go wild: brutal up close, hits harder wounded.
            case KEMONO -> {
                // The multiplier rises as health falls. At 20/20 it is 1.0, at 10/20 it is 1.5 and
                // at 5/20 it is 1.75, approaching 2 near death; it is fixed when the move is cast.
                float rage = 1f + (1f - p.getHealth() / p.getMaxHealth()); // up to 2x when hurt
                switch (slot) {
                    case 1 -> { // Beastmode — claw swipe
                        for (LivingEntity e : Abilities.cone(p, 6, 0.3)) {
                            e.invulnerableTime = 0; Abilities.hurt(p, e, 12 * m * rage);
                        }
                    }
                    case 2 -> { // Predator Roar — stagger all around, raise your guard
                        area(p, p.position(), 4, 10 * m * rage, 1.2, 0.3);
                        // Stores an expiry 80 ticks ahead. While the game time is below it,
                        // allowDamage reflects attackers' hits.
                        GUARD.put(p.getUUID(), lvl.getGameTime() + 80);
                    }
                    case 3 -> { // Brain Blast — leap that slams the ground
                        // Adds 0.6 of lift to the current velocity instead of replacing it, so
                        // existing momentum is kept.
                        p.setDeltaMovement(p.getDeltaMovement().add(0, 0.6, 0));
                        p.hurtMarked = true;
                        // Eight ticks later the slam lands 3 blocks ahead of the player's position
                        // at that moment, along the flattened cast look direction.
                        NewFruits3.later(lvl, 8, () ->
                            area(p, p.position().add(new Vec3(look.x, 0, look.z).normalize().scale(3)),
                                5, 14 * m * rage, 1.2, 0.6));
                    }
                    default -> { // Terror Beast — transform; rend the area
                        for (int i = 0; i < 8; i++)
                            NewFruits3.later(lvl, i * 3, () -> {
                                for (LivingEntity e : Abilities.cone(p, 7, 0.5)) {
                                    e.invulnerableTime = 0; Abilities.hurt(p, e, 4 * m * rage);
                                }
                            });
                        // The transformation lasts 300 ticks, far longer than the 8 rending pulses
                        // at offsets 0 to 21.
                        Visual.morph(p, "ragebeast", 300);
                    }
                }
            }

            // Vines that grapple, constrict, and reel.
            case UKI -> {
                switch (slot) {
                    case 1 -> { // Vine Whip — repeated vine lashes
                        LivingEntity e = need(p, 22); if (e == null) return false;
                        // Three lashes at offsets 4, 8 and 12 on the same target, for 15·m in
                        // total.
                        for (int i = 0; i < 3; i++)
                            NewFruits3.later(lvl, 4 + i * 4, () -> {
                                e.invulnerableTime = 0; Abilities.hurt(p, e, 5 * m);
                            });
                    }
                    case 2 -> { // Nature's Wrath — choke: damage, weakened, you empowered
                        LivingEntity e = need(p, 20); if (e == null) return false;
                        Abilities.hurt(p, e, 6 * m);
                        e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 2));
                        e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 300, 1));
                        p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                    }
                    case 3 -> { // Canopy Guard — vines shield you and push away what gets close
                        // A 160-tick guard. The 8 pushes at offsets 0 to 140 keep repelling
                        // anything within 2.5 blocks for about the same span.
                        GUARD.put(p.getUUID(), lvl.getGameTime() + 160);
                        for (int i = 0; i < 8; i++)
                            NewFruits3.later(lvl, i * 20, () -> {
                                for (LivingEntity e : around(p, p.position(), 2.5))
                                    Abilities.push(e, e.position().subtract(p.position()).normalize().scale(1.2), 0.3);
                            });
                    }
                    default -> { // Vine Capture — constrict and drain
                        LivingEntity e = need(p, 24); if (e == null) return false;
                        hold(e, 140, 7);
                        // Seven drains at offsets 0 to 120 line up with the 140-tick hold. Each
                        // one deals 5·m and heals 2, so at most 14 health is healed if the target
                        // survives.
                        for (int i = 0; i < 7; i++)
                            NewFruits3.later(lvl, i * 20, () -> {
                                // Stops dealing damage and healing once the target is dead.
                                if (!e.isAlive()) return;
                                e.invulnerableTime = 0; Abilities.hurt(p, e, 5 * m);
                                p.heal(2f);
                            });
                    }
                }
            }

            // Read your memories — you move like the person you remember.
            case KIOKU -> {
                switch (slot) {
                    case 1 -> // Memory Shiv — quick piercing cut
                        line(p, 20, 0.9, 11 * m, 0.4);
                    case 2 -> { // Pluck Shio — tag them; you read their movements
                        LivingEntity e = need(p, 20); if (e == null) return false;
                        // Every valid entity in a 48-block cube around the target glows for 400
                        // ticks, not only the target itself.
                        for (LivingEntity n : around(p, e.position(), 24))
                            n.addEffect(FruitMoves.fx(MobEffects.GLOWING, 400, 0));
                        e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 1));
                        Abilities.actionbar(p, "You read their memories: you know where they'll move.", ChatFormatting.GOLD);
                    }
                    case 3 -> { // Mental Manipulation — strike from your blind spot + confusion
                        LivingEntity e = need(p, 22); if (e == null) return false;
                        Abilities.hurt(p, e, 16 * m);
                        e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 200, 0));
                        e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0));
                    }
                    default -> { // Memory Mimic — act through others
                        // Six volleys at offsets 0 to 15, each hitting the long narrow cone at
                        // 5·m.
                        for (int i = 0; i < 6; i++)
                            NewFruits3.later(lvl, i * 3, () -> {
                                for (LivingEntity e : Abilities.cone(p, 20, 0.85)) {
                                    e.invulnerableTime = 0; Abilities.hurt(p, e, 5 * m);
                                }
                            });
                    }
                }
            }

            // Energy runs on blood: most moves feed you (light lifesteal baked in).
            case CHI -> {
                switch (slot) {
                    case 1 -> { // Blood Slash — drain
                        // The 2 health is healed whether or not the line hit anything.
                        line(p, 16, 1.5, 10 * m, 0.6);
                        p.heal(2f);
                    }
                    case 2 -> { // Blood Moon — crimson burst + bleed
                        // The target point is locked at cast time, and the burst at offset 26 uses
                        // that fixed point.
                        Vec3 c = Abilities.targetPoint(p, 30);
                        Abilities.actionbar(p, "Blood Moon!", ChatFormatting.DARK_RED);
                        NewFruits3.later(lvl, 26, () -> {
                            area(p, c, 8, 24 * m, 1.4, 0.8);
                            for (LivingEntity e : around(p, c, 8)) e.addEffect(FruitMoves.fx(MobEffects.WITHER, 100, 1));
                            Destruction.blast(lvl, c, 5);
                        });
                    }
                    case 3 -> { // Scarlet Fang — heavy lifesteal strike
                        for (LivingEntity e : Abilities.cone(p, 12, 0.7)) {
                            e.invulnerableTime = 0; Abilities.hurt(p, e, 10 * m);
                            // Heals 2 for each entity struck, so hitting three targets heals 6.
                            p.heal(2f);
                        }
                    }
                    default -> { // Life Drain — everyone nearby bleeds; you feast
                        area(p, p.position(), 7, 18 * m, 1.4, 0.5);
                        for (LivingEntity e : around(p, p.position(), 7))
                            e.addEffect(FruitMoves.fx(MobEffects.WITHER, 120, 1));
                        // A flat 8-health heal, independent of how many were hit.
                        p.heal(8f);
                    }
                }
            }

            // Grind things into sand; ride down the wave.
            case HONE -> {
                switch (slot) {
                    case 1 -> // Sand Blade — cutting sand line
                        line(p, 14, 0.9, 12 * m, 1.0);
                    case 2 -> { // Quicksand — entangle
                        LivingEntity e = need(p, 22); if (e == null) return false;
                        Abilities.hurt(p, e, 8 * m);
                        hold(e, 140, 7);
                    }
                    case 3 -> { // Sand Drift — leap onto a dune
                        // Launches forward and up, and slow falling for 160 ticks covers the
                        // landing.
                        p.setDeltaMovement(look.x * 1.2, 1.0, look.z * 1.2);
                        p.hurtMarked = true;
                        p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 160, 0));
                    }
                    default -> { // Dust Storm — area sandblast
                        Vec3 c = Abilities.targetPoint(p, 28);
                        // The sandblast lands 12 ticks after casting, at the point aimed at when
                        // cast.
                        NewFruits3.later(lvl, 12, () -> {
                            area(p, c, 5, 24 * m, 1.2, 0.2);
                            for (LivingEntity e : around(p, c, 5)) e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 3));
                            Destruction.blast(lvl, c, 4);
                        });
                    }
                }
            }

            // You nullify power itself: powers are sealed, you are harder to harm.
            case KOKUCHO -> {
                switch (slot) {
                    case 1 -> { // Power Interference — single-target block
                        LivingEntity e = need(p, 16); if (e == null) return false;
                        Abilities.hurt(p, e, 10 * m);
                        // Clears every effect on the target, whatever its source.
                        e.removeAllEffects();
                    }
                    case 2 -> { // Absolution — lock a player's power away (cooldowns)
                        LivingEntity e = need(p, 22); if (e == null) return false;
                        hold(e, 120, 7);
                        e.removeAllEffects();
                        e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 2));
                        // Only the first entry of readyAt is pushed back. The max keeps any lock
                        // already running longer than 100 ticks from being shortened.
                        if (e instanceof ServerPlayer v) Abilities.cooldowns(v).readyAt[0] =
                                Math.max(Abilities.cooldowns(v).readyAt[0], lvl.getGameTime() + 100);
                    }
                    case 3 -> { // Power Sealer — blinding strikes in a cone
                        // Five strikes at offsets 0 to 20. The 30-tick blindness from each one is
                        // renewed before it ends.
                        for (int i = 0; i < 5; i++)
                            NewFruits3.later(lvl, i * 5, () -> {
                                for (LivingEntity e : Abilities.cone(p, 14, 0.6)) {
                                    e.invulnerableTime = 0; Abilities.hurt(p, e, 3 * m);
                                    e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 30, 0));
                                }
                            });
                    }
                    default -> { // Seal Dome — powerless zone, repel intruders
                        // A 200-tick guard, matched by ten pulses at offsets 0 to 180 that push
                        // intruders out of 3.5 blocks and strip their effects.
                        GUARD.put(p.getUUID(), lvl.getGameTime() + 200);
                        for (int i = 0; i < 10; i++)
                            NewFruits3.later(lvl, i * 20, () -> {
                                for (LivingEntity e : around(p, p.position(), 3.5)) {
                                    Abilities.push(e, e.position().subtract(p.position()).normalize().scale(1.5), 0.3);
                                    e.removeAllEffects();
                                }
                            });
                        Abilities.actionbar(p, "Seal Dome", ChatFormatting.DARK_PURPLE);
                    }
                }
            }
            // Fruits not handled here fail the move, so move returns -1.
            default -> { return false; }
        }
        // Every branch that did not return false earlier counts as fired.
        return true;
    }

    // ---- passives & guard ---------------------------------------------------

    private static final net.minecraft.resources.Identifier HONE_ARMOR =
            GrandLine.id("hone_armor"), UKI_REACH = GrandLine.id("uki_reach"), PACHY_KB = GrandLine.id("pachy_kb");
    /**
     * Maps a player's UUID to the game time at which their guard ends. Moves write to it and
     * allowDamage reads it; the key is shared by all fruits.
     */
    private static final Map<UUID, Long> GUARD = new HashMap<>();

    /**
     * Adds a flat transient modifier under the given id if the attribute exists and the modifier
     * is not already present. Repeated calls from passive therefore leave a single modifier.
     */
    private static void toggle(ServerPlayer p, net.minecraft.core.Holder<net.minecraft.world.entity.ai.attributes.Attribute> attr,
                               net.minecraft.resources.Identifier id, double amt) {
        net.minecraft.world.entity.ai.attributes.AttributeInstance a = p.getAttribute(attr);
        // A player without this attribute gets nothing.
        if (a == null) return;
        if (!a.hasModifier(id))
            a.addTransientModifier(new AttributeModifier(id, amt, AttributeModifier.Operation.ADD_VALUE));
    }

    static void passive(ServerPlayer p, DevilFruit f, long t) {
        // NewFruits13's fruits receive every call, before the 40-tick filter below.
        if (NewFruits13.handles(f)) { NewFruits13.passive(p, f, t); return; }
        // Only every 40th tick does anything. The 60-tick effects below are renewed 20 ticks
        // before they run out, so they stay on continuously.
        if (t % 40 != 0) return;
        switch (f) {
            case SHIO -> p.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 60, 0, true, false, true));
            case KEMONO -> {
                // Strength II applies only below half health, for example under 10 on a 20-health
                // player.
                if (p.getHealth() < p.getMaxHealth() * 0.5f)
                    p.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 1, true, false, true));
            }
            case HONE -> toggle(p, Attributes.ARMOR, HONE_ARMOR, 4);
            case UKI -> toggle(p, Attributes.ENTITY_INTERACTION_RANGE, UKI_REACH, 1);
            // One health every 40 ticks works out to 1.5 health per 3 seconds... more exactly, 30
            // health over a 1200-tick minute.
            case CHI -> p.heal(1f); // steady regen on your own power
            case PACHY -> toggle(p, Attributes.KNOCKBACK_RESISTANCE, PACHY_KB, 0.5);
            default -> {}
        }
    }

    /**
     * Returns false to cancel the incoming damage. Besides that, only KEMONO has a side effect.
     */
    static boolean allowDamage(ServerPlayer p, DevilFruit f, DamageSource src) {
        if (NewFruits13.handles(f)) return NewFruits13.allowDamage(p, f, src);
        // The key check runs first, so get is only reached for a present entry and never unboxes a
        // missing value.
        boolean guarded = GUARD.containsKey(p.getUUID()) && p.level().getGameTime() < GUARD.get(p.getUUID());
        // hits delivered directly by a living attacker, or by a projectile
        boolean physical = src.getDirectEntity() instanceof LivingEntity || src.is(DamageTypeTags.IS_PROJECTILE);
        // The guard counts only for UKI, KOKUCHO and KEMONO. For other fruits a stored guard time
        // has no effect here.
        return switch (f) {
            // Blocks every fire-tagged damage type, whatever its source.
            case SHIO -> !src.is(DamageTypeTags.IS_FIRE);                       // you're made of salt water
            case KEMONO -> { // hitting the guarded beast hurts back
                // Deals 4 thorns damage back to the attacking entity while guarded. Thorns hits
                // are excluded, so two reflecting entities cannot bounce damage between them
                // endlessly; the hit itself still lands.
                if (guarded && src.getEntity() instanceof LivingEntity le && !src.is(DamageTypes.THORNS))
                    le.hurtServer(p.level(), p.damageSources().thorns(p), 4);
                yield true;
            }
            // While guarded, blocks melee from a living direct attacker and any projectile; other
            // damage passes.
            case UKI -> !(guarded && physical);                                 // vines catch blows and arrows
            // Magic and indirect magic are always blocked, guarded or not, and physical hits are
            // blocked only while the guard lasts.
            case KOKUCHO -> !(guarded && physical) && !src.is(DamageTypes.MAGIC) && !src.is(DamageTypes.INDIRECT_MAGIC);
            default -> true;
        };
    }
}
