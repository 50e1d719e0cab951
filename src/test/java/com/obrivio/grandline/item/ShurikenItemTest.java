/*
 * Checks throwables that are their own ammunition: shuriken thrown one per use, or three while
 * sneaking, and a seastone net that tangles the first foe in its line. Each use takes items from
 * the held stack, and FlintlockItemTest.shots counts the thrown ShurikenEntity projectiles.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.arena;
import static com.obrivio.grandline.TestHost.use;
import static com.obrivio.grandline.item.FlintlockItemTest.shots;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.ShurikenEntity;
import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Throwables: the item is its own ammunition. */
class ShurikenItemTest {
    @Test
    void shurikenFlyOneAtATimeOrThreeWhileSneaking() {
        ServerPlayer p = TestHost.player();
        LivingEntity foe = arena(p, 6100);
        ItemStack stars = new ItemStack(ModItems.SHURIKEN, 5);
        use(p, stars);
        // One plain throw spends one star from five and launches one projectile.
        assertEquals(4, stars.getCount());
        assertEquals(1, shots(p, ShurikenEntity.class));
        TestHost.tick(8); // the star lands and the throw's cooldown runs out
        // The landed star deals 5 damage.
        assertEquals(5f, foe.getMaxHealth() - foe.getHealth(), 1e-4);
        p.teleportTo(6200, 0, 0);
        p.setShiftKeyDown(true);
        use(p, stars);
        // The sneaking throw spends three stars, leaving one of the four.
        assertEquals(1, stars.getCount());
        assertEquals(3, shots(p, ShurikenEntity.class));
        foe.discard();
    }

    @Test
    void aSeastoneNetTanglesTheFirstFoeInLine() {
        ServerPlayer p = TestHost.player();
        LivingEntity foe = arena(p, 6300);
        ItemStack nets = new ItemStack(ModItems.SEASTONE_NET, 2);
        use(p, nets);
        assertEquals(List.of("[overlay] Netted!"), Start.told(p));
        // The net applies both seastone drain and slowness, and one of the two nets is spent.
        assertTrue(foe.hasEffect(ModEffects.SEASTONE_DRAIN) && foe.hasEffect(MobEffects.SLOWNESS));
        assertEquals(1, nets.getCount());
        // a throw at nothing is spent all the same
        TestHost.tick(40); // the net's cooldown runs out
        // At x 6400 no foe is in line, so no overlay message is sent.
        p.teleportTo(6400, 0, 0);
        use(p, nets);
        assertEquals(List.of(), Start.told(p));
        assertTrue(nets.isEmpty());
        foe.discard();
    }
}
