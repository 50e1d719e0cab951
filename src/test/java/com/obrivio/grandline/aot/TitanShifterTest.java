/*
 * Tests Titan shifting: a serum item or TitanShifter.inject sets which of the Nine a player holds,
 * the N key (GrandLineClient.TITAN_KEY) or TitanShifter.toggle shifts into its form, and a second
 * press, revert or the form's time running out ends it. TitanShifter.held and form read that state
 * back, and the told lines carry the overlay messages.
 */
package com.obrivio.grandline.aot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.GrandLineClient;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class TitanShifterTest {
    @Test
    void spinalFluidThenKeyNShiftsAndRevertsWithARecoveryCooldown() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(31_100, 100, 0);
        // Connects first so the key presses below arrive as p's.
        ClientHost.connect(p);
        // The serum sets the held titan and is used up.
        ItemStack fluid = TestHost.useItem(p, "attack_titan_serum");
        assertEquals(NineTitan.ATTACK, TitanShifter.held(p));
        assertTrue(fluid.isEmpty());
        assertTrue(Start.told(p).contains("==== THE ATTACK TITAN ===="));

        ClientHost.press(GrandLineClient.TITAN_KEY);
        assertEquals(NineTitan.ATTACK, TitanShifter.form(p));
        // Shifting sets both max and current health to 140.
        assertEquals(140f, p.getMaxHealth());
        assertEquals(140f, p.getHealth());
        assertTrue(Start.told(p).stream().anyMatch(m -> m.startsWith("[overlay] The Attack Titan! (15 m. Z Titan Punch")));

        // N again: out of the nape, weakened, and the body must recover before the next shift
        ClientHost.press(GrandLineClient.TITAN_KEY);
        assertNull(TitanShifter.form(p));
        // Reverting puts max health back to 20 and adds weakness.
        assertEquals(20f, p.getMaxHealth());
        assertTrue(p.hasEffect(MobEffects.WEAKNESS));
        Start.told(p);
        // A third press right after reverting is refused, with 44s left named in the overlay.
        ClientHost.press(GrandLineClient.TITAN_KEY);
        assertNull(TitanShifter.form(p));
        assertTrue(Start.told(p).contains("[overlay] Your body hasn't recovered yet (44s)."));
    }

    @Test
    void reinjectingYourOwnTitanIsWastedAndAnotherReplacesIt() {
        ServerPlayer p = TestHost.player();
        // inject answers true when it sets the titan.
        assertTrue(TitanShifter.inject(p, NineTitan.JAW));
        Start.told(p);
        // The Jaw serum again is refused and kept at count 1.
        ItemStack again = TestHost.useItem(p, "jaw_titan_serum");
        assertEquals(1, again.getCount());
        assertTrue(Start.told(p).contains("You already carry the Jaw Titan."));
        // the spineless serum gives a random other one of the Nine
        ItemStack serum = TestHost.useItem(p, "titan_serum");
        List<String> told = Start.told(p);
        // Which titan replaces Jaw is random, so only that it is some other one is checked.
        assertFalse(TitanShifter.held(p) == NineTitan.JAW || TitanShifter.held(p) == null);
        assertTrue(told.contains("The Jaw Titan leaves you."), told.toString());
    }

    @Test
    void theFormRunsOutOnItsOwn() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(31_200, 100, 0);
        TitanShifter.inject(p, NineTitan.COLOSSAL);
        TitanShifter.toggle(p);
        assertEquals(NineTitan.COLOSSAL, TitanShifter.form(p));
        // Ticks the form's full length, its seconds times 20 ticks, after which the form has ended
        // by itself.
        TestHost.tick(NineTitan.COLOSSAL.seconds * 20);
        assertNull(TitanShifter.form(p));
        assertTrue(Start.told(p).contains("[overlay] Your Titan's strength gives out."));
    }
}
