/*
 * Checks the HUD panel from the outside: state is set on the server player, the player joins the
 * test client, then one frame is captured and its text runs are read in draw order. The pirate
 * test covers the fruit name, the recharge readout of a used ability, the bounty with its title
 * and the marine rank, then shows that leaving clears the client's fruit and that a player with no
 * fruit gets the Rokushiki panel. The other tests show a held Berserk weapon or a synced cursed
 * technique taking over the panel, and the eclipse effect adding a full-screen wash.
 */
package com.obrivio.grandline.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.berserk.BerserkWeapon;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.jjk.CursedTechnique;
import com.obrivio.grandline.jjk.Jujutsu;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEffects;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class HudTest {
    /** Joins the player to the client and ticks until the periodic sync has reached the HUD. */
    static Minecraft join(ServerPlayer p) {
        Minecraft mc = ClientHost.connect(p);
        // Ten is a fixed count, not a wait on a condition; if the sync takes longer than ten
        // client ticks, the assertions that follow read stale state.
        for (int i = 0; i < 10; i++) ClientHost.tick();
        return mc;
    }

    @Test
    void pirateHudShowsTheSyncedFruitItsRechargeTheBountyAndTheMarineRank() {
        ServerPlayer p = TestHost.op();
        TestHost.run(p, "grandline fruit set " + p.getName().getString() + " gomu");
        PirateData d = ModAttachments.get(p);
        // Bounty and faction are written straight to the attachment before joining, so they can
        // reach the client only through the sync.
        d.bounty = 30_000_000L;
        d.faction = "marine";
        join(p);
        // Using ability 1 starts its recharge, which is what puts the seconds on its row.
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        List<GuiGraphicsExtractor.Text> texts = ClientHost.frame().texts();
        List<String> s = texts.stream().map(GuiGraphicsExtractor.Text::text).toList();
        assertEquals(DevilFruit.GOMU.displayName(), s.get(0));
        // The row label is the key letter plus the ability name; index 0 belongs to the fruit
        // name, so a real row has z > 0.
        int z = s.indexOf("Z " + DevilFruit.GOMU.ability1);
        // Z is recharging: its seconds stand at the right end of its row.
        assertTrue(z > 0 && s.get(z + 1).matches("\\d+\\.\\d") && texts.get(z + 1).y() == texts.get(z).y(), s.toString());
        // The bounty is printed with comma grouping, for example 30000000 as "30,000,000".
        assertTrue(s.contains("Bounty 30,000,000") && s.contains(PirateData.title(30_000_000L)), s.toString());
        assertTrue(s.contains("Marine " + PirateData.marineRank(d.merit)), s.toString());
        // Leaving the server clears what the client was told.
        TestHost.server().getPlayerList().remove(p);
        // The cleared fruit is the empty string, not null.
        assertEquals("", ClientState.fruit);
        // Without a fruit the panel shows Rokushiki, its locked moves marked with the level they need.
        join(TestHost.player());
        s = ClientHost.frame().strings();
        assertEquals("Rokushiki (no Devil Fruit)", s.get(0));
        // "Lv 1" marks a move that is still locked.
        assertTrue(s.contains("Lv 1") && !s.contains(DevilFruit.GOMU.displayName()), s.toString());
    }

    @Test
    void aHeldBerserkWeaponTakesThePanelAndTheEclipseWashesTheScreen() {
        ServerPlayer p = TestHost.op();
        TestHost.run(p, "grandline fruit set " + p.getName().getString() + " gomu");
        join(p);
        // Only the first declared weapon is checked.
        BerserkWeapon w = BerserkWeapon.values()[0];
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id(w.key))));
        GuiGraphicsExtractor g = ClientHost.frame();
        assertEquals(w.name, g.strings().get(0));
        assertFalse(g.strings().contains(DevilFruit.GOMU.displayName()));
        // The fill count without the effect is the baseline for the eclipse check below.
        int plain = g.fills().size();
        // 200 ticks at amplifier 0, so the effect is still active on the next frame.
        p.addEffect(new MobEffectInstance(ModEffects.ECLIPSE, 200, 0));
        g = ClientHost.frame();
        // The wash must be the first fill and span from the origin to the full GUI size, so it
        // lies under everything else drawn.
        GuiGraphicsExtractor.Fill wash = g.fills().get(0);
        assertTrue(wash.x0() == 0 && wash.y0() == 0 && wash.x1() == g.guiWidth() && wash.y1() == g.guiHeight());
        // The eclipse adds more than 50 fills over the baseline and at least one gradient.
        assertTrue(g.fills().size() > plain + 50 && !g.gradients().isEmpty());
    }

    @Test
    void aSorcerersSyncedTechniqueTakesThePanel() {
        ServerPlayer p = TestHost.player();
        Jujutsu j = Jujutsu.of(p);
        j.tech = CursedTechnique.SHRINE.key;
        // The technique is written and saved on the server side; it reaches the HUD only through
        // the sync done in join.
        j.save(p);
        Minecraft mc = join(p);
        List<String> s = ClientHost.frame().strings();
        // startsWith allows the header to carry more text after the technique name.
        assertTrue(s.get(0).startsWith(CursedTechnique.SHRINE.name) && !s.contains("Rokushiki (no Devil Fruit)"), s.toString());
    }
}
