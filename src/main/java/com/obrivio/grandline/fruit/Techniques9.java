/*
 * Runs one move chosen by a player's technique and ability slot, on the server side. A move can
 * combine targeting, damage, status effects, movement and, when enabled, terrain destruction. The
 * single entry point run reads the player's look vector and the technique's color once. An outer
 * switch then picks the technique and an inner switch picks the slot: slots 0, 1 and 2 are matched
 * explicitly and any other value falls to the default case. Many moves queue follow-up work
 * through Abilities.later, so part of their effect happens after run has already returned.
 * Techniques this switch does not list are forwarded to Techniques10.run, whose result is returned
 * unchanged.
 */
package com.obrivio.grandline.fruit;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static move logic; the private constructor and the final modifier mean it is never
 * instantiated or subclassed.
 */
final class Techniques9 {
    private Techniques9() {
    }

    /**
     * Removes every beneficial effect currently active on the entity and leaves harmful or neutral
     * ones in place.
     */
    private static void strip(LivingEntity entity) {
        // The active effects are copied into a new list first because removeEffect changes the
        // entity's live effect collection, and removing from a collection while iterating it would
        // throw a ConcurrentModificationException.
        for (MobEffectInstance instance : new java.util.ArrayList<>(entity.getActiveEffects())) {
            if (instance.getEffect().value().isBeneficial()) {
                entity.removeEffect(instance.getEffect());
            }
        }
    }

