package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.world.entity.player.Player;

/**
 * All attachment types register from static initializers. Call register() during mod init so they
 * exist before any entity data is read.
 */
public class ModAttachments {
    // Player pirate state — persisted and copied on death. Not synced.
    public static final AttachmentType<PirateData> PIRATE_DATA = AttachmentRegistry.create(
            GrandLine.id("pirate_data"),
            builder -> builder
                    .persistent(PirateData.CODEC)
                    .initializer(PirateData::new)
                    .copyOnDeath());

    // NPC devil-fruit assignment. Persisted.
    public static final AttachmentType<String> NPC_FRUIT = AttachmentRegistry.create(
            GrandLine.id("npc_fruit"),
            builder -> builder.persistent(Codec.STRING));

    // What this mob looks like. Synced to all clients; not persisted.
    public static final AttachmentType<String> VISUAL = AttachmentRegistry.create(
            GrandLine.id("visual"),
            builder -> builder.syncWith(ByteBufCodecs.STRING_UTF8, AttachmentSyncPredicate.all()));

    // Every battle-style kit a player owns (comma-separated). Persisted and
    // copied on death.
    public static final AttachmentType<String> FACTION_KITS = AttachmentRegistry.create(
            GrandLine.id("faction_kits"),
            builder -> builder.persistent(Codec.STRING).copyOnDeath());

    // The player's progress string. Copies on death like the kits.
    public static final AttachmentType<String> PROGRESS = AttachmentRegistry.create(
            GrandLine.id("progress"),
            builder -> builder.persistent(Codec.STRING).copyOnDeath());

    /** The player's battle-style kits (order kept, no duplicates). A player with
     *  no stored kits counts their chosen faction, if any. */
    public static java.util.Set<String> kits(Player player) {
        // Null when the player has never stored a kit.
        String s = player.getAttached(FACTION_KITS);
        java.util.Set<String> out = new java.util.LinkedHashSet<>();
        if (s != null && !s.isEmpty()) {
            // The LinkedHashSet keeps the first occurrence of each name in stored order. Kit names
            // must not contain commas, since commas separate them.
            out.addAll(java.util.Arrays.asList(s.split(",")));
        } else if (get(player).factionChosen) {
            out.add(get(player).faction);
        }
        return out;
    }

    /** Record a battle style as owned. */
    public static void addKit(Player player, String kit) {
        // The set includes the faction fallback, so the first add also stores the faction.
        // Example: chosen faction "marine", nothing stored, addKit("pirate") writes
        // "marine,pirate".
        java.util.Set<String> out = kits(player);
        out.add(kit);
        // Adding a kit already owned rewrites the same string.
        player.setAttached(FACTION_KITS, String.join(",", out));
    }

    // Persisted, copied on death and synced to the owning player only.
    public static final AttachmentType<String> SOUL = AttachmentRegistry.create(
            GrandLine.id("soul"),
            builder -> builder.persistent(Codec.STRING).copyOnDeath()
                    .syncWith(ByteBufCodecs.STRING_UTF8, AttachmentSyncPredicate.targetOnly()));
    /**
     * BERSERK through ALCHEMY share SOUL's setup: persisted, copied on death, synced only to the
     * owning player.
     */
    public static final AttachmentType<String> BERSERK = AttachmentRegistry.create(
            GrandLine.id("berserk"),
            builder -> builder.persistent(Codec.STRING).copyOnDeath()
                    .syncWith(ByteBufCodecs.STRING_UTF8, AttachmentSyncPredicate.targetOnly()));
    public static final AttachmentType<String> JUJUTSU = AttachmentRegistry.create(
            GrandLine.id("jujutsu"),
            builder -> builder.persistent(Codec.STRING).copyOnDeath()
                    .syncWith(ByteBufCodecs.STRING_UTF8, AttachmentSyncPredicate.targetOnly()));
    public static final AttachmentType<String> HERO = AttachmentRegistry.create(
            GrandLine.id("hero"),
            builder -> builder.persistent(Codec.STRING).copyOnDeath()
                    .syncWith(ByteBufCodecs.STRING_UTF8, AttachmentSyncPredicate.targetOnly()));
    public static final AttachmentType<String> HUNTER = AttachmentRegistry.create(
            GrandLine.id("hunter"),
            builder -> builder.persistent(Codec.STRING).copyOnDeath()
                    .syncWith(ByteBufCodecs.STRING_UTF8, AttachmentSyncPredicate.targetOnly()));
    public static final AttachmentType<String> ALCHEMY = AttachmentRegistry.create(
            GrandLine.id("alchemy"),
            builder -> builder.persistent(Codec.STRING).copyOnDeath()
                    .syncWith(ByteBufCodecs.STRING_UTF8, AttachmentSyncPredicate.targetOnly()));

    /**
     * Never null, because PIRATE_DATA has an initializer that runs when nothing is attached.
     */
    public static PirateData get(Player player) {
        return player.getAttachedOrCreate(PIRATE_DATA);
    }

    /** Touch the class so static registration runs during mod init. */
    public static void register() {
    }
}
