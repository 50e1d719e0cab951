/*
 * Tests the fruit items in ModItems.FRUITS and the one-power rule kept in the attachment's fruit
 * field. Eaten fruits return CONSUME and take effect only after ticks, while the other forms
 * return SUCCESS and bind at once. On both paths a second power is refused and the stored id stays
 * the first one.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static com.obrivio.grandline.TestHost.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class DevilFruitItemTest {
    /** Eats the fruit: right-click starts eating, and the ticks let it run out. */
    static String eat(ServerPlayer p, DevilFruit fruit) {
        // CONSUME means eating has only started; the 40 ticks let it finish before the messages
        // are read.
        assertEquals(InteractionResult.CONSUME, use(p, new ItemStack(ModItems.FRUITS.get(fruit))));
        TestHost.tick(40);
        return String.join("\n", Start.told(p));
    }

    @Test
    void eatingAFruitGrantsItsPowerAndASecondIsRejected() {
        ServerPlayer p = player();
        p.teleportTo(7400, 0, 0);
        String out = eat(p, DevilFruit.GOMU);
        assertEquals("gomu", ModAttachments.get(p).fruit);
        assertTrue(out.contains("You ate the ") && out.contains("[Z] Gum-Gum Pistol   [R] Gum-Gum Rocket"), out);
        // The eaten fruit leaves the main hand empty.
        assertTrue(p.getMainHandItem().isEmpty());
        // The second fruit is still eaten, and the rejection costs health and adds Wither and
        // Nausea while the first power stays.
        out = eat(p, DevilFruit.MERA);
        assertTrue(out.contains("Your body rejects a second Devil Fruit!"), out);
        assertEquals("gomu", ModAttachments.get(p).fruit);
        assertTrue(p.getHealth() < 20f && p.hasEffect(MobEffects.WITHER) && p.hasEffect(MobEffects.NAUSEA));
    }

    @Test
    void otherFormsBindAtOnceAndRefuseASecondPower() {
        ServerPlayer p = player();
        ItemStack vow = new ItemStack(ModItems.FRUITS.get(DevilFruit.ARI));
        // ARI is not eaten: use returns SUCCESS straight away and the stack is spent without any
        // ticks.
        assertEquals(InteractionResult.SUCCESS, use(p, vow));
        assertEquals("ari", ModAttachments.get(p).fruit);
        assertTrue(vow.isEmpty());
        assertEquals("You sign Ari Ari no Mi, Model: Chimera. Your aura reshapes itself around the vow.", Start.told(p).get(0));
        ItemStack contract = new ItemStack(ModItems.FRUITS.get(DevilFruit.AKUMA));
        // The refusal returns FAIL and leaves the stack whole.
        assertEquals(InteractionResult.FAIL, use(p, contract));
        assertEquals(1, contract.getCount());
        assertEquals("ari", ModAttachments.get(p).fruit);
        assertEquals("You're already bound to a power. A second contract would tear your soul apart.", Start.told(p).get(0));
        ServerPlayer mage = player();
        // A fresh player, with no power yet, shows a third form with its own first message.
        use(mage, new ItemStack(ModItems.FRUITS.get(DevilFruit.CHI)));
        assertTrue(Start.told(mage).get(0).startsWith("A grimoire chooses you: "));
    }
}
