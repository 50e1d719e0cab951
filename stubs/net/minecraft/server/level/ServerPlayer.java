// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: a player on the server, with its connection (packets kept), the payloads sent to it and its permissions.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    private final List<CustomPacketPayload> sentPayloads = new ArrayList<>();
    private PermissionSet permissions;
    private boolean disconnected;

    /** A player named name in the given level of the server, with the given permissions. */
    public ServerPlayer(MinecraftServer server, ServerLevel level, String name, PermissionSet permissions) {
        super(level, name);
        this.server = server;
        this.connection = new ServerGamePacketListenerImpl(this);
        this.permissions = permissions;
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** The payloads sent to this player (ServerPlayNetworking.send), in order, as they arrived. */
    public List<CustomPacketPayload> getSentPayloads() {
        return sentPayloads;
    }

    public PermissionSet permissions() {
        return permissions;
    }

    public void setPermissions(PermissionSet permissions) {
        this.permissions = permissions;
    }

    /** A command source for this player: at its position in its level, with its permissions; replies come to it. */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(server, level(), position(), this, permissions, getScoreboardName());
    }

    public boolean hasDisconnected() {
        return disconnected;
    }

    /** Marks the player gone (PlayerList.remove) and takes it out of its level. */
    public void disconnect() {
        disconnected = true;
        discard();
    }
}
