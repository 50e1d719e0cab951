package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModEntities;

import net.minecraft.world.entity.Mob;

/** Gold display names for bosses; the named boss types keep their custom name. */
public final class BossNames {

    private BossNames() {
    }

    /**
     * Only these four types show their custom name; other bosses always show the type name, even
     * if renamed.
     */
    public static net.minecraft.network.chat.Component of(Mob mob) {
        var type = mob.getType();
        boolean named = type == ModEntities.EMPEROR || type == ModEntities.WARLORD
                || type == ModEntities.ADMIRAL || type == ModEntities.ELDER_STAR;
        if (named && mob.hasCustomName()) // the instance's own title wins
            return mob.getCustomName().copy().withStyle(net.minecraft.ChatFormatting.GOLD);
        return type.getDescription().copy().withStyle(net.minecraft.ChatFormatting.GOLD);
    }
}
