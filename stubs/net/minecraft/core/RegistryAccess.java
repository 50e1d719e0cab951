// Stand-in for Minecraft's net.minecraft.core.RegistryAccess: the registries of a running game, by registry key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class RegistryAccess {
    private final Map<Identifier, Registry<?>> registries = new LinkedHashMap<>();

    /** The built-in registries plus empty data-driven ones (structures, biomes, ...) for the keys asked for. */
    public RegistryAccess() {
        for (Registry<?> r : BuiltInRegistries.all()) registries.put(r.key().identifier(), r);
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        return (Registry<T>) registries.computeIfAbsent(key.identifier(), id -> new Registry<>((ResourceKey) key));
    }

    public <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        return Optional.of(lookupOrThrow(key));
    }
}
