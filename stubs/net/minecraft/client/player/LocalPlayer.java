// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer: the player the client plays as, in the client level.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }

    @Override
    public boolean isLocalPlayer() {
        return true;
    }
}
