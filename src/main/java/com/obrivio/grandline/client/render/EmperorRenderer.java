/*
 * Renders Emperor mobs through the humanoid pipeline, choosing texture, model key, costume variant
 * and scale from the entity's style. extractRenderState stores the style's ordinal in State each
 * frame, and the texture lookup, model key lambda, costume layer and scale step all read it. Most
 * of those readers clamp the ordinal into the Style range before indexing. Texture paths are built
 * once in a static block, while the model key, costume names and scale key all use "emperor_" plus
 * the lower-case style name.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.EmperorEntity;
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

/** Emperors through the humanoid pipeline: one texture per style on the
 *  anime model, with a costume variant layer and an armour layer. */
public class EmperorRenderer extends HumanoidMobRenderer<EmperorEntity, EmperorRenderer.State, HumanoidModel<EmperorRenderer.State>> {
    public static class State extends HumanoidRenderState {
        /**
         * Style ordinal set in extractRenderState and read by every per-style lookup.
         */
        public int style;
    }

    /**
     * Indexed by ordinal; Locale.ROOT keeps lower-casing independent of the default locale.
     */
    private static final Identifier[] SKINS = new Identifier[EmperorEntity.Style.values().length];
    static {
        for (EmperorEntity.Style s : EmperorEntity.Style.values()) {
            SKINS[s.ordinal()] = GrandLine.id("textures/entity/emperor_" + s.name().toLowerCase(Locale.ROOT) + ".png");
        }
    }

    public EmperorRenderer(EntityRendererProvider.Context ctx) {
        // Model key clamps the ordinal into 0..count-1 so a stray value picks the first or last
        // style rather than throwing.
        super(ctx, new AnimeModel<>(ctx.bakeLayer(ModelLayers.PLAYER),
                s -> "emperor_" + EmperorEntity.Style.values()[Math.max(0, Math.min(s.style, EmperorEntity.Style.values().length - 1))].name().toLowerCase(Locale.ROOT)), 0.6f);
        String[] names = new String[EmperorEntity.Style.values().length];
        for (EmperorEntity.Style st : EmperorEntity.Style.values()) names[st.ordinal()] = "emperor_" + st.name().toLowerCase(Locale.ROOT);
        // Names array is filled by ordinal, lining up with the int the selector returns.
        addLayer(new Costume.Variant<>(this, ctx, names, s -> s.style));
        addLayer(new HumanoidArmorLayer<>(this,
                ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, ctx.getModelSet(), HumanoidModel::new), ctx.getEquipmentRenderer()));
    }

    @Override
    public State createRenderState() { return new State(); }

    @Override
    public void extractRenderState(EmperorEntity entity, State state, float partial) {
        super.extractRenderState(entity, state, partial);
        state.style = entity.getStyle().ordinal();
    }

    @Override
    public Identifier getTextureLocation(State state) { return SKINS[Math.max(0, Math.min(state.style, SKINS.length - 1))]; }

    @Override
    protected void scale(State state, PoseStack poseStack) {
        // Scale key matches the model key, so each style's proportions follow its model.
        float s = Proportions.renderScale(state.entityType, "emperor_" + EmperorEntity.Style.values()[Math.max(0, Math.min(state.style, EmperorEntity.Style.values().length - 1))].name().toLowerCase(Locale.ROOT));
        poseStack.scale(s, s, s);
    }
}
