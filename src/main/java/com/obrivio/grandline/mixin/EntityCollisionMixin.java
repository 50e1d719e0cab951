/*
 * Mixin into Entity that replaces the collider list argument of
 * collectCollidersIgnoringWorldBorder at method entry. The replacement is the list
 * BuiltShipEntity.addShipColliders returns for the entity, its level, that list and the query box.
 */
package com.obrivio.grandline.mixin;

import com.obrivio.grandline.entity.BuiltShipEntity;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Adds built ships' collision shapes to the colliders gathered in
 *  {@code collectCollidersIgnoringWorldBorder}, so entities collide with ship hulls. */
@Mixin(Entity.class)
public abstract class EntityCollisionMixin {
    /**
     * argsOnly with ordinal 0 selects the first List<VoxelShape> parameter. The parameters after
     * shapes are the target method's own arguments, passed through to the handler.
     */
    @ModifyVariable(method = "collectCollidersIgnoringWorldBorder", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private static List<VoxelShape> grandline$shipColliders(List<VoxelShape> shapes, Entity self, Level level,
            List<VoxelShape> accumulator, AABB bb) {
        return BuiltShipEntity.addShipColliders(self, level, shapes, bb);
    }
}
