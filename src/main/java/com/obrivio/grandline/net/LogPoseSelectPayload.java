/*
 * Record sent from client to server with one string, the chosen place id. ModNetworking's receiver
 * passes that id, together with the sending player, to LogPoseItem.select. CODEC reads and writes
 * the single string under the log_pose_select channel id.
 */
package com.obrivio.grandline.net;

import com.obrivio.grandline.GrandLine;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Client → server: the place chosen in the Log Pose pick list. */
public record LogPoseSelectPayload(String id) implements CustomPacketPayload {
    public static final Type<LogPoseSelectPayload> ID = new Type<>(GrandLine.id("log_pose_select"));
    public static final StreamCodec<RegistryFriendlyByteBuf, LogPoseSelectPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, LogPoseSelectPayload::id, LogPoseSelectPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
