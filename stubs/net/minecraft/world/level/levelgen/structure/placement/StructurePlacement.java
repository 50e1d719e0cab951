// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.placement.StructurePlacement: the rule for which chunks a structure set may start in.
package net.minecraft.world.level.levelgen.structure.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;

public abstract class StructurePlacement {
    private final net.minecraft.core.Vec3i locateOffset;

    protected StructurePlacement(net.minecraft.core.Vec3i locateOffset) {
        this.locateOffset = locateOffset;
    }

    /** Where /locate points for a start in this chunk. */
    public BlockPos getLocatePos(ChunkPos chunk) {
        return new BlockPos(chunk.getMinBlockX(), 0, chunk.getMinBlockZ()).offset(locateOffset);
    }
}
