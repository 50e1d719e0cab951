/*
 * Draws any Mob type with a morph model chosen by name. The texture and scale are fixed per
 * renderer instance, and the plain living-entity render state is used.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.client.morph.MorphModel;
import com.obrivio.grandline.client.morph.Morphs;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

/** Renders a mob with a morph model and its own texture and scale. */
public class ShapeMobRenderer<T extends Mob> extends MobRenderer<T, LivingEntityRenderState, MorphModel> {
    private final Identifier texture;
    private final float scale;

    public ShapeMobRenderer(EntityRendererProvider.Context context, String model, String texture, float scale,
                            float shadow) {
        // The model name selects the baked layer through Morphs.layer. The shadow radius goes to
        // MobRenderer as given and is not multiplied by scale.
        super(context, new MorphModel(context.bakeLayer(Morphs.layer(model))), shadow);
        // texture is a bare name: "boar" resolves to textures/entity/morph/boar.png.
        this.texture = GrandLine.id("textures/entity/morph/" + texture + ".png");
        this.scale = scale;
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return texture;
    }

    @Override
    protected void scale(LivingEntityRenderState state, PoseStack pose) {
        // Babies draw at half size, so a scale of 1.2 gives 0.6 for a baby.
        float s = scale * (state.isBaby ? 0.5f : 1.0f);
        pose.scale(s, s, s);
    }
}
