/*
 * Lets a player found one city at a fixed spot and have their crewmates raise it one PLAN entry at
 * a time, block by block, from blueprints rebuilt on demand in the city's chosen palette. City
 * state lives in an in-memory cache keyed by owner. It is persisted as a JSON object on the
 * player's progression state: of() loads it and save() writes it back. Each tick, crewmates call
 * work(), which either places their next claimed blueprint block or, once buildings stand, works a
 * job whose output lands on a ledger. A once-a-second server tick moves that ledger into the
 * storehouse chests, rolls and runs raids, and saves changed cities.
 */
package com.obrivio.grandline.entity;

import com.google.gson.JsonObject;
import com.obrivio.grandline.event.Progression;
import com.obrivio.grandline.event.StoryEvents;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEntities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Crew cities: you found a town, and your crew builds it themselves, block by block, no materials
 * needed. The city grows as your crew grows, its buildings open jobs whose output goes on a
 * storehouse ledger you collect, the market draws merchants, the tavern brings a new crewmate, the
 * dojo trains, and raiders come for it.
 *
 * <p>Progress persists on the player's state, and the city sits at a fixed place in the world.</p>
 */
public final class CrewCity {
    /**
     * Only static members are used; the private constructor keeps the class from being
     * instantiated.
     */
    private CrewCity() {}

    /** One block the crew places: where, and what (AIR = clear it). */
    record Blk(BlockPos pos, BlockState state) {}

    /** A building on the plan: name, completion message, where it stands (local offsets from the
     *  city centre), the crew it takes to raise, and the job it opens (empty if none). */
    record Building(String name, String done, int offX, int offY, int need, String job) {
        /**
         * Shorthand for buildings that open no job: the job becomes the empty string.
         */
        Building(String name, String done, int offX, int offY, int need) { this(name, done, offX, offY, need, ""); }
    }

    // Local offsets: offX runs along the direction the city faces, offY to its right. The city
    // faces the direction you stood when you founded it. `need` = crew size to start that building
    // (crew counts both your crewmates and your famous recruits).
    static final List<Building> PLAN = List.of(
            new Building("Town Square", "The town square is laid, with a well at its heart.", 0, 0, 0),
            new Building("Captain's Hall", "The Captain's Hall stands! There's a bed and a war table waiting for you.", -18, 0, 0),
            new Building("House", "A house is finished.", -2, -17, 0),
            new Building("House", "Another house is finished.", -2, 17, 0),
            new Building("Farm", "The farm fields are planted: crewmates can work them now (/crew job farm).", 17, 0, 0, "farm"),
            new Building("Storehouse", "The storehouse is stocked with empty chests and barrels. Everything the crew makes goes here.", -18, -17, 0),
            new Building("Market", "The market is open: merchants have moved in, and a crewmate can trade there (/crew job market).", -18, 17, 0, "market"),
            new Building("House", "A third house is finished.", 12, -17, 0),
            new Building("House", "A fourth house is finished.", 12, 17, 0),
            new Building("Dojo", "The dojo is open: crewmates who rest in the city now train and level up (/crew job train).", 26, -17, 0, "train"),
            new Building("Tavern", "The tavern is open, and a new recruit has signed on with your crew!", 26, 17, 0),
            new Building("Watchtower", "The first watchtower is up, watching the coast. You'll be warned before a raid.", -30, -30, 0, "watch"),
            new Building("Watchtower", "The second watchtower is up.", 30, 30, 0, "watch"),
            new Building("Statue", "A statue of the captain towers over the square!", 0, 9, 0),
            new Building("City Wall", "The city wall is complete! The crew will keep building as it grows.", 0, 0, 0),
            new Building("Lumber Yard", "The lumber yard is open: a crewmate can cut timber there (/crew job lumber).", -30, 0, 0, "lumber"),
            new Building("Mine Shaft", "The mine shaft is sunk: a crewmate can dig ore there (/crew job mine).", 30, -30, 0, "mine"),
            new Building("Fishing Dock", "The fishing dock is ready: a crewmate can fish there (/crew job fish).", -30, 30, 0, "fish"),
            new Building("Kitchen", "The kitchen is fired up: a crewmate can cook there (/crew job kitchen).", 0, -28, 0, "kitchen"),
            new Building("Workshop", "The workshop is open: a crewmate can forge there (/crew job workshop).", 0, 28, 0, "workshop"),
            new Building("Barracks", "The barracks are built: guards there make raids much harder (/crew job guard). Your city is complete!", 30, 0, 0, "guard")
    );

    /** Live state for one city (the block jobs are rebuilt on demand and not persisted). */
    static final class City {
        /**
         * Key into CACHE, and the owner check used when crewmates and defenders are tallied.
         */
        final UUID owner;
        /**
         * Dimension id as a string. It is compared against
         * level.dimension().identifier().toString() before any building, job, collect or raid
         * touches the world.
         */
        final String dim;
        final BlockPos center;
        /**
         * Facing at founding. spot() turns every local offset into world space along this
         * direction and its clockwise side, so the whole town rotates with it.
         */
        final Direction dir;
        String name;
        /**
         * stage is the PLAN index of the next building, and reaches PLAN.size() once all are
         * built. ptr is the index into jobs of the first block not yet confirmed in the world;
         * within one stage it only moves forward.
         */
        int stage, ptr;
        /**
         * Build order for the current stage from blueprint(); null means work() rebuilds it on
         * next use, which complete() and style() rely on.
         */
        List<Blk> jobs;
        /**
         * Lets two workers avoid walking to the same block; work() clears it whenever it rebuilds
         * jobs, because the indexes point into the old list.
         */
        final Map<Integer, Integer> claims = new HashMap<>();   // job idx -> worker id
        // The look, the storehouse ledger of pending items, and when the last raid was.
        Style style = Style.CLASSIC;
        /**
         * Item id without namespace (such as "wheat") mapped to the count still owed. Insertion
         * order is kept, so deposit() and collect() hand items out in the order they were first
         * produced.
         */
        final Map<String, Integer> ledger = new LinkedHashMap<>();
        /**
         * lastRaid is the game time the last raid started, checked against the 72000-tick gap in
         * maybeRaid(). made is a running total of every item ever credited, shown in the status
         * line.
         */
        long lastRaid, made;
        /**
         * Set when produce() or deposit() change the ledger; tick() saves dirty cities every 200
         * ticks, and save() clears the flag.
         */
        boolean dirty;
        /** true once the crew has said it's waiting on numbers (so it doesn't spam). */
        boolean toldWait;
        /** Live raid state (transient — a server restart clears it; the building progress stays). */
        @Nullable Raid raid;

        /**
         * Only the persisted core is passed in; style, ledger, made and lastRaid are filled in
         * afterwards by of() or place().
         */
        City(UUID owner, String dim, BlockPos center, Direction dir, String name, int stage) {
            this.owner = owner; this.dim = dim; this.center = center; this.dir = dir; this.name = name; this.stage = stage;
        }

        /**
         * stage can reach PLAN.size() but not pass it, because work() and instant() check this
         * before calling complete().
         */
        boolean finished() { return stage >= PLAN.size(); }
    }

    /**
     * One City per owner UUID, filled lazily by of() and place(). Entries stay after the player
     * logs off, so namedWork() and tick() can still find them.
     */
    private static final Map<UUID, City> CACHE = new HashMap<>();

    /** Each server starts with an empty cache, also after a world left earlier in the same session. */
    public static void reset(MinecraftServer server) {
        // Dropping every entry forces of() to read the saved JSON again on first use.
        CACHE.clear();
    }

    /** A player's city, from the cache or loaded from their persistent state; null if none. */
    static City of(Player player) {
        // The cache is keyed by owner and is only emptied when a server starts, so otherwise only
        // move() makes a saved city load again.
        var cached = CACHE.get(player.getUUID());
        if (cached != null) return cached;
        // Only a server player carries persisted progression, so a player that isn't a
        // ServerPlayer, with nothing cached, gets null.
        if (!(player instanceof ServerPlayer sp)) return null;
        var st = Progression.state(sp);
        // No "city" key means the player has never founded one.
        if (!st.has("city")) return null;
        var c = st.getAsJsonObject("city");
        // dir is stored as Direction's 3D data value and read back with from3DDataValue. The five
        // core keys are read without has() checks, so save() must keep writing them.
        City built = new City(player.getUUID(), c.get("dim").getAsString(),
                new BlockPos(c.get("x").getAsInt(), c.get("y").getAsInt(), c.get("z").getAsInt()),
                Direction.from3DDataValue(c.get("dir").getAsInt()),
                c.get("name").getAsString(), c.get("stage").getAsInt());
        // Optional keys; when one is absent the City keeps its default: CLASSIC style, time 0,
        // zero made, or an empty ledger.
        if (c.has("style")) built.style = Style.byKey(c.get("style").getAsString());
        if (c.has("lastRaid")) built.lastRaid = c.get("lastRaid").getAsLong();
        if (c.has("made")) built.made = c.get("made").getAsLong();
        if (c.has("ledger")) for (var e : c.getAsJsonObject("ledger").entrySet())
            built.ledger.put(e.getKey(), e.getValue().getAsInt());
        // Cached, so later calls skip the JSON parse; every caller then shares this one object
        // until reset() or move() evicts it.
        CACHE.put(player.getUUID(), built);
        return built;
    }

    /**
     * Writes the whole city as one JSON object under "city", replacing the previous one, and
     * persists it through Progression.save. Live raid state is not written.
     */
    private static void save(ServerPlayer sp, City city) {
        var st = Progression.state(sp);
        var c = new JsonObject();
        c.addProperty("dim", city.dim);
        c.addProperty("x", city.center.getX());
        c.addProperty("y", city.center.getY());
        c.addProperty("z", city.center.getZ());
        c.addProperty("dir", city.dir.get3DDataValue());
        c.addProperty("name", city.name);
        c.addProperty("stage", city.stage);
        c.addProperty("style", city.style.key);
        c.addProperty("lastRaid", city.lastRaid);
        c.addProperty("made", city.made);
        var lg = new JsonObject();
        // Zero or negative counts are left out, so an exhausted item leaves no empty key behind.
        for (var e : city.ledger.entrySet()) if (e.getValue() > 0) lg.addProperty(e.getKey(), e.getValue());
        c.add("ledger", lg);
        st.add("city", c);
        Progression.save(sp, st);
        // Cleared only after writing, so tick() stops re-saving until produce() or deposit() marks
        // the city again.
        city.dirty = false;
    }

    /** The city's centre, or null if they have no city. */
    @Nullable
    public static BlockPos center(Player player) {
        City city = of(player);
        return city == null ? null : city.center;
    }

    /** Is this unassigned crewmate needed at the city? Only when the owner is within 120 blocks of
     *  it in its dimension, and it isn't finished or has job buildings to work. */
    static boolean wantsWork(Player player, CrewmateEntity crew) {
        City city = of(player);
        // Outside the city's dimension, the distance check below would compare unrelated
        // coordinates, so that case is rejected first.
        if (city == null || !city.dim.equals(player.level().dimension().identifier().toString())) return false;
        // A finished city with no built job buildings leaves nothing for a crewmate to do.
        if (city.finished() && openJobs(city).isEmpty()) return false;
        // Squared distances avoid a square root: 120 blocks compares against 14400.
        return player.blockPosition().distSqr(city.center) < 120.0 * 120.0;
    }

    // -------------------------------------------------------------------------------------
    // Founding / status (commands)
    // -------------------------------------------------------------------------------------

    public static int found(ServerPlayer player, String name) {
        City city = of(player);
        // One city per player; starting over elsewhere goes through move() instead.
        if (city != null) {
            player.sendSystemMessage(Component.literal("You already have a city: " + city.name
                    + " at " + city.center.toShortString()
                    + ". Use /crew city move to start over here (the old buildings stay).").withStyle(ChatFormatting.YELLOW));
            return 0;
        }
        // A null or blank name falls back to "<player>'s City"; any other name is trimmed.
        return place(player, name == null || name.isBlank() ? player.getName().getString() + "'s City" : name.trim());
    }

    /** Start a fresh city HERE (the old site keeps its buildings, as a landmark). */
    public static int move(ServerPlayer player) {
        // Reads the old city first, to keep its name, then evicts it so place() creates a fresh
        // one. Stage, ledger and made start again from zero, the old blocks stay in the world, and
        // place() overwrites the saved JSON.
        City old = of(player);
        CACHE.remove(player.getUUID());
        return place(player, old == null ? player.getName().getString() + "'s City" : old.name);
    }

