package com.obrivio.grandline.bleach;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/**
 * Buffs/efeitos genéricos do Bleach: liga um ou mais efeitos vanilla por uma
 * duração limitada.
 *
 * Sintaxe: lista separada por vírgula de `+efeito:amp:dur`, onde `amp` e `dur`
 * são opcionais (amp 0; dur usa o fallback escolhido por quem chama).
 */
public final class BleachBuffs {
    private BleachBuffs() {
    }

    /**
     * Unknown names return null, and apply() skips them.
     */
    public static Holder<MobEffect> effect(String name) {
        return switch (name) {
            case "speed" -> MobEffects.SPEED;
            case "strength" -> MobEffects.STRENGTH;
            case "resist" -> MobEffects.RESISTANCE;
            case "regen" -> MobEffects.REGENERATION;
            case "fireres" -> MobEffects.FIRE_RESISTANCE;
            case "invis" -> MobEffects.INVISIBILITY;
            case "jump" -> MobEffects.JUMP_BOOST;
            case "absorb" -> MobEffects.ABSORPTION;
            case "slowfall" -> MobEffects.SLOW_FALLING;
            case "saturation" -> MobEffects.SATURATION;
            default -> null;
        };
    }

    /**
     * Aplica todos os efeitos da lista de uma vez. `fallbackDur` vale só para entrada sem `:dur` explícito.
     */
    public static void apply(LivingEntity p, String det, int fallbackDur) {
        if (det == null || det.isEmpty()) {
            return;
        }
        // Entries are not trimmed, so " +speed" with a leading space fails the "+" check and is
        // ignored.
        for (String part : det.split(",")) {
            if (!part.startsWith("+")) {
                continue;
            }
            String[] f = part.substring(1).split(":");
            Holder<MobEffect> eff = effect(f[0]);
            if (eff == null) {
                continue;
            }
            int amp = f.length > 1 ? Integer.parseInt(f[1]) : 0;
            int dur = f.length > 2 ? Integer.parseInt(f[2]) : fallbackDur;
            // Not ambient, with particles shown.
            p.addEffect(new MobEffectInstance(eff, dur, amp, false, true));
        }
    }
}
