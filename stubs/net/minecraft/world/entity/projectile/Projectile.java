// Stand-in for Minecraft's net.minecraft.world.entity.projectile.Projectile: a thrown or shot entity with an owner; hits dispatch to onHitEntity/onHitBlock.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * A projectile with an owner whose hits go to onHitEntity or onHitBlock; the owner is kept only
 * while the entity is loaded.
 */
public abstract class Projectile extends Entity {
    @Nullable private EntityReference<Entity> owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    @Override
    protected void readAdditionalSaveData(ValueInput input) {}

    /**
     * Loading and saving do nothing here, so the owner is lost on reload, unlike Minecraft, which
     * saves the owner with the projectile.
     */
    @Override
    protected void addAdditionalSaveData(ValueOutput output) {}

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner == null ? null : new EntityReference<>(owner);
    }

    @Nullable
    public Entity getOwner() {
        return owner == null ? null : owner.getEntity(level(), Entity.class);
    }

    /** Sets the motion towards (x, y, z) at the given speed, spread by the inaccuracy. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).normalize();
        Vec3 motion = dir.add(random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy,
                random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
        setDeltaMovement(motion);
        double h = motion.horizontalDistance();
        setYRot((float) (Math.atan2(motion.x, motion.z) * 180.0 / Math.PI));
        setXRot((float) (Math.atan2(motion.y, h) * 180.0 / Math.PI));
        yRotO = getYRot();
        xRotO = getXRot();
    }

    /** Shoots in the direction given by the rotation, adding the shooter's own motion. */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float r = (float) Math.PI / 180F;
        double x = -Math.sin(yRot * r) * Math.cos(xRot * r);
        double y = -Math.sin((xRot + roll) * r);
        double z = Math.cos(yRot * r) * Math.cos(xRot * r);
        shoot(x, y, z, velocity, inaccuracy);
        Vec3 m = shooter.getDeltaMovement();
        setDeltaMovement(getDeltaMovement().add(m.x, shooter.onGround() ? 0.0 : m.y, m.z));
    }

    /**
     * Never hits its owner or the owner's vehicle, unlike Minecraft, where a projectile may hit
     * its owner once it has left the owner's box.
     */
    protected boolean canHitEntity(Entity target) {
        if (!target.isAlive() || target.isSpectator() || !target.isPickable()) return false;
        Entity o = getOwner();
        return o == null || (target != o && target != o.getVehicle());
    }

    /** Sends a hit to onHitEntity or onHitBlock. */
    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult e) onHitEntity(e);
        else if (result instanceof BlockHitResult b && result.getType() == HitResult.Type.BLOCK) onHitBlock(b);
    }

    protected void onHitEntity(EntityHitResult result) {}

    protected void onHitBlock(BlockHitResult result) {}

    /**
     * Moves by the motion; if an entity's box or a non-air block lies on the way, hits it first
     * (a straight-line check, no physics).
     */
    protected void moveAndHit() {
        Vec3 from = position();
        Vec3 to = from.add(getDeltaMovement());
        HitResult hit = ProjectileUtil.getHitResultOnMove(this, from, to);
        if (hit != null) {
            setPos(hit.getLocation());
            onHit(hit);
        } else {
            setPos(to);
        }
    }
}
