/*
 * Turns a lethal hit into a survival ordeal when the player carries one of the trigger items
 * listed in DEFS. The Fabric death hook consumes the item, heals the player and creates a Run. The
 * end-of-tick handler then advances that Run every tick: it builds a circular arena outward from
 * the death point, recording every replaced block, spawns escalating waves, and offers a timed
 * rescue by a helper mob. Every ending (triumph, escape, death, disconnect or shutdown) goes
 * through end, which despawns the tagged mobs and queues the recorded blocks into one shared
 * restoration queue that the tick handler drains in bounded batches. All state lives in two static
 * collections, and nothing happens until init registers the hooks.
 */
package com.obrivio.grandline.event;

import com.obrivio.grandline.berserk.Eclipse;
import com.obrivio.grandline.item.DeathRelics;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The death events: carry a trigger item and dying doesn't kill you. Instead
 * an arena rises around you and waves of enemies come; live through all the
 * waves and you win a reward no mob drop table can give.
 */
public final class DeathEvents {
    /**
     * Holds only static members and is never instantiated.
     */
    private DeathEvents() {
    }

    private record Wave(Supplier<EntityType<? extends Mob>> type, float hp) {
    }

    /**
     * @param helper  the rescuer: appears every third wave, and if you stand
     *                beside them three seconds, takes you out alive. Null = no
     *                rescue exists (the Buster Call).
     * @param great   greater threats: one per wave from wave 3, cycling through
     *                the list, plus a random one from wave 5. The final boss
     *                comes on the last wave.
     */
    private static final class Def {
        /**
         * id selects the arena layout in column, the boss name, the reward in triumph and the
         * tooltip; item is the ModItems.ALL key that onDeath looks for in the inventory.
         */
        final String id, item, title, intro, goalLine, helperName;
        /**
         * Arena radius in blocks; the wall band, the player's limit, the mob leash and the spawn
         * limit are all offsets inward from it.
         */
        final int radius;
        /**
         * Number of waves; once wave reaches goal and the arena is empty, the run is won.
         */
        final int goal;
        /**
         * Rescuer type, or null when the event offers no rescue; helperName is only read on paths
         * where this is non-null.
         */
        final Supplier<EntityType<? extends Mob>> helper;
        /**
         * One entry is picked uniformly at random for each regular spawn of a wave.
         */
        final List<Supplier<EntityType<? extends Mob>>> lesser;
        /**
         * Read both in cycling order and at random, depending on the wave number.
         */
        final List<Supplier<EntityType<? extends Mob>>> great;
        final Supplier<EntityType<? extends Mob>> finalBoss;
        /**
         * Ambient particle sent around the player every ten ticks.
         */
        final ParticleOptions air;
        /**
         * Played loudly once when the event starts, then every 200 ticks during it.
         */
        final SoundEvent drum;

        Def(String id, String item, String title, String intro, String goalLine,
                int radius, int goal, Supplier<EntityType<? extends Mob>> helper,
                String helperName, List<Supplier<EntityType<? extends Mob>>> lesser,
                List<Supplier<EntityType<? extends Mob>>> great,
                Supplier<EntityType<? extends Mob>> finalBoss,
                ParticleOptions air,
                SoundEvent drum) {
            this.id = id;
            this.item = item;
            this.title = title;
            this.intro = intro;
            this.goalLine = goalLine;
            this.radius = radius;
            this.goal = goal;
            this.helper = helper;
            this.helperName = helperName;
            this.lesser = lesser;
            this.great = great;
            this.finalBoss = finalBoss;
            this.air = air;
            this.drum = drum;
        }
    }

    /**
     * Unchecked cast so that lambdas returning concrete entity types fit the common element type;
     * generics are erased, so no runtime check happens here.
     */
    @SuppressWarnings("unchecked")
    private static Supplier<EntityType<? extends Mob>> t(Supplier<? extends EntityType<? extends Mob>> s) {
        return (Supplier<EntityType<? extends Mob>>) (Supplier<?>) s;
    }

