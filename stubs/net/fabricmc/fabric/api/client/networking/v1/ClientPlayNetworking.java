// Stand-in for Fabric API's ClientPlayNetworking: client receivers for the server's payloads and sending to the server, in one process through PlayNetworkingHub.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayNetworkingHub;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {
    }

    /** Registers the receiver of a clientbound payload type; false when the type already has one. */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.clientboundPlay().isRegistered(type))
            throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + type.id() + "\" for clientbound play");
        if (PlayNetworkingHub.hasClientReceiver(type)) return false;
        PlayNetworkingHub.registerClientReceiver(type, payload -> handler.receive((T) payload, new Context(Minecraft.getInstance())));
        return true;
    }

    /** Sends the payload to the server receiver, as the local player's server-side counterpart. */
    public static void send(CustomPacketPayload payload) {
        PlayNetworkingHub.sendToServer(payload);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    /** The client a payload arrived at. */
    public record Context(Minecraft client) {
        public LocalPlayer player() {
            return client.player;
        }
    }
}
