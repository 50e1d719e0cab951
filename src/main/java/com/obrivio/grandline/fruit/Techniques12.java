/*
 * Carries out one move of a technique. run receives the caster, the level, a power multiplier pw,
 * the technique and a move index i. The outer switch picks the technique, and an inner switch on i
 * picks move 0, 1 or 2, with every other index running the last move. Damage figures are
 * multiplied by pw, and targeting, damage, knockback and delayed callbacks go through the
 * Abilities and MoveTargets helpers. Techniques not matched here go to Techniques13.run and its
 * result is returned; matched ones return true.
 */
package com.obrivio.grandline.fruit;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

final class Techniques12 {

    /**
     * Private so the class is never instantiated; it is only a holder for static helpers.
     */
    private Techniques12() {
    }

    /**
     * Delegates to NewFruits20.cleanse; only TIGER_FREE uses it, on the caster and then on each
     * ally.
     */
    private static void cleanse(LivingEntity t) {
        NewFruits20.cleanse(t);
    }

    /**
     * An index of 3, a negative one or any larger one all reach the default branch of the inner
     * switch. With pw 1.5, for example, ZEFF_COLLIER deals 11 * 1.5 = 16.5. fwd is read once at
     * cast time, so every push in a move uses the look direction from the moment of casting.
     */
    static boolean run(ServerPlayer p, ServerLevel lv, float pw, Technique tech, int i) {
        Vec3 fwd = p.getLookAngle();
        int col = tech.color;
        switch (tech) {
        // ---- Red-Leg Zeff ----
        case RED_LEG_ZEFF -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "ZEFF_COLLIER", col, Abilities.targetPoint(p, 5));
                Abilities.cone(p, 5, 0.6).forEach(t -> {
                    // Zeroing the hurt cooldown lets a target that was just hit take this damage
                    // too, instead of having it blocked.
                    t.invulnerableTime = 0;
                    Abilities.hurt(p, t, 11 * pw);
                });
            }
            case 1 -> {
                MoveTargets.show(p, "ZEFF_MOUTON", col, Abilities.targetPoint(p, 8));
                // line returns the entities it hit, and each of them is then pushed along the
                // cast-time look direction scaled by 2.2.
                MoveTargets.line(p, 8, 1.6, 12 * pw).forEach(t -> Abilities.push(t, fwd.scale(2.2), 0.5));
            }
            case 2 -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "ZEFF_MEAL", col, null);
                p.heal(8);
                // Restores 8 food points with saturation modifier 0.8 on top of the 8 health
                // healed above.
                p.getFoodData().eat(8, 0.8f);
                for (LivingEntity a : MoveTargets.allies(p, 8))
                    a.heal(4);
            }
            default -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "ZEFF_STORM", col, null);
                // Schedules five pulses at delays 0, 4, 8, 12 and 16. Each callback reads
                // p.position() when it runs, so the storm follows the caster as they move.
                for (int k = 0; k < 5; k++)
                    Abilities.later(lv, k * 4, () -> MoveTargets.area(p, p.position(), 6, 7 * pw, 1.2, 0.6));
            }
            }
        }
        // ---- Yasopp ----
        case YASOPP_SHOT -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "YASOPP_SNIPE", col, Abilities.targetPoint(p, 40));
                // The damage is passed into line, and no follow-up effect is applied to the
                // entities it hits.
                MoveTargets.line(p, 40, 0.6, 12 * pw);
            }
            case 1 -> {
                MoveTargets.show(p, "YASOPP_RICO", col, Abilities.targetPoint(p, 24));
                // Every entity that line hits becomes a centre, and everything within 5 of that
                // centre takes another 4 * pw. An entity near two hit targets therefore has hurt
                // called once for each of them.
                MoveTargets.line(p, 24, 1.0, 6 * pw).forEach(t -> MoveTargets.around(p, t.position(), 5)
                        .forEach(o -> Abilities.hurt(p, o, 4 * pw)));
            }
            case 2 -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "YASOPP_AIM", col, null);
                // Level II strength comes with slowness for the same duration, plus a longer night
                // vision.
                p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 1));
                p.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 0));
                p.addEffect(FruitMoves.fx(MobEffects.NIGHT_VISION, 600, 0));
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 32);
                MoveTargets.show(p, "YASOPP_RAIN", col, tp);
                // Passes null as the per-target callback, so unlike CHEW_BARRAGE nothing is done
                // to each target beyond the pulse itself.
                MoveTargets.pulse(p, tp, 7, 5 * pw, 6, 6, 8, null);
            }
            }
        }
        // ---- Nekomamushi ----
        case NEKOMAMUSHI -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "NEKO_CLAW", col, Abilities.targetPoint(p, 5));
                Abilities.cone(p, 5, 0.7).forEach(t -> {
                    t.invulnerableTime = 0;
                    Abilities.hurt(p, t, 10 * pw);
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 1));
                });
            }
            case 1 -> {
                MoveTargets.show(p, "NEKO_POUNCE", col, Abilities.targetPoint(p, 14));
                // The blink reaches 12 while the preview marks 14. The teleport runs before the
                // around query, so the 4-radius hit is centred on the landing point d.
                Vec3 d = Abilities.safeBlinkPoint(p, 12);
                p.teleportTo(d.x, d.y, d.z);
                for (LivingEntity t : MoveTargets.around(p, d, 4)) {
                    Abilities.hurt(p, t, 9 * pw);
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 2));
                }
            }
            case 2 -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "NEKO_NIGHT", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.NIGHT_VISION, 600, 0));
                p.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 1));
                p.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 300, 1));
            }
            default -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "NEKO_SULONG", col, null);
                Abilities.actionbar(p, "The full moon rises...", ChatFormatting.YELLOW);
                p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                // Runs after a delay of 20. The position is re-read at that point, so the blast
                // lands where the caster stands then, not where they cast.
                Abilities.later(lv, 20, () -> {
                    Vec3 w = p.position();
                    MoveTargets.area(p, w, 24, 40 * pw, 2.4, 1.6);
                    for (int k = 0; k < 8; k++)
                        Abilities.lightning(lv, p, w.add(Math.cos(k * 0.785) * 10, 0, Math.sin(k * 0.785) * 10));
                    if (Destruction.enabled(lv)) {
                        // Terrain changes happen only when Destruction.enabled allows them. The
                        // crater depth is the truncated w.y minus 18, so w.y = 70.4 gives 52, and
                        // the ring sits at level 70.
                        Destruction.crater(lv, w, 20, (int) w.y - 18);
                        Destruction.ringAt(lv, w, (int) w.y, 26, 16);
                    }
                });
            }
            }
        }
        // ---- Fisher Tiger ----
        case FISHER_TIGER -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "TIGER_FIST", col, Abilities.targetPoint(p, 6));
                MoveTargets.line(p, 6, 1.8, 13 * pw).forEach(t -> Abilities.push(t, fwd.scale(1.6), 0.5));
            }
            case 1 -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "TIGER_CLIMB", col, null);
                // Launches the player upward at 1.8 and carries 40% of the look direction
                // horizontally. Setting hurtMarked makes the server send the new velocity to the
                // player's client, and slow falling cushions the landing.
                p.setDeltaMovement(fwd.x * 0.4, 1.8, fwd.z * 0.4);
                p.hurtMarked = true;
                p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 160, 0));
            }
            case 2 -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "TIGER_FREE", col, null);
                // The caster is cleansed first. Each ally within 14 is then cleansed before
                // receiving strength and speed.
                cleanse(p);
                for (LivingEntity a : MoveTargets.allies(p, 14)) {
                    cleanse(a);
                    a.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 0));
                    a.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 0));
                }
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 26);
                MoveTargets.show(p, "TIGER_RAID", col, tp);
                for (int k = 0; k < 4; k++)
                    Abilities.later(lv, k * 6, () -> MoveTargets.area(p, tp, 8, 9 * pw, 1.2, 0.8));
            }
            }
        }
        // ---- Chew (Water) ----
        case CHEW_WATER -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "CHEW_BULLET", col, Abilities.targetPoint(p, 20));
                MoveTargets.line(p, 20, 0.8, 8 * pw);
            }
            case 1 -> {
                MoveTargets.show(p, "CHEW_HUNDRED", col, Abilities.targetPoint(p, 18));
                for (int k = 0; k < 5; k++)
                    Abilities.later(lv, k * 3, () -> MoveTargets.line(p, 18, 1.2, 4 * pw));
            }
            case 2 -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "CHEW_LUNGS", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.WATER_BREATHING, 1200, 0));
                p.addEffect(FruitMoves.fx(MobEffects.DOLPHINS_GRACE, 400, 0));
                p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 0));
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 24);
                MoveTargets.show(p, "CHEW_BARRAGE", col, tp);
                // Each target is pushed directly away from tp at 0.6. A target exactly on tp gets
                // a zero direction from normalize and is not moved.
                MoveTargets.pulse(p, tp, 7, 5 * pw, 6, 6, 8, t -> Abilities.push(t,
                        t.position().subtract(tp).normalize().scale(0.6), 0.3));
            }
            }
        }
        // ---- Ryuya ----
        case RYUYA_TENGENTSU -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "RYUYA_STRIKE", col, Abilities.targetPoint(p, 6));
                Abilities.cone(p, 6, 0.6).forEach(t -> {
                    t.invulnerableTime = 0;
                    Abilities.hurt(p, t, 12 * pw);
                });
            }
            case 1 -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "RYUYA_SIGHT", col, null);
                for (LivingEntity t : MoveTargets.around(p, p.position(), 24))
                    t.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                p.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 1));
            }
            case 2 -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "RYUYA_DODGE", col, null);
                Vec3 d = Abilities.safeBlinkPoint(p, 10);
                p.teleportTo(d.x, d.y, d.z);
                // Resistance amplifier 3 is level IV, which blocks 80% of incoming damage for its
                // duration.
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 100, 3));
            }
            default -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "RYUYA_FUTURE", col, null);
                // Every entity that around returns within 12 of the caster is damaged and slowed,
                // with no aim involved.
                for (LivingEntity t : MoveTargets.around(p, p.position(), 12)) {
                    Abilities.hurt(p, t, 14 * pw);
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 2));
                }
            }
            }
        }
        // ---- Acier (Water) ----
        case ACIER_WATER -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "ACIER_SPEAR", col, Abilities.targetPoint(p, 18));
                MoveTargets.line(p, 18, 1.2, 11 * pw);
            }
            case 1 -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "ACIER_SHIELD", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 200, 1));
            }
            case 2 -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "ACIER_WAVES", col, null);
                p.heal(6);
                for (LivingEntity a : MoveTargets.allies(p, 10))
                    a.heal(6);
                for (LivingEntity t : MoveTargets.around(p, p.position(), 6))
                    Abilities.push(t, t.position().subtract(p.position()).normalize().scale(1.4), 0.4);
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 24);
                MoveTargets.show(p, "ACIER_CHARGE", col, tp);
                // The sweep resolves before the teleport, so it is measured from the starting
                // position. The blink reaches 20 while the preview marks 24.
                MoveTargets.sweep(p, 24, 3, 18 * pw, 2.2);
                Vec3 d = Abilities.safeBlinkPoint(p, 20);
                p.teleportTo(d.x, d.y, d.z);
            }
            }
        }
        // ---- Morgen (Light) ----
        case MORGEN_LIGHT -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "MORGEN_ARROWS", col, Abilities.targetPoint(p, 22));
                for (int k = 0; k < 3; k++)
                    Abilities.later(lv, k * 3, () -> MoveTargets.line(p, 22, 0.8, 5 * pw));
            }
            case 1 -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "MORGEN_STEP", col, null);
                Vec3 d = Abilities.safeBlinkPoint(p, 20);
                p.teleportTo(d.x, d.y, d.z);
                p.addEffect(FruitMoves.fx(MobEffects.SPEED, 100, 2));
            }
            case 2 -> {
                Vec3 at = p.position();
                MoveTargets.show(p, "MORGEN_BARRIER", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 2));
                for (LivingEntity a : MoveTargets.allies(p, 8))
                    a.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 0));
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 24);
                MoveTargets.show(p, "MORGEN_RAYS", col, tp);
                for (int k = 0; k < 6; k++) {
                    // The lambda needs an effectively final copy because k changes on each loop
                    // iteration.
                    final int kk = k;
                    // Six blasts are spaced 1.05 rad apart, about one full turn, on a radius of 4
                    // around tp. For example, k = 0 lands at tp + (4, 0, 0) and k = 3 lands near
                    // tp + (-4, 0, 0).
                    Abilities.later(lv, k * 4, () -> MoveTargets.area(p,
                            tp.add(Math.cos(kk * 1.05) * 4, 0, Math.sin(kk * 1.05) * 4), 4, 8 * pw, 0.6, 0.4));
                }
            }
            }
        }
        default -> {
            // Any technique not handled above is passed on unchanged, and Techniques13's result is
            // returned.
            return Techniques13.run(p, lv, pw, tech, i);
        }
        }
        // Reached only by techniques handled in this switch.
        return true;
    }
}
