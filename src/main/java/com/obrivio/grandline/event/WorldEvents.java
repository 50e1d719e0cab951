package com.obrivio.grandline.event;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.Rivals;
import com.obrivio.grandline.registry.ModGameRules;
import com.obrivio.grandline.world.Household;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * WORLD EVENTS: every so often an invasion from one of the franchises lands near a random player.
 * Waves of attackers spawn around the site, a boss bar tracks progress, and the last wave is a
 * named leader. Stop it inside the time limit and every recorded fighter gets diamonds, emeralds,
 * experience and a franchise relic; let it run out and the attackers withdraw with no reward.
 * <p>
 * The leader is drawn from a list per invasion, plus displaced household members whose faction
 * sides with the attackers.
 */
public final class WorldEvents {
    private WorldEvents() {
    }

    // One big event at a time: the player cannot miss it, and the whole server fights together.
    private static final int TIME = 8400; // 7 fight minutes

    /**
     * Each invasion as data: the bar colour, the story shown to the server, the waves of mobs (entity
     * paths with counts) ending with the named leader, and the relics a fighter may be given.
     */
    public enum Type {
        NOMU_ATTACK("A Nomu Attack", "My Hero Academia", "The League of Villains has dropped Nomu on the town",
                BossEvent.BossBarColor.PURPLE,
                new String[][]{{"villain_thug:6", "nomu:2"}, {"flying_nomu:4", "nomu:2"}},
                "high_end_nomu", new String[]{"trigger", "hero_license"}),
        TITAN_BREACH("A Titan Breach", "Attack on Titan", "The wall has been breached. Titans are pouring through",
                BossEvent.BossBarColor.RED,
                new String[][]{{"pure_titan_3m:6"}, {"pure_titan_7m:4", "abnormal_titan:2"}},
                "smiling_titan", new String[]{"odm_gear", "gas_canister", "thunder_spear"}),
        CURSE_OUTBREAK("A Curse Outbreak", "Jujutsu Kaisen",
                "A swarm of cursed spirits has burst out of the dark", BossEvent.BossBarColor.PURPLE,
                new String[][]{{"cursed_spirit:8"}, {"grade_one_curse:3", "cursed_spirit:4"}},
                "jogo", new String[]{"sukuna_finger", "cursed_residue"}),
        HOLLOW_INVASION("A Hollow Invasion", "Bleach",
                "The sky is tearing open. Hollows are coming through", BossEvent.BossBarColor.WHITE,
                new String[][]{{"hollow:8"}, {"adjuchas:3", "hollow:4"}},
                "menos_grande", new String[]{"hogyoku", "hollow_mask_shard"}),
        CHIMERA_ANT_SWARM("A Chimera Ant Swarm", "Hunter x Hunter",
                "The Chimera Ants are out hunting for people to feed their Queen", BossEvent.BossBarColor.GREEN,
                new String[][]{{"chimera_ant:8"}, {"rabbit_ant:2", "joystick_ant:2", "purifier_ant:2"}},
                "neferpitou", new String[]{"chimera_ant_chestplate", "gi_spell_cards_book"}),
        BUSTER_CALL("A Buster Call", "One Piece", "The Navy has ordered a Buster Call on this place",
                BossEvent.BossBarColor.BLUE,
                new String[][]{{"marine:10"}, {"marine_elite:4", "marine_captain:2"}},
                "vice_admiral", new String[]{"cannonball", "log_pose"}),
        DEVIL_ATTACK("A Devil Attack", "Chainsaw Man",
                "A devil has come up through the town, and the fear is feeding it", BossEvent.BossBarColor.RED,
                new String[][]{{"csm_zombie:8"}, {"csm_zombie:4", "leech_devil:1", "santa_doll:3"}},
                "zombie_devil", new String[]{"devil_meat", "jam_toast", "contract_zombie"});

        public final String title, anime, line, boss;
        public final BossEvent.BossBarColor bar;
        public final String[][] waves;
        public final String[] loot;

