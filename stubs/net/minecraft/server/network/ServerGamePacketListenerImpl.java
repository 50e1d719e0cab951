// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection; keeps the vanilla packets sent to it.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    private final List<Packet> sent = new ArrayList<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    public ServerPlayer getPlayer() {
        return player;
    }

    public void send(Packet packet) {
        sent.add(packet);
    }

    /** The packets sent to this connection, in order. */
    public List<Packet> getSentPackets() {
        return sent;
    }
}
