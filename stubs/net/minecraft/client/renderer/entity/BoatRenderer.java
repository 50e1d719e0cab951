// Stand-in for Minecraft's net.minecraft.client.renderer.entity.BoatRenderer: a boat model baked from the given layer, textured after the layer's id.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.object.boat.BoatModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.BoatRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

public class BoatRenderer extends EntityRenderer<AbstractBoat, BoatRenderState> {
    private final BoatModel model;
    private final Identifier texture;

    public BoatRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context);
        this.shadowRadius = 0.8F;
        this.model = new BoatModel(context.bakeLayer(layer));
        Identifier id = layer.model();
        this.texture = Identifier.fromNamespaceAndPath(id.getNamespace(), "textures/entity/" + id.getPath() + ".png");
    }

    @Override
    public BoatRenderState createRenderState() {
        return new BoatRenderState();
    }

    @Override
    public void extractRenderState(AbstractBoat boat, BoatRenderState state, float partialTick) {
        super.extractRenderState(boat, state, partialTick);
        // Vanilla also copies hurt and paddle state and interpolates the yaw; this stub keeps only
        // the current yaw.
        state.yRot = boat.getYRot();
    }

    @Override
    public void submit(BoatRenderState state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {
        // Vanilla also tilts a hurt boat and masks the water inside it; this stub only turns,
        // flips and shifts the hull.
        pose.pushPose();
        pose.mulPose(Axis.YP.rotationDegrees(180.0F - state.yRot));
        pose.scale(-1.0F, -1.0F, 1.0F);
        pose.translate(0.0F, -1.5F, 0.0F);
        collector.submitModel(model, state, pose, model.renderType(texture), state.lightCoords, OverlayTexture.NO_OVERLAY, -1, null,
                state.outlineColor, null);
        pose.popPose();
        super.submit(state, pose, collector, camera);
    }
}
