package com.obrivio.grandline;

import host.Start;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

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

    /** Puts the stack in the player's main hand and right-clicks with it, as a player does; answers the item's result. */
    public static InteractionResult use(ServerPlayer player, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack.getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
    }

    /** A stone floor (y 63) of radius r around x, z with the player standing on it; answers the player. */
    public static ServerPlayer ground(ServerPlayer player, int x, int z, int r) {
        BlockPos.betweenClosed(new BlockPos(x - r, 63, z - r), new BlockPos(x + r, 63, z + r)).forEach(b -> player.level().setBlockAndUpdate(b, Blocks.STONE.defaultBlockState()));
        player.teleportTo(x + 0.5, 64, z + 0.5);
        player.setOnGround(true);
        return player;
    }

    public static void tick(int times) {
        for (int i = 0; i < times; i++) server().tickServer();
    }
}
