/*
 * Runs three server-wide systems from one per-tick entry point: a roaming world boss, a rotating
 * season, and a Most Wanted title. The boss lives in static fields (boss, legend, bossUntil,
 * bossBar, HURT) that summon fills, roam refreshes each second, damaged feeds with per-player
 * damage, and bossGone clears; onDeath hands a kill to bossDied, which pays out before clearing.
 * The season is derived from the Overworld clock on every call, so only its bar and pop-up timers
 * are stored. The Most Wanted id is recomputed every 6000 ticks and read by pvp and info.
 */
package com.obrivio.grandline.event;

import com.google.gson.JsonObject;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.item.Credits;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * The live world: world bosses that wander the Overworld until killed, seasons that colour the mood
 * and the spoils, and the Most Wanted board of the server's strongest pirate.
 */
public final class World {
    /**
     * Holds only static members, so no instance is ever made.
     */
    private World() {
    }

    /** A mob-shaped legend that can stalk the overworld. band: picked from the strongest player's tier (0, 1 or 2). */
    private record Legend(String id, String name, int band, String line) {
    }

    /**
     * Candidate world bosses. summon keeps either the entry whose id matches exactly or every
     * entry in the current band, then picks one at random; the id also names the entity type
     * looked up through Progression.type.
     */
    private static final Legend[] LEGENDS = {
            new Legend("smoke_hunter", "Smoker", 0, "The White Hunter's smoke rolls in over the land."),
            new Legend("desert_king", "Sir Crocodile", 0, "A sandstorm rises from nowhere. The Desert King is hunting."),
            new Legend("grand_fisher", "Grand Fisher", 0, "A lure glows in the dark. The Grand Fisher is feeding."),
            new Legend("bazuso", "Bazuso", 0, "The Hundred-Man Slayer is looking for his hundred and first."),
            new Legend("the_count", "The Count", 0, "The Count's apostle form has crawled out of his castle."),
            new Legend("vetto", "Vetto", 0, "Vetto of the Eye of the Midnight Sun has come for despair."),
            new Legend("lust", "Lust", 0, "The Ultimate Spear is stalking the roads."),
            new Legend("female_titan", "The Female Titan", 0, "A Titan with a woman's shape is running through the forest, ignoring everyone but you."),
            new Legend("floor_master", "Floor Master Kastro", 0, "A Floor Master of Heavens Arena wants a real fight."),
            new Legend("lucci", "Rob Lucci", 1, "CP9's strongest assassin has a new target."),
            new Legend("doflamingo", "Donquixote Doflamingo", 1, "Strings glint in the sky. The Heavenly Yaksha is here."),
            new Legend("katakuri", "Charlotte Katakuri", 1, "Big Mom's strongest son has left Totto Land."),
            new Legend("grimmjow", "Grimmjow Jaegerjaquez", 1, "The Sexta Espada has torn open a Garganta."),
            new Legend("ulquiorra", "Ulquiorra Cifer", 1, "The Cuatro Espada walks among the living."),
            new Legend("troupe_leader", "Chrollo Lucilfer", 1, "The head of the Phantom Troupe is collecting abilities."),
            new Legend("zodd", "Nosferatu Zodd", 1, "Zodd the Immortal is looking for a worthy opponent."),
            new Legend("dante", "Dante Zogratis", 1, "The Dark Triad's Dante has crossed into this world."),
            new Legend("wrath", "King Bradley", 1, "The Führer is out of Central, sabres drawn."),
            new Legend("kenpachi", "Kenpachi Zaraki", 1, "Kenpachi Zaraki is lost again, and looking for a fight."),
            new Legend("neferpitou", "Neferpitou", 1, "A Royal Guard's En spreads for kilometres."),
            new Legend("mozgus", "Mozgus", 1, "The Inquisitor is burning heretics."),
            new Legend("armored_titan", "The Armored Titan", 1, "A Titan plated in hardened skin is charging at the Wall."),
            new Legend("beast_titan", "The Beast Titan", 1, "A furred giant is weighing a boulder in its hand. The Beast Titan is here."),
            new Legend("eternity_devil", "The Eternity Devil", 1, "A heap of flesh with a hundred eyes has swallowed a whole hotel. The Eternity Devil is out."),
            new Legend("bat_devil", "The Bat Devil", 1, "A bat the size of a house is hunting over the rooftops."),
            new Legend("rod_reiss_titan", "Rod Reiss's Titan", 1, "Something enormous is crawling towards Orvud District, burning as it comes."),
            new Legend("kaido", "Kaido of the Beasts", 2, "A dragon coils in the clouds. Kaido has come."),
            new Legend("whitebeard", "Edward Newgate", 2, "The world shakes. Whitebeard has made landfall."),
            new Legend("ant_king", "Meruem", 2, "The King of the Chimera Ants has left his palace."),
            new Legend("aizen_hogyoku", "Sosuke Aizen", 2, "Aizen, fused with the Hogyoku, looks down on the world."),
            new Legend("yhwach", "Yhwach", 2, "The Almighty has seen this future. He is here."),
            new Legend("devil_king", "Lucifero", 2, "The Supreme Devil has a body of his own."),
            new Legend("father", "Father", 2, "Father has come up from under Central."),
            new Legend("femto", "Femto", 2, "The Hawk of Darkness descends."),
            new Legend("ganishka_apostle", "Emperor Ganishka", 2, "The Kushan Emperor's apostle form rises over the horizon."),
            new Legend("soul_king", "Lucius Zogratis", 2, "The Sacred King is choosing who goes to his heaven."),
            new Legend("colossal_titan", "The Colossal Titan", 2, "A flash of lightning on the horizon, and a sixty-metre Titan looking over the walls."),
            new Legend("gun_devil", "The Gun Devil", 2, "Every barrel in the world is firing at once. The Gun Devil has made landfall."),
            new Legend("darkness_devil", "The Darkness Devil", 2, "The lights have gone out across the land. The Darkness Devil has come up out of Hell."),
            new Legend("black_chainsaw_man", "Chainsaw Man, the Hero of Hell", 2, "A starter cord, a roar, and the devil devils fear is here."),
            new Legend("founding_titan", "The Founding Titan", 2, "The ground is shaking. The Rumbling has begun."),
    };
    /**
     * Item paths under the grandline namespace from which bossDied draws one at random; a path
     * that resolves to no item is passed over by the null check there.
     */
    private static final String[] RELICS = {"whitebeard_will", "nanika_wish", "reincarnation_spell",
            "homunculus_core", "urahara_gigai", "kuma_pain_bubble", "post_mortem_vow", "poor_mans_rose",
    };

