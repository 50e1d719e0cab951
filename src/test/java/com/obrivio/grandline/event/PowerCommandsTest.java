/*
 * Runs grandline commands through TestHost's said helper, which issues a command as the given
 * player and returns the reply text. Each assertion checks that reply and the player's PirateData
 * attachment. Three tests cover the per-player raid switch, a raid called on demand and its
 * payout, and op-only edits of fruit, haki and bounty. Players come from player() for plain
 * players and from op() where op permission is needed.
 */
package com.obrivio.grandline.event;

import static com.obrivio.grandline.TestHost.op;
import static com.obrivio.grandline.TestHost.player;
import static com.obrivio.grandline.TestHost.said;
import static com.obrivio.grandline.TestHost.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class PowerCommandsTest {
    @Test
    void raidsToggleForThePlayer() {
        ServerPlayer p = player();
        // The toggle writes straight into the attachment's raids flag, and the next assertion
        // reads that flag back.
        assertEquals("Marine raids are ON for you. High bounties will be hunted.", said(p, "grandline raids on"));
        assertTrue(ModAttachments.get(p).raids);
        assertEquals("Marine raids are OFF for you.", said(p, "grandline raids off"));
        assertFalse(ModAttachments.get(p).raids);
        // A plain player gets the parser's refusal for "now", while the op in the next test gets a
        // raid from the same command.
        String now = said(p, "grandline raids now");
        assertTrue(now.startsWith("Incorrect argument for command"), now);
    }

    @Test
    void raidNowSendsTheFactionsEnemiesAndPaysWhenBeaten() {
        ServerPlayer p = op();
        // These coordinates are not used by any other test here, so the 40-block search below sees
        // only this raid's mobs.
        p.teleportTo(3000.5, 0, 3000.5);
        // Joining the marines means the raid that comes is a pirate one, as the expected reply
        // shows.
        said(p, "grandline faction marine");
        assertEquals("PIRATE RAID! Pirates have come to settle the score with the Marines!", said(p, "grandline raids now"));
        // A raider is any mob tagged gl_raid that targets this player, within 40 blocks of the
        // player.
        List<Mob> raiders = p.level().getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(40),
                m -> m.entityTags().contains("gl_raid") && m.getTarget() == p);
        // Tier 0 is lifted to 1: four grunts.
        assertEquals(4, raiders.size());
        // While the first raid still has living raiders, a second request gets an empty reply.
        assertEquals("", said(p, "grandline raids now"), "one raid at a time");

        // Armament on: a Logia-powered raider lets no blow pass through
        ModAttachments.get(p).armamentActive = true;
        // One 10,000-point player attack on each raider ends the raid. Gold is counted after the
        // kills and before the tick, so the payout shows up as a difference.
        raiders.forEach(m -> m.hurtServer(p.level(), p.damageSources().playerAttack(p), 10_000f));
        int gold = p.getInventory().countItem(Items.GOLD_INGOT);
        // The raid's end and its reward come on a later tick, so twenty ticks pass before anything
        // is checked.
        tick(20);
        assertTrue(said(p, "grandline info").contains("Pirate raid repelled! +20,000,000 renown."));
        // A tier 1 raid pays six gold ingots on top of what was already held.
        assertEquals(gold + 6, p.getInventory().countItem(Items.GOLD_INGOT));
    }

    @Test
    void opPowerEditsSetFruitHakiAndBounty() {
        ServerPlayer op = op(), p = player();
        String name = p.getName().getString();
        PirateData d = ModAttachments.get(p);
        // The target is named by its player name, and the reply starts with that name.
        assertTrue(said(op, "grandline fruit set " + name + " gomu").startsWith(name + " now has the "));
        assertEquals("gomu", d.fruit);
        // An unknown fruit id gets the flat reply "Unknown fruit".
        assertEquals("Unknown fruit", said(op, "grandline fruit set " + name + " nosuch"));
        assertEquals("Removed " + name + "'s Devil Fruit", said(op, "grandline fruit remove " + name));
        // Removing a fruit stores the empty string, not null.
        assertEquals("", d.fruit);

        // 5000 xp is enough to reach MAX_LEVEL, and the reply names that level.
        assertEquals(name + " is now Haki Lv " + PirateData.MAX_LEVEL, said(op, "grandline haki addxp " + name + " 5000"));
        assertEquals(name + " has awakened Conqueror's Haki", said(op, "grandline haki conqueror " + name));
        assertTrue(d.conqueror);
        assertEquals("Bounty set", said(op, "grandline bounty " + name + " 123456"));
        assertEquals(123456L, d.bounty);

        // A plain player can't set a bounty, not even their own. The parser refuses, and the value
        // stays at 123456.
        String refused = said(p, "grandline bounty " + name + " 1");
        assertTrue(refused.startsWith("Incorrect argument for command"), refused);
        assertEquals(123456L, d.bounty);
    }
}
