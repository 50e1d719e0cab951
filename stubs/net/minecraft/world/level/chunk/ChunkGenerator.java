// Stand-in for Minecraft's net.minecraft.world.level.chunk.ChunkGenerator: a level's terrain source (here the level's own blocks; nothing is generated); finds the nearest structure start the level holds.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Pair;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class ChunkGenerator {
    protected final Level level;
    private final BiomeSource biomeSource;

    public ChunkGenerator(Level level, BiomeSource biomeSource) {
        this.level = level;
        this.biomeSource = biomeSource;
    }

    public BiomeSource getBiomeSource() { return biomeSource; }

    public int getSeaLevel() { return level.getSeaLevel(); }

    public int getMinY() { return level.getMinY(); }

    /** The column as it stands in the level. */
    public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor height, RandomState random) {
        int min = height.getMinY(), max = height.getMaxY();
        BlockState[] col = new BlockState[max - min + 1];
        for (int y = min; y <= max; y++) col[y - min] = level.getBlockState(new BlockPos(x, y, z));
        return new NoiseColumn(min, col);
    }

    public int getFirstOccupiedHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor height, RandomState random) {
        return level.getHeight(type, x, z);
    }

    /**
     * The start of a structure in the set that the level holds nearest to from (horizontally, within searchRadius
     * chunks), at the centre of its first piece; null when there is none. No start is ever marked known, so
     * skipKnown skips none.
     */
    public Pair<BlockPos, Holder<Structure>> findNearestMapStructure(ServerLevel level, HolderSet<Structure> structures,
                                                                    BlockPos from, int searchRadius, boolean skipKnown) {
        Registry<Structure> registry = level.registryAccess().lookupOrThrow(Registries.STRUCTURE);
        Pair<BlockPos, Holder<Structure>> nearest = null;
        double best = Double.MAX_VALUE;
        for (StructureStart start : level.structureManager().starts()) {
            Holder<Structure> structure = registry.wrapAsHolder(start.getStructure());
            if (!start.isValid() || !structures.contains(structure)) continue;
            BlockPos at = start.getPieces().get(0).getBoundingBox().getCenter();
            double d = from.atY(0).distSqr(at.atY(0));
            if (d >= best || Math.max(Math.abs((at.getX() >> 4) - (from.getX() >> 4)), Math.abs((at.getZ() >> 4) - (from.getZ() >> 4))) > searchRadius) continue;
            best = d;
            nearest = Pair.of(at, structure);
        }
        return nearest;
    }
}
