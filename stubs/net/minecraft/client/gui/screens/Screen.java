// Stand-in for Minecraft's net.minecraft.client.gui.screens.Screen: a full-screen menu with its widgets; init lays it out, extractRenderState draws it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    /** GLFW code of the Escape key. */
    private static final int KEY_ESCAPE = 256;

    protected final Component title;
    public int width;
    public int height;
    protected Minecraft minecraft;
    protected Font font;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    /** Opens the screen at the given size: clears the widgets and runs init(). */
    public final void init(int width, int height) {
        this.minecraft = Minecraft.getInstance();
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        clearWidgets();
        init();
    }

    protected void init() {
    }

    public void tick() {
    }

    /** Called when the screen is replaced or closed. */
    public void removed() {
    }

    public void extractBackground(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
    }

    /** Draws the widgets, in the order they were added. */
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget w : List.copyOf(widgets)) w.extractRenderState(g, mouseX, mouseY, partialTick);
    }

    /** Escape closes the screen; other keys go to the focused widget. */
    public boolean keyPressed(KeyEvent event) {
        if (event.key() == KEY_ESCAPE && shouldCloseOnEsc()) {
            onClose();
            return true;
        }
        return focused != null && focused.keyPressed(event);
    }

    /** The topmost widget under the click takes it and the focus. */
    public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
        List<AbstractWidget> all = List.copyOf(widgets);
        for (int i = all.size() - 1; i >= 0; i--) {
            AbstractWidget w = all.get(i);
            if (w.isMouseOver(click.x(), click.y())) {
                setFocused(w);
                if (w.mouseClicked(click, doubled)) return true;
            }
        }
        return false;
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        return false;
    }

    public boolean isPauseScreen() {
        return true;
    }

    public boolean shouldCloseOnEsc() {
        return true;
    }

    /** Closes this screen. */
    public void onClose() {
        minecraft.gui.setScreen(null);
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void removeWidget(AbstractWidget widget) {
        widgets.remove(widget);
        if (focused == widget) setFocused(null);
    }

    protected void clearWidgets() {
        widgets.clear();
        focused = null;
    }

    protected void setInitialFocus(AbstractWidget widget) {
        setFocused(widget);
    }

    public void setFocused(AbstractWidget widget) {
        if (focused != null) focused.setFocused(false);
        focused = widget;
        if (widget != null) widget.setFocused(true);
    }

    public AbstractWidget getFocused() {
        return focused;
    }

    /** The widgets on the screen, in the order they were added. */
    public List<AbstractWidget> children() {
        return List.copyOf(widgets);
    }
}
