// Stand-in for Minecraft's net.minecraft.world.level.chunk.ChunkAccess: a 16x16 column of a level.
package net.minecraft.world.level.chunk;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ChunkAccess {
    protected final Level level;
    private final ChunkPos pos;

    public ChunkAccess(Level level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
    }


    public BlockState getBlockState(BlockPos p) { return level.getBlockState(p); }

    /** The block entities in this column, by position. */
    public Map<BlockPos, BlockEntity> getBlockEntities() { return level.blockEntitiesInChunk(pos.x(), pos.z()); }
}
