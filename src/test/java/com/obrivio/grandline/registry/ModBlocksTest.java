/*
 * Places a seastone ore block at an underground spot and breaks it as the player through the host,
 * expecting exactly one raw seastone in the drops.
 */
package com.obrivio.grandline.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obrivio.grandline.TestHost;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class ModBlocksTest {
    @Test
    void aMinedSeastoneOreGivesRawSeastone() {
        ServerPlayer p = TestHost.player();
        BlockPos pos = new BlockPos(10600, 40, 10600);
        p.level().setBlock(pos, ModBlocks.SEASTONE_ORE.defaultBlockState(), 3);
        assertEquals(List.of(ModItems.RAW_SEASTONE), TestHost.breakBlock(p, pos));
    }
}
