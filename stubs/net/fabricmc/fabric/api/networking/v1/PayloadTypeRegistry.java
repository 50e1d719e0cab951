// Stand-in for Fabric API's PayloadTypeRegistry: the payload types (and their codecs) allowed in each play direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<RegistryFriendlyByteBuf> CLIENTBOUND_PLAY = new PayloadTypeRegistry<>("clientbound play");
    private static final PayloadTypeRegistry<RegistryFriendlyByteBuf> SERVERBOUND_PLAY = new PayloadTypeRegistry<>("serverbound play");

    private final String name;
    private final Map<CustomPacketPayload.Type<?>, CustomPacketPayload.TypeAndCodec<? super B, ?>> types = new HashMap<>();

    private PayloadTypeRegistry(String name) {
        this.name = name;
    }

    /** Payloads the server sends to clients. */
    public static PayloadTypeRegistry<RegistryFriendlyByteBuf> clientboundPlay() {
        return CLIENTBOUND_PLAY;
    }

    /** Payloads clients send to the server. */
    public static PayloadTypeRegistry<RegistryFriendlyByteBuf> serverboundPlay() {
        return SERVERBOUND_PLAY;
    }

    public <T extends CustomPacketPayload> CustomPacketPayload.TypeAndCodec<? super B, T> register(CustomPacketPayload.Type<T> id,
            StreamCodec<? super B, T> codec) {
        if (types.containsKey(id)) throw new IllegalArgumentException("Packet type " + id + " is already registered for " + name);
        CustomPacketPayload.TypeAndCodec<? super B, T> entry = new CustomPacketPayload.TypeAndCodec<>(id, codec);
        types.put(id, entry);
        return entry;
    }

    public boolean isRegistered(CustomPacketPayload.Type<?> id) {
        return types.containsKey(id);
    }

    /** The registered codec of a payload type; throws when the type is not registered in this direction. */
    @SuppressWarnings("unchecked")
    <T extends CustomPacketPayload> StreamCodec<? super B, T> codec(CustomPacketPayload.Type<T> id) {
        CustomPacketPayload.TypeAndCodec<? super B, ?> entry = types.get(id);
        if (entry == null) throw new IllegalArgumentException("Payload type " + id.id() + " is not registered for " + name);
        return (StreamCodec<? super B, T>) entry.codec();
    }

    String name() { return name; }
}