    /**
     * onDeath scans this list in order, so when a player carries several triggers, the earliest
     * def here is the one that fires.
     */
    @SuppressWarnings("unchecked")
    private static final List<Def> DEFS = List.of(
            new Def("summit_war", "ace_vivre_card", "THE SUMMIT WAR",
                    "Ace's Vivre Card burns away in your hand. You don't die: you "
                            + "wake on the plaza of Marineford, and the whole Navy is waiting.",
                    "Hold out through all the waves and the war ends with you standing.",
                    60, 7, t(() -> ModEntities.MARCO), "Marco the Phoenix",
                    List.of(t(() -> ModEntities.MARINE), t(() -> ModEntities.MARINE_ELITE),
                            t(() -> ModEntities.BUSTER_MARINE), t(() -> ModEntities.PACIFISTA)),
                    List.of(t(() -> ModEntities.VICE_ADMIRAL),
                            t(() -> ModEntities.SPOTTED_VICE_ADMIRAL),
                            t(() -> ModEntities.AOKIJI), t(() -> ModEntities.KIZARU)),
                    t(() -> ModEntities.AKAINU),
                    net.minecraft.core.particles.ParticleTypes.SNOWFLAKE,
                    net.minecraft.sounds.SoundEvents.BELL_RESONATE),
            new Def("buster_call", "golden_den_den_mushi", "BUSTER CALL",
                    "The Golden Den Den Mushi rings as you fall. You don't die: ten "
                            + "warships open fire on this island, and the Marines come ashore.",
                    "Survive the bombardment until the fleet runs out of shells.",
                    56, 6, null, null,
                    List.of(t(() -> ModEntities.BUSTER_MARINE), t(() -> ModEntities.MARINE),
                            t(() -> ModEntities.LOGUE_MARINE)),
                    List.of(t(() -> ModEntities.VICE_ADMIRAL),
                            t(() -> ModEntities.SPOTTED_VICE_ADMIRAL),
                            t(() -> ModEntities.PACIFISTA)),
                    t(() -> ModEntities.FLEET_ADMIRAL),
                    net.minecraft.core.particles.ParticleTypes.LARGE_SMOKE,
                    net.minecraft.sounds.SoundEvents.GENERIC_EXPLODE.value()),
            new Def("royal_palace", "chimera_queen_egg", "THE ROYAL PALACE",
                    "The egg splits as you fall. You don't die: you wake in the "
                            + "colony's nest at the heart of East Gorteau, and the King is hungry.",
                    "Hold out through all the waves and the colony falls.",
                    56, 7, t(() -> ModEntities.HUNTER_CHAIRMAN), "Chairman Netero",
                    List.of(t(() -> ModEntities.CHIMERA_ANT), t(() -> ModEntities.ANT_SCOUT),
                            t(() -> ModEntities.WEB_ANT), t(() -> ModEntities.RABBIT_ANT),
                            t(() -> ModEntities.ANT_COMMANDER)),
                    List.of(t(() -> ModEntities.MENTHUTHUYOUPI), t(() -> ModEntities.SHAIAPOUF),
                            t(() -> ModEntities.NEFERPITOU)),
                    t(() -> ModEntities.ANT_KING),
                    net.minecraft.core.particles.ParticleTypes.SPORE_BLOSSOM_AIR,
                    net.minecraft.sounds.SoundEvents.SILVERFISH_AMBIENT),
            new Def("underworld_gate", "zogratis_gate_key", "THE UNDERWORLD GATE",
                    "The key turns as you fall. You don't die: the gate to the "
                            + "Underworld opens over you, and the devils pour through.",
                    "Hold out through all the waves and the gate closes.",
                    56, 7, t(() -> ModEntities.ASTA), "Asta",
                    List.of(t(() -> ModEntities.UNDERWORLD_IMP), t(() -> ModEntities.FIRE_DEVIL),
                            t(() -> ModEntities.ICE_DEVIL), t(() -> ModEntities.SPADE_SOLDIER)),
                    List.of(t(() -> ModEntities.ZENON), t(() -> ModEntities.VANICA),
                            t(() -> ModEntities.DANTE), t(() -> ModEntities.CURSE_DEVIL)),
                    t(() -> ModEntities.DEVIL_KING),
                    net.minecraft.core.particles.ParticleTypes.SOUL_FIRE_FLAME,
                    net.minecraft.sounds.SoundEvents.WITHER_AMBIENT),
            new Def("hueco_mundo", "hollow_mask_shard", "HUECO MUNDO",
                    "The mask shard cracks as you fall. You don't die: your soul "
                            + "drops into Hueco Mundo, under a moon that never sets.",
                    "Hold out through all the waves and Las Noches lets you go.",
                    60, 7, t(() -> ModEntities.URAHARA), "Kisuke Urahara",
                    List.of(t(() -> ModEntities.HOLLOW), t(() -> ModEntities.ADJUCHAS),
                            t(() -> ModEntities.ARRANCAR), t(() -> ModEntities.MENOS_GRANDE)),
                    List.of(t(() -> ModEntities.GRIMMJOW), t(() -> ModEntities.NNOITRA),
                            t(() -> ModEntities.STARRK), t(() -> ModEntities.ULQUIORRA)),
                    t(() -> ModEntities.ULQUIORRA_RELEASED),
                    net.minecraft.core.particles.ParticleTypes.WHITE_ASH,
                    net.minecraft.sounds.SoundEvents.SOUL_ESCAPE.value()),
            new Def("promised_day", "fathers_flask", "THE PROMISED DAY",
                    "The flask shatters as you fall. You don't die: the nationwide "
                            + "circle lights up under your feet, and the homunculi come "
                            + "to see the sacrifice.",
                    "Hold out through all the waves and the circle burns out.",
                    56, 7, t(() -> ModEntities.HOHENHEIM), "Van Hohenheim",
                    List.of(t(() -> ModEntities.MANNEQUIN_SOLDIER), t(() -> ModEntities.CHIMERA),
                            t(() -> ModEntities.AMESTRIAN_SOLDIER)),
                    List.of(t(() -> ModEntities.LUST), t(() -> ModEntities.GLUTTONY),
                            t(() -> ModEntities.ENVY), t(() -> ModEntities.SLOTH),
                            t(() -> ModEntities.PRIDE), t(() -> ModEntities.WRATH)),
                    t(() -> ModEntities.FATHER),
                    net.minecraft.core.particles.ParticleTypes.ELECTRIC_SPARK,
                    net.minecraft.sounds.SoundEvents.BEACON_DEACTIVATE));

    /**
     * Live state of one ordeal, keyed in RUNS by the player's UUID; the level and center are fixed
     * at the moment of death, so the arena does not follow the player.
     */
    private static final class Run {
        final Def def;
        final UUID player;
        final ServerLevel w;
        final BlockPos center;
        /**
         * Original state of each position the run has changed, recorded on its first change only;
         * insertion order follows the build order, which end reverses.
         */
        final Map<BlockPos, BlockState> saved = new LinkedHashMap<>();
        /**
         * Wave mobs still tracked; dead ones are pruned each step, and an empty list after a wave
         * means the wave is cleared. The helper is kept apart, so it never counts here.
         */
        final List<Mob> mobs = new ArrayList<>();
        /**
         * Pending column offsets {dx, dz}, nearest first, consumed by step in batches.
         */
        final ArrayDeque<int[]> columns = new ArrayDeque<>();
        /**
         * wave counts the waves spawned so far (0 before the first); timer counts ticks down to
         * the next wave.
         */
        int wave, timer;
        /**
         * Consecutive ticks the player has stood within 4 blocks of the helper; reset to zero when
         * they step away.
         */
        int helperNear;
        /**
         * Game time at which the current helper arrived, used for its 600-tick timeout.
         */
        long helperAt;
        Mob helper;
        boolean bossOut;

        Run(Def def, ServerPlayer player) {
            this.def = def;
            this.player = player.getUUID();
            this.w = player.level();
            this.center = player.blockPosition();
        }
    }

    /**
     * At most one run per player, since onDeath never starts a run while one exists.
     */
    private static final Map<UUID, Run> RUNS = new HashMap<>();
    /**
     * Pending restorations as {level, position, state} triples, shared by all runs and kept after
     * a run ends so that its blocks are put back later.
     */
    private static final ArrayDeque<Object[]> RESTORE = new ArrayDeque<>();

    /**
     * True only while a run is active; end removes the entry at once, before any blocks are
     * restored.
     */
    public static boolean inside(Player p) {
        return RUNS.containsKey(p.getUUID());
    }

