// Stand-in for Minecraft's net.minecraft.client.gui.screens.inventory.InventoryScreen: only its helper that draws a living entity in a box.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.LivingEntity;

public final class InventoryScreen {
    private InventoryScreen() {
    }

    /** Draws the entity in the box, turned toward the mouse; the stand-in keeps the entity and the box. */
    public static void extractEntityInInventoryFollowsMouse(GuiGraphicsExtractor g, int x0, int y0, int x1, int y1, int scale,
                                                           float yOffset, int mouseX, int mouseY, LivingEntity entity) {
        g.entity(entity, x0, y0, x1, y1, scale);
    }
}
