/*
 * Drives the famous-character crew through commands. The tests cover recruiting a beaten
 * character, orders that strangers cannot give, dismissing, and signing allies from a won story
 * battle until the cap of three is hit. The last test checks the recruit message for a gladiator.
 * character spawns a story character from its id through Progression's type lookup. said sends a
 * command line for the player, and the tests compare the text that comes back.
 */
package com.obrivio.grandline.entity;

import static com.obrivio.grandline.TestHost.player;
import static com.obrivio.grandline.TestHost.said;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.event.Progression;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.Test;

class NamedCrewTest {
    private static GrandFolkEntity character(ServerPlayer p, String id) {
        // The cast requires every id passed to name a GrandFolkEntity type.
        return (GrandFolkEntity) Progression.type(id).spawn(p.level(), p.blockPosition().east(3), EntitySpawnReason.EVENT);
    }

    @Test
    void aBeatenCharacterIsRecruitedOrderedAndDismissed() {
        ServerPlayer p = player();
        // Each test moves to its own x, so characters from other tests are not near when recruit
        // searches for beaten ones.
        p.teleportTo(8000.5, 80, 0.5);
        GrandFolkEntity g = character(p, "shinobi");
        String name = g.getDisplayName().getString();
        // With no argument, recruit searches nearby for beaten characters. With a UUID, it names
        // the one that must be beaten first.
        assertEquals("Nobody nearby is beaten and waiting. Defeat a character from one of the stories first.", said(p, "crew recruit"));
        assertEquals("Beat " + name + " first.", said(p, "crew recruit " + g.getUUID()));

        // A crewmate's kick knocks it away, but only a few blocks.
        p.setYRot(-90);
        com.obrivio.grandline.registry.ModAttachments.get(p).technique = NpcMoves.KEY + "bar_keeper";
        NpcMoves.use(p, 0);
        TestHost.tick(20);
        assertTrue(g.distanceTo(p) < 8, "knocked " + g.distanceTo(p));
        // A 10,000-point hit, yet a story character yields instead of dying.
        g.hurtServer(p.level(), p.damageSources().playerAttack(p), 10_000f);
        assertTrue(g.isAlive() && g.isYielded(), "yields instead of dying");
        assertTrue(String.join("\n", host.Start.told(p)).contains(name + " is beaten. [Recruit]"));
        String joined = said(p, "crew recruit");
        // The reply ends with the roster count against the cap, one of three here.
        assertTrue(joined.contains(name + " joined your crew!") && joined.endsWith("(1/3 famous names)"), joined);
        assertEquals(p.getUUID(), g.crewOwner());

        assertEquals(name + ": Stay.", said(p, "crew named stay " + g.getUUID()));
        // A fresh player ordering someone else's crewmate gets no reply, and the order stays stay.
        assertEquals("", said(player(), "crew named follow " + g.getUUID()), "someone else's crewmate ignores the order");
        assertEquals("stay", g.crewOrder);
        // crew follow orders every famous crewmate at once and reports how many there are.
        assertEquals("1 famous crewmate: Follow.", said(p, "crew follow"));
        assertTrue(said(p, "crew named").startsWith("Famous names in your crew (1/3):\n " + name + " - Follow, "));

        // Dismiss accepts the character id as well as a UUID, and it removes the entity from the
        // world.
        assertTrue(said(p, "crew named dismiss shinobi").endsWith(name + " has left your crew."));
        assertTrue(g.isRemoved());
        assertTrue(said(p, "crew named").endsWith("Nobody yet. Beat a character from one of the stories, or win a story battle (/grandline event)."));
    }

    @Test
    void battleAlliesSignOnUntilTheCrewIsFull() {
        ServerPlayer p = player();
        p.teleportTo(8200.5, 80, 0.5);
        List<Mob> allies = new ArrayList<>();
        for (String id : new String[]{"shinobi", "rookie_hunter", "bar_keeper", "sea_chef"}) allies.add(character(p, id));
        // A won story battle offers the allies who fought beside the player.
        NamedCrew.offer(p, allies);
        assertTrue(String.join("\n", host.Start.told(p)).contains("[Take them aboard]"));

        assertTrue(said(p, "crew sign shinobi").contains("joined your crew!"));
        // An offer is used up once taken, so signing the same ally again reports that it has
        // passed.
        assertEquals("That offer has passed.", said(p, "crew sign shinobi"));
        said(p, "crew sign rookie_hunter");
        said(p, "crew sign bar_keeper");
        assertEquals(3, NamedCrew.of(p).size());
        // The fourth ally is turned away because the roster already holds three, the cap at this
        // renown.
        assertEquals("Your crew isn't famous enough to hold another big name (3/3). Earn renown to lead more of them, or part ways with one: /crew named",
                said(p, "crew sign sea_chef"));
        // Beating a second Shinobi doesn't put the same name on the roster twice.
        allies.get(0).hurtServer(p.level(), p.damageSources().playerAttack(p), 10_000f);
        host.Start.told(p);
        assertEquals("They're already part of your crew.", said(p, "crew recruit " + allies.get(0).getUUID()));

        NamedCrew.of(p).forEach(GrandFolkEntity::discard);
        allies.forEach(Mob::discard);
    }

    @Test
    void aBeatenGladiatorJoinsUnderItsName() {
        ServerPlayer p = player();
        p.teleportTo(8400.5, 80, 0.5);
        GrandFolkEntity g = character(p, "gladiator");
        g.hurtServer(p.level(), p.damageSources().playerAttack(p), 10_000f);
        host.Start.told(p);
        assertTrue(said(p, "crew recruit").contains("\nGladiator joined your crew!\n"));
        g.discard();
    }
}
