// Stand-in for Minecraft's net.minecraft.world.level.levelgen.WorldgenRandom: the seeded random numbers of world generation.
package net.minecraft.world.level.levelgen;

import java.util.Random;
import net.minecraft.util.RandomSource;

public class WorldgenRandom extends RandomSource.Simple {
    public WorldgenRandom(long seed) {
        super(new Random(seed));
    }

    /** Seeds this random for a chunk's structure of a given salt, from the world seed. */
    public void setLargeFeatureWithSalt(long worldSeed, int chunkX, int chunkZ, int salt) {
        setSeed(chunkX * 341873128712L + chunkZ * 132897987541L + worldSeed + salt);
    }
}
