// Stand-in for Minecraft's net.minecraft.client.gui.Hud: the in-game overlay; draws the registered HUD elements around the player's health row.
package net.minecraft.client.gui;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

public class Hud {
    private final Minecraft minecraft;
    private boolean hidden;

    public Hud(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** True while the HUD is hidden (F1). */
    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public Font getFont() {
        return minecraft.font;
    }

    /** Elements added first, then the vanilla health row (with a player, unless hidden), then elements added last. */
    public void extractRenderState(GuiGraphicsExtractor g, DeltaTracker delta) {
        HudElementRegistry.first().forEach(e -> e.render(g, delta));
        if (!hidden && minecraft.player != null) extractPlayerHealth(g);
        HudElementRegistry.last().forEach(e -> e.render(g, delta));
    }

    /** Lays out the heart rows and the armor row above the hotbar. */
    private void extractPlayerHealth(GuiGraphicsExtractor g) {
        Player p = minecraft.player;
        int left = g.guiWidth() / 2 - 91;
        int top = g.guiHeight() - 39;
        float maxHealth = p.getMaxHealth();
        int health = Mth.ceil(p.getHealth());
        int absorption = Mth.ceil(p.getAbsorptionAmount());
        int rows = Mth.ceil((maxHealth + absorption) / 2.0F / 10.0F);
        int rowHeight = Math.max(10 - (rows - 2), 3);
        extractArmor(g, p, top, rows, rowHeight, left);
        extractHearts(g, p, left, top, rowHeight, -1, maxHealth, health, health, absorption, false);
    }

    /** The armor icons; the stand-in draws no sprites. */
    private static void extractArmor(GuiGraphicsExtractor g, Player p, int base, int rows, int rowHeight, int left) {
    }

    /** The heart icons; the stand-in draws no sprites. */
    private void extractHearts(GuiGraphicsExtractor g, Player p, int left, int top, int regen, int offset,
                               float maxHealth, int health, int displayHealth, int absorption, boolean blinking) {
    }
}
