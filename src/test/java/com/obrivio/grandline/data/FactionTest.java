/*
 * Checks the per-tick perks of the sides a player can join. One player joins through the
 * "grandline faction" command. The others get their side written straight into PirateData by
 * sworn, alongside an unsworn player as the control. Wither on both the God Hand player and the
 * control shows the God Hand clearing it while the player with no side keeps it. The Wandenreich
 * player gets Resistance only after its health is brought down.
 */
package com.obrivio.grandline.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModAttachments;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;

class FactionTest {
    /**
     * Sets the side directly and marks it chosen, skipping the command; perks only check these
     * fields.
     */
    static ServerPlayer sworn(Faction f) {
        ServerPlayer p = TestHost.player();
        p.teleportTo(39_300, 100, 0);
        PirateData d = ModAttachments.get(p);
        d.faction = f.key();
        d.factionChosen = true;
        return p;
    }

    @Test
    void aChosenSidesPerksRunEveryTick() {
        ServerPlayer gotei = TestHost.player();
        gotei.teleportTo(39_300, 100, 0);
        TestHost.said(gotei, "grandline faction gotei");
        // One tick is enough for the perk to appear after joining.
        TestHost.tick(1);
        assertTrue(gotei.hasEffect(MobEffects.SPEED));

        ServerPlayer quincy = sworn(Faction.WANDENREICH), godHand = sworn(Faction.GOD_HAND), nobody = TestHost.player();
        nobody.teleportTo(39_300, 100, 0);
        godHand.addEffect(new MobEffectInstance(MobEffects.WITHER, 200, 0));
        // The unsworn player has the same wither, as a control for the God Hand check.
        nobody.addEffect(new MobEffectInstance(MobEffects.WITHER, 200, 0));
        TestHost.tick(1);
        // Blut Vene waits for the fight to go badly
        assertFalse(quincy.hasEffect(MobEffects.RESISTANCE));
        // 8 of the default 20 health counts as the fight going badly.
        quincy.setHealth(8f);
        TestHost.tick(1);
        // Amplifier 1 is Resistance II.
        assertEquals(1, quincy.getEffect(MobEffects.RESISTANCE).getAmplifier());
        assertFalse(godHand.hasEffect(MobEffects.WITHER));
        assertTrue(godHand.hasEffect(MobEffects.NIGHT_VISION));
        // no side, no perks
        assertTrue(nobody.hasEffect(MobEffects.WITHER) && !nobody.hasEffect(MobEffects.NIGHT_VISION));
    }
}
