package com.obrivio.grandline;

import host.Start;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;

/** The stand-in host, started once for the whole test run through host.Start's steps; each test joins its own players. */
public final class TestHost {
    private static MinecraftServer server;
    private static int joined;

    private TestHost() {}

    public static synchronized MinecraftServer server() {
        if (server == null) {
            try {
                server = Start.boot();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** A new player without operator rights, the join prompts already read. */
    public static ServerPlayer player() {
        return join(PermissionSet.NO_PERMISSIONS);
    }

    /** A new operator (permission level 4), the join prompts already read. */
    public static ServerPlayer op() {
        return join(PermissionSet.ofLevel(4));
    }

    private static synchronized ServerPlayer join(PermissionSet permissions) {
        ServerPlayer player = Start.join(server(), "Tester" + (++joined), permissions);
        Start.told(player);
        return player;
    }

    /** Runs a command as the player, ticks once, and answers what the player was told. */
    public static List<String> run(ServerPlayer player, String command) {
        return Start.run(player, command);
    }

    /** Everything the player was told, as one string. */
    public static String said(ServerPlayer player, String command) {
        return String.join("\n", run(player, command));
    }

    public static void tick(int times) {
        for (int i = 0; i < times; i++) server().tickServer();
    }
}
