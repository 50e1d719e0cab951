// Stand-in for Minecraft's net.minecraft.world.level.block.IronBarsBlock: iron bars or a pane (the centre post).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class IronBarsBlock extends Block {
    public IronBarsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // This is only the centre post, while Minecraft's bars and panes also reach toward the
        // sides they connect to.
        return Block.box(7, 0, 7, 9, 16, 9);
    }
}
