// Stand-in for Minecraft's net.minecraft.world.level.block.entity.HopperBlockEntity: a hopper's slots and its item moving.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class HopperBlockEntity extends RandomizableContainerBlockEntity {
    public HopperBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state, 5);
    }

    /** Puts the stack into the container (onto matching stacks, then into empty slots); returns what did not fit. */
    public static ItemStack addItem(Container source, Container destination, ItemStack stack, Direction side) {
        // Ignores source and side; Minecraft's goes slot by slot in one pass, checks canPlaceItem
        // and a WorldlyContainer's faces, and sets a receiving hopper's cooldown.
        for (int i = 0; i < destination.getContainerSize() && !stack.isEmpty(); i++) {
            ItemStack in = destination.getItem(i);
            if (in.isEmpty() || !ItemStack.isSameItemSameComponents(in, stack)) continue;
            int room = in.getMaxStackSize() - in.getCount();
            if (room <= 0) continue;
            int n = Math.min(room, stack.getCount());
            in.grow(n);
            stack.shrink(n);
            destination.setChanged();
        }
        for (int i = 0; i < destination.getContainerSize() && !stack.isEmpty(); i++) {
            if (!destination.getItem(i).isEmpty()) continue;
            int n = Math.min(stack.getCount(), stack.getMaxStackSize());
            destination.setItem(i, stack.split(n));
            destination.setChanged();
        }
        return stack;
    }
}
