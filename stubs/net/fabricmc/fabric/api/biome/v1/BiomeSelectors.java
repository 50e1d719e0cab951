// Stand-in for Fabric API's net.fabricmc.fabric.api.biome.v1.BiomeSelectors: ready-made tests for which biomes a modification applies to.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public final class BiomeSelectors {
    private BiomeSelectors() {}

    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        // Checks only the context's dimension; Fabric asks whether the overworld can generate the
        // biome.
        return ctx -> ctx.canGenerateIn(Level.OVERWORLD);
    }

    @SafeVarargs
    public static Predicate<BiomeSelectionContext> includeByKey(ResourceKey<Biome>... keys) {
        Set<ResourceKey<Biome>> set = Set.of(keys);
        return ctx -> set.contains(ctx.getBiomeKey());
    }

    public static Predicate<BiomeSelectionContext> tag(TagKey<Biome> tag) {
        return ctx -> ctx.hasTag(tag);
    }
}
