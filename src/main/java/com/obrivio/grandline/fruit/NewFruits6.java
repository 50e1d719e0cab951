/*
 * Routes the active moves, passive effects and damage checks for six devil fruits, and hands every
 * fruit that NewFruits7 handles on to NewFruits7 first. The move method looks up the cooldown for
 * the chosen move slot and then calls run, which branches on fruit and then on slot to deal
 * damage, push targets, apply effects and call into Destruction for terrain changes. Delayed steps
 * are handed to NewFruits3.later as lambdas, which capture the player and the target point fixed
 * at cast time. Giant form is the one piece of shared state: the KYODAI moves read the GIANT scale
 * modifier to enlarge their ranges.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static members and has a private constructor, so it is never instantiated.
 */
final class NewFruits6 {

    /**
     * The fruits whose moves are handled in run. Any other fruit falls through to the outer
     * default there and makes run return false.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.KAZE, DevilFruit.KAKU, DevilFruit.RYUSEI,
            DevilFruit.KYODAI, DevilFruit.HAKAI, DevilFruit.SHIMA);

    /**
     * Modifier ids for giant form. The same ids are used to add, detect and remove the modifiers,
     * so giant() and the removal step only see the modifiers that KYODAI move 2 added.
     */
    private static final Identifier GIANT = GrandLine.id("giant_form");
    private static final Identifier GIANT_STEP = GrandLine.id("giant_step");

    private NewFruits6() {
    }

