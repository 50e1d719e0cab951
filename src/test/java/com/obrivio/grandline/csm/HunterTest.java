/*
 * Checks Hunter state kept on a player. Hunter.of reads the state, fields are changed on that
 * object, and save writes it back; later reads call Hunter.of again to see what ticks have done.
 * The first test covers the life cost taken from max health, its return over time and the blood
 * refill. The second covers the starter cord's refusal without the chainsaw contract, and jam
 * toast feeding blood while the hybrid drains it.
 */
package com.obrivio.grandline.csm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class HunterTest {
    @Test
    void spentLifeComesBackAPointAMinuteAndBloodRefillsOutOfForm() {
        ServerPlayer p = TestHost.player();
        // Each test in this set stands at its own spot, away from the places the other tests use.
        p.teleportTo(39_800, 100, 0);
        Hunter h = Hunter.of(p);
        h.contracts.add("curse");
        h.blood = 50f;
        // Changes to the object from Hunter.of take effect only once saved back to the player.
        h.save(p);
        Hunter.takeLife(p, 3f);
        // 3 taken from the default 20 max health leaves 17.
        assertEquals(17f, p.getMaxHealth());
        assertTrue(Start.told(p).contains("[overlay] The devil takes its price: years of your life (3 max health, coming back slowly)."));
        TestHost.tick(10);
        // Out of form, blood goes from 50 to 60 in these 10 ticks.
        assertEquals(60f, Hunter.of(p).blood, 0.01f);
        TestHost.tick(1200);
        // 1200 ticks is one minute, and one point comes back: 17 becomes 18.
        assertEquals(18f, p.getMaxHealth());
    }

    @Test
    void jamToastRefuelsBloodAndTheStarterCordNeedsPochita() {
        ServerPlayer p = TestHost.player();
        // A fresh player has no chainsaw contract, so the cord must refuse.
        TestHost.useItem(p, "starter_cord");
        assertTrue(Start.told(p).contains("[overlay] Nothing happens. Pochita isn't your heart."));

        Hunter h = Hunter.of(p);
        h.contracts.add("chainsaw");
        // A hybridUntil in the future keeps the player in hybrid form for the rest of the test.
        h.hybridUntil = p.level().getGameTime() + 1000;
        h.blood = 20f;
        h.save(p);
        ItemStack toast = TestHost.useItem(p, "jam_toast");
        // The expected value adds the toast's 10 on top of this reading, so it does not hold the
        // toast's gain yet.
        float before = Hunter.of(p).blood;
        TestHost.tick(40);
        assertTrue(Start.told(p).contains("[overlay] Bread with jam. It's the best thing you've ever eaten."));
        // 40 ticks of the hybrid's drain (0.5 a tick), plus the toast's 10
        assertEquals(Math.max(0, before - 20f) + 10f, Hunter.of(p).blood, 1f);
    }
}
