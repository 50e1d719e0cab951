/*
 * Every 100 server ticks, the tick handler expires the roaming bosses and creature patrols it
 * tracks, then, while the roaming-boss game rule is on, spawns new ones near a randomly chosen
 * overworld player. The two maps OUT and PATROL each map an entity UUID to an overworld game time,
 * and both hold spawns made on command as well as scheduled ones. send and patrol each pick a type
 * from Household's displaced lists, preferring the player's faction two times in three, find open
 * ground with land, spawn and tag the mob, and record its expiry. Server start clears both maps
 * and disarms both timers, and Household is loaded on start and saved on stop.
 */
package com.obrivio.grandline.event;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.Rivals;
import com.obrivio.grandline.registry.ModGameRules;
import com.obrivio.grandline.world.Household;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Bosses displaced from structures that had too many roam the overworld
 * near players for a while, alongside patrols of ordinary creatures.
 */
public final class RoamingBosses {

    /**
     * Only static members, so it is never instantiated.
     */
    private RoamingBosses() {}

    // how long a roamer lasts, and how long a missing one is remembered
    private static final int STAY = 20 * 60 * 15;

    // uuid -> overworld tick they expire (they wander until killed, or tire)
    private static final Map<UUID, Long> OUT = new HashMap<>();
    /**
     * Overworld game time of the next boss attempt; -1 means unarmed, and the next check arms it
     * at half an interval.
     */
    private static long next = -1;
    /**
     * Counts entries in OUT, including roamers whose chunk is unloaded, so those still hold a
     * slot.
     */
    private static final int MAX = 3;

    // carries a roamer's or patrol's expiry over to the entity that replaces it
    public static void swap(Entity from, Entity to) {
        // Both maps are checked because the entity could be in either; the old expiry is kept, not
        // restarted.
        Long e = OUT.remove(from.getUUID());
        if (e != null) OUT.put(to.getUUID(), e);
        Long p = PATROL.remove(from.getUUID());
        if (p != null) PATROL.put(to.getUUID(), p);
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(RoamingBosses::tick);
        // Each server starts with its own timers, armed on their first check, and no roamers of
        // an earlier server holding slots.
        ServerLifecycleEvents.SERVER_STARTING.register(server -> { next = nextPatrol = -1L; OUT.clear(); PATROL.clear(); });
        // Household data is loaded once the server has started and saved again when it stops.
        ServerLifecycleEvents.SERVER_STARTED.register(Household::load);
        ServerLifecycleEvents.SERVER_STOPPING.register(Household::save);
    }

