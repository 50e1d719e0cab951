// Stand-in for Minecraft's net.minecraft.world.level.block.WallTorchBlock: a torch on a wall.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** FACING points away from the wall it hangs on. */
public class WallTorchBlock extends Blocks.Facing {
    public WallTorchBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
