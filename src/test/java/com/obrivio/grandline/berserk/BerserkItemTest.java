/*
 * Tests the Berserk items: the common behelit, elf dust, and the behelit that wakes near death.
 * Each test uses a fresh player at its own x and checks health, inventory counts, spawned entities
 * and told lines.
 */
package com.obrivio.grandline.berserk;

import static com.obrivio.grandline.TestHost.useItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class BerserkItemTest {
    @Test
    void aCommonBehelitHatchesAnApostleOnlyInDespair() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(33_200, 100, 0);
        p.setYRot(0);
        // At full health the behelit is refused and kept.
        assertEquals(1, useItem(p, "beherit_common").getCount());
        assertTrue(Start.told(p).contains("The Behelit only answers someone in despair."));

        p.setHealth(10f);
        // At 10 health the behelit is used up and an apostle appears.
        assertTrue(useItem(p, "beherit_common").isEmpty());
        // Searches a box inflated by 1 around the point 4 blocks ahead along +Z (yaw 0), expects
        // one apostle there, and checks it targets the player.
        var apostles = p.level().getEntitiesOfClass(GrandFolkEntity.class, new AABB(33_200, 100, 4, 33_200, 100, 4).inflate(1));
        assertEquals(1, apostles.size());
        assertSame(p, apostles.get(0).getTarget());
        assertTrue(Start.told(p).contains("The Behelit screams. Something that was a person a moment ago turns on you."));
        apostles.get(0).discard();
    }

    @Test
    void elfDustHealsAndTheBehelitWakesNearDeath() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(39_600, 100, 0);
        p.setHealth(6f);
        useItem(p, "elf_dust");
        // Elf dust takes 6 health to 14, 8 more, and adds regeneration.
        assertEquals(14f, p.getHealth());
        assertTrue(p.hasEffect(MobEffects.REGENERATION));

        p.getInventory().add(new ItemStack(ModItems.ALL.get("behelit")));
        p.setHealth(3f);
        // At 3 health, 20 ticks turn the behelit carried in the inventory into the awakened one
        // and tell the player.
        TestHost.tick(20);
        assertEquals(1, p.getInventory().countItem(ModItems.ALL.get("behelit_awakened")));
        assertEquals(0, p.getInventory().countItem(ModItems.ALL.get("behelit")));
        assertTrue(Start.told(p).contains("The Behelit's eyes open. Its face is weeping blood."));
    }
}
