// Stand-in for Minecraft's net.minecraft.world.InteractionResult: the outcome of using an item, block or entity.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    SUCCESS_SERVER,
    CONSUME,
    FAIL,
    PASS,
    TRY_WITH_EMPTY_HAND;

    public boolean consumesAction() {
        return this == SUCCESS || this == SUCCESS_SERVER || this == CONSUME;
    }
}