        Type(String title, String anime, String line, BossEvent.BossBarColor bar, String[][] waves, String boss, String[] loot) {
            this.title = title;
            this.anime = anime;
            this.line = line;
            this.bar = bar;
            this.waves = waves;
            this.boss = boss;
            this.loot = loot;
        }
    }

    // Candidate leaders for each invasion; the type's own boss is the fallback.
    private static final Map<Type, String[]> LEADERS = Map.of(
            Type.NOMU_ATTACK, new String[]{"high_end_nomu", "tomura_shigaraki", "dabi"},
            Type.TITAN_BREACH, new String[]{"smiling_titan", "pure_titan_15m", "ragako_titan"},
            Type.CURSE_OUTBREAK, new String[]{"jogo", "hanami", "dagon", "mahito"},
            Type.HOLLOW_INVASION, new String[]{"menos_grande"},
            Type.CHIMERA_ANT_SWARM, new String[]{"neferpitou", "shaiapouf", "menthuthuyoupi"},
            Type.BUSTER_CALL, new String[]{"vice_admiral", "akainu", "kizaru", "aokiji", "fujitora"},
            Type.DEVIL_ATTACK, new String[]{"zombie_devil", "bat_devil", "leech_devil", "typhoon_devil",
                    "locust_devil", "justice_devil"});

    // Household factions whose displaced members may also lead the matching invasion.
    private static final Map<Type, Set<String>> SIDES = Map.of(
            Type.NOMU_ATTACK, Set.of("nomu", "league"),
            Type.TITAN_BREACH, Set.of("titan"),
            Type.CURSE_OUTBREAK, Set.of("jjk_curse"),
            Type.HOLLOW_INVASION, Set.of("hollow", "espada"),
            Type.CHIMERA_ANT_SWARM, Set.of("ant"),
            Type.BUSTER_CALL, Set.of("marine"),
            Type.DEVIL_ATTACK, Set.of("csm_devil"));

