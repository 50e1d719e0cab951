// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ThrowableProjectile: a thrown projectile that falls by its gravity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        setPos(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity owner, Level level) {
        this(type, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), level);
        setOwner(owner);
    }

    @Override
    protected double getDefaultGravity() {
        return 0.03;
    }

    /** Bookkeeping, then moves (hitting what is on the way), then gravity pulls the motion down. */
    @Override
    public void tick() {
        super.tick();
        moveAndHit();
        if (!isRemoved()) setDeltaMovement(getDeltaMovement().add(0.0, -getGravity(), 0.0));
    }
}
