/*
 * Renders admiral entities on the player mesh, picking the texture, costume layer, proportions and
 * scale from the entity's Style. extractRenderState copies the style ordinal into State. Each
 * later lookup clamps that ordinal into the style range, so a value past either end uses the first
 * or last style. Texture paths and look names are both built as admiral_ plus the lower-cased
 * style name.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.AdmiralEntity;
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

/** Admiral styles over one mesh, chosen by the entity's {@code Style}. */
public class AdmiralRenderer extends HumanoidMobRenderer<AdmiralEntity, AdmiralRenderer.State, HumanoidModel<AdmiralRenderer.State>> {

    public static class State extends HumanoidRenderState {
        public int style;
    }

    /**
     * Indexed by style ordinal, which keeps this table aligned with the enum's declaration order.
     */
    private static final Identifier[] SKINS = new Identifier[AdmiralEntity.Style.values().length];
    static {
        for (AdmiralEntity.Style s : AdmiralEntity.Style.values()) {
            SKINS[s.ordinal()] = GrandLine.id("textures/entity/admiral_" + s.name().toLowerCase(Locale.ROOT) + ".png");
        }
    }

    public AdmiralRenderer(EntityRendererProvider.Context ctx) {
        // The look function passed to the model clamps the style the same way, so proportions and
        // textures stay matched.
        super(ctx, new AnimeModel<>(ctx.bakeLayer(ModelLayers.PLAYER),
                        s -> "admiral_" + AdmiralEntity.Style.values()[Math.max(0, Math.min(s.style,
                                AdmiralEntity.Style.values().length - 1))].name().toLowerCase(Locale.ROOT)),
                0.6F);
        String[] prefixes = new String[AdmiralEntity.Style.values().length];
        for (AdmiralEntity.Style s : AdmiralEntity.Style.values()) {
            prefixes[s.ordinal()] = "admiral_" + s.name().toLowerCase(Locale.ROOT);
        }
        // Layers are added in this order, so the costume layer comes before the armor layer.
        addLayer(new Costume.Variant<>(this, ctx, prefixes, s -> s.style));
        addLayer(new HumanoidArmorLayer<>(this,
                ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, ctx.getModelSet(), HumanoidModel::new),
                ctx.getEquipmentRenderer()));
    }

    @Override
    public State createRenderState() { return new State(); }

    @Override
    public void extractRenderState(AdmiralEntity entity, State state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.style = entity.getStyle().ordinal();
    }

    @Override
    public Identifier getTextureLocation(State state) {
        // A negative style maps to the first skin, and one above the last index maps to the last
        // skin.
        return SKINS[Math.max(0, Math.min(state.style, SKINS.length - 1))];
    }

    @Override
    protected void scale(State state, PoseStack pose) {
        // The scale factor comes from Proportions for this entity type and look name, and is
        // applied equally on all three axes.
        float k = Proportions.renderScale(state.entityType,
                "admiral_" + AdmiralEntity.Style.values()[Math.max(0, Math.min(state.style,
                        AdmiralEntity.Style.values().length - 1))].name().toLowerCase(Locale.ROOT));
        pose.scale(k, k, k);
    }
}