    // The leader of the coming battle: one of the listed leaders or a displaced household member of
    // the attacking side. Paths that don't resolve to a registered entity are dropped; if none are
    // left, the type's boss leads.
    private static String pickLeader(ServerLevel level, Type type) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList; the add and
        // removeIf below would throw on the bare view.
        List<String> pool = new ArrayList<>(Arrays.asList(
                LEADERS.getOrDefault(type, new String[]{type.boss})));
        for (EntityType<?> person : Household.displaced(level)) {
            Household.Info member = Household.info(level, person);
            if (SIDES.getOrDefault(type, Set.of()).contains(member.faction()))
                pool.add(BuiltInRegistries.ENTITY_TYPE.getKey(person).getPath());
        }
        // The filter covers listed leaders as well as household members.
        pool.removeIf(path -> !BuiltInRegistries.ENTITY_TYPE.containsKey(GrandLine.id(path)));
        // The fallback boss is returned without the registry check.
        if (pool.isEmpty()) return type.boss;
        return pool.get(level.getRandom().nextInt(pool.size()));
    }

    // live state of the one active event
    private static Type type; // null when no event is running
    private static ServerLevel level;
    private static BlockPos at;
    private static String leader;
    private static int wave;
    private static long ends;
    private static long next = -1L;
    private static ServerBossEvent bar;
    private static final Set<UUID> ALIVE = new HashSet<>();
    private static final Set<UUID> FIGHTERS = new HashSet<>();
    // Wave mobs whose chunk unloaded; they still count as alive until they load again.
    private static final Set<UUID> UNLOADED = new HashSet<>();
    private static int waveSize;

    /**
     * When a tracked wave mob is replaced by another entity, the replacement takes its place in
     * {@link #ALIVE} so the wave count keeps following it.
     */
    public static void swap(Entity from, Entity to) {
        // Only tracked mobs are swapped; an untracked "from" leaves ALIVE unchanged.
        if (ALIVE.remove(from.getUUID())) ALIVE.add(to.getUUID());
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(WorldEvents::tick);
        // Each server starts with its own timer, armed on its first check.
        ServerLifecycleEvents.SERVER_STARTING.register(server -> next = -1L);
        // A chunk leaving range ends tracking before its entities are removed, so no reason is set yet.
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            if (ALIVE.contains(entity.getUUID()) && (entity.getRemovalReason() == null
                    || !entity.getRemovalReason().shouldDestroy())) UNLOADED.add(entity.getUUID());
        });
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> UNLOADED.remove(entity.getUUID()));
        // A null admin ends the event without a broadcast, but the attackers are still discarded.
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> stop(null));
    }

    private static void tick(MinecraftServer server) {
        // The event logic runs once every 20 ticks, so timers and the bar move in one-second
        // steps.
        if (server.getTickCount() % 20 != 0) return;
        ServerLevel overworld = server.overworld();
        long now = overworld.getGameTime();

        if (type == null) {
            if (!overworld.getGameRules().get(ModGameRules.WORLD_EVENTS)) return;
            // Rule values below 5 are raised to 5 minutes; 1200 ticks make one minute at 20 ticks
            // per second.
            int minutes = Math.max(5, overworld.getGameRules().get(ModGameRules.WORLD_EVENT_MINUTES));
            // The first check arms a jittered delay rather than a fixed cadence.
            if (next < 0) next = now + (long) minutes * 1200L * (5 + overworld.getRandom().nextInt(6)) / 10L;
            if (now < next) return;
            // The following delay is 0.7 to 1.3 times the interval. At 5 minutes that is 6000
            // ticks scaled to 4200..7800. The first delay above is 0.5 to 1.0 times. The time is
            // re-armed before the player check, so with no eligible player the next try waits a
            // full delay.
            next = now + (long) minutes * 1200L * (7 + overworld.getRandom().nextInt(7)) / 10L;
            // Only players who are neither spectating nor in creative can be targeted.
            List<ServerPlayer> candidates = new ArrayList<>();
            for (ServerPlayer player : server.getPlayerList().getPlayers())
                if (!player.isSpectator() && !player.isCreative()) candidates.add(player);
            if (candidates.isEmpty()) return;
            ServerPlayer target = candidates.get(overworld.getRandom().nextInt(candidates.size()));
            start(target, pick(target), false);
            return;
        }

        run(server, now);
    }

    /**
     * The invasion a player draws: half the time the one matching their own franchise, otherwise a
     * random one.
     */
    private static Type pick(ServerPlayer player) {
        Type mine = switch (Rivals.anime(Rivals.playerFaction(player))) {
            case "mha" -> Type.NOMU_ATTACK;
            case "aot" -> Type.TITAN_BREACH;
            case "jjk" -> Type.CURSE_OUTBREAK;
            case "bleach" -> Type.HOLLOW_INVASION;
            case "hxh" -> Type.CHIMERA_ANT_SWARM;
            case "csm" -> Type.DEVIL_ATTACK;
            default -> Type.BUSTER_CALL;
        };
        RandomSource rng = player.level().getRandom();
        // The matching invasion wins half the time and can also come up in the uniform draw, so it
        // lands 1/2 + 1/14 = 4/7 of the time.
        return rng.nextInt(2) == 0 ? mine : Type.values()[rng.nextInt(Type.values().length)];
    }

    // --- lifecycle ----------------------------------------------------------

    /**
     * Start an invasion of {@code type} aimed at {@code player}, or an error message if one is
     * already running or no open ground can be found. {@code forced} chooses ground close in (an
     * admin summon you walk up to meet) over ground a sprint away (a surprise ambush).
     */
    public static String start(ServerPlayer player, Type type, boolean forced) {
        // All event state is static, so only one invasion can run server-wide.
        if (WorldEvents.type != null) return "A world event is already under way: " + WorldEvents.type.title + ".";
        ServerLevel level = player.level();
        // A forced start lands closer in; a natural one uses the wider ring farther out.
        BlockPos spot = land(level, player.blockPosition(), forced ? 18 : 40, forced ? 30 : 70);
        if (spot == null) return "Couldn't find open ground near you for " + type.title + ".";
        WorldEvents.type = type;
        WorldEvents.level = level;
        WorldEvents.leader = pickLeader(level, type);
        at = spot;
        wave = 0;
        // TIME is 8400 ticks, the 7 minutes the broadcast quotes as TIME / 1200.
        ends = level.getGameTime() + TIME;
        FIGHTERS.clear();
        ALIVE.clear();
        bar = new ServerBossEvent(UUID.randomUUID(), Component.literal(type.title), type.bar,
                BossEvent.BossBarOverlay.NOTCHED_10);
        bar.setDarkenScreen(false);

        MinecraftServer server = level.getServer();
        server.getPlayerList().broadcastSystemMessage(Component.literal("==== WORLD EVENT: "
                + type.title.toUpperCase(Locale.ROOT) + " ====").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD), false);
        server.getPlayerList().broadcastSystemMessage(Component.literal(type.line + ", near "
                        + spot.getX() + ", " + spot.getZ() + " (" + player.getName().getString()
                        + "). Stop it within " + (TIME / 1200) + " minutes. Everyone who fights shares the reward.")
                .withStyle(ChatFormatting.YELLOW), false);
        for (ServerPlayer everyone : server.getPlayerList().getPlayers())
            everyone.level().playSound(null, everyone.blockPosition(), SoundEvents.RAID_HORN.value(),
                    SoundSource.HOSTILE, 0.8f, 1f);
        spawnWave(level);
        return "Started " + type.title + " at " + spot.getX() + ", " + spot.getY() + ", " + spot.getZ() + ".";
    }

    /**
     * End the running invasion without a reward (an admin calling it off, or the server stopping).
     * The remaining attackers are removed. No-op (with a message to {@code admin}) if none is running.
     */
    public static int stop(ServerPlayer admin) {
        if (type == null) {
            if (admin != null) admin.sendSystemMessage(Component.literal("No world event is under way.")
                    .withStyle(ChatFormatting.GRAY));
            return 0;
        }
        end(false, admin != null ? "was called off." : null);
        return 1;
    }

    // --- the fight ----------------------------------------------------------

    private static void spawnWave(ServerLevel level) {
        // Indexes past the listed waves mean the leader wave: one of the chosen leader, so there
        // are waves.length + 1 waves in all.
        String[] wave = WorldEvents.wave < type.waves.length
                ? type.waves[WorldEvents.wave] : new String[]{leader + ":1"};
        // ALIVE only holds the current wave, so the count and the bar refer to it alone.
        ALIVE.clear();
        RandomSource rng = level.getRandom();
        for (String entry : wave) {
            String[] parts = entry.split(":");
            EntityType<?> entityType = Progression.type(parts[0]);
            if (entityType == null) continue;
            // An entry without ":count" spawns one. A non-numeric count throws
            // NumberFormatException out of spawnWave.
            int count = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
            for (int i = 0; i < count; i++) {
                BlockPos spot = land(level, at, 2, 14);
                // After 24 failed tries around the site, the mob spawns on the site block itself.
                if (spot == null) spot = at;
                // Types that don't create a Mob are skipped and never enter the count.
                if (entityType.create(level, EntitySpawnReason.EVENT)
                        instanceof Mob mob) {
                    mob.snapTo(spot.getX() + 0.5, spot.getY(), spot.getZ() + 0.5,
                            rng.nextFloat() * 360f, 0);
                    mob.finalizeSpawn(level, level.getCurrentDifficultyAt(spot),
                            EntitySpawnReason.EVENT, null);
                    mob.addTag("gl_world_event");
                    // Raise the follow range to at least 48 so wave mobs notice players around the site.
                    AttributeInstance follow = mob.getAttribute(Attributes.FOLLOW_RANGE);
                    if (follow != null)
                        follow.setBaseValue(Math.max(follow.getBaseValue(), 48.0));
                    // The leader steps out of the formation with a commander's name over their head.
                    if (WorldEvents.wave >= type.waves.length) {
                        // The name is read before a custom name is set, so it is the type's own
                        // name under the invasion title.
                        mob.setCustomName(Component.literal(type.title + ": " + mob.getName().getString())
                                .withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
                        mob.setCustomNameVisible(true);
                    }
                    level.addFreshEntity(mob);
                    ALIVE.add(mob.getUUID());
                    level.sendParticles(ParticleTypes.LARGE_SMOKE, spot.getX() + 0.5, spot.getY() + 1, spot.getZ() + 0.5, 8, 0.4, 0.6, 0.4, 0.02);
                }
            }
        }
        // Floor of 1 keeps the division in run() defined. A wave whose paths all fail to spawn
        // leaves ALIVE empty, so the next check advances straight to the following wave.
        waveSize = Math.max(1, ALIVE.size());
        String status = WorldEvents.wave >= type.waves.length ? "The leader is here"
                : "Wave " + (WorldEvents.wave + 1) + " of " + (type.waves.length + 1);
        // Sent to the action bar, and only to players within 200 blocks of the site.
        for (ServerPlayer near : level.players())
            if (near.blockPosition().closerThan(at, 200))
                near.sendSystemMessage(Component.literal(type.title + ": " + status + "!").withStyle(ChatFormatting.GOLD), true);
    }

    private static void run(MinecraftServer server, long now) {
        // Static state outlives a server instance; an event whose level is gone or belongs to
        // another server is ended silently.
        if (level == null || level.getServer() != server) {
            end(false, null);
            return;
        }
        // Wave pruning: dead mobs drop out of the count.
        ALIVE.removeIf(id -> {
            Entity entity = level.getEntity(id);
            return entity == null ? !UNLOADED.contains(id) : !entity.isAlive();
        });
        // Bar visibility: shown within 160 blocks, fighters recorded within 96.
        for (ServerPlayer player : level.players()) {
            boolean near = player.blockPosition().closerThan(at, 160);
            if (near && !bar.getPlayers().contains(player)) bar.addPlayer(player);
            if (!near && bar.getPlayers().contains(player)) bar.removePlayer(player);
            // Once recorded, a fighter keeps the claim to the reward after walking away. Creative
            // players are recorded too; only spectators are skipped.
            if (player.blockPosition().closerThan(at, 96) && !player.isSpectator()) FIGHTERS.add(player.getUUID());
        }
        // A wave mob without a living target hunts the nearest player within 64 blocks who is
        // neither in creative nor spectating. A mob with a living target keeps it.
        for (UUID id : ALIVE) {
            if (!(level.getEntity(id) instanceof Mob mob)) continue;
            LivingEntity known = mob.getTarget();
            if (known != null && known.isAlive()) continue;
            // Only the single nearest player is looked at. If that one is in creative or
            // spectating, the mob stays without a target until the next check.
            Player closest = level.getNearestPlayer(mob, 64);
            if (closest != null && !closest.isCreative() && !closest.isSpectator()) mob.setTarget(closest);
        }
        long left = Math.max(0, ends - now);
        int waves = type.waves.length + 1;
        // Progress counts cleared waves plus the cleared share of the current one. With two waves
        // plus the leader (3 in all), in the second wave with waveSize 6 and 2 left: 1 + (1 - 2/6)
        // = 1.67, so the bar shows 1 - 1.67/3 = 0.44 and drains toward zero as the event nears its
        // end.
        float progress = wave + (1 - (float) ALIVE.size() / waveSize);
        bar.setProgress(Math.max(0, Math.min(1, 1 - progress / waves)));
        bar.setName(Component.literal(type.title + "  \u00b7  "
                + (wave >= type.waves.length ? "the leader" : "wave " + (wave + 1) + "/" + waves)
                + "  \u00b7  " + ALIVE.size() + " left  \u00b7  "
                + left / 1200 + ":" + String.format("%02d", (left / 20) % 60)));
        // A cleared wave is checked before the timeout, so killing the last attacker on the check
        // where time reaches zero still counts.
        if (ALIVE.isEmpty()) {
            if (wave >= type.waves.length) end(true, null);
            else {
                wave++;
                spawnWave(level);
            }
        } else if (left <= 0) {
            end(false, "ran out of time. The attackers withdraw.");
        }
    }

    private static void end(boolean won, String reason) {
        // Nothing to do when no event is running.
        Type finished = type;
        if (finished == null) return;
        // end tolerates a missing level: no messages or cleanup of mobs, but the state is still
        // reset.
        MinecraftServer server = level == null ? null : level.getServer();
        if (server != null) {
            if (won) {
                server.getPlayerList().broadcastSystemMessage(Component.literal("WORLD EVENT: "
                                + finished.title + " has been stopped!")
                        .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD), false);
                // Every recorded fighter who is still online gets the reward.
                for (UUID id : FIGHTERS) {
                    // Fighters who are offline at the win get nothing.
                    ServerPlayer fighter = server.getPlayerList().getPlayer(id);
                    if (fighter != null) reward(fighter, finished);
                }
            } else if (reason != null) {
                server.getPlayerList().broadcastSystemMessage(Component.literal("WORLD EVENT: "
                        + finished.title + " " + reason).withStyle(ChatFormatting.GRAY), false);
            }
            // On a win ALIVE is already empty; on a loss or stop the survivors are removed.
            if (!won) for (UUID id : ALIVE) {
                Entity remaining = level.getEntity(id);
                if (remaining != null) remaining.discard();
            }
        }
        // wave, at and leader are left as they are; start sets them again before they are read.
        if (bar != null) bar.removeAllPlayers();
        bar = null;
        type = null;
        level = null;
        ALIVE.clear();
        FIGHTERS.clear();
    }

    private static void reward(ServerPlayer fighter, Type finished) {
        RandomSource rng = fighter.getRandom();
        // 3 to 6 diamonds and 8 to 16 emeralds per fighter.
        give(fighter, new ItemStack(Items.DIAMOND, 3 + rng.nextInt(4)));
        give(fighter, new ItemStack(Items.EMERALD, 8 + rng.nextInt(9)));
        Item relic = BuiltInRegistries.ITEM.getValue(GrandLine.id(finished.loot[rng.nextInt(finished.loot.length)]));
        // An unknown relic path resolves to air, so no relic is given.
        if (relic != null && relic != Items.AIR) give(fighter, new ItemStack(relic));
        fighter.giveExperienceLevels(8);
        fighter.sendSystemMessage(Component.literal("You fought off " + finished.title
                + ". Your reward is in your inventory.").withStyle(ChatFormatting.GOLD));
        Quests.event(fighter, "world_event");
    }

    private static void give(ServerPlayer player, ItemStack stack) {
        // Whatever the inventory could not take is dropped at the player's feet.
        if (!player.getInventory().add(stack)) player.drop(stack, false);
    }

    /**
     * Find open ground for an attack: a random angle at a random distance inside [minDist,
     * maxDist] from {@code near}, dropped to the top surface and rejected if it is in fluid or near
     * the bottom of the world. Tries 24 times, then gives up with null.
     */
    private static BlockPos land(ServerLevel level, BlockPos near, double minDist, double maxDist) {
        for (int slot = 0; slot < 24; slot++) {
            double angle = level.getRandom().nextDouble() * Math.PI * 2;
            double dist = minDist + level.getRandom().nextDouble() * (maxDist - minDist);
            // The int cast truncates toward zero, so offsets are whole blocks within the ring.
            int x = near.getX() + (int) (Math.cos(angle) * dist);
            int z = near.getZ() + (int) (Math.sin(angle) * dist);
            // Loads the chunk so the heightmap below reads real terrain.
            level.getChunk(x >> 4, z >> 4);
            BlockPos top = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, near.getY(), z));
            // A surface within 2 blocks of the world's bottom means an empty column; fluid at or
            // just below the surface is refused too.
            if (top.getY() > level.getMinY() + 2 && level.getFluidState(top).isEmpty() && level.getFluidState(top.below()).isEmpty())
                return top;
        }
        return null;
    }
}