    /**
     * Must be called once at startup; registering twice would step every run twice per tick.
     */
    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(DeathEvents::tick);
        ServerTickEvents.END_SERVER_TICK.register(Eclipse::tick);
        ServerLifecycleEvents.SERVER_STOPPING.register(Eclipse::stop);
        // On shutdown every run ends and the whole restoration queue is drained at once.
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            // end is given a copy because it removes from RUNS; once the server is stopping the
            // tick handler won't run again, so the queue is drained in one pass here.
            for (var run : new ArrayList<>(RUNS.values())) end(run, null);
            while (!RESTORE.isEmpty()) {
                Object[] a = RESTORE.poll();
                ((ServerLevel) a[0]).setBlock((BlockPos) a[1], (BlockState) a[2], 2);
            }
        });
        // A dying player is offered to a death event, then the death relics, then the Eclipse; the
        // first to return false keeps the player alive.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) ->
                !(entity instanceof ServerPlayer p)
                        || onDeath(p)
                        && DeathRelics.allowDeath(p, source)
                        && Eclipse.onDeath(p));
    }

    /** Death hook: false cancels the death, true lets it happen. */
    public static boolean onDeath(ServerPlayer player) {
        // Dying mid-ordeal means the ordeal beats you: it ends
        Run run = RUNS.get(player.getUUID());
        // Dying during a run ends it and lets the death go ahead; returning here means no trigger
        // item is consumed, even if the player carries another.
        if (run != null) {
            // Title case is rebuilt from the upper-case title: "THE SUMMIT WAR" becomes "The
            // summit war is over. You fell."
            end(run, run.def.title.charAt(0)
                    + run.def.title.substring(1).toLowerCase() + " is over. You fell.");
            return true;
        }
        // Inside the Eclipse no death event starts; true passes the decision on to the remaining
        // hooks.
        if (Eclipse.inside(player)) return true;
        var inv = player.getInventory();
        // Scans in DEFS order, then in slot order: the first match wins, and exactly one item is
        // consumed.
        for (var def : DEFS) {
            var item = ModItems.ALL.get(def.item);
            // A trigger whose item isn't registered is skipped.
            if (item == null) continue;
            for (int i = 0; i < inv.getContainerSize(); i++) {
                if (inv.getItem(i).getItem() != item) continue;
                inv.getItem(i).shrink(1);
                // The player is restored to full health before false cancels the death, so they
                // start the arena alive at full strength.
                player.setHealth(player.getMaxHealth());
                player.removeAllEffects();
                // Five seconds of heavy resistance while the arena rises
                player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 100, 4));
                // begin puts the run into RUNS before this returns, so a second lethal hit ends
                // the run instead of consuming another trigger.
                begin(def, player);
                return false;
            }
        }
        return true;
    }

    /** The ring is built OUTWARD from where you died, so the arena rises around
        you instead of popping into existence all at once. */
    private static void begin(Def def, ServerPlayer player) {
        // Registering first makes inside true immediately, while the arena is still rising.
        var run = new Run(def, player);
        RUNS.put(player.getUUID(), run);
        // Column list: closest to the center first
        List<int[]> cols = new ArrayList<>();
        // Every integer offset inside the circle; radius 56 gives roughly 9,850 columns, which
        // step builds at 900 per tick, so in about eleven ticks.
        for (int dx = -def.radius; dx <= def.radius; dx++)
            for (int dz = -def.radius; dz <= def.radius; dz++)
                if (dx * dx + dz * dz <= def.radius * def.radius) cols.add(new int[]{dx, dz});
        // The sort is stable and orders by squared distance, so the queue yields the center first
        // and the rim last.
        cols.sort(Comparator.comparingInt(c -> c[0] * c[0] + c[1] * c[1]));
        run.columns.addAll(cols);
        var w = run.w;
        // The tolling that opens it
        w.playSound(null, player.blockPosition(), def.drum,
                SoundSource.HOSTILE, 4.0F, 0.5F);
        w.playSound(null, player.blockPosition(),
                net.minecraft.sounds.SoundEvents.ELDER_GUARDIAN_CURSE,
                SoundSource.HOSTILE, 2.0F, 0.6F);
        tell(run, Component.literal(def.title)
                .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
        tell(run, Component.literal(def.intro)
                .withStyle(ChatFormatting.RED, ChatFormatting.ITALIC));
        // Without a helper the rescue sentence is left out, so buster_call reads only its goal
        // line plus " Die here and it's over."
        tell(run, Component.literal(def.goalLine
                        + (def.helper != null ? " Every third wave " + def.helperName
                                + " comes for you: stand beside them to escape." : "")
                        + " Die here and it's over.")
                .withStyle(ChatFormatting.GRAY));
        // step counts this down every tick and spawns wave 1 when it reaches zero: 80 ticks, about
        // four seconds at 20 ticks per second.
        run.timer = 80;
    }

    /** Builds one column of the growing arena, preserving what was there. */
    private static void column(Run run, int dx, int dz) {
        var w = run.w;
        var def = run.def;
        double dist = Math.sqrt(dx * dx + dz * dz);
        int wx = run.center.getX() + dx, wz = run.center.getZ() + dz;
        // Heightmap height is the first free block, so minus one gives the highest solid, non-leaf
        // block.
        int top = w.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, wx, wz) - 1;
        // Columns more than 20 blocks above or below the death height get a floor one below the
        // center instead; a center at y 70 with a surface at 95 gives a floor at 69.
        if (Math.abs(top - run.center.getY()) > 20) top = run.center.getY() - 1;
        BlockPos floor = new BlockPos(wx, top, wz);
        set(run, floor.below(), Blocks.BEDROCK.defaultBlockState());
        // A fixed hash of the world column reduced to 0..99, with floorMod so negative coordinates
        // stay in range; a column always gets the same h, so the same ground repeats across runs.
        int h = Math.floorMod(((wx * 341873128712L + wz * 132897987541L) ^ 0x5DEECE66DL) >> 7, 100);
        // The outer three blocks form the wall band, so at radius 56 it covers distance 53 and
        // beyond. Every rim branch returns, so wall columns never get interior features.
        boolean rim = dist >= def.radius - 3;
        // Only non-air blocks are written, which keeps already-empty air out of saved and out of
        // the restore queue.
        for (int y = 1; y <= 12; y++) // clear the headroom, keep the rest of the land
            if (!w.getBlockState(floor.above(y)).isAir())
                set(run, floor.above(y), Blocks.AIR.defaultBlockState());
        // An id with no case here gets bedrock and cleared headroom but no floor block.
        switch (def.id) {
            case "summit_war" -> {
                // Ice on the far side, stone plaza everywhere else
                boolean moon = dx > def.radius * 0.35;
                set(run, floor, moon
                        ? (h < 70 ? Blocks.PACKED_ICE : Blocks.BLUE_ICE).defaultBlockState()
                        : (h < 55 ? Blocks.STONE_BRICKS
                                : h < 80 ? Blocks.POLISHED_ANDESITE
                                : h < 92 ? Blocks.CRACKED_STONE_BRICKS
                                : Blocks.MAGMA_BLOCK).defaultBlockState());
                if (rim) {
                    // Walls rise with distance into the band: at radius 60, distance 57 gives 14
                    // blocks and distance 60 gives 20, with iron at every fifth block.
                    int walls = 14 + (int) ((dist - (double) def.radius + 3) * 2);
                    for (int y = 1; y <= walls; y++)
                        set(run, floor.above(y),
                                (y % 5 == 0 ? Blocks.IRON_BLOCK : Blocks.POLISHED_BLACKSTONE_BRICKS)
                                        .defaultBlockState());
                    return;
                }
                // A 7-deep, 7-wide block west of the center, 8 high with a smooth stone top; at
                // radius 60 that covers dx -33 to -28.
                if (dx < -def.radius * 0.45 && Math.abs(dz) <= 3
                        && dx > -def.radius * 0.45 - 7) {
                    for (int y = 1; y <= 8; y++)
                        set(run, floor.above(y), y == 8
                                ? Blocks.SMOOTH_STONE.defaultBlockState()
                                : Blocks.STONE_BRICK_WALL.defaultBlockState());
                    return;
                }
                // Fire appears where h is 0, 23, 46, 69 or 92, and only on the stone side.
                if (!moon && h % 23 == 0) set(run, floor.above(), Blocks.FIRE.defaultBlockState());
            }
            case "buster_call" -> {
                // Scorched earth: a ruined plain under everyone's feet
                set(run, floor, (h < 40 ? Blocks.BLACKSTONE
                        : h < 65 ? Blocks.COARSE_DIRT
                        : h < 85 ? Blocks.GRAVEL
                        : h < 95 ? Blocks.BASALT : Blocks.MAGMA_BLOCK).defaultBlockState());
                if (rim) {
                    // Basalt rim walls run 6 to 11 blocks high, varying by h.
                    for (int y = 1; y <= 6 + h % 6; y++)
                        set(run, floor.above(y), Blocks.BASALT.defaultBlockState());
                    return;
                }
                // h = 0 satisfies both tests, but fire is checked first, so such columns get fire
                // and never a pillar.
                if (h % 11 == 0) set(run, floor.above(), Blocks.FIRE.defaultBlockState());
                else if (h % 29 == 0)
                    for (int y = 1; y <= 3; y++)
                        set(run, floor.above(y), Blocks.POLISHED_BASALT.defaultBlockState());
            }
            case "royal_palace" -> {
                set(run, floor, (h < 50 ? Blocks.PACKED_MUD
                        : h < 75 ? Blocks.MUD
                        : h < 90 ? Blocks.ROOTED_DIRT : Blocks.PODZOL).defaultBlockState());
                if (rim) {
                    // Rim walls run 12 to 19 blocks high, with mud bricks every fourth block.
                    for (int y = 1; y <= 12 + h % 8; y++)
                        set(run, floor.above(y), (y % 4 == 0 ? Blocks.MUD_BRICKS
                                : Blocks.PACKED_MUD).defaultBlockState());
                    return;
                }
                // The (int) cast truncates toward zero, so wall segments alternate every sixth of
                // a radian, and the one straddling angle zero is twice as wide.
                double angle = Math.atan2(dz, dx);
                // Nest wall: a broken ring at half the radius
                if (Math.abs(dist - def.radius * 0.5) < 1.2
                        && Math.floorMod((int) (angle * 6), 2) == 0)
                    for (int y = 1; y <= 5; y++) set(run, floor.above(y), Blocks.MUD_BRICKS.defaultBlockState());
                // Scattered egg clutches
                else if (h % 17 == 0) set(run, floor.above(), Blocks.TURTLE_EGG.defaultBlockState());
            }
            case "underworld_gate" -> {
                set(run, floor, (h < 35 ? Blocks.OBSIDIAN
                        : h < 60 ? Blocks.SOUL_SOIL
                        : h < 80 ? Blocks.CRYING_OBSIDIAN
                        : h < 94 ? Blocks.BLACKSTONE : Blocks.LAVA).defaultBlockState());
                if (rim) {
                    // Rim walls run 16 to 25 blocks high, with crying obsidian every sixth block.
                    for (int y = 1; y <= 16 + h % 10; y++)
                        set(run, floor.above(y), (y % 6 == 0 ? Blocks.CRYING_OBSIDIAN
                                : Blocks.OBSIDIAN).defaultBlockState());
                    return;
                }
                // The gateway itself: two pillars under a crying lintel
                double gx = dx - def.radius * 0.5;
                // With radius 56, gx is dx - 28, so the two 3-by-3 pillars sit at dx 23..25 and
                // 31..33 with dz -1..1, each 26 high.
                if ((Math.abs(gx - 4) < 1.5 || Math.abs(gx + 4) < 1.5) && Math.abs(dz) < 1.5) {
                    for (int y = 1; y <= 26; y++)
                        set(run, floor.above(y), Blocks.OBSIDIAN.defaultBlockState());
                    return;
                }
                // The lintel spans dx 25..31 on the dz = 0 line at heights 24 to 26, just above
                // the gaps between the pillars; it doesn't return, so soul fire can still land
                // beneath it.
                if (Math.abs(gx) < 4 && Math.abs(dz) < 1)
                    for (int y = 24; y <= 26; y++)
                        set(run, floor.above(y), Blocks.CRYING_OBSIDIAN.defaultBlockState());
                if (h % 21 == 0) set(run, floor.above(), Blocks.SOUL_FIRE.defaultBlockState());
            }
            case "hueco_mundo" -> {
                set(run, floor, (h < 80 ? Blocks.CALCITE
                        : h < 92 ? Blocks.SAND : Blocks.QUARTZ_BLOCK).defaultBlockState());
                if (rim) {
                    // Rim walls run 18 to 25 high, switching to pillar blocks above 14.
                    for (int y = 1; y <= 18 + h % 8; y++)
                        set(run, floor.above(y), (y > 14 ? Blocks.QUARTZ_PILLAR
                                : Blocks.SMOOTH_QUARTZ).defaultBlockState());
                    return;
                }
                // Towers only where h is 0, 47 or 94, and never within 6 blocks of the center, so
                // the landing spot stays open.
                if (h % 47 == 0 && dist > 6) { // the Hollow bone towers
                    int tall = 4 + h % 4;
                    for (int y = 1; y <= tall; y++)
                        set(run, floor.above(y), Blocks.QUARTZ_PILLAR.defaultBlockState());
                    set(run, floor.above(tall).east(), Blocks.QUARTZ_BLOCK.defaultBlockState());
                    set(run, floor.above(tall).west(), Blocks.QUARTZ_BLOCK.defaultBlockState());
                    set(run, floor.above(tall - 1).north(), Blocks.QUARTZ_BLOCK.defaultBlockState());
                    set(run, floor.above(tall + 1), Blocks.QUARTZ_BLOCK.defaultBlockState());
                }
            }
            case "promised_day" -> {
                // A transmutation circle: two rings and six spokes
                double angle = Math.atan2(dz, dx);
                // Spokes: |sin(3θ)|·dist approximates the distance from the three lines through
                // the center at 60° steps, giving six spokes 0.7 wide inside the outer ring.
                boolean ring = Math.abs(dist - def.radius * 0.8) < 0.8
                        || Math.abs(dist - def.radius * 0.4) < 0.8
                        || (Math.abs(Math.sin(angle * 3) * dist) < 0.7 && dist < def.radius * 0.8);
                set(run, floor, ring ? Blocks.REDSTONE_BLOCK.defaultBlockState()
                        : (h < 60 ? Blocks.DEEPSLATE_TILES
                                : h < 85 ? Blocks.POLISHED_DEEPSLATE
                                : Blocks.CRACKED_DEEPSLATE_TILES).defaultBlockState());
                if (rim) {
                    for (int y = 1; y <= 12 + h % 6; y++)
                        set(run, floor.above(y), Blocks.DEEPSLATE_BRICKS.defaultBlockState());
                    return;
                }
                // Father's throne, west of the center
                double fx = dx + def.radius * 0.5;
                // With radius 56, fx is dx + 28, so the throne wall runs from dx -33 to -23 along
                // dz = 0; its two end columns (|fx| = 5) and its top two blocks are blackstone.
                if (Math.abs(fx) < 6 && Math.abs(dz) < 1)
                    for (int y = 1; y <= 18; y++)
                        set(run, floor.above(y), (y > 16 || Math.abs(fx) > 4.5)
                                ? Blocks.CHISELED_POLISHED_BLACKSTONE.defaultBlockState()
                                : Blocks.OBSIDIAN.defaultBlockState());
            }
        }
    }

    private static void set(Run run, BlockPos pos, BlockState state) {
        // The position is a map key, so any mutable position from the callers is frozen first.
        pos = pos.immutable();
        if (!run.saved.containsKey(pos)) {
            var state0 = run.w.getBlockState(pos);
            // Block entities and existing bedrock are left alone, so containers and their contents
            // are never overwritten and never put in the restore list.
            if (state0.hasBlockEntity() || state0.is(Blocks.BEDROCK)) return;
            run.saved.put(pos, state0);
        }
        // Flag 2 sends the change to clients without neighbor updates, and 16 also skips shape
        // updates to neighbors, so builds don't cascade through nearby blocks.
        run.w.setBlock(pos, state, 2 | 16);
    }

    private static void tick(MinecraftServer server) {
        // Restoration drains across ticks so the world can't lag out
        for (int i = 0; i < 4000 && !RESTORE.isEmpty(); i++) {
            Object[] a = RESTORE.poll();
            ((ServerLevel) a[0]).setBlock((BlockPos) a[1], (BlockState) a[2], 2);
        }
        if (RUNS.isEmpty()) return;
        // end mutates RUNS, so the loop works over a copy.
        for (var run : new ArrayList<>(RUNS.values())) {
            var player = server.getPlayerList().getPlayer(run.player);
            // A player who logged out or changed dimension ends the run with no message; their
            // blocks are still restored.
            if (player == null || player.level() != run.w) {
                end(run, null);
                continue;
            }
            step(run, player);
        }
    }

    private static void step(Run run, ServerPlayer player) {
        var def = run.def;
        var w = run.w;
        // Periodic effects key off the game time rather than the run's own age, so they fire on
        // the same ticks for every run.
        long now = w.getGameTime();
        Vec3 centerV = Vec3.atCenterOf(run.center);

        // The arena keeps growing outward so it rises around you
        for (int i = 0; i < 900 && !run.columns.isEmpty(); i++) {
            int[] c = run.columns.poll();
            column(run, c[0], c[1]);
        }

        // No taking the ordeal outside it
        if (player.position().distanceTo(centerV) > def.radius - 2) {
            // The player is moved back along the same line to radius - 8 from the center, on the
            // side they left from: at radius 60, someone 59 blocks out lands 52 out, on the
            // ground.
            Vec3 back = centerV.subtract(player.position()).normalize();
            double nx = centerV.x - back.x * (def.radius - 8), nz = centerV.z - back.z * (def.radius - 8);
            player.teleportTo(nx, w.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                            (int) Math.floor(nx), (int) Math.floor(nz)), nz);
            player.sendOverlayMessage(Component.literal("There's no way out but through.")
                    .withStyle(ChatFormatting.DARK_RED));
        }
        // Mobs leash to the ring: you fight them, not lose them behind a wall
        if (now % 10 == 0)
            for (var m : run.mobs)
                if (m.isAlive() && m.position().distanceTo(centerV) > def.radius - 4) {
                    // Stragglers land within 10 blocks of the player on each axis, one block above
                    // the player's height.
                    m.teleportTo(player.getX() + (w.getRandom().nextDouble() - 0.5) * 20,
                            player.getY() + 1,
                            player.getZ() + (w.getRandom().nextDouble() - 0.5) * 20);
                    m.setTarget(player);
                }
        if (now % 10 == 0) // ambient particles of the event
            w.sendParticles(def.air, player.getX(), player.getY() + 4, player.getZ(),
                    40, 18, 6, 18, 0.01);
        if (now % 60 == 0)
            w.playSound(null, player.blockPosition(),
                    net.minecraft.sounds.SoundEvents.WARDEN_HEARTBEAT, SoundSource.HOSTILE, 0.8F, 0.7F);
        if (now % 200 == 0) // the event's drum, still sounding
            w.playSound(null, player.blockPosition(), def.drum,
                    SoundSource.HOSTILE, 1.4F, 0.6F);
        // Only buster_call shells, once every 30 ticks.
        if (def.id.equals("buster_call") && now % 30 == 0) shell(run, player);
        // A shell may have ended the run by killing the player.
        if (RUNS.get(run.player) != run) return;

        // Dead or discarded mobs leave the list here; an empty list is what marks a cleared wave.
        run.mobs.removeIf(m -> !m.isAlive());

        // The rescue: a helper appears every third wave...
        if (run.helper != null) {
            // The helper is invulnerable, but it can still be discarded, for example when another
            // run ends nearby.
            if (!run.helper.isAlive()) {
                run.helper = null;
            } else {
                // The countdown shows 3 for the first 19 ticks, then 2 from 20, then 1 from 40; at
                // 60 ticks, three seconds, the player escapes.
                if (player.distanceTo(run.helper) < 4) {
                    run.helperNear++;
                    player.sendOverlayMessage(Component.literal(def.helperName
                            + " reaches for you... " + (3 - run.helperNear / 20)).withStyle(ChatFormatting.GRAY));
                    if (run.helperNear >= 60) { // stood beside them long enough: the way out opens
                        // escape ends the run, so nothing else in this step may touch it.
                        escape(run, player);
                        return;
                    }
                } else run.helperNear = 0;
                // A helper who waits too long leaves
                if (run.helper != null && now - run.helperAt > 600) {
                    run.helper.discard();
                    run.helper = null;
                    tell(run, Component.literal(def.helperName + " couldn't wait any longer.")
                            .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
                }
            }
        }

        // Counts down every tick, including the opening countdown before wave 1.
        run.timer--;
        // wave > 0 keeps the empty arena before the first wave from counting as cleared.
        if (run.mobs.isEmpty() && run.wave > 0) {
            // Victory needs both conditions: the last wave spawned and every tracked mob dead.
            if (run.wave >= def.goal) {
                triumph(run, player);
                return;
            }
            // A wave cleared with 900 ticks left drops to 100, so the next wave comes five seconds
            // later; the message is sent once, since afterwards timer is at most 100.
            if (run.timer > 100) { // wave cleared: the breath before the next one
                run.timer = 100;
                tell(run, Component.literal("Wave " + run.wave + " is down. More are coming.")
                        .withStyle(ChatFormatting.GRAY));
            }
        }
        // The status line refreshes once a second.
        if (now % 20 == 0 && run.wave > 0)
            player.sendOverlayMessage(Component.literal(def.title.charAt(0)
                            + def.title.substring(1).toLowerCase() + ": wave " + run.wave + " / "
                            + def.goal + ", " + run.mobs.size() + " left"
                            + (run.wave >= def.goal ? " (the last)" : ""))
                    .withStyle(ChatFormatting.RED));

        // No waves spawn past goal; after the last one only clearing the arena ends the run.
        if (run.wave < def.goal && run.timer <= 0) {
            // Don't overstack the arena: if too many remain, hold the line a bit
            if (run.mobs.size() > 20) {
                // Rechecks in 200 ticks; the helper and the new wave both wait.
                run.timer = 200;
                return;
            }
            // Checked before wave() increments, so with goal 7 the helper arrives as waves 4 and 7
            // begin, after waves 3 and 6.
            if (run.wave > 0 && run.wave % 3 == 0 && run.helper == null
                    && def.helper != null) helper(run, player);
            wave(run, player);
        }
    }

    private static void wave(Run run, ServerPlayer player) {
        var def = run.def;
        run.wave++;
        run.timer = 1400; // 70s until the next wave comes anyway
        var rng = player.getRandom();
        // 5 regular mobs on wave 1, rising by two per wave to 17 on wave 7.
        int lesser = 3 + run.wave * 2;
        for (int i = 0; i < lesser; i++)
            spawn(run, player, def.lesser.get(rng.nextInt(def.lesser.size())).get(), 1f);
        // Greater threats join from wave 3 on
        if (run.wave >= 3)
            spawn(run, player, def.great.get(Math.min(def.great.size() - 1,
                                    (run.wave - 3) / 1 % def.great.size())).get(), 0.5f);
        // From wave 5 one more greater threat is picked at random, and it may match the cycled
        // one.
        if (run.wave >= 5)
            spawn(run, player, def.great.get(rng.nextInt(def.great.size())).get(), 0.5f);
        // The last wave brings the boss himself
        if (run.wave >= def.goal && def.finalBoss != null) {
            spawn(run, player, def.finalBoss.get(), 0.6f);
            tell(run, Component.literal("The last wave: " + bossName(def) + " comes for you himself.")
                    .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
        } else tell(run, Component.literal("Wave " + run.wave + ": they close in.")
                .withStyle(ChatFormatting.RED));
        run.w.playSound(null, player.blockPosition(), SoundEvents.RAID_HORN.value(),
                SoundSource.HOSTILE, 2.5F, 0.7F);
    }

    /**
     * Name used in the last-wave announcement; default covers promised_day and any id not listed.
     */
    private static String bossName(Def def) {
        return switch (def.id) {
            case "summit_war" -> "Admiral Akainu";
            case "buster_call" -> "the Fleet Admiral";
            case "royal_palace" -> "the King, Meruem,";
            case "underworld_gate" -> "the devil king";
            case "hueco_mundo" -> "Ulquiorra, released,";
            default -> "Father";
        };
    }

    private static void spawn(Run run, ServerPlayer player, EntityType<? extends Mob> t, float hpFrac) {
        var w = run.w;
        // If the type can't be created the spawn is skipped, so a wave can come in with fewer mobs
        // than planned.
        Mob m = t.create(w, EntitySpawnReason.EVENT);
        if (m == null) return;
        var rng = player.getRandom();
        // A random point on a ring 10 to 30 blocks from the player.
        double a = rng.nextDouble() * Math.PI * 2, d = 10 + rng.nextDouble() * 20;
        int x = (int) Math.floor(player.getX() + Math.cos(a) * d);
        int z = (int) Math.floor(player.getZ() + Math.sin(a) * d);
        // Keep spawns well inside the arena, else fall back to its center
        Vec3 ctr = Vec3.atCenterOf(run.center);
        // At radius 56 the limit is 50: a point 52 blocks from the center is replaced by the
        // center column.
        if (new Vec3(x, ctr.y, z).distanceTo(ctr) > run.def.radius - 6) {
            x = run.center.getX();
            z = run.center.getZ();
        }
        m.snapTo(x + 0.5, w.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z),
                z + 0.5, rng.nextFloat() * 360, 0);
        m.addTag("gl_death_event"); // so cleanup finds them all
        m.setPersistenceRequired(); // they never despawn
        w.addFreshEntity(m);
        // Health is cut only after the mob is added: greater threats start at half health and the
        // boss at 60 percent.
        if (hpFrac < 1) m.setHealth(m.getMaxHealth() * hpFrac);
        m.setTarget(player);
        w.sendParticles(ParticleTypes.POOF, m.getX(), m.getY() + 1, m.getZ(),
                20, 0.4, 0.8, 0.4, 0.02);
        run.mobs.add(m);
    }

    /** One shell landing near the player: explosion effects, damage and a
        shove to everything caught in it. */
    private static void shell(Run run, ServerPlayer player) {
        var w = run.w;
        var rng = player.getRandom();
        // Lands within 12 blocks of the player on each axis, on the surface.
        Vec3 p = player.position().add((rng.nextDouble() - 0.5) * 24, 0,
                (rng.nextDouble() - 0.5) * 24);
        int y = w.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(p.x), (int) Math.floor(p.z));
        Vec3 hit = new Vec3(p.x, y, p.z);
        w.sendParticles(ParticleTypes.EXPLOSION_EMITTER, hit.x, hit.y, hit.z, 1, 0, 0, 0, 0);
        w.sendParticles(ParticleTypes.LARGE_SMOKE, hit.x, hit.y + 1, hit.z, 30, 1.5, 1, 1.5, 0.05);
        w.playSound(null, BlockPos.containing(hit), net.minecraft.sounds.SoundEvents.GENERIC_EXPLODE.value(),
                SoundSource.HOSTILE, 3.0F, 0.8F);
        // Hurts everyone caught in it except the event's own mobs
        for (var e : w.getEntitiesOfClass(LivingEntity.class,
                new AABB(BlockPos.containing(hit)).inflate(4),
                e -> e.isAlive() && !e.entityTags().contains("gl_death_event"))) {
            // Every non-event living entity in the 9-block box takes 8 explosion damage with no
            // causing entity, the player included, so a shell can trigger the player's death hook.
            e.hurtServer(w, w.damageSources().explosion(null, null), 8);
            Vec3 kick = e.position().subtract(hit).normalize().scale(1.2);
            e.push(kick.x, 0.6, kick.z);
            // Marks the entity so the new velocity is sent to clients.
            e.hurtMarked = true;
        }
    }

    private static void helper(Run run, ServerPlayer player) {
        var def = run.def;
        Mob m = def.helper.get().create(run.w, EntitySpawnReason.EVENT);
        if (m == null) return;
        // Spawns eight blocks ahead of the player, facing them
        Vec3 seen = player.position().add(player.getLookAngle().multiply(1, 0, 1).normalize().scale(8));
        int y = run.w.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (int) Math.floor(seen.x), (int) Math.floor(seen.z));
        m.snapTo(seen.x, y, seen.z, player.getYRot() + 180, 0);
        // Frozen, unkillable and tagged: shells skip it, and end's tag sweep removes it. It is
        // never added to mobs, so it doesn't hold up wave clearing.
        m.setNoAi(true);
        m.setInvulnerable(true);
        m.addTag("gl_death_event");
        run.w.addFreshEntity(m);
        run.w.sendParticles(ParticleTypes.END_ROD, m.getX(), m.getY() + 1, m.getZ(),
                60, 0.6, 1.2, 0.6, 0.1);
        run.w.playSound(null, m.blockPosition(), SoundEvents.TOTEM_USE, SoundSource.HOSTILE, 1.5F, 0.8F);
        run.helper = m;
        // Starts the 600-tick timeout that step checks.
        run.helperAt = run.w.getGameTime();
        run.helperNear = 0;
        tell(run, Component.literal(def.helperName + " has come for you! "
                        + "Stand beside them for three seconds to escape, or fight on to the end.")
                .withStyle(ChatFormatting.WHITE, ChatFormatting.BOLD));
    }

    private static void escape(Run run, ServerPlayer player) {
        // Ends silently first: the mobs despawn and the blocks queue for restoration before the
        // player gets 10 seconds of Regeneration III.
        end(run, null);
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 2));
        player.sendSystemMessage(Component.literal(run.def.helperName
                        + " carries you out. You live to fight another day.")
                .withStyle(ChatFormatting.WHITE, ChatFormatting.ITALIC));
    }

    private static void triumph(Run run, ServerPlayer player) {
        var def = run.def;
        Quests.event(player, def.id);
        var data = ModAttachments.get(player);
        // The run ends before the rewards, so the arena is already queued for restoration.
        end(run, null);
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 400, 2));
        // Two minutes of Absorption IV on top of 20 seconds of Regeneration III.
        player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2400, 3));
        String reward;
        switch (def.id) {
            case "summit_war" -> {
                // Read before the flag is set, so the awakening line appears only on the first
                // win.
                boolean first = !data.conqueror;
                data.conqueror = true;
                data.bounty += 1_500_000_000L;
                data.hakiXp += 4000;
                give(player, "conquerors_spark", 3);
                reward = "\"This war is over!\" The Navy withdraws, and the whole "
                        + "world knows your name. Bounty +1,500,000,000."
                        + (first ? " In the last moment, your Conqueror's Haki awoke."
                                : "");
            }
            case "buster_call" -> {
                data.bounty += 800_000_000L;
                give(player, "seastone_ingot", 16);
                reward = "The fleet's guns fall silent. Nothing on the island survived "
                        + "but you. Bounty +800,000,000.";
            }
            case "royal_palace" -> {
                data.hakiXp += 3000;
                give(player, "kings_carapace_helmet", 1);
                give(player, "chimera_carapace", 8);
                reward = "The colony falls silent. The King's crown is yours.";
            }
            case "underworld_gate" -> {
                give(player, "devil_union_helmet", 1);
                Progression.give(player, new ItemStack(Items.WITHER_SKELETON_SKULL, 3));
                reward = "The gate grinds shut. A devil's horns lie where the gate stood.";
            }
            case "hueco_mundo" -> {
                give(player, "vasto_lorde_helmet", 1);
                give(player, "reishi", 32);
                reward = "The moon sets over Hueco Mundo for the first time. A Vasto "
                        + "Lorde's mask is all that's left of the last Espada.";
            }
            default -> {
                give(player, "philosophers_stone", 2);
                give(player, "father_helmet", 1);
                reward = "The circle burns out. The Gate of Truth closes, and leaves "
                        + "you something for your trouble.";
            }
        }
        // Sent after every change to the attachment data, so the client sees the new values.
        ModNetworking.sync(player);
        player.sendSystemMessage(Component.literal(reward)
                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        // Sent to every player on the server, not just those near the arena.
        run.w.getServer().getPlayerList().broadcastSystemMessage(
                Component.literal(player.getName().getString()
                        + " survived " + def.title.charAt(0)
                        + def.title.substring(1).toLowerCase() + "!").withStyle(ChatFormatting.GOLD),
                false);
    }

    private static void give(ServerPlayer player, String id, int count) {
        var item = ModItems.ALL.get(id);
        // Unregistered ids and counts of zero or less are skipped without notice.
        if (item == null || count <= 0) return;
        var stack = new ItemStack(item, count);
        // If the inventory can't take the whole stack, what remains of it is dropped at the
        // player.
        if (!player.getInventory().add(stack)) player.drop(stack, false);
    }

    private static void end(Run run, String sadMessage) {
        // Removed first, so this run's own mobs aren't spared by the filter; only mobs owned by
        // other active runs survive.
        RUNS.remove(run.player);
        // Despawn every tagged event mob around the arena that no other run owns
        for (var m : run.w.getEntitiesOfClass(Mob.class,
                new AABB(run.center).inflate(run.def.radius + 40),
                m -> m.entityTags().contains("gl_death_event")
                        && RUNS.values().stream().noneMatch(o -> o.mobs.contains(m) || o.helper == m))) {
            m.discard();
        }
        // Any columns not yet built are dropped.
        run.columns.clear();
        var entries = new ArrayList<>(run.saved.entrySet());
        // The build went from the center outward, so reversing restores from the rim inward.
        Collections.reverse(entries);
        // Blocks go into the shared queue, which the tick handler drains at 4000 per tick.
        for (var e : entries) RESTORE.add(new Object[]{run.w, e.getKey(), e.getValue()});
        run.w.playSound(null, run.center, net.minecraft.sounds.SoundEvents.BELL_RESONATE,
                SoundSource.HOSTILE, 3, 0.7f);
        // Escape, triumph, disconnect and shutdown pass null, so only a death inside the ordeal
        // sends a closing line.
        if (sadMessage != null)
            tell(run, Component.literal(sadMessage).withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
    }

    /**
     * Every player within radius + 40 of the center hears it, not only the one in the ordeal.
     */
    private static void tell(Run run, Component msg) {
        for (var p : run.w.getEntitiesOfClass(ServerPlayer.class,
                new AABB(run.center).inflate(run.def.radius + 40)))
            p.sendSystemMessage(msg);
    }

    /** The trigger item: does nothing on its own but describe itself. */
    public static class TriggerItem extends Item {
        /**
         * Event id matched against the Def ids; the death hook finds triggers through
         * ModItems.ALL, not through this class.
         */
        final String event;

        public TriggerItem(Properties props, String event) {
            super(props);
            this.event = event;
        }

        @Override
        public void appendHoverText(ItemStack stack, TooltipContext ctx,
                TooltipDisplay d,
                Consumer<Component> out, TooltipFlag flag) {
            // default covers promised_day and any unlisted id, matching how bossName and triumph
            // fall back.
            String[] lines = switch (event) {
                case "summit_war" -> new String[]{
                        "If you die carrying it, you don't: you wake in the Summit War.",
                        "7 waves of the Navy, Admiral Akainu last. Marco comes every 3rd wave.",
                        "Survive it all: Conqueror's Haki, a vast bounty, Conqueror's Sparks."};
                case "buster_call" -> new String[]{
                        "If you die carrying it, you don't: a Buster Call falls on you.",
                        "6 waves of Marines under a bombardment that never stops. No rescue.",
                        "Survive it all: a huge bounty, Seastone, and the Den Den Mushi back."};
                case "royal_palace" -> new String[]{
                        "If you die carrying it, you don't: you wake in the Chimera Ant nest.",
                        "7 waves of the colony, the Royal Guard, the King last. Netero comes every 3rd wave.",
                        "Survive it all: the King's Crown and his carapace."};
                case "underworld_gate" -> new String[]{
                        "If you die carrying it, you don't: the Underworld gate opens.",
                        "7 waves of devils and the Dark Triad, the devil king last. Asta comes every 3rd wave.",
                        "Survive it all: the Devil Union Horns and wither skulls."};
                case "hueco_mundo" -> new String[]{
                        "If you die carrying it, you don't: your soul falls into Hueco Mundo.",
                        "7 waves of Hollows, Arrancar and Espada, Ulquiorra last. Urahara comes every 3rd wave.",
                        "Survive it all: a Vasto Lorde's mask and Reishi."};
                default -> new String[]{
                        "If you die carrying it, you don't: the Promised Day begins.",
                        "7 waves of homunculi and their soldiers, Father last. Hohenheim comes every 3rd wave.",
                        "Survive it all: Father's Circlet and Philosopher's Stones."};
            };
            // Three gold lines per event, followed by one gray warning line.
            for (var l : lines) out.accept(Component.literal(l).withStyle(ChatFormatting.GOLD));
            out.accept(Component.literal("Die inside and it's over. Carry it anywhere in your inventory.")
                    .withStyle(ChatFormatting.DARK_GRAY));
        }
    }
}
