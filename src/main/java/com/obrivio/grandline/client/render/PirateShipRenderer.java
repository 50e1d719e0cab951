/*
 * Renders a PirateShipEntity with one baked PirateShipModel and a texture path built from the
 * given name, so a single class serves different ships through its constructor arguments. Each
 * frame extractRenderState stores the interpolated yaw in State, and submit reads it to turn and
 * flip the model before handing off to the base renderer.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.PirateShipEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.BoatRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

/** A pirate ship: one {@link PirateShipModel} layer with its own texture, turned to the ship's heading. */
public class PirateShipRenderer extends EntityRenderer<PirateShipEntity, PirateShipRenderer.State> {

    /**
     * Reuses the inherited fields, such as lightCoords and outlineColor, that submit passes on.
     */
    public static class State extends BoatRenderState {
        /**
         * Heading in degrees, blended between the last two ticks.
         */
        float yaw;
    }

    private final PirateShipModel model;
    private final Identifier texture;

    public PirateShipRenderer(EntityRendererProvider.Context ctx, ModelLayerLocation layer, String name) {
        super(ctx);
        // The layer is baked once, when the renderer is built, not per frame.
        this.model = new PirateShipModel(ctx.bakeLayer(layer));
        this.texture = GrandLine.id("textures/entity/" + name + ".png");
    }

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(PirateShipEntity ship, State s, float pt) {
        super.extractRenderState(ship, s, pt);
        // rotLerp goes the short way round: from 350 to 10 at pt 0.5 it gives 360, the same
        // heading as 0, rather than 180.
        s.yaw = Mth.rotLerp(pt, ship.yRotO, ship.getYRot());
    }

    @Override
    public void submit(State s, PoseStack pose, SubmitNodeCollector sink, CameraRenderState cam) {
        pose.pushPose();
        // The hull runs along model +X (the bow); 90 - yaw turns it to the heading. Model Y grows
        // downward, so the flip stands the masts up.
        pose.mulPose(Axis.YP.rotationDegrees(90.0F - s.yaw));
        // Negating X as well makes this a half turn about Z rather than a mirror, so the hull is
        // not reversed side to side.
        pose.scale(-1, -1, 1);
        // The extracted light and outline colour are passed through, so the ship is lit and
        // outlined like other entities.
        sink.submitModel(model, s, pose, RenderTypes.entityCutout(texture), s.lightCoords,
                OverlayTexture.NO_OVERLAY, -1, null, s.outlineColor, null);
        pose.popPose();
        // Popping first keeps the turn and flip off whatever the base renderer submits.
        super.submit(s, pose, sink, cam);
    }
}
