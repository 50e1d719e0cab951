// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.HumanoidRenderState: a humanoid's crouch, swing, held items and swim/glide poses for one frame.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

public class HumanoidRenderState extends LivingEntityRenderState {
    public boolean isCrouching;
    /** Swing progress 0..1, 0 when not swinging. */
    public float attackTime;
    public HumanoidArm attackArm = HumanoidArm.RIGHT;
    public ItemStack rightHandItemStack = ItemStack.EMPTY;
    public ItemStack leftHandItemStack = ItemStack.EMPTY;
    public boolean isVisuallySwimming;
    public boolean isFallFlying;
}
