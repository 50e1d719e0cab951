// Stand-in for Minecraft's net.minecraft.client.renderer.block.MovingBlockRenderState: one block drawn away from the grid: its state, position and the level data it is lit by.
package net.minecraft.client.renderer.block;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class MovingBlockRenderState {
    public BlockState blockState = Blocks.AIR.defaultBlockState();
    public BlockPos blockPos = BlockPos.ZERO;
    public BlockPos randomSeedPos = BlockPos.ZERO;
    public Holder<Biome> biome;
    public ClientLevel.CardinalLighting cardinalLighting;
    public ClientLevel.LightEngine lightEngine;
}
