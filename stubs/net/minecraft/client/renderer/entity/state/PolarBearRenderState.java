// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.PolarBearRenderState: a polar bear for one frame.
package net.minecraft.client.renderer.entity.state;

public class PolarBearRenderState extends LivingEntityRenderState {
}
