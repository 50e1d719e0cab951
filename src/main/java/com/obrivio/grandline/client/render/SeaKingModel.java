/*
 * Builds and animates a segmented serpent model. getTexturedModelData defines a base part that
 * holds a head with a hinged jaw and a chain of six body segments, each one the child of the
 * segment before it. The constructor walks the same part names to fetch those parts from the baked
 * root, so the names in both methods must match. setupAnim swings every segment on a phase-shifted
 * sine so a wave runs down the chain, and because the segments are nested, each rotation adds onto
 * its parent's.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class SeaKingModel extends EntityModel<SeaKingRenderState> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(GrandLine.id("sea_king"), "main");
    /**
     * SEGMENTS sizes the body array and both loops, but sizes and uvs in getTexturedModelData hold
     * exactly six entries, so raising it needs those arrays extended too.
     */
    private static final int SEGMENTS = 6;
    private final ModelPart head;
    private final ModelPart jaw;
    private final ModelPart[] body = new ModelPart[SEGMENTS];

    public SeaKingModel(ModelPart root) {
        super(root);
        ModelPart base = root.getChild("base");
        head = base.getChild("head");
        jaw = head.getChild("jaw");
        // Each body segment is nested inside the previous one.
        ModelPart segment = base;
        for (int i = 0; i < SEGMENTS; i++) {
            body[i] = segment.getChild("body" + i);
            segment = body[i];
        }
    }

    public static LayerDefinition getTexturedModelData() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The base carries no boxes and is offset by (0, 10, -24); the head and the body chain are
        // positioned relative to it.
        PartDefinition base = root.addOrReplaceChild("base", CubeListBuilder.create(), PartPose.offset(0, 10, -24));
        PartDefinition head = base.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-6, -5, -14, 12, 8, 14)
                .texOffs(64, 64).addBox(-6, -10, -4, 2, 6, 2)
                .texOffs(64, 64).mirror().addBox(4, -10, -4, 2, 6, 2)
                .texOffs(72, 64).addBox(-4, -7, -12, 1, 2, 1)
                .texOffs(72, 64).addBox(3, -7, -12, 1, 2, 1), PartPose.offset(0, 0, 0));
        head.addOrReplaceChild("jaw", CubeListBuilder.create()
                .texOffs(0, 22).addBox(-5, 0, -13, 10, 3, 13)
                .texOffs(76, 64).addBox(-4, -1, -12, 1, 1, 1)
                .texOffs(76, 64).addBox(3, -1, -12, 1, 1, 1)
                .texOffs(76, 64).addBox(-1, -1, -13, 1, 1, 1), PartPose.offset(0, 3, 0));

        // Cross-sections taper from 10 down to 6 units. Every box is 12 long in z, so each segment
        // after the first is offset 12 along z and starts where its parent ends. For example, size
        // 9 spans -4.5 to 4.5 on x and y.
        int[] sizes = {10, 10, 9, 8, 7, 6};
        int[][] uvs = {{52, 0}, {52, 22}, {0, 40}, {44, 44}, {86, 44}, {0, 64}};
        PartDefinition parent = base;
        for (int i = 0; i < SEGMENTS; i++) {
            int size = sizes[i];
            CubeListBuilder builder = CubeListBuilder.create()
                    .texOffs(uvs[i][0], uvs[i][1]).addBox(-size / 2f, -size / 2f, 0, size, size, 12)
                    .texOffs(80, 64).addBox(-0.5f, -size / 2f - 4, 3, 1, 4, 6);
            // Only the last segment gets the tall tail fin, 12 high and 10 long, starting 10 units
            // into the segment.
            if (i == SEGMENTS - 1) {
                builder.texOffs(40, 64).addBox(-0.5f, -6, 10, 1, 12, 10);
            }
            // Reassigning parent makes the next segment a child of this one, which builds the
            // nested chain the constructor walks.
            parent = parent.addOrReplaceChild("body" + i, builder, PartPose.offset(0, 0, i == 0 ? 0 : 12));
        }
        return LayerDefinition.create(mesh, 128, 128);
    }

    @Override
    public void setupAnim(SeaKingRenderState state) {
        super.setupAnim(state);
        float age = state.ageInTicks;
        // Wave speed rises with movement: 0.12 at rest, and 0.12 + 0.3 = 0.42 when
        // walkAnimationSpeed is 1.
        float wave = 0.12f + state.walkAnimationSpeed * 0.3f;
        for (int i = 0; i < SEGMENTS; i++) {
            // Subtracting i * 0.9 delays each segment's phase, so the sway travels toward the
            // tail. Yaw swings up to 0.22 rad; pitch swings up to 0.06 rad at half the frequency.
            body[i].yRot = Mth.sin(age * wave - i * 0.9f) * 0.22f;
            body[i].xRot = Mth.sin(age * wave * 0.5f - i * 0.7f) * 0.06f;
        }
        // The head turns by half the look yaw and pitch, converted from degrees to radians.
        head.yRot = state.yRot * Mth.DEG_TO_RAD * 0.5f;
        head.xRot = state.xRot * Mth.DEG_TO_RAD * 0.5f;
        // While biting, the jaw holds open at 0.7 rad. Otherwise it idles between 0.02 and 0.22
        // rad.
        jaw.xRot = state.biting ? 0.7f : 0.12f + Mth.sin(age * 0.08f) * 0.1f;
    }
}
