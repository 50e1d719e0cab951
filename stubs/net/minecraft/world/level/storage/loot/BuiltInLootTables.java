// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.BuiltInLootTables: the keys of the vanilla loot tables the mod names.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class BuiltInLootTables {
    private BuiltInLootTables() {}

    public static final ResourceKey<LootTable> ANCIENT_CITY = key("chests/ancient_city");
    public static final ResourceKey<LootTable> BURIED_TREASURE = key("chests/buried_treasure");
    public static final ResourceKey<LootTable> DESERT_PYRAMID = key("chests/desert_pyramid");
    public static final ResourceKey<LootTable> END_CITY_TREASURE = key("chests/end_city_treasure");
    public static final ResourceKey<LootTable> FISHING_TREASURE = key("gameplay/fishing/treasure");
    public static final ResourceKey<LootTable> JUNGLE_TEMPLE = key("chests/jungle_temple");
    public static final ResourceKey<LootTable> SHIPWRECK_SUPPLY = key("chests/shipwreck_supply");
    public static final ResourceKey<LootTable> SHIPWRECK_TREASURE = key("chests/shipwreck_treasure");
    public static final ResourceKey<LootTable> SIMPLE_DUNGEON = key("chests/simple_dungeon");
    public static final ResourceKey<LootTable> UNDERWATER_RUIN_BIG = key("chests/underwater_ruin_big");
    public static final ResourceKey<LootTable> WOODLAND_MANSION = key("chests/woodland_mansion");

    /**
     * Unlike Minecraft's, this skips adding each key to a set of all built-in tables.
     */
    private static ResourceKey<LootTable> key(String path) {
        return ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace(path));
    }
}
