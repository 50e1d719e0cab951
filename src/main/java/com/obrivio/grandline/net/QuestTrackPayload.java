/*
 * Record sent from server to client with a single text string. STRING_UTF8 limits it to 32767
 * characters. ModNetworking registers it as clientbound only. ID gives it the quest_track channel
 * in the mod's namespace.
 */
package com.obrivio.grandline.net;

import com.obrivio.grandline.GrandLine;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Server → client: the text shown for the tracked quest. */
public record QuestTrackPayload(String text) implements CustomPacketPayload {
    public static final Type<QuestTrackPayload> ID = new Type<>(GrandLine.id("quest_track"));
    public static final StreamCodec<RegistryFriendlyByteBuf, QuestTrackPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, QuestTrackPayload::text, QuestTrackPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
