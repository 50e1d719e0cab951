// Stand-in for Minecraft's polar bear model: body, head and four legs that swing with the walk.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.PolarBearRenderState;
import net.minecraft.util.Mth;

public class PolarBearModel extends EntityModel<PolarBearRenderState> {
    private final ModelPart head;
    private final ModelPart[] legs = new ModelPart[4];

    public PolarBearModel(ModelPart root) {
        super(root);
        head = root.getChild("head");
        String[] names = {"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"};
        for (int i = 0; i < 4; i++) legs[i] = root.getChild(names[i]);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Minecraft's head also carries mouth and ear boxes; this stub has a bare head box.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-3.5F, -3, -3, 7, 7, 7), PartPose.offset(0, 10, -16));
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 19).addBox(-5, -13, -7, 14, 14, 11), PartPose.offsetAndRotation(-2, 9, 12, 1.5707964F, 0, 0));
        root.addOrReplaceChild("right_hind_leg", CubeListBuilder.create().texOffs(50, 22).addBox(-2, 0, -2, 4, 10, 8), PartPose.offset(-4.5F, 14, 6));
        root.addOrReplaceChild("left_hind_leg", CubeListBuilder.create().texOffs(50, 22).addBox(-2, 0, -2, 4, 10, 8), PartPose.offset(4.5F, 14, 6));
        root.addOrReplaceChild("right_front_leg", CubeListBuilder.create().texOffs(50, 40).addBox(-2, 0, -2, 4, 10, 6), PartPose.offset(-3.5F, 14, -8));
        root.addOrReplaceChild("left_front_leg", CubeListBuilder.create().texOffs(50, 40).addBox(-2, 0, -2, 4, 10, 6), PartPose.offset(3.5F, 14, -8));
        return LayerDefinition.create(mesh, 128, 64);
    }

    @Override
    public void setupAnim(PolarBearRenderState state) {
        super.setupAnim(state);
        head.yRot = state.yRot * Mth.DEG_TO_RAD;
        head.xRot = state.xRot * Mth.DEG_TO_RAD;
        // Minecraft swings the legs by the cosine of walk position times 0.6662 and rears the bear
        // up while standing; this stub only sine-swings the legs.
        float swing = Mth.sin(state.walkAnimationPos * 0.6F) * Math.min(1.0F, state.walkAnimationSpeed);
        legs[0].xRot = swing;
        legs[1].xRot = -swing;
        legs[2].xRot = -swing;
        legs[3].xRot = swing;
    }
}
