/*
 * Wandering-trader subclass whose trade list comes from updateTrades. It has nine fixed offers,
 * seven selling mod gear and food for emeralds and two buying sea king scales or gold for
 * emeralds. Half the time it adds one devil fruit offer. Each offer gives cost, result, maximum
 * uses, trader XP and price multiplier.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.registry.ModItems;

import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

/**
 * Port trader selling the mod's gear and provisions, who sometimes also
 * offers a devil fruit at a premium.
 */
public class PortMerchantEntity extends WanderingTrader {

    public PortMerchantEntity(EntityType<? extends WanderingTrader> type, Level level) {
        super(type, level);
    }

    @Override
    protected void updateTrades(ServerLevel level) {
        // Offers are appended to the trader's current list, not replacing it.
        MerchantOffers offers = getOffers();
        // Example of the argument order: 2 emeralds buy 2 colas, up to 16 times, for 2 trader XP
        // with a 0.05 price multiplier.
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 2),
                new ItemStack(ModItems.COLA, 2), 16, 2, 0.05f));
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 1),
                new ItemStack(ModItems.LEAD_SHOT, 8), 16, 2, 0.05f));
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 8),
                new ItemStack(ModItems.FLINTLOCK), 4, 5, 0.05f));
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 4),
                new ItemStack(ModItems.MEAT_ON_THE_BONE, 2), 12, 3, 0.05f));
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 6),
                new ItemStack(ModItems.SEASTONE_INGOT), 8, 5, 0.05f));
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 5),
                new ItemStack(ModItems.STRAW_HAT), 3, 5, 0.05f));
        // The priciest fixed item: 12 emeralds, only 3 uses.
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 12),
                new ItemStack(ModItems.SEASTONE_CUFFS), 3, 8, 0.05f));
        // Reverse direction: the trader buys 4 scales for 3 emeralds.
        offers.add(new MerchantOffer(new ItemCost(ModItems.SEA_KING_SCALE, 4),
                new ItemStack(Items.EMERALD, 3), 16, 3, 0.05f));
        offers.add(new MerchantOffer(new ItemCost(Items.GOLD_INGOT, 6),
                new ItemStack(Items.EMERALD, 4), 16, 2, 0.05f));

        // Half the time, one random devil fruit for a steep price.
        if (getRandom().nextFloat() < 0.5f) {
            // Uniform pick across every DevilFruit value.
            var fruit = DevilFruit.values()[
                    getRandom().nextInt(DevilFruit.values().length)];
            // Costs 16 emerald blocks plus 8 diamonds in the second slot. It can be bought once,
            // gives 30 XP, and a zero multiplier keeps the price fixed.
            offers.add(new MerchantOffer(new ItemCost(Items.EMERALD_BLOCK, 16),
                    Optional.of(new ItemCost(Items.DIAMOND, 8)),
                    new ItemStack(ModItems.FRUITS.get(fruit)), 1, 30, 0.0f));
        }
    }
}
