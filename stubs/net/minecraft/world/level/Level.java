// Stand-in for Minecraft's net.minecraft.world.level.Level: a dimension's blocks (a map, air where unset), block entities, entities (a list), time, weather and rules.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_end"));

    private final ResourceKey<Level> dimension;
    private final boolean clientSide;
    private final RegistryAccess registryAccess;
    private final DamageSources damageSources;
    protected final RandomSource random = RandomSource.create();
    /** Blocks by column (x, z), then by y; air is never stored. */
    private final Map<Long, TreeMap<Integer, BlockState>> columns = new HashMap<>();
    private final Map<Long, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules;
    /**
     * These are fixed for every dimension here. In Minecraft they come from the dimension type:
     * the Nether, for one, starts at y 0 with height 256 and sea level 32.
     */
    private final int minY = -64;
    private final int height = 384;
    private final int seaLevel = 63;
    private long gameTime;
    private long dayTime;
    private boolean raining;
    private boolean thundering;
    private Difficulty difficulty = Difficulty.NORMAL;
    private final Holder<Biome> biome;
    /** Particles and sounds made here, and explosions, kept so they can be read back. */
    private final List<Particles> particles = new ArrayList<>();
    private final List<Sound> sounds = new ArrayList<>();
    private final List<Explosion> explosions = new ArrayList<>();

    /** A particle burst as sent: options, position, count, spread and speed. */
    public record Particles(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}

    /** A sound as played: position, sound, category, volume and pitch. */
    public record Sound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    protected Level(ResourceKey<Level> dimension, boolean clientSide, RegistryAccess registryAccess, GameRules gameRules) {
        this.dimension = dimension;
        this.clientSide = clientSide;
        this.registryAccess = registryAccess;
        this.gameRules = gameRules;
        this.damageSources = new DamageSources(registryAccess);
        this.biome = registryAccess.dimensionBiome(dimension);
    }

    public ResourceKey<Level> dimension() { return dimension; }
    @Override public boolean isClientSide() { return clientSide; }
    @Override public RegistryAccess registryAccess() { return registryAccess; }
    public DamageSources damageSources() { return damageSources; }
    @Override public RandomSource getRandom() { return random; }
    public GameRules getGameRules() { return gameRules; }

    public <T> HolderGetter<T> holderLookup(ResourceKey<? extends Registry<? extends T>> registry) {
        return registryAccess.lookupOrThrow(registry);
    }

    // ---- time, weather, difficulty ----

    @Override public long getGameTime() { return gameTime; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long time) { this.dayTime = time; }
    protected void setGameTime(long time) { this.gameTime = time; }

    /** The overworld's clock (this level's own clock here). */
    public long getOverworldClockTime() { return getDayTime(); }

    /** Nether and End keep a fixed time: no day or night there. */
    public boolean hasFixedTime() { return dimension.equals(NETHER) || dimension.equals(END); }

    /**
     * This decides by day time alone. Minecraft derives it from the sky darkness, which rain and
     * thunder also raise.
     */
    public boolean isDarkOutside() {
        if (hasFixedTime()) return false;
        long t = Math.floorMod(dayTime, 24000L);
        return t >= 13000L && t < 23000L;
    }

    public boolean isBrightOutside() { return !hasFixedTime() && !isDarkOutside(); }

    /** Advances the game time and the day time by one tick. */
    protected void tickTime() {
        // Day time always advances here. Minecraft stops it when the daylight-cycle game rule is
        // off.
        gameTime++;
        dayTime++;
    }

    /**
     * These are plain flags that switch at once. Minecraft's weather fades through rain and
     * thunder levels, which its checks compare against thresholds.
     */
    public boolean isRaining() { return raining; }
    public boolean isThundering() { return raining && thundering; }
    public void setRaining(boolean raining) { this.raining = raining; }
    public void setThundering(boolean thundering) { this.thundering = thundering; }

    public boolean isRainingAt(BlockPos pos) {
        return isRaining() && canSeeSky(pos) && getBiome(pos).value().hasPrecipitation()
                && !getBiome(pos).value().coldEnoughToSnow(pos, seaLevel);
    }

    @Override public Difficulty getDifficulty() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    /**
     * Only the difficulty setting counts. Minecraft also weighs day time, time spent in the chunk
     * and moon phase.
     */
    @Override public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(difficulty); }

    // ---- dimensions of the world ----

    @Override public int getMinY() { return minY; }
    @Override public int getMaxY() { return minY + height - 1; }
    public int getHeight() { return height; }
    @Override public int getSeaLevel() { return seaLevel; }
    public boolean isOutsideBuildHeight(BlockPos pos) { return isOutsideBuildHeight(pos.getY()); }
    public boolean isOutsideBuildHeight(int y) { return y < minY || y > getMaxY(); }

    /** Every chunk is there (nothing is streamed in or out). */
    public boolean isLoaded(BlockPos pos) { return !isOutsideBuildHeight(pos); }
    public boolean hasChunk(int chunkX, int chunkZ) { return true; }
    public boolean hasChunkAt(BlockPos pos) { return true; }

    // ---- blocks ----

    @Override
    public BlockState getBlockState(BlockPos pos) {
        TreeMap<Integer, BlockState> col = columns.get(ChunkPos.pack(pos.getX(), pos.getZ()));
        BlockState s = col == null ? null : col.get(pos.getY());
        return s != null ? s : Blocks.AIR.defaultBlockState();
    }

    /** Puts a state at pos (false outside the build height or when nothing changes); the block entity follows the block. */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored: no neighbour, shape or client updates are sent, unlike Minecraft.
        if (isOutsideBuildHeight(pos)) return false;
        long key = pos.asLong();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        long colKey = ChunkPos.pack(pos.getX(), pos.getZ());
        if (state.isRandomlyTicking()) randomTicking.add(key); else randomTicking.remove(key);
        if (state.isAir()) {
            TreeMap<Integer, BlockState> col = columns.get(colKey);
            if (col != null) {
                col.remove(pos.getY());
                if (col.isEmpty()) columns.remove(colKey);
            }
        } else {
            columns.computeIfAbsent(colKey, k -> new TreeMap<>()).put(pos.getY(), state);
        }
        BlockEntity be = blockEntities.get(key);
        if (be != null && (old.getBlock() != state.getBlock() || !(state.getBlock() instanceof EntityBlock))) {
            be.setRemoved();
            blockEntities.remove(key);
            be = null;
        }
        if (be != null) {
            be.setBlockState(state);
        } else if (state.getBlock() instanceof EntityBlock eb) {
            BlockEntity made = eb.newBlockEntity(pos.immutable(), state);
            if (made != null) {
                made.setLevel(this);
                blockEntities.put(key, made);
            }
        }
        state.onPlace(this, pos.immutable(), old, false);
        return true;
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags, int maxUpdateDepth) {
        return setBlock(pos, state, flags);
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, Block.UPDATE_ALL);
    }

    /** Clears the block, leaving the water it held (if it held water). */
    @Override
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        FluidState fluid = getFluidState(pos);
        // Minecraft leaves whatever block the fluid state stands for, flowing levels included.
        // Here only a source held by a non-liquid block stays, as a full water or lava block. A
        // liquid block itself becomes air, where Minecraft keeps the liquid.
        BlockState left = !fluid.isEmpty() && fluid.isSource() && !(getBlockState(pos).getBlock() instanceof net.minecraft.world.level.block.LiquidBlock)
                ? fluidBlock(fluid) : Blocks.AIR.defaultBlockState();
        return setBlock(pos, left, Block.UPDATE_ALL);
    }

    private static BlockState fluidBlock(FluidState fluid) {
        return fluid.is(net.minecraft.world.level.material.Fluids.LAVA) ? Blocks.LAVA.defaultBlockState() : Blocks.WATER.defaultBlockState();
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        return destroyBlock(pos, dropBlock, null);
    }

    /** Breaks the block (dropping its items if asked); false if it was already air. */
    @Override
    public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity breaker) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (dropBlock && !clientSide) {
            for (ItemStack stack : Block.getDrops(state, this, pos, getBlockEntity(pos), breaker, ItemStack.EMPTY)) {
                addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
            }
        }
        // No break sound or particles are recorded, unlike Minecraft's level event for a broken
        // block.
        return removeBlock(pos, false);
    }

    public Stream<BlockState> getBlockStates(AABB box) {
        List<BlockState> out = new ArrayList<>();
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ),
                BlockPos.containing(box.maxX - 1.0E-7, box.maxY - 1.0E-7, box.maxZ - 1.0E-7))) {
            out.add(getBlockState(p));
        }
        return out.stream();
    }

    /** Kept for callers that announce a change to neighbours (nothing reacts here). */
    public void updateNeighborsAt(BlockPos pos, Block block) {
    }

    /** A block tick asked for: due at a game time, run if the block is still there. */
    protected record ScheduledTick(BlockPos pos, Block block, long due) {}

    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();

    /** Positions holding blocks that take random ticks (packed). */
    protected final java.util.Set<Long> randomTicking = new java.util.HashSet<>();

    public void scheduleTick(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos.immutable(), block, gameTime + delay));
    }

    /** Kept for callers that show a breaking overlay (drawn by clients; nothing here). */
    public void destroyBlockProgress(int breakerId, BlockPos pos, int progress) {
    }

    public net.minecraft.world.level.chunk.LevelChunk getChunk(BlockPos pos) {
        return getChunk(pos.getX() >> 4, pos.getZ() >> 4);
    }

    public net.minecraft.world.level.chunk.LevelChunk getChunk(int chunkX, int chunkZ) {
        // Each call builds a new chunk object, so two calls never return the same instance, unlike
        // Minecraft's loaded chunks.
        return new net.minecraft.world.level.chunk.LevelChunk(this, new ChunkPos(chunkX, chunkZ));
    }

    /** The chunk (every chunk is there at every status). */
    public net.minecraft.world.level.chunk.ChunkAccess getChunk(int chunkX, int chunkZ, net.minecraft.world.level.chunk.status.ChunkStatus status, boolean load) {
        return getChunk(chunkX, chunkZ);
    }

    // ---- block entities ----

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos.asLong());
    }

    public void setBlockEntity(BlockEntity be) {
        be.setLevel(this);
        be.clearRemoved();
        blockEntities.put(be.getBlockPos().asLong(), be);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos.asLong());
        if (be != null) be.setRemoved();
    }

    /** The block entities in a chunk column, by position. */
    public Map<BlockPos, BlockEntity> blockEntitiesInChunk(int chunkX, int chunkZ) {
        Map<BlockPos, BlockEntity> out = new HashMap<>();
        for (BlockEntity be : blockEntities.values()) {
            BlockPos p = be.getBlockPos();
            if (p.getX() >> 4 == chunkX && p.getZ() >> 4 == chunkZ) out.put(p, be);
        }
        return out;
    }

    // ---- heights, sky, light, biome ----

    /** One above the highest block of the column that counts for the heightmap (the bottom if none). */
    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        TreeMap<Integer, BlockState> col = columns.get(ChunkPos.pack(x, z));
        if (col != null) {
            for (Map.Entry<Integer, BlockState> e : col.descendingMap().entrySet()) {
                if (type.isOpaque().test(e.getValue())) return e.getKey() + 1;
            }
        }
        return minY;
    }

    @Override
    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ());
    }

    @Override
    public boolean canSeeSky(BlockPos pos) {
        return pos.getY() >= getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ()) && !hasFixedTime();
    }

    /** Sky light where the sky is open (less at night), else the light the block itself gives. */
    @Override
    public int getRawBrightness(BlockPos pos, int skyDarken) {
        // No light spreads here: a torch lights only its own position, and the sky counts only
        // where the heightmap is open. Minecraft's light engine propagates both.
        int sky = canSeeSky(pos) ? 15 - skyDarken : 0;
        return Math.max(sky, getBlockState(pos).getLightEmission());
    }

    public int getMaxLocalRawBrightness(BlockPos pos) {
        // Minecraft passes the current sky darkness, which ranges from 0 to 11 as dusk, night and
        // weather come. Here it jumps straight between 0 by day and 11 at night.
        return getRawBrightness(pos, isDarkOutside() ? 11 : 0);
    }

    /** One biome for the whole level (no world generation). */
    @Override
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }


    // ---- entities ----

    /** Adds the entity to this level's list and fires ENTITY_LOAD on a server level; false if it is already here or removed. */
    @Override
    public boolean addFreshEntity(Entity entity) {
        if (entity.isRemoved() || entities.contains(entity)) return false;
        if (entity.level() != this) entity.setLevel(this);
        entities.add(entity);
        onEntityAdded(entity);
        return true;
    }

    /** Called after an entity joins the list (the server level fires the load event). */
    protected void onEntityAdded(Entity entity) {
    }

    /** Drops the entity from the list (it was removed or moved to another level). */
    public void onEntityRemoved(Entity entity) {
        entities.remove(entity);
    }

    /** The entities in this level, in the order they joined. */
    public List<Entity> entities() { return Collections.unmodifiableList(entities); }

    public Iterable<Entity> getAllEntities() { return List.copyOf(entities); }

    public Entity getEntity(UUID id) {
        for (Entity e : entities) if (e.getUUID().equals(id)) return e;
        return null;
    }

    public Entity getEntity(int id) {
        for (Entity e : entities) if (e.getId() == id) return e;
        return null;
    }

    @Override
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : List.copyOf(entities)) {
            if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(area)) {
                T t = type.cast(e);
                if (filter.test(t)) out.add(t);
            }
        }
        return out;
    }

    public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : List.copyOf(entities)) {
            if (e != except && !e.isRemoved() && e.getBoundingBox().intersects(area) && filter.test(e)) out.add(e);
        }
        return out;
    }

    public List<Entity> getEntities(Entity except, AABB area) {
        return getEntities(except, area, e -> true);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> getEntities(EntityType<T> type, AABB area, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : List.copyOf(entities)) {
            if (e.getType() == type && !e.isRemoved() && e.getBoundingBox().intersects(area) && filter.test((T) e)) out.add((T) e);
        }
        return out;
    }

    public List<? extends Player> players() {
        List<Player> out = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p && !p.isRemoved()) out.add(p);
        return out;
    }

    public Player getPlayerByUUID(UUID id) {
        for (Player p : players()) if (p.getUUID().equals(id)) return p;
        return null;
    }

    /** The closest player within maxDistance (any distance when negative). */
    public Player getNearestPlayer(double x, double y, double z, double maxDistance, boolean creativeOrSpectatorBlocks) {
        Player best = null;
        double bestD = Double.MAX_VALUE;
        for (Player p : players()) {
            // With the flag false, spectators are still candidates here. Minecraft always leaves
            // spectators out.
            if (creativeOrSpectatorBlocks && (p.isCreative() || p.isSpectator())) continue;
            double d = p.distanceToSqr(x, y, z);
            if ((maxDistance < 0 || d < maxDistance * maxDistance) && d < bestD) {
                best = p;
                bestD = d;
            }
        }
        return best;
    }

    public Player getNearestPlayer(Entity entity, double maxDistance) {
        return getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), maxDistance, false);
    }

    /** No entity (other than the given one) and no block collides with the box. */
    public boolean noCollision(Entity entity, AABB box) {
        // Only block collision shapes are checked, without the entity's collision context.
        // Minecraft also counts entities with hard collision and the world border.
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ),
                BlockPos.containing(box.maxX, box.maxY, box.maxZ))) {
            BlockState s = getBlockState(p);
            if (s.isAir()) continue;
            for (AABB b : s.getCollisionShape(this, p).toAabbs()) {
                if (b.move(p).intersects(box)) return false;
            }
        }
        return true;
    }

    public boolean noCollision(AABB box) {
        return noCollision(null, box);
    }

    /** Steps every entity that is not riding another, then its riders (one tick). */
    public void tickEntities() {
        for (Entity e : List.copyOf(entities)) {
            if (!e.isRemoved() && !e.isPassenger()) {
                e.tick();
                tickPassengers(e);
            }
        }
    }

    private static void tickPassengers(Entity vehicle) {
        for (Entity rider : vehicle.getPassengers()) {
            if (rider.isRemoved() || rider.getVehicle() != vehicle) continue;
            rider.rideTick();
            tickPassengers(rider);
        }
    }

    // ---- rays ----

    /** The first block face the ray hits, by the context's shape and fluid rules; a miss at the end point otherwise. */
    public BlockHitResult clip(ClipContext ctx) {
        Vec3 from = ctx.getFrom(), to = ctx.getTo();
        Vec3 d = to.subtract(from);
        double len = d.length();
        // The ray is sampled every 0.05 blocks instead of walking each block it crosses, as
        // Minecraft does. A 1-block ray gives 20 steps and 21 samples, so a corner the ray grazes
        // for less than a step can be missed.
        int steps = Math.max(1, (int) Math.ceil(len / 0.05));
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            BlockPos p = BlockPos.containing(from.lerp(to, (double) i / steps));
            if (p.equals(last)) continue;
            last = p;
            BlockState s = getBlockState(p);
            BlockHitResult hit = clipShape(from, to, p, ctx.getBlockShape(s, this, p));
            BlockHitResult fluidHit = clipShape(from, to, p, ctx.getFluidShape(s.getFluidState(), this, p));
            if (hit == null || fluidHit != null && from.distanceToSqr(fluidHit.getLocation()) < from.distanceToSqr(hit.getLocation())) hit = fluidHit;
            if (hit != null) return hit;
        }
        return BlockHitResult.miss(to, net.minecraft.core.Direction.getApproximateNearest(from.x - to.x, from.y - to.y, from.z - to.z), BlockPos.containing(to));
    }

    private static BlockHitResult clipShape(Vec3 from, Vec3 to, BlockPos pos, VoxelShape shape) {
        BlockHitResult best = null;
        double bestD = Double.MAX_VALUE;
        for (AABB b : shape.toAabbs()) {
            AABB box = b.move(pos);
            var at = box.clip(from, to);
            if (at.isEmpty()) continue;
            double dist = from.distanceToSqr(at.get());
            if (dist < bestD) {
                bestD = dist;
                best = new BlockHitResult(at.get(), face(box, at.get()), pos.immutable(), box.contains(from));
            }
        }
        return best;
    }

    private static net.minecraft.core.Direction face(AABB b, Vec3 p) {
        double e = 1.0E-6;
        if (Math.abs(p.x - b.minX) < e) return net.minecraft.core.Direction.WEST;
        if (Math.abs(p.x - b.maxX) < e) return net.minecraft.core.Direction.EAST;
        if (Math.abs(p.y - b.minY) < e) return net.minecraft.core.Direction.DOWN;
        if (Math.abs(p.y - b.maxY) < e) return net.minecraft.core.Direction.UP;
        if (Math.abs(p.z - b.minZ) < e) return net.minecraft.core.Direction.NORTH;
        return net.minecraft.core.Direction.SOUTH;
    }

    // ---- effects: particles, sounds, explosions (kept, readable back) ----

    /** Client-side particle (kept like the server's). */
    public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        // Recorded on any level, the server included, where Minecraft's base Level draws nothing.
        particles.add(new Particles(options, x, y, z, 1, dx, dy, dz, 0));
    }

    protected void recordParticles(Particles p) { particles.add(p); }

    public List<Particles> particles() { return Collections.unmodifiableList(particles); }

    public void playSound(Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
        sounds.add(new Sound(x, y, z, sound, category, volume, pitch));
    }

    public void playSound(Entity source, double x, double y, double z, Holder<SoundEvent> sound, SoundSource category, float volume, float pitch) {
        playSound(source, x, y, z, sound.value(), category, volume, pitch);
    }

    public void playSound(Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) {
        playSound(source, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, category, volume, pitch);
    }

    public void playSound(Entity source, BlockPos pos, Holder<SoundEvent> sound, SoundSource category, float volume, float pitch) {
        playSound(source, pos, sound.value(), category, volume, pitch);
    }

    /** A sound only this client hears. */
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch, boolean distanceDelay) {
        // Recorded in the same list as other sounds on server and client alike, with distanceDelay
        // ignored. On a server level Minecraft plays nothing.
        playSound(null, x, y, z, sound, category, volume, pitch);
    }

    public List<Sound> sounds() { return Collections.unmodifiableList(sounds); }

    /** How an explosion treats blocks. */
    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT, TRIGGER
    }

    public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return explode(source, null, null, x, y, z, radius, false, interaction);
    }

    public Explosion explode(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        return explode(source, null, null, x, y, z, radius, fire, interaction);
    }

    /**
     * Records the explosion and hurts the entities within twice its radius that the calculator allows
     * (more the closer they are). Blocks are left standing: there is no blast simulation.
     */
    public Explosion explode(Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator,
                             double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        DamageSource dmg = damageSource != null ? damageSource : damageSources.explosion(source, source);
        ExplosionDamageCalculator calc = calculator != null ? calculator : new ExplosionDamageCalculator();
        Vec3 center = new Vec3(x, y, z);
        Explosion explosion = new Blast(center, radius, source, dmg, interaction, fire);
        explosions.add(explosion);
        if (this instanceof ServerLevel sl) {
            double reach = radius * 2.0;
            for (Entity e : getEntities((Entity) null, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
                if (!calc.shouldDamageEntity(explosion, e)) continue;
                double dist = Math.sqrt(e.distanceToSqr(center)) / reach;
                if (dist > 1.0) continue;
                double impact = 1.0 - dist;
                // This is Minecraft's damage curve, but every entity counts as fully exposed, and
                // no knockback or fire follows. For radius 4, reach is 8; an entity 4 away has
                // impact 0.5 and takes (0.25 + 0.5) / 2 × 7 × 8 + 1 = 22.
                float amount = (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0);
                e.hurtServer(sl, dmg, amount);
            }
        }
        return explosion;
    }

    public List<Explosion> explosions() { return Collections.unmodifiableList(explosions); }

    private record Blast(Vec3 center, float radius, Entity getDirectSourceEntity, DamageSource damageSource,
                         ExplosionInteraction interaction, boolean fire) implements Explosion {}

    @Override public String toString() { return getClass().getSimpleName() + "[" + dimension.identifier() + "]"; }
}
