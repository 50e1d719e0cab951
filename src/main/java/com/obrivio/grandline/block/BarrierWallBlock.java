package com.obrivio.grandline.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A barrier block raised by powers (Bari Bari walls and domes, cages around a target): an
 * unbreakable, see-through wall that stops mobs and projectiles. It can't be mined, so each block
 * dissolves on its own a while after it is raised, and no dome or cage holds anyone for good. */
public class BarrierWallBlock extends Block {
    /** Ticks a barrier block stands before it dissolves (10 s). */
    private static final int LIFETIME = 200;

    public BarrierWallBlock(BlockBehaviour.Properties p) {
        super(p);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // The countdown starts when the block is raised, not again when a barrier replaces itself.
        if (!oldState.is(this)) level.scheduleTick(pos, this, LIFETIME);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        level.removeBlock(pos, false);
        level.sendParticles(ParticleTypes.END_ROD,
                pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 3, 0.3, 0.3, 0.3, 0.01);
    }
}
