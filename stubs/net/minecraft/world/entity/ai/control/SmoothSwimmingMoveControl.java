// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl: a swimming mob's move control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingMoveControl extends MoveControl {
    /**
     * Minecraft swims smoothly using these settings, but this stub's tick is plain MoveControl's,
     * so turn limits, gravity and both water speed modifiers are stored and never applied.
     */
    private final int maxTurnX;
    private final int maxTurnY;
    private final float inWaterSpeedModifier;
    private final float outsideWaterSpeedModifier;
    private final boolean applyGravity;

    public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeedModifier,
                                     float outsideWaterSpeedModifier, boolean applyGravity) {
        super(mob);
        this.maxTurnX = maxTurnX;
        this.maxTurnY = maxTurnY;
        this.inWaterSpeedModifier = inWaterSpeedModifier;
        this.outsideWaterSpeedModifier = outsideWaterSpeedModifier;
        this.applyGravity = applyGravity;
    }

    public float getInWaterSpeedModifier() { return inWaterSpeedModifier; }

    public float getOutsideWaterSpeedModifier() { return outsideWaterSpeedModifier; }
}
