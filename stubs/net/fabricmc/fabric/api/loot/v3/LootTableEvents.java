// Stand-in for Fabric API's net.fabricmc.fabric.api.loot.v3.LootTableEvents: lets mods change loot tables as they load (the host fires it).
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class LootTableEvents {
    private LootTableEvents() {}

    public static final Event<Modify> MODIFY = EventFactory.createArrayBacked(Modify.class, listeners -> (key, builder, source, registries) -> {
        for (Modify l : listeners) l.modifyLootTable(key, builder, source, registries);
    });

    @FunctionalInterface
    public interface Modify {
        void modifyLootTable(ResourceKey<LootTable> key, LootTable.Builder tableBuilder, LootTableSource source, RegistryAccess registries);
    }
}
