package com.obrivio.grandline.entity;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.block.ShipHelmBlock;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityDataRegistry;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A ship assembled from placed blocks around a Ship Helm, sailed (or flown) as one entity and
 * turned back into blocks with a Ship's Anchor.
 */
public class BuiltShipEntity extends SwiftBoatEntity {
    public static final int MAX_BLOCKS = 5000;
    private static final Set<Block> TERRAIN = Set.of(
            Blocks.BEDROCK, Blocks.WATER, Blocks.LAVA, Blocks.GRASS_BLOCK, Blocks.DIRT,
            Blocks.SAND, Blocks.RED_SAND, Blocks.GRAVEL, Blocks.CLAY, Blocks.STONE, Blocks.DEEPSLATE,
            Blocks.GRANITE, Blocks.DIORITE, Blocks.ANDESITE, Blocks.SANDSTONE, Blocks.NETHERRACK,
            Blocks.SEAGRASS, Blocks.TALL_SEAGRASS, Blocks.KELP, Blocks.KELP_PLANT, Blocks.ICE,
            Blocks.PACKED_ICE, Blocks.SNOW_BLOCK, Blocks.MUD, Blocks.TUFF, Blocks.CALCITE,
            Blocks.COARSE_DIRT, Blocks.PODZOL, Blocks.MYCELIUM);

    /**
     * Each int is written as a VarInt inside a length-prefixed list.
     */
    public static final EntityDataSerializer<List<Integer>> INT_LIST =
            EntityDataSerializer.forValueType(ByteBufCodecs.VAR_INT.apply(ByteBufCodecs.list()));

    static {
        // This is registered in the static initializer, before the accessors below are defined
        // with this serializer.
        FabricEntityDataRegistry.register(GrandLine.id("int_list"), INT_LIST);
    }

    private static final EntityDataAccessor<List<Integer>> BLOCKS =
            SynchedEntityData.defineId(BuiltShipEntity.class, INT_LIST);
    private static final EntityDataAccessor<Float> Y_OFFSET =
            SynchedEntityData.defineId(BuiltShipEntity.class, EntityDataSerializers.FLOAT);
    private static final EntityDataAccessor<Float> BASE_YAW =
            SynchedEntityData.defineId(BuiltShipEntity.class, EntityDataSerializers.FLOAT);

    public static void init() {
        // Using a Ship's Anchor on or beside a ship turns it back into blocks.
        UseItemCallback.EVENT.register((player, level, hand) -> {
            if (!player.getItemInHand(hand).is(ModItems.SHIP_ANCHOR)) return InteractionResult.PASS;
            if (!(level instanceof ServerLevel serverLevel)) return InteractionResult.PASS;
            // The ridden ship first, otherwise a nearby ship whose box holds the player.
            BuiltShipEntity ship = player.getVehicle() instanceof BuiltShipEntity s ? s : null;
            if (ship == null) {
                List<BuiltShipEntity> known;
                synchronized (ACTIVE_SERVER) {
                    known = new ArrayList<>(ACTIVE_SERVER);
                }
                for (BuiltShipEntity near : known) {
                    if (near.isRemoved() || near.level() != serverLevel) continue;
                    // Every ship holding the player is checked, and the last match wins.
                    if (near.getBoundingBox().inflate(1.0).contains(player.position())) ship = near;
                }
            }
            if (ship == null) return InteractionResult.PASS;
            String msg = ship.disassemble(serverLevel);
            if (msg != null) player.sendOverlayMessage(Component.literal(msg).withStyle(ChatFormatting.RED));
            // SUCCESS is returned even when disassembly fails, so the use is consumed either way.
            return InteractionResult.SUCCESS;
        });
    }

    public record Part(BlockPos rel, BlockState state) {}

    private List<Part> parts = List.of();
    private double reach = 0;
    private int minRelY = 0, maxRelY = 0;
    private int minRelX = 0, maxRelX = 0, minRelZ = 0, maxRelZ = 0;
    private boolean smallBox = false;
    private List<Integer> partsKey = List.of();
    private final Map<BlockPos, CompoundTag> blockEntities = new HashMap<>();
    private List<Vec3> seats = List.of();          // passenger attach points, nearest to center first
    private int engineCount = 0;
    private int chairCount = 0;
    // Loaded ships per side, so their hull boxes can be added to block-collision queries.
    private static final Set<BuiltShipEntity> ACTIVE_SERVER =
            Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private static final Set<BuiltShipEntity> ACTIVE_CLIENT =
            Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    /**
     * Re-entry guard for the current thread. While ship boxes are being gathered, a nested
     * collision query on the same thread gets only the shapes it was given.
     */
    private static final ThreadLocal<Boolean> IN_COLLIDERS = ThreadLocal.withInitial(() -> false);

    /** Blocks one Sky Dial Engine can lift. */
    public static final int LIFT_PER_ENGINE = 120;

    /** Climb / sink input of the local player, set from the client. */
    public static volatile boolean CLIENT_UP = false, CLIENT_DOWN = false;

    /** Builder to seat at the helm once the freshly assembled ship has settled. */
    @Nullable
    private UUID pendingPilot;

    public BuiltShipEntity(EntityType<? extends Boat> type, Level level) {
        super(type, level, () -> ModItems.SHIP_HELM, 1.6f, 10);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(BLOCKS, List.of());
        builder.define(Y_OFFSET, 0f);
        builder.define(BASE_YAW, 0f);
    }

    public float yOffset() { return this.entityData.get(Y_OFFSET); }
    public float baseYaw() { return this.entityData.get(BASE_YAW); }

