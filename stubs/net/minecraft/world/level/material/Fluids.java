// Stand-in for Minecraft's net.minecraft.world.level.material.Fluids: the built-in fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.FluidTags;

/**
 * Fluid tags are bound here in static code; in Minecraft they are loaded from data pack tag files
 * instead.
 */
public final class Fluids {
    private Fluids() {}

    public static final Fluid EMPTY = register("empty", new Fluid(false, true));
    public static final Fluid FLOWING_WATER = register("flowing_water", new Fluid(false, false));
    public static final Fluid WATER = register("water", new Fluid(true, false));
    public static final Fluid FLOWING_LAVA = register("flowing_lava", new Fluid(false, false));
    public static final Fluid LAVA = register("lava", new Fluid(true, false));

    static {
        BuiltInRegistries.FLUID.bindTag(FluidTags.WATER, WATER);
        BuiltInRegistries.FLUID.bindTag(FluidTags.WATER, FLOWING_WATER);
        BuiltInRegistries.FLUID.bindTag(FluidTags.LAVA, LAVA);
        BuiltInRegistries.FLUID.bindTag(FluidTags.LAVA, FLOWING_LAVA);
    }

    private static Fluid register(String name, Fluid fluid) {
        return Registry.register(BuiltInRegistries.FLUID, Identifier.withDefaultNamespace(name), fluid);
    }
}
