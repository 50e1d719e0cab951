/*
 * Exercises the Titan moves: a flare gun fired with the ability2 key, and a shifted titan's punch
 * through AotMoves.use. TitanShifter.inject and toggle put a player into titan form first, and
 * revert ends it at the close of each test.
 */
package com.obrivio.grandline.fruit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.aot.NineTitan;
import com.obrivio.grandline.aot.TitanShifter;
import host.Start;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class AotMovesTest {
    @Test
    void flareGunFiresWithoutGasRevealsTitansAndRecharges() {
        ServerPlayer p = TestHost.player(), titan = TestHost.player();
        p.teleportTo(31_500, 100, 0);
        titan.teleportTo(31_510, 100, 0);
        // The second player is shifted into a titan, which the flare's glow must reveal.
        TitanShifter.inject(titan, NineTitan.JAW);
        TitanShifter.toggle(titan);
        ClientHost.connect(p);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("flare_gun"))));
        Start.told(p);
        ClientHost.press(ClientHost.key("key.grandline.ability2"));
        List<String> told = Start.told(p);
        assertTrue(told.contains("[overlay] Red Flare fired."), told.toString());
        assertTrue(titan.hasEffect(MobEffects.GLOWING));
        // Pressed again at once, the flare is refused with its 10-second recharge.
        ClientHost.press(ClientHost.key("key.grandline.ability2"));
        List<String> again = Start.told(p);
        assertTrue(again.contains("[overlay] Recharging... 10.0s"), again.toString());
        TitanShifter.revert(titan, false);
    }

    @Test
    void aShiftedTitanPunchesWhatItLooksAt() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(31_600, 100, 0);
        p.setYRot(0);
        p.setXRot(0);
        TitanShifter.inject(p, NineTitan.ATTACK);
        TitanShifter.toggle(p);
        Start.told(p);
        // nothing in sight: no cooldown spent
        assertEquals(-1, AotMoves.use(p, 0));
        assertTrue(Start.told(p).contains("[overlay] No target."));

        // at the grown titan's eye level, straight ahead
        LivingEntity pig = TestHost.spawn(p.level(), EntityTypes.PIG, 31_600, p.getEyeY() - 0.45, 5);
        // The punch fires and returns 24.
        assertEquals(24, AotMoves.use(p, 0));
        // Passes if the pig is dead or has lost any health.
        assertFalse(pig.isAlive() && pig.getHealth() == pig.getMaxHealth());
        TitanShifter.revert(p, false);
        pig.discard();
    }
}
