package com.obrivio.grandline.world;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.ScaffoldingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.WallBannerBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.WallSkullBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Scaled bricks: one nominal block of a ship description is placed as a box of raw blocks
 * spanning the scaled cell. Blocks that fill their cell are filled directly; stairs, slabs,
 * doors, beds and attached blocks get their own placement so the scaled cell still reads as
 * the block it stands for.
 */
final class Scaler {
    private Scaler() {
    }

    private static final BlockState AIR = Blocks.AIR.defaultBlockState();

    /**
     * Whether the state can simply fill the whole scaled cell.
     *
     * @return true if one oriented fill reproduces the cell exactly
     */
    static boolean uniform(BlockState state) {
        // Air fills trivially. Carpet is never uniform, because set() lays it only on the bottom
        // layer of the cell.
        if (state.isAir() || BuildRules.isCarpet(state)) {
            return state.isAir();
        }
        Block block = state.getBlock();
        // These repeat across the whole cell whatever their shape, so a tall cell of ladder, wall
        // or bars still climbs and connects.
        if (block instanceof LiquidBlock || block instanceof LadderBlock || block instanceof VineBlock
                || block instanceof ScaffoldingBlock || block instanceof WallBlock
                || block instanceof IronBarsBlock || block instanceof ChainBlock) {
            return true;
        }
        // Only a double slab fills the cell; top and bottom slabs go through slab().
        if (block instanceof SlabBlock) {
            return state.getValue(SlabBlock.TYPE) == SlabType.DOUBLE;
        }
        if (block instanceof StairBlock || block instanceof DoorBlock || block instanceof BedBlock) {
            return false;
        }
        // Judged by the collision shape at the origin of an empty world, so neighbours never
        // change the answer. A shape with no collision is placed once instead.
        VoxelShape shape = state.getCollisionShape(EmptyBlockGetter.INSTANCE, BlockPos.ZERO);
        if (shape.isEmpty()) {
            return false;
        }
        AABB box = shape.bounds();
        // The shape must cover the full horizontal square and rise from the floor to at least
        // three quarters of a block; a half-height shape fails.
        return box.minX <= 0 && box.minZ <= 0 && box.maxX >= 1 && box.maxZ >= 1
                && box.minY <= 0 && box.maxY >= 0.75;
    }

    /** Set the nominal block at (fromX, fromY, fromZ) — out-of-span is simply nothing. */
    static void set(ShipBuilder builder, int fromX, int fromY, int fromZ, BlockState state) {
        // Inclusive raw span of the nominal cell: if sc(fromX) is 6 and sc(fromX + 1) is 9, the
        // cell covers raw x 6 to 8. Equal values leave x1 below x0, and every loop below then does
        // nothing.
        int x0 = builder.sc(fromX), x1 = builder.sc(fromX + 1) - 1;
        int y0 = builder.sc(fromY), y1 = builder.sc(fromY + 1) - 1;
        int z0 = builder.sc(fromZ), z1 = builder.sc(fromZ + 1) - 1;
        // Only the horizontal span is tested; a cell outside it places nothing.
        if (!builder.rawTouches(x0, z0, x1, z1)) {
            return;
        }

        // Carpet is checked before clean(), so it is laid exactly as given.
        if (BuildRules.isCarpet(state)) {
            for (int x = x0; x <= x1; x++) {
                for (int z = z0; z <= z1; z++) {
                    builder.rawSet(x, y0, z, state);
                }
            }
            if (y1 > y0) { // carpet covers only the bottom layer; the rest of the cell is cleared
                builder.rawFill(x0, y0 + 1, z0, x1, y1, z1, AIR);
            }
            return;
        }

        // uniform() and every branch below see the cleaned state.
        state = BuildRules.clean(state);
        if (uniform(state)) {
            builder.rawFill(x0, y0, z0, x1, y1, z1, state);
            return;
        }
        Block block = state.getBlock();
        if (block instanceof StairBlock) {
            stairs(builder, x0, y0, z0, x1, y1, z1, state);
        } else if (block instanceof SlabBlock) {
            slab(builder, x0, y0, z0, x1, y1, z1, state);
        } else if (block instanceof DoorBlock) {
            // An upper door half only clears its cell, keeping door blocks, so upper halves placed
            // from the lower brick survive whichever cell is set second.
            if (state.getValue(DoorBlock.HALF) == DoubleBlockHalf.UPPER) {
                clearExcept(builder, x0, y0, z0, x1, y1, z1, DoorBlock.class); // the brick is the lower half
                return;
            }
            // Doors fill the bottom two layers of every column. In a cell one block high, the
            // upper halves land in the cell above, which the upper-half brick leaves in place.
            builder.rawFill(x0, y0, z0, x1, y1, z1, AIR);
            for (int x = x0; x <= x1; x++) {
                for (int z = z0; z <= z1; z++) {
                    builder.rawSet(x, y0, z, state);
                    builder.rawSet(x, y0 + 1, z, state.setValue(DoorBlock.HALF, DoubleBlockHalf.UPPER));
                }
            }
        } else if (block instanceof BedBlock) {
            // A bed head only clears its cell, keeping bed blocks, so the head placed from the
            // foot cell survives.
            if (state.getValue(BedBlock.PART) == BedPart.HEAD) {
                clearExcept(builder, x0, y0, z0, x1, y1, z1, BedBlock.class); // the brick is the foot
                return;
            }
            Direction facing = state.getValue(BedBlock.FACING);
            builder.rawFill(x0, y0, z0, x1, y1, z1, AIR);
            // The foot sits on the edge toward the facing, so the head one step further lands just
            // inside the neighbouring cell.
            BlockPos foot = edge(builder, x0, y0, z0, x1, z1, facing);
            builder.setAbs(foot, state); // both halves must come from one cell, or the bed is severed
            builder.setAbs(foot.relative(facing), state.setValue(BedBlock.PART, BedPart.HEAD));
        } else {
            // Anything else is placed once: attached blocks on the edge of the cell toward the
            // surface they hang on, free-standing ones in the middle of the bottom layer.
            builder.rawFill(x0, y0, z0, x1, y1, z1, AIR);
            Direction attached = attachedTo(state);
            BlockPos at = attached != null ? edge(builder, x0, y0, z0, x1, z1, attached)
                    : builder.rawPos((x0 + x1) / 2, y0, (z0 + z1) / 2);
            // (y1 - y0) / 2 lifts by 1 in a cell 3 or 4 high, and by 0 in a cell 1 high.
            if (attached != null && y1 > y0) {
                // Attached blocks sit halfway up a tall cell.
                at = at.above((y1 - y0) / 2);
            }
            builder.setAbs(at, state);
        }
    }

