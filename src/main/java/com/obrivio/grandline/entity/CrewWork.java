/*
 * Runs a crewmate's current order one server tick at a time. tick dispatches on the order to
 * boarding, tunnelling, tree chopping, crop harvesting or plan building. Each handler advances a
 * little per call and keeps its progress in fields on the crewmate (home, step, queue, jobs,
 * digPos, digProgress, stuck, scanCooldown, pace). Breaking goes through dig, which walks into
 * reach via moveNear, builds up progress over ticks and returns 0, 1 or 2. Every drop and every
 * item picked up off the ground goes through store: nearby chests or barrels, then the pack, then
 * the ground. Building expands a Plan into an ordered Job list once and places materials pulled by
 * take and takeBlock from the same containers, and finish reports to the owner and switches to
 * STAY when an order ends.
 */
package com.obrivio.grandline.entity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Work orders for crewmates: sail a ship, mine tunnels, mine a staircase down,
 * chop and replant trees, harvest crops, build structures, and work on the city.
 */
public final class CrewWork {
    /**
     * Holds only static members, so it is never instantiated.
     */
    private CrewWork() {}

    /**
     * Number of steps a MINE order digs before finishing; a STAIRS order uses 160 instead, chosen
     * inside mine.
     */
    public static final int TUNNEL_LENGTH = 64;

    /** What a crewmate is currently doing. */
    public enum Order {
        FOLLOW("Follow", "follow"),
        STAY("Stay", "stay"),
        WANDER("Wander", "wander"),
        GUARD("Guard", "guard"),
        SAIL("Sail a ship", "sail"),
        MINE("Mine a tunnel", "mine"),
        STAIRS("Mine down", "minedown"),
        CHOP("Chop trees", "chop"),
        FARM("Farm", "farm"),
        BUILD("Build", "build"),
        CITY("Build city", "city");

        /**
         * Display label shown for the order.
         */
        public final String title;
        /**
         * Key matched exactly and case-sensitively by byKey, e.g. "minedown" yields STAIRS.
         */
        public final String key;

        Order(String title, String key) {
            this.title = title;
            this.key = key;
        }

        /** True for orders that do work rather than just moving around. */
        public boolean isWork() {
            // FOLLOW, STAY, WANDER and GUARD return false; tick also has no branch for them.
            return this == MINE || this == STAIRS || this == CHOP || this == FARM || this == BUILD || this == SAIL
                    || this == CITY;
        }

        /**
         * Linear search over the constants; an unknown key returns null, so callers must handle
         * null.
         */
        public static Order byKey(String k) {
            for (Order o : values()) {
                if (o.key.equals(k)) return o;
            }
            return null;
        }
    }

    /** Results of dig. */
    static final int DONE = 0, WORKING = 1, BLOCKED = 2;

    /**
     * Combat stance with a display title and a one-line description; key() is the lowercase
     * constant name, e.g. DEFENSIVE gives "defensive".
     */
    public enum Stance {
        AGGRESSIVE("Aggressive", "attacks hostile mobs on sight"),
        DEFENSIVE("Defensive", "only fights what attacks you or them"),
        PASSIVE("Passive", "never fights");

        public final String title;
        public final String description;

