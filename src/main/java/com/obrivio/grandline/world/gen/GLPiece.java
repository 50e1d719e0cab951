/*
 * Stores the kind, origin, facing, seed, argument, scale and planning chunk of a landmark, and
 * saves them to NBT under fixed keys so a reloaded piece builds the same thing. postProcess runs
 * once per chunk. A "feature:" kind places its registered feature only in the chunk holding the
 * origin, gathering the ShipBuilders created meanwhile through ShipBuilder.COLLECT and flushing
 * them afterwards. Any other kind runs its blueprint again on each chunk pass with the chunk's
 * box, from a fresh RandomSource seeded the same way, then dresses the overlap. STARTING lets
 * chunk planning tag new pieces with that chunk.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.registry.ModStructures;
import com.obrivio.grandline.world.Dressing;
import com.obrivio.grandline.world.Household;
import com.obrivio.grandline.world.ShipBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

/**
 * One landmark piece: either builds a blueprint (and offers itself to {@link LateBuilds}) or, for "feature:" kinds,
 * places the registered feature once at its origin.
 */
public class GLPiece extends StructurePiece {

    final String kind; final BlockPos origin; final Direction dir;
    final long seed; final int arg; final double scale;
    /** The chunk whose generation planned this piece, packed; defaults to the origin's chunk. */
    final long start;
    /**
     * This flag is set before the offer, so later passes on the same instance skip it. It is not
     * saved, so a piece loaded from NBT offers itself again.
     */
    private volatile boolean offered;
    /** The chunk currently being started, if any; read when a new piece is created. */
    static final ThreadLocal<ChunkPos> STARTING = new ThreadLocal<>();

    ChunkPos startChunk() { return ChunkPos.unpack(start); }

    /** Bounds span rx horizontally around the origin, down below it and up above it. */
    public GLPiece(String kind, BlockPos origin, Direction dir, long seed, int arg, int rx, int down, int up) {
        // For example, an origin at (100,64,-50) with rx=8, down=4 and up=20 gives x 92..108, y
        // 60..84 and z -58..-42.
        super(ModStructures.PIECE, 0, new BoundingBox(origin.getX() - rx, origin.getY() - down, origin.getZ() - rx,
            origin.getX() + rx, origin.getY() + up, origin.getZ() + rx));
        this.kind = kind; this.origin = origin; this.dir = dir; this.seed = seed; this.arg = arg;
        this.scale = StructureScale.of(kind);
        // With no chunk being started on this thread, the origin's chunk is used.
        ChunkPos s = STARTING.get();
        this.start = (s != null ? s : ChunkPos.containing(origin)).pack();
    }

    /** With explicit bounds. */
    public GLPiece(String kind, BlockPos origin, Direction dir, long seed, int arg, BoundingBox bb) {
        super(ModStructures.PIECE, 0, bb);
        this.kind = kind; this.origin = origin; this.dir = dir; this.seed = seed; this.arg = arg;
        this.scale = StructureScale.of(kind);
        ChunkPos s = STARTING.get();
        this.start = (s != null ? s : ChunkPos.containing(origin)).pack();
    }

    public GLPiece(CompoundTag tag) {
        super(ModStructures.PIECE, tag);
        // Missing keys fall back to defaults: an empty kind, Dir 0, Scale 1.0, and Start set to
        // the origin's chunk.
        this.kind = tag.getStringOr("Kind", "");
        this.origin = BlockPos.of(tag.getLongOr("Origin", 0));
        this.dir = Direction.from2DDataValue(tag.getIntOr("Dir", 0));
        this.seed = tag.getLongOr("Seed", 0);
        this.arg = tag.getIntOr("Arg", 0);
        this.scale = tag.getDoubleOr("Scale", 1.0);
        this.start = tag.getLongOr("Start", ChunkPos.containing(origin).pack());
    }

    @Override
    protected void addAdditionalSaveData(StructurePieceSerializationContext ctx, CompoundTag tag) {
        tag.putString("Kind", kind);
        tag.putLong("Origin", origin.asLong());
        tag.putInt("Dir", dir.get2DDataValue());
        tag.putLong("Seed", seed);
        tag.putInt("Arg", arg);
        tag.putDouble("Scale", scale);
        tag.putLong("Start", start);
    }

    @Override
    public void postProcess(WorldGenLevel level, StructureManager sm, ChunkGenerator gen, RandomSource rng,
                            BoundingBox inChunk, ChunkPos chunk, BlockPos approx) {
        if (kind.startsWith("feature:")) {
            // Only the chunk holding the origin places the feature, so it runs once
            if (chunk.getMinBlockX() != (origin.getX() & ~15) || chunk.getMinBlockZ() != (origin.getZ() & ~15)) return;
            Feature feature = BuiltInRegistries.FEATURE.getValue(GrandLine.id(kind.substring("feature:".length())));
            // An id with no registered feature places nothing and returns quietly.
            if (feature == null) return;
            List<ShipBuilder> builders = new ArrayList<>();
            Household.during(level.getLevel(), kind, seed, () -> {
                // COLLECT is set only around place and removed in finally. That stops it from
                // carrying over to later work on this thread if place throws.
                ShipBuilder.COLLECT.set(builders);
                try {
                    feature.place(NoneFeatureConfiguration.INSTANCE, level, gen, RandomSource.create(seed), origin);
                } finally {
                    ShipBuilder.COLLECT.remove();
                }
                // Residents get their own builder, passing null where the chunk box goes.
                ShipBuilder det = new ShipBuilder(level, origin, dir, null);
                Residents.spawn(kind, det);
            });
            // Collected builders are flushed only after the household scope has ended.
            for (ShipBuilder cb : builders) cb.flush();
            return;
        }
        if (!offered) {
            offered = true;
            LateBuilds.offer(level.getLevel(), this);
        }
        ShipBuilder b = new ShipBuilder(level, origin, dir, inChunk).scaled(scale);
        Household.during(level.getLevel(), kind, seed, () -> {
            // A new RandomSource from the same seed is made on each call, so every chunk replays
            // the same random choices.
            Blueprints.build(kind, b, RandomSource.create(seed), arg);
            Residents.spawn(kind, b);
            // Dress only where the piece's bounds overlap the chunk being processed
            BoundingBox bb = this.boundingBox, c = inChunk;
            // This intersects the piece's box with the chunk's box. For example, piece x 92..108
            // against chunk x 96..111 gives 96..108.
            BoundingBox cb = new BoundingBox(
                Math.max(bb.minX(), c.minX()), Math.max(bb.minY(), c.minY()), Math.max(bb.minZ(), c.minZ()),
                Math.min(bb.maxX(), c.maxX()), Math.min(bb.maxY(), c.maxY()), Math.min(bb.maxZ(), c.maxZ()));
            // An empty overlap on any axis skips dressing.
            if (cb.minX() <= cb.maxX() && cb.minZ() <= cb.maxZ() && cb.minY() <= cb.maxY())
                Dressing.dress(level, cb, Household.current().anime(), seed,
                    b.pendingPositions());
        });
        b.flush();
    }
}
