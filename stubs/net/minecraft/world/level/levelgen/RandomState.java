// Stand-in for Minecraft's net.minecraft.world.level.levelgen.RandomState: the seeded noise a generator samples from.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.biome.Climate;

public final class RandomState {
    private final Climate.Sampler sampler;

    public RandomState(long seed) {
        this.sampler = new Climate.Sampler(seed);
    }

    public Climate.Sampler sampler() { return sampler; }
}
