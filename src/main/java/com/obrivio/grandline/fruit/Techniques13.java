/*
 * Carries out one cast of a technique. run switches first on the technique and then on the slot,
 * and each branch calls Abilities and MoveTargets to show the move, pick its targets, deal damage
 * scaled by the power factor pw, and add effects or pushes. Delayed parts are scheduled through
 * Abilities.later as lambdas. These keep the target point, pw and look vector from the cast, but
 * any call that takes the player is worked out again when the lambda runs. Blocks are broken only
 * when Destruction.enabled allows it for the level.
 */
package com.obrivio.grandline.fruit;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * The last table of the technique chain. Each technique has four moves chosen by slot: 0, 1 and 2
 * pick a basic move, and any other value runs the last (ultimate) move.
 */
final class Techniques13 {

    /**
     * There is only the static run method and the constructor is private, so no instance is ever
     * made.
     */
    private Techniques13() {
    }

    /**
     * Runs one move of a technique and returns whether it fired. Techniques no table handles
     * return false, so nothing is shown and no cooldown is charged. fwd is read once here, so
     * later pushes use the look direction at cast time.
     */
    static boolean run(ServerPlayer p, ServerLevel lv, float pw, Technique tech, int i) {
        // Every push in this call, including those inside forEach lambdas, scales this one vector.
        // A look of (0, 0, 1) scaled by 2.0 becomes a push of (0, 0, 2).
        Vec3 fwd = p.getLookAngle();
        // Every show call gets this colour, so a technique's markers all share one tint.
        int col = tech.color;
        // The arms use arrow syntax, so no technique falls through into the next one. Once any
        // handled arm finishes, control goes on to the final return true.
        switch (tech) {
        // ---- Rebecca ----
        case REBECCA_STYLE -> {
            // i is not range-checked, so a negative slot such as -1 also lands in default and
            // casts the ultimate.
            switch (i) {
            case 0 -> {
                // Damage is 10 * pw: with pw at 1.5, each target in the cone takes 15.
                MoveTargets.show(p, "REBECCA_CUT", col, Abilities.targetPoint(p, 5));
                Abilities.cone(p, 5, 0.6).forEach(t -> {
                    // The target's invulnerability frames are cleared first, so a foe hit moments
                    // earlier still takes this cut instead of having the damage ignored.
                    t.invulnerableTime = 0;
                    Abilities.hurt(p, t, 10 * pw);
                });
                // The step back comes after the cut, away from the look direction.
                Abilities.push(p, fwd.scale(-1.2), 0.3);
            }
            case 1 -> {
                // null is passed as the point because the move aims at no spot away from the
                // player.
                MoveTargets.show(p, "REBECCA_SHIELD", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                // Each foe within 4 is pushed straight outward: the offset from player to foe is
                // normalized and scaled to 1.2. A foe standing exactly on the player gives a zero
                // offset, which normalize leaves at zero, so that foe gets no sideways push.
                for (LivingEntity t : MoveTargets.around(p, p.position(), 4))
                    Abilities.push(t, t.position().subtract(p.position()).normalize().scale(1.2), 0.3);
            }
            case 2 -> {
                MoveTargets.show(p, "REBECCA_DODGE", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 2));
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
            }
            default -> {
                // The marker is placed 6 ahead once, at cast time. Each cut deals 4 * pw, so all
                // six landing on one foe add up to 24 at pw 1.
                MoveTargets.show(p, "REBECCA_FLURRY", col, Abilities.targetPoint(p, 6));
                // Six cuts at ticks 0, 3, ... 15, each traced again from where the player stands.
                for (int k = 0; k < 6; k++)
                    Abilities.later(lv, k * 3, () -> MoveTargets.line(p, 6, 1.2, 4 * pw));
            }
            }
        }
        // ---- Hajrudin ----
        case HAJRUDIN_FIST -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "HAJ_PUNCH", col, Abilities.targetPoint(p, 6));
                // The line deals 13 * pw, and each entity it returns is knocked along the
                // cast-time look at twice its length.
                MoveTargets.line(p, 6, 1.8, 13 * pw).forEach(t -> Abilities.push(t, fwd.scale(2.0), 0.5));
            }
            case 1 -> {
                MoveTargets.show(p, "HAJ_ROAR", col, null);
                // The strength goes to the caster only. Foes within 10 are weakened and slowed but
                // take no damage.
                p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                for (LivingEntity t : MoveTargets.around(p, p.position(), 10)) {
                    t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 0));
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 1));
                }
            }
            case 2 -> {
                MoveTargets.show(p, "HAJ_STOMP", col, null);
                // The stomp is centred on the player with 10 * pw, so at pw 2 each foe it reaches
                // takes 20.
                MoveTargets.area(p, p.position(), 6, 10 * pw, 1.0, 0.8);
            }
            default -> {
                // The landing point 18 ahead is read now, before the delay, so moving or turning
                // during the 10 ticks does not shift where the hammer falls.
                Vec3 tp = Abilities.targetPoint(p, 18);
                MoveTargets.show(p, "HAJ_GERTH", col, tp);
                // The hammer lands 10 ticks after the cast, on the point fixed at cast time.
                Abilities.later(lv, 10, () -> {
                    MoveTargets.area(p, tp, 8, 26 * pw, 2.0, 1.2);
                    // The crater is made only if destruction is on. Its last argument is the
                    // point's height truncated to an int minus 5: a tp.y of 64.7 becomes 64,
                    // giving 59.
                    if (Destruction.enabled(lv)) Destruction.crater(lv, tp, 6, (int) tp.y - 5);
                });
            }
            }
        }
        // ---- Laffitte ----
        case LAFITTE_HYPNO -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "LAF_CANE", col, Abilities.targetPoint(p, 7));
                // A plain line hit of 11 * pw, with no push and no effect added.
                MoveTargets.line(p, 7, 0.8, 11 * pw);
            }
            case 1 -> {
                Vec3 tp = Abilities.targetPoint(p, 16);
                MoveTargets.show(p, "LAF_SWAY", col, tp);
                // Every entity within 5 of the point 16 ahead gets nausea, then NewFruits20.turn
                // is called once for it with the caster.
                for (LivingEntity t : MoveTargets.around(p, tp, 5)) {
                    t.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 160, 0));
                    NewFruits20.turn(lv, t, p);
                }
            }
            case 2 -> {
                MoveTargets.show(p, "LAF_WINGS", col, null);
                // The launch keeps 60% of the horizontal look and sets a fixed upward speed of
                // 1.2, so aiming up or down changes nothing vertical. A look of (0.8, 0, 0.6)
                // gives (0.48, 1.2, 0.36).
                p.setDeltaMovement(fwd.x * 0.6, 1.2, fwd.z * 0.6);
                // Without hurtMarked the launch would not reach the client.
                p.hurtMarked = true;
                // Slow falling is added after the launch so the drop from that height comes down
                // slowly.
                p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 200, 0));
            }
            default -> {
                MoveTargets.show(p, "LAF_BALLROOM", col, null);
                Abilities.actionbar(p, "Shall we dance?", ChatFormatting.DARK_PURPLE);
                // There is no damage here: every entity within 14 of the player is slowed, made
                // nauseous and passed to NewFruits20.turn, as in the sway but centred on the
                // caster.
                for (LivingEntity t : MoveTargets.around(p, p.position(), 14)) {
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 1));
                    t.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 200, 0));
                    NewFruits20.turn(lv, t, p);
                }
            }
            }
        }
        // ---- Igaram ----
        case IGARAPPOI -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "IGA_SHOT", col, Abilities.targetPoint(p, 18));
                // The push is 1.2 along the cast look, lighter than the 2.0 of the Hajrudin punch.
                MoveTargets.line(p, 18, 1.0, 10 * pw).forEach(t -> Abilities.push(t, fwd.scale(1.2), 0.3));
            }
            case 1 -> {
                Vec3 tp = Abilities.targetPoint(p, 20);
                MoveTargets.show(p, "IGA_VOLLEY", col, tp);
                // The three shots land at ticks 0, 5 and 10 on the point saved before scheduling,
                // for 6 * pw each, or 18 * pw if all three hit one foe.
                for (int k = 0; k < 3; k++)
                    Abilities.later(lv, k * 5, () -> MoveTargets.area(p, tp, 4, 6 * pw, 0.8, 0.6));
            }
            case 2 -> {
                MoveTargets.show(p, "IGA_OATH", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                // Each ally within 10 heals 4 and gains resistance. The caster gets resistance
                // from the line above but no heal.
                for (LivingEntity a : MoveTargets.allies(p, 10)) {
                    a.heal(4);
                    a.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 0));
                }
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 24);
                MoveTargets.show(p, "IGA_BARRAGE", col, tp);
                // null is passed as the per-target action, unlike the ZARA_MINES pulse, which
                // passes a slowness lambda.
                MoveTargets.pulse(p, tp, 7, 6 * pw, 6, 5, 8, null);
            }
            }
        }
        // ---- Victor (Tackle Shield) ----
        case TACKLE_SHIELD -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "VICTOR_BASH", col, Abilities.targetPoint(p, 4));
                // Per target the order is reset, damage, push, then slowness, so the slowness is
                // applied after the knockback.
                Abilities.cone(p, 4, 0.6).forEach(t -> {
                    t.invulnerableTime = 0;
                    Abilities.hurt(p, t, 10 * pw);
                    Abilities.push(t, fwd.scale(1.8), 0.4);
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 2));
                });
            }
            case 1 -> {
                MoveTargets.show(p, "VICTOR_WALL", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                p.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 300, 0));
                // Allies within 8 share a resistance effect, while the caster's own wall also
                // carries slowness.
                for (LivingEntity a : MoveTargets.allies(p, 8))
                    a.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 0));
            }
            case 2 -> {
                MoveTargets.show(p, "VICTOR_CHARGE", col, Abilities.targetPoint(p, 12));
                // The sweep is measured from the starting spot, before the blink forward.
                MoveTargets.sweep(p, 12, 1.8, 11 * pw, 2.0);
                // safeBlinkPoint can return null; in that case the player stays put, but the sweep
                // has already hit.
                Vec3 d = Abilities.safeBlinkPoint(p, 10);
                if (d != null) p.teleportTo(d.x, d.y, d.z);
            }
            default -> {
                MoveTargets.show(p, "VICTOR_QUAKE", col, null);
                for (LivingEntity t : MoveTargets.area(p, p.position(), 9, 18 * pw, 1.6, 1.0))
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 80, 1));
            }
            }
        }
        // ---- Vincent (Air Blow) ----
        case AIR_BLOW -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "VINCENT_BLOW", col, Abilities.targetPoint(p, 14));
                // Each entity the line returns is knocked along the cast-time look at 1.6 times
                // its length.
                MoveTargets.line(p, 14, 1.0, 9 * pw).forEach(t -> Abilities.push(t, fwd.scale(1.6), 0.4));
            }
            case 1 -> {
                MoveTargets.show(p, "VINCENT_BARRAGE", col, Abilities.targetPoint(p, 14));
                // Five blasts land at ticks 0, 3, 6, 9 and 12 for 4 * pw each, 20 * pw in all,
                // each aimed along wherever the player looks when it fires.
                for (int k = 0; k < 5; k++)
                    Abilities.later(lv, k * 3, () -> MoveTargets.line(p, 14, 1.0, 4 * pw));
            }
            case 2 -> {
                MoveTargets.show(p, "VINCENT_UP", col, null);
                for (LivingEntity t : MoveTargets.around(p, p.position(), 6))
                    Abilities.push(t, Vec3.ZERO, 1.4);
                p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 100, 0));
            }
            default -> {
                MoveTargets.show(p, "VINCENT_CANNON", col, Abilities.targetPoint(p, 30));
                // The cannon deals 24 * pw along 30 with a push of 2.6; blocks are cut only when
                // destruction is enabled for the level.
                MoveTargets.line(p, 30, 2.6, 24 * pw).forEach(t -> Abilities.push(t, fwd.scale(2.6), 0.8));
                if (Destruction.enabled(lv)) Destruction.cut(p, 20, 2, 3);
            }
            }
        }
        // ---- Sister Lily ----
        case SISTER_LILY -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "LILY_FIST", col, Abilities.targetPoint(p, 5));
                Abilities.cone(p, 5, 0.6).forEach(t -> {
                    t.invulnerableTime = 0;
                    Abilities.hurt(p, t, 11 * pw);
                    Abilities.push(t, fwd.scale(1.4), 0.4);
                });
            }
            case 1 -> {
                MoveTargets.show(p, "LILY_RAIN", col, null);
                // The caster heals 6 directly, and allies within 16 heal 6 and also gain
                // regeneration.
                p.heal(6);
                for (LivingEntity a : MoveTargets.allies(p, 16)) {
                    a.heal(6);
                    a.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 100, 1));
                }
            }
            case 2 -> {
                MoveTargets.show(p, "LILY_GATE", col, null);
                // If no safe spot within 20 is found the player does not move, yet the resistance
                // below is still added.
                Vec3 d = Abilities.safeBlinkPoint(p, 20);
                if (d != null) p.teleportTo(d.x, d.y, d.z);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 60, 1));
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 24);
                MoveTargets.show(p, "LILY_CLEAVE", col, tp);
                // Eight ticks after the cast the strike hits the saved point. The cut takes p, so
                // it is measured from wherever the player is at that later moment.
                Abilities.later(lv, 8, () -> {
                    MoveTargets.area(p, tp, 7, 26 * pw, 1.6, 0.6);
                    if (Destruction.enabled(lv)) Destruction.cut(p, 24, 1, 4);
                });
            }
            }
        }
        // ---- Elizabello II ----
        case KING_PUNCH -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "KING_JAB", col, Abilities.targetPoint(p, 4));
                Abilities.cone(p, 4, 0.6).forEach(t -> {
                    t.invulnerableTime = 0;
                    Abilities.hurt(p, t, 9 * pw);
                });
            }
            case 1 -> {
                MoveTargets.show(p, "KING_CHARGE", col, null);
                // The charge deals no damage; it only adds strength and slowness for the same
                // length, and the blow itself is the ultimate.
                Abilities.actionbar(p, "Charging the King Punch...", ChatFormatting.GOLD);
                p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                p.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 400, 1));
            }
            case 2 -> {
                MoveTargets.show(p, "KING_GUARD", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                for (LivingEntity a : MoveTargets.allies(p, 10))
                    a.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
            }
            default -> {
                MoveTargets.show(p, "KING_PUNCH_BLOW", col, Abilities.targetPoint(p, 40));
                Abilities.actionbar(p, "KING PUNCH!", ChatFormatting.GOLD);
                // The strongest line in this table: 44 * pw, so 88 at pw 2, with a push of 3.0
                // along the cast look.
                MoveTargets.line(p, 40, 3.0, 44 * pw).forEach(t -> Abilities.push(t, fwd.scale(3.0), 1.0));
                if (Destruction.enabled(lv)) Destruction.cut(p, 36, 3, 6);
            }
            }
        }
        // ---- Victoria Cindry ----
        case CINDRY_PLATES -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "CINDRY_PLATE", col, Abilities.targetPoint(p, 16));
                // A thin line of 7 * pw, the lowest single-line damage here.
                MoveTargets.line(p, 16, 0.8, 7 * pw);
            }
            case 1 -> {
                MoveTargets.show(p, "CINDRY_STACK", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 200, 1));
            }
            case 2 -> {
                MoveTargets.show(p, "CINDRY_ZOMBIE", col, null);
                // The caster heals 10 at once, on top of the regeneration that follows.
                p.heal(10);
                p.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 22);
                MoveTargets.show(p, "CINDRY_STORM", col, tp);
                // This pulse around the point 22 ahead uses 5 * pw and no per-target action.
                MoveTargets.pulse(p, tp, 6, 5 * pw, 4, 4, 10, null);
            }
            }
        }
        // ---- Fana ----
        case FANA_FLAME -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "FANA_BREATH", col, Abilities.targetPoint(p, 8));
                // Every cone target takes 9 * pw and then burns for 5 seconds.
                Abilities.cone(p, 8, 0.5).forEach(t -> {
                    t.invulnerableTime = 0;
                    Abilities.hurt(p, t, 9 * pw);
                    t.igniteForSeconds(5);
                });
            }
            case 1 -> {
                Vec3 tp = Abilities.targetPoint(p, 18);
                MoveTargets.show(p, "FANA_HATE", col, tp);
                // Only the entities that area returns are set alight, for 6 seconds.
                for (LivingEntity t : MoveTargets.area(p, tp, 4, 11 * pw, 0.6, 0.8))
                    t.igniteForSeconds(6);
            }
            case 2 -> {
                MoveTargets.show(p, "FANA_SHIELD", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.FIRE_RESISTANCE, 400, 0));
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                // Everything within 4 of the player is set alight for 4 seconds, while the
                // caster's own fire resistance covers it.
                for (LivingEntity t : MoveTargets.around(p, p.position(), 4))
                    t.igniteForSeconds(4);
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 26);
                MoveTargets.show(p, "FANA_STORM", col, tp);
                // Five waves at ticks 0, 6, ... 24, all around the point fixed at cast time.
                for (int k = 0; k < 5; k++)
                    Abilities.later(lv, k * 6, () -> MoveTargets.area(p, tp, 9, 10 * pw, 1.0, 0.8)
                            .forEach(t -> t.igniteForSeconds(6)));
            }
            }
        }
        // ---- Puli Angel (Wing Magic) ----
        case WING_MAGIC -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "PULI_FEATHERS", col, Abilities.targetPoint(p, 20));
                // Three thin lines at ticks 0, 3 and 6 deal 5 * pw each, following the player's
                // aim as it moves.
                for (int k = 0; k < 3; k++)
                    Abilities.later(lv, k * 3, () -> MoveTargets.line(p, 20, 0.8, 5 * pw));
            }
            case 1 -> {
                MoveTargets.show(p, "PULI_WINGS", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 300, 0));
                p.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 300, 1));
                // Every entity that around returns within 20 is marked with glowing, and none is
                // damaged.
                for (LivingEntity t : MoveTargets.around(p, p.position(), 20))
                    t.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
            }
            case 2 -> {
                MoveTargets.show(p, "PULI_SHIELD", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                for (LivingEntity a : MoveTargets.allies(p, 8))
                    a.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 200, 0));
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 24);
                MoveTargets.show(p, "PULI_DIVE", col, tp);
                Abilities.later(lv, 10, () -> {
                    MoveTargets.area(p, tp, 7, 24 * pw, 1.4, 1.0);
                    // The crater is made only if destruction is on, with a floor of the point's
                    // height minus 4: 80.3 gives 76.
                    if (Destruction.enabled(lv)) Destruction.crater(lv, tp, 5, (int) tp.y - 4);
                });
            }
            }
        }
        // ---- Bepo ----
        case BEPO_KUNGFU -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "BEPO_PALM", col, Abilities.targetPoint(p, 5));
                // Per target the palm resets invulnerability, deals 10 * pw and adds a short
                // slowness.
                Abilities.cone(p, 5, 0.6).forEach(t -> {
                    t.invulnerableTime = 0;
                    Abilities.hurt(p, t, 10 * pw);
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 2));
                });
            }
            case 1 -> {
                MoveTargets.show(p, "BEPO_GUARD", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 200, 1));
            }
            case 2 -> {
                MoveTargets.show(p, "BEPO_KICK", col, Abilities.targetPoint(p, 6));
                // The line deals 12 * pw and knocks each entity hit along the look at 2.2.
                MoveTargets.line(p, 6, 1.4, 12 * pw).forEach(t -> Abilities.push(t, fwd.scale(2.2), 0.6));
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 20);
                MoveTargets.show(p, "BEPO_BARRAGE", col, tp);
                // Six hits land at ticks 0, 4, 8, 12, 16 and 20, each renewing a short slowness on
                // whoever area returns.
                for (int k = 0; k < 6; k++)
                    Abilities.later(lv, k * 4, () -> MoveTargets.area(p, tp, 5, 6 * pw, 0.6, 0.4)
                            .forEach(t -> t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 30, 2))));
            }
            }
        }
        // ---- Zara Ideale (Trap Magic) ----
        case ZARA_TRAP -> {
            switch (i) {
            case 0 -> {
                Vec3 tp = Abilities.targetPoint(p, 14);
                MoveTargets.show(p, "ZARA_SNARE", col, tp);
                // The snare damages each entity within 3 of the point first, then calls hold on it
                // with 80 and 3.
                for (LivingEntity t : MoveTargets.around(p, tp, 3)) {
                    Abilities.hurt(p, t, 6 * pw);
                    MoveTargets.hold(t, 80, 3);
                }
            }
            case 1 -> {
                Vec3 tp = Abilities.targetPoint(p, 18);
                MoveTargets.show(p, "ZARA_BURST", col, tp);
                // The burst fires 6 ticks after the cast, and blindness goes only to the entities
                // area returns.
                Abilities.later(lv, 6, () -> MoveTargets.area(p, tp, 5, 13 * pw, 1.0, 0.8)
                        .forEach(t -> t.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0))));
            }
            case 2 -> {
                MoveTargets.show(p, "ZARA_GUARD", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                // Foes within 5 are pushed outward from the player at 1.6, the same outward rule
                // as REBECCA_SHIELD but stronger.
                for (LivingEntity t : MoveTargets.around(p, p.position(), 5))
                    Abilities.push(t, t.position().subtract(p.position()).normalize().scale(1.6), 0.5);
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 20);
                MoveTargets.show(p, "ZARA_MINES", col, tp);
                // Unlike the other pulses, this one passes a per-target lambda that adds slowness.
                MoveTargets.pulse(p, tp, 8, 8 * pw, 10, 10, 6,
                        t -> t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 1)));
            }
            }
        }
        // ---- Klaus (Steel Magic) ----
        case STEEL_MAGIC -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "KLAUS_SPEARS", col, Abilities.targetPoint(p, 20));
                // A line of 10 * pw with no push or effect.
                MoveTargets.line(p, 20, 1.0, 10 * pw);
            }
            case 1 -> {
                MoveTargets.show(p, "KLAUS_WALL", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                for (LivingEntity a : MoveTargets.allies(p, 8))
                    a.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
            }
            case 2 -> {
                MoveTargets.show(p, "KLAUS_ARMOR", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                // The armour stacks resistance, absorption and slowness, all with the same 400.
                p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 2));
                p.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 400, 0));
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 26);
                MoveTargets.show(p, "KLAUS_CANNON", col, tp);
                Abilities.later(lv, 8, () -> {
                    MoveTargets.area(p, tp, 6, 22 * pw, 2.2, 0.8);
                    // The blast runs only if destruction is enabled, centred on the saved point
                    // once the 8-tick delay ends.
                    if (Destruction.enabled(lv)) Destruction.blast(lv, tp, 4);
                });
            }
            }
        }
        // ---- Zenon (Bone Magic) ----
        case BONE_MAGIC -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "ZENON_SPEAR", col, Abilities.targetPoint(p, 18));
                // Each entity the line hits also gets slowness.
                MoveTargets.line(p, 18, 1.0, 12 * pw)
                        .forEach(t -> t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 1)));
            }
            case 1 -> {
                Vec3 tp = Abilities.targetPoint(p, 18);
                MoveTargets.show(p, "ZENON_CAGE", col, tp);
                for (LivingEntity t : MoveTargets.around(p, tp, 4)) {
                    Abilities.hurt(p, t, 7 * pw);
                    // Each entity within 4 of the point takes 7 * pw and is then held with 100 and
                    // 4.
                    MoveTargets.hold(t, 100, 4);
                }
            }
            case 2 -> {
                MoveTargets.show(p, "ZENON_WINGS", col, null);
                // This is the same launch shape as the Laffitte wings but lower: 40% of the
                // horizontal look and 1.0 up, with hurtMarked again needed so the client sees it.
                p.setDeltaMovement(fwd.x * 0.4, 1.0, fwd.z * 0.4);
                p.hurtMarked = true;
                p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 400, 0));
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 30);
                MoveTargets.show(p, "ZENON_UNION", col, tp);
                Abilities.actionbar(p, "Devil Union...", ChatFormatting.DARK_RED);
                // Four spears at ticks 10, 16, 22 and 28, then the full strike at tick 40, all on
                // the point fixed at cast time.
                for (int k = 0; k < 4; k++)
                    Abilities.later(lv, 10 + k * 6, () -> MoveTargets.area(p, tp, 8, 14 * pw, 1.2, 1.0)
                            .forEach(t -> t.addEffect(FruitMoves.fx(MobEffects.WITHER, 100, 0))));
                // The finale comes 12 ticks after the last spear. Its crater floor is the point's
                // height minus 10, so 70.2 gives 60.
                Abilities.later(lv, 40, () -> {
                    MoveTargets.area(p, tp, 14, 36 * pw, 2.4, 1.6);
                    if (Destruction.enabled(lv)) Destruction.crater(lv, tp, 10, (int) tp.y - 10);
                });
            }
            }
        }
        // ---- Charmy (Cotton Magic) ----
        case COTTON_MAGIC -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "CHARMY_COOK", col, null);
                p.heal(8);
                // eat adds food and saturation to the caster's hunger bar; allies within 8 get 6
                // health but no food.
                p.getFoodData().eat(8, 0.8f);
                for (LivingEntity a : MoveTargets.allies(p, 8))
                    a.heal(6);
            }
            case 1 -> {
                Vec3 tp = Abilities.targetPoint(p, 18);
                MoveTargets.show(p, "CHARMY_BIND", col, tp);
                // The bind deals no damage; it only holds each entity within 4 of the point.
                for (LivingEntity t : MoveTargets.around(p, tp, 4))
                    MoveTargets.hold(t, 100, 3);
            }
            case 2 -> {
                Vec3 tp = Abilities.targetPoint(p, 20);
                MoveTargets.show(p, "CHARMY_SHEEP", col, tp);
                // Three hits land at ticks 0, 5 and 10 on the saved point for 6 * pw each.
                for (int k = 0; k < 3; k++)
                    Abilities.later(lv, k * 5, () -> MoveTargets.area(p, tp, 5, 6 * pw, 1.4, 0.6));
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 20);
                MoveTargets.show(p, "CHARMY_WOLF", col, tp);
                // The wolf feeds its summoner: 2 health back for every foe it bites.
                Abilities.later(lv, 10, () -> {
                    // The loop walks the list area returns, so the caster's heal grows with the
                    // number of foes hit.
                    for (LivingEntity t : MoveTargets.area(p, tp, 8, 24 * pw, 1.2, 0.8)) {
                        t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                        p.heal(2);
                    }
                });
            }
            }
        }
        // ---- Grey (Transformation Magic) ----
        case TRANSFORMATION_MAGIC -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "GREY_DISGUISE", col, null);
                // Invisibility is added before lose is called with the player and 24, and the move
                // deals no damage.
                p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 400, 0));
                MoveTargets.lose(p, 24);
            }
            case 1 -> {
                MoveTargets.show(p, "GREY_MONSTER", col, null);
                p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
            }
            case 2 -> {
                Vec3 tp = Abilities.targetPoint(p, 16);
                MoveTargets.show(p, "GREY_CHANGE", col, tp);
                for (LivingEntity t : MoveTargets.around(p, tp, 4)) {
                    Abilities.hurt(p, t, 5 * pw);
                    t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 2));
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 1));
                    // shrink is called with 200 for each entity within 4, after its weakness and
                    // slowness are added.
                    NewFruits21.shrink(t, 200);
                }
            }
            default -> {
                Vec3 tp = Abilities.targetPoint(p, 20);
                MoveTargets.show(p, "GREY_GIANT", col, tp);
                Abilities.later(lv, 10, () -> {
                    MoveTargets.area(p, tp, 8, 26 * pw, 2.2, 1.0);
                    // The crater runs only if destruction is on, with a floor of the point's
                    // height minus 5.
                    if (Destruction.enabled(lv)) Destruction.crater(lv, tp, 6, (int) tp.y - 5);
                });
            }
            }
        }
        // ---- Jack the Ripper (Slash Magic) ----
        case SLASH_MAGIC -> {
            switch (i) {
            case 0 -> {
                MoveTargets.show(p, "JACK_CLAWS", col, Abilities.targetPoint(p, 5));
                // This cone is called with 0.5 rather than the 0.6 of most melee cones here, and
                // it deals 12 * pw.
                Abilities.cone(p, 5, 0.5).forEach(t -> {
                    t.invulnerableTime = 0;
                    Abilities.hurt(p, t, 12 * pw);
                });
            }
            case 1 -> {
                MoveTargets.show(p, "JACK_SPIRAL", col, null);
                // The spiral is centred on the player and deals 11 * pw.
                MoveTargets.area(p, p.position(), 6, 11 * pw, 1.6, 0.4);
            }
            case 2 -> {
                Vec3 tp = Abilities.targetPoint(p, 20);
                MoveTargets.show(p, "JACK_GRID", col, tp);
                // Three grid hits land at ticks 0, 4 and 8 on the saved point for 8 * pw each.
                for (int k = 0; k < 3; k++)
                    Abilities.later(lv, k * 4, () -> MoveTargets.area(p, tp, 6, 8 * pw, 0.4, 0.2));
            }
            default -> {
                MoveTargets.show(p, "JACK_RIPPER", col, Abilities.targetPoint(p, 30));
                // The line deals 34 * pw along 30 and pushes each entity hit at 1.8; blocks are
                // cut only when destruction is enabled.
                MoveTargets.line(p, 30, 1.6, 34 * pw).forEach(t -> Abilities.push(t, fwd.scale(1.8), 0.4));
                if (Destruction.enabled(lv)) Destruction.cut(p, 30, 1, 5);
            }
            }
        }
        // Returning here skips the final return true.
        default -> {
            // No table in the chain knows this technique.
            return false;
        }
        }
        // Every handled technique reaches this line whatever the slot and whether or not anything
        // was hit, so a cast that hits no one still counts as fired.
        return true;
    }
}
