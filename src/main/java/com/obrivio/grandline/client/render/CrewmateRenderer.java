/*
 * Draws crewmates with the player-shaped model, choosing the skin texture, costume and scale from
 * the crewmate's role. extractRenderState copies the role ordinal and the sitting flag into the
 * state, and getTextureLocation, scale, the model's name function and the costume picker then read
 * that state. Every role lookup clamps the ordinal into the valid range before it indexes.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Locale;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.Identifier;

public class CrewmateRenderer
        extends HumanoidMobRenderer<CrewmateEntity, CrewmateRenderState, HumanoidModel<CrewmateRenderState>> {

    /**
     * Indexed by role ordinal; each entry is the crew_<role> texture.
     */
    private static final Identifier[] SKINS =
            new Identifier[CrewmateEntity.Role.values().length];
    static {
        for (CrewmateEntity.Role r : CrewmateEntity.Role.values()) {
            SKINS[r.ordinal()] = GrandLine.id("textures/entity/crew_"
                    + r.name().toLowerCase(Locale.ROOT) + ".png");
        }
    }

    public CrewmateRenderer(EntityRendererProvider.Context ctx) {
        // The name function clamps the role ordinal, so a role of -1 maps to the first role and a
        // role past the end maps to the last role.
        super(ctx, new AnimeModel<>(ctx.bakeLayer(ModelLayers.PLAYER),
                        s -> "crew_" + CrewmateEntity.Role.values()[Math.max(0,
                                Math.min(s.role, CrewmateEntity.Role.values().length - 1))]
                                .name().toLowerCase(Locale.ROOT)),
                0.5f);

        // The names are stored in ordinal order, so the role ordinal picks the matching
        // crew_<role> costume.
        String[] names = new String[CrewmateEntity.Role.values().length];
        for (CrewmateEntity.Role r : CrewmateEntity.Role.values()) {
            names[r.ordinal()] = "crew_" + r.name().toLowerCase(Locale.ROOT);
        }
        // one costume per role, chosen by the role ordinal
        addLayer(new Costume.Variant<>(this, ctx, names, s -> s.role));

        addLayer(new HumanoidArmorLayer<>(this,
                ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, ctx.getModelSet(), HumanoidModel::new),
                ctx.getEquipmentRenderer()));
    }

    @Override
    public CrewmateRenderState createRenderState() {
        return new CrewmateRenderState();
    }

    @Override
    public void extractRenderState(CrewmateEntity entity, CrewmateRenderState state, float tickDelta) {
        super.extractRenderState(entity, state, tickDelta);
        // The role is stored as its ordinal, so it can index both the skins and the costume
        // variants.
        state.role = entity.getRole().ordinal();
        state.sitting = entity.isSitting();
        // sitting crewmates use the passenger (seated) pose
        if (state.sitting) state.isPassenger = true;
    }

    @Override
    public Identifier getTextureLocation(CrewmateRenderState state) {
        // Clamped like the other lookups, so an out-of-range role still returns a skin.
        return SKINS[Math.max(0, Math.min(state.role, SKINS.length - 1))];
    }

    @Override
    protected void scale(CrewmateRenderState state, PoseStack pose) {
        // The scale comes from Proportions for this entity type and the crew_<role> name, and it
        // is applied equally on all three axes.
        float s = Proportions.renderScale(state.entityType, "crew_" + CrewmateEntity.Role.values()
                [Math.max(0, Math.min(state.role, CrewmateEntity.Role.values().length - 1))]
                .name().toLowerCase(Locale.ROOT));
        pose.scale(s, s, s);
        if (state.sitting) {
            // shift the model while seated
            pose.translate(0, 0.55F, 0);
        }
    }
}
