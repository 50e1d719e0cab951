/*
 * Schedules and runs raids against players: enemy parties are chosen by the player's faction,
 * spawned around them, and tracked until they are all killed, lost or timed out. Every second the
 * tick method checks each player's live raid. Players without one are rolled for a new raid every
 * ten seconds through a chain of gates and a cooldown. The parties come from a static table filled
 * once when the class loads. Two maps keyed by player UUID hold the shared state: the time of the
 * last automatic raid and the live raid. Both maps are cleared on server start, and winning a raid
 * pays gold, diamonds and renown that scale with the raid's tier.
 */
package com.obrivio.grandline.event;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.world.AnimeWorlds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Random raids by the enemies of a player's faction. Bigger raids come as the
 *  player's tier rises; beating one pays out renown and loot. */
public final class FactionRaids {
    private FactionRaids() {}

    /**
     * Enemy entity ids in four strength bands: grunts fill every raid, captains appear from tier
     * 2, one elite from tier 3, and a heavy only by chance from tier 5. Each array must hold at
     * least one id, because start picks from it with nextInt(length), and that throws on an empty
     * array.
     */
    record Party(String name, String news, String[] grunts, String[] captains, String[] elites, String[] heavies) {}

    /**
     * Builds a Party from its positional arguments, which keeps each table entry below in a fixed
     * order: name, news, grunts, captains, elites, heavies.
     */
    private static Party party(
        String name,
        String news,
        String[] grunts,
        String[] captains,
        String[] elites,
        String[] heavies
    ) {
        return new Party(name, news, grunts, captains, elites, heavies);
    }

    /**
     * Varargs helper that hands back the very array Java built for the call, so each table entry
     * reads as a short list.
     */
    private static String[] names(String... names) {
        return names;
    }

    /** Faction id -> the enemy parties that raid that side. Players without a
     *  chosen faction use the pirate list. */
    static final Map<String, List<Party>> BY_SIDE = new HashMap<>();

