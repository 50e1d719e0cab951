/*
 * Turns a fruit move into terrain damage and spreads the heavy work across later server ticks.
 * afterMove looks up the move's Spec and calls one shape method. Most shapes append an anonymous
 * Bound job to the static JOBS list. crater and scorch change blocks at once, and meteors and
 * islandDrop defer part of their work through NewFruits3.later. The end-of-level-tick handler from
 * register walks JOBS in insertion order and lets each job of the ticking level spend from one
 * shared block counter; finished jobs are removed and their logs passed to Regrow.schedule. Most
 * entry points return early when the fruit-griefing gamerule is off.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.entity.DamageScale;
import com.obrivio.grandline.registry.ModGameRules;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Terrain destruction for fruit abilities, gated by the fruit-griefing gamerule. [SPECS] maps (fruit, move)
 * to a radius plus a [Shape]. The heavy terrain jobs don't run their loops in the cast; they're registered as
 * [Job]s and sliced across level ticks under a shared block budget so huge craters spread over many
 * ticks instead of freezing the server. Breaks made through [Bound.clear] are journaled to a
 * [Regrow] log that is handed to Regrow when the job finishes.
 */
public final class Destruction {

    /**
     * Each value selects one branch of afterMove's switch; CRATER and AROUND come from the boolean
     * put overload.
     */
    enum Shape { CRATER, AROUND, FISSURE, CUT, BLAST, METEORS, RING, CROSS }

    /**
     * radius is the length for FISSURE, CUT and CROSS, the per-meteor blast radius for METEORS and
     * the outer radius for RING; zero or less means the move leaves terrain alone.
     */
    private record Spec(int radius, Shape shape) {}

    /**
     * Outer key is the fruit, inner key the move index given to afterMove; inner maps are created
     * by put on first use, so a fruit with no entries has no inner map.
     */
    private static final Map<DevilFruit, Map<Integer, Spec>> SPECS = new EnumMap<>(DevilFruit.class);

    // later entries replace earlier ones for the same fruit and move
    static {
        // Entries with a boolean go through the first put overload: true gives AROUND (a crater
        // centred on the player), false gives CRATER (a crater at Abilities.lookPoint(player,
        // 30)).
        put(DevilFruit.GURA, 0, 6, false);
        put(DevilFruit.GURA, 1, 12, true);
        // Radius 96 is under afterMove's 150 threshold, so this fissure uses halfWidth 5, depth 5
        // and summit 8; the 256 entry below gets 9, 8 and 14.
        put(DevilFruit.GURA, 5, 96, Shape.FISSURE);
        put(DevilFruit.GURA, 6, 256, Shape.FISSURE);
        put(DevilFruit.ZUSHI, 1, 10, false);
        put(DevilFruit.ZUSHI, 6, 8, false);
        put(DevilFruit.YAMI, 0, 6, false);
        put(DevilFruit.YAMI, 5, 4, false);
        put(DevilFruit.GORO, 0, 3, false);
        put(DevilFruit.GORO, 6, 12, false);
        put(DevilFruit.MAGU, 0, 4, false);
        put(DevilFruit.MAGU, 1, 8, false);
        put(DevilFruit.PIKA, 5, 4, false);
        put(DevilFruit.TON, 0, 4, true);
        put(DevilFruit.TON, 5, 6, false);
        put(DevilFruit.NIKA, 0, 7, false);
        put(DevilFruit.BUDDHA, 0, 6, true);
        put(DevilFruit.BUDDHA, 6, 12, true);
        put(DevilFruit.MAMMOTH, 1, 4, true);
        put(DevilFruit.BRACHIO, 1, 5, true);
        put(DevilFruit.JIKI, 6, 5, false);
        put(DevilFruit.FUWA, 5, 4, false);
        put(DevilFruit.FUWA, 6, 6, false);
        put(DevilFruit.ISHI, 1, 3, false);
        put(DevilFruit.BUKI, 5, 4, false);
        put(DevilFruit.SEIRYU, 6, 48, Shape.CUT);
        put(DevilFruit.OSHI, 1, 80, Shape.FISSURE);
        put(DevilFruit.OSHI, 5, 6, false);
        put(DevilFruit.OSHI, 6, 10, true);
        put(DevilFruit.BAKU, 6, 5, false);
        put(DevilFruit.GASHA, 6, 4, false);
        put(DevilFruit.SUPA, 5, 32, Shape.CUT);
        // Radius 0 makes afterMove return before anything is dug, so this move has an entry but no
        // effect.
        put(DevilFruit.MORI, 6, 0, false);
        // Replaces the earlier GORO move-6 crater of radius 12 with a radius-30 blast; the TON 5,
        // ZUSHI 6, PIKA 5, BUDDHA 6 and GURA 1 entries below replace earlier entries in the same
        // way.
        put(DevilFruit.GORO, 6, 30, Shape.BLAST);
        put(DevilFruit.MERA, 6, 22, Shape.BLAST);
        put(DevilFruit.TON, 5, 14, Shape.BLAST);
        put(DevilFruit.YAMI, 6, 18, Shape.BLAST);
        put(DevilFruit.ZUSHI, 6, 7, Shape.METEORS);
        put(DevilFruit.MAGU, 5, 5, Shape.METEORS);
        put(DevilFruit.PIKA, 5, 5, Shape.METEORS);
        put(DevilFruit.PAMU, 5, 4, Shape.METEORS);
        put(DevilFruit.BOMU, 6, 4, Shape.METEORS);
        put(DevilFruit.BUDDHA, 6, 40, Shape.RING);
        put(DevilFruit.GURA, 1, 28, Shape.RING);
        put(DevilFruit.SUNA, 6, 26, Shape.RING);
        put(DevilFruit.SEIRYU, 5, 56, Shape.CROSS);
    }

    private static void put(DevilFruit f, int move, int radius, boolean aroundTheUser) {
        // Maps the boolean form onto a Shape so every entry lands in the same Spec table.
        put(f, move, radius, aroundTheUser ? Shape.AROUND : Shape.CRATER);
    }

    private static void put(DevilFruit f, int move, int radius, Shape shape) {
        // Map.put overwrites an existing move key, which is what lets later static lines win.
        SPECS.computeIfAbsent(f, k -> new HashMap<>()).put(move, new Spec(radius, shape));
    }

