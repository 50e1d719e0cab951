/*
 * Tests technique scrolls through `useItem(player, id, sneaking)`, which returns the stack left
 * after use. An empty stack means the scroll was consumed; a count of 1 means it was refused. A
 * first read grants Limitless. Reading the same scroll again is refused even while sneaking, and a
 * different scroll is refused unless sneaking, when it replaces the technique. A
 * heavenly-restricted body refuses any scroll.
 */
package com.obrivio.grandline.jjk;

import static com.obrivio.grandline.TestHost.useItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class TechniqueScrollItemTest {
    @Test
    void aSoulCarriesOneTechniqueAndOnlyASneakingReadSwapsIt() {
        ServerPlayer p = TestHost.player();
        assertTrue(useItem(p, "limitless_scroll", false).isEmpty());
        assertSame(CursedTechnique.LIMITLESS, Jujutsu.of(p).technique());
        assertTrue(Start.told(p).contains("Your innate Cursed Technique: Limitless."));

        // Sneaking doesn't make a scroll of the technique already held take effect, and the scroll
        // is kept.
        assertEquals(1, useItem(p, "limitless_scroll", true).getCount());
        assertTrue(Start.told(p).contains("You already have Limitless."));
        assertEquals(1, useItem(p, "shrine_scroll", false).getCount());
        assertTrue(Start.told(p).contains("Your soul already carries Limitless. Sneak and use this to replace it."));
        // Only the sneaking read of a different scroll is consumed, and it swaps the technique to
        // Shrine.
        assertTrue(useItem(p, "shrine_scroll", true).isEmpty());
        assertSame(CursedTechnique.SHRINE, Jujutsu.of(p).technique());
    }

    @Test
    void aHeavenlyRestrictedBodyTakesNoTechnique() {
        ServerPlayer p = TestHost.player();
        BindingVow.action(p, "swear", "heavenly_restriction");
        assertEquals(1, useItem(p, "limitless_scroll", false).getCount());
        assertTrue(Start.told(p).contains("Your Heavenly Restriction leaves no cursed energy for a technique to run on."));
    }
}
