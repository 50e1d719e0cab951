// Stand-in for Minecraft's net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader: a travelling merchant with its offers.
package net.minecraft.world.entity.npc.wanderingtrader;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Npc;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class WanderingTrader extends AgeableMob implements Npc {
    @Nullable private MerchantOffers offers;

    public WanderingTrader(EntityType<? extends WanderingTrader> type, Level level) {
        super(type, level);
    }

    /** The offers, filled by updateTrades the first time they are asked for on the server. */
    public MerchantOffers getOffers() {
        if (offers == null) {
            offers = new MerchantOffers();
            if (level() instanceof ServerLevel sl) updateTrades(sl);
        }
        return offers;
    }

    protected void updateTrades(ServerLevel level) {}

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob mate) {
        return null;
    }
}
