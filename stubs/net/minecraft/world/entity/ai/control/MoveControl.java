// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.MoveControl: keeps where and how fast a mob wants to move; tick moves it straight there at its movement speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected double speedModifier;
    private boolean hasWanted;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void setWantedPosition(double x, double y, double z, double speed) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.speedModifier = speed;
        this.hasWanted = true;
    }

    public boolean hasWanted() { return hasWanted; }

    public double getWantedX() { return wantedX; }

    public double getWantedY() { return wantedY; }

    public double getWantedZ() { return wantedZ; }

    public double getSpeedModifier() { return speedModifier; }

    /** Moves the mob straight toward the wish by its movement speed times the speed modifier (no turning or collision); the wish is consumed. */
    public void tick() {
        if (!hasWanted) return;
        hasWanted = false;
        Vec3 to = new Vec3(wantedX, wantedY, wantedZ).subtract(mob.position());
        double step = mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier;
        mob.move(MoverType.SELF, to.length() <= step ? to : to.normalize().scale(step));
    }
}
