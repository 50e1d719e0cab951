/*
 * Exercises the /grandline subcommands through TestHost helpers. said, answer and first return a
 * command's reply as text, as lines, or as the first line. refusal returns the dispatcher's
 * marked-up command line, and op gives a player with operator rights. Tests set player data
 * directly through ModAttachments or Progression and then check the rendered text. Op-only
 * commands spawn bosses, patrols and world events, which are found again by entity tag and
 * discarded. Tests that lay ground or change game rules undo it in finally blocks, since all tests
 * share one server world.
 */
package com.obrivio.grandline.event;

import static com.obrivio.grandline.TestHost.answer;
import static com.obrivio.grandline.TestHost.first;
import static com.obrivio.grandline.TestHost.ground;
import static com.obrivio.grandline.TestHost.op;
import static com.obrivio.grandline.TestHost.player;
import static com.obrivio.grandline.TestHost.refusal;
import static com.obrivio.grandline.TestHost.run;
import static com.obrivio.grandline.TestHost.said;
import static com.obrivio.grandline.TestHost.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.client.screen.AdventurersLogScreen;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModFeatures;
import com.obrivio.grandline.registry.ModGameRules;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class ModCommandsTest {
    // ---- /grandline info, and how the dispatcher answers a mistyped command ----

    @Test
    void infoShowsTheStatusCard() {
        ServerPlayer p = player();
        String out = said(p, "grandline info");
        // A fresh player has no fruit, zero bounty under the Civilian title, and no race chosen.
        assertTrue(out.contains("Fruit: none") && out.contains("Bounty: 0 (Civilian)") && out.contains("Race: not chosen"), out);
    }

    @Test
    void infoShowsFruitBountyAndMarineRank() {
        ServerPlayer p = player();
        PirateData d = ModAttachments.get(p);
        // The fruit id gomu shows as Gomu, 30,000,000 bounty reads as Wanted Pirate, and a marine
        // with 40,000,000 merit is a Commander.
        d.fruit = "gomu";
        d.bounty = 30_000_000L;
        d.faction = "marine";
        d.merit = 40_000_000L;
        String out = said(p, "grandline info");
        assertTrue(out.contains("Fruit: Gomu") && out.contains("Bounty: 30,000,000 (Wanted Pirate)")
                && out.contains("Faction: marine (Commander)"), out);
    }

    @Test
    void unknownCommandShowsTheTypedText() {
        ServerPlayer p = player();
        // The first two reply lines are the error, then the typed text cut where parsing failed. A
        // known root with a bad argument gives "Incorrect argument"; an unknown root, or a root
        // with nothing after it, gives "Unknown or incomplete command".
        assertEquals(List.of("Incorrect argument for command", "grandline nosuch<--[HERE]"), answer(p, "grandline nosuch").subList(0, 2));
        assertEquals(List.of("Unknown or incomplete command", "nosuch<--[HERE]"), answer(p, "nosuch").subList(0, 2));
        assertEquals(List.of("Unknown or incomplete command", "grandline<--[HERE]"), answer(p, "grandline").subList(0, 2));
    }

    // ---- rank, bounty board, conquests, season ----

    @Test
    void rankFollowsRenownAndTheFactionLadder() {
        ServerPlayer p = player();
        // 150,000,000 bounty is tier 2 of 7, Supernova. The 20-cell bar shows 5 filled on the way
        // to Worst Generation at 300,000,000, along with the tier's perks.
        ModAttachments.get(p).bounty = 150_000_000L;
        String out = said(p, "grandline rank");
        assertTrue(out.contains(": Supernova ====") && out.contains("Renown: 150,000,000 bounty  |  Tier 2 of 7")
                && out.contains("[|||||...............] next: Worst Generation at 300,000,000")
                && out.contains("Perks: +2 hearts of max health, +1.0 attack damage."), out);

        ServerPlayer marine = player();
        PirateData d = ModAttachments.get(marine);
        d.faction = "marine";
        // For a marine, renown comes from merit, not bounty. The 5,000,000,000 bounty is ignored,
        // and 30,000,000 merit gives tier 1, Lieutenant.
        d.bounty = 5_000_000_000L;
        d.merit = 30_000_000L;
        out = said(marine, "grandline rank");
        assertTrue(out.contains(": Lieutenant ====") && out.contains("Renown: 30,000,000 merit  |  Tier 1 of 7"), out);

        // Enough merit reaches the top title, and the next-tier line is replaced with "You've
        // reached the top."
        d.merit = 5_000_000_000L;
        out = said(marine, "grandline rank");
        assertTrue(out.contains(": Hero of the Marines ====") && out.contains("You've reached the top."), out);
    }

    @Test
    void bountyBoardOpensAtTierOne() throws IOException {
        ServerPlayer p = player();
        // Below 30,000,000 renown the board stays closed, and the refusal shows the player's own
        // renown.
        assertEquals("The Bounty Board only posts work for people with a name. Reach 30,000,000 renown first (you have 0).",
                first(p, "grandline bounties"));
        ModAttachments.get(p).bounty = 30_000_000L;
        // Takes the first five lines: the header with the day at index 0 and the footer at index
        // 4.
        List<String> board = answer(p, "grandline bounties").subList(0, 5);
        assertTrue(board.get(0).matches("==== BOUNTY BOARD \\(day \\d+\\) ====")
                && board.get(4).equals("Take them down anywhere. New targets every in-game day."), board.toString());
        // A target line has an empty box, a name, its renown and a find command.
        assertTrue(board.get(1).matches(" \\[ \\] .+  [\\d,]+ renown  \\[/grandline find \\w+\\]"), board.toString());
        // The name shown must be the en_us translation of the first target's entity id from
        // Progression.board, read from the mod's language file at its source path.
        JsonObject names = JsonParser.parseString(Files.readString(Path.of("src/main/resources/assets/grandline/lang/en_us.json"))).getAsJsonObject();
        String target = Progression.board(p).getAsJsonArray("targets").get(0).getAsJsonObject().get("id").getAsString();
        assertTrue(board.get(1).startsWith(" [ ] " + names.get("entity.grandline." + target).getAsString() + "  "), board.get(1));
        // Asking again on the same day gives the same lines.
        assertEquals(board, answer(p, "grandline bounties").subList(0, 5), "the same board all day");
    }

    @Test
    void conquestsListTheCrewsAndWhoIsLeft() {
        ServerPlayer p = player();
        List<String> out = answer(p, "grandline conquests");
        // No crews are beaten yet out of 25, and the Whitebeard crew shows 0 of its 11 members
        // slain.
        assertEquals("==== CONQUESTS (0 / 25) ====", out.get(0));
        assertTrue(out.contains(" [0/11] the Whitebeard Pirates (One Piece)"), out.toString());

        com.google.gson.JsonObject st = Progression.state(p);
        // Writes three slain ids into the saved progression state. They count toward the Roger
        // Pirates' 3 of 4, leaving a single name after "left:".
        st.add("slain", com.google.gson.JsonParser.parseString("[\"roger\", \"gaban\", \"crocus\"]"));
        Progression.save(p, st);
        out = answer(p, "grandline conquests");
        assertTrue(out.stream().anyMatch(l -> l.matches(" \\[3/4] the Roger Pirates \\(One Piece\\)  left: [^,]+")), out.toString());
    }

    @Test
    void seasonShowsTheCurrentAndNextSeason() {
        String out = first(player(), "grandline season");
        // The season line gives the current name with a detail in brackets, whole minutes left,
        // and the next season.
        assertTrue(out.matches("Season: .+ \\(.+\\), \\d+ minutes left\\. Next: .+ \\(.+\\)"), out);
    }

    // ---- /grandline log opens the Adventurer's Log on the client ----

    @Test
    void logCommandOpensTheAdventurersLog() {
        ServerPlayer p = player();
        // Connects a client for this player, so the screen the command opens shows up after a
        // client tick.
        ClientHost.connect(p);
        run(p, "grandline log");
        ClientHost.tick();
        assertInstanceOf(AdventurersLogScreen.class, Minecraft.getInstance().gui.screen());
        List<String> drawn = ClientHost.frame().strings();
        // The drawn frame's strings include a quest title, its status and its reward.
        assertTrue(drawn.contains("First Steps") && drawn.contains("In progress") && drawn.contains("+1,000,000 renown"), drawn.toString());
        // Running the command again while the log is open keeps the very same screen object.
        var open = Minecraft.getInstance().gui.screen();
        run(p, "grandline log");
        ClientHost.tick();
        assertSame(open, Minecraft.getInstance().gui.screen(), "an open log is refreshed in place");
    }

    // ---- world boss, roaming boss, patrol (op) ----

    @Test
    void worldbossSummonsALegendNearAPlayer() {
        ServerPlayer op = op();
        // An unknown boss id is rejected before anything spawns.
        assertEquals("No such world boss: nosuch", first(op, "grandline worldboss nosuch"));
        // Clears any living world boss at any distance, so the "already out there" check starts
        // from none.
        tagged(op, "gl_world_boss", Double.MAX_VALUE).forEach(Entity::discard);
        tick(1);
        // The boss lands 70-130 blocks from any player in the Overworld: dry land around each of them.
        List<BlockPos> spots = op.level().getServer().getPlayerList().getPlayers().stream()
                .map(q -> new BlockPos(q.getBlockX(), 63, q.getBlockZ())).distinct().toList();
        // Stone at y 63 over a 261-by-261 square around each player's column covers the whole 70
        // to 130 block landing ring.
        floor(op, spots, Blocks.STONE.defaultBlockState());
        try {
            List<String> out = answer(op, "grandline worldboss kaido");
            assertTrue(out.contains("==== WORLD BOSS ====") && out.contains("A dragon coils in the clouds. Kaido has come.")
                    && out.stream().anyMatch(l -> l.matches("Summoned Kaido of the Beasts at -?\\d+, 64, -?\\d+\\.")), out.toString());
            // Calling with no id is refused while a boss is alive.
            assertEquals("Kaido of the Beasts is already out there.", first(op, "grandline worldboss"));
            List<Entity> bosses = tagged(op, "gl_world_boss", Double.MAX_VALUE);
            assertEquals(1, bosses.size());
            bosses.get(0).discard();
            // Once it is gone, calling with no id summons a legend the test doesn't choose.
            List<String> again = answer(op, "grandline worldboss");
            assertTrue(again.stream().anyMatch(l -> l.startsWith("Summoned ")), "a legend of the players' band: " + again);
            tagged(op, "gl_world_boss", Double.MAX_VALUE).forEach(Entity::discard);
            tick(1);
        } finally {
            // The stone is turned back to air even if an assert above fails.
            floor(op, spots, Blocks.AIR.defaultBlockState());
        }
    }

    /**
     * Sets every block of a flat square from -130 to +130 on x and z around each given position,
     * at that position's own y.
     */
    private static void floor(ServerPlayer p, List<BlockPos> around, BlockState state) {
        for (BlockPos c : around) BlockPos.betweenClosed(c.offset(-130, 0, -130), c.offset(130, 0, 130)).forEach(b -> p.level().setBlockAndUpdate(b, state));
    }

    @Test
    void roamingbossAndPatrolLandNearTheCaller() {
        ServerPlayer op = op();
        // A non-op is refused at parse time, so the reply is the marked-up command line.
        assertEquals("grandline roamingboss kaido<--[HERE]", refusal(player(), "grandline roamingboss kaido"));
        // With nothing registered yet, both lookups answer with a "nothing yet" message instead of
        // spawning.
        assertEquals("No roaming bosses yet (they come from structures that had too many).", first(op, "grandline roamingboss nosuch"));
        assertEquals("Nobody is out on patrol yet.", first(op, "grandline patrol nosuch"));
        op.teleportTo(20000.5, 64, 0.5);
        // Far out at x 20000 there is no ground, so the boss can't be placed.
        assertEquals("Couldn't find open ground near " + op.getName().getString() + ".", first(op, "grandline roamingboss kaido"));

        // With ground laid around 20000, 0 out to 31 blocks, the same command succeeds.
        ground(op, 20000, 0, 31);
        List<String> out = answer(op, "grandline roamingboss kaido");
        // The second line names the boss and its whole-number spot; the first line, the sighting
        // news, must repeat both.
        Matcher m = Pattern.compile("Sent (.+) to (-?\\d+), 64, (-?\\d+)\\.").matcher(out.get(1));
        assertTrue(m.matches(), out.toString());
        assertTrue(out.get(0).startsWith(m.group(1) + " has been sighted nearby, around " + m.group(2) + ", " + m.group(3)), out.toString());
        // The distance from 20000, 0 is hypot(dx, z). Each coordinate is truncated, which can
        // shave off part of a block, so the low bound is 18.
        double far = Math.hypot(Integer.parseInt(m.group(2)) - 20000, Integer.parseInt(m.group(3)));
        assertTrue(far >= 18 && far <= 31, "lands 20-30 blocks out (each coordinate truncated): " + far);
        // Exactly one tagged roaming boss is within 64 blocks.
        assertEquals(1, tagged(op, "gl_roaming_boss", 64).size());

        String patrol = first(op, "grandline patrol marine");
        // A marine patrol is 2 to 4 tagged mobs, and the reply names one member plus "others".
        assertTrue(patrol.matches("Sent a patrol \\(.+ and others\\) to -?\\d+, 64, -?\\d+\\."), patrol);
        int size = tagged(op, "gl_patrol", 64).size();
        assertTrue(size >= 2 && size <= 4, "2 to 4 in a patrol: " + size);
        tagged(op, "gl_roaming_boss", 64).forEach(Entity::discard);
        tagged(op, "gl_patrol", 64).forEach(Entity::discard);
    }

    @Test
    void aNewServerForgetsTheRoamingBossesOfTheLastOne() {
        ServerPlayer op = ground(op(), 20500, 0, 31);
        // Three summons at one spot, then all are removed, so no roaming boss entity carries over
        // into the restart.
        for (int i = 0; i < 3; i++) run(op, "grandline roamingboss kaido");
        List<Entity> last = tagged(op, "gl_roaming_boss", 64);
        assertEquals(3, last.size());
        last.forEach(Entity::discard);
        // the world is closed and another opened in the same session
        op.level().getServer().stop();
        op.level().getServer().start();
        List<BlockPos> spots = op.level().getServer().getPlayerList().getPlayers().stream()
                .map(q -> new BlockPos(q.getBlockX(), 63, q.getBlockZ())).distinct().toList();
        // Lays fresh stone around every player for the new world, as in the world boss test.
        floor(op, spots, Blocks.STONE.defaultBlockState());
        // Turns on timed roaming bosses with a 3-minute interval.
        op.level().getGameRules().set(ModGameRules.ROAMING_BOSSES, true);
        op.level().getGameRules().set(ModGameRules.ROAMING_BOSS_MINUTES, 3);
        try {
            // the first boss comes half an interval (3 minutes) after the first check
            tick(1900);
            assertEquals(1, tagged(op, "gl_roaming_boss", Double.MAX_VALUE).size());
        } finally {
            // Game rules, spawned mobs and stone are reset whatever the outcome, since later tests
            // share this world.
            op.level().getGameRules().set(ModGameRules.ROAMING_BOSSES, false);
            op.level().getGameRules().set(ModGameRules.ROAMING_BOSS_MINUTES, 20);
            tagged(op, "gl_roaming_boss", Double.MAX_VALUE).forEach(Entity::discard);
            tagged(op, "gl_patrol", Double.MAX_VALUE).forEach(Entity::discard);
            floor(op, spots, Blocks.AIR.defaultBlockState());
        }
    }

    // ---- /grandline worldevent (op) ----

    @Test
    void worldeventStartsOneInvasionAndStopsIt() {
        ServerPlayer op = ground(op(), 21000, 0, 31);
        // An unknown event name lists the seven known events.
        assertEquals("World events: nomu_attack titan_breach curse_outbreak hollow_invasion chimera_ant_swarm buster_call devil_attack",
                first(op, "grandline worldevent kraken"));
        // A non-op is refused at parse time.
        assertEquals("grandline worldevent stop<--[HERE]", refusal(player(), "grandline worldevent stop"));
        try {
            // Starting the Buster Call announces wave 1 of 3 on the overlay. Its first wave is 10
            // tagged mobs within 64 blocks.
            List<String> out = answer(op, "grandline worldevent buster_call");
            assertTrue(out.get(0).equals("==== WORLD EVENT: A BUSTER CALL ====") && out.contains("[overlay] A Buster Call: Wave 1 of 3!")
                    && out.stream().anyMatch(l -> l.matches("Started A Buster Call at -?\\d+, 64, -?\\d+\\.")), out.toString());
            assertEquals(10, tagged(op, "gl_world_event", 64).size(), "the first wave: ten marines");
            // Only one world event can run at a time.
            assertEquals("A world event is already under way: A Buster Call.", first(op, "grandline worldevent nomu_attack"));
        } finally {
            // stop runs in finally, so the event is called off even when an assert above fails.
            assertEquals("WORLD EVENT: A Buster Call was called off.", first(op, "grandline worldevent stop"));
        }
        // After stop no tagged mob remains, and a second stop finds nothing to end.
        assertEquals(0, tagged(op, "gl_world_event", 64).size());
        assertEquals("No world event is under way.", first(op, "grandline worldevent stop"));
    }

    // ---- diagnostics (op) ----

    @Test
    void structuresCountsWhatTheGeneratorsPlaced() {
        ServerPlayer op = ground(op(), 22000, 0, 12);
        assertEquals("grandline structures<--[HERE]", refusal(player(), "grandline structures"));
        // Places a tavern directly through its feature, with no chunk generator and random seed 7,
        // so the counter records at least one tavern.
        ModFeatures.TAVERN.place(new FeaturePlaceContext<>(op.level(), null, RandomSource.create(7),
                new BlockPos(22000, 64, 0), NoneFeatureConfiguration.INSTANCE));
        String out = first(op, "grandline structures");
        // The printed count map must contain a tavern entry.
        assertTrue(out.matches("Generated since server start: \\{.*tavern=\\d+.*}"), out);
    }

    @Test
    void finalislandLiesThreeToFourAndAHalfThousandBlocksOut() {
        String out = first(op(), "grandline finalisland");
        Matcher m = Pattern.compile("Final Island: X (-?\\d+), Z (-?\\d+)").matcher(out);
        assertTrue(m.matches(), out);
        // The island's distance from the origin is hypot(x, z), which must lie from 2999 up to but
        // not including 4500.
        double far = Math.hypot(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
        assertTrue(far >= 2999 && far < 4500, "no ocean biome here, so the seed's start point: " + far);
    }

    // ---- /grandline race ----

    @Test
    void raceIsChosenOnceUnlessAnOpChangesIt() {
        ServerPlayer p = player();
        // An unknown race name lists the choices.
        assertTrue(first(p, "grandline race dragon").startsWith("Races: human, fishman, mink, cyborg, giant,"));
        List<String> out = answer(p, "grandline race fishman");
        // A first choice gives the race message, then a prompt to choose a side.
        assertTrue(out.get(0).startsWith("You are a Fishman. ") && out.get(1).startsWith("Choose your side"), out.toString());
        // A non-op can't pick a second race.
        assertEquals("You're already a fishman. (An op can change it.)", first(p, "grandline race mink"));
        assertTrue(said(p, "grandline info").contains("Race: fishman"));

        ServerPlayer op = op();
        // After giving the op a race and marking the side chosen, a change gets a single-line
        // answer and the new race is saved.
        run(op, "grandline race giant");
        ModAttachments.get(op).factionChosen = true;
        out = answer(op, "grandline race mink");
        assertTrue(out.size() == 1 && out.get(0).startsWith("You are a Mink. "), "an op changes it, no side prompt once chosen: " + out);
        assertEquals("mink", ModAttachments.get(op).race);
    }

    // ---- /grandline begin, /grandline guide ----

    @Test
    void beginAndGuideGiveTheBooksOrDropThemWhenFull() {
        ServerPlayer p = player();
        // Counts the copies already held, so the checks below see only the one each command adds.
        int beginnings = books(p, "Book of Beginnings"), guides = books(p, "The Grand Line Guide");
        run(p, "grandline begin");
        run(p, "grandline guide");
        assertEquals(beginnings + 1, books(p, "Book of Beginnings"));
        assertEquals(guides + 1, books(p, "The Grand Line Guide"));

        // Fills every slot with a full stack of diamonds so the next book can't fit.
        for (int i = 0; i < p.getInventory().getContainerSize(); i++) p.getInventory().setItem(i, new ItemStack(Items.DIAMOND, 64));
        run(p, "grandline guide");
        // The guide is dropped as an item entity within 3 blocks of the player instead.
        List<ItemEntity> dropped = p.level().getEntitiesOfClass(ItemEntity.class, new AABB(p.blockPosition()).inflate(3), e -> true);
        assertTrue(dropped.stream().anyMatch(e -> title(e.getItem()).equals("The Grand Line Guide")), dropped.toString());
        dropped.forEach(Entity::discard);
    }

    /**
     * Counts slots, not items, holding a written book with this exact title.
     */
    private static int books(ServerPlayer p, String title) {
        int n = 0;
        for (int i = 0; i < p.getInventory().getContainerSize(); i++) if (title(p.getInventory().getItem(i)).equals(title)) n++;
        return n;
    }

    private static String title(ItemStack stack) {
        // Gives the raw title of a written book; any other stack gives "", which matches none of
        // the titles the tests ask for.
        var book = stack.get(DataComponents.WRITTEN_BOOK_CONTENT);
        return book == null ? "" : book.title().raw();
    }

    /** The living entities with the tag within that distance of the player. */
    private static List<Entity> tagged(ServerPlayer p, String tag, double within) {
        List<Entity> out = new java.util.ArrayList<>();
        // Scans every entity in the player's level, so within may be Double.MAX_VALUE to mean any
        // distance; the distance check is strictly less than.
        for (Entity e : p.level().getAllEntities())
            if (e.isAlive() && e.entityTags().contains(tag) && e.distanceTo(p) < within) out.add(e);
        return out;
    }
}
