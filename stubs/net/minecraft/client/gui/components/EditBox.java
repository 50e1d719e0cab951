// Stand-in for Minecraft's net.minecraft.client.gui.components.EditBox: a one-line text field that keeps its value and tells its responder of changes.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private Component hint;
    private Consumer<String> responder;
    private boolean bordered = true;
    private int textColor = 0xFFE0E0E0;
    private boolean textShadow = true;
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public String getValue() {
        return value;
    }

    /** Sets the text (cut to the maximum length) and tells the responder. */
    public void setValue(String value) {
        String v = value.length() > maxLength ? value.substring(0, maxLength) : value;
        // Minecraft tells the responder on every set, even when the text is unchanged; this stub
        // returns early.
        if (v.equals(this.value)) return;
        this.value = v;
        if (responder != null) responder.accept(v);
    }

    /** Types text at the end, as the player would. */
    public void insertText(String text) {
        // Minecraft inserts at the cursor, replacing any selection; this stub has no cursor and
        // always appends.
        setValue(value + text);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (value.length() > maxLength) setValue(value.substring(0, maxLength));
    }

    public void setHint(Component hint) {
        this.hint = hint;
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    public void setBordered(boolean bordered) {
        this.bordered = bordered;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setTextShadow(boolean shadow) {
        this.textShadow = shadow;
    }

    @Override
    protected void onClick(MouseButtonEvent click) {
        setFocused(true);
    }

    /** Backspace removes the last character of a focused box. */
    @Override
    public boolean keyPressed(KeyEvent event) {
        // Minecraft also handles delete, arrow, selection and clipboard keys; this stub handles
        // only backspace.
        if (!isFocused() || event.key() != 259) return false;
        if (!value.isEmpty()) setValue(value.substring(0, value.length() - 1));
        return true;
    }

    @Override
    protected void extractWidget(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        if (bordered) {
            g.fill(x - 1, y - 1, x + width + 1, y + height + 1, isFocused() ? 0xFFFFFFFF : 0xFFA0A0A0);
            g.fill(x, y, x + width, y + height, 0xFF000000);
        }
        int tx = bordered ? x + 4 : x, ty = bordered ? y + (height - 8) / 2 : y;
        if (value.isEmpty() && hint != null) g.text(font, hint, tx, ty, 0xFF808080, textShadow);
        else g.text(font, value, tx, ty, textColor, textShadow);
    }
}
