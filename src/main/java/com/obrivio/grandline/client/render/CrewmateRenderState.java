package com.obrivio.grandline.client.render;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

/** Humanoid render state carrying the crewmate's role. */
public class CrewmateRenderState extends HumanoidRenderState {
    /**
     * The Role ordinal. The renderer clamps it into the skin table.
     */
    public int role;
    /** Whether the crewmate is sitting; it is then drawn in a passenger pose, lowered onto its seat. */
    public boolean sitting;
}
