// Stand-in for Minecraft's net.minecraft.client.renderer.RenderPipelines: the named pipelines the mod draws with.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public final class RenderPipelines {
    private RenderPipelines() {
    }

    public static final RenderPipeline GUI_TEXTURED = new RenderPipeline("gui_textured");
}
