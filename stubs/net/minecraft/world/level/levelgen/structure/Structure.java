// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.Structure: a structure kind, its settings, and where it would start.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.QuartPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * Settings hold only biomes and a generation step; the game's structure settings also carry spawn
 * overrides and terrain adaptation.
 */
public abstract class Structure {
    protected final StructureSettings settings;

    protected Structure(StructureSettings settings) {
        this.settings = settings;
    }

    /** The settings field of a structure's codec. */
    public static <S extends Structure> RecordCodecBuilder<S, StructureSettings> settingsCodec(RecordCodecBuilder.Instance<S> instance) {
        return StructureSettings.CODEC.forGetter(s -> s.settings);
    }

    public HolderSet<Biome> biomes() { return settings.biomes(); }

    public GenerationStep.Decoration step() { return settings.step(); }

    /** Where this structure would start in the context's chunk, if anywhere. */
    protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);

    /** findGenerationPoint, kept only when the biome at the start passes the context's biome test. */
    public Optional<GenerationStub> findValidGenerationPoint(GenerationContext context) {
        return findGenerationPoint(context).filter(stub -> {
            BlockPos p = stub.position();
            Holder<Biome> b = context.biomeSource().getNoiseBiome(QuartPos.fromBlock(p.getX()), QuartPos.fromBlock(p.getY()),
                    QuartPos.fromBlock(p.getZ()), context.randomState().sampler());
            return context.validBiome().test(b);
        });
    }

    public abstract StructureType<?> type();

    /** The biomes a structure may start in and the stage it is placed at. */
    public record StructureSettings(HolderSet<Biome> biomes, GenerationStep.Decoration step) {
        public StructureSettings(HolderSet<Biome> biomes) {
            this(biomes, GenerationStep.Decoration.SURFACE_STRUCTURES);
        }

        /** Writes the stage; reads back the stage and the biomes (a #tag, one id or a list of ids). */
        public static final MapCodec<StructureSettings> CODEC = new MapCodec<>() {
            @Override
            public <T> DataResult<Map<String, T>> encode(StructureSettings input, DynamicOps<T> ops, Map<String, T> prefix) {
                // Writes only the step, leaving the biomes out, whereas the game's codec also
                // writes the biome list.
                Map<String, T> out = new java.util.LinkedHashMap<>(prefix);
                out.put("step", ops.createString(input.step().name().toLowerCase(java.util.Locale.ROOT)));
                return DataResult.success(out);
            }

            @Override
            public <T> DataResult<StructureSettings> decode(DynamicOps<T> ops, Map<String, T> input) {
                GenerationStep.Decoration step = GenerationStep.Decoration.SURFACE_STRUCTURES;
                T s = input.get("step");
                if (s != null) {
                    Optional<String> name = ops.getStringValue(s).result();
                    // An unknown step name makes valueOf throw IllegalArgumentException, where the
                    // game's codec returns a DataResult error.
                    if (name.isPresent()) step = GenerationStep.Decoration.valueOf(name.get().toUpperCase(java.util.Locale.ROOT));
                }
                // A missing biomes field gives an empty set here, where the game's codec returns
                // an error.
                HolderSet<Biome> biomes = HolderSet.direct();
                T b = input.get("biomes");
                if (b != null) {
                    Optional<String> one = ops.getStringValue(b).result();
                    if (one.isPresent() && one.get().startsWith("#")) {
                        biomes = HolderSet.named(net.minecraft.tags.TagKey.create(Registries.BIOME, Identifier.parse(one.get().substring(1))));
                    } else {
                        java.util.Set<net.minecraft.resources.ResourceKey<Biome>> keys = new java.util.HashSet<>();
                        (one.isPresent() ? java.util.stream.Stream.of(b) : ops.getStream(b).result().orElse(java.util.stream.Stream.empty()))
                                .forEach(e -> ops.getStringValue(e).result().ifPresent(id -> keys.add(net.minecraft.resources.ResourceKey.create(Registries.BIOME, Identifier.parse(id)))));
                        biomes = HolderSet.keys(keys);
                    }
                }
                return DataResult.success(new StructureSettings(biomes, step));
            }
        };
    }

    /** A planned start: its position and how to lay out its pieces. */
    public record GenerationStub(BlockPos position, Either<Consumer<StructurePiecesBuilder>, StructurePiecesBuilder> generator) {
        public GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
            this(position, Either.left(generator));
        }

        public StructurePiecesBuilder getPiecesBuilder() {
            return generator.map(g -> {
                StructurePiecesBuilder b = new StructurePiecesBuilder();
                g.accept(b);
                return b;
            }, b -> b);
        }
    }

    /** What a structure may look at while deciding where to start. */
    public record GenerationContext(RegistryAccess registryAccess, ChunkGenerator chunkGenerator, BiomeSource biomeSource,
                                    RandomState randomState, StructureTemplateManager structureTemplateManager, WorldgenRandom random,
                                    long seed, ChunkPos chunkPos, LevelHeightAccessor heightAccessor, Predicate<Holder<Biome>> validBiome) {
        public GenerationContext(RegistryAccess registryAccess, ChunkGenerator chunkGenerator, BiomeSource biomeSource,
                                 RandomState randomState, StructureTemplateManager structureTemplateManager, long seed,
                                 ChunkPos chunkPos, LevelHeightAccessor heightAccessor, Predicate<Holder<Biome>> validBiome) {
            this(registryAccess, chunkGenerator, biomeSource, randomState, structureTemplateManager, makeRandom(seed, chunkPos),
                    seed, chunkPos, heightAccessor, validBiome);
        }

        private static WorldgenRandom makeRandom(long seed, ChunkPos pos) {
            // Seeds from the world seed and chunk with the salted formula at salt 0, while the
            // game's context uses setLargeFeatureSeed, so random draws here differ from the
            // game's.
            WorldgenRandom r = new WorldgenRandom(0L);
            r.setLargeFeatureWithSalt(seed, pos.x(), pos.z(), 0);
            return r;
        }
    }
}
