// Stand-in for Minecraft's net.minecraft.world.level.block.WallHangingSignBlock: a hanging sign fixed to a wall.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** FACING points away from the wall it hangs on. */
public class WallHangingSignBlock extends Blocks.FacingWithEntity {
    public WallHangingSignBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
