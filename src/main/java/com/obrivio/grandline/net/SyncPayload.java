/*
 * Bundles many state values (strings, flags, counters, long totals and two int arrays) into one
 * payload tagged "sync". A hand-written writer and a static reader are joined into a member codec,
 * and the two must agree field by field.
 */
package com.obrivio.grandline.net;

import com.obrivio.grandline.GrandLine;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record SyncPayload(String fruit, int hakiXp, boolean conqueror, boolean armament, long bounty, int[] cooldowns, int[] maxCooldowns, int roomTicks, int flight, int flightMax, int masteryXp, String style, String race, String faction, long merit, int armXp, int obsXp, int conqXp) implements CustomPacketPayload {
    public static final Type<SyncPayload> ID = new Type<>(GrandLine.id("sync"));
    public static final StreamCodec<RegistryFriendlyByteBuf, SyncPayload> CODEC =
            StreamCodec.ofMember(SyncPayload::write, SyncPayload::read);

    /**
     * The order of the calls here is the wire format. If read takes types in any other order,
     * every later field is decoded from the wrong bytes.
     */
    private void write(RegistryFriendlyByteBuf buf) {
        buf.writeUtf(fruit); buf.writeVarInt(hakiXp); buf.writeBoolean(conqueror); buf.writeBoolean(armament); buf.writeVarLong(bounty);
        buf.writeVarIntArray(cooldowns); buf.writeVarIntArray(maxCooldowns); buf.writeVarInt(roomTicks); buf.writeVarInt(flight); buf.writeVarInt(flightMax); buf.writeVarInt(masteryXp);
        buf.writeUtf(style); buf.writeUtf(race); buf.writeUtf(faction); buf.writeVarLong(merit);
        buf.writeVarInt(armXp); buf.writeVarInt(obsXp); buf.writeVarInt(conqXp);
    }

    /**
     * Java evaluates arguments left to right, so the constructor's parameter order is also the
     * read order and must match write. Each array is read back with its own length prefix.
     */
    private static SyncPayload read(RegistryFriendlyByteBuf buf) {
        return new SyncPayload(buf.readUtf(), buf.readVarInt(), buf.readBoolean(), buf.readBoolean(), buf.readVarLong(), buf.readVarIntArray(), buf.readVarIntArray(), buf.readVarInt(), buf.readVarInt(), buf.readVarInt(), buf.readVarInt(),
                buf.readUtf(), buf.readUtf(), buf.readUtf(), buf.readVarLong(), buf.readVarInt(), buf.readVarInt(), buf.readVarInt());
    }

    @Override
    public Type<? extends CustomPacketPayload> type() { return ID; }
}
