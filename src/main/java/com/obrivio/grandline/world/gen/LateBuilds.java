package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.world.Dressing;
import com.obrivio.grandline.world.Household;
import com.obrivio.grandline.world.ShipBuilder;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/** Saved queue of the parts of pieces that reach further than {@link #VANILLA_RANGE} chunks
 *  from their start chunk. Each queued chunk is built once it is loaded, a couple of chunks
 *  every other level tick. Only chunks not yet built are kept, so a saved world resumes where
 *  it stopped. */
public final class LateBuilds extends SavedData {

    /** Chunk radius around a piece's start chunk that is not queued here. */
    public static final int VANILLA_RANGE = 8;
    private static final int PER_TICK = 2;

    /**
     * Holds what is needed to replay the piece's blueprint in one chunk. The chunks list shrinks
     * as chunks are built.
     */
    record Job(String kind, long origin, int dir, long seed, int arg, double scale,
               int minX, int minY, int minZ, int maxX, int maxY, int maxZ, List<Long> chunks) {
        static final Codec<Job> CODEC = RecordCodecBuilder.create(i -> i.group(
                Codec.STRING.fieldOf("kind").forGetter(Job::kind),
                Codec.LONG.fieldOf("origin").forGetter(Job::origin),
                Codec.INT.fieldOf("dir").forGetter(Job::dir),
                Codec.LONG.fieldOf("seed").forGetter(Job::seed),
                Codec.INT.fieldOf("arg").forGetter(Job::arg),
                Codec.DOUBLE.fieldOf("scale").forGetter(Job::scale),
                Codec.INT.listOf().fieldOf("box").forGetter(j -> List.of(j.minX, j.minY, j.minZ, j.maxX, j.maxY, j.maxZ)),
                Codec.LONG.listOf().fieldOf("chunks").forGetter(Job::chunks)
                ).apply(i, (kind, origin, dir, seed, arg, scale, box, chunks) ->
                        new Job(kind, origin, dir, seed, arg, scale, box.get(0), box.get(1), box.get(2),
                                box.get(3), box.get(4), box.get(5), new ArrayList<>(chunks))));
        /**
         * The same kind at the same packed origin counts as one job.
         */
        String key() { return kind + "@" + origin; }
    }

    static final Codec<LateBuilds> CODEC = RecordCodecBuilder.create(i -> i.group(
            Job.CODEC.listOf().fieldOf("jobs").forGetter(s -> s.jobs),
            Codec.STRING.listOf().fieldOf("seen").forGetter(s -> new ArrayList<>(s.seen))
    ).apply(i, (jobs, seen) -> { LateBuilds s = new LateBuilds(); s.jobs.addAll(jobs); s.seen.addAll(seen); return s; }));
    static final SavedDataType<LateBuilds> TYPE = new SavedDataType<>(
            GrandLine.id("late_builds"), LateBuilds::new, CODEC, DataFixTypes.SAVED_DATA_COMMAND_STORAGE);

    private final List<Job> jobs = new ArrayList<>();
    /** Keys of every job ever queued; a piece offered again after its key is here is dropped. */
    private final Set<String> seen = new HashSet<>();
    /** Jobs offered from any thread, each tagged with its level and taken in by that level's tick. */
    private static final ConcurrentLinkedQueue<Object[]> INBOX =
            new ConcurrentLinkedQueue<>();

    /** Hooks the queue into the end of every level tick. */
    public static void register() {
        ServerTickEvents.END_LEVEL_TICK.register(LateBuilds::tick);
    }

