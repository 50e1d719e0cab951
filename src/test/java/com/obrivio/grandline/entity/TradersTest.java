/*
 * Tests three traders, each driven by what the player holds. The port merchant's offer list is
 * checked by position and content. The dojo master sells its own fighting style for 16 emeralds,
 * once per player. The news coo prints the news with the most-wanted bounty in return for a gold
 * nugget. click sets the held stack, right-clicks the npc and returns the lines the player was
 * told.
 */
package com.obrivio.grandline.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import org.junit.jupiter.api.Test;

class TradersTest {
    static List<String> click(ServerPlayer p, Mob npc, ItemStack held) {
        p.setItemInHand(InteractionHand.MAIN_HAND, held);
        npc.interact(p, InteractionHand.MAIN_HAND, npc.position());
        return Start.told(p);
    }

    @Test
    void portMerchantSellsTheModsGearAndBuysScales() {
        ServerPlayer p = TestHost.player();
        PortMerchantEntity merchant = ModEntities.PORT_MERCHANT.spawn(p.level(), p.blockPosition().east(2), EntitySpawnReason.COMMAND);
        List<MerchantOffer> offers = merchant.getOffers();
        // The first offer must be a stack of two colas.
        MerchantOffer cola = offers.get(0);
        assertSame(ModItems.COLA, cola.getResult().getItem());
        assertEquals(2, cola.getResult().getCount());
        assertTrue(offers.stream().anyMatch(o -> o.getResult().is(ModItems.FLINTLOCK)));
        // The merchant also buys: one offer pays emeralds for sea king scales.
        assertTrue(offers.stream().anyMatch(o -> o.getResult().is(Items.EMERALD) && o.getItemCostA().itemStack().is(ModItems.SEA_KING_SCALE)));
        // half the merchants also carry one devil fruit at a steep, single-use price
        assertTrue(offers.size() == 9 || offers.get(9).getMaxUses() == 1 && offers.get(9).getItemCostB().isPresent());
        merchant.discard();
    }

    @Test
    void dojoMasterTeachesItsStyleForSixteenEmeralds() {
        ServerPlayer p = TestHost.player();
        DojoMasterEntity master = ModEntities.DOJO_MASTER.spawn(p.level(), p.blockPosition().east(2), EntitySpawnReason.COMMAND);
        // The name is read before buying. Once the style is learned, its title must appear in it.
        String style = master.getName().getString();
        assertTrue(String.join("\n", click(p, master, new ItemStack(Items.EMERALD, 15))).contains("Bring me 16 emeralds."));
        // 15 emeralds are refused, and none are taken.
        assertEquals(15, p.getMainHandItem().getCount());
        assertTrue(String.join("\n", click(p, master, new ItemStack(Items.EMERALD, 16))).contains("Dojo Master: \"Then learn "));
        assertTrue(p.getMainHandItem().isEmpty());
        // The player's learned style key maps through FightingStyle.byKey to a title that must
        // appear in the master's name.
        assertTrue(style.contains(com.obrivio.grandline.fruit.FightingStyle.byKey(ModAttachments.get(p).style).title));
        assertTrue(String.join("\n", click(p, master, new ItemStack(Items.EMERALD, 16))).contains("You already walk the path of"));
        // Buying a style the player already has takes nothing.
        assertEquals(16, p.getMainHandItem().getCount());
        master.discard();
    }

    @Test
    void newsCooPrintsTheNewsAndTheMostWantedForAGoldNugget() {
        ServerPlayer p = TestHost.player();
        // A bounty of nine trillion, so the wanted line shows thousands separators.
        ModAttachments.get(p).bounty = 9_000_000_000_000L;
        NewsCooEntity coo = ModEntities.NEWS_COO.spawn(p.level(), p.blockPosition().east(2), EntitySpawnReason.COMMAND);
        // Bread buys nothing and gets no reply.
        assertTrue(click(p, coo, new ItemStack(Items.BREAD)).isEmpty());
        // With two nuggets held, one is spent. The first told line is the masthead, and the third
        // is the wanted entry.
        List<String> news = click(p, coo, new ItemStack(Items.GOLD_NUGGET, 2));
        assertEquals("=== THE WORLD ECONOMY NEWS ===", news.get(0));
        assertEquals("WANTED: " + p.getName().getString() + " - 9,000,000,000,000 berries", news.get(2));
        assertEquals(1, p.getMainHandItem().getCount());
        coo.discard();
    }
}
