// Stand-in for Minecraft's net.minecraft.world.level.biome.Biomes: the keys of the vanilla biomes, and their climates for a level's biome registry.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;

public final class Biomes {
    private Biomes() {}

    private static final List<ResourceKey<Biome>> ALL = new ArrayList<>();

    /**
     * Only these biome keys exist here. The game also has others, such as mushroom_fields,
     * lush_caves, deep_dark, snowy_beach and the End's outer islands, which this stub neither
     * defines nor registers.
     */
    public static final ResourceKey<Biome> BADLANDS = key("badlands");
    public static final ResourceKey<Biome> BAMBOO_JUNGLE = key("bamboo_jungle");
    public static final ResourceKey<Biome> BASALT_DELTAS = key("basalt_deltas");
    public static final ResourceKey<Biome> BEACH = key("beach");
    public static final ResourceKey<Biome> BIRCH_FOREST = key("birch_forest");
    public static final ResourceKey<Biome> CHERRY_GROVE = key("cherry_grove");
    public static final ResourceKey<Biome> COLD_OCEAN = key("cold_ocean");
    public static final ResourceKey<Biome> DARK_FOREST = key("dark_forest");
    public static final ResourceKey<Biome> DEEP_COLD_OCEAN = key("deep_cold_ocean");
    public static final ResourceKey<Biome> DEEP_FROZEN_OCEAN = key("deep_frozen_ocean");
    public static final ResourceKey<Biome> DEEP_LUKEWARM_OCEAN = key("deep_lukewarm_ocean");
    public static final ResourceKey<Biome> DEEP_OCEAN = key("deep_ocean");
    public static final ResourceKey<Biome> DESERT = key("desert");
    public static final ResourceKey<Biome> ERODED_BADLANDS = key("eroded_badlands");
    public static final ResourceKey<Biome> FLOWER_FOREST = key("flower_forest");
    public static final ResourceKey<Biome> FOREST = key("forest");
    public static final ResourceKey<Biome> FROZEN_PEAKS = key("frozen_peaks");
    public static final ResourceKey<Biome> GROVE = key("grove");
    public static final ResourceKey<Biome> ICE_SPIKES = key("ice_spikes");
    public static final ResourceKey<Biome> JAGGED_PEAKS = key("jagged_peaks");
    public static final ResourceKey<Biome> JUNGLE = key("jungle");
    public static final ResourceKey<Biome> LUKEWARM_OCEAN = key("lukewarm_ocean");
    public static final ResourceKey<Biome> MANGROVE_SWAMP = key("mangrove_swamp");
    public static final ResourceKey<Biome> MEADOW = key("meadow");
    public static final ResourceKey<Biome> NETHER_WASTES = key("nether_wastes");
    public static final ResourceKey<Biome> OCEAN = key("ocean");
    public static final ResourceKey<Biome> OLD_GROWTH_BIRCH_FOREST = key("old_growth_birch_forest");
    public static final ResourceKey<Biome> OLD_GROWTH_PINE_TAIGA = key("old_growth_pine_taiga");
    public static final ResourceKey<Biome> OLD_GROWTH_SPRUCE_TAIGA = key("old_growth_spruce_taiga");
    public static final ResourceKey<Biome> PALE_GARDEN = key("pale_garden");
    public static final ResourceKey<Biome> PLAINS = key("plains");
    public static final ResourceKey<Biome> RIVER = key("river");
    public static final ResourceKey<Biome> SAVANNA = key("savanna");
    public static final ResourceKey<Biome> SAVANNA_PLATEAU = key("savanna_plateau");
    public static final ResourceKey<Biome> SNOWY_PLAINS = key("snowy_plains");
    public static final ResourceKey<Biome> SNOWY_SLOPES = key("snowy_slopes");
    public static final ResourceKey<Biome> SNOWY_TAIGA = key("snowy_taiga");
    public static final ResourceKey<Biome> SOUL_SAND_VALLEY = key("soul_sand_valley");
    public static final ResourceKey<Biome> SPARSE_JUNGLE = key("sparse_jungle");
    public static final ResourceKey<Biome> STONY_PEAKS = key("stony_peaks");
    public static final ResourceKey<Biome> STONY_SHORE = key("stony_shore");
    public static final ResourceKey<Biome> SUNFLOWER_PLAINS = key("sunflower_plains");
    public static final ResourceKey<Biome> SWAMP = key("swamp");
    public static final ResourceKey<Biome> TAIGA = key("taiga");
    public static final ResourceKey<Biome> THE_END = key("the_end");
    public static final ResourceKey<Biome> THE_VOID = key("the_void");
    public static final ResourceKey<Biome> WARM_OCEAN = key("warm_ocean");
    public static final ResourceKey<Biome> WINDSWEPT_FOREST = key("windswept_forest");
    public static final ResourceKey<Biome> WINDSWEPT_GRAVELLY_HILLS = key("windswept_gravelly_hills");
    public static final ResourceKey<Biome> WINDSWEPT_HILLS = key("windswept_hills");
    public static final ResourceKey<Biome> WINDSWEPT_SAVANNA = key("windswept_savanna");
    public static final ResourceKey<Biome> WOODED_BADLANDS = key("wooded_badlands");

    private static ResourceKey<Biome> key(String name) {
        ResourceKey<Biome> k = ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(name));
        ALL.add(k);
        return k;
    }

    /** Registers every biome above (climate from its name: snowy/frozen cold, desert/badlands/savanna/nether hot) and its tags (is_overworld: all but the Nether's and the End's). */
    public static void bootstrap(Registry<Biome> registry) {
        if (registry.size() > 0) return;
        for (ResourceKey<Biome> k : ALL) {
            String n = k.identifier().getPath();
            boolean cold = n.contains("snowy") || n.contains("frozen") || n.contains("ice") || n.contains("peaks") || n.equals("grove");
            boolean hot = n.contains("desert") || n.contains("badlands") || n.contains("savanna") || n.contains("nether") || n.contains("basalt") || n.contains("soul_sand");
            // Temperatures fall into four fixed bands instead of the game's own value for each
            // biome. stony_peaks, which is warm in the game, matches "peaks" here and comes out at
            // -0.5, so it counts as cold enough to snow.
            float t = cold ? -0.5F : hot ? 2.0F : n.contains("cold") || n.contains("taiga") || n.contains("windswept") ? 0.2F : 0.8F;
            Biome b = Registry.register(registry, k.identifier(), new Biome(t, !hot && !n.startsWith("the_")));
            // Taiga and jungle biomes are bound to is_forest here, whereas the game keeps them
            // under their own tags.
            if (n.contains("forest") || n.contains("taiga") || n.contains("jungle") || n.equals("cherry_grove") || n.equals("pale_garden") || n.equals("grove")) registry.bindTag(BiomeTags.IS_FOREST, b);
            if (n.endsWith("ocean")) registry.bindTag(BiomeTags.IS_OCEAN, b);
            if (n.equals("beach") || n.equals("snowy_beach")) registry.bindTag(BiomeTags.IS_BEACH, b);
            if (n.endsWith("badlands")) registry.bindTag(BiomeTags.IS_BADLANDS, b);
            if (n.contains("savanna")) registry.bindTag(BiomeTags.IS_SAVANNA, b);
            boolean nether = n.contains("nether") || n.contains("basalt") || n.contains("soul_sand");
            if (!nether && !n.startsWith("the_")) registry.bindTag(BiomeTags.IS_OVERWORLD, b);
        }
    }
}
