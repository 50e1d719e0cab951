/*
 * Carries out the slot moves of one group of fruit techniques for a server-side player, and hands
 * any other technique to Techniques11.run. run picks a technique branch and then a slot: slots 0,
 * 1 and 2 have their own cases, and every other slot value runs the default move. Each move first
 * calls MoveTargets.show with a key, the technique's color and an optional aim point, then applies
 * damage, effects, movement or queued follow-ups through MoveTargets, Abilities, FruitMoves and
 * Destruction. Follow-ups queued with Abilities.later capture the player, target and aim point as
 * they were at the cast. The only field is the BISKY_SCALE modifier id, which the size boost uses
 * both to add its modifier and to remove it later.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

final class Techniques10 {
/**
 * One id serves every player, because each player has their own SCALE attribute instance. The
 * BISKY_FORM slot uses it three ways: to check whether the boost is already on, to add it, and to
 * remove it later.
 */
private static final Identifier BISKY_SCALE = GrandLine.id("bisky_scale");

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private Techniques10() {
    }

    /**
     * Passes straight to NewFruits20.cleanse. OWEN_CLEANSE calls it once for each ally it finds.
     */
    private static void cleanse(LivingEntity target) {
        NewFruits20.cleanse(target);
    }

    /**
     * Called after the area hit in GADJAH_STRIKE and in each queued GADJAH_SPIRIT burst, so the
     * bolt lands on a spot that has already been damaged.
     */
    private static void lightning(ServerLevel level, Vec3 pos) {
        // create may return null. The bolt is positioned before it is added, and it is visual
        // only, so damage comes solely from the MoveTargets call before it.
        LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(level, EntitySpawnReason.TRIGGERED);
        if (bolt != null) {
            bolt.snapTo(pos);
            bolt.setVisualOnly(true);
            level.addFreshEntity(bolt);
        }
    }

    /**
     * Returns false only when a MoveTargets.need lookup finds no target. That check runs after
     * show, so the cue still plays on a failed cast. Every other handled branch returns true, and
     * techniques not listed here return whatever Techniques11.run returns. A slot outside 0 to 2,
     * such as 3, 7 or -1, runs the technique's default move.
     */
    static boolean run(ServerPlayer player, ServerLevel level, float power, Technique technique, int slot) {
        // Read once per cast. Push and launch lambdas use this vector, so each knockback in one
        // cast points the same way even though forEach runs them one after another.
        Vec3 look = player.getLookAngle();
        // Every show call in the method passes this value, so all cues of one technique share its
        // color.
        int color = technique.color;
        switch (technique) {
            case GOLDENWEEK_COLORS:
                // In every technique below, this inner switch breaks out to the shared return true
                // after it, unless a case returns false itself.
                switch (slot) {
                case 0: {
                    // Computed once and passed to both show and the damage call, so the visual cue
                    // and the hit land on the same point.
                    Vec3 center = Abilities.targetPoint(player, 20);
                    MoveTargets.show(player, "COLORS_RED", color, center);
                    // Ignites only the entities that area returns, so anything it leaves out does
                    // not catch fire.
                    MoveTargets.area(player, center, 4, 8f * power, 0.6, 0.4).forEach(e -> e.igniteForSeconds(3));
                    break;
                }
                case 1: {
                    Vec3 center = Abilities.targetPoint(player, 20);
                    MoveTargets.show(player, "COLORS_GREEN", color, center);
                    for (LivingEntity target : MoveTargets.around(player, center, 6)) {
                        // Clearing the mob's target makes it drop its current aggro. Players and
                        // other non-Mob entities skip this step but are still held.
                        if (target instanceof Mob mob) {
                            mob.setTarget(null);
                        }
                        MoveTargets.hold(target, 100, 4);
                    }
                    break;
                }
                case 2: {
                    Vec3 center = Abilities.targetPoint(player, 20);
                    MoveTargets.show(player, "COLORS_BLUE", color, center);
                    for (LivingEntity target : MoveTargets.around(player, center, 6)) {
                        // Stacks two debuffs on each entity around the aim point, with no damage
                        // call in this case.
                        target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 2));
                        target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 1));
                    }
                    break;
                }
                default: {
                    Vec3 center = Abilities.targetPoint(player, 24);
                    MoveTargets.show(player, "COLORS_RAINBOW", color, center);
                    // The last argument is a callback run on each entity the pulse affects. Here
                    // it adds a short weakness, while the COLORS_BLUE case uses a longer one.
                    MoveTargets.pulse(player, center, 10, 5f * power, 10, 10, 6, target -> target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 60, 1)));
                    break;
                }
            }
            return true;
            case YATSUHASHI:
                switch (slot) {
                case 0: {
                    MoveTargets.show(player, "KIKU_IAI", color, Abilities.targetPoint(player, 10));
                    // The range given to sweep matches the 10 used for the cue's aim point.
                    MoveTargets.sweep(player, 10, 2.0, 12f * power, 0.4);
                    break;
                }
                case 1:
                    MoveTargets.show(player, "KIKU_CALM", color, null);
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 0));
                    break;
                case 2:
                    MoveTargets.show(player, "KIKU_RESOLVE", color, null);
                    player.heal(4f);
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 2));
                    break;
                default:
                    MoveTargets.show(player, "KIKU_BLIZZ", color, null);
                    // Vanilla freezing uses a tick counter. Setting it 140 above the required
                    // amount keeps the target fully frozen until thawing has drained that surplus,
                    // instead of leaving it just at the edge.
                    MoveTargets.area(player, player.position(), 14, 20f * power, 1.0, 0.3).forEach(target -> target.setTicksFrozen(target.getTicksRequiredToFreeze() + 140));
                    break;
            }
            return true;
            case ACROBAT:
                switch (slot) {
                case 0: {
                    MoveTargets.show(player, "CABA_RUSH", color, Abilities.targetPoint(player, 14));
                    // The sweep runs before the teleport, so it is measured from where the player
                    // stood when casting, not from where they land.
                    MoveTargets.sweep(player, 14, 1.6, 10f * power, 1.2);
                    // The blink point is fetched after the sweep, and its coordinates go straight
                    // to teleportTo.
                    Vec3 blink = Abilities.safeBlinkPoint(player, 12);
                    player.teleportTo(blink.x, blink.y, blink.z);
                    break;
                }
                case 1: {
                    MoveTargets.show(player, "CABA_FIRE", color, Abilities.targetPoint(player, 6));
                    // The cone hits only what lies within range 6 and inside the width given as
                    // the second argument, and each target is burned after it is hurt.
                    Abilities.cone(player, 6, 0.5).forEach(target -> {
                        // Vanilla skips damage during a target's invulnerability window. Resetting
                        // it lets this hit land even if the target was struck just before.
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 8f * power);
                        target.igniteForSeconds(4);
                    });
                    break;
                }
                case 2:
                    MoveTargets.show(player, "CABA_DUST", color, null);
                    for (LivingEntity target : MoveTargets.around(player, player.position(), 8)) {
                        target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0));
                    }
                    player.addEffect(FruitMoves.fx(MobEffects.SPEED, 120, 1));
                    break;
                default: {
                    MoveTargets.show(player, "CABA_ASSAULT", color, Abilities.targetPoint(player, 16));
                    // Cue first, then target lookup. With no target the cast fails and no hits are
                    // queued.
                    LivingEntity target = MoveTargets.need(player, 16);
                    if (target == null) {
                        return false;
                    }
                    // Queues five hits at delays 0, 5, 10, 15 and 20, each dealing 6 times power,
                    // for 30 times power in total if all of them land.
                    for (int hit = 0; hit < 5; hit++) {
                        Abilities.later(level, hit * 5, () -> {
                            // The target is captured from the cast, so this check stops later hits
                            // on an entity that died from an earlier one.
                            if (!target.isAlive()) {
                                return;
                            }
                            // The repositioning runs inside each queued hit, so the player follows
                            // the target between strikes.
                            MoveTargets.behind(player, target, 1.2);
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 6f * power);
                        });
                    }
                    break;
                }
            }
            return true;
            case SHANDIAN_WARRIOR:
                switch (slot) {
                case 0: {
                    MoveTargets.show(player, "WYPER_BAZOOKA", color, Abilities.targetPoint(player, 24));
                    MoveTargets.line(player, 24, 1.4, 14f * power).forEach(target -> target.igniteForSeconds(4));
                    // Pushes the player opposite to their view as recoil. With look (0, 0, 1) the
                    // push vector is (0, 0, -0.8).
                    Abilities.push(player, look.scale(-0.8), 0.1);
                    break;
                }
                case 1: {
                    MoveTargets.show(player, "WYPER_BLADE", color, Abilities.targetPoint(player, 8));
                    MoveTargets.sweep(player, 8, 2.0, 11f * power, 0.8);
                    break;
                }
                case 2:
                    MoveTargets.show(player, "WYPER_RESOLVE", color, null);
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 0));
                    break;
                default: {
                    MoveTargets.show(player, "WYPER_REJECT", color, Abilities.targetPoint(player, 6));
                    LivingEntity target = MoveTargets.need(player, 6);
                    if (target == null) {
                        return false;
                    }
                    // At power 1.5 the amount passed is 60.
                    Abilities.hurt(player, target, 40f * power);
                    // The player takes 6 magic damage as a fixed cost. It does not scale with
                    // power and is applied even if the hit above dealt nothing.
                    player.hurtServer(level, level.damageSources().magic(), 6f);
                    player.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 1));
                    break;
                }
            }
            return true;
            case ROPE_ACTION:
                switch (slot) {
                case 0:
                    MoveTargets.show(player, "PAULIE_LASH", color, Abilities.targetPoint(player, 14));
                    // Pulls each hit entity toward the player: the target-to-player vector is
                    // normalized and scaled to length 0.8, so the pull strength does not depend on
                    // distance.
                    MoveTargets.line(player, 14, 1.0, 9f * power).forEach(target -> Abilities.push(target, player.position().subtract(target.position()).normalize().scale(0.8), 0.2));
                    break;
                case 1: {
                    MoveTargets.show(player, "PAULIE_BIND", color, Abilities.targetPoint(player, 18));
                    LivingEntity target = MoveTargets.need(player, 18);
                    if (target == null) {
                        return false;
                    }
                    // Only runs after need found a target, so a missing target returns false
                    // before anything is held.
                    MoveTargets.hold(target, 120, 6);
                    break;
                }
                case 2:
                    MoveTargets.show(player, "PAULIE_SWING", color, null);
                    // Horizontal speed is 2.4 times the view direction. Vertical speed is 0.8 plus
                    // the view pitch, so looking straight up gives 1.8, looking level gives 0.8,
                    // and looking straight down gives -0.2.
                    player.setDeltaMovement(look.x * 2.4, 0.8 + look.y, look.z * 2.4);
                    // Without this flag the server does not send the new velocity to the player's
                    // client, and the swing would not happen.
                    player.hurtMarked = true;
                    // Clears fall distance built up before the launch, so it cannot add to damage
                    // when the player lands.
                    player.fallDistance = 0;
                    break;
                default:
                    MoveTargets.show(player, "PAULIE_TIE", color, null);
                    for (LivingEntity target : MoveTargets.around(player, player.position(), 14)) {
                        MoveTargets.hold(target, 140, 6);
                        Abilities.hurt(player, target, 8f * power);
                    }
                    break;
            }
            return true;
            case LIFE_RETURN:
                switch (slot) {
                case 0: {
                    MoveTargets.show(player, "KUMA_STAFF", color, Abilities.targetPoint(player, 8));
                    // The push uses the view vector from the cast, scaled to double length.
                    MoveTargets.line(player, 8, 1.6, 12f * power).forEach(target -> Abilities.push(target, look.scale(2.0), 0.4));
                    break;
                }
                case 1:
                    MoveTargets.show(player, "KUMA_RETURN", color, null);
                    // The flat heal comes before the regeneration effect, so it applies at once
                    // even though the effect adds more over time.
                    player.heal(8f);
                    player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 120, 2));
                    break;
                case 2: {
                    MoveTargets.show(player, "KUMA_HAIR", color, Abilities.targetPoint(player, 10));
                    for (LivingEntity target : Abilities.cone(player, 10, 0.4)) {
                        // Resetting invulnerability for each cone target lets damage land on all
                        // of them even if some were hit a moment earlier.
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 9f * power);
                        MoveTargets.hold(target, 40, 4);
                    }
                    break;
                }
                default:
                    MoveTargets.show(player, "KUMA_LION", color, null);
                    // Unlike the ROCK and COURSE cases, the returned targets are not used
                    // afterward.
                    MoveTargets.area(player, player.position(), 12, 18f * power, 2.0, 0.6);
                    break;
            }
            return true;
            case BALL_DIALS:
                switch (slot) {
                case 0: {
                    Vec3 center = Abilities.targetPoint(player, 20);
                    MoveTargets.show(player, "SATORI_BALL", color, center);
                    MoveTargets.area(player, center, 3, 10f * power, 0.8, 0.4);
                    break;
                }
                case 1:
                    MoveTargets.show(player, "SATORI_MANTRA", color, null);
                    player.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 0));
                    break;
                case 2: {
                    Vec3 center = Abilities.targetPoint(player, 22);
                    MoveTargets.show(player, "SATORI_TRAP", color, center);
                    // A null callback means the pulse applies only its own damage and no extra
                    // effect.
                    MoveTargets.pulse(player, center, 5, 5f * power, 10, 10, 5, null);
                    break;
                }
                default: {
                    Vec3 center = Abilities.targetPoint(player, 26);
                    MoveTargets.show(player, "SATORI_BARRAGE", color, center);
                    // Twelve strikes at delays 6, 9, up to 39. Each lands on a ring of radius 5 at
                    // an angle of leg radians, so strike 0 hits center plus (5, 0, 0) and strike 1
                    // about (2.70, 0, 4.21). Twelve radians is close to two full turns, so the
                    // strikes spread unevenly around the ring.
                    for (int ball = 0; ball < 12; ball++) {
                        // The lambda needs an effectively final copy of the loop counter.
                        // Capturing ball itself would not compile.
                        final int leg = ball;
                        // center was fixed at cast time, so every strike lands around where the
                        // player aimed then, not where they look later.
                        Abilities.later(level, 6 + ball * 3, () -> MoveTargets.area(player, center.add(Math.cos(leg) * 5, 0, Math.sin(leg) * 5), 3, 7f * power, 0.6, 0.6));
                    }
                    break;
                }
            }
            return true;
            case BAMBOO_HAKI:
                switch (slot) {
                case 0: {
                    MoveTargets.show(player, "VERGO_STRIKE", color, Abilities.targetPoint(player, 8));
                    MoveTargets.line(player, 8, 1.4, 14f * power).forEach(target -> Abilities.push(target, look.scale(2.0), 0.4));
                    break;
                }
                case 1:
                    MoveTargets.show(player, "VERGO_COAT", color, null);
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 0));
                    break;
                case 2: {
                    MoveTargets.show(player, "VERGO_JAB", color, Abilities.targetPoint(player, 14));
                    LivingEntity target = MoveTargets.need(player, 14);
                    if (target == null) {
                        return false;
                    }
                    // The player moves behind the target before the hit, so any knockback from
                    // hurt comes from the new position.
                    MoveTargets.behind(player, target, 1.2);
                    Abilities.hurt(player, target, 15f * power);
                    break;
                }
                default:
                    MoveTargets.show(player, "VERGO_RAMPAGE", color, null);
                    MoveTargets.area(player, player.position(), 10, 22f * power, 1.8, 0.6);
                    break;
            }
            return true;
            case JOHNESS:
                switch (slot) {
                case 0:
                    MoveTargets.show(player, "JOHN_DISSECT", color, Abilities.targetPoint(player, 4));
                    // Wither is added after the damage, so the cast's own damage comes first.
                    Abilities.cone(player, 4, 0.5).forEach(target -> {
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 13f * power);
                        target.addEffect(FruitMoves.fx(MobEffects.WITHER, 40, 0));
                    });
                    break;
                case 1: {
                    MoveTargets.show(player, "JOHN_GRIP", color, Abilities.targetPoint(player, 6));
                    LivingEntity target = MoveTargets.need(player, 6);
                    if (target == null) {
                        return false;
                    }
                    MoveTargets.hold(target, 60, 5);
                    Abilities.hurt(player, target, 8f * power);
                    break;
                }
                case 2:
                    MoveTargets.show(player, "JOHN_LUST", color, null);
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.HUNGER, 200, 1));
                    break;
                default:
                    MoveTargets.show(player, "JOHN_FRENZY", color, null);
                    // Three area hits at delays 0, 8 and 16, each 10 times power.
                    for (int pass = 0; pass < 3; pass++) {
                        // player.position() is read inside the lambda, so each pass centers on
                        // where the player is when it fires and follows them as they move.
                        Abilities.later(level, pass * 8, () -> MoveTargets.area(player, player.position(), 8, 10f * power, 0.8, 0.3));
                    }
                    break;
            }
            return true;
            case MILLUKI_ARSENAL:
                switch (slot) {
                case 0:
                    MoveTargets.show(player, "MILLU_WHIP", color, Abilities.targetPoint(player, 10));
                    // The damaged entities are not used further. This line has no knockback or
                    // effect step.
                    MoveTargets.line(player, 10, 1.0, 10f * power);
                    break;
                case 1: {
                    MoveTargets.show(player, "MILLU_STUN", color, Abilities.targetPoint(player, 14));
                    LivingEntity target = MoveTargets.need(player, 14);
                    if (target == null) {
                        return false;
                    }
                    MoveTargets.hold(target, 60, 5);
                    Abilities.hurt(player, target, 6f * power);
                    break;
                }
                case 2:
                    MoveTargets.show(player, "MILLU_DRONE", color, null);
                    // Marks every entity that around returns within radius 40 of the player.
                    for (LivingEntity target : MoveTargets.around(player, player.position(), 40)) {
                        target.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                    }
                    break;
                default: {
                    Vec3 center = Abilities.targetPoint(player, 24);
                    MoveTargets.show(player, "MILLU_ROBOTS", color, center);
                    // A null callback, as in SATORI_TRAP, so the pulse adds no extra effect.
                    MoveTargets.pulse(player, center, 8, 5f * power, 10, 10, 6, null);
                    break;
                }
            }
            return true;
            case BODORO_MARTIAL:
                switch (slot) {
                case 0: {
                    MoveTargets.show(player, "BODO_PALM", color, Abilities.targetPoint(player, 6));
                    MoveTargets.line(player, 6, 1.4, 11f * power).forEach(target -> Abilities.push(target, look.scale(2.0), 0.4));
                    break;
                }
                case 1:
                    MoveTargets.show(player, "BODO_STANCE", color, null);
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                    break;
                case 2:
                    MoveTargets.show(player, "BODO_SWEEP", color, null);
                    MoveTargets.area(player, player.position(), 5, 9f * power, 1.2, 0.4).forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 1)));
                    break;
                default:
                    MoveTargets.show(player, "BODO_HUNDRED", color, Abilities.targetPoint(player, 8));
                    LivingEntity target = MoveTargets.need(player, 8);
                    if (target == null) {
                        return false;
                    }
                    // Ten hits at delays 0, 2, up to 18, each 2.5 times power, for 25 times power
                    // in total.
                    for (int hit = 0; hit < 10; hit++) {
                        // Each queued hit resets invulnerability first, or hits two delay steps
                        // apart could fall inside the target's damage immunity window.
                        Abilities.later(level, hit * 2, () -> {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 2.5f * power);
                        });
                    }
                    break;
            }
            return true;
            case SNAKE_CHARMER:
                switch (slot) {
                case 0:
                    MoveTargets.show(player, "BOUR_BITE", color, Abilities.targetPoint(player, 6));
                    Abilities.cone(player, 6, 0.5).forEach(target -> {
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 7f * power);
                        target.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 1));
                    });
                    break;
                case 1: {
                    MoveTargets.show(player, "BOUR_CHARM", color, Abilities.targetPoint(player, 16));
                    LivingEntity target = MoveTargets.need(player, 16);
                    if (target == null) {
                        return false;
                    }
                    MoveTargets.hold(target, 100, 4);
                    break;
                }
                case 2: {
                    Vec3 center = Abilities.targetPoint(player, 22);
                    MoveTargets.show(player, "BOUR_PIT", color, center);
                    // The callback adds poison to each entity the pulse affects at the aim point.
                    MoveTargets.pulse(player, center, 6, 3f * power, 10, 10, 6, target -> target.addEffect(FruitMoves.fx(MobEffects.POISON, 60, 1)));
                    break;
                }
                default:
                    MoveTargets.show(player, "BOUR_DEN", color, null);
                    // Unlike pulse, pulseSelf takes no center point and is given a radius of 14,
                    // with a poison callback stronger than the BOUR_PIT one.
                    MoveTargets.pulseSelf(player, 14, 5f * power, 0, 10, 8, target -> target.addEffect(FruitMoves.fx(MobEffects.POISON, 80, 2)));
                    break;
            }
            return true;
            case GOURMET_KITCHEN:
                switch (slot) {
                case 0:
                    MoveTargets.show(player, "MENCHI_CHOP", color, Abilities.targetPoint(player, 5));
                    Abilities.cone(player, 5, 0.5).forEach(target -> {
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 11f * power);
                    });
                    break;
                case 1:
                    MoveTargets.show(player, "MENCHI_TASTE", color, null);
                    // A very short saturation effect paired with a much longer regeneration.
                    player.addEffect(FruitMoves.fx(MobEffects.SATURATION, 10, 0));
                    player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                    break;
                case 2: {
                    MoveTargets.show(player, "MENCHI_WOK", color, Abilities.targetPoint(player, 16));
                    LivingEntity target = MoveTargets.need(player, 16);
                    if (target == null) {
                        return false;
                    }
                    Abilities.hurt(player, target, 8f * power);
                    target.igniteForSeconds(4);
                    // This is set after hurt, so it replaces any knockback velocity with a
                    // straight upward launch of 1.2.
                    target.setDeltaMovement(0, 1.2, 0);
                    // Needed so the changed velocity is sent to the target's client.
                    target.hurtMarked = true;
                    break;
                }
                default:
                    MoveTargets.show(player, "MENCHI_COURSE", color, null);
                    MoveTargets.area(player, player.position(), 10, 18f * power, 1.4, 0.6).forEach(target -> target.igniteForSeconds(4));
                    break;
            }
            return true;
            case BISKY_TRUE_FORM:
                switch (slot) {
                case 0: {
                    MoveTargets.show(player, "BISKY_PUNCH", color, Abilities.targetPoint(player, 8));
                    MoveTargets.line(player, 8, 1.8, 18f * power).forEach(target -> Abilities.push(target, look.scale(3.0), 0.6));
                    break;
                }
                case 1: {
                    MoveTargets.show(player, "BISKY_FORM", color, null);
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                    // getAttribute can return null for an entity without this attribute, which the
                    // check below handles.
                    AttributeInstance scale = player.getAttribute(Attributes.SCALE);
                    // Skips a recast while the boost is on, so it never stacks and the same id is
                    // never added twice. Vanilla rejects a duplicate modifier id.
                    if (scale != null && scale.getModifier(BISKY_SCALE) == null) {
                        // ADD_VALUE adds 0.4 to the base scale, so a player at the default scale
                        // of 1.0 grows to 1.4. A transient modifier is not saved with the player.
                        scale.addTransientModifier(new AttributeModifier(BISKY_SCALE, 0.4, AttributeModifier.Operation.ADD_VALUE));
                        // The removal delay matches the 400 passed for the strength and resistance
                        // effects, so the size change and the buffs end together.
                        Abilities.later(level, 400, () -> scale.removeModifier(BISKY_SCALE));
                    }
                    break;
                }
                case 2: {
                    Vec3 center = Abilities.targetPoint(player, 10);
                    MoveTargets.show(player, "BISKY_ROCK", color, center);
                    MoveTargets.area(player, center, 4, 16f * power, 2.0, 1.0);
                    // The crater uses radius 3, while the area damage above reaches radius 4.
                    MoveTargets.crater(player, center, 3);
                    break;
                }
                default: {
                    MoveTargets.show(player, "BISKY_WALLOP", color, Abilities.targetPoint(player, 6));
                    LivingEntity target = MoveTargets.need(player, 6);
                    if (target == null) {
                        return false;
                    }
                    Abilities.hurt(player, target, 40f * power);
                    // The push comes after the hit and uses four times the cast's view vector.
                    Abilities.push(target, look.scale(4.0), 0.8);
                    break;
                }
            }
            return true;
            case GUNGI_MASTER:
                switch (slot) {
                case 0: {
                    Vec3 center = Abilities.targetPoint(player, 20);
                    MoveTargets.show(player, "GUNGI_PIECE", color, center);
                    MoveTargets.area(player, center, 3, 9f * power, 0.6, 0.4);
                    break;
                }
                case 1:
                    MoveTargets.show(player, "GUNGI_READ", color, null);
                    for (LivingEntity target : MoveTargets.around(player, player.position(), 30)) {
                        target.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                    }
                    player.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 0));
                    break;
                case 2:
                    MoveTargets.show(player, "GUNGI_FORT", color, null);
                    // Only allies found within 12 get resistance. The caster gets nothing
                    // directly.
                    for (LivingEntity target : MoveTargets.allies(player, 12)) {
                        target.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                    }
                    break;
                default: {
                    MoveTargets.show(player, "GUNGI_MATE", color, Abilities.targetPoint(player, 30));
                    LivingEntity target = MoveTargets.need(player, 30);
                    if (target == null) {
                        return false;
                    }
                    // Holds the target and then hurts it after a delay of 40, so the strike lands
                    // while it is still pinned.
                    MoveTargets.hold(target, 100, 6);
                    // Checks that the target is alive and resets its invulnerability before the 30
                    // times power hit, so a hit taken in between cannot cancel it.
                    Abilities.later(level, 40, () -> {
                        if (!target.isAlive()) {
                            return;
                        }
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 30f * power);
                    });
                    break;
                }
            }
            return true;
            case GON_ADULT:
                switch (slot) {
                case 0: {
                    Vec3 center = Abilities.targetPoint(player, 8);
                    MoveTargets.show(player, "GONA_ROCK", color, center);
                    MoveTargets.area(player, center, 6, 30f * power, 3.0, 1.0);
                    MoveTargets.crater(player, center, 4);
                    break;
                }
                case 1:
                    MoveTargets.show(player, "GONA_CONTRACT", color, null);
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 3));
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, 1));
                    // The delay of 400 matches the buff length, so weakness and slowness follow
                    // right after the strength, resistance and speed wear off.
                    Abilities.later(level, 400, () -> {
                        player.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 600, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 600, 1));
                    });
                    break;
                case 2:
                    MoveTargets.show(player, "GONA_LEAP", color, null);
                    // Unlike PAULIE_SWING, the vertical speed is a fixed 1.2 and does not depend
                    // on pitch. Only the horizontal direction comes from the view.
                    player.setDeltaMovement(look.x * 3.0, 1.2, look.z * 3.0);
                    player.hurtMarked = true;
                    player.fallDistance = 0;
                    break;
                default: {
                    Vec3 center = Abilities.targetPoint(player, 30);
                    MoveTargets.show(player, "GONA_FINAL", color, center);
                    // The action bar text appears right away as a warning. The strike comes only
                    // after the delay below.
                    Abilities.actionbar(player, "First comes rock...", ChatFormatting.YELLOW);
                    // After a delay of 30, an area hit of radius 22 lands on the point aimed at
                    // during the cast.
                    Abilities.later(level, 30, () -> {
                        MoveTargets.area(player, center, 22, 50f * power, 3.0, 1.6);
                        if (Destruction.enabled(level)) {
                            // The crater's last argument is the aim height cut to an int, minus
                            // 20. An aim y of 64.7 gives 64 and then 44, and the cast rounds
                            // toward zero, so -3.5 becomes -3.
                            Destruction.crater(level, center, 18, (int) center.y - 20);
                            // The ring is centered at the truncated aim height and is only built
                            // when destruction is enabled.
                            Destruction.ringAt(level, center, (int) center.y, 24, 12);
                        }
                    });
                    break;
                }
            }
            return true;
            case ZUSHI_REN:
                switch (slot) {
                case 0:
                    MoveTargets.show(player, "ZUSHI_BURST", color, null);
                    MoveTargets.area(player, player.position(), 5, 9f * power, 1.6, 0.4);
                    break;
                case 1:
                    MoveTargets.show(player, "ZUSHI_TEN", color, null);
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                    break;
                case 2: {
                    MoveTargets.show(player, "ZUSHI_KATA", color, Abilities.targetPoint(player, 7));
                    MoveTargets.line(player, 7, 1.4, 12f * power).forEach(target -> Abilities.push(target, look.scale(1.8), 0.4));
                    break;
                }
                default:
                    MoveTargets.show(player, "ZUSHI_FULL", color, null);
                    MoveTargets.area(player, player.position(), 10, 16f * power, 2.2, 0.6);
                    // Strength is granted after the area hit, so that hit does not get the bonus.
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 1));
                    break;
            }
            return true;
            case STONE_MAGIC:
                switch (slot) {
                case 0: {
                    MoveTargets.show(player, "STONE_FIST", color, Abilities.targetPoint(player, 7));
                    MoveTargets.line(player, 7, 1.8, 14f * power).forEach(target -> Abilities.push(target, look.scale(2.4), 0.6));
                    break;
                }
                case 1:
                    MoveTargets.show(player, "STONE_SKIN", color, null);
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                    break;
                case 2: {
                    Vec3 center = Abilities.targetPoint(player, 24);
                    MoveTargets.show(player, "STONE_RAIN", color, center);
                    // Six stones at delays 6, 10, up to 26, placed at angles that step by 2.1
                    // radians on a ring of radius 4.
                    for (int stone = 0; stone < 6; stone++) {
                        final int leg = stone;
                        // 6.3 radians is just over a full turn, so stone 3 lands almost on stone 0
                        // at about (4, 0, 0.07), and stone 4 almost on stone 1. That leaves three
                        // spots about 120 degrees apart, each hit twice.
                        Abilities.later(level, 6 + stone * 4, () -> MoveTargets.area(player, center.add(Math.cos(leg * 2.1) * 4, 0, Math.sin(leg * 2.1) * 4), 3, 8f * power, 0.6, 0.4));
                    }
                    break;
                }
                default: {
                    Vec3 center = Abilities.targetPoint(player, 28);
                    MoveTargets.show(player, "STONE_MOUNTAIN", color, center);
                    // Damage and destruction both wait for the delay of 20, then land on the point
                    // captured at the cast.
                    Abilities.later(level, 20, () -> {
                        MoveTargets.area(player, center, 12, 26f * power, 2.0, 1.0);
                        if (Destruction.enabled(level)) {
                            // The crater's last argument is the aim y cut to an int, minus 8. An
                            // aim y of 64.7 gives 56.
                            Destruction.crater(level, center, 8, (int) center.y - 8);
                        }
                    });
                    break;
                }
            }
            return true;
            case WATER_HEALING:
                switch (slot) {
                case 0:
                    MoveTargets.show(player, "OWEN_DROP", color, null);
                    player.heal(6f);
                    break;
                case 1:
                    MoveTargets.show(player, "OWEN_RAIN", color, null);
                    // Each ally gets a flat heal and regeneration, both smaller than in
                    // OWEN_SPRING.
                    for (LivingEntity ally : MoveTargets.allies(player, 12)) {
                        ally.heal(4f);
                        ally.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 0));
                    }
                    break;
                case 2:
                    MoveTargets.show(player, "OWEN_CLEANSE", color, null);
                    for (LivingEntity ally : MoveTargets.allies(player, 12)) {
                        // Cleanses each ally found within 12 through the helper above.
                        cleanse(ally);
                    }
                    break;
                default:
                    MoveTargets.show(player, "OWEN_SPRING", color, null);
                    for (LivingEntity ally : MoveTargets.allies(player, 16)) {
                        ally.heal(12f);
                        ally.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 300, 1));
                        ally.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 1));
                    }
                    break;
            }
            return true;
            case GADJAH_LIGHTNING:
                switch (slot) {
                case 0: {
                    Vec3 center = Abilities.targetPoint(player, 24);
                    MoveTargets.show(player, "GADJAH_STRIKE", color, center);
                    MoveTargets.area(player, center, 3, 12f * power, 0.4, 0.2);
                    // The bolt is spawned after the area damage, at the same center.
                    lightning(level, center);
                    break;
                }
                case 1:
                    MoveTargets.show(player, "GADJAH_ZONE", color, null);
                    player.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                    break;
                case 2: {
                    Vec3 center = Abilities.targetPoint(player, 24);
                    MoveTargets.show(player, "GADJAH_CHAIN", color, center);
                    // Resets invulnerability for each target so everyone in radius 10 takes the
                    // hit, even entities struck shortly before.
                    for (LivingEntity target : MoveTargets.around(player, center, 10)) {
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 9f * power);
                    }
                    break;
                }
                default: {
                    Vec3 center = Abilities.targetPoint(player, 30);
                    MoveTargets.show(player, "GADJAH_SPIRIT", color, center);
                    // Eight bursts at delays 6, 10, up to 34. Each deals area damage and then
                    // spawns a bolt at its own mark.
                    for (int burst = 0; burst < 8; burst++) {
                        final int leg = burst;
                        Abilities.later(level, 6 + burst * 4, () -> {
                            // The angle steps by 0.8 radians, about 46 degrees, ending at 5.6
                            // radians. The eight marks therefore cover most of a circle of radius
                            // 6 around the cast point, and the first sits at center plus (6, 0,
                            // 0).
                            Vec3 mark = center.add(Math.cos(leg * 0.8) * 6, 0, Math.sin(leg * 0.8) * 6);
                            MoveTargets.area(player, mark, 4, 12f * power, 0.6, 0.3);
                            lightning(level, mark);
                        });
                    }
                    break;
                }
            }
            return true;
            default:
                // Techniques not handled in this switch fall through to here, and run returns
                // Techniques11's result unchanged.
                return Techniques11.run(player, level, power, technique, slot);
        }
    }
}