    /**
     * Performs one ability of one technique and reports whether it fired. It returns false only in
     * the branches that need a single target and get null from MoveTargets.need; the statements
     * after that check do not run. Every other handled branch returns true, and unhandled
     * techniques return whatever Techniques10.run returns. poweredPower multiplies every damage
     * figure, so a base of 12 with poweredPower 1.5 becomes 18. Any ability other than 0, 1 or 2,
     * including negative values, selects each technique's default branch.
     */
    static boolean run(ServerPlayer player, ServerLevel level, float poweredPower, Technique technique, int ability) {
        // Read once per call. Every push below scales this same vector rather than re-reading the
        // player's facing. getLookAngle is a unit vector, so look.scale(2.2) is a push exactly 2.2
        // long in the facing direction.
        Vec3 look = player.getLookAngle();
        int color = technique.color;
        // The outer switch uses classic case labels, so each break after an inner switch is what
        // stops control from falling into the next technique's case. The inner switches use arrow
        // cases, which never fall through.
        switch (technique) {
        case HYOGORO_FLOWER:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "HAKI_PALM", color, Abilities.targetPoint(player, 8));
                // Each entity returned by the line query is pushed along the captured look
                // direction.
                MoveTargets.line(player, 8, 1.6, 12 * poweredPower)
                        .forEach(mob -> Abilities.push(mob, look.scale(2.2), 0.6));
            }
            case 1 -> {
                MoveTargets.show(player, "FLOWER_STRIKE", color, Abilities.targetPoint(player, 12));
                LivingEntity target = MoveTargets.need(player, 14);
                // With no target within 14, returning here skips both the repositioning and the
                // damage.
                if (target == null) {
                    return false;
                }
                MoveTargets.behind(player, target, 1.2);
                Abilities.hurt(player, target, 16 * poweredPower);
            }
            case 2 -> {
                MoveTargets.show(player, "YAKUZA_GLARE", color, null);
                for (LivingEntity mob : MoveTargets.around(player, player.position(), 16)) {
                    mob.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 3));
                    mob.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 120, 1));
                    // Every entity in range gets both effects above, but only a non-player Mob
                    // that is not a boss and has max health below 40 loses its current target. For
                    // example, a mob with 20 max health is cleared, while one with exactly 40
                    // keeps its target.
                    if (mob instanceof Mob m && !Abilities.isBoss(m) && m.getMaxHealth() < 40) {
                        m.setTarget(null);
                    }
                }
            }
            default -> {
                MoveTargets.show(player, "FLOWER_BLOOM", color, null);
                MoveTargets.area(player, player.position(), 16, 26 * poweredPower, 2.6, 0.8);
                // Block damage is gated on Destruction.enabled for this level; with it off, only
                // the entity damage above applies.
                if (Destruction.enabled(level)) Destruction.ring(player, 18, 8);
            }
            }
            break;
        case KRIEG_ARMORY:
            switch (ability) {
            case 0 -> {
                Vec3 point = Abilities.targetPoint(player, 10);
                MoveTargets.show(player, "KRIEG_SPEAR_BLAST", color, point);
                MoveTargets.line(player, 10, 1.4, 12 * poweredPower);
                // The point computed for the preview is reused as the blast center, so the area
                // hit lands where the indicator was shown.
                MoveTargets.area(player, point, 3.5, 8 * poweredPower, 1.2, 0.6);
            }
            case 1 -> {
                MoveTargets.show(player, "HIDDEN_GUNS", color, Abilities.targetPoint(player, 20));
                for (LivingEntity mob : Abilities.cone(player, 20, 0.7)) {
                    // Clearing invulnerableTime before hurt lets this hit land on a mob that was
                    // damaged moments earlier. Otherwise its post-damage immunity window could
                    // absorb the hit.
                    mob.invulnerableTime = 0;
                    Abilities.hurt(player, mob, 9 * poweredPower);
                }
            }
            case 2 -> {
                Vec3 point = Abilities.targetPoint(player, 24);
                MoveTargets.show(player, "MH5_GAS", color, point);
                // The callback receives entities from pulse and adds poison and wither on top of
                // the pulse damage.
                MoveTargets.pulse(player, point, 8, 4 * poweredPower, 10, 10, 8, mob -> {
                    mob.addEffect(FruitMoves.fx(MobEffects.POISON, 100, 2));
                    mob.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 1));
                });
            }
            default -> {
                Vec3 point = Abilities.targetPoint(player, 30);
                MoveTargets.show(player, "KRIEG_BARRAGE", color, point);
                Destruction.meteors(player, point, 12, 10, 3);
                MoveTargets.pulse(player, point, 10, 9 * poweredPower, 10, 6, 8, null);
            }
            }
            break;
        case SIX_SWORD:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "OCTO_PUNCH", color, Abilities.targetPoint(player, 6));
                for (int i = 0; i < 3; i++) {
                    // Queues three line hits at delays 0, 3 and 6 from i * 3. Each lambda calls
                    // MoveTargets.line only when it fires, so the query is made against the player
                    // at that later moment, not at cast time.
                    Abilities.later(level, i * 3, () -> MoveTargets.line(player, 6, 1.6, 5 * poweredPower));
                }
            }
            case 1 -> {
                MoveTargets.show(player, "SIX_SWORD", color, Abilities.targetPoint(player, 6));
                for (LivingEntity mob : Abilities.cone(player, 7, 0.3)) {
                    // Same immunity reset as the other cone attacks, so every mob in the narrow
                    // cone takes the full hit.
                    mob.invulnerableTime = 0;
                    Abilities.hurt(player, mob, 18 * poweredPower);
                }
            }
            case 2 -> {
                Vec3 point = Abilities.targetPoint(player, 18);
                MoveTargets.show(player, "OCTO_INK", color, point);
                // Entities are gathered around the aimed point, not around the player.
                for (LivingEntity mob : MoveTargets.around(player, point, 6)) {
                    mob.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 160, 0));
                    mob.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 160, 1));
                }
            }
            default -> {
                MoveTargets.show(player, "TAKO_BARRAGE", color, Abilities.targetPoint(player, 10));
                for (int i = 0; i < 12; i++) {
                    // Queues twelve sweeps at delays 0, 2, 4, ..., 22, each worth 3 *
                    // poweredPower. With poweredPower 1, the amounts passed across all waves sum
                    // to 36.
                    Abilities.later(level, i * 2, () -> MoveTargets.sweep(player, 10, 3, 3 * poweredPower, 0.3));
                }
                // The cut is queued at delay 24, one step after the last sweep at 22, so the
                // ground breaks only once the barrage has finished.
                if (Destruction.enabled(level)) Abilities.later(level, 24, () -> Destruction.cut(player, 14, 3, 4));
            }
            }
            break;
        case WHITE_HORSE:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "CAVENDISH_THRUST", color, Abilities.targetPoint(player, 10));
                MoveTargets.line(player, 10, 1.0, 14 * poweredPower);
            }
            case 1 -> {
                MoveTargets.show(player, "HAKUBA_FRENZY", color, null);
                MoveTargets.pulseSelf(player, 6, 5 * poweredPower, 0, 3, 10, null);
                player.addEffect(FruitMoves.fx(MobEffects.SPEED, 60, 3));
            }
            case 2 -> {
                MoveTargets.show(player, "PRINCE_ROSE", color, null);
                // The caster heals 8 here, separately from the ally loop, which only applies
                // strength.
                player.heal(8);
                for (LivingEntity ally : MoveTargets.allies(player, 12)) {
                    ally.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                }
            }
            default -> {
                MoveTargets.show(player, "HAKUBA_RAMPAGE", color, Abilities.targetPoint(player, 30));
                // Issued before the teleport below, so the sweep runs while the player is still at
                // the starting position.
                MoveTargets.sweep(player, 40, 3.5, 22 * poweredPower, 1.2);
                // The destination comes from safeBlinkPoint rather than the raw aimed point, and
                // the teleport uses it directly.
                Vec3 to = Abilities.safeBlinkPoint(player, 30);
                player.teleportTo(to.x, to.y, to.z);
                if (Destruction.enabled(level)) Destruction.cut(player, 40, 3, 8);
            }
            }
            break;
        case SHIGURE_STYLE:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "SHIGURE_SLASH", color, Abilities.targetPoint(player, 8));
                MoveTargets.sweep(player, 8, 2, 11 * poweredPower, 0.6);
            }
            case 1 -> {
                MoveTargets.show(player, "SCABBARD_PARRY", color, null);
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 80, 3));
                // Entities in the short cone are pushed along the look direction, away from the
                // front of the player.
                Abilities.cone(player, 5, 0.3).forEach(mob -> Abilities.push(mob, look.scale(2.0), 0.4));
            }
            case 2 -> {
                Vec3 point = Abilities.targetPoint(player, 20);
                MoveTargets.show(player, "SHIGURE_RAIN", color, point);
                // The point is fixed when the cast starts, so the pulse stays where the player
                // aimed even if they turn.
                MoveTargets.pulse(player, point, 5, 5 * poweredPower, 6, 4, 8, null);
            }
            default -> {
                MoveTargets.show(player, "JUSTICE_CUT", color, Abilities.targetPoint(player, 30));
                MoveTargets.sweep(player, 44, 2.5, 22 * poweredPower, 1.0);
                if (Destruction.enabled(level)) Destruction.cut(player, 44, 2, 10);
            }
            }
            break;
        case ENERGY_STEROID:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "HODY_BITE", color, Abilities.targetPoint(player, 6));
                for (LivingEntity mob : Abilities.cone(player, 6, 0.5)) {
                    mob.invulnerableTime = 0;
                    Abilities.hurt(player, mob, 13 * poweredPower);
                    // Wither is added after hurt, so the same mob receives both the bite damage
                    // and the lingering effect.
                    mob.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 0));
                }
            }
            case 1 -> {
                MoveTargets.show(player, "WATER_BULLETS", color, Abilities.targetPoint(player, 20));
                for (int i = 0; i < 4; i++) {
                    Abilities.later(level, i * 3, () -> MoveTargets.line(player, 20, 0.8, 5 * poweredPower));
                }
            }
            case 2 -> {
                MoveTargets.show(player, "STEROID_RAGE", color, null);
                // All three self buffs share the duration 400, so they expire together.
                player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                player.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, 1));
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 0));
            }
            default -> {
                Vec3 point = Abilities.targetPoint(player, 30);
                MoveTargets.show(player, "HODY_CRASH", color, point);
                // Damage and terrain wait 20 delay units. point was captured at cast, so the
                // impact lands where the player was aiming even if they look elsewhere meanwhile.
                Abilities.later(level, 20, () -> {
                    MoveTargets.area(player, point, 14, 28 * poweredPower, 2.6, 0.8);
                    if (Destruction.enabled(level)) Destruction.devastate(player, point, 8, 20, 8);
                });
            }
            }
            break;
        case ASHIGARA_DOKKOI:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "DOKKOI_PALM", color, Abilities.targetPoint(player, 6));
                // Entities returned by the line are pushed with a 2.8-long vector, the strongest
                // push among the palm strikes here.
                MoveTargets.line(player, 7, 1.8, 13 * poweredPower)
                        .forEach(mob -> Abilities.push(mob, look.scale(2.8), 0.6));
            }
            case 1 -> {
                MoveTargets.show(player, "ASHIGARA_GUARD", color, null);
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 3));
            }
            case 2 -> {
                MoveTargets.show(player, "SENTO_LASER", color, Abilities.targetPoint(player, 30));
                MoveTargets.line(player, 30, 1.2, 16 * poweredPower);
                // targetPoint is called again with the same reach of 30 so that the blast sits
                // where the beam's preview was shown.
                if (Destruction.enabled(level)) Destruction.blast(level, Abilities.targetPoint(player, 30), 3);
            }
            default -> {
                MoveTargets.show(player, "DOKKOI_QUAKE", color, null);
                MoveTargets.area(player, player.position(), 18, 26 * poweredPower, 2.2, 0.8);
                // The fissure and the ring share one guard, so they are applied together or not at
                // all.
                if (Destruction.enabled(level)) {
                    Destruction.fissure(level, player, 40, 3, 10, 2);
                    Destruction.ring(player, 18, 10);
                }
            }
            }
            break;
        case KAPPA_STYLE:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "KAPPA_CUT", color, Abilities.targetPoint(player, 8));
                MoveTargets.sweep(player, 8, 2, 11 * poweredPower, 0.6);
            }
            case 1 -> {
                MoveTargets.show(player, "KAPPA_JET", color, Abilities.targetPoint(player, 20));
                MoveTargets.line(player, 20, 1.2, 10 * poweredPower)
                        .forEach(mob -> Abilities.push(mob, look.scale(2.0), 0.3));
            }
            case 2 -> {
                // Unlike the flower strike, this branch checks for a target before showing
                // anything, so a failed cast shows no preview.
                LivingEntity target = MoveTargets.need(player, 8);
                if (target == null) {
                    return false;
                }
                MoveTargets.show(player, "KAPPA_THROW", color, target.position());
                Abilities.hurt(player, target, 12 * poweredPower);
                // Replaces the target's velocity with the opposite of the horizontal look
                // direction times 1.5, plus 1.4 upward, flinging it back past the player. Looking
                // along +x (look.x 1, look.z 0) gives a velocity of (-1.5, 1.4, 0).
                target.setDeltaMovement(-look.x * 1.5, 1.4, -look.z * 1.5);
                // Setting hurtMarked flags the entity so the server sends its new motion to the
                // client; without it, a player target's client would not see the throw.
                target.hurtMarked = true;
            }
            default -> {
                MoveTargets.show(player, "KAPPA_GREAT", color, Abilities.targetPoint(player, 20));
                MoveTargets.sweep(player, 30, 4, 22 * poweredPower, 2.0);
                if (Destruction.enabled(level)) Destruction.cut(player, 30, 4, 8);
            }
            }
            break;
        case KYOSHIRO_STYLE:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "KYOSHIRO_DRAW", color, Abilities.targetPoint(player, 9));
                MoveTargets.line(player, 9, 1.4, 13 * poweredPower);
            }
            case 1 -> {
                MoveTargets.show(player, "KYOSHIRO_MASK", color, null);
                player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 200, 0));
                // Invisibility is applied before lose is called, so both take effect in the same
                // cast.
                MoveTargets.lose(player, 20);
            }
            case 2 -> {
                MoveTargets.show(player, "AKAZAYA_CUT", color, Abilities.targetPoint(player, 12));
                MoveTargets.sweep(player, 14, 2.4, 17 * poweredPower, 1.0);
            }
            default -> {
                MoveTargets.show(player, "RAGING_DENJIRO", color, null);
                player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 3));
                MoveTargets.area(player, player.position(), 14, 24 * poweredPower, 2.4, 1.0);
                // As elsewhere, the ring only runs when destruction is enabled for this level.
                if (Destruction.enabled(level)) Destruction.ring(player, 14, 6);
            }
            }
            break;
        case ASHURA_BLADE:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "BANDIT_CLEAVE", color, Abilities.targetPoint(player, 6));
                for (LivingEntity mob : Abilities.cone(player, 6, 0.4)) {
                    mob.invulnerableTime = 0;
                    Abilities.hurt(player, mob, 15 * poweredPower);
                }
            }
            case 1 -> {
                MoveTargets.show(player, "ASHURA_ROAR", color, null);
                // area returns the entities it hit, and each of them also gets weakness.
                MoveTargets.area(player, player.position(), 10, 6 * poweredPower, 2.6, 0.6)
                        .forEach(mob -> mob.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 1)));
            }
            case 2 -> {
                MoveTargets.show(player, "MOUNTAIN_CHARGE", color, Abilities.targetPoint(player, 16));
                // The charge sweeps first and teleports afterwards, so the sweep runs from the
                // starting position.
                MoveTargets.sweep(player, 16, 2.2, 14 * poweredPower, 2.2);
                Vec3 to = Abilities.safeBlinkPoint(player, 16);
                player.teleportTo(to.x, to.y, to.z);
            }
            default -> {
                MoveTargets.show(player, "ASHURA_MASSACRE", color, null);
                MoveTargets.pulseSelf(player, 10, 9 * poweredPower, 0, 5, 8, null);
                // The ring is queued at delay 40, after the self-centered pulses, rather than
                // running at once.
                if (Destruction.enabled(level)) Abilities.later(level, 40, () -> Destruction.ring(player, 12, 6));
            }
            }
            break;
        case FIGARLAND_SWORD:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "GOD_KNIGHT_CUT", color, Abilities.targetPoint(player, 10));
                MoveTargets.sweep(player, 10, 2.2, 14 * poweredPower, 0.6);
            }
            case 1 -> {
                LivingEntity target = MoveTargets.need(player, 26);
                if (target == null) {
                    return false;
                }
                // The preview marks the target's position at cast time.
                MoveTargets.show(player, "HOLY_JUDGMENT", color, target.position());
                // target.position() is read again inside the lambda after the delay of 14, so the
                // area and the lightning follow the target to wherever it has moved by then.
                Abilities.later(level, 14, () -> {
                    MoveTargets.area(player, target.position(), 4, 18 * poweredPower, 0.4, -0.5);
                    Abilities.lightning(level, player, target.position());
                });
            }
            case 2 -> {
                MoveTargets.show(player, "SUPREME_COMMAND", color, null);
                for (LivingEntity ally : MoveTargets.allies(player, 16)) {
                    // Each ally within 16 gets strength and resistance with the same duration of
                    // 400.
                    ally.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                    ally.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 0));
                }
            }
            default -> {
                MoveTargets.show(player, "GODVALLEY_PURGE", color, Abilities.targetPoint(player, 40));
                MoveTargets.sweep(player, 60, 6, 26 * poweredPower, 1.6);
                // The fan and the scorch share one guard, and the scorch is centered at reach 30
                // rather than at the preview point at 40.
                if (Destruction.enabled(level)) {
                    Destruction.fan(player, 50, 3, 12, -0.4f, 0f, 0.4f);
                    Destruction.scorch(level, Abilities.targetPoint(player, 30), 20, 80);
                }
            }
            }
            break;
        case MOTHER_FLAME:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "MF_SPARK", color, Abilities.targetPoint(player, 20));
                // Every entity the spark line returns is set on fire for 5 seconds.
                MoveTargets.line(player, 20, 0.8, 11 * poweredPower).forEach(mob -> mob.igniteForSeconds(5));
            }
            case 1 -> {
                Vec3 point = Abilities.targetPoint(player, 36);
                MoveTargets.show(player, "MF_LANCE", color, point);
                MoveTargets.line(player, 36, 1.2, 18 * poweredPower).forEach(mob -> mob.igniteForSeconds(8));
                // The blast reuses the aimed point from the preview, so terrain breaks where the
                // lance was shown to end.
                if (Destruction.enabled(level)) Destruction.blast(level, point, 4);
            }
            case 2 -> {
                MoveTargets.show(player, "MF_SIGHT", color, null);
                // Every entity found within 64 of the player glows for 600, which matches the
                // radius quoted in the message below.
                for (LivingEntity mob : MoveTargets.around(player, player.position(), 64)) {
                    mob.addEffect(FruitMoves.fx(MobEffects.GLOWING, 600, 0));
                }
                Abilities.actionbar(player, "The eye in the sky sees everything within 64 blocks.", ChatFormatting.RED);
            }
            default -> {
                Vec3 point = Abilities.targetPoint(player, 48);
                MoveTargets.show(player, "LULUSIA_STRIKE", color, point);
                Abilities.actionbar(player, "Something is coming down from the sky...", ChatFormatting.DARK_RED);
                // The impact waits 60 delay units at the point captured at cast, giving the
                // warning message time to be read.
                Abilities.later(level, 60, () -> {
                    MoveTargets.area(player, point, 34, 60 * poweredPower, 3.4, 2).forEach(mob -> mob.igniteForSeconds(15));
                    if (Destruction.enabled(level)) {
                        // The crater's last figure comes from the impact height. The (int) cast
                        // truncates point.y toward zero before 40 is subtracted, so point.y 64.7
                        // gives 64 - 40 = 24.
                        Destruction.crater(level, point, 30, (int) point.y - 40);
                        // ringAt takes the truncated height directly, for example 64 when point.y
                        // is 64.7.
                        Destruction.ringAt(level, point, (int) point.y, 40, 24);
                        Destruction.scorch(level, point, 50, 400);
                    }
                });
            }
            }
            break;
        case GI_SPELL_CARDS:
            switch (ability) {
            case 0 -> {
                // The destination is computed once, before anyone moves, so every ally and the
                // player land on the same coordinates.
                Vec3 to = Abilities.safeBlinkPoint(player, 40);
                MoveTargets.show(player, "GI_ACCOMPANY", color, null);
                // Allies are gathered while the player is still at the start, so those within 6 of
                // the starting position come along; the player teleports last.
                for (LivingEntity ally : MoveTargets.allies(player, 6)) ally.teleportTo(to.x, to.y, to.z);
                player.teleportTo(to.x, to.y, to.z);
            }
            case 1 -> {
                LivingEntity target = MoveTargets.need(player, 24);
                if (target == null) {
                    return false;
                }
                MoveTargets.show(player, "GI_LEVY", color, target.position());
                // The effect list is copied before iterating for the same reason as in strip:
                // removing effects from the live collection mid-iteration would fail.
                for (MobEffectInstance instance : new java.util.ArrayList<>(target.getActiveEffects())) {
                    if (instance.getEffect().value().isBeneficial()) {
                        // The player receives a new MobEffectInstance built from the target's
                        // instance before it is removed, so the stolen effect keeps the target's
                        // settings.
                        player.addEffect(new MobEffectInstance(instance));
                        target.removeEffect(instance.getEffect());
                    }
                }
                Abilities.hurt(player, target, 8 * poweredPower);
                player.heal(6);
            }
            case 2 -> {
                MoveTargets.show(player, "GI_MAGNETIC", color, null);
                for (LivingEntity mob : MoveTargets.around(player, player.position(), 20)) {
                    // The direction is the player's position minus the mob's position, normalized
                    // and scaled to 2.0, so each mob is pulled toward the player. A mob 10 blocks
                    // east of the player gets a vector 2.0 long pointing west.
                    Abilities.push(mob, player.position().subtract(mob.position()).normalize().scale(2.0), 0.4);
                }
                // After a delay of 10, the area is centered on the player's position as read when
                // the lambda fires, which catches the mobs the pull has brought in close.
                Abilities.later(level, 10,
                        () -> MoveTargets.area(player, player.position(), 4, 10 * poweredPower, 1.0, 0.4));
            }
            default -> {
                Vec3 point = Abilities.targetPoint(player, 40);
                // nextInt(20) yields 0 through 19, so the disaster outcome happens with a
                // probability of 1 in 20.
                boolean boomerang = player.getRandom().nextInt(20) == 0;
                // On a disaster the preview marks the player's own position instead of the aimed
                // point.
                MoveTargets.show(player, "RISKY_DICE", color, boomerang ? player.position() : point);
                Abilities.actionbar(player,
                        boomerang ? "Risky Dice... came up as a disaster. For you."
                                : "Risky Dice: great fortune! (For you, anyway.)",
                        boomerang ? ChatFormatting.DARK_RED : ChatFormatting.GOLD);
                if (boomerang) {
                    Abilities.later(level, 30, () -> {
                        // The self damage is 60 percent of the player's health when the delayed
                        // task runs, not at cast. With 20 health that is 12 magic damage, so it
                        // scales with remaining health rather than being a fixed amount.
                        player.hurt(level.damageSources().magic(), player.getHealth() * 0.6f);
                        // The area is centered on the player's position at that later moment, so
                        // nearby entities are also struck.
                        MoveTargets.area(player, player.position(), 10, 10 * poweredPower, 2, 1);
                    });
                } else {
                    // The success path waits 40 delay units, longer than the 30 of the disaster
                    // path, and strikes the point fixed at cast.
                    Abilities.later(level, 40, () -> {
                        MoveTargets.area(player, point, 28, 50 * poweredPower, 3, 1.6);
                        if (Destruction.enabled(level)) {
                            Destruction.crater(level, point, 24, (int) point.y - 30);
                            Destruction.ringAt(level, point, (int) point.y, 34, 20);
                        }
                    });
                }
            }
            }
            break;
        case REMOTE_PUNCH:
            switch (ability) {
            case 0 -> {
                LivingEntity target = MoveTargets.need(player, 40);
                if (target == null) {
                    return false;
                }
                MoveTargets.show(player, "REMOTE_PUNCH", color, target.position());
                Abilities.hurt(player, target, 12 * poweredPower);
                // Replaces the target's velocity outright, dropping any horizontal motion and
                // launching it straight up at 1.0.
                target.setDeltaMovement(0, 1.0, 0);
                // Marked so the upward launch is sent to the client, as with the kappa throw.
                target.hurtMarked = true;
            }
            case 1 -> {
                MoveTargets.show(player, "DOCTOR_CARE", color, null);
                for (LivingEntity ally : MoveTargets.allies(player, 10)) {
                    // Each ally is healed before its harmful effects are stripped.
                    ally.heal(10);
                    // The list is copied for the same removal-during-iteration reason, and only
                    // effects that are not beneficial are removed.
                    for (MobEffectInstance instance : new java.util.ArrayList<>(ally.getActiveEffects())) {
                        if (!instance.getEffect().value().isBeneficial()) ally.removeEffect(instance.getEffect());
                    }
                }
            }
            case 2 -> {
                MoveTargets.show(player, "BRIEFCASE_SMASH", color, Abilities.targetPoint(player, 5));
                MoveTargets.line(player, 5, 1.6, 12 * poweredPower)
                        .forEach(mob -> Abilities.push(mob, look.scale(2.4), 0.8));
            }
            default -> {
                Vec3 point = Abilities.targetPoint(player, 40);
                MoveTargets.show(player, "REMOTE_BARRAGE", color, point);
                // The callback adds 0.5 to the entity's existing upward motion each time it runs,
                // so repeated calls stack instead of resetting its velocity.
                MoveTargets.pulse(player, point, 8, 8 * poweredPower, 6, 4, 12,
                        mob -> mob.setDeltaMovement(mob.getDeltaMovement().add(0, 0.5, 0)));
                // The crater is queued at delay 50, and its last figure is the truncated height
                // minus 6.
                if (Destruction.enabled(level)) Abilities.later(level, 50, () -> Destruction.crater(level, point, 6, (int) point.y - 6));
            }
            }
            break;
        case NEN_BOW:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "NEN_ARROW", color, Abilities.targetPoint(player, 30));
                MoveTargets.line(player, 30, 0.8, 11 * poweredPower);
            }
            case 1 -> {
                MoveTargets.show(player, "TRIPLE_ARROW", color, Abilities.targetPoint(player, 26));
                for (LivingEntity mob : Abilities.cone(player, 26, 0.85)) {
                    mob.invulnerableTime = 0;
                    Abilities.hurt(player, mob, 9 * poweredPower);
                }
            }
            case 2 -> {
                MoveTargets.show(player, "PARALYSIS_ARROW", color, Abilities.targetPoint(player, 30));
                // Each entity the line returns is passed to hold, so only those struck are held.
                MoveTargets.line(player, 30, 0.8, 8 * poweredPower).forEach(mob -> MoveTargets.hold(mob, 100, 6));
            }
            default -> {
                Vec3 point = Abilities.targetPoint(player, 36);
                MoveTargets.show(player, "POKKLE_RAIN", color, point);
                MoveTargets.pulse(player, point, 9, 6 * poweredPower, 14, 4, 12, null);
                // The scorch waits 40 delay units and stays at the point captured at cast.
                if (Destruction.enabled(level)) Abilities.later(level, 40, () -> Destruction.scorch(level, point, 9, 30));
            }
            }
            break;
        case GUARDIAN_BEAST:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "SPIRIT_CLAW", color, Abilities.targetPoint(player, 7));
                for (LivingEntity mob : Abilities.cone(player, 7, 0.5)) {
                    mob.invulnerableTime = 0;
                    Abilities.hurt(player, mob, 13 * poweredPower);
                }
            }
            case 1 -> {
                MoveTargets.show(player, "SPIRIT_WARD", color, null);
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 300, 1));
            }
            case 2 -> {
                LivingEntity target = MoveTargets.need(player, 24);
                if (target == null) {
                    return false;
                }
                MoveTargets.show(player, "SPIRIT_CURSE", color, target.position());
                target.addEffect(FruitMoves.fx(MobEffects.WITHER, 200, 2));
                target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 2));
            }
            default -> {
                MoveTargets.show(player, "SPIRIT_RAMPAGE", color, null);
                List<LivingEntity> foes = MoveTargets.around(player, player.position(), 20);
                // Math.min caps the rampage at the first 8 entities in the list; fewer found means
                // fewer hits, and an empty list queues nothing. Hits are spaced by i * 4, so eight
                // hits fire at 0, 4, ..., 28.
                for (int i = 0; i < Math.min(8, foes.size()); i++) {
                    // mob is a fresh local on each pass, which makes it effectively final and
                    // capturable by the lambda; the changing loop variable i could not be
                    // captured.
                    LivingEntity mob = foes.get(i);
                    Abilities.later(level, i * 4, () -> {
                        // The reset happens inside the delayed task, just before each staggered
                        // hit, so every hit lands regardless of earlier damage.
                        mob.invulnerableTime = 0;
                        Abilities.hurt(player, mob, 18 * poweredPower);
                        mob.addEffect(FruitMoves.fx(MobEffects.WITHER, 100, 1));
                    });
                }
                if (Destruction.enabled(level)) Destruction.ring(player, 16, 8);
            }
            }
            break;
        case BLOOD_MAGIC:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "BLOOD_LANCE", color, Abilities.targetPoint(player, 22));
                MoveTargets.line(player, 22, 1.0, 12 * poweredPower)
                        .forEach(mob -> mob.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 0)));
            }
            case 1 -> {
                LivingEntity target = MoveTargets.need(player, 20);
                if (target == null) {
                    return false;
                }
                MoveTargets.show(player, "BLOOD_PUPPET", color, target.position());
                // Only a non-boss Mob can be turned; any other target, including a boss or a
                // player, is held instead.
                if (target instanceof Mob m && !Abilities.isBoss(m)) {
                    LivingEntity enemy = null;
                    for (LivingEntity e : MoveTargets.around(player, m.position(), 16)) {
                        // Picks the entity nearest to m among those within 16 of m, skipping m
                        // itself. The strict < keeps the first one found when distances tie. enemy
                        // stays null when nothing else is in range, and m's current target is then
                        // left unchanged.
                        if (e != m && (enemy == null || e.distanceToSqr(m) < enemy.distanceToSqr(m))) enemy = e;
                    }
                    if (enemy != null) m.setTarget(enemy);
                    // Strength is added even when no enemy was found.
                    m.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                } else {
                    MoveTargets.hold(target, 80, 5);
                }
                // The damage applies in both branches, after the turning or the hold.
                Abilities.hurt(player, target, 6 * poweredPower);
            }
            case 2 -> {
                MoveTargets.show(player, "BLOOD_HEAL", color, null);
                for (LivingEntity ally : MoveTargets.allies(player, 12)) {
                    ally.heal(10);
                    ally.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                }
            }
            default -> {
                MoveTargets.show(player, "BLOOD_SEA", color, null);
                MoveTargets.pulseSelf(player, 20, 7 * poweredPower, 10, 10, 8,
                        mob -> mob.addEffect(FruitMoves.fx(MobEffects.WITHER, 80, 1)));
                if (Destruction.enabled(level)) Abilities.later(level, 40, () -> Destruction.ring(player, 22, 6));
            }
            }
            break;
        case AIR_MAGIC:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "AIR_BULLET", color, Abilities.targetPoint(player, 24));
                MoveTargets.line(player, 24, 1.0, 10 * poweredPower)
                        .forEach(mob -> Abilities.push(mob, look.scale(1.6), 0.4));
            }
            case 1 -> {
                MoveTargets.show(player, "AIR_WALL", color, Abilities.targetPoint(player, 4));
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                // Resistance is applied first, then entities in the wide cone are pushed along the
                // look direction.
                Abilities.cone(player, 8, 0.2).forEach(mob -> Abilities.push(mob, look.scale(2.6), 0.5));
            }
            case 2 -> {
                Vec3 point = Abilities.targetPoint(player, 24);
                MoveTargets.show(player, "AIR_VACUUM", color, point);
                for (LivingEntity mob : MoveTargets.around(player, point, 7)) {
                    // The vector points from each mob toward the aimed point, normalized and
                    // scaled to 1.2. A mob 3 blocks north of the point is pulled 1.2 south.
                    Abilities.push(mob, point.subtract(mob.position()).normalize().scale(1.2), 0.2);
                    mob.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 120, 0));
                }
                // The pulse hits the same point the mobs were just pulled toward.
                MoveTargets.pulse(player, point, 6, 4 * poweredPower, 6, 10, 5, null);
            }
            default -> {
                Vec3 point = Abilities.targetPoint(player, 32);
                MoveTargets.show(player, "AIR_STORM", color, point);
                MoveTargets.pulse(player, point, 12, 7 * poweredPower, 10, 8, 8,
                        mob -> mob.setDeltaMovement(mob.getDeltaMovement().add(0, 0.9, 0)));
                if (Destruction.enabled(level)) Abilities.later(level, 50, () -> Destruction.ringAt(level, point, (int) point.y, 16, 10));
            }
            }
            break;
        case SNOW_MAGIC:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "SNOW_BARRAGE", color, Abilities.targetPoint(player, 20));
                for (int i = 0; i < 4; i++) {
                    // Each of the four delayed lines (delays 0, 3, 6 and 9) slows whatever that
                    // particular line returns, so one entity can be struck and slowed by several
                    // of them.
                    Abilities.later(level, i * 3, () -> MoveTargets.line(player, 20, 1.2, 4 * poweredPower)
                            .forEach(mob -> mob.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 1))));
                }
            }
            case 1 -> {
                MoveTargets.show(player, "SNOW_HEAL", color, null);
                for (LivingEntity ally : MoveTargets.allies(player, 12)) {
                    ally.heal(8);
                    ally.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 0));
                }
            }
            case 2 -> {
                MoveTargets.show(player, "BLIZZARD_WALL", color, Abilities.targetPoint(player, 5));
                // The entities returned by the wide sweep are slowed for 160.
                MoveTargets.sweep(player, 8, 5, 6 * poweredPower, 1.6)
                        .forEach(mob -> mob.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 160, 3)));
            }
            default -> {
                Vec3 point = Abilities.targetPoint(player, 30);
                MoveTargets.show(player, "AVALANCHE", color, point);
                Abilities.later(level, 24, () -> {
                    // The avalanche waits 24 delay units, then slows each entity the area returns.
                    MoveTargets.area(player, point, 14, 26 * poweredPower, 2.6, 0.4)
                            .forEach(mob -> mob.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 4)));
                    if (Destruction.enabled(level)) Destruction.devastate(player, point, 6, 16, 6);
                });
            }
            }
            break;
        case IRON_MAGIC:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "IRON_FIST", color, Abilities.targetPoint(player, 7));
                MoveTargets.line(player, 7, 1.6, 14 * poweredPower)
                        .forEach(mob -> Abilities.push(mob, look.scale(2.0), 0.5));
            }
            case 1 -> {
                MoveTargets.show(player, "IRON_SKIN", color, null);
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                // Iron skin pairs resistance with slowness on the caster, both lasting 300.
                player.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 300, 0));
            }
            case 2 -> {
                Vec3 point = Abilities.targetPoint(player, 24);
                MoveTargets.show(player, "IRON_SPIKES", color, point);
                MoveTargets.area(player, point, 6, 16 * poweredPower, 0.4, 1.4);
            }
            default -> {
                Vec3 point = Abilities.targetPoint(player, 30);
                MoveTargets.show(player, "IRON_MOUNTAIN", color, point);
                Abilities.later(level, 26, () -> {
                    MoveTargets.area(player, point, 12, 30 * poweredPower, 2, 0.4);
                    // The crater's last figure is the truncated impact height minus 10.
                    if (Destruction.enabled(level)) Destruction.crater(level, point, 10, (int) point.y - 10);
                });
            }
            }
            break;
        case SOUND_MAGIC:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "SOUND_BLADE", color, Abilities.targetPoint(player, 20));
                MoveTargets.sweep(player, 20, 2, 10 * poweredPower, 0.6);
            }
            case 1 -> {
                MoveTargets.show(player, "SOUND_REINFORCE", color, null);
                player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                player.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, 1));
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 0));
            }
            case 2 -> {
                Vec3 point = Abilities.targetPoint(player, 24);
                MoveTargets.show(player, "ECHO_BURST", color, point);
                for (int i = 0; i < 3; i++) {
                    // Queues three bursts at delays 6, 14 and 22 from 6 + i * 8, all on the point
                    // fixed at cast.
                    Abilities.later(level, 6 + i * 8, () -> MoveTargets.area(player, point, 5, 8 * poweredPower, 1.2, 0.4));
                }
            }
            default -> {
                MoveTargets.show(player, "SHOCK_SYMPHONY", color, null);
                for (int i = 0; i < 4; i++) {
                    // wave copies i into an effectively final local for the lambda. Radii from 6 +
                    // wave * 4 are 6, 10, 14 and 18 at delays 0, 10, 20 and 30, each centered on
                    // the player's position when that wave fires.
                    final int wave = i;
                    Abilities.later(level, i * 10,
                            () -> MoveTargets.area(player, player.position(), 6 + wave * 4, 10 * poweredPower, 2, 0.6));
                }
                // The ring is queued at delay 40, after the last wave at 30.
                if (Destruction.enabled(level)) Abilities.later(level, 40, () -> Destruction.ring(player, 20, 8));
            }
            }
            break;
        case KOMORI_LIGHTNING:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "KOMORI_SPEAR", color, Abilities.targetPoint(player, 24));
                MoveTargets.line(player, 24, 1.0, 12 * poweredPower)
                        .forEach(mob -> mob.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 2)));
            }
            case 1 -> {
                MoveTargets.show(player, "THUNDER_STEP", color, Abilities.targetPoint(player, 14));
                MoveTargets.sweep(player, 14, 1.6, 9 * poweredPower, 0.4);
                // The blink point is taken after the sweep, and the teleport follows, so the sweep
                // covers the path from the starting position.
                Vec3 to = Abilities.safeBlinkPoint(player, 14);
                player.teleportTo(to.x, to.y, to.z);
            }
            case 2 -> {
                MoveTargets.show(player, "STATIC_FIELD", color, null);
                MoveTargets.pulseSelf(player, 9, 4 * poweredPower, 0, 10, 10,
                        mob -> mob.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 30, 2)));
            }
            default -> {
                Vec3 point = Abilities.targetPoint(player, 36);
                MoveTargets.show(player, "THUNDER_GOD", color, point);
                for (int i = 0; i < 6; i++) {
                    final int strike = i;
                    Abilities.later(level, 10 + i * 5, () -> {
                        // Each strike uses its index as an angle in radians on a circle of radius
                        // 5 around point: strike 0 lands at an offset of (5, 0) and strike 1 at
                        // about (2.70, 4.21) in x and z. Six whole radians cover a little under
                        // one full turn of about 6.28, so the strikes wrap most of the way around
                        // rather than being evenly spaced. Delays of 10 + i * 5 run from 10 to 35.
                        Vec3 at = point.add(Math.cos(strike) * 5, 0, Math.sin(strike) * 5);
                        Abilities.lightning(level, player, at);
                        MoveTargets.area(player, at, 5, 10 * poweredPower, 0.6, 0.4);
                    });
                }
                // The crater is queued at delay 40, after the last strike at 35.
                if (Destruction.enabled(level)) Abilities.later(level, 40, () -> Destruction.crater(level, point, 8, (int) point.y - 6));
            }
            }
            break;
        case JOZO_WIND:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "WIND_KUNAI", color, Abilities.targetPoint(player, 22));
                for (LivingEntity mob : Abilities.cone(player, 22, 0.85)) {
                    mob.invulnerableTime = 0;
                    Abilities.hurt(player, mob, 8 * poweredPower);
                }
            }
            case 1 -> {
                MoveTargets.show(player, "GUST_STEP", color, Abilities.targetPoint(player, 14));
                // The destination is computed before the departure blast. The area is centered on
                // the player's position before the teleport, so it hits the spot the player
                // leaves.
                Vec3 to = Abilities.safeBlinkPoint(player, 16);
                MoveTargets.area(player, player.position(), 4, 6 * poweredPower, 1.6, 0.6);
                player.teleportTo(to.x, to.y, to.z);
            }
            case 2 -> {
                LivingEntity target = MoveTargets.need(player, 24);
                if (target == null) {
                    return false;
                }
                MoveTargets.show(player, "CYCLONE_CAGE", color, target.position());
                // The target is held for 120 while six hits are queued at delays 0, 20, ..., 100,
                // all inside that window; the amounts passed total 24 * poweredPower.
                MoveTargets.hold(target, 120, 4);
                for (int i = 0; i < 6; i++) {
                    Abilities.later(level, i * 20, () -> {
                        // Reset before each delayed hit so the slow cage ticks are not absorbed by
                        // immunity from the previous one.
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 4 * poweredPower);
                    });
                }
            }
            default -> {
                MoveTargets.show(player, "HINO_TYPHOON", color, Abilities.targetPoint(player, 30));
                MoveTargets.sweep(player, 44, 6, 20 * poweredPower, 1.0)
                        .forEach(mob -> mob.setDeltaMovement(mob.getDeltaMovement().add(0, 1.4, 0)));
                if (Destruction.enabled(level)) Destruction.tornado(player, 44, 6, 18);
            }
            }
            break;
        case DAIZAEMON_EARTH:
            switch (ability) {
            case 0 -> {
                MoveTargets.show(player, "DAIZA_FIST", color, Abilities.targetPoint(player, 7));
                MoveTargets.line(player, 7, 1.8, 14 * poweredPower)
                        .forEach(mob -> Abilities.push(mob, look.scale(2.4), 0.6));
            }
            case 1 -> {
                MoveTargets.show(player, "STONE_ARMOR", color, null);
                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                // Absorption is layered with resistance, both lasting 300.
                player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 2));
            }
            case 2 -> {
                Vec3 point = Abilities.targetPoint(player, 24);
                MoveTargets.show(player, "EARTH_PILLARS", color, point);
                MoveTargets.area(player, point, 7, 14 * poweredPower, 0.6, 1.6);
            }
            default -> {
                MoveTargets.show(player, "EARTHQUAKE_SUMO", color, null);
                MoveTargets.area(player, player.position(), 20, 26 * poweredPower, 1.6, 1.2);
                if (Destruction.enabled(level)) {
                    // The fissure and the ring share one guard, as in the dokkoi quake.
                    Destruction.fissure(level, player, 48, 3, 14, 3);
                    Destruction.ring(player, 20, 10);
                }
            }
            }
            break;
        default:
            // Techniques not handled here are passed on to the next table.
            return Techniques10.run(player, level, poweredPower, technique, ability);
        }
        // Reached after the break of any handled technique. A move whose effects were queued
        // through later still reports true at once, before those effects happen.
        return true;
    }
}
