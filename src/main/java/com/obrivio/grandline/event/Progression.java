/*
 * Turns a player's renown into a tier from 0 to 7, rewards each newly reached tier once, and keeps
 * max-health, attack, armor and toughness bonuses in line with tier, boss vitality and conquests.
 * All progress lives as one JSON string in the player's PROGRESS attachment: state parses it,
 * callers edit the object and save writes it back, so saving an object read before someone else's
 * save would wipe out that other edit. addRenown and the 100-tick tick both end in check, which
 * runs rankUp for each tier gained and then applyPerks. onKill feeds vitality, the slain ledger
 * and a daily bounty board whose claims pay out through addRenown.
 */
package com.obrivio.grandline.event;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.BossTuning;
import com.obrivio.grandline.entity.Bosses;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.level.ItemLike;

/** Tier, perks, and rank-ups. Tier derives from the renown number (bounty, or
 *  merit for marines). The faction picks the title ladder; rank-ups unlock
 *  story events, hand out gold, diamonds, emeralds, a skill book from tier 3,
 *  netherite from tier 5 and a Wanted/Commendation poster, and are announced
 *  server-wide. */
public final class Progression {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Progression() {}

    /** Renown needed for each tier. */
    public static final long[] AT = {0L, 30000000L, 100000000L, 300000000L, 500000000L, 1000000000L, 3000000000L,
            5000000000L};
    /**
     * Each ladder has exactly eight titles, indexed by tier, and title clamps its index to 0..7.
     */
    private static final String[] PIRATE = {"Rookie", "Super Rookie", "Supernova", "Worst Generation",
            "Warlord of the Sea", "Emperor-class Pirate", "Emperor of the Sea", "King of the Pirates"};
    private static final String[] MARINE = {"Seaman Recruit", "Lieutenant", "Captain", "Rear Admiral", "Vice Admiral",
            "Admiral", "Fleet Admiral", "Hero of the Marines"};
    private static final String[] REVOLUTIONARY = {"Recruit", "Field Agent", "Squad Leader", "Officer",
            "Army Commander", "Chief of Staff", "Right Hand of Dragon", "Leader of the Revolution"};
    private static final String[] GERMA = {"Clone Soldier", "Germa Elite", "Germa Officer", "Germa General",
            "Vinsmoke Retainer", "Vinsmoke Prince", "Germa Commander", "King of Germa"};
    private static final String[] HUNTER = {"Aspiring Hunter", "Licensed Hunter", "Single-Star Hunter",
            "Double-Star Hunter", "Triple-Star Hunter", "Zodiac", "Vice Chairman", "Chairman of the Hunters"};
    private static final String[] TROUPE = {"Meteor City Scavenger", "Thief", "Spider Initiate", "Spider",
            "Veteran Spider", "Elite Spider", "Right Hand of the Head", "Head of the Spiders"};
    private static final String[] CLOVER = {"Commoner Mage", "Magic Knight Recruit", "Junior Magic Knight",
            "Intermediate Magic Knight", "Senior Magic Knight", "Vice-Captain", "Squad Captain", "Wizard King"};
    private static final String[] SPADE = {"Spade Soldier", "Spade Mage", "Spade Officer", "Devil-Host Candidate",
            "Devil-Host", "Dark Disciple", "Dark Triad", "Ruler of the Spade Kingdom"};
    /**
     * Fixed modifier ids, so applyPerks can find and replace the modifier it added earlier instead
     * of stacking a new one.
     */
    private static final Identifier HP = GrandLine.id("renown_health");
    private static final Identifier DMG = GrandLine.id("renown_damage");
    private static final Identifier ARM = GrandLine.id("conquest_armor");
    private static final Identifier TOUGH = GrandLine.id("conquest_toughness");

    /** Title ladder for the player's faction; pirates by default. */
    private static String[] ladder(PirateData d) {
        // Any faction string not listed, including the pirate one, falls to the default branch and
        // gets the pirate ladder.
        String[] ladder;
        switch (d.faction) {
            case "marine":
                ladder = MARINE;
                break;
            case "revolutionary":
                ladder = REVOLUTIONARY;
                break;
            case "germa":
                ladder = GERMA;
                break;
            case "hunter":
                ladder = HUNTER;
                break;
            case "troupe":
                ladder = TROUPE;
                break;
            case "magic_knight":
                ladder = CLOVER;
                break;
            case "dark_triad":
                ladder = SPADE;
                break;
            default:
                ladder = PIRATE;
                break;
        }
        return ladder;
    }

