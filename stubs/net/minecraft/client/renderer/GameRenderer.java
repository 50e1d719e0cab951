// Stand-in for Minecraft's net.minecraft.client.renderer.GameRenderer: builds the camera's view pose (no drawing).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.state.level.CameraRenderState;

public class GameRenderer {
    /** The view pose for the camera: the hurt bob, then the camera's pitch and yaw. */
    public PoseStack viewPose(CameraRenderState camera) {
        PoseStack pose = new PoseStack();
        bobHurt(camera, pose);
        pose.mulPose(Axis.XP.rotationDegrees(camera.xRot));
        pose.mulPose(Axis.YP.rotationDegrees(camera.yRot + 180.0F));
        return pose;
    }

    /** Tilts the view while the player is hurt; the stand-in keeps no hurt time, so it leaves the pose alone. */
    private void bobHurt(CameraRenderState camera, PoseStack pose) {
    }
}
