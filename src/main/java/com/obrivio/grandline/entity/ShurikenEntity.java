/*
 * Builds a thrown shuriken on the lead-shot projectile. One constructor serves the entity-type
 * factory. The other places a new shuriken at its owner, just below eye level, and gives it the
 * shuriken item. It sets no velocity, so the thrower still has to launch it.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown shuriken: a {@link LeadShotEntity} carrying the shuriken item,
 * with light gravity.
 */
public class ShurikenEntity extends LeadShotEntity {

    public ShurikenEntity(EntityType<? extends ShurikenEntity> type, Level level) {
        super(type, level);
    }

    public ShurikenEntity(Level level, LivingEntity owner) {
        super(ModEntities.SHURIKEN, level);
        this.setOwner(owner);
        this.setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
        this.setItem(new ItemStack(ModItems.SHURIKEN));
    }

    /**
     * Item used when no item stack has been set on the projectile.
     */
    @Override
    protected net.minecraft.world.item.Item getDefaultItem() {
        return ModItems.SHURIKEN;
    }

    @Override
    protected double getDefaultGravity() {
        return 0.02;
    }
}
