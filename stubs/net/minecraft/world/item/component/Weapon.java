// Stand-in for Minecraft's net.minecraft.world.item.component.Weapon: marks a stack as a weapon (wear per hit).
package net.minecraft.world.item.component;

public record Weapon(int itemDamagePerAttack) {
}
