package com.obrivio.grandline.block;

import com.obrivio.grandline.entity.BuiltShipEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

/** A Ship's Helm: right-click it to turn the hull built around it into a
 * {@link BuiltShipEntity} and take the wheel. A Ship's Anchor turns the ship back into blocks. */
public class ShipHelmBlock extends HorizontalDirectionalBlock {
    /**
     * Required by HorizontalDirectionalBlock through codec().
     */
    public static final MapCodec<ShipHelmBlock> CODEC = simpleCodec(ShipHelmBlock::new);

    public ShipHelmBlock(BlockBehaviour.Properties p) {
        super(p);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() { return CODEC; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) {
        b.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // The wheel faces whoever placed it, so the opposite of FACING is the way they looked:
        // the ship's heading when the hull doesn't decide it (see BuiltShipEntity.heading).
        return defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        // The client reports SUCCESS so the click is consumed there too. Only the server builds
        // the ship.
        if (!(level instanceof ServerLevel sl)) return InteractionResult.SUCCESS;
        // On success assemble reports the ship itself and seats the player at the helm. A failed
        // capture leaves every block in place and says why.
        String msg = BuiltShipEntity.assemble(sl, pos, player);
        if (msg != null) player.sendOverlayMessage(Component.literal(msg).withStyle(ChatFormatting.RED));
        return InteractionResult.SUCCESS;
    }
}
