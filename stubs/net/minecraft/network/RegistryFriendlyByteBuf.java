// Stand-in for Minecraft's net.minecraft.network.RegistryFriendlyByteBuf: the byte buffer play payloads are written to.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf() {
        super();
    }
}
