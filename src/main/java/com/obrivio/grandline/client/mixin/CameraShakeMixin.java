/*
 * After the vanilla hurt bob has been applied to the view pose, adds the current shake rotations
 * from ClientFx. When shake returns null, the pose is left unchanged.
 */
package com.obrivio.grandline.client.mixin;

import com.obrivio.grandline.client.ClientFx;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Applies {@link ClientFx}'s camera shake on top of the view bob. */
@Mixin(GameRenderer.class)
public class CameraShakeMixin {
    @Inject(method = "bobHurt", at = @At("TAIL"))
    private void grandline$shake(CameraRenderState state, PoseStack pm, CallbackInfo ci) {
        float[] s = ClientFx.shake(0);
        if (s == null) return;
        // The angles are in degrees, applied as roll about Z, then pitch about X, then yaw about
        // Y. The rotations compose, so changing their order changes the result.
        pm.mulPose(Axis.ZP.rotationDegrees(s[0]));
        pm.mulPose(Axis.XP.rotationDegrees(s[1]));
        pm.mulPose(Axis.YP.rotationDegrees(s[2]));
    }
}
