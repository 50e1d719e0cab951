/*
 * Server-side, the projectile trails smoke while it flies. On impact, the superclass first routes
 * entity hits to the direct-hit damage, and then the projectile explodes once and removes itself.
 * Whether blocks break is decided at each impact from the owner and the level's destruction
 * setting.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.fruit.Destruction;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * A heavy iron shot. Flies ballistically with low gravity; deals damage on a
 * direct hit and explodes with power 4 on impact. Blocks are only broken when
 * a player fired it and destruction is enabled in the level.
 */
public class CannonballEntity extends ThrowableItemProjectile {

    public CannonballEntity(EntityType<? extends CannonballEntity> type, Level level) {
        super(type, level);
    }

    public CannonballEntity(Level level, double x, double y, double z) {
        // This constructor sets no owner, so unless one is set later, the Player check in onHit
        // fails and the blast leaves blocks intact.
        super(ModEntities.CANNONBALL, x, y, z, level, new ItemStack(ModItems.CANNONBALL));
    }

    /** convenience for shooters who pass an owner up front */
    public CannonballEntity(Level level, LivingEntity owner) {
        super(ModEntities.CANNONBALL, owner, level, new ItemStack(ModItems.CANNONBALL));
    }

    @Override
    protected Item getDefaultItem() { return ModItems.CANNONBALL; }

    @Override
    protected double getDefaultGravity() { return 0.025; }

    @Override
    public void tick() {
        super.tick();
        // On every second tick, the server broadcasts one smoke particle with zero spread and
        // speed at the current position.
        if (level() instanceof ServerLevel sl && tickCount % 2 == 0) {
            sl.sendParticles(ParticleTypes.SMOKE,
                    getX(), getY(), getZ(), 1, 0, 0, 0, 0);
        }
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        // Deals a flat 10 damage through a thrown source that credits the owner, which may be
        // null, as the cause.
        result.getEntity().hurtOrSimulate(damageSources().thrown(this, getOwner()), 10.0f);
    }

    @Override
    protected void onHit(HitResult result) {
        // The superclass dispatches entity hits to onHitEntity here, so damage lands before the
        // blast.
        super.onHit(result);
        if (level().isClientSide()) return;
        // For example, a ball fired by a player in a level with destruction enabled gets TNT
        // interaction, while one fired by a mob or with no owner gets NONE.
        boolean gates = getOwner() instanceof Player
                && level() instanceof ServerLevel sl && Destruction.enabled(sl);
        // The false argument turns off fire from the blast.
        level().explode(this, getX(), getY(), getZ(),
                4.0f, false, gates ? Level.ExplosionInteraction.TNT
                        : Level.ExplosionInteraction.NONE);
        // The projectile is removed after one impact so it cannot hit or explode again.
        discard();
    }
}
