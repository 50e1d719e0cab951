/*
 * Runs scripted wave battles for one player at a time. A fixed table of definitions, keyed by id,
 * lists the allies, the waves of foes, the reinforcements for each wave, a trophy and a renown
 * reward. start() checks the request, stores a Run under the player's UUID, spawns the allies and
 * opens the first wave. tick() drives every run: it checks the owner's presence, health, distance
 * and the time limit, prunes dead mobs, moves on between waves and steers targets. end() removes
 * the run and pays rewards on a win. The ALLY and FOE tags let side() settle who is hostile.
 */
package com.obrivio.grandline.event;

import com.google.gson.JsonObject;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.NamedCrew;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Scripted story battles: you stand with named allies behind a wave boss-bar,
 * and hold the line until the final wave dies. Victory grants renown and
 * unique gear.
 */
public final class StoryEvents {
    /**
     * Never instantiated; all state and entry points are static.
     */
    private StoryEvents() {}

    /**
     * Tags put on every spawned mob; side() and the retargeting in tickRun read them to decide who
     * fights whom.
     */
    public static final String ALLY = "gl_ev_ally", FOE = "gl_ev_foe";
    /**
     * Compared with run.ticks, which grows by one per server tick while the run exists; exceeding
     * it ends the run as a loss.
     */
    private static final int TIME_LIMIT = 24000;  // 20 real minutes
    /**
     * Radius around run.center. tickRun compares squared distance with LEASH * LEASH (9216), so
     * going farther or changing level ends the run as fled.
     */
    private static final int LEASH = 96;          // blocks

    /** @param waves one entry per wave, each a list of "type*count" (or "type")
     *  @param joiners allies that march in at the start of each wave */
    public record Def(String id, String title, int minTier, BossEvent.BossBarColor bar,
                      String intro, String outro, String[] allies, String[][] waves,
                      String[][] joiners, String[] waveNames, String trophy, long reward) {}

