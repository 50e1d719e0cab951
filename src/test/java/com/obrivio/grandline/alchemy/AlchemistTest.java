/*
 * Checks the alchemy items end to end through TestHost: each test joins a fresh player,
 * right-clicks item stacks by id, ticks the server, and reads back Alchemist.of's flags, the
 * player's health and attributes, and the lines Start.told collected. Start.told drops what it
 * returns, so each call sees only lines told since the previous call, and tests call it once to
 * clear older lines before the one they check. The tests that reach the Gate each stand at their
 * own far x.
 */
package com.obrivio.grandline.alchemy;

import static com.obrivio.grandline.TestHost.useItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class AlchemistTest {
    @Test
    void textbookTeachesAlchemyOnce() {
        ServerPlayer p = TestHost.player();
        // useItem answers the very stack it used, so the later count check sees what both uses
        // left of it.
        ItemStack book = useItem(p, "alchemy_textbook");
        assertTrue(Alchemist.of(p).learned);
        assertTrue(Start.told(p).contains("Alchemy: the science of understanding, deconstructing and reconstructing matter."));
        // Neither use consumes the textbook: after both, the same stack still counts 1.
        TestHost.use(p, book);
        assertTrue(Start.told(p).contains("You already understand the three steps: comprehension, deconstruction, reconstruction."));
        assertEquals(1, book.getCount());
    }

    @Test
    void theGateTakesALimbAutomailReplacesItAndTheFinalTransmutationGivesAllBack() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(39_700, 100, 0);
        // the circle can't even be read before the textbook: the item is kept
        assertEquals(1, useItem(p, "human_transmutation").getCount());
        assertTrue(Start.told(p).contains("You can't even read the circle. Study an Alchemy Textbook first."));
        assertFalse(Alchemist.of(p).truth);

        useItem(p, "alchemy_textbook");
        // Once the textbook is read, the circle is consumed, but the toll only comes after 80
        // ticks (four seconds at twenty ticks a second).
        assertTrue(useItem(p, "human_transmutation").isEmpty());
        TestHost.tick(80);
        Alchemist a = Alchemist.of(p);
        assertTrue(a.truth && a.limb && !a.automail);
        // Max health falls from the player default of 20 to 8, that is 12 points, the six hearts
        // the told line names.
        assertEquals(8f, p.getMaxHealth());
        assertTrue(p.getHealth() <= 4f);
        List<String> told = Start.told(p);
        // The second argument prints everything told if the line is missing.
        assertTrue(told.contains("Truth: \"The toll.\" It takes a limb. (Six hearts of health, until you have automail fitted.)"), told.toString());
        // a second time, the Gate has nothing more to show
        assertEquals(1, useItem(p, "human_transmutation").getCount());

        // Automail brings max health back to 20 and adds 2 armor, and is used up only because a
        // limb is gone.
        assertTrue(useItem(p, "automail_arm").isEmpty());
        assertEquals(20f, p.getMaxHealth());
        assertEquals(2.0, p.getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR), 0.001);
        // Drops the fitting lines so the next check sees only the refusal.
        Start.told(p);
        assertEquals(1, useItem(p, "automail_arm").getCount());
        assertTrue(Start.told(p).contains("Your automail is already fitted. Take care of it, or Winry will hit you with a wrench."));

        // After 40 ticks the final transmutation has cleared all four flags, removed the armor and
        // left health full at 20.
        useItem(p, "final_transmutation");
        TestHost.tick(40);
        a = Alchemist.of(p);
        assertFalse(a.learned || a.truth || a.limb || a.automail);
        assertEquals(0.0, p.getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR), 0.001);
        assertEquals(20f, p.getHealth());
    }

    @Test
    void aSecondTransmutationBeforeTheTollTakesNoSecondToll() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(39_750, 100, 0);
        useItem(p, "alchemy_textbook");
        useItem(p, "human_transmutation");
        TestHost.tick(20);
        // A second circle 20 ticks into the first one's 80-tick wait; after the wait the player is
        // alive at exactly 4 health.
        useItem(p, "human_transmutation");
        TestHost.tick(80);
        assertTrue(p.isAlive());
        assertEquals(4f, p.getHealth());
    }

    @Test
    void automailNeedsALostLimbAndTheFinalTransmutationAGate() {
        ServerPlayer p = TestHost.player();
        // A fresh player who never read the textbook: both items are refused and kept at count 1,
        // each with its own reason.
        assertEquals(1, useItem(p, "automail_arm").getCount());
        assertEquals(1, useItem(p, "final_transmutation").getCount());
        List<String> told = Start.told(p);
        assertTrue(told.contains("You have both your arms and legs. Winry would be furious.")
                && told.contains("You have never stood before the Gate. You have nothing to give it."), told.toString());
    }
}
