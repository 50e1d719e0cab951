// Stand-in for Minecraft's net.minecraft.world.inventory.ChestMenu: a chest menu over a container and a player inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;
    private final int rows;

    /**
     * The player inventory is ignored and no slots are added, unlike Minecraft's ChestMenu, which
     * adds slots for the container and the player inventory.
     */
    public ChestMenu(int containerId, Inventory playerInventory, Container container, int rows) {
        super(containerId);
        this.container = container;
        this.rows = rows;
    }

    public static ChestMenu threeRows(int containerId, Inventory playerInventory, Container container) {
        return new ChestMenu(containerId, playerInventory, container, 3);
    }

    public Container getContainer() { return container; }

    public int getRowCount() { return rows; }
}
