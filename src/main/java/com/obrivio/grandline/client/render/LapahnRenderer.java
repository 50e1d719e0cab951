/*
 * Reuses the polar bear rendering as is and replaces only the texture lookup, so each Lapahn draws
 * with one fixed texture.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PolarBearRenderer;
import net.minecraft.client.renderer.entity.state.PolarBearRenderState;
import net.minecraft.resources.Identifier;

/**
 * Renders the Lapahn with the polar bear model and its own texture.
 */
public class LapahnRenderer extends PolarBearRenderer {
    /**
     * Resolved once when the class loads and shared by every renderer instance.
     */
    private static final Identifier TEXTURE = GrandLine.id("textures/entity/lapahn.png");

    public LapahnRenderer(final EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public Identifier getTextureLocation(final PolarBearRenderState state) {
        // The state is ignored, so every render state gets this same texture.
        return TEXTURE;
    }
}
