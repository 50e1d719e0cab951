// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: a level run by the server: its players, particles and sounds sent, saved data, structures (none generated; the nearest held start is found).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    /** What the levels of one server share: registries and game rules. */
    private record Shared(RegistryAccess registries, GameRules rules) {}

    private static final Map<MinecraftServer, Shared> SHARED = new IdentityHashMap<>();

    private final MinecraftServer server;
    private final long seed;
    private final ServerChunkCache chunkSource;
    private final StructureManager structureManager = new StructureManager();
    private final StructureTemplateManager structureTemplateManager = new StructureTemplateManager();
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private int emptyTime;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        this(server, dimension, shared(server), 0L);
    }

    private ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Shared shared, long seed) {
        super(dimension, false, shared.registries(), shared.rules());
        this.server = server;
        this.seed = seed;
        Registry<NoiseGeneratorSettings> noise = shared.registries().lookupOrThrow(NOISE_SETTINGS);
        if (!noise.containsKey(dimension.identifier())) Registry.register(noise, dimension.identifier(), new NoiseGeneratorSettings(getSeaLevel()));
        Holder<NoiseGeneratorSettings> settings = noise.get(dimension.identifier()).orElseThrow();
        RandomState randomState = new RandomState(seed);
        this.chunkSource = new ServerChunkCache(
                new NoiseBasedChunkGenerator(this, new BiomeSource(getBiome(BlockPos.ZERO)), settings),
                new ChunkGeneratorStructureState(shared.registries(), randomState, seed));
    }

    private static final ResourceKey<Registry<NoiseGeneratorSettings>> NOISE_SETTINGS =
            ResourceKey.createRegistryKey(net.minecraft.resources.Identifier.withDefaultNamespace("worldgen/noise_settings"));

    private static synchronized Shared shared(MinecraftServer server) {
        return SHARED.computeIfAbsent(server, s -> new Shared(new RegistryAccess(), new GameRules()));
    }

    @Override public MinecraftServer getServer() { return server; }
    @Override public ServerLevel getLevel() { return this; }
    @Override public long getSeed() { return seed; }
    public ServerChunkCache getChunkSource() { return chunkSource; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public StructureManager structureManager() { return structureManager; }
    public StructureTemplateManager getStructureManager() { return structureTemplateManager; }

    /** The overworld's clock, shared by every dimension. */
    @Override
    public long getOverworldClockTime() {
        ServerLevel over = server.overworld();
        return over == null || over == this ? getDayTime() : over.getDayTime();
    }

    // ---- players and entities ----

    @Override
    public List<ServerPlayer> players() {
        List<ServerPlayer> out = new ArrayList<>();
        for (Entity e : entities()) if (e instanceof ServerPlayer p && !p.isRemoved()) out.add(p);
        return out;
    }

    /** Every entity of that type (anywhere in the level) that passes the filter. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<? extends T> getEntities(EntityType<T> type, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities()) if (e.getType() == type && !e.isRemoved() && filter.test((T) e)) out.add((T) e);
        return out;
    }

    @Override
    protected void onEntityAdded(Entity entity) {
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
    }

    @Override
    public void onEntityRemoved(Entity entity) {
        boolean had = entities().contains(entity);
        super.onEntityRemoved(entity);
        if (had) ServerEntityEvents.ENTITY_UNLOAD.invoker().onUnload(entity, this);
    }

    @Override
    public void addFreshEntityWithPassengers(Entity entity) {
        addFreshEntity(entity);
        for (Entity p : entity.getPassengers()) addFreshEntityWithPassengers(p);
    }

    /** One level tick: time and weather move on, then the entities tick. */
    @Override
    public void tickEntities() {
        tickTime();
        tickWeather();
        runScheduledTicks();
        runRandomTicks();
        emptyTime = players().isEmpty() ? emptyTime + 1 : 0;
        super.tickEntities();
    }

    /** Runs the block ticks that are due (in the order they were asked for). */
    private void runScheduledTicks() {
        List<ScheduledTick> due = new ArrayList<>();
        scheduledTicks.removeIf(t -> {
            if (t.due() > getGameTime()) return false;
            due.add(t);
            return true;
        });
        for (ScheduledTick t : due) {
            var state = getBlockState(t.pos());
            if (state.is(t.block())) state.tick(this, t.pos(), random);
        }
    }

    /** Each randomly ticking block gets a random tick with the game's odds (3 picks per 16x16x16 section per tick). */
    private void runRandomTicks() {
        for (Long key : List.copyOf(randomTicking)) {
            if (random.nextInt(4096) >= 3) continue;
            BlockPos p = BlockPos.of(key);
            var state = getBlockState(p);
            if (state.isRandomlyTicking()) state.randomTick(this, p, random);
        }
    }

    /** Ticks the level has had no players (reset by resetEmptyTime). */
    public int emptyTime() { return emptyTime; }

    public void resetEmptyTime() { emptyTime = 0; }

    // ---- weather ----

    private int clearTime;
    private int rainTime;

    /** Clear for clearTime ticks, or raining (and maybe thundering) for rainTime ticks. */
    public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) {
        this.clearTime = clearTime;
        this.rainTime = rainTime;
        setRaining(raining);
        setThundering(thundering);
    }

    private void tickWeather() {
        if (clearTime > 0) {
            if (--clearTime == 0) setRaining(false);
        } else if (rainTime > 0) {
            if (--rainTime == 0) {
                setRaining(false);
                setThundering(false);
            }
        }
    }

    // ---- particles (kept as sent) ----

    /** Sends a particle burst to the players; returns how many players it reached. */
    public <T extends ParticleOptions> int sendParticles(T options, double x, double y, double z, int count,
                                                        double dx, double dy, double dz, double speed) {
        recordParticles(new Particles(options, x, y, z, count, dx, dy, dz, speed));
        int reached = 0;
        for (ServerPlayer p : players()) if (p.distanceToSqr(x, y, z) < 512 * 512) reached++;
        return reached;
    }

    /** Sends a particle burst to one player; false when the player is in another level or too far. */
    public <T extends ParticleOptions> boolean sendParticles(ServerPlayer player, T options, boolean overrideLimiter, boolean alwaysShow,
                                                            double x, double y, double z, int count,
                                                            double dx, double dy, double dz, double speed) {
        if (player.level() != this) return false;
        double max = overrideLimiter ? 512 : 32;
        if (player.distanceToSqr(x, y, z) > max * max) return false;
        recordParticles(new Particles(options, x, y, z, count, dx, dy, dz, speed));
        return true;
    }

    /** The nearest spot whose biome passes the test: here, where the level's one biome is, if it passes. */
    public com.mojang.datafixers.util.Pair<BlockPos, Holder<net.minecraft.world.level.biome.Biome>> findClosestBiome3d(
            Predicate<Holder<net.minecraft.world.level.biome.Biome>> test, BlockPos from, int radius, int horizontalStep, int verticalStep) {
        Holder<net.minecraft.world.level.biome.Biome> b = getBiome(from);
        return test.test(b) ? com.mojang.datafixers.util.Pair.of(from, b) : null;
    }

    // ---- structures (nothing is generated; the starts the level holds are found) ----

    /** Where the nearest start of a structure in the tag lies (as the generator finds it), or null. */
    public BlockPos findNearestMapStructure(TagKey<Structure> tag, BlockPos from, int radius, boolean skipKnown) {
        var found = chunkSource.getGenerator().findNearestMapStructure(this, HolderSet.named(tag), from, radius, skipKnown);
        return found == null ? null : found.getFirst();
    }
}