    /**
     * Ticks from one spawn attempt to the next; at 20 ticks a second, 48000 is 40 minutes. It is
     * public and not final, and tickBoss reads it each time it schedules.
     */
    public static int BOSS_EVERY = 48000; // 40 minutes between visits
    /**
     * summon adds this to the tick count to get bossUntil, gives the glow 200 ticks more so it
     * outlasts the visit, and announces BOSS_STAYS / 1200 minutes, here 20.
     */
    public static int BOSS_STAYS = 24000; // 20 minutes for anyone to find them
    /**
     * Fixed modifier ids, so addOrReplacePermanentModifier on a mob that already has the bonus
     * replaces it rather than stacking a second one.
     */
    private static final Identifier HP = GrandLine.id("world_boss_health");
    private static final Identifier DMG = GrandLine.id("world_boss_damage");

    /**
     * The tracked boss, or null when none is out; every boss method compares entities to it by
     * identity, not by UUID.
     */
    private static Mob boss;
    private static Legend legend;
    /**
     * Tick at which the next visit is due; reset returns it to 12000 (10 minutes) and tickBoss
     * moves it forward by BOSS_EVERY on each attempt.
     */
    private static long nextBoss = 12000;
    /**
     * Tick at which the current visit ends; roam and info turn the gap into whole minutes by
     * dividing by 1200.
     */
    private static long bossUntil;
    /**
     * Bar shown to players in the boss's level; created in summon and dropped to null in bossGone.
     */
    private static ServerBossEvent bossBar;
    // Who put points into the boss — split the reward by damage.
    private static final Map<UUID, Float> HURT = new HashMap<>();

