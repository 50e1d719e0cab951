/*
 * Drives the /grandline event commands for story battles. Start opens a battle and spawns allies
 * and the first wave of foes for the player who started it. Skip, which is op-only, clears a wave.
 * Stop retreats, or answers that no event is running once a battle has been won. Replies are read
 * through TestHost helpers. Mobs are counted by mine, which needs both a side tag and the gl_ev_
 * tag carrying the player's UUID, so battles of different players at different coordinates stay
 * apart.
 */
package com.obrivio.grandline.event;

import static com.obrivio.grandline.TestHost.answer;
import static com.obrivio.grandline.TestHost.first;
import static com.obrivio.grandline.TestHost.ground;
import static com.obrivio.grandline.TestHost.op;
import static com.obrivio.grandline.TestHost.player;
import static com.obrivio.grandline.TestHost.refusal;
import static com.obrivio.grandline.TestHost.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** /grandline event start|stop|skip - story battles. */
class StoryEventsTest {
    @Test
    void startSpawnsAlliesAndTheFirstWaveAndStopRetreats() {
        // The player stands on ground at coordinates of its own, since start refuses a player who
        // isn't on land.
        ServerPlayer p = ground(player(), 23000, 0, 29);
        ModAttachments.get(p).bounty = 100_000_000L;
        List<String> out = answer(p, "grandline event start chimera_ant");
        assertEquals(List.of("==== THE CHIMERA ANT INVASION ====",
                "The Chimera Ants are pouring out of the NGL. The Extermination Team needs every Hunter it can get!",
                "Wave 1: The soldier ants!"), out.subList(0, 3));
        // Wave 1 brings four allies and eleven foes.
        assertEquals(4, mine(p, StoryEvents.ALLY), "Morel, Knov, Killua and Biscuit");
        assertEquals(11, mine(p, StoryEvents.FOE), "eight ants and three scouts");
        // A second start while a battle is running is refused, and the reply points to stop.
        assertEquals("You're already in a battle! (/grandline event stop to retreat)", first(p, "grandline event start yorknew"));

        assertEquals("You retreated from the battle. The Chimera Ant Invasion is lost. Try again when you're ready.",
                first(p, "grandline event stop"));
        // Retreating removes every mob of this battle, allies included.
        assertEquals(0, mine(p, StoryEvents.ALLY) + mine(p, StoryEvents.FOE));
        assertEquals("You're not in a story event.", first(p, "grandline event stop"));
    }

    @Test
    void startIsRefusedForAnUnknownIdOffTheGroundOrBelowTheTier() {
        ServerPlayer p = player();
        // An unknown id is answered with the list of valid ids, in order.
        assertEquals("Story events: chimera_ant, spade_invasion, yorknew, onigashima, enies_lobby, marineford, god_valley",
                first(p, "grandline event start kraken"));
        // After a plain teleport without ground(), the player isn't standing on land, so start
        // refuses.
        p.teleportTo(24000.5, 64, 0.5);
        assertEquals("Find solid ground first: a battle needs land to stand on.", first(p, "grandline event start yorknew"));
        ground(p, 24000, 0, 29);
        // The player is at tier 0, and onigashima needs tier 3, which is 300,000,000 renown.
        assertEquals("The Raid on Onigashima unlocks at renown tier 3 (Worst Generation, 300,000,000 renown). You're tier 0.",
                first(p, "grandline event start onigashima"));
        // Skip isn't available to a plain player, and the parser's error shows where it stopped
        // reading.
        assertEquals("...ine event skip<--[HERE]", refusal(p, "grandline event skip"), "skip is for ops");

        ServerPlayer op = ground(op(), 24100, 0, 29);
        // The same event starts for an op, because the tier check is skipped.
        assertTrue(first(op, "grandline event start onigashima").startsWith("==== THE RAID ON ONIGASHIMA ===="), "an op skips the tier check");
        run(op, "grandline event stop");
    }

    @Test
    void marinesFightOnTheMarineSideOfMarineford() {
        ServerPlayer p = ground(player(), 26000, 0, 29);
        PirateData d = ModAttachments.get(p);
        // A marine with 500,000,000 merit gets the Marines' side of Marineford, as the title
        // shows.
        d.faction = "marine";
        d.merit = 500_000_000L;
        assertTrue(String.join("\n", answer(p, "grandline event start marineford")).startsWith("==== THE MARINEFORD WAR (MARINES) ====\n"
                + "Whitebeard has declared war on the Marines to save Ace."));
        run(p, "grandline event stop");
    }

    @Test
    void skippingEveryWaveWinsTheTrophyAndTheRenown() {
        ServerPlayer op = ground(op(), 25000, 0, 29);
        List<String> told = new ArrayList<>(run(op, "grandline event start chimera_ant"));
        // There is one skip per wave, with 95 ticks after each so that the cleared message and the
        // next wave come through.
        for (int wave = 0; wave < 4; wave++) {
            told.addAll(run(op, "grandline event skip"));
            TestHost.tick(95);
        }
        // After the last wave the battle is already over, so stop answers that no event is
        // running.
        told.addAll(run(op, "grandline event stop"));
        for (String line : List.of("Wave 1 cleared!", "Wave 2: The squad leaders!", "Wave 4: The King!", "Wave 4 cleared!",
                "==== VICTORY ====", "The King has fallen. The Chimera Ant threat is over... for now.",
                "NEWS COO: " + op.getName().getString() + " was a hero of The Chimera Ant Invasion!",
                "First victory! You earned a keepsake from the battle.", "You're not in a story event."))
            assertTrue(told.contains(line), line + " in " + told);
        // The bounty is checked exactly, so nothing else in the battle may pay bounty.
        assertEquals(560_000_000L, ModAttachments.get(op).bounty, "four waves at 40,000,000 and 400,000,000 for the first win");
        // The first win also gives the chimera_carapace keepsake and five gold blocks.
        assertEquals(1, op.getInventory().countItem(BuiltInRegistries.ITEM.getValue(GrandLine.id("chimera_carapace"))));
        assertEquals(5, op.getInventory().countItem(Items.GOLD_BLOCK));
        assertEquals(0, mine(op, StoryEvents.ALLY) + mine(op, StoryEvents.FOE));
    }

    /** How many living mobs of the player's own battle carry the tag. */
    private static int mine(ServerPlayer p, String tag) {
        int n = 0;
        for (Entity e : p.level().getAllEntities())
            if (e.isAlive() && e.entityTags().contains(tag) && e.entityTags().contains("gl_ev_" + p.getUUID())) n++;
        return n;
    }
}