    /**
     * Insertion order is kept, so iteration (the offer pool) follows the order of the def calls
     * below; a repeated id would replace the earlier entry.
     */
    public static final Map<String, Def> DEFS = new LinkedHashMap<>();
    /**
     * Keys the map by the record's own id, so lookups by id and d.id() always agree.
     */
    private static void def(Def d) { DEFS.put(d.id(), d); }
    static {
        // waves, joiners and waveNames are indexed in parallel by wave number. nextWave reads
        // waveNames without a bounds check, so it needs at least as many entries as waves; joiners
        // may be shorter.
        def(new Def("chimera_ant", "The Chimera Ant Invasion", 2, BossEvent.BossBarColor.GREEN,
            "The Chimera Ants are pouring out of the NGL. The Extermination Team needs "
                + "every Hunter it can get!",
            "The King has fallen. The Chimera Ant threat is over... for now.",
            new String[]{"morel", "knov", "killua", "biscuit"},
            new String[][]{{"chimera_ant*8", "ant_scout*3"}, {"ant_commander*2", "welfin", "leol", "zazan"},
                {"neferpitou", "shaiapouf", "menthuthuyoupi"}, {"ant_king"}},
            new String[][]{{}, {"loan_shark_hunter"}, {"shoot"}, {"hunter_chairman"}},
            new String[]{"The soldier ants", "The squad leaders", "The Royal Guard", "The King"},
            "chimera_carapace", 400_000_000L));
        def(new Def("spade_invasion", "The Spade Kingdom's Invasion", 2, BossEvent.BossBarColor.PURPLE,
            "The Dark Triad's army is crossing the border into the Clover Kingdom. "
                + "The Black Bulls are moving out!",
            "The Dark Triad is broken. The devils' gates are closed.",
            new String[]{"black_bull_captain", "asta", "noelle", "yuno"},
            new String[][]{{"spade_soldier*8", "devil_warlock*2"}, {"vanica", "spade_soldier*4"},
                {"zenon", "devil_warlock*2"}, {"dante"}},
            new String[][]{{}, {"luck", "black_bull"}, {"nacht"}, {"mereoleona"}},
            new String[]{"The Spade army", "Vanica Zogratis", "Zenon Zogratis", "Dante Zogratis"},
            "demon_slayer_sword", 400_000_000L));
        def(new Def("onigashima", "The Raid on Onigashima", 3, BossEvent.BossBarColor.RED,
            "The Fire Festival has begun. The Worst Generation storms Onigashima to "
                + "take down two Emperors!",
            "Kaido has fallen. The dawn breaks over Wano.",
            new String[]{"luffy", "zoro", "law", "kid", "killer"},
            new String[][]{{"gifter*10"}, {"headliner*2", "gifter*5"}, {"candy_empress"}, {"kaido"}},
            new String[][]{{}, {"yamato"}, {"jinbe"}, {"marco"}},
            new String[]{"The Gifters", "The Headliners", "Big Mom", "Kaido"},
            "ame_no_habakiri", 900_000_000L));
        def(new Def("marineford", "The Marineford War", 4, BossEvent.BossBarColor.WHITE,
            "Portgas D. Ace is to be executed at Marineford. Whitebeard's armada sails "
                + "for war, and you sail with them!",
            "The war is over. The world will never be the same.",
            new String[]{"marco", "jozu", "vista"},
            new String[][]{{"marine*8", "vice_admiral*2"}, {"pacifista*3", "momonga", "doberman", "onigumo"},
                {"garp", "fleet_admiral"}, {"akainu", "kizaru", "aokiji"}},
            new String[][]{{}, {"izo", "curiel"}, {"ace"}, {"jinbe"}},
            new String[]{"The Marine line", "The Pacifistas and Vice Admirals", "Garp and Sengoku", "The three Admirals"},
            "bisento", 1_500_000_000L));
        def(new Def("yorknew", "The Yorknew City Auction", 2, BossEvent.BossBarColor.PURPLE,
            "The Phantom Troupe is robbing the Yorknew underground auction. "
                + "Kurapika has come for revenge, and he needs you!",
            "The Spiders have scattered. The Kurta eyes are safe... for now.",
            new String[]{"kurta_avenger", "rookie_hunter", "killua", "leorio"},
            new String[][]{{"spider_bandit*6", "auction_guard*3"}, {"machi", "shizuku", "pakunoda", "franklin"},
                {"troupe_brawler", "feitan", "phinks", "troupe_swordsman"}, {"troupe_leader"}},
            new String[][]{{}, {"senritsu"}, {"zeno"}, {"assassin_patriarch"}},
            new String[]{"The Troupe's thieves", "Machi, Shizuku, Pakunoda and Franklin",
                "Uvogin, Feitan, Phinks and Nobunaga", "Chrollo Lucilfer"},
            "kurapika_swords", 400_000_000L));
        def(new Def("enies_lobby", "The Enies Lobby Raid", 3, BossEvent.BossBarColor.WHITE,
            "Nico Robin has been taken to Enies Lobby. The Straw Hats have declared war on "
                + "the World Government!",
            "The flag of the World Government burns. Robin is free.",
            new String[]{"luffy", "zoro", "sanji", "franky"},
            new String[][]{{"marine*8", "cp9_agent*2"}, {"blueno", "wolf_agent", "kalifa"},
                {"kaku", "kabuki_agent"}, {"lucci"}},
            new String[][]{{}, {"usopp"}, {"chopper"}, {"nami"}},
            new String[]{"The Marines of the judicial island", "Blueno, Jabra and Kalifa",
                "Kaku and Kumadori", "Rob Lucci"},
            "rokuogan_book", 900_000_000L));
        // The last joiners entry is empty, so the final wave brings no reinforcements and prints
        // no reinforcement line.
        def(new Def("god_valley", "The God Valley Incident", 6, BossEvent.BossBarColor.PURPLE,
            "God Valley, thirty-eight years ago. The Rocks Pirates have come for the island, "
                + "and Roger and Garp have joined forces to stop them!",
            "Rocks D. Xebec has fallen. The world will never speak his name again.",
            new String[]{"roger", "garp"},
            new String[][]{{"pirate*8", "world_noble*2"}, {"captain_john", "wang_zhi", "silver_axe"},
                {"shiki"}, {"xebec"}},
            new String[][]{{}, {"gaban"}, {"ship_coater"}, {}},
            new String[]{"The Rocks Pirates' raiders", "Captain John, Wang Zhi and Silver Axe",
                "Shiki the Golden Lion", "Rocks D. Xebec"},
            "rocks_haki_book", 3_000_000_000L));
        // Reached only through resolve() for marine players; offers() leaves it out of its pool,
        // and a win is recorded under "marineford".
        def(new Def("marineford_marine", "The Marineford War (Marines)", 4, BossEvent.BossBarColor.BLUE,
            "Whitebeard has declared war on the Marines to save Ace. Hold the plaza at Marineford!",
            "The Whitebeard era is over. Justice has prevailed... at a cost.",
            new String[]{"garp", "coby", "momonga"},
            new String[][]{{"pirate*8", "curiel", "haruta"}, {"marco", "jozu", "vista", "izo"},
                {"ace", "atmos"}, {"whitebeard"}},
            new String[][]{{}, {"tsuru", "doberman"}, {"onigumo"}, {"fleet_admiral"}},
            new String[]{"Whitebeard's allied crews", "Whitebeard's commanders", "Fire Fist Ace", "Whitebeard"},
            "admiral_coat", 1_500_000_000L));
    }

