// Stand-in for Minecraft's net.minecraft.client.renderer.entity.SquidRenderer: the squid model (the baby one for babies) with the squid texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.animal.squid.SquidModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.SquidRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.squid.Squid;

/**
 * Minecraft's squid renderer also extracts body tilt and tentacle angle and rotates the body by
 * them; this stub's state carries neither, so the squid is never tilted.
 */
public class SquidRenderer<T extends Squid> extends MobRenderer<T, SquidRenderState, SquidModel> {
    private static final Identifier TEXTURE = Identifier.withDefaultNamespace("textures/entity/squid/squid.png");
    private final SquidModel adultModel;
    private final SquidModel babyModel;

    public SquidRenderer(EntityRendererProvider.Context context, SquidModel adultModel, SquidModel babyModel) {
        super(context, adultModel, 0.7F);
        this.adultModel = adultModel;
        this.babyModel = babyModel;
    }

    @Override
    public SquidRenderState createRenderState() {
        return new SquidRenderState();
    }

    @Override
    public Identifier getTextureLocation(SquidRenderState state) {
        return TEXTURE;
    }

    @Override
    public void submit(SquidRenderState state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {
        model = state.isBaby ? babyModel : adultModel;
        super.submit(state, pose, collector, camera);
    }
}
