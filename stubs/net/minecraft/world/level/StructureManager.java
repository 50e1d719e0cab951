// Stand-in for Minecraft's net.minecraft.world.level.StructureManager: which structure starts a level holds (none are generated here).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureCheckResult;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

public class StructureManager {
    private final List<StructureStart> starts = new ArrayList<>();

    /** Records a start (a host or test that builds a structure adds it here). */
    public void addStart(StructureStart start) { starts.add(start); }

    /** Every start the level holds, in the order added. */
    public List<StructureStart> starts() { return starts; }

    /** The start of that structure whose overall box holds pos. */
    public StructureStart getStructureAt(BlockPos pos, Structure structure) {
        for (StructureStart s : starts) {
            if (s.getStructure() != structure) continue;
            for (StructurePiece p : s.getPieces()) {
                BoundingBox b = p.getBoundingBox();
                if (pos.getX() >= b.minX() && pos.getX() <= b.maxX() && pos.getZ() >= b.minZ() && pos.getZ() <= b.maxZ()) return s;
            }
        }
        return StructureStart.INVALID_START;
    }

    /** The start of that structure with a piece whose box holds pos. */
    public StructureStart getStructureWithPieceAt(BlockPos pos, Structure structure) {
        for (StructureStart s : starts) {
            if (s.getStructure() != structure) continue;
            for (StructurePiece p : s.getPieces()) if (p.getBoundingBox().isInside(pos)) return s;
        }
        return StructureStart.INVALID_START;
    }

    public StructureCheckResult checkStructurePresence(ChunkPos chunk, Structure structure, StructurePlacement placement, boolean skipKnown) {
        for (StructureStart s : starts) {
            if (s.getStructure() != structure || s.getPieces().isEmpty()) continue;
            BlockPos c = s.getPieces().get(0).getBoundingBox().getCenter();
            if (c.getX() >> 4 == chunk.x() && c.getZ() >> 4 == chunk.z()) return StructureCheckResult.START_PRESENT;
        }
        return StructureCheckResult.START_NOT_PRESENT;
    }
}
