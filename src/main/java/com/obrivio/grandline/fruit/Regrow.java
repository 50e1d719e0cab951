package com.obrivio.grandline.fruit;

import com.obrivio.grandline.registry.ModGameRules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Land regeneration after powers rewrite terrain.
 *
 * <p>When fruit powers rewrite land we capture the originals into a
 * {@link Log}. If {@code landRegrows} is on, the log is queued and its
 * blocks are restored after {@code regrowSeconds}.
 *
 * <p>At restore, positions that now hold fluid or a non-replaceable block
 * are skipped.
 *
 * <p>The restore runs on {@link ServerTickEvents#END_LEVEL_TICK} so it
 * needs no scheduler and works identically in singleplayer and on a server.
 */
public final class Regrow {

    private Regrow() {}

    /** Ordered block writes captured while a power rewrites land. */
    public static final class Log {
        final List<Long> pos = new ArrayList<>();
        final List<BlockState> state = new ArrayList<>();

        /** Record the pre-conversion state of one block. Silently stops at the
         *  200,000-capture cap so a runaway ability can't eat the heap. */
        public void add(BlockPos p, BlockState s) {
            // Once the cap is reached, further blocks are not logged and are never restored.
            if (pos.size() >= 200_000) return;   // hard cap per power
            pos.add(p.asLong());
            state.add(s);
        }

        boolean empty() { return pos.isEmpty(); }
    }

    /** One pending restore: the original blocks of one power use, stored as
     *  parallel primitive/reference arrays. {@code index} marks the cursor for a
     *  budgeted restore — replayed in ascending-Y order so a column rebuilds
     *  from its base up. */
    private static final class Batch {
        final ServerLevel level;
        final long due;            // game time to restore at
        final long[] pos;
        final BlockState[] state;
        int index;                 // restore cursor
        Batch(ServerLevel level, long due, Log log) {
            this.level = level; this.due = due;
            int n = log.pos.size();
            // sort ascending by Y
            Integer[] order = new Integer[n];
            for (int i = 0; i < n; i++) order[i] = i;
            Arrays.sort(order, (a, b) ->
                    Integer.compare(BlockPos.getY(log.pos.get(a)), BlockPos.getY(log.pos.get(b))));
            this.pos = new long[n];
            this.state = new BlockState[n];
            for (int i = 0; i < n; i++) {
                this.pos[i] = log.pos.get(order[i]);
                this.state[i] = log.state.get(order[i]);
            }
        }
    }

    private static final List<Batch> QUEUE = new ArrayList<>();
    /** Max block-writes applied per level-tick across all active batches. */
    private static final int BUDGET = 3000;

    /** Queue a restore if the game rule is on; otherwise the scars are kept. */
    public static void schedule(ServerLevel level, Log log) {
        if (log == null || log.empty()) return;
        if (!level.getGameRules().get(ModGameRules.LAND_REGROWS)) return;
        // Floored at 5 seconds, at 20 ticks per second: 30 seconds makes the batch due 600 ticks
        // after now.
        int secs = Math.max(5, level.getGameRules().get(ModGameRules.REGROW_SECONDS));
        synchronized (QUEUE) {
            QUEUE.add(new Batch(level, level.getGameTime() + (long) secs * 20L, log));
        }
    }

    /** Hook the level-tick event. Call once from mod init. */
    public static void register() {
        ServerTickEvents.END_LEVEL_TICK.register(Regrow::tick);
        // If the server stops, restore everything still queued at once.
        ServerLifecycleEvents.SERVER_STOPPING.register(s -> {
            synchronized (QUEUE) {
                for (Batch b : QUEUE) {
                    while (b.index < b.pos.length) restore(b, b.index++, false);
                }
                QUEUE.clear();
            }
        });
    }

    private static void tick(ServerLevel level) {
        if (QUEUE.isEmpty()) return;
        int budget = BUDGET;
        long now = level.getGameTime();
        synchronized (QUEUE) {
            Iterator<Batch> it = QUEUE.iterator();
            while (it.hasNext() && budget > 0) {
                Batch b = it.next();
                // skip batches that belong to another dimension, or aren't due
                if (b.level != level || b.due > now) continue;
                // spread each batch across ~80 ticks so it pops in, not all at once
                int quantum = Math.max(60, b.pos.length / 80);
                for (int i = 0; i < quantum && b.index < b.pos.length && budget > 0; i++, budget--) {
                    restore(b, b.index++, true);
                }
                // An unfinished batch stays queued and resumes from its cursor on the next tick.
                if (b.index >= b.pos.length) it.remove();    // batch fully healed
            }
        }
    }

    /** Write one stored block back, but only where the world is still air, or
     *  replaceable and free of fluid. */
    private static void restore(Batch b, int i, boolean particles) {
        BlockPos p = BlockPos.of(b.pos[i]);
        ServerLevel lv = b.level;
        // The cursor has already advanced, so a block in an unloaded chunk is dropped, not
        // retried.
        if (!lv.isLoaded(p)) return;
        BlockState now = lv.getBlockState(p);
        // Reads as air, or replaceable with no fluid. Anything built or flowed in since the
        // capture is left alone.
        if (!(now.isAir() || now.canBeReplaced() && now.getFluidState().isEmpty())) return;
        // Flag 2 sends the change to clients without neighbour updates.
        lv.setBlock(p, b.state[i], 2);
        if (particles) {
            // Index-based thinning: block dust every 97th write and green sparkles every 193rd
            // write.
            if (i % 97 == 0) lv.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, b.state[i]),
                    p.getX() + 0.5, p.getY() + 1, p.getZ() + 0.5, 4, 0.4, 0.3, 0.4, 0.02);
            if (i % 193 == 0) lv.sendParticles(ParticleTypes.HAPPY_VILLAGER,
                    p.getX() + 0.5, p.getY() + 1.2, p.getZ() + 0.5, 2, 0.5, 0.3, 0.5, 0.0);
        }
    }
}
