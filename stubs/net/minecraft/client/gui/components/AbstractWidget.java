// Stand-in for Minecraft's net.minecraft.client.gui.components.AbstractWidget: a box on a screen with a message, focus and clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected Component message;
    public boolean visible = true;
    public boolean active = true;
    private boolean focused;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Component getMessage() {
        return message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public boolean isMouseOver(double mx, double my) {
        return visible && mx >= x && my >= y && mx < x + width && my < y + height;
    }

    /** Draws the widget when visible. */
    public final void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        if (visible) extractWidget(g, mouseX, mouseY, partialTick);
    }

    protected abstract void extractWidget(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick);

    /** A left click inside an active widget presses it. */
    public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
        // Minecraft also plays the button click sound before onClick; this stub plays no sound.
        if (!active || !visible || click.button() != 0 || !isMouseOver(click.x(), click.y())) return false;
        onClick(click);
        return true;
    }

    protected void onClick(MouseButtonEvent click) {
    }

    public boolean keyPressed(KeyEvent event) {
        return false;
    }
}
