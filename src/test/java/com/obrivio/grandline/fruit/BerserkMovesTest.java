/*
 * Checks two held-item moves. The dragon_slayer's Whirlwind on the ability2 key hurts a pig beside
 * the player and then refuses a second press while recharging. The wings_of_darkness refuse a
 * plain player.
 */
package com.obrivio.grandline.fruit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class BerserkMovesTest {
    @Test
    void dragonSlayerWhirlwindHitsAroundAndRecharges() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(33_300, 100, 0);
        ClientHost.connect(p);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get("dragon_slayer")));
        // The pig stands two blocks along x, beside the player rather than ahead, so only a hit
        // all around reaches it.
        LivingEntity pig = TestHost.spawn(p.level(), EntityTypes.PIG, 33_302, 100, 0);
        // R: Whirlwind, all around
        ClientHost.press(ClientHost.key("key.grandline.ability2"));
        assertTrue(pig.getHealth() < pig.getMaxHealth());
        List<String> told = Start.told(p);
        assertTrue(told.get(0).startsWith("[overlay] It was too big to be called a sword."), told.toString());
        // An immediate second press is refused.
        ClientHost.press(ClientHost.key("key.grandline.ability2"));
        assertTrue(Start.told(p).get(0).startsWith("[overlay] Recharging..."));
        pig.discard();
    }

    @Test
    void theWingsOfDarknessAnswerOnlyTheGodHand() {
        ServerPlayer p = TestHost.player();
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get("wings_of_darkness")));
        // A plain test player fails the God Hand check, so use returns -1.
        assertEquals(-1, BerserkMoves.use(p, 0));
        assertTrue(Start.told(p).contains("[overlay] The Wings of Darkness answer only to the God Hand."));
    }
}
