package com.obrivio.grandline.block;

import com.obrivio.grandline.entity.SeatEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A ship seat: right-click to sit down on a {@link com.obrivio.grandline.entity.SeatEntity}.
 * The seat faces away from the player who placed it and has a backrest on its back side. */
public class ShipSeatBlock extends Block {
    /**
     * Horizontal only, so its four values index the four-entry SHAPES array through
     * get2DDataValue.
     */
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    /** The seat cushion, half a block tall. */
    private static final VoxelShape SEAT = Block.box(1, 0, 1, 15, 8, 15);

    /** Indexed by get2DDataValue. Each entry holds the seat cushion plus a thin (2px deep)
     * backrest from y=8 to the top of the block on the seat's back side. */
    private static final VoxelShape[] SHAPES = new VoxelShape[4];
    static {
        // The backrest always sits on the edge opposite FACING. Facing north puts it at z 13-15
        // (south edge); facing east puts it at x 1-3 (west edge).
        SHAPES[Direction.NORTH.get2DDataValue()] = Shapes.or(SEAT, Block.box(1, 8, 13, 15, 16, 15));
        SHAPES[Direction.SOUTH.get2DDataValue()] = Shapes.or(SEAT, Block.box(1, 8, 1, 15, 16, 3));
        SHAPES[Direction.WEST.get2DDataValue()]  = Shapes.or(SEAT, Block.box(13, 8, 1, 15, 16, 15));
        SHAPES[Direction.EAST.get2DDataValue()]  = Shapes.or(SEAT, Block.box(1, 8, 1, 3, 16, 15));
    }

    public ShipSeatBlock(BlockBehaviour.Properties p) {
        super(p);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) {
        b.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // FACING points back toward the placer, so the backrest ends up on the side away from
        // them.
        return defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter g, BlockPos p, CollisionContext ctx) {
        // A missing entry would come back null here, so all four horizontal directions must be
        // filled in the static block.
        return SHAPES[state.getValue(FACING).get2DDataValue()];
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        // A player already riding something can't take the seat.
        if (player.isPassenger()) return InteractionResult.PASS;
        // Sneaking players don't sit down; plain right-click takes the seat.
        if (player.isShiftKeyDown()) return InteractionResult.PASS;
        // The client reports SUCCESS so the click is consumed there too. Only the server creates
        // the seat entity.
        if (!(level instanceof ServerLevel sl)) return InteractionResult.SUCCESS;
        // Pass the seat's facing along to the seat entity.
        SeatEntity.sit(sl, pos, state.getValue(FACING), player);
        return InteractionResult.SUCCESS;
    }
}
