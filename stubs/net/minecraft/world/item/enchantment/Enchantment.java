// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantment: an enchantment (data-driven in the game; here only its identity and max level).
package net.minecraft.world.item.enchantment;

public record Enchantment(int maxLevel) {
}
