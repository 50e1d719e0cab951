// Stand-in for Minecraft's net.minecraft.client.gui.Gui: the client's open screen and its HUD; render draws both into one GuiGraphicsExtractor.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    private final Minecraft minecraft;
    public final Hud hud;
    private Screen screen;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.hud = new Hud(minecraft);
    }

    /** The open screen, or null. */
    public Screen screen() {
        return screen;
    }

    /** Closes the open screen (removed()) and opens the new one at the window size (init runs); null closes. */
    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.removed();
        this.screen = screen;
        if (screen != null) {
            screen.init(minecraft.getWindow().getGuiScaledWidth(), minecraft.getWindow().getGuiScaledHeight());
        }
    }

    /** One frame: the HUD, then the open screen's background and contents, all kept in the returned graphics. */
    public GuiGraphicsExtractor render(int mouseX, int mouseY, float partialTick) {
        GuiGraphicsExtractor g = new GuiGraphicsExtractor(minecraft.getWindow().getGuiScaledWidth(),
                minecraft.getWindow().getGuiScaledHeight());
        hud.extractRenderState(g, DeltaTracker.of(partialTick));
        Screen open = screen;
        if (open != null) {
            open.extractBackground(g, mouseX, mouseY, partialTick);
            open.extractRenderState(g, mouseX, mouseY, partialTick);
        }
        return g;
    }
}
