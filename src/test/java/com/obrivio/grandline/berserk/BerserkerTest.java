/*
 * Checks the berserker armour's fury by driving a shared test host tick by tick and reading back
 * `Berserker.active`, the equipped items, the chestplate's enchantments and the lines `Start.told`
 * reports. A helper dresses a fresh player in all four armour pieces at a given x. The first test
 * covers entering the fury at low health and leaving it through the talisman. The second covers
 * how health may change while the fury lasts. Each test puts its player at a different x
 * coordinate.
 */
package com.obrivio.grandline.berserk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import org.junit.jupiter.api.Test;

class BerserkerTest {
    /**
     * Returns a player moved to (x, 100, 0) and wearing the helmet, chestplate, leggings and
     * boots, each looked up by name in `ModItems.ALL`.
     */
    static ServerPlayer armored(int x) {
        ServerPlayer p = TestHost.player();
        p.teleportTo(x, 100, 0);
        p.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.ALL.get("berserker_helmet")));
        p.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.ALL.get("berserker_chestplate")));
        p.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.ALL.get("berserker_leggings")));
        p.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.ALL.get("berserker_boots")));
        return p;
    }

    @Test
    void theArmorSealsAtLowHealthAndSchierkesTalismanCallsYouBack() {
        ServerPlayer p = armored(33_000);
        // A tick at full health must leave the fury off, so wearing the set alone is not the
        // trigger.
        TestHost.tick(1);
        assertFalse(Berserker.active(p));
        // Dropping to 5 health and ticking once is enough to seal it. The helmet item is swapped
        // for its closed variant, and the chestplate gains at least one enchantment.
        p.setHealth(5f);
        TestHost.tick(1);
        assertTrue(Berserker.active(p));
        assertSame(ModItems.ALL.get("berserker_helmet_closed"), p.getItemBySlot(EquipmentSlot.HEAD).getItem());
        assertTrue(EnchantmentHelper.getEnchantmentsForCrafting(p.getItemBySlot(EquipmentSlot.CHEST)).size() > 0, "bound by the curse");
        assertTrue(Start.told(p).contains("The helm snaps shut over your face. The beast takes over."));

        // The stack returned by the first use is kept so the same talisman can be used again once
        // the fury is over.
        ItemStack talisman = TestHost.useItem(p, "schierke_talisman");
        // The talisman reverses both changes: the open helmet is back and the chestplate has zero
        // enchantments.
        assertFalse(Berserker.active(p));
        assertSame(ModItems.ALL.get("berserker_helmet"), p.getItemBySlot(EquipmentSlot.HEAD).getItem());
        assertEquals(0, EnchantmentHelper.getEnchantmentsForCrafting(p.getItemBySlot(EquipmentSlot.CHEST)).size());
        List<String> told = Start.told(p);
        assertTrue(told.contains("Schierke's voice reaches you in the dark. The helm opens."), told.toString());
        // outside the fury the talisman only describes itself
        TestHost.use(p, talisman);
        assertTrue(Start.told(p).contains("Schierke's talisman. While you carry it, the Brand stays hidden from the dead."));
    }

    @Test
    void inTheFuryOnlyBloodHealsAndIdlenessDrains() {
        ServerPlayer p = armored(33_100);
        p.setHealth(5f);
        TestHost.tick(1);
        assertTrue(Berserker.active(p));
        // other healing is taken back on the next tick
        p.heal(10f);
        TestHost.tick(1);
        // After heal(10) and one tick, health is still 5, so the heal is fully removed.
        assertEquals(5f, p.getHealth(), 0.01f);
        // a blow dealt gives back 40% of it
        LivingEntity pig = TestHost.spawn(p.level(), EntityTypes.PIG, 33_100, 100, 2);
        // A 5-point player attack on a pig spawned two blocks away lifts health from 5 to 7 after
        // a tick: 40% of 5 is 2.
        pig.hurtServer(p.level(), p.damageSources().playerAttack(p), 5f);
        TestHost.tick(1);
        assertEquals(7f, p.getHealth(), 0.01f);
        // one point a second while no blow lands
        TestHost.tick(20);
        // Twenty ticks, one second, with no blow take health from 7 to 6.
        assertEquals(6f, p.getHealth(), 0.01f);
        // Ends the fury with false and removes the pig before the test returns.
        Berserker.deactivate(p, false);
        pig.discard();
    }
}
