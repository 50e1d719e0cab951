// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.LivingEntityRenderState: a living entity's body and head angles, walk, age, size and hurt state for one frame.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
    public float bodyRot;
    /** Head yaw relative to the body, degrees. */
    public float yRot;
    /** Head pitch, degrees. */
    public float xRot;
    public float deathTime;
    public float walkAnimationPos;
    public float walkAnimationSpeed;
    public float scale = 1.0F;
    public boolean isBaby;
    public boolean isInWater;
    public boolean isPassenger;
    public boolean hasRedOverlay;
}
