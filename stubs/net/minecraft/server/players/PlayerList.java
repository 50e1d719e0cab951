// Stand-in for Minecraft's net.minecraft.server.players.PlayerList: the players on the server; joining adds one to its level and fires JOIN; the client's player leaving fires the client's DISCONNECT.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.PlayNetworkingHub;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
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

    /** A player leaves: DISCONNECT fires, then it is taken out of the list and its level; if it was the client's player, the client's DISCONNECT fires. */
    public void remove(ServerPlayer player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.connection, server);
        players.remove(player);
        player.disconnect();
        if (PlayNetworkingHub.getClientPlayer() != player) return;
        PlayNetworkingHub.setClientPlayer(null);
        Minecraft client = Minecraft.getInstance();
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new ClientPacketListener(client), client);
    }

    /**
     * Respawns a player as a new ServerPlayer (what the client's respawn request does): the new one
     * takes the old one's place in the list, its level (at the old position) and as the client's
     * player, keeps its permissions and its attachments (after a death only the copy-on-death ones),
     * and ServerPlayerEvents.AFTER_RESPAWN fires. The old player is discarded.
     */
    public ServerPlayer respawn(ServerPlayer old, boolean alive) {
        ServerLevel level = old.level();
        ServerPlayer fresh = new ServerPlayer(server, level, old.getScoreboardName(), old.permissions());
        fresh.copyAttachmentsFrom(old, !alive);
        fresh.setPos(old.getX(), old.getY(), old.getZ());
        int i = players.indexOf(old);
        if (i >= 0) players.set(i, fresh);
        else players.add(fresh);
        old.discard();
        level.addFreshEntity(fresh);
        if (PlayNetworkingHub.getClientPlayer() == old) PlayNetworkingHub.setClientPlayer(fresh);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, fresh, alive);
        return fresh;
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