    private static void tick(MinecraftServer server) {
        // All timing below works in 100-tick (5 second) steps, so the 6000-tick save check further
        // down still lands on a multiple.
        if (server.getTickCount() % 100 != 0) return;
        ServerLevel over = server.overworld();
        long now = over.getGameTime();

        // roaming bosses fade once their time is up (in any dimension)
        OUT.entrySet().removeIf(en -> {
            // Every level is searched because a roamer may have changed dimension.
            Entity e = null;
            for (ServerLevel l : server.getAllLevels()) {
                e = l.getEntity(en.getKey());
                if (e != null) break;
            }
            // A dead entity is dropped at once; one not found in any level keeps its slot until
            // STAY past its expiry, e.g. spawned at T with expiry T+18000, it is forgotten only
            // after T+36000.
            if (e == null || !e.isAlive()) return e != null || now > en.getValue() + STAY;
            // once its time is spent and nobody is near, it fades without a word
            if (now < en.getValue()) return false;
            // A player within 48 blocks pushes the expiry 3600 ticks past now, and this repeats as
            // long as someone stays near.
            if (e.level().getNearestPlayer(e, 48) != null) {
                en.setValue(now + 20 * 60 * 3); // spotted: a few more minutes
                return false;
            }
            ((ServerLevel) e.level()).sendParticles(ParticleTypes.LARGE_SMOKE,
                    e.getX(), e.getY() + 1, e.getZ(), 30, 0.6, 1, 0.6, 0.03);
            e.discard();
            return true;
        });

        // The save runs whether or not the game rule is on.
        if (server.getTickCount() % (20 * 60 * 5) == 0) Household.save(server);
        // With the rule off, existing roamers and patrols still expire above, but no new ones
        // come.
        if (!over.getGameRules().get(ModGameRules.ROAMING_BOSSES)) return;

        // Clamped to at least 3 minutes.
        int mn = Math.max(3, over.getGameRules().get(ModGameRules.ROAMING_BOSS_MINUTES));
        // patrols of ordinary creatures run alongside the rarer roaming bosses
        patrols(server, over, now, mn);

        // With mn = 10, the first attempt is armed 6000 ticks ahead.
        if (next < 0) next = now + mn * 1200L / 2;
        if (now < next) return;
        // Later gaps are 80–120% of mn minutes (mn = 10 gives 9600–14400 ticks); the timer moves
        // before the cap check, so a full cap skips the whole interval instead of retrying every 5
        // seconds.
        next = now + mn * 1200L * (8 + over.getRandom().nextInt(5)) / 10;
        if (OUT.size() >= MAX) return;

        List<ServerPlayer> players = new ArrayList<>();
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            // Only overworld players who are not spectators or in creative can be chosen.
            if (p.isSpectator() || p.isCreative()) continue;
            if (p.level().dimension() != Level.OVERWORLD) continue;
            players.add(p);
        }
        if (players.isEmpty()) return;
        send(players.get(over.getRandom().nextInt(players.size())), null);
    }

    // ordinary-creature ambushes roaming the land, not just the rare named bosses
    private static final Map<UUID, Long> PATROL = new HashMap<>();
    /**
     * Same meaning as next, for patrols.
     */
    private static long nextPatrol = -1;

    /**
     * Patrol intervals are half the boss ones: with mn = 10, the first comes after 3000 ticks and
     * later ones every 4800–7200 ticks.
     */
    private static void patrols(MinecraftServer server, ServerLevel over, long now, int mn) {
        PATROL.entrySet().removeIf(en -> {
            Entity e = null;
            for (ServerLevel l : server.getAllLevels()) { e = l.getEntity(en.getKey()); if (e != null) break; }
            // Same retention rule as for bosses.
            if (e == null || !e.isAlive()) return e != null || now > en.getValue() + STAY;
            if (now < en.getValue()) return false;
            // a player nearby keeps the patrol around a little longer
            if (e.level().getNearestPlayer(e, 40) != null) { en.setValue(now + 20 * 60 * 2); return false; }
            e.discard();
            return true;
        });
        if (nextPatrol < 0) nextPatrol = now + mn * 600L / 2;
        if (now < nextPatrol) return;
        nextPatrol = now + mn * 600L * (8 + over.getRandom().nextInt(5)) / 10;
        // At most 12 patrol members are tracked at once.
        if (PATROL.size() >= 12) return;

        List<ServerPlayer> players = new ArrayList<>();
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            if (p.isSpectator() || p.isCreative()) continue;
            if (p.level().dimension() != Level.OVERWORLD) continue;
            players.add(p);
        }
        if (players.isEmpty()) return;
        patrol(players.get(over.getRandom().nextInt(players.size())), null);
    }

    // a wandering patrol — the day-to-day roamers, mixing a handful of
    // ordinary folk with their captain. forceId makes it that creature.
    public static String patrol(ServerPlayer near, String forceId) {
        ServerLevel level = near.level();
        List<EntityType<?>> pool = Household.displacedFolk(level);
        // A forced id replaces the pool; an unknown id leaves it empty.
        if (forceId != null) { pool.clear(); BuiltInRegistries.ENTITY_TYPE.getOptional(GrandLine.id(forceId)).ifPresent(pool::add); }
        // Bosses are excluded here too, so forcing a boss id ends in the "Nobody" message.
        pool.removeIf(t -> Household.info(level, t).neutral() || Household.info(level, t).boss());
        if (pool.isEmpty()) return "Nobody is out on patrol yet.";
        String fac = Rivals.anime(Rivals.playerFaction(near));
        RandomSource r = level.getRandom();
        List<EntityType<?>> local = new ArrayList<>();
        // The faction match applies only when the player's faction maps to a non-empty anime.
        for (EntityType<?> t : pool) if (!fac.isEmpty() && Household.info(level, t).anime().equals(fac)) local.add(t);
        // nextInt(3) < 2 picks the matching list two times in three.
        List<EntityType<?>> culture = !local.isEmpty() && r.nextInt(3) < 2 ? local : pool;
        EntityType<?> captain = culture.get(r.nextInt(culture.size()));
        Household.Info cap = Household.info(level, captain);
        List<EntityType<?>> folk = new ArrayList<>();
        for (EntityType<?> t : pool) {
            Household.Info i = Household.info(level, t);
            // Folk share the captain's faction and anime; the captain always qualifies, so this
            // list is never empty.
            if (i.faction().equals(cap.faction()) && i.anime().equals(cap.anime())) folk.add(t);
        }
        // Forced patrols land 12–20 blocks away, scheduled ones 30–60.
        BlockPos at = land(level, near.blockPosition(), forceId != null ? 12 : 30, forceId != null ? 20 : 60);
        if (at == null) return "Couldn't find open ground near " + near.getName().getString() + ".";
        // Two to four members; index 0 is the captain.
        int size = 2 + r.nextInt(3);
        String name = null;
        for (int i = 0; i < size; i++) {
            Entity e = (i == 0 ? captain : folk.get(r.nextInt(folk.size()))).create(level, EntitySpawnReason.EVENT);
            // A created entity that is not a Mob is discarded and skipped, so fewer than size may
            // appear.
            if (!(e instanceof Mob m)) { if (e != null) e.discard(); continue; }
            // Members scatter up to 2 blocks each way and are dropped onto the surface of their
            // own column.
            BlockPos s = at.offset(r.nextInt(5) - 2, 0, r.nextInt(5) - 2);
            s = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, s);
            m.snapTo(s.getX() + 0.5, s.getY(), s.getZ() + 0.5, r.nextFloat() * 360f, 0);
            m.finalizeSpawn(level, level.getCurrentDifficultyAt(s), EntitySpawnReason.EVENT, null);
            m.setPersistenceRequired();
            m.addTag("gl_patrol");
            level.addFreshEntity(m);
            // Each member expires 12000 ticks after spawning, independent of STAY.
            PATROL.put(m.getUUID(), level.getGameTime() + 20 * 60 * 10L);
            // The reported name is that of the first member that spawned, the captain unless it
            // failed.
            if (name == null) name = m.getName().getString();
        }
        return name == null ? "Nobody could come." : "Sent a patrol (" + name + " and others) to " + at.getX() + ", " + at.getY() + ", " + at.getZ() + ".";
    }

    // a roaming boss appears near a player in the overworld — favouring the
    // player's own faction's world
    public static String send(ServerPlayer near, String forceId) {
        ServerLevel level = near.level();
        List<EntityType<?>> pool = Household.displaced(level);
        // Only neutral types are removed below, so a forced id may name a boss or any known mob.
        if (forceId != null) { pool.clear(); EntityType<?> t = (EntityType<?>) BuiltInRegistries.ENTITY_TYPE.getValue(GrandLine.id(forceId)); if (t != null) pool.add(t); }
        pool.removeIf(t -> Household.info(level, t).neutral());
        if (pool.isEmpty()) return "No roaming bosses yet (they come from structures that had too many).";
        String fac = Rivals.anime(Rivals.playerFaction(near));
        List<EntityType<?>> faction = new ArrayList<>();
        for (EntityType<?> t : pool) if (!fac.isEmpty() && Household.info(level, t).anime().equals(fac)) faction.add(t);
        RandomSource r = level.getRandom();
        List<EntityType<?>> deck = !faction.isEmpty() && r.nextInt(3) < 2 ? faction : pool;
        EntityType<?> type = deck.get(r.nextInt(deck.size()));
        // Forced bosses land 20–30 blocks away, scheduled ones 50–90.
        BlockPos at = land(level, near.blockPosition(), forceId != null ? 20 : 50, forceId != null ? 30 : 90);
        if (at == null) return "Couldn't find open ground near " + near.getName().getString() + ".";
        Entity e = type.create(level, EntitySpawnReason.EVENT);
        if (!(e instanceof Mob mob)) { if (e != null) e.discard(); return "That one can't roam."; }
        mob.snapTo(at.getX() + 0.5, at.getY(), at.getZ() + 0.5, r.nextFloat() * 360f, 0);
        mob.finalizeSpawn(level, level.getCurrentDifficultyAt(at), EntitySpawnReason.EVENT, null);
        mob.setPersistenceRequired();
        mob.addTag("gl_roaming_boss");
        // Glowing for 800 ticks (40 seconds) makes the new roamer easy to spot.
        mob.addEffect(new MobEffectInstance(MobEffects.GLOWING, 20 * 40, 0, false, false));
        level.addFreshEntity(mob);
        // The boss leaves after STAY ticks unless a player is nearby when that time comes.
        OUT.put(mob.getUUID(), level.getGameTime() + STAY);

        level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, at.getX() + 0.5, at.getY() + 1, at.getZ() + 0.5, 1, 0, 0, 0, 0);
        String who = mob.getName().getString();
        // warn every player within range, with the name and rough position
        for (ServerPlayer p : level.players()) {
            // Only players in the same level within 220 blocks of the spawn point are warned.
            if (p.blockPosition().closerThan(at, 220)) {
                p.sendSystemMessage(Component.literal(who + " has been sighted nearby, around " + at.getX() + ", " + at.getZ() + ".")
                        .withStyle(ChatFormatting.RED, ChatFormatting.BOLD), false);
                // The null source player means everyone near that position hears it.
                p.level().playSound(null, p.blockPosition(), SoundEvents.ELDER_GUARDIAN_CURSE, SoundSource.HOSTILE, 0.5f, 0.8f);
            }
        }
        return "Sent " + who + " to " + at.getX() + ", " + at.getY() + ", " + at.getZ() + ".";
    }

    /**
     * Tries up to 24 random points in the ring between rmin and rmax around center and returns
     * null if none passes; the double-to-int casts truncate toward zero.
     */
    private static BlockPos land(ServerLevel level, BlockPos center, double rmin, double rmax) {
        for (int t = 0; t < 24; t++) {
            double a = level.getRandom().nextDouble() * Math.PI * 2;
            double d = rmin + level.getRandom().nextDouble() * (rmax - rmin);
            int x = center.getX() + (int) (Math.cos(a) * d);
            int z = center.getZ() + (int) (Math.sin(a) * d);
            // Loads the chunk so the heightmap read below is valid.
            level.getChunk(x >> 4, z >> 4);
            BlockPos s = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, center.getY(), z));
            // Accepts a surface more than 2 above the world floor with no fluid in it or below it,
            // which rules out water and lava.
            if (s.getY() > level.getMinY() + 2 && level.getFluidState(s.below()).isEmpty() && level.getFluidState(s).isEmpty()) return s;
        }
        return null;
    }
}
