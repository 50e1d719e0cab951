/*
 * Record sent from client to server with two UTF-8 strings, action then arg. CODEC writes and
 * reads them in that order, and ModNetworking hands both to Quests.action along with the sending
 * player. STRING_UTF8 limits each string to 32767 characters.
 */
package com.obrivio.grandline.net;

import com.obrivio.grandline.GrandLine;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Client → server: an action from the Log screen, with its argument. */
public record LogActionPayload(String action, String arg) implements CustomPacketPayload {
    public static final Type<LogActionPayload> ID = new Type<>(GrandLine.id("log_action"));
    /**
     * The field order here fixes the wire order, and both sides must use the same codec.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, LogActionPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, LogActionPayload::action,
            ByteBufCodecs.STRING_UTF8, LogActionPayload::arg,
            LogActionPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
