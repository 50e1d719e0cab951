// Stand-in for Minecraft's net.minecraft.client.DeltaTracker: how far the frame is between two game ticks.
package net.minecraft.client;

public interface DeltaTracker {
    /** A tracker with a fixed partial tick, for hosts that draw one frame at a time. */
    static DeltaTracker of(float partialTick) {
        return ignoreFrozen -> partialTick;
    }

    float getGameTimeDeltaPartialTick(boolean ignoreFrozen);
}
