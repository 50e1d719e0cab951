// Stand-in for Minecraft's net.minecraft.world.level.chunk.ChunkGeneratorStructureState: where a level's structure sets may place starts.
package net.minecraft.world.level.chunk;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

/**
 * Scans the whole structure-set registry on each call; the game's class uses sets gathered once,
 * leaving out those whose structures lack biomes in the level.
 */
public class ChunkGeneratorStructureState {
    private final RegistryAccess registries;
    private final RandomState randomState;
    private final long seed;

    public ChunkGeneratorStructureState(RegistryAccess registries, RandomState randomState, long seed) {
        this.registries = registries;
        this.randomState = randomState;
        this.seed = seed;
    }

    public RandomState randomState() { return randomState; }

    public long getLevelSeed() { return seed; }

    /** The placements of the structure sets that hold this structure. */
    public List<StructurePlacement> getPlacementsForStructure(Holder<Structure> structure) {
        List<StructurePlacement> out = new ArrayList<>();
        registries.lookupOrThrow(Registries.STRUCTURE_SET).stream().forEach(set -> {
            for (StructureSet.StructureSelectionEntry e : set.structures()) {
                if (e.structure().value() == structure.value()) {
                    out.add(set.placement());
                    break;
                }
            }
        });
        return out;
    }
}
