package com.obrivio.grandline.mixin;

import com.obrivio.grandline.aot.Nape;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Lets {@link Nape#adjust} change the damage of every living entity's {@code hurtServer}. A changed
 *  hit is re-run with {@link Nape#BUSY BUSY} set so it isn't adjusted again. */
@Mixin(LivingEntity.class)
public abstract class TitanNapeMixin {

    @Inject(method = "hurtServer", at = @At("HEAD"), cancellable = true)
    private void grandline$nape(ServerLevel level, DamageSource src, float amount, CallbackInfoReturnable<Boolean> cir) {
        // While set, this call is the re-run of an adjusted hit. It passes through so it is not
        // adjusted again.
        if (Nape.BUSY.get()) return;               // the re-run of an adjusted hit
        LivingEntity self = (LivingEntity) (Object) this;
        float adjusted = Nape.adjust(self, src, amount);
        // An exact float compare: any unchanged amount leaves the original call untouched.
        if (adjusted == amount) return;
        Nape.BUSY.set(true);
        try {
            // Without BUSY set, this nested call would be adjusted again and could recurse without
            // end.
            cir.setReturnValue(self.hurtServer(level, src, adjusted));
        } finally {
            // Cleared in finally so a throwing hurtServer cannot leave BUSY set, which would stop
            // all later hits from being adjusted.
            Nape.BUSY.set(false);
        }
    }
}