    /**
     * The raw position on the bottom layer of a nominal cell at its edge toward {@code direction}.
     */
    static BlockPos toward(ShipBuilder builder, int fromX, int fromY, int fromZ, Direction direction) {
        // Uses the same raw span as set(), so callers hit the spot set() would use for that
        // direction.
        return edge(builder, builder.sc(fromX), builder.sc(fromY), builder.sc(fromZ),
                builder.sc(fromX + 1) - 1, builder.sc(fromZ + 1) - 1, direction);
    }

    /**
     * Picks one raw position on layer y; returns null when the span is empty.
     */
    private static BlockPos edge(ShipBuilder builder, int x0, int y, int z0, int x1, int z1, Direction direction) {
        BlockPos best = null;
        int bestKey = Integer.MIN_VALUE;
        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                // The projection uses the world position from rawPos, so direction is a world
                // direction. The middle penalty is doubled to stay integral and must stay below
                // 1000 to never outweigh one step along the direction. Example, east over raw 0..2
                // by 0..2 mapped unchanged: (2, 1) scores 1998, (2, 0) scores 1996, (1, 1) scores
                // 1000.
                BlockPos candidate = builder.rawPos(x, y, z);
                // Farthest along the direction first, then closest to the middle of that edge.
                int key = (candidate.getX() * direction.getStepX() + candidate.getZ() * direction.getStepZ()) * 1000
                        - (Math.abs(2 * x - x0 - x1) + Math.abs(2 * z - z0 - z1));
                // The strict comparison keeps the first candidate in loop order on a tie, as with
                // the two middle columns of an even-width edge.
                if (key > bestKey) {
                    bestKey = key;
                    best = candidate;
                }
            }
        }
        return best;
    }

    /** The direction of the surface a wall-attached block hangs on, or null if it hangs on none. */
    private static Direction attachedTo(BlockState state) {
        Block block = state.getBlock();
        if ((block instanceof WallTorchBlock || block instanceof WallSignBlock
                || block instanceof WallBannerBlock || block instanceof WallHangingSignBlock
                || block instanceof WallSkullBlock) && state.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
            // A wall-mounted block faces away from its wall, so the wall lies opposite.
            return state.getValue(BlockStateProperties.HORIZONTAL_FACING).getOpposite();
        }
        // Face-attached blocks count only when on a wall; on floor or ceiling they fall through to
        // null and go to the cell centre.
        if (block instanceof FaceAttachedHorizontalDirectionalBlock
                && state.hasProperty(BlockStateProperties.ATTACH_FACE)
                && state.getValue(BlockStateProperties.ATTACH_FACE) == AttachFace.WALL) {
            return state.getValue(BlockStateProperties.HORIZONTAL_FACING).getOpposite();
        }
        // An open trapdoor goes against the side opposite its facing; a closed one returns null.
        if (block instanceof TrapDoorBlock && state.getValue(TrapDoorBlock.OPEN)) {
            return state.getValue(BlockStateProperties.HORIZONTAL_FACING).getOpposite();
        }
        return null;
    }

    /**
     * Reads builder.world, so it sees blocks written by earlier set() calls. Positions outside the
     * builder are skipped.
     */
    private static void clearExcept(ShipBuilder builder, int x0, int y0, int z0,
                                    int x1, int y1, int z1, Class<?> keep) {
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                for (int z = z0; z <= z1; z++) {
                    BlockPos pos = builder.rawPos(x, y, z);
                    if (builder.inside(pos) && !keep.isInstance(builder.world.getBlockState(pos).getBlock())) {
                        builder.rawSet(x, y, z, AIR);
                    }
                }
            }
        }
    }

    /**
     * A staircase brick rises across the cell in the facing direction: full base blocks below,
     * the stair itself on top of each column, air above.
     */
    private static void stairs(ShipBuilder builder, int x0, int y0, int z0,
                               int x1, int y1, int z1, BlockState state) {
        Direction facing = state.getValue(StairBlock.FACING);
        boolean upsideDown = state.getValue(StairBlock.HALF) == Half.TOP;
        BlockState fill = base(state.getBlock(), state);
        int height = y1 - y0 + 1;

        // Range of the columns' projections along the facing, in world terms. Only x and z matter,
        // so rawPos is taken at y 0.
        int minKey = Integer.MAX_VALUE, maxKey = Integer.MIN_VALUE;
        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                BlockPos pos = builder.rawPos(x, 0, z);
                int key = pos.getX() * facing.getStepX() + pos.getZ() * facing.getStepZ();
                minKey = Math.min(minKey, key);
                maxKey = Math.max(maxKey, key);
            }
        }
        // Number of distinct steps across the cell, e.g. 3 for a cell three wide along the facing.
        int span = maxKey - minKey + 1;

        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                BlockPos pos = builder.rawPos(x, 0, z);
                int key = pos.getX() * facing.getStepX() + pos.getZ() * facing.getStepZ();
                // The back column gets no base blocks and the front one the most. Width 3 and
                // height 3 give 0, 1, 2; width 4 and height 3 give 0, 0, 1, 2.
                int fullTo = Math.min(height - 1, (key - minKey) * height / span);
                for (int i = 0; i < height; i++) {
                    // Upside-down stairs count down from the top, mirroring the staircase.
                    int y = upsideDown ? y1 - i : y0 + i;
                    BlockState cell = i < fullTo ? fill : i == fullTo ? state : AIR;
                    builder.rawSet(x, y, z, cell);
                }
            }
        }
    }

    /** Slabs stack, so half the brick is whole blocks and a centre layer (when odd) is a slab. */
    private static void slab(ShipBuilder builder, int x0, int y0, int z0,
                             int x1, int y1, int z1, BlockState state) {
        boolean upsideDown = state.getValue(SlabBlock.TYPE) == SlabType.TOP;
        // The double slab is the fallback when no matching full block is found.
        BlockState fill = base(state.getBlock(), state.setValue(SlabBlock.TYPE, SlabType.DOUBLE));
        int height = y1 - y0 + 1;
        // Height 3 gives base, slab, air; height 4 gives two base layers and two air; height 1 is
        // the slab alone. A top slab fills from y1 downward.
        for (int i = 0; i < height; i++) {
            int y = upsideDown ? y1 - i : y0 + i;
            BlockState cell = i < height / 2 ? fill
                    : i == height / 2 && height % 2 == 1 ? state : AIR;
            builder.rawFill(x0, y, z0, x1, y, z1, cell);
        }
    }

    /** The full block matching a slab or stair, e.g. {@code oak_stairs} to {@code oak_planks}. */
    private static final Map<Block, BlockState> BASE = new ConcurrentHashMap<>();

    private static BlockState base(Block block, BlockState fallback) {
        // Cached per block; two threads may both compute it, with the same result.
        BlockState cached = BASE.get(block);
        if (cached != null) {
            return cached;
        }
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        String wood = id.getPath().replaceAll("_(stairs|slab)$", "");
        BlockState result = null;
        // oak_stairs becomes oak and is tried as oak_planks, oaks, oak_block, oak in that order;
        // stone_brick_slab finds stone_bricks through the "s" form.
        for (String candidate : new String[]{wood + "_planks", wood + "s", wood + "_block", wood}) {
            Identifier block2 = Identifier.fromNamespaceAndPath(id.getNamespace(), candidate);
            if (!BuiltInRegistries.BLOCK.containsKey(block2)) {
                continue;
            }
            BlockState state = BuiltInRegistries.BLOCK.getValue(block2).defaultBlockState();
            // A candidate counts only if its collision shape is a full cube.
            if (state.isCollisionShapeFullBlock(EmptyBlockGetter.INSTANCE, BlockPos.ZERO)) {
                result = state;
                break;
            }
        }
        if (result == null) {
            // Stairs with no match fall back to stone; slabs use the double slab passed in.
            result = block instanceof SlabBlock ? fallback : Blocks.STONE.defaultBlockState();
        }
        BASE.put(block, result);
        return result;
    }
}
