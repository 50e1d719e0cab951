/*
 * Draws a boat on the vanilla boat model at a fixed size multiple, scaling both the drawn pose and
 * the ground shadow by the one factor given at construction.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.BoatRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;

/** A boat drawn on the vanilla boat model, enlarged by a fixed scale (the caravel and the galleon). */
public class ShipRenderer extends BoatRenderer {
    private final float scale;

    public ShipRenderer(EntityRendererProvider.Context ctx, ModelLayerLocation layer, float scale) {
        super(ctx, layer);
        this.scale = scale;
        // The superclass constructor sets shadowRadius, so it can only be multiplied after super
        // runs; with a scale of 2.0 the shadow radius doubles along with the model.
        this.shadowRadius *= scale;
    }

    @Override
    public void submit(BoatRenderState state, PoseStack pose, SubmitNodeCollector sink, CameraRenderState cam) {
        // Push and pop bracket the scale so that it applies only to this boat and does not carry
        // over to anything drawn after it.
        pose.pushPose();
        pose.scale(scale, scale, scale);
        super.submit(state, pose, sink, cam);
        pose.popPose();
    }
}
