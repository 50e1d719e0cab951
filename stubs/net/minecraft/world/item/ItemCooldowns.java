// Stand-in for Minecraft's net.minecraft.world.item.ItemCooldowns: per-item use cooldowns of a player, counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;

    /** Puts the stack's item on cooldown for the given ticks. */
    public void addCooldown(ItemStack stack, int ticks) {
        if (ticks > 0) endTicks.put(stack.getItem(), tickCount + ticks);
        else endTicks.remove(stack.getItem());
    }

    public boolean isOnCooldown(ItemStack stack) {
        Integer end = endTicks.get(stack.getItem());
        return end != null && end > tickCount;
    }

    /** Counts one tick and drops the cooldowns that are over (the owner's tick calls it). */
    public void tick() {
        tickCount++;
        endTicks.values().removeIf(end -> end <= tickCount);
    }
}
