package com.obrivio.grandline.world;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.Bosses;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.Rivals;
import com.obrivio.grandline.world.gen.Residents;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.storage.LevelResource;

/**
 * Keeps the census for a single structure while it generates.
 *
 * <p>Everything a structure would put on its paths passes through a
 * {@link Household} first. It settles which faction and anime own the
 * structure, counts the bosses it has already let in, and turns away anyone
 * who is an enemy of the household or would go over its caps. Turned-away
 * types are recorded as displaced. {@link #order} keeps the first entry first
 * and rotates the rest by the structure's seed.
 */
public final class Household {

    /** Bosses admitted per household. */
    public static final int BOSS_CAP = 2;
    /** Bosses admitted when the household's faction is a crew. */
    public static final int CREW_CAP = 4;
    /** Non-boss residents admitted per household. */
    public static final int FOLK_CAP = 12;

    /**
     * Factions listed here get CREW_CAP bosses instead of BOSS_CAP.
     */
    private static final Set<String> CREWS = Set.of("pirate", "troupe", "hawk");

    /**
     * What the plan needs to know about an entity type: boss or not, its
     * faction and its anime. Built once per type off a throwaway instance.
     */
    public record Info(boolean boss, String faction, String anime) {
        /**
         * Only a type with neither a faction nor an anime is neutral. A type with just one of them
         * still votes and can be refused.
         */
        public boolean neutral() {
            return faction.isEmpty() && anime.isEmpty();
        }
    }

    /**
     * These caches and displaced sets are static and shared by every household and thread, hence
     * the concurrent collections.
     */
    private static final Map<EntityType<?>, Info> INFO = new ConcurrentHashMap<>();
    private static final Set<EntityType<?>> DISPLACED = ConcurrentHashMap.newKeySet();
    private static final Set<EntityType<?>> DISPLACED_FOLK = ConcurrentHashMap.newKeySet();
    private static volatile boolean surveyed;

    /**
     * Set only inside during(). Nested calls stack, and the outer household comes back afterwards.
     */
    private static final ThreadLocal<Household> CURRENT = new ThreadLocal<>();

    final String kind;
    final long seed;
    String faction;
    String anime;
    int bosses;
    int folk;
    boolean resident;

    private Household(String kind, long seed) {
        this.kind = kind;
        this.seed = seed;
    }

    /**
     * Runs a structure's drafts with a settled household for it as the current
     * one, restoring the outer household afterwards.
     */
    public static void during(ServerLevel level, String structure, long seed, Runnable drafts) {
        // A "feature:" prefix is dropped, so "feature:lighthouse" and "lighthouse" share one
        // residents list.
        Household plan = new Household(structure.startsWith("feature:") ? structure.substring(8) : structure, seed);
        plan.settle(level);
        Household outer = CURRENT.get();
        CURRENT.set(plan);
        try {
            drafts.run();
        } finally {
            // Removes the entry when there was no outer household, so the thread holds no stale
            // one.
            if (outer == null) CURRENT.remove(); else CURRENT.set(outer);
        }
    }

    /** The anime that owns this household, as the plan saw it, or empty for none. */
    public String anime() {
        // Null until settle or the first admitted type fills it.
        return anime == null ? "" : anime;
    }

    /**
     * Null outside during().
     */
    public static Household current() {
        return CURRENT.get();
    }

    /**
     * Each type is probed once and then served from the cache. The probe is always discarded, even
     * if classification throws.
     */
    public static Info info(ServerLevel level, EntityType<?> type) {
        Info hit = INFO.get(type);
        if (hit != null) return hit;
        GrandFolkEntity.Folk folk = GrandFolkEntity.folkOf(type);
        Entity probe = type.create(level, EntitySpawnReason.STRUCTURE);
        try {
            // A folk entry decides boss status. Otherwise only a living entity that Bosses accepts
            // counts as a boss.
            boolean boss = folk != null ? folk.boss : probe instanceof LivingEntity l && Bosses.isBoss(l);
            String faction = probe == null ? "" : Rivals.faction(probe);
            String anime = probe == null ? "" : Rivals.anime(probe);
            hit = new Info(boss, faction == null ? "" : faction, anime == null ? "" : anime);
        } finally {
            if (probe != null) probe.discard();
        }
        INFO.put(type, hit);
        return hit;
    }

