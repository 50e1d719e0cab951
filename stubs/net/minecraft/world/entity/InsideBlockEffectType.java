// Stand-in for Minecraft's net.minecraft.world.entity.InsideBlockEffectType: the kinds of effect a block applies to entities inside it.
package net.minecraft.world.entity;

public enum InsideBlockEffectType {
    FREEZE,
    CLEAR_FREEZE,
    FIRE_IGNITE,
    EXTINGUISH,
    LAVA_IGNITE
}
