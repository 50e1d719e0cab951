/*
 * Record sent from server to client with one JSON string. stringUtf8(1 << 16) limits it to 65,536
 * characters. ModNetworking registers it as clientbound, with no server receiver there.
 */
package com.obrivio.grandline.net;

import com.obrivio.grandline.GrandLine;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Server → client: the move list as JSON (up to 64 KiB). */
public record MoveListPayload(String json) implements CustomPacketPayload {
    public static final Type<MoveListPayload> ID = new Type<>(GrandLine.id("move_list"));
    public static final StreamCodec<RegistryFriendlyByteBuf, MoveListPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.stringUtf8(1 << 16), MoveListPayload::json, MoveListPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
