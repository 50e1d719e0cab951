// Stand-in for Minecraft's net.minecraft.client.renderer.entity.PolarBearRenderer: the polar bear model with the polar bear texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.PolarBearModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.state.PolarBearRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.polarbear.PolarBear;

/**
 * Minecraft's polar bear renderer scales the body up by 1.2 and uses a baby model for babies; this
 * stub does neither.
 */
public class PolarBearRenderer extends MobRenderer<PolarBear, PolarBearRenderState, PolarBearModel> {
    private static final Identifier TEXTURE = Identifier.withDefaultNamespace("textures/entity/bear/polarbear.png");

    public PolarBearRenderer(EntityRendererProvider.Context context) {
        super(context, new PolarBearModel(context.bakeLayer(ModelLayers.POLAR_BEAR)), 0.9F);
    }

    @Override
    public PolarBearRenderState createRenderState() {
        return new PolarBearRenderState();
    }

    @Override
    public Identifier getTextureLocation(PolarBearRenderState state) {
        return TEXTURE;
    }
}
