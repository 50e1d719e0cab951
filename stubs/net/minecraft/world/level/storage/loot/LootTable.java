// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootTable: a loot table as data (its pools); tables are not rolled here.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final List<LootPool> pools;

    private LootTable(List<LootPool> pools) {
        this.pools = List.copyOf(pools);
    }

    public static Builder lootTable() { return new Builder(); }

    public List<LootPool> pools() { return pools; }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.build());
            return this;
        }

        public List<LootPool> pools() { return pools; }

        public LootTable build() { return new LootTable(pools); }
    }
}
