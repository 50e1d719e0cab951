// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.PathNavigation: keeps where a mob was last told to go and sends it straight there each tick through its move control (no pathfinding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    @Nullable private Vec3 targetPos;
    @Nullable private Entity targetEntity;
    private double speedModifier;
    private boolean canFloat;
    private boolean canOpenDoors;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /** Sets the destination; true (the stand-in has no path to fail to find). */
    public boolean moveTo(double x, double y, double z, double speed) {
        this.targetPos = new Vec3(x, y, z);
        this.targetEntity = null;
        this.speedModifier = speed;
        return true;
    }

    public boolean moveTo(Entity entity, double speed) {
        this.targetEntity = entity;
        this.targetPos = null;
        this.speedModifier = speed;
        return true;
    }

    public void stop() {
        targetPos = null;
        targetEntity = null;
    }

    /** The current destination (a followed entity's position), or null. */
    @Nullable
    public Vec3 getTargetPos() {
        if (targetEntity != null) return targetEntity.isRemoved() ? null : targetEntity.position();
        return targetPos;
    }

    @Nullable
    public Entity getTargetEntity() { return targetEntity; }

    public double getSpeedModifier() { return speedModifier; }

    /** Done when there is no destination or the mob is within a block of it. */
    public boolean isDone() {
        Vec3 t = getTargetPos();
        return t == null || mob.position().distanceToSqr(t) < 1.0;
    }

    public boolean isInProgress() { return !isDone(); }

    /** Wants the mob straight at the destination (its move control moves it); stops once there. */
    public void tick() {
        Vec3 to = getTargetPos();
        if (isDone()) stop();
        else mob.getMoveControl().setWantedPosition(to.x, to.y, to.z, speedModifier);
    }

    public void setCanFloat(boolean canFloat) { this.canFloat = canFloat; }

    public boolean canFloat() { return canFloat; }

    public void setCanOpenDoors(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; }

    public boolean canOpenDoors() { return canOpenDoors; }
}
