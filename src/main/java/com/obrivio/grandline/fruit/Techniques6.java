/*
 * Runs one combat technique for a server player: the outer switch picks the technique, the inner
 * switch on s picks the move, and any s other than 0, 1 or 2 runs that technique's finisher. Each
 * move shows a marker through MoveTargets.show, then strikes targets found by MoveTargets or
 * Abilities helpers, with every damage figure multiplied by pw. Later parts of a move are queued
 * with NewFruits3.later, using a tick delay and positions fixed when the move is cast. Moves that
 * need a single target return false when none is found, and techniques not listed here are passed
 * to Techniques7.run, whose result is returned unchanged.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.registry.ModEffects;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/** Technique kits for this group of styles; anything not handled here falls through to Techniques7. */
final class Techniques6 {

    /** Identifier of the temporary scale modifier applied by Grow Up. */
    private static final Identifier GROW = GrandLine.id("grow_up");

    /**
     * The class holds only static members, and this constructor stops it from being created.
     */
    private Techniques6() {}

    /** Seastone drain (when registered) plus weakness for the given number of ticks. */
    private static void seal(LivingEntity e, int ticks) {
        // SEASTONE_DRAIN may be null, in which case only weakness is applied; when it is set, both
        // effects get the same tick count, so seal(e, 100) gives 100 ticks of each.
        if (ModEffects.SEASTONE_DRAIN != null) {
            e.addEffect(new MobEffectInstance(ModEffects.SEASTONE_DRAIN, ticks, 0));
        }
        e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, ticks, 1));
    }

    /**
     * Returns true once a move has run, and false only when a single-target move finds nothing in
     * range; in that case nothing is shown or applied. pw scales damage linearly: with pw = 1.5, a
     * 13f hit becomes 19.5. Negative or out-of-range s values all land in the default branch.
     */
    static boolean run(ServerPlayer p, ServerLevel level, float pw, Technique t, int s) {
        // The look direction is read once, when the move is cast, and the immediate pushes use it;
        // the delayed stealth strike reads p.getLookAngle() again when it fires.
        Vec3 look = p.getLookAngle();
        // Per-technique colour, used for most markers; some moves pass a fixed hex colour instead.
        int col = t.color;
        switch (t) {
            case GERMA_RAID -> {
                switch (s) {
                    case 0 -> {
                        // The marker point and the line use the same distance of 10.
                        MoveTargets.show(p, "SPARKING_RED", col, Abilities.targetPoint(p, 10));
                        MoveTargets.line(p, 10, 1.4, 13f * pw).forEach(e -> {
                            // Fire is set before the push, so each struck entity is burning as it
                            // is pushed along the cast direction.
                            e.igniteForSeconds(4);
                            Abilities.push(e, look.scale(1.4), 0.4);
                        });
                    }
                    case 1 -> {
                        LivingEntity tg = Abilities.lookTarget(p, 16);
                        // With no target, the marker goes at a point 12 out instead of at an
                        // entity.
                        MoveTargets.show(p, "WINCH_BLUE", 0x3A8AFF, tg != null ? tg.position() : Abilities.targetPoint(p, 12));
                        if (tg != null) {
                            // Moves the player behind the target, then queues four hits at delays
                            // of 0, 3, 6 and 9 ticks. That gives 16 damage in total at pw = 1.
                            MoveTargets.behind(p, tg, 1.5);
                            for (int i = 0; i < 4; i++) {
                                NewFruits3.later(level, i * 3, () -> {
                                    // invulnerableTime is reset before each hit; otherwise the
                                    // hurt cooldown would absorb the rapid follow-up hits.
                                    tg.invulnerableTime = 0; Abilities.hurt(p, tg, 4f * pw);
                                });
                            }
                        } else {
                            // Fallback when nothing is looked at within 16: a sweep at 9 damage
                            // instead of the four-hit combo.
                            MoveTargets.sweep(p, 10, 1.5, 9f * pw, 1.0);
                        }
                    }
                    case 2 -> {
                        // The early return comes before show, so a failed cast shows no marker.
                        LivingEntity tg = MoveTargets.need(p, 14); if (tg == null) return false;
                        MoveTargets.show(p, "POISON_PINK", 0xFF6AC8, tg.position());
                        Abilities.hurt(p, tg, 10f * pw);
                        // Poison lasts 200 ticks (10 seconds), and the flat 8 health heal does not
                        // scale with pw.
                        tg.addEffect(FruitMoves.fx(MobEffects.POISON, 200, 2));
                        p.heal(8f);
                    }
                    default -> {
                        // Go invisible, then after 30 ticks reappear behind the looked-at target and strike.
                        MoveTargets.show(p, "STEALTH_BLACK", 0x2A2A3A, null);
                        p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 200, 0));
                        // The target is chosen now, at cast time, and is captured by the delayed
                        // strike 30 ticks later.
                        MoveTargets.lose(p, 32);
                        LivingEntity tg = Abilities.lookTarget(p, 20);
                        if (tg != null) {
                            NewFruits3.later(level, 30, () -> {
                                // Skips the strike if the captured target died or was removed
                                // during the wait.
                                if (!tg.isAlive()) return;
                                MoveTargets.behind(p, tg, 1.5);
                                // The cooldown is reset so the 24 damage lands even if the target
                                // was hit within the last few ticks.
                                tg.invulnerableTime = 0; Abilities.hurt(p, tg, 24f * pw);
                                Abilities.push(tg, p.getLookAngle().scale(2.4), 0.6);
                            });
                        }
                    }
                }
            }

            case HASSOKEN -> {
                switch (s) {
                    case 0 -> {
                        MoveTargets.show(p, "DRILL_HEAD", col, Abilities.targetPoint(p, 8));
                        MoveTargets.line(p, 8, 1.2, 13f * pw).forEach(e -> Abilities.push(e, look.scale(1.8), 0.3));
                        // The vertical speed is fixed at 0.1 and the horizontal speed is the look
                        // direction scaled by 1.4, so the dash stays near the ground whatever the
                        // pitch.
                        p.setDeltaMovement(look.x * 1.4, 0.1, look.z * 1.4);
                        // hurtMarked makes the server send the new velocity to the player's
                        // client; without it the dash would not be applied client-side.
                        p.hurtMarked = true;
                    }
                    case 1 -> {
                        LivingEntity tg = MoveTargets.need(p, 6); if (tg == null) return false;
                        MoveTargets.show(p, "VIBRO_PALM", 0xC8A060, tg.position());
                        tg.invulnerableTime = 0;
                        // Damages through hurtServer with the magic source rather than through
                        // Abilities.hurt, after clearing the hurt cooldown.
                        tg.hurtServer(level, p.damageSources().magic(), 14f * pw);
                        tg.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 100, 0));
                    }
                    case 2 -> {
                        // The impact point is fixed at cast time, so the blast 6 ticks later hits
                        // there even if the player has turned or moved.
                        Vec3 c = Abilities.targetPoint(p, 16);
                        MoveTargets.show(p, "TREMOR_FIST", 0x2A1A1A, c);
                        NewFruits3.later(level, 6, () -> MoveTargets.area(p, c, 5, 16f * pw, 1.6, 0.4));
                    }
                    default -> {
                        MoveTargets.show(p, "CONTINENT_SPLIT", col, null);
                        MoveTargets.sweep(p, 40, 3.5, 22f * pw, 1.0).forEach(e -> Abilities.push(e, Vec3.ZERO, 1.2));
                        // Terrain damage is gated per level; with it off, only the sweep and the
                        // message apply.
                        if (Destruction.enabled(level)) {
                            Destruction.fissure(level, p, 90, 5, 6, 8);
                        }
                        Abilities.actionbar(p, "Hassoken: Continent Splitter!", ChatFormatting.GOLD);
                    }
                }
            }

            case EMPEROR_TIME -> {
                switch (s) {
                    case 0 -> {
                        MoveTargets.show(p, "SCARLET_EYES", col, null);
                        // All four buffs last 600 ticks, matching the span of the ten queued drain
                        // checks.
                        p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 1));
                        p.addEffect(FruitMoves.fx(MobEffects.HASTE, 600, 2));
                        // Drains 1 health every 3 seconds while above 4 health.
                        for (int i = 1; i <= 10; i++) {
                            // Delays run 60, 120 … 600 ticks, so the last check falls as the buffs
                            // end, and at most 10 health is taken. Health is checked when each
                            // task runs, so a player who has healed above 4 starts losing health
                            // again.
                            NewFruits3.later(level, i * 60, () -> {
                                if (p.getHealth() > 4) p.hurtServer(level, p.damageSources().magic(), 1f);
                            });
                        }
                        Visual.aura(p, col, 600);
                        Abilities.actionbar(p, "Emperor Time: it's costing you your life.", ChatFormatting.RED);
                    }
                    case 1 -> { // single-target seal
                        LivingEntity tg = MoveTargets.need(p, 20); if (tg == null) return false;
                        MoveTargets.show(p, "STEAL_CHAIN", 0xD8D8E0, tg.position());
                        Abilities.hurt(p, tg, 6f * pw);
                        // Bosses are sealed for 100 ticks instead of 400.
                        seal(tg, Abilities.isBoss(tg) ? 100 : 400);
                        // The absorption is given to the caster, not the target.
                        p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 2));
                    }
                    case 2 -> { // five chains: line
                        MoveTargets.show(p, "FIVE_CHAINS", 0xD8D8E0, Abilities.targetPoint(p, 16));
                        // Every entity on the 16-long line is held after the hit, using hold's
                        // arguments 60 and 4.
                        MoveTargets.line(p, 16, 2.0, 12f * pw).forEach(e -> MoveTargets.hold(e, 60, 4));
                        // The flat 6 heal is applied even when the line hits nothing.
                        p.heal(6f);
                    }
                    default -> { // AoE seal around you
                        MoveTargets.show(p, "KURTA_VENGEANCE", col, null);
                        MoveTargets.area(p, p.position(), 12, 20f * pw, 2.0, 0.8)
                                .forEach(e -> seal(e, Abilities.isBoss(e) ? 60 : 200));
                    }
                }
            }

            case LIMITATION_CONTRACT -> {
                switch (s) {
                    case 0 -> {
                        MoveTargets.show(p, "RAGE_FLARE", col, null);
                        // Centred on the player's own position, so the blast follows wherever the
                        // player stands at cast time.
                        MoveTargets.area(p, p.position(), 6, 10f * pw, 1.8, 0.5);
                    }
                    // Temporarily scales the player up for 30 seconds.
                    case 1 -> {
                        MoveTargets.show(p, "GROW_UP", col, null);
                        AttributeInstance sc = p.getAttribute(Attributes.SCALE);
                        // The hasModifier guard matters because Minecraft rejects adding a second
                        // modifier with the same id. Recasting within 30 seconds therefore skips
                        // the size change but still refreshes every effect below.
                        if (sc != null && !sc.hasModifier(GROW)) {
                            // ADD_MULTIPLIED_BASE adds 0.45 × base, so a base scale of 1.0 becomes
                            // 1.45.
                            sc.addTransientModifier(new AttributeModifier(GROW, 0.45, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
                            // The removal looks the attribute up again when it runs, 600 ticks
                            // later, and does nothing if the attribute is gone.
                            NewFruits3.later(level, 600, () -> { var scale = p.getAttribute(Attributes.SCALE); if (scale != null) scale.removeModifier(GROW); });
                        }
                        p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 4));
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 600, 4));
                        Visual.aura(p, col, 600);
                        Abilities.actionbar(p, "Grow Up: this is all I need.", ChatFormatting.DARK_GREEN);
                    }
                    case 2 -> {
                        MoveTargets.show(p, "BONE_CRUSHER", col, Abilities.targetPoint(p, 9));
                        MoveTargets.line(p, 9, 1.6, 18f * pw).forEach(e -> Abilities.push(e, look.scale(2.4), 0.6));
                    }
                    default -> {
                        // The point is fixed at cast time, and the 40 × pw blast resolves there
                        // after a 22-tick wind-up.
                        Vec3 c = Abilities.targetPoint(p, 26);
                        MoveTargets.show(p, "FINAL_JAJANKEN", col, c);
                        NewFruits3.later(level, 22, () -> {
                            MoveTargets.area(p, c, 9, 40f * pw, 2.2, 1.0);
                            // Block damage at the same point happens only when destruction is
                            // enabled for the level.
                            if (Destruction.enabled(level)) Destruction.blast(level, c, 10);
                        });
                    }
                }
            }

            case EXPLOSIVE_WHIP -> {
                switch (s) {
                    case 0 -> { // cone melee
                        MoveTargets.show(p, "WHIP_CRACK", col, Abilities.targetPoint(p, 10));
                        // Each entity in the cone has its cooldown cleared so that every one of
                        // them takes the 9 damage, even if it was hit moments before.
                        for (LivingEntity e : Abilities.cone(p, 10, 0.6)) {
                            e.invulnerableTime = 0; Abilities.hurt(p, e, 9f * pw);
                        }
                    }
                    case 1 -> { // delayed point blast
                        Vec3 c = Abilities.targetPoint(p, 22);
                        MoveTargets.show(p, "AIR_CANNONBALL", 0xE8F0FF, c);
                        // The blast lands 8 ticks after casting, at the point chosen at cast time.
                        NewFruits3.later(level, 8, () -> MoveTargets.area(p, c, 3.5, 14f * pw, 1.8, 0.6));
                    }
                    case 2 -> { // pulses around you that shove outward
                        MoveTargets.show(p, "WHIRL_WHIP", col, null);
                        MoveTargets.pulseSelf(p, 6, 5f * pw, 2, 6, 6,
                                e -> Abilities.push(e, e.position().subtract(p.position()).normalize().scale(1.0), 0.3));
                    }
                    default -> { // rolling barrage at a point
                        Vec3 c = Abilities.targetPoint(p, 26);
                        MoveTargets.show(p, "CANNON_VOLLEY", 0xE8F0FF, c);
                        // Every pulse applies the same push, with a zero direction and 0.6.
                        MoveTargets.pulse(p, c, 5, 10f * pw, 10, 6, 4, e -> Abilities.push(e, Vec3.ZERO, 0.6));
                    }
                }
            }

            case SEALING_MAGIC -> {
                switch (s) {
                    case 0 -> { // line that seals
                        MoveTargets.show(p, "SEAL_BOLT", col, Abilities.targetPoint(p, 20));
                        // Unlike the other seals, this one has no shorter boss duration: every
                        // struck entity gets 100 ticks.
                        MoveTargets.line(p, 20, 1.0, 8f * pw).forEach(e -> seal(e, 100));
                    }
                    case 1 -> { // restore: heal + cleanse the allies around you
                        MoveTargets.show(p, "SEAL_RESTORE", col, null);
                        // Each ally found within 8 is healed by a flat 16, which does not scale
                        // with pw.
                        for (LivingEntity e : MoveTargets.allies(p, 8)) {
                            e.heal(16f);
                            // Effects are collected into a list before removal because removing
                            // while streaming the live effect map would throw a concurrent
                            // modification error. isBeneficial is false for neutral effects too,
                            // so those are stripped as well.
                            e.getActiveEffects().stream()
                                    .filter(i -> !i.getEffect().value().isBeneficial())
                                    .map(MobEffectInstance::getEffect)
                                    .toList().forEach(e::removeEffect);
                        }
                    }
                    case 2 -> { // rapid line that holds
                        MoveTargets.show(p, "SEAL_BARRAGE", col, Abilities.targetPoint(p, 18));
                        // Every entity on the line is held after the hit, using hold's arguments
                        // 60 and 3.
                        MoveTargets.line(p, 18, 1.8, 10f * pw).forEach(e -> MoveTargets.hold(e, 60, 3));
                    }
                    default -> { // damage, seal and hold everything around you
                        MoveTargets.show(p, "GRAND_SEAL", col, null);
                        for (LivingEntity e : MoveTargets.around(p, p.position(), 12)) {
                            // Each nearby entity is damaged first (cooldown cleared), then sealed
                            // (100 ticks for bosses, otherwise 400), then held with 80 and 5.
                            e.invulnerableTime = 0; Abilities.hurt(p, e, 14f * pw);
                            seal(e, Abilities.isBoss(e) ? 100 : 400);
                            MoveTargets.hold(e, 80, 5);
                        }
                    }
                }
            }

            case STAR_MAGIC -> {
                switch (s) {
                    case 0 -> { // fast line
                        MoveTargets.show(p, "STAR_BULLETS", col, Abilities.targetPoint(p, 22));
                        // The returned list is not used; this move is damage only.
                        MoveTargets.line(p, 22, 1.4, 9f * pw);
                    }
                    case 1 -> { // defensive buffs
                        MoveTargets.show(p, "STAR_BARRIER", col, null);
                        // Both buffs last 400 ticks.
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 3));
                    }
                    case 2 -> { // repeated pulses at a point
                        Vec3 c = Abilities.targetPoint(p, 22);
                        MoveTargets.show(p, "SEVEN_SWORDS", col, c);
                        // Passes null as the per-entity action, so the pulses carry no extra
                        // effect.
                        MoveTargets.pulse(p, c, 4, 5f * pw, 6, 3, 7, null);
                    }
                    default -> { // delayed impact + meteors
                        Vec3 c = Abilities.targetPoint(p, 30);
                        MoveTargets.show(p, "GALAXY_FALL", col, c);
                        // The impact resolves 24 ticks after casting at the point fixed when cast.
                        NewFruits3.later(level, 24, () -> {
                            MoveTargets.area(p, c, 9, 30f * pw, 2.0, 1.0);
                            // Meteors are called with the player and the point, and only when
                            // destruction is enabled.
                            if (Destruction.enabled(level)) Destruction.meteors(p, c, 6, 14, 3);
                        });
                    }
                }
            }

            case GRAVITY_MAGIC -> {
                switch (s) {
                    case 0 -> { // bind in place and slam down
                        LivingEntity tg = MoveTargets.need(p, 22); if (tg == null) return false;
                        MoveTargets.show(p, "GRAVITY_BIND", col, tg.position());
                        Abilities.hurt(p, tg, 7f * pw);
                        MoveTargets.hold(tg, 80, 6);
                        // Forces straight-down velocity after the hold; hurtMarked sends that
                        // velocity to clients.
                        tg.setDeltaMovement(0, -1.0, 0); tg.hurtMarked = true;
                    }
                    case 1 -> { // delayed downward crush at a point
                        Vec3 c = Abilities.targetPoint(p, 22);
                        MoveTargets.show(p, "GRAVITY_CRUSH", col, c);
                        // Runs 8 ticks after casting at the point fixed when cast.
                        NewFruits3.later(level, 8, () -> MoveTargets.area(p, c, 5, 16f * pw, 0, -1));
                    }
                    case 2 -> { // pull the area into one point
                        Vec3 c = Abilities.targetPoint(p, 22);
                        MoveTargets.show(p, "SINGULARITY", col, c);
                        MoveTargets.pulse(p, c, 9, 3f * pw, 4, 6, 10,
                                e -> Abilities.push(e, c.subtract(e.position()).normalize().scale(0.7), 0.1));
                    }
                    default -> { // crush field + crater
                        Vec3 c = Abilities.targetPoint(p, 28);
                        MoveTargets.show(p, "HELLS_PRESSURE", col, c);
                        NewFruits3.later(level, 20, () -> {
                            // Every entity returned by the area call is held with 100 and 6.
                            MoveTargets.area(p, c, 12, 30f * pw, 0, -1.5).forEach(e -> MoveTargets.hold(e, 100, 6));
                            // The crater depth is derived from c.y: the cast truncates toward
                            // zero, so c.y = 64.9 gives 64 − 5 = 59, and c.y = −3.7 gives −3 − 5 =
                            // −8.
                            if (Destruction.enabled(level)) Destruction.crater(level, c, 7, (int) c.y - 5);
                        });
                    }
                }
            }

            case ICE_MAGIC -> {
                switch (s) {
                    case 0 -> { // line that freezes
                        MoveTargets.show(p, "FROST_LANCE", col, Abilities.targetPoint(p, 22));
                        // Math.max keeps any longer freeze already on the entity: 300 stays 300,
                        // while 50 is raised to 200.
                        MoveTargets.line(p, 22, 1.0, 10f * pw).forEach(e -> e.setTicksFrozen(Math.max(e.getTicksFrozen(), 200)));
                    }
                    case 1 -> { // single-target freeze and hold
                        LivingEntity tg = MoveTargets.need(p, 22); if (tg == null) return false;
                        MoveTargets.show(p, "GLACIER_COFFIN", col, tg.position());
                        Abilities.hurt(p, tg, 9f * pw);
                        // Bosses are held for 50 ticks instead of 140.
                        MoveTargets.hold(tg, Abilities.isBoss(tg) ? 50 : 140, 10);
                        // Overwrites the freeze with 300 rather than taking the maximum, so a
                        // longer freeze already on the target is shortened.
                        tg.setTicksFrozen(300);
                    }
                    case 2 -> { // slow zone
                        MoveTargets.show(p, "FROZEN_GARDEN", col, null);
                        MoveTargets.pulseSelf(p, 9, 3f * pw, 4, 20, 8, e -> {
                            // Slowness (40 ticks) is re-applied on each pulse, and the freeze is
                            // raised to at least 200 using the same max rule as slot 0.
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 2));
                            e.setTicksFrozen(Math.max(e.getTicksFrozen(), 200));
                        });
                    }
                    default -> { // delayed area freeze and hold
                        Vec3 c = Abilities.targetPoint(p, 26);
                        MoveTargets.show(p, "ABSOLUTE_ZERO", col, c);
                        // The area resolves 16 ticks after casting; each struck entity is held
                        // with 120 and 6, and its freeze is set to exactly 400.
                        NewFruits3.later(level, 16, () -> MoveTargets.area(p, c, 10, 26f * pw, 0.6, 0.2).forEach(e -> {
                            MoveTargets.hold(e, 120, 6); e.setTicksFrozen(400);
                        }));
                    }
                }
            }

            case CORPSE_MAGIC -> {
                switch (s) {
                    case 0 -> { // grab + bind one
                        LivingEntity tg = MoveTargets.need(p, 20); if (tg == null) return false;
                        MoveTargets.show(p, "CORPSE_HANDS", col, tg.position());
                        Abilities.hurt(p, tg, 9f * pw);
                        // Hold is applied after damage, using 60 and 4.
                        MoveTargets.hold(tg, 60, 4);
                    }
                    case 1 -> { // pulses around you that cause hunger
                        MoveTargets.show(p, "RAISE_DEAD", col, null);
                        // Each pulse gives hunger for 60 ticks to every entity it reaches.
                        MoveTargets.pulseSelf(p, 8, 5f * pw, 20, 20, 12,
                                e -> e.addEffect(FruitMoves.fx(MobEffects.HUNGER, 60, 1)));
                    }
                    case 2 -> { // wide sweep + wither
                        MoveTargets.show(p, "ZOMBIE_TIDE", col, Abilities.targetPoint(p, 20));
                        // Entities caught in the sweep also get 80 ticks of wither.
                        MoveTargets.sweep(p, 20, 3.5, 12f * pw, 1.4)
                                .forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.WITHER, 80, 0)));
                    }
                    default -> { // delayed burst + wither
                        Vec3 c = Abilities.targetPoint(p, 24);
                        MoveTargets.show(p, "GRAVE_BURST", col, c);
                        // After a 14-tick delay, entities struck at the point also get 120 ticks
                        // of wither.
                        NewFruits3.later(level, 14, () -> MoveTargets.area(p, c, 7, 22f * pw, 1.0, 1.4)
                                .forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.WITHER, 120, 1))));
                    }
                }
            }

            case WORD_SOUL_MAGIC -> {
                switch (s) {
                    case 0 -> { // burn one target
                        LivingEntity tg = MoveTargets.need(p, 22); if (tg == null) return false;
                        MoveTargets.show(p, "WORD_BURN", 0xFF6A2A, tg.position());
                        Abilities.hurt(p, tg, 10f * pw);
                        // Sets the target burning for 8 seconds after the hit.
                        tg.igniteForSeconds(8);
                    }
                    case 1 -> { // hold and weaken everything around you
                        MoveTargets.show(p, "WORD_KNEEL", col, null);
                        for (LivingEntity e : MoveTargets.around(p, p.position(), 12)) {
                            // Bosses are held for 40 ticks instead of 120; weakness (200 ticks) is
                            // the same for all.
                            MoveTargets.hold(e, Abilities.isBoss(e) ? 40 : 120, 8);
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 2));
                        }
                    }
                    case 2 -> { // delayed blast + small crater
                        Vec3 c = Abilities.targetPoint(p, 22);
                        MoveTargets.show(p, "WORD_SHATTER", col, c);
                        // The blast and the crater both use the point fixed at cast time, 10 ticks
                        // later.
                        NewFruits3.later(level, 10, () -> {
                            MoveTargets.area(p, c, 5, 17f * pw, 1.4, 0.6);
                            // Shallower than the other craters: floor(c.y) − 2 for positive
                            // heights.
                            if (Destruction.enabled(level)) Destruction.crater(level, c, 3, (int) c.y - 2);
                        });
                    }
                    default -> { // delayed heavy blast
                        Vec3 c = Abilities.targetPoint(p, 26);
                        MoveTargets.show(p, "WORD_VANISH", col, c);
                        NewFruits3.later(level, 24, () -> {
                            // Deals 32 × pw across radius 8, with a block blast of 8 at the same
                            // point if enabled.
                            MoveTargets.area(p, c, 8, 32f * pw, 0.4, 0.2);
                            if (Destruction.enabled(level)) Destruction.blast(level, c, 8);
                        });
                    }
                }
            }

            case SWORD_MAGIC -> {
                switch (s) {
                    case 0 -> { // wide line
                        MoveTargets.show(p, "THOUSAND_BLADES", col, Abilities.targetPoint(p, 20));
                        // The returned list is not used; this move is damage only.
                        MoveTargets.line(p, 20, 2.0, 9f * pw);
                    }
                    case 1 -> { // sword prison: bind
                        LivingEntity tg = MoveTargets.need(p, 22); if (tg == null) return false;
                        MoveTargets.show(p, "SWORD_PRISON", col, tg.position());
                        Abilities.hurt(p, tg, 8f * pw);
                        // Hold is applied after the hit, using 100 and 8.
                        MoveTargets.hold(tg, 100, 8);
                    }
                    case 2 -> { // very long line + wither
                        MoveTargets.show(p, "SWORD_DESPAIR", 0x3A2A4A, Abilities.targetPoint(p, 26));
                        // Every struck entity also gets 100 ticks of wither.
                        MoveTargets.line(p, 26, 1.6, 18f * pw).forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.WITHER, 100, 1)));
                        // Terrain cutting is keyed to the player, and the line list is not passed
                        // to it.
                        if (Destruction.enabled(level)) Destruction.cut(p, 40, 1, 10);
                    }
                    default -> { // delayed blast + crater
                        Vec3 c = Abilities.targetPoint(p, 28);
                        MoveTargets.show(p, "SWORD_HOPE", col, c);
                        NewFruits3.later(level, 22, () -> {
                            MoveTargets.area(p, c, 9, 30f * pw, 1.8, 0.8);
                            // The crater base is c.y truncated to an int minus 5, the same rule as
                            // the gravity finisher.
                            if (Destruction.enabled(level)) Destruction.crater(level, c, 6, (int) c.y - 5);
                        });
                    }
                }
            }

            case LAW_MAGIC -> {
                switch (s) {
                    case 0 -> { // gavel strike: hit + push down
                        LivingEntity tg = MoveTargets.need(p, 20); if (tg == null) return false;
                        MoveTargets.show(p, "GAVEL_STRIKE", col, tg.position());
                        Abilities.hurt(p, tg, 11f * pw);
                        // Passes a zero direction with −0.6 to push the target.
                        Abilities.push(tg, Vec3.ZERO, -0.6);
                    }
                    case 1 -> { // verdict: heavier if the target was the last to hurt you
                        LivingEntity tg = MoveTargets.need(p, 22); if (tg == null) return false;
                        MoveTargets.show(p, "VERDICT", col, tg.position());
                        // Guilt is an identity check against the last mob that hurt the player; tg
                        // is never null here, so a null last attacker counts as not guilty.
                        boolean guilty = p.getLastHurtByMob() == tg;
                        // At pw = 1, a guilty target takes 24 and any other target takes 10; both
                        // are held for 60 ticks afterwards.
                        Abilities.hurt(p, tg, (guilty ? 24f : 10f) * pw);
                        MoveTargets.hold(tg, 60, 5);
                        Abilities.actionbar(p, guilty ? "Verdict: GUILTY." : "Verdict: guilty (no evidence...)", ChatFormatting.GRAY);
                    }
                    case 2 -> { // courtroom: debilitate the area around you
                        MoveTargets.show(p, "COURTROOM", col, null);
                        MoveTargets.pulseSelf(p, 10, 3f * pw, 10, 20, 15, e -> {
                            // Each pulse re-applies 40 ticks each of weakness and slowness to the
                            // entities it reaches.
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 40, 2));
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 1));
                        });
                    }
                    default -> { // delayed blast at a distance
                        Vec3 c = Abilities.targetPoint(p, 24);
                        MoveTargets.show(p, "EXECUTION", col, c);
                        // Runs 20 ticks after casting at the point fixed when cast.
                        NewFruits3.later(level, 20, () -> MoveTargets.area(p, c, 6, 30f * pw, 0.8, 0.4));
                    }
                }
            }

            case CURSE_MAGIC -> {
                switch (s) {
                    case 0 -> { // line + wither
                        MoveTargets.show(p, "HEX_BOLT", col, Abilities.targetPoint(p, 22));
                        // Every entity on the line also gets 60 ticks of wither.
                        MoveTargets.line(p, 22, 1.0, 9f * pw).forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 0)));
                    }
                    case 1 -> { // stacked debuffs on one target
                        LivingEntity tg = MoveTargets.need(p, 22); if (tg == null) return false;
                        MoveTargets.show(p, "WITHER_CURSE", col, tg.position());
                        // All three debuffs last 300 ticks and are applied before the damage.
                        tg.addEffect(FruitMoves.fx(MobEffects.WITHER, 300, 2));
                        tg.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 1));
                        tg.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 300, 1));
                        Abilities.hurt(p, tg, 6f * pw);
                    }
                    case 2 -> { // ward: resistance, cleanse wither/poison, wither pulses around you
                        MoveTargets.show(p, "CURSE_WARD", col, null);
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 1));
                        // Wither and poison are removed from the caster once, before the pulses
                        // start; later poison is not cleared.
                        p.removeEffect(MobEffects.WITHER);
                        p.removeEffect(MobEffects.POISON);
                        // Each pulse gives 40 ticks of wither to every entity it reaches.
                        MoveTargets.pulseSelf(p, 3, 3f * pw, 20, 20, 30, e -> e.addEffect(FruitMoves.fx(MobEffects.WITHER, 40, 0)));
                    }
                    default -> { // delayed mass debuff field
                        Vec3 c = Abilities.targetPoint(p, 26);
                        MoveTargets.show(p, "CALAMITY_CURSE", col, c);
                        // After 16 ticks, every struck entity gets 200 ticks of wither and 100
                        // ticks of blindness.
                        NewFruits3.later(level, 16, () -> MoveTargets.area(p, c, 10, 20f * pw, 0.6, 0.6).forEach(e -> {
                            e.addEffect(FruitMoves.fx(MobEffects.WITHER, 200, 2));
                            e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 100, 0));
                        }));
                    }
                }
            }

            case BODY_MAGIC -> {
                switch (s) {
                    case 0 -> { // line
                        MoveTargets.show(p, "FLESH_SPEAR", col, Abilities.targetPoint(p, 18));
                        // The returned list is not used; this move is damage only.
                        MoveTargets.line(p, 18, 1.0, 10f * pw);
                    }
                    case 1 -> { // cone melee, pull them in
                        MoveTargets.show(p, "SINEW_LASH", col, Abilities.targetPoint(p, 10));
                        for (LivingEntity e : Abilities.cone(p, 10, 0.5)) {
                            e.invulnerableTime = 0; Abilities.hurt(p, e, 10f * pw);
                            // The push uses the cast-time look direction reversed (scale −0.8),
                            // drawing targets toward the player.
                            Abilities.push(e, look.scale(-0.8), 0.2);
                        }
                    }
                    case 2 -> { // regeneration
                        MoveTargets.show(p, "REGENERATE", col, null);
                        // Healing by the full maximum fills health to max, since health cannot go
                        // above the maximum.
                        p.heal(p.getMaxHealth());
                        p.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 400, 2));
                    }
                    default -> { // pulses at a point that shove outward
                        Vec3 c = Abilities.targetPoint(p, 22);
                        MoveTargets.show(p, "FLESH_GOLEM", col, c);
                        MoveTargets.pulse(p, c, 5, 12f * pw, 20, 15, 4,
                                e -> Abilities.push(e, e.position().subtract(c).normalize().scale(1.4), 0.6));
                    }
                }
            }

            case SOUL_MAGIC -> {
                switch (s) {
                    case 0 -> { // line
                        MoveTargets.show(p, "SOUL_LANCE", col, Abilities.targetPoint(p, 24));
                        MoveTargets.line(p, 24, 1.0, 11f * pw);
                    }
                    case 1 -> { // pulses around you + resistance
                        MoveTargets.show(p, "SPECTRAL_PALADIN", col, null);
                        // Passes null as the per-entity action, so the pulses only do their own
                        // damage; resistance lasts 300 ticks.
                        MoveTargets.pulseSelf(p, 8, 7f * pw, 20, 25, 10, null);
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                    }
                    case 2 -> { // drain: heal for half the damage dealt
                        LivingEntity tg = MoveTargets.need(p, 16); if (tg == null) return false;
                        MoveTargets.show(p, "SOUL_EXTRACT", col, tg.position());
                        // The heal is half of the damage requested, not of what actually landed;
                        // at pw = 2 that is 28 damage and a 14 heal.
                        float dmg = 14f * pw;
                        Abilities.hurt(p, tg, dmg);
                        p.heal(dmg * 0.5f);
                        tg.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 2));
                    }
                    default -> { // area damage + heal nearby allies
                        MoveTargets.show(p, "ARCHANGEL_HALO", col, null);
                        // The area damage is centred on the player; allies within the same radius
                        // of 12 are then healed.
                        MoveTargets.area(p, p.position(), 12, 24f * pw, 2.0, 1.2);
                        for (LivingEntity e : MoveTargets.allies(p, 12)) {
                            // A flat 10 heal plus 200 ticks of regeneration, neither scaled by pw.
                            e.heal(10f);
                            e.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                        }
                    }
                }
            }

            case SONG_MAGIC -> {
                switch (s) {
                    case 0 -> { // buff nearby allies
                        MoveTargets.show(p, "BATTLE_SONG", col, null);
                        for (LivingEntity e : MoveTargets.allies(p, 12)) {
                            // Strength and speed last 600 ticks; regeneration lasts 200.
                            e.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 1));
                            e.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 1));
                            e.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 0));
                        }
                    }
                    case 1 -> { // cone blast
                        MoveTargets.show(p, "FORTISSIMO", col, Abilities.targetPoint(p, 16));
                        for (LivingEntity e : Abilities.cone(p, 16, 0.6)) {
                            // Each entity in the cone has its cooldown cleared, is damaged, and is
                            // pushed along the cast-time look direction.
                            e.invulnerableTime = 0; Abilities.hurt(p, e, 9f * pw);
                            Abilities.push(e, look.scale(1.6), 0.4);
                        }
                    }
                    case 2 -> { // non-boss mobs nearby turn on another nearby entity
                        MoveTargets.show(p, "SIREN_BALLAD", col, null);
                        // The list is taken once, and every retarget below picks from it in list
                        // order.
                        List<LivingEntity> near = MoveTargets.around(p, p.position(), 14);
                        for (LivingEntity e : near) {
                            // Only non-boss mobs are retargeted; other living entities can still
                            // be chosen as targets.
                            if (e instanceof Mob mob && !Abilities.isBoss(mob)) {
                                LivingEntity other = null;
                                // Takes the first entry that isn't this mob. With mobs A and B,
                                // each targets the other; with A, B and C, both B and C target A,
                                // and A targets B.
                                for (LivingEntity o : near) {
                                    if (o != mob) {
                                        other = o;
                                        break;
                                    }
                                }
                                // If the list holds only this mob, other stays null and the mob's
                                // target is cleared.
                                mob.setTarget(other);
                            }
                        }
                    }
                    default -> { // area blast + nausea
                        MoveTargets.show(p, "GRAND_ARIA", col, null);
                        // Every struck entity also gets 120 ticks of nausea.
                        MoveTargets.area(p, p.position(), 14, 22f * pw, 2.4, 0.8)
                                .forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 120, 0)));
                    }
                }
            }

            // Returns Techniques7's result directly, so it never reaches the return true below.
            default -> { return Techniques7.run(p, level, pw, t, s); }
        }
        // Every case that did not return false earlier ends here and reports the move as handled.
        return true;
    }
}
