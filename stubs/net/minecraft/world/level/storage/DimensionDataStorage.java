// Stand-in for Minecraft's net.minecraft.world.level.storage.DimensionDataStorage: a level's saved data objects, by id.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class DimensionDataStorage {
    private final Map<Identifier, SavedData> cache = new HashMap<>();

    /** The data of that type, made fresh on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
        return (T) cache.computeIfAbsent(type.id(), id -> type.constructor().get());
    }

    /** The data of that type, or null if none was made yet. */
    @SuppressWarnings("unchecked")
    public synchronized <T extends SavedData> T get(SavedDataType<T> type) {
        return (T) cache.get(type.id());
    }
}
