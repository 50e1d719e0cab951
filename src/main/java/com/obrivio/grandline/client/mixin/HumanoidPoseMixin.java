/*
 * Hooks the end of HumanoidModel.setupAnim so that Poses.apply gets the model and its render state
 * after vanilla animation has set the part angles for the frame.
 */
package com.obrivio.grandline.client.mixin;

import com.obrivio.grandline.client.morph.Poses;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lays the move poses that {@link com.obrivio.grandline.client.morph.GLVisuals} extracted over the
 * vanilla humanoid animation.
 */
@Mixin(HumanoidModel.class)
public abstract class HumanoidPoseMixin {

    /**
     * At TAIL the vanilla angles are already written, so whatever Poses sets is what gets drawn.
     */
    @Inject(method = "setupAnim(Lnet/minecraft/client/renderer/entity/state/HumanoidRenderState;)V", at = @At("TAIL"))
    private void grandline$pose(HumanoidRenderState state, CallbackInfo ci) {
        // The double cast gets past the compiler; at runtime this body runs inside HumanoidModel
        // itself.
        Poses.apply((HumanoidModel<?>) (Object) this, state);
    }
}
