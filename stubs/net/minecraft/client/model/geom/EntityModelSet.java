// Stand-in for Minecraft's net.minecraft.client.model.geom.EntityModelSet: bakes a layer from the mod's registered definitions or the vanilla ones.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PolarBearModel;
import net.minecraft.client.model.animal.squid.SquidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> VANILLA = new HashMap<>();

    static {
        VANILLA.put(ModelLayers.PLAYER, () -> LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE), 64, 64));
        // Armor sits just outside the body: the helmet and chestplate a little further than the legs.
        VANILLA.put(ModelLayers.PLAYER_ARMOR.head(), () -> LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1.0F)), 64, 32));
        VANILLA.put(ModelLayers.PLAYER_ARMOR.chest(), () -> LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1.0F)), 64, 32));
        VANILLA.put(ModelLayers.PLAYER_ARMOR.legs(), () -> LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(0.5F)), 64, 32));
        VANILLA.put(ModelLayers.PLAYER_ARMOR.feet(), () -> LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1.0F)), 64, 32));
        VANILLA.put(ModelLayers.SQUID, () -> SquidModel.createBodyLayer(1.0F));
        VANILLA.put(ModelLayers.SQUID_BABY, () -> SquidModel.createBodyLayer(0.5F));
        VANILLA.put(ModelLayers.POLAR_BEAR, PolarBearModel::createBodyLayer);
    }

    /** Builds a fresh root part for the layer; throws for a layer nobody defined. */
    public ModelPart bakeLayer(ModelLayerLocation location) {
        ModelLayerRegistry.TexturedLayerDefinitionProvider provider = ModelLayerRegistry.get(location);
        if (provider != null) return provider.createModelData().bakeRoot();
        Supplier<LayerDefinition> vanilla = VANILLA.get(location);
        if (vanilla != null) return vanilla.get().bakeRoot();
        throw new IllegalArgumentException("No model for layer " + location);
    }
}
