// Stand-in for Minecraft's net.minecraft.client.KeyMapping: a named key binding whose held state and queued clicks the host sets.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    private final String name;
    private final Category category;
    private InputConstants.Type type;
    private int code;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
        this.name = name;
        this.type = type;
        this.code = code;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    public InputConstants.Type getType() {
        return type;
    }

    public int getKeyCode() {
        return code;
    }

    /** Rebinds the mapping to another key. */
    public void setKey(InputConstants.Type type, int code) {
        this.type = type;
        this.code = code;
    }

    public boolean isDown() {
        return down;
    }

    /** Holds or releases the key; going from released to held queues one click, as a real press does. */
    public void setDown(boolean down) {
        if (down && !this.down) clickCount++;
        this.down = down;
    }

    /** Queues one click without changing the held state. */
    public void click() {
        clickCount++;
    }

    /** Takes one queued click, if any. */
    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    /** Clicks queued and not consumed yet. */
    public int pendingClicks() {
        return clickCount;
    }

    /** The name of the bound key, e.g. "Z" or "Left Alt". */
    public Component getTranslatedKeyMessage() {
        return Component.literal(type.displayName(code));
    }

    /** True when the key event is for the key this mapping is bound to. */
    public boolean matches(KeyEvent event) {
        return type == InputConstants.Type.KEYSYM && event.key() == code;
    }

    /** A group of mappings in the controls screen. */
    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