    /**
     * True for the six fruits in FRUITS and for anything NewFruits7 claims. That lets a caller
     * send both groups through this class.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits7.handles(fruit);
    }

    /**
     * Returns the cooldown to apply, or -1 when run reports that the move did not fire. NewFruits7
     * is checked first, so if a fruit were in both groups its NewFruits7 behaviour would win.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int move) {
        if (NewFruits7.handles(fruit)) {
            return NewFruits7.move(player, fruit, data, move);
        }
        // Slots 1 and 2 read fields on the fruit, and slot 3 reads the FruitMoves table. Every
        // other value, including 0 or a negative, gets cd4, just as the inner switches in run
        // treat every value other than 1 to 3 as the fourth move.
        int cd = switch (move) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        // The power value from the player's data multiplies every damage figure in run. For
        // example, a power of 1.5 turns KAZE's 9 into 13.5.
        return run(player, player.level(), Abilities.power(data), fruit, move) ? cd : -1;
    }

    // ---- helpers ----

    private static Vec3 flatAhead(ServerPlayer player, double dist) {
        // Removes the vertical part of the look so the point stays at foot height. For example, a
        // look of (0.6, -0.8, 0) becomes (1, 0, 0), and a distance of 3 puts the point 3 blocks
        // along +x from the player's position.
        Vec3 look = player.getLookAngle();
        Vec3 flat = new Vec3(look.x, 0, look.z).normalize();
        return player.position().add(flat.scale(dist));
    }

    /**
     * Hits every valid target in a box around the center and pushes each one outward from the
     * center.
     */
    private static void area(ServerPlayer player, ServerLevel level, Vec3 center, double radius, float damage, double knockback) {
        // Inflating a zero-size box by the radius gives a cube with sides of 2 × radius, so corner
        // entities up to radius × √3 away are still caught.
        for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class,
                new AABB(center, center).inflate(radius),
                target -> Abilities.validTarget(player, target))) {
            Abilities.hurt(player, entity, damage);
            // The direction runs from the center to the entity, so entities on opposite sides are
            // thrown apart.
            Abilities.push(entity, entity.position().subtract(center).normalize().scale(1.2), knockback);
        }
    }

    /**
     * True only while the GIANT scale modifier is present. If the player has no SCALE attribute
     * this returns false, so the non-giant values apply.
     */
    private static boolean giant(ServerPlayer player) {
        AttributeInstance scale = player.getAttribute(Attributes.SCALE);
        return scale != null && scale.hasModifier(GIANT);
    }

    /**
     * Returns true when the move fired. Every branch returns true except RYUSEI move 2, which
     * passes on the dash result, and the outer default for fruits outside the six, which reaches
     * the final return false. The look vector is read once here, so every push in one cast uses
     * the direction from the start of the cast.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float power, DevilFruit fruit, int move) {
        Vec3 look = player.getLookAngle();
        switch (fruit) {

            // ======================== KAZE ========================
            case KAZE -> {
                switch (move) {
                    case 1 -> { // Air slash, cutting wind
                        for (LivingEntity entity : Abilities.cone(player, 20, 0.85)) {
                            Abilities.hurt(player, entity, 9 * power);
                        }
                        Destruction.cut(player, 32, 1, 4);
                        Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 2.0f, 1.4f);
                        return true;
                    }
                    case 2 -> { // Wind burst launches everyone around you
                        for (LivingEntity entity : Abilities.nearby(player, 10)) {
                            Abilities.hurt(player, entity, 7 * power);
                            Abilities.push(entity, entity.position().subtract(player.position()).normalize().scale(2.6), 0.9);
                        }
                        Abilities.sound(player, SoundEvents.BREEZE_WIND_CHARGE_BURST.value(), 2.0f, 0.6f);
                        return true;
                    }
                    case 3 -> { // Air press, crushing pressure
                        Vec3 point = Abilities.targetPoint(player, 36);
                        // The box is 14 wide and 24 tall around the target point, so it catches
                        // targets high above or below the point as well as those beside it.
                        for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class,
                                new AABB(point, point).inflate(7, 12, 7),
                                target -> Abilities.validTarget(player, target))) {
                            Abilities.hurt(player, entity, 14 * power);
                            // Overwrites each target's motion with a straight downward velocity.
                            // Setting hurtMarked tells the server to send that new velocity to
                            // clients.
                            entity.setDeltaMovement(0, -2.0, 0);
                            entity.hurtMarked = true;
                        }
                        Destruction.blast(level, point, 10);
                        Abilities.sound(player, SoundEvents.WIND_CHARGE_BURST.value(), 2.0f, 0.4f);
                        return true;
                    }
                    default -> { // Calamity tornado sweeps the area
                        Destruction.tornado(player, 110, 6, 30);
                        for (LivingEntity entity : Abilities.cone(player, 16, 0.6)) {
                            Abilities.hurt(player, entity, 10 * power);
                        }
                        Abilities.actionbar(player, "CALAMITY TORNADO", ChatFormatting.AQUA);
                        Abilities.sound(player, SoundEvents.ELYTRA_FLYING, 2.0f, 0.4f);
                        return true;
                    }
                }
            }

            // ======================== KAKU ========================
            case KAKU -> {
                switch (move) {
                    case 1 -> { // Poisoning cut in a narrow line
                        for (LivingEntity entity : Abilities.cone(player, 30, 0.93)) {
                            Abilities.hurt(player, entity, 12 * power);
                            entity.addEffect(FruitMoves.fx(MobEffects.POISON, 80, 1));
                        }
                        Destruction.cut(player, 40, 2, 3);
                        Abilities.sound(player, SoundEvents.BEACON_POWER_SELECT, 2.0f, 1.6f);
                        return true;
                    }
                    case 2 -> { // Toxic cloud poisons everything around you
                        for (LivingEntity entity : Abilities.nearby(player, 10)) {
                            Abilities.hurt(player, entity, 4 * power);
                            entity.addEffect(FruitMoves.fx(MobEffects.POISON, 160, 1));
                            entity.addEffect(FruitMoves.fx(MobEffects.WITHER, 100, 0));
                            entity.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 1));
                        }
                        Abilities.sound(player, SoundEvents.BEACON_AMBIENT, 2.0f, 0.6f);
                        return true;
                    }
                    case 3 -> { // Chain of explosions marching along the look direction
                        // Five impact points along the eye line at 8, 16, 24, 32 and 40 blocks.
                        // Each is handed to NewFruits3.later with a count that grows by 5, so the
                        // blasts go off in order away from the player.
                        for (int i = 1; i <= 5; i++) {
                            Vec3 point = player.getEyePosition().add(look.scale(8.0 * i));
                            // The point is fixed before the lambda is created. If the player turns
                            // after casting, the chain still follows the first direction.
                            NewFruits3.later(level, i * 5, () -> {
                                Vec3 ground = new Vec3(point.x, level.getHeight(
                                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                                        (int) Math.floor(point.x), (int) Math.floor(point.z)), point.z);
                                // Uses whichever is lower, the aimed point or the top of the
                                // column. For example, an aimed y of 70 over ground at 64 puts the
                                // blast at 64, while an aimed y of 60 inside a hill whose surface
                                // is 64 keeps it at 60.
                                Vec3 impact = point.y < ground.y ? point : ground;
                                level.sendParticles(ParticleTypes.EXPLOSION_EMITTER,
                                        impact.x, impact.y, impact.z, 1, 0, 0, 0, 0);
                                area(player, level, impact, 7, 14 * power, 0.8);
                                Destruction.blast(level, impact, 7);
                                level.playSound(null, net.minecraft.core.BlockPos.containing(impact),
                                        SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 2.5f, 0.6f);
                            });
                        }
                        return true;
                    }
                    default -> { // Nuclear sun: descending light, then a huge blast
                        Vec3 point = Abilities.targetPoint(player, 60);
                        Abilities.actionbar(player, "NUCLEAR SUN", ChatFormatting.GREEN);
                        Abilities.sound(player, SoundEvents.BEACON_ACTIVATE, 3.0f, 0.5f);
                        // Four particle layers at 30, 23, 16 and 9 blocks above the point, with a
                        // spread that grows from 4 to 7. Each is passed to NewFruits3.later with
                        // 0, 8, 16 and 24, so the light appears to come down toward the point.
                        for (int i = 0; i < 4; i++) {
                            final int layer = i;
                            NewFruits3.later(level, i * 8, () ->
                                    level.sendParticles(ParticleTypes.END_ROD, point.x,
                                            point.y + 30 - layer * 7, point.z, 120, 4 + layer, 4 + layer, 4 + layer, 0.05));
                        }
                        // The main blast is passed 36, which comes after the last layer's 24.
                        NewFruits3.later(level, 36, () -> {
                            level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, point.x, point.y, point.z, 12, 14, 6, 14, 0);
                            level.sendParticles(ParticleTypes.END_ROD, point.x, point.y + 4, point.z, 200, 10, 10, 10, 0.3);
                            for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class,
                                    new AABB(point, point).inflate(32), target -> Abilities.validTarget(player, target))) {
                                // Clearing the invulnerability frames lets this hit land even if
                                // the target was hurt just before.
                                entity.invulnerableTime = 0;
                                // Bosses take 30 and everything else takes 45, each times power.
                                // For example, with a power of 2 a zombie takes 90 and a boss
                                // takes 60.
                                Abilities.hurt(player, entity, (Abilities.isBoss(entity) ? 30 : 45) * power);
                                entity.addEffect(FruitMoves.fx(MobEffects.WITHER, 200, 1));
                                entity.igniteForSeconds(10f);
                            }
                            Destruction.blast(level, point, 40);
                            Destruction.ringAt(level, point,
                                    net.minecraft.core.BlockPos.containing(point).getY(), 70, 16);
                            Destruction.scorch(level, point, 50, 250);
                            level.playSound(null, net.minecraft.core.BlockPos.containing(point),
                                    SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 8f, 0.3f);
                        });
                        return true;
                    }
                }
            }

            // ======================== RYUSEI ========================
            case RYUSEI -> {
                switch (move) {
                    case 1 -> { // Flame beam ending in a blast
                        Vec3 point = Abilities.targetPoint(player, 30);
                        Abilities.beam(level, player, point, ParticleTypes.FLAME, 2);
                        area(player, level, point, 4, 10 * power, 0.5);
                        Destruction.blast(level, point, 4);
                        Abilities.sound(player, SoundEvents.FIREWORK_ROCKET_BLAST, 2.0f, 0.6f);
                        return true;
                    }
                    case 2 -> { // Shooting star flame burst at impact
                        // The dash result is the return value. If it reports false, run returns
                        // false and move returns -1, even though the burst below has already been
                        // queued.
                        boolean hit = FruitMoves.dash(player, 14, 10 * power, ParticleTypes.FLAME);
                        // player.position() is read inside the lambda, so the burst goes off where
                        // the player is when it runs, after the dash has moved them, not where the
                        // cast began.
                        NewFruits3.later(level, 6, () -> {
                            area(player, level, player.position(), 5, 8 * power, 0.7);
                            Destruction.blast(level, player.position().add(0, -1, 0), 5);
                        });
                        return hit;
                    }
                    case 3 -> { // Meteor shower over the target point
                        Destruction.meteors(player, Abilities.targetPoint(player, 40), 14, 26, 6);
                        Abilities.actionbar(player, "METEOR SHOWER", ChatFormatting.GOLD);
                        return true;
                    }
                    default -> { // Starfall: a falling star trail, then a wide blast
                        Vec3 point = Abilities.targetPoint(player, 60);
                        Abilities.actionbar(player, "STARFALL", ChatFormatting.GOLD);
                        // Six trail layers come in from 30 blocks along +x and 60 blocks up,
                        // stepping 5 along x and 10 down each time, to reach (point.x + 5, point.y
                        // + 10). With counts of 0 to 25 this draws a slanted fall toward the
                        // point.
                        for (int i = 0; i < 6; i++) {
                            final int layer = i;
                            NewFruits3.later(level, i * 5, () -> {
                                double y = point.y + 60 - layer * 10;
                                level.sendParticles(ParticleTypes.LARGE_SMOKE, point.x + 30 - layer * 5,
                                        y, point.z, 60, 4, 4, 4, 0.02);
                                level.sendParticles(ParticleTypes.FLAME, point.x + 30 - layer * 5,
                                        y, point.z, 80, 4, 4, 4, 0.1);
                            });
                        }
                        // The impact is passed 32, which comes after the last trail layer's 25. As
                        // with the nuclear sun, the invulnerability frames are cleared so every
                        // target in the 28-block box takes the hit.
                        NewFruits3.later(level, 32, () -> {
                            level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, point.x, point.y, point.z, 10, 12, 5, 12, 0);
                            for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class,
                                    new AABB(point, point).inflate(28), target -> Abilities.validTarget(player, target))) {
                                entity.invulnerableTime = 0;
                                Abilities.hurt(player, entity, (Abilities.isBoss(entity) ? 26 : 40) * power);
                                Abilities.push(entity, entity.position().subtract(point).normalize().scale(2.5), 1.2);
                            }
                            Destruction.blast(level, point, 34);
                            Destruction.ringAt(level, point,
                                    net.minecraft.core.BlockPos.containing(point).getY(), 60, 12);
                            Destruction.scorch(level, point, 40, 120);
                            level.playSound(null, net.minecraft.core.BlockPos.containing(point),
                                    SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 8f, 0.4f);
                        });
                        return true;
                    }
                }
            }

            // ======================== KYODAI ========================
            case KYODAI -> {
                switch (move) {
                    case 1 -> { // Giant punch tremor crushing ground ahead
                        // giant() is checked both for the cone range, 14 against 8, and for the
                        // damage, 18 against 12. Entering or leaving giant form changes both at
                        // once.
                        for (LivingEntity entity : Abilities.cone(player, giant(player) ? 14 : 8, 0.6)) {
                            Abilities.hurt(player, entity, (giant(player) ? 18 : 12) * power);
                            Abilities.push(entity, look.scale(2.2), 0.6);
                        }
                        if (giant(player)) {
                            Destruction.blast(level, Abilities.targetPoint(player, 12), 6);
                        }
                        Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 1.5f, 0.8f);
                        return true;
                    }
                    case 2 -> { // Giant form: larger scale and step height for 600 ticks, plus buffs
                        AttributeInstance scale = player.getAttribute(Attributes.SCALE);
                        AttributeInstance step = player.getAttribute(Attributes.STEP_HEIGHT);
                        // The modifiers are added, and their removal queued, only when GIANT is
                        // not already present. Casting again while giant therefore neither stacks
                        // the scale nor queues a second removal, but it still refreshes the
                        // effects below.
                        if (scale != null && !scale.hasModifier(GIANT)) {
                            // ADD_MULTIPLIED_TOTAL multiplies the final value by 1 + 2.0, so a
                            // normal scale of 1 becomes 3.
                            scale.addTransientModifier(new AttributeModifier(GIANT, 2.0,
                                    AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                            // higher step height while giant
                            if (step != null && !step.hasModifier(GIANT_STEP)) {
                                // The step height bonus is only added inside the scale branch.
                                // Without a SCALE attribute, the player gets no step bonus either.
                                step.addTransientModifier(new AttributeModifier(GIANT_STEP, 1.5,
                                        AttributeModifier.Operation.ADD_VALUE));
                            }
                            // The removal looks up both attributes again when it runs, and
                            // removing by id works whether or not the modifier is still there.
                            NewFruits3.later(level, 600, () -> {
                                AttributeInstance s = player.getAttribute(Attributes.SCALE);
                                if (s != null) s.removeModifier(GIANT);
                                AttributeInstance st = player.getAttribute(Attributes.STEP_HEIGHT);
                                if (st != null) st.removeModifier(GIANT_STEP);
                            });
                        }
                        // These effects are applied on every cast, even when giant form was
                        // already active.
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.HEALTH_BOOST, 600, 4));
                        Abilities.sound(player, SoundEvents.RAVAGER_ROAR, 2.0f, 0.5f);
                        return true;
                    }
                    case 3 -> { // Giant press slams the ground ahead
                        // Moves the slam point twice as far ahead while giant, 6 blocks against 3.
                        // The radius, blast size and ring width grow along with it.
                        Vec3 point = flatAhead(player, giant(player) ? 6 : 3);
                        area(player, level, point, giant(player) ? 12 : 8, 16 * power, 1.0);
                        Destruction.blast(level, point.add(0, -2, 0), giant(player) ? 14 : 9);
                        // The ring is placed at the player's own block height, not at a height
                        // found from the ground at the slam point.
                        Destruction.ringAt(level, point, player.getBlockY(), giant(player) ? 30 : 18, 8);
                        Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 2.0f, 0.4f);
                        return true;
                    }
                    default -> { // Shockwave that devastates the land ahead
                        for (LivingEntity entity : Abilities.cone(player, 30, 0.3)) {
                            Abilities.hurt(player, entity, 20 * power);
                            Abilities.push(entity, look.scale(3.0), 1.2);
                        }
                        // The devastation starts 6 blocks ahead at foot height. Its fourth
                        // argument is 100 while giant and 70 otherwise.
                        Destruction.devastate(player, flatAhead(player, 6), 10, giant(player) ? 100 : 70, 28);
                        Abilities.sound(player, SoundEvents.WARDEN_SONIC_BOOM, 2.0f, 0.4f);
                        return true;
                    }
                }
            }

            // ======================== HAKAI ========================
            case HAKAI -> {
                switch (move) {
                    case 1 -> { // Circle of destruction, destroys blocks
                        // The block decay at the target point happens whether or not a living
                        // target is found within 6. Only the damage depends on that target.
                        Vec3 point = Abilities.targetPoint(player, 8);
                        LivingEntity target = Abilities.lookTarget(player, 6);
                        if (target != null) {
                            Abilities.hurt(player, target, 11 * power);
                        }
                        Destruction.decay(level, point, 6);
                        Abilities.sound(player, SoundEvents.STONE_BREAK, 2.0f, 0.5f);
                        return true;
                    }
                    case 2 -> { // Destructive wave, disintegrates everything in its path
                        for (LivingEntity entity : Abilities.cone(player, 40, 0.9)) {
                            Abilities.hurt(player, entity, 12 * power);
                            Abilities.push(entity, look.scale(2.0), 0.4);
                        }
                        Destruction.cut(player, 48, 4, 10);
                        Abilities.sound(player, SoundEvents.ZOMBIE_BREAK_WOODEN_DOOR, 2.0f, 0.5f);
                        return true;
                    }
                    case 3 -> { // Collapse at the target point, erasing terrain and crushing enemies
                        Vec3 point = Abilities.targetPoint(player, 50);
                        Destruction.decay(level, point, 28);
                        area(player, level, point, 12, 10 * power, 0.3);
                        Abilities.actionbar(player, "COLLAPSE", ChatFormatting.DARK_PURPLE);
                        Abilities.sound(player, SoundEvents.WITHER_BREAK_BLOCK, 2.0f, 0.6f);
                        return true;
                    }
                    default -> { // Ruin collapses the ground around you
                        // Centered on the caster's own position.
                        Destruction.decay(level, player.position(), 64);
                        for (LivingEntity entity : Abilities.nearby(player, 24)) {
                            Abilities.hurt(player, entity, 14 * power);
                            entity.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                        }
                        Abilities.actionbar(player, "RUIN", ChatFormatting.DARK_PURPLE);
                        Abilities.sound(player, SoundEvents.WITHER_SPAWN, 2.0f, 0.5f);
                        return true;
                    }
                }
            }

            // ======================== SHIMA ========================
            case SHIMA -> {
                switch (move) {
                    case 1 -> { // Soil burst erupting earth to launch foes
                        Vec3 point = Abilities.targetPoint(player, 20);
                        // A small box, 6 wide and 8 tall. setDeltaMovement then replaces each
                        // target's motion with a pure upward throw, so any sideways speed is lost.
                        for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class,
                                new AABB(point, point).inflate(3, 4, 3),
                                target -> Abilities.validTarget(player, target))) {
                            Abilities.hurt(player, entity, 10 * power);
                            entity.setDeltaMovement(0, 1.6, 0);
                            entity.hurtMarked = true;
                        }
                        Abilities.sound(player, SoundEvents.ROOTED_DIRT_BREAK, 2.0f, 0.5f);
                        return true;
                    }
                    case 2 -> { // Stone ram pushing foes ahead
                        for (LivingEntity entity : Abilities.cone(player, 10, 0.4)) {
                            Abilities.hurt(player, entity, 7 * power);
                            Abilities.push(entity, look.scale(2.0), 0.8);
                        }
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 100, 2));
                        Abilities.sound(player, SoundEvents.STONE_PLACE, 2.0f, 0.5f);
                        return true;
                    }
                    case 3 -> { // Island crash crushing a target zone
                        Destruction.islandDrop(player, Abilities.targetPoint(player, 40), 5);
                        Abilities.actionbar(player, "ISLAND CRASH", ChatFormatting.GREEN);
                        return true;
                    }
                    default -> { // Continent drop, a larger island crash
                        Destruction.islandDrop(player, Abilities.targetPoint(player, 50), 8);
                        Abilities.actionbar(player, "CONTINENT DROP", ChatFormatting.GREEN);
                        return true;
                    }
                }
            }

            // Any fruit outside the six ends up here and reaches return false.
            default -> {
            }
        }
        return false;
    }

    // ---- passives ----

    static void passive(ServerPlayer player, DevilFruit fruit, long tick) {
        // NewFruits7 fruits are handed off on every tick. Only the six fruits here are limited to
        // every 20th tick by the check below.
        if (NewFruits7.handles(fruit)) {
            NewFruits7.passive(player, fruit, tick);
            return;
        }
        // Everything below runs once every 20 ticks. The effect durations below are longer than
        // 20, so an effect is refreshed before it can run out.
        if (tick % 20 != 0) {
            return;
        }
        switch (fruit) {
            case KAKU -> {
                // cleanses poison and wither
                player.removeEffect(MobEffects.POISON);
                // Because cleansing happens only every 20 ticks, poison or wither can act for up
                // to 19 ticks before it is removed.
                player.removeEffect(MobEffects.WITHER);
            }
            // A 60-tick duration refreshed every 20 ticks never lapses. The flags make it ambient
            // with no particles but a visible icon, and amplifier 0 gives the lowest level.
            case KYODAI -> player.addEffect(new MobEffectInstance(
                    MobEffects.RESISTANCE, 60, 0, true, false, true)); // constant resistance
            case HAKAI -> {
                // highlights nearby mobs
                if (tick % 40 == 0) {
                    // This runs only when tick is a multiple of 40, inside the every-20 gate, and
                    // it touches only Mob instances. A 60-tick glow renewed every 40 ticks stays
                    // on for mobs that stay in range.
                    for (LivingEntity entity : Abilities.nearby(player, 16)) {
                        if (entity instanceof Mob) {
                            entity.addEffect(FruitMoves.fx(MobEffects.GLOWING, 60, 0));
                        }
                    }
                }
            }
            case SHIMA -> {
                // Applied only while grounded. After the player leaves the ground, the last
                // 40-tick effect is left to run out.
                if (player.onGround()) {
                    player.addEffect(new MobEffectInstance(
                            MobEffects.RESISTANCE, 40, 0, true, false, true)); // island stability
                }
            }
            default -> {
            }
        }
    }

    // ---- damage gating ----

    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        // NewFruits7 fruits get their rules from there. A false result here marks damage that this
        // fruit rejects.
        if (NewFruits7.handles(fruit)) {
            return NewFruits7.allowDamage(player, fruit, source);
        }
        // Fall damage is rejected for KAZE and RYUSEI, and wither damage for KAKU.
        if ((fruit == DevilFruit.KAZE || fruit == DevilFruit.RYUSEI)
                && source.is(DamageTypeTags.IS_FALL)) {
            return false; // no fall damage
        }
        if (fruit == DevilFruit.KAKU && source.is(DamageTypes.WITHER)) {
            return false; // immune to wither
        }
        // Applies to every fruit that reaches this line: explosion damage caused by the player
        // themselves is rejected, so their own blasts do not hurt them. Explosions from any other
        // source, or with no causing entity, are allowed.
        return !(source.is(DamageTypeTags.IS_EXPLOSION) && source.getEntity() == player); // self blast
    }
}
