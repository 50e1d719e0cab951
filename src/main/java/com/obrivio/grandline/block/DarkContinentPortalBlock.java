package com.obrivio.grandline.block;

import com.obrivio.grandline.world.DarkContinent;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Portal between the Overworld and the Dark Continent. A player walking into it is sent to
 * the other side: {@link DarkContinent#leave} when already there, {@link DarkContinent#enter}
 * otherwise.
 *
 * <p>Players get a 5-second (100-tick) portal cooldown so they don't bounce straight back
 * between dimensions. Passengers are ignored.
 */
public class DarkContinentPortalBlock extends Block {
    public DarkContinentPortalBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext ctx) {
        // Full-block outline.
        return Shapes.block();
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext ctx) {
        // No collision: walk through the portal.
        return Shapes.empty();
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity,
                                InsideBlockEffectApplier applier, boolean p) {
        // Dimension changes happen only on the server.
        if (level.isClientSide()) return;
        if (!(entity instanceof ServerPlayer sp)) return;
        // entityInside fires every tick while the player overlaps the block. The cooldown check
        // stops repeated transfers, including an immediate bounce back from a portal at the
        // arrival point.
        if (sp.isOnPortalCooldown() || sp.isPassenger()) return;
        // Set before the transfer, so the cooldown is already running when the player arrives.
        sp.setPortalCooldown(100);
        // The direction depends only on the current level: inside the Dark Continent always
        // leaves, anywhere else always enters.
        if (DarkContinent.in(level)) DarkContinent.leave(sp);
        else DarkContinent.enter(sp);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource rng) {
        // Spawns a particle on about one animate tick in three.
        if (rng.nextInt(3) != 0) return;
        // Portal particles drifting slowly upward.
        level.addParticle(ParticleTypes.REVERSE_PORTAL,
                pos.getX() + rng.nextDouble(),
                pos.getY() + rng.nextDouble(),
                pos.getZ() + rng.nextDouble(),
                0, 0.02, 0);
    }
}