    /** If {@code mob} is the current world boss, follows {@code companion} as the boss from now on. */
    public static void swap(Mob mob, Mob companion) {
        // Identity check, so nothing changes unless mob is the tracked boss. legend, bossUntil,
        // the bar and HURT carry over, so damage already dealt to the old mob still counts toward
        // the reward.
        if (boss == mob) {
            boss = companion;
            companion.setCustomName(Component.literal("World Boss: " + companion.getName().getString()).withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
            companion.setCustomNameVisible(true);
        }
    }

    /** Each server starts with no world boss and its first visit 12000 ticks out, whatever a world left earlier kept. */
    public static void reset(MinecraftServer server) {
        // A null message clears the boss, bar and damage tally without any broadcast; the mob
        // itself is not discarded here.
        bossGone(server, null);
        nextBoss = 12000;
    }

    /**
     * Each tick either looks after the live boss (gone, unloaded, expired or roaming) or, when
     * none is tracked, tries a summon once nextBoss is reached.
     */
    private static void tickBoss(MinecraftServer server) {
        long now = server.getTickCount();
        if (boss != null) {
            // While the boss is dying but not yet removed, wait. A removed boss that died gets no
            // message, because its rewards are announced through onDeath. One whose chunk unloaded
            // is followed by UUID until it loads back in, and reported as having slipped away only
            // if its visit ends first. Any other removal while still alive is reported as having
            // slipped away.
            if (!boss.isAlive() || boss.isRemoved()) {
                if (boss.getRemovalReason() == Entity.RemovalReason.UNLOADED_TO_CHUNK) {
                    // A loaded Mob with the same UUID replaces the stale reference, so the same
                    // visit carries on with the reloaded entity.
                    if (((ServerLevel) boss.level()).getEntity(boss.getUUID()) instanceof Mob back) boss = back;
                    else if (now >= bossUntil) bossGone(server, "has slipped away.");
                    // Returns whatever the outcome, so an unloaded boss is never passed to the
                    // live-boss code below.
                    return;
                }
                if (boss.isRemoved()) bossGone(server, boss.isDeadOrDying() ? null : "has slipped away.");
                return;
            }
            // Time ran out while the boss was alive: it is discarded first, then the state is
            // cleared with a null message, because its own farewell has already been broadcast.
            if (now >= bossUntil) {
                boss.level().getServer().getPlayerList().broadcastSystemMessage(Component.literal("WORLD BOSS: " + legend.name() + " grows bored and leaves. Nobody could stop them.").withStyle(ChatFormatting.DARK_RED), false);
                ((ServerLevel) boss.level()).sendParticles(ParticleTypes.LARGE_SMOKE, boss.getX(), boss.getY() + 1, boss.getZ(), 60, 1, 1.5, 1, 0.05);
                boss.discard();
                bossGone(server, null);
                return;
            }
            // roam runs once a second (every 20 ticks), not every tick.
            if (now % 20 == 0) roam(server);
            return;
        }
        if (now < nextBoss) return;
        // nextBoss moves forward before summoning, so a failed attempt (nobody in the Overworld,
        // no dry land, missing type) waits a full BOSS_EVERY instead of retrying on every tick.
        nextBoss = now + BOSS_EVERY;
        summon(server, null);
    }

    /** Summons a world boss. {@code idOrEmpty} targets a specific legend, null = pick by band. Returns a log line. */
    public static String summon(MinecraftServer server, String idOrEmpty) {
        // Only a living boss blocks a summon; a tracked boss that is dead is simply overwritten
        // further down.
        if (boss != null && boss.isAlive()) return World.legend.name() + " is already out there.";
        List<ServerPlayer> online = new ArrayList<>();
        // Only non-spectators in the Overworld count, both for picking the anchor player and for
        // the health multiplier.
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            if (!p.isSpectator() && p.level().dimension() == Level.OVERWORLD) online.add(p);
        }
        if (online.isEmpty()) return "Nobody is in the Overworld.";
        ServerPlayer anchor = online.get(server.overworld().getRandom().nextInt(online.size()));
        int band = 0;
        // Band is the highest over the counted players: tier 5 or more gives 2, tier 3 or 4 gives
        // 1, lower gives 0. With tiers 2 and 4 online the band is 1.
        for (ServerPlayer p : online) band = Math.max(band, Progression.tier(p) >= 5 ? 2 : Progression.tier(p) >= 3 ? 1 : 0);
        List<Legend> pool = new ArrayList<>();
        for (Legend l : LEGENDS) {
            // A given id ignores the band entirely, so any legend can be asked for by id; an
            // unknown id leaves the pool empty and returns the message below.
            if (idOrEmpty != null ? l.id().equals(idOrEmpty) : l.band() == band) pool.add(l);
        }
        if (pool.isEmpty()) return "No such world boss: " + idOrEmpty;
        Legend pick = pool.get(server.overworld().getRandom().nextInt(pool.size()));
        EntityType<?> type = Progression.type(pick.id());
        if (type == null) return "Missing mob " + pick.id();

        ServerLevel level = anchor.level();
        // The spot lies 70 to 130 blocks from the anchor on the flat plane; null means all 24
        // tries landed on fluid or at the world floor.
        BlockPos spot = landFar(level, anchor.blockPosition(), 70, 130);
        if (spot == null) return "Couldn't find dry land near " + anchor.getName().getString() + ".";
        Entity entity = type.spawn(level, spot, EntitySpawnReason.EVENT);
        if (entity instanceof Mob mob) {
            // Health scales with every extra player in the Overworld.
            double mult = 2.0 + 0.75 * (online.size() - 1);
            AttributeInstance hp = mob.getAttribute(Attributes.MAX_HEALTH);
            if (hp != null) hp.addOrReplacePermanentModifier(new AttributeModifier(HP, mult, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
            AttributeInstance dmg = mob.getAttribute(Attributes.ATTACK_DAMAGE);
            // The same operation with 0.5 makes attack damage 1.5 times its total.
            if (dmg != null) dmg.addOrReplacePermanentModifier(new AttributeModifier(DMG, 0.5, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
            AttributeInstance sense = mob.getAttribute(Attributes.FOLLOW_RANGE);
            // Raises follow range to at least 64 blocks but never lowers a larger base value.
            if (sense != null) sense.setBaseValue(Math.max(sense.getBaseValue(), 64));
            // Refilled after the modifier, otherwise the mob would keep its old current health
            // under the larger maximum.
            mob.setHealth(mob.getMaxHealth());
            // Keeps the boss from despawning while no player is close by.
            mob.setPersistenceRequired();
            mob.addTag("gl_world_boss");
            mob.setCustomName(Component.literal("World Boss: " + pick.name()).withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
            mob.setCustomNameVisible(true);
            mob.addEffect(new MobEffectInstance(MobEffects.GLOWING, BOSS_STAYS + 200, 0, false, false));
            boss = mob;
            legend = pick;
            bossUntil = server.getTickCount() + BOSS_STAYS;
            // Cleared so hits from an earlier visit cannot earn a share of this one.
            HURT.clear();
            bossBar = new ServerBossEvent(UUID.randomUUID(), Component.literal("WORLD BOSS: " + pick.name()).withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.NOTCHED_20);
            bossBar.setDarkenScreen(false);
            // Only players already in the boss's level get the bar now; roam keeps the list in
            // step as players move between levels.
            for (ServerPlayer p : server.getPlayerList().getPlayers()) if (p.level() == level) bossBar.addPlayer(p);

            server.getPlayerList().broadcastSystemMessage(Component.literal("==== WORLD BOSS ====").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD), false);
            server.getPlayerList().broadcastSystemMessage(Component.literal(pick.line()).withStyle(ChatFormatting.RED), false);
            server.getPlayerList().broadcastSystemMessage(Component.literal(pick.name() + " has appeared near " + spot.getX() + ", " + spot.getZ() + " (" + anchor.getName().getString() + "). Everyone who wounds them shares the reward. They leave in " + (BOSS_STAYS / 1200) + " minutes.").withStyle(ChatFormatting.GOLD), false);
            // Played at each player's own position in their own level, so every online player
            // hears it whatever dimension they are in; a null player excludes nobody.
            for (ServerPlayer p : server.getPlayerList().getPlayers()) p.level().playSound(null, p.blockPosition(), SoundEvents.WITHER_SPAWN, SoundSource.HOSTILE, 0.6f, 0.8f);
            level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, spot.getX() + 0.5, spot.getY() + 1, spot.getZ() + 0.5, 2, 0.5, 0.5, 0.5, 0);
            return "Summoned " + pick.name() + " at " + spot.getX() + ", " + spot.getY() + ", " + spot.getZ() + ".";
        }
        // A spawned entity that is not a Mob cannot be a boss and is removed so nothing stray
        // remains.
        if (entity != null) entity.discard();
        return "That one can't be a world boss.";
    }

    /**
     * Tries up to 24 random points on a ring between min and max blocks away and returns the
     * surface of the first usable one, else null. Angle 0 and distance 100 give x + 100 with the
     * same z.
     */
    private static BlockPos landFar(ServerLevel level, BlockPos from, double min, double max) {
        for (int i = 0; i < 24; i++) {
            double angle = level.getRandom().nextDouble() * Math.PI * 2;
            double dist = min + level.getRandom().nextDouble() * (max - min);
            int x = from.getX() + (int) (Math.cos(angle) * dist);
            int z = from.getZ() + (int) (Math.sin(angle) * dist);
            // Loads the chunk first so the heightmap lookup sees its real terrain.
            level.getChunk(x >> 4, z >> 4);
            // The heightmap that skips leaves puts the spot on ground or trunks rather than on a
            // canopy; over water it gives the water surface, which the fluid checks then reject.
            BlockPos top = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, from.getY(), z));
            // Fluid at the spot or one block below rules out water and lava; the minimum-Y check
            // rejects columns whose heightmap sits at the bottom of the world.
            if (top.getY() > level.getMinY() + 2 && level.getFluidState(top).isEmpty() && level.getFluidState(top.below()).isEmpty()) return top;
        }
        return null;
    }

    /**
     * Once a second: chooses prey, moves or aims the boss, syncs who sees the bar, and refreshes
     * the bar's health and text.
     */
    private static void roam(MinecraftServer server) {
        ServerLevel level = (ServerLevel) boss.level();
        // Pick a nearby prey now and then so they actually wander instead of standing at the landing point.
        ServerPlayer prey = null;
        double best = Double.MAX_VALUE;
        // Nearest non-spectator, non-creative player in the boss's level, by squared distance.
        for (ServerPlayer p : level.players()) {
            if (p.isSpectator() || p.isCreative()) continue;
            double d = p.distanceToSqr(boss);
            if (d < best) {
                best = d;
                prey = p;
            }
        }
        if (prey != null) {
            // Within 48 blocks the boss takes them as its target, but only in place of a missing
            // or dead one, so an ongoing fight is not cut off.
            if (best < 48 * 48) {
                if (boss.getTarget() == null || !boss.getTarget().isAlive()) boss.setTarget(prey);
            } else if (best < 400 * 400 && boss.getNavigation().isDone()) {
                double dx = prey.getX() - boss.getX(), dz = prey.getZ() - boss.getZ();
                double len = Math.sqrt(dx * dx + dz * dz);
                boss.getNavigation().moveTo(boss.getX() + dx / len * 20, prey.getY(), boss.getZ() + dz / len * 20, 1.0);
            }
        }
        // Adds players who entered the boss's level and removes those who left it, so the bar
        // follows dimension changes.
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            if (p.level() == level && !bossBar.getPlayers().contains(p)) bossBar.addPlayer(p);
            if (p.level() != level && bossBar.getPlayers().contains(p)) bossBar.removePlayer(p);
        }
        // Clamped to 0..1 because the bar takes a fraction and health can pass its maximum for a
        // moment.
        bossBar.setProgress(Math.max(0, Math.min(1, boss.getHealth() / boss.getMaxHealth())));
        // Keep the boss bar's readout live: where they are and how much of their visit is left.
        long minsLeft = (bossUntil - server.getTickCount()) / 1200;
        bossBar.setName(Component.literal("WORLD BOSS: " + legend.name() + "  ·  " + (int) boss.getX() + ", " + (int) boss.getZ() + "  ·  " + minsLeft + " min")
                .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
    }

    /**
     * Shared cleanup: broadcasts how only if both a message and a legend exist, detaches everyone
     * from the bar, and forgets the boss, bar and tally. legend is kept, so a later message can
     * still name it.
     */
    private static void bossGone(MinecraftServer server, String how) {
        if (how != null && legend != null) server.getPlayerList().broadcastSystemMessage(Component.literal("WORLD BOSS: " + legend.name() + " " + how).withStyle(ChatFormatting.GRAY), false);
        if (bossBar != null) bossBar.removeAllPlayers();
        boss = null;
        bossBar = null;
        HURT.clear();
    }

    /**
     * Counts only positive damage to the tracked boss. A player's own hit counts in full; a hit
     * from an ownable creature whose owner is a player counts half toward that owner, so 10 from a
     * player plus 10 from their pet adds 15.
     */
    public static void damaged(net.minecraft.world.entity.LivingEntity entity, net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (entity != boss || amount <= 0) return;
        Entity attacker = source.getEntity();
        if (attacker instanceof ServerPlayer p) HURT.merge(p.getUUID(), amount, Float::sum);
        else if (attacker instanceof OwnableEntity o && o.getOwner() instanceof ServerPlayer p) HURT.merge(p.getUUID(), amount * 0.5f, Float::sum);
    }

    private static void bossDied(MinecraftServer server) {
        Legend slain = legend;
        float total = 0;
        // Total tracked damage, used below both as the 2% floor and to weight each share.
        for (float f : HURT.values()) total += f;
        UUID topDamage = null;
        float top = 0;
        // Strictly greater keeps the first of tied leaders in map order; an empty map leaves
        // topDamage null, so there is no MVP.
        for (var e : HURT.entrySet()) if (e.getValue() > top) {
            top = e.getValue();
            topDamage = e.getKey();
        }
        // Base renown per band: 40 million, 180 million or 700 million.
        long pool = slain.band() == 0 ? 40_000_000L : slain.band() == 1 ? 180_000_000L : 700_000_000L;
        server.getPlayerList().broadcastSystemMessage(Component.literal("==== WORLD BOSS DEFEATED ====").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD), false);
        StringBuilder names = new StringBuilder();
        for (var e : HURT.entrySet()) {
            ServerPlayer p = server.getPlayerList().getPlayer(e.getKey());
            // Players offline at the kill get nothing, and so does anyone under 2% of total
            // damage; 1 of 100 damage is 1% and earns nothing.
            if (p == null || total <= 0 || e.getValue() / total < 0.02f) continue; // must really have taken a share
            boolean mvp = e.getKey().equals(topDamage);
            // Share by contribution, damage counts for more than merely being there.
            long renown = (long) (pool * (0.6 + 0.4 * e.getValue() / total) * (mvp ? 1.5 : 1));
            Progression.addRenown(p, renown);
            // Item spoils scale with band: band 0 gives 4 diamonds and 2 gold blocks, band 2 gives
            // 12 and 6.
            Progression.give(p, new ItemStack(Items.DIAMOND, 4 + 4 * slain.band()));
            Progression.give(p, new ItemStack(Items.GOLD_BLOCK, 2 + 2 * slain.band()));
            net.minecraft.world.item.Item spark = Quests.item("grandline:conquerors_spark");
            if (spark != null) Progression.give(p, new ItemStack(spark, 1 + slain.band()));
            if (slain.band() == 2) Progression.give(p, new ItemStack(Items.NETHER_STAR));
            // Everyone who fought for it can win a relic; the biggest hit always does.
            if (mvp || p.getRandom().nextFloat() < 0.10f + 0.10f * slain.band()) {
                net.minecraft.world.item.Item relic = Quests.item("grandline:" + RELICS[p.getRandom().nextInt(RELICS.length)]);
                if (relic != null) {
                    Progression.give(p, new ItemStack(relic));
                    p.sendSystemMessage(Component.literal("Among the spoils: " + new ItemStack(relic).getHoverName().getString() + "!").withStyle(ChatFormatting.LIGHT_PURPLE));
                }
            }
            PirateData d = ModAttachments.get(p);
            // Haki experience rises by 200, 500 or 800 for bands 0, 1 and 2.
            d.hakiXp += 200 + 300 * slain.band();
            // Marines see merit and others bounty; the root-locale %,d format groups digits, so
            // 1234567 reads 1,234,567.
            p.sendSystemMessage(Component.literal("Your share: +" + String.format(java.util.Locale.ROOT, "%,d", renown) + (d.isMarine() ? " merit" : " bounty") + (mvp ? " (the deepest wounds: a bonus half again)" : "")).withStyle(ChatFormatting.GREEN));
            JsonObject st = Progression.state(p);
            // Records the legend id under world_bosses, whose array size info reports as bosses
            // beaten.
            Progression.add(st, "world_bosses", slain.id());
            Progression.save(p, st);
            if (!names.isEmpty()) names.append(", ");
            names.append(p.getName().getString());
        }
        // names is empty when no online player qualified, and the broadcast then credits an
        // unknown hero.
        server.getPlayerList().broadcastSystemMessage(Component.literal("NEWS COO: " + slain.name() + " has fallen to " + (names.isEmpty() ? "an unknown hero" : names) + "!").withStyle(ChatFormatting.GOLD), false);
        // Runs last because the loop above still needs HURT and the boss state.
        bossGone(server, null);
    }