    /**
     * Picks the household's faction and anime from the structure's residents
     * by vote: a boss counts three, anyone else one, neutral types not at all.
     * On a tie the first listed wins.
     */
    private void settle(ServerLevel level) {
        List<EntityType<? extends Mob>> idlers = Residents.list(kind);
        // With no residents, faction stays null and the first non-neutral type admitted claims the
        // household.
        if (idlers.isEmpty()) return;
        // Insertion order together with the strict > below makes the first listed key win a tie.
        Map<String, Integer> votes = new LinkedHashMap<>();
        Map<String, String> owners = new HashMap<>();
        for (EntityType<?> type : idlers) {
            Info info = info(level, type);
            if (info.neutral()) continue;
            // Keyed by faction and anime together. One boss of pirate/x (3) beats two folk of
            // marine/y (2).
            votes.merge(info.faction + "/" + info.anime, info.boss ? 3 : 1, Integer::sum);
            owners.put(info.faction + "/" + info.anime, info.anime);
        }
        String best = null;
        for (var vote : votes.entrySet()) {
            if (best == null || vote.getValue() > votes.get(best)) best = vote.getKey();
        }
        if (best != null) {
            // The faction is the text before the first '/'. The anime comes from owners rather
            // than being parsed back out.
            faction = best.substring(0, best.indexOf('/'));
            anime = owners.get(best);
        }
    }

    private int cap() {
        return faction != null && CREWS.contains(faction) ? CREW_CAP : BOSS_CAP;
    }

    /**
     * Admits the type into this household, or declines and records it as
     * displaced. Enemies of the household are refused, bosses are capped by
     * {@link #cap}, and folk are capped at {@link #FOLK_CAP} while residents
     * are being placed.
     */
    public boolean admit(ServerLevel level, EntityType<?> type) {
        // Neutral types are always admitted and never counted against either cap.
        Info info = info(level, type);
        if (info.neutral()) return true;
        if (faction == null) {
            faction = info.faction;
            anime = info.anime;
        } else if (info.boss && bosses == 0 && !resident
                && Residents.list(kind).isEmpty()
                && Rivals.enemies(faction, anime, info.faction, info.anime)) {
            // A kind without residents and no boss admitted yet: the enemy
            // boss takes the household over instead of being turned away.
            faction = info.faction;
            anime = info.anime;
        }
        // Checked after the possible takeover above, against the household's current owners.
        if (Rivals.enemies(faction, anime, info.faction, info.anime)) {
            (info.boss ? DISPLACED : DISPLACED_FOLK).add(type);
            return false;
        }
        if (info.boss) {
            if (bosses >= cap()) {
                DISPLACED.add(type);
                return false;
            }
            // Only admitted bosses count toward the cap.
            bosses++;
        } else if (resident && ++folk > FOLK_CAP) {
            DISPLACED_FOLK.add(type);
            return false;
        }
        return true;
    }

    /**
     * The order the mobs should be placed in: the first entry stays first and
     * the rest follow rotated by an offset derived from the structure's seed.
     */
    public List<Integer> order(int n) {
        List<Integer> order = new ArrayList<>(n);
        // n == 0 gives an empty list and n == 1 gives [0].
        if (n == 0) return order;
        order.add(0);
        int tail = n - 1;
        // The unsigned shift makes the value non-negative, so rot is in 0..tail-1. With n = 4 and
        // rot = 2 the order is [0, 3, 1, 2].
        int rot = tail == 0 ? 0 : (int) Math.floorMod(seed * -7046029254386353131L >>> 17, (long) tail);
        for (int i = 0; i < tail; i++) order.add(1 + (rot + i) % tail);
        return order;
    }

    /** Sets whether residents are being placed, which turns on the folk cap. */
    public void residents(boolean answered) {
        resident = answered;
    }

    /**
     * The first non-boss type in any residents list that matches the
     * household's faction and anime, or {@code null} when there is none or the
     * household has no faction.
     */
    public EntityType<? extends Mob> filler(ServerLevel level) {
        // The search walks Residents.kinds() in order and returns the first non-boss match.
        if (faction == null) return null;
        for (String siblings : Residents.kinds()) {
            for (EntityType<? extends Mob> sibling : Residents.list(siblings)) {
                Info info = info(level, sibling);
                if (!info.boss && info.faction.equals(faction) && info.anime.equals(anime)) return sibling;
            }
        }
        return null;
    }

