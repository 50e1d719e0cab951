/*
 * Carries out one cast of a technique for a server-side player, picking the move first by
 * technique and then by phase, where phases 0, 1 and 2 each have their own move and any other
 * phase value falls through to a finisher. Each move marks its target spot or direction through
 * MoveTargets.show and then applies hits, knockback, status effects or block destruction through
 * the MoveTargets, Abilities and Destruction helpers. Some moves run their effects now, and some
 * schedule them through Abilities.later. Techniques not listed here are passed to Techniques8.run.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.registry.ModEffects;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/** Move set for one group of techniques; any other technique is handed on to Techniques8. */
final class Techniques7 {
    private Techniques7() {}

    /**
     * Returns true once a move has been started; it returns false only when Shadow Bind finds no
     * target, and otherwise passes on whatever Techniques8.run returns. Every F-suffixed amount
     * handed to the targeting helpers is a base figure times power, so power 1.5 turns 10F into
     * 15.
     */
    static boolean run(ServerPlayer player, ServerLevel level, float power, Technique technique, int phase) {
        // The look vector is read once at cast time, so knockback directions follow where the
        // player faced when the move began.
        Vec3 look = player.getLookAngle();
        // The technique's own color is used for each MoveTargets.show call below, while the aura
        // calls pass fixed literals instead.
        int palette = technique.color;
        switch (technique) {
            // ===== REVOLUTION =====
            case REVOLUTION_STORM -> {
                switch (phase) {
                    case 0 -> {
                        MoveTargets.show(player, "GALE_PALM", palette, Abilities.targetPoint(player, 18));
                        // Each entity returned by the line query is pushed along the look vector
                        // scaled by 2.4, so the direction is the player's facing.
                        MoveTargets.line(player, 18, 1.6, 10F * power).forEach(e -> Abilities.push(e, look.scale(2.4), 0.7));
                    }
                    case 1 -> {
                        MoveTargets.show(player, "STORM_WALL", palette, Abilities.targetPoint(player, 16));
                        MoveTargets.sweep(player, 18, 5, 12F * power, 2.6);
                    }
                    case 2 -> {
                        MoveTargets.show(player, "REVOLUTION_TORNADO", palette, Abilities.targetPoint(player, 20));
                        // Adds 1.4 to the current vertical motion instead of replacing it, so
                        // entities already rising are thrown higher.
                        MoveTargets.sweep(player, 40, 4, 16F * power, 1.4).forEach(e -> e.setDeltaMovement(e.getDeltaMovement().add(0, 1.4, 0)));
                        if (Destruction.enabled(level)) Destruction.tornado(player, 40, 4, 14);
                    }
                    default -> {
                        Vec3 c = Abilities.targetPoint(player, 30);
                        MoveTargets.show(player, "HEAVENS_TEMPEST", palette, c);
                        // Unlike the tornado lift, this replaces each entity's motion with a step
                        // of length 0.4 toward c plus 0.6 upward, drawing entities in and up.
                        MoveTargets.pulse(player, c, 12, 8F * power, 10, 8, 8, e -> e.setDeltaMovement(c.subtract(e.position()).normalize().scale(0.4).add(0, 0.6, 0)));
                        // The enabled check runs at cast time, so the scheduled ring still happens
                        // even if destruction is switched off before it fires. The (int) cast
                        // truncates toward zero, so c.y of -3.7 gives -3.
                        if (Destruction.enabled(level)) Abilities.later(level, 40, () -> Destruction.ringAt(level, c, (int) c.y, 22, 18));
                    }
                }
            }
            case ROCKS_HAKI -> {
                switch (phase) {
                    case 0 -> { Vec3 at = Abilities.targetPoint(player, 10); MoveTargets.show(player, "XEBEC_FIST", palette, at);
                        MoveTargets.line(player, 10, 1.6, 15F * power).forEach(e -> Abilities.push(e, look.scale(1.8), 0.5));
                        if (Destruction.enabled(level)) Destruction.blast(level, at, 3); }
                    case 1 -> { MoveTargets.show(player, "WORLD_SHAKER", palette, null);
                        // Each entity caught in the area around the player is given a slowness
                        // effect through FruitMoves.fx.
                        MoveTargets.area(player, player.position(), 14, 18F * power, 2, 0.6).forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 3)));
                        if (Destruction.enabled(level)) Destruction.ring(player, 18, 10); }
                    case 2 -> { Vec3 at = Abilities.targetPoint(player, 14); MoveTargets.show(player, "GOD_VALLEY", palette, at);
                        MoveTargets.area(player, at, 8, 26F * power, 2.4, 1.0); MoveTargets.sweep(player, 40, 6, 14F * power, 1.8); Destruction.devastate(player, at, 6, 40, 16); }
                    default -> { Vec3 c = Abilities.targetPoint(player, 34); MoveTargets.show(player, "ROCKS_ARMADA", palette, c);
                        MoveTargets.pulse(player, c, 14, 10F * power, 10, 6, 10, null); Destruction.meteors(player, c, 16, 14, 4); }
                }
            }
            case BATTLE_SMASHER -> {
                switch (phase) {
                    case 0 -> { Vec3 at = Abilities.targetPoint(player, 8); MoveTargets.show(player, "SMASH_BUSTER", palette, at);
                        MoveTargets.area(player, at, 3.5, 15F * power, 1.6, 0.6); if (Destruction.enabled(level)) Destruction.blast(level, at, 3); }
                    case 1 -> { Vec3 at = Abilities.targetPoint(player, 30); MoveTargets.show(player, "ARM_CANNON", palette, at);
                        // Both the hit and the enabled check are inside the scheduled task, so
                        // they use the target point captured now but the destruction setting at
                        // the moment the task runs.
                        Abilities.later(level, 10, () -> { MoveTargets.area(player, at, 5, 18F * power, 1.6, 0.8); if (Destruction.enabled(level)) Destruction.blast(level, at, 5); }); }
                    case 2 -> { MoveTargets.show(player, "SEASTONE_SHATTER", palette, Abilities.targetPoint(player, 14));
                        // The registry field is checked for null inside each entity's callback, so
                        // when it is null the hits still land with no drain.
                        MoveTargets.sweep(player, 30, 2.5, 16F * power, 0.8).forEach(e -> { if (ModEffects.SEASTONE_DRAIN != null) e.addEffect(new MobEffectInstance(ModEffects.SEASTONE_DRAIN, 120, 0)); });
                        Destruction.fissure(level, player, 32, 3, 6, 6); }
                    default -> { Vec3 at = Abilities.targetPoint(player, 12); MoveTargets.show(player, "BLACK_ARM", palette, at);
                        MoveTargets.area(player, at, 9, 30F * power, 2.6, 1.0); MoveTargets.sweep(player, 50, 7, 14F * power, 2.0); Destruction.devastate(player, at, 8, 50, 18); }
                }
            }
            // ===== RIPPER =====
            case RIPPER_CYCLOTRON -> {
                switch (phase) {
                    case 0 -> { MoveTargets.show(player, "WIND_UP_PUNCH", palette, Abilities.targetPoint(player, 6));
                        // Clearing invulnerableTime first lets this hit register even if the
                        // entity was damaged moments before.
                        for (LivingEntity e : Abilities.cone(player, 5, 0.6)) { e.invulnerableTime = 0; Abilities.hurt(player, e, 15F * power); Abilities.push(e, look.scale(2.4), 0.6); } }
                    case 1 -> { MoveTargets.show(player, "CYCLOTRON_BARRAGE", palette, Abilities.targetPoint(player, 8));
                        // The copy n is needed because the lambda can only capture an effectively
                        // final value. With i from 0 to 5 the delays are 0, 4, 8, 12, 16 and 20,
                        // and each line deals (4+n) times power, rising from 4 to 9, for a base of
                        // 39 across the six lines.
                        for (int i = 0; i < 6; i++) { final int n = i; Abilities.later(level, i * 4, () -> MoveTargets.line(player, 8, 1.6, (4 + n) * power)); } }
                    case 2 -> { Vec3 at = Abilities.targetPoint(player, 6); MoveTargets.show(player, "RIPPER_UPPERCUT", palette, at);
                        MoveTargets.area(player, at, 4, 22F * power, 0.4, 2.4); MoveTargets.crater(player, at, 4); }
                    default -> { Vec3 at = Abilities.targetPoint(player, 8); MoveTargets.show(player, "HUNDRED_SPIN", palette, at);
                        Abilities.later(level, 20, () -> { MoveTargets.area(player, at, 8, 34F * power, 3, 1.0); MoveTargets.sweep(player, 40, 5, 12F * power, 2.0); Destruction.devastate(player, at, 6, 36, 14); }); }
                }
            }
            case BATON_PASS -> {
                switch (phase) {
                    case 0 -> { MoveTargets.show(player, "RIFLE_VOLLEY", palette, Abilities.targetPoint(player, 30)); MoveTargets.line(player, 30, 1.6, 10F * power); }
                    // Gives the caster resistance and then pulses around the caster with no extra
                    // callback, so only the pulse's own effect lands.
                    case 1 -> { MoveTargets.show(player, "PRIVATE_ARMY", palette, null); player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1)); MoveTargets.pulseSelf(player, 12, 5F * power, 10, 20, 20, null); }
                    case 2 -> { MoveTargets.show(player, "BATON_PASS", palette, null);
                        // The three self-buffs share the same duration of 900, so they run out
                        // together.
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 900, 2)); player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 900, 1)); player.addEffect(FruitMoves.fx(MobEffects.SPEED, 900, 1));
                        // The action-bar message goes to the caster alone, as feedback that the
                        // buffs were applied.
                        Visual.aura(player, 0x6A6A3A, 200); Abilities.actionbar(player, "Baton Pass: their strength is yours.", ChatFormatting.GOLD); }
                    default -> { Vec3 at = Abilities.targetPoint(player, 40); MoveTargets.show(player, "ARTILLERY", palette, at);
                        MoveTargets.pulse(player, at, 12, 10F * power, 10, 5, 12, null); Destruction.meteors(player, at, 18, 12, 3); }
                }
            }
            case PAPER_CONFETTI -> {
                switch (phase) {
                    // The cone hits resets invulnerableTime the same way as the Wind-Up Punch, so
                    // every entity in the cone is hit this cast.
                    case 0 -> { MoveTargets.show(player, "PAPER_BLADE", palette, Abilities.targetPoint(player, 10)); for (LivingEntity e : Abilities.cone(player, 10, 0.5)) { e.invulnerableTime = 0; Abilities.hurt(player, e, 9F * power); } }
                    case 1 -> { Vec3 at = Abilities.targetPoint(player, 22); MoveTargets.show(player, "CONFETTI_BLIZZARD", palette, at);
                        // Each pulse also blinds the entities it catches through the callback.
                        MoveTargets.pulse(player, at, 7, 4F * power, 4, 6, 12, e -> e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 30, 0))); }
                    case 2 -> { MoveTargets.show(player, "PAPER_DRAGON", palette, Abilities.targetPoint(player, 30));
                        MoveTargets.sweep(player, 30, 3, 18F * power, 1.8); if (Destruction.enabled(level)) Destruction.cut(player, 30, 2, 5); }
                    default -> { Vec3 at = Abilities.targetPoint(player, 26); MoveTargets.show(player, "CONFETTI_ANNIHILATION", palette, at);
                        // Both the tornado and the later decay sit behind a single enabled check
                        // made at cast time, and the decay is aimed at the target point captured
                        // now.
                        MoveTargets.pulse(player, at, 12, 7F * power, 6, 5, 14, null); if (Destruction.enabled(level)) { Destruction.tornado(player, 34, 6, 12); Abilities.later(level, 50, () -> Destruction.decay(level, at, 14)); } }
                }
            }
            case RAGING_FLAME_MAGIC -> {
                switch (phase) {
                    case 0 -> { Vec3 at = Abilities.targetPoint(player, 16); MoveTargets.show(player, "CALIDUS_BRACHIUM", palette, at);
                        // Entities hit along the line are set on fire for 6 seconds, and when
                        // destruction is enabled the ground at the end point is scorched.
                        MoveTargets.line(player, 16, 1.6, 13F * power).forEach(e -> e.igniteForSeconds(6)); if (Destruction.enabled(level)) Destruction.scorch(level, at, 4, 8); }
                    case 1 -> { Vec3 at = Abilities.targetPoint(player, 24); MoveTargets.show(player, "LEO_RUGIENS", palette, at);
                        // Fire time grows with the tier of the move, from 6 to 8, 10 and 12
                        // seconds across the four phases.
                        MoveTargets.sweep(player, 24, 3.5, 16F * power, 2.0).forEach(e -> e.igniteForSeconds(8));
                        if (Destruction.enabled(level)) { Destruction.blast(level, at, 5); Destruction.scorch(level, at, 10, 24); } }
                    case 2 -> { Vec3 at = Abilities.targetPoint(player, 24); MoveTargets.show(player, "IGNIS_COLUMNA", palette, at);
                        // The damage and the crater both wait for the delay, giving a warning
                        // before the column strikes the spot marked by show.
                        Abilities.later(level, 10, () -> { MoveTargets.area(player, at, 5, 22F * power, 0.2, 2.2).forEach(e -> e.igniteForSeconds(10)); MoveTargets.crater(player, at, 4); }); }
                    default -> { Vec3 at = Abilities.targetPoint(player, 14); MoveTargets.show(player, "LEO_HELLFIRE", palette, at);
                        MoveTargets.area(player, at, 10, 28F * power, 2.2, 1.0).forEach(e -> e.igniteForSeconds(12));
                        MoveTargets.sweep(player, 44, 7, 12F * power, 1.6).forEach(e -> e.igniteForSeconds(8));
                        // Scorching is the only part gated on enabled here. The area and sweep
                        // hits each ignite what they catch, for different lengths of time.
                        Destruction.devastate(player, at, 7, 44, 14); if (Destruction.enabled(level)) Destruction.scorch(level, at, 24, 60); }
                }
            }
            case DEVIL_UNION_MAGIC -> {
                switch (phase) {
                    // Returns false before anything is shown when MoveTargets.need finds no entity
                    // within 22, so the caller can tell the cast did nothing.
                    case 0 -> { LivingEntity e = MoveTargets.need(player, 22); if (e == null) return false; MoveTargets.show(player, "SHADOW_BIND", palette, e.position()); Abilities.hurt(player, e, 9F * power); MoveTargets.hold(e, 80, 6); }
                    // Three self-buffs with the same duration are paired with an aura of a fixed
                    // color, and nothing else is targeted.
                    case 1 -> { MoveTargets.show(player, "UNION_BEAST", palette, null); player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 2)); player.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 2)); player.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 600, 1)); Visual.aura(player, 0x2A1A3A, 200); }
                    case 2 -> { Vec3 at = Abilities.targetPoint(player, 26); MoveTargets.show(player, "SHADOW_GATE_DROP", palette, at);
                        // The crater depth is the truncated target height minus 8, so at.y of 64.9
                        // gives 56.
                        Abilities.later(level, 12, () -> { MoveTargets.area(player, at, 6, 22F * power, 0, -1).forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0))); if (Destruction.enabled(level)) Destruction.crater(level, at, 6, (int) at.y - 8); }); }
                    default -> { Vec3 at = Abilities.targetPoint(player, 16); MoveTargets.show(player, "FOUR_DEVIL_UNION", palette, at);
                        MoveTargets.area(player, at, 10, 30F * power, 2.4, 1.0).forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.WITHER, 100, 1)));
                        MoveTargets.sweep(player, 40, 6, 12F * power, 1.8); Destruction.devastate(player, at, 8, 40, 16); }
                }
            }
            // ===== LIGHT SWORD =====
            case LIGHT_SWORD_MAGIC -> {
                switch (phase) {
                    case 0 -> { MoveTargets.show(player, "LIGHT_SWORD_VOLLEY", palette, Abilities.targetPoint(player, 24)); MoveTargets.line(player, 24, 1.4, 10F * power); }
                    case 1 -> { MoveTargets.show(player, "LIGHTSPEED_SLASH", palette, Abilities.targetPoint(player, 18));
                        // The sweep runs before the teleport, so it hits entities between the
                        // caster's starting spot and up to 18 ahead.
                        var hit = MoveTargets.sweep(player, 18, 2.0, 14F * power, 0.8); Vec3 to = Abilities.safeBlinkPoint(player, 18);
                        // Fall distance is reset only when the sweep hit at least one entity, and
                        // a slash that hits nothing leaves it as it was.
                        player.teleportTo(to.x, to.y, to.z); if (!hit.isEmpty()) player.fallDistance = 0; }
                    case 2 -> { Vec3 at = Abilities.targetPoint(player, 30); MoveTargets.show(player, "JUDGMENT_SWORD", palette, at);
                        Abilities.later(level, 20, () -> { MoveTargets.area(player, at, 7, 28F * power, 1.6, 0.6); MoveTargets.crater(player, at, 6); }); }
                    default -> { MoveTargets.show(player, "WORLD_SPLIT_SWORD", palette, Abilities.targetPoint(player, 30));
                        // The cut and the fissure run only when destruction is enabled, and both
                        // are aimed along the 60-long path the sweep covers.
                        MoveTargets.sweep(player, 60, 3, 26F * power, 1.2); if (Destruction.enabled(level)) { Destruction.cut(player, 60, 3, 14); Destruction.fissure(level, player, 60, 2, 10, 4); } }
                }
            }
            // This branch catches every technique not handled above and returns Techniques8's
            // answer directly, so the final return true is skipped.
            default -> { return Techniques8.run(player, level, power, technique, phase); }
        }
        // Reached after every move listed above, including those that only scheduled work, so true
        // means the cast started, not that anything was hit.
        return true;
    }
}
