/*
 * Hooks two stages of LivingEntityRenderer, which run in order each frame: after
 * extractRenderState has filled the render state, GLVisuals.extract adds its own data to it; then,
 * at the start of submit, GLVisuals.submit draws from that same state, and a morphed state stops
 * the vanilla submit.
 */
package com.obrivio.grandline.client.mixin;

import com.obrivio.grandline.client.morph.GLVisuals;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hands every living entity's {@link GLVisuals} state to its render state, then submits its morph
 * body or aura shells. A morph body replaces the entity's own model.
 */
@Mixin(LivingEntityRenderer.class)
public abstract class LivingVisualsMixin {

    /**
     * Running at TAIL means vanilla has finished writing the state, so it can't overwrite what
     * extract adds.
     */
    @Inject(method = "extractRenderState(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/client/renderer/entity/state/LivingEntityRenderState;F)V",
            at = @At("TAIL"))
    private void grandline$extract(LivingEntity entity, LivingEntityRenderState state, float partialTicks, CallbackInfo ci) {
        GLVisuals.extract(entity, state, partialTicks);
    }

    /**
     * HEAD with cancellable lets GLVisuals submit before vanilla draws anything and skip the
     * vanilla rest when needed.
     */
    @Inject(method = "submit(Lnet/minecraft/client/renderer/entity/state/LivingEntityRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V",
            at = @At("HEAD"), cancellable = true)
    private void grandline$submit(LivingEntityRenderState state, PoseStack pose, SubmitNodeCollector collector,
                                  CameraRenderState camera, CallbackInfo ci) {
        EntityModel<?> model = ((LivingEntityRenderer<?, ?, ?>) (Object) this).getModel();
        // The lambda applies the model root's transform to a pose stack of GLVisuals' choosing, so
        // what it submits can follow the root part.
        GLVisuals.submit(model, state, pose, collector, p -> model.root().translateAndRotate(p));
        // When not morphed, the vanilla submit still runs after GLVisuals.submit, so aura shells
        // are drawn alongside the normal model.
        if (GLVisuals.morphed(state)) ci.cancel();
    }
}
