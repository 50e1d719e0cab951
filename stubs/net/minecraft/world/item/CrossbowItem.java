// Stand-in for Minecraft's net.minecraft.world.item.CrossbowItem: the crossbow (a kind the mod tests for).
package net.minecraft.world.item;

public class CrossbowItem extends Item {
    public CrossbowItem(Properties properties) {
        super(properties);
    }
}
