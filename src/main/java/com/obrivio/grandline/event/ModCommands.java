/*
 * Builds the single "grandline" command tree when Fabric's command registration callback fires,
 * with every subcommand hanging off that one root literal. Player branches read or change the
 * per-player PirateData returned by ModAttachments.get. Other branches hand the executing player
 * or the server to another game system (story events, bosses, world events, quests, factions,
 * landmark search) and relay the result. Branches guarded by requires are hidden from, and cannot
 * be run by, sources without the gamemaster permission. Handlers that edit stored data first write
 * the field, then call ModNetworking.sync, then report, and they return 1 on success or 0 after
 * sendFailure.
 */
package com.obrivio.grandline.event;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * Holds only static members, and no instance is created anywhere in this class.
 */
public class ModCommands {

    /**
     * Shared by the "raids on" and "raids off" subcommands, so both set the executing player's own
     * flag and confirm it in red when it is enabled and in gray when it is disabled. The method
     * always returns 1, so Brigadier counts either choice as a success.
     */
    private static int setRaids(ServerPlayer player, boolean on) {
        com.obrivio.grandline.data.PirateData d = com.obrivio.grandline.registry.ModAttachments.get(player);
        d.raids = on;
        player.sendSystemMessage(Component.literal(on
                ? "Marine raids are ON for you. High bounties will be hunted."
                : "Marine raids are OFF for you.")
                .withStyle(on ? net.minecraft.ChatFormatting.RED : net.minecraft.ChatFormatting.GRAY));
        return 1;
    }

    private static long MarineEntity_WANTED() {
        return 30000000L;
    }

