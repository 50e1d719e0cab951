// Stand-in for Minecraft's net.minecraft.world.entity.SpawnPlacementTypes: the vanilla spawn placement types.
package net.minecraft.world.entity;

import net.minecraft.tags.FluidTags;

public interface SpawnPlacementTypes {
    SpawnPlacementType NO_RESTRICTIONS = (level, pos, type) -> true;
    SpawnPlacementType IN_WATER = (level, pos, type) -> level.getFluidState(pos).is(FluidTags.WATER);
    SpawnPlacementType IN_LAVA = (level, pos, type) -> level.getFluidState(pos).is(FluidTags.LAVA);
    /**
     * Minecraft also checks headroom and spawnable ground beyond air.
     */
    SpawnPlacementType ON_GROUND = (level, pos, type) ->
            !level.getBlockState(pos.below()).isAir() && level.getBlockState(pos).isAir();
}
