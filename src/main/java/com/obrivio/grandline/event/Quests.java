/*
 * Loads quest and arc definitions once from a bundled JSON resource into static ordered maps, then
 * advances each player's quests from kill, tick and scripted-event hooks. Per-player state lives
 * in the JsonObject from Progression.state: "qdone" holds finished ids, "qp" holds per-objective
 * counts, "qtrack" holds the tracked quest and "events" holds scripted beats. Each hook updates
 * that object, saves it and calls check, which completes every quest whose objectives meet their
 * goals, grants rewards through finish and pushes the tracker text to the client. openLog
 * serializes the same state plus rank data for the log screen, and action dispatches that screen's
 * requests.
 */
package com.obrivio.grandline.event;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.net.LogOpenPayload;
import com.obrivio.grandline.net.QuestTrackPayload;
import com.obrivio.grandline.registry.ModAttachments;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;

/**
 * Data-driven quests + a trackable adventurer's log.
 *
 * Each quest has objectives — kill (by entity id or *boss), have an item, reach a
 * renown tier, visit a structure, complete a scripted event. Rewards are
 * items/renown/haki, granted through Progression. The player can TRACK one quest;
 * the tracker is sent to the client. Completing a whole arc broadcasts it. The log
 * shows arcs, progress and what each quest ungates.
 *
 * All quest state lives in the Progression state (qdone / qp / qtrack).
 */
public final class Quests {
    private Quests() {}

    /**
     * Each type reads only some fields: "kill" uses targets and count, "have" uses item and count,
     * "renown" uses tier, "event" uses id and "visit" uses structure; absent JSON fields default
     * to count 1, tier 0 and empty strings.
     */
    public record Obj(String type, List<String> targets, int count, String structure,
                      String item, int tier, String id, String label) {}
    /**
     * needs lists quest ids that must all be in "qdone" before the quest opens; items holds stacks
     * already resolved at load, with unknown item ids dropped.
     */
    public record Quest(String id, String arc, String title, String text,
                        List<Obj> objs, List<String> needs,
                        long renown, int haki, List<ItemStack> items) {}
    public record Arc(String id, String anime, String title) {}

    /**
     * Insertion order matters: check completes quests, finish picks the next quest to track, and
     * the log lists quests in the file's order.
     */
    public static final Map<String, Quest> QUESTS = new LinkedHashMap<>();
    public static final Map<String, Arc> ARCS = new LinkedHashMap<>();
    /**
     * Set before the file is read, so a missing or broken file is not retried and the maps stay
     * empty or partly filled.
     */
    private static boolean loaded;

    /**
     * Arcs are read before quests; any exception, such as a quest lacking "label", "needs" or
     * "rewards", stops the remaining entries but keeps those already put.
     */
    public static void load() {
        if (loaded) return;
        loaded = true;
        try (var in = Quests.class.getResourceAsStream("/assets/grandline/story/quests.json")) {
            // With no resource the maps stay empty, so every hook below iterates nothing.
            if (in == null) { GrandLine.LOGGER.warn("Grand Line: no story/quests.json"); return; }
            var root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (var e : root.getAsJsonArray("arcs")) {
                var o = e.getAsJsonObject();
                ARCS.put(o.get("id").getAsString(), new Arc(o.get("id").getAsString(),
                        o.get("anime").getAsString(), o.get("title").getAsString()));
            }
            for (var e : root.getAsJsonArray("quests")) {
                var o = e.getAsJsonObject();
                var objs = new ArrayList<Obj>();
                for (var oe : o.getAsJsonArray("objectives")) {
                    var oo = oe.getAsJsonObject();
                    var targets = new ArrayList<String>();
                    // targets is optional; a kill objective without targets can never match.
                    if (oo.has("targets")) for (var t : oo.getAsJsonArray("targets")) targets.add(t.getAsString());
                    objs.add(new Obj(oo.get("type").getAsString(), targets,
                            oo.has("count") ? oo.get("count").getAsInt() : 1,
                            oo.has("structure") ? oo.get("structure").getAsString() : "",
                            oo.has("item") ? oo.get("item").getAsString() : "",
                            oo.has("tier") ? oo.get("tier").getAsInt() : 0,
                            oo.has("id") ? oo.get("id").getAsString() : "",
                            oo.get("label").getAsString()));
                }
                var needs = new ArrayList<String>();
                for (var n : o.getAsJsonArray("needs")) needs.add(n.getAsString());
                var r = o.getAsJsonObject("rewards");
                var items = new ArrayList<ItemStack>();
                for (var ie : r.getAsJsonArray("items")) {
                    var a = ie.getAsJsonArray();
                    var item = item(a.get(0).getAsString());
                    // Each reward entry is [id, count]: ["minecraft:bread", 4] becomes a stack of
                    // 4 bread, while an id missing from the registry is skipped without a warning.
                    if (item != null) items.add(new ItemStack(item, a.get(1).getAsInt()));
                }
                QUESTS.put(o.get("id").getAsString(), new Quest(o.get("id").getAsString(),
                        o.get("arc").getAsString(), o.get("title").getAsString(), o.get("text").getAsString(),
                        objs, needs, r.get("renown").getAsLong(), r.get("haki").getAsInt(), items));
            }
            GrandLine.LOGGER.info("Grand Line: {} quests in {} arcs", QUESTS.size(), ARCS.size());
        } catch (Exception ex) { GrandLine.LOGGER.error("Grand Line: could not read the quests", ex); }
    }