    /** which Marineford version a player gets (Marines fight against Whitebeard) */
    static Def resolve(ServerPlayer p, String id) {
        // Only "marineford" has a variant; every other id, or a non-marine, is a plain lookup, and
        // an unknown id yields null, which start() answers with the list of ids.
        if ("marineford".equals(id) && ModAttachments.get(p).isMarine()) {
            return DEFS.get("marineford_marine");
        }
        return DEFS.get(id);
    }

    // --- runtime ---

    static final class Run {
        final Def def;
        /**
         * Key in RUNS; the player object is looked up fresh through owner() each time, so a
         * logged-out owner shows up as null.
         */
        final UUID owner;
        /**
         * Fixed at start; tickRun ends the run once the owner is in any other level.
         */
        final ServerLevel level;
        /**
         * Start position: the anchor for the leash and the fallback spawn point when the owner is
         * offline.
         */
        final BlockPos center;
        /**
         * Shown only to the owner; its progress is living foes divided by waveTotal.
         */
        final ServerBossEvent bar;
        /**
         * Mobs spawned for this run; dead entries are pruned in tickRun and nextWave, not on
         * death.
         */
        final List<Mob> allies = new java.util.ArrayList<>(), foes = new java.util.ArrayList<>();
        /**
         * wave starts at -1 so the first nextWave lands on index 0; waveTotal starts at 1 so the
         * progress division is always defined; pauseUntil is the tick before which the next wave
         * waits, and 0 means no pause.
         */
        int wave = -1, waveTotal = 1, ticks, pauseUntil;

        Run(Def def, ServerPlayer p) {
            this.def = def;
            this.owner = p.getUUID();
            this.level = p.level();
            this.center = p.blockPosition();
            // A fresh random id gives each run its own bar, so two players' bars never collide.
            this.bar = new ServerBossEvent(UUID.randomUUID(),
                Component.literal(def.title()).withStyle(ChatFormatting.GOLD),
                def.bar(), BossEvent.BossBarOverlay.NOTCHED_10);
        }
    }

    /**
     * At most one run per player: start() refuses a second, and end() removes the entry.
     */
    private static final Map<UUID, Run> RUNS = new HashMap<>();

    /**
     * Also used by offers() to skip players who are already fighting.
     */
    public static boolean running(ServerPlayer p) { return RUNS.containsKey(p.getUUID()); }

