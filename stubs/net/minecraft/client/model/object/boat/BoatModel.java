// Stand-in for Minecraft's net.minecraft.client.model.object.boat.BoatModel: a hull of five planks.
package net.minecraft.client.model.object.boat;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.BoatRenderState;

public class BoatModel extends EntityModel<BoatRenderState> {
    public BoatModel(ModelPart root) {
        super(root);
    }

    /** Bottom, back, front and two sides. */
    public static LayerDefinition createBoatModel() {
        // Vanilla also builds two paddles; this stub builds only the five planks, none of them
        // rotated.
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("bottom", CubeListBuilder.create().texOffs(0, 0).addBox(-14, -1, -9, 28, 2, 18), PartPose.offset(0, 22, 0));
        root.addOrReplaceChild("back", CubeListBuilder.create().texOffs(0, 20).addBox(-1, -6, -9, 2, 6, 18), PartPose.offset(-15, 22, 0));
        root.addOrReplaceChild("front", CubeListBuilder.create().texOffs(0, 20).addBox(-1, -6, -9, 2, 6, 18), PartPose.offset(15, 22, 0));
        root.addOrReplaceChild("right", CubeListBuilder.create().texOffs(0, 44).addBox(-14, -6, -1, 28, 6, 2), PartPose.offset(0, 22, -10));
        root.addOrReplaceChild("left", CubeListBuilder.create().texOffs(0, 44).addBox(-14, -6, -1, 28, 6, 2), PartPose.offset(0, 22, 10));
        return LayerDefinition.create(mesh, 128, 64);
    }
}