    /**
     * Returns null both for a malformed id, when tryParse fails, and for a well-formed id absent
     * from the item registry.
     */
    static net.minecraft.world.item.Item item(String id) {
        var key = Identifier.tryParse(id);
        return key == null ? null : BuiltInRegistries.ITEM.getOptional(key).orElse(null);
    }

    static boolean done(JsonObject s, String qid) { return Progression.has(s, "qdone", qid); }

    /** A quest is open when all its needs are done and it isn't. */
    public static boolean open(JsonObject s, Quest q) {
        // A quest with an empty needs list is open from the start until it is completed.
        if (done(s, q.id())) return false;
        for (var n : q.needs()) if (!done(s, n)) return false;
        return true;
    }

    /**
     * The array is sized to the current objective list, so stored [2] for a three-objective quest
     * reads as [2, 0, 0] and stored extras beyond the list are ignored.
     */
    private static int[] counts(JsonObject s, Quest q) {
        var arr = new int[q.objs().size()];
        if (s.has("qp") && s.getAsJsonObject("qp").has(q.id())) {
            var a = s.getAsJsonObject("qp").getAsJsonArray(q.id());
            for (int i = 0; i < arr.length && i < a.size(); i++) arr[i] = a.get(i).getAsInt();
        }
        return arr;
    }

    /**
     * Replaces the quest's whole count array, creating "qp" on first use.
     */
    private static void setCounts(JsonObject s, Quest q, int[] c) {
        if (!s.has("qp")) s.add("qp", new JsonObject());
        var a = new JsonArray();
        for (int v : c) a.add(v);
        s.getAsJsonObject("qp").add(q.id(), a);
    }

    /** Live progress to display for an objective (current count). */
    public static int progress(ServerPlayer p, JsonObject s, Quest q, int i) {
        var o = q.objs().get(i);
        return switch (o.type()) {
            case "have" -> { // count of an item in the inventory
                var it = item(o.item()); int n = 0;
                if (it != null) for (int k = 0; k < p.getInventory().getContainerSize(); k++) {
                    var st = p.getInventory().getItem(k);
                    if (st.is(it)) n += st.getCount();
                }
                // With 7 bread in the inventory and count 5, this yields 5.
                yield Math.min(n, o.count());
            }
            case "renown" -> Progression.tier(p) >= o.tier() ? 1 : 0;
            case "event" -> Progression.has(s, "events", o.id()) ? 1 : 0;
            default -> Math.min(counts(s, q)[i], o.count());
        };
    }

    /**
     * renown, event and visit are yes/no checks, so their goal is 1 whatever count says; kill and
     * have use count.
     */
    public static int goal(Obj o) {
        return switch (o.type()) { case "renown", "event", "visit" -> 1; default -> o.count(); };
    }

    private static boolean complete(ServerPlayer p, JsonObject s, Quest q) {
        // A quest with no objectives counts as complete as soon as it is open.
        for (int i = 0; i < q.objs().size(); i++) if (progress(p, s, q, i) < goal(q.objs().get(i))) return false;
        return true;
    }

    // ----- events ------------------------------------------------------------

