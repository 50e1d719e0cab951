/*
 * Adds the seastone_ore placed feature to the underground-ores step of every overworld biome when
 * register() is called.
 */
package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Overworld ore distribution.
 */
public class ModWorldGen {

    /**
     * The key only names a placed feature by id, so the biome change has an effect only if a
     * feature exists under that id.
     */
    private static ResourceKey<PlacedFeature> key(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, GrandLine.id(name));
    }

    public static void register() {
        // Seastone ore in every overworld biome.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, key("seastone_ore"));
    }
}
