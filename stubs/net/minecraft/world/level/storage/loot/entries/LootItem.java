// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.entries.LootItem: a loot entry that drops an item.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

/**
 * Has no weight or quality, so LootTable here picks entries evenly, unlike Minecraft's weighted
 * choice.
 */
public class LootItem extends LootPoolEntryContainer {
    private final Item item;

    private LootItem(Item item, List<LootItemFunction> functions) {
        super(functions);
        this.item = item;
    }

    public Item item() { return item; }

    public static Builder lootTableItem(ItemLike item) {
        return new Builder(item.asItem());
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final Item item;

        Builder(Item item) {
            this.item = item;
        }

        @Override public LootItem build() { return new LootItem(item, functions); }
    }
}
