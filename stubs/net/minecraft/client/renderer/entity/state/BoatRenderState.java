// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.BoatRenderState: a boat's yaw and hurt wobble for one frame.
package net.minecraft.client.renderer.entity.state;

public class BoatRenderState extends EntityRenderState {
    public float yRot;
    public float hurtTime;
}
