// Stand-in for Minecraft's net.minecraft.client.renderer.culling.Frustum: the visible region, here a box the host may set (none: everything is visible).
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;

public class Frustum {
    private AABB bounds;

    public void setBounds(AABB bounds) {
        this.bounds = bounds;
    }

    public boolean isVisible(AABB box) {
        return bounds == null || bounds.intersects(box);
    }
}
