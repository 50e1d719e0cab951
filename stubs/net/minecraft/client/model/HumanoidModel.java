// Stand-in for Minecraft's net.minecraft.client.model.HumanoidModel: head, body, two arms and two legs, posed from look angles, walking, crouching and sitting.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;

public class HumanoidModel<T extends HumanoidRenderState> extends EntityModel<T> {
    public final ModelPart head;
    public final ModelPart body;
    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart rightLeg;
    public final ModelPart leftLeg;

    public HumanoidModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        this.body = root.getChild("body");
        this.rightArm = root.getChild("right_arm");
        this.leftArm = root.getChild("left_arm");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    /** The six-part humanoid mesh (model units: 32 tall, feet at y 24), each box grown by grow. */
    public static MeshDefinition createMesh(CubeDeformation grow) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Minecraft's mesh also has a hat overlay part; this stub's mesh has none.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4, -8, -4, 8, 8, 8, grow), PartPose.ZERO);
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16).addBox(-4, 0, -2, 8, 12, 4, grow), PartPose.ZERO);
        root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(-3, -2, -2, 4, 12, 4, grow), PartPose.offset(-5, 2, 0));
        root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(40, 16).mirror().addBox(-1, -2, -2, 4, 12, 4, grow), PartPose.offset(5, 2, 0));
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(0, 16).addBox(-2, 0, -2, 4, 12, 4, grow), PartPose.offset(-1.9F, 12, 0));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(0, 16).mirror().addBox(-2, 0, -2, 4, 12, 4, grow), PartPose.offset(1.9F, 12, 0));
        return mesh;
    }

    /** Head follows the look angles; arms and legs swing opposite each other with the walk; sitting folds the legs forward. */
    @Override
    public void setupAnim(T state) {
        super.setupAnim(state);
        head.yRot = state.yRot * Mth.DEG_TO_RAD;
        head.xRot = state.xRot * Mth.DEG_TO_RAD;
        // Minecraft swings limbs with the cosine of walk position times 0.6662, scaled by speed;
        // this stub uses a sine at 0.6 with speed capped at 1.
        float swing = Mth.sin(state.walkAnimationPos * 0.6F) * Math.min(1.0F, state.walkAnimationSpeed);
        rightArm.xRot = swing;
        leftArm.xRot = -swing;
        rightLeg.xRot = -swing;
        leftLeg.xRot = swing;
        if (state.isPassenger) {
            rightArm.xRot -= 0.6F;
            leftArm.xRot -= 0.6F;
            rightLeg.xRot = -1.4F;
            rightLeg.yRot = 0.3F;
            leftLeg.xRot = -1.4F;
            leftLeg.yRot = -0.3F;
        }
        if (state.isCrouching) {
            body.xRot = 0.5F;
            rightArm.xRot += 0.4F;
            leftArm.xRot += 0.4F;
            // Minecraft lowers the head by 4.2 and the body and arms by 3.2 when crouching; here
            // they drop by 4 and 3.
            head.y += 4.0F;
            body.y += 3.0F;
            rightArm.y += 3.0F;
            leftArm.y += 3.0F;
            rightLeg.z += 4.0F;
            leftLeg.z += 4.0F;
        }
        if (state.attackTime > 0) {
            ModelPart arm = state.attackArm == HumanoidArm.LEFT ? leftArm : rightArm;
            arm.xRot -= Mth.sin(state.attackTime * Mth.PI) * 1.2F;
        }
    }
}
