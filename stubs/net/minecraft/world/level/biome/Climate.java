// Stand-in for Minecraft's net.minecraft.world.level.biome.Climate: the climate sampler biome sources read.
package net.minecraft.world.level.biome;

public final class Climate {
    private Climate() {}

    /** Samples the climate at a point (there is no noise here; it only carries the seed). */
    public record Sampler(long seed) {}
}