    /** Decodes the synced block list; bounds, seats and counts are cached until it changes. */
    public List<Part> parts() {
        List<Integer> data = this.entityData.get(BLOCKS);
        // The cache is keyed by list identity, not contents. Every entityData.set stores a new
        // list object, which triggers exactly one rebuild; an equal but distinct list still
        // rebuilds.
        if (data != partsKey) {
            partsKey = data;
            List<Part> rebuilt = new ArrayList<>();
            // Four ints per part: x, y, z, then the block state id. A trailing group of fewer than
            // four is ignored, so 9 ints decode to two parts.
            for (int i = 0; i + 3 < data.size(); i += 4) {
                // A state id the registry doesn't know yields null and that part is dropped.
                BlockState state = Block.BLOCK_STATE_REGISTRY.byId(data.get(i + 3));
                if (state == null) continue; // unknown state id: skip it
                rebuilt.add(new Part(new BlockPos(data.get(i), data.get(i + 1), data.get(i + 2)), state));
            }
            parts = rebuilt;
            // Ship Seats first, then free standing spots on top of the hull.
            seats = computeSeats(rebuilt);
            // Sky Dial Engines count once, Unmanned Rock blocks three times; also count Ship Seats.
            int engines = 0;
            int chairs = 0;
            for (Part p : rebuilt) {
                if (p.state().is(ModBlocks.SKY_DIAL_ENGINE)) engines++;
                else if (p.state().is(ModBlocks.UNMANNED_ROCK_BLOCK)) engines += 3;
                else if (p.state().is(ModBlocks.SHIP_SEAT)) chairs++;
            }
            engineCount = engines;
            chairCount = chairs;
            double maxH = 0;
            // Bounds start at 0, so the helm cell is always inside them, even for an empty list.
            int lo = 0, hi = 0, loX = 0, hiX = 0, loZ = 0, hiZ = 0;
            for (Part p : rebuilt) {
                // This is the horizontal distance of the part from the helm column. A part at (3,
                // y, 4) gives 5, and reach becomes 6.5.
                maxH = Math.max(maxH, Math.sqrt(p.rel().getX() * p.rel().getX() + p.rel().getZ() * p.rel().getZ()));
                lo = Math.min(lo, p.rel().getY());
                hi = Math.max(hi, p.rel().getY());
                loX = Math.min(loX, p.rel().getX());
                hiX = Math.max(hiX, p.rel().getX());
                loZ = Math.min(loZ, p.rel().getZ());
                hiZ = Math.max(hiZ, p.rel().getZ());
            }
            minRelX = loX;
            maxRelX = hiX;
            minRelZ = loZ;
            maxRelZ = hiZ;
            reach = maxH + 1.5;
            minRelY = lo;
            maxRelY = hi;
        }
        return this.parts;
    }

    private static List<Integer> encode(List<Part> parts) {
        List<Integer> out = new ArrayList<>(parts.size() * 4);
        for (Part p : parts) {
            out.add(p.rel().getX());
            out.add(p.rel().getY());
            out.add(p.rel().getZ());
            out.add(Block.BLOCK_STATE_REGISTRY.getId(p.state()));
        }
        return out;
    }

    /** Ship Seats, then up to twelve deck spots with two free blocks above, kept apart from each other. */
    private static List<Vec3> computeSeats(List<Part> parts) {
        Comparator<Vec3> byCenterDistance =
                (a, b) -> Double.compare(a.x * a.x + a.z * a.z, b.x * b.x + b.z * b.z);
        List<Vec3> chairs = new ArrayList<>();
        for (Part p : parts) {
            if (p.state().is(ModBlocks.SHIP_SEAT)) {
                // Seat height sits 0.35 above the chair block's floor.
                chairs.add(new Vec3(p.rel().getX(), p.rel().getY() + 0.35, p.rel().getZ()));
            }
        }
        chairs.sort(byCenterDistance);
        // Shapes are taken without world context, so only the state decides collision.
        Set<BlockPos> hull = new HashSet<>();
        for (Part p : parts) {
            if (!p.state().getCollisionShape(EmptyBlockGetter.INSTANCE, BlockPos.ZERO).isEmpty()) {
                hull.add(p.rel());
            }
        }
        List<Vec3> deck = new ArrayList<>();
        for (BlockPos pos : hull) {
            // The helm column is the pilot's.
            if (!hull.contains(pos.above()) && !hull.contains(pos.above(2)) && (pos.getX() != 0 || pos.getZ() != 0)) {
                deck.add(new Vec3(pos.getX(), pos.getY() + 1, pos.getZ()));
            }
        }
        deck.sort(byCenterDistance);
        List<Vec3> result = new ArrayList<>(chairs);
        // Chairs are always kept; at most twelve deck spots are added after them.
        int limit = chairs.size() + 12;
        for (Vec3 spot : deck) {
            if (result.size() >= limit) break;
            // Spots must be at least sqrt(3), about 1.73 blocks, from every chosen spot, chairs
            // included.
            if (result.stream().allMatch(other -> other.distanceToSqr(spot) >= 3.0)) {
                result.add(spot);
            }
        }
        return result;
    }

    // ---------- assemble ----------

