package com.obrivio.grandline.mixin;

import com.obrivio.grandline.registry.Voices;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/** Give voiced mobs their lines: the ambient sound becomes the voice's idle sound, and the ambient
 *  interval is at least 520 ticks. Mobs without a voice are unchanged. */
@Mixin(Mob.class)
public abstract class VoiceAmbientMixin {

    @ModifyExpressionValue(method = "playAmbientSound",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Mob;getAmbientSound()Lnet/minecraft/sounds/SoundEvent;"))
    private SoundEvent grandline$idle(SoundEvent vanilla) {
        String id = Voices.key((Mob) (Object) this);
        // Mobs without a voice key keep vanilla's sound.
        return id == null ? vanilla : Voices.get(id, "idle");
    }

    @ModifyReturnValue(method = "getAmbientSoundInterval", at = @At("RETURN"))
    private int grandline$interval(int vanilla) {
        // 520 ticks is 26 seconds at 20 ticks per second. A longer vanilla interval is kept.
        return Voices.key((Mob) (Object) this) == null
                ? vanilla : Math.max(vanilla, 520);
    }
}
