package com.obrivio.grandline.net;

import com.obrivio.grandline.GrandLine;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Server → client: open the Log Pose pick list. {@code ids} are the places to choose from,
 *  {@code current} is the place the pose is attuned to. */
public record LogPoseOpenPayload(List<String> ids, String current) implements CustomPacketPayload {
    public static final Type<LogPoseOpenPayload> ID = new Type<>(GrandLine.id("log_pose_open"));
    /**
     * The list is written first, then current, with no limit on how many ids it holds.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, LogPoseOpenPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8.apply(ByteBufCodecs.list()), LogPoseOpenPayload::ids,
            ByteBufCodecs.STRING_UTF8, LogPoseOpenPayload::current,
            LogPoseOpenPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
