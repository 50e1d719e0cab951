// Stand-in for Fabric API's ServerPlayNetworking: server receivers by payload type, and sending payloads to a player's client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    private static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {}

    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.serverboundPlay().isRegistered(type))
            throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + type.id() + "\" for serverbound play");
        if (RECEIVERS.containsKey(type)) return false;
        RECEIVERS.put(type, handler);
        return true;
    }

    /** True when the type is registered clientbound and the player's client has a receiver for it. */
    public static boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) {
        return PayloadTypeRegistry.clientboundPlay().isRegistered(type) && PlayNetworkingHub.hasClientReceiver(type)
                && (PlayNetworkingHub.getClientPlayer() == null || PlayNetworkingHub.getClientPlayer() == player);
    }

    /** Sends a payload to the player: it is kept on the player and, written and read back, reaches the client receiver. */
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        CustomPacketPayload copy = PlayNetworkingHub.cross(PayloadTypeRegistry.clientboundPlay(), payload);
        player.getSentPayloads().add(copy);
        PlayNetworkingHub.deliverToClient(player, copy);
    }

    @SuppressWarnings("unchecked")
    static void receive(ServerPlayer player, CustomPacketPayload payload) {
        PlayPayloadHandler<CustomPacketPayload> handler = (PlayPayloadHandler<CustomPacketPayload>) RECEIVERS.get(payload.type());
        if (handler == null) throw new IllegalStateException("No server receiver for payload " + payload.type().id());
        handler.receive(payload, new Context(player));
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    /** Who sent a payload the server receives. */
    public record Context(ServerPlayer player) {
        public MinecraftServer server() {
            return player.level().getServer();
        }

        public PacketSender responseSender() {
            return payload -> ServerPlayNetworking.send(player, payload);
        }
    }
}