    static {
        // Each key is a faction id as stored on the player's data; a faction with no key here
        // never gets raided.
        BY_SIDE.put(
            "marine",
            List.of(
                party(
                    "Pirate raid",
                    "Pirates have come to settle the score with the Marines!",
                    names("pirate"),
                    names("pirate_captain"),
                    names("kid", "killer", "hawkins", "drake", "apoo", "bonney", "bege", "heat", "wire"),
                    names("katakuri", "marco", "shiryu", "burgess")
                )
            )
        );
        BY_SIDE.put(
            "revolutionary",
            List.of(
                party(
                    "Government raid",
                    "The World Government has found your hideout!",
                    names("marine"),
                    names("cp9_agent", "vice_admiral"),
                    names("lucci", "kaku", "kalifa", "blueno", "wolf_agent"),
                    names("cp0_agent", "admiral")
                )
            )
        );
        BY_SIDE.put(
            "germa",
            List.of(
                party(
                    "Revolutionary raid",
                    "The Revolutionary Army strikes at Germa!",
                    names("revolutionary"),
                    names("koala", "hack"),
                    names("sabo", "ivankov", "inazuma"),
                    names("dragon")
                )
            )
        );
        // Hunters have two possible parties, and maybe and now pick one of them with equal chance
        // each time a raid starts.
        BY_SIDE.put(
            "hunter",
            List.of(
                party(
                    "Chimera Ant raid",
                    "The Chimera Ants are hunting Hunters!",
                    names("chimera_ant", "ant_scout"),
                    names("ant_commander"),
                    names("welfin", "leol", "zazan"),
                    names("neferpitou", "shaiapouf", "menthuthuyoupi")
                ),
                party(
                    "Spider raid",
                    "The Phantom Troupe wants your license!",
                    names("spider_bandit"),
                    names("spider_bandit"),
                    names("feitan", "phinks", "troupe_swordsman"),
                    names("troupe_leader")
                )
            )
        );
        BY_SIDE.put(
            "troupe",
            List.of(
                party(
                    "Hunter raid",
                    "The Hunter Association has put out a contract on the Spiders!",
                    names("exam_candidate", "tag_hunter"),
                    names("hunter_examiner", "shinobi"),
                    names("kurta_avenger", "loan_shark_hunter", "shoot", "morel", "leorio"),
                    names("hunter_chairman", "beyond_netero")
                )
            )
        );
        BY_SIDE.put(
            "magic_knight",
            List.of(
                party(
                    "Spade raid",
                    "The Spade Kingdom's army is crossing the border!",
                    names("spade_soldier"),
                    names("devil_warlock"),
                    names("midnight_sun", "vetto", "rhya"),
                    names("zenon", "vanica", "dante")
                )
            )
        );
        BY_SIDE.put(
            "dark_triad",
            List.of(
                party(
                    "Clover raid",
                    "The Clover Kingdom's Magic Knights are marching on you!",
                    names("magic_knight"),
                    names("squad_captain", "golden_dawn"),
                    names("asta", "yuno", "noelle", "luck", "klaus", "langris", "jack_the_ripper"),
                    names("black_bull_captain", "mereoleona", "wizard_king")
                )
            )
        );
        BY_SIDE.put(
            "gotei",
            List.of(
                party(
                    "Hollow raid",
                    "Hollows have caught the scent of a Soul Reaper!",
                    names("hollow", "adjuchas"),
                    names("menos_grande", "arrancar"),
                    names("grimmjow", "ulquiorra", "nnoitra", "szayelaporro"),
                    names("aizen")
                )
            )
        );
        BY_SIDE.put(
            "espada",
            List.of(
                party(
                    "Soul Reaper raid",
                    "The Gotei 13 has opened a Garganta into Hueco Mundo!",
                    names("soul_reaper"),
                    names("renji", "ikkaku", "rukia"),
                    names("byakuya", "toshiro", "kenpachi", "shunsui"),
                    names("yamamoto")
                )
            )
        );
        BY_SIDE.put(
            "wandenreich",
            List.of(
                party(
                    "Gotei raid",
                    "The Gotei 13 has found the Wandenreich's shadow!",
                    names("soul_reaper"),
                    names("renji", "rukia", "hisagi"),
                    names("byakuya", "kenpachi", "toshiro", "mayuri"),
                    names("yamamoto", "ichigo_bankai")
                )
            )
        );
        BY_SIDE.put(
            "state_military",
            List.of(
                party(
                    "Homunculus raid",
                    "Father's children have come for a State Alchemist!",
                    names("mannequin_soldier", "chimera"),
                    names("lust", "gluttony"),
                    names("envy", "greed", "kimblee"),
                    names("wrath", "pride")
                )
            )
        );
        BY_SIDE.put(
            "homunculi",
            List.of(
                party(
                    "Military raid",
                    "Central Command has found one of Father's own!",
                    names("amestrian_soldier", "briggs_soldier"),
                    names("maes_hughes", "jean_havoc", "riza_hawkeye"),
                    names("roy_mustang", "alex_armstrong", "olivier_armstrong"),
                    names("edward")
                )
            )
        );
        BY_SIDE.put(
            "band_of_the_hawk",
            List.of(
                party(
                    "Apostle raid",
                    "Apostles are hunting the Hawks!",
                    names("apostle_ram", "apostle_maw"),
                    names("wyald", "snake_baron"),
                    names("the_count", "rosine", "grunbeld"),
                    names("zodd")
                )
            )
        );
        BY_SIDE.put(
            "god_hand",
            List.of(
                party(
                    "Hawk raid",
                    "The Band of the Hawk rides against the God Hand's servant!",
                    names("hawk_soldier", "midland_soldier"),
                    names("judeau", "pippin", "corkus"),
                    names("casca", "gaston"),
                    names("griffith")
                )
            )
        );
        BY_SIDE.put(
            "survey_corps",
            List.of(
                party(
                    "Titan raid",
                    "Titans have broken through the wall!",
                    names("pure_titan_3m", "pure_titan_7m"),
                    names("abnormal_titan", "pure_titan_15m"),
                    names("armored_titan", "female_titan", "colossal_titan"),
                    names("beast_titan")
                )
            )
        );
        BY_SIDE.put(
            "warrior_unit",
            List.of(
                party(
                    "Survey Corps raid",
                    "The Survey Corps has crossed the sea to Marley!",
                    names("survey_corps_soldier"),
                    names("jean", "connie", "sasha"),
                    names("mikasa", "hange", "armin"),
                    names("levi", "eren_attack_titan")
                )
            )
        );
        BY_SIDE.put(
            "yeagerists",
            List.of(
                party(
                    "Marley raid",
                    "Marley's army has landed on Paradis!",
                    names("marleyan_soldier", "eldian_unit"),
                    names("magath", "colt_grice"),
                    names("reiner", "pieck", "porco", "gabi"),
                    names("beast_titan")
                )
            )
        );
        BY_SIDE.put(
            "jujutsu_high",
            List.of(
                party(
                    "Curse raid",
                    "Cursed spirits are gathering on the school!",
                    names("cursed_spirit", "fly_head"),
                    names("grade_one_curse", "curse_user"),
                    names("mahito", "jogo", "hanami", "dagon"),
                    names("sukuna")
                )
            )
        );
        BY_SIDE.put(
            "curse_users",
            List.of(
                party(
                    "Sorcerer raid",
                    "Jujutsu High has sent sorcerers after you!",
                    names("jujutsu_sorcerer"),
                    names("maki_zenin", "nobara_kugisaki", "megumi_fushiguro"),
                    names("yuta_okkotsu", "aoi_todo", "kento_nanami"),
                    names("satoru_gojo")
                )
            )
        );
        BY_SIDE.put(
            "pro_hero",
            List.of(
                party(
                    "Villain raid",
                    "The League of Villains is attacking!",
                    names("villain_thug"),
                    names("nomu", "spinner", "twice"),
                    names("dabi", "himiko_toga", "mr_compress", "muscular"),
                    names("tomura_shigaraki", "high_end_nomu")
                )
            )
        );
        BY_SIDE.put(
            "league_of_villains",
            List.of(
                party(
                    "Hero raid",
                    "The Pro Heroes have found the League's hideout!",
                    names("pro_hero", "ua_student"),
                    names("kamui_woods", "mt_lady", "gran_torino"),
                    names("endeavor", "hawks", "best_jeanist", "mirko"),
                    names("all_might")
                )
            )
        );
        // Besides pirate players, this entry also serves anyone who has not chosen a faction, and
        // it offers three parties. The Beast Pirates repeat "headliner" as both captain and elite,
        // so that id can appear twice in one raid.
        BY_SIDE.put(
            "pirate",
            List.of(
                party(
                    "Beast Pirates raid",
                    "The Beast Pirates want your head for Kaido!",
                    names("gifter"),
                    names("headliner"),
                    names("headliner"),
                    names("kaido")
                ),
                party(
                    "Big Mom Pirates raid",
                    "Big Mom's crew has come to collect!",
                    names("chess_soldier", "card_soldier"),
                    names("sweet_commander"),
                    names("katakuri"),
                    names("candy_empress")
                ),
                party(
                    "Blackbeard Pirates raid",
                    "The Blackbeard Pirates are after your fruit!",
                    names("black_deckhand"),
                    names("catarina_devon", "vasco_shot", "doc_q"),
                    names("shiryu", "burgess"),
                    names("blackbeard")
                )
            )
        );
    }

