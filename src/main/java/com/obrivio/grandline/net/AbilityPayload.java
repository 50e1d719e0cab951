/*
 * Defines a network payload that carries one integer slot. It is written as a variable-length int
 * and tagged with the "ability" identifier from GrandLine.id.
 */
package com.obrivio.grandline.net;

import com.obrivio.grandline.GrandLine;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record AbilityPayload(int slot) implements CustomPacketPayload {
    public static final Type<AbilityPayload> ID = new Type<>(GrandLine.id("ability"));
    /**
     * Encodes and decodes only the slot field, and AbilityPayload::new rebuilds the record on
     * read.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, AbilityPayload> CODEC =
            StreamCodec.composite(ByteBufCodecs.VAR_INT, AbilityPayload::slot, AbilityPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() { return ID; }
}
