// Stand-in for Minecraft's ClientboundSetSubtitleTextPacket: tells the client the subtitle text to show with the next title.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundSetSubtitleTextPacket(Component text) implements Packet {
}
