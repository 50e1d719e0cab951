/*
 * Checks the Dark Continent consumables and the crossing chart. Most tests pass one item through
 * consume, which uses it, runs 45 ticks so eating or drinking completes, and returns everything
 * told as one newline-joined string; assertions then read effects, health and max health. The
 * chart test uses the item directly and checks the dimension straight after, with no ticks. It
 * sends the player back with DarkContinent.leave at the end.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.registry.ModItems;
import com.obrivio.grandline.world.DarkContinent;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class DCItemsTest {
    /** Eats or drinks one of the item, as a player does, and answers what was told. */
    static String consume(ServerPlayer p, Item item) {
        // A new single-item stack each call, so repeated calls never run out.
        ItemStack stack = new ItemStack(item);
        TestHost.use(p, stack);
        TestHost.tick(45);
        return String.join("\n", Start.told(p));
    }

    @Test
    void cureHerbClearsHarmAndZobaeButKeepsBuffs() {
        ServerPlayer p = player();
        p.teleportTo(3300, 64, 3300); // the disease spreads to whoever stands near
        p.addEffect(new MobEffectInstance(MobEffects.POISON, 600, 1));
        p.addEffect(new MobEffectInstance(ModEffects.ZOBAE_DISEASE, 600, 0));
        p.addEffect(new MobEffectInstance(MobEffects.SPEED, 600, 0));
        // Starting at 3 health lets the full-health check show the herb also heals, not only
        // clears effects.
        p.setHealth(3);
        consume(p, ModItems.CURE_HERB);
        assertFalse(p.hasEffect(MobEffects.POISON) || p.hasEffect(ModEffects.ZOBAE_DISEASE), p.getActiveEffects() + " " + p.getHealth());
        // Speed survives and Regeneration is added, so only harmful effects are removed.
        assertTrue(p.hasEffect(MobEffects.SPEED) && p.hasEffect(MobEffects.REGENERATION));
        assertEquals(p.getMaxHealth(), p.getHealth());
    }

    @Test
    void nitroRiceGivesFiveMinutesOfStrengthAndHaste() {
        ServerPlayer p = player();
        consume(p, ModItems.NITRO_RICE);
        assertEquals(1, p.getEffect(MobEffects.STRENGTH).getAmplifier());
        // 20 * 60 * 4 = 4800 ticks is four minutes; staying above that after the 45 ticks of
        // eating fits a five-minute duration of 6000 ticks.
        assertTrue(p.getEffect(MobEffects.HASTE).getDuration() > 20 * 60 * 4);
        assertTrue(p.hasEffect(MobEffects.SPEED));
    }

    @Test
    void trinityElixirAddsAHeartUpToTen() {
        ServerPlayer p = player();
        float base = p.getMaxHealth();
        String out = consume(p, ModItems.TRINITY_ELIXIR);
        assertTrue(out.contains("+1 heart for good (1/10)"), out);
        // One heart is 2 health, so one elixir raises max health by 2.
        assertEquals(base + 2, p.getMaxHealth());
        // Nine more uses bring the count to the cap of 10, so the next use is the eleventh and is
        // refused.
        for (int i = 2; i <= 10; i++) consume(p, ModItems.TRINITY_ELIXIR);
        out = consume(p, ModItems.TRINITY_ELIXIR);
        assertTrue(out.contains("can't take any more of it"), out);
        // Ten hearts at 2 each give base + 20; the refused eleventh adds nothing.
        assertEquals(base + 20, p.getMaxHealth());
    }

    @Test
    void mobiusChartCrossesTheLakeOnceAndNotBack() {
        ServerPlayer p = player();
        p.teleportTo(3200, 70, 3200);
        // Two charts let the test see that the crossing spends one and the refused use spends
        // none.
        ItemStack chart = new ItemStack(ModItems.MOBIUS_CHART, 2);
        TestHost.use(p, chart);
        String out = String.join("\n", Start.told(p));
        assertTrue(DarkContinent.in(p.level()), "now in " + p.level().dimension());
        assertTrue(out.contains("You have crossed Lake Mobius"), out);
        assertEquals(1, chart.getCount());

        // Used again inside the Dark Continent, the chart fails and keeps its count.
        assertEquals(InteractionResult.FAIL, TestHost.use(p, chart));
        assertTrue(String.join("\n", Start.told(p)).contains("The chart only shows the way out"));
        assertEquals(1, chart.getCount());
        // Takes the player back out of the Dark Continent.
        DarkContinent.leave(p);
    }
}