    /** A living entity was killed: credit any matching "kill" objective. */
    public static void onKill(ServerPlayer p, net.minecraft.world.entity.Entity target) {
        // Non-living entities are ignored before the quests are loaded or scanned.
        if (!(target instanceof net.minecraft.world.entity.LivingEntity)) return;
        load();
        var id = BuiltInRegistries.ENTITY_TYPE.getKey(target.getType());
        // Entities in the grandline namespace match by bare path, so "grandline:x" matches target
        // "x"; others match by full id such as "minecraft:zombie".
        String key = id.getNamespace().equals("grandline") ? id.getPath() : id.toString();
        // A kill counts as a boss for "*boss" targets when it is a GrandFolk flagged boss or has
        // max health of at least 300, so 300 qualifies and 299 does not.
        boolean boss = (target instanceof com.obrivio.grandline.entity.GrandFolkEntity g && g.folk().boss)
                || ((net.minecraft.world.entity.LivingEntity) target).getMaxHealth() >= 300f;
        var s = Progression.state(p);
        boolean dirty = false;
        for (var q : QUESTS.values()) {
            if (!open(s, q)) continue;
            var c = counts(s, q);
            for (int i = 0; i < q.objs().size(); i++) {
                var o = q.objs().get(i);
                // Counts stop at count, so extra kills are not credited beyond the goal.
                if (!o.type().equals("kill") || c[i] >= o.count()) continue;
                // One kill credits every matching objective in every open quest, not only the
                // tracked one.
                if (o.targets().contains(key) || (boss && o.targets().contains("*boss"))) {
                    c[i]++; dirty = true;
                    setCounts(s, q, c);
                    // The chat update appears only for multi-kill objectives before the last kill;
                    // the final kill is announced by finish.
                    if (o.count() > 1 && c[i] < o.count()) {
                        p.sendSystemMessage(Component.literal("[" + q.title() + "] " + o.label()
                                + ": " + c[i] + "/" + o.count()).withStyle(ChatFormatting.GRAY), true);
                    }
                }
            }
        }
        // State is saved before check, which fetches it again through Progression.state.
        if (dirty) { Progression.save(p, s); check(p); }
    }

    /** A scripted beat happened. */
    public static void event(ServerPlayer p, String eventId) {
        var s = Progression.state(p);
        Progression.add(s, "events", eventId);
        Progression.save(p, s);
        check(p);
    }

    /** Per-player tick: find structure-visit objectives. */
    public static void tick(ServerPlayer p) {
        load();
        var s = Progression.state(p);
        boolean dirty = false;
        var world = p.level();
        var reg = world.registryAccess().lookupOrThrow(Registries.STRUCTURE);
        for (var q : QUESTS.values()) {
            if (!open(s, q)) continue;
            var c = counts(s, q);
            for (int i = 0; i < q.objs().size(); i++) {
                var o = q.objs().get(i);
                if (!o.type().equals("visit") || c[i] >= 1) continue;
                // Structure names are turned into ids through GrandLine.id; names that match no
                // registered structure are skipped.
                var ref = reg.get(ResourceKey.create(Registries.STRUCTURE, GrandLine.id(o.structure())));
                if (ref.isEmpty()) continue;
                // Either a hit on one of the structure's pieces or a position inside the
                // structure's overall extent counts as a visit.
                if (world.structureManager().getStructureWithPieceAt(p.blockPosition(), ref.get().value()).isValid()
                        || world.structureManager().getStructureAt(p.blockPosition(), ref.get().value()).isValid()) {
                    c[i] = 1; setCounts(s, q, c); dirty = true;
                    p.sendSystemMessage(Component.literal("[" + q.title() + "] Found: "
                            + o.label().replaceFirst("^Find (the )?", "")).withStyle(ChatFormatting.AQUA), true);
                    world.playSound(null, p.blockPosition(), SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1f, 1.2f);
                }
            }
        }
        if (dirty) Progression.save(p, s);
        // check runs every tick even when nothing changed, so "have" and "renown" quests complete
        // as soon as inventory or tier allows; sendTracker only sends when the text changed.
        check(p);
    }

    /** Complete every fully-progressed open quest (and chain if newly opened). */
    public static void check(ServerPlayer p) {
        load();
        for (int guard = 0; guard < 8; guard++) {
            var s = Progression.state(p);
            Quest done = null;
            for (var q : QUESTS.values())
                if (open(s, q) && complete(p, s, q)) { done = q; break; }
            if (done == null) break;
            finish(p, s, done);
        }
        sendTracker(p);
    }

