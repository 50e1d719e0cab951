/*
 * Runs a survival event for one player at a time on the server. When a player would die holding an
 * awakened Behelit, onDeath cancels the death and begin creates a Run and queues the columns of a
 * circular arena. The server calls tick, which drives step for each live run: step builds queued
 * columns in batches, keeps mobs and the player inside the disc, handles the Skull Knight, and
 * spawns waves until GOAL, after which the God Hand finale plays. Every block change goes through
 * set, which records each position's prior state once. end then queues those states onto the
 * shared RESTORE deque, and tick puts them back in batches. RUNS and RESTORE are plain static
 * collections shared by every run.
 */
package com.obrivio.grandline.berserk;

import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModEffects;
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

import net.minecraft.ChatFormatting;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The Eclipse.
 *
 * A player who would die while carrying an awakened Behelit is spared and
 * dropped into a disc of flesh, where waves of Apostles close in.
 *
 *   - Every third wave the Skull Knight rides in: stand beside him to be
 *     carried out, or, with the boundary torn, break out through the wall.
 *   - Survive all the waves and the God Hand descends; the player ascends.
 */
public final class Eclipse {

    /**
     * No instances are made; all state lives in the static RUNS and RESTORE collections.
     */
    private Eclipse() {}

    /**
     * Arena radius in blocks. Columns with dx²+dz² <= 4096 are built, the wall starts at r >= 61,
     * the player is thrown back beyond 62 from the center, and once the boundary is torn they
     * escape beyond 66.
     */
    static final int RADIUS = 64;
    /**
     * Last wave number. After wave 7 is spawned no more spawns happen, and clearing it starts the
     * God Hand finale.
     */
    static final int GOAL = 7;
    /**
     * Ticks a fresh wave gets before the next one spawns unless cleared early: 1500 ticks at 20
     * per second is 75 seconds.
     */
    static final int WAVE_TIME = 1500;
    static final int ARENA = 34;

    /** Blocks waiting to be put back after a run ends, drained a capped amount per tick. */
    private static final ArrayDeque<Object[]> RESTORE = new ArrayDeque<>();

    /**
     * Per-player event state, stored in RUNS under the player's UUID and removed by end.
     */
    private static final class Run {
        final UUID player;
        final ServerLevel level;
        final BlockPos center;
        /**
         * Original state of each touched position, in order of first touch, so end can queue them
         * back newest-first.
         */
        final Map<BlockPos, BlockState> saved = new LinkedHashMap<>();
        /**
         * Spawned Apostles and, at the finale, the God Hand. Dead entries are pruned in step, and
         * its size is the wave's remaining count.
         */
        final List<GrandFolkEntity> mobs = new ArrayList<>();
        /**
         * Zero until the first wave spawns; incremented by wave before it counts its spawns.
         */
        int wave;
        /**
         * Ticks until the next wave. begin sets it to 60, so the first wave comes about 3 seconds
         * in.
         */
        int timer;
        /** Skull Knight: the game time he rode in, and how long the player has stood beside him. */
        int knightAt = -1;
        /**
         * Consecutive ticks spent within 4 blocks of the knight. Moving away resets it to 0, and
         * reaching 60 escapes.
         */
        int knightNear;
        /** counts down once the God Hand has descended; at 0 the player ascends. */
        int ending = -1;
        /** set once the Skull Knight has torn the boundary; walking out past the wall escapes. */
        boolean edgeOpen;
        /** the stage set-piece builds column by column from the center out, not all at once. */
        final ArrayDeque<int[]> columns = new ArrayDeque<>();
        /**
         * The Skull Knight while present. It is null before he arrives, after he leaves, or if he
         * is no longer alive.
         */
        GrandFolkEntity knight;
        boolean ascend;
        /**
         * The player's block position at the moment of death becomes the arena center for the
         * whole run.
         */
        Run(ServerPlayer p) {
            player = p.getUUID();
            level = p.level();
            center = p.blockPosition();
        }
    }

    /**
     * At most one run per player UUID; a key's presence is what inside reports.
     */
    private static final Map<UUID, Run> RUNS = new HashMap<>();

    public static boolean inside(Player p) {
        return RUNS.containsKey(p.getUUID());
    }

