// Stand-in for Minecraft's net.minecraft.world.level.block.WallSignBlock: a sign on a wall.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** FACING points away from the wall it hangs on. */
public class WallSignBlock extends Blocks.FacingWithEntity {
    public WallSignBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
