// Stand-in for Minecraft's net.minecraft.client.model.animal.squid.SquidModel: a body with eight tentacles that wave with age.
package net.minecraft.client.model.animal.squid;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.SquidRenderState;
import net.minecraft.util.Mth;

public class SquidModel extends EntityModel<SquidRenderState> {
    private static final int TENTACLES = 8;
    private final ModelPart[] tentacles = new ModelPart[TENTACLES];

    public SquidModel(ModelPart root) {
        super(root);
        for (int i = 0; i < TENTACLES; i++) tentacles[i] = root.getChild("tentacle" + i);
    }

    /** Body box and eight tentacles round it; scale 0.5 makes the baby layer. */
    public static LayerDefinition createBodyLayer(float scale) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        float s = scale;
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-6 * s, -8 * s, -6 * s, 12 * s, 16 * s, 12 * s),
                PartPose.offset(0, 8, 0));
        for (int i = 0; i < TENTACLES; i++) {
            float a = i * Mth.TWO_PI / TENTACLES;
            root.addOrReplaceChild("tentacle" + i, CubeListBuilder.create().texOffs(48, 0).addBox(-1 * s, 0, -1 * s, 2 * s, 18 * s, 2 * s),
                    PartPose.offsetAndRotation(Mth.cos(a) * 5 * s, 15, Mth.sin(a) * 5 * s, 0, -a + Mth.HALF_PI, 0));
        }
        return LayerDefinition.create(mesh, 64, 32);
    }

    @Override
    public void setupAnim(SquidRenderState state) {
        super.setupAnim(state);
        // Minecraft sets each tentacle's xRot to the render state's tentacle angle; this stub
        // derives it from ageInTicks alone, between 0 and 0.6 radians.
        float wave = Mth.sin(state.ageInTicks * 0.2F) * 0.3F + 0.3F;
        for (ModelPart t : tentacles) t.xRot = wave;
    }
}
