/*
 * Tests soul reaper progress: the blade handed out on joining, soul XP from Reishi and from Jinzen
 * meditation, reiatsu regaining and draining, and learning, releasing and sealing Bankai.
 * `Soul.of` gives a soul whose fields are edited and written back with `save`. After a call that
 * may change the soul, tests fetch it again before editing. The `use` helper uses an item from the
 * off hand. `zangetsu` builds a player with a given spirit and XP holding the Shikai blade.
 * Messages are read back through `Start.told`.
 */
package com.obrivio.grandline.bleach;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class SoulTest {
    /**
     * Returns the same stack it was given so callers can check its count afterwards, such as the
     * emptied Reishi stack or the unused Tenshintai.
     */
    static ItemStack use(ServerPlayer p, ItemStack stack) {
        TestHost.use(p, InteractionHand.OFF_HAND, stack);
        return stack;
    }

    /** A soul reaper who knows Zangetsu, with the given soul XP, holding its Shikai. */
    static ServerPlayer zangetsu(int x, int xp) {
        ServerPlayer p = TestHost.player();
        p.teleportTo(x, 100, 0);
        TestHost.tick(1);
        Soul s = Soul.of(p);
        s.spirit = "zangetsu";
        s.xp = xp;
        s.save(p);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get("zangetsu")));
        // Calls `Start.told` and drops its result before handing the player back.
        Start.told(p);
        return p;
    }

    @Test
    void theAsauchiIsHandedOutAndSpeaksItsNameOnceReishiFeedTheSoul() {
        ServerPlayer p = TestHost.player();
        ClientHost.connect(p);
        // handed out on joining
        assertEquals(1, p.getInventory().countItem(ModItems.ALL.get("asauchi")));
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get("asauchi")));
        // With a nameless Asauchi in hand, ability key 1 reports progress as 0 / 100 soul XP.
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        assertTrue(Start.told(p).contains("[overlay] Your Asauchi has no name yet (0 / 100 soul XP). Fight Hollows, use Reishi, or meditate (sneak + right-click)."));

        // sneaking spends the whole stack: 20 Reishi, 100 soul XP
        p.setShiftKeyDown(true);
        ItemStack reishi = use(p, new ItemStack(ModItems.ALL.get("reishi"), 20));
        p.setShiftKeyDown(false);
        // All 20 Reishi are gone and XP is 100, so each Reishi gives 5 soul XP (20 × 5 = 100).
        assertTrue(reishi.isEmpty());
        assertEquals(100, Soul.of(p).xp);
        assertTrue(Start.told(p).contains("A voice calls out from your Asauchi... hold it to hear its name."));
        TestHost.tick(1);
        // One tick later the Asauchi in the main hand has become a `ZanpakutoItem` in `SHIKAI`
        // form whose key equals the stored spirit.
        ZanpakutoItem z = assertInstanceOf(ZanpakutoItem.class, p.getMainHandItem().getItem());
        assertSame(ZanpakutoItem.Form.SHIKAI, z.form);
        assertEquals(z.zanpakuto.key, Soul.of(p).spirit);
        List<String> told = Start.told(p);
        assertTrue(told.contains("Shikai: " + z.zanpakuto.name + ". Its power is on your ability keys while you hold it."), told.toString());
    }

    @Test
    void jinzenTradesALevelForSoulXp() {
        ServerPlayer p = TestHost.player();
        TestHost.tick(20);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get("asauchi")));
        p.setShiftKeyDown(true);
        TestHost.use(p, p.getMainHandItem());
        // At zero levels Jinzen refuses with the overlay message and changes nothing.
        assertTrue(Start.told(p).contains("[overlay] Jinzen: you need at least one level of experience to meditate with your blade."));
        p.giveExperienceLevels(2);
        TestHost.use(p, p.getMainHandItem());
        p.setShiftKeyDown(false);
        // From 2 levels one is spent (2 → 1) for 8 soul XP, starting from 0.
        assertEquals(1, p.experienceLevel);
        assertEquals(8, Soul.of(p).xp);
        assertTrue(Start.told(p).contains("[overlay] Jinzen: +8 soul XP (8)"));
    }

    @Test
    void reiatsuRegeneratesAtItsFullRate() {
        ServerPlayer p = zangetsu(34_050, 0);
        Soul s = Soul.of(p);
        s.reiatsu = 50;
        s.save(p);
        TestHost.tick(10);
        // Ten ticks take reiatsu from 50 to 51.2, that is 0.12 a tick.
        assertEquals(51.2f, Soul.of(p).reiatsu, 0.01f);
    }

    @Test
    void aNewSpiritForgetsTheLearnedBankai() {
        ServerPlayer p = zangetsu(34_150, 1000);
        Soul s = Soul.of(p);
        s.bankai = true;
        s.save(p);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get("asauchi")));
        TestHost.tick(1);
        // Holding an Asauchi for a tick clears the saved bankai flag.
        assertFalse(Soul.of(p).bankai);
    }

    @Test
    void aTenshintaiTeachesTheBankaiAtAThousandXpAndYReleasesAndSealsIt() {
        ServerPlayer p = zangetsu(34_000, 500);
        // Release returns -1 when Bankai is not learned and reports 500 of the needed 1000 XP.
        assertEquals(-1, Soul.release(p));
        assertTrue(Start.told(p).contains("[overlay] You haven't achieved Bankai. (500 / 1000 soul XP, then a Tenshintai)"));
        ItemStack doll = use(p, new ItemStack(ModItems.ALL.get("tenshintai")));
        // Below 1000 XP the Tenshintai is not consumed; its count stays 1.
        assertEquals(1, doll.getCount());
        assertTrue(Start.told(p).contains("Your spiritual pressure isn't strong enough yet (500 / 1000 soul XP)."));
        use(p, new ItemStack(ModItems.ALL.get("hogyoku")));
        // After a Hogyoku is used the readiness message appears, and the same doll is then
        // consumed and sets bankai.
        assertTrue(Start.told(p).contains("Your spiritual pressure is ready for Bankai training. Use a Tenshintai to make Zangetsu materialize."));
        assertTrue(use(p, doll).isEmpty());
        assertTrue(Soul.of(p).bankai);

        ClientHost.connect(p);
        Start.told(p);
        // Ability key 3 with Bankai learned swaps the main hand to `tensa_zangetsu` and broadcasts
        // the player's release shout.
        ClientHost.press(ClientHost.key("key.grandline.ability3"));
        assertSame(ModItems.ALL.get("tensa_zangetsu"), p.getMainHandItem().getItem());
        assertTrue(Start.told(p).contains(p.getName().getString() + ": \"Bankai! Tensa Zangetsu!\""));
        float before = Soul.of(p).reiatsu;
        TestHost.tick(20);
        // Over 20 ticks the net drop is 2 reiatsu, within 0.11.
        assertEquals(before - 2f, Soul.of(p).reiatsu, 0.11f);
        // Y in Bankai seals it again
        Start.told(p);
        // Move index 5 while in Bankai returns 20 and puts the sealed blade back in hand.
        assertEquals(20, com.obrivio.grandline.fruit.BleachMoves.use(p, 5));
        assertSame(ModItems.ALL.get("zangetsu"), p.getMainHandItem().getItem());
        assertTrue(Start.told(p).contains("[overlay] Tensa Zangetsu is sealed."));
    }

    @Test
    void aBankaiRunDryIsForcedShutWithAPrice() {
        ServerPlayer p = zangetsu(34_100, 1000);
        Soul s = Soul.of(p);
        s.bankai = true;
        s.reiatsu = 40;
        s.save(p);
        assertEquals(-1, Soul.release(p));
        // 40 reiatsu is refused; release needs 50.
        assertTrue(Start.told(p).contains("[overlay] Not enough reiatsu to release your Bankai (50 needed)."));
        s.reiatsu = 50.05f;
        s.save(p);
        // 50.05 passes the 50 threshold, and release returns 40.
        assertEquals(40, Soul.release(p));
        // Fetched again after the release so the reiatsu edit is saved on top of the released
        // state.
        s = Soul.of(p);
        s.reiatsu = 0.05f;
        s.save(p);
        TestHost.tick(1);
        assertSame(ModItems.ALL.get("zangetsu"), p.getMainHandItem().getItem());
        // One tick with 0.05 reiatsu forces the seal, applies slowness and weakness, and leaves
        // reiatsu at or below 0.
        assertTrue(p.hasEffect(MobEffects.SLOWNESS) && p.hasEffect(MobEffects.WEAKNESS));
        assertTrue(Start.told(p).contains("[overlay] Your reiatsu is spent. Tensa Zangetsu returns to its sealed form."));
        assertFalse(Soul.of(p).reiatsu > 0);
    }
}
