/*
 * Record sent from server to client with one JSON string. stringUtf8(1 << 20) raises the codec's
 * length limit to 1,048,576 characters, well above the 32767 of STRING_UTF8. ModNetworking
 * registers it as clientbound.
 */
package com.obrivio.grandline.net;

import com.obrivio.grandline.GrandLine;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Server → client: open the Log screen, carrying its content as JSON (up to 1 MiB). */
public record LogOpenPayload(String json) implements CustomPacketPayload {
    public static final Type<LogOpenPayload> ID = new Type<>(GrandLine.id("log_open"));
    public static final StreamCodec<RegistryFriendlyByteBuf, LogOpenPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.stringUtf8(1 << 20), LogOpenPayload::json, LogOpenPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
