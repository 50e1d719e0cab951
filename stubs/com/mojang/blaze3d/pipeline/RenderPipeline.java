// Stand-in for Minecraft's com.mojang.blaze3d.pipeline.RenderPipeline: a named way of drawing (no GPU state here).
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {
}
