/*
 * Draws tribe mobs with the stock player mesh reshaped per tribe. The tribe name picks the
 * texture, decides whether the legs are hidden (only for "merfolk"), and selects an optional
 * costume layer. Scale, arm and leg factors are fixed per renderer. Each frame StretchModel
 * applies the arm and leg Y-scales after the standard humanoid pose. The renderer's scale method
 * then scales the whole body and offsets it when the legs are stretched.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.TribeEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

/** Humanoid renderer for tribe mobs, sized by a per-tribe scale and leg stretch. */
public class TribeRenderer extends HumanoidMobRenderer<TribeEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
    /** A stock player model whose limbs are stretched to the tribe's proportions. */
    static class StretchModel extends HumanoidModel<HumanoidRenderState> {
        final float arm;
        final float leg;
        /**
         * When tail is true both legs are hidden. The constructor sets it only for the "merfolk"
         * tribe.
         */
        final boolean tail;

        StretchModel(ModelPart root, float arm, float leg, boolean tail) {
            super(root);
            this.arm = arm;
            this.leg = leg;
            this.tail = tail;
        }

        @Override
        public void setupAnim(HumanoidRenderState state) {
            super.setupAnim(state);
            // The stretch is reapplied every frame after the base humanoid pose has been set.
            rightArm.yScale = arm;
            leftArm.yScale = arm;
            rightLeg.yScale = leg;
            leftLeg.yScale = leg;
            if (tail) {
                rightLeg.visible = false;
                leftLeg.visible = false;
            }
        }
    }

    private final Identifier texture;
    private final float scale;
    private final float leg;

    public TribeRenderer(EntityRendererProvider.Context context, String tribe, float scale, float arm, float leg) {
        // The shadow grows with the body: a scale of 1.5 gives a 0.75 radius.
        super(context, new StretchModel(context.bakeLayer(ModelLayers.PLAYER), arm, leg, tribe.equals("merfolk")),
                0.5f * scale);
        this.texture = GrandLine.id("textures/entity/" + tribe + ".png");
        this.scale = scale;
        this.leg = leg;

        // Layers are added in draw order: armor first, then the costume, so a costume draws after
        // the armor.
        addLayer(new HumanoidArmorLayer<>(this,
                ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, context.getModelSet(), HumanoidModel::new),
                context.getEquipmentRenderer()));
        ModelLayerLocation cape = Costume.layerFor(tribe);
        // A costume layer is added only when Costume.layerFor returns a layer location for this
        // tribe.
        if (cape != null) {
            addLayer(new Costume.Layer<>(this, new Costume.Model(context.bakeLayer(cape)), tribe));
        }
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
        // The offset follows the leg stretch. For example, leg 1.4 shifts by 0.4 * 0.75 = 0.3, and
        // since the shift comes after pose.scale it is scaled too.
        if (leg != 1.0f) {
            // Shift the body to account for the stretched legs.
            pose.translate(0.0f, (leg - 1.0f) * 0.75f, 0.0f);
        }
    }
}
