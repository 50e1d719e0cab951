/*
 * Draws the sea king with SeaKingModel, one fixed texture and a uniform 1.6 scale.
 * extractRenderState copies a bite flag into the render state, and the model's setupAnim reads
 * that flag to open the jaw.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.SeaKingEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class SeaKingRenderer extends MobRenderer<SeaKingEntity, SeaKingRenderState, SeaKingModel> {
    private static final Identifier TEXTURE = GrandLine.id("textures/entity/sea_king.png");

    public SeaKingRenderer(EntityRendererProvider.Context context) {
        // 1.8f is the shadow radius passed to MobRenderer.
        super(context, new SeaKingModel(context.bakeLayer(SeaKingModel.LAYER)), 1.8f);
    }

    @Override
    public SeaKingRenderState createRenderState() {
        return new SeaKingRenderState();
    }

    @Override
    public void extractRenderState(SeaKingEntity entity, SeaKingRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        // biting is true whenever the attack swing progress, interpolated at partialTicks, is
        // above zero, so the jaw stays open for the whole swing.
        state.biting = entity.getAttackAnim(partialTicks) > 0.0f;
    }

    @Override
    public Identifier getTextureLocation(SeaKingRenderState state) {
        return TEXTURE;
    }

    @Override
    protected void scale(SeaKingRenderState state, PoseStack pose) {
        pose.scale(1.6f, 1.6f, 1.6f);
    }
}
