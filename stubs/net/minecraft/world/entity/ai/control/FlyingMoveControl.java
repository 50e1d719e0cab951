// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.FlyingMoveControl: a flying mob's move control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/**
 * Keeps the settings but lacks Minecraft's flying tick override.
 */
public class FlyingMoveControl extends MoveControl {
    private final int maxTurn;
    private final boolean hoversInPlace;

    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.maxTurn = maxTurn;
        this.hoversInPlace = hoversInPlace;
    }

    public int getMaxTurn() { return maxTurn; }

    public boolean hoversInPlace() { return hoversInPlace; }
}
