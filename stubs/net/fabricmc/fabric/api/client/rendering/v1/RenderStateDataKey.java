// Stand-in for Fabric API's RenderStateDataKey: a typed key for extra data kept on an entity render state.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.Supplier;

public final class RenderStateDataKey<T> {
    private final Supplier<String> name;

    private RenderStateDataKey(Supplier<String> name) {
        this.name = name;
    }

    public static <T> RenderStateDataKey<T> create(Supplier<String> name) {
        return new RenderStateDataKey<>(name);
    }

    @Override
    public String toString() {
        return "RenderStateDataKey[" + name.get() + "]";
    }
}