    /**
     * Marks the quest done, drops its counts and moves the tracker before saving, then grants
     * rewards and sends messages.
     */
    private static void finish(ServerPlayer p, JsonObject s, Quest q) {
        Progression.add(s, "qdone", q.id());
        if (s.has("qp")) s.getAsJsonObject("qp").remove(q.id());
        if (s.has("qtrack") && s.get("qtrack").getAsString().equals(q.id())) {
            // auto-track the next quest in the same chain
            String next = "";
            // Picks the first quest in file order that needs this one and shares its arc; if there
            // is none, the tracker is cleared to "".
            for (var n : QUESTS.values()) if (n.needs().contains(q.id()) && n.arc().equals(q.arc())) { next = n.id(); break; }
            s.addProperty("qtrack", next);
        }
        Progression.save(p, s);
        var arc = ARCS.get(q.arc());
        p.sendSystemMessage(Component.literal("==== QUEST COMPLETE ====").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        p.sendSystemMessage(Component.literal(q.title() + (arc != null ? "  (" + arc.title() + ")" : ""))
                .withStyle(ChatFormatting.YELLOW));
        var rew = new StringBuilder();
        for (var it : q.items()) {
            // A copy is given so the stored template stack in QUESTS is never handed to the
            // player.
            Progression.give(p, it.copy());
            if (!rew.isEmpty()) rew.append(", ");
            rew.append(it.getCount() > 1 ? it.getCount() + "x " : "").append(it.getHoverName().getString());
        }
        if (q.renown() > 0) {
            Progression.addRenown(p, q.renown());
            rew.append(rew.isEmpty() ? "" : ", ").append("+")
                    .append(String.format(java.util.Locale.ROOT, "%,d", q.renown()))
                    .append(ModAttachments.get(p).isMarine() ? " merit" : " bounty");
        }
        // Haki XP is added straight to the attachment field and does not appear in the reward
        // text.
        if (q.haki() > 0) ModAttachments.get(p).hakiXp += q.haki();
        if (!rew.isEmpty())
            p.sendSystemMessage(Component.literal("Rewards: " + rew).withStyle(ChatFormatting.GREEN));
        p.level().playSound(null, p.blockPosition(), SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, SoundSource.PLAYERS, 0.8f, 1f);
        p.sendSystemMessage(Component.literal("Quest complete: " + q.title())
                .withStyle(ChatFormatting.GOLD), true);
        // arc-complete broadcast
        boolean arcDone = true;
        // The arc counts as done when every quest with this arc id is in "qdone"; since this quest
        // was just added, the broadcast fires when the last one finishes.
        for (var n : QUESTS.values()) if (n.arc().equals(q.arc()) && !Progression.has(s, "qdone", n.id())) arcDone = false;
        if (arcDone && arc != null && p.level().getServer() != null)
            p.level().getServer().getPlayerList().broadcastSystemMessage(
                    Component.literal("NEWS COO: " + p.getName().getString() + " has completed the "
                            + arc.title() + " (" + arc.anime() + ")!").withStyle(ChatFormatting.GOLD), false);
        // tell them what it ungated
        var ungated = new StringBuilder();
        // Lists every quest that needs this one, in any arc, even when its other needs are not yet
        // done.
        for (var n : QUESTS.values()) if (n.needs().contains(q.id()))
            ungated.append(ungated.isEmpty() ? "" : ", ").append(n.title());
        if (!ungated.isEmpty())
            p.sendSystemMessage(Component.literal("New in your Adventurer's Log: " + ungated)
                    .withStyle(ChatFormatting.AQUA));
    }

    // ----- tracker + quest-log network ----------------------------------------

    public static void track(ServerPlayer p, String qid) {
        var s = Progression.state(p);
        // Tracking the already-tracked id clears it to ""; any other id replaces it.
        s.addProperty("qtrack", s.has("qtrack") && s.get("qtrack").getAsString().equals(qid) ? "" : qid);
        Progression.save(p, s);
        sendTracker(p);
    }

    public static void sendTracker(ServerPlayer p) {
        // Clients that cannot receive the payload are skipped.
        if (!net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.canSend(p, QuestTrackPayload.ID)) return;
        var s = Progression.state(p);
        String qid = s.has("qtrack") ? s.get("qtrack").getAsString() : "";
        var q = QUESTS.get(qid);
        var sb = new StringBuilder();
        // The text stays empty when nothing is tracked, the id is unknown, or the quest is done or
        // still locked.
        if (q != null && open(s, q)) {
            sb.append(q.title());
            for (int i = 0; i < q.objs().size(); i++) {
                var o = q.objs().get(i);
                int pr = progress(p, s, q, i), gl = goal(o);
                // Lines start with "+" when met and "-" when pending; counts appear only when the
                // goal exceeds 1, e.g. "-Defeat pirates  3/5".
                sb.append('\n').append(pr >= gl ? "+" : "-").append(o.label())
                        .append(gl > 1 ? "  " + pr + "/" + gl : "");
            }
        }
        String text = sb.toString();
        // Identical text is not resent; LAST holds the last text per player, and forget drops the
        // entry so the next call sends again.
        if (text.equals(LAST.get(p.getUUID()))) return;
        LAST.put(p.getUUID(), text);
        net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.send(p, new QuestTrackPayload(text));
    }

    private static final Map<UUID, String> LAST = new HashMap<>();
    public static void forget(ServerPlayer p) { LAST.remove(p.getUUID()); }

    /** Open the quest-log screen — or refresh an open one. */
    public static void openLog(ServerPlayer p, String page) {
        load();
        if (!net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.canSend(p, LogOpenPayload.ID)) return;
        var s = Progression.state(p);
        var j = new JsonObject();
        j.add("done", s.has("qdone") ? s.getAsJsonArray("qdone") : new JsonArray());
        var prog = new JsonObject();
        for (var q : QUESTS.values()) {
            if (!open(s, q)) continue;
            var a = new JsonArray();
            for (int i = 0; i < q.objs().size(); i++) a.add(progress(p, s, q, i));
            prog.add(q.id(), a);
        }
        j.add("prog", prog);
        j.addProperty("track", s.has("qtrack") ? s.get("qtrack").getAsString() : "");
        j.add("events", s.has("events") ? s.getAsJsonArray("events") : new JsonArray());
        // player's rank, renown and faction
        var pd = ModAttachments.get(p);
        int tier = Progression.tier(p);
        j.addProperty("tier", tier);
        j.addProperty("title", Progression.title(pd, tier));
        j.addProperty("renown", Progression.renown(pd));
        j.addProperty("marine", pd.isMarine());
        j.addProperty("faction", pd.faction);
        // next is the renown threshold of the following tier, or -1 at the top: tier 2 with AT of
        // length 5 sends AT[3], while tier 4 sends -1.
        j.addProperty("next", tier + 1 < Progression.AT.length ? Progression.AT[tier + 1] : -1L);
        j.add("world", World.info(p));
        j.addProperty("page", page);
        net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.send(p,
                new LogOpenPayload(j.toString()));
    }

    /** Actions from the quest-log screen. */
    public static void action(ServerPlayer p, String op, String arg) {
        switch (op) {
            case "track" -> {
                track(p, arg);
                // Reopens on page "" so the screen shows the new tracked quest.
                openLog(p, "");
            }
            case "point" -> { // point a Log Pose at the given target
                // The target is prefixed with "grandline:" before LogPoseItem.pointAny is asked to
                // point it.
                if (!com.obrivio.grandline.item.LogPoseItem.pointAny(p, "grandline:" + arg))
                    p.sendSystemMessage(Component.literal(
                            "You need a Log Pose to point the way. (Craft one: glass, a compass, leather, iron and a diamond.)")
                            .withStyle(ChatFormatting.GRAY));
            }
            case "open" -> openLog(p, arg); // refresh the log on the given page
            case "moves" -> com.obrivio.grandline.fruit.MoveList.open(p);
            case "jjkpage" -> { // switch the move-list page: contracts, quirk or jujutsu
                var jj = com.obrivio.grandline.jjk.Jujutsu.of(p);
                var hero = com.obrivio.grandline.mha.Hero.of(p);
                // Contracts are shown only with no technique, no quirk and at least one contract;
                // quirk pages are shown with a quirk and no technique; otherwise the jujutsu
                // pages.
                if (jj.technique() == null && hero.quirk() == null && !com.obrivio.grandline.csm.Hunter.of(p).contracts.isEmpty())
                    com.obrivio.grandline.fruit.ContractMoves.switchContract(p);
                else if (hero.quirk() != null && jj.technique() == null)
                    com.obrivio.grandline.fruit.QuirkMoves.switchPage(p);
                else
                    com.obrivio.grandline.fruit.JjkMoves.switchPage(p);
                com.obrivio.grandline.net.ModNetworking.sync(p);
            }
            case "vow" -> { // Jujutsu binding vows — "<vowId>:<action>"
                // The argument is split at its first colon, and c > 0 requires a non-empty vow id;
                // without one nothing is applied, but the sync below still runs.
                int c = arg.indexOf(':');
                if (c > 0) com.obrivio.grandline.jjk.BindingVow.action(p, arg.substring(0, c), arg.substring(c + 1));
                com.obrivio.grandline.net.ModNetworking.sync(p);
            }
            default -> {}
        }
    }
}