    /** A live raid: the enemies currently bearing down on one player. */
    record Raid(String name, List<Mob> mobs, long until, int tier) {}

    /**
     * Game time of each player's last automatically started raid. Only maybe writes it, so raids
     * forced through now leave the cooldown untouched.
     */
    private static final Map<UUID, Long> LAST = new HashMap<>();
    /**
     * At most one live raid per player. While an entry exists, tick skips rolling a new raid for
     * that player, and now refuses to start another.
     */
    private static final Map<UUID, Raid> ACTIVE = new HashMap<>();
    /**
     * Cooldown in ticks: 20 ticks per second × 60 × 8 = 9,600 ticks, eight minutes of game time.
     */
    private static final long MIN_GAP = 20 * 60 * 8;

    /** Each server starts with no raids and no cooldowns, also after a world left earlier in the same session. */
    public static void reset(MinecraftServer server) {
        // Entries held here refer to Mob objects and game times from the previous world, so
        // keeping them would compare times across worlds and track stale entities.
        LAST.clear();
        ACTIVE.clear();
    }

    public static void tick(MinecraftServer server) {
        // The whole check runs once per second (every 20 server ticks), not every tick.
        if (server.getTickCount() % 20 != 0) return;
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            Raid raid = ACTIVE.get(player.getUUID());
            if (raid != null) {
                // A dead player forfeits the raid. The entry is dropped without discarding the
                // mobs, so they stay in the world with no reward pending.
                if (!player.isAlive()) {
                    ACTIVE.remove(player.getUUID());
                    continue;
                }
                // unloaded or despawned != killed, so they do not count as a win
                boolean lost = raid.mobs().stream().anyMatch(m ->
                    m.isRemoved() && m.getRemovalReason() != Entity.RemovalReason.KILLED);
                // After pruning, an empty list means every spawned mob was killed, which is the
                // win condition checked further down.
                raid.mobs().removeIf(m -> !m.isAlive() && m.getRemovalReason() == Entity.RemovalReason.KILLED);
                // A lost raid ends silently: no message, no reward, and any survivors are left in
                // place.
                if (lost) {
                    ACTIVE.remove(player.getUUID());
                    continue;
                }
                if (!raid.mobs().isEmpty()) {
                    // Survivors remain, so the raid only ends here if its deadline has passed; the
                    // leftover mobs are then discarded so they stop hunting the player.
                    if (player.level().getGameTime() > raid.until()) {
                        ACTIVE.remove(player.getUUID());
                        for (Mob m : raid.mobs()) m.discard();
                        player.sendSystemMessage(
                                Component.literal("The raiders gave up and pulled back.").withStyle(ChatFormatting.GRAY));
                    }
                    continue;
                }
                // Victory. Renown is 10,000,000 × (tier + 1), so a tier 3 raid gives 40,000,000,
                // shown with grouping separators as "+40,000,000 renown.".
                ACTIVE.remove(player.getUUID());
                long renown = 10_000_000L * (raid.tier() + 1);
                player.sendSystemMessage(Component.literal(raid.name() + " repelled! "
                                        + String.format(Locale.ROOT, "+%,d renown.", renown))
                                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
                // Gold is 4 + 2 × tier and diamonds 1 + tier / 2 with integer division, so tier 1
                // pays 6 gold and 1 diamond, and tier 3 pays 10 gold and 2 diamonds.
                Progression.give(player, new ItemStack(Items.GOLD_INGOT, 4 + raid.tier() * 2));
                Progression.give(player, new ItemStack(Items.DIAMOND, 1 + raid.tier() / 2));
                Progression.addRenown(player, renown);
                continue;
            }
            // New raids are rolled only every 200 ticks (ten seconds), and only for players
            // without a live raid, since those were handled above.
            if (server.getTickCount() % 200 != 0) continue;
            maybe(player);
        }
    }

