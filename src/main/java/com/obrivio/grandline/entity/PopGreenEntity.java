/*
 * A thrown Pop Green item. A direct hit does 4 damage to the struck entity. Every impact then
 * picks one of three effects at random and applies it to living entities within 3 blocks, except
 * the thrower. It then plays matching particles and sound and removes itself. The parent's onHit
 * routes entity hits to onHitEntity first, so a struck target takes the damage and then the area
 * effect.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A thrown Pop Green. On impact it bursts into a random effect on everything
 * nearby: fire, slowing poison vines, or an upward launch.
 */
public class PopGreenEntity extends ThrowableItemProjectile {

    /**
     * Constructor used by the entity type when spawning or loading.
     */
    public PopGreenEntity(EntityType<? extends PopGreenEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Throwing constructor: credits the thrower and shows the Pop Green item.
     */
    public PopGreenEntity(Level level, LivingEntity thrower) {
        super(ModEntities.POP_GREEN, thrower, level, new ItemStack(ModItems.POP_GREEN));
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.POP_GREEN;
    }

    @Override
    protected void onHitEntity(EntityHitResult hit) {
        super.onHitEntity(hit);
        // Thrown damage is credited to the owner.
        hit.getEntity().hurtOrSimulate(damageSources().thrown(this, getOwner()), 4);
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // Effects and removal happen only on the server side.
        if (!(level() instanceof ServerLevel level)) return;
        Vec3 at = position();
        // Rolled once per burst, so every entity caught gets the same effect.
        int kind = random.nextInt(3);
        for (LivingEntity living : level.getEntitiesOfClass(LivingEntity.class,
                getBoundingBox().inflate(3.0), e -> e != getOwner() && e.isAlive())) {
            switch (kind) {
                case 0 -> living.igniteForSeconds(5.0f);
                case 1 -> {
                    // Amplifier 5 is Slowness VI for 5 seconds, plus 3 seconds of Poison I.
                    living.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 5));
                    living.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0));
                }
                default -> {
                    living.push(0, 1.4, 0);
                    // Marks the entity so the upward push is sent to clients.
                    living.hurtMarked = true;
                }
            }
        }
        // Visuals follow the same roll as the effect.
        switch (kind) {
            case 0 -> {
                level.sendParticles(ParticleTypes.FLAME, at.x, at.y + 0.5, at.z, 40, 1.2, 0.5, 1.2, 0.03);
                level.playSound(null, blockPosition(), SoundEvents.FIRECHARGE_USE, SoundSource.PLAYERS, 1.0f, 1.2f);
            }
            case 1 -> {
                level.sendParticles(ParticleTypes.COMPOSTER, at.x, at.y + 0.5, at.z, 50, 1.5, 0.6, 1.5, 0.05);
                level.playSound(null, blockPosition(), SoundEvents.VINE_PLACE, SoundSource.PLAYERS, 1.5f, 0.8f);
            }
            default -> {
                level.sendParticles(ParticleTypes.ITEM_SLIME, at.x, at.y + 0.5, at.z, 30, 1.0, 0.3, 1.0, 0.1);
                level.playSound(null, blockPosition(), SoundEvents.SLIME_BLOCK_FALL, SoundSource.PLAYERS, 1.5f, 0.8f);
            }
        }
        // Removed after the single burst.
        discard();
    }
}
