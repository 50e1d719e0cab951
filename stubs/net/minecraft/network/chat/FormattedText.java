// Stand-in for Minecraft's net.minecraft.network.chat.FormattedText: a piece of text that can be read back as plain text.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();

    static FormattedText of(String text) {
        return () -> text;
    }
}
