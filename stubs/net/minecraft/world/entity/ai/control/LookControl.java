// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.LookControl: keeps what a mob wants to look at; tick turns its head there.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    private boolean lookAtCooldown;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void setLookAt(Vec3 pos) { setLookAt(pos.x, pos.y, pos.z); }

    public void setLookAt(Entity entity) { setLookAt(entity.getX(), entity.getEyeY(), entity.getZ()); }

    /**
     * The two speeds are ignored here, while Minecraft uses them to cap how far the head turns
     * each tick.
     */
    public void setLookAt(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        setLookAt(entity.getX(), entity.getEyeY(), entity.getZ());
    }

    public void setLookAt(double x, double y, double z) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.lookAtCooldown = true;
    }

    public boolean isLookingAtTarget() { return lookAtCooldown; }

    public double getWantedX() { return wantedX; }

    public double getWantedY() { return wantedY; }

    public double getWantedZ() { return wantedZ; }

    /** Turns the head straight to the wanted point. */
    public void tick() {
        // Minecraft turns the head gradually and, with nothing to look at, eases it back toward
        // the body, while this stub does nothing between looks.
        if (!lookAtCooldown) return;
        lookAtCooldown = false;
        double dx = wantedX - mob.getX();
        double dz = wantedZ - mob.getZ();
        double dy = wantedY - mob.getEyeY();
        mob.setYHeadRot((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        mob.setXRot((float) (-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI)));
    }
}
