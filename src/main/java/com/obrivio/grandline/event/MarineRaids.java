/*
 * Decides, on each call for a player, whether a Marine squad ambushes them, and spawns it. check
 * first filters on the player's attached data (raids enabled, not a Marine, bounty of at least
 * 100M), then on game mode and world, then on a per-player cooldown kept in LAST, and finally on a
 * 25% roll. Extra units are rolled against bounty thresholds, and every unit is placed through
 * spawn around a point 14 blocks from the player. A possible pair of Revolutionary allies and the
 * chat messages follow, and forget drops a player's cooldown entry.
 */
package com.obrivio.grandline.event;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.MarineEntity;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.AnimeWorlds;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Marine Raids. From a 100M bounty a Marine patrol can intercept the player; the size
 * scales with bounty and higher ranks can appear as the bounty grows. The Revolutionary
 * Army may come to the player's aid, more often for a Revolutionary-aligned player.
 */
public final class MarineRaids {
    private MarineRaids() {}

    /**
     * Maps each player's UUID to the game time of their last raid; an entry leaves the map only
     * through forget.
     */
    private static final Map<UUID, Long> LAST = new HashMap<>();
    private static final long MIN_GAP = 7200L; // >= 6 min between raids per player

    public static void check(ServerPlayer player) {
        PirateData data = ModAttachments.get(player);
        if (!data.raids || data.isMarine() || data.bounty < 100_000_000L) return;
        if (player.isCreative() || player.isSpectator()) return;
        ServerLevel level = player.level();
        if (!AnimeWorlds.isOnePiece(level)) return;
        long now = level.getGameTime();
        Long last = LAST.get(player.getUUID());
        // For example, with last at 1000 a call at now 8000 gives 7000 < 7200 and returns, while a
        // call at 8200 goes ahead.
        if (last != null && now - last < MIN_GAP) return;
        if (player.getRandom().nextFloat() > 0.25f) return; // 25% chance on an eligible tick
        // The time is recorded before anything spawns, so a raid whose spawns all fail still
        // starts the cooldown.
        LAST.put(player.getUUID(), now);

        // The squad has 3 regular Marines below 300M and 5 from 300M upward.
        int count = data.bounty >= 300_000_000L ? 5 : 3;
        boolean viceAdmiral = data.bounty >= 300_000_000L && player.getRandom().nextFloat() < 0.6f;
        // Admiral chance climbs with bounty.
        float admiralChance = data.bounty >= 1_000_000_000L ? 0.5f : data.bounty >= 500_000_000L ? 0.2f : 0f;
        // Below 500M the chance is 0, and nextFloat() < 0 is never true, so no Admiral comes; the
        // roll still draws from the player's random source.
        boolean admiral = player.getRandom().nextFloat() < admiralChance;

        double angle = player.getRandom().nextDouble() * Math.PI * 2.0;
        // The center lies 14 blocks from the player at the player's Y, in a random direction; an
        // angle of 0 puts it 14 blocks along +X.
        BlockPos center = BlockPos.containing(player.getX() + Math.cos(angle) * 14.0,
                player.getY(), player.getZ() + Math.sin(angle) * 14.0);
        // CP9 at 200M, Pacifista at 400M, CP0 at 500M, Seraph at 800M.
        boolean cp9 = data.bounty >= 200_000_000L && player.getRandom().nextFloat() < 0.5f;
        boolean pacifista = data.bounty >= 400_000_000L && player.getRandom().nextFloat() < 0.4f;
        boolean cp0 = data.bounty >= 500_000_000L && player.getRandom().nextFloat() < 0.35f;
        boolean nobles = data.bounty >= 800_000_000L && player.getRandom().nextFloat() < 0.35f;
        // An Elder Star may appear from a 3B bounty.
        boolean elderStar = data.bounty >= 3_000_000_000L && player.getRandom().nextFloat() < 0.12f;

        // Only the regular Marines add to this count, since the special units ignore spawn's
        // result.
        int spawned = 0;
        for (int i = 0; i < count; i++) if (spawn(level, ModEntities.MARINE, center, player)) spawned++;
        if (viceAdmiral) spawn(level, ModEntities.VICE_ADMIRAL, center, player);
        if (cp9) spawn(level, ModEntities.CP9_AGENT, center, player);
        if (pacifista) spawn(level, ModEntities.PACIFISTA, center, player);
        if (admiral) spawn(level, ModEntities.ADMIRAL, center, player);
        if (cp0) spawn(level, ModEntities.CP0_AGENT, center, player);
        if (nobles) spawn(level, ModEntities.SERAPH, center, player);
        if (elderStar) {
            spawn(level, ModEntities.ELDER_STAR, center, player);
            player.sendSystemMessage(Component.literal("An Elder Star has come personally to erase you.")
                    .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
        }
        // If every regular Marine failed to spawn, the bell, the ally roll and the messages are
        // all skipped, even when special units already spawned.
        if (spawned == 0) return;

        level.playSound(null, player.blockPosition(), SoundEvents.BELL_BLOCK,
                SoundSource.HOSTILE, 2.0f, 0.6f);

        // Revolutionary Army may aid the player, more likely for the Revolutionary faction.
        if (player.getRandom().nextFloat() < ("revolutionary".equals(data.faction) ? 0.7f : 0.25f)) {
            // The allies stand on the surface three blocks off the player on X and Z; the second
            // goes one block further on X and one back on Z but reuses the first column's height.
            BlockPos h = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    player.blockPosition().offset(3, 0, 3));
            int allies = 0;
            for (int i = 0; i < 2; i++) {
                if (ModEntities.REVOLUTIONARY.spawn(level, h.offset(i, 0, -i),
                        EntitySpawnReason.EVENT) != null) allies++;
            }
            if (allies > 0) player.sendSystemMessage(Component.literal(
                            "The Revolutionary Army has come to fight beside you!")
                    .withStyle(ChatFormatting.DARK_GREEN));
        }
        // Only an Admiral raid is announced to every player on the server; otherwise just the
        // raided player is told.
        if (admiral) {
            // Server-wide warning.
            level.getServer().getPlayerList().broadcastSystemMessage(
                    Component.literal("BUSTER CALL! A Marine Admiral has been sent after "
                            + player.getName().getString() + "!").withStyle(ChatFormatting.DARK_RED,
                            ChatFormatting.BOLD), false);
        } else {
            player.sendSystemMessage(Component.literal("The Marines have tracked you down! "
                    + "A squad is closing in.").withStyle(ChatFormatting.RED));
        }
    }

    /**
     * Picks a random column within two blocks of center (nextInt(5) - 2 gives -2 to 2) and takes
     * its top surface. It refuses the spot if the block beneath holds fluid or if the spot is more
     * than 12 blocks above or below the player. It returns true only when the entity spawned and
     * was set to target the player.
     */
    private static boolean spawn(ServerLevel level,
                                 EntityType<? extends MarineEntity> type,
                                 BlockPos center, ServerPlayer player) {
        BlockPos h = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                center.offset(level.getRandom().nextInt(5) - 2, 0, level.getRandom().nextInt(5) - 2));
        if (!level.getFluidState(h.below()).isEmpty()) return false;
        if (Math.abs(h.getY() - player.getY()) > 12) return false;
        MarineEntity m = type.spawn(level, h,
                EntitySpawnReason.EVENT);
        if (m == null) return false;
        m.setTarget(player);
        return true;
    }

    /**
     * Removes the player's cooldown entry; without this call the entry stays in LAST for as long
     * as the class is loaded.
     */
    public static void forget(UUID id) { LAST.remove(id); }
}