    /** Returns null on success, or the reason the capture failed. */
    public static String assemble(ServerLevel level, BlockPos helmPos, Player player) {
        // 1. Flood-fill everything connected to the helm that isn't terrain, leaves or unbreakable.
        Set<BlockPos> visited = new HashSet<>();
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        List<BlockPos> found = new ArrayList<>();
        // The helm itself is never filtered: it is always the first found block and the origin of
        // every rel position.
        queue.add(helmPos);
        visited.add(helmPos);
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            found.add(pos);
            // The check runs after adding, so at most MAX_BLOCKS blocks are kept; finding the next
            // one fails the whole capture before the world is touched.
            if (found.size() > MAX_BLOCKS) {
                return "Too big to sail: a ship can have at most " + MAX_BLOCKS + " blocks.";
            }
            for (Direction d : Direction.values()) {
                BlockPos next = pos.relative(d);
                // add() returns false for a position already seen. Rejected neighbours are marked
                // too, so each cell is probed at most once.
                if (!visited.add(next)) continue;
                BlockState state = level.getBlockState(next);
                if (state.isAir() || TERRAIN.contains(state.getBlock()) || state.is(BlockTags.LEAVES)) continue;
                // Unbreakable blocks (hardness < 0) are never part of the ship.
                if (state.getDestroySpeed(level, next) < 0) continue;
                if (state.is(BlockTags.BASE_STONE_OVERWORLD) || state.is(BlockTags.DIRT)
                        || state.is(BlockTags.SAND)) continue;
                queue.add(next);
            }
        }

        // 2. The hull must touch water below or beside it; the highest surface of that water
        //    is the waterline. Without water the ship needs enough Sky Dial Engines to fly.
        int waterSurfaceY = Integer.MIN_VALUE;
        Set<BlockPos> shipSet = new HashSet<>(found);
        for (BlockPos pos : found) {
            // Water above the hull doesn't count; only down and the four sides.
            for (Direction d : new Direction[]{Direction.DOWN, Direction.NORTH, Direction.SOUTH,
                    Direction.EAST, Direction.WEST}) {
                BlockPos probe = pos.relative(d);
                if (shipSet.contains(probe)) continue;
                if (level.getFluidState(probe).is(FluidTags.WATER)) {
                    BlockPos top = probe;
                    while (level.getFluidState(top.above()).is(FluidTags.WATER)) top = top.above();
                    // The surface is the Y above the topmost connected water block. A column
                    // topping out at block 62 gives 63, and the highest such value over the whole
                    // hull wins.
                    waterSurfaceY = Math.max(waterSurfaceY, top.getY() + 1);
                }
            }
        }
        int engines = 0;
        for (BlockPos pos : found) {
            if (level.getBlockState(pos).is(ModBlocks.SKY_DIAL_ENGINE)) engines++;
            else if (level.getBlockState(pos).is(ModBlocks.UNMANNED_ROCK_BLOCK)) engines += 3;
        }
        // Each Sky Dial Engine lifts 120 blocks and an Unmanned Rock block counts as three
        // engines. Worked example: 2 engines lift 240, one rock block lifts 360.
        boolean canFly = engines > 0 && engines * LIFT_PER_ENGINE >= found.size();
        if (waterSurfaceY == Integer.MIN_VALUE && !canFly) {
            return engines > 0
                    ? "Not enough Sky Dial Engines to fly: " + engines + " can lift "
                        + engines * LIFT_PER_ENGINE + " blocks, this ship has " + found.size()
                        + ". Add more, or build it on the water."
                    : "Build it on the water first: the hull must touch the sea (or add Sky Dial Engines to make it fly).";
        }
        // Water and lift are checked first, so a tiny build away from water gets the water message
        // instead.
        if (found.size() < 4) {
            return "That's not a ship yet. Build a hull around the helm.";
        }

        boolean noWater = waterSurfaceY == Integer.MIN_VALUE;
        // Without water the helm height stands in as the waterline. noWater still keeps water from
        // being placed below it.
        if (noWater) waterSurfaceY = helmPos.getY();
        // 3. Create the ship and capture its blocks relative to the helm.
        BuiltShipEntity ship = ModEntities.BUILT_SHIP.create(level, EntitySpawnReason.TRIGGERED);
        if (ship == null) return "Something went wrong.";
        List<Part> parts = new ArrayList<>();
        var registries = level.registryAccess();
        for (BlockPos pos : found) {
            BlockState state = level.getBlockState(pos);
            BlockPos rel = pos.subtract(helmPos);
            BlockEntity blockEntity = level.getBlockEntity(pos);
            if (blockEntity != null) {
                ship.blockEntities.put(rel, blockEntity.saveWithFullMetadata(registries));
                // The contents live on in the saved tag; empty the container so removal drops nothing.
                if (blockEntity instanceof Container container) container.clearContent();
            }
            parts.add(new Part(rel, state));
        }

        // 4. Remove the blocks top-down; below the waterline water takes their place.
        found.sort((a, b) -> Integer.compare(b.getY(), a.getY()));
        int flags = 306; // update clients without neighbour updates or drops
        for (BlockPos pos : found) {
            level.removeBlockEntity(pos);
            // Water fills only positions below the waterline, and only when the hull touched
            // water.
            BlockState fill = !noWater && pos.getY() < waterSurfaceY
                    ? Blocks.WATER.defaultBlockState() : Blocks.AIR.defaultBlockState();
            level.setBlock(pos, fill, flags);
        }

        // 5. Place the ship at the waterline (or just above the helm without water), facing
        //    along its hull.
        float yaw = heading(parts, level.getBlockState(helmPos), player);
        ship.snapTo(helmPos.getX() + 0.5, noWater ? helmPos.getY() + 0.05 : waterSurfaceY - 0.2,
                helmPos.getZ() + 0.5, yaw, 0);
        // yOffset puts the lowest part just below the float level; without water it stays 0.
        ship.entityData.set(BLOCKS, encode(parts));
        int minRelY = parts.stream().mapToInt(p -> p.rel().getY()).min().orElse(0);
        // Worked example: with the surface at 63 and the lowest part at rel y -2, the ship sits at
        // 62.8, yOffset is 1.85 and the deck origin is 64.65. That puts the lowest block's bottom
        // at 62.65, 0.35 under the surface.
        ship.entityData.set(Y_OFFSET, noWater ? 0f : -minRelY - 0.15f);
        ship.entityData.set(BASE_YAW, yaw);
        level.addFreshEntity(ship);

