// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.SquidRenderState: a squid for one frame.
package net.minecraft.client.renderer.entity.state;

public class SquidRenderState extends LivingEntityRenderState {
}
