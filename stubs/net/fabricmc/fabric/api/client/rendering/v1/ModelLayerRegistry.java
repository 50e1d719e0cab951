// Stand-in for Fabric API's ModelLayerRegistry: the mod's model layers, each with the provider that builds its definition.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelLayerRegistry {
    private static final Map<ModelLayerLocation, TexturedLayerDefinitionProvider> PROVIDERS = new LinkedHashMap<>();

    private ModelLayerRegistry() {
    }

    /** Registers (or replaces) the provider of a layer. */
    public static void registerModelLayer(ModelLayerLocation location, TexturedLayerDefinitionProvider provider) {
        PROVIDERS.put(location, provider);
    }

    /** The provider registered for the layer, or null. */
    public static TexturedLayerDefinitionProvider get(ModelLayerLocation location) {
        return PROVIDERS.get(location);
    }

    public static Map<ModelLayerLocation, TexturedLayerDefinitionProvider> providers() {
        return Map.copyOf(PROVIDERS);
    }

    @FunctionalInterface
    public interface TexturedLayerDefinitionProvider {
        LayerDefinition createModelData();
    }
}
