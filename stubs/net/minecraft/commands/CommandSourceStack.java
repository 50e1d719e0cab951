// Stand-in for Minecraft's net.minecraft.commands.CommandSourceStack: who runs a command (a player or the server), where, with which permissions, and where its replies go.
package net.minecraft.commands;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import java.util.function.Supplier;

public class CommandSourceStack {
    public static final SimpleCommandExceptionType ERROR_NOT_PLAYER =
            new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));

    private final MinecraftServer server;
    private final ServerLevel level;
    private final Vec3 position;
    private final Entity entity;
    private final PermissionSet permissions;
    private final String textName;

    /**
     * @param entity the entity running the command (a player), or null for the server console;
     *               its replies go to it, the console's to standard output.
     */
    public CommandSourceStack(MinecraftServer server, ServerLevel level, Vec3 position, Entity entity,
                              PermissionSet permissions, String textName) {
        this.server = server;
        this.level = level;
        this.position = position;
        this.entity = entity;
        this.permissions = permissions;
        this.textName = textName;
    }

    public MinecraftServer getServer() { return server; }
    public ServerLevel getLevel() { return level; }
    public Vec3 getPosition() { return position; }
    public Entity getEntity() { return entity; }
    public PermissionSet permissions() { return permissions; }
    public String getTextName() { return textName; }

    /** The player running the command, or null. */
    public ServerPlayer getPlayer() {
        return entity instanceof ServerPlayer p ? p : null;
    }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer p) return p;
        throw ERROR_NOT_PLAYER.create();
    }

    /** Tells the source; the console prints it. */
    public void sendSystemMessage(Component message) {
        if (entity instanceof ServerPlayer p) p.sendSystemMessage(message);
        else if (entity == null) System.out.println("[Server] " + message.getString());
    }

    /**
     * A success reply to the source. With {@code broadcastToAdmins}, the other gamemaster players
     * also see it, as "[name: message]" in gray italics.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
        Component text = message.get();
        sendSystemMessage(text);
        if (!broadcastToAdmins || server == null) return;
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            if (p != entity && p.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER)) {
                p.sendSystemMessage(Component.literal("[" + textName + ": " + text.getString() + "]")
                        .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            }
        }
    }

    /** A failure reply to the source, in red. */
    public void sendFailure(Component message) {
        sendSystemMessage(Component.empty().append(message).withStyle(ChatFormatting.RED));
    }
}
