package com.obrivio.grandline;

import host.Start;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PlayNetworkingHub;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

/** The client side of the stand-in host: a local player for a joined server player, key presses, ticks and frames. */
public final class ClientHost {
    private ClientHost() {}

    /** Makes the player the client's own: a local player in a client level, and the server counterpart of its payloads. */
    public static Minecraft connect(ServerPlayer player) {
        Minecraft mc = Minecraft.getInstance();
        mc.level = new ClientLevel(player.level().dimension(), player.level().registryAccess(), player.level().getGameRules());
        mc.level.setTimeFromServer(player.level().getGameTime(), player.level().getDayTime());
        mc.player = new LocalPlayer(mc.level, player.getName().getString());
        mc.player.setId(player.getId()); // as in the game, the client's player has its server entity's id and place
        mc.player.snapTo(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
        mc.gui.setScreen(null); // joining closes whatever screen another test left open
        PlayNetworkingHub.setClientPlayer(player);
        return mc;
    }

    /** Presses the key once and runs a client tick (its payloads reach the server) and a server tick. */
    public static void press(KeyMapping key) {
        key.click();
        tick();
    }

    /** Presses the key as {@link #press(KeyMapping)} does; answers what the player was told by it (what it was told before is dropped). */
    public static List<String> press(ServerPlayer player, KeyMapping key) {
        Start.told(player);
        press(key);
        return Start.told(player);
    }

    /** A new player alone at x (y 0, z 0), made the client's own. */
    public static ServerPlayer player(int x) {
        ServerPlayer player = TestHost.player();
        player.teleportTo(x, 0, 0);
        connect(player);
        return player;
    }

    /** Presses the mod's key of that short name (e.g. "ability1"); answers what the server then showed above the hotbar. */
    public static String overlay(ServerPlayer player, String key) {
        press(key("key.grandline." + key));
        return String.join("\n", Start.told(player).stream().filter(l -> l.startsWith("[overlay] ")).toList());
    }

    /** The client's key mapping of that name, e.g. "key.grandline.ability1" (the ability keys aren't public fields). */
    public static KeyMapping key(String name) {
        return Minecraft.getInstance().options.keyMappings.stream().filter(k -> k.getName().equals(name)).findFirst().orElseThrow();
    }

    public static void tick() {
        Minecraft.getInstance().tick();
        TestHost.tick(1);
        Minecraft.getInstance().runTasks();
    }

    /** Draws one frame: the HUD, then the open screen. */
    public static GuiGraphicsExtractor frame() {
        return Minecraft.getInstance().gui.render(0, 0, 0f);
    }
}
