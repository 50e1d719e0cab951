package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.registry.ModStructures;
import com.obrivio.grandline.world.AnimeWorlds;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public class GLStructure extends Structure {

    /**
     * The codec reads the usual structure settings plus a required "kind" string.
     */
    public static final MapCodec<GLStructure> CODEC = RecordCodecBuilder.mapCodec((inst) -> inst.group(settingsCodec(inst), 
            Codec.STRING.fieldOf("kind").forGetter(x -> x.kind)).apply(inst, GLStructure::new));
    final String kind;
    public String kind() { return kind; }

    public GLStructure(StructureSettings settings, String kind) { super(settings); this.kind = kind; }

    @Override
    public Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        if (!AnimeWorlds.allowsStructure(kind, AnimeWorlds.worldOf(context))) return Optional.empty();
        // Landmark structures are planted only by the owner of their spacing cell, regardless
        // of the biome around the chunk.
        if (Spacing.isLandmark(kind, context)) {
            // Both checks must pass. A kind that may not own cells, or whose cell belongs to
            // another kind, gets no start here.
            if (!Spacing.mayOwn(kind, context) || !kind.equals(Spacing.cellOwner(context.chunkPos(), context))) return Optional.empty();
            return Plans.plan(kind, context).map(s -> started(s, context.chunkPos()));
        }
        // Ordinary structures need a valid biome somewhere around the chunk and must not be
        // crowded by others.
        if (!biomeNear(context)) return Optional.empty();
        Optional<GenerationStub> built = Plans.plan(kind, context);
        // The plan is made before the crowding check. An empty plan and a crowded spot both give
        // no start. Sets are named without the "feature:" prefix.
        if (built.isEmpty() || Spacing.crowded(kind.startsWith("feature:") ? kind.substring(8) : kind, context)) return Optional.empty();
        return built.map(s -> started(s, context.chunkPos()));
    }

    /** Wraps the starting builder so {@link GLPiece#STARTING} holds the chunk this structure
     *  starts in for the duration of the build. Stubs without a builder are returned as-is. */
    private static GenerationStub started(GenerationStub stub, ChunkPos startChunk) {
        // Only the builder side of the stub is wrapped.
        Optional<Consumer<StructurePiecesBuilder>> gen = stub.generator().left();
        if (gen.isEmpty()) return stub;
        Consumer<StructurePiecesBuilder> built = gen.get();
        return new GenerationStub(stub.position(), pieces -> {
            GLPiece.STARTING.set(startChunk);
            // Cleared in finally so a builder that throws does not leave this chunk set for the
            // next build on the thread.
            try { built.accept(pieces); } finally { GLPiece.STARTING.remove(); }
        });
    }

    // Biome sample points for ordinary structures: the chunk middle and four points 24 blocks
    // out from it, at four heights above sea level (capped at the world's top).
    private static final int[][] AROUND = {{0, 0}, {24, 0}, {-24, 0}, {0, 24}, {0, -24}};
    private static final int[] HEIGHTS = {4, 40, 90, 140};

    private static boolean biomeNear(GenerationContext context) {
        int sea = context.chunkGenerator().getSeaLevel();
        int maxY = context.heightAccessor().getMaxY();
        int cx = context.chunkPos().getMiddleBlockX(), cz = context.chunkPos().getMiddleBlockZ();
        Climate.Sampler sampler = context.randomState().sampler();
        for (int dy : HEIGHTS) {
            // With sea level 63, the samples are taken at 67, 103, 153 and 203, each lowered to
            // maxY if it is above it.
            int y = Math.min(maxY, sea + dy);
            for (int[] off : AROUND) {
                // Biomes are sampled per four blocks, so block coordinates go through
                // QuartPos.fromBlock.
                Holder<Biome> b = context.biomeSource().getNoiseBiome(
                        QuartPos.fromBlock(cx + off[0]), QuartPos.fromBlock(y),
                        QuartPos.fromBlock(cz + off[1]), sampler);
                // The first of up to 20 samples that passes validBiome is enough.
                if (context.validBiome().test(b)) return true;
            }
        }
        return false;
    }

    @Override
    public StructureType<?> type() {
        return ModStructures.TYPE;
    }
}
