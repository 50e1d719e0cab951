// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelLayers: the vanilla layers the mod and the vanilla renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.resources.Identifier;

public final class ModelLayers {
    private ModelLayers() {
    }

    public static final ModelLayerLocation PLAYER = main("player");
    /** The player's armor layers, one per armor piece. */
    public static final ArmorModelSet<ModelLayerLocation> PLAYER_ARMOR = new ArmorModelSet<>(
            layer("player", "helmet"), layer("player", "chestplate"), layer("player", "leggings"), layer("player", "boots"));
    public static final ModelLayerLocation SQUID = main("squid");
    public static final ModelLayerLocation SQUID_BABY = main("squid_baby");
    public static final ModelLayerLocation POLAR_BEAR = main("polar_bear");

    private static ModelLayerLocation main(String model) {
        return layer(model, "main");
    }

    private static ModelLayerLocation layer(String model, String layer) {
        return new ModelLayerLocation(Identifier.withDefaultNamespace(model), layer);
    }
}
