/*
 * Holds per-frame render data for a sea king, extending the living-entity state with one flag.
 */
package com.obrivio.grandline.client.render;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class SeaKingRenderState extends LivingEntityRenderState {
    /**
     * A Java boolean field, false until something assigns it.
     */
    public boolean biting;
}
