// Stand-in for Minecraft's net.minecraft.resources.ResourceKey: the id of an entry in a given registry.
package net.minecraft.resources;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

/**
 * Interns every key in a plain map that keeps them forever, while the game's interner holds them
 * weakly; isFor, cast and the key codecs are absent here.
 */
public final class ResourceKey<T> {
    /** Keys are interned, as the game's are, so the mod may compare them with ==. */
    private static final ConcurrentHashMap<ResourceKey<?>, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private final Identifier registry;
    private final Identifier identifier;

    private ResourceKey(Identifier registry, Identifier identifier) {
        this.registry = registry;
        this.identifier = identifier;
    }

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) {
        return intern(new ResourceKey<>(registry.identifier, id));
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) {
        return intern(new ResourceKey<>(Identifier.withDefaultNamespace("root"), id));
    }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> intern(ResourceKey<T> key) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(key, k -> k);
    }

    public Identifier identifier() { return identifier; }
    public Identifier registry() { return registry; }

    @Override public boolean equals(Object o) {
        return o instanceof ResourceKey<?> k && k.registry.equals(registry) && k.identifier.equals(identifier);
    }
    @Override public int hashCode() { return Objects.hash(registry, identifier); }
    @Override public String toString() { return "ResourceKey[" + registry + " / " + identifier + "]"; }
}
