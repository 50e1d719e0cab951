/*
 * Tests the hero quirk moves on the same client keys the other move systems use: DOMAIN_KEY
 * triggers Plus Ultra, RCT_KEY turns the One For All dial or shows the hero record, and ability1
 * fires the quirk attack. Quirk and strain live in Hero.of(p), edited and saved before presses.
 * QuirkMoves.use is also called directly, answering a cooldown, -1 when the body gives out, or -2
 * for a slot the gear does not have.
 */
package com.obrivio.grandline.fruit;

import static com.obrivio.grandline.ClientHost.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.GrandLineClient;
import com.obrivio.grandline.mha.Hero;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class QuirkMovesTest {
    /**
     * The player stands at y 100 on its own x facing +z with pitch 21, so a pig 3 blocks ahead
     * sits under the look line; the quirk is saved before the client connects.
     */
    static ServerPlayer withQuirk(String quirk, int x) {
        ServerPlayer p = TestHost.player();
        p.teleportTo(x, 100, 0);
        p.setYRot(0);
        p.setXRot(21);
        Hero h = Hero.of(p);
        h.quirk = quirk;
        h.save(p);
        ClientHost.connect(p);
        return p;
    }

    static LivingEntity pig(ServerPlayer p) {
        return TestHost.spawn(p.level(), EntityTypes.PIG, p.getX(), 100, 3);
    }

    @Test
    void xIsPlusUltraOnceEveryTwoMinutes() {
        ServerPlayer p = withQuirk("explosion", 37_000);
        // Plus Ultra raises the damage multiplier to 1.5, and a second press within the 120-second
        // cooldown is refused.
        assertTrue(press(p, GrandLineClient.DOMAIN_KEY).contains("[overlay] PLUS ULTRA! For ten seconds your moves hit 1.5 times as hard, and your body strains twice as fast."));
        assertEquals(1.5f, Hero.damage(p), 0.001f);
        assertTrue(press(p, GrandLineClient.DOMAIN_KEY).contains("[overlay] You've given everything already. Plus Ultra again in 120s."));
        // 200 ticks are the ten seconds of Plus Ultra, after which the multiplier is back to 1.0.
        TestHost.tick(200);
        assertEquals(1.0f, Hero.damage(p), 0.001f);
    }

    @Test
    void oTurnsTheOneForAllDialAndShowsTheRecordForOtherQuirks() {
        ServerPlayer p = withQuirk("one_for_all", 37_100);
        // Unsneaked O turns the dial up to 8%, past the 5% limit, with a warning; sneak with O
        // sets it to the safe 5%.
        assertTrue(press(p, GrandLineClient.RCT_KEY).contains("[overlay] One For All: 8%  (past your limit of 5%: your bones will break)"));
        p.setShiftKeyDown(true);
        assertTrue(press(p, GrandLineClient.RCT_KEY).contains("[overlay] One For All: 5%  (safe)"));
        p.setShiftKeyDown(false);

        ServerPlayer other = withQuirk("explosion", 37_150);
        List<String> told = press(other, GrandLineClient.RCT_KEY);
        // For other quirks O prints a record: its first line names the quirk and type, its third
        // line the chart rank.
        assertEquals("Quirk: Explosion (emitter)", told.get(0));
        assertTrue(told.get(2).startsWith("Hero Billboard Chart: Unranked (0 fame)"));
    }

    @Test
    void zHitsAndStrainsUntilTheBodyGivesOut() {
        ServerPlayer p = withQuirk("explosion", 37_200);
        LivingEntity pig = pig(p);
        // 500 health keeps the pig alive through both blasts.
        pig.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH).setBaseValue(500);
        pig.setHealth(500);
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        assertTrue(pig.getHealth() < 500);
        assertTrue(Hero.of(p).strain > 0);

        Hero h = Hero.of(p);
        // Strain is pushed to 99 and saved, and 20 ticks pass before the next blast.
        h.strain = 99;
        h.save(p);
        TestHost.tick(20);
        // The pig is put back where it started, since the first blast pushed it out of the look
        // line.
        pig.snapTo(37_200, 100, 3, 0, 0); // knocked back by the first blast
        assertEquals(20, QuirkMoves.use(p, 0));
        // That blast leaves strain near 70 (within 0.5) and brings Weakness; the next use answers
        // -1 with the 5-second lockout message.
        assertEquals(70f, Hero.of(p).strain, 0.5f);
        assertTrue(p.hasEffect(MobEffects.WEAKNESS));
        assertEquals(-1, QuirkMoves.use(p, 0));
        assertTrue(Start.told(p).contains("[overlay] Your body won't answer. You pushed your Quirk too far (5s)."));
        pig.discard();
    }

    @Test
    void supportGearFightsWithoutAQuirkAndWithoutStrain() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(37_300, 100, 0);
        p.setYRot(0);
        p.setXRot(21);
        LivingEntity pig = pig(p);
        // The capture weapon is held with no quirk set.
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get("capture_weapon")));
        assertTrue(QuirkMoves.use(p, 0) > 0);
        // Health is checked after ten ticks rather than straight after the use.
        TestHost.tick(10);
        assertTrue(pig.getHealth() < pig.getMaxHealth());
        // Gear moves add no strain, which stays at 0.
        assertEquals(0f, Hero.of(p).strain);
        // three moves: H is not the gear's
        assertEquals(-2, QuirkMoves.use(p, 6));
        pig.discard();
    }
}
