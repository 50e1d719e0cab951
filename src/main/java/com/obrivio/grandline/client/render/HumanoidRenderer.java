package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

/** The shared humanoid renderer: one named skin on the anime model at a fixed scale, with its costume and armour. */
public class HumanoidRenderer<T extends Mob> extends HumanoidMobRenderer<T, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
    private final Identifier texture;
    private final float scale;

    public HumanoidRenderer(EntityRendererProvider.Context context, String skin, float scale) {
        // The skin is also the look key for the proportions and the costume. The shadow grows
        // with the scale, 0.5 at scale 1.
        super(context, new AnimeModel<>(context.bakeLayer(ModelLayers.PLAYER), s -> skin), 0.5f * scale);
        this.texture = GrandLine.id("textures/entity/" + skin + ".png");
        this.scale = scale;
        // A costume layer is added only for skins Costume has a layer for.
        ModelLayerLocation cape = Costume.layerFor(skin);
        if (cape != null) {
            addLayer(new Costume.Layer<>(this, new Costume.Model(context.bakeLayer(cape)), skin));
        }
        addLayer(new HumanoidArmorLayer<>(this,
                ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, context.getModelSet(), HumanoidModel::new),
                context.getEquipmentRenderer()));
    }

    @Override
    public HumanoidRenderState createRenderState() {
        return new HumanoidRenderState();
    }

    @Override
    public Identifier getTextureLocation(HumanoidRenderState state) {
        return texture;
    }

    @Override
    protected void scale(HumanoidRenderState state, PoseStack pose) {
        pose.scale(scale, scale, scale);
    }
}
