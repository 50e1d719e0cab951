// Stand-in for Minecraft's net.minecraft.world.level.block.WallSkullBlock: a mob head on a wall.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** FACING points away from the wall it hangs on. */
public class WallSkullBlock extends Blocks.FacingWithEntity {
    public WallSkullBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
