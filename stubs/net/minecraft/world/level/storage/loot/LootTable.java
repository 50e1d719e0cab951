// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootTable: a loot table as data (its pools); a table the mod ships is read from its JSON and rolled (item entries, rolls and counts).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class LootTable {
    private final List<LootPool> pools;
    private static final Map<Identifier, Optional<LootTable>> SHIPPED = new ConcurrentHashMap<>();

    private LootTable(List<LootPool> pools) {
        this.pools = List.copyOf(pools);
    }

    public static Builder lootTable() { return new Builder(); }

    public List<LootPool> pools() { return pools; }

    /** The table shipped at data/<ns>/loot_table/<path>.json (item entries, their set_count, the pools' rolls), read once; null where none ships. */
    public static LootTable shipped(Identifier id) {
        return SHIPPED.computeIfAbsent(id, LootTable::read).orElse(null);
    }

    private static Optional<LootTable> read(Identifier id) {
        var in = LootTable.class.getResourceAsStream("/data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json");
        if (in == null) return Optional.empty();
        Builder table = lootTable();
        for (JsonElement p : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("pools")) {
            LootPool.Builder pool = LootPool.lootPool().setRolls(number(p.getAsJsonObject().get("rolls")));
            for (JsonElement e : p.getAsJsonObject().getAsJsonArray("entries")) {
                LootItem.Builder item = LootItem.lootTableItem(BuiltInRegistries.ITEM.getValue(Identifier.parse(e.getAsJsonObject().get("name").getAsString())));
                if (e.getAsJsonObject().has("functions")) {
                    for (JsonElement f : e.getAsJsonObject().getAsJsonArray("functions")) item.apply(SetItemCountFunction.setCount(number(f.getAsJsonObject().get("count"))));
                }
                pool.add(item);
            }
            table.withPool(pool);
        }
        return Optional.of(table.build());
    }

    /** A number as a table writes it: plain, or {"type": "minecraft:uniform", "min", "max"}. */
    private static NumberProvider number(JsonElement json) {
        if (json.isJsonPrimitive()) return ConstantValue.exactly(json.getAsFloat());
        JsonObject o = json.getAsJsonObject();
        return UniformGenerator.between(o.get("min").getAsFloat(), o.get("max").getAsFloat());
    }

    /** One roll of the table: each pool rolls its rolls, each roll taking one of its entries evenly; an item entry drops its item, as many as its set_count says. */
    public List<ItemStack> getRandomItems(RandomSource random) {
        List<ItemStack> drops = new ArrayList<>();
        for (LootPool pool : pools) {
            for (int r = Math.round(pool.rolls().getFloat(random)); r > 0; r--) {
                LootPoolEntryContainer entry = pool.entries().get(random.nextInt(pool.entries().size()));
                if (!(entry instanceof LootItem item)) continue;
                ItemStack stack = new ItemStack(item.item());
                for (LootItemFunction f : entry.functions()) {
                    if (f instanceof SetItemCountFunction count) stack.setCount(Math.round(count.count().getFloat(random)));
                }
                drops.add(stack);
            }
        }
        return drops;
    }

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
