// Stand-in for Minecraft's net.minecraft.client.renderer.entity.LivingEntityRenderer: a living entity's model and layers, posed from its state and submitted in body space.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>>
        extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
    protected M model;
    protected final List<RenderLayer<S, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean addLayer(RenderLayer<S, M> layer) {
        return layers.add(layer);
    }

    public List<RenderLayer<S, M>> layers() {
        return layers;
    }

    @Override
    public M getModel() {
        return model;
    }

    public abstract Identifier getTextureLocation(S state);

    /** Extra scaling of the body, inside the entity's own scale. */
    protected void scale(S state, PoseStack pose) {
    }

    /** The overlay of the state: a white flash of the given strength, red while hurt or dying. */
    public static int getOverlayCoords(LivingEntityRenderState state, float whiteOverlay) {
        return OverlayTexture.pack(OverlayTexture.u(whiteOverlay), OverlayTexture.v(state.hasRedOverlay));
    }

    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.bodyRot = Mth.rotLerp(partialTick, entity.yBodyRotO, entity.yBodyRot);
        // The head yaw is read without interpolation here, whereas Minecraft's renderer lerps from
        // the previous head yaw to the current one by partialTick.
        state.yRot = Mth.wrapDegrees(entity.getYHeadRot() - state.bodyRot);
        state.xRot = entity.getXRot();
        state.deathTime = entity.deathTime > 0 ? entity.deathTime + partialTick : 0.0F;
        // The walk follows the horizontal speed: full swing at a quarter block a tick.
        Vec3 motion = entity.getDeltaMovement();
        // Minecraft takes walk position and speed from the entity's walk animation state; this
        // stub derives them from horizontal velocity and age instead.
        state.walkAnimationSpeed = Math.min(1.0F, (float) Math.sqrt(motion.x * motion.x + motion.z * motion.z) * 4.0F);
        state.walkAnimationPos = state.ageInTicks * state.walkAnimationSpeed;
        state.scale = entity.getScale();
        state.isBaby = entity.isBaby();
        state.isInWater = entity.isInWater();
        state.isPassenger = entity.isPassenger();
        state.hasRedOverlay = entity.hurtTime > 0 || entity.deathTime > 0;
    }

    /** Body space (scale, yaw, dying tilt, flip), then the model and each layer. */
    @Override
    public void submit(S state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {
        pose.pushPose();
        pose.scale(state.scale, state.scale, state.scale);
        pose.mulPose(Axis.YP.rotationDegrees(180.0F - state.bodyRot));
        if (state.deathTime > 0) {
            float tilt = Math.min(1.0F, Mth.sqrt((state.deathTime - 1.0F) / 20.0F * 1.6F));
            pose.mulPose(Axis.ZP.rotationDegrees(tilt * 90.0F));
        }
        scale(state, pose);
        pose.scale(-1.0F, -1.0F, 1.0F);
        pose.translate(0.0F, -1.501F, 0.0F);
        if (!state.isInvisible) {
            // Unlike Minecraft's renderer, this stub never calls model.setupAnim with the state
            // before submitting, so the model stays in its rest pose.
            collector.submitModel(model, state, pose, model.renderType(getTextureLocation(state)), state.lightCoords,
                    getOverlayCoords(state, 0.0F), -1, null, state.outlineColor, null);
        }
        for (RenderLayer<S, M> layer : layers) layer.submit(pose, collector, state.lightCoords, state, state.yRot, state.xRot);
        pose.popPose();
        super.submit(state, pose, collector, camera);
    }
}
