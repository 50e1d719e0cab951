// Stand-in for Minecraft's net.minecraft.world.level.material.FluidState: the fluid in a block space and its amount.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public final class FluidState {
    private final Fluid type;
    private final int amount;

    FluidState(Fluid type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Fluid getType() { return type; }
    public boolean isEmpty() { return type == Fluids.EMPTY; }
    public boolean isSource() { return type.isSource(this); }
    public boolean is(Fluid fluid) { return type == fluid; }
    public boolean is(TagKey<Fluid> tag) { return type.is(tag); }
    /** Height of the fluid surface in the block (0..1). */
    public float getOwnHeight() { return amount / 9.0F; }

    /** Surface height in the block: full when the same fluid is above. */
    public float getHeight(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return level.getFluidState(pos.above()).getType() == type && !isEmpty() ? 1.0F : getOwnHeight();
    }

    @Override public String toString() { return type + "[" + amount + "]"; }
}
