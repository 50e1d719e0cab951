/*
 * Registers the mod's payload types and server receivers, and pushes a player's state to the
 * client. registerServer must run before any of these payloads is sent or received. It records
 * each payload's direction and codec, then wires the three serverbound types to handlers that each
 * receive the sending player. sync builds one SyncPayload from PirateData and the ability
 * cooldowns, turning absolute game-time deadlines into ticks remaining.
 */
package com.obrivio.grandline.net;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fruit.Flight;
import com.obrivio.grandline.item.LogPoseItem;
import com.obrivio.grandline.registry.ModAttachments;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

public class ModNetworking {

    public static void registerServer() {
        PayloadTypeRegistry.serverboundPlay().register(AbilityPayload.ID, AbilityPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(SyncPayload.ID, SyncPayload.CODEC);
        // Log Pose: server → the pick list, client → the chosen place
        PayloadTypeRegistry.clientboundPlay().register(LogPoseOpenPayload.ID, LogPoseOpenPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(LogPoseSelectPayload.ID, LogPoseSelectPayload.CODEC);
        // The handler gets the sending player from the context, so the client only names the
        // place.
        ServerPlayNetworking.registerGlobalReceiver(LogPoseSelectPayload.ID, (payload, ctx) ->
                LogPoseItem.select(ctx.player(), payload.id()));
        // The Log: server → its content, client → an action
        PayloadTypeRegistry.clientboundPlay().register(LogOpenPayload.ID, LogOpenPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(MoveListPayload.ID, MoveListPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(QuestTrackPayload.ID, QuestTrackPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(LogActionPayload.ID, LogActionPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(LogActionPayload.ID, (payload, ctx) ->
                Quests.action(ctx.player(), payload.action(), payload.arg()));
        // payload.slot() is passed on as sent; the range of slots is left to Abilities.use.
        ServerPlayNetworking.registerGlobalReceiver(AbilityPayload.ID, (payload, ctx) -> {
            ServerPlayer player = ctx.player();
            Abilities.use(player, payload.slot());
        });
    }

    public static void sync(ServerPlayer player) {
        PirateData d = ModAttachments.get(player);
        Abilities.Cooldowns cd = Abilities.cooldowns(player);
        long now = player.level().getGameTime();
        // The seven slots require cd.readyAt to have at least seven entries.
        int[] remaining = new int[7];
        for (int i = 0; i < 7; i++) {
            // readyAt holds absolute game times. For example, readyAt 1200 at now 1150 gives 50,
            // and a deadline already passed gives 0 rather than a negative number.
            remaining[i] = (int) Math.max(0, cd.readyAt[i] - now);
        }
        // The same clamp applies to the room timer, so an expired room sends 0.
        int roomRemaining = (int) Math.max(0, cd.roomUntil - now);
        // If the client cannot receive this channel, nothing is sent and the state is left
        // unsynced.
        if (ServerPlayNetworking.canSend(player, SyncPayload.ID)) {
            // The argument order must match SyncPayload's constructor. cd.max is cloned so the
            // payload holds its own array rather than the live cooldown array.
            ServerPlayNetworking.send(player, new SyncPayload(d.fruit, d.hakiXp, d.conqueror, d.armamentActive,
                    d.bounty, remaining, cd.max.clone(), roomRemaining,
                    Flight.meter(player), Flight.max(player, d.getFruit()),
                    // mastery only counts for the fruit it was earned with
                    d.fruit.equals(d.masteryFruit) ? d.masteryXp : 0,
                    // packed as "style|technique"
                    d.style + "|" + d.technique, d.race, d.faction, d.merit,
                    // haki xp per kind
                    d.armXp, d.obsXp, d.conqXp));
        }
    }
}
