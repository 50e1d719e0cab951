// Stand-in for Minecraft's net.minecraft.world.level.levelgen.WorldgenRandom: the seeded random numbers of world generation.
package net.minecraft.world.level.levelgen;

import java.util.Random;
import net.minecraft.util.RandomSource;

public class WorldgenRandom implements RandomSource {
    private final Random random;

    public WorldgenRandom(long seed) {
        this.random = new Random(seed);
    }

    /** Seeds this random for a chunk's structure of a given salt, from the world seed. */
    public void setLargeFeatureWithSalt(long worldSeed, int chunkX, int chunkZ, int salt) {
        setSeed(chunkX * 341873128712L + chunkZ * 132897987541L + worldSeed + salt);
    }

    @Override public void setSeed(long seed) { random.setSeed(seed); }
    @Override public int nextInt() { return random.nextInt(); }
    @Override public int nextInt(int bound) { return random.nextInt(bound); }
    @Override public long nextLong() { return random.nextLong(); }
    @Override public boolean nextBoolean() { return random.nextBoolean(); }
    @Override public float nextFloat() { return random.nextFloat(); }
    @Override public double nextDouble() { return random.nextDouble(); }
    @Override public double nextGaussian() { return random.nextGaussian(); }
}
