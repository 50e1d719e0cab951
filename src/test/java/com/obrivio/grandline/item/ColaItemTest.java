/*
 * Checks the cola drink end to end: a fresh player uses a cola, the server ticks until drinking
 * finishes, and the test reads back the held item and the effects granted. A plain player and one
 * switched to the cyborg race by command are compared, so the race-only healing, Strength and
 * Resistance show up as the difference.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class ColaItemTest {
    /**
     * Uses a fresh cola and runs 40 server ticks so the use completes, then returns what is left
     * in the main hand so the caller can check for the empty bottle.
     */
    static ItemStack drink(ServerPlayer p) {
        ItemStack cola = new ItemStack(ModItems.COLA);
        TestHost.use(p, cola);
        TestHost.tick(40);
        return p.getItemInHand(InteractionHand.MAIN_HAND);
    }

    @Test
    void colaQuickensEveryoneAndCyborgsAlsoHealAndHarden() {
        ServerPlayer human = player();
        assertTrue(drink(human).is(Items.GLASS_BOTTLE), "the bottle is left");
        // Amplifier 1 is the second level of Speed.
        assertEquals(1, human.getEffect(MobEffects.SPEED).getAmplifier());
        assertTrue(human.hasEffect(MobEffects.JUMP_BOOST) && human.hasEffect(MobEffects.HASTE));
        assertFalse(human.hasEffect(MobEffects.STRENGTH));

        ServerPlayer cyborg = player();
        TestHost.run(cyborg, "grandline race cyborg");
        // Health 4 leaves room to see the heal of 8, so 4 + 8 = 12; the check asks for at least 12
        // rather than exactly 12 so any further healing during the ticks does not fail it.
        cyborg.setHealth(4);
        drink(cyborg);
        assertTrue(cyborg.getHealth() >= 12, "healed 8, now " + cyborg.getHealth());
        assertEquals(1, cyborg.getEffect(MobEffects.STRENGTH).getAmplifier());
        assertTrue(cyborg.hasEffect(MobEffects.RESISTANCE));
    }
}
