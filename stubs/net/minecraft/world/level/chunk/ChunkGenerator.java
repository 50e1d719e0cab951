// Stand-in for Minecraft's net.minecraft.world.level.chunk.ChunkGenerator: a level's terrain source (here the level's own blocks; nothing is generated).
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Pair;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;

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

    /** The nearest generated structure of the set: none, as nothing is generated. */
    public Pair<BlockPos, Holder<Structure>> findNearestMapStructure(ServerLevel level, HolderSet<Structure> structures,
                                                                    BlockPos from, int searchRadius, boolean skipKnown) {
        return null;
    }
}
