// Stand-in for Fabric API's FuelValueEvents: lets mods add furnace fuels (item -> burn ticks) when the fuel table is built.
package net.fabricmc.fabric.api.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class FuelValueEvents {
    private FuelValueEvents() {}

    public static final Event<BuildCallback> BUILD = EventFactory.createArrayBacked(BuildCallback.class, ls -> (builder, context) -> {
        for (BuildCallback l : ls) l.build(builder, context);
    });

    /** Builds the fuel table: fires BUILD and returns item -> burn ticks. */
    public static Map<Item, Integer> buildFuelValues() {
        Builder b = new Builder();
        BUILD.invoker().build(b, new Context(200));
        return Collections.unmodifiableMap(b.values);
    }

    @FunctionalInterface
    public interface BuildCallback {
        void build(Builder builder, Context context);
    }

    /** The fuel table being built. */
    public static final class Builder {
        private final Map<Item, Integer> values = new LinkedHashMap<>();

        public Builder add(ItemLike item, int burnTicks) {
            if (burnTicks > 0) values.put(item.asItem(), burnTicks);
            else values.remove(item.asItem());
            return this;
        }

        public Builder remove(ItemLike item) {
            values.remove(item.asItem());
            return this;
        }
    }

    /** What the fuel table is built for: the burn time of one smelt. */
    public record Context(int baseSmeltTime) {}
}
