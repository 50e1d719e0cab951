/*
 * Checks the barrier wall's lifetime: a block placed at tick 0 is still a barrier at 195 ticks and
 * air by 205, about ten seconds or 200 ticks. Placing it again at the same spot at 150 ticks does
 * not start a new countdown.
 */
package com.obrivio.grandline.block;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.Test;

class BarrierWallBlockTest {
    @Test
    void aBarrierDissolvesTenSecondsAfterItIsRaised() {
        ServerLevel level = TestHost.server().overworld();
        BlockPos pos = new BlockPos(10200, 64, 10200);
        level.setBlock(pos, ModBlocks.BARRIER_WALL.defaultBlockState(), 3);
        TestHost.tick(150);
        level.setBlock(pos, ModBlocks.BARRIER_WALL.defaultBlockState(), 3); // re-raised in place: no new countdown
        TestHost.tick(45);
        assertTrue(level.getBlockState(pos).is(ModBlocks.BARRIER_WALL));
        TestHost.tick(10);
        assertTrue(level.getBlockState(pos).isAir());
    }
}
