// Stand-in for Minecraft's net.minecraft.world.item.trading.MerchantOffer: one trade (costs, result, uses, trader XP, price multiplier).
package net.minecraft.world.item.trading;

import java.util.Optional;
import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemCost baseCostA;
    private final Optional<ItemCost> costB;
    private final ItemStack result;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;
    private int uses;

    public MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(baseCostA, Optional.empty(), result, maxUses, xp, priceMultiplier);
    }

    public MerchantOffer(ItemCost baseCostA, Optional<ItemCost> costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.costB = costB;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    public ItemCost getItemCostA() { return baseCostA; }
    public Optional<ItemCost> getItemCostB() { return costB; }
    public ItemStack getResult() { return result; }
    public int getMaxUses() { return maxUses; }
    public int getXp() { return xp; }
    /**
     * Only stored here. Minecraft's offer also combines this multiplier with demand and
     * reputation-based special prices to raise or lower the first cost, and this stub tracks
     * neither.
     */
    public float getPriceMultiplier() { return priceMultiplier; }
    public int getUses() { return uses; }
    public boolean isOutOfStock() { return uses >= maxUses; }

    /** Records one use of the trade. */
    public void increaseUses() { uses++; }
}
