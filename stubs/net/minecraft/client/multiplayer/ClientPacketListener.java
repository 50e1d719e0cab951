// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientPacketListener: the client's side of its connection to a server (no network stack).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;

public class ClientPacketListener {
    private final Minecraft minecraft;

    public ClientPacketListener(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public ClientLevel getLevel() {
        return minecraft.level;
    }
}