    /** Queues the chunks of a piece's box that lie further than {@link #VANILLA_RANGE} chunks
     *  from its start chunk. Pieces entirely within that range are ignored. */
    static void offer(ServerLevel level, GLPiece piece) {
        var box = piece.getBoundingBox();
        ChunkPos home = piece.startChunk();
        // Shifting by 4 gives the chunk coordinate and floors negatives, so block -1 is in chunk
        // -1.
        int minX = box.minX() >> 4, maxX = box.maxX() >> 4, minZ = box.minZ() >> 4, maxZ = box.maxZ() >> 4;
        if (minX >= home.x() - VANILLA_RANGE && maxX <= home.x() + VANILLA_RANGE
                && minZ >= home.z() - VANILLA_RANGE && maxZ <= home.z() + VANILLA_RANGE) return;
        List<Long> chunks = new ArrayList<>();
        for (int cx = minX; cx <= maxX; cx++) for (int cz = minZ; cz <= maxZ; cz++) {
            // Distance is measured as a square. With home at 0,0, chunk 9,3 is queued and chunk
            // 8,-8 is not.
            if (Math.max(Math.abs(cx - home.x()), Math.abs(cz - home.z())) <= VANILLA_RANGE)
                continue; // within range of the start chunk
            chunks.add(ChunkPos.pack(cx, cz));
        }
        if (chunks.isEmpty()) return;
        // The job goes through INBOX rather than the saved data, since offer may run outside the
        // level's tick.
        INBOX.add(new Object[]{level, new Job(piece.kind, piece.origin.asLong(), piece.dir.get2DDataValue(),
                piece.seed, piece.arg, piece.scale, box.minX(), box.minY(), box.minZ(),
                box.maxX(), box.maxY(), box.maxZ(), chunks)});
    }

    /** Takes this level's offered jobs, then every other tick builds up to {@link #PER_TICK}
     *  queued chunks that are fully loaded. */
    private static void tick(ServerLevel level) {
        if (!INBOX.isEmpty()) {
            var it = INBOX.iterator();
            while (it.hasNext()) {
                Object[] m = it.next();
                // Jobs for other levels stay queued for those levels' own ticks.
                if (m[0] != level) continue;
                it.remove();
                LateBuilds s = level.getDataStorage().computeIfAbsent(TYPE);
                var job = (Job) m[1];
                // A key already in seen is dropped, even if its job has since finished.
                if (s.seen.add(job.key())) { s.jobs.add(job); s.setDirty(); }
            }
        }
        // Offers are taken in every tick, but chunks are built only on even game times.
        if (level.getGameTime() % 2 != 0) return;
        LateBuilds s = level.getDataStorage().computeIfAbsent(TYPE);
        if (s.jobs.isEmpty()) return;
        // All jobs share one budget, so at most two chunks are built per building tick.
        int budget = PER_TICK;
        var it = s.jobs.iterator();
        while (it.hasNext() && budget > 0) {
            Job job = it.next();
            var cit = job.chunks.iterator();
            while (cit.hasNext() && budget > 0) {
                long pos = cit.next();
                int cx = ChunkPos.getX(pos), cz = ChunkPos.getZ(pos);
                // Neither check loads the chunk. Chunks that are not loaded stay queued and are
                // tried again later.
                if (!level.hasChunk(cx, cz)) continue; // not loaded yet — never force it up
                if (level.getChunk(cx, cz, ChunkStatus.FULL, false) == null) continue;
                build(level, job, cx, cz);
                // The chunk is removed even when its build failed, since build logs the error and
                // returns. A failing chunk is not retried.
                cit.remove();
                budget--;
                s.setDirty();
            }
            // A finished job leaves the list, but its key stays in seen.
            if (job.chunks.isEmpty()) { it.remove(); s.setDirty(); }
        }
    }

    private static void build(ServerLevel level, Job job, int cx, int cz) {
        // Covers one chunk column, so cx -2 gives x from -32 to -17. Y is clipped to both the
        // level and the job's box.
        var chunkBox = new BoundingBox(
                cx << 4, Math.max(level.getMinY(), job.minY), cz << 4,
                (cx << 4) + 15, Math.min(level.getMaxY(), job.maxY), (cz << 4) + 15);
        ShipBuilder shipBuilder = new ShipBuilder(level, BlockPos.of(job.origin),
                Direction.from2DDataValue(job.dir), chunkBox).scaled(job.scale);
        try {
            // The blueprint again, clipped to this chunk by the builder.
            Household.during(level, job.kind, job.seed, () -> {
                // A fresh random from the job's seed makes every chunk draw the same sequence.
                Blueprints.build(job.kind, shipBuilder, RandomSource.create(job.seed), job.arg);
                Residents.spawn(job.kind, shipBuilder);
                // Dressing with the job's seed, limited to this chunk.
                Dressing.dress(level, chunkBox,
                        Household.current().anime(), job.seed, shipBuilder.pendingPositions());
            });
            shipBuilder.flush();
        } catch (RuntimeException e) {
            GrandLine.LOGGER.warn("Couldn't finish the outer part of {} at {}", job.kind, BlockPos.of(job.origin), e);
        }
    }
}
