// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.PlacedFeature: a configured feature with its placement (data-driven; named by key here).
package net.minecraft.world.level.levelgen.placement;

public final class PlacedFeature {
}
