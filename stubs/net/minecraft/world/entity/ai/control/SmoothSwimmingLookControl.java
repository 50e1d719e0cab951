// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl: a swimming mob's look control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingLookControl extends LookControl {
    /**
     * Only stored here: unlike Minecraft, the stub's tick never uses this value to clamp head yaw.
     */
    private final int maxYRotFromCenter;

    public SmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) {
        super(mob);
        this.maxYRotFromCenter = maxYRotFromCenter;
    }

    public int getMaxYRotFromCenter() { return maxYRotFromCenter; }
}
