// Stand-in for Minecraft's net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer: the shared drawer of worn equipment (no textures or drawing here).
package net.minecraft.client.renderer.entity.layers;

public class EquipmentLayerRenderer {
}
