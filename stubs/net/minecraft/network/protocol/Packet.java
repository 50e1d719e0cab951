// Stand-in for Minecraft's net.minecraft.network.protocol.Packet: a vanilla packet sent to a player's connection (kept, not transmitted).
package net.minecraft.network.protocol;

public interface Packet {
}
