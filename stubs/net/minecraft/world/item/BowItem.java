// Stand-in for Minecraft's net.minecraft.world.item.BowItem: the bow (a kind the mod tests for).
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(Properties properties) {
        super(properties);
    }
}
