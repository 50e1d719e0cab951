// Stand-in for Minecraft's net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity: a container block entity whose slots may be filled from a loot table.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container {
    private final List<ItemStack> items = new ArrayList<>();
    protected ResourceKey<LootTable> lootTable;
    protected long lootTableSeed;

    protected RandomizableContainerBlockEntity(BlockPos pos, BlockState state, int size) {
        super(pos, state);
        for (int i = 0; i < size; i++) items.add(ItemStack.EMPTY);
    }

    /** The loot table to fill the slots from when first opened (kept, not rolled: only block and entity tables are rolled here). */
    public void setLootTable(ResourceKey<LootTable> lootTable, long seed) {
        this.lootTable = lootTable;
        this.lootTableSeed = seed;
    }

    public void setLootTable(ResourceKey<LootTable> lootTable) {
        this.lootTable = lootTable;
    }

    public ResourceKey<LootTable> getLootTable() { return lootTable; }

    @Override public int getContainerSize() { return items.size(); }

    @Override public boolean isEmpty() {
        for (ItemStack s : items) if (!s.isEmpty()) return false;
        return true;
    }

    @Override public ItemStack getItem(int slot) {
        // An out-of-range slot gives ItemStack.EMPTY here; Minecraft unpacks the loot table first,
        // and its list throws for such a slot.
        return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.EMPTY;
    }

    @Override public ItemStack removeItem(int slot, int count) {
        ItemStack s = getItem(slot);
        if (s.isEmpty() || count <= 0) return ItemStack.EMPTY;
        ItemStack taken = s.split(count);
        if (s.isEmpty()) items.set(slot, ItemStack.EMPTY);
        return taken;
    }

    @Override public ItemStack removeItemNoUpdate(int slot) {
        ItemStack s = getItem(slot);
        if (slot >= 0 && slot < items.size()) items.set(slot, ItemStack.EMPTY);
        return s;
    }

    @Override public void setItem(int slot, ItemStack stack) {
        if (slot >= 0 && slot < items.size()) items.set(slot, stack);
    }

    /** Slots are saved as item id and count; the loot table by id. */
    @Override
    protected void saveAdditional(CompoundTag tag, RegistryAccess registries) {
        // Slots keep only id and count, so data components are lost; Minecraft writes either the
        // loot table or the items, while this writes both, with the seed even when it is zero.
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            ItemStack s = items.get(i);
            if (s.isEmpty()) continue;
            CompoundTag t = new CompoundTag();
            t.putInt("Slot", i);
            t.putString("id", String.valueOf(BuiltInRegistries.ITEM.getKey(s.getItem())));
            t.putInt("count", s.getCount());
            list.add(t);
        }
        tag.put("Items", list);
        if (lootTable != null) {
            tag.putString("LootTable", lootTable.identifier().toString());
            tag.putLong("LootTableSeed", lootTableSeed);
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, RegistryAccess registries) {
        // Items load even when a loot table is set, whereas Minecraft skips them then.
        for (int i = 0; i < items.size(); i++) items.set(i, ItemStack.EMPTY);
        for (Tag t : tag.getListOrEmpty("Items")) {
            if (!(t instanceof CompoundTag c)) continue;
            Identifier id = Identifier.tryParse(c.getStringOr("id", ""));
            Item item = id == null ? null : BuiltInRegistries.ITEM.getValue(id);
            if (item != null) setItem(c.getIntOr("Slot", -1), new ItemStack(item, c.getIntOr("count", 1)));
        }
        Identifier lt = Identifier.tryParse(tag.getStringOr("LootTable", ""));
        lootTable = tag.contains("LootTable") && lt != null ? ResourceKey.create(Registries.LOOT_TABLE, lt) : null;
        lootTableSeed = tag.getLongOr("LootTableSeed", 0L);
    }
}