    /**
     * Decides whether an automatic raid begins. It returns early on each failed gate: raids
     * switched off in the player's data, creative or spectator mode, a running story event, a
     * world that AnimeWorlds does not count as playable, tier below 1, no party list for the
     * faction, an active cooldown, or a failed chance roll.
     */
    private static void maybe(ServerPlayer player) {
        PirateData d = ModAttachments.get(player);
        if (!d.raids || player.isCreative() || player.isSpectator() || StoryEvents.running(player)) return;
        ServerLevel level = player.level();
        if (!AnimeWorlds.isPlayable(level)) return;
        int tier = Progression.tier(player);
        if (tier < 1) return;
        // Players with no chosen faction fall back to the pirate parties; a chosen faction missing
        // from the table yields null and no raid.
        List<Party> parties = BY_SIDE.get(d.factionChosen ? d.faction : "pirate");
        if (parties == null) return;
        long now = level.getGameTime();
        Long last = LAST.get(player.getUUID());
        // Raids are at least MIN_GAP ticks apart: a raid at game time 10,000 blocks the next until
        // time 19,600.
        if (last != null && now - last < MIN_GAP) return;
        // nextFloat is in [0, 1), so the roll passes only for values up to 0.20, about one check
        // in five.
        if (player.getRandom().nextFloat() > 0.20f) return;
        // The cooldown is stamped before start runs, so it applies even if no mob manages to spawn
        // and start returns 0.
        LAST.put(player.getUUID(), now);
        start(player, parties.get(player.getRandom().nextInt(parties.size())), tier);
    }