    /** Boss types kept out of their structures, surveyed from all residents lists on the first call. */
    public static List<EntityType<?>> displaced(ServerLevel level) {
        if (!surveyed) {
            // Set before the survey, so it runs at most once. Later calls only return what the
            // sets hold.
            surveyed = true;
            // Every listed wanderer counts as displaced, as boss or folk according to its info.
            for (String path : Residents.wanderers()) {
                BuiltInRegistries.ENTITY_TYPE.getOptional(GrandLine.id(path))
                        .ifPresent(type -> (info(level, type).boss ? DISPLACED : DISPLACED_FOLK).add(type));
            }
            for (String kind : Residents.kinds()) {
                // Uses seed 0 because the survey never calls order(). It repeats admit's rules
                // without a current household.
                Household plan = new Household(kind, 0);
                plan.settle(level);
                List<EntityType<? extends Mob>> drafts = Residents.list(kind);
                int bosses = 0;
                int folk = 0;
                for (EntityType<? extends Mob> type : drafts) {
                    if (info(level, type).boss) bosses++;
                }
                // The first boss listed is never displaced for the cap, only for being an enemy.
                // With cap 2 and three bosses, the second and third are both displaced.
                boolean keeperSeen = true;
                for (EntityType<? extends Mob> type : drafts) {
                    Info info = info(level, type);
                    boolean enemy = plan.faction != null
                            && Rivals.enemies(plan.faction, plan.anime, info.faction, info.anime);
                    if (info.boss) {
                        if (enemy || (!keeperSeen && bosses > plan.cap())) DISPLACED.add(type);
                        keeperSeen = false;
                    } else if (!info.neutral()) {
                        // Short-circuit: an enemy is displaced without being counted toward
                        // FOLK_CAP.
                        if (enemy || ++folk > FOLK_CAP) DISPLACED_FOLK.add(type);
                    }
                }
            }
        }
        // Returns a copy, so callers never hold the live set.
        return new ArrayList<>(DISPLACED);
    }

    /** Non-boss types kept out of their structures. */
    public static List<EntityType<?>> displacedFolk(ServerLevel level) {
        // Runs the survey first if it has not run yet.
        displaced(level);
        return new ArrayList<>(DISPLACED_FOLK);
    }

    private static Path file(MinecraftServer server) {
        return server.getWorldPath(LevelResource.ROOT).resolve("data").resolve("grandline_displaced.txt");
    }

    /**
     * Reads the displaced lists saved for this world. Each line is
     * {@code boss} or {@code folk} followed by the entity id.
     */
    public static void load(MinecraftServer server) {
        // Adds to the in-memory sets without clearing them. Lines that do not split into exactly
        // two words are skipped, unknown ids are ignored, and any first word other than "boss"
        // goes to folk.
        try {
            Path path = file(server);
            if (!Files.exists(path)) return;
            for (String line : Files.readAllLines(path)) {
                String[] parts = line.trim().split(" ");
                if (parts.length != 2) continue;
                BuiltInRegistries.ENTITY_TYPE.getOptional(Identifier.parse(parts[1]))
                        .ifPresent(type -> (parts[0].equals("boss") ? DISPLACED : DISPLACED_FOLK).add(type));
            }
        } catch (Exception e) {
            GrandLine.LOGGER.warn("Couldn't read the displaced list", e);
        }
    }

    /**
     * Rewrites the whole file in the format load() reads, with boss lines first.
     */
    public static void save(MinecraftServer server) {
        try {
            StringBuilder out = new StringBuilder();
            for (EntityType<?> type : DISPLACED) {
                out.append("boss ").append(BuiltInRegistries.ENTITY_TYPE.getKey(type)).append('\n');
            }
            for (EntityType<?> type : DISPLACED_FOLK) {
                out.append("folk ").append(BuiltInRegistries.ENTITY_TYPE.getKey(type)).append('\n');
            }
            Path path = file(server);
            Files.createDirectories(path.getParent());
            Files.writeString(path, out.toString());
        } catch (Exception e) {
            GrandLine.LOGGER.warn("Couldn't save the displaced list", e);
        }
    }
}
