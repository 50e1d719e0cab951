/*
 * Tests Quirk items through `useItem(player, id, sneaking)`, whose returned stack is empty when
 * the item was used and has count 1 when it was refused. A first Quirk item grants its Quirk. A
 * second one is refused unless the player sneaks, and a sneaking use replaces the Quirk and resets
 * Hero XP to 0. All Might's hair is refused to a player who already has a Quirk. A cursed
 * technique blocks Quirks. Trigger needs a Quirk and raises notoriety and damage. A copied Quirk
 * ends after its deadline with a single message.
 */
package com.obrivio.grandline.mha;

import static com.obrivio.grandline.TestHost.useItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.jjk.Jujutsu;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class QuirkItemTest {
    @Test
    void aQuirkTakesOnceAndASneakingUseReplacesItFromScratch() {
        ServerPlayer p = TestHost.player();
        assertTrue(useItem(p, "quirk_explosion", false).isEmpty());
        assertSame(Quirk.EXPLOSION, Hero.of(p).quirk());
        assertTrue(Start.told(p).contains("Your Quirk: Explosion (emitter)."));
        Hero h = Hero.of(p);
        // The XP is set to 500 and saved so that the reset to 0 on replacement shows.
        h.xp = 500;
        h.save(p);

        assertEquals(1, useItem(p, "quirk_one_for_all", false).getCount());
        assertTrue(Start.told(p).contains("You already have a Quirk: Explosion. Sneak and use this to replace it."));
        assertTrue(useItem(p, "quirk_one_for_all", true).isEmpty());
        assertSame(Quirk.ONE_FOR_ALL, Hero.of(p).quirk());
        assertEquals(0, Hero.of(p).xp);
        // All Might's hair passes One For All only to the Quirkless
        Start.told(p);
        assertEquals(1, useItem(p, "all_might_hair", false).getCount());
        assertTrue(Start.told(p).contains("One For All can only be passed to someone without a Quirk of their own."));
    }

    @Test
    void aBodyRunningOnCursedEnergyTakesNoQuirk() {
        ServerPlayer p = TestHost.player();
        Jujutsu j = Jujutsu.of(p);
        // The technique id is written directly and saved, with no scroll involved.
        j.tech = "limitless";
        j.save(p);
        assertEquals(1, useItem(p, "quirk_explosion", false).getCount());
        assertTrue(Start.told(p).contains("Your body already runs on cursed energy. A Quirk won't take hold beside a Cursed Technique."));
    }

    @Test
    void triggerBoostsAQuirkAndTheCopyRunsOutOnce() {
        ServerPlayer p = TestHost.player();
        assertEquals(1, useItem(p, "trigger", false).getCount());
        assertTrue(Start.told(p).contains("Trigger boosts a Quirk. You don't have one."));
        useItem(p, "quirk_explosion", false);
        assertTrue(useItem(p, "trigger", false).isEmpty());
        assertEquals(15, Hero.of(p).notoriety);
        // The expected damage multiplier is 1.3 × 1.0 once Trigger is taken.
        assertEquals(1.3f * 1.0f, Hero.damage(p), 0.001f);

        Hero h = Hero.of(p);
        h.copied = "erasure";
        // The copy lasts until two game ticks from now; before then `active` returns the copied
        // Quirk.
        h.copiedUntil = p.level().getGameTime() + 2;
        h.save(p);
        assertSame(Quirk.ERASURE, Hero.of(p).active(p.level().getGameTime()));
        Start.told(p);
        // Ten ticks pass well beyond the deadline. The check below expects exactly one expiry
        // message, not one per tick.
        TestHost.tick(10);
        assertEquals(1, Start.told(p).stream().filter(m -> m.equals("[overlay] Your copy runs out. You're back to your own Quirk.")).count());
        // After expiry, `active` falls back to the player's own Quirk.
        assertSame(Quirk.EXPLOSION, Hero.of(p).active(p.level().getGameTime()));
    }
}
