/*
 * Runs the server-side moves of several techniques, choosing one by technique and by slot (0, 1,
 * 2, or any other value for the last move). The private helpers supply the shared mechanics:
 * `target` resolves a looked-at foe, `near` gathers valid targets in a box, `line` damages along
 * the player's gaze, `blast` damages and knocks back around a point, and `lose` drops mob aggro.
 * Timed parts are queued with `NewFruits3.later`, and each queued lambda reads positions when it
 * fires unless a point was captured at cast time. `run` returns false only when a move needs a
 * target and none is found; unknown techniques fall through to `Techniques6.run`.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.fx.MoveFx;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * NEN_ORBS, SHINOBI_ARTS, PAINT_MAGIC, COPY_MAGIC, BEAST_MAGIC.
 */
final class Techniques5 {

    private Techniques5() {}

    /**
     * The point may be null, as in the self-centred moves such as the shields and buffs.
     */
    private static void show(ServerPlayer p, String m, int c, Vec3 at) {
        MoveFx.spawn(p, m, c, at);
    }

    /**
     * Returns null when nothing is in range and tells the player on the action bar, so callers can
     * simply return false.
     */
    private static LivingEntity target(ServerPlayer p, double range) {
        LivingEntity t = Abilities.lookTarget(p, range);
        if (t == null) Abilities.actionbar(p, "No target.", ChatFormatting.GRAY);
        return t;
    }

    /**
     * The search area is a cube, not a sphere, reaching v blocks from c on each axis; for example,
     * v = 1.2 gives a 2.4-block cube. The filter passes p so `Abilities.validTarget` judges each
     * entity relative to the caster.
     */
    private static java.util.List<LivingEntity> near(ServerPlayer p, Vec3 c, double v) {
        return p.level().getEntitiesOfClass(LivingEntity.class,
                new AABB(c, c).inflate(v), e -> Abilities.validTarget(p, e));
    }

    /** Damage entities along a straight line, sampled once per block. */
    private static Set<LivingEntity> line(ServerPlayer p, double len, double w, float dmg) {
        // Sample boxes overlap, so this set makes sure each entity is damaged only once per call.
        // It is returned so callers can add effects to exactly those entities.
        Set<LivingEntity> hit = new HashSet<>();
        Vec3 start = p.getEyePosition();
        Vec3 look = p.getLookAngle();
        // i is an int compared to a double, so there are floor(len) samples, at 1, 2, … blocks
        // from the eye. For example, len 20 with w 1.2 gives 20 boxes, 2.4 blocks wide and one
        // block apart.
        for (int i = 1; i <= len; i++) {
            for (LivingEntity e : near(p, start.add(look.scale(i)), w)) {
                // Hurt cooldown is cleared only for newly added entities, so a fresh hit is not
                // swallowed by a recent one.
                if (hit.add(e)) { e.invulnerableTime = 0; Abilities.hurt(p, e, dmg); }
            }
        }
        return hit;
    }

    /** Damage + knockback around a point. */
    private static void blast(ServerPlayer p, Vec3 c, double r, float dmg,
                              double kb, double lift) {
        for (LivingEntity e : near(p, c, r)) {
            e.invulnerableTime = 0;
            Abilities.hurt(p, e, dmg);
            Vec3 d = e.position().subtract(c);
            // An entity within 0.1 block of the centre has no usable direction, so normalizing is
            // skipped and only the lift is applied.
            Vec3 push = d.lengthSqr() < 0.01 ? Vec3.ZERO : d.normalize();
            Abilities.push(e, push.scale(kb), lift);
        }
    }

    /** Clear mob targets near the player. */
    private static void lose(ServerPlayer p, double r) {
        // Only mobs whose current target is this player are reset, within the player's box grown
        // by r.
        for (Mob m : p.level().getEntitiesOfClass(Mob.class,
                p.getBoundingBox().inflate(r), m -> m.getTarget() == p))
            m.setTarget(null);
    }

