package com.obrivio.grandline.block;

import com.obrivio.grandline.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A Mysterious Bud, grown from a {@link MysteriousSaplingBlock}. In the light it ripens a
 * {@link MysteriousFruitBlock} in the space above it; once that fruit is picked, it grows another. */
public class MysteriousBudBlock extends Block {
    private static final VoxelShape SHAPE = Block.box(1, 0, 1, 15, 14, 15);

    public MysteriousBudBlock(BlockBehaviour.Properties p) {
        super(p);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter g, BlockPos p, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return MysteriousSaplingBlock.soil(level.getBlockState(pos.below()));
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos top = pos.above();
        // One fruit at a time: it only ripens into empty air, with light 9 or more, on about one
        // random tick in twelve.
        if (!level.getBlockState(top).isAir() || level.getMaxLocalRawBrightness(top) < 9
                || random.nextInt(12) != 0) return;
        level.setBlock(top, ModBlocks.MYSTERIOUS_FRUIT.defaultBlockState(), Block.UPDATE_ALL);
    }
}