        // 6. Lift entities standing in the hull's footprint by as much as the deck rose.
        double deckDelta = ship.getY() + ship.yOffset() - helmPos.getY();
        int loX = 0, hiX = 0, loZ = 0, hiZ = 0, maxRelY = 0;
        for (Part p : parts) {
            loX = Math.min(loX, p.rel().getX());
            hiX = Math.max(hiX, p.rel().getX());
            loZ = Math.min(loZ, p.rel().getZ());
            hiZ = Math.max(hiZ, p.rel().getZ());
            maxRelY = Math.max(maxRelY, p.rel().getY());
        }
        // From the lowest part up to three blocks above the highest.
        AABB deck = new AABB(helmPos.getX() + loX, helmPos.getY() + minRelY,
                helmPos.getZ() + loZ, helmPos.getX() + hiX + 1, helmPos.getY() + maxRelY + 3,
                helmPos.getZ() + hiZ + 1);
        // Entities are only lifted, never lowered. Passengers and other ships are left out.
        if (deckDelta > 0.0) {
            for (Entity e : level.getEntities(ship, deck,
                    e -> !(e instanceof BuiltShipEntity) && !e.isPassenger())) {
                e.teleportTo(e.getX(), e.getY() + deckDelta + 0.05, e.getZ());
            }
        }

        // 7. The builder is seated at the helm a few ticks later (see tickShip).
        ship.pendingPilot = player.getUUID();