    public static void onDeath(net.minecraft.world.entity.LivingEntity entity) {
        // Ignores every entity but the tracked boss; a null server means a client-side level, so
        // only a server-side death pays out.
        if (entity != boss || entity.level().getServer() == null) return;
        bossDied(entity.level().getServer());
    }

    // ─── Seasons ───────────────────────────────────────────────────────────────

    private record Season(String anime, String name, String blurb, BossEvent.BossBarColor color,
                          String[] mobs, boolean night, String drop, int dropN, Holder<MobEffect> blessing, String blessingName) {
    }

    /**
     * Seasons in the order they follow one another; seasonIndex moves to the next every
     * SEASON_DAYS in-game days and wraps round. Each gives the entity ids it spawns, whether
     * spawning waits for dark, the drop id and count, and the effect given to everyone.
     */
    private static final Season[] SEASONS = {
            new Season("One Piece", "The Great Pirate Era", "Gol D. Roger's last words still ring out. Pirates and Marines clash everywhere.",
                    BossEvent.BossBarColor.BLUE, new String[]{"marine", "buster_marine", "bounty_hunter", "buccaneer", "fishman", "arlong_grunt", "dofla_grunt", "cp9_agent"},
                    false, "grandline:seastone_ingot", 1, MobEffects.LUCK, "Luck"),
            new Season("Hunter x Hunter", "The Chimera Ant Outbreak", "The colony has spread beyond NGL. Ants hunt in the fields.",
                    BossEvent.BossBarColor.GREEN, new String[]{"chimera_ant", "ant_scout", "dc_ant_soldier", "dc_ant_brute", "dc_ant_spitter", "dc_ant_flyer"},
                    false, "grandline:chimera_carapace", 1, MobEffects.HASTE, "Haste"),
            new Season("Black Clover", "The Star Festival", "The Magic Knights compete for stars. Raiders from across the border want to spoil it.",
                    BossEvent.BossBarColor.PURPLE, new String[]{"midnight_sun", "eye_mage", "spade_soldier", "diamond_mage", "corpse_mage", "underworld_imp"},
                    false, "minecraft:lapis_lazuli", 4, MobEffects.HERO_OF_THE_VILLAGE, "Hero of the Village"),
            new Season("Bleach", "The Garganta Opens", "Hueco Mundo has opened onto the world of the living. Hollows come out at night.",
                    BossEvent.BossBarColor.WHITE, new String[]{"hollow", "adjuchas", "arrancar", "menos_grande", "quincy_soldier"},
                    true, "grandline:reishi", 2, MobEffects.NIGHT_VISION, "Night Vision"),
            new Season("Fullmetal Alchemist: Brotherhood", "The Promised Day", "The eclipse is near. Father's mannequin soldiers and the lab's chimeras are loose.",
                    BossEvent.BossBarColor.YELLOW, new String[]{"mannequin_soldier", "chimera"},
                    false, "minecraft:redstone", 6, MobEffects.FIRE_RESISTANCE, "Fire Resistance"),
            new Season("Berserk", "The Age of Darkness", "The world's boundary is thin. Apostles and the Kushan roam the countryside.",
                    BossEvent.BossBarColor.RED, new String[]{"apostle_maw", "apostle_ram", "apostle_eyes", "kushan_soldier", "troll", "pishaca", "evil_spirit", "imp"},
                    true, "minecraft:iron_ingot", 3, MobEffects.STRENGTH, "Strength"),
            new Season("Attack on Titan", "The Fall of Wall Maria", "The Colossal Titan has kicked in the gate. Pure Titans are pouring into the land by day.",
                    BossEvent.BossBarColor.GREEN, new String[]{"pure_titan_3m", "pure_titan_7m", "pure_titan_15m", "abnormal_titan"},
                    false, "grandline:gas_canister", 2, MobEffects.SPEED, "Speed"),
    };
    /**
     * With 3 days of 24000 ticks a season lasts 72000 ticks, and the seven seasons take 21 days in
     * all.
     */
    public static long SEASON_DAYS = 3; // in-game days per season