    /**
     * Builds the list of enemy ids for the tier, spawns each one near the player, and records the
     * mobs as the player's live raid. It returns 1 if at least one mob spawned and 0 otherwise. It
     * does not check whether a raid is already live, so callers must guard against replacing one.
     */
    public static int start(ServerPlayer player, Party party, int tier) {
        ServerLevel level = player.level();
        RandomSource rnd = player.getRandom();
        List<String> ids = new ArrayList<>();
        // The grunt count is capped at seven: tier 1 gives 4, tier 3 gives 6, and tier 4 and above
        // give 7.
        int grunts = 3 + Math.min(4, tier);
        for (int i = 0; i < grunts; i++) ids.add(party.grunts()[rnd.nextInt(party.grunts().length)]);
        if (tier >= 2) {
            // One captain at tiers 2 and 3, two from tier 4 on; each pick is independent, so the
            // same captain id can repeat.
            for (int i = 0; i < (tier >= 4 ? 2 : 1); i++) {
                ids.add(party.captains()[rnd.nextInt(party.captains().length)]);
            }
        }
        if (tier >= 3) ids.add(party.elites()[rnd.nextInt(party.elites().length)]);
        // the big one: at higher rank the enemy leadership itself comes for you
        boolean captain = tier >= 5 && rnd.nextFloat() < (tier >= 6 ? 0.6f : 0.35f);
        // The heavy is always added last, which is how the spawn loop recognises it as the leader.
        if (captain) ids.add(party.heavies()[rnd.nextInt(party.heavies().length)]);
        BlockPos origin = player.blockPosition();
        List<Mob> raid = new ArrayList<>();
        Mob leader = null;
        for (int i = 0; i < ids.size(); i++) {
            String id = ids.get(i);
            // Ids that Progression.type cannot resolve are skipped, so a raid may spawn fewer mobs
            // than were listed.
            EntityType<?> type = Progression.type(id);
            if (type == null) continue;
            // Each mob gets its own position from StoryEvents.landNear around the player's block
            // position at the moment the raid starts.
            Entity e = type.spawn(level, StoryEvents.landNear(level, origin, 14, 22), EntitySpawnReason.EVENT);
            if (e instanceof Mob m) {
                // Persistence keeps the raiders from despawning naturally while far from players,
                // which would otherwise count as a lost raid in tick.
                m.addTag("gl_raid");
                m.setPersistenceRequired();
                m.setTarget(player);
                raid.add(m);
                // The leader is set only when the heavy was rolled and this last id actually
                // spawned as a Mob; if its type is unknown, no broadcast follows.
                if (captain && i == ids.size() - 1) leader = m;
            } else if (e != null) e.discard();
        }
        // With nothing spawned, no raid is recorded, and the caller sees 0.
        if (raid.isEmpty()) return 0;
        // The raid's deadline is 20 × 360 = 7,200 ticks after now, six minutes of game time, which
        // tick compares against the level's game time.
        ACTIVE.put(player.getUUID(), new Raid(party.name(), raid, level.getGameTime() + 20L * 360, tier));
        // A null player argument plays the horn to everyone nearby, including the raided player.
        level.playSound(null, player.blockPosition(), SoundEvents.RAID_HORN.value(), SoundSource.HOSTILE, 2f, 0.9f);
        player.sendSystemMessage(Component.literal(party.name().toUpperCase(Locale.ROOT) + "! " + party.news())
                .withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
        // The leader's arrival is announced to every player on the server, while the raid warning
        // above goes only to the raided player.
        if (leader != null) {
            level.getServer()
                    .getPlayerList()
                    .broadcastSystemMessage(
                            Component.literal("NEWS COO: " + leader.getName().getString()
                                            + " has personally come for "
                                            + player.getName().getString() + "!")
                                    .withStyle(ChatFormatting.DARK_RED),
                            false);
        }
        return 1;
    }

    /**
     * Starts a raid on demand, skipping the settings, game mode, world, chance and cooldown gates
     * that maybe applies, and leaving LAST untouched. It returns 0 when the faction has no parties
     * or a raid is already live. The tier is raised to at least 1, so a tier 0 player still gets a
     * tier 1 raid.
     */
    public static int now(ServerPlayer player) {
        PirateData d = ModAttachments.get(player);
        List<Party> parties = BY_SIDE.get(d.factionChosen ? d.faction : "pirate");
        if (parties == null || ACTIVE.containsKey(player.getUUID())) return 0;
        return start(player, parties.get(player.getRandom().nextInt(parties.size())),
                Math.max(1, Progression.tier(player)));
    }
}