    public static long renown(PirateData d) {
        // Marines progress on merit and everyone else on bounty, so all tier math below reads
        // through this one choice.
        return d.isMarine() ? d.merit : d.bounty;
    }

    /** Index into AT for a renown value. */
    public static int tier(long r) {
        // Keeps the last threshold reached. For example, 150,000,000 passes AT[0..2] and gives
        // tier 2, and a negative value still gives 0.
        int t = 0;
        for (int i = 0; i < AT.length; i++) if (r >= AT[i]) t = i;
        return t;
    }

    public static int tier(ServerPlayer p) {
        return tier(renown(ModAttachments.get(p)));
    }

    public static String title(PirateData d, int tier) {
        // Out-of-range tiers are clamped: -1 reads "Rookie"-level index 0 and 9 reads index 7.
        return ladder(d)[Math.max(0, Math.min(7, tier))];
    }

    public static JsonObject state(ServerPlayer p) {
        // A missing, empty or unparseable attachment, or one that is not a JSON object, gives a
        // fresh empty object, so callers never need a null check.
        String s = p.getAttached(ModAttachments.PROGRESS);
        try {
            if (s != null && !s.isEmpty()) return JsonParser.parseString(s).getAsJsonObject();
        } catch (Exception ignored) {}
        return new JsonObject();
    }

    public static void save(ServerPlayer p, JsonObject o) {
        // Stores the whole object as text, replacing whatever was saved before.
        p.setAttached(ModAttachments.PROGRESS, o.toString());
    }

    /**
     * Linear scan of a string array stored under key; a missing key counts as absent.
     */
    static boolean has(JsonObject o, String key, String id) {
        if (!o.has(key)) return false;
        for (JsonElement e : o.getAsJsonArray(key)) if (e.getAsString().equals(id)) return true;
        return false;
    }

    static void add(JsonObject o, String key, String id) {
        if (!o.has(key)) o.add(key, new JsonArray());
        // Creates the array on first use and skips ids already present, so the list stays free of
        // duplicates.
        if (!has(o, key, id)) o.getAsJsonArray(key).add(id);
    }

    /** Give renown (bounty, or merit for marines): marines get a promotion
     *  announcement, then rank-ups are re-checked. */
    public static void addRenown(ServerPlayer p, long amt) {
        // Zero or negative amounts do nothing, not even a rank-up check.
        if (amt <= 0) return;
        PirateData d = ModAttachments.get(p);
        if (d.isMarine()) {
            // The marine rank name is compared before and after, so the promotion news goes out
            // only when the added merit crosses into a new rank.
            String before = PirateData.marineRank(d.merit);
            d.merit += amt;
            String after = PirateData.marineRank(d.merit);
            if (!before.equals(after) && p.level().getServer() != null) {
                p.level().getServer().getPlayerList().broadcastSystemMessage(Component.literal(
                    "NEWS COO: " + p.getName().getString() + " has been promoted to Marine " + after + "!")
                        .withStyle(ChatFormatting.AQUA), false);
            }
            // Merit is changed here directly, so the client is synced here; the non-marine path
            // leaves that to Bounty.add.
            ModNetworking.sync(p);
        } else {
            Bounty.add(p, amt);
        }
        // Runs even when no marine rank changed, because tier thresholds differ from marine rank
        // thresholds.
        check(p);
    }

    // ---------------- rank-up check ----------------

    public static void check(ServerPlayer p) {
        JsonObject st = state(p);
        // The stored tier is the highest one already rewarded, and it defaults to 0 for a new
        // player.
        int known = st.has("tier") ? st.get("tier").getAsInt() : 0;
        int now = tier(p);
        if (now > known) {
            // Walks every skipped tier in order, so a jump from 0 to 3 grants the rewards of tiers
            // 1, 2 and 3. If renown later drops, the stored tier stays high, so climbing back
            // never pays the same tier twice.
            for (int t = known + 1; t <= now; t++) rankUp(p, t);
            st.addProperty("tier", now);
            save(p, st);
        } else if (!st.has("tier")) {
            st.addProperty("tier", now);
            save(p, st);
        }
        // Perks use the current tier, not the stored one, so they fall if renown falls.
        applyPerks(p, now, vitality(st));
    }