    /**
     * -1 means no season seen yet since load, which tickSeason uses to skip the announcement on
     * the first tick.
     */
    private static int lastSeason = -1;
    private static ServerBossEvent seasonBar;
    /**
     * Tick after which each player's season bar is taken down again.
     */
    private static final Map<UUID, Long> BAR_UNTIL = new HashMap<>();

    public static int seasonIndex(MinecraftServer server) {
        // Uses the Overworld clock, not the server tick count, so it follows the world's day
        // count. At clock 150000 with 3-day seasons, 150000 / 72000 = 2 and the index is 2.
        return (int) ((server.overworld().getOverworldClockTime() / (24000L * SEASON_DAYS)) % SEASONS.length);
    }

    private static Season season(MinecraftServer server) {
        return SEASONS[seasonIndex(server)];
    }

    public static long seasonTicksLeft(MinecraftServer server) {
        long len = 24000L * SEASON_DAYS;
        // Always in 1..len; at clock 150000, 72000 − 150000 % 72000 = 72000 − 6000 = 66000.
        return len - server.overworld().getOverworldClockTime() % len;
    }

    /** 1.5× renown for fighting the matching anime's mobs. */
    public static double renownBonus(ServerPlayer player, Entity entity) {
        MinecraftServer server = player.level().getServer();
        if (server == null) return 1;
        // Compares the entity's series name with the current season's; a null name, or no server,
        // leaves the factor at 1.
        String a = anime(entity);
        if (a != null && a.equals(season(server).anime())) return 1.5;
        return 1;
    }

