// Stand-in for Fabric API's net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext: the biome a selector is asked about.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public record BiomeSelectionContext(Holder<Biome> biome, ResourceKey<Level> dimension) {
    public ResourceKey<Biome> getBiomeKey() { return biome.unwrapKey().orElseThrow(); }

    public Biome getBiome() { return biome.value(); }

    public boolean hasTag(TagKey<Biome> tag) { return biome.is(tag); }

    /** The biome generates in the overworld. */
    public boolean canGenerateIn(ResourceKey<Level> dimension) { return this.dimension.equals(dimension); }
}