    // ---------------- vitality ----------------

    public static double VIT_CAP = 400.0;
    private static boolean capReady;

    /** Vitality cap: the first-clear vitality of every grandline boss type
     *  added up, at least 400. Computed once. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static double vitCap() {
        // The registry scan runs once and the result is cached through capReady.
        if (!capReady) {
            double sum = 0;
            for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
                if (!"grandline".equals(BuiltInRegistries.ENTITY_TYPE.getKey(type).getNamespace())) continue;
                if (!DefaultAttributes.hasSupplier(type)) continue;
                AttributeSupplier attrs = DefaultAttributes.getSupplier((EntityType) type);
                if (!attrs.hasAttribute(Attributes.MAX_HEALTH)) continue;
                double maxHp = attrs.getBaseValue(Attributes.MAX_HEALTH);
                GrandFolkEntity.Folk f = GrandFolkEntity.folkOf(type);
                // Uses the folk profile's boss flag when there is one; otherwise any type with
                // base max health of at least 300 counts as a boss.
                boolean boss = f != null ? f.boss : maxHp >= 300.0;
                BossTuning.Easy easy = BossTuning.easy(f);
                // Adds what a first clear would grant. For example, an untuned boss with 1000 max
                // health adds max(2, 1000/250) = 4.
                if (boss) sum += easy != null ? easy.vitality() : Math.max(2.0, maxHp / 250.0);
            }
            // Rounds the sum to a whole number and never lets it drop below 400.
            VIT_CAP = Math.max(400, Math.round(sum));
            capReady = true;
        }
        return VIT_CAP;
    }

    static double vitality(JsonObject s) {
        // Players who have never gained vitality read 0.
        return s.has("vit") ? s.get("vit").getAsDouble() : 0;
    }

    /** A living, non-ally kill that counts as a boss. */
    static boolean bossKill(Entity e) {
        // Entities tagged gl_ev_ally never count. Grand Folk rely only on their profile flag, so a
        // weak folk boss counts and a strong non-boss folk does not.
        if (e instanceof LivingEntity living && !e.entityTags().contains("gl_ev_ally")) {
            if (e instanceof GrandFolkEntity folk) return folk.folk().boss;
            return Bosses.isBoss(living) || living.getMaxHealth() >= 300.0F;
        }
        return false;
    }

    /** Raise vitality for a kill: a lump for the first clear of a type, a token
     *  after that, plus {@code extra}. Capped at VIT_CAP. */
    static void gainVitality(ServerPlayer p, Entity e, double extra) {
        JsonObject st = state(p);
        double before = vitality(st);
        // Makes sure VIT_CAP holds the computed value before it is compared below.
        vitCap();
        String id = BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getPath();
        // At the cap with no extra to add, only the first-clear record and the conquest check
        // still happen; no message is sent and the boss counter is left unchanged.
        if (before >= VIT_CAP && extra <= 0.0) {
            if (!has(st, "slain", id)) {
                add(st, "slain", id);
                save(p, st);
                Conquests.check(p, st, id);
            }
            return;
        }
        // First means this entity type's path is not yet in the slain list.
        boolean first = !has(st, "slain", id);
        // The entity is cast to LivingEntity, so callers must pass a living one. For 1500 max
        // health, a first clear gives max(2, 1500/250) = 6 and a repeat gives max(0.5, 1500/1000)
        // = 1.5, plus extra.
        double gain = Math.max(first ? 2.0 : 0.5, ((LivingEntity) e).getMaxHealth() / (first ? 250.0 : 1000.0)) + extra;
        BossTuning.Easy easy = BossTuning.easy((LivingEntity) e);
        // Boss tuning replaces the health formula: its own vitality on a first clear, and a flat
        // 0.5 after that.
        if (easy != null) gain = (first ? easy.vitality() : 0.5) + extra;
        // The total is clamped to the cap, so the gain reported below can be smaller than the gain
        // computed.
        double after = Math.min(VIT_CAP, before + gain);
        if (first) add(st, "slain", id);
        st.addProperty("vit", after);
        // Counts every boss kill that gets past the cap check, repeats included.
        st.addProperty("bosses", (st.has("bosses") ? st.get("bosses").getAsInt() : 0) + 1);
        save(p, st);
        // Runs after save, because the conquest check receives the same updated object.
        if (first) Conquests.check(p, st, id);
        double gained = after - before;
        if (gained > 0.0) {
            p.sendSystemMessage(Component.literal(String.format(Locale.ROOT,
                    "VITALITY: +%.1f max health%s (%.0f / %.0f).", gained,
                    first ? " for beating " + e.getType().getDescription().getString() + " for the first time" : "",
                    after, VIT_CAP)).withStyle(ChatFormatting.RED));
        }
        // The new max health is applied before the heal, so the heal can fill the raised maximum
        // instead of being clamped to the old one.
        applyPerks(p, tier(p), after);
        if (gained > 0.0) p.heal((float) gained);
    }

