// Stand-in for Minecraft's net.minecraft.client.renderer.state.level.CameraRenderState: where the camera is and where it looks, for one frame.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
    public double x;
    public double y;
    public double z;
    public float xRot;
    public float yRot;
}
