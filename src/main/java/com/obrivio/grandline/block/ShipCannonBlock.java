package com.obrivio.grandline.block;

import com.obrivio.grandline.entity.CannonballEntity;
import com.obrivio.grandline.item.BazookaItem;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** A Ship Cannon: right-click to fire a {@link CannonballEntity} out of the barrel, spending one
 * Cannonball from your inventory. The ball explodes as strongly as TNT. */
public class ShipCannonBlock extends HorizontalDirectionalBlock {
    /**
     * Required by HorizontalDirectionalBlock through codec().
     */
    public static final MapCodec<ShipCannonBlock> CODEC = simpleCodec(ShipCannonBlock::new);

    public ShipCannonBlock(BlockBehaviour.Properties p) {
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
        // FACING is where the barrel points: the way the placer looks, out over the rail.
        return defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        // The first Cannonball stack in slot order is the one spent; creative players need none.
        ItemStack ammo = BazookaItem.findCannonball(player);
        if (ammo.isEmpty() && !player.getAbilities().instabuild) {
            level.playSound(null, pos, SoundEvents.DISPENSER_FAIL, SoundSource.BLOCKS, 1f, 0.8f);
            return InteractionResult.FAIL;
        }
        // The client reports SUCCESS so the click is consumed there too. Only the server fires.
        if (!(level instanceof ServerLevel sl)) return InteractionResult.SUCCESS;
        Direction dir = state.getValue(FACING);
        // The ball leaves just past the barrel's mouth and flies along FACING, slightly raised.
        // The player owns it, so it breaks blocks where destruction is enabled.
        Vec3 muzzle = Vec3.atCenterOf(pos).add(dir.getStepX() * 0.9, 0.2, dir.getStepZ() * 0.9);
        CannonballEntity ball = new CannonballEntity(level, player);
        ball.setPos(muzzle.x, muzzle.y, muzzle.z);
        ball.shoot(dir.getStepX(), 0.1, dir.getStepZ(), 2.4f, 0.6f);
        level.addFreshEntity(ball);
        sl.sendParticles(ParticleTypes.EXPLOSION, muzzle.x, muzzle.y, muzzle.z, 1, 0, 0, 0, 0);
        sl.sendParticles(ParticleTypes.LARGE_SMOKE, muzzle.x, muzzle.y, muzzle.z, 10, 0.3, 0.3, 0.3, 0.05);
        sl.playSound(null, pos, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.BLOCKS, 1.5f, 1.3f);
        if (!player.getAbilities().instabuild) ammo.shrink(1);
        return InteractionResult.SUCCESS;
    }
}
