/*
 * A thrown lead-shot projectile with very low gravity and adjustable damage. The owner constructor
 * ties it to the mod's shot entity type and item, and setDamage can be chained after it. On an
 * entity hit, damage is scaled when the owning player's style is "sniper". On any hit, the server
 * shows crit particles and removes the shot.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Lead shot projectile. Discarded on impact; sniper-style shooters deal extra
 * damage and make living targets glow.
 */
public class LeadShotEntity extends ThrowableItemProjectile {
    /**
     * Base damage per hit, 9 unless setDamage changes it; sniper owners multiply it when it is
     * applied, so the field itself is never changed by a hit.
     */
    private float damage = 9.0F;

    public LeadShotEntity(EntityType<? extends LeadShotEntity> type, Level level) {
        super(type, level);
    }

    public LeadShotEntity(Level level, LivingEntity owner) {
        super(ModEntities.LEAD_SHOT, owner, level, new ItemStack(ModItems.LEAD_SHOT));
    }

    public LeadShotEntity setDamage(float dmg) {
        this.damage = dmg;
        return this;
    }

    @Override
    protected net.minecraft.world.item.Item getDefaultItem() {
        return ModItems.LEAD_SHOT;
    }

    @Override
    protected double getDefaultGravity() {
        // Much lower than typical thrown items, so the shot travels nearly flat.
        return 0.008;
    }

    @Override
    protected void onHitEntity(net.minecraft.world.phys.EntityHitResult hit) {
        super.onHitEntity(hit);
        var target = hit.getEntity();
        float dmg = this.damage;
        if (this.getOwner() instanceof net.minecraft.world.entity.player.Player owner) {
            // Only a player owner whose style is exactly "sniper" gets the bonus. Any other owner,
            // or a shot with no owner, deals the plain damage.
            if ("sniper".equals(com.obrivio.grandline.registry.ModAttachments.get(owner).style)) {
                // With the default damage, 9 × 1.5 gives 13.5.
                dmg *= 1.5F;
                if (target instanceof net.minecraft.world.entity.LivingEntity le) {
                    // Glowing lasts 100 ticks (5 seconds) at level I, and only living targets can
                    // receive it.
                    le.addEffect(new net.minecraft.world.effect.MobEffectInstance(
                            net.minecraft.world.effect.MobEffects.GLOWING, 100, 0));
                }
            }
        }
        // The damage source names both the shot and its owner, so the hit is credited to whoever
        // fired it.
        target.hurtOrSimulate(this.damageSources().thrown(this, this.getOwner()), dmg);
    }

    @Override
    protected void onHit(net.minecraft.world.phys.HitResult result) {
        // super.onHit dispatches to onHitEntity for entity hits, so damage is applied before the
        // shot is discarded below.
        super.onHit(result);
        if (!this.level().isClientSide()) {
            ((net.minecraft.server.level.ServerLevel) this.level()).sendParticles(
                    net.minecraft.core.particles.ParticleTypes.CRIT,
                    this.getX(), this.getY(), this.getZ(), 6, 0.1, 0.1, 0.1, 0.1);
            // Removal happens only on the server, which then removes the shot for clients. Each
            // hit, entity or block, ends the projectile.
            this.discard();
        }
    }
}
