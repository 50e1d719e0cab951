/*
 * Tests the mysterious sapling's growth chain by calling random ticks directly instead of waiting
 * for the level. A sapling on grass becomes a bud in place; the bud then grows a fruit block above
 * itself. Destroying the fruit must drop a devil fruit item and no sapling. A sapling over stone
 * fails `canSurvive`.
 */
package com.obrivio.grandline.block;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.registry.ModBlocks;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class MysteriousSaplingBlockTest {
    /** Random ticks at pos (what the level gives a randomly ticking block) until the block changes, at most n. */
    static void randomTicks(ServerLevel level, BlockPos pos, BlockPos watch, int n) {
        BlockState before = level.getBlockState(watch);
        for (int i = 0; i < n && level.getBlockState(watch) == before; i++)
            level.getBlockState(pos).randomTick(level, pos, level.getRandom());
    }

    @Test
    void aSaplingGrowsABudThatRipensAFruitHoldingADevilFruit() {
        ServerPlayer p = player();
        ServerLevel level = p.level();
        BlockPos pos = new BlockPos(10400, 64, 10400);
        level.setBlock(pos.below(), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        level.setBlock(pos, ModBlocks.MYSTERIOUS_SAPLING.defaultBlockState(), 3);
        assertTrue(level.getBlockState(pos).canSurvive(level, pos));
        level.setBlock(pos.offset(3, -1, 0), Blocks.STONE.defaultBlockState(), 3);
        // Stone is set three blocks east so this check does not disturb the grass under the
        // sapling.
        assertFalse(ModBlocks.MYSTERIOUS_SAPLING.defaultBlockState().canSurvive(level, pos.offset(3, 0, 0)), "not on stone");

        // Up to 500 random ticks for the sapling itself to turn into a bud.
        randomTicks(level, pos, pos, 500);
        assertTrue(level.getBlockState(pos).is(ModBlocks.MYSTERIOUS_BUD));
        // The bud ticks at pos while the block above is watched, up to 2000 ticks, until the fruit
        // appears there.
        randomTicks(level, pos, pos.above(), 2000);
        assertTrue(level.getBlockState(pos.above()).is(ModBlocks.MYSTERIOUS_FRUIT));

        BlockPos fruit = pos.above();
        BlockState state = level.getBlockState(fruit);
        // The fruit is removed in two steps, the block's player-destroy hook and then
        // `removeBlock`, before item entities within one block of it are collected.
        state.getBlock().playerWillDestroy(level, fruit, state, p);
        level.removeBlock(fruit, false);
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(fruit).inflate(1));
        assertTrue(drops.stream().anyMatch(e -> com.obrivio.grandline.registry.ModItems.FRUITS.containsValue(e.getItem().getItem())), "a devil fruit (or the book a retired one became)");
        assertTrue(drops.stream().noneMatch(e -> e.getItem().is(com.obrivio.grandline.registry.ModItems.MYSTERIOUS_SAPLING)), "no sapling from a bud's fruit");
        // The dropped items are removed so they stay out of later checks near this spot.
        drops.forEach(ItemEntity::discard);
    }
}
