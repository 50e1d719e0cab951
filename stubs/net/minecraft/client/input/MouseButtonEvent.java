// Stand-in for Minecraft's net.minecraft.client.input.MouseButtonEvent: one mouse click (position and button) handed to a screen.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) {
}
