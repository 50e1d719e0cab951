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
import net.minecraft.client.renderer.entity.state.BoatRenderState;

/**
 * The pirate ship as a 3D model: a long hull and a mast rig. Extends
 * {@link EntityModel}{@code <}{@link BoatRenderState}{@code >} so it can use
 * the boat render state. Layers are sampled at 256×256.
 */
public class PirateShipModel extends EntityModel<BoatRenderState> {

    /**
     * Each location is registered against the matching builder below: sloop(), brigantine() or
     * manOfWar().
     */
    public static final ModelLayerLocation SLOOP = new ModelLayerLocation(GrandLine.id("sloop"), "main");
    public static final ModelLayerLocation BRIGANTINE = new ModelLayerLocation(GrandLine.id("brigantine"), "main");
    public static final ModelLayerLocation MAN_OF_WAR = new ModelLayerLocation(GrandLine.id("man_of_war"), "main");

    public PirateShipModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition sloop() { // 1 mast, short hull.
        return build(28, 12, new float[]{2}, false, false);
    }

    public static LayerDefinition brigantine() {
        // Mast x positions run along the hull, with +x toward the bow.
        return build(40, 16, new float[]{-7, 8}, true, false);
    }

    public static LayerDefinition manOfWar() { // longest hull, 3 masts, aft castle, gunports.
        return build(56, 20, new float[]{-14, 0, 14}, true, true);
    }

    /**
     * Hull + per-mast rigging. All hull pieces (including the optional aft
     * castle and gunports) share one "hull" part; all masts share one "rig" part.
     */
    private static LayerDefinition build(float len, float wid, float[] masts, boolean stern, boolean armed) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // Half-extents, e.g. sloop 14 × 6 and man-of-war 28 × 10.
        float hw = len / 2, hd = wid / 2;
        CubeListBuilder hull = CubeListBuilder.create()
                .texOffs(0, 0).addBox(-hw + 2, 1, -hd + 1, len - 4, 4, wid - 2)        // deck
                .texOffs(0, 24).addBox(-hw, -3, -hd, len, 8, 1)                        // port gunwale band
                .texOffs(0, 24).addBox(-hw, -3, hd - 1, len, 8, 1)                     // starboard gunwale band
                .texOffs(0, 36).addBox(-hw, -3, -hd + 1, 1, 8, wid - 2)                // stern gunwale strip
                .texOffs(0, 36).addBox(hw - 1, -3, -hd + 1, 1, 8, wid - 2)               // bow gunwale strip
                .texOffs(0, 52).addBox(hw, -2, -hd / 2, 3, 6, hd)      // prow
                .texOffs(0, 52).addBox(hw + 3, -1, -hd / 4, 2, 4, hd / 2) // bowsprit
                .texOffs(0, 64).addBox(-hw + 1, -1, -hd + 1, len - 2, 1, wid - 2)       // deck underside
                .texOffs(0, 96).addBox(hw + 3, -4, -0.5f, 9, 1, 1); // jib boom on the bowsprit

        if (stern) {
            // aft castle raised above the stern end of the deck
            hull.texOffs(0, 64).addBox(-hw + 1, -5, -hd + 1, len / 5, 4, wid - 2)   // castle floor
                    .texOffs(0, 24).addBox(-hw, -7, -hd, len / 5 + 1, 2, 1)            // castle gunwale rim
                    .texOffs(0, 24).addBox(-hw, -7, hd - 1, len / 5 + 1, 2, 1)         // castle gunwale rim
                    .texOffs(0, 36).addBox(-hw, -7, -hd + 1, 1, 2, wid - 2);          // stern gunwale rim
        }
        if (armed) {
            // gunports on both sides, every 8 units along the hull
            for (float x = -hw + 10; x < hw - 6; x += 8) {
                // Ports sit 2 units outside each gunwale band.
                hull.texOffs(0, 110).addBox(x, -2, -hd - 2, 2, 2, 2);
                hull.texOffs(0, 110).addBox(x, -2, hd, 2, 2, 2);
            }
        }
        root.addOrReplaceChild("hull", hull, PartPose.ZERO);

        // ---- mast rigs ----
        // each rig's mast trunk runs from its height down to y=-1.
        CubeListBuilder rig = CubeListBuilder.create();
        for (int i = 0; i < masts.length; i++) {
            float mx = masts[i];
            // Integer division picks index 0 for one mast and index 1 for two or three. For the
            // brigantine, the "middle" is the mast at x = 8.
            float h = (i == masts.length / 2) ? -48f : -42f; // middle mast tallest.
            // Height -h - 1 runs the trunk from y = h down to y = -1, e.g. 47 units for the tall
            // mast.
            rig.texOffs(0, 96).addBox(mx - 0.5f, h, -0.5f, 1, -h - 1, 1)                         // trunk
                    .texOffs(0, 100).addBox(mx - 0.5f, h + 4, -hd - 2, 1, 1, wid + 4)             // upper crossbar
                    .texOffs(0, 100).addBox(mx - 0.5f, h + 18, -hd - 3, 1, 1, wid + 6)            // main crossbar
                    // upper and lower sail cloth
                    .texOffs(0, 128).addBox(mx + 0.5f, h + 5, -hd - 1, 0.5f, 12, wid + 2)
                    .texOffs(0, 160).addBox(mx + 0.5f, h + 19, -hd - 2, 0.5f, 14, wid + 4);
            if (i == masts.length / 2) {
                rig.texOffs(0, 104).addBox(mx - 2, h + 2, -2, 4, 1, 4)     // crows nest platform
                        .texOffs(0, 200).addBox(mx - 8, h - 5, -0.25f, 8, 5, 0.5f); // flag (paper-thin in z).
            }
        }
        // All masts are one part, so they can only be posed together.
        root.addOrReplaceChild("rig", rig, PartPose.ZERO);

        // 256 × 256 must cover the furthest texOffs (v = 200 for the flag) plus each box's unwrap.
        return LayerDefinition.create(mesh, 256, 256);
    }
}
