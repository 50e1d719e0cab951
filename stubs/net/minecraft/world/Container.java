// Stand-in for Minecraft's net.minecraft.world.Container: a fixed number of item stack slots.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container extends Iterable<ItemStack> {
    int getContainerSize();

    boolean isEmpty();

    ItemStack getItem(int slot);

    ItemStack removeItem(int slot, int count);

    ItemStack removeItemNoUpdate(int slot);

    void setItem(int slot, ItemStack stack);

    default void setChanged() {}

    default boolean stillValid(Player player) { return true; }

    /** The slots' stacks in order (empty ones included). */
    @Override
    default java.util.Iterator<ItemStack> iterator() {
        java.util.List<ItemStack> all = new java.util.ArrayList<>(getContainerSize());
        for (int i = 0; i < getContainerSize(); i++) all.add(getItem(i));
        return all.iterator();
    }

    default void clearContent() {
        for (int i = 0; i < getContainerSize(); i++) setItem(i, ItemStack.EMPTY);
    }
}
