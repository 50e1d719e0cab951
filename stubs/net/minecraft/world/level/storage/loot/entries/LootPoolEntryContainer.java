// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer: one entry of a loot pool.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

/**
 * Holds functions but no conditions; Minecraft keeps conditions here and functions in a subclass.
 */
public abstract class LootPoolEntryContainer {
    private final List<LootItemFunction> functions;

    protected LootPoolEntryContainer(List<LootItemFunction> functions) {
        this.functions = List.copyOf(functions);
    }

    public List<LootItemFunction> functions() { return functions; }

    public abstract static class Builder<T extends Builder<T>> {
        protected final List<LootItemFunction> functions = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public T apply(LootItemFunction.Builder function) {
            functions.add(function.build());
            return (T) this;
        }

        public abstract LootPoolEntryContainer build();
    }
}
