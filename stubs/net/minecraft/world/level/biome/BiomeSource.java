// Stand-in for Minecraft's net.minecraft.world.level.biome.BiomeSource: which biome is at a point (one biome everywhere here).
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public class BiomeSource {
    private final Holder<Biome> biome;

    public BiomeSource(Holder<Biome> biome) {
        this.biome = biome;
    }

    /** The biome at quart coordinates. */
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        return biome;
    }
}
