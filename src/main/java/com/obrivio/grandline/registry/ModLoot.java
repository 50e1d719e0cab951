/*
 * Hooks the loot-table modify event to add extra pools to certain built-in tables as they load.
 * Tables in FRUIT_CHESTS, and fishing treasure, get a pool that, when its chance roll passes,
 * draws from the table named by DEVIL_FRUITS. Shipwreck supply chests get a pool of lead shot or
 * cola. Tables whose source is not built in are never changed.
 */
package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;

import java.util.Map;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.NestedLootTable;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Adds Devil Fruits to built-in chest and fishing loot, and extra supplies
 * to shipwreck supply chests.
 */
public class ModLoot {

    /**
     * Key of the devil_fruits loot table. It is only referenced here through nested entries, so
     * that table's own entries decide which fruit drops.
     */
    public static final ResourceKey<LootTable> DEVIL_FRUITS =
            ResourceKey.create(Registries.LOOT_TABLE, GrandLine.id("devil_fruits"));

    /** Built-in chests that can contain a devil fruit, and the chance of the fruit pool. */
    private static final Map<ResourceKey<LootTable>, Float> FRUIT_CHESTS = Map.of(
            BuiltInLootTables.SHIPWRECK_TREASURE, 0.15f,
            BuiltInLootTables.BURIED_TREASURE, 0.25f,
            BuiltInLootTables.SIMPLE_DUNGEON, 0.06f,
            BuiltInLootTables.DESERT_PYRAMID, 0.08f,
            BuiltInLootTables.JUNGLE_TEMPLE, 0.12f,
            BuiltInLootTables.WOODLAND_MANSION, 0.20f,
            BuiltInLootTables.ANCIENT_CITY, 0.10f,
            BuiltInLootTables.END_CITY_TREASURE, 0.12f,
            BuiltInLootTables.UNDERWATER_RUIN_BIG, 0.08f);

    public static void register() {
        // Only built-in tables are modified; datapack replacements are left alone.
        // Devil Fruits: nested into fruit-chest loot tables (rarity by drop chance).
        // Lead Shot and cola: shipwreck supply loot.
        LootTableEvents.MODIFY.register((key, builder, source, registries) -> {
            // Returns before any change when the table does not come from the built-in source.
            if (!source.isBuiltin()) return;
            Float chance = FRUIT_CHESTS.get(key);
            if (chance != null) {
                // One roll, gated by the chest's chance; if it passes, the nested devil_fruits
                // table decides what is produced.
                builder.withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1.0f))
                        .when(LootItemRandomChanceCondition.randomChance(chance))
                        .add(NestedLootTable.lootTableReference(DEVIL_FRUITS)));
            }
            // Rare devil fruit from fishing treasure.
            if (key.equals(BuiltInLootTables.FISHING_TREASURE)) {
                // Fishing treasure gets the same nested fruit pool with a fixed 4% chance.
                builder.withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1.0f))
                        .when(LootItemRandomChanceCondition.randomChance(0.04f))
                        .add(NestedLootTable.lootTableReference(DEVIL_FRUITS)));
            }
            if (key.equals(BuiltInLootTables.SHIPWRECK_SUPPLY)) {
                // Half of the supply chests get one roll from this pool, which picks either 2 to 8
                // lead shot or 1 to 3 cola.
                builder.withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1.0f))
                        .when(LootItemRandomChanceCondition.randomChance(0.5f))
                        .add(LootItem.lootTableItem(ModItems.LEAD_SHOT)
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(2.0f, 8.0f))))
                        .add(LootItem.lootTableItem(ModItems.COLA)
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0f, 3.0f)))));
            }
        });
    }
}
