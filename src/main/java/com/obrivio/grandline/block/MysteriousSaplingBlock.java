package com.obrivio.grandline.block;

import com.obrivio.grandline.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A Mysterious Sapling. Planted on grass or dirt and kept in the light, it grows into a
 * {@link MysteriousBudBlock}, which bears the fruit. */
public class MysteriousSaplingBlock extends Block {
    private static final VoxelShape SHAPE = Block.box(2, 0, 2, 14, 12, 14);

    public MysteriousSaplingBlock(BlockBehaviour.Properties p) {
        super(p);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter g, BlockPos p, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return soil(level.getBlockState(pos.below()));
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Light 9 or more above it, like a vanilla sapling; then one random tick in seven grows it.
        if (level.getMaxLocalRawBrightness(pos.above()) < 9 || random.nextInt(7) != 0) return;
        level.setBlock(pos, ModBlocks.MYSTERIOUS_BUD.defaultBlockState(), Block.UPDATE_ALL);
    }

    /** Grass or any dirt-like block; shared with the bud. */
    static boolean soil(BlockState below) {
        return below.is(Blocks.GRASS_BLOCK) || below.is(BlockTags.DIRT);
    }
}
