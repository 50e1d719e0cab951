/*
 * Renders Elder Star mobs through the humanoid pipeline, choosing texture, model key, costume
 * variant and scale from the entity's form. extractRenderState copies the form's ordinal into
 * State each frame, and the texture lookup, model key lambda, costume layer and scale step all
 * read that one int. Most of those readers clamp it into the Form range before indexing. Texture
 * paths are built once in a static block, while the model key, costume names and scale key share
 * the "elder_star_" plus lower-case form name pattern.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.ElderStarEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Locale;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

/** Elder Stars: one texture per form on the anime model, with a costume
 *  variant layer and an armour layer. */
public class ElderStarRenderer extends HumanoidMobRenderer<ElderStarEntity, ElderStarRenderer.State, HumanoidModel<ElderStarRenderer.State>> {
    public static class State extends HumanoidRenderState {
        /**
         * Form ordinal set in extractRenderState; every per-form lookup below reads it.
         */
        public int form;
    }

    /**
     * Sized to the Form count so an ordinal indexes it directly; Locale.ROOT keeps the lower-cased
     * file name the same whatever the user's locale.
     */
    private static final Identifier[] SKINS = new Identifier[ElderStarEntity.Form.values().length];
    static {
        for (ElderStarEntity.Form f : ElderStarEntity.Form.values()) {
            SKINS[f.ordinal()] = GrandLine.id("textures/entity/elder_star_" + f.name().toLowerCase(Locale.ROOT) + ".png");
        }
    }

    public ElderStarRenderer(EntityRendererProvider.Context ctx) {
        // The key lambda clamps the ordinal into 0..count-1 before indexing Form.values(), so an
        // out-of-range value falls back to the first or last form.
        super(ctx, new AnimeModel<>(ctx.bakeLayer(ModelLayers.PLAYER),
                s -> "elder_star_" + ElderStarEntity.Form.values()[Math.max(0, Math.min(s.form, ElderStarEntity.Form.values().length - 1))].name().toLowerCase(Locale.ROOT)), 0.6f);
        String[] names = new String[ElderStarEntity.Form.values().length];
        for (ElderStarEntity.Form f : ElderStarEntity.Form.values()) names[f.ordinal()] = "elder_star_" + f.name().toLowerCase(Locale.ROOT);
        // Names are filled by ordinal, matching the int the selector returns from s.form.
        addLayer(new Costume.Variant<>(this, ctx, names, s -> s.form));
        addLayer(new HumanoidArmorLayer<>(this,
                ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, ctx.getModelSet(), HumanoidModel::new), ctx.getEquipmentRenderer()));
    }

    @Override
    public State createRenderState() { return new State(); }

    @Override
    public void extractRenderState(ElderStarEntity entity, State state, float partial) {
        super.extractRenderState(entity, state, partial);
        state.form = entity.getForm().ordinal();
    }

    @Override
    public Identifier getTextureLocation(State state) { return SKINS[Math.max(0, Math.min(state.form, SKINS.length - 1))]; }

    @Override
    protected void scale(State state, PoseStack poseStack) {
        // Uses the same key as the model, so proportions and model agree for each form.
        float s = Proportions.renderScale(state.entityType, "elder_star_" + ElderStarEntity.Form.values()[Math.max(0, Math.min(state.form, ElderStarEntity.Form.values().length - 1))].name().toLowerCase(Locale.ROOT));
        poseStack.scale(s, s, s);
    }
}
