/*
 * Drives awakenings through the titan key (N) and Awakenings.toggle, then reads Awakenings.active,
 * power and powerless. The awakening offered depends on the power the player holds: a limitless
 * technique, a quirk, or a Soul Reaper blade. The tests check the buffs given on activation, the
 * release into a cooldown, and the awakening ending on the next tick once its power is gone. Final
 * Getsuga ends in a powerless state that BleachMoves then refuses.
 */
package com.obrivio.grandline.fruit;

import static com.obrivio.grandline.ClientHost.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.GrandLineClient;
import com.obrivio.grandline.data.Awakening;
import com.obrivio.grandline.jjk.Jujutsu;
import com.obrivio.grandline.mha.Hero;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class AwakeningsTest {
    /**
     * A connected player with the limitless technique saved, which is what Six Eyes Unbound
     * awakens from.
     */
    static ServerPlayer gojo() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(39_400, 100, 0);
        Jujutsu j = Jujutsu.of(p);
        j.tech = "limitless";
        j.save(p);
        ClientHost.connect(p);
        return p;
    }

    @Test
    void nAwakensThePowerInUseAndNAgainReleasesItIntoItsCooldown() {
        ServerPlayer p = gojo();
        assertTrue(press(p, GrandLineClient.TITAN_KEY).contains("[overlay] Six Eyes Unbound!"));
        assertSame(Awakening.SIX_EYES, Awakenings.active(p));
        // Amplifier 1 is Resistance II.
        assertEquals(1, p.getEffect(MobEffects.RESISTANCE).getAmplifier());
        assertTrue(p.hasEffect(MobEffects.NIGHT_VISION));
        // While awakened, Awakenings.power reports a 1.3 multiplier.
        assertEquals(1.3f, Awakenings.power(p));

        assertTrue(press(p, GrandLineClient.TITAN_KEY).contains("[overlay] Six Eyes Unbound released."));
        assertNull(Awakenings.active(p));
        assertTrue(!p.hasEffect(MobEffects.RESISTANCE));
        // Pressing again right after the release is refused, and the message gives the seconds
        // left.
        assertTrue(press(p, GrandLineClient.TITAN_KEY).contains("[overlay] Six Eyes Unbound isn't ready again yet (179s)."));
    }

    @Test
    void withNothingToAwakenNGivesTheHint() {
        ServerPlayer p = TestHost.player();
        ClientHost.connect(p);
        assertTrue(press(p, GrandLineClient.TITAN_KEY).get(0).startsWith("[overlay] Nothing in you to awaken."));
        Hero h = Hero.of(p);
        h.quirk = "explosion";
        h.save(p);
        // A quirk alone isn't enough; Quirk mastery must also reach Lv 5.
        assertTrue(press(p, GrandLineClient.TITAN_KEY).contains("[overlay] Quirk Awakening needs Quirk mastery Lv 5."));
    }

    @Test
    void anAwakeningEndsWhenItsPowerIsPutAway() {
        ServerPlayer p = gojo();
        Awakenings.toggle(p);
        // the Cursed Technique is gone
        Jujutsu j = Jujutsu.of(p);
        // The technique is cleared and saved, and one tick later the awakening has ended.
        j.tech = "";
        j.save(p);
        Start.told(p);
        TestHost.tick(1);
        assertNull(Awakenings.active(p));
        assertTrue(Start.told(p).contains("[overlay] Six Eyes Unbound ends: you're no longer using its power."));
    }

    @Test
    void theNamelessAsauchiHasNoAwakeningAndTakingItUpEndsAnother() {
        ServerPlayer p = gojo();
        ItemStack asauchi = new ItemStack(ModItems.ALL.get("asauchi"));
        p.setItemInHand(InteractionHand.MAIN_HAND, asauchi);
        // With an asauchi in hand the key is refused even for the limitless player: the blade's
        // message is given instead.
        assertTrue(press(p, GrandLineClient.TITAN_KEY).contains("[overlay] Hollowfication needs a Soul Reaper's Zanpakuto in hand; Final Getsuga needs Tensa Zangetsu (Bankai)."));
        p.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        press(p, GrandLineClient.TITAN_KEY);
        assertSame(Awakening.SIX_EYES, Awakenings.active(p));
        // Taking up the asauchi mid-awakening ends it on the next tick.
        p.setItemInHand(InteractionHand.MAIN_HAND, asauchi);
        TestHost.tick(1);
        assertNull(Awakenings.active(p));
    }

    @Test
    void theFinalGetsugaLeavesTheSoulReaperPowerless() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(39_500, 100, 0);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get("tensa_zangetsu")));
        com.obrivio.grandline.bleach.Soul s = com.obrivio.grandline.bleach.Soul.of(p);
        // A zangetsu spirit with bankai, plus tensa_zangetsu in hand, makes Final Getsuga the
        // awakening.
        s.spirit = "zangetsu";
        s.bankai = true;
        s.reiatsu = 500;
        s.save(p);
        assertTrue(Awakenings.toggle(p));
        assertSame(Awakening.FINAL_GETSUGA, Awakenings.active(p));
        // Awakening.seconds is turned into ticks at 20 per second to run it to its end.
        TestHost.tick(Awakening.FINAL_GETSUGA.seconds * 20);
        assertNull(Awakenings.active(p));
        assertTrue(Awakenings.powerless(p));
        // When it ends, the player is left powerless and weakened.
        assertTrue(p.hasEffect(MobEffects.WEAKNESS));
        assertTrue(Start.told(p).contains("Your reiatsu fades away... Your Soul Reaper powers are gone for now."));
        // the blade won't answer until the powers come back
        assertEquals(-1, BleachMoves.use(p, 0));
        assertTrue(Start.told(p).contains("[overlay] Your Soul Reaper powers haven't come back yet."));
    }
}
