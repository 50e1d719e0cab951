// Stand-in for Minecraft's net.minecraft.world.item.equipment.EquipmentAsset: the look (textures) worn equipment uses, named by key.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