    /**
     * Only grandline entity types qualify. The credit is looked up by the type's spawn egg path,
     * and the text before the first " · " is returned; with no separator the whole credit is used.
     */
    private static String anime(Entity entity) {
        Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        if (!id.getNamespace().equals("grandline")) return null;
        String credit = Credits.of(id.getPath() + "_spawn_egg");
        if (credit == null) return null;
        int sep = credit.indexOf(" · ");
        return sep < 0 ? credit : credit.substring(0, sep);
    }

    /**
     * Each tick: replaces the bar on a season change, updates progress, expires pop-ups, renews
     * the blessing every 100 ticks and spawns season mobs every 1200.
     */
    private static void tickSeason(MinecraftServer server) {
        int idx = seasonIndex(server);
        Season s = SEASONS[idx];
        long now = server.getTickCount();
        // Also true on the first tick after load, which is how the first bar gets created; the old
        // bar is emptied before the new one replaces it.
        if (idx != lastSeason) {
            boolean announce = lastSeason != -1; // no shouting about a season you arrived in
            lastSeason = idx;
            if (seasonBar != null) seasonBar.removeAllPlayers();
            seasonBar = new ServerBossEvent(UUID.randomUUID(), Component.literal("SEASON: " + s.name() + " (" + s.anime() + ")"), s.color(), BossEvent.BossBarOverlay.PROGRESS);
            if (announce) {
                server.getPlayerList().broadcastSystemMessage(Component.literal("==== A NEW SEASON: " + s.name().toUpperCase(java.util.Locale.ROOT) + " ====").withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD), false);
                server.getPlayerList().broadcastSystemMessage(Component.literal(s.blurb() + " " + s.anime() + " kills pay half again in renown and drop extra spoils; everyone has " + s.blessingName() + ".").withStyle(ChatFormatting.AQUA), false);
                // Pops the new bar up for everyone online, each with a 240-tick timer.
                for (ServerPlayer p : server.getPlayerList().getPlayers()) showSeason(p);
            }
        }
        // Fraction of the season still to come, so the bar empties as the season runs out.
        seasonBar.setProgress(Math.max(0, Math.min(1, seasonTicksLeft(server) / (24000f * SEASON_DAYS))));