    /**
     * dm multiplies every base damage. lv is used for scheduling and block placement. s picks the
     * move, with every value other than 0–2 taking the default branch.
     */
    static boolean run(ServerPlayer p, ServerLevel lv, float dm, Technique t, int s) {
        // Captured at cast time; pushes use this direction even though a scheduled lambda may run
        // after the player turns.
        Vec3 look = p.getLookAngle();
        final int col = t.color;
        switch (t) {
            case NEN_ORBS -> {
                switch (s) {
                    case 0 -> { // orb: damages at range (via line)
                        LivingEntity tg = Abilities.lookTarget(p, 26);
                        show(p, "NEN_ORB", col, tg != null ? tg.position() : Abilities.targetPoint(p, 20));
                        if (tg != null) {
                            Abilities.hurt(p, tg, 9f * dm);
                            Abilities.push(tg, look.scale(1.2), 0.3);
                        } else {
                            // On a miss the orb still travels, so anything along a 20-block line
                            // takes the same damage.
                            line(p, 20, 1.2, 9f * dm);
                        }
                    }
                    case 1 -> { // multi-orb barrage: 5 orb volleys over time
                        show(p, "ORB_BARRAGE", col, Abilities.targetPoint(p, 18));
                        // Volleys fire at delays 0, 3, 6, 9 and 12. Each `line` call has its own
                        // hit set, so one foe can take all five hits, and each volley aims where
                        // the player looks when it fires.
                        for (int i = 0; i < 5; i++)
                            NewFruits3.later(lv, i * 3, () -> line(p, 18, 1.4, 3.5f * dm));
                    }
                    case 2 -> { // orb shield: absorb + pulse
                        show(p, "ORB_SHIELD", col, null);
                        p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 2));
                        // Fifteen pulses at delays 0 to 280, each centred on the player's position
                        // at that moment, so the pulse follows the player.
                        for (int i = 0; i < 15; i++)
                            NewFruits3.later(lv, i * 20,
                                    () -> blast(p, p.position(), 3.0, 4f * dm, 1.0, 0.3));
                    }
                    default -> { // great orb
                        Vec3 at = Abilities.targetPoint(p, 28);
                        show(p, "GREAT_ORB", col, at);
                        // `at` is fixed at cast time, so the blast and crater land on the aimed
                        // spot even if the player moves.
                        NewFruits3.later(lv, 18, () -> {
                            blast(p, at, 6.0, 24f * dm, 1.6, 0.8);
                            Destruction.crater(lv, at, 3, (int) at.y - 3);
                        });
                    }
                }
            }
            case SHINOBI_ARTS -> {
                switch (s) {
                    case 0 -> { // kunai throw
                        show(p, "KUNAI_THROW", col, Abilities.targetPoint(p, 18));
                        // Poison goes only to the entities the kunai line actually damaged.
                        line(p, 18, 0.9, 8f * dm).forEach(e ->
                                e.addEffect(FruitMoves.fx(MobEffects.POISON, 60, 0)));
                    }
                    case 1 -> { // smoke bomb
                        show(p, "SMOKE_BOMB", col, null);
                        for (LivingEntity e : near(p, p.position(), 6.0)) {
                            e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 120, 0));
                            // Unlike `lose`, this clears the target of every mob in range, whoever
                            // it was chasing.
                            if (e instanceof Mob m) m.setTarget(null);
                        }
                        p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 160, 0));
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 160, 2));
                    }
                    case 2 -> { // shadow clone: confuse foes, buff self
                        show(p, "SHADOW_CLONE", col, null);
                        lose(p, 24.0);
                        p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 200, 0));
                        p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 1));
                        Abilities.actionbar(p, "Shadow Clone: they're chasing the wrong you.",
                                ChatFormatting.DARK_GRAY);
                    }
                    default -> { // hidden blade: blink behind + burst
                        LivingEntity tg = target(p, 20);
                        if (tg == null) return false;
                        // The target's facing is flattened to horizontal and the player is placed
                        // 1.5 blocks behind it. For example, a target at x = 10 facing +x puts the
                        // player at x = 8.5, at the target's own height.
                        Vec3 behind = tg.position()
                                .subtract(tg.getLookAngle().multiply(1, 0, 1).normalize().scale(1.5));
                        p.teleportTo(behind.x, tg.getY(), behind.z);
                        show(p, "HIDDEN_BLADE", col, tg.position());
                        // Cooldown is cleared because the damage comes right after the teleport.
                        tg.invulnerableTime = 0;
                        Abilities.hurt(p, tg, 16f * dm);
                        tg.addEffect(FruitMoves.fx(MobEffects.WITHER, 80, 1));
                    }
                }
            }
            case PAINT_MAGIC -> {
                switch (s) {
                    case 0 -> { // paint splash: blind along a line
                        show(p, "PAINT_SPLASH", col, Abilities.targetPoint(p, 16));
                        line(p, 16, 1.4, 8f * dm).forEach(e ->
                                e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 40, 0)));
                    }
                    case 1 -> { // canvas wall: cover a vertical slab in front
                        show(p, "CANVAS_WALL", col, null);
                        // `fwd` is the horizontal facing, and `side` is that vector rotated a
                        // quarter turn, so the wall stands across the line of sight 3 blocks
                        // ahead.
                        Vec3 fwd = new Vec3(look.x, 0, look.z).normalize();
                        Vec3 side = new Vec3(-fwd.z, 0, fwd.x);
                        Vec3 c = p.position().add(fwd.scale(3));
                        // 7 columns by 4 rows gives 28 candidate positions.
                        for (int w = -3; w <= 3; w++) {
                            for (int h = 0; h < 4; h++) {
                                BlockPos bp = BlockPos.containing(c.add(side.scale(w)).add(0, h, 0));
                                // Java's % keeps the sign of the left operand, so negative sums
                                // give 0, -1 or -2, and -1 and -2 both fall to pink. For example,
                                // w = -2, h = 0 gives -2, which is pink, while w = 2, h = 0 gives
                                // 2, which is also pink.
                                Block b = ((w + h) % 3 == 0)
                                        ? (Block) Blocks.WOOL.lightBlue()
                                        : ((w + h) % 3 == 1 ? (Block) Blocks.WOOL.yellow() : (Block) Blocks.WOOL.pink());
                                // Only air is filled; existing blocks are left in place, and the
                                // wool is placed through `NewFruits3.tempBlock` with 200.
                                if (lv.getBlockState(bp).isAir())
                                    NewFruits3.tempBlock(lv, bp, b.defaultBlockState(), 200);
                            }
                        }
                    }
                    case 2 -> { // paint beast: maul over time
                        LivingEntity tg = target(p, 22);
                        if (tg == null) return false;
                        show(p, "PAINT_BEAST", col, tg.position());
                        // Three hits at delays 8, 16 and 24. The `isAlive` check stops later hits
                        // once the target has died.
                        for (int i = 0; i < 3; i++)
                            NewFruits3.later(lv, 8 + i * 8, () -> {
                                if (!tg.isAlive()) return;
                                tg.invulnerableTime = 0;
                                Abilities.hurt(p, tg, 5f * dm);
                            });
                    }
                    default -> { // masterpiece: blast
                        Vec3 at = Abilities.targetPoint(p, 28);
                        show(p, "MASTERPIECE", col, at);
                        NewFruits3.later(lv, 22, () -> blast(p, at, 6.0, 24f * dm, 1.6, 0.8));
                    }
                }
            }
            case COPY_MAGIC -> {
                switch (s) {
                    case 0 -> { // copy bolt: basic magic line
                        show(p, "COPY_BOLT", col, Abilities.targetPoint(p, 20));
                        line(p, 20, 1.0, 9f * dm);
                    }
                    case 1 -> { // steal spell: strip a foe's buffs onto you
                        LivingEntity tg = target(p, 20);
                        if (tg == null) return false;
                        show(p, "STEAL_SPELL", col, tg.position());
                        java.util.List<MobEffectInstance> stolen = new java.util.ArrayList<>();
                        // Beneficial effects are copied into a list first; removing them while
                        // iterating `getActiveEffects` would change the collection being iterated.
                        for (MobEffectInstance inst : tg.getActiveEffects())
                            if (inst.getEffect().value().isBeneficial())
                                stolen.add(new MobEffectInstance(inst));
                        for (MobEffectInstance inst : stolen) {
                            tg.removeEffect(inst.getEffect());
                            // The copies keep the original duration and amplifier, so the caster
                            // gets what the foe had left.
                            p.addEffect(inst);
                        }
                        // The damage applies even when nothing was stolen, as the message says.
                        Abilities.hurt(p, tg, 6f * dm);
                        Abilities.actionbar(p, stolen.isEmpty()
                                ? "Nothing to steal; it hurts anyway."
                                : "Stole " + stolen.size() + " effects.", ChatFormatting.BLUE);
                    }
                    case 2 -> { // copy clone: pulses in front of you
                        show(p, "COPY_CLONE", col, null);
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                        for (int i = 0; i < 15; i++)
                            NewFruits3.later(lv, 10 + i * 20, () -> blast(p,
                                    p.position().add(new Vec3(p.getLookAngle().x, 0, p.getLookAngle().z)
                                            .normalize().scale(3)),
                                    3.0, 5f * dm, 0.8, 0.3));
                    }
                    default -> { // ultimate copy: blast scaled by the foe's max health
                        LivingEntity tg = target(p, 26);
                        if (tg == null) return false;
                        show(p, "ULT_COPY", col, tg.position());
                        // The bonus is 15% of max health, capped at 30. For example, a max of 100
                        // gives 15, and a max of 400 gives 60, capped to 30. It is fixed at cast
                        // time, while the blast centre follows the target when it fires.
                        float steal = Math.min(30f, tg.getMaxHealth() * 0.15f);
                        NewFruits3.later(lv, 14,
                                () -> blast(p, tg.position(), 4.0, 18f * dm + steal, 1.4, 0.7));
                    }
                }
            }
            case BEAST_MAGIC -> {
                switch (s) {
                    case 0 -> { // beast fang: bite a foe
                        LivingEntity tg = target(p, 16);
                        if (tg == null) return false;
                        show(p, "BEAST_FANG", col, tg.position());
                        Abilities.hurt(p, tg, 11f * dm);
                        tg.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 2));
                    }
                    case 1 -> { // tusk charge: dash + gore in line
                        show(p, "TUSK_CHARGE", col, Abilities.targetPoint(p, 14));
                        // The gore line is traced from the starting eye position before the
                        // teleport, and each hit foe is flung along the cast-time facing.
                        for (LivingEntity e : line(p, 14, 1.4, 12f * dm))
                            Abilities.push(e, look.scale(2.2), 0.6);
                        Vec3 to = Abilities.safeBlinkPoint(p, 12);
                        p.teleportTo(to.x, to.y, to.z);
                    }
                    case 2 -> { // beast hide: tanky self buffs
                        show(p, "BEAST_HIDE", col, null);
                        // All three buffs share the same duration, 600.
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 1));
                        Abilities.actionbar(p, "Beast Hide: despair is the only thing that rules here.",
                                ChatFormatting.GOLD);
                    }
                    default -> { // Gaia beast: delayed blast + crater
                        Vec3 at = Abilities.targetPoint(p, 28);
                        show(p, "GAIA_BEAST", col, at);
                        // Same shape as the great orb but wider, harder and with a bigger crater,
                        // fired after a delay of 20.
                        NewFruits3.later(lv, 20, () -> {
                            blast(p, at, 7.0, 24f * dm, 2.0, 1.0);
                            Destruction.crater(lv, at, 4, (int) at.y - 3);
                        });
                    }
                }
            }
            // Techniques not handled here are passed on, and their result is returned unchanged.
            default -> { return Techniques6.run(p, lv, dm, t, s); }
        }
        // Reached by every handled move that did not bail out for lack of a target.
        return true;
    }
}
