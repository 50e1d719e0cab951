// Stand-in for Minecraft's net.minecraft.client.gui.components.DebugScreenOverlay: whether the debug screen (F3) is showing.
package net.minecraft.client.gui.components;

public class DebugScreenOverlay {
    private boolean showDebugScreen;

    public boolean showDebugScreen() {
        return showDebugScreen;
    }

    public void toggleOverlay() {
        showDebugScreen = !showDebugScreen;
    }
}
