// Stand-in for Minecraft's net.minecraft.network.chat.ClickEvent: what clicking a piece of chat text does.
package net.minecraft.network.chat;

public interface ClickEvent {
    record RunCommand(String command) implements ClickEvent {}

    record SuggestCommand(String command) implements ClickEvent {}
}