        // The bar stays up for a few seconds after it pops up, then is taken down again.
        for (ServerPlayer p : new ArrayList<>(seasonBar.getPlayers())) {
            Long until = BAR_UNTIL.get(p.getUUID());
            if (until == null || now > until || p.hasDisconnected()) {
                seasonBar.removePlayer(p);
                BAR_UNTIL.remove(p.getUUID());
            }
        }
        if (now % 100 == 0) {
            for (ServerPlayer p : server.getPlayerList().getPlayers()) {
                // Renews to 600 ticks when missing or under 260 left; checked every 100 ticks, the
                // effect stays active between checks without being reapplied each time. Arguments
                // mark it ambient, hide particles and show the icon.
                if (!p.hasEffect(s.blessing()) || p.getEffect(s.blessing()).getDuration() < 260) {
                    p.addEffect(new MobEffectInstance(s.blessing(), 600, 0, true, false, true));
                }
            }
        }
        if (now % 1200 == 0) {
            // Every 1200 ticks (one minute) each online player gets one spawn attempt around them.
            for (ServerPlayer p : server.getPlayerList().getPlayers()) seasonSpawns(p, s);
        }
    }

    /** Pops the season bar up over a player's screen for a few seconds. */
    public static void showSeason(ServerPlayer player) {
        // Null until the first tickSeason call, so a player shown too early gets no bar.
        if (seasonBar == null) return;
        seasonBar.addPlayer(player);
        // 240 ticks, twelve seconds, before tickSeason takes the bar down.
        BAR_UNTIL.put(player.getUUID(), player.level().getServer().getTickCount() + 240L);
    }

    /**
     * Spawns up to three season mobs around one Overworld survival or adventure player, and clears
     * far-off ones.
     */
    private static void seasonSpawns(ServerPlayer player, Season s) {
        if (player.isSpectator() || player.isCreative() || !(player.level() instanceof ServerLevel level) || level.dimension() != Level.OVERWORLD) return;
        // Night seasons spawn nothing while the level is bright outside.
        if (s.night() && level.isBrightOutside()) return;
        if (level.getDifficulty() == net.minecraft.world.Difficulty.PEACEFUL) return;
        // Season mobs counted within 64 blocks of the player's box, taken before the clean-up
        // below.
        List<Mob> nearby = level.getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(64), m -> m.entityTags().contains("gl_season"));
        // Season mobs within the 160-block box but more than 128 blocks away in straight-line
        // distance are discarded, so the box corners are trimmed too.
        for (Mob m : level.getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(160), m -> m.entityTags().contains("gl_season"))) {
            if (m.distanceToSqr(player) > 128 * 128) m.discard();
        }
        // Spawns only when fewer than 6 are close by and on a 50% roll; then 1 to 3 mobs, each at
        // its own spot 24 to 40 blocks away.
        if (nearby.size() >= 6 || level.getRandom().nextFloat() > 0.5f) return;
        int n = 1 + level.getRandom().nextInt(3);
        for (int i = 0; i < n; i++) {
            EntityType<?> type = Progression.type(s.mobs()[level.getRandom().nextInt(s.mobs().length)]);
            if (type == null) continue;
            BlockPos spot = landFar(level, player.blockPosition(), 24, 40);
            if (spot == null) continue;
            Entity e = type.spawn(level, spot, EntitySpawnReason.EVENT);
            if (e instanceof Mob m) {
                m.addTag("gl_season");
                // Half the mobs without a target of their own go straight for this player.
                if (m.getTarget() == null && level.getRandom().nextBoolean()) m.setTarget(player);
            } else if (e != null) e.discard();
        }
    }

    /** Seasonal extra spoils. */
    public static void seasonDrop(ServerPlayer player, net.minecraft.world.entity.LivingEntity entity) {
        MinecraftServer server = player.level().getServer();
        if (server == null) return;
        Season s = season(server);
        String a = anime(entity);
        // Only kills of the current season's series qualify, and then with 35% chance; a roll
        // above 0.35 drops nothing.
        if (a == null || !a.equals(s.anime()) || player.getRandom().nextFloat() > 0.35f) return;
        net.minecraft.world.item.Item item = Quests.item(s.drop());
        if (item != null) entity.spawnAtLocation((ServerLevel) entity.level(), new ItemStack(item, s.dropN()));
    }

    // ─── Most Wanted ───────────────────────────────────────────────────────────

    private static final Map<String, Long> GRUDGE = new HashMap<>();
    /**
     * UUID of the current Most Wanted player, or null; read by pvp and info.
     */
    private static UUID wanted;

    private static void tickWanted(MinecraftServer server) {
        // Runs once every 6000 ticks (five minutes).
        if (server.getTickCount() % 6000 != 0) return;
        ServerPlayer top = null;
        long best = 0;
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            PirateData d = ModAttachments.get(p);
            // Only non-Marines with a bounty above zero qualify; strictly greater keeps the first
            // in list order on ties.
            if (!d.isMarine() && d.bounty > best) {
                best = d.bounty;
                top = p;
            }
        }
        // Nobody with a bounty, or fewer than two players online, clears the title.
        if (top == null || server.getPlayerList().getPlayerCount() < 2) {
            wanted = null;
            return;
        }
        boolean newWanted = !top.getUUID().equals(wanted);
        wanted = top.getUUID();
        // The Most Wanted glows so the hunters can find them.
        top.addEffect(new MobEffectInstance(MobEffects.GLOWING, 6200, 0, false, false, true));
        BlockPos at = top.blockPosition();
        // Division truncates toward zero to a multiple of 100, so 1234 gives 1200 and −1234 gives
        // −1200: only a rough area is given.
        String where = top.level().dimension() == Level.OVERWORLD ? "last seen near " + (at.getX() / 100 * 100) + ", " + (at.getZ() / 100 * 100) : "last seen leaving this world";
        server.getPlayerList().broadcastSystemMessage(Component.literal((newWanted ? "NEW " : "") + "MOST WANTED: " + top.getName().getString()
                + " — DEAD OR ALIVE — " + String.format(java.util.Locale.ROOT, "%,d", best) + " berries, " + where + ". Bring them down to claim a quarter of it.")
                .withStyle(ChatFormatting.RED, ChatFormatting.BOLD), false);
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            // The horn plays for everyone except the Most Wanted player.
            if (p != top) p.level().playSound(null, p.blockPosition(), SoundEvents.RAID_HORN.value(), SoundSource.PLAYERS, 0.4f, 1.2f);
        }
    }

    /** A bounty taken by one player off another (PvP). */
    public static void pvp(ServerPlayer killer, ServerPlayer victim) {
        if (killer == victim) return;
        PirateData ka = ModAttachments.get(killer), kv = ModAttachments.get(victim);
        // Players who share a faction other than pirate take nothing; two pirates can still take
        // from each other.
        if (!ka.faction.equals("pirate") && ka.faction.equals(kv.faction)) return; // teammates never
        MinecraftServer server = killer.level().getServer();
        // The key is ordered killer then victim, so the victim killing back uses a different key
        // and is not held back by this one.
        String grudge = killer.getUUID() + ">" + victim.getUUID();
        long now = server.getTickCount();
        Long last = GRUDGE.get(grudge);
        // 12000 ticks is ten minutes before the same killer can take from the same victim again.
        if (last != null && now - last < 12000) {
            killer.sendSystemMessage(Component.literal("You took " + victim.getName().getString() + "'s bounty not long ago. Nobody pays twice for the same head so soon.").withStyle(ChatFormatting.GRAY));
            return;
        }
        // Stamped before the amount is known, so a kill that yields nothing still starts the wait.
        GRUDGE.put(grudge, now);
        boolean big = victim.getUUID().equals(wanted);
        // A Most Wanted victim gives 25% of renown, anyone else 10%; 2,000,000 renown gives
        // 500,000 or 200,000. A result of zero ends the kill with no message.
        long take = (long) (Progression.renown(kv) * (big ? 0.25 : 0.10));
        if (take <= 0) return;
        // Marines lose merit and others bounty, never dropping below zero.
        if (kv.isMarine()) kv.merit = Math.max(0, kv.merit - take);
        else kv.bounty = Math.max(0, kv.bounty - take);
        ModNetworking.sync(victim);
        Progression.addRenown(killer, take);
        String amount = String.format(java.util.Locale.ROOT, "%,d", take);
        server.getPlayerList().broadcastSystemMessage(Component.literal(big
                ? "NEWS COO: " + killer.getName().getString() + " has brought down the MOST WANTED " + victim.getName().getString() + " and claimed " + amount + "!"
                : "NEWS COO: " + killer.getName().getString() + " defeated " + victim.getName().getString() + " and took " + amount + " of their renown.")
                .withStyle(big ? ChatFormatting.GOLD : ChatFormatting.YELLOW), false);
        if (big) {
            // The title is cleared and the glow taken off; tickWanted picks a holder again at its
            // next run.
            wanted = null;
            victim.removeEffect(MobEffects.GLOWING);
            net.minecraft.world.item.Item spark = Quests.item("grandline:conquerors_spark");
            if (spark != null) Progression.give(killer, new ItemStack(spark, 2));
            JsonObject st = Progression.state(killer);
            // Records most_wanted under the killer's events.
            Progression.add(st, "events", "most_wanted");
            Progression.save(killer, st);
        }
    }

    // ─── HUD info ──────────────────────────────────────────────────────────────

    public static void tick(MinecraftServer server) {
        // Order is boss, season, Most Wanted; an exception is logged, skips the later steps for
        // that tick only, and never reaches the caller.
        try {
            tickBoss(server);
            tickSeason(server);
            tickWanted(server);
        } catch (Exception e) {
            GrandLine.LOGGER.error("Grand Line world systems", e);
        }
    }

    /**
     * Builds the HUD JSON: season fields always, boss fields while one is alive and otherwise
     * minutes until the next, the player's beaten count, the Most Wanted while online, and the
     * player count.
     */
    public static JsonObject info(ServerPlayer player) {
        JsonObject o = new JsonObject();
        MinecraftServer server = player.level().getServer();
        if (server == null) return o;
        Season s = season(server);
        o.addProperty("season", s.name());
        o.addProperty("season_anime", s.anime());
        o.addProperty("season_blurb", s.blurb());
        o.addProperty("season_blessing", s.blessingName());
        o.addProperty("season_left", seasonTicksLeft(server) / 1200);
        o.addProperty("season_night", s.night());
        // Wraps to index 0 after the last season.
        Season next = SEASONS[(seasonIndex(server) + 1) % SEASONS.length];
        o.addProperty("season_next", next.name() + " (" + next.anime() + ")");

        if (boss != null && boss.isAlive()) {
            o.addProperty("boss", legend.name());
            o.addProperty("boss_line", legend.line());
            o.addProperty("boss_pos", (int) boss.getX() + ", " + (int) boss.getY() + ", " + (int) boss.getZ());
            // -1 when the boss is in another level, where distance means nothing.
            o.addProperty("boss_dist", boss.level() == player.level() ? (int) Math.sqrt(boss.distanceToSqr(player)) : -1);
            o.addProperty("boss_left", (bossUntil - server.getTickCount()) / 1200);
            // Percent of maximum health, truncated, so 99.9% shows as 99.
            o.addProperty("boss_hp", (int) (100 * boss.getHealth() / boss.getMaxHealth()));
        } else {
            // Clamped at zero, so a visit that is due but not yet summoned shows 0.
            o.addProperty("boss_next", Math.max(0, (nextBoss - server.getTickCount()) / 1200));
        }
        JsonObject st = Progression.state(player);
        o.addProperty("bosses_beaten", st.has("world_bosses") ? st.getAsJsonArray("world_bosses").size() : 0);

        if (wanted != null) {
            ServerPlayer w = server.getPlayerList().getPlayer(wanted);
            // A Most Wanted player who is offline leaves these fields out.
            if (w != null) {
                o.addProperty("wanted", w.getName().getString());
                o.addProperty("wanted_bounty", ModAttachments.get(w).bounty);
                o.addProperty("wanted_you", w == player);
            }
        }
        o.addProperty("players", server.getPlayerList().getPlayerCount());
        return o;
    }
}
