/*
 * Checks that the Final Island is built when a player comes near its centre. The test clears the
 * centre block, stands the player just outside the trigger range and then inside it, ticking 40
 * ticks each time. It then looks for the rebuilt poneglyph, the broadcast message, the loot chest
 * by the shrine and which blocks count as the road's end, and finally sends the player back to 0,
 * 64, 0.
 */
package com.obrivio.grandline.world;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModBlocks;
import host.Start;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import org.junit.jupiter.api.Test;

class FinalIslandTest {
    @Test
    void islandRisesWhenAPlayerSailsWithin56Blocks() {
        ServerPlayer p = player();
        ServerLevel level = p.level();
        BlockPos c = FinalIsland.center(level);
        // Breaking the buried poneglyph makes the island rebuild on the next visit.
        level.setBlockAndUpdate(c, Blocks.AIR.defaultBlockState());
        // 57 blocks east along x alone is one more than the 56 in the test's name, so nothing may
        // be built yet.
        p.teleportTo(c.getX() + 57, c.getY(), c.getZ());
        TestHost.tick(40);
        assertFalse(level.getBlockState(c).is(ModBlocks.PONEGLYPH));
        // An offset of (40, 30) is 50 blocks away horizontally (the square root of 1600 + 900),
        // which is inside 56.
        p.teleportTo(c.getX() + 40, c.getY(), c.getZ() + 30);
        TestHost.tick(40);
        assertTrue(level.getBlockState(c).is(ModBlocks.PONEGLYPH));
        assertTrue(String.join("\n", Start.told(p)).contains(p.getName().getString() + " has reached the Final Island"));
        // The shrine stands nine blocks above sea level over the centre column. Its chest is one
        // block west and one block south of the shrine.
        BlockPos shrine = new BlockPos(c.getX(), level.getSeaLevel() + 9, c.getZ());
        assertTrue(level.getBlockEntity(shrine.offset(-1, 0, 1)) instanceof RandomizableContainerBlockEntity chest
                && chest.getLootTable().identifier().equals(GrandLine.id("chests/final_island")));
        // Both poneglyphs are the road's end; the brick column between them is not.
        assertTrue(FinalIsland.isRoadsEnd(level, c) && FinalIsland.isRoadsEnd(level, shrine.above()));
        assertFalse(FinalIsland.isRoadsEnd(level, c.above()));
        p.teleportTo(0, 64, 0);
    }
}
