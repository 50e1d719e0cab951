// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.MeshDefinition: the tree of parts of one model, from its root.
package net.minecraft.client.model.geom.builders;

import java.util.List;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(List.of(), PartPose.ZERO);

    public PartDefinition getRoot() {
        return root;
    }
}