    /** Resolve which crater (if any) an ability leaves and start it. */
    static void afterMove(ServerPlayer player, DevilFruit fruit, int move) {
        // A fruit with no entries, a move with no entry and a non-positive radius all end here
        // without destruction.
        Map<Integer, Spec> m = SPECS.get(fruit);
        if (m == null) return;
        Spec spec = m.get(move);
        if (spec == null || spec.radius() <= 0) return;
        ServerLevel level = player.level();
        // crater performs no gamerule check of its own, so for the AROUND and CRATER branches this
        // line is the only gate.
        if (!enabled(level)) return;
        switch (spec.shape()) {
            // Passing the player's block Y as minY keeps only the part of the sphere at or above
            // the feet, so AROUND hollows out around the player without a pit below; the CRATER
            // branch passes Integer.MIN_VALUE, so no layer is excluded.
            case AROUND -> crater(level, player.position(), spec.radius(), player.getBlockY());
            // Only fissures longer than 150 get the wider, deeper profile; OSHI move 1 (80) gets
            // halfWidth 5, depth 5, summit 8.
            case FISSURE -> fissure(level, player, spec.radius(), spec.radius() > 150 ? 9 : 5,
                    spec.radius() > 150 ? 8 : 5, spec.radius() > 150 ? 14 : 8);
            // Width 2 and height 12 give a slab 3 columns wide and 13 blocks tall, because cut
            // spans -side/2..side/2 and -height/2..height/2 inclusive.
            case CUT -> cut(player, spec.radius(), 2, 12);
            case BLAST -> blast(level, Abilities.lookPoint(player, 40), spec.radius());
            // Nine meteors land within four times the radius of the aim point; ZUSHI move 6
            // (radius 7) scatters them over a 56-block square, each blasting radius 7.
            case METEORS -> meteors(player, Abilities.lookPoint(player, 30), 9, spec.radius() * 4, spec.radius());
            // Ring height is half the radius but never under 8: BUDDHA move 6 (40) gives 20, GURA
            // move 1 (28) gives 14, SUNA move 6 (26) gives 13.
            case RING -> ring(player, spec.radius(), Math.max(8, spec.radius() / 2));
            case CROSS -> cross(player, spec.radius());
            case CRATER -> crater(level, Abilities.lookPoint(player, 30), spec.radius(), Integer.MIN_VALUE);
        }
    }

    /** Master switch: only destroy terrain when the fruit-griefing gamerule allows it. */
    public static boolean enabled(ServerLevel level) {
        // Read on every call, so a gamerule change affects the next cast; jobs already queued
        // never re-check it.
        return level.getGameRules().get(ModGameRules.FRUIT_GRIEFING);
    }

    /**
     * BUDGET_PER_TICK counts block positions visited by all of one level's jobs in one level tick,
     * including positions clear declines; JOB_CAP limits the successful breaks of a single Bound
     * job.
     */
    private static final int BUDGET_PER_TICK = 6000, JOB_CAP = 150_000;
    /**
     * One list serves every level and every job; jobs run in insertion order, so a large early job
     * can use a whole tick's budget and hold later ones back.
     */
    private static final List<Job> JOBS = new ArrayList<>();

    private Destruction() {}

    /** Hook the end-of-tick terrain driver. Jobs bound to a level are only stepped by that level's tick. */
    public static void register() {
        // Jobs belong to the running server's levels; drop them once that server stops.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> JOBS.clear());
        // Jobs dropped by the stop handler never reach Regrow.schedule, so their logs are
        // discarded with them.
        ServerTickEvents.END_LEVEL_TICK.register((ServerTickEvents.EndLevelTick) level -> {
            if (JOBS.isEmpty()) return;
            // Each level tick gets a fresh budget; the one-element array lets every slice
            // decrement the same counter that this loop reads back.
            int[] budget = {BUDGET_PER_TICK};
            Iterator<Job> it = JOBS.iterator();
            // The loop stops once the budget is at or below zero, and the remaining jobs wait for
            // the next tick; a slice may overshoot into negative values, which only ends this
            // tick's loop.
            while (it.hasNext() && budget[0] > 0) {
                Job j = it.next();
                // Jobs of another level are passed over without spending budget and stay queued
                // for their own level's tick.
                if (j instanceof Bound b && b.level != level) continue;
                // true from slice means work remains; false falls through to removal.
                if (j.slice(level, budget)) continue;
                it.remove();
                // The job is removed before its log is handed off, so each finished job's log goes
                // to Regrow.schedule once; glacier and melt jobs never call clear and hand over an
                // empty log.
                if (j instanceof Bound b) Regrow.schedule(b.level, b.log);
            }
        });
    }

    /** How a destruction job advances: call with a shared per-tick block budget; return false when finished. */
    private interface Job { boolean slice(ServerLevel level, int[] blockBudget); }

    /** A job owned by one level: carries its rewind log and a count of the blocks it broke. */
    private abstract static class Bound implements Job {
        /**
         * register compares this with the ticking level to decide whether to step the job.
         */
        final ServerLevel level;
        /**
         * Counts successful breaks only, not visited positions; checked against JOB_CAP in clear
         * and in each shape's loop.
         */
        int broken;
        /**
         * Holds each broken position with its previous state until the job ends and the log goes
         * to Regrow.schedule.
         */
        final Regrow.Log log = new Regrow.Log();

        Bound(ServerLevel level) { this.level = level; }

        /** Break one block: always spends budget, then (if loaded, breakable, fluid-free and under the job cap) clears and journals it. */
        boolean clear(ServerLevel level, BlockPos p, int[] budget) {
            // Charged before any check, so the budget tracks positions examined, not blocks
            // removed; a column of air costs as much as a column of stone.
            budget[0]--;
            // Once the cap is hit, every further call only spends budget, and the shape loops see
            // broken >= JOB_CAP and end the job.
            if (broken >= JOB_CAP || !level.isLoaded(p)) return false;
            BlockState s = level.getBlockState(p);
            // Negative destroy speed marks unbreakable blocks; blocks with a block entity are
            // never removed here, so whatever they hold stays in place.
            if (s.isAir() || s.getDestroySpeed(level, p) < 0 || s.hasBlockEntity()
                    || s.is(net.minecraft.world.level.block.Blocks.BEDROCK)) return false;
            if (!s.getFluidState().isEmpty()) return false; // never carve into water or lava
            // Logged before the block is replaced, so the log keeps the original state.
            log.add(p, s);
            // Flag 2 sends the change to clients but leaves out the neighbour-update flag, so
            // adjacent blocks get no neighbour-changed notice.
            level.setBlock(p, Blocks.AIR.defaultBlockState(), 2);
            broken++;
            return true;
        }
    }

