// Stand-in for Minecraft's net.minecraft.world.level.block.ChestBlock: a chest (single or one half of a double chest).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ChestBlock extends Block implements EntityBlock {
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
    public static final EnumProperty<ChestType> TYPE = BlockStateProperties.CHEST_TYPE;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    public ChestBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(TYPE, ChestType.SINGLE).setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, TYPE, WATERLOGGED);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ChestBlockEntity(pos, state);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Every chest type gets the single chest's box here, while in Minecraft each half of a
        // double chest reaches the edge it shares with the other half.
        return Block.box(1, 0, 1, 15, 14, 15);
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        return state.getValue(WATERLOGGED) ? Fluids.WATER.defaultFluidState() : super.getFluidState(state);
    }

    /** Which side the other half of a double chest is on. */
    public static Direction getConnectedDirection(BlockState state) {
        Direction f = state.getValue(FACING);
        return state.getValue(TYPE) == ChestType.LEFT ? f.getClockWise() : f.getCounterClockWise();
    }

    /** The chest's slots: its own 27, or both halves' 54 for a double chest (left half first). Null if there is no chest entity. */
    public static Container getContainer(ChestBlock block, BlockState state, Level level, BlockPos pos, boolean ignoreBlocked) {
        // ignoreBlocked is never read: unlike Minecraft, a chest with a solid block or a sitting
        // cat above it is never reported as blocked.
        if (!(level.getBlockEntity(pos) instanceof ChestBlockEntity own)) return null;
        if (state.getValue(TYPE) == ChestType.SINGLE) return own;
        BlockPos otherPos = pos.relative(getConnectedDirection(state));
        BlockState other = level.getBlockState(otherPos);
        // The two halves' FACING values are not compared here, while Minecraft pairs halves only
        // when both face the same way.
        if (!other.is(block) || other.getValue(TYPE) == ChestType.SINGLE || other.getValue(TYPE) == state.getValue(TYPE)
                || !(level.getBlockEntity(otherPos) instanceof ChestBlockEntity pair)) {
            return own;
        }
        return state.getValue(TYPE) == ChestType.RIGHT ? new DoubleContainer(pair, own) : new DoubleContainer(own, pair);
    }

    /** Two containers seen as one. */
    private record DoubleContainer(Container first, Container second) implements Container {
        @Override public int getContainerSize() { return first.getContainerSize() + second.getContainerSize(); }
        @Override public boolean isEmpty() { return first.isEmpty() && second.isEmpty(); }
        private Container at(int slot) { return slot < first.getContainerSize() ? first : second; }
        private int local(int slot) { return slot < first.getContainerSize() ? slot : slot - first.getContainerSize(); }
        @Override public ItemStack getItem(int slot) { return at(slot).getItem(local(slot)); }
        @Override public ItemStack removeItem(int slot, int count) { return at(slot).removeItem(local(slot), count); }
        @Override public ItemStack removeItemNoUpdate(int slot) { return at(slot).removeItemNoUpdate(local(slot)); }
        @Override public void setItem(int slot, ItemStack stack) { at(slot).setItem(local(slot), stack); }
        @Override public void setChanged() { first.setChanged(); second.setChanged(); }
    }
}
