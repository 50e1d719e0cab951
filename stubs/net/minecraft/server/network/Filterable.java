// Stand-in for Minecraft's net.minecraft.server.network.Filterable: a text with its chat-filtered version.
package net.minecraft.server.network;

import java.util.Optional;

public record Filterable<T>(T raw, Optional<T> filtered) {
    /** The same value, unfiltered. */
    public static <T> Filterable<T> passThrough(T value) {
        return new Filterable<>(value, Optional.empty());
    }

    public T get(boolean filter) {
        return filter ? filtered.orElse(raw) : raw;
    }
}