    // ===== Shapes, queued =====

    /** A long, wandering channel dug forward from the caster at its feet level, tapering over the last quarter. */
    public static void fissure(ServerLevel level, LivingEntity caster, int length, int halfWidth, int depth, int summit) {
        if (!enabled(level)) return;
        Vec3 look = caster.getLookAngle();
        // Flattening the look vector keeps the channel level when the caster looks up or down;
        // side is fwd turned 90 degrees horizontally and carries the meander and width offsets.
        Vec3 fwd = new Vec3(look.x, 0, look.z).normalize();
        Vec3 side = new Vec3(-fwd.z, 0, fwd.x);
        Vec3 start = caster.position().add(fwd.scale(3));
        // baseY is fixed at cast time and used for every step, so the channel keeps one height and
        // cuts through rising ground instead of following it.
        int baseY = caster.getBlockY();
        JOBS.add(new Bound(level) {
            int step;
            @Override public boolean slice(ServerLevel level, int[] budget) {
                int cols = 0;
                // Up to 6 steps per slice, each a full cross-section; the budget is checked only
                // between steps, so one step can push it below zero.
                while (cols++ < 6 && budget[0] > 0) {
                    if (step >= length || broken >= JOB_CAP) return false;
                    float f = step;
                    // Full size for the first three quarters, then a linear drop to 0 at the end:
                    // with length 96 the taper starts at step 72 and is 0.5 at step 84.
                    float taper = (f > length * 0.75F) ? 1.0F - ((f - length * 0.75F) / (length * 0.25F)) : 1.0F;
                    // deterministic meander: low-frequency jitter so the cut curls like flowing water
                    double jog = Math.sin(f * 0.11) * 2.5 + Math.sin(f * 0.037) * 4.0;
                    // The two sine terms add up to at most 6.5 blocks sideways, and they depend
                    // only on step, so every cast traces the same wiggle relative to its facing.
                    Vec3 along = start.add(fwd.scale(step)).add(side.scale(jog));
                    // halfWidth is halved here: halfWidth 5 at full taper gives round(2.5) = 3, a
                    // 7-column cross-section; at taper 0.5 it gives round(1.25) = 1, and never
                    // less than 1.
                    int hw = Math.max(1, Math.round(halfWidth * taper / 2F));
                    for (int s = -hw; s <= hw; s++) {
                        // With depth 5 and hw 3, the centre column sinks 5 below baseY and the
                        // outer columns round(5 × 0.25) = 1; every column also rises summit blocks
                        // above baseY.
                        int sunkHere = Math.round(depth * taper * (1F - Math.abs(s) / (hw + 1F))); // channel profile: deeper in the middle
                        for (int up = -sunkHere; up <= summit; up++) {
                            // atY replaces the Y of the offset point, so the meander and width
                            // move columns only horizontally.
                            clear(level, BlockPos.containing(along.add(side.scale(s))).atY(baseY + up), budget);
                        }
                    }
                    // Effects fire on every 6th step and the sound below on every 16th.
                    if (step % 6 == 0) {
                        level.sendParticles(ParticleTypes.EXPLOSION, along.x, baseY + 1, along.z, 2, hw, 1, hw, 0);
                        level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, net.minecraft.world.level.block.Blocks.STONE.defaultBlockState()),
                                along.x, baseY + 1, along.z, 20, hw, 1, hw, 0.1);
                    }
                    if (step % 16 == 0)
                        level.playSound(null, BlockPos.containing(along), net.minecraft.sounds.SoundEvents.GENERIC_EXPLODE.value(), net.minecraft.sounds.SoundSource.PLAYERS, 2.5F, 0.5F);
                    step++;
                }
                // Completion is reported only by the check at the top of the loop, so a job that
                // dug its last step here is removed on its next slice.
                return true;
            }
        });
    }

    /** A straight cut along the caster's look direction. */
    public static void cut(LivingEntity caster, int length, int width, int height) {
        // This overload passes the full look vector, so the cut follows the caster's pitch.
        cut(caster, caster.getLookAngle(), length, width, height);
    }

    /** Two cuts turned -25° and +25° from the look direction. */
    public static void cross(LivingEntity caster, int length) {
        // Each cut is 3 columns wide (s from -1 to 1) and 17 blocks tall (up from -8 to 8); the
        // two directions are 50 degrees apart.
        fan(caster, length, 3, 16, -25F, 25F);
    }

    /** One cut per angle, each turned from the look direction by that many degrees. */
    public static void fan(LivingEntity caster, int length, int width, int height, float... angles) {
        // yRot takes radians, hence the degree conversion; each angle becomes its own queued job
        // with its own log.
        for (float a : angles) cut(caster, caster.getLookAngle().yRot(a * ((float) Math.PI / 180F)), length, width, height);
    }

    public static void cut(LivingEntity caster, Vec3 dir, int length, int side, int height) {
        ServerLevel level = (ServerLevel) caster.level();
        if (!enabled(level)) return;
        Vec3 fwd = new Vec3(dir.x, 0, dir.z).normalize();
        // fwd keeps only the horizontal part of dir and is used only to build right, so widening
        // stays horizontal while steps advance along the unflattened dir and climb or drop with
        // the pitch.
        Vec3 right = new Vec3(-fwd.z, 0, fwd.x);
        // start a few blocks ahead of the caster's eyes
        Vec3 base = caster.getEyePosition().add(dir.scale(3));
        JOBS.add(new Bound(level) {
            int step;
            @Override public boolean slice(ServerLevel level, int[] budget) {
                int cols = 0;
                // Up to 8 steps per slice; with side 2 and height 12 each step visits 3 × 13 = 39
                // positions.
                while (cols++ < 8 && budget[0] > 0) {
                    if (step >= length || broken >= JOB_CAP) return false;
                    Vec3 along = base.add(dir.scale(step)); // a straight dig along the look direction
                    // Integer division makes side 2 and side 3 both span columns -1..1, and
                    // likewise height 12 and 13 both span -6..6.
                    for (int s = -side / 2; s <= side / 2; s++) for (int up = -height / 2; up <= height / 2; up++) {
                        // up is added in world Y rather than along a rotated axis, so the slab
                        // stays vertical even on a tilted dig.
                        clear(level, BlockPos.containing(along.add(right.scale(s)).add(0, up, 0)), budget);
                    }
                    if (step % 8 == 0)
                        level.sendParticles(ParticleTypes.SWEEP_ATTACK, along.x, along.y, along.z, 3, 0.5, height / 3.0, 0.5, 0);
                    step++;
                }
                return true;
            }
        });
    }

    /** Blows a rough spherical crater at the impact point, then carves a widening trench onward along the look direction. */
    public static void devastate(LivingEntity caster, Vec3 origin, int epicenter, int spread, int rise) {
        ServerLevel level = (ServerLevel) caster.level();
        if (!enabled(level)) return;
        Vec3 look = caster.getLookAngle();
        Vec3 fwd = new Vec3(look.x, 0, look.z).normalize();
        Vec3 right = new Vec3(-fwd.z, 0, fwd.x);
        // groundY is taken once from the impact point; every trench row starts there whatever the
        // terrain does further on.
        int groundY = BlockPos.containing(origin).getY();
        BlockPos core = BlockPos.containing(origin);
        JOBS.add(new Bound(level) {
            // phase 0 is the sphere, phase 1 the trench; r walks the sphere's layers from the
            // bottom (-epicenter) upward.
            int phase, step, r = -epicenter;
            @Override public boolean slice(ServerLevel level, int[] budget) {
                if (phase == 0) {
                    RandomSource rng = level.getRandom();
                    // Once a layer starts it is finished even if the budget runs out part way;
                    // budget is checked only between layers.
                    while (r <= epicenter && budget[0] > 0) {
                        int dy = r++;
                        // The layer's disc radius: epicenter 10 at dy 6 gives floor(sqrt(64)) = 8.
                        int rr = (int) Math.sqrt(epicenter * epicenter - dy * dy);
                        for (int dx = -rr; dx <= rr; dx++) for (int dz = -rr; dz <= rr; dz++) {
                            // Rough edge: the limit epicenter² is lowered by a random
                            // 0..epicenter-1 per position; for epicenter 10 a block at squared
                            // distance 95 is cleared only on a roll of 5 or less.
                            if (dx * dx + dz * dz + dy * dy <= epicenter * epicenter - rng.nextInt(Math.max(1, epicenter)))
                                clear(level, core.offset(dx, dy, dz), budget);
                        }
                    }
                    // The explosion effect and sound fire once, after the last layer; this slice
                    // still returns true, so the trench begins on the next slice.
                    if (r > epicenter) {
                        phase = 1;
                        level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, origin.x, origin.y, origin.z, 3, epicenter / 2.0, 2, epicenter / 2.0, 0);
                        level.playSound(null, core, net.minecraft.sounds.SoundEvents.GENERIC_EXPLODE.value(), net.minecraft.sounds.SoundSource.PLAYERS, 4F, 0.4F);
                    }
                    return true;
                }
                int cols = 0;
                while (cols++ < 4 && budget[0] > 0) {
                    if (step >= spread || broken >= JOB_CAP) return false;
                    // Half-width grows by 0.45 per step: 4 at step 0 (9 wide), 13 at step 20 (27
                    // wide).
                    int half = 4 + (int) (step * 0.45);
                    Vec3 along = origin.add(fwd.scale(epicenter + step)); // beyond the crater's edge
                    // Rows run from groundY to groundY + rise inclusive, so the trench never digs
                    // below the impact point's level.
                    for (int s = -half; s <= half; s++) for (int up = 0; up <= rise; up++) {
                        clear(level, BlockPos.containing(along.add(right.scale(s))).atY(groundY + up), budget);
                    }
                    if (step % 5 == 0)
                        level.sendParticles(ParticleTypes.EXPLOSION, along.x, groundY + 2, along.z, 4, half * 0.6, 2, half * 0.6, 0);
                    step++;
                }
                return true;
            }
        });
    }

    /** A spherical crater with a rough edge, cleared at once (nothing below minY is touched); journaled for Regrow. */
    public static void crater(ServerLevel level, Vec3 center, int radius, int minY) {
        // Runs at once over the whole bounding cube with no budget, JOB_CAP or gamerule check of
        // its own.
        BlockPos c = BlockPos.containing(center);
        Regrow.Log log = new Regrow.Log();
        RandomSource rng = level.getRandom();
        // betweenClosed hands out one reused mutable position, which is why the log stores
        // p.immutable() while setBlock and getBlockState use p straight away.
        for (BlockPos p : BlockPos.betweenClosed(c.offset(-radius, -radius, -radius), c.offset(radius, radius, radius))) {
            if (p.getY() < minY) continue;
            // Up to 0.8 is added to the distance: with radius 6, a block 5.5 away is removed only
            // when the roll is at most 0.625, about 62% of the time.
            if (Math.sqrt(p.distSqr(c)) + rng.nextDouble() * 0.8 > radius) continue;
            BlockState s = level.getBlockState(p);
            if (s.isAir() || s.getDestroySpeed(level, p) < 0 || s.hasBlockEntity()
                    || s.is(net.minecraft.world.level.block.Blocks.BEDROCK)
                    || (!s.getFluidState().isEmpty() && s.getFluidState().isSource())) continue; // fluid sources are left alone
            if (s.getFluidState().isEmpty()) log.add(p.immutable(), s); // blocks holding non-source fluid are cleared but not journaled
            level.setBlock(p, Blocks.AIR.defaultBlockState(), 2);
        }
        // The log goes to Regrow.schedule as soon as the loop ends, even when nothing was
        // recorded.
        Regrow.schedule(level, log);
    }

    /** A queued blast: a rough, vertically squashed sphere cleared top layer first. */
    public static void blast(ServerLevel level, Vec3 center, int radius) {
        if (!enabled(level)) return;
        BlockPos origin = BlockPos.containing(center);
        // Effect count grows with radius in integer steps: radius 30 gives 2 + 5 = 7 emitters.
        level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, center.x, center.y, center.z, 2 + radius / 6, radius / 2.5, radius / 4.0, radius / 2.5, 0);
        level.playSound(null, origin, net.minecraft.sounds.SoundEvents.GENERIC_EXPLODE.value(), net.minecraft.sounds.SoundSource.PLAYERS, 4F, 0.4F);
        JOBS.add(new Bound(level) {
            int layer = radius; // top down
            @Override public boolean slice(ServerLevel level, int[] budget) {
                RandomSource rng = level.getRandom();
                while (layer >= -radius && budget[0] > 0) {
                    int dy = layer--;
                    double eff = dy > 0 ? dy * 1.15 : dy * 1.6; // squashed vertically, more so below the centre, leaving a shallow bowl
                    // For radius 10: dy 5 gives eff 5.75 and half-width 8, dy -5 gives eff -8 and
                    // half-width 6; rr is non-positive from dy 9 up and from dy -7 down, so those
                    // layers are skipped.
                    double rr = radius * radius - eff * eff;
                    // layer was already decremented, so a skipped layer still counts as done.
                    if (rr <= 0) continue;
                    int half = (int) Math.sqrt(rr);
                    for (int dx = -half; dx <= half; dx++) for (int dz = -half; dz <= half; dz++) {
                        // Rough edge: rr is lowered by a random 0..radius-1 for each column
                        // tested.
                        if (dx * dx + dz * dz <= rr - rng.nextInt(Math.max(1, radius)))
                            clear(level, origin.offset(dx, dy, dz), budget);
                    }
                    // The cap is checked only after a whole layer, so the last layer can break
                    // past JOB_CAP.
                    if (broken >= JOB_CAP) return false;
                }
                // true while layers remain; after the bottom layer the job reports done on this
                // same slice.
                return layer >= -radius;
            }
        });
    }

    /** Drops meteors one after another at random points around the centre; each blasts a crater and hurts whoever is near. */
    public static void meteors(LivingEntity caster, Vec3 center, int count, int spread, int radius) {
        ServerLevel level = (ServerLevel) caster.level();
        if (!enabled(level)) return;
        RandomSource rng = level.getRandom();
        for (int n = 0; n < count; n++) {
            // Offsets are uniform over a square of half-side spread around the aim point.
            double x = center.x + (rng.nextDouble() - 0.5) * spread * 2.0;
            double z = center.z + (rng.nextDouble() - 0.5) * spread * 2.0;
            // Delays of 6 + 5n ticks put the first impact at 6 and the ninth at 46.
            NewFruits3.later(level, 6 + n * 5, () -> {
                // Ground height is read when the meteor lands, not at cast time.
                int gy = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z));
                Vec3 hit = new Vec3(x, gy, z);
                for (int h = 0; h < 12; h++)
                    level.sendParticles(ParticleTypes.LARGE_SMOKE, x, gy + h * 3, z, 3, 0.6, 1, 0.6, 0.01);
                level.sendParticles(ParticleTypes.FLAME, x, gy + 2, z, 40, radius / 2.0, 1, radius / 2.0, 0.15);
                // blast checks the gamerule again, so if it is turned off before impact the crater
                // is skipped but the damage below still applies.
                blast(level, hit, radius);
                // The box reaches radius + 2 in every direction from the impact and skips the
                // caster; damage is 10 + 2 × radius, 24 for radius 7.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, new AABB(hit, hit).inflate(radius + 2),
                        o -> o != caster && o.isAlive()))
                    e.hurtServer(level, caster.damageSources().explosion(caster, caster), 10F + radius * 2F);
            });
        }
    }

    /** A ring of destruction spreading out from the caster's feet. */
    public static void ring(LivingEntity caster, int radius, int height) {
        ringAt((ServerLevel) caster.level(), caster.position(), caster.getBlockY(), radius, height);
    }

    /** Digs an expanding ring from radius 3 out to radius, lower the farther it spreads. */
    public static void ringAt(ServerLevel level, Vec3 o, int baseY, int radius, int height) {
        if (!enabled(level)) return;
        JOBS.add(new Bound(level) {
            // Digging starts at radius 3, so points nearer than that to o are not part of any
            // ring.
            int r = 3;
            @Override public boolean slice(ServerLevel level, int[] budget) {
                int rings = 0;
                // Two rings per slice; a ring is always finished once started, whatever the
                // budget.
                while (rings++ < 2 && budget[0] > 0) {
                    if (r > radius || broken >= JOB_CAP) return false;
                    // With radius 40 and height 20: r 3 gives round(20 × 40/44) = 18, r 40 gives
                    // round(1.82) = 2, raised to the minimum of 3.
                    int tall = Math.max(3, Math.round(height * (1F - (float) r / (radius + 4))));
                    // The 1.4 factor packs points more densely than one per block of
                    // circumference, so neighbouring points leave no gaps; r 10 gives 88 points,
                    // and repeats of a block find air and cost only budget.
                    int points = (int) Math.ceil(r * Math.PI * 2 * 1.4);
                    for (int k = 0; k < points; k++) {
                        double a = k * Math.PI * 2 / points;
                        int x = (int) Math.floor(o.x + Math.cos(a) * r);
                        int z = (int) Math.floor(o.z + Math.sin(a) * r);
                        // Columns span baseY to baseY + tall inclusive; nothing below baseY is
                        // dug.
                        for (int up = 0; up <= tall; up++) clear(level, new BlockPos(x, baseY + up, z), budget);
                    }
                    if (r % 4 == 0) {
                        for (int k = 0; k < 8; k++) {
                            double a = k * Math.PI / 4;
                            level.sendParticles(ParticleTypes.EXPLOSION, o.x + Math.cos(a) * r, baseY + 1, o.z + Math.sin(a) * r, 1, 1, 0.5, 1, 0);
                        }
                        // Pitch rises 0.01 per block of radius as the ring spreads.
                        level.playSound(null, BlockPos.containing(o), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 1.5F, 0.4F + r * 0.01F);
                    }
                    r++;
                }
                return true;
            }
        });
    }

    /** Raises ice spikes (a wall along dirIn when linear, otherwise scattered over a disc) that melt away after meltTicks. */
    public static void glacier(ServerLevel level, Vec3 center, Vec3 dirIn, int radius, int peak, int shards, boolean linear, int meltTicks) {
        if (!enabled(level)) return;
        // Records every ice block placed; the list is shared with the melt job, which empties the
        // world of these positions later.
        java.util.List<BlockPos> grown = new java.util.ArrayList<>();
        RandomSource rng = level.getRandom();
        // A null direction defaults to +X; any given direction is flattened to the horizontal
        // plane.
        Vec3 dir = dirIn == null ? new Vec3(1, 0, 0) : new Vec3(dirIn.x, 0, dirIn.z).normalize();
        Vec3 side = new Vec3(-dir.z, 0, dir.x);
        JOBS.add(new Bound(level) {
            int i;
            @Override public boolean slice(ServerLevel level, int[] budget) {
                int cols = 0;
                while (cols++ < (linear ? 3 : 2) && budget[0] > 0) {
                    // Growth ends after shards shards or once more than 40000 blocks are placed;
                    // the size is checked only before each shard, so the last one can overshoot.
                    if (i >= shards || grown.size() > 40000) { // growth over → hold the ice a beat, then it melts off
                        NewFruits3.later(level, meltTicks, () -> melt(level, grown));
                        return false;
                    }
                    Vec3 pt;
                    int tall, width;
                    if (linear) { // a marching ice wall along dir, swelling mid-span and tapering to the tips
                        // prog runs from 0 to 1 across the shards; a single shard gets 0.
                        float prog = shards <= 1 ? 0f : (float) i / (shards - 1);
                        // Shards march from 2 to 2 + radius blocks along dir, jittered up to 1
                        // block sideways.
                        pt = center.add(dir.scale(2 + prog * radius)).add(side.scale((rng.nextDouble() - 0.5) * 2));
                        // Height factor is 0.55 at both ends and 1.0 mid-span, then times
                        // 0.85–1.15; peak 20 gives the middle shard 17 to 23.
                        tall = (int) Math.round((peak * (0.55 + 0.45 * Math.sin(prog * Math.PI))) * (0.85 + rng.nextDouble() * 0.3));
                        width = 2 + rng.nextInt(2);
                    } else { // random points over the disc, shorter toward the rim
                        // Taking the square root of a uniform value spreads points evenly by area
                        // instead of crowding the centre.
                        double a = rng.nextDouble() * Math.PI * 2, dist = Math.sqrt(rng.nextDouble()) * radius;
                        pt = center.add(Math.cos(a) * dist, 0, Math.sin(a) * dist);
                        // At the rim of a radius-10 disc the last factor is 1 - 0.5 × 10/14, about
                        // 0.64; shards are never shorter than 2.
                        tall = Math.max(2, (int) Math.round(peak * (0.4 + rng.nextDouble() * 0.6) * (1.0 - 0.5 * (dist / (radius + 4)))));
                        width = 1 + rng.nextInt(3);
                    }
                    // by holds the floor of pt.z.
                    int bx = (int) Math.floor(pt.x), by = (int) Math.floor(pt.z);
                    // An unloaded column still counts as one of the shards.
                    if (!level.isLoaded(new BlockPos(bx, 0, by))) { i++; continue; }
                    // The heightmap gives the first position above the surface, so shards sit on
                    // top of the ground.
                    int gy = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, bx, by);
                    double lean = (rng.nextDouble() - 0.5) * 0.4; // tapered shard, leaning
                    for (int h = 0; h < tall; h++) {
                        // Width 2 starts at w 2.4 (reach 3) and shrinks toward 0.4 at the top,
                        // where only the centre column passes the circle test.
                        double w = width * (1.0 - (double) h / tall) + 0.4;
                        int reach = (int) Math.ceil(w);
                        for (int dx = -reach; dx <= reach; dx++) for (int dz = -reach; dz <= reach; dz++) {
                            if (dx * dx + dz * dz > w * w) continue;
                            // lean shifts only x, by round(lean × h); lean is within ±0.2, so a
                            // 10-tall shard drifts at most 2 blocks.
                            BlockPos p = new BlockPos(bx + dx + (int) Math.round(lean * h), gy + h, by + dz);
                            // Every examined position costs budget, even when nothing is placed.
                            budget[0]--;
                            net.minecraft.world.level.block.state.BlockState cur = level.getBlockState(p);
                            if (cur.isAir() || cur.canBeReplaced()) {
                                if (cur.getFluidState().isEmpty()) { // never freeze through open water
                                    // A remainder of 0, which Java also gives for negative
                                    // multiples of 5, picks plain ice; other positions get packed
                                    // ice.
                                    level.setBlock(p, (h + dx + dz) % 5 == 0 ? net.minecraft.world.level.block.Blocks.ICE.defaultBlockState() : net.minecraft.world.level.block.Blocks.PACKED_ICE.defaultBlockState(), 2);
                                    // Only positions actually turned to ice are recorded, so melt
                                    // starts from exactly what was placed.
                                    grown.add(p);
                                }
                            }
                        }
                    }
                    if (i % 4 == 0) level.playSound(null, new BlockPos(bx, gy, by), net.minecraft.sounds.SoundEvents.GLASS_PLACE, net.minecraft.sounds.SoundSource.PLAYERS, 2F, 0.5F);
                    i++;
                }
                return true;
            }
        });
    }

    /** Removes the placed ice again, newest first, spread over ticks. */
    private static void melt(ServerLevel level, java.util.List<BlockPos> grown) {
        JOBS.add(new Bound(level) {
            // Walks the list from its end, so the last-placed ice goes first.
            int idx = grown.size() - 1;
            @Override public boolean slice(ServerLevel level, int[] budget) {
                while (idx >= 0 && budget[0] > 0) {
                    BlockPos p = grown.get(idx);
                    // Positions in unloaded chunks are dropped, not retried.
                    if (level.isLoaded(p)) {
                        net.minecraft.world.level.block.state.BlockState now = level.getBlockState(p);
                        // Only ice still present is removed; a spot mined or replaced since is
                        // left as it is.
                        if (now.is(net.minecraft.world.level.block.Blocks.PACKED_ICE) || now.is(net.minecraft.world.level.block.Blocks.ICE))
                            level.setBlock(p, Blocks.AIR.defaultBlockState(), 2);
                    }
                    idx--;
                    budget[0]--;
                }
                // true while entries remain.
                return idx >= 0;
            }
        });
    }

    /** True for blocks that look player-built: members of the building tags, or ids with a crafted-block word and none of the natural exclusions. */
    public static boolean manMade(BlockState s) {
        // Any member of these tags counts, whatever its id.
        if (s.is(net.minecraft.tags.BlockTags.PLANKS)
                || s.is(net.minecraft.tags.BlockTags.STAIRS) || s.is(net.minecraft.tags.BlockTags.SLABS)
                || s.is(net.minecraft.tags.BlockTags.WALLS) || s.is(net.minecraft.tags.BlockTags.FENCES)
                || s.is(net.minecraft.tags.BlockTags.FENCE_GATES) || s.is(net.minecraft.tags.BlockTags.DOORS)
                || s.is(net.minecraft.tags.BlockTags.TRAPDOORS) || s.is(net.minecraft.tags.BlockTags.WOOL)
                || s.is(net.minecraft.tags.BlockTags.WOOL_CARPETS) || s.is(net.minecraft.tags.BlockTags.BEDS)) return true;
        // The registry path, i.e. the id without its namespace.
        String p = net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(s.getBlock()).getPath();
        // Substring tests: stone_bricks matches brick and iron_block matches _block; magma_block,
        // grass_block, snow_block and bone_block also match _block but are excluded by the second
        // list.
        for (String k : new String[] { "brick", "glass", "concrete", "cobblestone", "polished", "smooth_",
                "cut_", "chiseled", "lantern", "torch", "iron_bars", "pane", "ladder", "bookshelf",
                "_block", "quartz", "glazed", "stripped_", "scaffolding", "chain", "lamp", "copper" })
                if (p.contains(k) && !p.contains("ore") && !p.contains("snow") && !p.contains("moss")
                        && !p.contains("dripstone") && !p.contains("amethyst") && !p.contains("magma")
                        && !p.contains("mushroom") && !p.contains("bone") && !p.contains("sculk")
                        && !p.contains("basalt") && !p.contains("grass")) return true;
        // Ids matching nothing, such as stone, dirt or oak_log, count as natural.
        return false;
    }

    /** Strips the man-made blocks from a squashed sphere around a point, top layer first.
     *  Journaled, so Regrow can hand it all back. */
    public static void decay(ServerLevel level, Vec3 center, int radius) {
        if (!enabled(level)) return;
        BlockPos o = BlockPos.containing(center);
        JOBS.add(new Bound(level) {
            // Layers run from y = radius down to -radius, top first.
            int y = radius;
            @Override public boolean slice(ServerLevel level, int[] budget) {
                while (y >= -radius && budget[0] > 0) {
                    int dy = y--;
                    // For radius 10: dy 0 gives a disc of 10 and dy ±10 gives floor(sqrt(70)) = 8,
                    // so layers shrink only slightly toward the top and bottom.
                    int r = (int) Math.sqrt(Math.max(0, radius * radius - dy * dy * 0.3));
                    for (int dx = -r; dx <= r; dx++) for (int dz = -r; dz <= r; dz++) {
                        if (dx * dx + dz * dz > r * r) continue;
                        BlockPos p = o.offset(dx, dy, dz);
                        // Budget is charged per position inside the disc, before the load check.
                        budget[0]--;
                        if (!level.isLoaded(p)) continue;
                        BlockState s = level.getBlockState(p);
                        // manMade decides what goes; unlike clear there is no fluid or bedrock
                        // test here.
                        if (s.isAir() || s.hasBlockEntity() || s.getDestroySpeed(level, p) < 0 || !manMade(s)) continue;
                        // Logged directly rather than through clear, into the same log that goes
                        // to Regrow when the job ends.
                        log.add(p, s);
                        level.setBlock(p, Blocks.AIR.defaultBlockState(), 2);
                        broken++;
                        // Particles for every 12th break only.
                        if (broken % 12 == 0)
                            level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, s), p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5, 6, 0.4, 0.4, 0.4, 0.05);
                        // Unlike blast, the cap is checked after every break and can stop the job
                        // mid-layer.
                        if (broken >= JOB_CAP) return false;
                    }
                    // y was already decremented, so the sound plays on every fourth layer below
                    // the one just cleared.
                    if (y % 4 == 0)
                        level.playSound(null, o.atY(o.getY() + y), net.minecraft.sounds.SoundEvents.STONE_BREAK, net.minecraft.sounds.SoundSource.BLOCKS, 2F, 0.5F);
                }
                return y >= -radius;
            }
        });
    }

    /** A swaying tornado that travels along the look direction, digging a funnel into the ground and flinging whoever it catches. */
    public static void tornado(LivingEntity caster, int length, int radius, int height) {
        ServerLevel level = (ServerLevel) caster.level();
        if (!enabled(level)) return;
        Vec3 look = caster.getLookAngle();
        Vec3 fwd = new Vec3(look.x, 0, look.z).normalize();
        // The path starts 4 blocks ahead of the caster on the flattened look direction.
        Vec3 start = caster.position().add(fwd.scale(4));
        JOBS.add(new Bound(level) {
            int step;
            @Override public boolean slice(ServerLevel level, int[] budget) {
                // A whole step runs whenever any budget is left; its cost is not limited by the
                // budget.
                if (budget[0] <= 0) return true;
                if (step >= length || broken >= JOB_CAP) return false;
                // Sine and cosine terms sway the centre up to 3 blocks in x and z as it moves
                // forward.
                Vec3 at = start.add(fwd.scale(step)).add(Math.sin(step * 0.15) * 3, 0, Math.cos(step * 0.13) * 3);
                // Ground is read at each step's centre, so the funnel follows the terrain.
                int gy = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(at.x), (int) Math.floor(at.z));
                for (int up = -3; up <= height; up++) {
                    // radius 5, height 12: the bottom layer (up -3) uses round(3) = 3 and the top
                    // uses 5.
                    int r = Math.max(1, Math.round(radius * (0.6F + 0.4F * (up + 3) / (height + 3)))); // wider toward the top
                    for (int dx = -r; dx <= r; dx++) for (int dz = -r; dz <= r; dz++) {
                        if (dx * dx + dz * dz <= r * r)
                            clear(level, BlockPos.containing(at.x + dx, gy + up, at.z + dz), budget);
                    }
                }
                for (int k = 0; k < 6; k++) {
                    double a = step * 0.7 + k;
                    level.sendParticles(ParticleTypes.CLOUD, at.x + Math.cos(a) * radius, gy + k * height / 6.0, at.z + Math.sin(a) * radius, 4, 0.5, 0.5, 0.5, 0.05);
                }
                // The box spans gy - 2 to gy + height vertically and radius + 2 horizontally
                // around the centre.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class,
                        new AABB(at.x, gy - 2, at.z, at.x, gy + height, at.z).inflate(radius + 2, 0, radius + 2),
                        o -> o != caster && o.isAlive())) {
                    // A Player caster deals playerAttack damage, any other caster mobAttack; 6 per
                    // step the entity is caught.
                    DamageScale.mod(() -> e.hurtServer(level, caster instanceof Player player
                            ? caster.damageSources().playerAttack(player) : caster.damageSources().mobAttack(caster), 6F));
                    // The push is added on each step the entity stays in the box, so its speed
                    // builds up.
                    e.setDeltaMovement(e.getDeltaMovement().add(fwd.x * 0.6, 0.9, fwd.z * 0.6));
                    // hurtMarked makes the server send the new velocity to clients.
                    e.hurtMarked = true;
                }
                if (step % 10 == 0)
                    level.playSound(null, BlockPos.containing(at), SoundEvents.ELYTRA_FLYING, SoundSource.PLAYERS, 2F, 0.5F);
                step++;
                return true;
            }
        });
    }

    /** Drops a rough ellipsoid of earth from high above the point; when it lands it blasts, hurts those nearby and rings outward. */
    public static void islandDrop(LivingEntity caster, Vec3 at, int radius) {
        ServerLevel level = (ServerLevel) caster.level();
        // Ground height under the target; the later blast, damage and ring are centred there.
        int gy = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(at.x), (int) Math.floor(at.z));
        Vec3 ground = new Vec3(at.x, gy, at.z);
        // top is the ellipsoid's centre, 28 + radius above ground but lowered to stay under
        // getMaxY; radius 6 over ground 64 gives 98.
        int top = Math.min(level.getMaxY() - radius - 2, gy + 28 + radius);
        RandomSource rng = level.getRandom();
        int spawned = 0;
        for (int dx = -radius; dx <= radius; dx++) for (int dy = -radius; dy <= radius; dy++) for (int dz = -radius; dz <= radius; dz++) {
            // Weighting dy by 1.6 flattens the ellipsoid: radius 6 reaches only dy ±4; once
            // spawned passes 900 the remaining positions are skipped, so at most 901 blocks drop.
            if (dx * dx + dy * dy * 1.6 + dz * dz > radius * radius || spawned > 900) continue;
            BlockPos p = BlockPos.containing(at.x + dx, top + dy, at.z + dz);
            // Only air positions get a falling block, so anything already up there thins the
            // island.
            if (!level.getBlockState(p).isAir()) continue;
            // grass on top, dirt below, then stone with some cobblestone
            FallingBlockEntity block = FallingBlockEntity.fall(level, p, dy > radius / 2 ? Blocks.GRASS_BLOCK.defaultBlockState()
                    : dy > 0 ? Blocks.DIRT.defaultBlockState()
                    : rng.nextInt(5) == 0 ? Blocks.COBBLESTONE.defaultBlockState() : Blocks.STONE.defaultBlockState());
            // 4 damage per block fallen, capped at 60.
            block.setHurtsEntities(4F, 60);
            // A block that cannot settle leaves no item behind.
            block.disableDrop();
            spawned++;
        }
        level.playSound(null, BlockPos.containing(ground), SoundEvents.WARDEN_EMERGE, SoundSource.PLAYERS, 3F, 0.5F);
        // Ground effects come 42 ticks after the drop, wherever the falling blocks are by then.
        NewFruits3.later(level, 42, () -> {
            // Radius 6 gives a radius-12 blast, 30 damage within 15 blocks and a ring out to 24 of
            // height 8 from gy.
            blast(level, ground, radius * 2);
            for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, new AABB(ground, ground).inflate(radius * 2.5),
                    o -> o != caster && o.isAlive()))
                e.hurtServer(level, caster.damageSources().explosion(caster, caster), 18F + radius * 2F);
            ringAt(level, ground, gy, radius * 4, 8);
        });
    }

    /** Lights fires on random solid ground spots within the radius. */
    public static void scorch(ServerLevel level, Vec3 center, int radius, int tries) {
        if (!enabled(level)) return;
        RandomSource rng = level.getRandom();
        for (int n = 0; n < tries; n++) {
            // Points are uniform over a square of half-side radius around the centre.
            int x = (int) Math.floor(center.x + (rng.nextDouble() * 2 - 1) * radius);
            int z = (int) Math.floor(center.z + (rng.nextDouble() * 2 - 1) * radius);
            // The MOTION_BLOCKING height is the first position above the highest motion-blocking
            // block, so p sits just on top of the surface.
            BlockPos p = new BlockPos(x, level.getHeight(Heightmap.Types.MOTION_BLOCKING, x, z), z);
            // setBlockAndUpdate notifies neighbours, unlike the flag-2 writes elsewhere; fires are
            // not logged anywhere.
            if (level.getBlockState(p).isAir() && level.getBlockState(p.below()).isFaceSturdy(level, p.below(), Direction.UP))
                level.setBlockAndUpdate(p, Blocks.FIRE.defaultBlockState());
        }
    }

}
