/*
 * Exercises dodge, guard, blade-body contact and move naming, mostly through the simulated client:
 * keys are pressed or held via ClientHost, damage is dealt with hurtServer, and results are read
 * back from health, effects and the messages Start.told collects for the player. Each test builds
 * fresh players from TestHost. The cooldown checks treat Start.told as returning only messages
 * sent since its last call, so an empty list means the second press sent nothing. Health figures
 * start from a 20-point player, so a 4-point hit that lands leaves 16.
 */
package com.obrivio.grandline.fruit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.GrandLineClient;
import com.obrivio.grandline.registry.ModAttachments;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;

class CombatTest {
    @Test
    void dodgeKeyDashesWithIframesAndCooldown() {
        // foe is only ever used as the attacker named in a damage source, which lets the i-frame
        // check tell an attacker's hit from one without.
        ServerPlayer p = TestHost.player(), foe = TestHost.player();
        ClientHost.connect(p);
        // The position is captured before the press so the dash can be measured as horizontal
        // distance afterwards.
        net.minecraft.world.phys.Vec3 from = p.position();
        ClientHost.press(GrandLineClient.DODGE_KEY);
        assertTrue(Start.told(p).contains("[overlay] Soru"));
        assertTrue(p.position().subtract(from).horizontalDistance() > 1.0);
        // the i-frames refuse an attacker's hit, but not a hit with no attacker
        assertFalse(p.hurtServer(p.level(), p.damageSources().playerAttack(foe), 4f));
        // The refused 4-point hit leaves health at its full 20.
        assertEquals(20f, p.getHealth());
        // A generic damage source names no attacker, so it lands even inside the i-frames.
        assertTrue(p.hurtServer(p.level(), p.damageSources().generic(), 2f));
        // a second dodge inside the cooldown does nothing
        ClientHost.press(GrandLineClient.DODGE_KEY);
        assertTrue(Start.told(p).isEmpty());
    }

    @Test
    void guardKeyParriesTheFirstHitThenHolds() {
        ServerPlayer p = TestHost.player(), foe = TestHost.player();
        ClientHost.connect(p);
        try {
            // The key is held rather than pressed because the guard lasts while it is down; the
            // finally block releases it so a failing assertion cannot leave the static key stuck
            // down.
            GrandLineClient.GUARD_KEY.setDown(true);
            ClientHost.tick();
            assertTrue(Start.told(p).contains("[overlay] Tekkai"));
            assertTrue(p.hasEffect(MobEffects.RESISTANCE) && p.hasEffect(MobEffects.SLOWNESS));
            assertFalse(p.hurtServer(p.level(), p.damageSources().playerAttack(foe), 4f));
            assertTrue(Start.told(p).contains("[overlay] Parried!"));
            // the parry window is spent: the next hit lands
            assertTrue(p.hurtServer(p.level(), p.damageSources().playerAttack(foe), 4f));
            // Only the second 4-point hit landed: 20 − 4 = 16.
            assertEquals(16f, p.getHealth());
        } finally {
            GrandLineClient.GUARD_KEY.setDown(false);
            ClientHost.tick();
        }
        // released: raising it again inside the cooldown does nothing
        GrandLineClient.GUARD_KEY.setDown(true);
        // Press and release span two ticks; with the guard on cooldown neither tick may send an
        // overlay.
        ClientHost.tick();
        GrandLineClient.GUARD_KEY.setDown(false);
        ClientHost.tick();
        assertTrue(Start.told(p).isEmpty());
    }

    @Test
    void twoSupaBladeBodiesCutEachOtherOnce() {
        ServerPlayer p = TestHost.player(), foe = TestHost.player();
        // Both players get the same fruit key, so each one's blade-body reacts to the other's
        // contact.
        ModAttachments.get(p).fruit = "supa";
        ModAttachments.get(foe).fruit = "supa";
        assertTrue(p.hurtServer(p.level(), p.damageSources().playerAttack(foe), 4f));
        assertEquals(16f, p.getHealth());
        // p takes the full 4 (20 to 16) and foe takes a 3-point cut back (20 to 17); a single
        // 3-point loss shows the cut back was not answered by another.
        assertEquals(17f, foe.getHealth(), "the blade-body cuts back once");
    }

    @Test
    void moveNamesFollowFruitAndArmament() {
        ServerPlayer p = TestHost.player();
        // No fruit and no armament XP give the default pair; fruit "gomu" swaps both names, and
        // armXp 5 then replaces only the guard name.
        assertEquals("Soru/Tekkai", String.join("/", Combat.names(p)));
        ModAttachments.get(p).fruit = "gomu";
        assertEquals("Side-Step/Block", String.join("/", Combat.names(p)));
        ModAttachments.get(p).armXp = 5;
        assertEquals("Side-Step/Armament: Guard", String.join("/", Combat.names(p)));
    }
}