    /**
     * Returns 1 when the battle starts and 0 on any refusal. The checks run in order: unknown id,
     * run already active, footing, then renown tier, which op skips.
     */
    public static int start(ServerPlayer p, String id, boolean op) {
        Def d = resolve(p, id);
        if (d == null) {
            // A fixed list of ids; the marine variant is absent because resolve() reaches it from
            // "marineford".
            p.sendSystemMessage(Component.literal("Story events: " + String.join(", ",
                List.of("chimera_ant", "spade_invasion", "yorknew", "onigashima", "enies_lobby", "marineford",
                    "god_valley"))).withStyle(ChatFormatting.RED));
            return 0;
        }
        if (RUNS.containsKey(p.getUUID())) {
            p.sendSystemMessage(Component.literal(
                "You're already in a battle! (/grandline event stop to retreat)")
                .withStyle(ChatFormatting.RED));
            return 0;
        }
        // The player must stand on the ground, with no fluid at the feet or in the block below.
        if (!p.onGround() || !p.level().getFluidState(p.blockPosition()).isEmpty()
                || !p.level().getFluidState(p.blockPosition().below()).isEmpty()) {
            p.sendSystemMessage(Component.literal("Find solid ground first: a battle needs land to stand on.")
                .withStyle(ChatFormatting.RED));
            return 0;
        }
        int tier = Progression.tier(p);
        // op bypasses only the tier check; the message shows the threshold from Progression.AT at
        // the required tier, with thousands grouped by %,d.
        if (tier < d.minTier() && !op) {
            p.sendSystemMessage(Component.literal(d.title() + " unlocks at renown tier "
                    + d.minTier() + " (" + Progression.title(ModAttachments.get(p), d.minTier())
                    + String.format(Locale.ROOT, ", %,d renown). You're tier %d.", Progression.AT[d.minTier()], tier))
                .withStyle(ChatFormatting.RED));
            return 0;
        }
        // Nothing below can refuse the start: the run is registered, the bar shown, allies spawned
        // and wave 0 opened.
        Run run = new Run(d, p);
        RUNS.put(p.getUUID(), run);
        run.bar.addPlayer(p);
        p.sendSystemMessage(Component.literal("==== " + d.title().toUpperCase(Locale.ROOT) + " ====")
            .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        p.sendSystemMessage(Component.literal(d.intro()).withStyle(ChatFormatting.YELLOW));
        run.level.playSound(null, p.blockPosition(), SoundEvents.RAID_HORN.value(), SoundSource.HOSTILE, 2.0F, 1.0F);
        // Each ally spec may carry a "*count" suffix, handled by spawnAll.
        for (String a : d.allies()) spawnAll(run, a, true);
        // Moves wave from -1 to 0 and spawns the first foes; this needs every definition to have
        // at least one wave.
        nextWave(run);
        return 1;
    }

    /**
     * A retreat counts as a loss; returns 0 when there is no run.
     */
    public static int stop(ServerPlayer p) {
        Run run = RUNS.get(p.getUUID());
        if (run == null) {
            p.sendSystemMessage(Component.literal("You're not in a story event.").withStyle(ChatFormatting.GRAY));
            return 0;
        }
        end(run, false, "You retreated from the battle.");
        return 1;
    }

    /**
     * Discards the current foes; the next 10-tick step in tickRun finds the list empty and treats
     * the wave as cleared, paying its renown.
     */
    public static int skip(ServerPlayer p) {
        Run run = RUNS.get(p.getUUID());
        if (run == null) return 0;
        for (Mob m : run.foes) m.discard();
        run.foes.clear();
        return 1;
    }

    private static void nextWave(Run run) {
        // Callers keep this below waves().length: start() enters with -1, and tickRun only reaches
        // nextWave after a wave that was not the last.
        run.wave++;
        Def d = run.def;
        // Clears leftovers so waveTotal counts only the mobs this wave spawns.
        run.foes.removeIf(mo -> !mo.isAlive());
        for (String spec : d.waves()[run.wave]) spawnAll(run, spec, false);
        // A joiners array shorter than waves means no reinforcements for the later waves.
        if (run.wave < d.joiners().length)
            for (String spec : d.joiners()[run.wave]) spawnAll(run, spec, true);
        // Counts foes that actually spawned. For "chimera_ant*8", "ant_scout*3" that is up to 11,
        // so each kill drops the bar by 1/11; the floor of 1 keeps the division defined if nothing
        // spawned.
        run.waveTotal = Math.max(1, run.foes.size());
        run.bar.setName(Component.literal(d.title() + "  -  wave " + (run.wave + 1) + "/"
            + d.waves().length + ": " + d.waveNames()[run.wave]).withStyle(ChatFormatting.GOLD));
        // Starts full each wave; tickRun lowers it as foes die.
        run.bar.setProgress(1.0F);
        ServerPlayer p = owner(run);
        if (p != null) {
            p.sendSystemMessage(Component.literal("Wave " + (run.wave + 1) + ": "
                + d.waveNames()[run.wave] + "!").withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
            // Names are listed once per spec, so "*n" counts are not repeated, and specs whose
            // type does not resolve are left out.
            if (run.wave < d.joiners().length && d.joiners()[run.wave].length > 0) {
                java.util.List<String> names = new java.util.ArrayList<>();
                for (String spec : d.joiners()[run.wave]) {
                    EntityType<?> et = Progression.type(base(spec));
                    if (et != null) names.add(et.getDescription().getString());
                }
                if (!names.isEmpty())
                    p.sendSystemMessage(Component.literal("Reinforcements: "
                        + String.join(", ", names) + " joined the fight!").withStyle(ChatFormatting.GREEN));
            }
        }
    }

    /**
     * "gifter*10" becomes "gifter"; a spec without '*' is returned unchanged.
     */
    private static String base(String spec) {
        return spec.contains("*") ? spec.substring(0, spec.indexOf('*')) : spec;
    }

    private static void spawnAll(Run run, String spec, boolean ally) {
        // Count after the '*', so "marine*8" gives 8; a non-numeric suffix throws
        // NumberFormatException, and zero or less spawns nothing.
        int n = spec.contains("*") ? Integer.parseInt(spec.substring(spec.indexOf('*') + 1)) : 1;
        EntityType<?> type = Progression.type(base(spec));
        // An unknown type is logged and skipped; the rest of the wave still spawns.
        if (type == null) {
            GrandLine.LOGGER.warn("Story event {}: no such mob {}", run.def.id(), spec);
            return;
        }
        for (int i = 0; i < n; i++) {
            // anchor on the owner's current position, falling back to the battle center
            ServerPlayer owner = owner(run);
            // Re-read for each mob, so spawns follow the owner as they move; the center is used
            // only while the owner is offline.
            BlockPos at = owner != null ? owner.blockPosition() : run.center;
            // Allies appear 3 to 7 blocks from the anchor, foes 16 to 28.
            BlockPos spot = ally ? landNear(run.level, at, 3, 7) : landNear(run.level, at, 16, 28);
            var created = type.spawn(run.level, spot, EntitySpawnReason.EVENT);
            // Only Mob results are tagged and tracked; any other entity the type spawns is
            // discarded, and a failed spawn (null) is ignored.
            if (created instanceof Mob m) {
                // Keeps battle mobs from despawning when the player moves away.
                m.setPersistenceRequired();
                m.addTag(ally ? ALLY : FOE);
                // A second tag ties the mob to the owner's UUID.
                m.addTag("gl_ev_" + run.owner);
                if (ally) {
                    run.allies.add(m);
                    // Allies never drop the items in their hands.
                    m.setDropChance(EquipmentSlot.MAINHAND, 0.0F);
                    m.setDropChance(EquipmentSlot.OFFHAND, 0.0F);
                } else run.foes.add(m);
                run.level.sendParticles(ally ? ParticleTypes.HAPPY_VILLAGER : ParticleTypes.ANGRY_VILLAGER,
                    m.getX(), m.getY() + 1, m.getZ(), 6, 0.4, 0.6, 0.4, 0.0);
            } else if (created != null) created.discard();
        }
    }

    /** A dry surface spot near c, within +-10 blocks of its y; c itself if none is found. */
    public static BlockPos landNear(ServerLevel level, BlockPos c, double minR, double maxR) {
        // Up to 20 random tries in a ring between minR and maxR around c.
        for (int i = 0; i < 20; i++) {
            double ang = level.getRandom().nextDouble() * Math.PI * 2;
            // Radius drawn uniformly from [minR, maxR); for foes, 16 plus up to 12 blocks.
            double r = minR + level.getRandom().nextDouble() * (maxR - minR);
            // The int cast truncates toward zero, so a spot can land up to one block short of the
            // drawn radius on each axis.
            int x = c.getX() + (int) (Math.cos(ang) * r);
            int z = c.getZ() + (int) (Math.sin(ang) * r);
            // Loads the chunk (block coordinate >> 4) so the heightmap below reads real terrain.
            level.getChunk(x >> 4, z >> 4);
            // Top solid surface, ignoring leaves; the heightmap sets its own y, so c's y does not
            // matter here.
            BlockPos top = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, c.getY(), z));
            // Rejects spots more than 10 blocks above or below c, and spots with fluid at them or
            // just beneath.
            if (Math.abs(top.getY() - c.getY()) <= 10 && level.getFluidState(top).isEmpty()
                    && level.getFluidState(top.below()).isEmpty()) return top;
        }
        // After 20 misses c comes back unchanged, even if c itself is wet.
        return c;
    }

