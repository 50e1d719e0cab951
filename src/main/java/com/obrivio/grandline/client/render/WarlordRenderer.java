/*
 * Draws warlords as humanoids whose look depends on a style enum. extractRenderState copies the
 * entity's style ordinal into State. Each lookup clamps that ordinal into range, then uses it to
 * pick the skin, the per-style name given to AnimeModel, and the name passed to
 * Proportions.renderScale. SKINS is built once at class load with one texture per style, indexed
 * by ordinal. A Costume.Variant layer gets the same per-style names and a selector that reads
 * state.style, and an armor layer is added after it.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.WarlordEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Locale;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

public class WarlordRenderer extends HumanoidMobRenderer<WarlordEntity, WarlordRenderer.State, HumanoidModel<WarlordRenderer.State>> {
    public static class State extends HumanoidRenderState {
        /**
         * Ordinal of the entity's Style; a new State starts at 0.
         */
        public int style;
    }

    private static final Identifier[] SKINS = new Identifier[WarlordEntity.Style.values().length];
    static {
        for (WarlordEntity.Style style : WarlordEntity.Style.values()) {
            // Each path is "warlord_" plus the lower-cased style name: a style named ADMIRAL maps
            // to textures/entity/warlord_admiral.png. Locale.ROOT keeps the lower-casing
            // independent of the system locale.
            SKINS[style.ordinal()] = GrandLine.id("textures/entity/warlord_" + style.name().toLowerCase(Locale.ROOT) + ".png");
        }
    }

    public WarlordRenderer(EntityRendererProvider.Context context) {
        super(context, new com.obrivio.grandline.client.render.AnimeModel<>(context.bakeLayer(ModelLayers.PLAYER),
                state -> "warlord_" + WarlordEntity.Style.values()[Math.max(0, Math.min(state.style, WarlordEntity.Style.values().length - 1))].name().toLowerCase(Locale.ROOT)), 0.6f);
        // textures holds bare names with no path or extension, in the same ordinal order as SKINS.
        String[] textures = new String[WarlordEntity.Style.values().length];
        for (WarlordEntity.Style style : WarlordEntity.Style.values()) {
            textures[style.ordinal()] = "warlord_" + style.name().toLowerCase(Locale.ROOT);
        }
        addLayer(new Costume.Variant<>(this, context, textures, state -> state.style));
        addLayer(new net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer<>(this,
                net.minecraft.client.renderer.entity.ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, context.getModelSet(), HumanoidModel::new),
                context.getEquipmentRenderer()));
    }

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(WarlordEntity entity, State state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        state.style = entity.getStyle().ordinal();
    }

    @Override
    public Identifier getTextureLocation(State state) {
        // Clamping keeps the index in bounds for any int, so -1 reads SKINS[0].
        return SKINS[Math.max(0, Math.min(state.style, SKINS.length - 1))];
    }

    @Override
    protected void scale(State state, PoseStack pose) {
        // The uniform scale comes from Proportions.renderScale, using the entity type and the
        // clamped style name.
        float scale = com.obrivio.grandline.client.render.Proportions.renderScale(state.entityType,
                "warlord_" + WarlordEntity.Style.values()[Math.max(0, Math.min(state.style, WarlordEntity.Style.values().length - 1))].name().toLowerCase(Locale.ROOT));
        pose.scale(scale, scale, scale);
    }
}
