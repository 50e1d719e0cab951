/*
 * Tests the jujutsu keys for a Limitless sorcerer: casting the technique, Domain Expansion and its
 * collapse, Reverse Cursed Technique, Black Flash and Simple Domain. Jujutsu state is read with
 * Jujutsu.of(p), edited and written back with save before the next press reads it.
 * ClientHost.press(p, key) returns the messages that press produced. Each test stands at its own x
 * coordinate, and the tests that expand a domain end by releasing it and running 40 ticks.
 */
package com.obrivio.grandline.fruit;

import static com.obrivio.grandline.ClientHost.press;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.GrandLineClient;
import com.obrivio.grandline.jjk.Domain;
import com.obrivio.grandline.jjk.Jujutsu;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class JjkMovesTest {
    /** A Limitless sorcerer with the given jujutsu XP, connected as the client's player. */
    static ServerPlayer gojo(int x, int xp) {
        ServerPlayer p = TestHost.player();
        p.teleportTo(x, 100, 0);
        p.setYRot(0);
        Jujutsu j = Jujutsu.of(p);
        j.tech = "limitless";
        j.xp = xp;
        // Cursed energy starts full, taken from max() after xp is set.
        j.ce = j.max();
        j.save(p);
        ClientHost.connect(p);
        return p;
    }

    @Test
    void zCastsTheTechniqueForCursedEnergyUntilItBurnsOut() {
        ServerPlayer p = gojo(36_100, 0);
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        // One ability1 press spends cursed energy, leaving it below the maximum.
        assertTrue(Jujutsu.of(p).ce < Jujutsu.of(p).max());
        Jujutsu j = Jujutsu.of(p);
        // Burnout is set 200 ticks ahead, which the message reports as 10s at 20 ticks a second.
        j.burnout = p.level().getGameTime() + 200;
        j.save(p);
        assertTrue(press(p, ClientHost.key("key.grandline.ability2")).contains("[overlay] Your Cursed Technique is burnt out (10s)."));
    }

    @Test
    void xExpandsTheDomainAtGradeOneAndXAgainCollapsesItIntoBurnout() {
        ServerPlayer p = gojo(36_200, 0);
        // At 0 XP the domain key is refused with the 3000-XP requirement, and no domain is
        // started.
        assertTrue(press(p, GrandLineClient.DOMAIN_KEY).contains("[overlay] Domain Expansion is the pinnacle of jujutsu: it takes a Grade 1 sorcerer (0 / 3000 XP)."));
        assertNull(Domain.casterOf(p));

        Jujutsu j = Jujutsu.of(p);
        // 3000 XP reaches Grade 1; ce is refilled from max() after the change.
        j.xp = 3000;
        j.ce = j.max();
        j.save(p);
        List<String> told = press(p, GrandLineClient.DOMAIN_KEY);
        assertNotNull(Domain.casterOf(p));
        // The expansion sends a chat line that starts with the caster's name, and costs at least
        // 150 cursed energy, with one point of slack.
        assertTrue(told.stream().anyMatch(m -> m.startsWith(p.getName().getString() + ": \"")), told.toString());
        assertTrue(Jujutsu.of(p).ce <= Jujutsu.of(p).max() - 150 + 1);

        // A second press with the domain up releases it and brings the full-minute burnout.
        told = press(p, GrandLineClient.DOMAIN_KEY);
        assertNull(Domain.casterOf(p));
        assertTrue(told.contains("Unlimited Void collapses (you released it). Cursed Technique Burnout: your technique is locked for a full minute."), told.toString());
        TestHost.tick(40);
    }

    @Test
    void oTogglesReverseCursedTechniqueOnceLearnedAndSneakOAmplificationNeedsSemiGradeOne() {
        ServerPlayer p = gojo(36_300, 0);
        // With rct 0 the O key refuses, and sneak with O asks for Domain Amplification, also
        // refused at 0 XP.
        assertTrue(press(p, GrandLineClient.RCT_KEY).contains("[overlay] You haven't grasped Reverse Cursed Technique. (Grow to Semi-Grade 1 and survive a brush with death.)"));
        p.setShiftKeyDown(true);
        assertTrue(press(p, GrandLineClient.RCT_KEY).contains("[overlay] Domain Amplification takes a Semi-Grade 1 sorcerer."));
        p.setShiftKeyDown(false);

        Jujutsu j = Jujutsu.of(p);
        // rct 1 marks the technique as learned; health is lowered to 10 so healing has room to
        // show.
        j.rct = 1;
        j.save(p);
        p.setHealth(10f);
        List<String> told = press(p, GrandLineClient.RCT_KEY);
        assertTrue(told.contains("[overlay] Reverse Cursed Technique: positive energy heals you while it burns cursed energy."), told.toString());
        assertTrue(Jujutsu.of(p).healing);
        TestHost.tick(4);
        // Four ticks of healing lift health above 11.
        assertTrue(p.getHealth() > 11f);
        // A second press turns healing off again.
        press(p, GrandLineClient.RCT_KEY);
        assertFalse(Jujutsu.of(p).healing);
    }

    @Test
    void commaOpensABlackFlashWindowForTheNextBlow() {
        ServerPlayer p = gojo(36_400, 0);
        // The pig spawns 2 blocks ahead of the player and is given 100 health so the damage can be
        // measured exactly.
        LivingEntity pig = TestHost.spawn(p.level(), EntityTypes.PIG, 36_400, 100, 2);
        pig.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH).setBaseValue(100);
        pig.setHealth(100);
        assertTrue(press(p, GrandLineClient.FLASH_KEY).contains("[overlay] Black Flash: land a blow within two seconds, within a millionth of a second of it..."));
        // The player strikes the pig with a 4-point attack directly; one tick passes before the
        // health is read.
        pig.hurtServer(p.level(), p.damageSources().playerAttack(p), 4f);
        TestHost.tick(1);
        // the blow, then the flash at one and a half times it
        float left = pig.getHealth();
        // The 4-point blow plus a flash of 1.5 × 4 = 6 leaves at most 100 − 4 − 6 = 90, with 0.01
        // of float slack.
        assertTrue(left <= 100 - 4 - 6 + 0.01f, "health " + left);
        assertTrue(Start.told(p).contains("[overlay] BLACK FLASH!  You're in the zone."));
        // in the zone the rhythm comes back sooner, but not at once
        assertTrue(press(p, GrandLineClient.FLASH_KEY).stream().anyMatch(m -> m.startsWith("[overlay] Black Flash: you can't find the rhythm again yet")));
        pig.discard();
    }

    @Test
    void periodRaisesASimpleDomainThatBlocksTheTechnique() {
        ServerPlayer p = gojo(36_500, 0);
        // Raising the Simple Domain sets the simple flag, blocks ability1, and a second press
        // releases it.
        assertTrue(press(p, GrandLineClient.SIMPLE_KEY).get(0).startsWith("[overlay] Simple Domain: no domain's sure-hit reaches you while it's up"));
        assertTrue(Jujutsu.of(p).simple);
        assertTrue(press(p, ClientHost.key("key.grandline.ability1")).contains("[overlay] You can't use your technique while a Simple Domain is up."));
        assertTrue(press(p, GrandLineClient.SIMPLE_KEY).contains("[overlay] Simple Domain released."));
        assertFalse(Jujutsu.of(p).simple);
    }

    @Test
    void expandingADomainDropsTheSimpleDomain() {
        ServerPlayer p = gojo(36_600, 3000);
        // The Simple Domain is raised first so the test can see expansion clear it; gojo was given
        // 3000 XP, so the expansion succeeds.
        press(p, GrandLineClient.SIMPLE_KEY);
        press(p, GrandLineClient.DOMAIN_KEY);
        assertNotNull(Domain.casterOf(p));
        assertFalse(Jujutsu.of(p).simple);
        // The domain is released and 40 ticks are run before the test ends.
        press(p, GrandLineClient.DOMAIN_KEY);
        TestHost.tick(40);
    }
}
