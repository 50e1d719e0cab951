// Stand-in for Minecraft's net.minecraft.world.level.block.WallBannerBlock: a banner hung on a wall.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** FACING points away from the wall it hangs on. */
public class WallBannerBlock extends Blocks.FacingWithEntity {
    public WallBannerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
