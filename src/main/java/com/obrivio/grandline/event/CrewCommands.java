/*
 * Registers the /crew command tree with Brigadier through Fabric's command registration event, and
 * routes each subcommand to a handler that finds the caller's crewmates and changes their orders,
 * stance, packs or city posts. Plain crewmates are gathered by crewOf, which keeps only the
 * caller's living ones in a box around him, nearest first; targets and namedTargets then narrow
 * that by "all", a UUID string, or the crewmate he is looking at. Work orders start from the
 * PENDING site, which setPending or aimAndRemember fill and site reuses for 2400 ticks before
 * falling back to a fresh aim; order removes the entry once plain crewmates have been ordered.
 * Feedback goes to chat as literal components, and list and menu add clickable buttons that re-run
 * /crew commands.
 */
package com.obrivio.grandline.event;

import com.obrivio.grandline.entity.CrewCity;
import com.obrivio.grandline.entity.CrewWork;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.NamedCrew;
import com.obrivio.grandline.fruit.Abilities;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * {@code /crew} - the captain's orders for his crewmates:
 * <pre>
 * /crew follow|stay|wander|guard [who]
 * /crew mine|minedown [who]
 * /crew chop|farm [who]
 * /crew city [who]                       go build your city, building after building
 * /crew build &lt;plan&gt; [who]
 * /crew stance &lt;type&gt; [who]
 * /crew unload [who]                     everything they carry goes back to you
 * /crew disembark [who]                  everyone off the ships
 * /crew list | menu [who] | auto | recall
 * /crew recruit [who] | sign &lt;who&gt; | named ...
 * /crew city found &lt;name&gt; | move | collect | style &lt;style&gt; | finish | raid | status
 * /crew job &lt;job&gt; [who]                 send crew to a city post
 * &lt;who&gt; = "all", a crewmate's uuid, or left out for the crewmate you're
 *           looking at (everyone if you aren't looking at one)
 * </pre>
 * Work begins at the spot you're aiming at.  Loot is dumped into the nearest
 * chest/barrel (within 16 blocks of you or the work site).
 */
public final class CrewCommands {

    /** Where the captain was aiming when he ordered the work, remembered briefly. */
    public record Pending(BlockPos origin, Direction dir, long time) {}

    /**
     * One remembered site per player UUID, shared by every player on the server. A later
     * setPending or aimAndRemember overwrites the entry. Entries are not dropped when they age:
     * site just stops using one once it is 2400 ticks old, and order removes it after ordering
     * plain crewmates.
     */
    private static final Map<UUID, Pending> PENDING = new HashMap<>();

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private CrewCommands() {}

    /**
     * The spot the crew works from: the remembered site if it is less than
     * 2400 ticks old, else wherever he's looking right now.
     */
    private static Pending site(ServerPlayer player) {
        // Reads the remembered site for this player, if any, before deciding whether it is still
        // fresh enough to reuse.
        Pending p = PENDING.get(player.getUUID());
        // Age is measured in game ticks. For example, a site stored at tick 10000 is reused up to
        // tick 12399 (difference 2399) and ignored from tick 12400, where aim is used instead.
        if (p != null && player.level().getGameTime() - p.time < 2400L) return p;
        return aim(player);
    }

    /** Remember a work site for the player's next order. */
    public static void setPending(ServerPlayer player, BlockPos target, Direction dir) {
        // immutable() keeps the stored record from following later changes to a mutable BlockPos
        // the caller passes in, and the current game time is stamped so site can age the entry.
        PENDING.put(player.getUUID(), new Pending(target.immutable(), dir, player.level().getGameTime()));
    }

    /**
     * Work WHERE THE PLAYER IS LOOKING: raycast up to 24 blocks and, if a block is
     * targeted, point the work site at it. Falls back to a block 3 blocks straight
     * ahead of the player along his facing.
     */
    public static Pending aim(ServerPlayer player) {
        // The player's horizontal facing becomes the work direction whether or not the ray hits
        // anything.
        Direction facing = player.getDirection();
        // A partial tick of 1.0 uses the player's current look, and false leaves fluids out, so a
        // water surface does not stop the ray.
        HitResult hit = player.pick(24.0, 1.0f, false); // no fluids
        BlockPos origin;
        // pick also returns a BlockHitResult when it misses, so the type check is what tells a
        // real block hit from a miss.
        if (hit instanceof BlockHitResult bhr && hit.getType() == HitResult.Type.BLOCK) {
            // The top face aims at the cell above it. A side face keeps the
            // player's own floor level when it is within 2 blocks of it, else
            // the hit block's row. The bottom face aims at the cell below.
            if (bhr.getDirection() == Direction.UP) {
                // Clicking the top of a block puts the site in the air cell above it, where a
                // crewmate can stand.
                origin = bhr.getBlockPos().above();
            } else if (bhr.getDirection().getAxis().isHorizontal()) {
                // A horizontal face was hit, so the site stays in the hit block's column and only
                // the Y level is chosen below.
                BlockPos hp = bhr.getBlockPos();
                // Example: with the player standing at Y 64, a side hit at Y 66 differs by 2 and
                // gives Y 64, while a hit at Y 67 differs by 3 and keeps Y 67.
                int floorY = Math.abs(hp.getY() - player.getBlockY()) <= 2
                        ? player.getBlockY() : hp.getY();
                origin = new BlockPos(hp.getX(), floorY, hp.getZ());
            } else {
                // Only a DOWN face is left here, so the site is the cell under the clicked block.
                origin = bhr.getBlockPos().below();
            }
        } else {
            // A miss puts the site 3 blocks ahead of the player's block position, at his foot
            // level.
            origin = player.blockPosition().relative(facing, 3);
        }
        // The current game time is stamped so that site can tell later how old the entry is.
        return new Pending(origin, facing, player.level().getGameTime());
    }

    /**
     * Pin the crew's work SITE to wherever the player is aiming RIGHT NOW - the same site
     * /crew orders start from.
     */
    public static void aimAndRemember(ServerPlayer player) {
        // The fresh aim replaces any earlier entry, so orders given within the next 2400 ticks
        // start here even if the player looks elsewhere by then.
        Pending site = aim(player);
        PENDING.put(player.getUUID(), site);
    }

    /** The boss's living crewmates within 160 blocks (128 vertically), nearest first. */
    public static List<CrewmateEntity> crewOf(ServerPlayer player) {
        // The box grows by 160 blocks on each horizontal side and 128 vertically, so its corners
        // reach further than 160 blocks. A crewmate whose owner UUID is null or belongs to someone
        // else fails the equals test and is left out.
        List<CrewmateEntity> crew = player.level().getEntitiesOfClass(CrewmateEntity.class,
                player.getBoundingBox().inflate(160, 128, 160),
                e -> e.isAlive() && player.getUUID().equals(e.getOwnerUuid()));
        // Squared distance keeps the same order as real distance without a square root. Because of
        // this order, the first crewmate in the list is the nearest, which order relies on when it
        // spreads miners.
        crew.sort(Comparator.comparingDouble(e -> e.distanceToSqr(player)));
        return crew;
    }

    /** "all" = everyone (or, with no selector, whoever he's actually looking at), else a uuid. */
    private static List<CrewmateEntity> targets(ServerPlayer player, String who) {
        // Every selector below draws only from crewOf, so a UUID outside the 160-block box or
        // belonging to another player matches nothing.
        List<CrewmateEntity> crew = crewOf(player);
        // No selector at all = everyone, UNLESS the boss is looking at one
        // crewmate, in which case his command reaches that one alone.
        if (who == null) {
            // The seen entity must also be in this player's crew, so looking at someone else's
            // crewmate, or one out of range, falls back to the whole crew.
            if (Abilities.lookTarget(player, 24.0) instanceof CrewmateEntity seen
                    && crew.contains(seen)) return List.of(seen);
            return crew;
        }
        if (who.equals("all")) return crew;
        // Matching is an exact string compare with UUID.toString, which gives the lowercase
        // hyphenated form, so an uppercase UUID does not match.
        for (CrewmateEntity c : crew) if (c.getUUID().toString().equals(who)) return List.of(c);
        // An unmatched selector gives an empty list, and each caller then reports that nobody was
        // reached.
        return List.of();
    }

    /**
     * FAMOUS crewmates answering {@code /crew <order>}: with no selector, the one he's
     * looking at (none if he's looking at a plain crewmate, everyone otherwise);
     * "all" = everyone; else a uuid.
     */
    private static List<GrandFolkEntity> namedTargets(ServerPlayer player, String who) {
        // The pool is whatever NamedCrew.of returns for this player; no distance filter is applied
        // here.
        List<GrandFolkEntity> crew = NamedCrew.of(player);
        if (who == null) {
            LivingEntity seen = Abilities.lookTarget(player, 24.0);
            // The looked-at entity must be in the player's famous crew to be picked alone.
            if (seen instanceof GrandFolkEntity g && crew.contains(g)) return List.of(g);
            // Looking at a PLAIN crewman: his order belongs to that crewman alone.
            if (seen instanceof CrewmateEntity) return List.of();
            // Looking at nothing in particular, or at an entity that is neither kind of crewmate,
            // reaches every famous crewmate.
            return crew;
        }
        if (who.equals("all")) return crew;
        for (GrandFolkEntity g : crew)
            if (g.getUUID().toString().equals(who)) return List.of(g);
        return List.of();
    }

    // ---- orders ----------------------------------------------------------

    public static int order(ServerPlayer player, String who, CrewWork.Order order,
                            CrewWork.Plan plan) {
        // Famous crewmates only take the movement orders and city work.
        int namedGot = 0;
        // Only FOLLOW, STAY, GUARD, WANDER and CITY reach famous crewmates; for any other order
        // namedGot stays 0 and only plain crewmates are ordered.
        if (order == CrewWork.Order.FOLLOW || order == CrewWork.Order.STAY
                || order == CrewWork.Order.GUARD || order == CrewWork.Order.WANDER
                || order == CrewWork.Order.CITY) {
            // One site is read for all famous crewmates, but only GUARD and WANDER use it as their
            // anchor.
            BlockPos home = site(player).origin();
            for (GrandFolkEntity g : namedTargets(player, who)) {
                // A CITY order sends each famous crewmate to a city job rather than to the city
                // center.
                if (order == CrewWork.Order.CITY) {
                    // City work = the first job the city has open.
                    String open = CrewCity.openJobsFor(player).isEmpty()
                            ? null : CrewCity.openJobsFor(player).get(0);
                    // With no open job this famous crewmate gets no order and is not counted.
                    if (open == null) continue;
                    // The post's position comes from CrewCity.jobSpot, and the job name goes along
                    // with the order.
                    NamedCrew.order(g, "job", CrewCity.jobSpot(player, open), open);
                } else {
                    // GUARD and WANDER anchor at the aimed site, while FOLLOW and STAY anchor at
                    // the crewmate's own block position.
                    NamedCrew.order(g, order.key, order == CrewWork.Order.GUARD
                            || order == CrewWork.Order.WANDER ? home : g.blockPosition(), null);
                }
                // namedGot counts only famous crewmates that were actually given an order.
                namedGot++;
            }
        }
        // Plain crewmates are chosen with the same selector, independently of the famous ones
        // above.
        List<CrewmateEntity> crew = targets(player, who);
        // When only famous crewmates answered, the report names them alone and the method returns
        // before the PENDING entry is removed.
        if (crew.isEmpty() && namedGot > 0) {
            player.sendSystemMessage(Component.literal(namedGot + " famous crewmate"
                    + (namedGot == 1 ? "" : "s") + ": " + order.title + ".")
                    .withStyle(ChatFormatting.GOLD));
            return namedGot;
        }
        // Reached when neither kind answered, or when the order is one famous crewmates never
        // take.
        if (crew.isEmpty()) {
            player.sendSystemMessage(Component.literal(
                    "No crewmates nearby. (Recruit some, or call them with a Den Den Mushi.)")
                    .withStyle(ChatFormatting.GRAY));
            return 0;
        }
        // This check runs only once plain crewmates were found; any famous ones were already sent
        // to open city jobs above.
        if (order == CrewWork.Order.CITY && CrewCity.center(player) == null) {
            player.sendSystemMessage(Component.literal(
                    "You haven't founded a city yet. Stand where you want it and use "
                            + "/crew city found <name>.").withStyle(ChatFormatting.GRAY));
            return 0;
        }

        // Miners dig side by side, 3 blocks apart sideways (perpendicular to the
        // facing), so they don't pile onto one block.
        Pending site = site(player);
        // Turning the facing clockwise gives the sideways axis; for example, facing north gives
        // east.
        Direction lateral = site.dir.getClockWise();
        int got = 0;
        for (CrewmateEntity c : crew) {
            // A general city order clears any fixed city job.
            if (order == CrewWork.Order.CITY) c.cityJob = "";
            BlockPos origin;
            switch (order) {
                // FOLLOW and STAY anchor where the crewmate already stands, not at the aimed site.
                case FOLLOW, STAY -> origin = c.blockPosition();
                // The CITY check above means center is not null when this case runs.
                case CITY -> origin = CrewCity.center(player);
                // got counts the crewmates ordered so far, nearest first. Facing north from site
                // (0,64,0), miners start at (0,64,0), (3,64,0) and (6,64,0), each one 3 blocks
                // further east.
                case MINE, STAIRS -> origin = site.origin.relative(lateral, 3 * got);
                default -> origin = site.origin;
            }
            // plan is set only by the build subcommands; every other order passes null.
            c.setOrder(order, origin, site.dir, plan);
            got++;
        }
        // Removing the entry makes the next order aim afresh, unless the player pins a new site
        // first.
        PENDING.remove(player.getUUID());

        // A single crewmate is named in the message; a group is given as a count.
        String who2 = crew.size() == 1 ? crew.get(0).getName().getString() : crew.size() + " crewmates";
        // The switch expression has no default, so the compiler requires a case for every Order
        // constant; adding a constant means adding its message here.
        String what = switch (order) {
            case FOLLOW -> "will follow you";
            case STAY -> "will stay put";
            case MINE -> "will tunnel " + site.dir.getName()
                    + " until you call them off, mining every ore they see";
            case STAIRS -> "will dig a staircase down " + site.dir.getName()
                    + " to diamond depth, then tunnel";
            case WANDER -> "will wander around here";
            case GUARD -> "will guard this spot";
            case CHOP -> "will chop the trees around here (and replant them)";
            case SAIL -> "will board the nearest free ship and sail it after you "
                    + "(they come ashore when you're on land nearby)";
            case FARM -> "will harvest and replant the crops around here";
            case CITY -> "will head to your city and keep building it, one building after another";
            // plan is set for BUILD. In creative mode (instabuild) the note about where the blocks
            // come from is dropped.
            case BUILD -> "will build " + plan.description + " facing " + site.dir.getName()
                    + (player.getAbilities().instabuild ? "" : " (using blocks from their pack or a chest near you)");
        };
        player.sendSystemMessage(Component.literal(who2 + " " + what + ".")
                .withStyle(ChatFormatting.GOLD));
        // The loot note is sent for work orders other than CITY, as isWork reports them.
        if (order.isWork() && order != CrewWork.Order.CITY) {
            player.sendSystemMessage(Component.literal(
                    "Loot goes into the nearest chest or barrel within 16 blocks of you (or of the work site); otherwise they carry it.")
                    .withStyle(ChatFormatting.DARK_GRAY));
        }
        // Only plain crewmates are counted in the result; famous ones ordered above are not added
        // in.
        return crew.size();
    }

    /** {@code /crew job <role> [who]} - send crewmates to a city post. */
    private static int job(ServerPlayer player, String who, String job) {
        // Nobody is changed unless CrewCity reports the post as open for this player.
        if (!CrewCity.jobOpen(player, job)) {
            player.sendSystemMessage(Component.literal(
                    "Your city has no building for that job yet. (/crew city status)")
                    .withStyle(ChatFormatting.GRAY));
            return 0;
        }
        // One post position is shared by every crewmate sent to this job.
        BlockPos spot = CrewCity.jobSpot(player, job);
        int n = 0;
        for (CrewmateEntity c : targets(player, who)) {
            // cityJob is set before the order so the crewmate holds this post; a later general
            // /crew city order clears it again.
            c.cityJob = job;
            // Plain crewmates get a CITY order anchored at the post and keep their current facing.
            c.setOrder(CrewWork.Order.CITY, spot, c.getDirection(), null);
            n++;
        }
        // Famous crewmates take city posts too.
        for (GrandFolkEntity g : namedTargets(player, who)) {
            // Famous crewmates get the same post through NamedCrew.order with the "job" key.
            NamedCrew.order(g, "job", spot, job);
            n++;
        }
        // n counts both kinds of crewmate; the job title is made plural by adding "s" when more
        // than one was sent.
        player.sendSystemMessage(Component.literal(n == 0 ? "No crewmates nearby."
                        : n + (n == 1 ? " crewmate" : " crewmates") + " now work as "
                + CrewCity.jobTitle(job) + (n == 1 ? "" : "s") + ". " + CrewCity.jobHint(job) + ".")
                .withStyle(n == 0 ? ChatFormatting.GRAY : ChatFormatting.GOLD));
        return n;
    }

    private static int stance(ServerPlayer player, String who, CrewWork.Stance stance) {
        // Stance applies only to plain crewmates; famous ones are not touched.
        List<CrewmateEntity> crew = targets(player, who);
        for (CrewmateEntity c : crew) c.setStance(stance);
        player.sendSystemMessage(Component.literal((crew.size() == 1 ? crew.get(0).getName().getString()
                        : crew.size() + " crewmates") + " now " + stance.description + ".")
                .withStyle(ChatFormatting.GOLD));
        // The result is the number of crewmates whose stance was set, which can be 0 for an
        // unmatched selector.
        return crew.size();
    }

    /**
     * Get the crew OFF THE SHIPS: everyone riding dismounts, and anyone still on
     * their SAIL order goes back to following. "all" / a uuid selects as usual.
     */
    private static int disembark(ServerPlayer player, String who) {
        // n counts only crewmates that were riding something and were made to dismount.
        int n = 0;
        for (CrewmateEntity c : targets(player, who)) {
            if (c.isPassenger()) { c.stopRiding(); n++; }
            // A SAIL order is replaced by FOLLOW whether or not the crewmate was riding, and this
            // change is not added to n.
            if (c.getOrder() == CrewWork.Order.SAIL) {
                c.setOrder(CrewWork.Order.FOLLOW, c.blockPosition(), c.getDirection(), null);
            }
        }
        player.sendSystemMessage(Component.literal(n == 0 ? "Nobody was aboard a ship."
                : n + " crewmates went ashore.").withStyle(ChatFormatting.GOLD));
        return n;
    }

    private static int unload(ServerPlayer player, String who) {
        int n = 0;
        // The total is the sum of item counts across all selected packs, not a count of stacks or
        // of crewmates.
        for (CrewmateEntity c : targets(player, who)) n += unloadEntity(c, player);
        player.sendSystemMessage(Component.literal(n == 0 ? "Their packs are empty."
                : "Your crew handed you " + n + " items.").withStyle(ChatFormatting.GOLD));
        return n;
    }

    private static int unloadEntity(CrewmateEntity c, ServerPlayer player) {
        int n = 0;
        // Every slot of the crewmate's pack is visited, so the pack ends up empty.
        for (int i = 0; i < c.pack.getContainerSize(); i++) {
            // The whole stack is taken out of the slot, leaving the slot empty.
            ItemStack st = c.pack.removeItemNoUpdate(i);
            if (st.isEmpty()) continue;
            // The count is read before the stack goes into the player's inventory, because
            // Inventory.add shrinks the stack as it merges it.
            n += st.getCount();
            // Whatever did not fit is dropped as an item entity at the player instead of staying
            // in the pack.
            if (!player.getInventory().add(st)) player.drop(st, false);
        }
        return n;
    }

    private static int list(ServerPlayer player) {
        List<CrewmateEntity> crew = crewOf(player);
        // Famous crewmates are listed first through NamedCrew.list; the method still returns 0
        // when no plain crewmate is nearby.
        int named = NamedCrew.count(player);
        if (named > 0) NamedCrew.list(player);
        if (crew.isEmpty()) {
            player.sendSystemMessage(Component.literal("No crewmates nearby.")
                    .withStyle(ChatFormatting.GRAY));
            return 0;
        }
        player.sendSystemMessage(Component.literal("Your crew (" + crew.size() + "):")
                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        for (CrewmateEntity c : crew) {
            int items = 0;
            // Adds up item counts over all slots, so two stacks of 64 show as 128 items.
            for (int i = 0; i < c.pack.getContainerSize(); i++) items += c.pack.getItem(i).getCount();
            // Name + clickable [orders] button that runs /crew menu <their uuid>, with tooltip.
            player.sendSystemMessage(Component.literal(" " + c.getName().getString()
                            + " Lv " + c.getLevel() + " - " + (c.isAuto() ? "(auto) " : "")
                            + c.getOrder().title + ", " + c.getStance().title + ", "
                            + (int) c.getHealth() + "/" + (int) c.getMaxHealth() + " HP, "
                            + items + " items carried, "
                            + (int) Math.sqrt(c.distanceToSqr(player)) + "m away ")
                    .withStyle(ChatFormatting.GRAY)
                    .append(button("[orders]", "/crew menu " + c.getUUID(),
                            "Open " + c.getName().getString() + "'s orders")));
        }
        return crew.size();
    }

    /** A clickable chat button: runs {@code command} when clicked, shows {@code tip} on hover. */
    private static MutableComponent button(String label, String command, String tip) {
        // RunCommand makes the client send the command as if the clicking player had typed it, so
        // each button goes through the same /crew handlers and selectors.
        return Component.literal(label).withStyle(s -> s
                .withColor(ChatFormatting.AQUA).withUnderlined(true)
                .withClickEvent(new ClickEvent.RunCommand(command))
                .withHoverEvent(new HoverEvent.ShowText(Component.literal(tip))));
    }

    /**
     * The captain's orders screen: clickable orders for one crewmate, or for the
     * whole crew when {@code c} is null.
     */
    public static void menu(ServerPlayer player, CrewmateEntity c) {
        // who is embedded in every button below, so clicking re-targets the same crewmate by UUID,
        // or everyone with "all".
        String who = c == null ? "all" : c.getUUID().toString();
        if (c != null) {
            int items = 0;
            for (int i = 0; i < c.pack.getContainerSize(); i++) items += c.pack.getItem(i).getCount();
            // Below level 50 the header shows XP progress toward CrewmateEntity.xpFor of the
            // current level; at level 50 and above it shows MAX.
            player.sendSystemMessage(Component.literal(c.getName().getString()
                    + " (" + c.getRole().title + ", Lv " + c.getLevel()
                    + (c.getLevel() < 50
                            ? " " + c.getXp() + "/" + CrewmateEntity.xpFor(c.getLevel()) + " xp" : " MAX") + ") "
                    + (int) c.getHealth() + "/" + (int) c.getMaxHealth() + " HP | "
                    + c.getOrder().title + " | " + c.getStance().title + " | "
                    + "carrying " + items + " items").withStyle(ChatFormatting.GOLD));
        } else {
            player.sendSystemMessage(Component.literal(
                    "Captain's Orders - whole crew (" + crewOf(player).size() + " nearby):")
                    .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        }
        MutableComponent move = Component.literal(" Move: ").withStyle(ChatFormatting.GRAY);
        // These five orders, including SAIL, make up the movement row.
        for (CrewWork.Order o : new CrewWork.Order[]{CrewWork.Order.FOLLOW, CrewWork.Order.STAY,
                CrewWork.Order.WANDER, CrewWork.Order.GUARD, CrewWork.Order.SAIL}) {
            // Each button uses o.key, the same string register uses as the literal for that order,
            // so the click lands on the matching subcommand.
            move.append(button("[" + o.title + "]", "/crew " + o.key + " " + who, o.title)).append(" ");
        }
        // Disembark sits in the movement row but runs its own subcommand, not an order.
        move.append(button("[Disembark]", "/crew disembark " + who, "Everyone off the ships")).append(" ");
        player.sendSystemMessage(move);
        MutableComponent work = Component.literal(" Work: ").withStyle(ChatFormatting.GRAY);
        // These work buttons spell out the subcommand literals directly instead of reading an
        // order key.
        work.append(button("[Mine tunnel]", "/crew mine " + who,
                "Dig a tunnel straight ahead that never ends, mining ores along the way")).append(" ");
        work.append(button("[Mine down]", "/crew minedown " + who,
                "Dig a staircase down to diamond depth, then tunnel")).append(" ");
        work.append(button("[Chop trees]", "/crew chop " + who,
                "Cut down and replant the trees around here")).append(" ");
        work.append(button("[Farm]", "/crew farm " + who,
                "Harvest and replant ripe crops around here")).append(" ");
        // /crew city sends workers to the city's center, not to where the captain is looking.
        work.append(button("[Build city]", "/crew city " + who,
                "Go to your city and keep building it"));
        player.sendSystemMessage(work);
        MutableComponent build = Component.literal(" Build: ").withStyle(ChatFormatting.GRAY);
        // One button per Plan, using p.key(), the same key register builds /crew build literals
        // from.
        for (CrewWork.Plan p : CrewWork.Plan.values()) {
            build.append(button("[" + p.title + "]", "/crew build " + p.key() + " " + who,
                    "Build " + p.description)).append(" ");
        }
        player.sendSystemMessage(build);
        MutableComponent auto = Component.literal(" Auto: ").withStyle(ChatFormatting.GRAY);
        // /crew auto takes no selector, so this button affects every nearby crewmate even inside a
        // single crewmate's menu.
        auto.append(button("[Decide for themselves]", "/crew auto", "Let the crew choose what to do"));
        auto.append(" ").append(button("[City status]", "/crew city status", "How far along your city is"));
        player.sendSystemMessage(auto);
        MutableComponent stance = Component.literal(" Stance: ").withStyle(ChatFormatting.GRAY);
        // One button per Stance, built from the same s.key() that register uses for /crew stance.
        for (CrewWork.Stance s : CrewWork.Stance.values()) {
            stance.append(button("[" + s.title + "]", "/crew stance " + s.key() + " " + who,
                    s.description)).append(" ");
        }
        // Unload shares the stance row and uses the same selector as the rest of the menu.
        stance.append(button("[Hand over items]", "/crew unload " + who,
                "Get everything they're carrying"));
        player.sendSystemMessage(stance);
        // The closing hint changes with the menu's scope: the whole crew or the one named
        // crewmate.
        player.sendSystemMessage(Component.literal(" Work starts "
                + (c == null ? "where you were looking" : "in front of " + c.getName().getString())
                + ". Loot goes to a chest near you. Hand them items/tools by right-clicking with them.")
                .withStyle(ChatFormatting.DARK_GRAY));
    }

    // ---- registration ----------------------------------------------------

    public static void register() {
        // The registration and selection arguments of the callback are not used; the whole tree is
        // built on the dispatcher.
        CommandRegistrationCallback.EVENT.register((dispatcher, reg, sel) -> {
            LiteralArgumentBuilder<CommandSourceStack> root = Commands.literal("crew");
            // Brigadier merges child nodes that share a name, so an order key equal to a literal
            // added later to root shares that node with the later branches.
            for (CrewWork.Order order : CrewWork.Order.values()) {
                // BUILD is skipped because it needs a plan and gets its own /crew build subtree
                // below.
                if (order == CrewWork.Order.BUILD) continue;
                // Each order takes an optional word argument; StringArgumentType.word accepts
                // letters, digits, hyphens and a few other symbols, so a hyphenated UUID parses as
                // one word. The loop variable is a fresh final value each pass, so every lambda
                // keeps its own order.
                root.then(Commands.literal(order.key)
                        .executes(ctx -> order(ctx.getSource().getPlayerOrException(), null, order, null))
                        .then(Commands.argument("who", StringArgumentType.word())
                                .executes(ctx -> order(ctx.getSource().getPlayerOrException(),
                                        StringArgumentType.getString(ctx, "who"), order, null))));
            }
            // /crew build <plan> [who]
            LiteralArgumentBuilder<CommandSourceStack> build = Commands.literal("build");
            // Each plan becomes its own literal, passed to order as the plan for a BUILD order.
            for (CrewWork.Plan plan : CrewWork.Plan.values()) {
                build.then(Commands.literal(plan.key())
                        .executes(ctx -> order(ctx.getSource().getPlayerOrException(), null,
                                CrewWork.Order.BUILD, plan))
                        .then(Commands.argument("who", StringArgumentType.word())
                                .executes(ctx -> order(ctx.getSource().getPlayerOrException(),
                                        StringArgumentType.getString(ctx, "who"),
                                        CrewWork.Order.BUILD, plan))));
            }
            // The build subtree is attached only after every plan literal has been added to it.
            root.then(build);
            // /crew stance <type> [who]
            LiteralArgumentBuilder<CommandSourceStack> stance = Commands.literal("stance");
            // Each stance becomes its own literal, passed straight to stance.
            for (CrewWork.Stance s : CrewWork.Stance.values()) {
                stance.then(Commands.literal(s.key())
                        .executes(ctx -> stance(ctx.getSource().getPlayerOrException(), null, s))
                        .then(Commands.argument("who", StringArgumentType.word())
                                .executes(ctx -> stance(ctx.getSource().getPlayerOrException(),
                                        StringArgumentType.getString(ctx, "who"), s))));
            }
            root.then(stance);
            // Unload, like the orders, runs on the default selection when who is left out.
            root.then(Commands.literal("unload")
                    .executes(ctx -> unload(ctx.getSource().getPlayerOrException(), null))
                    .then(Commands.argument("who", StringArgumentType.word())
                            .executes(ctx -> unload(ctx.getSource().getPlayerOrException(),
                                    StringArgumentType.getString(ctx, "who")))));
            // Disembark uses the same optional selector pattern.
            root.then(Commands.literal("disembark")
                    .executes(ctx -> disembark(ctx.getSource().getPlayerOrException(), null))
                    .then(Commands.argument("who", StringArgumentType.word())
                            .executes(ctx -> disembark(ctx.getSource().getPlayerOrException(),
                                    StringArgumentType.getString(ctx, "who")))));
            // List takes no selector and always reports everyone within crewOf range.
            root.then(Commands.literal("list")
                    .executes(ctx -> list(ctx.getSource().getPlayerOrException())));
            // Captain's orders screen. /crew menu = whole crew; /crew menu <uuid> = one crewmate.
            root.then(Commands.literal("menu")
                    .executes(ctx -> { menu(ctx.getSource().getPlayerOrException(), null); return 1; })
                    .then(Commands.argument("who", StringArgumentType.word())
                            .executes(ctx -> {
                                // Menu with a selector looks the crewmate up through targets, so
                                // the UUID must belong to one of this player's nearby crewmates.
                                ServerPlayer p = ctx.getSource().getPlayerOrException();
                                List<CrewmateEntity> c = targets(p, StringArgumentType.getString(ctx, "who"));
                                // Exactly one match opens that crewmate's menu; "all" with a
                                // single crewmate also shows it alone, and no match or several
                                // matches fall back to the whole-crew menu.
                                menu(p, c.size() == 1 ? c.get(0) : null);
                                return 1;
                            })));
            // Auto: nearby crewmates and all famous crewmates choose their own work.
            root.then(Commands.literal("auto")
                    .executes(ctx -> {
                        // Auto reaches nearby plain crewmates through crewOf and every famous
                        // crewmate that NamedCrew.of returns.
                        ServerPlayer p = ctx.getSource().getPlayerOrException();
                        List<CrewmateEntity> crew = crewOf(p);
                        List<GrandFolkEntity> named = NamedCrew.of(p);
                        // Famous crewmates are switched first, so they change even when no plain
                        // crewmate is nearby.
                        for (GrandFolkEntity g : named) NamedCrew.setAuto(g);
                        if (!named.isEmpty()) {
                            p.sendSystemMessage(Component.literal(named.size()
                                    + " famous crewmates now decide for themselves: they follow "
                                    + "you on the road and work a city job when you're home.")
                                    .withStyle(ChatFormatting.GOLD));
                        }
                        if (crew.isEmpty()) {
                            // With only famous crewmates present, their count is the result and
                            // the "no crewmates" notice is not sent.
                            if (!named.isEmpty()) return named.size();
                            p.sendSystemMessage(Component.literal(
                                    "No crewmates nearby. (Recruit some, or call them with a Den Den Mushi.)")
                                    .withStyle(ChatFormatting.GRAY));
                            return 0;
                        }
                        p.sendSystemMessage(Component.literal(crew.size()
                                + " crewmates now decide for themselves (any order you give takes over):")
                                .withStyle(ChatFormatting.GOLD));
                        for (CrewmateEntity c : crew) {
                            // setAuto runs before the line is printed, so the listed order is the
                            // one in effect after the switch.
                            c.setAuto();
                            p.sendSystemMessage(Component.literal(" " + c.getName().getString()
                                    + " (" + c.getRole().title + ", Lv " + c.getLevel() + ") -> "
                                    + c.getOrder().title).withStyle(ChatFormatting.GRAY));
                        }
                        p.sendSystemMessage(Component.literal("They rethink every few seconds: when you "
                                + "stand still they work at their trade, or build your city if you have one.")
                                .withStyle(ChatFormatting.DARK_GRAY));
                        return crew.size();
                    }));
            // City management; finish and raid are op-only.
            root.then(Commands.literal("city")
                    .then(Commands.literal("found")
                            .executes(ctx -> CrewCity.found(ctx.getSource().getPlayerOrException(), null))
                            .then(Commands.argument("name", StringArgumentType.greedyString())
                                    .executes(ctx -> CrewCity.found(ctx.getSource().getPlayerOrException(),
                                            StringArgumentType.getString(ctx, "name")))))
                    .then(Commands.literal("move")
                            .executes(ctx -> CrewCity.move(ctx.getSource().getPlayerOrException())))
                    .then(Commands.literal("collect")
                            .executes(ctx -> CrewCity.collect(ctx.getSource().getPlayerOrException())))
                    .then(Commands.literal("style")
                            .executes(ctx -> CrewCity.style(ctx.getSource().getPlayerOrException(), ""))
                            .then(Commands.argument("style", StringArgumentType.word())
                                    .suggests((c, b) -> {
                                        // Suggestions list every Style key, but any word is still
                                        // accepted and passed on to CrewCity.style.
                                        for (CrewCity.Style s : CrewCity.Style.values()) b.suggest(s.key);
                                        return b.buildFuture();
                                    })
                                    .executes(ctx -> CrewCity.style(ctx.getSource().getPlayerOrException(),
                                            StringArgumentType.getString(ctx, "style")))))
                    .then(Commands.literal("finish").requires(s -> s.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                            .executes(ctx -> CrewCity.instant(ctx.getSource().getPlayerOrException(), 1))
                            .then(Commands.argument("count", IntegerArgumentType.integer(1, 64))
                                    .executes(ctx -> CrewCity.instant(ctx.getSource().getPlayerOrException(),
                                            IntegerArgumentType.getInteger(ctx, "count")))))
                    .then(Commands.literal("raid").requires(s -> s.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                            .executes(ctx -> CrewCity.raidNow(ctx.getSource().getPlayerOrException())))
                    .then(Commands.literal("status")
                            .executes(ctx -> CrewCity.status(ctx.getSource().getPlayerOrException())))
            );
            // Recall reaches plain crewmates within crewOf range and every famous crewmate, and
            // the message gives the combined count.
            root.then(Commands.literal("recall")
                    .executes(ctx -> {
                        ServerPlayer p = ctx.getSource().getPlayerOrException();
                        List<CrewmateEntity> crew = crewOf(p);
                        for (CrewmateEntity c : crew) c.recallTo(p);
                        List<GrandFolkEntity> named = NamedCrew.of(p);
                        for (GrandFolkEntity g : named) NamedCrew.recall(g, p);
                        p.sendSystemMessage(Component.literal((crew.size() + named.size())
                                + " crewmates called back.").withStyle(ChatFormatting.GOLD));
                        return crew.size() + named.size();
                    }));
            // /crew recruit        = the nearest beaten (yielded) character within 24 blocks
            // /crew recruit <who>  = the character NamedCrew finds by that name
            root.then(Commands.literal("recruit")
                    .executes(ctx -> {
                        ServerPlayer p = ctx.getSource().getPlayerOrException();
                        // Candidates are alive, yielded GrandFolkEntity instances within a
                        // 24-block box, with no owner filter here.
                        List<GrandFolkEntity> beaten = p.level().getEntitiesOfClass(GrandFolkEntity.class,
                                p.getBoundingBox().inflate(24.0), e -> e.isYielded() && e.isAlive());
                        // Sorting by squared distance makes the first candidate the nearest one,
                        // and only that one is recruited.
                        beaten.sort(Comparator.comparingDouble(e -> e.distanceToSqr(p)));
                        if (beaten.isEmpty()) {
                            p.sendSystemMessage(Component.literal(
                                    "Nobody nearby is beaten and waiting. Defeat a character from one of the stories first.")
                                    .withStyle(ChatFormatting.GRAY));
                            return 0;
                        }
                        return NamedCrew.recruit(p, beaten.get(0));
                    })
                    .then(Commands.argument("who", StringArgumentType.word())
                            .executes(ctx -> {
                                ServerPlayer p = ctx.getSource().getPlayerOrException();
                                // The name is looked up across the whole server through
                                // NamedCrew.find; when it finds nobody the command returns 0
                                // without a chat message.
                                GrandFolkEntity g = NamedCrew.find(p.level().getServer(),
                                        StringArgumentType.getString(ctx, "who"));
                                return g == null ? 0 : NamedCrew.recruit(p, g);
                            })));
            // /crew sign <who>
            root.then(Commands.literal("sign")
                    .then(Commands.argument("who", StringArgumentType.word())
                            .executes(ctx -> NamedCrew.sign(ctx.getSource().getPlayerOrException(),
                                    StringArgumentType.getString(ctx, "who")))));
            // Orders for a single FAMOUS crewmate the captain owns.
            LiteralArgumentBuilder<CommandSourceStack> named = Commands.literal("named")
                    .executes(ctx -> NamedCrew.list(ctx.getSource().getPlayerOrException()));
            // Each verb becomes a literal whose handler is given that verb string as the order
            // key.
            for (String verb : new String[]{"follow", "stay", "guard", "wander"}) {
                named.then(Commands.literal(verb).then(Commands.argument("who",
                        StringArgumentType.word()).executes(ctx -> {
                    ServerPlayer pp = ctx.getSource().getPlayerOrException();
                    GrandFolkEntity g = NamedCrew.find(pp.level().getServer(),
                            StringArgumentType.getString(ctx, "who"));
                    // Only the owner can give orders: an unknown name or another player's crewmate
                    // returns 0.
                    if (g == null || !pp.getUUID().equals(g.crewOwner())) return 0;
                    // All four verbs anchor at the crewmate's own block position here, whereas
                    // order anchors GUARD and WANDER at the aimed site.
                    NamedCrew.order(g, verb, g.blockPosition(), null);
                    pp.sendSystemMessage(Component.literal(g.getDisplayName().getString()
                            + ": " + NamedCrew.orderTitle(g) + ".")
                            .withStyle(ChatFormatting.GOLD));
                    return 1;
                })));
            }
            // Like the verbs above, auto is allowed only for a crewmate the caller owns.
            named.then(Commands.literal("auto").then(Commands.argument("who",
                    StringArgumentType.word()).executes(ctx -> {
                ServerPlayer pp = ctx.getSource().getPlayerOrException();
                GrandFolkEntity g = NamedCrew.find(pp.level().getServer(),
                        StringArgumentType.getString(ctx, "who"));
                // Reuses the same owner check as the verbs, so a lookup miss and a wrong owner
                // both return 0.
                if (g == null || !pp.getUUID().equals(g.crewOwner())) return 0;
                NamedCrew.setAuto(g);
                pp.sendSystemMessage(Component.literal(g.getDisplayName().getString()
                        + " will decide for themselves.").withStyle(ChatFormatting.GOLD));
                return 1;
            })));
            // Orders menu for one famous crewmate.
            named.then(Commands.literal("menu").then(Commands.argument("who",
                    StringArgumentType.word()).executes(ctx -> {
                ServerPlayer pp = ctx.getSource().getPlayerOrException();
                GrandFolkEntity g = NamedCrew.find(pp.level().getServer(),
                        StringArgumentType.getString(ctx, "who"));
                // The menu opens only for the owner; otherwise the command returns 0 with nothing
                // shown.
                if (g == null || !pp.getUUID().equals(g.crewOwner())) return 0;
                NamedCrew.menu(pp, g);
                return 1;
            })));
            // Dismiss a famous crewmate by id.
            named.then(Commands.literal("dismiss").then(Commands.argument("id",
                    StringArgumentType.word()).executes(ctx ->
                    NamedCrew.dismiss(ctx.getSource().getPlayerOrException(),
                            StringArgumentType.getString(ctx, "id")))));
            // The named subtree is attached once all of its branches are built.
            root.then(named);
            LiteralArgumentBuilder<CommandSourceStack> job = Commands.literal("job");
            // One literal per entry in CrewCity.JOBS, each passed to job with an optional
            // selector.
            for (String j : CrewCity.JOBS) {
                job.then(Commands.literal(j)
                        .executes(ctx -> job(ctx.getSource().getPlayerOrException(), null, j))
                        .then(Commands.argument("who", StringArgumentType.word())
                                .executes(ctx -> job(ctx.getSource().getPlayerOrException(),
                                        StringArgumentType.getString(ctx, "who"), j))));
            }
            root.then(job);
            // The finished root, with every branch attached above, is registered on the dispatcher
            // in one call.
            dispatcher.register(root);
        });
    }
}
