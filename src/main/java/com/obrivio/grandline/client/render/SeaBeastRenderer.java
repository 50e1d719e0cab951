/*
 * Draws sea beasts with the vanilla squid models, each with its own texture and one uniform scale.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.SeaBeastEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.animal.squid.SquidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SquidRenderer;
import net.minecraft.client.renderer.entity.state.SquidRenderState;
import net.minecraft.resources.Identifier;

/**
 * A {@link SquidRenderer} for sea beasts with a per-type texture and a
 * uniform scale that also widens the shadow.
 */
public class SeaBeastRenderer extends SquidRenderer<SeaBeastEntity> {

    private final Identifier texture;
    private final float scale;

    public SeaBeastRenderer(EntityRendererProvider.Context ctx, String typeName, float scale) {
        // The adult and baby squid layers are baked here for the parent renderer.
        super(ctx, new SquidModel(ctx.bakeLayer(ModelLayers.SQUID)),
                new SquidModel(ctx.bakeLayer(ModelLayers.SQUID_BABY)));
        // The texture path is made from the given type name, so each type needs its own matching
        // texture file.
        this.texture = GrandLine.id("textures/entity/" + typeName + ".png");
        this.scale = scale;
        // The shadow grows with the scale, so a scale of 3 gives a radius of 1.5.
        this.shadowRadius = 0.5f * scale;
    }

    @Override
    public Identifier getTextureLocation(SquidRenderState state) {
        return this.texture;
    }

    @Override
    protected void scale(SquidRenderState state, PoseStack matrices) {
        // The same factor on all three axes keeps the squid's proportions unchanged.
        matrices.scale(this.scale, this.scale, this.scale);
    }
}
