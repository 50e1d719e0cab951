// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.StructureCheckResult: whether a structure start is known to be in a chunk.
package net.minecraft.world.level.levelgen.structure;

public enum StructureCheckResult {
    START_PRESENT, START_NOT_PRESENT, CHUNK_LOAD_NEEDED
}
