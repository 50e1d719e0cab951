package com.obrivio.grandline.world;

import com.obrivio.grandline.GrandLine;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Thin drawing helper for world generation. Every block set is filtered by {@link BuildRules}
 * (carpets are inlaid into the floor below, other states are cleaned), and every placement
 * respects the optional {@link #clip} box.
 *
 * All coordinates are footprint-local: +x = forward, +y = up, +z = right.
 */
public class ShipBuilder {

    /**
     * All world access goes through this level; footprint-local offsets are turned into world
     * positions only by rawPos.
     */
    final WorldGenLevel world;
    final BlockPos origin;          // footprint origin
    final Direction forward, right; // +x = forward, +z = right (clockwise from forward)
    final BoundingBox clip;         // null = unclipped
    /**
     * Filled by rawSpawn only when defer is set. Mobs stay out of the world until flush() adds
     * them.
     */
    private final List<Mob> pending = new ArrayList<>(); // held until flush()

    /** Hold spawned mobs back until {@link #flush()} runs (set when clipped or collected). */
    final boolean defer;

    /** Uniform edge length multiplier (see {@link #scaled}). 1.0 = the schematic as-is. */
    double scale = 1.0;

    /**
     * Scales every footprint-local offset by {@code s}; each schematic voxel fills an s×s×s
     * region (Scaler). s is clamped to ≥ 1.
     */
    public ShipBuilder scaled(double s) {
        // Values below 1 (including 0 and negatives) become 1, so scaling never shrinks a
        // schematic.
        scale = Math.max(1.0, s);
        return this;
    }

    /** Current uniform scale (see {@link #scaled}). */
    public double scale() { return scale; }

    /** Floor-scale one footprint-local offset coordinate (exact integers at the default 1.0). */
    int sc(int v) { return (int) Math.floor(v * scale + 1e-9); }

    /** Positions of the mobs collected but not yet spawned. */
    public java.util.List<BlockPos> pendingPositions() {
        // A new list on each call, built from the mobs' current block positions.
        java.util.List<BlockPos> out = new java.util.ArrayList<>();
        for (Mob m : pending) out.add(m.blockPosition());
        return out;
    }

    /** Release the held mobs into the world. */
    public void flush() {
        // Clearing afterwards makes a second flush() a no-op, so no mob is added twice.
        for (Mob m : pending) world.addFreshEntityWithPassengers(m);
        pending.clear();
    }

    public ShipBuilder(WorldGenLevel world, BlockPos origin, Direction forward) {
        this(world, origin, forward, null);
    }

    public ShipBuilder(WorldGenLevel world, BlockPos origin, Direction forward, BoundingBox clip) {
        this.world = world;
        this.origin = origin;
        this.forward = forward;
        this.right = forward.getClockWise();
        this.clip = clip;
        // Registration happens before defer is computed, so a collected builder always defers its
        // spawns.
        List<ShipBuilder> c = COLLECT.get();
        if (c != null) c.add(this);
        this.defer = clip != null || c != null;
    }

    /** Clip box, or null when the builder is unclipped. */
    public BoundingBox clipBox() { return clip; }

    /** When set, every new builder on this thread registers itself in the list. */
    public static final ThreadLocal<List<ShipBuilder>> COLLECT = new ThreadLocal<>();

    public BlockPos origin() { return origin; }
    public Direction forward() { return forward; }
    public Direction right() { return right; }

    /** True when unclipped or inside the clip box. */
    boolean inside(BlockPos p) {
        return clip == null || clip.isInside(p);
    }

    /**
     * Only the offsets are scaled, never the origin. Negative offsets floor away from zero: at
     * scale 2, pos(3,0,-1) is rawPos(6,0,-2).
     */
    public BlockPos pos(int fwd, int up, int side) {
        // Scale the footprint-local offset first, then compose with the (unscaled) origin.
        return scale == 1.0 ? rawPos(fwd, up, side) : rawPos(sc(fwd), sc(up), sc(side));
    }

    /** Unscaled placement from already-scaled footprint coords. */
    BlockPos rawPos(int fwd, int up, int side) {
        // Applied in the order forward, right, up. right is clockwise of forward, so forward NORTH
        // gives right EAST.
        BlockPos p = origin.relative(forward, fwd);
        p = p.relative(right, side);
        return p.above(up);
    }

    public void set(int fwd, int up, int side, BlockState state) {
        if (scale == 1.0) rawSet(fwd, up, side, state); else Scaler.set(this, fwd, up, side, state);
    }

    /** Unscaled, clipped, filtered set on footprint-local coords. */
    void rawSet(int fwd, int up, int side, BlockState state) {
        // Carpet handling reads the block below, so it must see the final world state there. Draw
        // floors before their carpets.
        if (BuildRules.isCarpet(state)) {
            // Carpet is inlaid into the solid block below; its own cell is left as air.
            BlockPos under = rawPos(fwd, up - 1, side);
            // The cell below is checked against the clip box on its own, so an inlay can land even
            // when the carpet cell is clipped out.
            if (inside(under) && world.getBlockState(under).canOcclude()) {
                world.setBlock(under, BuildRules.inlay(state), Block.UPDATE_CLIENTS);
            }
            // The carpet cell is always written as air, replacing whatever was there.
            state = Blocks.AIR.defaultBlockState();
        } else {
            state = BuildRules.clean(state);
        }
        BlockPos p = rawPos(fwd, up, side);
        if (!inside(p)) return;
        world.setBlock(p, state, Block.UPDATE_CLIENTS);
    }

    public void chest(int fwd, int up, int side, Direction facing, String lootTable, RandomSource random) {
        // A chest is a single block; scaled builds place it in the scaled cell toward its facing.
        BlockPos p = scale == 1.0 ? rawPos(fwd, up, side) : Scaler.toward(this, fwd, up, side, facing);
        if (!inside(p)) return;
        world.setBlock(p, Blocks.CHEST.defaultBlockState().setValue(ChestBlock.FACING, facing),
                Block.UPDATE_CLIENTS);
        // The chest gets a loot table only if its block entity is randomizable. The seed comes
        // from the caller's random, so the same random gives the same roll.
        ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE, GrandLine.id(lootTable));
        if (world.getBlockEntity(p) instanceof RandomizableContainerBlockEntity chest) {
            chest.setLootTable(key, random.nextLong());
        }
    }

    /** Single-pos mob spawn, gated by the current Household's admission check. */
    public <T extends Mob> T spawn(EntityType<T> type, int fwd, int up, int side) {
        Household h = Household.current();
        // A refused admission returns null, the same as a clipped spawn or a failed create.
        // Callers must allow for null.
        if (h != null && !h.admit(world.getLevel(), type)) return null;
        if (scale != 1.0) {
            // Center the spawn within the scaled cell.
            int f = (sc(fwd) + sc(fwd + 1) - 1) / 2, s = (sc(side) + sc(side + 1) - 1) / 2;
            return rawSpawn(type, f, sc(up), s);
        }
        return rawSpawn(type, fwd, up, side);
    }

    /** Mob spawn that skips the Household admission check. */
    public <T extends Mob> T spawnAdmitted(EntityType<T> type, int fwd, int up, int side) {
        if (scale != 1.0) {
            int f = (sc(fwd) + sc(fwd + 1) - 1) / 2, s = (sc(side) + sc(side + 1) - 1) / 2;
            return rawSpawn(type, f, sc(up), s);
        }
        return rawSpawn(type, fwd, up, side);
    }

    <T extends Mob> T rawSpawn(EntityType<T> type, int fwd, int up, int side) {
        // Checked before create, so no entity is built for a position outside the clip box.
        if (!inside(rawPos(fwd, up, side))) return null;
        Mob mob = type.create(world.getLevel(), EntitySpawnReason.STRUCTURE);
        if (mob == null) return null;
        BlockPos p = rawPos(fwd, up, side);
        // Centred on the block horizontally, with a random yaw and zero pitch.
        mob.snapTo(p.getX() + 0.5D, p.getY(), p.getZ() + 0.5D, world.getRandom().nextFloat() * 360F, 0F);
        mob.finalizeSpawn(world, world.getCurrentDifficultyAt(p), EntitySpawnReason.STRUCTURE, null);
        // Spawned mobs never despawn.
        mob.setPersistenceRequired();
        if (defer) {
            pending.add(mob);
            // A deferred mob is returned even though it is not yet in the world.
            return (T) mob;
        }
        world.addFreshEntityWithPassengers(mob);
        return (T) mob;
    }

    public void fill(int fwd1, int up1, int side1, int fwd2, int up2, int side2, BlockState state) {
        if (scale != 1.0) {
            BlockState cl = BuildRules.clean(state);
            // Cleaned first so the uniformity test sees the state that will actually be placed.
            if (Scaler.uniform(cl)) {
                // Uniform blocks scale to one filled box; others go through the per-cell Scaler.
                rawFill(sc(Math.min(fwd1, fwd2)), sc(Math.min(up1, up2)), sc(Math.min(side1, side2)),
                        sc(Math.max(fwd1, fwd2) + 1) - 1, sc(Math.max(up1, up2) + 1) - 1,
                        sc(Math.max(side1, side2) + 1) - 1, cl);
            } else {
                // The cleaned state goes per cell through set, which routes it to Scaler.
                for (int f = Math.min(fwd1, fwd2); f <= Math.max(fwd1, fwd2); f++)
                    for (int u = Math.min(up1, up2); u <= Math.max(up1, up2); u++)
                        for (int s = Math.min(side1, side2); s <= Math.max(side1, side2); s++)
                            set(f, u, s, cl);
            }
            return;
        }
        // Passed uncleaned; rawFill cleans it.
        rawFill(fwd1, up1, side1, fwd2, up2, side2, state);
    }

    void rawFill(int fwd1, int up1, int side1, int fwd2, int up2, int side2, BlockState state) {
        state = BuildRules.clean(state);
        // Carpets must take the per-cell path so each one can inlay into the block below.
        if (clip == null || BuildRules.isCarpet(state)) {
            // Unclipped, or carpet runs: footprint-local scan, rawSet clips per position.
            for (int f = Math.min(fwd1, fwd2); f <= Math.max(fwd1, fwd2); f++)
                for (int u = Math.min(up1, up2); u <= Math.max(up1, up2); u++)
                    for (int s = Math.min(side1, side2); s <= Math.max(side1, side2); s++)
                        rawSet(f, u, s, state);
            return;
        }
        // Clipped & solid: scan only the world box intersected with the clip box.
        BlockPos a = rawPos(fwd1, Math.min(up1, up2), side1);
        BlockPos b = rawPos(fwd2, Math.max(up1, up2), side2);
        int x0 = Math.max(Math.min(a.getX(), b.getX()), clip.minX()), x1 = Math.min(Math.max(a.getX(), b.getX()), clip.maxX());
        int z0 = Math.max(Math.min(a.getZ(), b.getZ()), clip.minZ()), z1 = Math.min(Math.max(a.getZ(), b.getZ()), clip.maxZ());
        int y0 = Math.max(a.getY(), clip.minY()), y1 = Math.min(b.getY(), clip.maxY());
        // An empty intersection places nothing.
        if (x0 > x1 || z0 > z1 || y0 > y1) return;
        net.minecraft.core.BlockPos.MutableBlockPos m = new net.minecraft.core.BlockPos.MutableBlockPos();
        for (int x = x0; x <= x1; x++)
            for (int z = z0; z <= z1; z++) {
                // Writes directly, skipping rawSet. This is only reached for non-carpet states,
                // which are already cleaned.
                for (int y = y0; y <= y1; y++) world.setBlock(m.set(x, y, z), state, Block.UPDATE_CLIENTS);
            }
    }

    public boolean touches(int fwd1, int side1, int fwd2, int side2) {
        // The scaled rectangle covers whole cells, as in fill.
        return scale == 1.0 ? rawTouches(fwd1, side1, fwd2, side2)
                : rawTouches(sc(Math.min(fwd1, fwd2)), sc(Math.min(side1, side2)),
                             sc(Math.max(fwd1, fwd2) + 1) - 1, sc(Math.max(side1, side2) + 1) - 1);
    }

    /** True if any part of the rectangle intersects the clip box (always true when unclipped). */
    boolean rawTouches(int fwd1, int side1, int fwd2, int side2) {
        // Only X/Z overlap is tested. Y is ignored.
        if (clip == null) return true;
        BlockPos a = rawPos(fwd1, 0, side1), b = rawPos(fwd2, 0, side2);
        int maxX = Math.max(a.getX(), b.getX()), minX = Math.min(a.getX(), b.getX());
        int maxZ = Math.max(a.getZ(), b.getZ()), minZ = Math.min(a.getZ(), b.getZ());
        return maxX >= clip.minX() && minX <= clip.maxX() && maxZ >= clip.minZ() && minZ <= clip.maxZ();
    }

    /**
     * Support column under a footprint cell, at most {@code maxDepth} blocks deep. When scaled,
     * every world column of the scaled cell gets its own column with a scaled depth.
     */
    public void foundation(int fwd, int side, BlockState state, int maxDepth) {
        if (scale != 1.0) {
            // Depth rounds up: maxDepth 3 at scale 1.5 gives ceil(4.5) = 5.
            int n = (int) Math.ceil(maxDepth * scale);
            // One column per world column of the cell. At scale 2, fwd 1 gives columns 2 and 3.
            for (int f = sc(fwd); f < sc(fwd + 1); f++)
                for (int s = sc(side); s < sc(side + 1); s++)
                    rawFoundation(f, s, state, n);
        } else {
            rawFoundation(fwd, side, state, maxDepth);
        }
    }

    void rawFoundation(int fwd, int side, BlockState state, int maxDepth) {
        // Skip columns outside the clip box.
        if (clip != null) {
            BlockPos q = rawPos(fwd, 0, side);
            // This skips whole columns outside the clip box horizontally; Y clipping is left to
            // rawSet per block.
            if (q.getX() < clip.minX() || q.getX() > clip.maxX() || q.getZ() < clip.minZ() || q.getZ() > clip.maxZ()) return;
        }
        // A maxDepth of 0 or less places nothing.
        for (int d = 1; d <= maxDepth; d++) {
            int up = -d;
            BlockPos p = rawPos(fwd, up, side);
            // The first block below is always set; below that, the column stops at the first
            // solid block without fluid.
            if (d > 1 && world.getBlockState(p).canOcclude() && world.getFluidState(p).isEmpty()) break;
            rawSet(fwd, up, side, state);
        }
    }

    public BlockState get(int fwd, int up, int side) {
        // When scaled, this reads the block at the corner of the scaled cell.
        return world.getBlockState(pos(fwd, up, side));
    }

    /** Set at an absolute world position (no footprint transform); carpets become air. */
    public void setAbs(BlockPos p, BlockState s) {
        // Unlike rawSet, no inlay is made below; the carpet is just dropped.
        if (BuildRules.isCarpet(s)) s = Blocks.AIR.defaultBlockState(); else s = BuildRules.clean(s);
        if (inside(p)) world.setBlock(p, s, Block.UPDATE_CLIENTS);
    }

    public WorldGenLevel level() { return world; }

    /** Motion-blocking height (leaves ignored) at a footprint column. */
    public int surface(int fwd, int side) {
        BlockPos p = pos(fwd, 0, side);
        // The result is a world Y, not a footprint-local offset.
        return world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, p.getX(), p.getZ());
    }
}
