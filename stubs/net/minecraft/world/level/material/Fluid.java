// Stand-in for Minecraft's net.minecraft.world.level.material.Fluid: a fluid type (water, lava, empty) and its state.
package net.minecraft.world.level.material;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;

/**
 * Only one state per fluid here; the game's fluids have states per level and falling.
 */
public class Fluid {
    private final boolean source;
    private final FluidState defaultState;

    Fluid(boolean source, boolean empty) {
        this.source = source;
        this.defaultState = new FluidState(this, empty ? 0 : 8);
    }

    public FluidState defaultFluidState() { return defaultState; }

    public boolean isSource(FluidState state) { return source; }

    public boolean is(TagKey<Fluid> tag) { return builtInRegistryHolder().is(tag); }

    public Holder<Fluid> builtInRegistryHolder() { return BuiltInRegistries.FLUID.wrapAsHolder(this); }

    @Override public String toString() { return "Fluid{" + BuiltInRegistries.FLUID.getKey(this) + "}"; }
}