    private static int place(ServerPlayer player, String name) {
        // The player must be on the ground and out of water, since the block they stand in becomes
        // the city centre.
        if (!player.onGround() || player.isInWater()) {
            player.sendSystemMessage(Component.literal("Stand on solid ground to found your city.").withStyle(ChatFormatting.RED));
            return 0;
        }
        // Centre and facing come from the player's current block and horizontal direction, and
        // both stay fixed for the city's life.
        City city = new City(player.getUUID(), player.level().dimension().identifier().toString(),
                player.blockPosition(), player.getDirection(), name, 0);
        // The look follows the world of the player's faction.
        city.style = Style.forWorld(animeKey(player));
        // Cached before saving, so of() returns this exact instance straight away.
        CACHE.put(player.getUUID(), city);
        save(player, city);
        player.sendSystemMessage(Component.literal("You founded " + name + "! It will be about 70 blocks across,"
                + " centred right here and facing " + city.dir.getName() + ".").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        player.sendSystemMessage(Component.literal("Your crew builds it themselves, no blocks needed."
                + " Send them with /crew city, or put them on /crew auto.").withStyle(ChatFormatting.YELLOW));
        player.sendSystemMessage(Component.literal("It will be built as " + city.style.title + " (change it"
                + " with /crew city style). It grows as your crew grows, its crew can work jobs there, and"
                + " raiders will come for it.").withStyle(ChatFormatting.GRAY));
        return 1;
    }

    public static int status(ServerPlayer player) {
        City city = of(player);
        if (city == null) {
            player.sendSystemMessage(Component.literal("You haven't founded a city yet. Stand where you"
                    + " want it and use /crew city found <name>.").withStyle(ChatFormatting.GRAY));
            return 0;
        }
        player.sendSystemMessage(Component.literal("==== " + city.name + " (" + Math.min(city.stage, PLAN.size())
                + "/" + PLAN.size() + " buildings) ====").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        int crew = crewSize(player);
        player.sendSystemMessage(Component.literal(" Style: " + city.style.title + " | crew: " + crew
                + " | storehouse: " + ledgerSummary(city)).withStyle(ChatFormatting.GRAY));
        for (int i = 0; i < PLAN.size(); i++) {
            Building b = PLAN.get(i);
            // Entries before stage are done. The entry at stage is in progress, or shows its crew
            // need when the crew is too small. Later entries are not begun.
            String mark = i < city.stage ? "[done] " : i == city.stage
                    ? (crew < b.need() ? "[needs " + b.need() + " crew] " : "[building] ") : "[ ] ";
            // Percent is ptr over the blueprint length, shown only once the current stage's jobs
            // list exists. For example, ptr 150 of 600 blocks shows 25%; max(1, …) avoids dividing
            // by zero on an empty blueprint.
            String prog = i == city.stage && city.jobs != null
                    ? String.format(Locale.ROOT, " %d%%", Math.round(100.0 * city.ptr / Math.max(1, city.jobs.size()))) : "";
            player.sendSystemMessage(Component.literal(" " + mark + b.name() + prog)
                    .withStyle(i < city.stage ? ChatFormatting.GREEN : i == city.stage ? ChatFormatting.YELLOW : ChatFormatting.DARK_GRAY));
        }
        // Workers are crewmates on the CITY order within 200 horizontal and 128 vertical blocks of
        // the player, plus named crew whose order is "job".
        int workers = player.level().getEntitiesOfClass(CrewmateEntity.class,
                player.getBoundingBox().inflate(200, 128, 200),
                c -> player.getUUID().equals(c.getOwnerUuid()) && c.getOrder() == CrewWork.Order.CITY).size()
                + (int) NamedCrew.of(player).stream().filter(n -> "job".equals(n.crewOrder)).count();
        player.sendSystemMessage(Component.literal(workers + " crewmates are working there. At "
                + city.center.toShortString() + ".").withStyle(ChatFormatting.GRAY));
        // The jobs: click to put a crewmate on one.
        List<String> open = openJobs(city);
        if (!open.isEmpty()) {
            MutableComponent jobs = Component.literal(" Jobs: ").withStyle(ChatFormatting.GRAY);
            for (String job : open)
                jobs.append(NamedCrew.button("[" + jobTitle(job) + "]", "/crew job " + job, jobHint(job))).append(" ");
            player.sendSystemMessage(jobs);
        }
        if (!city.ledger.isEmpty()) player.sendSystemMessage(NamedCrew.button("[Collect the storehouse]",
                "/crew city collect", "Take everything the crew has made (stand in the city)"));
        return 1;
    }

    // -------------------------------------------------------------------------------------
    // The work: one step per crewmate per tick
    // -------------------------------------------------------------------------------------

    static void work(CrewmateEntity crew, ServerLevel level) {
        Player player = crew.getOwner();
        City city = player == null ? null : of(player);
        // A crewmate whose owner is offline or has no city, or whose city is in another dimension,
        // ends its city order with a message.
        if (city == null || !city.dim.equals(level.dimension().identifier().toString())) {
            CrewWork.finish(crew, "There's no city to build here.");
            return;
        }
        // Work the building they were put on — even while the build order is still raising walls.
        String job = crew.cityJob.isEmpty() ? null : crew.cityJob;
        // Too few crew for the next building: say so once (so it isn't a silent standstill)
        // and send spare hands to other jobs instead of all of them standing idle.
        boolean waiting = !city.finished() && crewSize(player) < PLAN.get(city.stage).need();
        // toldWait limits this to one message per stage; complete() resets it for the next
        // building.
        if (waiting && !city.toldWait && player instanceof ServerPlayer sp) {
            city.toldWait = true;
            sp.sendSystemMessage(Component.literal(city.name + ": the next building, the "
                    + PLAN.get(city.stage).name() + ", needs a crew of " + PLAN.get(city.stage).need()
                    + ". Recruit more crewmates (or famous names) and the city will grow.")
                    .withStyle(ChatFormatting.YELLOW));
        }
        // A crewmate without an assigned job only takes one when there is nothing to build: the
        // city is finished, or it is waiting on numbers.
        if (job == null && (city.finished() || waiting)) job = autoJob(city, crew.getRole());
        // A job is worked only if its building stands; otherwise the crewmate falls through to
        // building or idling.
        if (job != null && openJobs(city).contains(job)) {
            doJob(crew, level, city, job, crewRate(crew, job));
            return;
        }
        if (!city.finished() && !waiting) {
            // Building: claim the next unbuilt block near the front of the plan, so the city
            // fills in evenly even with a big crew, then place it like a player would.
            if (city.jobs == null) {
                city.jobs = blueprint(city, city.stage);
                city.ptr = 0;
                city.claims.clear();
            }
            while (city.ptr < city.jobs.size() && satisfied(level, city.jobs.get(city.ptr))) city.ptr++;
            // Every block matches, so the building is done.
            if (city.ptr >= city.jobs.size()) {
                complete(level, player, city);
                return;
            }
            Integer mine = null;
            // Claims are keyed by block index, so finding this crewmate's own claim means scanning
            // the values for its entity id.
            for (var e : city.claims.entrySet()) if (e.getValue() == crew.getId()) mine = e.getKey();
            // A claim that is out of range after a rebuild, or already satisfied, is dropped so
            // the worker picks a new one.
            if (mine != null && (mine >= city.jobs.size() || satisfied(level, city.jobs.get(mine)))) {
                city.claims.remove(mine);
                mine = null;
            }
            if (mine == null) {
                // Looks only within 64 blocks of ptr, keeping workers on the lowest unbuilt
                // layers. A claimed slot can be taken over when staleClaim() says its claimer is
                // gone.
                for (int k = city.ptr; k < Math.min(city.jobs.size(), city.ptr + 64); k++) {
                    if ((!city.claims.containsKey(k) || staleClaim(level, city, city.claims.get(k)))
                            && !satisfied(level, city.jobs.get(k))) {
                        mine = k;
                        city.claims.put(k, crew.getId());
                        break;
                    }
                }
                if (mine == null) {               // everyone's working the same front: tidy up idle
                    CrewWork.keepNearHome(crew, 8);
                    return;
                }
            }
            Blk target = city.jobs.get(mine);
            // The worker must be within 6 blocks of the target (per CrewWork.near) to place it;
            // until then each tick is spent walking.
            if (!CrewWork.near(crew, target.pos(), 6)) {
                CrewWork.moveNear(crew, target.pos());
                return;
            }
            // 4 ticks per block, faster as the crew levels.
            int interval = Math.max(1, 4 - crew.getLevel() / 12);
            // pace counts ticks spent at the block and resets just before a placement attempt,
            // even one skipped for a standing player.
            if (++crew.pace < interval) return;
            crew.pace = 0;
            // Don't build inside a player standing there.
            if (!level.getEntitiesOfClass(Player.class, new AABB(target.pos())).isEmpty()) return;
            crew.getLookControl().setLookAt(Vec3.atCenterOf(target.pos()));
            crew.swing(InteractionHand.MAIN_HAND);
            // The old state is read before setBlock, so clearing a block can still play that
            // block's break sound.
            BlockState old = level.getBlockState(target.pos());
            // Flag 2 sends the change to clients without notifying neighbouring blocks.
            level.setBlock(target.pos(), target.state(), 2);
            // Placing plays the new block's place sound and clearing plays the removed block's
            // break sound; clearing a spot that was already air plays nothing.
            BlockState placed = target.state().isAir() ? old : target.state();
            if (!placed.isAir()) level.playSound(null, target.pos(), target.state().isAir()
                    ? placed.getSoundType().getBreakSound() : placed.getSoundType().getPlaceSound(),
                    SoundSource.BLOCKS, 0.7f, 1f);
            // Never stand inside the block we just placed.
            if (crew.getBoundingBox().intersects(new AABB(target.pos())) && !target.state().isAir())
                crew.snapTo(crew.getX(), target.pos().getY() + 1, crew.getZ(), crew.getYRot(), crew.getXRot());
            // The claim is released after placing, so the next tick claims the next unbuilt block.
            city.claims.remove(mine);
            crew.stuck = 0;
            crew.addXp(1);
            return;
        }
        // City built (or waiting on numbers) and no job to work: stay near the centre, earn slowly.
        crew.home = city.center;
        CrewWork.keepNearHome(crew, 24);
        // Every 200 ticks of idling (10 seconds) earns 4 xp.
        if (crew.tickCount % 200 == 0) crew.addXp(4);
    }

    /** Is the claimer gone, or no longer building for the city? */
    private static boolean staleClaim(ServerLevel level, City city, int id) {
        // A claim is reclaimable when the id no longer resolves to a living crewmate on the CITY
        // order. It is also reclaimable when that crewmate has a city job whose building is open,
        // because work() sends it to that job instead of building.
        return !(level.getEntity(id) instanceof CrewmateEntity c) || !c.isAlive()
                || c.getOrder() != CrewWork.Order.CITY
                || (!c.cityJob.isEmpty() && openJobs(city).contains(c.cityJob));
    }

    /** Does the world already look like this block (so don't re-place it)? */
    private static boolean satisfied(ServerLevel level, Blk b) {
        // Only the block type is compared, not its properties, so a log or bed facing another way
        // still counts as built. AIR targets need actual air.
        BlockState cur = level.getBlockState(b.pos());
        return b.state().isAir() ? cur.isAir() : cur.is(b.state().getBlock());
    }

    /** A building stands: the town is bigger. Say so, fanfare it, and grow the scene. */
    private static void complete(ServerLevel level, Player player, City city) {
        Building done = PLAN.get(city.stage);
        // The fanfare plays at the building's origin at ground level.
        BlockPos spot = spot(city, done.offX(), done.offY(), 0);
        level.sendParticles(ParticleTypes.HAPPY_VILLAGER, spot.getX() + 0.5, spot.getY() + 2, spot.getZ() + 0.5,
                40, 4, 2, 4, 0);
        level.playSound(null, spot, SoundEvents.PLAYER_LEVELUP, SoundSource.NEUTRAL, 1f, 0.8f);
        // Some buildings bring life with them: a built market draws merchants, a built tavern
        // draws a new crewmate through the door.
        switch (done.name()) {
            case "Market" -> {
                // Two merchants, two blocks either side of the market centre along the city's
                // facing.
                for (int i = 0; i < 2; i++) {
                    var m = ModEntities.PORT_MERCHANT.spawn(level,
                            spot(city, done.offX() + (i == 0 ? -2 : 2), done.offY(), 0),
                            EntitySpawnReason.EVENT);
                    // Marked persistent so they don't despawn when no player is near.
                    if (m != null) m.setPersistenceRequired();
                }
            }
            case "Tavern" -> {
                var crew = ModEntities.CREWMATE.spawn(level, spot(city, done.offX(), done.offY() - 2, 0),
                        EntitySpawnReason.EVENT);
                if (crew != null) {
                    var roles = CrewmateEntity.Role.values();
                    // The new crewmate gets a random role from all Role values and is given to the
                    // city's owner.
                    crew.becomeRole(roles[level.getRandom().nextInt(roles.length)], level.getRandom());
                    crew.setOwner(city.owner);
                }
            }
            default -> { }
        }
        // Advances to the next PLAN entry and drops the per-stage build state; work() builds the
        // next blueprint on its next call.
        city.stage++;
        city.jobs = null;
        city.ptr = 0;
        city.claims.clear();
        city.toldWait = false;
        if (player instanceof ServerPlayer sp) {
            save(sp, city);
            sp.sendSystemMessage(Component.literal(city.name + ": " + done.done() + " (" + city.stage
                    + "/" + PLAN.size() + ")").withStyle(ChatFormatting.GOLD));
            // Only the completion of the final entry is broadcast to the whole server.
            if (city.finished()) level.getServer().getPlayerList().broadcastSystemMessage(
                    Component.literal("NEWS COO: " + sp.getName().getString() + "'s crew has finished"
                            + " building " + city.name + "!").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD), false);
        }
        // Each of the owner's crewmates on the CITY order within 48 blocks of the centre gets 25
        // xp.
        for (var c : level.getEntitiesOfClass(CrewmateEntity.class, new AABB(city.center).inflate(48),
                m -> city.owner.equals(m.getOwnerUuid()) && m.getOrder() == CrewWork.Order.CITY)) c.addXp(25);
    }

    /** Once the dojo stands, a crewmate within 40 blocks of the city centre slowly gains xp. */
    static void train(CrewmateEntity crew) {
        Player player = crew.getOwner();
        City city = player == null ? null : of(player);
        // stage above 9 means the first ten entries, up to and including the Dojo at index 9, are
        // built. The check runs only on every 200th tick of the crewmate's own tickCount.
        if (city == null || city.stage <= 9 || crew.tickCount % 200 != 0) return;
        // 40 blocks squared is 1600.
        if (crew.blockPosition().distSqr(city.center) < 40 * 40) crew.addXp(2);
    }

    // -------------------------------------------------------------------------------------
    // The blueprints: each building as blocks in local coordinates, re-based to the city each time
    // -------------------------------------------------------------------------------------

    /** Local offsets (along the facing, to its right, up) from the city centre to a world position. */
    static BlockPos spot(City city, int localX, int localY, int localZ) {
        // For example, in a city facing north, right is east, so (5, 3, 1) lands 5 blocks north, 3
        // east and 1 up from the centre.
        Direction right = city.dir.getClockWise();
        return city.center.relative(city.dir, localX).relative(right, localY).above(localZ);
    }

    /** The blueprint builder: blocks are recorded as (pos, state) with the city's style applied;
     *  the build order is set at the end. */
    private static final class Bp {
        final City city;
        final int originX, originY;
        /**
         * Keyed by world position, so a later put at the same spot replaces an earlier one. site()
         * clears a lot to air, and the building's own later puts overwrite that air wherever
         * blocks belong.
         */
        final Map<BlockPos, BlockState> set = new HashMap<>();

        Bp(City city, int originX, int originY) { this.city = city; this.originX = originX; this.originY = originY; }

        /**
         * Local coordinates are relative to the building's origin (offX, offY), not to the city
         * centre.
         */
        BlockPos at(int lx, int ly, int lz) {
            return spot(city, originX + lx, originY + ly, lz);
        }

        /**
         * The city's style is applied when the block is recorded, so a style change needs a fresh
         * blueprint.
         */
        void put(int lx, int ly, int lz, BlockState s) { set.put(at(lx, ly, lz), city.style.map(s)); }

        /** Filled box between two corners (in any order). */
        void fill(int x1, int y1, int z1, int x2, int y2, int z2, BlockState s) {
            // The min/max bounds make the order of the two corners irrelevant.
            for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++)
                for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++)
                    for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++) put(x, y, z, s);
        }

        /** The side walls of the box (no floor or ceiling). */
        void box(int x1, int y1, int z1, int x2, int y2, int z2, BlockState s) {
            // Unlike fill, the corners must be given low to high. z is never tested, so every
            // layer in the z range gets the four side faces.
            for (int x = x1; x <= x2; x++)
                for (int y = y1; y <= y2; y++)
                    for (int z = z1; z <= z2; z++)
                        if (x == x1 || x == x2 || y == y1 || y == y2) put(x, y, z, s);
        }

        /** Level the site first — clear what's there and lay a foundation — then the building goes up. */
        void site(int x1, int y1, int x2, int y2, int height, BlockState floor) {
            // z is height: the lot is cleared from ground level 0 up to height, the foundation
            // takes z −3 and −2, and the floor sits at −1, just below ground level.
            fill(x1, y1, 0, x2, y2, height, AIR);                  // clear the lot
            fill(x1, y1, -3, x2, y2, -2, stateOf(Blocks.COBBLESTONE)); // foundation under the floor
            fill(x1, y1, -1, x2, y2, -1, floor);                   // make the floor
        }

        /** Finalize: clearing first (top down), then placing (bottom up), so the town rises in
         *  layers instead of roofs going up before their walls. */
        List<Blk> jobs() {
            // The list is split by whether the target state is air.
            List<Blk> clear = new ArrayList<>(), body = new ArrayList<>();
            for (var e : set.entrySet()) (e.getValue().isAir() ? clear : body)
                    .add(new Blk(e.getKey(), e.getValue()));
            // Clearing runs from the top down, so an obstacle is removed from its top first.
            clear.sort(Comparator.comparingInt(b -> -b.pos().getY()));    // top down
            // Placing runs from the bottom up, so each layer rests on the one below; blocks at the
            // same height keep the HashMap's unspecified order.
            body.sort(Comparator.comparingInt(b -> b.pos().getY()));      // bottom up
            // All clearing comes before any placing, so ptr in work() passes every air target
            // before the first block goes down.
            List<Blk> all = new ArrayList<>(clear);
            all.addAll(body);
            return all;
        }
    }

    /**
     * Shared air state, used both for clearing and as the marker jobs() splits the list on.
     */
    static final BlockState AIR = Blocks.AIR.defaultBlockState();

    static BlockState stateOf(Block b) {
        return b.defaultBlockState();
    }

    /** The plan for one stage, in build order (clearing top down, then blocks bottom up). */
    static List<Blk> blueprint(City city, int stage) {
        // stage must be below PLAN.size(). The Building supplies both the blueprint's origin and
        // the case chosen by its name.
        Building b = PLAN.get(stage);
        Bp bp = new Bp(city, b.offX(), b.offY());
        // The generic palette. Style maps replace these blocks per city, so a block used here only
        // changes look in styles that map it.
        BlockState cobble = stateOf(Blocks.STONE_BRICKS), paved = stateOf(Blocks.POLISHED_ANDESITE);
        BlockState plank = stateOf(Blocks.OAK_PLANKS), slab = stateOf(Blocks.SPRUCE_PLANKS);
        BlockState log = stateOf(Blocks.STRIPPED_OAK_LOG), dark = stateOf(Blocks.DARK_OAK_PLANKS);
        BlockState glass = stateOf(Blocks.GLASS), lamp = stateOf(Blocks.LANTERN);
        BlockState tile = stateOf(Blocks.DEEPSLATE_TILES);
        switch (b.name()) {
            case "Town Square" -> {
                // A 15×15 lot, paved and cleared six blocks high.
                bp.site(-7, -7, 7, 7, 6, paved);
                for (int x = -7; x <= 7; x++)
                    for (int y = -7; y <= 7; y++)
                        if ((x + y) % 3 == 0) bp.put(x, y, -1, cobble);
                // box with z from 0 to 0 places the 3×3 ring without its centre, which the water
                // fills.
                bp.box(-1, -1, 0, 1, 1, 0, cobble);
                bp.put(0, 0, -1, stateOf(Blocks.WATER));           // the well (ring above, filled below)
                bp.put(0, 0, 0, stateOf(Blocks.WATER));
                // Log posts two blocks high at the well's four corners carry a slab roof at z 3.
                for (int[] o : new int[][]{{-1, -1}, {-1, 1}, {1, -1}, {1, 1}})
                    bp.fill(o[0], o[1], 1, o[0], o[1], 2, log);
                bp.fill(-1, -1, 3, 1, 1, 3, stateOf(Blocks.SPRUCE_SLAB));
                // Corner lamp posts: logs up to z 2 with a lantern on top.
                for (int[] o : new int[][]{{-6, -6}, {-6, 6}, {6, -6}, {6, 6}}) {
                    bp.fill(o[0], o[1], 0, o[0], o[1], 2, log);
                    bp.put(o[0], o[1], 3, lamp);
                }
            }
            case "Captain's Hall" -> {
                // A 13×11 lot cleared twelve blocks high, floored with the stone.
                bp.site(-6, -5, 6, 5, 12, cobble);
                bp.box(-6, -5, 0, 6, 5, 3, cobble);                // walls
                // A second storey of walls in the other wood, from z 4 to 7, above the stone
                // ground floor.
                bp.box(-6, -5, 4, 6, 5, 7, slab);
                for (int z = 0; z <= 7; z++)                       // corner posts
                    for (int[] o : new int[][]{{-6, -5}, {-6, 5}, {6, -5}, {6, 5}}) bp.put(o[0], o[1], z, log);
                bp.fill(-5, -4, 4, 5, 4, 4, dark);                 // ceiling
                // Each roof layer steps one block in from every side: k 0 covers 13×11 at z 8, and
                // k 3 covers 7×5 at z 11.
                for (int k = 0; k <= 3; k++)                       // the roof: layers stepping inward
                    bp.fill(-6 + k, -5 + k, 8 + k, 6 - k, 5 - k, 8 + k, tile);
                // The door is in the +x wall, toward the city's facing. The hall's origin is 18
                // blocks behind the centre, so the door faces the square.
                bp.fill(6, -1, 0, 6, 1, 2, AIR);                   // door way
                // x = −4, 0 and 4 give three window columns on each long wall, on both floors.
                for (int x = -4; x <= 4; x += 4) {
                    bp.fill(x, -5, 1, x, -5, 2, glass);            // side windows
                    bp.fill(x, 5, 1, x, 5, 2, glass);
                    bp.fill(x, -5, 5, x, -5, 6, glass);
                    bp.fill(x, 5, 5, x, 5, 6, glass);
                }
                bp.fill(-2, -1, 0, 2, 1, 0, dark);                 // war table
                bp.put(-4, 3, 0, stateOf(Blocks.CHEST));
                bp.put(-4, -3, 0, stateOf(Blocks.CHEST));
                // A scaffolding column reaches the upper floor, and the ceiling is opened above it
                // at z 4.
                for (int z = 0; z <= 3; z++) bp.put(-5, 0, z, stateOf(Blocks.SCAFFOLDING)); // scaffolding ladder
                bp.put(-5, 0, 4, AIR);
                // The bed is on the upper floor, resting on the ceiling at z 4.
                bed(bp, -3, 3, 5);
                bp.put(0, 0, 3, lamp);
            }
            case "House" -> {
                // 7x7 cottages: stone foundation, plank walls, spruce roof, and a worktable inside.
                bp.site(-3, -3, 3, 3, 8, plank);
                // The 7×7 walls run up to z 3, and the four corners are then overwritten with
                // logs.
                bp.box(-3, -3, 0, 3, 3, 3, plank);
                for (int z = 0; z <= 3; z++)
                    for (int[] o : new int[][]{{-3, -3}, {-3, 3}, {3, -3}, {3, 3}}) bp.put(o[0], o[1], z, log);
                // Three roof layers narrowing from 7×7 at z 4 to 3×3 at z 6.
                for (int k = 0; k <= 2; k++)                       // pitched-ish roof: three layers
                    bp.fill(-3 + k, -3 + k, 4 + k, 3 - k, 3 - k, 4 + k, slab);
                // Houses with negative offY stand on the left of the centre line, so their door
                // goes in the +y wall, toward it. For example, offY −17 gives yy 3.
                int yy = b.offY() < 0 ? 3 : -3;                    // door faces the road (town centre)
                bp.fill(0, yy, 0, 0, yy, 1, AIR);
                bp.put(-3, 0, 1, glass);
                bp.put(3, 0, 1, glass);
                // Integer arithmetic puts the bed two blocks from the back: yy 3 gives −3 / 3 × 2
                // = −2, and yy −3 gives 2. bed() uses this x and the one after it.
                bed(bp, -2, -yy / 3 * 2, 0);                       // against the back wall
                bp.put(1, -yy / 3 * 2, 0, stateOf(Blocks.CRAFTING_TABLE));
                bp.put(0, 0, 3, lamp);
            }
            case "Farm" -> {
                // A 9×13 lot, cleared three blocks high and floored with dirt.
                bp.site(-4, -6, 4, 6, 3, stateOf(Blocks.DIRT));
                for (int x = -4; x <= 4; x++)
                    for (int y = -6; y <= 6; y++) {
                        if (y == 0) { bp.put(x, y, -1, stateOf(Blocks.WATER)); continue; }   // the irrigation ditch
                        // The outer ring is a log curb; inside it is farmland with a crop on top.
                        boolean border = Math.abs(x) == 4 || Math.abs(y) == 6;
                        bp.put(x, y, -1, border ? log : stateOf(Blocks.FARMLAND));
                        // The crop is chosen by (x + y) % 3. Java's remainder keeps the sign, so
                        // negative sums give −1 or −2 and become wheat; for example (−1, 0) gives
                        // −1.
                        if (!border) bp.put(x, y, 0,
                                (x + y) % 3 == 0 ? stateOf(Blocks.CARROTS)
                                        : (x + y) % 3 == 1 ? stateOf(Blocks.POTATOES) : stateOf(Blocks.WHEAT));
                    }
                bp.put(-4, -6, 0, stateOf(Blocks.COMPOSTER));
            }
            case "Storehouse" -> {
                bp.site(-3, -4, 3, 4, 7, slab);
                bp.box(-3, -4, 0, 3, 4, 3, stateOf(Blocks.SPRUCE_LOG));
                bp.fill(-3, -4, 4, 3, 4, 4, dark);
                bp.fill(3, -1, 0, 3, 1, 2, AIR);
                // Seven chests at z 0, with seven barrels above them at z 1, along local x −2.
                // deposit() looks for containers at exactly these spots.
                for (int y = -3; y <= 3; y++) {
                    bp.put(-2, y, 0, stateOf(Blocks.CHEST));       // the ledger deposits itself in these
                    bp.put(-2, y, 1, stateOf(Blocks.BARREL));
                }
                bp.put(0, 0, 3, lamp);
            }
            case "Market" -> {
                bp.site(-5, -5, 5, 5, 5, paved);
                // Four stalls, each with log posts at its four corners, an awning at z 3 and a
                // barrel in the middle.
                for (int[] o : new int[][]{{-3, -3}, {-3, 3}, {3, -3}, {3, 3}}) {
                    bp.fill(o[0] - 1, o[1] - 1, 0, o[0] - 1, o[1] - 1, 2, log);
                    bp.fill(o[0] + 1, o[1] + 1, 0, o[0] + 1, o[1] + 1, 2, log);
                    bp.fill(o[0] - 1, o[1] + 1, 0, o[0] - 1, o[1] + 1, 2, log);
                    bp.fill(o[0] + 1, o[1] - 1, 0, o[0] + 1, o[1] - 1, 2, log);
                    bp.fill(o[0] - 1, o[1] - 1, 3, o[0] + 1, o[1] + 1, 3,
                            (o[0] + o[1]) % 4 == 0 ? stateOf(Blocks.WOOL.red()) : stateOf(Blocks.WOOL.yellow()));
                    bp.put(o[0], o[1], 0, stateOf(Blocks.BARREL));
                }
                bp.put(0, 0, 0, log);
                bp.put(0, 0, 1, lamp);
            }
            case "Dojo" -> {
                bp.site(-5, -5, 5, 5, 9, stateOf(Blocks.BAMBOO_PLANKS));
                bp.box(-5, -5, 0, 5, 5, 3, stateOf(Blocks.BAMBOO_PLANKS));
                for (int z = 0; z <= 3; z++)
                    for (int[] o : new int[][]{{-5, -5}, {-5, 5}, {5, -5}, {5, 5}})
                        bp.put(o[0], o[1], z, stateOf(Blocks.DARK_OAK_LOG));
                // The roof starts one block wider than the walls, −6 to 6, and steps in over three
                // layers.
                for (int k = 0; k <= 2; k++)
                    bp.fill(-6 + k, -6 + k, 4 + k, 6 - k, 6 - k, 4 + k, stateOf(Blocks.DARK_OAK_PLANKS));
                bp.fill(-5, -1, 0, -5, 1, 2, AIR);
                bp.fill(-3, -3, -1, 3, 3, -1, stateOf(Blocks.WOOL.white()));   // the mat
                // y = −3, 0 and 3 give three hay-and-pumpkin dummies along local x 3.
                for (int y = -3; y <= 3; y += 3) {
                    bp.fill(3, y, 0, 3, y, 1, stateOf(Blocks.HAY_BLOCK));
                    bp.put(3, y, 2, stateOf(Blocks.CARVED_PUMPKIN));
                }
                bp.put(0, 0, 3, lamp);
            }
            case "Tavern" -> {
                bp.site(-5, -4, 5, 4, 9, slab);
                bp.box(-5, -4, 0, 5, 4, 3, stateOf(Blocks.SPRUCE_LOG));
                for (int k = 0; k <= 2; k++)
                    bp.fill(-5 + k, -4 + k, 4 + k, 5 - k, 4 - k, 4 + k, stateOf(Blocks.DEEPSLATE_BRICKS));
                // The door is in the −x wall.
                bp.fill(-5, -1, 0, -5, 1, 2, AIR);
                bp.fill(2, -3, 0, 2, 3, 0, dark);                  // the bar
                for (int y = -3; y <= 3; y++) bp.put(4, y, 0, stateOf(Blocks.BARREL));
                bp.put(-2, 2, 0, stateOf(Blocks.SPRUCE_STAIRS));
                bp.put(-2, -2, 0, stateOf(Blocks.SPRUCE_STAIRS));
                bp.put(0, 0, 3, lamp);
                bp.put(-5, 0, 3, stateOf(Blocks.CAMPFIRE));
            }
            case "Watchtower" -> {
                bp.site(-2, -2, 2, 2, 14, cobble);
                bp.box(-2, -2, 0, 2, 2, 9, cobble);                // the shaft
                bp.fill(-2, 0, 0, -2, 0, 1, AIR);                  // the door
                // Scaffolding runs up the middle of the shaft, and the AIR put at z 10 opens a
                // hatch above it into the platform.
                for (int z = 0; z <= 9; z++) bp.put(0, 0, z, stateOf(Blocks.SCAFFOLDING)); // ladder
                bp.fill(-3, -3, 10, 3, 3, 10, slab);               // the platform
                // box with a single z draws a ring of wall blocks around the edge of the 7×7
                // platform.
                bp.box(-3, -3, 11, 3, 3, 11, stateOf(Blocks.STONE_BRICK_WALL));
                bp.put(0, 0, 10, AIR);                             // hatch
                for (int[] o : new int[][]{{-3, -3}, {3, 3}}) bp.put(o[0], o[1], 12, lamp);
            }
            case "Statue" -> {
                // No site(): the statue stands on whatever the square left there, and nothing is
                // cleared or floored.
                bp.fill(-2, -2, 0, 2, 2, 1, cobble);              // the plinth
                bp.fill(-1, -1, 2, 1, 1, 5, stateOf(Blocks.SMOOTH_QUARTZ));   // legs
                bp.fill(-1, -2, 6, 1, 2, 8, stateOf(Blocks.SMOOTH_QUARTZ));   // body
                // This overwrites the middle layer of the body, since later puts win.
                bp.fill(-1, -2, 7, 1, 2, 7, stateOf(Blocks.QUARTZ_BRICKS));   // coat
                bp.fill(-1, -1, 9, 1, 1, 11, stateOf(Blocks.SMOOTH_QUARTZ));  // head
                bp.fill(-2, -2, 12, 2, 2, 12, stateOf(Blocks.GOLD_BLOCK));    // the gold hat
                bp.fill(-1, -1, 13, 1, 1, 13, stateOf(Blocks.GOLD_BLOCK));
            }
            case "City Wall" -> {
                // A square wall at Chebyshev distance 36 from the city centre, so each side is 73
                // blocks long. The building's offsets are 0, so it centres on the city.
                int r = 36;
                for (int x = -r; x <= r; x++)
                    for (int y = -r; y <= r; y++) {
                        // Keeps only the cells on the square's perimeter.
                        if (Math.max(Math.abs(x), Math.abs(y)) != r) continue;
                        // Cells within 2 of either axis make a 5-wide gate in the middle of each
                        // side.
                        boolean gate = Math.abs(x) <= 2 || Math.abs(y) <= 2;  // leave the four gates open
                        if (gate) {
                            for (int z = 0; z <= 4; z++) bp.put(x, y, z, z <= 3 ? AIR : cobble); // lintel on top
                            bp.put(x, y, -1, cobble);             // keep the gate ground solid
                        } else {
                            for (int z = 0; z <= 4; z++) bp.put(x, y, z, cobble);
                            bp.put(x, y, -1, cobble);
                            // Crenellations: a block at z 5 on every other cell, chosen by the
                            // parity of x + y.
                            if ((x + y) % 2 == 0) bp.put(x, y, 5, cobble);
                        }
                    }
                // The corner lanterns sit at z 6, above the crenellation height.
                for (int[] o : new int[][]{{-r, -r}, {-r, r}, {r, -r}, {r, r}})
                    bp.put(o[0], o[1], 6, lamp);
            }
            case "Lumber Yard" -> {
                bp.site(-4, -5, 4, 5, 7, stateOf(Blocks.COARSE_DIRT));
                for (int y = -4; y <= 4; y += 2) {              // stacked logs
                    // Upright logs use the Y axis. The lying logs below use the axis of the city's
                    // right-hand direction, so they run along local y.
                    bp.fill(-3, y, 0, -3, y, 1, stateOf(Blocks.OAK_LOG).setValue(
                            RotatedPillarBlock.AXIS, Direction.Axis.Y));
                }
                bp.fill(-2, -4, 0, -1, 4, 0, stateOf(Blocks.OAK_LOG).setValue(
                        RotatedPillarBlock.AXIS, city.dir.getClockWise().getAxis()));
                bp.fill(-2, -3, 1, -1, 3, 1, stateOf(Blocks.OAK_LOG).setValue(
                        RotatedPillarBlock.AXIS, city.dir.getClockWise().getAxis()));
                bp.put(1, 0, 0, stateOf(Blocks.STRIPPED_OAK_LOG));
                bp.put(1, 2, 0, stateOf(Blocks.CRAFTING_TABLE));
                bp.put(1, -2, 0, stateOf(Blocks.STONECUTTER));
                // Four log posts up to z 3 hold the plank roof at z 4.
                for (int[] o : new int[][]{{3, -4}, {3, 4}, {-4, -5}, {-4, 5}}) bp.fill(o[0], o[1], 0, o[0], o[1], 3, log);
                bp.fill(-4, -5, 4, 3, 5, 4, plank);            // shed roof
                bp.put(0, 0, 3, lamp);
                bp.put(3, 0, 0, stateOf(Blocks.BARREL));
            }
            case "Mine Shaft" -> {
                bp.site(-3, -3, 3, 3, 9, stateOf(Blocks.COBBLESTONE));
                // The shaft: down 8 blocks inside a 3x3, ladder on one side.
                bp.fill(-1, -1, -1, 1, 1, -8, AIR);
                for (int z = -8; z <= -1; z++)
                    bp.put(-1, 0, z, stateOf(Blocks.LADDER).setValue(LadderBlock.FACING, city.dir));
                // A cobblestone floor one block below the deepest cleared layer.
                bp.fill(-1, -1, -9, 1, 1, -9, stateOf(Blocks.COBBLESTONE));   // bottom deck
                for (int[] o : new int[][]{{-2, -2}, {-2, 2}, {2, -2}, {2, 2}}) bp.fill(o[0], o[1], 0, o[0], o[1], 5, log);
                bp.fill(-2, -2, 6, 2, 2, 6, stateOf(Blocks.SPRUCE_SLAB));    // headframe roof
                bp.put(0, 0, 5, stateOf(Blocks.IRON_CHAIN));
                bp.put(0, 0, 4, lamp);
                bp.put(3, 2, 0, stateOf(Blocks.CHEST));
                bp.put(3, -2, 0, stateOf(Blocks.BARREL));
                bp.put(-3, 2, 0, stateOf(Blocks.RAIL));
            }
            case "Fishing Dock" -> {
                bp.site(-4, -4, 4, 4, 5, stateOf(Blocks.SAND));
                // A 7×7 pool three blocks deep replaces the sand floor and foundation there, on a
                // 9×9 clay bed at z −4.
                bp.fill(-3, -3, -3, 3, 3, -1, stateOf(Blocks.WATER));         // the basin under the dock
                bp.fill(-4, -4, -4, 4, 4, -4, stateOf(Blocks.CLAY));
                // A slab pier along y −4 to 1 at x 0 lies in the floor layer, replacing the water
                // there.
                bp.fill(0, -4, -1, 0, 1, -1, slab);            // the pier
                bp.put(0, 1, 0, stateOf(Blocks.BARREL));
                bp.put(-4, -4, 0, stateOf(Blocks.BARREL));
                bp.fill(-4, 2, 0, -4, 4, 0, stateOf(Blocks.SPRUCE_SLAB));
                bp.put(4, 4, 0, stateOf(Blocks.STRIPPED_OAK_LOG));
                bp.put(4, 4, 1, stateOf(Blocks.LANTERN));
            }
            case "Kitchen" -> {
                bp.site(-4, -3, 4, 3, 8, cobble);
                bp.box(-4, -3, 0, 4, 3, 3, plank);
                for (int z = 0; z <= 3; z++)
                    for (int[] o : new int[][]{{-4, -3}, {-4, 3}, {4, -3}, {4, 3}}) bp.put(o[0], o[1], z, log);
                for (int k = 0; k <= 2; k++)
                    bp.fill(-4 + k, -3 + k, 4 + k, 4 - k, 3 - k, 4 + k, tile);
                bp.fill(-1, 3, 0, 1, 3, 1, AIR);               // the door (front)
                bp.put(-3, -2, 0, stateOf(Blocks.SMOKER));
                bp.put(-2, -2, 0, stateOf(Blocks.FURNACE));
                bp.put(-1, -2, 0, stateOf(Blocks.CAMPFIRE));   // cook at the fire; smoke escapes the room
                // A brick column from z 1 to 6 above the campfire. Later puts win, so the two AIR
                // puts below reopen those cells of it.
                bp.fill(-1, -2, 1, -1, -2, 6, stateOf(Blocks.BRICKS));        // the hearth's chimney
                bp.put(-1, -2, 4, AIR);
                bp.put(-1, -2, 1, AIR);
                bp.fill(1, -2, 0, 3, -2, 0, dark);             // counter
                bp.put(3, 2, 0, stateOf(Blocks.BARREL));
                bp.put(2, 2, 0, stateOf(Blocks.CAULDRON));
                bp.put(0, 0, 3, lamp);
                bp.put(-4, 0, 1, glass);
                bp.put(4, 0, 1, glass);
            }
            case "Workshop" -> {
                bp.site(-4, -3, 4, 3, 8, cobble);
                bp.box(-4, -3, 0, 4, 3, 3, stateOf(Blocks.DEEPSLATE_BRICKS));
                for (int k = 0; k <= 2; k++)
                    bp.fill(-4 + k, -3 + k, 4 + k, 4 - k, 3 - k, 4 + k, tile);
                // The door is in the −y wall.
                bp.fill(-1, -3, 0, 1, -3, 1, AIR);
                bp.put(-3, 2, 0, stateOf(Blocks.ANVIL));
                bp.put(-1, 2, 0, stateOf(Blocks.SMITHING_TABLE));
                bp.put(1, 2, 0, stateOf(Blocks.GRINDSTONE));
                bp.put(3, 2, 0, stateOf(Blocks.BLAST_FURNACE));
                bp.put(3, -2, 0, stateOf(Blocks.CHEST));
                bp.put(-3, -2, 0, stateOf(Blocks.LAVA_CAULDRON));
                bp.put(0, 0, 3, lamp);
                bp.put(-4, 0, 1, glass);
                bp.put(4, 0, 1, glass);
            }
            case "Barracks" -> {
                bp.site(-4, -6, 4, 6, 9, cobble);
                bp.box(-4, -6, 0, 4, 6, 3, cobble);
                // Roof layers narrow only along x and keep the full y length, forming a gable: 9
                // wide at z 4 down to 3 wide at z 7.
                for (int k = 0; k <= 3; k++)
                    bp.fill(-4 + k, -6, 4 + k, 4 - k, 6, 4 + k, tile);
                bp.fill(-4, -1, 0, -4, 1, 2, AIR);             // door faces the city
                // Beds at y −5, −3, …, 5 give six bunks, each two blocks long along x from 2.
                for (int y = -5; y <= 5; y += 2) bed(bp, 2, y, 0);    // a bunk room down the side wall
                for (int y = -4; y <= 4; y += 4) bp.put(-2, y, 0, stateOf(Blocks.TARGET));
                bp.put(-3, 5, 0, stateOf(Blocks.HAY_BLOCK));
                bp.put(-3, 5, 1, stateOf(Blocks.CARVED_PUMPKIN));
                bp.put(-3, -5, 0, stateOf(Blocks.BARREL));
                bp.put(0, 0, 3, lamp);
                bp.put(0, -6, 1, glass);
                bp.put(0, 6, 1, glass);
            }
            // An unrecognised name gives an empty blueprint, which work() treats as complete on
            // its first pass.
            default -> { }
        }
        return bp.jobs();
    }

    /**
     * The foot is at (lx, ly), and the head is one step further along local x, both facing the
     * city's direction. That puts the head in the facing direction from the foot. put() passes
     * both through style.map, which keeps their properties.
     */
    private static void bed(Bp bp, int lx, int ly, int lz) {
        Direction bd = bp.city.dir;
        bp.put(lx, ly, lz, stateOf(Blocks.BED.red())
                .setValue(BedBlock.FACING, bd)
                .setValue(BedBlock.PART, BedPart.FOOT));
        bp.put(lx + 1, ly, lz, stateOf(Blocks.BED.red())
                .setValue(BedBlock.FACING, bd)
                .setValue(BedBlock.PART, BedPart.HEAD));
    }

    // =====================================================================================
    // The city pillar: look per world, raids, jobs, and the work ledger.
    // =====================================================================================

    /** City building palettes — a town looks like the world it belongs to. */
    public enum Style {
        /**
         * CLASSIC has no swaps, so it builds the generic palette as is.
         */
        CLASSIC("classic", "a classic pirate port"),
        GRAND_LINE("grand_line", "a Grand Line harbour town (white walls, orange tile roofs)"),
        HUNTER("hunter", "a Whale Island village (birch, plaster and red roofs)"),
        CLOVER("clover", "a Clover Kingdom town (spruce, stone and blue roofs)"),
        SOUL("soul", "a Seireitei district (white walls, dark tiles and dark posts)"),
        AMESTRIS("amestris", "an Amestrian town (brick and slate)"),
        MIDLAND("midland", "a Midland fortress town (rough stone, dark timber and thatch)");

        /**
         * key is what saves and the style command use; title is the text shown to players.
         */
        public final String key, title;
        /**
         * Per-style block swaps, filled once by the static block below.
         */
        private final Map<Block, Block> map = new HashMap<>();

        static {
            // Each style swaps blocks of the generic blueprint palette.
            GRAND_LINE.put(Blocks.STONE_BRICKS, Blocks.CALCITE);            // white walls
            GRAND_LINE.put(Blocks.POLISHED_ANDESITE, Blocks.CUT_SANDSTONE); // sun-baked squares
            GRAND_LINE.put(Blocks.DEEPSLATE_TILES, Blocks.DYED_TERRACOTTA.orange()); // the orange tile roof
            GRAND_LINE.put(Blocks.DEEPSLATE_BRICKS, Blocks.BRICKS);
            GRAND_LINE.put(Blocks.STONE_BRICK_WALL, Blocks.SANDSTONE_WALL);
            GRAND_LINE.put(Blocks.DARK_OAK_PLANKS, Blocks.SPRUCE_PLANKS);

            HUNTER.put(Blocks.STONE_BRICKS, Blocks.POLISHED_DIORITE);
            HUNTER.put(Blocks.POLISHED_ANDESITE, Blocks.COARSE_DIRT);       // beaten earth
            HUNTER.put(Blocks.OAK_PLANKS, Blocks.BIRCH_PLANKS);
            HUNTER.put(Blocks.STRIPPED_OAK_LOG, Blocks.STRIPPED_BIRCH_LOG);
            HUNTER.put(Blocks.DEEPSLATE_TILES, Blocks.DYED_TERRACOTTA.red());
            HUNTER.put(Blocks.SPRUCE_PLANKS, Blocks.BIRCH_PLANKS);

            CLOVER.put(Blocks.OAK_PLANKS, Blocks.SPRUCE_PLANKS);
            CLOVER.put(Blocks.STRIPPED_OAK_LOG, Blocks.STRIPPED_SPRUCE_LOG);
            CLOVER.put(Blocks.DEEPSLATE_TILES, Blocks.DARK_PRISMARINE);     // blue slate
            CLOVER.put(Blocks.POLISHED_ANDESITE, Blocks.STONE_BRICKS);

            SOUL.put(Blocks.STONE_BRICKS, Blocks.CALCITE);                  // white walls
            SOUL.put(Blocks.POLISHED_ANDESITE, Blocks.SMOOTH_STONE);
            SOUL.put(Blocks.OAK_PLANKS, Blocks.SMOOTH_QUARTZ);
            SOUL.put(Blocks.SPRUCE_PLANKS, Blocks.DARK_OAK_PLANKS);
            SOUL.put(Blocks.STRIPPED_OAK_LOG, Blocks.DARK_OAK_LOG);
            SOUL.put(Blocks.SPRUCE_LOG, Blocks.DARK_OAK_LOG);
            SOUL.put(Blocks.DEEPSLATE_BRICKS, Blocks.CALCITE);              // ash white

            AMESTRIS.put(Blocks.STONE_BRICKS, Blocks.BRICKS);               // brick towns
            AMESTRIS.put(Blocks.OAK_PLANKS, Blocks.BRICKS);
            AMESTRIS.put(Blocks.STRIPPED_OAK_LOG, Blocks.STRIPPED_SPRUCE_LOG);
            AMESTRIS.put(Blocks.DEEPSLATE_BRICKS, Blocks.BRICKS);
            AMESTRIS.put(Blocks.STONE_BRICK_WALL, Blocks.BRICK_WALL);
            AMESTRIS.put(Blocks.POLISHED_ANDESITE, Blocks.STONE_BRICKS);

            MIDLAND.put(Blocks.STONE_BRICKS, Blocks.COBBLESTONE);           // rough stone
            MIDLAND.put(Blocks.POLISHED_ANDESITE, Blocks.PACKED_MUD);
            MIDLAND.put(Blocks.OAK_PLANKS, Blocks.DARK_OAK_PLANKS);         // timber frames
            MIDLAND.put(Blocks.STRIPPED_OAK_LOG, Blocks.DARK_OAK_LOG);
            MIDLAND.put(Blocks.DEEPSLATE_TILES, Blocks.HAY_BLOCK);          // thatch
            MIDLAND.put(Blocks.STONE_BRICK_WALL, Blocks.COBBLESTONE_WALL);
            MIDLAND.put(Blocks.DEEPSLATE_BRICKS, Blocks.MOSSY_COBBLESTONE);
        }

        Style(String key, String title) { this.key = key; this.title = title; }

        /**
         * Unknown or missing keys fall back to CLASSIC.
         */
        static Style byKey(String key) {
            for (Style s : values()) if (s.key.equals(key)) return s;
            return CLASSIC;
        }

        /**
         * Takes a world key from animeKey(); anything unlisted, including the default world, maps
         * to GRAND_LINE.
         */
        static Style forWorld(String dim) {
            return switch (dim) {
                case "grand_line" -> GRAND_LINE;
                case "hunter_world" -> HUNTER;
                case "clover_kingdom" -> CLOVER;
                case "soul_society" -> SOUL;
                case "amestris" -> AMESTRIS;
                case "midland" -> MIDLAND;
                default -> GRAND_LINE;
            };
        }

        /**
         * Swaps the block and copies every matching property with withPropertiesOf, so a log keeps
         * its axis. Blocks without a swap pass through unchanged.
         */
        BlockState map(BlockState base) {
            Block b = map.get(base.getBlock());
            return b == null ? base : b.withPropertiesOf(base);
        }

        /**
         * Only called while the enum's static block runs.
         */
        private void put(Block from, Block to) { map.put(from, to); }
    }

    public static int style(ServerPlayer player, String key) {
        City city = of(player);
        if (city == null) {
            player.sendSystemMessage(Component.literal("You haven't founded a city yet.").withStyle(ChatFormatting.GRAY));
            return 0;
        }
        Style chosen = null;
        // Exact key match only. Unlike byKey, an unknown key lists the choices instead of falling
        // back.
        for (Style s : Style.values()) if (s.key.equals(key)) chosen = s;
        if (chosen == null) {
            player.sendSystemMessage(Component.literal("Styles: " + String.join(", ",
                    Arrays.stream(Style.values()).map(s -> s.key).toList())).withStyle(ChatFormatting.GRAY));
            return 0;
        }
        city.style = chosen;
        city.jobs = null;   // rebuild the current stage's plan with the new look
        save(player, city);
        player.sendSystemMessage(Component.literal(city.name + " will be built as " + chosen.title
                + " from now on.").withStyle(ChatFormatting.GOLD));
        return 1;
    }

    /** The world key for the player's faction, which picks the city's look and its raiders. */
    static String animeKey(ServerPlayer player) {
        // Maps the faction's series code to a world key, used both by Style.forWorld and by
        // raiders(). Unknown codes map to the default world.
        return switch (Rivals.anime(Rivals.playerFaction(player))) {
            case "hxh" -> "hunter_world";
            case "bc" -> "clover_kingdom";
            case "bleach" -> "soul_society";
            case "fma" -> "amestris";
            case "berserk" -> "midland";
            default -> "grand_line";
        };
    }

    static int crewSize(Player player) {
        // Counts living CREWMATE entities owned by the player in the player's current level, plus
        // NamedCrew.count. A player that isn't a ServerPlayer counts 0.
        if (!(player instanceof ServerPlayer sp)) return 0;
        return sp.level().getEntities(ModEntities.CREWMATE,
                (var c) -> player.getUUID().equals(c.getOwnerUuid()) && c.isAlive()).size()
                + NamedCrew.count(sp);
    }

    // =====================================================================================
    // Jobs and the work ledger: workers produce items onto the ledger, which fills the
    // storehouse chests or is collected directly.
    // =====================================================================================

    /** Every job a city building can offer. */
    public static final List<String> JOBS = List.of("farm", "lumber", "mine", "fish", "kitchen",
            "workshop", "market", "train", "guard", "watch");

    /** A cycle of work every 60 seconds. */
    private static final int CYCLE = 20 * 60;

    /**
     * Unknown jobs return the key itself.
     */
    public static String jobTitle(String job) {
        return switch (job) {
            case "farm" -> "Farmer";
            case "lumber" -> "Lumberjack";
            case "mine" -> "Miner";
            case "fish" -> "Fisher";
            case "kitchen" -> "Cook";
            case "workshop" -> "Smith";
            case "market" -> "Trader";
            case "train" -> "Trainee";
            case "guard" -> "Guard";
            case "watch" -> "Lookout";
            default -> job;
        };
    }

    /**
     * Unknown jobs give an empty hint.
     */
    public static String jobHint(String job) {
        return switch (job) {
            case "farm" -> "Grows wheat, carrots and potatoes at the Farm";
            case "lumber" -> "Cuts logs at the Lumber Yard";
            case "mine" -> "Digs stone, coal and ore at the Mine Shaft (sometimes diamonds)";
            case "fish" -> "Catches fish at the Fishing Dock";
            case "kitchen" -> "Cooks meals in the Kitchen";
            case "workshop" -> "Forges iron, chains and tools in the Workshop";
            case "market" -> "Trades at the Market for emeralds";
            case "train" -> "Trains at the Dojo (levels up fast)";
            case "guard" -> "Stands guard at the Barracks (raids are smaller, guards fight harder)";
            case "watch" -> "Keeps watch from a Watchtower (an earlier warning of raids)";
            default -> "";
        };
    }

    /** The plan index of the first built building that offers this job, or -1. */
    private static int jobBuilding(City city, String job) {
        // Only entries below stage count. For "watch" it returns the first watchtower's index, 11,
        // even when both are built.
        for (int i = 0; i < Math.min(city.stage, PLAN.size()); i++) if (PLAN.get(i).job().equals(job)) return i;
        return -1;
    }

    /** The jobs whose building has been built. */
    static List<String> openJobs(City city) {
        List<String> open = new ArrayList<>();
        // The result keeps JOBS order, not build order.
        for (String j : JOBS) if (jobBuilding(city, j) >= 0) open.add(j);
        return open;
    }

    /** Where an unassigned crewmate goes: their role's best open job, else training, else the first open job. */
    @Nullable
    static String autoJob(City city, CrewmateEntity.Role role) {
        List<String> open = openJobs(city);
        if (open.isEmpty()) return null;
        String[] pref = switch (role) {
            case COOK -> new String[]{"kitchen", "farm"};
            case DOCTOR, MUSICIAN, ESTHETICIAN -> new String[]{"farm", "market"};
            case SHIPWRIGHT -> new String[]{"workshop", "lumber"};
            case SWORDSMAN, ANTI_MAGIC_KNIGHT, AURA_FIGHTER -> new String[]{"guard", "lumber", "train"};
            case SNIPER, NAVIGATOR -> new String[]{"watch", "market"};
            case HELMSMAN, BEAST_HUNTER -> new String[]{"fish", "lumber"};
            case ARCHAEOLOGIST -> new String[]{"mine", "market"};
            default -> new String[]{"train", "mine", "farm"};
        };
        // The first preferred job that is open wins. For example, a COOK in a city with only farm
        // and lumber open gets farm.
        for (String job : pref) if (open.contains(job)) return job;
        // Otherwise training if the Dojo stands, else the first open job in JOBS order.
        return open.contains("train") ? "train" : open.get(0);
    }

    /** The work rate: 1 + level / 25, doubled if the crewmate's role fits the job. */
    static double crewRate(CrewmateEntity crew, String job) {
        // Floating-point division: level 10 gives 1.4, and level 50 gives 3, or 6 when the role
        // matches.
        double r = 1.0 + crew.getLevel() / 25.0;
        // This table is separate from autoJob's preferences, so a role sent to a preferred job not
        // listed here works at the base rate; for example, a SNIPER at the market.
        boolean matched = switch (crew.getRole()) {
            case COOK -> job.equals("kitchen") || job.equals("farm");
            case DOCTOR -> job.equals("farm");
            case MUSICIAN, NAVIGATOR -> job.equals("market");
            case SHIPWRIGHT -> job.equals("workshop") || job.equals("lumber");
            case SWORDSMAN -> job.equals("lumber") || job.equals("guard");
            case SNIPER -> job.equals("watch");
            case HELMSMAN -> job.equals("fish");
            case ARCHAEOLOGIST -> job.equals("mine");
            default -> false;
        };
        return matched ? r * 2.0 : r;
    }

    /** Where workers of a job stand: at its building (the city centre if none is built). */
    static BlockPos workSpot(City city, String job) {
        // Uses the first built building that offers the job, so every lookout stands at the first
        // watchtower.
        int idx = jobBuilding(city, job);
        if (idx < 0) return city.center;
        Building b = PLAN.get(idx);
        // Miners and fishers stand a few blocks to the side of the building's centre.
        int along = switch (job) { case "mine" -> 3; case "fish" -> 4; default -> 0; };
        // The offset runs along local y, to the building's right: miners stand 3 blocks from the
        // shaft's centre and fishers 4 from the dock's.
        return spot(city, b.offX(), b.offY() + along, 0);
    }

    /** A worker at its job: walk to the workplace, show the work, and every cycle turn the work
     *  into items on the ledger. Also used for named crew. */
    static void doJob(PathfinderMob crew, ServerLevel level, City city, String job, double rate) {
        BlockPos spot = workSpot(city, job);
        // Distance is measured to the bottom centre of the work block.
        double d = crew.distanceToSqr(Vec3.atBottomCenterOf(spot));
        // Beyond 48 blocks the worker is teleported and its pathing stopped.
        if (d > 48 * 48) {                                    // left way behind: just be there
            crew.snapTo(spot.getX() + 0.5, spot.getY(), spot.getZ() + 0.5, crew.getYRot(), crew.getXRot());
            crew.getNavigation().stop();
            return;
        }
        // Between 4.5 and 48 blocks it re-paths when the path ends or every 40 ticks, and waits
        // meanwhile.
        if (d > 4.5 * 4.5) {
            if (crew.getNavigation().isDone() || crew.tickCount % 40 == 0)
                crew.getNavigation().moveTo(spot.getX() + 0.5, spot.getY(), spot.getZ() + 0.5, 1.0);
            return;
        }
        // At the work: little sounds and particles so you can see they're working.
        if (crew.tickCount % 30 == 0) {
            // Every 30 ticks at the spot: a swing, three particles, and for most jobs a sound one
            // time in three.
            crew.swing(InteractionHand.MAIN_HAND);
            var particle = switch (job) {
                case "mine" -> ParticleTypes.CRIT;
                case "kitchen" -> ParticleTypes.CAMPFIRE_COSY_SMOKE;
                case "workshop" -> ParticleTypes.CRIT;
                case "fish" -> ParticleTypes.SPLASH;
                case "market" -> ParticleTypes.HAPPY_VILLAGER;
                case "train", "guard" -> ParticleTypes.SWEEP_ATTACK;
                default -> ParticleTypes.COMPOSTER;
            };
            level.sendParticles(particle, crew.getX(), crew.getY() + 1.0, crew.getZ(), 3, 0.4, 0.3, 0.4, 0.01);
            var sound = switch (job) {
                case "mine" -> SoundEvents.STONE_HIT;
                case "lumber" -> SoundEvents.WOOD_HIT;
                case "workshop" -> SoundEvents.ANVIL_USE;
                case "kitchen" -> SoundEvents.FURNACE_FIRE_CRACKLE;
                case "farm" -> SoundEvents.CROP_BREAK;
                case "fish" -> SoundEvents.FISHING_BOBBER_SPLASH;
                default -> null;
            };
            if (sound != null && crew.getRandom().nextInt(3) == 0)
                level.playSound(null, crew.blockPosition(), sound, SoundSource.NEUTRAL, 0.5f, 1f);
        }
        // Adding the entity id staggers workers onto different ticks. The check fires once per
        // 1200 ticks of the worker's tickCount, and only ticks spent within 4.5 blocks of the spot
        // reach it.
        if ((crew.tickCount + crew.getId()) % CYCLE != 0) return;
        produce(level, city, job, rate, crew);
    }

    /** A named crew member on a job: works at the job's building like a crewmate, at double rate,
     *  unless it is fighting. */
    static void namedWork(GrandFolkEntity g, ServerLevel level) {
        // Folk with no crew owner do nothing.
        if (g.crewOwner == null) return;
        // The cache is read first, so an offline owner's city still works; of() is tried only when
        // the owner is in the folk's level.
        City city = CACHE.get(g.crewOwner);
        if (city == null) {
            var p = g.level().getPlayerByUUID(g.crewOwner);
            if (p != null) city = of(p);
        }
        if (city == null || !city.dim.equals(level.dimension().identifier().toString())) return;
        // The folk's job building must already be built.
        if (jobBuilding(city, g.crewJob) < 0) return;
        if (g.getTarget() != null) return;                          // defending the city comes first
        BlockPos spot = workSpot(city, g.crewJob);
        g.crewPost = spot;
        // Named crew work at a flat rate of 2.0, the same as a level-0 crewmate whose role
        // matches.
        doJob(g, level, city, g.crewJob, 2.0);
    }

    private static void produce(ServerLevel level, City city, String job, double rate, Mob crew) {
        RandomSource r = crew.getRandom();
        Map<String, Double> gain = new LinkedHashMap<>();   // items per cycle (fractions round up by chance)
        switch (job) {
            case "farm" -> {
                gain.put("wheat", 3.0);
                gain.put("carrot", 2.0);
                gain.put("potato", 2.0);
                // Chance entries apply to this cycle only, and every amount here is per cycle
                // before the rate multiplier.
                if (r.nextInt(3) == 0) gain.put("pumpkin", 1.0);
            }
            case "lumber" -> {
                // The log type follows the city style; the default covers CLASSIC, GRAND_LINE and
                // AMESTRIS.
                gain.put(switch (city.style) { case HUNTER -> "birch_log"; case CLOVER -> "spruce_log";
                    case SOUL -> "cherry_log"; case MIDLAND -> "dark_oak_log"; default -> "oak_log"; }, 5.0);
                gain.put("stick", 2.0);
                if (r.nextInt(4) == 0) gain.put("apple", 1.0);
            }
            case "mine" -> {
                gain.put("cobblestone", 8.0);
                gain.put("coal", 2.0);
                gain.put("raw_iron", 1.5);
                gain.put("raw_copper", 1.0);
                if (r.nextInt(3) == 0) gain.put("raw_gold", 1.0);
                if (r.nextInt(3) == 0) gain.put("redstone", 3.0);
                if (r.nextInt(4) == 0) gain.put("lapis_lazuli", 3.0);
                if (r.nextInt(20) == 0) gain.put("diamond", 1.0);
                if (r.nextInt(40) == 0) gain.put("emerald", 1.0);
            }
            case "fish" -> {
                gain.put("cod", 2.0);
                gain.put("salmon", 1.0);
                // Grand Line cities get tropical fish every cycle, and other cities one cycle in
                // three.
                if (city.style == Style.GRAND_LINE || r.nextInt(3) == 0) gain.put("tropical_fish", 1.0);
                if (r.nextInt(8) == 0) gain.put("ink_sac", 1.0);
                if (r.nextInt(30) == 0) gain.put("nautilus_shell", 1.0);
            }
            case "kitchen" -> {
                gain.put("bread", 2.0);
                gain.put("cooked_beef", 1.0);
                gain.put("baked_potato", 2.0);
                if (r.nextInt(3) == 0) gain.put("pumpkin_pie", 1.0);
            }
            case "workshop" -> {
                gain.put("iron_ingot", 1.5);
                if (r.nextInt(2) == 0) gain.put("iron_chain", 2.0);
                if (r.nextInt(4) == 0) gain.put("shears", 1.0);
                if (r.nextInt(10) == 0) gain.put("iron_pickaxe", 1.0);
            }
            case "market" -> {
                gain.put("emerald", 1.5);
                if (r.nextInt(2) == 0) gain.put("gold_nugget", 4.0);
            }
            case "train" -> {
                // Training yields xp instead of items: 30 × rate, so a rate of 2.0 gives 60 xp.
                // Only crewmates gain it.
                if (crew instanceof CrewmateEntity c) c.addXp((int) Math.round(30 * rate));
                return;
            }
            default -> { return; }                          // guard/watch produce nothing
        }
        if (gain.isEmpty()) return;
        for (var e : gain.entrySet()) {
            double amt = e.getValue() * rate;
            // Random rounding keeps the expected amount. For example, 1.5 × rate 3 = 4.5 gives 4,
            // plus 1 when nextDouble() is below 0.5.
            int whole = (int) amt + (r.nextDouble() < amt - (int) amt ? 1 : 0);
            if (whole > 0) {
                // Keys are item ids without a namespace; collect() and deposit() read them back
                // under the default namespace.
                city.ledger.merge(e.getKey(), whole, Integer::sum);
                city.made += whole;
            }
        }
        city.dirty = true;
        // Crewmates get 2 xp per productive cycle on top of the items.
        if (crew instanceof CrewmateEntity c) c.addXp(2);
    }

    /**
     * made counts everything ever produced, while items sums what is still on the ledger. The
     * chests message is shown only when the ledger is empty.
     */
    static String ledgerSummary(City city) {
        int items = 0;
        for (int v : city.ledger.values()) {
            items += v;
        }
        return city.made + " items made so far" + (items == 0 ? " (all in the storehouse chests)"
                : ", " + items + " waiting for room in the storehouse");
    }

    /** Hand the player everything still on the ledger (they must be within 48 blocks of the centre). */
    public static int collect(ServerPlayer player) {
        City city = of(player);
        // 48 blocks squared is 2304.
        if (city == null || !city.dim.equals(player.level().dimension().identifier().toString())
                || player.blockPosition().distSqr(city.center) > 48 * 48) {
            player.sendSystemMessage(Component.literal("Go to your city to collect from the storehouse.").withStyle(ChatFormatting.GRAY));
            return 0;
        }
        int taken = 0;
        for (var e : city.ledger.entrySet()) {
            // Keys that don't resolve to an item are skipped here, but the clear below still
            // removes them.
            var item = BuiltInRegistries.ITEM.getOptional(Identifier.withDefaultNamespace(e.getKey()));
            if (item.isEmpty()) continue;
            int left = e.getValue();
            while (left > 0) {
                // Hands out stacks of at most the item's default max size, so 150 cobblestone
                // becomes 64, 64 and 22. A stack the inventory refuses is dropped at the player.
                int batch = Math.min(left, item.get().getDefaultMaxStackSize());
                ItemStack stack = new ItemStack(item.get(), batch);
                if (!player.getInventory().add(stack)) player.drop(stack, false);
                left -= batch;
                taken += batch;
            }
        }
        // The ledger is emptied and saved in one step after everything is handed out.
        city.ledger.clear();
        save(player, city);
        player.sendSystemMessage(Component.literal(taken == 0 ? "The storehouse is empty."
                : "You collected " + taken + " items from the storehouse.").withStyle(ChatFormatting.GOLD));
        // The item count doubles as the command's result.
        return taken;
    }

    /** Move pending ledger items into the storehouse's chests and barrels — only while those
     *  blocks are loaded (never force-loads a city). */
    private static void deposit(ServerLevel level, City city) {
        // With an empty ledger nothing happens, and dirty is left as it was.
        if (city.ledger.isEmpty()) return;
        int storehouse = -1;
        // Only built entries are searched for the storehouse.
        for (int i = 0; i < Math.min(city.stage, PLAN.size()); i++)
            if (PLAN.get(i).name().equals("Storehouse")) storehouse = i;
        if (storehouse < 0) return;
        Building b = PLAN.get(storehouse);
        List<Container> chests = new ArrayList<>();
        // The row of chests and barrels inside the storehouse.
        for (int y = -3; y <= 3; y++)
            for (int lz = 0; lz <= 1; lz++) {
                BlockPos at = spot(city, b.offX() - 2, b.offY() + y, lz);
                // Any unloaded cell aborts the whole deposit before anything is moved.
                if (!level.isLoaded(at)) return;
                // Cells that aren't containers, such as a broken chest, are simply skipped.
                if (level.getBlockEntity(at) instanceof Container c) chests.add(c);
            }
        if (chests.isEmpty()) return;
        var iter = city.ledger.entrySet().iterator();
        while (iter.hasNext()) {
            var e = iter.next();
            var item = BuiltInRegistries.ITEM.getOptional(Identifier.withDefaultNamespace(e.getKey()));
            // Unknown item ids are dropped from the ledger.
            if (item.isEmpty()) { iter.remove(); continue; }
            int left = e.getValue();
            for (var chest : chests) {
                // Fills empty slots with fresh stacks and tops up matching stacks to the default
                // max size; slots holding another item are passed over.
                for (int s = 0; s < chest.getContainerSize() && left > 0; s++) {
                    ItemStack slot = chest.getItem(s);
                    int max = item.get().getDefaultMaxStackSize();
                    if (slot.isEmpty()) {
                        int put = Math.min(left, max);
                        chest.setItem(s, new ItemStack(item.get(), put));
                        left -= put;
                    } else if (slot.is(item.get()) && slot.getCount() < max) {
                        int put = Math.min(left, max - slot.getCount());
                        slot.grow(put);
                        left -= put;
                    }
                }
                // Each visited container is marked changed so its contents are saved.
                chest.setChanged();
                if (left <= 0) break;
            }
            // Fully stored entries leave the ledger, and the rest keep what didn't fit; for
            // example, 200 wheat with two free slots leaves 72.
            if (left <= 0) iter.remove();
            else e.setValue(left);
        }
        // Set even when nothing fit, so tick()'s next 200-tick save persists the ledger.
        city.dirty = true;
    }

    // =====================================================================================
    // Raids: the threat that makes having a crew (and guards, and a lookout) matter.
    // =====================================================================================

    static final class Raid {
        /**
         * References to the raiders spawned this raid. raidTick swaps in reloaded copies by UUID.
         */
        final List<Mob> mobs = new ArrayList<>();
        /**
         * Game times: start is when raiders spawn, and until is when an unbeaten raid plunders.
         */
        long start, until;
        /**
         * Flips once the wave is out, so spawning happens only once per raid.
         */
        boolean spawned;
        /**
         * The raiders' display name, taken from the first entry of raiders().
         */
        String who = "";
    }

    /** Who comes for your city, by world: [0] = a name then regular raider ids, [1] = boss ids.
     *  In the default world Marines are raided by pirates, everyone else by the Marines. */
    private static String[][] raiders(String anime, boolean marine) {
        // Regular ids start at index 1, after the name; duplicates raise an id's odds, so two of
        // the four Hollow picks are "hollow". Ids are resolved later with Progression.type.
        return switch (anime) {
            case "hunter_world" -> new String[][]{{"Phantom Troupe thieves", "spider_bandit", "spider_bandit",
                    "chimera_ant", "ant_scout"}, {"ant_commander", "troupe_brawler"}};
            case "clover_kingdom" -> new String[][]{{"Spade Kingdom raiders", "spade_soldier", "spade_soldier",
                    "midnight_sun", "corpse_cultist"}, {"devil_warlock", "raid_commander"}};
            case "soul_society" -> new String[][]{{"Hollows", "hollow", "hollow", "adjuchas", "arrancar"},
                    {"menos_grande", "grand_fisher"}};
            case "amestris" -> new String[][]{{"the Homunculi's soldiers", "mannequin_soldier", "mannequin_soldier",
                    "chimera", "amestrian_soldier"}, {"slicer_brothers", "barry_the_chopper"}};
            case "midland" -> new String[][]{{"the Kushan army", "kushan_soldier", "kushan_soldier",
                    "tudor_soldier", "troll"}, {"pishaca", "black_dog_knight"}};
            default -> marine ? new String[][]{{"a pirate crew", "pirate", "pirate", "pirate", "pirate_captain"},
                    {"pirate_captain"}} : new String[][]{{"the Marines", "marine", "marine", "marine", "marine_captain"},
                    {"vice_admiral"}};
        };
    }

    /** Once a second per online player: load their city, fill the storehouse, run or roll raids,
     *  and save changes. */
    public static void tick(MinecraftServer server) {
        // Runs every 20 ticks, once a second at 20 ticks per second.
        if (server.getTickCount() % 20 != 0) return;
        for (var player : server.getPlayerList().getPlayers()) {
            // Only cached cities are ticked; an uncached one is loaded every 200 ticks and joins
            // on a later pass.
            City city = CACHE.get(player.getUUID());
            if (city == null) {
                // Not cached yet: load it from the player's state every 10 seconds.
                if (server.getTickCount() % 200 == 0) of(player);
                continue;
            }
            ServerLevel level = null;
            // Finds the city's level by dimension id; if no loaded level matches, the city is
            // skipped.
            for (var l : server.getAllLevels())
                if (l.dimension().identifier().toString().equals(city.dim)) level = l;
            if (level == null) continue;
            // Every 200 ticks, pending ledger items move into the storehouse.
            if (server.getTickCount() % 200 == 0) deposit(level, city);
            if (city.raid != null) {
                raidTick(player, level, city);
            } else if (server.getTickCount() % 600 == 0) {
                maybeRaid(player, level, city, false);
            }
            // Dirty cities are saved every 200 ticks; raids, completions and collections save on
            // their own.
            if (city.dirty && server.getTickCount() % 200 == 0) save(player, city);
        }
    }

    private static void maybeRaid(ServerPlayer player, ServerLevel level, City city, boolean forced) {
        if (!forced) {
            // Natural raids need the first five buildings (through the Farm), the player in the
            // city's level within 96 blocks, and the player not in creative or spectator.
            if (city.stage < 5 || player.level() != level
                    || player.blockPosition().distSqr(city.center) > 96 * 96
                    || player.isCreative() || player.isSpectator()) return;
            // Players can turn raids off.
            if (!ModAttachments.get(player).raids) return;
            // At least 72000 ticks between raids, then a 15% chance per roll.
            if (level.getGameTime() - city.lastRaid < 72000) return;
            // At 15% per 30-second roll, the wait after the gap averages about 6.7 rolls, roughly
            // 3.3 minutes, while the player stays in range.
            if (player.getRandom().nextFloat() > 0.15f) return;
        }
        // lastRaid is set for forced raids too, so a forced raid also restarts the gap.
        city.lastRaid = level.getGameTime();
        Raid raid = new Raid();
        boolean watchful = jobBuilding(city, "watch") >= 0;
        // 400 ticks is the 20-second warning named in the message; without a watchtower the
        // raiders spawn one second later.
        raid.start = level.getGameTime() + (watchful ? 400 : 20);   // a watchtower gives a warning first
        // 20 × 60 × 8 = 9600 ticks: eight minutes to win.
        raid.until = raid.start + 20 * 60 * 8;
        city.raid = raid;
        var crew = raiders(animeKey(player), ModAttachments.get(player).isMarine());
        raid.who = crew[0][0];
        // The save records the new lastRaid; the Raid object itself is never written, so a restart
        // loses a raid in progress.
        save(player, city);
        if (watchful) player.sendSystemMessage(Component.literal("WATCHTOWER: " + crew[0][0]
                + " spotted heading for " + city.name + "! They'll be at the walls in 20 seconds.")
                .withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
    }

    /** Start a raid on the player's city right away. */
    public static int raidNow(ServerPlayer player) {
        City city = of(player);
        // With no city, or a raid already running, it returns 0 without a message.
        if (city == null || city.raid != null) return 0;
        ServerLevel level = player.level();
        if (!city.dim.equals(level.dimension().identifier().toString())) return 0;
        // forced skips the stage, range, settings, gap and chance checks.
        maybeRaid(player, level, city, true);
        return 1;
    }

    private static void raidTick(ServerPlayer player, ServerLevel level, City city) {
        Raid raid = city.raid;
        long now = level.getGameTime();
        if (!raid.spawned) {
            // Before start the raid only waits; this is the watchtower's warning window.
            if (now < raid.start) return;
            raid.spawned = true;
            var crew = raiders(animeKey(player), ModAttachments.get(player).isMarine());
            // Numbers scale with how built-up the city and how big the crew is, minus the guards.
            int crewSize = crewSize(player);
            int defenders = guards(player, level, city);
            // Count is 3 + stage/3 + crew/2 − guards, clamped to 3..14. For example, stage 12,
            // crew 6 and 2 guards give 3 + 4 + 3 − 2 = 8.
            int enemies = Math.max(3, Math.min(14, 3 + city.stage / 3 + crewSize / 2 - defenders));
            for (int i = 0; i < enemies; i++) {
                // From stage 10 on (Dojo built), the first spawn is a boss. Regular picks skip
                // index 0, which is the name.
                var type = Progression.type(i == 0 && city.stage >= 10
                        ? crew[1][player.getRandom().nextInt(crew[1].length)]
                        : crew[0][1 + player.getRandom().nextInt(crew[0].length - 1)]);
                // Ids that don't resolve are skipped, so fewer raiders may spawn than counted.
                if (type == null) continue;
                var e = type.spawn(level, StoryEvents.landNear(level, city.center, 40, 48),
                        EntitySpawnReason.EVENT);
                if (e instanceof Mob m) {
                    // Raiders are tagged and made persistent so they don't despawn. A spawned
                    // entity that isn't a Mob is discarded, since the raid can only track Mobs.
                    m.addTag("gl_raid");
                    m.addTag("gl_city_raid");
                    m.setPersistenceRequired();
                    raid.mobs.add(m);
                } else if (e != null) e.discard();
            }
            level.playSound(null, city.center, SoundEvents.RAID_HORN.value(),
                    SoundSource.HOSTILE, 4f, 0.9f);
            // Capitalises the name's first letter, so "the Marines" becomes "The Marines".
            player.sendSystemMessage(Component.literal("RAID! " + raid.who.substring(0, 1)
                    .toUpperCase(Locale.ROOT) + raid.who.substring(1) + " are attacking " + city.name
                    + "! Defend the city: if they're still standing in 8 minutes they'll plunder the storehouse.")
                    .withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
            if (defenders > 0) player.sendSystemMessage(Component.literal(defenders
                    + " guards at the barracks thinned their numbers.").withStyle(ChatFormatting.GRAY));
            return;
        }
        // Drop the fallen, and buff the defenders every 5 seconds.
        raid.mobs.replaceAll(m -> m.isRemoved() && level.getEntity(m.getUUID()) instanceof Mob back ? back : m);
        // Dead raiders leave the list, and so do raiders removed for any reason other than their
        // chunk unloading; unloaded ones stay and still count as standing.
        raid.mobs.removeIf(m -> !m.isAlive() && m.getRemovalReason() != Entity.RemovalReason.UNLOADED_TO_CHUNK);
        // Every 100 ticks all defenders get 120-tick effects, renewed before they run out.
        if (level.getServer().getTickCount() % 100 == 0) for (var d : defenders(player, level, city)) {
            // A veteran is a crewmate with the guard job, or named crew on guard whose order is
            // "job".
            boolean veteran = d instanceof CrewmateEntity c ? "guard".equals(c.cityJob)
                    : d instanceof GrandFolkEntity g && "guard".equals(g.crewJob) && "job".equals(g.crewOrder);
            // With barracks built every defender gets Strength (II for guards); guards also get Resistance.
            if (jobBuilding(city, "guard") >= 0)
                d.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 120, veteran ? 1 : 0));
            if (veteran) d.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 120, 1));
        }
        for (Mob m : raid.mobs) {
            // Raiders already fighting a living target are left alone.
            if (m.isRemoved() || (m.getTarget() != null && m.getTarget().isAlive())) continue;
            LivingEntity pick = null;
            // Picks the nearest defender within 40 blocks. The owner is picked instead if closer
            // and in the city's level, but never while in creative.
            double best = 40 * 40;
            for (PathfinderMob d : defenders(player, level, city)) {
                double dd = m.distanceToSqr(d);
                if (dd < best) { best = dd; pick = d; }
            }
            if (player.level() == level && !player.isCreative() && m.distanceToSqr(player) < best)
                pick = player;
            // With no one in range, the raider paths to the centre whenever its last path has
            // finished.
            if (pick != null) m.setTarget(pick);
            else if (m.getNavigation().isDone())
                m.getNavigation().moveTo(city.center.getX() + 0.5, city.center.getY(), city.center.getZ() + 0.5, 1.0);
        }
        // The city holds once every tracked raider is gone.
        if (raid.mobs.isEmpty()) {
            city.raid = null;
            // Renown is 4,000,000 × (stage + 1); for example, stage 8 gives 36,000,000.
            long renown = 1_000_000L * 4 * (city.stage + 1);
            // The war chest grows with stage: at stage 12 it is 9 gold ingots, 6 emeralds and 2
            // diamonds.
            city.ledger.merge("gold_ingot", 3 + city.stage / 2, Integer::sum);
            city.ledger.merge("emerald", 2 + city.stage / 3, Integer::sum);
            if (city.stage >= 12) city.ledger.merge("diamond", 1 + city.stage / 8, Integer::sum);
            Progression.addRenown(player, renown);
            // Only crewmates gain xp here, though named crew also count as defenders.
            for (var d : defenders(player, level, city)) {
                if (d instanceof CrewmateEntity c) c.addXp(40);
            }
            save(player, city);
            player.sendSystemMessage(Component.literal(city.name + " held! The raiders are beaten. "
                    + String.format(Locale.ROOT, "+%,d renown", renown) + ", and their war chest is in your storehouse.")
                    .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
            level.playSound(null, city.center, SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, SoundSource.PLAYERS, 1f, 1f);
            return;
        }
        // Time ran out with raiders still standing.
        if (now > raid.until) {
            city.raid = null;
            int lost = 0;
            for (var e : city.ledger.entrySet()) {
                // Each item loses a third, rounded down: 10 loses 3, and 2 loses nothing.
                int take = e.getValue() / 3;
                e.setValue(e.getValue() - take);
                lost += take;
            }
            // Remaining raiders are removed rather than left to linger.
            for (Mob m : raid.mobs) m.discard();
            save(player, city);
            player.sendSystemMessage(Component.literal("The raiders plundered " + city.name + "'s storehouse ("
                    + lost + " items) and slipped away.").withStyle(ChatFormatting.DARK_RED));
        }
    }

    /**
     * Any living PathfinderMob within 64 horizontal and 32 vertical blocks of the centre whose
     * NamedCrew.ownerOf is the player, whatever its order.
     */
    private static List<PathfinderMob> defenders(ServerPlayer player, ServerLevel level, City city) {
        List<PathfinderMob> out = new ArrayList<>();
        for (PathfinderMob e : level.getEntitiesOfClass(PathfinderMob.class,
                new AABB(city.center).inflate(64, 32, 64),
                m -> m.isAlive() && player.getUUID().equals(NamedCrew.ownerOf(m)))) out.add(e);
        return out;
    }

    /** Guard count: 1 per crewmate guarding the city, 2 per named crew member on guard duty. */
    private static int guards(ServerPlayer player, ServerLevel level, City city) {
        int n = 0;
        for (PathfinderMob d : defenders(player, level, city)) {
            // Crewmates count only when their job is guard and their order is CITY.
            if (d instanceof CrewmateEntity c && "guard".equals(c.cityJob) && c.getOrder() == CrewWork.Order.CITY) n++;
            if (d instanceof GrandFolkEntity g && "job".equals(g.crewOrder) && "guard".equals(g.crewJob)) n += 2;
        }
        return n;
    }

    /** Build up to `times` stages instantly by placing their blueprints directly. */
    public static int instant(ServerPlayer player, int times) {
        City city = of(player);
        if (city == null) return 0;
        ServerLevel level = player.level();
        if (!city.dim.equals(level.dimension().identifier().toString())) return 0;
        int done = 0;
        // Stops early after the last entry; the return value is how many stages were built.
        while (done < times && !city.finished()) {
            // Places every blueprint block directly, bypassing ptr and claims. complete() then
            // runs the same fanfare, spawns and save as a normal finish.
            for (var b : blueprint(city, city.stage)) level.setBlock(b.pos(), b.state(), 2);
            complete(level, player, city);
            done++;
        }
        return done;
    }

    // ---- Bridges to the named crew (same pillar, different worker) ----

    /** Is the player within 120 blocks of their city, in its dimension? */
    public static boolean nearCity(ServerPlayer player) {
        // Same 120-block test as wantsWork, without its job checks.
        City city = of(player);
        return city != null && city.dim.equals(player.level().dimension().identifier().toString())
                && player.blockPosition().distSqr(city.center) < 120.0 * 120.0;
    }

    /** Picks a job for a named crew member: guard during a raid, else its current job if still
     *  open, else the open job with the fewest workers. Training is never picked. */
    @Nullable
    public static String autoJobNamed(ServerPlayer player, GrandFolkEntity npc) {
        if (!nearCity(player)) return null;
        City city = of(player);
        // A mutable copy, edited below.
        List<String> open = new ArrayList<>(openJobs(city));
        open.remove("train");                       // named crew don't train
        if (open.isEmpty()) return null;
        // Mid-raid, every able hand is on the walls.
        if (city.raid != null && open.contains("guard")) return "guard";
        // The current job is kept only while it is still open and the folk's order is "job".
        if (!npc.crewJob.isEmpty() && open.contains(npc.crewJob) && "job".equals(npc.crewOrder)) return npc.crewJob;
        // Count who's already working each job (other named crew plus crewmates at the city) and
        // send the newcomer to the job with the fewest hands.
        Map<String, Integer> staffing = new HashMap<>();
        for (var o : NamedCrew.of(player)) {
            // Other named crew on "job" orders count toward their job, including jobs that are no
            // longer open.
            if (o != npc && "job".equals(o.crewOrder)) staffing.merge(o.crewJob, 1, Integer::sum);
        }
        for (var c : player.level().getEntitiesOfClass(CrewmateEntity.class,
                new AABB(city.center).inflate(64, 32, 64),
                m -> player.getUUID().equals(m.getOwnerUuid()) && m.getOrder() == CrewWork.Order.CITY
                        && !m.cityJob.isEmpty())) {
            staffing.merge(c.cityJob, 1, Integer::sum);
        }
        String best = null;
        int bestN = Integer.MAX_VALUE;
        // floorMod keeps the start non-negative for negative hash codes; with 4 open jobs and hash
        // −7 the start is 1.
        int start = Math.floorMod(npc.getUUID().hashCode(), open.size());
        for (int i = 0; i < open.size(); i++) {                 // scan from a hash-picked start
            String job = open.get((start + i) % open.size());   // so ties spread across the crew
            int n = staffing.getOrDefault(job, 0);
            // Strict < means a tie goes to the first job reached from start.
            if (n < bestN) { bestN = n; best = job; }
        }
        // Never null here, since open is non-empty and every count is below Integer.MAX_VALUE.
        return best;
    }

    public static List<String> openJobsFor(ServerPlayer player) {
        City city = of(player);
        // With no city, the result is an empty immutable list.
        return city == null ? List.of() : openJobs(city);
    }

    public static boolean jobOpen(ServerPlayer player, String job) {
        City city = of(player);
        // Checks only that the building stands; the player's location is not considered.
        return city != null && jobBuilding(city, job) >= 0;
    }

    @Nullable
    public static BlockPos jobSpot(ServerPlayer player, String job) {
        City city = of(player);
        // Falls back to the city centre when the job's building isn't built.
        return city == null ? null : workSpot(city, job);
    }
}