    private static ServerPlayer owner(Run run) {
        // Null while the owner is offline; callers treat that as no owner.
        return run.level.getServer().getPlayerList().getPlayer(run.owner);
    }

    // --- ticking ---

    public static void tick(MinecraftServer server) {
        // Iterates a copy because tickRun can call end(), which removes from RUNS mid-loop.
        if (!RUNS.isEmpty())
            for (Run run : java.util.List.copyOf(RUNS.values())) tickRun(run);
        // Runs every tick whether or not battles are active; offers() throttles itself.
        offers(server);
    }

    private static void tickRun(Run run) {
        run.ticks++;
        ServerPlayer p = owner(run);
        // A logged-out owner loses silently: end() cleans up, then returns because there is no
        // player to message.
        if (p == null) { end(run, false, null); return; }
        if (!p.isAlive()) { end(run, false, "You fell in battle..."); return; }
        // Changing level, or going beyond LEASH blocks from where the battle began, forfeits the
        // run.
        if (p.level() != run.level || p.blockPosition().distSqr(run.center) > (double) LEASH * LEASH) {
            end(run, false, "You fled the battlefield.");
            return;
        }
        // Checked every tick, ahead of the 10-tick gate.
        if (run.ticks > TIME_LIMIT) {
            end(run, false, "The battle dragged on too long. The enemy holds the field.");
            return;
        }
        // All wave logic below runs only on every tenth tick.
        if (run.ticks % 10 != 0) return;
        run.allies.removeIf(a -> !a.isAlive());
        run.foes.removeIf(f -> !f.isAlive());
        // Clamped to [0, 1]; with 3 of 11 foes left the bar reads about 0.27.
        run.bar.setProgress(Math.max(0.0F, Math.min(1.0F, (float) run.foes.size() / run.waveTotal)));
        // During the breather, the next wave fires on the last 10-tick step before pauseUntil:
        // cleared at 500 means pauseUntil is 580, and at 570 the check 570 + 10 >= 580 triggers
        // nextWave.
        if (run.ticks < run.pauseUntil) {
            if (run.ticks + 10 >= run.pauseUntil) nextWave(run);
            return;
        }
        if (run.foes.isEmpty()) {
            // Each cleared wave pays a tenth of the reward, so 400,000,000 gives 40,000,000 per
            // wave.
            Progression.addRenown(p, run.def.reward() / 10);
            p.sendSystemMessage(Component.literal("Wave " + (run.wave + 1) + " cleared!")
                .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
            run.level.playSound(null, p.blockPosition(), SoundEvents.PLAYER_LEVELUP, SoundSource.PLAYERS, 1.0F, 1.0F);
            // The last wave ends in victory; otherwise pauseUntil schedules the next one.
            if (run.wave + 1 >= run.def.waves().length) end(run, true, null);
            else run.pauseUntil = run.ticks + 80; // 4s breather between waves
            return;
        }
        // Steering runs every 20 ticks, which is every other 10-tick step.
        if (run.ticks % 20 != 0) return;
        // rebalance: foes hunt you and your allies, allies hunt foes, leashes
        java.util.List<LivingEntity> foeTargets = new java.util.ArrayList<>(run.allies);
        foeTargets.add(p);
        for (Mob f : run.foes) {
            LivingEntity t = f.getTarget();
            // A foe retargets when it has no target, when the target is dead or another foe, or
            // when the target is more than 48 blocks away (squared 2304).
            if (t == null || !t.isAlive() || t.entityTags().contains(FOE)
                    || f.distanceToSqr(t) > 48 * 48) f.setTarget(nearest(f, foeTargets));
            // Foes beyond 48 blocks, more than 24 below the player, or in water are teleported 12
            // to 20 blocks from the player.
            if (f.distanceToSqr(p) > 48 * 48 || f.getY() < p.getY() - 24 || f.isInWater()) {
                BlockPos spot = landNear(run.level, p.blockPosition(), 12, 20);
                f.teleportTo(spot.getX() + 0.5, spot.getY(), spot.getZ() + 0.5);
            } else if (f.distanceToSqr(p) > 30 * 30) f.getNavigation().moveTo(p, 1.1);
        }
        for (Mob a : run.allies) {
            LivingEntity t = a.getTarget();
            // Allies never keep a player or another ally as target; when no foe is alive, nearest
            // returns null and clears the target.
            if (t == null || !t.isAlive() || t instanceof ServerPlayer || t.entityTags().contains(ALLY))
                a.setTarget(nearest(a, new java.util.ArrayList<>(run.foes)));
            // leash the allies closer to you; tp lands on solid ground near you
            if (a.distanceToSqr(p) > 40 * 40 || a.isInWater()) {
                // Pulls the ally to land 2 to 6 blocks from the player.
                BlockPos spot = landNear(run.level, p.blockPosition(), 2, 6);
                a.teleportTo(spot.getX() + 0.5, spot.getY(), spot.getZ() + 0.5);
            } else if (a.getTarget() == null && a.distanceToSqr(p) > 12 * 12) a.getNavigation().moveTo(p, 1.1);
        }
    }

    /**
     * Linear scan by squared distance that skips the dead; returns null for an empty or all-dead
     * pool, and on a tie keeps the first found.
     */
    private static LivingEntity nearest(Mob from, java.util.List<? extends LivingEntity> pool) {
        LivingEntity best = null;
        double bd = Double.MAX_VALUE;
        for (LivingEntity e : pool) {
            if (!e.isAlive()) continue;
            double d = from.distanceToSqr(e);
            if (d < bd) { bd = d; best = e; }
        }
        return best;
    }

    private static void end(Run run, boolean won, String reason) {
        // Removed first, so running() is false from here on and the player may start again.
        RUNS.remove(run.owner);
        run.bar.removeAllPlayers();
        // Allies always leave, win or lose; discarded allies stay in run.allies, which is later
        // passed to NamedCrew.offer.
        for (Mob a : run.allies) {
            if (a.isAlive()) {
                run.level.sendParticles(ParticleTypes.CLOUD, a.getX(), a.getY() + 1, a.getZ(), 10, 0.4, 0.6, 0.4, 0.02);
                a.discard();
            }
        }
        // On a win the foes list is already empty, because victory is only declared once every foe
        // is dead.
        if (!won) for (Mob f : run.foes) if (f.isAlive()) f.discard();
        ServerPlayer p = owner(run);
        // An offline owner gets no message and no rewards.
        if (p == null) return;
        if (!won) {
            // With a null reason only the loss line is sent.
            p.sendSystemMessage(Component.literal((reason == null ? "" : reason + " ")
                + run.def.title() + " is lost. Try again when you're ready.").withStyle(ChatFormatting.DARK_RED));
            return;
        }
        Def d = run.def;
        p.sendSystemMessage(Component.literal("==== VICTORY ====")
            .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        p.sendSystemMessage(Component.literal(d.outro()).withStyle(ChatFormatting.YELLOW));
        run.level.getServer().getPlayerList().broadcastSystemMessage(
            Component.literal("NEWS COO: " + p.getName().getString() + " was a hero of "
                + d.title() + "!").withStyle(ChatFormatting.GOLD), false);
        // Both Marineford versions share one progress key, so "marineford_marine" records as
        // "marineford" and a win in either counts as the first for both.
        String trackKey = d.id().startsWith("marineford") ? "marineford" : d.id();
        JsonObject prog = Progression.state(p);
        // The first-win check reads the state before this win is added and saved.
        boolean first = !Progression.has(prog, "events", trackKey);
        Progression.add(prog, "events", trackKey);
        Progression.save(p, prog);
        // Scales with minTier: a tier-4 event gives 7 gold blocks and 12 diamonds.
        Progression.give(p, new ItemStack(Items.GOLD_BLOCK, 3 + d.minTier()));
        Progression.give(p, new ItemStack(Items.DIAMOND, 4 + d.minTier() * 2));
        // The trophy comes only on the first win, and only if its id is registered as an item.
        if (first) {
            BuiltInRegistries.ITEM.getOptional(GrandLine.id(d.trophy()))
                .ifPresent(it -> Progression.give(p, new ItemStack(it)));
            p.sendSystemMessage(Component.literal("First victory! You earned a keepsake from the battle.")
                .withStyle(ChatFormatting.LIGHT_PURPLE));
        }
        // A repeat win pays a third: 900,000,000 becomes 300,000,000, on top of the per-wave
        // renown already paid.
        Progression.addRenown(p, first ? d.reward() : d.reward() / 3);
        run.level.playSound(null, p.blockPosition(), SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, SoundSource.PLAYERS, 1.0F, 1.0F);
        // offer the allies who stood with you as named crew
        NamedCrew.offer(p, run.allies);
    }

    // --- daily offers: proposals you elect to take, never forced on you ---

    private static long lastDay = -1;

    private static void offers(MinecraftServer server) {
        // Checked every 200 ticks.
        if (server.getTickCount() % 200 != 0) return;
        ServerLevel ow = server.overworld();
        // Day index is clock / 24000: at clock 48,100 it is day 2, at time of day 100.
        long day = ow.getOverworldClockTime() / 24000;
        // Offers go out only in the first 3000 ticks of a day, and lastDay limits them to once per
        // day for the whole server.
        if (ow.getOverworldClockTime() % 24000 > 3000 || day == lastDay) return;
        lastDay = day;
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            // Skips players already in battle; each other player gets an offer with about 60%
            // chance.
            if (running(p) || p.getRandom().nextFloat() > 0.6F) continue;
            int tier = Progression.tier(p);
            java.util.List<Def> pool = new java.util.ArrayList<>();
            for (Def d : DEFS.values())
                if (!d.id().equals("marineford_marine") && tier >= d.minTier()) pool.add(d);
            if (pool.isEmpty()) continue;
            Def d = pool.get(p.getRandom().nextInt(pool.size()));
            p.sendSystemMessage(Component.literal("NEWS COO: ").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD)
                .append(Component.literal(d.intro() + " ").withStyle(ChatFormatting.YELLOW))
                .append(Progression.cmd("/grandline event start " + d.id())));
        }
    }

    // --- battle sides: true = hostile, false = friendly, null = not decided here ---

    public static Boolean side(Entity e1, Entity e2) {
        // Tag membership is read from both entities.
        boolean ally1 = e1.entityTags().contains(ALLY), foe1 = e1.entityTags().contains(FOE);
        boolean ally2 = e2.entityTags().contains(ALLY), foe2 = e2.entityTags().contains(FOE);
        // When both are battle mobs, they are hostile only across sides; two allies or two foes
        // give false.
        if ((ally1 || foe1) && (ally2 || foe2)) return (ally1 && foe2) || (foe1 && ally2);
        // Allies are friendly to every server player, not only the owner.
        if (ally1 && e2 instanceof ServerPlayer) return false;
        if (ally2 && e1 instanceof ServerPlayer) return false;
        // Foes are hostile to every server player; pairs with no tags, or a tagged mob facing a
        // non-player, fall through to null.
        if (foe1 && e2 instanceof ServerPlayer) return true;
        if (foe2 && e1 instanceof ServerPlayer) return true;
        return null;
    }
}
