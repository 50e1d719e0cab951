// Stand-in for Minecraft's net.minecraft.server.players.PlayerList: the players on the server; joining adds one to its level and fires JOIN.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.networking.v1.PlayNetworkingHub;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /**
     * A player joins: it is listed, added to its level, becomes the in-process client's player if
     * there is none yet, and ServerPlayConnectionEvents.JOIN fires.
     */
    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        player.level().addFreshEntity(player);
        if (PlayNetworkingHub.getClientPlayer() == null) PlayNetworkingHub.setClientPlayer(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.connection, payload -> ServerPlayNetworking.send(player, payload), server);
    }

    /** A player leaves: DISCONNECT fires, then it is taken out of the list and its level. */
    public void remove(ServerPlayer player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.connection, server);
        players.remove(player);
        player.disconnect();
        if (PlayNetworkingHub.getClientPlayer() == player) PlayNetworkingHub.setClientPlayer(null);
    }

    public List<ServerPlayer> getPlayers() {
        return Collections.unmodifiableList(players);
    }

    public int getPlayerCount() {
        return players.size();
    }

    public ServerPlayer getPlayer(UUID id) {
        for (ServerPlayer p : players) if (p.getUUID().equals(id)) return p;
        return null;
    }

    public ServerPlayer getPlayerByName(String name) {
        for (ServerPlayer p : players) if (p.getScoreboardName().equalsIgnoreCase(name)) return p;
        return null;
    }

    /** Tells every player (in chat, or above the hotbar when overlay). */
    public void broadcastSystemMessage(Component message, boolean overlay) {
        for (ServerPlayer p : players) {
            if (overlay) p.sendOverlayMessage(message);
            else p.sendSystemMessage(message);
        }
    }
}
