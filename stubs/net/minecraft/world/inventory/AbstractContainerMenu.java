// Stand-in for Minecraft's net.minecraft.world.inventory.AbstractContainerMenu: an open menu with its id.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    public final int containerId;

    protected AbstractContainerMenu(int containerId) {
        this.containerId = containerId;
    }
}