    private static void rankUp(ServerPlayer p, int tier) {
        PirateData d = ModAttachments.get(p);
        String title = title(d, tier);
        MinecraftServer srv = p.level().getServer();
        if (srv != null) srv.getPlayerList().broadcastSystemMessage(
                Component.literal("NEWS COO: " + p.getName().getString() + " has risen to " + title + "!")
                        .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD), false);
        // The "+1 heart" in this message matches applyPerks, which adds 2 health and 0.5 damage
        // for each tier.
        p.sendSystemMessage(Component.literal(
                "Rank up! You are now " + title + " (tier " + tier + " of 7). +1 heart of max health and a little more damage.")
                .withStyle(ChatFormatting.YELLOW));
        // Story events at this tier are now startable: /grandline event start <id>
        for (StoryEvents.Def ev : StoryEvents.DEFS.values()) {
            // Only events unlocking exactly at this tier are announced, and the marine variants
            // ending in _marine are left out.
            if (ev.minTier() == tier && !ev.id().endsWith("_marine")) {
                p.sendSystemMessage(Component.literal("Story event unlocked: " + ev.title() + ". Start it with ")
                        .withStyle(ChatFormatting.LIGHT_PURPLE)
                        .append(cmd("/grandline event start " + ev.id())));
            }
        }
        if (tier == 1) p.sendSystemMessage(Component.literal("The Bounty Board is open to you: ")
                .withStyle(ChatFormatting.LIGHT_PURPLE).append(cmd("/grandline bounties")));
        // Rewards scale with the tier. At tier 3 they come to 16 gold, 3 diamonds and 9 emeralds;
        // at tier 6 they come to 28 gold, 6 diamonds and 15 emeralds, plus 2 netherite from the
        // line below.
        give(p, new ItemStack(Items.GOLD_INGOT, 4 + tier * 4));
        give(p, new ItemStack(Items.DIAMOND, tier));
        give(p, new ItemStack(Items.EMERALD, 3 + tier * 2));
        // From tier 3 on, a rank-up also drops a random skill book.
        if (tier >= 3) {
            List<ItemLike> books = new ArrayList<>(ModItems.SKILL_BOOKS.values());
            // Picks a book uniformly with the player's random source, and skips the book when none
            // are registered.
            if (!books.isEmpty()) give(p, new ItemStack(books.get(p.getRandom().nextInt(books.size()))));
        }
        if (tier >= 5) give(p, new ItemStack(Items.NETHERITE_INGOT, tier - 4));
        give(p, poster(p, d, title));
        // A null player makes the sound play for everyone nearby, including this player.
        p.level().playSound(null, p.blockPosition(), SoundEvents.UI_TOAST_CHALLENGE_COMPLETE,
                SoundSource.PLAYERS, 1f, 1f);
    }

    static ItemStack poster(ServerPlayer p, PirateData d, String title) {
        ItemStack s = new ItemStack(ModItems.WANTED_POSTER);
        // Marines get a commendation and the others a wanted poster. The renown line shows merit
        // or Berries with grouped digits, such as "300,000,000 Berries".
        boolean marine = d.isMarine();
        s.set(DataComponents.CUSTOM_NAME, Component.literal(
                (marine ? "COMMENDATION: " : "WANTED: ") + p.getName().getString())
                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        List<Component> lore = List.of(
                Component.literal(marine ? "FOR SERVICE TO JUSTICE" : "DEAD OR ALIVE")
                        .withStyle(marine ? ChatFormatting.AQUA : ChatFormatting.DARK_RED),
                Component.literal(String.format(Locale.ROOT, "%,d %s",
                        renown(d), marine ? "merit" : "Berries")).withStyle(ChatFormatting.YELLOW),
                Component.literal(title).withStyle(ChatFormatting.GOLD),
                Component.literal("Marine Headquarters").withStyle(ChatFormatting.DARK_GRAY));
        s.set(DataComponents.LORE, new ItemLore(lore));
        return s;
    }

    static void give(ServerPlayer p, ItemStack s) {
        // Whatever the inventory could not take is dropped at the player's position, so no reward
        // is lost.
        if (!p.getInventory().add(s)) p.drop(s, false);
    }

    // ---------------- perks ----------------

    public static void applyPerks(ServerPlayer p, int tier, double vitality) {
        AttributeInstance mh = p.getAttribute(Attributes.MAX_HEALTH);
        AttributeInstance ad = p.getAttribute(Attributes.ATTACK_DAMAGE);
        // Floored to a whole health point.
        double bonus = Math.floor(tier * 2.0 + vitality);
        if (mh != null) {
            AttributeModifier cur = mh.getModifier(HP);
            // Each modifier is replaced only when its amount changed, so the call every 100 ticks
            // usually makes no change. A bonus of 0 just removes the modifier.
            if (cur == null || cur.amount() != bonus) {
                mh.removeModifier(HP);
                // Transient modifiers are not saved with the player, which is why check and tick
                // keep applying them again.
                if (bonus > 0) mh.addTransientModifier(new AttributeModifier(HP,
                        bonus, AttributeModifier.Operation.ADD_VALUE));
            }
        }
        // Conquests: +2 armor and +1 armor toughness each.
        AttributeInstance arm = p.getAttribute(Attributes.ARMOR);
        AttributeInstance tough = p.getAttribute(Attributes.ARMOR_TOUGHNESS);
        // Reads the conquest count from freshly loaded state, not from the object the caller
        // holds.
        int cq = Conquests.count(state(p));
        if (arm != null) {
            AttributeModifier cur = arm.getModifier(ARM);
            if (cur == null || cur.amount() != cq * 2.0) {
                arm.removeModifier(ARM);
                // Each conquest adds 2 armor, so 3 conquests give +6 armor and, below, +3
                // toughness.
                if (cq > 0) arm.addTransientModifier(new AttributeModifier(ARM,
                        cq * 2.0, AttributeModifier.Operation.ADD_VALUE));
            }
        }
        if (tough != null) {
            AttributeModifier cur = tough.getModifier(TOUGH);
            if (cur == null || cur.amount() != cq) {
                tough.removeModifier(TOUGH);
                if (cq > 0) tough.addTransientModifier(new AttributeModifier(TOUGH,
                        cq, AttributeModifier.Operation.ADD_VALUE));
            }
        }
        if (ad != null) {
            AttributeModifier cur = ad.getModifier(DMG);
            if (cur == null || cur.amount() != tier * 0.5) {
                ad.removeModifier(DMG);
                // Each tier adds 0.5 attack damage, so tier 4 gives +2.0.
                if (tier > 0) ad.addTransientModifier(new AttributeModifier(DMG,
                        tier * 0.5, AttributeModifier.Operation.ADD_VALUE));
            }
        }
        // If the maximum went down, current health is cut to match.
        if (p.getHealth() > p.getMaxHealth()) p.setHealth(p.getMaxHealth());
    }

    /** Every 100 ticks: re-checks tiers and re-applies perks for all online players. */
    public static void tick(MinecraftServer server) {
        // Runs every 100 server ticks, which is five seconds at 20 ticks per second.
        if (server.getTickCount() % 100 != 0) return;
        for (ServerPlayer p : server.getPlayerList().getPlayers()) check(p);
    }

    // ---------------- bounty board ----------------

    private static List<String[]> TARGETS; // entity id + its home

    private static List<String[]> targets() {
        // Loaded once and cached. A missing resource or a read error leaves an empty or partial
        // list, and that list is kept for the rest of the session.
        if (TARGETS == null) {
            TARGETS = new ArrayList<>();
            try (InputStream in = Progression.class.getResourceAsStream(
                    "/data/grandline/bounty_board.json")) {
                if (in != null) {
                    JsonArray a = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
                    for (JsonElement e : a) {
                        JsonObject o = e.getAsJsonObject();
                        // Each array element must be an object with string fields id and home; a
                        // malformed entry aborts the rest of the read through the catch below.
                        TARGETS.add(new String[]{o.get("id").getAsString(), o.get("home").getAsString()});
                    }
                }
            } catch (Exception e) {
                GrandLine.LOGGER.warn("Couldn't read the bounty board", e);
            }
        }
        return TARGETS;
    }

    public static EntityType<?> type(String id) {
        // Looks the id up in this mod's namespace and gives null when no such type is registered.
        return BuiltInRegistries.ENTITY_TYPE
                .getOptional(GrandLine.id(id)).orElse(null);
    }

    /** Profile HP of the folk behind an entity id, or 0. */
    static double hp(String id) {
        EntityType<?> t = type(id);
        GrandFolkEntity.Folk f = t == null ? null : GrandFolkEntity.folkOf(t);
        // Gives 0 for unknown ids and for types without a folk profile, so such targets fit only
        // tier 0's window.
        return f == null ? 0 : GrandFolkEntity.profileHp(f);
    }

    /** Early bounties are soft targets, late ones are real fights - by tier. */
    private static boolean fits(double hp, int tier) {
        // The windows overlap. A target with 1500 HP fits tiers 2, 3 and 4, and tiers 6 and 7 are
        // effectively uncapped. The tier index must be 0..7.
        double[] min = {0, 600, 900, 1200, 1400, 1700, 2000, 2200};
        double[] max = {1000, 1300, 1600, 1900, 2300, 2700, 99999, 99999};
        return hp >= min[tier] && hp <= max[tier];
    }

    /** Today's board, generated per player per in-game day. */
    static JsonObject board(ServerPlayer p) {
        JsonObject st = state(p);
        // One in-game day is 24000 ticks of overworld clock time.
        long day = p.level().getOverworldClockTime() / 24000L;
        JsonObject b = st.has("board") ? st.getAsJsonObject("board") : null;
        // A stored board is reused until the day changes, so its targets stay fixed even if the
        // player's tier rises during the day.
        if (b == null || b.get("day").getAsLong() != day) {
            b = new JsonObject();
            b.addProperty("day", day);
            int tier = tier(p);
            List<String[]> pool = new ArrayList<>();
            for (String[] t : targets()) if (fits(hp(t[0]), tier)) pool.add(t);
            if (pool.size() < 3) pool = new ArrayList<>(targets()); // too few fit: any target will do
            // The seed mixes the day with the player's UUID, so different players usually get
            // different boards on the same day.
            Random rng = new Random(day * 31 + p.getUUID().getLeastSignificantBits());
            JsonArray picks = new JsonArray();
            for (int i = 0; i < 3 && !pool.isEmpty(); i++) {
                // Removing each pick from the pool keeps the three targets distinct; a pool
                // smaller than 3 gives a shorter board.
                String[] t = pool.remove(rng.nextInt(pool.size()));
                JsonObject o = new JsonObject();
                o.addProperty("id", t[0]);
                o.addProperty("home", t[1]);
                picks.add(o);
            }
            b.add("targets", picks);
            // A new board starts with no claims, so each day's three targets can be claimed once
            // each.
            b.add("done", new JsonArray());
            st.add("board", b);
            save(p, st);
        }
        return b;
    }

    /** Renown a board target pays, scaled by its HP (at least 500). */
    static long targetReward(String id) {
        // For example, 1200 HP pays 180,000,000. An unknown id pays the 500 floor, which is
        // 75,000,000.
        return (long) (Math.max(500, hp(id)) * 150_000);
    }

    public static int showBoard(ServerPlayer p) {
        // Below tier 1 only game-master permission opens the board. The return value is the
        // command result: 0 when refused, 1 when shown.
        if (tier(p) < 1 && !p.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER)) {
            p.sendSystemMessage(Component.literal("The Bounty Board only posts work for people with a name. Reach "
                    + String.format(Locale.ROOT, "%,d", AT[1]) + " renown first (you have "
                    + String.format(Locale.ROOT, "%,d", renown(ModAttachments.get(p))) + ").")
                    .withStyle(ChatFormatting.GRAY));
            return 0;
        }
        JsonObject b = board(p);
        p.sendSystemMessage(Component.literal("==== BOUNTY BOARD (day " + b.get("day").getAsLong() + ") ====")
                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        for (JsonElement e : b.getAsJsonArray("targets")) {
            JsonObject o = e.getAsJsonObject();
            String id = o.get("id").getAsString();
            String home = o.get("home").getAsString();
            boolean done = false;
            for (JsonElement d : b.getAsJsonArray("done")) if (d.getAsString().equals(id)) done = true;
            EntityType<?> t = type(id);
            String name = t == null ? id : t.getDescription().getString();
            MutableComponent line = Component.literal((done ? " [DONE] " : " [ ] ") + name)
                    .withStyle(done ? ChatFormatting.DARK_GRAY : ChatFormatting.YELLOW)
                    .append(Component.literal(String.format(Locale.ROOT, "  %,d renown", targetReward(id)))
                            .withStyle(ChatFormatting.GREEN));
            // The find link is offered only for targets still open.
            if (!done) line.append(Component.literal("  ")).append(cmd("/grandline find " + home));
            p.sendSystemMessage(line);
        }
        p.sendSystemMessage(Component.literal("Take them down anywhere. New targets every in-game day.")
                .withStyle(ChatFormatting.GRAY));
        return 1;
    }

    /** Kill hook: vitality, conquest credit and bounty board claims. */
    public static void onKill(ServerPlayer p, Entity e) {
        // Boss kills go through gainVitality, which also records the first clear and runs the
        // conquest check.
        if (bossKill(e)) {
            gainVitality(p, e, 0);
        } else if (e instanceof GrandFolkEntity) {
            // No vitality, but the conquest ledger still credits a Grand Folk kill.
            if (!e.entityTags().contains("gl_ev_ally")) {
                JsonObject st = state(p);
                String id = BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getPath();
                if (!has(st, "slain", id)) {
                    add(st, "slain", id);
                    save(p, st);
                    Conquests.check(p, st, id);
                }
            }
        }
        // From here on only bounty board claims are handled, which need tier 1 or more and today's
        // stored board. A game master below tier 1 can view a board but cannot claim from it.
        if (!(e instanceof GrandFolkEntity)) return;
        if (tier(p) < 1) return;
        String id = BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getPath();
        JsonObject st = state(p);
        if (!st.has("board")) return;
        JsonObject b = st.getAsJsonObject("board");
        // A board from an earlier day pays nothing; targets only rotate when board is next called.
        if (b.get("day").getAsLong() != p.level().getOverworldClockTime() / 24000L) return;
        boolean ours = false;
        for (JsonElement t : b.getAsJsonArray("targets"))
            if (t.getAsJsonObject().get("id").getAsString().equals(id)) ours = true;
        // A target already in done clears the flag again, so each target pays at most once per
        // day.
        for (JsonElement d : b.getAsJsonArray("done"))
            if (d.getAsString().equals(id)) ours = false;
        if (!ours) return;
        b.getAsJsonArray("done").add(id);
        // The claim is saved before gainVitality, which reloads and saves state itself. Saving
        // this object later would overwrite the vitality it writes.
        save(p, st);
        long bonus = targetReward(id);
        p.sendSystemMessage(Component.literal("BOUNTY CLAIMED: " + e.getType().getDescription().getString()
                        + String.format(Locale.ROOT, " (+%,d renown)", bonus))
                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        give(p, new ItemStack(Items.GOLD_INGOT, 6));
        give(p, new ItemStack(Items.DIAMOND, 2));
        // The extra 4 vitality gets past the early exit at the cap but is still clamped to it. A
        // boss that is also a target goes through gainVitality twice: once from the kill above and
        // once here.
        gainVitality(p, e, 4.0);
        // The board is cleared when every target is claimed, because done holds no duplicates.
        if (b.getAsJsonArray("done").size() == b.getAsJsonArray("targets").size()) {
            p.sendSystemMessage(Component.literal("The whole board is cleared! A bonus from the Bounty Board.")
                    .withStyle(ChatFormatting.LIGHT_PURPLE));
            List<ItemLike> books = new ArrayList<>(ModItems.SKILL_BOOKS.values());
            if (!books.isEmpty()) give(p, new ItemStack(books.get(p.getRandom().nextInt(books.size()))));
            // Clearing the board adds half again: 180,000,000 becomes 270,000,000.
            bonus += bonus / 2;
        }
        // Paid last, because addRenown can trigger rank-ups, each with its own rewards and save.
        addRenown(p, bonus);
    }


    // ---------------- display ----------------

    public static int showRank(ServerPlayer p) {
        PirateData d = ModAttachments.get(p);
        long r = renown(d);
        // The tier is derived from renown here rather than read from stored state, so the display
        // follows current renown.
        int tier = tier(r);
        p.sendSystemMessage(Component.literal("==== " + p.getName().getString() + ": " + title(d, tier) + " ====")
                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        p.sendSystemMessage(Component.literal(String.format(Locale.ROOT,
                "Renown: %,d %s  |  Tier %d of 7", r, d.isMarine() ? "merit" : "bounty", tier))
                .withStyle(ChatFormatting.YELLOW));
        // Tier 7 has no next threshold; without this guard AT[tier + 1] would run past the end.
        if (tier < 7) {
            long next = AT[tier + 1];
            // Twenty cells of progress within the current band. At tier 1 with 65,000,000 renown:
            // 20 × 35M / 70M = 10 cells. Renown below the band's floor shows 0 cells.
            int filled = (int) Math.round(20.0 * Math.max(0, r - AT[tier]) / (next - AT[tier]));
            p.sendSystemMessage(Component.literal("[" + "|".repeat(filled) + ".".repeat(20 - filled)
                    + "] next: " + title(d, tier + 1) + String.format(Locale.ROOT, " at %,d", next))
                    .withStyle(ChatFormatting.GREEN));
        } else {
            p.sendSystemMessage(Component.literal("You've reached the top. The world knows your name.")
                    .withStyle(ChatFormatting.LIGHT_PURPLE));
        }
        JsonObject st = state(p);
        p.sendSystemMessage(Component.literal(
                "Perks: +" + tier + " hearts of max health, +" + (tier * 0.5) + " attack damage.")
                .withStyle(ChatFormatting.AQUA));
        double vit = vitality(st);
        // Shows the total boss count next to the number of distinct types in slain; vitCap makes
        // sure the cap shown is the computed one.
        p.sendSystemMessage(Component.literal(String.format(Locale.ROOT,
                "Vitality: +%.0f max health from %d bosses beaten (%d different). Cap %.0f.",
                vit, st.has("bosses") ? st.get("bosses").getAsInt() : 0,
                st.has("slain") ? st.getAsJsonArray("slain").size() : 0, vitCap()))
                .withStyle(ChatFormatting.RED));
        p.sendSystemMessage(Component.literal("Conquests: " + Conquests.count(st) + " of "
                        + Conquests.CREWS.size() + " crews (+" + Conquests.count(st) * 2 + " armor, +"
                        + Conquests.count(st) + " toughness). ")
                .withStyle(ChatFormatting.LIGHT_PURPLE).append(cmd("/grandline conquests")));
        MutableComponent ev = Component.literal("Story events: ").withStyle(ChatFormatting.LIGHT_PURPLE);
        JsonObject done = state(p);
        for (StoryEvents.Def def : StoryEvents.DEFS.values()) {
            // Marine variants are hidden, matching the unlock messages in rankUp.
            if (def.id().endsWith("_marine")) continue;
            boolean open = tier >= def.minTier();
            boolean got = has(done, "events", def.id());
            // A cleared event shows "(cleared)", a locked one shows its required tier in grey, and
            // an open one shows just its title.
            ev.append(Component.literal(def.title() + (got ? " (cleared)" : open ? "" : " (tier " + def.minTier() + ")") + "  ")
                    .withStyle(open ? ChatFormatting.WHITE : ChatFormatting.DARK_GRAY));
        }
        p.sendSystemMessage(ev);
        return 1;
    }

    static MutableComponent cmd(String command) {
        // The bracketed text runs the command when clicked, and the hover text shows which command
        // that is.
        return Component.literal("[" + command + "]").withStyle(s -> s
                .withColor(ChatFormatting.AQUA).withUnderlined(true)
                .withClickEvent(new ClickEvent.RunCommand(command))
                .withHoverEvent(new HoverEvent.ShowText(Component.literal("Click to run " + command))));
    }
}
