/*
 * Runs at the start of getDamageAfterArmorAbsorb and asks ArmorRules.apply for the damage left
 * after armour. When the result is zero or more, the armour is worn down by the raw amount, and
 * that result is returned in place of vanilla's.
 */
package com.obrivio.grandline.mixin;

import com.obrivio.grandline.fruit.ArmorRules;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets {@link ArmorRules#apply} replace the armour damage reduction; a negative result leaves
 * vanilla's calculation in place.
 */
@Mixin(LivingEntity.class)
public abstract class PowerArmorMixin {

    @Inject(method = "getDamageAfterArmorAbsorb", at = @At("HEAD"), cancellable = true)
    private void grandline$powerArmor(DamageSource src, float amount, CallbackInfoReturnable<Float> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        float out = ArmorRules.apply(self, src, amount);
        // Zero is a valid result and cancels all damage; only a value below zero defers to
        // vanilla.
        if (out < 0) return;
        // Cancelling skips the vanilla body, so the armour is damaged here, using the amount from
        // before reduction.
        self.hurtArmor(src, amount);
        cir.setReturnValue(out);
    }
}
