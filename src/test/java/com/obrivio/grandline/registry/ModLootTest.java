/*
 * Tests the mod's loot table changes and its Devil Fruit table file. `modify` fires the Fabric
 * MODIFY event on an empty builder and returns the pools the mod's listeners added, and `chance`
 * reads a pool's first condition as a random-chance condition. Vanilla buried treasure and fishing
 * treasure get the Devil Fruit pool at their own chances. Replaced tables and tables the mod
 * doesn't name get nothing, and shipwreck supply gets a lead shot or cola pool. The second test
 * parses the JSON table from the source tree and checks that each entry names a registered Devil
 * Fruit item.
 */
package com.obrivio.grandline.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.item.DevilFruitItem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.NestedLootTable;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import org.junit.jupiter.api.Test;

class ModLootTest {
    /** The pools the mod adds when the host loads the table. */
    static List<LootPool> modify(ResourceKey<LootTable> key, LootTableSource source) {
        // The test server is made available first; its overworld then supplies the registry lookup
        // passed to the event.
        TestHost.server();
        LootTable.Builder builder = LootTable.lootTable();
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, source, TestHost.server().overworld().registryAccess());
        // The builder started empty, so any pools it now holds were added by the listeners.
        return builder.pools();
    }

    static float chance(LootPool pool) {
        // The cast throws if a pool's first condition is of any other kind.
        return ((LootItemRandomChanceCondition) pool.conditions().get(0)).chance();
    }

    @Test
    void builtInChestsAndFishingGetTheDevilFruitPool() {
        List<LootPool> buried = modify(BuiltInLootTables.BURIED_TREASURE, LootTableSource.VANILLA);
        assertEquals(1, buried.size());
        assertEquals(0.25f, chance(buried.get(0)));
        // The pool's only entry is a nested reference to the `DEVIL_FRUITS` table rather than a
        // list of fruits.
        assertEquals(ModLoot.DEVIL_FRUITS, ((NestedLootTable) buried.get(0).entries().get(0)).table());
        assertEquals(0.04f, chance(modify(BuiltInLootTables.FISHING_TREASURE, LootTableSource.VANILLA).get(0)));
        // A data pack's replacement of a built-in chest is left alone, and so is a table the mod doesn't name.
        assertTrue(modify(BuiltInLootTables.BURIED_TREASURE, LootTableSource.REPLACED).isEmpty());
        assertTrue(modify(ResourceKey.create(net.minecraft.core.registries.Registries.LOOT_TABLE, Identifier.withDefaultNamespace("chests/igloo_chest")),
                LootTableSource.VANILLA).isEmpty());
        // Shipwreck supplies: one pool of lead shot or cola.
        List<LootPool> supply = modify(BuiltInLootTables.SHIPWRECK_SUPPLY, LootTableSource.VANILLA);
        // The entries must be exactly lead shot then cola, in that order.
        assertEquals(List.of(ModItems.LEAD_SHOT, ModItems.COLA), supply.get(0).entries().stream().map(e -> ((LootItem) e).item()).toList());
    }

    @Test
    void devilFruitTableNamesOnlyRegisteredFruits() throws IOException {
        TestHost.server();
        // The path is relative to the working directory, so the test expects to run from the
        // project root.
        JsonElement table = JsonParser.parseString(Files.readString(Path.of("src/main/resources/data/grandline/loot_table/devil_fruits.json")));
        int n = 0;
        // Only the entries of the table's first pool are checked.
        for (JsonElement entry : table.getAsJsonObject().getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries")) {
            Identifier id = Identifier.parse(entry.getAsJsonObject().get("name").getAsString());
            // The entry's name is looked up in the item registry, and the id is the failure
            // message; a name that isn't a registered `DevilFruitItem` fails here.
            assertInstanceOf(DevilFruitItem.class, BuiltInRegistries.ITEM.getValue(id), id.toString());
            n++;
        }
        // The table must hold more than 100 fruit entries.
        assertTrue(n > 100, "fruits in the table: " + n);
    }
}