        Stance(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public String key() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /** What a build job does at its position. */
    private enum Kind { CLEAR, SOLID, TORCH, LADDER, DECO }
    /**
     * One unit of build work at a position. The two-argument form leaves deco null, which holds
     * only for non-DECO kinds, because satisfied and build read deco only when kind is DECO.
     */
    record Job(BlockPos pos, Kind kind, BlockState deco) {
        Job(BlockPos pos, Kind kind) { this(pos, kind, null); }
    }

    /**
     * Build plans chosen by key; the description strings are display text only, and the geometry
     * comes from plan().
     */
    public enum Plan {
        HUT("Hut", "a 7x7 hut with a roof and a door"),
        WALL("Wall", "an 11-wide, 4-high wall"),
        BRIDGE("Bridge", "a 3-wide, 24-long bridge or path"),
        PLATFORM("Platform", "a flat 9x9 floor (levels the ground)"),
        TOWER("Watchtower", "a 5x5 lookout tower with a ladder"),
        VILLAGE("Village", "a village: 4 houses around a street, a well, a farm and lamp posts (about 800 blocks)");

        public final String title;
        public final String description;

        Plan(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public String key() {
            return name().toLowerCase(Locale.ROOT);
        }

        /**
         * Matches the lowercase constant name, so "tower" finds TOWER; an unknown key gives null.
         */
        public static Plan byKey(String k) {
            for (Plan p : values()) {
                if (p.key().equals(k)) return p;
            }
            return null;
        }
    }

    /** Run one tick of the current order. */
    static void tick(CrewmateEntity c, ServerLevel w) {
        // Anchors home at the current block the first time any order ticks, so every handler below
        // can read home without a null check.
        if (c.home == null) c.home = c.blockPosition();
        // Every 10th tick, loose items in reach are absorbed through store, whatever the order.
        if (c.tickCount % 10 == 0) pickUpItems(c, w);
        // Orders without a case here do nothing in this method; CITY is handed to CrewCity.work.
        switch (c.order) {
            case SAIL -> board(c, w);
            case MINE, STAIRS -> mine(c, w);
            case CHOP -> chop(c, w);
            case FARM -> farm(c, w);
            case BUILD -> build(c, w);
            case CITY -> CrewCity.work(c, w);
            default -> {}
        }
    }

    /** Walk back to home if a long-running task wandered off. */
    static void keepNearHome(CrewmateEntity c, double radius) {
        if (c.home == null) c.home = c.blockPosition();
        // Repaths only when navigation is idle, so an active path is not replaced every tick. With
        // radius 6 the crewmate heads home once it is more than 6 blocks (36 squared) from home's
        // bottom centre.
        if (c.distanceToSqr(Vec3.atBottomCenterOf(c.home)) > radius * radius && c.getNavigation().isDone()) {
            c.getNavigation().moveTo(c.home.getX() + 0.5, c.home.getY(), c.home.getZ() + 0.5, 1.1);
        }
    }

    /** Report back and drop to STAY. */
    static void finish(CrewmateEntity c, String msg) {
        // The message is prefixed with the crewmate's name; with no owner it is simply not sent.
        Player o = c.getOwner();
        if (o != null) {
            o.sendSystemMessage(Component.literal(c.getName().getString() + ": " + msg)
                    .withStyle(ChatFormatting.AQUA));
        }
        // STAY is re-anchored at the current block while keeping direction and plan.
        c.setOrder(Order.STAY, c.blockPosition(), c.dir, c.plan);
    }

    /** Sail: board the nearest free ship from the crew's larger boats. */
    private static void board(CrewmateEntity c, ServerLevel w) {
        // Nothing to do once riding; the order stays SAIL, so this returns early every tick.
        if (c.isPassenger()) return;
        SwiftBoatEntity best = null;
        double bd = Double.MAX_VALUE;
        // Candidates lie within 32 blocks of the bounding box, seat more than 2, are not steered
        // by a player and still have a free seat. The nearest by squared distance wins.
        for (SwiftBoatEntity b : w.getEntitiesOfClass(SwiftBoatEntity.class, c.getBoundingBox().inflate(32),
                b -> b.getMaxPassengersPublic() > 2 && !(b.getControllingPassenger() instanceof Player)
                        && b.getPassengers().size() < b.getMaxPassengersPublic())) {
            double d = b.distanceToSqr(c);
            if (d < bd) {
                bd = d;
                best = b;
            }
        }
        // With no candidate the owner is warned and the order falls back to FOLLOW, so the scan
        // and warning do not repeat each tick.
        if (best == null) {
            Player o = c.getOwner();
            if (o != null) {
                o.sendSystemMessage(Component.literal(c.getName().getString()
                        + ": \"There's no free ship within 32 blocks, captain!\"").withStyle(ChatFormatting.YELLOW));
            }
            c.setOrder(Order.FOLLOW, c.blockPosition(), c.dir, c.plan);
            return;
        }
        // 9.0 is a squared distance, so boarding happens once within 3 blocks.
        if (bd > 9.0) {
            c.getNavigation().moveTo(best, 1.2);
            // After more than 120 ticks of approach, the crewmate is teleported one block above
            // the boat and the counter restarts.
            if (++c.stuck > 120) {
                c.stuck = 0;
                c.snapTo(best.getX(), best.getY() + 1.0, best.getZ(), c.getYRot(), c.getXRot());
            }
            return;
        }
        c.startRiding(best, true, false);
    }

    /** Mine: a 1-wide, 2-high tunnel (or a 3-high staircase down), collecting ore as found. */
    private static void mine(CrewmateEntity c, ServerLevel w) {
        // STAIRS digs up to 160 steps three blocks high, MINE TUNNEL_LENGTH steps two high.
        boolean stairs = c.order == Order.STAIRS;
        int len = stairs ? 160 : TUNNEL_LENGTH;
        if (c.step >= len) {
            finish(c, "Finished the " + (stairs ? "staircase" : "tunnel") + ". Mined " + c.workCount + " ores.");
            return;
        }
        // Each step moves one block along dir from home; stairs also drop one block per step, so
        // step 5 is 5 forward and 5 down.
        BlockPos cell = c.home.relative(c.dir, c.step);
        if (stairs) cell = cell.below(c.step);
        // Once a staircase cell reaches y -52 or lower it turns into a horizontal tunnel anchored
        // at that cell.
        if (stairs && cell.getY() <= -52) {
            Player o = c.getOwner();
            if (o != null) {
                o.sendSystemMessage(Component.literal(c.getName().getString()
                        + " reached diamond depth and starts a tunnel.").withStyle(ChatFormatting.AQUA));
            }
            // The ore count is saved around setOrder and written back, so the tunnel continues the
            // staircase's tally.
            int ores = c.workCount;
            c.setOrder(Order.MINE, cell, c.dir, c.plan);
            c.workCount = ores;
            return;
        }
        int height = stairs ? 3 : 2;
        // Stops when the cell is within one block of the world's minimum Y.
        if (cell.getY() <= w.getMinY() + 1) {
            finish(c, "Hit the bottom of the world.");
            return;
        }
        // Finish ore veins first, one block per pass, staying in the shaft.
        while (!c.queue.isEmpty()) {
            // The queue head is re-checked every tick; entries that are no longer ore are
            // discarded in the same tick.
            BlockPos ore = c.queue.peekFirst();
            if (!w.getBlockState(ore).is(ConventionalBlockTags.ORES)) {
                c.queue.pollFirst();
                continue;
            }
            int r = dig(c, w, ore, 5.5);
            // Still walking or mid-break: keep the head and resume it next tick.
            if (r == 1) return;
            // Here the ore was broken or is unbreakable; either way it leaves the queue, but only
            // a broken one counts and spreads.
            c.queue.pollFirst();
            if (r == 0) {
                c.workCount++;
                // Neighbours in the 3x3x3 box that are ore join the queue if not already queued,
                // the queue holds under 32 entries and they lie within squared distance 30 (about
                // 5.4 blocks) of the current cell. This keeps the vein chase near the shaft.
                for (BlockPos n : BlockPos.betweenClosed(ore.offset(-1, -1, -1), ore.offset(1, 1, 1))) {
                    if (w.getBlockState(n).is(ConventionalBlockTags.ORES) && !c.queue.contains(n)
                            && c.queue.size() < 32 && n.distSqr(cell) < 30)
                        c.queue.addLast(n.immutable());
                }
            }
            // One ore action per tick, then return.
            return;
        }
        // Liquids beside the face: plug the source so it stays dry.
        for (int h = 0; h < height; h++) {
            for (Direction d : Direction.values()) {
                BlockPos q = cell.above(h).relative(d);
                // Skips the downward check above the lowest block and the upward check below the
                // top one. So only the floor under the opening, its ceiling and the four sides of
                // each level are tested.
                if (d == Direction.DOWN && h > 0 || d == Direction.UP && h < height - 1) continue;
                // The side behind the lowest block, toward the passage already dug, is never
                // plugged.
                if (!w.getFluidState(q).isEmpty() && !q.equals(cell.relative(c.dir.getOpposite())))
                    w.setBlockAndUpdate(q, Blocks.COBBLESTONE.defaultBlockState());
            }
        }
        // Digs from the top block down, one block at a time across ticks; a still-working result
        // returns so the next tick resumes the same block.
        for (int h = height - 1; h >= 0; h--) {
            int r = dig(c, w, cell.above(h), 5.5);
            if (r == 1) return;
            // An unbreakable block (negative hardness, hardness 20 or more, or any block entity)
            // ends the order.
            if (r == 2) {
                finish(c, "Hit something I can't dig through. Stopping here (" + c.workCount + " ores mined).");
                return;
            }
        }
        // Fill a missing floor under the cell.
        BlockPos floor = cell.below();
        BlockState fs = w.getBlockState(floor);
        // Air or any replaceable state becomes cobblestone, so the walk forward always has ground.
        if (fs.isAir() || fs.canBeReplaced())
            w.setBlockAndUpdate(floor, Blocks.COBBLESTONE.defaultBlockState());
        // Scans the 3x3 box from one below the cell up to one above the opening for exposed ore.
        // Anything found is worked by the queue branch before the step advances.
        for (BlockPos n : BlockPos.betweenClosed(cell.offset(-1, -1, -1), cell.offset(1, height, 1))) {
            if (w.getBlockState(n).is(ConventionalBlockTags.ORES) && !c.queue.contains(n))
                c.queue.addLast(n.immutable());
        }
        // Ore is pending: stay on this step; the queue branch handles it on the following ticks.
        if (!c.queue.isEmpty()) return;
        // Torch every 8th step.
        if (c.step % 8 == 4 && w.getBlockState(cell).isAir()
                && Blocks.TORCH.defaultBlockState().canSurvive(w, cell))
            w.setBlockAndUpdate(cell, Blocks.TORCH.defaultBlockState());
        // The step advances only once the cell is open and no ore is pending; stuck resets so
        // moveNear's teleport timer starts over.
        c.step++;
        c.stuck = 0;
    }

    /** Chop: find the nearest standing tree, clear it, replant. */
    private static void chop(CrewmateEntity c, ServerLevel w) {
        // An empty queue means the previous tree, if any, is finished: replant at its base, count
        // it, then wait out the scan cooldown.
        if (c.queue.isEmpty()) {
            if (c.treeBase != null) {
                replant(w, c.treeBase, c.treeSapling);
                c.treeBase = null;
                c.workCount++;
            }
            // Post-decrement: with cooldown 40 the next 40 calls only drift home, and the scan
            // runs on the one after.
            if (c.scanCooldown-- > 0) {
                keepNearHome(c, 6);
                return;
            }
            c.scanCooldown = 40;
            findTree(c, w);
            // No tree found: drift back within 6 blocks of home.
            if (c.queue.isEmpty()) keepNearHome(c, 6);
            return;
        }
        BlockPos log = c.queue.peekFirst();
        // Positions that are no longer logs are dropped without spending a dig.
        if (!w.getBlockState(log).is(BlockTags.LOGS)) {
            c.queue.pollFirst();
            return;
        }
        // The crewmate stands by the trunk base rather than each log, so logs high in the canopy
        // are cut from the ground.
        BlockPos stand = c.treeBase != null ? c.treeBase : log;
        // Closeness here is within 3 blocks on both X and Z of the stand point; height is ignored.
        if (Math.abs(c.getX() - (stand.getX() + 0.5)) > 3.0 || Math.abs(c.getZ() - (stand.getZ() + 0.5)) > 3.0) {
            moveNear(c, stand);
            return;
        }
        // Reach 64 lets dig break any log of the tree without climbing, since the horizontal
        // position was already checked above.
        int r = dig(c, w, log, 64);
        // Broken or unbreakable logs leave the queue; a still-working result keeps the head.
        if (r != 1) c.queue.pollFirst();
    }

    /** Flood-fill the logs from the nearest trunk bases; accept a tree only if it has natural leaves. */
    private static void findTree(CrewmateEntity c, ServerLevel w) {
        // A trunk base is any log resting on a dirt-tagged block in a 29x12x29 box around home,
        // from 3 below to 8 above.
        BlockPos h = c.home;
        List<BlockPos> bases = new ArrayList<>();
        for (BlockPos p : BlockPos.betweenClosed(h.offset(-14, -3, -14), h.offset(14, 8, 14))) {
            if (w.getBlockState(p).is(BlockTags.LOGS) && w.getBlockState(p.below()).is(BlockTags.DIRT))
                bases.add(p.immutable());
        }
        // Nearest to the crewmate first.
        bases.sort(Comparator.comparingDouble(p -> p.distSqr(c.blockPosition())));
        int tries = 0;
        for (BlockPos best : bases) {
            // At most 8 candidate bases are flood-filled per scan, which bounds the work done in
            // one tick.
            if (++tries > 8) break;
            // Flood-fill the whole tree, not just the trunk: only wild trees are chopped.
            List<BlockPos> logs = new ArrayList<>();
            ArrayDeque<BlockPos> open = new ArrayDeque<>(List.of(best));
            Set<BlockPos> seen = new HashSet<>(open);
            boolean leaves = false;
            // Breadth-first over logs in the 3x3 ring at the same level and the level above,
            // capped at 160 logs. Logs that step downward are therefore not followed.
            while (!open.isEmpty() && logs.size() < 160) {
                BlockPos p = open.poll();
                logs.add(p);
                for (BlockPos n : BlockPos.betweenClosed(p.offset(-1, 0, -1), p.offset(1, 1, 1))) {
                    BlockState s = w.getBlockState(n);
                    // Leaves without the persistent flag (player-placed leaves carry it) mark the
                    // structure as a natural tree.
                    if (s.getBlock() instanceof LeavesBlock && !s.getValue(LeavesBlock.PERSISTENT)) leaves = true;
                    if (s.is(BlockTags.LOGS) && seen.add(n.immutable())) open.add(n.immutable());
                }
            }
            if (!leaves) continue; // an artificial build, not a tree
            // Sorted bottom-up so the trunk is cut from its base upward.
            logs.sort(Comparator.comparingInt(Vec3i::getY));
            c.queue.addAll(logs);
            // Remembered so chop can replant here once the queue empties.
            c.treeBase = best;
            c.treeSapling = sapling(w.getBlockState(best).getBlock());
            return;
        }
        // No acceptable tree among the candidates, so the next scan waits 200 ticks instead of 40.
        c.scanCooldown = 200; // nothing chop-able near home; back off
    }

    /** True if a log stands on dirt within r blocks sideways of at, as findTree looks for. */
    static boolean treeNear(ServerLevel w, BlockPos at, int r) {
        // Uses the same box shape as findTree but does not check for leaves, so a true result does
        // not guarantee a chop target.
        for (BlockPos p : BlockPos.betweenClosed(at.offset(-r, -3, -r), at.offset(r, 8, r))) {
            if (w.getBlockState(p).is(BlockTags.LOGS) && w.getBlockState(p.below()).is(BlockTags.DIRT)) return true;
        }
        return false;
    }

    private static Block sapling(Block log) {
        // Derives the sapling from the log's registry path: stripped_, _log and _wood are removed.
        // For example "stripped_birch_log" becomes "birch", then "minecraft:birch_sapling" is
        // looked up.
        Identifier id = BuiltInRegistries.BLOCK.getKey(log);
        String p = id.getPath().replace("stripped_", "").replace("_log", "").replace("_wood", "");
        // Mangrove grows from a propagule, not a sapling.
        if (p.equals("mangrove")) return Blocks.MANGROVE_PROPAGULE;
        Block b = BuiltInRegistries.BLOCK.getValue(Identifier.withDefaultNamespace(p + "_sapling"));
        // An id with no registered block resolves to air, which becomes null here and later makes
        // replant do nothing.
        return b == Blocks.AIR ? null : b;
    }

    private static void replant(ServerLevel w, BlockPos base, Block sapling) {
        // Skips when there is no sapling or the base is still occupied, and places only where the
        // sapling can survive.
        if (sapling == null || !w.getBlockState(base).isAir()) return;
        BlockState s = sapling.defaultBlockState();
        if (s.canSurvive(w, base)) w.setBlockAndUpdate(base, s);
    }

    /** Farm: harvest ripe crops (with drops), replant, bank the loot. */
    private static void farm(CrewmateEntity c, ServerLevel w) {
        // Scans only once the queue is empty and at most every 60 ticks, covering a 21x6x21 box
        // around home, nearest ripe block first.
        if (c.queue.isEmpty()) {
            if (c.scanCooldown-- > 0) {
                keepNearHome(c, 5);
                return;
            }
            c.scanCooldown = 60;
            BlockPos h = c.home;
            List<BlockPos> ripe = new ArrayList<>();
            for (BlockPos p : BlockPos.betweenClosed(h.offset(-10, -2, -10), h.offset(10, 3, 10))) {
                if (ripe(w, p)) ripe.add(p.immutable());
            }
            ripe.sort(Comparator.comparingDouble(p -> p.distSqr(c.blockPosition())));
            c.queue.addAll(ripe);
            if (ripe.isEmpty()) keepNearHome(c, 5);
            return;
        }
        BlockPos p = c.queue.peekFirst();
        // Targets that stopped being ripe since the scan are dropped.
        if (!ripe(w, p)) {
            c.queue.pollFirst();
            return;
        }
        // Harvesting needs the block within 2.8 blocks of the point one above the feet.
        if (!near(c, p, 2.8)) {
            moveNear(c, p);
            return;
        }
        BlockState s = w.getBlockState(p);
        // Crops drop items; melons/pumpkins keep the stem, cane/cactus the lower block.
        c.getLookControl().setLookAt(Vec3.atCenterOf(p));
        c.swing(InteractionHand.MAIN_HAND);
        // Drops are computed with empty hands and routed through store. The block is then
        // destroyed without its own drops, so nothing is duplicated.
        for (ItemStack d : Block.getDrops(s, w, p, null, c, net.minecraft.world.item.ItemStack.EMPTY))
            store(c, w, d);
        w.destroyBlock(p, false, c);
        // Crops return to age 0 and nether wart to its default state, so the field replants
        // itself; other harvested blocks are left as air.
        if (s.getBlock() instanceof CropBlock crop) w.setBlockAndUpdate(p, crop.getStateForAge(0));
        else if (s.getBlock() instanceof NetherWartBlock) w.setBlockAndUpdate(p, Blocks.NETHER_WART.defaultBlockState());
        c.workCount++;
        c.queue.pollFirst();
        c.stuck = 0;
    }

    /** True if anything is ripe for harvest within r blocks sideways of at, as farm scans. */
    static boolean cropsNear(ServerLevel w, BlockPos at, int r) {
        for (BlockPos p : BlockPos.betweenClosed(at.offset(-r, -2, -r), at.offset(r, 3, r))) {
            if (ripe(w, p)) return true;
        }
        return false;
    }

    private static boolean ripe(ServerLevel w, BlockPos p) {
        BlockState s = w.getBlockState(p);
        // Crops are ripe only at max age, nether wart at age 3.
        if (s.getBlock() instanceof CropBlock crop) return crop.isMaxAge(s);
        if (s.is(Blocks.NETHER_WART)) return s.getValue(NetherWartBlock.AGE) >= 3;
        if (s.is(Blocks.PUMPKIN) || s.is(Blocks.MELON)) {
            // Only the fruit of an *attached* stem is ripe; standalone ones came from the player.
            for (Direction d : Direction.Plane.HORIZONTAL) {
                if (w.getBlockState(p.relative(d)).getBlock() instanceof AttachedStemBlock) return true;
            }
            return false;
        }
        // Only the second block of a column counts, since the block below must match and the one
        // two below must not. In a 3-tall cane the middle block is ripe and the top one is not.
        if (s.is(Blocks.SUGAR_CANE) || s.is(Blocks.BAMBOO) || s.is(Blocks.CACTUS))
            // only the second block of a column, so the base stays
            return w.getBlockState(p.below()).is(s.getBlock())
                    && !w.getBlockState(p.below(2)).is(s.getBlock());
        return false;
    }

    /** Build: a step-by-step job list of clears and placements; idempotent on resume. */
    private static void build(CrewmateEntity c, ServerLevel w) {
        // The job list is generated once, on the first tick, from plan, home and dir; step then
        // indexes into it.
        if (c.jobs == null) c.jobs = plan(c.plan, c.home, c.dir);
        // skip jobs that are already satisfied
        for (int i = 0; i < 12 && c.step < c.jobs.size() && satisfied(w, c.jobs.get(c.step)); i++) c.step++;
        if (c.step >= c.jobs.size()) {
            finish(c, "Finished building the " + c.plan.title.toLowerCase(Locale.ROOT) + "!");
            return;
        }
        Job j = c.jobs.get(c.step);
        // Clears are dug like mining; broken and unbreakable results both advance the step.
        if (j.kind == Kind.CLEAR) {
            int r = dig(c, w, j.pos, 5.5);
            if (r == 0) c.step++;
            else if (r == 2) c.step++; // unbreakable: leave it rather than stall
            return;
        }
        // Placement needs the target within 5.5 blocks; otherwise the crewmate walks there.
        if (!near(c, j.pos, 5.5)) {
            moveNear(c, j.pos);
            return;
        }
        if (++c.pace < 7) return; // place one block every 7 ticks
        c.pace = 0;
        // never build on top of a player
        for (Player p : w.getEntitiesOfClass(Player.class, new AABB(j.pos))) return;
        BlockState place;
        // DECO places its stored state without spending items, and is skipped where that state
        // cannot survive.
        if (j.kind == Kind.DECO) {
            place = j.deco;
            if (!place.canSurvive(w, j.pos)) { c.step++; return; }
        } else if (j.kind == Kind.TORCH) {
            // A torch costs one torch item; with none left, or no surface to stand on, the job is
            // skipped.
            if (!take(c, w, s -> s.is(Items.TORCH))) { c.step++; return; } // no torches left
            place = Blocks.TORCH.defaultBlockState();
            if (!place.canSurvive(w, j.pos)) { c.step++; return; }
        } else if (j.kind == Kind.LADDER) {
            // Ladders cost nothing and face opposite dir, so each attaches to the block one step
            // along dir.
            place = Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, c.dir.getOpposite());
        } else {
            // SOLID jobs consume one buildable block item, and the default state of that item's
            // block is placed.
            ItemStack mat = takeBlock(c, w, j.pos);
            if (mat.isEmpty()) {
                // Out of materials: warn at most every 600 ticks, and retry the same job next
                // tick.
                if (c.tickCount - c.lastWarn > 600) {
                    c.lastWarn = c.tickCount;
                    Player o = c.getOwner();
                    if (o != null) {
                        o.sendSystemMessage(Component.literal(c.getName().getString()
                                + " is out of building blocks! Hand them some, or put blocks in a chest near you.")
                                .withStyle(ChatFormatting.YELLOW));
                    }
                }
                return; // wait for materials
            }
            place = ((BlockItem) mat.getItem()).getBlock().defaultBlockState();
        }
        c.getLookControl().setLookAt(Vec3.atCenterOf(j.pos));
        c.swing(InteractionHand.MAIN_HAND);
        w.setBlockAndUpdate(j.pos, place);
        w.playSound(null, j.pos, place.getSoundType().getPlaceSound(), net.minecraft.sounds.SoundSource.BLOCKS, 1, 0.9f);
        // If the new block overlaps the crewmate, it is lifted to stand on top of it.
        if (c.getBoundingBox().intersects(new AABB(j.pos))) // don't get trapped by own block
            c.snapTo(c.getX(), j.pos.getY() + 1, c.getZ(), c.getYRot(), c.getXRot());
        c.step++;
        c.stuck = 0;
    }

    private static boolean satisfied(ServerLevel w, Job j) {
        BlockState s = w.getBlockState(j.pos);
        return switch (j.kind) {
            // CLEAR also accepts liquids, torches and ladders, so these are never dug out by a
            // later clear.
            case CLEAR -> s.isAir() || s.getBlock() instanceof LiquidBlock
                    || s.is(Blocks.TORCH) || s.is(Blocks.LADDER) || s.is(Blocks.WALL_TORCH);
            // SOLID accepts any existing non-replaceable block without fluid, so prior terrain
            // counts as done and no material is spent on it.
            case SOLID -> !s.isAir() && !s.canBeReplaced() && s.getFluidState().isEmpty();
            case TORCH -> s.is(Blocks.TORCH);
            case LADDER -> s.is(Blocks.LADDER);
            // DECO compares only the block, not its state properties.
            case DECO -> s.is(j.deco.getBlock());
        };
    }

    // --- build plans (positions relative to the anchor, as (fwd, right, up)) ---

    static List<Job> hut(BlockPos c, Direction door) {
        // Builds a 7x7 hut centred on c. The doorway, two blocks high, sits at a = 3 in the middle
        // of the wall facing door.
        Direction side = door.getClockWise();
        List<Job> clear = new ArrayList<>(), solid = new ArrayList<>(), extra = new ArrayList<>();
        for (int a = -3; a <= 3; a++) {
            for (int b = -3; b <= 3; b++) {
                BlockPos col = c.relative(door, a).relative(side, b);
                solid.add(new Job(col.below(), Kind.SOLID)); // foundation
                boolean edge = Math.abs(a) == 3 || Math.abs(b) == 3;
                for (int y = 0; y <= 3; y++) {
                    boolean doorway = a == 3 && b == 0 && y <= 1;
                    // Windows sit at y = 2 in the middle of the back wall and of both side walls;
                    // each is cleared and also queued as a glass pane in extra.
                    boolean window = y == 2 && ((b == 0 && a == -3) || (a == 0 && Math.abs(b) == 3));
                    if (edge && window) extra.add(new Job(col.above(y), Kind.DECO, Blocks.GLASS_PANE.defaultBlockState()));
                    (edge && !doorway && !window ? solid : clear)
                            .add(new Job(col.above(y), edge && !doorway && !window ? Kind.SOLID : Kind.CLEAR));
                }
                // The roof covers all 49 columns at y + 4.
                solid.add(new Job(col.above(4), Kind.SOLID)); // roof
            }
        }
        extra.add(new Job(c.relative(door, -2).relative(side, 2), Kind.TORCH));
        extra.add(new Job(c.relative(door, -2).relative(side, -2), Kind.TORCH));
        // Clears run top-down and solids bottom-up, so every solid is placed after the block under
        // it; panes and torches come last.
        clear.sort(Comparator.comparingInt(j -> -j.pos.getY()));
        solid.sort(Comparator.comparingInt(j -> j.pos.getY()));
        List<Job> all = new ArrayList<>(clear);
        all.addAll(solid);
        all.addAll(extra);
        return all;
    }

    /** A 3x3 well with a water basin, fence posts at the corners and a roof. */
    static List<Job> well(BlockPos c) {
        // Jobs stay in loop order with no sorting, so in each column the space above is cleared
        // before the rim or basin below is set.
        List<Job> out = new ArrayList<>();
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                BlockPos q = c.offset(x, 0, z);
                // clear the space above the rim
                out.add(new Job(q.above(), Kind.CLEAR));
                if (x == 0 && z == 0) {
                    out.add(new Job(q.below(), Kind.SOLID)); // basin floor
                    // Water is placed as a DECO job; satisfied then only checks that the block is
                    // water.
                    out.add(new Job(q, Kind.DECO, Blocks.WATER.defaultBlockState()));
                } else {
                    out.add(new Job(q, Kind.SOLID)); // the rim ring
                }
            }
        }
        // four fence posts at the corners
        for (int[] k : new int[][]{{-1,-1},{-1,1},{1,-1},{1,1}}) {
            // Each corner gets two stacked fences at y + 1 and y + 2, holding the roof at y + 3.
            out.add(new Job(c.offset(k[0], 1, k[1]), Kind.DECO, Blocks.OAK_FENCE.defaultBlockState()));
            out.add(new Job(c.offset(k[0], 2, k[1]), Kind.DECO, Blocks.OAK_FENCE.defaultBlockState()));
        }
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) out.add(new Job(c.offset(x, 3, z), Kind.SOLID)); // the roof
        }
        return out;
    }

    /** A 7x5 farm plot with a water block in the middle, farmland and wheat. */
    static List<Job> farmPlot(BlockPos c, Direction f, Direction r) {
        // Every cell but the centre gets two cleared blocks, farmland below and wheat on it; the
        // centre gets water below, giving 34 planted cells.
        List<Job> out = new ArrayList<>();
        for (int a = -3; a <= 3; a++) {
            for (int b = -2; b <= 2; b++) {
                BlockPos q = c.relative(f, a).relative(r, b);
                out.add(new Job(q.above(), Kind.CLEAR));
                out.add(new Job(q, Kind.CLEAR));
                if (a == 0 && b == 0) {
                    out.add(new Job(q.below(), Kind.DECO, Blocks.WATER.defaultBlockState()));
                } else {
                    out.add(new Job(q.below(), Kind.DECO, Blocks.FARMLAND.defaultBlockState()));
                    out.add(new Job(q, Kind.DECO, Blocks.WHEAT.defaultBlockState()));
                }
            }
        }
        return out;
    }

    /** The job list for a plan, anchored at o and facing f. */
    static List<Job> plan(Plan plan, BlockPos o, Direction f) {
        // r is the right-hand side of f, so an offset (fwd, right, up) maps to
        // relative(f).relative(r).above.
        Direction r = f.getClockWise();
        List<Job> clear = new ArrayList<>(), solid = new ArrayList<>(), extra = new ArrayList<>();
        // The helper picks the Kind from the target list: the clear list yields CLEAR, any other
        // list SOLID.
        java.util.function.BiConsumer<List<Job>, int[]> add = (list, v) ->
                list.add(new Job(o.relative(f, v[0]).relative(r, v[1]).above(v[2]),
                        list == clear ? Kind.CLEAR : Kind.SOLID));
        switch (plan) {
            // This hut starts at the anchor and extends 7 forward, with its door at a = 0 facing
            // the anchor. Its window gaps stay open, with no panes.
            case HUT -> {
                for (int a = 0; a <= 6; a++) {
                    for (int b = -3; b <= 3; b++) {
                        add.accept(solid, new int[]{a, b, -1}); // floor
                        boolean edge = a == 0 || a == 6 || b == -3 || b == 3;
                        for (int y = 0; y <= 3; y++) {
                            boolean door = a == 0 && b == 0 && y <= 1;
                            boolean window = y == 2 && ((a == 3 && (b == -3 || b == 3)) || (a == 6 && b == 0));
                            add.accept(edge && !door && !window ? solid : clear, new int[]{a, b, y});
                        }
                        add.accept(solid, new int[]{a, b, 4}); // roof
                    }
                }
                // Torches stand inside the far end, at a = 5 and two blocks to either side.
                extra.add(new Job(o.relative(f, 5).relative(r, 2), Kind.TORCH));
                extra.add(new Job(o.relative(f, 5).relative(r, -2), Kind.TORCH));
            }
            case WALL -> {
                // A single row of 11 columns, with solids from y -1 up to y 3.
                for (int b = -5; b <= 5; b++)
                    for (int y = -1; y <= 3; y++) add.accept(solid, new int[]{0, b, y});
            }
            case BRIDGE -> {
                // 24 rows of three: a solid deck at y -1 and two cleared blocks above it.
                for (int a = 0; a < 24; a++)
                    for (int b = -1; b <= 1; b++) {
                        add.accept(solid, new int[]{a, b, -1});
                        add.accept(clear, new int[]{a, b, 0});
                        add.accept(clear, new int[]{a, b, 1});
                    }
                // Torches stand on the right edge of the deck at a = 4, 12 and 20.
                for (int a = 4; a < 24; a += 8) extra.add(new Job(o.relative(f, a).relative(r, 1), Kind.TORCH));
            }
            case PLATFORM -> {
                // A 9x9 floor at y -1 with three cleared layers above, which levels the ground.
                for (int a = 0; a <= 8; a++)
                    for (int b = -4; b <= 4; b++) {
                        add.accept(solid, new int[]{a, b, -1});
                        for (int y = 0; y <= 2; y++) add.accept(clear, new int[]{a, b, y});
                    }
            }
            case TOWER -> {
                // 5x5 walls rise to y 7 with a two-high door at a = 0, b = 0.
                for (int a = 0; a <= 4; a++)
                    for (int b = -2; b <= 2; b++) {
                        add.accept(solid, new int[]{a, b, -1});
                        boolean edge = a == 0 || a == 4 || b == -2 || b == 2;
                        for (int y = 0; y <= 7; y++) {
                            boolean door = a == 0 && b == 0 && y <= 1;
                            add.accept(edge && !door ? solid : clear, new int[]{a, b, y});
                        }
                        // The roof at y 8 leaves a hatch at a = 3, b = 0 for the ladder.
                        if (!(a == 3 && b == 0)) add.accept(solid, new int[]{a, b, 8}); // roof, ladder hatch
                        // Crenellations at y 9 on edge columns where a + b is even; a negative odd
                        // sum gives -1 in Java, so it is excluded as well.
                        if (edge && (a + b) % 2 == 0) add.accept(solid, new int[]{a, b, 9}); // crenellations
                    }
                // Ladders fill column a = 3, b = 0 from y 0 to 8, each resting against the back
                // wall at a = 4.
                for (int y = 0; y <= 8; y++) extra.add(new Job(o.relative(f, 3).above(y), Kind.LADDER));
                extra.add(new Job(o.relative(f, 1).relative(r, 1), Kind.TORCH));
            }
            // Returns directly, bypassing the sort at the end: street, well, huts and farm are
            // built in that order, each in its own order.
            case VILLAGE -> {
                // A 3-wide dirt path street along f, with fence posts carrying lanterns.
                List<Job> all = new ArrayList<>(), street = new ArrayList<>();
                for (int a = 0; a <= 26; a++) {
                    for (int b = -1; b <= 1; b++) {
                        BlockPos q = o.relative(f, a).relative(r, b);
                        street.add(new Job(q.above(), Kind.CLEAR));
                        street.add(new Job(q, Kind.CLEAR));
                        street.add(new Job(q.below(), Kind.DECO, Blocks.DIRT_PATH.defaultBlockState()));
                    }
                }
                // Lamp posts stand two blocks right of the centre line at a = 2, 10, 18 and 26:
                // two fences topped by a lantern.
                for (int a = 2; a <= 26; a += 8) {
                    BlockPos post = o.relative(f, a).relative(r, 2);
                    street.add(new Job(post, Kind.DECO, Blocks.OAK_FENCE.defaultBlockState()));
                    street.add(new Job(post.above(), Kind.DECO, Blocks.OAK_FENCE.defaultBlockState()));
                    street.add(new Job(post.above(2), Kind.DECO, Blocks.LANTERN.defaultBlockState()));
                }
                all.addAll(street);
                all.addAll(well(o.relative(f, 13).relative(r, 0)));

                // Two huts on each side, 6 blocks off the centre line at a = 4 and 22, each with
                // its door turned toward the street.
                all.addAll(hut(o.relative(f, 4).relative(r, -6), r));
                all.addAll(hut(o.relative(f, 22).relative(r, -6), r));
                all.addAll(hut(o.relative(f, 4).relative(r, 6), r.getOpposite()));
                all.addAll(hut(o.relative(f, 22).relative(r, 6), r.getOpposite()));
                all.addAll(farmPlot(o.relative(f, 13).relative(r, 7), f, r));
                return all;
            }
        }
        // Solids go bottom-up, nearest to the anchor first within a layer; clears go top-down
        // before them, and extra jobs come last.
        solid.sort(Comparator.comparingInt((Job j) -> j.pos.getY()).thenComparingInt(j -> j.pos.distManhattan(o)));
        List<Job> all = new ArrayList<>(clear);
        all.sort(Comparator.comparingInt(j -> -j.pos.getY()));
        all.addAll(solid);
        all.addAll(extra);
        return all;
    }

    /** Close enough to mine/swing: measured from one block above the feet. */
    static boolean near(CrewmateEntity c, BlockPos p, double reach) {
        // Squared distance from one block above the feet to the block centre; reach 5.5 accepts up
        // to 30.25.
        return c.position().add(0, 1, 0).distanceToSqr(Vec3.atCenterOf(p)) <= reach * reach;
    }

    /** Walk toward a block; unstick periodically by teleporting next to it. */
    static void moveNear(CrewmateEntity c, BlockPos p) {
        // Repaths when navigation is idle and also every 20 ticks, refreshing a path that may have
        // stalled.
        if (c.getNavigation().isDone() || c.tickCount % 20 == 0)
            c.getNavigation().moveTo(p.getX() + 0.5, p.getY(), p.getZ() + 0.5, 1.0);
        // After 160 calls without a reset, teleports to the first spot within 2 blocks of the
        // target that has two air blocks over a sturdy top face; if none exists, the counter
        // simply restarts.
        if (++c.stuck > 160) {
            c.stuck = 0;
            ServerLevel w = (ServerLevel) c.level();
            for (BlockPos q : BlockPos.betweenClosed(p.offset(-2, -2, -2), p.offset(2, 2, 2))) {
                if (w.getBlockState(q).isAir() && w.getBlockState(q.above()).isAir()
                        && w.getBlockState(q.below()).isFaceSturdy(w, q.below(), Direction.UP)) {
                    c.snapTo(q.getX() + 0.5, q.getY(), q.getZ() + 0.5, c.getYRot(), c.getXRot());
                    c.getNavigation().stop();
                    return;
                }
            }
        }
    }

    /** Work a block down to destruction: walk close, swing, then destroy with drops. */
    /** 0 = block destroyed, 1 = still working, 2 = can't be broken at all. */
    static int dig(CrewmateEntity c, ServerLevel w, BlockPos p, double reach) {
        BlockState s = w.getBlockState(p);
        // Air and liquids count as already broken.
        if (s.isAir() || s.getBlock() instanceof LiquidBlock) return 0;
        float hard = s.getDestroySpeed(w, p);
        // Negative hardness, hardness 20 or more, or any block entity gives result 2, so
        // containers are never broken here.
        if (hard < 0 || hard >= 20 || w.getBlockEntity(p) != null) return 2;
        if (!near(c, p, reach)) {
            moveNear(c, p);
            return 1;
        }
        // Switching target clears the crack overlay at the old position and restarts progress.
        if (!p.equals(c.digPos)) {
            if (c.digPos != null) w.destroyBlockProgress(c.getId(), c.digPos, -1);
            c.digPos = p.immutable();
            c.digProgress = 0;
        }
        ItemStack tool = toolFor(c, s);
        // Tool speed is clamped to at least 1.
        float speed = Math.max(1, tool.getDestroySpeed(s));
        // Ticks needed are hardness times 55 over tool speed, at least 4. Stone (hardness 1.5)
        // with an iron pickaxe (speed 6) needs ceil(82.5 / 6) = 14 ticks, and 83 by hand.
        int need = Math.max(4, (int) Math.ceil(hard * 55 / speed));
        // Shipwrights need two thirds of that, at least 2, so 14 becomes 9.
        if (c.getRole() == CrewmateEntity.Role.SHIPWRIGHT) need = Math.max(2, need * 2 / 3);
        c.getLookControl().setLookAt(Vec3.atCenterOf(p));
        // Swings once every 6 ticks of progress.
        if (c.digProgress % 6 == 0) c.swing(InteractionHand.MAIN_HAND);
        c.digProgress++;
        // The crack stage scales progress over need from 0 to 9, e.g. 7 of 14 shows stage 5.
        w.destroyBlockProgress(c.getId(), p, Math.min(9, c.digProgress * 10 / need));
        if (c.digProgress < need) return 1;
        // Drops are computed with the chosen tool before breaking, so correct-tool rules apply to
        // what is kept.
        List<ItemStack> drops = Block.getDrops(s, w, p, null, c, tool);
        w.destroyBlock(p, false, c); // break without drops; we collect loot ourselves
        w.destroyBlockProgress(c.getId(), p, -1);
        w.playSound(null, p, s.getSoundType().getBreakSound(), net.minecraft.sounds.SoundSource.BLOCKS, 0.8f, 1);
        for (ItemStack d : drops) store(c, w, d);
        c.digPos = null;
        c.stuck = 0;
        return 0;
    }

    /**
     * Iron tools used only to rate speeds and compute drops in dig; the crewmate need not hold
     * them.
     */
    private static final ItemStack[] TOOLS = {new ItemStack(Items.IRON_PICKAXE), new ItemStack(Items.IRON_AXE),
            new ItemStack(Items.IRON_SHOVEL), new ItemStack(Items.IRON_HOE)};

    /** The held item if it helps on this block, otherwise the fastest fitting iron tool, or empty hands. */
    private static ItemStack toolFor(CrewmateEntity c, BlockState s) {
        ItemStack held = c.getMainHandItem();
        // The held item is used only if it is faster than bare hands and is either correct for
        // drops or the block needs no correct tool.
        if (!held.isEmpty() && held.getDestroySpeed(s) > 1f
                && (held.isCorrectToolForDrops(s) || !s.requiresCorrectToolForDrops())) return held;
        ItemStack best = ItemStack.EMPTY;
        float bs = 0;
        for (ItemStack t : TOOLS) {
            float sp = t.getDestroySpeed(s);
            // Otherwise the fastest valid iron tool wins; if none is valid, for a block needing a
            // tool none of them fits, empty hands are returned.
            if ((t.isCorrectToolForDrops(s) || !s.requiresCorrectToolForDrops()) && sp > bs) {
                bs = sp;
                best = t;
            }
        }
        return best;
    }

    // --- storage ---

    /** Store a drop: owner's nearby containers first, then containers near home, then the pack. */
    static void store(CrewmateEntity c, ServerLevel w, ItemStack st) {
        if (st.isEmpty()) return;
        Player o = c.getOwner();
        // Containers within 16 blocks of the owner come first when the owner is in the same level,
        // then those within 16 of home, then the pack.
        if (o != null && o.level() == w) st = insert(w, o.blockPosition(), 16, st);
        if (!st.isEmpty() && c.home != null) st = insert(w, c.home, 16, st);
        if (!st.isEmpty()) st = c.pack.addItem(st); // merges into open stacks and fills free slots
        // Anything left after all three is spawned at the crewmate; otherwise carried rises by one
        // per stored stack, not per item.
        if (!st.isEmpty()) {
            // Overflow is dropped as a real item and the owner is warned.
            w.addFreshEntity(new ItemEntity(w, c.getX(), c.getY() + 0.5, c.getZ(), st));
            if (c.tickCount - c.lastWarn > 600 && o != null) {
                c.lastWarn = c.tickCount;
                o.sendSystemMessage(Component.literal(c.getName().getString()
                        + "'s pack is full and there's no chest with room nearby! Place a chest near you or the work site.")
                        .withStyle(ChatFormatting.YELLOW));
            }
        } else c.carried++;
    }

    /** Containers within range, nearest first, resolved properly (double chests as one inventory). */
    static List<Container> containersNear(ServerLevel w, BlockPos center, int r) {
        List<BlockPos> found = new ArrayList<>();
        // Visits only loaded chunks overlapping the square, reading their block entities instead
        // of testing every block. For centre x 20 and r 16, chunk x runs from 4 >> 4 = 0 to 36 >>
        // 4 = 2.
        for (int cx = (center.getX() - r) >> 4; cx <= (center.getX() + r) >> 4; cx++)
            for (int cz = (center.getZ() - r) >> 4; cz <= (center.getZ() + r) >> 4; cz++)
                if (w.hasChunk(cx, cz))
                    for (var e : w.getChunk(cx, cz).getBlockEntities().entrySet())
                        if ((e.getValue() instanceof ChestBlockEntity || e.getValue() instanceof BarrelBlockEntity)
                                && e.getKey().distSqr(center) <= (double) r * r) found.add(e.getKey());
        found.sort(Comparator.comparingDouble(p -> p.distSqr(center)));
        List<Container> out = new ArrayList<>();
        for (BlockPos p : found) {
            BlockState s = w.getBlockState(p);
            // Chests resolve through ChestBlock.getContainer, so both halves of a double chest
            // give one combined inventory; barrels are used directly.
            Container ct = s.getBlock() instanceof ChestBlock cb
                    ? ChestBlock.getContainer(cb, s, w, p, true) : (Container) w.getBlockEntity(p);
            // A container already in the list, as judged by equals, is not added twice.
            if (ct != null && !out.contains(ct)) out.add(ct);
        }
        return out;
    }

    static ItemStack insert(ServerLevel w, BlockPos center, int r, ItemStack st) {
        for (Container ct : containersNear(w, center, r)) {
            // Each container takes what it can hopper-style, and the returned remainder moves on
            // to the next one, nearest first.
            st = HopperBlockEntity.addItem(null, ct, st, null);
            if (st.isEmpty()) { ct.setChanged(); break; }
        }
        return st;
    }

    /** Take one matching item from the pack, the owner's nearby chests, or chests near home. */
    private static boolean take(CrewmateEntity c, ServerLevel w, java.util.function.Predicate<ItemStack> test) {
        Player o = c.getOwner();
        // A creative owner supplies anything: returns true without removing an item.
        if (o != null && o.getAbilities().instabuild) return true; // creative: free materials
        List<Container> sources = new ArrayList<>();
        // Search order: the pack first, then chests near the owner in the same level, then chests
        // near home.
        sources.add(c.pack);
        if (o != null && o.level() == w) sources.addAll(containersNear(w, o.blockPosition(), 16));
        sources.addAll(containersNear(w, c.home, 16));
        for (Container ct : sources)
            for (int i = 0; i < ct.getContainerSize(); i++) {
                ItemStack s = ct.getItem(i);
                // The predicate sees each non-empty stack; the first match loses one item, is
                // marked changed, and the search stops.
                if (!s.isEmpty() && test.test(s)) {
                    s.shrink(1);
                    ct.setChanged();
                    return true;
                }
            }
        return false;
    }

    /** Take one block item that is buildable here. */
    private static ItemStack takeBlock(CrewmateEntity c, ServerLevel w, BlockPos at) {
        Player o = c.getOwner();
        // A creative owner gets oak planks without spending anything.
        if (o != null && o.getAbilities().instabuild) return new ItemStack(Items.OAK_PLANKS);
        // The one-slot array lets the predicate record the matched stack as a one-count copy, made
        // before take shrinks the original.
        ItemStack[] got = {ItemStack.EMPTY};
        take(c, w, s -> {
            if (got[0].isEmpty() && s.getItem() instanceof BlockItem bi && buildable(bi.getBlock(), w, at)) {
                got[0] = s.copyWithCount(1);
                return true;
            }
            return false;
        });
        return got[0];
    }

    private static boolean buildable(Block b, ServerLevel w, BlockPos at) {
        // Rejects block-entity blocks, falling blocks, leaves, slabs, stairs, TNT, ores and grass
        // blocks.
        if (b instanceof net.minecraft.world.level.block.EntityBlock
                || b instanceof net.minecraft.world.level.block.FallingBlock
                || b instanceof net.minecraft.world.level.block.LeavesBlock
                || b instanceof net.minecraft.world.level.block.SlabBlock
                || b instanceof net.minecraft.world.level.block.StairBlock
                || b == Blocks.TNT
                || b.defaultBlockState().is(ConventionalBlockTags.ORES)
                || b == Blocks.GRASS_BLOCK) return false;
        // Anything else qualifies only if its default state has a full-cube collision shape at the
        // target.
        return b.defaultBlockState().isCollisionShapeFullBlock(w, at);
    }

    private static void pickUpItems(CrewmateEntity c, ServerLevel w) {
        // Takes items within 2.5 blocks horizontally and 1 vertically of the bounding box that are
        // alive and past their pickup delay. Each is copied, removed from the world, then stored.
        for (ItemEntity it : w.getEntitiesOfClass(ItemEntity.class, c.getBoundingBox().inflate(2.5, 1, 2.5),
                i -> i.isAlive() && !i.hasPickUpDelay())) {
            ItemStack st = it.getItem().copy();
            it.discard();
            store(c, w, st);
        }
    }

    /**
     * Move the pack into the player's inventory, dropping what doesn't fit.
     * Returns the number of items moved.
     */
    static int unload(CrewmateEntity c, Player to) {
        int n = 0;
        // Empties every pack slot and counts items, not stacks; whatever the player's inventory
        // refuses is dropped at the player.
        for (int i = 0; i < c.pack.getContainerSize(); i++) {
            ItemStack s = c.pack.removeItemNoUpdate(i);
            if (!s.isEmpty()) {
                n += s.getCount();
                if (!to.getInventory().add(s)) to.drop(s, false);
            }
        }
        // The pickup sound plays at the player even when nothing was moved.
        c.level().playSound(null, to.blockPosition(), SoundEvents.ITEM_PICKUP,
                net.minecraft.sounds.SoundSource.PLAYERS, 0.6f, 1);
        return n;
    }
}
