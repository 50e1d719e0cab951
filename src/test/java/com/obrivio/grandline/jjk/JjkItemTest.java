/*
 * Tests Sukuna's finger and a cursed tool. `eat` uses one finger through the host. A player with
 * no technique becomes Sukuna's vessel with Shrine, and the vessel's second finger raises the
 * count to 2. A player who already took Limitless from a scroll is poisoned by the finger instead,
 * yet keeps Limitless and still has one finger counted. The second test gives a
 * heavenly-restricted player the spear and checks that move slot 0 hurts a pig ahead.
 */
package com.obrivio.grandline.jjk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.fruit.JjkMoves;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class JjkItemTest {
    static void eat(ServerPlayer p) {
        TestHost.useItem(p, "sukuna_finger");
    }

    @Test
    void anEmptyVesselBecomesSukunasAndAnyOtherBodyIsPoisoned() {
        ServerPlayer vessel = TestHost.player(), other = TestHost.player();
        eat(vessel);
        assertSame(CursedTechnique.SHRINE, Jujutsu.of(vessel).technique());
        assertTrue(Start.told(vessel).contains("You are Sukuna's vessel. Your Cursed Technique: Shrine."));
        eat(vessel);
        // The count goes up by one per finger eaten, here to 2 of the 20 the message names.
        assertEquals(2, Jujutsu.of(vessel).fingers);
        assertTrue(Start.told(vessel).contains("Sukuna's finger 2 of 20. His power grows inside you."));

        TestHost.useItem(other, "limitless_scroll");
        eat(other);
        assertTrue(other.hasEffect(MobEffects.POISON));
        assertSame(CursedTechnique.LIMITLESS, Jujutsu.of(other).technique());
        assertEquals(1, Jujutsu.of(other).fingers);
    }

    @Test
    void aCursedToolFightsForAnyoneEvenWithoutCursedEnergy() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(36_000, 100, 0);
        // A yaw of 0 faces south (+Z), toward the pig spawned 3 blocks away at z 3. The 21-degree
        // pitch tilts the view down toward it.
        p.setYRot(0);
        p.setXRot(21);
        BindingVow.action(p, "swear", "heavenly_restriction");
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALL.get("inverted_spear_of_heaven")));
        LivingEntity pig = TestHost.spawn(p.level(), EntityTypes.PIG, 36_000, 100, 3);
        // The move in slot 0 returns 40 even though the player swore away cursed energy just
        // before.
        assertEquals(40, JjkMoves.use(p, 0));
        // Either outcome passes: the pig lost health or the blow killed it.
        assertTrue(pig.getHealth() < pig.getMaxHealth() || !pig.isAlive());
        pig.discard();
    }
}
