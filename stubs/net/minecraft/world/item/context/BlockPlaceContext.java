// Stand-in for Minecraft's net.minecraft.world.item.context.BlockPlaceContext: who places a block, where, and facing which way.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockPos pos;
    private final Direction horizontalDirection;

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockPos pos, Direction horizontalDirection) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.pos = pos;
        this.horizontalDirection = horizontalDirection;
    }

    public Level getLevel() { return level; }
    public Player getPlayer() { return player; }
    public InteractionHand getHand() { return hand; }
    public ItemStack getItemInHand() { return stack; }
    /**
     * Returned as given, while the game's context moves this to the neighbouring block when the
     * clicked one cannot be replaced.
     */
    public BlockPos getClickedPos() { return pos; }

    /** The horizontal direction the placer faces. */
    public Direction getHorizontalDirection() { return horizontalDirection; }
}