        // 8. Report what was built.
        int sails = (int) parts.stream().filter(p -> p.state().is(BlockTags.WOOL)
                || p.state().is(ModBlocks.SAIL) || p.state().is(ModBlocks.BLACK_SAIL)).count();
        int seatsCount = (int) parts.stream().filter(p -> p.state().is(ModBlocks.SHIP_SEAT)).count();
        level.playSound(null, helmPos, SoundEvents.WOOD_PLACE, SoundSource.BLOCKS, 1.5f, 0.6f);
        String controls = canFly
                ? "It flies! W to fly forward, A/D to turn, Jump to climb, Sprint to sink, Shift to step off."
                : "W to sail, A/D to turn, Shift to step off.";
        player.sendSystemMessage(Component.literal("Your ship is ready! " + parts.size()
                + " blocks, " + sails + " sail blocks, " + seatsCount + " seats"
                + (engines > 0 ? ", " + engines + " Sky Dial Engines" : "") + ". You're at the helm. "
                + controls + " Use a Ship's Anchor on it to turn it back into blocks.")
                .withStyle(ChatFormatting.GOLD));
        return null;
    }

    /** Forward runs along the hull's long axis toward its longer side of the helm; square
     *  hulls and even splits follow the helm's facing. */
    private static float heading(List<Part> parts, BlockState helmState, Player player) {
        int minX = 0, maxX = 0, minZ = 0, maxZ = 0;
        for (Part p : parts) {
            minX = Math.min(minX, p.rel().getX());
            maxX = Math.max(maxX, p.rel().getX());
            minZ = Math.min(minZ, p.rel().getZ());
            maxZ = Math.max(maxZ, p.rel().getZ());
        }
        int lenX = maxX - minX, lenZ = maxZ - minZ;
        Direction helmFacing = helmState.hasProperty(ShipHelmBlock.FACING)
                ? helmState.getValue(ShipHelmBlock.FACING).getOpposite() : player.getDirection();
        Direction forward;
        // A long axis must be more than one block longer than the other. With lenX 6 and lenZ 4, X
        // wins; with 5 and 4, the helm facing decides.
        if (lenX > lenZ + 1) {
            // maxX > -minX means more hull lies east of the helm than west.
            forward = maxX > -minX ? Direction.EAST : maxX < -minX ? Direction.WEST
                    : helmFacing.getAxis() == Direction.Axis.X ? helmFacing : Direction.EAST;
        } else if (lenZ > lenX + 1) {
            forward = maxZ > -minZ ? Direction.SOUTH : maxZ < -minZ ? Direction.NORTH
                    : helmFacing.getAxis() == Direction.Axis.Z ? helmFacing : Direction.SOUTH;
        } else {
            forward = helmFacing;
        }
        return forward.toYRot();
    }

    // ---------- sailing ----------

    /**
     * The hull's collision boxes at its current pose that intersect {@code area}. Each box is
     * mirrored about its cell center, so any rotation of the part stays covered.
     */
    public List<AABB> colliders(AABB area) {
        List<AABB> out = new ArrayList<>();
        parts();
        double baseY = getY() + yOffset();
        // This is a cheap vertical reject, one block below the lowest part to two above the
        // highest.
        if (area.maxY < baseY + minRelY - 1 || area.minY > baseY + maxRelY + 2) return out;
        double centerDX = (area.minX + area.maxX) / 2 - getX();
        double centerDZ = (area.minZ + area.maxZ) / 2 - getZ();
        double halfSpan = Math.max(area.getXsize(), area.getZsize()) / 2;
        // This is a horizontal reject: the area's center must lie within reach plus its half span,
        // plus one block.
        if (Math.sqrt(centerDX * centerDX + centerDZ * centerDZ) > reach + halfSpan + 1) return out;
        // This is the same relative-to-world rotation used by makeBoundingBox and the pilot seat:
        // the angle is how far the ship has turned since assembly, negated for the x/z formula
        // below.
        float yawRad = -(getYRot() - baseYaw()) * Mth.DEG_TO_RAD;
        float cos = Mth.cos(yawRad), sin = Mth.sin(yawRad);
        double ox = getX(), oy = getY() + yOffset(), oz = getZ();
        for (Part part : parts()) {
            VoxelShape shape = part.state().getCollisionShape(EmptyBlockGetter.INSTANCE, BlockPos.ZERO);
            if (shape.isEmpty()) continue;
            AABB box = shape.bounds();
            // Cell corner: the part's offset rotated about the hull origin.
            double rx = part.rel().getX(), rz = part.rel().getZ();
            // The entity position is the helm cell's center (x + 0.5), so subtracting 0.5 gives
            // the rotated cell's corner.
            double wx = ox + rx * cos + rz * sin - 0.5;
            double wz = oz + (-rx * sin + rz * cos) - 0.5;
            double wy = oy + part.rel().getY();
            // Mirror the shape's x/z extents about the cell center.
            double loX = Math.min(box.minX, 1 - box.maxX), hiX = Math.max(box.maxX, 1 - box.minX);
            double loZ = Math.min(box.minZ, 1 - box.maxZ), hiZ = Math.max(box.maxZ, 1 - box.minZ);
            AABB world = new AABB(wx + loX, wy + box.minY, wz + loZ,
                    wx + hiX, wy + box.maxY, wz + hiZ);
            if (world.intersects(area)) out.add(world);
        }
        return out;
    }

    private static Set<BuiltShipEntity> active(Level level) {
        return level.isClientSide() ? ACTIVE_CLIENT : ACTIVE_SERVER;
    }

    /** Adds nearby ships' hull boxes to a block-collision query for {@code entity}. Ships get
     *  none, and nobody collides with the ship they ride. */
    public static List<VoxelShape> addShipColliders(
            @Nullable Entity entity, Level level, List<VoxelShape> out, AABB region) {
        if (entity != null && !(entity instanceof BuiltShipEntity) && !IN_COLLIDERS.get()) {
            IN_COLLIDERS.set(true);
            try {
                Set<BuiltShipEntity> ships = active(level);
                if (ships.isEmpty()) return out;
                List<BuiltShipEntity> snapshot;
                // Iterating a synchronizedSet requires holding its lock, so pruning and copying
                // happen under it. The loop below then works on the copy without blocking other
                // threads.
                synchronized (ships) {
                    ships.removeIf(Entity::isRemoved);
                    snapshot = new ArrayList<>(ships);
                }
                List<VoxelShape> result = null;
                for (BuiltShipEntity ship : snapshot) {
                    // The sets are per side, not per dimension, so ships in other levels are
                    // filtered here.
                    if (ship.level() != level) continue;
                    // Skip ships too far away to matter.
                    if (ship.distanceToSqr(region.getCenter())
                            > (ship.reach + 16) * (ship.reach + 16)) continue;
                    // A ship's own riders don't collide with it.
                    if (entity.getVehicle() == ship || ship.hasPassenger(entity)) continue;
                    for (AABB box : ship.colliders(region)) {
                        // The caller's list is copied on the first added box and never changed.
                        // When no ship contributes, the same list object is returned.
                        if (result == null) result = new ArrayList<>(out);
                        result.add(Shapes.create(box));
                    }
                }
                return result == null ? out : result;
            } finally {
                IN_COLLIDERS.set(false);
            }
        }
        return out;
    }

    /**
     * Moves entities standing on the hull by the ship's pose change. Passengers are skipped,
     * since they move with the ship already. On the server players are skipped (their clients
     * move them); on the client only locally controlled entities are carried.
     */
    private void carryRiders(Vec3 delta, float yawDelta) {
        // Tiny pose changes are ignored to skip the entity search on a still ship.
        if (delta.lengthSqr() < 1.0e-8 && Math.abs(yawDelta) < 1.0e-4) return;
        AABB search = getBoundingBox().inflate(40, 12, 40);
        for (Entity rider : level().getEntities(this, search,
                e -> !e.isPassenger() && !(e instanceof BuiltShipEntity) && !e.isSpectator())) {
            // On the server, players are left to their own clients. On the client, only entities
            // this side controls are moved, so no entity is moved by both sides.
            if (level().isClientSide() ? !rider.isLocalInstanceAuthoritative() : rider instanceof Player) continue;
            // Only entities whose feet touch a hull box.
            AABB box = rider.getBoundingBox();
            // The probe runs from 0.25 below the feet to 0.05 above, so only entities resting on
            // the hull are carried.
            if (colliders(new AABB(box.minX, box.minY - 0.25, box.minZ,
                    box.maxX, box.minY + 0.05, box.maxZ)).isEmpty()) continue;
            double dx = rider.getX() - getX(), dz = rider.getZ() - getZ();
            float yawRad = -yawDelta * Mth.DEG_TO_RAD;
            double cos = Mth.cos(yawRad), sin = Mth.sin(yawRad);
            double newX = getX() + dx * cos + dz * sin + delta.x;
            double newZ = getZ() + (-dx * sin + dz * cos) + delta.z;
            double newY = rider.getY() + delta.y;
            rider.setPos(newX, newY, newZ);
            rider.setYRot(rider.getYRot() + yawDelta);
            rider.setYHeadRot(rider.getYHeadRot() + yawDelta);
        }
    }

    /** Speed factor from sail and wool blocks relative to the ship's size, capped at 1.6. */
    private float sailBoost() {
        double sail = 0;
        for (Part p : parts()) {
            if (p.state().is(ModBlocks.SAIL) || p.state().is(ModBlocks.BLACK_SAIL)) sail += 1.5;
            else if (p.state().is(BlockTags.WOOL)) sail += 1;
        }
        // Sails count 1.5 and wool 1. Worked example: 10 sails on 100 blocks gives 15 * 3 / 10 *
        // 0.2 = 0.9. max(1, ...) avoids dividing by zero on an empty hull.
        return (float) Math.min(1.6, sail * 3 / Math.sqrt(Math.max(1, parts().size())) * 0.2);
    }

    /** Airborne = has engines, and enough of them to lift every block. */
    public boolean canFly() {
        List<Part> hull = parts(); // refreshes engineCount
        return engineCount > 0 && engineCount * LIFT_PER_ENGINE >= hull.size();
    }
    /** Ship Seats aboard, cached with the parts. */
    private int chairs() {
        parts(); // refreshes chairCount
        return chairCount;
    }

    /** The pilot plus at least nine crew, or one per Ship Seat. */
    @Override
    protected int getMaxPassengers() {
        // Worked example: 3 Ship Seats give 10 passengers, and 12 give 13.
        return 1 + Math.max(9, chairs());
    }

    /** Only the passenger limit decides. */
    @Override
    protected boolean canAddPassenger(Entity passenger) {
        return getPassengers().size() < getMaxPassengers();
    }

    /**
     * Moves with the small helm box instead of the full hull box; the full box is restored
     * afterwards.
     */
    @Override
    public void move(MoverType type, Vec3 movement) {
        // Already in small-box mode (tick sets it), so there is nothing to swap or restore.
        if (smallBox) {
            super.move(type, movement);
            return;
        }
        // The move's collision checks see only the helm box, not the wide hull footprint. The
        // finally block restores the full box even if the move throws.
        smallBox = true;
        setBoundingBox(makeBoundingBox(position())); // small box for the move
        try {
            super.move(type, movement);
        } finally {
            smallBox = false;
            setBoundingBox(makeBoundingBox(position())); // full hull box again
        }
    }

    /** Top surface of the water under the ship, or NaN without water within three blocks below. */
    private double waterTop() {
        BlockPos pos = BlockPos.containing(getX(), getY() - 0.5, getZ());
        if (!level().getFluidState(pos).is(FluidTags.WATER)) {
            boolean hasWaterBelow = false;
            // When found, pos is left on the water block. At most three blocks below are tried.
            for (int depth = 1; depth <= 3 && !hasWaterBelow; depth++) {
                if (level().getFluidState(pos.below()).is(FluidTags.WATER)) hasWaterBelow = true;
                pos = pos.below();
            }
            if (!hasWaterBelow) return Double.NaN;
        }
        // This climbs at most 64 blocks to the top water block; the result is that block's Y plus
        // its fluid height.
        for (int climbed = 0; climbed < 64
                && level().getFluidState(pos.above()).is(FluidTags.WATER); climbed++, pos = pos.above()) {}
        return pos.getY() + level().getFluidState(pos).getHeight(level(), pos);
    }

    /** Raises a sunken ship toward the waterline, never pulls it down. */
    private void stayAfloat() {
        double surface = waterTop();
        if (Double.isNaN(surface)) return;
        // The target is a quarter block under the surface. The ship rises at most 0.25 per tick,
        // and only downward speed is cleared.
        double diff = surface - 0.25 - getY();
        if (diff > 0.01) {
            setPos(getX(), getY() + Math.min(diff, 0.25), getZ());
            Vec3 motion = getDeltaMovement();
            setDeltaMovement(motion.x, Math.max(0.0, motion.y), motion.z);
        }
    }

    /**
     * Vertical flight: the local pilot's climb/sink input sets the vertical speed, otherwise it
     * decays. No climbing within eight blocks of the build limit.
     */
    private void fly() {
        boolean up = false, down = false;
        if (level().isClientSide() && getControllingPassenger() instanceof Player controller
                && controller.isLocalPlayer()) {
            up = CLIENT_UP;
            down = CLIENT_DOWN;
        }
        Vec3 motion = getDeltaMovement();
        // Held input gives 0.22 per tick. Otherwise speed decays by 0.6 each tick, e.g. 0.22,
        // 0.132, 0.079. Off the local client, input stays false, so it only decays.
        double climb = up ? 0.22 : down ? -0.22 : motion.y * 0.6;
        // The ship can't climb within eight blocks of the level's top.
        if (getY() > level().getMaxY() - 8 && climb > 0) climb = 0;
        setDeltaMovement(motion.x, climb, motion.z);
    }

    /**
     * The rotated footprint of the whole hull, merged with the helm box; just the helm box while
     * {@code smallBox} is set.
     */
    @Override
    protected AABB makeBoundingBox(Vec3 center) {
        AABB helmBox = super.makeBoundingBox(center);
        if (smallBox) return helmBox;
        try {
        List<Part> pieces = parts(); // refreshes the cached bounds
        if (pieces.isEmpty()) return helmBox;
        float toWorld = -(getYRot() - baseYaw()) * Mth.DEG_TO_RAD;
        float cos = Mth.cos(toWorld), sin = Mth.sin(toWorld);
        double lox = Double.MAX_VALUE, hix = -Double.MAX_VALUE;
        double loz = Double.MAX_VALUE, hiz = -Double.MAX_VALUE;
        // These are the four corners of the relative hull rectangle, padded half a block out from
        // the cell centers and rotated to world space.
        for (double cx : new double[]{minRelX - 0.5, maxRelX + 0.5})
            for (double cz : new double[]{minRelZ - 0.5, maxRelZ + 0.5}) {
                double wx = cx * cos + cz * sin, wz = -cx * sin + cz * cos;
                lox = Math.min(lox, wx); hix = Math.max(hix, wx);
                loz = Math.min(loz, wz); hiz = Math.max(hiz, wz);
            }
        // +1 on maxY: the top of the highest block.
        double deckY = center.y + yOffset();
        return new AABB(center.x + lox, deckY + minRelY, center.z + loz,
                center.x + hix, deckY + maxRelY + 1, center.z + hiz).minmax(helmBox);
        } catch (RuntimeException e) {
            return helmBox; // fall back to the helm box
        }
    }

    /**
     * Entities bump into the hull colliders rather than the entity's box.
     */
    public boolean canBeCollidedWith(@Nullable Entity other) {
        return false; // the hull colliders handle collision instead
    }

    public boolean isPushable() {
        return false;
    }

    public void push(Entity other) {
        // ships are never pushed by entities
    }

    @Override
    public void tick() {
        // The whole tick runs with the small helm box; the full hull box is restored afterwards.
        smallBox = true;
        setBoundingBox(makeBoundingBox(position()));
        try {
            tickShip();
        } finally {
            smallBox = false;
            setBoundingBox(makeBoundingBox(position()));
        }
    }

    private void tickShip() {
        // The ship is re-added every tick. Removed ships are pruned from the set during collision
        // queries.
        if (!this.isRemoved()) active(level()).add(this);
        // Seat the builder at the helm once, a few ticks after assembly.
        if (pendingPilot != null && this.tickCount >= 4 && this.level() instanceof ServerLevel sl) {
            Player builder = sl.getPlayerByUUID(pendingPilot);
            pendingPilot = null;
            if (builder != null && builder.distanceTo(this) < 24) {
                builder.stopRiding();
                builder.startRiding(this, true, true);
            }
        }

        double preX = getX(), preY = getY(), preZ = getZ();
        float preYaw = getYRot();
        boolean flying = canFly();
        setNoGravity(flying);
        // Vertical speed is set before super.tick so this tick's move uses it.
        if (flying && isLocalInstanceAuthoritative()) fly();
        super.tick();
        if (isLocalInstanceAuthoritative()) {
            if (flying) {
                // Settle tiny vertical drift to zero.
                Vec3 motion = getDeltaMovement();
                // Vertical speeds under 0.02 are zeroed so a flying ship holds its height.
                if (Math.abs(motion.y) < 0.02) setDeltaMovement(motion.x, 0, motion.z);
            } else {
                stayAfloat();
            }
        }
        // Carry entities standing on deck by this tick's pose change.
        carryRiders(new Vec3(getX() - preX, getY() - preY, getZ() - preZ),
                Mth.wrapDegrees(getYRot() - preYaw));
        if (!isLocalInstanceAuthoritative()) return;

        // While the pilot holds forward, on water or in flight, the sails push along the heading.
        if (getControllingPassenger() instanceof Player p && p.zza > 0) {
            boolean waterborne = level().getFluidState(blockPosition()).is(FluidTags.WATER)
                    || level().getFluidState(blockPosition().below()).is(FluidTags.WATER);
            if (waterborne || flying) {
                float boost = 0.03f * sailBoost();
                // -sin and cos of the yaw give the facing direction. A sail boost of 1 adds 0.03
                // per tick.
                float yaw = getYRot() * Mth.DEG_TO_RAD;
                setDeltaMovement(getDeltaMovement().add(
                        -Mth.sin(yaw) * boost, 0, Mth.cos(yaw) * boost));
            }
        }
    }

    /**
     * Where the pilot stands: one block behind the helm against the build heading, on the first
     * hull block there with two free blocks above it, otherwise on top of the helm.
     */
    private Vec3 pilotSeat() {
        float yaw = baseYaw() * Mth.DEG_TO_RAD;
        // This gives the cell one block behind the build heading. With baseYaw 0, sin is 0 and cos
        // is 1, so the cell is (0, -1) in x/z.
        double fx = -Math.round(-Mth.sin(yaw));
        double fz = -Math.round(Mth.cos(yaw));
        Set<BlockPos> hull = new HashSet<>();
        for (Part p : parts()) {
            if (!p.state().getCollisionShape(EmptyBlockGetter.INSTANCE, BlockPos.ZERO).isEmpty()) {
                hull.add(p.rel());
            }
        }
        BlockPos cell = new BlockPos((int) fx, 0, (int) fz);
        // Heights from one below to two above the helm are tried. A spot needs hull under it and
        // two free cells above.
        for (int dy = -1; dy <= 2; dy++) {
            BlockPos o = cell.above(dy);
            if (hull.contains(o.below()) && !hull.contains(o) && !hull.contains(o.above())) {
                return new Vec3(fx, dy, fz);
            }
        }
        return new Vec3(0, 1, 0); // on top of the helm
    }

    /** The pilot stands at the helm; everyone else takes the seats in order. */
    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float partialTick) {
        parts(); // refreshes the seat list
        // indexOf gives -1 for a non-passenger, which is also treated as the pilot.
        int slot = getPassengers().indexOf(passenger);
        // Slot 0 is the pilot; extra passengers wrap around the seat list.
        Vec3 local = slot <= 0
                ? pilotSeat()
                : seats.isEmpty() ? new Vec3(0, 1, 0) : seats.get((slot - 1) % seats.size());
        // Seats are in the build orientation; turn them by how far the ship has turned since.
        float correction = getYRot() - baseYaw();
        return new Vec3(local.x, local.y + yOffset(), local.z)
                .yRot(-correction * Mth.DEG_TO_RAD);
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) {
        if (player.getItemInHand(hand).is(ModItems.SHIP_ANCHOR)) {
            if (this.level() instanceof ServerLevel sl) {
                String msg = disassemble(sl);
                if (msg != null) player.sendOverlayMessage(Component.literal(msg).withStyle(ChatFormatting.RED));
            }
            return InteractionResult.SUCCESS;
        }
        return super.interact(player, hand, location);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Ships can't be broken; hits only show the hurt wobble.
        this.setHurtTime(10);
        // The wobble direction flips on every hit. Returning true reports the hit as taken, though
        // the ship is never removed.
        this.setHurtDir(-this.getHurtDir());
        return true;
    }

    // ---------- disassemble ----------

    /** Returns null on success, or the reason it couldn't drop anchor. */
    public String disassemble(ServerLevel level) {
        // Place the blocks turned by the nearest quarter turn the ship has made since assembly.
        float turnedDegrees = Mth.wrapDegrees(getYRot() - baseYaw());
        // This rounds to the nearest quarter turn and maps negatives into 0..3. Worked example:
        // -95 degrees gives round(-1.06) = -1, floorMod gives 3, which is counterclockwise 90.
        Rotation turn = switch (Math.floorMod(Math.round(turnedDegrees / 90f), 4)) {
            case 1 -> Rotation.CLOCKWISE_90;
            case 2 -> Rotation.CLOCKWISE_180;
            case 3 -> Rotation.COUNTERCLOCKWISE_90;
            default -> Rotation.NONE;
        };
        // The extra 0.5 makes containing() round the float height to the nearest block rather than
        // flooring it.
        BlockPos origin = BlockPos.containing(getX(), getY() + yOffset() + 0.5, getZ());
        List<Part> parts = new ArrayList<>(parts());
        // Pass 1: every target must be air, replaceable or fluid.
        for (Part p : parts) {
            BlockPos pos = origin.offset(p.rel().rotate(turn));
            BlockState state = level.getBlockState(pos);
            if (!state.isAir() && !state.canBeReplaced()
                    && (state.getFluidState().isEmpty() || state.hasProperty(BlockStateProperties.WATERLOGGED))) {
                return "Something is in the way at " + pos.toShortString() + ". Sail into open water to drop anchor.";
            }
        }
        ejectPassengers();
        // Pass 2: solid blocks first, so non-solid ones have something to rest on.
        parts.sort((a, b) -> Boolean.compare(!a.state().isSolid(), !b.state().isSolid()));
        // There are no neighbour updates while placing; pass 3 sends them once the whole ship is
        // in place.
        int flags = Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE;
        var registries = level.registryAccess();
        for (Part p : parts) {
            BlockPos pos = origin.offset(p.rel().rotate(turn));
            BlockState state = p.state().rotate(turn);
            // Waterloggable blocks are waterlogged exactly when placed into a water source.
            if (state.hasProperty(BlockStateProperties.WATERLOGGED)) {
                // Waterlogging only applies to a water source; flowing water or a dry target
                // leaves the block dry.
                state = state.setValue(BlockStateProperties.WATERLOGGED,
                        level.getFluidState(pos).is(FluidTags.WATER) && level.getFluidState(pos).isSource());
            }
            level.setBlock(pos, state, flags);
            CompoundTag be = blockEntities.get(p.rel());
            if (be != null) {
                BlockEntity blockEntity = BlockEntity.loadStatic(pos, state, be, registries);
                if (blockEntity != null) level.setBlockEntity(blockEntity);
            }
        }
        // Pass 3: neighbour updates once everything is placed.
        for (Part p : parts) {
            level.updateNeighborsAt(origin.offset(p.rel().rotate(turn)), p.state().getBlock());
        }
        level.playSound(null, origin, SoundEvents.CHAIN_PLACE, SoundSource.BLOCKS, 2.0f, 0.6f);
        // The entity is discarded only after every block and block entity is placed.
        discard();
        return null;
    }

    // ---------- persistence ----------

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        CompoundTag root = new CompoundTag();
        ListTag list = new ListTag();
        for (Part p : parts()) {
            CompoundTag t = new CompoundTag();
            t.putInt("x", p.rel().getX());
            t.putInt("y", p.rel().getY());
            t.putInt("z", p.rel().getZ());
            // States are saved by name and properties. The numeric ids used for syncing are
            // runtime registry ids.
            t.put("state", NbtUtils.writeBlockState(p.state()));
            CompoundTag be = blockEntities.get(p.rel());
            if (be != null) t.put("be", be);
            list.add(t);
        }
        root.put("parts", list);
        root.putFloat("y_offset", yOffset());
        root.putFloat("base_yaw", baseYaw());
        output.store("built_ship", CompoundTag.CODEC, root);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        input.read("built_ship", CompoundTag.CODEC).ifPresent(root -> {
            List<Part> loaded = new ArrayList<>();
            var lookup = level().holderLookup(Registries.BLOCK);
            for (Tag tag : root.getListOrEmpty("parts")) {
                if (!(tag instanceof CompoundTag t)) continue;
                BlockPos rel = new BlockPos(t.getIntOr("x", 0), t.getIntOr("y", 0), t.getIntOr("z", 0));
                BlockState state = NbtUtils.readBlockState(lookup, t.getCompoundOrEmpty("state"));
                loaded.add(new Part(rel, state));
                t.getCompound("be").ifPresent(be -> blockEntities.put(rel, be));
            }
            // A fresh list makes parts() rebuild its cached bounds and seats.
            entityData.set(BLOCKS, encode(loaded));
            entityData.set(Y_OFFSET, root.getFloatOr("y_offset", 0f));
            entityData.set(BASE_YAW, root.getFloatOr("base_yaw", 0f));
        });
    }

    public boolean shouldRenderAtSqrDistance(double distance) {
        // The ship renders up to 200 blocks away.
        return distance < 200 * 200;
    }

    public static Item helmItem() {
        return ModBlocks.SHIP_HELM.asItem();
    }
}
