/*
 * Public entry points that forward registration, the damage check and attack notifications
 * unchanged to NewFruits3, returning its allowDamage result as is.
 */
package com.obrivio.grandline.fruit;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public final class NewFruits3Hook {
    private NewFruits3Hook() { }

    public static void register() {
        NewFruits3.register();
    }

    public static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        return NewFruits3.allowDamage(player, fruit, source);
    }

    public static void onAttack(ServerPlayer player, DevilFruit fruit, LivingEntity target) {
        NewFruits3.onAttack(player, fruit, target);
    }
}
