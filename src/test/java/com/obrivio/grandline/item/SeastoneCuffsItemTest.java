/*
 * Checks that seastone cuffs applied by one player to another slow and weaken the target, lose one
 * point of durability, and block the target's fruit ability when its key is pressed from a
 * connected client.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class SeastoneCuffsItemTest {
    @Test
    void cuffedFruitUsersLoseTheirPowers() {
        ServerPlayer jailer = player(), pirate = player();
        jailer.teleportTo(7300, 0, 0);
        pirate.teleportTo(7300, 0, 2);
        ModAttachments.get(pirate).fruit = "gomu";
        ItemStack cuffs = new ItemStack(ModItems.SEASTONE_CUFFS);
        jailer.setItemInHand(InteractionHand.MAIN_HAND, cuffs);
        // Cuffing calls interactLivingEntity directly, with the stack also placed in the jailer's
        // main hand.
        assertEquals(InteractionResult.SUCCESS, cuffs.getItem().interactLivingEntity(cuffs, jailer, pirate, InteractionHand.MAIN_HAND));
        assertTrue(pirate.hasEffect(MobEffects.SLOWNESS) && pirate.hasEffect(MobEffects.WEAKNESS));
        assertEquals(1, cuffs.getDamageValue());
        // ClientHost.connect gives the pirate a client, so pressing the key bound as
        // key.grandline.ability1 acts as that player's ability use, and the overlay line shows the
        // cuffs block it.
        ClientHost.connect(pirate);
        ClientHost.press(ClientHost.key("key.grandline.ability1"));
        assertTrue(Start.told(pirate).contains("[overlay] Seastone saps your power!"));
    }
}