    /** Called at death. Returns false when an awakened Behelit cancels the death and starts the Eclipse. */
    public static boolean onDeath(ServerPlayer player) {
        // A second death while a run is active ends the run and lets the death go through.
        Run run = RUNS.get(player.getUUID());
        if (run != null) {
            end(run, false, "The Apostles have you. The Eclipse closes over your body.");
            return true;
        }
        Inventory inv = player.getInventory();
        // The whole container is scanned and the last matching slot wins, so only one Behelit is
        // consumed even if several are carried.
        int slot = -1;
        for (int i = 0; i < inv.getContainerSize(); i++) {
            if (inv.getItem(i).getItem() == ModItems.ALL.get("behelit_awakened")) {
                slot = i;
            }
        }
        // Without an awakened Behelit, true lets the normal death proceed.
        if (slot < 0) {
            return true; // no Behelit, you just die
        }
        // Removing the item before begin means a later death inside the arena takes the run branch
        // above, not this one.
        inv.setItem(slot, ItemStack.EMPTY);
        // A full heal, cleared effects, and Resistance V for 100 ticks (5 seconds) cover the
        // player while the arena rises around them.
        player.setHealth(player.getMaxHealth());
        player.removeAllEffects();
        player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 100, 4));
        begin(player);
        return false;
    }

    // ---- the field ---------------------------------------------------------

    static void begin(ServerPlayer player) {
        // The run is registered before any building, so inside() is true immediately.
        Run run = new Run(player);
        RUNS.put(player.getUUID(), run);
        ServerLevel level = run.level;
        // the stage rises out of the ground from the center outward.
        for (int dx = -RADIUS; dx <= RADIUS; dx++) {
            // Keeps offsets inside the circle, e.g. (64,0) gives 4096 and is kept, while (46,46)
            // gives 4232 and is dropped.
            for (int dz = -RADIUS; dz <= RADIUS; dz++) {
                if (dx * dx + dz * dz <= RADIUS * RADIUS) {
                    run.columns.add(new int[]{dx, dz});
                }
            }
        }
        // order the build list by distance from the center.
        List<int[]> build = new ArrayList<>(run.columns);
        // Sorting on squared distance avoids a square root. List.sort is stable, so columns at
        // equal distance keep their scan order.
        build.sort(Comparator.comparingInt(o -> o[0] * o[0] + o[1] * o[1]));
        // columns becomes the FIFO that step polls 900 at a time. At roughly 12,900 columns, the
        // disc takes about 15 ticks.
        run.columns.clear();
        run.columns.addAll(build);
        level.playSound(null, player.blockPosition(), SoundEvents.BELL_RESONATE, SoundSource.HOSTILE, 4f, 0.5f);
        level.playSound(null, player.blockPosition(), SoundEvents.ELDER_GUARDIAN_CURSE, SoundSource.HOSTILE, 2f, 0.5f);
        level.playSound(null, player.blockPosition(), SoundEvents.AMBIENT_CAVE.value(), SoundSource.HOSTILE, 3f, 0.6f);
        // Shows the sky shell at once; step refreshes it every 60 ticks.
        sky(run, player);
        tell(run, Component.literal("THE ECLIPSE").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
        tell(run, Component.literal("You don't die. The Behelit screams, the sun goes black, and the world turns to flesh.").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC));
        tell(run, Component.literal("Survive. The Skull Knight comes every third wave; reach him to escape. Endure 7 waves, and the God Hand will claim you.").withStyle(ChatFormatting.GRAY));
        run.timer = 60;
    }

    /** Builds one column of the arena at the given offset from the center. */
    private static void column(Run run, int dx, int dz) {
        // Builds one column: bedrock under the ground block, a floor block, and then a wall, a
        // palm, a finger, a post, a skull or nothing above it.
        ServerLevel level = run.level;
        // True horizontal distance from the center, compared against the wall radius.
        double r = Math.sqrt(dx * dx + dz * dz);
        int wx = run.center.getX() + dx;
        int wz = run.center.getZ() + dz;
        // The heightmap gives the first free y above the top solid or fluid block, so subtracting
        // 1 lands on that top block.
        int ground = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, wx, wz) - 1;
        // Ground more than 24 blocks above or below the center is flattened to center.y - 1, e.g.
        // center y 70 with a hill top at 100 gives 69, so cliffs and pits don't warp the disc.
        if (Math.abs(ground - run.center.getY()) > 24) {
            ground = run.center.getY() - 1;
        }
        // g is the floor block; everything else in the column is placed relative to it.
        BlockPos g = new BlockPos(wx, ground, wz);
        set(run, g.below(), Blocks.BEDROCK.defaultBlockState());
        // the arena floor: a churning field of red flesh, shrooms and bone.
        long h = wx * 341873128712L + wz * 132897987541L ^ 0x5DEECE66DL;
        // The hash depends only on world x and z, and + binds tighter than ^, so the XOR applies
        // to the sum. floorMod keeps roll in 0..99 even for negative hashes. The bands give 40%
        // wart, 30% nylium, 12% mushroom, 8% bone, 6% blackstone and 4% shroomlight.
        int roll = Math.floorMod(h >> 7, 100);
        set(run, g, roll < 40 ? Blocks.NETHER_WART_BLOCK.defaultBlockState()
                : roll < 70 ? Blocks.CRIMSON_NYLIUM.defaultBlockState()
                : roll < 82 ? Blocks.RED_MUSHROOM_BLOCK.defaultBlockState()
                : roll < 90 ? Blocks.BONE_BLOCK.defaultBlockState()
                : roll < 96 ? Blocks.BLACKSTONE.defaultBlockState()
                : Blocks.SHROOMLIGHT.defaultBlockState());
        // Wall columns start 3 blocks inside the rim, at r >= 61.
        if (r >= RADIUS - 3) {
            // the wall of flesh around the edge, taller toward the rim.
            int rib = 10 + Math.floorMod(h >> 11, 14) + (int) ((r - (RADIUS - 3)) * 3);
            // Height is 10 plus 0..13 from the hash plus 3 blocks per block past 61, truncated. At
            // r = 61 that is 10..23, and at r = 64 it is 19..32. A skull sits at y = 3, 10, 17 and
            // so on when roll % 3 == 0, and bone appears where (roll + y) % 9 == 0.
            for (int y = 1; y <= rib; y++) {
                set(run, g.above(y), y % 7 == 3 && roll % 3 == 0
                        ? Blocks.SKELETON_SKULL.defaultBlockState()
                        : ((roll + y) % 9 == 0 ? Blocks.BONE_BLOCK : Blocks.NETHER_WART_BLOCK).defaultBlockState());
            }
            // Wall columns never get the hand, posts or loose skulls.
            return;
        }
        // a great stone hand: a palm of blackstone with five fingers fanned around it.
        double crx = 35.2, crz = 0.0;
        // Distance from the palm center, which sits 35.2 blocks east of the arena center on the
        // same z.
        double cr = Math.sqrt((dx - crx) * (dx - crx) + (dz - crz) * (dz - crz));
        // The cast applies before the doubling, so cr = 0 gives 22 + 10 = 32 blocks, and cr = 4.5
        // gives 22 + 0 = 22.
        if (cr < 5.0) {
            int bar = 22 + (int) (5.0 - cr) * 2;
            for (int y = 1; y <= bar; y++) {
                set(run, g.above(y), Blocks.BLACKSTONE.defaultBlockState());
            }
            return;
        }
        boolean rib = false;
        // Five fingers at angles -0.9 to 0.9 radians in 0.45 steps. Each finger center is offset
        // cos(a)*4 in x and sin(a)*6 in z from the palm, and a column belongs to it within about
        // 1.5 blocks. Finger cells that fall inside the palm radius were already taken above.
        for (int side = 0; side < 5; side++) {
            double a = -0.9 + side * 0.45;
            double wxr = dx - crx - Math.cos(a) * 4.0;
            double wzr = dz - crz - Math.sin(a) * 6.0;
            if (wxr * wxr + wzr * wzr < 2.3) {
                // Side 2 (angle 0) is 40 tall, side 0 is 20, and the rest are 30. The top two
                // blocks are polished.
                int len = 30 + (side == 2 ? 10 : side == 0 ? -10 : 0);
                for (int y = 1; y <= len; y++) {
                    set(run, g.above(y), y > len - 2 ? Blocks.POLISHED_BLACKSTONE.defaultBlockState()
                            : Blocks.BLACKSTONE.defaultBlockState());
                }
                rib = true;
                // The first finger that claims a column wins.
                break;
            }
        }
        if (rib) {
            return;
        }
        // scattered posts of flesh topped with skulls, and loose skulls on the ground.
        if (roll % 19 == 0 && r > 6) {
            int post = 2 + Math.floorMod(h >> 13, 6);
            for (int y = 1; y <= post; y++) {
                set(run, g.above(y), Blocks.NETHER_WART_BLOCK.defaultBlockState());
            }
            set(run, g.above(post + 1), (roll % 2 == 0
                    ? Blocks.SKELETON_SKULL : Blocks.WITHER_SKELETON_SKULL).defaultBlockState());
        } else if (roll % 13 == 0 && r > 4) {
            set(run, g.above(), Blocks.SKELETON_SKULL.defaultBlockState());
        }
    }

    /**
     * Copies the position so the map key can't change under it.
     */
    private static void set(Run run, BlockPos pos, BlockState state) {
        pos = pos.immutable();
        // Only the first write to a position records the original, so later overwrites still
        // restore the pre-run block.
        if (!run.saved.containsKey(pos)) {
            BlockState old = run.level.getBlockState(pos);
            // Block-entity blocks and bedrock are never overwritten, so they never need restoring.
            if (old.hasBlockEntity() || old.is(Blocks.BEDROCK)) {
                return;
            }
            run.saved.put(pos, old);
        }
        // Only the client-sync flag is passed, not the neighbor-notify flag.
        run.level.setBlock(pos, state, Block.UPDATE_CLIENTS);
    }

    // ---- the loop ----------------------------------------------------------

    public static void tick(MinecraftServer server) {
        // restore at most 4000 blocks per tick.
        for (int i = 0; i < 4000 && !RESTORE.isEmpty(); i++) {
            // Each entry is {level, position, state}. Draining runs before the RUNS check so
            // restoration keeps going after every run has ended.
            Object[] e = RESTORE.poll();
            ((ServerLevel) e[0]).setBlock((BlockPos) e[1], (BlockState) e[2], Block.UPDATE_CLIENTS);
        }
        if (RUNS.isEmpty()) {
            return;
        }
        // Iterates a copy because end removes entries from RUNS during the loop.
        for (Run run : new ArrayList<>(RUNS.values())) {
            ServerPlayer player = server.getPlayerList().getPlayer(run.player);
            // An offline player, or one in another dimension, ends the run quietly with no
            // message.
            if (player == null || player.level() != run.level) {
                end(run, false, null);
                continue;
            }
            step(run, player);
        }
    }

    /** On shutdown every run ends and the whole restoration queue is drained at once. */
    public static void stop(MinecraftServer server) {
        // Iterates a copy for the same reason as tick. The queue below is drained with no per-tick
        // cap.
        for (Run run : new ArrayList<>(RUNS.values())) end(run, false, null);
        while (!RESTORE.isEmpty()) {
            Object[] e = RESTORE.poll();
            ((ServerLevel) e[0]).setBlock((BlockPos) e[1], (BlockState) e[2], Block.UPDATE_CLIENTS);
        }
    }

    private static void step(Run run, ServerPlayer player) {
        ServerLevel level = run.level;
        // Game time drives every periodic effect below through modulo checks.
        long t = level.getGameTime();
        // build up to 900 columns per tick, from the center outward.
        for (int budget = 0; budget < 900 && !run.columns.isEmpty(); budget++) {
            int[] col = run.columns.poll();
            column(run, col[0], col[1]);
        }

        // every half second, pull Apostles that strayed out of the disc back near the player.
        if (t % 10 == 0) {
            for (GrandFolkEntity e : run.mobs) {
                if (!e.isAlive()) {
                    continue;
                }
                // A mob has strayed if it is more than 58 blocks from the center in 3D, or more
                // than 30 blocks off the center's height.
                if (e.position().distanceTo(Vec3.atCenterOf(run.center)) > 58 || Math.abs(e.getY() - run.center.getY()) > 30) {
                    double ang = player.getRandom().nextDouble() * Math.PI * 2;
                    // The target is 8..24 blocks from the player at a random angle.
                    double rad = 8 + player.getRandom().nextDouble() * 16;
                    Vec3 spawn = player.position().add(Math.cos(ang) * rad, 0, Math.sin(ang) * rad);
                    Vec3 cc = Vec3.atCenterOf(run.center);
                    // A target beyond 54 from the center is pulled onto the 52-block circle in the
                    // same direction, e.g. a point 60 out becomes 52 out.
                    if (spawn.distanceTo(cc) > RADIUS - 10) {
                        spawn = cc.add(spawn.subtract(cc).normalize().scale(RADIUS - 12));
                    }
                    int tx = (int) Math.floor(spawn.x);
                    int tz = (int) Math.floor(spawn.z);
                    // Height comes from the heightmap at the target column, so the mob lands on
                    // the surface.
                    e.teleportTo(tx + 0.5, level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, tx, tz), tz + 0.5);
                    e.setTarget(player);
                    level.sendParticles(ParticleTypes.CRIMSON_SPORE, e.getX(), e.getY() + 1, e.getZ(), 30, 0.6, 1.0, 0.6, 0.02);
                }
            }
        }

        // everyone near the arena is under the Eclipse.
        for (ServerPlayer p : level.getEntitiesOfClass(ServerPlayer.class, new AABB(run.center).inflate(RADIUS + 40))) {
            p.addEffect(new MobEffectInstance(ModEffects.ECLIPSE, 60, 0, true, false, false));
        }

        // the sky: refresh the shell, heartbeat, and ambience.
        if (t % 60 == 0) {
            sky(run, player);
        }
        if (t % 40 == 0) {
            level.playSound(null, player.blockPosition(), SoundEvents.WARDEN_HEARTBEAT, SoundSource.HOSTILE, 0.9f, 0.6f);
        }
        // Every 9 seconds one of two moods plays, alternating by t / 180 parity.
        if (t % 180 == 0) {
            level.playSound(null, player.blockPosition(),
                    (t / 180 % 2 == 0 ? SoundEvents.AMBIENT_SOUL_SAND_VALLEY_MOOD : SoundEvents.AMBIENT_CRIMSON_FOREST_MOOD).value(),
                    SoundSource.HOSTILE, 1.4f, 0.6f);
        }
        // Every 30 seconds, offset by 15 seconds from the 600-tick marks.
        if (t % 600 == 300) {
            // a distant bell.
            level.playSound(null, player.blockPosition(), SoundEvents.BELL_RESONATE, SoundSource.HOSTILE, 1.2f, 0.45f);
        }
        if (t % 10 == 0) {
            // ash and spores rain across the whole field.
            level.sendParticles(ParticleTypes.CRIMSON_SPORE, player.getX(), player.getY() + 3, player.getZ(), 60, 20, 6, 20, 0.01);
            level.sendParticles(ParticleTypes.ASH, player.getX(), player.getY() + 6, player.getZ(), 40, 24, 8, 24, 0.01);
        }

        // until the boundary is torn, the edge throws the player back inside.
        if (!run.edgeOpen && player.position().distanceTo(Vec3.atCenterOf(run.center)) > RADIUS - 2) {
            // in points from the player toward the center. The player lands on the point 56 blocks
            // from the center on their own side. Only x and z of this 3D unit vector are used, so
            // a large height gap lands them closer than 56.
            Vec3 in = Vec3.atCenterOf(run.center).subtract(player.position()).normalize();
            double nx = run.center.getX() + 0.5 - in.x * (RADIUS - 8);
            double nz = run.center.getZ() + 0.5 - in.z * (RADIUS - 8);
            player.teleportTo(nx, level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(nx), (int) Math.floor(nz)), nz);
            player.sendOverlayMessage(Component.literal("There is no edge to the Eclipse. Not yet.").withStyle(ChatFormatting.DARK_RED));
        }
        // once the boundary is torn, walking out past the wall is an escape.
        if (run.edgeOpen && player.position().distanceTo(Vec3.atCenterOf(run.center)) > RADIUS + 2) {
            escape(run, player, false);
            return;
        }

        // the finale: the God Hand is here; when the countdown runs out, the player ascends.
        if (run.ending >= 0) {
            if (--run.ending <= 0) {
                ascend(run, player);
            }
            return;
        }
        // Pruning here keeps mobs.size() at the live count for the checks and overlay below.
        run.mobs.removeIf(e -> !e.isAlive());
        // the Skull Knight waits to be reached.
        if (run.knight != null) {
            if (!run.knight.isAlive()) {
                run.knight = null;
            } else if (player.distanceTo(run.knight) < 4) {
                run.knightNear++;
                player.sendOverlayMessage(Component.literal("The Skull Knight raises his sword... "
                        + (3 - run.knightNear / 20)).withStyle(ChatFormatting.GRAY));
                if (run.knightNear >= 60) {
                    escape(run, player, true);
                    return;
                }
            } else {
                run.knightNear = 0;
            }
            // the Skull Knight leaves after 30 seconds; the tear stays open.
            if (run.knight != null && t - run.knightAt > 600) {
                run.knight.discard();
                run.knight = null;
                tell(run, Component.literal("The Skull Knight is gone, but the tear he cut in the boundary stays open. Fight your way to the wall and out.")
                        .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            }
        }

        // Counts down once per step, only outside the finale.
        run.timer--;
        // cleared the wave early: hold a breath, then the next.
        if (run.mobs.isEmpty() && run.wave > 0 && (run.timer > 100 || run.wave >= GOAL)) {
            run.timer = 100;
            if (run.wave >= GOAL) {
                run.ending = 120;
                godHand(run, player);
                return;
            }
            tell(run, Component.literal("Wave " + run.wave + " is down. More are coming.").withStyle(ChatFormatting.GRAY));
        }
        // show the wave and the Apostles left.
        if (t % 20 == 0 && run.wave > 0) {
            player.sendOverlayMessage(Component.literal("Wave " + run.wave + " / " + GOAL + ": "
                    + run.mobs.size() + " Apostle" + (run.mobs.size() == 1 ? "" : "s") + " left"
                    + (run.wave >= GOAL ? " (the last wave)" : "")).withStyle(ChatFormatting.RED));
        }
        // Past GOAL nothing spawns; the finale waits for the field to clear.
        if (run.wave >= GOAL) {
            return; // the last wave is on the field; no more spawns.
        }
        if (run.timer > 0) {
            return;
        }
        // the field can only hold so many; don't bury the player.
        if (run.mobs.size() > 20) {
            run.timer = 200;
            return;
        }
        // every third wave the Skull Knight comes, before the next one.
        if (run.wave > 0 && run.wave % 3 == 0 && run.knight == null) {
            knight(run, player);
        }
        wave(run, player);
    }

    private static void wave(Run run, ServerPlayer player) {
        // Incrementing first means the count and the named-Apostle pick use the new wave number.
        run.wave++;
        run.timer = WAVE_TIME;
        ServerLevel level = run.level;
        EntityType<GrandFolkEntity>[] common = new EntityType[]{ModEntities.APOSTLE_RAM,
                ModEntities.APOSTLE_MAW, ModEntities.APOSTLE_EYES};
        EntityType<GrandFolkEntity>[] deadly = new EntityType[]{ModEntities.WYALD_APOSTLE,
                ModEntities.SNAKE_BARON_APOSTLE, ModEntities.ROSINE_APOSTLE,
                ModEntities.COUNT_APOSTLE, ModEntities.BORKOFF_APOSTLE,
                ModEntities.IRVINE_APOSTLE, ModEntities.ZODD_APOSTLE};
        // 5 mobs on wave 1, rising by 2 each wave to 17 on wave 7.
        int count = 3 + run.wave * 2;
        for (int i = 0; i < count; i++) {
            spawn(run, player, common[player.getRandom().nextInt(common.length)], 1.0f);
        }
        // from wave 3 one named Apostle joins at half health, a stronger one the later the wave.
        if (run.wave >= 3) {
            // Index is wave - 3 plus 0 or 1, capped at 6. Wave 3 picks 0 or 1, and wave 7 picks 4
            // or 5.
            int k = Math.min(deadly.length - 1, run.wave - 3 + player.getRandom().nextInt(2));
            spawn(run, player, deadly[k], 0.5f);
        }
        level.playSound(null, player.blockPosition(), SoundEvents.SCULK_SHRIEKER_SHRIEK, SoundSource.HOSTILE, 2.5f, 0.5f);
        tell(run, Component.literal("Wave " + run.wave + (run.wave >= GOAL ? " (the last)" : "") + ": the Apostles close in.")
                .withStyle(ChatFormatting.RED));
    }

    private static void spawn(Run run, ServerPlayer player, EntityType<GrandFolkEntity> type, float hpMulti) {
        ServerLevel level = run.level;
        GrandFolkEntity mob = type.create(level, EntitySpawnReason.EVENT);
        // A null result skips this spawn silently, so a wave can come out smaller.
        if (mob == null) {
            return;
        }
        double ang = player.getRandom().nextDouble() * Math.PI * 2;
        // 10..34 blocks out at a random angle.
        double rad = 10 + player.getRandom().nextDouble() * 24;
        // around the player, or around the center when the player is far out.
        Vec3 from = player.position();
        // Past 30 from the center the ring centers on the arena, so spawns stay within 34 of the
        // center.
        if (from.distanceTo(Vec3.atCenterOf(run.center)) > 30) {
            from = Vec3.atCenterOf(run.center);
        }
        int x = (int) Math.floor(from.x + Math.cos(ang) * rad);
        int z = (int) Math.floor(from.z + Math.sin(ang) * rad);
        // The heightmap puts the mob on top of the column, on the arena surface.
        int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        mob.snapTo(x + 0.5, y, z + 0.5, player.getRandom().nextFloat() * 360f, 0f);
        // end looks for the gl_eclipse tag when clearing the field.
        mob.addTag("gl_eclipse");
        mob.addTag("gl_released");
        level.addFreshEntity(mob);
        // Health is set after the mob is added, at half its maximum for the named Apostle.
        if (hpMulti < 1f) {
            mob.setHealth(mob.getMaxHealth() * hpMulti);
        }
        mob.setTarget(player);
        MoveFx.spawn(mob, "APOSTLE_BIRTH*1.2", 0xA8202A, null, false);
        // Only tracked mobs count toward clearing the wave.
        run.mobs.add(mob);
    }

    private static void knight(Run run, ServerPlayer player) {
        ServerLevel level = run.level;
        GrandFolkEntity knight = ModEntities.SKULL_KNIGHT.create(level, EntitySpawnReason.EVENT);
        if (knight == null) {
            return;
        }
        // The knight spawns 8 blocks ahead along the player's horizontal look direction. Looking
        // straight up or down flattens that to zero, and normalize then gives a zero vector,
        // placing him at the player.
        Vec3 front = player.position().add(player.getLookAngle().multiply(1, 0, 1).normalize().scale(8));
        int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(front.x), (int) Math.floor(front.z));
        // A yaw of the player's plus 180 turns him to face the player.
        knight.snapTo(front.x, y, front.z, player.getYRot() + 180, 0f);
        // With no AI and invulnerable, he leaves only through discard at 30 seconds, at end, or by
        // no longer being alive.
        knight.setNoAi(true); // it rides in and waits for you.
        knight.setInvulnerable(true);
        knight.addTag("gl_eclipse");
        level.addFreshEntity(knight);
        MoveFx.spawn(knight, "SPACE_SLASH*2.0", 0xC8C8FF, null, false);
        level.playSound(null, knight.blockPosition(), SoundEvents.SKELETON_HORSE_AMBIENT, SoundSource.HOSTILE, 3f, 0.6f);
        level.playSound(null, knight.blockPosition(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.HOSTILE, 2f, 0.8f);
        run.knight = knight;
        // and the world tears open behind him.
        run.edgeOpen = true;
        // knightAt records arrival time for the 600-tick departure check in step.
        run.knightAt = (int) level.getGameTime();
        run.knightNear = 0;
        tell(run, Component.literal("The boundary of the world tears open. The Skull Knight rides into the Eclipse.")
                .withStyle(ChatFormatting.WHITE, ChatFormatting.BOLD));
        tell(run, Component.literal("Stand beside him and he carries you out, or cut your way through the Apostles to the wall of flesh and break out yourself, as Guts did. Or fight on for the God Hand.")
                .withStyle(ChatFormatting.GRAY));
    }

    private static void escape(Run run, ServerPlayer player, boolean mounted) {
        // Marks the player as branded, counts the eclipse, saves the record, and reports the
        // eclipse event to Quests.
        Berserker b = Berserker.of(player);
        b.branded = true;
        b.eclipses++;
        b.save(player);
        MoveFx.spawn(player, "SPACE_SLASH*2.4", 0xC8C8FF, null, false);
        Quests.event(player, "eclipse");
        // end runs before the regeneration and messages, so the run's effect removal and field
        // teardown come first. Regeneration III then lasts 10 seconds.
        end(run, false, null);
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 2));
        player.sendSystemMessage(Component.literal(mounted
                ? "The Skull Knight cuts through the boundary and carries you out of the Eclipse."
                : "You hack through the wall of flesh and stagger out of the Eclipse, the way Guts did.")
                .withStyle(ChatFormatting.WHITE, ChatFormatting.ITALIC));
        player.sendSystemMessage(Component.literal("You live, but you bear the Brand of Sacrifice. The Apostles have your scent, and they will never stop coming. At night the dead come too.")
                .withStyle(ChatFormatting.DARK_RED));
    }

    private static void godHand(Run run, ServerPlayer player) {
        ServerLevel level = run.level;
        // Four entities on a 7-block circle, 5 blocks above the player and 90 degrees apart, each
        // turned toward the player's eyes.
        EntityType<GrandFolkEntity>[] hands = new EntityType[]{ModEntities.VOID, ModEntities.SLAN,
                ModEntities.UBIK, ModEntities.CONRAD};
        for (int i = 0; i < hands.length; i++) {
            GrandFolkEntity h = hands[i].create(level, EntitySpawnReason.EVENT);
            if (h == null) {
                continue;
            }
            double ang = Math.PI * 2 * i / hands.length;
            h.snapTo(player.getX() + Math.cos(ang) * 7, player.getY() + 5, player.getZ() + Math.sin(ang) * 7, 0f, 0f);
            h.setNoAi(true); // they hover and watch.
            h.setNoGravity(true);
            h.setInvulnerable(true);
            h.addTag("gl_eclipse");
            h.lookAt(EntityAnchorArgument.Anchor.EYES, player.getEyePosition());
            level.addFreshEntity(h);
            // Adding them to mobs lets end's ownership check see them as part of this run.
            run.mobs.add(h);
        }
        level.playSound(null, player.blockPosition(), SoundEvents.WARDEN_EMERGE, SoundSource.HOSTILE, 3f, 0.5f);
        tell(run, Component.literal("The God Hand descends: Void, Slan, Ubik and Conrad.").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD));
        tell(run, Component.literal("\"Let the ritual begin.\"").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.ITALIC));
    }

    private static void ascend(Run run, ServerPlayer player) {
        Berserker b = Berserker.of(player);
        b.godhand = true;
        b.eclipses++;
        b.save(player);
        Quests.event(player, "eclipse");
        MoveFx.spawn(player, "DARK_WINGS*2.2", 0x1A1A22, null, false);
        ItemStack wings = new ItemStack(ModItems.ALL.get("wings_of_darkness"));
        if (!player.getInventory().add(wings)) {
            player.drop(wings, false);
        }
        end(run, true, null);
        player.sendSystemMessage(Component.literal("\"I sacrifice.\"").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD));
        player.sendSystemMessage(Component.literal("You are reborn as the fifth hand of the God Hand. The Wings of Darkness are yours.")
                .withStyle(ChatFormatting.DARK_PURPLE));
    }

    // ---- the sky -----------------------------------------------------------

    private static void sky(Run run, ServerPlayer player) {
        // one huge shell over the whole field, centered on the arena.
        MoveFx.spawn(player, "ECLIPSE_SKY*6.4", 0x5A0008, Vec3.atCenterOf(run.center), false);
    }

    // ---- teardown ----------------------------------------------------------

    static void end(Run run, boolean ascended, String message) {
        // Removing this run first matters. The filter spares entities that any run still in RUNS
        // owns, so this run's own mobs only match once it is gone, while an overlapping run's mobs
        // survive.
        RUNS.remove(run.player);
        for (GrandFolkEntity e : run.level.getEntitiesOfClass(GrandFolkEntity.class,
                new AABB(run.center).inflate(RADIUS + 40),
                m -> m.entityTags().contains("gl_eclipse")
                        && RUNS.values().stream().noneMatch(o -> o.mobs.contains(m) || o.knight == m))) {
            e.discard();
        }
        // The knight is also discarded directly, in case he lies outside the search box.
        if (run.knight != null) {
            run.knight.discard();
        }
        // Drops any unbuilt columns.
        run.columns.clear();
        List<Map.Entry<BlockPos, BlockState>> entries = new ArrayList<>(run.saved.entrySet());
        // Positions are queued newest-first, each with its pre-run state, for tick to put back at
        // 4000 per tick.
        Collections.reverse(entries); // undo in reverse order.
        for (Map.Entry<BlockPos, BlockState> e : entries) {
            RESTORE.add(new Object[]{run.level, e.getKey(), e.getValue()});
        }
        for (ServerPlayer p : run.level.getEntitiesOfClass(ServerPlayer.class,
                new AABB(run.center).inflate(RADIUS + 40))) {
            // Clears the effect from everyone in the box. A nearby run still active re-applies it
            // on its next step.
            p.removeEffect(ModEffects.ECLIPSE);
        }
        run.level.playSound(null, run.center, ascended
                ? SoundEvents.ELDER_GUARDIAN_CURSE : SoundEvents.BELL_RESONATE,
                SoundSource.HOSTILE, 3f, ascended ? 0.4f : 0.7f);
        // A message reaches only the players inside the box at this moment.
        if (message != null) {
            tell(run, Component.literal(message).withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
        }
    }

    private static void tell(Run run, Component c) {
        // Sends to every player within 104 blocks of the center on each axis, not just the run's
        // player.
        for (ServerPlayer p : run.level.getEntitiesOfClass(ServerPlayer.class,
                new AABB(run.center).inflate(RADIUS + 40))) {
            p.sendSystemMessage(c);
        }
    }
}
