// Stand-in plumbing for Fabric API's play networking: the one-process link between ServerPlayNetworking and ClientPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/**
 * The client and the server live in one process. The client side (ClientPlayNetworking) registers
 * its receivers here with {@link #registerClientReceiver}; {@link ServerPlayNetworking#send} writes a
 * payload through its registered codec, reads it back and hands the copy to that receiver. The client
 * sends with {@link #sendToServer}, which reaches the server receiver as {@link #getClientPlayer()}.
 */
public final class PlayNetworkingHub {
    private static final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> CLIENT_RECEIVERS = new HashMap<>();
    private static ServerPlayer clientPlayer;

    private PlayNetworkingHub() {}

    /** Called by the client side: handler gets every payload of this type the server sends to the client's player. */
    public static void registerClientReceiver(CustomPacketPayload.Type<?> type, Consumer<CustomPacketPayload> handler) {
        if (CLIENT_RECEIVERS.containsKey(type)) throw new IllegalArgumentException("A client receiver for " + type.id() + " is already registered");
        CLIENT_RECEIVERS.put(type, handler);
    }

    public static boolean hasClientReceiver(CustomPacketPayload.Type<?> type) {
        return CLIENT_RECEIVERS.containsKey(type);
    }

    public static void unregisterClientReceiver(CustomPacketPayload.Type<?> type) {
        CLIENT_RECEIVERS.remove(type);
    }

    /** The server player the in-process client plays as (the first player to join, unless set). */
    public static ServerPlayer getClientPlayer() {
        return clientPlayer;
    }

    public static void setClientPlayer(ServerPlayer player) {
        clientPlayer = player;
        // On joining, the client gets every synced value already attached to its player.
        if (player != null) for (var e : player.attachmentMap().entrySet()) {
            if (e.getKey().isSynced()) syncAttachment(player, (net.fabricmc.fabric.api.attachment.v1.AttachmentType) e.getKey(), e.getValue());
        }
    }

    /** A synced attachment changed on the server: the client's own player gets a copy (through the sync codec) when the predicate sends it there. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <A> void syncAttachment(net.fabricmc.fabric.api.attachment.v1.AttachmentTarget target, net.fabricmc.fabric.api.attachment.v1.AttachmentType<A> type, A value) {
        net.minecraft.client.player.LocalPlayer local = net.minecraft.client.Minecraft.getInstance().player;
        if (clientPlayer == null || target != clientPlayer || local == null || !type.syncPredicate().test(target, clientPlayer)) return;
        if (value == null) {
            local.attachmentMap().remove(type);
            return;
        }
        StreamCodec codec = type.syncCodec();
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        codec.encode(buf, value);
        local.attachmentMap().put(type, codec.decode(buf));
    }

    /** The client's send: the payload crosses through its serverbound codec and reaches the server receiver. */
    public static void sendToServer(CustomPacketPayload payload) {
        if (clientPlayer == null) throw new IllegalStateException("The client is not connected to a server (no client player)");
        CustomPacketPayload copy = cross(PayloadTypeRegistry.serverboundPlay(), payload);
        ServerPlayNetworking.receive(clientPlayer, copy);
    }

    static void deliverToClient(ServerPlayer player, CustomPacketPayload payload) {
        if (clientPlayer != null && clientPlayer != player) return;
        Consumer<CustomPacketPayload> handler = CLIENT_RECEIVERS.get(payload.type());
        if (handler != null) handler.accept(payload);
    }

    /** Writes the payload with the codec registered for its type and reads a new copy back. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static CustomPacketPayload cross(PayloadTypeRegistry<RegistryFriendlyByteBuf> registry, CustomPacketPayload payload) {
        StreamCodec codec = registry.codec((CustomPacketPayload.Type) payload.type());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        codec.encode(buf, payload);
        CustomPacketPayload copy = (CustomPacketPayload) codec.decode(buf);
        if (buf.isReadable()) throw new IllegalStateException("Payload " + payload.type().id() + " left " + buf.readableBytes() + " bytes unread");
        return copy;
    }
}
