// Stand-in for Minecraft's net.minecraft.client.input.KeyEvent: one key press handed to a screen.
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) {
}