    /**
     * Only adds a listener, and the tree itself is built inside the lambda each time the callback
     * fires. The lambda ignores ctx and env, so the same tree is registered in every environment.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, ctx, env) -> {
            // Each .then adds a sibling under the root. Besides "info", rank, bounties, conquests,
            // event, log and find are open to everyone. Under "event start", ids ending in
            // "_marine" are left out of tab suggestions but are still passed through if typed. The
            // caller's gamemaster permission is handed to StoryEvents.start as its third argument,
            // and only "event skip" requires that permission. "event list" runs the same
            // Progression.showRank call as "rank".
            dispatcher.register(Commands.literal("grandline")
                .then(Commands.literal("info").executes(c -> {
                    // getPlayerOrException throws CommandSyntaxException when the source is not a
                    // player, such as the console, so player-only branches end with a command
                    // error instead of acting on no one.
                    PirateData d = ModAttachments.get(c.getSource().getPlayerOrException());
                    DevilFruit fruit = d.getFruit();
                    // Builds one status line from the stored data. A null fruit shows "none", and
                    // an empty race or style shows a placeholder. The bounty is grouped with
                    // Locale.ROOT, so 1500000 prints as "1,500,000" on any server locale. A marine
                    // rank is appended only when isMarine is true. The false argument keeps the
                    // message from being relayed to other operators.
                    c.getSource().sendSuccess(() -> Component.literal(
                            "Fruit: " + (fruit == null ? "none" : fruit.displayName())
                            + " | Haki Lv " + d.hakiLevel() + " (" + d.hakiXp + " xp)"
                            + " | Armament " + d.armLevel() + ", Observation " + d.obsLevel()
                            + ", Conqueror's " + d.conqLevel()
                            + " | Bounty: " + String.format(java.util.Locale.ROOT, "%,d", d.bounty)
                            + " (" + PirateData.title(d.bounty) + ")"
                            + " | Raids: " + (d.raids ? "on" : "off")
                            + " | Race: " + (d.race.isEmpty() ? "not chosen" : d.race)
                            + " | Faction: " + d.faction
                                + (d.isMarine() ? " (" + PirateData.marineRank(d.merit) + ")" : "")
                            + " | Style: " + (d.style.isEmpty() ? "none" : d.style)
                    ), false);
                    return 1;
                }))
                .then(Commands.literal("rank").executes(c -> Progression.showRank(c.getSource().getPlayerOrException())))
                .then(Commands.literal("bounties").executes(c -> Progression.showBoard(c.getSource().getPlayerOrException())))
                .then(Commands.literal("conquests").executes(c -> Conquests.show(c.getSource().getPlayerOrException())))
                .then(Commands.literal("event")
                    .then(Commands.literal("start")
                        .then(Commands.argument("id", StringArgumentType.word())
                            .suggests((c, b) -> { StoryEvents.DEFS.keySet().forEach(id -> { if (!id.endsWith("_marine")) b.suggest(id); }); return b.buildFuture(); })
                            .executes(c -> StoryEvents.start(c.getSource().getPlayerOrException(),
                                StringArgumentType.getString(c, "id"),
                                c.getSource().permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER)))))
                    .then(Commands.literal("stop").executes(c -> StoryEvents.stop(c.getSource().getPlayerOrException())))
                    .then(Commands.literal("skip").requires(s -> s.permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER))
                        .executes(c -> StoryEvents.skip(c.getSource().getPlayerOrException())))
                    .then(Commands.literal("list").executes(c -> Progression.showRank(c.getSource().getPlayerOrException()))))
                .then(Commands.literal("log")
                    .executes(c -> { Quests.openLog(c.getSource().getPlayerOrException(), ""); return 1; }))
                .then(Commands.literal("worldboss").requires(s -> s.permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER))
                    .executes(c -> { String st = World.summon(c.getSource().getServer(), null);
                        // With no id, null is passed to World.summon, and whatever text it returns
                        // is echoed back. This handler reports success whatever that text says.
                        c.getSource().sendSuccess(() -> Component.literal(st), false); return 1; })
                    .then(Commands.argument("id", StringArgumentType.word())
                        .executes(c -> { String st = World.summon(c.getSource().getServer(), StringArgumentType.getString(c, "id"));
                            // The typed id is passed along unchecked, so World.summon alone
                            // decides how to answer an unknown id.
                            c.getSource().sendSuccess(() -> Component.literal(st), false); return 1; })))
                .then(Commands.literal("roamingboss").requires(s -> s.permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER))
                    .executes(c -> { String st = RoamingBosses.send(c.getSource().getPlayerOrException(), null);
                        // Unlike worldboss, this branch works from the executing player rather
                        // than the server, so it needs a player source even though it is op-only.
                        c.getSource().sendSuccess(() -> Component.literal(st), false); return 1; })
                    .then(Commands.argument("id", StringArgumentType.word())
                        .executes(c -> { String st = RoamingBosses.send(c.getSource().getPlayerOrException(), StringArgumentType.getString(c, "id"));
                            // Same as the no-argument form, but with the typed id in place of
                            // null.
                            c.getSource().sendSuccess(() -> Component.literal(st), false); return 1; })))
                .then(Commands.literal("patrol").requires(s -> s.permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER))
                    .executes(c -> { String st = RoamingBosses.patrol(c.getSource().getPlayerOrException(), null);
                        // Mirrors roamingboss: the player is the anchor and null stands for "no id
                        // given".
                        c.getSource().sendSuccess(() -> Component.literal(st), false); return 1; })
                    .then(Commands.argument("id", StringArgumentType.word())
                        .executes(c -> { String st = RoamingBosses.patrol(c.getSource().getPlayerOrException(), StringArgumentType.getString(c, "id"));
                            // The id variant, relaying patrol's reply the same way.
                            c.getSource().sendSuccess(() -> Component.literal(st), false); return 1; })))
                // Op-only: start a world event by id, or stop one.
                .then(Commands.literal("worldevent").requires(s -> s.permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER))
                    .then(Commands.literal("stop").executes(c -> WorldEvents.stop(c.getSource().getPlayerOrException())))
                    .then(Commands.argument("id", StringArgumentType.word())
                        .executes(c -> {
                            // Uppercasing with Locale.ROOT makes the match against enum constant
                            // names case-insensitive and independent of the server locale. For
                            // example, "abc" becomes "ABC" even under a Turkish locale, where the
                            // default case rules would change the letter i.
                            String key = StringArgumentType.getString(c, "id").toUpperCase(java.util.Locale.ROOT);
                            // Scanning values() instead of calling valueOf means an unknown name
                            // leaves t null rather than throwing IllegalArgumentException. Because
                            // enum names are unique, at most one constant can match.
                            WorldEvents.Type t = null;
                            for (WorldEvents.Type x : WorldEvents.Type.values())
                                if (x.name().equals(key)) t = x;
                            if (t == null) {
                                // Builds the help text from the live enum, lowercased and
                                // separated by spaces. The trim removes the trailing space left
                                // after the last name.
                                StringBuilder known = new StringBuilder("World events: ");
                                for (WorldEvents.Type x : WorldEvents.Type.values())
                                    known.append(x.name().toLowerCase(java.util.Locale.ROOT)).append(' ');
                                c.getSource().sendFailure(Component.literal(known.toString().trim()));
                                return 0;
                            }
                            // Reached only with a resolved type, and the string returned by
                            // WorldEvents.start is relayed as the success message.
                            String st = WorldEvents.start(c.getSource().getPlayerOrException(), t, true);
                            c.getSource().sendSuccess(() -> Component.literal(st), false); return 1; })))
                .then(Commands.literal("season").executes(c -> {
                    // Each of the four keys read below must be present in the returned object.
                    // Gson's get returns null for a missing member, and the following getAsString
                    // or getAsLong would then throw NullPointerException.
                    com.google.gson.JsonObject o = World.info(c.getSource().getPlayerOrException());
                    c.getSource().sendSuccess(() -> Component.literal("Season: "
                            + o.get("season").getAsString() + " (" + o.get("season_anime").getAsString() + "), "
                            + o.get("season_left").getAsLong() + " minutes left. Next: " + o.get("season_next").getAsString()
                    ).withStyle(net.minecraft.ChatFormatting.AQUA), false);
                    return 1;
                }))
                // Op-only: what the world generator has placed since the server started.
                .then(Commands.literal("structures").requires(s -> s.permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER))
                    .executes(c -> {
                        // Copying into a TreeMap sorts the output by key. Each counter is read
                        // once with get() while copying, so the printed numbers are a snapshot.
                        java.util.TreeMap<String, Integer> m = new java.util.TreeMap<>();
                        com.obrivio.grandline.world.WorldGenStats.COUNTS.forEach((k, v) -> m.put(k, v.get()));
                        // A non-empty map prints in the map's own toString form, such as {a=1,
                        // b=2}.
                        c.getSource().sendSuccess(() -> Component.literal(m.isEmpty()
                                ? "No Grand Line structures generated since the server started."
                                : "Generated since server start: " + m), false);
                        return 1;
                    }))
                // Op-only: report the Final Island position.
                .then(Commands.literal("finalisland").requires(s -> s.permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER))
                    .executes(c -> {
                        // Looks up the centre in the level returned by AnimeWorlds.onePiece, and
                        // only its X and Z are reported.
                        net.minecraft.core.BlockPos fi = com.obrivio.grandline.world.FinalIsland.center(
                                com.obrivio.grandline.world.AnimeWorlds.onePiece(c.getSource().getServer()));
                        c.getSource().sendSuccess(() -> Component.literal("Final Island: X " + fi.getX() + ", Z " + fi.getZ()), false);
                        return 1;
                    }))
                // Choose a species once. Ops can change it.
                .then(Commands.literal("race")
                    .then(Commands.argument("race", StringArgumentType.word())
                        .suggests((c, b) -> { for (com.obrivio.grandline.data.Race r : com.obrivio.grandline.data.Race.values()) b.suggest(r.key()); return b.buildFuture(); })
                        .executes(c -> {
                            ServerPlayer p = c.getSource().getPlayerOrException();
                            PirateData d = ModAttachments.get(p);
                            // Race.byKey yields null for an unrecognised word, which the next
                            // check turns into a list of valid keys.
                            com.obrivio.grandline.data.Race race = com.obrivio.grandline.data.Race.byKey(StringArgumentType.getString(c, "race"));
                            if (race == null) {
                                // Lists every race key, joined with ", ", so the message always
                                // matches the enum.
                                c.getSource().sendFailure(Component.literal("Races: "
                                        + java.util.Arrays.stream(com.obrivio.grandline.data.Race.values())
                                                .map(com.obrivio.grandline.data.Race::key).collect(java.util.stream.Collectors.joining(", "))));
                                return 0;
                            }
                            // A player without gamemaster permission may set a race only while the
                            // field is empty. An operator may overwrite it at any time, including
                            // with the same race.
                            if (!d.race.isEmpty() && !c.getSource().permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER)) {
                                c.getSource().sendFailure(Component.literal("You're already a " + d.race + ". (An op can change it.)"));
                                return 0;
                            }
                            // The key, not the title, is stored, and the info line prints this
                            // stored key.
                            d.race = race.key();
                            // Sync runs right after the write and before the chat message and the
                            // faction prompt.
                            com.obrivio.grandline.net.ModNetworking.sync(p);
                            p.sendSystemMessage(Component.literal("You are a " + race.title + ". " + race.description)
                                    .withStyle(net.minecraft.ChatFormatting.GOLD));
                            // Species first, then the crew.
                            if (!d.factionChosen) com.obrivio.grandline.data.Faction.prompt(p);
                            return 1;
                        })))
                // Give the Beginnings book, dropping it if the inventory is full.
                .then(Commands.literal("begin").executes(c -> {
                    ServerPlayer p = c.getSource().getPlayerOrException();
                    net.minecraft.world.item.ItemStack book = com.obrivio.grandline.item.BeginningsBook.create();
                    // Inventory.add returns false when the stack could not be placed, and the same
                    // book is then dropped into the world. Because this is a single book, it is
                    // either stored or dropped.
                    if (!p.getInventory().add(book)) p.drop(book, false);
                    return 1;
                }))
                // Give the guide book, dropping it if the inventory is full.
                .then(Commands.literal("guide").executes(c -> {
                    ServerPlayer p = c.getSource().getPlayerOrException();
                    // On a full inventory, a second, newly created guide book is dropped rather
                    // than the stack that failed to fit.
                    if (!p.getInventory().add(com.obrivio.grandline.item.GuideBook.create()))
                        p.drop(com.obrivio.grandline.item.GuideBook.create(), false);
                    return 1;
                }))
                // No argument re-opens the faction prompt.
                .then(Commands.literal("faction").executes(c -> {
                    // Runs for the bare "faction" literal, while the argument form below makes the
                    // choice.
                    com.obrivio.grandline.data.Faction.prompt(c.getSource().getPlayerOrException());
                    return 1;
                }).then(Commands.argument("faction", StringArgumentType.word())
                    .suggests((c, b) -> { for (com.obrivio.grandline.data.Faction f : com.obrivio.grandline.data.Faction.values()) b.suggest(f.key()); return b.buildFuture(); })
                    .executes(c -> {
                        ServerPlayer p = c.getSource().getPlayerOrException();
                        String key = StringArgumentType.getString(c, "faction");
                        // The existence check comes first, so byKey below only receives a key that
                        // Faction recognises.
                        if (!com.obrivio.grandline.data.Faction.exists(key)) {
                            c.getSource().sendFailure(Component.literal("Factions: " + java.util.Arrays.stream(com.obrivio.grandline.data.Faction.values())
                                    .map(com.obrivio.grandline.data.Faction::key).collect(java.util.stream.Collectors.joining(", "))));
                            return 0;
                        }
                        // Faction.choose reports a problem by returning a message and success by
                        // returning null. A message becomes a failure with result 0.
                        String err = com.obrivio.grandline.data.Faction.choose(p, com.obrivio.grandline.data.Faction.byKey(key));
                        if (err != null) { c.getSource().sendFailure(Component.literal(err)); return 0; }
                        return 1;
                    })))
                // Find landmarks
                .then(Commands.literal("find")
                    .then(Commands.argument("place", StringArgumentType.word())
                        .suggests((c, b) -> { com.obrivio.grandline.event.FindCommand.NAMES.forEach(b::suggest); return b.buildFuture(); })
                        .executes(c -> com.obrivio.grandline.event.FindCommand.find(
                                c.getSource().getPlayerOrException(), StringArgumentType.getString(c, "place")))))
                .then(Commands.literal("raids")
                    .then(Commands.literal("on").executes(c -> setRaids(c.getSource().getPlayerOrException(), true)))
                    .then(Commands.literal("off").executes(c -> setRaids(c.getSource().getPlayerOrException(), false)))
                    .then(Commands.literal("now").requires(s -> s.permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER))
                        .executes(c -> FactionRaids.now(c.getSource().getPlayerOrException()))))
                .then(Commands.literal("fruit").requires(s -> s.permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER))
                    .then(Commands.literal("set")
                        .then(Commands.argument("player", EntityArgument.player())
                            .then(Commands.argument("fruit", StringArgumentType.word())
                                .suggests((c, b) -> { for (DevilFruit f : DevilFruit.values()) b.suggest(f.key); return b.buildFuture(); })
                                .executes(c -> {
                                    // EntityArgument.getPlayer resolves the selector to exactly
                                    // one online player and throws a command error otherwise.
                                    ServerPlayer p = EntityArgument.getPlayer(c, "player");
                                    DevilFruit f = DevilFruit.byKey(StringArgumentType.getString(c, "fruit"));
                                    // An unknown key stops the command before any data is touched.
                                    if (f == null) { c.getSource().sendFailure(Component.literal("Unknown fruit")); return 0; }
                                    PirateData d = ModAttachments.get(p);
                                    // Stores the fruit's key, replacing any fruit the target
                                    // already had.
                                    d.fruit = f.key;
                                    ModNetworking.sync(p);
                                    // The true argument also relays the message to other
                                    // operators, so admin edits leave a trace.
                                    c.getSource().sendSuccess(() -> Component.literal(p.getName().getString() + " now has the " + f.displayName()), true);
                                    return 1;
                                }))))
                    .then(Commands.literal("remove").then(Commands.argument("player", EntityArgument.player())
                        .executes(c -> {
                            ServerPlayer p = EntityArgument.getPlayer(c, "player");
                            PirateData d = ModAttachments.get(p);
                            // Clearing is done by storing an empty key rather than by a separate
                            // flag.
                            d.fruit = "";
                            ModNetworking.sync(p);
                            c.getSource().sendSuccess(() -> Component.literal("Removed " + p.getName().getString() + "'s Devil Fruit"), true);
                            return 1;
                        }))))
                .then(Commands.literal("haki").requires(s -> s.permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER))
                    .then(Commands.literal("addxp").then(Commands.argument("player", EntityArgument.player())
                        .then(Commands.argument("amount", IntegerArgumentType.integer(0))
                            .executes(c -> {
                                ServerPlayer p = EntityArgument.getPlayer(c, "player");
                                PirateData d = ModAttachments.get(p);
                                // IntegerArgumentType.integer(0) rejects negative amounts, so this
                                // branch can only add XP, never remove it.
                                d.hakiXp += IntegerArgumentType.getInteger(c, "amount");
                                // Armament is reapplied from the updated data before syncing, so
                                // its effects follow the new level.
                                com.obrivio.grandline.fruit.Abilities.applyArmament(p, d);
                                ModNetworking.sync(p);
                                c.getSource().sendSuccess(() -> Component.literal(p.getName().getString() + " is now Haki Lv " + d.hakiLevel()), true);
                                return 1;
                            }))))
                    .then(Commands.literal("conqueror").then(Commands.argument("player", EntityArgument.player())
                        .executes(c -> {
                            ServerPlayer p = EntityArgument.getPlayer(c, "player");
                            PirateData d = ModAttachments.get(p);
                            // Only sets the flag to true. No branch in this tree sets it back to
                            // false.
                            d.conqueror = true;
                            ModNetworking.sync(p);
                            c.getSource().sendSuccess(() -> Component.literal(p.getName().getString() + " has awakened Conqueror's Haki"), true);
                            return 1;
                        }))))
                .then(Commands.literal("bounty").requires(s -> s.permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER))
                    .then(Commands.argument("player", EntityArgument.player())
                        .then(Commands.argument("amount", com.mojang.brigadier.arguments.LongArgumentType.longArg(0))
                            .executes(c -> {
                                ServerPlayer p = EntityArgument.getPlayer(c, "player");
                                PirateData d = ModAttachments.get(p);
                                // LongArgumentType.longArg(0) rejects negatives, and the amount
                                // replaces the bounty instead of adding to it.
                                d.bounty = com.mojang.brigadier.arguments.LongArgumentType.getLong(c, "amount");
                                ModNetworking.sync(p);
                                c.getSource().sendSuccess(() -> Component.literal("Bounty set"), true);
                                return 1;
                            }))))
            );
        });
    }
}
