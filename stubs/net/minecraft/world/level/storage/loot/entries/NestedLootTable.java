// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.entries.NestedLootTable: a loot entry that rolls another table.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

/**
 * getRandomItems skips this entry, so a roll landing here drops nothing; Minecraft rolls the named
 * table.
 */
public class NestedLootTable extends LootPoolEntryContainer {
    private final ResourceKey<LootTable> table;

    private NestedLootTable(ResourceKey<LootTable> table, List<LootItemFunction> functions) {
        super(functions);
        this.table = table;
    }

    public ResourceKey<LootTable> table() { return table; }

    public static Builder lootTableReference(ResourceKey<LootTable> table) {
        return new Builder(table);
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final ResourceKey<LootTable> table;

        Builder(ResourceKey<LootTable> table) {
            this.table = table;
        }

        @Override public NestedLootTable build() { return new NestedLootTable(table, functions); }
    }
}
