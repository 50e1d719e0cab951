// Stand-in for Fabric API's FabricEntityDataRegistry: registers a mod's synced-entity-data serializer under an id.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.Identifier;

public final class FabricEntityDataRegistry {
    private static final Map<Identifier, EntityDataSerializer<?>> SERIALIZERS = new LinkedHashMap<>();

    private FabricEntityDataRegistry() {}

    public static void register(Identifier id, EntityDataSerializer<?> serializer) {
        if (SERIALIZERS.containsKey(id)) throw new IllegalArgumentException("Entity data serializer " + id + " is already registered");
        SERIALIZERS.put(id, serializer);
    }

    /** The serializer registered under an id, or null. */
    public static EntityDataSerializer<?> get(Identifier id) {
        return SERIALIZERS.get(id);
    }
}
