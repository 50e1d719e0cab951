package com.obrivio.grandline.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.obrivio.grandline.aot.Nape;
import com.obrivio.grandline.entity.Bosses;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;

/** Hands the damage of every living entity's {@code hurtServer} through {@link Bosses#onHurt} (the
 *  mod's damage scaling, then a boss's per-hit cap and enrage). The wrap holds the whole method, so
 *  TitanNapeMixin adjusts the scaled hit. */
@Mixin(LivingEntity.class)
public abstract class BossDamageMixin {

    @WrapMethod(method = "hurtServer")
    private boolean grandline$bossDamage(ServerLevel level, DamageSource src, float amount, Operation<Boolean> original) {
        return grandline$scaled((LivingEntity) (Object) this, level, src, amount, original);
    }

    private static boolean grandline$scaled(LivingEntity self, ServerLevel level, DamageSource src, float amount,
                                            Operation<Boolean> original) {
        // TitanNapeMixin re-runs an adjusted hit with BUSY set; that hit was scaled already.
        return original.call(level, src, Nape.BUSY.get() ? amount : Bosses.onHurt(self, level, src, amount));
    }
}
